/*
 * Casts the stored receiver to AddAddressDetailsFragments and calls showLoading; any other
 * receiver type throws ClassCastException.
 */
package com.cymero.my.views.fragments

class AddAddressDetailsFragmentsUpdateLatLongClosure3(private val receiver: Any) : () -> Unit {

    override fun invoke() {
        (receiver as AddAddressDetailsFragments).showLoading()
    }
}
