/*
 * Adapts the fragment's onError(String) into a one-argument callback that receives an error
 * message.
 */
package com.cymero.my.views.fragments

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EditDeliveryAddrFragmentDeleteCustomerAddressClosure4(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    EditDeliveryAddrFragment::class.java,
    "onError",
    "onError(Ljava/lang/String;)V",
    0
), Function1<String, Any?> {
    /**
     * The message reaches onError unchanged, and the receiver is cast to EditDeliveryAddrFragment
     * on each call.
     */
    override fun invoke(p1: String) {
        (this.receiver as EditDeliveryAddrFragment).onError(p1)
    }
}
