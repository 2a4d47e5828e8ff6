package com.cymero.my.views.activity

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.google.firebase.analytics.FirebaseAnalytics
import com.cymero.my.common.DefaultTimeLocalization
import com.cymero.my.databinding.OrderDetailActivityBinding
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnBookmarkFromAccountInteface
import com.cymero.my.interfaces.OnHeroBannerClickItemsInterface
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.viewmodals.CheckoutViewModal
import com.cymero.my.viewmodals.DeliveryAddressViewModel
import com.cymero.my.viewmodals.HomePageViewModal
import com.cymero.my.viewmodals.OrderConfirmationViewModal
import com.cymero.my.viewmodals.OrderHistoryViewModal
import com.cymero.my.viewmodals.ProductDetailPageViewModal
import com.cymero.my.viewmodals.ProfileViewModal
import com.cymero.my.views.bottomsheets.LocationCartPageBottomSheetFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Timer

/**
 * Hilt needs this entry point to supply the dependencies of the view models obtained through
 * viewModels().
 */
@AndroidEntryPoint
class OrderHistoryDetailActivity : BaseActivity<OrderDetailActivityBinding>(),
    OnHeroBannerClickItemsInterface, LocationDialogInterfaces, OnBookmarkFromAccountInteface,
    OnProgressStateChanged {

    private lateinit var firebaseAnalytics : FirebaseAnalytics
    private var isInitialTimeSetup : Boolean=false

    private var mAddress = ""

    /* ---- Live Time sheet --- */
    val dateLive = ArrayList<String>()
    val timeLive = ArrayList<String>()
    val dateLiveOriginal = ArrayList<String>()
    /**
     * Starting coordinates, kept until they are overwritten.
     */
    private var mCurrentLatitude = 4.3777
    private var mCurrentLongitude = 114.0128

    private var mOrderStatus=""
    private var reOrderID=""
    private var mPaymentMethodChannelType=""
    private var mStoreLongitude = "0.0"
    private var mStoreLatitude = "0.0"
    private var mOrderID = ""
    private var rewardBarColor = false
    private var totalRedeemPoints = 0
    var checkDelivery: Boolean = false


    private val resultLauncher1 = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
            }
            Activity.RESULT_CANCELED -> {
            }
        }
    }
    private var swipeTimer: Timer? = null

    private var mLocationBottomSheet: LocationCartPageBottomSheetFragment? = null

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: OrderDetailActivityBinding

    /**
     * Each viewModels() delegate is lazy: it is created on first access, scoped to this activity,
     * and kept across configuration changes.
     */
    private val confirmOrderViewModal: OrderConfirmationViewModal by viewModels()


    private val orderViewModal: OrderHistoryViewModal by viewModels()

    private val viewModelProfile: ProfileViewModal by viewModels()
    /**
     * The tier starts as "default" until a real tier name is assigned.
     */
    private var tierName: String = "default"

    private val viewModelHome: HomePageViewModal by viewModels()
    /*------ Cart View Model Start--------- */
    private val viewModelCheckout: CheckoutViewModal by viewModels()
    private val savedViewModel: DeliveryAddressViewModel by viewModels()
    val productDetailPageViewModal: ProductDetailPageViewModal by viewModels()
    /*------ Cart View Model End--------- */

    private var progressDialog: CustomProgressDialog? = null

    // Re-runs the default time setup when the launched screen returns OK
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                (DefaultTimeLocalization(isInitialTimeSetup,this, firebaseAnalytics,this, this)).initiateDefaultTime()
                // The flag is read when DefaultTimeLocalization is built, so only that call sees
                // the old value and later OK results pass false. firebaseAnalytics must be set
                // before this callback fires, or the lateinit access throws.
                isInitialTimeSetup=false
            }
        }
    private var channelType: String = ""
    private var storeCodeTierValue: String = ""
}
