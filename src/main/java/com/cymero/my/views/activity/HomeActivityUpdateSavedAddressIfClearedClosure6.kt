/*
 * One shared instance of a no-argument callback that performs no work.
 */
package com.cymero.my.views.activity

internal object HomeActivityUpdateSavedAddressIfClearedClosure6 : () -> Unit {
    override fun invoke() {}
}
