/*
 * A shared no-argument callback that does nothing when invoked.
 */
package com.cymero.my.views.fragments.rewards.my_rewards

object MyRewardFragmentOnRedirectOnCurrentLocationBottomSheetFragmentClosure : () -> Unit {
    override fun invoke() = Unit
}
