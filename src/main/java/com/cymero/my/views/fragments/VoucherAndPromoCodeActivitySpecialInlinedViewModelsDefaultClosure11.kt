/*
 * Returns the given activity's viewModelStore on each invocation, so view models live in that
 * activity's store.
 */
package com.cymero.my.views.fragments

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class VoucherAndPromoCodeActivitySpecialInlinedViewModelsDefaultClosure11(private val receiver: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = receiver.viewModelStore
}
