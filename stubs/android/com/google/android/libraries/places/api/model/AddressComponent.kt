// Stand-in for the Places SDK's AddressComponent and AddressComponents
// (com.google.android.libraries.places:places): one part of an address with its types
// ("postal_code", ...), and a place's list of them.
package com.google.android.libraries.places.api.model

class AddressComponent(val name: String, val types: List<String>)

class AddressComponents(private val components: List<AddressComponent>) {
    fun asList(): List<AddressComponent> = components
}
