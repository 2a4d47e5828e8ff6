/*
 * Callback that calls hideLoading on the fragment it holds, taking no arguments.
 */
package com.cymero.my.views.fragments

internal class AddAddressDetailsFragmentsContinueAndSaveAddressClosure(private val fragment: AddAddressDetailsFragments) : () ->
        Unit {
    override fun invoke(): Unit = fragment.hideLoading()
}
