/*
 * Runs the cart screen. It loads the cart through the view models, caches it in PreferenceUtill as
 * JSON, and renders the items, price summary, rewards, vouchers, purchase-with-purchase list and
 * recommendation list. Checkout is gated behind location, time-slot, price-band and store-status
 * checks. A load normally goes through getMyCarts or getMyCartsInitial, then updateCartList, then
 * validateCart, whose verdict type picks a dialog, an ETA change or a store-status call that may
 * end in redirectToCheckout. Delivery type ("0" delivery, "2" dine in, otherwise self collect),
 * delivery time and cart id live in preferences, while fields such as mCartSkuList, dbCartItemSize
 * and checklargeorderPopup carry state between callbacks.
 */
package com.cymero.my.views.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Html
import android.text.format.DateUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.cymero.my.BreakFastConfigQuery
import com.cymero.my.GetCartQuery
import com.cymero.my.GetProfileQuery
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetSensiRecommendationQuery
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.GetTimeSlotQuery
import com.cymero.my.OrderValueConfigQuery
import com.cymero.my.R
import com.cymero.my.SelfCollectStorebyLatLongQuery
import com.cymero.my.ValidateCartQuery
import com.cymero.my.common.DefaultTimeLocalization
import com.cymero.my.data.billingAddressHelper.BillingAddressHelper
import com.cymero.my.data.room.AddCartEntity
import com.cymero.my.databinding.BreakfastdeletedBinding
import com.cymero.my.databinding.BusyStorePopupMsgWithTimeLayoutBinding
import com.cymero.my.databinding.CartActivityBinding
import com.cymero.my.databinding.CartPageDialogsBinding
import com.cymero.my.databinding.CustomPopLayoutBinding
import com.cymero.my.databinding.FreeAlertDialogBinding
import com.cymero.my.databinding.MinOrderValueIncreaseTimeBinding
import com.cymero.my.databinding.PromotionEventDialogAbondonBinding
import com.cymero.my.databinding.PromotionUnavailableBinding
import com.cymero.my.databinding.RedirectUrlPopupBinding
import com.cymero.my.databinding.StorePopupMsgLayoutBinding
import com.cymero.my.databinding.TimeCrossDialogBinding
import com.cymero.my.interfaces.EditItemsInterface
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnClickOnRecommandedInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.modals.ETAChangeOnPrice
import com.cymero.my.modals.ProductData
import com.cymero.my.modals.SensiProducts
import com.cymero.my.modals.adobe.PwpProduct
import com.cymero.my.modals.response.EtaSlot
import com.cymero.my.modals.response.Slot
import com.cymero.my.modals.response.StoreInfoETAResponse
import com.cymero.my.modals.sensirequest.ConditionsItem
import com.cymero.my.modals.sensirequest.Config
import com.cymero.my.modals.sensirequest.CustomOperator
import com.cymero.my.modals.sensirequest.FilterRulesItem
import com.cymero.my.modals.sensirequest.Operator
import com.cymero.my.modals.sensirequest.SenseiRequest
import com.cymero.my.modals.singleton.SavedPlacesSingleton
import com.cymero.my.type.CartItemInput
import com.cymero.my.type.SimpleProductCartItemInput
import com.cymero.my.utills.ChannelTypeEnum
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.FirebaseEvent
import com.cymero.my.utills.GAEventSingleton
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.PreferenceUtill.getCustomerID
import com.cymero.my.utills.PreferenceUtill.getDeliverySelfCollectSelectedData
import com.cymero.my.utills.PreferenceUtill.getDeliveryTime
import com.cymero.my.utills.PreferenceUtill.getFirebaseToken
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.SwipeToDeleteCallback
import com.cymero.my.utills.TreasureDataLogger
import com.cymero.my.utills.addFifteenMinInDeliveryOpenTime
import com.cymero.my.utills.addFifteenMinInSelfCollectOpenTime
import com.cymero.my.utills.addOneMinuteToOpenRemark
import com.cymero.my.utills.addTimeInDelivery
import com.cymero.my.utills.checkDateIsSame
import com.cymero.my.utills.checkDineInDifferenceinMin
import com.cymero.my.utills.checkETATimeGreaterThanCurrent
import com.cymero.my.utills.checkETATimeLessThanThirtyMinute
import com.cymero.my.utills.checkIfDateIsMoreThanThreeDays
import com.cymero.my.utills.checkIsNeedToChangeTime
import com.cymero.my.utills.checkIsNeedToHighLight
import com.cymero.my.utills.convertMinIntoHour
import com.cymero.my.utills.decreaseTimeInDelivery
import com.cymero.my.utills.getAdobeBaseUrl
import com.cymero.my.utills.getDateInMalasiya
import com.cymero.my.utills.getDateTimeForServerCall
import com.cymero.my.utills.getLargeOrderComparision
import com.cymero.my.utills.getLargeOrderComparisionforStoreOpenTime
import com.cymero.my.utills.getSelfCollectDineinType
import com.cymero.my.utills.getStoreBusyTime
import com.cymero.my.utills.getStoreType
import com.cymero.my.utills.getTimeInPMAM
import com.cymero.my.utills.getTodayDateInMalasiya
import com.cymero.my.utills.isAdvanceOrderTimeAfterOpenRemark
import com.cymero.my.utills.isAdvanceOrderingOff
import com.cymero.my.utills.isDeliveryType
import com.cymero.my.utills.isRegularToBreakfastSwitch
import com.cymero.my.utills.releaseBillingPrefValue
import com.cymero.my.utills.replaceAtRate
import com.cymero.my.utills.replaceAtRateToComma
import com.cymero.my.utills.toGone
import com.cymero.my.utills.toVisible
import com.cymero.my.utills.updateLocationData
import com.cymero.my.utills.updateStoreOperationalHours
import com.cymero.my.viewmodals.CheckoutViewModal
import com.cymero.my.viewmodals.DeliveryAddressViewModel
import com.cymero.my.viewmodals.ProductDetailPageViewModal
import com.cymero.my.viewmodals.ProfileViewModal
import com.cymero.my.views.activity.CheckOutActivity
import com.cymero.my.views.activity.ChooseAStoreActivity
import com.cymero.my.views.activity.HomeActivity
import com.cymero.my.views.activity.MainActivity
import com.cymero.my.views.activity.ProductDetailPageActivity
import com.cymero.my.views.activity.ShopByDeliveryMapActivity
import com.cymero.my.views.adapter.CartListItemAdapter
import com.cymero.my.views.adapter.CartOfferListAdapter
import com.cymero.my.views.adapter.PWPListItemAdapter
import com.cymero.my.views.adapter.RecommndedListAdapter
import com.cymero.my.views.adapter.VouchersOfferList
import com.cymero.my.views.bottomsheets.DateTimeBottomSheets
import com.cymero.my.views.bottomsheets.LocationCartPageBottomSheetFragment
import com.cymero.my.views.bottomsheets.localization_dialog.NewLocalizationSlideUpDialogFragment
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import dagger.hilt.android.AndroidEntryPoint
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * Hilt entry point on a DialogFragment base that also implements the adapter, localization and
 * progress listener interfaces. Item edits, PWP and recommendation taps, location results and
 * progress requests all call back into this one instance and share its fields.
 */
@AndroidEntryPoint(DialogFragment::class)
class CartFragments : Hilt_CartFragments(), EditItemsInterface, LocationDialogInterfaces,
    OnClickOnPWPInterfaces, OnClickOnRecommandedInterfaces, OnProgressStateChanged {

    /**
     * Set while free delivery is shown as applied. Once the subtotal later drops below the
     * free-delivery threshold, updateCartList shows the free-delivery alert once and clears this
     * flag again.
     */
    var isFreeApplied = false
    /**
     * True when the last rendered cart carried at least one discount; it is only read to tag the
     * analytics events logged from this screen.
     */
    private var isOfferApplied = false
    /**
     * Created in onCreateView; most observers call progressDialog.dialog.cancel, so no request may
     * be observed before the view is created.
     */
    lateinit var progressDialog: CustomProgressDialog
    /**
     * Estimated reward points from the last successful getMyRewardPoints call, 0 when the server
     * gives none; passed to CheckOutActivity as the mRewardPoints extra.
     */
    private var mRewardPoints = 0
    /**
     * Inflated in onCreateView; every method that touches the layout assumes the view exists, so
     * callbacks arriving after onDestroyView would reach a stale binding.
     */
    private lateinit var binding: CartActivityBinding
    /**
     * Passed as isPWP to freeAlertDialog; when true, closing that alert opens showPromotionPopup
     * with the pending promotion message.
     */
    private var showPromotion = false
    /**
     * Shared dialog created in onCreateView and reused for the large-order prompt and the dine-in
     * popup; the activity-result launchers and onPause dismiss it when showing.
     */
    private lateinit var dialog: Dialog
    private var mLocationBottomSheet: LocationCartPageBottomSheetFragment? = null
    /**
     * Created on the first non-empty recommendation result and attached to the recycler; later
     * results reuse it through addData rather than building a new adapter.
     */
    private lateinit var recommendAdapter: RecommndedListAdapter
    /**
     * Only initialized by checkBreakfastTicker, so onStop cancels it inside a try that absorbs the
     * uninitialized-lateinit exception.
     */
    private lateinit var timer: CountDownTimer
    /**
     * Message returned by removeItemFromCart. updateCartList shows it as a promotion popup when
     * the cart is below the free-delivery threshold and then resets it to empty, so it shows at
     * most once.
     */
    private var mPromotionMessage = ""
    /**
     * String form of PreferenceUtill.getShowDialog read in onCreateView; the breakfast-ended popup
     * in validateCart only appears while this is "0", and that branch then forces it to "0".
     */
    private var isPDP = "false"
    /**
     * True while the free-delivery alert is open; in that state time-based-voucher verdicts skip
     * their own dialog and only reload the cart.
     */
    private var isFreePopupShow = false
    /**
     * Address text last received through updateGeoData; sent as state_name when the busy-store
     * sheet opens the store chooser.
     */
    private var mAddress = ""
    /**
     * Store view code for the recommendation call. generateRequest overwrites it with the delivery
     * tier of the cached location or, when present, the self-collect tier of the selected store.
     */
    private var tierName = "my_deliverytier_1"
    /**
     * SKUs of the last loaded cart, rebuilt from scratch after every load; the review-payment
     * button requires it to be non-empty, and recommendation requests send it as the cart SKU
     * list.
     */
    private var mCartSkuList: MutableList<String> = ArrayList()
    /**
     * Location JSON that, when non-empty, replaces the cached preference data as the source of the
     * store id in validateCart and validateCartItemsAndProcess.
     */
    private var newUpdatedLocationData = ""
    /**
     * Handed to DefaultTimeLocalization. It is set to true just before the time dialog is reopened
     * after a location change, and reset to false once each time dialog or date-time sheet has
     * run.
     */
    private var isInitialTimeSetup = false
    /**
     * Source of store info, ETA slots, cart validation, time slots and cart removal requests.
     */
    private val savedViewModel: DeliveryAddressViewModel by viewModels()
    /**
     * Date labels for the date spinner. The first entry is prefixed with "Today "; callDateTime
     * and callDateTimeV2 rebuild it, and it lines up index for index with dateLiveOriginal.
     */
    val dateLive: ArrayList<String> = ArrayList()
    /**
     * Time labels for the time spinner. getTimeSlots and getTimeSlotsV2 clear and refill this same
     * list, so an adapter built on it shows whatever was computed last.
     */
    val timeLive: ArrayList<String> = ArrayList()
    /**
     * Non-null items of the last rendered cart with reward items moved to the end; swipe-to-delete
     * positions index into this list, so it must match the adapter order.
     */
    private var cartList: MutableList<GetCartQuery.Item>? = null
    /**
     * Local cart entities given to the first CartListItemAdapter; refreshAdapter later rebuilds
     * the adapter with the database items it reads itself.
     */
    private var cartListFromDB: List<AddCartEntity> = emptyList()
    /**
     * Holds the cart, reward, PWP and ETA price-band state shared by the cart methods below.
     */
    private val viewModelProfile: ProfileViewModal by viewModels()
    private val checkoutViewModal: CheckoutViewModal by viewModels()
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    internal val productDetailPageViewModal: ProductDetailPageViewModal by viewModels()
    /**
     * Guards logPageViewEvent so the cart page view is logged once per fragment instance, however
     * many times the cart reloads.
     */
    private var cart_page_view = false
    /**
     * Raw server dates matching dateLive index for index; used to find which date an open remark
     * falls on.
     */
    val dateLiveOriginal: ArrayList<String> = ArrayList()
    /**
     * Count of locally stored cart items excluding zero-priced vouchers. checkGetCartWithDBItems
     * and cartFlow compare it with the server cart to detect items the server dropped.
     */
    private var dbCartItemSize = 0
    private var changeTime = false
    /**
     * Set once the user accepts the large-order ETA prompt so it does not reappear in the same
     * round; most user actions clear it so a later price change can prompt again.
     */
    private var checklargeorderPopup = false
    /**
     * Prevents a second busy-store date-time sheet from showing while one is open; the sheet's
     * dismiss and cancel listeners clear it.
     */
    private var isStoryBusyDialogVisible = false
    /**
     * Fixed fallback coordinates, replaced through updateGeoData; sent as location_object when the
     * busy-store sheet opens the store chooser.
     */
    private var mCurrentLatitude = 4.3777
    private var mCurrentLongitude = 114.0128
    /**
     * Set to false when validation reports the cart is already up to date; passed to
     * CheckOutActivity as the checkoutGetCart extra.
     */
    private var checkoutGetCart = true
    /**
     * Together with storeCode and storeId this caches the store-front context; getEnvi only
     * fetches it while all three are empty.
     */
    private var environmentId = ""
    private var storeCode = ""
    private var storeId = ""
    /**
     * openTimeDialog calls the billing API only while this is true. The date-time button clears it
     * for that one call, and the delayed block in openTimeDialog sets it back to true.
     */
    private var callBilling = true

    /**
     * Result of the address map or store chooser. On RESULT_OK the delivery time is set up again
     * for the new location, the order type is logged and the header refreshed.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Must be set before openTimeDialog, whose delayed block passes it to
                // DefaultTimeLocalization and only then resets it.
                isInitialTimeSetup = true
                openTimeDialog()
                selectOrderType()
                updateUiAddress()
            }
        }

    /**
     * Product detail page opened from a recommendation; a successful add reloads the cart through
     * getMyCartsInitial.
     */
    private val resultLauncherAddToCart: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                getMyCartsInitial()
            }
        }

    /**
     * Product detail page opened to edit or add an item; the cart is reloaded for any result code,
     * since the page may already have changed the server cart.
     */
    private val updateCartLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            LogInstrumentation.v("updateCartLauncher", "updateCartLauncher")
            try {

                // The isInitialized check is needed because the shared dialog is lateinit and only
                // created in onCreateView.
                if (::dialog.isInitialized && dialog.isShowing) {
                    dialog.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            getMyCarts()
        }


    /**
     * Return from CheckOutActivity; only RESULT_OK reloads the cart, and then only when
     * checkoutProceed is true.
     */
    private val updateCheckoutLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            try {

                if (::dialog.isInitialized && dialog.isShowing) {
                    dialog.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                // A missing result intent or a missing extra both count as true, so the default is
                // to reload.
                val isCheckoutProceeded: Boolean = data?.getBooleanExtra("checkoutProceed", true) ?: true
                if (isCheckoutProceeded) {
                    getMyCarts()
                }

            }

        }


    /**
     * Return from the voucher and promo-code screen. The cached cart is then either refetched or
     * re-rendered from preferences, always with the "largePrompter" tag.
     */
    private val voucherPromoCodeCartLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            try {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }

                val data: Intent? = result.data
                // getCart tells whether to refetch the cart or to reuse the one stored in preferences
                val getCart: Boolean = data?.getBooleanExtra("getCart", true) ?: true
                // Without a cached cart there is nothing to compare or render, so the result is
                // ignored.
                if (PreferenceUtill.getCartItems(requireContext()).isNullOrEmpty()) {
                    return@registerForActivityResult
                }

                val gson = Gson()


                val cartFromSharedPref = gson.fromJson(
                    PreferenceUtill.getCartItems(requireContext()),
                    GetCartQuery.Cart::class.java
                )


                // With getCart true, a cached cart with items is refetched from the server, and an
                // empty one is re-rendered from cache. With getCart false, only a non-empty cached
                // cart is re-rendered. "largePrompter" makes getMyCartCommonProcess skip
                // validateCart.
                if (getCart) {
                    if (cartFromSharedPref.items != null && cartFromSharedPref.items!!.isNotEmpty()) {
                        getMyCarts("largePrompter")
                    } else {
                        getMyCartCommonProcess(
                            cartFromSharedPref,
                            "largePrompter"
                        )
                    }
                } else {
                    if (cartFromSharedPref.items != null && cartFromSharedPref.items!!.isNotEmpty()) {
                        getMyCartCommonProcess(
                            cartFromSharedPref,
                            "largePrompter"
                        )
                    }
                }
            } catch (e: Exception) {
                // Any failure, parsing included, is swallowed and only logged as an empty cart.
                LogInstrumentation.v("TAG==", "Cart is Empty")
            }

        }

    /**
     * Logs view_cart to Firebase and a matching click event to TreasureDataLogger; missing
     * customer id, token, device id or session id are sent as empty strings.
     */
    private fun viewCart() {
        firebaseAnalytics.logEvent(FirebaseEvent.view_cart, ParametersBuilder().bundle)
        val customParams = HashMap<String, Any>()
        customParams.put(
            "customer_id",
            PreferenceUtill.getCustomerID(requireContext()) ?: ""
        )
        customParams.put("click_text", "view_cart")
        customParams.put(
            "device_token",
            PreferenceUtill.getFirebaseToken(
                requireContext()
            ) ?: ""
        )
        customParams.put("device_id", PreferenceUtill.getDeviceId(requireContext()) ?: "")
        customParams.put(
            "ga_session_id",
            PreferenceUtill.getSessionId(requireContext()) ?: ""
        )
        TreasureDataLogger.logClickEvent(requireContext(), customParams)


    }

    /**
     * Same event pair as viewCart but tagged cart_checkout_initiate; validateProcess fires it
     * before validating the cart for checkout.
     */
    private fun checkoutInitiate() {
        firebaseAnalytics.logEvent(FirebaseEvent.cart_checkout_initiate, ParametersBuilder().bundle)
        val customParams = HashMap<String, Any>()
        customParams.put(
            "customer_id",
            PreferenceUtill.getCustomerID(requireContext()) ?: ""
        )
        customParams.put("click_text", "cart_checkout_initiate")
        customParams.put(
            "device_token",
            PreferenceUtill.getFirebaseToken(
                requireContext()
            ) ?: ""
        )
        customParams.put("device_id", PreferenceUtill.getDeviceId(requireContext()) ?: "")
        customParams.put(
            "ga_session_id",
            PreferenceUtill.getSessionId(requireContext()) ?: ""
        )
        TreasureDataLogger.logClickEvent(requireContext(), customParams)
    }

    /**
     * Clears the toolbar navigation icon when hosted by HomeActivity; in any other host the failed
     * cast is swallowed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            (context as HomeActivity).binding.main.toolbar.navigationIcon = null
        } catch (e: Exception) {
        }
    }

    /**
     * Applies DialogStyle with STYLE_NORMAL before the dialog fragment builds its window.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    /**
     * Sends an editCartItem event; the quantity is truncated to an Int (2.0 gives 2, null gives
     * 0), and any failure while building the map is swallowed.
     */
    private fun editCartEvents(
        itemName: String,
        skuName: String,
        itemQuantity: Double?,
        itemPrice: String,
    ) {
        firebaseAnalytics.logEvent(FirebaseEvent.editCartItem, ParametersBuilder().bundle)
        try {
            val customParams = HashMap<String, Any>()
            customParams.put(
                "customer_id",
                PreferenceUtill.getCustomerID(requireContext()) ?: ""
            )
            customParams.put("click_text", "editCartItem")
            customParams.put("item_list_name", "Cart")
            customParams.put("item_name", itemName)
            customParams.put("item_sku", skuName)
            customParams.put("item_quantity", itemQuantity?.toInt() ?: 0)
            customParams.put("item_price", itemPrice)
            customParams.put(
                "device_token",
                PreferenceUtill.getFirebaseToken(
                    requireContext()
                ) ?: ""
            )
            customParams.put("device_id", PreferenceUtill.getDeviceId(requireContext()) ?: "")
            customParams.put(
                "ga_session_id", PreferenceUtill.getSessionId(requireContext()) ?: ""
            )
            TreasureDataLogger.logClickEvent(requireContext(), customParams)
        } catch (e: Exception) {
        }
    }



    /**
     * An empty cart id pops this screen off the back stack, using the NavigationController wrapper
     * when the controller is a NavHostController. The header is refreshed and, with the breakfast
     * ticker flag at "1", the countdown is checked. All failures are swallowed, and super.onResume
     * runs last.
     */
    override fun onResume() {
        try {
            val openSelectOrderType = PreferenceUtill.getCardID(requireActivity())
            if (openSelectOrderType.isNullOrEmpty()) {
                val navController = findNavController()
                if (navController is NavHostController) {
                    NavigationController.popBackStack(navController)
                } else {
                    navController.popBackStack()
                }
            }
            updateUiAddress()
            if (PreferenceUtill.getBreakFastTicker(requireContext())
                    .equals("1", ignoreCase = false)
            ) {
                checkBreakfastTicker()
            }
        } catch (e: Exception) {
        }
        super.onResume()
    }


    // Observes the cart items stored in the local database and passes them to onResult
    private fun getAllCartItemsFromDB(onResult: (List<AddCartEntity>) -> Unit) {
        // Observed with viewLifecycleOwner, so this may only run after onCreateView. Every new
        // database emission calls onResult again, and each call adds another observer. Example:
        // items "Gift Voucher" at 0.00, "Burger" and "Fries" set dbCartItemSize to 2, while
        // onResult still gets all three.
        productDetailPageViewModal.getAllCartItemFromDB().observe(
            viewLifecycleOwner,
            ResourceObserver(
                javaClass.simpleName,
                {

                },
                {
                },
                { items ->
                    if (items.isNotEmpty()) {

                        // Filter out items whose name contains "voucher" and whose price is 0.00
                        val filteredItems = items.filter { item ->
                            !(item.itemName.contains("voucher", ignoreCase = true) && item.itemPrice == 0.00)
                        }
                        // Update dbCartItemSize with only valid cart items
                        dbCartItemSize = filteredItems.size

                        // Log of all cart items
                        items.forEach { item ->
                            LogInstrumentation.e("Cart_Items_List", "Cart_Items_List$item")
                        }

                        // Invoke onResult with the original items list
                        onResult(items)
                    } else {
                        // An empty list and a data error both deliver an empty list, so callers
                        // such as refreshAdapter take their no-items branch.
                        onResult(emptyList())
                    }
                    LogInstrumentation.e("Cart_Items_List_size", "Cart_Items_List_size${items.size}")
                },
                {
                    onResult(emptyList())
                }
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before initView and the click listeners below, which all reach
        // views through it.
        binding = CartActivityBinding.inflate(inflater, container, false)

        // Initialize Firebase Analytics
        firebaseAnalytics = Firebase.analytics
        progressDialog = CustomProgressDialog(requireContext())

        // The stored flag is read once here; validateCart later compares it with "0" to decide
        // whether to show the breakfast-ended popup.
        isPDP = PreferenceUtill.getShowDialog(requireContext()).toString()

        LogInstrumentation.v("PDP", isPDP)

        // Clearing the flag means confirming a time on this screen validates the cart rather than
        // calling doRemoveCart, until another flow sets it again.
        PreferenceUtill.setDeliveryTypeChange(requireContext(), false)
        // Run only to fill dbCartItemSize before initView starts the cart load; the list itself is
        // not used here.
        getAllCartItemsFromDB { }
        initView()
        val deliveryTime = PreferenceUtill.getDeliveryTime(requireContext()).toString()
        // Opens the screen for changing the fulfilment location. Delivery goes to the address map;
        // dine in and self collect go to the store chooser. Both return through resultLauncher.
        binding.changeAddress.setOnClickListener {
            context?.let {
                val selectedType = PreferenceUtill.getDeliverySelfCollectSelectedData(it)
                when {
                    selectedType == ChannelTypeEnum.DELIVERY.value -> {
                        val i = Intent(requireContext(), ShopByDeliveryMapActivity::class.java)
                        val savedDeliveryId = PreferenceUtill.getSavedDeliveryId(it)
                        val currentLat = PreferenceUtill.getCurrentLat(it)
                        val currentLong = PreferenceUtill.getCurrentLong(it)

                        // With a saved delivery id, the map opens in edit mode centred on the
                        // matching saved address. If that address is not in SavedPlacesSingleton,
                        // it centres on the stored current position, and failing that on the fixed
                        // fallback coordinates.
                        if (!savedDeliveryId.isNullOrEmpty()) {
                            i.putExtra("should_edit_delivery_address", true)
                            val selectedAddress =
                                SavedPlacesSingleton.savedDeliveryAddressData?.customer?.addresses?.find { address ->
                                    address?.id.toString() == savedDeliveryId
                                }
                            if (selectedAddress != null) {
                                i.putExtra(
                                    "location_object", LatLng(
                                        selectedAddress.lat?.toDouble() ?: 0.0,
                                        selectedAddress.long?.toDouble() ?: 0.0
                                    )
                                )
                            } else {
                                // Fallback to current location if saved address not found
                                if (!currentLat.isNullOrEmpty() && !currentLong.isNullOrEmpty()) {
                                    i.putExtra(
                                        "location_object",
                                        LatLng(currentLat.toDouble(), currentLong.toDouble())
                                    )
                                } else {
                                    // Default fallback location
                                    i.putExtra("location_object", LatLng(4.3777, 114.0128))
                                }
                            }
                        } else if (!currentLat.isNullOrEmpty() && !currentLong.isNullOrEmpty()) {
                            i.putExtra(
                                "location_object",
                                LatLng(currentLat.toDouble(), currentLong.toDouble())
                            )
                        } else {
                            // Default fallback location
                            i.putExtra("location_object", LatLng(4.3777, 114.0128))
                        }

                        resultLauncher.launch(i)
                    }

                    // Any other channel value matches neither branch, so the click does nothing.
                    selectedType == ChannelTypeEnum.DINE_IN.value ||
                            selectedType == ChannelTypeEnum.SELF_COLLECT.value -> {

                        var latLng: LatLng = LatLng(4.3777, 114.0128)
                        var addressTitle = ""

                        val selectStoreAddress =
                            PreferenceUtill.getSelectedStoreData(
                                requireContext()
                            )
                        // The selected store JSON supplies the start position and title. Missing
                        // or unparsable coordinates become 0.0, and parse failures leave the fixed
                        // fallback and an empty title.
                        if (!selectStoreAddress.isNullOrEmpty()) {
                            try {
                                val gson = Gson()
                                val address = gson.fromJson(
                                    PreferenceUtill.getSelectedStoreData(
                                        requireContext()
                                    ),
                                    GetSavedAddressQuery.AllAddress::class.java
                                )
                                if (address != null) {
                                    if (address.lat != null && address.long != null) {
                                        latLng = LatLng(
                                            address.lat?.toDoubleOrNull() ?: 0.0,
                                            address.long?.toDoubleOrNull() ?: 0.0
                                        )
                                    }
                                    address.address?.let {
                                        addressTitle = it
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        val i = Intent(requireContext(), ChooseAStoreActivity::class.java)
                        i.putExtra("state_name", addressTitle)
                        i.putExtra("location_object", latLng)
                        i.putExtra("localization_type", getSelfCollectDineinType(requireContext()))
                        resultLauncher.launch(i)
                    }

                }
            }
        }

        // Loaded as an animated GIF with full disk caching; ic_discountv2 is shown if decoding
        // fails.
        val gifUrl = R.drawable.offer_voucher

// Load GIF into ImageView
        Glide.with(requireContext())
            .asGif()
            .load(gifUrl)
            .error(R.drawable.ic_discountv2)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.offersImage)



        // Opens the offers screen; its result is handled by voucherPromoCodeCartLauncher, and the
        // large-order prompt may show again afterwards.
        binding.rrVoucherPromoCode.setOnClickListener {
            GAEventSingleton.getInstance().logGAEvent(requireActivity(), FirebaseEvent.cart_Page_Click_Offers_And_Rewards, Bundle().apply {
                putBoolean("isOfferApplied", isOfferApplied)
            })
            val i = Intent(requireContext(), VoucherAndPromoCodeActivity::class.java)
            voucherPromoCodeCartLauncher.launch(i)
            checklargeorderPopup = false
        }

        // The shared dialog must exist before any ETA prompt or dine-in popup uses it, and before
        // onPause or the launchers try to dismiss it.
        dialog = Dialog(requireContext(), R.style.MyAlertTheme)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)


        // While the address still shows the placeholder, a location must be chosen first.
        // Otherwise the time dialog opens without the billing call, because callBilling is cleared
        // for this one call.
        binding.changeDateTime.setOnClickListener {
            if (binding.deliverAddress.text.equals(getString(R.string.please_enter_your_location))) {
                openLocationDialog()
            } else {
                callBilling = false
                openTimeDialog()
            }
            checklargeorderPopup = false
            GAEventSingleton.getInstance().logGAEvent(requireActivity(), FirebaseEvent.cart_Page_click_Edit_ETA, Bundle().apply {
                putBoolean("isOfferApplied", isOfferApplied)
            })

        }

        // Tied to viewLifecycleOwner so the callback goes away with the view; back restarts
        // HomeActivity in a cleared task instead of popping this fragment.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(
                true
            ) {
                override fun handleOnBackPressed() {
                    callHomeActivity()
                    GAEventSingleton.getInstance().logGAEvent(requireActivity(), FirebaseEvent.cart_Page_click_Back, Bundle().apply {
                        putBoolean("isOfferApplied", isOfferApplied)
                    })
                }

            }
        )


        // Results come from the child fragment manager the sheet is shown on under this key. Only the two listed
        // actions are handled, and any other value is ignored.
        childFragmentManager.setFragmentResultListener(
            "localization_request_key",
            this
        ) { _, bundle ->
            when (bundle.getString("key_action")) {
                "action_address_updated" -> {
                    // The new channel is written through updateLocationData. The delivery time is
                    // cleared before updateUiAddress so the label shows the placeholder, then the
                    // time dialog reopens in initial-setup mode.
                    isInitialTimeSetup = true
                    activity?.let { it.updateLocationData(bundle.getString("key_channel_type") ?: "") }
                    // Reset to trigger initial setup
                    PreferenceUtill.setDeliveryTime(requireContext(), "")
                    updateUiAddress()
                    openTimeDialog()
                }

                "action_result_confirmed" -> {
                    // Same reset as above without writing new location data; the address is
                    // refreshed before the time is cleared, and the order type is logged after the
                    // dialog is scheduled.
                    isInitialTimeSetup = true // Reset to trigger initial setup
                    updateUiAddress()
                    PreferenceUtill.setDeliveryTime(requireContext(), "")
                    openTimeDialog()
                    selectOrderType()
                    Timber.v("TAG::  launcher")
                }
            }

        }

        // Logged on every view creation, unlike logPageViewEvent, which is guarded by
        // cart_page_view.
        GAEventSingleton.getInstance().logGAEvent(requireActivity(), FirebaseEvent.cart_Page_View_Page, Bundle().apply {
            putBoolean("isOfferApplied", isOfferApplied)
        })





        return binding.root
    }

    /**
     * Fetches the ETA slots and operating hours for store res. For delivery ("0") the position,
     * rider type and polygon come from the cached location; for other types they come from the
     * selected store. A dine-in result with no ETA slots ends in the dine-in popup or the
     * store-closed popup; any other result updates the stored operating hours for the chosen time.
     */
    private fun getOnLoadOpenCloseTimeV2(res: String) {
        var latData = ""
        var longData = ""
        var polygon = ""
        var riderType = ""
        var storeType = ""

        val locationResponseString =
            PreferenceUtill.getLocationData(requireContext())
        // Any failure leaves the remaining values empty and skips the store type lookup
        try {
            if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
                if (!locationResponseString.isNullOrBlank()) {
                    val locationResponse: GetStoreByLatLongQuery.Data = Gson().fromJson(
                        locationResponseString,
                        GetStoreByLatLongQuery.Data::class.java
                    )
                    latData = locationResponse.deliveryLocation?.locations?.get(0)?.lat!!
                    longData = locationResponse.deliveryLocation?.locations?.get(0)?.long!!
                    riderType = locationResponse.deliveryLocation?.locations?.get(0)?.riderType
                        ?: ""
                    polygon = locationResponse.deliveryLocation?.locations?.get(0)?.polygon
                        ?: ""
                }
            } else {
                val addressResponseString =
                    PreferenceUtill.getSelectedStoreData(requireContext())
                val addressResponse: GetSavedAddressQuery.AllAddress? = Gson().fromJson(
                    addressResponseString,
                    GetSavedAddressQuery.AllAddress::class.java
                )
                if (addressResponse != null) {
                    latData = addressResponse.lat.toString()
                    longData = addressResponse.long.toString()
                    riderType = addressResponse.riderType.toString()
                }
            }
            storeType = getStoreType(riderType)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // An empty polygon is replaced by a fixed default brand value before being sent as the geo
        // JSON.
        val brand = polygon.ifEmpty { "kfc" }
        // Observed with the fragment itself as lifecycle owner, so results still arrive while the
        // view is being rebuilt.
        savedViewModel.getStoreInfoETATimeSlots(
            storeType, "", latData, longData, res, brand
        ).observe(
            this,
            ResourceObserver(
                this::class.java.simpleName,
                CartFragmentsGetOnLoadOpenCloseTimeV2Closure,
                CartFragmentsGetOnLoadOpenCloseTimeV2Closure2,
                { response: StoreInfoETAResponse ->
                    if (PreferenceUtill.getDeliverySelfCollectSelectedData(
                            requireContext()
                        ) == "2" && response.data.eta.etaSlots.isEmpty()
                    ) {
                        // When highlighting applies, the dine-in popup only shows if the dine-in
                        // time is 15 minutes or less away; otherwise the store-closed popup for
                        // self collect is shown.
                        if (checkIsNeedToHighLight(
                                requireContext(),
                                "",
                                viewModelProfile.etaChangeOnPrice.value ?: ArrayList()
                            )
                        ) {
                            if (checkDineInDifferenceinMin(requireContext()) <= 15) {
                                openDineInPopUp()
                            }
                        } else {
                            openPopWithStoreStatusMsg(false)
                        }
                    } else {
                        // Only the part after the last comma of the stored delivery time is
                        // passed. For "A, B" that is " B", the time portion of the "date, time"
                        // label.
                        updateStoreOperationalHours(
                            requireContext(),
                            PreferenceUtill.getDeliveryTime(requireContext())?.substringAfterLast(
                                ","
                            )
                                .toString(), response.data.operationsHour
                        )
                    }
                },
                CartFragmentsGetOnLoadOpenCloseTimeV2Closure4
            )
        )
    }

    /**
     * Fetches the opening and closing time for a store and stores both in preferences. Data errors
     * show the promotion dialog, a toast or the invalid-cart popup depending on the message; a
     * JSON parse failure leaves the stored times unchanged.
     */
    private fun getOnLoadOpenCloseTime(res: String) {
        savedViewModel.checkStoreOperationTiming(res).observe(
            this,
            ResourceObserver(
                this::class.java.simpleName, CartFragmentsGetOnLoadOpenCloseTimeClosure,
                CartFragmentsGetOnLoadOpenCloseTimeClosure2, {
                    try {
                        val json: JSONObject? = Constants.createJsonObject(it)
                        if (json != null) {
                            val operationTime = json.getString("OpeningTime")
                            val operationEndTime = json.getString("ClosingTime")

                            PreferenceUtill.setStoreOpenTime(requireContext(), operationTime)
                            PreferenceUtill.setStoreCloseTime(requireContext(), operationEndTime)
                        }
                    } catch (ex: JSONException) {
                    }
                }, {
                    if (it.toString().contains("Promotion is unavailable")) {
                        promotionUnAvailable(it.toString(), "Coupon")
                    } else {
                        Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT).show()
                        if (it.toString() == "The cart isn't active." ||
                            it.toString().contains("invalid cart", true)
                        ) {
                            cartInvalidPopup()
                        }
                    }
                }
            )
        )
    }

    /**
     * The shared dialog is dismissed so it cannot stay attached to a window the user has left.
     */
    override fun onPause() {
        super.onPause()
        if (::dialog.isInitialized && dialog.isShowing) dialog.dismiss()
    }

    /**
     * Builds the initial screen: header, cached-cart state, button listeners, then the first
     * server round. That round sets the billing address, then the shipping method, then loads the
     * cart. It is skipped when offline and shortened when earlier steps already ran for this cart
     * id.
     */
    private fun initView() {
        try {
            updateUiAddress()
            // PWP selections from a previous visit are cleared so the PWP adapter starts with no
            // counts.
            viewModelProfile.pwpDataList.value = arrayListOf()
            productDetailPageViewModal.pwpProductList.value = HashMap()
            val gson = Gson()
            val cart: GetCartQuery.Cart =
                gson.fromJson(
                    PreferenceUtill.getCartItems(requireContext()),
                    GetCartQuery.Cart::class.java
                )
            // Hiding the empty-cart layout from the cached cart avoids it flashing while the
            // server cart loads.
            if (!cart.items.isNullOrEmpty()) {
                binding.cartEmptyLayout.visibility = View.GONE
            }

            binding.header.textScreenTitle.text = resources.getString(R.string.cart)
            // Login restarts MainActivity in a cleared task with the cart as navigation target,
            // then finishes every activity in this affinity.
            binding.login.setOnClickListener {
                checklargeorderPopup = false
                val intent = Intent(requireContext(), MainActivity::class.java)
                intent.putExtra("navigation", resources.getString(R.string.cart))
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                activity?.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
                requireActivity().finishAffinity()
            }
            // The add-items analytics event fires only when the cart list is known and empty; a
            // null list skips it but still navigates to the menu.
            binding.addItems.setOnClickListener {
                if (cartList != null && cartList!!.isEmpty()) {
                    GAEventSingleton.getInstance()
                        .logGAEvent(requireActivity(), FirebaseEvent.cart_page_add_items_trigger)
                }
                checklargeorderPopup = false
                it.findNavController().navigate(R.id.menu)
            }
            // Checkout gate, checked in order. Without a location, open the location dialog.
            // Without a time, open the time dialog. With address, time and SKUs, check price and
            // ETA. Otherwise show the empty-cart popup. Any exception falls back to validating the
            // cart directly.
            binding.reviewPayment.setOnClickListener {
                try {
                    checklargeorderPopup = false
                    if (binding.deliverAddress.text.equals(getString(R.string.please_enter_your_location))) {
                        openLocationDialog()
                    } else {
                        val deliveryTime = PreferenceUtill.getDeliveryTime(requireContext())
                        if (deliveryTime != null && deliveryTime.isEmpty()) {
                            openTimeDialog()
                        } else if (!PreferenceUtill.getDefaultGuestAddress(requireContext())
                                .isNullOrEmpty() && !PreferenceUtill.getDeliveryTime(requireContext()).isNullOrEmpty() &&
                            mCartSkuList.isNotEmpty()
                        ) {
                            // Totals of two characters or fewer cannot hold a price after the
                            // currency prefix, so the click does nothing further.
                            if (binding.totalValue.text.toString().length > 2) {
                                // Strip the two-character prefix and the thousands separators
                                val sTotal = binding.totalValue.text.toString().substring(2)
                                val total = sTotal.replace(",", "")
                                // Example: "RM1,234.50" becomes "1234.50" and then 1234, which is
                                // not below 1000, so the large-order redirection popup shows
                                // instead of checkout.
                                if (total.toDouble().toInt() < 1000) {
                                    // An ETA less than thirty minutes away is handled as an
                                    // expired time, so the user must choose a new slot.
                                    if (checkETATimeLessThanThirtyMinute(requireContext())) {
                                        checkEtaIsNotExpired()
                                    } else {
                                        if (checkETATimeGreaterThanCurrent(requireContext())) {
                                            // Price bands from makeDataForChangeETAOnPrice decide
                                            // highlighting. Dine in 15 minutes or less away shows
                                            // the dine-in popup; every other highlighted case goes
                                            // to validateProcess.
                                            if (checkIsNeedToHighLight(
                                                    requireContext(),
                                                    total,
                                                    viewModelProfile.etaChangeOnPrice.value
                                                        ?: arrayListOf()
                                                )
                                            ) {
                                                if (PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                        requireContext()
                                                    ) == "2"
                                                ) {
                                                    if (checkDineInDifferenceinMin(requireContext()) <= 15) {
                                                        openDineInPopUp()
                                                    } else {
                                                        validateProcess(total)
                                                    }
                                                } else {
                                                    validateProcess(total)
                                                }
                                            } else {
                                                var currentTime = Calendar.getInstance()
                                                currentTime[Calendar.HOUR_OF_DAY] = 23
                                                currentTime[Calendar.MINUTE] = 59
                                                currentTime[Calendar.SECOND] = 59
                                                currentTime[Calendar.MILLISECOND] = 999
                                                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                                                    currentTime.time
                                                ).toString()
                                                // Without highlighting, the store status is
                                                // rechecked with isStoreClose true and the busy time
                                                // from getStoreBusyTime, which may offer a later
                                                // slot.
                                                getStoreInfoValidateCartFlow(
                                                    getStoreBusyTime(requireContext()),
                                                    isStoreClose = true,
                                                    isBusy = false,
                                                    isDialogShowing = true
                                                )
                                            }
                                        } else {
                                            checkEtaIsNotExpired()
                                        }
                                    }
                                } else {
                                    openPopUpWithRedirection(
                                        total
                                    )
                                }
                            }
                        }else{
                            openPopUpWithEmptyMsg(
                                getString(R.string.cart_empty_msg),
                                getString(R.string.cart_empty_heading),
                                getString(R.string.add_items)
                            )
                        }
                    }
                } catch (e: Exception) {
                    Log.v("Exception====>", e.message.toString())
                    // A failure anywhere above, for example a non-numeric total, still lets the
                    // user reach validation.
                    validateCartItemsAndProcess()
                }
                GAEventSingleton.getInstance().logGAEvent(
                    requireActivity(),
                    FirebaseEvent.cart_Page_click_Review_payment_and_address,
                    Bundle().apply {
                        putBoolean("isOfferApplied", isOfferApplied)
                    }
                )
            }
            // Offline, none of the server steps run; only the header is refreshed.
            if (Constants.isOnline(requireContext())) {
                viewCart()
                if (!binding.deliverAddress.text.equals(getString(R.string.please_enter_your_location))) {
                    // Billing and shipping were both already set for this cart id, so only the
                    // cart is loaded and initView returns early.
                    if (PreferenceUtill.getBillingWithShippingStatus(requireContext()) == PreferenceUtill.getCardID(
                            requireActivity()
                        ).toString() &&
                        PreferenceUtill.getShippingCartId(requireContext()) == PreferenceUtill.getCardID(
                            requireActivity()
                        ).toString()
                    ) {
                        getMyCartsInitial()
                        updateUiAddress()
                        return
                    }

                    // Billing is done but the shipping method is not: a shimmer shows while
                    // setShippingMethod runs, and its success reloads the cart. Every other state
                    // restarts from the billing address.
                    if (PreferenceUtill.getBillingWithShippingStatus(requireContext()) == PreferenceUtill.getCardID(
                            requireActivity()
                        ).toString() &&
                        PreferenceUtill.getShippingCartId(requireContext()) !=
                        PreferenceUtill.getCardID(requireActivity()).toString()
                    ) {
                        showCartItemShimmerLoading()
                        setShippingMethod(PreferenceUtill.getCardID(requireActivity()).toString())
                    } else callBillingFlow(PreferenceUtill.getCardID(requireActivity()).toString())
                } else {
                    // Without a chosen location, no address can be sent, so the cart is loaded as
                    // is.
                    getMyCartsInitial()
                }

            }
            updateUiAddress()
        } catch (e: Exception) {
            Log.v("TAG====", e.message.toString())
        }
    }

    /**
     * Logs the checkout start, then validates the cart. Breakfast orders validate straight away.
     * For other orders the price band's minutes are found (60 when none match), but every branch
     * ends in validateCartItemsAndProcess.
     */
    private fun validateProcess(selectedPrice: String) {
        checkoutInitiate()
        if (Constants.checkETAisBreakfast(requireActivity()) && Constants.getIsBreakfast(
                requireActivity()
            ) == "1" && Constants.isBreakfastEnabled(requireActivity())
        ) {
            validateCartItemsAndProcess()
        } else {
            var minutes = 0
            val selectedPriceDouble = selectedPrice.toDouble()
            // Example: bands [0,50)→30 and [50,100)→60 with price "75.00" keep only the second
            // band, so minutes becomes 60.
            val minutesList = viewModelProfile.etaChangeOnPrice.value?.filter {
                (it.minPrice!! <= selectedPriceDouble && selectedPriceDouble < it.maxPrice!!)
            }
            if (minutesList?.isNotEmpty() == true) {
                minutes = minutesList[0].minutes!!
            } else {
                minutes = 60
            }

            if (minutesList != null && minutesList.isEmpty()) {
                validateCartItemsAndProcess()
            } else {
                if (checkIsNeedToChangeTime(requireContext(), minutes)) {
                    validateCartItemsAndProcess()
                } else {
                    validateCartItemsAndProcess()
                }
            }
        }
    }

    /**
     * The sheet is shown on childFragmentManager, so its confirmation arrives through the
     * localization_request_key listener registered in onCreateView. isInitialTimeSetup is set
     * first so that confirmation reopens the time dialog in initial mode.
     */
    private fun openLocationDialog() {
        isInitialTimeSetup = true
        NewLocalizationSlideUpDialogFragment.newInstance()
            .show(childFragmentManager, "NewLocalizationSlideUpDialogFragment")
    }

    /**
     * Only acts when the cached cart has items. It opens the date-time flow with "delivery time
     * passed" texts for delivery and "collection time passed" texts otherwise.
     */
    private fun checkEtaIsNotExpired() {
        val gson = Gson()
        val cart: GetCartQuery.Cart =
            gson.fromJson(
                PreferenceUtill.getCartItems(requireContext()),
                GetCartQuery.Cart::class.java
            )
        if (cart.items != null && cart.items!!.isNotEmpty()) {
            if (isDeliveryType(requireContext())) {
                loadDateTimeBottomSheet(
                    getString(R.string.delivery_time_pass),
                    getString(R.string.delivery_time_pass_message)
                )
            } else {
                loadDateTimeBottomSheet(
                    getString(R.string.collection_time_pass),
                    getString(R.string.collection_time_pass_message)
                )
            }
        }
    }

    // Loads the store front context only once; later calls reuse the cached values.
    private fun getEnvi() {
        if (environmentId.isEmpty() && storeCode.isEmpty() && storeId.isEmpty()) {
            // Observed with the fragment as lifecycle owner; on success the three context values
            // are cached before generateRequest runs.
            checkoutViewModal.getSenseiStoreFront().observe(this, ResourceObserver(this::class.java.simpleName,{
            },{},{
                Log.v("SENSI RESPONSE", Gson().toJson(it.toString()))
                environmentId = it.dataServicesStorefrontInstanceContext?.environment_id.toString()
                storeCode = it.dataServicesStorefrontInstanceContext?.store_code.toString()
                storeId = it.dataServicesStorefrontInstanceContext?.store_id.toString()

                generateRequest(environmentId,storeCode,storeId)
            },{
                progressDialog.dialog.cancel()
                if(it.toString() == "The cart isn't active." || it.toString().contains("invalid cart", ignoreCase = true)){
                    cartInvalidPopup()
                }
            }))
        } else {
            generateRequest(environmentId, storeCode, storeId)
        }
    }

    /**
     * Logs one view event per fragment instance. Each item's total is the rounded quantity times
     * its unit price; for example, quantity 2.0 at 9.90 gives 19.8. An empty cart logs the event
     * without items or grand total.
     */
    private fun logPageViewEvent(cart: GetCartQuery.Cart) {
        if (!cart_page_view) {
            cart_page_view = true

            val partners = ArrayList<Map<String, Any>>()
            val productViewEvent = HashMap<String, Any>()

            if (cart.items.isNullOrEmpty().not()) {
                cart.items?.forEach {
                    val price = it?.let { item ->
                        item.quantity.roundToInt().toDouble() * (item.prices?.price?.value ?: 0.0)
                    }
                    val product = mapOf(
                        "item_id" to (it?.product?.sku ?: ""),
                        "item_name" to (it?.product?.name ?: ""),
                        "item_quantity" to it?.quantity.toString(),
                        "item_total_price" to price.toString()
                    )
                    partners.add(product)
                }
                productViewEvent["customer_id"] =
                    PreferenceUtill.getCustomerID(requireContext()) ?: ""
                productViewEvent["click_text"] = "Cart Page View"
                productViewEvent["items"] = partners
                productViewEvent["grand_total"] = cart.prices?.grand_total?.value ?: 0.0
                productViewEvent["device_token"] =
                    PreferenceUtill.getFirebaseToken(requireContext()) ?: ""
                productViewEvent["device_id"] = PreferenceUtill.getDeviceId(requireContext()) ?: ""
                productViewEvent["ga_session_id"] = PreferenceUtill.getSessionId(requireContext())?:""
                TreasureDataLogger.logViewEvent(requireContext(), productViewEvent)
            } else {
                productViewEvent["customer_id"] =
                    PreferenceUtill.getCustomerID(requireContext()) ?: ""
                productViewEvent["click_text"] = "Cart Page View"
                productViewEvent["device_token"] =
                    PreferenceUtill.getFirebaseToken(requireContext()) ?: ""
                productViewEvent["device_id"] = PreferenceUtill.getDeviceId(requireContext()) ?: ""
                productViewEvent["ga_session_id"] = PreferenceUtill.getSessionId(requireContext())?:""
                TreasureDataLogger.logViewEvent(requireContext(), productViewEvent)
            }
        }
    }

    /**
     * Requests recommendations for the current cart. The store id and tier come from the cached
     * delivery location for type "0" and from the selected store otherwise. Recommended products
     * already in the cached cart are dropped, and at most three are shown.
     */
    private fun generateRequest(envID: String, storecode: String, storeId: String) {

        val store: String
        when (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())) {
            "0" -> {
                val locationData: GetStoreByLatLongQuery.Data? = Gson().fromJson(
                    PreferenceUtill.getLocationData(requireContext()),
                    GetStoreByLatLongQuery.Data::class.java
                )
                if (locationData != null) {
                    tierName = locationData.deliveryLocation?.locations?.get(0)?.delivery_tier.toString()
                    // With no cached location or store the store id falls back to "0", which still
                    // parses as an integer for the request below.
                    store = locationData.deliveryLocation?.locations?.get(0)?.storeCmgId.toString()
                } else {
                    store = "0"
                }
            }
            else -> {
                val addressData: GetSavedAddressQuery.AllAddress? = Gson().fromJson(
                    PreferenceUtill.getSelectedStoreData(requireContext()),
                    GetSavedAddressQuery.AllAddress::class.java
                )
                if (addressData != null) {
                    if (addressData.selfcollect_tier != null)
                        tierName = addressData.selfcollect_tier.toString()
                    store = addressData.storeCmgId.toString()
                } else {
                    store = "0"
                }
            }
        }

        // Restricts recommendations to the menu category through a custom operator condition
        // inside a single inclusion rule.
        val custom = CustomOperator(
            "custom",
            value = listOf("menu")
        )

        val districts = ArrayList<ConditionsItem>()

        districts.add(
            ConditionsItem(
                "category",
                "customOperator",
                false,
                Operator(null, null, custom, null, null),
            )
        )

        val filterRulesItem = FilterRulesItem(
            name = "Inclusion rules",
            type = "Inclusion",
            conditions = districts
        )

        val filterRules = ArrayList<FilterRulesItem>()
        filterRules.add(filterRulesItem)

        // Asks for three bought-bought recommendations for the Cart page.
        val config = Config(
            displayNumber = 3,
            filterRules = filterRules,
            pageType = "Cart",
            unitName = "Recommended products preview",
            typeId = "bought-bought",
            unitStatus = "Active"

        )

        val senseiRequest: SenseiRequest =
            SenseiRequest(
                storeViewCode = tierName,
                environmentId = envID,
                currentSku = "",
                cartSkus = mCartSkuList,
                userViewHistory = emptyList(),
                websiteCode = "base",
                storeCode = storecode,
                category = "",
                userPurchaseHistory = emptyList(),
                config = config
            )

        val defaultGuestAddress = PreferenceUtill.getDefaultGuestAddress(requireActivity()).toString()
        val deliveryTime = PreferenceUtill.getDeliveryTime(requireActivity()).toString()
        val isBreakfast = Constants.getIsBreakfast(requireActivity())
        val etaIsBreakfast = Constants.checkETAisBreakfast(requireContext())
        val serverTimeIsBreakfast = Constants.checkServerTimerisBreakfast(requireContext())

        // Breakfast flag sent with the recommendation request, depends on the saved address and delivery time
        var etaBreakfast = 0
        val etaDate: String
        // The four cases are: address and time set; address set without time; neither set; time
        // set without address. With address and time, the flag is 0 only when isBreakfast is "1"
        // and the ETA is in the breakfast window. With address but no time, it is 0 only when
        // server time is in the breakfast window and isBreakfast is "1". With neither, it follows
        // the server time alone. With time but no address, it is 1 and the date is empty.
        if (defaultGuestAddress.isNotEmpty() && deliveryTime.isNotEmpty()) {
            if (isBreakfast != "1" || !etaIsBreakfast) {
                etaBreakfast = 1
            }
            etaDate = Constants.getEtaTimeCalculated(requireContext())
        } else if (defaultGuestAddress.isNotEmpty() && deliveryTime.isEmpty()) {
            if (!serverTimeIsBreakfast && isBreakfast == "1" || !serverTimeIsBreakfast || isBreakfast != "1") {
                etaBreakfast = 1
            }
            etaDate = Constants.getCurrentDateTimeinMalaysia(true) ?: ""
        } else if (defaultGuestAddress.isEmpty() && deliveryTime.isEmpty()) {
            etaBreakfast = if (serverTimeIsBreakfast) 0 else 1
            etaDate = Constants.getCurrentDateTimeinMalaysia(true) ?: ""
        } else {
            etaDate = ""
            etaBreakfast = 1
        }

        // storeId and store are parsed as integers here, so both must be numeric strings.
        checkoutViewModal.getSensiRecommendation(
                envID,
                storecode,
                Integer.parseInt(storeId),
                tierName,
                Integer.parseInt(store),
                etaDate,
                etaBreakfast,
                "Cart",
                mCartSkuList
            )
                .observe(this@CartFragments, ResourceObserver(this@CartFragments.javaClass.simpleName, {
                    // Both the generic error and the data error close the progress dialog; only an
                    // inactive or invalid cart message opens the invalid-cart popup.
                    progressDialog.dialog.cancel()
                }, { }, { it: GetSensiRecommendationQuery.Data ->
                try {
                    // product_data is itself a JSON string and is parsed into ProductData. An
                    // empty field, no results, or an empty first result all hide the section.
                    if (!it.senseiMapGraphql?.product_data.isNullOrEmpty()) {
                        val upsellListResponse = Gson().fromJson(
                            it.senseiMapGraphql?.product_data.toString(), ProductData::class.java
                        )
                        if (upsellListResponse.results.isNotEmpty() && upsellListResponse.results[0].products.isNotEmpty()) {
                            // Products from every result are merged into one list of
                            // SensiProducts.
                            val productListPWP = upsellListResponse.results.map {
                                it.products.map {
                                    SensiProducts(
                                        it.sku ?: "",
                                        it.name ?: "",
                                        it.productId,
                                        it.currency ?: "",
                                        it.image,
                                        it.url ?: "",
                                        it.prices,
                                        it.addToCartAllowed,
                                        it.attributes
                                    )

                                }
                            }.flatten()
                            // SKUs of the cached cart, not of the server response, decide which
                            // recommendations are already in the cart.
                            val cartData = Gson().fromJson(
                                PreferenceUtill.getCartItems(requireContext()),
                                GetCartQuery.Cart::class.java)
                                .items?.map { it?.product?.sku }?.toSet().orEmpty()

                            var uniquerecommendedData = productListPWP.filter { !cartData.contains(it.sku) }

                            binding.recommandedLayout.toVisible()
                            // The first result's storefront label is the section title when
                            // present, otherwise the default string.
                            binding.recommandedTitle.text = if (!upsellListResponse.results[0].storefrontLabel.isNullOrEmpty()) {
                                upsellListResponse.results[0].storefrontLabel
                            }else{
                                getString(R.string.we_think_you_ll_love_these)
                            }

                            // Caps the list at three items; for example, five unique products keep
                            // only the first three.
                            if (uniquerecommendedData.size >= 3) {
                                uniquerecommendedData = uniquerecommendedData.take(3)
                            }
                            // The adapter is created once and then refilled with addData; the
                            // fragment is passed as the click listener.
                            if (binding.recyclerViewRecommanded.adapter == null) {
                                this.recommendAdapter = RecommndedListAdapter(requireContext(), this)
                                this.recommendAdapter.addData(uniquerecommendedData)
                                binding.recyclerViewRecommanded.adapter = this.recommendAdapter
                            } else {
                                this.recommendAdapter.addData(uniquerecommendedData)

                            }

                            // Everything may have been filtered out as already in the cart, in
                            // which case the section is hidden again.
                            if(uniquerecommendedData.isEmpty()) {
                                binding.recommandedLayout.toGone()
                            }
                        } else {
                            binding.recommandedLayout.toGone()
                        }
                    } else {
                        binding.recommandedLayout.toGone()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }, { message ->
                    progressDialog.dialog.cancel()
                    if (message.toString() == "The cart isn't active." ||
                        message.toString().contains("invalid cart", true)
                    ) {
                        cartInvalidPopup()
                    }
                }))

    }

    ///Make data for change ETA On price
    private fun makeDataForChangeETAOnPrice() {
        // Parses price_value_limit ("min|minutes" entries joined by commas) into price bands, each
        // ending where the next band starts. The last band ends at max_order_value, or 1000 when
        // that is null. Example: "0|30,100|60,200|90" with maximum 500 gives [0,100)→30,
        // [100,200)→60 and [200,500)→90. Each band gets a false "message fired" flag at the same
        // index. Dine in ("2") and any parse failure leave the lists empty or partly filled.
        try {
            // Both lists are replaced before parsing, so stale bands never mix with new ones and
            // the flag list stays index-aligned with the band list.
            viewModelProfile.etaChangeOnPrice.value = ArrayList()
            viewModelProfile.etaChangeFiredMsgStatus.value = ArrayList()
            val storeConfig = PreferenceUtill.getStoreConfig(requireContext())
            Log.d("TAG", "StoreConfig=" + storeConfig)


            if (!storeConfig.isNullOrEmpty()) {
                val selectedValue =
                    PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())
                if (selectedValue != "2") {
                    val data: OrderValueConfigQuery.StoreConfig =
                        Gson().fromJson(storeConfig, OrderValueConfigQuery.StoreConfig::class.java)

                    val orderListValue = data.price_value_limit.toString().split(",")

                    // The maximum order value is kept separately in maxValue; toInt throws on a
                    // null or non-numeric value, and the outer catch absorbs it.
                    viewModelProfile.maxValue.value =
                        data.max_order_value.toString().toInt()
                    val listsize = orderListValue.size


                    orderListValue.forEachIndexed { index, item ->


                        if (index < listsize - 1) {
                            // The band name is its minimum price text, and the upper bound is the
                            // next entry's minimum. Example: "100|60" followed by "200|90" gives a
                            // band from 100 to 200 that adds 60 minutes.
                            viewModelProfile.etaChangeOnPrice.value?.add(
                                ETAChangeOnPrice(
                                    item.substringBefore("|").trim(),
                                    item.substringBefore("|").trim().toInt(),
                                    orderListValue[index + 1].substringBefore("|")
                                        .trim().toInt(),
                                    item.substringAfter("|").trim().toInt()
                                )
                            )
                            viewModelProfile.etaChangeFiredMsgStatus.value?.add(false)
                        } else {
                            viewModelProfile.etaChangeOnPrice.value?.add(
                                ETAChangeOnPrice(
                                    item.substringBefore("|").trim(),
                                    item.substringBefore("|").trim().toInt(),
                                    data.max_order_value?.toInt() ?: 1000,
                                    item.substringAfter("|").trim().toInt()
                                )
                            )
                            viewModelProfile.etaChangeFiredMsgStatus.value?.add(false)
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Bottom sheet telling the user the chosen ETA expired; continue opens DateTimeBottomSheets on
     * childFragmentManager, with this fragment as its callback target.
     */
    private fun alertAboutSelectedETAExpired() {
        val design =
            RoundedBottomSheetDialog(requireContext())
        val dialogBinding = TimeCrossDialogBinding.inflate(
            layoutInflater,
            null,
            false
        )
        dialogBinding.textContent.text =
            HtmlCompat.fromHtml(
                getString(R.string.eta_exp_msg),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        dialogBinding.continueButton.setOnClickListener {
            val fragmentManager: FragmentManager = childFragmentManager

            val newFragment = DateTimeBottomSheets(this@CartFragments)
            newFragment.show(fragmentManager, newFragment.tag)
            design.dismiss()
        }
        design.setContentView(dialogBinding.root)

        if (!design.isShowing)
            design.show()
    }

    /**
     * Sends the shipping address for the cart. For delivery ("0") it is parsed from the default
     * guest address; otherwise it comes from the selected store JSON. Errors hide the shimmer and
     * show the promotion dialog, a toast or the invalid-cart popup.
     */
    private fun setShippingAddress(
        mCartID: String,
        mFirstName: String,
        mLastName: String,
        mEmail: String,
        mPhoneNumber: String
    ) {
        val finalAddress: String
        var countryCode = ""
        var postCode = ""
        val region: String
        val cityName: String
        val buildingNo: String
        val deliverySelfCollectValue =
            PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())
        val isdelivery =
            deliverySelfCollectValue == "0"
        if (isdelivery) {
            val address = PreferenceUtill.getDefaultGuestAddress(
                requireContext()
            ).replaceAtRate()
            // The guest address is read as comma-separated fields after replaceAtRate: index 1 and
            // 2 form the street, 3 the city, 4 the region and 5 the postcode, so at least six
            // fields are needed.
            val saddr = address.toString().split(",")
            val token = PreferenceUtill.getToken(requireContext())
            if (!token.isNullOrEmpty()) {
                // Logged-in users send the stored address type as the building field; guests send
                // an empty one.
                buildingNo = PreferenceUtill.getAddressType(requireContext()).toString()
            } else {
                buildingNo = ""
            }
            finalAddress =
                (saddr[1] + ",," + saddr[2]).replaceAtRateToComma().toString()
            cityName = saddr[3]
            region = saddr[4]
            countryCode = "My"
            if (saddr[5].isNotEmpty()) {
                postCode = saddr[5]
            } else {
                // An empty postcode field is sent as "00000".
                postCode = "00000"
            }
        } else {
            val storeJson = PreferenceUtill.getSelectedStoreData(requireContext())
            var store: GetSavedAddressQuery.AllAddress =
                Gson().fromJson(storeJson, GetSavedAddressQuery.AllAddress::class.java)
            buildingNo = store.name.toString()
            countryCode = store.country.toString()
            cityName = store.city.toString()
            finalAddress = store.address.toString()
            region = store.state.toString()
            // A null or empty store zip also becomes "00000".
            store.zip?.let {
                if (!it.isNullOrEmpty()) {
                    postCode = it
                } else postCode = "00000"
            } ?: run { postCode = "00000" }
        }

        var streetaddrss = finalAddress
        // Street text longer than 49 characters is cut to its first 48; for example, a
        // 60-character street becomes 48 characters.
        if (streetaddrss.length > 49) {
            streetaddrss = streetaddrss.substring(0, 48)
            Log.v("Street Addres", streetaddrss)
        }
        Log.v("Street Addres", streetaddrss)


        // An empty landmark is sent when none is stored.
        val landmark = PreferenceUtill.getAddressLandmark(requireActivity()) ?: ""
        checkoutViewModal.setShippingAdd(
            mCartID, mFirstName,
            mLastName, buildingNo, countryCode, cityName,
            streetaddrss, region, postCode, mPhoneNumber,landmark
        ).observe(
            this,
            ResourceObserver(
                this::class.java.simpleName,
                CartFragmentsSetShippingAddressClosure2,
                CartFragmentsSetShippingAddressClosure3,
                CartFragmentsSetShippingAddressClosure4, {
                //Hide Loader
                hideCartItemShimmerLoading()
                if (it?.contains("Promotion is unavailable") == true) {
                    promotionUnAvailable(it, "Coupon")
                } else {
                    Toast.makeText(
                        requireContext(),
                        it,
                        Toast.LENGTH_SHORT
                    ).show()

                    if (it.toString()=="The cart isn't active." || it.toString().contains("invalid cart",true)) {
                        cartInvalidPopup()
                    }
                }
            })
        )
    }

    /**
     * Sends the billing address for the cart and, on success, continues to setShippingMethod.
     * Delivery addresses are parsed from the guest address as in setShippingAddress, with ", "
     * joining the two street parts. Self-collect fields fall back to placeholders. Any parsing
     * failure is swallowed and the request is still sent with whatever was filled in.
     */
    private fun setBillingAddress(
        mCartID: String,
        mFirstName: String,
        mLastName: String,
        mEmail: String,
        mPhoneNumber: String
    ) {
        var finalAddress = ""
        var countryCode = ""
        var postCode = ""
        var region = ""
        var cityName = ""
        var buildingNo = ""
        var streetaddrss=""
        try {
            val deliverySelfCollectValue =
            PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())
        val isDelivery =
            deliverySelfCollectValue == "0"
        if (isDelivery) {
            val address = PreferenceUtill.getDefaultGuestAddress(
                requireContext()
            ).replaceAtRate()
            val saddr = address.toString().split(",")
            val token = PreferenceUtill.getToken(requireContext())
            buildingNo = ""
            if (!token.isNullOrEmpty()) {
                buildingNo = PreferenceUtill.getAddressType(requireContext()).toString()
            }
            finalAddress =
                (saddr[1] + ", " + saddr[2]).replaceAtRateToComma().toString()

            streetaddrss = finalAddress

            // An empty city is sent as a fixed placeholder rather than left blank.
            cityName = if (saddr[3].isEmpty()){
                "xxxx"
            } else{
                saddr[3]
            }
            region = saddr[4]

            countryCode = "My"
            if (saddr[5].isNotEmpty()) {
                postCode = saddr[5]
            } else {
                postCode = "00000"
            }
        } else {
            val storeJson =
                PreferenceUtill.getSelectedStoreData(requireContext())
            if (!storeJson.isNullOrEmpty()) {
                val store: GetSavedAddressQuery.AllAddress = Gson().fromJson(
                    storeJson,
                    GetSavedAddressQuery.AllAddress::class.java
                )

                // Each empty store field gets its own placeholder; note that toString turns a null
                // field into "null", which is not empty and is sent as is.
                buildingNo = store.name.toString().ifEmpty { "XXX" }

                countryCode = store.country.toString().ifEmpty { "MY" }
                cityName = store.city.toString().ifEmpty { "Jalan" }

                val storeAddress = store.address.toString().ifEmpty { "XXX" }
                streetaddrss = storeAddress
                finalAddress = storeAddress
                region = store.state.toString().ifEmpty { "XXX" }

                postCode = "00000"
                store.zip?.let {
                    if (!it.isNullOrEmpty()) {
                        postCode = it
                    }
                }
            } else {
                buildingNo = ""
                cityName = ""
                finalAddress = ""
                region = ""
                streetaddrss = ""
                postCode = ""
                countryCode = ""
            }
        }
        // Same 48-character cut as setShippingAddress for streets longer than 49 characters.
        if (streetaddrss.length > 49) {
            streetaddrss = streetaddrss.substring(0, 48)
        }
        }catch (e:Exception){
        }


        checkoutViewModal.setBillingAddress(
            mCartID, mFirstName,
            mLastName, buildingNo, countryCode, cityName,
            streetaddrss, region, postCode, mPhoneNumber
        ).observe(
            this,
            ResourceObserver(
                this::class.java.simpleName,
                CartFragmentsSetBillingAddressClosure6,
                {
                    //Show Loader
                    showCartItemShimmerLoading()
                }
                ,{
                    // Recording the cart id here lets initView skip the billing step on the next
                    // visit for the same cart.
                    PreferenceUtill.setBillingWithShippingStatus(requireContext(),mCartID)
                    setShippingMethod(mCartID)
                },
                {
                    // Clearing the status makes initView redo billing the next time the screen
                    // opens.
                    PreferenceUtill.setBillingWithShippingStatus(requireContext(),"")
                    //Hide Loader
                    hideCartItemShimmerLoading()
                    if (it?.contains("Promotion is unavailable") == true) {
                        promotionUnAvailable(it,"Coupon")
                    } else {
                        Toast.makeText(
                            requireContext(),
                            it,
                            Toast.LENGTH_SHORT
                        ).show()

                        if (it.toString()=="The cart isn't active." || it.toString().contains("invalid cart",true)) {
                            cartInvalidPopup()
                        }
                    }
                })
        )
    }

    /**
     * Sets "flatrate" for delivery ("0") and "freeshipping" for every other channel, then reloads
     * the cart on success.
     */
    private fun setShippingMethod(mCartID: String) {
        val mShippingMethod =
            if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireActivity()) == "0") {
                "flatrate"
            } else {
                "freeshipping"
            }

        checkoutViewModal.setShippingMethod(
            mCartID,
            mShippingMethod
        ).observe(this, ResourceObserver(javaClass.simpleName,
            CartFragmentsSetShippingMethodClosure,
            CartFragmentsSetShippingMethodClosure2,
            successCallBack = {
                PreferenceUtill.setShippingCartId(requireContext(), mCartID)
                getMyCartsInitial(
                    true,
                    deleteItem = false,
                    navigate = false,
                    initial = true
                )
            },
            { error ->
                hideCartItemShimmerLoading()
                // Clearing the shipping cart id makes initView set the method again on the next
                // visit.
                PreferenceUtill.setShippingCartId(requireContext(), "")
                if (error != null && error.contains("Promotion is unavailable")) {
                    promotionUnAvailable(error, "Coupon")
                } else {
                    progressDialog.dialog.cancel()
                    if (error.toString() == "The cart isn't active." || error.toString()
                            .contains("invalid cart", true)
                    ) {
                        cartInvalidPopup()
                    } else {
                        // An empty cart still reloads as an initial load. A missing shipping
                        // address restarts the billing flow, which leads back here on success.
                        // Other messages only show a toast.
                        if (error.toString()
                                .contains("The shipping method can't be set for an empty cart")
                        ) {
                            getMyCartsInitial(
                                true,
                                deleteItem = false,
                                navigate = false,
                                initial = true
                            )
                        } else if (error.toString().contains("The shipping address is missing")) {
                            callBillingFlow(mCartID)
                        } else {
                            Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        ))
    }

    /**
     * Renders a freshly loaded cart. HomeActivity's badge is updated first. On initial loads the
     * cart is compared with local items, then rendered, logged and its SKUs recorded. Time expiry
     * or validation is checked only when a location is set, followed by reward points and, when
     * enabled for logged-in users, recommendations.
     */
    internal fun cartFlow(
        cartData: GetCartQuery.Cart,
        shimmer: Boolean? = false,
        storeInfo: Boolean = true,
        deleteItem: Boolean = false,
        initial: Boolean = false
    ) {
        (activity as HomeActivity?)?.updateCartUI(cartData)
        // Decisions below use the cached cart from preferences, not cartData, so they reflect what
        // the caller last stored.
        val userCardData: GetCartQuery.Cart =
            Gson().fromJson(
                PreferenceUtill.getCartItems(requireContext()),
                GetCartQuery.Cart::class.java
            )
        var isDBItemEqual = false
        // On initial loads, a cached cart with items is compared with the local item count. A
        // cached cart that is empty while local items exist shows the items-unavailable popup
        // straight away.
        if (!userCardData.items.isNullOrEmpty() && initial) {
            isDBItemEqual = checkGetCartWithDBItems(cartData)
        } else if (initial) {
            if (dbCartItemSize > 0) {
                showDBItemsPopup()
            }
        }
        updateCartList(cartData, true, shimmer)
        logPageViewEvent(cartData)
        // mCartSkuList is rebuilt from the new cart before validation or recommendations read it.
        mCartSkuList.clear()
        cartData.items?.forEach {
            mCartSkuList.add(it?.product?.sku.toString())
        }
        try {
            if (userCardData.items.isNullOrEmpty().not()) {
                if (binding.deliverAddress.text != getString(R.string.please_enter_your_location)) {
                    val isTimeExpire = try {
                        // A failure in the expiry check counts as not expired.
                        checkTimeIsExpire()
                    } catch (e: Exception) {
                        false
                    }
                    if (isTimeExpire) {
                        checkEtaIsNotExpired()
                    } else {
                        // deleteItem true skips validation; validation otherwise carries the
                        // local-item comparison result forward so its fallthrough branch can show
                        // the popup.
                        if (!deleteItem) {
                            validateCart(false, storeInfo, checkCartWithDBItems = isDBItemEqual)
                        }
                    }
                }
                getMyRewardPoints()
            } else {
                binding.rewardLayout.visibility = View.GONE
            }
        } catch (e: Exception) {
            Log.v("===>", e.message.toString())
        }
        // Recommendations need the enabled flag "1", a non-empty cached cart and a login token;
        // otherwise the section is hidden.
        if (PreferenceUtill.getSensiEnabled(requireContext()) == "1") {
            if (userCardData.items.isNullOrEmpty().not()) {
                if (PreferenceUtill.getToken(requireContext())
                        .isNullOrBlank().not()
                ) {
                    getEnvi()
                } else {
                    binding.recommandedLayout.visibility = View.GONE
                }
            } else {
                binding.recommandedLayout.visibility = View.GONE
            }
        }
    }

    // Physical vouchers are left out when comparing against the locally stored item count
    private fun checkGetCartWithDBItems(cartData: GetCartQuery.Cart): Boolean {
        // Returns true only when the server cart, not counting physical vouchers, has fewer items
        // than dbCartItemSize. Example: 2 server items against 3 local items gives true; an empty
        // or null server list gives false.
        if (cartData.items != null && cartData.items.isNotEmpty()) {
            val list = cartData.items.filter {
                it?.product?.product_note?.contains("physical voucher", ignoreCase = true) != true
            }
            if (list.size < dbCartItemSize) {
                return true
            }
        }
        return false
    }

    /**
     * Sends the billing address for the cart. Logged-in users send their profile names, email and
     * mobile number; guests send fixed placeholder values. A profile without a customer object
     * sends nothing.
     */
    private fun callBillingFlow(mCartID: String) {
        if (PreferenceUtill.getToken(requireActivity()).isNullOrBlank().not()) {
            val userCardData =
                Gson().fromJson(
                    PreferenceUtill.getUserDetail(requireContext()),
                    GetProfileQuery.Data::class.java
                )
            userCardData?.customer?.let {
                var mobileNumber = it.mobilenumber.toString()
                // A number starting with "60" loses its first character; for example,
                // "60123456789" becomes "0123456789".
                if (mobileNumber.startsWith("60"))
                    mobileNumber = mobileNumber.substring(1)
                setBillingAddress(
                    mCartID,
                    it.firstname.toString(),
                    it.lastname.toString(),
                    it.email.toString(),
                    mobileNumber
                )
            }
        } else {
            setBillingAddress(mCartID, "XXXXX", "XXXXX", "XXXXX", "XXXXXX")
        }
    }

    /**
     * Refetches the cart for the stored id. The four callbacks receive shimmer, and the success
     * callback also receives navigate, storeInfo, deleteItem and initial, so these flags act only
     * through them. The fragment itself is the observing lifecycle owner.
     */
    private fun getMyCartsInitial(
        shimmer: Boolean? = false,
        storeInfo: Boolean = true,
        deleteItem: Boolean = false,
        navigate: Boolean = false,
        initial: Boolean = false
    ) {

        Log.v("TAG===> CartTest", "getMyCartsInitial")

        viewModelProfile.getCartItemsApi(
            PreferenceUtill.getCardID(requireActivity()) ?: ""
        ).observe(this, ResourceObserver(javaClass.simpleName,
            CartFragmentsGetMyCartsInitialClosure(shimmer, this),
            CartFragmentsGetMyCartsInitialClosure2(shimmer, this),
            CartFragmentsGetMyCartsInitialClosure3(
                shimmer,
                this,
                navigate,
                storeInfo,
                deleteItem,
                initial
            ),
            CartFragmentsGetMyCartsInitialClosure4(shimmer, this)
        ))
    }

    /**
     * Re-renders from the cached cart without a network call: list, reward points and SKUs, then
     * the expiry or validation check and recommendations. An empty cached cart leaves the screen
     * untouched.
     */
    internal fun callCartUpdate() {
        val userCardData: GetCartQuery.Cart = Gson().fromJson(
            PreferenceUtill.getCartItems(requireContext()),
            GetCartQuery.Cart::class.java
        )
        if (!userCardData.items.isNullOrEmpty()) {
            updateCartList(userCardData, true)
            getMyRewardPoints()
            mCartSkuList.clear()
            userCardData.items.forEach {
                mCartSkuList.add(it?.product?.sku.toString())
            }
            try {
                if (userCardData.items.isEmpty().not()) {
                    if (binding.deliverAddress.text != getString(R.string.please_enter_your_location)) {
                        val isTimeExpire = try {
                            checkTimeIsExpire()
                        } catch (e: Exception) {
                            false
                        }
                        if (isTimeExpire) {
                            checkEtaIsNotExpired()
                        } else {
                            validateCart(false)
                        }
                    }
                }
            } catch (e: Exception) {
                Log.v("TAG:==", e.message.toString())
            }
            if (PreferenceUtill.getSensiEnabled(requireContext()) == "1") {
                if (userCardData.items.isNullOrEmpty().not()) {
                    if (PreferenceUtill.getToken(requireContext())
                            .isNullOrBlank().not()
                    ) {
                        getEnvi()
                    } else {
                        binding.recommandedLayout.visibility = View.GONE
                    }
                } else {
                    binding.recommandedLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Fetches the cart with a progress dialog and, when a cart comes back, stores it from an IO
     * coroutine and runs getMyCartCommonProcess with the given flags. Errors refresh
     * HomeActivity's cart, show the invalid-cart popup, or show a popup for quantity-exceeded
     * messages.
     */
    private fun getMyCarts(
        prompter: String? = "",
        update: Boolean? = false,
        validatealreadyCalled: Boolean = false,
        storeInfo: Boolean = true
    ) {

        LogInstrumentation.d(
            "TAG===> CartTest",
            "getMyCarts"
        )

        viewModelProfile.getCartItemsApi(
            PreferenceUtill.getCardID(requireActivity()).orEmpty()
        ).observe(
            this,
            ResourceObserver(
                this.javaClass.simpleName,
                {
                    progressDialog.dialog.cancel()
                },
                {
                    progressDialog.show(
                        requireActivity(),
                        "Loading..."
                    )
                },
                { response ->
                    progressDialog.dialog.cancel()
                    LogInstrumentation.d(
                        "TAG",
                        ">>>>>>>>>>>>>>>>>>>>CartList Item===" + response
                    )
                    if (response.cart != null) {
                        LogInstrumentation.d("TAG", "CartList Item===" + response.cart)
                        // The IO coroutine gets the response and this fragment;
                        // getMyCartCommonProcess runs immediately after it starts, without waiting
                        // for it.
                        lifecycleScope.launch(
                            Dispatchers.IO,
                            block = CartFragmentsGetMyCartsClosure3x1(response, this@CartFragments)
                        )
                        getMyCartCommonProcess(
                            response.cart!!,
                            prompter,
                            update,
                            storeInfo,
                            validatealreadyCalled
                        )
                    }

                },
                { msg ->
                    progressDialog.dialog.cancel()
                    (activity as HomeActivity?)?.getCartItems()
                    if (msg.toString() == "The cart isn't active." || msg.toString()
                            .contains("invalid cart", ignoreCase = true)
                    ) {
                        cartInvalidPopup()
                    } else if (msg.toString().contains("qty exceeds")) {
                        openPopUpWithEmptyMsg(msg.toString(), btnTxt = getString(R.string.okay))
                    }


                })
        )
    }

    /**
     * Processes a new cart. It compares the cart with the cached one for promotion changes, caches
     * the new cart, renders it, then decides on reward points, validation and recommendations. The
     * comparison must run before setCartItems overwrites the cache.
     */
    private fun getMyCartCommonProcess(
        cart: GetCartQuery.Cart,
        prompter: String? = "",
        update: Boolean? = false,
        storeInfo: Boolean = true,
        validatealreadyCalled: Boolean = false
    ) {

        val compareCartItems = Constants.compareCartItems(
            requireActivity(),
            PreferenceUtill.getCartItems(requireActivity()),
            Gson().toJson(cart)
        )

        LogInstrumentation.v(
            "TAG: ==> CATEGORY PROMOTION",
            compareCartItems.toString()
        )


        // The promotion popup waits 200 ms so it appears over the freshly rendered list: -1 shows
        // the promotion-unlocked popup, 1 the promotion-unavailable popup, and other values show
        // nothing.
        Handler(Looper.getMainLooper()).postDelayed({
            if (compareCartItems == -1) {
                promotionPopup(
                    getString(R.string.promotion_unlock),
                    getString(R.string.promotion_unlock_description)
                )
            } else if (compareCartItems == 1) {
                promotionPopup(
                    getString(R.string.promotion_unavailable_message),
                    getString(R.string.promotion_unavailable_message_desc)
                )
            }
        }, 200L)

        PreferenceUtill.setCartItems(
            requireContext(),
            Gson().toJson(cart)
        )

        (activity as HomeActivity?)?.updateCartUI(cart)

        updateCartList(cart, true)
        // An empty cart clears the shipping cart id so initView sets the shipping method again
        // once items are added.
        if (cart.items.isNullOrEmpty()) {
            PreferenceUtill.setShippingCartId(
                requireContext(),
                ""
            )
        }
        mCartSkuList.clear()
        cart.items?.forEach { response ->
            mCartSkuList.add(response?.product?.sku.toString())
            LogInstrumentation.v(
                "ENVVVVV ENV",
                response?.product?.sku.toString()
            )
        }

        // Re-read from preferences right after writing, so it holds the same cart as the one just
        // cached.
        val cart1 = Gson().fromJson(
            PreferenceUtill.getCartItems(requireContext()),
            GetCartQuery.Cart::class.java
        )

        if (cart1.items?.isNotEmpty() == true) {
            getMyRewardPoints()
        } else {
            binding.rewardLayout.visibility = View.GONE
        }
        if (cart1.items?.isNotEmpty() == true) {
            // Validation only runs with a chosen location and when the call did not come from the
            // voucher screen ("largePrompter"). update false without a prior validation calls
            // validateCart, and update true runs the local check; a null update, as sent by the
            // PWP and fallthrough reloads, runs neither.
            if (binding.deliverAddress.text != getString(R.string.please_enter_your_location) && !prompter.equals(
                    "largePrompter",
                    ignoreCase = false
                )
            ) {
                if (update == false && !validatealreadyCalled) {
                    validateCart(false, storeInfo)
                } else if (update == true) {
                    validateCartWithoutCall()
                }
            }
        }

        if (PreferenceUtill.getSensiEnabled(requireContext()).equals("1")) {
            if (cart1.items?.isNotEmpty() == true) {
                if (PreferenceUtill.getToken(requireContext()).isNullOrBlank()) {
                    binding.recommandedLayout.visibility = View.GONE
                } else {
                    // Only update == false fetches recommendations, so both true and null skip
                    // them.
                    if (update == false) {
                        getEnvi()
                    }
                }

            } else {
                binding.recommandedLayout.visibility = View.GONE
            }
        }

    }

    /**
     * Re-checks price and ETA from the displayed subtotal without calling validateCart. The steps
     * are: redirection at 1000 or more; stop for breakfast orders; ETA prompt for a highlighted
     * band; otherwise a store-status recheck. All failures are swallowed.
     */
    private fun validateCartWithoutCall() {
        try {
            val cartPrice =
                binding.paymentSummaryComponent.subTotalValue.text.toString().substring(2)
            val priceToCompare = cartPrice.replace(",", "")
            if (priceToCompare.toDouble().toInt() >= 1000) {
                openPopUpWithRedirection(priceToCompare)
                return
            }

            if (Constants.checkETAisBreakfast(requireContext()) && Constants.getIsBreakfast(
                    requireContext()
                ) == "1" && Constants.isBreakfastEnabled(requireContext())
            ) {
                return
            }

            if (checkIsNeedToHighLight(
                    requireContext(),
                    priceToCompare,
                    viewModelProfile.etaChangeOnPrice.value ?: arrayListOf()
                )
            ) {
                // All "message fired" flags are reset so the band matched below can prompt again.
                viewModelProfile.etaChangeFiredMsgStatus.value?.forEachIndexed { index, _, ->

                    viewModelProfile.etaChangeFiredMsgStatus.value?.set(
                        index,
                        false
                    )
                }

                val range = viewModelProfile.etaChangeOnPrice.value?.filter {
                    it.minPrice <= priceToCompare.toDouble().roundToInt() && priceToCompare.toDouble().roundToInt() < it.maxPrice
                }

                if (!range.isNullOrEmpty()) {
                    val eta = if (PreferenceUtill.getDeliveryTime(requireContext())
                            .toString()
                            .contains("Today", ignoreCase = false)
                    ) {
                        getLargeOrderComparision(requireContext())
                    } else {
                        getLargeOrderComparisionforStoreOpenTime(requireContext())
                    }

                    // The prompt fires only when the comparison's first value is true and its
                    // minutes are below the band's minutes; for example, (true, 45) against a
                    // 60-minute band fires.
                    val shouldFire = eta.first && eta.second < range[0].minutes

                    if (shouldFire) {
                        checkETAEstimationOnBasisOfCartValue(
                            priceToCompare.toDouble().roundToInt(),
                            false,
                            "validateCart",
                            false
                        )
                    }
                }
            } else {
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.HOUR_OF_DAY, 23)
                calendar.set(Calendar.MINUTE, 59)
                calendar.set(Calendar.SECOND, 59)
                calendar.set(Calendar.MILLISECOND, 999)
                SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss"
                ).format(
                    calendar.time
                )
                // Without highlighting the store is rechecked as closed and not busy from the busy
                // time, which may offer a later slot.
                getStoreInfoValidateCartFlow(
                    getStoreBusyTime(requireContext()),
                    true,
                    false
                )
            }

        } catch (e: Exception) {

        }
    }

    /**
     * Reloads the cart after a breakfast or voucher dialog. The cart is cached and rendered with
     * isTime false, so no ETA comparison runs. Reward points and recommendations are refreshed,
     * but the cart is never validated again, which keeps the dialogs from looping.
     */
    private fun getMyCartsBreakfast() {
        Log.d("TAG===> CartTest", "getMyCartsBreakfast")
        viewModelProfile.getCartItemsApi(PreferenceUtill.getCardID(requireActivity())?:"").observe(
            this,
            ResourceObserver(javaClass.simpleName, CartFragmentsGetMyCartsBreakfastClosure, CartFragmentsGetMyCartsBreakfastClosure2, {
                Log.d("TAG", ">>>>>>>>>>>>>>>>>>>>CartList Item===" + it!!)
                if (it.cart != null) {
                    Log.d("TAG", "CartList Item===" + it.cart)
                    val gson = Gson()

                    val json: String = gson.toJson(it.cart)
                    PreferenceUtill.setCartItems(requireContext(), json)
                    // Same IO coroutine pattern as getMyCarts, started with the response and this
                    // fragment.
                    lifecycleScope.launch(Dispatchers.IO, block = CartFragmentsGetMyCartsBreakfastClosure3x1(it, this@CartFragments))

                    (activity as HomeActivity?)?.updateCartUI(it.cart)
                    updateCartList(it.cart, false)
                    mCartSkuList.clear()
                    for (i in it.cart.items.orEmpty()) {
                        mCartSkuList.add(i?.product?.sku.toString())
                        Log.v("ENVVVVV ENV",i?.product?.sku.toString())

                    }
                    val cartGson = Gson()
                    val cart: GetCartQuery.Cart = cartGson.fromJson(
                        PreferenceUtill.getCartItems(requireContext()),
                        GetCartQuery.Cart::class.java
                    )
                    if (cart.items.isNullOrEmpty()) {
                        PreferenceUtill.setShippingCartId(requireContext(), "")
                    }

                    if (!cart.items.isNullOrEmpty()) {
                        getMyRewardPoints()
                    } else {
                        binding.rewardLayout.visibility = View.GONE
                    }
                    if (PreferenceUtill.getSensiEnabled(requireContext()) == "1") {
                        if (!cart.items.isNullOrEmpty()) {
                            if (!PreferenceUtill.getToken(requireContext()).isNullOrBlank()) {
                                getEnvi()
                            } else {
                                binding.recommandedLayout.visibility = View.GONE
                            }
                        } else {
                            binding.recommandedLayout.visibility = View.GONE
                        }
                    }
                }
            },{ error ->
                (activity as HomeActivity?)?.getCartItems()
                if (error.toString() == "The cart isn't active." || error.toString().contains("invalid cart", ignoreCase = true)){
                cartInvalidPopup()
                }
            }))
    }

    /**
     * Shows the estimated reward points for the cart. Zero points hides the row; guests also see
     * the login button. Errors hide the row and set the text to 0 points; an inactive or invalid
     * cart opens its popup.
     */
    private fun getMyRewardPoints() {
        viewModelProfile.getRewardsPoints(PreferenceUtill.getCardID(requireActivity())?:"").observe(
            this,
            ResourceObserver(javaClass.simpleName, CartFragmentsGetMyRewardPointsClosure, CartFragmentsGetMyRewardPointsClosure2, {
                if (it.estimateRewardPoints?.points?.toInt() == 0) {
                    binding.rewardLayout.visibility = View.GONE
                } else {
                    binding.rewardLayout.visibility = View.VISIBLE
                }

                if (PreferenceUtill.getToken(requireContext()).toString().isEmpty()) {
                    binding.login.visibility = View.VISIBLE
                    binding.rewardRankingText.text =
                        " You will earn ${it.estimateRewardPoints?.points?.toInt()} reward points "
                } else {
                    binding.login.visibility = View.GONE
                    binding.rewardRankingText.text =
                        " You will earn ${it.estimateRewardPoints?.points?.toInt()}  reward points."
                }
                // A null points value stores 0, so checkout gets 0 rather than failing.
                mRewardPoints = it.estimateRewardPoints?.points?.toInt() ?: 0

            }, {
                binding.rewardLayout.visibility = View.GONE
                if (PreferenceUtill.getToken(requireContext()).toString().isEmpty()) {
                    binding.login.visibility = View.VISIBLE
                    binding.rewardRankingText.text =
                        " You will earn 0 reward points "
                } else {
                    binding.login.visibility = View.GONE
                    binding.rewardRankingText.text =
                        " You will earn 0  reward points."
                }
                if (it.toString() == "The cart isn't active." || it.toString().contains("invalid cart", ignoreCase = true)){
                    cartInvalidPopup()
                }
            }))
    }

    /*
     * Looks up the ETA rule matching the cart price, adjusts the shown delivery time
     * and, once per rule, shows the large-order prompt dialog.
     */
    private fun checkETAEstimationOnBasisOfCartValue(price:Int,isDecrease:Boolean, Source:String? = null,isValidateCart :Boolean?=true): Boolean {
        var result = true
        // Finds the band whose range holds price, lower bound inclusive and upper bound exclusive;
        // for example, with [100,200) a price of 200 does not match.
        val selectedETAData =
            viewModelProfile.etaChangeOnPrice.value?.filter {
                it.minPrice <= price && price < it.maxPrice
            }

        if (selectedETAData!= null && selectedETAData.isNullOrEmpty().not()){
            // On a price decrease (non dine-in), a time previously pushed out for a large order is
            // pulled back by the band's minutes. Otherwise the primary delivery time is restored.
            // Both return before any prompt.
            if(isDecrease){
                if(!(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()).equals("2"))){
                    if(PreferenceUtill.getIsDeliveryTimeIncrementedLargeOrder(requireContext())){
                        binding.deliverTime.text=decreaseTimeInDelivery(requireContext(),selectedETAData[0].minutes)
                        result = true
                        return result
                    }
                    PreferenceUtill.setDeliveryTime(requireContext(),PreferenceUtill.getPrimaryDeliveryTime(requireContext()).toString())
                    binding.deliverTime.text=PreferenceUtill.getDeliveryTime(requireContext())
                    return result
                }
            }
            try {
                // The band found and every cheaper band are marked as fired, so each band prompts
                // once. Example: flags [F,F,F] with index 1 become [T,T,F].
                var index =viewModelProfile.etaChangeOnPrice.value?.indexOf(selectedETAData[0])
                if (viewModelProfile.etaChangeFiredMsgStatus.value?.get(index!!)==false){

                    viewModelProfile.etaChangeFiredMsgStatus.value?.forEachIndexed { indexL, _ ->
                        Log.d("TAG", "INDEXL===$indexL"+"index===="+index)
                        if (indexL<=index!!){
                            viewModelProfile.etaChangeFiredMsgStatus.value?.set(indexL,true)
                        }
                    }
                    // No prompt after the user already accepted one in this round, and none for
                    // dine in ("2").
                    if(!checklargeorderPopup){
                        if(!(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()).equals("2"))){
                            dialog.setCancelable(false)
                            val msgDialogBinding =
                                DataBindingUtil.inflate(
                                    LayoutInflater.from(requireContext()),
                                    R.layout.min_order_value_increase_time,
                                    null,
                                    false
                                ) as MinOrderValueIncreaseTimeBinding
                            // Example: 90 minutes gives 30 leftover minutes and an hours text of
                            // "1" followed by convertMinIntoHour(30); 120 minutes gives 0 leftover
                            // and "2" followed by convertMinIntoHour(0).
                            var mins =
                                if (selectedETAData[0].minutes %60==0) 0 else (selectedETAData[0].minutes % 60)
                            val minute = convertMinIntoHour(mins)
                            val hours=((selectedETAData[0].minutes / 60).toString()+minute)
                            // A delivery time labelled "Today" uses the same-day message string;
                            // every other date uses the general one.
                            if (PreferenceUtill.getDeliveryTime(requireContext()).toString().contains("Today"))
                            {
                                val msgData: String = resources.getString(
                                    R.string.order_above_msg_today,
                                    "<b>" + "RM" + selectedETAData[0].minPrice + "</b>",
                                    "<b>" + hours + " hour" + "</b>"
                                )
                                msgDialogBinding.textViewDescription.setText(
                                    Html.fromHtml(
                                        msgData,
                                        Html.FROM_HTML_MODE_LEGACY
                                    )
                                )
                            }
                            else
                            {
                                val msgData: String = resources.getString(
                                    R.string.order_above_msg,
                                    "<b>" + "RM" + selectedETAData[0].minPrice + "</b>",
                                    "<b>" + hours + " hour" + "</b>"
                                )

                                msgDialogBinding.textViewDescription.setText(
                                    HtmlCompat.fromHtml(
                                        msgData,
                                        HtmlCompat.FROM_HTML_MODE_LEGACY
                                    )
                                )
                            }
                            dialog.setContentView(msgDialogBinding.root)
                            // Accepting pushes the shown delivery time out by the band's minutes
                            // and marks the prompt accepted. From validateCart with isValidateCart
                            // true it then checks store status toward checkout; with false it
                            // refetches the cart tagged "largePrompter", which skips validation.
                            msgDialogBinding.btnOk.setOnClickListener {
                                binding.deliverTime.text=addTimeInDelivery(requireContext(),selectedETAData[0].minutes)
                                result = true
                                checklargeorderPopup=true;
                                if(Source.equals("validateCart")&&isValidateCart==true)
                                {
                                    checkStoreStatusV2(true)
                                }
                                else if(Source.equals("validateCart")&&isValidateCart==false)
                                    getMyCarts("largePrompter")
                                dialog.dismiss()
                            }
                            // The method returns true before this dialog is answered; the user's
                            // choice acts only through the click handler above.
                            dialog.show()
                        }
                    }
                }
            }
            catch (e:Exception)
            {

            }
        }
        else if(isDecrease){

            PreferenceUtill.setDeliveryTime(requireContext(),PreferenceUtill.getPrimaryDeliveryTime(requireContext()).toString())
            binding.deliverTime.text=PreferenceUtill.getDeliveryTime(requireContext())

        }
        else
        {
            // No band and no decrease means no ETA change is needed, so the cart is validated
            // straight away.
            validateCartItemsAndProcess()
        }

        return result
    }

    /**
     * Renders a cart. It orders the items, rebuilds the adapter and swipe handler, works out the
     * slashed subtotal and computes delivery fee, free-delivery, tax, rounding and totals. It
     * compares the subtotal with the last one to move the ETA, then shows rewards, discounts,
     * vouchers and the reward item, and finally loads PWP products. A null cart only shows the
     * empty layout.
     */
    private fun updateCartList(
        cart: GetCartQuery.Cart?,
        isTime: Boolean,
        shimmer: Boolean? = false,
    ) {
        if (cart != null) {
            val itemListUM = cart.items?.filterNotNull() ?: listOf()

            // Reward items are moved to the end of the list
            val finalCart = cart.copy(
                items = if (itemListUM.size > 1 && itemListUM.any { (it.reward_point ?: 0) > 0 }) {
                    val rewardList = itemListUM.filter { it.reward_point != null && it.reward_point > 0 }
                    val products = itemListUM.filter { it.reward_point == null || it.reward_point == 0 }
                    products + rewardList // Combine the filtered lists
                } else {
                    itemListUM
                }
            )

            cartList = finalCart.items?.filterNotNull()?.toMutableList()

            // A new adapter is built on every render with the local entities held at that moment;
            // refreshAdapter swaps in fresher ones 500 ms later.
            binding.cartAdapter = CartListItemAdapter(requireActivity(), finalCart, this, cartListFromDB)
            binding.itemsRecyclerView.adapter = binding.cartAdapter

            // Add swipe-to-delete functionality
            enableSwipeToDeleteAndUndo()

            val formatInterval = DecimalFormat("#,##0.00")
            formatInterval.roundingMode = RoundingMode.UNNECESSARY

            // isSlashPrice records whether any item's regular price exceeds its final price.
            var isSlashPrice = false
            var subTotalPrice = 0.0
            // sum the regular prices (with option prices) and check for discounted items
            if(!cartList.isNullOrEmpty())
            {
              cartList!!.forEach {
                val regular_price:Double = it?.product?.price_range?.minimum_price?.regular_price?.value?:0.0
                val final_price:Double = it?.product?.price_range?.minimum_price?.final_price?.value?:0.0
                if(regular_price>final_price) {
                  isSlashPrice = true

                }

                // Example: regular price 10.00 at quantity 2 with one 1.50 option adds 20.00 +
                // 3.00 = 23.00; quantities are rounded to whole numbers first.
                subTotalPrice += it?.product?.price_range?.minimum_price?.regular_price?.value!! * (it.quantity?.roundToInt() ?: 1)

                if (it.onSimpleCartItem != null) {
                  val customizableOptions = it.onSimpleCartItem.customizable_options
                  customizableOptions?.orEmpty()?.forEach { option ->
                      option?.values?.forEach { value->
                        val price= value?.price?.value?:0.0
                        subTotalPrice += price * (it.quantity?.roundToInt() ?: 1)
                      }
                  }

                }
              }
            }

            try {
                // Slash Price
                if (isSlashPrice) {
                  val cartPrices = cart.prices?.subtotal_excluding_tax?.value!!
                  if(subTotalPrice > cartPrices) {
                    binding.paymentSummaryComponent.subTotalSlashPrice.visibility = View.VISIBLE
                    // Set original price
                    binding.paymentSummaryComponent.subTotalSlashPrice.text = getString(R.string.currency_code) + String.format("%.2f", subTotalPrice)
                    // Apply strikethrough effect
                    binding.paymentSummaryComponent.subTotalSlashPrice.paintFlags = binding.paymentSummaryComponent.subTotalSlashPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                  } else {
                    binding.paymentSummaryComponent.subTotalSlashPrice.visibility = View.GONE
                  }
                }else{
                  binding.paymentSummaryComponent.subTotalSlashPrice.visibility = View.GONE
                }
                // hide free delivery view initially
                binding.freedeliveryApplied.visibility = View.GONE
                // Shipping data only exists once a shipping address is set; without it the fee
                // shows 0.00 and the fee row is hidden.
                if (cart.shipping_addresses.isNotEmpty()) {
                    val deliveryFee =
                        cart.shipping_addresses[0]?.selected_shipping_method?.amount?.value
                            ?: 0.0

                    if (cart.items != null && cart.items.isNotEmpty()) {
                        binding.paymentSummaryComponent.deliveryFeeValue.text =
                            getString(R.string.currency_code) + String.format("%.2f", deliveryFee)
                    } else {
                        binding.paymentSummaryComponent.deliveryFeeValue.text =
                            getString(R.string.currency_code) + String.format("%.2f", 0.0)
                    }

                    // Free Delivery View
                    val orderValueConfig = PreferenceUtill.getStoreConfig(requireContext())
                    val gson = Gson()
                    val model = gson.fromJson(orderValueConfig, OrderValueConfigQuery.StoreConfig::class.java)

                    // Free delivery applies only to delivery orders with the store config flag set
                    // to "true". A subtotal at or above the threshold shows FREE, the user-limit
                    // message, or the guest login prompt. Below it, logged-in users see how much
                    // more is needed.
                    if (isDeliveryType(requireContext()) && model.freedelivery?.is_enabled == "true") {

                        val freeLimit = (model.freedelivery?.freedelivery_mov?.toDouble()?:0.0)
                        val itemValue = (cart.prices?.subtotal_excluding_tax?.value ?: 0.0)
                        if (itemValue >= freeLimit) {
                                // A logged-in user with a zero fee gets FREE; a fee above zero
                                // means the per-user limit was hit, shown in grey.
                                if (!PreferenceUtill.getToken(requireContext()).isNullOrEmpty()) {
                                    if (deliveryFee == 0.0) {
                                        isFreeApplied = true
                                        binding.paymentSummaryComponent.deliveryFeeValue.text = "FREE"
                                        binding.freedeliveryApplied.text =
                                            model.freedelivery?.freedelivery_applied_message
                                        binding.freedeliveryApplied.visibility = View.VISIBLE
                                        binding.freedeliveryNeedLoginLayout.visibility = View.GONE
                                        binding.freedeliveryApplied.setTextColor(resources.getColor(R.color.green))
                                    } else {
                                        binding.freedeliveryApplied.visibility = View.VISIBLE
                                        binding.freedeliveryApplied.text =
                                            model.freedelivery?.freedelivery_user_limit_hit_message
                                        binding.freedeliveryApplied.setTextColor(resources.getColor(R.color.silver_grey))
                                    }
                                } else {
                                    binding.freeAppliedLoginNeeded.text =
                                        model.freedelivery?.freedelivery_guest_unlock_message
                                    binding.freedeliveryApplied.visibility = View.GONE
                                    binding.freedeliveryNeedLoginLayout.visibility = View.VISIBLE
                                }
                            } else if (itemValue < freeLimit) {
                            if (!PreferenceUtill.getToken(requireContext()).isNullOrEmpty()) {
                                // Example: threshold 40 and subtotal 32.50 replace "<RM>" in the
                                // unlock message with "7.50".
                                val balanceAmnt =
                                    String.format("%.2f", (freeLimit - itemValue))
                                if (cart.items != null && cart.items.isNotEmpty()) {
                                    binding.freedeliveryApplied.text =
                                        model.freedelivery?.freedelivery_login_unlock_message.toString()
                                            .replace("<RM>", balanceAmnt)
                                    binding.freedeliveryApplied.visibility = View.VISIBLE
                                } else {
                                    binding.freedeliveryApplied.visibility = View.GONE
                                }
                                binding.freedeliveryNeedLoginLayout.visibility = View.GONE
                                // Falling below the threshold after free delivery was applied
                                // shows the alert once, when no promotion message is pending; a
                                // pending message is shown instead.
                                if (isFreeApplied && mPromotionMessage.isEmpty()) {
                                    isFreePopupShow = true
                                    freeAlertDialog(
                                        getString(R.string.sorry_promotion_not_available),
                                        "Free delivery is only applicable for delivery orders with a minimum spend of RM${freeLimit.toInt()}.",
                                        showPromotion
                                    )
                                    isFreeApplied = false
                                } else if (mPromotionMessage.isNotEmpty()) {
                                    showPromotionPopup(mPromotionMessage)
                                }
                            }
                        }
                    } else {
                        binding.paymentSummaryComponent.groupDeliveryFeeLayout.visibility =
                            View.GONE
                    }

                    // A positive fee always shows the fee row, even after the branch above hid it;
                    // a zero fee hides it only for non-delivery orders.
                    if ((cart.shipping_addresses[0]?.selected_shipping_method?.amount?.value
                            ?: 0.0) > 0.0
                    ) {
                        binding.paymentSummaryComponent.groupDeliveryFeeLayout.visibility =
                            View.VISIBLE
                    } else if (!isDeliveryType(requireContext())) {
                        binding.paymentSummaryComponent.groupDeliveryFeeLayout.visibility =
                            View.GONE
                    }

                } else {
                    binding.paymentSummaryComponent.deliveryFeeValue.text =
                        getString(R.string.currency_code) + String.format("%.2f", 0.0)
                    binding.paymentSummaryComponent.groupDeliveryFeeLayout.visibility = View.GONE
                }
                // The promotion message is cleared after this render so it is shown at most once.
                mPromotionMessage = ""

                // A zero service-tax percentage hides the tax label and value and titles the total
                // as plain "Total".
                if (cart.custom_tax?.percentage == 0.0) {
                    binding.paymentSummaryComponent.tvServiceTaxLabel.visibility = View.GONE
                    binding.paymentSummaryComponent.serviceTaxValue.visibility = View.GONE
                    binding.totalIncTaxes.text = "Total"
                } else {
                    binding.paymentSummaryComponent.tvServiceTaxLabel.visibility = View.VISIBLE
                    binding.paymentSummaryComponent.serviceTaxValue.visibility = View.VISIBLE

                    val percentage = cart.custom_tax?.percentage
                    // "0.#" drops a trailing zero; for example, 6.0 shows as "6" and 8.5 as "8.5".
                    val decimalFormat = DecimalFormat("0.#")
                    val formattedPercentage = decimalFormat.format(percentage)

                    binding.paymentSummaryComponent.tvServiceTaxLabel.text =
                        getString(R.string.service_text) + " " + "(${formattedPercentage}%)"
                }

                binding.paymentSummaryComponent.serviceTaxValue.text =
                    getString(R.string.currency_code) + String.format(
                        "%.2f",
                        cart.custom_tax?.value ?: 0.0
                    )

                binding.paymentSummaryComponent.roundingValue.text =
                    getString(R.string.currency_code) + String.format(
                        "%.2f",
                        cart?.prices?.adjustment_ammount?.value ?: 0.0
                    )

                // Zero-valued tax and rounding rows are hidden by comparing the formatted text
                // with "RM0.00".
                if (binding.paymentSummaryComponent.serviceTaxValue.text == "RM0.00") {
                    binding.paymentSummaryComponent.groupServiceTax.visibility = View.GONE
                } else {
                    binding.paymentSummaryComponent.groupServiceTax.visibility = View.VISIBLE
                }

                if (binding.paymentSummaryComponent.roundingValue.text == "RM0.00") {
                    binding.paymentSummaryComponent.groupRoundingAdjustment.visibility =
                        View.GONE
                } else {
                    binding.paymentSummaryComponent.groupRoundingAdjustment.visibility =
                        View.VISIBLE
                }

                // An empty cart hides both rows whatever their values.
                if (cart.items.isNullOrEmpty()) {
                    binding.paymentSummaryComponent.groupRoundingAdjustment.visibility =
                        View.GONE
                    binding.paymentSummaryComponent.groupServiceTax.visibility = View.GONE
                }


                binding.totalValue.text = getString(R.string.currency_code) + String.format(
                    "%.02f",
                    cart.prices?.grand_total?.value
                )

                binding.paymentSummaryComponent.subTotalValue.text =
                    getString(R.string.currency_code) + String.format(
                        "%.2f",
                        cart.prices?.subtotal_excluding_tax?.value ?: 0.00
                    )


                // Breakfast orders skip the ETA band comparison entirely.
                if (Constants.checkETAisBreakfast(requireActivity()) && Constants.getIsBreakfast(
                        requireActivity()
                    ) == "1" && Constants.isBreakfastEnabled(requireActivity())
                ) {

                } else {
                    var oldValue = ""
                    // With a previous subtotal stored, a lower new subtotal resets the fired flags
                    // and pulls the ETA back. A subtotal that is not lower goes through
                    // checkCartPrice, which may prompt for a larger band. Example: old "RM45.00"
                    // becomes 45.0, and a new 30.0 takes the decrease path.
                    if (isTime && !viewModelProfile.oldSubtotalValue.value.isNullOrEmpty()) {

                        if (
                            !((viewModelProfile.oldSubtotalValue.value.isNullOrEmpty()) || (viewModelProfile.oldSubtotalValue.value.equals(
                                "null",
                                ignoreCase = true
                            )))
                        ) {
                            oldValue =
                                viewModelProfile.oldSubtotalValue.value?.substring(2)?.replace(
                                    ",",
                                    ""
                                ).orEmpty()
                        }
                        Log.d("DecreaseFlow", "oldValue: $oldValue")
                        if (oldValue.isNotEmpty()) {
                            if ((cart.prices?.subtotal_excluding_tax?.value
                                    ?: 0.0) < oldValue.toDouble()
                            ) {
                                // reset all ETA change message flags
                                viewModelProfile.etaChangeFiredMsgStatus.value?.forEachIndexed { index, _ ->
                                    viewModelProfile.etaChangeFiredMsgStatus.value?.set(index, false)
                                }

                                checkETAEstimationOnBasisOfCartValue(
                                    cart.prices?.subtotal_excluding_tax?.value?.toInt() ?: 0,
                                    true
                                )
                            } else {
                                cart.prices?.subtotal_excluding_tax?.value?.let {
                                    checkCartPrice(
                                        it.toInt()
                                    )
                                }
                            }
                        }

                    }

                }
                // Stored after the comparison, so the next render compares against this cart's
                // subtotal.
                viewModelProfile.oldSubtotalValue.value =
                    getString(R.string.currency_code) + String.format(
                        "%.2f",
                        (cart.prices?.subtotal_excluding_tax?.value ?: 0.0)
                    )

                Log.d(
                    "DecreaseFlow",
                    "oldSubtotalValue2: " + viewModelProfile.oldSubtotalValue.value
                )

                Log.d(
                    "DecreaseFlow",
                    "subtotal_excluding_tax: " + (cart.prices?.subtotal_excluding_tax?.value ?: 0.0)
                )

                // The original total is the grand total plus the shipping fee; it is hidden when
                // the two are equal, that is when the fee is zero. Example: grand total 25.00 with
                // a 5.00 fee shows RM30.00 struck.
                var totalValueTemp =
                    cart.shipping_addresses.firstOrNull()?.selected_shipping_method?.amount?.value
                        ?: 0.0

                val cartBill = cart.prices?.grand_total?.value?.plus(totalValueTemp)

                if (cart.prices?.grand_total?.value == cartBill) {
                    binding.totalValueOriginal.visibility = View.GONE
                }

                if (cart.shipping_addresses.isNotEmpty()) {
                    binding.totalValueOriginal.text =
                        getString(R.string.currency_code) + (cart.shipping_addresses[0]?.selected_shipping_method?.amount?.value?.let {
                            cart.prices?.grand_total?.value?.plus(
                                it
                            )
                        })?.let {
                            String.format(
                                "%.02f",
                                it
                            )
                        }
                } else {
                    binding.totalValueOriginal.text =
                        getString(R.string.currency_code) + String.format(
                            "%.02f",
                            cart.prices?.grand_total?.value ?: 0.0
                        )
                }

                // Apply strikethrough effect
                binding.totalValueOriginal.paintFlags =
                    binding.totalValueOriginal.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                // Redeemed reward points show only when their money value is above zero and the
                // cart has items.
                val isPointApplied =
                    (cart
                        .applied_reward_points_amasty?.money?.value
                        ?: 0.0) > 0

                if (cart
                        .applied_reward_points_amasty != null && isPointApplied && !cartList.isNullOrEmpty()
                ) {
                    binding.paymentSummaryComponent.tvPointRedeemedLabel.visibility = View.VISIBLE
                    binding.paymentSummaryComponent.promocodeText2.visibility = View.VISIBLE
                    binding.paymentSummaryComponent.promocodeValue.visibility = View.VISIBLE
                    // Example: money 5.0 and 500 points read "RM5 Off(500 Points)", and the value
                    // column shows "-RM5.00".
                    binding.paymentSummaryComponent.promocodeText2.text =
                        getString(R.string.currency_code) + cart
                            .applied_reward_points_amasty?.money?.value?.toInt()
                            .toString() + " " + "Off" + "(" + cart
                            .applied_reward_points_amasty?.points.toString() + " " + "Points)"
                    binding.paymentSummaryComponent.promocodeValue.text =
                        "-" + getString(R.string.currency_code) + formatInterval.format(
                            cart.applied_reward_points_amasty?.money?.value ?: 0.0
                        )
                } else {
                    binding.paymentSummaryComponent.tvPointRedeemedLabel.visibility = View.GONE
                    binding.paymentSummaryComponent.promocodeText2.visibility = View.GONE
                    binding.paymentSummaryComponent.promocodeValue.visibility = View.GONE
                }

                val price = cart.prices
                // A discounts list that is present but empty keeps the recycler visible without a
                // new adapter and marks no offer applied.
                if (price?.discounts != null && !cartList.isNullOrEmpty()) {
                    binding.paymentSummaryComponent.recyclerOffer.visibility = View.VISIBLE
                    val discounts = price.discounts
                    if (discounts.isNotEmpty()) {
                        isOfferApplied = true
                        binding.cartdiscountAdapter = CartOfferListAdapter(discounts.filterNotNull())
                        binding.paymentSummaryComponent.recyclerOffer.adapter =
                            binding.cartdiscountAdapter
                    } else {
                        isOfferApplied = false
                    }
                } else {
                    binding.paymentSummaryComponent.recyclerOffer.visibility = View.GONE
                }

                // cash vouchers
                val cashVouchers = cart.applied_cashvouchers
                if (cashVouchers?.allVouchers != null && !cartList.isNullOrEmpty()) {
                    val voucherList = cashVouchers.allVouchers
                    // The label counts applied cash vouchers; one gives "1 voucher applied", three
                    // give "3 vouchers applied".
                    binding.offersText.text =
                        if (voucherList.size == 1) {
                            voucherList.size.toString() + " " + "voucher applied"
                        } else {
                            voucherList.size.toString() + " " + "vouchers applied"
                        }
                    binding.paymentSummaryComponent.voucherRecyclerOffer.visibility = View.VISIBLE
                    if (voucherList.isNotEmpty()) {
                        binding.voucherAdapter = VouchersOfferList(voucherList)
                        binding.paymentSummaryComponent.voucherRecyclerOffer.adapter =
                            binding.voucherAdapter
                    }
                } else {
                    binding.paymentSummaryComponent.voucherRecyclerOffer.visibility = View.GONE
                    binding.offersText.text = getString(R.string.use_offers)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

            // SKUs of the cart joined by commas, as sent to the PWP request.
            val skuList = (cart.items?.mapNotNull {
                it?.product?.sku
            })?.joinToString(",").orEmpty()

            // Reward items are those with reward_point above zero; only the first one is shown in
            // the redeemed-reward card.
            val filteredList = (cartList?.filterNotNull() ?: listOf()).filter {
                it.reward_point?:0 > 0
            }

            // Reward Point Redeemed Item
            filteredList.firstOrNull()?.let { rewardItem ->

                    // If there is a reward item, show the view and update the name
                    binding.rewardPointRedeemedComponent.rewardPointRedeemedComponentRoot.visibility =
                        View.VISIBLE
                    binding.rewardPointRedeemedComponent.tvRewardValue.text =
                        rewardItem.product?.name.orEmpty()
                    binding.rewardPointRedeemedComponent.tvRewardPoints.text =
                        "- " + (rewardItem.reward_point?:0) + " pts"

                    // Calculate New Reward Points
                    val existingRewardPoints = cart.applied_reward_points_amasty?.points ?: 0
                    val amountApplied = cart.applied_reward_points_amasty?.money?.value?.toInt() ?: 0

                    // Example: a 300-point reward item plus 500 already applied points show "- 800
                    // pts" as the total.
                    val newRewardPoints = (rewardItem.reward_point?:0) + existingRewardPoints

                    //combined value of both the items
                    if (cart.applied_reward_points_amasty != null &&  (amountApplied > 0)) {
                        binding.rewardPointRedeemedComponent.groupPointsAndTotalRedeemed.visibility = View.VISIBLE

                        binding.rewardPointRedeemedComponent.tvPointsRedeemedValue.text =
                            getString(R.string.currency_code) + amountApplied + " " + "Off"
                        binding.rewardPointRedeemedComponent.tvPointsRedeemedPoints.text =
                            "- " + existingRewardPoints + " pts"

                        binding.rewardPointRedeemedComponent.tvTotalPointsRedeemedValue.text =
                            "- " + newRewardPoints + " pts"
                    } else {
                        binding.rewardPointRedeemedComponent.groupPointsAndTotalRedeemed.visibility =
                            View.GONE
                    }

            }

            // No reward item, hide the view
            if (filteredList.isEmpty()) {
                binding.rewardPointRedeemedComponent.rewardPointRedeemedComponentRoot.visibility =
                    View.GONE
            }

            // Runs on every render, so a duplicated reward item is removed as soon as the cart
            // shows one.
            doubleCheckRewardItem()

            // refresh the adapter after a short delay
            Handler(Looper.getMainLooper()).postDelayed({
                if (isAdded && view != null) {
                    val adapter = binding.cartAdapter
                    if (adapter != null) {
                        refreshAdapter(adapter, finalCart)
                    }
                }
            }, 500)

            // PWP products are only requested for a non-empty cart with a configured base URL;
            // otherwise the empty layout shows and the PWP section is hidden.
            if (cart.items?.isNotEmpty() == true && getAdobeBaseUrl(requireContext()).isNotEmpty()) {
                binding.cartEmptyLayout.visibility = View.GONE
                getMyPWPData(cartList ?: mutableListOf(), shimmer, skuList, getAdobeBaseUrl(requireContext()))
            } else {
                binding.cartEmptyLayout.visibility = View.VISIBLE
                binding.relativePwp.visibility = View.GONE
            }

        } else {
            binding.cartEmptyLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Reads the local items and, when there are any, replaces the adapter so item rows get their
     * local data; an empty read keeps the current adapter.
     */
    private fun refreshAdapter(cartAdapter: CartListItemAdapter, cart: GetCartQuery.Cart) {
        getAllCartItemsFromDB { addCartEntityList ->
            if (addCartEntityList.isNotEmpty()) {
                LogInstrumentation.e("refreshAdapter", "refreshAdapter")
                binding.cartAdapter =
                    CartListItemAdapter(requireActivity(), cart, this, addCartEntityList)
                binding.itemsRecyclerView.adapter = binding.cartAdapter
            } else {
                LogInstrumentation.e("refreshAdapter_not", "refreshAdapter_not")
            }
        }
    }

    /**
     * Shows a one-button message dialog. The title only appears when the button reads add items,
     * and that button also logs an event and navigates to the menu; any other text just closes the
     * dialog.
     */
    private fun openPopUpWithEmptyMsg(desc: String, title: String = "", btnTxt: String) {
        val dialog = Dialog(requireContext(), R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val popBinding: CustomPopLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.custom_pop_layout,
            null,
            false
        )
        if (btnTxt == getString(R.string.add_items)) {
            popBinding.textViewTitle.visibility = View.VISIBLE
            popBinding.textViewTitle.setTypeface(popBinding.textViewTitle.typeface, Typeface.BOLD)
            popBinding.textViewTitle.text = title
        } else {
            popBinding.textViewTitle.visibility = View.GONE
        }
        popBinding.textViewDescription.text = desc
        dialog.setContentView(popBinding.root)
        popBinding.btnOk.text = btnTxt
        popBinding.btnOk.setOnClickListener {
            if (btnTxt == getString(R.string.add_items)) {
                context?.let {
                    GAEventSingleton.getInstance()
                        .logGAEvent(it, FirebaseEvent.cart_page_add_items_trigger)
                }
                view?.findNavController()?.navigate(R.id.menu)
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Runs the checkout-time checks for a whole-number price. Below 1000: an ETA under thirty
     * minutes away counts as expired; otherwise, while the ETA is still ahead, a highlighted band
     * may push the time out and an unhighlighted one rechecks the store; an ETA already past also
     * counts as expired. At 1000 or more the redirection popup shows.
     */
    private fun checkCartPrice(selectedPrice: Int) {
        try {
            selectedPrice.toDouble().toInt().run {
                when {
                    this < 1000 -> {
                        if (checkETATimeLessThanThirtyMinute(requireContext())) {
                            checkEtaIsNotExpired()
                        } else if (checkETATimeGreaterThanCurrent(requireContext())) {

                            if (checkIsNeedToHighLight(
                                    requireContext(),
                                    selectedPrice.toString(),
                                    viewModelProfile.etaChangeOnPrice.value ?: arrayListOf()
                                )
                            ) {
                                // Matching here uses doubles, with the lower bound inclusive and
                                // the upper bound exclusive.
                                val listForAlgorithm =
                                    viewModelProfile.etaChangeOnPrice.value?.filter {
                                        it.minPrice.toDouble() <= (selectedPrice.toDouble()) && (selectedPrice.toDouble()) < it.maxPrice.toDouble()
                                    }
                                val interval = if (listForAlgorithm.isNullOrEmpty()) {
                                    60
                                } else listForAlgorithm?.get(0)?.minutes ?: return
                                // No price band matches the cart value
                                if (listForAlgorithm != null && listForAlgorithm.isEmpty()) return

                                // When the current time must move for the band's interval, every
                                // fired flag is reset and the estimation runs, which may show the
                                // large-order prompt.
                                if (checkIsNeedToChangeTime(requireContext(), interval)) {
                                    // Reset every ETA change message flag before re-estimating
                                    viewModelProfile.etaChangeFiredMsgStatus.value?.let {
                                        for (i in it.indices) {
                                            viewModelProfile.etaChangeFiredMsgStatus.value?.set(
                                                i,
                                                false
                                            )
                                        }
                                    }
                                    checkETAEstimationOnBasisOfCartValue(
                                        selectedPrice.toDouble().roundToInt(), false
                                    )
                                }

                            } else {
                                Calendar.getInstance().apply {
                                    // Set the time to the end of the current day (23:59:59.999)
                                    set(Calendar.HOUR_OF_DAY, 23)
                                    set(Calendar.MINUTE, 59)
                                    set(Calendar.SECOND, 59)
                                    set(Calendar.MILLISECOND, 999)
                                }.time.let {
                                    SimpleDateFormat(
                                        "yyyy-MM-dd HH:mm:ss"
                                    ).format(it)
                                }
                                getStoreInfoValidateCartFlow(
                                    getStoreBusyTime(requireContext()),
                                    true,
                                    false
                                )
                            }

                        } else {
                            checkEtaIsNotExpired()
                        }
                    }

                    else -> {
                        openPopUpWithRedirection(selectedPrice.toString())
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Attaches swipe-to-delete to the item list. The swiped position indexes into cartList, so
     * that list must match the adapter order. Only items with an id, name and SKU are deleted.
     */
    private fun enableSwipeToDeleteAndUndo() {
        try {
            val swipeToDeleteCallback: SwipeToDeleteCallback =
                object : SwipeToDeleteCallback(requireNotNull(context)) {
                    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) {
                        if (cartList != null) {
                            val position = viewHolder.adapterPosition
                            val itemId = cartList?.get(position)?.id?.toInt()
                            var itemsPrice = 0.0
                            cartList?.get(position)?.let {
                                val itemQuantity: Int = it.quantity.roundToInt()
                                val price = cartList?.get(position)?.prices?.price?.value ?: 0.0
                                // Example: 3 units at 4.50 give a line total of "13.50" for the
                                // removal event.
                                itemsPrice = (itemQuantity * price)
                            }

                                if (itemId != null) {
                                    val gaProductName = cartList?.get(position)?.product?.name
                                    val itemSku = cartList?.get(position)?.product?.sku

                                    if (gaProductName != null && itemSku != null) {
                                        val itemQuantity = cartList?.get(position)?.quantity ?: 0.0
                                        deleteItems(
                                            itemId,
                                            gaProductName,
                                            itemSku,
                                            itemQuantity,
                                            String.format("%.02f", itemsPrice)
                                        )
                                    }
                                }


                        }
                    }
                }
            val itemTouchhelper = ItemTouchHelper(swipeToDeleteCallback)
            itemTouchhelper.attachToRecyclerView(binding.itemsRecyclerView)
        } catch (ex: Exception) {
        }
    }


    /**
     * Stores the local entity as JSON for the product page, then opens it in edit mode. Reward
     * items get an extra tag, and returning always reloads the cart through updateCartLauncher.
     */
    override fun onEditItemClick(
        itemName: String,
        skuName: String,
        itemPrice: String,
        cartItem: GetCartQuery.Item,
        itemsDB: AddCartEntity
    ) {
        PreferenceUtill.setCartData(requireContext(), Gson().toJson(itemsDB))
        LogInstrumentation.e("itemsDB_name>>>", "itemsDB>>>${itemsDB?.itemName}")
        LogInstrumentation.e("itemsDB_api>>>", "itemsDB_api>>>${cartItem?.product?.name}")
        val intent = Intent(requireContext(), ProductDetailPageActivity::class.java)
        intent.putExtra("item_name", itemName)
        intent.putExtra("sku_name", skuName)
        intent.putExtra("is_edit", true)
        if ((cartItem?.reward_point ?: 0) > 0)
            intent.putExtra("tag", "RewardTermsAndConditionDialogFragment")
        updateCartLauncher.launch(intent)
        checklargeorderPopup = false
    }


    /**
     * Adapter delete callback; goes through the same path as swipe-to-delete.
     */
    override fun onDelete(
        deleteItemId: Int,
        itemName: String,
        skuName: String,
        itemQuantity: Double,
        itemPrice: String
    ) {
        deleteItems(deleteItemId, itemName, skuName, itemQuantity, itemPrice)
    }


    /**
     * Logs the edit with the line total (rounded quantity times unit price, 0 on failure), allows
     * the large-order prompt again, then sends the new quantity.
     */
    override fun onUpdateCartItem(position: Int, cart: GetCartQuery.Item?, quantity: Double) {
        var itemsPrice = 0.0
        try {
            val itemQuantity: Int = quantity.roundToInt()
            val price = cart?.prices?.price?.value ?: 0.0
            itemsPrice = (itemQuantity * price)
        } catch (_: Exception) {
        }
        editCartEvents(
            itemName = cart?.product?.name ?: "",
            skuName = cart?.product?.sku ?: "",
            itemQuantity = quantity,
            itemPrice = String.format("%.02f", itemsPrice)
        )
        checklargeorderPopup = false
        updateCartItems(
            position,
            cart,
            quantity
        )

    }

    /** Opens the product detail page for the given cart item */
    override fun onAddNewCartItem(position: Int, cart: GetCartQuery.Item, quantity: Double) {
        // The item's url_key is sent as item_name, and the page's result reloads the cart.
        val intent = Intent(requireContext(), ProductDetailPageActivity::class.java)
        intent.putExtra("item_name", cart?.product?.url_key)
        intent.putExtra("sku_name", cart?.product?.sku)
        updateCartLauncher.launch(intent)
        checklargeorderPopup = false
    }

    /**
     * Updates one item's quantity and reloads the cart on success. A null cart item throws inside
     * the try, so nothing is sent. Data errors show the invalid-cart popup or a message popup,
     * after which the adapter is notified so the row shows its server quantity again.
     */
    private fun updateCartItems(position: Int, cartItem: GetCartQuery.Item?, quantity: Double) {
        try {
            viewModelProfile.updateCartItemQuantity(PreferenceUtill.getCardID(requireActivity()) ?: "", cartItem!!.uid, quantity)
                .observe(this@CartFragments, ResourceObserver(
                    this@CartFragments::class.java.simpleName,
                    errorCallBack = {
                        progressDialog.dialog.cancel()
                    },
                    progressCallBack = {
                        progressDialog.show(requireActivity(), "Loading...")
                    },
                    successCallBack = {
                        if (it.updateCartItems != null) {
                            // The cart is reloaded whether or not the server flags cart
                            // validation.
                            getMyCarts()
                        }
                    },
                    dataErrorCallBack = {
                        progressDialog.dialog.cancel()
                        // An inactive or invalid cart is handled by the cart-invalid popup
                        if (it.toString() == "The cart isn't active." || it.toString().contains("invalid cart", ignoreCase = true)) {
                            cartInvalidPopup()
                        } else {
                            this@CartFragments.openPopUpWithEmptyMsg(it.toString(), btnTxt = getString(R.string.okay))
                            binding.cartAdapter?.notifyDataSetChanged()
                            }
                    }
                ))
        } catch (e: Exception) {
        }
    }

    /**
     * Removes one item. A server message is kept for the promotion popup in place of the removal
     * toast and analytics event. A cart_validation_flag of true reloads with deleteItem true;
     * otherwise it reloads with deleteItem false.
     */
    private fun deleteItems(deleteItemId: Int, itemName: String, itemSku: String, itemQuantity: Double, itemPrice: String) {
        checklargeorderPopup = false
        viewModelProfile.deleteItems(PreferenceUtill.getCardID(requireActivity()) ?: "", deleteItemId)
            .observe(this@CartFragments, ResourceObserver(
                this@CartFragments::class.java.simpleName,
                errorCallBack = {
                    progressDialog.dialog.cancel()
                },
                progressCallBack = {
                    progressDialog.show(requireActivity(), "Loading...")
                },
                successCallBack = {
                    if (!it.removeItemFromCart?.message.isNullOrEmpty()) {
                        mPromotionMessage = it.removeItemFromCart?.message.toString()
                    } else {
                        if (it.removeItemFromCart != null) {
                            showToast(getString(R.string.items_removed))
                        }
                        removeCartLogEvent(itemName, itemSku, itemQuantity, itemPrice)
                    }
                    if (it.removeItemFromCart?.cart_validation_flag == true) {
                        getMyCartsInitial(deleteItem = true)
                    } else {
                        getMyCartsInitial(deleteItem = false)
                    }
                },
                dataErrorCallBack = {
                    progressDialog.dialog.cancel()
                    if (it.toString() == "The cart isn't active." || it.toString().contains("invalid cart", ignoreCase = true)) {
                        cartInvalidPopup()
                    }
                }
            ))
    }

    /**
     * Logs remove_from_cart with the quantity truncated to an Int; any failure is swallowed.
     */
    private fun removeCartLogEvent(itemName: String, itemSku: String, itemQuantity: Double, itemPrice: String) {
        try {
            val hashMap: HashMap<String, Any> = HashMap()
            requireContext().let {
                hashMap["customer_id"] = PreferenceUtill.getCustomerID(it) ?: ""
                hashMap["click_text"] = "remove_from_cart"
                hashMap["item_name"] = itemName
                hashMap["item_sku"] = itemSku
                hashMap["item_quantity"] = if (itemQuantity == 0.0) 0 else itemQuantity.toInt()
                hashMap["item_price"] = itemPrice
                hashMap["device_token"] = PreferenceUtill.getFirebaseToken(it) ?: ""
                hashMap["device_id"] = PreferenceUtill.getDeviceId(it) ?: ""
                hashMap["ga_session_id"] = PreferenceUtill.getSessionId(it) ?: ""
                TreasureDataLogger.logClickEvent(it, hashMap)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Shows a non-cancellable promotion dialog: "View Cart" just closes it, while "Browse Menu"
     * navigates to the menu. The pending message is cleared as soon as the dialog is built.
     */
    private fun showPromotionPopup(description: String) {
        val dialog = Dialog(requireContext(), R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val dialogBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.promotion_event_dialog_abondon, null, false
        ) as PromotionEventDialogAbondonBinding

        dialogBinding.textViewDescription.text = description
        dialogBinding.btnCancel.text = getString(R.string.browse_menu)
        dialogBinding.btnOk.text = getString(R.string.view_cart)
        mPromotionMessage = ""
        dialog.setContentView(dialogBinding.root)

        dialogBinding.btnOk.setOnClickListener {
            dialog.dismiss()
        }

        dialogBinding.btnCancel.setOnClickListener {
            findNavController().navigate(R.id.menu)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Sends the cart to server validation for the current store, time and order type, then acts on
     * the verdict type. Disabled items, increased time, empty cart, maximum order, time issues,
     * vouchers, breakfast end and minimum order each get their own handling. Any other type may
     * show the local-item popup and reloads the cart when asked. With storeInfo true the store's
     * ETA data is fetched as well.
     */
    private fun validateCart(
        isCallGetCart: Boolean, storeInfo: Boolean = true,
        validatealreadyCalled: Boolean = false,
        checkRegularToBreakfast: Boolean = false,
        checkCartWithDBItems: Boolean = false
    ) {
        try{
            var etaTimeCalculatedCoupan: String? = null
            var storeId = ""
            var orderType: String
            // The store id comes from newUpdatedLocationData when set, otherwise from preferences.
            // Order type is "DINEIN" for "2", "PICKUP" for other non-delivery types and "DELIVERY"
            // for "0".
            if (newUpdatedLocationData.isEmpty()) {
                if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) != "0") {
                    val gson = Gson()
                    val json: String? = PreferenceUtill.getSelectedStoreData(requireContext())
                    val obj: GetSavedAddressQuery.AllAddress? =
                        gson.fromJson(json, GetSavedAddressQuery.AllAddress::class.java)
                    if (obj != null) {
                        storeId = "" + obj.storeCmgId
                    }
                    orderType = "DINEIN"
                    if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "2") {
                        orderType = "DINEIN"
                    } else {
                        orderType = "PICKUP"
                    }
                } else {
                    val gson1 = Gson()
                    val json1: String? = PreferenceUtill.getLocationData(requireContext())
                    val obj1 = gson1.fromJson(json1, GetStoreByLatLongQuery.Data::class.java)
                    storeId = "" + obj1.deliveryLocation?.locations?.get(0)?.storeCmgId
                    orderType = "DELIVERY"
                }
            } else {
                if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) != "0") {
                    val gson = Gson()
                    val json: String = newUpdatedLocationData
                    val obj =
                        gson.fromJson(json, SelfCollectStorebyLatLongQuery.Location::class.java)
                    storeId = "" + obj.storeCmgId
                    orderType = "DINEIN"
                    if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "2") {
                        orderType = "DINEIN"
                    } else {
                        orderType = "PICKUP"
                    }
                } else {
                    val gson1 = Gson()
                    val json1: String = newUpdatedLocationData
                    val obj1 = gson1.fromJson(json1, GetStoreByLatLongQuery.Data::class.java)
                    storeId = "" + obj1.deliveryLocation?.locations?.get(0)?.storeCmgId
                    orderType = "DELIVERY"
                }
            }

            // Time-based coupons validate against the coupon ETA; all other carts use the normal
            // ETA.
            var isTimeBased = Constants.getIsTimeBased(requireActivity())
            if(isTimeBased){
                etaTimeCalculatedCoupan = Constants.getEtaTimeCalculatedCoupan(requireActivity());
            }else{
                etaTimeCalculatedCoupan = Constants.getEtaTimeCalculated(requireActivity());
            }

            Log.d(
                "TAG",
                "New DateTime=====" + etaTimeCalculatedCoupan + "== Is Timebased" +isTimeBased
            )

            savedViewModel.validateCart(
                PreferenceUtill.getCardID(requireActivity()).toString(),
                storeId,
                etaTimeCalculatedCoupan,
                true,
                orderType
            ).observe(this, ResourceObserver(javaClass.simpleName, CartFragmentsValidateCartClosure(isCallGetCart, this), CartFragmentsValidateCartClosure2(isCallGetCart, this), {
                val openingTime = PreferenceUtill.getStoreOpenTime(requireContext())
                val closingTime = PreferenceUtill.getStoreCLoseTime(requireContext())
                Log.i("operationHourCheckCart", "OpeningTime: $openingTime / ClosingTime: $closingTime")
                if (isCallGetCart) {
                    progressDialog.dialog.cancel()
                }
                // A response without cartValidation ends here, with no dialog and no reload.
                if (it.cartValidation == null) return@ResourceObserver
                try {
                    Log.d("TAG", "ValidateCart======" + it.cartValidation)
                    if (it.cartValidation.type == "disabled_items") {
                        // During a regular-to-breakfast switch, disabled items show the breakfast
                        // popup that reloads the cart. Otherwise, when every item is disabled (for
                        // example 3 of 3), the dialog offers the menu and reloads as a last
                        // record; when only some are, it offers the cart.
                        if (checkRegularToBreakfast) {
                            breakfastPopupDeleted(
                                "It's Breakfast Time!",
                                "Have a finger lickin' good start to your day with your favourite KFC breakfast meals.\n",
                                true
                            )
                        } else {
                            if (it.cartValidation.total_items == it.cartValidation.disabled_items) showDialogItemsChange(
                                "" + it.cartValidation.message, getString(R.string.items_not_available), getString(R.string.items_not_available_message), true, true
                            )
                            else
                                showDialogItemsChange(
                                    "" + it.cartValidation.message, getString(R.string.items_not_available), getString(R.string.items_not_available_message), false
                                )
                        }
                    } else if (it.cartValidation.type == "increase_time") {
                        // The price check reads the displayed subtotal, while the minimum-order
                        // branch below reads the displayed total.
                        val number = binding.paymentSummaryComponent.subTotalValue.text.toString().substring(2).replace(",","")
                        if (number.toDouble().toInt() < 1000) {
                            if (checkIsNeedToHighLight(
                                    requireContext(),
                                    number,
                                    viewModelProfile.etaChangeOnPrice.value ?: arrayListOf()
                                )
                            ) {
                                viewModelProfile.etaChangeFiredMsgStatus.value?.forEachIndexed{
                                        index, _ -> viewModelProfile.etaChangeFiredMsgStatus.value?.set(index, false)
                                }
                                // Example: subtotal "120.00" rounds to 120 and with bands
                                // [100,200)→60 selects that band, so the large-order prompt may
                                // show. With no band, the date-time flow opens instead.
                                val listPrice: List<ETAChangeOnPrice>? = viewModelProfile.etaChangeOnPrice.value?.filter { it.minPrice <= number.toDouble().roundToInt() && number.toDouble().roundToInt() < it.maxPrice }
                                if (listPrice?.isNotEmpty() == true) {
                                    checkETAEstimationOnBasisOfCartValue(
                                        number.toDouble().roundToInt(),
                                        false,
                                        "validateCart",
                                        false
                                    )
                                } else {
                                    if(isDeliveryType(requireContext())){
                                        loadDateTimeBottomSheet(getString(R.string.delivery_time_pass), getString(R.string.delivery_time_pass_message))
                                    }else{
                                        loadDateTimeBottomSheet(getString(R.string.collection_time_pass), getString(R.string.collection_time_pass_message))
                                    }

                                }
                            } else {

                                val calendar = Calendar.getInstance()

                                calendar[Calendar.HOUR_OF_DAY] = 23
                                calendar[Calendar.MINUTE] = 59
                                calendar[Calendar.SECOND] = 59
                                calendar[Calendar.MILLISECOND] = 999
                                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                val formattedDate: String = sdf.format(calendar.time)


                                var checkCartCloseTime = getStoreBusyTime(requireContext())
                                // Not highlighted: the store is rechecked as closed and not busy
                                // starting from the busy time.
                                getStoreInfoValidateCartFlow(
                                    checkCartCloseTime, true, false
                                )
                            }
                        } else {
                            openPopUpWithRedirection(number)
                        }
                    } else if (it.cartValidation.type == "cart_empty") {
                        if (checkRegularToBreakfast) {
                            breakfastPopupDeleted(
                                "It's Breakfast Time!",
                                "Have a finger lickin' good start to your day with your favourite KFC breakfast meals.\n",
                                true
                            )
                        } else {
                            // An empty cart only shows the dialog while the breakfast-delete flag
                            // is "-1"; other flag values stay silent.
                            if (PreferenceUtill.getBreakFastDelete(requireActivity()) == "-1") {
                                showDialogItemsChangeEmpty(
                                    getString(R.string.items_not_available),
                                    getString(R.string.items_not_available_message),
                                    true,
                                    true
                                )
                            }
                        }
                    } else if (it.cartValidation.type == "max_order_value") {
                        try {
                            // The maximum order value verdict always shows the redirection popup,
                            // with no price passed.
                            openPopUpWithRedirection("")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    else if (it.cartValidation.type == "time_issue") {
                        try {
                            timeRelatedIssue("" + it.cartValidation.message)

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else if (it.cartValidation.type == "time_based_voucher" || it.cartValidation.type == "coupon_invalid") {
                        try {
                            // While the free-delivery alert is open, the voucher dialog is
                            // skipped, and only the breakfast reload runs when isCallGetCart is
                            // true.
                            if (!isFreePopupShow)
                                timeBasedVoucher("" + it.cartValidation.message, isCallGetCart,"")
                            else {
                                if (isCallGetCart)
                                    getMyCartsBreakfast();
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else if (it.cartValidation.type == "max_order_value_bf" || it.cartValidation.type == "breakfast_ended") {
                        Log.v(
                            "TAG ==CART",
                            "${PreferenceUtill.getBreakFastDelete(requireActivity())}"
                        )
                        Log.v("TAG ==CART1", isPDP)
                        // The breakfast-delete flag is reset to "0" before deciding, and the popup
                        // only shows while isPDP is "0". Both the stored show-dialog flag and
                        // isPDP are then forced to "0", so later verdicts show it.
                        PreferenceUtill.setBreakfastDelete(requireContext(), "0")
                        if (isPDP == "0") {
                            Log.v("TAG ==CART2", isPDP)
                            breakfastPopup(
                                "" + it.cartValidation.message,
                                it.cartValidation.type
                            )
                        }
                        PreferenceUtill.setShowDialog(requireContext(), "0")
                        isPDP = "0"

                    } else if (it.cartValidation.type == "min_order_value") {
                        var number: String= ""
                        binding.totalValue.text.toString()
                            .substring(2)
                            .replace(",", "").let {
                                number      = it
                            }

                        // Example: a total of "RM85.00" gives 85, below 1000, so the minimum-order
                        // dialog shows with its add-more-food button.
                        if (number.toDouble().toInt() < 1000) {
                            showMinOrderAndIncrease(
                                "" +it.cartValidation.message,
                                "min_order_value",it.cartValidation.increase_time
                            )
                        } else {
                            openPopUpWithRedirection(number)
                        }

                    } else {
                        // Here the verdict needs no dialog. The local-item popup shows when the
                        // caller found missing items, and the reload passes update null and
                        // storeInfo false so getMyCartCommonProcess does not validate or fetch
                        // recommendations again.
                        if (checkCartWithDBItems)
                            showDBItemsPopup()
                        if (isCallGetCart)
                            getMyCarts(null, null, validatealreadyCalled, false)
                    }
                } catch (e: Exception) {

                }
            }, CartFragmentsValidateCartClosure4(isCallGetCart, this)))
            // Starts together with the validation request, without waiting for its result.
            if (storeInfo) {
                getOnLoadOpenCloseTimeV2(storeId);
            }
        }catch (e:java.lang.Exception) {

        }
    }

    /**
     * Acts on an already received validation result with the same verdict handling as
     * validateCart. The breakfast types differ: a breakfast-delete flag of "0" shows the breakfast
     * popup, and any other value removes the breakfast items. Unknown types reload the cart when
     * isCallGetCart is true.
     */
    private fun callValidateFlow(
        validate: ValidateCartQuery.Data,
        isCallGetCart: Boolean
    ) {
        val data = validate.cartValidation ?: return
        when {
            data?.type.equals("disabled_items") -> {
                // When every item in the cart is disabled, the dialog's button leads to the menu
                // instead of the cart.
                if (data?.total_items == validate.cartValidation?.disabled_items) {
                    showDialogItemsChange(
                        data?.message.toString(),
                        getString(R.string.items_not_available),
                        getString(R.string.items_not_available_message),
                        true
                    )
                } else {
                    showDialogItemsChange(
                        data?.message.toString(),
                        getString(R.string.items_not_available),
                        getString(R.string.items_not_available_message),
                        false
                    )
                }
            }
            data?.type.equals("increase_time") -> {
                try {
                    var finalPrice = binding.paymentSummaryComponent.subTotalValue.text.toString()
                        .substring(2)
                    finalPrice = finalPrice.replace(",", "")
                    if (finalPrice.toDouble().toInt() < 1000) {
                        val isNeedToHighLight = checkIsNeedToHighLight(
                            requireContext(), finalPrice,
                            viewModelProfile.etaChangeOnPrice.value ?: arrayListOf()
                        )
                        if (isNeedToHighLight) {
                            for (i in (viewModelProfile.etaChangeFiredMsgStatus.value ?: arrayListOf()).indices) {
                                viewModelProfile.etaChangeFiredMsgStatus.value?.set(i, false)
                            }

                            // Bands are matched on the rounded subtotal; no match opens the
                            // date-time flow with delivery or collection texts.
                            val listOfRange = (viewModelProfile.etaChangeOnPrice.value
                                ?: arrayListOf()).filter {
                                it.minPrice <= finalPrice.toDouble()
                                    .roundToInt() && finalPrice.toDouble()
                                    .roundToInt() < it.maxPrice
                            }
                            if (listOfRange.isNotEmpty()) {
                                checkETAEstimationOnBasisOfCartValue(
                                    finalPrice.toDouble().roundToInt(),
                                    false,
                                    "validateCart",
                                    false
                                )
                            } else {
                                if (isDeliveryType(requireContext())) {
                                    loadDateTimeBottomSheet(
                                        getString(R.string.delivery_time_pass),
                                        getString(R.string.delivery_time_pass_message)
                                    )
                                } else {
                                    loadDateTimeBottomSheet(
                                        getString(R.string.collection_time_pass),
                                        getString(R.string.collection_time_pass_message)
                                    )
                                }
                            }
                        } else {
                            val today = Calendar.getInstance()
                            today[Calendar.HOUR_OF_DAY] = 23
                            today[Calendar.MINUTE] = 59
                            today[Calendar.SECOND] = 59
                            today[Calendar.MILLISECOND] = 999

                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(today.time)

                            getStoreInfoValidateCartFlow(
                                getStoreBusyTime(requireContext()),
                                isStoreClose = true,
                                isBusy = false
                            )
                        }
                    } else {
                        openPopUpWithRedirection(finalPrice)
                    }
                } catch (e: Exception) {

                }
            }
            data?.type.equals("cart_empty") -> {
                if (PreferenceUtill.getBreakFastDelete(requireActivity()) == "-1") {
                    showDialogItemsChangeEmpty(
                        getString(R.string.items_not_available),
                        getString(R.string.items_not_available_message),
                        true
                    )
                }
            }
            data?.type.equals("max_order_value") -> {
                try {
                    openPopUpWithRedirection("")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            data?.type.equals("time_issue") -> {
                try {
                    timeRelatedIssue(data?.message.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            data?.type.equals("time_based_voucher") || data?.type.equals("coupon_invalid") -> {
                try {
                    if (!isFreePopupShow) {
                        timeBasedVoucher(data?.message.toString(), isCallGetCart, "")
                    } else {
                        if (isCallGetCart) getMyCartsBreakfast()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            data?.type.equals("max_order_value_bf") || data?.type.equals("breakfast_ended") -> {
                try {
                    LogInstrumentation.v(
                        "TAG ==CART",
                        PreferenceUtill.getBreakFastDelete(requireActivity()).toString()
                    )
                    LogInstrumentation.v("TAG ==CART1", isPDP)
                    // Breakfast-delete "0" shows the popup, and only while isPDP is "0". Other
                    // values clear the breakfast items from the cart.
                    if (PreferenceUtill.getBreakFastDelete(requireActivity()) == "0") {
                        if (isPDP == "0") {
                            LogInstrumentation.v("TAG ==CART2", isPDP)
                            breakfastPopup(data?.message.toString(), data?.type)
                        }
                        PreferenceUtill.setShowDialog(requireContext(), "0")
                        isPDP = "0"
                    } else {
                        removeCartItemsBreakfast()
                    }
                } catch (e: Exception) {

                }
            }
            data?.type.equals("min_order_value") -> {
                try {
                    var finalPrice = binding.totalValue.text.toString().substring(2)
                    finalPrice = finalPrice.replace(",", "")
                    if (finalPrice.toDouble().toInt() < 1000) {
                        showMinOrderAndIncrease(
                            data?.message.toString(),
                            "min_order_value",
                            data?.increase_time
                        )
                    } else {
                        openPopUpWithRedirection(finalPrice)
                    }
                } catch (e: Exception) {

                }
            }
            else -> {
                if (isCallGetCart) getMyCarts()
            }
        }
    }

    /**
     * Picks the time flow for the current channel. With the matching DMS flag at "1", default time
     * localization runs; at "0", the store-closed popup shows; any other value does nothing.
     * isInitialTimeSetup is reset afterwards in every case.
     */
    private fun loadDateTimeBottomSheet(title: String? = null, message: String? = null) {
        if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
            if (PreferenceUtill.getisDMSDelivery(requireContext()) == "1")
                DefaultTimeLocalization(
                    isInitialTimeSetup,
                    requireActivity(),
                    firebaseAnalytics,
                    this,
                    this
                )
                    .initiateDefaultTime()
            else if (PreferenceUtill.getisDMSDelivery(requireContext()) == "0") {
                openPopWithStoreStatusMsg(true)
            }
        } else {
            if (PreferenceUtill.getisDMSelfCollect(requireContext()) == "1")
                DefaultTimeLocalization(
                    isInitialTimeSetup,
                    requireActivity(),
                    firebaseAnalytics,
                    this,
                    this
                )
                    .initiateDefaultTime()
            else if (PreferenceUtill.getisDMSelfCollect(requireContext()) == "0") {
                openPopWithStoreStatusMsg(false)
            }

        }
        isInitialTimeSetup = false
    }

    /**
     * Fetches ETA slots for the current store to offer a later time after a closed or busy
     * verdict. Delivery reads the cached location, including its polygon; other channels read the
     * selected store. The callbacks get the dialog flag, the time, and the closed and busy flags.
     */
    private fun getStoreInfoValidateCartFlow(
        dateTimeFormate: String,
        isStoreClose: Boolean,
        isBusy: Boolean,
        isDialogShowing: Boolean = false
    ) {
        val riderType: String
        val list = PreferenceUtill.getLocationData(requireContext())

        val isDelivery = PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0"
        var polygon: String = ""
        var storeCmgId: String = ""
        var lat: String = ""
        var long: String = ""
        if (isDelivery) {
            val addressData: GetStoreByLatLongQuery.Data
            if (!list.isNullOrBlank()) {
                addressData = Gson().fromJson(list, GetStoreByLatLongQuery.Data::class.java)

                storeCmgId = addressData?.deliveryLocation?.locations?.get(0)?.storeCmgId ?: ""
                lat = addressData?.deliveryLocation?.locations?.get(0)?.lat ?: ""
                long = addressData?.deliveryLocation?.locations?.get(0)?.`long` ?: ""
                riderType = addressData?.deliveryLocation?.locations?.get(0)?.riderType ?: ""
                polygon = addressData?.deliveryLocation?.locations?.get(0)?.polygon ?: ""
            } else {
                riderType = ""
            }

        } else {
            val addressData = Gson().fromJson(
                PreferenceUtill.getSelectedStoreData(requireContext()),
                GetSavedAddressQuery.AllAddress::class.java
            )
            if (addressData != null) {
                storeCmgId = addressData.storeCmgId.toString()
                lat = addressData.lat.toString()
                long = addressData.`long`.toString()
                riderType = addressData.riderType.toString()
                polygon = ""

            } else {
                riderType = ""
            }
        }

        // An empty polygon is again replaced by the fixed default brand value.
        val validateStoreStatus = savedViewModel.getStoreInfoETATimeSlots(getStoreType(riderType),"",lat, long, storeCmgId,geoJson = polygon.ifEmpty { "kfc" })

        validateStoreStatus.observe(
            this,
            ResourceObserver(
                this::class.java.simpleName,
                CartFragmentsGetStoreInfoValidateCartFlowClosure(isDialogShowing, this),
                CartFragmentsGetStoreInfoValidateCartFlowClosure2(isDialogShowing, this),
                CartFragmentsGetStoreInfoValidateCartFlowClosure3(
                    isDialogShowing,
                    this,
                    dateTimeFormate,
                    isStoreClose,
                    isBusy
                ),
                CartFragmentsGetStoreInfoValidateCartFlowClosure4(isDialogShowing, this)
            )
        )
    }

    /**
     * Passes the time given as dateTimeFormat in the openRemark slot, so the slot sheet starts
     * from that time; the channel decides which texts and buttons it shows.
     */
    internal fun onETASuccessValidateCartFlow(
        response: StoreInfoETAResponse,
        dateTimeFormat: String,
        isStoreClose: Boolean,
        isBusy: Boolean
    ) {
        val isDelivery = PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0"
        openPopWithStoreStatusMsgWithTakeAnotherOrderV2(response, isDelivery, isBusy, dateTimeFormat, isStoreClose)
    }


    /**
     * Empty-cart dialog. With isFullyAbendend the button reads "Browse Menu" and reloads through
     * getMyCartsInitial with navigate; otherwise it reads "View Cart" and reloads through
     * getMyCarts. Either way the breakfast-delete flag is reset to "0".
     */
    private fun showDialogItemsChangeEmpty(header: String, desc: String,isFullyAbendend: Boolean, navigate: Boolean = false) {

        val dialog = Dialog(requireContext(), R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val dialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.cart_page_dialogs,
            null,
            false
        ) as CartPageDialogsBinding


        dialogBinding.textViewTitle?.text = header
        dialogBinding.btnCancel?.visibility = View.GONE
        dialogBinding.textViewDescription?.text = desc


        if (isFullyAbendend){
            dialogBinding.btnOk?.text = getString(R.string.browse_menu)
        }else{
            dialogBinding.btnOk?.text = getString(R.string.view_cart)
        }

        dialog.setContentView(dialogBinding.getRoot())

        dialogBinding.btnOk.setOnClickListener {

            if (isFullyAbendend){
                getMyCartsInitial(navigate = navigate)
            }else{
                getMyCarts()
            }

            PreferenceUtill.setBreakfastDelete(requireContext(),"0")
            dialog.dismiss()
        }
        dialogBinding.btnCancel.setOnClickListener {
            getMyCarts()
            dialog.dismiss()

        }
        dialog.show()
    }

    private fun removeCartItemsBreakfast() {


        val gson = Gson()
        val cartItems = gson.fromJson(PreferenceUtill.getCartItems(requireContext()), GetCartQuery.Cart::class.java)
        // No cached cart, or an empty or null item list, skips the remove request entirely, so no
        // popup is shown and the breakfast-delete flag stays as it was.
        cartItems?.items?.takeIf { it.isNotEmpty() }?.let {

            savedViewModel.removeCart(PreferenceUtill.getCardID(requireActivity()).toString())
                .observe(this@CartFragments,
                ResourceObserver(
                    this@CartFragments.javaClass.simpleName,
                    errorCallBack = {
                        if(progressDialog.dialog.isShowing){
                            progressDialog.dialog.cancel()
                        }
                    },
                    { if (!progressDialog.dialog.isShowing) progressDialog.show(requireActivity(),"Loading...") },
                    successCallBack = {
                        progressDialog.dialog.cancel()
                        if (it.removeAllItemFromCart != null)  {
                            // if br fast is not available
                            if (PreferenceUtill.getBreakFastDelete(requireContext()) == "1"){
                                this?.breakfastPopupDeleted("Breakfast Is Not Available At Your Location", "Sorry, some items in your cart are not available and have been removed.")
                            }else{
                                this?.breakfastPopupDeleted("It's Breakfast Time!", "Have a finger lickin' good start to your day with your favourite KFC breakfast meals.\n")
                            }

                            releaseBillingPrefValue(requireContext())
                            getMyCartsInitial()
                            PreferenceUtill.setBreakfastDelete(requireContext(),"0")
                        }
                    },
                    dataErrorCallBack = {
                        progressDialog.dialog.cancel()
                      if (it.toString() == "The cart isn't active." || it.toString().contains("invalid cart", ignoreCase = true))
                        {
                            cartInvalidPopup()
                        }
                    })
            )
        }
    }

    /**
     * Same messaging, reload and flag reset as after the server removal in
     * removeCartItemsBreakfast, but without any network call.
     */
    private fun removeCartItemsBreakfastFlow() {

        // if br fast is not available
        if (PreferenceUtill.getBreakFastDelete(requireContext()) == "1"){
            this?.breakfastPopupDeleted("Breakfast Is Not Available At Your Location", "Sorry, some items in your cart are not available and have been removed.")
        }else{
            this?.breakfastPopupDeleted("It's Breakfast Time!", "Have a finger lickin' good start to your day with your favourite KFC breakfast meals.\n")
        }

        getMyCartsInitial()
        PreferenceUtill.setBreakfastDelete(requireContext(),"0")

    }


    /**
     * Empties the whole cart on the server; used by doRemoveCart when the delivery type changed.
     * Success releases billing preferences and reloads, and an inactive or invalid cart opens its
     * popup.
     */
    private fun removeCartItems() {
        savedViewModel.removeCart(PreferenceUtill.getCardID(requireActivity()).toString())
            .observe(this@CartFragments,
                ResourceObserver(
                    this@CartFragments.javaClass.simpleName,
                    errorCallBack = {
                        if(progressDialog.dialog.isShowing){
                            progressDialog.dialog.cancel()
                        }
                    },
                    { if (!progressDialog.dialog.isShowing) progressDialog.show(requireActivity(),"Loading...") },
                    successCallBack = {
                    progressDialog.dialog.cancel()
                    if (it.removeAllItemFromCart != null)  {

                        showToast(getString(R.string.items_removed))
                        releaseBillingPrefValue(requireContext())
                        getMyCartsInitial()
                    }
                },
                    dataErrorCallBack = {
                        progressDialog.dialog.cancel()
                        if (it.toString() == "The cart isn't active."|| it.toString().contains("invalid cart", ignoreCase = true))
                        {
                            cartInvalidPopup()
                        }
                    })
            )
    }

    //To popup on delted br fast items
    private fun breakfastPopupDeleted(title:String,descriptions:String,  navigate: Boolean = false) {

        // Non-cancellable; navigate true reloads the cart through getMyCartsInitial, otherwise the
        // button goes to the menu.
        val dialog = Dialog(requireContext(), R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val dialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.breakfastdeleted,
            null,
            false
        ) as BreakfastdeletedBinding

            dialogBinding.textViewTitle?.text = title
            dialogBinding.textViewDescription?.text = descriptions

        dialog.setContentView(dialogBinding.getRoot())

        dialogBinding.btnOk.setOnClickListener {

            if (navigate){
                getMyCartsInitial(navigate = navigate)
            }else{
                findNavController().navigate(R.id.menu)
            }


            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Restarts HomeActivity in a cleared task and finishes every activity in this affinity, so the
     * cart screen cannot be returned to.
     */
    private fun callHomeActivity() {
        val intent = Intent(requireContext(),HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        activity?.overridePendingTransition(
            R.anim.slide_in_up,
            R.anim.slide_out_up
        )

        requireActivity().finishAffinity()
    }

     /**
      * "Try Again" clears the stored cart id and restarts HomeActivity, so a fresh cart is
      * obtained; cancel only closes the dialog.
      */
     internal fun cartInvalidPopup() {

        val dialog = Dialog(requireContext(), R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val dialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.breakfastdeleted,
            null,
            false
        ) as BreakfastdeletedBinding
            dialogBinding.textViewTitle.visibility = View.GONE
            dialogBinding.textViewDescription?.text = getString(R.string.cart_invalid_issue)
            dialogBinding.btnCancel.visibility = View.VISIBLE
            dialogBinding.btnOk?.text = "Try Again"

        dialog.setContentView(dialogBinding.getRoot())

        dialogBinding.btnOk.setOnClickListener {
            PreferenceUtill.setCardID(requireContext(),"")
            callHomeActivity()


            dialog.dismiss()
        }

        dialogBinding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Informs the user that some items are no longer available; its only button just closes it.
     */
    private fun showDBItemsPopup() {
        val dialog = Dialog(requireContext(), R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val dialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.min_order_value_increase_time,
            null,
            false
        ) as MinOrderValueIncreaseTimeBinding
            dialogBinding.textViewDescription?.text = getString(R.string.items_not_available_message)

        dialog.setContentView(dialogBinding.getRoot())

        dialogBinding.btnOk.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Title and description popup with a single "View Cart" button that only closes it; the cancel
     * button is hidden.
     */
    @SuppressLint("InflateParams")
    private fun promotionPopup(title: String, desc: String) {
        val cancelCartDialog = Dialog(requireContext(), R.style.MyAlertTheme)
        cancelCartDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogMBinding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.breakfastdeleted,
            null,
            false
        )

        val binding = dialogMBinding as BreakfastdeletedBinding
        binding.textViewTitle.text = title
        binding.textViewDescription.text = desc
        binding.btnCancel.visibility = View.GONE
        binding.btnOk.text = "View Cart"
        cancelCartDialog.setContentView(binding.root)
        binding.btnOk.setOnClickListener {
            cancelCartDialog.dismiss()
        }

        binding.btnCancel.setOnClickListener {
            cancelCartDialog.dismiss()
        }
        cancelCartDialog.show()
    }

    // Validates the cart against the selected store and handles the validation result
    private fun validateCartItemsAndProcess() {
        var orderPlacingType = "DELIVERY"
        // Delivery reads the store id from the location data and keeps order type "DELIVERY";
        // other channels read the selected store, using "DINEIN" for "2" and "PICKUP" otherwise.
        // newUpdatedLocationData overrides preferences when set.
        val storeCmg = if (newUpdatedLocationData.isEmpty()) {
            if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
                Gson().fromJson(
                    PreferenceUtill.getLocationData(requireContext()),
                    GetStoreByLatLongQuery.Data::class.java
                ).deliveryLocation?.locations?.get(0)?.storeCmgId.toString()
            } else {
                val storeCmgId = Gson().fromJson(
                    PreferenceUtill.getSelectedStoreData(requireContext()),
                    GetSavedAddressQuery.AllAddress::class.java
                ).storeCmgId.toString()
                orderPlacingType = if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) != "2") {
                    "PICKUP"
                } else {
                    "DINEIN"
                }
                storeCmgId
            }
        } else {
            if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
                Gson().fromJson(
                    newUpdatedLocationData,
                    GetStoreByLatLongQuery.Data::class.java
                ).deliveryLocation?.locations?.get(0)?.storeCmgId.toString()
            } else {
                val storeCmgId = Gson().fromJson(
                    newUpdatedLocationData,
                    SelfCollectStorebyLatLongQuery.Location::class.java
                ).storeCmgId.toString()
                orderPlacingType = if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) != "2") {
                    "PICKUP"
                } else {
                    "DINEIN"
                }
                storeCmgId
            }
        }
        // Time-based coupons validate against the coupon ETA, everything else against the normal
        // ETA.
        val isTimeBased =
            Constants.getIsTimeBased(requireActivity())
        var newDateTimeSelect = ""
        if (isTimeBased) {
            newDateTimeSelect = Constants.getEtaTimeCalculatedCoupan(requireActivity())
        } else {
            newDateTimeSelect = Constants.getEtaTimeCalculated(requireActivity())
        }
        LogInstrumentation.d("TAG", "New DateTime=====$newDateTimeSelect== IsProcess Timebased$isTimeBased")
        savedViewModel.validateCart(
            PreferenceUtill.getCardID(requireActivity()).toString(),
            storeCmg,
            newDateTimeSelect,
            true,
            orderPlacingType
        )

            .observe(this, ResourceObserver(this.javaClass.simpleName, {
                if (progressDialog.dialog.isShowing) {
                    progressDialog.dialog.cancel()
                }
            },
                {
                    if (!progressDialog.dialog.isShowing) {
                        progressDialog.show(requireActivity(), "Loading...")
                    }
                },
                {
                    // GEt all operating hours
                    val openingTime = PreferenceUtill.getStoreOpenTime(requireContext())
                    val closingTime = PreferenceUtill.getStoreCLoseTime(requireContext())
                    LogInstrumentation.i(
                        "operationHourCheckCart",
                        "OpeningTime: $openingTime / ClosingTime: $closingTime"
                    )
                    progressDialog.dialog.cancel()
                    if (it.cartValidation != null) {
                        LogInstrumentation.d("TAG", "ValidateCartProcess======" + it.cartValidation)
                        // An up-to-date message clears checkoutGetCart, and the value is passed to
                        // checkout as an extra.
                        if (!it.cartValidation?.message.isNullOrEmpty() && it.cartValidation?.message?.contains("Cart is already up to date") == true) {
                            checkoutGetCart = false
                        }
                        if (it.cartValidation?.type == "disabled_items") {
                            // When every item is disabled, the removal toast shows first, then the
                            // dialog leading to the menu.
                            if (it.cartValidation?.total_items == it.cartValidation?.disabled_items) {
                                showToast(getString(R.string.items_removed))
                                showDialogItemsChange(
                                    it.cartValidation?.message.toString(),
                                    getString(R.string.items_not_available),
                                    getString(R.string.items_not_available_message),
                                    true,
                                    true
                                )
                            } else {
                                showDialogItemsChange(
                                    it.cartValidation?.message.toString(),
                                    getString(R.string.items_not_available),
                                    getString(R.string.items_not_available_message),
                                    false
                                )
                            }
                        } else if (it.cartValidation?.type == "increase_time") {
                            LogInstrumentation.v("INCREASE_TIME==>","INCREASE TIME")
                            val order_price = binding.paymentSummaryComponent.subTotalValue.text.toString().substring(2)
                            val price = order_price.replace(",","")
                            if (price.toDouble().toInt() < 1000) {
                                viewModelProfile?.etaChangeFiredMsgStatus?.value?.forEachIndexed { index, item ->
                                    viewModelProfile?.etaChangeFiredMsgStatus?.value?.set(
                                        index,
                                        false
                                    )
                                }

                                // Bands are matched on the rounded subtotal; with a band, the
                                // prompt's acceptance goes on to the store-status check and
                                // checkout, because isValidateCart is true.
                                val selectedPrice = viewModelProfile?.etaChangeOnPrice?.value?.filter { (it.minPrice<=price.toDouble().roundToInt() && price.toDouble().roundToInt()<it.maxPrice) }
                                if (!selectedPrice.isNullOrEmpty()) {
                                    checkETAEstimationOnBasisOfCartValue(price.toDouble().roundToInt(),false,"validateCart",true)
                                } else {
                                    if (isDeliveryType(requireContext())) {
                                        loadDateTimeBottomSheet(
                                            getString(R.string.delivery_time_pass),
                                            getString(R.string.delivery_time_pass_message)
                                        )
                                    } else {
                                        loadDateTimeBottomSheet(
                                            getString(R.string.collection_time_pass),
                                            getString(R.string.collection_time_pass_message)
                                        )
                                    }
                                }
                            } else {
                                openPopUpWithRedirection(price)
                            }
                        } else if (it.cartValidation?.type == "time_issue") {
                            try {
                                timeRelatedIssue(it.cartValidation?.message.toString())
                            } catch (_: Exception) {
                            }
                        } else if (it.cartValidation?.type == "time_based_voucher" || it.cartValidation?.type == "coupon_invalid"
                        ) {
                            try {
                                timeBasedVoucher(it.cartValidation?.message.toString())

                            } catch (_: Exception) {
                            }
                        } else if (it.cartValidation?.type == "max_order_value_bf" || it.cartValidation?.type == "breakfast_ended"
                        ) {
                            try {
                                // Breakfast-delete "0" shows the popup; any other value removes
                                // the breakfast items from the cart.
                                if (PreferenceUtill.getBreakFastDelete(requireActivity()) == "0") {
                                    breakfastPopup(
                                        it.cartValidation?.message.toString(),
                                        it.cartValidation?.type
                                    )
                                } else{
                                    removeCartItemsBreakfast()
                                }
                            } catch (_: Exception) {
                            }
                        } else if (it.cartValidation?.type == "min_order_value") {
                            var order_price = binding.paymentSummaryComponent.subTotalValue.text.toString().substring(2)
                            val price = order_price.replace(",","")
                            if (price.toDouble().toInt() < 1000) {
                                showMinOrderAndIncrease(
                                    it.cartValidation?.message.toString(),
                                    "min_order_value",
                                    it.cartValidation?.increase_time
                                )
                            } else {
                                openPopUpWithRedirection(price)
                            }
                        } else {
                            // Any other verdict, including no issue, goes to the store-status
                            // check with fetch true, which may open checkout directly.
                            checkStoreStatusV2(true)
                        }
                    }
                },
                {
                    progressDialog.dialog.cancel()
                    if (it.toString() == "The cart isn't active." || it.toString().contains("invalid cart", true)) {
                        cartInvalidPopup()
                    }
                }))
    }

    // For the first day (parentIndex 0) only slots later than the current time are kept.
    fun getTimeSlots(slots: List<GetTimeSlotQuery.Slot?>?, parentIndex: Int): ArrayList<String> {
        // Like getTimeSlotsV2 but for GetTimeSlotQuery slots. It refills the shared timeLive list,
        // so adapters built on it see the new labels.
        timeLive.clear()

        val c = Calendar.getInstance()

        // Both sides are parsed with "HH:mm" onto the same default date, so only the time of day
        // is compared; 9:05 is formatted "9:5", which the parser still reads as 09:05.
        val date = parseDate("${c.get(Calendar.HOUR_OF_DAY)}:${c.get(Calendar.MINUTE)}")


        slots?.forEach { timeSlot ->

            if (parentIndex == 0) {
                val time = parseDate(timeSlot?.time.toString())

                time?.let { time ->
                    if (time.after(date)) {
                        timeLive.add(getTimeInPMAM(timeSlot?.time.toString()))
                    }
                }
            } else {
                timeLive.add(getTimeInPMAM(timeSlot?.time.toString()))

            }
        }


        return timeLive
    }


    /**
     * An unparsable string gives Date(0), whose time of day is midnight; for example, "abc" sorts
     * before every valid slot.
     */
    private fun parseDate(string: String): Date? {
        val inputFormat = SimpleDateFormat("HH:mm", Locale.US)
        var date: Date? = null
        date = try {
            inputFormat.parse(string)
        } catch (e: ParseException) {
            Date(0)
        }
        return date
    }

    /**
     * Logs the selected order type to Firebase and TreasureDataLogger: "0" is Delivery, "2" is
     * Dine In and any other value is Self Collect.
     */
    private fun selectOrderType() {
        firebaseAnalytics.logEvent(FirebaseEvent.selectOrdertype, Bundle().apply {

            if (getDeliverySelfCollectSelectedData(requireContext()) == "0") {
                putString("OrderType", "Delivery")
            } else if (getDeliverySelfCollectSelectedData(requireContext()) == "2") {
                putString("OrderType", "Dine In")
            } else {
                putString("OrderType", "Self Collect")
            }
        })

        var clickMap = HashMap<String, String>()
        clickMap["customer_id"] = getCustomerID(requireContext()) ?: ""
        clickMap["click_text"] = "selectOrdertype"

        if (getDeliverySelfCollectSelectedData(requireContext()) == "0") {
            clickMap["OrderType"] = "Delivery"
        } else if (getDeliverySelfCollectSelectedData(requireContext()) == "2") {
            clickMap["OrderType"] = "Dine In"
        } else {
            clickMap["OrderType"] = "Self Collect"
        }
        clickMap["device_token"] = getFirebaseToken(requireContext()) ?: ""
        clickMap["device_id"] = PreferenceUtill.getDeviceId(requireContext()) ?: ""
        clickMap["ga_session_id"] = PreferenceUtill.getSessionId(requireContext()) ?: ""

        TreasureDataLogger.logClickEvent(requireContext(), clickMap)

    }

    /**
     * Items-changed dialog showing the server message as HTML. With both isFullyAbendend and
     * isLastRecord it reloads through getMyCartsInitial; otherwise through getMyCarts.
     */
    private fun showDialogItemsChange(
        serverMessage: String,
        header: String,
        desc: String,
        isFullyAbendend: Boolean,
        isLastRecord: Boolean = false
    ) {
        val dialog = Dialog(requireContext(), R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val dialogBinding: CartPageDialogsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.cart_page_dialogs, null, false
        )
        dialogBinding.textViewTitle.visibility = View.GONE
        dialogBinding.btnCancel.visibility = View.GONE
        dialogBinding.textViewDescription.text =
            Html.fromHtml(serverMessage, Html.FROM_HTML_MODE_LEGACY)
        if (isFullyAbendend) {
            dialogBinding.btnOk.text = getString(R.string.browse_menu)
        } else {
            dialogBinding.btnOk.text = getString(R.string.view_cart)
        }
        dialog.setContentView(dialogBinding.root)
        dialogBinding.btnOk.setOnClickListener {

            if (isFullyAbendend && isLastRecord) {

                getMyCartsInitial()
            } else {
                getMyCarts()
            }

            dialog.dismiss()

        }
        dialogBinding.btnCancel.setOnClickListener {
            getMyCarts()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Shows the part of the server text after the first "<p>" with "</p>" removed. Example:
     * "Error<p>Code expired</p>" splits into "Error" and "Code expired</p>", which gives "Code
     * expired".
     */
    private fun promotionUnAvailable(desc: String, tag: String) {
        var title = "Sorry, Promotion Is Unavailable"

        val dialog = Dialog(requireContext(), R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val dialogBinding: PromotionUnavailableBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.promotion_unavailable,
            null,
            false
        )

        var message = ""
        val result: List<String> = desc.split("<p>".toRegex())
        // Trailing empty pieces are dropped before indexing.
        val lastIndex = result.indexOfLast { it.isNotEmpty() }

        val res = if (lastIndex >= 0) result.take(lastIndex + 1) else emptyList()

        message = res[1].replace("</p>", "")


        dialogBinding.title.text = title
        dialogBinding.textViewDescription.text = message
        dialog.setContentView(dialogBinding.root)

        dialogBinding.btnOk.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Shows an HTML message. For types other than "eta_exp" and "min_order_value", OK first adds
     * increaseTime minutes (0 when missing). For "min_order_value" the button reads add more food
     * and only closes.
     */
    private fun showMinOrderAndIncrease(desc: String, type: String, increaseTime: String?) {
        val dialog = Dialog(requireContext(), R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val dialogBinding: MinOrderValueIncreaseTimeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.min_order_value_increase_time,
            null,
            false
        )
        if (type == "min_order_value") {
            dialogBinding.btnOk.text = getString(R.string.add_more_food)
        }
        dialogBinding.textViewDescription.text =
            HtmlCompat.fromHtml(desc, HtmlCompat.FROM_HTML_MODE_LEGACY)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.btnOk.setOnClickListener {
            if (type != "eta_exp" && type != "min_order_value") {
                updateTime(increaseTime?.toLong() ?: 0L)
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Non-cancellable HTML message whose only button closes it.
     */
    private fun timeRelatedIssue(desc: String) {
        val dialog = Dialog(requireContext(), R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val dialogBinding: MinOrderValueIncreaseTimeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.min_order_value_increase_time,
            null,
            false
        )

        dialogBinding.textViewDescription.text =
            HtmlCompat.fromHtml(desc, HtmlCompat.FROM_HTML_MODE_LEGACY)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.btnOk.setOnClickListener {

            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Non-cancellable HTML message; OK reloads the cart through getMyCartsBreakfast only when
     * isCallGetCart is true.
     */
    private fun timeBasedVoucher(
        desc: String,
        isCallGetCart: Boolean? = false,
        type: String = ""
    ) {
        val dialog = Dialog(requireContext(), R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val dialogBinding: MinOrderValueIncreaseTimeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.min_order_value_increase_time,
            null,
            false
        )

        dialogBinding.textViewDescription.text =
            HtmlCompat.fromHtml(desc, HtmlCompat.FROM_HTML_MODE_LEGACY)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.btnOk.setOnClickListener {
            if (isCallGetCart == true) {
                getMyCartsBreakfast()
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Non-cancellable free-delivery alert; closing it clears isFreePopupShow and, when isPWP is
     * true, shows the pending promotion message.
     */
    private fun freeAlertDialog(title: String, desc: String, isPWP: Boolean) {
        val dialog = Dialog(requireContext(), R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val dialogBinding: FreeAlertDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.free_alert_dialog,
            null,
            false
        )
        dialogBinding.title.text = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY)

        dialogBinding.textViewDescription.text =
            HtmlCompat.fromHtml(desc, HtmlCompat.FROM_HTML_MODE_LEGACY)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.btnOk.setOnClickListener {
            isFreePopupShow = false
            if (isPWP) {
                showPromotionPopup(mPromotionMessage)
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Breakfast message with the button labelled "View Cart" for "max_order_value_bf"; the button
     * reloads through getMyCartsBreakfast, which does not validate again.
     */
    private fun breakfastPopup(desc: String, type: String?) {
        val dialog = Dialog(requireContext(), R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val dialogBinding: MinOrderValueIncreaseTimeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.min_order_value_increase_time,
            null,
            false
        )

        if (type == "max_order_value_bf") {
            dialogBinding.btnOk.text = "View Cart"
        }

        dialogBinding.textViewDescription.text =
            HtmlCompat.fromHtml(desc, HtmlCompat.FROM_HTML_MODE_LEGACY)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.btnOk.setOnClickListener {
            getMyCartsBreakfast()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Large-order popup: OK opens the catering page in a NotificationFragment on the activity's
     * fragment manager; "update cart" only closes it.
     */
    private fun openPopUpWithRedirection(selectedPrice: String) {
        val dialog = Dialog(requireContext(), R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val dialogBinding: RedirectUrlPopupBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.redirect_url_popup, null, false
        )
        dialog.setContentView(dialogBinding.root)

        dialogBinding.btnOk.setOnClickListener {
            val title = getString(R.string.catering)
            val url = StringBuilder("https://shop.example/").append(getString(R.string.catering_url))
                .toString()

            val notificationFrag = NotificationFragment(title, url)
            notificationFrag.show(requireActivity().supportFragmentManager, notificationFrag.tag)
            dialog.dismiss()
        }
        dialogBinding.updateCart.setOnClickListener {

            dialog.dismiss()
        }

        dialog.show()
    }

    private fun updateTime(addedTime: Long) {
        // addTimeInDelivery runs while the log message is built, so its change applies before the
        // label is refreshed from the stored delivery time.
        Log.d(
            "TAG",
            "???????????????Added Time ==" + addTimeInDelivery(
                requireContext(),
                addedTime.toInt()
            )
        )

        binding.deliverTime.text = getDeliveryTime(requireContext())
        changeTime = false
    }

    /**
     * Entry point for the store-status check before checkout; fetchStoreData true lets an open
     * store go straight to checkout.
     */
    private fun checkStoreStatusV2(fetchStoreData: Boolean) {

        getStoreInfoETATimeSlotsCall(fetchStoreData)
    }

    /**
     * Fetches current store status and ETA slots. Delivery reads the cached location and polygon;
     * other channels read the selected store. Dine in with no slots shows the closed popup; every
     * other response goes to onETACallSuccessV2.
     */
    private fun getStoreInfoETATimeSlotsCall(isProcess: Boolean) {
        var storeType = ""
        var lat = ""
        var lng = ""
        var cmgStoreId = ""
        var polygon = ""
        val locationData =
            PreferenceUtill.getLocationData(requireContext())
        if (PreferenceUtill.getDeliverySelfCollectSelectedData(
                requireContext()
            ).equals("0")
        ) {
            if (!locationData.isNullOrBlank()) {
                val data = Gson().fromJson(
                    locationData,
                    GetStoreByLatLongQuery.Data::class.java
                )

                cmgStoreId = data.deliveryLocation?.locations?.get(0)?.storeCmgId ?: ""
                lat = data.deliveryLocation?.locations?.get(0)?.lat ?: ""
                lng = data.deliveryLocation?.locations?.get(0)?.long ?: ""
                storeType = data.deliveryLocation?.locations?.get(0)?.riderType ?: ""
                polygon = data.deliveryLocation?.locations?.get(0)?.polygon ?: ""

            }
        } else {
            val address = Gson().fromJson(
                PreferenceUtill.getSelectedStoreData(
                    requireContext()
                ), GetSavedAddressQuery.AllAddress::class.java
            )

            if (address != null) {
                storeType = address.riderType.toString()
                lat = address.lat.toString()
                lng = address.long.toString()
                cmgStoreId = address.storeCmgId.toString()
            }
        }
        // getStoreType turns the rider type into the store-type argument; the cmg store id is sent
        // separately.
        val storeId = getStoreType(storeType)

        if (polygon.isEmpty()) {
            polygon = "kfc"
        } else {
            polygon = polygon
        }
        savedViewModel.getStoreInfoETATimeSlots(
            storeId,
            deliveryTime = "",
            lat,
            lng,
            storeId = cmgStoreId,
            geoJson = polygon
        ).observe(this, ResourceObserver(this.javaClass.simpleName, {
            progressDialog.dialog.cancel()
        }, {
            if (!progressDialog.dialog.isShowing) {
                progressDialog.show(
                    requireActivity(),
                    "Loading..."
                )
            }

        }, {
            progressDialog.dialog.cancel()

            if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "2") {
                if (it.data.eta.etaSlots.isNotEmpty()) {
                    onETACallSuccessV2(it, isProcess)
                } else {
                    openPopWithStoreStatusMsg(false)
                }
            } else {
                onETACallSuccessV2(it, isProcess)
            }
        }, {
            progressDialog.dialog.cancel()

            if (it == "The cart isn't active." || it.toString()
                    .contains("invalid cart", ignoreCase = true)
            ) {
                cartInvalidPopup()
            }
            // The generic failure toast shows on every data error, even after the invalid-cart
            // popup.
            Toast.makeText(
                requireContext(),
                "Something went wrong! Please try again.",
                Toast.LENGTH_SHORT
            ).show()
        }))
    }

    /**
     * Reuses the shared dialog for the dine-in notice, so it replaces any content it held; OK only
     * closes it.
     */
    private fun openDineInPopUp() {
        dialog.setCancelable(false)
        val minOrderValueIncreaseTimeBinding: MinOrderValueIncreaseTimeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.min_order_value_increase_time,
            null,
            false
        )

        minOrderValueIncreaseTimeBinding.run {
            textViewDescription.text = getString(R.string.dine_in_desc)
            dialog.setContentView(root)
            btnOk.setOnClickListener {
                dialog.dismiss()
            }
        }

        dialog.show()
    }



    /**
     * Decides from store status what happens next. "30/45/60 Minutes" statuses show the available
     * time. Stop-delivery and stop-all go through advance-ordering, open-remark and delivery-time
     * checks, ending in the time, a busy or closed slot sheet, or checkout. Other statuses show
     * the closed popup. The first branch matches the in-house rider type ignoring case.
     */
    private fun onETACallSuccessV2(storeInfoETAResponse: StoreInfoETAResponse, isProcess : Boolean) {
        if (storeInfoETAResponse.data.storeStatus.ryderType.equals("kfc", true)) {
            try {
                val storeStatus = storeInfoETAResponse.data.storeStatus.storeStatus
                val openRemark = storeInfoETAResponse.data.storeStatus.openRemark
                val listNames = listOf("30 Minutes", "45 Minutes", "60 Minutes")
                if (listNames.contains(storeStatus)) {
                    showAvailableTimeV2(storeInfoETAResponse, isProcess) // FOR 30 MIN, 45 MIN AND 60 MIN STOP
                } else if(storeStatus.equals(getString(R.string.store_status_stop_delivery))) { // FOR STOP DELIVERY MODE
                    // With advance ordering off, no later slot can be offered, so the closed popup
                    // shows.
                    if (isAdvanceOrderingOff(storeInfoETAResponse.data)) {
                        openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0")
                    } else if (openRemark.isNullOrEmpty()) {
                        openPopWithStoreStatusMsgWithTakeAnotherOrderV2(storeInfoETAResponse,  PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0", true)
                    } else {
                        if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
                            // A delivery time after the reopening remark can stand; otherwise the
                            // busy sheet starts from the remark. Self collect always shows the
                            // available time.
                            if (Constants.delTimeGreaterOpenRemark(requireContext(), openRemark)) {
                                showAvailableTimeV2(storeInfoETAResponse, isProcess)
                            } else {
                                openPopWithStoreStatusMsgWithTakeAnotherOrderV2(storeInfoETAResponse,  PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0", true, openRemark)
                            }
                        } else {
                            showAvailableTimeV2(storeInfoETAResponse, isProcess)
                        }
                    }
                } else if(storeStatus.equals(getString(R.string.store_status_stop_all))) { // FOR STOP ALL MODE
                    if (isAdvanceOrderingOff(storeInfoETAResponse.data)) {
                        openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0")
                    } else if (openRemark.isNullOrEmpty()){
                        openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0")
                    } else {
                        LogInstrumentation.v("ONE--->", openRemark.split("\\s".toRegex())[0])
                        // A reopening date more than three days away is treated as closed; for
                        // example, a remark four days ahead shows the closed popup.
                        if (checkIfDateIsMoreThanThreeDays(openRemark.split("\\s".toRegex())[0])) {
                            openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0")
                        } else {
                            // both operands are always evaluated
                            if(isProcess and isAdvanceOrderTimeAfterOpenRemark(requireContext(),openRemark)) redirectToCheckout()
                            else openPopWithStoreStatusMsgWithTakeAnotherOrderV2(storeInfoETAResponse,  PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0", false, openRemark)
                        }
                    }
                } else {
                    openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") // OTHER MODE
                }
            } catch (ex: JSONException) {
                ex.printStackTrace()
            }

       } else {
            try {
                val listNames = listOf("30 Minutes", "45 Minutes", "60 Minutes")
                when (storeInfoETAResponse.data.storeStatus.ryderType) {
                    "KFC" -> {
                        if (listNames.contains(storeInfoETAResponse.data.storeStatus.storeStatus)) {
                            showAvailableTimeV2(storeInfoETAResponse, isProcess)
                        } else if (storeInfoETAResponse.data.storeStatus.storeStatus.equals(
                                getString(R.string.store_status_stop_delivery)
                            )
                        ) {
                            if (isAdvanceOrderingOff(storeInfoETAResponse.data)) {
                                openPopWithStoreStatusMsg(
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(
                                        requireContext()
                                    ) == "0"
                                )
                            } else if(storeInfoETAResponse.data.storeStatus.openRemark.length == 0){
                                openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                    storeInfoETAResponse, PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0", true
                                )
                            } else {
                                if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
                                    LogInstrumentation.v("delivery time is greater==> ",Constants.delTimeGreaterOpenRemark(requireContext(),storeInfoETAResponse.data.storeStatus.openRemark).toString())
                                    if (Constants.delTimeGreaterOpenRemark(requireContext(),storeInfoETAResponse.data.storeStatus.openRemark)) {
                                        showAvailableTimeV2(storeInfoETAResponse, isProcess)
                                    } else {
                                        openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                            storeInfoETAResponse, PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                requireContext()
                                            ) == "0", true,
                                            storeInfoETAResponse.data.storeStatus.openRemark)
                                    }
                                } else {
                                    showAvailableTimeV2(storeInfoETAResponse, isProcess)
                                }
                            }

                        } else if (storeInfoETAResponse.data.storeStatus.storeStatus.equals(getString(R.string.store_status_stop_all))) {
                            if (isAdvanceOrderingOff(storeInfoETAResponse.data)) {
                                openPopWithStoreStatusMsg(
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(
                                        requireContext()
                                    ) == "0"
                                )
                            } else if (storeInfoETAResponse.data.storeStatus.openRemark.isNullOrEmpty()){
                                openPopWithStoreStatusMsg(
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(
                                        requireContext()
                                    ) == "0"
                                )
                            } else {
                                LogInstrumentation.v("ONE--->", storeInfoETAResponse.data.storeStatus.openRemark.split("\\s".toRegex())[0])
                                if (checkIfDateIsMoreThanThreeDays(storeInfoETAResponse.data.storeStatus.openRemark.split("\\s".toRegex())[0])) {
                                    openPopWithStoreStatusMsg(
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            requireContext()
                                        ) == "0"
                                    )
                                } else {
                                    // both operands are always evaluated
                                    if(isProcess and isAdvanceOrderTimeAfterOpenRemark(requireContext(),storeInfoETAResponse.data.storeStatus.openRemark)) {
                                        redirectToCheckout()
                                    } else {
                                        openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                            storeInfoETAResponse, PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                requireContext()
                                            ) == "0", false,
                                            storeInfoETAResponse.data.storeStatus.openRemark)
                                    }
                                }
                            }

                        } else {
                            openPopWithStoreStatusMsg(
                                PreferenceUtill.getDeliverySelfCollectSelectedData(
                                    requireContext()
                                ) == "0"
                            )
                        }
                    }

                    else -> {
                        // Third-party riders without expected times: delivery compares its time
                        // with the remark. Self collect shows the time only when the reason
                        // contains "usy" or "ider" (matching "Busy" or "busy", "Rider" or
                        // "rider"); other reasons do nothing.
                        if (storeInfoETAResponse.data.storeStatus.expectedPickUpTime == "null" || storeInfoETAResponse.data.storeStatus.expectedDeliveryTime == "") {
                            val strOpenRemark = storeInfoETAResponse.data.storeStatus.openRemark
                            if (isDeliveryType(requireContext())) {
                                if (Constants.delTimeGreaterOpenRemark(
                                        requireContext(),
                                        strOpenRemark
                                    )
                                ) {
                                    showAvailableTimeV2(storeInfoETAResponse, isProcess)

                                } else {
                                    openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                        storeInfoETAResponse, PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            requireContext()
                                        ) == "0", true,  storeInfoETAResponse.data.storeStatus.openRemark
                                    )
                                }
                            } else {
                                if(storeInfoETAResponse.data.storeStatus.reason.contains("usy") || storeInfoETAResponse.data.storeStatus.reason.contains("ider")){
                                    if(isDeliveryType(requireContext())){
                                        return
                                    }else{
                                        showAvailableTimeV2(storeInfoETAResponse, isProcess)
                                    }
                                }
                            }
                        } else {
                            if (storeInfoETAResponse.data.storeStatus.storeStatus.equals(getString(R.string.store_status_stop_delivery))) {
                                if (isAdvanceOrderingOff(storeInfoETAResponse.data)) {
                                    openPopWithStoreStatusMsg(
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            requireContext()
                                        ) == "0"
                                    )

                                } else if (storeInfoETAResponse.data.storeStatus.openRemark.isNullOrEmpty()) {
                                    openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                        storeInfoETAResponse, PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            requireContext()
                                        ) == "0", true
                                    )
                                } else if (PreferenceUtill.getDeliverySelfCollectSelectedData(
                                        requireContext()
                                    ) == "0"
                                ) {
                                    if (Constants.delTimeGreaterOpenRemark(
                                            requireContext(),
                                            storeInfoETAResponse.data.storeStatus.openRemark
                                        )
                                    ) {
                                        showAvailableTimeV2(storeInfoETAResponse, isProcess)
                                    } else {
                                        openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                            storeInfoETAResponse, PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                requireContext()
                                            ) == "0", true,
                                            storeInfoETAResponse.data.storeStatus.openRemark
                                        )
                                    }
                                } else {
                                    showAvailableTimeV2(storeInfoETAResponse, isProcess)
                                }
                            } else {

                                if (storeInfoETAResponse.data.storeStatus.storeStatus.equals(getString(R.string.store_status_stop_all))) {

                                    if (isAdvanceOrderingOff(storeInfoETAResponse.data)) {
                                        openPopWithStoreStatusMsg(
                                            PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                requireContext()
                                            ) == "0"
                                        )
                                    } else if (storeInfoETAResponse.data.storeStatus.openRemark.isNullOrEmpty()){
                                        openPopWithStoreStatusMsg(
                                            PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                requireContext()
                                            ) == "0"
                                        )
                                    } else {
                                        LogInstrumentation.v("ONE--->", storeInfoETAResponse.data.storeStatus.openRemark.split("\\s".toRegex())[0])
                                        if (checkIfDateIsMoreThanThreeDays(storeInfoETAResponse.data.storeStatus.openRemark.split("\\s".toRegex())[0])) {
                                            openPopWithStoreStatusMsg(
                                                PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                    requireContext()
                                                ) == "0"
                                            )
                                        } else if(Constants.delTimeGreaterOpenRemark(requireContext(), storeInfoETAResponse.data.storeStatus.openRemark)) {
                                            showAvailableTimeV2(storeInfoETAResponse, isProcess)
                                        } else {
                                            openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                                storeInfoETAResponse,  PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                requireContext()
                                            ) == "0", false,
                                            storeInfoETAResponse.data.storeStatus.openRemark)
                                        }
                                    }
                                } else {
                                    showAvailableTimeV2(storeInfoETAResponse, isProcess)
                                }
                            }
                        }
                    }
                }

        } catch (ex: JSONException) {
                try {
                    progressDialog.dialog.cancel()
                } catch (ex: JSONException) {
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * Opens checkout with the up-to-date flag and reward points; returning reloads the cart
     * through updateCheckoutLauncher.
     */
    private fun redirectToCheckout() {
        val intent = Intent(requireContext(), CheckOutActivity::class.java)
        intent.putExtra("checkoutGetCart", checkoutGetCart)
        intent.putExtra("mRewardPoints", mRewardPoints)
        updateCheckoutLauncher.launch(intent)
    }

    /**
     * Stores rider type, ETA minimum, ETA maximum and their "min-max" pair, for example 30 and 45
     * as "30-45". rightNow true then opens checkout; otherwise the date-time flow opens.
     */
    private fun showAvailableTimeV2(
        model: StoreInfoETAResponse,
        rightNow: Boolean = false
    ) {
        try {
            PreferenceUtill.setRyderType(requireContext(), model.data.storeStatus.ryderType)
            PreferenceUtill.setEtaMin(requireContext(), model.data.storeStatus.eta)
            PreferenceUtill.setEtaMax(requireContext(), model.data.storeStatus.etaMax)
            PreferenceUtill.setCMGStoreStatus(
                requireContext(),
                model.data.storeStatus.eta.toString() + "-" + model.data.storeStatus.etaMax.toString()
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        if (rightNow)
            redirectToCheckout()
        else
            loadDateTimeBottomSheet()
    }

    /**
     * Thin wrapper that only catches JSONException around callDateTimeV2.
     */
    private fun openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
        model: StoreInfoETAResponse,
        isDelivery: Boolean,
        isStoreBusy: Boolean,
        openRemark: String = "",
        isStoreClose: Boolean=false,
    ) {
        try {
            callDateTimeV2(model, isDelivery, isStoreBusy, openRemark,isStoreClose)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds the date lists from the ETA slots, with the first date labelled "Today " and the
     * rest as plain dates, then opens the slot sheet. The raw dates go to dateLiveOriginal at the
     * same indexes.
     */
    private fun callDateTimeV2(
        model: StoreInfoETAResponse,
        isDelivery: Boolean,
        isStoreBusy: Boolean,
        openRemark: String = "",
        isStoreClose: Boolean = false
    ) {
        progressDialog.dialog.cancel()
        if (dateLive.isNotEmpty()) {
            dateLive.clear()
            dateLiveOriginal.clear()
        }



        model.data.eta.etaSlots.forEachIndexed { index, it ->
              dateLiveOriginal.add(it.date)
            if (index == 0)
                dateLive.add("Today " + it.date.getTodayDateInMalasiya())
            else
                dateLive.add(it.date.getDateInMalasiya())
        }

        openPopWithStoreStatusMsgWithTakeAnotherOrderTimeV2(
            model,
            dateLive,
            isDelivery,
            isStoreBusy,
            isStoreClose,
            openRemark
        )

    }

    /**
     * Offers slots starting at the reopening time. The remark plus one minute gives a date and a
     * time. When that date is not the first, the lists are cut to start there. If no slot is left
     * that day after the remark, the next date is used; running past the last date shows the
     * closed popup. An empty remark shows the closed popup straight away.
     */
    private fun openPopWithStoreStatusMsgWithTakeAnotherOrderTimeV2(
        model: StoreInfoETAResponse,
        date: ArrayList<String>,
        isDelivery: Boolean,
        isStoreBusy: Boolean,
        isStoreClose: Boolean = false,
        openRemark: String = "",
    ) {
        val updateEtaSlots = model.data.eta.etaSlots
        if (openRemark.isEmpty()) {
            openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0")
            return
        }

        // Held in AtomicReference so the date listener can swap the slot list and index after the
        // sheet shows.
        val updatedTimeList = AtomicReference<List<EtaSlot>?>(updateEtaSlots.toMutableList())
        val formattedDateTimeString: String = addOneMinuteToOpenRemark(
            requireContext(),
            model.data,
            openRemark
        )

        val selectedDate = formattedDateTimeString.split("\\s".toRegex())[0]
        val selectedTime = formattedDateTimeString.split("\\s".toRegex())[1]
        LogInstrumentation.v("OpenRemark Date Time", "$selectedDate" + "AND" + selectedTime)

        val selectedDateIndex = AtomicReference<Int?>(0)
        var mSelectedDateList: List<String> = date

        // Example: when the remark date matches the third date (index 2), the date list and slot
        // list both start at that date and the index returns to 0.
        dateLiveOriginal.forEachIndexed { index, s ->
            if (formattedDateTimeString.split("\\s".toRegex())[0].checkDateIsSame(s)) {
                selectedDateIndex.set(index)
                if(selectedDateIndex.get() != 0){
                    selectedDateIndex.set(0)
                mSelectedDateList = date.subList(index, date.size)
                updatedTimeList.set(updateEtaSlots.subList(index, updateEtaSlots.size).toMutableList())}

            }
        }

        // Inn Date list Hour Slots
        val innHourSlots: ArrayList<String> = getTimeSlotsV2(
            updatedTimeList.get()!![selectedDateIndex.get()!!]?.slots ?: ArrayList(),
            selectedDateIndex.get()!!
        )

        // Check whether selectedTime is after the last element of innHourSlots
        if (innHourSlots.isNotEmpty()) {
            // The last slot label is parsed as "hh:mm a" and the remark time as "HH:mm:ss", both
            // on the same default date. For example, a last slot of 09:00 PM with a remark of
            // 21:30:00 moves to the next date.
            val lastTimeInnHourSlot = innHourSlots[innHourSlots.size - 1]
            val timeFormat = SimpleDateFormat("hh:mm a")
            val lastTime: Date = timeFormat.parse(lastTimeInnHourSlot)

            val selectedTimeFormat = SimpleDateFormat("HH:mm:ss")
            val selectedTimeDate: Date? = selectedTimeFormat.parse(selectedTime)

            // If selectedTime is after the last element of innHourSlots, go to the next date
            if (selectedTimeDate != null && selectedTimeDate.after(lastTime)) {
                selectedDateIndex.set(selectedDateIndex.get()!! + 1)
            }
        } else {
            // If innHourSlots is empty, move to the next date
            selectedDateIndex.set(selectedDateIndex.get()!! + 1)
        }

        if (selectedDateIndex.get()!! >= mSelectedDateList.size) {
            openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0")
            return
        }

        val dateAdapter =
            ArrayAdapter(
                requireContext(),
                R.layout.spinner_items,
                mSelectedDateList
            )
        dateAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        val timeAdapter =
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_item,
                timeLive
            )
        timeAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        val mBottomSheetDialog = RoundedBottomSheetDialog(requireContext())
        val sheetView = BusyStorePopupMsgWithTimeLayoutBinding.inflate(layoutInflater, null, false)
        // Outside the store-close case, cancel opens the store chooser at the remembered position
        // and address; in the store-close case it only closes the sheet.
        sheetView.btnCancel.setOnClickListener {
            if (!isStoreClose) {
                val locationFromLatLng = LatLng(
                    mCurrentLatitude,
                    mCurrentLongitude
                )
                val intent = Intent(
                    requireContext(),
                    ChooseAStoreActivity::class.java
                )
                intent.putExtra("state_name", mAddress)
                intent.putExtra(
                    "location_object",
                    locationFromLatLng as Parcelable
                )
                intent.putExtra(
                    "localization_type",
                    getSelfCollectDineinType(requireContext())
                )
                resultLauncher.launch(intent)
                mBottomSheetDialog.dismiss()
            } else {
                mBottomSheetDialog.dismiss()
            }
        }
        sheetView.date.adapter = dateAdapter
        sheetView.time.adapter = timeAdapter

        // Busy delivery orders also offer self collect. Titles and descriptions depend on busy,
        // delivery or self collect; the store-close case uses its own texts and buttons.
        if (!isStoreClose) {
            sheetView.trySelfCollect.visibility =
                if (isStoreBusy && isDelivery) View.VISIBLE else View.GONE
            sheetView.continueButton.text = getString(R.string.confirm)
            sheetView.title.text =
                if (isStoreBusy)
                    resources.getString(R.string.store_busy)
                else if (isDelivery)
                    resources.getString(R.string.oops_store_close)
                else
                    resources.getString(R.string.tell_us_when_would_u_like)

            sheetView.description.text =
                if (isStoreBusy)
                    resources.getString(R.string.busy_store_close_description)
                else if (isDelivery)
                    resources.getString(R.string.store_close_description)
                else
                    resources.getString(R.string.store_close_description_self_collect)
        } else {
            sheetView.trySelfCollect.visibility = View.VISIBLE
            sheetView.title.text = getString(R.string.we_are_sorry)
            sheetView.description.text = getString(R.string.close_soon_desc)
            sheetView.continueButton.text = getString(R.string.schedule_order)
            sheetView.descSelfCollect.text = getString(R.string.reduce_your_order)
            sheetView.btnCancel.text = getString(R.string.update_cart)
        }


        sheetView.date.setOnItemSelectedListener(
            CartFragmentsOpenPopWithStoreStatusMsgWithTakeAnotherOrderTimeV2Closure3(
                selectedDateIndex,
                sheetView,
                this,
                updatedTimeList,
                selectedTime
            )
        )
        // A missing date or time clears the stored delivery time and shows the placeholder.
        // Otherwise "date, time" is normalised, stored as both delivery and primary time, and the
        // cart is cleared if the delivery type changed, or validated if not.
        sheetView.continueButton.setOnClickListener {
            try {
                val date: String = synchronized(sheetView.date) {
                    if (sheetView.date.selectedItem == null) {
                        PreferenceUtill.setDeliveryTime(requireContext(), "")
                        binding.deliverTime.text =
                            getString(R.string.please_select_date_time)
                        mBottomSheetDialog.dismiss()
                        return@setOnClickListener
                    } else {
                        sheetView.date.selectedItem.toString()
                    }
                }

                val time = if (sheetView.time.selectedItem == null) {
                    PreferenceUtill.setDeliveryTime(requireContext(), "")
                    binding.deliverTime.text =
                        getString(R.string.please_select_date_time)
                    mBottomSheetDialog.dismiss()
                    return@setOnClickListener
                } else sheetView.time.selectedItem.toString()
                updateStoreOperationalHours(
                    requireContext(), time,
                    model.data.operationsHour
                )
                binding.deliverTime.text =
                    "$date, $time"
                val selectTime = Constants.getValidDeliveryTime(
                    this.binding.deliverTime.text.toString()
                )
                PreferenceUtill.setDeliveryTime(
                    requireContext(),
                    selectTime
                )
                PreferenceUtill.setPrimaryDeliveryTime(
                    requireContext(),
                    selectTime
                )
                PreferenceUtill.setIsAlreadyAgrred(requireContext(), true)
                if (PreferenceUtill.getDeliveryTypeChange(requireContext()) == true)
                    doRemoveCart()
                else
                    doValidateCart()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mBottomSheetDialog.dismiss()
        }
        mBottomSheetDialog.setContentView(sheetView.root)
        // The sheet only shows when no other busy sheet is open; its dismiss and cancel listeners
        // reopen the gate.
        if (!isStoryBusyDialogVisible) {
            isStoryBusyDialogVisible = true
            mBottomSheetDialog.show()
        }
        mBottomSheetDialog.setOnDismissListener {
            isStoryBusyDialogVisible = false
        }
        mBottomSheetDialog.setOnCancelListener {
            isStoryBusyDialogVisible = false
        }
    }

    /**
     * Builds time labels for ETA slots and refills the shared timeLive list. Only the first date
     * (parentIndex 0) drops past times.
     */
    fun getTimeSlotsV2(list: List<Slot?>?, parentIndex: Int): ArrayList<String> {
        timeLive.clear()
        // current time as "hour:minute"
        val currentTime = Calendar.getInstance()
        // Calendar.HOUR_OF_DAY is the 24-hour field (0-23), so 14:05 gives "14:5"; the minute is
        // not zero-padded and the string is handed to parseDate as built here.
        val currentHour = currentTime[Calendar.HOUR_OF_DAY].toString()
        val currentMinute = currentTime[Calendar.MINUTE]
        val currentTimeString = "$currentHour:$currentMinute"
        val currentTimeParsed = parseDate(currentTimeString)
        // Example: at 14:05, slots 13:00 and 15:00 on the first date keep only 15:00, while later
        // dates keep both.
        list?.forEachIndexed { index, _ ->
            if (parentIndex == 0) {
                val slotTimeParsed = parseDate(list[index]?.time.toString())
                if (slotTimeParsed != null) {
                    if (slotTimeParsed.after(currentTimeParsed)) {
                        timeLive.add(getTimeInPMAM(list[index]?.time.toString()))
                    }
                }
            } else {
                timeLive.add(getTimeInPMAM(list[index]?.time.toString()))
            }
        }
        return timeLive
    }

    // Checks the store status for the selected rider type and then shows the available time
    // or a store status popup depending on the response.
    private fun checkStoreStatus(isProcess: Boolean) {
        var riderType = ""
        var latitude = ""
        var longitude = ""
        var storeCmgId = ""
        var polygon = ""
        // The channel name sent with the status request is "Delivery" for delivery and
        // "SelfCollect" for every other type.
        var selectedDelivery = if (isDeliveryType(requireContext())) {
            "Delivery"
        } else {
            "SelfCollect"
        }
        val locationData = PreferenceUtill.getLocationData(requireContext())
        if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
            if (!locationData.isNullOrBlank()) {
                val fragmentDashBoardData =
                    Gson().fromJson<GetStoreByLatLongQuery.Data>(
                        locationData,
                        GetStoreByLatLongQuery.Data::class.java
                    )

                riderType = fragmentDashBoardData.deliveryLocation?.locations?.get(0)?.riderType ?: ""
                storeCmgId = fragmentDashBoardData.deliveryLocation?.locations?.get(0)?.storeCmgId ?: ""
                latitude = fragmentDashBoardData.deliveryLocation?.locations?.get(0)?.lat ?: ""
                longitude = fragmentDashBoardData.deliveryLocation?.locations?.get(0)?.`long` ?: ""
                fragmentDashBoardData.deliveryLocation?.locations?.get(0)?.polygon?.let {
                    polygon = it
                }
            }
        } else {

            val selectedAddressModel =
                Gson().fromJson(
                    PreferenceUtill.getSelectedStoreData(requireContext()),
                    GetSavedAddressQuery.AllAddress::class.java
                )


            if (null != selectedAddressModel) {
                riderType = java.lang.String.valueOf(selectedAddressModel.riderType)
                storeCmgId = java.lang.String.valueOf(selectedAddressModel.storeCmgId)
                latitude = java.lang.String.valueOf(selectedAddressModel.lat)
                longitude = java.lang.String.valueOf(selectedAddressModel.long)
            }
        }

        if (polygon.isEmpty()) {
            polygon = "kfc"
        }

        // The in-house rider type queries with that type in upper case. Hybrid riders query
        // "HYBRID", and every other rider type queries "FP".
        if (riderType!!.equals("kfc", ignoreCase = true)) {
            val ryderTypeList = listOf(
                "30 Minutes",
                "45 Minutes",
                "60 Minutes"
            )
            savedViewModel.checkStoreStatusData(
                "KFC",
                storeCmgId,
                "",
                "",
                latitude,
                longitude,
                polygon,
                selectedDelivery
            )
                .observe(this@CartFragments, ResourceObserver(javaClass.simpleName, {
                    progressDialog.dialog.cancel()
                }, {
                    progressDialog.show(requireActivity(), "Loading...")
                }, { response ->
                    try {
                        val obj = JSONObject(response)
                        Log.v("RYDER TYPE===>", PreferenceUtill.getRyderType(requireContext()).toString())
                        // The status JSON keys read here are StoreStatus, OpenRemark, RyderType,
                        // ExpectedPickUpTime, ExpectedDeliveryTime and Reason; a missing key
                        // throws JSONException, which the catch absorbs.
                        if (ryderTypeList.contains(obj.getString("StoreStatus"))) {
                            showAvailableTime(obj, isProcess)
                        } else if (obj.getString("StoreStatus") == getString(R.string.store_status_stop_delivery)) {

                            if (obj.getString("OpenRemark").isNotEmpty()) {
                                if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())=="0"){
                                    if (Constants.delTimeGreaterOpenRemark(requireContext(), obj.getString("OpenRemark"))) {
                                        showAvailableTime(obj, isProcess)
                                    } else {
                                        openPopWithStoreStatusMsgWithTakeAnotherOrder(PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            requireContext())=="0", true,
                                            obj.getString("OpenRemark"))
                                    }
                                }else{
                                    showAvailableTime(obj, isProcess)
                                }
                            } else {
                                openPopWithStoreStatusMsgWithTakeAnotherOrder(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())=="0", true)
                            }
                        } else if (obj.getString("StoreStatus") == getString(R.string.store_status_stop_all)) {
                            if (obj.getString("OpenRemark").isNotEmpty()) {
                                Log.v("ONE--->", obj.getString("OpenRemark").split("\\s".toRegex())[0])
                                // A reopening date more than three days away shows the closed
                                // popup; a closer date keeps a delivery time that falls after it,
                                // otherwise the sheet starts at the remark.
                                if (checkIfDateIsMoreThanThreeDays(obj.getString("OpenRemark").split("\\s".toRegex())[0])) {
                                    openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())=="0")
                                } else {
                                    if (Constants.delTimeGreaterOpenRemark(requireContext(), obj.getString("OpenRemark"))) {
                                        showAvailableTime(obj, isProcess)
                                    } else {
                                        openPopWithStoreStatusMsgWithTakeAnotherOrder(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())=="0", false, obj.getString("OpenRemark"))
                                    }
                                }
                            } else {
                                openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())=="0")                        }
                        } else {
                            openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())=="0")
                        }
                    } catch (e: JSONException) {
                    }
                }, { response ->
                    progressDialog.dialog.cancel()
                    if (response.toString().equals("The cart isn't active.") ||
                        response.toString().contains("invalid cart", ignoreCase = true)) {
                        cartInvalidPopup()
                    }
                }))
        } else {
            val selectedDeliveryType: String
            if (riderType.equals("hybrid", ignoreCase = true)) {
                selectedDeliveryType = "HYBRID"
            } else {
                selectedDeliveryType = "FP"
            }

            savedViewModel.checkStoreStatusData(
                selectedDeliveryType,
                storeCmgId,
                "",
                "",
                latitude,
                longitude,
                polygon,
                selectedDelivery
            )
                .observe(this@CartFragments, ResourceObserver(javaClass.simpleName, {
                    progressDialog.dialog.cancel()
                }, {
                    progressDialog.show(requireActivity(), "Loading...")
                }, { response ->
                    try {
                        val obj = JSONObject(response)
                        if (obj.getString("RyderType") == "KFC") {
                            if (listOf(
                                    "30 Minutes",
                                    "45 Minutes",
                                    "60 Minutes"
                                ).contains(obj.getString("StoreStatus"))
                            ) {
                                showAvailableTime(obj, isProcess)
                            } else if (obj.getString("StoreStatus") == getString(R.string.store_status_stop_delivery)) {
                                if (obj.getString("OpenRemark").isNotEmpty()) {
                                    if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())=="0"){
                                        Log.v("delivery time is greater==> ", Constants.delTimeGreaterOpenRemark(requireContext(), obj.getString("OpenRemark")).toString())
                                        if (Constants.delTimeGreaterOpenRemark(requireContext(), obj.getString("OpenRemark"))) {
                                            showAvailableTime(obj, isProcess)
                                        } else {
                                            openPopWithStoreStatusMsgWithTakeAnotherOrder(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())=="0",
                                                true, obj.getString("OpenRemark"))
                                        }
                                    }else{
                                        showAvailableTime(obj, isProcess)
                                    }
                                } else {
                                    openPopWithStoreStatusMsgWithTakeAnotherOrder(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())=="0",
                                        true)
                                }
                            } else if (obj.getString("StoreStatus") == getString(R.string.store_status_stop_all)) {
                                if (obj.getString("OpenRemark").isNotEmpty()) {
                                    Log.v(
                                        "ONE--->", obj.getString("OpenRemark").split("\\s".toRegex())[0]
                                    )
                                    if (checkIfDateIsMoreThanThreeDays(
                                            obj.getString("OpenRemark").split("\\s".toRegex())[0]
                                        )
                                    ) {
                                        openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())=="0")
                                    } else {
                                        if (Constants.delTimeGreaterOpenRemark(requireContext(), obj.getString("OpenRemark"))) {
                                            showAvailableTime(obj, isProcess)
                                        } else {
                                            openPopWithStoreStatusMsgWithTakeAnotherOrder(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())=="0",
                                                false, obj.getString("OpenRemark"))
                                        }
                                    }
                                } else {
                                    openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())=="0")
                                }
                            } else {
                                openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())=="0")                            }
                        } else {
                            // No expected times: delivery compares its time with the remark. Self
                            // collect shows the available time only for reasons containing "usy"
                            // or "ider".
                            if (obj.getString("ExpectedPickUpTime") == "null" ||
                                obj.getString("ExpectedDeliveryTime") == ""
                            ) {
                                val openRemark = obj.getString("OpenRemark")
                                if (isDeliveryType(requireContext())) {
                                    if (Constants.delTimeGreaterOpenRemark(requireContext(), openRemark)) {
                                        showAvailableTime(obj, isProcess)
                                    } else {
                                        openPopWithStoreStatusMsgWithTakeAnotherOrder(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())=="0",
                                            true, openRemark)
                                    }
                                } else {
                                    if (obj.getString("Reason").contains("usy") ||
                                        obj.getString("Reason").contains("ider")
                                    ) {
                                        if (!isDeliveryType(requireContext())) {
                                            showAvailableTime(obj, isProcess)
                                        }
                                    }
                                }
                            } else {
                                if (obj.getString("StoreStatus") == getString(R.string.store_status_stop_delivery)) {
                                    if (obj.getString("OpenRemark")
                                            .isNotEmpty()
                                    ) {
                                        if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())=="0"){
                                            if (Constants.delTimeGreaterOpenRemark(requireContext(), obj.getString("OpenRemark"))) {
                                                showAvailableTime(obj, isProcess)
                                            } else {
                                                openPopWithStoreStatusMsgWithTakeAnotherOrder(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())=="0",
                                                    true, obj.getString("OpenRemark"))
                                            }
                                        }else{
                                            showAvailableTime(obj, isProcess)
                                        }
                                    } else {
                                        openPopWithStoreStatusMsgWithTakeAnotherOrder(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())=="0",
                                            true)
                                    }
                                } else if (obj.getString("StoreStatus") == getString(R.string.store_status_stop_all)) {
                                    if (obj.getString("OpenRemark")
                                            .isNotEmpty()
                                    ) {
                                        Log.v(
                                            "ONE--->",
                                            obj.getString("OpenRemark").split("\\s".toRegex())[0]
                                        )
                                        if (checkIfDateIsMoreThanThreeDays(
                                                obj.getString("OpenRemark").split("\\s".toRegex())[0]
                                            )
                                        ) {
                                            openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())=="0")
                                        } else {
                                            if (Constants.delTimeGreaterOpenRemark(requireContext(), obj.getString("OpenRemark"))) {
                                                showAvailableTime(obj, isProcess)
                                            } else {
                                                openPopWithStoreStatusMsgWithTakeAnotherOrder(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())=="0",
                                                    false, obj.getString("OpenRemark"))
                                            }
                                        }
                                    } else {
                                        openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())=="0")
                                    }
                                } else {
                                    showAvailableTime(obj, isProcess)
                                }
                            }
                        }
                    } catch (e: JSONException) {
                        try {
                            progressDialog.dialog.cancel()
                        } catch (ex: JSONException) {
                        }
                    }
                }, { response ->
                    progressDialog.dialog.cancel()
                    if (response.toString().equals("The cart isn't active.") ||
                        response.toString().contains("invalid cart", ignoreCase = true)) {
                        cartInvalidPopup()
                    }
                }))
        }
    }

    //region EtaSet
    private fun showAvailableTime(jsonObject: JSONObject, isProcess: Boolean) {
        try {
            // Stores rider type, ETA minimum, ETA maximum and their "min-max" pair from the JSON
            // status, for example "30-45".
            val ryderType = jsonObject.getString("RyderType")
            PreferenceUtill.setRyderType(
                requireContext(), ryderType
            )

            val etaMin = jsonObject.getString("Eta")
            val etaMax = jsonObject.getString("EtaMax")
            val eta = "$etaMin-$etaMax"

            PreferenceUtill.setEtaMin(requireContext(), etaMin)
            PreferenceUtill.setEtaMax(requireContext(), etaMax)
            PreferenceUtill.setCMGStoreStatus(
                requireContext(), eta
            )
        } catch (e: JSONException) {
            // missing ETA fields leave the stored values as they are
        }
        // isProcess true goes straight to checkout; otherwise the date-time flow opens.
        if (isProcess) {
            redirectToCheckout()
        } else {
            loadDateTimeBottomSheet()
        }
    }

    //endregion EtaSet

    fun openPopWithStoreStatusMsg(isDelivery: Boolean) {
        // Closed-store bottom sheet. Delivery shows the external ordering options and an okay
        // button. Self collect shows a button that reopens the store chooser around the selected
        // store, falling back to 0,0 and an empty title when the store data is missing or
        // unreadable.
        val dialog = RoundedBottomSheetDialog(requireContext())
        val binding1 = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.store_popup_msg_layout, null, false
        ) as StorePopupMsgLayoutBinding
        binding1.foodPartner.visibility = if (isDelivery) View.VISIBLE else View.GONE
        binding1.btnOk.text =
            resources.getString(if (isDelivery) R.string.okay else R.string.select_another_kfc_store)
        binding1.textViewDescription1.text =
            resources.getString(if (isDelivery) R.string.store_close_near_by_kfc_store_msg2 else R.string.store_close_near_by_kfc_store_msg2_self_collect)
        binding1.btnOk.setOnClickListener {
            if (!isDelivery) {
                // open the store chooser around the currently selected store
                var latLng = LatLng(0.0, 0.0)
                var stateName = ""
                if (!PreferenceUtill.getSelectedStoreData(requireContext()).isNullOrEmpty()) {
                    try {
                        val address = Gson().fromJson(
                            PreferenceUtill.getSelectedStoreData(requireContext()),
                            GetSavedAddressQuery.AllAddress::class.java
                        )
                        if (address != null) {
                            latLng = if (address.lat != null && address.long != null) LatLng(
                                address.lat.toDoubleOrNull() ?: 0.0,
                                address.long.toDoubleOrNull() ?: 0.0
                            ) else LatLng(0.0, 0.0)
                            stateName = address.address ?: ""
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                val intent = Intent(requireContext(), ChooseAStoreActivity::class.java)
                intent.putExtra("state_name", stateName)
                intent.putExtra("location_object", latLng)
                intent.putExtra("localization_type", getSelfCollectDineinType(requireContext()))
                resultLauncher.launch(intent)
            }
            dialog.dismiss()
        }

        binding1.imgViewGrab.setOnClickListener {
            // The partner buttons open their pages through ACTION_VIEW, and each closes the sheet
            // afterwards.
            val openURL = Intent(Intent.ACTION_VIEW)
            openURL.data = Uri.parse(
                "https://grab.onelink.me/2695613898?pid=QR&c=MY20GFPDF2MEXDEEPLINK&is_retargeting=true&af_dp=grab%3A%2F%2Fopen%3FscreenType%3DGRABFOOD%26searchParameter%3DKFC&af_web_dp=https%3A%2F%2Ffood.grab.com%2Fmy%2Fen%2Frestaurants%3Flng%3Den%26search%3DKFC&af_ios_url=https%3A%2F%2Ffood.grab.com%2Fmy%2Fen%2Frestaurants%3Flng%3Den%26search%3DKFC&af_force_deeplink=true"
            )
            startActivity(openURL)
            dialog.dismiss()
        }

        binding1.imgViewFoodpanda.setOnClickListener {
            val openURL = Intent(Intent.ACTION_VIEW)
            openURL.data = Uri.parse("https://www.foodpanda.my/chain/cj7dk/kfc")
            startActivity(openURL)
            dialog.dismiss()
        }

        binding1.appCompatImageViewShopee.setOnClickListener {
            val openURL = Intent(Intent.ACTION_VIEW)
            openURL.data =
                Uri.parse("https://shopee.com.my/universal-link/now-food/storeListing/1007")
            startActivity(openURL)
            dialog.dismiss()
        }
        dialog.setContentView(binding1.root)
        dialog.show()
    }

    /**
     * Fetches the store's opening hours, shifts the opening time 15 minutes later, then loads time
     * slots for the sheet and stores the raw times. Delivery always shifts; self collect skips the
     * shift during breakfast. The store id comes from the location for "0", from the selected
     * store for "1" and "2", and is empty otherwise.
     */
    private fun openPopWithStoreStatusMsgWithTakeAnotherOrder(
        isDelivery: Boolean, isBusy: Boolean, openRemarks: String = "", isStoreClose: Boolean = false
    ) {
        val storeCmgId = if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
            val gson = Gson()

            val jsonString = PreferenceUtill.getLocationData(requireContext())
            val storeData = gson.fromJson(jsonString,GetStoreByLatLongQuery.Data::class.java)
             storeData?.deliveryLocation?.locations?.get(0)?.storeCmgId ?: ""


        } else if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "1" ||
            PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "2"
        ) {
            val gson = Gson()
            val Json = PreferenceUtill.getSelectedStoreData(requireContext())
            val addressItem = gson.fromJson(Json,GetSavedAddressQuery.AllAddress::class.java)
            if (addressItem != null) addressItem.storeCmgId.toString() else ""
        } else {

            ""
        }

        savedViewModel.checkStoreOperationTiming(storeCmgId).observe(
            this, ResourceObserver(this::class.java.simpleName, {
                progressDialog.dialog.cancel()
            }, {
                progressDialog.let {
                    it.show(requireActivity(), "Loading...")
                }
            }, {
                try {
                    val jsonObject = Constants.createJsonObject(it)
                    if (jsonObject != null) {
                        val openingTimeStore = jsonObject.getString("OpeningTime")
                        var openingTimeForSheet = openingTimeStore
                        val closingTimeStore = jsonObject.getString("ClosingTime")
                        if (isDeliveryType(requireContext())) {
                            val dateTime = addFifteenMinInDeliveryOpenTime(
                                openingTimeStore, requireActivity()
                            )
                            openingTimeForSheet = dateTime
                        } else {
                            //check for breakfast time; breakfast keeps the opening time as is
                            if (!(Constants.getIsBreakfast(requireActivity()) == "1" && Constants.isBreakfastEnabled(
                                    requireActivity()
                                ))
                            ) {
                                val dateTime = addFifteenMinInSelfCollectOpenTime(
                                    openingTimeStore, requireActivity()
                                )
                                openingTimeForSheet = dateTime
                            }

                        }
                        callDateTime(
                            openingTimeForSheet,
                            closingTimeStore,
                            isDelivery,
                            isBusy,
                            openRemarks,
                            isStoreClose,

                            )


                        PreferenceUtill.setStoreOpenTime(requireContext(), openingTimeStore)
                        PreferenceUtill.setStoreCloseTime(
                            requireContext(),
                            closingTimeStore
                        )
                    }
                } catch (ex: JSONException) {
                }
            }, {
                progressDialog.dialog.cancel()
                if (it.toString() == "The cart isn't active." || it.toString()
                        .contains("invalid cart", true)
                ) {
                    cartInvalidPopup()
                }

            })
        )

    }

    /**
     * Loads time slots between the opening and closing time, rebuilds dateLive and
     * dateLiveOriginal from the returned dates, then opens the slot sheet with the reopening
     * remark.
     */
    private fun callDateTime(
        storeOpenTime: String,
        storeCloseTime: String,
        isDelivery: Boolean,
        isBusy: Boolean,
        openRemarks: String,
        isStoreClose: Boolean
    ) {
        LogInstrumentation.d("TAG", "storeOpenTime====${storeOpenTime}storeCloseTime=======$storeCloseTime")
        savedViewModel.getTimeSlot(storeOpenTime, storeCloseTime)
            .observe(this, ResourceObserver(this.javaClass.simpleName, errorCallBack = {
                if (progressDialog.dialog.isShowing) progressDialog.dialog.cancel()
            }, progressCallBack = {
                if (!progressDialog.dialog.isShowing) {
                    progressDialog.show(requireActivity(), "Loading...")
                }
            }, { //Success
                progressDialog.dialog.cancel()
                run {
                    val data = it.eta
                    data?.let {
                        if (this.dateLive.isNotEmpty()) this.dateLive.clear()
                        dateLiveOriginal.clear()
                        data.etaSlots?.forEachIndexed { i, slot ->
                            dateLiveOriginal.add(slot?.date.toString())
                            if (i == 0) dateLive.add("Today " + slot?.date.toString()
                                .getTodayDateInMalasiya())
                            else dateLive.add(slot?.date.toString()
                                .getDateInMalasiya())
                        }
                        openPopWithStoreStatusMsgWithTakeAnotherOrderTime(
                            dateLive,
                            data.etaSlots,
                            isDelivery,
                            isBusy,
                            isStoreClose,
                            openRemark = openRemarks
                        )
                    }
                }
            },
                {
                    progressDialog.dialog.cancel()
                    val response = it.toString()
                    if (response == "The cart isn't active." || response.contains("invalid cart", true)) {
                        cartInvalidPopup()
                    }
                }))
    }


    /**
     * Same slot-sheet logic as the V2 version, for GetTimeSlotQuery slots. An empty remark shows
     * the closed popup; otherwise the date index is found, moved past a day whose last slot is
     * before the remark time, and the sheet opens.
     */
    private fun openPopWithStoreStatusMsgWithTakeAnotherOrderTime(
        dateLive: ArrayList<String>,
        etaSlots: List<GetTimeSlotQuery.EtaSlot?>?,
        isDelivery: Boolean,
        isBusy: Boolean,
        isStoreClose: Boolean = false,
        openRemark: String = "",
    ) {
        if (openRemark == "") {
            openPopWithStoreStatusMsg(
                isDelivery = (PreferenceUtill.getDeliverySelfCollectSelectedData(
                    requireContext()
                ) == "0"))
        } else {
            // The remark is split on whitespace: the first token is the date and the second the
            // time, which is parsed as "HH:mm:ss" below.
            val date = openRemark.split("\\s".toRegex())[0]
            val time = openRemark.split("\\s".toRegex())[1]
            LogInstrumentation.v("OpenRemark Date Time", date + "AND" + time)

            // shared with the date selection listener, which may change it
            val dateCount = AtomicReference<Int?>(0)
            // Leaves dateCount at the index of the last entry in dateLiveOriginal whose date
            // matches the date part of openRemark, or 0 if none match. dateLiveOriginal is cleared
            // before the slot loop of callDateTime, so here it holds every slot's date in order.
            for ((index, value) in this.dateLiveOriginal.withIndex()) {
                if (checkDateIsSame(openRemark.split("\\s".toRegex())[0], value)) {
                    dateCount.set(index)
                }
            }

            val slots = etaSlots?.get(dateCount.get()!!)?.slots ?: arrayListOf()
            val slotList = this.getTimeSlots(slots, dateCount.get()!!)

            // Example: a last slot of 10:00 PM with a remark time of 22:30:00 moves to the next
            // date; a day with no slots left moves on as well.
            if (slotList.size > 0) {
                val lastSlot = slotList[slotList.size - 1]
                val sdf = SimpleDateFormat("hh:mm a")
                val lastSlotTime = sdf.parse(lastSlot)
                val sdfTime = SimpleDateFormat("HH:mm:ss")
                val timeSlot = sdfTime.parse(time)
                if (timeSlot != null && timeSlot.after(lastSlotTime)) {
                    dateCount.set(dateCount.get()!! + 1)
                }
            } else dateCount.set(dateCount.get()!! + 1)

            // Moving past the last date means no slot can be offered, so the closed popup shows.
            if(dateCount.get()!!>=dateLive.size) {
                openPopWithStoreStatusMsg(
                    isDelivery = (PreferenceUtill.getDeliverySelfCollectSelectedData(
                        requireContext()
                    ) == "0"))
                return
            }

            val dateAdapter = ArrayAdapter(requireContext(), R.layout.spinner_items, dateLive)
            dateAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
            val timeAdapter =
                ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, timeLive)
            timeAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
            val dialog = RoundedBottomSheetDialog(requireContext())
            val bindong = BusyStorePopupMsgWithTimeLayoutBinding.inflate(layoutInflater, null, false)
            bindong.btnCancel.setOnClickListener {
                if (!isStoreClose) {
                    val location = LatLng(
                        mCurrentLatitude,
                        mCurrentLongitude
                    )
                    val intent = Intent(requireContext(), ChooseAStoreActivity::class.java)
                    intent.putExtra("state_name", mAddress)
                    intent.putExtra("location_object", location as Parcelable)
                    intent.putExtra("localization_type", getSelfCollectDineinType(requireContext()))
                    resultLauncher.launch(intent)
                }
                dialog.dismiss()
            }

            bindong.date.adapter = dateAdapter
            bindong.time.adapter = timeAdapter
            if (!isStoreClose) {
                bindong.trySelfCollect.visibility =
                    if (isBusy && isDelivery) View.VISIBLE else View.GONE
                bindong.title.text = when {
                    isBusy -> resources.getString(R.string.store_busy)
                    isDelivery -> resources.getString(R.string.oops_store_close)
                    else -> resources.getString(R.string.tell_us_when_would_u_like)
                }
                bindong.description.text =
                    if (isDelivery) resources.getString(R.string.store_close_description) else resources.getString(
                        R.string.store_close_description_self_collect
                    )
            } else {
                bindong.trySelfCollect.visibility = View.VISIBLE
                bindong.title.text = getString(R.string.we_are_sorry)
                bindong.description.text = getString(R.string.close_soon_desc)
                bindong.continueButton.text = getString(R.string.schedule_order)
                bindong.descSelfCollect.text = getString(R.string.reduce_your_order)
                bindong.btnCancel.text = getString(R.string.update_cart)
            }
            bindong.date.onItemSelectedListener =
                CartFragmentsOpenPopWithStoreStatusMsgWithTakeAnotherOrderTimeClosure3(dateCount, bindong, this, etaSlots?.filterNotNull(), time)
            // The chosen "date, time" is normalised and stored as both delivery and primary time;
            // a changed delivery type clears the cart, otherwise the cart is validated.
            bindong.continueButton.setOnClickListener {
                val deliveryTime = if (bindong.date.selectedItem.toString().contains("Today"))
                    bindong.date.selectedItem.toString()
                else
                    bindong.date.selectedItem.toString()
                binding.deliverTime.text = (deliveryTime + ", " + bindong.time.selectedItem)
                val savingTime = Constants.getValidDeliveryTime(binding.deliverTime.text.toString())
                PreferenceUtill.setDeliveryTime(requireContext(), savingTime)
                PreferenceUtill.setPrimaryDeliveryTime(requireContext(), savingTime)
                PreferenceUtill.setIsAlreadyAgrred(requireContext(), true)
                if (PreferenceUtill.getDeliveryTypeChange(requireContext()) == true) {
                    doRemoveCart()
                } else {
                    doValidateCart()
                }
                dialog.dismiss()
            }
            dialog.setContentView(bindong.root)
            dialog.show()
        }
    }
    /**
     * Shows a toast with the custom toast layout; the message is set on its tvMessage view.
     */
    fun showToast(message: String) {
        val toast = Toast(requireContext())
        val customToastView = LayoutInflater.from(requireContext()).inflate(R.layout.toast_layout, null)
        customToastView.findViewById<TextView>(R.id.tvMessage)?.text = message
        toast.view = customToastView
        toast.show()
    }

    /**
     * Stores the channel only for "0", "1" and "2", saves the address and refreshes the header,
     * then remembers the address and coordinates for the store chooser.
     */
    override fun updateGeoData(
        type: String,
        mLat: Double,
        mLong: Double,
        mUpdatedAddress: String
    ) {
        when(type){
            "0"->
                PreferenceUtill.setDeliverySelfCollectSelectedData(requireContext(), "0")
            "1"->
                PreferenceUtill.setDeliverySelfCollectSelectedData(requireContext(), "1")
            "2"->
                PreferenceUtill.setDeliverySelfCollectSelectedData(requireContext(), "2")
        }
        PreferenceUtill.setDefaultGuestAddress(requireContext(), mUpdatedAddress)
        updateUiAddress()
        mAddress = mUpdatedAddress
        mCurrentLatitude = mLat
        mCurrentLongitude = mLong
    }

    /**
     * Sets billing first unless suppressed, then after 500 ms picks default time localization or
     * the closed popup for the channel, as in loadDateTimeBottomSheet. The delay runs in the
     * fragment's lifecycleScope, and both flags are reset at its end.
     */
    override fun openTimeDialog() {
        if (callBilling) {
            callBillingAPI()
        }
        lifecycleScope.launch {
            delay(500)
            if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
                if (PreferenceUtill.getisDMSDelivery(requireContext()) == "1") {
                    DefaultTimeLocalization(
                        isInitialTimeSetup,
                        requireActivity(),
                        firebaseAnalytics,
                        this@CartFragments,
                        this@CartFragments
                    ).initiateDefaultTime()
                } else if (PreferenceUtill.getisDMSDelivery(requireContext()) == "0") {
                    openPopWithStoreStatusMsg(true)
                }
            } else {
                if (PreferenceUtill.getisDMSelfCollect(requireContext()) == "1") {
                    DefaultTimeLocalization(
                        isInitialTimeSetup,
                        requireActivity(),
                        firebaseAnalytics,
                        this@CartFragments,
                        this@CartFragments
                    ).initiateDefaultTime()
                } else if (PreferenceUtill.getisDMSelfCollect(requireContext()) == "0") {
                    openPopWithStoreStatusMsg(false)

                }
            }
            isInitialTimeSetup = false
            callBilling = true
        }
    }

    override fun updateAddress() {
        if (PreferenceUtill.getDeliveryTypeChange(requireContext()) == true) {
        }
        // Only the header is refreshed from the stored address and time.
        updateUiAddress()
    }

    /**
     * Clearing the stored status first means initView repeats billing until a call records
     * success; the helper gets this fragment as its callback.
     */
    private fun callBillingAPI() {
        PreferenceUtill.setBillingWithShippingStatus(requireContext(), "")
        BillingAddressHelper.setBillingAddress(
            requireContext(),
            checkoutViewModal,
            this@CartFragments
        )
    }

    override fun doRemoveCart() {
        removeCartItems()
    }

    override fun doRemoveCartBreakfast() {
        removeCartItemsBreakfast()
    }

    /**
     * Validates the cached cart after a time was chosen: isCallGetCart true, storeInfo false,
     * validatealreadyCalled true, and the regular-to-breakfast switch state. An empty or
     * unreadable cached cart only hides the free-delivery message.
     */
    override fun doValidateCart() {
        try {
            val gson = Gson()
            val jsonString =
                PreferenceUtill.getCartItems(requireContext())
            val cartData: GetCartQuery.Cart = gson.fromJson(jsonString, GetCartQuery.Cart::class.java)
            if (cartData.items != null && cartData.items.isNotEmpty()) {
                val regularToBreakfastSwitch = isRegularToBreakfastSwitch(requireContext())

                progressDialog.show(requireActivity(), "Loading...")
                validateCart(true, false, true, regularToBreakfastSwitch, false)
            } else {
                binding.freedeliveryApplied.visibility = View.GONE
            }
        } catch (ex: Exception) {

        }
    }

    /**
     * Delivery opens the address map; other channels open the store chooser at the given position
     * and type. Both return through resultLauncher.
     */
    override fun onRedirect(
        isDelivery: Boolean,
        mLat: Double,
        mLong: Double,
        mAddress: String,
        type: String
    ) {
        if (isDelivery) {
            val intent = Intent(requireContext(), ShopByDeliveryMapActivity::class.java)
            resultLauncher.launch(intent)
            requireActivity().overridePendingTransition(
                R.anim.slide_in_up,
                R.anim.slide_out_up
            )
        } else {
            val mLatLng = LatLng(mLat, mLong)
            val intent = Intent(requireContext(), ChooseAStoreActivity::class.java)
            intent.putExtra("state_name", mAddress)
            intent.putExtra("location_object", mLatLng)
            intent.putExtra("localization_type", type)
            resultLauncher.launch(intent)
            requireActivity().overridePendingTransition(
                R.anim.slide_in_up,
                R.anim.slide_out_up
            )
        }
    }

    /**
     * For delivery, the address-details sheet opens on childFragmentManager; once an address is
     * added, the header refreshes and the time dialog reopens in initial mode. Other channels open
     * the store chooser.
     */
    override fun onRedirectOnCurrentLocation(
        isDeliveryOrSelf: Boolean,
        mLat: Double,
        mLong: Double,
        mAddress: String,
        type: String
    ) {
        if (isDeliveryOrSelf) {

            val bottomSheetFragment = AddAddressDetailsFragments(
                latitude = mLat, longitude = mLong
            ) {
                LogInstrumentation.i("TAG", "onAddedSuccess Bottom Sheet")
                updateUiAddress()
                isInitialTimeSetup = true
                openTimeDialog()
            }
            bottomSheetFragment.show(
                childFragmentManager,
                bottomSheetFragment.tag
            )

        } else {
            val mLatLng = LatLng(mLat, mLong)
            val intent = Intent(requireContext(), ChooseAStoreActivity::class.java)
            intent.putExtra("state_name", mAddress)
            intent.putExtra("location_object", mLatLng)
            intent.putExtra("localization_type", type)
            resultLauncher.launch(intent)
            requireActivity().overridePendingTransition(
                R.anim.slide_in_up,
                R.anim.slide_out_up
            )
        }
    }

    /**
     * Partial localization clears the stored time and the delivery-type-change flag, and the label
     * shows the placeholder.
     */
    override fun onPartialLocalization() {
        PreferenceUtill.setDeliveryTime(requireContext(), "")
        PreferenceUtill.setDeliveryTypeChange(requireContext(), false)
        binding.deliverTime.text = getString(R.string.please_select_date_time)
    }

    override fun onLocationDialogDismiss() {
        isInitialTimeSetup = false
    }

    /**
     * Refreshes the header for the current channel: icon, label, address type and address text,
     * then the delivery time. The price bands are rebuilt first on every refresh, and failures in
     * the address part are swallowed.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun updateUiAddress() {
        try {
            makeDataForChangeETAOnPrice()
            // "0" = delivery, "2" = dine in, anything else = self collect
            if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireActivity()) == "0") {
                binding.homeIcon.setImageResource(R.drawable.delivery_icon)
                binding.deliverToText.text = getString(R.string.deliver_to)
                // The address type only shows for logged-in users who have one stored.
                if (PreferenceUtill.getAddressType(requireContext()).toString().isEmpty()){
                    binding.addressType.visibility = View.GONE
                }else{
                    if (PreferenceUtill.getToken(requireActivity())
                            .isNullOrBlank()
                    ) {
                        binding.addressType.visibility = View.GONE
                    } else {
                        binding.addressType.visibility = View.VISIBLE
                        binding.addressType.text =
                            PreferenceUtill.getAddressType(requireContext())

                    }
                }
                if (PreferenceUtill.getToken(requireActivity())
                        .isNullOrBlank()
                ) {
                    if (!PreferenceUtill.getDefaultGuestAddress(requireContext())
                            .isNullOrEmpty()
                    ) {
                        val mString = PreferenceUtill.getDefaultGuestAddress(requireContext())
                        // The first field of the stored address is skipped, along with empty and
                        // "null" fields. Example: "Home, 12 Jalan A, , City, null" shows "12 Jalan
                        // A, City"; if nothing is left, the label becomes empty.
                        val item = mString?.trim()?.replace(", ", ",")?.split(",")?.toTypedArray()

                        // The first segment of the stored address is skipped
                        if (item != null) {
                            binding.deliverAddress.text =
                                item.asList().subList(1, item.size).filter { i ->
                                    i.isNotEmpty() && !i.trim()
                                        .equals("null", ignoreCase = true)
                                }.joinToString(", ").let {
                                    if (it.isEmpty()) {
                                        null
                                    } else {
                                        it
                                    }
                                }?.replaceAtRateToComma().orEmpty()
                        }
                    }
                } else {
                    if (!PreferenceUtill.getDefaultGuestAddress(requireContext())
                            .isNullOrEmpty()
                    ) {
                        val mString = PreferenceUtill.getDefaultGuestAddress(requireContext())
                        val item = mString?.trim()?.replace(", ", ",")?.split(",")?.toTypedArray()

                        if (item != null) {
                            binding.deliverAddress.text =
                                item.asList().subList(1, item.size).filter { i ->
                                    i.isNotEmpty() && !i.trim()
                                        .equals("null", ignoreCase = true)
                                }.joinToString(", ").let {
                                    if (it.isEmpty()) {
                                        null
                                    } else {
                                        it
                                    }
                                }?.replaceAtRateToComma().orEmpty()
                        }
                    }
                }
            } else {
                // Non-delivery channels never show the delivery fee, and the header shows the
                // store name and address.
                binding.paymentSummaryComponent.groupDeliveryFeeLayout.setVisibility(View.GONE)
                binding.addressType.visibility = View.VISIBLE
                if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "2"){
                    binding.homeIcon.setImageResource(R.drawable.dine_icon_in)
                    binding.deliverToText.text = getString(R.string.dine_in_at)
                }else{
                    binding.homeIcon.setImageResource(R.drawable.self_collect_icon)
                    binding.deliverToText.text = getString(R.string.self_collect_at_small)
                }

                val data = PreferenceUtill.getSelectedStoreData(requireContext())
                if (data.isNullOrEmpty().not()) {
                    val gson = Gson()
                    val selectedStore = gson.fromJson(data, GetSavedAddressQuery.AllAddress::class.java)
                    val mName = selectedStore.name.toString().ifEmpty { "SelfCollect At" }
                    val mAddress = selectedStore.address.toString().ifEmpty { "" }

                    binding.addressType.text = mName
                    binding.deliverAddress.text = mAddress
                }

            }
        }catch (e:Exception){
        }

        // An empty stored time shows the placeholder text instead.
        if (PreferenceUtill.getDeliveryTime(requireContext())
                .isNullOrEmpty()
        ) {
            binding.deliverTime.setText(getString(R.string.please_select_date_time))
        } else {
            binding.deliverTime.text = PreferenceUtill.getDeliveryTime(requireContext()).toString()
        }
    }
    /**
     * Fetches PWP products for the cart SKUs and shows those not in the stored disabled-SKU list;
     * an empty result or an error hides the section.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun getMyPWPData(
        cartList: MutableList<GetCartQuery.Item>,
        shimmer:Boolean? = false,
        skuList: String,
        adobeBaseURL: String
    ) {

        viewModelProfile.getPWPProducts(skuList,adobeBaseURL)
            .observe(this, ResourceObserver(javaClass.simpleName, {
                hidePWPShimmerLoading()
            }, CartFragmentsGetMyPWPDataClosure2(shimmer, this), {
                if (!it.products.isNullOrEmpty()){
                    binding.relativePwp.visibility = View.VISIBLE
                    val disabledSkus = PreferenceUtill.getDisbledSKU(requireContext())
                    val products = if (!disabledSkus.isNullOrEmpty()) {
                        // Filter out products whose productSku is in the disabledSkus list
                        it.products?.filter { product ->
                            product.productSku != null && !disabledSkus.contains(product.productSku!!)
                        }
                    } else {
                        it.products
                    }

                    binding.recyclerViewPwp.adapter = PWPListItemAdapter(
                        requireContext(),
                        isPDP = false,
                        pwpList = products ?: emptyList(),
                        cartList = cartList,
                        onClickOnPWPInterfaces = this)
                }else{
                    binding.relativePwp.visibility = View.GONE
                }
            }, {
                hidePWPShimmerLoading()
                binding.relativePwp.visibility = View.GONE
            })
            )
    }

    /**
     * Records the chosen count in the view model's PWP map, adds the product to the cart and logs
     * the add.
     */
    override fun onClickOnPWP(pwpProduct: PwpProduct, count: Int) {
        checklargeorderPopup = false
        productDetailPageViewModal.pwpProductList.value?.put(pwpProduct, count)
        addPwpIntoCart(pwpProduct,count)
        addTocartPWP(pwpProduct.productSku, pwpProduct.productName,(count).toString(),pwpProduct.discountedPrice)

    }

    // Logs the add-to-cart click of a PWP item
    private fun addTocartPWP(sku: String?, name: String?, qty: String?, price: Double?) {
        // Example: price 3.90 with quantity "2" logs an item price of "7.80"; a null quantity logs
        // quantity 0.
        try {
            val eventMap: MutableMap<String, Any> = HashMap()
            eventMap["customer_id"] = PreferenceUtill.getCustomerID(requireContext()) ?: ""
            eventMap["click_text"] = "add_to_cart"
            eventMap["item_name"] = name ?: ""
            eventMap["item_list_name"] = "PWP Cart"
            eventMap["item_sku"] = sku ?: ""
            eventMap["item_quantity"] = qty?.toInt() ?: 0
            eventMap["item_price"] = String.format(
                "%.02f",
                price?.times(if (qty != null) qty.toDouble() else 0.0)
            )
            eventMap["device_token"] = (PreferenceUtill.getFirebaseToken(requireContext()) ?: "")
            eventMap["device_id"] = PreferenceUtill.getDeviceId(requireContext()) ?: ""
            eventMap["ga_session_id"] = PreferenceUtill.getSessionId(requireContext()) ?: ""
            val gson = Gson()
            val json = gson.toJson(eventMap)
            Log.d("eventMap", json)
            TreasureDataLogger.logClickEvent(requireContext(), eventMap)
        } catch (e: Exception) {

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the changeTime flag is reset; observers registered with the fragment as owner stay
        // active.
        changeTime = false
    }

    /**
     * Add PWP
     */
    private fun addPwpIntoCart(pwpProduct: PwpProduct, count: Int) {

        // One unit of the SKU is always added; the count is only kept in the view model's PWP map.
        val cartItemList: ArrayList<SimpleProductCartItemInput> = arrayListOf()

        val cartItemInput = CartItemInput(pwpProduct.productSku ?: "", 1.0)
        cartItemList.add(SimpleProductCartItemInput(cartItemInput))

        var storeCode: String = ""
        var riderType: String = ""

        // Store and rider type come from the saved delivery location for "0",
        // from the selected store for "1" and "2", and stay empty otherwise
        if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
            val gson = Gson()
            val deliveryLocationJson =
                gson.fromJson(
                    PreferenceUtill.getLocationData(requireContext()),
                    GetStoreByLatLongQuery.Data::class.java
                ) as GetStoreByLatLongQuery.Data

            storeCode = deliveryLocationJson.deliveryLocation?.locations?.get(0)?.storeCmgId.toString()
            riderType = deliveryLocationJson.deliveryLocation?.locations?.get(0)?.riderType.toString()

        } else if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "1" ||
            PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "2") {
            val gson = Gson()
            val selectedStore = gson.fromJson(
                PreferenceUtill.getSelectedStoreData(requireContext()),
                GetSavedAddressQuery.AllAddress::class.java
            ) as GetSavedAddressQuery.AllAddress

            storeCode = selectedStore.storeCmgId.toString()
            riderType = selectedStore.riderType.toString()
        }

        // The same calculated ETA is sent in both date positions of the request.
        val deliveryDate: String = Constants.getEtaTimeCalculated(requireActivity())

        val data = productDetailPageViewModal.addToCart(
            0,
            PreferenceUtill.getCardID(requireContext()).toString(),
            storeCode,
            deliveryDate, "",
            "", riderType, cartItemList,
            PreferenceUtill.getFirebaseToken(requireContext()).toString(),
            "", "", deliveryDate
        )
        data.observe(
            this,
            ResourceObserver(this.javaClass.simpleName, {
                progressDialog.dialog.dismiss()
                Log.v("MenuListObserve", "hide loading")
            }, {
                progressDialog.show(requireActivity(), "Loading...")
                Log.v("MenuListObserve", "showLoading")
            }, {
                Log.v("MenuListObserve", "onSuccess" + it)
                showToast(pwpProduct.productName + " added to your cart!")
                // Success reloads with update null and validatealreadyCalled true, so
                // getMyCartCommonProcess neither validates nor fetches recommendations.
                getMyCarts(null, null, true, false)
            }, {
                Log.v("MenuListObserve", "onError" + it)
                if (it != null && it?.contains("Promotion is unavailable") == true) {
                    promotionUnAvailable(it, "Coupon")
                } else {
                    Toast.makeText(requireContext(), it.toString(), Toast.LENGTH_SHORT).show()
                }
                progressDialog.dialog.dismiss()
                if (it.toString() == "The cart isn't active." || it.toString()
                        .contains("invalid cart", ignoreCase = true)
                ) {
                    cartInvalidPopup()
                }
            })
        )
    }

    /**
     *  OnClick On Recommended
     */
    override fun onClickOnRecommended(item: SensiProducts, count: Int, isRedirectToPDP: String) {
        // Adding a recommendation needs a location and a delivery time first. isRedirectToPDP "1"
        // opens the product page; any other value adds one unit directly.
        checklargeorderPopup = false
        if (binding.deliverAddress.text == getString(R.string.please_enter_your_location)) {
            openLocationDialog()
            return;
        }
        var deliveryDate: String? = PreferenceUtill.getDeliveryTime(requireContext())
        if (deliveryDate?.isEmpty() == true) {
            openTimeDialog()
            return;
        }
        if (isRedirectToPDP == "1") {
            val i = Intent(requireContext(), ProductDetailPageActivity::class.java)
            i.putExtra("IS_RECOMMENDED", true)
            i.putExtra("item_name", item.name)
            i.putExtra("sku_name", item.sku)
            resultLauncherAddToCart.launch(i)

        } else {
            addRecommandedIntoCart(item.sku, 1.0, item.name.toString())
        }
    }

    /**
     * Adds the recommended SKU in the given quantity for the current store and rider type, flagged
     * as a recommendation, then reloads through getMyCartsInitial.
     */
    private fun addRecommandedIntoCart(sku: String, count: Double, name: String) {
        var cartSKU: MutableList<SimpleProductCartItemInput> = mutableListOf()

        cartSKU.add(
            SimpleProductCartItemInput(
                data = CartItemInput(
                    sku = sku,
                    quantity = count
                )
            )
        )

        var storeCmgId = ""
        var riderType = ""
        if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
            val locationData = Gson().fromJson(
                PreferenceUtill.getLocationData(requireContext()),
                GetStoreByLatLongQuery.Data::class.java
            )
            storeCmgId = locationData.deliveryLocation?.locations?.get(0)?.storeCmgId.toString()
            riderType = locationData.deliveryLocation?.locations?.get(0)?.riderType.toString()

        } else if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "1" ||
            PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "2"
        ) {
            val selectedStore = Gson().fromJson(
                PreferenceUtill.getSelectedStoreData(requireContext()),
                GetSavedAddressQuery.AllAddress::class.java
            )
            storeCmgId = selectedStore.storeCmgId.toString()
            riderType = selectedStore.riderType.toString()
        }
        var eta = Constants.getEtaTimeCalculated(requireActivity())
        val cartId = PreferenceUtill.getCardID(requireContext())

        productDetailPageViewModal.addToCart(
            0,
            cartId.toString(),
            storeCmgID = storeCmgId.toString(),
            eta,
            "",
            "",
            type = riderType,
            cartSKU,
            PreferenceUtill.getFirebaseToken(requireContext()).toString(),
            "",
            "",
            eta, isRecommended = true
        ).observe(
            this@CartFragments,
            ResourceObserver(this@CartFragments::class.java.simpleName,
                {
                    progressDialog.dialog.dismiss()
                    Log.v("MenuListObserve", "hide loading")
                },
                {
                    progressDialog.show(requireActivity(), "Loading...")
                    Log.v("MenuListObserve", "showLoading")
                },
                {

                    Log.v("MenuListObserve", "onSuccess" + it)
                    showToast("$name added to your cart!")
                    getMyCartsInitial()
                },
                {
                    Log.v("MenuListObserve", "onError" + it)
                    Toast.makeText(requireContext(), "$it", Toast.LENGTH_LONG).show()
                    if ("$it" == "The cart isn't active." || "$it".contains("invalid cart", true)){
                        cartInvalidPopup()
                    }
                }
            )
        )
    }

    private fun createEmptyCustomerCart() {
        // Creates a customer cart. With no stored cart id the new one is adopted and loaded;
        // otherwise the stored cart is merged into it.
        viewModelProfile.createEmptyCustomerCart().observe(
            this@CartFragments,
            ResourceObserver(this@CartFragments::class.java.simpleName,
                CartFragmentsCreateEmptyCustomerCartClosure,
                CartFragmentsCreateEmptyCustomerCartClosure2,
                {

                    it.let {
                        if (it.customerCart != null) {
                            if (PreferenceUtill.getCardID(requireContext())
                                    .isNullOrBlank()
                            ) {

                                PreferenceUtill.isGuestLogin(requireContext(), true)
                                PreferenceUtill.setCardID(requireContext(), it.customerCart.id)

                                getMyCarts()
                            } else {
                                mergeCart(it.customerCart.id)
                            }

                        }
                    }


                },
                {
                    if ("$it" == "The cart isn't active." || "$it".contains(
                            "invalid cart", true
                        )
                    )
                        cartInvalidPopup()
                }

            )
        )
    }

    private fun mergeCart(mDestinationCartId: String) {
        try {
            // Merges the stored cart into mDestinationCartId and then stores the merged cart's id,
            // so later calls use the merged cart.
            viewModelProfile.mergeCart(
                PreferenceUtill.getCardID(requireContext())!!,
                mDestinationCartId
            ).observe(
                this@CartFragments,
                ResourceObserver(this@CartFragments::class.java.simpleName,
                    CartFragmentsMergeCartClosure,
                    CartFragmentsMergeCartClosure2,
                    {
                        PreferenceUtill.setCardID(requireContext(), it.mergeCarts.id)
                        PreferenceUtill.isGuestLogin(requireContext(), true)
                        getMyCarts()
                    },
                    {
                        if ("$it" == "The cart isn't active." || "$it".contains(
                                "invalid cart", true
                            )
                        )
                            cartInvalidPopup()
                    }
                )
            )
        } catch (e: Exception) {
        }
    }

    // Shows a countdown when the breakfast window ends within 15 minutes
    private fun checkBreakfastTicker() {
        // The countdown needs a breakfast config, an address, a delivery time and a non-empty
        // cached cart.
        val guestAddress = PreferenceUtill.getDefaultGuestAddress(this.requireActivity()).toString()
        val deliveryTime = PreferenceUtill.getDeliveryTime(this.requireActivity()).toString()

        val gson = Gson()
        val json = PreferenceUtill.getCartItems(requireContext())
        val cartList = gson.fromJson(json, GetCartQuery.Cart::class.java)

        var config = PreferenceUtill.getBreakFastConfig(requireContext())
        if (config != null && config.isNotEmpty() && guestAddress.isNotEmpty() && deliveryTime.isNotEmpty() && !cartList.items.isNullOrEmpty()
        ) {
            val gson = Gson()
            var config = PreferenceUtill.getBreakFastConfig(requireContext())
            val breakFastOffers = gson.fromJson(config, BreakFastConfigQuery.Data::class.java)

            val breakfastTimesItem = breakFastOffers.storeConfig?.breakfast_time
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val sdfTime = SimpleDateFormat("HH:mm")
            val currentTime = getDateTimeForServerCall(this.requireActivity())
            // Only the part after the first space of the config's current and end times is parsed
            // as "HH:mm".
            val currentTimeStr =
                breakfastTimesItem?.current_time.toString().substringAfter(" ")
            val endTimeStr = breakfastTimesItem?.end_time.toString().substringAfter(" ")
            val currentDate = sdf.parse(currentTime)
            val currenTime = sdfTime.parse(currentTimeStr)
            val endTime = sdfTime.parse(endTimeStr)
            val now = DateUtils.isToday(currentDate.getTime())
            Log.v("Cart Success==> isToday", now.toString())

            // Runs only when the server date is today and the current time is before breakfast
            // ends. Example: 10:50 against an end of 11:00 gives 10 minutes, a 600000 ms timer and
            // a first label of "10:00mins". Gaps over 15 minutes hide the countdown.
            if (now && currenTime.before(endTime)) {
                val diffInMs = endTime.time - currenTime.time
                val diffInSecond = (diffInMs / 1000) / 60
                Log.v("Cart Success==>", diffInSecond.toString())
                if (diffInSecond <= 15) {
                    binding.timerLayout.visibility = View.VISIBLE
                    timer = object : CountDownTimer(diffInSecond * 60 * 1000, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            val timereamin = String.format(
                                "%02d:%02dmins",
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                            )
                            binding.textTime.text = timereamin
                        }

                        override fun onFinish() {
                            binding.timerLayout.visibility = View.GONE
                        }
                    }
                    timer.start()
                }else{
                    binding.timerLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * True only when a delivery time is set, the cached cart has items and the ETA is no longer
     * ahead of now; any failure gives false.
     */
    private fun checkTimeIsExpire(): Boolean {
        try {
            val deliveryTime = PreferenceUtill.getDeliveryTime(requireContext())
            if (deliveryTime != null && deliveryTime.isNotEmpty()) {
                val gson = Gson()
                val json = PreferenceUtill.getCartItems(requireContext())
                val cartList = gson.fromJson(json, GetCartQuery.Cart::class.java)

                if (!cartList.items.isNullOrEmpty()) {
                    if (!checkETATimeGreaterThanCurrent(requireContext())) {
                        return true
                    }
                }
            }
        } catch (e: Exception) {

        }
        return false
    }

    override fun onStop() {
        try {
            // The timer is lateinit and may never have started, so the exception from an
            // uninitialized timer is swallowed.
            timer.cancel()
        } catch (e: Exception) {

        }
        super.onStop()
        // Buffered analytics events are uploaded whenever the screen stops.
        TreasureDataLogger.uploadAllBufferedEvents()
    }

    /**
     * Progress hooks called by the time localization and billing helpers that receive this
     * fragment.
     */
    override fun startProgressCall() {
        progressDialog.show(requireActivity(), "Loading...")
    }

    override fun hideProgressCall() {
        if (progressDialog.dialog.isShowing) progressDialog.dialog.cancel()
    }

    /**
     * Replaces the item list with its shimmer placeholder until hideCartItemShimmerLoading runs.
     */
    internal fun showCartItemShimmerLoading() {
        binding.rvShimmerOrderPlaceHolder.startShimmer()
        binding.shimmerOfferNReward.startShimmer()
        binding.itemsRecyclerView.visibility = View.GONE
        binding.llOrderItemPlaceHolder.visibility = View.VISIBLE
    }

    /**
     * Restores the item list; called from the address and shipping error paths.
     */
    internal fun hideCartItemShimmerLoading() {
        binding.rvShimmerOrderPlaceHolder.hideShimmer()
        binding.shimmerOfferNReward.hideShimmer()
        binding.itemsRecyclerView.visibility = View.VISIBLE
        binding.llOrderItemPlaceHolder.visibility = View.GONE
    }

    /**
     * Hides the PWP list behind its shimmer placeholder.
     */
    internal fun showPWPShimmerLoading() {
        binding.rvShimmerPwp.startShimmer()
        binding.recyclerViewPwp.visibility = View.GONE
        binding.llPwpItemPlaceHolder.visibility = View.VISIBLE
    }

    /**
     * Restores the PWP list when its request fails.
     */
    private fun hidePWPShimmerLoading() {
        binding.rvShimmerPwp.hideShimmer()
        binding.recyclerViewPwp.visibility = View.VISIBLE
        binding.llPwpItemPlaceHolder.visibility = View.GONE
    }

    // When the cart holds more than one reward item, the second one is removed and the cart reloaded
    private fun doubleCheckRewardItem() {
        // Only carts with more than one item and at least one reward item are inspected; for
        // example, two items with one reward item give a one-item list, and nothing is removed.
        val rewardList  =
            if (this.cartList?.size?:0 > 1 && this.cartList?.any{it?.reward_point?:0>0} == true) this.cartList?.filterNotNull()?.filter { it.reward_point?:0>0 }
            else listOf()
        if (rewardList?.size?:0 > 1) {
            // Only the second reward item is removed. Its reload renders the cart again, which
            // calls this method again, so three reward items take two rounds.
            val id = rewardList?.get(1)?.id?:return
            val cartID = id.toIntOrNull()?:return

            val cardID = this@CartFragments.activity?.let { PreferenceUtill.getCardID(it) }
            if (cardID != null) {
                viewModelProfile.deleteItems(cardID,cartID).observe(this@CartFragments, ResourceObserver(
                    this@CartFragments.javaClass.simpleName,
                    CartFragmentsDoubleCheckRewardItemClosure1x1x1,
                    CartFragmentsDoubleCheckRewardItemClosure1x1x2,
                    { carts ->
                        if (carts.removeItemFromCart != null) {
                            getMyCartsInitial(shimmer = true)
                        }
                    },
                    CartFragmentsDoubleCheckRewardItemClosure1x1x4
                ))
            }
        }
    }

    override fun updateMenus() {
    }
}
