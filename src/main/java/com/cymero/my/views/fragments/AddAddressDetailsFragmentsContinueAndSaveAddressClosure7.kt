/*
 * Hands the data returned by CreateCustomerAddressMutation straight to the held fragment's
 * onSuccess; the parameter type is non-null, so a null result cannot reach onSuccess through this
 * callback.
 */
package com.cymero.my.views.fragments

import com.cymero.my.CreateCustomerAddressMutation

internal class AddAddressDetailsFragmentsContinueAndSaveAddressClosure7(private val fragment: AddAddressDetailsFragments) :
        (CreateCustomerAddressMutation.Data) -> Unit {
    override fun invoke(data: CreateCustomerAddressMutation.Data): Unit = fragment.onSuccess(data)
}
