/*
 * No-argument callback that calls hideLoading on the fragment passed at construction.
 */
package com.cymero.my.views.fragments

internal class AddAddressDetailsFragmentsContinueAndSaveAddressClosure5(private val fragment: AddAddressDetailsFragments) : () ->
        Unit {
    override fun invoke(): Unit = fragment.hideLoading()
}
