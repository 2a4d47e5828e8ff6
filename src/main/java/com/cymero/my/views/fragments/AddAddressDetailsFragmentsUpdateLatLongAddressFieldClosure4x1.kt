/*
 * Returns true for any non-null, non-empty string, including one made only of whitespace.
 */
package com.cymero.my.views.fragments

object AddAddressDetailsFragmentsUpdateLatLongAddressFieldClosure4x1 : (String?) -> Boolean {
    override fun invoke(p1: String?): Boolean {
        return !p1.isNullOrEmpty()
    }
}
