/*
 * Shows the promotions for the current cart and routes each tap through address, delivery-time,
 * channel and product-availability checks before opening a details dialog, a product page or a
 * coupon request. The list is loaded by cart id, and the adapter is rebuilt whenever the cart or
 * its applied coupons change. Store ETA and status responses lead to a date/time sheet or to a
 * busy or closed popup, each saving the chosen time to preferences and reloading the list. A tap
 * parked in tempItems with actionType 1 is replayed by the next list load once a sheet sets
 * continuePress to 1.
 */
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
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.gson.Gson
import com.cymero.my.GetCartQuery
import com.cymero.my.PromotionDetailsQuery
import com.cymero.my.modals.singleton.CouponDataHolder
import com.cymero.my.utills.Constants
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.views.fragments.PromotionDetailsDailogFragment
import kotlinx.coroutines.launch
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.cymero.my.utills.toGone
import com.cymero.my.utills.toVisible
import com.cymero.my.views.adapter.PromotionsListAdapter
import kotlinx.coroutines.Dispatchers
import android.content.Context
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.ProductAvailabilityQuery
import com.cymero.my.utills.changeLocalizationPopup
import com.cymero.my.utills.getDateTimeForServerCall
import com.cymero.my.utills.timeIssueVoucher
import android.app.Dialog
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Html
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.ViewDataBinding
import com.google.firebase.analytics.ktx.logEvent
import com.cymero.my.PromotionDetailsQuery.AllPromosDatum
import com.cymero.my.databinding.CustomPopLayoutBinding
import com.cymero.my.databinding.NonLocalizedBfTimeBinding
import com.cymero.my.databinding.PromotionUnavailableBinding
import com.cymero.my.modals.VoucherDetailsItem
import com.cymero.my.modals.singleton.PromoDataHolder
import com.cymero.my.utills.PreferenceUtill.getCustomerID
import com.cymero.my.utills.PreferenceUtill.getDeliverySelfCollectSelectedData
import com.cymero.my.utills.PreferenceUtill.getDeviceId
import com.cymero.my.utills.PreferenceUtill.getFirebaseToken
import com.cymero.my.utills.PreferenceUtill.getSessionId
import com.cymero.my.utills.TreasureDataLogger
import kotlin.math.roundToInt
import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import androidx.core.content.ContextCompat
import com.cymero.my.databinding.SelectDeliveryOptionBottomSheetBinding
import com.cymero.my.utills.replaceAtRateToComma
import com.cymero.my.views.bottomsheets.localization_dialog.NewLocalizationSlideUpDialogFragment
import android.widget.Toast
import com.cymero.my.GetCustomerAddressQuery
import com.cymero.my.utills.ChannelTypeEnum
import com.cymero.my.views.adapter.SavedDeliveryLocationAdapter
import com.cymero.my.views.adapter.SavedStoreAdapter
import com.cymero.my.modals.response.Data
import com.cymero.my.modals.response.StoreInfoETAResponse
import com.cymero.my.utills.getDateInMalasiya
import com.cymero.my.utills.getStoreType
import com.cymero.my.utills.getTodayDateInMalasiya
import com.cymero.my.utills.releaseBillingPrefValue
import com.cymero.my.utills.releaseHomePrefValue
import org.json.JSONException
import com.cymero.my.modals.response.EtaSlot
import com.cymero.my.modals.response.StoreStatus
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
import com.cymero.my.utills.DialogUtils
import com.cymero.my.utills.showToast
import com.cymero.my.GetTimeSlotQuery
import org.json.JSONObject
import android.content.DialogInterface
import android.net.Uri
import com.cymero.my.databinding.StorePopupMsgLayoutBinding
import com.cymero.my.utills.currentTimeIsLessThanCloseStoreTime
import com.cymero.my.utills.currentTimeisGreaterThan
import com.cymero.my.utills.getSelfCollectDineinType
import com.cymero.my.databinding.BusyStorePopupMsgWithTimeLayoutBinding
import com.cymero.my.utills.addOneMinuteToOpenRemark
import com.cymero.my.utills.checkDateIsSame
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import com.cymero.my.databinding.BreakfastdeletedBinding
import com.cymero.my.utills.isETASlotAvailableFormatted
import com.cymero.my.utills.isNowSlotsEnabled

/**
 * The adapters built here receive this activity as their listener, so the promotion, address,
 * store and bookmark overrides below are invoked from their rows.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class PromotionsActivity : Hilt_PromotionsActivity(),
    OnHomePagePromotionsClickItemsInterface, OnClickOnDeliveryAddrItemInterfaces,
    OnBookmarkFromAccountInteface {

    /**
     * Set in onCreate before anything else reads it; every view access in this class goes through
     * it.
     */
    lateinit var binding: ActivityPromotionsBinding
    /**
     * Both start at 0.0. getLocationMeter reads them, and they are sent as the LatLng extra when a
     * busy-store popup hands off to ChooseAStoreActivity.
     */
    private var mCurrentLatitude = 0.0
    private var mCurrentLongitude = 0.0
    /**
     * Shown by updateAddress and sent as the state_name extra from the busy-store popups.
     */
    private var mAddress = ""
    /**
     * Holds the label of the last address or store picked in the saved-item sheets: the formatted
     * delivery address from onClick, or address plus state from onStoreSaved.
     */
    private var mUpdatedAddress = ""
    /**
     * When true, the next ETA response with a usable first slot sets the delivery time itself
     * through initialTimeSetUpMethodCall instead of showing a sheet. The fragment-result listener
     * sets it, and updateTimeLiveV2 clears it on every pass, whether or not it used it.
     */
    private var isInitialTimeSetup = false
    /**
     * Becomes true once the user accepts a channel-change popup. From then on, back and the back
     * buttons go through callHome, which restarts HomeActivity in a cleared task, instead of
     * returning RESULT_OK to the caller.
     */
    private var isChangeLocalization: Boolean = false
    /**
     * Request code passed to requestPermissions by checkForLocation.
     */
    private val LOCATION_PERMISSION_REQUEST_CODE = 222
    /**
     * Bottom sheet that onClick and onStoreSaved dismiss before acting on the chosen address or
     * store.
     */
    private lateinit var dialog: RoundedBottomSheetDialog

    private var latLoongObject: LatLng? = null
    /**
     * Reinflated each time a date/time sheet is built; the date spinner's listener reads the
     * binding of the sheet built last.
     */
    private lateinit var dateTimeSheetBinding: DateTimeDialogBottomSheetBinding
    /**
     * Passed to every PromotionsListAdapter built here. It is true when the cached cart had no
     * items at load time, and false once a cart with items is known or a coupon was applied or
     * removed.
     */
    private var isInitial: Boolean = false
    private var isPauseOccurred: Boolean = false

    /**
     * Created in onCreate. Request observers show it on loading and cancel it on finish, success
     * and failure.
     */
    lateinit var progressDialog: CustomProgressDialog

    /**
     * Each view model comes from viewModels(), so it is scoped to this activity and kept across
     * configuration changes. viewModelHome and productDetailPageViewModal are internal so other
     * code in the module can reach them.
     */
    internal val viewModelHome: HomePageViewModal by viewModels()
    private val viewModelProfile: ProfileViewModal by viewModels()
    private val savedViewModel: DeliveryAddressViewModel by viewModels()
    private val viewModelCheckout: CheckoutViewModal by viewModels()
    private val locationViewModel: LocationViewModel by viewModels()
    private val updateLocationViewModal: EditDeliveryAddrViewModel by viewModels()
    /**
     * Holds the pending-tap state: actionType, continuePress and tempItems.
     */
    private val localizationviewModel: LocalizationRedirectionViewModel by viewModels()
    internal val productDetailPageViewModal: ProductDetailPageViewModal by viewModels()

    /**
     * Display labels for the dates in the ETA response, in response order; index 0 carries a
     * "Today " prefix.
     */
    val dateLive = ArrayList<String>()
    /**
     * Reused by getTimeSlots and getTimeSlotsV2, which clear it and return this same list. A
     * caller holding an earlier result sees it replaced by the next call.
     */
    val timeLive = ArrayList<String>()
    /**
     * Raw date strings in the same order as dateLive. The busy-store popups search it for the date
     * in the store's open remark and use the index found to address dateLive and the slot lists.
     */
    val dateLiveOriginal = ArrayList<String>()

    /**
     * Built on first use; it only feeds the placeholder list shown while promotions load.
     */
    private val shimmerAdapter: ShimmerAdapter by lazy(PromotionsActivityShimmerAdapterClosure2)

    /**
     * Enabled from the start, so it always takes over system back; its branch matches the two back
     * buttons in initView.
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
     * Registered while the activity is being constructed, because a launcher must be registered
     * before the activity is started. A RESULT_OK from ChooseAStoreActivity, which the closed and
     * busy store popups launch, restarts the date/time flow for the newly chosen store.
     */
    private var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                openDateTimeDialog()
            }
        }

    /**
     * Logs the offer-view event once per onCreate, with an empty parameter bundle.
     */
    private fun viewAllMenu() {
        firebaseAnalytics.logEvent(FirebaseEvent.viewHomePageOffer, ParametersBuilder().apply {
        }.bundle)
    }

    /**
     * Assigned in onCreate before viewAllMenu runs and before any click can log through
     * clickOnPromotions.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    override fun onCreate(savedInstanceState: Bundle?) {
        // The order matters: the binding must exist before the system-bar call and initView, and
        // firebaseAnalytics must be set before viewAllMenu logs.
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_promotions)
        firebaseAnalytics = Firebase.analytics
        // Light system bars are applied only from API 35; older versions keep the theme's bars.
        if (Build.VERSION.SDK_INT >= VERSION_CODES.VANILLA_ICE_CREAM){
            applyLightSystemBars(window, binding.rootLayout)
        }
        progressDialog = CustomProgressDialog(this)

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        // Each false value from the connectivity LiveData shows a new NoInternetDialogFragment. If
        // reading the network manager throws, the exception is swallowed and the screen runs
        // without the offline dialog.
        try {
            val networkLiveData = App.instance.networkManager.isConnected
            networkLiveData.observe(this) {
                if (!it) {
                    val noInternetDialog = NoInternetDialogFragment()
                    noInternetDialog.show(
                        supportFragmentManager, noInternetDialog.tag
                    )
                }
            }
        } catch (ex: Exception) {
        }
        // Results from the localization sheet. "action_result_confirmed" clears the saved delivery
        // time and restarts the date/time flow; "action_address_updated" first stores the returned
        // channel type. Both set isInitialTimeSetup, so the first usable slot can be chosen
        // without showing a sheet.
        supportFragmentManager.setFragmentResultListener("localization_request_key", this) { _, bundle ->
            when (bundle.getString("key_action")) {

                "action_result_confirmed" -> {
                    isInitialTimeSetup = true
                    // Clearing the time first stops a time chosen for the previous address from
                    // surviving the change.
                    PreferenceUtill.setDeliveryTime(this, "")
                    openDateTimeDialog()
                    Timber.v("TAG::  launcher")
                }

                "action_address_updated" -> {
                    isInitialTimeSetup = true
                    // A missing channel type becomes empty text, which updateLocationData ignores,
                    // so the stored channel is kept.
                    val selfOrDelivery = bundle.getString("key_channel_type") ?: ""
                    updateLocationData(selfOrDelivery)
                    PreferenceUtill.setDeliveryTime(this, "")
                    openDateTimeDialog()
                }
            }
        }
        viewAllMenu()
        initView()
    }

    /**
     * onBookmarkClickClick calls this again, so each time every listener here is set again and the
     * cart and list loads run again.
     */
    private fun initView() {
        with(binding) {
            // Reached from a deep link whose "promotions_details" extra equals "true". The details
            // dialog opens at once, before the list loads.
            if (intent.getStringExtra("promotions_details") == "true") {
                val navigation = intent.getStringExtra(Constants.DEEP_LINK_TITLE) ?: ""
                val image = intent.getStringExtra("promo_tags")

                // A coupon handed over through CouponDataHolder is mapped by position into an
                // AllPromosDatum. Blank strings, false and zeros fill the positions the holder has
                // no value for, and productSku is passed in two positions.
                if (CouponDataHolder.couponDetailsItem != null) {
                    val item = CouponDataHolder.couponDetailsItem
                    item?.let {
                        PromotionDetailsDailogFragment(
                            intent.getStringExtra(Constants.COUPAN_CODE),
                            this@PromotionsActivity, null,
                            PromotionDetailsQuery.AllPromosDatum(
                                it.is_title_image_visible,
                                it.couponCode,
                                it.rule_id,
                                it.description,
                                it.is_active,
                                it.title,
                                false,
                                it.minOrderValue,
                                0,
                                0,
                                it.productName,
                                it.productSku,
                                image,
                                "", "", "", "",
                                it.productSku,
                                it.remaining_coupon,
                                it.times_used,
                                "",
                                it.channel_type ?: "",
                                "",
                                it.title,
                                it.kfc_content,
                                "",
                                it.mobile_image_url,
                                "", "", "", "", "",
                                it.enable_start_time,
                                it.enable_end_time,
                                it.is_day_wise_promo,
                                it.day_wise_channel,
                                it.day_wise_start_date,
                                it.day_wise_end_date,
                                it.day_wise_promo_day,
                                "", ""
                            ), navigation
                        ).apply {
                            show(this@PromotionsActivity.supportFragmentManager, this.tag)
                        }
                        // Cleared after showing, so a later launch does not reopen the same
                        // coupon.
                        CouponDataHolder.couponDetailsItem = null
                    }
                } else {
                    // Without a held coupon, the dialog gets only the coupon code from the intent
                    // and no promotion data.
                    PromotionDetailsDailogFragment(
                        intent.getStringExtra(Constants.COUPAN_CODE),
                        this@PromotionsActivity, null, null
                    ).apply {
                        show(this@PromotionsActivity.supportFragmentManager, this.tag)
                    }
                }
            }
            backMenu.setOnClickListener {
                if (isChangeLocalization) {
                    callHome()
                } else {
                    callHomeActivity()
                }

            }
            emptyView.apply {
                goBack.setOnClickListener {
                    if (isChangeLocalization) {
                        callHome()
                    } else {
                        callHomeActivity()
                    }


                }
            }
            // The cart id in viewModelHome decides whether getPromotionList loads anything. When
            // it stays empty, the list load restarts HomeActivity instead.
            val cardID = PreferenceUtill.getCardID(this@PromotionsActivity)
            if (!cardID.isNullOrEmpty())
                viewModelHome.cartID.value = cardID

            // A null token changes neither isLogInUser nor the login row. An empty token marks a
            // guest and shows the login row; any other value marks a signed-in user.
            if (PreferenceUtill.getToken(this@PromotionsActivity) != null) {
                if ((PreferenceUtill.getToken(this@PromotionsActivity).equals(""))) {
                    viewModelHome.isLogInUser.value = false
                    binding.loginOrRegister.visibility = View.VISIBLE
                } else {
                    binding.loginOrRegister.visibility = View.GONE
                    viewModelHome.isLogInUser.value = true
                }
            }

            PreferenceUtill.setNavigationTitle(this@PromotionsActivity, "")


            // When offline, neither the cached cart nor the promotion list is loaded.
            if (Constants.isOnline(this@PromotionsActivity)) {
                getMyCartswithoutCall()
            }



            // Sends the user to MainActivity with the promotions title as its navigation extra,
            // then closes this screen.
            this@PromotionsActivity.binding.loginOrRegister.setOnClickListener {
                startActivity(Intent(this@PromotionsActivity, MainActivity::class.java).apply {
                    putExtra("navigation", resources.getString(R.string.promotions))
                })
                finish()
            }


            // Each filter chip updates the filter only when it differs from the current one, so
            // tapping the active chip does nothing.
            binding.promotionFilterLayout!!.apply {
                tvAll.setOnClickListener {
                    if (viewModelHome.promotionFilterState.value != HomePageViewModal.PromotionFilter.ALL) {
                        viewModelHome.updatePromotionFilter(HomePageViewModal.PromotionFilter.ALL)
                    }
                }

                tvDelivery.setOnClickListener {
                    if (viewModelHome.promotionFilterState.value != HomePageViewModal.PromotionFilter.DELIVERY) {
                        viewModelHome.updatePromotionFilter(HomePageViewModal.PromotionFilter.DELIVERY)
                    }
                }

                tvDineIn.setOnClickListener {
                    if (viewModelHome.promotionFilterState.value != HomePageViewModal.PromotionFilter.DINE_IN) {
                        viewModelHome.updatePromotionFilter(HomePageViewModal.PromotionFilter.DINE_IN)
                    }
                }

                tvSelfCollect.setOnClickListener {
                    if (viewModelHome.promotionFilterState.value != HomePageViewModal.PromotionFilter.SELF_COLLECT) {
                        viewModelHome.updatePromotionFilter(HomePageViewModal.PromotionFilter.SELF_COLLECT)
                    }
                }

            }
            // repeatOnLifecycle starts the block each time the activity reaches STARTED and
            // cancels it when the activity drops below, so the block runs only while the screen is
            // visible.
            lifecycleScope.launch {
                repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    PromotionsActivityInitViewClosure6x1(this@PromotionsActivity)
                )
            }


            binding.recyclerViewPromotionsPlaceholder.adapter = shimmerAdapter
            // (0..8) is inclusive, so nine placeholder rows, "0" to "8", are shown while the real
            // list loads.
            shimmerAdapter.submitList((0..8).map { it.toString() })
        }


    }

    /**
     * Uses the cart JSON cached in preferences instead of a request. A cached cart with items
     * fills appliedCoupons and cartData and loads the list with isInitial false. An empty cart or
     * no cache sets isInitial true, then loads both the list and the applied coupons from the
     * server.
     */
    private fun getMyCartswithoutCall() {
        with(binding) {
            if (!PreferenceUtill.getCartItems(this@PromotionsActivity).isNullOrEmpty()) {
                val items: GetCartQuery.Cart = Gson().fromJson(
                    PreferenceUtill.getCartItems(this@PromotionsActivity),
                    GetCartQuery.Cart::class.java
                )

                if (items.items?.isNotEmpty() == true) {
                    viewModelHome.appliedCoupons.value = items.applied_coupons

                    viewModelHome.cartData.value = items
                    isInitial = false
                    getPromotionList(true)
                } else {
                    isInitial = true
                    getPromotionList()
                    getAppliedCoupon()
                }

            } else {
                isInitial = true
                getPromotionList()

                getAppliedCoupon()
            }
        }


    }

    /**
     * Restarts HomeActivity as a new task with the back stack cleared, and closes this screen with
     * a slide-up transition.
     */
    private fun callHome() {
        val intent = Intent(this, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        finish()

    }

    override fun onPause() {
        super.onPause()
        isPauseOccurred = true
    }

    /**
     * Returns RESULT_OK to whichever screen started this one and closes it; no new activity is
     * started.
     */
    internal fun callHomeActivity() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Needs a non-empty cart id in viewModelHome. Each call adds a new observer, tied to this
     * activity's lifecycle, to the LiveData that promotionListing returns. Without a cart id it
     * restarts HomeActivity in a cleared task and finishes every activity in this task's affinity.
     */
    private fun getPromotionList(loader: Boolean? = false) {

        if (!viewModelHome.cartID.value.isNullOrEmpty()) {
            // ResourceObserver takes its handlers in the order finish, loading, success, failure.
            // Here finish hides the shimmer and loading shows it.
            viewModelHome.promotionListing(viewModelHome.cartID.value ?: "").observe(this,
                ResourceObserver(javaClass.simpleName,
                    { // loading false
                        hideShimmerLoading()

                    },
                    { // loading true
                        showShimmerLoading()

                    },
                    {
                        // A null promotionDetails shows the empty view instead of the list.
                        it.let { promotions ->
                            promotions.promotionDetails?.let {
                                binding.promoView.visibility = View.VISIBLE
                                binding.emptyView.constraintPromoEmpty.visibility = View.GONE
                                updatePromotions(
                                    promotions.promotionDetails.allPromosData
                                )
                                checkDineInStatus()
                                viewModelHome.updateAllPromotionDataList(promotions.promotionDetails.allPromosData)
                                // A pending tap is replayed only when both flags are 1.
                                // onClickOnPromotionsItem sets actionType when it had to ask for
                                // an address or time; a date/time sheet's continue or
                                // initialTimeSetUpMethodCall sets continuePress. Items with a
                                // productSku go through the availability check first; others go
                                // straight to validatePromoCoupon.
                                if (localizationviewModel.actionType.value == 1) {
                                    if (localizationviewModel.continuePress.value == 1) {
                                        if (localizationviewModel.tempItems.value != null) {
                                            // in case  confirm popup pending then show popup
                                            if (!localizationviewModel.tempItems.value!!.productSku.isNullOrEmpty()) {
                                                viewModelHome.productSku.value =
                                                    (localizationviewModel.tempItems.value as PromotionDetailsQuery.AllPromosDatum).productSku
                                                checkIsProductAvailabilityPromotions(
                                                    localizationviewModel.tempItems.value as PromotionDetailsQuery.AllPromosDatum
                                                )
                                            } else {
                                                validatePromoCoupon(
                                                    localizationviewModel.tempItems.value as PromotionDetailsQuery.AllPromosDatum
                                                )
                                            }

                                        }
                                        // Both flags are cleared after the replay, so a later list
                                        // load does not replay the tap again. tempItems itself
                                        // stays set.
                                        releaseLocalizeValues()
                                    }

                                }
                            } ?: run {
                                binding.promoView.visibility = View.GONE
                                binding.emptyView.constraintPromoEmpty.visibility = View.VISIBLE
                            }

                        }
                    },
                    PromotionsActivityGetPromotionListClosure4(loader, this)))
        } else {
            // redirect to Home Activity
            Intent(this@PromotionsActivity, HomeActivity::class.java).apply {
                this@apply.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(this@apply)
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
                finishAffinity()
            }
        }
    }

    /**
     * Shows or hides the dine-in chip from the AndroidDineIn preference. With "1", the chip row's
     * flow is pinned to the parent's end and the start margin is 0. Otherwise the end constraint
     * is removed, the chip is hidden and the start margin becomes dp_30. The set is cloned first
     * so only these constraints change, and the layout params are reassigned so the new margin
     * takes effect.
     */
    private fun checkDineInStatus() {
        val set = ConstraintSet()
        set.clone(binding.promotionFilterLayout!!.constraintLayout)

        val params = binding.promotionFilterLayout!!.root.layoutParams as ConstraintLayout.LayoutParams

        if (PreferenceUtill.getAndroidDineIn(this@PromotionsActivity).equals("1")) {
            binding.promotionFilterLayout!!.tvDineIn.toVisible()

            set.connect(binding.promotionFilterLayout!!.flow.id,ConstraintSet.END,ConstraintSet.PARENT_ID,ConstraintSet.END)
            set.applyTo(binding.promotionFilterLayout!!.constraintLayout)

            params.marginStart = 0

        }else{

            set.clear(binding.promotionFilterLayout!!.flow.id,ConstraintSet.END)
            set.applyTo(binding.promotionFilterLayout!!.constraintLayout)

            binding.promotionFilterLayout!!.tvDineIn.toGone()

            params.marginStart = resources.getDimensionPixelSize(com.cymero.my.R.dimen.dp_30)
        }
        binding.promotionFilterLayout!!.root.layoutParams = params
    }

    /**
     * Clears the two flags that make getPromotionList replay a pending tap.
     */
    private fun releaseLocalizeValues() {
        localizationviewModel.actionType.value = null
        localizationviewModel.continuePress.value = null
    }

    /**
     * Publishes the list to viewModelHome and rebuilds the adapter with the current login state,
     * the cart's applied coupons and the coupons returned for the cart. Any exception here,
     * including one from the cast, is swallowed and the previous adapter stays.
     */
    internal fun updatePromotions(
        promotionList: List<PromotionDetailsQuery.AllPromosDatum>?
    ) {
        try {
            viewModelHome.promotionList.value = promotionList as MutableList<PromotionDetailsQuery.AllPromosDatum>?

            if (promotionList != null) {
                binding.promotionListAdapter = PromotionsListAdapter(
                    this,
                    promotionList,
                    this,viewModelHome.isLogInUser.value?:false,
                    viewModelHome.appliedCoupons.value?: ArrayList(),
                    viewModelHome.appliedCouponPromotion.value?: ArrayList(),isInitial
                )
                binding.recyclerViewPromotions.adapter = binding.promotionListAdapter
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Fetches the coupons applied to the saved cart id (empty text when none is saved), keeps them
     * without nulls in appliedCouponPromotion and rebuilds the adapter. A response with a null
     * cart leaves everything unchanged.
     */
    private fun getAppliedCoupon() {

        viewModelProfile.getAppliedCouponApi(PreferenceUtill.getCardID(this@PromotionsActivity)?:"")
            .observe(this,
                ResourceObserver(this@PromotionsActivity.javaClass.simpleName, PromotionsActivityGetAppliedCouponClosure, PromotionsActivityGetAppliedCouponClosure2, { it ->
                    if (it.cart != null) {

                        Timber.tag("TAG").d(it.cart?.applied_coupons.toString())
                        viewModelHome.appliedCouponPromotion.value =it.cart?.applied_coupons?.filterNotNull()
                        binding.promotionListAdapter = PromotionsListAdapter(
                            this,
                            viewModelHome.promotionList.value ?: ArrayList(),
                            this,
                            viewModelHome.isLogInUser.value ?: false,
                            viewModelHome.appliedCoupons.value ?: ArrayList(),
                            viewModelHome.appliedCouponPromotion.value
                                ?: ArrayList(),
                            isInitial
                        )
                        binding.recyclerViewPromotions.adapter = binding.promotionListAdapter
                    }
                }, PromotionsActivityGetAppliedCouponClosure4)

            )
    }

    /**
     * Reloads the cart from the server, caches it as JSON in preferences, then updates
     * appliedCoupons and cartData and rebuilds the adapter, so each row's applied state matches
     * the server. The cache is written before the view model values change.
     */
    internal fun getMyCarts() {
        viewModelProfile.getCartItemsApi(PreferenceUtill.getCardID(this) ?: "")
            .observe(this,
                ResourceObserver(this@PromotionsActivity.javaClass.simpleName, {
                    progressDialog.dialog.cancel()
                }, {
                    progressDialog.show(this,"Loading...")
                }, {
                    progressDialog.dialog.cancel()


                    if (it.cart != null) {
                        PreferenceUtill.setCartItems(this@PromotionsActivity,
                            Gson().toJson(it.cart))

                        // The block runs on the IO dispatcher, off the main thread.
                        lifecycleScope.launch(Dispatchers.IO,
                            block = PromotionsActivityGetMyCartsClosure3x1(it, this@PromotionsActivity))

                        Timber.tag("TAG").d(it.cart?.applied_coupons.toString())
                        viewModelHome.appliedCoupons.value = it.cart?.applied_coupons
                        viewModelHome.cartData.value = it.cart

                        binding.promotionListAdapter = PromotionsListAdapter(
                            this,
                            viewModelHome.promotionList.value ?: ArrayList(),
                            this,
                            viewModelHome.isLogInUser.value ?: false,
                            viewModelHome.appliedCoupons.value ?: ArrayList(),
                            viewModelHome.appliedCouponPromotion.value
                                ?: ArrayList(),
                            isInitial
                        )
                        binding.recyclerViewPromotions.adapter = binding.promotionListAdapter
                    }

                }, {
                    progressDialog.dialog.cancel()
                })
            )
    }

    override fun onClickOnPromotionsItem(
        position: Int,
        items: PromotionDetailsQuery.AllPromosDatum
    ) {

        // Without an address or delivery time, remember the item and ask for the missing value first
        if (PreferenceUtill.getDefaultGuestAddress(this@PromotionsActivity).isNullOrEmpty()) {
                localizationviewModel.actionType.value = 1
                localizationviewModel.tempItems.value = items
                openLocationDialog(this@PromotionsActivity)

        } else if (PreferenceUtill.getDeliveryTime(this@PromotionsActivity).isNullOrEmpty()) {
                localizationviewModel.actionType.value = 1
                localizationviewModel.tempItems.value = items
                openDateTimeDialog()

        } else {
            // A tap that passes both checks clears any pending tap, so a later list load cannot
            // replay an older item.
            releaseLocalizeValues()
            if (items != null) {
                // Items with a productSku need the channel and availability checks; the rest are
                // validated as coupons directly.
                if (!items.productSku.isNullOrEmpty()) {
                    checkCrossChannelJourney(items)
                } else {
                    validatePromoCoupon(items)
                }
            }
        }
    }

    /**
     * channel_type is split on "/" and lowercased only to count its parts; "Delivery/SelfCollect"
     * gives two parts and goes straight to the availability check. A single value is compared,
     * ignoring case, with the stored channel, where "0" is delivery and "1" or "2" are store
     * channels. A mismatch shows a popup: one path sets isChangeLocalization and opens the
     * location sheet, the other returns to the caller. Empty, three-part or unmatched values do
     * nothing.
     */
    private fun checkCrossChannelJourney(items: PromotionDetailsQuery.AllPromosDatum?) {
        val channelType = items?.channel_type ?: ""
        val channelTypes =
            if (channelType.isNotEmpty()) channelType.split("/").map { it.lowercase() } else emptyList()
        if (channelTypes.isNotEmpty()) {
            when {
                channelTypes.size == 2 -> {
                    // offered on both channels
                    viewModelHome.productSku.value = items?.productSku ?: null
                    checkIsProductAvailabilityPromotions(items)
                }

                channelType.equals("selfcollect", true) && PreferenceUtill.getDeliverySelfCollectSelectedData(
                    this
                ) == "0" -> {
                    changeLocalizationPopup("This Item Is Available For Self Collect/Dine In",
                        getString(R.string.coupon_self_collect_description),
                        "Yes, Change to Self Collect/Dine In",
                        "No, Thanks!",
                        { callHomeActivity() },
                        {
                            isChangeLocalization = true
                            openLocationDialog(this)
                        }
                    )
                }

                channelType.equals(
                    "selfcollect",
                    true
                ) && ((PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "1") || (PreferenceUtill.getDeliverySelfCollectSelectedData(
                    this
                ) == "2")) -> {
                    viewModelHome.productSku.value = items?.productSku ?: null
                    checkIsProductAvailabilityPromotions(items)
                }

                channelType.equals("Delivery", true) && PreferenceUtill.getDeliverySelfCollectSelectedData(
                    this
                ) == "0" -> {
                    viewModelHome.productSku.value = items?.productSku ?: null
                    checkIsProductAvailabilityPromotions(items)
                }

                channelType.equals("Delivery", true) && ((PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "1") || (PreferenceUtill.getDeliverySelfCollectSelectedData(
                    this
                ) == "2")) -> {
                    changeLocalizationPopup("This Item Is Only Available For Delivery",
                        getString(R.string.coupon_delivery_description),
                        "Yes, Change to Delivery",
                        "No, Thanks!",
                        { callHomeActivity() },
                        {
                            isChangeLocalization = true
                            openLocationDialog(this)
                        }
                    )
                }
            }
        }
    }

    /**
     * For channel "0" the store id comes from the first delivery location in the cached location
     * data; otherwise it comes from the saved store. The request runs only when both the store id
     * and viewModelHome.productSku are set, so callers set productSku first. Any exception, such
     * as a location list with no entries, is swallowed and no request is made.
     */
    fun checkIsProductAvailabilityPromotions(items: PromotionDetailsQuery.AllPromosDatum?) {
        try {
            var storeId = ""
            if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
                val locationData = PreferenceUtill.getLocationData(this)
                if (locationData != null && locationData.isNotBlank()) {
                    val getAllStoreDetailsData = Gson().fromJson(
                        locationData,
                        GetStoreByLatLongQuery.Data::class.java
                    )
                    storeId =
                        getAllStoreDetailsData?.deliveryLocation?.locations?.get(0)?.storeCmgId!!
                }
            } else {
                val getAllStoreDetailsData = Gson().fromJson(
                    PreferenceUtill.getSelectedStoreData(this),
                    GetSavedAddressQuery.AllAddress::class.java
                )
                if (getAllStoreDetailsData != null) {
                    storeId = getAllStoreDetailsData.storeCmgId.toString()
                }
            }

            if (!storeId.isNullOrEmpty() && !viewModelHome.productSku.value.isNullOrEmpty()) {
                // The delivery time and ETA come from stored preferences, so availability is
                // checked for the time the user already chose.
                val deliveryTime = getDateTimeForServerCall(this) ?: ""
                val estimatedTime = Constants.getEtaTimeCalculated(this)
                Timber.tag("TAG")
                    .d("mSkuName=" + viewModelHome.productSku.value.toString() + "StoreID=" + storeId + "DeliveryTime=" + deliveryTime)
                viewModelHome.checkAvailabilityOfProduct(
                    viewModelHome.productSku.value.toString(),
                    storeId!!,
                    deliveryTime,
                    estimatedTime
                ).observe(this, ResourceObserver(javaClass.simpleName, {
                    progressDialog.dialog.cancel()
                }, {
                    progressDialog.show(this, "Loading...")
                }, {
                    updateAvailabilityPromotions(it, items)
                }, {
                    try {
                        // hide loader
                        progressDialog.dialog.cancel()
                    } catch (e: Exception) {

                    }
                }))

            }
        } catch (e: Exception) {
        }

    }

    /**
     * A status of exactly "true" goes on to validatePromoCoupon. Otherwise the message text picks
     * the popup. For "non_breakfast_store", that marker is removed and the rest goes to
     * timeIssueVoucher. "Promotion Is Unavailable" and "not available in this store" (ignoring
     * case) get their own dialogs, and anything else goes to popUpMessage1.
     */
    private fun updateAvailabilityPromotions(it: ProductAvailabilityQuery.Data?, items: PromotionDetailsQuery.AllPromosDatum?) {
        if (it?.productAvailability?.status == "true") {
            validatePromoCoupon(items)
        } else {

            val address = PreferenceUtill.getDefaultGuestAddress(this).toString()
            val bfTime = Constants.getIsBreakfast(this)
            // isFlowCheck needs breakfast enabled, the breakfast flag "1" and a saved address. A
            // null address turns into the text "null", which counts as non-empty.
            val isFlowCheck =
                (Constants.isBreakfastEnabled(this) && bfTime == "1" && address.isNotEmpty())

            if (isFlowCheck) {
                if (it?.productAvailability?.message?.contains("non_breakfast_store") == true) {
                    timeIssueVoucher(it?.productAvailability?.message.toString().replace("non_breakfast_store", "")
                    )
                } else if (it?.productAvailability?.message?.contains(
                        "Promotion Is Unavailable",
                        true
                    ) == true
                ) {
                    promotionUnAvailable(it?.productAvailability?.message.toString())
                } else if (it?.productAvailability?.message?.contains(
                        "not available in this store",
                        true
                    ) == true
                ) {
                    nonLocalizedBfTime(
                        "Sorry, Some Items Are Not Available At Your New Location",
                        " We're sorry for the inconvenience. \n like to browse other menu items?"
                    )
                } else {
                    // The button labels depend on "Oh No" in the message. Without it, the buttons
                    // read resume order and order in advance. With it, or with a null message, OK
                    // reads okay and the empty cancel label hides that button. The final false
                    // makes cancel, not OK, open the date/time flow.
                    popUpMessage1(
                        it?.productAvailability?.message ?: resources.getString(R.string.item_not_availble_in_your_choosen_area),
                        resources.getString(R.string.we_are_sorry_for_inconvenience_would_you_like_to_browse_other_menu),
                        (if (it?.productAvailability?.message?.contains("Oh No") == false) resources.getString(
                            R.string.resume_order
                        ) else resources.getString(R.string.okay)),
                        (if (it?.productAvailability?.message?.contains("Oh No") == false) resources.getString(
                            R.string.order_in_advance
                        ) else ""), false
                    )
                }
            } else {
                // Same routing by message as the branch above.
                if (it?.productAvailability?.message?.contains("non_breakfast_store") == true) {
                    timeIssueVoucher(it?.productAvailability?.message.toString().replace("non_breakfast_store", "")
                    )
                } else if (it?.productAvailability?.message?.contains(
                        "Promotion Is Unavailable",
                        true
                    ) == true
                ) {
                    promotionUnAvailable(it?.productAvailability?.message.toString())
                } else if (it?.productAvailability?.message?.contains(
                        "not available in this store",
                        true
                    ) == true
                ) {
                    nonLocalizedBfTime(
                        "Sorry, Some Items Are Not Available At Your New Location",
                        " We're sorry for the inconvenience. \n like to browse other menu items?"
                    )
                } else {
                    popUpMessage1(
                        it?.productAvailability?.message ?: resources.getString(R.string.item_not_availble_in_your_choosen_area),
                        resources.getString(R.string.we_are_sorry_for_inconvenience_would_you_like_to_browse_other_menu),
                        (if (it?.productAvailability?.message?.contains("Oh No") == false) resources.getString(
                            R.string.resume_order
                        ) else resources.getString(R.string.okay)),
                        (if (it?.productAvailability?.message?.contains("Oh No") == false) resources.getString(
                            R.string.order_in_advance
                        ) else ""), false
                    )
                }
            }
        }
    }

    private fun promotionUnAvailable(desc: String) {
        // Not cancelable, so the OK button is the only way to close it.
        val dialog = Dialog(this, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(this),
            R.layout.promotion_unavailable,
            null,
            false
        ) as PromotionUnavailableBinding

        // The title is always this fixed text, whatever desc contains.
        binding.title.text ="Promotion Is Unavailable"
        val list   = desc.split("\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // Only the second line of desc is shown. A desc with no newline, or whose second line is
        // blank and trailing, leaves fewer than two entries after dropLastWhile and is shown
        // whole.
        binding.textViewDescription.text=list.getOrNull(1) ?: desc

        dialog.setContentView(binding.root)

        binding.btnOk.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun nonLocalizedBfTime(title: String, desc: String?) {
        // Not cancelable; OK only dismisses, with no further action.
        val dialog = Dialog(this, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(this),
            R.layout.non_localized_bf_time,
            null,
            false
        ) as NonLocalizedBfTimeBinding

        binding.textViewTitle.text =title
        binding.textViewDescription.text=desc

        dialog.setContentView(binding.root)

        binding.btnOk.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * bool decides which button leads on to the date/time flow: true makes OK open it after
     * dismissing, false makes cancel open it. The title loses the "availability_time_expire-"
     * marker and is parsed as HTML. The description shows, and the title turns bold, only when the
     * title contains "is only available".
     */
    private fun popUpMessage1(
        title: String,
        desc: String,
        btnOk: String,
        btnCancel: String?,
        bool: Boolean
    ) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(this),
            R.layout.custom_pop_layout,
            null,
            false
        ) as CustomPopLayoutBinding

        // The minimum width comes from the window's visible display frame, read before the dialog
        // is shown, and is rounded to whole pixels.
        val r = Rect()
        val window: Window? = dialog.window
        window?.decorView?.getWindowVisibleDisplayFrame(r)

        binding.root.rootView.minimumWidth = (r.width() * 1.0f).roundToInt()

        dialog.setContentView(binding.root)

        binding.textViewTitle.text = Html.fromHtml(title.replace("availability_time_expire-",""))
        binding.textViewDescription.text = desc
        if(binding.textViewTitle.text.contains("is only available")){
            binding.textViewDescription.visibility = View.VISIBLE
            binding.textViewTitle.typeface = Typeface.DEFAULT_BOLD
        }else{
            binding.textViewDescription.visibility = View.GONE
            binding.textViewTitle.typeface = Typeface.DEFAULT
        }
        binding.btnOk.text = btnOk
        // An empty or null cancel label hides the cancel button, leaving OK as the only exit.
        if (btnCancel.isNullOrEmpty()) {
            binding.btnCancel.visibility = View.GONE
        } else {
            binding.btnCancel.visibility = View.VISIBLE
            binding.btnCancel.text = btnCancel
        }
        binding.btnOk.setOnClickListener {
            if (bool) {
                openDateTimeDialog()
            }
            dialog.dismiss()
        }
        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
            if (!bool) {
                openDateTimeDialog()
            }
        }
        dialog.show()
    }

    /**
     * Logs the click first, whatever follows. With channel "0", a promotion whose channel_type
     * contains the delivery label, or is empty, is opened: in both inner branches a non-empty
     * productSku leads to the product page and an empty one to the details dialog. A
     * self-collect-only promotion instead offers a channel change. The store channels mirror this
     * with the two labels swapped.
     */
    private fun validatePromoCoupon(items : AllPromosDatum?) {
        Timber.tag("TAG").d("CouponCOde=" + items?.couponCode + "Product SKU==" + items?.productSku)
        clickOnPromotions(items)
        val list = ArrayList<String>()
        if (getDeliverySelfCollectSelectedData(this@PromotionsActivity) == "0") {
            list.add(getString(R.string.delivery))
            // channel_type is turned into text before contains, so a null value becomes "null";
            // the isNullOrEmpty check still keeps null on this branch.
            if (items?.channel_type.toString().contains(getString(R.string.delivery)) || items?.channel_type.isNullOrEmpty() ) {
                if (items != null) {
                    if (items.couponCode.isNullOrEmpty() && items.freedelivery != "1" && items.is_title_image_visible!=1) {
                        if (items.productSku.isNullOrEmpty()) {
                            val promotionDetailsDailogFragment = PromotionDetailsDailogFragment(
                                items.couponCode,
                                this@PromotionsActivity,
                                null,
                                items
                            )
                            promotionDetailsDailogFragment.show(
                                supportFragmentManager,
                                promotionDetailsDailogFragment.tag
                            )
                        } else {
                            goOnAnotherPage(items)
                        }
                    } else {
                        if(!items.productSku.isNullOrEmpty()){
                            goOnAnotherPage(items)
                        }else{
                            val promotionDetailsDailogFragment = PromotionDetailsDailogFragment(
                                items.couponCode,
                                this@PromotionsActivity,
                                null,
                                items
                            )
                            promotionDetailsDailogFragment.show(
                                supportFragmentManager,
                                promotionDetailsDailogFragment.tag
                            )
                        }
                    }
                }
            } else if (items?.channel_type.toString().contains("selfcollect") || items?.channel_type.isNullOrEmpty() ) {
                // Offers a switch to self collect; the popup's OK opens the location sheet.
                openPopUpForChannelSelection(getString(R.string.self_collect))
            }
        } else {
            list.add(getString(R.string.self_collect))
            if (items?.channel_type.toString().contains("selfcollect") || items?.channel_type.isNullOrEmpty() ) {
                if (items?.couponCode.isNullOrEmpty() && items?.freedelivery != "1" && items?.is_title_image_visible != 1) {
                    if (items?.productSku.isNullOrEmpty())
                    {
                        val promotionDetailsDailogFragment = PromotionDetailsDailogFragment(
                            items?.couponCode,
                            this@PromotionsActivity,
                            null,
                            items
                        )
                        promotionDetailsDailogFragment.show(
                            supportFragmentManager,
                            promotionDetailsDailogFragment.tag
                        )
                    } else
                    {
                        goOnAnotherPage(items)
                    }
                } else
                {
                    if(!items?.productSku.isNullOrEmpty()){
                        goOnAnotherPage(items)
                    }else{
                        val promotionDetailsDailogFragment = PromotionDetailsDailogFragment(
                            items?.couponCode,
                            this@PromotionsActivity,
                            null,
                            items
                        )
                        promotionDetailsDailogFragment.show(
                            supportFragmentManager,
                            promotionDetailsDailogFragment.tag
                        )
                    }
                }
            } else if (items?.channel_type.toString()
                    .contains(getString(R.string.delivery)) || items?.channel_type.isNullOrEmpty() ) {
                openPopUpForChannelSelection(getString(R.string.delivery))
            }
        }

    }

    /**
     * Sends one analytics event with the product id, name and, when present, the discount quantity
     * as an item bundle. It then logs two click events that differ only in click_text. A null
     * name, id or title is sent as the text "null"; missing customer, token, device or session ids
     * are sent as empty text.
     */
    private fun clickOnPromotions(promotionData: AllPromosDatum?) {
        Timber.tag("TAG:====> Promo Data").v(Gson().toJson(promotionData))
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID,promotionData?.productSku)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME,promotionData?.productName)
        promotionData?.maximum_qty_for_discount?.let {
            bundle.putInt(FirebaseAnalytics.Param.QUANTITY,
                it.toInt()
            )
        }
        firebaseAnalytics.logEvent(FirebaseEvent.promotions_click_app) {
            param(FirebaseAnalytics.Param.PROMOTION_NAME, promotionData?.productName.toString())
            param(FirebaseAnalytics.Param.PROMOTION_ID, promotionData?.productId.toString())
            param(FirebaseAnalytics.Param.CREATIVE_NAME, promotionData?.title.toString())
            param(FirebaseAnalytics.Param.ITEMS, arrayOf(bundle))
        }


        val hashPromoMap : HashMap<String,String> = hashMapOf()
        hashPromoMap["customer_id"] = getCustomerID(this@PromotionsActivity) ?: ""
        hashPromoMap["click_text"] = "Promotion clicked"
        hashPromoMap["promotion_name"] = promotionData?.productName.toString()
        hashPromoMap["promotion_id"] = promotionData?.productId.toString()
        hashPromoMap["creative_name"] = promotionData?.title.toString()
        hashPromoMap["device_token"] = getFirebaseToken(this@PromotionsActivity) ?: ""
        hashPromoMap["device_id"] = getDeviceId(this@PromotionsActivity) ?: ""
        hashPromoMap["ga_session_id"] = getSessionId(this@PromotionsActivity) ?: ""

        val hashViewMap : HashMap<String,String> = hashMapOf()
        hashViewMap["customer_id"] = getCustomerID(this@PromotionsActivity) ?: ""
        hashViewMap["click_text"] = "view_promotion"
        hashViewMap["promotion_name"] = promotionData?.productName.toString()
        hashViewMap["promotion_id"] = promotionData?.productId.toString()
        hashViewMap["creative_name"] = promotionData?.title.toString()
        hashViewMap["device_token"] = getFirebaseToken(this@PromotionsActivity) ?: ""
        hashViewMap["device_id"] = getDeviceId(this@PromotionsActivity) ?: ""
        hashViewMap["ga_session_id"] = getSessionId(this@PromotionsActivity) ?: ""
        TreasureDataLogger.logClickEvent(this@PromotionsActivity,hashPromoMap)
        TreasureDataLogger.logClickEvent(this@PromotionsActivity,hashViewMap)
    }

    /**
     * Stores the promotion in PromoDataHolder before starting ProductDetailPageActivity, so the
     * product page can read the voucher. The "item_name" extra carries productimageUrl, and
     * is_promo marks the promotion path.
     */
    private fun goOnAnotherPage(promotionData: AllPromosDatum?) {
        SingletonVoucher(promotionData)
        val intent = Intent(this@PromotionsActivity, ProductDetailPageActivity::class.java)
        intent.putExtra(
            "item_name",
            promotionData?.productimageUrl
        )
        intent.putExtra("sku_name", promotionData?.productSku)
        intent.putExtra("is_edit", false)
        intent.putExtra("is_promo", true)
        startActivity(intent)
    }

    /**
     * Builds the holder's VoucherDetailsItem by position. A null coupon code becomes empty text,
     * and seven empty strings fill the positions before channel_type.
     */
    private fun SingletonVoucher(promotionData: AllPromosDatum?) {
        PromoDataHolder.voucherDetailsItem = (
            VoucherDetailsItem(
                promotionData?.couponCode ?: "",
                promotionData?.title,
                promotionData?.kfc_content,
                promotionData?.productSku,
                promotionData?.minOrderValue,
                promotionData?.productName,
                promotionData?.remaining_coupon,
                promotionData?.rule_id,
                promotionData?.times_used,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                promotionData?.channel_type
            )
        )
    }

    /**
     * Example: minOrder 30 gives the title "Minimum Order Of RM30". The OK label "Add More Items"
     * makes popUpMessage close this screen instead of opening the location sheet.
     */
    private fun openCartMinPriceValue(minOrder: Int) {
        popUpMessage(
            "Minimum Order Of RM$minOrder",
            "One of the voucher requires a minimum order of RM$minOrder, excluding delivery charges.",
            "Add More Items",
            getString(R.string.cancel)
        )
    }

    /**
     * The channel label fills each format string. Because the OK label is not "Add More Items", OK
     * opens the location sheet.
     */
    private fun openPopUpForChannelSelection(deliveryType: String) {
        popUpMessage(
            getString(R.string.this_item_is_only_available_for_delivery, deliveryType),
            getString(R.string.do_you_want_change,deliveryType),
            getString(R.string.yes_change_to_, deliveryType),
            "No, Thanks!"
        )
    }

    /**
     * Not cancelable. OK picks its action from its own label: exactly "Add More Items" finishes
     * this screen, and any other label opens the location sheet. Cancel only dismisses.
     */
    private fun popUpMessage(title: String?, desc: String?, btnOk: String?, btnCancel: String?) {
        val popup = Dialog(this)
        popup.requestWindowFeature(Window.FEATURE_NO_TITLE)
        popup.setCancelable(false)
        val binding = DataBindingUtil.inflate<CustomPopLayoutBinding>(
            LayoutInflater.from(this), R.layout.custom_pop_layout,
            null, false
        )
        val rect = Rect()
        val window: Window? = popup.window
        window?.decorView?.getWindowVisibleDisplayFrame(rect)

        binding.root.rootView.minimumWidth = (1.0f * rect.width()).roundToInt()
        popup.setContentView(binding.root)

        binding.textViewTitle.text = title
        binding.textViewDescription.text = desc

        binding.btnOk.text = btnOk
        if (btnCancel.isNullOrEmpty()) {
            binding.btnCancel.visibility = View.GONE
        } else {
            binding.btnCancel.visibility = View.VISIBLE
            binding.btnCancel.text = btnCancel
        }
        binding.btnOk.setOnClickListener {
            popup.dismiss()
            if(binding.btnOk.text.toString()=="Add More Items"){
                finish()
            }else{
                openLocationDialog(this)
            }

        }
        binding.btnCancel.setOnClickListener {
            popup.dismiss()
        }
        popup.show()
    }

    /**
     * Uses a transparent window background. An empty title hides the title row, and the
     * description is parsed as HTML. Both buttons only dismiss.
     */
    private fun popUpMessageCoupon(
        title: String?, desc: String?, btnOk: String?, btnCancel: String?
    ) {
        val popup = Dialog(this)
        popup.requestWindowFeature(Window.FEATURE_NO_TITLE)
        (popup.window)?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popup.setCancelable(false)
        val binding = DataBindingUtil.inflate<CustomPopLayoutBinding>(
            LayoutInflater.from(this), R.layout.custom_pop_layout, null, false
        )
        val rect = Rect()
        val window: Window? = popup.window
        window?.decorView?.getWindowVisibleDisplayFrame(rect)

        binding.root.rootView.minimumWidth = (1.0f * rect.width()).roundToInt()
        popup.setContentView(binding.root)
        if (!title.isNullOrEmpty()) {
            binding.textViewTitle.visibility = View.VISIBLE
            binding.textViewTitle.text = title
        } else {
            binding.textViewTitle.visibility = View.GONE
        }

        binding.textViewDescription.text = Html.fromHtml(desc)
        binding.btnOk.text = btnOk
        if (btnCancel.isNullOrEmpty()) {
            binding.btnCancel.visibility = View.GONE
        } else {
            binding.btnCancel.visibility = View.VISIBLE
            binding.btnCancel.text = btnCancel
        }
        binding.btnOk.setOnClickListener { popup.dismiss() }
        binding.btnCancel.setOnClickListener { popup.dismiss() }
        popup.show()
    }

    /**
     * Type "1" pads the three radio buttons unevenly from the dimension list. Any other type pads
     * only delivery and self collect, with dp_30 on both sides, and leaves dine-in untouched.
     */
    private fun setRadioButtonPadding(optionsBinding: SelectDeliveryOptionBottomSheetBinding,type: String) {
        val paddingList = listOf(
            resources.getDimensionPixelSize(R.dimen.dp_5),  // [0]
            resources.getDimensionPixelSize(R.dimen.dp_10), // [1]
            resources.getDimensionPixelSize(R.dimen.dp_15), // [2]
            resources.getDimensionPixelSize(R.dimen.dp_20), // [3]
            resources.getDimensionPixelSize(R.dimen.dp_30)  // [4]
        )

        if (type == "1") {
            optionsBinding.deliveryRadioButton.setPadding(paddingList[0], 0, paddingList[2], 0)
            optionsBinding.dineInStore.setPadding(paddingList[1], 0, paddingList[3], 0)
            optionsBinding.selfCollectStore.setPadding(paddingList[0], 0, paddingList[0], 0)
        } else {
            optionsBinding.deliveryRadioButton.setPadding(paddingList[4], 0, paddingList[4], 0)
            optionsBinding.selfCollectStore.setPadding(paddingList[4], 0, paddingList[4], 0)
        }
    }

    /**
     * Marks one option as selected from the stored channel. "0" selects delivery and shows the
     * saved-address list, "2" selects dine-in, and anything else, including "1" or null, selects
     * self collect. The selected option gets white text and its enable icon; the others get the
     * note color and their disable icons.
     */
    private fun toggeeStatus(optionsBinding: SelectDeliveryOptionBottomSheetBinding) {
        when (PreferenceUtill.getDeliverySelfCollectSelectedData(this)) {
            "0" -> {
                optionsBinding.deliveryRadioButton.isChecked = true
                optionsBinding.selfCollectStore.isChecked = false
                optionsBinding.dineInStore.isChecked = false

                optionsBinding.deliveryRadioButton.setTextColor(resources.getColor(R.color.white))
                optionsBinding.selfCollectStore.setTextColor(resources.getColor(R.color.note))
                optionsBinding.dineInStore.setTextColor(resources.getColor(R.color.note))

                optionsBinding.useMyLocationText.text = getString(R.string.use_my_location)
                optionsBinding.saveRecyclerView.visibility = View.VISIBLE

                optionsBinding.deliveryRadioButton.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.delivery_enable_icon, 0, 0, 0
                )
                optionsBinding.selfCollectStore.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.self_collect_disable_icon, 0, 0, 0
                )
                optionsBinding.dineInStore.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.dine_in_disable_icon, 0, 0, 0
                )
            }
            "2" -> {
                optionsBinding.deliveryRadioButton.isChecked = false
                optionsBinding.selfCollectStore.isChecked = false
                optionsBinding.dineInStore.isChecked = true

                optionsBinding.deliveryRadioButton.setTextColor(resources.getColor(R.color.note))
                optionsBinding.selfCollectStore.setTextColor(resources.getColor(R.color.note))
                optionsBinding.dineInStore.setTextColor(resources.getColor(R.color.white))

                optionsBinding.useMyLocationText.text =
                    getString(R.string.search_store_from_current_location)
                optionsBinding.saveRecyclerView.visibility = View.GONE

                optionsBinding.deliveryRadioButton.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.delivery_disable_icon, 0, 0, 0
                )
                optionsBinding.selfCollectStore.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.self_collect_disable_icon, 0, 0, 0
                )
                optionsBinding.dineInStore.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.dine_in_enable_icon, 0, 0, 0
                )
            }
            else -> {
                optionsBinding.deliveryRadioButton.isChecked = false
                optionsBinding.selfCollectStore.isChecked = true
                optionsBinding.dineInStore.isChecked = false

                optionsBinding.deliveryRadioButton.setTextColor(resources.getColor(R.color.note))
                optionsBinding.selfCollectStore.setTextColor(resources.getColor(R.color.white))
                optionsBinding.dineInStore.setTextColor(resources.getColor(R.color.note))

                optionsBinding.useMyLocationText.text =
                    getString(R.string.search_store_from_current_location)
                optionsBinding.saveRecyclerView.visibility = View.GONE

                optionsBinding.deliveryRadioButton.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.delivery_disable_icon, 0, 0, 0
                )
                optionsBinding.selfCollectStore.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.self_collect_enable_icon, 0, 0, 0
                )
                optionsBinding.dineInStore.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.dine_in_disable_icon, 0, 0, 0
                )
            }
        }
    }

    /**
     * Starts from mAddress. When a store option is checked and a store id is saved, the label
     * switches to the current-store text, and the address becomes the stored guest address passed
     * through replaceAtRateToComma; a null address shows as "null".
     */
    private fun updateAddress(optionsBinding: SelectDeliveryOptionBottomSheetBinding) {
        optionsBinding.currentLocationText.text =(mAddress)
        if (optionsBinding.selfCollectStore.isChecked || optionsBinding.dineInStore.isChecked) {
            if (!PreferenceUtill.getSavedStoreId(this).isNullOrEmpty()){
                optionsBinding.useMyLocationText.text = getString(R.string.current_store)
                optionsBinding.currentLocationText.text = (PreferenceUtill.getDefaultGuestAddress(this)?.replaceAtRateToComma()).toString()
            }
        }
    }

     /**
      * Shows a new slide-up instance on each call, under a fixed tag.
      */
     fun openLocationDialog(context: Context) {
        NewLocalizationSlideUpDialogFragment.newInstance().show(supportFragmentManager, "NewLocalizationSlideUpDialogFragment")
    }

    private fun checkForLocation() {
        // Asks only when fine location is not yet granted; the answer comes back through the
        // platform's permission-result callback with LOCATION_PERMISSION_REQUEST_CODE.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_PERMISSION_REQUEST_CODE)
        }
    }

    private fun getLocationMeter(): Float {
        val locationA = Location("P1")
        locationA.latitude = mCurrentLatitude
        locationA.longitude = mCurrentLongitude

        val locationB = Location("P2")
        locationB.latitude = PreferenceUtill.getDefaultLatitude(this)?.toDouble() ?: 0.0
        locationB.longitude = PreferenceUtill.getDefaultLongitude(this)?.toDouble() ?: 0.0

        return locationA.distanceTo(locationB)
    }

    /**
     * Only coupon promotions without a productSku can be removed here; product promotions return
     * at once.
     */
    override fun removeOnPromotionsItem(position: Int, items: PromotionDetailsQuery.AllPromosDatum) {

        if (!items?.productSku.isNullOrEmpty()) return
        removeCouponFromCart()
    }

    /**
     * Applies a coupon-only promotion after the channel checks. An empty channel_type does
     * nothing, a missing address opens the location sheet, and two channel parts apply at once.
     * With one channel, a match with the stored channel applies only when a delivery time is saved
     * and otherwise opens the date/time flow; a mismatch offers a channel change.
     */
    override fun addOnPromotionsItem(position: Int, items: PromotionDetailsQuery.AllPromosDatum) {
         if (!items?.productSku.isNullOrEmpty()) return
        val channelTypeString = items?.channel_type ?: ""
        val channelTypeList: List<String> = if (channelTypeString.isNotEmpty()) {
            channelTypeString.split("/").map { it.lowercase() }
        } else {
            emptyList()
        }

        if (channelTypeList.isNotEmpty()) {
            val address = PreferenceUtill.getDefaultGuestAddress(this)
            if (address.isNullOrEmpty()) {
                openLocationDialog(this)
                return
            }

            if (channelTypeList.size == 2) {
                checkAndApplyCoupon(items)
                return
            }

            // 1. Selfcollect coupon but selected option is Delivery (0)
            if (channelTypeString.equals(
                    "selfcollect",
                    ignoreCase = true
                ) && (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0")
            ) {
                changeLocalizationPopup(
                    "This Item Is Only Available For Self Collect",
                    getString(R.string.coupon_self_collect_description),
                    "Yes, Change to Self Collect",
                    "No, Thanks!",
                    { callHomeActivity() },
                    { isChangeLocalization = true; openLocationDialog(this) })
                return
            }

            // 2. Selfcollect coupon but selected option is Self Collect (1) or Dine In (2)
            if (channelTypeString.equals(
                    "selfcollect",
                    ignoreCase = true
                ) && ((PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "1") || (PreferenceUtill.getDeliverySelfCollectSelectedData(
                    this
                ) == "2"))
            ) {
                if (!PreferenceUtill.getDeliveryTime(this).isNullOrEmpty()) {
                    checkAndApplyCoupon(items)
                    return
                }
                openDateTimeDialog()
                return
            }

            // 3. Delivery coupon but selected option is Delivery (0)
            if (channelTypeString.equals(
                    "Delivery",
                    ignoreCase = true
                ) && PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0"
            ) {
                if (!PreferenceUtill.getDeliveryTime(this).isNullOrEmpty()) {
                    checkAndApplyCoupon(items)
                    return
                }
                openDateTimeDialog()
                return
            }

            // 4. Delivery coupon but selected option is Self Collect (1) or Dine In (2)
            if (channelTypeString.equals(
                    "Delivery",
                    ignoreCase = true
                ) && ((PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "1") || (PreferenceUtill.getDeliverySelfCollectSelectedData(
                    this
                ) == "2"))
            ) {
                changeLocalizationPopup(
                    "This Item Is Only Available For Delivery",
                    getString(R.string.coupon_delivery_description),
                    "Yes, Change to Delivery",
                    "No, Thanks!",
                    { callHomeActivity() },
                    { isChangeLocalization = true; openLocationDialog(this) })
                return
            }
        }
    }

    /**
     * A null coupon code is sent as empty text.
     */
    private fun checkAndApplyCoupon(items: PromotionDetailsQuery.AllPromosDatum?) {
        applyCouponCode(items?.couponCode ?: "")
    }

    /**
     * Removes the cart's current coupon and applies newCouponCode only after that succeeds, so the
     * two requests run in order. The loading handler shows the progress dialog only when it is not
     * already showing, so a second one is not stacked over it.
     */
    fun removeOldApplyNewCoupon(newCouponCode: String) {
        val id = viewModelHome.cartID.value
        if (!id.isNullOrEmpty()) {
            viewModelHome.removeCouponFromCart(viewModelHome.cartID.value ?: "")
                .observe(this, ResourceObserver(this.javaClass.simpleName, {
                    progressDialog.dialog.cancel()
                }, {
                    if (!progressDialog.dialog.isShowing) {
                        progressDialog.show(this@PromotionsActivity, "Loading...")
                    }

                }, { data ->
                    progressDialog.dialog.cancel()
                    if (data.removeCouponFromCart != null) {
                        viewModelHome.voucherCode.value = ""
                        applyCouponCode(newCouponCode)
                    }

                }, {
                    progressDialog.dialog.cancel()
                    Toast.makeText(this@PromotionsActivity, it, Toast.LENGTH_SHORT).show()
                })
                )
        }
    }

    /**
     * True only when appliedCoupons holds a non-empty list; null counts as false. The log line
     * prints the LiveData object, not its value.
     */
    private fun isCouponAlreadyApplied(): Boolean {
        Timber.tag("appliedCoupons").i(viewModelHome.appliedCoupons.toString())
        return viewModelHome.appliedCoupons.value?.isNotEmpty() ?: false
    }

    /**
     * Fills the sheet's saved-store list. Null rows are dropped before the adapter gets them, and
     * an empty or missing list hides the saved-places section.
     */
    private fun getSavedStores(
        optionsBinding: SelectDeliveryOptionBottomSheetBinding,
        mCurrentLatitude: Double,
        mCurrentLongitude: Double,
        type: String
    ) {
        savedViewModel.getSavedStore().observe(
            this, ResourceObserver(
                this.javaClass.simpleName, {
                    progressDialog.dialog.cancel()
                }, PromotionsActivityGetSavedStoresClosure2,
                { response ->
                    progressDialog.dialog.cancel()
                    optionsBinding.progress.visibility = View.GONE
                    val list = response.showCustomerAddress?.allAddresses
                    if (!list.isNullOrEmpty()) {

                        // For type "2" only addresses whose dinein flag is "1" are listed
                        val filteredList = if (type == "2")
                            list.filter { it?.dinein == "1" }
                        else list

                        if (filteredList.isNotEmpty()) {
                            optionsBinding.saveRecyclerView.visibility = View.VISIBLE
                            optionsBinding.savedPlacesText.visibility = View.VISIBLE

                            val adapter = SavedStoreAdapter(
                                this, filteredList.filterNotNull(), this,
                                mCurrentLatitude, mCurrentLongitude, type
                            )
                            optionsBinding.saveRecyclerView.adapter = adapter
                            val locationIDs = arrayListOf<String>()
                            for (locationID in filteredList) {
                                locationID?.locationId?.let {
                                    locationIDs.add(it.toString())
                                }
                            }
                        } else {
                            optionsBinding.savedPlacesText.visibility = View.GONE
                            optionsBinding.saveRecyclerView.visibility = View.GONE
                        }

                    } else {
                        optionsBinding.savedPlacesText.visibility = View.GONE
                        optionsBinding.saveRecyclerView.visibility = View.GONE
                    }
                }, {
                    progressDialog.dialog.cancel()
                    optionsBinding.saveRecyclerView.visibility = View.GONE
                    Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                }
            )
        )

    }

    /**
     * Lists the customer's saved delivery addresses in the sheet and records their count for the
     * DELIVERY channel; an empty list hides the section.
     */
    private fun getSavedAddress(optionsBinding: SelectDeliveryOptionBottomSheetBinding) {
        savedViewModel.getCustmerAddress().observe(
            this, ResourceObserver(this.javaClass.simpleName, {
                progressDialog.dialog.cancel()
            }, PromotionsActivityGetSavedAddressClosure2, {
                progressDialog.dialog.cancel()
                optionsBinding.saveRecyclerView.visibility = View.VISIBLE
                optionsBinding.progress.visibility = View.GONE
                val list = it.customer?.addresses!!
                if (list.isNotEmpty()) {
                    optionsBinding.savedPlacesText.visibility = View.VISIBLE

                    val adapter =
                        SavedDeliveryLocationAdapter(this, list, this)
                    optionsBinding.saveRecyclerView.adapter = adapter
                    with(PreferenceUtill) {
                        this@PromotionsActivity.setSavedPlaceCountForType(
                            ChannelTypeEnum.DELIVERY,
                            list.size
                        )
                    }
                } else {
                    optionsBinding.savedPlacesText.visibility = View.GONE
                    optionsBinding.saveRecyclerView.visibility = View.GONE
                }
            }, {

                progressDialog.dialog.cancel()
                optionsBinding.saveRecyclerView.visibility = View.GONE
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            })
        )
    }

    /**
     * Closes the sheet, keeps the formatted address label, then resolves the store for the address
     * coordinates. A null latitude becomes 0.0, and a null longitude makes saveGeoGson do nothing.
     */
    override fun onClick(position: Int, item: GetCustomerAddressQuery.Address) {
        if (item != null) {
            dialog.dismiss()
            mUpdatedAddress = Constants.changeDeliveryAddress(item, this)
            saveGeoGson(item.lat?.toDouble() ?: 0.0, item.long?.toDouble())
        }
    }

    /**
     * Saves the chosen store's id, coordinates, full JSON and self-collect flag before setting the
     * channel and opening the date/time flow. The order matters because openDateTimeDialog reads
     * the self-collect flag and the store data written here.
     */
    override fun onStoreSaved(position: Int, item: GetSavedAddressQuery.AllAddress, type: String) {
        dialog.dismiss()
        PreferenceUtill.setSavedStoreId(this, item.storeCmgId.toString())
        PreferenceUtill.setMarkStoreLat(this, item.lat.toString())
        PreferenceUtill.setMarkStoreLong(this, item.long.toString())
        mUpdatedAddress = item.address + " " + item.state
        PreferenceUtill.setSelectedStoreData(this, Gson().toJson(item))
        PreferenceUtill.setisDMSelfCollect(this, item.is_selfcollect.toString())
        updateLocationData(type)
        openDateTimeDialog()
    }

    /**
     * Looks up the delivery location for the coordinates. When the result has a delivery location,
     * it caches the whole response as JSON and stores the first location's is_delivery flag. It
     * then opens the date/time flow and sets the channel to "0". A null longitude skips the
     * request.
     */
    private fun saveGeoGson(latitude: Double, longitude: Double?) {
        if (longitude != null) {
            updateLocationViewModal.updateLocation(latitude, longitude)
                .observe(this, ResourceObserver(javaClass.simpleName, {
                    progressDialog.dialog.cancel()
                }, {
                    progressDialog.show(this, "Loading...")
                }, {
                    it.deliveryLocation?.let { deliveryLocation ->

                        val gson = Gson()
                        val res = gson.toJson(it)
                        PreferenceUtill.setLocationData(this, res)

                        PreferenceUtill.setisDMSDelivery(this, deliveryLocation.locations?.get(0)?.is_delivery.toString())

                        openDateTimeDialog()

                        updateLocationData("0")

                    }
                }, {
                    progressDialog.dialog.cancel()
                }))
        }
    }

    /**
     * Only "0", "1" and "2" are written; any other value, including empty text, leaves the stored
     * channel unchanged.
     */
    private fun updateLocationData(isSelfCollectOrDelivery: String) {
        when (isSelfCollectOrDelivery) {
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
    }

    /**
     * Gates the date/time flow on a store flag: getisDMSDelivery for channel "0",
     * getisDMSelfCollect otherwise. "1" loads the slots, "0" shows the closed-store popup, and any
     * other value, including null, does nothing.
     */
    internal fun openDateTimeDialog() {
        if(PreferenceUtill.getDeliverySelfCollectSelectedData(this)=="0") {
            if(PreferenceUtill.getisDMSDelivery(this)=="1") loadDateTime()
            else if(PreferenceUtill.getisDMSDelivery(this)=="0") openPopWithStoreStatusMsg(false)
        }
        else {
            if(PreferenceUtill.getisDMSelfCollect(this)=="1") loadDateTime()
            else if(PreferenceUtill.getisDMSelfCollect(this)=="0") openPopWithStoreStatusMsg(false)
        }

    }

    /**
     * Clears both date lists first, because callDateTimeV2 appends raw dates to dateLiveOriginal
     * without clearing it. The store id comes from the first cached delivery location for "0", or
     * from the saved store for "1" and "2". Nothing is requested when offline or when the stored
     * JSON parses to null.
     */
    private fun loadDateTime(){
        dateLive.clear()
        dateLiveOriginal.clear()

        if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
            val savedAddr = PreferenceUtill.getLocationData(this)
            val addressDetails =
                Gson().fromJson(savedAddr, GetStoreByLatLongQuery.Data::class.java)
            if (addressDetails != null) {
                val storeCmgId=addressDetails.deliveryLocation?.locations?.get(0)?.storeCmgId ?: ""
                if(Constants.isOnline(this))  getStoreInfoETATimeSlotsCall(storeCmgId)
            }
        } else {
            if(PreferenceUtill.getDeliverySelfCollectSelectedData(this)=="1" || PreferenceUtill.getDeliverySelfCollectSelectedData(this)=="2"){
                val savedAddr =
                    PreferenceUtill.getSelectedStoreData(this)
                val addressDetails =
                    Gson().fromJson(savedAddr, GetSavedAddressQuery.AllAddress::class.java)
                if (addressDetails != null) {
                    val storeCmgId=addressDetails?.storeCmgId.toString()
                    if(Constants.isOnline(this)) getStoreInfoETATimeSlotsCall(storeCmgId)

                }
            }

        }

    }

    /**
     * Collects the store coordinates, rider type and polygon for the ETA request. For "0" they
     * come from the first cached delivery location; otherwise they come from the saved store, and
     * polygon stays empty. city is always sent empty. A parse failure is logged and the values
     * read so far are kept.
     */
    private fun getStoreInfoETATimeSlotsCall(storeID: String) {

        var latitude = ""
        var longitude = ""
        var branchName = ""
        var polygon = ""
        var riderType = ""
        var city = ""

        val data=PreferenceUtill.getLocationData(this)

        try {

            if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
                if (!data.isNullOrBlank()) {
                    val savedAddr =data
                    val modifiedAddr: GetStoreByLatLongQuery.Data =
                        Gson().fromJson(savedAddr, GetStoreByLatLongQuery.Data::class.java)
                    latitude = modifiedAddr.deliveryLocation?.locations?.get(0)?.lat!!
                    longitude = modifiedAddr.deliveryLocation?.locations?.get(0)?.long!!
                    riderType = modifiedAddr.deliveryLocation?.locations?.get(0)?.riderType ?: ""
                    polygon = modifiedAddr.deliveryLocation?.locations?.get(0)?.polygon ?: ""

                }

            } else {
                val savedAddr =
                    PreferenceUtill.getSelectedStoreData(this)
                val addressDetails =
                    Gson().fromJson(savedAddr, GetSavedAddressQuery.AllAddress::class.java)
                if (addressDetails != null) {
                    latitude = addressDetails.lat.toString()
                    longitude = addressDetails.long.toString()
                    riderType = addressDetails.riderType.toString()
                }
            }



            // Skipped when parsing throws, in which case branchName stays empty.
            branchName = getStoreType(riderType)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // An empty polygon is replaced by a fixed literal before the request.
        if (polygon.isEmpty()){
            polygon="kfc"
        }

        savedViewModel.getStoreInfoETATimeSlots(branchName
            , city, latitude, longitude,storeID, polygon)
            .observe(this, ResourceObserver(javaClass.simpleName, {
                // Handle finally
                progressDialog.dialog.cancel()

            }, {
                // Handle loading

                progressDialog.show(this, "Loading...")
            }, {
                // Handle success
                    if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) ==  "2" &&
                        it.data.eta.etaSlots.isEmpty()
                    ) {
                        // Dine-in ("2") with no ETA dates goes straight to the closed-store popup;
                        // every other response goes on to build the date lists.
                        openPopWithStoreStatusMsg(false)
                    } else {

                        onETACallSuccess(it)
                    }

                // Runs after either branch on every successful response.
                releaseBillingPrefValue(this)
                releaseHomePrefValue(this)

            }, {
                // Handle failure
                Toast.makeText(this,
                    "Something went wrong! Please try again.",
                    Toast.LENGTH_SHORT)
                    .show()
            }))
    }

    /**
     * Builds the sheet only when still online; a JSONException is printed.
     */
    private fun onETACallSuccess(it: StoreInfoETAResponse) {
        try {
            if (Constants.isOnline(this)) {
                callDateTimeV2(it.data)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Appends each ETA date to dateLiveOriginal and a label to dateLive. Index 0 gets "Today "
     * plus getTodayDateInMalasiya, and the rest get getDateInMalasiya; three dates give ["Today
     * …", second, third], with the raw dates in the same order. Both lists go to viewModelHome,
     * and the busy-store popup reads the slots from timeSlotsV2.
     */
    private fun callDateTimeV2(responseData: Data) {
        dateLive.clear()
        responseData.eta.etaSlots.forEachIndexed { index, etaSlot ->
            dateLiveOriginal.add(etaSlot.date)
            if (index==0) {
                dateLive.add("Today ${getTodayDateInMalasiya(etaSlot.date)}")
            }  else {
                dateLive.add(getDateInMalasiya(etaSlot.date))
            }
        }

        viewModelHome.dateLive.value = dateLive
        viewModelHome.timeSlotsV2.value = responseData.eta.etaSlots

        if (Constants.isOnline(this)) {
            getStoreDeliveryTimeV2(
                responseData,
                dateLive,
                responseData.eta.etaSlots
            )
        }

    }

    /**
     * Picks between the slot sheet and a store popup from the store status. When ryderType matches
     * the fixed literal, ignoring case: "30 Minutes", "45 Minutes" or "60 Minutes" (for example
     * "45 Minutes") shows the slots. Stop-delivery and stop-all go through the open-remark checks
     * below, and any other status shows the closed popup.
     */
    private fun getStoreDeliveryTimeV2(responseData: Data, dateLive: ArrayList<String>, timeSlots: List<EtaSlot>?) {
        val storeStatus: StoreStatus = responseData.storeStatus
        if (storeStatus.ryderType.equals("kfc", ignoreCase = true)) {
            try {
                if(listOf("30 Minutes", "45 Minutes", "60 Minutes").contains(responseData.storeStatus.storeStatus)) {
                    showAvailableTimeV2(responseData, timeSlots)
                } else if (responseData.storeStatus.storeStatus == getString(R.string.store_status_stop_delivery)) {
                    // With advance ordering off, the closed popup is shown. Otherwise, for "0",
                    // the remark is checked against the chosen delivery time:
                    // delTimeGreaterOpenRemark true shows the slots, false shows the busy popup.
                    // Store channels always show the slots. An empty remark goes to the busy
                    // popup, which then shows the closed popup.
                    val remark: String = responseData.storeStatus.openRemark
                    if (isAdvanceOrderingOff(responseData)) {
                        openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0")
                    } else {
                        if (!remark.isNullOrEmpty()) {
                            if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
                                if (Constants.delTimeGreaterOpenRemark(this, remark)) {
                                    showAvailableTimeV2(responseData, timeSlots)
                                } else {
                                    openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                        responseData,
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0", true, remark
                                    )
                                }
                            } else {
                                showAvailableTimeV2(responseData, timeSlots)
                            }
                        } else {
                            openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                responseData,
                                PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0", true
                            )
                        }
                    }
                } else if (responseData.storeStatus.storeStatus == getString(R.string.store_status_stop_all)) {
                    // The first whitespace-separated token of the remark is taken as its date.
                    // More than three days ahead shows the closed popup; otherwise the popup for
                    // picking a later time opens with isBusy false.
                    val remark: String = responseData.storeStatus.openRemark
                    if (isAdvanceOrderingOff(responseData)) {
                        openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0")
                    } else {
                        if (!remark.isNullOrEmpty()) {
                            Timber.tag("ONE--->").v(remark.split("\\s".toRegex())[0])
                            if (checkIfDateIsMoreThanThreeDays(remark.split("\\s".toRegex())[0])) {
                                openPopWithStoreStatusMsg(
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(
                                        this
                                    ) == "0"
                                )
                            } else {
                                openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                    responseData,
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0", false, remark
                                )
                            }
                        } else {
                            openPopWithStoreStatusMsg(
                                PreferenceUtill.getDeliverySelfCollectSelectedData(
                                    this
                                ) == "0"
                            )
                        }
                    }
                } else {
                    openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0")
                }
            } catch (e: JSONException) {
                progressDialog.dialog.cancel()
                Toast.makeText(this,  "Something went wrong! Please try again.", Toast.LENGTH_SHORT).show()
            }
        } else {
            // Rider types that do not match the literal above take this branch.
            try {
                if (storeStatus.ryderType.equals("KFC")) {
                    if (listOf("30 Minutes", "45 Minutes", "60 Minutes").contains(responseData.storeStatus.storeStatus)) {
                        showAvailableTimeV2(responseData, timeSlots)
                    } else if (responseData.storeStatus.storeStatus == getString(R.string.store_status_stop_delivery)) {
                        val remark: String = responseData.storeStatus.openRemark
                        if (isAdvanceOrderingOff(responseData)) {
                            openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0")
                        } else {
                            if (!remark.isNullOrEmpty()) {
                                if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
                                    if (Constants.delTimeGreaterOpenRemark(this, remark)) {
                                        showAvailableTimeV2(responseData, timeSlots)
                                    } else {
                                        openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                            responseData,
                                            PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0", true, remark
                                        )
                                    }
                                } else {
                                    showAvailableTimeV2(responseData, timeSlots)
                                }
                            } else {
                                openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                    responseData,
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0", true
                                )
                            }
                        }
                    } else if (responseData.storeStatus.storeStatus == getString(R.string.store_status_stop_all)) {
                        // Unlike the stop-all case above, a remark within three days is also
                        // checked against the delivery time before the later-time popup is shown.
                        val remark: String = responseData.storeStatus.openRemark
                        if (isAdvanceOrderingOff(responseData)) {
                            openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0")
                        } else {
                            if (!remark.isNullOrEmpty()) {
                                Timber.tag("ONE--->").v(remark.split("\\s".toRegex())[0])
                                if (checkIfDateIsMoreThanThreeDays(remark.split("\\s".toRegex())[0])) {
                                    openPopWithStoreStatusMsg(
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            this
                                        ) == "0")
                                } else {
                                    if (Constants.delTimeGreaterOpenRemark(this, remark)) {
                                        showAvailableTimeV2(responseData, timeSlots)
                                    } else {
                                        openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                            responseData,
                                            PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0", false, remark
                                        )
                                    }
                                }
                            } else {
                                openPopWithStoreStatusMsg(
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0")
                            }
                        }
                    } else {
                        openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0")
                    }
                } else if (responseData.storeStatus.expectedPickUpTime != "null" && responseData.storeStatus.expectedDeliveryTime != "") {
                    if (responseData.storeStatus.storeStatus == getString(R.string.store_status_stop_delivery)) {
                        val remark: String = responseData.storeStatus.openRemark
                        if (isAdvanceOrderingOff(responseData)) {
                            openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0")
                        } else {
                            if (!remark.isNullOrEmpty()) {
                                if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
                                    if (Constants.delTimeGreaterOpenRemark(this, remark)) {
                                        showAvailableTimeV2(responseData, timeSlots)
                                    } else {
                                        openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                            responseData,
                                            PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0", true, remark
                                        )
                                    }
                                } else {
                                    showAvailableTimeV2(responseData, timeSlots)
                                }
                            } else {
                                openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                    responseData,
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0", true
                                )
                            }
                        }
                    } else if (responseData.storeStatus.storeStatus == getString(R.string.store_status_stop_all)) {
                        val remark: String = responseData.storeStatus.openRemark
                        if (isAdvanceOrderingOff(responseData)) {
                            openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0")
                        } else {
                            if (!remark.isNullOrEmpty()) {
                                Timber.tag("ONE--->").v(remark.split("\\s".toRegex())[0])
                                if (checkIfDateIsMoreThanThreeDays(remark.split("\\s".toRegex())[0])) {
                                    openPopWithStoreStatusMsg(
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            this
                                        ) == "0")
                                } else {
                                    if (Constants.delTimeGreaterOpenRemark(this, remark)) {
                                        showAvailableTimeV2(responseData, timeSlots)
                                    } else {
                                        openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                            responseData,
                                            PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0", false, remark
                                        )
                                    }
                                }
                            } else {
                                openPopWithStoreStatusMsg(
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0")
                            }
                        }
                    } else {
                        try {
                            val comming_in_min = responseData.storeStatus.eta
                            val comming_in_max = responseData.storeStatus.etaMax
                            val COMINGIN = "$comming_in_min-$comming_in_max"

                            PreferenceUtill.setEtaMin(this, comming_in_min)
                            PreferenceUtill.setEtaMax(this, comming_in_max)
                            PreferenceUtill.setCMGStoreStatus(this, COMINGIN)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        updateTimeLiveV2(responseData, dateLive, timeSlots)
                    }
                } else {
                    // Otherwise, delivery checks the remark against the delivery time. Store
                    // channels show the slots only when Reason contains "usy" or "ider"; any other
                    // reason shows nothing.
                    val remark: String = responseData.storeStatus.openRemark
                    if (isDeliveryType(this)) {
                        if (Constants.delTimeGreaterOpenRemark(this, remark)) {
                            showAvailableTimeV2(responseData, timeSlots)
                        } else {
                            openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                responseData,
                                PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0", true, remark
                            )
                        }
                    } else if (responseData.storeStatus.reason!!.contains("usy")) {
                        showAvailableTimeV2(responseData, timeSlots)
                    } else if (responseData.storeStatus.reason!!.contains("ider")) {
                        showAvailableTimeV2(responseData, timeSlots)
                    }
                }
            } catch (e: JSONException) {
                // A JSONException falls back to showing the slots with whatever ETA values are
                // already saved.
                try {
                    progressDialog.dialog.cancel()
                    updateTimeLiveV2(responseData, dateLive, timeSlots)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Saves the rider type, Eta and EtaMax, joined as "min-max" for the store status (Eta 20 and
     * EtaMax 30 give "20-30"), then builds the sheet. A JSONException while saving is printed, and
     * the sheet is still built.
     */
    private fun showAvailableTimeV2(
        responseData: Data,
        timeSlots: List<EtaSlot>?
    ) {
        try {
            PreferenceUtill.setRyderType(this, responseData.storeStatus.ryderType)

            Timber.v( "RYDER TYPE===> %s", PreferenceUtill.getRyderType(
                    this).toString())
            val comming_in_min = responseData.storeStatus.eta
            val comming_in_max = responseData.storeStatus.etaMax
            val COMINGIN = "$comming_in_min-$comming_in_max"

            PreferenceUtill.setEtaMin(this, comming_in_min)
            PreferenceUtill.setEtaMax(this, comming_in_max)
            PreferenceUtill.setCMGStoreStatus(this, COMINGIN)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        updateTimeLiveV2(responseData, dateLive, timeSlots)
    }

   /**
    * Reads the saved store status back through Gson as a String, for the first-slot label. On the
    * first pass after a localization result with a usable slot, it picks the time itself and
    * returns. Otherwise it builds a bottom sheet with date and time spinners. Any exception is
    * printed and no sheet is shown.
    */
   private fun updateTimeLiveV2(responseData: Data, dateLive: ArrayList<String>, timeSlots: List<EtaSlot>?) {
        try {
            var storeOffSet =""
            if (!PreferenceUtill.getCMGStoreStatus(this).isNullOrEmpty()){
                val gson = Gson()
                val json = PreferenceUtill.getCMGStoreStatus(this)
                storeOffSet = gson.fromJson(json, String::class.java)

            }
            val isEtaSlotAvailable = isEtaSlotAvailable(responseData,storeOffSet)
            if (isInitialTimeSetup && isEtaSlotAvailable) {
                isInitialTimeSetup = false
                initialTimeSetUpMethodCall(responseData, dateLive)
                return
            }
            // Cleared here too, so only the first ETA response after a localization result can
            // skip the sheet.
            isInitialTimeSetup = false
            val dialog = RoundedBottomSheetDialog(this)
            val adapter = ArrayAdapter(
                this, R.layout.spinner_items, dateLive
            )
            adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
            dateTimeSheetBinding = DateTimeDialogBottomSheetBinding.inflate(layoutInflater, null, false)
            dateTimeSheetBinding.date.adapter = adapter
            dateTimeSheetBinding.date.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                // Builds the time list for the chosen date. If today has no times, the selection
                // moves to the second date, which runs this listener again.
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    try {
                        var timeArrayList: ArrayList<String>? = null
                        val slot = timeSlots?.get(position)?.slots ?: ArrayList()
                        timeArrayList = getTimeSlotsV2(slot,position)
                        val isEmpty = timeArrayList.isEmpty()
                        if (isEmpty && position == 0) {
                            dateTimeSheetBinding.date.setSelection(1)
                        }
                        // For delivery, today's first time becomes the offset plus " min" ("20-30"
                        // gives "20-30 min"). This happens only when that slot is within operating
                        // hours and the offset is not "-".
                        if (PreferenceUtill.getDeliverySelfCollectSelectedData(this@PromotionsActivity) == "0") {
                            if (position == 0) {
                                if (storeOffSet.isNotEmpty()){
                                    if (timeArrayList!!.size > 0) {
                                     if (currentTimeSlotIsApplicable(getOperationHourForFirstTimeSlot(responseData,timeArrayList[0])) && storeOffSet!="-") {
                                            timeArrayList[0] =  "$storeOffSet min"
                                        }
                                    }
                                }
                            }
                        } else {
                            // For store channels, when the first slot is within operating hours,
                            // today's first time becomes "NOW" and the second, if there is one,
                            // "15 mins".
                            if (position == 0) {
                                if (timeArrayList.size == 0) {
                                    dateTimeSheetBinding.date.setSelection(1)
                                } else {
                                    if (currentTimeSlotIsApplicable(getOperationHourForFirstTimeSlot(responseData,timeArrayList[0]))) {
                                        if (timeArrayList.size == 1) {
                                            timeArrayList[0]="NOW"
                                        } else if (timeArrayList.size >= 2) {
                                                timeArrayList[0]="NOW"
                                            timeArrayList[1]="15 mins"

                                        }
                                    }
                                }
                            }
                        }
                        // Each date pick sets a new adapter on the time spinner. It wraps
                        // timeLive, so it shows whatever the last getTimeSlotsV2 call filled in.
                        val adapter = ArrayAdapter(
                            this@PromotionsActivity, R.layout.spinner_items, timeArrayList
                        )
                        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                        dateTimeSheetBinding.time.setAdapter(adapter)
                    } catch (e: Exception) {
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            // Saves the chosen date and time as the delivery and primary time, after updating
            // operational hours for that time. Breakfast flag "1" always clears breakfast items
            // from the cart, and "2" clears them only when the ETA falls in breakfast time. The
            // list then reloads. This handler leaves continuePress as it is.
            dateTimeSheetBinding.continueButton.setOnClickListener {
                Timber.tag("Dismiss").v("continue")
                val selectedDate = if (dateTimeSheetBinding.date.selectedItem.toString().contains("Today", false)){
                    dateTimeSheetBinding.date.selectedItem.toString()
                }else{
                    dateTimeSheetBinding.date.selectedItem.toString()
                }
                val selectedTime = dateTimeSheetBinding.time.selectedItem.toString()
                updateStoreOperationalHours(this,selectedTime,responseData.operationsHour)
                val dateTime: String = Constants.getValidDeliveryTime("$selectedDate, $selectedTime")
               PreferenceUtill.setDeliveryTime(this,dateTime)
                PreferenceUtill.setPrimaryDeliveryTime(this,dateTime)
                if (PreferenceUtill.getBreakFastDelete(this@PromotionsActivity)
                        .equals("1", ignoreCase = false)
                    || (PreferenceUtill.getBreakFastDelete(
                        this@PromotionsActivity
                    ).equals("2", ignoreCase = false)
                            && Constants.checkETAisBreakfast(this@PromotionsActivity))
                ) {
                    removeCartItemsBreakFast()
                }
                getPromotionList();
                dialog.dismiss()
            }
            dialog.setContentView(dateTimeSheetBinding.root)
            if (!dialog.isShowing()) dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears timeLive, fills it with each slot time converted by getTimeInPMAM, and returns
     * timeLive itself, so the next call overwrites what an earlier caller got. A null slot list
     * returns an empty list, and a null time is converted from the text "null".
     */
    fun getTimeSlotsV2(slot: List<Slot?>?, position: Int): ArrayList<String> {
        timeLive.clear()
        val calendar = Calendar.getInstance()
        val stringBuilder = StringBuilder()
        // Calendar.HOUR is the 12-hour field (0 to 11), and minutes are not padded, so 3:05 PM
        // gives "3:5".
        stringBuilder.append("")
            .append(calendar[Calendar.HOUR])
            .append(":")
            .append(calendar[Calendar.MINUTE])
        val currentTimeStamp = stringBuilder.toString()
        parseDate(currentTimeStamp)

        slot?.indices?.forEach { i ->
            if (position == 0) {
                timeLive.add(getTimeInPMAM(slot[i]?.time.toString()))
            } else {
                timeLive.add(getTimeInPMAM(slot[i]?.time.toString()))
            }
        }
        return timeLive
    }

     /**
      * Reads OpeningTime and ClosingTime from the store-timing JSON. Delivery adds fifteen minutes
      * to the open time through addFifteenMinInDeliveryOpenTime. Store channels do the same
      * through the self-collect helper, except during enabled breakfast, when the raw time is
      * used. The adjusted times go to callDateTime, and the raw ones are saved. A JSONException is
      * swallowed.
      */
     private fun getStoreOperationTiming(mStoreID:String) {
        savedViewModel.checkStoreOperationTiming(mStoreID).observe(this,
            ResourceObserver(

                this@PromotionsActivity.javaClass.simpleName,
                {
                    progressDialog.dialog.cancel()
                },
                {
                    progressDialog.show(this,"Loading...")
                },
                { storeTiming: String ->
                    progressDialog.dialog.cancel()
                    try {
                        val mStoreJson = Constants.createJsonObject(storeTiming)
                        if (mStoreJson != null) {
                            val openTime = mStoreJson.getString("OpeningTime")
                            var updateStoreOpenTime =""
                            if (isDeliveryType(this)) {
                                updateStoreOpenTime=
                                    addFifteenMinInDeliveryOpenTime(openTime,this)
                            } else {
                                updateStoreOpenTime = if (Constants.getIsBreakfast(this) == "1" && Constants.isBreakfastEnabled(this)) {
                                    openTime
                                }else{
                                    addFifteenMinInSelfCollectOpenTime(openTime,this)
                                }
                            }
                            val closeTime = mStoreJson.getString("ClosingTime")
                            Timber.tag("TAG").d("STORE OPEN TIme===$updateStoreOpenTime")
                            Timber.tag("TAG").d("STORE OPEN TIme===$mStoreJson")
                            Timber.tag("TAG").d("STORE OPEN TIme===" + isDeliveryType(this))
                            if (Constants.isOnline(this)) callDateTime(
                                updateStoreOpenTime,
                                closeTime
                            )
                            PreferenceUtill.setStoreOpenTime(this, openTime)
                            PreferenceUtill.setStoreCloseTime(this, closeTime)
                        }
                    } catch (e: JSONException) {
                    }
                },
                {
                    progressDialog.dialog.cancel()
                    Toast.makeText(
                        this,
                        "Something went wrong! Please try again.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            )
        )

    }

    /**
     * Slot flow for GetTimeSlotQuery results. It clears dateLive, then appends raw dates to
     * dateLiveOriginal and labels to dateLive, with "Today " on the first. It publishes both to
     * viewModelHome, then checks the store status with the same open and close times. A null eta
     * does nothing.
     */
    private fun callDateTime(storeOpenTime: String, storeCloseTime: String) {
        savedViewModel.getTimeSlot(
            storeOpenTime,
            storeCloseTime
        ).observe(this, ResourceObserver(javaClass.simpleName, {
            progressDialog.dialog.cancel()
        }, {
            progressDialog.show(this, "Loading...")
        }, {
            progressDialog.dialog.cancel()
            if (it.eta != null) {
                Timber.tag("TAG").d("HomePage Date Time SLots" + it.eta)
                Timber.tag("TAG").d("HomePage  Time SLots" + it.eta!!.etaSlots)
                dateLive.clear()
                it.eta!!.etaSlots?.let { itss ->
                    var iCount = 0
                    for (i in itss) {
                        dateLiveOriginal.add(i?.date.toString())
                        // The first slot is labelled as today
                        if (iCount == 0) {
                            dateLive.add(
                                "Today ${
                                    getTodayDateInMalasiya(
                                        i?.date.toString()
                                    )
                                }"
                            )


                        } else {
                            dateLive.add(
                                getDateInMalasiya(
                                    i?.date.toString()
                                )
                            )

                        }


                        iCount++
                    }
                }


                viewModelHome.dateLive.value = dateLive
                viewModelHome.timeSlots.value = it.eta!!.etaSlots

                if (
                    Constants.isOnline(this)
                )
                    getStoreDeliveryTime(
                        dateLive,
                        it.eta!!.etaSlots ?: emptyList(),
                        storeOpenTime,
                        storeCloseTime
                    )
            }


        }, {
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
     * Applies couponCode to the cart, with an ETA from preferences; needs a non-empty cart id.
     * Success shows a toast and reloads the cart, so the rows show the coupon as applied. Any
     * exception while starting the request is swallowed.
     */
    internal fun applyCouponCode(couponCode: String) {
        try {
            if (!viewModelHome.cartID.value.isNullOrEmpty()) {
                val eta = Constants.getEtaTimeCalculatedCoupan(this)
                Timber.tag("Coupan Time").v(eta)
                viewModelHome.applyCouponToCart(
                    viewModelHome.cartID.value.orEmpty(),
                    couponCode,
                    eta
                ).observe(this, ResourceObserver(javaClass.simpleName, {
                    progressDialog.dialog.cancel()
                }, {
                    progressDialog.show(this, "Loading...")
                }, {
                    progressDialog.dialog.cancel()
                    if (it.applyCouponToCart != null) {
                        showToast(
                            this,
                            resources.getString(
                                R.string.vouchers_prmo_code_applied,
                                couponCode
                            )
                        )
                        isInitial = false
                        getMyCarts()
                    }


                }, {
                    progressDialog.dialog.cancel()
                    isInitial = false
                    if (it != null) {
                        // Example: "Min spend__dot__ If you would like to apply this offer, remove
                        // the other?" becomes "Min spend." and "If you would like to apply this
                        // offer, remove the other?", shown in a two-button dialog.
                        if (it.contains("If you would like to apply this offer", true)) {

                            // Split the message into the reason and the offer question
                            var msgUse = it.toString()
                            if (msgUse.contains("__dot__")) {
                                msgUse = it.toString().replace("__dot__", ".")
                            }
                            val msgSplit = msgUse.split(". If you would like to apply this offer,")
                            val one = msgSplit[0] + "."
                            val two = "If you would like to apply this offer," + msgSplit[1]
                            DialogUtils.showTwoButtonDialog(
                                this@PromotionsActivity, one, two,
                                getString(R.string.use_this_offer), getString(R.string.cancel),
                                PromotionsActivityApplyCouponCodeClosure4x1(this@PromotionsActivity, couponCode),
                                PromotionsActivityApplyCouponCodeClosure4x2(this@PromotionsActivity)
                            )
                        } else if (it.toString()
                                .equals("The cart isn't active.", true) && it.toString().contains("cannot")
                        ) {
                            Toast.makeText(this, Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY), Toast.LENGTH_SHORT).show()
                            getMyCarts()
                        } else {
                            // Any other message is shown in the coupon popup, with a single OK
                            // button.
                            popUpMessageCoupon("", "${it.toString()}", "${getString(R.string.okay)}", "")
                        }
                    }

                }))
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Updates the cart values and rebuilds the adapter from a cart already at hand; a null cart
     * does nothing.
     */
    private fun getCartItemsWithoutCall(cart: GetCartQuery.Cart?) {
        cart?.let {
            viewModelHome.appliedCoupons.value = it.applied_coupons
            viewModelHome.cartData.value = it

            binding.promotionListAdapter = PromotionsListAdapter(
                this,
                viewModelHome.promotionList.value ?: arrayListOf(),
                this@PromotionsActivity,
                viewModelHome.isLogInUser.value ?: false,
                viewModelHome.appliedCoupons.value ?: java.util.ArrayList(),
                viewModelHome.appliedCouponPromotion.value ?: java.util.ArrayList(),
                isInitial
            )
            binding.recyclerViewPromotions.adapter = binding.promotionListAdapter
        }
    }

    /**
     * Removes the cart's coupon. On success it clears voucherCode, shows a toast and reloads the
     * cart with isInitial false. Errors are shown as a toast.
     */
    private fun removeCouponFromCart() {

        if (!viewModelHome.cartID.value.isNullOrEmpty()) {
            viewModelHome.removeCouponFromCart(
                viewModelHome.cartID.value.orEmpty()
            ).observe(this, ResourceObserver(javaClass.simpleName, {
                progressDialog.dialog.cancel()
            }, {
                progressDialog.show(this, "Loading...")
            }, {
                progressDialog.dialog.cancel()
                if (it.removeCouponFromCart != null) {
                    viewModelHome.voucherCode.value = ""
                    Toast.makeText(this, "Coupon Removed Successfully", Toast.LENGTH_SHORT).show()
                    isInitial = false
                    getMyCarts()
                }


            }, {
                progressDialog.dialog.cancel()
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            }))
        }
    }

    /**
     * Reruns initView, which reloads the cart and the list.
     */
    override fun onBookmarkClickClick(position: Int) {
        initView()
    }

    // Checks the selected store's status for delivery or self-collect and shows the time slots or a status popup
    private fun getStoreDeliveryTime(
        dateLive: ArrayList<String>,
        timeSlots: List<GetTimeSlotQuery.EtaSlot>,
        openTime:String,
        closeTime:String
    ) {
        // Store values come from the cached location data for "0" or from the saved store
        // otherwise; only the delivery path reads a polygon.
        var storeId = ""
        var latitute = ""
        var longitute = ""
        val deliveryselected = isDeliveryType(this)
        // The slug tells the status request which channel is asked about: "Delivery" for the
        // delivery type, "SelfCollect" otherwise.
        val ryderSlug = if (deliveryselected) {
            "Delivery"
        } else {
            "SelfCollect"
        }
        var riderType = ""

        val collectionValue: String? = PreferenceUtill.getLocationData(this)
        val deliverySelfCollectSelected: String? = PreferenceUtill.getDeliverySelfCollectSelectedData(this)
       var polygon = ""
            if (deliverySelfCollectSelected == "0") {

                if (!collectionValue.isNullOrBlank()) {
                    try {
                        val gson = Gson()
                        val finalstorelocationData: GetStoreByLatLongQuery.Data = gson.fromJson(collectionValue, GetStoreByLatLongQuery.Data::class.java)
                        riderType = finalstorelocationData.deliveryLocation?.locations?.get(0)?.riderType!!
                        storeId = finalstorelocationData.deliveryLocation.locations?.get(0)?.storeCmgId!!
                        latitute = finalstorelocationData.deliveryLocation.locations?.get(0)?.lat!!
                        longitute = finalstorelocationData.deliveryLocation.locations?.get(0)?.long!!
                        polygon = finalstorelocationData.deliveryLocation.locations?.get(0)?.polygon ?: ""
                    } catch (e: Exception) {
                        // Values read before the failure are kept, the rest stay empty
                    }
                }
                else {
                    riderType=""
                    storeId=""
                    latitute=""
                    longitute=""
                    polygon=""
                }
            } else {
                // For store channels, a null or unreadable saved store leaves every value empty.
                try {
                    val gson = Gson()
                    val selectedStored = PreferenceUtill.getSelectedStoreData (this)
                    val selectItem = gson.fromJson(
                        selectedStored,
                        GetSavedAddressQuery.AllAddress::class.java
                    )
                    if (selectItem != null) {
                        riderType=selectItem.riderType.toString()
                        storeId=selectItem.storeCmgId.toString()
                        latitute=selectItem.lat.toString()
                        longitute=selectItem.long.toString()
                    }else{
                        riderType=""
                        storeId=""
                        latitute=""
                        longitute=""
                    }
                } catch (e: Exception) {
                    riderType=""
                    storeId=""
                    latitute=""
                    longitute=""
                }


            }
        // An empty polygon is replaced by a fixed literal.
        val finalPolygon=if (!polygon.isNullOrEmpty()) polygon else "kfc"


        // A rider type matching the fixed literal, ignoring case, is sent with the literal store
        // type below. Its success handler is an object built from the tracking statuses, the slots
        // and the open and close times.
        if (riderType.equals("kfc", true)) {
            val trackingButtonCondition: List<String> =
                listOf("30 Minutes", "45 Minutes", "60 Minutes")
            Timber.tag("TAG").d("Request= StoreID=" + storeId + "lat=" + latitute + "Long=" + longitute)
            savedViewModel.checkStoreStatusData("KFC", storeId!!,"", "", latitute!!, longitute!!,finalPolygon.toString(),ryderSlug)
                .observe(this, ResourceObserver(this.javaClass.simpleName,
                    {
                        progressDialog.dialog.cancel()
                    },
                    {
                        progressDialog.show(this, "Loading...")
                    },
                    PromotionsActivityGetStoreDeliveryTimeClosure3(trackingButtonCondition.toMutableList(), this, timeSlots.toMutableList(), openTime, closeTime),
                    {
                        progressDialog.dialog.cancel()
                    }
                ))
        } else {

            // For other rider types, "hybrid" in any case becomes "HYBRID", and everything else
            // becomes "FP".
            val finalRiderType = if (riderType.equals("hybrid", true)) {
                "HYBRID"
            } else {
                "FP"
            }
            Timber.tag("TAG").d("Request= StoreType" + finalRiderType + "StoreID=" + storeId + "lat=" + latitute + "Long=" + longitute)
            savedViewModel.checkStoreStatusData(finalRiderType, storeId!!,"", "", latitute!!, longitute!!,finalPolygon.toString(), ryderSlug)
                .observe(this, ResourceObserver(this.javaClass.simpleName,
                    {
                        progressDialog.dialog.cancel()
                    },
                    {
                        progressDialog.show(this, "Loading...")
                    },
                    { response ->
                        try {
                            // The response is JSON text. A RyderType equal to the literal follows
                            // the same tree as getStoreDeliveryTimeV2: tracking statuses show the
                            // slots, stop-delivery and stop-all check the open remark, and
                            // anything else shows the closed popup.
                            val jsonObject = JSONObject(response)
                            if (jsonObject.getString("RyderType") == "KFC") {
                                val trackingButtonCondition: List<String> =
                                    listOf("30 Minutes", "45 Minutes", "60 Minutes")
                                if (trackingButtonCondition.contains(jsonObject.getString("StoreStatus"))) {
                                    showAvailableTime(jsonObject,timeSlots, openTime, closeTime)
                                } else if (jsonObject.getString("StoreStatus") == getString(R.string.store_status_stop_delivery)) {
                                    val openRemark = jsonObject.getString("OpenRemark")
                                    if (openRemark.isNotEmpty()) {
                                        if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0"){
                                            val openHourMsg = Constants.delTimeGreaterOpenRemark(this,openRemark)
                                            if (openHourMsg){
                                                showAvailableTime(jsonObject,timeSlots, openTime, closeTime)
                                            }else{
                                                openPopWithStoreStatusMsgWithTakeAnotherOrder(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",true,openRemark)
                                            }
                                        }else{
                                            showAvailableTime(jsonObject,timeSlots, openTime, closeTime)
                                        }
                                    }else{
                                        openPopWithStoreStatusMsgWithTakeAnotherOrder(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",true)
                                    }
                                } else if (jsonObject.getString("StoreStatus") == getString(R.string.store_status_stop_all)) {
                                    val openRemark = jsonObject.getString("OpenRemark")
                                    if (openRemark.isNotEmpty()) {
                                        Timber.tag("ONE--->").v(openRemark.split("\\s".toRegex())[0])
                                        if (checkIfDateIsMoreThanThreeDays(openRemark.split("\\s".toRegex())[0])){
                                            openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0")
                                        }else{
                                            val openHourMsg = Constants.delTimeGreaterOpenRemark(this,openRemark)
                                            if (openHourMsg){
                                                showAvailableTime(jsonObject,timeSlots, openTime, closeTime)
                                            }else{
                                                openPopWithStoreStatusMsgWithTakeAnotherOrder(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",false,openRemark)
                                            }
                                        }
                                    } else {
                                        openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0")
                                    }
                                } else {
                                    openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0")
                                }
                            }  else {

                                // When ExpectedPickUpTime is the text "null" or
                                // ExpectedDeliveryTime is empty, the open remark decides for
                                // delivery and Reason decides for store channels. Otherwise the
                                // status checks run, and a normal status saves Eta and EtaMax
                                // before showing the slots.
                                if (jsonObject.getString("ExpectedPickUpTime") == "null" || jsonObject.getString(
                                        "ExpectedDeliveryTime"
                                    ) == ""
                                ) {

                                    val openRemark = jsonObject.getString("OpenRemark")
                                        if (isDeliveryType(this)){
                                            val openHourMsg = Constants.delTimeGreaterOpenRemark(this,openRemark)
                                            if (openHourMsg){
                                                showAvailableTime(jsonObject,timeSlots, openTime, closeTime)
                                            }else{
                                                openPopWithStoreStatusMsgWithTakeAnotherOrder(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",true,openRemark)
                                            }
                                        }else{
                                            // A store channel with any other Reason shows nothing.
                                            if (jsonObject.getString("Reason").contains("usy") || jsonObject.getString(
                                                    "Reason"
                                                ).contains("ider")
                                            ) {
                                                showAvailableTime(jsonObject,timeSlots, openTime, closeTime)

                                            }
                                        }

                                } else {
                                    if (jsonObject.getString("StoreStatus") == getString(R.string.store_status_stop_delivery)) {
                                        val openRemark = jsonObject.getString("OpenRemark")
                                        if (openRemark.isNotEmpty()) {
                                            if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0"){
                                                val openHourMsg = Constants.delTimeGreaterOpenRemark(this,openRemark)
                                                if (openHourMsg){
                                                    showAvailableTime(jsonObject,timeSlots, openTime, closeTime)
                                                }else{
                                                    openPopWithStoreStatusMsgWithTakeAnotherOrder(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",true,openRemark)
                                                }
                                            }else{
                                                showAvailableTime(jsonObject,timeSlots, openTime, closeTime)
                                            }
                                        }else{
                                            openPopWithStoreStatusMsgWithTakeAnotherOrder(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",true)
                                        }
                                    } else if (jsonObject.getString("StoreStatus") == getString(R.string.store_status_stop_all)) {
                                        val openRemark = jsonObject.getString("OpenRemark")
                                        if (openRemark.isNotEmpty()) {
                                            Timber.tag("ONE--->").v(openRemark.split("\\s".toRegex())[0])
                                            if (checkIfDateIsMoreThanThreeDays(openRemark.split("\\s".toRegex())[0])){
                                                openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0")
                                            }else{
                                                val openHourMsg = Constants.delTimeGreaterOpenRemark(this,openRemark)
                                                if (openHourMsg){
                                                    showAvailableTime(jsonObject,timeSlots, openTime, closeTime)
                                                }else{
                                                    openPopWithStoreStatusMsgWithTakeAnotherOrder(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",false,openRemark)
                                                }
                                            }

                                        } else {
                                            openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0")
                                        }
                                    }else {
                                        try {
                                            val min = jsonObject.getString("Eta")
                                            val max = jsonObject.getString("EtaMax")
                                            val eta = "$min-$max"
                                            PreferenceUtill.setEtaMin(this,min)
                                            PreferenceUtill.setEtaMax(this,max)
                                            PreferenceUtill.setCMGStoreStatus(this,eta)
                                        } catch (e: JSONException) {
                                            e.printStackTrace()
                                        }
                                        updateTimeLive(dateLive,timeSlots, openTime, closeTime)
                                    }
                                }

                            }
                        } catch (e: JSONException) {
                            // A missing key makes getString throw, and the slots are then shown
                            // with whatever ETA values were saved before.
                            try {
                                progressDialog.dialog.cancel()
                                updateTimeLive(dateLive,timeSlots, openTime, closeTime)
                            } catch (e: JSONException) {
                            }
                        }

                    },
                    {
                        progressDialog.dialog.cancel()
                    }
                ))
        }

    }

    /**
     * Saves RyderType, Eta and EtaMax (Eta 15 and EtaMax 25 give "15-25"), then builds the sheet.
     * A missing key stops the saving at that key, but the sheet is still built.
     */
    fun showAvailableTime(jsonObject: JSONObject, timeSlots: List<GetTimeSlotQuery.EtaSlot>?, storeOpenTime: String, storeCloseTime: String) {

        try {
            Timber.v("JSON=====> %s", jsonObject.toString())
            val type = jsonObject.getString("RyderType")
            PreferenceUtill.setRyderType(this, type)
            Timber.v("RYDER TYPE===> %s", PreferenceUtill.getRyderType(this)
                .toString())
            val etaMax = jsonObject.getString("EtaMax")
            val eta = jsonObject.getString("Eta")
            val cmgStoreStatus = "$eta-$etaMax"

            PreferenceUtill.setEtaMin(this, eta)
            PreferenceUtill.setEtaMax(this, etaMax)
            PreferenceUtill.setCMGStoreStatus(this, cmgStoreStatus)

        } catch (e: JSONException) {

        }


        updateTimeLive(dateLive, timeSlots, storeOpenTime, storeCloseTime)
    }

    /**
     * Slot sheet for GetTimeSlotQuery slots, bounded by the store's open and close times. Unlike
     * updateTimeLiveV2, its continue sets continuePress to 1, so the next list load replays a
     * pending tap. Cancelling the sheet clears the pending tap before reloading.
     */
    private fun updateTimeLive(
        dateLive: ArrayList<String>,
        timeSlots: List<GetTimeSlotQuery.EtaSlot>?,
        storeOpenTime: String,
        storeCloseTime: String
    ) {
        try {
            var mStoreData = ""
            // The saved store status is read back through Gson as a String; empty means no offset
            // label is used.
            if (PreferenceUtill.getCMGStoreStatus(this)
                    .isNullOrEmpty().not()
            ) {
                val gson = Gson()
                mStoreData = gson.fromJson(
                    PreferenceUtill.getCMGStoreStatus(this),
                    String::class.java
                )
            }

            val dialog = RoundedBottomSheetDialog(this)

            val mDate = ArrayAdapter<String>(this, R.layout.spinner_items, dateLive)

            mDate.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)


            dateTimeSheetBinding = DateTimeDialogBottomSheetBinding.inflate(layoutInflater, null, false)

            dateTimeSheetBinding.date.adapter = mDate


            dateTimeSheetBinding.date.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?, view: View?,
                    position: Int, id: Long
                ) {


                    try {
                        val mTime: ArrayList<String> = getTimeSlots(
                            timeSlots?.get(position)?.slots ?: ArrayList()
                            , position
                        )

                        // If today has no times, the selection moves to the second date, which
                        // runs this listener again.
                        if (mTime.isEmpty() && position == 0) {
                            dateTimeSheetBinding.date.setSelection(1)
                        }


                        when (PreferenceUtill.getDeliverySelfCollectSelectedData(this@PromotionsActivity)) {
                            "0" -> {
                                // Delivery relabels today's first time as the offset plus " min",
                                // but only while the current time is between the open and close
                                // times and the offset is not "-".
                                if (position == 0 && mStoreData.isNotEmpty() && ((mTime.size > 0) && currentTimeisGreaterThan(
                                        storeOpenTime
                                    ) && currentTimeIsLessThanCloseStoreTime(storeCloseTime)) && mStoreData != "-") {
                                    mTime[0] = "$mStoreData min"
                                }
                            }
                            else -> {
                                // Store channels, and a null channel, relabel today's first times
                                // as "NOW" and "15 mins" within opening hours.
                                if (position == 0) {
                                    if (mTime.size == 0) {
                                        dateTimeSheetBinding.date.setSelection(1)
                                    } else if (currentTimeisGreaterThan(storeOpenTime) && currentTimeIsLessThanCloseStoreTime(
                                            storeCloseTime
                                        )
                                    ) {
                                        if (mTime.size == 1) {
                                            mTime[0] = "NOW"
                                        } else if (mTime.size >= 2) {
                                            mTime[0] = "NOW"
                                            mTime[1] = "15 mins"
                                        }
                                    }
                                }
                            }
                        }


                        val mTimeAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
                            this@PromotionsActivity, R.layout.spinner_items,
                            mTime
                        )

                        mTimeAdapter
                            .setDropDownViewResource(R.layout.simple_spinner_dropdown_item)

                        dateTimeSheetBinding.time.adapter = mTimeAdapter
                    } catch (ignored: Exception) {
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }

            dateTimeSheetBinding.continueButton.setOnClickListener { view ->
                Timber.v("Dismiss %s", "continue")

                // Marks the sheet as confirmed, so getPromotionList can replay a pending tap.
                localizationviewModel
                    .continuePress.value = 1

                val selectedTime: String = if (dateTimeSheetBinding.date.selectedItem.toString().contains("Today")
                ) dateTimeSheetBinding.date.selectedItem.toString() else dateTimeSheetBinding.date.selectedItem.toString()
                val dateTime: String = Constants.getValidDeliveryTime(selectedTime + ", " + dateTimeSheetBinding.time.selectedItem)
                PreferenceUtill.setDeliveryTime(this@PromotionsActivity, dateTime)
                PreferenceUtill.setPrimaryDeliveryTime(this@PromotionsActivity, dateTime)

                if (PreferenceUtill.getBreakFastDelete(this@PromotionsActivity)
                        .equals("1") ||
                    (PreferenceUtill.getBreakFastDelete(this@PromotionsActivity)
                        .equals("2") &&
                            Constants.checkETAisBreakfast(this@PromotionsActivity))
                ) {
                    removeCartItemsBreakFast()
                }

                getPromotionList()


                dialog.dismiss()
            }


            // Cancelling with back or an outside touch still applies the breakfast rule, then
            // clears the pending tap so it is not replayed, and reloads the list.
            dialog.setOnCancelListener(object : DialogInterface.OnCancelListener {
                override fun onCancel(dialog: DialogInterface) {
                    Timber.tag("Dismiss")
                        .v("Cancel")
                    if (PreferenceUtill.getBreakFastDelete(this@PromotionsActivity)
                            .equals("1") ||
                        (PreferenceUtill.getBreakFastDelete(this@PromotionsActivity)
                            .equals("2") &&
                                Constants.checkETAisBreakfast(this@PromotionsActivity))
                    ) {
                        removeCartItemsBreakFast()
                    }

                    releaseLocalizeValues()
                    getPromotionList()
                }
            })



            dialog.setContentView(dateTimeSheetBinding.root)
            if (!dialog.isShowing) {
                dialog.show()
            }

        } catch (ignored: Exception) {
        }
    }

    /**
     * Closed-store bottom sheet. For delivery it shows the partner row, and OK only dismisses. For
     * store channels, OK opens ChooseAStoreActivity at the saved store's coordinates, with
     * non-numeric ones becoming 0.0, and its RESULT_OK restarts the date/time flow.
     */
    fun openPopWithStoreStatusMsg(isDelivery: Boolean) {
        val dialog = RoundedBottomSheetDialog(this)
        val bindingPopup: StorePopupMsgLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this), R.layout.store_popup_msg_layout, null, false
        )


        bindingPopup.foodPartner.visibility = if (isDelivery) View.VISIBLE else View.GONE
        bindingPopup.btnOk.text =
            resources.getString(if (isDelivery) R.string.okay else R.string.select_another_kfc_store)
        bindingPopup.textViewDescription1.text =
            resources.getString(if (isDelivery) R.string.store_close_near_by_kfc_store_msg2 else R.string.store_close_near_by_kfc_store_msg2_self_collect)

        bindingPopup.btnOk.setOnClickListener { view ->
            if (!isDelivery) {
                var location = LatLng(0.0, 0.0)
                var mState = ""
                if (PreferenceUtill.getSelectedStoreData(this@PromotionsActivity).isNullOrEmpty()
                        .not()
                ) {
                    try {
                        val gson = Gson()
                        val modal = gson.fromJson(
                            PreferenceUtill.getSelectedStoreData(this),
                            GetSavedAddressQuery.AllAddress::class.java
                        )
                        if (modal != null) {
                            location = if (modal.lat != null && modal.long != null) {
                                LatLng(
                                    modal.lat?.toDoubleOrNull() ?: 0.0,
                                    modal.long?.toDoubleOrNull() ?: 0.0
                                )
                            } else {
                                LatLng(0.0, 0.0)
                            }
                            mState = modal.address ?: ""
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                val intent = Intent(this, ChooseAStoreActivity::class.java)
                intent.putExtra("state_name", mState);
                intent.putExtra("location_object", location)
                intent.putExtra("localization_type", getSelfCollectDineinType(this))
                resultLauncher.launch(intent)
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
            }
            dialog.dismiss()
        }
        // Each partner image opens a fixed web link with ACTION_VIEW and closes the sheet.
        bindingPopup.imgViewGrab.setOnClickListener { view ->
            val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://grab.onelink.me/2695613898?pid=QR&c=MY20GFPDF2MEXDEEPLINK&is_retargeting=true&af_dp=grab%3A%2F%2Fopen%3FscreenType%3DGRABFOOD%26searchParameter%3DKFC&af_web_dp=https%3A%2F%2Ffood.grab.com%2Fmy%2Fen%2Frestaurants%3Flng%3Den%26search%3DKFC&af_ios_url=https%3A%2F%2Ffood.grab.com%2Fmy%2Fen%2Frestaurants%3Flng%3Den%26search%3DKFC&af_force_deeplink=true"))
            startActivity(intent)
            dialog.dismiss()
        }

        bindingPopup.imgViewFoodpanda.setOnClickListener { view ->
            val foodPandaIntent =
                Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://www.foodpanda.my/chain/cj7dk/kfc"))
            startActivity(foodPandaIntent)
            dialog.dismiss()
        }
        bindingPopup.appCompatImageViewShopee.setOnClickListener { view ->
            val shopeeIntent = Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://shopee.com.my/universal-link/now-food/storeListing/1007"))
            startActivity(shopeeIntent)
            dialog.dismiss()
        }

        // Runs only on cancel, not on dismiss, so the OK and partner buttons skip it. Breakfast
        // flag "1", or "2" with a breakfast ETA, clears breakfast items; in any other case the
        // flag is reset to "0".
        dialog.setOnCancelListener {
            if (PreferenceUtill.getBreakFastDelete(this).equals("1") ||
                ((PreferenceUtill.getBreakFastDelete(this).equals("2") &&
                        Constants.checkETAisBreakfast(this)))
            ) {
                removeCartItemsBreakFast()
            } else {
                PreferenceUtill.setBreakfastDelete(this, "0")
            }
        }
        dialog.setContentView(bindingPopup.root)
        dialog.show()
    }

    /**
     * Popup for picking a later time when the store is busy or closed; an empty remark shows the
     * closed popup instead. The remark, after addOneMinuteToOpenRemark, is split on whitespace
     * into a date token and an HH:mm:ss time. The date is looked up in dateLiveOriginal to pick
     * the starting date.
     */
    private fun openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
        responseData: Data, isDelivery: Boolean, isBusy: Boolean,
        openRemark: String = ""
    ) {

        try {

            if (openRemark == "") {
                openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0")
                return
            }

            var dateLive: List<String> = dateLive

            val timeslotList = AtomicReference<List<EtaSlot>?>(
                viewModelHome.timeSlotsV2.value?.toMutableList() ?: arrayListOf()
            )
            val timeInFormat = addOneMinuteToOpenRemark(this, responseData, openRemark).split(
                "\\s".toRegex()
            ).toTypedArray()
            val datWithDayName = timeInFormat[0]
            val time = timeInFormat[1]
            Timber.tag("OpenRemark Date Time").v(datWithDayName + "AND" + time)
            /** Date Checking Position  __ Start */
            val datPosition = AtomicReference<Int?>(0)
            // When the remark's date is found at an index i above 0, the date and slot lists are
            // cut to start at i and the position is reset to 0. Raw dates [d0, d1, d2] with the
            // remark on d1 give the labels [d1, d2] and position 0. If several dates match, the
            // last one wins.
            dateLiveOriginal.forEachIndexed { index, s ->
                val dateOfOpenRemark = datWithDayName.split("\\s".toRegex()).toTypedArray()[0]
                if (checkDateIsSame(dateOfOpenRemark, s)) {
                    datPosition.set(index)
                    if (index != 0) {
                        datPosition.set(0)
                        dateLive = this.dateLive.subList(index, this.dateLive.size)
                        timeslotList.set(
                            viewModelHome.timeSlotsV2.value?.subList(
                                index,
                                viewModelHome.timeSlotsV2.value?.size ?: 0
                            )
                                ?.toMutableList() ?: arrayListOf()
                        )
                    }
                }
            }

            val timeSlotsList = timeslotList.get()!![datPosition.get()!!]?.slots ?: arrayListOf()
            var timeSlots = getTimeSlotsV2(timeSlotsList, datPosition.get()!!)

            /** Date Checking Position with time __ */

            if (timeSlots.size >0){
                // If the remark time is after the last slot of that date, or the date has no
                // slots, the next date is used. Both sides are parsed as times of day only, so
                // "22:00:00" counts as after "09:30 PM".
                val lastSlotTime = SimpleDateFormat("hh:mm a", Locale.ENGLISH).parse(timeSlots[timeSlots.size-1])
                if (SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).parse(time)
                        ?.after(lastSlotTime) == true) {
                    datPosition.set(datPosition.get()!! + 1)
                }
            }else{
                datPosition.set(datPosition.get()!! + 1)
            }

            // Running past the last date, for example with a remark after the last slot of the
            // only date, shows the closed popup.
            if (datPosition.get()!! >= dateLive.size) {
                openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0")
                return
            }

            val dataAdapter = ArrayAdapter(this, R.layout.spinner_items, dateLive)
            dataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
            // The time adapter wraps the shared timeLive list, which getTimeSlotsV2 refills when a
            // date is picked.
            val timeAdapter =
                ArrayAdapter(this, android.R.layout.simple_spinner_item, timeLive)
            timeAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)


            val dialog = RoundedBottomSheetDialog(this)
            val binding = BusyStorePopupMsgWithTimeLayoutBinding.inflate(
                layoutInflater, null,
                false
            )

            // Cancel opens ChooseAStoreActivity at mCurrentLatitude and mCurrentLongitude; its
            // RESULT_OK restarts the date/time flow.
            binding.btnCancel.setOnClickListener {
                val latLng = LatLng(mCurrentLatitude, mCurrentLongitude)
                val intent = Intent(this, ChooseAStoreActivity::class.java)
                intent.putExtra("state_name", mAddress)
                intent.putExtra("location_object", latLng)
                intent.putExtra("localization_type", getSelfCollectDineinType(this))
                resultLauncher.launch(intent)
                dialog.dismiss()
            }

            binding.date.adapter = dataAdapter
            binding.time.adapter = timeAdapter
            // The self-collect hint shows only for a busy delivery store. The title is the busy
            // text when isBusy; otherwise it is store-closed for delivery or a when-would-you-like
            // prompt for store channels.
            binding.trySelfCollect.visibility = if (isBusy && isDelivery) View.VISIBLE else View.GONE
            binding.continueButton.text = this.getString(R.string.confirm)
            binding.title.text = if (isBusy) {
                resources.getString(R.string.store_busy)
            } else {
                if (isDelivery) {
                    resources.getString(R.string.oops_store_close)
                } else {
                    resources.getString(R.string.tell_us_when_would_u_like)
                }


            }

            binding.description.text = if (isBusy) {
                resources.getString(R.string.busy_store_close_description)

            } else {
                if (isDelivery) {
                    resources.getString(R.string.store_close_description)

                } else {
                    resources.getString(R.string.store_close_description_self_collect)

                }
            }

            binding.date.onItemSelectedListener = PromotionsActivityOpenPopWithStoreStatusMsgWithTakeAnotherOrderV2Closure3(
                datPosition, binding, this, timeslotList, time
            )


            binding.continueButton.setOnClickListener {

                try {
                    // A missing date or time selection clears the saved delivery time and closes
                    // the popup without reloading the list.
                    val date = synchronized(binding.date) {
                        binding.date.selectedItem?.toString() ?: run {
                            PreferenceUtill.setDeliveryTime(this, "")
                            dialog.dismiss()
                            return@setOnClickListener
                        }
                    }
                    val time = binding.time.selectedItem?.toString() ?: run {
                        PreferenceUtill.setDeliveryTime(this, "")
                        dialog.dismiss()
                        return@setOnClickListener
                    }
                    // Saves the time as the delivery and primary time, marks the user as agreed
                    // and applies the breakfast rule. An exception there is printed, but the list
                    // still reloads.
                    updateStoreOperationalHours(this, time, responseData.operationsHour)
                    val timeSet = Constants.getValidDeliveryTime("$date, $time")
                    PreferenceUtill.setDeliveryTime(this, timeSet)
                    PreferenceUtill.setPrimaryDeliveryTime(this, timeSet)
                    PreferenceUtill.setIsAlreadyAgrred(this, true)
                    if (PreferenceUtill.getBreakFastDelete(this).equals("1") || (PreferenceUtill.getBreakFastDelete(this).equals("2") && Constants.checkETAisBreakfast(
                            this
                        ))
                    ) {
                        removeCartItemsBreakFast()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                getPromotionList()
                dialog.dismiss()
            }

            dialog.setContentView(binding.root)
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Variant for the GetTimeSlotQuery flow. It uses the remark as given, keeps the last matching
     * date index as the position without trimming the lists, and takes the slots from
     * viewModelHome.timeSlots. Its continue saves the time and the agreed flag, but neither
     * reloads the list nor applies the breakfast rule. Any exception is swallowed and nothing is
     * shown.
     */
    fun openPopWithStoreStatusMsgWithTakeAnotherOrder(
        isDelivery: Boolean,
        isBusy: Boolean,
        openRemark: String = ""
    ) {
        try {

            if (openRemark == "") {
                openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0")
                return
            }

            val timeInFormat = openRemark.split("\\s".toRegex()).toTypedArray()
            val datWithDayName = timeInFormat[0]
            val time = timeInFormat[1]
            Timber.tag("OpenRemark Date Time").v(datWithDayName + "AND" + time)
            /** Date Checking Position */
            // Date Position For Getting time slot
            val datPosition = AtomicReference<Int?>(0)
            dateLiveOriginal.forEachIndexed { index, s ->
                val dateOfOpenRemark = datWithDayName.split("\\s".toRegex()).toTypedArray()[0]
                if (checkDateIsSame(dateOfOpenRemark, s)) {
                    datPosition.set(index)
                }
            }

            val timeSlotsList = viewModelHome.timeSlots.value?.get(datPosition.get()!!)?.slots ?: arrayListOf()
            var timeSlots = getTimeSlots(timeSlotsList, datPosition.get()!!)

            /** Date Checking Position with time */

            if (timeSlots.size >0){
                // Parsed with the default locale, whereas the V2 variant fixes English.
                val lastSlotTime = SimpleDateFormat("hh:mm a").parse(timeSlots[timeSlots.size-1])
                if (SimpleDateFormat("HH:mm:ss").parse(time)
                        ?.after(lastSlotTime) == true) {
                    datPosition.set(datPosition.get()!! + 1)
                }
            }else{
                datPosition.set(datPosition.get()!! + 1)
            }

            if (datPosition.get()!! >= dateLive.size) {
                openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0")
                return
            }

            val dataAdapter = ArrayAdapter(this, R.layout.spinner_items, dateLive)
            dataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
            val timeAdapter =
                ArrayAdapter(this, android.R.layout.simple_spinner_item, timeLive)
            timeAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)


            val dialog = RoundedBottomSheetDialog(this)
            val binding = BusyStorePopupMsgWithTimeLayoutBinding.inflate(
                layoutInflater, null,
                false
            )

            binding.btnCancel.setOnClickListener {
                val latLng = LatLng(mCurrentLatitude, mCurrentLongitude)
                val intent = Intent(this, ChooseAStoreActivity::class.java)
                intent.putExtra("state_name", mAddress)
                intent.putExtra("location_object", latLng)
                intent.putExtra("localization_type", getSelfCollectDineinType(this))
                resultLauncher.launch(intent)
                dialog.dismiss()
            }

            binding.date.adapter = dataAdapter
            binding.time.adapter = timeAdapter
            binding.trySelfCollect.visibility = if (isBusy && isDelivery) View.VISIBLE else View.GONE
            binding.title.text = if (isBusy) {
                resources.getString(R.string.store_busy)
            } else {
                if (isDelivery) {
                    resources.getString(R.string.oops_store_close)
                } else {
                    resources.getString(R.string.tell_us_when_would_u_like)
                }


            }

            // Here the description depends only on isDelivery, not on isBusy.
            binding.description.text = if (isDelivery) {
                resources.getString(R.string.store_close_description)

            } else {
                resources.getString(R.string.store_close_description_self_collect)

            }

            binding.date.onItemSelectedListener = PromotionsActivityOpenPopWithStoreStatusMsgWithTakeAnotherOrderClosure3(
                datPosition, binding, this, time
            )

            binding.continueButton.setOnClickListener {

                val datee = if (binding.date.selectedItem.toString().contains("Today")) {
                    binding.date.selectedItem.toString() //todays date
                } else {
                    binding.date.selectedItem.toString()
                }

                val timeSet = Constants.getValidDeliveryTime(datee + ", " + binding.time.selectedItem)
                PreferenceUtill.setDeliveryTime(this, timeSet) /** new selected time */
                PreferenceUtill.setPrimaryDeliveryTime(this, timeSet) /** new selected time */
                PreferenceUtill.setIsAlreadyAgrred(this, true)
                dialog.dismiss()
            }

            dialog.setContentView(binding.root)
            dialog.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Works like getTimeSlotsV2 for GetTimeSlotQuery slots: it clears and returns the shared
     * timeLive.
     */
    fun getTimeSlots(slots: List<GetTimeSlotQuery.Slot?>?, parentIndex: Int): ArrayList<String> {
        timeLive.clear()
        val cal = Calendar.getInstance()
        parseDate("${cal.get(Calendar.HOUR)}" + ":" + "${cal.get(Calendar.MINUTE)}")
        slots?.forEachIndexed { index, slotData ->
            if (parentIndex == 0) {
                parseDate("${slots[index]?.time}")
                timeLive.add(getTimeInPMAM(slots[index]?.time.toString()))
            } else {
                timeLive.add(getTimeInPMAM(slots[index]?.time.toString()))
            }
        }

        return timeLive
    }

    /**
     * Parses "HH:mm" with the US locale. Unparseable text gives Date(0), so the result is never
     * null.
     */
    private fun parseDate(date: String): Date? {
        val dateFormat = "HH:mm"
        val sdf = SimpleDateFormat(dateFormat, Locale.US)
        var inputDate: Date? = null
        try {
            inputDate = sdf.parse(date)
        } catch (e: ParseException) {
            inputDate = Date(0)
        }
        return inputDate
    }

    /**
     * Runs only when the cached cart has items, and empties the whole cart by its id. On success,
     * the popup text depends on the flag: "1" says the items are unavailable at the location,
     * anything else shows a breakfast-time message. It then clears the navigation title, resets
     * the flag to "0" and releases billing preferences. The loading and failure handlers are
     * empty, so no progress dialog appears.
     */
    private fun removeCartItemsBreakFast() {
        val cart = Gson().fromJson(
            PreferenceUtill.getCartItems(this),
            GetCartQuery.Cart::class.java
        )
        if (cart != null && cart.items != null) {
            if (cart.items!!.isNotEmpty()) {
                savedViewModel.removeCart("${PreferenceUtill.getCardID(this)}").observe(
                    this, ResourceObserver(this.javaClass.simpleName,
                        {
                        }, {
                        }, {
                            if (it.removeAllItemFromCart != null){
                                if (PreferenceUtill.getBreakFastDelete(this@PromotionsActivity) == "1"){
                                    breakfastPopupDeleted("Breakfast Is Not Available At Your Location", "Sorry, some items in your cart are not available and have been removed.")
                                }else {
                                    breakfastPopupDeleted("It's Breakfast Time!","Have a finger lickin' good start to your day with your favourite KFC breakfast meals.\n")
                                }

                                PreferenceUtill.setNavigationTitle(this@PromotionsActivity, "")
                                (this@PromotionsActivity.applicationContext as? HomeActivity)
                                    ?.getCartItems()
                                PreferenceUtill.setBreakfastDelete(this@PromotionsActivity, "0")
                                releaseBillingPrefValue(this@PromotionsActivity)
                            }
                        }, {
                        })
                )
            }
        }
    }

    /**
     * Not cancelable. OK clears cart items through productDetailPageViewModal, dismisses the
     * dialog and resets the breakfast flag to "0".
     */
    private fun breakfastPopupDeleted(title: String, descriptions: String) {
        val context = this@PromotionsActivity
        val mDialog = Dialog(context, R.style.MyAlertTheme)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setCancelable(false)
        val dialogBinding: BreakfastdeletedBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.breakfastdeleted,
            null,
            false
        )
        dialogBinding.apply {
            textViewTitle.text = title
            textViewDescription.text = descriptions

            mDialog.setContentView(this.root)

            btnOk.setOnClickListener {
                productDetailPageViewModal.getclearCartItem()
                mDialog.dismiss()
                PreferenceUtill.setBreakfastDelete(context, "0")
            }
        }
        mDialog.show()
    }

    /**
     * With now-slots enabled, returns true only when there are ETA dates and
     * isETASlotAvailableFormatted accepts them. Otherwise it checks today's first slot: delivery
     * also needs a non-empty offset other than "-", while store channels only need the slot to be
     * within operating hours. An empty date list throws from get(0); updateTimeLiveV2's catch
     * prints it and no sheet opens.
     */
    private fun isEtaSlotAvailable(
        responseData: Data,
        mStoreData: String
    ): Boolean {
        if (isNowSlotsEnabled(this)){
            return if (responseData.eta.etaSlots.isNotEmpty()) isETASlotAvailableFormatted(responseData.eta.etaSlots) else false
        }else {
            // Fills timeLive as a side effect.
            val timeSlots = getTimeSlotsV2(responseData.eta.etaSlots.get(0).slots, 0)
            if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
                if (mStoreData.isNotEmpty() && timeSlots.size > 0) return if (currentTimeSlotIsApplicable(getOperationHourForFirstTimeSlot(responseData, timeSlots[0]))) {
                    if (mStoreData != "-") {
                        true
                    } else {
                        false
                    }
                } else false
            } else if (timeSlots.size > 0) return if (currentTimeSlotIsApplicable(getOperationHourForFirstTimeSlot(responseData, timeSlots[0]))) {
                true
            } else false

            return false
        }
    }

    /**
     * Picks the delivery time without showing a sheet. With slots today it takes today's first
     * time; with none, it takes the second time of the second date. For example, no slots today
     * and ["10:00 AM", "10:15 AM"] next gives dateLive[1] plus ", 10:15 AM". Without now-slots,
     * today's first time is relabelled as in the sheets. It then sets continuePress, saves the
     * time, applies the breakfast rule and reloads the list.
     */
    private fun initialTimeSetUpMethodCall(
        responseData: Data,
        dateLive: ArrayList<String>
    ) {

        val mStoreData: String =
            if (PreferenceUtill.getCMGStoreStatus(context = this).isNullOrEmpty()) ""
            else Gson().fromJson(
                PreferenceUtill.getCMGStoreStatus(context = this),
                String::class.java
            )

        // timeSlots is the shared timeLive list, so the relabelling below writes into it.
        var timeSlots = getTimeSlotsV2(responseData.eta.etaSlots.get(0).slots, 0)

        var checkStoreTime = false;

        // No slots in the first group: use the second one instead
        if (timeSlots.isEmpty()){
            checkStoreTime =true;
            timeSlots = getTimeSlotsV2(responseData.eta.etaSlots.get(1).slots, 1)
        }
        if (isNowSlotsEnabled(this)){

        }else {
            if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
                if (!checkStoreTime) {
                    if (mStoreData.isNotEmpty() && timeSlots.size > 0) {
                        if (currentTimeSlotIsApplicable(
                                getOperationHourForFirstTimeSlot(
                                    responseData,
                                    timeSlots[0]
                                )
                            )
                        ) {
                            if (mStoreData != "-") {
                                timeSlots[0] = "$mStoreData min"

                            }
                        }
                    }
                }


            } else {
                if (!checkStoreTime) {

                    if (currentTimeSlotIsApplicable(
                            getOperationHourForFirstTimeSlot(
                                responseData,
                                timeSlots[0]
                            )
                        )
                    ) {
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

        Timber.tag("Dismiss").v("continue")
        // Setting continuePress lets the coming list load replay a pending tap.
        localizationviewModel.continuePress.value = 1

        val deliveryTime =
            if (dateLive[if (checkStoreTime) 1 else 0].contains("Today"))
                "${dateLive[if (checkStoreTime) 1 else 0]}, ${timeSlots[if (checkStoreTime) 1 else 0]}"
            else "${dateLive[if (checkStoreTime) 1 else 0]}, ${timeSlots[if (checkStoreTime) 1 else 0]}"

        val validDeliveryTime = Constants.getValidDeliveryTime(deliveryTime)
        PreferenceUtill.setDeliveryTime(this, validDeliveryTime)
        PreferenceUtill.setPrimaryDeliveryTime(this, validDeliveryTime)

        if (PreferenceUtill.getBreakFastDelete(this@PromotionsActivity) == "1"){
            removeCartItemsBreakFast()
        }else if (PreferenceUtill.getBreakFastDelete(this@PromotionsActivity) == "2"){
            if (Constants.checkETAisBreakfast(this)){
                removeCartItemsBreakFast()
            }
        }
        progressDialog.dialog.cancel()
        getPromotionList()
    }

    /**
     * Flushes the buffered click events each time the screen stops.
     */
    override fun onStop() {
        super.onStop()
        TreasureDataLogger.uploadAllBufferedEvents()
    }

    /**
     * Hides the real list and shows the shimmering placeholder while the request loads.
     */
    private fun showShimmerLoading() {
        binding.recyclerViewPromotions.visibility = View.GONE
        binding.recyclerViewPromotionsPlaceholder.visibility = View.VISIBLE
        binding.shimmerLayout.startShimmer()
    }

    /**
     * Restores the list and stops the shimmer.
     */
    private fun hideShimmerLoading() {
        binding.recyclerViewPromotions.visibility = View.VISIBLE
        binding.recyclerViewPromotionsPlaceholder.visibility = View.GONE
        binding.shimmerLayout.hideShimmer()
    }
}
