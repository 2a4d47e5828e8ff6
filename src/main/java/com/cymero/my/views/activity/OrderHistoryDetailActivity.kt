/*
 * Shows one past order, fetched by its order number. It fills the delivery, self-collect or
 * dine-in sections, totals, redeemed points, offers and vouchers from the order's JSON attributes,
 * and loads auto-scrolling banners for the order's store. Completed orders reveal a reorder
 * layout, and its click passes a chain of gates: with no saved address the localization sheet
 * opens, with no stored time the time setup runs, and otherwise the reorder items are fetched
 * before ReOrderActivity starts. Time setup goes through a store ETA request, and the store status
 * either stores ETA values and starts DefaultTimeLocalization or opens a closed or busy sheet
 * whose date and time spinners write the chosen time to preferences. State is shared through
 * PreferenceUtill, the dateLive, dateLiveOriginal and timeLive lists, and the isInitialTimeSetup
 * flag that every time setup resets.
 */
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
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.os.bundleOf
import com.cymero.my.R
import com.cymero.my.modals.OfferListData
import com.cymero.my.modals.orderdetails.Address
import com.cymero.my.modals.orderdetails.OrderDetails
import com.cymero.my.utills.Constants
import com.cymero.my.utills.FirebaseEvent
import com.cymero.my.utills.GAEventSingleton
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.views.adapter.OrderDetailOffersAdapter
import com.cymero.my.views.adapter.OrdersDetailMenuAdapter
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.cymero.my.hilt.App
import com.cymero.my.modals.reorder.ReorderSingleton
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.TreasureCommonEvents
import com.cymero.my.utills.applyLightSystemBars
import com.cymero.my.utills.checkAndProcessReorder
import com.cymero.my.utills.isDeliveryType
import com.cymero.my.utills.showSimpleDialog
import com.cymero.my.utills.updateLocationData
import com.cymero.my.views.bottomsheets.localization_dialog.NewLocalizationSlideUpDialogFragment
import com.cymero.my.views.fragments.NoInternetDialogFragment
import java.text.SimpleDateFormat
import java.util.Date
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cymero.my.BannerQuery
import com.cymero.my.PromotionDetailsQuery
import com.cymero.my.databinding.SelfCollectInfoDialogBinding
import com.cymero.my.views.adapter.BottomBannerAdapter
import com.cymero.my.views.fragments.PromotionDetailsDailogFragment
import com.cymero.my.views.fragments.UrlBrowserFragment
import com.cymero.my.views.fragments.VoucherAndPromoCodeActivity
import java.util.TimerTask
import android.app.Dialog
import android.view.LayoutInflater
import android.view.Window
import android.widget.Button
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.ProductAvailabilityQuery
import com.cymero.my.databinding.NonLocalizedBfTimeBinding
import com.cymero.my.databinding.PromotionUnavailableBinding
import com.cymero.my.modals.VoucherDetailsItem
import com.cymero.my.modals.singleton.PromoDataHolder
import com.cymero.my.utills.TreasureDataLogger
import com.cymero.my.utills.getDateTimeForServerCall
import com.cymero.my.utills.timeIssueVoucher
import androidx.lifecycle.lifecycleScope
import com.cymero.my.GetCartQuery
import com.cymero.my.utills.releaseBillingPrefValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.android.gms.maps.model.LatLng
import com.cymero.my.utills.getStoreType
import com.cymero.my.utills.releaseHomePrefValue
import com.cymero.my.views.fragments.AddAddressDetailsFragments
import com.cymero.my.modals.response.StoreInfoETAResponse
import com.cymero.my.utills.checkIfDateIsMoreThanThreeDays
import com.cymero.my.utills.isAdvanceOrderingOff
import org.json.JSONException
import android.content.Context
import com.cymero.my.GetSavedAddressQuery.AllAddress
import com.cymero.my.databinding.StorePopupMsgLayoutBinding
import com.cymero.my.utills.addFifteenMinInDeliveryOpenTime
import com.cymero.my.utills.addFifteenMinInSelfCollectOpenTime
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.cymero.my.databinding.BusyStorePopupMsgWithTimeLayoutBinding
import com.cymero.my.utills.addOneMinuteToOpenRemark
import com.cymero.my.utills.checkDateIsSame
import com.cymero.my.utills.getDateInMalasiya
import com.cymero.my.utills.getTodayDateInMalasiya
import com.cymero.my.utills.updateStoreOperationalHours
import android.text.Html
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.cymero.my.GetTimeSlotQuery
import com.cymero.my.databinding.BreakfastdeletedBinding
import com.cymero.my.databinding.CartPageDialogsBinding
import com.cymero.my.databinding.MinOrderValueIncreaseTimeBinding
import com.cymero.my.modals.response.Slot
import com.cymero.my.utills.getTimeInPMAM
import java.text.ParseException
import java.util.Calendar
import java.util.Locale
import com.facebook.login.LoginManager
import com.cymero.my.databinding.FreeAlertDialogTwotextBinding
import com.cymero.my.databinding.RedirectUrlPopupBinding
import com.cymero.my.utills.addTimeInDelivery
import com.cymero.my.utills.getCMGID
import com.cymero.my.views.fragments.NotificationFragment

/**
 * Hilt entry point: injection comes through the generated Hilt_OrderHistoryDetailActivity base,
 * which extends the AppCompatActivity named in the annotation. The four interfaces let banner
 * adapters, the localization sheets and DefaultTimeLocalization call back into this screen for
 * banner clicks, address and time results, cart removal and progress display.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class OrderHistoryDetailActivity : Hilt_OrderHistoryDetailActivity(),
    OnHeroBannerClickItemsInterface, LocationDialogInterfaces, OnBookmarkFromAccountInteface,
    OnProgressStateChanged {

    /**
     * Assigned in onCreate. resultLauncher, loadDateTimeBottomSheet and showAvailableTimeV2 pass
     * it to DefaultTimeLocalization, and gameBannerClick logs through it, so none of them may run
     * before onCreate.
     */
    private lateinit var firebaseAnalytics : FirebaseAnalytics
    /**
     * Passed to every DefaultTimeLocalization run. It becomes true only when the localization
     * sheet reports an updated address or a confirmed result. It goes back to false after each
     * initiateDefaultTime call made here, and when the location dialog is dismissed.
     */
    private var isInitialTimeSetup : Boolean=false

    /**
     * Last address text reported through updateGeoData. The older busy-store sheet sends it as
     * state_name when its cancel button opens the store chooser, and it stays empty until such a
     * report arrives.
     */
    private var mAddress = ""

    /* ---- Live Time sheet --- */
    val dateLive = ArrayList<String>()
    /**
     * Time labels for the time spinners. getTimeSlots and getTimeSlotsV2 clear and refill this
     * same list and return it, and the spinner adapters wrap it, so every refill changes what an
     * open time spinner shows.
     */
    val timeLive = ArrayList<String>()
    /**
     * Raw slot dates in the same order as dateLive, which holds their display labels: index i in
     * one matches index i in the other. The open-remark date is compared against these raw values.
     */
    val dateLiveOriginal = ArrayList<String>()
    /**
     * Fixed coordinates that nothing in this class reassigns. The older busy-store sheet sends
     * them as location_object when it opens the store chooser.
     */
    private var mCurrentLatitude = 4.3777
    private var mCurrentLongitude = 114.0128

    /**
     * Status text from the ORDER_STATUS extra. onCreate styles the status badge from it, and
     * updateUI uses it to choose between earned and will-earn reward wording; both compare it
     * ignoring case.
     */
    private var mOrderStatus: String? = ""
    /**
     * Id from the REORDER_ID extra. It is sent to the reorder-items request, compared with the id
     * held by ReorderSingleton, and passed to ReOrderActivity as ORDER_ID. When it is null, every
     * reorder path guarded by let is skipped.
     */
    private var reOrderID: String? = ""
    /**
     * payment_method_channel_type from the order's extra attributes. Only the value "CASH" shows
     * the payment type row and selects the cash-on-delivery variants of the status names.
     */
    private var mPaymentMethodChannelType=""
    /**
     * Store coordinates as text, read from the order's extra attributes. The "0.0" defaults fail
     * the positive-latitude test used by the direction button, so an order without coordinates
     * gets the no-direction toast.
     */
    private var mStoreLongitude = "0.0"
    private var mStoreLatitude = "0.0"
    /**
     * Order number from the ORDER_NUMBER extra. The fetch in onCreate passes it through
     * toString(), so a missing extra is sent as the text "null".
     */
    private var mOrderID: String? = ""
    private var rewardBarColor = false
    /**
     * Points shown in the total-points row. updateUI sets it from the first redeem item, then
     * raises it by the membership redemption's redeem_points when that redemption has a non-zero
     * tender total.
     */
    private var totalRedeemPoints = 0
    /**
     * True when the order's channel is neither PICKUP nor DINEIN; bannerNetworkCall sets it. The
     * reorder click and updateAddress compare it with the current isDeliveryType to detect that
     * the user's current mode differs from the order's.
     */
    var checkDelivery: Boolean = false


    /**
     * Launches ReOrderActivity from callReorder; neither result code triggers any action here.
     */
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
    /**
     * Timer that auto-scrolls the bottom banner. bottomBanner creates it and onDestroy cancels it.
     */
    private var swipeTimer: Timer? = null

    /**
     * Nothing in this class assigns it. onRedirect and onRedirectOnCurrentLocation test
     * isInitialized before dismissing it, which keeps them from throwing
     * UninitializedPropertyAccessException.
     */
    private lateinit var mLocationBottomSheet: LocationCartPageBottomSheetFragment

    /**
     * Layout binding that DataBindingUtil sets in onCreate; every updateUI step and several
     * dialogs read it.
     */
    private lateinit var binding: OrderDetailActivityBinding

    /**
     * Supplies the order details that feed updateUI.
     */
    private val confirmOrderViewModal: OrderConfirmationViewModal by viewModels()


    /**
     * Supplies the items of the order to reorder, in checkReorderStatus.
     */
    private val orderViewModal: OrderHistoryViewModal by viewModels()

    /**
     * Supplies the cart fetched in getCartItemsUpdateUi.
     */
    private val viewModelProfile: ProfileViewModal by viewModels()
    /**
     * Store tier name that bannerNetworkCall chooses per channel; the default holds until then.
     */
    private var tierName: String = "default"

    /**
     * Supplies banners and product availability. It also holds the productSku value that the
     * promotion flow sets before the availability check and clears afterwards.
     */
    private val viewModelHome: HomePageViewModal by viewModels()
    /*------ Cart View Model Start--------- */
    private val viewModelCheckout: CheckoutViewModal by viewModels()
    /**
     * Runs cart removal, cart validation, the store ETA and status checks, store operating times
     * and time-slot requests.
     */
    private val savedViewModel: DeliveryAddressViewModel by viewModels()
    /**
     * After a successful cart removal, its getclearCartItem is called.
     */
    val productDetailPageViewModal: ProductDetailPageViewModal by viewModels()
    /*------ Cart View Model End--------- */

    private lateinit var progressDialog: CustomProgressDialog

    // Re-runs the default time setup when the launched screen returns OK
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                (DefaultTimeLocalization(isInitialTimeSetup,this, firebaseAnalytics,this, this)).initiateDefaultTime()
                // Later DefaultTimeLocalization runs are no longer treated as the initial setup.
                isInitialTimeSetup=false
            }
        }
    /**
     * Order channel from the extra attributes, such as PICKUP or DINEIN; any other value is
     * handled as delivery. bannerNetworkCall reads it, so updateUI sets it before calling that
     * method.
     */
    private var channelType: String = ""
    /**
     * Store code of the order's first item. It is sent as the banner query's store code, or as an
     * empty string when absent.
     */
    private var storeCodeTierValue: String? = null

    /**
     * Fills the screen from the first entry of details.items. All parsing sits in one try block: a
     * missing JSON key makes getString throw, the stack trace is printed, and every view after
     * that point keeps its inflated state. The banner request starts right after the channel is
     * read, so banners still load when a later field fails.
     */
    private fun updateUI(details: OrderDetails) {
        try {

            // Only the first order entry is used. A null items list skips the whole block; an
            // empty one throws from get(0) and lands in the outer catch.
            details.items?.get(0)?.run {
                storeCodeTierValue  = extensionAttributes?.storeCode
                // The first element of storeDetails is a JSON text giving the store's name,
                // address, state and phone. The !! throws a NullPointerException into the outer
                // catch when the extension attributes are absent.
                val storeDetails =
                    JSONObject(extensionAttributes!!.storeDetails?.get(0).toString())
                val addExtraAttribute  = extensionAttributes?.addExtraAttribute
                // addExtraAttribute is a JSON text carrying channel, latitude, longitude,
                // payment_method_channel_type and, for collection orders, collection_method and
                // car_plate_number. Each getString below throws when its key is missing, which
                // ends population at that point.
                val extraAttribute =JSONObject(addExtraAttribute)
                val channel = extraAttribute.getString("channel")
                mStoreLatitude = extraAttribute.getString("latitude")
                mStoreLongitude = extraAttribute.getString("longitude")
                mPaymentMethodChannelType = extraAttribute.getString("payment_method_channel_type")
                channelType = channel
                // Needs channelType and storeCodeTierValue, both assigned just above.
                bannerNetworkCall()
                if (mPaymentMethodChannelType == "CASH") {
                    binding.paymentTypeLayout.visibility = View.VISIBLE
                } else {
                    binding.paymentTypeLayout.visibility = View.GONE
                }
                binding.orderId.text = getString(R.string.order_id) + " " + incrementId + " "
                val shippingAssignments =
                    extensionAttributes.shippingAssignments
                var orderBillingAddress: Address?=null
                // The customer's name, phone and street address come from the first shipping
                // assignment's address. With no assignment or shipping block, orderBillingAddress
                // stays null, the name shows a single space and the phone is left blank.
                if (shippingAssignments!=null && shippingAssignments[0] != null) {
                    val shipping = shippingAssignments[0].shipping
                    if (shipping != null) {
                        orderBillingAddress = shipping.address
                    }
                }
                // deliveryInformation is a JSON text holding deliveryDate, deliveryTime and
                // deliveryComment; the getString calls below require all three keys.
                val orderBillingAddress2 =
                    extensionAttributes.deliveryInformation

                val firstName = orderBillingAddress?.firstname ?: ""
                val lastName = orderBillingAddress?.lastname ?: ""
                val userName ="$firstName $lastName"
                binding.name.text =userName
                var telephoneNum = orderBillingAddress?.telephone
                if (telephoneNum != null && telephoneNum.isNotEmpty()) {
                    // substringAfter drops everything up to and including the first "60", so
                    // "60123456789" is shown as "123456789". A number without "60" is shown whole.
                    telephoneNum = telephoneNum.substringAfter("60")
                    binding.mobileTitle.text = telephoneNum
                } else {
                    binding.mobileTitle.text=""
                }

                val deliveryInfo =
                    JSONObject(orderBillingAddress2)
                val deliveryDate =
                    deliveryInfo.getString("deliveryDate")
                val deliveryTime =
                    deliveryInfo.getString("deliveryTime")
                val deliveryComment =
                    deliveryInfo.getString("deliveryComment")
                var getTime = ""
                // Dine-in orders label the time as the placement time, with a comma before the
                // clock time. All other channels label it as the scheduled time, with a space.
                if (channel == "DINEIN"){
                    getTime=getString(R.string.order_placed_title) + " "+Constants.changeDateWithShow(
                        deliveryDate ) + ", " + Constants.changeTime12NameDate(deliveryTime)
                }else{
                    getTime= getString(R.string.order_schedule_time) + " "   +Constants.changeDateWithShow(
                        deliveryDate ) + " " + Constants.changeTime12NameDate(deliveryTime)
                }
                binding.orderScheduleTime.text = getTime
                Timber.tag("STATUS==>d").v(status+"--"+ mOrderID)
                // For collection orders, the collection method picks the icon and texts.
                // "Curbside" with a plate number shows the car icon, the plate and the info
                // button; "InStore" shows the cashier texts; any other value, including an empty
                // one, is treated as a smart-box collection.
                if (channel=="PICKUP"){
                    val getCollection_method = extraAttribute.getString("collection_method")
                    if (getCollection_method == "Curbside"){
                        val carPlateNo = extraAttribute.getString("car_plate_number")
                        // An empty plate keeps the default icon and texts; only the title changes
                        // to plain self collect.
                        if (carPlateNo.isNotEmpty()){
                            binding.iconSelfCollect.setImageResource(R.drawable.ic_car_curbside)
                            binding.iconSelfCollect.setPadding(0, 0, 8, 0)
                            binding.thisIsSefCollect.text=getString(R.string.car_plate_no_order)+carPlateNo
                            binding.rememberToCollect.text=getString(R.string.how_to_collect_self_store)
                            binding.info.visibility= View.VISIBLE
                            binding.info.setOnClickListener { openInfoWindow() }
                            binding.preparedByTitle.text=getString(R.string.curb_side_self_collect_at)
                        }else{
                            binding.preparedByTitle.text=getString(R.string.self_collect_at)
                        }
                    }else if (getCollection_method == "InStore") {
                        val simpleSelf = getString(R.string.self_collect_cashier)
                        binding.thisIsSefCollect.text=simpleSelf
                        val rememberToCollect = getString(R.string.remember_to_collect)
                        binding.rememberToCollect.text=rememberToCollect
                        binding.iconSelfCollect.setImageResource(R.drawable.self_collect_icon)
                        binding.iconSelfCollect.setPadding(0, 0, 8, 0)
                    } else {
                        binding.iconSelfCollect.setImageResource(R.drawable.smart_box_order_confirmation_icon)
                        binding.iconSelfCollect.setPadding(0, 0, 8, 0)
                        binding.thisIsSefCollect.text=getString(R.string.self_collect_at_smart_box)
                        binding.rememberToCollect.text=getString(R.string.enter_mobile_numner)
                    }
                    binding.visibleToSelfCollectOnly.visibility = View.VISIBLE
                    binding.visibleToDeliverOnly.visibility = View.GONE
                    binding.direction.visibility = View.VISIBLE
                    // Date and time are joined with a space before changeMonthNameDate formats
                    // them.
                    binding.orderDeliveryCollectTime.text=getString(R.string.order_collect)+ " "+ Constants.changeMonthNameDate(deliveryDate+" "+deliveryTime)
                    binding.direction.setOnClickListener {
                        // Navigation URI to the store's location for Waze
                        if (mStoreLatitude.toDouble()>0){
                            val wazeIntentUri =
                                Uri.parse("waze://?ll=$mStoreLatitude, $mStoreLongitude&navigate=yes")
                            val wazeIntent =
                                Intent(Intent.ACTION_VIEW, wazeIntentUri).setPackage("com.waze")

                            // Navigation URI to the store's location for Google Maps
                            val googleMapUri =
                                Uri.parse("google.navigation:q=$mStoreLatitude, $mStoreLongitude")
                            val googleMapIntent =
                                Intent(Intent.ACTION_VIEW, googleMapUri).setPackage("com.google.android.apps.maps")
                            val title = getString(R.string.app_name)
                            val chooserIntent = Intent.createChooser(googleMapIntent, title)
                            // Add waze intent to the created chooser list
                            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(wazeIntent))
                            startActivity(chooserIntent)
                        }else{
                            Toast.makeText(this@OrderHistoryDetailActivity,"No direction available",Toast.LENGTH_SHORT).show()
                        }
                    }
                    // The status text comes from the self-collect name table, in its
                    // cash-on-delivery form when payment is CASH.
                    if (mPaymentMethodChannelType == "CASH") {
                        binding.roundedProgress.text = Constants.getStatusNameCODSelfCollect(status)
                    } else {
                        binding.roundedProgress.text = Constants.getStatusNameSelfCollect(status)
                    }
                }else if (channel=="DINEIN"){

                    // Dine-in reuses the self-collect block but hides the prepared-by row, the
                    // store address row and the divider, and shows the store name instead.
                    binding.preparedByTitle.visibility = View.GONE
                    binding.rlPreparedStoreAddress.visibility = View.GONE
                    binding.vwDivider.visibility =   View.GONE
                    binding.tvDineInStoreName.visibility =   View.VISIBLE

                    binding.tvDineInStoreName.text =  getString(R.string.store) +" "+ storeDetails.getString("name")
                    (binding.visibleToSelfCollectOnly.layoutParams as LinearLayout.LayoutParams).apply {
                        // 16 dp is converted to pixels with the screen density, so density 2.0
                        // gives a 32 px top margin above the block.
                        topMargin = (16 * resources.displayMetrics.density).toInt()
                        binding.visibleToSelfCollectOnly.layoutParams = this
                    }

                    val getCollection_method = extraAttribute.getString("collection_method")
                    // Same collection-method split as the pickup branch, with dine-in wording and
                    // the dine-in icon for InStore.
                    if (getCollection_method == "Curbside"){
                        val carPlateNo = extraAttribute.getString("car_plate_number")
                        if (carPlateNo.isNotEmpty()){
                            binding.iconSelfCollect.setImageResource(R.drawable.ic_car_curbside)
                            binding.iconSelfCollect.setPadding(0, 0, 8, 0)
                            binding.thisIsSefCollect.text=getString(R.string.car_plate_no_order)+carPlateNo
                            binding.rememberToCollect.text=getString(R.string.how_to_collect_self_store)
                            binding.info.visibility= View.VISIBLE
                            binding.info.setOnClickListener { openInfoWindow() }
                            binding.preparedByTitle.text=getString(R.string.curb_side_dine_in_at)
                        }else{
                            binding.preparedByTitle.text=  (getString(R.string.dine_in_at))

                        }
                    }else if (getCollection_method == "InStore") {
                        binding.preparedByTitle.text= getString(R.string.dine_in_at)
                        val simpleSelf = getString(R.string.this_is_dine_in_order)
                        binding.thisIsSefCollect.text=simpleSelf
                       val  rememberToCollect = getString(R.string.collect_dine_in_order_when_ready)
                        binding.rememberToCollect.text=rememberToCollect
                        binding.iconSelfCollect.setImageResource(R.drawable.dine_icon_in)
                        binding.iconSelfCollect.setPadding(0, 0, 8, 0)
                    } else {
                        binding.iconSelfCollect.setImageResource(R.drawable.smart_box_order_confirmation_icon)
                        binding.iconSelfCollect.setPadding(0, 0, 8, 0)
                        binding.thisIsSefCollect.text=getString(R.string.self_collect_at_smart_box)
                        binding.rememberToCollect.text=getString(R.string.enter_mobile_numner)
                    }

                    binding.visibleToSelfCollectOnly.visibility = View.VISIBLE
                    binding.visibleToDeliverOnly.visibility = View.GONE
                    binding.direction.visibility = View.VISIBLE
                    binding.orderDeliveryCollectTime.text=getString(R.string.order_collect)+ " "+ Constants.changeMonthNameDate(deliveryDate+" "+deliveryTime)
                    binding.direction.setOnClickListener {
                        // Navigation URI to the store's location for Waze
                        if (mStoreLatitude.toDouble()>0){
                            val wazeIntentUri =
                                Uri.parse("waze://?ll=$mStoreLatitude, $mStoreLongitude&navigate=yes")
                            val wazeIntent =
                                Intent(Intent.ACTION_VIEW, wazeIntentUri).setPackage("com.waze")

                            // Navigation URI to the store's location for Google Maps
                            val googleMapUri =
                                Uri.parse("google.navigation:q=$mStoreLatitude, $mStoreLongitude")
                            val googleMapIntent =
                                Intent(Intent.ACTION_VIEW, googleMapUri).setPackage("com.google.android.apps.maps")
                            val title = getString(R.string.app_name)
                            val chooserIntent = Intent.createChooser(googleMapIntent, title)
                            // Add waze intent to the created chooser list
                            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(wazeIntent))
                            startActivity(chooserIntent)
                        }else{
                            Toast.makeText(this@OrderHistoryDetailActivity,"No direction available",Toast.LENGTH_SHORT).show()
                        }
                    }
                    if (mPaymentMethodChannelType == "CASH") {
                        binding.roundedProgress.text = Constants.getStatusNameCODDineIn(status)
                    } else {
                        binding.roundedProgress.text = Constants.getStatusNameDineIn(status)
                    }

                }
                else{
                    // Delivery, and any channel other than PICKUP or DINEIN: the customer address
                    // block is shown, directions are hidden and the delivery status names are
                    // used.
                    binding.visibleToSelfCollectOnly.visibility = View.GONE
                    binding.visibleToDeliverOnly.visibility = View.VISIBLE
                    binding.direction.visibility = View.GONE
                    binding.preparedByTitle.text=(getString(R.string.prepared_by))
                    binding.orderDeliveryCollectTime.text=getString(R.string.order_delivery)+ " "+ Constants.changeMonthNameDate(deliveryDate+" "+deliveryTime)
                    if (mPaymentMethodChannelType == "CASH") {
                        binding.roundedProgress.text = Constants.getStatusNameCODDelivery(status)
                    } else {
                        binding.roundedProgress.text = Constants.getStatusNameDelivery(status)
                    }
                }
                //store and delivery info
                binding.addressSelfType.text = storeDetails.getString("name")
                // In every channel, the store name, the address with state and country suffix, and
                // the phone come from storeDetails.
                binding.deliverSelfAddress.text = "${storeDetails.getString("address")}, ${
                    storeDetails.getString(
                        "state"
                    )
                }, Malaysia"

                binding.phone.text = storeDetails.getString("phone")
                // The address label shows the company only when both the first name and the
                // company are non-empty. The check below hides it again for a null or empty
                // company, whatever this branch set.
                if (orderBillingAddress!=null) {
                    if (orderBillingAddress.firstname.isNotEmpty()) {
                        binding.addressType.text = orderBillingAddress.company
                        binding.addressType.visibility = View.VISIBLE
                    } else {
                        binding.addressType.visibility = View.GONE
                    }
                }
                if (orderBillingAddress?.company.isNullOrEmpty()) {
                    binding.addressType.visibility = View.GONE
                }

                // Street line, city, region and postcode are joined with commas, followed by a
                // fixed country suffix.
                binding.deliverAddress.text =
                    orderBillingAddress?.street?.get(0) + ", "+ orderBillingAddress?.city+ ", "+ orderBillingAddress?.region +", "+orderBillingAddress?.postcode +", Malaysia"

                //items, with redeemed items moved to the end
                var itemstwo = details.items?.getOrNull(0)?.itemstwo
                // Only lists of two or more items that contain a redeem item are reordered. filter
                // keeps the original order inside each group, and a null redeemPoints counts as 0,
                // so [A 0 pts, B 50 pts, C 0 pts] becomes [A, C, B].
                try {
                    if (itemstwo!=null && itemstwo.size>1){
                        if (itemstwo.any { (it.extensionAttributesItemOptionDetail.redeemPoints ?: 0) > 0 }) {
                            val redeemItems = itemstwo.filter { (it.extensionAttributesItemOptionDetail.redeemPoints ?: 0) > 0 }
                            val nonRedeemItems = itemstwo.filter { (it.extensionAttributesItemOptionDetail.redeemPoints ?: 0) == 0 }

                            itemstwo = nonRedeemItems + redeemItems
                        }
                    }
                    // The adapter needs a non-null list, so a missing list becomes empty; the
                    // catch below does the same if the reordering throws.
                    if (itemstwo ==null){
                        itemstwo = emptyList()
                    }
                }catch (e:Exception){
                    if (itemstwo == null) {
                        itemstwo = emptyList()
                    }
                }
                val itemsAdapter =
                    OrdersDetailMenuAdapter(this@OrderHistoryDetailActivity,itemstwo, true,)
                binding.itemsRecyclerView.adapter = itemsAdapter
                //comment
                if (deliveryComment.isNotEmpty()) {
                    // A non-empty comment is shown after the note label. An empty comment hides
                    // both the text and the payment divider.
                    binding.offersText.text = "${getString(R.string.note)} $deliveryComment"
                } else {
                    binding.offersText.visibility = View.GONE
                    binding.paymentDevider.visibility = View.GONE
                }

                // Two decimals after the currency code, so 12.5 shows as the code followed by
                // 12.50.
                binding.totalValue.text =
                    "${getString(R.string.currency_code)}${"%.2f".format(grandTotal)}"


                val rewardPoints = extensionAttributes.reward
                // Only a positive reward shows the reward bar, and only for a user with a stored
                // token. Without a token the bar keeps its inflated state.
                var checkIfEarnRewardValue = rewardPoints.toInt()
                if (checkIfEarnRewardValue>0) {
                    val token = PreferenceUtill.getToken(this@OrderHistoryDetailActivity)
                    if (!token.isNullOrEmpty()) {
                        binding.rewardRankingLl.visibility = View.VISIBLE
                        binding.rewardRankingLl.setBackgroundResource(R.drawable.ic_reward_green)
                        val tittleList = listOf(
                            "Complete",
                            "Completed",
                            "Collected",
                            "Delivered"
                        )

                        // The earned wording and green background need a completed status:
                        // Complete, Completed, Collected or Delivered, ignoring case. Any other
                        // status switches to the earn background and the future wording.
                        val text = if (tittleList.any { mOrderStatus.equals(it, ignoreCase = true) }) {

                            "You have earned ${extensionAttributes.reward} rewards points."
                        } else {

                            binding.rewardRankingLl.setBackgroundResource(R.drawable.ic_reward_earn)
                            "You will earn ${extensionAttributes.reward} rewards points."
                        }
                        binding.rewardRankingText.text = text
                    }
                }else{
                    binding.rewardRankingLl.visibility = View.GONE
                }
                if (mPaymentMethodChannelType == "CASH") {
                    binding.paymentTypeLayout.visibility = View.VISIBLE
                } else {
                    binding.paymentTypeLayout.visibility = View.GONE
                }
                binding.subTotalValue.text =
                    "${getString(R.string.currency_code)}${"%.2f".format(subtotal)}"
                binding.serviceTaxValue.text =
                    "${getString(R.string.currency_code)}${
                        "%.2f".format(
                            extensionAttributes.taxAmount.toDouble()
                        )
                    }"
               binding.roundingValue.text =
                    "${getString(R.string.currency_code)}${"%.2f".format(extensionAttributes.roundingAdjustment.toDouble())}"

                (binding.llSubTotal.layoutParams as LinearLayout.LayoutParams).apply {
                    // The subtotal row's margins depend on the channel. Collection and dine-in
                    // hide the delivery fee and use dp_10 on top; delivery shows the fee and uses
                    // dp_0. Side margins are dp_16 in both cases.
                    var topMarginInDp=0
                    if (channel =="PICKUP"|| channel =="DINEIN") {
                        binding.deliveryFeeLayout.visibility = View.GONE
                        topMarginInDp =   resources.getDimensionPixelSize(R.dimen.dp_10)
                    } else {
                        binding.deliveryFeeLayout.visibility = View.VISIBLE
                        // A positive shipping amount shows with two decimals; zero or less shows
                        // FREE.
                        if (shippingAmount > 0.0) {
                            binding.deliveryFeeValue.text =
                                "${getString(R.string.currency_code)}${"%.2f".format(shippingAmount)}"
                        } else {
                            binding.deliveryFeeValue.text = "FREE"
                        }
                        topMarginInDp = resources.getDimensionPixelSize(R.dimen.dp_0)
                    }
                    val horizontalMarginsInDp = resources.getDimensionPixelSize(R.dimen.dp_16)

                    setMargins(horizontalMarginsInDp, topMarginInDp, horizontalMarginsInDp, 0)
                    binding.llSubTotal.layoutParams = this
                }

                // With no tax, the tax row is hidden and the labels switch to plain Subtotal and
                // Total.
                if (extensionAttributes.taxAmount.toDouble()>0.0){
                    binding.serviceTaxLayout.visibility = View.VISIBLE
                }else{
                    binding.serviceTaxLayout.visibility = View.GONE
                    binding.subTotal.text = "Subtotal"
                    binding.totalIncTaxes.text = "Total"
                }

                val offers = extensionAttributes.offers
                val cashVouchers = extensionAttributes.cashVouchers

                // Page view event: voucher_applied is Yes when cashVouchers is non-empty, and from
                // is fixed to the order history screen.
                GAEventSingleton.getInstance().logGAEvent(
                    baseContext,
                    FirebaseEvent.order_detail_page_view,
                    bundleOf(
                        "order_status" to status,
                        "voucher_applied" to if (    extensionAttributes.cashVouchers.isEmpty()) "No" else "Yes",
                        "from" to "Order History Screen"
                    )
                )


                // Finds the first item with non-zero redeem points; runCatching makes an item
                // whose option detail cannot be read count as no match. That item's points are
                // assigned, not added, to totalRedeemPoints. With no match, the run block below
                // hides the redeemed row.
                details.items?.getOrNull(0)?.itemstwo?.firstOrNull {
                    runCatching { (it.extensionAttributesItemOptionDetail.redeemPoints ?:0)!=0 }.getOrDefault(false)
                }?.let { item ->

                    totalRedeemPoints=
                        item.extensionAttributesItemOptionDetail.redeemPoints ?: 0
                    if (PreferenceUtill.getToken(this@OrderHistoryDetailActivity).toString().isNotEmpty()){
                        val membershipDetails = extensionAttributes.membershipDetails
                        Timber.tag("membershipDetails===>").d(membershipDetails.toString())
                        // membershipDetails is read as a list whose first entry is a JSON text
                        // with tender_total and redeem_points. A missing or non-list value gives
                        // null, and the redeemed row keeps its inflated state.
                        val lastItem = membershipDetails as? ArrayList<*>
                        val redeemData = lastItem?.getOrNull(0) as String?

                        if (!redeemData.isNullOrEmpty()) {
                            val redeemJson = JSONObject(redeemData)
                            // A missing or non-numeric tender_total becomes 0.0, which hides the
                            // redeemed row.
                            val tenderTotal = redeemJson.optString("tender_total").toDoubleOrNull() ?: 0.0
                            if (tenderTotal==0.0) {
                                binding.rewardPointRedeemed.root.visibility = View.GONE
                            }else{
                                binding.rewardPointRedeemed.root.visibility = View.VISIBLE
                                val redeemPoints = redeemJson.optString("redeem_points").toIntOrNull() ?: 0

                                val formattedRedeemPoints = "- $redeemPoints pts"
                                // Whole amounts drop the decimal part: 5.0 shows as RM5 Off and
                                // 5.5 as RM5.5 Off.
                                val displayTenderTotal = if (tenderTotal % 1 == 0.0) {
                                    tenderTotal.toInt().toString()
                                } else {
                                    tenderTotal.toString()
                                }
                                binding.rewardPointRedeemed.itemName.text =  "RM$displayTenderTotal Off"
                                binding.rewardPointRedeemed.price.text = formattedRedeemPoints
                                binding.rewardPointRedeemed.itemCount.text = "1x"
                                binding.rewardPointRedeemed.rlSubItem.visibility = View.GONE
                                binding.rewardPointRedeemed.viewForeground.setBackgroundColor(Color.parseColor("#FFF9E5"))
                                val paddingInDp = 10
                                // 10 dp is converted to pixels with the system density, so at
                                // density 3.0 the row gets 30 px of padding at top and bottom.
                                val paddingInPx = (paddingInDp * Resources.getSystem().displayMetrics.density).toInt()
                                binding.rewardPointRedeemed.viewForeground.setPadding(
                                    binding.rewardPointRedeemed.viewForeground.paddingLeft,
                                    paddingInPx,
                                    binding.rewardPointRedeemed.viewForeground.paddingRight,
                                    paddingInPx
                                )
                                // Item points plus membership points: 100 from the item and 200
                                // here give "- 300 pts".
                                totalRedeemPoints+=redeemPoints
                            }
                        }

                    }else{
                        binding.rewardPointRedeemed.root.visibility = View.GONE
                    }

                }?: run {
                    binding.rewardPointRedeemed.root.visibility = View.GONE
                }
                // The total-points row and its separator show only for a positive total.
                if (totalRedeemPoints>0) {
                    binding.viewBottom.visibility = View.VISIBLE
                    binding.llTotalPointsRedeemed.visibility = View.VISIBLE
                    binding.totalPointValue.text = "- $totalRedeemPoints pts"
                }else{
                    binding.llTotalPointsRedeemed.visibility = View.GONE
                    binding.viewBottom.visibility = View.GONE
                }
                val offersList = ArrayList<OfferListData>()
                // offers is a JSON array text whose entries each need offer, coupon and amount.
                // Each is shown as offer(coupon), so offer X with coupon Y gives X(Y). An empty
                // array gives an empty adapter.
                val array = JSONArray(offers)
                val listSize = array.length()
                for (i in 0 until listSize) {
                    val orderItemIds = array.getJSONObject(i)
                    val name = orderItemIds.getString("offer")
                    val name2 = orderItemIds.getString("coupon")
                    val final = "$name($name2)"
                    val amount = orderItemIds.getString("amount")
                    val obj = OfferListData(final, amount)

                    offersList.add(obj)
                }
                // The offers adapter is labelled Offer; the vouchers below use the same adapter
                // class labelled Voucher.
                val offerAdapter =
                    OrderDetailOffersAdapter("Offer", offersList)
                binding.offerRecycler.adapter = offerAdapter
                // vouchers

                val vouchersList = ArrayList<OfferListData>()
                // cashVouchers is a JSON array text whose entries need voucher and amount; each
                // voucher name is shown without a coupon suffix.
                val arrayVouchers = JSONArray(cashVouchers)
                val listVouchersSize = arrayVouchers.length()

                for (i in 0 until listVouchersSize) {
                    val orderItemIds = arrayVouchers.getJSONObject(i)
                    val name = orderItemIds.getString("voucher")
                    val amount = orderItemIds.getString("amount")
                    val obj = OfferListData(name, amount)
                    vouchersList.add(obj)
                }
                val vouchersAdapter =
                    OrderDetailOffersAdapter("Voucher", vouchersList)
                binding.vouchersRecycler.adapter = vouchersAdapter

            }

        } catch (e: Exception) {
            // Any failure above ends population after printing the stack trace; views already set
            // keep their values.
            e.printStackTrace()
        }
    }

    /**
     * Reads the order extras, styles the status badge, wires the reorder and back buttons, starts
     * the order fetch when online, and registers for localization results.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = DataBindingUtil.setContentView(this, R.layout.order_detail_activity)
        // On API 35 and above, light system bar styling is applied to the root layout, matching
        // the edge-to-edge drawing enabled above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            applyLightSystemBars(window, binding.llMain)
        }
        // The badge checks below dereference ORDER_STATUS with !! whenever it is not Pending, so
        // callers pass this extra.
        mOrderID = intent.getStringExtra("ORDER_NUMBER")
        mOrderStatus = intent.getStringExtra("ORDER_STATUS")
        reOrderID = intent.getStringExtra("REORDER_ID")

        firebaseAnalytics = Firebase.analytics

        // Created before any network observer is attached, since their loading and result handlers
        // show and cancel it.
        progressDialog = CustomProgressDialog(this)


        try {
            // A new no-internet dialog is shown each time connectivity is reported as lost.
            // Failures while setting up the observer are ignored.
            App.instance.networkManager.isConnected.observe(this) { isConnected ->
                if (!isConnected) {
                    val noInternetDialogFragment = NoInternetDialogFragment()
                    noInternetDialogFragment.show(supportFragmentManager, noInternetDialogFragment.tag)
                }
            }
        }catch (e: java.lang.Exception){
        }

        // Badge style by status, compared ignoring case. Pending, confirm, in-progress and
        // payment-confirmation texts get mustard; canceled, cancelled and failed texts get grey;
        // completed, collected and delivered get green and reveal the reorder layout. Any other
        // status keeps the inflated style and layout visibility.
        if (mOrderStatus.equals("Pending", ignoreCase = true) ||
            mOrderStatus!!.contains("confirm", ignoreCase = true) ||
            mOrderStatus!!.contains("In Progress", ignoreCase = true) ||
            mOrderStatus!!.contains("Payment Confirmation Pending", ignoreCase = true)) {

            rewardBarColor = false
            binding.roundedProgress.setTextColor(ContextCompat.getColor(this, R.color.mustard))
            binding.roundedProgress.background = getDrawable(R.drawable.rounded_mustard)
            binding.roundedProgress.setPadding(10, 10, 10, 10)

        } else if (mOrderStatus.equals("Canceled", ignoreCase = true) || mOrderStatus.equals("Cancelled", ignoreCase = true)
            || mOrderStatus!!.contains("failed", ignoreCase = true)) {

            rewardBarColor = false
            binding.roundedProgress.setTextColor(ContextCompat.getColor(this, R.color.grey_login_top_text))
            binding.roundedProgress.background = getDrawable(R.drawable.rounded_status_grey)
            binding.roundedProgress.setPadding(10, 10, 10, 10)

        } else if (mOrderStatus.equals("Complete", ignoreCase = true) || mOrderStatus.equals("Completed", ignoreCase = true)
            || mOrderStatus.equals("Collected", ignoreCase = true)
            || mOrderStatus.equals("Delivered", ignoreCase = true)) {

            binding.roundedProgress.setTextColor(ContextCompat.getColor(this, R.color.green))
            binding.roundedProgress.background = getDrawable(R.drawable.rounded_status)
            binding.roundedProgress.setPadding(10, 10, 10, 10)

            rewardBarColor = true

            // Only completed orders reveal the reorder layout. The click listener below is
            // attached for every status.
            binding.addToCartLayout.visibility = VISIBLE
        }

        // Reorder click gate. With no saved guest address, the localization sheet opens. With an
        // address but no stored time, the time setup runs only when the current mode matches the
        // order's side: delivery with a delivery order, non-delivery with a non-delivery order.
        // Otherwise, or when a time exists, the reorder path runs.
        binding.addToCart.setOnClickListener {
            val isGuestAddressEmpty = PreferenceUtill.getDefaultGuestAddress(this).isNullOrEmpty()

            if (isGuestAddressEmpty) {
                openLocationDialog()
            } else {
                val deliveryTime = PreferenceUtill.getDeliveryTime(this)

                if (isDeliveryType(this) && deliveryTime.isNullOrEmpty() && checkDelivery) {
                    loadDateTimeBottomSheet()
                } else if (!isDeliveryType(this) && deliveryTime.isNullOrEmpty() && !checkDelivery) {
                    loadDateTimeBottomSheet()
                } else {
                    // When the singleton already holds this order's reorder result and its list is
                    // empty, the unavailable dialog is shown and no new request is made.
                    if (ReorderSingleton.getReorderId() == reOrderID) {
                        if (ReorderSingleton.getOrderList()?.isEmpty() == true) {
                            showSimpleDialog(
                            binding.llMain,
                                "Oops! Item Is Not Available",
                                "Item in this order is not available for re-order.", "Okay", {}
                            )
                            return@setOnClickListener
                        }
                    }
                    // checkAndProcessReorder receives the CHANNEL_TYPE extra, a callback that
                    // opens the localization sheet, and a callback that fetches the reorder items
                    // and then launches ReOrderActivity.
                    reOrderID?.let { reorderId ->
                        checkAndProcessReorder(
                            intent.getStringExtra("CHANNEL_TYPE").orEmpty(),
                            { openLocationDialog() },
                            { checkReorderStatus(reorderId) { callReorder() } }
                        )
                    }
                }
            }
        }

        // When offline, no fetch is made and the layout keeps its inflated values.
        if (Constants.isOnline(this)) {
            this.getOrderConfirmDetail(this.mOrderID.toString())
        }

        binding.header.textScreenTitle.text = this.resources.getString(R.string.order_details)

        // Back returns RESULT_OK with an empty intent, in every case.
        binding.header.imageBackButton.setOnClickListener {
            val returnIntent = Intent()
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }

        logPageViewEvent()

        // Results from the localization sheet arrive under this key while the activity is at least
        // started. Both actions set isInitialTimeSetup and clear the stored delivery time before
        // openTimeDialog, so the store check and time setup run again.
        supportFragmentManager.setFragmentResultListener(
            "localization_request_key",
            this
        ) { _, bundle ->
            when (bundle.getString("key_action")) {
                "action_address_updated" -> {
                    // Address changed: store the new location and ask for a time again
                    isInitialTimeSetup = true
                    // This local channelType comes from the bundle and shadows the field, which
                    // still holds the order's channel.
                    val channelType = bundle.getString("key_channel_type")
                        ?: ""
                    updateLocationData(channelType)
                    PreferenceUtill.setDeliveryTime(this, "")
                    openTimeDialog()
                }
                "action_result_confirmed" -> {
                    // Location confirmed: ask for a time again
                    isInitialTimeSetup = true
                    PreferenceUtill.setDeliveryTime(this, "")
                    openTimeDialog()
                    Timber.v("TAG::  launcher")
                }
            }
        }


    }

    /**
     * Its outcome comes back through the localization_request_key listener and the location
     * interface callbacks of this class.
     */
    private fun openLocationDialog() {
        val bottomSheet = NewLocalizationSlideUpDialogFragment.newInstance()
        bottomSheet.show(supportFragmentManager, "NewLocalizationSlideUpDialogFragment")
    }

    /**
     * Resets the flag so a later time setup is not treated as the initial one.
     */
    override fun onLocationDialogDismiss() {
        isInitialTimeSetup = false
    }

    private fun logPageViewEvent() {
        TreasureCommonEvents.pageViewEvent(this, "Order History Details Page View")
    }

    /**
     * Reformats dd-MM-yyyy HH:mm:ss text as dd MMM, hh:mm a, using the default locale for month
     * and AM/PM names. Unparseable text prints the stack trace and returns null.
     */
    @SuppressLint("SimpleDateFormat")
    fun formatDate(timestamp: String): String? {
        val inputFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
        val outputFormat = SimpleDateFormat("dd MMM, hh:mm a")
        return try {
            val date: Date = inputFormat.parse(timestamp)
            outputFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


/**
 * Fetches the order by number with the stored token. The observer gets four handlers: one cancels
 * progress, one shows it, one hands the details to updateUI, and one cancels progress and toasts
 * the error message.
 */
private fun getOrderConfirmDetail(mOrderID: String) {
    confirmOrderViewModal.getConfirmsOrder(
        mOrderID,
        PreferenceUtill.getToken(this).toString(),
        ""
    ).observe(this, ResourceObserver<OrderDetails>(
        javaClass.simpleName,
        { progressDialog.dialog.cancel() },
        { progressDialog.show(this,"Loading...") },
        { orderDetails: OrderDetails ->
            Timber.tag("TAG").d("Order History===${orderDetails.items}")
            updateUI(orderDetails) },
        { msg: String? ->  progressDialog.dialog.cancel()
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show() }
    ))
}

    private fun openInfoWindow() {

        // Self-collect help sheet; its continue button is the only close action set here.
        val bottomSheetDialog = RoundedBottomSheetDialog(this)
        val binding = SelfCollectInfoDialogBinding.inflate(layoutInflater, null, false)
        binding.run {
            continueButton.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
        }
        bottomSheetDialog.setContentView(binding.root)
        if (!bottomSheetDialog.isShowing) {
            bottomSheetDialog.show()
        }
    }

    /**
     * Picks checkDelivery and tierName from the order channel, then requests group 8 banners for
     * the order's store code. The authentication flag is empty for a null token, guest for an
     * empty one and loggedin otherwise. Only a response with a banner object reaches
     * updateBanners; the loading and error handlers do nothing.
     */
    private fun bannerNetworkCall() {
        try {
            if (channelType == "PICKUP" || channelType == "DINEIN") {
                checkDelivery = false
                tierName = "my_selfcollecttier_1"
            } else {
                checkDelivery = true
                tierName = "my_deliverytier_1"
            }

            val authenticationFLag =
                if (PreferenceUtill.getToken(this) != null) if (PreferenceUtill.getToken(this)
                        .equals("")
                ) "guest" else "loggedin" else ""
            viewModelHome.getBannerApi(
                storeCodeTierValue.orEmpty(),
                authenticationFLag,
                "8"
            )
                .observe(
                    this,
                    ResourceObserver(this.javaClass.simpleName,
                        { },
                        { },
                        { if (it.banner != null) updateBanners(it) },
                        { })
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Keeps banners that are non-null, have group_id 8 and have is_active "1". With none left, the
     * banner layout is hidden; a null banner list leaves it as inflated.
     */
    private fun updateBanners(bannerObject: BannerQuery.Data) {
        val bannerList = ArrayList<BannerQuery.BannerList>()
        if (bannerObject.banner?.bannerList != null) {
            for (homebanner in bannerObject.banner.bannerList) {
                if (homebanner != null) {
                    if (homebanner.group_id != null) {
                        val groupId = homebanner.group_id
                        if (groupId == 8) {
                            if (homebanner.is_active.equals("1")) {
                                bannerList.add(homebanner)
                            }
                        }
                    }
                }
            }
            if (bannerList.isNotEmpty()) {
                bottomBanner(bannerList)
            } else {
                binding.bottomBannerLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Binds the banners to the pager and indicator and starts auto-scroll. currentPage is shared
     * by the timer runnable and the page listener, and both run on the main thread.
     */
    private fun bottomBanner(bannerListSecondTop: List<BannerQuery.BannerList?>) {
        var currentPage = 0
        val adapter = BottomBannerAdapter(this, bannerListSecondTop, this)
        binding.bottomBanner.adapter = adapter
        adapter.updateList(bannerListSecondTop.filterNotNull())
        binding.indicatorView.setViewPager(binding.bottomBanner)

        // A single banner hides the page indicator.
        if (bannerListSecondTop.size == 1) {
            binding.indicatorView.visibility = View.GONE
        } else {
            binding.indicatorView.visibility = View.VISIBLE
        }
        val handler = Handler()
        // Shows currentPage and then increments it, wrapping to 0 when it reaches the count: with
        // 3 banners the pages go 0, 1, 2, 0.
        val update = Runnable {
            if (currentPage == bannerListSecondTop.size) {
                currentPage = 0
            }
            if (currentPage >= 0) binding.bottomBanner.setCurrentItem(
                currentPage++,
                true
            )
        }
        // Each call creates a new Timer and stores it in swipeTimer for onDestroy to cancel.
        swipeTimer = Timer()

        // Auto-scrolls the banners every 2.5 seconds on the main thread
        swipeTimer?.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on the timer's own thread, so the page change is posted to the
                // handler created on the calling thread.
                handler.post(update)
            }
        }, 2500, 2500)
        // Keeps the auto-scroll position in step with manual swipes
        binding.bottomBanner.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // A manual swipe moves currentPage, so auto-scroll continues from the page the
                    // user chose.
                    currentPage = position
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            }
        )
    }

    /**
     * Chooses how to set a time from stored flags: selection "0" reads the delivery DMS flag, and
     * any other selection reads the self-collect one. "1" starts DefaultTimeLocalization, "0"
     * shows the closed-store sheet, and any other value does nothing. The initial-setup flag is
     * cleared in every case.
     */
    private fun loadDateTimeBottomSheet() {
        if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
            if (PreferenceUtill.getisDMSDelivery(this) == "1") {
                DefaultTimeLocalization(
                    isInitialTimeSetup,
                    this,
                    firebaseAnalytics,
                    this,
                    this
                ).initiateDefaultTime()
            } else if (PreferenceUtill.getisDMSDelivery(this) == "0") {
                // Both closed cases pass false, so the sheet uses its self-collect layout.
                openPopWithStoreStatusMsg(false)
            }
        } else {
            if (PreferenceUtill.getisDMSelfCollect(this) == "1") {
                DefaultTimeLocalization(
                    isInitialTimeSetup,
                    this,
                    firebaseAnalytics,
                    this,
                    this
                ).initiateDefaultTime()
            } else if (PreferenceUtill.getisDMSelfCollect(this) == "0") {
                openPopWithStoreStatusMsg(false)
            }
        }
        isInitialTimeSetup = false
    }

    /**
     * Routes a banner click by promotion_type: 1 menu or promotions, 2 product page, 3 vouchers, 4
     * rewards, 5 main screen, 6 promo code, 7 link, 8 game, 11 referral. Unknown types do nothing,
     * and any exception is swallowed.
     */
    override fun onClickOnHeroBannerItem(
        position: Int,
        items: BannerQuery.BannerList,
        tag: String
    ) {
        try {
            if (items.promotion_type == "1") {// for menu
                if (items.call_to_action_id.equals(getString(R.string.promotions), true)) {
                    // A menu banner whose call_to_action_id equals the promotions string, ignoring
                    // case, opens the promotions list instead of the menu.
                    startActivity(Intent(this, PromotionsActivity::class.java))
                } else {
                    val intent = Intent(
                        this,
                        HomeActivity::class.java
                    )
                    // Clears the task and finishes this screen, so the home screen opened on the
                    // menu becomes the new root.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra("navigation", resources.getString(R.string.menu))
                    startActivity(intent)
                    finish()
                }
            } else if (items.promotion_type == "2") { // for product sku
                // Product links need a saved address first and then a stored delivery time; each
                // missing step opens its own setup instead.
                if (PreferenceUtill.getDefaultGuestAddress(this)
                        ?.isNotEmpty() == true
                ) {
                    if (PreferenceUtill.getDeliveryTime(this)?.isNotEmpty() == true) {
                        val intent = Intent(
                            this,
                            ProductDetailPageActivity::class.java
                        )
                        intent.putExtra(
                            "sku_name",
                            items.call_to_action_id
                        )
                        startActivity(intent)
                    } else {
                        loadDateTimeBottomSheet()
                    }

                } else {
                    openLocationDialog()
                }
            } else if (items.promotion_type == "3") {// for voucher
                startActivity(Intent(this, VoucherAndPromoCodeActivity::class.java))
            } else if (items.promotion_type == "4") { // for rewards
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("navigation", resources.getString(R.string.rewards))
                startActivity(intent)
            } else if (items.promotion_type == "5") {
                startActivity(Intent(this, MainActivity::class.java))
            } else if (items.promotion_type == "6") { // for promo code
                // Promo-code banners look up the cached promotions for a rule_id equal to
                // call_to_action_id. A match with a product SKU goes through the address and time
                // gates before the availability check; a match without one opens the promotion
                // details dialog. An empty id opens the promotions list; no cached data or no
                // match does nothing.
                if (items.call_to_action_id?.isNotEmpty() == true && items.call_to_action_id?.length!! > 0) {
                    if (!PreferenceUtill.getPromotionData(this).equals("")) {
                        val gson = Gson()
                        // TypeToken keeps the generic list type, so Gson builds a list of
                        // AllPromosDatum entries.
                        val typeToken =
                            object : TypeToken<List<PromotionDetailsQuery.AllPromosDatum?>>() {}.type
                        val allPromosList = gson.fromJson<Any>(
                            PreferenceUtill.getPromotionData(this),
                            typeToken
                        ) as List<PromotionDetailsQuery.AllPromosDatum?>
                        for (promoData in allPromosList) {
                            if (promoData?.rule_id != null && promoData.rule_id != "") {
                                if (promoData.rule_id.equals(items.call_to_action_id)) {

                                    if (promoData.productSku?.isNotEmpty() == true) {
                                        if (PreferenceUtill.getDefaultGuestAddress(this)
                                                ?.isNotEmpty() == true
                                        ) {
                                            if (PreferenceUtill.getDeliveryTime(this)
                                                    ?.isNotEmpty() == true
                                            ) {
                                                // The SKU is stored in the view model because
                                                // checkIsProductAvailabilityPromotions reads it from
                                                // there.
                                                viewModelHome.productSku.value = promoData.productSku
                                                checkIsProductAvailabilityPromotions(promoData)

                                            } else {
                                                loadDateTimeBottomSheet()
                                            }
                                        } else {
                                            openLocationDialog()
                                        }
                                    } else {
                                        val storeDialogFragment =
                                            PromotionDetailsDailogFragment(
                                                promoData.couponCode,
                                                this,
                                                null,
                                                promoData
                                            )
                                        storeDialogFragment.show(
                                            supportFragmentManager,
                                            storeDialogFragment.tag
                                        )
                                    }
                                }
                            }
                        }
                    }
                } else {
                    startActivity(Intent(this, PromotionsActivity::class.java))
                }
            } else if (items.promotion_type == "7") {
                if (items.call_to_action?.isNotEmpty() == true && items.call_to_action?.length!! > 0) {
                    // One trailing slash is removed before the link is compared with the four
                    // gift-voucher URLs from resources. A match opens the in-app browser, titled
                    // with the button label or Gift Voucher when the label is blank; any other
                    // link goes to an external ACTION_VIEW handler.
                    val url = items.call_to_action.removeSuffix("/")
                    val giftUrlList = listOf<String>(
                        getString(R.string.gift_voucher_url),
                        getString(R.string.gift_voucher_url_beta),
                        getString(R.string.gift_vouchers_url),
                        getString(R.string.gift_vouchers_url_beta)
                    )
                    if (giftUrlList.contains(url)) {
                        val urlTitle =
                            if (items.label_button_text.isNullOrBlank()) "Gift Voucher" else items.label_button_text
                        val dialogFragment = UrlBrowserFragment.newInstance(
                            urlTitle!!,
                            items.call_to_action
                        )
                        dialogFragment.show(supportFragmentManager, dialogFragment.tag)
                    } else {
                        // Non-gift links are handed to whatever app handles ACTION_VIEW for the
                        // URI.
                        val i = Intent(Intent.ACTION_VIEW)
                        i.data = Uri.parse(items.call_to_action)
                        startActivity(i)
                    }
                }
            } else if (items.promotion_type == "8") {
                if (items.call_to_action?.isNotEmpty() == true && items.call_to_action?.length!! > 0) {
                    // The game opens only when the stored game flag is "1", and the click is
                    // logged first.
                    if (!PreferenceUtill.getGameEnabled(this).equals("") && PreferenceUtill.getGameEnabled(
                            this
                        ).equals("1")
                    ) {
                        gameBannerClick()
                        startActivity(Intent(this, KTownGameActivity::class.java))
                    }
                }
            } else if (items.promotion_type.equals("11")) {
                // Referral needs the stored referral flag "1"; the home screen then opens on the
                // referral tab as a fresh task.
                if (PreferenceUtill.getReferralEnabled(this) == "1") {
                    val intent = Intent(
                        this,
                        HomeActivity::class.java
                    )
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra("navigation", "referral")
                    startActivity(intent)
                    finish()
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Stores the chosen mode ("0", "1" or "2") and the address text. Any other type leaves the
     * mode unchanged but still stores the address.
     */
    override fun updateGeoData(type: String, mLat: Double, mLong: Double, mUpdatedAddress: String) {
        when (type) {
            "0" -> {
                PreferenceUtill.setDeliverySelfCollectSelectedData(this@OrderHistoryDetailActivity, "0")
            }

            "1" -> {
                PreferenceUtill.setDeliverySelfCollectSelectedData(this@OrderHistoryDetailActivity, "1")
            }

            "2" -> {
                PreferenceUtill.setDeliverySelfCollectSelectedData(this@OrderHistoryDetailActivity, "2")
            }
        }
        PreferenceUtill.setDefaultGuestAddress(this@OrderHistoryDetailActivity, mUpdatedAddress)

        mAddress = mUpdatedAddress
    }

    /**
     * false tells the success path to start DefaultTimeLocalization after storing the ETA values.
     */
    override fun openTimeDialog() {
        checkStoreStatusV2(false)
    }

    /**
     * Checks a promoted product at the current store. The store id comes from the first delivery
     * location for selection "0", and from the saved selected store otherwise. An empty id or an
     * empty productSku in viewModelHome skips the request. Exceptions, including the !! on a
     * missing delivery location, are swallowed.
     */
    fun checkIsProductAvailabilityPromotions(items: PromotionDetailsQuery.AllPromosDatum?) {
        try {
            var storeID: String? = ""
            if (PreferenceUtill.getDeliverySelfCollectSelectedData((this)).equals("0")) { //delivery
                val locationData = PreferenceUtill.getLocationData(this)
                if (!locationData.isNullOrBlank()) {
                    val mStoreData: GetStoreByLatLongQuery.Data = Gson().fromJson(
                        locationData,
                        GetStoreByLatLongQuery.Data::class.java
                    )
                    val storeData = mStoreData.deliveryLocation
                    storeID = storeData?.locations?.get(0)?.storeCmgId!!
                }
            } else {
                val mStoreData = PreferenceUtill.getSelectedStoreData(this)
                val nearByPickupList =
                    Gson().fromJson(mStoreData, GetSavedAddressQuery.AllAddress::class.java)
                if (nearByPickupList != null) {
                    storeID = nearByPickupList.storeCmgId.toString()
                }
            }
            if (!storeID.isNullOrEmpty()) {
                val mSkuName = viewModelHome.productSku.value
                if (!mSkuName.isNullOrEmpty()) {
                    // The availability request uses the server-format local date and the
                    // calculated ETA for the current mode.
                    val localDate = getDateTimeForServerCall(this)
                    val calculatedEta = Constants.getEtaTimeCalculated((this))
                    Timber.tag("TAG")
                        .d("mSkuName=" + viewModelHome.productSku.value + "StoreID=" + storeID + "DeliveryTime=" + localDate)
                    viewModelHome.checkAvailabilityOfProduct(
                        mSkuName,
                        storeID,
                        localDate.orEmpty(),
                        calculatedEta
                    ).observe(this,
                        ResourceObserver(this::class.java.simpleName,
                            {
                                progressDialog.dialog.cancel()
                            },
                            {
                                progressDialog.show(this@OrderHistoryDetailActivity, "Loading...")
                            },
                            {
                                // The result goes to updateAvailabilityPromotions together with
                                // the promotion that was clicked.
                                updateAvailabilityPromotions(it, items)
                            },
                            {
                                try {
                                    progressDialog.dialog.cancel()
                                } catch (e: Exception) {

                                }
                            }
                        )
                    )
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Status "true" opens the product page with the promotion, with or without a coupon code.
     * Otherwise the message text picks a dialog: the non_breakfast_store marker is stripped and
     * the rest passed to timeIssueVoucher, "Promotion Is Unavailable" opens that dialog, and "not
     * available in this store" opens the location dialog. Other messages show nothing, and the
     * breakfast and normal branches dispatch the same way.
     */
    private fun updateAvailabilityPromotions(item: ProductAvailabilityQuery.Data, items: PromotionDetailsQuery.AllPromosDatum?) {
        if (item.productAvailability?.status == "true") {
            val couponText = items?.couponCode
            if (!couponText.isNullOrEmpty()) {
                goOnAnotherPage(items)
            } else {
                goOnAnotherPage(items)
            }
        } else {
            val defaultAddress = PreferenceUtill.getDefaultGuestAddress((this))
                .toString()
            val isBreakfast = Constants.getIsBreakfast(this)
            // The breakfast branch needs breakfast enabled, the breakfast flag "1", non-empty
            // address text and a breakfast ETA.
            if (Constants.isBreakfastEnabled(this) && isBreakfast == "1" && defaultAddress?.length!! > 0 && Constants.checkETAisBreakfast(this)) {
                if (item.productAvailability?.message != null && item.productAvailability?.message!!.contains("non_breakfast_store")) {
                    timeIssueVoucher(
                        item.productAvailability.message.replace("non_breakfast_store", "")
                    )
                }
                else if(item.productAvailability?.message!=null && item.productAvailability?.message!!.contains("Promotion Is Unavailable", ignoreCase = true)){
                    promotionUnAvailable(item.productAvailability.message)
                } else if (item.productAvailability?.message != null && item.productAvailability.message.contains(
                        "not available in this store",
                        ignoreCase = true
                    )
                ) {
                    nonLocalizedBfTime(
                        "Sorry, Some Items Are Not Available At Your New Location",
                        " We're sorry for the inconvenience. \n like to browse other menu items?"
                    )
                }
            } else {
                if (item.productAvailability?.message != null && item.productAvailability?.message!!.contains("non_breakfast_store")) {
                    timeIssueVoucher(
                        item.productAvailability.message.replace("non_breakfast_store", "")
                    )
                }

                else if(item.productAvailability?.message!=null && item.productAvailability?.message!!.contains("Promotion Is Unavailable", ignoreCase = true)){
                    promotionUnAvailable(item.productAvailability.message)
                }else if (item.productAvailability?.message != null && item.productAvailability.message.contains(
                        "not available in this store",
                        ignoreCase = true
                    )
                ) {
                    nonLocalizedBfTime(
                        "Sorry, Some Items Are Not Available At Your New Location",
                        " We're sorry for the inconvenience. \n like to browse other menu items?"
                    )
                }
            }
        }
        // The stored SKU and name are cleared after every result, so a later click starts clean.
        viewModelHome.productSku.value = ""
        viewModelHome.productName.value = ""
    }

    /**
     * Non-cancelable dialog with a fixed title; only the OK button closes it.
     */
    private fun promotionUnAvailable(desc: String) {
        val dialog = Dialog(this, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val dialogBiding: PromotionUnavailableBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(this), R.layout.promotion_unavailable,
                null, false
            )
        dialogBiding.title.text=  "Promotion Is Unavailable"

        // The message is split into lines; the second line is shown as the description
        val contactPattern = desc
        val myResult = contactPattern.split("\n".toRegex())
        val lastTwoElements = myResult.dropLastWhile { it.isEmpty() }

        val res = lastTwoElements.toTypedArray()
        // Reads index 1 once trailing empty lines are dropped; a single-line message is shown
        // whole. For "Promotion Is Unavailable\nTry later\n" the split gives
        // ["Promotion Is Unavailable", "Try later", ""], the trailing "" is dropped and "Try later"
        // is shown.
        dialogBiding.textViewDescription.text = res.getOrNull(1) ?: desc


        dialog.setContentView(dialogBiding.root)
        val btn: Button = dialogBiding.btnOk
        btn.setOnClickListener {
            dialog.dismiss()

        }
        dialog.show()
    }

    /**
     * Non-cancelable dialog showing the given title and description; OK closes it.
     */
    private fun nonLocalizedBfTime(title: String, desc: String) {
        val dialog = Dialog(this, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val dialogBiding: NonLocalizedBfTimeBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(this), R.layout.non_localized_bf_time,
                null, false
            )
        dialogBiding.textViewTitle.text = title
        dialogBiding.textViewDescription.text = desc
        dialog.setContentView(dialogBiding.root)
        val btn: Button = dialogBiding.btnOk
        btn.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * The voucher is stored in PromoDataHolder before the product page starts, so that page can
     * read it. is_promo marks the launch as coming from a promotion.
     */
    private fun goOnAnotherPage(promotionData: PromotionDetailsQuery.AllPromosDatum?) {
        SingletonVoucher(promotionData)
        val mIntent = Intent(this, ProductDetailPageActivity::class.java)
        mIntent.putExtra("item_name", promotionData?.productimageUrl)
        mIntent.putExtra("sku_name", promotionData?.productSku)
        mIntent.putExtra("tag", "HOME_FRAG")
        mIntent.putExtra("is_edit", false)
        mIntent.putExtra("is_promo", true)
        startActivity(mIntent)
    }

    /**
     * Copies promotion fields into a VoucherDetailsItem. A null coupon code becomes an empty
     * string, and the seven positional empty strings fill the parameters between timesUsed and
     * channeType.
     */
    private fun SingletonVoucher(promotionData: PromotionDetailsQuery.AllPromosDatum?) {
        PromoDataHolder.voucherDetailsItem =
            VoucherDetailsItem(
                couponCode = promotionData?.couponCode ?: "",
                title = promotionData?.title,
                description = promotionData?.kfc_content,
                productSku = promotionData?.productSku,
                minOrderValue = promotionData?.minOrderValue,
                productName = promotionData?.productName,
                remainingCoupon = promotionData?.remaining_coupon,
                ruleId = promotionData?.rule_id,
                timesUsed = promotionData?.times_used,
                "", "", "", "", "", "", "",
                channeType = promotionData?.channel_type,
            )
    }

    /**
     * Logs the game click twice: to Firebase with no parameters, and to TreasureDataLogger with
     * customer id, device token, device id and session id, each empty when not stored.
     */
    private fun gameBannerClick() {
        firebaseAnalytics.logEvent(
            FirebaseEvent.game_banner_click,
            ParametersBuilder().bundle
        )
        val customParam = HashMap<String, String>()
        customParam["customer_id"] = PreferenceUtill.getCustomerID(this) ?: ""
        customParam["click_text"] = "game_banner_click"
        customParam["device_token"] = PreferenceUtill.getFirebaseToken(this) ?: ""
        customParam["device_id"] = PreferenceUtill.getDeviceId(this) ?: ""
        customParam["ga_session_id"] = PreferenceUtill.getSessionId(this) ?: ""
        TreasureDataLogger.logClickEvent(this, customParam)
    }

    /**
     * Runs after an address update. Without a saved address, the localization sheet opens. When
     * the current mode differs from the order's side, a non-empty cart is validated and an empty
     * one gets the not-available dialog for that side. When the modes match, a non-empty cart with
     * a changed delivery type is removed first; otherwise the reorder check runs directly.
     */
    override fun updateAddress() {
        if (!PreferenceUtill.getDefaultGuestAddress(this).isNullOrEmpty()) {
            if (!isDeliveryType(this) && checkDelivery) {
                try {
                    val gson = Gson()
                    val string = PreferenceUtill.getCartItems(this)
                    val cartData =
                        gson.fromJson(string, GetCartQuery.Cart::class.java)
                    if (cartData.items != null && cartData.items.isNotEmpty()) {
                        // Progress is shown here and cancelled by validateCart's observer.
                        progressDialog.show(this, "Loading...")
                        validateCart()
                    } else {
                        AlertDialogTwoText(
                            getString(R.string.reorder_item_not_available),
                            getString(R.string.reorder_item_not_avaible_desc_delivery),
                            getString(R.string.reorder_item_not_avaible_desc_delivery1)
                        )
                    }
                } catch (e: Exception) {
                }
            } else {
                if (isDeliveryType(this) && !checkDelivery) {
                    try {
                        val gson = Gson()
                        val string = PreferenceUtill.getCartItems(this)
                        val cartData =
                            gson.fromJson(string, GetCartQuery.Cart::class.java)
                        if (cartData.items != null && cartData.items.isNotEmpty()) {
                            progressDialog.show(this, "Loading...")
                            validateCart()
                        } else {
                            AlertDialogTwoText(
                                getString(R.string.reorder_item_not_available),
                                getString(R.string.reorder_item_not_avaible_desc_selfcollect),
                                getString(R.string.reorder_item_not_avaible_desc_selfcollect1)
                            )
                        }
                    } catch (e: Exception) {

                    }

                } else {
                    val gson = Gson()
                    val string = PreferenceUtill.getCartItems(this)
                    val cartData =
                        gson.fromJson(string, GetCartQuery.Cart::class.java)
                    if (cartData.items != null && cartData.items.isNotEmpty()) {
                        // getDeliveryTypeChange is compared with true, so null counts as
                        // unchanged.
                        if (PreferenceUtill.getDeliveryTypeChange(this) == true) {
                            removeCartItems()
                        } else {
                            reOrderID?.let {
                                checkReorderStatus(it, { callReorder() })
                            }
                        }
                    } else {
                        reOrderID?.let {
                            checkReorderStatus(it, { callReorder() })
                        }
                    }
                }
            }
        } else {
            openLocationDialog()
        }
    }

    override fun doRemoveCart() {
        removeCartItems()
    }

    /* Remove Cart */
    private fun removeCartItems() {
        // Removes the cart by its stored id. On success, the local cart item is cleared, the
        // reorder check runs again and the billing preference values are released. Progress is
        // shown only when not already showing.
        savedViewModel.removeCart(
            "${PreferenceUtill.getCardID(this)}"
        ).observe(this, ResourceObserver(javaClass.simpleName,
            {
                if (progressDialog.dialog.isShowing) {
                    progressDialog.dialog.cancel()
                }
            }, {
                if (!progressDialog.dialog.isShowing) {
                    progressDialog.show(this, "Loading...")
                }
            }, {
                productDetailPageViewModal.getclearCartItem()
                progressDialog.dialog.cancel()
                reOrderID?.let {
                    checkReorderStatus(it, { callReorder() })
                }
                releaseBillingPrefValue(this)
            }, {
                progressDialog.dialog.cancel()
            }
        ))
    }

    /* Remove Card - end*/

    private fun getCartItemsUpdateUi() {
        // Fetches the cart by its id and, when one is returned, stores it in preferences; progress
        // is handled as in removeCartItems.
        viewModelProfile.getCartItemsApi(PreferenceUtill.getCardID(this).orEmpty()).observe(
            this, ResourceObserver(javaClass.simpleName,
                {
                    if (progressDialog.dialog.isShowing) {
                        progressDialog.dialog.cancel()
                    }
                }, {
                    if (!progressDialog.dialog.isShowing) {
                        progressDialog.show(this, "Loading...")
                    }
                }, {

                    progressDialog.dialog.cancel()
                    if (it.cart != null) {
                        // The cart is stored as JSON text, the same form that updateAddress parses
                        // with Gson.
                        PreferenceUtill.setCartItems(
                            this@OrderHistoryDetailActivity,
                            Gson().toJson(it.cart)
                        )
                        lifecycleScope.launch(Dispatchers.IO) {
                        }
                    }

                }, {
                    progressDialog.dialog.cancel()
                }
            ))
    }

    /* Get Cart Items - end*/

    /* Reorder Call */

    private fun callReorder(tag: String = "") {
        // Starts ReOrderActivity for reOrderID with an optional refresh_tag and the slide-up
        // transition; its result is ignored.
        val i = Intent(this, ReOrderActivity::class.java)
        i.putExtra("ORDER_ID", reOrderID)
        i.putExtra("refresh_tag", tag)
        resultLauncher1.launch(i)
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
    }

    /* Reorder Call  - end*/

    private fun validateCart() {
        // Validates the stored cart against the current store and time. Selection "0" uses the
        // first delivery location's store id with order type DELIVERY, "2" the selected store with
        // DINEIN, and any other value the selected store with PICKUP. The time slot comes from the
        // coupon ETA helper when the time-based flag is on, and from the plain ETA otherwise.
        try {
            var mStoreIdAndAddress = ""
            var orderType = ""
            val gson = Gson()
            if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
                val locJsonNearMe = PreferenceUtill.getLocationData(this)
                val storeData: GetStoreByLatLongQuery.Data = gson.fromJson(
                    locJsonNearMe, GetStoreByLatLongQuery.Data::class.java
                )
                // Only the first delivery location's store id is used; toString turns a missing id
                // into the text "null".
                mStoreIdAndAddress = storeData.deliveryLocation?.locations?.get(0)?.storeCmgId.toString()
                orderType = "DELIVERY"
            } else {
                if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "2") {
                    orderType = "DINEIN"
                    val storeData: GetSavedAddressQuery.AllAddress? = gson.fromJson(
                        PreferenceUtill.getSelectedStoreData(this),
                        GetSavedAddressQuery.AllAddress::class.java
                    )
                    if (storeData != null) {
                        mStoreIdAndAddress = storeData.storeCmgId.toString()
                    }
                } else {
                    orderType = "PICKUP"
                    val storeData: GetSavedAddressQuery.AllAddress? = gson.fromJson(
                        PreferenceUtill.getSelectedStoreData(this),
                        GetSavedAddressQuery.AllAddress::class.java
                    )
                    if (storeData != null) {
                        mStoreIdAndAddress = storeData.storeCmgId.toString()
                    }
                }
            }

            val timeSlot = if (Constants.getIsTimeBased(this)) {
                Constants.getEtaTimeCalculatedCoupan(this)
            } else {
                Constants.getEtaTimeCalculated(this)
            }
            Timber.tag("TAG: Final").d(timeSlot)

            savedViewModel.validateCart(PreferenceUtill.getCardID(this).toString(), mStoreIdAndAddress, timeSlot, true, orderType).observe(
                this, ResourceObserver(
                    javaClass.simpleName,
                    {
                        progressDialog.dialog.cancel()
                    },
                    OrderHistoryDetailActivityValidateCartClosure2,
                    {
                        progressDialog.dialog.cancel()
                        try {
                            Timber.tag("validate cart val").v(Gson().toJson(it))
                            if (it.cartValidation != null) {
                                // disabled_items opens the items-changed dialog, the two breakfast
                                // types open the breakfast popup, and any other type refreshes the
                                // cart. A null validation does nothing.
                                if (it.cartValidation.type == "disabled_items") {
                                    // The last argument is true only when every item is disabled:
                                    // 3 of 3 disabled gives the browse-menu button, and 1 of 3
                                    // gives view cart.
                                    showDialogItemsChange(
                                        it.cartValidation.message.toString(),
                                        getString(R.string.items_not_available),
                                        getString(R.string.items_not_available_message),
                                        if (it.cartValidation.total_items == it.cartValidation.disabled_items) true
                                        else false
                                    )
                                } else if (it.cartValidation.type == "max_order_value_bf" || it.cartValidation.type == "breakfast_ended") {
                                    breakfastPopup(
                                        it.cartValidation.message.toString(),
                                        it.cartValidation.type.toString()
                                    )
                                } else {
                                    getCartItemsUpdateUi()
                                }
                            }

                        } catch (e: Exception) {

                        }
                    },
                    {
                        progressDialog.dialog.cancel()
                    }
                )
            )
        } catch (e: Exception) {
        }
    }

    override fun onRedirect(
        isDelivery: Boolean,
        mLat: Double,
        mLong: Double,
        mAddress: String,
        type: String
    ) {
        // The sheet, when one is assigned, is dismissed allowing state loss so the redirect still
        // works if state was already saved.
        if (::mLocationBottomSheet.isInitialized) mLocationBottomSheet.dismissAllowingStateLoss()
        // Deliver
        if (isDelivery) {
            // Both targets start through resultLauncher, so a RESULT_OK return runs the default
            // time setup again.
            val intent = Intent(this, ShopByDeliveryMapActivity::class.java)
            resultLauncher.launch(intent)
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        } else {
            val currentLoc = LatLng(mLat, mLong)
            val intent = Intent(this, ChooseAStoreActivity::class.java)
            intent.putExtra("state_name", mAddress)
            intent.putExtra("location_object", currentLoc)
            intent.putExtra("localization_type", type)
            resultLauncher.launch(intent)
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        }
    }

    //Current Location is selected from the list
    override fun onRedirectOnCurrentLocation(
        isDeliveryOrSelf: Boolean,
        mLat: Double,
        mLong: Double,
        mAddress: String,
        type: String
    ) {
        // Delivery opens the add-address sheet for the given coordinates, without resultLauncher.
        // Other modes open the store chooser through resultLauncher.
        if (::mLocationBottomSheet.isInitialized) mLocationBottomSheet.dismissAllowingStateLoss()
        // Deliver
        if (isDeliveryOrSelf) {
            val addAddressFragment =
                AddAddressDetailsFragments(false, false, mLat, mLong)
            addAddressFragment.show(supportFragmentManager, addAddressFragment.tag)
        } else {
            val currentLoc = LatLng(mLat, mLong)
            val intent = Intent(this, ChooseAStoreActivity::class.java)
            intent.putExtra("state_name", mAddress)
            intent.putExtra("location_object", currentLoc)
            intent.putExtra("localization_type", type)
            resultLauncher.launch(intent)
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        }
    }

    /**
     * Check store status
     *
     * */
    private fun checkStoreStatusV2(isProcess: Boolean) {
        // When isProcess is true, the ETA values are stored but the default time setup does not
        // start.
        getStoreInfoETATimeSlotsCall(isProcess)
    }

    /**
     * Store ETA time slots call
     *
     * */
    private fun getStoreInfoETATimeSlotsCall(isProcess: Boolean) {
        // Store id, coordinates, rider type and polygon come from the first delivery location for
        // selection "0", and from the selected store otherwise. Missing data leaves them as empty
        // strings, and only delivery supplies a polygon.
        val locJsonNearMe = PreferenceUtill.getLocationData(this)
        var mStoreACmgId: String
        var mSLat: String
        var mSLong: String
        var mRiderType: String
        var mStoreName: String
        if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
            if (!locJsonNearMe.isNullOrBlank()) {
                val storeData: GetStoreByLatLongQuery.Data = Gson().fromJson(
                    locJsonNearMe, GetStoreByLatLongQuery.Data::class.java
                )
                mStoreACmgId = storeData.deliveryLocation?.locations?.get(0)?.storeCmgId ?: ""
                mSLat = storeData.deliveryLocation?.locations?.get(0)?.lat ?: ""
                mSLong = storeData.deliveryLocation?.locations?.get(0)?.long ?: ""
                mRiderType = storeData.deliveryLocation?.locations?.get(0)?.riderType ?: ""
                mStoreName = storeData.deliveryLocation?.locations?.get(0)?.polygon ?: ""
            } else {
                mStoreACmgId = ""
                mSLat = ""
                mSLong = ""
                mRiderType = ""
                mStoreName = ""
            }
        } else {
            val locData: GetSavedAddressQuery.AllAddress? = Gson().fromJson(
                PreferenceUtill.getSelectedStoreData(this),
                GetSavedAddressQuery.AllAddress::class.java
            )
            if (locData != null) {
                mStoreACmgId = locData.storeCmgId.toString()
                mSLat = locData.lat.toString()
                mSLong = locData.long.toString()
                mRiderType = locData.riderType.toString()
                mStoreName = ""
            } else {
                mStoreACmgId = ""
                mSLat = ""
                mSLong = ""
                mRiderType = ""
                mStoreName = ""
            }
        }

        // An empty polygon is replaced by a fixed default name. On success the ETA response is
        // evaluated and the home preference values are released; on failure a generic toast
        // appears.
        savedViewModel.getStoreInfoETATimeSlots(
            getStoreType(mRiderType),
            "",
            mSLat,
            mSLong,
            mStoreACmgId,
            if (mStoreName.isEmpty()) "kfc" else mStoreName
        ).observe(
            this,
            ResourceObserver(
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
            )
        )
    }

    /**
     * Uses the store status in the ETA response to choose between storing ETA values and moving on
     * to time setup, or showing a closed or busy sheet. A status of 30, 45 or 60 Minutes counts as
     * available. For stop-delivery and stop-all, advance ordering being off leads to the
     * closed-store sheet; otherwise the open remark decides. Any other status shows the
     * closed-store sheet.
     */
    private fun onETACallSuccess(resource: StoreInfoETAResponse, isProcess: Boolean) {
        val res = resource.data
        // The rider type is matched ignoring case here; this block returns when it finishes.
        if (res.storeStatus.ryderType.equals("kfc", ignoreCase = true)) {
            try {
                val validSaver = listOf(
                    "30 Minutes", "45 Minutes", "60 Minutes"
                )
                if (validSaver.contains(res.storeStatus.storeStatus)) {
                    showAvailableTimeV2(resource, isProcess)
                } else if (res.storeStatus.storeStatus == getString(R.string.store_status_stop_delivery)) {
                    val openRemark = res.storeStatus.openRemark

                    if (isAdvanceOrderingOff(res)) {
                        openPopWithStoreStatusMsg(isDeliveryType = PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0")
                        return
                    }

                    // An empty remark still goes to the busy sheet, which then falls back to the
                    // closed-store sheet because its remark is empty.
                    if (openRemark.isEmpty()) {
                        openPopWithStoreStatusMsgWithTakeAnotherOrderV2(resource, isDelivery = PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0", isBusy = true)
                        return
                    }
                    // In delivery mode, availability is kept when delTimeGreaterOpenRemark holds;
                    // otherwise the busy sheet opens with the remark. Self collect is treated as
                    // available.
                    if (PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0") {
                        if (Constants.delTimeGreaterOpenRemark(this, openRemark)) {
                            showAvailableTimeV2(resource, isProcess)
                        } else {
                            openPopWithStoreStatusMsgWithTakeAnotherOrderV2(resource, isDelivery = PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0", isBusy = true, openRemark)
                        }
                    } else {
                        showAvailableTimeV2(resource, isProcess)
                    }
                } else if (res.storeStatus.storeStatus == getString(R.string.store_status_stop_all)) {
                    val openRemark = res.storeStatus.openRemark
                    if (isAdvanceOrderingOff(res)) {
                        openPopWithStoreStatusMsg(isDeliveryType = PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0")
                        return
                    }
                    if (openRemark.isNullOrEmpty()) {
                        openPopWithStoreStatusMsg(isDeliveryType = PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0")
                    } else {
                        Timber.tag("ONE--->").v(openRemark.split("\\s".toRegex())[0])
                        // The first whitespace-separated token of the remark is its date. A date
                        // that checkIfDateIsMoreThanThreeDays accepts gives the closed-store
                        // sheet; otherwise the sheet with date and time pickers opens with isBusy
                        // false.
                        if (checkIfDateIsMoreThanThreeDays(openRemark.split("\\s".toRegex())[0])) {
                            openPopWithStoreStatusMsg(isDeliveryType = PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0")
                        } else {
                            openPopWithStoreStatusMsgWithTakeAnotherOrderV2(resource, isDelivery = PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0", isBusy = false, openRemark)
                        }
                    }
                } else {
                    openPopWithStoreStatusMsg(isDeliveryType = PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return
        }
        try {
            if (res.storeStatus.ryderType.equals("KFC")) {
                val validSaver = listOf(
                    "30 Minutes", "45 Minutes", "60 Minutes"
                )
                if (validSaver.contains(res.storeStatus.storeStatus)) {
                    showAvailableTimeV2(resource, isProcess)
                } else if (res.storeStatus.storeStatus == getString(R.string.store_status_stop_delivery)) {
                    val openRemark = res.storeStatus.openRemark

                    if (isAdvanceOrderingOff(res)) {
                        openPopWithStoreStatusMsg(isDeliveryType = PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0")
                        return
                    }

                    if (openRemark.isEmpty()) {
                        openPopWithStoreStatusMsgWithTakeAnotherOrderV2(resource, isDelivery = PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0", isBusy = true)
                        return
                    }
                    if (PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0") {
                        Timber.tag("delivery time is greater==> ").v(Constants.delTimeGreaterOpenRemark(this, openRemark).toString())
                        if (Constants.delTimeGreaterOpenRemark(this, openRemark)) {
                            showAvailableTimeV2(resource, isProcess)
                        } else {
                            openPopWithStoreStatusMsgWithTakeAnotherOrderV2(resource, isDelivery = PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0", isBusy = true, openRemark)
                        }
                    } else {
                        showAvailableTimeV2(resource, isProcess)
                    }
                } else if (res.storeStatus.storeStatus == getString(R.string.store_status_stop_all)) {
                    val openRemark = res.storeStatus.openRemark
                    if (isAdvanceOrderingOff(res)) {
                        openPopWithStoreStatusMsg(isDeliveryType = PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0")
                        return
                    }
                    if (openRemark.isNullOrEmpty()) {
                        openPopWithStoreStatusMsg(isDeliveryType = PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0")
                    } else {
                        Timber.tag("ONE--->").v(openRemark.split("\\s".toRegex())[0])
                        if (checkIfDateIsMoreThanThreeDays(openRemark.split("\\s".toRegex())[0])) {
                            openPopWithStoreStatusMsg(isDeliveryType = PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0")
                        } else if (Constants.delTimeGreaterOpenRemark(this, openRemark)) {
                            showAvailableTimeV2(resource, isProcess)

                        } else {
                            openPopWithStoreStatusMsgWithTakeAnotherOrderV2(resource, isDelivery = PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0", isBusy = false, openRemark)
                        }
                    }
                } else {
                    openPopWithStoreStatusMsg(isDeliveryType = PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0")
                }
                return
            }
            // For other rider types: when ExpectedPickUpTime is not the text "null" and
            // ExpectedDeliveryTime is non-empty, the stop statuses are handled as above and any
            // other status counts as available.
            if (res.storeStatus.expectedPickUpTime != "null" && res.storeStatus.expectedDeliveryTime != "") {
                if (res.storeStatus.storeStatus == getString(R.string.store_status_stop_delivery)) {
                    val openRemark = res.storeStatus.openRemark

                    if (isAdvanceOrderingOff(res)) {
                        openPopWithStoreStatusMsg(isDeliveryType = PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0")
                        return
                    }
                    if (openRemark.isNullOrEmpty()) {
                        openPopWithStoreStatusMsgWithTakeAnotherOrderV2(resource, isDelivery = PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0", isBusy = true)
                    } else {
                        if (PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0") {
                            if (Constants.delTimeGreaterOpenRemark(this, openRemark)) {
                                showAvailableTimeV2(resource, isProcess)
                            } else {
                                openPopWithStoreStatusMsgWithTakeAnotherOrderV2(resource, isDelivery = PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0", isBusy = true, openRemark)
                            }
                        } else {
                            showAvailableTimeV2(resource, isProcess)
                        }
                    }
                } else if (res.storeStatus.storeStatus == getString(R.string.store_status_stop_all)) {
                    val openRemark = res.storeStatus.openRemark
                    if (isAdvanceOrderingOff(res)) {
                        openPopWithStoreStatusMsg(isDeliveryType = PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0")
                        return
                    }
                    if (openRemark.isNullOrEmpty()) {
                        openPopWithStoreStatusMsg(isDeliveryType = PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0")
                    } else {
                        Timber.tag("ONE--->").v(openRemark.split("\\s".toRegex())[0])
                        if (checkIfDateIsMoreThanThreeDays(openRemark.split("\\s".toRegex())[0])) {
                            openPopWithStoreStatusMsg(isDeliveryType = PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0")
                        } else {
                            if (Constants.delTimeGreaterOpenRemark(this, openRemark)) {
                                showAvailableTimeV2(resource, isProcess)
                            } else {
                                openPopWithStoreStatusMsgWithTakeAnotherOrderV2(resource, isDelivery = PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0", isBusy = false, openRemark)
                            }
                        }
                    }
                } else {
                    showAvailableTimeV2(resource, isProcess)
                }
            } else {
                val openRemark = res.storeStatus.openRemark

                // Stores without an expected pick-up or delivery time
                if(isDeliveryType(this)) {
                    // Delivery mode decides with delTimeGreaterOpenRemark. Self collect continues
                    // only when the reason contains "usy" or "ider"; otherwise nothing is shown.
                    if(Constants.delTimeGreaterOpenRemark(this, openRemark)) {
                        showAvailableTimeV2(resource, isProcess)
                    } else {
                        openPopWithStoreStatusMsgWithTakeAnotherOrderV2(resource, isDelivery = PreferenceUtill.getDeliverySelfCollectSelectedData(this)== "0", isBusy = true, openRemark)
                    }
                } else if((res.storeStatus.reason.contains("usy") || res.storeStatus.reason.contains("ider")) && !isDeliveryType(this)) {
                    showAvailableTimeV2(resource, isProcess)
                }
            }
        } catch (e: JSONException) {
            // A JSON failure only cancels the progress dialog.
            try {
                progressDialog.dialog.cancel()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Stores the rider type, the ETA minimum and maximum, and the range text; eta 30 and etaMax 45
     * store 30-45. When isProcess is false, it then starts DefaultTimeLocalization and clears the
     * initial-setup flag.
     */
    private fun showAvailableTimeV2(resource: StoreInfoETAResponse, isProcess: Boolean) {
        try {
            val res = resource.data
            PreferenceUtill.setRyderType(this, res.storeStatus.ryderType)
            val min = res.storeStatus.eta
            val max = res.storeStatus.etaMax
            val availableTime = "${min}-${max}"
            PreferenceUtill.setEtaMin(this, min)
            PreferenceUtill.setEtaMax(this, max)
            PreferenceUtill.setCMGStoreStatus(this, availableTime)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        if (!isProcess) {
            DefaultTimeLocalization(isInitialTimeSetup, this, firebaseAnalytics, this, this).initiateDefaultTime()
            isInitialTimeSetup = false
        }
    }

    /**
     * JSON-text variant of the store check. It sends order type Delivery or SelfCollect, the store
     * id, coordinates and polygon, with a store category that depends on the rider type. Responses
     * are read from the StoreStatus, OpenRemark, RyderType, ExpectedPickUpTime,
     * ExpectedDeliveryTime and Reason keys.
     */
    private fun checkStoreStatus(isProcess: Boolean) {
        var orderType = ""
        orderType = if (isDeliveryType(this)) {
            "Delivery"
        } else {
            "SelfCollect"
        }

        var rideType = ""
        var getApiPolygonName = ""

        var locationLatitude = ""
        var locationLongitude = ""

        var storeCodeCMGPrice = ""
        val locationData = PreferenceUtill.getLocationData(this)
        if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
            if (!locationData.isNullOrBlank()) {
                val getLocationData = Gson().fromJson(
                    locationData,
                    GetStoreByLatLongQuery.Data::class.java

                )
                rideType = getLocationData.deliveryLocation?.locations?.get(0)?.riderType ?: ""
                locationLatitude = getLocationData.deliveryLocation?.locations?.get(0)?.lat ?: ""
                locationLongitude = getLocationData.deliveryLocation?.locations?.get(0)?.long ?: ""
                storeCodeCMGPrice = getLocationData.deliveryLocation?.locations?.get(0)?.storeCmgId ?: ""
                getApiPolygonName = getLocationData.deliveryLocation?.locations?.get(0)?.polygon ?: ""
            }
        } else {
            val getLocationData = Gson().fromJson(
                PreferenceUtill.getSelectedStoreData(this),
                GetSavedAddressQuery.AllAddress::class.java
            )
            if (getLocationData != null) {
                rideType = getLocationData.riderType.toString()
                locationLatitude = getLocationData.lat.toString()
                locationLongitude = getLocationData.long.toString()
                storeCodeCMGPrice = getLocationData.storeCmgId.toString()
            }

        }
        // An empty polygon, which self collect always has here, is replaced by a fixed default
        // name.
        if (getApiPolygonName.isEmpty()) {
            getApiPolygonName = "kfc"
        }
        val storeStatus = listOf("30 Minutes", "45 Minutes", "60 Minutes")


        if (rideType.equals("kfc", ignoreCase = true)) {
            savedViewModel.checkStoreStatusData(
                "KFC",
                storeCodeCMGPrice,
                "",
                "",
                locationLatitude,
                locationLongitude,
                getApiPolygonName,
                orderType
            )

                .observe(this, ResourceObserver(javaClass.simpleName, {
                    progressDialog.dialog.cancel()
                }, {
                    progressDialog.show(this, "Loading...")
                }, {

                    try {

                        // The success payload is JSON text. Each getString throws JSONException on
                        // a missing key, and the catch below ignores it.
                        val jsonObject = JSONObject(it)
                        Timber.tag("RYDER TYPE===>").v(PreferenceUtill.getRyderType(this).toString())
                        // Available statuses store the ETA values and, unless isProcess is true,
                        // open the time sheet.
                        if (storeStatus.contains(jsonObject.getString("StoreStatus"))) {
                            showAvailableTime(jsonObject, isProcess)
                        } else if (jsonObject.getString("StoreStatus") == getString(R.string.store_status_stop_delivery)) {

                            val msgWithRemark = jsonObject.getString("OpenRemark")
                            if (!msgWithRemark.isNullOrEmpty()) {


                                if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
                                    if (Constants.delTimeGreaterOpenRemark(
                                            this, msgWithRemark
                                        )
                                    ) {
                                        showAvailableTime(jsonObject, isProcess)
                                    } else
                                        openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                            PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",
                                            true,
                                            msgWithRemark
                                        )
                                } else {
                                    showAvailableTime(jsonObject, isProcess)
                                }
                            } else {
                                openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",
                                    true
                                )
                            }
                        } else if (jsonObject.getString("StoreStatus") == getString(R.string.store_status_stop_all)) {

                            val msgWithRemark = jsonObject.getString("OpenRemark")


                            if (!msgWithRemark.isNullOrEmpty()) {
                                Timber.tag("ONE--->")
                                    .v(msgWithRemark.split("\\s".toRegex()).toTypedArray()[0])

                                if (checkIfDateIsMoreThanThreeDays(
                                        msgWithRemark.split("\\s".toRegex()).toTypedArray()[0]
                                    )
                                ) {
                                    openPopWithStoreStatusMsg(
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0"
                                    )
                                    // return@ResourceObserver leaves only the success lambda, so
                                    // nothing after the closed-store sheet runs.
                                    return@ResourceObserver
                                }

                                if (Constants.delTimeGreaterOpenRemark(
                                        this,
                                        msgWithRemark
                                    )
                                ) {
                                    showAvailableTime(jsonObject, isProcess)
                                } else
                                    openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",
                                        false,
                                        msgWithRemark
                                    )
                            } else {
                                openPopWithStoreStatusMsg(
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0"
                                )
                            }
                        } else {
                            openPopWithStoreStatusMsg(
                                PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0"
                            )
                        }
                    } catch (e: JSONException) {

                    }
                }, {
                    progressDialog.dialog.cancel()
                    // A server message saying the cart is inactive or invalid opens the
                    // cart-invalid dialog.
                    if (it.toString() == "The cart isn't active." || it.toString().contains("invalid cart", true)) {
                        cartInvalidPopup()
                    }
                }))
        } else {
            // A rider type of hybrid, ignoring case, sends HYBRID; anything else, including an
            // empty rider type, sends FP.
            val getStoreCategory = if (rideType.equals("hybrid", ignoreCase = true)) {
                "HYBRID"
            } else {
                "FP"
            }

            savedViewModel.checkStoreStatusData(
                "$getStoreCategory",
                storeCodeCMGPrice,
                "",
                "",
                locationLatitude,
                locationLongitude,
                getApiPolygonName,
                orderType
            )
                .observe(this, ResourceObserver(javaClass.simpleName, {

                    progressDialog.dialog.cancel()

                }, {
                    progressDialog.show(this, "Loading...")

                }, {
                    try {
                        val jsonObject = JSONObject(it)

                        // The response's own RyderType, not the category that was sent, picks the
                        // branch.
                        if (jsonObject.getString("RyderType") == "KFC") {
                            if (storeStatus.contains(jsonObject.getString("StoreStatus"))) {
                                showAvailableTime(jsonObject, isProcess)
                            } else if (jsonObject.getString("StoreStatus") == getString(R.string.store_status_stop_delivery)) {
                                val msgWithRemark = jsonObject.getString("OpenRemark")
                                if (!msgWithRemark.isNullOrEmpty()) {

                                    if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
                                        Timber.tag("delivery time is greater==> ").v(
                                            Constants.delTimeGreaterOpenRemark(
                                                this, msgWithRemark
                                            ).toString()
                                        )

                                        if (Constants.delTimeGreaterOpenRemark(
                                                this, msgWithRemark
                                            )
                                        ) {
                                            showAvailableTime(jsonObject, isProcess)
                                        } else
                                            openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                                PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",
                                                true,
                                                msgWithRemark
                                            )
                                    } else {
                                        showAvailableTime(jsonObject, isProcess)
                                    }
                                } else {
                                    openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",
                                        true
                                    )
                                }
                            } else if (jsonObject.getString("StoreStatus") == getString(R.string.store_status_stop_all)) {
                                val msgWithRemark = jsonObject.getString("OpenRemark")
                                if (!msgWithRemark.isNullOrEmpty()) {
                                    Timber.tag("ONE--->")
                                        .v(msgWithRemark.split("\\s".toRegex()).toTypedArray()[0])

                                    if (checkIfDateIsMoreThanThreeDays(
                                            msgWithRemark.split("\\s".toRegex()).toTypedArray()[0]
                                        )
                                    ) {
                                        openPopWithStoreStatusMsg(
                                            PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0"
                                        )
                                        return@ResourceObserver
                                    }

                                    if (Constants.delTimeGreaterOpenRemark(
                                            this,
                                            msgWithRemark
                                        )
                                    ) {
                                        showAvailableTime(jsonObject, isProcess)
                                    } else
                                        openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                            PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",
                                            false,
                                            msgWithRemark
                                        )
                                } else {
                                    openPopWithStoreStatusMsg(
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0"
                                    )
                                }
                            } else {
                                openPopWithStoreStatusMsg(
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0"
                                )
                            }

                        } else {
                            // ExpectedPickUpTime is compared with the text "null" because org.json
                            // getString returns that text for a JSON null.
                            if (jsonObject.getString("ExpectedPickUpTime") != "null" && jsonObject.getString(
                                    "ExpectedDeliveryTime"
                                ) != ""
                            ) {
                                if (jsonObject.getString("StoreStatus") == getString(R.string.store_status_stop_delivery)) {
                                    val msgWithRemark = jsonObject.getString("OpenRemark")
                                    if (!msgWithRemark.isNullOrEmpty()) {
                                        if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {

                                            if (Constants.delTimeGreaterOpenRemark(
                                                    this, msgWithRemark
                                                )
                                            ) {
                                                showAvailableTime(jsonObject, isProcess)
                                            } else
                                                openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                                    PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",
                                                    true,
                                                    msgWithRemark
                                                )
                                        } else {
                                            showAvailableTime(jsonObject, isProcess)
                                        }
                                    } else {
                                        openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                            PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",
                                            true
                                        )
                                    }
                                } else if (jsonObject.getString("StoreStatus") == getString(R.string.store_status_stop_all)) {
                                    val msgWithRemark = jsonObject.getString("OpenRemark")

                                    if (!msgWithRemark.isNullOrEmpty()) {
                                        Timber.tag("ONE--->")
                                            .v(msgWithRemark.split("\\s".toRegex()).toTypedArray()[0])

                                        if (checkIfDateIsMoreThanThreeDays(
                                                msgWithRemark.split("\\s".toRegex()).toTypedArray()[0]
                                            )
                                        ) {
                                            openPopWithStoreStatusMsg(
                                                PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0"
                                            )
                                            return@ResourceObserver
                                        }

                                        if (Constants.delTimeGreaterOpenRemark(
                                                this,
                                                msgWithRemark
                                            )
                                        ) {
                                            showAvailableTime(jsonObject, isProcess)
                                        } else
                                            openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                                PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",
                                                false,
                                                msgWithRemark
                                            )
                                    } else {
                                        openPopWithStoreStatusMsg(
                                            PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0"
                                        )
                                    }
                                } else {
                                    showAvailableTime(jsonObject, isProcess)
                                }
                            } else {
                                // Without expected times, delivery decides with
                                // delTimeGreaterOpenRemark; self collect continues only when
                                // Reason contains "usy" or "ider".
                                val msgWithRemark = jsonObject.getString("OpenRemark")
                                if (isDeliveryType(this)) {
                                    if (Constants.delTimeGreaterOpenRemark(
                                            this,
                                            msgWithRemark
                                        )
                                    ) {
                                        showAvailableTime(jsonObject, isProcess)
                                    } else
                                        openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                            PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0",
                                            true,
                                            msgWithRemark
                                        )
                                } else if (jsonObject.getString("Reason").contains("usy") || jsonObject.getString(
                                        "Reason"
                                    ).contains(
                                        "ider"
                                    )
                                ) {
                                    if (!isDeliveryType(this))
                                        showAvailableTime(jsonObject, isProcess)
                                }
                            }

                        }

                    } catch (e: JSONException) {
                        // JSON failures only cancel the progress dialog.
                        try {
                            progressDialog.dialog.cancel()
                        } catch (e: JSONException) {

                        }
                    }
                }, {
                    progressDialog.dialog.cancel()
                    if (it.toString() == "The cart isn't active." || it.toString().contains("invalid cart", true)) {
                        cartInvalidPopup()
                    }
                }))
        }
    }

    /**
     * Stores RyderType, Eta, EtaMax and the range text from the JSON response. When isItemData is
     * false, it then opens the time sheet through loadDateTimeBottomSheet.
     */
    private fun showAvailableTime(jsonObject: JSONObject, isItemData: Boolean = false) {
        try {
            val ryderType = jsonObject.getString("RyderType")
            PreferenceUtill.setRyderType(this@OrderHistoryDetailActivity, ryderType!!)

            val eta = jsonObject.getString("Eta")
            val etaMax = jsonObject.getString("EtaMax")
            val cmgStoreStatus = "$eta-$etaMax"
            PreferenceUtill.setEtaMin(this, eta)
            PreferenceUtill.setEtaMax(this, etaMax)
            PreferenceUtill.setCMGStoreStatus(this@OrderHistoryDetailActivity, cmgStoreStatus)
        } catch (e: JSONException) {
        }
        if (!isItemData)
            this.loadDateTimeBottomSheet()
    }

    /**
     * Closed-store sheet. In delivery mode it shows the food partner links, and OK just closes it.
     * In self collect the links are hidden, and OK opens the store chooser with the selected
     * store's address and coordinates, or 0,0 when those are missing or unparseable. Each partner
     * image opens its external link and closes the sheet.
     */
    private fun openPopWithStoreStatusMsg(isDeliveryType: Boolean) {
        val mBottomSheetDialog = RoundedBottomSheetDialog(this@OrderHistoryDetailActivity)
        val binding: StorePopupMsgLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this@OrderHistoryDetailActivity), R.layout.store_popup_msg_layout,
            null, false
        )
        binding.apply {

            if (isDeliveryType) {
                foodPartner.visibility = View.VISIBLE
            } else {
                foodPartner.visibility = View.GONE
            }

            textViewDescription1.text =
                if (isDeliveryType) resources.getString(R.string.store_close_near_by_kfc_store_msg2) else resources.getString(
                    R.string.store_close_near_by_kfc_store_msg2_self_collect
                )

            btnOk.text =
                if (isDeliveryType) resources.getString(R.string.okay) else resources.getString(
                    R.string.select_another_kfc_store
                )

            btnOk.setOnClickListener {
                if (!isDeliveryType) {
                    var stateName = ""
                    // Defaults used when the selected store is missing or cannot be read.
                    var location = LatLng(0.0,0.0)
                    try {
                        val gson = Gson()
                        val json = PreferenceUtill.getSelectedStoreData(this@OrderHistoryDetailActivity)
                        if (!json.isNullOrEmpty()) {
                            val allAddress: AllAddress? =
                                gson.fromJson(
                                    PreferenceUtill.getSelectedStoreData(
                                        this@OrderHistoryDetailActivity
                                    ), AllAddress::class.java
                                )
                            if (allAddress != null) {
                                location = if (allAddress.lat != null && allAddress.long != null) LatLng(
                                    allAddress.lat!!.toDoubleOrNull() ?: 0.0, allAddress.long!!.toDoubleOrNull() ?: 0.0
                                ) else LatLng(
                                    0.0,
                                    0.0
                                )
                                stateName = allAddress.address ?: ""
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val intent = Intent(this@OrderHistoryDetailActivity, ChooseAStoreActivity::class.java)
                    intent.putExtra("state_name", stateName)
                    intent.putExtra("location_object", location)
                    resultLauncher.launch(intent)
                }
                // The sheet closes in both modes; in self collect this happens after the chooser
                // starts.
                mBottomSheetDialog.dismiss()
            }

            imgViewGrab.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data =
                        Uri.parse("https://grab.onelink.me/2695613898?pid=QR&c=MY20GFPDF2MEXDEEPLINK&is_retargeting=true&af_dp=grab%3A%2F%2Fopen%3FscreenType%3DGRABFOOD%26searchParameter%3DKFC&af_web_dp=https%3A%2F%2Ffood.grab.com%2Fmy%2Fen%2Frestaurants%3Flng%3Den%26search%3DKFC&af_ios_url=https%3A%2F%2Ffood.grab.com%2Fmy%2Fen%2Frestaurants%3Flng%3Den%26search%3DKFC&af_force_deeplink=true")
                }
                startActivity(intent)
                mBottomSheetDialog.dismiss()

            }
            imgViewFoodpanda.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("https://www.foodpanda.my/chain/cj7dk/kfc")
                }
                startActivity(intent)
                mBottomSheetDialog.dismiss()
            }
            appCompatImageViewShopee.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("https://shopee.com.my/universal-link/now-food/storeListing/1007")
                }
                startActivity(intent)
                mBottomSheetDialog.dismiss()
            }

        }
        mBottomSheetDialog.setContentView(binding.root)
        mBottomSheetDialog.show()
    }

    /**
     * Fetches the store's operating hours, then the time slots between them through callDateTime.
     * The store id comes from the delivery location for selection "0" or from the selected store
     * for "1"; dine-in ("2") sends an empty id.
     */
    private fun openPopWithStoreStatusMsgWithTakeAnotherOrder(
        isDeliveryType: Boolean, isOrderTiming: Boolean, openingTiming: String = "",
        isStoreCLCM: Boolean = false
    ) {
        var selectedStoreId = ""
        // "0": store taken from the delivery location, "1": store picked for self collect
        if (PreferenceUtill.getDeliverySelfCollectSelectedData(this@OrderHistoryDetailActivity).equals("0")) {
            val gson = Gson()
            val json = PreferenceUtill.getLocationData(this@OrderHistoryDetailActivity)
            val locationData: GetStoreByLatLongQuery.Data? =
                gson.fromJson(json, GetStoreByLatLongQuery.Data::class.java)
            if (locationData != null) {
                // Only the first delivery location's store id is used.
                selectedStoreId = locationData.deliveryLocation?.locations?.get(0)?.storeCmgId ?: ""
            }
        } else if (PreferenceUtill.getDeliverySelfCollectSelectedData(this@OrderHistoryDetailActivity).equals("1")) {
            val gson = Gson()
            val json = PreferenceUtill.getSelectedStoreData(this@OrderHistoryDetailActivity)
            val locationData: AllAddress? =
                gson.fromJson(json, AllAddress::class.java)
            if (locationData != null) {
                selectedStoreId = locationData.storeCmgId.toString()
            }
        }
        savedViewModel
            .checkStoreOperationTiming(selectedStoreId)
            .observe(this@OrderHistoryDetailActivity, ResourceObserver(javaClass.simpleName,
                {
                    progressDialog.dialog.cancel()
                },
                {
                    progressDialog.show(this@OrderHistoryDetailActivity,"Loading...")
                },
                { it: String ->
                    try {
                        val jsonObject: JSONObject? = Constants.createJsonObject(it)
                        if (jsonObject != null) {
                            val openTime = jsonObject.getString("OpeningTime")
                            // isDeliveryType(...) here calls the mode function, not the Boolean
                            // parameter of the same name, because a Boolean cannot be invoked.
                            // Delivery passes the open time through
                            // addFifteenMinInDeliveryOpenTime. Self collect uses its own helper,
                            // unless breakfast is enabled and flagged, in which case the raw time
                            // is kept.
                            val updatedOpenTime =
                                if (isDeliveryType(this@OrderHistoryDetailActivity)) addFifteenMinInDeliveryOpenTime(
                                    openTime, this@OrderHistoryDetailActivity
                                ) else {
                                    if (Constants.getIsBreakfast(this@OrderHistoryDetailActivity) == "1" && Constants.isBreakfastEnabled(
                                            this@OrderHistoryDetailActivity
                                        )
                                    ) {
                                        openTime
                                    } else {
                                        addFifteenMinInSelfCollectOpenTime(
                                            openTime, this@OrderHistoryDetailActivity
                                        )
                                    }
                                }
                            val closeTime = jsonObject.getString("ClosingTime")
                            // The caller's busy flag, remark and close flag pass through unchanged
                            // to the sheet.
                            this@OrderHistoryDetailActivity.callDateTime(
                                updatedOpenTime,
                                closeTime,
                                isDeliveryType,
                                isOrderTiming,
                                openingTiming,
                                isStoreCLCM
                            )
                            // The raw times are saved, not the adjusted open time.
                            PreferenceUtill.setStoreOpenTime(this@OrderHistoryDetailActivity, openTime)
                            PreferenceUtill.setStoreCloseTime(this@OrderHistoryDetailActivity, closeTime)
                        }
                    } catch (e: JSONException) {
                    }
                },
                { message: String? ->
                    progressDialog.dialog.cancel()
                    if (message.toString() == "The cart isn't active." || message.toString().contains(
                            "invalid cart",
                            true
                        )
                    )
                        this@OrderHistoryDetailActivity.cartInvalidPopup()
                }
            )
            )
    }

    /**
     * Requests slots between the open and close times, rebuilds dateLive and dateLiveOriginal from
     * the slot dates and opens the older busy-store sheet. A response without eta opens nothing.
     */
    private fun callDateTime(
        storeOpenTime: String,
        storeCloseTime: String,
        isDelivery: Boolean,
        isBusy: Boolean,
        openRemarks: String,
        isStoreClose: Boolean
    ) {
        Timber.tag("TAG")
            .d("storeOpenTime====" + storeOpenTime + "storeCloseTime=======" + storeCloseTime)
        savedViewModel.getTimeSlot(storeOpenTime, storeCloseTime).observe(this, ResourceObserver(this::class.java.simpleName,
            {
                if (progressDialog.dialog.isShowing) progressDialog.dialog.cancel()
            },
            {
                if (!progressDialog.dialog.isShowing) progressDialog.show(this, "Loading...")
            },
            { response ->
                progressDialog.dialog.cancel()
                // A null slot is recorded with the date text "null", because toString is applied
                // to the nullable date.
                response.eta?.let { data ->
                    if (!dateLive.isEmpty()){
                        dateLive.clear()
                    }

                    dateLiveOriginal.clear()
                    data.etaSlots?.forEachIndexed { index, slot ->

                        dateLiveOriginal.add(slot?.date.toString())
                        if (index == 0){
                            // The first slot date is labelled "Today " plus its formatted date;
                            // later dates get only the formatted date.
                            dateLive.add("Today "+getTodayDateInMalasiya(slot?.date.toString()))
                        }else{
                            dateLive.add(getDateInMalasiya(slot?.date.toString()))
                        }
                    }
                    openPopWithStoreStatusMsgWithTakeAnotherOrderTime(dateLive,data.etaSlots,isDelivery,isBusy,isStoreClose,openRemarks)
                }
            },
            {
                progressDialog.dialog.cancel()

                if (it.toString() == "The cart isn't active." || it.toString().contains("invalid cart",true)){
                    cartInvalidPopup()
                }
            }))
    }

    private fun openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
        response: StoreInfoETAResponse,
        isDelivery: Boolean,
        isBusy: Boolean,
        openRemarks: String = "",
        isStoreClose: Boolean = false
    ) {
        try {
            callDateTimeV2(response, isDelivery, isBusy, openRemarks, isStoreClose)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Same list rebuild as callDateTime, but from the slots already in the ETA response, so no
     * extra request is made.
     */
    private fun callDateTimeV2(
        response: StoreInfoETAResponse,
        isDelivery: Boolean,
        isBusy: Boolean,
        openRemarks: String = "",
        isStoreClose: Boolean = false
    ) {
        progressDialog.dialog.cancel()
        if (!dateLive.isEmpty()){
            dateLive.clear()
        }

        dateLiveOriginal.clear()
        // Slot dates are added in response order, without null checks.
        response.data.eta.etaSlots.forEachIndexed { index, slot ->

            dateLiveOriginal.add(slot.date)
            if (index == 0){
                dateLive.add("Today "+getTodayDateInMalasiya(slot.date))
            }else{
                dateLive.add(getDateInMalasiya(slot.date))
            }
        }
        openPopWithStoreStatusMsgWithTakeAnotherOrderTimeV2(response,dateLive,isDelivery,isBusy,isStoreClose,openRemarks)
    }

    /**
     * Busy or closed sheet built from the ETA response. An empty remark falls back to the
     * closed-store sheet. Otherwise the remark, after addOneMinuteToOpenRemark, is split into date
     * and time; a matching date trims the date and slot lists, and the remark time decides whether
     * that date still has a slot. When no date is left, the closed-store sheet shows instead.
     */
    private fun openPopWithStoreStatusMsgWithTakeAnotherOrderTimeV2(response: StoreInfoETAResponse, dateLive : ArrayList<String>, isDelivery: Boolean, isBusy: Boolean, isStoreClose : Boolean = false, openRemark:String="") {
        if (openRemark == ""){
            val isDeliveryVal = PreferenceUtill.getDeliverySelfCollectSelectedData(this@OrderHistoryDetailActivity) == "0"
            openPopWithStoreStatusMsg(isDeliveryVal)
            return
        }

        var timeSlots = response.data.eta.etaSlots.toMutableList()
        var openRemarkTime = openRemark

        openRemarkTime = addOneMinuteToOpenRemark(this@OrderHistoryDetailActivity, response.data, openRemarkTime)
        // ✅ Split into Date & Time
        val parts = openRemarkTime.split("\\s".toRegex())
        val remarkDate = parts[0]
        // parts[1] requires a space in the remark: the date text first, then an HH:mm:ss time.
        val remarkTime = parts[1]   // "HH:mm:ss"

        Timber.tag("OpenRemark Date Time").v("$remarkDate" + "AND" + "$remarkTime")

        // ✅ Find position of the given date in `dateLiveOriginal`
        var position = 0 // Default to first item
        var dateList: MutableList<String> = dateLive

        // A match at index k above 0 cuts both lists to start at k and resets position to 0, which
        // makes the remark date the first choice. A match at 0 leaves both lists whole.
        dateLiveOriginal.forEachIndexed { index, datePrev ->
            if (remarkDate.checkDateIsSame(datePrev)) {
                position = index
                if (index != 0) {
                    position = 0
                    dateList = dateLive.subList(index, dateLive.size) // ✅ Keep only from found date onwards
                    timeSlots = timeSlots.subList(index, timeSlots.size).toMutableList()
                }
                return@forEachIndexed
            }
        }

        //below code is for checking time
        var slots = timeSlots[position]?.slots?: arrayListOf()
        // Fills timeLive with the remark date's times; for the first date, only times after now
        // are kept.
        var timeLS = getTimeSlotsV2(slots, position)
        // When the remark time is after the last slot, or the date has no slots, position moves to
        // the next date: a last slot of 10:30 PM with a remark of 22:45:00 gives position 1. Both
        // values parse to times on the same base day, so after() compares clock times.
        if (timeLS.size>0){
            val timeSlots = timeLS[timeLS.size-1]
            val openTimeDate =  SimpleDateFormat("hh:mm a").parse(timeSlots)
            val optRemTime = SimpleDateFormat("HH:mm:ss").parse(remarkTime)
            if (optRemTime != null && optRemTime.after(openTimeDate)) {
                position += 1
            }
        }else{
            position += 1
        }

        // ✅ If `position` is beyond available dates, show the plain store status popup instead
        if (position >= dateList.size) {
            val isDeliveryVal = PreferenceUtill.getDeliverySelfCollectSelectedData(this@OrderHistoryDetailActivity) == "0"
            openPopWithStoreStatusMsg(isDeliveryVal)
            return
        }

        // The date spinner uses the possibly trimmed list. The time spinner wraps timeLive, which
        // the date listener refills.
        val adapter = ArrayAdapter(
            this,
            R.layout.spinner_items, dateList
        )
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)

            // Time Spinner Adapter
        val timeAdapter = ArrayAdapter(
                this,
                android.R.layout.simple_spinner_item, timeLive
            )
        timeAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)

        val bottomSheetDialog = RoundedBottomSheetDialog(this)
        val bind: BusyStorePopupMsgWithTimeLayoutBinding =
            BusyStorePopupMsgWithTimeLayoutBinding.inflate(
                layoutInflater,
                null,
                false
            )
        // For a store about to close, cancel leads to the cart-invalid dialog; otherwise it just
        // closes the sheet.
        bind.btnCancel.setOnClickListener { view ->
            if (isStoreClose) {
                cartInvalidPopup()
            } else {
                bottomSheetDialog.dismiss()
            }
        }
        bind.date.adapter = adapter
        bind.time.adapter = timeAdapter

        if (!isStoreClose) {

            // Try-self-collect shows only for a busy store in delivery mode. Title and description
            // use the busy wording first, then the delivery closed wording, and the self-collect
            // wording otherwise.
            if (isBusy && isDelivery) {
                bind.trySelfCollect.visibility = View.VISIBLE
            } else {
                bind.trySelfCollect.visibility = View.GONE
            }
            // The confirm label is set only in the open-store layout.
            bind.continueButton.text = getString(R.string.confirm)
            bind.title.text =
                if (isBusy) resources.getString(R.string.store_busy) else if (isDelivery) resources.getString(
                    R.string.oops_store_close
                ) else resources.getString(R.string.tell_us_when_would_u_like)
            bind.description.text = if (isBusy) resources.getString(R.string.busy_store_close_description) else if (isDelivery) resources.getString(
                R.string.store_close_description
            ) else resources.getString(R.string.store_close_description_self_collect)
        } else {

            // Closing-soon layout: the schedule and update-cart labels replace the defaults.
            bind.trySelfCollect.visibility = View.VISIBLE
            bind.title.text = getString(R.string.we_are_sorry)
            bind.description.text = getString(R.string.close_soon_desc)
            bind.continueButton.text = getString(R.string.schedule_order)
            bind.descSelfCollect.text = getString(R.string.reduce_your_order)
            bind.btnCancel.text = getString(R.string.update_cart)
        }
        bind.date.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, selectedIndex: Int, id: Long) {
                // Refill the time spinner with the slots of the chosen date
                val selectedSlots = timeSlots.getOrNull(selectedIndex)?.slots ?: arrayListOf()
                // A copy is taken because getTimeSlotsV2 returns timeLive itself, which the next
                // line clears.
                val times = ArrayList(getTimeSlotsV2(selectedSlots, selectedIndex))
                timeLive.clear()
                timeLive.addAll(times)
                (bind.time.adapter as? ArrayAdapter<*>)?.notifyDataSetChanged()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        bind.continueButton.setOnClickListener { view ->
            val activity: Context = this@OrderHistoryDetailActivity

            try {
                var spinnerText :String
                // A missing date or time selection clears the stored delivery time and closes the
                // sheet without saving anything else.
                synchronized(bind.date) {
                    var spinnerObj = bind.date.selectedItem ?: run {
                        PreferenceUtill.setDeliveryTime(activity, "")
                        bottomSheetDialog.dismiss()
                        return@setOnClickListener
                    }
                    spinnerText = spinnerObj.toString()
                }

                val timeSpinnerObj = bind.time.selectedItem ?: run {
                    PreferenceUtill.setDeliveryTime(activity, "")
                    bottomSheetDialog.dismiss()
                    return@setOnClickListener
                }
                val timeSpinText = timeSpinnerObj.toString()

                updateStoreOperationalHours(activity, timeSpinText, response.data.operationsHour)
                // The date label and time label are joined as "date, time" and passed through
                // getValidDeliveryTime, then stored as both the delivery time and the primary
                // time.
                val fullDateTime = Constants.getValidDeliveryTime("$spinnerText, $timeSpinText")

                PreferenceUtill.setDeliveryTime(activity, fullDateTime)
                PreferenceUtill.setPrimaryDeliveryTime(activity, fullDateTime)
                PreferenceUtill.setIsAlreadyAgrred(activity,true)
                // A changed delivery type removes the cart first; otherwise doValidateCart is
                // called.
                if (PreferenceUtill.getDeliveryTypeChange(activity)==true){
                    doRemoveCart()
                }else{
                    doValidateCart()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.setContentView(bind.root)
        bottomSheetDialog.show()
    }

    /**
     * Older busy or closed sheet, fed by GetTimeSlotQuery slots. Unlike the V2 sheet, the date
     * list is not trimmed: the matching date only sets selectedDatePosition, which decides whether
     * any date remains.
     */
    private fun openPopWithStoreStatusMsgWithTakeAnotherOrderTime(
        dateLive: ArrayList<String>,
        etaSlots: List<GetTimeSlotQuery.EtaSlot?>?,
        isDelivery: Boolean,
        isBusy: Boolean,
        isStoreClose: Boolean = false,
        openRemark: String = ""
    ) {

        if (openRemark == "") {
            openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(this@OrderHistoryDetailActivity) == "0")
        } else {
            // Date and time come from the remark as given, without the one-minute adjustment that
            // the V2 sheet applies.
            val mDate = openRemark.split("\\s".toRegex()).get(0)
            val mTime = openRemark.split("\\s".toRegex()).get(1)

            Timber.tag("OpenRemark Date Time").v("$mDate" + "AND" + "$mTime")
            var selectedDatePosition = 0
            // Every matching date overwrites the position, so the last match wins; with no match,
            // the first date is used.
            dateLiveOriginal.forEachIndexed { position, item ->
                // Find the date matching the open remark date
                if (checkDateIsSame(
                        openRemark.split("\\s".toRegex()).get(0),
                        item
                    )
                ) {
                    selectedDatePosition = position
                }
            }
            // A missing slot list for that date counts as having no times.
            val selectedSlotTimes =
                etaSlots?.get(selectedDatePosition)?.slots ?: ArrayList()
            val timeSlots = getTimeSlots(selectedSlotTimes, selectedDatePosition)


            if (timeSlots.size > 0) {
                val latestTimeToday = timeSlots[timeSlots.size - 1]
                // The last slot is parsed as hh:mm a and the remark time as HH:mm:ss. Both fall on
                // the same base day, so after() compares clock times: 09:45 PM against 22:00:00
                // moves on to the next date.
                val time24Hour1 = SimpleDateFormat("hh:mm a").parse(latestTimeToday)
                val time24Hour2 =
                    SimpleDateFormat("HH:mm:ss").parse(mTime)
                if (time24Hour2 != null && time24Hour2.after(time24Hour1))  // aa time open remark thi moto hoy
                { // tyare next date check karvani
                    selectedDatePosition++
                }
            } else {
                selectedDatePosition++ // if latest time is not available for today
            }

            // When no date is left for the remark, the closed-store sheet shows instead.
            if (selectedDatePosition >= dateLive.size) {
                openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(this@OrderHistoryDetailActivity) == "0")
                return
            }

            // Setting an adapter on dialog
            val adapterDate =
                ArrayAdapter(this@OrderHistoryDetailActivity, R.layout.spinner_items, dateLive)
            adapterDate.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
            val adapterTime =
                ArrayAdapter(
                    this@OrderHistoryDetailActivity, android.R.layout.simple_spinner_item, timeLive
                )
            adapterTime.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
            val busyStoreBottomSheet = RoundedBottomSheetDialog(this@OrderHistoryDetailActivity)
            val mBinding: BusyStorePopupMsgWithTimeLayoutBinding =
                BusyStorePopupMsgWithTimeLayoutBinding.inflate(
                    layoutInflater,
                    null,
                    false
                )

            // Unless the store is closing, cancel opens the store chooser with mAddress and the
            // fixed coordinates; either way the sheet closes.
            mBinding.btnCancel.setOnClickListener {
                if (!isStoreClose) {
                    val currentLocation =
                        LatLng(mCurrentLatitude, mCurrentLongitude)
                    val intent = Intent(
                        this@OrderHistoryDetailActivity,
                        ChooseAStoreActivity::class.java
                    )
                    intent.putExtra("state_name", mAddress)
                    intent.putExtra("location_object", currentLocation)
                    resultLauncher.launch(intent)
                    busyStoreBottomSheet.dismiss()
                } else {
                    busyStoreBottomSheet.dismiss()
                }

            }
            mBinding.date.adapter = adapterDate
            mBinding.time.adapter = adapterTime
            if (!isStoreClose) {
                mBinding.trySelfCollect.visibility =
                    if (isBusy && isDelivery) View.VISIBLE else View.GONE
                mBinding.title.text = if (isBusy) {
                    resources.getString(R.string.store_busy)
                } else if (isDelivery) {
                    resources.getString(R.string.oops_store_close)
                } else {
                    resources.getString(R.string.tell_us_when_would_u_like)
                }
                mBinding.description.text =
                    resources.getString(if (isDelivery) R.string.store_close_description else R.string.store_close_description_self_collect)
            } else {
                mBinding.trySelfCollect.visibility = View.VISIBLE
                mBinding.title.text = getString(R.string.we_are_sorry)
                mBinding.description.text = getString(R.string.close_soon_desc)

                mBinding.continueButton.text = getString(R.string.schedule_order)
                mBinding.descSelfCollect.text = getString(R.string.reduce_your_order)
                mBinding.btnCancel.text = getString(R.string.update_cart)
            }
            mBinding.date.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    data: AdapterView<*>?,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    selectedDatePosition = position
                    // filer is a separate copy. adapterTime wraps timeLive, so clearing the
                    // adapter also clears timeLive, and adding timeLive back would then add
                    // nothing.
                    val filer = ArrayList<String>()
                    filer.addAll(
                        getTimeSlots(
                            etaSlots?.get(position)?.slots ?: ArrayList(),
                            position
                        )
                    )
                    @Suppress("UNCHECKED_CAST")
                    val adapterTime = mBinding.time.adapter as ArrayAdapter<String>
                    if (filer.size > 0) {
                        val lastTimeToday = filer[filer.size - 1]
                        val sdf2 = SimpleDateFormat("hh:mm a")
                        val date2 = sdf2.parse(lastTimeToday)
                        val formatter1 = SimpleDateFormat("HH:mm:ss")
                        val date1 = formatter1.parse(mTime);
                        if (date1 != null && date1.after(date2)) {
                            adapterTime.clear()
                            adapterTime.addAll(filer)
                        } else {
                            adapterTime.clear()
                            adapterTime.addAll(filer)
                        }
                    } else {
                        adapterTime.clear()
                        adapterTime.addAll(filer)
                    }

                }

                override fun onNothingSelected(data: AdapterView<*>?) {}
            }


            // Stores the selected date and time through getValidDeliveryTime as the delivery and
            // primary time and marks agreement. It then removes the cart or calls doValidateCart,
            // depending on the delivery-type-change flag.
            mBinding.continueButton.setOnClickListener {
                val order = if (mBinding.date.selectedItem.toString().contains("Today"))
                    mBinding.date.selectedItem.toString()
                else
                    mBinding.date.selectedItem.toString()



                val timeSlot =
                    Constants.getValidDeliveryTime(order + ", " + mBinding.time.selectedItem)
                PreferenceUtill.setDeliveryTime(
                    this@OrderHistoryDetailActivity,
                    timeSlot
                )
                PreferenceUtill.setPrimaryDeliveryTime(this@OrderHistoryDetailActivity, timeSlot)
                PreferenceUtill.setIsAlreadyAgrred(this@OrderHistoryDetailActivity, true)
                if (PreferenceUtill.getDeliveryTypeChange(this@OrderHistoryDetailActivity) == true) {
                    doRemoveCart()
                } else {
                    doValidateCart()
                }
                busyStoreBottomSheet.dismiss()
            }
            busyStoreBottomSheet.setContentView(mBinding.root)
            busyStoreBottomSheet.show()
        }

    }

    /**
     * Custom toast built from toast_layout; the !! throws when the layout has no tvMessage.
     */
    fun showToast(message: String) {
        val toast = Toast(this) // Activity as context
        val view = LayoutInflater.from(this).inflate(R.layout.toast_layout, null)

        // Set custom message
        val textView: TextView = view.findViewById(R.id.tvMessage)!!
        textView.text = message

        // Set the view and show the toast
        toast.view = view

        toast.show()

    }

    /**
     * Cart-invalid dialog: Try Again clears the stored cart id and restarts at the home screen,
     * and the cancel button only closes the dialog.
     */
    private fun cartInvalidPopup() {
        val dialog = Dialog(this, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflator = LayoutInflater.from(this@OrderHistoryDetailActivity)
        val mBinding = DataBindingUtil.inflate<BreakfastdeletedBinding>(
            inflator,
            R.layout.breakfastdeleted,
            null,
            false
        )
        mBinding.textViewTitle.visibility = View.GONE
        mBinding.textViewDescription.text = getString(R.string.cart_invalid_issue)
        mBinding.btnCancel.visibility = View.VISIBLE
        mBinding.btnOk.text = "Try Again"
        dialog.setContentView(mBinding.root)
        mBinding.btnOk.setOnClickListener {
            PreferenceUtill.setCardID(this@OrderHistoryDetailActivity, "")
            callHomeActivity()
            dialog.dismiss()
        }
        mBinding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Home starts as a new task, and finishAffinity closes every activity in this task.
     */
    private fun callHomeActivity() {
        val i = Intent(this@OrderHistoryDetailActivity, HomeActivity::class.java)
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(i)
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        finishAffinity()
    }

    /**
     * Fills and returns timeLive itself, so a caller that keeps the result shares the spinner's
     * list. For the first date, only slots strictly after the current time are kept; later dates
     * keep every slot. At 14:20, first-date slots 14:00 and 14:30 leave only 14:30, which
     * getTimeInPMAM then converts.
     */
    fun getTimeSlots(
        mESTSlotList: List<GetTimeSlotQuery.Slot?>?,
        selectedDatePosition: Int
    ): ArrayList<String> {
        timeLive.clear()
        val c = Calendar.getInstance()
        // Hour and minute are not zero-padded, so 9:05 becomes "9:5"; SimpleDateFormat still
        // parses that with HH:mm, on the same base day as each slot.
        val currentTime = parseDate(c.get(Calendar.HOUR_OF_DAY).toString() + ":" + c.get(Calendar.MINUTE))
        if (mESTSlotList != null) {
            mESTSlotList.forEachIndexed { index, _ ->
                if (selectedDatePosition == 0) {
                    val validTime = parseDate(mESTSlotList[index]?.time.toString())
                    if (validTime != null && validTime.after(currentTime)) {
                        timeLive.add(getTimeInPMAM(mESTSlotList[index]?.time.toString()))
                    }

                } else {
                    timeLive.add(getTimeInPMAM(mESTSlotList[index]?.time.toString()))
                }
            }
        }

        return timeLive
    }

    /**
     * Same filtering as getTimeSlots, for the Slot model used by the V2 sheet.
     */
    fun getTimeSlotsV2(
        mESTSlotList: List<Slot?>?,
        selectedDatePosition: Int
    ): ArrayList<String> {
        timeLive.clear()
        val c = Calendar.getInstance()
        val currentTime = parseDate(c.get(Calendar.HOUR_OF_DAY).toString() + ":" + c.get(Calendar.MINUTE))
        if (mESTSlotList != null) {
            mESTSlotList.forEachIndexed { index, _ ->
                if (selectedDatePosition == 0) {
                    val validTime = parseDate(mESTSlotList[index]?.time.toString())
                    if (validTime != null && validTime.after(currentTime)) {
                        timeLive.add(getTimeInPMAM(mESTSlotList[index]?.time.toString()))
                    }

                } else {
                    timeLive.add(getTimeInPMAM(mESTSlotList[index]?.time.toString()))
                }
            }
        }

        return timeLive
    }

    /**
     * Parses HH:mm with a US locale; unparseable text gives Date(0) instead of throwing.
     */
    private fun parseDate(date: String): Date? {
        val inputFormat = SimpleDateFormat("HH:mm", Locale.US)
        return try {
            inputFormat.parse(date)
        } catch (pe: ParseException) {
            Date(0)
        }
    }

    /**
     * Only the title parameter is shown, rendered as HTML in the description, and the cancel
     * button is hidden. When every item is disabled, the button reads browse menu and only closes;
     * otherwise it reads view cart and also refreshes the cart.
     */
    private fun showDialogItemsChange(
        title: String,
        btnTxt: String,
        description: String,
        isOpenCall: Boolean
    ) {
        val dialog = Dialog(this, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false) // outer screen click side othi disaappered na thai ae mate
        val inflator = LayoutInflater.from(this@OrderHistoryDetailActivity)
        val mBinding = DataBindingUtil.inflate<CartPageDialogsBinding>(
            inflator,
            R.layout.cart_page_dialogs,
            null,
            false
        )
        mBinding.textViewTitle.visibility = View.GONE
        mBinding.btnCancel.visibility = View.GONE
        // The server message may carry HTML markup, which is rendered here.
        mBinding.textViewDescription.text = Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY)
        if (isOpenCall) {
            mBinding.btnOk.text = getString(R.string.browse_menu)
        } else {
            mBinding.btnOk.text = getString(R.string.view_cart)
        }
        dialog.setContentView(mBinding.root)
        mBinding.btnOk.setOnClickListener {
            if (isOpenCall) {
                dialog.dismiss()
            } else {
                dialog.dismiss()
                getCartItemsUpdateUi()
            }

        }
        mBinding.btnCancel.setOnClickListener {
            dialog.dismiss()
            getCartItemsUpdateUi()
        }
        dialog.show()
    }

    /**
     * Non-cancelable notice that shows the HTML text; OK closes it.
     */
    private fun timeRelatedIssue(title: String) {
        val dialog = Dialog(this, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false) // outer screen click side othi disaappered na thai ae mate
        val inflator = LayoutInflater.from(this@OrderHistoryDetailActivity)
        val mBinding = DataBindingUtil.inflate<MinOrderValueIncreaseTimeBinding>(
            inflator,
            R.layout.min_order_value_increase_time,
            null,
            false
        )
        mBinding.textViewDescription.text =
            HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY)
        dialog.setContentView(mBinding.root)
        mBinding.btnOk.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Same layout and behavior as timeRelatedIssue, used for a voucher message.
     */
    private fun timeBasedVoucher(desc: String) {
        val dialog = Dialog(this, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false) // outer screen click side othi disaappered na thai ae mate
        val inflator = LayoutInflater.from(this@OrderHistoryDetailActivity)
        val mBinding = DataBindingUtil.inflate<MinOrderValueIncreaseTimeBinding>(
            inflator,
            R.layout.min_order_value_increase_time,
            null,
            false
        )
        mBinding.textViewDescription.text =
            HtmlCompat.fromHtml(desc, HtmlCompat.FROM_HTML_MODE_LEGACY)
        dialog.setContentView(mBinding.root)
        mBinding.btnOk.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Non-cancelable dialog that renders the title and both descriptions as HTML; OK closes it.
     */
    private fun AlertDialogTwoText(title: String, desc: String, desc1: String) {
        val dialog = Dialog(this, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding: FreeAlertDialogTwotextBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.free_alert_dialog_twotext,
                null,
                false
            )
        binding.title.text = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.textViewDescription.text =
            HtmlCompat.fromHtml(desc, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.textViewDescription1.text =
            HtmlCompat.fromHtml(desc1, HtmlCompat.FROM_HTML_MODE_LEGACY)
        dialog.setContentView(binding.root)
        binding.btnOk.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * The max_order_value_bf key relabels the button View Cart. In every case, OK closes the
     * dialog and refreshes the cart.
     */
    private fun breakfastPopup(desc: String, key: String) {
        val dialog = Dialog(this, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding: MinOrderValueIncreaseTimeBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.min_order_value_increase_time,
                null,
                false
            )
        if (key.equals("max_order_value_bf", false)) {
            binding.btnOk.text = "View Cart"
        }
        binding.textViewDescription.text =
            HtmlCompat.fromHtml(desc, HtmlCompat.FROM_HTML_MODE_LEGACY)
        dialog.setContentView(binding.root)
        binding.btnOk.setOnClickListener {
            dialog.dismiss()
            getCartItemsUpdateUi()
        }
        dialog.show()
    }

    /**
     * OK opens the catering page in a NotificationFragment, with the path taken from resources;
     * the update-cart button only closes the dialog.
     */
    private fun openPopUpWithRedirection(selectedPrice: String) {
        val dialog = Dialog(this, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding: RedirectUrlPopupBinding =
            DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.redirect_url_popup, null, false)
        dialog.setContentView(binding.root)
        binding.btnOk.setOnClickListener {
            val title = getString(R.string.catering)
            val url = "https://shop.example/" + getString(R.string.catering_url)
            val fragment = NotificationFragment(title, url)
            fragment.show(supportFragmentManager, fragment.tag)
            dialog.dismiss()
        }
        binding.updateCart.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Narrows the Long to Int before passing it to addTimeInDelivery.
     */
    private fun updateTime(qtyUpdate: Long) {
        addTimeInDelivery(this, qtyUpdate.toInt())
    }

    /**
     * Clears the token, cart id, cart items and address type, marks guest login, logs out of the
     * Facebook login manager and restarts at MainActivity as a new task. Failures while reading
     * the guest address or logging out are only logged.
     */
    private fun callToLogout() {
        PreferenceUtill.setToken(this, "")
        PreferenceUtill.setCardID(this, "")
        PreferenceUtill.setCartItems(this, "")
        PreferenceUtill.setAddressType(this, "")
        PreferenceUtill.isGuestLogin(this, true)
        val mobileno: Array<String>?
        val guestKey: String?
        try {
            val str = PreferenceUtill.getDefaultGuestAddress(this)
            mobileno = str?.split(",")?.toTypedArray()
            if (mobileno != null) {
                mobileno[0] = ""
                guestKey = mobileno[0] + "," + mobileno[1] + "," + mobileno[2] + "," + mobileno[3] + "," + mobileno[4] + "," + mobileno[5]
            }
            LoginManager.getInstance().logOut()
        } catch (e: Exception) {
            Timber.tag("Log").v(e.message.toString())
        }
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    /**
     * Buffered analytics events are uploaded every time the screen stops.
     */
    override fun onStop() {
        super.onStop()
        TreasureDataLogger.uploadAllBufferedEvents()
    }

    override fun updateMenus() {

    }

    override fun onBookmarkClickClick(position: Int) {

    }

    /**
     * Progress callbacks from OnProgressStateChanged; the hide callback cancels the dialog only
     * when it is showing.
     */
    override fun startProgressCall() {
        progressDialog.show(this, "Loading...")
    }

    override fun hideProgressCall() {
        if (progressDialog.dialog.isShowing)
            progressDialog.dialog.cancel()
    }

    override fun onPartialLocalization() {

    }

    override fun doRemoveCartBreakfast() {

    }

    override fun doValidateCart() {
    }

    /**
     * Fetches the reorder items with the CMG id and ETA time, returning at once when the stored
     * delivery time is empty. An empty item list shows the not-available dialog; otherwise the
     * result is stored in ReorderSingleton and reorder runs.
     */
    fun checkReorderStatus(reOrderID: String, reorder: () -> Unit) {

        val cmgid = getCMGID()
        if(PreferenceUtill.getDeliveryTime(this).toString().isNotEmpty().not())return
        val serverTimeUTC = Constants.getEtaTimeCalculated(this)
        // Only the part after the first space of the ETA text is sent as the time, so "D T" gives
        // "T"; the full text goes as the UTC value.
        val serverTimeOnly =
            Constants.getEtaTimeCalculated(this).substringAfter(" ")
        orderViewModal.getReOrderItems(reOrderID, cmgid, serverTimeOnly, serverTimeUTC).observe(
            this,
            ResourceObserver(
                this.javaClass.simpleName,
                {
                    progressDialog.dialog.cancel()

                },
                { progressDialog.show(this, "Loading...") },
                {
                    // A null item list does not count as empty here and goes to the else branch.
                    if(it.getReorderItems?.orderItem != null && it.getReorderItems.orderItem.isEmpty()) {
                        showSimpleDialog(
                            binding.llMain,
                            "Oops! Item Is Not Available",
                            "Item in this order is not available for re-order.",
                            "Okay"
                        ) { }
                    }
                    else {
                        // The singleton keeps the id, items, popup flag and message; the reorder
                        // click reads the id and item list from it.
                        ReorderSingleton.updateReorderInfo(
                            reOrderID,
                            it.getReorderItems?.orderItem?.filterNotNull(),
                            it.getReorderItems?.show_popup,
                            it.getReorderItems?.popup_message
                        )
                        reorder()
                    }
                },
                { }
            )
        )

    }

    /**
     * Besides stopping the timer, clears ReorderSingleton so that the id check in the reorder
     * click finds no leftover data from this screen.
     */
    override fun onDestroy() {
        // cancel() stops the timer and its scheduled tasks; the reference is then released.
        swipeTimer?.cancel()
        swipeTimer = null
        ReorderSingleton.updateReorderInfo(null, null, null, null)
        super.onDestroy()
    }
}
