/*
 * An error callback that passes the failure message on to the activity's onError handler.
 */
package com.cymero.my.views.activity

internal class HomeActivityCreateEmptyCustomerCartClosure4(
    private val activity: HomeActivity
) : (String) -> Unit {
    override fun invoke(message: String) {
        activity.onError(message)
    }
}
