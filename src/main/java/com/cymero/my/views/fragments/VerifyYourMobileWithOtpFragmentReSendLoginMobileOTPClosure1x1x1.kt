/*
 * Adapts the fragment's hideLoading call into a no-argument function value that can be passed
 * around and run later.
 */
package com.cymero.my.views.fragments


internal class VerifyYourMobileWithOtpFragmentReSendLoginMobileOTPClosure1x1x1(private val receiver: Any?) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        // Delegates straight to invokeHideLoading, so both entry points have the same effect.
        invokeHideLoading()
    }

    /**
     * Throws if the receiver is null or is not a VerifyYourMobileWithOtpFragment.
     */
    fun invokeHideLoading() {
        (receiver as VerifyYourMobileWithOtpFragment).hideLoading()
    }
}
