/*
 * Builds the home screen from several independent loads that onViewCreated starts together:
 * banners, promotions, the menu, re-orders, the last order's status and reward points. Each one
 * observes view-model LiveData through ResourceObserver, tied to the view's lifecycle. Customer
 * state lives in PreferenceUtill rather than in this class, so the token, cart id, saved store,
 * channel code and delivery time decide what each load sends and shows. Location choices come in
 * through the LocationDialogInterfaces callbacks and the localization sheet's fragment result,
 * land in mCurrentLatitude and mCurrentLongitude, and lead on to the store lookup, the time sheet
 * and cart validation, with isDialogShowing keeping the time sheet single.
 */
package com.cymero.my.views.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.cymero.my.BannerQuery
import com.cymero.my.GetCategoryItemsQuery
import com.cymero.my.GetReorderDataQuery
import com.cymero.my.GetRewardsQuery
import com.cymero.my.GetTimeSlotQuery
import com.cymero.my.GetTopLevelCategoryQuery
import com.cymero.my.PromotionDetailsQuery
import com.cymero.my.R
import com.cymero.my.data.room.AddCartEntity
import com.cymero.my.databinding.HomeFragmentBinding
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickInteface
import com.cymero.my.interfaces.OnHeroBannerClickItemsInterface
import com.cymero.my.interfaces.OnHomePagePromotionsClickItemsInterface
import com.cymero.my.interfaces.ReOrderClickInterface
import com.cymero.my.modals.Category
import com.cymero.my.modals.CustomOrderList
import com.cymero.my.modals.response.Data
import com.cymero.my.modals.response.EtaSlot
import com.cymero.my.modals.response.Slot
import com.cymero.my.utills.ChannelTypeEnum
import com.cymero.my.utills.Constants
import com.cymero.my.utills.FirebaseEvent
import com.cymero.my.utills.GAEventSingleton
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.TreasureDataLogger
import com.cymero.my.utills.getStoreCMGId
import com.cymero.my.utills.getTimeInPMAM
import com.cymero.my.utills.checkBreakfastStoreSwitch as storeBreakfastSwitch
import com.cymero.my.utills.updateLocationData as storeLocationData
import com.cymero.my.viewmodals.DeliveryAddressViewModel
import com.cymero.my.viewmodals.EditDeliveryAddrViewModel
import com.cymero.my.viewmodals.HomePageViewModal
import com.cymero.my.viewmodals.MenuViewModal
import com.cymero.my.viewmodals.OrderConfirmationViewModal
import com.cymero.my.viewmodals.RewardViewModel
import com.cymero.my.viewmodals.SelfCollectViewModal
import com.cymero.my.viewmodals.StoreConfigViewModal
import com.cymero.my.views.activity.HomeActivity
import com.cymero.my.views.activity.KTownGameActivity
import com.cymero.my.views.activity.MainActivity
import com.cymero.my.views.activity.ProductDetailPageActivity
import com.cymero.my.views.activity.ReOrderActivity
import com.cymero.my.views.adapter.BannerPagerAdapter
import com.cymero.my.views.adapter.DynamicFragmentAdapter
import com.cymero.my.views.adapter.HomeOrderStatusAdapter
import com.cymero.my.views.adapter.HomePageShortCutTabAdapter
import com.cymero.my.views.adapter.HomeReOrderAdapter
import com.cymero.my.views.adapter.PromotionsListAdapter
import com.cymero.my.views.adapter.ShortCutBubbleAdapter
import com.cymero.my.views.bottomsheets.DateTimeBottomSheets
import com.cymero.my.views.bottomsheets.localization_dialog.NewLocalizationSlideUpDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The home page, start of the home navigation graph: hero banners and shortcut bubbles, shortcut
 * tabs (rewards, orders, tracking, kiosk, referral), the customer's ongoing orders, the re-order
 * strip, promotions with their channel filter, and the menu by category. It also localizes the
 * customer to the nearest store or saved address and checks the cart against the chosen store and
 * time.
 */
@AndroidEntryPoint(Fragment::class)
class HomeFragment : Hilt_HomeFragment(), LocationDialogInterfaces, OnHeroBannerClickItemsInterface,
    OnHomePagePromotionsClickItemsInterface, ReOrderClickInterface, OnClickInteface {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: HomeFragmentBinding

    /**
     * Activity-scoped, so the promotion filter, promotion list and reward points are shared with
     * other screens of the same activity and outlast this fragment's view.
     */
    val viewModelHome: HomePageViewModal by activityViewModels()
    val rewardsViewModel: RewardViewModel by activityViewModels()
    /**
     * Fragment-scoped view models: each lives only as long as this fragment and is not shared.
     */
    private val storeConfigViewModal: StoreConfigViewModal by viewModels()
    private val deliveryAddressViewModel: DeliveryAddressViewModel by viewModels()
    private val orderConfirmationViewModal: OrderConfirmationViewModal by viewModels()
    /**
     * Activity-scoped as well, so the disabled-items and category-items requests and the category
     * lists written in updateMenuWithAvailableCategories are shared across the activity.
     */
    private val menuViewModal: MenuViewModal by activityViewModels()
    private val selfCollectViewModal: SelfCollectViewModal by viewModels()
    private val editDeliveryAddrViewModel: EditDeliveryAddrViewModel by viewModels()

    /**
     * The coordinates being localized, in degrees. They stay 0.0 until requestCurrentLocation or
     * updateGeoData sets them, and autoLocalizeToTheNearestStoreOrDeliverySavedAddress reads them.
     */
    var mCurrentLatitude = 0.0
    var mCurrentLongitude = 0.0
    /**
     * The address last passed to updateGeoData; showLocalizationBlurpMessage toasts it only when
     * it is not empty.
     */
    var mUpdatedAddress = ""
    var mStoreAddress: String? = null
    /**
     * True while a sheet opened by openDateTimeDialog is up, so that method does not stack a
     * second one; the dialog callbacks reset it before reopening on purpose.
     */
    var isDialogShowing = false

    /**
     * Category lists for the two menus (type 0 regular, 1 breakfast). getTopLevelCategory clears
     * both before every reload, and updateMenuWithAvailableCategories hands these same list
     * objects to MenuViewModal, so a clear here empties the view model's copy too.
     */
    val mRegularMenuCategories: MutableList<Category> = ArrayList()
    val mBreakfastMenuCategories: MutableList<Category> = ArrayList()

    /**
     * Created with the fragment rather than with its view, so the same adapters are reattached to
     * the new RecyclerViews when initView runs for a recreated view.
     */
    val orderPagerStatusAdapter = HomeOrderStatusAdapter(HomeFragmentOrderPagerStatusAdapterClosure2x1(this))
    private val shortCutTabAdapter = HomePageShortCutTabAdapter(HomeFragmentShortCutTabAdapterClosure2x1(this))
    private val shortCutBubbleAdapter = ShortCutBubbleAdapter(HomeFragmentShortCutBubbleAdapterClosure2x1(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = HomeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // the ordering sheet's choice, as the cart takes it: the card shows it, then the time is asked for
        childFragmentManager.setFragmentResultListener("localization_request_key", viewLifecycleOwner) { _, bundle ->
            val action = bundle.getString("key_action")
            // For a new address, the location data is stored under the channel the sheet sent,
            // with an empty string when it sent none.
            if (action == "action_address_updated") updateLocationData(bundle.getString("key_channel_type") ?: "")
            if (action == "action_address_updated" || action == "action_result_confirmed") {
                // The old time was picked for the old store or address, so it is cleared and the
                // customer is asked again through the time sheet.
                PreferenceUtill.setDeliveryTime(requireContext(), "")
                updateUiAddress()
                openTimeDialog()
            }
        }
        // initView runs first so the RecyclerViews have layout managers before the loads below
        // attach adapters.
        initView()
        bannerNetworkCall()
        getPromotionList()
        getTopLevelCategory()
        getReorderData()
        performSearch()
        getRewardPoints()
        // With neither a guest address nor a saved store, the customer has never been localized,
        // so the device location is tried. Otherwise the card is filled and the cart is checked
        // against the saved choice without the breakfast removal flag.
        if (PreferenceUtill.getDefaultGuestAddress(requireContext()).isNullOrEmpty() &&
            PreferenceUtill.getSavedStoreId(requireContext()).isNullOrEmpty()
        ) {
            requestCurrentLocation()
        } else {
            updateUiAddress()
            validateCart(false)
        }
    }

    private fun initView() {
        binding.shortCutLayout.rvShortCutTabs.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.shortCutLayout.rvShortCutTabs.adapter = shortCutTabAdapter
        binding.shortCutLayout.rvShortCutBubbles.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.shortCutLayout.rvShortCutBubbles.adapter = shortCutBubbleAdapter
        binding.orderPagerStatus.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.orderPagerStatus.adapter = orderPagerStatusAdapter
        binding.promotionsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewReorder.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // The tabs come from preferences, ordered by the comparator given here; the rewards and
        // order-tracking subtitles are filled in later by updateRewardPointsOnShortCutTab and
        // updateOrderTrackingAndOrderHistoryShortcutTabsLayout.
        shortCutTabAdapter.submitList(
            PreferenceUtill.getHomePageShortcutTabs(requireContext())
                .sortedWith(HomeFragmentUpdateOrderTrackingAndOrderHistoryShortcutTabsLayoutLambdaLambdaInlinedSortedByClosure57x53x1())
        )
        // Each filter button only sets the filter on the shared HomePageViewModal; none of them
        // touches the promotions list directly.
        binding.promotionFilterLayout.tvAll.setOnClickListener {
            viewModelHome.updatePromotionFilter(HomePageViewModal.PromotionFilter.ALL)
        }
        binding.promotionFilterLayout.tvDelivery.setOnClickListener {
            viewModelHome.updatePromotionFilter(HomePageViewModal.PromotionFilter.DELIVERY)
        }
        binding.promotionFilterLayout.tvDineIn.setOnClickListener {
            viewModelHome.updatePromotionFilter(HomePageViewModal.PromotionFilter.DINE_IN)
        }
        binding.promotionFilterLayout.tvSelfCollect.setOnClickListener {
            viewModelHome.updatePromotionFilter(HomePageViewModal.PromotionFilter.SELF_COLLECT)
        }
        // Both view-all links open the same menu destination.
        binding.viewAllMenu.setOnClickListener { findNavController().navigate(R.id.menu) }
        binding.viewAllBreakfastMenu.setOnClickListener { findNavController().navigate(R.id.menu) }
        binding.viewAllPromotions.setOnClickListener { findNavController().navigate(R.id.promotions) }
        // Launched in the view's lifecycle scope, so the coroutine is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            HomeFragmentInitViewClosure9x1(this@HomeFragment).invoke(this)
        }
    }

    /** Hero banners go to the pager, shortcut-bubble banners to the bubbles row, by position. */
    private fun bannerNetworkCall() {
        // A missing or empty token means a guest, and the request asks for the guest banner set.
        val userType = if (PreferenceUtill.getToken(requireContext()).isNullOrEmpty()) "guest" else "customer"
        // Banners are sorted by the comparator, then only those whose is_active is "1" are kept; a
        // missing list gives an empty pager. Errors and progress are ignored.
        viewModelHome.getBannerApi(userType = userType).observe(
            viewLifecycleOwner,
            ResourceObserver(
                javaClass.simpleName,
                errorCallBack = {},
                progressCallBack = {},
                successCallBack = { data ->
                    val banners = data.banner?.bannerList.orEmpty()
                        .sortedWith(HomeFragmentBannerNetworkCallInvokeInlinedSortedByClosure4x1<BannerQuery.BannerList?>())
                        .filter { it?.is_active == "1" }
                    binding.pager.adapter = BannerPagerAdapter(requireContext(), banners, this)
                },
                dataErrorCallBack = { Timber.tag("Banner").e(it) }
            )
        )
    }

    fun getPromotionList() {
        // A missing cart id is sent as an empty string rather than skipping the request.
        val cartId = PreferenceUtill.getCardID(requireContext()).orEmpty()
        // On success the list is kept in the view model and, as JSON, in preferences, where
        // afterClickedOnBanners reads it back for type 6 banners. The adapter is then built from
        // the view model's copy.
        viewModelHome.promotionListing(cartId).observe(
            viewLifecycleOwner,
            ResourceObserver(
                javaClass.simpleName,
                errorCallBack = {},
                progressCallBack = {},
                successCallBack = { data ->
                    viewModelHome.updateAllPromotionDataList(data.promotionDetails?.allPromosData)
                    PreferenceUtill.setPromotionData(
                        requireContext(), Gson().toJson(data.promotionDetails?.allPromosData.orEmpty())
                    )
                    viewModelHome.allPromoDataList?.let { updatePromotions(it) }
                },
                dataErrorCallBack = { Timber.tag("Promotions").e(it) }
            )
        )
    }

    fun updatePromotions(promotions: List<PromotionDetailsQuery.AllPromosDatum>) {
        // A fresh adapter on every call. The signed-in flag comes from the token, and coupon lists
        // that are still null are passed as empty.
        binding.promotionsRecyclerView.adapter = PromotionsListAdapter(
            requireContext(), promotions, this,
            !PreferenceUtill.getToken(requireContext()).isNullOrEmpty(),
            viewModelHome.appliedCoupons.value.orEmpty(),
            viewModelHome.appliedCouponPromotion.value.orEmpty(),
            true
        )
    }

    fun getTopLevelCategory() {
        // Every success clears both category lists and starts the disabled-items lookup again, so
        // each caller (updateMenuItems, updateMenus, breakfastPopupDeleted) reloads the whole
        // menu.
        viewModelHome.getTopLevelCategory().observe(
            viewLifecycleOwner,
            ResourceObserver(
                javaClass.simpleName,
                errorCallBack = {},
                progressCallBack = {},
                successCallBack = { data ->
                    PreferenceUtill.setTopCategory(requireContext(), Gson().toJson(data))
                    // the regular menu always; the breakfast menu as well while breakfast is on, the chosen store serves it and the order time falls in its hours
                    val breakfast = Constants.isBreakfastEnabled(requireContext()) && Constants.getIsBreakfast(requireContext()) == "1" &&
                        Constants.checkETAisBreakfast(requireContext())
                    binding.breakfastLayout.visibility = if (breakfast) View.VISIBLE else View.GONE
                    fun children(path: String) = data.categoryList?.firstOrNull()?.children
                        ?.firstOrNull { it?.url_path == path }?.children.orEmpty().filterNotNull()
                    fun load(disabledSkus: String) {
                        // children looks under the first root category for the child with that
                        // url_path and returns its children without nulls. Example: a root with
                        // children menu and breakfast-menu gives menu's own children for "menu";
                        // an unknown path gives an empty list. If the disabled-items request
                        // fails, load gets an empty string, so the menu still loads.
                        loadMenu(children("menu"), disabledSkus, 0)
                        // The breakfast menu loads only when the flag computed above is true, and
                        // its results are filed under type 1.
                        if (breakfast) loadMenu(children("breakfast-menu"), disabledSkus, 1)
                    }
                    mRegularMenuCategories.clear()
                    mBreakfastMenuCategories.clear()
                    // the chosen store's disabled products come first: the menu shows them as not available
                    menuViewModal.getDisabledItems(getStoreCMGId(requireContext())).observe(viewLifecycleOwner, ResourceObserver(
                        javaClass.simpleName, {}, {},
                        { disabled -> load(disabled.storedisabledplu?.disabledplu.orEmpty()) },
                        { load("") }
                    ))
                },
                dataErrorCallBack = { Timber.tag("Menu").e(it) }
            )
        )
    }

    /** Keeps the store's disabled products where the menu, product page and cart read them, then loads the categories' items. */
    private fun loadMenu(children: List<GetTopLevelCategoryQuery.Child1>, disabledSkus: String, type: Int) {
        // Written before any item request starts. When both menus load, it is written twice with
        // the same value.
        PreferenceUtill.setDisbledSKU(requireContext(), disabledSkus)
        viewLifecycleOwner.lifecycleScope.launch {
            HomeFragmentLoadMenuItemsForCategoriesClosure1x1(children, this@HomeFragment, disabledSkus, type).invoke(this)
        }
    }

    /** Loads one category's items; the result is filed under the regular or breakfast menu. */
    fun updateMenuItems(
        name: String,
        categoryId: Int,
        mParentCatList: List<GetTopLevelCategoryQuery.Child1?>,
        disabledSkus: String,
        type: Int
    ) {
        // Each category's request is observed on its own, and errors and progress are ignored, so
        // a failed category gets no items from this call.
        menuViewModal.getCategoryItemsApi(requireContext(), categoryId).observe(
            viewLifecycleOwner,
            ResourceObserver(
                javaClass.simpleName,
                errorCallBack = {},
                progressCallBack = {},
                successCallBack = HomeFragmentUpdateMenuItemsClosure3(
                    type, this, name, mParentCatList.filterNotNull(), disabledSkus
                ),
                dataErrorCallBack = { Timber.tag("Menu").e(it) }
            )
        )
    }

    /** Refreshes the menu, as after the cart changed. */
    fun updateMenuItems() {
        getTopLevelCategory()
    }

    /** Only categories whose items have arrived get a tab, in the categories' own order. */
    fun updateMenuWithAvailableCategories(
        mParentCatList: List<GetTopLevelCategoryQuery.Child1>,
        disabledSkus: String,
        type: Int
    ) {
        // Item responses arrive asynchronously; after detach requireActivity would throw, so late
        // results are dropped.
        if (!isAdded) return
        val loaded = if (type == 0) mRegularMenuCategories else mBreakfastMenuCategories
        // the menu pages (MenuItemsFragments) read the loaded categories from the activity's MenuViewModal
        if (type == 0) menuViewModal.regularMenuCategories = loaded else menuViewModal.breakfastMenuCategories = loaded
        // Categories are matched by name, not id, and the parents' order is kept. Example: loaded
        // [A, C] against parents [A, B, C] gives tabs A and C.
        val names = loaded.map { it.name }.toSet()
        val tabs = mParentCatList.filter { it.name.toString() in names }
        val pager = if (type == 0) binding.menuViewPager else binding.breakfastMenuViewPager
        val tabLayout = if (type == 0) binding.tabs else binding.tabsBreakfast
        // Every call builds a new adapter and a new mediator for that menu type's pager.
        pager.adapter = DynamicFragmentAdapter(requireActivity(), tabs, disabledSkus, this, type)
        // Tab titles index into the same filtered list the adapter was built from, so titles and
        // pages line up.
        TabLayoutMediator(tabLayout, pager) { tab, position -> tab.text = tabs[position].name }.attach()
    }

    private fun getReorderData() {
        // Guests have no orders to repeat, so the strip is hidden and no request is made.
        if (PreferenceUtill.getToken(requireContext()).isNullOrEmpty()) {
            binding.reorderLayout.visibility = View.GONE
            return
        }
        // Sends the saved time and channel code, each as an empty string when unset.
        storeConfigViewModal.getReorderData(
            PreferenceUtill.getDeliveryTime(requireContext()).orEmpty(),
            PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()).orEmpty()
        ).observe(
            viewLifecycleOwner,
            ResourceObserver(
                javaClass.simpleName,
                errorCallBack = {},
                progressCallBack = {},
                successCallBack = { data -> showReorderStrip(data) },
                dataErrorCallBack = { binding.reorderLayout.visibility = View.GONE }
            )
        )
    }

    private fun showReorderStrip(data: GetReorderDataQuery.Data) {
        val orders = data.getReorderData?.data.orEmpty()
        // Hidden when the response has no orders; null entries are dropped before the adapter gets
        // the list.
        binding.reorderLayout.visibility = if (orders.isEmpty()) View.GONE else View.VISIBLE
        binding.recyclerViewReorder.adapter = HomeReOrderAdapter(requireContext(), orders.filterNotNull(), this)
    }

    /** Looks up the customer's last order to show ongoing and advance orders. */
    private fun performSearch() {
        // Nothing is looked up until an order id has been saved; the mobile number may be empty.
        val orderId = PreferenceUtill.getOrderIDStatus(requireContext()).orEmpty()
        val mobile = PreferenceUtill.getmobileNumber(requireContext()).orEmpty()
        if (orderId.isEmpty()) return
        val orders: MutableList<CustomOrderList> = ArrayList()
        orderConfirmationViewModal.searchByOrder(orderId, mobile).observe(
            viewLifecycleOwner,
            ResourceObserver(
                javaClass.simpleName,
                errorCallBack = HomeFragmentPerformSearchClosure,
                progressCallBack = HomeFragmentPerformSearchClosure,
                successCallBack = HomeFragmentPerformSearchClosure3(orders, this),
                dataErrorCallBack = { Timber.tag("OrderSearch").e(it) }
            )
        )
    }

    /** The order tabs show how many orders are still on their way. */
    fun updateOrderTrackingAndOrderHistoryShortcutTabsLayout(onlineOrders: Int) {
        // Example: 2 orders on their way shows the status pager and sets the trackorder tab's
        // subtitle to "2"; 0 hides the pager and sets "0".
        binding.orderPagerStatus.visibility = if (onlineOrders > 0) View.VISIBLE else View.GONE
        // Matching tabs are replaced by copies rather than changed in place, so submitList's diff
        // sees the new subtitle.
        val tabs = shortCutTabAdapter.currentList.map { tab ->
            if (tab.type == "trackorder") tab.copy(subtitle = onlineOrders.toString()) else tab
        }
        shortCutTabAdapter.submitList(tabs)
    }

    private fun getRewardPoints() {
        // Guests have no reward balance, so no request is made.
        if (PreferenceUtill.getToken(requireContext()).isNullOrEmpty()) return
        // The points go to the shared RewardViewModel rather than straight to the tab; a null
        // rewards object leaves it unchanged.
        rewardsViewModel.getCustomerRewardsPoints().observe(
            viewLifecycleOwner,
            ResourceObserver(
                javaClass.simpleName,
                errorCallBack = {},
                progressCallBack = {},
                successCallBack = { data -> data.rewards?.let { rewardsViewModel.updateRewardPoints(it) } },
                dataErrorCallBack = { Timber.tag("Rewards").e(it) }
            )
        )
    }

    fun updateRewardPointsOnShortCutTab(rewards: GetRewardsQuery.Rewards?) {
        // A null rewards object or balance leaves the tabs as they are; otherwise the rewards tab
        // shows the balance as a whole number.
        val balance = rewards?.balance ?: return
        val tabs = shortCutTabAdapter.currentList.map { tab ->
            if (tab.type == "rewards") tab.copy(subtitle = balance.toInt().toString()) else tab
        }
        shortCutTabAdapter.submitList(tabs)
    }

    /**
     * A banner opens what its promotion type names: the menu or promotions (1), a product (2),
     * rewards (4), sign-in (5), a promotion by rule id (6), a web page (7), the game (8) or
     * the referral page (11).
     */
    fun afterClickedOnBanners(banner: BannerQuery.BannerList) {
        // Any exception, such as a destination unknown to the current graph or no app to open a
        // link, is logged and the click does nothing.
        try {
            when (banner.promotion_type) {
                "1" -> if (banner.call_to_action_id.equals(getString(R.string.promotions), true)) {
                    // call_to_action_id is compared with the promotions string ignoring case; any
                    // other value opens the menu.
                    findNavController().navigate(R.id.promotions)
                } else {
                    findNavController().navigate(R.id.menu)
                }
                "2" -> if (PreferenceUtill.getDefaultGuestAddress(requireContext()).isNullOrEmpty()) {
                    // A product needs a localized customer and an order time first. Without an
                    // address the location flow starts, without a time the time sheet opens, and
                    // the product page opens only on a later tap.
                    requestCurrentLocation()
                } else if (PreferenceUtill.getDeliveryTime(requireContext()).isNullOrEmpty()) {
                    openDateTimeDialog()
                } else {
                    startActivity(
                        Intent(requireContext(), ProductDetailPageActivity::class.java)
                            .putExtra("sku_name", banner.call_to_action_id)
                    )
                }
                "4" -> findNavController().navigate(R.id.rewards)
                "5" -> startActivity(Intent(requireContext(), MainActivity::class.java))
                "6" -> {
                    // Reads the list saved by getPromotionList; if none has been saved yet,
                    // fromJson returns null and the list is empty.
                    val promotions: List<PromotionDetailsQuery.AllPromosDatum?> = Gson().fromJson(
                        PreferenceUtill.getPromotionData(requireContext()),
                        HomeFragmentAfterClickedOnBannersTypeClosure().type
                    ) ?: emptyList()
                    // Opens promotions only when a saved promotion has the banner's
                    // call_to_action_id as its rule id; otherwise the tap does nothing.
                    if (promotions.any { it?.rule_id != null && it.rule_id == banner.call_to_action_id }) {
                        findNavController().navigate(R.id.promotions)
                    }
                }
                "7" -> if (!banner.call_to_action.isNullOrEmpty()) {
                    // The link is opened with ACTION_VIEW; if no app handles it, startActivity
                    // throws and the catch above logs it.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(banner.call_to_action)))
                }
                "8" -> if (PreferenceUtill.getGameEnabled(requireContext()) == "1") {
                    // Game and referral banners do nothing unless their preference flag is exactly
                    // "1".
                    startActivity(Intent(requireContext(), KTownGameActivity::class.java))
                }
                "11" -> if (PreferenceUtill.getReferralEnabled(requireContext()) == "1") {
                    findNavController().navigate(R.id.rewards, bundleOf("is_referral" to true))
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onClickOnHeroBannerItem(position: Int, items: BannerQuery.BannerList, tag: String) {
        afterClickedOnBanners(items)
    }

    override fun onClickOnPromotionsItem(position: Int, items: PromotionDetailsQuery.AllPromosDatum) {
        findNavController().navigate(R.id.promotions)
    }

    /**
     * Adding and removing are not done on the home page; both taps open the promotions screen.
     */
    override fun addOnPromotionsItem(position: Int, items: PromotionDetailsQuery.AllPromosDatum) {
        findNavController().navigate(R.id.promotions)
    }

    override fun removeOnPromotionsItem(position: Int, items: PromotionDetailsQuery.AllPromosDatum) {
        findNavController().navigate(R.id.promotions)
    }

    override fun onReOrderClick(orderID: String) {
        // no cached re-order list from here: the refresh tag has the screen fetch the order's items
        startActivity(Intent(requireContext(), ReOrderActivity::class.java).putExtra("ORDER_ID", orderID).putExtra("refresh_tag", "refresh_tag"))
    }

    override fun onClick(position: Int, items: GetCategoryItemsQuery.Item, cartItems: List<AddCartEntity>) {
        // The product page gets the tapped item's URL key and SKU; the cart items passed in are
        // not forwarded.
        startActivity(
            Intent(requireContext(), ProductDetailPageActivity::class.java)
                .putExtra("item_name", items.url_key)
                .putExtra("sku_name", items.sku)
        )
    }

    // --- localization -------------------------------------------------------------------------

    private fun requestCurrentLocation() {
        // Returns silently when no coordinates are saved or they do not parse as numbers, which
        // leaves the customer unlocalized.
        val lat = PreferenceUtill.getCurrentLat(requireContext())?.toDoubleOrNull() ?: return
        val long = PreferenceUtill.getCurrentLong(requireContext())?.toDoubleOrNull() ?: return
        mCurrentLatitude = lat
        mCurrentLongitude = long
        viewLifecycleOwner.lifecycleScope.launch {
            HomeFragmentRequestCurrentLocationClosure1x1(this@HomeFragment).invoke(this)
        }
    }

    /** Self-collect and dine-in customers get the closest store; delivery keeps the address. */
    fun autoLocalizeToTheNearestStoreOrDeliverySavedAddress() {
        // Channel codes from preferences: "1" self-collect, "2" dine-in, and anything else,
        // including none, delivery.
        val channel = when (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext())) {
            "1" -> ChannelTypeEnum.SELF_COLLECT
            "2" -> ChannelTypeEnum.DINE_IN
            else -> ChannelTypeEnum.DELIVERY
        }
        // Delivery looks up the store for the coordinates themselves and treats them as the
        // current location.
        if (channel == ChannelTypeEnum.DELIVERY) {
            saveGeoGson(true, mCurrentLatitude, mCurrentLongitude)
            return
        }
        // Null data is ignored; otherwise the handler gets the channel chosen above.
        selfCollectViewModal.getSelfCollectStoreByLatLong(mCurrentLatitude, mCurrentLongitude).observe(
            viewLifecycleOwner,
            ResourceObserver(
                javaClass.simpleName,
                errorCallBack = HomeFragmentAutoLocalizeToClosestAvailableStoreToCurrentLocationClosure,
                progressCallBack = HomeFragmentAutoLocalizeToClosestAvailableStoreToCurrentLocationClosure2,
                successCallBack = { data ->
                    data?.let { HomeFragmentAutoLocalizeToClosestAvailableStoreToCurrentLocationClosure3(channel, this).invoke(it) }
                },
                dataErrorCallBack = { Timber.tag("Localize").e(it) }
            )
        )
    }

    /**
     * Delivery: finds the store that delivers to the location and keeps it (and, for the current
     * location, the address read from it) as the order's store.
     */
    private fun saveGeoGson(isForCurrentLoc: Boolean, latitude: Double, longitude: Double) {
        // When no location delivers to the point, only a log line is written, and the saved store
        // and address stay as they were.
        editDeliveryAddrViewModel.updateLocation(latitude, longitude).observe(
            viewLifecycleOwner,
            ResourceObserver(
                javaClass.simpleName,
                errorCallBack = HomeFragmentSaveGeoGsonClosure,
                progressCallBack = HomeFragmentSaveGeoGsonClosure2,
                successCallBack = { data ->
                    if (data?.deliveryLocation?.locations.isNullOrEmpty()) {
                        Timber.i("saveGeoGson : no store delivers here")
                    } else {
                        viewLifecycleOwner.lifecycleScope.launch {
                            // data cannot be null here, because isNullOrEmpty returned false.
                            HomeFragmentSaveGeoGsonClosure3x1(this@HomeFragment, data!!, isForCurrentLoc, latitude, longitude)
                                .invoke(this)
                        }
                    }
                },
                dataErrorCallBack = { Timber.tag("saveGeoGson").e(it) }
            )
        )
    }

    fun checkBreakfastStoreSwitch(isBreakFast: String, oldBreakfast: String) {
        // Hands the new and old breakfast flags to the Context extension, which is imported under
        // another name so it stays distinct from this member.
        requireContext().storeBreakfastSwitch(isBreakFast, oldBreakfast)
    }

    fun localizationStart() {
        // Localization is marked as started before the events go out.
        PreferenceUtill.setLocalizationStart(requireContext(), true)
        localizationGAEventTrack("start")
        // Missing ids are sent as empty strings, so every key is present in the click event.
        val dataMap = HashMap<String, String>()
        dataMap["customer_id"] = PreferenceUtill.getCustomerID(requireContext()).orEmpty()
        dataMap["click_text"] = "localisationStart"
        dataMap["device_token"] = PreferenceUtill.getFirebaseToken(requireContext()).orEmpty()
        dataMap["device_id"] = PreferenceUtill.getDeviceId(requireContext()).orEmpty()
        dataMap["ga_session_id"] = PreferenceUtill.getSessionId(requireContext()).orEmpty()
        TreasureDataLogger.logClickEvent(requireContext(), dataMap)
    }

    fun localizationGAEventTrack(action: String) {
        Timber.tag("Localization").i(action)
        // Only "save" reaches analytics, as the localization finish event; other actions are only
        // logged.
        if (action == "save") {
            GAEventSingleton.getInstance().logGAEvent(requireContext(), FirebaseEvent.localisationFinish)
        }
    }

    fun updateLocationData(channelType: String) {
        requireActivity().storeLocationData(channelType)
    }

    /** Lets the customer choose the order time for the newly chosen store or address. */
    fun openDateTimeDialog() {
        // A call while a sheet is up, or after detach, is ignored; callers that want a new sheet
        // reset isDialogShowing first.
        if (isDialogShowing || !isAdded) return
        isDialogShowing = true
        val sheet = DateTimeBottomSheets(this)
        // The sheet gets this fragment to call back through LocationDialogInterfaces.
        sheet.show(parentFragmentManager, sheet.tag)
    }

    fun showLocalizationBlurpMessage() {
        if (mUpdatedAddress.isNotEmpty()) {
            Toast.makeText(requireContext(), mUpdatedAddress, Toast.LENGTH_SHORT).show()
        }
    }

    /** The card at the top shows where and when the order goes: address or store, and time. */
    fun updateUiAddress() {
        val card = binding.deliveryNDateTimeComponent
        // Only channel code "0" is labelled delivery; every other code, or none, gets the
        // self-collect label.
        val delivery = PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0"
        val address = PreferenceUtill.getDefaultGuestAddress(requireContext()).orEmpty()
        card.deliverSelfCollectText.text =
            getString(if (delivery) R.string.delivery else R.string.self_collect)
        // Doubled commas are removed first, then each "@" becomes a comma. Example: "Block
        // 5,,@Main St" becomes "Block 5@Main St", then "Block 5,Main St".
        card.deliverAddress.text = address.replace(",,", "").replace("@", ",")
        card.deliverTime.text = PreferenceUtill.getDeliveryTime(requireContext()).orEmpty()
        card.editButton.setOnClickListener {
            // Shown on childFragmentManager, the same manager whose result listener onViewCreated
            // registers.
            NewLocalizationSlideUpDialogFragment.newInstance().show(childFragmentManager, "NewLocalizationSlideUpDialogFragment")
        }
        card.ivEditTime.setOnClickListener {
            // Reset first, so the tap opens a sheet even if the flag was left set.
            isDialogShowing = false
            openDateTimeDialog()
        }
    }

    // --- time slots of the busy-store popup -------------------------------------------------

    fun getTimeSlots(timeSlots: List<GetTimeSlotQuery.Slot?>, parentIndex: Int): List<String> =
        timeSlots.map { getTimeInPMAM(it?.time.toString()) }

    /**
     * One label per slot, in the order given.
     */
    fun getTimeSlotsV2(timeSlots: List<Slot>, parentIndex: Int): List<String> =
        timeSlots.map { getTimeInPMAM(it.time) }

    /** Stores the slot chosen in the ETA spinner as the order time. */
    fun onDateSelectedV2(storeData: String?, timeSlots: List<EtaSlot>, position: Int, responseData: Data) {
        // position must be a valid index into timeSlots; an ETA entry with no slots leaves the
        // saved time unchanged.
        val slot = timeSlots[position].slots.firstOrNull() ?: return
        PreferenceUtill.setDeliveryTime(requireContext(), slot.time)
        Timber.v("ETA %s for %s", slot.time, storeData)
    }

    // --- cart checks --------------------------------------------------------------------------

    /** Checks the cart against the chosen store, time and channel; the result is handled by kind. */
    private fun validateCart(checkRegularToBreakfast: Boolean) {
        val cartId = PreferenceUtill.getCardID(requireContext()).orEmpty()
        // Without a cart there is nothing to check.
        if (cartId.isEmpty()) return
        // The fourth argument is false on every call from here; the breakfast removal flag goes
        // only to the success handler.
        deliveryAddressViewModel.validateCart(
            cartId,
            PreferenceUtill.getSavedStoreId(requireContext()).orEmpty(),
            PreferenceUtill.getDeliveryTime(requireContext()).orEmpty(),
            false,
            PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()).orEmpty()
        ).observe(
            viewLifecycleOwner,
            ResourceObserver(
                javaClass.simpleName,
                errorCallBack = HomeFragmentValidateCartClosure,
                progressCallBack = HomeFragmentValidateCartClosure2,
                successCallBack = HomeFragmentValidateCartClosure3(checkRegularToBreakfast, this),
                dataErrorCallBack = { Timber.tag("ValidateCart").e(it) }
            )
        )
    }

    fun getCartItems() {
        (activity as? HomeActivity)?.getCartItems()
    }

    fun showDialogItemsChange(message: String, title: String, description: String, allItems: Boolean) {
        // For a whole-cart change the description is shown instead of the message; the title is
        // used either way.
        showMessage(title, if (allItems) description else message)
    }

    fun showMinOrderAndIncrease(message: String, type: String, increaseTime: String?) {
        // Only the message is shown, with type as the title.
        showMessage(type, message)
    }

    fun timeBasedVoucher(message: String) {
        // These time-based messages take the app name as their title.
        showMessage(getString(R.string.app_name), message)
    }

    fun breakfastPopup(message: String, type: String?) {
        showMessage(type.orEmpty(), message)
    }

    fun breakfastPopupDeleted(title: String, message: String) {
        showMessage(title, message)
        // Breakfast items were removed, so the menu is reloaded to match.
        getTopLevelCategory()
    }

    private fun showMessage(title: String, message: String) {
        // Results can arrive after detach, and then no dialog is shown.
        if (!isAdded) return
        androidx.appcompat.app.AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    // --- LocationDialogInterfaces -------------------------------------------------------------

    override fun onRedirect(isDeliveryOrSelf: Boolean, mLat: Double, mLong: Double, mAddress: String, type: String) {
        // Both kinds of redirect are handled the same way, through updateGeoData.
        updateGeoData(type, mLat, mLong, mAddress)
    }

    override fun onRedirectOnCurrentLocation(isDeliveryOrSelf: Boolean, mLat: Double, mLong: Double, mAddress: String, type: String) {
        updateGeoData(type, mLat, mLong, mAddress)
    }

    override fun updateGeoData(type: String, mLat: Double, mLong: Double, mAddress: String) {
        mCurrentLatitude = mLat
        mCurrentLongitude = mLong
        mUpdatedAddress = mAddress
        // The fields must be set first, because the localization reads the coordinates from them.
        autoLocalizeToTheNearestStoreOrDeliverySavedAddress()
    }

    override fun updateAddress() {
        updateUiAddress()
    }

    override fun onPartialLocalization() {
        // The sheet closed partway, so the flag is reset and the card shows whatever was saved.
        isDialogShowing = false
        updateUiAddress()
    }

    override fun onLocationDialogDismiss() {
        isDialogShowing = false
    }

    override fun updateMenus() {
        getTopLevelCategory()
    }

    override fun openTimeDialog() {
        // Reset so that openDateTimeDialog actually opens a new sheet.
        isDialogShowing = false
        openDateTimeDialog()
    }

    override fun doValidateCart() {
        isDialogShowing = false
        // Checks the cart without the breakfast removal flag; doRemoveCartBreakfast passes true
        // instead.
        validateCart(false)
    }

    override fun doRemoveCartBreakfast() {
        validateCart(true)
    }

    override fun doRemoveCart() {
        // The cart is reloaded only when HomeActivity hosts this fragment; otherwise nothing
        // happens.
        getCartItems()
    }
}
