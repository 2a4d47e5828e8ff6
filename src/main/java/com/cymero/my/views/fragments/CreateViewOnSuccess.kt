/*
 * Hands the plain login mutation's result data directly to the fragment's onSuccess.
 */
package com.cymero.my.views.fragments

import com.cymero.my.LoginMutation

class CreateViewOnSuccess(private val fragment: LoginFragment) : Function1<LoginMutation.Data, Unit> {
    override fun invoke(token: LoginMutation.Data) {
        fragment.onSuccess(token)
    }
}
