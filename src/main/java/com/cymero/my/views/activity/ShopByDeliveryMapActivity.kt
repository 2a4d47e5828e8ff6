package com.cymero.my.views.activity

import android.Manifest
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Rect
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
import android.view.View
import android.view.Window
import android.widget.AdapterView
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.cymero.my.GetCustomerAddressQuery
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.R
import com.cymero.my.databinding.LocationNotFoundPopLayoutBinding
import com.cymero.my.databinding.LocationPermissionDialogBinding
import com.cymero.my.databinding.ShopByDeliveryActivityBinding
import com.cymero.my.hilt.App
import com.cymero.my.interfaces.OnSuccessfulAddAddrInterfaces
import com.cymero.my.modals.PlaceDataModel
import com.cymero.my.modals.singleton.SavedPlacesSingleton
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.DialogUtils
import com.cymero.my.utills.FirebaseEvent
import com.cymero.my.utills.GAEventSingleton
import com.cymero.my.utills.GPSUtils
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.TreasureCommonEvents
import com.cymero.my.utills.TreasureDataLogger
import com.cymero.my.utills.applyLightSystemBars
import com.cymero.my.utills.hideKeyboard
import com.cymero.my.utills.isPlaceBuildingNameValid
import com.cymero.my.viewmodals.DeliveryAddressViewModel
import com.cymero.my.viewmodals.EditDeliveryAddrViewModel
import com.cymero.my.viewmodals.LocationViewModel
import com.cymero.my.views.adapter.PlaceArrayAdapter
import com.cymero.my.views.fragments.AddAddressDetailsFragments
import com.cymero.my.views.fragments.EditDeliveryAddrFragment
import com.cymero.my.views.fragments.NoInternetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * Map readiness arrives through getMapAsync in onPostCreate, and the address sheets report
 * completion through onClick.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class ShopByDeliveryMapActivity : Hilt_ShopByDeliveryMapActivity(), OnMapReadyCallback,
    GoogleMap.OnCameraMoveStartedListener, OnSuccessfulAddAddrInterfaces {

    /**
     * Assigned in onCreate from setContentView; all later view access depends on that having run
     * first.
     */
    lateinit var binding: ShopByDeliveryActivityBinding
    /**
     * Public and shared with the layout binding and PlaceArrayAdapter; it supplies location
     * emissions, country, zip code and the autocomplete session token that this class reads.
     */
    val locationViewModel by viewModels<LocationViewModel>()
    /**
     * Used only by updateLatLongForGuestUser.
     */
    private val activityViewModel by viewModels<EditDeliveryAddrViewModel>()
    /**
     * Used only by getSavedAddress.
     */
    private val savedViewModel by viewModels<DeliveryAddressViewModel>()
    /**
     * Created in onPostCreate and handed to PlaceArrayAdapter; getLatLongFromPlaces creates its
     * own client rather than using this one.
     */
    private lateinit var mPlacesClient: PlacesClient
    private lateinit var placeAdapter: PlaceArrayAdapter
    /**
     * Shown and cancelled from the ResourceObserver lambdas in updateLatLongForGuestUser and
     * getSavedAddress.
     */
    lateinit var progressDialog: CustomProgressDialog

    /**
     * Set true when the search field is touched and reset to false in onCameraMoveStarted.
     */
    private var isClicked = false
    var isFirstTime = true

    /**
     * Lets the onResume observer move the camera at most once, on the first qualifying location
     * emission.
     */
    var isFirstLoad = true
    /**
     * Comes either from the intent or from a fetched Place that passes isPlaceBuildingNameValid;
     * otherwise it is "". On confirm it is stored as the landmark preference and put in the
     * sheet's arguments.
     */
    var placeBuildingName: String = ""
    /**
     * Comes from the intent or from the first postal_code address component of a fetched Place; ""
     * when there is none.
     */
    var placeZipCode: String = ""
    /**
     * Read from the intent in onCreate and passed to AddAddressDetailsFragments.
     */
    private var isEditDeliveryAddress = false
    /**
     * A pending request to centre on the device location. navigateToCurrentLocation and the
     * current-location button set it; the checkForGPS observer clears it on the first usable fix,
     * so one request moves the camera only once. The GPS receiver acts only while it is true.
     */
    var isUpdatingToCurrentLocation = false
    /**
     * Cleared on the first locationDataUpdate emission, so later provider changes make the
     * receiver do nothing.
     */
    var firstTimeBroadCastReceiverChanged = true
    /**
     * When true and no location is passed in, onMapReady leaves the camera where it is instead of
     * showing the default view.
     */
    private var moveToCurrentLoc = false
    var latLong: LatLng? = null
    /**
     * LatLng passed in the intent. When it is non-null, onCreate and onMapReady start from it and
     * onResume skips observing the device location.
     */
    private var latLongDeny: LatLng? = null
    /**
     * Null until onMapReady; every animateCamera call uses ?. so any camera move requested before
     * then is dropped.
     */
    var mGoogleMap: GoogleMap? = null

    // Default camera position until a location is resolved
    var mCurrentLatitude = 4.3777
    /**
     * Camera-idle events overwrite this pair, and confirm sends it on. Observers treat a latitude
     * of 0.0 or less as "not yet resolved", which is why checkForGPS and the receiver zero it
     * before observing.
     */
    var mCurrentLongitude = 114.0128

    /**
     * Assigned in onCreate before viewDeliveryMap uses it.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onStop() { //Disable Broadcast receiver when the controller is stoped
        try {
            unregisterReceiver(mGpsSwitchStateReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
            //android.content.Receiver was not registered
        }
        super.onStop()
        // Runs after super.onStop and flushes whatever TreasureDataLogger has buffered.
        TreasureDataLogger.uploadAllBufferedEvents()
    }


    /**
     * Logs the page view to three analytics sinks. firebaseAnalytics must already be assigned, so
     * onCreate calls this only after setting it.
     */
    private fun viewDeliveryMap() {
        GAEventSingleton.getInstance().logGAEvent(this@ShopByDeliveryMapActivity,FirebaseEvent.localisation_Map_Page_View_page)
        firebaseAnalytics.logEvent(FirebaseEvent.delivery_map_localization) {}
        TreasureCommonEvents.pageViewEvent(this@ShopByDeliveryMapActivity,"Delivery Address Map Page View")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge() // Enable edge-to-edge display
        binding = DataBindingUtil.setContentView(this, R.layout.shop_by_delivery_activity)
        progressDialog = CustomProgressDialog(this)
        // Defaults to false when the extra is absent.
        isEditDeliveryAddress = intent.getBooleanExtra("should_edit_delivery_address", false)

        // Light system bars are applied only on API 35 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            applyLightSystemBars(window, binding.rootLayout)
        }

        try {
            firebaseAnalytics = Firebase.analytics

            val isConnected = App.instance.networkManager.isConnected // Observing the network state here
            // Each false emission shows a new NoInternetDialogFragment; true emissions do nothing
            // here.
            isConnected.observe(this) { aBoolean ->
                if (!aBoolean) {
                    val dialogFragment = NoInternetDialogFragment()
                    dialogFragment.show(supportFragmentManager, dialogFragment.tag)
                }
            }

            binding.locViewModal = locationViewModel // Setting view modal to the layout file
            binding.lifecycleOwner = this // Making the view modal lifecycle aware

            viewDeliveryMap()

            try {
                binding.headerDelivery.textScreenTitle.text =
                    resources.getString(R.string.delivery_address_lbl) // Back button will Finish the activity
                binding.headerDelivery.imageBackButton.setOnClickListener { _ ->
                    GAEventSingleton.getInstance().logGAEvent(this@ShopByDeliveryMapActivity,FirebaseEvent.localisation_Map_page_Click_Back)
                    finish()
                }

                // Back presses follow the same path as the header back button, so both ways out
                // log the same event before finishing.
                onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        GAEventSingleton.getInstance().logGAEvent(this@ShopByDeliveryMapActivity,FirebaseEvent.localisation_Map_page_Click_Back)
                        finish()
                    }
                })

                if (intent != null) {
                    // A missing extras bundle or key leaves this null, which selects the
                    // device-location path below.
                    latLongDeny = intent.extras?.get("location_object") as LatLng?
                    placeBuildingName = intent.extras?.getString("location_building_name") ?: ""
                    placeZipCode = intent.extras?.getString("location_zipcode") ?: ""
                    // Defaults to false when there are no extras.
                    moveToCurrentLoc = intent.extras?.getBoolean("move_to_current_location", false) ?: false
                }
                // A passed location becomes the start point. If it exactly equals the default
                // coordinates, it is treated as no real location and the device location is tried
                // instead; for example, LatLng(4.3777, 114.0128) leads to
                // navigateToCurrentLocation.
                if (latLongDeny != null) {
                    mCurrentLatitude = latLongDeny!!.latitude
                    mCurrentLongitude = latLongDeny!!.longitude

                    // navigateToCurrentLocation sets this flag back to true when it runs.
                    isUpdatingToCurrentLocation = false
                    if (mCurrentLatitude == 4.3777 && mCurrentLongitude == 114.0128) {
                        navigateToCurrentLocation()
                    }
                } else {
                    // With no passed location, the lookup is posted to the main looper 500 ms
                    // later instead of running inside onCreate.
                    Handler(Looper.getMainLooper()).postDelayed({
                        navigateToCurrentLocation()
                    }, 500)
                }
                Timber.tag("LAT LONG1======>").v("%s%s", mCurrentLatitude.toString(), mCurrentLongitude)

                // Checks run in a fixed order: country first, then zip code. A null country counts
                // as not matching, because equals on a null receiver with a non-null argument
                // returns false, so it opens the out-of-country dialog.
                binding.confirmButton.setOnClickListener { _ ->
                    GAEventSingleton.getInstance().logGAEvent(
                        this@ShopByDeliveryMapActivity,FirebaseEvent.addressLocalisationPrompterClickedConfirm)
                    GAEventSingleton.getInstance().logGAEvent(this@ShopByDeliveryMapActivity,
                        FirebaseEvent.localisation_Map_page_Click_Confirm_Location)
                    if (!locationViewModel.countryName.value.equals("Malaysia", ignoreCase = true)){
                        openOutOfMalaysiaDialog()
                    } else if (!locationViewModel.zipCode.value.isNullOrEmpty()) {
                        //Confirm Address Button - re use code for edit address and add address
                        val bundle = Bundle()
                        // The landmark preference is written before any sheet opens, so every
                        // branch below sees it.
                        PreferenceUtill.setAddressLandmark(
                            this@ShopByDeliveryMapActivity,
                            placeBuildingName
                        )
                        bundle.putString("location_building_name", placeBuildingName)
                        bundle.putString("location_zipcode", placeZipCode)
                        // Type "1" opens the edit sheet with the current centre and this activity,
                        // which implements OnSuccessfulAddAddrInterfaces.
                        if (intent.getStringExtra("type") == "1") {
                            val editDeliveryAddrFragment = EditDeliveryAddrFragment(
                                true,
                                null,
                                mCurrentLatitude,
                                mCurrentLongitude,
                                this@ShopByDeliveryMapActivity
                            )
                            editDeliveryAddrFragment.setArguments(bundle)
                            editDeliveryAddrFragment.show(
                                supportFragmentManager,
                                editDeliveryAddrFragment.tag
                            )
                        } else if (intent.getStringExtra("type") == "GET_LOCATION_FOR_GUEST_USER") {
                            // The guest branch opens no sheet; it sends the current centre to
                            // updateLatLongForGuestUser.
                            updateLatLongForGuestUser(mCurrentLatitude, mCurrentLongitude)
                        } else {
                            // Add Address flow
                            try {
                                // When the app is localized to the current location, the saved
                                // delivery address info is blanked before the add sheet opens.
                                if (with(PreferenceUtill) { this@ShopByDeliveryMapActivity.getLocalizedToCurrentLocation() }) {
                                    PreferenceUtill.setSelectedDeliveryAddressInfo(
                                        this@ShopByDeliveryMapActivity,
                                        "",
                                        "",
                                        ""
                                    )
                                }
                                // Receives the edit flag from the intent, false, the current
                                // centre and a completion block.
                                val editDeliveryAddrFragment = AddAddressDetailsFragments(
                                    isEditDeliveryAddress,
                                    false,
                                    mCurrentLatitude,
                                    mCurrentLongitude,
                                    ShopByDeliveryMapActivityOnCreateClosure7x1(this@ShopByDeliveryMapActivity)
                                )
                                editDeliveryAddrFragment.setArguments(bundle)
                                editDeliveryAddrFragment.show(
                                    supportFragmentManager,
                                    "AddAddressDetailsFragments"
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        // A missing zip code shows the info window and a popup asking the user to
                        // move the map or search.
                        binding.infoWindow.visibility = View.VISIBLE
                        showPopUpWithMessage()
                    }
                }
                // Clears only non-empty text. Clearing also fires onTextChanged with count 0,
                // which sets the same search icon.
                binding.clear.setOnClickListener { _: View? ->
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
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Observes the LiveData from updateLocation. ResourceObserver gets four lambdas: one cancels
     * the progress dialog, one shows it with "Updating...", and two take the
     * GetStoreByLatLongQuery.Data result or a String? and each launch a lifecycleScope block with
     * that value and the coordinates.
     */
    private fun updateLatLongForGuestUser(latitude: Double, longitude: Double) {
        val observable = activityViewModel.updateLocation(latitude, longitude)
        observable.observe(
            this,
            ResourceObserver(this::class.java.getSimpleName(),
                { progressDialog.dialog.cancel() },
                { progressDialog.show(this, "Updating...") },
                { result: GetStoreByLatLongQuery.Data ->
                    lifecycleScope.launch(
                        block = ShopByDeliveryMapActivityUpdateLatLongForGuestUserClosure3x1(
                            this@ShopByDeliveryMapActivity, result, latitude, longitude
                        )
                    )
                },
                { result: String? ->
                    lifecycleScope.launch(
                        block = ShopByDeliveryMapActivityUpdateLatLongForGuestUserClosure4x1(
                            this@ShopByDeliveryMapActivity, result, latitude, longitude
                        )
                    )
                })
        )
    }

    /**
     * Shows a dialog that cannot be cancelled, so only its OK button closes it, asking the user to
     * move the map or search.
     */
    private fun showPopUpWithMessage() {
        val dialog_doNotOrder = Dialog(this)
        dialog_doNotOrder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog_doNotOrder.setCancelable(false)
        val binding: LocationNotFoundPopLayoutBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.location_not_found_pop_layout,
                null,
                false
            )
        // The Rect is filled from the dialog window's visible display frame. Multiplying by 1f and
        // rounding leaves the width unchanged, so a 1080 px frame gives a minimumWidth of 1080.
        val displayRectangle = Rect()
        val window = dialog_doNotOrder.window
        window?.decorView
            ?.getWindowVisibleDisplayFrame(displayRectangle)
        binding.root.rootView
            .minimumWidth = (displayRectangle.width() * 1f).roundToInt()
        dialog_doNotOrder.setContentView(binding.root)
        binding.textViewDescription.text =
            resources.getText(R.string.please_move_map_to_exact_location_or_try_to_search)
        binding.btnOk.setOnClickListener { _ -> dialog_doNotOrder.dismiss() }
        dialog_doNotOrder.show()
    }

    /**
     * One message and one button, shown through DialogUtils when the country check fails.
     */
    fun openOutOfMalaysiaDialog() {
        DialogUtils.popUpOneTextOneCTA(
            this,
            getString(R.string.sorry_it_looks_like_you_are_in_malaysia_please_check_local_KFC),
            getString(R.string.okay)
        )
    }

    private fun showPopUpWithMessageNotInMalaysia() {
        val dialog_doNotOrder = Dialog(this)
        dialog_doNotOrder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog_doNotOrder.setCancelable(false)
        val binding: LocationNotFoundPopLayoutBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.location_not_found_pop_layout,
                null,
                false
            )
        val displayRectangle = Rect()
        val window = dialog_doNotOrder.window
        window?.decorView
            ?.getWindowVisibleDisplayFrame(displayRectangle)
        binding.root.rootView
            .minimumWidth = (displayRectangle.width() * 1f).roundToInt()
        dialog_doNotOrder.setContentView(binding.root)
        binding.textViewDescription.text =
            resources.getText(R.string.you_are_not_in_malaysia)
        binding.btnOk.setOnClickListener { _ -> dialog_doNotOrder.dismiss() }
        dialog_doNotOrder.show()
    }

    /**
     * Places is set up here, after onCreate, so the client exists before the adapter and the
     * item-click fetch use it.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // The Locale.ENGLISH argument makes Places return its results in English.
        Places.initialize(this, getString(R.string.map_key), Locale.ENGLISH)
        mPlacesClient = Places.createClient(this)
        (supportFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment?)!!
            .getMapAsync(this)
        // The adapter gets the same PlacesClient and LocationViewModel that this activity uses.
        placeAdapter =
            PlaceArrayAdapter(this, R.layout.layout_item_places, mPlacesClient, locationViewModel)
        binding.addressEditText.setAdapter(placeAdapter)
        binding.addressEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // count is the number of characters just inserted. Any deletion (count 0) shows
                // the search icon, and any insertion or replacement shows the close icon; typing
                // one letter gives count 1.
                if (count == 0) {
                    binding.clear.setImageDrawable(
                        AppCompatResources.getDrawable(
                            this@ShopByDeliveryMapActivity,
                            R.drawable.ic_search
                        )
                    )
                } else {
                    binding.clear.setImageDrawable(
                        AppCompatResources.getDrawable(
                            this@ShopByDeliveryMapActivity,
                            R.drawable.ic_baseline_close_24
                        )
                    )
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        // Picking a suggestion fills the field and moves the cursor to the end. It then hides the
        // keyboard and the confirm button, and starts a place fetch; the camera-idle listener
        // shows the button again once the camera settles on the fetched point.
        binding.addressEditText.onItemClickListener =
            AdapterView.OnItemClickListener { parent, _, position, _ ->
                val item = parent.getItemAtPosition(position) as PlaceDataModel
                try {
                    binding.addressEditText.setText(item.fullText)
                    binding.addressEditText.setSelection(binding.addressEditText.length())
                    hideKeyboard(binding.addressEditText)
                    binding.confirmButton.visibility = View.GONE
                    Timber.tag("TAG").d(item.fullText)
                    Timber.tag("auto_token_debug")
                        .d("ItemClick: %s", locationViewModel.autocompleteSessionToken.value.toString())
                    // The view model's current session token goes into the fetch request, tying
                    // the fetch to the suggestions that produced it.
                    getLatLongFromPlaces(item.placeId.toString(), locationViewModel.autocompleteSessionToken)
                } catch (ex: Exception) {
                }
            }

        // Marks a pending current-location request before the permission and GPS checks, so
        // whichever observer answers will act on it.
        binding.currentLocation.setOnClickListener { _ ->
            isUpdatingToCurrentLocation = true
            checkForLocation()
        }

        binding.addressEditText.setOnTouchListener { _, event ->
            isClicked = true
            // Returning false passes the touch on to the field, so focus and typing still work.
            false
        }

    }

    /**
     * Matched in onRequestPermissionsResult to recognise this activity's location request.
     */
    private val LOCATION_PERMISSION_REQUEST_CODE = 1

    /**
     * When GPS is on, zeroes the centre and observes locationData. When it is off, hands over to
     * GPSUtils.turnOnGPS. Each call with GPS on attaches another observer with this lifecycle
     * owner.
     */
    private fun checkForGPS() {
        val manager = this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val statusOfGPS = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (statusOfGPS) {
            // Zeroing makes the "latitude <= 0.0" checks in onResume and the receiver treat the
            // position as unresolved.
            mCurrentLatitude = 0.0
            mCurrentLongitude = 0.0
            locationViewModel.locationData.observe(
                this@ShopByDeliveryMapActivity
            ) { location ->
                if (location.latitude != 0.0) {
                    if (location.longitude == 0.0) {
                        return@observe
                    }
                    // Only the first usable fix after a request moves the camera; clearing the
                    // flag stops later emissions from dragging the map away from where the user
                    // has moved it.
                    if (isUpdatingToCurrentLocation) {
                        isUpdatingToCurrentLocation = false
                        runOnUiThread {
                            mCurrentLatitude = location.latitude
                            mCurrentLongitude = location.longitude
                            val latLng = LatLng(
                                mCurrentLatitude,
                                mCurrentLongitude
                            )
                            // If building the update throws NullPointerException, it falls back to
                            // an update centred on 0,0.
                            val cameraPosition = try {
                                CameraUpdateFactory.newLatLngZoom(latLng, 18f)
                            } catch (e: NullPointerException) {
                                e.printStackTrace()
                                CameraUpdateFactory.newLatLngZoom(LatLng(0.0, 0.0), 18f)
                            }
                            mGoogleMap?.animateCamera(cameraPosition)
                            // The marker is shown only once a real location has been applied.
                            binding.marker.visibility = View.VISIBLE
                        }
                    }
                }
            }
        } else {
            val gpsUtils = GPSUtils(this)
            gpsUtils.turnOnGPS()
        }
    }

    /**
     * Without fine-location permission, the system dialog is requested and the flow continues in
     * onRequestPermissionsResult; with permission it goes straight to checkForGPS.
     */
    private fun checkForLocation() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION
                ), LOCATION_PERMISSION_REQUEST_CODE
            )
        } else {
            checkForGPS()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // An empty result array, which happens when the request is interrupted, is treated as
            // a denial.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkForGPS()
            } else {
                // A denial that still allows a rationale sets the first-deny flag and continues to
                // checkForGPS anyway.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    PreferenceUtill.setFirstTimeDeny(this, true)
                    checkForGPS()
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    //second time deny
                    val isSecondTime: Boolean =
                        PreferenceUtill.getSecondTimeDeny(this@ShopByDeliveryMapActivity)!!
                    if (isSecondTime) {
                        showDialog()
                    } else {
                        checkForGPS()
                    }
                    PreferenceUtill.setSecondTimeDeny(this@ShopByDeliveryMapActivity, true)
                }
            }
        }
    }

    /**
     * The dialog cannot be cancelled. OK opens this app's details page in system settings, and
     * Cancel just closes it.
     */
    private fun showDialog() {
        val dialog_doNotOrder = Dialog(this)
        dialog_doNotOrder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog_doNotOrder.setCancelable(false)
        val binding: LocationPermissionDialogBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.location_permission_dialog,
                null,
                false
            )

        dialog_doNotOrder.setContentView(binding.root)

        binding.btnOk.setOnClickListener { _ ->
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The URI takes the form package:<packageName>, which the app details settings screen
            // needs to pick this app.
            val uri = Uri.fromParts("package", this.packageName, null)
            intent.data = uri
            startActivity(intent)
            dialog_doNotOrder.dismiss()
        }

        binding.btnCancel.setOnClickListener { _ ->
            dialog_doNotOrder.dismiss()
        }

        dialog_doNotOrder.show()
    }

    /**
     * runBlocking blocks the calling thread until the async block finishes. Only then is the
     * camera centred on latLong, with each coordinate falling back to the current centre when
     * latLong is null.
     */
    @Throws(InterruptedException::class)
    fun getLatLong(args: String) {
        runBlocking {
            try {
                val deferred = async(
                    block = ShopByDeliveryMapActivityGetLatLongOneClosure1x1(this@ShopByDeliveryMapActivity, args)
                )
                deferred.await()
                val latLng = LatLng(
                    latLong?.latitude ?: mCurrentLatitude,
                    latLong?.longitude ?: mCurrentLongitude
                )

                var cameraPosition = try {
                    CameraUpdateFactory.newLatLngZoom(latLng, 18f)
                }catch (e: NullPointerException){
                    e.printStackTrace()
                    CameraUpdateFactory.newLatLngZoom(LatLng(0.0, 0.0), 18f)
                }
                mGoogleMap?.animateCamera(cameraPosition)
            }catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    private fun getLatLongFromPlaces(
        place_id: String,
        autoComplete: MutableLiveData<AutocompleteSessionToken>
    ) {
        // Requests only the listed fields; the success listener reads just the name, coordinates,
        // types and address components.
        val fields: List<Place.Field> = listOf(
            Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG,
            Place.Field.ADDRESS, Place.Field.TYPES, Place.Field.ADDRESS_COMPONENTS
        )
        // Builds a new client on every call.
        val placesClient = Places.createClient(this)
        val request = FetchPlaceRequest.builder(place_id, fields)
            .setSessionToken(autoComplete.value)
            .build()
        Timber.tag("auto_token_debug")
            .d("FetchPlaceRequest: %s", autoComplete.value.toString())
        try {
            val fetchPlaceTask = placesClient.fetchPlace(request)
            // latLong becomes the place's coordinates. The building name is kept only when
            // isPlaceBuildingNameValid passes, and the zip code is the name of the first component
            // typed postal_code; for example, a components list with no postal_code entry gives
            // "".
            fetchPlaceTask.addOnSuccessListener { task: FetchPlaceResponse ->
                val place = task.place
                val placeType = task.place.types
                Timber.tag("PlaceTypes").i("PlaceType $placeType")
                latLong = place.latLng
                val isPlaceValid = isPlaceBuildingNameValid(task)
                placeBuildingName = if (isPlaceValid) {
                    task.place.name?.toString() ?: ""
                } else {
                    ""
                }
                placeZipCode =
                    task.place.addressComponents?.asList()?.firstOrNull {
                        it.types.contains("postal_code")
                    }?.name ?: ""

                Timber.tag("placeAPIResponse")
                    .i("placeAPIResponse: ${task.place.addressComponents?.asList()}")
                // A place with no coordinates leaves latLong null, so the camera falls back to the
                // current centre.
                val latLng = LatLng(
                    latLong?.latitude ?: mCurrentLatitude,
                    latLong?.longitude ?: mCurrentLongitude
                )
                var cameraPosition = try {
                    CameraUpdateFactory.newLatLngZoom(latLng, 18f)
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                    CameraUpdateFactory.newLatLngZoom(LatLng(0.0, 0.0), 18f)
                }
                mGoogleMap?.animateCamera(cameraPosition)

                // Ending a session with a fetch means the next round of suggestions needs a new
                // token; this is done on success and on failure.
                locationViewModel.autocompleteSessionToken.setValue(
                    AutocompleteSessionToken.newInstance()
                )
            }
                .addOnFailureListener { e: Exception ->
                    e.printStackTrace()

                    locationViewModel.autocompleteSessionToken.setValue(
                        AutocompleteSessionToken.newInstance()
                    )
                }
        } catch (e: Exception) {
            Timber.e("getLatLongFromPlaces Exception " + e.message)
            e.printStackTrace()
        }
    }

    /**
     * Observes device location only when no location was passed in. The observer is attached
     * before super.onResume runs.
     */
    override fun onResume() {
        try {
            if (latLongDeny == null) {
                locationViewModel.locationData.observe(
                    this
                ) { location ->
                    if (mCurrentLatitude <= 0.0) {
                        if (isFirstLoad) {
                            isFirstLoad = false
                            mCurrentLatitude = location.latitude
                            mCurrentLongitude = location.longitude
                            val latLng = LatLng(
                                mCurrentLatitude,
                                mCurrentLongitude
                            )
                            val cameraPosition = try {
                                CameraUpdateFactory.newLatLngZoom(latLng, 18f)
                            } catch (e: NullPointerException) {
                                e.printStackTrace()
                                CameraUpdateFactory.newLatLngZoom(LatLng(0.0, 0.0), 18f)
                            }
                            mGoogleMap?.animateCamera(cameraPosition)
                            binding.marker.visibility = View.VISIBLE
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onResume()
    }

    /**
     * Unlike checkForLocation, this never asks for permission: without permission, or with GPS
     * off, it only leaves the pending flag set, which the provider receiver can later act on.
     */
    private fun navigateToCurrentLocation() {
        isUpdatingToCurrentLocation = true
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED) {
        } else {
            val statusOfGPS: Boolean = (this.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
                .isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (statusOfGPS) {
                checkForGPS()
            }
        }
    }

    /**
     * Acts only on PROVIDERS_CHANGED_ACTION, and only while the first-change flag and a pending
     * current-location request are both true. Its fallback camera update uses the default
     * coordinates rather than 0,0.
     */
    private val mGpsSwitchStateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (LocationManager.PROVIDERS_CHANGED_ACTION == intent.action) {
                if (firstTimeBroadCastReceiverChanged && isUpdatingToCurrentLocation) {
                    try {
                        val statusOfGPS =
                            (getSystemService(Context.LOCATION_SERVICE) as LocationManager)
                                .isProviderEnabled(LocationManager.GPS_PROVIDER)
                        if (statusOfGPS) {
                            // Zeroed so the "latitude <= 0.0" check below accepts the first
                            // locationDataUpdate emission.
                            mCurrentLatitude = 0.0
                            mCurrentLongitude = 0.0
                            locationViewModel.locationDataUpdate.observe(this@ShopByDeliveryMapActivity) { location ->
                                    //move location to current location
                                    firstTimeBroadCastReceiverChanged = false
                                    if (mCurrentLatitude <= 0.0) {
                                        mCurrentLatitude =  location.latitude
                                        mCurrentLongitude = location.longitude
                                        val latLng = LatLng(
                                            mCurrentLatitude,
                                            mCurrentLongitude
                                        )
                                        val cameraPosition = try {
                                            CameraUpdateFactory.newLatLngZoom(latLng, 18f)
                                        } catch (e: NullPointerException) {
                                            e.printStackTrace()
                                            CameraUpdateFactory.newLatLngZoom(LatLng(4.3777, 114.0128), 18f)
                                        }
                                        mGoogleMap?.animateCamera(cameraPosition)
                                        binding.marker.visibility =
                                            View.VISIBLE
                                    }
                                }

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onStart() {
        // The filter also includes ACTION_PROVIDER_CHANGED, but onReceive acts only on
        // PROVIDERS_CHANGED_ACTION.
        val intentFilter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        intentFilter.addAction(Intent.ACTION_PROVIDER_CHANGED)
        /*For Android 13*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The overload with an export flag exists from API 33, and RECEIVER_NOT_EXPORTED
            // limits delivery to broadcasts from the system and this app.
            registerReceiver(
                mGpsSwitchStateReceiver,
                intentFilter,
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            // Registered before super.onStart; onStop unregisters it and ignores the error if it
            // was never registered.
            registerReceiver(mGpsSwitchStateReceiver, intentFilter)
        }
        super.onStart()
    }

    /**
     * Three start cases. A passed location zooms to it at 18 with the marker shown. No location
     * and no moveToCurrentLoc shows the default coordinates at the wider zoom 7, prefills the
     * search field and hides the marker and info window. moveToCurrentLoc without a passed
     * location leaves the camera for the location observers to move.
     */
    override fun onMapReady(map: GoogleMap) {
        mGoogleMap = map

        try {
            if (latLongDeny != null) {
                val latLng = LatLng(
                    mCurrentLatitude,
                    mCurrentLongitude
                )
                val cameraPosition = try {
                    CameraUpdateFactory.newLatLngZoom(latLng, 18f)
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                    CameraUpdateFactory.newLatLngZoom(LatLng(0.0, 0.0), 18f)
                }
                mGoogleMap?.animateCamera(cameraPosition)
                binding.marker.visibility = View.VISIBLE
            } else if (!moveToCurrentLoc) {
                val latLng = LatLng(
                    4.3777,
                    114.0128
                )
                binding.addressEditText.setText("Jalan Miri Bypass, 98000 Miri, Sarawak Miri Sarawak Malaysia")
                val cameraPosition = try {
                    CameraUpdateFactory.newLatLngZoom(latLng, 7f)
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                    CameraUpdateFactory.newLatLngZoom(LatLng(0.0, 0.0), 7f)
                }
                mGoogleMap?.animateCamera(cameraPosition)
                binding.marker.visibility = View.GONE
                binding.infoWindow.visibility = View.GONE
            }

            // Each idle makes the camera target the chosen point and shows the confirm button
            // again, so the button reflects the latest resting position.
            map.setOnCameraIdleListener {
                val centerLat = map.cameraPosition.target.latitude
                val centerLong = map.cameraPosition.target.longitude
                Timber.tag("centerLat").i(centerLat.toString())
                Timber.tag("centerLong").i(centerLong.toString())
                mCurrentLatitude = centerLat
                mCurrentLongitude = centerLong
                binding.confirmButton.visibility = View.VISIBLE
                try {
                    // The block runs on Dispatchers.Main with this activity.
                    lifecycleScope.launch(
                        Dispatchers.Main,
                        block = ShopByDeliveryMapActivityOnMapReadyClosure1x1(this@ShopByDeliveryMapActivity)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Any of the three listed move reasons resets isClicked.
     */
    override fun onCameraMoveStarted(reason: Int) {
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION || reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE ||
            reason == GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION
        ) {
            isClicked = false
        }
    }

    /**
     * Completion callback from the address sheets: returns RESULT_OK with an empty intent and
     * closes the screen.
     */
    override fun onClick() {
        val intent = Intent()
        setResult(RESULT_OK, intent)
        finish()
    }

    fun callSelfCollect(mLat: Double, mLong: Double, mAddress: String) {
        val selfCollectFrag =
            baseContext as? HomeActivity
        selfCollectFrag?.callSelfCollect(mLat, mLong, mAddress.toString())
        finish()
    }


    /**
     * Loads the customer's addresses and, on data, stores them in SavedPlacesSingleton before
     * returning RESULT_OK and finishing. The progress lambdas show "Loading..." and cancel it; the
     * last handler is ShopByDeliveryMapActivityGetSavedAddressClosure4.
     */
    fun getSavedAddress() {
        savedViewModel.getCustmerAddress().observe(
            this,
            ResourceObserver(this::class.java.simpleName,
                { progressDialog.dialog.cancel() },
                { progressDialog.show(this, "Loading...") },
                { result: GetCustomerAddressQuery.Data ->
                    SavedPlacesSingleton.savedDeliveryAddressData = result
                    val intent = Intent()
                    setResult(RESULT_OK, intent)
                    finish()
                },
                ShopByDeliveryMapActivityGetSavedAddressClosure4)
        )
    }

    companion object {
        const val FROM = "FROM"
        const val FROM_CART = "FROM_CART"
    }
}
