/*
 * Stateless String-accepting callback whose body is empty, so the argument is discarded.
 */
package com.cymero.my.views.activity

internal object HomeActivityUpdateSavedAddressIfClearedClosure8 : (String) -> Unit {
    override fun invoke(s: String) {}
}
