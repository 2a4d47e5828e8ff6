/*
 * Hides the fragment's loading state when the OTP login flow invokes this callback.
 */
package com.cymero.my.views.fragments

class CallLoginOtpHideLoading(private val fragment: LoginFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.hideLoading()
    }
}
