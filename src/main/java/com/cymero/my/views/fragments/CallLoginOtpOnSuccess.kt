/*
 * Passes the OTP login mutation's result data straight to the fragment's onSuccess.
 */
package com.cymero.my.views.fragments

import com.cymero.my.LoginWithOTPMutation

class CallLoginOtpOnSuccess(private val fragment: LoginFragment) : Function1<LoginWithOTPMutation.Data, Unit> {
    override fun invoke(token: LoginWithOTPMutation.Data) {
        fragment.onSuccess(token)
    }
}
