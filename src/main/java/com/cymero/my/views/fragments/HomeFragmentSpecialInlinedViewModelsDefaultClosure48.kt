/*
 * Yields the lazily held owner's ViewModelStore; the first invocation forces the lazy, so the
 * owner is resolved then and not at construction.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class HomeFragmentSpecialInlinedViewModelsDefaultClosure48 constructor(
    private val `$ownerLazy`: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
  override operator fun invoke(): ViewModelStore {
        return this.`$ownerLazy`.value.viewModelStore
      }

}
