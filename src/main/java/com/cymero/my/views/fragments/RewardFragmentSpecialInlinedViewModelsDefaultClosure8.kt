/*
 * Gives the ViewModelStore of the owner held by ownerDelegate, resolving that Lazy on the first
 * call.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class RewardFragmentSpecialInlinedViewModelsDefaultClosure8(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore =ownerDelegate.value.viewModelStore


}
