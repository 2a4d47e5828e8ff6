/*
 * Cancels the dialog held by the activity's progress dialog, as a callback.
 */
package com.cymero.my.views.activity

internal class ContactUsActivityPostFeedbackFormClosure1x3(private val activity: ContactUsActivity): () -> Unit {
    override fun invoke() {
        activity.progressDialog.dialog.cancel()
    }
}
