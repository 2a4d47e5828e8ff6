/*
 * Hides the fragment's loading state when the plain login flow invokes this callback.
 */
package com.cymero.my.views.fragments

class CreateViewHideLoading(private val fragment: LoginFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.hideLoading()
    }
}
