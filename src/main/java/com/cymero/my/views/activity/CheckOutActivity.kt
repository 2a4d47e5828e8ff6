/*
 * The screen reads the channel, address and time from preferences, then loads the cart. cartFlow
 * draws the cart, validates it against the store and fetches reward points and PWP offers. Proceed
 * is guarded by checkpaymentClicked and validated again. callPaymentProcess then chains server
 * calls, each started only by the previous one's success: guest email, billing address, payment
 * method, delivery time, extra cart details and order placement. setPlaceOrder then either
 * confirms directly or hands off to a hosted page or the payment SDK. Failures end in
 * paymentFailed or a dialog that clears the guard.
 */
package com.cymero.my.views.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.cymero.my.GetCartQuery
import com.cymero.my.GetEGHLPaymentFormDetailsQuery
import com.cymero.my.GetProfileQuery
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.GetTimeSlotQuery
import com.cymero.my.R
import com.cymero.my.data.room.AddCartEntity
import com.cymero.my.databinding.BreakfastdeletedBinding
import com.cymero.my.databinding.CartPageDialogsBinding
import com.cymero.my.databinding.CheckoutLayoutActivityBinding
import com.cymero.my.databinding.MinOrderValueIncreaseTimeBinding
import com.cymero.my.databinding.RedirectUrlPopupBinding
import com.cymero.my.interfaces.EditItemsInterface
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.modals.adobe.PwpProduct
import com.cymero.my.modals.checkout.PaymentOptionUIState
import com.cymero.my.modals.response.Slot
import com.cymero.my.modals.response.StoreInfoETAResponse
import com.cymero.my.utills.ChannelTypeEnum
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.CheckoutUserDataStoreManager
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.getStoreType
import com.cymero.my.utills.getAdobeBaseUrl
import com.cymero.my.utills.addTimeInDelivery
import com.cymero.my.utills.applyLightSystemBars
import com.cymero.my.utills.getTimeInPMAM
import com.cymero.my.utills.isGuestUser
import com.cymero.my.viewmodals.CheckoutViewModal
import com.cymero.my.viewmodals.DeliveryAddressViewModel
import com.cymero.my.viewmodals.ProductDetailPageViewModal
import com.cymero.my.viewmodals.ProfileViewModal
import com.cymero.my.views.adapter.CartListItemAdapter
import com.cymero.my.views.bottomsheets.DateTimeBottomSheets
import com.cymero.my.views.bottomsheets.checkout_contact_info.ContactInformationBottomSheetDialog
import com.cymero.my.views.fragments.NotificationFragment
import com.cymero.my.views.fragments.checkout_payment.CheckoutPaymentMethodDialogFragment
import com.eghl.sdk.EGHL
import com.eghl.sdk.params.PaymentParams
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Checkout: the cart under review, contact information, delivery or collection time, payment
 * method, remarks and the reward points the order earns; "Proceed" validates the cart against the
 * store and places the order, paying through the gateway unless the order is cash on delivery or
 * free.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class CheckOutActivity : Hilt_CheckOutActivity(), LocationDialogInterfaces, OnClickOnPWPInterfaces,
    EditItemsInterface {

    /**
     * Assigned in onCreate before any listener or observer is set, so every view access below
     * relies on onCreate having run.
     */
    internal lateinit var binding: CheckoutLayoutActivityBinding
    /**
     * One loading dialog shared by every request; showLoadingAnimation checks isShowing so
     * overlapping requests reuse it.
     */
    internal lateinit var progressDialog: CustomProgressDialog
    /**
     * Holds the contact fields, the payment choice and the contactless flag that are read when the
     * order is placed.
     */
    internal val checkoutViewModal: CheckoutViewModal by viewModels()
    /**
     * Serves the cart, reward points, PWP products, quantity updates and the price bands used by
     * checkETAEstimationOnBasisOfCartValue.
     */
    internal val viewModelProfile: ProfileViewModal by viewModels()
    /**
     * Reads and clears the local database copy of the cart.
     */
    internal val viewModalProduct: ProductDetailPageViewModal by viewModels()
    /**
     * Both the store ETA slots and cart validation go through this view model.
     */
    private val savedViewModel: DeliveryAddressViewModel by viewModels()
    /**
     * Lazy, so the store is created on first use in bindObservers.
     */
    internal val userManager by lazy { CheckoutUserDataStoreManager(this) }

    /** The cart last returned by the server; read only after the first cart call succeeds. */
    internal lateinit var myCart: GetCartQuery.Cart
    /**
     * The same list as myCart.items; null until the first cart arrives.
     */
    internal var cartList: List<GetCartQuery.Item?>? = null
    internal var mAllPaymentOption: List<GetCartQuery.Available_payment_method> = listOf()
    /**
     * The payment method code sent to the cart. Empty means none is chosen, and the localized free
     * text marks a zero-total order, which callPaymentProcess sends as free.
     */
    internal var mSelectedPayemntCode = ""
    /**
     * True from a Proceed tap until a failure or a dialog clears it; further taps are ignored
     * while it is true.
     */
    internal var checkpaymentClicked = false
    internal var isFreeApplied = false
    internal var isFreePopupShow = false
    internal var isPDP = "0"

    // Gateway code offered for each category (CREDIT, DEBIT, ONLINE, COD, WALLET)
    private val mPaymentCodeList: HashMap<String, String> = HashMap()
    /**
     * The code returned by the payment dialog, sent with the extra cart details.
     */
    private var mCode = ""
    /**
     * The saved-card token and its type from the payment dialog. Both go to the SDK and are used
     * when its response omits them.
     */
    private var mCardToken = ""
    private var mCardTokenType = ""
    /**
     * Set when the order is placed. The gateways, updatePaymentInfo and the confirmation screen
     * all read it, so it must be set before any of them runs.
     */
    private var mPlacedOrderNumber = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge drawing applies on every version; the light system bar styling below
        // applies only from API 35.
        enableEdgeToEdge()
        binding = DataBindingUtil.setContentView(this, R.layout.checkout_layout_activity)
        if (Build.VERSION.SDK_INT >= 35) {
            applyLightSystemBars(window, binding.rootLayout)
        }
        // Created before any request starts, because the request observers show and cancel it.
        progressDialog = CustomProgressDialog(this)

        binding.header.textScreenTitle.text = "Checkout"
        // The back arrow and system back both return RESULT_OK through finishWithResult.
        binding.header.imageBackButton.setOnClickListener { finishWithResult() }

        // layoutSectionOne is nullable, so when it is absent from the inflated layout these list
        // setups and the listeners below do nothing.
        binding.layoutSectionOne?.itemsRecyclerView?.layoutManager = LinearLayoutManager(this)
        binding.layoutSectionOne?.recyclerViewPwp?.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // A left swipe on a cart row is handled by an ItemTouchHelper attached to the items list.
        ItemTouchHelper(CheckOutActivityEnableSwipeToDeleteAndUndoSwipeToDeleteCallbackClosure(this))
            .attachToRecyclerView(binding.layoutSectionOne?.itemsRecyclerView)

        binding.layoutSectionOne?.editText?.addTextChangedListener(
            CheckOutActivityOnCreateLambdaInlinedDoOnTextChangedClosure11x1(this)
        )
        binding.layoutSectionOne?.clContactInfo?.setOnClickListener {
            val sheet = ContactInformationBottomSheetDialog.newInstance()
            // The sheet is shown under its own TAG so the fragment manager can find it.
            sheet.show(supportFragmentManager, ContactInformationBottomSheetDialog.TAG)
        }
        binding.layoutSectionOne?.changeDateTime?.setOnClickListener {
            loadDateTimeBottomSheet()
        }
        binding.clPaymentMethod.setOnClickListener { openPaymentMethods() }
        // The payment dialog returns its choice as a fragment result under
        // CHECKOUT_DIALOG_REQ_KEY. With this activity as the owner, results are delivered only
        // while it is at least started.
        supportFragmentManager.setFragmentResultListener(
            CheckoutPaymentMethodDialogFragment.CHECKOUT_DIALOG_REQ_KEY, this
        ) { _, bundle -> onPaymentMethodChosen(bundle) }

        // Enabled once contact, delivery, cart and payment are all set (see bindObservers).
        binding.proceed.isEnabled = false
        binding.proceed.setOnClickListener {
            // The flag is set before the asynchronous validation, so a second tap during the
            // request returns at once. Validation errors, paymentFailed and every dialog clear it.
            if (checkpaymentClicked) return@setOnClickListener
            checkpaymentClicked = true
            validateCartItemsAndProcess("proceed")
        }

        // Address labels come straight from preferences. Observers are bound before the first cart
        // load, which shows the shimmer and passes initial = true.
        initAddressDetailsUI()
        bindObservers()
        getSavedCardNotification()
        getMyCartsInitial(shimmer = true, initial = true)
    }

    private fun bindObservers() {
        // The contact details kept at the last checkout, or stored from the profile, fill the form.
        lifecycleScope.launch {
            // Destructuring takes the emitted values by position as first, last, phone and email,
            // so reordering the emitted type's components would swap the fields. This collector
            // runs in lifecycleScope without repeatOnLifecycle, so it keeps writing until the
            // activity is destroyed.
            userManager.userFlow.collect { (first, last, phone, email) ->
                checkoutViewModal.firstName.value = first
                checkoutViewModal.lastName.value = last
                checkoutViewModal.phoneNo.value = phone
                checkoutViewModal.email.value = email
            }
        }
        lifecycleScope.launch {
            // Restarted each time the activity starts and cancelled when it stops.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                CheckOutActivityBindObserversClosure1x1(this@CheckOutActivity).invoke(this)
            }
        }
    }

    /** The gateway's notice about saved cards, shown above the payment method when there is one. */
    private fun getSavedCardNotification() {
        checkoutViewModal.getSavedCardNotification().observe(
            this, ResourceObserver(
                javaClass.simpleName,
                CheckOutActivityGetSavedCardNotificationClosure,
                CheckOutActivityGetSavedCardNotificationClosure2,
                { data ->
                    val notice = data?.savedCardNotification?.notification
                    // A null or blank notice hides the wrapper; the text is set either way, empty
                    // when there is none.
                    binding.linearCardNotificationWrapper.visibility =
                        if (notice.isNullOrBlank()) View.GONE else View.VISIBLE
                    binding.tvDescCardNotification.text = notice.orEmpty()
                },
                CheckOutActivityGetSavedCardNotificationClosure4
            )
        )
    }

    /**
     * Callers get RESULT_OK with an empty intent whether or not the cart changed.
     */
    private fun finishWithResult() {
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    // ---------------------------------------------------------------- address and time

    internal fun initAddressDetailsUI() {
        // The stored selection picks the label: the delivery enum value gives delivery, "2" gives
        // dine-in and anything else gives self-collect.
        val isDelivery =
            PreferenceUtill.getDeliverySelfCollectSelectedData(this) == ChannelTypeEnum.DELIVERY.value
        binding.layoutSectionOne?.deliverToText?.text = getString(when {
            isDelivery -> R.string.deliver_to
            PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "2" -> R.string.dine_in_at
            else -> R.string.self_collect_at_small
        })
        // Delivery shows the saved guest address. Other channels show the name from the stored
        // store JSON; Gson returns null for a null string, so the label falls back to empty.
        binding.layoutSectionOne?.deliverAddress?.text = if (isDelivery) {
            PreferenceUtill.getDefaultGuestAddress(this) ?: ""
        } else {
            Gson().fromJson(
                PreferenceUtill.getSelectedStoreData(this),
                GetSavedAddressQuery.AllAddress::class.java
            )?.name ?: ""
        }
        binding.layoutSectionOne?.deliverTime?.text = PreferenceUtill.getDeliveryTime(this) ?: ""
        // Curbside options appear only for selection "1".
        binding.layoutSectionOne?.curbsideLayout?.visibility =
            if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "1") View.VISIBLE else View.GONE
    }

    internal fun loadDateTimeBottomSheet(title: String? = null, message: String? = null) {
        // With both arguments null, the sheet opens without the time-passed notice. A new sheet is
        // created on every call.
        val sheet = DateTimeBottomSheets(this, title, message)
        sheet.show(supportFragmentManager, sheet.tag)
    }

    /** Store id and order type (DELIVERY, PICKUP, DINEIN) the cart is validated against. */
    private fun storeIdAndOrderType(): Pair<String, String> {
        val gson = Gson()
        // For example, selection "2" with a stored store id 12 gives ("12", "DINEIN"). Selection
        // "0" takes the first delivery location's id, or an empty id when no location data is
        // stored.
        return when (PreferenceUtill.getDeliverySelfCollectSelectedData(this)) {
            "0" -> {
                val data = gson.fromJson(
                    PreferenceUtill.getLocationData(this),
                    GetStoreByLatLongQuery.Data::class.java
                )
                Pair(data?.deliveryLocation?.locations?.firstOrNull()?.storeCmgId.orEmpty(), "DELIVERY")
            }
            else -> {
                val store = gson.fromJson(
                    PreferenceUtill.getSelectedStoreData(this),
                    GetSavedAddressQuery.AllAddress::class.java
                )
                val type = if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "2") "DINEIN" else "PICKUP"
                Pair(store?.storeCmgId?.toString().orEmpty(), type)
            }
        }
    }

    /**
     * The time-based flag decides whether the coupon-adjusted ETA or the regular ETA is sent for
     * validation.
     */
    private fun etaTimeForValidation(): String =
        if (Constants.getIsTimeBased(this)) Constants.getEtaTimeCalculatedCoupan(this)
        else Constants.getEtaTimeCalculated(this)

    internal fun getStoreInfoValidateCartFlow(
        dateTimeFormate: String,
        isStoreClose: Boolean,
        isBusy: Boolean,
        isDialogShowing: Boolean = false
    ) {
        val gson = Gson()
        var storeCmgId = ""
        var lat = ""
        var long = ""
        var riderType = ""
        var polygon = ""
        // Delivery takes the coordinates, rider type and polygon from the first delivery location.
        // Other channels take them from the stored store and have no polygon.
        if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
            val location = gson.fromJson(
                PreferenceUtill.getLocationData(this),
                GetStoreByLatLongQuery.Data::class.java
            )?.deliveryLocation?.locations?.firstOrNull()
            storeCmgId = location?.storeCmgId.orEmpty()
            lat = location?.lat.orEmpty()
            long = location?.`long`.orEmpty()
            riderType = location?.riderType.orEmpty()
            polygon = location?.polygon.orEmpty()
        } else {
            gson.fromJson(
                PreferenceUtill.getSelectedStoreData(this),
                GetSavedAddressQuery.AllAddress::class.java
            )?.let {
                storeCmgId = it.storeCmgId.toString()
                lat = it.lat.toString()
                long = it.`long`.toString()
                riderType = it.riderType.toString()
            }
        }
        // An empty polygon is replaced by a fixed default name, and the store type is derived from
        // the rider type. The time text and flags go only to the observer callbacks.
        savedViewModel.getStoreInfoETATimeSlots(
            getStoreType(riderType), "", lat, long, storeCmgId, polygon.ifEmpty { "kfc" }
        ).observe(
            this, ResourceObserver(
                javaClass.simpleName,
                CheckOutActivityGetStoreInfoValidateCartFlowClosure(isDialogShowing, this),
                CheckOutActivityGetStoreInfoValidateCartFlowClosure2(isDialogShowing, this),
                CheckOutActivityGetStoreInfoValidateCartFlowClosure3(
                    isDialogShowing, this, dateTimeFormate, isStoreClose, isBusy
                ),
                CheckOutActivityGetStoreInfoValidateCartFlowClosure4(isDialogShowing, this)
            )
        )
    }

    /** The time asked for has passed: the customer picks a new slot from the ones the store has. */
    internal fun onETASuccessValidateCartFlow(
        response: StoreInfoETAResponse,
        dateTimeFormate: String,
        isStoreClose: Boolean,
        isBusy: Boolean
    ) {
        // The response and flags are only logged. The sheet opens with either the delivery or the
        // collection wording.
        Timber.d("ETA slots at %s, closed=%s, busy=%s", dateTimeFormate, isStoreClose, isBusy)
        val isDelivery = PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0"
        if (isDelivery) {
            loadDateTimeBottomSheet(getString(R.string.delivery_time_pass), getString(R.string.delivery_time_pass_message))
        } else {
            loadDateTimeBottomSheet(getString(R.string.collection_time_pass), getString(R.string.collection_time_pass_message))
        }
    }

    internal fun openPopWithStoreStatusMsg(isDelivery: Boolean) {
        // Shows only a message dialog with the same wording; no slot sheet opens, and
        // timeRelatedIssue clears the guard.
        timeRelatedIssue(
            getString(if (isDelivery) R.string.delivery_time_pass_message else R.string.collection_time_pass_message)
        )
    }

    internal fun checkStoreStatusV2(fetchStoreData: Boolean) {
        // The busy-time text fills the date argument, the store is treated as open and not busy,
        // and fetchStoreData becomes isDialogShowing.
        getStoreInfoValidateCartFlow(getStoreBusyTimeText(), false, false, fetchStoreData)
    }

    private fun getStoreBusyTimeText(): String = com.cymero.my.utills.getStoreBusyTime(this)

    internal fun checkETAEstimationOnBasisOfCartValue(
        price: Int,
        isDecrease: Boolean,
        source: String?,
        isValidateCart: Boolean? = true
    ): Boolean {
        // Finds the first band where min <= price < max, with a missing bound counting as 0. For
        // example, bands [0,50) and [50,100) with price 70 give index 1, while price 120 matches
        // none and returns false. With no bands loaded the method returns false.
        val ranges = viewModelProfile.etaChangeOnPrice.value ?: return false
        val index = ranges.indexOfFirst {
            (it.minPrice?.toInt() ?: 0) <= price && price < (it.maxPrice?.toInt() ?: 0)
        }
        if (index < 0) return false
        val fired = viewModelProfile.etaChangeFiredMsgStatus.value
        // Each band fires once: a set flag at its index returns false. The flag is set before the
        // sheet opens, so a second call in the same band does nothing. Without a flag list, every
        // match fires.
        if (fired != null && index < fired.size && fired[index]) return false
        // This changes the list held by the LiveData directly, so no observer of
        // etaChangeFiredMsgStatus is notified.
        fired?.takeIf { index < it.size }?.set(index, true)
        Timber.d("ETA changes for price %d (%s, decrease=%s, validate=%s)", price, source, isDecrease, isValidateCart)
        if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
            loadDateTimeBottomSheet(getString(R.string.delivery_time_pass), getString(R.string.delivery_time_pass_message))
        } else {
            loadDateTimeBottomSheet(getString(R.string.collection_time_pass), getString(R.string.collection_time_pass_message))
        }
        // Returns true only when the time sheet was opened.
        return true
    }

    internal fun getTimeSlots(timeSlots: List<GetTimeSlotQuery.Slot?>?, parentIndex: Int): ArrayList<String> {
        val times = ArrayList<String>()
        // Each slot's time becomes am/pm text in the original order; parentIndex is only logged.
        timeSlots?.forEach { times.add(getTimeInPMAM(it?.time.toString())) }
        Timber.v("time slots of day %d: %d", parentIndex, times.size)
        return times
    }

    internal fun getTimeSlotsV2(timeSlots: List<Slot?>?, parentIndex: Int): ArrayList<String> {
        val times = ArrayList<String>()
        // Null slots are skipped here, so the result may be shorter than the input.
        timeSlots?.forEach { slot -> slot?.let { times.add(getTimeInPMAM(it.time)) } }
        Timber.v("time slots of day %d: %d", parentIndex, times.size)
        return times
    }

    // ---------------------------------------------------------------- cart

    internal fun getMyCartsInitial(
        shimmer: Boolean? = false,
        storeInfo: Boolean = true,
        deleteItem: Boolean = false,
        navigate: Boolean = false,
        initial: Boolean = false
    ) {
        // The cart id comes from preferences, empty when none is stored. Every flag goes only to
        // the observer callbacks.
        viewModelProfile.getCartItemsApi(PreferenceUtill.getCardID(this) ?: "").observe(
            this, ResourceObserver(
                javaClass.simpleName,
                CheckOutActivityGetMyCartsInitialClosure(shimmer, this),
                CheckOutActivityGetMyCartsInitialClosure2(shimmer, this),
                CheckOutActivityGetMyCartsInitialClosure3(shimmer, this, initial, navigate, storeInfo, deleteItem),
                CheckOutActivityGetMyCartsInitialClosure4(shimmer, this)
            )
        )
    }

    internal fun getMyCarts(validatealreadyCalled: Boolean = false) {
        // A refresh used after dialogs. The loading dialog is shown only if not already showing,
        // so overlapping loads share it.
        viewModelProfile.getCartItemsApi(PreferenceUtill.getCardID(this) ?: "").observe(
            this, ResourceObserver(
                javaClass.simpleName,
                { progressDialog.dialog.cancel() },
                { if (!progressDialog.dialog.isShowing) progressDialog.show(this, "Loading...") },
                { data ->
                    progressDialog.dialog.cancel()
                    // A null cart leaves the screen as it was. Otherwise the cart JSON is saved
                    // first, which callCartUpdate reads if a later load fails.
                    data.cart?.let { cart ->
                        PreferenceUtill.setCartItems(this, Gson().toJson(cart))
                        lifecycleScope.launch(
                            kotlinx.coroutines.Dispatchers.IO,
                            block = CheckOutActivityGetMyCartsClosure3x1(data, this)
                        )
                        // When validation has already run, deleteItem = true makes cartFlow skip
                        // validateCart and storeInfo is false; otherwise the reverse. This way one
                        // refresh never starts a second validation of the same cart.
                        cartFlow(cart, false, !validatealreadyCalled, validatealreadyCalled, false)
                    }
                },
                { msg ->
                    progressDialog.dialog.cancel()
                    // Only these two server messages open the invalid-cart dialog: the first is
                    // matched exactly, the second case-insensitively anywhere in the text. Other
                    // errors just close the loading dialog.
                    if (msg.toString() == "The cart isn't active." || msg.toString().contains("invalid cart", true)) {
                        cartInvalidPopup()
                    }
                }
            )
        )
    }

    /**
     * Reloads after a breakfast or time rule has removed items.
     */
    internal fun getMyCartsBreakfast() {
        viewModelProfile.getCartItemsApi(PreferenceUtill.getCardID(this) ?: "").observe(
            this, ResourceObserver(
                javaClass.simpleName,
                CheckOutActivityGetMyCartsBreakfastClosure,
                CheckOutActivityGetMyCartsBreakfastClosure2,
                { data ->
                    data.cart?.let { cart ->
                        PreferenceUtill.setCartItems(this, Gson().toJson(cart))
                        lifecycleScope.launch(
                            kotlinx.coroutines.Dispatchers.IO,
                            block = CheckOutActivityGetMyCartsBreakfastClosure3x1(data, this)
                        )
                        // deleteItem is always true here, so cartFlow skips validation. A cart
                        // left empty sends the customer to the menu.
                        cartFlow(cart, false, true, true, false)
                        if (cart.items.isNullOrEmpty()) navigateToMenuScreen()
                    }
                },
                { msg ->
                    if (msg.toString() == "The cart isn't active." || msg.toString().contains("invalid cart", true)) {
                        cartInvalidPopup()
                    }
                }
            )
        )
    }

    /** Shows the cart as the server returned it and runs the checks a fresh cart needs. */
    internal fun cartFlow(
        cartData: GetCartQuery.Cart,
        shimmer: Boolean? = false,
        storeInfo: Boolean = true,
        deleteItem: Boolean = false,
        initial: Boolean = false
    ) {
        // myCart is assigned first so that everything called below, including the empty-cart
        // branch, can read the lateinit.
        myCart = cartData
        cartList = cartData.items
        Timber.v("cartFlow shimmer=%s storeInfo=%s deleteItem=%s initial=%s", shimmer, storeInfo, deleteItem, initial)
        // Totals and the list are drawn even for an empty cart, before the branch below.
        updateCartUI(cartData)
        // An empty or null item list stops here, with no validation, reward points or PWP request.
        if (cartData.items.isNullOrEmpty()) {
            binding.rewardLayout.visibility = View.GONE
            binding.layoutSectionOne?.cartEmptyLayout?.visibility = View.VISIBLE
            return
        }
        binding.layoutSectionOne?.cartEmptyLayout?.visibility = View.GONE
        // Item deletions and quantity changes reload with deleteItem = true, which skips this
        // validation.
        if (!deleteItem) {
            validateCart(isCallGetCart = false, checkRegularToBreakfast = false)
        }
        getMyRewardPoints()
        // The shimmer flag is passed on to the PWP request.
        getMyPWPData(cartData.items, shimmer)
    }

    private fun updateCartUI(cart: GetCartQuery.Cart) {
        // The adapter is rebuilt from the server cart and the local rows each time the database
        // list emits; null data becomes an empty list.
        viewModalProduct.getAllCartItemFromDB().observe(this) { resource ->
            binding.layoutSectionOne?.itemsRecyclerView?.adapter =
                CartListItemAdapter(this, cart, this, resource.data ?: emptyList())
        }
        val currency = getString(R.string.currency_code)
        val subTotal = cart.prices?.subtotal_including_tax?.value ?: 0.0
        val grandTotal = cart.prices?.grand_total?.value ?: 0.0
        // Amounts use the default locale with grouping and two decimals. For example, 1234.5
        // becomes 1,234.50 after the currency code in an English locale.
        binding.summaryLayout?.subTotalValue?.text = String.format("%s%,.2f", currency, subTotal)
        binding.totalValue.text = String.format("%s%,.2f", currency, grandTotal)
        // The fee row appears only for selection "0" with an amount from the first shipping
        // address; a missing amount hides it.
        val deliveryFee = cart.shipping_addresses.firstOrNull()?.selected_shipping_method?.amount?.value
        if (deliveryFee != null && PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
            binding.summaryLayout?.deliveryFeeLayout?.visibility = View.VISIBLE
            binding.summaryLayout?.deliveryFeeValue?.text = String.format("%s%,.2f", currency, deliveryFee)
        } else {
            binding.summaryLayout?.deliveryFeeLayout?.visibility = View.GONE
        }
        val rounding = cart.prices?.adjustment_ammount?.value ?: 0.0
        // The rounding and tax rows are hidden at exactly 0.0, but their text is set regardless.
        binding.summaryLayout?.llRoundingAdjustment?.visibility = if (rounding != 0.0) View.VISIBLE else View.GONE
        binding.summaryLayout?.roundingValue?.text = String.format("%s%,.2f", currency, rounding)
        val tax = cart.custom_tax?.value ?: 0.0
        binding.summaryLayout?.llServiceTax?.visibility = if (tax != 0.0) View.VISIBLE else View.GONE
        binding.summaryLayout?.serviceTaxValue?.text = String.format("%s%,.2f", currency, tax)
        // A free order (grand total 0) needs no payment method.
        if (grandTotal == 0.0 && !cart.items.isNullOrEmpty()) {
            // This marker then survives autoSelectPaymentMethod, which returns early for it, and
            // callPaymentProcess sends it as free.
            mSelectedPayemntCode = getString(R.string.free)
            binding.tvPaymentMethod.text = getString(R.string.free)
        }
    }

    /** Refreshes the screen from the cart kept in preferences when the server call failed. */
    internal fun callCartUpdate() {
        // Returns early when nothing is stored or the stored JSON parses to null. An empty item
        // list leaves the screen unchanged.
        val saved = Gson().fromJson(PreferenceUtill.getCartItems(this), GetCartQuery.Cart::class.java) ?: return
        if (!saved.items.isNullOrEmpty()) {
            myCart = saved
            cartList = saved.items
            // Only the totals, list and reward points are refreshed; unlike cartFlow, no
            // validation or PWP request runs.
            updateCartUI(saved)
            getMyRewardPoints()
        }
    }

    internal fun deleteItems(deleteItemId: Int, itemName: String, itemSku: String, itemQuantity: Double, itemPrice: String) {
        // deleteItemId is sent as given with the stored cart id; the name, sku, quantity and price
        // are only logged.
        viewModelProfile.deleteItems(PreferenceUtill.getCardID(this) ?: "", deleteItemId).observe(
            this, ResourceObserver(
                javaClass.simpleName,
                { progressDialog.dialog.cancel() },
                { progressDialog.show(this, "Loading...") },
                {
                    progressDialog.dialog.cancel()
                    Timber.i("removed %s (%s) x%s at %s", itemName, itemSku, itemQuantity, itemPrice)
                    // A success without removeItemFromCart shows no toast but still reloads.
                    if (it.removeItemFromCart != null) {
                        Toast.makeText(this, getString(R.string.items_removed), Toast.LENGTH_SHORT).show()
                    }
                    // Reloads with deleteItem = true so the changed cart is shown without a new
                    // validation. The error path reloads too, so the list reflects the server
                    // either way.
                    getMyCartsInitial(deleteItem = true)
                },
                { msg ->
                    progressDialog.dialog.cancel()
                    if (msg.toString() == "The cart isn't active." || msg.toString().contains("invalid cart", true)) {
                        cartInvalidPopup()
                    }
                    getMyCartsInitial(deleteItem = true)
                }
            )
        )
    }

    internal fun showCartItemShimmerLoading() {
        // The placeholder replaces the list and the summary while loading;
        // hideCartItemShimmerLoading undoes each step.
        binding.layoutSectionOne?.rvShimmerOrderPlaceHolder?.visibility = View.VISIBLE
        binding.layoutSectionOne?.rvShimmerOrderPlaceHolder?.startShimmer()
        binding.layoutSectionOne?.itemsRecyclerView?.visibility = View.GONE
        binding.shimmerSummary.visibility = View.VISIBLE
        binding.shimmerSummary.startShimmer()
    }

    internal fun hideCartItemShimmerLoading() {
        binding.layoutSectionOne?.rvShimmerOrderPlaceHolder?.stopShimmer()
        binding.layoutSectionOne?.rvShimmerOrderPlaceHolder?.visibility = View.GONE
        binding.layoutSectionOne?.itemsRecyclerView?.visibility = View.VISIBLE
        binding.shimmerSummary.stopShimmer()
        binding.shimmerSummary.visibility = View.GONE
    }

    internal fun showPWPShimmerLoading() {
        binding.layoutSectionOne?.rvShimmerPwp?.visibility = View.VISIBLE
        binding.layoutSectionOne?.rvShimmerPwp?.startShimmer()
    }

    internal fun hidePWPShimmerLoading() {
        binding.layoutSectionOne?.rvShimmerPwp?.stopShimmer()
        binding.layoutSectionOne?.rvShimmerPwp?.visibility = View.GONE
    }

    private fun getMyPWPData(items: List<GetCartQuery.Item?>?, shimmer: Boolean?) {
        // For example, items with skus S1, null and S2 give "S1,S2". With no skus, no request is
        // made and the PWP shimmer never shows.
        val skus = items.orEmpty().mapNotNull { it?.product?.sku }.joinToString(",")
        if (skus.isEmpty()) return
        viewModelProfile.getPWPProducts(skus, getAdobeBaseUrl(this)).observe(
            this, ResourceObserver(
                javaClass.simpleName,
                CheckOutActivityGetMyPWPDataClosure1x1(this),
                CheckOutActivityGetMyPWPDataClosure1x2(shimmer, this),
                CheckOutActivityGetMyPWPDataClosure1x3(this, items.orEmpty().filterNotNull()),
                CheckOutActivityGetMyPWPDataClosure1x4(this)
            )
        )
    }

    internal fun getMyRewardPoints(cartValidate: Boolean? = false) {
        // startPaymentAfterValidate calls this with cartValidate = true; the flag is handed to
        // every observer callback.
        viewModelProfile.getRewardsPoints(PreferenceUtill.getCardID(this) ?: "").observe(
            this, ResourceObserver(
                javaClass.simpleName,
                CheckOutActivityGetMyRewardPointsClosure(cartValidate, this),
                CheckOutActivityGetMyRewardPointsClosure2(cartValidate, this),
                CheckOutActivityGetMyRewardPointsClosure3(cartValidate, this),
                CheckOutActivityGetMyRewardPointsClosure4(cartValidate, this)
            )
        )
    }

    /** The sentence with its points figure in bold. */
    internal fun getRewardPointsSpannable(text: String, points: String): Spannable {
        val spannable = SpannableString(text)
        // Only the first occurrence is bolded. For example, "Earn 25 points" with points "25"
        // gives start 5 and a bold span over characters 5 to 7. No match leaves the text plain.
        val start = text.indexOf(points)
        if (start >= 0) {
            spannable.setSpan(
                StyleSpan(Typeface.BOLD), start, start + points.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    // ---------------------------------------------------------------- validation

    /** Validation on load and after cart changes; a failing rule opens its dialog. */
    internal fun validateCart(
        isCallGetCart: Boolean,
        checkRegularToBreakfast: Boolean = false,
        checkCartWithDBItems: Boolean = false,
        validatealreadyCalled: Boolean = false
    ) {
        // Sends the same request as validateCartItemsAndProcess; only the callbacks differ. The
        // cart id is converted with toString, and the ETA follows etaTimeForValidation.
        val (storeId, orderType) = storeIdAndOrderType()
        savedViewModel.validateCart(
            PreferenceUtill.getCardID(this).toString(), storeId, etaTimeForValidation(), true, orderType
        ).observe(
            this, ResourceObserver(
                javaClass.simpleName,
                CheckOutActivityValidateCartClosure5x1(isCallGetCart, this),
                CheckOutActivityValidateCartClosure5x2(isCallGetCart, this),
                CheckOutActivityValidateCartClosure5x3(
                    this, isCallGetCart, checkRegularToBreakfast, checkCartWithDBItems, validatealreadyCalled
                ),
                CheckOutActivityValidateCartClosure5x4(isCallGetCart, this)
            )
        )
    }

    /** Validation when the customer proceeds; a passing cart goes on to payment. */
    private fun validateCartItemsAndProcess(type: String) {
        // type is "proceed" from the button, or the checkout type passed back by
        // showMinOrderAndIncrease after a time increase.
        val (storeId, orderType) = storeIdAndOrderType()
        savedViewModel.validateCart(
            PreferenceUtill.getCardID(this).toString(), storeId, etaTimeForValidation(), true, orderType
        ).observe(
            this, ResourceObserver(
                javaClass.simpleName,
                CheckOutActivityValidateCartItemsAndProcessClosure,
                CheckOutActivityValidateCartItemsAndProcessClosure2,
                CheckOutActivityValidateCartClosure3(false, this, type),
                { msg ->
                    checkpaymentClicked = false
                    // An error releases the Proceed guard. Only the two invalid-cart messages open
                    // a dialog; other errors show nothing.
                    if (msg.toString() == "The cart isn't active." || msg.toString().contains("invalid cart", true)) {
                        cartInvalidPopup()
                    }
                }
            )
        )
    }

    internal fun startPaymentAfterValidate(type: String, message: String) {
        // Only logs the result and requests reward points with cartValidate = true; the message is
        // not shown.
        Timber.d("cart valid (%s): %s", type, message)
        getMyRewardPoints(cartValidate = true)
    }

    // ---------------------------------------------------------------- payment

    private fun openPaymentMethods() {
        // The dialog opens preselected with the current payment state, or with empty strings when
        // nothing is chosen.
        val state = checkoutViewModal.paymentOptionState.value
        CheckoutPaymentMethodDialogFragment.newInstance(
            state.paymentCode.orEmpty(), state.cardDetail.orEmpty(), state.paymentChannelCode.orEmpty()
        ).show(supportFragmentManager, CheckoutPaymentMethodDialogFragment.TAG)
    }

    private fun onPaymentMethodChosen(bundle: Bundle) {
        // Missing bundle keys become empty strings. The token fields are kept for the payment
        // gateways, and the shown label is replaced with the dialog's text.
        mCode = bundle.getString(CheckoutPaymentMethodDialogFragment.M_CODE).orEmpty()
        mCardToken = bundle.getString(CheckoutPaymentMethodDialogFragment.M_CARD_TOKEN).orEmpty()
        mCardTokenType = bundle.getString(CheckoutPaymentMethodDialogFragment.M_CARD_TOKEN_TYPE).orEmpty()
        binding.tvPaymentMethod.text = bundle.getString(CheckoutPaymentMethodDialogFragment.M_SELECTED_TEXT).orEmpty()
        checkoutViewModal.updatePaymentOptionState(
            PaymentOptionUIState(
                bundle.getString(CheckoutPaymentMethodDialogFragment.PAYMENT_CODE).orEmpty(),
                bundle.getString(CheckoutPaymentMethodDialogFragment.PAYMENT_CHANNEL_CODE).orEmpty(),
                bundle.getString(CheckoutPaymentMethodDialogFragment.CARD_DETAIL).orEmpty()
            )
        )
    }

    /** Notes which gateway serves each payment category of this cart. */
    internal fun getListOfPaymentMethods(allPaymentOption: List<GetCartQuery.Available_payment_method?>) {
        // Cleared first so that no methods from a previous cart remain.
        mPaymentCodeList.clear()
        // One method may fill several categories, and putIfAbsent keeps the first method per
        // category. For example, if A offers credit and then B offers credit and wallet, the
        // result is CREDIT = A and WALLET = B.
        allPaymentOption.filterNotNull().forEach { method ->
            val type = method.payment_type
            if (method.code == "cashondelivery") mPaymentCodeList.putIfAbsent("COD", method.code)
            if (!type?.credit.isNullOrEmpty()) mPaymentCodeList.putIfAbsent("CREDIT", method.code)
            if (!type?.debit.isNullOrEmpty()) mPaymentCodeList.putIfAbsent("DEBIT", method.code)
            if (!type?.banking.isNullOrEmpty()) mPaymentCodeList.putIfAbsent("ONLINE", method.code)
            if (!type?.wallet.isNullOrEmpty()) mPaymentCodeList.putIfAbsent("WALLET", method.code)
        }
        // The cash-unavailable note shows when no method has the cashondelivery code.
        binding.cashPaymentNotAvailable.visibility =
            if (mPaymentCodeList.containsKey("COD")) View.GONE else View.VISIBLE
        // The choice may have arrived before this cart's methods: check it again against them.
        val state = checkoutViewModal.paymentOptionState.value
        autoSelectPaymentMethod(state.paymentCode, state.cardDetail, state.paymentChannelCode)
    }

    /** Keeps the chosen payment when this cart offers it, else clears the choice. */
    internal fun autoSelectPaymentMethod(paymentCode: String?, cardDetail: String?, paymentChannelCode: String?) {
        // A free order keeps its marker whatever the stored state says.
        if (mSelectedPayemntCode.equals(getString(R.string.free), true)) return
        // The chosen code must equal one of the gateway codes noted for this cart; a code the cart
        // doesn't offer falls to the else branch.
        if (!paymentCode.isNullOrEmpty() && mPaymentCodeList.containsValue(paymentCode)) {
            mSelectedPayemntCode = paymentCode
            binding.tvRequiredPaymentMethod.visibility = View.GONE
            // The label is filled only when empty, so text set by onPaymentMethodChosen is kept.
            if (binding.tvPaymentMethod.text.isNullOrEmpty()) {
                binding.tvPaymentMethod.text = when {
                    paymentCode == "cashondelivery" -> "Cash On Delivery"
                    !cardDetail.isNullOrEmpty() -> cardDetail
                    else -> paymentChannelCode.orEmpty()
                }
            }
        } else {
            // Clearing the choice shows the select prompt and the required hint.
            mSelectedPayemntCode = ""
            binding.tvPaymentMethod.text = getString(R.string.select_payment_method)
            binding.tvRequiredPaymentMethod.visibility = View.VISIBLE
        }
    }

    internal fun enableProceedButton() {
        // The red background is set along with the enabled state.
        binding.proceed.isEnabled = true
        binding.proceed.setBackgroundResource(R.drawable.red_button_small)
    }

    /** Places the order: contact details, remarks and payment method go to the cart first. */
    internal fun callPaymentProcess() {
        // The cart id is read with toString. A free order is matched case-insensitively against
        // the localized free text and sent as free.
        val cartId = PreferenceUtill.getCardID(this).toString()
        val isFree = mSelectedPayemntCode.equals(getString(R.string.free), true)
        val paymentMethod = if (isFree) "free" else mSelectedPayemntCode
        // Guests first attach their email to the cart. Each later step starts only from the
        // previous step's success, and any error goes to paymentFailed.
        if (isGuestUser(this)) {
            checkoutViewModal.setGuestUserEmail(cartId, checkoutViewModal.email.value).observe(
                this, ResourceObserver(
                    javaClass.simpleName,
                    { hideLoadingAnimation() },
                    { showLoadingAnimation() },
                    { setBillingAddress(cartId, paymentMethod) },
                    { paymentFailed(it) }
                )
            )
        } else {
            setBillingAddress(cartId, paymentMethod)
        }
    }

    private fun setBillingAddress(cartId: String, paymentMethod: String) {
        var phone = checkoutViewModal.phoneNo.value
        // A number starting with 60 loses its first digit; for example, 60123456789 becomes
        // 0123456789.
        if (phone.startsWith("60")) phone = phone.substring(1)
        // billingPlace always returns four entries, which the destructuring takes as country,
        // city, region and postcode.
        val (country, city, region, postcode) = billingPlace()
        // The street is the address text shown on screen, or "-" when it is blank.
        checkoutViewModal.setBillingAddress(
            cartId, checkoutViewModal.firstName.value, checkoutViewModal.lastName.value, "",
            country, city, binding.layoutSectionOne?.deliverAddress?.text?.toString().orEmpty().ifEmpty { "-" },
            region, postcode, phone
        ).observe(
            this, ResourceObserver(
                javaClass.simpleName,
                CheckOutActivitySetBillingAddressClosure2,
                CheckOutActivitySetBillingAddressClosure3,
                { setPaymentMethod(cartId, paymentMethod) },
                { paymentFailed(it) }
            )
        )
    }

    /**
     * Country, city, region and postcode of the billing address, where the cart's BillingAddressHelper
     * reads them: the delivery address's parts (city, region, postcode at 3, 4, 5), else the
     * chosen store's.
     */
    private fun billingPlace(): List<String> {
        if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
            // For example, "a,b,c,City,Region,12345" gives MY, City, Region and 12345. Parts are
            // not trimmed. With fewer than four parts the city is XXXX and the region empty; with
            // fewer than six the postcode is 00000.
            val parts = PreferenceUtill.getDefaultGuestAddress(this).orEmpty().split(",")
            return listOf("MY", parts.getOrNull(3).orEmpty().ifEmpty { "XXXX" }, parts.getOrNull(4).orEmpty(),
                parts.getOrNull(5).orEmpty().ifEmpty { "00000" })
        }
        val store = Gson().fromJson(PreferenceUtill.getSelectedStoreData(this), GetSavedAddressQuery.AllAddress::class.java)
        // Store values fall back to MY and 00000 when empty; the city and region may stay empty.
        return listOf(store?.country.orEmpty().ifEmpty { "MY" }, store?.city.orEmpty(), store?.state.orEmpty(),
            store?.zip.orEmpty().ifEmpty { "00000" })
    }

    private fun setPaymentMethod(cartId: String, paymentMethod: String) {
        // paymentMethod is either the cart's gateway code or free.
        checkoutViewModal.setPaymentMethod(cartId, paymentMethod).observe(
            this, ResourceObserver(
                javaClass.simpleName,
                CheckOutActivitySetPaymentMethodClosure,
                CheckOutActivitySetPaymentMethodClosure2,
                { setDeliveryTimeQuote(cartId, paymentMethod) },
                { paymentFailed(it) }
            )
        )
    }

    /** The remarks, the chosen date and time ("yyyy-MM-dd HH:mm:ss" split in two) and contactless. */
    private fun setDeliveryTimeQuote(cartId: String, paymentMethod: String) {
        // A value without a space gives the whole string as the date and an empty time.
        // Contactless is sent as 1 or 0.
        val dateTime = Constants.getEtaTimeCalculated(this).split(" ")
        checkoutViewModal.setDeliveryTimeQuote(
            cartId,
            binding.etRemarks.text?.toString().orEmpty(),
            dateTime.getOrElse(0) { "" },
            dateTime.getOrElse(1) { "" },
            if (checkoutViewModal.contactLessDelivery.value) 1 else 0
        ).observe(
            this, ResourceObserver(
                javaClass.simpleName,
                CheckOutActivitySetDeliveryQuoteClosure,
                CheckOutActivitySetDeliveryQuoteClosure2,
                { setAdditionalCartDetails(cartId, paymentMethod) },
                { paymentFailed(it) }
            )
        )
    }

    /**
     * The order's channel, store and its place, collection method, payment channel, remarks and
     * time, as the order history, its detail and tracking read them back.
     */
    private fun setAdditionalCartDetails(cartId: String, paymentMethod: String) {
        // The order type doubles as the channel sent below.
        val (storeId, channel) = storeIdAndOrderType()
        val dateTime = Constants.getEtaTimeCalculated(this).split(" ")
        // Coordinates come from the first delivery location for delivery, otherwise from the
        // stored store; missing values become empty.
        val (lat, long) = if (channel == "DELIVERY") {
            val location = Gson().fromJson(PreferenceUtill.getLocationData(this), GetStoreByLatLongQuery.Data::class.java)
                ?.deliveryLocation?.locations?.firstOrNull()
            Pair(location?.lat.orEmpty(), location?.`long`.orEmpty())
        } else {
            val store = Gson().fromJson(PreferenceUtill.getSelectedStoreData(this), GetSavedAddressQuery.AllAddress::class.java)
            Pair(store?.lat.orEmpty(), store?.`long`.orEmpty())
        }
        // Curbside applies only to pickup with the box ticked, and its details come from the text
        // field. Other channels send an empty collection method.
        val curbside = channel == "PICKUP" && binding.layoutSectionOne?.curbside?.isChecked == true
        val remarks = binding.etRemarks.text?.toString().orEmpty()
        // Delivery remarks are sent only for delivery, while the general remarks go for every
        // channel. Cash on delivery is sent as CASH and every other method as ONLINE; the email is
        // sent only for guests.
        checkoutViewModal.setAdditionalCartDetails(
            cartId, channel, storeId, lat, long, channel, "android", checkoutViewModal.email.value,
            if (channel == "PICKUP") (if (curbside) "Curbside" else "InStore") else "",
            if (curbside) binding.layoutSectionOne?.editText?.text?.toString().orEmpty() else "",
            // the view model's channel "code" goes to the order's payment_method_channel_type, its "type" to the channel code
            if (channel == "DELIVERY") remarks else "", if (paymentMethod == "cashondelivery") "CASH" else "ONLINE",
            mCode, "", paymentMethod, remarks,
            dateTime.getOrElse(0) { "" }, dateTime.getOrElse(1) { "" },
            if (checkoutViewModal.contactLessDelivery.value) "1" else "0",
            if (isGuestUser(this)) checkoutViewModal.email.value else ""
        ).observe(
            this, ResourceObserver(
                javaClass.simpleName,
                CheckOutActivitySetAdditionalCartDetailsClosure,
                CheckOutActivitySetAdditionalCartDetailsClosure2,
                { setPlaceOrder(cartId, paymentMethod) },
                { paymentFailed(it) }
            )
        )
    }

    private fun setPlaceOrder(cartId: String, paymentMethod: String) {
        // Shown again because earlier steps' observers may have hidden it. The gateway branches
        // leave it up until their details arrive.
        showLoadingAnimation()
        checkoutViewModal.setPlaceOrder(cartId).observe(
            this, ResourceObserver(
                javaClass.simpleName,
                CheckOutActivitySetPlaceOrderClosure,
                CheckOutActivitySetPlaceOrderClosure2,
                { data ->
                    val order = data.placeOrder?.order
                    // Stored before branching so that every route below sees the number; it is
                    // empty when the response lacks an order.
                    mPlacedOrderNumber = order?.order_id.orEmpty()
                    // cashondelivery and free need no gateway. molpay_seamless goes to the hosted
                    // page, and every other code goes to the payment SDK.
                    when (paymentMethod) {
                        "cashondelivery", "free" -> {
                            hideLoadingAnimation()
                            navigateToOrderConfirmationPage()
                        }
                        "molpay_seamless" -> getRazorPaymentInfo(mPlacedOrderNumber)
                        else -> getEGHLPaymentInfo(mPlacedOrderNumber)
                    }
                },
                { paymentFailed(it) }
            )
        )
    }

    private fun getEGHLPaymentInfo(orderNumber: String) {
        // Uses the placed order number and the saved-card token. If the response has no form,
        // nothing further happens after the loading dialog closes.
        checkoutViewModal.getEGHLInfo(orderNumber, mCardToken, this).observe(
            this, ResourceObserver(
                javaClass.simpleName,
                CheckOutActivityGetEGHLPaymentInfoClosure,
                CheckOutActivityGetEGHLPaymentInfoClosure2,
                { data ->
                    hideLoadingAnimation()
                    data.paymentForm?.let { startGateway(it) }
                },
                { paymentFailed(it) }
            )
        )
    }

    /** Fiuu (molpay) payments: the order's form is posted to the gateway's hosted page. */
    private fun getRazorPaymentInfo(orderNumber: String) {
        checkoutViewModal.getRazerMsDetail(orderNumber, this).observe(
            this, ResourceObserver(
                javaClass.simpleName,
                CheckOutActivityGetRazorPaymentInfoClosure,
                CheckOutActivityGetRazorPaymentInfoClosure2,
                { data ->
                    hideLoadingAnimation()
                    val form = data.paymentFormRazerMS
                    // A missing form or an empty URL goes to paymentFailed with null, which shows
                    // the generic message.
                    if (form == null || form.environment_url.isNullOrEmpty()) {
                        paymentFailed(null)
                        return@ResourceObserver
                    }
                    val fields = listOf(
                        "mpsmerchantid" to form.mpsmerchantid, "mpschannel" to form.mpschannel,
                        "mpsamount" to form.mpsamount, "mpsorderid" to form.mpsorderid,
                        "mpscurrency" to form.mpscurrency, "mpsbill_name" to form.mpsbill_name,
                        "mpsbill_email" to form.mpsbill_email, "mpsbill_mobile" to form.mpsbill_mobile,
                        "mpslangcode" to form.mpslangcode, "mpsreturnurl" to form.mpsreturnurl,
                        "mpstimer" to form.mpstimer, "mpstimerbox" to form.mpstimerbox,
                        "mpscancelurl" to form.mpscancelurl, "mpscallbackurl" to form.mpscallbackurl,
                        "mpsbill_desc" to form.mpsbill_desc, "mpscountry" to form.mpscountry,
                        "mpsvcode" to form.mpsvcode
                    )
                    // Only the values are URL-encoded as UTF-8, with null becoming empty; for
                    // example, a name "A B" becomes mpsbill_name=A+B. The pairs are joined with &.
                    val postData = fields.joinToString("&") { (key, value) ->
                        key + "=" + java.net.URLEncoder.encode(value.orEmpty(), "UTF-8")
                    }
                    val intent = Intent(this, PaymentHostedActivity::class.java)
                    intent.putExtra("url", form.environment_url)
                    intent.putExtra("postData", postData)
                    // A wallet's channel code marks an e-wallet payment; FPX (online banking) is not one.
                    val channel = checkoutViewModal.paymentOptionState.value.paymentChannelCode.orEmpty()
                    // A blank channel is passed as empty, fpx in any case is passed unchanged, and
                    // any other code is sent as e-Wallet.
                    val isWallet = channel.isNotBlank() && !channel.equals("fpx", true)
                    intent.putExtra("paymentChannelCode", if (isWallet) "e-Wallet" else channel)
                    // The result comes back to hostedPaymentLauncher.
                    hostedPaymentLauncher.launch(intent)
                },
                { paymentFailed(it) }
            )
        )
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private val hostedPaymentLauncher =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.data?.getStringExtra("result_key") == "1") {
                // Only result_key "1" counts as paid. Success clears the large-order time flag
                // before confirming; any other result, including a missing intent, reports
                // failure.
                PreferenceUtill.setIsDeliveryTimeIncrementedLargeOrder(this, false)
                navigateToOrderConfirmationPage()
            } else {
                paymentFailed("Payment was not completed.")
            }
        }

    private fun startGateway(form: GetEGHLPaymentFormDetailsQuery.PaymentForm) {
        // Every field except the gateway URL and the saved-card token comes from the server form,
        // including the hash, and the builder copies them unchanged.
        val params = PaymentParams.Builder()
            .setTransactionType(form.transactionType)
            .setPaymentMethod(form.pymtMethod)
            .setServiceId(form.serviceID)
            .setPaymentId(form.paymentID)
            .setOrderNumber(form.orderNumber)
            .setPaymentDesc(form.paymentDesc)
            .setAmount(form.amount)
            .setCurrencyCode(form.currencyCode)
            .setCustIp(form.custIP)
            .setCustName(form.custName)
            .setCustEmail(form.custEmail)
            .setCustPhone(form.custPhone)
            .setLanguageCode(form.languageCode)
            .setPageTimeout(form.pageTimeout)
            .setMerchantReturnUrl(form.merchantReturnURL)
            .setMerchantCallbackUrl(form.merchantCallBackURL)
            .setHashValue(form.hashValue)
            .setPaymentGateway(com.cymero.my.BuildConfig.PAYMENT_GATEWAY_URL)
            .setTokenType(mCardTokenType)
            .setToken(mCardToken)
            .build()
        // The SDK answers through onActivityResult with EGHL.REQUEST_PAYMENT.
        EGHL.getInstance(this).executePayment(params, this)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes are left to super.
        if (requestCode != EGHL.REQUEST_PAYMENT) return
        // Only TRANSACTION_SUCCESS reports the raw response; every other result code fails with
        // the SDK's message.
        if (resultCode == EGHL.TRANSACTION_SUCCESS) {
            updatePaymentInfo(data?.getStringExtra(EGHL.RAW_RESPONSE))
        } else {
            paymentFailed(data?.getStringExtra(EGHL.TXN_MESSAGE))
        }
    }

    /** Reports the gateway's answer (its RawResponse fields) on the order, then confirms it. */
    private fun updatePaymentInfo(rawResponse: String?) {
        // A null or malformed response becomes an empty object, so every field reads as empty and
        // the fallbacks below apply.
        val raw = try {
            org.json.JSONObject(rawResponse ?: "{}")
        } catch (e: org.json.JSONException) {
            org.json.JSONObject()
        }
        fun field(key: String) = raw.optString(key, "")
        // An empty order number falls back to the placed one, and empty token fields fall back to
        // the saved-card choice. The customer id comes from preferences.
        checkoutViewModal.updatePaymentInfo(
            field("TransactionType"), field("PymtMethod"), field("ServiceID"), field("PaymentID"),
            field("OrderNumber").ifEmpty { mPlacedOrderNumber }, field("Amount"), field("CurrencyCode"),
            field("HashValue"), field("HashValue2"), field("TxnID"), field("Acquirer"),
            field("IssuingBank"), field("TxnStatus"), field("TxnMessage"), field("AuthCode"),
            field("BankRefNo"), field("RespTime"), field("CardNoMask"), field("CardHolder"),
            field("CardType"), field("CardExp"), field("CustIP"), PreferenceUtill.getCustomerID(this).orEmpty(),
            field("Token").ifEmpty { mCardToken }, field("TokenType").ifEmpty { mCardTokenType }
        ).observe(
            this, ResourceObserver(
                javaClass.simpleName,
                { hideLoadingAnimation() },
                { showLoadingAnimation() },
                {
                    hideLoadingAnimation()
                    // As in the hosted path, the large-order flag is cleared before confirming.
                    PreferenceUtill.setIsDeliveryTimeIncrementedLargeOrder(this, false)
                    navigateToOrderConfirmationPage()
                },
                { paymentFailed(it) }
            )
        )
    }

    private fun paymentFailed(message: String?) {
        // Every payment-step failure passes through here: the loading dialog closes and the guard
        // clears.
        hideLoadingAnimation()
        checkpaymentClicked = false
        // A null message reads as "null", which matches neither invalid-cart check, so it gets the
        // generic text below.
        if (message.toString() == "The cart isn't active." || message.toString().contains("invalid cart", true)) {
            cartInvalidPopup()
        } else {
            timeRelatedIssue(message ?: "Something went wrong! Please try again.")
        }
    }

    internal fun navigateToOrderConfirmationPage() {
        // The stored cart id, cart JSON and local cart rows are cleared before leaving, so later
        // screens start with no cart. finish removes checkout from the back stack.
        PreferenceUtill.setCardID(this, "")
        PreferenceUtill.setCartItems(this, "")
        viewModalProduct.getclearCartItem()
        val intent = Intent(this, OrderConfirmationActivity::class.java)
        intent.putExtra("ORDER_NUMBER", mPlacedOrderNumber)
        intent.putExtra("mobileNumber", checkoutViewModal.phoneNo.value)
        intent.putExtra("NAVIGATE_FROM", "checkout")
        startActivity(intent)
        finish()
    }

    internal fun showLoadingAnimation() {
        // Shows the dialog only when it is not already showing.
        if (!progressDialog.dialog.isShowing) progressDialog.show(this, "Loading...")
    }

    internal fun hideLoadingAnimation() {
        // The initialization check lets this run before onCreate has assigned the dialog.
        if (::progressDialog.isInitialized) progressDialog.dialog.cancel()
    }

    internal fun showDineInUnavailableDialog() {
        // Closes loading and releases the guard before showing the message.
        hideLoadingAnimation()
        checkpaymentClicked = false
        timeRelatedIssue("Dine in is not available at this store right now.")
    }

    // ---------------------------------------------------------------- dialogs

    internal fun navigateToMenuScreen() {
        val intent = Intent(this, HomeActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP reuses an existing home instance and removes the activities
        // above it; the extra asks it to show the menu.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("navigation", getString(R.string.menu))
        startActivity(intent)
        finish()
    }

    private fun callHomeActivity() {
        val intent = Intent(this, HomeActivity::class.java)
        // Starts a new task holding only home, and finishAffinity closes every activity of this
        // task.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finishAffinity()
    }

    internal fun cartInvalidPopup() {
        // Reuses the breakfast dialog layout without a title.
        val dialog = Dialog(this, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogBinding: BreakfastdeletedBinding =
            DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.breakfastdeleted, null, false)
        dialogBinding.textViewTitle.visibility = View.GONE
        dialogBinding.textViewDescription.text = getString(R.string.cart_invalid_issue)
        dialogBinding.btnCancel.visibility = View.VISIBLE
        dialogBinding.btnOk.text = "Try Again"
        dialog.setContentView(dialogBinding.root)
        dialogBinding.btnOk.setOnClickListener {
            // Try Again drops the stored cart id and restarts at home; Cancel only dismisses,
            // keeping the id.
            PreferenceUtill.setCardID(this, "")
            callHomeActivity()
            dialog.dismiss()
        }
        dialogBinding.btnCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * The dialog is non-cancelable and its text is read as HTML. onOk runs before dismissal, and a
     * null buttonText keeps the layout's label.
     */
    private fun messageDialog(desc: String, buttonText: String? = null, onOk: () -> Unit = {}) {
        val dialog = Dialog(this, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val dialogBinding: MinOrderValueIncreaseTimeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this), R.layout.min_order_value_increase_time, null, false
        )
        buttonText?.let { dialogBinding.btnOk.text = it }
        dialogBinding.textViewDescription.text = HtmlCompat.fromHtml(desc, HtmlCompat.FROM_HTML_MODE_LEGACY)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.btnOk.setOnClickListener {
            onOk()
            dialog.dismiss()
        }
        dialog.show()
    }

    internal fun showDialogItemsChange(
        serverMessage: String,
        header: String,
        desc: String,
        isFullyAbendend: Boolean,
        isLastRecord: Boolean = false
    ) {
        checkpaymentClicked = false
        val dialog = Dialog(this, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val dialogBinding: CartPageDialogsBinding =
            DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.cart_page_dialogs, null, false)
        // Only serverMessage is shown; header and desc are only logged.
        Timber.v("%s: %s", header, desc)
        dialogBinding.textViewTitle.visibility = View.GONE
        dialogBinding.btnCancel.visibility = View.GONE
        dialogBinding.textViewDescription.text = HtmlCompat.fromHtml(serverMessage, HtmlCompat.FROM_HTML_MODE_LEGACY)
        dialogBinding.btnOk.text = getString(if (isFullyAbendend) R.string.browse_menu else R.string.view_cart)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.btnOk.setOnClickListener {
            // A fully abandoned last record reloads with navigate = true; every other case
            // refreshes with getMyCarts.
            if (isFullyAbendend && isLastRecord) {
                getMyCartsInitial(navigate = true)
            } else {
                getMyCarts()
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    internal fun showDialogItemsChangeEmpty(header: String, desc: String, isFullyAbendend: Boolean, navigate: Boolean = false) {
        checkpaymentClicked = false
        val dialog = Dialog(this, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val dialogBinding: CartPageDialogsBinding =
            DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.cart_page_dialogs, null, false)
        dialogBinding.textViewTitle.text = header
        dialogBinding.btnCancel.visibility = View.GONE
        dialogBinding.textViewDescription.text = desc
        dialogBinding.btnOk.text = getString(if (isFullyAbendend) R.string.browse_menu else R.string.view_cart)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.btnOk.setOnClickListener {
            if (isFullyAbendend) getMyCartsInitial(navigate = navigate) else getMyCarts()
            // OK reloads first and then resets the breakfast-delete preference to "0".
            PreferenceUtill.setBreakfastDelete(this, "0")
            dialog.dismiss()
        }
        dialog.show()
    }

    internal fun breakfastPopupDeleted(title: String, descriptions: String, issueBreakfastPopUp: Boolean = false) {
        checkpaymentClicked = false
        val dialog = Dialog(this, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val dialogBinding: BreakfastdeletedBinding =
            DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.breakfastdeleted, null, false)
        dialogBinding.textViewTitle.text = title
        dialogBinding.textViewDescription.text = descriptions
        dialog.setContentView(dialogBinding.root)
        dialogBinding.btnOk.setOnClickListener {
            // issueBreakfastPopUp reloads with navigate = true; otherwise the customer goes
            // straight to the menu.
            if (issueBreakfastPopUp) getMyCartsInitial(navigate = true) else navigateToMenuScreen()
            dialog.dismiss()
        }
        dialog.show()
    }

    internal fun breakfastPopup(desc: String, type: String?) {
        checkpaymentClicked = false
        // max_order_value_bf sets the button to View Cart. On OK, every type reloads through
        // getMyCartsBreakfast.
        messageDialog(desc, if (type == "max_order_value_bf") "View Cart" else null) { getMyCartsBreakfast() }
    }

    internal fun showMinOrderAndIncrease(desc: String, type: String, increaseTime: String?, checkoutType: String = "") {
        checkpaymentClicked = false
        messageDialog(desc, if (type == "min_order_value") getString(R.string.add_more_food) else null) {
            // min_order_value relabels the button and returns to the previous screen on OK, and
            // eta_exp does nothing on OK. Any other type adds increaseTime, parsed as a Long and
            // then an Int with 0 for null or non-numeric text (for example, "15" adds 15). It then
            // refreshes the time label and, when checkoutType is set, runs the proceed validation
            // again.
            when {
                type == "min_order_value" -> finishWithResult()
                type != "eta_exp" -> {
                    addTimeInDelivery(this, (increaseTime?.toLongOrNull() ?: 0L).toInt())
                    binding.layoutSectionOne?.deliverTime?.text = PreferenceUtill.getDeliveryTime(this) ?: ""
                    if (checkoutType.isNotEmpty()) validateCartItemsAndProcess(checkoutType)
                }
            }
        }
    }

    internal fun timeRelatedIssue(desc: String) {
        checkpaymentClicked = false
        messageDialog(desc)
    }

    internal fun timeBasedVoucher(desc: String, type: String) {
        checkpaymentClicked = false
        // An empty type reloads with storeInfo true; any other type reloads with false.
        messageDialog(desc) { getMyCartsInitial(storeInfo = type.isEmpty()) }
    }

    internal fun timeBasedVoucher(desc: String, isCallGetCart: Boolean?, type: String) {
        checkpaymentClicked = false
        Timber.v("time based voucher %s", type)
        // Only isCallGetCart == true reloads; false or null just dismisses.
        messageDialog(desc) { if (isCallGetCart == true) getMyCartsBreakfast() }
    }

    internal fun showDBItemsPopup() {
        messageDialog(getString(R.string.items_not_available_message))
    }

    internal fun openPopUpWithRedirection(selectedPrice: String) {
        checkpaymentClicked = false
        val dialog = Dialog(this, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val dialogBinding: RedirectUrlPopupBinding =
            DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.redirect_url_popup, null, false)
        dialog.setContentView(dialogBinding.root)
        Timber.v("large order of %s", selectedPrice)
        // OK opens the catering page inside NotificationFragment, at an address built from a fixed
        // base and the catering_url resource. Update cart returns to the previous screen.
        dialogBinding.btnOk.setOnClickListener {
            val url = StringBuilder("https://shop.example/").append(getString(R.string.catering_url)).toString()
            val page = NotificationFragment(getString(R.string.catering), url)
            page.show(supportFragmentManager, page.tag)
            dialog.dismiss()
        }
        dialogBinding.updateCart.setOnClickListener {
            finishWithResult()
            dialog.dismiss()
        }
        dialog.show()
    }

    // ---------------------------------------------------------------- item and PWP callbacks

    override fun onClickOnPWP(pwpProduct: PwpProduct, count: Int) {
        // count is not passed on; only the sku reaches the product page.
        val intent = Intent(this, ProductDetailPageActivity::class.java)
        intent.putExtra("sku", pwpProduct.productSku)
        startActivity(intent)
    }

    override fun onEditItemClick(itemName: String, skuName: String, itemPrice: String, cartItem: GetCartQuery.Item, itemsDB: AddCartEntity) {
        val intent = Intent(this, ProductDetailPageActivity::class.java)
        intent.putExtra("sku", skuName)
        // Both the sku and the cart line's id go to the product page.
        intent.putExtra("cartItemId", cartItem.id)
        startActivity(intent)
    }

    override fun onDelete(position: Int, itemName: String, skuName: String, itemQuantity: Double, itemPrice: String) {
        // The position is passed as the item id that deleteItems sends.
        deleteItems(position, itemName, skuName, itemQuantity, itemPrice)
    }

    override fun onUpdateCartItem(position: Int, cart: GetCartQuery.Item?, quantity: Double) {
        // A null item is ignored. Success reloads with deleteItem = true, which skips validation;
        // errors only close the dialog.
        if (cart == null) return
        viewModelProfile.updateCartItemQuantity(PreferenceUtill.getCardID(this) ?: "", cart.id, quantity).observe(
            this, ResourceObserver(
                javaClass.simpleName,
                { progressDialog.dialog.cancel() },
                { progressDialog.show(this, "Loading...") },
                { progressDialog.dialog.cancel(); getMyCartsInitial(deleteItem = true) },
                { progressDialog.dialog.cancel() }
            )
        )
    }

    override fun onAddNewCartItem(position: Int, cart: GetCartQuery.Item, quantity: Double) {
        // Adding sends the quantity for this line's id through the same update path.
        onUpdateCartItem(position, cart, quantity)
    }

    // ---------------------------------------------------------------- LocationDialogInterfaces

    override fun onRedirect(isDeliveryOrSelf: Boolean, mLat: Double, mLong: Double, mAddress: String, type: String) {}

    override fun onRedirectOnCurrentLocation(isDeliveryOrSelf: Boolean, mLat: Double, mLong: Double, mAddress: String, type: String) {}

    override fun updateGeoData(type: String, mLat: Double, mLong: Double, mAddress: String) {}

    override fun updateAddress() {
        // Address labels are reread from preferences.
        initAddressDetailsUI()
    }

    override fun onPartialLocalization() {}

    override fun onLocationDialogDismiss() {
        initAddressDetailsUI()
    }

    override fun updateMenus() {
        // After a menu change, the labels and the cart are reloaded.
        initAddressDetailsUI()
        getMyCartsInitial()
    }

    override fun openTimeDialog() {
        loadDateTimeBottomSheet()
    }

    override fun doValidateCart() {
        // Requests validation with isCallGetCart set and the other flags at their defaults.
        validateCart(isCallGetCart = true)
    }

    override fun doRemoveCartBreakfast() {
        getMyCartsBreakfast()
    }

    override fun doRemoveCart() {
        getMyCartsInitial(navigate = true)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // RESULT_OK is set before super finishes the activity.
        finishWithResult()
        super.onBackPressed()
    }
}
