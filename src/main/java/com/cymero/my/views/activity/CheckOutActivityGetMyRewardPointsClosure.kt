/*
 * A callback that hides the loading animation only when cartValidate is explicitly true.
 */
package com.cymero.my.views.activity

internal class CheckOutActivityGetMyRewardPointsClosure(
    private val cartValidate: Boolean?,
    private val activity: CheckOutActivity
) : () -> Unit {
    override fun invoke() {
        if (cartValidate == true) {
            activity.hideLoadingAnimation()
        }
    }
}
