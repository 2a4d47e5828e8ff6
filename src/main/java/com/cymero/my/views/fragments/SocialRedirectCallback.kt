/*
 * Ignores the provider name it receives and always redirects the LoginFragment with the fixed
 * value "Social".
 */
package com.cymero.my.views.fragments

internal class SocialRedirectCallback(
    private val loginFragment: LoginFragment
) : Function1<String, Unit> {
    override fun invoke(provider: String) {
        loginFragment.onSuccessRedirect("Social")
    }
}
