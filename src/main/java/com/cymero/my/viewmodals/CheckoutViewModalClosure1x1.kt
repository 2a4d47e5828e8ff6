/*
 * Validates the checkout contact form: it logs the fields and returns true only when first name,
 * phone and email meet the length and format rules below.
 */
package com.cymero.my.viewmodals

import com.cymero.my.utills.RegexUtils

import timber.log.Timber

internal class CheckoutViewModalClosure1x1 : suspend (String, String, String, String) -> Boolean {
    override suspend fun invoke(
        firstNameState: String,
        lastNameState: String,
        phoneState: String,
        emailState: String
    ): Boolean {
        // Strips one leading 60, so 60123456789 becomes 123456789, whose 9 digits pass the 9 to 11
        // length check.
        var phone = phoneState.removePrefix("60")
        Timber.i("Contact info Form State: $firstNameState, $lastNameState, $phone, $emailState")

        // Last name is not checked; email must be over 3 characters and pass
        // RegexUtils.isValidEmail.
        if (!firstNameState.isEmpty() &&
            firstNameState.length >= 3 &&
            phone.isNotEmpty() &&
            phone.length >= 9 &&
            phone.length < 12 &&
            !emailState.isEmpty() && emailState.length > 3 && RegexUtils.isValidEmail(
                emailState
            )
        )
            return true;
        else {
            return false;
        }
    }
}
