/*
 * Success callback that passes the customer address data, which may be null, unchanged to the
 * fragment's onSuccess.
 */
package com.cymero.my.views.fragments

import com.cymero.my.GetCustomerAddressQuery

class InfiniteScrollingFragmentGetSavedAddressClosure3(
    private val fragment: InfiniteScrollingFragment
) : (GetCustomerAddressQuery.Data?) -> Unit {
    override fun invoke(it: GetCustomerAddressQuery.Data?) {
        fragment.onSuccess(it)
    }
}
