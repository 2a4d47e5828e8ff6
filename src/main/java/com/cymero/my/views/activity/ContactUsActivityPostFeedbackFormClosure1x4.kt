/*
 * Shows the activity's progress dialog with a loading message, as a callback.
 */
package com.cymero.my.views.activity

internal class ContactUsActivityPostFeedbackFormClosure1x4(private val activity: ContactUsActivity): () -> Unit {
    override fun invoke() {
        activity.progressDialog.show(activity, "Loading...")
    }
}
