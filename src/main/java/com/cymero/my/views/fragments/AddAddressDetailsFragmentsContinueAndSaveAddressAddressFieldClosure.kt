/*
 * Returns true only for a field that is non-null and non-empty; null or "" gives false.
 */
package com.cymero.my.views.fragments

internal object AddAddressDetailsFragmentsContinueAndSaveAddressAddressFieldClosure : (String?) -> Boolean {
    override fun invoke(field: String?): Boolean = !field.isNullOrEmpty()
}
