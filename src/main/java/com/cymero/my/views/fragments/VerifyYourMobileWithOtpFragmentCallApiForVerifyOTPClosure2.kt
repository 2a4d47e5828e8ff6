/*
 * Adapts the fragment's showLoading call into a no-argument function value that can be passed
 * around and run later.
 */
package com.cymero.my.views.fragments


internal class VerifyYourMobileWithOtpFragmentCallApiForVerifyOTPClosure2(private val receiver: Any?) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        // Delegates straight to invokeShowLoading, so both entry points have the same effect.
        invokeShowLoading()
    }

    /**
     * Throws if the receiver is null or is not a VerifyYourMobileWithOtpFragment.
     */
    fun invokeShowLoading() {
        (receiver as VerifyYourMobileWithOtpFragment).showLoading()
    }
}
