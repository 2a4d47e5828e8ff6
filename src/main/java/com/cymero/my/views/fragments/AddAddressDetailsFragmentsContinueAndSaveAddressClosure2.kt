/*
 * Callback that calls showLoading on the fragment it holds, taking no arguments.
 */
package com.cymero.my.views.fragments

internal class AddAddressDetailsFragmentsContinueAndSaveAddressClosure2(private val fragment: AddAddressDetailsFragments) : () ->
        Unit {
    override fun invoke(): Unit = fragment.showLoading()
}
