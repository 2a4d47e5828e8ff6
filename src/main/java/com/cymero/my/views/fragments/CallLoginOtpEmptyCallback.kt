package com.cymero.my.views.fragments

// Callback that intentionally does nothing.
object CallLoginOtpEmptyCallback : Function0<Unit> {
    /**
     * Stands in wherever the OTP login flow requires a callback but nothing should happen.
     */
    override fun invoke() {
    }
}
