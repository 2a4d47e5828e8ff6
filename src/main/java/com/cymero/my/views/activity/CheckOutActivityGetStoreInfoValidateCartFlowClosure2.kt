/*
 * A callback that shows a "Loading..." progress dialog when isDialogShowing is set. It checks
 * first whether a dialog is already visible, so a second one is never stacked.
 */
package com.cymero.my.views.activity

internal class CheckOutActivityGetStoreInfoValidateCartFlowClosure2(
    private val isDialogShowing: Boolean,
    private val activity: CheckOutActivity
) : () -> Unit {
    override fun invoke() {
        if (isDialogShowing) {
            if (!activity.progressDialog.dialog.isShowing) {
                activity.progressDialog.show(activity, "Loading...")
            }
        }
    }
}
