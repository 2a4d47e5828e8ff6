/*
 * No-argument callback that calls showLoading on the fragment passed at construction.
 */
package com.cymero.my.views.fragments

internal class AddAddressDetailsFragmentsContinueAndSaveAddressClosure6(private val fragment: AddAddressDetailsFragments) : () ->
        Unit {
    override fun invoke(): Unit = fragment.showLoading()
}
