/*
 * Shows the fragment's progress dialog on the hosting activity with "Loading..." text.
 */
package com.cymero.my.views.fragments

class SecondSuccessShowProgressDialog(private val loginFragment: LoginFragment) : Function0<Unit> {
    override fun invoke() {
        loginFragment.progressDialog.show(
            loginFragment.requireActivity(),
            "Loading...",
        )
    }
}
