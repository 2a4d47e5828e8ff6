/*
 * Cancels the activity's progress dialog, but only when isCallGetCart is set.
 */
package com.cymero.my.views.activity

class CheckOutActivityValidateCartClosure5x1(
    private val isCallGetCart: Boolean,
    private val activity: CheckOutActivity
) : () -> Unit {
    override fun invoke() {
        if (isCallGetCart)
            activity.progressDialog.dialog.cancel()
    }
}
