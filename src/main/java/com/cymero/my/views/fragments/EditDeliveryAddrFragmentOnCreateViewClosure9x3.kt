/*
 * Adapts the fragment's onSuccess overload for CreateCustomerAddressMutation.Data into a
 * one-argument callback.
 */
package com.cymero.my.views.fragments

import com.cymero.my.CreateCustomerAddressMutation

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EditDeliveryAddrFragmentOnCreateViewClosure9x3(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    EditDeliveryAddrFragment::class.java,
    "onSuccess",
    "onSuccess(Lcom/cymero/my/CreateCustomerAddressMutation\$Data;)V",
    0
), Function1<CreateCustomerAddressMutation.Data?, Any?> {
    /**
     * Null data is passed straight through without a check, so onSuccess must cope with a missing
     * result on its own.
     */
    override fun invoke(data: CreateCustomerAddressMutation.Data?) {
        (this.receiver as EditDeliveryAddrFragment).onSuccess(data)
    }
}
