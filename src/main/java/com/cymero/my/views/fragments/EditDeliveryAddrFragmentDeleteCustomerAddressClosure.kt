/*
 * Wraps the fragment's hideLoading as a zero-argument callback that ends the loading state when
 * invoked.
 */
package com.cymero.my.views.fragments

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EditDeliveryAddrFragmentDeleteCustomerAddressClosure(receiver: Any) : FunctionReferenceImpl(
    0,
    receiver,
    EditDeliveryAddrFragment::class.java,
    "hideLoading",
    "hideLoading()V",
    0
), Function0<Any?> {
    /**
     * The stored receiver is cast to EditDeliveryAddrFragment on every call, so a receiver of any
     * other type throws ClassCastException.
     */
    override fun invoke() {
        (this.receiver as EditDeliveryAddrFragment).hideLoading()
    }
}
