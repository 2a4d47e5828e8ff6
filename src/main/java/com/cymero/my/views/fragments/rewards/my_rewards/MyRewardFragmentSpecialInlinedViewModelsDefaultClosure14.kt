/*
 * A non-null result from extrasProducer wins. Only otherwise is the lazy owner resolved, giving
 * its default creation extras, or CreationExtras.Empty when it has no defaults.
 */
package com.cymero.my.views.fragments.rewards.my_rewards

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class MyRewardFragmentSpecialInlinedViewModelsDefaultClosure14(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: run {
            val owner = ownerDelegate.value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
