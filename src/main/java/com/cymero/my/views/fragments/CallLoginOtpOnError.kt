/*
 * Forwards the OTP login flow's error message string unchanged to the fragment's onError.
 */
package com.cymero.my.views.fragments

class CallLoginOtpOnError(private val fragment: LoginFragment) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.onError(it)
    }
}
