package com.cymero.my.views.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.cymero.my.GetPDPDetailQuery
import com.cymero.my.common.DefaultTimeLocalization
import com.cymero.my.databinding.ProductDetailPageActivityBinding
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnAddOnInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourDrinkInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourDrinkIsExpandableInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourFlavoursInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.modals.FlavoursDataModel
import com.cymero.my.modals.SelectedItemDataModel
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.FirebaseEvent
import com.cymero.my.utills.GAEventSingleton
import com.cymero.my.viewmodals.CheckoutViewModal
import com.cymero.my.viewmodals.DeliveryAddressViewModel
import com.cymero.my.viewmodals.HomePageViewModal
import com.cymero.my.viewmodals.ProductDetailPageViewModal
import com.cymero.my.viewmodals.ProfileViewModal
import com.cymero.my.viewmodals.StoreConfigViewModal
import com.cymero.my.views.adapter.PWPListItemAdapter
import com.cymero.my.views.bottomsheets.LocationCartPageBottomSheetFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ConcurrentHashMap

@AndroidEntryPoint
class ProductDetailPageActivity : BaseActivity(),
    OnClickOnChooseYourFlavoursInterfaces,
    OnClickOnChooseYourDrinkInterfaces,
    OnClickOnChooseYourDrinkIsExpandableInterfaces,
    LocationDialogInterfaces,
    OnClickOnAddOnInterfaces,
    OnClickOnPWPInterfaces,
    OnProgressStateChanged {
    private var binding: ProductDetailPageActivityBinding? = null
    internal lateinit var viewModel: ProductDetailPageViewModal
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var pwpAdapter: PWPListItemAdapter? = null
    private var flagCategoryPromo = true
    /**
     * A LinkedHashMap, so iteration follows insertion order.
     */
    private var sortedListOrder :Map<Int,List<Int>> = LinkedHashMap()
    private var dateTime:String=""

    internal var isChangeLocalization = false
    private val savedViewModel: DeliveryAddressViewModel by viewModels()
    private val viewModelCheckout: CheckoutViewModal by viewModels()
    /**
     * Default coordinates used until a real location replaces them.
     */
    private var mCurrentLatitude: Double = 4.3777
    private var mCurrentLongitude: Double = 114.0128
    private var mLocationBottomSheet: LocationCartPageBottomSheetFragment? = null
    /**
     * Default time in HH:mm:ss form.
     */
    private var time = "12:00:00"

    private val viewModelProfile: ProfileViewModal by viewModels()

    private var mSKUName: String = ""
    private var tag = ""

    private var finalproductKey = ""
    private var key: Int = 0
    private var title = ""
    private var isRecommended = false

    private var flavourDataList = ArrayList<FlavoursDataModel>()
    private var flavourMainDataList: ArrayList<GetPDPDetailQuery.Checkbox_value> = ArrayList()
    private var expandableDrinks: List<GetPDPDetailQuery.Option> = ArrayList()
    private var itemName = ""
    private val viewModelHome: HomePageViewModal by viewModels()
    private var itemId: String? = ""
    private var itemDetails: GetPDPDetailQuery.Item? = null
    private var mUpSizeSpecificData: GetPDPDetailQuery.Option? = null
    private var mUpsizeSelected: SelectedItemDataModel? = null
    private var maxValue: Int = 0
    private var upSizeOptions: List<GetPDPDetailQuery.Option>? = null
    private var mSelectedData: List<SelectedItemDataModel> = arrayListOf()
    private var mcustomizableOptionsforDB: List<SelectedItemDataModel> = arrayListOf()

    /**
     * A ConcurrentHashMap, so reads and writes from several threads do not need outside locking;
     * null keys and values are rejected.
     */
    private var chooseDrink: ConcurrentHashMap<Int, SelectedItemDataModel> = ConcurrentHashMap()
    /**
     * Keeps insertion order, unlike chooseDrink, which gives no ordering guarantee.
     */
    private var chooseDrink1: LinkedHashMap<Int,SelectedItemDataModel> = LinkedHashMap()
    private var chooseUpSize: HashMap<String, GetPDPDetailQuery.Radio_value> = hashMapOf()

    private var expandableData: ArrayList<Boolean> = ArrayList()
    private val mandatoryList = ArrayList<String>()
    private val selectedList = ArrayList<String>()
    private var isPauseOccurred = false
    private var mAddress: String = ""
    /**
     * Launched for a result; only RESULT_OK re-runs the default time setup, so a cancelled child
     * screen leaves the current time settings unchanged.
     */
    private var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    DefaultTimeLocalization(
                        isInitialTimeSetup,
                        this,
                        firebaseAnalytics,
                        this,this
                    ).initiateDefaultTime()
                    // Cleared after the first successful run, so later results pass false into
                    // DefaultTimeLocalization.
                    isInitialTimeSetup=false
                }
            }
        )

    val dateLive = arrayListOf<String>()
    val timeLive = arrayListOf<String>()
    val dateLiveOriginal = arrayListOf<String>()

    private val storeConfigViewModal: StoreConfigViewModal by viewModels()
    private var isGoLargeNotAvailvableKeepEdit = false
    private var isLocalDBData: Boolean = false
    private val checkoutViewModal: CheckoutViewModal by viewModels()

    /**
     * Registered as enabled from creation, so it handles every back press on this screen until it
     * is disabled or removed.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Runs before any branch below, so the voucher singleton is cleared on every back
            // path, including the one that goes home.
            clearVoucherSingleton()
            // Only true counts as promo; a null LiveData value skips the analytics event.
            if (viewModel.isPromo.value == true) {
                GAEventSingleton.instance.logGAEvent(
                    this@ProductDetailPageActivity,
                    FirebaseEvent.homepage_Promotions_Details_Page_Click_Back,
                    Bundle().apply {
                        putString(
                            "promoName",
                            viewModel.promotionData.value?.productName ?: ""
                        )
                    })
            }
            // The match is case sensitive, so "DeepLink" would fall through to the later branches.
            if (tag.equals("deepLink", ignoreCase = false)) {
                callHomeActivity()
            } else if (isChangeLocalization) {
                callHomeActivity()
            } else if (tag.equals("HOME_FRAG", ignoreCase = false) and isPauseOccurred) {
                // The result is set only on this path; every other back path finishes without
                // setting one, so the caller gets the default cancelled result.
                setResult(RESULT_OK)
                finish()
            } else {
                finish()
            }
        }
    }

    /**
     * Mutable so selections can be added and removed in place while the product is customised.
     */
    private var mcustomizableChickenList: MutableList<SelectedItemDataModel> =
        mutableListOf()
    private var mcustomizableOptionsList: MutableList<SelectedItemDataModel> =
        mutableListOf()

    private var logger: AppEventsLogger? = null
    private var isCheckedMain = false
    internal var progressDialog: CustomProgressDialog? = null
    private var timer: CountDownTimer? = null
    private var isInitialTimeSetup: Boolean = false
    private var updateCartItemId: String = ""

}
