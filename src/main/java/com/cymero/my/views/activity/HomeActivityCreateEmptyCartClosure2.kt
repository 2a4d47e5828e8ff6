/*
 * A callback that shows the activity's loading indicator when it is invoked.
 */
package com.cymero.my.views.activity

internal class HomeActivityCreateEmptyCartClosure2(
    private val activity: HomeActivity
) : () -> Unit {
    override fun invoke() {
        activity.showLoading()
    }
}
