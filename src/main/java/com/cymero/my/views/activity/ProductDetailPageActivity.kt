/*
 * Shows one menu product's detail screen, collects the user's option, quantity, add-on and PWP
 * choices, and sends them to the cart. onCreate reads the intent extras and, when online, calls
 * loadData, whose product query result reaches onSuccess; onSuccess routes each customizable
 * option into a flavour, drink, side-order or up-size picker, and each picker writes its choices
 * into the shared map chooseDrink. Every change to chooseDrink is followed by refreshListData,
 * which rebuilds mSelectedData and the summary lists, and by updatePrice, which recomputes the
 * shown total. The add-to-cart click turns the selections into SimpleProductCartItemInput objects
 * and passes them through promo, reward, availability and price checks to addToCartApiCall;
 * cart-value, breakfast and ETA checks then decide how the screen closes. The lower half picks a
 * delivery time slot from the store ETA response and logs analytics events.
 */
package com.cymero.my.views.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.format.DateUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.apollographql.apollo3.api.Optional
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.cymero.my.BreakFastConfigQuery
import com.cymero.my.DeleteCartsMutation
import com.cymero.my.GetAllPromoTagQuery
import com.cymero.my.GetCartQuery
import com.cymero.my.GetCartQuery.Customizable_option
import com.cymero.my.GetCartQuery.Item
import com.cymero.my.GetPDPDetailQuery
import com.cymero.my.GetPDPDetailQuery.Data
import com.cymero.my.GetPDPDetailQuery.Option
import com.cymero.my.GetPDPDetailQuery.Product_link
import com.cymero.my.GetPDPDetailQuery.Radio_value
import com.cymero.my.GetPDPDetailQuery.Related_product
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetSenseiStoreFrontQuery
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.OrderValueConfigQuery
import com.cymero.my.ProductAvailabilityQuery
import com.cymero.my.R
import com.cymero.my.common.DefaultTimeLocalization
import com.cymero.my.data.room.AddCartEntity
import com.cymero.my.databinding.BusyStorePopupMsgWithTimeLayoutBinding
import com.cymero.my.databinding.CustomPopLayoutBinding
import com.cymero.my.databinding.MinOrderValueIncreaseTimeBinding
import com.cymero.my.databinding.NonLocalizedBfTimeBinding
import com.cymero.my.databinding.ProductDetailPageActivityBinding
import com.cymero.my.databinding.PromotionUnavailableBinding
import com.cymero.my.databinding.RedirectUrlPopupBinding
import com.cymero.my.databinding.StorePopupMsgLayoutBinding
import com.cymero.my.hilt.App
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnAddOnInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourDrinkInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourDrinkIsExpandableInterfaces
import com.cymero.my.interfaces.OnClickOnChooseYourFlavoursInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.modals.ETAChangeOnPrice
import com.cymero.my.modals.FlavoursDataModel
import com.cymero.my.modals.RuleSizeUpDataModel
import com.cymero.my.modals.SelectedItemDataModel
import com.cymero.my.modals.adobe.PwpProduct
import com.cymero.my.modals.response.EtaSlot
import com.cymero.my.modals.response.Slot
import com.cymero.my.modals.response.StoreInfoETAResponse
import com.cymero.my.modals.singleton.PromoDataHolder
import com.cymero.my.type.CartItemInput
import com.cymero.my.type.SimpleProductCartItemInput
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.DialogUtils
import com.cymero.my.utills.FirebaseEvent
import com.cymero.my.utills.GAEventSingleton
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.Resource
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.TreasureConstants
import com.cymero.my.utills.TreasureDataLogger
import com.cymero.my.utills.addOneMinuteToOpenRemark
import com.cymero.my.utills.addTimeInDelivery
import com.cymero.my.utills.applyLightSystemBars
import com.cymero.my.utills.buildKfcSenseiEventUrl
import com.cymero.my.utills.callLogout
import com.cymero.my.utills.changeLocalizationPopup
import com.cymero.my.utills.checkDateIsSame
import com.cymero.my.utills.checkIfDateIsMoreThanThreeDays
import com.cymero.my.utills.checkIsNeedToChangeTime
import com.cymero.my.utills.checkIsNeedToHighLight
import com.cymero.my.utills.convertMinIntoHour
import com.cymero.my.utills.getAdobeBaseUrl
import com.cymero.my.utills.getDateInMalasiya
import com.cymero.my.utills.getDateTimeForServerCall
import com.cymero.my.utills.getLargeOrderComparision
import com.cymero.my.utills.getLargeOrderComparisionforStoreOpenTime
import com.cymero.my.utills.getStoreType
import com.cymero.my.utills.getTimeInPMAM
import com.cymero.my.utills.getTodayDateInMalasiya
import com.cymero.my.utills.isAdvanceOrderingOff
import com.cymero.my.utills.isDeliveryType
import com.cymero.my.utills.releaseBillingPrefValue
import com.cymero.my.utills.releaseHomePrefValue
import com.cymero.my.utills.showToast
import com.cymero.my.utills.timeIssueVoucher
import com.cymero.my.utills.updateLocationData
import com.cymero.my.utills.updateStoreOperationalHours
import com.cymero.my.viewmodals.CheckoutViewModal
import com.cymero.my.viewmodals.DeliveryAddressViewModel
import com.cymero.my.viewmodals.HomePageViewModal
import com.cymero.my.viewmodals.ProductDetailPageViewModal
import com.cymero.my.viewmodals.ProfileViewModal
import com.cymero.my.viewmodals.StoreConfigViewModal
import com.cymero.my.views.adapter.AddonAdapter
import com.cymero.my.views.adapter.ChooseYourFlavoursAdapter
import com.cymero.my.views.adapter.DrinkExpandableAdapter
import com.cymero.my.views.adapter.PWPListItemAdapter
import com.cymero.my.views.adapter.SelectedAddOnProductDataAdapter
import com.cymero.my.views.adapter.SelectedPWPProductDataAdapter
import com.cymero.my.views.adapter.SelectedProductDataAdapter
import com.cymero.my.views.bottomsheets.LocationCartPageBottomSheetFragment
import com.cymero.my.views.bottomsheets.localization_dialog.NewLocalizationSlideUpDialogFragment
import com.cymero.my.views.fragments.AddAddressDetailsFragments
import com.cymero.my.views.fragments.NoInternetDialogFragment
import com.cymero.my.views.fragments.NotificationFragment
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Type
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import timber.log.Timber

/**
 * The activity is its own callback for the flavour, drink, add-on and PWP adapters, the location
 * dialog and the progress hooks, so those components call back into the methods below rather than
 * into separate listener objects. Hilt generates the Hilt_ProductDetailPageActivity base class
 * that it extends.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class ProductDetailPageActivity : Hilt_ProductDetailPageActivity(),
    OnClickOnChooseYourFlavoursInterfaces,
    OnClickOnChooseYourDrinkInterfaces,
    OnClickOnChooseYourDrinkIsExpandableInterfaces,
    LocationDialogInterfaces,
    OnClickOnAddOnInterfaces,
    OnClickOnPWPInterfaces,
    OnProgressStateChanged {
    /**
     * Inflated in onCreate before any view access; every method below reads its views through it.
     */
    private lateinit var binding: ProductDetailPageActivityBinding
    /**
     * Created in onCreate with ViewModelProvider and bound to the layout. It holds the LiveData
     * state shared with the layout and adapters, such as isEdit, selectedData, upSizeData and the
     * price parts that updatePrice combines.
     */
    internal lateinit var viewModel: ProductDetailPageViewModal
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Kept so that onClickOnPWP can call updateAll after a count changes. It stays null until
     * getMyPWPData receives a non-empty list after the disabled-SKU filter, and the null-safe call
     * then does nothing.
     */
    private var pwpAdapter: PWPListItemAdapter? = null
    /**
     * Starts true. onSuccess sets it false for reward items and for products whose final price is
     * not below the regular price; while it is false, showpromoListRemove drops the last tag label
     * containing "Promo#" before the tags are drawn.
     */
    private var flagCategoryPromo = true
    /**
     * Maps an option's sort_order to the ids of the options that share it, so options 5 and 9 with
     * order 2 give 2 -> [5, 9]. onSuccess clears and rebuilds it for each response, and it is
     * handed to SelectedProductDataAdapter on every refresh so the summary list can follow the
     * product's option order.
     */
    private var sortedListOrder :MutableMap<Int,MutableList<Int>> = LinkedHashMap()
    /**
     * ETA string taken once in onCreate and sent unchanged with every add and update cart call,
     * even when the delivery time is changed later on this screen.
     */
    private var dateTime:String=""

    /**
     * When true, the back button, the back gesture, returnBack and the cart refresh paths go
     * through callHomeActivity instead of finish, so the caller's task is replaced.
     */
    internal var isChangeLocalization = false
    private val savedViewModel: DeliveryAddressViewModel by viewModels()
    private val viewModelCheckout: CheckoutViewModal by viewModels()
    /**
     * Starting coordinates passed as location_object when the busy-store sheet sends the user to
     * ChooseAStoreActivity; nothing in this class changes them.
     */
    private var mCurrentLatitude: Double = 4.3777
    private var mCurrentLongitude: Double = 114.0128
    private var mLocationBottomSheet: LocationCartPageBottomSheetFragment? = null
    /**
     * Slot time sent with the cart calls. onCreate replaces it with the calculated ETA when the
     * device is online; otherwise the initial literal is what gets sent.
     */
    private var time = "12:00:00"

    private val viewModelProfile: ProfileViewModal by viewModels()

    /**
     * SKU from the "sku_name" extra. It keys the product query (unless the deep-link key is used),
     * the PWP lookup, the availability check, the local cart row and most analytics events.
     */
    private var mSKUName: String? = ""
    /**
     * Caller marker from the "tag" extra. The values compared in this class are "deepLink",
     * "HOME_FRAG" and "RewardTermsAndConditionDialogFragment"; the last one puts the screen into
     * reward mode, with points instead of a price and no quantity row or PWP list.
     */
    private var tag: String? = ""

    /**
     * Product key from the "product_key" extra. It is used instead of the SKU only when the title
     * extra equals "deepLink".
     */
    private var finalproductKey: String? = ""
    /**
     * Option type id of the last flavour row changed through onFlavourClick or onFlavourClickEdit;
     * it is only written in this class.
     */
    private var key: Int = 0
    /**
     * Value of the "title" extra. Only its "deepLink" value has an effect: it makes loadData use
     * the key-based product query.
     */
    private var title: String? = ""
    /**
     * The "IS_RECOMMENDED" extra, forwarded as fromRecommended to addToCartApiCall on both the
     * direct path and the availability-checked path.
     */
    private var isRecommended = false

    /**
     * Rows for ChooseYourFlavoursAdapter. chooseFlavour appends to it, and nothing in this class
     * clears it.
     */
    private var flavourDataList = ArrayList<FlavoursDataModel>()
    private var flavourMainDataList: ArrayList<GetPDPDetailQuery.Checkbox_value?> = ArrayList()
    /**
     * Options that onSuccess collects for the expandable drink list: sauce radio, collapse and
     * plain radio options. chooseYourDrinkExpandable builds the first adapter from it, and
     * callUpSizeRemainData re-sorts it for each later rebuild.
     */
    private var expandableDrinks: MutableList<GetPDPDetailQuery.Option?>? = ArrayList()
    private var itemName: String? = ""
    private val viewModelHome: HomePageViewModal by viewModels()
    private var itemId: String? = ""
    /**
     * Product item from the detail query, set in onSuccess. The add-to-cart click does nothing
     * while it is null, and addToCartApiCall reads its sku with a non-null assertion, so it must
     * be loaded before any cart call.
     */
    private var itemDetails: GetPDPDetailQuery.Item? = null
    /**
     * Up-size option set by setUpSizeUI. While it is non-null, the add-to-cart click adds one
     * selected_options entry per viewModel.upSizeData entry; a product without an up-size option
     * leaves it null and sends no such entry.
     */
    private var mUpSizeSpecificData: GetPDPDetailQuery.Option? = null
    /**
     * Assigned in the add-to-cart click from chooseUpSize, with the last entry winning, quantity 1
     * and weight 2. Its parentId and quantity fill the up-size entries built right after.
     */
    private lateinit var mUpsizeSelected: SelectedItemDataModel
    /**
     * Group quantity of the last list-style flavour option, or 1 when the option has none. It is
     * each row's maximum and the target total in onFlavourClick.
     */
    private var maxValue: Int = 0
    private var upSizeOptions: List<GetPDPDetailQuery.Option>? = null
    /**
     * Flat list of the current selections with non-zero quantity, cleared and refilled by
     * refreshListData and the flavour callbacks. The same instance is given to
     * DrinkExpandableAdapter and stored as viewModel.selectedData, so clearing it also empties
     * what those hold.
     */
    private var mSelectedData: MutableList<SelectedItemDataModel> = arrayListOf()
    /**
     * Selections whose type is neither "ADDON" nor "PWPTYPE", refreshed by refreshListData.
     * insertInDatabase serializes it as the customizable options of the main cart row.
     */
    private var mcustomizableOptionsforDB: MutableList<SelectedItemDataModel> = arrayListOf()

    /**
     * Central selection map: every picker writes into it, and refreshListData, updatePrice and the
     * cart paths read it. Keys depend on the source. Drink and up-size choices use the option id
     * or the adapter's parentPos, flavour counters use the option type id, side orders use
     * positions 0, 1, 2 and so on, and add-ons and PWP items use their product id. As a
     * ConcurrentHashMap it allows entries to be replaced during iteration, which
     * checkIsUpSizeAvailableOrNot relies on.
     */
    private var chooseDrink: ConcurrentHashMap<Int, SelectedItemDataModel> = ConcurrentHashMap()
    /**
     * Saved selection baseline. In edit mode, when it is not empty, onClick, updateScreenData and
     * updateSelectedList replace chooseDrink with its contents before applying the new change.
     */
    private var chooseDrink1: LinkedHashMap<Int,SelectedItemDataModel> = LinkedHashMap()
    /**
     * Maps an option id, as text, to the chosen up-size radio value. checkDefaultUpsize,
     * checkedUpsize and the switch listener write it, and the add-to-cart click reads it.
     */
    private var chooseUpSize: HashMap<String, GetPDPDetailQuery.Radio_value?> = hashMapOf()

    /**
     * One flag per drink option telling DrinkExpandableAdapter which rows are open.
     * chooseYourDrinkExpandable appends true for the first option and false for the rest, and
     * callUpSizeRemainData resets the first viewModel.size flags to the same pattern.
     */
    private var expandableData: ArrayList<Boolean> = ArrayList()
    /**
     * Ids of the required options other than "optionupsize", collected in onSuccess.
     * checkAllRequiredIdDone enables the cart button only when each id appears as a parentId among
     * the selections.
     */
    private val mandatoryList = ArrayList<String>()
    private val selectedList = ArrayList<String>()
    /**
     * Set once the activity has been paused. With the "HOME_FRAG" tag, the close paths then return
     * RESULT_OK instead of only finishing.
     */
    private var isPauseOccurred = false
    /**
     * Address last given to updateGeoData; it is sent as state_name when the busy-store sheet
     * opens ChooseAStoreActivity.
     */
    private var mAddress: String = ""
    /**
     * Launcher for the store and address screens. On RESULT_OK it reruns the default time setup
     * with the current isInitialTimeSetup value and then clears that flag, so the flag applies to
     * one setup only.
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
                    isInitialTimeSetup=false
                }
            }
        )

    /**
     * Date labels for the busy-store spinner, built by callDateTimeV2. The first ETA date becomes
     * "Today " plus its formatted date; the others are only the formatted date.
     */
    val dateLive = arrayListOf<String>()
    /**
     * Time labels for the chosen date, refilled by getTimeSlotsV2. The time spinner's ArrayAdapter
     * is built on this same list, so each refill changes what that spinner holds.
     */
    val timeLive = arrayListOf<String>()
    /**
     * Raw ETA dates in the same order as dateLive, used to find the date that matches the store's
     * open remark.
     */
    val dateLiveOriginal = arrayListOf<String>()

    private val storeConfigViewModal: StoreConfigViewModal by viewModels()
    /**
     * While true, unchecking the up-size switch skips the drink reset and the list rebuild.
     * checkIsUpSizeAvailableOrNot (on success) and both buttons of showDialog set it back to
     * false.
     */
    private var isGoLargeNotAvailvableKeepEdit = false
    /**
     * True while editing from the local database copy; refreshListData then builds the lists from
     * mcustomizableOptionsList instead of chooseDrink. Any user change made through onClick,
     * updateScreenData, an add-on click or a PWP click sets it to false.
     */
    private var isLocalDBData: Boolean = false
    private val checkoutViewModal: CheckoutViewModal by viewModels()

    /**
     * Back gesture handler. It clears the promo holder and logs the promo back event on promo
     * pages, then closes the same way as the header back button.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            clearVoucherSingleton()
            if (viewModel.isPromo.value == true) {
                GAEventSingleton.getInstance().logGAEvent(
                    this@ProductDetailPageActivity,
                    FirebaseEvent.homepage_Promotions_Details_Page_Click_Back,
                    Bundle().apply {
                        putString(
                            "promoName",
                            viewModel.promotionData.value?.productName ?: ""
                        )
                    })
            }
            // The nullable-receiver equals is used, so a missing tag fails each comparison and
            // ends in a plain finish.
            if (tag.equals("deepLink", ignoreCase = false)) {
                callHomeActivity()
            } else if (isChangeLocalization) {
                callHomeActivity()
            } else if (tag.equals("HOME_FRAG", ignoreCase = false) and isPauseOccurred) {
                // The infix and evaluates both sides; RESULT_OK is set only when the tag is
                // "HOME_FRAG" and a pause has happened.
                setResult(RESULT_OK)
                finish()
            } else {
                finish()
            }
        }
    }

    /**
     * Server checkbox values of the product's chicken options. checkCustomizableOptions builds
     * them with their default quantities and a weight equal to each value's position, then merges
     * in the saved quantities.
     */
    private var mcustomizableChickenList: MutableList<SelectedItemDataModel> =
        mutableListOf()
    /**
     * Restored selections for an edited item, produced by checkCustomizableOptions. While
     * isLocalDBData is true, refreshListData and flavourChooseSetUp read the selections from here.
     */
    private var mcustomizableOptionsList: MutableList<SelectedItemDataModel> =
        mutableListOf()

    /**
     * App events logger for the view and add-to-cart events. Every use is null-safe, so events are
     * skipped if it was never created.
     */
    private var logger: AppEventsLogger? = null
    /**
     * Mirrors the up-size switch. checkedUpsize picks the "GO LARGE" value while it is true and
     * the "STANDARD" value while it is false, and callUpSizeRemainData passes it to the drink
     * adapter.
     */
    private var isCheckedMain = false
    internal lateinit var progressDialog: CustomProgressDialog
    /**
     * Breakfast countdown started by checkBreakfastTicker and cancelled in onStop.
     */
    private var timer: CountDownTimer? = null
    /**
     * Forwarded to DefaultTimeLocalization. It is set true when a localization result arrives, so
     * the next default-time setup runs as an initial one. It is set false after that setup runs or
     * when the location dialog is dismissed.
     */
    private var isInitialTimeSetup: Boolean = false
    /**
     * Server cart item id found for the edited local row. While it is empty, addToCartApiCall
     * updates only the local database and skips the background update call.
     */
    private var updateCartItemId: String = ""


    /**
     * Reads the intent, wires back handling, listeners and observers, and starts the first loads.
     * The order matters: the binding must exist before any view work, and viewModel must be
     * created before loadData runs and before isEdit, isPlp and isPromo are written.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // Initialize binding first
        binding = ProductDetailPageActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Light system bars on API 35+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            applyLightSystemBars(window,binding.rootLayout)
        }
        firebaseAnalytics = Firebase.analytics
        logger=AppEventsLogger.newLogger(this)
        // Store Config
        if (PreferenceUtill.getStoreConfig(this).isNullOrEmpty()) storeConfigViewModal.getStoreConfigInBackground(this)
        // Progress Dialog
        progressDialog = CustomProgressDialog(this)
        // If the store config has not been stored by the time makeDataForChangeETAOnPrice runs,
        // that method falls back to a maximum of 1000 and no ETA ranges.
        viewModel = ViewModelProvider(this)[ProductDetailPageViewModal::class.java]
        binding.viewModal = viewModel
        // Default title
        binding.header.textScreenTitle.text = getString(R.string.menu)
        // Check Whether This Product Is Recommended Or Not
        isRecommended = intent.getBooleanExtra("IS_RECOMMENDED", false)
         itemName = intent.getStringExtra("item_name")
        mSKUName = intent.getStringExtra("sku_name")
        finalproductKey = intent.getStringExtra("product_key")
        title = intent.getStringExtra("title")
        tag = intent.getStringExtra("tag")

           // In reward mode the header reads rewards and the quantity and PWP sections are hidden.
           // Otherwise the PWP request runs only when getAdobeBaseUrl returns a non-empty base and
           // a SKU is present.
           if(tag == "RewardTermsAndConditionDialogFragment"){
               binding.header.textScreenTitle.text = getString(R.string.rewards)
               binding.cartIncreate.visibility = View.GONE
               binding.relativePwp.visibility = View.GONE
           }else{
               binding.header.textScreenTitle.text = getString(R.string.menu)
               binding.cartIncreate.visibility = View.VISIBLE
               if(getAdobeBaseUrl(this).isNotEmpty()){
                   mSKUName?.let {
                       getMyPWPData(it, getAdobeBaseUrl(this))
                   }
               }
           }

        // isEdit selects the edit paths in loadData, onSuccess and the pickers; it defaults to
        // false when the extra is missing.
        viewModel.isEdit.value = intent.getBooleanExtra("is_edit", false)
        Timber.tag("TAG").d("itemName=Item: "+intent.getBooleanExtra("is_edit", false))
        Timber.tag("TAG").d("itemName=SKU "+mSKUName)
        // Keep the chosen delivery time as the primary one
        PreferenceUtill.setPrimaryDeliveryTime(this@ProductDetailPageActivity, PreferenceUtill.getDeliveryTime(this@ProductDetailPageActivity).toString())
        dateTime = Constants.getEtaTimeCalculated(this@ProductDetailPageActivity)


        // Navigation Press to Call Back
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        // isPlp and isPromo come from the same "is_promo" extra. promotionData is filled from
        // PromoDataHolder only when the holder still has a voucher, and each close path clears the
        // holder again through clearVoucherSingleton.
        viewModel.isPlp.value = intent.getBooleanExtra("is_promo", false)
          // Promo


            if (intent.getBooleanExtra("is_promo", false)) {
                viewModel.isPromo.value = true
                PromoDataHolder.voucherDetailsItem?.let { viewModel.promotionData.value = it }


            }

        // Clears the stored navigation title when the screen opens.
        PreferenceUtill.setNavigationTitle(this@ProductDetailPageActivity,"")

        // BACK BTN

        binding.header.imageBackButton.setOnClickListener {
            // Same routing as onBackPressedCallback, without the analytics event. Deep links and
            // localization changes restart the home screen, "HOME_FRAG" after a pause returns
            // RESULT_OK, and any other case just finishes.
            clearVoucherSingleton()
            if (tag == "deepLink" || isChangeLocalization) {
                callHomeActivity()
            } else if ((tag == "HOME_FRAG") and isPauseOccurred) {
                setResult(RESULT_OK)
                finish()
            } else {
                finish()
            }
        }

        // Reset the selections
        viewModel.addOns.value = HashMap()
        viewModel.pwpProductList.value = HashMap()
        viewModel.optionsideorder.value = ArrayList()
        viewModel.optionsidOrderCheckBoxValue.value = ArrayList()


        // INTERNET CHECK
        try {
            // Shows the no-internet sheet each time the shared connectivity LiveData reports
            // false. Any exception while observing is swallowed, and the screen then works without
            // this check.
            App.instance.networkManager.isConnected.observe(this@ProductDetailPageActivity) {
                if (!it) {
                    val bottomSheetDialog = NoInternetDialogFragment()
                    bottomSheetDialog.show(supportFragmentManager, bottomSheetDialog.tag)
                }
            }
        } catch (_: Exception) {
        }

        // The ETA price ranges, the cart time and the product are loaded only when the device is
        // online at creation; nothing here reloads them when the connection comes back.
        if (Constants.isOnline(this@ProductDetailPageActivity)) {
            makeDataForChangeETAOnPrice()
            time = Constants.getEtaTimeCalculated(this@ProductDetailPageActivity)
            loadData()
        }

        try {
            // The breakfast countdown runs only when the stored ticker flag is "1". Any failure
            // inside it, such as a date that does not parse, is swallowed here.
            if (PreferenceUtill.getBreakFastTicker(this) == "1") {
                checkBreakfastTicker()
            }
        } catch (_: Exception) {
        }

        // Result from the localization sheet. Both actions mark the next time setup as initial,
        // clear the stored delivery time and reopen the time flow through openTimeDialog.
        // "action_address_updated" first passes the returned channel type to updateLocationData.
        supportFragmentManager.setFragmentResultListener("localization_request_key", this) { _, result ->

            val action = result.getString("key_action")
            when (action) {
                "action_result_confirmed" -> {
                    isInitialTimeSetup = true
                    PreferenceUtill.setDeliveryTime(this, "")
                    openTimeDialog()
                    Timber.v("TAG::  launcher")
                }

                "action_address_updated" -> {
                    isInitialTimeSetup = true

                    val chatType = result.getString("key_channel_type") ?: ""
                    updateLocationData(chatType)

                    PreferenceUtill.setDeliveryTime(this, "")
                    openTimeDialog()

                }
            }
        }


    }


    /**
     * Only recorded here; the close paths read isPauseOccurred later.
     */
    override fun onPause() {
        super.onPause()
        isPauseOccurred = true
    }




    /**
     * Restarts HomeActivity in a fresh task. CLEAR_TASK with NEW_TASK drops the existing back
     * stack, and finishAffinity closes this activity and any others below it in the same affinity.
     * The promo holder is cleared first.
     */
    internal fun callHomeActivity() {
        clearVoucherSingleton()
        val intent = Intent(this@ProductDetailPageActivity, HomeActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        finishAffinity()
    }



    /**
     * Builds viewModel.etaChangeOnPrice from the stored store config. price_value_limit is a comma
     * list of "price|minutes" pairs; each range runs from its own price to the next pair's price,
     * and the last range runs to max_order_value, or 1000 when that is null. With
     * "0|0,100|30,200|60" and a maximum of 500, the ranges are 0-100 (0 min), 100-200 (30 min) and
     * 200-500 (60 min).
     */
    private fun makeDataForChangeETAOnPrice() {
        viewModel.etaChangeOnPrice.value = arrayListOf()
        val storeConfig = PreferenceUtill.getStoreConfig(this@ProductDetailPageActivity)
        if (storeConfig.isNullOrEmpty().not()) {
            val gson = Gson()
            val value = gson.fromJson(
                storeConfig,
                OrderValueConfigQuery.StoreConfig::class.java
            )

            // Each piece is trimmed and parsed with toInt, so spaces around the numbers are
            // allowed but decimal values are not.
            val priceValueList = value.price_value_limit.toString().split(",")
            // viewModel.maxValue is the price limit that the add-to-cart click compares against.
            viewModel.maxValue.value = value.max_order_value.toString().toInt()
            priceValueList.forEachIndexed { index, price ->

                when {
                    index < priceValueList.size - 1 -> {
                        viewModel.etaChangeOnPrice.value?.add(
                            ETAChangeOnPrice(
                                id = price.substringBefore("|").trim(),
                                minPrice = price.substringBefore("|").trim().toInt(),
                                maxPrice = priceValueList[index + 1].substringBefore("|")
                                    .trim().toInt(),
                                minutes = price.substringAfter("|").trim().toInt()
                            )
                        )
                        // One false flag is appended per range to whatever the list already holds.
                        // The flags are reset to false before each ETA estimation.
                        viewModelProfile.etaChangeFiredMsgStatus.value?.add(false)


                    }


                    else -> {
                        viewModel.etaChangeOnPrice.value?.add(
                            ETAChangeOnPrice(
                                id = price.substringBefore("|").trim(),
                                minPrice = price.substringBefore("|").trim().toInt(),
                                maxPrice = (value.max_order_value?.toInt() ?: 1000),
                                minutes = price.substringAfter("|").trim().toInt()
                            )
                        )
                        viewModelProfile.etaChangeFiredMsgStatus.value?.add(false)


                    }


                }



            }
            viewModel.etaChangeOnPrice.value?.forEach {
                Timber.tag("TAG:===> : etaChangeOnPrice").d("${it.minPrice}:${it.maxPrice}==${it.minutes}")
            }

        } else {
            // Without a stored config there are no ranges, so checkETAEstimationOnBasisOfCartValue
            // and checkTimeIncrease find no match.
            viewModel.maxValue.value = 1000
        }
    }


    /**
     * Reads the saved cart and promo data, sets up the button labels and adapters,
     * and handles the add-to-cart click.
     */
    private fun loadData() {
        // The cart id is copied into viewModelHome, where applyCouponCode reads it; with no stored
        // id, applyCouponCode does nothing.
        val cardID = PreferenceUtill.getCardID(this@ProductDetailPageActivity)
        if (!cardID.isNullOrEmpty()) {
            viewModelHome.cartID.value = cardID
        }
        val promoTag = PreferenceUtill.getPromoTag(this@ProductDetailPageActivity)
        // Only the first item's attribute_options are kept as the promo tag lookup. A parse or
        // cast failure is printed and leaves the list unset, so updatePromoTagsData then finds no
        // labels.
        if (!promoTag.isNullOrEmpty()){
            try {
                val pormoTag = Gson().fromJson(promoTag, GetAllPromoTagQuery.CustomAttributeMetadata::class.java)
                viewModel.pormoTagsList.value = pormoTag.items?.get(0)?.attribute_options as ArrayList<GetAllPromoTagQuery.Attribute_option>?
            }catch (e: Exception){
                e.printStackTrace()
            }

        }

        val cartData = PreferenceUtill.getCartData(this@ProductDetailPageActivity)
        // The literal text "null", which is what Gson writes for a null object, is skipped as
        // well.
        if(!cartData.isNullOrBlank() && cartData != "null"){
            val data = Gson().fromJson(cartData, AddCartEntity::class.java)
            viewModel.cartItemsFromDB.value = data
        }
        // Edit mode: the stored cart entry is the row being edited. Its server item id is looked
        // up, its quantity is restored, and the button text becomes update, or confirm in reward
        // mode.
        if (viewModel.isEdit.value == true){
            // Uses row id 0 when no cart entry is stored.
            getCartItemByIDFromDB(viewModel.cartItemsFromDB.value?.id ?: 0)

            PreferenceUtill.getCardID(this@ProductDetailPageActivity)?.let {
                Timber.tag("TAG").d(it)
            }
            isLocalDBData = true
            // The quantity falls back to 1 when the stored entry or its qty is missing.
            viewModel.totalQuantity.value = viewModel.cartItemsFromDB.value?.qty?:1
            binding.itemQuantity.text = (viewModel.totalQuantity.value ?: 1).toString()
            if (tag != "RewardTermsAndConditionDialogFragment") {
                // The price is not part of this label; updatePrice shows it separately in
                // txtViewMainPrice.
                binding.addToCard.text =      "${resources.getText(R.string.update_cart)} - RM"
                binding.txtViewMainPrice.visibility = View.VISIBLE
            } else {
                binding.addToCard.text = resources.getText(R.string.confirm).toString()
                binding.txtViewMainPrice.visibility = View.GONE
            }
        }else {
            if (tag != "RewardTermsAndConditionDialogFragment") {
                binding.addToCard.text =    "${resources.getText(R.string.add_cart)} - RM"
                binding.txtViewMainPrice.visibility = View.VISIBLE
            } else {
                binding.addToCard.text = resources.getText(R.string.confirm).toString()
                binding.txtViewMainPrice.visibility = View.GONE
            }
        }

        // Deep links load the product by key with an empty SKU; every other caller loads by SKU
        // with an empty key. Both results are handled by closure objects that receive this
        // activity.
        if(title == "deepLink"){
            viewModel.getProductDetail("", finalproductKey ).observe(
                this, ResourceObserver(
                    this.javaClass.simpleName,
                    ProductDetailPageActivityLoadDataClosure2(this),
                    ProductDetailPageActivityLoadDataClosure3(this),
                    ProductDetailPageActivityLoadDataClosure4(this),
                    ProductDetailPageActivityLoadDataClosure5(this)
                )
            )
        } else{
            viewModel.getProductDetail(mSKUName, "").observe(
                this, ResourceObserver(
                    this.javaClass.simpleName,
                    ProductDetailPageActivityLoadDataClosure6(this),
                    ProductDetailPageActivityLoadDataClosure7(this),
                    ProductDetailPageActivityLoadDataClosure8(this),
                    ProductDetailPageActivityLoadDataClosure9(this)
                )
            )
        }

        // The same empty list is given to all three summary adapters; refreshListData later passes
        // each adapter its own filtered list.
        viewModel.selectedData.value = ArrayList()

        binding.selectedProductDataAdapter =
            SelectedProductDataAdapter(viewModel.selectedData.value ?: ArrayList(), sortedListOrder)
        binding.recyclerViewSelectedItem.adapter = binding.selectedProductDataAdapter


        binding.selectedAddOnsProductDataAdapter =
            SelectedAddOnProductDataAdapter(viewModel.selectedData.value ?: ArrayList())
        binding.recyclerViewAddOns.adapter = binding.selectedAddOnsProductDataAdapter


        binding.selectedPwpProductDataAdapter =
            SelectedPWPProductDataAdapter(viewModel.selectedData.value ?: ArrayList())
        binding.recyclerViewPwpHeader.adapter = binding.selectedPwpProductDataAdapter

        // While checkAllRequiredIdDone or the flavour callbacks have made the button unclickable,
        // clicks do not reach this listener. Nothing happens until the product is loaded and a
        // delivery time is stored.
        binding.addToCartButton.setOnClickListener {
            if (itemDetails != null) {
                if (PreferenceUtill.getDeliveryTime(this@ProductDetailPageActivity) != ""){
                    // A promo coupon may be limited to channels separated by "/". A coupon for
                    // exactly one channel that differs from the current mode opens the change-mode
                    // popup and stops here, while coupons for several channels pass. An empty
                    // channel text stops the click without any message.
                    if (viewModel.isPromo.value == true){
                        val couponChannelType = viewModel.promotionData.value?.channeType ?: ""

                        val channelList = when {
                            couponChannelType.isNotEmpty() -> couponChannelType.split("/").map { it.lowercase(Locale.ROOT) }
                            else -> emptyList()
                        }
                        if(channelList.isEmpty()){
                            return@setOnClickListener
                        }
                        if (channelList.size == 1) {
                            // Mode "0" counts as delivery here, so a self-collect-only coupon is
                            // refused while in mode "0".
                            if (couponChannelType.equals(
                                    "selfcollect",
                                    ignoreCase = true
                                ) && PreferenceUtill.getDeliverySelfCollectSelectedData(this@ProductDetailPageActivity) == "0"
                            ) {
                                changeLocalizationPopup(
                                    "This Item Is Only Available For Self Collect/Dine In",
                                    getString(R.string.coupon_self_collect_description),
                                    "Yes, Change to Self Collect/Dine In",
                                    "No, Thanks!",
                                    ProductDetailPageActivityLoadDataClosure10x1(this),
                                    ProductDetailPageActivityLoadDataClosure10x2(this)
                                )
                                return@setOnClickListener
                            } else if (couponChannelType.equals(
                                    "Delivery",
                                    ignoreCase = true
                                ) && (PreferenceUtill.getDeliverySelfCollectSelectedData(
                                    this@ProductDetailPageActivity
                                ) == "1" || PreferenceUtill.getDeliverySelfCollectSelectedData(
                                    this@ProductDetailPageActivity
                                ) == "2")
                            ) {
                                // Modes "1" and "2" are the non-delivery modes, so a delivery-only
                                // coupon is refused in either of them.
                                changeLocalizationPopup(
                                    "This Item Is Only Available For Delivery",
                                    getString(R.string.coupon_delivery_description),
                                    "Yes, Change to Delivery",
                                    "No, Thanks!",
                                    ProductDetailPageActivityLoadDataClosure10x3(this),
                                    ProductDetailPageActivityLoadDataClosure10x4(this)
                                )
                                return@setOnClickListener
                            }
                        }
                    }

                  // Promo minimum order: the stored cart subtotal plus this item's total must
                  // reach the coupon minimum. With a cart of 20.00, an item total of 15.50 and a
                  // minimum of 40, the sum 35.50 falls short, so showMinOrder("40") appears and
                  // nothing is added.
                  if (viewModel.isPromo.value == true){
                      val cartItems = PreferenceUtill.getCartItems(this@ProductDetailPageActivity)
                      val cartSubTotal = try {
                          if(!cartItems.isNullOrEmpty()){
                              val cartData = Gson().fromJson(
                                  cartItems,
                                  GetCartQuery.Cart::class.java
                              )
                              cartData.prices?.subtotal_including_tax?.value ?: 0.0
                          }else 0.0
                      }catch (e: JsonSyntaxException){
                          // A cart JSON that does not parse counts as an empty cart.
                          0.0
                      }
                      val priceOfTheItem = viewModel.totalPrice.value ?: 0.0
                      val existingUpSize = cartSubTotal + priceOfTheItem
                      val minOrderValue = viewModel.promotionData.value?.minOrderValue?.toDouble()?:0.0
                      if (existingUpSize < minOrderValue){
                          showMinOrder(minOrderValue.toInt().toString())
                          return@setOnClickListener
                      }
                  }
                    Timber.tag("LOGGGG")
                        .v(chooseUpSize.entries.toString())
                    // Each entry overwrites mUpsizeSelected, so with several up-size options only
                    // the last one iterated supplies the parentId and quantity used below.
                    chooseUpSize.forEach { (key, value) ->
                        mUpsizeSelected = SelectedItemDataModel(
                            key.toInt(), value?.option_type_id ?: 0,
                            value?.title ?: "", 1,
                            value?.price ?: 0.0, value?.dependency ?: "",
                            value?.sku ?: "", "ITEMTYPE",
                            2
                        )
                    }
                    // Three parallel lists: position i in each describes one option, as its option
                    // id, its chosen value ids and their quantities. They become selected_options,
                    // entered_options and quantity_per_option.
                    val upsize_id = ArrayList<String>()
                    val upsize_option_id = ArrayList<String>()
                    val upsize_qty = ArrayList<String>()
                    val addedItems = ArrayList<SimpleProductCartItemInput>()
                    // One up-size entry per viewModel.upSizeData entry. The id comes from
                    // mUpsizeSelected, the value is the chosen option type id and the quantity is
                    // 1.
                    if(mUpSizeSpecificData !=null){
                        viewModel.upSizeData.value?.let {
                            for ((key, value) in it) {
                                upsize_id.add(mUpsizeSelected.parentId.toString())
                                upsize_option_id.add(value.toString())
                                upsize_qty.add(mUpsizeSelected.quantity.toString())
                            }
                        }
                    }

                    // Splits the selections. "ITEMTYPE" entries are options of the main item and
                    // go into addOns; "ADDON" entries become separate cart lines and go into
                    // pwpProduct. "PWPTYPE" entries fit neither list, so PWP lines come only from
                    // viewModel.pwpProductList below and are not sent twice.
                    val addOns = ArrayList<SelectedItemDataModel>()
                    val pwpProduct = ArrayList<SelectedItemDataModel>()

                    val mapData = viewModel.selectedData.value!!
                    // Zero quantities are dropped before anything is sent.
                    val filteredList = mapData.filter { model -> model.quantity != 0 }
                    Timber.tag("TAG").v("Modal Class1" + Gson().toJson(filteredList))
                    val sortList = filteredList.sortedWith(
                        ProductDetailPageActivityLoadDataLambdaInlinedSortedByClosure19x1<SelectedItemDataModel>()
                    )
                    for (modalClass in sortList){
                        Timber.tag("TAG").v("Modal Class" + Gson().toJson(modalClass))
                        if (modalClass.type == "ITEMTYPE") {
                            addOns.add(modalClass)
                        } else if (modalClass.type == "ADDON") {
                            pwpProduct.add(modalClass)
                        }
                    }
                    // Groups the option selections by parentId, in first-seen order, giving one
                    // group per option.
                    val groups = LinkedHashMap<Int?, ArrayList<SelectedItemDataModel>>()
                    for (group in addOns) {
                        groups.getOrPut(group.parentId) { ArrayList() }.add(group)
                    }
                    // Each group becomes one comma-joined string per list. The spaces from
                    // joinToString's default ", " separator are stripped, so the values "a" and
                    // "b" become "a,b".
                    for (group in groups.values) {
                        val upsizeDataId = group.joinToString(
                            transform = ProductDetailPageActivityLoadDataOptionsValueStringClosure10x8x1
                        )
                        val upsizeDataValue = group.joinToString(
                            transform = ProductDetailPageActivityLoadDataOptionsQuantityStringClosure10x8x1
                        )
                        upsize_id.add(group.first().parentId.toString())
                        upsize_option_id.add(upsizeDataId.replace(" ", ""))
                        upsize_qty.add(upsizeDataValue.replace(" ", ""))

                    }

                    // The main item line uses the quantity shown on screen. Its three option lists
                    // are always sent, and are empty when no options were chosen.
                    addedItems.add(
                        SimpleProductCartItemInput(
                            CartItemInput(
                                quantity = binding.itemQuantity.text.toString().toDouble(),
                                sku = itemDetails!!.sku.toString(),
                                selected_options = Optional.presentIfNotNull(upsize_id),
                                entered_options = Optional.presentIfNotNull(
                                    upsize_option_id
                                ), quantity_per_option = Optional.presentIfNotNull(upsize_qty)
                            )
                        )
                    )

                    Timber.tag("TAG").v("addedItems" + Gson().toJson(addOns))
                    // Each "ADDON" selection becomes its own line, with its own quantity and SKU.
                    if (pwpProduct.size > 0) {
                        for (group in pwpProduct) {
                            addedItems.add(
                                SimpleProductCartItemInput(
                                    CartItemInput(
                                        quantity = group.quantity.toDouble(),
                                        sku = group.sku
                                    )
                                )
                            )
                        }
                    }

                    // For the PWP Product

                    Timber.tag("PWP====>").v(viewModel.pwpProductList.value.toString())
                    // PWP counts above zero become separate lines and are also logged through
                    // addTocartAddOnPWP; a missing SKU is sent as empty text.
                    if(!viewModel.pwpProductList.value.isNullOrEmpty()){
                        viewModel.pwpProductList.value?.forEach { (key, value) ->
                            if(value > 0){
                                val cartItemInput = CartItemInput(
                                    quantity = value.toDouble(),
                                    sku = key.productSku ?:""
                                )
                                addTocartAddOnPWP(
                                    key.productSku,
                                    key.productName,
                                    value.toString(),
                                    key.discountedPrice,
                                    "PWP"
                                )
                                addedItems.add(
                                    SimpleProductCartItemInput(cartItemInput)
                                )
                            }

                        }
                    }

                    try {
                        Timber.tag("TAG").v("Add to cart json" + Gson().toJson(addedItems))

                        // The price check reads the text in txtViewMainPrice. The limit is
                        // viewModel.maxValue, or 1000 when that is missing or not positive. The
                        // price is rounded first, so with a limit of 1000 a total of 999.50 rounds
                        // to 1000 and goes to the redirect popup instead of the cart.
                        val priceOfTheItem = binding.txtViewMainPrice.text.toString()
                        val maxOrderPrice = viewModel.maxValue.value?.takeIf { it > 0 } ?: 1000

                        // Reward items skip the price limit. A new reward item goes through
                        // checkRewardProductStatus; an edited one goes straight to the cart call.
                        if (tag != "RewardTermsAndConditionDialogFragment") {
                            if (priceOfTheItem.toDouble().roundToInt() < maxOrderPrice) {
                                addToCartApiCall(addedItems, isRecommended)
                            } else {
                                openPopUpWithRedirection(priceOfTheItem)
                            }
                        } else {
                            if (viewModel.isEdit.value!!) {
                                addToCartApiCall(addedItems, isRecommended)
                            } else {
                                checkRewardProductStatus(addedItems)
                            }
                        }
                    }catch (e: Exception){
                        e.printStackTrace()
                    }

                    // The analytics calls run whichever branch was taken above, including the
                    // redirect popup; their failures are swallowed.
                    try {
                        if (viewModel.isEdit.value!!) {
                            addTocartMain(
                                mSKUName,
                                itemName,
                                binding.itemQuantity.text.toString(), "edit"
                            )
                        } else {
                            addTocartMain(
                                mSKUName,
                                itemName,
                                binding.itemQuantity.text.toString(), "add"
                            )
                        }
                        if (pwpProduct.size > 0) {
                            for (group in pwpProduct) {
                                addTocartAddOnPWP(
                                    group.sku,
                                    group.title,
                                    group.quantity.toString(),
                                    group.price,
                                    "Add ons"
                                )
                            }
                        }
                        GAEventSingleton.getInstance().logGAEvent(
                            this.baseContext,
                            FirebaseEvent.pdpPageAddToCart,
                            bundleOf(
                                "item_id" to mSKUName,
                                "item_name" to itemName,
                                "item_price" to binding.txtViewMainPrice.text.toString(),
                                "item_quantity" to binding.itemQuantity.text.toString(),
                                "item_category" to Constants.CATEGORY_NAME
                            )
                        )
                        addToCart(
                            binding.txtViewMainPrice.text.toString(),
                            mSKUName,
                            itemName,
                            binding.itemQuantity.text.toString()
                        )
                        addToCartFacebook(
                            binding.txtViewMainPrice.text.toString(),
                            mSKUName,
                            itemName,
                            binding.itemQuantity.text.toString()
                        )
                        addToCartFacebookDelOrSelf(
                            binding.txtViewMainPrice.text.toString(),
                            mSKUName,
                            itemName,
                            binding.itemQuantity.text.toString()
                        )
                    } catch (e: Exception) {
                    }
                }

            }
        }
    }

    /**
     * With no stored cart, or one without a reward item, the normal availability check runs.
     */
    private fun checkRewardProductStatus(addedItems: List<SimpleProductCartItemInput>) {
        val localCartData = PreferenceUtill.getCartItems(this@ProductDetailPageActivity)
        if (localCartData.isNullOrEmpty().not()) {
            val mCartFromLocal: GetCartQuery.Cart =
                Gson().fromJson(
                    PreferenceUtill.getCartItems(
                        this@ProductDetailPageActivity
                    ), GetCartQuery.Cart::class.java
                )
            val itemList = mCartFromLocal.items
            if (itemList.isNullOrEmpty().not()) {
                // A reward item already in the cart is one with a non-zero reward point value
                val rewardObj = itemList?.firstOrNull { it?.reward_point != null && it.reward_point != 0 }
                rewardObj?.let {
                    // If the cart's reward item has this SKU, a popup stops the flow, since only
                    // one reward item is allowed. If it is a different reward item, the user may
                    // replace it: that deletes the cart item and then reruns the availability
                    // check.
                    if (it.product.sku == mSKUName) {
                        showSameRewardItemPopUp()
                    } else {
                        showDifferentRewardItemPopUp(
                            it.id, addedItems
                        )
                    }
                } ?: run {
                    checkIsProductAvailability(addedItems)
                }
            } else {
                checkIsProductAvailability(addedItems)
            }
        } else {
            checkIsProductAvailability(addedItems)
        }
    }


    /**
     * The popup's button runs the closure object; this method changes no state itself.
     */
    private fun showSameRewardItemPopUp() {
        DialogUtils.oneButtonTwoTextDialog(this, "Oops!", getString(R.string.only_one_item_), getString(R.string.okay)) {
            ProductDetailPageActivityShowSameRewardItemPopUpClosure.invoke()
        }
    }


    /**
     * Offers to swap the reward item already in the cart. The first button deletes that cart item
     * by id and then checks this product's availability with the same cart inputs; the second
     * closes the screen with RESULT_OK.
     */
    private fun showDifferentRewardItemPopUp(itemId: String, addedItems: List<SimpleProductCartItemInput>) {
        DialogUtils.showTwoButtonDialog(
            this, getString(R.string.only_one_item), getString(R.string.redeem_text),
            getString(R.string.redeem_offer), getString(R.string.cancel), {
                deleteItemsbyId(itemId, addedItems)
            }, {
                setResult(Activity.RESULT_OK)
                finish()
            }
        )
    }


    /**
     * Asks the server whether the current store can sell this SKU before adding it. In mode "0"
     * the store id comes from the first delivery location, otherwise from the selected store. With
     * no store id or SKU no request is made. Any exception, including a missing store id in the
     * location data, is swallowed and nothing is shown.
     */
    fun checkIsProductAvailability(addedItems: List<SimpleProductCartItemInput>) {
        try {
            var cmgId = ""
            if (PreferenceUtill.getDeliverySelfCollectSelectedData(this@ProductDetailPageActivity)
                    .equals("0")
            ) {
                val startLocation =
                    PreferenceUtill.getLocationData(this@ProductDetailPageActivity)
                if (!startLocation.isNullOrBlank()) {
                    val mLocation: GetStoreByLatLongQuery.Data =
                        Gson().fromJson(
                            startLocation,
                            GetStoreByLatLongQuery.Data::class.java
                        )
                    cmgId = mLocation.deliveryLocation?.locations?.get(0)?.storeCmgId!!
                }
            } else {
                val selectedStore =
                    Gson().fromJson(
                        PreferenceUtill
                            .getSelectedStoreData(this@ProductDetailPageActivity),
                        GetSavedAddressQuery.AllAddress::class.java
                    )
                if (selectedStore != null) {
                    cmgId = selectedStore.storeCmgId.toString()
                }
            }

            // The store time and the ETA of the current delivery time are sent with the check; a
            // missing store time is sent as empty text.
            if (!cmgId.isNullOrEmpty() && !mSKUName.isNullOrEmpty()) {
                val getStoreTime =
                    getDateTimeForServerCall(this@ProductDetailPageActivity)
                val etaTime =
                    Constants.getEtaTimeCalculated(this@ProductDetailPageActivity)
                // Callbacks: hide loader, show loader, success, error
                viewModelHome.checkAvailabilityOfProduct(
                    mSKUName, cmgId, getStoreTime ?: "", etaTime
                ).observe(this, ResourceObserver(
                    this::class.java.simpleName,
                    { progressDialog.dialog.cancel() }, { progressDialog.show(this, "Loading...") }, { result: ProductAvailabilityQuery.Data ->
                        updateAvailability(result, addedItems)
                    }, {
                        // A request error shows a generic popup instead of adding.
                        try {
                            progressDialog.dialog.cancel()
                            nonLocalizedBfTime(
                                "Sorry. We Are Unable To Process Now. Please Try Again Later.", " We're sorry for the inconvenience. \n" + " like to browse other menu items?"
                            )
                        } catch (e: Exception) {

                        }

                    }))
            }
        } catch (e: Exception) {
        }
    }



    /**
     * Adds the item when the status text is exactly "true". Otherwise the message picks the popup,
     * and the first match wins. A "non_breakfast_store" marker, removed before display, goes to
     * timeIssueVoucher; "Promotion Is Unavailable" goes to promotionUnAvailable; "not available in
     * this store" and the server text "Deprecated Functionality: explode()" get a fixed location
     * message. Anything else gets a generic popup. The breakfast branch differs only in that
     * popup's title.
     */
    private fun updateAvailability(
        result: ProductAvailabilityQuery.Data,
        addedItems: List<SimpleProductCartItemInput>
    ) {
        if (result.productAvailability?.status == "true") {
            addToCartApiCall(addedItems, isRecommended)
        } else {
            val resolBfItemation = PreferenceUtill.getDefaultGuestAddress(this).toString()
            val isBreakfast = Constants.getIsBreakfast(this)
            val breakfastEnabled = Constants.isBreakfastEnabled(this)
            // The breakfast rules apply only when breakfast is enabled, the stored breakfast flag
            // is "1" and the guest address text is not empty.
            if (breakfastEnabled && isBreakfast == "1" && resolBfItemation.isNotEmpty()) {

                if (result.productAvailability?.message?.contains("non_breakfast_store") == true) {
                    val message =
                        result.productAvailability!!.message!!.replace("non_breakfast_store", "")
                    timeIssueVoucher(message)
                } else if (result.productAvailability?.message
                        ?.contains("Promotion Is Unavailable", true) == true
                ) {
                    val message = result.productAvailability!!.message!!
                    promotionUnAvailable(message)
                } else if (result.productAvailability?.message
                        ?.contains("not available in this store", true) == true
                ) {
                    nonLocalizedBfTime(
                        "Sorry, Some Items Are Not Available At Your New Location",
                        " We're sorry for the inconvenience. \n" + " like to browse other menu items?"
                    )
                } else if (result.productAvailability?.message
                        ?.contains("Deprecated Functionality: explode()", true) == true
                ) {
                    nonLocalizedBfTime(
                        "Sorry, Some Items Are Not Available At Your New Location",
                        " We're sorry for the inconvenience. \n" + " like to browse other menu items?"
                    )
                } else {
                    // Fallback popup. A message containing "Oh No" gets only an Okay button; any
                    // other message gets Resume order and Order in advance. A null message is
                    // replaced by the not-available string, and because the contains checks then
                    // give null rather than false, it also gets only Okay.
                    val title = resources.getString(R.string.we_are_sorry_for_breakfast)
                    val message: String =
                        result.productAvailability?.message ?: resources.getString(R.string.item_not_availble_in_your_choosen_area)
                    val positiveText =
                        if (result.productAvailability?.message
                                ?.contains("Oh No") == false
                        ) {
                            resources.getString(R.string.resume_order)
                        } else {
                            resources.getString(R.string.okay)
                        }
                    val negativeText =
                        if (result.productAvailability?.message
                                ?.contains("Oh No") == false
                        ) {
                            resources.getString(R.string.order_in_advance)
                        } else {
                            ""
                        }
                    // The message goes into popUpMessage's title slot, and with no tag the
                    // description slot is hidden. isPromotionFlow is false, so the second button
                    // dismisses the popup and then opens the store time flow through
                    // checkStoreStatusV2.
                    popUpMessage(message, title, positiveText, negativeText, false)
                }
            } else {
                // Same routing as above, for orders outside the breakfast rules.
                if (result.productAvailability?.message?.contains("non_breakfast_store") == true) {
                    val message =
                        result.productAvailability!!.message!!.replace("non_breakfast_store", "")
                    timeIssueVoucher(message)
                } else if (result.productAvailability?.message
                        ?.contains("Promotion Is Unavailable", true) == true
                ) {
                    val message = result.productAvailability!!.message!!
                    promotionUnAvailable(message)
                } else if (result.productAvailability?.message
                        ?.contains("not available in this store", true) == true
                ) {
                    nonLocalizedBfTime(
                        "Sorry, Some Items Are Not Available At Your New Location",
                        " We're sorry for the inconvenience. \n" + " like to browse other menu items?"
                    )
                } else if (result.productAvailability?.message
                        ?.contains("Deprecated Functionality: explode()", true) == true
                ) {
                    nonLocalizedBfTime(
                        "Sorry, Some Items Are Not Available At Your New Location",
                        " We're sorry for the inconvenience. \n" + " like to browse other menu items?"
                    )
                } else {
                    val title = resources.getString(R.string.we_are_sorry_for_inconvenience_would_you_like_to_browse_other_menu)
                    val message: String =
                        result.productAvailability?.message ?: resources.getString(R.string.item_not_availble_in_your_choosen_area)
                    val positiveText =
                        if (result.productAvailability?.message
                                ?.contains("Oh No") == false
                        ) {
                            resources.getString(R.string.resume_order)
                        } else {
                            resources.getString(R.string.okay)
                        }
                    val negativeText =
                        if (result.productAvailability?.message
                                ?.contains("Oh No") == false
                        ) {
                            resources.getString(R.string.order_in_advance)
                        } else {
                            ""
                        }
                    popUpMessage(message, title, positiveText, negativeText, false)
                }
            }
        }

    }


    /**
     * Fixed-title popup for an unavailable promotion; OK only dismisses it. The availability check
     * uses this one-argument overload, while cart and coupon errors use the two-argument one.
     */
    private fun promotionUnAvailable(
        desc: String
    ) {
        val dialog = Dialog(this, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding: PromotionUnavailableBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this), R.layout.promotion_unavailable, null, false
        )
        binding.title.text = "Promotion Is Unavailable"
        val regex =
            "\n".toRegex()
        // Trailing empty lines are dropped before a line is picked, so "Title\nReason\n" gives
        // ["Title", "Reason"].
        val items6 = desc.split(regex).dropLastWhile { it.isEmpty() }
        val items: Array<String> = items6.toTypedArray()
        // The second line is shown once the description is split on newlines; a single-line
        // description is shown whole.
        binding.textViewDescription.text = items.getOrNull(1) ?: desc
        dialog.setContentView(binding.root)
        binding.btnOk.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }


    /**
     * Non-cancellable popup with a title and text from the caller; OK only dismisses it.
     */
    private fun nonLocalizedBfTime(
        title: String, desc: String
    ) {
        val dialog = Dialog(this, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding: NonLocalizedBfTimeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this), R.layout.non_localized_bf_time, null, false
        )
        binding.textViewTitle.text = title
        binding.textViewDescription.text = desc
        dialog.setContentView(binding.root)
        binding.btnOk.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }


    /**
     * Shared popup for availability messages. The title is read as HTML after an
     * "availability_time_expire-" marker is removed. isPromotionFlow decides which button also
     * opens the store time flow: OK when true, and Cancel, after dismissing, when false.
     */
    private fun popUpMessage(
        title: String,
        desc: String,
        btnOk: String,
        btnCancel: String?,
        isPromotionFlow: Boolean,
        tag: String? = null

    ) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding: CustomPopLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this), R.layout.custom_pop_layout, null, false
        )
        val rect = Rect()
        dialog.window?.decorView?.getWindowVisibleDisplayFrame(rect)
        // The minimum width is the visible frame width read from the dialog's decor view.
        binding.root.rootView.minimumWidth = (rect.width() * 1f).roundToInt()
        dialog.setContentView(binding.root)
        binding.textViewTitle.text = Html.fromHtml(title.replace("availability_time_expire-", ""))
        binding.textViewDescription.text = desc
        // Only the "promotion" tag shows the description, and only for titles containing "is only
        // available", which are then drawn bold. Every other popup shows the title alone in the
        // regular face.
        if (tag == "promotion") {
            if (binding.textViewTitle.text.contains("is only available")) {
                binding.textViewDescription.visibility = View.VISIBLE
                binding.textViewTitle.typeface = Typeface.DEFAULT_BOLD
            } else {
                binding.textViewDescription.visibility = View.GONE
                binding.textViewTitle.typeface = Typeface.DEFAULT
            }

        } else {
            binding.textViewDescription.visibility = View.GONE
            binding.textViewTitle.typeface = Typeface.DEFAULT
        }
        binding.btnOk.text = btnOk
        // A null or empty cancel text hides the second button.
        if (btnCancel != null && btnCancel.isNotEmpty()) {
            binding.btnCancel.visibility = View.VISIBLE
            binding.btnCancel.text = btnCancel
        } else {
            binding.btnCancel.visibility = View.GONE
        }
        binding.btnOk.setOnClickListener {
            if (isPromotionFlow) {
                checkStoreStatusV2(false)
            }
            dialog.dismiss()
        }
        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
            if (!isPromotionFlow) {
                checkStoreStatusV2(false)
            }
        }
        dialog.show()
    }


    /**
     * Sends the cart inputs. The store id and rider type come from the first delivery location in
     * mode "0", from the selected store in modes "1" and "2", and are empty otherwise. Edits
     * update the local row and, once the server item id is known, call the background update.
     * Promo items need a logged-in user and use the observed addToCart, as do reward items. Plain
     * items are inserted locally and added in the background.
     */
    private fun addToCartApiCall(
        item: List<SimpleProductCartItemInput>,
        fromRecommended: Boolean = false
    ) {
        var mStoreCmgID: String
        var mRiderType: String
        if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
            val gson = Gson()
            val json2 = PreferenceUtill.getLocationData(this)
            val obj2: GetStoreByLatLongQuery.Data =
                gson.fromJson(json2, GetStoreByLatLongQuery.Data::class.java)
            mStoreCmgID =
                obj2.deliveryLocation?.locations?.get(0)?.storeCmgId.toString()
            mRiderType = obj2.deliveryLocation?.locations?.get(0)?.riderType.toString()

        } else if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "1" || PreferenceUtill.getDeliverySelfCollectSelectedData(
                this
            ) == "2"
        ) {
            val gson = Gson()
            val json =
                PreferenceUtill.getSelectedStoreData(this)
            val obj: GetSavedAddressQuery.AllAddress =
                gson.fromJson(json, GetSavedAddressQuery.AllAddress::class.java)
            mStoreCmgID = obj.storeCmgId.toString()
            mRiderType = obj.riderType.toString()
        } else {
            mStoreCmgID = ""
            mRiderType = ""
        }

        // The stored id is converted with toString, so a missing id is sent as the text "null".
        val cartId = PreferenceUtill.getCardID(this).toString()
        // Parsed only for validation; the result is not used
        val qty = binding.itemQuantity.text.toString().toDouble()
        val categoryName = itemDetails!!.sku.toString()
        // Edit branch: the local row is rewritten before the server call. The toast is shown with
        // background true, which also starts the local cart value checks.
        if (viewModel.isEdit.value == true) {
            insertInDatabase(true)
            if (updateCartItemId.isNotEmpty()) {
                viewModel.updateToCartBackground(
                    updateCartItemId,
                    cartId,
                    mStoreCmgID,
                    time,
                    "",
                    "",
                    mRiderType,
                    item,
                    token = PreferenceUtill.getFirebaseToken(this).toString(),
                    couponCode = viewModel.promotionData.value?.couponCode
                        ?: "",
                    ruleId = viewModel.promotionData.value?.ruleId ?: "",
                    dateTime,
                    itemDetails?.sku ?: "",
                    mDBId = viewModel.cartItemsFromDB.value?.id ?: 0
                )
            }
            showToastLocal(
                binding.name.text.toString() + " updated to your cart!",
                binding.name.text.toString(),
                true
            )
        } else if (viewModel.promotionData.value != null) {
            // A null token does nothing. An empty token means a guest, who gets the log-in popup.
            // Any other token adds the promo item.
            if (PreferenceUtill.getToken(this) != null) {
                if (PreferenceUtill.getToken(this) == "") {
                    popUpMessage(
                        getString(R.string.log_in_to_unlock_this_deal),
                        getString(R.string.this_deals_available_for_logged_in_user),
                        getString(R.string.log_in), getString(R.string.cancel)
                    )
                } else {
                    addToCart(cartId, mStoreCmgID, mRiderType, item)
                }
            }
        } else if (tag == "RewardTermsAndConditionDialogFragment") {
            // Reward items use the observed call. Without a coupon, its success toast fetches the
            // cart, and getCartItems then closes reward screens.
            addToCart(cartId, mStoreCmgID, mRiderType, item)
        } else {
            // Plain items: the local row is written first, then the background add runs, and the
            // toast starts the cart value checks on the local rows.
            insertInDatabase(false)
            viewModel.addToCartBackground(
                reorderEntityId = 0,
                cartId,
                mStoreCmgID,
                time,
                "",
                "",
                mRiderType,
                item,
                token = PreferenceUtill.getFirebaseToken(this).toString(),
                couponCode = viewModel.promotionData.value?.couponCode
                    ?: "",
                ruleId = viewModel.promotionData.value?.ruleId ?: "",
                dateTime,
                itemDetails?.sku ?: "",
                fromRecommended
            )
            showToastLocal(
                binding.name.text.toString() + " added to your cart!",
                binding.name.text.toString(),
                true
            )
        }
    }

    /**
     * Writes the main item to the local cart table, then one row per displayed add-on and PWP
     * item. The main row's itemPrice is the shown base price without "RM", and its subtotal also
     * includes the option prices from chooseDrink. With a base of RM12.90, one 2.00 drink option
     * and a quantity of 2, itemPrice is 12.90 and the subtotal is 29.80.
     */
    private fun insertInDatabase(update: Boolean) {   // true if this comes from update cart
        // Retrieve the adapter from the RecyclerView
        val adapter = binding.recyclerViewSelectedItem.adapter
        var task = ""
        var finalText = ""

        val adapterTask = adapter as? SelectedProductDataAdapter
        // With no option selections, both the row's options JSON and its display text are empty.
        if (mcustomizableOptionsforDB.isNotEmpty()) {
            task = Gson().toJson(mcustomizableOptionsforDB)
            finalText = adapterTask?.getFinalDisplayText() ?: ""
        }

        // it has all selected Items like ADDON,CYF,DRINK,PWP
        val chooseDrinkClone = ConcurrentHashMap<Int, SelectedItemDataModel>()
        // Works on a copy so that the totals come from one snapshot of chooseDrink.
        chooseDrinkClone.putAll(chooseDrink)
        val chooseDrinkClonepwpaddon = chooseDrinkClone.filter { (key, value) ->
            value.type != "ADDON" && value.type != "PWPTYPE"
        }
        // Calculate total price of selected items
        var totalPriceOfSelectedItems = 0.0
        for ((key, value) in chooseDrinkClonepwpaddon) {
            // Only option selections are counted here; add-ons and PWP items are stored as their
            // own rows below.
            totalPriceOfSelectedItems += (value.price * value.quantity) // Sum up prices
        }
        // Calculate the total price
        val enrollPrice = binding.discountedPrice.text.toString().replace("RM", "").trim().toDoubleOrNull() ?: 0.0
        val finalPrice = enrollPrice + totalPriceOfSelectedItems
        // A quantity text that does not parse counts as 1.
        val quantity = binding.itemQuantity.text.toString().toIntOrNull() ?: 1


        // An update keeps the existing row id so that the same row is replaced; an insert leaves
        // the id at its default.
        if(update) {
            val cartItem = viewModel.cartItemsFromDB.value
            val addCartEntity = AddCartEntity(
                id = cartItem?.id ?: 0,
                cartId = PreferenceUtill.getCardID(this).toString(),  // the stored cart id
                itemName = binding.name.text.toString(),
                sku = mSKUName ?: "",
                description = finalText,
                customizableOptions = task,
                qty = quantity,
                itemPrice = enrollPrice,
                subTotal = calculateSubtotal(finalPrice,quantity),
                apiSync = 0
            )
            // Save PDP metadata in SharedPreferences
            with(PreferenceUtill) { baseContext.setCartItemTempForSensei(itemDetails) }
            viewModel.updateCartItemById(addCartEntity)

        }else{
            val addCartEntity = AddCartEntity(
                cartId = PreferenceUtill.getCardID(this).toString(),  // the stored cart id
                itemName = binding.name.text.toString(),
                sku = mSKUName ?: "",
                description = finalText,
                customizableOptions = task,
                qty = quantity,
                itemPrice = enrollPrice,
                subTotal = calculateSubtotal(finalPrice,quantity),
                apiSync = 0
            )

            // Save PDP metadata in SharedPreferences
            with(PreferenceUtill) { baseContext.setCartItemTempForSensei(itemDetails) }
            viewModel.insertOrUpdateCartItem(addCartEntity)

        }

        // Retrieve the add-ons adapter and its displayed items
        val addOnAdapter = binding.recyclerViewAddOns.adapter as? SelectedAddOnProductDataAdapter
        // The add-on and PWP rows come from what the two adapters display, not from chooseDrink.
        // Each row's subtotal is its price times its quantity.
        val addOnItems = addOnAdapter?.getDisplayedItems() ?: emptyList()
        // Retrieve the PWP adapter and its displayed items
        val pwpAdapter = binding.recyclerViewPwpHeader.adapter as? SelectedPWPProductDataAdapter
        val pwpItems = pwpAdapter?.getDisplayedItems() ?: emptyList()
        // Combine both item lists
        val allItems = addOnItems + pwpItems
        // Map each item to a cart entity
        val addCartItems = allItems.map {
            AddCartEntity(
                cartId = PreferenceUtill.getCardID(this).toString(),  // the same cart id
                itemName = it.title,
                sku = it.sku,
                description = "",  // No final text for add-ons/PWP
                customizableOptions = "",  // No subItems for add-ons/PWP
                qty = it.quantity,
                itemPrice = it.price,  // Set unit price
                subTotal = calculateSubtotal(it.price, it.quantity),
                apiSync = 0
            )
        }
        // Save each item into the cart database
        if (addCartItems.isNotEmpty()) {
            viewModel.insertMultipleItemInCartDB(addCartItems)
        }
    }


    /**
     * Rounds price times quantity to two places with HALF_UP; zero and negative results become
     * 0.0. For example, 4.333 x 3 = 12.999 gives 13.0.
     */
    private fun calculateSubtotal(price: Double, quantity: Int): Double {
        val result = price * quantity
        return if (result > 0) {
            BigDecimal(result).setScale(2, RoundingMode.HALF_UP).toDouble()
        } else {
            0.0
        }
    }



    /**
     * Observed add call used for promo and reward items. On success it shows the toast in its
     * non-background form, which applies the coupon or fetches the cart. Errors are matched by
     * their text with the first match winning, and every error also clears the promo holder and
     * closes the loader.
     */
    private fun addToCart(cartID: String, mStoreCmgID: String, type: String, addedItems: List<SimpleProductCartItemInput>) {
        viewModel.addToCart(
            0,
            cartID,
            mStoreCmgID,
            time,
            "",
            "",
            type,
            addedItems,
            PreferenceUtill.getFirebaseToken(this).toString(),
            viewModel.promotionData.value?.couponCode ?: "",
            viewModel.promotionData.value?.ruleId ?: "",
            dateTime
        ).observe(
            this,
            ResourceObserver(
                javaClass.simpleName,
                ProductDetailPageActivityAddToCartClosure,
                progressCallBack = {
                    progressDialog.show(this, "Loading...")
                    Timber.tag("MenuListObserve").v("showLoading")
                },
                successCallBack = {
                    Timber.tag("TAG").d(">>>>>>>>>>>onSuccess>>>>>>>>>>>>>>>>>>>>>>>>>>>$it")
                    showToastLocal(
                        "${binding.name.text} added to your cart!",
                        binding.name.text.toString()
                    )
                },
                dataErrorCallBack = {
                    Timber.tag("TAG").d("onError$it")
                    when{
                        // An "Invalid" answer is reported to the user as a missing drink choice.
                        it.toString().contains("Invalid") -> {
                            Toast.makeText(this, getString(R.string.please_select_drink), Toast.LENGTH_SHORT).show()
                        }
                        // A cart the current user may not change ends the session through
                        // callLogout.
                        it.toString().contains("The current user cannot perform operations on cart") -> {
                            callLogout()
                        }
                        // An inactive or invalid cart clears the stored cart id and restarts the
                        // home screen.
                        it.toString() == "The cart isn't active." || it.toString().contains("invalid cart", ignoreCase = true) -> {
                            PreferenceUtill.setCardID(this, "")
                            callHomeActivity()
                        }
                        it.toString().contains("maximum purchase limit") -> {
                            maxLimitReached(it.toString())
                        }
                        it.toString().contains("Promotion Is Unavailable") -> {
                            promotionUnAvailable(it.toString(),"Cart")
                        }
                        else -> {
                            // Any other message is shown as plain text, not parsed as HTML.
                            maxLimitReached(it.toString(), true)
                        }
                    }
                    clearVoucherSingleton()
                    progressDialog.dialog.dismiss()
                }
            )
        )
    }



    /**
     * Stores a fetched cart and decides how to leave. An empty cart resets the large-order time
     * flag. During an active breakfast ETA, a subtotal of 150 or more shows the breakfast limit
     * popup and the screen stays; a smaller one broadcasts "update_item_data" and closes. Outside
     * breakfast, the time-increase check runs and the broadcast is sent. A null cart just
     * finishes.
     */
    private fun getCartData(cart: GetCartQuery.Cart?) {
        if (cart != null) {
            PreferenceUtill.setCartItems(this, Gson().toJson(cart))

            // Reset the flag if there are no items in the cart
            if (cart.items?.size == 0) {
                PreferenceUtill.setIsDeliveryTimeIncrementedLargeOrder(this, false)
            }

            if (Constants.checkETAisBreakfast(this) && Constants.getIsBreakfast(this) == "1" && Constants.isBreakfastEnabled(this)) {
                val cartPrice = cart.prices?.subtotal_including_tax?.value ?: 0.0
                if (cartPrice>=150){
                    showPopupBreakFastNotExceed()
                }else {
                    val mINTENT = Intent("update_item_data")
                    LocalBroadcastManager.getInstance(this).sendBroadcast(mINTENT)
                    if (tag == "deepLink") {
                        callHomeActivity()
                    } else if ((tag == "HOME_FRAG") and isPauseOccurred) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else {
                        setResult(Activity.RESULT_OK, Intent())
                        finish()
                    }
                }
            } else {
                checkTimeIncrease(cart.prices?.subtotal_including_tax?.value)
                val mINTENT = Intent("update_item_data")
                LocalBroadcastManager.getInstance(this).sendBroadcast(mINTENT)
            }
        } else {
            finish()
        }
    }


    /**
     * Opens the slide-up localization sheet under its class name as the tag.
     */
    fun openLocationDialog() {
        val locationServiceUnavailabiltyDialog =
            NewLocalizationSlideUpDialogFragment.newInstance()
        locationServiceUnavailabiltyDialog.show(
            this.supportFragmentManager, "NewLocalizationSlideUpDialogFragment"
        )
    }


    /**
     * After the location dialog is dismissed, the next time setup is not treated as initial.
     */
    override fun onLocationDialogDismiss() {
        isInitialTimeSetup = false
    }


    /**
     * Returns the first key whose value equals target; first() throws NoSuchElementException when
     * no value matches.
     */
    fun <K, V> getKey(hashMap: Map<K, V>, target: V): K {
        return hashMap.filterValues { target == it }.keys.first()

    }


    /**
     * Offers a longer delivery time when the cart value falls in an ETA range. Both bounds are
     * strict, so a price exactly at a range edge matches none. Mode "2" and prices outside every
     * range just close. Otherwise a helper pair says whether the rule applies and gives the
     * current ETA in minutes: with a 100-200 range of 30 minutes, a price of 150 and an ETA of 20,
     * the dialog is shown.
     */
    private fun checkETAEstimationOnBasisOfCartValue(price: Int) {
        var list: List<ETAChangeOnPrice>? =
            viewModel.etaChangeOnPrice.value?.filter { (it.minPrice) < price && price < (it.maxPrice) }
        if (PreferenceUtill.getDeliverySelfCollectSelectedData(this@ProductDetailPageActivity) != "2") {
            if (!list.isNullOrEmpty()) {
                // A delivery time containing "Today" uses getLargeOrderComparision; any other uses
                // getLargeOrderComparisionforStoreOpenTime.
                val comparision =
                    if (PreferenceUtill.getDeliveryTime(this@ProductDetailPageActivity)
                            .toString().contains("Today")
                    ) {
                        getLargeOrderComparision(this@ProductDetailPageActivity)
                    } else {
                        getLargeOrderComparisionforStoreOpenTime(this@ProductDetailPageActivity)

                    }
                val shouldOrderAbove = comparision.first
                val etaInMin = comparision.second
                Log.e("OrderCheck", "ETA $etaInMin")
                Log.e("OrderCheck", "item_min ${list[0].minutes}")
                if (shouldOrderAbove && etaInMin < list[0].minutes) {
                    showETAChangeDialog(list[0])
                } else {
                    Log.e("OrderCheck", "OrderCheck1")
                    returnBack()
                }
            } else {
                Log.e("OrderCheck", "OrderCheck2")
                returnBack()
            }
        } else {
            Log.e("OrderCheck", "OrderCheck2")
            returnBack()
        }
    }


    /**
     * Explains the extra time. On OK it adds the range's minutes to the delivery time through
     * addTimeInDelivery and then closes. The hour part is minutes / 60 and the remainder goes to
     * convertMinIntoHour, so 90 minutes give "1" followed by that helper's text for 30.
     */
    private fun showETAChangeDialog(item: ETAChangeOnPrice) {
        val dialogd = Dialog(this, R.style.MyAlertTheme)
        dialogd.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogd.setCancelable(false)
        val dialogBinding = DataBindingUtil.inflate<MinOrderValueIncreaseTimeBinding>(
            LayoutInflater.from(this), R.layout.min_order_value_increase_time, null, false
        )
        val addedMin = item.minutes % 60
        val min2hourtime =
            "${item.minutes / 60}"+convertMinIntoHour(if (addedMin == 0) 0 else addedMin)
        // The message differs for today and for a later delivery time; both wrap the price and the
        // duration in bold HTML.
        val s = if (PreferenceUtill.getDeliveryTime(this@ProductDetailPageActivity)
                .toString().contains("Today")
            ) {
            getString(
                R.string.order_above_msg_today,
                "<b>RM" + item.minPrice + "</b>", "<b>$min2hourtime hour</b>"
            )
        } else {
            getString(
                R.string.order_above_msg,
                "<b>RM" + item.minPrice + "</b>", "<b>$min2hourtime hour</b>"
            )
        }
        dialogBinding.textViewDescription.setText(Html.fromHtml(s, Html.FROM_HTML_MODE_LEGACY))
        dialogd.setContentView(dialogBinding.root)
        dialogBinding.btnOk.setOnClickListener { _ ->
            addTimeInDelivery(this@ProductDetailPageActivity, item.minutes)
            dialogd.dismiss()
            returnBack()
        }
        dialogd.show()
    }


    /**
     * Shows the loader for one second, then closes. The coroutine runs in lifecycleScope, so it is
     * cancelled if the activity is destroyed first. Deep links and localization changes restart
     * the home screen; every other case returns RESULT_OK.
     */
    private fun returnBack() {
        progressDialog.show(this@ProductDetailPageActivity, "Loading...")
        lifecycleScope.launch {
            delay(1000)
            progressDialog.dialog.cancel()
            if (tag == "deepLink" || isChangeLocalization) {
                callHomeActivity()
            } else if (tag == "HOME_FRAG" && isPauseOccurred) {
                setResult(RESULT_OK)
                finish()
            } else {
                setResult(RESULT_OK)
                finish()
            }
        }
    }


    /**
     * Validates the server cart for the current mode and acts on the answer. Mode "0" sends
     * DELIVERY with the first delivery location's store, "2" sends DINEIN, and any other mode
     * sends PICKUP with the selected store. Time-based ordering uses the coupon form of the
     * delivery time. A response without cartValidation only hides the loader.
     */
    private fun validateCartItemsAndProcess(price: Int) {
        var store_Id = ""
        var method = ""
        if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
            method = "DELIVERY"
            val response: GetStoreByLatLongQuery.Data = Gson().fromJson(
                PreferenceUtill.getLocationData(this@ProductDetailPageActivity),
                GetStoreByLatLongQuery.Data::class.java
            )
            store_Id = response.deliveryLocation?.locations?.get(0)?.storeCmgId.toString()
        } else {
            if (PreferenceUtill.getDeliverySelfCollectSelectedData(this@ProductDetailPageActivity) == "2")
                method = "DINEIN"
            else
                method = "PICKUP"

            val response = Gson().fromJson(
                PreferenceUtill.getSelectedStoreData(this@ProductDetailPageActivity),
                GetSavedAddressQuery.AllAddress::class.java
            )
            store_Id = response.storeCmgId.toString()
        }
        val deliveryTime = if (Constants.getIsTimeBased(this)) {
            Constants.getEtaTimeCalculatedCoupan(this)
        } else {
            Constants.getEtaTimeCalculated(this)
        }
        Timber.tag("TAG").d("pdptime=" + deliveryTime)
        Timber.tag("TAG").d("pdptime=" + price)
        savedViewModel.validateCart(
            (PreferenceUtill.getCardID(this@ProductDetailPageActivity)).toString(),
            store_Id, deliveryTime, true, method
        ).observe(
            this, ResourceObserver(javaClass.simpleName, {
                progressDialog.dialog.cancel()
            }, {
                progressDialog.show(this@ProductDetailPageActivity, "Loading...")
            }, {
                progressDialog.dialog.cancel()
                if (it.cartValidation != null) {
                    // "increase_time": a price of 1000 or more goes to the redirect popup and an
                    // increase of 0 closes the screen. Any other increase resets the ETA message
                    // flags and runs the ETA estimation with the price. Parse failures are ignored
                    // and the screen stays.
                    if (it.cartValidation?.type.equals("increase_time")) {
                        if (price >= 1000) {
                            openPopUpWithRedirection(price.toString());
                        } else {
                            try {
                                val increaseTime = it.cartValidation?.increase_time
                                if (increaseTime != null) {
                                    if (increaseTime.toInt() == 0) {
                                        if (tag == "deepLink" || isChangeLocalization) {
                                            callHomeActivity()
                                        } else if (tag == "HOME_FRAG" && isPauseOccurred) {
                                            setResult(RESULT_OK);
                                            finish()
                                        } else {
                                            val intent = Intent()
                                            setResult(RESULT_OK, intent)
                                            finish()
                                        }
                                    } else {
                                        // Reset the ETA change message flags before re-checking the ETA
                                        viewModelProfile.etaChangeFiredMsgStatus.value?.let {
                                            it.forEachIndexed { index, _ ->
                                                viewModelProfile.etaChangeFiredMsgStatus.value?.set(
                                                    index,
                                                    false
                                                )
                                            }
                                        }
                                        checkETAEstimationOnBasisOfCartValue(price.toDouble().roundToInt())
                                    }
                                }
                            } catch (ex: Exception) {
                                // Ignored
                            }
                        }
                    } else if (it.cartValidation?.type.equals("max_order_value_bf") || it.cartValidation?.type.equals(
                            "breakfast_ended"
                        )
                    ) {
                        // Breakfast limits show the server's message.
                        try {
                            breakfastPopup(it.cartValidation?.message.toString(), it.cartValidation?.type.toString())

                        } catch (ex: Exception) {
                            // Ignored
                        }
                    } else {

                        // Any other validation type closes the screen, or shows the redirect popup
                        // at 1000 or more.
                        if (price >= 1000) {
                            openPopUpWithRedirection(price.toString());
                        } else {
                            if (tag == "deepLink" || isChangeLocalization) {
                                callHomeActivity()
                            } else if (tag == "HOME_FRAG" && isPauseOccurred) {
                                setResult(RESULT_OK);
                                finish()
                            } else {
                                val intent = Intent()
                                setResult(RESULT_OK, intent)
                                finish()
                            }

                        }
                    }
                }
            }, {
                progressDialog.dialog.cancel()
            }))

    }

    /**
     * Shows a server HTML message. For "max_order_value_bf" the button reads "Update My Cart", but
     * it still only dismisses.
     */
    private fun breakfastPopup(desc: String, type: String?) {
        val minOrderValueIncreaseTimeDialog =
            Dialog(this, R.style.MyAlertTheme)
        minOrderValueIncreaseTimeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        minOrderValueIncreaseTimeDialog.setCancelable(false)
        val minOrderValueIncreaseTimeBinding =
            DataBindingUtil.inflate<MinOrderValueIncreaseTimeBinding>(
                LayoutInflater.from(this),
                R.layout.min_order_value_increase_time,
                null,
                false
            )
        if (type.equals("max_order_value_bf")){
            minOrderValueIncreaseTimeBinding.btnOk.text = "Update My Cart"
        }
        minOrderValueIncreaseTimeBinding.textViewDescription.text =
            HtmlCompat.fromHtml(desc, HtmlCompat.FROM_HTML_MODE_LEGACY) // set description
        minOrderValueIncreaseTimeDialog.setContentView(minOrderValueIncreaseTimeBinding.getRoot())
        minOrderValueIncreaseTimeBinding.btnOk.setOnClickListener { // set ok button
            minOrderValueIncreaseTimeDialog.dismiss()
        }
        minOrderValueIncreaseTimeDialog.show()
    }


    /**
     * Error popup for cart limits. Server limit texts are read as HTML; with isCustomDesc true the
     * text is shown as it is.
     */
    private fun maxLimitReached(desc: String, isCustomDesc:Boolean = false) {
        val minOrderValueIncreaseTimeDialog =
            Dialog(this, R.style.MyAlertTheme)
        minOrderValueIncreaseTimeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        minOrderValueIncreaseTimeDialog.setCancelable(false)
        val minOrderValueIncreaseTimeBinding =
            DataBindingUtil.inflate<MinOrderValueIncreaseTimeBinding>(
                LayoutInflater.from(this),
                R.layout.min_order_value_increase_time,
                null,
                false
            )
        if (!isCustomDesc) {
            minOrderValueIncreaseTimeBinding.textViewDescription.text  =
                HtmlCompat.fromHtml(desc, HtmlCompat.FROM_HTML_MODE_LEGACY) // set description
        }else{
            minOrderValueIncreaseTimeBinding.textViewDescription.text =
                desc // set description
        }
        minOrderValueIncreaseTimeDialog.setContentView(minOrderValueIncreaseTimeBinding.getRoot())
        minOrderValueIncreaseTimeBinding.btnOk.setOnClickListener { // set ok button
            minOrderValueIncreaseTimeDialog.dismiss()
        }
        minOrderValueIncreaseTimeDialog.show()
    }


    /**
     * Shown when the price reaches the order limit. OK opens NotificationFragment with the
     * catering title and a URL built from a fixed base plus the catering_url string. The second
     * button restarts HomeActivity in a new task on the cart tab.
     */
    private fun openPopUpWithRedirection(selectedPrice: String) {
        val redirectPopUp =
            Dialog(this, R.style.MyAlertTheme)
        redirectPopUp.requestWindowFeature(Window.FEATURE_NO_TITLE)
        redirectPopUp.setCancelable(false)
        val redirectUrlPopupBinding =
            DataBindingUtil.inflate<RedirectUrlPopupBinding>(
                LayoutInflater.from(this),
                R.layout.redirect_url_popup,
                null,
                false
            )
        redirectPopUp.setContentView(redirectUrlPopupBinding.getRoot())
        redirectUrlPopupBinding.btnOk.setOnClickListener { // set ok button
            val title = getString(R.string.catering)
            val url = "https://store.example/" + getString(R.string.catering_url)
            val notification: NotificationFragment = NotificationFragment(title, url)
            notification.show(supportFragmentManager,notification.tag)
            redirectPopUp.dismiss()
            redirectPopUp.dismiss()
        }
        redirectUrlPopupBinding.updateCart.setOnClickListener { // open the cart on the home screen
            val intent = Intent(this, HomeActivity::class.java)
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra(
                "navigation",
                getString(R.string.cart_navigation)
            )
            startActivity(intent)
            finish()
        }
        redirectPopUp.show()
    }


    /**
     * Public loading hooks for the product request. Hiding and showing only toggle the shimmer,
     * and onError also shows the message as a toast.
     */
    fun hideLoading() {
        binding.shimmerProductDetailPage.hideShimmer()
        binding.shimmerProductDetailPage.visibility = View.GONE

    }


    fun showLoading() {
        binding.shimmerProductDetailPage.startShimmer()
        binding.shimmerProductDetailPage.visibility = View.VISIBLE

    }


    fun onError(string: String?) {
        binding.shimmerProductDetailPage.hideShimmer()
        binding.shimmerProductDetailPage.visibility = View.GONE
        Toast.makeText(this, string, Toast.LENGTH_LONG).show()
    }



    /**
     * Logs the PDP open event to Firebase with one item bundle, whose quantity is the text "1" and
     * whose position is empty. The same click goes to TreasureDataLogger with the customer,
     * device, token and session ids, each sent as empty text when missing.
     */
    private fun openPDP(price: Double?, sku: String?, name: String?) {
        val paramsItemPDP: MutableList<Bundle> = ArrayList()
        Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, sku);
            putString(FirebaseAnalytics.Param.ITEM_NAME, name);
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, Constants.CATEGORY_NAME);
            putString(
                FirebaseAnalytics.Param.ITEM_LIST_NAME,
                name
            );
            putString("position", "")
            putString(FirebaseAnalytics.Param.QUANTITY, "1")
            paramsItemPDP.add(this)
        }
        firebaseAnalytics.logEvent(FirebaseEvent.openPDP) {
            param(FirebaseAnalytics.Param.ITEM_LIST_ID, "");
            param(FirebaseAnalytics.Param.CURRENCY, "MYR");
            param(FirebaseAnalytics.Param.VALUE, price ?: 0.0);
            param("content_type", "cap");
            param(FirebaseAnalytics.Param.ITEMS, paramsItemPDP.toTypedArray());
        }
        val hashMapClickPDP: HashMap<String, Any> = HashMap()
        val ct = PreferenceUtill.getCustomerID(this)
        hashMapClickPDP["customer_id"] = ct ?: ""
        hashMapClickPDP["click_text"] = TreasureConstants.selectItemPDP
        hashMapClickPDP["item_name"] = name ?: ""
        val deviceToken =
            PreferenceUtill.getFirebaseToken(this)
        hashMapClickPDP["device_token"] =
            deviceToken ?: ""
        val deviceId = PreferenceUtill.getDeviceId(this)
        hashMapClickPDP["device_id"] =
            deviceId ?: ""
        val sessionId =
            PreferenceUtill.getSessionId(this)
        hashMapClickPDP["ga_session_id"] =
            sessionId ?: ""
        TreasureDataLogger.logClickEvent(
            this,
            hashMapClickPDP
        )
    }


    /**
     * App events view-content event. The product name is sent in the content type field, and a
     * missing price counts as 0.
     */
    private fun viewItemFacebookStandard(price: Double?, sku: String?, name: String?) {
        val params: Bundle = Bundle()
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, sku)
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, name)
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "MYR")
        logger?.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, price ?: 0.0, params)
    }


    /**
     * Channel-specific view events. The delivery event sends the currency under the raw key
     * "fb_currency", the self-collect one under the SDK constant.
     */
    private fun viewItemFacebookDelOrSelfcollect(price: Double?, sku: String?, name: String?) {
        val isDelivery = isDeliveryType(this)
        if (isDelivery) {
            val params: Bundle = Bundle()
            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, sku)
            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, name)
            params.putString("fb_currency", "MYR")
            logger?.logEvent("delivery_content_view", price ?: 0.0, params)
        } else {
            val params: Bundle = Bundle()
            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, sku)
            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, name)
            params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "MYR")
            logger?.logEvent("selfcollect_content_view", price ?: 0.0, params)
        }
    }


    /**
     * Standard Firebase view_item event, with the channel as the item brand and an integer
     * quantity of 1, plus a TreasureDataLogger view event. A missing SKU or name is sent as the
     * text "null".
     */
    private fun viewItem(price: Double?, sku: String?, name: String?) {
        val brand = if (isDeliveryType(this)) {
            "Delivery"

        } else {
            "SelfCollect"
        }
        val pdpItems: ArrayList<Bundle> = ArrayList()
        Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, sku);
            putString(FirebaseAnalytics.Param.ITEM_NAME, name);
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, Constants.CATEGORY_NAME);
            putString(FirebaseAnalytics.Param.ITEM_BRAND, brand);
            putString("position", "")
            putInt(FirebaseAnalytics.Param.QUANTITY, 1)
            pdpItems.add(this)
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM) {
            param(FirebaseAnalytics.Param.ITEM_LIST_ID, "");
            param(FirebaseAnalytics.Param.CURRENCY, "MYR");
            param(FirebaseAnalytics.Param.VALUE, price ?: 0.0);
            param("content_type", "cap");
            param(FirebaseAnalytics.Param.ITEMS, pdpItems.toTypedArray());
        }
        val hashMapClickPDP: HashMap<String, Any> = HashMap()
        val ct = PreferenceUtill.getCustomerID(this)
        hashMapClickPDP["customer_id"] = ct ?: ""
        hashMapClickPDP["click_text"] = "PDP Page View"
        hashMapClickPDP["currency"] = "MYR"
        hashMapClickPDP["value"] = price ?: 0.0
        hashMapClickPDP["item_sku"] = sku.toString()
        hashMapClickPDP["item_name"] = name.toString()
        val deviceToken =
            PreferenceUtill.getFirebaseToken(this)
        hashMapClickPDP["device_token"] =
            deviceToken ?: ""
        val deviceId =
            PreferenceUtill.getDeviceId(this)
        hashMapClickPDP["device_id"] =
            deviceId ?: ""
        val sessionId =
            PreferenceUtill.getSessionId(this)
        hashMapClickPDP["ga_session_id"] =
            sessionId ?: ""
        TreasureDataLogger.logViewEvent(
            this,
            hashMapClickPDP
        )
    }



    /**
     * Public entry point for the product response. It records the view, fills in the name, text,
     * price and promo tags, restores the edit selections, sorts the options into the pickers,
     * prices the item and logs view events. It then enables or disables the cart button, wires the
     * quantity buttons and shows the deal popup for promos. A missing product finishes the screen,
     * but the steps after the main block still run.
     */
    @SuppressLint("SetTextI18n")
    fun onSuccess(data: Data?) {
        // The first item is recorded with the web event before anything else.
        if (!data?.products?.items.isNullOrEmpty()) {
            callSenseiApiToRecordView(data?.products?.items!![0])
        }
        Timber.tag("TAG")
            .v("PDP Response==" + Gson().toJson(data))
        if (data?.products != null) {
            if (data.products?.items != null) {
                val listDiv: MutableList<Int> = mutableListOf()
                sortedListOrder.clear()
                // Groups option ids by sort_order: options 5 and 9 with order 2 and option 7 with
                // order 1 give 2 -> [5, 9] and 1 -> [7], before the comparator object reorders the
                // entries.
                if (data.products?.items!!.isNotEmpty()) {
                    data.products?.items!![0]?.onCustomizableProductInterface?.let { listRes ->
                        listRes.options?.forEach { item ->
                            item?.let {
                                val order = it.sort_order ?: 0
                                val id = it.option_id ?: 0
                                if (sortedListOrder.containsKey(order)) {
                                    sortedListOrder[order]?.add(id)
                                } else {
                                    sortedListOrder[order] = mutableListOf(id)
                                }
                            }
                        }
                    }

                    // toMap and toMutableMap keep the comparator's order, because both produce
                    // linked maps.
                    sortedListOrder =
                        sortedListOrder.toList()
                            .sortedWith(ProductDetailPageActivityOnSuccessInlinedSortedByClosure())
                            .toMap().toMutableMap()

                    if (data.products?.items!![0] != null) {
                        itemDetails = data.products?.items!![0]
                        if (itemDetails != null) {
                            itemName = itemDetails?.name
                            updateBannerImage()
                            binding.name.text = itemDetails?.name
                            // Reward items get no add-on section. Other items get their related
                            // products, ordered by product link, as add-ons.
                            if (tag != "RewardTermsAndConditionDialogFragment") {
                                viewModel.relatedProduct.value =
                                    data.products?.items!![0]?.related_products as ArrayList<Related_product>?
                                addons(
                                    data.products?.items!![0]?.related_products as ArrayList<Related_product>,
                                    data.products?.items!![0]?.product_links
                                )

                            } else {
                                binding.addOnMainLayout.visibility = View.GONE
                            }
                            // An empty description hides the text; any other description is shown
                            // as plain text with its HTML removed.
                            if (itemDetails?.description?.html == "") {
                                binding.subItems.visibility = View.GONE
                            } else {
                                binding.subItems.text =
                                    Html.fromHtml(itemDetails?.description?.html).toString()

                            }

                            if (itemDetails?.product_note.isNullOrEmpty()) {
                                binding.note.visibility = View.GONE

                            } else {
                                binding.note.visibility = View.VISIBLE
                                binding.note.text = itemDetails?.product_note
                            }

                            if (itemDetails?.upgrade_note.isNullOrEmpty()) {
                                binding.smallNote.visibility = View.GONE

                            } else {
                                binding.smallNote.visibility = View.VISIBLE
                                binding.smallNote.text = itemDetails?.upgrade_note

                            }
                            // discount is the final maximum price and discount1 the regular one.
                            // Reward items show points, using the special value when it is
                            // positive and lower, so 500 regular and 300 special show "300 pts". A
                            // final price below the regular one shows both, with the regular price
                            // struck through; otherwise only the regular price shows. updatePrice
                            // later reads this text back after its first "M".
                            val discount: Double =
                                itemDetails?.price_range?.maximum_price?.final_price?.value ?: 0.0
                            val discount1: Double =
                                itemDetails?.price_range?.maximum_price?.regular_price?.value ?: 0.0
                            val pointSpecial = itemDetails?.reward_catalog?.special_reward_point
                            var point = itemDetails?.reward_catalog?.reward_point ?: 0
                            if (tag == "RewardTermsAndConditionDialogFragment") {
                                if (pointSpecial != null && pointSpecial > 0 && pointSpecial < point) {
                                    point = pointSpecial
                                }
                                binding.discountedPrice.text = "$point pts"
                                binding.price.visibility = View.GONE
                                flagCategoryPromo = false
                            } else if (discount < discount1) {
                                binding.discountedPrice.text =
                                    "${getString(R.string.currency_code)}${
                                        String.format(
                                            "%.2f", itemDetails?.price_range?.maximum_price?.final_price?.value ?: 0.0
                                        )
                                    }"
                                binding.price.text =
                                    "${getString(R.string.currency_code)}${
                                        String.format(
                                            "%.2f", itemDetails?.price_range?.maximum_price?.regular_price?.value ?: 0.0
                                        )
                                    }"
                                binding.price.paintFlags =
                                    binding.price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                binding.price.visibility = View.VISIBLE
                            } else {
                                binding.discountedPrice.text =
                                    "${getString(R.string.currency_code)}${
                                        String.format(
                                            "%.2f", itemDetails?.price_range?.maximum_price?.regular_price?.value ?: 0.0
                                        )
                                    }"
                                binding.price.visibility = View.GONE
                                flagCategoryPromo = false
                            }
                            // Runs before the option loop so that mcustomizableOptionsList is
                            // ready when flavourChooseSetUp and refreshListData read it.
                            if (viewModel.isEdit.value == true) {  //  edit
                                checkCustomizableOptions(itemDetails?.onCustomizableProductInterface?.options)

                            }
                            if (!data.products?.items!![0]?.promo_tags.isNullOrEmpty()) {
                                updatePromoTagsData(data.products?.items!![0]?.promo_tags)
                            }
                            upSizeOptions = itemDetails?.onCustomizableProductInterface?.options
                            // Ids are appended for every response; mandatoryList is not cleared
                            // here.
                            upSizeOptions?.forEach {
                                if (it != null && it.required == true && it.div_class != "optionupsize") {
                                    mandatoryList.add(it.option_id.toString())
                                }
                            }
                            // Routes each option by div_class and type. "optionimage" is skipped.
                            // A "" checkbox option with at most two values gets the two-counter
                            // picker, and with more values the list picker; an
                            // "optionsauceselection" checkbox option also gets the list picker.
                            // "optionsideorder" or a "SIDE ORDER" title makes a side order, and
                            // "optionupsize" or a "CONDIMENT" title makes the up-size option.
                            // Sauce, collapse and plain radio options become expandable drinks,
                            // and any other option is not shown.
                            upSizeOptions?.let { optionsList ->
                                for (i in optionsList.indices) {
                                    Timber.tag("TAG: TITLE CHICKEN===").v(upSizeOptions!![i]?.title!!)
                                    if (!upSizeOptions!![i]?.div_class.equals("optionimage")) {
                                        if (upSizeOptions!![i]?.div_class == "" && upSizeOptions!![i]?.div_class != "collapse" && upSizeOptions!![i]?.div_class != "optionupsize" && upSizeOptions!![i]?.__typename.equals("CustomizableCheckboxOption")) {
                                            val optionsize =
                                                upSizeOptions!![i]?.onCustomizableCheckboxOption?.checkbox_value?.size
                                                    ?: 0
                                            if (optionsize <= 2) {
                                                flavourChooseSetUp(upSizeOptions!![i])
                                                continue
                                            }
                                            chooseFlavour(upSizeOptions!![i])
                                            continue
                                        } else if (upSizeOptions!![i]?.div_class == "optionsauceselection" && upSizeOptions!![i]?.div_class != "collapse" && upSizeOptions!![i]?.div_class != "optionupsize" && upSizeOptions!![i]?.__typename.equals("CustomizableCheckboxOption")) {
                                            chooseFlavour(upSizeOptions!![i])
                                            continue
                                        } else if (!upSizeOptions!![i]?.div_class.equals("optionsauceselection") &&
                                            !upSizeOptions!![i]?.div_class.equals("collapse") &&
                                            !(upSizeOptions!![i]?.div_class.equals("") && upSizeOptions!![i]?.__typename.equals("CustomizableRadioOption"))
                                        ) {
                                            if (upSizeOptions!![i]?.div_class.equals("optionsideorder") ||
                                                upSizeOptions!![i]?.title!!.contains(
                                                    "SIDE ORDER",
                                                    true
                                                )
                                            ) {
                                                upSizeOptions!![i]?.let {
                                                    viewModel.optionsideorder.value?.add(it)
                                                }
                                                continue
                                            } else if (
                                                upSizeOptions!![i]?.div_class.equals("optionupsize") ||
                                                (upSizeOptions!![i]?.title).equals(
                                                    "CONDIMENT",
                                                    true
                                                )
                                            ) {
                                                upSizeOptions!![i]
                                                viewModel.setUpSizeData.value = upSizeOptions!![i]
                                            }
                                        } else {
                                            // sauce selections, collapsible options and plain radio options
                                            expandableDrinks?.add(upSizeOptions!![i])
                                            upSizeOptions!![i]?.option_id?.let { divData ->
                                                listDiv.add(divData)
                                            }
                                            listDiv.forEach { listData ->
                                                Timber.tag("TAG: Sequencing Issue")
                                                    .v(listData.toString())
                                            }
                                        }
                                    }
                                }
                                // Order matters: setSideOrder fills the side-order values that
                                // setUpSizeUI's default selection then filters through
                                // updateSideOrder.
                                chooseYourDrinkExpandable(expandableDrinks)

                                setSideOrder()
                                setUpSizeUI(viewModel.setUpSizeData.value)
                            }
                            // Prices the item once all pickers have filled chooseDrink.
                            updatePrice()
                        } else {
                            finish()
                        }

                    } else {
                        finish()
                    }
                } else {
                    finish()
                }

                // The view events run even after one of the finish calls above.
                GAEventSingleton.getInstance().logGAEvent(
                    baseContext, FirebaseEvent.pdpViewPage, bundleOf(
                        "item_id" to mSKUName,
                        "item_name" to itemDetails?.name,
                        "item_price" to itemDetails?.price_range?.maximum_price?.final_price?.value,
                        "item_category" to Constants.CATEGORY_NAME
                    )
                )
                openPDP(itemDetails?.price_range?.maximum_price?.final_price?.value, mSKUName, itemDetails?.name)

                viewItem(itemDetails?.price_range?.maximum_price?.final_price?.value, mSKUName, itemDetails?.name)
                viewItemFacebookStandard(
                    itemDetails?.price_range?.maximum_price?.final_price?.value,
                    mSKUName,
                    itemDetails?.name
                )
                viewItemFacebookDelOrSelfcollect(
                    itemDetails?.price_range?.maximum_price?.final_price?.value,
                    mSKUName,
                    itemDetails?.name
                )

            } else {
                finish()
            }
        }

        // These run for every response, including one that has just finished the screen.
        checkAllRequiredIdDone()
        addQuantityUsingIncreaseDecrease()

        // Promo pages with a description show the deal popup. The description is passed as both
        // the label and the condition text, and the final price as the offer price.
        if (viewModel.promotionData.value != null && !viewModel.promotionData.value!!.description.isNullOrEmpty()) {
            val title: String? = viewModel.promotionData.value?.title

            if (title != null) {
                try {
                    val lableText = viewModel.promotionData.value!!.description ?: ""
                    val description = viewModel.promotionData.value!!.description ?: ""
                    val couponCode = viewModel.promotionData.value!!.couponCode ?: ""
                    openDealsInfoPopUp(
                        title,
                        lableText,
                        description,
                        couponCode,
                        itemDetails?.price_range?.maximum_price?.final_price?.value
                    )
                } catch (e: Exception) {

                }

            }


        }
    }


    /**
     * Records the product view by loading a built event URL in senseiWebview. The storefront
     * context comes from preferences, and every missing value becomes the text "null". The
     * category list holds ids, or uids where an id is missing, joined by commas.
     */
    private fun callSenseiApiToRecordView(itemDetails: GetPDPDetailQuery.Item?) {
        // Retrieve the Sensei storefront data from PreferenceUtill
        val senseiStoreFrontData: GetSenseiStoreFrontQuery.Data? = with(PreferenceUtill) { getSenseiStoreFrontData() }
        val storeFrontInstanceContext = senseiStoreFrontData?.dataServicesStorefrontInstanceContext

        // Build the URL with the storefront data; missing values are sent as "null"
        val url = buildKfcSenseiEventUrl(
            mapOf(
                "baseCurrencyCode" to storeFrontInstanceContext?.base_currency_code.toString(),
                "environment" to storeFrontInstanceContext?.environment.toString(),
                "environmentId" to storeFrontInstanceContext?.environment_id.toString(),
                "storeId" to storeFrontInstanceContext?.store_id.toString(),
                "storeName" to storeFrontInstanceContext?.store_name.toString(),
                "storeUrl" to storeFrontInstanceContext?.store_url.toString(),
                "storeViewCurrencyCode" to storeFrontInstanceContext?.store_view_currency_code.toString(),
                "storeViewId" to storeFrontInstanceContext?.store_view_id.toString(),
                "storeViewName" to storeFrontInstanceContext?.store_view_name.toString(),
                "websiteId" to storeFrontInstanceContext?.website_id.toString(),
                "websiteName" to storeFrontInstanceContext?.website_name.toString(),
                "storeViewCode" to storeFrontInstanceContext?.store_view_code.toString(),
                "websiteCode" to storeFrontInstanceContext?.website_code.toString(),
                "storeCode" to storeFrontInstanceContext?.store_code.toString(),
                "pageType" to "PDP",
                "productId" to itemDetails?.id.toString(),
                "productName" to itemDetails?.name.toString(),
                "sku" to itemDetails?.sku.toString(),
                "topLevelSku" to itemDetails?.sku.toString(),
                "categories" to itemDetails?.categories?.map { it?.id ?: it?.uid }?.joinToString(",").toString(),
                "productType" to "simple",
                "mainImageUrl" to itemDetails?.image?.url.toString(),
                "canonicalUrl" to ("https://shop.example/${itemDetails?.url_key}.html"),
                "regularPrice" to (itemDetails?.price_range?.minimum_price?.regular_price?.value.toString()),
                "minimalPrice" to (itemDetails?.price_range?.minimum_price?.regular_price?.value.toString()),
                "maximalPrice" to (itemDetails?.price_range?.maximum_price?.regular_price?.value.toString()),
                "pricingCurrencyCode" to (itemDetails?.price_range?.maximum_price?.regular_price?.currency ?: "MYR").toString(),
                "type" to "1",
            )
        )

        Timber.tag("SenseiApi formatted Url").i(url)
        // This switch is process-wide for every WebView in the app, not only senseiWebview, so it
        // is on only in a debuggable build.
        WebView.setWebContentsDebuggingEnabled(0 != applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)
        binding.senseiWebview.loadUrl(url)
        binding.senseiWebview.settings.javaScriptEnabled = true
        binding.senseiWebview.webViewClient = ProductDetailPageActivityCallSenseiApiToRecordViewClosure()
    }

    /**
     * Rebuilds the edited item's selections into mcustomizableOptionsList from the saved options
     * JSON and the fresh server options. Synced rows get their parent ids re-derived, chicken
     * flavours are reconciled with the server's values, and drink options without a saved choice
     * get their default value.
     */
    private fun checkCustomizableOptions(customizableOptions: List<GetPDPDetailQuery.Option?>?) {
        val listType: Type = ProductDetailPageActivityCheckCustomizableOptionsListTypeClosure().type
        val sId: MutableList<SelectedItemDataModel> = if(viewModel.cartItemsFromDB.value?.customizableOptions.isNullOrEmpty()){
            mutableListOf()
        } else{
            Gson().fromJson<List<SelectedItemDataModel>?>( viewModel.cartItemsFromDB.value?.customizableOptions,listType)?.toMutableList() ?: mutableListOf()
        }

        // Plain, sauce and collapse radio options, keyed by option id to their values. These are
        // the drink options that each need one weight-3 choice.
        var listOfCheckboxId = customizableOptions?.filter {
            (it?.div_class == "optionsauceselection" ||
                    it?.div_class == "collapse" ||
                    it?.div_class == "") && it?.__typename == "CustomizableRadioOption"
        }?.toMutableList() ?: mutableListOf<GetPDPDetailQuery.Option?>()

        val mapOfRadioId = hashMapOf<Int, ArrayList<GetPDPDetailQuery.Radio_value?>?>()
        listOfCheckboxId.forEach {
            mapOfRadioId[it?.option_id!!] = it.onCustomizableRadioOption?.radio_value!! as ArrayList<GetPDPDetailQuery.Radio_value?>
        }

        // For rows synced from the server (apiSync 1), each saved id takes as its parentId the id
        // of an option that offers it; when several options do, the last one wins.
        if(viewModel.cartItemsFromDB.value?.apiSync == 1 &&  sId.isNotEmpty()) {
                if (!customizableOptions.isNullOrEmpty())
                    sId .forEach { selectedOption ->
                        // Every option whose checkbox or radio values contain the selected id becomes its parent
                        customizableOptions.forEach { option ->
                            if (option?.onCustomizableCheckboxOption?.checkbox_value?.any { optionValue ->
                                    optionValue?.option_type_id == selectedOption.id
                                } == true || option?.onCustomizableRadioOption?.radio_value?.any { optionValue ->
                                    optionValue?.option_type_id == selectedOption.id
                                } == true) {
                                selectedOption.parentId = option?.option_id ?: 0
                            }
                        }
                }
            Log.d("UpdatedOptions_before", Gson().toJson(sId))
        }
        if (!customizableOptions.isNullOrEmpty()) {
            // The title check ignores case.
            val chickenObjPresent = customizableOptions
                .any { it != null && it.title?.contains("chicken", true) == true }
            if(!chickenObjPresent && sId.isNotEmpty()){
                sId.removeAll(ProductDetailPageActivityCheckCustomizableOptionsClosure3)
            }else if(chickenObjPresent && sId.isNotEmpty()) {
                // Each value of a chicken checkbox option becomes an entry with its default
                // quantity and a weight equal to its position, so the first gets 0 and the second
                // 1. A chicken option without checkbox values applies the removal predicate to the
                // saved list instead.
                customizableOptions.forEach { option ->
                    if (option?.title?.contains("chicken", true) == true) {
                        if (option?.onCustomizableCheckboxOption?.checkbox_value.isNullOrEmpty()) {
                            sId.removeAll(ProductDetailPageActivityCheckCustomizableOptionsClosure4x2)
                        } else
                            option?.onCustomizableCheckboxOption?.checkbox_value?.forEachIndexed { qtyIndex, item ->
                                mcustomizableChickenList.add(
                                    SelectedItemDataModel(
                                        option?.option_id ?: 0,
                                        item?.option_type_id ?: 0,
                                        item?.title ?: "",
                                        item?.default_qty ?: 0,
                                        item?.price ?: 0.0,
                                        "",
                                        "",
                                        "ITEMTYPE",
                                        qtyIndex
                                    )
                                )
                            }
                    }
                }
            }

            // Count the number of elements in sId with weight=0 or weight=1
            val countZeroOrOne = sId?.count { it.weight == 0 || it.weight == 1 } ?: 0

            // Compares the server's flavour count with the saved one. If the server has more,
            // matching entries take the saved quantity and leave the saved list, and unmatched
            // ones get 0. With the same count, matches take the saved quantity and a miss applies
            // the removal predicate. If the server has fewer, matches take the saved quantity and
            // the predicate is applied.
            if (mcustomizableChickenList.size > countZeroOrOne) {
                //  Persisted Sauace value is lesser than new data received from server
                mcustomizableChickenList.forEach { sItem ->
                    val updatedItem = sId?.find { it.id == sItem.id && it.parentId == sItem.parentId }
                    if (updatedItem != null) {
                        sItem.quantity = updatedItem.quantity
                        sId?.remove(updatedItem)
                    } else
                        sItem.quantity = 0
                }
            } else if (mcustomizableChickenList.size == countZeroOrOne) {
                //  Persisted Sauace value could be lesser than new data received from server
                mcustomizableChickenList.forEach { sItem ->
                    val updatedItem = sId?.find { it.id == sItem.id && it.parentId == sItem.parentId }
                    if (updatedItem != null) {
                        sItem.quantity = updatedItem.quantity
                        sId?.remove(updatedItem)
                    } else {
                        sId?.removeAll(ProductDetailPageActivityCheckCustomizableOptionsClosure6x1)
                    }
                }
            } else {
                //  Persisted Sauace value is greater than new data received from server
                mcustomizableChickenList.forEach { sItem ->
                    val updatedItem = sId?.find { it.id == sItem.id && it.parentId == sItem.parentId }
                    if (updatedItem != null) {
                        sItem.quantity = updatedItem.quantity
                        sId?.removeAll(ProductDetailPageActivityCheckCustomizableOptionsClosure7x1)
                    }
                }
            }
            // The reconciled server entries are added back, and the list is reordered by the
            // comparator object when it has more than one entry.
            sId?.addAll(mcustomizableChickenList)
            if(sId!!.size > 1)
                sId.sortWith(ProductDetailPageActivityCheckCustomizableOptionsInlinedSortByClosure<SelectedItemDataModel>())

            Log.d("UpdatedOptions_chicken", Gson().toJson(mcustomizableChickenList))
        }
        Log.d("UpdatedOptions_after", Gson().toJson(sId))
        // Weight 3 marks a drink choice. With fewer drink choices than radio options, each option
        // missing from the parent ids gets its default values (is_default "1") at quantity 1 and
        // weight 3. Saved choices for option 11 only, with options 11 and 12, add the default of
        // 12.
        val mutableListoptions = sId.filter { it!!.weight == 3 }
        if(mutableListoptions?.size!! < mapOfRadioId.size)
        {
            val updatedOptions = mutableListOf<SelectedItemDataModel>()?.apply { addAll(sId) }
            val idsInsidePojo = sId.map { it!!.parentId }.toSet()

            // Filter out IDs from mapOfRadioId.keys() that are not present in idsInsidePojo
            val idsToRemove = mapOfRadioId.filterKeys { key -> !idsInsidePojo.contains(key) }

            idsToRemove.forEach { (key, value) ->
                value?.filterNotNull()?.filter {
                    it.is_default == "1"
                }?.forEach {
                    updatedOptions?.add(
                        SelectedItemDataModel(
                            key,
                            it.option_type_id ?: 0,
                            it.title ?: "",
                            1,
                            it?.price ?: 0.0,
                            "",
                            "",
                            "ITEMTYPE",
                            3
                        )
                    )
                }
            }
            Log.d("UpdatedOptions_List", Gson().toJson(updatedOptions))
            mcustomizableOptionsList.clear()
            mcustomizableOptionsList.addAll(updatedOptions!!)
        } else if(mutableListoptions?.size!! == mapOfRadioId.size){
            sId.removeAll(ProductDetailPageActivityCheckCustomizableOptionsClosure10(mapOfRadioId))
            val updatedOptions = mutableListOf<SelectedItemDataModel>()?.apply { addAll(sId) }
            val idsInsidePojo = sId.map { it!!.parentId }.toSet()

            // Filter out IDs from mapOfRadioId.keys() that are not present in idsInsidePojo
            val idsToRemove = mapOfRadioId.keys.filter { !idsInsidePojo.contains(it) }

            idsToRemove.forEach{ id ->
                mapOfRadioId[id]?.filterNotNull()?.filter {
                    it.is_default == "1"
                }?.forEach {
                    updatedOptions?.add(
                        SelectedItemDataModel(
                            id,
                            it.option_type_id ?: 0,
                            it.title ?: "",
                            1,
                            it?.price ?: 0.0,
                            "",
                            "",
                            "ITEMTYPE",
                            3
                        )
                    )
                }
            }
            mcustomizableOptionsList.clear()
            mcustomizableOptionsList.addAll(updatedOptions!!)
        }
        else {
            // With more drink choices than options, the saved list is used as it is.
            mcustomizableOptionsList.clear()
            mcustomizableOptionsList.addAll(sId!!)
        }
        Log.d("mcustomizableOptionsList", Gson().toJson(mcustomizableOptionsList))
    }

    // Resolves the product's promo tag ids to their labels and shows them, honouring day-wise promo windows.
    private fun updatePromoTagsData(productPromoTags: String?) {
        // Each id in the comma list is looked up by value in the promo tag list, and the first
        // match's label is kept; unknown ids are skipped.
        val promoList = arrayListOf<String>()
        //Pattern : #backgroundColor#IconNameOrEmpty#textContent
        val idList = if (!productPromoTags.isNullOrEmpty()) productPromoTags.split(",") else listOf()
        for (item in idList) {
            val match = (viewModel.pormoTagsList.value)?.filter { it?.value == item }
            if (!match.isNullOrEmpty()) {
                match?.get(0)?.label?.let {
                    promoList.add(it)
                }
            }
        }
        // Old chips are removed before rebuilding so that repeated calls do not duplicate them.
        binding.llPromoTagView.removeAllViews()
        if (promoList.isNotEmpty()) {

            // Inside this loop, tag is the label and shadows the activity's tag field.
            for (tag in promoList) {
                // The first label containing "DayPromo#" decides the display for the whole list,
                // and the method returns after handling it.
                if(tag.contains("DayPromo#")) {
                    val startTime = itemDetails?.starttime
                    val endTime = itemDetails?.endttime
                    val day_wise_start_date = itemDetails?.day_wise_start_date
                    val day_wise_end_date = itemDetails?.day_wise_end_date
                    val dayWiseStart = itemDetails?.day_wise_promo_day
                    var currentMalayDay = ""
                    var nowTime = ""
                    var nowDate = ""
                    // The current date, time and weekday come from the stored delivery time when
                    // there is one; for a time other than "Today", the weekday is the text before
                    // its first comma. With no delivery time, the current time text is split into
                    // weekday, date and time.
                    val deliveryTime = PreferenceUtill.getDeliveryTime(this).toString()
                    if (deliveryTime.isNotEmpty()) {
                        val currentMalaystime = Constants.getEtaTimeCalculated(this)
                        val dateTime = currentMalaystime.split(" ")
                        if (dateTime.size >= 2) {
                            nowDate = dateTime[0]
                            nowTime = dateTime[1]
                        }

                        if(!deliveryTime.contains("Today")) {
                            val parts = deliveryTime.split(",")
                            if (parts.isNotEmpty()) {
                                 currentMalayDay = parts[0]
                            }
                        }else{
                            currentMalayDay=Constants.getMalaysiaDay(currentMalaystime).toString()
                        }

                    } else {
                        val currentMalaystime = Constants.getCurrentDateTimeinMalaysia()
                        val dateTime = currentMalaystime?.split(" ")
                        if (dateTime != null && dateTime.size >= 3) {
                            currentMalayDay = dateTime[0]
                            nowDate = dateTime[1]
                            nowTime = dateTime[2]
                        }
                    }
                    // Promo windows come from the product's fields, each with an optional weekday
                    // check. Start and end times of "0" mean dates only, real times mean both time
                    // and dates, and null times mean dates only. A passing check shows only the
                    // day-promo chips. A failing one removes labels with the predicate object,
                    // applies showpromoListRemove and shows the rest as normal tags. Products
                    // without dates take the failing path directly.
                    if (startTime == "0" && endTime == "0" && day_wise_start_date != null && day_wise_end_date != null) {  // date-wise promo without a time window
                        if (dayWiseStart != null) {
                            val date = Constants.isDateBetween(
                                Constants.convertDateFormat(day_wise_start_date.toString()),
                                Constants.convertDateFormat(day_wise_end_date.toString()),
                                nowDate
                            )
                            val day = Constants.isDayBetween(dayWiseStart.toString(), currentMalayDay)
                            if (date && day) {
                                shownewDayPromoTags(promoList)
                            } else {
                                val checknameStart: (String) -> Boolean = ProductDetailPageActivityUpdatePromoTagsDataClosure5
                                promoList.removeIf { checknameStart(it) }
                                showpromoListRemove(promoList)
                                showoldPromoTags(promoList)
                            }
                        }
                        else{
                            val date = Constants.isDateBetween(Constants.convertDateFormat(day_wise_start_date.toString()),Constants.convertDateFormat(day_wise_end_date.toString()),nowDate)
                            if (date) {
                                shownewDayPromoTags(promoList)
                            } else{
                                val checknameStart: (String) -> Boolean = ProductDetailPageActivityUpdatePromoTagsDataClosure6
                                promoList.removeIf { checknameStart(it) }
                                showpromoListRemove(promoList)
                                showoldPromoTags(promoList)
                            }
                        }

                    }else if (startTime != "0" && endTime != "0" && startTime != null && endTime != null && day_wise_start_date != null && day_wise_end_date != null)  { // time and date wise promo, optionally day wise
                        if (dayWiseStart != null) {

                            val time = Constants.isTimeBetween(startTime, endTime, nowTime)
                            val date = Constants.isDateBetween(Constants.convertDateFormat(day_wise_start_date.toString()),Constants.convertDateFormat(day_wise_end_date.toString()),nowDate)
                            val day = Constants.isDayBetween(dayWiseStart.toString(), currentMalayDay)
                            if (time && date && day) {
                                shownewDayPromoTags(promoList)
                            } else {
                                val checknameStart: (String) -> Boolean = ProductDetailPageActivityUpdatePromoTagsDataClosure3
                                promoList.removeIf { checknameStart(it) }
                                showpromoListRemove(promoList)
                                showoldPromoTags(promoList)
                            }
                        }
                        else {
                            val time = Constants.isTimeBetween(startTime, endTime, nowTime)
                            val date = Constants.isDateBetween(Constants.convertDateFormat(day_wise_start_date.toString()),Constants.convertDateFormat(day_wise_end_date.toString()),nowDate)

                            if (time && date) {
                                shownewDayPromoTags(promoList)
                            } else {

                                val checknameStart: (String) -> Boolean = ProductDetailPageActivityUpdatePromoTagsDataClosure4
                                promoList.removeIf { checknameStart(it) }
                                showpromoListRemove(promoList)
                                showoldPromoTags(promoList)
                            }
                        }

                    }else if (startTime == null && endTime == null && day_wise_start_date != null && day_wise_end_date != null)  { // date (and optional day) wise promo, no time
                        if (dayWiseStart != null) {
                            val date = Constants.isDateBetween(Constants.convertDateFormat(day_wise_start_date.toString()),Constants.convertDateFormat(day_wise_end_date.toString()),nowDate)
                            val day = Constants.isDayBetween(dayWiseStart.toString(), currentMalayDay)
                            if (date && day) {
                                shownewDayPromoTags(promoList)
                            } else {
                                val checknameStart: (String) -> Boolean = ProductDetailPageActivityUpdatePromoTagsDataClosure7
                                promoList.removeIf { checknameStart(it) }
                                showpromoListRemove(promoList)
                                showoldPromoTags(promoList)
                            }
                        }
                        else {
                            val date = Constants.isDateBetween(Constants.convertDateFormat(day_wise_start_date.toString()),Constants.convertDateFormat(day_wise_end_date.toString()),nowDate)


                            if (date) {

                                shownewDayPromoTags(promoList)
                            } else {
                                val checknameStart: (String) -> Boolean = ProductDetailPageActivityUpdatePromoTagsDataClosure8
                                promoList.removeIf { checknameStart(it) }
                                showpromoListRemove(promoList)
                                showoldPromoTags(promoList)
                            }
                        }

                    }else {
                        val checknameStart: (String) -> Boolean = ProductDetailPageActivityUpdatePromoTagsDataClosure9
                        promoList.removeIf { checknameStart(it) }
                        showpromoListRemove(promoList)
                        showoldPromoTags(promoList)
                    }


                    // Returns here so that the general display below does not add the chips a
                    // second time.
                    return
                }
            }
            // No day promo: the normal chip display, with the category promo rule applied.
            showpromoListRemove(promoList)
            showoldPromoTags(promoList)

        } else {

                binding.llPromoTagView.visibility = View.GONE

        }

    }


    /**
     * Draws chips only for labels containing "DayPromo#", in any case. A label of exactly four
     * "#"-separated parts is styled: part 1 is the colour without its "#", part 2 the icon name
     * and part 3 the text. "DayPromo#FF0000#iconClock#Lunch" shows " Lunch" on a red-tinted chip
     * with the clock icon. Labels with a different number of parts show their raw text.
     */
    private fun shownewDayPromoTags(promoList: ArrayList<String>){
        if(promoList.isEmpty()){
            binding.llPromoTagView.visibility = View.GONE
        }else{
            for (promo in promoList) {
                if(promo.contains("DayPromo#", true)) {
                    val tagView =
                        LayoutInflater.from(this).inflate(R.layout.tag_text, null)
                    val tagName: TextView = tagView.findViewById<TextView>(R.id.tvText)!!

                    /// Pattern : #backgroundColor#IconNameOrEmpty#textContent
                    tagName.text = promo
                    tagName.setBackgroundDrawable(getDrawable(R.drawable.ic_chips))
                    val substrings: List<String> = promo.split("#")
                        if (substrings.size == 4) {
                            tagName.text = " " + substrings[3]

                            if(substrings[1].trim().isNotEmpty()){
                                // The color part is written without its "#", so the prefix is
                                // added back. A value that is not a valid color leaves the default
                                // chip background.
                                val colorcode = "#"+substrings[1].trim()
                                try {
                                    tagName.background.setColorFilter(
                                        Color.parseColor(colorcode),
                                        PorterDuff.Mode.SRC_ATOP
                                    )
                                } catch (e: IllegalArgumentException) {
                                }
                            }
                            // "empty" and unknown icon names leave the chip without an icon.
                            val iconName: String = substrings[2].trim()
                            if (iconName != "empty") {
                                when (iconName) {
                                    "iconClock" -> tagName.setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_promo_clock_white,
                                        0,
                                        0,
                                        0
                                    )

                                    "iconFlash" -> tagName.setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_promo_flash_white,
                                        0,
                                        0,
                                        0
                                    )

                                    "iconReward" -> tagName.setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_promo_reward_white,
                                        0,
                                        0,
                                        0
                                    )

                                    "iconTag" -> tagName.setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_promo_discount_white, 0, 0, 0
                                    )

                                    else -> {}
                                }

                            }
                    }
                    binding.llPromoTagView.addView(tagView)
                }
            }
        }
    }

    /**
     * When flagCategoryPromo is false, removes the last label containing "Promo#". The check is
     * case-sensitive, and day-promo labels match too. ["Regular#a", "Promo#b", "Promo#c"] loses
     * "Promo#c"; at most one label is removed.
     */
    private fun showpromoListRemove(promoList: ArrayList<String>) {

        if (!flagCategoryPromo) {
             var promoIndex = -1

            for (item in promoList.withIndex()) {
                if (item.value.contains("Promo#")) {
                    promoIndex = item.index
                }
            }

            if (promoIndex >= 0) {
                promoList.removeAt(promoIndex)
            }
        }
    }


    /**
     * Draws one chip per label. Only labels containing "Promo#" or "Regular#", in any case, with
     * four "#"-separated parts are styled as in shownewDayPromoTags; others show their raw text on
     * the default chip.
     */
    private fun showoldPromoTags(promoList: ArrayList<String>) {
        if(promoList.isEmpty()){
            binding.llPromoTagView.visibility = View.GONE
        }else {
            for (promo in promoList) {

                val tagView = LayoutInflater.from(this).inflate(R.layout.tag_text, null)
                val tagName: TextView = tagView.findViewById<TextView>(R.id.tvText)!!

                /// Pattern : #backgroundColor#IconNameOrEmpty#textContent
                tagName.text = promo
                tagName.setBackgroundDrawable(getDrawable(R.drawable.ic_chips))
                if (promo.contains("Promo#", true) || promo.contains("Regular#", true)) {

                    val substrings: List<String> = promo.split("#")
                    if (substrings.size == 4) {
                        tagName.text = " " + substrings[3]
                        if(substrings[1].trim().isNotEmpty()){
                            val colorcode = "#"+substrings[1].trim()
                            try {
                                tagName.background.setColorFilter(
                                    Color.parseColor(colorcode),
                                    PorterDuff.Mode.SRC_ATOP
                                )
                            } catch (e: IllegalArgumentException) {
                            }
                        }


                        val iconName: String = substrings[2].trim()
                        if (iconName != "empty") {
                            when (iconName) {
                                "iconClock" -> tagName.setCompoundDrawablesWithIntrinsicBounds(
                                    R.drawable.ic_promo_clock_white,
                                    0,
                                    0,
                                    0
                                )

                                "iconFlash" -> tagName.setCompoundDrawablesWithIntrinsicBounds(
                                    R.drawable.ic_promo_flash_white,
                                    0,
                                    0,
                                    0
                                )

                                "iconReward" -> tagName.setCompoundDrawablesWithIntrinsicBounds(
                                    R.drawable.ic_promo_reward_white,
                                    0,
                                    0,
                                    0
                                )

                                "iconTag" -> tagName.setCompoundDrawablesWithIntrinsicBounds(
                                    R.drawable.ic_promo_discount_white,
                                    0,
                                    0,
                                    0
                                )

                                else -> {}
                            }

                        }
                    }
                }
                binding.llPromoTagView.addView(tagView)
            }
        }
    }


    /**
     * Enables the cart button when every required option id appears as a parentId in
     * viewModel.selectedData. Required ids ["11", "12"] with selections under 11 and 13 leave the
     * button grey and unclickable. With no required options the button is always enabled. The
     * method returns the same result.
     */
    private fun checkAllRequiredIdDone(): Boolean {
        selectedList.clear()
        viewModel.selectedData.value?.forEach {
            if (!selectedList.contains(it.parentId.toString())){
                selectedList.add(it.parentId.toString())
            }
        }
        if (selectedList.containsAll(mandatoryList)) {
            binding.addToCartButton.setBackgroundResource(R.drawable.login_button)
            binding.addToCartButton.setClickable(true);
        } else {
            binding.addToCartButton.setBackgroundResource(R.drawable.grey_button_disabled)
            binding.addToCartButton.setClickable(false);
        }
        return selectedList.containsAll(mandatoryList)
    }


    /**
     * Sets up the expandable drink list from the collected options. It opens the first row,
     * restores saved drinks when editing, records each option's radio values as availableDrink,
     * preselects defaults for new items and builds DrinkExpandableAdapter. A null or empty list
     * does nothing, and errors are logged and swallowed.
     */
    private fun chooseYourDrinkExpandable(expandableDrinksLocal: List<GetPDPDetailQuery.Option?>?) {
        try {
            if (expandableDrinksLocal?.size!! > 0) {
                try {
                    // viewModel.size is the number of drink rows; callUpSizeRemainData uses it to
                    // reset the open flags.
                    viewModel.size.value = expandableDrinksLocal.size
                    binding.chooseDrinkLayout.visibility = View.VISIBLE

                    viewModel.expandableDrinks.value = expandableDrinksLocal as ArrayList<GetPDPDetailQuery.Option>

                    Timber.tag("expandableData Size")
                        .v(expandableDrinksLocal.size.toString())
                    // One flag is appended per option, with the first row open.
                    for (i in 0 until expandableDrinksLocal.size) {
                        if (i == 0) {
                            expandableData.add(true)
                        } else {
                            expandableData.add(false)
                        }
                    }

                    var selectedItemData = ArrayList<SelectedItemDataModel>()

                    // Restore the selections of the cart item being edited
                    if (viewModel.isEdit.value!!) {
                        val edit = viewModel.cartItems.value
                        edit?.onSimpleCartItem?.let { editSimpleCartItem ->
                            if (!editSimpleCartItem.customizable_options.isNullOrEmpty()) {
                                for (j in  editSimpleCartItem.customizable_options) {
                                    // Cart options whose labels mention a drink, condiment, side
                                    // order, sauce, chicken or add-on become placeholders holding
                                    // the cart value id, label and quantity. Parent 1 and price 0
                                    // are temporary until the value is matched to an option below.
                                    if (j != null && (j.label != null && (j.label.contains("Drink") || j.label.contains("DRINK") || j.label.contains("drink") || j.label.contains("CONDIMENT") || j.label.contains("SIDE ORDER") || j.label.contains("Sauce") || j.label.contains("CHICKEN", ignoreCase = true)) || j.label?.contains("Add-on", ignoreCase = true) == true)
                                    ) {
                                        for (m in j.values) {
                                            Timber.tag("TAG")
                                                .d("UPdate Item==$m")
                                            selectedItemData.add(SelectedItemDataModel(1,
                                                m?.value!!.toInt(), m.label, m.qty?.toInt() ?: 0, 0.0,"","", "ITEMTYPE",3
                                            )

                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // availableDrink maps each drink option to its radio values;
                    // checkIsUpSizeAvailableOrNot and the up-size switch look drinks up there.
                    val map = HashMap<Int, ArrayList<GetPDPDetailQuery.Radio_value?>>()

                    for (drink in expandableDrinksLocal) {
                        val key = drink?.option_id!!
                        val value = drink.onCustomizableRadioOption?.radio_value!!
                        map[key] = value as ArrayList<GetPDPDetailQuery.Radio_value?>
                    }
                    viewModel.availableDrink.value = map as HashMap<Int, ArrayList<GetPDPDetailQuery.Radio_value>>



                    // A saved value id found among an option's radio values becomes that option's
                    // selection in both mSelectedData and chooseDrink, keyed by the option id with
                    // weight 3.
                    for (selectedItem in selectedItemData) {
                        for (drink in expandableDrinksLocal) {
                            val matchingValues = drink?.onCustomizableRadioOption?.radio_value
                                ?.filter { it?.option_type_id == selectedItem.id }

                            if (!matchingValues.isNullOrEmpty()) {
                                mSelectedData.add(SelectedItemDataModel(drink!!.option_id!!, selectedItem.id, selectedItem.title, selectedItem.quantity, selectedItem.price, selectedItem.dependency,selectedItem.sku ,"ITEMTYPE" ,3))
                                chooseDrink.put(drink.option_id!!, SelectedItemDataModel(drink.option_id!!, selectedItem.id, selectedItem.title, selectedItem.quantity, selectedItem.price, selectedItem.dependency, selectedItem.sku ,"ITEMTYPE" , 3))
                            }
                        }
                    }

                    // The sorted option ids are saved through setPDPData as a JSON array, with
                    // each id appearing once.
                    val chooseDrinkData = expandableDrinksLocal.sortedWith(ProductDetailPageActivityChooseYourDrinkExpandableInlinedSortedByClosure<GetPDPDetailQuery.Option?>()).toMutableList<GetPDPDetailQuery.Option?>()

                     val hashMapSequence = arrayListOf<String>()

                    hashMapSequence.clear()

                    for (i in chooseDrinkData) {
                        if (i != null && !hashMapSequence.contains(i.option_id.toString())) {
                            hashMapSequence.add(i.option_id.toString())
                        }
                    }


                    val pdpResponsePref = Gson().toJson(hashMapSequence)

                    PreferenceUtill.setPDPData(this, pdpResponsePref)

                    // Preselect the default radio value of every option
                    if (viewModel.isEdit.value == false) {
                        for (item in chooseDrinkData) {
                            // Uses the last value marked default, or the first value when none is
                            // marked; with [A, B (default), C], B is chosen at quantity 1.
                            var isDefault = 0
                            item?.onCustomizableRadioOption?.radio_value?.let { radioValues ->
                                for (i in radioValues.indices) {
                                    if (radioValues[i]?.is_default == "1") {
                                        isDefault = i
                                    }
                                }
                            }
                            Timber.tag("is Default")
                                .v(isDefault.toString())
                            chooseDrink.put(item?.option_id ?: 0, SelectedItemDataModel(item?.option_id ?: 0, item?.onCustomizableRadioOption?.radio_value?.get(isDefault)?.option_type_id ?: 0, item?.onCustomizableRadioOption?.radio_value?.get(isDefault)?.title ?: "", 1, item?.onCustomizableRadioOption?.radio_value?.get(isDefault)?.price ?: 0.0,item?.onCustomizableRadioOption?.radio_value?.get(isDefault)?.dependency ?: "" ,item?.onCustomizableRadioOption?.radio_value?.get(isDefault)?.sku ?: "" ,"ITEMTYPE" ,3))
                        }
                    }

                    // Refreshes before creating the adapter, so mSelectedData, which the adapter
                    // holds, already contains the defaults.
                    refreshListData()

                    // The first adapter starts without up-size rules; callUpSizeRemainData
                    // rebuilds it with the switch state.
                    binding.drinkExpandAdapter = DrinkExpandableAdapter(
                        this,
                        chooseDrinkData,
                        this,
                        RuleSizeUpDataModel(false,  arrayListOf()),
                        expandableData,
                        this ,
                         mSelectedData as ArrayList<SelectedItemDataModel>
                    )
                    binding.drinkListItem.adapter = binding.drinkExpandAdapter
                } catch (e: Exception) {
                    Timber.tag("Log, e").v(e.message.toString())
                }
            }

        } catch (e: java.lang.Exception) {

            Timber.tag("Log, e").v(e.message.toString())
        }
    }


    /**
     * List picker for flavour options with more than two values, and for sauce selections. The
     * group quantity becomes each row's maximum. When editing, the quantities come from cart
     * options whose label contains "Sauce" and whose value label contains the row's title, and
     * each row goes through onFlavourClickEdit so that chooseDrink matches.
     */
    private fun chooseFlavour(option: GetPDPDetailQuery.Option?) {
        val listItemQty = ArrayList<Int>()
        binding.flavourParentLayout.visibility = View.VISIBLE
        binding.chooseListRecyclerView.visibility = View.VISIBLE

        if (!option?.group_qty.isNullOrEmpty()) {
            binding.flavourPack.text =
                getString(R.string.pack, option?.group_qty)
        }

        // A description is a JSON array, and the "description" field of its first object is shown;
        // without a description the title is used.
        if (option!!.description != null) {
            val description = JSONArray(option.description).getJSONObject(0)
            binding.chooseFlavourText.text = description.getString("description")
        } else {
            binding.chooseFlavourText.text = option.title
        }

        maxValue = option.group_qty?.toInt() ?: 1

        if (option.onCustomizableCheckboxOption?.checkbox_value != null) {
            if (viewModel.isEdit.value == true) {
                for (item in option.onCustomizableCheckboxOption.checkbox_value) {
                    flavourDataList.add(
                        FlavoursDataModel(
                            item?.title,
                            item?.option_type_id,
                            item?.price,
                            item?.default_qty,
                            0,
                            maxValue,
                            item?.sku
                        )
                    )  // for edit
                }
                for (model in flavourDataList) {
                    listItemQty.add(0)
                }

                // Restore the sauce quantities already in the cart item being edited
                flavourDataList.forEachIndexed { index, listItem ->
                    viewModel.cartItems.value.let {
                        it?.onSimpleCartItem.let { cartItem ->
                            if (cartItem?.customizable_options?.isNotEmpty() == true) {
                                cartItem.customizable_options.forEachIndexed { ic, listCustomizableOptions ->
                                    if (listCustomizableOptions?.label?.contains("Sauce", true) == true) {
                                        listCustomizableOptions.values.forEach { listValues ->
                                            if (listValues?.label?.contains(listItem.title.toString()) == true) {
                                                // The last matching cart value wins; rows without a
                                                // match keep 0.
                                                listItemQty[index] = listValues.qty?.toInt()?:0
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Each row enters chooseDrink with weight 2, or leaves it when its quantity is
                    // 0.
                    onFlavourClickEdit(
                        position = index,
                        selectedItemDataModel = SelectedItemDataModel(
                            parentId = option.option_id?:0,
                            id = listItem.option_type_id!!,
                            title = listItem.title!!,
                            quantity = listItemQty[index],
                            price = listItem.price ?: 0.0,
                            "",
                            sku = listItem.sku ?: "",
                            type = "ITEMTYPE",
                            weight = 2
                        ),
                        listItem2 = flavourDataList[index],
                        maxLocalValue = maxValue
                    )
                }

            } else {
                for (item in option.onCustomizableCheckboxOption.checkbox_value) {
                    flavourDataList.add(
                        FlavoursDataModel(
                            item?.title,
                            item?.option_type_id,
                            item?.price,
                            item?.default_qty,
                            0,
                            maxValue,
                            item?.sku
                        )
                    )
                }
                for (model in flavourDataList) {
                    listItemQty.add(0)
                }
            }

            binding.chooseListRecyclerView.setHasFixedSize(true)
            flavourMainDataList =
                (option.onCustomizableCheckboxOption.checkbox_value) as ArrayList<GetPDPDetailQuery.Checkbox_value?>
            // The adapter receives listItemQty as the current counts.
            binding.flavourAdapter = ChooseYourFlavoursAdapter(
                parentID = option.option_id,
                mContext = this,
                onClickOnChooseYourFlavoursInterfaces = this,
                list2 = flavourDataList,
                maxLocalValue = maxValue,
                itemManageList = listItemQty
            )
            binding.chooseListRecyclerView.adapter = binding.flavourAdapter
        }
    }


    /**
     * Applies one flavour row change. A quantity of 0 removes the row's option type id from
     * chooseDrink; any other quantity stores it. mSelectedData is rebuilt from the non-zero
     * entries and pushed to the summary adapter. The quantities under the same parent are then
     * summed: a pack of 3 split 2 and 1 reaches 3 and runs the required check, while 2 and 0 greys
     * out the button. The price is not updated here.
     */
    fun onFlavourClickEdit(
        position: Int,
        selectedItemDataModel: SelectedItemDataModel,
        listItem2: FlavoursDataModel,
        maxLocalValue: Int
    ) {

        if (mSelectedData.size > 0)
            mSelectedData.clear()
        Timber.tag("Sizeeeee").v(position.toString())
        val visibleDataCount = mutableSetOf<SelectedItemDataModel>()
        if (selectedItemDataModel.quantity == 0) {
            chooseDrink.remove(selectedItemDataModel.id)
        } else {
            chooseDrink[selectedItemDataModel.id] = selectedItemDataModel
        }
        key = selectedItemDataModel.id

        if (chooseDrink.values.filter { it.quantity != 0 }.isNotEmpty()) {
            mSelectedData.addAll(chooseDrink.values.filter { it.quantity != 0 })
            binding.selectedProductDataAdapter?.updateSelectedList(
                true,
                mSelectedData,
                sortedListOrder
            )
        }

        var count = 0
        for (listItem in mSelectedData) {
            if (listItem.parentId == selectedItemDataModel.parentId) {
                count += listItem.quantity
            }
        }

        if (count == maxLocalValue) {
            checkAllRequiredIdDone()
        } else {
            binding.addToCartButton.apply {
                setBackgroundResource(R.drawable.grey_button_disabled)
                isClickable = false
            }
        }
    }


    /**
     * Adapter callback with the same steps as onFlavourClickEdit.
     */
    override fun onFlavourClick(
        position: Int,
        selectedItemDataModel: SelectedItemDataModel,
        listItem2: FlavoursDataModel,
        maxLocalValue: Int
    ) {
        if (mSelectedData.size > 0)
            mSelectedData.clear()
        Timber.tag("Sizeeeee").v(position.toString())
        val visibleDataCount = mutableSetOf<SelectedItemDataModel>()
        if (selectedItemDataModel.quantity == 0) {
            chooseDrink.remove(selectedItemDataModel.id)
        } else {
            chooseDrink[selectedItemDataModel.id] = selectedItemDataModel
        }
        key = selectedItemDataModel.id

        if (chooseDrink.values.filter { it.quantity != 0 }.isNotEmpty()) {
            mSelectedData.addAll(chooseDrink.values.filter { it.quantity != 0 })
            binding.selectedProductDataAdapter?.updateSelectedList(
                true,
                mSelectedData,
                sortedListOrder
            )
        }

        var count = 0
        for (listItem in mSelectedData) {
            if (listItem.parentId == selectedItemDataModel.parentId) {
                count += listItem.quantity
            }
        }

        if (count == maxLocalValue) {
            checkAllRequiredIdDone()
        } else {
            binding.addToCartButton.apply {
                setBackgroundResource(R.drawable.grey_button_disabled)
                isClickable = false
            }
        }
    }



    /**
     * The update is posted so that it runs after the current frame. If the list is computing its
     * layout when this is called, the update is dropped.
     */
    override fun onFlavourNotify(list: ArrayList<Int>) {
        if (!binding.chooseListRecyclerView.isComputingLayout) {
            binding.chooseListRecyclerView.post {
                binding.flavourAdapter?.updateDataNotify(list)
            }
        }
    }

    /**
     * Builds the add-on list. Related products are ordered by their product link position;
     * products without a link are dropped, and links without a position go last, so links B at 2
     * and A at 1 give [A, B]. With no links, the related list keeps its order. Products whose SKU
     * is contained in the disabled-SKU value are filtered out.
     */
    private fun addons(
        relatedProducts: ArrayList<Related_product>, productLinks: List<Product_link?>?
    ) {

        // Order the related products by the position of their product link
        val sortedRelatedProducts = productLinks?.let { links ->
            links.mapNotNull { productLink ->
                relatedProducts.find { it.sku == productLink?.linked_product_sku }?.let {
                    (productLink?.position ?: Int.MAX_VALUE) to it
                }
            }.sortedBy { it.first }.map { it.second }
        } ?: relatedProducts

        if (sortedRelatedProducts.isNotEmpty()) {
            binding.addOnMainLayout.visibility = View.VISIBLE
            this@ProductDetailPageActivity.let { context ->
                val diableSku = PreferenceUtill.getDisbledSKU(context)

                val filteredData =
                    if (diableSku.isNullOrEmpty()) sortedRelatedProducts
                    else sortedRelatedProducts.filter { it.sku != null && !diableSku.contains(it.sku!!) }

                val updateFiltered = ArrayList(filteredData)

                binding.addon = AddonAdapter(context, updateFiltered, this@ProductDetailPageActivity)
                binding.addonListItem.adapter = binding.addon
            }
        }
    }


    /**
     * The side-order option id ends up as the last side-order option's id. The checkbox values of
     * every side-order option are appended to the list that onCreate reset.
     */
    private fun setSideOrder() {
        viewModel.mSideOrderOptionId.value = ""
        if (!viewModel.optionsideorder.value.isNullOrEmpty()) {
            viewModel.optionsideorder.value?.forEachIndexed { _, option ->
                viewModel.mSideOrderOptionId.value = option.option_id.toString()
                option.onCustomizableCheckboxOption?.checkbox_value?.forEach { checkboxValue ->
                    if (checkboxValue != null) {
                        viewModel.optionsidOrderCheckBoxValue.value?.add(checkboxValue)
                    }

                }
            }
        }
    }


    /**
     * Sets up the up-size switch for the up-size option, or, without one, adds free side orders.
     * When editing, the first "CONDIMENT" cart option tells which value was chosen. The section is
     * shown only when a "GO LARGE" value exists and no value with that title is disabled.
     */
    private fun setUpSizeUI(data: Option?) {
        viewModel.upSizeData.value = hashMapOf()
        val cartRemoveDrinkCheck = mutableListOf<Customizable_option>()
        var selectedRemoveCartData: Customizable_option? =
            Customizable_option("", "", arrayListOf())

        data?.let { option ->

            if (viewModel.isEdit.value == true) {
                val cartData = viewModel.cartItems.value?.onSimpleCartItem
                cartData?.customizable_options?.takeIf { it.isNotEmpty() }?.let { options ->
                    options.forEach { cartRemoveDrink ->
                        if (cartRemoveDrink != null && cartRemoveDrink.label == "CONDIMENT") {
                            cartRemoveDrinkCheck.add(cartRemoveDrink)
                        }
                    }
                }
            }
            selectedRemoveCartData =
                if (cartRemoveDrinkCheck.isNotEmpty()) cartRemoveDrinkCheck[0] else null

            val radioVal = option.onCustomizableRadioOption?.radio_value
            checkDefaultUpsize(
                option,
                radioVal,
                selectedRemoveCartData,
                viewModel.mSideOrderOptionId.value ?: ""
            )
            mUpSizeSpecificData = option

            // The upsize section is hidden when a GO LARGE value is disabled
            val isUpsizeVisible = if (checkIsGoLarge(option.onCustomizableRadioOption?.radio_value)) {
                var isGoLargeEnabled = true
                mUpSizeSpecificData!!.onCustomizableRadioOption?.radio_value?.forEach { value ->
                    if (value?.title.equals("GO LARGE", true) && (value?.disabled == "1")) {
                        isGoLargeEnabled = false
                    }
                }
                isGoLargeEnabled
            } else false
            binding.upsizeMainLayout.visibility = if (isUpsizeVisible) View.VISIBLE else View.GONE
            callUpSizeRemainData()
            // Checking the switch applies GO LARGE and tries to swap each chosen drink to its free
            // large version; if any drink cannot be swapped, a dialog offers to clear the choices.
            // Unchecking swaps the drinks back, applies STANDARD, removes the drink selections
            // from chooseDrink and sets the up-size value to the option's second radio value.
            binding.radio.setOnCheckedChangeListener { radioGroup, isChecked ->
                if (isChecked) {
                    isCheckedMain = true
                    checkedUpsize(
                        option,
                        option.onCustomizableRadioOption?.radio_value,
                        viewModel.mSideOrderOptionId.value ?: ""
                    )
                    if (checkIsUpSizeAvailableOrNot(option.option_id ?: 0, true)) {

                        // The option's first radio value is stored as the chosen up-size.
                        chooseUpSize[(option.option_id ?: 0).toString()] =
                            option.onCustomizableRadioOption?.radio_value?.get(
                                0
                            )

                        if (mSelectedData.size > 0) {
                            mSelectedData.clear()
                        }
                        mSelectedData.addAll(chooseDrink.values)
                        callUpSizeRemainData()
                        upsizeAnalytics(mSKUName, itemName)
                    } else {
                        val title = resources.getString(R.string.sorry_the_drink_you_have_selected_is_not_availble_for_upsize)
                        val message = resources.getString(R.string.clear_drink_choices_and_choose_available_upsize_drink)
                        val ok = resources.getString(R.string.yes_clear_choices)
                        val cancel = resources.getString(R.string.keep_choices)
                        showDialog(title, message, ok,cancel)
                    }
                } else {
                    checkIsUpSizeAvailableOrNot(option.option_id ?: 0, false)

                    if (!isGoLargeNotAvailvableKeepEdit) {
                        isCheckedMain = false
                        checkedUpsize(
                            option,
                            option.onCustomizableRadioOption?.radio_value,
                            viewModel.mSideOrderOptionId.value ?: ""
                        )
                        // Entries whose keys are drink option ids are removed; map is called only
                        // for its side effect.
                        viewModel.availableDrink.value?.map { availableDrink ->
                            chooseDrink.map { innerMap ->
                                if (availableDrink.key == innerMap.key) {
                                    chooseDrink.remove(availableDrink.key)
                                }
                            }
                        }
                        // As in the checked branch, the selected list is rebuilt from chooseDrink.
                        mSelectedData.clear()
                        mSelectedData.addAll(chooseDrink.values)
                        Timber.tag("TAG").d("chooseDrink=====${chooseDrink.values}")
                        val drinkSize = option.onCustomizableRadioOption?.radio_value?.size ?: 0
                        if (drinkSize > 1) {
                            chooseUpSize[option.option_id.toString()] =
                                option.onCustomizableRadioOption?.radio_value?.get(
                                    1
                                )
                        }
                    }

                    if (!isGoLargeNotAvailvableKeepEdit) {
                        callUpSizeRemainData()
                    }
                }
            }
        } ?: run {
            setSideOrderWithoutUpsize()
        }
    }


    /**
     * Exact, case-sensitive match on "GO LARGE".
     */
    private fun checkIsGoLarge(golargeVal: List<GetPDPDetailQuery.Radio_value?>?): Boolean {
        if (golargeVal != null) {
            for (i in golargeVal) {
                if (i?.title.equals("GO LARGE", ignoreCase = false)) {
                    return true
                }
            }
        }

        return false
    }


    /**
     * Without an up-size option, side-order values that have no dependency are added free of
     * charge. They are keyed by position 0, 1 and so on, with weight 2 and their default quantity,
     * or 1 when that is missing. The side-order id is parsed only when such values exist.
     */
    private fun setSideOrderWithoutUpsize() {
        val freeItems= arrayListOf<GetPDPDetailQuery.Checkbox_value>()
        viewModel.optionsidOrderCheckBoxValue.value?.forEach {
            if (it.dependency.isNullOrEmpty()){
                freeItems.add(it)
            }
        }
        if (freeItems.isNotEmpty()){
            freeItems.forEachIndexed { index, i ->
                chooseDrink[index] = SelectedItemDataModel(
                    viewModel.mSideOrderOptionId.value?.toInt() ?: 0,
                    i.option_type_id ?: 0,
                    i.title ?: "",
                    i.default_qty ?: 1,
                    0.0,
                    i.dependency ?: "",
                    i.sku.toString(),
                    "ITEMTYPE",
                    2
                )
            }


        }
        LogInstrumentation.e("chooseDrink_weight_2", "chooseDrink_weight_2${chooseDrink}")

        refreshListData()

    }


    // Applies the first matching size option and stops: GO LARGE when the main item is checked, otherwise STANDARD
    private fun checkedUpsize(option: GetPDPDetailQuery.Option,radioValue: List<GetPDPDetailQuery.Radio_value?>?,mSideOrderOptionId:String){
        // A value titled exactly "Go Large" also passes the first test, whatever the switch state.
        // Both branches write the chosen value to chooseUpSize, upSizeData and upSizePrice, set
        // the "+RM x.xx only" label from the first "GO LARGE" value and refresh the side orders.
        // If no value matches either test, nothing changes.
        if (radioValue != null) {
            radioValue.forEach { radio_value->
                 if ((isCheckedMain && radio_value?.title=="GO LARGE") ||
                     (radio_value?.title.equals("Go Large",false))){
                    chooseUpSize[option.option_id!!.toString()] = radio_value
                    viewModel.upSizePrice.value = radio_value?.price
                    viewModel.upSizeData.value?.set(
                        option.option_id,
                        radio_value?.option_type_id ?: 0
                    )
                     val goLargeArr= arrayListOf<GetPDPDetailQuery.Radio_value?>()
                     radioValue.forEach {
                         if (it?.title.equals("GO LARGE", false)){
                             goLargeArr.add(it)
                         }

                     }
                     if (goLargeArr.isNotEmpty()){
                         binding.rmSizeOnly.text =
                             getString(R.string.plus) + getString(R.string.currency_code) + String.format(
                                 "%.2f",
                                 goLargeArr[0]?.price ?: 0.0
                             ) + " " +getString(R.string.only)
                     }
                    updateSideOrder(option.option_id.toString(),radio_value?.option_type_id.toString(),mSideOrderOptionId)
                    return
                }
                else if(!isCheckedMain && radio_value?.title=="STANDARD"){
                    chooseUpSize[option.option_id!!.toString()] = radio_value
                    viewModel.upSizeData.value?.set(option.option_id, radio_value?.option_type_id ?: 0)
                    viewModel.upSizePrice.value = radio_value?.price
                    val goLargeArr= arrayListOf<GetPDPDetailQuery.Radio_value?>()
                    radioValue.forEach {
                        if (it?.title.equals("GO LARGE", false)){
                            goLargeArr.add(it)
                        }

                    }
                    if (goLargeArr.isNotEmpty()){
                        binding.rmSizeOnly.text =
                            getString(R.string.plus) + getString(R.string.currency_code) + String.format(
                                "%.2f",
                                goLargeArr[0]?.price ?: 0.0
                            ) + " " +getString(R.string.only)
                    }
                    updateSideOrder(option.option_id.toString(),radio_value?.option_type_id.toString(),mSideOrderOptionId)
                    return
                }
            }
        }

    }

    /**
     * Picks the up-size radio value for the option: the default one for a new product, or the one
     * already in the cart item when editing. Updates the up-size switch, the view model, the
     * selected up-size map and the "GO LARGE" price label, then refreshes the side order.
     */
    private fun checkDefaultUpsize(
        option: GetPDPDetailQuery.Option,
        radioValue: List<GetPDPDetailQuery.Radio_value?>?,
        item: GetCartQuery.Customizable_option?,
        mSideOrderOptionId: String

    ) {
        // For new items, the first default value that is GO LARGE checks the switch and stops the
        // loop, and a default STANDARD unchecks it and stops. Every other value is applied
        // unchecked and the loop goes on, so with no default the last value stays chosen.
        // [STANDARD, GO LARGE (default)] applies STANDARD, then GO LARGE, and ends checked.
        radioValue?.let { it ->
            it.forEach { it1 ->

                if (viewModel.isEdit.value == false) {
                    if (it1?.is_default == "1" && it1.title == "GO LARGE") {
                        binding.radio.isChecked = true
                        isCheckedMain = true
                        viewModel.upSizePrice.value = it1.price
                        chooseUpSize[option.option_id!!.toString()] = it1

                        viewModel.upSizeData.value?.set(option.option_id,
                                it1.option_type_id ?: 0)
                        var list: ArrayList<GetPDPDetailQuery.Radio_value?> = arrayListOf()
                        it.forEach { go ->
                            if (go?.title == "GO LARGE") {
                                list.add(go)
                            }
                        }
                        if (list.isNotEmpty()) {
                            binding.rmSizeOnly.text =
                                    "${getString(R.string.plus)}${
                                        getString(R.string.currency_code)
                                    }${
                                        String.format("%.2f", list[0]?.price ?: 0.0)
                                    } ${getString(R.string.only)}"
                        }
                        updateSideOrder(option.option_id.toString(),
                                it1.option_type_id.toString(),
                                mSideOrderOptionId)


                        return
                    } else if (it1?.is_default == "1" && it1.title == "STANDARD") {

                        binding.radio.isChecked = false
                        isCheckedMain = false
                        chooseUpSize[option.option_id!!.toString()] = it1

                        viewModel.upSizeData.value?.set(option.option_id,
                                it1.option_type_id ?: 0)
                        var list: ArrayList<GetPDPDetailQuery.Radio_value?> = arrayListOf()
                        it.forEach { go ->
                            if (go?.title == "GO LARGE") {
                                list.add(go)
                            }
                        }
                        if (list.isNotEmpty()) {
                            binding.rmSizeOnly.text =
                                    "${getString(R.string.plus)}${
                                        getString(R.string.currency_code)
                                    }${
                                        String.format("%.2f", list[0]?.price ?: 0.0)
                                    } ${getString(R.string.only)}"
                        }
                        updateSideOrder(option.option_id.toString(),
                                it1.option_type_id.toString(),
                                mSideOrderOptionId)

                        return
                    } else {

                        binding.radio.isChecked = false
                        isCheckedMain = false
                        viewModel.upSizePrice.value = it1?.price ?: 0.0
                        chooseUpSize[option.option_id!!.toString()] = it1

                        viewModel.upSizeData.value?.set(option.option_id,
                                it1?.option_type_id ?: 0)
                        var list: ArrayList<GetPDPDetailQuery.Radio_value?> = arrayListOf()
                        it.forEach { go ->
                            if (go?.title == "GO LARGE") {
                                list.add(go)
                            }
                        }
                        if (list.isNotEmpty()) {
                            binding.rmSizeOnly.text =
                                    "${getString(R.string.plus)}${
                                        getString(R.string.currency_code)
                                    }${
                                        String.format("%.2f", list[0]?.price ?: 0.0)
                                    } ${getString(R.string.only)}"
                        }
                        updateSideOrder(option.option_id.toString(),
                                "${it1?.option_type_id}",
                                mSideOrderOptionId)

                    }

                } else if (item != null) {
                    // When editing, the first cart value is compared with each radio value's id. A
                    // matching GO LARGE value checks the switch and a matching STANDARD value
                    // unchecks it, and both stop the loop. A non-matching value is applied
                    // unchecked and the loop continues, so with no match the last value stays
                    // chosen. Editing without a CONDIMENT cart option changes nothing.
                    item?.values?.get(0)?.let { cartValue ->
                        if (cartValue.value == "${it1?.option_type_id}"
                                && it1?.title == "GO LARGE"
                        ) {
                            binding.radio.isChecked = true
                            isCheckedMain = true
                            chooseUpSize[option.option_id.toString()] = it1
                            viewModel.upSizePrice.value = (it1?.price)
                            viewModel.upSizeData.value?.set(option.option_id!!,
                                    it1?.option_type_id ?: 0)
                            var list: ArrayList<GetPDPDetailQuery.Radio_value?> = arrayListOf()
                            it.forEach { go ->
                                if (go?.title == "GO LARGE") {
                                    list.add(go)
                                }
                            }
                            if (list.isNotEmpty()) {
                                binding.rmSizeOnly.text =
                                        "${getString(R.string.plus)}${
                                            getString(R.string.currency_code)
                                        }${
                                            String.format("%.2f", list[0]?.price)
                                        } ${getString(R.string.only)}"
                            }
                            updateSideOrder(option.option_id.toString(),
                                    "${it1?.option_type_id}",
                                    mSideOrderOptionId)

                            Timber.tag("--").v("${option.title.toString()}")
                            return
                        }
                    }
                    item?.values?.get(0)?.let { cartValue ->
                        if (cartValue.value == "${it1?.option_type_id}" && it1?.title!!.contains("STANDARD")) {
                            binding.radio.isChecked = false
                            isCheckedMain = false
                            chooseUpSize[option.option_id.toString()] = it1
                            viewModel.upSizePrice.value = (it1.price)
                            viewModel.upSizeData.value?.set(option.option_id!!,
                                    it1.option_type_id ?: 0)
                            var list: ArrayList<GetPDPDetailQuery.Radio_value?> = arrayListOf()
                            it.forEach { go ->
                                if (go?.title == "GO LARGE") {
                                    list.add(go)
                                }
                            }
                            if (list.isNotEmpty()) {
                                binding.rmSizeOnly.text =
                                        "${getString(R.string.plus)}${
                                            getString(R.string.currency_code)
                                        }${
                                            String.format("%.2f", list[0]?.price)
                                        } ${getString(R.string.only)}"
                            }
                            updateSideOrder(option.option_id.toString(),
                                    "${it1.option_type_id}", mSideOrderOptionId)
                            Timber.tag("--").v("${option.title.toString()}")
                            return

                        }
                    }
                    binding.radio.isChecked = false
                    isCheckedMain = false
                    chooseUpSize[option.option_id.toString()] = it1
                    viewModel.upSizePrice.value = (it1?.price)
                    viewModel.upSizeData.value?.set(option.option_id!!,
                            it1?.option_type_id ?: 0)

                    var list: ArrayList<GetPDPDetailQuery.Radio_value?> = arrayListOf()
                    it.forEach { go ->
                        if (go?.title == "GO LARGE") {
                            list.add(go)
                        }
                    }
                    if (list.isNotEmpty()) {
                        binding.rmSizeOnly.text =
                                "${getString(R.string.plus)}${
                                    getString(R.string.currency_code)
                                }${
                                    String.format("%.2f", list[0]?.price)
                                } ${getString(R.string.only)}"
                    }
                    updateSideOrder(option.option_id.toString(), "${it1?.option_type_id}", mSideOrderOptionId)
                    Timber.tag("--").v("${option.title.toString()}")

                }
            }
        }


    }


    private var isCheckOptionDone: Boolean = false

    // UpdateSideOrderCheckBox
    private fun updateSideOrder(
        optionId: String,
        optionTypeId: String,
        mSideOrderOptionId: String
    ) {
        val sideOrderDataData = ArrayList<GetPDPDetailQuery.Checkbox_value>()

        viewModel.optionsidOrderCheckBoxValue.value?.forEach {
            if (!it.dependency.isNullOrEmpty()) {
                if (it.dependency.contains(optionId) &&
                    it.dependency.contains(optionTypeId)
                ) {
                    sideOrderDataData.add(it)
                }
            } else {
                sideOrderDataData.add(it)
            }
        }
        if (sideOrderDataData.isNotEmpty()) {
            sideOrderDataData.forEachIndexed { index, sideOrder ->
                chooseDrink[index] = SelectedItemDataModel(
                    mSideOrderOptionId.toInt(),
                    sideOrder.option_type_id ?: 0,
                    sideOrder.title ?: "",
                    sideOrder.default_qty ?: 1,
                    0.0,
                    sideOrder.dependency ?: "",
                    sideOrder.sku.toString(), "ITEMTYPE", 2
                )
            }

        }
        Log.e("chooseDrink_weight_2_", "chooseDrink_weight_2_" + chooseDrink)

        refreshListData()

    }


    /**
     * Prices the item, resets the open flags so that only the first drink row is open, and
     * flattens upSizeData into [option id, value id, ...] pairs, so 45 -> 101 gives ["45", "101"].
     * It then recreates the drink adapter with the switch state and rechecks the required options.
     * expandableData is only grown when it is empty.
     */
    private fun callUpSizeRemainData() {
        updatePrice()
        var defaultExpand = 1
        val upSizeDataValue1 = ArrayList<String>()
        viewModel.size.value?.let { defaultExpand = it }
        if (expandableData.size > 0) {
            for (i in 0 until defaultExpand) {
                expandableData[i] = (i == 0)
            }
        } else {
            for (i in 0 until defaultExpand) {
                expandableData.add(i == 0)
            }
        }
        viewModel.upSizeData.value?.forEach {
            upSizeDataValue1.add(it.key.toString())
            upSizeDataValue1.add(it.value.toString())
        }
        binding.chooseDrinkLayout.visibility = View.VISIBLE
        binding.drinkExpandAdapter = DrinkExpandableAdapter(
            this@ProductDetailPageActivity,
            expandableDrinks?.sortedWith(ProductDetailPageActivityCallUpSizeRemainDataInlinedSortedByClosure<GetPDPDetailQuery.Option?>())?.toMutableList(),
            this@ProductDetailPageActivity,
            RuleSizeUpDataModel(
                isCheckedMain,
                upSizeDataValue1
            ),
            expandableData,
            this@ProductDetailPageActivity,
            mSelectedData as ArrayList<SelectedItemDataModel>
        )
        binding.drinkListItem.adapter = binding.drinkExpandAdapter
        checkAllRequiredIdDone()
    }


    /**
     * Swaps every chosen drink to the other size. A title's "(R)" or "(M)" marker becomes "(L)"
     * when sizing up, and "(L)" is turned back when sizing down; drinks without a marker are
     * skipped. The new title must exactly match a value of the same option priced 0.0, which then
     * replaces the choice, so "Cola (R)" needs a free "Cola (L)". The result is true only when
     * every swapped drink was found, and also when no drinks are chosen.
     */
    private fun checkIsUpSizeAvailableOrNot(optionId: Int, isUpSizeIsTrue: Boolean): Boolean {
        var outOfStockTest = false
        var anyDrinkNotFound = false
        if (chooseDrink.size > 0) {
            chooseDrink.forEach { (key, selectedItemDataModel) ->
                if (viewModel.availableDrink.value!!.containsKey(key)) {
                    var updatedTitle = ""
                    // Only the size marker is swapped, so "(R)" to "(L)" leaves any other capital
                    // R in the name as it is.
                    if (chooseDrink[key]!!.title.contains("(R)")) {
                        updatedTitle = if (isUpSizeIsTrue) {
                            chooseDrink[key]!!.title.replace("(R)", "(L)")
                        } else {
                            chooseDrink[key]!!.title.replace("(L)", "(R)")
                        }
                    } else if (chooseDrink[key]!!.title.contains("(M)")) {
                        updatedTitle = if (isUpSizeIsTrue) {
                            chooseDrink[key]!!.title.replace("(M)", "(L)")
                        } else {
                            chooseDrink[key]!!.title.replace("(L)", "(M)")
                        }
                    } else if (chooseDrink[key]!!.title.contains("(L)")) {
                        updatedTitle = if (isUpSizeIsTrue) {
                            chooseDrink[key]!!.title.replace("(L)", "(L)")
                        } else {
                            chooseDrink[key]!!.title.replace("(L)", "(M)")
                        }
                    }
                    if (updatedTitle.isNotEmpty()) {
                        // Each drink counts as found only on a free exact match; one drink not
                        // found makes the whole result false.
                        outOfStockTest = false
                        for (optionAvailableDrink in viewModel.availableDrink.value!!.getValue(key)) {
                            if (optionAvailableDrink?.title.equals(updatedTitle) &&
                                optionAvailableDrink?.price == 0.0
                            ) {
                                outOfStockTest = true
                                chooseDrink[key] =
                                    SelectedItemDataModel(
                                        key,
                                        optionAvailableDrink.option_type_id!!,
                                        updatedTitle,
                                        1,
                                        optionAvailableDrink.price,
                                        optionAvailableDrink.dependency ?: "",
                                        optionAvailableDrink.sku.toString(),
                                        "ITEMTYPE",
                                        3
                                    )
                                break
                            }
                        }
                        if (!outOfStockTest) anyDrinkNotFound = true
                    }

                }

            }
            outOfStockTest = outOfStockTest && !anyDrinkNotFound
        } else {
            outOfStockTest = true
        }
        if (outOfStockTest) {
            isGoLargeNotAvailvableKeepEdit = false
        }


        return outOfStockTest
    }


    /**
     * Loads the small image while the shimmer runs. Both listener methods stop the shimmer and
     * return false, so Glide still sets the image, or handles the failure, by itself.
     */
    private fun updateBannerImage() {

        // Red Strip Color in Center
        binding.redStripe.visibility = View.VISIBLE

        binding.shimmerHeroImage.startShimmer()

        Glide.with(this)
            .load(itemDetails!!.small_image?.url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.shimmerHeroImage.hideShimmer()
                    binding.promotionLitItemImage.setBackgroundColor(
                        Color.TRANSPARENT
                    )
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable, model: Any,
                    target: Target<Drawable>?, dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.shimmerHeroImage.hideShimmer()
                    binding.promotionLitItemImage.setBackgroundColor(
                        Color.TRANSPARENT
                    )
                    return false
                }
            }).into(binding.promotionLitItemImage)
    }


    /**
     * Drink adapter callback, keyed by parentPos. In edit mode, a real click with a saved baseline
     * first restores chooseDrink from chooseDrink1 and leaves the local-database mode. The lists,
     * the required check and the price are refreshed after every click.
     */
    override fun onClick(
        parentPos: Int,
        childPos: Int,
        selectedItemDataModel: SelectedItemDataModel,
        click: Boolean
    ) {
        if (mSelectedData.size > 0) {
            mSelectedData.clear()
        }
        Log.e("chooseDrink_parentPos", "chooseDrink_parentPos" + parentPos)
        Log.e("chooseDrink_onclick", "chooseDrink_onclick" + chooseDrink)
        viewModel.isEdit.value?.let {

            if (it) {
                if (click && chooseDrink1.isNotEmpty()) {
                    isLocalDBData = false
                    chooseDrink.clear()
                    chooseDrink.putAll(chooseDrink1)
                    chooseDrink[parentPos] = selectedItemDataModel
                    refreshListData()
                } else {
                    chooseDrink[parentPos] = selectedItemDataModel
                    refreshListData()
                }

            } else {
                chooseDrink[parentPos] = selectedItemDataModel
                refreshListData()
            }
        } ?: run {
            chooseDrink[parentPos] = selectedItemDataModel
            refreshListData()
        }
        Log.e("chooseDrink_onclick_1", "chooseDrink_onclick_1" + chooseDrink)
        checkAllRequiredIdDone()
        updatePrice()
    }



    /*
     * Wires the decrease and increase buttons: keeps the item count in step with
     * the quantity text and the total quantity, logs the analytics event and
     * refreshes the price. When editing, the count starts from the shown quantity.
     */
    private fun addQuantityUsingIncreaseDecrease() {
        // Both listeners capture itemCount, so it carries the count between clicks. It never drops
        // below 1 and has no upper limit here. In edit mode it starts from the shown quantity
        // text.
        var itemCount = 1
        if (viewModel.isEdit.value == true) {
            itemCount = binding.itemQuantity.text.toString().toInt()
        }
        binding.decrease.setOnClickListener {
            if (itemCount > 1) {
                itemCount--
            }
            binding.itemQuantity.setText(itemCount.toString())
            viewModel.totalQuantity.value = itemCount
            GAEventSingleton.getInstance().logGAEvent(baseContext, FirebaseEvent.pdp_page_qty_dec)
            updatePrice()
        }
        binding.increase.setOnClickListener {
            itemCount += 1
            binding.itemQuantity.setText(itemCount.toString())
            viewModel.totalQuantity.value = itemCount
            GAEventSingleton.getInstance().logGAEvent(baseContext, FirebaseEvent.pdp_page_qty_inc)
            updatePrice()
        }
    }


    /**
     * Two-counter picker for a flavour option with one or two values, whose counts must add up to
     * the group quantity. Increasing is allowed only below that total and decreasing only at it,
     * so a pack of 3 at 3 and 0 moves one piece at a time: decreasing the first gives 2 and 0, and
     * increasing the second then gives 2 and 1. Every change writes the counter into chooseDrink
     * free of charge and refreshes.
     */
    private fun flavourChooseSetUp(item: GetPDPDetailQuery.Option?) {
        binding.flavourParentLayout.visibility = View.VISIBLE
        binding.flavour.flavourLl.visibility = View.VISIBLE

        // IntRef holders let the four listeners share and change the counts and ids.
        val itemCountOne = Ref.IntRef()
        val itemCountTwo = Ref.IntRef()
        var flavourId1 = Ref.IntRef()
        var flavourId2 = Ref.IntRef()

        if (!item?.group_qty.isNullOrEmpty()) {
            binding.flavour.flavourPack.text = getString(R.string.pack, item?.group_qty?.trim())
        }

        if (item!!.description != null) {

            val ArrayItemOption = JSONArray(item.description)
            val itemOption = ArrayItemOption.getJSONObject(0)
            binding.flavour.chooseFlavourText.text = itemOption.getString("description")
        } else {
            binding.flavour.chooseFlavourText.text = item.title
        }

        val GRp_Count = item.group_qty?.toInt() ?: 1

        // A single flavour needs no choice, so the selector stays hidden
        if (item.onCustomizableCheckboxOption !=null) {
            if (item.onCustomizableCheckboxOption!!.checkbox_value?.size == 1) {
                binding.flavourParentLayout.visibility = View.GONE
                binding.flavour.flavourLl.visibility = View.GONE
            }
        }

        // When editing with isLocalDBData, restored rows with weight 1 fill the second counter and
        // those with weight 0 the first. Cart options whose label contains "Chicken" then set both
        // counters from matching value labels. Without a match, the first counter falls back to
        // its default quantity minus the group quantity (3 - 3 gives 0) and the second to its
        // default.
        if (viewModel.isEdit.value == true) {


              if (isLocalDBData) {
                  if (mcustomizableOptionsList.isNotEmpty()) {
                      for (item1 in mcustomizableOptionsList) {
                          if (item1.weight == 1){
                              binding.flavour.flavourNameTwo.text = item1.title
                              binding.flavour.itemCountOnAddDelTwo.text = item1.quantity.toString()
                              flavourId2.element  = item1.id
                              itemCountTwo.element = item1.quantity
                          }else if (item1.weight == 0){
                              binding.flavour.flavourNameOne.text = item1.title
                              binding.flavour.itemCountOnAddDelOne.text = item1.quantity.toString()
                              flavourId1.element  = item1.id
                              itemCountOne.element = item1.quantity

                          }
                      }

                  }
              }
                viewModel.cartItems.value?.let {

                    it.onSimpleCartItem?.customizable_options?.let { filterOption ->
                        filterOption.filterNotNull()
                            .let { customizableOption ->
                                for (customizableOptionValue in customizableOption) {
                                    customizableOptionValue?.let { values ->

                                        values.label?.let { labelInCart ->
                                            if (labelInCart.contains("Chicken", true)) {
                                                item?.onCustomizableCheckboxOption?.checkbox_value?.let { checkboxListValues ->

                                                    for ((index, checkBox) in checkboxListValues.withIndex()) {
                                                        // A fallback written before a matching label is
                                                        // overwritten by the match; after a match, later
                                                        // labels that do not match change nothing.
                                                        if (index == 0) {
                                                            //FIRST
                                                            var isProductAddedInCart1 = false

                                                            // Default quantity is used until a cart label matches this flavour
                                                            for (productLabelInCart in values.values) {
                                                                if (productLabelInCart != null && productLabelInCart.label != null && productLabelInCart.label!!.contains(
                                                                        checkBox?.title.toString(),
                                                                        true
                                                                    )
                                                                ) {
                                                                    Timber.tag("====>Om Cart1")
                                                                        .v(productLabelInCart.label.toString())
                                                                    binding.flavour.flavourNameOne.text =
                                                                        checkBox?.title
                                                                    binding.flavour.itemCountOnAddDelOne.text =
                                                                        productLabelInCart.qty
                                                                            ?: GRp_Count.toString()
                                                                    itemCountOne.element =
                                                                        productLabelInCart.qty?.toInt()
                                                                            ?: GRp_Count
                                                                    flavourId1.element =
                                                                        checkBox?.option_type_id
                                                                            ?: 0

                                                                    chooseDrink.put(
                                                                        checkBox?.option_type_id
                                                                            ?: 0,
                                                                        SelectedItemDataModel(
                                                                            parentId = item.option_id
                                                                                ?: 0,
                                                                            id = checkBox?.option_type_id
                                                                                ?: 0,
                                                                            title = checkBox?.title
                                                                                ?: "",
                                                                            quantity = productLabelInCart.qty?.toInt()
                                                                                ?: GRp_Count,
                                                                            price = checkBox?.price
                                                                                ?: 0.0,
                                                                            checkBox?.dependency
                                                                                ?: "",
                                                                            checkBox?.sku ?: "",
                                                                            type = "ITEMTYPE",
                                                                            weight = 1
                                                                        )
                                                                    )
                                                                    isProductAddedInCart1 =
                                                                        true
                                                                } else if (!isProductAddedInCart1) {
                                                                    binding.flavour.flavourNameOne.text =
                                                                        checkBox?.title
                                                                    binding.flavour.itemCountOnAddDelOne.text =
                                                                        checkBox?.default_qty?.minus(
                                                                            GRp_Count
                                                                        )
                                                                            .toString()
                                                                    itemCountOne.element =
                                                                        (checkBox?.default_qty
                                                                            ?: GRp_Count).minus(
                                                                                GRp_Count
                                                                            )
                                                                    flavourId1.element =
                                                                        checkBox?.option_type_id ?: 0

                                                                    chooseDrink.put(
                                                                        checkBox?.option_type_id ?: 0,
                                                                        SelectedItemDataModel(
                                                                            parentId = item.option_id
                                                                                ?: 0,
                                                                            id = checkBox?.option_type_id
                                                                                ?: 0,
                                                                            title = checkBox?.title
                                                                                ?: "",
                                                                            quantity = (checkBox?.default_qty
                                                                                ?: GRp_Count).minus(
                                                                                    GRp_Count
                                                                                ),
                                                                            price = checkBox?.price
                                                                                ?: 0.0,
                                                                            checkBox?.dependency ?: "",
                                                                            checkBox?.sku ?: "",
                                                                            type = "ITEMTYPE",
                                                                            weight = 1
                                                                        )
                                                                    )
                                                                }
                                                            }
                                                        }
                                                        if (index == 1) {
                                                            flavourId2.element =
                                                                checkBox?.option_type_id ?: 0
                                                            var isProductAddedInCart2 = false
                                                            for (productLabelInCart in values.values) {
                                                                if (productLabelInCart != null && productLabelInCart.label != null && productLabelInCart.label!!.contains(
                                                                        checkBox?.title.toString(),
                                                                        true
                                                                    )
                                                                ) {
                                                                    Timber.tag("====>Om Cart2")
                                                                        .v(productLabelInCart.label.toString())
                                                                    binding.flavour.flavourNameTwo.text =
                                                                        checkBox?.title
                                                                    binding.flavour.itemCountOnAddDelTwo.text =
                                                                        (productLabelInCart.qty
                                                                            ?: 0).toString()
                                                                    itemCountTwo.element =
                                                                        productLabelInCart.qty?.toInt()
                                                                            ?: 0
                                                                    chooseDrink.put(
                                                                        checkBox?.option_type_id
                                                                            ?: 0,
                                                                        SelectedItemDataModel(
                                                                            parentId = item.option_id
                                                                                ?: 0,
                                                                            id = checkBox?.option_type_id
                                                                                ?: 0,
                                                                            title = checkBox?.title
                                                                                ?: "",
                                                                            quantity = productLabelInCart.qty?.toInt()
                                                                                ?: 0,
                                                                            price = checkBox?.price
                                                                                ?: 0.0,
                                                                            checkBox?.dependency
                                                                                ?: "",
                                                                            checkBox?.sku ?: "",
                                                                            type = "ITEMTYPE",
                                                                            weight = 1
                                                                        )
                                                                    )
                                                                    isProductAddedInCart2 =
                                                                        true
                                                                } else if (!isProductAddedInCart2) {
                                                                    binding.flavour.flavourNameTwo.text =
                                                                        checkBox?.title
                                                                    binding.flavour.itemCountOnAddDelTwo.text =
                                                                        (checkBox?.default_qty
                                                                            ?: 0).toString()
                                                                    itemCountTwo.element =
                                                                        checkBox?.default_qty ?: 0
                                                                    flavourId2.element =
                                                                        checkBox?.option_type_id ?: 0
                                                                    chooseDrink.put(
                                                                        checkBox?.option_type_id ?: 0,
                                                                        SelectedItemDataModel(
                                                                            parentId = item.option_id
                                                                                ?: 0,
                                                                            id = checkBox?.option_type_id
                                                                                ?: 0,
                                                                            title = checkBox?.title
                                                                                ?: "",
                                                                            quantity = checkBox?.default_qty
                                                                                ?: 0,
                                                                            price = checkBox?.price
                                                                                ?: 0.0,
                                                                            checkBox?.dependency ?: "",
                                                                            checkBox?.sku ?: "",
                                                                            type = "ITEMTYPE",
                                                                            weight = 1
                                                                        )
                                                                    )
                                                                }
                                                            }


                                                        }
                                                    }
                                                    LogInstrumentation.e(
                                                        "chooseDrink_weight_1",
                                                        "chooseDrink_weight_1${chooseDrink}"
                                                    )
                                                    refreshListData()
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                    }
                }

        }else{
            // New items: the first counter starts at its default quantity (the group quantity when
            // missing) with weight 0, and the second at its default (0 when missing) with weight
            // 1.
            Timber.tag("SIZE- Chicken==>").v(item?.onCustomizableCheckboxOption?.checkbox_value?.size.toString())
            item?.onCustomizableCheckboxOption?.checkbox_value?.let {checkBoxtitle ->
                for ((index, checkBox) in item.onCustomizableCheckboxOption!!.checkbox_value!!.withIndex()) {
                    if (index==0){
                        binding.flavour.flavourNameOne.text =  checkBox?.title
                        binding.flavour.itemCountOnAddDelOne.text =  (checkBox?.default_qty?:GRp_Count ).toString()
                        itemCountOne.element = checkBox?.default_qty?:GRp_Count
                        flavourId1.element  = checkBox?.option_type_id?:0
                        chooseDrink.put(checkBox?.option_type_id?:0,SelectedItemDataModel(parentId = item.option_id?:0,id = checkBox?.option_type_id?:0, title = checkBox?.title ?:"", quantity = checkBox?.default_qty?:GRp_Count, price = checkBox?.price?:0.0,checkBox?.dependency?:"",checkBox?.sku?:"",type = "ITEMTYPE", weight = 0))
                    }
                    if (index==1){
                        binding.flavour.flavourNameTwo.text =  checkBox?.title
                        binding.flavour.itemCountOnAddDelTwo.text =  (checkBox?.default_qty?:0 ).toString()
                        itemCountTwo.element = checkBox?.default_qty?:0
                        flavourId2.element  = checkBox?.option_type_id?:0
                        chooseDrink.put(checkBox?.option_type_id?:0,SelectedItemDataModel(parentId = item.option_id ?: 0,id = checkBox?.option_type_id ?:0, title = checkBox?.title ?:"", quantity =checkBox?.default_qty?:0, price = checkBox?.price?:0.0,checkBox?.dependency?:"",checkBox?.sku?:"",type = "ITEMTYPE", weight =1))
                    }
                }
                refreshListData()
            }
        }
        // Decreasing is refused unless the two counters together are at the group total.
        binding.flavour.decreaseOne.setOnClickListener {
            if (itemCountOne.element > 0) {
                if ((itemCountOne.element + itemCountTwo.element) == GRp_Count) {
                    itemCountOne.element -= 1
                    binding.flavour.itemCountOnAddDelOne.text = itemCountOne.element.toString()
                    chooseDrink.put(
                        flavourId1.element,
                        SelectedItemDataModel(
                            parentId = item.option_id ?: 0,
                            id = flavourId1.element,
                            title = binding.flavour.flavourNameOne.text.toString(),
                            quantity = itemCountOne.element,
                            price = 0.00,
                            "",
                            "", type = "ITEMTYPE",
                            weight = 1
                        )
                    )
                    updatePrice()
                    refreshListData()
                }
            }
        }
        binding.flavour.increaseOne.setOnClickListener {

            if ((itemCountOne.element + itemCountTwo.element) < GRp_Count) {
                itemCountOne.element += 1
                binding.flavour.itemCountOnAddDelOne.text = itemCountOne.element.toString()
                chooseDrink.put(
                    flavourId1.element,
                    SelectedItemDataModel(
                        parentId = item.option_id ?: 0,
                        id = flavourId1.element,
                        title = binding.flavour.flavourNameOne.text.toString(),
                        quantity = itemCountOne.element,
                        price = 0.00,
                        "",
                        "", type = "ITEMTYPE",
                        weight = 1
                    )

                )
                updatePrice()
                refreshListData()
            }
        }
        binding.flavour.decreaseTwo.setOnClickListener {
            if (itemCountTwo.element > 0) {
                if ((itemCountOne.element + itemCountTwo.element) == GRp_Count) {
                    itemCountTwo.element -= 1
                    binding.flavour.itemCountOnAddDelTwo.text = itemCountTwo.element.toString()
                    chooseDrink.put(
                        flavourId2.element,
                        SelectedItemDataModel(
                            parentId = item.option_id ?: 0,
                            id = flavourId2.element,
                            title = binding.flavour.flavourNameTwo.text.toString(),
                            quantity = itemCountTwo.element,
                            price = 0.00,
                            "",
                            "", type = "ITEMTYPE",
                            weight = 1
                        )
                    )
                    updatePrice()
                    refreshListData()
                }
            }
        }
        binding.flavour.increaseTwo.setOnClickListener {
            if ((itemCountOne.element + itemCountTwo.element) < GRp_Count) {
                itemCountTwo.element += 1
                binding.flavour.itemCountOnAddDelTwo.text = itemCountTwo.element.toString()
                chooseDrink.put(
                    flavourId2.element,
                    SelectedItemDataModel(
                        parentId = item.option_id ?: 0,
                        id = flavourId2.element,
                        title = binding.flavour.flavourNameTwo.text.toString(),
                        quantity = itemCountTwo.element,
                        price = 0.00,
                        "",
                        "", type = "ITEMTYPE",
                        weight = 1
                    )
                )
                updatePrice()
                refreshListData()
            }
        }


    }



    /**
     * Ordered copy of the current selections, rebuilt by refreshListData.
     */
    private var ALL_chooseDrink_LinkedHashMap: LinkedHashMap<Int, SelectedItemDataModel> = LinkedHashMap()

    /**
     * Moves one piece from the first counter to the second so that they still add up to total:
     * with a total of 3 and counts 2 and 1, they become 1 and 2. Nothing changes when the first
     * counter is at 0.
     */
    private fun flavourChooseDecreaseFirst(
        quantityOne: Ref.IntRef,
        quantityTwo: Ref.IntRef,
        total: Int,
        activity: ProductDetailPageActivity,
        optionId1: Ref.IntRef,
        optionId2: Ref.IntRef,
        view: View
    ) {
        if (quantityOne.element > 0) {
            quantityOne.element--
            quantityTwo.element = total - quantityOne.element
            activity.updateScreenData(
                quantityOne.element,
                quantityTwo.element,
                optionId1.element,
                optionId2.element
            )
        }
    }


    /**
     * Moves one piece to the first counter while it is below total; the second becomes total minus
     * the first.
     */
    private fun flavourChooseIncreaseFirst(
        quantityOne: Ref.IntRef,
        total: Int,
        quantityTwo: Ref.IntRef,
        activity: ProductDetailPageActivity,
        optionId1: Ref.IntRef,
        optionId2: Ref.IntRef,
        view: View
    ) {
        if (quantityOne.element < total) {
            quantityOne.element++
            quantityTwo.element = total - quantityOne.element
            activity.updateScreenData(
                quantityOne.element,
                quantityTwo.element,
                optionId1.element,
                optionId2.element
            )
        }
    }


    /**
     * Same as flavourChooseDecreaseFirst, with the two counters' roles swapped.
     */
    private fun flavourChooseDecreaseSecond(
        quantityTwo: Ref.IntRef,
        quantityOne: Ref.IntRef,
        total: Int,
        activity: ProductDetailPageActivity,
        optionId1: Ref.IntRef,
        optionId2: Ref.IntRef,
        view: View
    ) {
        if (quantityTwo.element > 0) {
            quantityTwo.element--
            quantityOne.element = total - quantityTwo.element
            activity.updateScreenData(
                quantityOne.element,
                quantityTwo.element,
                optionId1.element,
                optionId2.element
            )
        }
    }


    /**
     * Same as flavourChooseIncreaseFirst, with the two counters' roles swapped.
     */
    private fun flavourChooseIncreaseSecond(
        quantityTwo: Ref.IntRef,
        total: Int,
        quantityOne: Ref.IntRef,
        activity: ProductDetailPageActivity,
        optionId1: Ref.IntRef,
        optionId2: Ref.IntRef,
        view: View
    ) {
        if (quantityTwo.element < total) {
            quantityTwo.element++
            quantityOne.element = total - quantityTwo.element
            activity.updateScreenData(
                quantityOne.element,
                quantityTwo.element,
                optionId1.element,
                optionId2.element
            )
        }
    }



    /**
     * Rebuilds everything derived from the selections. In local-database mode with restored rows,
     * mSelectedData and the DB list come from mcustomizableOptionsList. Otherwise chooseDrink is
     * sorted by the two comparator objects into a linked map, which feeds the DB list, the ordered
     * copy and the non-zero, de-duplicated mSelectedData. The main list gets everything except
     * add-ons and PWP items, the add-on list updates after 300 ms, the PWP list after 500 ms, and
     * the price is recomputed.
     */
    private fun refreshListData() {
        if (mSelectedData.size > 0) {
            mSelectedData.clear()
        }

        Timber.Forest.tag("TAG:==> List chooseDrink ").v(
            Gson().toJson(
                chooseDrink
            )
        )
        Timber.Forest.tag("TAG:==> List chooseDrink ").v("chooseDrink" + chooseDrink)
        if (isLocalDBData) {
            if (mcustomizableOptionsList.isNotEmpty()) {
                var count = 0
                for (data in mcustomizableOptionsList) {
                    // Map key depends on the option weight: own id, running counter or parent id
                    val index: Int = when (data.weight) {
                        0, 1 -> {
                            data.id
                        }

                        2 -> {
                            // Post-increment, so the weight-2 rows get keys 0, 1, 2 in list order.
                            count++
                        }

                        3 -> {
                            data.parentId
                        }

                        else -> data.id
                    }

                    ALL_chooseDrink_LinkedHashMap[index] = SelectedItemDataModel(
                        data.parentId,
                        data.id,
                        data.title,
                        data.quantity,
                        data.price,
                        data.dependency,
                        data.sku,
                        data.type,
                        data.weight
                    )
                }

                // Zero quantities are left out of the shown list but kept in the DB list below.
                mSelectedData.addAll(mcustomizableOptionsList.filter { it.quantity != 0 })
                mcustomizableOptionsforDB.clear()
                mcustomizableOptionsforDB.addAll(mcustomizableOptionsList.filter {
                    it.type != "ADDON" && it.type != "PWPTYPE"
                })

            } else {
                val temp: Map<Int, SelectedItemDataModel> =
                    chooseDrink.toList().sortedWith(compareBy(
                        ProductDetailPageActivityRefreshListDataSortedMapClosure,
                        ProductDetailPageActivityRefreshListDataSortedMapClosure2
                    ))
                        .toMap(LinkedHashMap())

                mcustomizableOptionsforDB.clear()
                mcustomizableOptionsforDB.addAll(temp.values.filter {
                    it.type != "ADDON" && it.type != "PWPTYPE"
                })

                ALL_chooseDrink_LinkedHashMap.clear()
                ALL_chooseDrink_LinkedHashMap.putAll(temp)

                // distinct relies on the equality of SelectedItemDataModel.
                mSelectedData.addAll(temp.values.filter { it.quantity != 0 }.distinct())
            }
        } else {

            val temp = chooseDrink.toList()
                .sortedWith(
                    compareBy(
                        ProductDetailPageActivityRefreshListDataSortedMapClosure3,
                        ProductDetailPageActivityRefreshListDataSortedMapClosure4
                    )
                )
                .toMap(LinkedHashMap())

            mcustomizableOptionsforDB.clear()
            mcustomizableOptionsforDB.addAll(temp.values.filter {
                it.type != "ADDON" && it.type != "PWPTYPE"
            })

            ALL_chooseDrink_LinkedHashMap.clear()
            ALL_chooseDrink_LinkedHashMap.putAll(temp)

            mSelectedData.addAll(temp.values.filter { it.quantity != 0 }.distinct())
        }

        // The same list instance becomes selectedData's value, so later clears of mSelectedData
        // also change it.
        viewModel.selectedData.value = mSelectedData as ArrayList<SelectedItemDataModel>

        Timber.Forest.tag("TAG:==> List ALL ").v(Gson().toJson(mSelectedData))

        binding.selectedProductDataAdapter?.updateSelectedList(
            true,
            mSelectedData.filter {
                it.type != "ADDON" && it.type != "PWPTYPE"
            }, sortedListOrder
        )

        //add-on
        val handler = Handler()
        // Handler() binds to the calling thread's looper. The delayed block filters mSelectedData
        // as it is when the block runs, not as it was when posted.
        handler.postDelayed(
            {
                val tempAddOns = mSelectedData.filter { it.type == "ADDON" }
                if (tempAddOns.isEmpty())
                    binding.addOnsLl.visibility = View.GONE
                else
                    binding.addOnsLl.visibility = View.VISIBLE
                binding.selectedAddOnsProductDataAdapter?.updateSelectedList(
                    true,
                    tempAddOns
                )
            },
            300
        )

        //PWP
        val handler1 = Handler()
        handler1.postDelayed(
            {
                val tempPWP = mSelectedData.filter { it.type == "PWPTYPE" }
                if (tempPWP.isEmpty())
                    binding.pwpLl.visibility = View.GONE
                else
                    binding.pwpLl.visibility = View.VISIBLE
                binding.selectedPwpProductDataAdapter?.updateSelectedList(
                    true, tempPWP
                )
            }, 500
        )

        updatePrice()
    }


    // Applies the two flavour quantities to their drink options and refreshes the selection list.
    private fun updateScreenData(quantityOne: Int, quantityTwo: Int, optionId1: Int, optionId2: Int) {
        isLocalDBData = false
        binding.flavour.itemCountOnAddDelOne.text = quantityOne.toString()
        binding.flavour.itemCountOnAddDelTwo.text = quantityTwo.toString()
        Log.e("chooseDrink","chooseDrink"+chooseDrink)
        Log.e("chooseDrink1","chooseDrink1"+chooseDrink1)
        // In edit mode with a saved baseline, chooseDrink is reset to chooseDrink1 before the two
        // counts are applied.
        if(!isLocalDBData){
            if (chooseDrink1.isNotEmpty()) {
                if (viewModel.isEdit.value==true){
                    chooseDrink.clear()
                    chooseDrink.putAll(chooseDrink1)
                }
            }}
        // The first option id gets quantityOne with weight 0 and the second gets quantityTwo with
        // weight 1. Their old rows are removed from mSelectedData before refreshListData rebuilds
        // it.
        chooseDrink.forEach { key, value ->
            if (key == optionId1) {
                Log.e("chooseDrink_optionId1","chooseDrink_optionId1"+optionId1)
                chooseDrink[key] = SelectedItemDataModel(value.parentId,value.id,value.title,quantityOne,value.price,value.dependency,value.sku,"ITEMTYPE",0)
                Log.e("chooseDrink_optionId1","chooseDrink_optionId1"+chooseDrink.toString())
                val removeFirst: (SelectedItemDataModel) -> Boolean = ProductDetailPageActivityUpdateScreenDataClosure1x1x1(optionId1)
                mSelectedData.removeIf { removeFirst(it) }
                mSelectedData.sortedWith(ProductDetailPageActivityUpdateScreenDataInvokeLambdaInlinedSortedByClosure1x4x1<SelectedItemDataModel>())
                Log.e("chooseDrink_optionId1","chooseDrink_optionId1"+chooseDrink.toString())
            }
            if (key == optionId2) {
                Log.e("chooseDrink_optionId2","chooseDrink_optionId2"+optionId2)
                chooseDrink[key] = SelectedItemDataModel(value.parentId,value.id,value.title,quantityTwo,value.price,value.dependency,value.sku,"ITEMTYPE",1)
                Log.e("chooseDrink_optionId2","chooseDrink_optionId2"+chooseDrink.toString())
                val removeSecond: (SelectedItemDataModel) -> Boolean = ProductDetailPageActivityUpdateScreenDataClosure1x1x3(optionId2)
                mSelectedData.removeIf { removeSecond(it) }
                mSelectedData.sortedWith(ProductDetailPageActivityUpdateScreenDataInvokeLambdaInlinedSortedByClosure1x4x2<SelectedItemDataModel>())
                Log.e("chooseDrink_optionId2","chooseDrink_optionId2"+chooseDrink.toString())
            }
        }
        Log.e("chooseDrink","chooseDrink"+chooseDrink)
        refreshListData()
    }


    /**
     * Drink adapter callback; whatever flags it receives, it shows the up-size unavailable dialog.
     */
    override fun expanded(expandableDataLoc: ArrayList<Boolean>) {
        var title = resources.getString(R.string.sorry_the_drink_you_have_selected_is_not_availble_for_upsize)
        var desc = resources.getString(R.string.clear_drink_choices_and_choose_available_upsize_drink)
        var btOk = resources.getString(R.string.yes_clear_choices)
        var btCancel = resources.getString(R.string.keep_choices)
        showDialog(title, desc, btOk, btCancel)
    }

    /**
     * Dialog for drinks that have no large version. The keep button unchecks the switch, which
     * runs the listener's unchecked branch if the switch was checked. OK rebuilds the selections
     * from chooseDrink, shows every selection except the drink choices (weight 3) in the summary
     * and rebuilds the drink list.
     */
    private fun showDialog(title: String, desc: String, buttonName: String, btnCancel: String) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val dialogBinding = DataBindingUtil.inflate<CustomPopLayoutBinding>(
            LayoutInflater.from(this),
            R.layout.custom_pop_layout,
            null,
            false
        )
        val displayRectangle = Rect()
        val window: Window? = dialog.window
        if (window != null) {
            window.decorView?.getWindowVisibleDisplayFrame(displayRectangle)
        }
        dialogBinding.root.rootView.minimumWidth = (displayRectangle.width() * 1f).roundToInt()
        dialog.setContentView(dialogBinding.root)
        dialogBinding.textViewTitle.text = title
        dialogBinding.textViewDescription.text = desc
        dialogBinding.btnOk.text = buttonName
        dialogBinding.btnCancel.visibility = View.VISIBLE
        dialogBinding.btnCancel.text = btnCancel
        dialogBinding.btnCancel.setOnClickListener {
            dialog.dismiss()
            isGoLargeNotAvailvableKeepEdit = false
            binding.radio.isChecked=false
            isCheckedMain = false
        }
        dialogBinding.btnOk.setOnClickListener {
            dialog.dismiss()
            isGoLargeNotAvailvableKeepEdit = false
            if (mSelectedData.size > 0)  mSelectedData.clear()
            mSelectedData.addAll(chooseDrink.values .filter { it.quantity != 0 })
            viewModel.selectedData.value = mSelectedData as ArrayList<SelectedItemDataModel>
            binding.selectedProductDataAdapter?.updateSelectedList(true,mSelectedData.filter {
                it.weight!= 3 },sortedListOrder)
            callUpSizeRemainData()
        }
        dialog.show()
    }

    /**
     * Writes the add-on and PWP counts into chooseDrink and refreshes. An add-on is keyed and
     * parented by its product id, with id 1, its final maximum price and type "ADDON" at weight 5,
     * so add-on 77 with count 2 at 3.50 becomes chooseDrink[77] with quantity 2. PWP items use
     * their product id (0 when missing), their discounted price and type "PWPTYPE". A count of 0
     * removes the entry.
     */
    private fun updateSelectedList() {

        if(!isLocalDBData){
            if (chooseDrink1.isNotEmpty()) {
                if (viewModel.isEdit.value==true){
                    chooseDrink.clear()
                    chooseDrink.putAll(chooseDrink1)
                }
            }}
        (viewModel.addOns.value ?: HashMap())!!.forEach { (key, value) ->
            println("$key = $value")
            if (value > 0){
                chooseDrink [key.id!!]= SelectedItemDataModel(key.id!!,1,key.name!!,value,key.price_range.maximum_price?.final_price?.value?:0.0,"",key.sku.toString(),"ADDON",5)
            }
            else{
                chooseDrink .remove(key.id!!)
            }
        }
        (viewModel.pwpProductList.value ?: HashMap())!!.forEach { (key, value) ->
            println("$key = $value")
            if (value > 0){
                chooseDrink [key.productId?.toInt()?:0]= SelectedItemDataModel(key.productId?.toInt()?:0,1,key.productName!!,value,key.discountedPrice!!,"",key.productSku.toString(),"PWPTYPE",5)
            }
            else{
                chooseDrink .remove(key.productId?.toInt()?:0)
            }
        }
        Log.e("chooseDrink_weight_5","chooseDrink_weight_5"+chooseDrink)
        refreshListData()
    }


    /**
     * Computes the shown total from the base price text after its first "M", so "RM12.90" gives
     * 12.90. With the switch on: (base + up-size price + viewModel add-on price) x quantity. With
     * it off: (base + add-on price + option prices) x quantity, plus add-ons and PWP items counted
     * once. Switched off, a base of 12.90, one 2.00 drink, a quantity of 2 and one 3.50 add-on
     * give 33.30. Reward mode skips this, and any failure leaves the old price.
     */
    private fun updatePrice() {
        try {
            if (tag != "RewardTermsAndConditionDialogFragment") {
                // Add-on and PWP items are added once; other selections scale with the quantity
                var addOnLocal = 0.0
                var drinkLocal = 0.0
                for ((_, value) in chooseDrink) {
                    if (value.type != "ADDON" && value.type != "PWPTYPE") {
                        drinkLocal += value.price * value.quantity
                    } else {
                        addOnLocal += value.price * value.quantity
                    }
                }
                viewModel.mainPrice.value =
                    binding.discountedPrice.text.toString().substringAfter("M").toDouble()
                Timber.tag("Upsize--->").v(viewModel.upSizePrice.value?.toString() ?: "0.0")
                Timber.tag("Upsize--->drinkLocal").v(drinkLocal.toString())
                if (binding.radio.isChecked) {
                    val total = viewModel.mainPrice.value?.let {
                        (it + (viewModel.upSizePrice.value ?: 0.0) + (viewModel.addOnsPrice.value ?: 0.0)) *
                                (viewModel.totalQuantity.value ?: 1)
                    }
                    binding.txtViewMainPrice.text = String.format("%.2f", total ?: 0.0)
                    viewModel.totalPrice.value = binding.txtViewMainPrice.text.toString().toDouble()
                } else {
                    val total = viewModel.mainPrice.value?.let {
                        (it + (viewModel.addOnsPrice.value ?: 0.0) + drinkLocal) *
                                (viewModel.totalQuantity.value ?: 1) + addOnLocal
                    }
                    binding.txtViewMainPrice.text = String.format("%.2f", total ?: 0.0)
                    viewModel.totalPrice.value = binding.txtViewMainPrice.text.toString().toDouble()
                }
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Shows the cart toast and continues the flow. Background adds from the local-database paths
     * broadcast "update_item_data" and check the local cart value. Other adds either apply the
     * promo coupon, passing the toast to its success handling, or show the toast and fetch the
     * cart.
     */
    fun showToastLocal(message: String?, productName: String, background: Boolean = false) {
        val toast = Toast(this)
        val layout = LayoutInflater.from(this).inflate(R.layout.toast_layout, null)
        val txtVw: TextView = layout.findViewById<TextView>(R.id.tvMessage)!!
        txtVw.text = message
        toast.view = layout
        clearVoucherSingleton()
        if (background) {
            toast.show()
            val intent = Intent("update_item_data")
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(intent)
            getAllCartItemsFromDB()
        } else {
            if (viewModel.promotionData.value?.couponCode.isNullOrEmpty().not()) {
                applyCouponCode(viewModel.promotionData.value?.couponCode ?: "", productName, toast)
            } else {
                toast.show()
                getCartItems()
            }
        }
    }


    /**
     * During an active breakfast ETA, a subtotal of 150 or more shows the limit popup and a
     * smaller one closes the screen; outside breakfast, the time-increase check decides.
     */
    private fun checkLargeOrder(subtotalIncludingTax: Double) {
        if (Constants.checkETAisBreakfast(this) && Constants.getIsBreakfast(this) == "1" && Constants.isBreakfastEnabled(
                this
            )
        ) {
            if (subtotalIncludingTax >= 150.0) {
                showPopupBreakFastNotExceed()
            } else {
                returnBack()
            }
        } else {
            checkTimeIncrease(subtotalIncludingTax)

        }
    }


    /**
     * Fetches the breakfast config and stores it as JSON; failures are swallowed.
     */
    private fun getBreakFast() {
        Timber.tag("BreakFast").v("BreakFast")
        try {
            viewModelHome.getBreakFast()
                .observe(this, ResourceObserver(this@ProductDetailPageActivity::class.java
                    .simpleName,
                    ProductDetailPageActivityGetBreakFastClosure,
                    ProductDetailPageActivityGetBreakFastClosure2,
                    {
                        try {
                            PreferenceUtill.setBreakFastConfig(this@ProductDetailPageActivity, Gson().toJson(it))
                        } catch (e: Exception) {
                        }
                    },
                    ProductDetailPageActivityGetBreakFastClosure4))
        } catch (e: Exception) {
        }

    }


    /**
     * After a coupon is applied, stores the fetched cart and runs the closure on the IO
     * dispatcher. It resets the large-order flag for an empty cart, shows the success toast and
     * closes by the usual tag rules. Errors also close the screen.
     */
    internal fun getCartItemsAfterApplyCoupan(couponCode : String) {
        viewModelProfile.getCartItemsApi(PreferenceUtill.getCardID(this@ProductDetailPageActivity) ?: "")
            .observe(this,
                ResourceObserver(javaClass.simpleName,
                    { progressDialog.dialog.cancel() }, {
                        if (!progressDialog.dialog.isShowing) {
                            progressDialog.show(this, "Loading...")
                        }
                    },
                    {
                        if (it.cart != null) {
                            PreferenceUtill.setCartItems(
                                this,
                                Gson().toJson(it.cart)
                            )
                            lifecycleScope.launch(
                                Dispatchers.IO,
                                block = ProductDetailPageActivityGetCartItemsAfterApplyCoupanClosure3x1(
                                    it,
                                    this@ProductDetailPageActivity
                                )
                            )
                        }
                        if (it.cart?.items?.size == 0) {
                            PreferenceUtill.setIsDeliveryTimeIncrementedLargeOrder(this,false)
                        }
                        showToast(  this,  this.resources.getString(R.string.promo_code_applied_succesfully, couponCode))
                        if (tag.equals(
                                "deepLink",
                                ignoreCase = false
                            ) || isChangeLocalization
                        ) callHomeActivity() else {
                            if ((tag.equals("HOME_FRAG", ignoreCase = false) and isPauseOccurred)) {
                                setResult(RESULT_OK)
                                finish()
                            } else {
                                finish()
                            }
                        }

                    }, {
                        progressDialog.dialog.cancel()
                        if (tag.equals(
                                "deepLink",
                                ignoreCase = false
                            ) || isChangeLocalization
                        ) callHomeActivity() else finish()
                    }))
    }



    /**
     * Fetches the cart after an add and decides how to leave. The cart is stored and handed to the
     * IO closure. Reward mode closes with RESULT_OK after 500 ms if the activity is still alive.
     * During breakfast, a subtotal of 150 or more shows the limit popup and the screen stays,
     * while a smaller one broadcasts and closes. Otherwise the time-increase check runs and the
     * broadcast is sent. Errors close by tag.
     */
    private fun getCartItems() {
        viewModelProfile.getCartItemsApi(mCartId = PreferenceUtill.getCardID(this@ProductDetailPageActivity) ?: "")
            .observe(this, ResourceObserver(this.javaClass.simpleName ,
                errorCallBack = {

                    progressDialog.dialog.cancel()
                },
                progressCallBack = {
                    if (!progressDialog.dialog.isShowing)
                        progressDialog.show(this, "Loading...")

                },
                successCallBack = { result ->

                    result.cart?.let { cart ->

                        PreferenceUtill.setCartItems(this, Gson().toJson(result.cart))
                        lifecycleScope.launch(
                            Dispatchers.IO,
                            block = ProductDetailPageActivityGetCartItemsClosure3x1(result, this@ProductDetailPageActivity)
                        )
                    }

                    if (tag?.equals("RewardTermsAndConditionDialogFragment") == true) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (!isFinishing && !isDestroyed) {
                                val intent = Intent("update_item_data")
                                LocalBroadcastManager.getInstance(this)
                                    .sendBroadcast(intent)

                                setResult(
                                    RESULT_OK,
                                    Intent()
                                )
                                finish()
                            }
                        }, 500)
                    }

                    // An empty cart resets the large-order delivery time flag
                    result.cart?.let {
                        if (it.items?.size == 0) {
                            PreferenceUtill.setIsDeliveryTimeIncrementedLargeOrder(this, false)
                        }
                    }

                    if (Constants.checkETAisBreakfast(this) && (Constants.getIsBreakfast(this) == "1") && Constants.isBreakfastEnabled(this)) {
                        // Breakfast orders are capped below RM150
                        if ((result.cart?.prices?.subtotal_including_tax?.value
                                ?: 0.0) >= 150.0
                        ) {
                            showPopupBreakFastNotExceed()
                            return@ResourceObserver
                        }
                        val intent = Intent("update_item_data")
                        LocalBroadcastManager.getInstance(this)
                            .sendBroadcast(intent)
                        if (tag?.equals("deepLink") == true) {
                            callHomeActivity()
                        } else if (tag?.equals("HOME_FRAG") == true && isPauseOccurred) {
                            setResult(RESULT_OK)
                            finish()
                        } else {
                            setResult(RESULT_OK, Intent())
                            finish()
                        }
                        return@ResourceObserver
                    } else {
                        checkTimeIncrease(result.cart?.prices?.subtotal_including_tax?.value)
                        val intent = Intent("update_item_data")
                        LocalBroadcastManager.getInstance(this)
                            .sendBroadcast(intent)
                    }
                    return@ResourceObserver
                },
                dataErrorCallBack = {
                   progressDialog.dialog.cancel()

                    if (tag?.equals("deepLink") == true || isChangeLocalization) {
                        callHomeActivity()
                    } else if (tag?.equals("HOME_FRAG") == true && isPauseOccurred) {
                        setResult(RESULT_OK)
                        finish()
                    } else {
                        finish()

                    }
                }
            ))
    }


    /**
     * Breakfast limit popup. "View Cart" restarts HomeActivity on the cart tab, and the second
     * button is hidden.
     */
    private fun showPopupBreakFastNotExceed() {
        val dialog = Dialog(this, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val dataBinding: RedirectUrlPopupBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this), R.layout.redirect_url_popup, null, false
        )
        dialog.setContentView(dataBinding.root)
        dataBinding.btnOk.text = "View Cart"
        dataBinding.updateCart.visibility = View.GONE
        dataBinding.updateCart.text = "Cancel"
        dataBinding.textViewDescription.text =
            "Sorry, we're only able to accept orders below RM150 to ensure your finger lickin' good breakfast gets prepared for you on time.\n\n" +
                    "Please remove some items in your cart to proceed."

        dataBinding.btnOk.setOnClickListener {
            val intent = Intent(this, HomeActivity::class.java)
            intent.putExtra("navigation", getString(R.string.cart_navigation_pdp))
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
            dialog.dismiss()
        }
        dataBinding.updateCart.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }


    /**
     * Decides whether the cart value needs more delivery time. Ranges here include their minimum
     * and exclude their maximum, so 100 falls in 100-200. With no matching range the plain check
     * runs. With a match, checkIsNeedToChangeTime, given the range's minutes, chooses between the
     * ETA estimation and the plain check. When no highlight is needed the screen closes.
     */
    private fun checkTimeIncrease(selectedPrice: Double?) {
        val high = checkIsNeedToHighLight(
            this,
            selectedPrice.toString(),
            (viewModel.etaChangeOnPrice.value as java.util.ArrayList<ETAChangeOnPrice>?) ?: java.util.ArrayList()
        )
        if (high) {
            val list =
                (viewModel.etaChangeOnPrice.value as java.util.ArrayList<ETAChangeOnPrice>?)?.filter {
                    it.minPrice <= (selectedPrice ?: 0.00) && (selectedPrice ?: 0.00) < it.maxPrice
                }
            val minute = if (list?.isNotEmpty() == true) list[0].minutes else 60
            if (list?.isEmpty() == true) {
                Timber.tag("TAG:===> PRICE").v(selectedPrice.toString())
                // No price range matches, check for time
                selectedPrice?.toInt()?.let { validateProcessWithoutCall(price = it) }
            } else {
                if (checkIsNeedToChangeTime(this, minute)) {
                    viewModelProfile.etaChangeFiredMsgStatus.value?.forEachIndexed { index, b ->
                        viewModelProfile.etaChangeFiredMsgStatus.value?.set(index, false)
                    }
                    selectedPrice?.roundToInt()?.let { checkETAEstimationOnBasisOfCartValue(it) }
                } else {
                    selectedPrice?.toInt()?.let { validateProcessWithoutCall(price = it) }
                }
            }
        } else {
            returnBack()
        }
    }


    /**
     * Below 1000, resets the message flags and runs the ETA estimation; at 1000 and above, shows
     * the redirect popup. The caller truncated the price, so 999.99 counts as 999.
     */
    private fun validateProcessWithoutCall(price: Int) {
        if (price < 1000) {
            viewModelProfile.etaChangeFiredMsgStatus.value?.forEachIndexed { index, b ->
                viewModelProfile.etaChangeFiredMsgStatus.value?.set(index, false)
            }
            checkETAEstimationOnBasisOfCartValue(price.toDouble().roundToInt())
        } else {
            openPopUpWithRedirection(price.toString())
        }
    }

    /**
     * Fetches the PWP products for the SKU. The section is shown only if products remain after
     * removing those whose SKU is contained in the disabled list; errors hide it.
     */
    private fun getMyPWPData(skuName: String, baseurl: String) {
        viewModelProfile.getPWPProducts(skuName, baseurl).observe(this, ResourceObserver(
            javaClass.simpleName,
            ProductDetailPageActivityGetMyPWPDataClosure,
            ProductDetailPageActivityGetMyPWPDataClosure2,
            {
                if (!it.products.isNullOrEmpty()) {
                    binding.relativePwp.visibility = View.VISIBLE


                    val disabledSKUs = PreferenceUtill.getDisbledSKU(this);
                    // Hide PWP products whose SKU is listed as disabled
                    val filterPWPProducts = if(disabledSKUs.isNullOrEmpty()){
                        it.products
                    }else{
                        it.products.filter { product ->
                            product.productSku !=null && !disabledSKUs.contains(product.productSku)
                        }
                    }
                    if(!filterPWPProducts.isNullOrEmpty()){
                        pwpAdapter = PWPListItemAdapter(this, true, filterPWPProducts, null,this)
                        binding.recyclerViewPwp.adapter = pwpAdapter
                    }else{
                       binding.relativePwp.visibility = View.GONE
                    }
                } else {
                    binding.relativePwp.visibility = View.GONE

                }
            }, {
                binding.relativePwp.visibility = View.GONE
            }))
    }


    /**
     * Stores the count against the related product in viewModel.addOns and leaves local-database
     * mode. It then rewrites chooseDrink through updateSelectedList and rechecks the required
     * options.
     */
    override fun onClickOnAddOn(relatedProduct: GetPDPDetailQuery.Related_product?, count: Int) {
        if (mSelectedData.isNotEmpty()) {
            mSelectedData.clear()
        }
        relatedProduct?.let { viewModel.addOns.value?.put(it, count) }
        isLocalDBData = false
        updatePrice()
        updateSelectedList()
        checkAllRequiredIdDone()
    }

    /**
     * Same flow for PWP counts, after which the PWP adapter is told to redraw.
     */
    override fun onClickOnPWP(pwpProduct: PwpProduct, count: Int) {
        viewModel.pwpProductList.value?.put(pwpProduct,count)
        isLocalDBData = false
        updatePrice()
        updateSelectedList()
        checkAllRequiredIdDone()
        pwpAdapter?.updateAll()
    }


    // Dialog to open the Promotion info Detail
    private fun openDealsInfoPopUp(
        title: String?,
        desc: String?,
        condition: String?,
        couponCode: String?,
        offerPrice: Double?
    ) {
        val builder = AlertDialog.Builder(this@ProductDetailPageActivity, R.style.WideDialog)
        val inflater = this@ProductDetailPageActivity.layoutInflater
        val dialogView = inflater.inflate(R.layout.deals_info_bottom_sheet, null)
        builder.setView(dialogView)
        val materialDialog = builder.create()
        val dialog: Dialog = materialDialog
        val wmlp = WindowManager.LayoutParams()
        materialDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        wmlp.copyFrom(materialDialog.window!!.attributes)
        val txtOne = dialogView.findViewById<View>(R.id.txt_one) as AppCompatTextView
        val txtTwo= dialogView.findViewById<View>(R.id.txt_two) as AppCompatTextView
        val txtThree = dialogView.findViewById<View>(R.id.txt_three) as AppCompatTextView
        val goIt = dialogView.findViewById<View>(R.id.go_it) as AppCompatButton
        val imgClosed = dialogView.findViewById<View>(R.id.img_close) as ImageView

        // With a price, the popup reads "title for RM x.xx" with an "Enjoy ... for just ..." line;
        // without one, only the title is shown.
        if (offerPrice != null) {
            val priceFormatted = getString(R.string.currency_code) + String.format("%.2f", offerPrice)
            txtOne.text = "$title for $priceFormatted"
            txtTwo.text = "Enjoy $title for just $priceFormatted!"
        } else {
            txtOne.text = title
            txtTwo.visibility = View.GONE
        }
        txtThree.text = Html.fromHtml(condition, Html.FROM_HTML_MODE_COMPACT)

        goIt.setOnClickListener {
            GAEventSingleton.getInstance().logGAEvent(
                this,
                FirebaseEvent.homepage_Promotions_Details_Page_Click_Got_It,
                Bundle().apply {
                    putString("promoName", viewModel.promotionData.value?.productName ?: "")
                }
            )
            dialog.dismiss()
        }
        imgClosed.setOnClickListener { dialog.dismiss() }

        // Full width, wrapped height and bottom gravity, applied after the content has been set
        // up.
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT
        materialDialog.window!!.attributes = wmlp
        materialDialog.window!!.setGravity(Gravity.BOTTOM)
        materialDialog.window!!.setWindowAnimations(R.style.DialogAnimation)
        dialog.show()
    }


    /**
     * Applies the promo coupon once the item is in the cart, using the coupon form of the delivery
     * time. With no home cart id nothing happens, so the toast is never shown. On errors,
     * "Promotion is unavailable" goes to the popup that splits on "<p>", an already applied coupon
     * gets its own dialog, and anything else gets a popup whose OK removes this SKU from the cart.
     */
    private fun applyCouponCode(text: String, productName: String, toast: Toast) {
        try {
            if (!viewModelHome.cartID.value.isNullOrEmpty()) {

                val currentDeliveryTime = Constants.getEtaTimeCalculatedCoupan(this)
                Timber.tag("Coupan Time").v(currentDeliveryTime)

                viewModelHome.applyCouponToCart(
                    viewModelHome.cartID.value ?: "",
                    text,
                    currentDeliveryTime, "1"
                )
                    .observe(this, ResourceObserver(
                        javaClass.simpleName,
                        ProductDetailPageActivityApplyCouponCodeClosure,
                        ProductDetailPageActivityApplyCouponCodeClosure2,
                        ProductDetailPageActivityApplyCouponCodeClosure3(toast, this@ProductDetailPageActivity, text)
                    ) { errorMessage ->
                        progressDialog.dialog.cancel()
                        if (errorMessage != null && errorMessage.contains("Promotion is unavailable")) {
                            promotionUnAvailable(errorMessage, "Coupon")
                        } else if (errorMessage != null && errorMessage.contains("A coupon is already applied to the cart.")) {
                            ShowAlreadyAppliedDialog()
                        } else {
                            showerrorPopUp(errorMessage.toString())
                        }
                    })
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Closes after a coupon result without fetching again; a null cart returns RESULT_OK.
     */
    private fun getCartItemsWithoutCall(cart: GetCartQuery.Cart?, text: String?) {
        if (cart != null) {
            if(cart?.items?.isEmpty() == true){
                PreferenceUtill.setIsDeliveryTimeIncrementedLargeOrder(this,false)
            }
            showToast(
                this@ProductDetailPageActivity,
                resources.getString(R.string.promo_code_applied_succesfully, text)
            )
            if (!(tag == "deepLink" || isChangeLocalization)) {
                if (tag == "HOME_FRAG" && isPauseOccurred) {
                    setResult(RESULT_OK)
                    finish()
                } else
                    finish()
            } else {
                callHomeActivity()
            }
        } else {
            setResult(RESULT_OK)
            finish()
        }
    }


    /**
     * HTML error popup. OK removes this SKU's items from the cart, which then fetches the cart
     * again and closes the screen.
     */
    private fun showerrorPopUp(errorMessage: String) {
        val dialog: Dialog = Dialog(this@ProductDetailPageActivity, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val dialogBinding: MinOrderValueIncreaseTimeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.min_order_value_increase_time,
            null,
            false
        )
        dialogBinding.textViewDescription.text = Html.fromHtml(errorMessage)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.btnOk.setOnClickListener {
            if (!mSKUName.isNullOrEmpty()) {
                deleteItems(mSKUName!!)
            }
            dialog.dismiss()
        }
        dialog.show()

    }


    /**
     * Same as showerrorPopUp, with a fixed message.
     */
    private fun ShowAlreadyAppliedDialog() {
        val dialog: Dialog = Dialog(this@ProductDetailPageActivity, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val dialogBinding: MinOrderValueIncreaseTimeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.min_order_value_increase_time,
            null,
            false
        )
        dialogBinding.textViewDescription.text =
            "A coupon is already applied to the cart. Please remove it to apply another."
        dialog.setContentView(dialogBinding.root)
        dialogBinding.btnOk.setOnClickListener {
            if (!mSKUName.isNullOrEmpty()) {
                deleteItems(mSKUName!!)
            }
            dialog.dismiss()
        }
        dialog.show()

    }



    /**
     * Removes every cart item with this SKU. On success it fetches the cart through getCartItems,
     * which closes the screen.
     */
    private fun deleteItems(sku: String?) {
        val model = viewModelProfile
        model.deleteItemsFromSKU(
            PreferenceUtill.getCardID(this) ?: "", sku ?: ""
        )
            .observe(this, ResourceObserver(javaClass.simpleName,
                errorCallBack = ProductDetailPageActivityDeleteItemsClosure,
                progressCallBack = { progressDialog.show(this, "Loading...") },
                successCallBack = {

                    getCartItems()
                },
                dataErrorCallBack = {
                    progressDialog.dialog.cancel()
                }))

    }


    /**
     * Removes one cart item by its numeric id and, on success, reruns the availability check for
     * the pending inputs.
     */
    private fun deleteItemsbyId(itemId: String, addedItems: List<SimpleProductCartItemInput>) {
        val model = viewModelProfile
        model.deleteItems(
            PreferenceUtill.getCardID(this) ?: "", itemId.toInt()
        )
            .observe(this, ResourceObserver(javaClass.simpleName,
                errorCallBack = { progressDialog.dialog.cancel() },
                progressCallBack = { progressDialog.show(this, "Loading...") },
                successCallBack = {
                    progressDialog.dialog.cancel()
                    checkIsProductAvailability(addedItems)
                },
                dataErrorCallBack = {
                    progressDialog.dialog.cancel()
                }))

    }


    /**
     * TreasureDataLogger add or edit event. The price is (base + option prices) x quantity, so a
     * base of 12.90 with one 2.00 option and a quantity of 2 gives "29.80". Add-on and PWP entries
     * are not included. Failures, such as a quantity that does not parse, are swallowed.
     */
    private fun addTocartMain(sku: String?, name: String?, qty: String?, tag: String?) {
        try {

            val test1 = ConcurrentHashMap<Int, SelectedItemDataModel>()
            test1.putAll(chooseDrink)
            val evenNumbers: Map<Int, SelectedItemDataModel> = test1
                .filter {
                    it.value.type != "ADDON" && it.value.type != "PWPTYPE"
                }

            var mainPrice = 0.0

            for (entry: Map.Entry<Int, SelectedItemDataModel> in evenNumbers.entries.iterator()) {
                val index = entry.key
                val value = entry.value
                mainPrice += (value.price) * value.quantity
            }

            val price = viewModel.mainPrice.value?.plus(mainPrice)

            val finalProductPrice = price?.times(qty?.toDouble() ?: 0.0)

            //If the user taps on the products to add items to the cart.
            val attributes: MutableMap<String, Any> = HashMap()
            attributes["customer_id"] = PreferenceUtill.getCustomerID(this) ?: ""
            if (tag == "edit") {
                attributes["click_text"] = "editCartItem"
            } else {
                attributes["click_text"] = "add_to_cart"
            }
            attributes["item_list_name"] = "PDP"
            attributes["item_name"] = name ?: ""
            attributes["item_sku"] = sku ?: ""
            attributes["item_quantity"] = qty?.toInt() ?: 0
            attributes["item_price"] = String.format("%.02f", finalProductPrice)
            attributes["device_token"] = PreferenceUtill.getFirebaseToken(this) ?: ""
            attributes["device_id"] = PreferenceUtill.getDeviceId(this) ?: ""
            attributes["ga_session_id"] = PreferenceUtill.getSessionId(this) ?: ""

            TreasureDataLogger.logClickEvent(this, attributes)
        } catch (e: Exception) {

        }
    }


    /**
     * TreasureDataLogger event for a side line. The price is the unit price times the quantity,
     * and item_list_name is the given tag, such as "PWP" or "Add ons".
     */
    private fun addTocartAddOnPWP(
        sku: String?,
        name: String?,
        qty: String?,
        price: Double?,
        tag: String
    ) {
        try {
            val finalPrice = price?.times(qty?.toDouble() ?: 0.0)

            //If the user taps on the products to add items to the cart.
            val attributes: MutableMap<String, Any> = HashMap()
            attributes["customer_id"] = PreferenceUtill.getCustomerID(this) ?: ""
            attributes["click_text"] = "add_to_cart"
            attributes["item_name"] = name ?: ""
            attributes["item_list_name"] = tag
            attributes["item_sku"] = sku ?: ""
            attributes["item_quantity"] = qty?.toInt() ?: 0
            attributes["item_price"] = String.format("%.02f", finalPrice)
            attributes["device_token"] = PreferenceUtill.getFirebaseToken(this) ?: ""
            attributes["device_id"] = PreferenceUtill.getDeviceId(this) ?: ""
            attributes["ga_session_id"] = PreferenceUtill.getSessionId(this) ?: ""

            TreasureDataLogger.logClickEvent(this, attributes)
        } catch (e: Exception) {

        }


    }


    /**
     * Firebase add-to-cart event. This four-string overload is chosen by the argument types over
     * the cart-call addToCart, which takes a list.
     */
    private fun addToCart(price: String?, sku: String?, name: String?, qty: String?) {

        var deliveryType = ""
        if (isDeliveryType(this)) {
            deliveryType = "Delivery"
        } else {
            deliveryType = "SelfCollect"
        }

        Timber.tag("QUANTITY====>Q").v(qty.toString())
        val productList: MutableList<Bundle> = mutableListOf()
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, sku)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name)
        bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, deliveryType)
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, Constants.CATEGORY_NAME)
        bundle.putInt(FirebaseAnalytics.Param.QUANTITY, qty?.toInt() ?: 0)
        productList.add(bundle)

        firebaseAnalytics.logEvent(FirebaseEvent.AddCart, ParametersBuilder().apply {
            param(FirebaseAnalytics.Param.CURRENCY, "MYR") //Add Currency MYR
            param(FirebaseAnalytics.Param.VALUE, price?.toDouble() ?: 0.0)
            param(FirebaseAnalytics.Param.ITEMS, arrayOf(bundle))
        }.bundle)
    }


    /**
     * App events add-to-cart event with the SKU, name, currency and item count; a missing price
     * counts as 0.
     */
    private fun addToCartFacebook(price: String?, sku: String?, name: String?, qty: String?) {

        val params = Bundle()
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, sku) //product sku
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, name) //product name
        params.putString("fb_currency", "MYR") //Add Currency MYR
        params.putString("fb_num_items", qty)
        logger?.logEvent(
            AppEventsConstants.EVENT_NAME_ADDED_TO_CART,
            price?.toDouble() ?: 0.0,
            params
        )
    }


    /**
     * Channel-specific app events add-to-cart events.
     */
    private fun addToCartFacebookDelOrSelf(
        price: String?,
        sku: String?,
        name: String?,
        qty: String?
    ) {
        if (isDeliveryType(this)) {
            val data = Bundle()
            data.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, sku) //product sku
            data.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, name) //product name
            data.putString("fb_currency", "MYR") //Add Currency MYR
            data.putString("fb_num_items", qty)
            logger?.logEvent(
                "delivery_add_to_cart",
                price?.toDouble() ?: 0.0,
                data
            )
        } else {
            val data = Bundle()
            data.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, sku) //product sku
            data.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, name) //product name
            data.putString("fb_currency", "MYR") //Add Currency MYR
            data.putString("fb_num_items", qty)
            logger?.logEvent(
                "selfcollect_add_to_cart",
                price?.toDouble() ?: 0.0,
                data
            )

        }
    }


    /**
     * Firebase and TreasureDataLogger events logged when the up-size switch is turned on
     * successfully.
     */
    private fun upsizeAnalytics(sku: String?, name: String?) {
        firebaseAnalytics.logEvent(FirebaseEvent.menu_upsize, ParametersBuilder().apply {
            param(FirebaseAnalytics.Param.ITEM_NAME, name.toString())
            param("item_sku", sku.toString())
        }.bundle)

        val attributes: MutableMap<String, Any> = HashMap()
        attributes["customer_id"] = PreferenceUtill.getCustomerID(this) ?: ""
        attributes["click_text"] = "menu_upsize"
        attributes["device_token"] = PreferenceUtill.getFirebaseToken(this) ?: ""
        attributes["device_id"] = PreferenceUtill.getDeviceId(this) ?: ""
        attributes["ga_session_id"] = PreferenceUtill.getSessionId(this) ?: ""

        TreasureDataLogger.logClickEvent(this, attributes)
    }



    /**
     * Firebase channel event: mode "0" is delivery and every other mode is pickup.
     */
    private fun addToCartDeliveryPickup(price: String?, sku: String?, name: String?, qty: String?) {
        val channel = PreferenceUtill.getDeliverySelfCollectSelectedData(this)
        val delivery = if (channel.equals("0")) "delivery" else "pickup"

        val data = Bundle()
        data.putString(FirebaseAnalytics.Param.ITEM_ID, sku)
        data.putString(FirebaseAnalytics.Param.ITEM_NAME, name)
        data.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, Constants.CATEGORY_NAME)
        data.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, name)
        data.putString(FirebaseAnalytics.Param.QUANTITY, qty)

        if (delivery == "delivery") {
            firebaseAnalytics.logEvent(
                FirebaseEvent.add_to_cart_delivery, ParametersBuilder().apply {

                    param(FirebaseAnalytics.Param.CURRENCY, "MYR") //Add currency MYR
                    param(FirebaseAnalytics.Param.VALUE, price?.toDouble() ?: 0.0)
                    param("channel", delivery)
                    param(FirebaseAnalytics.Param.ITEMS, arrayOf(data))
                }.bundle
            )

        } else {
            firebaseAnalytics.logEvent(
                FirebaseEvent.add_to_cart_pickup,
                ParametersBuilder().apply {
                    param(FirebaseAnalytics.Param.CURRENCY, "MYR") //Add currency MYR
                    param(FirebaseAnalytics.Param.VALUE, price?.toDouble() ?: 0.0)
                    param("channel", delivery)
                    param(FirebaseAnalytics.Param.ITEMS, arrayOf(data))
                }.bundle
            )
        }
    }

    /**
     * Four-argument popup used for the log-in prompt; calls that pass a fifth argument go to the
     * other overload. When the title is the log-in one, OK opens MainActivity with the pdp
     * navigation. An empty cancel text leaves the button's visibility as the layout sets it.
     */
    fun popUpMessage(title: String, desc: String, btnOk: String, btnCancel: String) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        val binding: CustomPopLayoutBinding  = DataBindingUtil.inflate(
            LayoutInflater.from(this), R.layout.custom_pop_layout, null, false
        )
        val displayRectangle = Rect()
        dialog.window?.decorView?.getWindowVisibleDisplayFrame(displayRectangle)
        binding.root.rootView.minimumWidth = (displayRectangle.width() * 1f).roundToInt()
        dialog.setContentView(binding.root)
        binding.textViewTitle.text = title
        binding.textViewDescription.text = desc
        binding.btnOk.text = btnOk
        if (btnCancel.isNotEmpty()) {
            binding.btnCancel.visibility = View.VISIBLE
            binding.btnCancel.text = btnCancel
        }
        binding.btnOk.setOnClickListener {
            if (title == getString(R.string.log_in_to_unlock_this_deal)){
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra(
                    "navigation",getString(R.string.pdp))
                startActivity(intent)
            }
            dialog.dismiss()
        }
        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }


    /**
     * Shows a breakfast countdown when the stored breakfast end is within 15 minutes. It needs a
     * stored breakfast config, a guest address, a delivery time and a cart with items. Only the
     * HH:mm parts of current_time and end_time are compared, and the server-call date must be
     * today. With 10:50 and 11:00 the gap is 10 minutes, so the timer runs for 600000 ms and shows
     * minutes and seconds, such as "09:30mins".
     */
    private fun checkBreakfastTicker() {
        val address = PreferenceUtill.getDefaultGuestAddress(this).toString()
        val deliveryType = PreferenceUtill.getDeliveryTime(this).toString()
        val gson = Gson()
        val cartData =
            PreferenceUtill.getCartItems(this)
        val cartDataModel: GetCartQuery.Cart =
            gson.fromJson(cartData, GetCartQuery.Cart::class.java)
        val json = PreferenceUtill.getBreakFastConfig(this)
        if (json != null && json.isNotEmpty()) {
            if (address.isNotEmpty() && deliveryType.isNotEmpty() && cartDataModel.items?.isNotEmpty() == true) {
                val productsGson = Gson()
                val productGetJson = PreferenceUtill.getBreakFastConfig(this)
                val product: BreakFastConfigQuery.Data =
                    productsGson.fromJson(productGetJson, BreakFastConfigQuery.Data::class.java)
                val breakfastTime = product.storeConfig?.breakfast_time
                val dateFormatFull =
                    java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val dateFormat = SimpleDateFormat("HH:mm")

                val d = getDateTimeForServerCall(this)!!
                val currentTime = breakfastTime?.current_time.toString().substringAfter(" ")
                val endTime = breakfastTime?.end_time.toString().substringAfter(" ")
                val date = dateFormatFull.parse(d)
                val date1 = dateFormat.parse(currentTime)
                val date2 = dateFormat.parse(endTime)
                val isTodayDate: Boolean = DateUtils.isToday(date!!.time)
                Timber.tag("Cart Success==> isToday").v(isTodayDate.toString())
                if (isTodayDate) {
                    if (date1!!.before(date2)) {
                        val difference = date2!!.time - date1.time
                        var difInt = difference / 1000
                        difInt /= 60
                        Timber.tag("Cart Success==>").v(difInt.toString())
                        if (difInt <= 15) {
                            binding.timerLayout.visibility = View.VISIBLE
                            timer = object : CountDownTimer((difInt * 60 * 1000), 1000) {
                                @SuppressLint("SetTextI18n")
                                override fun onTick(millisUntilFinished: Long) {
                                    val hour =
                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                                    val min =
                                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                                    binding.textTime.text =
                                        String.format("%02d:%02dmins", hour % 60, min % 60)
                                }

                                override fun onFinish() {
                                    binding.timerLayout.visibility = View.GONE
                                }
                            }
                            timer!!.start()
                        } else {
                            binding.timerLayout.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }


    /**
     * The timer is cancelled before super.onStop, and the buffered TreasureDataLogger events are
     * uploaded after it.
     */
    override fun onStop() {
        try {
            timer?.cancel()
        } catch (e: Exception) {
        }
        super.onStop()
        TreasureDataLogger.uploadAllBufferedEvents()
    }

    /**
     * Cart errors show the second line of the text. Coupon errors are split on "<p>" and the
     * second part is shown without "</p>", so "<p>Title</p><p>Reason</p>" gives "Title". OK on a
     * coupon error shows the loader and removes this SKU from the cart.
     */
    private fun promotionUnAvailable(desc: String, tag: String) {
        val dialog = Dialog(this, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding: PromotionUnavailableBinding  = DataBindingUtil.inflate(
            LayoutInflater.from(this), R.layout.promotion_unavailable, null, false
        )
        dialog.setContentView(binding.root)
        if (tag=="Cart") {
            // For cart promotions the second line of the description is shown; a single-line
            // description is shown whole.
            val strCount = desc.split("\n".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            binding.title.text = "Promotion Is Unavailable"
            binding.textViewDescription.text = strCount.getOrNull(1) ?: desc
        }else{
            val strCount = desc.split("<p>".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            val descWithoutTag = strCount[1].replace("</p>","")
            binding.title.text = "Sorry, Promotion Is Unavailable"
            binding.textViewDescription.text = descWithoutTag
        }
        binding.btnOk.setOnClickListener {
            if (tag!="Cart") {
                progressDialog.show(this, "Loading...")
                if (!mSKUName.isNullOrEmpty())
                    deleteItems(mSKUName!!)
            }
            dialog.dismiss()
        }
        dialog.show()
    }


    /**
     * Popup for a promo minimum. The main button restarts HomeActivity on the menu tab, and the
     * close icon only dismisses.
     */
    private fun showMinOrder(amount: String) {
        val dialog = Dialog(this, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(false)
        val  binding = DataBindingUtil.inflate<MinOrderValueIncreaseTimeBinding>(
            LayoutInflater.from(this), R.layout.min_order_value_increase_time, null, false
        )
        dialog.setContentView(binding.root)
        binding.textViewDescription.text = (getString(R.string.min_order_value_desc, amount))
        binding.btnOk.text = getString(R.string.add_more_food)

        binding.btnOk.setOnClickListener {
            val intent = Intent(this, HomeActivity::class.java)
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra(
                "navigation",
                binding.btnOk.resources.getString(R.string.menu)
            )
            startActivity(intent)
            finish()
            dialog.dismiss()
        }

        binding.imgClose.visibility = View.VISIBLE
        binding.imgClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }


    /**
     * The mode is stored only for "0", "1" and "2"; the address is always stored.
     */
    override fun updateGeoData(
        type: String,
        mLat: Double,
        mLong: Double,
        mUpdatedAddress: String
    ) {
        when (type) {
            "0" -> {
                PreferenceUtill.setDeliverySelfCollectSelectedData(this, "0")
            }
            "1" -> {
                PreferenceUtill.setDeliverySelfCollectSelectedData(this, "1")
            }
            "2" -> {
                PreferenceUtill.setDeliverySelfCollectSelectedData(this, "2")
            }
        }
        PreferenceUtill.setDefaultGuestAddress(this, mUpdatedAddress)
        mAddress = mUpdatedAddress
    }

    /**
     * Opens the time flow. With isProcess false, a usable slot runs the default time setup.
     */
    override fun openTimeDialog() {
        checkStoreStatusV2(false)
    }

    /**
     * The delivery-type-change path and the validate path both remove the cart.
     */
    override fun doRemoveCart() {
        removeCartItems()
    }


    override fun doValidateCart() {
        removeCartItems()
    }


    /**
     * Opens the delivery map or the store chooser; their results come back through resultLauncher.
     */
    override fun onRedirect(
        isDelivery: Boolean,
        mLat: Double,
        mLong: Double,
        mAddress: String,
        type: String
    ) {
        mLocationBottomSheet?.dismissAllowingStateLoss()
        if (isDelivery) {
            val intent = Intent(this, ShopByDeliveryMapActivity::class.java)
            resultLauncher.launch(intent)
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        } else {
            val location = LatLng(mLat, mLong)
            val intent = Intent(this, ChooseAStoreActivity::class.java)
            intent.putExtra("state_name", mAddress)
            intent.putExtra("location_object", location)
            intent.putExtra("localization_type", type)
            resultLauncher.launch(intent)
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        }
    }


    /**
     * For delivery at the current location the address details sheet opens; otherwise the store
     * chooser opens.
     */
    override fun onRedirectOnCurrentLocation(
        isDeliveryOrSelf: Boolean,
        mLat: Double,
        mLong: Double,
        mAddress: String,
        type: String
    ) {
        mLocationBottomSheet?.dismissAllowingStateLoss()
        if (isDeliveryOrSelf) {
            val addAddressDetailsFragment =
                AddAddressDetailsFragments(false, false, mLat, mLong)
            addAddressDetailsFragment.show(supportFragmentManager, addAddressDetailsFragment.tag)
        } else {
            val location = LatLng(mLat, mLong)
            val intent = Intent(this, ChooseAStoreActivity::class.java)
            intent.putExtra("state_name", mAddress)
            intent.putExtra("location_object", location)
            intent.putExtra("localization_type", type)
            resultLauncher.launch(intent)
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        }
    }

    /**
     * Removes the whole cart, fetches it again for validation and resets the stored billing
     * values.
     */
    private fun removeCartItems() {
        val removeCartResponse: LiveData<Resource<DeleteCartsMutation.Data>> =
            savedViewModel.removeCart(
                PreferenceUtill.getCardID(this).toString()
            )
        ResourceObserver<DeleteCartsMutation.Data>(javaClass.simpleName,
            { if (progressDialog.dialog.isShowing) progressDialog.dialog.cancel() },
            {
                if (!progressDialog.dialog.isShowing)
                    progressDialog.show(this, "Loading...")
            },
            {
                // Handle success state.
                progressDialog.dialog.cancel()
                getCartItemsValidate()
                // for reset billing value
                releaseBillingPrefValue(this)
            },
            {
                progressDialog.dialog.cancel()
            }).let { removeCartResponse.observe(this, it) }
    }


    override fun startProgressCall() {
        progressDialog.show(this, "Loading...")
    }


    override fun hideProgressCall() {
        if (progressDialog.dialog.isShowing)
            progressDialog.dialog.cancel()
    }


    /**
     * Every caller in this class passes false.
     */
    private fun checkStoreStatusV2(isProcess: Boolean) {
        getStoreInfoETATimeSlotsCall(isProcess)
    }


    /**
     * Requests the store status and ETA slots for the current mode. Mode "0" reads the first
     * delivery location, including its polygon; other modes read the selected store. On success
     * the response goes to onETACallSuccess and the home values are reset; errors show a toast.
     */
    private fun getStoreInfoETATimeSlotsCall(isProcess: Boolean) {

        var storeCMG = ""
        var lat = ""
        var long = ""
        var riderType = ""
        var polygon = ""

        val address = PreferenceUtill.getLocationData(this)

        if (PreferenceUtill.getDeliverySelfCollectSelectedData(this).equals("0")) { //Deliver
            if (!address.isNullOrBlank()) {
                val response: GetStoreByLatLongQuery.Data =
                    Gson().fromJson(address, GetStoreByLatLongQuery.Data::class.java)
                storeCMG = response.deliveryLocation?.locations?.get(0)?.storeCmgId ?: ""
                lat = response.deliveryLocation?.locations?.get(0)?.lat ?: ""
                long = response.deliveryLocation?.locations?.get(0)?.long ?: ""
                riderType = response.deliveryLocation?.locations?.get(0)?.riderType ?: ""
                polygon = response.deliveryLocation?.locations?.get(0)?.polygon ?: ""
            }
        } else {
            val selectedStore = PreferenceUtill.getSelectedStoreData(this)
            val storeInfo =
                Gson().fromJson(selectedStore, GetSavedAddressQuery.AllAddress::class.java)
            if (storeInfo != null) {
                storeCMG = storeInfo.storeCmgId.toString()
                lat = storeInfo.lat.toString()
                long = storeInfo.long.toString()
                riderType = storeInfo.riderType.toString()
            }
        }

        // Without a delivery polygon the request falls back to "kfc"
        val sTypes = if (polygon.isEmpty()) {
            "kfc"
        } else {
            polygon
        }

        val storeInfoETATimeSlots: LiveData<Resource<StoreInfoETAResponse>> =
            savedViewModel.getStoreInfoETATimeSlots(
                getStoreType(riderType),
                "",
                lat,
                long,
                storeCMG,
                sTypes
            )

        ResourceObserver<StoreInfoETAResponse>(
            javaClass.simpleName,
            {
                progressDialog.dialog.cancel()
            },
            {
                progressDialog.show(this, "Loading...")
            },
            {
                onETACallSuccess(it, isProcess)
                releaseHomePrefValue(this)
            },
            {
                Toast.makeText(
                    this,
                    "Something went wrong! Please try again.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        ).let { storeInfoETATimeSlots.observe(this, it) }
    }

    /**
     * Chooses between the default time setup and a popup, based on the store status. For the rider
     * type matched first (ignoring case), a status among the three minute values shows times. For
     * "stop delivery", advance ordering off gives the closed popup, and no open remark gives the
     * time picker, which with an empty remark also shows the closed popup; with a remark, delivery
     * checks whether the chosen time is after it. "Stop all" is closed unless the remark is within
     * three days, which gives the picker. Any other status is closed.
     */
    private fun onETACallSuccess(storeInfoETAResponse: StoreInfoETAResponse, isProcess: Boolean) {
        val ryderAvailabilityList = listOf("30 Minutes", "45 Minutes", "60 Minutes")
        if (storeInfoETAResponse.data.storeStatus.ryderType.equals("kfc",true)) {
            try {
                if (ryderAvailabilityList.contains(storeInfoETAResponse.data.storeStatus.storeStatus)) {
                    showAvailableTimeV2(storeInfoETAResponse,isProcess)
                } else if (storeInfoETAResponse.data.storeStatus.storeStatus ==
                    getString(R.string.store_status_stop_delivery)) {
                    val openRemark = storeInfoETAResponse.data.storeStatus.openRemark
                    if (isAdvanceOrderingOff(storeInfoETAResponse.data)) {
                        openPopWithStoreStatusMsg(
                            PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0")
                        return
                    }
                    if (openRemark.isEmpty()) {
                        openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                            storeInfoETAResponse,
                            PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",
                                true)
                    } else {
                        if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
                            if (Constants.delTimeGreaterOpenRemark(this, openRemark)) {
                                showAvailableTimeV2(storeInfoETAResponse,isProcess)
                            } else {
                                openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                    storeInfoETAResponse,
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",
                                        true,
                                    openRemark
                                )
                            }
                        } else {
                            showAvailableTimeV2(storeInfoETAResponse,isProcess)
                        }
                    }
                } else if (storeInfoETAResponse.data.storeStatus.storeStatus ==
                    getString(R.string.store_status_stop_all)) {
                    val openRemark = storeInfoETAResponse.data.storeStatus.openRemark
                    if (isAdvanceOrderingOff(storeInfoETAResponse.data)) {
                        openPopWithStoreStatusMsg(
                            PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0"
                        )
                        return
                    }
                    if (openRemark == null || openRemark.isEmpty()) {
                        openPopWithStoreStatusMsg(
                            PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0"
                        )
                        return
                    }
                    Timber.tag("ONE--->").v(openRemark.split("\\s".toRegex())[0])
                    if (checkIfDateIsMoreThanThreeDays(openRemark.split("\\s".toRegex())[0])) {
                        openPopWithStoreStatusMsg(
                            PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0"
                        )
                    } else {
                        openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                            storeInfoETAResponse,
                            PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",
                                false,
                            openRemark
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
                e.printStackTrace()
            }
        } else {
            try {
                if (storeInfoETAResponse.data.storeStatus.ryderType == "KFC") {
                    if (ryderAvailabilityList.contains(storeInfoETAResponse.data.storeStatus.storeStatus)
                    ) {
                        showAvailableTimeV2(storeInfoETAResponse,isProcess)
                    } else if (storeInfoETAResponse.data.storeStatus.storeStatus ==
                        getString(R.string.store_status_stop_delivery)) {
                        val openRemark = storeInfoETAResponse.data.storeStatus.openRemark
                        if (isAdvanceOrderingOff(storeInfoETAResponse.data)) {
                            openPopWithStoreStatusMsg(
                                PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0"
                            )
                            return
                        }
                        if (openRemark.isEmpty()) {
                            openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                storeInfoETAResponse,
                                PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",
                                    true)
                        } else {
                            if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
                                Timber.tag("delivery time is greater==> ")
                                    .v(
                                        Constants.delTimeGreaterOpenRemark(this, openRemark)
                                            .toString()
                                    )
                                if (Constants.delTimeGreaterOpenRemark(this, openRemark)) {
                                    showAvailableTimeV2(storeInfoETAResponse,isProcess)
                                } else {
                                    openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                        storeInfoETAResponse,
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",
                                            true,
                                        openRemark
                                    )
                                }
                            } else {
                                showAvailableTimeV2(storeInfoETAResponse,isProcess)
                            }
                        }
                    } else if (storeInfoETAResponse.data.storeStatus.storeStatus ==
                        getString(R.string.store_status_stop_all)) {
                        val openRemark = storeInfoETAResponse.data.storeStatus.openRemark
                        if (isAdvanceOrderingOff(storeInfoETAResponse.data)) {
                            openPopWithStoreStatusMsg(
                                PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0"
                            )
                            return
                        }
                        if (openRemark == null || openRemark.isEmpty()) {
                            openPopWithStoreStatusMsg(
                                PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0"
                            )
                            return
                        }
                        Timber.tag("ONE--->").v(openRemark.split("\\s".toRegex())[0])
                        if (checkIfDateIsMoreThanThreeDays(openRemark.split("\\s".toRegex())[0])) {
                            openPopWithStoreStatusMsg(
                                PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0"
                            )
                        } else {
                            if (Constants.delTimeGreaterOpenRemark(this, openRemark)) {
                                showAvailableTimeV2(storeInfoETAResponse,isProcess)
                            } else {
                                openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                    storeInfoETAResponse,
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",
                                        false,
                                    openRemark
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
                    // Other rider types: when the expected pickup time is "null" or the expected
                    // delivery time is empty, delivery is judged against the open remark, and self
                    // collect by the reason. "Stop delivery" and "stop all" follow the rules
                    // above, and any other status shows the times.
                    if (storeInfoETAResponse.data.storeStatus.expectedPickUpTime == "null" ||
                        storeInfoETAResponse.data.storeStatus.expectedDeliveryTime == ""
                    ) {
                        val openRemark = storeInfoETAResponse.data.storeStatus.openRemark

                        if (isDeliveryType(this)) {
                            if (Constants.delTimeGreaterOpenRemark(this, openRemark)) {
                                showAvailableTimeV2(storeInfoETAResponse,isProcess)
                            } else {
                                openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                    storeInfoETAResponse,
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",
                                        true,
                                    openRemark)
                            }
                        } else {
                            // Busy or rider-related reasons still allow picking a time for self collect
                            if ((storeInfoETAResponse.data.storeStatus.reason.contains("usy") ||
                                        storeInfoETAResponse.data.storeStatus.reason.contains("ider"))
                                && !isDeliveryType(this)
                            ) {
                                showAvailableTimeV2(storeInfoETAResponse,isProcess)
                            }
                        }
                    } else if (storeInfoETAResponse.data.storeStatus.storeStatus ==
                        getString(R.string.store_status_stop_delivery)) {
                        val openRemark = storeInfoETAResponse.data.storeStatus.openRemark
                        if (isAdvanceOrderingOff(storeInfoETAResponse.data)) {
                            openPopWithStoreStatusMsg(
                                PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0"
                            )
                            return
                        }
                        if (openRemark != null && !openRemark.isEmpty()) {
                            if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
                                if (Constants.delTimeGreaterOpenRemark(this, openRemark)) {
                                    showAvailableTimeV2(storeInfoETAResponse,isProcess)
                                } else {
                                    openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                        storeInfoETAResponse,
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",
                                            true,
                                        openRemark
                                    )
                                }
                            } else {
                                showAvailableTimeV2(storeInfoETAResponse,isProcess)
                            }
                        } else {
                            openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                storeInfoETAResponse,
                                PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0", true)
                        }
                    } else if (storeInfoETAResponse.data.storeStatus.storeStatus ==
                        getString(R.string.store_status_stop_all)) {
                        val openRemark = storeInfoETAResponse.data.storeStatus.openRemark
                        if (isAdvanceOrderingOff(storeInfoETAResponse.data)) {
                            openPopWithStoreStatusMsg(
                                PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0"
                            )
                            return
                        }
                        if (openRemark == null || openRemark.isEmpty()) {
                            openPopWithStoreStatusMsg(
                                PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0"
                            )
                            return
                        }
                        Timber.tag("ONE--->").v(openRemark.split("\\s".toRegex())[0])
                        if (checkIfDateIsMoreThanThreeDays(openRemark.split("\\s".toRegex())[0])) {
                            openPopWithStoreStatusMsg(
                                PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0"
                            )
                        } else {
                            if (Constants.delTimeGreaterOpenRemark(this, openRemark)) {
                                showAvailableTimeV2(storeInfoETAResponse,isProcess)
                            } else {
                                openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                    storeInfoETAResponse,
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",
                                        false,
                                    openRemark
                                )
                            }
                        }
                    } else {
                        showAvailableTimeV2(storeInfoETAResponse,isProcess)
                    }
                }
            } catch (e: JSONException) {
                try {
                    progressDialog.dialog.cancel()
                } catch (e1: JSONException) {
                    e1.printStackTrace()
                }
            }
        }
    }


    /**
     * Stores the rider type and the ETA range, so "20" and "40" give "20-40". Unless isProcess is
     * true, it then runs the default time setup and clears the initial flag.
     */
    private fun showAvailableTimeV2(storeInfoETAResponse: StoreInfoETAResponse, isProcess: Boolean) {
        try {
            PreferenceUtill.setRyderType(this, storeInfoETAResponse.data.storeStatus.ryderType)
            val minEta = storeInfoETAResponse.data.storeStatus.eta
            val maxEta = storeInfoETAResponse.data.storeStatus.etaMax
            val finalEta = "$minEta-$maxEta"
            PreferenceUtill.setEtaMin(this,minEta)
            PreferenceUtill.setEtaMax(this,maxEta)
            PreferenceUtill.setCMGStoreStatus(this, finalEta)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        if(!isProcess){
            DefaultTimeLocalization(
                isInitialTimeSetup,
                this,
                firebaseAnalytics,
                this,
                this
            ).initiateDefaultTime()
            isInitialTimeSetup = false
        }
    }



    /**
     * Wrapper that prints a JSONException from the date setup instead of passing it on.
     */
    private fun openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
        response: StoreInfoETAResponse,
        isDelivery: Boolean,
        isBusy: Boolean,
        openRemarks: String = "",
        isStoreClose: Boolean = false
    ) {

        try {
            callDateTimeV2(response,isDelivery,isBusy,openRemarks,isStoreClose)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    /**
     * Rebuilds dateLive and dateLiveOriginal from the ETA slots, then opens the time picker.
     */
    private fun callDateTimeV2(
        response: StoreInfoETAResponse,
        isDelivery: Boolean,
        isBusy: Boolean,
        openRemarks: String = "",
        isStoreClose: Boolean = false
    ) {
        progressDialog.dialog.cancel()
        if (dateLive.isNotEmpty()) {
            dateLive.clear()
        }
        dateLiveOriginal.clear()
        response.data.eta.etaSlots.forEachIndexed { i, slot ->
            dateLiveOriginal.add(slot.date)
            if (i == 0) {
                dateLive.add("Today " + getTodayDateInMalasiya(slot.date))
            } else {
                dateLive.add(getDateInMalasiya(slot.date))
            }
        }
        openPopWithStoreStatusMsgWithTakeAnotherOrderTimeV2(
            response,
            dateLive,
            isDelivery,
           isBusy,
            isStoreClose,
            openRemarks
        )
    }


    /**
     * Time picker for a store that opens later. With no remark it shows the closed popup.
     * Otherwise the remark is passed through addOneMinuteToOpenRemark and split into date and
     * time, and the lists are trimmed to start at the remark's date. If the remark time is after
     * that day's last slot, or the day has no slots, the next date is used; running past the list
     * shows the closed popup.
     */
    private fun openPopWithStoreStatusMsgWithTakeAnotherOrderTimeV2(
        response: StoreInfoETAResponse,
        tempDate: ArrayList<String>,
        isDelivery: Boolean,
        isBusy: Boolean,
        isStoreClose: Boolean,
        openRemark: String
    ) {
        if (openRemark == "") {
            openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0")
            return
        }
        var tempList: List<String> = tempDate
        // AtomicReference holders let the spinner listener closure share the index and the slot
        // list.
        val tempEtaList = AtomicReference<List<EtaSlot?>?>(response.data.eta.etaSlots.toMutableList());
        val d = addOneMinuteToOpenRemark(this, response.data, openRemark)
        val openRemarkDate = d.split("\\s".toRegex())[0]
        val openRemarkTime = d.split("\\s".toRegex())[1]
        val temp1 = AtomicReference<Int?>(0);
        Timber.tag("OpenRemark Date Time").v(openRemarkDate + "AND" + openRemarkTime)
        dateLiveOriginal.forEachIndexed { index, s ->
            if (checkDateIsSame(d.split("\\s".toRegex())[0], s)) {
                temp1.set(index);
                if (temp1.get() != 0) {
                    // Both lists now start at the matched date, so its position becomes 0
                    temp1.set(0)
                    tempList = tempDate.subList(index, tempDate.size)
                    tempEtaList.set(
                        response.data.eta.etaSlots.subList(index, response.data.eta.etaSlots.size).toMutableList()
                    )
                }

            }

        }
        // getTimeSlotsV2 keeps only future slots for the first date.
        val timeV2 = getTimeSlotsV2(
            if (tempEtaList.get()!![temp1.get()!!]?.slots != null) tempEtaList.get()!![temp1.get()!!]?.slots else arrayListOf(),
            temp1.get()!!
        )

        if (timeV2.size > 0) {
            val timeLastV2 = timeV2[timeV2.size - 1]

            // Slot labels are "hh:mm a" text, compared here as a time of day with the "HH:mm:ss"
            // remark time.
            if (SimpleDateFormat("HH:mm:ss").parse(openRemarkTime)
                    ?.after(SimpleDateFormat("hh:mm a").parse(timeLastV2)) == true
            ) {
                temp1.set(temp1.get()!! + 1)
            }
        } else {
            temp1.set(temp1.get()!! + 1);
        }
        if (temp1.get()!! >= tempList.size) {
            openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0")
            return
        }


        val dataAdapterDate = ArrayAdapter(this, R.layout.spinner_items, tempList)
        dataAdapterDate.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        val dataAdapterTime =
            ArrayAdapter(this, android.R.layout.simple_spinner_item, timeLive)
        dataAdapterTime.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        val dialog = RoundedBottomSheetDialog(this)
        val defaultBinding = BusyStorePopupMsgWithTimeLayoutBinding.inflate(layoutInflater, null, false)
        // When the store is not closing, cancel opens the store chooser with the default
        // coordinates and mAddress; otherwise it only dismisses.
        defaultBinding.btnCancel.setOnClickListener {
            if (!isStoreClose) {
                val centerLocation = LatLng(
                    mCurrentLatitude,
                    mCurrentLongitude
                )
                val intent = Intent(this, ChooseAStoreActivity::class.java)
                intent.putExtra("state_name", mAddress)
                intent.putExtra("location_object", centerLocation)
                resultLauncher.launch(intent)
                dialog.dismiss()
            } else
                dialog.dismiss()

        }
        defaultBinding.date.adapter = dataAdapterDate
        defaultBinding.time.adapter = dataAdapterTime

        // The texts depend on the busy and delivery flags, and the self-collect hint shows only
        // for busy delivery. The closing variant always shows the hint, with other texts and a
        // schedule button.
        if (!isStoreClose) {
            defaultBinding.trySelfCollect.setVisibility(if (isBusy && isDelivery) View.VISIBLE else View.GONE)
            defaultBinding.continueButton.text = getString(R.string.confirm)
            defaultBinding.title.text = if (isBusy) resources.getString(
                R.string.store_busy
            ) else if (isDelivery) resources.getString(
                R.string.oops_store_close
            ) else resources.getString(R.string.tell_us_when_would_u_like)
            defaultBinding.description.text = if (isBusy) resources.getString(
                R.string.busy_store_close_description
            ) else if (isDelivery) resources.getString(
                R.string.store_close_description
            ) else resources.getString(R.string.store_close_description_self_collect)
        } else {
            defaultBinding.trySelfCollect.setVisibility(View.VISIBLE)

            defaultBinding.title.text = getString(R.string.we_are_sorry)
            defaultBinding.description.text = getString(R.string.close_soon_desc)
            defaultBinding.continueButton.text = getString(R.string.schedule_order)
            defaultBinding.descSelfCollect.text = getString(R.string.reduce_your_order)
            defaultBinding.btnCancel.text = getString(R.string.update_cart)
        }

        defaultBinding.date.onItemSelectedListener =
            ProductDetailPageActivityOpenPopWithStoreStatusMsgWithTakeAnotherOrderTimeV2Closure3(
                temp1, defaultBinding, this, tempEtaList, openRemarkTime
            )
        // Confirms the picked slot. Without a date or time, the stored delivery time is cleared.
        // Otherwise the operating hours are updated, and "date, time" is normalised by
        // getValidDeliveryTime and stored as both the delivery and the primary time. Consent is
        // recorded and the cart is removed. Exceptions are printed, and the sheet is dismissed in
        // every case.
        defaultBinding.continueButton.setOnClickListener {
            try {
                val date = synchronized(defaultBinding.date) {
                    defaultBinding.date.selectedItem?.toString()
                        ?: run {
                            PreferenceUtill.setDeliveryTime(this, "")
                            dialog.dismiss()
                            return@setOnClickListener
                        }
                }

                val time = defaultBinding.time.selectedItem?.toString()
                    ?: run {
                        PreferenceUtill.setDeliveryTime(this, "")
                        dialog.dismiss()
                        return@setOnClickListener
                    }

                updateStoreOperationalHours(this, time,response.data.operationsHour)

                val deliveryTime = Constants.getValidDeliveryTime("$date, $time")

                PreferenceUtill.setDeliveryTime(this, deliveryTime)
                PreferenceUtill.setPrimaryDeliveryTime(this, deliveryTime)
                PreferenceUtill.setIsAlreadyAgrred(this, true)

                if (PreferenceUtill.getDeliveryTypeChange(this) == true) {
                    doRemoveCart()
                } else {
                    doValidateCart()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
            dialog.dismiss()
        }

        dialog.setContentView(defaultBinding.root)
        dialog.show()
    }


    /**
     * Fills the shared timeLive with slot labels. For the first date, only slots after the current
     * HH:mm are kept, so at 14:05 "14:00" is dropped and "14:30" kept. Later dates keep every
     * slot.
     */
    fun getTimeSlotsV2(slots:List<Slot?>?,parentIndex:Int): ArrayList<String> {
        timeLive.clear()
        val calendar = Calendar.getInstance()
        // The current time is built without zero padding, for example "9:5", which the numeric
        // parser reads as 09:05.
        val currentTime = parseDate("${calendar.get(Calendar.HOUR_OF_DAY)}:${calendar.get(Calendar.MINUTE)}")
        slots?.forEachIndexed { index, _ ->

            // For the first date only the slots still ahead of the current time are offered
            if (parentIndex==0){
                if (parseDate(slots[index]?.time.toString())?.after(currentTime)==true){
                    timeLive.add(getTimeInPMAM(slots[index]?.time.toString()))

                }
            }else{
                timeLive.add(getTimeInPMAM(slots[index]?.time.toString()))
            }
        }
        return timeLive
    }


    /**
     * Parses an HH:mm time of day in Locale.US; text that does not parse becomes Date(0).
     */
    private fun parseDate(time: String): Date? {
        val formatter: SimpleDateFormat = SimpleDateFormat("HH:mm", Locale.US)
        return  try {
            formatter.parse(time)

        } catch (e: ParseException) {
            Date(0)
        }
    }


    /**
     * Bottom sheet for a closed store. In delivery mode it shows the partner app buttons, which
     * open fixed external links, and OK just dismisses. In self collect it hides them, and OK
     * opens the store chooser centred on the saved store, or at 0,0 when its coordinates are
     * missing or unreadable.
     */
    private fun openPopWithStoreStatusMsg(isDelivery: Boolean) {
        val dialog = RoundedBottomSheetDialog(this)
        val binding: StorePopupMsgLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this), R.layout.store_popup_msg_layout, null, false
        )
        if (!isDelivery) {
            binding.foodPartner.visibility = View.GONE
        } else {
            binding.foodPartner.visibility = View.VISIBLE
        }
        binding.btnOk.text =
            resources.getString(if (isDelivery) R.string.okay else R.string.select_another_kfc_store)
        binding.textViewDescription1.text = resources.getString(
            if (isDelivery) R.string.store_close_near_by_kfc_store_msg2 else R.string.store_close_near_by_kfc_store_msg2_self_collect
        )


        binding.btnOk.setOnClickListener {
            if (!isDelivery) {
                var centerLocation = LatLng(
                    0.0, 0.0
                )
                var address: String
                if ((!PreferenceUtill.getSelectedStoreData(this)
                        .isNullOrEmpty()) && (PreferenceUtill.getSelectedStoreData(this)
                        ?.isNotEmpty() == true)
                ) {
                    try {
                        val data: GetSavedAddressQuery.AllAddress? =
                            Gson().fromJson(
                                PreferenceUtill.getSelectedStoreData(this),
                                GetSavedAddressQuery.AllAddress::class.java
                            )

                        if (data != null) {
                            centerLocation = if (data.lat != null && data.long != null) LatLng(
                                data.lat?.toDoubleOrNull() ?: 0.0, data.long?.toDoubleOrNull() ?: 0.0
                            ) else LatLng(0.0, 0.0)
                        }
                        address = data?.address ?: ""
                    } catch (e: Exception) {
                        address = ""
                        e.printStackTrace()

                    }
                } else {
                    address = ""
                }
                val intent = Intent(this, ChooseAStoreActivity::class.java)
                intent.putExtra("state_name", address)
                intent.putExtra("location_object", centerLocation)
                resultLauncher.launch(intent)
            }
            dialog.dismiss()
        }
        binding.imgViewGrab.setOnClickListener {
            val launchMerchant =
                Intent(Intent.ACTION_VIEW)
            launchMerchant.data =
                Uri.parse("https://grab.onelink.me/2695613898?pid=QR&c=MY20GFPDF2MEXDEEPLINK&is_retargeting=true&af_dp=grab%3A%2F%2Fopen%3FscreenType%3DGRABFOOD%26searchParameter%3DKFC&af_web_dp=https%3A%2F%2Ffood.grab.com%2Fmy%2Fen%2Frestaurants%3Flng%3Den%26search%3DKFC&af_ios_url=https%3A%2F%2Ffood.grab.com%2Fmy%2Fen%2Frestaurants%3Flng%3Den%26search%3DKFC&af_force_deeplink=true")
            startActivity(launchMerchant)
            dialog.dismiss()
        }
        binding.imgViewFoodpanda.setOnClickListener {
            val launchMerchant =
                Intent(Intent.ACTION_VIEW)
            launchMerchant.data =
                Uri.parse("https://www.foodpanda.my/chain/cj7dk/kfc")
            startActivity(launchMerchant)
            dialog.dismiss()
        }
        binding.appCompatImageViewShopee.setOnClickListener {
            val launchMerchant =
                Intent(Intent.ACTION_VIEW)
            launchMerchant.data =
                Uri.parse("https://shopee.com.my/universal-link/now-food/storeListing/1007")
            startActivity(launchMerchant)
            dialog.dismiss()
        }
        dialog.setContentView(binding.root)
        dialog.show()
    }

    /**
     * Fetches the cart after a removal, stores it and hands it to the IO closure; errors only hide
     * the loader.
     */
    private fun getCartItemsValidate() {
        viewModelProfile.getCartItemsApi(PreferenceUtill.getCardID(this) ?: "").observe(
            this,
            ResourceObserver(javaClass.simpleName, {
                progressDialog.dialog.cancel()
            }, {
                if (!progressDialog.dialog.isShowing) progressDialog.show(this, "Loading...")
            }, {
                if (it.cart != null) {
                    val cart = it.cart
                    PreferenceUtill.setCartItems(this, Gson().toJson(cart))
                    lifecycleScope.launch(
                        Dispatchers.IO,
                        block = ProductDetailPageActivityGetCartItemsValidateClosure3x1(
                            it,
                            this@ProductDetailPageActivity
                        )
                    )
                }
            }, {
                progressDialog.dialog.cancel()

            })
        )
    }


    /**
     * Clears the shared promo holder so that no later screen reads this voucher.
     */
    private fun clearVoucherSingleton() {
        PromoDataHolder.voucherDetailsItem = null
    }


    /**
     * Sums the subtotals of the local rows and runs the large-order check, so rows of 29.80 and
     * 7.00 give 36.80. With no rows, the screen closes.
     */
    private fun getAllCartItemsFromDB() {
        viewModel.getAllCartItemFromDB().observe(
            this@ProductDetailPageActivity,
            ResourceObserver(
                this@ProductDetailPageActivity::class.java.simpleName,
                ProductDetailPageActivityGetAllCartItemsFromDBClosure,
                ProductDetailPageActivityGetAllCartItemsFromDBClosure2,
                {
                    if (it.isNotEmpty()) {
                        checkLargeOrder(
                            it.sumByDouble { it.subTotal }
                        )
                    } else {
                        returnBack()
                    }

                }, ProductDetailPageActivityGetAllCartItemsFromDBClosure4
            ))
    }


    /**
     * Stores the server item id of the edited local row, or empty text when it has none.
     */
    private fun getCartItemByIDFromDB(id: Int) {
        viewModel.getCartItemByIDFromDB(id).observe(
            this@ProductDetailPageActivity,
            ResourceObserver(
                this@ProductDetailPageActivity::class.java.simpleName,
                ProductDetailPageActivityGetCartItemByIDFromDBClosure,
                ProductDetailPageActivityGetCartItemByIDFromDBClosure2,
                {
                    updateCartItemId = it?.itemId ?: ""
                }, ProductDetailPageActivityGetCartItemByIDFromDBClosure4
            ))
    }

    /**
     * Interface callbacks that need no action on this screen.
     */
    override fun updateMenus() {
    }


    override fun doRemoveCartBreakfast() {
    }


    override fun onPartialLocalization() {
    }


    override fun updateAddress() {
    }
}
