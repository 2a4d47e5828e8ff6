/*
 * Drives the home screen's start-up in a fixed order within onCreate. First come the toolbar and
 * drawer toggle, then the side menu parsed from a JSON preference, then navigation chosen from the
 * launching intent's extras, lifecycle-bound observers and the biometric check, and finally cart
 * set-up; the profile and saved addresses are fetched only when a login token is stored. Each
 * network call returns LiveData observed through a ResourceObserver with this activity as
 * lifecycle owner. Guest, customer and merged carts store their id in PreferenceUtill through the
 * onSuccess overloads and then call loadCart, whose result is saved as JSON and applied locally.
 * The public methods update the shared HomePageViewModal or the HomeFragment currently shown.
 */
package com.cymero.my.views.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.Gson
import com.cymero.my.CreateEmptyCartMutation
import com.cymero.my.CreateEmptyCustomerCartQuery
import com.cymero.my.GetCartQuery
import com.cymero.my.GetPDPDetailQuery
import com.cymero.my.GetProfileQuery
import com.cymero.my.GetTimeSlotQuery
import com.cymero.my.MergeCartsMutation
import com.cymero.my.R
import com.cymero.my.data.room.AddCartEntity
import com.cymero.my.databinding.HomeActivityBinding
import com.cymero.my.modals.response.SideMenuItem
import com.cymero.my.modals.response.Slot
import com.cymero.my.utills.ChannelTypeEnum
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.getTimeInPMAM
import com.cymero.my.utills.isBiometricAvailable
import com.cymero.my.utills.openCorrespondingScreen
import com.cymero.my.utills.showBiometricPrompt
import com.cymero.my.modals.singleton.SavedPlacesSingleton
import com.cymero.my.viewmodals.AppViewModel
import com.cymero.my.viewmodals.DeliveryAddressViewModel
import com.cymero.my.viewmodals.HomePageViewModal
import com.cymero.my.viewmodals.ProductDetailPageViewModal
import com.cymero.my.viewmodals.ProfileViewModal
import com.cymero.my.viewmodals.StoreConfigViewModal
import com.cymero.my.views.adapter.NavigationListAdapter
import com.cymero.my.views.fragments.CartFragments
import com.cymero.my.views.fragments.HomeFragment
import com.cymero.my.views.fragments.OrderHistoryFragment
import com.cymero.my.views.modals.ChildModel
import com.cymero.my.views.modals.HeaderModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The home screen after the splash: a drawer (side menu from the store config, app version) around
 * the app bar and the home navigation host, whose start is [HomeFragment]. On start it prepares the
 * cart (guest or customer, merging a guest cart into the customer's after login) and keeps the
 * local cart in step with the server's.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class HomeActivity : Hilt_HomeActivity() {

    /**
     * Set by DataBindingUtil in onCreate; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: HomeActivityBinding

    // The view models are built from the producers the first commit holds for this class (what
    // `by viewModels()` inlines to); inlining viewModels() here again would write classes of the
    // same names.
    val viewModelProduct: ProductDetailPageViewModal by ViewModelLazy(
        ProductDetailPageViewModal::class,
        `HomeActivity$special$$inlined$viewModels$default$2`(this),
        HomeActivitySpecialInlinedViewModelsDefaultClosure(this),
        `HomeActivity$special$$inlined$viewModels$default$3`(null, this)
    )
    /**
     * Like the other view models here, this one is built on first access and kept in this
     * activity's ViewModelStore, so it survives rotation.
     */
    val appViewModel: AppViewModel by ViewModelLazy(
        AppViewModel::class,
        `HomeActivity$special$$inlined$viewModels$default$5`(this),
        `HomeActivity$special$$inlined$viewModels$default$4`(this),
        `HomeActivity$special$$inlined$viewModels$default$6`(null, this)
    )
    private val profileViewModal: ProfileViewModal by ViewModelLazy(
        ProfileViewModal::class,
        `HomeActivity$special$$inlined$viewModels$default$8`(this),
        `HomeActivity$special$$inlined$viewModels$default$7`(this),
        `HomeActivity$special$$inlined$viewModels$default$9`(null, this)
    )
    private val homePageViewModal: HomePageViewModal by ViewModelLazy(
        HomePageViewModal::class,
        HomeActivitySpecialInlinedViewModelsDefaultClosure11(this),
        HomeActivitySpecialInlinedViewModelsDefaultClosure10(this),
        HomeActivitySpecialInlinedViewModelsDefaultClosure12(null, this)
    )
    private val deliveryAddressViewModel: DeliveryAddressViewModel by ViewModelLazy(
        DeliveryAddressViewModel::class,
        `HomeActivity$special$$inlined$viewModels$default$14`(this),
        HomeActivitySpecialInlinedViewModelsDefaultClosure13(this),
        `HomeActivity$special$$inlined$viewModels$default$15`(null, this)
    )
    private val storeConfigViewModal: StoreConfigViewModal by ViewModelLazy(
        StoreConfigViewModal::class,
        `HomeActivity$special$$inlined$viewModels$default$17`(this),
        `HomeActivity$special$$inlined$viewModels$default$16`(this),
        `HomeActivity$special$$inlined$viewModels$default$18`(null, this)
    )

    /**
     * Its dialog exists only after show(), and hideLoading tolerates the case where it never was
     * shown.
     */
    private val progressDialog = CustomProgressDialog()
    /**
     * Stays null when the nav host fragment is not found.
     */
    private var navController: NavController? = null
    /**
     * True when the activity is recreated from saved state; setUpNavigation then keeps the
     * restored back stack instead of navigating from the intent again.
     */
    private var restoredState = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = DataBindingUtil.setContentView(this, R.layout.home_activity)
        setSupportActionBar(binding.main.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // The toggle drives the toolbar's hamburger icon from the drawer's state; calling
        // syncState after adding it as a listener makes the icon match a drawer that is already
        // open after recreation.
        val toggle = ActionBarDrawerToggle(
            this, binding.drawerLayout, binding.main.toolbar,
            R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        binding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        // If the lookup fails, the version text is left empty rather than crashing.
        binding.appVersion.text = try {
            packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: Exception) {
            ""
        }
        populateHamburgerMenu()
        // Must be set before setUpNavigation, which reads it.
        restoredState = savedInstanceState != null
        setUpNavigation()
        bindObservers()
        checkBiometricConfiguration()
        // Cart set-up runs for guests too; the profile and saved addresses need a login token.
        getCartItems()
        if (!PreferenceUtill.getToken(this).isNullOrEmpty()) {
            getProfileApi()
            updateSavedAddressIfCleared()
        }
        // Called for guests as well; customer_id is then sent empty when no customer id is stored.
        registerToken()
    }

    /** The signed-in customer's profile, kept for the screens that show it. */
    private fun getProfileApi() {
        // Errors, progress and success go to the given callbacks; a data error message, with null
        // treated as empty, reaches onError.
        profileViewModal.getProfileHome().observe(
            this,
            ResourceObserver(
                javaClass.simpleName,
                errorCallBack = HomeActivityGetProfileApiClosure(this),
                progressCallBack = HomeActivityGetProfileApiClosure2(this),
                successCallBack = HomeActivityGetProfileApiClosure3(this),
                dataErrorCallBack = { onError(it ?: "") }
            )
        )
    }

    /**
     * The customer's saved delivery addresses and stores are fetched again when the cache was
     * cleared (after sign-in or sign-out).
     */
    private fun updateSavedAddressIfCleared() {
        // Each list is checked and fetched on its own, so one may load while the other is already
        // held.
        if (SavedPlacesSingleton.savedDeliveryAddressData == null) {
            deliveryAddressViewModel.getCustmerAddress().observe(
                this,
                ResourceObserver(
                    javaClass.simpleName,
                    errorCallBack = HomeActivityUpdateSavedAddressIfClearedClosure2,
                    progressCallBack = `HomeActivity$updateSavedAddressIfCleared$1`,
                    successCallBack = HomeActivityUpdateSavedAddressIfClearedClosure3,
                    dataErrorCallBack = { HomeActivityUpdateSavedAddressIfClearedClosure4(it.orEmpty()) }
                )
            )
        }
        // On success the store list is saved straight into the singleton, so a later call finds it
        // non-null and skips the request.
        if (SavedPlacesSingleton.savedSelfCollectDineInAddressData == null) {
            deliveryAddressViewModel.getSavedStore().observe(
                this,
                ResourceObserver(
                    javaClass.simpleName,
                    errorCallBack = HomeActivityUpdateSavedAddressIfClearedClosure5,
                    progressCallBack = HomeActivityUpdateSavedAddressIfClearedClosure6,
                    successCallBack = { SavedPlacesSingleton.savedSelfCollectDineInAddressData = it },
                    dataErrorCallBack = { HomeActivityUpdateSavedAddressIfClearedClosure8(it.orEmpty()) }
                )
            )
        }
    }

    /** Registers this device's push token for the customer (or guest) with the backend. */
    private fun registerToken() {
        val deviceToken = PreferenceUtill.getFirebaseToken(this).orEmpty()
        // Without a stored push token nothing is sent.
        if (deviceToken.isEmpty()) return
        val map = HashMap<String, String>()
        map["customer_id"] = PreferenceUtill.getCustomerID(this).orEmpty()
        map["device_token"] = deviceToken
        map["device_id"] = PreferenceUtill.getDeviceId(this).orEmpty()
        map["platform"] = "Android"
        storeConfigViewModal.registerFirebaseToken(map).observe(
            this,
            ResourceObserver(
                javaClass.simpleName,
                errorCallBack = HomeActivityRegisterTokenClosure,
                progressCallBack = HomeActivityRegisterTokenClosure2,
                successCallBack = HomeActivityRegisterTokenClosure3,
                dataErrorCallBack = HomeActivityRegisterTokenClosure4
            )
        )
    }

    /**
     * The home graph starts at the home page; the "navigation" extra (menu, cart, rewards, my
     * account, ...) opens that tab instead, with every extra handed on to it.
     */
    private fun setUpNavigation() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.activity_home_nav_host_fragment) as? NavHostFragment
                ?: return
        val controller = navHostFragment.navController
        navController = controller
        val args = intent.extras ?: bundleOf()
        // The graph is given the extras, so the start destination sees the same arguments.
        controller.setGraph(R.navigation.nav_graph_home, args)
        // On recreation the restored back stack already holds the chosen tab; navigating again
        // would push a second copy.
        if (restoredState) return
        // A missing extra becomes empty text, which matches none of the cases below.
        val navigation = intent.getStringExtra("navigation") ?: ""
        // Added after setGraph, so only the tab navigated to below sees is_referral.
        if (navigation == "referral") args.putBoolean("is_referral", true)
        // Example: the navigation value "referral" maps to R.id.rewards with is_referral set to
        // true, while an unknown or missing value gives 0.
        val destination = when (navigation) {
            getString(R.string.menu), Constants.menu, Constants.menuCamelCase -> R.id.menu
            getString(R.string.rewards), Constants.rewards, "referral" -> R.id.rewards
            Constants.myAccountPage, Constants.accountInformation, Constants.addressBook,
            Constants.savedPayments, Constants.orderHistory -> R.id.my_account
            getString(R.string.promotions) -> R.id.promotions
            // R names no id for the cart's destination: the graph's CartFragments is found by class
            getString(R.string.cart), getString(R.string.cart_navigation), getString(R.string.cart_navigation_pdp) ->
                controller.graph.first { (it as? FragmentNavigator.Destination)?.className == CartFragments::class.java.name }.id
            else -> 0
        }
        // Zero means no tab matched, so the start destination stays shown.
        if (destination != 0) controller.navigate(destination, args)
        // Order history also opens its sheet above the my-account tab, but only for a signed-in
        // customer.
        if (navigation == Constants.orderHistory && !PreferenceUtill.getToken(this).isNullOrEmpty()) {
            val orderHistory = OrderHistoryFragment()
            orderHistory.show(supportFragmentManager, orderHistory.tag)
        }
        // An order notification or tracking link names the order to show.
        val orderNumber = intent.getStringExtra("ORDER_NUMBER").orEmpty()
        val action = intent.getStringExtra("action")
        // Both an order number and one of the two actions are needed; the phone number is passed
        // on empty if it is absent.
        if (orderNumber.isNotEmpty() && (action == Constants.success || action == Constants.trackMyOrder)) {
            startActivity(
                Intent(this, OrderConfirmationActivity::class.java)
                    .putExtra("ORDER_NUMBER", orderNumber)
                    .putExtra("mobileNumber", intent.getStringExtra("mobileNumber").orEmpty())
            )
        }
    }

    /**
     * The side menu comes from the store config as JSON sections of titled links; each link opens
     * its page.
     */
    private fun populateHamburgerMenu() {
        val json = PreferenceUtill.getHamburgerSideMenuHome(this)
        // An absent or empty preference leaves the drawer list without an adapter.
        if (json.isNullOrEmpty()) return
        // A parse failure is logged and leaves the menu empty, and so does a null result such as
        // the JSON text null.
        val sections: List<SideMenuItem> = try {
            Gson().fromJson(json, HomeActivityPopulateHamburgerMenuFormatTokenClosure().type)
        } catch (e: Exception) {
            Timber.e(e)
            return
        } ?: return
        val headers = sections.map { section ->
            HeaderModel(
                title = section.title,
                hasChild = section.subSections.isNotEmpty(),
                childModelList = section.subSections.map { ChildModel(it.title, it.url) }
            )
        }
        // The click listener indexes this same headers list, so group positions map straight to
        // the parsed sections.
        binding.navigationListView.setAdapter(NavigationListAdapter(this, headers))
        // A child index past the end of the list returns false and leaves the click unhandled; a
        // found link closes the drawer first and consumes the click.
        binding.navigationListView.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
            val link = headers[groupPosition].childModelList?.getOrNull(childPosition)
                ?: return@setOnChildClickListener false
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            openCorrespondingScreen(link.title, link.url)
            true
        }
    }

    private fun bindObservers() {
        lifecycleScope.launch {
            // The block starts each time the activity reaches STARTED and is cancelled when it
            // stops, so collection never runs in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                HomeActivityBindObserversClosure1x1(this@HomeActivity).invoke(this)
            }
        }
    }

    /**
     * A customer who turned biometric login on proves it again here; success extends the session.
     */
    private fun checkBiometricConfiguration() {
        val biometricOn = with(PreferenceUtill) { getBiometricAuthenticationEnabled() }
        // All three conditions are needed: a login token, the stored biometric preference, and
        // isBiometricAvailable() returning true.
        if (PreferenceUtill.getToken(this).isNullOrEmpty() || !biometricOn || !isBiometricAvailable()) return
        showBiometricPrompt(
            this,
            onSuccess = HomeActivitySetUpBiometricLogicClosure1x1(this),
            onFailure = HomeActivityCheckBiometricConfigurationClosure2,
            onAuthenticationError = HomeActivitySetUpBiometricLogicClosure1x3(this)
        )
    }

    /**
     * Makes sure a cart exists and loads it. A customer gets the customer cart (a guest cart held
     * from before login is merged into it); a guest gets a new empty cart when none is held.
     */
    fun getCartItems() {
        // There are three cases: with a token, the customer cart is fetched; with no token and no
        // stored id, a guest cart is created; with no token but an id, that cart is just reloaded.
        val cartId = PreferenceUtill.getCardID(this) ?: ""
        if (!PreferenceUtill.getToken(this).isNullOrEmpty()) {
            // A failed request only hides the loader, while a data error reaches onError.
            profileViewModal.createEmptyCustomerCart().observe(
                this,
                ResourceObserver(
                    javaClass.simpleName,
                    errorCallBack = { hideLoading() },
                    progressCallBack = {},
                    successCallBack = HomeActivityCreateEmptyCustomerCartClosure3(this),
                    dataErrorCallBack = { onError(it ?: "") }
                )
            )
        } else if (cartId.isEmpty()) {
            profileViewModal.createEmptyCart().observe(
                this,
                ResourceObserver(
                    javaClass.simpleName,
                    errorCallBack = HomeActivityCreateEmptyCartClosure(this),
                    progressCallBack = HomeActivityCreateEmptyCartClosure2(this),
                    successCallBack = HomeActivityCreateEmptyCartClosure3(this),
                    dataErrorCallBack = { onError(it ?: "") }
                )
            )
        } else {
            loadCart(cartId)
        }
    }

    private fun loadCart(cartId: String) {
        // Every cart load goes through here by id; failures are silent except for data errors.
        profileViewModal.getCartItemsApi(cartId).observe(
            this,
            ResourceObserver(
                javaClass.simpleName,
                errorCallBack = {},
                progressCallBack = {},
                successCallBack = HomeActivityGetCartItemsClosure3(this),
                dataErrorCallBack = { onError(it ?: "") }
            )
        )
    }

    /**
     * A null id stores nothing and loads nothing.
     */
    fun onSuccess(data: CreateEmptyCartMutation.Data) {
        hideLoading()
        val cartId = data.createEmptyCart ?: return
        PreferenceUtill.setCardID(this, cartId)
        loadCart(cartId)
    }

    fun onSuccess(data: CreateEmptyCustomerCartQuery.Data) {
        val customerCartId = data.customerCart.id
        val guestCartId = PreferenceUtill.getCardID(this) ?: ""
        // Example: a stored guest cart g1 and customer cart c1 are merged, but if the stored id
        // already equals c1 no merge is made.
        if (guestCartId.isNotEmpty() && guestCartId != customerCartId) {
            // The merge-loading flag stays "1" while the merge runs; a request error and
            // onSuccess(MergeCartsMutation.Data) set it back to "0".
            PreferenceUtill.setMergeCartLoading(this, "1")
            profileViewModal.mergeCart(guestCartId, customerCartId).observe(
                this,
                ResourceObserver(
                    javaClass.simpleName,
                    errorCallBack = { PreferenceUtill.setMergeCartLoading(this, "0") },
                    progressCallBack = {},
                    successCallBack = HomeActivityMergeCartClosure3(this),
                    dataErrorCallBack = {
                        PreferenceUtill.setCardID(this, customerCartId)
                        loadCart(customerCartId)
                        onError(it ?: "")
                    }
                )
            )
        } else {
            // With no held guest cart, or one with the same id, the customer cart becomes the
            // stored cart directly.
            PreferenceUtill.setCardID(this, customerCartId)
            loadCart(customerCartId)
        }
    }

    fun onSuccess(data: MergeCartsMutation.Data) {
        PreferenceUtill.setMergeCartLoading(this, "0")
        // The merged cart's id replaces the stored one before that cart is loaded.
        val cartId = data.mergeCarts.id
        PreferenceUtill.setCardID(this, cartId)
        loadCart(cartId)
    }

    /**
     * The server's cart is kept as the cart the other screens read (the cart page starts from it),
     * replaces the local one, then the menu shows the new quantities.
     */
    fun onSuccess(data: GetCartQuery.Data) {
        // A null cart keeps the previous JSON, and the local update runs on Dispatchers.IO, off
        // the main thread.
        data.cart?.let { PreferenceUtill.setCartItems(this, Gson().toJson(it)) }
        lifecycleScope.launch(Dispatchers.IO) {
            HomeActivityOnSuccessClosure(data, this@HomeActivity).invoke(this)
        }
    }

    fun onSuccess(data: GetProfileQuery.Data) {
        // The whole profile response is stored as JSON as the user detail, and any loader left
        // from the request is hidden.
        hideLoading()
        PreferenceUtill.setUserDetail(this, Gson().toJson(data))
    }

    /**
     * An empty message is only logged, with no toast shown.
     */
    fun onError(message: String) {
        hideLoading()
        Timber.tag(javaClass.simpleName).e(message)
        if (message.isNotEmpty()) Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    fun showLoading() {
        progressDialog.show(this, "Loading...")
    }

    fun hideLoading() {
        try {
            progressDialog.dialog.cancel()
        } catch (e: UninitializedPropertyAccessException) {
            // never shown
        }
    }

    /**
     * The cart a screen of this activity just loaded becomes the one the home screens share
     * (HomePageViewModal, which they take from this activity).
     */
    fun updateCartUI(cart: GetCartQuery.Cart) {
        // Both values come from the same cart, so observers of either one see matching data.
        homePageViewModal.cartData.value = cart
        homePageViewModal.cartID.value = cart.id
    }

    /**
     * Self-collect from the place picked on the map: the home page localizes to the store
     * closest to it.
     */
    fun callSelfCollect(mLat: Double, mLong: Double, mAddress: String) {
        // The channel is stored even when the home page is not the screen shown, in which case no
        // localization happens now.
        PreferenceUtill.setDeliverySelfCollectSelectedData(this, ChannelTypeEnum.SELF_COLLECT.value)
        val navHost =
            supportFragmentManager.findFragmentById(R.id.activity_home_nav_host_fragment) as? NavHostFragment
        // The nav host's primary navigation fragment is its current destination; any other screen
        // is left alone.
        val shown = navHost?.childFragmentManager?.primaryNavigationFragment
        if (shown is HomeFragment) shown.updateGeoData(ChannelTypeEnum.SELF_COLLECT.value, mLat, mLong, mAddress)
    }

    /** Tells the home page (when it is the screen shown) to refresh its menu. */
    fun updateMenuItems() {
        val navHost =
            supportFragmentManager.findFragmentById(R.id.activity_home_nav_host_fragment) as? NavHostFragment
        val shown = navHost?.childFragmentManager?.primaryNavigationFragment
        if (shown is HomeFragment) shown.updateMenuItems()
    }

    /**
     * Records an item added from the product page once the cart holds it with its server id.
     */
    fun callSenseiApiToRecordAddItemsToCart(cartItems: List<AddCartEntity>, item: GetPDPDetailQuery.Item) {
        // Works only when the stored flag is exactly "1", and only for an item whose SKU the cart
        // already holds; otherwise nothing is logged.
        if (PreferenceUtill.getSensiEnabled(this) != "1") return
        val added = cartItems.firstOrNull { it.sku == item.sku } ?: return
        Timber.i("Sensei add to cart: sku=${added.sku} itemId=${added.itemId} qty=${added.qty}")
    }

    /** The slot times of one day of the busy-store popup, as "hh:mm a" texts. */
    fun getTimeSlots(timeSlots: List<GetTimeSlotQuery.Slot?>, parentIndex: Int): List<String> =
        timeSlots.map { getTimeInPMAM(it?.time.toString()) }

    /**
     * Applies the same conversion to the non-null Slot model, reading each time through toString.
     */
    fun getTimeSlotsV2(timeSlots: List<Slot>, parentIndex: Int): List<String> =
        timeSlots.map { getTimeInPMAM(it.time.toString()) }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the launch intent so that later getIntent reads see the new extras.
        setIntent(intent)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back closes an open drawer first and leaves the activity in place.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }
}
