package com.cymero.my.utills

import android.location.Location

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
