/*
 * Lets the social-login flow show the fragment's loading state through showLoading.
 */
package com.cymero.my.views.fragments

class AuthenticationSocialLoginShowLoading(private val fragment: LoginFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.showLoading()
    }
}
