/*
 * Keeps the first checkout section's contact summary in step with the contact-info validity flag.
 * A true value shows the name and phone number and hides the required-field warning. A false value
 * shows a prompt string and reveals the warning. The section is reached through nullable bindings,
 * so if it is absent the updates are skipped.
 */
package com.cymero.my.views.activity

import android.view.View

import com.cymero.my.R

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

class CheckOutActivityBindObserversClosure1x1x2(private val activity: CheckOutActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.checkoutViewModal.isValidContactInfoStateFlow.collect { value ->

            Timber.i("isValidContactInfoState - $value")
            if (value) {
                val firstNameState = activity.checkoutViewModal.firstName.value
                val lastNameState = activity.checkoutViewModal.lastName.value
                var fullName = "$firstNameState $lastNameState"
                // Trimming removes the space left by an empty name part; for example, first name
                // "Ana" with an empty last name gives "Ana".
                fullName = fullName.trim()
                var mobileNo = activity.checkoutViewModal.phoneNo.value
                // Show the number in local form by dropping the leading country-code digit
                if (mobileNo.startsWith("60")) {
                    // Only the first character is dropped; for example, "60123456789" becomes
                    // "0123456789".
                    mobileNo = mobileNo.substring(1)
                }
                activity.binding.layoutSectionOne?.tvContactInfo?.text =
                    String.format("%s, %s", fullName, mobileNo)
                activity.binding.layoutSectionOne?.tvRequiredContactInfo?.visibility = View.GONE
            } else {
                activity.binding.layoutSectionOne?.tvContactInfo?.text =
                    activity.resources.getString(R.string.enter_contact_information)
                activity.binding.layoutSectionOne?.tvRequiredContactInfo?.visibility = View.VISIBLE
            }
        }
    }

}
