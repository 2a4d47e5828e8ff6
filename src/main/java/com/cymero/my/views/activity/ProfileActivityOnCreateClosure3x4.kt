package com.cymero.my.views.activity

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * One-argument reference to onError(String). The message is passed through unchanged, and the
 * receiver is cast on each call.
 */
internal class ProfileActivityOnCreateClosure3x4(p: Any?) :
    FunctionReferenceImpl(1, p, ProfileActivity::class.java, "onError", "onError(Ljava/lang/String;)V", 0),
    Function1<String, Unit> {
    override fun invoke(p0: String) {
        (receiver as ProfileActivity).onError(p0)
    }
}
