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

@AndroidEntryPoint
class InfiniteScrollingFragment : Hilt_InfiniteScrollingFragment(),
    OnSubMenuClickItemsInterface, OnClickOnPLPCustomizationItemsInterface,
    OnClickOnDeliveryAddrItemInterfaces {

    private var isToggle = true
    private lateinit var optionsBinding: SelectDeliveryOptionBottomSheetBinding
    private var timer: CountDownTimer? = null
    private var disabledSkus: String? = ""
    val dateLiveOriginal =
        ArrayList<String>()
    /**
     * Declared as read-only List views over empty ArrayLists, so these fields cannot be added to
     * through these references.
     */
    private val mCategories: List<Category> = ArrayList()
    private val mSyncCategories: List<Category> = ArrayList()
    internal lateinit var binding: InfiniteScrollingFragmentsBinding
    private var mCatId = 0
    private var mCurrentPosition = 0
    private var mCategoryAdapter: CategoriesAdapter? = null
    private val viewModelProfile by viewModels<ProfileViewModal>()
    internal val viewModel by viewModels<MenuViewModal>()
    internal val viewModelProduct by viewModels<ProductDetailPageViewModal>()
    private val progressDialog = CustomProgressDialogSingleton
    private var mAddress: String? = ""
    private val locationViewModel by viewModels<LocationViewModel>()
    private val updateLocationViewModal by viewModels<EditDeliveryAddrViewModel>()
    private val savedViewModel by viewModels<DeliveryAddressViewModel>()
    private val viewModelCheckout by viewModels<CheckoutViewModal>()
    private val storeConfigViewModal: StoreConfigViewModal by viewModels()
    internal val viewModelHome: HomePageViewModal by viewModels()
    private val localizationviewModel by viewModels<LocalizationRedirectionViewModel>()

    private val shimmerAdapter by lazy {
        ShimmerAdapter()
    }
    val dateLive = ArrayList<String>()
    val timeLive = ArrayList<String>()

    /**
     * The toolbar navigation icon is cleared only when the host is HomeActivity. Any exception,
     * including one from super.onAttach, is swallowed.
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
     * Work happens before super.onResume and inside a try block, so a failure in any step skips
     * the rest silently. The breakfast ticker is checked only when the stored flag equals "1".
     */
    override fun onResume() {
        try {
            if (PreferenceUtill.getBreakFastTicker(requireContext()) == "1") {
                checkBreakfastTicker()
            }
            // The cached cart JSON is parsed into GetCartQuery.Cart and its items are pushed to
            // cartData before the database read. Because of this, the screen shows the cached cart
            // first.
            if (!PreferenceUtill.getCartItems(requireContext()).isNullOrEmpty()) {
                val gson = Gson() // instance of Gson
                val dummy = gson.fromJson(
                    PreferenceUtill.getCartItems(requireContext()),
                    GetCartQuery.Cart::class.java
                )
                viewModel.cartData.value = dummy.items

            }
            // The false argument is passed whether or not a cached cart existed.
            getAllCartItemsFromDB(false)
        } catch (e: Exception) {
        }
        super.onResume()
    }

    /**
     * Enabled from creation. Back starts HomeActivity with CLEAR_TASK and NEW_TASK, which clears
     * the whole task, so back never returns to an earlier screen in this stack.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val homeActivityIntent =
                Intent(requireContext(), HomeActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
            startActivity(homeActivityIntent)
        }
    }
    val mParentCatList: MutableList<GetTopLevelCategoryQuery.Child1> = ArrayList()
    private var mCurrentLatitude: Double = 0.0
    private var mCurrentLongitude: Double = 0.0
    private var dialog: RoundedBottomSheetDialog? = null
    private var dialogPLP: RoundedBottomSheetDialog? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var filterCount: AppCompatTextView
    private lateinit var filter: AppCompatImageView
    private lateinit var filterBinding: FilterBottomSheetBinding
    /**
     * Starts false. The code shown here never sets it.
     */
    private var isInitialTimeSetup = false
    var isRemoveTabs = false
    private var mSelectedDateTime = ""
    /**
     * Registered as a property initializer so it happens during fragment construction;
     * registerForActivityResult must be called before the fragment reaches STARTED, and
     * registering later throws. On RESULT_OK the date/time dialog opens with no preselection and
     * an empty list, then the order type is chosen again.
     */
    private var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                openDateTimeDialog(null, ArrayList())
                selectOrderType()
            }
        }
    /**
     * On RESULT_OK from the product detail page, callUpdate runs on the main looper 500 ms later
     * rather than immediately. The Handler is not tied to the view lifecycle, so the call can
     * still fire after the fragment has left the screen.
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

}
