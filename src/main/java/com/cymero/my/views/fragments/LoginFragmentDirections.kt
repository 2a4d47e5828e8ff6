/*
 * Builds NavDirections for each navigation action leaving the login screen, one factory per
 * destination. Four actions carry no arguments and use ActionOnlyNavDirections with just the
 * action id. The OTP verification action wraps a string in a private data class that puts it in a
 * Bundle under the key "arg". The private constructor leaves the companion factories as the only
 * way to get these directions.
 */
package com.cymero.my.views.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cymero.my.R

class LoginFragmentDirections private constructor() {
    /**
     * Because this is a data class, two instances holding the same arg compare equal and share a
     * hash code.
     */
    private data class ActionLoginFragmentToVerifyYourMobileWithOtpFragment(
        val arg: String,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_login_fragment_to_verifyYourMobileWithOtpFragment

        @SuppressLint("RestrictedApi")
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("arg", this.arg)
                return result
            }
    }

    companion object {
        fun actionLoginFragmentToSignupFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_login_fragment_to_signup_fragment)

        fun actionLoginFragmentToForgotPasswordFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_login_fragment_to_forgot_password_fragment)

        fun actionLoginFragmentToVerifyYourMobileWithOtpFragment(arg: String): NavDirections =
                ActionLoginFragmentToVerifyYourMobileWithOtpFragment(arg)

        fun actionLoginFragmentToVerifyYourInfoTakePhoneFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_login_fragment_to_verifyYourInfoTakePhoneFragment)

        fun actionLoginFragmentToVerifyYourInfoTakeEmailFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_login_fragment_to_verifyYourInfoTakeEmailFragment)
    }
}
