/*
 * Invokes the wrapped owner producer on every call and returns its result unchanged, with no
 * caching.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.ViewModelStoreOwner

@Suppress("DEPRECATION")
internal class SelfCollectStoreFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
