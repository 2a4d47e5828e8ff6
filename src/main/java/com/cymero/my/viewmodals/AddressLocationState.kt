/*
 * Bundles an optional address with a location and whether location services are on.
 */
package com.cymero.my.viewmodals

data class AddressLocationState(val address: String?,val locationModel: LocationModel,val isLocationEnabled: Boolean)
