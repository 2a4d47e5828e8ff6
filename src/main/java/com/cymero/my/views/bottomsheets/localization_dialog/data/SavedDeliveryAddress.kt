/*
 * Holds one saved delivery address, with every constructor field nullable, plus a mutable
 * selection flag kept outside the constructor.
 */
package com.cymero.my.views.bottomsheets.localization_dialog.data

import com.cymero.my.GetCustomerAddressQuery
import com.cymero.my.type.CountryCodeEnum

data class SavedDeliveryAddress(
    val id: Int?,
    val firstname: String?,
    val street: List<String?>?,
    val addressName: String?,
    val city: String?,
    val region: GetCustomerAddressQuery.Region?,
    val postcode: String?,
    val countryCode: CountryCodeEnum?,
    val noteToDriver: String?,
    val long: String?,
    val lat: String?,
    val addressLandmark: String?
){
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it, and any copy starts
     * unselected.
     */
    var isSelectedAddress: Boolean = false
}
