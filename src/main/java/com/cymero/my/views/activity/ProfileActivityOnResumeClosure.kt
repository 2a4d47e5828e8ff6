package com.cymero.my.views.activity

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Reference to hideLoading. The cast to ProfileActivity happens on every invoke.
 */
internal class ProfileActivityOnResumeClosure(p: Any?) :
    FunctionReferenceImpl(0, p, ProfileActivity::class.java, "hideLoading", "hideLoading()V", 0), Function0<Unit> {
    override fun invoke() {
        (receiver as ProfileActivity).hideLoading()
    }
}
