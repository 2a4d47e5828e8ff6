/*
 * Supplies a view model factory by reading the given activity's defaultViewModelProviderFactory
 * anew on each call, not once at construction.
 */
package com.cymero.my.views.fragments

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class VoucherAndPromoCodeActivitySpecialInlinedViewModelsDefaultClosure10(private val receiver: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = receiver.defaultViewModelProviderFactory
}
