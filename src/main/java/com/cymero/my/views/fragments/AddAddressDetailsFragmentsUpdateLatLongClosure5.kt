package com.cymero.my.views.fragments

import kotlin.jvm.internal.FunctionReferenceImpl

class AddAddressDetailsFragmentsUpdateLatLongClosure5(boundReceiver: Any) : FunctionReferenceImpl(
    1,
    boundReceiver,
    AddAddressDetailsFragments::class.java,
    "onError",
    "onError(Ljava/lang/String;)V",
    0
), (String?) -> Unit {

    /**
     * Forwards the possibly null message to onError on the bound fragment.
     */
    override fun invoke(p1: String?) {
        (receiver as AddAddressDetailsFragments).onError(p1)
    }

}
