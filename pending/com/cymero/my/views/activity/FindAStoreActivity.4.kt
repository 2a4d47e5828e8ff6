package com.cymero.my.views.activity

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.cymero.my.R
import com.cymero.my.SelfCollectStorebyLatLongAllQuery
import com.cymero.my.databinding.FindStoreActivityBinding
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickFilterInterfaces
import com.cymero.my.utills.Constants.BitmapFromVector
import com.cymero.my.utills.Constants.showHorizontalPreview
import com.cymero.my.views.adapter.FindAStorePagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FindAStoreActivity : BaseActivity(), OnMapReadyCallback,
    OnClickFilterInterfaces, LocationDialogInterfaces,
    GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener,
    GoogleMap.OnCameraMoveCanceledListener {

    lateinit var binding: FindStoreActivityBinding
    private var mSelectedMarker: Marker? = null
    var mGoogleMap: GoogleMap? = null
    private var mLastSelectedPosition = 0
    var listLocation: MutableList<SelfCollectStorebyLatLongAllQuery.Location?> =
        ArrayList()
    private var mFilteredLocationAvailable: MutableList<SelfCollectStorebyLatLongAllQuery.Location?> =
        ArrayList()
    private var mFilteredLocationNotAvailable: MutableList<SelfCollectStorebyLatLongAllQuery.Location?> =
        ArrayList()
    private var mViewPagerHeight = 0f
    private var isRestAdapter = false
    lateinit var pagerAdapter: FindAStorePagerAdapter

    private fun getLatLongFromPlaces(
        placeId: String,
        autocompleteSessionToken: MutableLiveData<AutocompleteSessionToken>
    ) {
        val placeFields =
            listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS)
        val fetchPlace: FetchPlaceRequest =
            FetchPlaceRequest.builder(placeId, placeFields).setSessionToken(
                autocompleteSessionToken.value
            ).build()
        // A new Places client is created on every call.
        Places.createClient(this).fetchPlace(fetchPlace).addOnSuccessListener {
            val latLng = it.place.latLng
            val handler = Handler(Looper.getMainLooper())
            // The success listener may run off the main thread, so the map and the location update
            // are posted to the main looper.
            handler.post {
                // A place with no coordinates leaves the map and the current location unchanged.
                if (latLng != null) {
                    // All existing markers are removed before the store search at the new
                    // coordinates adds its own.
                    mGoogleMap?.clear()
                    mCurrentLatitude = latLng.latitude
                    mCurrentLongitude = latLng.longitude
                    getAllKfcLocation()
                }
            }

            // A session token applies to a single autocomplete session, so a fresh token is stored
            // after each fetch, whether it succeeds or fails.
            locationViewModel.autocompleteSessionToken.value =
                AutocompleteSessionToken.newInstance()
        }.addOnFailureListener {

            it.printStackTrace()
            locationViewModel.autocompleteSessionToken.value =
                AutocompleteSessionToken.newInstance()
        }

    }

    override fun onMapReady(map: GoogleMap) {
        this.mGoogleMap = map
        if (mGoogleMap != null) {
            mGoogleMap!!.setOnMarkerClickListener { marker ->
                isRestAdapter = true
                // Tapping a marker slides the pager back into view, undoing the offset applied by
                // a map click.
                binding.viewPager.animate().translationY(0f)
                if (binding.curbside.isChecked) {
                    if (!marker.snippet.equals("current")) {
                        // A marker's snippet holds either "current" or its index into listLocation
                        // as text; a null snippet falls back to index 0, and a non-numeric one
                        // throws NumberFormatException.
                        if (listLocation.get(marker.snippet?.toInt() ?: 0)?.curbside.equals(
                                "1"
                            )
                        ) {
                            // The previously selected marker is restored first, using
                            // mLastSelectedPosition from the prior tap, so only one marker shows
                            // the enlarged icon at a time.
                            if (mSelectedMarker != null) {
                                // The restore icon depends on whether the previous store offers
                                // curbside, not on the store just tapped.
                                if (listLocation.get(mLastSelectedPosition)!!.curbside.equals("1")) {
                                    mSelectedMarker!!.setIcon(
                                        BitmapFromVector(
                                            this@FindAStoreActivity,
                                            R.drawable.ic_locationkfc_for
                                        )
                                    )
                                } else {
                                    mSelectedMarker!!.setIcon(
                                        BitmapFromVector(
                                            this@FindAStoreActivity,
                                            R.drawable.ic_disabled_kfc_small_marker
                                        )
                                    )
                                }
                            }
                            mSelectedMarker = marker
                            // The index is taken from the same listLocation that picked the icon,
                            // but it is later used as a page position in
                            // mFilteredLocationAvailable.
                            mLastSelectedPosition = marker.snippet!!.toInt()
                            mSelectedMarker?.setIcon(
                                BitmapFromVector(
                                    this@FindAStoreActivity,
                                    R.drawable.ic_locationkfc_for_new
                                )
                            )
                            updateAdapterOnMarkerSelect(
                                mFilteredLocationAvailable,
                                mLastSelectedPosition,
                                "2"
                            )
                        } else {
                            if (mSelectedMarker != null) {
                                if (listLocation.get(mLastSelectedPosition)!!.curbside.equals("1")) {
                                    mSelectedMarker!!.setIcon(
                                        BitmapFromVector(
                                            this@FindAStoreActivity,
                                            R.drawable.ic_locationkfc_for
                                        )
                                    )
                                } else {
                                    mSelectedMarker!!.setIcon(
                                        BitmapFromVector(
                                            this@FindAStoreActivity,
                                            R.drawable.ic_disabled_kfc_small_marker
                                        )
                                    )
                                }
                            }
                            // The tapped store lacks curbside, so it gets the large disabled icon
                            // instead of the highlighted one.
                            mSelectedMarker = marker
                            mSelectedMarker?.setIcon(
                                BitmapFromVector(
                                    this@FindAStoreActivity,
                                    R.drawable.ic_disabled_kfc_big_marker
                                )
                            )
                            mLastSelectedPosition = marker.snippet!!.toInt()
                            updateAdapterOnMarkerSelect(
                                mFilteredLocationNotAvailable,
                                mLastSelectedPosition,
                                "3"
                            )
                        }
                    }
                } else if (binding.box.isChecked) {
                    if (!marker.snippet.equals("current")) {
                        // The smartbox branch repeats the curbside logic, keyed on the smartbox
                        // field equal to "1".
                        if (listLocation.get(marker.snippet?.toInt() ?: 0)?.smartbox.equals(
                                "1"
                            )
                        ) {
                            if (mSelectedMarker != null) {
                                if (listLocation.get(mLastSelectedPosition)!!.smartbox.equals("1")) {
                                    mSelectedMarker!!.setIcon(
                                        BitmapFromVector(
                                            this@FindAStoreActivity,
                                            R.drawable.ic_locationkfc_for
                                        )
                                    )
                                } else {
                                    mSelectedMarker!!.setIcon(
                                        BitmapFromVector(
                                            this@FindAStoreActivity,
                                            R.drawable.ic_disabled_kfc_small_marker
                                        )
                                    )
                                }
                            }
                            mSelectedMarker = marker
                            mLastSelectedPosition = marker.snippet!!.toInt()
                            mSelectedMarker?.setIcon(
                                BitmapFromVector(
                                    this@FindAStoreActivity,
                                    R.drawable.ic_locationkfc_for_new
                                )
                            )
                            updateAdapterOnMarkerSelect(
                                mFilteredLocationAvailable,
                                mLastSelectedPosition,
                                "4"
                            )
                        } else {
                            if (mSelectedMarker != null) {
                                if (listLocation.get(mLastSelectedPosition)!!.smartbox.equals("1")) {
                                    mSelectedMarker!!.setIcon(
                                        BitmapFromVector(
                                            this@FindAStoreActivity,
                                            R.drawable.ic_locationkfc_for
                                        )
                                    )
                                } else {
                                    mSelectedMarker!!.setIcon(
                                        BitmapFromVector(
                                            this@FindAStoreActivity,
                                            R.drawable.ic_disabled_kfc_small_marker
                                        )
                                    )
                                }
                            }
                            mSelectedMarker = marker
                            mSelectedMarker?.setIcon(
                                BitmapFromVector(
                                    this@FindAStoreActivity,
                                    R.drawable.ic_disabled_kfc_big_marker
                                )
                            )
                            mLastSelectedPosition = marker.snippet!!.toInt()
                            updateAdapterOnMarkerSelect(
                                mFilteredLocationNotAvailable,
                                mLastSelectedPosition,
                                "6"
                            )
                        }
                    }
                } else if (binding.cashier.isChecked) {
                    // Cashier mode never updates mLastSelectedPosition or the icons, so the pager
                    // opens at whatever position the last curbside or smartbox tap left behind.
                    if (!marker.snippet.equals("current")) {
                        updateAdapterOnMarkerSelect(
                            listLocation,
                            mLastSelectedPosition,
                            "1"
                        )
                    }
                } else {
                    // With no filter checked, the tapped marker is handed to updateMarkerStatus.
                    updateMarkerStatus(marker)
                }
                // Returning false lets the map also run its default marker handling, such as
                // centring the camera and showing the info window.
                false
            }
            mGoogleMap!!.setOnMapClickListener {
                // The current page is read before the pager is moved, then put back 300 ms later
                // so the slide-down animation does not lose the user's place.
                val mLastPosition = binding.viewPager.currentItem
                // mViewPagerHeight is the offset used to move the pager out of view; while it is
                // still 0f the pager does not move.
                binding.viewPager.animate().translationY(mViewPagerHeight)
                Handler().postDelayed({ binding.viewPager.currentItem = mLastPosition }, 300)
            }
            mGoogleMap!!.setOnCameraIdleListener {
                // After every pan or zoom, only the stores whose coordinates fall inside the
                // visible map area go to the pager.
                val markerVisible: MutableList<SelfCollectStorebyLatLongAllQuery.Location?> =
                    ArrayList()
                listLocation.forEachIndexed { index: Int, location: SelfCollectStorebyLatLongAllQuery.Location? ->
                    if (this.mGoogleMap!!.isMarkerVisible(
                            LatLng(
                                listLocation[index]?.lat?.toDouble() ?: 0.0, listLocation.get(
                                    index
                                )?.long?.toDouble() ?: 0.0
                            )
                        )
                    ) {
                        markerVisible.add(location)
                    }
                }
                // The visible-store list is processed in a coroutine tied to the activity
                // lifecycle, so the work is cancelled when the activity is destroyed.
                lifecycleScope.launch(
                    block = FindAStoreActivityOnMapReadyClosure3x2(markerVisible, this@FindAStoreActivity)
                )
                // The adapter is created with the visible count but with the view model's stored
                // list, so the page count and the data can differ in size.
                pagerAdapter = FindAStorePagerAdapter(
                    this@FindAStoreActivity,
                    markerVisible.size,
                    viewModel.findKFCselectedValue.value ?: ArrayList(), "zoom"
                )
                // The 80 and 80 arguments make neighbouring pages peek in from each side.
                binding.viewPager.showHorizontalPreview(80, 80, 0)
                binding.viewPager.adapter = pagerAdapter
            }
        }
    }

    private fun updateAdapterOnMarkerSelect(
        mList: MutableList<SelfCollectStorebyLatLongAllQuery.Location?>,
        mLastSelectedPosition: Int,
        filterTypeCurbside: String
    ) {
        // Unlike the camera-idle path, this path forces findKFCselectedValue with !!, so it throws
        // if the view model has not yet set that list.
        pagerAdapter = FindAStorePagerAdapter(
            this@FindAStoreActivity,
            mList.size,
            viewModel.findKFCselectedValue.value!!, "normal"
        )
        binding.viewPager.adapter = pagerAdapter
        // The position is set 100 ms after the new adapter is attached, so that the pager has
        // taken the adapter before it scrolls.
        Handler().postDelayed({ binding.viewPager.currentItem = mLastSelectedPosition }, 100)
    }

}
