/*
 * Wraps the fragment's showLoading as a zero-argument callback that starts the loading state when
 * invoked.
 */
package com.cymero.my.views.fragments

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EditDeliveryAddrFragmentDeleteCustomerAddressClosure2(receiver: Any) : FunctionReferenceImpl(
    0,
    receiver,
    EditDeliveryAddrFragment::class.java,
    "showLoading",
    "showLoading()V",
    0
), Function0<Any?> {
    /**
     * The receiver cast happens per call; a receiver that is not an EditDeliveryAddrFragment
     * throws ClassCastException.
     */
    override fun invoke() {
        (this.receiver as EditDeliveryAddrFragment).showLoading()
    }
}
