package com.cymero.my.views.fragments

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.gson.Gson
import com.cymero.my.GetCartQuery
import com.cymero.my.R
import com.cymero.my.data.room.AddCartEntity
import com.cymero.my.databinding.CartActivityBinding
import com.cymero.my.interfaces.EditItemsInterface
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnClickOnRecommandedInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.FirebaseEvent
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.TreasureDataLogger
import com.cymero.my.viewmodals.CheckoutViewModal
import com.cymero.my.viewmodals.DeliveryAddressViewModel
import com.cymero.my.viewmodals.ProductDetailPageViewModal
import com.cymero.my.viewmodals.ProfileViewModal
import com.cymero.my.views.activity.HomeActivity
import com.cymero.my.views.adapter.RecommndedListAdapter
import com.cymero.my.views.bottomsheets.LocationCartPageBottomSheetFragment
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CartFragments : Hilt_CartFragments(), EditItemsInterface, LocationDialogInterfaces,
    OnClickOnPWPInterfaces, OnClickOnRecommandedInterfaces, OnProgressStateChanged {

    var isFreeApplied = false
    private var isOfferApplied = false
    lateinit var progressDialog: CustomProgressDialog
    private var mRewardPoints = 0
    private lateinit var binding: CartActivityBinding
    private var showPromotion = false
    private lateinit var dialog: Dialog
    private var mLocationBottomSheet: LocationCartPageBottomSheetFragment? = null
    private var recommendAdapter: RecommndedListAdapter? = null
    private var timer: CountDownTimer? = null
    private var mPromotionMessage = ""
    private var isPDP = "false"
    private var isFreePopupShow = false
    private var mAddress = ""
    private var tierName = "my_deliverytier_1"
    private var mCartSkuList: MutableList<String> = ArrayList()
    private var newUpdatedLocationData = ""
    private var isInitialTimeSetup = false
    private val savedViewModel: DeliveryAddressViewModel by viewModels()
    val dateLive: ArrayList<String> = ArrayList()
    val timeLive: ArrayList<String> = ArrayList()
    private lateinit var cartList: List<GetCartQuery.Item>
    private var cartListFromDB: List<AddCartEntity> = emptyList()
    private val viewModelProfile: ProfileViewModal by viewModels()
    private val checkoutViewModal: CheckoutViewModal by viewModels()
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    internal val productDetailPageViewModal: ProductDetailPageViewModal by viewModels()
    private var cart_page_view = false
    val dateLiveOriginal: ArrayList<String> = ArrayList()
    private var dbCartItemSize = 0
    private var changeTime = false
    private var checklargeorderPopup = false
    private var isStoryBusyDialogVisible = false
    /**
     * Starting coordinates used until a location is supplied.
     */
    private var mCurrentLatitude = 4.3777
    private var mCurrentLongitude = 114.0128
    private var checkoutGetCart = true
    private var environmentId = ""
    private var storeCode = ""
    private var storeId = ""
    private var callBilling = true

    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The flag is set before openTimeDialog runs so that call sees the initial-time
                // state; order type and address are refreshed after the dialog opens.
                isInitialTimeSetup = true
                openTimeDialog()
                selectOrderType()
                updateUiAddress()
            }
        }

    private val resultLauncherAddToCart: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only a RESULT_OK result reloads the cart through the initial path; cancelled
                // results leave it untouched.
                getMyCartsInitial()
            }
        }

    private val updateCartLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            LogInstrumentation.v("updateCartLauncher", "updateCartLauncher")
            try {

                // The isInitialized check is required because dialog is lateinit and may never
                // have been created before this result arrives.
                if (::dialog.isInitialized && dialog.isShowing) {
                    dialog.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The cart is refetched whatever the result code, including a cancelled result.
            getMyCarts()
        }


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
            // The dialog is dismissed for every result, but the cart is refetched only on
            // RESULT_OK.
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                // A missing result intent or a missing "checkoutProceed" extra counts as
                // proceeded, so the cart is refetched unless the caller explicitly returns false.
                val isCheckoutProceeded: Boolean = data?.getBooleanExtra("checkoutProceed", true) ?: true
                if (isCheckoutProceeded) {
                    getMyCarts()
                }

            }

        }


    private val voucherPromoCodeCartLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            try {
                // Unlike the other launchers this does not check ::dialog.isInitialized; an
                // uninitialized dialog throws here and the catch below skips the whole cart
                // refresh.
                if (dialog.isShowing) {
                    dialog.dismiss()
                }

                val data: Intent? = result.data
                // getCart tells whether to refetch the cart or to reuse the one stored in preferences
                val getCart: Boolean = data?.getBooleanExtra("getCart", true) ?: true
                // An empty or absent stored cart ends the callback here, before Gson runs, so
                // neither refetch path is taken.
                if (PreferenceUtill.getCartItems(requireContext()).isNullOrEmpty()) {
                    return@registerForActivityResult
                }

                val gson = Gson()


                val cartFromSharedPref = gson.fromJson(
                    PreferenceUtill.getCartItems(requireContext()),
                    GetCartQuery.Cart::class.java
                )


                // With getCart true, a stored cart that has items is refetched from the server,
                // while an empty stored cart is processed as is; with getCart false, only a
                // non-empty stored cart is processed and an empty one does nothing.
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
                LogInstrumentation.v("TAG==", "Cart is Empty")
            }

        }

    /**
     * Sends the view_cart event to Firebase with an empty bundle and mirrors it to
     * TreasureDataLogger; each missing preference value is sent as an empty string.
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
     * Same shape as viewCart, tagged cart_checkout_initiate.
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
     * The cast fails when the host is not HomeActivity; the exception is swallowed so attaching
     * still succeeds and the toolbar icon is left as it was.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            (context as HomeActivity).binding.main.toolbar.navigationIcon = null
        } catch (e: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the dialog style before the dialog is built, so this must stay in onCreate
        // rather than a later callback.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    /**
     * Logs an edited cart line; any exception after the Firebase call is swallowed, so the
     * TreasureDataLogger event can be dropped silently.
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
            // The quantity is truncated to an Int, so 2.9 is sent as 2; null is sent as 0.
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


}
