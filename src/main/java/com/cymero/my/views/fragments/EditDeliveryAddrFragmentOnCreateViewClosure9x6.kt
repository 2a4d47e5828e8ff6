/*
 * Exposes the fragment's showLoading as a zero-argument callback that displays the loading state.
 */
package com.cymero.my.views.fragments

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EditDeliveryAddrFragmentOnCreateViewClosure9x6(receiver: Any) : FunctionReferenceImpl(
    0,
    receiver,
    EditDeliveryAddrFragment::class.java,
    "showLoading",
    "showLoading()V",
    0
), Function0<Any?> {
    /**
     * The receiver is cast per call; a receiver of another type throws ClassCastException.
     */
    override fun invoke() {
        (this.receiver as EditDeliveryAddrFragment).showLoading()
    }
}
