/*
 * Resolves the CreationExtras to hand to a ViewModel factory, from a producer if one was given,
 * otherwise from the owner.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class HomeFragmentSpecialInlinedViewModelsDefaultClosure59 constructor(
    private val `$extrasProducer`: Function0<CreationExtras>?,
    private val `$ownerLazy`: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
  override operator fun invoke(): CreationExtras {
        // Produced extras first, then the owner's defaults, else empty
        return this.`$extrasProducer`?.invoke() ?: run {
            // The owner lazy is only forced on this branch, which is reached when no extras
            // producer was passed to the constructor.
            val owner = this.`$ownerLazy`.value
            if(owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras
            else {
                CreationExtras.Empty
            }
        }
      }

}
