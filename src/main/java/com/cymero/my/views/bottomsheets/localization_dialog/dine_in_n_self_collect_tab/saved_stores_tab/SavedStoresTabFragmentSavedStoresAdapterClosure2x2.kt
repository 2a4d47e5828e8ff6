/*
 * Handles the bookmark click on a saved store row. A guest user gets a two-button dialog: confirm
 * sends them to the login screen with the store's location id, and cancel does nothing. Any other
 * user triggers the fragment's bookmark call with the location id and the row index.
 */
package com.cymero.my.views.bottomsheets.localization_dialog.dine_in_n_self_collect_tab.saved_stores_tab

import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.R
import com.cymero.my.utills.isGuestUser
import com.cymero.my.utills.navigateGuestUserToLoginScreen
import com.cymero.my.utills.showTwoButtonTitleDescriptionDialog

internal class SavedStoresTabFragmentSavedStoresAdapterClosure2x2(
    private val fragment: SavedStoresTabFragment
) : (Int, GetSavedAddressQuery.AllAddress) -> Unit {

    override fun invoke(index: Int, storeInfoLocation: GetSavedAddressQuery.AllAddress) {
        // Guests are asked to log in before they can bookmark a store
        if (fragment.context != null && fragment.context!!.isGuestUser()) {
            // If the fragment has no activity, no dialog is shown and the click has no effect.
            fragment.activity?.let {
                it.showTwoButtonTitleDescriptionDialog(
                    fragment.binding.root,
                    fragment.resources.getString(R.string.log_in_or_sign_up),
                    fragment.resources.getString(R.string.sign_up_or_log_in_to_keep_track_of_the_stores_you_love),
                    fragment.resources.getString(R.string.yes),
                    fragment.resources.getString(R.string.cancel),
                    {
                        // The activity is read again when the button is pressed, so navigation is
                        // skipped if the fragment has detached by then.
                        fragment.activity?.let { activity ->
                            activity.navigateGuestUserToLoginScreen(null, storeInfoLocation.locationId.toString())
                        }
                    },
                    { }
                )
            }
        } else {
            // A null location id is sent as 0.
            fragment.callToBookMark(storeInfoLocation.locationId ?: 0, index)
        }
    }
}
