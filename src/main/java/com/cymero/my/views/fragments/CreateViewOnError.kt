/*
 * Forwards the plain login flow's error message string unchanged to the fragment's onError.
 */
package com.cymero.my.views.fragments

class CreateViewOnError(private val fragment: LoginFragment) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.onError(it)
    }
}
