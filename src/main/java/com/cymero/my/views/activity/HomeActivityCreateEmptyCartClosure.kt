/*
 * A callback that hides the activity's loading indicator when it is invoked.
 */
package com.cymero.my.views.activity

internal class HomeActivityCreateEmptyCartClosure(
    private val activity: HomeActivity
) : () -> Unit {
    override fun invoke() {
        activity.hideLoading()
    }
}
