package com.cymero.my.views.activity

// Callback that intentionally does nothing
object CheckOutActivityValidateCartItemsAndProcessClosure2 : () -> Unit {
    /**
     * No-op callback used where the caller requires a completion action.
     */
    override fun invoke() {
    }
}
