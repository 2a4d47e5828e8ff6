/*
 * Passes the social-login mutation's result data, named token here, straight to the fragment's
 * onSuccess for that result type.
 */
package com.cymero.my.views.fragments

import com.cymero.my.AuthenticateCustomerWithSocialLoginMutation

class AuthenticationSocialLoginOnSuccess(private val fragment: LoginFragment) : Function1<AuthenticateCustomerWithSocialLoginMutation.Data, Unit> {
    override fun invoke(token: AuthenticateCustomerWithSocialLoginMutation.Data) {
        fragment.onSuccess(token)
    }
}
