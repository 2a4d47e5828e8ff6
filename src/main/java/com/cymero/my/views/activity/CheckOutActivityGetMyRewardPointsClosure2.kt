/*
 * A callback that shows the loading animation only when cartValidate is explicitly true; null or
 * false shows nothing.
 */
package com.cymero.my.views.activity

internal class CheckOutActivityGetMyRewardPointsClosure2(
    private val cartValidate: Boolean?,
    private val activity: CheckOutActivity
) : () -> Unit {
    override fun invoke() {
        if (cartValidate == true) {
            activity.showLoadingAnimation()
        }
    }
}
