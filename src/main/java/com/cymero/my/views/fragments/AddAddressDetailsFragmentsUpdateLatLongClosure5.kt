/*
 * Casts the stored receiver to the fragment and forwards the error message, which may be null, to
 * onError.
 */
package com.cymero.my.views.fragments

class AddAddressDetailsFragmentsUpdateLatLongClosure5(private val receiver: Any) : (String?) -> Unit {

    override fun invoke(p1: String?) {
        (receiver as AddAddressDetailsFragments).onError(p1)
    }

}
