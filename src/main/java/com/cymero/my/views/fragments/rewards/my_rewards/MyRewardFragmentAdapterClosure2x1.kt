/*
 * Handles a tap on a reward item. It first checks for a stored guest address, then for a stored
 * delivery time, and opens the prompt for whichever is missing first. Only when both are present
 * does it show the reward terms bottom sheet, with the item passed in as its argument.
 */
package com.cymero.my.views.fragments.rewards.my_rewards

import androidx.core.os.bundleOf

import com.cymero.my.GetCategoryItemsForRewardsQuery
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.views.fragments.rewards.data.toRewardProduct

class MyRewardFragmentAdapterClosure2x1(
    private val fragment: MyRewardFragment
) : (GetCategoryItemsForRewardsQuery.Item?) -> Unit {
    override fun invoke(item: GetCategoryItemsForRewardsQuery.Item?) {
        val defaultGuestAddress = PreferenceUtill.getDefaultGuestAddress(fragment.requireContext())
        if (defaultGuestAddress.isNullOrEmpty()) {
            fragment.openLocationDialog()
            return
        }

        val deliveryTime = PreferenceUtill.getDeliveryTime(fragment.requireContext())
        if (deliveryTime.isNullOrEmpty()) {
            fragment.loadDateTimeBottomSheet()
            return
        }

        // Without a hosting activity there is no fragment manager, so the tap is dropped silently.
        val fragmentManager = fragment.activity?.supportFragmentManager ?: return
        val bottomSheet = RewardTermsAndConditionDialogFragment()
        // A null item still opens the sheet, but product_info is then null.
        bottomSheet.arguments = bundleOf(
            "product_info" to item?.toRewardProduct()
        )
        bottomSheet.show(
            fragmentManager,
            "RewardTermsAndConditionDialogFragment"
        )
    }
}
