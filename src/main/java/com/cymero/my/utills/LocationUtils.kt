package com.cymero.my.utills

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat

/**
 * Straight-line distance in meters on the WGS84 ellipsoid, computed by android.location.Location.
 * Provider names are labels only.
 */
fun getDistanceBetweenD1D2InMeters(
    p1Latitude: Double,
    p1Longitude: Double,
    p2Latitude: Double,
    p2Longitude: Double
): Float {
    val p1 = Location("p1")
    p1.latitude = p1Latitude
    p1.longitude = p1Longitude

    val p2 = Location("p2")
    p2.latitude = p2Latitude
    p2.longitude = p2Longitude

    return p1.distanceTo(p2)
}

fun isGpsEnabled(context: Context): Boolean {
    val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
    return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}

/** True when the device's location is switched on (any provider). */
fun isLocationEnabled(context: Context): Boolean {
    val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
    return LocationManagerCompat.isLocationEnabled(manager)
}

fun isFineLocationPermissionGranted(context: Context): Boolean =
    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

/**
 * Whether a fetched place's name names a building (a premise, or an establishment or point of
 * interest) rather than a street or an area, so it may be kept as the address's building name.
 */
fun isPlaceBuildingNameValid(response: com.google.android.libraries.places.api.net.FetchPlaceResponse): Boolean =
    response.place.types.orEmpty().any { it in setOf("premise", "subpremise", "establishment", "point_of_interest") }
