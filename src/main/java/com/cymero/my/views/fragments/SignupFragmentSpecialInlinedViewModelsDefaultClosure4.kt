/*
 * Chooses CreationExtras: a non-null producer wins without touching the owner; otherwise the Lazy
 * owner is resolved and its default extras are used if it implements
 * HasDefaultViewModelProviderFactory, falling back to CreationExtras.Empty.
 */
package com.cymero.my.views.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SignupFragmentSpecialInlinedViewModelsDefaultClosure4(private val extrasProducer:
                (() -> CreationExtras)?,private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
Function0<CreationExtras> { override fun invoke(): CreationExtras { return extrasProducer?.invoke() ?: (ownerDelegate.value as?
HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty } }
