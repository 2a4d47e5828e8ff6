/*
 * Supplies a ViewModelProvider.Factory when invoked, as a no-argument function that resolves the
 * store owner lazily and then chooses which default factory to use.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class HomeFragmentSpecialInlinedViewModelsDefaultClosure45 constructor(
    private val `$fragment`: Fragment,
    private val `$ownerLazy`: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
  override operator fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the owner on first access and returns that same owner on every
        // later call.
        val owner = this.`$ownerLazy`.value
        // The owner's default factory if it has one, otherwise the fragment's
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: this.`$fragment`.defaultViewModelProviderFactory
      }

}
