/*
 * A callback that cancels the activity's progress dialog, but only when isDialogShowing was true
 * at construction.
 */
package com.cymero.my.views.activity

internal class CheckOutActivityGetStoreInfoValidateCartFlowClosure(
    private val isDialogShowing: Boolean,
    private val activity: CheckOutActivity
) : () -> Unit {
    override fun invoke() {
        if (isDialogShowing) {
            activity.progressDialog.dialog.cancel()
        }
    }
}
