package com.cymero.my.views.fragments

import kotlin.jvm.internal.FunctionReferenceImpl

class AddAddressDetailsFragmentsUpdateLatLongClosure3(boundReceiver: Any) :
    FunctionReferenceImpl(
        0,
        boundReceiver,
        AddAddressDetailsFragments::class.java,
        "showLoading",
        "showLoading()V",
        0
    ), () -> Unit {

    /**
     * Bound function reference: forwards to showLoading on the receiver given at construction,
     * which must be an AddAddressDetailsFragments or the cast throws.
     */
    override fun invoke() {
        (receiver as AddAddressDetailsFragments).showLoading()
    }
}
