package com.cymero.my.views.fragments

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.R
import com.cymero.my.data.room.AddCartEntity
import com.cymero.my.databinding.CartActivityBinding
import com.cymero.my.interfaces.EditItemsInterface
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnClickOnRecommandedInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.modals.singleton.SavedPlacesSingleton
import com.cymero.my.utills.ChannelTypeEnum
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.FirebaseEvent
import com.cymero.my.utills.GAEventSingleton
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.getSelfCollectDineinType
import com.cymero.my.utills.updateLocationData
import com.cymero.my.views.activity.ChooseAStoreActivity
import com.cymero.my.views.activity.ShopByDeliveryMapActivity
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class CartFragments : Fragment(), EditItemsInterface, LocationDialogInterfaces,
    OnClickOnPWPInterfaces, OnClickOnRecommandedInterfaces, OnProgressStateChanged {

    private lateinit var binding: CartActivityBinding
    private var checklargeorderPopup: Boolean = false
    private var dbCartItemSize: Int = 0
    private var dialog: Dialog? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var isInitialTimeSetup: Boolean = false

    internal var progressDialog: CustomProgressDialog? = null

    private var callBilling: Boolean = false

    private var isPDP: String = "false"
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    private lateinit var voucherPromoCodeCartLauncher: ActivityResultLauncher<Intent>

    override fun onResume() {
        try {
            // A missing cart id means there is no cart to show, so this fragment pops itself off
            // the back stack.
            val openSelectOrderType = PreferenceUtill.getCardID(requireActivity())
            if (openSelectOrderType.isNullOrEmpty()) {
                val navController = findNavController()
                // NavHostController pops go through the NavigationController wrapper so the pop is
                // recorded. Any other controller pops directly.
                if (navController is NavHostController) {
                    NavigationController.popBackStack(navController)
                } else {
                    navController.popBackStack()
                }
            }
            updateUiAddress()
            // The breakfast ticker is checked only when the stored flag is exactly "1".
            if (PreferenceUtill.getBreakFastTicker(requireContext())
                    .equals("1", ignoreCase = false)
            ) {
                checkBreakfastTicker()
            }
        } catch (e: Exception) {
        }
        // super.onResume() runs after the pop and UI refresh rather than first.
        super.onResume()
    }

    private var isOfferApplied: Boolean = false

    // Observes the cart items stored in the local database and passes them to onResult
    private fun getAllCartItemsFromDB(onResult: (List<AddCartEntity>) -> Unit) {
        // The observer is bound to viewLifecycleOwner, so results stop arriving once the view is
        // destroyed. Each call adds a new observer.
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
                        // A non-empty list whose items are all filtered out is still passed on
                        // as-is, and dbCartItemSize is left unchanged when the list is empty.
                        onResult(emptyList())
                    }
                    LogInstrumentation.e("Cart_Items_List_size", "Cart_Items_List_size${items.size}")
                },
                {
                    // On a failed load the caller gets an empty list, the same as for an empty
                    // cart, so callers cannot tell an error from an empty cart.
                    onResult(emptyList())
                }
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CartActivityBinding.inflate(inflater, container, false)

        // Initialize Firebase Analytics
        firebaseAnalytics = Firebase.analytics
        progressDialog = CustomProgressDialog(requireContext())

        // The stored show-dialog value is kept as text, so a null preference becomes the string
        // "null", not "false".
        isPDP = PreferenceUtill.getShowDialog(requireContext()).toString()

        LogInstrumentation.v("PDP", isPDP)

        // Opening the cart resets the delivery-type-changed flag to false.
        PreferenceUtill.setDeliveryTypeChange(requireContext(), false)
        // The empty callback still loads the cart from the database so that dbCartItemSize is
        // filled in.
        getAllCartItemsFromDB { }
        initView()
        val deliveryTime = PreferenceUtill.getDeliveryTime(requireContext()).toString()
        binding.changeAddress.setOnClickListener {
            context?.let {
                val selectedType = PreferenceUtill.getDeliverySelfCollectSelectedData(it)
                when {
                    selectedType == ChannelTypeEnum.DELIVERY.value -> {
                        val i = Intent(requireContext(), ShopByDeliveryMapActivity::class.java)
                        val savedDeliveryId = PreferenceUtill.getSavedDeliveryId(it)
                        val currentLat = PreferenceUtill.getCurrentLat(it)
                        val currentLong = PreferenceUtill.getCurrentLong(it)

                        // With a saved delivery id, the map opens in edit mode. It is centred on
                        // the matching saved address if found, then on the current location, then
                        // on the fixed default point.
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

                    // Dine-in and self-collect share the store picker. Any other channel value
                    // makes the button do nothing.
                    selectedType == ChannelTypeEnum.DINE_IN.value ||
                            selectedType == ChannelTypeEnum.SELF_COLLECT.value -> {

                        // The default point is used when there is no stored store, or when its
                        // JSON cannot be parsed or has no coordinates.
                        var latLng: LatLng = LatLng(4.3777, 114.0128)
                        var addressTitle = ""

                        val selectStoreAddress =
                            PreferenceUtill.getSelectedStoreData(
                                requireContext()
                            )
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
                                    // If both coordinates are present but one is not numeric, that
                                    // coordinate becomes 0.0 rather than the default.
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

        val gifUrl = R.drawable.offer_voucher

// Load GIF into ImageView
        Glide.with(requireContext())
            .asGif()
            .load(gifUrl)
            .error(R.drawable.ic_discountv2)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.offersImage)



        binding.rrVoucherPromoCode.setOnClickListener {
            GAEventSingleton.instance.logGAEvent(requireActivity(), FirebaseEvent.cart_Page_Click_Offers_And_Rewards, Bundle().apply {
                putBoolean("isOfferApplied", isOfferApplied)
            })
            val i = Intent(requireContext(), VoucherAndPromoCodeActivity::class.java)
            voucherPromoCodeCartLauncher.launch(i)
            // Opening offers or editing the time clears the large-order popup flag so the popup is
            // not raised again for that action.
            checklargeorderPopup = false
        }

        dialog = Dialog(requireContext(), R.style.MyAlertTheme)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)


        binding.changeDateTime.setOnClickListener {
            // When no location is set yet, the address label still shows the placeholder text. In
            // that case the location dialog opens instead of the time dialog.
            if (binding.deliverAddress.text.equals(getString(R.string.please_enter_your_location))) {
                openLocationDialog()
            } else {
                // callBilling is cleared so that choosing a time here does not start billing.
                callBilling = false
                openTimeDialog()
            }
            checklargeorderPopup = false
            GAEventSingleton.instance.logGAEvent(requireActivity(), FirebaseEvent.cart_Page_click_Edit_ETA, Bundle().apply {
                putBoolean("isOfferApplied", isOfferApplied)
            })

        }

        // The callback is bound to viewLifecycleOwner and is enabled from the start, so back
        // always goes to the home activity while this view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(
                true
            ) {
                override fun handleOnBackPressed() {
                    callHomeActivity()
                    GAEventSingleton.instance.logGAEvent(requireActivity(), FirebaseEvent.cart_Page_click_Back, Bundle().apply {
                        putBoolean("isOfferApplied", isOfferApplied)
                    })
                }

            }
        )


        // Results come from the parent fragment manager under this key. Only the two listed
        // actions are handled, and any other value is ignored.
        parentFragmentManager.setFragmentResultListener(
            "localization_request_key",
            this
        ) { _, bundle ->
            when (bundle.getString("key_action")) {
                "action_address_updated" -> {
                    // isInitialTimeSetup is set before the time dialog opens so the dialog treats
                    // this as a first-time setup.
                    isInitialTimeSetup = true
                    // A missing channel type is passed on as an empty string.
                    activity?.let { updateLocationData(it, bundle.getString("key_channel_type") ?: "") }
                    // Reset to trigger initial setup
                    PreferenceUtill.setDeliveryTime(requireContext(), "")
                    updateUiAddress()
                    openTimeDialog()
                }

                "action_result_confirmed" -> {
                    isInitialTimeSetup = true // Reset to trigger initial setup
                    updateUiAddress()
                    PreferenceUtill.setDeliveryTime(requireContext(), "")
                    openTimeDialog()
                    // Unlike an address update, a confirmed result also runs order-type selection
                    // after the time dialog opens.
                    selectOrderType()
                    Timber.v("TAG::  launcher")
                }
            }

        }

        // The page-view event is logged on every view creation, and isOfferApplied is still false
        // at this point.
        GAEventSingleton.instance.logGAEvent(requireActivity(), FirebaseEvent.cart_Page_View_Page, Bundle().apply {
            putBoolean("isOfferApplied", isOfferApplied)
        })





        return binding.root
    }
}
