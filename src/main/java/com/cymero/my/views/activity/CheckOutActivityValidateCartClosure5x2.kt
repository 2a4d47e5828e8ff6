/*
 * When isCallGetCart is set, shows a "Loading..." progress dialog unless one is already showing.
 */
package com.cymero.my.views.activity

class CheckOutActivityValidateCartClosure5x2(
    private val isCallGetCart: Boolean,
    private val activity: CheckOutActivity
) : () -> Unit {
    override fun invoke() {
        if (isCallGetCart) {
            // The isShowing check keeps a repeat call from showing the dialog again while it is
            // up.
            if (!activity.progressDialog.dialog.isShowing)
                activity.progressDialog.show(activity, "Loading...")
        }
    }
}
