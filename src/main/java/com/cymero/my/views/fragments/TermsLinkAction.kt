package com.cymero.my.views.fragments

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound, zero-argument reference to the fragment's terms-link opener, used as a click action.
 */
internal class TermsLinkAction(receiver: LoginFragment) :
    Function0<Unit>,
    FunctionReferenceImpl(
        0,
        receiver,
        LoginFragment::class.java,
        "openTermsLinkURL",
        "openTermsLinkURL()V",
        0
    ) {
    override fun invoke() {
        (receiver as LoginFragment).openTermsLinkURL()
    }
}
