// Stand-in for the Places SDK's Place (com.google.android.libraries.places:places): a place's name,
// coordinates, types and address parts, and the fields a request may ask for.
package com.google.android.libraries.places.api.model

import com.google.android.gms.maps.model.LatLng

class Place(
    val name: String?,
    val location: LatLng?,
    val types: List<String>?,
    val addressComponents: AddressComponents?,
) {
    /** The same coordinates under their older name. */
    val latLng: LatLng?
        get() = location

    enum class Field { ID, NAME, LAT_LNG, ADDRESS, TYPES, ADDRESS_COMPONENTS }
}
