/*
 * Single shared no-argument callback; calling it does nothing and returns Unit.
 */
package com.cymero.my.views.activity

internal object HomeActivityUpdateSavedAddressIfClearedClosure2 : () -> Unit {
    override fun invoke() {}
}
