/*
 * Adds one marker per store to the activity's map and then moves the camera to show them all.
 * Coordinates are built on whatever dispatcher runs the block, while the markers, the marker list
 * and the camera change only inside the main-thread section.
 */
package com.cymero.my.views.activity

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine body that puts one marker per store of listLocation on the map, in list order so that
 * mMarkerArray[i] belongs to listLocation[i]; each marker's snippet is its index as text. The
 * camera then fits the bounds of those stores.
 */
class FindAStoreActivityCreateMarkerClosure1x1(
    private val activity: FindAStoreActivity,
    private val marker: BitmapDescriptor,
    private val latlongObj: LatLngBounds.Builder
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val positions = activity.listLocation.map {
            // A null store or a null coordinate falls back to 0.0, so that store still gets a
            // marker and the indices stay matched to listLocation.
            LatLng(it?.lat?.toDouble() ?: 0.0, it?.long?.toDouble() ?: 0.0)
        }
        // The map may only be changed on the main thread.
        withContext(Dispatchers.Main) {
            positions.forEachIndexed { index, position ->
                activity.mGoogleMap?.addMarker(
                    MarkerOptions().position(position).icon(marker).snippet(index.toString())
                )?.let { activity.mMarkerArray.add(it) }
                // Every position goes into the caller's bounds builder, which also keeps any
                // points it already held.
                latlongObj.include(position)
            }
            // build() throws when no point was ever included, so an empty list skips the camera
            // move; 100 is the padding in pixels kept around the bounds.
            if (positions.isNotEmpty()) {
                activity.mGoogleMap?.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(latlongObj.build(), 100)
                )
            }
        }
    }
}
