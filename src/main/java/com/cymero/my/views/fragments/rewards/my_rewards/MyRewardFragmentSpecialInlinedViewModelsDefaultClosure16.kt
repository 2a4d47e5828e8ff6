/*
 * Returns the captured fragment itself, which serves as a ViewModelStoreOwner.
 */
package com.cymero.my.views.fragments.rewards.my_rewards

import androidx.fragment.app.Fragment

class MyRewardFragmentSpecialInlinedViewModelsDefaultClosure16(
    private val thisRef: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = thisRef
}
