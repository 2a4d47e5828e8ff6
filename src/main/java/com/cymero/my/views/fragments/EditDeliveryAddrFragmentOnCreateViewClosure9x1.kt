/*
 * Turns the fragment's hideLoading into a zero-argument callback that clears the loading state.
 */
package com.cymero.my.views.fragments

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EditDeliveryAddrFragmentOnCreateViewClosure9x1(receiver: Any) : FunctionReferenceImpl(
    0,
    receiver,
    EditDeliveryAddrFragment::class.java,
    "hideLoading",
    "hideLoading()V",
    0
), Function0<Any?> {
    /**
     * The receiver is cast on each call, so anything other than an EditDeliveryAddrFragment throws
     * ClassCastException.
     */
    override fun invoke() {
        (this.receiver as EditDeliveryAddrFragment).hideLoading()
    }
}
