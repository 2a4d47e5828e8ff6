/*
 * Handles a bookmark tap on a near-by store and decides whether the tap reaches the fragment's
 * callToBookMark. Guests get a log-in prompt and are never bookmarked. Signed-in users who tap a
 * store that is not yet saved are blocked once six stores are saved. The guest check is run again
 * before the bookmark call, so a null context also ends with no call.
 */
package com.cymero.my.views.bottomsheets.localization_dialog.dine_in_n_self_collect_tab.near_by_stores_tab

import com.cymero.my.R
import com.cymero.my.SelfCollectStorebyLatLongQuery
import com.cymero.my.utills.getSavedStoreIdList
import com.cymero.my.utills.isGuestUser
import com.cymero.my.utills.navigateGuestUserToLoginScreen
import com.cymero.my.utills.showSimpleDialog
import com.cymero.my.utills.showTwoButtonTitleDescriptionDialog

internal class NearByStoresTabFragmentNearByStoresAdapterClosure2x2(
    private val fragment: NearByStoresTabFragment,
) : (Int, SelfCollectStorebyLatLongQuery.Location, Boolean) -> Unit {
    override fun invoke(
        position: Int,
        storeInfoLocation: SelfCollectStorebyLatLongQuery.Location,
        flag: Boolean,
    ) {
        // This stays false when context is null, so the guest prompt is skipped and the limit
        // check still runs.
        var isGuest = false
        fragment.context?.let {
            isGuest = it.isGuestUser()
            if (isGuest) {
                fragment.activity?.let { activity ->
                    activity.showTwoButtonTitleDescriptionDialog(fragment.binding.root,
                        fragment.resources.getString(R.string.log_in_or_sign_up),
                        fragment.resources.getString(
                            R.string.sign_up_or_log_in_to_keep_track_of_the_stores_you_love
                        ),
                        fragment.resources.getString(R.string.yes),
                        fragment.resources.getString(R.string.cancel),
                        {
                            // Choosing yes carries the store id into the login flow.
                            fragment.activity?.navigateGuestUserToLoginScreen(
                                storeId = storeInfoLocation.locationId.toString()
                            )
                        },
                        {
                            // No action needed on cancel
                        })
                }
                // This leaves only the let block. Because isGuest is now true, the limit check is
                // skipped and the final guest check stops the bookmark.
                return@let
            }
        }
        // Only check saved places limit for non-guest users adding new stores
        if (!isGuest) {
            // With a null context the list is null, the count becomes 0 and the contains check is
            // false, so the limit never blocks.
            val savedStores = fragment.context?.let { it.getSavedStoreIdList() }
            val currentCount = savedStores?.size ?: 0

            // A store already in the list skips the limit, so a tap on it always goes on to
            // callToBookMark.
            if (savedStores?.contains(storeInfoLocation.locationId) == true) {
                // Store is already saved, no limit applies
            } else {
                // User is trying to save a new store, check limit
                if (currentCount >= 6) {
                    fragment.activity?.let { activity ->
                        activity.showSimpleDialog(fragment.binding.root,
                            fragment.resources.getString(R.string.saved_places_limit_reached_title),
                            fragment.resources.getString(R.string.saved_places_limit_reached_desc),
                            "Okay",
                            {
                                // No action needed
                            })
                    }
                    // This exits invoke, so callToBookMark is not reached.
                    return
                }
            }
        }

        // Bookmark only for signed-in users
        if (fragment.context?.let { it.isGuestUser() } == false) {
            // A null locationId is sent as 0.
            fragment.callToBookMark(storeInfoLocation.locationId?.toInt() ?: 0, position)
        }
    }
}
