package com.cymero.my.views.activity

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Reference to onError(String). It forwards the message unchanged to the receiver, which is cast
 * on each call.
 */
internal class ProfileActivityOnResumeClosure4(p: Any?) :
    FunctionReferenceImpl(1, p, ProfileActivity::class.java, "onError", "onError(Ljava/lang/String;)V", 0),
    Function1<String, Unit> {
    override fun invoke(p0: String) {
        (receiver as ProfileActivity).onError(p0)
    }
}
