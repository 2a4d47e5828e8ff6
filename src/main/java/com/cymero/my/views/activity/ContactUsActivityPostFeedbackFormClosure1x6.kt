/*
 * An error callback that logs the error text and cancels the activity's progress dialog.
 */
package com.cymero.my.views.activity

import timber.log.Timber

internal class ContactUsActivityPostFeedbackFormClosure1x6(private val activity: ContactUsActivity): (String) -> Unit {
    override fun invoke(it: String) {
        Timber.tag("TAG").d("ContactUs Error=$it")
        activity.progressDialog.dialog.cancel()
    }
}
