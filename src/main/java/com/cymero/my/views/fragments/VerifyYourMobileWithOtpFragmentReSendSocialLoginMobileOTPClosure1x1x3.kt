package com.cymero.my.views.fragments

import com.cymero.my.SocialCreateAccountOTPMutation
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to the onSuccess overload taking SocialCreateAccountOTPMutation data; the
 * signature string picks that overload.
 */
internal class VerifyYourMobileWithOtpFragmentReSendSocialLoginMobileOTPClosure1x1x3(receiver: Any): FunctionReferenceImpl(1, receiver, VerifyYourMobileWithOtpFragment::class.java, "onSuccess", "onSuccess(Lcom/cymero/my/SocialCreateAccountOTPMutation${'$'}Data;)V", 0), Function1<SocialCreateAccountOTPMutation.Data, Unit> {
    override fun invoke(p1: SocialCreateAccountOTPMutation.Data) {
        (receiver as VerifyYourMobileWithOtpFragment).onSuccess(p1)
    }
}
