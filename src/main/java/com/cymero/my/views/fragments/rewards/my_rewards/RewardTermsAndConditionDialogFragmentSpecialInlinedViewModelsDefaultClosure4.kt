/*
 * Picks CreationExtras for a view model lookup through a three-step fallback.
 */
package com.cymero.my.views.fragments.rewards.my_rewards

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class RewardTermsAndConditionDialogFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A non-null producer takes priority; otherwise an owner implementing
        // HasDefaultViewModelProviderFactory supplies its defaults; any other owner gets
        // CreationExtras.Empty, so callers always receive extras.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
