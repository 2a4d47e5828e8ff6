/*
 * Converts between the GraphQL query's address type and the local SavedDeliveryAddress model,
 * renaming snake_case fields to camelCase and back. The two functions mirror each other, so a
 * field added to either type must be mapped in both.
 */
package com.cymero.my.views.bottomsheets.localization_dialog

import com.cymero.my.GetCustomerAddressQuery
import com.cymero.my.views.bottomsheets.localization_dialog.data.SavedDeliveryAddress

/**
 * Copies twelve fields by name with no conversion or defaults.
 */
fun GetCustomerAddressQuery.Address.toSavedDeliveryAddress(): SavedDeliveryAddress {
    return SavedDeliveryAddress(
        id = id,
        firstname = firstname,
        street = street,
        addressName = address_name,
        city = city,
        region = region,
        postcode = postcode,
        countryCode = country_code,
        noteToDriver = note_to_driver,
        long = long,
        lat = lat,
        addressLandmark = address_landmark
    )
}

/**
 * Inverse of the mapping above, rebuilding the query type from a saved address.
 */
fun SavedDeliveryAddress.toGetCustomerAddressQueryAddress(): GetCustomerAddressQuery.Address {
    return GetCustomerAddressQuery.Address(
        id = id,
        firstname = firstname,
        street = street,
        address_name = addressName,
        city = city,
        region = region,
        postcode = postcode,
        country_code = countryCode,
        note_to_driver = noteToDriver,
        long = long,
        lat = lat,
        address_landmark = addressLandmark
    )
}
