/*
 * Single shared callback taking a String; it ignores the argument and does nothing.
 */
package com.cymero.my.views.activity

internal object HomeActivityUpdateSavedAddressIfClearedClosure4 : (String) -> Unit {
    override fun invoke(s: String) {}
}
