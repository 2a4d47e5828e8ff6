/*
 * Builds the NavDirections for a single navigation action that carries one string argument. The
 * outer constructor and the action class are both private, so callers can get an action only
 * through the companion factory. The navigation controller then reads the action id and the
 * argument bundle from that action.
 */
package com.cymero.my.views.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cymero.my.R

class VerifyYourInfoTakePhoneFragmentDirections private constructor() {
    companion object {
        fun actionVerifyYourInfoTakePhoneFragmentToVerifyYourMobileWithOtpFragment(
            arg: String
        ): NavDirections = ActionVerifyYourInfoTakePhoneFragmentToVerifyYourMobileWithOtpFragment(
            arg
        )
    }

    /**
     * As a data class, two actions holding equal strings compare equal.
     */
    private data class ActionVerifyYourInfoTakePhoneFragmentToVerifyYourMobileWithOtpFragment(
        val arg: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_verifyYourInfoTakePhoneFragment_to_verifyYourMobileWithOtpFragment


        /**
         * A new Bundle is built on every call, with the string stored under the key "arg".
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("arg", this.arg)
                return result
            }
    }
}
