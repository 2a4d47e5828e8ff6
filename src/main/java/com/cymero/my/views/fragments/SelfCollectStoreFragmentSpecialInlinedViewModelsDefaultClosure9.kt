/*
 * Supplies CreationExtras for a view model lookup: the explicit producer's result if one is given,
 * otherwise the lazily resolved owner's default extras when it offers them, else
 * CreationExtras.Empty.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SelfCollectStoreFragmentSpecialInlinedViewModelsDefaultClosure9(private val extrasProducer:
                (() -> CreationExtras)?,private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
Function0<CreationExtras> { override fun invoke(): CreationExtras { return extrasProducer?.invoke() ?: (ownerDelegate.value as?
HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty } }
