/*
 * A success callback for the contact form. It logs the response and cancels the progress dialog.
 * It then reads the form fields and shows a ContactUsSuccessful bottom sheet built from the
 * response body and those values.
 */
package com.cymero.my.views.activity

import com.cymero.my.views.fragments.ContactUsSuccessful

import okhttp3.ResponseBody

import timber.log.Timber

internal class ContactUsActivityPostFeedbackFormClosure1x5(private val activity: ContactUsActivity): (ResponseBody) -> Unit {
    override fun invoke(it: ResponseBody) {
        Timber.tag("TAG").d("ContactUs success=$it")
        activity.progressDialog.dialog.cancel()
        // Name and surname are joined with no separator, so "Ab" and "Cd" give "AbCd".
        val customer = "${activity.binding.edtName.text}${activity.binding.edtSurname.text}"
        val email = activity.binding.edtEmail.text.toString()
        val customerPhoneNum = activity.binding.edtContact.text.toString()
        val subject = activity.binding.subject.text.toString()
        val feedback = activity.binding.message.text.toString()

        val bottomSheet = ContactUsSuccessful(it, customer, email, customerPhoneNum, subject, feedback)
        bottomSheet.show(activity.supportFragmentManager, bottomSheet.tag)
    }
}
