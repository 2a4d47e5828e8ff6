/*
 * Predicate that accepts an address only when it is neither null nor empty.
 */
package com.cymero.my.views.fragments

internal object HomeFragmentSaveGeoGsonAddressFieldClosure3x1x1 : Function1<String?, Boolean> {
    override fun invoke(address: String?): Boolean {
        return !address.isNullOrEmpty()
    }
}
