/*
 * Adapts the social-login flow's hide-loading signal into the fragment's hideLoading call.
 */
package com.cymero.my.views.fragments

class AuthenticationSocialLoginHideLoading(private val fragment: LoginFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.hideLoading()
    }
}
