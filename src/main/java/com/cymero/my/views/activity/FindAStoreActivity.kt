/*
 * Shows stores on a map with a swipeable pager of store cards, lets the user move the search
 * centre by place search or device location, narrows stores by service filters, and then has the
 * user pick an order date and time that is saved to preferences before going home. Stores load
 * into listLocation. mMarkerArray shares its index order, and so do the integer snippets of store
 * markers. mPagerLocations maps each pager page back to a store. Camera idle, marker taps and
 * filter apply each rebuild the pager for a subset of stores. selectAStore starts the time flow:
 * saved store data, an ETA request, a store-status decision, then a date and time sheet or a
 * status popup.
 */
package com.cymero.my.views.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.cymero.my.R
import com.cymero.my.SelfCollectStorebyLatLongAllQuery
import com.cymero.my.databinding.DateTimeDialogBottomSheetBinding
import com.cymero.my.databinding.FindKfcFilterBinding
import com.cymero.my.databinding.FindStoreActivityBinding
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickFilterInterfaces
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.FirebaseEvent
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.TreasureCommonEvents
import com.cymero.my.utills.applyLightSystemBars
import com.cymero.my.viewmodals.CheckoutViewModal
import com.cymero.my.viewmodals.DeliveryAddressViewModel
import com.cymero.my.viewmodals.LocationViewModel
import com.cymero.my.viewmodals.ProductDetailPageViewModal
import com.cymero.my.viewmodals.SelfCollectViewModal
import com.cymero.my.views.adapter.FindAStorePagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.util.ArrayList
import android.content.res.ColorStateList
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.cymero.my.views.adapter.FindKfcFilterRecyclerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.libraries.places.api.Places
import com.cymero.my.modals.PlaceDataModel
import com.cymero.my.utills.GPSUtils
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.hideKeyboard
import com.cymero.my.utills.isGpsEnabled
import com.cymero.my.views.adapter.PlaceArrayAdapter
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.cymero.my.utills.Constants.BitmapFromVector
import com.cymero.my.utills.Constants.showHorizontalPreview
import android.content.Intent
import com.google.gson.Gson
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.modals.response.StoreInfoETAResponse
import com.cymero.my.utills.getDateInMalasiya
import com.cymero.my.utills.getStoreType
import com.cymero.my.utills.getTodayDateInMalasiya
import com.cymero.my.utills.releaseBillingPrefValue
import com.cymero.my.utills.releaseHomePrefValue
import org.json.JSONException
import com.cymero.my.modals.response.Data
import com.cymero.my.modals.response.EtaSlot
import com.cymero.my.utills.checkIfDateIsMoreThanThreeDays
import com.cymero.my.utills.isAdvanceOrderingOff
import com.cymero.my.utills.isDeliveryType
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.cymero.my.modals.response.Slot
import com.cymero.my.utills.addFifteenMinInDeliveryOpenTime
import com.cymero.my.utills.addFifteenMinInSelfCollectOpenTime
import com.cymero.my.utills.currentTimeSlotIsApplicable
import com.cymero.my.utills.getOperationHourForFirstTimeSlot
import com.cymero.my.utills.getTimeInPMAM
import com.cymero.my.utills.updateStoreOperationalHours
import java.util.Calendar
import com.cymero.my.GetTimeSlotQuery
import org.json.JSONObject
import android.app.Dialog
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.ViewDataBinding
import com.cymero.my.DeleteCartsMutation
import com.cymero.my.GetCartQuery
import com.cymero.my.databinding.BreakfastdeletedBinding
import com.cymero.my.utills.currentTimeIsLessThanCloseStoreTime
import com.cymero.my.utills.currentTimeisGreaterThan
import android.net.Uri
import com.cymero.my.databinding.BusyStorePopupMsgWithTimeLayoutBinding
import com.cymero.my.databinding.StorePopupMsgLayoutBinding
import com.cymero.my.utills.addOneMinuteToOpenRemark
import com.cymero.my.utills.checkDateIsSame
import com.cymero.my.utills.getSelfCollectDineinType
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import android.provider.Settings
import android.text.Html
import androidx.core.app.ActivityCompat
import androidx.core.text.HtmlCompat
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.cymero.my.databinding.CartPageDialogsBinding
import com.cymero.my.databinding.LocationPermissionDialogBinding
import com.cymero.my.databinding.MinOrderValueIncreaseTimeBinding
import com.cymero.my.utills.TreasureDataLogger

/**
 * Hilt injects the view models through the Hilt_FindAStoreActivity base named in the annotation.
 * The activity is also the map-ready callback, the filter adapter's click target through onClick
 * and the location dialog listener. Camera idle work is done by the lambda that onMapReady sets on
 * the map, not by the overridden onCameraIdle.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class FindAStoreActivity : Hilt_FindAStoreActivity(), OnMapReadyCallback, OnClickFilterInterfaces,
    LocationDialogInterfaces, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener,
    GoogleMap.OnCameraMoveCanceledListener {
    /**
     * Inflated in onCreate before any view is touched; every listener and sheet below reads it, so
     * none of them may run before onCreate has set it.
     */
    lateinit var binding: FindStoreActivityBinding
    /**
     * The single device-position marker, whose snippet is "current"; each new fix removes the old
     * one before adding the new one, and the tap handlers read that snippet to ignore it.
     */
    var currentLocationMarker: Marker? = null
    private var isPauseOccurred = false
    private var isClicked = false
    /**
     * Guards the one-time measurement of mViewPagerHeight in the pager's onPageSelected, so the
     * slide distance is taken from the first laid-out height and then kept.
     */
    private var isHeightSet = false
    /**
     * Set by a marker tap so that the page change the tap causes skips updateMarkerStatus;
     * onPageSelected clears it after one selection whenever markers exist.
     */
    private var isRestAdapter = false
    /**
     * Null until onMapReady. The location handlers use safe calls, so a fix that arrives before
     * the map only updates the coordinates and leaves the map untouched.
     */
    var mGoogleMap: GoogleMap? = null
    /**
     * listLocation index of the marker last enlarged in curbside or box mode; it is read to
     * restore that marker's small icon and to find its page in the list the pager shows.
     */
    private var mLastSelectedPosition = 0
    /**
     * Created in onCreate before requestCurrentLocation and the store load, both of which show it
     * straight away.
     */
    private lateinit var progressDialog: CustomProgressDialog
    /**
     * Registered in onCreate, because activity results must be registered before the activity
     * starts; its callback retries requestCurrentLocation when the user turns location on.
     */
    private lateinit var resolveLocationSettingsLauncher: ActivityResultLauncher<IntentSenderRequest>
    /**
     * Order mode read once in onCreate. Going by validateCart, "0" is delivery, "2" is dine-in and
     * other values are pickup. "0" makes the time sheets empty the cart instead of going straight
     * home.
     */
    private var isDelevery: String? = ""
    /**
     * Every store from the latest load. Its index order is shared with mMarkerArray and with the
     * integer snippets of store markers, which the tap handlers turn back into indices into this
     * list.
     */
    var listLocation: MutableList<SelfCollectStorebyLatLongAllQuery.Location?> = ArrayList()
    /**
     * Rebuilt by filterApply with the stores that pass filterDataLocaly, in listLocation order; it
     * is also the page list after a tap on an enabled marker in curbside or box mode.
     */
    private var mFilteredLocationAvailable: MutableList<SelfCollectStorebyLatLongAllQuery.Location?> = ArrayList()
    /**
     * The stores that fail the filter, rebuilt together with the list above; a tap on a disabled
     * marker in curbside or box mode pages through these.
     */
    private var mFilteredLocationNotAvailable: MutableList<SelfCollectStorebyLatLongAllQuery.Location?> = ArrayList()
    // The stores of the pager's pages, in page order: a page position indexes this list.
    private var mPagerLocations: List<SelfCollectStorebyLatLongAllQuery.Location?> = listLocation
    /**
     * Markers parallel to listLocation: filterApply recolours mMarkerArray[i] for listLocation[i],
     * so the two lists must be emptied and rebuilt together.
     */
    val mMarkerArray: MutableList<Marker> = ArrayList()
    /**
     * Search centre. It starts at these fixed coordinates and is replaced by a device fix or a
     * chosen place before each store reload; the busy-store popups also send it to
     * ChooseAStoreActivity.
     */
    internal var mCurrentLatitude = 4.3777
    internal var mCurrentLongitude = 114.0128
    /**
     * Shown in the search field at start and passed as state_name to ChooseAStoreActivity; no code
     * in the activity assigns it again.
     */
    private var mAddress = "1 Example Road, 00000 Sample Town, Example State"
    /**
     * The marker currently shown with a big icon; before another marker is enlarged, this one is
     * given a small icon again.
     */
    private var mSelectedMarker: Marker? = null
    /**
     * Replaced, never updated, on each pager rebuild, with a page count equal to the size of the
     * list handed in.
     */
    var pagerAdapter: FindAStorePagerAdapter? = null
    /**
     * How far the pager slides down when the map is tapped; it stays zero until the first page
     * selection measures it.
     */
    private var mViewPagerHeight = 0.0f
    val savedViewModel: DeliveryAddressViewModel by viewModels()
    private val viewModelCheckout: CheckoutViewModal by viewModels()
    val viewModel: SelfCollectViewModal by viewModels()
    private val viewModelProduct: ProductDetailPageViewModal by viewModels()
    private val locationViewModel: LocationViewModel by viewModels()
    private var isFirstTime = true
    /**
     * Display labels of the order dates, with "Today " before the first one. dateLiveOriginal
     * keeps the raw dates in the same order, so one index is valid in both lists.
     */
    val dateLive = ArrayList<String>()
    /**
     * Shared output of getTimeSlots and getTimeSlotsV2. Each call clears and refills this one list
     * and returns it, so any adapter built on an earlier result changes with it.
     */
    val timeLive = ArrayList<String>()
    val dateLiveOriginal = ArrayList<String>()
    /**
     * Request code matched in onRequestPermissionsResult to pick out the fine-location answer.
     */
    private val LOCATION_PERMISSION_REQUEST_CODE = 1
    /**
     * Created on first use, when the activity already has a context.
     */
    val fusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(this)
    }
    private var mLatLongObject: LatLng? = null
    /**
     * Inflated again for every date and time sheet; the spinner listeners and Continue buttons
     * read the latest one.
     */
    private lateinit var dateTimeSheetBinding: DateTimeDialogBottomSheetBinding
    /**
     * Assigned each time the filter sheet opens. onClick writes to it, so filter clicks are only
     * valid after a sheet has been opened at least once.
     */
    private lateinit var filterBinding: FindKfcFilterBinding

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Enabled from the start, so system back goes through callHomeScreen instead of simply
     * finishing the activity, unless onBackPressed returns a result to a waiting caller.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            callHomeScreen()
        }
    }


    /**
     * Logs the page-view event to analytics and to TreasureCommonEvents; onCreate calls it once,
     * after firebaseAnalytics has been set.
     */
    private fun findAStore() {
        firebaseAnalytics.logEvent(FirebaseEvent.findAStore) {}
        TreasureCommonEvents.pageViewEvent(this, "Find A KFC Page View")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draws the layout behind the system bars; on Android 15 and later applyLightSystemBars
        // then adjusts the bars for rootLayout.
        enableEdgeToEdge()
        binding = DataBindingUtil.setContentView(this, R.layout.find_store_activity)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            applyLightSystemBars(window, binding.rootLayout)
        }
        // Must be set before findAStore, which logs through it.
        firebaseAnalytics = Firebase.analytics
        findAStore()
        // The false argument sets the text without filtering, so the autocomplete list does not
        // drop down for the initial address.
        binding.addressEditText.setText(mAddress, false)
       progressDialog = CustomProgressDialog(this)
        isDelevery = PreferenceUtill.getDeliverySelfCollectSelectedData(this)
        // Lets the layout's LiveData bindings to viewModel follow this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
        binding.backMenu.setOnClickListener {
            callHomeScreen()
        }
        // Bound to this lifecycle, so while the activity is alive a back press reaches
        // onBackPressedCallback and goes to callHomeScreen.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        binding.filter.setOnClickListener {
            openFilterPopUpLayout()
        }
        if (intent != null) {
            // getStringExtra gives null when the extra is missing, and toString turns that into
            // the text "null", so FROM is not null after this; onBackPressed compares it with "1".
            Constants.FROM = intent.getStringExtra("type_to").toString()
        }

        resolveLocationSettingsLauncher =
            registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    Timber.i("resolveLocationSettingsLauncher Location services enabled by user!")
                    requestCurrentLocation()
                } else {
                    Timber.i("resolveLocationSettingsLauncher Location services not enabled.")
                }
            }
        // With the permission already granted, the fix is requested at once; otherwise location
        // waits for the current-location button, which asks for the permission first.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            requestCurrentLocation()
        }

        // Loads stores around the default centre; choosing a place later reloads them around that
        // place.
        getAllKfcLocation()
        // Wires the clear button and the pager's page listener, which stay for the whole activity.
        updateUI()
    }

    /**
     * Builds a new filter sheet on each open, with the labels in a fixed order and the saved
     * selection pre-checked. The adapter reports each check to onClick, which only saves the
     * selection and updates badges; the map changes only when Apply runs filterApply.
     */
    private fun openFilterPopUpLayout() {
        /*
         Filter button click
         */
        val mBottomSheetDialog = RoundedBottomSheetDialog(this)
        filterBinding = FindKfcFilterBinding.inflate(layoutInflater, null, false)
        // These labels are also the values kept in the selection and compared by filterDataLocaly,
        // so both places must produce identical strings.
        val masterList = listOf(
            getString(R.string.self_collect_cashier),
            getString(R.string.self_collect_pandu_ambil), getString(R.string.self_collect_smart_box),
            getString(R.string.dine_in_app), getString(R.string.delivery), getString(
                R.string.tweentyfour_hours),
            getString(R.string.drive_thru), getString(R.string.breakfast)
        )
        mBottomSheetDialog.setContentView(filterBinding.root)

        // A missing selection becomes a fresh empty list, so the adapter always starts from a
        // list.
        val adapter = FindKfcFilterRecyclerAdapter(
            masterList,
            viewModel.findKFCselectedValue.value ?: ArrayList(), this)

        // The sheet's badge shows how many filters are saved; with any selected, the main filter
        // icon switches to its numbered form.
        if (viewModel.findKFCselectedValue.value.isNullOrEmpty()) {

            filterBinding.filterCount.visibility = View.GONE

        } else {
            filterBinding.filterCount.visibility = View.VISIBLE
            filterBinding.filterCount.text = viewModel.findKFCselectedValue.value!!.size.toString()
            binding.filter.setImageResource(R.drawable.ic_filter_with_number)

        }
        filterBinding.filterRecyclerView.adapter = adapter

        // Apply recolours the markers and rebuilds the pager from the current selection, then
        // closes the sheet.
        filterBinding.buttonApply.setOnClickListener {
            filterApply()
            mBottomSheetDialog.dismiss()


        }
        // Clear empties the saved selection and every check mark and hides both badges, but the
        // markers keep their colours until Apply runs again.
        filterBinding.btnClear.setOnClickListener {
            viewModel.findKFCselectedValue.value = ArrayList()
            // The same adapter is attached again and told to redraw, so every row shows as
            // unchecked.
            filterBinding.filterRecyclerView.adapter = adapter
            adapter.clearAllCheckedItems()
            adapter.notifyDataSetChanged()
            binding.filterCountMain.visibility = View.GONE
            filterBinding.filterCount.visibility = View.GONE
            binding.filter.setImageResource(R.drawable.ic_filter)
            filterBinding.btnClear.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.note))


        }
        mBottomSheetDialog.show()


    }

    /**
     * Returns true when no filter is selected; otherwise true only if the store has "1" for every
     * selected service. Example: drive-thru and breakfast selected on a store with drivethru "1"
     * and is_breakfast "0" gives false. A null store fails any non-empty selection, since each
     * safe-call comparison with "1" is false.
     */
    private fun filterDataLocaly(location: SelfCollectStorebyLatLongAllQuery.Location?): Boolean {
        var isAvailable: Boolean = false
        if ((viewModel.findKFCselectedValue.value?.size ?: 0) > 0) {
            // A location is available only when it has every selected filter. The selection holds
            // the labels of the filter list, so each is matched against the same string.
            isAvailable = true
            viewModel.findKFCselectedValue.value?.forEach {
                if (it == getString(R.string.self_collect_pandu_ambil)) {

                    isAvailable = isAvailable && location?.coleslaw == "1"
                }
                if (it == getString(R.string.self_collect_cashier)) {

                    isAvailable = isAvailable && location?.is_selfcollect == "1"
                }
                if (it == getString(R.string.self_collect_smart_box)) {

                    isAvailable = isAvailable && location?.smartbox == "1"
                }
                if (it == getString(R.string.dine_in_app)) {
                    isAvailable = isAvailable && location?.dinein == "1"
                }

                if (it == getString(R.string.tweentyfour_hours)) {

                    // The store data tells no store open 24 hours, so none has this filter.
                    isAvailable = false
                }

                if (it == getString(R.string.drive_thru)) {
                    isAvailable = isAvailable && location?.drivethru == "1"

                }
                if (it == getString(R.string.delivery)) {
                    isAvailable = isAvailable && location?.is_delivery == "1"
                }
                if (it == getString(R.string.breakfast)) {
                    isAvailable = isAvailable && location?.is_breakfast == "1"
                }
            }
        } else {
            isAvailable = true

        }
        return isAvailable

    }

    /**
     * Splits listLocation into passing and failing stores, gives each marker the enabled or
     * disabled small icon, and rebuilds the pager over the passing stores only.
     */
    private fun filterApply() {
        mFilteredLocationAvailable.clear()
        mFilteredLocationNotAvailable.clear()

        for (i in listLocation.indices) {
            val location = listLocation[i]
            // If mMarkerArray is shorter than listLocation, for example before markers are built,
            // the index fails, the error is printed, and that store joins neither list.
            try {
                if (filterDataLocaly(location)) {
                    mMarkerArray[i].setIcon(
                        Constants.BitmapFromVector(
                            this, R.drawable.ic_locationkfc_for
                        )
                    )
                    mFilteredLocationAvailable.add(location)
                } else {
                    mMarkerArray[i].setIcon(
                        Constants.BitmapFromVector(
                            this, R.drawable.ic_disabled_kfc_small_marker
                        )
                    )
                    mFilteredLocationNotAvailable.add(location)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Rebuild the pager so its page count matches the available locations, for example 3 of 10
        // stores gives 3 pages. Its pages read these stores from the filter store, as "zoom".
        mPagerLocations = mFilteredLocationAvailable
        // Launches the FindAStoreActivityOnMapReadyClosure3x2 block with the passing stores, the
        // same call that the camera-idle and marker-tap paths make before they rebuild the pager.
        lifecycleScope.launch(block = FindAStoreActivityOnMapReadyClosure3x2(mFilteredLocationAvailable, this))
        pagerAdapter = FindAStorePagerAdapter(
            this,
            mFilteredLocationAvailable.size,
            viewModel.findKFCselectedValue.value ?: ArrayList(), "zoom")
        binding.viewPager.adapter = pagerAdapter
    }

    private fun updateUI() {

        binding.clear.setOnClickListener {
            // Only a non-empty field is cleared; clearing the text does not reload stores or move
            // the map.
            if(binding.addressEditText.text.length> 0) {
                binding.addressEditText.text.clear()
            }
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Each page change enlarges the marker of that page's store, unless a marker tap
            // caused the change.
            override fun onPageSelected(position: Int) {
                try {
                    if (!isHeightSet) {
                        // Measured at the first selection, when the pager has a height. Example: a
                        // 340 px pager gives 340 / 1.7 = 200.0 px of slide on a map tap.
                        mViewPagerHeight = (binding.viewPager.height / 1.7).toFloat()
                        isHeightSet = true
                    }
                    // The page's store is looked up in listLocation, whose order mMarkerArray
                    // shares. Any remaining exception is caught below, so a page change never
                    // crashes.
                    if (position <= mMarkerArray.size) {
                        if (!mMarkerArray.isEmpty()) {
                            // A marker tap has already set the icons itself, so the page change it
                            // causes is not turned into a second highlight.
                            if (!isRestAdapter) {
                                if (binding.curbside.isChecked) {
                                    updateMarkerStatus(mMarkerArray[listLocation.indexOf(mPagerLocations[position])])
                                } else {
                                    updateMarkerStatus(mMarkerArray[listLocation.indexOf(mPagerLocations[position])])
                                }
                            }
                            // Cleared whether or not the update ran, so only the first page change
                            // after a tap is skipped.
                            isRestAdapter = false
                        }
                    }
                } catch (e: Exception) {
                }
                super.onPageSelected(position)
            }
        })
    }

    /**
     * Observes the store load. The first lambda hides the loading dialog, the second shows it, the
     * third handles the data and the fourth shows the error text.
     */
    private fun getAllKfcLocation() {
        viewModel.getAllLocationKFCStore()
            .observe(this, ResourceObserver<SelfCollectStorebyLatLongAllQuery.Data?>(
                this@FindAStoreActivity.javaClass.simpleName,
                {
                    progressDialog.dialog.cancel()
                },
                {
                    progressDialog.show(this@FindAStoreActivity, "Loading...")
                },
                {
                    progressDialog.dialog.cancel()
                    // A Location at the current search centre is handed to the processing block,
                    // together with three AtomicReference holders for date, time and distance
                    // text.
                    val myLocationEntity = Location("")
                    myLocationEntity.latitude = mCurrentLatitude
                    myLocationEntity.longitude = mCurrentLongitude
                    // The old stores are dropped before the reply is processed, so the list never
                    // mixes two searches.
                    listLocation.clear()
                    // The pager rebuilt from this reply has a page for each store of listLocation.
                    mPagerLocations = listLocation
                    val date = AtomicReference<String?>("")
                    val time = AtomicReference<String?>("")
                    val distance = AtomicReference<String?>("")
                    // The success payload must not be null, or it!! throws before the block is
                    // launched.
                    lifecycleScope.launch(
                        block = FindAStoreActivityGetAllKfcLocationClosure3x1(
                            it!!, this@FindAStoreActivity, date, time, distance, myLocationEntity
                        )
                    )
                },
                {
                    progressDialog.dialog.cancel()
                    // On error the pager is emptied so that no cards from an earlier search stay
                    // on screen, and the message is shown as a toast.
                    binding.viewPager.adapter = null
                    Toast.makeText(this@FindAStoreActivity, it, Toast.LENGTH_LONG).show()
                }
            ))
    }

    /**
     * Empties mMarkerArray, then hands the store icon and a new LatLngBounds.Builder to
     * FindAStoreActivityCreateMarkerClosure1x1. withContext runs that block on Dispatchers.IO
     * inside a coroutine bound to this lifecycle.
     */
    internal fun createMarker() {
        val marker = BitmapDescriptorFactory.fromResource(R.drawable.kfc_store_track)
        mMarkerArray.clear()
        val latlongObj = LatLngBounds.Builder()
        lifecycleScope.launch {
            withContext(
                Dispatchers.IO,
                FindAStoreActivityCreateMarkerClosure1x1(this@FindAStoreActivity, marker, latlongObj)
            )
        }
    }

    /**
     * The map, the Places client and the search field are set up here, once onCreate has built the
     * layout.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Places must be initialised with the key before createClient; the English locale sets the
        // language of the results.
        Places.initialize(this, getString(R.string.map_key), Locale.ENGLISH)
        val placesClient = Places.createClient(this)

        // The layout must hold a SupportMapFragment with the id map; onMapReady follows
        // asynchronously.
        val fragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        fragment.getMapAsync(this)



        // Suggestions come from placesClient, and locationViewModel holds the session token that
        // getLatLongFromPlaces later sends with the details request.
        val adapter = PlaceArrayAdapter(this, R.layout.layout_item_places, placesClient!!, locationViewModel)

        binding.addressEditText.setAdapter(adapter)
        // Picking a suggestion fills the field, moves the cursor to the end and hides the
        // keyboard. It resets stores, markers and the selected marker before the place lookup
        // reloads stores around the place.
        binding.addressEditText.setOnItemClickListener { parent, _, position, _ ->
            val itemClick = parent.getItemAtPosition(position) as PlaceDataModel
            val addText = binding.addressEditText
            addText.setText(itemClick.fullText)
            addText.setSelection(binding.addressEditText.length())
            addText.hideKeyboard()
            listLocation.clear()
            mMarkerArray.clear()
            mSelectedMarker=null
            getLatLongFromPlaces(itemClick.placeId.toString(),locationViewModel.autocompleteSessionToken)
        }


        binding.currentLocation.setOnClickListener {
            checkForLocation()
        }

        // Returning false lets the touch reach the field as usual.
        binding.addressEditText.setOnTouchListener { _, _ ->
            isClicked = true
            false
        }

    }

    /**
     * Sets the centre to 0.0 so that the next location update counts as the first, clears the
     * pager and the selection, then moves the camera to that update. With GPS off it asks GPSUtils
     * to turn it on instead.
     */
    private fun updateCurrentLocation() {
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            binding.viewPager.adapter=null
            mSelectedMarker = null
            mCurrentLatitude=0.0
            mCurrentLongitude=0.0
            locationViewModel.locationDataUpdate.observe(this) {
                // Only the first update after the reset moves the camera and marker
                if (mCurrentLatitude <= 0.0) {
                    mCurrentLatitude = it.latitude
                    mCurrentLongitude = it.longitude
                    val cameraPosition = CameraUpdateFactory.newLatLngZoom(
                        LatLng(mCurrentLatitude, mCurrentLongitude),
                        13f
                    )
                    // The previous position marker is removed so that only one exists.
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
                        block = FindAStoreActivityUpdateCurrentLocationClosure1x1(this@FindAStoreActivity)
                    )
                }
            }
        } else {
            GPSUtils(this).turnOnGPS()
        }
    }

    /**
     * Requests a single device fix behind a loading dialog, with high accuracy when GPS is on and
     * balanced accuracy otherwise. A fix moves the camera to zoom 13, replaces the position marker
     * and launches FindAStoreActivityRequestCurrentLocationClosure1x1; a null fix skips all of
     * that.
     */
    @SuppressLint("MissingPermission")
    fun requestCurrentLocation() {
        val cancelTokenSource = CancellationTokenSource()
        progressDialog.show(this, "Loading location...")
        val locationTask = fusedLocationClient.getCurrentLocation(
            if (this.isGpsEnabled()) Priority.PRIORITY_HIGH_ACCURACY else Priority.PRIORITY_BALANCED_POWER_ACCURACY,
            cancelTokenSource.token
        )
        locationTask
            .addOnSuccessListener { location: Location? ->
                if (location != null) {
                    progressDialog.dialog.cancel()
                    Timber.i("requestCurrentLocation \\n Lat - ${location.latitude} \\n Long - ${location.longitude}")
                    // The fix becomes the search centre used by later store loads and by the
                    // store-choice button of the busy-store popups.
                    mCurrentLatitude = location.latitude
                    mCurrentLongitude = location.longitude
                    val cameraPosition = CameraUpdateFactory.newLatLngZoom(
                        LatLng(mCurrentLatitude, mCurrentLongitude),
                        13f
                    )
                    currentLocationMarker?.remove()
                    // The animation ends in a camera-idle event, and the idle handler set in
                    // onMapReady then rebuilds the pager for the stores in view.
                    mGoogleMap?.animateCamera(cameraPosition)

                    // The "current" snippet is what the tap handlers check to ignore this marker.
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
                // A failure only logs and hides the dialog; the centre and the map stay as they
                // were.
                Timber.i("Location Request Failed.")
                progressDialog.dialog.cancel()
            }
    }

    /**
     * Fetches ID, name, coordinates and address for the chosen place with the autocomplete session
     * token, then reloads stores around the place's coordinates.
     */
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
        Places.createClient(this).fetchPlace(fetchPlace).addOnSuccessListener {
            val latLng = it.place.latLng
            val handler = Handler(Looper.getMainLooper())
            // Map and store work is posted to the main looper; a place with no coordinates changes
            // nothing.
            handler.post {
                if (latLng != null) {
                    // clear removes every marker, the position marker included, before the reload
                    // builds new ones.
                    mGoogleMap?.clear()
                    mCurrentLatitude = latLng.latitude
                    mCurrentLongitude = latLng.longitude
                    getAllKfcLocation()
                }
            }

            // A details fetch ends an autocomplete session, so a new token is set for the next
            // search, after a failure as well.
            locationViewModel.autocompleteSessionToken.value =
                AutocompleteSessionToken.newInstance()
        }.addOnFailureListener {

            it.printStackTrace()
            locationViewModel.autocompleteSessionToken.value =
                AutocompleteSessionToken.newInstance()
        }

    }

    /**
     * Sets the marker-tap, map-tap and camera-idle listeners as soon as the map exists.
     */
    override fun onMapReady(map: GoogleMap) {
        this.mGoogleMap = map
        if (mGoogleMap != null) {
            // A store tap highlights its marker and pages to it. With curbside or box checked, the
            // tapped store's own flag picks the page list: flagged stores use
            // mFilteredLocationAvailable, the others mFilteredLocationNotAvailable. Cashier mode
            // pages through every store, and with nothing checked updateMarkerStatus handles the
            // tap.
            mGoogleMap!!.setOnMarkerClickListener { marker ->
                isRestAdapter = true
                // Slides the pager back up if a map tap had lowered it.
                binding.viewPager.animate().translationY(0f)
                if (binding.curbside.isChecked) {
                    if (!marker.snippet.equals("current")) {
                        // A marker without a snippet reads as index 0.
                        if (listLocation.get(marker.snippet?.toInt() ?: 0)?.curbside.equals(
                                "1"
                            )
                        ) {
                            // The old selection gets back the small icon that matches its own
                            // curbside flag, enabled or disabled.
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
                            mSelectedMarker = marker
                            // The index is taken from the same listLocation that picked the icon;
                            // updateAdapterOnMarkerSelect finds its page in
                            // mFilteredLocationAvailable.
                            mLastSelectedPosition = marker.snippet!!.toInt()
                            // The enabled big icon marks the new selection.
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
                            mSelectedMarker = marker
                            // A tapped store without curbside gets the disabled big icon and pages
                            // through the failing stores.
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
                        // Same as the curbside branch, with the smartbox flag deciding the icons
                        // and the page list.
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
                    // Cashier mode leaves mLastSelectedPosition and the icons alone; the pager
                    // opens at the tapped store.
                    if (!marker.snippet.equals("current")) {
                        updateAdapterOnMarkerSelect(
                            listLocation,
                            marker.snippet!!.toInt(),
                            "1"
                        )
                    }
                } else {
                    updateMarkerStatus(marker)
                }
                // Returning false lets the map also carry out its default marker-tap behaviour,
                // such as centring on the marker.
                false
            }
            // A map tap slides the pager down by mViewPagerHeight, then sets the same page again
            // 300 ms later.
            mGoogleMap!!.setOnMapClickListener {
                val mLastPosition = binding.viewPager.currentItem
                binding.viewPager.animate().translationY(mViewPagerHeight)
                Handler().postDelayed({ binding.viewPager.currentItem = mLastPosition }, 300)
            }
            mGoogleMap!!.setOnCameraIdleListener {
                // Collects the stores whose coordinates fall in the visible region, in
                // listLocation order; a missing store, lat or long counts as 0.0. Example: 7 of 50
                // stores in view give a 7-page pager.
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
                lifecycleScope.launch(
                    block = FindAStoreActivityOnMapReadyClosure3x2(markerVisible, this@FindAStoreActivity)
                )
                // Pages now map to the visible stores, so the page-to-marker lookups follow what
                // is on screen.
                mPagerLocations = markerVisible
                pagerAdapter = FindAStorePagerAdapter(
                    this@FindAStoreActivity,
                    markerVisible.size,
                    viewModel.findKFCselectedValue.value ?: ArrayList(), "zoom"
                )
                // Called with 80, 80 and 0 before the new adapter is attached.
                Constants.showHorizontalPreview(binding.viewPager, 80, 80, 0)
                binding.viewPager.adapter = pagerAdapter
            }
        }
    }

    /**
     * Rebuilds the pager over mList and then pages to the store at listLocation index
     * mLastSelectedPosition; this parameter shadows the field of the same name.
     */
    private fun updateAdapterOnMarkerSelect(
        mList: MutableList<SelfCollectStorebyLatLongAllQuery.Location?>,
        mLastSelectedPosition: Int,
        filterTypeCurbside: String
    ) {
        // As on the camera-idle path, a selection the view model has not set yet passes as empty,
        // and the pages read mList's stores from the filter store.
        mPagerLocations = mList
        // Launches the same block that filterApply uses, with the new page list.
        lifecycleScope.launch(block = FindAStoreActivityOnMapReadyClosure3x2(mList, this@FindAStoreActivity))
        pagerAdapter = FindAStorePagerAdapter(
            this@FindAStoreActivity,
            mList.size,
            viewModel.findKFCselectedValue.value ?: ArrayList(), "zoom"
        )
        binding.viewPager.adapter = pagerAdapter
        // The position is set 100 ms after the new adapter is attached, so that the pager has
        // taken the adapter before it scrolls; mLastSelectedPosition indexes listLocation, so the
        // page is that store's place in mList.
        Handler().postDelayed({ binding.viewPager.currentItem = mList.indexOf(listLocation[mLastSelectedPosition]) }, 100)
    }

    // Highlights the tapped store marker (disabled icons when it lacks the checked service) and shows its page
    private fun updateMarkerStatus(marker : Marker){
        // The position marker is ignored; the comparison is exact and case-sensitive.
        if(!marker.snippet.equals("current",ignoreCase = false)){
                if(binding.curbside.isChecked){
                    // In curbside mode the tapped store's flag picks enabled or disabled icons,
                    // and the previous marker gets the small icon of the same kind as the new one,
                    // whatever its own flag.
                    if(listLocation.get(Integer.parseInt(marker.snippet!!))?.curbside.equals("1",false)) {
                        if (mSelectedMarker!=null)  mSelectedMarker!!.setIcon(BitmapFromVector(this@FindAStoreActivity,R.drawable.ic_locationkfc_for))
                        mSelectedMarker = marker
                        mSelectedMarker!!.setIcon(BitmapFromVector(this@FindAStoreActivity,R.drawable.ic_locationkfc_for_new))
                    }else {
                        if (mSelectedMarker!=null)  mSelectedMarker!!.setIcon(BitmapFromVector(this@FindAStoreActivity,R.drawable.ic_disabled_kfc_small_marker))
                        mSelectedMarker = marker
                        mSelectedMarker!!.setIcon(BitmapFromVector(this@FindAStoreActivity,R.drawable.ic_disabled_kfc_big_marker))
                    }
                }else if(binding.box.isChecked){
                    // Box mode does the same with the smartbox flag.
                    if(listLocation.get(Integer.parseInt(marker.snippet!!))?.smartbox.equals("1",false)) {
                        if (mSelectedMarker!=null)   mSelectedMarker!!.setIcon(BitmapFromVector(this@FindAStoreActivity,R.drawable.ic_locationkfc_for))
                        mSelectedMarker = marker
                        mSelectedMarker!!.setIcon(BitmapFromVector(this@FindAStoreActivity,R.drawable.ic_locationkfc_for_new))
                    }else {
                        if (mSelectedMarker!=null)  mSelectedMarker!!.setIcon(BitmapFromVector(this@FindAStoreActivity,R.drawable.ic_disabled_kfc_small_marker))
                        mSelectedMarker = marker
                        mSelectedMarker!!.setIcon(BitmapFromVector(this@FindAStoreActivity,R.drawable.ic_disabled_kfc_big_marker))
                    }
                }else {
                    if (mSelectedMarker!=null)   mSelectedMarker!!.setIcon(BitmapFromVector(this@FindAStoreActivity,R.drawable.ic_locationkfc_for))
                    mSelectedMarker = marker
                    mSelectedMarker!!.setIcon(BitmapFromVector(this@FindAStoreActivity,R.drawable.ic_locationkfc_for_new))
                    // Example: snippet "4" while mPagerLocations holds listLocation stores 2, 4
                    // and 9 gives page 1.
                    binding.viewPager.currentItem = marker.snippet?.let { mPagerLocations.indexOf(listLocation[Integer.parseInt(it)]) } ?: 0
                }
                // Sets the page again from the snippet on every branch. Inside a service filter,
                // it is this line that moves the page to the tapped store, the page of that store
                // among the pager's stores.
                binding.viewPager.currentItem = mPagerLocations.indexOf(listLocation[Integer.parseInt(marker.getSnippet()!!)])
                // Brings the pager back into view on every branch.
                binding.viewPager.animate().translationY(0f)
          }
    }

    /**
     * Starts the date and time flow for the store saved in preferences.
     */
    fun selectAStore() {
        openDateTimeDialog()
    }

    override fun onBackPressed() {
        // FROM equal to "1" marks a caller that is waiting for a result. RESULT_OK is set before
        // finishing, and the default back handling (home, clearing the task) is then skipped, so
        // the caller gets it.
        if(Constants.FROM !=null) {
            // FROM is set in onCreate; with the extra absent it holds "null", so only an explicit
            // "1" returns a result.
            if(Constants.FROM.equals("1")) {
                val returnIntent = Intent()
                setResult(RESULT_OK,returnIntent)
                finish()
                return
            }
        }
        // super passes the press to the back dispatcher, where onBackPressedCallback sends the
        // user home.
        super.onBackPressed()
    }

    /**
     * Called by the filter adapter with its full current selection. A copy is stored, so later
     * edits to the adapter's list do not change the view model's. Only the badges and the clear
     * button's tint change here; the map changes on Apply.
     */
    override fun onClick(position: Int, selectedValueLocal: ArrayList<String>) {
        viewModel.findKFCselectedValue.value = ArrayList<String?>(selectedValueLocal)
        if (selectedValueLocal.size >0) {
            // Both badges show the count, for example 3 after three checks, and the clear button
            // takes the red colour.
            binding.filterCountMain.visibility = View.VISIBLE
            filterBinding.filterCount.visibility = View.VISIBLE
            binding.filterCountMain.text = selectedValueLocal.size.toString()
            filterBinding.filterCount.text = selectedValueLocal.size.toString()
            binding.filter.setImageResource(R.drawable.ic_filter_with_number)
            val color1 = ContextCompat.getColor(this, R.color.red)
            filterBinding.btnClear.backgroundTintList = ColorStateList.valueOf(color1)
        } else {
            binding.filter.setImageResource(R.drawable.ic_filter)
            binding.filterCountMain.visibility = View.GONE
            filterBinding.filterCount.visibility = View.GONE
            val color1 = ContextCompat.getColor(this, R.color.note)
            filterBinding.btnClear.backgroundTintList = ColorStateList.valueOf(color1)
        }
    }

    // Picks the store id from the saved delivery or self-collect data and loads its time slots
    private fun openDateTimeDialog()
    {
        var deliveryOpen = ""
        var deliveryClose = ""
        var storeCmgId = ""
        // callDateTimeV2 appends to these lists, so they are emptied first to keep out dates from
        // an earlier run.
        dateLive.clear()
        dateLiveOriginal.clear()
        when {
            // Delivery ("0") takes the first saved delivery location.
            PreferenceUtill.getDeliverySelfCollectSelectedData(this).equals("0", false) -> {
                val getListDataDelivery: GetStoreByLatLongQuery.Data?
                val gson = Gson()
                getListDataDelivery = gson!!.fromJson(
                    PreferenceUtill.getLocationData(this),
                    GetStoreByLatLongQuery.Data::class.java
                )
                if (getListDataDelivery != null) {
                    storeCmgId =getListDataDelivery.deliveryLocation?.locations?.get(0)?.storeCmgId ?: ""
                    deliveryOpen =getListDataDelivery.deliveryLocation?.locations?.get(0)?.delivery_open.toString()
                    deliveryClose =getListDataDelivery.deliveryLocation?.locations?.get(0)?.delivery_close.toString()
                }
            }
            // Pickup and dine-in ("1" or "2") take the saved store record; with no record the id
            // stays empty.
            PreferenceUtill.getDeliverySelfCollectSelectedData(this).equals("1", false) || PreferenceUtill.getDeliverySelfCollectSelectedData(this).equals("2", false) -> {
                val gson = Gson()
                val getListDataSelfCollect = gson!!.fromJson(
                    PreferenceUtill.getSelectedStoreData(this),
                    GetSavedAddressQuery.AllAddress::class.java
                )
                if (getListDataSelfCollect != null) {
                    storeCmgId = getListDataSelfCollect.storeCmgId.toString()
                    deliveryOpen = getListDataSelfCollect.selfcollect_open.toString()
                    deliveryClose = getListDataSelfCollect.selfcollect_close.toString()
                }
            }
        }
        // Only the store id is passed on.
        getStoreInfoETATimeSlotsCall(storeCmgId)
    }

    /**
     * Gathers the coordinates, rider type and polygon of the saved delivery location or store and
     * requests its ETA and time slots.
     */
    private fun getStoreInfoETATimeSlotsCall(storeID:String) {
        var storeType = ""
        var lat = ""
        var long = ""
        var riderType = ""
        var polygon = ""

        // Any failure while reading the saved data, including a null coordinate hit by !!, is
        // printed and leaves the rest of the values as empty strings.
        try {
            val getSelectedsAddress = PreferenceUtill.getLocationData(this)
            if (PreferenceUtill.getDeliverySelfCollectSelectedData(this@FindAStoreActivity) == "0") {
                if (!getSelectedsAddress.isNullOrBlank()) {
                    val selectedLocationRecord = Gson().fromJson(getSelectedsAddress, GetStoreByLatLongQuery.Data::class.java)
                    val deliveryLocation = selectedLocationRecord.deliveryLocation?.locations?.get(0)

                    lat = deliveryLocation?.lat!!.toString()
                    long = deliveryLocation!!.long!!.toString()
                    riderType = deliveryLocation.riderType ?: ""
                    polygon = deliveryLocation.polygon ?: ""

                }
            } else {
                // A null field in the saved store record becomes the text "null" through toString.
                val selectedLocationRecord: GetSavedAddressQuery.AllAddress? = Gson().fromJson(PreferenceUtill.getSelectedStoreData(this@FindAStoreActivity), GetSavedAddressQuery.AllAddress::class.java)
                if (selectedLocationRecord != null) {
                    riderType = selectedLocationRecord.riderType.toString()
                    lat = selectedLocationRecord.lat.toString()
                    long = selectedLocationRecord.long.toString()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The rider type is mapped by getStoreType before the request.
        storeType = getStoreType(riderType)
        // The polygon value is sent as the last argument, falling back to "kfc" when it is empty
        if (polygon.isEmpty()) polygon = "kfc"
        // The arguments are store type, an empty second value, latitude, longitude, store id and
        // polygon.
        val response = savedViewModel.getStoreInfoETATimeSlots(storeType, "", lat, long, storeID, polygon)
        response.observe(this, ResourceObserver(javaClass.simpleName,
            {
                progressDialog.dialog.cancel()
            },
            {
                progressDialog.show(this@FindAStoreActivity, "Loading...")
            },
            {
                // Self-collect with no available slots shows the store status popup instead
                if (PreferenceUtill.getDeliverySelfCollectSelectedData(this@FindAStoreActivity) == "2" && it.data.eta.etaSlots.isEmpty()) {
                    openPopWithStoreStatusMsg(false)
                } else {
                    onETACallSuccess(it)
                }
                // Both release calls run after either branch, popup or time sheet.
                releaseBillingPrefValue(this@FindAStoreActivity)
                releaseHomePrefValue(this@FindAStoreActivity)
            },
            {
                Toast.makeText(this, "Something went wrong! Please try again.", Toast.LENGTH_SHORT).show()
            }
        ))
    }

    /**
     * Only a JSONException from callDateTimeV2 is caught and printed; any other exception
     * propagates.
     */
    private fun onETACallSuccess(it: StoreInfoETAResponse) {
        try {
            callDateTimeV2(it)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the date labels from the ETA slots, publishes labels and slots to savedViewModel, and
     * passes on to the status check. Example: three slots give "Today " plus the first formatted
     * date, then two formatted dates, and three raw dates in dateLiveOriginal.
     */
    private fun callDateTimeV2(resp: StoreInfoETAResponse) {
        val response = resp.data

        for (i in response.eta.etaSlots.indices) {
            dateLiveOriginal.add(response.eta.etaSlots[i].date.toString())

            if (i == 0) {
                dateLive.add("Today " + getTodayDateInMalasiya(response.eta.etaSlots[i].date.toString()))
            } else {
                dateLive.add(getDateInMalasiya(response.eta.etaSlots[i].date.toString()))
            }
        }
        // The view model now holds this same list object, so the clear in openDateTimeDialog also
        // empties what it holds.
        savedViewModel.dateLive.value = dateLive

        savedViewModel.timeSlotsV2.value = response.eta.etaSlots

        // The same labels and slots go to the status check, which opens the time sheet with them
        // or shows a popup.
        getStoreDeliveryTimeV2(resp, dateLive, response.eta.etaSlots)
    }

    /**
     * Reads the store status from the ETA response and either shows the available
     * times or one of the store-status popups, saving the ETA values on the way.
     */
    private fun getStoreDeliveryTimeV2(
        response: StoreInfoETAResponse,
        dateLive: ArrayList<String>,
        timeSlots: List<EtaSlot>
    ) {

        val storeStatus = response.data.storeStatus
        // A rider type matching this literal in any case is handled here, and every path of this
        // block returns; other rider types go to the block after it.
        if (storeStatus.ryderType.equals("kfc", ignoreCase = true)) {
            // These statuses mean normal ordering, so the time sheet opens.
            val disableStatuses = listOf(
                "30 Minutes",
                "45 Minutes",
                "60 Minutes"
            )
            try {
                // The reply's rider type is saved before any branch runs.
                PreferenceUtill.setRyderType(
                    this@FindAStoreActivity,
                    storeStatus.ryderType
                )
                if (disableStatuses.contains(storeStatus.storeStatus)) {
                    showAvailableTimeV2(response.data, timeSlots)
                } else if (storeStatus.storeStatus == getString(R.string.store_status_stop_delivery)) {

                    val openRemarks = storeStatus.openRemark
                    if (isAdvanceOrderingOff(response.data)) {
                        openPopWithStoreStatusMsg(
                            PreferenceUtill.getDeliverySelfCollectSelectedData(
                                this@FindAStoreActivity
                            ) == "0"
                        )
                        return
                    }

                    if (openRemarks.isNullOrEmpty()) { // Date Not Populated
                        // Called with no remark, the popup's default "" makes it fall back to the
                        // plain status popup.
                        openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                            response,
                            PreferenceUtill.getDeliverySelfCollectSelectedData(
                                this@FindAStoreActivity
                            ) == "0",
                            true
                        )
                    } else {
                        // For delivery with a remark, delTimeGreaterOpenRemark decides between the
                        // time sheet and the reopening popup; pickup and dine-in go straight to
                        // the time sheet.
                        if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
                            if (Constants.delTimeGreaterOpenRemark(this, openRemarks)) {
                                showAvailableTimeV2(response.data, timeSlots)
                            } else {
                                openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                    response,
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(
                                        this@FindAStoreActivity
                                    ) == "0",
                                    true,
                                    openRemarks
                                )
                            }
                        } else {
                            showAvailableTimeV2(response.data, timeSlots)
                        }
                    }
                } else if (storeStatus.storeStatus == getString(R.string.store_status_stop_all)) {

                    val openRemarks = storeStatus.openRemark
                    if (isAdvanceOrderingOff(response.data)) {
                        openPopWithStoreStatusMsg(
                            PreferenceUtill.getDeliverySelfCollectSelectedData(
                                this@FindAStoreActivity
                            ) == "0"
                        )
                        return
                    }

                    if (openRemarks.isNullOrEmpty()) { // Date Not Populated
                        openPopWithStoreStatusMsg(
                            PreferenceUtill.getDeliverySelfCollectSelectedData(
                                this@FindAStoreActivity
                            ) == "0"
                        )
                    } else { // Populated check 3 days
                        // Example: a remark "D T" splits into "D" and "T", and only "D" is checked
                        // here.
                        val date = openRemarks.split("\\s".toRegex())
                        if (checkIfDateIsMoreThanThreeDays(date[0])) { // 3 days more
                            openPopWithStoreStatusMsg(
                                PreferenceUtill.getDeliverySelfCollectSelectedData(
                                    this@FindAStoreActivity
                                ) == "0"
                            )
                        } else {
                            // Within three days the reopening popup opens with isBusy false, so it
                            // shows the closed text for delivery and the choose-when text
                            // otherwise.
                            openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                response,
                                PreferenceUtill.getDeliverySelfCollectSelectedData(
                                    this@FindAStoreActivity
                                ) == "0",
                                false,
                                openRemarks
                            )
                        }
                    }
                } else openPopWithStoreStatusMsg(
                    PreferenceUtill.getDeliverySelfCollectSelectedData(
                        this@FindAStoreActivity
                    ) == "0"
                )
                // Returning here keeps the handling of other rider types below from running.
                return
            } catch (e: JSONException) {
                try {
                    Toast.makeText(
                        this@FindAStoreActivity,
                        response.message,
                        Toast.LENGTH_SHORT
                    ).show()
                } catch (ex: JSONException) {
                    Toast.makeText(
                        this@FindAStoreActivity,
                        response.message.toString(),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                return
            }
        }
        // Rider types other than the literal above arrive here.
        var openRemarks: String?
        try {
            PreferenceUtill.setRyderType(
                this@FindAStoreActivity,
                storeStatus.ryderType
            )
            if (storeStatus.ryderType == "KFC") {
                val disableStatuses = listOf(
                    "30 Minutes",
                    "45 Minutes",
                    "60 Minutes"
                )
                if (disableStatuses.contains(storeStatus.storeStatus)) {
                    showAvailableTimeV2(response.data, timeSlots)
                } else if (storeStatus.storeStatus == getString(R.string.store_status_stop_delivery)) {
                    openRemarks = storeStatus.openRemark
                    if (isAdvanceOrderingOff(response.data)) {
                        openPopWithStoreStatusMsg(
                            PreferenceUtill.getDeliverySelfCollectSelectedData(
                                this
                            ) == "0"
                        )
                        return
                    }
                    if (openRemarks.isNullOrEmpty()) { // Date Not Populated
                        openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                            response,
                            PreferenceUtill.getDeliverySelfCollectSelectedData(
                                this@FindAStoreActivity
                            ) == "0", true
                        )
                    } else {
                        if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
                            if (Constants.delTimeGreaterOpenRemark(this, openRemarks)) {
                                showAvailableTimeV2(response.data, timeSlots)
                            } else {
                                openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                    response,
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(
                                        this@FindAStoreActivity
                                    ) == "0",
                                    true,
                                    openRemarks
                                )
                            }
                        } else {
                            showAvailableTimeV2(response.data, timeSlots)
                        }
                    }
                } else if (storeStatus.storeStatus == getString(R.string.store_status_stop_all)) {
                    openRemarks = storeStatus.openRemark
                    if (isAdvanceOrderingOff(response.data)) {
                        openPopWithStoreStatusMsg(
                            PreferenceUtill.getDeliverySelfCollectSelectedData(
                                this
                            ) == "0"
                        )
                        return
                    }
                    if (openRemarks.isNullOrEmpty()) { // Date Not Populated
                        openPopWithStoreStatusMsg(
                            PreferenceUtill.getDeliverySelfCollectSelectedData(
                                this@FindAStoreActivity
                            ) == "0"
                        )
                    } else { // Populated check 3 days
                        val date = openRemarks.split("\\s".toRegex())
                        if (checkIfDateIsMoreThanThreeDays(date[0])) { // 3 days more
                            openPopWithStoreStatusMsg(
                                PreferenceUtill.getDeliverySelfCollectSelectedData(
                                    this@FindAStoreActivity
                                ) == "0"
                            )
                        } else {
                            if (Constants.delTimeGreaterOpenRemark(this, openRemarks)) {
                                showAvailableTimeV2(response.data, timeSlots)
                            } else {
                                openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                    response,
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(
                                        this@FindAStoreActivity
                                    ) == "0",
                                    false,
                                    openRemarks
                                )
                            }
                        }
                    }
                } else openPopWithStoreStatusMsg(
                    PreferenceUtill.getDeliverySelfCollectSelectedData(
                        this
                    ) == "0"
                )
            } else {
                // When ExpectedPickUpTime is the text "null" or the delivery time is empty,
                // delivery compares the current time with the remark. Pickup and dine-in open the
                // time sheet only when the reason contains "usy" or "ider", as "Store busy" does;
                // any other reason shows nothing.
                if (storeStatus.expectedPickUpTime == "null" || storeStatus.expectedDeliveryTime == "") {
                    openRemarks = storeStatus.openRemark
                    if (isDeliveryType(this@FindAStoreActivity)) {
                        if (Constants.delTimeGreaterOpenRemark(this, openRemarks)) {
                            showAvailableTimeV2(response.data, timeSlots)
                        } else {
                            openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                response,
                                PreferenceUtill.getDeliverySelfCollectSelectedData(
                                    this@FindAStoreActivity
                                ) == "0", true,
                                openRemarks
                            )
                        }
                    } else if (storeStatus.reason.contains("usy")
                        || storeStatus.reason.contains("ider")
                    ) {
                        showAvailableTimeV2(response.data, timeSlots)
                    }
                } else {
                    // Otherwise the stop statuses are handled as in the first block.
                    if (storeStatus.storeStatus == getString(R.string.store_status_stop_delivery)) {
                        openRemarks = storeStatus.openRemark
                        if (isAdvanceOrderingOff(response.data)) {
                            openPopWithStoreStatusMsg(
                                PreferenceUtill.getDeliverySelfCollectSelectedData(
                                    this
                                ) == "0"
                            )
                            return
                        }
                        if (openRemarks.isNullOrEmpty()) { // Date Not Populated
                            openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                response,
                                PreferenceUtill.getDeliverySelfCollectSelectedData(
                                    this@FindAStoreActivity
                                ) == "0", true
                            )
                        } else {
                            if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
                                if (Constants.delTimeGreaterOpenRemark(this, openRemarks)) {
                                    showAvailableTimeV2(response.data, timeSlots)
                                } else {
                                    openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                        response,
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            this@FindAStoreActivity
                                        ) == "0",
                                        true,
                                        openRemarks
                                    )
                                }
                            } else {
                                showAvailableTimeV2(response.data, timeSlots)
                            }
                        }
                    } else if (storeStatus.storeStatus == getString(R.string.store_status_stop_all)) {
                        openRemarks = storeStatus.openRemark
                        if (isAdvanceOrderingOff(response.data)) {
                            openPopWithStoreStatusMsg(
                                PreferenceUtill.getDeliverySelfCollectSelectedData(
                                    this@FindAStoreActivity
                                ) == "0"
                            )
                            return
                        }
                        if (openRemarks.isNullOrEmpty()) { // Date Not Populated
                            openPopWithStoreStatusMsg(
                                PreferenceUtill.getDeliverySelfCollectSelectedData(
                                    this@FindAStoreActivity
                                ) == "0"
                            )
                        } else { // Populated check 3 days
                            val date = openRemarks.split("\\s".toRegex())
                            if (checkIfDateIsMoreThanThreeDays(date[0])) { // 3 days more
                                openPopWithStoreStatusMsg(
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(
                                        this@FindAStoreActivity
                                    ) == "0"
                                )
                            } else {
                                if (Constants.delTimeGreaterOpenRemark(this, openRemarks)) {
                                    showAvailableTimeV2(response.data, timeSlots)
                                } else {
                                    openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                        response,
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            this@FindAStoreActivity
                                        ) == "0",
                                        false,
                                        openRemarks
                                    )
                                }
                            }
                        }
                    } else {
                        // Any other status saves the ETA range, for example eta "30" and etaMax
                        // "45" as "30-45", and opens the time sheet.
                        try {
                            val etaMin = storeStatus.eta
                            val etaMax = storeStatus.etaMax
                            val dateLive = "$etaMin-$etaMax"
                            PreferenceUtill.setEtaMin(this@FindAStoreActivity, etaMin)
                            PreferenceUtill.setEtaMax(this@FindAStoreActivity, etaMax)
                            PreferenceUtill.setCMGStoreStatus(
                                this@FindAStoreActivity,
                                dateLive
                            )
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                        // dateLive here is the method's label list, because the range string above
                        // only exists inside the try.
                        updateTimeLiveV2(response.data, dateLive, timeSlots)
                    }
                }
            }
            return
        } catch (e: JSONException) {
        }
        // Only reached when the store status could not be read
        try {
            // The dialog is hidden and the time sheet opens with whatever slots there are.
            progressDialog.dialog.cancel()
            updateTimeLiveV2(response.data, dateLive, timeSlots)
        } catch (e: JSONException) {
            Toast.makeText(this@FindAStoreActivity, response.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Saves the ETA range to preferences, then opens the time sheet.
     */
    private fun showAvailableTimeV2(responseData: Data, timeSlots: List<EtaSlot>) {
        try {
            val etaMin = responseData.storeStatus.eta
            val etaMax = responseData.storeStatus.etaMax
            // This string lives only inside the try, so the call below passes the activity's
            // dateLive list, not the range.
            val dateLive = "$etaMin-$etaMax"
            PreferenceUtill.setEtaMin(this, etaMin)
            PreferenceUtill.setEtaMax(this, etaMax)
            PreferenceUtill.setCMGStoreStatus(this, dateLive)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        updateTimeLiveV2(responseData, dateLive, timeSlots)
    }

    /**
     * Opens the date and time sheet: the date spinner lists the labels, and each date choice fills
     * the time spinner from that date's slots. Continue saves the chosen time and goes home, or
     * first empties the cart in delivery mode.
     */
    private fun updateTimeLiveV2(responseData: Data, dateLive: ArrayList<String>, timeSlots: List<EtaSlot?>?) {
        val context = this
        val dateAdapter = ArrayAdapter(context, R.layout.spinner_items, dateLive)
        dateAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        var mStoreData = ""
        // The saved ETA range, read back through Gson as a String, can replace the first delivery
        // slot; an empty preference leaves it empty.
        val isStoreAvail = PreferenceUtill.getCMGStoreStatus(context)
        if (!isStoreAvail.isNullOrEmpty()) {
            val gson = Gson()
            mStoreData = gson.fromJson(PreferenceUtill.getCMGStoreStatus(context), String::class.java)
        }

        val bottomSheetDialog = RoundedBottomSheetDialog(context)
        dateTimeSheetBinding = DateTimeDialogBottomSheetBinding.inflate(layoutInflater, null, false)
        dateTimeSheetBinding.date.adapter = dateAdapter
        dateTimeSheetBinding.date.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                try {
                    // A date without slots gives an empty list; the inner timeSlots holds this
                    // date's time strings and shadows the EtaSlot parameter.
                    val slots = timeSlots?.get(position)?.slots ?: arrayListOf()
                    val timeSlots = getTimeSlotsV2(slots, position)
                    // If today has no times, the spinner is moved to the second date.
                    if (timeSlots.isEmpty() && position == 0) {
                        dateTimeSheetBinding.date.setSelection(1)
                    }
                    // Delivery: when the first slot is within operating hours and a range is
                    // known, it shows the range; if the range reads back as "30-45", the slot
                    // becomes "30-45 min". A "-" range leaves the slot as it is.
                    if (PreferenceUtill.getDeliverySelfCollectSelectedData(context) == "0") {
                        if (position == 0) {
                            if (timeSlots.isNotEmpty() && currentTimeSlotIsApplicable(getOperationHourForFirstTimeSlot(responseData, timeSlots[0])) && mStoreData != "-"){
                                if (mStoreData.isNotEmpty()) {
                                    timeSlots[0] = "$mStoreData min"
                                }
                            }
                        }
                    } else {
                        // Pickup and dine-in: an empty today moves ahead. Otherwise, within
                        // operating hours, the first slot becomes "NOW" and the second "15 mins",
                        // so 1:00 PM, 1:15 PM, 1:30 PM become NOW, 15 mins, 1:30 PM.
                        if (position == 0) {
                            if (timeSlots.size == 0) {
                                dateTimeSheetBinding.date.setSelection(1)
                            } else {
                                if (currentTimeSlotIsApplicable(getOperationHourForFirstTimeSlot(responseData, timeSlots[0]))) {
                                    if (timeSlots.size == 1) {
                                        timeSlots[0] = "NOW"
                                    } else if (timeSlots.size >= 2) {
                                        timeSlots[0] = "NOW"
                                        timeSlots[1] = "15 mins"
                                    }
                                }
                            }
                        }
                    }

                    // The time spinner gets a new adapter over the shared timeLive list; any
                    // exception above leaves the previous one in place.
                    val adapter = ArrayAdapter(this@FindAStoreActivity, R.layout.spinner_items, timeSlots)
                    adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                    dateTimeSheetBinding.time.adapter = adapter
                } catch (e: Exception) {

                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }

        // Continue reads the breakfast state before and after the new time is saved, and the pair
        // picks the home popup: false then true gives type "1", true then false gives "2",
        // otherwise no popup with type "0".
        dateTimeSheetBinding.continueButton.setOnClickListener {
            val isBreakfast = Constants.checkETAisBreakfast(context)
            val date  = if (dateTimeSheetBinding.date.selectedItem
                    .toString().contains("Today")){
                dateTimeSheetBinding.date.selectedItem
                    .toString()
            }else{
                dateTimeSheetBinding.date.selectedItem
                    .toString()
            }
            val time = dateTimeSheetBinding.time.selectedItem.toString()
            // Operating hours are updated for the chosen time before the time is saved.
            updateStoreOperationalHours(
                context,
                time,
                responseData.operationsHour
            )
            // The date label and time are joined, for example "Today <date>, NOW", and normalised
            // by getValidDeliveryTime before both delivery-time preferences are written.
            val updatedTime = "$date, $time"
            val validDeliveryTime = Constants.getValidDeliveryTime(updatedTime)
            PreferenceUtill.setDeliveryTime(context, validDeliveryTime)
            PreferenceUtill.setPrimaryDeliveryTime(context, validDeliveryTime)
            val changeToBreakfast = Constants.checkETAisBreakfast(context)
            // The change flags are reset only when no delivery type change is pending.
            if(PreferenceUtill.getDeliveryTypeChange(context) == true){
            } else {
                PreferenceUtill.setDeliveryTypeChange(context, false)
                PreferenceUtill.setIsAlreadyAgrred(context, false)
            }
            // Delivery empties the cart, and removeCartItems does the navigation; other modes go
            // home at once, clearing the task.
            if (isDelevery == "0") {
                removeCartItems()
            } else {
                var typeId = "0"
                var show: Boolean = false
                when {
                    !isBreakfast && changeToBreakfast -> {
                        typeId = "1"
                        show = true
                    }
                    isBreakfast && !changeToBreakfast -> {
                        typeId = "2"
                        show = true
                    }
                }
                val intent = Intent(context, HomeActivity::class.java)
                intent.putExtra("popup_show", show)
                intent.putExtra("popup_type", typeId)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
                finish()
            }
            bottomSheetDialog.dismiss()
        }
        // Closing the sheet without Continue resets both change flags.
        bottomSheetDialog.setOnCancelListener {
            PreferenceUtill.setDeliveryTypeChange(context, false)
            PreferenceUtill.setIsAlreadyAgrred(context, false)
        }
        bottomSheetDialog.setContentView(dateTimeSheetBinding.root)
        bottomSheetDialog.show()
    }

    /**
     * Clears and refills the shared timeLive with each slot's time formatted by getTimeInPMAM and
     * returns that same list; a null slot list gives an empty result.
     */
    fun getTimeSlotsV2(slots: List<Slot?>?, parentIndex: Int): ArrayList<String> {
        timeLive.clear()
        val calendar = Calendar.getInstance()
        val currentTime = "${calendar.get(Calendar.HOUR)}:${calendar.get(Calendar.MINUTE)}"
        parseDate(currentTime)
        if (slots != null) {
            for(slot in slots.indices){
                 if (parentIndex == 0) {
                     parseDate(slots[slot]?.time.toString())
                     timeLive.add(getTimeInPMAM(slots[slot]?.time.toString()))
                 } else {
                     timeLive.add(getTimeInPMAM(slots[slot]?.time.toString()))
                 }
            }
        }
        return timeLive
    }

    /**
     * Reads opening and closing times for storeId, adjusts the opening time by order mode, saves
     * both, and loads the slots for that window through callDateTime.
     */
    private fun getStoreOperationTiming(storeId: String) {
        savedViewModel.checkStoreOperationTiming(
            storeId
        ).observe(this, ResourceObserver(javaClass.simpleName,
            {
                progressDialog.dialog.cancel()
            },
            {
                progressDialog.show(this@FindAStoreActivity, "Loading...")
            },
            {
                try {
                    // Inside apply, getString is the JSONObject's, not the activity's; a missing
                    // key throws a JSONException, which is caught and ignored.
                    Constants.createJsonObject(it)?.apply{
                        var openTime =getString("OpeningTime")
                        // Delivery passes the opening time through
                        // addFifteenMinInDeliveryOpenTime; a breakfast order with breakfast
                        // enabled keeps it; other orders use addFifteenMinInSelfCollectOpenTime.
                        openTime = if (isDeliveryType(this@FindAStoreActivity)) {
                            addFifteenMinInDeliveryOpenTime(openTime, this@FindAStoreActivity)
                        } else if (Constants.getIsBreakfast(this@FindAStoreActivity) == "1" && Constants.isBreakfastEnabled(this@FindAStoreActivity)){
                            openTime
                        } else {
                            addFifteenMinInSelfCollectOpenTime(openTime, this@FindAStoreActivity)
                        }
                        val closeTime =getString("ClosingTime")
                        callDateTime(openTime, closeTime)
                        // The raw opening time is saved, not the adjusted one sent to
                        // callDateTime.
                        PreferenceUtill.setStoreOpenTime(this@FindAStoreActivity,getString("OpeningTime"))
                        PreferenceUtill.setStoreCloseTime(this@FindAStoreActivity,closeTime)
                    }
                } catch (e: JSONException) {
                }
            },
            {
                progressDialog.dialog.cancel()
                Toast.makeText(
                    this@FindAStoreActivity,
                    "Something went wrong! Please try again.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        ))
    }

    /**
     * Loads slots for the open window, appends their labels to dateLive and raw dates to
     * dateLiveOriginal, publishes them and runs the status check. It does not clear the lists
     * first.
     */
    private fun callDateTime(storeOpeningFilter: String, storeCloseFilter: String) {
        savedViewModel.getTimeSlot(storeOpeningFilter, storeCloseFilter).observe(
            this,
            ResourceObserver<GetTimeSlotQuery.Data>(this.javaClass.simpleName,
                {
                    progressDialog.dialog.cancel()

                },
                {
                    progressDialog.show(this, "Loading...")

                },
                { result ->

                    val getTimeSlotResponse = result!!.eta
                    if (getTimeSlotResponse != null) {
                        getTimeSlotResponse.etaSlots?.forEachIndexed { index, item ->
                            dateLiveOriginal.add(item?.date.toString())
                            // The first slot is labelled as today
                            if (index == 0) {
                                dateLive.add("Today " + getTodayDateInMalasiya(item?.date.toString()))
                            } else {
                                dateLive.add(getDateInMalasiya(item?.date.toString()))
                            }

                        }
                        savedViewModel.dateLive.value = dateLive;
                        // A null etaSlots publishes null, while the status check gets an empty
                        // list through orEmpty.
                        savedViewModel.timeSlots.value = getTimeSlotResponse!!.etaSlots
                        getStoreDeliveryTime(
                            dateLive,
                            getTimeSlotResponse!!.etaSlots.orEmpty(),
                            storeOpeningFilter,
                            storeCloseFilter
                        )

                    }
                },
                { error ->

                    progressDialog.dialog.cancel()
                    Toast.makeText(
                        this,
                        "Something went wrong! Please try again.",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }))

    }

    /**
     * Fills dateLive for a fixed 09:00:00 to 23:00:00 window, labelling the first date "Today" and
     * the others with their raw dates.
     */
    private fun openDateTimeDialogOld() {
        dateLive.clear()
        savedViewModel.getTimeSlot("09:00:00", "23:00:00").observe(
            this,
            ResourceObserver<GetTimeSlotQuery.Data>(this.javaClass.simpleName,
                {
                    progressDialog.dialog.cancel()

                },
                {
                    progressDialog.show(this, "Loading...")

                },
                { result ->
                    val getTimeSlotResponse = result!!.eta
                    if (getTimeSlotResponse != null) {
                        getTimeSlotResponse.etaSlots?.forEachIndexed { index, item ->
                            if (index == 0) {
                                dateLive.add("Today")
                            } else {
                                dateLive.add(item?.date.toString())
                            }
                        }

                    }
                },
                { error ->

                    progressDialog.dialog.cancel()
                    Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
                }
            )
        )

    }

   /**
    * Reads the saved location or store, maps its rider type, asks checkStoreStatusData for the
    * store status as a JSON string, and branches as getStoreDeliveryTimeV2 does, ending in
    * updateTimeLive or a popup.
    */
   private fun getStoreDeliveryTime(dateLive: ArrayList<String>, message: List<GetTimeSlotQuery.EtaSlot>, storeOpenTime: String, storeCloseTime: String) {
        val ryderType: String
        val storeCmgId: String
        val latitude: String
        val longitude: String
        var distance: String
        // Rider type sent with the request: "FP" unless one of the two literals below matches.
        var ryderType1 = "FP"
        // Order type sent with the request, taken from isDeliveryType.
        val deliveryType = if (isDeliveryType(this)) "Delivery" else "SelfCollect"


        val locationData = PreferenceUtill.getLocationData(this)
        // polygon is true in delivery mode ("0"), which reads the saved delivery location; other
        // modes read the saved store.
        val polygon = PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0"
        if (polygon) {
            if (!locationData.isNullOrBlank()) {
                val gson = Gson()
                val locationData1 =
                    gson.fromJson(locationData, GetStoreByLatLongQuery.Data::class.java)
                // An empty saved locations list, or a missing rider type, store id, lat or long,
                // gives "" as when nothing is saved.
                ryderType = locationData1.deliveryLocation?.locations?.getOrNull(0)?.riderType ?: ""
                storeCmgId = locationData1.deliveryLocation?.locations?.getOrNull(0)?.storeCmgId ?: ""
                latitude = locationData1.deliveryLocation?.locations?.getOrNull(0)?.lat ?: ""
                longitude = locationData1.deliveryLocation?.locations?.getOrNull(0)?.long ?: ""
                // A missing polygon becomes empty and is replaced just below.
                distance = locationData1.deliveryLocation?.locations?.getOrNull(0)?.polygon ?:""
            } else {
                ryderType = ""
                storeCmgId = ""
                latitude = ""
                longitude = ""
                distance = ""
            }

        } else {
            val gson = Gson()
            val selectedStore = PreferenceUtill.getSelectedStoreData(this)
            val locationData =
                gson.fromJson(selectedStore, GetSavedAddressQuery.AllAddress::class.java)
            if (locationData != null) {
                // A null field in the saved store becomes the text "null" through toString.
                ryderType = locationData.riderType.toString()
                storeCmgId = locationData.storeCmgId.toString()
                latitude = locationData.lat.toString()
                longitude = locationData.long.toString()
                distance = ""

            } else {
                ryderType = ""
                storeCmgId = ""
                latitude = ""
                longitude = ""
                distance = ""
            }

        }

        // An empty polygon value falls back to the same literal used in
        // getStoreInfoETATimeSlotsCall.
        if (distance.isEmpty()) {
            distance = "kfc"
        }

            // A rider type matching the literal in any case is sent in upper case and handled by
            // this observer; the others by the observer below.
            if (ryderType.equals("kfc", true)) {
                ryderType1 = "KFC"
                val storeStatusList = listOf("30 Minutes", "45 Minutes", "60 Minutes")
                savedViewModel.checkStoreStatusData(
                    ryderType1,
                    storeCmgId,
                    "",
                    "",
                    latitude,
                    longitude,
                    distance,
                    deliveryType
                )
                    .observe(
                        this,
                        ResourceObserver(
                            javaClass.simpleName, { progressDialog.dialog.cancel() },
                            { progressDialog.show(this, "Loading...") },
                            {
                                try {
                                    // The reply is a JSON string; a missing key makes getString
                                    // throw and lands in the catch below.
                                    val jsonObject = JSONObject(it)
                                    val ryderType = jsonObject.getString("RyderType")
                                    PreferenceUtill.setRyderType(this, ryderType)
                                    // Normal statuses save the ETA range and open the time sheet.
                                    if (storeStatusList.contains(jsonObject.getString("StoreStatus"))) {
                                        showAvailableTime(
                                            jsonObject,
                                            message,
                                            storeOpenTime,
                                            storeCloseTime
                                        )
                                    } else if (jsonObject.getString("StoreStatus") == getString(R.string.store_status_stop_delivery)) {
                                        val openRemark = jsonObject.getString("OpenRemark")

                                        // With a stop-delivery remark, delivery compares times and
                                        // pickup or dine-in go to the sheet; no remark gives the
                                        // reopening popup, which falls back to the plain popup.
                                        if (openRemark.isNotEmpty()) {


                                            if (PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                    this
                                                ) == "0"
                                            ) {

                                                if (Constants.delTimeGreaterOpenRemark(
                                                        this,
                                                        openRemark
                                                    )
                                                ) {
                                                    showAvailableTime(
                                                        jsonObject,
                                                        message,
                                                        storeOpenTime,
                                                        storeCloseTime
                                                    )
                                                } else {

                                                    openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                                        PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                            this
                                                        ) == "0", true, openRemark
                                                    )


                                                }


                                            } else {
                                                showAvailableTime(
                                                    jsonObject,
                                                    message,
                                                    storeOpenTime,
                                                    storeCloseTime
                                                )
                                            }
                                        } else {


                                            openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                                PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                    this
                                                ) == "0", true
                                            )

                                        }
                                    } else if (jsonObject.getString("StoreStatus") == getString(R.string.store_status_stop_all)) {
                                        val openRemark = jsonObject.getString("OpenRemark")
                                        if (openRemark.isNotEmpty()) {


                                            // The remark's first whitespace-separated token is the
                                            // reopening date.
                                            val openClosedDate = openRemark.split("\\s".toRegex())[0]

                                            if (checkIfDateIsMoreThanThreeDays(openClosedDate)) {
                                                openPopWithStoreStatusMsg(
                                                    PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                        this
                                                    ) == "0"
                                                )
                                            } else {
                                                if (Constants.delTimeGreaterOpenRemark(
                                                        this,
                                                        openRemark
                                                    )
                                                ) {
                                                    showAvailableTime(
                                                        jsonObject,
                                                        message,
                                                        storeOpenTime,
                                                        storeCloseTime
                                                    )
                                                } else {

                                                    openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                                        PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                            this
                                                        ) == "0", false, openRemark
                                                    )

                                                }
                                            }


                                        } else {


                                            openPopWithStoreStatusMsg(
                                                PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                    this
                                                ) == "0"
                                            )


                                        }
                                    } else {

                                        openPopWithStoreStatusMsg(
                                            PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                this
                                            ) == "0"
                                        )

                                    }
                                } catch (e: JSONException) {
                                    // The reply is parsed again here to read a server "message".
                                    // If that key is missing, or the reply is no JSON at all, the
                                    // raw reply text is shown instead.
                                    try {
                                        val jsonObject = JSONObject(it)
                                        Toast.makeText(
                                            this,
                                            jsonObject.getString("message"),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    } catch (e: JSONException) {
                                        Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                                    }
                                }
                            },
                            {
                                progressDialog.dialog.cancel()
                                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                            })
                    )
            } else {
                // Any other rider type is sent as "FP" unless it is "hybrid" in any case, as
                // "Hybrid" becomes "HYBRID".
                if (ryderType.equals("hybrid", true)) {
                    ryderType1 = "HYBRID"
                }
                savedViewModel.checkStoreStatusData(
                    ryderType1,
                    storeCmgId,
                    "",
                    "",
                    latitude,
                    longitude,
                    distance,
                    deliveryType
                )
                    .observe(
                        this,
                        ResourceObserver(
                            javaClass.simpleName, { progressDialog.dialog.cancel() },
                            { progressDialog.show(this, "Loading...") },
                            {
                                try {

                                    val jsonObject = JSONObject(it)
                                    val ryderType = jsonObject.getString("RyderType")
                                    PreferenceUtill.setRyderType(this, ryderType)

                                    // The reply's own rider type picks the branch: the upper-case
                                    // literal gets the status handling above, other types check
                                    // the expected times first.
                                    if (jsonObject.getString("RyderType") == "KFC") {

                                        val storeStatusList = listOf("30 Minutes", "45 Minutes", "60 Minutes")
                                        if (storeStatusList.contains(jsonObject.getString("StoreStatus"))) {
                                            showAvailableTime(
                                                jsonObject,
                                                message,
                                                storeOpenTime,
                                                storeCloseTime
                                            )
                                        } else if (jsonObject.getString("StoreStatus") == getString(R.string.store_status_stop_delivery)) {
                                            val openRemark = jsonObject.getString("OpenRemark")

                                            if (openRemark.isNotEmpty()) {

                                                if (PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                        this
                                                    ) == "0"
                                                ) {

                                                    if (Constants.delTimeGreaterOpenRemark(
                                                            this,
                                                            openRemark
                                                        )
                                                    ) {
                                                        showAvailableTime(
                                                            jsonObject,
                                                            message,
                                                            storeOpenTime,
                                                            storeCloseTime
                                                        )
                                                    } else {

                                                        openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                                            PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                                this
                                                            ) == "0", true, openRemark
                                                        )


                                                    }


                                                } else {
                                                    showAvailableTime(
                                                        jsonObject,
                                                        message,
                                                        storeOpenTime,
                                                        storeCloseTime
                                                    )
                                                }
                                            } else {


                                                openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                                    PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                        this
                                                    ) == "0", true
                                                )

                                            }
                                        } else if (jsonObject.getString("StoreStatus") == getString(
                                                R.string.store_status_stop_all
                                            )
                                        ) {
                                            val openRemark = jsonObject.getString("OpenRemark")
                                            if (openRemark.isNotEmpty()) {


                                                val openClosedDate =
                                                    openRemark.split("\\s".toRegex())[0]

                                                if (checkIfDateIsMoreThanThreeDays(openClosedDate)) {
                                                    openPopWithStoreStatusMsg(
                                                        PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                            this
                                                        ) == "0"
                                                    )
                                                } else {

                                                    if (Constants.delTimeGreaterOpenRemark(
                                                            this,
                                                            openRemark
                                                        )
                                                    ) {
                                                        showAvailableTime(
                                                            jsonObject,
                                                            message,
                                                            storeOpenTime,
                                                            storeCloseTime
                                                        )
                                                    } else {

                                                        openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                                            PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                                this
                                                            ) == "0", false, openRemark
                                                        )

                                                    }
                                                }


                                            } else {

                                                openPopWithStoreStatusMsg(
                                                    PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                        this
                                                    ) == "0"
                                                )


                                            }
                                        } else {

                                            openPopWithStoreStatusMsg(
                                                PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                    this
                                                ) == "0"
                                            )

                                        }
                                    } else {
                                        // Example: ExpectedPickUpTime holding the text "null", or
                                        // an empty ExpectedDeliveryTime, takes the remark or
                                        // reason path; any other pair goes on to the status
                                        // checks.
                                        if (jsonObject.getString("ExpectedPickUpTime") == "null" || jsonObject.getString(
                                                "ExpectedDeliveryTime"
                                            ) == ""
                                        ) {

                                            var openRemark = jsonObject.getString("OpenRemark")

                                            if (isDeliveryType(this)) {

                                                if (Constants.delTimeGreaterOpenRemark(
                                                        this,
                                                        openRemark
                                                    )
                                                ) {
                                                    showAvailableTime(
                                                        jsonObject,
                                                        message,
                                                        storeOpenTime,
                                                        storeCloseTime
                                                    )
                                                } else {

                                                    openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                                        PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                            this
                                                        ) == "0", true, openRemark
                                                    )

                                                }
                                            } else {
                                                // Reason mentions a busy store or a rider
                                                if (jsonObject.getString("Reason")
                                                        .contains("usy") || jsonObject.getString("Reason")
                                                        .contains(
                                                            "ider"
                                                        )
                                                ) {
                                                    showAvailableTime(
                                                        jsonObject,
                                                        message,
                                                        storeOpenTime,
                                                        storeCloseTime
                                                    )
                                                }

                                            }
                                        } else {

                                            if (jsonObject.getString("StoreStatus") == getString(
                                                    R.string.store_status_stop_delivery
                                                )
                                            ) {

                                                val openRemark = jsonObject.getString("OpenRemark")

                                                if (openRemark.isNotEmpty()) {


                                                    if (PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                            this
                                                        ) == "0"
                                                    ) {

                                                        if (Constants.delTimeGreaterOpenRemark(
                                                                this,
                                                                openRemark
                                                            )
                                                        ) {
                                                            showAvailableTime(
                                                                jsonObject,
                                                                message,
                                                                storeOpenTime,
                                                                storeCloseTime
                                                            )
                                                        } else {

                                                            openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                                                PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                                    this
                                                                ) == "0", true, openRemark
                                                            )


                                                        }


                                                    } else {
                                                        showAvailableTime(
                                                            jsonObject,
                                                            message,
                                                            storeOpenTime,
                                                            storeCloseTime
                                                        )
                                                    }
                                                } else {


                                                    openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                                        PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                            this
                                                        ) == "0", true
                                                    )

                                                }
                                            } else if (jsonObject.getString("StoreStatus") == getString(
                                                    R.string.store_status_stop_all
                                                )
                                            ) {
                                                val openRemark = jsonObject.getString("OpenRemark")
                                                if (openRemark.isNotEmpty()) {


                                                    val openClosedDate =
                                                        openRemark.split("\\s".toRegex())[0]

                                                    if (checkIfDateIsMoreThanThreeDays(openClosedDate)) {
                                                        openPopWithStoreStatusMsg(
                                                            PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                                this
                                                            ) == "0"
                                                        )
                                                    } else {

                                                        if (Constants.delTimeGreaterOpenRemark(
                                                                this,
                                                                openRemark
                                                            )
                                                        ) {
                                                            showAvailableTime(
                                                                jsonObject,
                                                                message,
                                                                storeOpenTime,
                                                                storeCloseTime
                                                            )
                                                        } else {

                                                            openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                                                PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                                    this
                                                                ) == "0", false, openRemark
                                                            )

                                                        }
                                                    }


                                                } else {

                                                    openPopWithStoreStatusMsg(
                                                        PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                            this
                                                        ) == "0"
                                                    )


                                                }
                                            } else {
                                                // Any other status stores Eta and EtaMax, for
                                                // example "20" and "40" as "20-40", and opens the
                                                // time sheet.
                                                try {
                                                    val eta = jsonObject.getString("Eta")
                                                    val etaMax = jsonObject.getString("EtaMax")
                                                    val rate = "$eta-$etaMax"
                                                    PreferenceUtill.setEtaMin(this, eta)
                                                    PreferenceUtill.setEtaMax(this, etaMax)
                                                    PreferenceUtill.setCMGStoreStatus(this, rate)
                                                } catch (e: JSONException) {
                                                    e.printStackTrace()
                                                }
                                                updateTimeLive(
                                                    dateLive,
                                                    message,
                                                    storeOpenTime,
                                                    storeCloseTime
                                                )
                                            }
                                        }
                                    }
                                } catch (e: JSONException) {
                                    // Any JSON failure in the branches above hides the dialog and
                                    // opens the time sheet anyway.
                                    try {
                                        progressDialog.dialog.cancel()
                                        updateTimeLive(
                                            dateLive,
                                            message,
                                            storeOpenTime,
                                            storeCloseTime
                                        )
                                    } catch (e: JSONException) {
                                        Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                                    }
                                }
                            },
                            {
                                progressDialog.dialog.cancel()
                                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                            })
                    )
            }

    }

    /**
     * Reads the saved cart. With no items it goes home at once; otherwise it asks the server to
     * empty the cart by card id, clears the local cart, and shows a popup whose button goes home.
     */
    private fun removeCartItems() {
        val gson = Gson()
        val cart = gson.fromJson(
            PreferenceUtill.getCartItems(this),
            GetCartQuery.Cart::class.java
        )
        val items = cart.items
        if (items == null || items.isEmpty()) {
            val intent = Intent(this, HomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
            finish()
            return
        }
        val savedViewModel = savedViewModel
        // A null card id is sent as the text "null" through toString.
        val cardID = PreferenceUtill.getCardID(this)
        savedViewModel.removeCart(cardID.toString()).observe(
            this, ResourceObserver(
                this.javaClass.simpleName,
                { //onHideLoadingBar
                    progressDialog.dialog.cancel()
                }, { // onLoadingBar
                    progressDialog.show(this, "Loading...")
                }, { response: DeleteCartsMutation.Data ->
                    if (response.removeAllItemFromCart != null) {
                        val productDetailPageViewModal =
                            viewModelProduct
                        productDetailPageViewModal.getclearCartItem()
                        popupDeleted(
                            this.getString(R.string.your_cart_updated),
                            this.getString(R.string.items_not_available_this_time)
                        )
                        releaseBillingPrefValue(this)
                    }
                },
                { message: String? ->
                    progressDialog.dialog.cancel()
                })
        )
    }

    /**
     * Non-cancellable popup with a title, a description and OK; OK is the only way out and goes
     * home with a cleared task.
     */
    private fun popupDeleted(title: String, descriptions: String) {
        val openDialog = Dialog(this, R.style.MyAlertTheme)
        openDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        openDialog.setCancelable(false)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(this),
            R.layout.breakfastdeleted,
            null,
            false
        ) as BreakfastdeletedBinding
        binding.textViewTitle.text = title
        binding.textViewDescription.text = descriptions
        binding.btnOk.text = getString(R.string.okay)
        openDialog.setContentView(binding.root)
        binding.btnOk.setOnClickListener {
            openDialog.dismiss()
            val intent = Intent(this, HomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
            finish()
        }
        openDialog.show()
    }

    /**
     * Same as getTimeSlotsV2 for the older slot type, also refilling and returning the shared
     * timeLive.
     */
    fun getTimeSlots(slots: List<GetTimeSlotQuery.Slot?>?, parentIndex: Int): ArrayList<String> {
        this.timeLive.clear()
        val cal = Calendar.getInstance()
        parseDate(cal[Calendar.HOUR].toString() + ":" + cal[Calendar.MINUTE])
        slots?.indices?.forEach { i ->
            if (parentIndex == 0) {
                parseDate(slots[i]?.time.toString())
                this.timeLive.add(getTimeInPMAM(slots[i]?.time.toString()))
            } else {
                this.timeLive.add(getTimeInPMAM(slots[i]?.time.toString()))
            }
        }
        return this.timeLive
    }

    /**
     * Saves the ETA range from the reply JSON, silently skipping that if a key is missing, then
     * opens the older time sheet with the activity's dateLive.
     */
    private fun showAvailableTime(jsonObject: JSONObject,timeSlots : List<GetTimeSlotQuery.EtaSlot?>?,storeOpenTime : String,storeCloseTime : String) {

        try {

            val eta: String = jsonObject.getString("Eta")
            val etaMax: String = jsonObject.getString("EtaMax")
            val etaRange = "$eta-$etaMax"
            PreferenceUtill.setEtaMin(this, eta)
            PreferenceUtill.setEtaMax(this, etaMax)
            PreferenceUtill.setCMGStoreStatus(this, etaRange)

        } catch (e: JSONException) {
        }
        updateTimeLive(dateLive,timeSlots,storeOpenTime,storeCloseTime)
    }

    /**
     * The older time sheet: as in updateTimeLiveV2, except that the first slot is replaced only
     * while the current time is after storeOpenTime and before storeCloseTime.
     */
    private fun updateTimeLive(
        dateLive: ArrayList<String>,
        timeSlots: List<GetTimeSlotQuery.EtaSlot?>?,
        storeOpenTime: String,
        storeCloseTime: String,

    ) {
        val etalive = ArrayAdapter(this, R.layout.spinner_items, dateLive)
        etalive.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        // An empty preference gives an empty range, which leaves the delivery slot unchanged.
        val mStoreData = if (PreferenceUtill.getCMGStoreStatus(this).isNullOrEmpty()) "" else Gson().fromJson(PreferenceUtill.getCMGStoreStatus(this), String::class.java)
        val dia = RoundedBottomSheetDialog(this)
        dateTimeSheetBinding = DateTimeDialogBottomSheetBinding.inflate(layoutInflater,null,false)
        dateTimeSheetBinding.date?.adapter = etalive
        dateTimeSheetBinding.date?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                try {
                    val timeArray = getTimeSlots(timeSlots?.get(position)?.slots
                        ?: mutableListOf<GetTimeSlotQuery.Slot>(),position)
                    if (timeArray.isEmpty() && position == 0) {
                        dateTimeSheetBinding?.date?.setSelection(1)
                    }
                    if (PreferenceUtill.getDeliverySelfCollectSelectedData(this@FindAStoreActivity) == "0") {
                        if (position == 0) {
                            // Delivery: a known range other than "-" replaces today's first slot
                            // while the store is open; if the range reads back as "30-45", the
                            // slot becomes "30-45 min".
                            if(mStoreData.isNotEmpty()  && timeArray.isEmpty().not() && timeArray.size > 0 && currentTimeisGreaterThan(
                                    storeOpenTime
                                ) && currentTimeIsLessThanCloseStoreTime(storeCloseTime) && mStoreData != "-"){
                                timeArray[0] = "$mStoreData min"
                            }
                        }

                    } else {
                        if (position == 0) {
                            if (timeArray.size == 0) {
                                dateTimeSheetBinding?.date?.setSelection(1)
                            } else {
                                // Pickup and dine-in: while the store is open, today's first slot
                                // becomes "NOW" and the second "15 mins".
                                if (currentTimeisGreaterThan(storeOpenTime) && currentTimeIsLessThanCloseStoreTime(storeCloseTime)){
                                    if (timeArray.size == 1) {
                                        timeArray[0] = "NOW"
                                    }
                                    else if (timeArray.size >= 2){
                                        timeArray[0] = "NOW"
                                        timeArray[1] = "15 mins"
                                    }
                                }
                            }
                        }
                    }

                    val timeAdapter = ArrayAdapter(this@FindAStoreActivity, R.layout.spinner_items, timeArray)
                    timeAdapter.setDropDownViewResource(R
                            .layout.simple_spinner_dropdown_item)
                    dateTimeSheetBinding?.time?.adapter = timeAdapter
                } catch (e: Exception) {

                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // The breakfast state is read before and after the time is saved: false then true sends
        // popup type "1", true then false sends "2", otherwise no popup with type "0".
        dateTimeSheetBinding.continueButton.setOnClickListener {
            val isAPIDeliveryOrder = Constants.checkETAisBreakfast(this)
            val realTimeData = if (dateTimeSheetBinding?.date?.selectedItem.toString().contains("Today")) {
                        dateTimeSheetBinding?.date?.selectedItem.toString()
                    } else {
                        dateTimeSheetBinding?.date?.selectedItem.toString()
                    } + ", ${dateTimeSheetBinding?.time?.selectedItem}"
            val time = Constants.getValidDeliveryTime(realTimeData)
            PreferenceUtill.setDeliveryTime(this,time)
            PreferenceUtill.setPrimaryDeliveryTime(this,time)
            val localOrder = Constants.checkETAisBreakfast(this)
            // The flags are reset unless a delivery type change is pending.
            if(PreferenceUtill.getDeliveryTypeChange(this) != true)
            {
                PreferenceUtill.setDeliveryTypeChange(this@FindAStoreActivity , false)
                PreferenceUtill.setIsAlreadyAgrred(this@FindAStoreActivity, false)
            }
            // Delivery empties the cart, which navigates on its own; other modes go straight home
            // with a cleared task.
            if (isDelevery.equals("0")) {
                removeCartItems()
            } else {
                if (!isAPIDeliveryOrder && localOrder) {
                    var intent = Intent(this,HomeActivity::class.java)
                    intent.putExtra("popup_show", true)
                    intent.putExtra("popup_type", "1")
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent)
                    overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
                    finish()
                } else if (isAPIDeliveryOrder && !localOrder) {
                    var intent = Intent(this,HomeActivity::class.java)
                    intent.putExtra("popup_show", true)
                    intent.putExtra("popup_type", "2")
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent)
                    overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
                    finish()
                } else{
                    var intent = Intent(this,HomeActivity::class.java)
                    intent.putExtra("popup_show", false)
                    intent.putExtra("popup_type", "0")
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent)
                    overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
                    finish()
                }
            }
            dia.dismiss()
        }

        // Closing the sheet without Continue resets both change flags.
        dia.setOnCancelListener {

            var localOrder = PreferenceUtill.getDeliveryTypeChange(this@FindAStoreActivity)
            if(localOrder == true)
            {
            }
            PreferenceUtill.setDeliveryTypeChange(this@FindAStoreActivity , false)
            PreferenceUtill.setIsAlreadyAgrred(this@FindAStoreActivity, false)
        }
        dia.setContentView(dateTimeSheetBinding.root)
        dia.show()
    }

    /**
     * Parses "HH:mm" in the US locale, so "13:05" becomes 13:05 on the epoch day; text that does
     * not parse returns Date(0).
     */
    private fun parseDate(date: String): Date {
        val sdf = SimpleDateFormat("HH:mm", Locale.US)
        return try {
            sdf.parse(date)
        } catch (e: ParseException) {
            Date(0)
        }
    }

    /**
     * Plain status popup. In delivery mode it shows the partner section with the OK label;
     * otherwise it hides that section and labels the button for choosing another store. Each
     * partner image opens a fixed external link with ACTION_VIEW and closes the popup.
     */
    private fun openPopWithStoreStatusMsg(isDelivery: Boolean) {
        val dialog =RoundedBottomSheetDialog(this)
        val binding = DataBindingUtil.inflate<StorePopupMsgLayoutBinding>(
            LayoutInflater.from(this),
            R.layout.store_popup_msg_layout,
            null,
            false
        ) as StorePopupMsgLayoutBinding

        binding.foodPartner.visibility = if (isDelivery.not()) View.GONE else View.VISIBLE
        binding.btnOk.text = resources.getString(
            if (isDelivery)  R.string.okay else R.string.select_another_kfc_store
        )
        binding.textViewDescription1.text = resources.getString(
            if (isDelivery) R.string.store_close_near_by_kfc_store_msg2 else R.string.store_close_near_by_kfc_store_msg2_self_collect
        )

        // OK only closes the popup; the user stays on the map.
        binding.btnOk.setOnClickListener {
            dialog.dismiss()
        }
        binding.imgViewGrab.setOnClickListener {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://grab.onelink.me/2695613898?pid=QR&c=MY20GFPDF2MEXDEEPLINK&is_retargeting=true&af_dp=grab%3A%2F%2Fopen%3FscreenType%3DGRABFOOD%26searchParameter%3DKFC&af_web_dp=https%3A%2F%2Ffood.grab.com%2Fmy%2Fen%2Frestaurants%3Flng%3Den%26search%3DKFC&af_ios_url=https%3A%2F%2Ffood.grab.com%2Fmy%2Fen%2Frestaurants%3Flng%3Den%26search%3DKFC&af_force_deeplink=true"));
            startActivity(browserIntent);
            dialog.dismiss()
        }
        binding.imgViewFoodpanda.setOnClickListener {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.foodpanda.my/chain/cj7dk/kfc"));
            startActivity(browserIntent);
            dialog.dismiss()
        }
        binding.appCompatImageViewShopee.setOnClickListener {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://shopee.com.my/universal-link/now-food/storeListing/1007"));
            startActivity(browserIntent);
            dialog.dismiss()
        }

        dialog.setContentView(binding.root)
        dialog.show()

    }

    /**
     * Reopening popup for the older flow. It finds the remark's date among the raw dates, moves to
     * the next date when the remark's time is after that date's last slot or the date has no
     * slots, and shows date and time spinners. The remark needs at least two whitespace-separated
     * tokens, or split()[1] throws.
     */
    private fun openPopWithStoreStatusMsgWithTakeAnotherOrder(isDelivery: Boolean, isBusy: Boolean, openRemark: String = "") {

        // An empty remark falls back to the plain popup for the current mode.
        if (openRemark == "") {
            openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(this@FindAStoreActivity) == "0")
            return
        }

        val date = openRemark.split("\\s".toRegex())[0]
        val time = openRemark.split("\\s".toRegex())[1]

        // Shared with the date spinner listener
        val index = AtomicReference<Int?>(0)

        // The last raw date equal to the remark's date wins; with no match the index stays 0.
        dateLiveOriginal.forEachIndexed { i, item ->
            if (checkDateIsSame(openRemark.split("\\s".toRegex())[0], item)) {
                index.set(i)
            }
        }
        val timeSolt = savedViewModel.timeSlots.value?.get(index.get()!!)?.slots ?: ArrayList()

        // This fills the shared timeLive, which the time spinner below shows.
        val timeSlots = getTimeSlots(timeSolt, index.get()!!)

        if (timeSlots.size > 0) {
            // Example: a last slot of "10:30 PM" and a remark time of "23:00:00" both parse to
            // times on the epoch day, and 23:00 is after 22:30, so the next date is used.
            val end = timeSlots[timeSlots.size - 1]
            val f1 = SimpleDateFormat("hh:mm a").parse(end)
            val f2 = SimpleDateFormat("HH:mm:ss").parse(time)
            if (f2 != null && f2.after(f1)) {
                index.set(index.get()!! + 1)
            }
        } else {
            index.set(index.get()!! + 1)
        }

        // When the index passes the last date there is nothing to offer, so the plain popup is
        // shown.
        if (index.get()!! >= dateLive.size) {
            openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(this@FindAStoreActivity) == "0")
            return
        }

        val adapter = ArrayAdapter(
            this,
            R.layout.spinner_items,
            dateLive,
        )
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        val adapterTime = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            timeLive
        )
        adapterTime.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        val dialog =
            RoundedBottomSheetDialog(this)
        val binding = BusyStorePopupMsgWithTimeLayoutBinding.inflate(layoutInflater, null, false)
        // Cancel opens ChooseAStoreActivity with the centre, the address and the order type; the
        // popup stays open behind it.
        binding.btnCancel.setOnClickListener {
            val latLng = LatLng(mCurrentLatitude, mCurrentLongitude)
            val intent = Intent(this@FindAStoreActivity, ChooseAStoreActivity::class.java)
            intent.putExtra("state_name", mAddress)
            intent.putExtra("location_object", latLng)
            intent.putExtra("localization_type", getSelfCollectDineinType(this))
            startActivity(intent)
        }

        binding.date.adapter = adapter
        binding.time.adapter = adapterTime

        // The self-collect hint appears only for a busy store in delivery mode.
        if (isBusy && isDelivery) {
            binding.trySelfCollect.visibility = View.VISIBLE
        } else {
            binding.trySelfCollect.visibility = View.GONE
        }

        // Title: the busy text when isBusy, else the closed text for delivery, else the
        // choose-when text.
        val strTitle = if (isBusy)
            resources.getString(R.string.store_busy)
        else if (isDelivery)
            resources.getString(R.string.oops_store_close)
        else
            resources.getString(R.string.tell_us_when_would_u_like)

        binding.title.text = strTitle
        binding.description.text =
            if (isDelivery) resources.getString(R.string.store_close_description) else resources.getString(
                R.string.store_close_description_self_collect
            )

        // The date listener block receives index, the binding and the remark time.
        binding.date.onItemSelectedListener =
            FindAStoreActivityOpenPopWithStoreStatusMsgWithTakeAnotherOrderClosure3(index, binding, this, time)

        // Continue saves the chosen time, marks the user as having agreed and closes the popup
        // without leaving the screen.
        binding.continueButton.setOnClickListener {
            val date = if (binding.date.selectedItem.toString().contains("Today")) binding.date.selectedItem.toString() else binding.date.selectedItem.toString()
            val actualDeliveryTimeValue = "$date, ${binding.time.selectedItem}"

            val validTime = Constants.getValidDeliveryTime(actualDeliveryTimeValue)
            PreferenceUtill.setDeliveryTime(this, validTime)
            PreferenceUtill.setPrimaryDeliveryTime(this, validTime)
            PreferenceUtill.setIsAlreadyAgrred(this, true)
            dialog.dismiss()
        }
        dialog.setContentView(binding.root)
        dialog.show()

    }

    /**
     * Reopening popup for the ETA flow. It works as the older one, but the remark is first moved
     * by addOneMinuteToOpenRemark and the date list is cut to start at the reopening date.
     */
    private fun openPopWithStoreStatusMsgWithTakeAnotherOrderV2(response: StoreInfoETAResponse, isDelivery: Boolean, isBusy: Boolean, openRemark: String = "") {
        if (openRemark == "") {
            openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(this@FindAStoreActivity) == "0")
            return
        }

        // Starts as the activity's dateLive and may become a sublist of it below.
        var dateLive: List<String> = this@FindAStoreActivity.dateLive
        // Shared with the date spinner listener
        val timeSlotArray = AtomicReference<List<EtaSlot>?>(savedViewModel.timeSlotsV2.value?.toMutableList() ?: ArrayList())
        val index = AtomicReference<Int?>(0)

        val adjustedOpenRemark = addOneMinuteToOpenRemark(this@FindAStoreActivity, response.data, openRemark)
        val date = adjustedOpenRemark.split("\\s".toRegex())[0]
        val time = adjustedOpenRemark.split("\\s".toRegex())[1]
        // A match at i greater than 0 cuts labels and slots to start at i and sets index to 0.
        // Example: four dates with the reopening on the third give two labels, the reopening date
        // first.
        dateLiveOriginal.forEachIndexed { i, item ->
            if (checkDateIsSame(adjustedOpenRemark.split("\\s".toRegex())[0], item)) {
                index.set(i)
                if (i != 0){
                    index.set(0)
                    dateLive = this@FindAStoreActivity.dateLive.subList(i, this@FindAStoreActivity.dateLive.size)
                    timeSlotArray.set(savedViewModel.timeSlotsV2.value?.subList (i, savedViewModel.timeSlotsV2.value?.size ?: 0)?.toMutableList() ?: ArrayList())
                }
            }
        }

        // The slots of the date at index, or none if that date has no slots.
        val timeSolt = timeSlotArray.get()!![index.get()!!]?.slots ?: ArrayList()
        var timeSlots = getTimeSlotsV2(timeSolt, index.get()!!)

        // Same end-of-day check as the older popup: a remark time after the last slot moves to the
        // next date.
        if (timeSlots.size > 0) {
            val end = timeSlots[timeSlots.size -1]
            val f1 = SimpleDateFormat("hh:mm a").parse(end)
            val f2 = SimpleDateFormat("HH:mm:ss").parse(time)
            if (f2 != null && f2.after(f1)) {
                index.set(index.get()!! + 1)
            }
        }else {
            index.set(index.get()!! + 1)
        }

        // Compared with the possibly shortened list, so passing its end shows the plain popup.
        if (index.get()!! >= dateLive.size){
            openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(this@FindAStoreActivity) == "0")
            return
        }

        val adapter = ArrayAdapter(this, R.layout.spinner_items, dateLive)
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        val adapterTime = ArrayAdapter(this, android.R.layout.simple_spinner_item, timeLive)
        adapterTime.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        val dialog = RoundedBottomSheetDialog(this)
        val binding = BusyStorePopupMsgWithTimeLayoutBinding.inflate(layoutInflater, null, false)

        binding.btnCancel.setOnClickListener {
            val latLng = LatLng(mCurrentLatitude, mCurrentLongitude)
            val intent = Intent(this, ChooseAStoreActivity::class.java)
            intent.putExtra("state_name", mAddress)
            intent.putExtra("location_object", latLng)
            intent.putExtra("localization_type", getSelfCollectDineinType(this))
            startActivity(intent)
        }

        binding.date.adapter = adapter
        binding.time.adapter = adapterTime

        if (isBusy && isDelivery) {
            binding.trySelfCollect.visibility = View.VISIBLE
        } else {
            binding.trySelfCollect.visibility = View.GONE
        }
        binding.continueButton.text = getString(R.string.confirm)
        val strTitle = if (isBusy)
            resources.getString(R.string.store_busy)
        else if (isDelivery)
            resources.getString(R.string.oops_store_close)
        else
            resources.getString(R.string.tell_us_when_would_u_like)

        binding.title.text = strTitle
        // isBusy picks the busy description; otherwise delivery and the other modes each have
        // their own closed text.
        binding.description.text =
            if (isBusy) resources.getString(R.string.busy_store_close_description)
            else if (isDelivery) resources.getString(R.string.store_close_description) else resources.getString(
                R.string.store_close_description_self_collect
            )

        // The date listener block also gets timeSlotArray, so it reads the slots of the shortened
        // list.
        binding.date.onItemSelectedListener =
            FindAStoreActivityOpenPopWithStoreStatusMsgWithTakeAnotherOrderV2Closure3(index, binding, this, timeSlotArray, time)

        // Continue updates operating hours for the chosen time, saves it to both delivery-time
        // preferences, marks agreement and closes the popup.
        binding.continueButton.setOnClickListener {
            val date = if (binding.date.selectedItem.toString().contains("Today")) binding.date.selectedItem.toString() else binding.date.selectedItem.toString()
            val time = binding.time.selectedItem.toString()

            updateStoreOperationalHours(this, time, response.data.operationsHour)

            val actualDeliveryTimeValue = "$date, $time"
            val validTime = Constants.getValidDeliveryTime(actualDeliveryTimeValue)
            PreferenceUtill.setDeliveryTime(this, validTime)
            PreferenceUtill.setPrimaryDeliveryTime(this, validTime)
            PreferenceUtill.setIsAlreadyAgrred(this, true)
            dialog.dismiss()
        }
        dialog.setContentView(binding.root)
        dialog.show()
    }

    /**
     * True when the position lies inside the map's current visible bounds; the camera-idle
     * listener calls it for each store.
     */
    fun GoogleMap.isMarkerVisible(markerPosition: LatLng): Boolean {
        return projection.visibleRegion.latLngBounds.contains(markerPosition)
    }

    override fun onCameraIdle() {
        Timber.tag("onCameraIdle").v("onCameraIdle")

    }

    override fun onCameraMove() {
        Timber.tag("onCameraMove").v("onCameraMove")
    }

    override fun onCameraMoveCanceled() {
        Timber.tag("onCameraMoveCanceled").v("onCameraMoveCanceled")
    }

    /**
     * Validating Cart
     */
    private fun validateCart() {
        // Builds the cart check from the saved store and order type and acts on the server's
        // validation type; every exception is swallowed, so a failure does nothing.
        try {
            var storeCMGID = ""
            var validateCartFlag: String
            // Delivery uses the first saved delivery location with "DELIVERY"; otherwise the saved
            // store with "DINEIN" for mode "2" and "PICKUP" for the rest.
            if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
                val deliveryData: GetStoreByLatLongQuery.Data =
                    Gson().fromJson(PreferenceUtill.getLocationData(this), GetStoreByLatLongQuery.Data::class.java)

                storeCMGID = deliveryData.deliveryLocation?.locations?.get(0)?.storeCmgId.toString()
                validateCartFlag = "DELIVERY"
            } else {
                val allAddress =
                    Gson().fromJson(
                        PreferenceUtill.getSelectedStoreData(this),
                        GetSavedAddressQuery.AllAddress::class.java
                    )
                if (allAddress != null) {
                    storeCMGID = allAddress.storeCmgId.toString()
                }
                validateCartFlag =
                    if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "2") {
                        "DINEIN"
                    } else {
                        "PICKUP"
                    }
            }

            // Time-based coupon orders use the coupon ETA calculation, the others the plain one.
            val etaTime =
                if (Constants.getIsTimeBased(this)) Constants.getEtaTimeCalculatedCoupan(this) else Constants.getEtaTimeCalculated(
                    this
                )
            Timber.tag("TAG: Final").d(etaTime)

            savedViewModel.validateCart(
                PreferenceUtill.getCardID(this).toString(),
                storeCMGID,
                etaTime, true, validateCartFlag
            ).observe(
                this, ResourceObserver(
                    this.javaClass.simpleName,
                    {
                    }, {
                    }, {
                        try {
                            if (it.cartValidation != null) {


                                // The first matching type wins: disabled items, voucher or coupon
                                // problems, breakfast limits; when none matches, an online device
                                // continues as the time sheets do.
                                when {
                                    it.cartValidation.type == "disabled_items" -> {
                                        // If every item is disabled the dialog offers the menu,
                                        // otherwise the cart.
                                        if (it.cartValidation.total_items == it.cartValidation.disabled_items) {
                                            showDialogItemsChange(
                                                it.cartValidation.message.toString(),
                                                getString(R.string.items_not_available),
                                                getString(R.string.items_not_available_message),
                                                true
                                            )
                                        } else {
                                            showDialogItemsChange(
                                                it.cartValidation.message.toString(),
                                                getString(R.string.items_not_available),
                                                getString(R.string.items_not_available_message),
                                                false
                                            )

                                        }
                                    }
                                    it.cartValidation.type == "time_based_voucher" || it.cartValidation.type == "coupon_invalid" -> {
                                        timeBasedVoucher(it.cartValidation.message.toString())
                                    }
                                    it.cartValidation.type == "max_order_value_bf" || it.cartValidation.type == "breakfast_ended" -> {
                                        breakfastPopup(
                                            it.cartValidation.message.toString(),
                                            it.cartValidation.type
                                        )
                                    }

                                    // Checked only when no type matched; when offline, nothing
                                    // happens.
                                    Constants.isOnline(this) -> {
                                        if (isDelevery == "0") {
                                            removeCartItems()
                                        } else {
                                            val intent = Intent(
                                                this,
                                                HomeActivity::class.java
                                            )
                                            intent.flags =
                                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                            startActivity(intent)
                                            overridePendingTransition(
                                                R.anim.slide_in_up,
                                                R.anim.slide_out_up
                                            )
                                            finish()

                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }

                    }, {

                    })
            )
        } catch (e: Exception) {
        }


    }

    /**
     * Non-cancellable dialog showing the server message as legacy HTML; the title and the cancel
     * button are hidden, and the only visible button goes home.
     */
    private fun showDialogItemsChange(
        serverMessage: String,
        header: String,
        desc: String,
        isFullyAbendend: Boolean
    ) {

        val dialog = Dialog(this, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)


        val binding = DataBindingUtil.inflate<CartPageDialogsBinding>(
            LayoutInflater.from(this), R.layout.cart_page_dialogs, null, false
        )

        binding.textViewTitle.visibility = View.GONE
        binding.btnCancel.visibility = View.GONE
        binding.textViewDescription.text = Html.fromHtml(serverMessage, Html.FROM_HTML_MODE_LEGACY)
        if (isFullyAbendend) {
            binding.btnOk.text = getString(R.string.browse_menu)
        } else {
            binding.btnOk.text = getString(R.string.view_cart)
        }
        dialog.setContentView(binding.root)
        binding.btnOk.setOnClickListener {

            callHomeActivity()
            dialog.dismiss()
        }
        binding.btnCancel.setOnClickListener {
            callHomeActivity()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Starts HomeActivity in a new cleared task and ends this activity and those below it with the
     * same affinity through finishAffinity.
     */
    private fun callHomeActivity() {
        val intent = Intent(this, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        overridePendingTransition(
            R.anim.slide_in_up,
            R.anim.slide_out_up
        )
        finishAffinity()
    }

    /**
     * Non-cancellable popup for a time-based voucher or an invalid coupon, with the message shown
     * as legacy HTML; OK only closes it.
     */
    private fun timeBasedVoucher(desc: String) {

        val dialog = Dialog(this, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)


        val binding = DataBindingUtil.inflate<MinOrderValueIncreaseTimeBinding>(
            LayoutInflater.from(this), R.layout.min_order_value_increase_time, null, false
        )

        binding.textViewDescription.text = HtmlCompat.fromHtml(desc, HtmlCompat.FROM_HTML_MODE_LEGACY)
        dialog.setContentView(binding.root)
        binding.btnOk.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Breakfast popup: the max-order type relabels the button to update the cart, but OK only
     * closes the dialog in both cases.
     */
    private fun breakfastPopup(desc: String, type: String?) {

        val dialog = Dialog(this, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)


        val binding = DataBindingUtil.inflate<MinOrderValueIncreaseTimeBinding>(
            LayoutInflater.from(this), R.layout.min_order_value_increase_time, null, false
        )

        if (type == "max_order_value_bf") {
            binding.btnOk.text = "Update My Cart"
        }

        binding.textViewDescription.text = HtmlCompat.fromHtml(desc, HtmlCompat.FROM_HTML_MODE_LEGACY)
        dialog.setContentView(binding.root)
        binding.btnOk.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Target of the back button and of system back: HomeActivity in a new cleared task, then
     * finishAffinity.
     */
    private fun callHomeScreen() {
        val intent = Intent(
            this@FindAStoreActivity,
            HomeActivity::class.java
        )
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        finishAffinity()
    }

    /**
     * The cart and location dialog callbacks from the implemented interfaces have no work to do on
     * this screen.
     */
    override fun doValidateCart() {

    }

    override fun doRemoveCart() {

    }

    override fun onPartialLocalization() {

    }

    override fun doRemoveCartBreakfast() {

    }

    override fun updateMenus() {

    }

    override fun updateAddress() {

    }

    override fun onLocationDialogDismiss() {

    }

    override fun openTimeDialog() {

    }

    override fun onRedirect(
        isDeliveryOrSelf: Boolean,
        mLat: Double,
        mLong: Double,
        mAddress: String,
        type: String
    ) {

    }

    override fun onRedirectOnCurrentLocation(
        isDeliveryOrSelf: Boolean,
        mLat: Double,
        mLong: Double,
        mAddress: String,
        type: String
    ) {

    }

    override fun updateGeoData(type: String, mLat: Double, mLong: Double, mAddress: String) {

    }

    override fun onPause() {
        super.onPause()
        isPauseOccurred = true
    }

    /**
     * Each stop uploads the buffered TreasureDataLogger events.
     */
    override fun onStop() {
        super.onStop()
        TreasureDataLogger.uploadAllBufferedEvents()
    }

    /**
     * Asks for fine location first if needed, and the answer arrives in
     * onRequestPermissionsResult; with the permission held, it goes straight to the settings
     * check.
     */
    private fun checkForLocation() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                LOCATION_PERMISSION_REQUEST_CODE
            )
        } else {
            checkLocationSettingsAndGetLocation()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Granted: check the location settings, then fetch.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkLocationSettingsAndGetLocation()
            } else {
                // Denied while a rationale may still be shown: the denial is recorded and a fetch
                // is tried anyway.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    PreferenceUtill.setFirstTimeDeny(this, true)
                    requestCurrentLocation()
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    // Denied without a rationale: the first such denial only retries the fetch,
                    // and the flag set after it makes the next one open the settings dialog.
                    // getSecondTimeDeny must not return null.
                    if (PreferenceUtill.getSecondTimeDeny(this)!!) {
                        showDialog()
                    } else {
                        requestCurrentLocation()
                    }
                    PreferenceUtill.setSecondTimeDeny(this, true)
                }
            }
        }


    }

    /**
     * Location permission dialog: OK opens this app's settings page, cancel only closes it.
     */
    private fun showDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)

        val binding = DataBindingUtil.inflate<LocationPermissionDialogBinding>(
            LayoutInflater.from(this), R.layout.location_permission_dialog, null, false
        )
        dialog.setContentView(binding.root)
        binding.btnOk.setOnClickListener {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val uri: Uri =
                Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
            dialog.dismiss()
        }
        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Checks that the device settings allow a balanced-power request every 10 s, with 5 s as the
     * fastest. If they do, it fetches the location; a resolvable failure shows the system dialog
     * through resolveLocationSettingsLauncher.
     */
    private fun checkLocationSettingsAndGetLocation() {
        val locationRequest = LocationRequest.Builder(
            Priority.PRIORITY_BALANCED_POWER_ACCURACY, 10000
        )
            .setMinUpdateIntervalMillis(5000)
            .build()

        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)
        val client: SettingsClient = LocationServices.getSettingsClient(this)
        val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())
        task.addOnSuccessListener {
            Timber.i("Location settings are good.")
            requestCurrentLocation()

        }
        task.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                try {
                    val intentSenderRequest =
                        IntentSenderRequest.Builder(exception.resolution).build()
                    resolveLocationSettingsLauncher.launch(intentSenderRequest)
                } catch (e: Exception) {
                    Timber.i("Error showing location settings dialog. ${e.message}")
                }
            } else {
                Timber.i("Location settings are not satisfied: ${exception.message}")
            }
        }


    }
}
