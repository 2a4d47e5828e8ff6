/*
 * Cancels the fragment's progress dialog through its underlying dialog object.
 */
package com.cymero.my.views.fragments

class SuccessCancelProgressDialog(private val loginFragment: LoginFragment) : Function0<Unit> {
    override fun invoke() {
        loginFragment.progressDialog.dialog.cancel()
    }
}
