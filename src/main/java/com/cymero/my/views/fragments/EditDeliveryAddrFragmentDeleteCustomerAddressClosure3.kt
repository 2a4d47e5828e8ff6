/*
 * Adapts the fragment's onSuccess overload for DeleteCustomerAddressMutation.Data into a
 * one-argument callback.
 */
package com.cymero.my.views.fragments

import com.cymero.my.DeleteCustomerAddressMutation

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EditDeliveryAddrFragmentDeleteCustomerAddressClosure3(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    EditDeliveryAddrFragment::class.java,
    "onSuccess",
    "onSuccess(Lcom/cymero/my/DeleteCustomerAddressMutation\$Data;)V",
    0
), Function1<DeleteCustomerAddressMutation.Data?, Any?> {
    /**
     * A null data value is forwarded as is with no check here, so onSuccess receives whatever the
     * caller passes, including null.
     */
    override fun invoke(data: DeleteCustomerAddressMutation.Data?) {
        (this.receiver as EditDeliveryAddrFragment).onSuccess(data)
    }
}
