/*
 * Yields the store owner by calling the wrapped producer on every invocation, adding no caching of
 * its own.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.ViewModelStoreOwner

class HomeFragmentSpecialInlinedViewModelsDefaultClosure47 constructor(
    private val `$ownerProducer`: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
  override operator fun invoke(): ViewModelStoreOwner {
        return this.`$ownerProducer`.invoke()
      }

}
