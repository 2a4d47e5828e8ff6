package com.cymero.my.views.activity

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.libraries.places.api.Places
import com.cymero.my.SelfCollectStorebyLatLongAllQuery
import com.cymero.my.databinding.FindStoreActivityBinding
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickFilterInterfaces
import com.cymero.my.modals.PlaceDataModel
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.GPSUtils
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.hideKeyboard
import com.cymero.my.utills.isGpsEnabled
import com.cymero.my.views.adapter.PlaceArrayAdapter
import com.cymero.my.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@AndroidEntryPoint
class FindAStoreActivity : BaseActivity(), OnMapReadyCallback, OnClickFilterInterfaces, LocationDialogInterfaces,
    GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraMoveCanceledListener {
    lateinit var binding: FindStoreActivityBinding
    var mGoogleMap: GoogleMap? = null
    val mMarkerArray = mutableListOf<Marker>()
    private lateinit var progressDialog: CustomProgressDialog
    /**
     * Default position used until a real fix arrives; it is also the reference point for store
     * distances.
     */
    internal var mCurrentLatitude: Double = 4.3777
    internal var mCurrentLongitude = 114.0128
    private var mSelectedMarker: Marker? = null
    var listLocation = mutableListOf<SelfCollectStorebyLatLongAllQuery.Location>()
    var currentLocationMarker: Marker? = null
    private var isClicked = false
    private fun getAllKfcLocation() {
        viewModel.getAllLocationKFCStore()
            .observe(this, ResourceObserver<SelfCollectStorebyLatLongAllQuery.Data>(
                tag = this@FindAStoreActivity.javaClass.simpleName,
                hideLoader = {
                    progressDialog.dialog.cancel()
                },
                showLoader = {
                    progressDialog.show(this@FindAStoreActivity, "Loading...")
                },
                onSuccess = {
                    progressDialog.dialog.cancel()
                    val myLocationEntity = Location("")
                    myLocationEntity.latitude = mCurrentLatitude
                    myLocationEntity.longitude = mCurrentLongitude
                    listLocation.clear()
                    val date = AtomicReference<String?>("")
                    val time = AtomicReference<String?>("")
                    val distance = AtomicReference<String?>("")
                    lifecycleScope.launch(
                        block = FindAStoreActivityGetAllKfcLocationClosure3x1(
                            it, this@FindAStoreActivity, date, time, distance, myLocationEntity
                        )
                    )
                },
                onFailure = {
                    progressDialog.dialog.cancel()
                    binding.viewPager.adapter = null
                    Toast.makeText(this@FindAStoreActivity, it, Toast.LENGTH_LONG).show()
                }
            ))
    }

    internal fun createMarker() {
        val marker = BitmapDescriptorFactory.fromResource(R.drawable.kfc_store_track)
        // Previous markers are dropped from the list before rebuilding; the bounds builder starts
        // empty so the camera fits only the new stores.
        mMarkerArray.clear()
        val latlongObj = LatLngBounds.Builder()
        lifecycleScope.launch {
            withContext(
                Dispatchers.IO,
                FindAStoreActivityCreateMarkerClosure1x1(this@FindAStoreActivity, marker, latlongObj)
            )
        }
    }


    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Places must be initialised before createClient, otherwise the client cannot be created.
        Places.initialize(this, getString(R.string.map_key), Locale.ENGLISH)
        val placesClient = Places.createClient(this)

        // The map is loaded asynchronously; mGoogleMap stays null until onMapReady, so map calls
        // use safe calls.
        val fragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        fragment.getMapAsync(this)



        val adapter = PlaceArrayAdapter(this, R.layout.layout_item_places, placesClient!!, locationViewModel)

        binding.addressEditText.setAdapter(adapter)
        binding.addressEditText.setOnItemClickListener { parent, _, position, _ ->
            val itemClick = parent.getItemAtPosition(position) as PlaceDataModel
            val addText = binding.addressEditText
            addText.setText(itemClick.fullText)
            addText.setSelection(binding.addressEditText.length())
            addText.hideKeyboard()
            // Choosing a suggestion drops the stored stores, markers and selection, so results
            // from the previous position are not mixed with the new place.
            listLocation.clear()
            mMarkerArray.clear()
            mSelectedMarker=null
            // The autocomplete session token is passed on so the place lookup closes the same
            // session the suggestions were made in.
            getLatLongFromPlaces(itemClick.placeId.toString(),locationViewModel.getAutocompleteSessionToken())
        }


        binding.currentLocation.setOnClickListener {
            checkForLocation()
        }

        // Returning false lets the field still handle the touch normally; the flag only records
        // that the user typed into it.
        binding.addressEditText.setOnTouchListener { _, _ ->
            isClicked = true
            false
        }

    }


    private fun updateCurrentLocation() {
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            binding.viewPager.adapter=null
            mSelectedMarker = null
            // Zeroing the coordinates arms the observer below; the first fix it delivers then
            // recenters the camera and replaces the marker.
            mCurrentLatitude=0.0
            mCurrentLongitude=0.0
            locationViewModel.getLocationDataUpdate().observe(this) {
                // Only the first update after the reset moves the camera and marker
                if (mCurrentLatitude <= 0.0) {
                    mCurrentLatitude = it.latitude
                    mCurrentLongitude = it.longitude
                    val cameraPosition = CameraUpdateFactory.newLatLngZoom(
                        LatLng(mCurrentLatitude, mCurrentLongitude),
                        13f
                    )
                    // The old current-location marker is removed before the camera moves so only
                    // one "current" marker is ever on the map.
                    currentLocationMarker?.remove()
                    mGoogleMap?.animateCamera(cameraPosition)

                    currentLocationMarker = mGoogleMap?.addMarker(
                        MarkerOptions()
                            .position(LatLng(mCurrentLatitude, mCurrentLongitude))
                            .anchor(0.5f, 0.5f)
                            .snippet("current")
                            .icon(  Constants.BitmapFromVector(this, R.drawable.ic_self_collect_marker))
                    )


                    // Stores are looked up only after the new coordinates are set, so distances
                    // use this fix rather than the default position.
                    lifecycleScope.launch(
                        block = FindAStoreActivityUpdateCurrentLocationClosure1x1(this@FindAStoreActivity)
                    )
                }
            }
        } else {
            // When GPS is off no update is observed; the user is asked to enable it instead.
            GPSUtils(this).turnOnGPS()
        }
    }

    @SuppressLint("MissingPermission")
    fun requestCurrentLocation() {
        val cancelTokenSource = CancellationTokenSource()
        progressDialog.show(this, "Loading location...")
        // High accuracy is requested only when GPS is on; otherwise balanced power accuracy is
        // used.
        val locationTask = fusedLocationClient.getCurrentLocation(
            if (this.isGpsEnabled()) Priority.PRIORITY_HIGH_ACCURACY else Priority.PRIORITY_BALANCED_POWER_ACCURACY,
            cancelTokenSource.token
        )
        locationTask
            .addOnSuccessListener { location: Location? ->
                if (location != null) {
                    progressDialog.dialog.cancel()
                    Timber.i("requestCurrentLocation \\n Lat - ${location.latitude} \\n Long - ${location.longitude}")
                    mCurrentLatitude = location.latitude
                    mCurrentLongitude = location.longitude
                    val cameraPosition = CameraUpdateFactory.newLatLngZoom(
                        LatLng(mCurrentLatitude, mCurrentLongitude),
                        13f
                    )
                    currentLocationMarker?.remove()
                    mGoogleMap?.animateCamera(cameraPosition)

                    currentLocationMarker = mGoogleMap?.addMarker(
                        MarkerOptions()
                            .position(LatLng(mCurrentLatitude, mCurrentLongitude))
                            .anchor(0.5f, 0.5f)
                            .snippet("current")
                            .icon(  Constants.BitmapFromVector(this, R.drawable.ic_self_collect_marker))
                    )

                    lifecycleScope.launch(
                        block = FindAStoreActivityRequestCurrentLocationClosure1x1(this@FindAStoreActivity)
                    )
                }
            }
            .addOnFailureListener {
                Timber.i("Location Request Failed.")
                // On failure the dialog is closed and the last known coordinates stay in use.
                progressDialog.dialog.cancel()
            }
    }

}
