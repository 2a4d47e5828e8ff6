/*
 * Shows the menu as one long category list whose tabs follow the scroll position, and runs the
 * choice of order channel, store and delivery slot that the menu depends on. Category data is
 * cached as JSON in PreferenceUtill and turned into mParentCatList; updateMenuItems appends each
 * category's items to mCategories, and callAdapter builds the adapter and tabs only once there is
 * one result per parent category. The channel code ("0" delivery, "1" self collect, "2" dine in),
 * the saved location or store JSON and the saved delivery time are read from preferences
 * throughout, so each preference write has to happen before the calls that read it. Picking a slot
 * goes through the store ETA request, the store status routing and a bottom sheet; its confirm
 * path saves the time, checks or empties the cart, and reloads the menu with fresh tabs. The lists
 * dateLive, dateLiveOriginal and timeLive are shared by every dialog, and the slot helpers clear
 * and refill timeLive on each call.
 */
package com.cymero.my.views.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.cymero.my.GetCartQuery
import com.cymero.my.GetTopLevelCategoryQuery
import com.cymero.my.databinding.FilterBottomSheetBinding
import com.cymero.my.databinding.InfiniteScrollingFragmentsBinding
import com.cymero.my.databinding.SelectDeliveryOptionBottomSheetBinding
import com.cymero.my.interfaces.OnClickOnDeliveryAddrItemInterfaces
import com.cymero.my.interfaces.OnClickOnPLPCustomizationItemsInterface
import com.cymero.my.interfaces.OnSubMenuClickItemsInterface
import com.cymero.my.modals.Category
import com.cymero.my.utills.CustomProgressDialogSingleton
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.viewmodals.CheckoutViewModal
import com.cymero.my.viewmodals.DeliveryAddressViewModel
import com.cymero.my.viewmodals.EditDeliveryAddrViewModel
import com.cymero.my.viewmodals.HomePageViewModal
import com.cymero.my.viewmodals.LocalizationRedirectionViewModel
import com.cymero.my.viewmodals.LocationViewModel
import com.cymero.my.viewmodals.MenuViewModal
import com.cymero.my.viewmodals.ProductDetailPageViewModal
import com.cymero.my.viewmodals.ProfileViewModal
import com.cymero.my.viewmodals.StoreConfigViewModal
import com.cymero.my.views.activity.HomeActivity
import com.cymero.my.views.adapter.CategoriesAdapter
import com.cymero.my.views.adapter.ShimmerAdapter
import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.cymero.my.BreakFastConfigQuery
import com.cymero.my.R
import com.cymero.my.utills.Constants
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.TreasureDataLogger
import timber.log.Timber
import com.cymero.my.GetAllPromoTagQuery
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.utills.DialogUtils
import com.cymero.my.utills.openFilterPopUp
import java.util.ArrayList
import com.cymero.my.GetTopLevelCategoryQuery.Child1
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.cymero.my.utills.Constants.isOnline
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import com.ahmadhamwi.tabsync.TabbedListMediator
import com.cymero.my.GetCategoryItemsQuery
import com.cymero.my.utills.FirebaseEvent
import com.cymero.my.utills.GAEventSingleton
import com.cymero.my.data.room.AddCartEntity
import com.cymero.my.databinding.PlpCustomizeBottomSheetBinding
import com.cymero.my.utills.getDateTimeForServerCall
import com.cymero.my.views.adapter.PLPCustomizationAdapter
import com.cymero.my.views.adapter.SavedStoreAdapter
import com.cymero.my.views.bottomsheets.localization_dialog.NewLocalizationSlideUpDialogFragment
import android.annotation.SuppressLint
import android.app.Dialog
import android.net.Uri
import android.provider.Settings
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.cymero.my.GetCategoryItemsQuery.Item
import com.cymero.my.GetCustomerAddressQuery
import com.cymero.my.databinding.LocationPermissionDialogBinding
import com.cymero.my.views.adapter.SavedDeliveryLocationAdapter
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.cymero.my.databinding.DateTimeDialogBottomSheetBinding
import com.cymero.my.modals.response.Data
import com.cymero.my.modals.response.EtaSlot
import com.cymero.my.modals.response.StoreInfoETAResponse
import com.cymero.my.utills.getDateInMalasiya
import com.cymero.my.utills.getStoreType
import com.cymero.my.utills.getTodayDateInMalasiya
import com.cymero.my.utills.releaseHomePrefValue
import com.cymero.my.utills.Constants.checkETAisBreakfast
import com.cymero.my.utills.Constants.isBreakfastEnabled
import com.cymero.my.utills.currentTimeSlotIsApplicable
import com.cymero.my.utills.getOperationHourForFirstTimeSlot
import com.cymero.my.utills.isETASlotAvailableFormatted
import com.cymero.my.utills.isNowSlotsEnabled
import com.cymero.my.utills.updateStoreOperationalHours
import org.json.JSONException
import com.cymero.my.utills.checkIfDateIsMoreThanThreeDays
import com.cymero.my.utills.isAdvanceOrderingOff
import com.cymero.my.utills.isDeliveryType
import com.cymero.my.modals.response.Slot
import com.cymero.my.utills.addFifteenMinInDeliveryOpenTime
import com.cymero.my.utills.addFifteenMinInSelfCollectOpenTime
import com.cymero.my.utills.getTimeInPMAM
import java.util.Calendar
import com.cymero.my.GetTimeSlotQuery
import com.cymero.my.utills.currentTimeIsLessThanCloseStoreTime
import com.cymero.my.utills.currentTimeisGreaterThan
import com.cymero.my.databinding.PromotionUnavailableBinding
import com.cymero.my.utills.popUpMessagePromotion
import com.cymero.my.utills.timeIssueVoucher
import org.json.JSONObject
import android.location.Location
import com.cymero.my.databinding.StorePopupMsgLayoutBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import androidx.activity.result.ActivityResult
import androidx.core.view.isVisible
import com.google.android.gms.maps.model.LatLng
import com.cymero.my.databinding.BusyStorePopupMsgWithTimeLayoutBinding
import com.cymero.my.utills.checkDateIsSame
import com.cymero.my.utills.getSelfCollectDineinType
import com.cymero.my.views.activity.ChooseAStoreActivity
import java.util.concurrent.atomic.AtomicReference
import android.graphics.Rect
import android.os.Parcelable
import com.cymero.my.databinding.CustomPopLayoutBinding
import com.cymero.my.utills.addOneMinuteToOpenRemark
import kotlin.math.roundToInt
import com.cymero.my.databinding.NonLocalizedBfTimeBinding
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.cymero.my.utills.CustomTypefaceSpan
import com.cymero.my.views.activity.ProductDetailPageActivity
import org.jsoup.Jsoup
import com.cymero.my.utills.releaseBillingPrefValue
import android.widget.TextView
import com.cymero.my.databinding.BreakfastdeletedBinding
import com.cymero.my.databinding.CartPageDialogsBinding
import android.text.format.DateUtils
import java.util.concurrent.TimeUnit
import android.text.Html
import androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY
import com.google.firebase.analytics.ktx.logEvent
import com.cymero.my.databinding.MinOrderValueIncreaseTimeBinding
import com.cymero.my.utills.PreferenceUtill.getDefaultGuestAddress
import com.cymero.my.utills.PreferenceUtill.getDeliverySelfCollectSelectedData
import com.cymero.my.utills.PreferenceUtill.getDeliveryTime
import com.cymero.my.utills.PreferenceUtill.getToken

/**
 * Hilt injects this fragment through the generated Hilt_InfiniteScrollingFragment base, and each
 * view model below comes from a by viewModels delegate scoped to this fragment. The three
 * interfaces are served by the onClick overloads and onStoreSaved further down, which react to
 * product taps, customization picks, address picks and store picks.
 */
@AndroidEntryPoint(Fragment::class)
class InfiniteScrollingFragment : Hilt_InfiniteScrollingFragment(),
    OnSubMenuClickItemsInterface, OnClickOnPLPCustomizationItemsInterface,
    OnClickOnDeliveryAddrItemInterfaces {

    /**
     * True until updateToLevelCategory has set up the breakfast toggle once; the slot confirm
     * paths set it back to true so the next category load decides the toggle again. The toggle
     * listener calls initView only when it is false, so the button that updateToLevelCategory
     * checks during setup does not start a second load.
     */
    private var isToggle = true
    /**
     * Assigned only in getSavedAddress; hideLoading and onError check isInitialized before using
     * it, while onSuccess(GetCustomerAddressQuery.Data) uses it directly.
     */
    private lateinit var optionsBinding: SelectDeliveryOptionBottomSheetBinding
    /**
     * Created only when checkBreakfastTicker starts a countdown; onStop cancels it inside a try,
     * so an unset lateinit there does not escape.
     */
    private lateinit var timer: CountDownTimer
    /**
     * Text form of the store's disabled PLU list from getDisabledItems, or "" when the response
     * has none. callAdapter searches it with contains, so it is matched as plain text rather than
     * split into separate SKUs.
     */
    private var disabledSkus: String = ""
    /**
     * Raw ETA dates in response order, at the same positions as the labels in dateLive, so a label
     * picked by position can be matched back to the server date in the store-closed sheets.
     */
    val dateLiveOriginal =
        ArrayList<String>()
    /**
     * One Category per parent category whose item request has returned. callAdapter compares its
     * size with mParentCatList to know when every request is back, and initMediator later trims it
     * to the categories that have items.
     */
    private val mCategories: MutableList<Category> = ArrayList()
    /**
     * The categories handed to CategoriesAdapter: non-empty results ordered as mParentCatList,
     * minus the ones whose items are all disabled. updateItemsAndSku clears it at the start of
     * each reload.
     */
    private val mSyncCategories: MutableList<Category> = ArrayList()
    internal lateinit var binding: InfiniteScrollingFragmentsBinding
    /**
     * Read from the "id" argument in initView when arguments exist; otherwise it keeps its earlier
     * value, starting at 0.
     */
    private var mCatId = 0
    /**
     * Read from the "Position" argument in initView when arguments exist; otherwise it keeps its
     * earlier value, starting at 0.
     */
    private var mCurrentPosition = 0
    /**
     * Created the first time callAdapter or callUpdate finds the RecyclerView without an adapter;
     * later passes reuse it through updateAll. Setting recyclerView.adapter to null elsewhere is
     * how a path asks for a new adapter on the next build.
     */
    private lateinit var mCategoryAdapter: CategoriesAdapter
    private val viewModelProfile by viewModels<ProfileViewModal>()
    /**
     * Menu state shared with the adapter, the filter popup and the closure classes: the API and DB
     * cart lists, disabled-item and category-item requests, selected filter values, promo tags,
     * and the url key, SKU and edit flag of the product being opened.
     */
    internal val viewModel by viewModels<MenuViewModal>()
    internal val viewModelProduct by viewModels<ProductDetailPageViewModal>()
    /**
     * One shared instance, so the show and cancel calls made by different requests all act on the
     * same dialog; a cancel from one request also closes the spinner another request opened.
     */
    private val progressDialog = CustomProgressDialogSingleton.getInstance()
    /**
     * Passed as "state_name" when the busy or closed store sheets open the store chooser.
     */
    private var mAddress: String? = ""
    private val locationViewModel by viewModels<LocationViewModel>()
    private val updateLocationViewModal by viewModels<EditDeliveryAddrViewModel>()
    private val savedViewModel by viewModels<DeliveryAddressViewModel>()
    private val viewModelCheckout by viewModels<CheckoutViewModal>()
    private val storeConfigViewModal: StoreConfigViewModal by viewModels()
    /**
     * Receives the date labels and slot lists built by the slot flow, which the store-closed
     * sheets read back by index.
     */
    internal val viewModelHome: HomePageViewModal by viewModels()
    /**
     * actionType and continuePress live here so a pending product open survives the slot dialogs;
     * onClick sets actionType to 2, updateTimeLive sets continuePress to 1, and
     * releaseLocalizeValues clears both.
     */
    private val localizationviewModel by viewModels<LocalizationRedirectionViewModel>()

    /**
     * Built on first use in onCreateView and shown in recyclerViewPlaceHolder while categories
     * load.
     */
    private val shimmerAdapter by lazy {
        ShimmerAdapter()
    }
    /**
     * Display labels for the ETA dates: the first is "Today " plus its formatted date, later ones
     * the formatted date only. The slot sheets use these positions and the same positions in
     * dateLiveOriginal and the slot lists.
     */
    val dateLive = ArrayList<String>()
    /**
     * The single list that the slot helpers fill: getTimeSlots and getTimeSlotsV2 clear it and
     * return this same object, so every caller's time list and each time spinner adapter built on
     * it change on the next call.
     */
    val timeLive = ArrayList<String>()

    /**
     * Removes the toolbar navigation icon when the host is HomeActivity; any exception, including
     * one thrown by super.onAttach, is swallowed.
     */
    override fun onAttach(context: Context) {
        try {
            super.onAttach(context)
            if (context is HomeActivity) {
                context.binding.main.toolbar.navigationIcon = null
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Restores the cart from the JSON cached in preferences into viewModel.cartData, then rereads
     * the DB cart without forcing a menu rebuild. The breakfast countdown is restarted only when
     * the ticker preference is "1", and super.onResume runs after these steps.
     */
    override fun onResume() {
        try {
            if (PreferenceUtill.getBreakFastTicker(requireContext()) == "1") {
                checkBreakfastTicker()
            }
            if (!PreferenceUtill.getCartItems(requireContext()).isNullOrEmpty()) {
                val gson = Gson() // instance of Gson
                val dummy = gson.fromJson(
                    PreferenceUtill.getCartItems(requireContext()),
                    GetCartQuery.Cart::class.java
                )
                // Non-null cart entries replace cartData; a cached cart whose items list is null
                // sets cartData to null.
                viewModel.cartData.value = dummy.items?.filterNotNull()

            }
            // false keeps this DB read from continuing into updateItemsProcess, so resuming
            // refreshes cart data without reloading categories.
            getAllCartItemsFromDB(false)
        } catch (e: Exception) {
        }
        super.onResume()
    }

    /**
     * Back restarts HomeActivity with CLEAR_TASK and NEW_TASK, replacing the whole task rather
     * than popping this fragment. The callback is registered in onCreateView against the view
     * lifecycle.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val homeActivityIntent =
                Intent(requireContext(), HomeActivity::class.java).apply {
                    // CLEAR_TASK only takes effect together with NEW_TASK, which is why both flags
                    // are combined here.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
            startActivity(homeActivityIntent)
        }
    }
    /**
     * Parent categories of the active menu (breakfast or regular) that report at least one
     * product; its order fixes the order of sections and tabs, and its size is the count
     * callAdapter waits for.
     */
    val mParentCatList: MutableList<GetTopLevelCategoryQuery.Child1> = ArrayList()
    /**
     * Written as the default latitude and longitude by updateLocationData and sent as
     * location_object to the store chooser.
     */
    private var mCurrentLatitude: Double = 0.0
    private var mCurrentLongitude: Double = 0.0
    /**
     * Bottom sheet that onClick(address), onStoreSaved and the change-type cancel buttons dismiss;
     * it has to be assigned before any of those callbacks runs, or the lateinit access throws.
     */
    private lateinit var dialog: RoundedBottomSheetDialog
    /**
     * Customization sheet built by openEditPLPDialog; onClick(cartItem, cartItemDB) dismisses it
     * after starting the edit.
     */
    private lateinit var dialogPLP: RoundedBottomSheetDialog
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Toolbar views owned by HomeActivity, picked up in initView and set to null in onDestroyView
     * so this fragment does not hold them after its view is gone.
     */
    var filterCount: AppCompatTextView? = null
    private var filter: AppCompatImageView? = null
    private lateinit var filterBinding: FilterBottomSheetBinding
    /**
     * Set by the localization result listener. When it is true and a slot is available,
     * updateTimeLiveV2 saves the first slot without showing the picker; both branches there clear
     * it, so it applies to one ETA response only.
     */
    private var isInitialTimeSetup = false
    /**
     * Tells initMediator to remove the existing tabs before adding new ones; set by every path
     * that nulls the adapter for a rebuild and cleared at the end of initMediator.
     */
    var isRemoveTabs = false
    /**
     * Copy of the saved delivery time, refreshed from preferences in initView and
     * afterClickOnPlpList.
     */
    private var mSelectedDateTime = ""
    /**
     * Store chooser result: on RESULT_OK the slot flow starts again for the newly chosen store and
     * the order type event is logged. Registered at construction, as registerForActivityResult
     * requires before the fragment is created.
     */
    private var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                openDateTimeDialog(null, ArrayList())
                selectOrderType()
            }
        }
    /**
     * When the product page returns RESULT_OK, callUpdate rebuilds or refreshes the list with the
     * current cart data 500 ms later on the main looper.
     */
    private var pdpResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Refresh shortly after returning from the product detail page
                Handler(Looper.getMainLooper()).postDelayed({
                    callUpdate()
                }, 500L)
            }
        }

    /**
     * Inflates the view and registers the localization result listener and the menu toggle
     * listener, labels the two toggle buttons with the cached breakfast end time, then starts the
     * store config and category loads. The category load ends in initView, which builds the menu.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = InfiniteScrollingFragmentsBinding.inflate(inflater, container, false)
        // Results from the localization sheet under "localization_request_key": both actions clear
        // the saved delivery time and set isInitialTimeSetup, so the next ETA response saves the
        // first slot by itself.
        parentFragmentManager.setFragmentResultListener(
            "localization_request_key",
            this
        ) { _, bundle ->

            val action = bundle.getString("key_action")
            when (action) {
                "action_result_confirmed" -> {
                    // A confirmed location keeps the current channel and only restarts the slot
                    // flow and the order type event.
                    isInitialTimeSetup = true
                    PreferenceUtill.setDeliveryTime(requireContext(),"")
                    openDateTimeDialog(null, ArrayList())
                    selectOrderType()
                    Timber.v("TAG::  launcher")
                }

                "action_address_updated" -> {
                    // An updated address first stores the returned channel, which also rebuilds
                    // the menu and logs a store change, then restarts the slot flow. A missing
                    // channel is passed as "", which updateLocationData leaves unsaved while still
                    // doing the rest.
                    isInitialTimeSetup = true
                    val selectedType = bundle.getString("key_channel_type")
                    updateLocationData(selectedType ?: "")
                    PreferenceUtill.setDeliveryTime(requireContext(),"")
                    openDateTimeDialog(null, ArrayList())
                }
            }
        }

        // Clears the channel-change flag when the view is created, so a slot confirmation from
        // this screen takes the cart-emptying branch only after a change dialog sets it again.
        PreferenceUtill.setDeliveryTypeChange(requireContext(), false)
        firebaseAnalytics = Firebase.analytics
        // Placeholder rows shown while the menu loads
        binding.recyclerViewPlaceHolder.adapter = shimmerAdapter
        // Five placeholder rows keyed "0" to "4".
        shimmerAdapter.submitList((0..4).map { it.toString() })
        try {
            if (!PreferenceUtill.getBreakFastConfig(requireContext()).isNullOrEmpty()) {
                val gson = Gson()
                val dat: BreakFastConfigQuery.Data =
                    gson.fromJson<BreakFastConfigQuery.Data>(PreferenceUtill.getBreakFastConfig(requireContext()), BreakFastConfigQuery.Data::class.java)

                // Needs a cached breakfast config; getAmPm receives the breakfast end time, which
                // may be null when the config has no breakfast_time.
                var txtDelivery: String = "Breakfast\nbefore " + Constants.getAmPm(requireContext(),dat.storeConfig?.breakfast_time?.end_time)
                binding.deliveryRadioButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)

                // Shrink the time line below the label
                var content = SpannableString(txtDelivery)
                // Index 10 is just past "Breakfast\n" (9 letters plus the newline), so only the
                // "before <time>" line is drawn at 70% size.
                content.setSpan(RelativeSizeSpan(0.7f), 10, txtDelivery.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.deliveryRadioButton.setText(content)

                var txtDineIn: String = "Regular\nafter " + Constants.getAmPm(requireContext(),dat.storeConfig?.breakfast_time?.end_time)
                binding.selfCollectStore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                content = SpannableString(txtDineIn)
                // Index 8 is just past "Regular\n", so only the "after <time>" line is drawn at
                // 70% size.
                content.setSpan(RelativeSizeSpan(0.7f), 8, txtDineIn.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.selfCollectStore.setText(content)
            }
            // Tied to the view lifecycle owner so the callback goes away with the view. It sits
            // inside the same try as the config parse above, so a config that fails to parse also
            // skips this registration.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        } catch (e: Exception) {
        }

        // Fetches the store config in the background only when none is cached; an existing cached
        // config is kept.
        callStoreConfig()

        // Each switch empties mParentCatList, the tabs and the adapter, then restyles both
        // buttons. The menu is reloaded through initView only after updateToLevelCategory has run
        // once (isToggle false), because that method checks a button itself while setting up and
        // must not trigger a second load.
        binding.toggle.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.delivery_radio_button) {
                mParentCatList.clear()
                binding.tabLayout.removeAllTabs()
                binding.recyclerView.adapter=null
                binding.deliveryRadioButton.setTextColor(resources.getColor(R.color.white))
                binding.selfCollectStore.setTextColor(resources.getColor(R.color.note))
                if (!isToggle) {
                    initView()
                }
                // The breakfast button gets its active icon and white text, the regular button the
                // other icon and note colour; the other branch swaps them.
                var drawableLeft = resources.getDrawable(R.drawable.ic_tab_breakfast)
                binding.deliveryRadioButton.setCompoundDrawablesWithIntrinsicBounds(drawableLeft,null,null,null)

                var drawableRight = resources.getDrawable(R.drawable.ic_all_day)
                binding.selfCollectStore.setCompoundDrawablesWithIntrinsicBounds(drawableRight,null,null,null)
            } else if (checkedId == R.id.self_collect_store) {
                mParentCatList.clear()
                binding.tabLayout.removeAllTabs()
                binding.recyclerView.adapter=null
                binding.deliveryRadioButton.setTextColor(resources.getColor(R.color.note))
                binding.selfCollectStore.setTextColor(resources.getColor(R.color.white))
                if (!isToggle) {
                    initView()
                }
                var drawableLeft = resources.getDrawable(R.drawable.ic_tab_breakfast_grey)
                binding.deliveryRadioButton.setCompoundDrawablesWithIntrinsicBounds(drawableLeft,null,null,null)

                var drawableRight = resources.getDrawable(R.drawable.ic_all_day_white)
                binding.selfCollectStore.setCompoundDrawablesWithIntrinsicBounds(drawableRight,null,null,null)
            }
        }

        // Offline, no category request and no ticker check start from here.
        if (Constants.isOnline(requireContext())) {
            getBreakFast()
        }

        // Logs the menu page view with customer, device token, device and session ids.
        logMenuEvent()

        return binding.root
    }

    /**
     * Reads the locally stored cart into viewModel.cartDataFromDB. With isUpdateCart true, the
     * success callback goes on to updateItemsProcess, so the category list is rebuilt with current
     * cart counts.
     */
    private fun getAllCartItemsFromDB(isUpdateCart: Boolean) {
        viewModelProduct.getAllCartItemFromDB().observe(viewLifecycleOwner, ResourceObserver(this@InfiniteScrollingFragment.javaClass.simpleName,
            InfiniteScrollingFragmentGetAllCartItemsFromDBClosure,
            InfiniteScrollingFragmentGetAllCartItemsFromDBClosure2,
            {
                // Both branches store a non-null list, so later readers get an empty list rather
                // than null when the DB cart is empty.
                if (it.isNotEmpty()) {
                    viewModel.cartDataFromDB.value = it
                } else {
                    viewModel.cartDataFromDB.value = listOf()
                }
                if (isUpdateCart) {
                    updateItemsProcess()
                }
            }, InfiniteScrollingFragmentGetAllCartItemsFromDBClosure4(isUpdateCart, this)))
    }

    /**
     * Missing preference values are sent as "" so the map never holds null.
     */
    private fun logMenuEvent() {
        val map: HashMap<String, String> = HashMap()
        map["customer_id"] = PreferenceUtill.getCustomerID(requireContext()) ?: ""
        map["click_text"] = "Menu Page View"
        map["device_token"] = PreferenceUtill.getFirebaseToken(requireContext()) ?: ""
        map["device_id"] = PreferenceUtill.getDeviceId(requireContext()) ?: ""
        map["ga_session_id"] = PreferenceUtill.getSessionId(requireContext()) ?: ""
        TreasureDataLogger.logViewEvent(requireContext(), map)

    }

    /**
     * Starts the category request, then the breakfast countdown when the ticker preference is "1";
     * exceptions from either are swallowed.
     */
    private fun getBreakFast() {
        Timber.v("BreakFast BreakFast")
        try {
            getTopLevelCategory()
            if (PreferenceUtill.getBreakFastTicker(requireContext())=="1") {
                checkBreakfastTicker()
            }
        }catch (e: Exception) {}
    }

    /**
     * Shows the shimmer, then on success caches the category response as JSON and rebuilds the
     * menu from that cache through initView. The last callback only hides the shimmer, leaving the
     * list as it was.
     */
    private fun getTopLevelCategory() {
        try {
            showShimmerLoading()
            viewModelHome.getTopLevelCategory()
                .observe(viewLifecycleOwner, ResourceObserver(this@InfiniteScrollingFragment.javaClass.simpleName,
                    InfiniteScrollingFragmentGetTopLevelCategoryClosure,
                    InfiniteScrollingFragmentGetTopLevelCategoryClosure2,
                    {
                        try {
                            // initView reads the categories back from this preference, so the
                            // write has to come first.
                            PreferenceUtill.setTopCategory(
                                requireContext(),
                                Gson().toJson(it)
                            )
                            initView()
                        } catch (e: Exception) {
                        }
                    }, {hideShimmerLoading()}))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides the real list, shows the placeholder rows, paints the tab bar with the shimmer colour
     * and gives it 10dp side margins; hideShimmerLoading reverses each of these steps.
     */
    private fun showShimmerLoading() {
        binding.apply {
            recyclerView.visibility = View.GONE
            recyclerViewPlaceHolder.visibility = View.VISIBLE
            tabLayout.setBackgroundColor(resources.getColor(R.color.shimmer_dark, null))
            shimmerLayout.apply {
                startShimmer()
                showShimmer(true)
            }
            // The params object is changed and then set back on the view so the new margins are
            // applied.
            val param = tabLayout.layoutParams as ViewGroup.MarginLayoutParams
            param.apply {
                marginStart = resources.getDimensionPixelSize(R.dimen.dp_10)
                marginEnd = resources.getDimensionPixelSize(R.dimen.dp_10)
            }
            tabLayout.layoutParams = param
        }
    }

    private fun hideShimmerLoading() {
        binding.apply {
            recyclerView.visibility = View.VISIBLE
            recyclerViewPlaceHolder.visibility = View.GONE
            tabLayout.background = null
            shimmerLayout.apply {
                hideShimmer()
                stopShimmer()
            }
            // Margins go back to dp_0, matching the tab bar layout used once the list is visible.
            val param = tabLayout.layoutParams as ViewGroup.MarginLayoutParams
            param.apply {
                marginStart = resources.getDimensionPixelSize(R.dimen.dp_0)
                marginEnd = resources.getDimensionPixelSize(R.dimen.dp_0)
            }
            tabLayout.layoutParams = param
        }
    }

    /**
     * Rebuilds the menu from cached preferences: the top categories go to updateToLevelCategory,
     * the first promo attribute's options go to viewModel.pormoTagsList, and the saved delivery
     * time to mSelectedDateTime. It then syncs the toolbar filter icon and badge with the number
     * of selected filters and wires the filter button. An exception outside the promo tag block
     * stops the remaining steps.
     */
    private fun initView() {
        Timber.v("TAG: INIT-- init")
        try {
            val topCategory = PreferenceUtill.getTopCategory(requireContext())
            if (!topCategory.isNullOrEmpty()) {
                val gson = Gson()
                val jsonObject = gson.fromJson(topCategory, GetTopLevelCategoryQuery.Data::class.java)
                if (!topCategory.isNullOrEmpty())
                    updateToLevelCategory(jsonObject)
            }

            val promoTag = PreferenceUtill.getPromoTag(requireContext())
            if (!promoTag.isNullOrEmpty()) {
                try {
                    val gson = Gson()
                    val jsonObject = gson.fromJson(promoTag, GetAllPromoTagQuery.CustomAttributeMetadata::class.java)
                    // Only items[0] of the promo metadata is read; null items leave pormoTagsList
                    // null, and an empty list throws inside the inner try.
                    viewModel.pormoTagsList.value = jsonObject.items?.get(0)?.attribute_options as ArrayList<GetAllPromoTagQuery.Attribute_option>?
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            val get = PreferenceUtill.getDeliveryTime(requireContext())
            if (!get.isNullOrEmpty())
                mSelectedDateTime = get

            // Position and id are only read when arguments exist.
            if (arguments != null) {
                mCurrentPosition = requireArguments().getInt("Position")
                mCatId = requireArguments().getInt("id")
            }
            // The cast assumes the host is HomeActivity; another host throws, and the catch skips
            // the filter setup.
            filter = (activity as HomeActivity).binding.main.filter
            filterCount = (activity as HomeActivity).binding.main.filterCountMain
            Timber.d("selectedValue====" + viewModel.selectedValue.value.toString())
            // Example: two selected filter values show badge "2" and the numbered icon; an empty
            // or null selection hides the badge and shows the plain icon.
            if (viewModel.selectedValue.value!=null && viewModel.selectedValue.value?.isNotEmpty() == true) {
                filterCount?.visibility = View.VISIBLE
                filterCount?.text = viewModel.selectedValue.value!!.size.toString()
                filter?.setImageResource(R.drawable.ic_filter_with_number)
            } else {
                filter?.setImageResource(R.drawable.ic_filter)
                filterCount?.visibility = View.GONE
            }

            filter?.run {
                this.setOnClickListener {
                    // openFilterPopUp receives the view model, the filter view and two closure
                    // objects built with this fragment.
                    openFilterPopUp(
                        viewModel,
                        filter,
                        InfiniteScrollingFragmentInitViewClosure2x1(this@InfiniteScrollingFragment),
                        InfiniteScrollingFragmentInitViewClosure2x2(this@InfiniteScrollingFragment)
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles a pending catalogue product click saved in preferences: with a saved delivery time
     * and a store tier for the channel in use it opens the product page; with a tier for the other
     * channel it offers a switch; every other case does nothing. The pending values are cleared at
     * the end in every case, so one click is handled at most once.
     */
    private fun facebookCatalogueDeeplink() {
        if (PreferenceUtill.isFacebookCatProductClicked(requireActivity())) {
            val storeTier = PreferenceUtill.getFacebookCatStoreTier(requireActivity())
            val sku = PreferenceUtill.getFacebookProductSku(requireActivity())
            val urlKey = PreferenceUtill.getFacebookProductUrlKey(requireActivity())
            // Delivery takes the tier from the lat/long store data, pickup and dine in from the
            // selected store JSON.
            val isDelivery =
                PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()).equals("0")
            var deliveryTier = ""
            var isAvailable = ""
            if (isDelivery) {
                val gson = Gson()
                val getStoreByLatLongQuery = gson.fromJson(
                    PreferenceUtill.getLocationData(
                        requireContext()
                    ), GetStoreByLatLongQuery.Data::class.java
                )
                if (getStoreByLatLongQuery != null) {
                    // toString turns a null delivery_tier into the text "null", which counts as
                    // non-empty in the checks below.
                    deliveryTier =
                        getStoreByLatLongQuery.deliveryLocation?.locations?.get(0)?.delivery_tier.toString()
                }
            } else {
                val gson = Gson()
                val getAddress = gson.fromJson(
                    PreferenceUtill.getSelectedStoreData(
                        requireContext()
                    ), GetSavedAddressQuery.AllAddress::class.java
                )
                // Only a non-null selfcollect_tier fills deliveryTier; otherwise it stays "".
                if (getAddress?.selfcollect_tier != null) {
                    deliveryTier = getAddress.selfcollect_tier?.toString().toString()
                }
            }
            val get = PreferenceUtill.getDeliveryTime(requireContext())
            if (!get.isNullOrEmpty())
                isAvailable = get
            val delivery_type =
                PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())
            /* Delivery */
            if (storeTier.contains(
                    "delivery",
                    true
                ) && delivery_type.equals("0") && isAvailable.isNotEmpty() && deliveryTier.isNotEmpty()
            ) {
                // The last argument marks this open as a catalogue deeplink, which makes an
                // unavailable product show no popup.
                launchToPdpPage(urlKey, sku, false, true)
            } else if (storeTier.contains(
                    "selfcollect",
                    true
                ) && (delivery_type.equals("1") || delivery_type.equals("2")) && isAvailable.isNotEmpty() && deliveryTier.isNotEmpty()
            ) {
                launchToPdpPage(urlKey, sku, false, true)
            }
            /* Dine In / Self Collect */
            /* Delivery */
            else if (storeTier.contains(
                    "delivery",
                    true
                ) && (delivery_type.equals("1") || delivery_type.equals("2")) && isAvailable.isNotEmpty()
            ) {
                val message =
                    String.format(getString(R.string.not_available_for), if (delivery_type == "2") "Dine In" else "Self Collect")
                val okMessage = String.format(getString(R.string.switch_to_instead), "Delivery")
                DialogUtils.showTwoButtonDialog(requireContext(),
                    message,
                    okMessage,
                    getString(R.string.okay),
                    getString(R.string.cancel),
                    InfiniteScrollingFragmentFacebookCatalogueDeeplinkClosure(this))
            }
            /* Self Collect */
            else if (storeTier.contains(
                    "selfcollect",
                    true
                ) && delivery_type.equals("0") && isAvailable.isNotEmpty()
            ) {
                val message =
                    String.format(getString(R.string.not_available_for), "Delivery")
                val okMessage = String.format(getString(R.string.switch_to_instead), "Self Collect")
                DialogUtils.showTwoButtonDialog(requireContext(),
                    message,
                    okMessage,
                    getString(R.string.okay),
                    getString(R.string.cancel),
                    InfiniteScrollingFragmentFacebookCatalogueDeeplinkClosure2(this))
            }
            // Runs after whichever branch ran, including when none matched.
            PreferenceUtill.setFacebookCatProductClicked(requireActivity(), false)
            PreferenceUtill.setFacebookCatStoreTier(requireActivity(), null)
            PreferenceUtill.setFacebookProductSku(requireActivity(), null)
            PreferenceUtill.setFacebookProductUrlKey(requireActivity(), null)
        }
    }

    /**
     * Chooses the breakfast or regular menu and fills mParentCatList with those of its children
     * that report products. On the first pass (isToggle true) it also decides whether the toggle
     * shows and whether Regular is pre-selected. It then walks the top category's children and
     * calls updateMenu for the "breakfast-menu" or "menu" child that matches the checked button.
     */
    private fun updateToLevelCategory(toLevelObject: GetTopLevelCategoryQuery.Data) {
        try {
            mParentCatList.clear()
            // A null category list leaves mParentCatList empty, isToggle unchanged and nothing
            // loaded.
            if(toLevelObject.categoryList == null){
                return
            }
            try {
                // The breakfast toggle state is only set up on the first category load
                if (isToggle) {
                    requireActivity().apply {
                        val addr =
                            PreferenceUtill.getDefaultGuestAddress(requireActivity()).toString()
                        val time = PreferenceUtill.getDeliveryTime(requireActivity()).toString()
                        val checkBreakfastenabledForETATime =
                            Constants.checkETAisBreakfast(requireContext())
                        val breakcast = Constants.getIsBreakfast(requireActivity())

                        // Toggle rules: with breakfast enabled and the store flag "1", an address
                        // and a time let the ETA decide, and an address without a time, or
                        // neither, let the server time decide; "decide" means the toggle shows and
                        // Regular is pre-selected outside breakfast. With neither an address nor a
                        // time but the store flag not "1", the toggle shows only if breakfast is
                        // enabled. Every other case hides the toggle and selects Regular.
                        if (Constants.isBreakfastEnabled(requireActivity()) &&
                            breakcast.equals("1") &&
                            addr.isNotEmpty() && time.isNotEmpty() &&
                            checkBreakfastenabledForETATime
                        ) {
                            binding.toggle.visibility = View.VISIBLE
                        } else if (Constants.isBreakfastEnabled(requireActivity()) &&
                            breakcast.equals("1") &&
                            addr.isNotEmpty() && time.isNotEmpty() &&
                            !checkBreakfastenabledForETATime
                        ) {
                            // Checking Regular here fires the toggle listener, which clears the
                            // list; isToggle is still true, so the listener does not call initView
                            // again.
                            binding.selfCollectStore.isChecked = true
                            binding.toggle.visibility = View.VISIBLE
                        } else if (Constants.isBreakfastEnabled(requireActivity()) &&
                            breakcast.equals("1") &&
                            addr.isNotEmpty() && time.isEmpty()
                        ) {
                            if (Constants.checkServerTimerisBreakfast(requireContext())) {
                                binding.toggle.visibility = View.VISIBLE
                            } else {
                                binding.selfCollectStore.isChecked = true
                                binding.toggle.visibility = View.VISIBLE
                            }
                        } else if (Constants.isBreakfastEnabled(requireActivity()) &&
                            breakcast.equals("1") &&
                            addr.isEmpty() && time.isEmpty()
                        ) {
                            if (Constants.checkServerTimerisBreakfast(requireContext())) {
                                binding.toggle.visibility = View.VISIBLE
                            } else {
                                binding.selfCollectStore.isChecked = true
                                binding.toggle.visibility = View.VISIBLE
                            }
                        } else if (addr.isEmpty() && time.isEmpty()) {
                            if (Constants.isBreakfastEnabled(requireActivity())) {
                                binding.toggle.visibility = View.VISIBLE
                                if (Constants.checkServerTimerisBreakfast(requireContext())) {
                                    binding.toggle.visibility = View.VISIBLE
                                } else {
                                    binding.selfCollectStore.isChecked = true
                                    binding.toggle.visibility = View.VISIBLE
                                }
                            } else {
                                binding.toggle.visibility = View.GONE
                                binding.selfCollectStore.isChecked = true
                            }
                        } else {
                            binding.toggle.visibility = View.GONE
                            binding.selfCollectStore.isChecked = true
                        }
                    }
                }
            } catch (e: Exception) {
            }
            // From now on the toggle listener reloads the menu through initView on each switch.
            isToggle = false
            Timber.v(
                "CAT---> %s",
                mParentCatList.size.toString()
            )
            // Only the first top-level category is walked; its children are the menus, and a null
            // list of them throws into the outer catch.
            val topLevelCategory = toLevelObject.categoryList!![0]?.children!!
            for (i in topLevelCategory.indices) {
                // Example: with Breakfast checked, only the "breakfast-menu" child is used and
                // only while breakfast is enabled; if it has no children the toggle is hidden and
                // Regular checked, and the listener turns that into a regular menu load through
                // initView.
                if (binding.deliveryRadioButton.isChecked) {
                    if (topLevelCategory[i]?.url_path.equals("breakfast-menu")) {
                        if (Constants.isBreakfastEnabled(requireActivity())) {
                            mParentCatList.clear()
                            if (topLevelCategory[i]!!.children != null && topLevelCategory[i]!!.children!!.isNotEmpty()) {
                                for (j in topLevelCategory[i]!!.children!!.indices) {
                                    val skuCount =
                                        topLevelCategory[i]!!.children!![j]?.products?.total_count
                                            ?: 0
                                    // Subcategories with a null or zero total_count get no tab.
                                    if (skuCount > 0) {
                                        mParentCatList.add(topLevelCategory[i]!!.children!![j]!!)
                                    }
                                }
                                updateMenu(mParentCatList)
                            } else {
                                binding.toggle.visibility = View.GONE
                                binding.selfCollectStore.isChecked = true
                            }
                        }
                    }
                } else {
                    // With Breakfast unchecked, the "menu" child is used only when Regular is
                    // checked, so with neither button checked nothing loads.
                    if (topLevelCategory[i]?.url_path.equals("menu")) {
                        if (binding.selfCollectStore.isChecked) {
                            mParentCatList.clear()
                            if (topLevelCategory[i]!!.children != null) {
                                for (j in topLevelCategory[i]!!.children!!.indices) {
                                    val skuCount =
                                        topLevelCategory[i]!!.children!![j]?.products?.total_count
                                            ?: 0
                                    if (skuCount > 0) {
                                        mParentCatList.add(topLevelCategory[i]!!.children!![j]!!)
                                    }
                                }
                            }
                            updateMenu(mParentCatList)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Same toggle rules as the first-pass block of updateToLevelCategory, except breakfast counts
     * as enabled when the cached config's breakfast_time status reads "true" in any case, and an
     * empty address and time show the toggle regardless. A missing or unparseable config throws
     * and leaves the toggle as it is.
     */
    private fun toggleVisibility() {
        try {
            val bean: BreakFastConfigQuery.Data = Gson().fromJson(
                PreferenceUtill.getBreakFastConfig(requireContext()),
                BreakFastConfigQuery.Data::class.java
            )
            val addr =
                PreferenceUtill.getDefaultGuestAddress(requireActivity()).toString()
            val time = PreferenceUtill.getDeliveryTime(requireActivity()).toString()
            val checkBreakfastenabledForETATime = Constants.checkETAisBreakfast(requireContext())
            val breakcast = Constants.getIsBreakfast(requireActivity())
            if (bean.storeConfig != null && bean.storeConfig!!.breakfast_time?.status.toString()
                    .equals("true", ignoreCase = true) &&
                breakcast.equals("1") &&
                addr.isNotEmpty() && time.isNotEmpty() &&
                checkBreakfastenabledForETATime
            ) {
                binding.toggle.visibility = View.VISIBLE
            } else if (bean.storeConfig != null && bean.storeConfig!!.breakfast_time?.status.toString()
                    .equals("true", ignoreCase = true) &&
                breakcast.equals("1") &&
                addr.isNotEmpty() && time.isNotEmpty() &&
                !checkBreakfastenabledForETATime
            ) {
                binding.selfCollectStore.isChecked = true
                binding.toggle.visibility = View.VISIBLE
            } else if (bean.storeConfig != null && bean.storeConfig!!.breakfast_time?.status.toString()
                    .equals("true", ignoreCase = true) &&
                breakcast.equals("1") &&
                addr.isNotEmpty() && time.isEmpty()
            ) {
                if (Constants.checkServerTimerisBreakfast(requireContext())) {
                    binding.toggle.visibility = View.VISIBLE
                } else {
                    binding.selfCollectStore.isChecked = true
                    binding.toggle.visibility = View.VISIBLE
                }
            } else if (bean.storeConfig != null && bean.storeConfig!!.breakfast_time?.status.toString()
                    .equals("true", ignoreCase = true) &&
                breakcast.equals("1") &&
                addr.isEmpty() && time.isEmpty()
            ) {
                if (Constants.checkServerTimerisBreakfast(requireContext())) {
                    binding.toggle.visibility = View.VISIBLE
                } else {
                    binding.selfCollectStore.isChecked = true
                    binding.toggle.visibility = View.VISIBLE
                }
            } else if (addr.isEmpty() && time.isEmpty()) {
                binding.toggle.visibility = View.VISIBLE
                if (Constants.checkServerTimerisBreakfast(requireContext())) {
                    binding.toggle.visibility = View.VISIBLE
                } else {
                    binding.selfCollectStore.isChecked = true
                    binding.toggle.visibility = View.VISIBLE
                }
            } else {
                binding.toggle.visibility = View.GONE
                binding.selfCollectStore.isChecked = true
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Continues into updateItems; the categories then loaded are the ones held in mParentCatList.
     */
    private fun updateMenu(categoryList: List<Child1>?) {
        val finalListObject: MutableList<Child1> = ArrayList()
        if (categoryList != null) {
            for (i in categoryList.indices) {
                val skuCount = categoryList[i]?.products?.total_count ?: 0
                if (skuCount > 0) {
                    finalListObject.add(categoryList[i]!!)
                }
            }
        }
        updateItems()
    }

    /**
     * A full menu reload starts with the DB cart, so the adapter built afterwards shows current
     * cart counts; its success callback runs updateItemsProcess.
     */
    internal fun updateItems() {
        getAllCartItemsFromDB(true)
    }

    /**
     * Fetches the store's disabled items before the category loads so callAdapter can hide fully
     * disabled categories. With no store id it loads without a new request and keeps the earlier
     * disabledSkus; offline nothing happens.
     */
    internal fun updateItemsProcess() {
        if (isOnline(requireContext())) {
            val storeId = getStoreId()

            if (isOnline(requireContext()))
                if (storeId.isNotEmpty())
                    viewModel.getDisabledItems(storeId).observe(
                        viewLifecycleOwner,
                        ResourceObserver(javaClass.simpleName,
                            InfiniteScrollingFragmentUpdateItemsProcessClosure,
                            InfiniteScrollingFragmentUpdateItemsProcessClosure2,
                            {
                                // A null list becomes "", so no item counts as disabled.
                                if (it.storedisabledplu == null) {
                                    disabledSkus = ""

                                } else {
                                    disabledSkus = it.storedisabledplu.toString()
                                }
                                updateItemsAndSku()
                            },
                            InfiniteScrollingFragmentUpdateItemsProcessClosure4
                        )
                    )
                else updateItemsAndSku()
        }

    }

    /**
     * Clears both category lists, shows the shimmer and, on the main dispatcher, runs one async
     * block per parent category, each built from this fragment and the category. Offline the old
     * lists and adapter are left untouched.
     */
    private fun updateItemsAndSku() {
        // Clear the old list consuming data to sync again
        if (isOnline(requireContext())) {
            mCategories.clear()
            mSyncCategories.clear()

            showShimmerLoading()

            lifecycleScope.launch(Dispatchers.Main) {

                for (i in mParentCatList) {
                    // The online check is repeated per category; a category skipped while offline
                    // leaves mCategories short of mParentCatList, so callAdapter does not build.
                    if (isOnline(requireContext())) {

                        val parentsync = lifecycleScope.async(
                            block = InfiniteScrollingFragmentUpdateItemsAndSkuDeferredClosure1x1x1(
                                this@InfiniteScrollingFragment,
                                i
                            )
                        )
                        parentsync.await() // each parent category finishes before the next one starts
                    }
                }

            }
        }

    }

    /**
     * Loads one category's items with the selected filters, appends the result to mCategories
     * under the given name and calls callAdapter, which builds only when every category is back.
     * On error the shimmer is hidden and the message toasted.
     */
    internal fun updateMenuItems(name: String, mCatId: Int) {

        // With the only-available view on, "50" is removed from the selected filters before the
        // request; "50" is the option callAdapter adds locally to the food portion filter, not a
        // server value.
        if (viewModel.selectedOnlyAvailableItemView.value == true) {


            (viewModel.selectedValue.value?.remove("50"))

        }


        viewModel.getCategoryItemsApi(
            requireActivity(),
            mCatId,
            viewModel.selectedValue.value ?: arrayListOf()
        )
            .observe(viewLifecycleOwner,
                ResourceObserver(javaClass.simpleName,
                    InfiniteScrollingFragmentUpdateMenuItemsClosure,
                    InfiniteScrollingFragmentUpdateMenuItemsClosure2,
                    {

                        mCategories.add(Category(name, it))
                        Timber.v("NAME__2 %s", name)
                        callAdapter(mCategories)

                    },
                    {
                        // A failed category adds no entry, so mCategories stays short and
                        // callAdapter does not build for this load.
                        hideShimmerLoading()
                        Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT)
                            .show()
                    }
                ))
    }

    /**
     * Runs after each category response but acts only when mCategories has one entry per parent
     * category. It orders the non-empty results by mParentCatList into mSyncCategories, drops
     * fully disabled categories from both lists, creates or updates the adapter, adds the
     * only-available filter option while filterData is unset, and builds the tabs.
     */
    private fun callAdapter(mCategories: MutableList<Category>) {
        // Example: with three parent categories, the first two responses are added and skipped
        // here; the third triggers the build.
        if (mParentCatList.size == mCategories.size) {
            // Matching is by name; a result is kept only when its product items are non-null and
            // non-empty.
            mParentCatList.forEach { data ->
                mCategories.forEach { item ->
                    if (!item.items.products?.items.isNullOrEmpty() && item.name == data?.name) mSyncCategories.add(
                        item
                    )
                }
            }
            try {
                // Indexes of categories whose items are all disabled
                val mindexes = ArrayList<String>()
                mindexes.clear()
                // A category is marked when every one of its SKUs appears in disabledSkus; the
                // mark is added when the last item is reached. Example: disabledSkus "P1,P2" and
                // items P1, P2 mark the category; items P1, P3 do not, because P3 is missing from
                // the text.
                for ((index, item) in mSyncCategories.withIndex()) {
                    var skuFound = false
                    item.listOfItems.products?.items?.forEachIndexed { index2, itemSku ->
                        if (!disabledSkus.contains(itemSku?.sku.toString())) {
                            skuFound = true
                        }
                        if (index2 == item.listOfItems.products!!.items!!.size - 1 && !skuFound) {
                            mindexes.add("$index")
                        }
                    }
                }
                // Indexes are collected first and the objects removed afterwards, so removing one
                // does not shift the others; the same indexes are applied to mParentCatList.
                if (mindexes.size > 0) {
                    val mlistCatAfterRemove = ArrayList<Category>()
                    mlistCatAfterRemove.clear()
                    val mlistCatChildAfterRemove = ArrayList<GetTopLevelCategoryQuery.Child1?>()
                    mlistCatChildAfterRemove.clear()

                    mindexes.forEach {
                        val cat = mSyncCategories[it.toInt()]
                        mlistCatAfterRemove.add(cat)
                        mlistCatChildAfterRemove.add(mParentCatList[it.toInt()])
                    }
                    mSyncCategories.removeAll(mlistCatAfterRemove)
                    mParentCatList.removeAll(mlistCatChildAfterRemove)
                    mindexes.clear()
                }
            } catch (e: Exception) {
            }
            // Both branches create or update the adapter with the same arguments; only the branch
            // taken when a selected store is saved calls notifyDataSetChanged after updateAll.
            var data = PreferenceUtill.getSelectedStoreData(this.requireContext())
            if (!data.isNullOrEmpty()) {
                if (binding.recyclerView.adapter == null) {
                    mCategoryAdapter = CategoriesAdapter(
                        this.requireActivity(),
                        mSyncCategories,
                        this,
                        viewModel.cartData.value ?: ArrayList(),
                        viewModel.cartDataFromDB.value ?: ArrayList(),
                        disabledSkus,
                        viewModel.pormoTagsList.value ?: ArrayList(),
                        viewModel.selectedOnlyAvailableItemView.value ?: false
                    )
                    binding.recyclerView.adapter = mCategoryAdapter
                } else {
                    mCategoryAdapter.updateAll(
                        mSyncCategories,
                        viewModel.cartData.value ?: ArrayList(),
                        viewModel.cartDataFromDB.value ?: ArrayList(),
                        disabledSkus,
                        viewModel.pormoTagsList.value ?: ArrayList(),
                        viewModel.selectedOnlyAvailableItemView.value ?: false
                    )
                    mCategoryAdapter.notifyDataSetChanged()
                }
            } else {
                if (binding.recyclerView.adapter == null) {
                    mCategoryAdapter = CategoriesAdapter(
                        this.requireActivity(),
                        mSyncCategories,
                        this,
                        viewModel.cartData.value ?: ArrayList(),
                        viewModel.cartDataFromDB.value ?: ArrayList(),
                        disabledSkus,
                        viewModel.pormoTagsList.value ?: ArrayList(),
                        viewModel.selectedOnlyAvailableItemView.value ?: false
                    )
                    binding.recyclerView.adapter = mCategoryAdapter
                } else {
                    mCategoryAdapter.updateAll(
                        mSyncCategories,
                        viewModel.cartData.value ?: ArrayList(),
                        viewModel.cartDataFromDB.value ?: ArrayList(),
                        disabledSkus,
                        viewModel.pormoTagsList.value ?: ArrayList(),
                        viewModel.selectedOnlyAvailableItemView.value ?: false
                    )
                }
            }

            // Adds the "show only available item" option to the food portion filter
            mCategories.forEach { category->
                if (category.items.products?.aggregations != null && viewModel.filterData.value == null){
                    // Each food_portion aggregation of a category gets the extra option appended
                    // to its own options list, and that list is posted as the filter data.
                    category.items.products?.aggregations?.forEachIndexed { index, aggregation ->
                        if (aggregation != null){
                            if(aggregation.attribute_code == "food_portion" && category.items.products!!.aggregations != null){
                                // The options list is cast to ArrayList so the entry can be
                                // appended in place; the added entry stays inside that category's
                                // response object.
                                val options = category.items.products?.aggregations!![index]?.options as ArrayList<GetCategoryItemsQuery.Option>
                                // "50" is the value updateMenuItems strips from the selected
                                // filters before each request.
                                val attOptionToAdd = GetCategoryItemsQuery.Option(resources.getString(R.string.show_only_available_item),"50")
                                options.add(attOptionToAdd)
                                viewModel.filterData.postValue(options)
                            }
                        }
                    }
                }
            }

            initMediator()
        }
    }

    /**
     * Keeps only categories with items, adds a tab for each parent whose name is among them, logs
     * the menu view with the comma-joined names, then binds list and tabs with TabbedListMediator
     * and selects the first tab. It finishes by reopening a product waiting after localization and
     * by handling a pending catalogue click. Any exception only hides the shimmer.
     */
    private fun initMediator() {
        try {
            if (isRemoveTabs) {
                binding.tabLayout.removeAllTabs()
            }
            val tabList = ArrayList<String>()
            val mTempCate = ArrayList<Category>()
            val mTempTopCatServed = ArrayList<String?>()

            mCategories.forEach {

                if (0 < (it.items.products?.items?.size ?: 0)
                ) {
                    mTempTopCatServed.add(it.name)
                    mTempCate.add(it)
                }
            }

            mParentCatList.forEach {

                // Tab order follows mParentCatList, and tab positions map one-to-one onto list
                // positions through tabList.indices.
                if (mTempTopCatServed.contains(it?.name)) {
                    binding.tabLayout.addTab(
                        binding.tabLayout.newTab().setText(it?.name.toString())
                    )
                    tabList.add(it?.name.toString())
                }
            }
            // mCategories is replaced by the filtered list only after the tabs are added.
            mCategories.clear()
            mCategories.addAll(mTempCate)
            val tempParentCats = ArrayList<GetTopLevelCategoryQuery.Child1?>()
            mParentCatList.forEach {
                if (mTempTopCatServed.contains(it?.name)) tempParentCats.add(it)
            }
            // Example: parents "Burgers" and "Drinks" both with items are logged as
            // "Burgers,Drinks".
            val catStr = tempParentCats.map { it?.name }.joinToString(",")
            context?.let {
                it1 ->
                GAEventSingleton.getInstance()
                    .logGAEvent(
                        it1,
                        FirebaseEvent.menu_Page_PLP_View_Page,
                        Bundle().apply {
                            // "breakfast" when the first parent's url_path contains
                            // "breakfast-menu", otherwise "regular"; an empty mParentCatList
                            // throws here into the outer catch, which hides the shimmer without
                            // attaching the mediator.
                            putString("menu",if (mParentCatList[0]?.url_path?.contains("breakfast-menu") == true) "breakfast" else "regular")
                            putString("items",catStr)
                        }
                    )
            }
            // Tab i scrolls to list position i, so the adapter has to list its sections in tab
            // order.
            TabbedListMediator(binding.recyclerView, binding.tabLayout, tabList.indices.toList()).attach()
            // Posted so the selection happens after the tab layout has taken the new tabs.
            binding.tabLayout.post {
                binding.tabLayout.getTabAt(0)?.select()
            }
            hideShimmerLoading()
            isRemoveTabs = false
            // actionType 2 comes from a product tap in onClick and continuePress 1 from the slot
            // confirm in updateTimeLive; both together mean a tapped product is waiting to open.
            if (localizationviewModel.actionType.value != null && localizationviewModel.actionType.value == 2 && localizationviewModel.continuePress.value != null && localizationviewModel.continuePress.value == 1) {
                openPDPafterlocalization()
            }

            facebookCatalogueDeeplink()

        } catch (e: Exception) {
            hideShimmerLoading()
        }
    }

    /** Open PDP page after selecting the location */
    private fun openPDPafterlocalization() {
        // Check SKU
        if (!viewModel.sku.value.isNullOrEmpty()) {
            // The SKU is checked against the store and computed ETA, and an available product
            // opens on success.
            try {
                val storeId = getStoreId()
                if (storeId.isNotEmpty()) {
                    if (!viewModel.sku.value.isNullOrEmpty()) {
                        // This local shadows the field of the same name; the field is not changed
                        // here.
                        val mSelectedDateTime = getDateTimeForServerCall(requireContext()) ?: ""
                        var maxDeliveryDateTime = Constants.getEtaTimeCalculated(requireActivity())
                        checkThisProductAvailableOrNotTime(
                            viewModel.sku.value,
                            storeId,
                            mSelectedDateTime,
                            maxDeliveryDateTime
                        )
                    }
                }
            } catch (e: java.lang.Exception) {
                Timber.v("Exception==> %s", e.message.toString())
            }
        }

        // Runs whether or not a check was made, so a pending open is tried once.
        releaseLocalizeValues()

    }

    /**
     * Clearing both values stops initMediator from reopening the product on a later rebuild.
     */
    private fun releaseLocalizeValues() {
        localizationviewModel.actionType.value = null
        localizationviewModel.continuePress.value = null
    }

    /**
     * A tap on a product in the list: marks actionType 2 so a later localization can reopen it,
     * runs the open flow, stores the category name in Constants and logs the list view event.
     */
    override fun onClick(
        position: Int,
        items: GetCategoryItemsQuery.Item,
        cartItems: ArrayList<AddCartEntity>,
        categoryName: String
    ) {
        localizationviewModel.actionType.value = 2
        afterClickOnPlpList(items, cartItems, position)
        Constants.CATEGORY_NAME = categoryName
        openPLP(items, categoryName)


    }

    /**
     * Decides what a product tap does: without a saved address it opens the location sheet, with
     * an address but no delivery time the slot flow, and with both the product page or, when the
     * first DB cart entry has a description, the customization sheet. The SKU and cart count are
     * saved on the view model first so the later flows can read them.
     */
    private fun afterClickOnPlpList(
        items: GetCategoryItemsQuery.Item,
        cartItems: ArrayList<AddCartEntity>,
        position: Int
    ) {
        val mDeliveryTime = PreferenceUtill.getDeliveryTime(requireContext())
        if (!mDeliveryTime.isNullOrEmpty()) this.mSelectedDateTime = mDeliveryTime
        viewModel.sku.value = items.sku
        viewModel.itemsCartQuantity.value = cartItems.size
        if (!PreferenceUtill.getDefaultGuestAddress(requireContext()).isNullOrEmpty()) {
            if (!mDeliveryTime.isNullOrEmpty()) {
                if (mSelectedDateTime == "") {
                    openDateTimeDialog(items, arrayListOf())
                } else {
                    callStoreConfig()
                    if (cartItems.isNotEmpty()) {
                        if (cartItems.size > 0) {
                            Timber.tag("SIZE----->").v("${cartItems.size}")
                            // isAdded keeps a detached fragment from starting the sheet or an
                            // activity.
                            if (isAdded) {
                                // A description on the first passed cart entry is read as a
                                // customized item, so the sheet lets the user edit an entry or add
                                // a new one.
                                if (cartItems[0]?.description.isNullOrEmpty()) {
                                    launchToPdpPage(items.url_key, items.sku)
                                } else {
                                    //Check for customize item...
                                    openEditPLPDialog(items, cartItems)
                                }

                            }

                        } else {
                            launchToPdpPage(items.url_key, items.sku)
                        }
                    } else {
                        launchToPdpPage(items.url_key, items.sku)
                    }
                }
            } else {
                openDateTimeDialog(null, arrayListOf())
            }
        } else {
            openLocationDialog()
        }
    }

    /**
     * A request is made only when no config is cached; an existing cached config is kept as it is.
     */
    private fun callStoreConfig() {
        if (PreferenceUtill.getStoreConfig(requireContext()).isNullOrEmpty()) {
            storeConfigViewModal.getStoreConfigInBackground(requireContext())
        }

    }

    /**
     * Lists the product's cart entries in a sheet; picking one returns through onClick(cartItem,
     * cartItemDB), and "add new order" opens a fresh product page. The item is stored in
     * viewModel.items so that callback knows which product to edit.
     */
    private fun openEditPLPDialog(
        items: GetCategoryItemsQuery.Item,
        cartItems: ArrayList<AddCartEntity>
    ) {


        try {
            dialogPLP = RoundedBottomSheetDialog(requireContext())

            val dialogBinding: PlpCustomizeBottomSheetBinding =
                PlpCustomizeBottomSheetBinding.inflate(layoutInflater, null, false)

            dialogBinding.label.text = items.name
            viewModel.items.value = items
            val adp = PLPCustomizationAdapter(
                requireContext(), ArrayList(), cartItems, this, false
            )
            dialogBinding.recyclerViewPlpCustomization.adapter = adp

            dialogBinding.plpCustomizeAddNewOrder.setOnClickListener {
                launchToPdpPage(items.url_key, items.sku)
                dialogPLP.dismiss()
            }
            dialogPLP.setContentView(dialogBinding.root)
            dialogPLP.show()
        } catch (e: Exception) {
        }
    }

    /** Launch location dialog to get the lat lng if address is not saved**/
    fun openLocationDialog() {
        // Shown on the parent fragment manager, whose result listener set up in onCreateView
        // receives its outcome.
        val locationDialog = NewLocalizationSlideUpDialogFragment.newInstance()
        locationDialog.show(parentFragmentManager, "NewLocalizationSlideUpDialogFragment")
    }

    /**
     * Loads saved stores into the options sheet; for dine in (type "2") only stores with dinein
     * "1" are listed. The location ids of the listed stores are saved in preferences as a JSON
     * array.
     */
    private fun getSavedStores(
        optionsBinding: SelectDeliveryOptionBottomSheetBinding,
        mCurrentLatitude: Double,
        mCurrentLongitude: Double,
        type: String
    ) {
        savedViewModel.getSavedStore().observe(
            viewLifecycleOwner,
            ResourceObserver(this.javaClass.simpleName, {
                progressDialog.dialog.cancel()
            }, {
                progressDialog.show(requireActivity(), "Loading...")
            }, {
                progressDialog.dialog.cancel()
                optionsBinding.progress.visibility = View.GONE

                var dataFleet: List<GetSavedAddressQuery.AllAddress?>? =
                    it.showCustomerAddress?.allAddresses
                // The filter applies only when the list is non-empty; an empty result after
                // filtering hides the saved list below.
                if (!dataFleet.isNullOrEmpty() && type == "2") {
                    dataFleet = dataFleet.filter { it?.dinein == "1" }
                }
                if (!dataFleet.isNullOrEmpty()) {
                    optionsBinding.saveRecyclerView.visibility = View.VISIBLE
                    optionsBinding.savedPlacesText.visibility =
                        View.VISIBLE
                    val savedStoreAdapter = SavedStoreAdapter(
                        requireContext(),
                        dataFleet.filterNotNull(),
                        this,
                        mCurrentLatitude,
                        mCurrentLongitude, type
                    )
                    optionsBinding.saveRecyclerView.adapter = savedStoreAdapter

                    //Save Store ID's from here...
                    val myLocationIds: ArrayList<String> = arrayListOf()
                    dataFleet.forEach {
                        if (it != null) {
                            it.locationId?.let { it1 -> myLocationIds.add(it1.toString()) }
                        }
                    }
                    val gson = Gson()
                    // Example: stores with location ids 12 and 40 are saved as ["12","40"].
                    val json = gson.toJson(myLocationIds).toString()
                    PreferenceUtill.setSavedStoreLocationID(requireContext(), json)
                } else {
                    optionsBinding.savedPlacesText.visibility =
                        View.GONE
                    optionsBinding.saveRecyclerView.visibility =
                        View.GONE
                }

            }, {
                progressDialog.dialog.cancel()

                optionsBinding.saveRecyclerView.visibility = View.GONE
                Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT).show()

            })
        )
    }

    /**
     * Closes the progress dialog, ignoring any error from dismiss, and hides the options sheet
     * spinner when that sheet was set up.
     */
    fun hideLoading() {
        try {
            progressDialog.dialog.dismiss()

        } catch (e: Exception) {

        }
        if (::optionsBinding.isInitialized) {
            optionsBinding.progress.visibility = View.GONE
        }
    }

    /**
     * Hides the options sheet spinner when set up and closes the progress dialog, ignoring errors
     * from dismiss.
     */
    fun onError(error: String) {
        if (::optionsBinding.isInitialized) {
            optionsBinding.progress.visibility = View.GONE
        }
        try {
            progressDialog.dialog.dismiss()

        } catch (e: Exception) {

        }

    }

    /** Get the lat & lng & pass it in api to get store id**/
    private fun saveGeoGson(latitude: Double, longitude: Double) {
        if (Constants.isOnline(requireActivity())) {
            updateLocationViewModal.updateLocation(latitude, longitude).observe(
                viewLifecycleOwner, ResourceObserver(
                    this.javaClass.simpleName,
                    InfiniteScrollingFragmentSaveGeoGsonClosure(this),
                    InfiniteScrollingFragmentSaveGeoGsonClosure2(this),
                    InfiniteScrollingFragmentSaveGeoGsonClosure3(this),
                    InfiniteScrollingFragmentSaveGeoGsonClosure4(this)
                )
            )

        }
    }

    /** get saved location from the viewModal **/
    private fun getSavedAddress(optionsBinding: SelectDeliveryOptionBottomSheetBinding) {
        // Keeps the options binding in the field so the callbacks and
        // onSuccess(GetCustomerAddressQuery.Data) can reach it after the request returns.
        if (Constants.isOnline(requireActivity())) {
            this.optionsBinding = optionsBinding
            savedViewModel.getCustmerAddress().observe(
                viewLifecycleOwner, ResourceObserver(
                    this.javaClass.simpleName,
                    InfiniteScrollingFragmentGetSavedAddressClosure(this),
                    InfiniteScrollingFragmentGetSavedAddressClosure2(this),
                    InfiniteScrollingFragmentGetSavedAddressClosure3(this),
                    InfiniteScrollingFragmentGetSavedAddressClosure4(this)
                )
            )
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun onSuccess(data: GetCustomerAddressQuery.Data?) {
        optionsBinding.progress.visibility = View.GONE
        if (data?.customer?.addresses!!.isNotEmpty()) {
            optionsBinding.savedPlacesText.visibility = View.VISIBLE
            optionsBinding.saveRecyclerView.adapter = SavedDeliveryLocationAdapter(
                requireContext(), data.customer!!.addresses,
                this
            )
        } else
            optionsBinding.savedPlacesText.visibility = View.GONE

    }

    /**
     * Applies a newly looked-up delivery store: records whether breakfast availability changed
     * from the saved store, saves the new coordinates, location JSON and delivery flag, switches
     * to channel "0" and restarts the slot flow. A null response changes nothing.
     */
    internal fun onSuccess(data: GetStoreByLatLongQuery.Data?) {
        if (data != null) {
            val gson = Gson()
            val store = gson.fromJson(
                PreferenceUtill.getLocationData(requireContext()),
                GetStoreByLatLongQuery.Data::class.java
            )
            if (store != null) {
                // Both flags go through toString, so a missing value compares as "null" and
                // records no switch.
                checkBreakfastStoreSwitch(
                    data.deliveryLocation?.locations?.get(0)?.is_breakfast.toString(),
                    store.deliveryLocation?.locations?.get(0)?.is_breakfast.toString()
                )
            }
            // The coordinates come from the new response.
            PreferenceUtill.setCurrentLat(
                requireContext(),
                data.deliveryLocation?.locations?.get(0)?.lat.toString()
            )
            PreferenceUtill.setCurrentLong(
                requireContext(),
                data.deliveryLocation?.locations?.get(0)?.long.toString()
            )
            // The new response replaces the saved location data only after the comparison above,
            // which reads the previous store.
            PreferenceUtill.setLocationData(requireContext(), gson.toJson(data).toString())

            // openDateTimeDialog reads this flag: "1" loads slots for delivery and "0" shows the
            // store-closed popup.
            PreferenceUtill.setisDMSDelivery(
                requireContext(),
                data.deliveryLocation?.locations?.get(0)?.is_delivery.toString()
            )
            // updateLocationData also rebuilds the menu and logs a store change before the slot
            // flow below starts.
            updateLocationData("0")
            if (PreferenceUtill.getLocationData(requireContext()).isNullOrEmpty().not())
                openDateTimeDialog(null, ArrayList())
            selectOrderType()
        }
    }

    // Records a change of the store's breakfast flag between the old and the new store
    private fun checkBreakfastStoreSwitch(isBreakFast: String, oldBreakfast: String) {
        try {
            when {
                // Example: old store "1" and new "0" store "1", meaning breakfast was lost; old
                // "0" and new "1" store "2", meaning it was gained; equal or other values leave
                // the preference as it was.
                oldBreakfast == "1" && isBreakFast == "0" -> {
                    PreferenceUtill.setBreakfastDelete(requireActivity(), "1")
                }
                oldBreakfast == "0" && isBreakFast == "1" -> {
                    PreferenceUtill.setBreakfastDelete(requireActivity(), "2")
                }
            }
        } catch (e: Exception) {
            Timber.v("Exception %s", e.message.toString())
        }
    }

    /**
     * Saves the channel ("0", "1" or "2"; any other value leaves it unchanged), writes the current
     * coordinates as the default ones, and nulls the adapter before updateItems so the menu is
     * rebuilt. It also logs the store change and order type events.
     */
    private fun updateLocationData(type: String) {
        when (type) {
            "0" -> {
                PreferenceUtill.setDeliverySelfCollectSelectedData(requireContext(), "0")
            }
            "1" -> {
                PreferenceUtill.setDeliverySelfCollectSelectedData(requireContext(), "1")
            }
            "2" -> {
                PreferenceUtill.setDeliverySelfCollectSelectedData(requireContext(), "2")
            }
        }
        PreferenceUtill.setDefaultLatitude(requireContext(), mCurrentLatitude.toFloat())
        PreferenceUtill.setDefaultLongitude(requireContext(), mCurrentLongitude.toFloat())
        binding.tabLayout.getTabAt(0)?.select()
        binding.recyclerView.adapter = null
        updateItems()
        changeStore()
        selectOrderType()
    }

    /**
     * Non-cancelable prompt whose OK opens this app's system settings page in a new task and
     * closes itself; Cancel only closes it.
     */
    private fun showDialog() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding = DataBindingUtil.inflate<LocationPermissionDialogBinding>(
            LayoutInflater.from(
                requireContext()
            ), R.layout.location_permission_dialog, null, false
        )
        dialog.setContentView(binding.root)
        binding.btnOk.setOnClickListener {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val uri: Uri =
                Uri.fromParts("package", requireActivity().packageName, null)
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
     * Entry to the slot flow: for the channel in use, an availability flag of "1" loads the ETA
     * slots and "0" shows the store-closed popup; any other value does nothing. Delivery reads
     * isDMSDelivery, pickup and dine in read isDMSelfCollect.
     */
    internal fun openDateTimeDialog(items: Item?, cartItems: ArrayList<GetCartQuery.Item>) {
        if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
            if (PreferenceUtill.getisDMSDelivery(requireContext()) == "1") {
                loadDateTime(items, cartItems)
            } else if (PreferenceUtill.getisDMSDelivery(requireContext()) == "0") {

                openPopWithStoreStatusMsg(true)

            }
        } else {
            if (PreferenceUtill.getisDMSelfCollect(requireContext()) == "1") {
                loadDateTime(items, cartItems)
            } else if (PreferenceUtill.getisDMSelfCollect(requireContext()) == "0") {
                openPopWithStoreStatusMsg(false)
            }
        }
    }

    /**
     * Clears both date lists, takes the store id from the delivery location or the selected store,
     * and requests slots when online. A missing storeCmgId in delivery mode throws at !!, and the
     * catch ends the flow without a message; an unknown channel requests with an empty id.
     */
    private fun loadDateTime(items: Item?, cartItems: ArrayList<GetCartQuery.Item>) {
        try {
            dateLiveOriginal.clear()
            dateLive.clear()
            var storeID = ""
            if (PreferenceUtill.getDeliverySelfCollectSelectedData(
                    requireContext()
                ) == "0"
            ) {
                val gson = Gson()
                storeID = gson.fromJson(
                    PreferenceUtill.getLocationData(requireContext()),
                    GetStoreByLatLongQuery.Data::class.java
                )
                    .deliveryLocation?.locations?.get(0)?.storeCmgId!!

            } else if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "1" ||
                PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "2"
            ) {
                val gson = Gson()
                storeID = gson.fromJson(
                    PreferenceUtill.getSelectedStoreData(requireContext()),
                    GetSavedAddressQuery.AllAddress::class.java
                ).storeCmgId.toString()

            }
            if (Constants.isOnline(requireActivity())) {
                getStoreInfoETATimeSlotsCall(storeID, items, cartItems)
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Collects the store coordinates, rider type and brand for the channel and requests store
     * info, ETA and slots; success goes to onETACallSuccess. With nothing saved the coordinates go
     * out as "" and isLocationFetched is true; an exception while reading leaves it false, so
     * storeType stays "". An empty brand takes the default below.
     */
    private fun getStoreInfoETATimeSlotsCall(storeID: String, itemData: GetCategoryItemsQuery.Item?, cartItems: ArrayList<GetCartQuery.Item>){
        var storeType = ""
        var storeLat : String? = null
        var storeLat2 = ""
        var isLocationFetched = false
        var storeLng : String? = null
        var storeLng2 = ""
        var riderType = ""
        var storeBrand = ""
        val locationDataStr = PreferenceUtill.getLocationData(requireContext())
        val gson = Gson()
        try {
            val isDeliverySelfCollectSelected = PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())
            if (isDeliverySelfCollectSelected == "0") {
                if (!locationDataStr.isNullOrBlank()) {
                    val jsonObj = gson.fromJson(locationDataStr, GetStoreByLatLongQuery.Data::class.java)
                    // A missing latitude throws at !!; the outer catch clears both coordinates and
                    // the store type stays "".
                    storeLat = jsonObj.deliveryLocation?.locations?.get(0)?.lat!!
                    storeLat2 = storeLat?.toString() ?: ""
                    try {
                        storeLng = jsonObj.deliveryLocation?.locations?.get(0)?.long!!
                        storeLng2 = storeLng?.toString() ?: ""
                        try {
                            riderType = jsonObj.deliveryLocation?.locations?.get(0)?.riderType ?: ""
                            // In delivery mode the location's polygon is sent as the brand.
                            storeBrand = jsonObj.deliveryLocation?.locations?.get(0)?.polygon ?: ""
                            isLocationFetched = true
                        } catch (e4: Exception) {
                            storeBrand = ""
                            e4.printStackTrace()
                        }
                    } catch (e3: Exception) {
                        storeBrand = ""
                        storeLng2 = ""
                        e3.printStackTrace()
                    }
                } else {
                    riderType = ""
                    storeBrand = ""
                    isLocationFetched = true
                    storeLat2 = ""
                    storeLng2 = ""
                }
            } else {
                val selectedAddressStr = PreferenceUtill.getSelectedStoreData(requireContext())
                val allAddress: GetSavedAddressQuery.AllAddress? =
                    gson.fromJson(selectedAddressStr, GetSavedAddressQuery.AllAddress::class.java)
                if (allAddress != null) {
                    // For saved stores a null lat or long becomes the text "null" rather than
                    // throwing, and the brand is left "" so the default applies.
                    storeLat2 = allAddress.lat.toString()
                    try {
                        storeLng2 = allAddress.long.toString()
                        try {
                            riderType = allAddress.riderType.toString()
                            storeBrand = ""
                            isLocationFetched = true
                        } catch (e2: Exception) {
                            storeBrand = ""
                            e2.printStackTrace()
                        }
                    } catch (e: Exception) {
                        storeBrand = ""
                        storeLng2 = ""
                        e.printStackTrace()
                    }
                } else {
                    riderType = ""
                    storeBrand = ""
                    isLocationFetched = true
                    storeLat2 = ""
                    storeLng2 = ""
                }
            }
        } catch (e5: Exception) {
            storeLng2 = ""
            storeLat2 = ""
            e5.printStackTrace()
        }
        
        if (isLocationFetched) {
            try {
                storeType = getStoreType(riderType)
            } catch (e11: Exception) {
                e11.printStackTrace()
            }
        }
        if (storeBrand.isEmpty()) {
            storeBrand = "kfc"
        }
        
        savedViewModel.getStoreInfoETATimeSlots(
            storeType, "", storeLat2, storeLng2, storeID, storeBrand
        ).observe(this, ResourceObserver(this::class.java.simpleName,
            { progressDialog.dialog.cancel() },
            { progressDialog.show(requireActivity(), "Loading...") },
            {
                onETACallSuccess(it, itemData, cartItems)
            },
            {
                Toast.makeText(
                    requireContext(), "Something went wrong! Please try again.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        ))
    }

    /**
     * Dine in (channel "2") with no ETA dates shows the store-closed popup; otherwise the date
     * lists are built. Home preference values are released afterwards in every case, online or
     * not.
     */
    private fun onETACallSuccess(data: StoreInfoETAResponse, itemData: GetCategoryItemsQuery.Item?, cartItems: ArrayList<GetCartQuery.Item> ){
        if (Constants.isOnline(requireActivity())) {
            val isDeliveryCheck =
                PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "2"
            if (isDeliveryCheck && data.data.eta.etaSlots.isEmpty()) {
                openPopWithStoreStatusMsg(false)
            } else {
                callDateTimeV2(data.data, itemData, cartItems)
            }
        }
        releaseHomePrefValue(requireContext())
    }

    /**
     * Appends one label per ETA date: index 0 becomes "Today " plus the formatted date and the
     * rest the formatted date, with the raw dates at the same positions in dateLiveOriginal. The
     * lists and slots are published on viewModelHome before the store status check uses them.
     */
    private fun callDateTimeV2(
        responseData: Data,
        itemData: GetCategoryItemsQuery.Item?,
        cartItems: ArrayList<GetCartQuery.Item>
    ) {
        responseData.eta.etaSlots.forEachIndexed { index, etaResponse ->
            dateLiveOriginal.add(etaResponse.date.toString())
            if (index == 0){
                dateLive.add("Today ${getTodayDateInMalasiya(etaResponse.date.toString())}")
            }else{
                dateLive.add(getDateInMalasiya(etaResponse.date.toString()))
            }
        }
        viewModelHome.dateLive.value = dateLive
        viewModelHome.timeSlotsV2.value = responseData.eta.etaSlots
        if (Constants.isOnline(requireContext())){
            getStoreDeliveryTimeV2(responseData, dateLive,responseData.eta.etaSlots, itemData, cartItems)
        }
    }

    /**
     * Either saves the first slot at once (the one-shot initial setup with a usable slot) or shows
     * the date and time picker. The CMG status is the "eta-etaMax" range saved by
     * showAvailableTimeV2, read as a JSON string; "-" means no range.
     */
    private fun updateTimeLiveV2(
        responseData: Data,
        dateLive: ArrayList<String>,
        timeSlots: List<EtaSlot>,
        itemData: GetCategoryItemsQuery.Item?,
        cartItems: ArrayList<GetCartQuery.Item>
    ) {
        // Getting CMG store Status data: cmgStoreStatus
        var cmgStoreStatus = ""
        val cmgStoreData = PreferenceUtill.getCMGStoreStatus(requireContext())
        if (!cmgStoreData.isNullOrEmpty()) {
            cmgStoreStatus = Gson().fromJson(
                PreferenceUtill.getCMGStoreStatus(requireContext()),
                String::class.java
            )
        }
        val isEtaTimeSlotsAvailable =
            isEtaSlotAvailable(responseData, timeSlots, cmgStoreStatus)
        if (isInitialTimeSetup && isEtaTimeSlotsAvailable) {
            // Initial setup runs only once; the flag is cleared before it starts
            isInitialTimeSetup = false
            initialTimeSetUpMethodCall(responseData, dateLive, timeSlots)
        } else {
            isInitialTimeSetup = false
            val arrayAdapter = ArrayAdapter(
                requireContext(),
                R.layout.spinner_items,
                dateLive
            )
            arrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
            val dialog = RoundedBottomSheetDialog(requireContext())
            val dateTimeDialogBottomSheetBinding =
                DateTimeDialogBottomSheetBinding.inflate(layoutInflater, null, false)
            // Choosing a date rebuilds the time spinner through onItemSelectedMethodCallV2; the
            // spinner also reports position 0 once laid out, which fills the first day's times.
            dateTimeDialogBottomSheetBinding.date.adapter = arrayAdapter
            dateTimeDialogBottomSheetBinding.date.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        onItemSelectedMethodCallV2(
                            responseData,
                            dateTimeDialogBottomSheetBinding,
                            timeSlots,
                            cmgStoreStatus,
                            position
                        )
                    }
                    override fun onNothingSelected(parent: AdapterView<*>?) {
                        return
                    }
                }
            // Continue saves the chosen slot and reloads the menu; cancelling keeps the old time
            // and refreshes the cart instead.
            dateTimeDialogBottomSheetBinding.continueButton.setOnClickListener {
                timeSheetContinue(responseData, dateTimeDialogBottomSheetBinding)
                dialog.dismiss()
            }
            dialog.setOnCancelListener {
                timeSheetCancelMethodCall()
            }
            dialog.setContentView(dateTimeDialogBottomSheetBinding.root)
            dialog.show()
        }
    }

    /**
     * Saves a slot without asking: the first slot of today, or of the next day when today has
     * none. For today, when the current time is inside the first slot's operating hours, that slot
     * is relabelled with the ETA range for delivery or NOW for pickup. It then runs the same cart
     * checks and menu reload as the picker's continue button and closes the progress dialog on
     * every path.
     */
    private fun initialTimeSetUpMethodCall(responseData: Data, dateLive: ArrayList<String>, timeSlots: List<EtaSlot>) {
        if (!progressDialog.dialog.isShowing) {
            progressDialog.show(requireActivity(), "Loading...")
        }

        val mGson = Gson()
        val mStoreData: String = run {
            val cmgStatus = PreferenceUtill.getCMGStoreStatus(requireContext())
            if (!cmgStatus.isNullOrEmpty()) {
                mGson.fromJson(PreferenceUtill.getCMGStoreStatus(requireContext()), String::class.java)
            } else {
                ""
            }
        }

        try {
            // When no slots are left for the first day, fall back to the second day's slots
            var timeSlotIsForEnabledForSlot = false
            val firstDaySlots = getTimeSlotsV2(timeSlots.get(0).slots, 0)
            val timeSlots = if (firstDaySlots.isEmpty()) {
                timeSlotIsForEnabledForSlot = true
                // A response with only one date throws at get(1); the catch cancels the progress
                // dialog and nothing is saved.
                getTimeSlotsV2(timeSlots.get(1).slots, 1)
            } else {
                firstDaySlots
            }

            if (!isNowSlotsEnabled(requireContext())) {
                if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
                    if (!timeSlotIsForEnabledForSlot && !mStoreData.isNullOrEmpty() && timeSlots.isNotEmpty() &&
                        currentTimeSlotIsApplicable(getOperationHourForFirstTimeSlot(responseData, timeSlots[0])) &&
                        mStoreData != "-"
                    ) {
                        // Example: a status of "20-30" turns the first slot into "20-30 min"; a
                        // status of "-" leaves the slot time as it was.
                        timeSlots[0] = "$mStoreData min"
                    }
                } else {
                    if (!timeSlotIsForEnabledForSlot && currentTimeSlotIsApplicable(getOperationHourForFirstTimeSlot(responseData, timeSlots[0]))) {
                        if (timeSlots.size == 1) {
                            timeSlots[0] = "NOW"
                        } else if (timeSlots.size >= 2) {
                            // With two or more slots the first two choices become NOW and 15 mins.
                            timeSlots[0] = "NOW"
                            timeSlots[1] = "15 mins"
                        }
                    }
                }
            }

            // Index 1 is used when the slots came from the next day, keeping the date label and
            // the time in step.
            val day = if (dateLive[if (timeSlotIsForEnabledForSlot) 1 else 0].contains("Today")) {
                dateLive[if (timeSlotIsForEnabledForSlot) 1 else 0]
            } else {
                dateLive[if (timeSlotIsForEnabledForSlot) 1 else 0]
            }

            updateStoreOperationalHours(requireContext(), timeSlots[0], responseData.operationsHour)

            // getValidDeliveryTime receives "<date label>, <slot>", such as "Today <date>, 11:30
            // AM", and its result is saved as both the current and the primary delivery time.
            val deliveryTimeV2 = Constants.getValidDeliveryTime("$day, ${timeSlots[0]}")

            PreferenceUtill.setDeliveryTime(requireContext(), deliveryTimeV2)
            PreferenceUtill.setPrimaryDeliveryTime(requireContext(), deliveryTimeV2)

            // A pending channel change empties the cart when online. Otherwise the change and
            // agree flags are reset, and a recorded breakfast switch either empties the cart, when
            // the new time is in breakfast and breakfast is enabled, or is reset to "0" before the
            // cart is validated.
            if (PreferenceUtill.getDeliveryTypeChange(requireContext()) == true) {
                if (isOnline(requireContext()))
                    removeCartItems()
            } else {
                PreferenceUtill.setDeliveryTypeChange(requireContext(), false)
                PreferenceUtill.setIsAlreadyAgrred(requireContext(), false)
                if (PreferenceUtill.getBreakFastDelete(requireContext()) == "1" || PreferenceUtill.getBreakFastDelete(requireContext()) == "2") {
                    if (checkETAisBreakfast(requireActivity()) && isBreakfastEnabled(requireContext())) {
                        removeCartItems()
                    } else {
                        PreferenceUtill.setBreakfastDelete(requireContext(), "0")
                        validateCart()
                    }
                } else {
                    PreferenceUtill.setBreakfastDelete(requireContext(), "0")
                    validateCart()
                }
            }
            // Resets the menu for getBreakFast: hides the toggle, lets updateToLevelCategory
            // decide it again, selects the first tab, nulls the adapter and asks initMediator to
            // remove the old tabs.
            binding.toggle.visibility = View.GONE
            isToggle = true
            binding.tabLayout.getTabAt(0)?.select()
            binding.recyclerView.adapter = null
            isRemoveTabs = true
            getBreakFast()
            localizationFinish()
            if (progressDialog.dialog.isShowing) {
                progressDialog.dialog.cancel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            progressDialog.dialog.cancel()
        }
        progressDialog.dialog.cancel()
    }

    /**
     * With NOW slots enabled, the formatted ETA check decides. Otherwise a slot counts as
     * available only when today has one and the current time is inside its operating hours, and
     * for delivery the status range also has to be set and not "-". The check refills timeLive
     * through getTimeSlotsV2.
     */
    private fun isEtaSlotAvailable(
        responseData: Data,
        timeSlots: List<EtaSlot>,
        mStoreData: String
    ): Boolean {
        if ((isNowSlotsEnabled(requireContext()))) {
            return if (responseData.eta.etaSlots.isEmpty()) {
                false
            } else {
                isETASlotAvailableFormatted(responseData.eta.etaSlots)
            }
        }
        else {
            val timeSlots = getTimeSlotsV2(timeSlots.get(0).slots, 0)
            if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
                if (!(mStoreData.isNullOrEmpty()) && timeSlots.size > 0 && currentTimeSlotIsApplicable(
                        getOperationHourForFirstTimeSlot(
                            responseData,
                            timeSlots.get(0)
                        )
                    ) && mStoreData != "-"
                ) {
                    return true
                }
            } else {
                if (timeSlots.size > 0 && currentTimeSlotIsApplicable(
                        getOperationHourForFirstTimeSlot(
                            responseData,
                            timeSlots.get(0)
                        )
                    )
                ) {
                    return true
                }
            }
            return false
        }
    }

    /**
     * Cancelling the picker resets the channel-change and agree flags, keeps the saved time and,
     * when online, refreshes the cart, which also rebuilds the menu.
     */
    private fun timeSheetCancelMethodCall() {
        PreferenceUtill.getDeliveryTypeChange(requireContext())
        PreferenceUtill.setDeliveryTypeChange(requireContext(), false)
        PreferenceUtill.setIsAlreadyAgrred(requireContext(), false)
        if (isOnline(requireContext()))
            getCartItems()
    }

    /**
     * Saves the picked date label and time, updates the stored operating hours for that time, then
     * runs the cart checks and menu reload; an exception is printed and the remaining steps are
     * skipped.
     */
    private fun timeSheetContinue(responseData: Data, dateTimeSheetBinding: DateTimeDialogBottomSheetBinding) {
        try {
            val day = if (dateTimeSheetBinding.date.selectedItem.toString().contains("Today")) {
                dateTimeSheetBinding.date.selectedItem.toString()
            } else {
                dateTimeSheetBinding.date.selectedItem.toString()
            }

            val time = dateTimeSheetBinding.time.selectedItem.toString()

            // Called with the picked time before the delivery time is saved, matching the order in
            // initialTimeSetUpMethodCall.
            updateStoreOperationalHours(requireContext(), time, responseData.operationsHour)

            val deliveryTimeV2 = Constants.getValidDeliveryTime("$day, $time")

            PreferenceUtill.setDeliveryTime(requireContext(), deliveryTimeV2)
            PreferenceUtill.setPrimaryDeliveryTime(requireContext(), deliveryTimeV2)

            if (PreferenceUtill.getDeliveryTypeChange(requireContext()) == true) {
                if (isOnline(requireContext()))
                    removeCartItems()
            } else {
                PreferenceUtill.setDeliveryTypeChange(requireContext(), false)
                PreferenceUtill.setIsAlreadyAgrred(requireContext(), false)
                if (PreferenceUtill.getBreakFastDelete(requireContext()) == "1" || PreferenceUtill.getBreakFastDelete(requireContext()) == "2") {
                    if (checkETAisBreakfast(requireActivity()) && isBreakfastEnabled(requireContext())) {
                        removeCartItems()
                    } else {
                        PreferenceUtill.setBreakfastDelete(requireContext(), "0")
                        validateCart()
                    }
                } else {
                    PreferenceUtill.setBreakfastDelete(requireContext(), "0")
                    validateCart()
                }
            }

            binding.toggle.visibility = View.GONE
            isToggle = true
            binding.tabLayout.getTabAt(0)?.select()
            binding.recyclerView.adapter = null
            isRemoveTabs = true
            getBreakFast()
            localizationFinish()
            if (progressDialog.dialog.isShowing) {
                progressDialog.dialog.cancel()
            }
            dialog.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fills the time spinner for the picked date. Today with no slots jumps to the next date;
     * today's first slot gets the ETA range label for delivery, or NOW and 15 mins for pickup,
     * when inside operating hours. The list given to the adapter is timeLive itself.
     */
    private fun onItemSelectedMethodCallV2(
        responseData: Data,
        dateTimeSheetBinding: DateTimeDialogBottomSheetBinding,
        timeSlots: List<EtaSlot>,
        mStoreData: String,
        position: Int
    ) {
        try {
            val atP = timeSlots[position].slots
            val timeSlots = getTimeSlotsV2(atP, position)
            // Nothing left for today: jump to the next day
            if (timeSlots.isNullOrEmpty() && position == 0) {
                // setSelection(1) reports position 1 to this listener, which then fills the next
                // day's times.
                dateTimeSheetBinding.date.setSelection(1)
            }
            if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {

                if (position == 0 && !mStoreData.isNullOrEmpty() && timeSlots.isNotEmpty() &&
                    currentTimeSlotIsApplicable(getOperationHourForFirstTimeSlot(responseData, timeSlots[0])) &&
                    mStoreData != "-"
                ) {
                    timeSlots[0] = "$mStoreData min"
                }

            } else {
                if (position == 0) {
                    if (timeSlots.size == 0) {
                        dateTimeSheetBinding.date.setSelection(1)
                    } else {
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

            val arrayAdapter = ArrayAdapter(requireContext(), R.layout.spinner_items, timeSlots)
            arrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
            dateTimeSheetBinding.time.adapter = arrayAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Saves the store's ETA range in preferences, then passes the data on to refresh the live time slots.
    private fun showAvailableTimeV2(responseData: Data, timeSlots: List<EtaSlot>, items: GetCategoryItemsQuery.Item?, cartItems: ArrayList<GetCartQuery.Item>) {
        try {
            val etaMin = responseData.storeStatus.eta
            val etaMax = responseData.storeStatus.etaMax
            // Example: eta "20" and etaMax "30" give "20-30"; two empty values give "-", which the
            // slot labels treat as no range.
            val statusMinMax = "$etaMin-$etaMax"
            PreferenceUtill.setEtaMin(requireContext(), etaMin)
            PreferenceUtill.setEtaMax(requireContext(), etaMax)
            PreferenceUtill.setCMGStoreStatus(requireContext(), statusMinMax)
        }catch (e:JSONException){
            e.printStackTrace()
        }
        updateTimeLiveV2(responseData, dateLive, timeSlots, items, cartItems)
    }

    // Works out the delivery time from the store status and opens the time list or a store status popup.
    private fun getStoreDeliveryTimeV2(
        responseData: Data,
        dateLive: ArrayList<String>,
        timeSlots: List<EtaSlot>,
        items: GetCategoryItemsQuery.Item?,
        cartItems: java.util.ArrayList<GetCartQuery.Item>
    ) {
        try {
            val storeStatus = responseData.storeStatus
            // Two routes: a rider type equal to the literal ignoring case goes through the ETA
            // statuses and the two stop statuses here; any other rider type goes through the
            // expected pickup and delivery time checks in the else branch.
            if (storeStatus.ryderType.equals("kfc", true)) {
                val etaList = listOf("30 Minutes", "45 Minutes", "60 Minutes")
                try {
                    PreferenceUtill.setRyderType(requireContext(), storeStatus.ryderType)
                    Timber.v(
                        "RYDER TYPE===> %s",
                        (PreferenceUtill.getRyderType(requireContext()).toString())
                    )
                    // An ETA status of 30, 45 or 60 Minutes means the store is taking orders, so
                    // the picker opens.
                    if (etaList.contains(storeStatus.storeStatus)) {
                        showAvailableTimeV2(responseData, timeSlots, items, cartItems)
                    } else if (storeStatus.storeStatus == getString(R.string.store_status_stop_delivery)) {
                        val openRemark = storeStatus.openRemark
                        // With advance ordering off no later slot can be offered, so the plain
                        // closed popup is shown.
                        if (isAdvanceOrderingOff(responseData)) {
                            openPopWithStoreStatusMsg(
                                PreferenceUtill.getDeliverySelfCollectSelectedData(
                                    requireContext()
                                ) == "0"
                            )
                        } else if (!openRemark.isNullOrEmpty()) {
                            // For delivery the store's reopening remark is compared with the saved
                            // delivery time: a later delivery time still opens the picker, an
                            // earlier one offers reopening slots in the busy sheet. Pickup and
                            // dine in go straight to the picker.
                            if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
                                if (Constants.delTimeGreaterOpenRemark(requireContext(), openRemark)) {
                                    showAvailableTimeV2(responseData, timeSlots, items, cartItems)
                                } else {
                                    openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                        responseData, PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            requireContext()
                                        ) == "0", true, openRemark
                                    )
                                }
                            } else {
                                showAvailableTimeV2(responseData, timeSlots, items, cartItems)
                            }
                        } else {
                            // Without a remark the busy sheet is called with "", which falls back
                            // to the plain closed popup.
                            openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                responseData, PreferenceUtill.getDeliverySelfCollectSelectedData(
                                    requireContext()
                                ) == "0", true
                            )
                        }
                    } else if (storeStatus.storeStatus == getString(R.string.store_status_stop_all)) {
                        val openRemark = storeStatus.openRemark
                        if (isAdvanceOrderingOff(responseData)) {
                            openPopWithStoreStatusMsg(
                                PreferenceUtill.getDeliverySelfCollectSelectedData(
                                    requireContext()
                                ) == "0"
                            )
                        } else if (!openRemark.isNullOrEmpty()) {
                            Timber.v(
                                "ONE---> %s",
                                (openRemark.split("\\s".toRegex()).toTypedArray()[0])
                            )
                            // The first whitespace-separated token of the remark is its date; a
                            // date more than three days away offers no slots.
                            if (checkIfDateIsMoreThanThreeDays(openRemark.split("\\s".toRegex())
                                    .toTypedArray()[0])
                            ) {
                                openPopWithStoreStatusMsg(
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(
                                        requireContext()
                                    ) == "0"
                                )
                            } else {
                                // isBusy false marks a full closure, which changes the sheet title
                                // and hides the try-self-collect option.
                                openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                    responseData, PreferenceUtill.getDeliverySelfCollectSelectedData(
                                        requireContext()
                                    ) == "0", false, openRemark
                                )
                            }
                        } else {
                            openPopWithStoreStatusMsg(
                                PreferenceUtill.getDeliverySelfCollectSelectedData(
                                    requireContext()
                                ) == "0"
                            )
                        }
                    } else {
                        openPopWithStoreStatusMsg(
                            PreferenceUtill.getDeliverySelfCollectSelectedData(
                                requireContext()
                            ) == "0"
                        )
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Toast.makeText(
                        requireActivity(),
                        "Something went wrong! Please try again.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                try {
                    PreferenceUtill.setRyderType(requireContext(), storeStatus.ryderType)
                    Timber.v(
                        "RYDER TYPE===> %s",
                        (PreferenceUtill.getRyderType(requireContext()).toString())
                    )
                    if (storeStatus.ryderType == "KFC") {
                        val etaList = listOf("30 Minutes", "45 Minutes", "60 Minutes")
                        if (etaList.contains(storeStatus.storeStatus)) {
                            showAvailableTimeV2(responseData, timeSlots, items, cartItems)
                        } else if (storeStatus.storeStatus == getString(R.string.store_status_stop_delivery)) {
                            val openRemark = storeStatus.openRemark
                            if (isAdvanceOrderingOff(responseData)) {
                                openPopWithStoreStatusMsg(
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(
                                        requireContext()
                                    ) == "0"
                                )
                            } else if (!openRemark.isNullOrEmpty()) {
                                if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
                                    if (Constants.delTimeGreaterOpenRemark(requireContext(), openRemark)) {
                                        showAvailableTimeV2(responseData, timeSlots, items, cartItems)
                                    } else {
                                        openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                            responseData,
                                            PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                requireContext()
                                            ) == "0",
                                            true,
                                            openRemark
                                        )
                                    }
                                } else {
                                    showAvailableTimeV2(responseData, timeSlots, items, cartItems)
                                }
                            } else {
                                openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                    responseData,
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(
                                        requireContext()
                                    ) == "0",
                                    true
                                )
                            }
                        } else if (storeStatus.storeStatus == getString(R.string.store_status_stop_all)) {
                            val openRemark = storeStatus.openRemark
                            if (isAdvanceOrderingOff(responseData)) {
                                openPopWithStoreStatusMsg(
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(
                                        requireContext()
                                    ) == "0"
                                )
                            } else if (!openRemark.isNullOrEmpty()) {
                                Timber.v(
                                    "ONE---> %s",
                                    (openRemark.split("\\s".toRegex()).toTypedArray()[0])
                                )
                                if (checkIfDateIsMoreThanThreeDays(openRemark.split("\\s".toRegex())
                                        .toTypedArray()[0])
                                ) {
                                    openPopWithStoreStatusMsg(
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            requireContext()
                                        ) == "0"
                                    )
                                } else {
                                    if (Constants.delTimeGreaterOpenRemark(
                                            requireContext(),
                                            openRemark
                                        )
                                    ) showAvailableTimeV2(
                                        responseData,
                                        timeSlots,
                                        items,
                                        cartItems
                                    ) else openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                        responseData, PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            requireContext()
                                        ) == "0", false, openRemark
                                    )
                                }
                            } else {
                                openPopWithStoreStatusMsg(
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(
                                        requireContext()
                                    ) == "0"
                                )
                            }
                        } else openPopWithStoreStatusMsg(
                            PreferenceUtill.getDeliverySelfCollectSelectedData(
                                requireContext()
                            ) == "0"
                        )
                    } else {
                        // With an expected pickup time (not the text "null") and a non-empty
                        // expected delivery time, the two stop statuses are handled as above and
                        // any other status saves the ETA range and opens the picker.
                        if ((storeStatus.expectedPickUpTime != "null") && (storeStatus.expectedDeliveryTime != "")) {
                            if (storeStatus.storeStatus == getString(R.string.store_status_stop_delivery)) {
                                val openRemark = storeStatus.openRemark
                                if (isAdvanceOrderingOff(responseData)) {
                                    openPopWithStoreStatusMsg(
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            requireContext()
                                        ) == "0"
                                    )
                                } else if (!openRemark.isNullOrEmpty()) {
                                    if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
                                        if (Constants.delTimeGreaterOpenRemark(requireContext(), openRemark)) {
                                            showAvailableTimeV2(
                                                responseData,
                                                timeSlots,
                                                items,
                                                cartItems
                                            )
                                        } else {
                                            openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                                responseData,
                                                PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                    requireContext()
                                                ) == "0", true, openRemark
                                            )
                                        }
                                    } else {
                                        showAvailableTimeV2(responseData, timeSlots, items, cartItems)
                                    }
                                } else {
                                    openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                        responseData,
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            requireContext()
                                        ) == "0",
                                        true
                                    )
                                }
                            } else if (storeStatus.storeStatus == getString(R.string.store_status_stop_all)) {
                                val openRemark = storeStatus.openRemark
                                if (isAdvanceOrderingOff(responseData)) {
                                    openPopWithStoreStatusMsg(
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            requireContext()
                                        ) == "0"
                                    )
                                } else if (!openRemark.isNullOrEmpty()) {
                                    Timber.v(
                                        "ONE---> %s",
                                        (openRemark.split("\\s".toRegex()).toTypedArray()[0])
                                    )
                                    if (checkIfDateIsMoreThanThreeDays(openRemark.split("\\s".toRegex())
                                            .toTypedArray()[0])
                                    ) {
                                        openPopWithStoreStatusMsg(
                                            PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                requireContext()
                                            ) == "0"
                                        )
                                    } else {
                                        if (Constants.delTimeGreaterOpenRemark(
                                                requireContext(),
                                                openRemark
                                            )
                                        ) showAvailableTimeV2(
                                            responseData,
                                            timeSlots,
                                            items,
                                            cartItems
                                        ) else openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                            responseData, PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                requireContext()
                                            ) == "0", false, openRemark
                                        )
                                    }
                                } else {
                                    openPopWithStoreStatusMsg(
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            requireContext()
                                        ) == "0"
                                    )
                                }
                            } else {
                                try {
                                    val eta = storeStatus.eta
                                    val etaMax = storeStatus.etaMax
                                    val storeStatusString = "$eta-$etaMax"
                                    PreferenceUtill.setEtaMin(requireContext(), eta)
                                    PreferenceUtill.setEtaMax(requireContext(), etaMax)
                                    PreferenceUtill.setCMGStoreStatus(
                                        requireContext(),
                                        storeStatusString
                                    )
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                                showAvailableTimeV2(responseData, timeSlots, items, cartItems)
                            }
                        } else {
                            // Without those times, delivery compares the open remark with the
                            // saved time, and pickup opens the picker only when the reason
                            // contains "usy" or "ider"; any other reason opens nothing.
                            if (isDeliveryType(requireContext())) {
                                val openRemark = storeStatus.openRemark
                                if (Constants.delTimeGreaterOpenRemark(requireContext(), openRemark)) {
                                    showAvailableTimeV2(responseData, timeSlots, items, cartItems)
                                } else {
                                    openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                        responseData, PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            requireContext()
                                        ) == "0", true
                                    )
                                }
                            } else {
                                if (storeStatus.reason.contains("usy") || storeStatus.reason.contains("ider")) {
                                    showAvailableTimeV2(responseData, timeSlots, items, cartItems)
                                }
                            }
                        }
                    }
                } catch (e: JSONException) {
                    // A JSONException here closes the progress dialog and shows the picker anyway.
                    progressDialog.dialog.cancel()
                    updateTimeLiveV2(responseData, dateLive, timeSlots, items, cartItems)
                }
            }
        } catch (e: JSONException) {
            Toast.makeText(
                requireActivity(),
                "Something went wrong! Please try again.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Clears timeLive and refills it with each slot's time as formatted by getTimeInPMAM, whose
     * output the store-closed sheets parse with "hh:mm a". It returns timeLive itself, so the next
     * call replaces the caller's list, and an exception returns what was added so far.
     */
    fun getTimeSlotsV2(slots: List<Slot?>?, parentIndex: Int): ArrayList<String> {
        try {
            timeLive?.clear()

            val currentTime = Calendar.getInstance()
            val currentTimeString = currentTime[Calendar.HOUR].toString() + ":" + currentTime[Calendar.MINUTE]
            parseDate(currentTimeString)
            if (slots != null) {
                for (i in slots.indices) {
                    if (parentIndex == 0) {
                        timeLive.add(
                            getTimeInPMAM(slots[i]?.time.toString())
                        )
                    } else {
                        timeLive.add(
                            getTimeInPMAM(slots[i]?.time.toString())
                        )
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return timeLive
    }

    /**
     * Reads the store's opening and closing times, passes the opening time through
     * addFifteenMinInDeliveryOpenTime for delivery or addFifteenMinInSelfCollectOpenTime for
     * non-breakfast pickup, and hands both to callDateTime. The raw times are saved in preferences
     * after the slot request starts.
     */
    private fun getStoreOperationTiming(
        sToreID: String,
        viewItemCategory: GetCategoryItemsQuery.Item,
        viewItemCategoryAfterLogin: ArrayList<GetCartQuery.Item>
    ) {
        Timber.d("SToreID===$sToreID")

        savedViewModel.checkStoreOperationTiming(sToreID).observe(
            viewLifecycleOwner,
            ResourceObserver(javaClass.simpleName, {
                progressDialog.dialog.cancel()
            }, {
                progressDialog.show(requireActivity(), "Loading...")
            }, {
                try {
                    val orderTime = Constants.createJsonObject(it)
                    if (orderTime != null) {
                        val openingTime = orderTime.getString("OpeningTime")

                        var storeOpenTime: String? = null
                        if (isDeliveryType(requireContext())) {
                            storeOpenTime =
                                addFifteenMinInDeliveryOpenTime(openingTime!!, requireActivity())
                        } else {
                            // Pickup during an enabled breakfast keeps the raw opening time.
                            if (Constants.getIsBreakfast(requireActivity()) == "1" && Constants.isBreakfastEnabled(
                                    requireActivity()
                                )
                            ) {
                                storeOpenTime = openingTime!!
                            } else {
                                storeOpenTime =
                                    addFifteenMinInSelfCollectOpenTime(openingTime!!, requireActivity())
                            }
                        }

                        val storeCloseTime = orderTime.getString("ClosingTime")

                        if (Constants.isOnline(requireActivity())) {
                            callDateTime(
                                storeOpenTime!!,
                                storeCloseTime,
                                viewItemCategory,
                                viewItemCategoryAfterLogin
                            )
                        }
                        PreferenceUtill.setStoreOpenTime(requireContext(), openingTime)
                        PreferenceUtill.setStoreCloseTime(requireContext(), storeCloseTime)
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }, {
                progressDialog.dialog.cancel()
            })
        )

    }

    /**
     * Requests slots between the given opening and closing times, appends their labels to dateLive
     * and dateLiveOriginal, publishes them on viewModelHome and continues with
     * getStoreDeliveryTime when online.
     */
    private fun callDateTime(
        storeOpenTime: String,
        storeCloseTime: String,
        viewItemCategory: GetCategoryItemsQuery.Item,
        viewItemCategoryAfterLogin: ArrayList<GetCartQuery.Item>
    ) {

        savedViewModel.getTimeSlot(storeOpenTime, storeCloseTime).observe(
            viewLifecycleOwner,
            ResourceObserver(javaClass.simpleName, {
                progressDialog.dialog.cancel()
            }, {
                progressDialog.show(requireActivity(), "Loading...")
            }, {
                if (it.eta != null) {
                    Timber.d("HomePage Date Time SLots" + it.eta)
                    if (it.eta.etaSlots != null) {
                        for (i in it.eta.etaSlots.indices) {
                            dateLiveOriginal.add(it.eta.etaSlots!![i]?.date.toString())
                            if (i == 0) {
                                // The first date gets "Today " before its formatted date; a null
                                // etaSlots adds no labels but still publishes dateLive.
                                dateLive.add("Today " + getTodayDateInMalasiya(it.eta.etaSlots!![i]?.date.toString()))
                            } else {
                                dateLive.add(getDateInMalasiya(it.eta.etaSlots!![i]?.date.toString()))
                            }
                        }
                    }

                    viewModelHome.dateLive.value = dateLive
                    viewModelHome.timeSlots.value = it.eta.etaSlots

                    if (Constants.isOnline(requireContext())) {
                        getStoreDeliveryTime(
                            dateLive,
                            it.eta.etaSlots ?: emptyList(),
                            viewItemCategory,
                            viewItemCategoryAfterLogin,
                            storeOpenTime,
                            storeCloseTime
                        )
                    }

                }

            }, {
                progressDialog.dialog.cancel()
                Toast.makeText(
                    requireActivity(),
                    "Something went wrong! Please try again.",
                    Toast.LENGTH_SHORT
                ).show()

            })
        )
    }

    /**
     * Shows the bottom sheet for picking the delivery date and time slot.
     */
    private fun updateTimeLive(
        dateLive: ArrayList<String>,
        timeSlots: List<GetTimeSlotQuery.EtaSlot>?,
        items: GetCategoryItemsQuery.Item?,
        cartItems: ArrayList<GetCartQuery.Item>,
        storeOpenTime: String,
        storeCloseTime: String
    ) {
        // Time choices come from getTimeSlots for the picked date; today's first slot is
        // relabelled with the status range for delivery, or NOW and 15 mins for pickup, when the
        // current time is between store open and close.
        val adapter =
            ArrayAdapter(requireContext(), R.layout.spinner_items, dateLive)
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        var mStoreData = ""
        if (!PreferenceUtill.getCMGStoreStatus(requireContext())
                .isNullOrEmpty()
        ) {
            val gson = Gson()
            mStoreData = gson.fromJson(
                PreferenceUtill.getCMGStoreStatus(requireContext()),
                String::class.java
            )
        }

        val dialog = RoundedBottomSheetDialog(requireContext())
        val dateTimeSheetBinding = DateTimeDialogBottomSheetBinding.inflate(layoutInflater, null, false)
        dateTimeSheetBinding.date.adapter = adapter
        dateTimeSheetBinding.date.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                    try {
                        val timeAdapter =
                            timeSlots?.get(i)?.slots ?: ArrayList()
                        val timeLive: ArrayList<String> = getTimeSlots(timeAdapter, i)
                        // With no times today, setSelection(1) reports the next date to this
                        // listener.
                        if (timeLive.isEmpty() && i == 0) {
                            dateTimeSheetBinding.date.setSelection(1)
                        }
                        if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
                            if (i == 0 && mStoreData.isNotEmpty()) {
                                // Example: status "20-30" at a time inside opening hours turns the
                                // first slot into "20-30 min".
                                if (timeLive.size > 0 && currentTimeisGreaterThan(storeOpenTime) && currentTimeIsLessThanCloseStoreTime(
                                        storeCloseTime
                                    ) && mStoreData != "-"
                                ) timeLive[0] = "$mStoreData min"
                            }
                        } else {
                            if (i == 0 && timeLive.size == 0)
                                dateTimeSheetBinding.date.setSelection(1)
                            else {
                                if (i == 0 && currentTimeisGreaterThan(storeOpenTime) && currentTimeIsLessThanCloseStoreTime(
                                        storeCloseTime
                                    )
                                ) {
                                    when {
                                        timeLive.size == 1 -> {
                                            timeLive[0] = "NOW"
                                        }
                                        timeLive.size >= 2 -> {
                                            timeLive[0] = "NOW"
                                            timeLive[1] = "15 mins"
                                        }
                                    }
                                }
                            }

                        }
                        val timeAdapter2 =
                            ArrayAdapter(
                                requireContext(),
                                R.layout.spinner_items,
                                timeLive
                            )
                        timeAdapter2.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                        dateTimeSheetBinding.time.adapter = timeAdapter2
                    } catch (e: Exception) {
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>) {

                }

            }

        // Holds the date label first, then "<label>, <time>" after getValidDeliveryTime.
        var time = ""
        dateTimeSheetBinding.continueButton.setOnClickListener {
            try {
                time =
                    if (dateTimeSheetBinding.date.selectedItem.toString().contains("Today")) {
                        dateTimeSheetBinding.date.selectedItem.toString()
                    } else {
                        dateTimeSheetBinding.date.selectedItem.toString()
                    }
                time = Constants.getValidDeliveryTime("$time, ${dateTimeSheetBinding.time.selectedItem}")
                // Saved as both the current and the primary delivery time.
                PreferenceUtill.setDeliveryTime(requireContext(), time)
                PreferenceUtill.setPrimaryDeliveryTime(requireContext(), time)

                // A pending channel change empties the cart when online; otherwise the change and
                // agree flags are reset.
                if (PreferenceUtill.getDeliveryTypeChange(requireContext()) == true) {
                    if (Constants.isOnline(requireContext())) {
                        removeCartItems()
                    }
                } else {
                    PreferenceUtill.setDeliveryTypeChange(requireContext(), false)
                    PreferenceUtill.setIsAlreadyAgrred(requireContext(), false)
                    Handler(Looper.getMainLooper()).post {
                    }
                }
                //Remove breakfast from Cart
                val isETAMenuBreakFastTime =
                    (PreferenceUtill.getBreakFastDelete(requireContext()) == "1" || PreferenceUtill.getBreakFastDelete(
                        requireContext()
                    ) == "2")
                            && Constants.checkETAisBreakfast(requireActivity())
                            && Constants.isBreakfastEnabled(requireContext())
                // A recorded breakfast switch with the new time inside an enabled breakfast
                // empties the cart; otherwise the flag goes back to "0". The cart refresh and
                // validation below run in both cases.
                if (isETAMenuBreakFastTime) {
                    removeCartItems()
                } else {
                    PreferenceUtill.setBreakfastDelete(requireContext(), "0")
                }
                getCartItemsUpdateUi()
                validateCart()
                binding.toggle.visibility = View.GONE
                isToggle = true
                // continuePress 1 together with actionType 2 lets initMediator reopen the tapped
                // product after the reload.
                localizationviewModel.continuePress.value = 1
                binding.tabLayout.getTabAt(0)?.select()
                binding.recyclerView.adapter = null
                isRemoveTabs = true
                getBreakFast()
                localizationFinish()
                dialog.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Cancelling clears the pending product open and the change flags, then refreshes the cart
        // from the server when online.
        dialog.setOnCancelListener {
            releaseLocalizeValues()
            val isDeliveryTypeChange =
                PreferenceUtill.getDeliveryTypeChange(requireContext()) == true
            PreferenceUtill.setDeliveryTypeChange(requireContext(), false)
            PreferenceUtill.setIsAlreadyAgrred(requireContext(), false)
            if (Constants.isOnline(requireContext())) {
                getCartItems()
            }
        }

        dialog.setContentView(dateTimeSheetBinding.root)
        dialog.show()
    }

    @SuppressLint("SetTextI18n")
    fun checkThisProductAvailableOrNotTime(mSKUName: String?,
                                           storeId: String,
                                           deliveryTime: String,
                                           deliveryDateTime: String,
    ) {
        viewModel.checkAvailabilityOfProduct(
            mSKUName,
            storeId,
            deliveryTime,
            deliveryDateTime
        ).observe(viewLifecycleOwner, ResourceObserver(
            this::class.java.simpleName, {

                progressDialog.dialog.cancel()

            },

            {
                progressDialog.show(requireActivity(), "Loading...")


            }, {
                progressDialog.dialog.cancel()

                if (it.productAvailability?.status == "true") {
                    loadDataAnotherPage()
                } else {
                    // With Regular selected the fallback is the custom dialog with resume and
                    // order-in-advance buttons; with Breakfast it is the promotion popup with
                    // continue and resume buttons and the secondary action closure.
                    if (!binding.deliveryRadioButton.isChecked) {
                        if (it.productAvailability?.message?.contains("non_breakfast_store") == true) {
                            activity?.let { it1 ->
                                it1.timeIssueVoucher(
                                    it.productAvailability.message.replace("non_breakfast_store", "").replace("availability_time_expire", "")
                                )
                            }
                        } else if (it.productAvailability?.message?.contains("Promotion Is Unavailable", ignoreCase = true) == true) {
                            promotionUnAvailable(it.productAvailability.message)
                        }
                      else if (it.productAvailability?.message?.contains("Deprecated Functionality: explode()", ignoreCase = true) == true) {
                            nonLocalizedBfTime("Sorry, Some Items Are Not Available At Your New Location",
                                " We're sorry for the inconvenience. \n like to browse other menu items?")
                      }
                        else {
                            popUpMessage(it.productAvailability?.message?:
                                resources.getString(R.string.item_not_availble_in_your_choosen_area),
                                resources.getString(R.string.we_are_sorry_for_inconvenience_would_you_like_to_browse_other_menu),

                                if (it.productAvailability?.message?.contains("Oh No") != false) {
                                    resources.getString(R.string.okay)
                                } else {
                                    resources.getString(R.string.resume_order)
                                },
                                if (it.productAvailability?.message?.contains("Oh No") != false) ""
                                else
                                    resources.getString(R.string.order_in_advance)

                            )
                        }


                    } else {
                        if (it.productAvailability?.message?.contains("non_breakfast_store") == true) {
                            activity?.let { it1 ->
                                it1.timeIssueVoucher(
                                    it.productAvailability.message.replace("non_breakfast_store", "").replace("availability_time_expire", "")
                                )
                            }
                        } else if (it.productAvailability?.message?.contains("Promotion Is Unavailable", ignoreCase = true) == true) {
                            promotionUnAvailable(it.productAvailability.message)
                        }
                        else  if (it.productAvailability?.message?.contains("Deprecated Functionality: explode()", ignoreCase = true) == true) {
                            nonLocalizedBfTime("Sorry, Some Items Are Not Available At Your New Location",
                                " We're sorry for the inconvenience. \n like to browse other menu items?")
                        }

                        else {
                            activity?.let { it1 ->
                                it1.popUpMessagePromotion(
                                    it.productAvailability?.message?:
                                    resources.getString(R.string.item_not_availble_in_your_choosen_area),
                                    resources.getString(R.string.we_are_sorry_for_breakfast),

                                    if (it.productAvailability?.message?.contains("Oh No") != false) {
                                        resources.getString(R.string.okay)
                                    } else {
                                        resources.getString(R.string.continue_button_breakfast)
                                    },

                                    if (it.productAvailability?.message?.contains("Oh No") != false) ""
                                    else {
                                        resources.getString(R.string.resume_order)
                                    }, onClickSecondaryBtn = InfiniteScrollingFragmentCheckThisProductAvailableOrNotTimeClosure3x1(
                                        this
                                    )
                                )
                            }
                        }




                    }
                }


            }, {
                progressDialog.dialog.cancel()
                // A data error shows the unable-to-process popup instead of opening anything.
                nonLocalizedBfTime("Sorry. We Are Unable To Process Now. Please Try Again Later.",
                    " We're sorry for the inconvenience. \n like to browse other menu items?")
            }
        ))

    }

    /**
     * Non-cancelable dialog with a fixed title, closed only by OK.
     */
    private fun promotionUnAvailable(desc: String) {
        var dialog = Dialog(requireContext(), R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        var pop =
            DataBindingUtil.inflate<PromotionUnavailableBinding>(
                LayoutInflater.from(context),
                R.layout.promotion_unavailable,
                null,
                false
            )
        pop.title.text = "Promotion Is Unavailable"
        // Trailing empty lines are dropped before choosing a line, so "A\nB\n" still shows "B".
        var description = desc.split("\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // Only the second line of desc becomes the body, or the whole desc when it has only one
        // line; the first line is not shown because the title is fixed above.
        pop.textViewDescription.text = description.getOrNull(1) ?: desc
        dialog.setContentView(pop.root)
        pop.btnOk.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()

    }

    /**
     * Saves Eta and EtaMax from the status JSON as a range, e.g. "20" and "30" become "20-30"; a
     * missing key skips the saving but the picker still opens.
     */
    private fun showAvailableTime(
        jsonObject: JSONObject,
        timeSlots: List<GetTimeSlotQuery.EtaSlot>,
        items: GetCategoryItemsQuery.Item?,
        cartItems: ArrayList<GetCartQuery.Item>,
        storeOpenTime: String,
        storeCloseTime: String
    ) {


        try {
            var EtaMin: String = jsonObject.getString("Eta")
            var EtaMax: String = jsonObject.getString("EtaMax")
            var etMin = EtaMin + "-" + EtaMax
            PreferenceUtill.setEtaMin(requireContext(), EtaMin)
            PreferenceUtill.setEtaMax(requireContext(), EtaMax)
            PreferenceUtill.setCMGStoreStatus(requireContext(), etMin)
        } catch (E: JSONException) {
        }

        updateTimeLive(dateLive, timeSlots, items, cartItems, storeOpenTime, storeCloseTime)
    }

    // Reads the saved location or address, checks the store status and routes the result
    // to the matching handler.
    private fun getStoreDeliveryTime(
        dateLive: ArrayList<String>,
        timeSlots: List<GetTimeSlotQuery.EtaSlot>,
        items: GetCategoryItemsQuery.Item?,
        cartItems: ArrayList<GetCartQuery.Item>,
        storeOpenTime: String,
        storeCloseTime: String
    ) {

        // Sent to the status check as the order type: "Delivery" or "SelfCollect".
        val timeNow =
            if (isDeliveryType(requireContext())) "Delivery" else "SelfCollect"
        var type = ""
        var storeCmgId = ""
        var lat = ""
        var long = ""
        var polygon = ""

        val locationData = PreferenceUtill.getLocationData(requireContext())
        val selectedAddAddress =
            PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())
        val isDelivery =
            selectedAddAddress == "0"

        if (isDelivery) {
            if (!locationData.isNullOrBlank()) {
                val latLong: GetStoreByLatLongQuery.Data =
                    Gson().fromJson(locationData, GetStoreByLatLongQuery.Data::class.java)
                // Delivery needs rider type, store id, lat and long in the saved location; any of
                // them null throws at !! before a request is sent.
                type = latLong.deliveryLocation?.locations?.get(0)?.riderType!!
                storeCmgId = latLong.deliveryLocation.locations[0]?.storeCmgId!!
                lat = latLong.deliveryLocation?.locations?.get(0)?.lat!!
                long = latLong.deliveryLocation.locations[0]?.long!!
                polygon = latLong.deliveryLocation.locations[0]?.polygon ?: ""
            }
        } else {
            val addAddress =
                PreferenceUtill.getSelectedStoreData(requireContext())
            val address: GetSavedAddressQuery.AllAddress? =
                Gson().fromJson(addAddress, GetSavedAddressQuery.AllAddress::class.java)
            if (address != null) {
                type = "${address.riderType}"
                storeCmgId = "${address.storeCmgId}"
                lat = "${address.lat}"
                long = "${address.long}"
            }
        }

        // An empty polygon, which is the case for every saved store, becomes the default brand
        // literal.
        if(polygon.isEmpty()) {
            polygon = "kfc"
        }

        // A rider type equal to the literal ignoring case sends that code to the status check;
        // "hybrid" sends HYBRID and anything else FP.
        if(type.equals("kfc", true)){
            val viewModel = savedViewModel
            val userCheckStoreStatus =
            viewModel.checkStoreStatusData("KFC", storeCmgId, "", "", lat, long, polygon, timeNow)
            userCheckStoreStatus.observe(viewLifecycleOwner, ResourceObserver(
                this::class.java.simpleName,
                {
                    progressDialog.dialog.cancel()
                },
                {
                    progressDialog.show(requireActivity(), "Loading...")
                },
                {
                    val statusArray: List<String> =
                        arrayListOf("30 Minutes", "45 Minutes", "60 Minutes")
                    try {
                        val jsonObj = JSONObject(it.toString())
                        val ryderType = jsonObj.getString("RyderType")
                        PreferenceUtill.setRyderType(requireContext(), ryderType)
                        Timber.v(
                            "RYDER TYPE===> %s",
                            PreferenceUtill.getRyderType(requireContext()).toString()
                        )

                        // An ETA status of 30, 45 or 60 Minutes opens the picker with the range
                        // from this response.
                        if (statusArray.contains(jsonObj.getString("StoreStatus"))) {
                            showAvailableTime(
                                jsonObj,
                                timeSlots,
                                items,
                                cartItems,
                                storeOpenTime,
                                storeCloseTime
                            )
                        } else if (jsonObj.getString("StoreStatus") == getString(R.string.store_status_stop_delivery)) {

                            val openReMarks = jsonObj.getString("OpenRemark")
                            if (openReMarks != null && openReMarks.isNotEmpty()) {
                                if (PreferenceUtill.getDeliverySelfCollectSelectedData(
                                        requireContext()
                                    ) ==
                                    "0"
                                ) {
                                    if (Constants.delTimeGreaterOpenRemark(
                                            requireContext(), openReMarks
                                        )
                                    ) {
                                        showAvailableTime(
                                            jsonObj,
                                            timeSlots,
                                            items,
                                            cartItems,
                                            storeOpenTime,
                                            storeCloseTime
                                        )
                                    } else {
                                        openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                            PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                requireContext()
                                            ) == "0",
                                            true,
                                            openReMarks
                                        )
                                    }
                                } else {
                                    showAvailableTime(
                                        jsonObj,
                                        timeSlots,
                                        items,
                                        cartItems,
                                        storeOpenTime,
                                        storeCloseTime
                                    )
                                }


                            } else {
                                openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(
                                        requireContext()
                                    ) == "0",
                                    true
                                )
                            }
                        } else if (
                            jsonObj.getString("StoreStatus") == getString(R.string.store_status_stop_all)
                        ) {
                            val openReMarks = jsonObj.getString("OpenRemark")
                            if (openReMarks != null && openReMarks.isNotEmpty()) {
                                Timber.v(
                                    "ONE---> %s", openReMarks.split("\\s".toRegex())[0]
                                )
                                // The remark's first token is its date; more than three days away
                                // gives the plain closed popup.
                                if (checkIfDateIsMoreThanThreeDays(openReMarks.split("\\s".toRegex())[0])
                                ) {
                                    openPopWithStoreStatusMsg(
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            requireContext()
                                        ) == "0"
                                    )
                                } else {
                                    if (Constants.delTimeGreaterOpenRemark(
                                            requireContext(), openReMarks
                                        )
                                    ) {
                                        showAvailableTime(
                                            jsonObj,
                                            timeSlots,
                                            items,
                                            cartItems,
                                            storeOpenTime,
                                            storeCloseTime
                                        )
                                    } else {
                                        openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                            PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                requireContext()
                                            ) == "0",
                                            false,
                                            openReMarks
                                        )
                                    }
                                }
                            } else {
                                openPopWithStoreStatusMsg(
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(
                                        requireContext()
                                    ) == "0"
                                )
                            }
                        } else {
                            openPopWithStoreStatusMsg(
                                PreferenceUtill.getDeliverySelfCollectSelectedData(
                                    requireContext()
                                ) == "0"
                            )
                        }
                    } catch (e: JSONException) {
                        // The response is parsed again inside the try, so a response that is no
                        // JSON at all shows the same toast.
                        try {
                            JSONObject(it.toString())

                            Toast.makeText(
                                requireActivity(),
                                "Something went wrong! Please try again.",
                                Toast.LENGTH_SHORT
                            ).show()
                        } catch (e: JSONException) {
                            Toast.makeText(
                                requireActivity(),
                                "Something went wrong! Please try again.",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                },
                {
                    // A data error on this route opens the location sheet instead of a toast.
                    progressDialog.dialog.cancel()
                    openLocationDialog()
                }
            )
        )
    } else {

            // Example: rider type "Hybrid" gives "HYBRID"; "" or any other value gives "FP".
            val FP_OR_HYBRID = if(type.equals("hybrid", true)) "HYBRID" else "FP"

            val viewModel = savedViewModel
            val userCheckStoreStatus =
                viewModel.checkStoreStatusData(
                    FP_OR_HYBRID,
                    storeCmgId,
                    "",
                    "",
                    lat,
                    long,
                    polygon,
                    timeNow
                )
            userCheckStoreStatus.observe(viewLifecycleOwner, ResourceObserver(
                this::class.java.simpleName,
                {
                    progressDialog.dialog.cancel()
                },
                {
                    progressDialog.show(requireActivity(), "Loading...")
                },
                {
                    try {
                        val jsonObj = JSONObject(it.toString())
                        val ryderType = jsonObj.getString("RyderType")
                        PreferenceUtill.setRyderType(requireContext(), ryderType)
                        Timber.v(
                            "RYDER TYPE===> %s",
                            PreferenceUtill.getRyderType(requireContext()).toString()
                        )
                        // The response's own RyderType can still equal the literal, which sends it
                        // through the same status rules as the first route.
                        if (jsonObj.getString("RyderType") == "KFC") {
                            val statusArray: List<String> =
                                arrayListOf("30 Minutes", "45 Minutes", "60 Minutes")
                            if (statusArray.contains(jsonObj.getString("StoreStatus"))) {
                                showAvailableTime(
                                    jsonObj,
                                    timeSlots,
                                    items,
                                    cartItems,
                                    storeOpenTime,
                                    storeCloseTime
                                )
                            } else if (jsonObj.getString("StoreStatus") == getString(R.string.store_status_stop_delivery)) {
                                val openReMarks = jsonObj.getString("OpenRemark")
                                if (openReMarks != null && openReMarks.isNotEmpty()) {
                                    if (PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            requireContext()
                                        ) ==
                                        "0"
                                    ) {
                                        if (Constants.delTimeGreaterOpenRemark(
                                                requireContext(),
                                                openReMarks
                                            )
                                        ) {
                                            showAvailableTime(
                                                jsonObj,
                                                timeSlots,
                                                items,
                                                cartItems,
                                                storeOpenTime,
                                                storeCloseTime
                                            )
                                        } else {
                                            openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                                PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                    requireContext()
                                                ) == "0",
                                                true,
                                                openReMarks
                                            )
                                        }
                                    } else {
                                        showAvailableTime(
                                            jsonObj,
                                            timeSlots,
                                            items,
                                            cartItems,
                                            storeOpenTime,
                                            storeCloseTime
                                        )
                                    }
                                } else {
                                    openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            requireContext()
                                        ) == "0",
                                        true
                                    )
                                }
                            } else if (jsonObj.getString("StoreStatus") == getString(R.string.store_status_stop_all)) {
                                val openReMarks = jsonObj.getString("OpenRemark")
                                if (openReMarks != null && openReMarks.isNotEmpty()) {
                                    Timber.v(
                                        "ONE---> %s", openReMarks.split("\\s".toRegex())[0]
                                    )
                                    if (checkIfDateIsMoreThanThreeDays(openReMarks.split("\\s".toRegex())[0])
                                    ) {
                                        openPopWithStoreStatusMsg(
                                            PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                requireContext()
                                            ) == "0"
                                        )
                                    } else {

                                        if (Constants.delTimeGreaterOpenRemark(
                                                requireContext(), openReMarks
                                            )
                                        ) {
                                            showAvailableTime(
                                                jsonObj,
                                                timeSlots,
                                                items,
                                                cartItems,
                                                storeOpenTime,
                                                storeCloseTime
                                            )
                                        } else {
                                            openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                                PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                    requireContext()
                                                ) == "0",
                                                false,
                                                openReMarks
                                            )
                                        }
                                    }
                                } else {
                                    openPopWithStoreStatusMsg(
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            requireContext()
                                        ) == "0"
                                    )
                                }
                            } else {
                                openPopWithStoreStatusMsg(
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(
                                        requireContext()
                                    ) == "0"
                                )
                            }
                        } else if (jsonObj.getString("ExpectedPickUpTime") == "null" || jsonObj.getString(
                                "ExpectedDeliveryTime"
                            ) == ""
                        ) {
                            if (isDeliveryType(requireContext())) {
                                val openReMarksinside = jsonObj.getString("OpenRemark")
                                if (Constants.delTimeGreaterOpenRemark(
                                        requireContext(), openReMarksinside
                                    )
                                ) {
                                    showAvailableTime(
                                        jsonObj,
                                        timeSlots,
                                        items,
                                        cartItems,
                                        storeOpenTime,
                                        storeCloseTime
                                    )
                                } else {
                                    openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            requireContext()
                                        ) == "0",
                                        true
                                    )
                                }

                            } else {
                                // Pickup opens the picker only when the reason contains "usy" or
                                // "ider"; otherwise nothing is shown.
                                if (jsonObj.getString("Reason")
                                        .contains("usy") || jsonObj.getString("Reason")
                                        .contains("ider")
                                ) {
                                    showAvailableTime(
                                        jsonObj,
                                        timeSlots,
                                        items,
                                        cartItems,
                                        storeOpenTime,
                                        storeCloseTime
                                    )
                                }
                            }
                        } else if (jsonObj.getString("StoreStatus") == getString(R.string.store_status_stop_delivery)) {
                            val openReMarks = jsonObj.getString("OpenRemark")
                            if (openReMarks != null && openReMarks.isNotEmpty()) {
                                if (PreferenceUtill.getDeliverySelfCollectSelectedData(
                                        requireContext()
                                    ) ==
                                    "0"
                                ) {
                                    if (Constants.delTimeGreaterOpenRemark(
                                            requireContext(),
                                            openReMarks
                                        )
                                    ) {
                                        showAvailableTime(
                                            jsonObj,
                                            timeSlots,
                                            items,
                                            cartItems,
                                            storeOpenTime,
                                            storeCloseTime
                                        )
                                    } else {
                                        openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                            PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                requireContext()
                                            ) == "0",
                                            true,
                                            openReMarks
                                        )
                                    }
                                } else {
                                    showAvailableTime(
                                        jsonObj,
                                        timeSlots,
                                        items,
                                        cartItems,
                                        storeOpenTime,
                                        storeCloseTime
                                    )
                                }
                            } else {
                                openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(
                                        requireContext()
                                    ) == "0",
                                    true
                                )
                            }
                        } else if (jsonObj.getString("StoreStatus") == getString(R.string.store_status_stop_all)) {
                            val openReMarks = jsonObj.getString("OpenRemark")
                            if (openReMarks != null && openReMarks.isNotEmpty()) {
                                Timber.v(
                                    "ONE---> %s", openReMarks.split("\\s".toRegex())[0]
                                )
                                if (checkIfDateIsMoreThanThreeDays(openReMarks.split("\\s".toRegex())[0])
                                ) {
                                    openPopWithStoreStatusMsg(
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            requireContext()
                                        ) == "0"
                                    )
                                } else {

                                    if (Constants.delTimeGreaterOpenRemark(
                                            requireContext(), openReMarks
                                        )
                                    ) {
                                        showAvailableTime(
                                            jsonObj,
                                            timeSlots,
                                            items,
                                            cartItems,
                                            storeOpenTime,
                                            storeCloseTime
                                        )
                                    } else {
                                        openPopWithStoreStatusMsgWithTakeAnotherOrder(
                                            PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                requireContext()
                                            ) == "0",
                                            false,
                                            openReMarks
                                        )
                                    }
                                }
                            } else {
                                openPopWithStoreStatusMsg(
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(
                                        requireContext()
                                    ) == "0"
                                )
                            }
                        } else {

                            // Any other status saves the ETA range before showing the picker.
                            try {

                                val etaMin = (jsonObj.getString("Eta"))
                                val etaMax = (jsonObj.getString("EtaMax"))
                                PreferenceUtill.setEtaMin(requireContext(), etaMin)
                                PreferenceUtill.setEtaMax(requireContext(), etaMax)
                                PreferenceUtill.setCMGStoreStatus(
                                    requireContext(),
                                    etaMin + "-" + etaMax
                                )
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }


                            /// Available Time
                            showAvailableTime(
                                jsonObj,
                                timeSlots,
                                items,
                                cartItems,
                                storeOpenTime,
                                storeCloseTime
                            )
                        }
                    } catch (e: JSONException) {
                        // A JSON error shows the picker with whatever range was saved earlier.
                        try {
                            progressDialog.dialog.cancel()
                            updateTimeLive(
                                dateLive,
                                timeSlots,
                                items,
                                cartItems,
                                storeOpenTime,
                                storeCloseTime
                            )
                        } catch (e: JSONException) {

                            Toast.makeText(
                                requireActivity(),
                                "Something went wrong! Please try again.",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                },
                {
                    progressDialog.dialog.cancel()
                    Toast.makeText(
                        requireActivity(),
                        it, Toast.LENGTH_SHORT
                    ).show()
                })
            )


        }


    }

    /**
     * Type "1" gives three buttons tight padding (start/end of 5/15, 10/20 and 5/5 dp for
     * delivery, dine in and self collect); any other type gives delivery and self collect 30 dp on
     * both sides.
     */
    private fun setRadioButtonPadding(binding: SelectDeliveryOptionBottomSheetBinding, type:String) {
        val customPadding = listOf(
            resources.getDimensionPixelSize(R.dimen.dp_5),
            resources.getDimensionPixelSize(R.dimen.dp_10),
            resources.getDimensionPixelSize(R.dimen.dp_15),
            resources.getDimensionPixelSize(R.dimen.dp_20),
            resources.getDimensionPixelSize(R.dimen.dp_30)
        )

        if(type == "1") {
            binding.deliveryRadioButton.setPadding(customPadding[0], 0, customPadding[2], 0)
            binding.dineInStore.setPadding(customPadding[1], 0, customPadding[3], 0)
            binding.selfCollectStore.setPadding(customPadding[0], 0, customPadding[0], 0)
        } else {
            binding.deliveryRadioButton.setPadding(customPadding[4], 0, customPadding[4], 0)
            binding.selfCollectStore.setPadding(customPadding[4], 0, customPadding[4], 0)
        }
    }

    /**
     * Mirrors the saved channel on the options sheet: the checked button gets white text and its
     * enabled icon, the others the note colour and disabled icons. Only delivery shows the saved
     * list and the use-my-location text; any channel other than "0" and "2" is shown as self
     * collect.
     */
    private fun toggleStatus(binding: SelectDeliveryOptionBottomSheetBinding) {
        if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
            binding.deliveryRadioButton.isChecked = true
            binding.selfCollectStore.isChecked = false
            binding.dineInStore.isChecked = false

            binding.deliveryRadioButton.setTextColor(resources.getColor(R.color.white))
            binding.selfCollectStore.setTextColor(resources.getColor(R.color.note))
            binding.dineInStore.setTextColor(resources.getColor(R.color.note))

            binding.useMyLocationText.text = getString(R.string.use_my_location)
            binding.saveRecyclerView.visibility = View.VISIBLE

            binding.deliveryRadioButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.delivery_enable_icon, 0, 0, 0)
            binding.selfCollectStore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.self_collect_disable_icon, 0, 0, 0)
            binding.dineInStore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dine_in_disable_icon, 0, 0, 0)
        } else if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "2") {
            binding.dineInStore.isChecked = true
            binding.deliveryRadioButton.isChecked = false
            binding.selfCollectStore.isChecked = false

            binding.deliveryRadioButton.setTextColor(resources.getColor(R.color.note))
            binding.selfCollectStore.setTextColor(resources.getColor(R.color.note))
            binding.dineInStore.setTextColor(resources.getColor(R.color.white))

            binding.useMyLocationText.text = getString(R.string.search_store_from_current_location)
            binding.saveRecyclerView.visibility = View.GONE

            binding.deliveryRadioButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.delivery_disable_icon, 0, 0, 0)
            binding.selfCollectStore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.self_collect_disable_icon, 0, 0, 0)
            binding.dineInStore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dine_in_enable_icon, 0, 0, 0)
        } else {
            binding.deliveryRadioButton.isChecked = false
            binding.selfCollectStore.isChecked = true
            binding.dineInStore.isChecked = false

            binding.deliveryRadioButton.setTextColor(resources.getColor(R.color.note))
            binding.selfCollectStore.setTextColor(resources.getColor(R.color.white))
            binding.dineInStore.setTextColor(resources.getColor(R.color.note))

            binding.useMyLocationText.text = getString(R.string.search_store_from_current_location)
            binding.saveRecyclerView.visibility = View.GONE

            binding.deliveryRadioButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.delivery_disable_icon, 0, 0, 0)
            binding.selfCollectStore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.self_collect_enable_icon, 0, 0, 0)
            binding.dineInStore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dine_in_disable_icon, 0, 0, 0)
        }
    }

    /**
     * Distance in metres from the current coordinates to the saved default ones; a missing default
     * counts as 0.0.
     */
    private fun getLocationMeter(): Float {
        val source = Location("P1")
        source.latitude = mCurrentLatitude
        source.longitude = mCurrentLongitude

        val dest = Location("P2")
        dest.latitude = PreferenceUtill.getDefaultLatitude(requireContext())?.toDouble() ?: 0.0
        dest.longitude = PreferenceUtill.getDefaultLongitude(requireContext())?.toDouble() ?: 0.0

        return source.distanceTo(dest)
    }

    /**
     * Called when a delivery address is picked.
     */
    override fun onClick(
        position: Int,
        item: GetCustomerAddressQuery.Address
    ) {
        if (item != null) {
            // The address text and coordinates are saved before the store lookup starts.
            PreferenceUtill.setDefaultGuestAddress(
                requireContext(),
                Constants.changeDeliveryAddress(item,requireActivity())
            )
            PreferenceUtill.setCurrentLat(requireContext(), item.lat.toString())
            PreferenceUtill.setCurrentLong(requireContext(), item.long.toString())
            dialog.dismiss()
            if (Constants.isOnline(requireContext())) {
                saveGeoGson(item.lat.toString().toDouble(), item.long.toString().toDouble())
            }
        }
    }

    /**
     * A store picked from the list: compares its breakfast flag with the previous store, saves its
     * position, id, address, JSON and self-collect flag, then switches to the given channel and
     * restarts the slot flow. The comparison reads the old store JSON, so it must run before
     * setSelectedStoreData replaces it.
     */
    override fun onStoreSaved(position: Int, item: GetSavedAddressQuery.AllAddress,type:String) {
        dialog.dismiss()
        val gson = Gson()
        val selectedStorePref : GetSavedAddressQuery.AllAddress? = gson.fromJson(PreferenceUtill.getSelectedStoreData(requireContext()), GetSavedAddressQuery.AllAddress::class.java)
        selectedStorePref?.let { checkBreakfastStoreSwitch(item.is_breakfast.toString(), it.is_breakfast.toString())  }

        PreferenceUtill.setMarkStoreLat(requireContext(),item.lat.toString())
        PreferenceUtill.setMarkStoreLong(requireContext(),item.long.toString())
        PreferenceUtill.setSavedStoreId(requireContext(),item.storeCmgId.toString())
        PreferenceUtill.setDefaultGuestAddress(requireContext(),"${item.address.toString()} ${item.state.toString()}")
        PreferenceUtill.setSelectedStoreData(requireContext(), Gson().toJson(item))
        PreferenceUtill.setisDMSelfCollect(requireContext(), item.is_selfcollect.toString())

        updateLocationData(type)
        openDateTimeDialog(null,ArrayList())
        selectOrderType()
    }

    override fun onClick(
        cartItem: GetCartQuery.Item?, cartItemDB: AddCartEntity?
    ) {
        // The DB cart entry is saved as JSON before the product opens in edit mode.
        PreferenceUtill.setCartData(requireContext(), Gson().toJson(cartItemDB))
        // The url key and SKU come from the item stored by openEditPLPDialog; without one the !!
        // throws.
        launchToPdpPage(viewModel.items.value?.url_key!!, viewModel.items.value?.sku!!, true)
        dialogPLP.dismiss()
    }

    /**
     * Older slot type version of getTimeSlotsV2: clears timeLive, fills it with each slot's time
     * from getTimeInPMAM and returns timeLive itself; an exception returns the partial list.
     */
    fun getTimeSlots(timeSlot: List<GetTimeSlotQuery.Slot?>?,currentPosition:Int): ArrayList<String> {
        try {
            timeLive.clear()
            val calender = Calendar.getInstance()
            parseDate("${calender[Calendar.HOUR]}:${calender[Calendar.MINUTE]}")
            timeSlot?.forEachIndexed { index, _ ->

                if(currentPosition==0){
                    parseDate(timeSlot[index]?.time.toString())
                    timeLive.add(getTimeInPMAM(timeSlot[index]?.time.toString()))
                }else{
                    timeLive.add(getTimeInPMAM(timeSlot[index]?.time.toString()))
                }

            }
        } catch (e: Exception) {
        }
        return timeLive
    }

    /**
     * Parses "HH:mm" in the US locale; text that cannot be parsed gives the epoch date instead of
     * null.
     */
    private fun parseDate(date: String): Date? {
        val inputDF = SimpleDateFormat("HH:mm", Locale.US)
        return try {
            inputDF.parse(date)
        } catch (e: ParseException) {
            Date(0L)
        }
    }

    /**
     * Store-closed bottom sheet: for delivery it shows the delivery partner images and an Okay
     * button; for pickup it hides them and its button reopens the slot flow. Each partner image
     * opens its fixed link with ACTION_VIEW and closes the sheet.
     */
    private fun openPopWithStoreStatusMsg(isDelivery: Boolean) {

        val dialog = RoundedBottomSheetDialog(requireContext())

        var binding: StorePopupMsgLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.store_popup_msg_layout,
            null, false)
        // set delivery partner gone  and change action text
        binding.foodPartner.visibility = if(isDelivery) View.VISIBLE else View.GONE
        // Button text and description switch between the delivery and the pickup wording.
        binding.btnOk.text = resources.getString(if(isDelivery) R.string.okay else R.string.select_another_kfc_store)
        binding.textViewDescription1.text = resources.getString(if(isDelivery) R.string.store_close_near_by_kfc_store_msg2 else R.string.store_close_near_by_kfc_store_msg2_self_collect)


        binding.btnOk.setOnClickListener {
            dialog.dismiss()
            if(!isDelivery){ //show bottom sheet if self pick up /dine in only
                openDateTimeDialog(null,ArrayList())
                selectOrderType()
            }
        }


        binding.imgViewGrab.setOnClickListener {
            val openApp = Intent(
                Intent.ACTION_VIEW, Uri.parse("https://grab.onelink.me/2695613898?pid=QR&c=MY20GFPDF2MEXDEEPLINK&is_retargeting=true&af_dp=grab%3A%2F%2Fopen%3FscreenType%3DGRABFOOD%26searchParameter%3DKFC&af_web_dp=https%3A%2F%2Ffood.grab.com%2Fmy%2Fen%2Frestaurants%3Flng%3Den%26search%3DKFC&af_ios_url=https%3A%2F%2Ffood.grab.com%2Fmy%2Fen%2Frestaurants%3Flng%3Den%26search%3DKFC&af_force_deeplink=true")
            )
            startActivity(openApp)
            dialog.dismiss()
        }
        binding.imgViewFoodpanda.setOnClickListener {
            val openApp = Intent(
                Intent.ACTION_VIEW, Uri.parse("https://www.foodpanda.my/chain/cj7dk/kfc")
            )
            startActivity(openApp)
            dialog.dismiss()

        }
        binding.appCompatImageViewShopee.setOnClickListener {
            val openApp = Intent(
                Intent.ACTION_VIEW, Uri.parse("https://shopee.com.my/universal-link/now-food/storeListing/1007")
            )
            startActivity(openApp)
            dialog.dismiss()
        }

        dialog.setOnDismissListener {
            if (PreferenceUtill.getBreakFastDelete(requireContext()) == "1") {
                if (PreferenceUtill.getBreakFastDelete(requireContext()) == "2") {
                    removeCartItemsBreakfast()
                }
            }
        }
        dialog.setContentView(binding.root)
        dialog.show()
    }

    /**
     * For pickup it opens the store chooser centred on the selected store, whose OK result
     * restarts the slot flow through resultLauncher; delivery only dismisses the sheet.
     * Coordinates that are missing or not numbers become 0.0.
     */
    private fun onStoreStatusPopClick(
        isDelivery: Boolean,
        myFragment: InfiniteScrollingFragment,
        bottomSheetDialog: RoundedBottomSheetDialog,
        view: View?
    ) {
        if (isDelivery) {
        } else {
            var latLng = LatLng(0.0, 0.0)
            var address = ""
            if (!PreferenceUtill.getSelectedStoreData(requireContext()).isNullOrEmpty()) {
                try {
                    val data =
                        Gson().fromJson(
                            PreferenceUtill.getSelectedStoreData(requireContext()),
                            GetSavedAddressQuery.AllAddress::class.java
                        )
                    data?.apply {
                        latLng = if (lat == null || long == null) {
                            LatLng(0.0, 0.0)
                        } else {
                            LatLng(lat?.toDoubleOrNull() ?: 0.0, long?.toDoubleOrNull() ?: 0.0)
                        }
                        address = data.address ?: ""
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            val int = Intent(requireContext(), ChooseAStoreActivity::class.java)
            int.putExtra(
                "state_name",
                address
            )
            int.putExtra("location_object", latLng)
            int.putExtra("localization_type", getSelfCollectDineinType(requireContext()))
            resultLauncher.launch(int)
            requireActivity().overridePendingTransition(
                R.anim.slide_in_up,
                R.anim.slide_out_up
            )
        }
        bottomSheetDialog.dismiss()
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n", "SimpleDateFormat")
    private fun openPopWithStoreStatusMsgWithTakeAnotherOrder(
        isDelivery: Boolean,
        isBusy: Boolean,
        openRemark: String = ""
    ) {
        // An empty remark means no reopening time, so the plain closed popup is shown.
        if (openRemark.equals("")) {
            openPopWithStoreStatusMsg(
                PreferenceUtill.getDeliverySelfCollectSelectedData(
                    requireContext()
                ) == "0"
            )
            return
        }

        // The remark is "<date> <HH:mm:ss>"; a remark with no space throws when index 1 is read.
        val prevRemark = openRemark.split("\\s".toRegex())[0]
        val lastRemark = openRemark.split("\\s".toRegex())[1]

        Timber.v("OpenRemark Date Time %s", prevRemark + "AND" + lastRemark)
        // AtomicReference lets the date listener closure share and update the starting index.
        val firstPosition = AtomicReference<Int?>(0)
        // The last matching date wins; no match keeps index 0.
        dateLiveOriginal.forEachIndexed { index, s ->
            val isSameDate =
                checkDateIsSame(openRemark.split("\\s".toRegex())[0], s)
            if (isSameDate) {
                firstPosition.set(index)
            }
        }
        // Slots come from viewModelHome.timeSlots, published by callDateTime.
        val timeSlots = viewModelHome.timeSlots.value?.get(firstPosition.get()!!)?.slots ?: ArrayList()
        // Move to the next day when the reopening time is after the last slot of that day
        val allTimes = getTimeSlots(timeSlots, firstPosition.get()!!)
        if (allTimes.size > 0) {
            val last = allTimes[allTimes.size - 1]
            val dateFormat = SimpleDateFormat("hh:mm a")
            // Example: a last slot of "09:45 PM" parses to 21:45 and a reopening time of
            // "22:00:00" to 22:00 on the same base date, so the store reopens after the last slot
            // and the start moves to the next day.
            val parse = dateFormat.parse(last)
            val format2 = SimpleDateFormat("HH:mm:ss").parse(lastRemark)

            if (format2 != null && format2.after(parse)) {
                firstPosition.set(firstPosition.get()!! + 1)
            }
        } else {
            firstPosition.set(firstPosition.get()!! + 1)
        }

        // Example: three dates and a start moved to index 3 leave no day, so the plain closed
        // popup is shown.
        if (firstPosition.get()!! >= dateLive.size) {
            openPopWithStoreStatusMsg(
                PreferenceUtill.getDeliverySelfCollectSelectedData(
                    requireContext()
                ) == "0"
            )
            return
        }
        val dateIR = ArrayAdapter(
            requireContext(),
            R.layout.spinner_items,
            dateLive
        )
        dateIR.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        // Shows timeLive, which getTimeSlots just filled for the starting day; the date listener
        // changes it later.
        val timeIR = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            timeLive
        )
        timeIR.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        val dialog = RoundedBottomSheetDialog(requireContext())
        val mBinding = BusyStorePopupMsgWithTimeLayoutBinding.inflate(
            layoutInflater, null, false
        )
        mBinding.btnCancel.setOnClickListener {
            val latLng = LatLng(mCurrentLatitude, mCurrentLongitude)
            val int = Intent(requireContext(), ChooseAStoreActivity::class.java)
            int.putExtra(
                "state_name",
                mAddress
            )
            int.putExtra("location_object", latLng)
            int.putExtra("localization_type", getSelfCollectDineinType(requireContext()))
            resultLauncher.launch(int)
        }
        mBinding.date.adapter = dateIR
        mBinding.time.adapter = timeIR

        // Try self collect appears only for a busy store in delivery mode.
        mBinding.trySelfCollect.isVisible = isBusy && isDelivery
        mBinding.continueButton.text = getString(R.string.confirm)
        mBinding.title.text = if (isBusy) {
            resources.getString(R.string.store_busy)
        } else {
            if (isDelivery) {
                resources.getString(R.string.oops_store_close)
            } else {
                resources.getString(R.string.tell_us_when_would_u_like)
            }
        }

        mBinding.description.text = if (isBusy) {
            resources.getString(R.string.busy_store_close_description)
        } else {
            if (isDelivery) {
                resources.getString(R.string.store_close_description)
            } else {
                resources.getString(R.string.store_close_description_self_collect)
            }
        }

        // The listener closure receives the start index, the binding, this fragment and the
        // reopening time.
        mBinding.date.onItemSelectedListener =
            InfiniteScrollingFragmentOpenPopWithStoreStatusMsgWithTakeAnotherOrderClosure3(
                firstPosition,
                mBinding,
                this,
                lastRemark
            )
        // This button saves the time and the agree flag only; no cart check or menu reload
        // follows.
        mBinding.continueButton.setOnClickListener {
            val date =
                if (mBinding.date.selectedItem.toString().contains("Today"))
                    mBinding.date.selectedItem.toString()
                else
                    mBinding.date.selectedItem.toString()
            val getValidDeliveryTime =
                Constants.getValidDeliveryTime(date + ", " + mBinding.time.selectedItem)
            PreferenceUtill.setDeliveryTime(requireContext(), getValidDeliveryTime)
            PreferenceUtill.setPrimaryDeliveryTime(requireContext(), getValidDeliveryTime)
            Timber.v("LOGTIME DATE %s", PreferenceUtill.getDeliveryTime(requireContext()).toString())
            PreferenceUtill.setIsAlreadyAgrred(requireContext(), true)
            dialog.dismiss()
        }

        dialog.setOnDismissListener {
            if (PreferenceUtill.getBreakFastDelete(requireContext()).equals("1")) {
                if (PreferenceUtill.getBreakFastDelete(requireContext()).equals("2")) {
                    removeCartItemsBreakfast()
                }
            }
        }
        dialog.setContentView(mBinding.root)
        dialog.show()
    }

    /**
     * V2 version of the busy or closed sheet. The remark first passes through
     * addOneMinuteToOpenRemark, the date list is cut to start at the remark's date when that date
     * is not the first, and the slot lists follow the same cut. Continue saves the slot, updates
     * operating hours, marks agreed, clears the change flag and runs the breakfast cart check and
     * menu reload; an empty date or time selection clears the saved time instead.
     */
    private fun openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
        responseData: Data,
        isDelivery: Boolean,
        isBusy: Boolean,
        openRemark: String = ""
    ) {
        // An empty remark means no reopening time, so the plain closed popup is shown.
        if (openRemark == "") {
            openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0")

        } else {
            var dateList: List<String> = dateLive
            val originalDateList = AtomicReference<List<EtaSlot>?>(
                viewModelHome.timeSlotsV2.value?.toMutableList() ?: ArrayList()
            )
            val initialIndex = AtomicReference<Int?>(0)
            var openRemark = addOneMinuteToOpenRemark(requireContext(), responseData, openRemark)
            var time = openRemark.split("\\s".toRegex())[0]
            val listTime = openRemark.split("\\s".toRegex())[1]
            Timber.v("OpenRemark Date Time %s", "$time" + "AND" + listTime)


            for (i in dateLiveOriginal.indices) {
                if (checkDateIsSame(
                        openRemark.split("\\s".toRegex())[0],
                        dateLiveOriginal[i]
                    )
                ) {
                    initialIndex.set(i)
                    // When the match is not at index 0 the lists are cut to start at i and the
                    // index resets to 0, so position 0 in the sheet is the remark's date. Example:
                    // a remark on the third date (i = 2) gives a date list that starts with that
                    // date.
                    if (initialIndex.get() != 0) {
                        initialIndex.set(0)
                        dateList = dateLive.subList(i, dateLive.size)
                        originalDateList.set(
                            viewModelHome.timeSlotsV2.value?.subList(
                                i,
                                viewModelHome.timeSlotsV2.value?.size ?: 0
                            )?.toMutableList()
                                ?: ArrayList()
                        )
                    }
                }
            }
            // Indexes into the cut slot list after a cut, otherwise into the full list from
            // viewModelHome.timeSlotsV2.
            val timeSlotS = originalDateList.get()!![initialIndex.get()!!]?.slots ?: ArrayList<Slot>()

            val timing = getTimeSlotsV2(timeSlotS, initialIndex.get()!!)
            if (timing.size > 0) {
                val thiDate = timing[timing.size - 1]
                val dateDialog: Date?
                val dateOpening: Date?
                val sdf = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
                dateDialog = sdf.parse(thiDate)
                val sdf1 = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
                dateOpening = sdf1.parse(listTime)
                // Example: a last slot of "09:45 PM" against a reopening time of "22:00:00" moves
                // the start to the next day.
                if (dateOpening?.after(dateDialog) == true) {
                    initialIndex.set(initialIndex.get()!! + 1)
                }

            } else {
                initialIndex.set(initialIndex.get()!! + 1)

            }

            // Example: two dates and an index moved to 2 fall back to the plain closed popup.
            if (initialIndex.get()!! >= dateList.size) {
                openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0")
            } else {
                val spinAdapter = ArrayAdapter(
                    requireContext(),
                    R.layout.spinner_items,
                    dateList
                )
                spinAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)

                val timeAdapter = ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_item,
                    timeLive
                )
                timeAdapter.setDropDownViewResource(
                    R.layout.simple_spinner_dropdown_item
                )

                val dialog = RoundedBottomSheetDialog(requireContext())

                val bindingDialog = BusyStorePopupMsgWithTimeLayoutBinding.inflate(
                    layoutInflater, null, false
                )

                bindingDialog.btnCancel.setOnClickListener {
                    val store = LatLng(
                        mCurrentLatitude,
                        mCurrentLongitude
                    )

                    val mIntent = Intent(
                        requireContext(),
                        ChooseAStoreActivity::class.java
                    )
                    mIntent.putExtra("state_name", mAddress)
                    mIntent.putExtra("location_object", store as Parcelable)
                    mIntent.putExtra("localization_type", getSelfCollectDineinType(requireContext()))
                    resultLauncher.launch(mIntent)

                }

                bindingDialog.date.adapter = spinAdapter
                bindingDialog.time.adapter = timeAdapter
                // Try self collect stays hidden unless the store is busy and the channel is
                // delivery.
                bindingDialog.trySelfCollect.visibility =
                    if (!isBusy || !isDelivery) View.GONE else View.VISIBLE
                bindingDialog.title.text = if (isBusy) {
                    resources.getString(R.string.store_busy)
                } else {
                    if (isDelivery) {
                        resources.getString(R.string.oops_store_close)
                    } else {
                        resources.getString(R.string.tell_us_when_would_u_like)
                    }
                }
                // The description here depends on the channel only, not on isBusy.
                bindingDialog.description.text =
                    if (isDelivery) resources.getString(R.string.store_close_description) else resources.getString(
                        R.string.store_close_description_self_collect
                    )


                bindingDialog.date.onItemSelectedListener =
                    InfiniteScrollingFragmentOpenPopWithStoreStatusMsgWithTakeAnotherOrderV2Closure3(
                        initialIndex,
                        bindingDialog,
                        this,
                        originalDateList,
                        listTime
                    )
                bindingDialog.continueButton.setOnClickListener {

                    try {
                        var dateValue = ""
                        synchronized(bindingDialog.date) {
                            // No selected date clears the saved delivery time and closes the sheet
                            // without saving a slot.
                            if (bindingDialog.date.selectedItem != null) {
                                dateValue = bindingDialog.date.selectedItem.toString()
                            } else {
                                PreferenceUtill.setDeliveryTime(requireContext(), "")
                                dialog.dismiss()
                                return@setOnClickListener
                            }
                        }
                        var timaValue = ""
                        if (bindingDialog.time.selectedItem != null) {
                            timaValue = bindingDialog.time.selectedItem.toString()
                        } else {
                            PreferenceUtill.setDeliveryTime(requireContext(), "")
                            dialog.dismiss()
                            return@setOnClickListener
                        }


                        // Called with the picked time before the delivery time is saved.
                        updateStoreOperationalHours(
                            requireContext(),
                            timaValue,
                            responseData.operationsHour
                        )
                        var timeString = Constants.getValidDeliveryTime("$dateValue, $timaValue")
                        PreferenceUtill.setDeliveryTime(requireContext(), timeString)

                        PreferenceUtill.setPrimaryDeliveryTime(requireContext(), timeString);
                        Timber.v(
                            "LOGTIME DATE %s",
                            PreferenceUtill.getDeliveryTime(requireContext()).toString()
                        )
                        PreferenceUtill.setIsAlreadyAgrred(requireContext(), true)
                        PreferenceUtill.setDeliveryTypeChange(requireContext(), false)

                        // A recorded breakfast switch ("1" or "2") with the new time inside an
                        // enabled breakfast empties the cart; otherwise the flag is reset to "0"
                        // and the cart validated.
                        var isClear =
                            ((PreferenceUtill.getBreakFastDelete(requireContext()) == "1")
                                    || (PreferenceUtill.getBreakFastDelete(requireContext()) == "2")) && Constants.checkETAisBreakfast(
                                requireActivity()
                            ) && Constants.isBreakfastEnabled(requireContext())

                        if (isClear) {
                            removeCartItems()
                        } else {
                            PreferenceUtill.setBreakfastDelete(
                                requireContext(),
                                "0"
                            )
                            validateCart()
                        }
                        // Resets the toggle, tabs and adapter so getBreakFast rebuilds the menu
                        // for the new time.
                        binding.toggle.visibility = View.GONE
                        isToggle = true
                        binding.tabLayout.getTabAt(0)?.select()

                        binding.recyclerView.adapter = null
                        isRemoveTabs = true
                        getBreakFast()

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    dialog.dismiss()
                }

                dialog.setOnDismissListener {
                    if (PreferenceUtill.getBreakFastDelete(requireContext()) == "1") {
                        if (PreferenceUtill.getBreakFastDelete(requireContext()) == "2") {
                            removeCartItemsBreakfast()
                        }
                    }


                }

                dialog.setContentView(bindingDialog.root)
                dialog.show()
            }
        }
    }

    /**
     * Two-button dialog sized to the visible frame width; OK only closes it, and the second button
     * reopens the slot flow for the given product and cart.
     */
    fun popUpMessageLocal(
        title: String,
        desc: String,
        btnOk: String,
        btnCancel: String,
        items: GetCategoryItemsQuery.Item?,
        cartItems: ArrayList<GetCartQuery.Item>
    ) {
        val alertDialog = Dialog(requireContext())
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setCancelable(false)
        val popLayoutBinding: CustomPopLayoutBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(requireContext()),
                R.layout.custom_pop_layout,
                null,
                false
            )

        val rect = Rect()
        alertDialog.window?.decorView?.getWindowVisibleDisplayFrame(rect)
        val displayWidth = rect.width()
        // The minimum width is 1.0 times the visible frame width read from the dialog window.
        popLayoutBinding.root.rootView.minimumWidth = (1.0f * displayWidth).roundToInt()
        alertDialog.setContentView(popLayoutBinding.root)

        popLayoutBinding.textViewTitle.text = title
        popLayoutBinding.textViewDescription.text = desc
        popLayoutBinding.btnOk.text = btnOk
        if (btnCancel.isNotEmpty()) {
            popLayoutBinding.btnCancel.visibility = View.VISIBLE
            popLayoutBinding.btnCancel.text = btnCancel
        }
        popLayoutBinding.btnOk.setOnClickListener {
            alertDialog.dismiss()
        }
        popLayoutBinding.btnCancel.setOnClickListener {
            openDateTimeDialog(items, cartItems)
            alertDialog.dismiss()
        }
        alertDialog.show()

    }

    /**
     * Saves the url key, SKU and edit flag on the view model, resolves the store id for the
     * channel, and when both store id and SKU are present and the device is online checks
     * availability before opening the product page. A missing store id or SKU opens nothing.
     */
    fun launchToPdpPage(urlKey: String?, sku: String?, isEdit: Boolean = false, isFacebook: Boolean = false) {
        viewModel.urlkey.value = urlKey
        viewModel.sku.value = sku
        viewModel.isEdit.value = isEdit

        val storeIdBasedonOption: String? =
            if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
                val deliveryLocationData = PreferenceUtill.getLocationData(requireContext())

                if (deliveryLocationData.isNullOrBlank())
                    ""
                else {
                    val data = Gson().fromJson<GetStoreByLatLongQuery.Data>(
                        deliveryLocationData, GetStoreByLatLongQuery.Data::class.java
                    )

                    // Delivery mode takes the first location's storeCmgId. Without one, "" is
                    // used.
                    data.deliveryLocation?.locations?.getOrNull(0)?.storeCmgId ?: ""

                }
            } else {
                val data = Gson().fromJson<GetSavedAddressQuery.AllAddress>(
                    PreferenceUtill.getSelectedStoreData(requireContext()),
                    GetSavedAddressQuery.AllAddress::class.java
                )

                // A null storeCmgId becomes the text "null", which passes the empty check below.
                data?.let { it.storeCmgId.toString() } ?: ""

            }

        if (!storeIdBasedonOption.isNullOrEmpty() && !sku.isNullOrEmpty()) {

            // now lets check PRODUCT is available or not
            val deliveryTime = getDateTimeForServerCall(requireContext()) ?: ""

            // The computed ETA is sent alongside the server-format delivery time.
            val deliveryDateTime = Constants.getEtaTimeCalculated(requireActivity())

            Timber.d("mSkuName=$sku" + "StoreID=$storeIdBasedonOption" + "DeliveryTime=$deliveryTime")

            if (Constants.isOnline(requireContext()))
                checkThisProductAvailableOrNot(
                    sku,
                    storeIdBasedonOption,
                    deliveryTime,
                    deliveryDateTime,
                    isFacebook
                )

        }

    }

    /**
     * Availability before opening the product page: an available product opens. When the deeplink
     * flag is set an unavailable product shows nothing; otherwise the message picks the popup as
     * in checkThisProductAvailableOrNotTime, with Breakfast using the promotion popup and Regular
     * the custom dialog.
     */
    private fun checkThisProductAvailableOrNot(
        mSKUName: String,
        storeId: String,
        deliveryTime: String,
        deliveryDateTime: String,
        isFacebook: Boolean
    ) {

        val availabilityData = viewModel.checkAvailabilityOfProduct(
            mSKUName, storeId, deliveryTime, deliveryDateTime
        )

        availabilityData.observe(
            viewLifecycleOwner, ResourceObserver(
                className = this::class.java.simpleName,
                progressCallBack = {
                    progressDialog.show(requireActivity(), "Loading...")

                }, successCallBack = {

                    progressDialog.dialog.cancel()

                    if (it.productAvailability?.status == "true") {
                        // Opens the product page with the values saved by launchToPdpPage.
                        loadDataAnotherPage()

                    } else {

                        if (!isFacebook) {
                            if (binding.deliveryRadioButton.isChecked) {
                                // The "non_breakfast_store" and "availability_time_expire" markers
                                // are removed before the text is shown.
                                if (it.productAvailability?.message?.contains("non_breakfast_store") == true) {
                                    activity?.let { context ->
                                        context.timeIssueVoucher(it.productAvailability?.message.toString()
                                                .replace("non_breakfast_store", "")
                                                .replace("availability_time_expire", "")
                                        )
                                    }
                                } else if (it.productAvailability?.message?.contains(
                                        "Promotion Is Unavailable", true
                                    ) == true
                                ) {
                                    // The whole message goes in; promotionUnAvailable shows its
                                    // second line.
                                    promotionUnAvailable(it.productAvailability?.message.toString())
                                } else if (it.productAvailability?.message?.contains(
                                        "Deprecated Functionality: explode()", true
                                    ) == true
                                ) {
                                    val title =
                                        "Sorry, Some Items Are Not Available At Your New Location"

                                    val desc =
                                        " We're sorry for the inconvenience. \n like to browse other menu items?"
                                    nonLocalizedBfTime(title, desc)
                                } else {
                                    activity?.let { context ->
                                        context.popUpMessagePromotion(it.productAvailability?.message ?: resources.getString(R.string.item_not_availble_in_your_choosen_area),
                                            resources.getString(R.string.we_are_sorry_for_breakfast),
                                            if (it.productAvailability?.message?.contains("Oh No") == false)
                                                resources.getString(R.string.continue_button_breakfast)
                                            else
                                                resources.getString(R.string.okay),
                                            if (it.productAvailability?.message?.contains("Oh No") == false)
                                                resources.getString(R.string.resume_order)
                                            else
                                                "",
                                            onClickSecondaryBtn = InfiniteScrollingFragmentCheckThisProductAvailableOrNotClosure3x1(this@InfiniteScrollingFragment)
                                        )

                                    }
                                }
                            } else {

                                if (it.productAvailability?.message?.contains("non_breakfast_store") == true) {
                                    activity?.let { context ->
                                        context.timeIssueVoucher(it.productAvailability?.message.toString()
                                                .replace("non_breakfast_store", "")
                                                .replace("availability_time_expire", "")
                                        )
                                    }
                                } else if (it.productAvailability?.message?.contains(
                                        "Promotion Is Unavailable", true
                                    ) == true
                                ) {
                                    promotionUnAvailable(it.productAvailability?.message.toString())
                                } else if (it.productAvailability?.message?.contains(
                                        "Deprecated Functionality: explode()", true
                                    ) == true
                                ) {
                                    val title =
                                        "Sorry, Some Items Are Not Available At Your New Location"

                                    val desc =
                                        " We're sorry for the inconvenience. \n like to browse other menu items?"
                                    nonLocalizedBfTime(title, desc)
                                } else {
                                    // A message without "Oh No" gets resume and order-in-advance
                                    // buttons; with "Oh No", or a null message, only Okay.
                                    popUpMessage(
                                        it.productAvailability?.message ?: resources.getString(R.string.item_not_availble_in_your_choosen_area),
                                        resources.getString(R.string.we_are_sorry_for_inconvenience_would_you_like_to_browse_other_menu),
                                        if (it.productAvailability?.message?.contains("Oh No") == false)
                                            resources.getString(R.string.resume_order)
                                        else
                                            resources.getString(R.string.okay),
                                        if (it.productAvailability?.message?.contains("Oh No") == false)
                                            resources.getString(R.string.order_in_advance)
                                        else
                                            ""

                                    )
                                }

                            }
                        }
                    }

                }, dataErrorCallBack = {
                    progressDialog.dialog.cancel()
                    Timber.d(it.toString())
                    val title = "Sorry. We Are Unable To Process Now. Please Try Again Later."
                    val desc =
                        " We're sorry for the inconvenience. \n like to browse other menu items?"
                    nonLocalizedBfTime(title, desc)
                }, errorCallBack = {
                    progressDialog.dialog.cancel()

                })
        )


    }

    /**
     * Non-cancelable dialog with the given title and description, closed only by OK.
     */
    private fun nonLocalizedBfTime(title: String, desc: String) {
        val dialog = Dialog(requireContext(), R.style.MyAlertTheme)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding: NonLocalizedBfTimeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.non_localized_bf_time, null, false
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
     * Custom dialog for an unavailable product: the title is the text after the first "-",
     * rendered as HTML, with the first h3.heading text in large bold black and the rest smaller
     * and grey; the description is set but hidden. OK reopens the slot flow when Breakfast is
     * checked, Cancel when Regular is checked.
     */
    private fun popUpMessage(title: String, desc: String, btnOk: String, btnCancel: String?) {
        val dialog = Dialog(requireContext(), R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding: CustomPopLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                requireContext()
            ), R.layout.custom_pop_layout, null, false
        )
        val rectangle = Rect()
        val window: Window? = dialog.window
        window?.decorView?.getWindowVisibleDisplayFrame(rectangle)
        binding.root.rootView.minimumWidth = (1.0F * rectangle.width()).roundToInt()
        dialog.setContentView(binding.root)
        // A title without "-" is kept whole. Example: "X-Rest" keeps "Rest".
        var newTitle = title.substringAfter("-")
        binding.textViewTitle.setTextAppearance(R.style.Text_s13_h_18_regular)
        // The text of the first h3.heading element is styled apart from the rest of the title
        var headingText = try {
            val document = Jsoup.parse(newTitle)
            val h3Elements = document.select("h3.heading")
            h3Elements.firstOrNull()?.text() ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        if (headingText.isNotEmpty()) {
            val spanned: Spanned = HtmlCompat.fromHtml(newTitle, HtmlCompat.FROM_HTML_MODE_LEGACY)
            val spannableString = SpannableString(spanned)
            // The heading is found by text search in the rendered title, so its first occurrence
            // gets the styling.
            val startIndex = spannableString.toString().indexOf(headingText)
            val endIndex = startIndex + headingText.length
            if (startIndex != -1) {
                val typeface: Typeface? = context?.let {
                    ResourcesCompat.getFont(it, R.font.national_bold)
                }
                // Sizes are pixels from the density: on a 3.0 density screen 18 becomes 54 px and
                // 13 becomes 39 px.
                val density = resources.displayMetrics.density
                spannableString.setSpan(
                    AbsoluteSizeSpan((18 * density).toInt()),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    AbsoluteSizeSpan((13 * density).toInt()),
                    endIndex,
                    spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                spannableString.setSpan(
                    ForegroundColorSpan(
                        Color.BLACK
                    ),
                    startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#696969")),
                    endIndex, spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );

                typeface?.let {
                    // TypefaceSpan(Typeface) exists from API 28; older versions use the app's
                    // CustomTypefaceSpan.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        spannableString.setSpan(
                            TypefaceSpan(it),
                            startIndex,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } else {
                        spannableString.setSpan(
                            CustomTypefaceSpan(it),
                            startIndex,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }

            binding.textViewTitle.text = spannableString
        } else {
            binding.textViewTitle.text = HtmlCompat.fromHtml(newTitle, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        binding.textViewDescription.text = desc
        binding.textViewDescription.visibility = View.GONE
        binding.btnOk.text = btnOk



        // A null or empty cancel text hides the second button.
        if (!btnCancel.isNullOrEmpty()) {
            binding.btnCancel.visibility = View.VISIBLE
            binding.btnCancel.text = btnCancel
        } else binding.btnCancel.visibility = View.GONE


        binding.btnOk.setOnClickListener {
            dialog.dismiss()
            if (this@InfiniteScrollingFragment.binding.deliveryRadioButton.isChecked) {
                val data = viewModel.items.value
                val cartItems = (viewModel.cartData.value
                    ?: arrayListOf()) as ArrayList<GetCartQuery.Item>
                openDateTimeDialog(data, cartItems)
            }
        }
        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
            if (this@InfiniteScrollingFragment.binding.selfCollectStore.isChecked) {
                val data = viewModel.items.value
                val cartItems = (viewModel.cartData.value
                    ?: arrayListOf()) as ArrayList<GetCartQuery.Item>
                openDateTimeDialog(data, cartItems)
            }
        }
        dialog.show()
    }

    /**
     * Opens the product page with the url key, SKU and edit flag on the view model; isEdit is read
     * with !!, so launchToPdpPage has to have set it. The result comes back to pdpResultLauncher.
     */
    private fun loadDataAnotherPage() {
        val intent = Intent(requireContext(), ProductDetailPageActivity::class.java)
        intent.putExtra("item_name", viewModel.urlkey.value)
        intent.putExtra("sku_name", viewModel.sku.value)
        intent.putExtra("is_edit", viewModel.isEdit.value!!)
        pdpResultLauncher.launch(intent)
    }

    /**
     * Logs a change store event to Firebase with no parameters and to the click logger with the
     * customer, device and session ids.
     */
    private fun changeStore() {
        firebaseAnalytics.logEvent(
            FirebaseEvent.changeStore,
            ParametersBuilder().bundle
        )
        val customEvent = HashMap<String,String>()
        customEvent["customer_id"] = PreferenceUtill.getCustomerID(requireContext())?:""
        customEvent["click_text"] = "changeStore"
        customEvent["device_token"] = PreferenceUtill.getFirebaseToken(requireContext())?:""
        customEvent["device_id"] = PreferenceUtill.getDeviceId(requireContext())?:""
        customEvent["ga_session_id"] =  PreferenceUtill.getSessionId(requireContext())?:""
        TreasureDataLogger.logClickEvent(requireContext(), customEvent)
    }

    /**
     * Logs a view item list event for the tapped product with one item bundle of quantity "1", and
     * the same click to the click logger.
     */
    private fun openPLP(data: GetCategoryItemsQuery.Item, categoriesName: String) {
        val items = ArrayList<Bundle>()
        val purchaseParameters = Bundle()
        purchaseParameters.putString(FirebaseAnalytics.Param.ITEM_ID, data.sku)
        purchaseParameters.putString(FirebaseAnalytics.Param.ITEM_NAME, data.name)
        purchaseParameters.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, categoriesName)
        purchaseParameters.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, data.name)
        purchaseParameters.putString(FirebaseAnalytics.Param.QUANTITY, "1")
        items.add(purchaseParameters)

        firebaseAnalytics.logEvent(FirebaseEvent.openPLP,
            ParametersBuilder().apply {
                param(FirebaseAnalytics.Param.ITEM_LIST_NAME, data.name.toString())
                param(FirebaseAnalytics.Param.ITEMS, purchaseParameters)
            }.bundle
        )

        val customEvent = HashMap<String,String>()
        customEvent["customer_id"] = PreferenceUtill.getCustomerID(requireContext())?:""
        customEvent["click_text"] = FirebaseAnalytics.Event.VIEW_ITEM_LIST
        customEvent["item_name"] =  data.name?: ""
        customEvent["device_token"] = PreferenceUtill.getFirebaseToken(requireContext())?:""
        customEvent["device_id"] = PreferenceUtill.getDeviceId(requireContext())?:""
        customEvent["ga_session_id"] =  PreferenceUtill.getSessionId(requireContext())?:""
        TreasureDataLogger.logClickEvent(requireContext(), customEvent)
    }

    private fun useMyLocation() {
        firebaseAnalytics.logEvent(
            FirebaseEvent.useMyLocation,
            ParametersBuilder().bundle
        )

        val customEvent = HashMap<String,String>()
        customEvent["customer_id"] = PreferenceUtill.getCustomerID(requireContext())?:""
        customEvent["click_text"] = "useMyLocation"
        customEvent["device_token"] = PreferenceUtill.getFirebaseToken(requireContext())?:""
        customEvent["device_id"] = PreferenceUtill.getDeviceId(requireContext())?:""
        customEvent["ga_session_id"] =  PreferenceUtill.getSessionId(requireContext())?:""
        TreasureDataLogger.logClickEvent(requireContext(), customEvent)
    }

    /**
     * Logs the order type from the saved channel: "0" is Delivery, "2" Dine In, anything else Self
     * Collect, both to Firebase and to the click logger.
     */
    private fun selectOrderType() {
        firebaseAnalytics.logEvent(
            FirebaseEvent.selectOrdertype,
            ParametersBuilder().apply {
                if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") param(
                    "OrderType",
                    "Delivery"
                ) else {
                    if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "2") {
                        param("OrderType", "Dine In")
                    } else {
                        param("OrderType", "Self Collect")
                    }
                }
            }.bundle
        )
        val customEvent = HashMap<String,String>()
        customEvent["customer_id"] = PreferenceUtill.getCustomerID(requireContext())?:""
        customEvent["click_text"] = "selectOrdertype"
        if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
            customEvent["OrderType"] = "Delivery"
            } else {
                if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "2") {
                    customEvent["OrderType"] = "Dine In"
                } else {
                    customEvent["OrderType"] = "Self Collect"
                }
            }
        customEvent["device_token"] = PreferenceUtill.getFirebaseToken(requireContext())?:""
        customEvent["device_id"] = PreferenceUtill.getDeviceId(requireContext())?:""
        customEvent["ga_session_id"] =  PreferenceUtill.getSessionId(requireContext())?:""
        TreasureDataLogger.logClickEvent(requireContext(), customEvent)
    }

    /**
     * Fetches the server cart, saves it to the DB in a background coroutine and to preferences,
     * updates cartData and the home cart view, resets the large-order flag when the cart is empty,
     * then posts a full menu rebuild. A null cart changes nothing.
     */
    private fun getCartItems() {
        viewModelProfile.getCartItemsApi(
            PreferenceUtill.getCardID(requireContext()) ?: ""
        ).observe(
            viewLifecycleOwner, ResourceObserver(
                this::class.java.simpleName,
                InfiniteScrollingFragmentGetCartItemsClosure,
                InfiniteScrollingFragmentGetCartItemsClosure2,
                {
                    if (it.cart != null) {
                        // The DB write runs on Dispatchers.IO inside the closure object given this
                        // response.
                        lifecycleScope.launch(
                            Dispatchers.IO,
                            block = InfiniteScrollingFragmentGetCartItemsClosure3x1(
                                it, this@InfiniteScrollingFragment
                            )
                        )
                        PreferenceUtill.setCartItems(
                            requireContext(), Gson().toJson(it.cart)
                        )
                        viewModel.cartData.value = it.cart.items?.filterNotNull()

                        (activity as HomeActivity?)?.updateCartUI(it.cart)

                        if (it.cart.items?.size == 0) {
                            PreferenceUtill.setIsDeliveryTimeIncrementedLargeOrder(
                                requireContext(), false
                            )
                        }

                        // Posted to the main looper so the rebuild starts after this callback
                        // returns.
                        Handler(Looper.getMainLooper()).post {
                            binding.tabLayout.getTabAt(0)?.select()
                            binding.recyclerView.adapter = null
                            isRemoveTabs = true
                            updateItems()
                        }
                    }
                },
                InfiniteScrollingFragmentGetCartItemsClosure4),
        )
    }

    /**
     * Same steps as getCartItems without the menu rebuild.
     */
    private fun getCartItemsUpdateUi() {
        viewModelProfile.getCartItemsApi(
            PreferenceUtill.getCardID(requireContext()) ?: ""
        ).observe(
            viewLifecycleOwner, ResourceObserver(
                this::class.java.simpleName,
                InfiniteScrollingFragmentGetCartItemsUpdateUiClosure,
                InfiniteScrollingFragmentGetCartItemsUpdateUiClosure2,
                {
                    if (it.cart != null) {
                        lifecycleScope.launch(
                            Dispatchers.IO,
                            block = InfiniteScrollingFragmentGetCartItemsUpdateUiClosure3x1(
                                it, this@InfiniteScrollingFragment
                            )
                        )
                        PreferenceUtill.setCartItems(
                            requireContext(), Gson().toJson(it.cart)
                        )
                        viewModel.cartData.value = it.cart.items?.filterNotNull()

                        (activity as HomeActivity?)?.updateCartUI(it.cart)

                        if (it.cart.items?.size == 0) {
                            PreferenceUtill.setIsDeliveryTimeIncrementedLargeOrder(
                                requireContext(), false
                            )
                        }

                    }
                },
                InfiniteScrollingFragmentGetCartItemsUpdateUiClosure4),
        )
    }

    /**
     * Empties the server cart when the cached cart has items; on success it clears the channel
     * change flag, shows a toast, releases billing values, refreshes HomeActivity's cart and
     * clears the DB cart before rebuilding the menu. A cached cart with no items makes no request,
     * and a missing cache gives null from Gson, which throws when its items are read.
     */
    private fun removeCartItems() {
        val cartDataItems = Gson().fromJson(
            PreferenceUtill.getCartItems(requireContext()),
            GetCartQuery.Cart::class.java
        )
        if (!cartDataItems.items.isNullOrEmpty()) {

            savedViewModel.removeCart(PreferenceUtill.getCardID(requireActivity()).toString()).observe(
                viewLifecycleOwner, ResourceObserver(this::class.java.simpleName,
                    {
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
                        progressDialog.dialog.cancel()
                        if (it.removeAllItemFromCart != null) {
                            PreferenceUtill.setDeliveryTypeChange(requireContext(), false)
                            showToast(getString(R.string.items_removed))
                            releaseBillingPrefValue(requireContext())

                            (activity as HomeActivity?)?.getCartItems()
                            clearDBAndUpdateItems()
                        }
                    },
                    {
                        progressDialog.dialog.cancel()
                        Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT).show()
                    })
            )
        }
    }

    /**
     * Like removeCartItems, but after emptying the cart it shows the breakfast popup: flag "1"
     * says breakfast items were removed at this location, any other value announces breakfast
     * time; the flag then resets to "0". The DB clear waits for the popup's OK.
     */
    private fun removeCartItemsBreakfast() {
        val cartDataItems = Gson().fromJson(
            PreferenceUtill.getCartItems(requireContext()),
            GetCartQuery.Cart::class.java
        )
        if (!cartDataItems.items.isNullOrEmpty()) {
            savedViewModel.removeCart(PreferenceUtill.getCardID(requireActivity()).toString()).observe(
                viewLifecycleOwner, ResourceObserver(this::class.java.simpleName,
                    {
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
                        progressDialog.dialog.cancel()
                        if (it.removeAllItemFromCart != null) {
                            PreferenceUtill.setDeliveryTypeChange(requireContext(), false)
                            if(PreferenceUtill.getBreakFastDelete(requireContext())=="1"){
                                breakfastPopupDeleted("Breakfast Is Not Available At Your Location","Sorry, some items in your cart are not available and have been removed.")
                            }else{
                                breakfastPopupDeleted("It's Breakfast Time!","Have a finger lickin' good start to your day with your favourite KFC breakfast meals.\n")
                            }
                            (activity as HomeActivity?)?.getCartItems()

                            PreferenceUtill.setBreakfastDelete(requireContext(),"0")

                            releaseBillingPrefValue(requireContext())
                        }
                    },
                    {
                        progressDialog.dialog.cancel()
                        Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT).show()
                    })
            )
        }
    }

    /**
     * OK clears the DB cart and rebuilds the menu before the dialog closes.
     */
    private fun breakfastPopupDeleted(title: String, descriptions: String) {
        var dialog = Dialog(requireContext(), R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        var binding: BreakfastdeletedBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.breakfastdeleted, null, false
        )
        binding.textViewTitle.text = title
        binding.textViewDescription.text = descriptions
        dialog.setContentView(binding.root)

        binding.btnOk.setOnClickListener {

            clearDBAndUpdateItems()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Confirms a switch to delivery: OK checks delivery on the options sheet, sets the channel
     * change flag so the next slot confirmation empties the cart, and keeps the current channel
     * and address in Constants; Cancel clears the flag and closes both dialogs.
     */
    private fun showDialogChangeDeliveryType(
        context: Context, header: String, desc: String,
        optionsBinding: SelectDeliveryOptionBottomSheetBinding
    ) {
        var dialog = Dialog(context, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        var binding: CartPageDialogsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.cart_page_dialogs, null, false
        )
        binding.textViewTitle.text = header
        binding.textViewDescription.text = desc
        dialog.setContentView(binding.root)

        binding.btnOk.setOnClickListener {
            optionsBinding.deliveryRadioButton.isChecked = true
            PreferenceUtill.setDeliveryTypeChange(requireContext(), true)
            Constants.STATE_DELIVERY_SELF_COLLECT =
                PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()).toString()
            Constants.STATE_ADDRESS =
                PreferenceUtill.getDefaultGuestAddress(requireContext()).toString()
            dialog.dismiss()
        }
        binding.btnCancel.setOnClickListener {
            PreferenceUtill.setDeliveryTypeChange(requireContext(), false)
            dialog.dismiss()
            this.dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Same confirmation for pickup: type "1" checks self collect, any other type dine in.
     */
    private fun showDialogChangeSelfType(
        context: Context, header: String, desc: String,
        optionsBinding: SelectDeliveryOptionBottomSheetBinding, type: String
    ) {
        var dialog = Dialog(context, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        var binding: CartPageDialogsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.cart_page_dialogs, null, false
        )
        binding.textViewTitle.text = header
        binding.textViewDescription.text = desc
        dialog.setContentView(binding.root)

        binding.btnOk.setOnClickListener {
            if (type == "1") {
                optionsBinding.selfCollectStore.isChecked = true
            } else {
                optionsBinding.dineInStore.isChecked = true
            }
            PreferenceUtill.setDeliveryTypeChange(requireContext(), true)
            Constants.STATE_DELIVERY_SELF_COLLECT =
                PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()).toString()
            Constants.STATE_ADDRESS =
                PreferenceUtill.getDefaultGuestAddress(requireContext()).toString()
            dialog.dismiss()
        }
        binding.btnCancel.setOnClickListener {
            PreferenceUtill.setDeliveryTypeChange(requireContext(), false)
            dialog.dismiss()
            this.dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Toast built from the app's custom layout; without a tvMessage view the text is left unset.
     */
    fun showToast(message: String) {
        val toast = Toast(requireContext())
        val view: View = LayoutInflater.from(requireContext()).inflate(R.layout.toast_layout, null)
        val tvMessage = view.findViewById<TextView>(R.id.tvMessage)
        tvMessage?.text = message
        toast.view = view
        toast.show()
    }

    // Creates the category adapter on first use, otherwise refreshes its data
    private fun callUpdate() {
        if (!PreferenceUtill.getSelectedStoreData(requireContext()).isNullOrEmpty()) {
            if (binding.recyclerView.adapter == null) {
                mCategoryAdapter = CategoriesAdapter(
                    requireActivity(),
                    mSyncCategories,
                    this@InfiniteScrollingFragment,
                    viewModel.cartData.value?: ArrayList(),
                    viewModel.cartDataFromDB.value?: ArrayList(),
                    disabledSkus,  viewModel.pormoTagsList.value?:ArrayList(),viewModel.selectedOnlyAvailableItemView.value?:false
                )
                binding.recyclerView.adapter = mCategoryAdapter
            } else {
                mCategoryAdapter.updateAll(mSyncCategories,viewModel.cartData.value?: ArrayList(),
                    viewModel.cartDataFromDB.value?: ArrayList(), disabledSkus, viewModel.pormoTagsList.value?:ArrayList(),viewModel.selectedOnlyAvailableItemView.value?:false)
                mCategoryAdapter.notifyDataSetChanged()
            }
        } else {
            if (binding.recyclerView.adapter == null) {
                mCategoryAdapter = CategoriesAdapter(
                    requireActivity(),
                    mSyncCategories,
                    this@InfiniteScrollingFragment,
                    viewModel.cartData.value?: ArrayList(),
                    viewModel.cartDataFromDB.value?: ArrayList(),
                    disabledSkus,  viewModel.pormoTagsList.value?:ArrayList(),viewModel.selectedOnlyAvailableItemView.value?:false
                )
                binding.recyclerView.adapter = mCategoryAdapter
            } else {
                mCategoryAdapter.updateAll(mSyncCategories,viewModel.cartData.value?: ArrayList(),
                    viewModel.cartDataFromDB.value?: ArrayList(), disabledSkus, viewModel.pormoTagsList.value?:ArrayList(),viewModel.selectedOnlyAvailableItemView.value?:false)
            }
        }
    }

    /**
     * Logs localisation finish to Firebase and to the click logger.
     */
    private fun localizationFinish() {
        isDeliveryType(requireContext())
        localizationGAEventTrack("finish")
        val carteTrackClick: MutableMap<String, String> = HashMap()
        carteTrackClick["customer_id"] = PreferenceUtill.getCustomerID(requireContext()).orEmpty()
        carteTrackClick["click_text"] = "localisationFinish"
        carteTrackClick["device_token"] =
            PreferenceUtill.getFirebaseToken(requireContext()).orEmpty()
        carteTrackClick["device_id"] = PreferenceUtill.getDeviceId(requireContext()).orEmpty()
        carteTrackClick["ga_session_id"] = PreferenceUtill.getSessionId(requireContext()).orEmpty()
        TreasureDataLogger.logClickEvent(requireContext(), carteTrackClick)
    }

    /**
     * Marks localization as started in preferences, then logs the start to Firebase and the click
     * logger.
     */
    private fun localizationStart() {
        PreferenceUtill.setLocalizationStart(requireContext(), true)
        localizationGAEventTrack("start")
        val carteTrackClick: MutableMap<String, String> = HashMap()
        carteTrackClick["customer_id"] = PreferenceUtill.getCustomerID(requireContext()).orEmpty()
        carteTrackClick["click_text"] = "localisationStart"
        carteTrackClick["device_token"] =
            PreferenceUtill.getFirebaseToken(requireContext()).orEmpty()
        carteTrackClick["device_id"] = PreferenceUtill.getDeviceId(requireContext()).orEmpty()
        carteTrackClick["ga_session_id"] = PreferenceUtill.getSessionId(requireContext()).orEmpty()
        TreasureDataLogger.logClickEvent(requireContext(), carteTrackClick)
    }

    /**
     * Store id for the channel: delivery reads the first delivery location, pickup and dine in the
     * selected store; any other channel or missing data gives "". A null storeCmgId comes back as
     * the text "null".
     */
    private fun getStoreId(): String {
        if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
            val locationData = PreferenceUtill.getLocationData(requireContext())
            val detailsLocation: GetStoreByLatLongQuery.Data? =
                Gson().fromJson(locationData, GetStoreByLatLongQuery.Data::class.java)
            if (detailsLocation != null) {
                return detailsLocation.deliveryLocation?.locations?.get(0)?.storeCmgId.toString()
            }
            return ""
        }
        if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "1" || PreferenceUtill.getDeliverySelfCollectSelectedData(
                requireContext()
            ) == "2"
        ) {
            val selectedStoreData = PreferenceUtill.getSelectedStoreData(requireContext())
            val detailsLocation: GetSavedAddressQuery.AllAddress? =
                Gson().fromJson(selectedStoreData, GetSavedAddressQuery.AllAddress::class.java)
            if (detailsLocation != null) {
                return detailsLocation.storeCmgId.toString()
            }
        }
        return ""
    }

    @Throws(ParseException::class)
    private fun checkBreakfastTicker() {
        var isGuest = PreferenceUtill.getDefaultGuestAddress(requireActivity()).toString()
        var orderType = PreferenceUtill
            .getDeliveryTime(requireActivity()).toString()

        val cartData = PreferenceUtill.getCartItems(requireContext())
        val cartInfo: GetCartQuery.Cart = Gson().fromJson(cartData, GetCartQuery.Cart::class.java)

        val breakfastString = PreferenceUtill.getBreakFastConfig(requireContext())
        // Any missing piece returns before the timer layout is touched.
        if (breakfastString == null || breakfastString.isEmpty()
            || isGuest.length <= 0 || orderType.length <= 0 || cartInfo.items.isNullOrEmpty()
        ) {
            return
        }

        val breakfastJson: BreakFastConfigQuery.Data =
            Gson().fromJson(breakfastString, BreakFastConfigQuery.Data::class.java)

        val serverTime = breakfastJson.storeConfig?.breakfast_time

        val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val timeFormat = SimpleDateFormat("HH:mm")
        val currentDateStr: String = getDateTimeForServerCall(requireActivity()) ?: ""
        val currentDate: Date = sdf.parse(currentDateStr)
        // Only the part after the first space is parsed as HH:mm, so a value ending in "09:50:00"
        // reads as 09:50.
        val startTime: Date = timeFormat.parse(
            serverTime?.current_time.toString()
                .substringAfter(" ")
        )
        var endTime: Date = timeFormat.parse(
            serverTime?.end_time.toString()
                .substringAfter(" ")
        )

        // isToday compares the date from getDateTimeForServerCall with the device's current date.
        val isToday: Boolean = DateUtils.isToday(
            currentDate.time
        )

        Timber.v("Cart Success==> isToday %s", isToday.toString())

        if (isToday) {
            if (startTime.before(endTime)) {
                val diff = endTime.time - startTime.time
                // Example: 09:50 to 10:00 is 600000 ms, so 10 minutes, and the timer starts at
                // 600000 ms.
                val minutes = diff / 1000 / 60
                Timber.v("Cart Success==> %s", minutes.toString())

                if (minutes <= 15) {

                    binding.timerLayout.visibility = View.VISIBLE

                    timer = object : CountDownTimer(minutes * 60 * 1000, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Example: 125000 ms left shows "02:05mins".
                            val timerState = String.format(
                                "%02d:%02dmins",
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                            )

                            binding.textTime.text = timerState
                        }

                        override fun onFinish() {
                            binding.timerLayout.visibility = View.GONE
                        }
                    }
                    timer.start()
                } else {
                    binding.timerLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Stops the countdown, then uploads the buffered click events after super.onStop.
     */
    override fun onStop() {
        try {
            timer.cancel()
        } catch (e: Exception) {

        }
        super.onStop()

        TreasureDataLogger.uploadAllBufferedEvents()
    }

    /**
     * Validates the server cart for the current store, delivery mode and computed ETA (the coupon
     * variant when time-based). Disabled items show the items-changed dialog, breakfast limits the
     * breakfast popup, and anything else refreshes the cart view. Errors are swallowed.
     */
    private fun validateCart() {
        try {
            // "0" is delivery; otherwise "2" is dine-in and anything else pickup
            val detailsLocation = if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
                val locationData = PreferenceUtill.getLocationData(requireContext())
                val json: GetStoreByLatLongQuery.Data =
                    Gson().fromJson(locationData, GetStoreByLatLongQuery.Data::class.java)
                Pair("DELIVERY", json?.deliveryLocation?.locations?.get(0)?.storeCmgId.toString())
            } else {
                val selectedStoreData = PreferenceUtill.getSelectedStoreData(requireContext())
                val json: GetSavedAddressQuery.AllAddress? =
                    Gson().fromJson(selectedStoreData, GetSavedAddressQuery.AllAddress::class.java)
                val deliveryMode = if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "2") {
                    "DINEIN"
                } else {
                    "PICKUP"
                }
                // Without a selected store the id goes out as "".
                Pair(deliveryMode, if (json != null) json.storeCmgId.toString() else "")
            }

            var etaTimeCalculatedCoupan = if (Constants.getIsTimeBased(requireActivity())) {
                Constants.getEtaTimeCalculatedCoupan(requireActivity())
            } else {
                Constants.getEtaTimeCalculated(requireActivity())
            }
            Timber.d("TAG: Final %s", etaTimeCalculatedCoupan)

            savedViewModel.validateCart(
                PreferenceUtill.getCardID(requireContext()).toString(),
                detailsLocation.second, etaTimeCalculatedCoupan, true,
                detailsLocation.first
            )
                .observe(viewLifecycleOwner, ResourceObserver(javaClass.simpleName, InfiniteScrollingFragmentValidateCartClosure,
                    InfiniteScrollingFragmentValidateCartClosure2, {
                        try {
                            Timber.v("validate cart val %s", Gson().toJson(it))
                            if (it.cartValidation != null) {
                                if ((it.cartValidation?.type == "disabled_items")) {

                                    // Example: 3 items with 3 disabled show the browse-menu
                                    // dialog; 3 items with 1 disabled show the view-cart dialog.
                                    if (it.cartValidation?.total_items == it.cartValidation?.disabled_items) {
                                        showDialogItemsChange(
                                            it.cartValidation?.message.toString(),
                                            getString(R.string.items_not_available),
                                            getString(R.string.items_not_available_message), true
                                        )
                                    } else if (it.cartValidation?.total_items != it.cartValidation?.disabled_items) {
                                        showDialogItemsChange(
                                            it.cartValidation?.message.toString(),
                                            getString(R.string.items_not_available),
                                            getString(R.string.items_not_available_message),
                                            false
                                        )
                                    }
                                } else if (it.cartValidation?.type == "max_order_value_bf" || it.cartValidation?.type == "breakfast_ended") {
                                    breakfastPopup(
                                        it.cartValidation?.message.toString(),
                                        it.cartValidation?.type.toString()
                                    )
                                } else if (Constants.isOnline(requireActivity())) {
                                    getCartItemsUpdateUi()
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }, InfiniteScrollingFragmentValidateCartClosure4
                )
                )
        } catch (e: Exception) {
        }
    }

    /**
     * Message dialog for breakfast cart limits; "max_order_value_bf" relabels the button "Update
     * My Cart", and OK refreshes the cart with a full menu rebuild.
     */
    private fun breakfastPopup(desc: String, type: String?) {
        val dialog = Dialog(requireContext(), R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding = DataBindingUtil.inflate<MinOrderValueIncreaseTimeBinding>(
            LayoutInflater.from(context),
            R.layout.min_order_value_increase_time,
            null,
            false
        )
        if (type.equals("max_order_value_bf")) {
            binding.btnOk.text = "Update My Cart"
        }
        binding.textViewDescription.text = HtmlCompat.fromHtml(desc, FROM_HTML_MODE_LEGACY)
        dialog.setContentView(binding.getRoot())
        binding.btnOk.setOnClickListener {
            if (isOnline(requireActivity()))
                getCartItems()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Shows the server's HTML message; when every item is disabled the button only closes,
     * otherwise it closes and refetches the cart, which rebuilds the menu.
     */
    private fun showDialogItemsChange(
        serverMessage: String,
        header: String,
        desc: String,
        isFullyAbendend: Boolean
    ) {
        val dialog = Dialog(requireContext(), R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding: CartPageDialogsBinding =
            DataBindingUtil.inflate<CartPageDialogsBinding>(
                LayoutInflater.from(context),
                R.layout.cart_page_dialogs,
                null,
                false
            )
        binding.textViewTitle.visibility = View.GONE
        binding.btnCancel.visibility = View.GONE
        binding.textViewDescription.setText(Html.fromHtml(serverMessage, Html.FROM_HTML_MODE_LEGACY))
        if (isFullyAbendend) {
            binding.btnOk.setText(getString(R.string.browse_menu))
        } else {
            binding.btnOk.setText(getString(R.string.view_cart))
        }
        dialog.setContentView(binding.root)
        binding.btnOk.setOnClickListener {
            if (isFullyAbendend) {
                dialog.dismiss()
            } else {
                dialog.dismiss()
                if (isOnline(requireActivity()))
                    getCartItems()
            }
        }
        binding.btnCancel.setOnClickListener {
            if (isOnline(requireActivity()))
                getCartItems()
            dialog.dismiss()
        }
        dialog.show()
    }

    internal fun showLoading() {
    }

    /**
     * Builds the localisation event parameters: whether an address and a delivery time are saved
     * ("true" or "false"), the service from the channel (delivery without an address is "NA", an
     * unknown channel ""), and "yes" when a login token exists. "start" and "finish" log different
     * events; any other action logs nothing.
     */
    private fun localizationGAEventTrack(action: String) {
        val mContext = requireContext()
        var mAddressLocalised = ""
        var mETALocalised = ""
        var mSelectedService = ""
        var isLogged = "no"

        if (getDefaultGuestAddress(mContext).isNullOrEmpty()) {
            mAddressLocalised = "false"
        } else {
            mAddressLocalised = "true"
        }
        if (getDeliveryTime(requireContext()).isNullOrEmpty()) {
            mETALocalised = "false"
        } else {
            mETALocalised = "true"
        }
        // "0" = delivery, "1" = self collect, "2" = dine in
        if (getDeliverySelfCollectSelectedData(requireContext()) == "0") {
            if (mAddressLocalised == "false") {
                mSelectedService = "NA"
            } else {
                mSelectedService = "DELIVERY"
            }
        } else if (getDeliverySelfCollectSelectedData(requireContext()) == "1") {
            mSelectedService = "SELF_COLLECT"
        } else if (getDeliverySelfCollectSelectedData(requireContext()) == "2") {
            mSelectedService = "DINE_IN"
        }

        if (!getToken(requireContext()).isNullOrEmpty()) {
            isLogged = "yes"
        }

        when (action) {
            "start"-> {
                firebaseAnalytics.logEvent(FirebaseEvent.localisationStart) {
                    param("platform", "Android")
                    param("channel", mSelectedService)
                    param("addressLocalised", mAddressLocalised)
                    param("etaLocalised", mETALocalised)
                    param("loggedIn", isLogged)
                }


            }
            "finish"-> {
                firebaseAnalytics.logEvent(FirebaseEvent.localisationFinish) {
                    param("Dispositon", mSelectedService)
                    param("platform", "Android")
                    param("channel", mSelectedService)
                    param("addressLocalised", mAddressLocalised)
                    param("etaLocalised", mETALocalised)
                    param("loggedIn", isLogged)
                }

            }
        }
    }

    /**
     * Drops the toolbar view references before the view goes away.
     */
    override fun onDestroyView() {
        filter = null
        filterCount = null
        super.onDestroyView()
    }

    /**
     * Clears the DB cart and posts a full menu rebuild with fresh tabs on the main looper.
     */
    private fun clearDBAndUpdateItems() {
        viewModelProduct.getclearCartItem()
        Handler(Looper.getMainLooper()).post {
            binding.tabLayout.getTabAt(0)?.select()
            binding.recyclerView.setAdapter(null)
            isRemoveTabs = true
            updateItems()
        }
    }
}
