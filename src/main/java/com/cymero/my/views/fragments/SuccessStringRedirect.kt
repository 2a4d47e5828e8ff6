/*
 * Ignores the received store id and redirects the fragment in "normal" mode.
 */
package com.cymero.my.views.fragments

class SuccessStringRedirect(private val loginFragment: LoginFragment) : Function1<String, Unit> {
    override fun invoke(store_id: String) {
        loginFragment.onSuccessRedirect("normal")
    }
}
