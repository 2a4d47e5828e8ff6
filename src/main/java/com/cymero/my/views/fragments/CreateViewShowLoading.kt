/*
 * Lets the plain login flow show the fragment's loading state through showLoading.
 */
package com.cymero.my.views.fragments

class CreateViewShowLoading(private val fragment: LoginFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.showLoading()
    }
}
