/*
 * A success callback that passes the create-empty-customer-cart query's data unchanged to the
 * activity's onSuccess for that data type.
 */
package com.cymero.my.views.activity

import com.cymero.my.CreateEmptyCustomerCartQuery

internal class HomeActivityCreateEmptyCustomerCartClosure3(
    private val activity: HomeActivity
) : (CreateEmptyCustomerCartQuery.Data) -> Unit {
    override fun invoke(data: CreateEmptyCustomerCartQuery.Data) {
        activity.onSuccess(data)
    }
}
