/*
 * Passes a possibly null error message on to the held fragment's onError without changing it.
 */
package com.cymero.my.views.fragments

internal class AddAddressDetailsFragmentsContinueAndSaveAddressClosure8(private val fragment: AddAddressDetailsFragments) : (String?) ->
        Unit {
    override fun invoke(message: String?): Unit = fragment.onError(message)
}
