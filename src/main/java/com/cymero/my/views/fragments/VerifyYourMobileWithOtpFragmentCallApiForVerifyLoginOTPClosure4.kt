/*
 * Passes an error message, which may be null, unchanged to the fragment's onError.
 */
package com.cymero.my.views.fragments


internal class VerifyYourMobileWithOtpFragmentCallApiForVerifyLoginOTPClosure4(private val receiver: Any?) : kotlin.jvm.functions.Function1<String?, kotlin.Unit> {
    /**
     * Nothing checks p1, so a null message reaches onError as null. The receiver cast throws if
     * the receiver is not the fragment.
     */
    override fun invoke(p1: String?) {
        (receiver as VerifyYourMobileWithOtpFragment).onError(p1)
    }
}
