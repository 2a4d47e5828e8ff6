/*
 * Ignores the string it receives, null or not; invoking it does nothing.
 */
package com.cymero.my.views.fragments

object AddAddressDetailsFragmentsUpdateSavedAddressSingletonClosure4 : (String?) -> Unit {
    override fun invoke(p1: String?) {
        //no call back
    }
}
