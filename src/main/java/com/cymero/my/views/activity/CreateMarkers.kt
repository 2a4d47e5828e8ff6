/*
 * Puts a marker on the map for each entry in listLocation, fits the camera to the stores, then
 * centres on the user's own position with a separate marker. Building each MarkerOptions runs on
 * the caller's dispatcher, while every map call is switched to the main thread. mMarkerArray and
 * the caller's bounds builder are filled as the loop goes.
 */
package com.cymero.my.views.activity

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.cymero.my.R
import com.cymero.my.utills.Constants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FindAStoreActivity.createMarkers(
    markerImg: BitmapDescriptor, builder: LatLngBounds.Builder
) {
    for (i in 0 until listLocation.size) {
        // stores with a zero latitude get a marker but are left out of the camera bounds
        if (listLocation[i]?.lat?.toDouble() != 0.0) {
            var latLng = LatLng(
                listLocation[i]?.lat?.toDouble() ?: 0.0, listLocation[i]?.long?.toDouble() ?: 0.0
            )

            val markerOption = MarkerOptions()
                .position(latLng)
                .snippet(i.toString())
                .icon(markerImg)

            withContext(Dispatchers.Main) {
                val marker = mGoogleMap?.addMarker(markerOption)
                builder.include(latLng)
                mMarkerArray.add(marker!!)
            }
        } else {
            var latLng = LatLng(
                listLocation[i]?.lat?.toDouble() ?: 0.0, listLocation[i]?.long?.toDouble() ?: 0.0
            )

            val markerOption = MarkerOptions()
                .position(latLng)
                .snippet(i.toString())
                .icon(markerImg)

            withContext(Dispatchers.Main) {
                val marker = mGoogleMap?.addMarker(markerOption)
                mMarkerArray.add(marker!!)
            }
        }
    }

    try {
        // When every store has a zero latitude, markers exist but the builder holds no points, so
        // build() throws IllegalStateException and the catch below skips the bounds animation.
        if (mMarkerArray.size > 0) {
            var bounds = builder.build()
            val width = resources.displayMetrics.widthPixels
            val height = resources.displayMetrics.heightPixels
            val padding =
                (width * 0.20).toInt() // offset from edges of the map 20% of screen width

            // The bounds are fitted to a box of full width and half height; at a width of 1080 px
            // the padding is 216 px.
            val cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height / 2, padding)
            withContext(Dispatchers.Main) {
                mGoogleMap?.animateCamera(cu)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }


    // This animation is issued after the bounds one, so the view ends centred on the user at zoom
    // 13.
    var latLngSelf = LatLng(mCurrentLatitude, mCurrentLongitude)
    val cuSelf = CameraUpdateFactory.newLatLngZoom(latLngSelf, 13f)
    withContext(Dispatchers.Main) {
        mGoogleMap?.animateCamera(cuSelf)
        currentLocationMarker = mGoogleMap?.addMarker(
            MarkerOptions()
                .position(LatLng(mCurrentLatitude, mCurrentLongitude))
                .anchor(0.5f, 0.5f)
                .snippet("current")
                .icon(Constants.BitmapFromVector(this@createMarkers, R.drawable.ic_self_collect_marker))
        )
    }

}
