package com.cymero.my.views.fragments

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound, zero-argument reference to the fragment's privacy-link opener.
 */
internal class PrivacyLinkAction(
    receiver: LoginFragment
) : Function0<Unit>, FunctionReferenceImpl(
    0, receiver, LoginFragment::class.java, "openPrivacyLinkURL", "openPrivacyLinkURL()V", 0
) {
    /**
     * Calls the fragment captured as the bound receiver of the function reference.
     */
    override fun invoke() {
        (receiver as LoginFragment).openPrivacyLinkURL()
    }
}
