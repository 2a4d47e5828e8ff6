/*
 * Action that asks the given LoginFragment to open its privacy link.
 */
package com.cymero.my.views.fragments

internal class PrivacyLinkAction(
    private val receiver: LoginFragment
) : () -> Unit {
    override fun invoke() {
        receiver.openPrivacyLinkURL()
    }
}
