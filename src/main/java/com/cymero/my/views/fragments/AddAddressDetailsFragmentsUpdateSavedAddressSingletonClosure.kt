/*
 * Stateless no-op: invoking it has no effect and returns Unit.
 */
package com.cymero.my.views.fragments

object AddAddressDetailsFragmentsUpdateSavedAddressSingletonClosure : () -> Unit {
    override fun invoke() {
        //no call back
    }
}
