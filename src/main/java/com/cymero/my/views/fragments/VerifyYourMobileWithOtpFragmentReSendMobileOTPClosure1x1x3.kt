package com.cymero.my.views.fragments

import com.cymero.my.RegisterMutation
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to the onSuccess overload taking RegisterMutation data; the signature string
 * picks that overload.
 */
internal class VerifyYourMobileWithOtpFragmentReSendMobileOTPClosure1x1x3(receiver: Any): FunctionReferenceImpl(1, receiver, VerifyYourMobileWithOtpFragment::class.java, "onSuccess", "onSuccess(Lcom/cymero/my/RegisterMutation${'$'}Data;)V", 0), Function1<RegisterMutation.Data, Unit> {

    override fun invoke(p1: RegisterMutation.Data) {
        (receiver as VerifyYourMobileWithOtpFragment).onSuccess(p1)
    }
}
