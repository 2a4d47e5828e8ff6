/*
 * Uses extrasProducer's result when a producer is given and it returns non-null. Otherwise it
 * falls back to the activity's default creation extras, which needs an attached fragment.
 */
package com.cymero.my.views.fragments.rewards.my_rewards

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies creation extras, falling back to the activity's defaults.
 */
class MyRewardFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val thisRef: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: thisRef.requireActivity().defaultViewModelCreationExtras
}
