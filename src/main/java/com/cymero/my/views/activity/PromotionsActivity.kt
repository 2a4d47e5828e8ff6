package com.cymero.my.views.activity

import android.content.Intent
import android.os.Build
import android.os.Build.VERSION_CODES
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.ktx.Firebase
import com.cymero.my.R
import com.cymero.my.databinding.ActivityPromotionsBinding
import com.cymero.my.databinding.DateTimeDialogBottomSheetBinding
import com.cymero.my.hilt.App
import com.cymero.my.interfaces.OnBookmarkFromAccountInteface
import com.cymero.my.interfaces.OnClickOnDeliveryAddrItemInterfaces
import com.cymero.my.interfaces.OnHomePagePromotionsClickItemsInterface
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.FirebaseEvent
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.applyLightSystemBars
import com.cymero.my.viewmodals.CheckoutViewModal
import com.cymero.my.viewmodals.DeliveryAddressViewModel
import com.cymero.my.viewmodals.EditDeliveryAddrViewModel
import com.cymero.my.viewmodals.HomePageViewModal
import com.cymero.my.viewmodals.LocalizationRedirectionViewModel
import com.cymero.my.viewmodals.LocationViewModel
import com.cymero.my.viewmodals.ProductDetailPageViewModal
import com.cymero.my.viewmodals.ProfileViewModal
import com.cymero.my.views.adapter.ShimmerAdapter
import com.cymero.my.views.fragments.NoInternetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class PromotionsActivity : Hilt_PromotionsActivity(),
    OnHomePagePromotionsClickItemsInterface, OnClickOnDeliveryAddrItemInterfaces,
    OnBookmarkFromAccountInteface {

    lateinit var binding: ActivityPromotionsBinding
    private var mCurrentLatitude = 0.0
    private var mCurrentLongitude = 0.0
    private var mAddress = ""
    private var mUpdatedAddress = ""
    private var isInitialTimeSetup = false
    private var isChangeLocalization: Boolean = false
    private val LOCATION_PERMISSION_REQUEST_CODE = 222
    private var dialog: RoundedBottomSheetDialog? = null

    private var latLoongObject: LatLng? = null
    private var dateTimeSheetBinding: DateTimeDialogBottomSheetBinding? = null
    private var isInitial: Boolean = false
    private var isPauseOccurred: Boolean = false

    lateinit var progressDialog: CustomProgressDialog

    internal val viewModelHome: HomePageViewModal by viewModels()
    private val viewModelProfile: ProfileViewModal by viewModels()
    private val savedViewModel: DeliveryAddressViewModel by viewModels()
    private val viewModelCheckout: CheckoutViewModal by viewModels()
    private val locationViewModel: LocationViewModel by viewModels()
    private val updateLocationViewModal: EditDeliveryAddrViewModel by viewModels()
    private val localizationviewModel: LocalizationRedirectionViewModel by viewModels()
    internal val productDetailPageViewModal: ProductDetailPageViewModal by viewModels()

    val dateLive = ArrayList<String>()
    val timeLive = ArrayList<String>()
    val dateLiveOriginal = ArrayList<String>()

    private val shimmerAdapter: ShimmerAdapter by lazy(PromotionsActivityShimmerAdapterClosure2)

    /**
     * Enabled from the start, so every back press goes through here and never reaches the default
     * finish. A localization change routes to callHome, and every other case routes to
     * callHomeActivity.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isChangeLocalization) {
                callHome()
            } else {
                callHomeActivity()
            }
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity reaches
     * STARTED; registering it later, after onStart, throws. Only a RESULT_OK return reopens the
     * date and time picker, and a cancelled result leaves the screen as it is.
     */
    private var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                openDateTimeDialog()
            }
        }

    private fun viewAllMenu() {
        firebaseAnalytics.logEvent(FirebaseEvent.viewHomePageOffer, ParametersBuilder().apply {
        }.bundle)
    }

    private lateinit var firebaseAnalytics: FirebaseAnalytics
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_promotions)
        // Assigned before viewAllMenu runs further down, which logs through this lateinit field
        // and would throw if it were still unset.
        firebaseAnalytics = Firebase.analytics
        // The light system-bar styling is applied only from this API level up, after the
        // edge-to-edge call and the content view are set, because it needs binding.rootLayout.
        if (Build.VERSION.SDK_INT >= VERSION_CODES.VANILLA_ICE_CREAM){
            applyLightSystemBars(window, binding.rootLayout)
        }
        progressDialog = CustomProgressDialog(this)

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        // Any exception while getting or observing connectivity is swallowed, so the screen still
        // opens, just without the no-internet dialog.
        try {
            val networkLiveData = App.instance.networkManager.isConnected()
            networkLiveData.observe(this) {
                // A new dialog is shown each time the observed value turns false.
                if (!it) {
                    val noInternetDialog = NoInternetDialogFragment()
                    noInternetDialog.show(
                        supportFragmentManager, noInternetDialog.tag
                    )
                }
            }
        } catch (ex: Exception) {
        }
        // Tied to this activity's lifecycle, so a result posted while the activity is stopped is
        // delivered once it starts again. Any other action string falls through with no effect.
        supportFragmentManager.setFragmentResultListener("localization_request_key", this) { _, bundle ->
            when (bundle.getString("key_action")) {

                "action_result_confirmed" -> {
                    // Both actions mark the setup as initial and clear the stored delivery time
                    // before reopening the picker, so a time chosen for the old store or address
                    // is never carried over.
                    isInitialTimeSetup = true
                    PreferenceUtill.setDeliveryTime(this, "")
                    openDateTimeDialog()
                    Timber.v("TAG::  launcher")
                }

                "action_address_updated" -> {
                    isInitialTimeSetup = true
                    // A missing channel type becomes an empty string rather than null before it
                    // reaches updateLocationData.
                    val selfOrDelivery = bundle.getString("key_channel_type") ?: ""
                    // The location data is updated before the picker opens, so the picker works
                    // from the new address.
                    updateLocationData(selfOrDelivery)
                    PreferenceUtill.setDeliveryTime(this, "")
                    openDateTimeDialog()
                }
            }
        }
        // The offer-view event is logged with an empty parameter bundle.
        viewAllMenu()
        initView()
    }



}
