/*
 * A success callback that passes the create-empty-cart mutation's data unchanged to the activity's
 * onSuccess handler.
 */
package com.cymero.my.views.activity

import com.cymero.my.CreateEmptyCartMutation

internal class HomeActivityCreateEmptyCartClosure3(
    private val activity: HomeActivity
) : (CreateEmptyCartMutation.Data) -> Unit {
    override fun invoke(data: CreateEmptyCartMutation.Data) {
        activity.onSuccess(data)
    }
}
