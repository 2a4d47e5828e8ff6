/*
 * Action that asks the given LoginFragment to open its terms link.
 */
package com.cymero.my.views.fragments

internal class TermsLinkAction(private val receiver: LoginFragment) : () -> Unit {
    override fun invoke() {
        receiver.openTermsLinkURL()
    }
}
