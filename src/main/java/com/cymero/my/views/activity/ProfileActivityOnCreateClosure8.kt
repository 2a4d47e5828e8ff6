package com.cymero.my.views.activity

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound no-argument reference to onClickTnCLink. The receiver must be a ProfileActivity, or invoke
 * throws.
 */
internal class ProfileActivityOnCreateClosure8(p: Any?) :
    FunctionReferenceImpl(0, p, ProfileActivity::class.java, "onClickTnCLink", "onClickTnCLink()V", 0), Function0<Unit> {
    override fun invoke() {
        (receiver as ProfileActivity).onClickTnCLink()
    }
}
