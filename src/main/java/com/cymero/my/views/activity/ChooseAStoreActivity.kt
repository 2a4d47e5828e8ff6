/*
 * Shows a map and a swipeable pager of self-collect stores near a chosen point, and lets the user
 * narrow them by service type and pick one. The point comes from intent extras, a Places
 * autocomplete pick, or the device location, and every path sets
 * mCurrentLatitude/mCurrentLongitude and then calls getStoresList. That method filters the stores,
 * sorts them nearest-first into listLocation, rebuilds the pager adapter and calls createMarker.
 * createMarker adds one marker per store to mMarkerArray, with the store's index as the snippet.
 * So listLocation, mMarkerArray and each snippet share one index, and the filters, page callbacks
 * and marker taps all rely on it. Markers are only drawn once onMapReady has stored mGoogleMap.
 */
package com.cymero.my.views.activity

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.cymero.my.R
import com.cymero.my.SelfCollectStorebyLatLongQuery
import com.cymero.my.databinding.ChooseStoreActicityBinding
import com.cymero.my.databinding.LocationPermissionDialogBinding
import com.cymero.my.databinding.SelfCollectInfoDialogBinding
import com.cymero.my.hilt.App
import com.cymero.my.modals.PlaceDataModel
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.FirebaseEvent
import com.cymero.my.utills.FromScreenEnum
import com.cymero.my.utills.GPSUtils
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.TreasureCommonEvents
import com.cymero.my.utills.TreasureDataLogger
import com.cymero.my.utills.applyLightSystemBars
import com.cymero.my.utills.hideKeyboard
import com.cymero.my.utills.toGone
import com.cymero.my.utills.toVisible
import com.cymero.my.viewmodals.LocationViewModel
import com.cymero.my.viewmodals.SelfCollectViewModal
import com.cymero.my.views.adapter.PlaceArrayAdapter
import com.cymero.my.views.adapter.SelfCollectPagerAdapter
import com.cymero.my.views.fragments.NoInternetDialogFragment

import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

import java.util.Collections
import java.util.Comparator
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Hilt injects into this activity through its Hilt_ChooseAStoreActivity base. The activity also
 * receives the map itself through OnMapReadyCallback.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class ChooseAStoreActivity : Hilt_ChooseAStoreActivity(), OnMapReadyCallback {
    lateinit var binding: ChooseStoreActicityBinding
    /**
     * Stores from the latest query, after the dine-in filter and the distance sort. Index i here
     * matches mMarkerArray[i] and the marker snippet "i".
     */
    private var listLocation: MutableList<SelfCollectStorebyLatLongQuery.Location?> = mutableListOf()
    /**
     * Filled only while the curbside or box filter is checked. It holds the stores that do offer
     * that service, in listLocation order, and the pager indexes into it in mode "2".
     */
    private var mFilteredLocationAvailable: MutableList<SelfCollectStorebyLatLongQuery.Location?> = mutableListOf()
    /**
     * Counterpart of mFilteredLocationAvailable: the stores lacking the checked service. Marker
     * taps pass it on to updateAdapterOnMarkerSelect.
     */
    private var mFilteredLocationNotAvailable: MutableList<SelfCollectStorebyLatLongQuery.Location?> = mutableListOf()
    private lateinit var progressDialog: CustomProgressDialog
    /**
     * Current search point. A latitude of 0.0 or below is treated as "not known yet" by the
     * location observers in onResume and checkForGPS.
     */
    internal var mCurrentLongitude = 0.0
    internal var mCurrentLatitude = 0.0
    private var mGoogleMap: GoogleMap? = null
    /**
     * listLocation index of the last store tapped under a filter. It decides which icon the
     * previously selected marker gets back, and where the pager scrolls after a rebuild.
     */
    private var mLastSelectedPosition = 0
    /**
     * Marker currently drawn with an enlarged icon. It is set to null whenever the filters or the
     * store list are rebuilt, so no stale marker is re-iconed.
     */
    private var mSelectedMarker: Marker? = null
    private var isClicked = false

    private lateinit var pagerAdapter: SelfCollectPagerAdapter
    /**
     * Markers in listLocation order. createMarker clears and refills it, and filter code reads it
     * by the same index as listLocation.
     */
    private val mMarkerArray: MutableList<Marker> = mutableListOf()
    /**
     * Starting point passed in the intent. When it is null, the screen waits for the device
     * location in onResume instead of fetching stores in onCreate.
     */
    private var mLatLongObject: LatLng? = null
    /**
     * Matched against requestCode in onRequestPermissionsResult to recognise the location
     * permission answer.
     */
    private val LOCATION_PERMISSION_REQUEST_CODE = 1
    /**
     * Value "2" keeps only stores with dinein == "1" in getStoresList. The value is also handed to
     * every SelfCollectPagerAdapter.
     */
    private var mLocalizationTYPE: String? = ""
    private val viewModel by viewModels<SelfCollectViewModal>()
    private val locationViewModel by viewModels<LocationViewModel>()
    private lateinit var firebaseAnalytics: FirebaseAnalytics


    /**
     * Sends the screen-view event to Firebase Analytics with an empty parameter bundle, plus the
     * common page-view event. It runs once, at the end of onCreate.
     */
    private fun viewSelfcollectMap() {
        firebaseAnalytics.logEvent(FirebaseEvent.selfcollect_localization_view, ParametersBuilder().bundle)
        TreasureCommonEvents.pageViewEvent(this, "Choose Store Page View")

    }

    /**
     * Binds the layout to SelfCollectViewModal, reads the intent extras and wires the filter and
     * pager listeners. Stores are fetched here only when a starting point came in the intent and
     * the device is online.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = DataBindingUtil.setContentView(this, R.layout.choose_store_acticity)
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
        firebaseAnalytics = Firebase.analytics

        // Sets the texts of the no-stores panel before any result arrives, so it is ready whenever
        // a query turns up nothing.
        noNearByStoresFoundUISetup()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // For Android 15 or higher (SDK 35+)
            applyLightSystemBars(window, binding.rootLayout)
        }
        // Created before any getStoresList call, because the loading callback there calls show on
        // it.
        progressDialog = CustomProgressDialog(this)
        // Each false emission from the connectivity LiveData shows a new no-internet dialog. Any
        // exception thrown while reaching the network manager is swallowed, so the screen still
        // opens.
        try {
            App.instance.networkManager.isConnected.observe(this) {
                if (!it) {
                    NoInternetDialogFragment().run {
                        show(supportFragmentManager, tag)
                    }
                }
            }
        } catch (e: Exception) {
        }
        binding.header.textScreenTitle.text = resources.getString(R.string.choose_a_store)
        binding.header.imageBackButton.setOnClickListener {
            finish()
        }
        // Reads the extras: "state_name" prefills the search field, "location_object" gives a
        // LatLng, "type_to" goes into the global Constants.FROM and "localization_type" sets the
        // store filter. If "type_to" is absent, toString on the null gives the text "null".
        if (intent != null) {
            if (intent.getStringExtra("state_name") != null) {
                binding.addressEditText.setText(intent.getStringExtra("state_name").toString())
            }
            // A value stored under this key that is not a LatLng makes the cast throw a
            // ClassCastException. A missing key yields null.
            mLatLongObject = intent.extras?.get("location_object") as LatLng?
            Constants.FROM = intent.getStringExtra("type_to").toString()
            mLocalizationTYPE = intent.getStringExtra("localization_type")
            mLatLongObject?.let {
                mCurrentLatitude = it.latitude
                mCurrentLongitude = it.longitude
            }

        }
        // Without connectivity or a starting point, nothing is fetched here. Stores then come
        // later, from a search pick or from the current-location button.
        if (Constants.isOnline(this) && mLatLongObject != null) {
            getStoresList(mCurrentLatitude, mCurrentLongitude)
        }
        // Registers the clear-button and page-change listeners first, then the three filter
        // checkbox listeners.
        updateUI()
        manageFilter()
        binding.infoIcon.setOnClickListener {
            openInfoWindow()
        }

        viewSelfcollectMap()
    }

    /**
     * noNearbyStoresFound is nullable in the binding, so this setup is skipped when the inflated
     * layout lacks that include. Both buttons are hidden, leaving only a title and a hint.
     */
    private fun noNearByStoresFoundUISetup() {
        binding.noNearbyStoresFound?.apply {
            tvLocationNotDetectedTitle.text = resources.getString(R.string.no_nearby_stores_found)
            tvLocationNotDetectedDescription.text =
                resources.getString(R.string.please_enter_a_different_address)
            btnPrimary.toGone()
            btnSecondary.toGone()
        }
    }

    /**
     * Builds a new bottom sheet on every tap, so isShowing is false at the check and show always
     * runs. The continue button only dismisses it.
     */
    private fun openInfoWindow() {
        val dialog = RoundedBottomSheetDialog(this);
        val itemBinding = SelfCollectInfoDialogBinding.inflate(layoutInflater, null, false)
        itemBinding.continueButton.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(itemBinding.root)
        if (!dialog.isShowing) {
            dialog.show()
        }

    }

    /**
     * The three checkboxes exclude each other. Checking one unchecks the other two, and that
     * unchecking fires their own else branch (resetMarkers and a mode "0" adapter) before the
     * checked branch goes on.
     */
    private fun manageFilter() {
        // With cashier checked, every marker gets its normal icon back. The pager is then rebuilt
        // over all of listLocation in mode "1", scrolled to the last selected index.
        binding.cashier.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.curbside.isChecked = false
                binding.box.isChecked = false
                resetMarkers()
                updateAdapterOnMarkerSelect(listLocation, mLastSelectedPosition, "1")
            } else {
                resetMarkers()
            }
        }
        // With curbside checked, the store lists are split by curbside == "1". Matching markers
        // get the normal icon and the others the small disabled icon, and the selection is
        // cleared.
        binding.curbside.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                isRestAdapter = true
                mFilteredLocationAvailable.clear()
                mFilteredLocationNotAvailable.clear()
                binding.cashier.isChecked = false
                binding.box.isChecked = false
                mSelectedMarker = null
                // If mMarkerArray has no marker at an index (for example, before the map was
                // ready), the lookup throws before the add. The catch prints it, and that store
                // lands in neither filtered list.
                listLocation.forEachIndexed { index, location ->
                    if (location != null) {
                        try {
                            if (location.curbside == "1") {
                                mMarkerArray[index].setIcon(
                                    Constants.BitmapFromVector(
                                        this, R.drawable.ic_locationkfc_for
                                    )
                                )
                                mFilteredLocationAvailable.add(location)
                            } else {
                                mMarkerArray[index].setIcon(
                                    Constants.BitmapFromVector(
                                        this,
                                        R.drawable.ic_disabled_kfc_small_marker
                                    )
                                )
                                mFilteredLocationNotAvailable.add(location)
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                    // The adapter is rebuilt on every pass. The one left after the loop counts all
                    // available stores and uses mode "2". With an empty listLocation, the loop
                    // never runs and the old adapter stays.
                    pagerAdapter = SelfCollectPagerAdapter(
                        this,
                        mFilteredLocationAvailable.size,
                        "2",
                        mLocalizationTYPE ?: "",
                        intent.getStringExtra("from_screen") ?: ""
                    )
                    binding.viewPager.adapter = pagerAdapter
                }
            } else {
                // Unchecking restores all icons and shows the full list again in mode "0".
                resetMarkers()
                pagerAdapter = SelfCollectPagerAdapter(
                    this,
                    listLocation.size, "0", mLocalizationTYPE ?: "",
                    intent.getStringExtra("from_screen") ?: ""
                )
                binding.viewPager.adapter = pagerAdapter
            }

        }
        // Same flow as curbside, but the split uses smartbox == "1".
        binding.box.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                isRestAdapter = true
                mFilteredLocationAvailable.clear()
                mFilteredLocationNotAvailable.clear()
                binding.curbside.isChecked = false
                binding.cashier.isChecked = false
                mSelectedMarker = null
                listLocation.forEachIndexed { index, location ->
                    if (location != null) {
                        try {
                            // Stores with smartbox == "1" keep the normal icon and go to the
                            // available list. For example, three stores with smartbox "1", "0",
                            // "1" give two available and one not available.
                            if (location.smartbox == "1") {
                                mMarkerArray[index].setIcon(
                                    Constants.BitmapFromVector(
                                        this, R.drawable.ic_locationkfc_for
                                    )
                                )
                                mFilteredLocationAvailable.add(location)
                            } else {
                                mMarkerArray[index].setIcon(
                                    Constants.BitmapFromVector(
                                        this,
                                        R.drawable.ic_disabled_kfc_small_marker
                                    )
                                )
                                mFilteredLocationNotAvailable.add(location)
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                    pagerAdapter = SelfCollectPagerAdapter(
                        this,
                        mFilteredLocationAvailable.size,
                        "2",
                        mLocalizationTYPE ?: "",
                        intent.getStringExtra("from_screen") ?: ""
                    )
                    binding.viewPager.adapter = pagerAdapter
                }
            } else {
                // Unchecking box restores every icon and the unfiltered mode "0" pager.
                resetMarkers()
                pagerAdapter = SelfCollectPagerAdapter(
                    this,
                    listLocation.size, "0", mLocalizationTYPE ?: "",
                    intent.getStringExtra("from_screen") ?: ""
                )
                binding.viewPager.adapter = pagerAdapter
            }

        }
    }

    /**
     * Gives every store marker with a positive latitude its normal icon, then re-draws the
     * selected marker enlarged. A store with latitude "-3.1" keeps whatever icon it had.
     */
    private fun resetMarkers() {

        listLocation.forEachIndexed { index, location ->
            if (location != null) {
                try {
                    // A null latitude throws at !!, and a non-numeric one throws when parsed. Both
                    // are caught below, so that store's marker is left untouched and the loop
                    // continues.
                    if (location.lat?.toDouble()!! > 0.0) {
                        mMarkerArray[index].setIcon(
                            Constants.BitmapFromVector(
                                this,
                                R.drawable.ic_locationkfc_for
                            )
                        )
                        // Markers are compared by id, so the selected marker is found even though
                        // it was read from a different reference.
                        if (mMarkerArray[index].id == mSelectedMarker?.id) {
                            mSelectedMarker?.setIcon(
                                Constants.BitmapFromVector(
                                    this,
                                    R.drawable.ic_locationkfc_for_new
                                )
                            )
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

        }
    }

    /**
     * Wires the clear button and the pager callback. When the field is already empty, the clear
     * button does nothing.
     */
    private fun updateUI() {
        binding.clear.setOnClickListener {
            if (binding.addressEditText.text.length > 0) {
                binding.addressEditText.text.clear()
                binding.clear.setImageDrawable(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.ic_search
                    )
                )
            }
        }
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {

            // Keeps the map in step with swipes: the page at position gets its marker highlighted,
            // unless the page change came from a rebuild or a marker tap.
            override fun onPageSelected(position: Int) {
                try {
                    // The pager height is only known after layout, so it is measured on the first
                    // selection. For example, a height of 340 px gives 200 px, the distance a map
                    // click slides the pager down.
                    if (!isHeightSet) {
                        mViewPagerHeight = (binding.viewPager.height / 1.7).toFloat()
                        isHeightSet = true
                    }
                    // Skips all work when no markers exist. An out-of-range index below throws and
                    // is swallowed by the empty catch.
                    if (position <= mMarkerArray?.size!! && mMarkerArray?.isNotEmpty() == true) {
                        // isRestAdapter is true right after a filter rebuild or a marker tap. The
                        // selection then came from the map, so its markers are not re-highlighted
                        // here.
                        if (!isRestAdapter) {
                            // In curbside mode, pager positions index mFilteredLocationAvailable.
                            // The store is therefore matched back to listLocation by locationId to
                            // find its marker.
                            if (binding.curbside.isChecked) {
                                val item = mFilteredLocationAvailable[position]?.locationId
                                listLocation.forEachIndexed { index, location ->
                                    if (location != null) {
                                        if (location.locationId == item.toString()) {
                                            updateMarkerStatus(mMarkerArray[index])
                                        }
                                    }
                                }
                            } else {
                                // Outside curbside mode, the pager position is used directly as
                                // the listLocation and marker index.
                                updateMarkerStatus(mMarkerArray[position])
                            }
                        }
                        // Cleared after each selection, so only the one page change that follows a
                        // rebuild or tap is skipped.
                        isRestAdapter = false
                    }
                } catch (e: Exception) {

                }

                super.onPageSelected(position)
            }
        })
    }

    /**
     * Observes the view model's query for this point through ResourceObserver. Its four lambdas,
     * in order, cancel the progress dialog, show it, handle the data and handle an error message.
     * Each call adds an observer on the LiveData the view model returns.
     */
    private fun getStoresList(currentLat: Double, currentLong: Double) {
        viewModel.getSelfCollectStoreByLatLong(currentLat, currentLong).observe(
            this, ResourceObserver(
                javaClass.simpleName, {
                    progressDialog.dialog.cancel()
                }, {
                    progressDialog.show(this, "Sending...")
                }, { it ->
                    it?.selfcollectLocation?.locations?.let { locations ->
                        val locationsList = locations.takeIf {
                            mLocalizationTYPE == "2"
                        }?.filter { location ->
                            location?.dinein == "1"
                        } ?: locations
                        if (locationsList.isNotEmpty()) {
                            // Reference point for the distance sort. It is built from the fields
                            // rather than the arguments, which callers set to the same values.
                            val myCurrentLoc = Location("")
                            myCurrentLoc.latitude = mCurrentLatitude
                            myCurrentLoc.longitude = mCurrentLongitude
                            listLocation.clear()
                            for (item_dest in locationsList.indices) {
                                listLocation.add(locationsList[item_dest])

                                // Orders stores by straight-line distance from the current point,
                                // truncating the difference to whole metres. For example, 1200.7 m
                                // against 800.2 m gives 400, so the nearer one sorts first. Stores
                                // less than 1 m apart compare as equal and keep their order, and a
                                // missing lat or long counts as 0.0.
                                val locationComparator = Comparator<SelfCollectStorebyLatLongQuery.Location?> { o1, o2 ->
                                    val destinationLoc1 = Location("Destination1")
                                    destinationLoc1.latitude = o1?.lat?.toDouble() ?: 0.0
                                    destinationLoc1.longitude = o1?.long?.toDouble() ?: 0.0
                                    val destinationLoc2 = Location("Destination2")
                                    destinationLoc2.latitude = o2?.lat?.toDouble() ?: 0.0
                                    destinationLoc2.longitude = o2?.long?.toDouble() ?: 0.0
                                    (destinationLoc1.distanceTo(myCurrentLoc) - destinationLoc2.distanceTo(
                                        myCurrentLoc
                                    )).toInt()
                                }
                                // The sort runs inside the copy loop. After the last pass,
                                // listLocation holds every store in ascending distance.
                                Collections.sort(listLocation, locationComparator)
                            }
                            // Runs ChooseAStoreActivityGetStoresListClosure3x2 with the response
                            // and this activity in lifecycleScope, so it is cancelled when the
                            // activity is destroyed.
                            lifecycleScope.launch(
                                block = ChooseAStoreActivityGetStoresListClosure3x2(it, this@ChooseAStoreActivity)
                            )
                            // The current-location button's bottom margin follows the pager: 40 dp
                            // with no stores, 140 dp when opened from self-collect or dine-in, and
                            // 240 dp otherwise. At a density of 2.75, 140 dp becomes 385 px.
                            val param =
                                binding.currentLocation.layoutParams as ViewGroup.MarginLayoutParams

                            if (listLocation.isEmpty()) {
                                param.bottomMargin = (40 * resources.displayMetrics.density).toInt()
                                binding.currentLocation.layoutParams = param
                                binding.rvNoNearbyStoresFound.toVisible()
                            } else {
                                if ((intent.getStringExtra("from_screen") == FromScreenEnum.SELF_COLLECT.value ||
                                            intent.getStringExtra("from_screen") == FromScreenEnum.DINE_IN.value)
                                ) {
                                    param.bottomMargin =
                                        (140 * resources.displayMetrics.density).toInt()
                                } else {
                                    param.bottomMargin =
                                        (240 * resources.displayMetrics.density).toInt()
                                }
                                binding.currentLocation.layoutParams = param
                                binding.rvNoNearbyStoresFound.toGone()
                            }

                            // Shows the full sorted list in mode "0". The horizontal preview (80
                            // and 80, then 0) is applied to the pager before the adapter is set.
                            pagerAdapter = SelfCollectPagerAdapter(
                                this,
                                listLocation.size, "0", mLocalizationTYPE ?: "",
                                intent.getStringExtra("from_screen") ?: ""
                            )
                            Constants.showHorizontalPreview(
                                binding.viewPager, 80, 80, 0
                            )
                            binding.viewPager.adapter = pagerAdapter
                            // Markers are drawn after listLocation is final, so each snippet index
                            // matches the sorted order.
                            createMarker()
                        } else {
                            // An empty result, including one emptied by the dine-in filter, clears
                            // the pager, shows the panel and a toast.
                            binding.viewPager.adapter = null
                            binding.rvNoNearbyStoresFound.toVisible()
                            Toast.makeText(this, "No data found", Toast.LENGTH_LONG).show()
                        }
                    }
                }, {
                    // On error, the pager is cleared and the panel shown. The toast is suppressed
                    // for a null message or one containing "No data found" in any case, since the
                    // panel already says it.
                    binding.viewPager.adapter = null
                    binding.rvNoNearbyStoresFound.toVisible()
                    // Show Error Message

                    if (it != null && !it.contains("No data found", ignoreCase = true)) {
                        Toast.makeText(this, it, Toast.LENGTH_LONG).show()
                    }
                })
        )
    }

    //    CREATING MARKER
    internal fun createMarker() {
        // Clears only the list, not the map. The map is cleared elsewhere, before a new point is
        // drawn.
        mMarkerArray?.clear()

        val builder = LatLngBounds.Builder()
        try {
            for (item_dest in listLocation.indices) {
                // A missing coordinate becomes 0.0. The store still gets a marker there, so
                // indices stay aligned with listLocation.
                val expectedlatLng = LatLng(
                    listLocation[item_dest]?.lat?.toDouble() ?: 0.0,
                    listLocation[item_dest]?.long?.toDouble() ?: 0.0
                )
                // Only a latitude that parses to exactly 0.0 is kept out of the camera bounds. A
                // null latitude is not equal to 0.0, so that store is still included at latitude
                // 0.0.
                val listingValues = listLocation[item_dest]?.lat?.toDouble()
                // Before onMapReady, mGoogleMap is null: nothing is added and mMarkerArray stays
                // empty. In that case, the filter code later finds no marker for each index.
                val marker = mGoogleMap?.addMarker(
                    MarkerOptions().position(expectedlatLng).snippet("" + item_dest)
                        .icon(Constants.BitmapFromVector(this, R.drawable.ic_locationkfc_for))
                )
                if (listingValues != 0.0) {
                    builder.include(expectedlatLng)
                }
                marker?.let { mMarkerArray?.add(it) }
            }
        } catch (e: Exception) {
        }
        try {
            // Fits all included stores into the full screen width and half the height, padded by
            // 5% of the width. For example, 1080 x 2340 px gives a 1080 x 1170 box with 54 px
            // padding. If no point was included, build throws and the catch prints it.
            if (mMarkerArray?.size!! > 0) {
                val bounds: LatLngBounds = builder.build()
                val cu = CameraUpdateFactory.newLatLngBounds(
                    bounds,
                    resources.displayMetrics.widthPixels,
                    resources.displayMetrics.heightPixels / 2,
                    ((resources.displayMetrics.widthPixels) * 0.05).toInt()
                )
                mGoogleMap?.animateCamera(cu)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The Places SDK must be initialised before createClient, the autocomplete adapter and
     * getLatLongFromPlaces can use it, so this step comes first. getMapAsync leads to onMapReady.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Initialize the Places SDK
        Places.initialize(this, getString(R.string.map_key), Locale.ENGLISH)

        val placesClient = Places.createClient(this)

        val map = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        map.getMapAsync(this)

        // Create a new adapter that filters Google Places API responses
        val adapter = PlaceArrayAdapter(
            this,
            R.layout.layout_item_places,
            placesClient,
            locationViewModel
        )
        // PlaceArrayAdapter gets locationViewModel, which holds the autocomplete session token
        // that the pick handler reads later.
        binding.addressEditText.setAdapter(adapter)
        binding.addressEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // count is the number of characters just inserted, not the field length. Typing a
            // letter gives 1 and the close icon; deleting one gives 0 and the search icon.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val length = count
                if (length == 0) {
                    binding.clear.setImageDrawable(
                        AppCompatResources.getDrawable(
                            this@ChooseAStoreActivity,
                            R.drawable.ic_search
                        )
                    )
                } else {
                    binding.clear.setImageDrawable(
                        AppCompatResources.getDrawable(
                            this@ChooseAStoreActivity,
                            R.drawable.ic_baseline_close_24
                        )
                    )
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        // After a suggestion is picked, the stores, markers and selection are cleared before the
        // filters are unchecked. Their unchecked branches then iterate an empty list and build a
        // zero-count pager. The place is then resolved to coordinates.
        binding.addressEditText.onItemClickListener =
            AdapterView.OnItemClickListener { parent, _, position, _ ->
                val model = parent.getItemAtPosition(position) as PlaceDataModel
                binding.addressEditText.apply {
                    setText(model.fullText)
                    setSelection(binding.addressEditText.length())
                    hideKeyboard(this)
                }
                listLocation.clear()
                mMarkerArray?.clear()
                mSelectedMarker = null
                binding.curbside.isChecked = false
                binding.box.isChecked = false
                binding.cashier.isChecked = false
                // Passes the same session token the autocomplete used, so the fetch closes that
                // session.
                getLatLongFromPlaces(
                    model.placeId.toString(),
                    locationViewModel.autocompleteSessionToken
                )
            
            }

        // Starts the permission check, which leads on to the GPS check.
        binding.currentLocation.setOnClickListener {
            checkForLocation()
        }
        binding.addressEditText.setOnTouchListener { view, motionEvent ->
            isClicked = true
            false
        }

    }

    /**
     * When GPS is on, a screen with no point yet is recreated. The pager, map and point are then
     * cleared, and the next device location is used to move the camera and fetch stores. When GPS
     * is off, GPSUtils is asked to turn it on.
     */
    private fun checkForGPS() {
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if (mCurrentLatitude == 0.0) {
                recreate()
            }
            binding.viewPager.adapter = null
            mSelectedMarker = null
            mGoogleMap?.clear()
            mCurrentLatitude = 0.0
            mCurrentLongitude = 0.0
            var isUpdatingToCurrentLocation = true
            // Each call adds another observer. The local flag limits it to the first emission, and
            // resetting the point to 0.0 above makes the check pass.
            locationViewModel.locationData.observe(this) {
                if (mCurrentLatitude <= 0.0 && isUpdatingToCurrentLocation) {
                    isUpdatingToCurrentLocation = false
                    mCurrentLatitude = it.latitude
                    mCurrentLongitude = it.longitude

                    val cu = CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            mCurrentLatitude, mCurrentLongitude
                        ), 15f
                    )
                    mGoogleMap?.animateCamera(cu)
                    // Runs ChooseAStoreActivityCheckForGPSClosure1x1 in lifecycleScope, tied to
                    // this activity's lifecycle.
                    lifecycleScope.launch(
                        block = ChooseAStoreActivityCheckForGPSClosure1x1(this@ChooseAStoreActivity)
                    )

                    // The snippet "current" marks this marker as the user's point. Every tap and
                    // page handler checks for it and skips it.
                    mGoogleMap?.addMarker(
                        MarkerOptions().position(
                            LatLng(
                                mCurrentLatitude,
                                mCurrentLongitude
                            )
                        ).snippet("current")
                            .icon(
                                Constants.BitmapFromVector(
                                    this, R.drawable.ic_self_collect_marker
                                )
                            )
                    )
                    getStoresList(mCurrentLatitude, mCurrentLongitude)
                }

            }
        } else {
            val gpsUtils = GPSUtils(this)
            gpsUtils.turnOnGPS()
        }

    }

    /**
     * With fine location granted, it goes straight to checkForGPS. Otherwise it asks, and the
     * answer arrives in onRequestPermissionsResult.
     */
    private fun checkForLocation() {
        if ((ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED)
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                LOCATION_PERMISSION_REQUEST_CODE
            )
        } else {
            checkForGPS()
        }
    }

    /**
     * Granted leads to checkForGPS. A denial that still allows a rationale records the first
     * denial and continues. A denial without a rationale shows the settings dialog only if a
     * second denial was already recorded, and then records one, so the dialog appears from the
     * second such denial on.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkForGPS()
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this, Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                // Permission is not granted first time
                PreferenceUtill.setFirstTimeDeny(this, true)
                checkForGPS()
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    this, Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                // Permission is not granted
                if (PreferenceUtill.getSecondTimeDeny(this)!!) {
                    // Show Alert Dialog
                    showDialog()
                } else {
                    checkForGPS()
                }
                PreferenceUtill.setSecondTimeDeny(this, true)
            }
        }
    }

    /**
     * A non-cancellable dialog. OK opens this app's details page in system settings, where the
     * permission can be granted, and Cancel only closes it.
     */
    private fun showDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val itemBinding: LocationPermissionDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this), R.layout.location_permission_dialog, null, false
        )
        dialog.setContentView(itemBinding.root)

        itemBinding.btnOk.setOnClickListener {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val uri: Uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
            dialog.dismiss()
        }
        itemBinding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Geocodes an address text on the IO dispatcher, then posts the result to the main thread.
     * There it replaces the map contents with the new point and fetches its stores; a null result
     * changes nothing.
     */
    private fun getLatLong(args: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            val locationData = Constants.getLocationFromAddress(this@ChooseAStoreActivity, args)
            val mainLooper = Looper.getMainLooper()
            Handler(mainLooper).post {
                if (locationData != null) {
                    mGoogleMap?.clear()
                    mCurrentLatitude = locationData.latitude
                    mCurrentLongitude = locationData.longitude

                    mGoogleMap?.addMarker(
                        MarkerOptions().position(locationData).snippet("current").icon(
                            Constants.BitmapFromVector(
                                this@ChooseAStoreActivity, R.drawable.ic_self_collect_marker
                            )
                        )
                    )
                    getStoresList(mCurrentLatitude, mCurrentLongitude)
                }

            }

        }


    }

    /**
     * Resolves a picked place ID to coordinates, then clears the map, draws the point and fetches
     * stores. A new session token is stored after success or failure, so the next typing starts a
     * fresh autocomplete session.
     */
    private fun getLatLongFromPlaces(
        placeId: String, autocompleteSessionToken: MutableLiveData<AutocompleteSessionToken>
    ) {
        // Specify the fields to return.
        val placeFields = listOf(
            Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS
        )

        // Construct a request object, passing the place ID and fields array.
        val placesClient = Places.createClient(this)
        // A null token value still builds the request; the token then simply is not linked to an
        // autocomplete session.
        val request = FetchPlaceRequest.builder(placeId, placeFields)
            .setSessionToken(autocompleteSessionToken.value)
            .build()

        Timber.tag("auto_token_debug")
            .d("FetchPlaceRequest: %s", autocompleteSessionToken.value.toString())

        // Task listeners run on the main thread by default; the post defers the map update to a
        // later pass of the main loop. A place without coordinates changes nothing.
        placesClient.fetchPlace(request).addOnSuccessListener { response: FetchPlaceResponse ->
            val place = response.place
            val latLng: LatLng? = place.latLng
            val mainLooper = Looper.getMainLooper()
            Handler(mainLooper).post {
                if (latLng != null) {
                    mGoogleMap?.clear()
                    mCurrentLatitude = latLng.latitude
                    mCurrentLongitude = latLng.longitude

                    mGoogleMap?.addMarker(
                        MarkerOptions().position(latLng).snippet("current").icon(
                            Constants.BitmapFromVector(
                                this, R.drawable.ic_self_collect_marker
                            )
                        )
                    )
                    getStoresList(mCurrentLatitude, mCurrentLongitude)
                }

            }

            // Create a new token for the next autocomplete session.
            locationViewModel.autocompleteSessionToken.value = AutocompleteSessionToken.newInstance()
        }.addOnFailureListener { exception: Exception ->
            exception.printStackTrace()

            // Create a new token for the next autocomplete session.
            locationViewModel.autocompleteSessionToken.value = AutocompleteSessionToken.newInstance()
        }
    }

    /**
     * Stores the map for all later marker work. With a starting point, it zooms to level 15 and
     * draws the point. Without one, it shows a fixed point at zoom 7 and fills the search field
     * with a fixed address text.
     */
    override fun onMapReady(map: GoogleMap) {
        this.mGoogleMap = map
        if (mLatLongObject != null) {
            val cu =
                CameraUpdateFactory.newLatLngZoom(LatLng(mCurrentLatitude, mCurrentLongitude), 15f)
            mGoogleMap?.animateCamera(cu)

            mGoogleMap?.addMarker(
                MarkerOptions().position(
                    LatLng(
                        mCurrentLatitude, mCurrentLongitude
                    )
                ).snippet("current").icon(
                    Constants.BitmapFromVector(
                        this, R.drawable.ic_self_collect_marker
                    )
                )
            )
        } else {
            val cu = CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    4.3777, 114.0128
                ), 7f
            )
            binding.addressEditText.setText("Example Street, 00000 Sample Town, Sample State")
            mGoogleMap?.animateCamera(cu)
        }

        // Any tap sets isRestAdapter so the page change it causes does not re-highlight markers.
        // The pager also slides back into view.
        mGoogleMap?.setOnMarkerClickListener { it ->
            isRestAdapter = true
            binding.viewPager.animate().translationY(0.0f)
            // Under curbside, a store offering it gets the enlarged icon. The previous marker's
            // icon is restored from whether its own store offers curbside.
            if (binding.curbside.isChecked) {
                if (it.snippet != "current") {
                    val mainPos = it.snippet?.toInt() ?: 0
                    val listPos = listLocation[mainPos]
                    if (listPos?.curbside == "1") {
                        Timber.tag("Last location").v(mLastSelectedPosition.toString())

                        if (mSelectedMarker != null) {
                            if (listLocation[mLastSelectedPosition]!!.curbside == "1")
                                mSelectedMarker!!.setIcon(
                                    Constants.BitmapFromVector(
                                        this, R.drawable.ic_locationkfc_for
                                    )
                                )

                            else mSelectedMarker!!.setIcon(
                                Constants.BitmapFromVector(
                                    this, R.drawable.ic_disabled_kfc_small_marker
                                )
                            )
                        }
                        mSelectedMarker = it
                        mLastSelectedPosition = it.snippet!!.toInt()
                        mSelectedMarker?.setIcon(
                            Constants.BitmapFromVector(
                                this, R.drawable.ic_locationkfc_for_new
                            )
                        )
                        // The pager here shows mFilteredLocationAvailable, so the tapped store's
                        // index in that list is used. For example, listLocation index 4 being the
                        // third available store gives page 2, after 200 ms.
                        val item = listLocation[mLastSelectedPosition]
                        val lastId = item?.locationId
                        mFilteredLocationAvailable.forEachIndexed { index, location ->
                            if (location != null) {
                                if (lastId == location.locationId) {
                                    Handler().postDelayed({
                                        binding.viewPager.setCurrentItem(index)
                                    }, 200)
                                }
                            }
                        }


                    } else {
                        if (mSelectedMarker != null) {
                            if (listLocation[mLastSelectedPosition]!!.curbside == "1")
                                mSelectedMarker!!.setIcon(
                                    Constants.BitmapFromVector(
                                        this, R.drawable.ic_locationkfc_for
                                    )
                                )

                            else mSelectedMarker!!.setIcon(
                                Constants.BitmapFromVector(
                                    this, R.drawable.ic_disabled_kfc_small_marker
                                )
                            )
                        }
                        // A store without curbside gets the large disabled icon. The pager is
                        // rebuilt in mode "3", whose count is all of listLocation.
                        mSelectedMarker = it
                        mSelectedMarker?.setIcon(
                            Constants.BitmapFromVector(
                                this, R.drawable.ic_disabled_kfc_big_marker
                            )
                        )
                        mLastSelectedPosition = it.snippet!!.toInt()
                        updateAdapterOnMarkerSelect(
                            mFilteredLocationNotAvailable, mLastSelectedPosition, "3"
                        )
                    }
                }
            } else if (binding.box.isChecked) {
                if (it.snippet != "current") {
                    val mainPos = it.snippet?.toInt() ?: 0
                    val listPos = listLocation[mainPos]
                    if (listPos?.smartbox == "1") {
                        if (mSelectedMarker != null) {
                            if (listLocation[mLastSelectedPosition]!!.smartbox == "1") mSelectedMarker!!.setIcon(
                                Constants.BitmapFromVector(
                                    this, R.drawable.ic_locationkfc_for
                                )
                            )

                            else mSelectedMarker!!.setIcon(
                                Constants.BitmapFromVector(
                                    this, R.drawable.ic_disabled_kfc_small_marker
                                )
                            )
                        }
                        mSelectedMarker = it
                        mLastSelectedPosition = it.snippet!!.toInt()
                        mSelectedMarker?.setIcon(
                            Constants.BitmapFromVector(
                                this, R.drawable.ic_locationkfc_for_new
                            )
                        )
                        updateAdapterOnMarkerSelect(
                            mFilteredLocationAvailable, mLastSelectedPosition, "4"
                        )
                    } else {
                        if (mSelectedMarker != null) {
                            if (listLocation[mLastSelectedPosition]!!.smartbox == "1") mSelectedMarker!!.setIcon(
                                Constants.BitmapFromVector(
                                    this, R.drawable.ic_locationkfc_for
                                )
                            )

                            else mSelectedMarker!!.setIcon(
                                Constants.BitmapFromVector(
                                    this, R.drawable.ic_disabled_kfc_small_marker
                                )
                            )
                        }
                        mSelectedMarker = it
                        mSelectedMarker?.setIcon(
                            Constants.BitmapFromVector(
                                this, R.drawable.ic_disabled_kfc_big_marker
                            )
                        )
                        mLastSelectedPosition = it.snippet!!.toInt()
                        updateAdapterOnMarkerSelect(
                            mFilteredLocationNotAvailable, mLastSelectedPosition, "6"
                        )
                    }
                }
            } else if (binding.cashier.isChecked) {
                if (it.snippet != "current") {
                    mLastSelectedPosition = it.snippet!!.toInt()
                    updateAdapterOnMarkerSelect(listLocation, mLastSelectedPosition, "1")
                }
            } else {
                updateMarkerStatus(it)
            }
            // Returning false lets the map run its default marker behaviour as well, centring on
            // the marker and showing its info window.
            return@setOnMarkerClickListener (false)
        }
        // Slides the pager down by the height measured on the first page selection, then
        // re-selects the same page after 300 ms.
        mGoogleMap?.setOnMapClickListener {
            val currentItem = binding.viewPager.currentItem
            binding.viewPager.animate().translationY(mViewPagerHeight);
            Handler().postDelayed({
                binding.viewPager.setCurrentItem(currentItem)
            }, 300)
        }
    }

    /**
     * Rebuilds the pager in the given mode and scrolls to a listLocation index. Modes "3" and "6"
     * count all of listLocation, and the others count mList. The 100 ms delay lets the new adapter
     * attach first; for example, a tap on store 5 in mode "3" lands on page 5.
     */
    private fun updateAdapterOnMarkerSelect(
        mList: List<SelfCollectStorebyLatLongQuery.Location?>, mLastSelectedPosition: Int, filterTypeCurbside: String
    ) {
        pagerAdapter = SelfCollectPagerAdapter(
            this,
            if ("3" == filterTypeCurbside || "6" == filterTypeCurbside) listLocation.size else mList.size,
            filterTypeCurbside,
            mLocalizationTYPE ?: "",
            intent.getStringExtra("from_screen") ?: ""
        )
        binding.viewPager.adapter = pagerAdapter
        Handler().postDelayed({
            binding.viewPager.setCurrentItem(mLastSelectedPosition)
        }, 100)
    }

    /**
     * Set by filter rebuilds and marker taps, read and cleared by onPageSelected.
     */
    private var isRestAdapter = false
    /**
     * isHeightSet guards the one-time measurement of mViewPagerHeight in onPageSelected.
     */
    private var isHeightSet = false
    private var mViewPagerHeight = 0f
    /**
     * Highlights the store marker for a page or tap and ignores the "current" marker. Under
     * curbside or box, the icons depend on whether the marker's store offers that service. With no
     * filter, the pager is also moved to the marker's index.
     */
    private fun updateMarkerStatus(marker: Marker) {
        if (marker.snippet != "current") {
            if (binding.curbside.isChecked) {
                // A null snippet throws at !!. Snippets are set only by createMarker (an index)
                // and by the point marker ("current"), which is skipped above.
                val isEnable = listLocation[marker.snippet?.toInt()!!]?.curbside
                if (isEnable == "1") {
                    mSelectedMarker?.setIcon(
                        Constants.BitmapFromVector(
                            this, R.drawable.ic_locationkfc_for
                        )
                    )
                    mSelectedMarker = marker
                    mSelectedMarker?.setIcon(
                        Constants.BitmapFromVector(
                            this, R.drawable.ic_locationkfc_for_new
                        )
                    )
                } else {
                    mSelectedMarker?.setIcon(
                        Constants.BitmapFromVector(
                            this,
                            R.drawable.ic_disabled_kfc_small_marker
                        )
                    )
                    mSelectedMarker = marker
                    mSelectedMarker?.setIcon(
                        Constants.BitmapFromVector(
                            this,
                            R.drawable.ic_disabled_kfc_big_marker
                        )
                    )
                }
            } else if (binding.box.isChecked) {
                val isEnable = listLocation[marker.snippet?.toInt()!!]?.smartbox
                if (isEnable == "1") {
                    mSelectedMarker?.setIcon(
                        Constants.BitmapFromVector(
                            this, R.drawable.ic_locationkfc_for
                        )
                    )
                    mSelectedMarker = marker
                    mSelectedMarker?.setIcon(
                        Constants.BitmapFromVector(
                            this, R.drawable.ic_locationkfc_for_new
                        )
                    )
                } else {
                    mSelectedMarker?.setIcon(
                        Constants.BitmapFromVector(
                            this,
                            R.drawable.ic_disabled_kfc_small_marker
                        )
                    )
                    mSelectedMarker = marker
                    mSelectedMarker?.setIcon(
                        Constants.BitmapFromVector(
                            this,
                            R.drawable.ic_disabled_kfc_big_marker
                        )
                    )
                }
            } else {
                mSelectedMarker?.setIcon(
                    Constants.BitmapFromVector(
                        this, R.drawable.ic_locationkfc_for
                    )
                )
                mSelectedMarker = marker
                mSelectedMarker?.setIcon(
                    Constants.BitmapFromVector(
                        this, R.drawable.ic_locationkfc_for_new
                    )
                )

                binding.viewPager.setCurrentItem(marker.snippet?.toInt() ?: 0)
            }
            // Slides the pager back to its resting position, undoing a map click's slide-down.
            binding.viewPager.animate().translationY(0.0f)
        }
    }

    /**
     * Returns RESULT_OK with an empty Intent, so the caller receives no store data through the
     * result itself.
     */
    fun selectAStore() {
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    /**
     * Without a starting point, it centres on the device location and draws it anchored at its
     * middle, while the point is still 0.0 or below. Each resume adds another observer, and no
     * stores are fetched here.
     */
    override fun onResume() {
        if (mLatLongObject == null) {
            locationViewModel.locationData.observe(this) {
                if (mCurrentLatitude <= 0.0) {
                    mCurrentLatitude = it.latitude
                    mCurrentLongitude = it.longitude
                    val cu = CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            mCurrentLatitude, mCurrentLongitude
                        ), 15f
                    )
                    mGoogleMap?.animateCamera(cu)
                    mGoogleMap?.addMarker(
                        MarkerOptions().position(
                            LatLng(
                                mCurrentLatitude, mCurrentLongitude
                            )
                        ).anchor(0.5f, 0.5f).snippet("current").icon(
                            Constants.BitmapFromVector(
                                this, R.drawable.ic_self_collect_marker
                            )
                        )
                    )
                }

            }
        }
        super.onResume()
    }

    /**
     * When Constants.FROM is "1", RESULT_OK is set and the activity finished. super.onBackPressed
     * still runs afterwards, and for any other value it alone closes the screen.
     */
    override fun onBackPressed() {

        if (Constants.FROM != null && Constants.FROM == "1") {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
        super.onBackPressed()

    }

    /**
     * Sends all buffered events each time the screen leaves the foreground, so they are not held
     * until the app closes.
     */
    override fun onStop() {
        super.onStop()

        TreasureDataLogger.uploadAllBufferedEvents()
    }

}
