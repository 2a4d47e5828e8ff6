/*
 * Callback that calls hideLoading on the held fragment when invoked without arguments.
 */
package com.cymero.my.views.fragments

internal class AddAddressDetailsFragmentsUpdateLatLongClosure2(private val fragment: AddAddressDetailsFragments) :
        () -> Unit {
    override fun invoke(): Unit = fragment.hideLoading()
}
