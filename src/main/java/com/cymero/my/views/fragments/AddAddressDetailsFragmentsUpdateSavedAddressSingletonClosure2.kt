/*
 * A second stateless no-op; calling it changes nothing and returns Unit.
 */
package com.cymero.my.views.fragments

object AddAddressDetailsFragmentsUpdateSavedAddressSingletonClosure2 : () -> Unit {
    override fun invoke() {
        //no call back
    }
}
