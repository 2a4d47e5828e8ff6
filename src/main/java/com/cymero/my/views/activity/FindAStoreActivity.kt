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

@AndroidEntryPoint(AppCompatActivity::class)
class FindAStoreActivity : Hilt_FindAStoreActivity(), OnMapReadyCallback, OnClickFilterInterfaces,
    LocationDialogInterfaces, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener,
    GoogleMap.OnCameraMoveCanceledListener {
    lateinit var binding: FindStoreActivityBinding
    var currentLocationMarker: Marker? = null
    private var isPauseOccurred = false
    private var isClicked = false
    private var isHeightSet = false
    private var isRestAdapter = false
    var mGoogleMap: GoogleMap? = null
    private var mLastSelectedPosition = 0
    private var progressDialog: CustomProgressDialog? = null
    private lateinit var resolveLocationSettingsLauncher: ActivityResultLauncher<IntentSenderRequest>
    private var isDelevery = ""
    var listLocation: MutableList<SelfCollectStorebyLatLongAllQuery.Location> = ArrayList()
    private var mFilteredLocationAvailable: MutableList<SelfCollectStorebyLatLongAllQuery.Location> = ArrayList()
    private var mFilteredLocationNotAvailable: MutableList<SelfCollectStorebyLatLongAllQuery.Location> = ArrayList()
    val mMarkerArray: MutableList<Marker> = ArrayList()
    /**
     * Default map position used until a real location arrives; it is replaced only when the
     * location request succeeds.
     */
    internal var mCurrentLatitude = 4.3777
    internal var mCurrentLongitude = 114.0128
    /**
     * Placeholder address shown in the search field before any location is resolved.
     */
    private var mAddress = "1 Example Road, 00000 Sample Town, Example State"
    private var mSelectedMarker: Marker? = null
    var pagerAdapter: FindAStorePagerAdapter? = null
    private var mViewPagerHeight = 0.0f
    val savedViewModel: DeliveryAddressViewModel by viewModels()
    private val viewModelCheckout: CheckoutViewModal by viewModels()
    val viewModel: SelfCollectViewModal by viewModels()
    private val viewModelProduct: ProductDetailPageViewModal by viewModels()
    private val locationViewModel: LocationViewModel by viewModels()
    private var isFirstTime = true
    val dateLive = ArrayList<String>()
    val timeLive = ArrayList<String>()
    val dateLiveOriginal = ArrayList<String>()
    private val LOCATION_PERMISSION_REQUEST_CODE = 1
    /**
     * Created lazily so the client is built on first use, after the activity has a context.
     */
    val fusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(this)
    }
    private var mLatLongObject: LatLng? = null
    private var dateTimeSheetBinding: DateTimeDialogBottomSheetBinding? = null
    private var filterBinding: FindKfcFilterBinding? = null

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Enabled from the start, so system back always goes through callHomeScreen instead of simply
     * finishing the activity.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            callHomeScreen()
        }
    }


    private fun findAStore() {
        firebaseAnalytics.logEvent(FirebaseEvent.findAStore) {}
        TreasureCommonEvents.pageViewEvent(this, "Find A KFC Page View")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = DataBindingUtil.setContentView(this, R.layout.find_store_activity)
        // The light system bar styling is applied only on API 35 and above, where edge-to-edge is
        // enforced.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            applyLightSystemBars(window, binding.rootLayout)
        }
        firebaseAnalytics = Firebase.analytics
        findAStore()
        // Passing false to setText keeps the autocomplete dropdown from filtering or opening for
        // this preset text.
        binding.addressEditText.setText(mAddress, false)
       progressDialog = CustomProgressDialog(this)
        isDelevery = PreferenceUtill.getDeliverySelfCollectSelectedData(this)
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
        binding.backMenu.setOnClickListener {
            callHomeScreen()
        }
        // Registered with this activity as lifecycle owner, so the callback is removed
        // automatically when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        binding.filter.setOnClickListener {
            openFilterPopUpLayout()
        }
        if (intent != null) {
            // getStringExtra returns null when the extra is missing, and toString() then stores
            // the text "null" in Constants.FROM rather than a null value.
            Constants.FROM = intent.getStringExtra("type_to").toString()
        }

        // The launcher must be registered here, during onCreate, because Activity Result API
        // registration after the activity reaches STARTED throws; a later location-settings prompt
        // reuses it.
        resolveLocationSettingsLauncher =
            registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    Timber.i("resolveLocationSettingsLauncher Location services enabled by user!")
                    requestCurrentLocation()
                } else {
                    Timber.i("resolveLocationSettingsLauncher Location services not enabled.")
                }
            }
        // The location is requested only when fine location is already granted; this block never
        // asks for permission, so without it the screen keeps the default latitude and longitude.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            requestCurrentLocation()
        }

        // The store list is loaded whether or not location permission was granted.
        getAllKfcLocation()
        updateUI()
    }
}
