package com.cymero.my.views.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.navigation.findNavController
import com.google.gson.Gson
import com.cymero.my.R
import com.cymero.my.GetCartQuery
import com.cymero.my.databinding.CartActivityBinding
import com.cymero.my.interfaces.EditItemsInterface
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnClickOnRecommandedInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.utills.Constants
import com.cymero.my.utills.FirebaseEvent
import com.cymero.my.utills.GAEventSingleton
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.checkDineInDifferenceinMin
import com.cymero.my.utills.checkETATimeGreaterThanCurrent
import com.cymero.my.utills.checkETATimeLessThanThirtyMinute
import com.cymero.my.utills.checkIsNeedToChangeTime
import com.cymero.my.utills.checkIsNeedToHighLight
import com.cymero.my.utills.getStoreBusyTime
import com.cymero.my.utills.isDeliveryType
import com.cymero.my.views.activity.MainActivity
import com.cymero.my.views.bottomsheets.localization_dialog.NewLocalizationSlideUpDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar

@AndroidEntryPoint
class CartFragments : Hilt_CartFragments(),
    EditItemsInterface, LocationDialogInterfaces, OnClickOnPWPInterfaces,
    OnClickOnRecommandedInterfaces, OnProgressStateChanged {
    private lateinit var binding: CartActivityBinding
    private var isInitialTimeSetup = false
    private var mCartSkuList: MutableList<String> = mutableListOf()
    private var cartList: MutableList<GetCartQuery.Item>? = null
    private var checklargeorderPopup = false
    private var isOfferApplied = false

    private fun initView() {
        try {
            updateUiAddress()
            getViewModelProfile().pwpDataList.value = arrayListOf()
            getProductDetailPageViewModal().pwpProductList.value = HashMap()
            val gson = Gson()
            val cart: GetCartQuery.Cart =
                gson.fromJson(
                    PreferenceUtill.getCartItems(requireContext()),
                    GetCartQuery.Cart::class.java
                )
            // Gson returns null for a null or empty stored string, so a missing cart makes the
            // non-null declaration fail here and the outer catch skips the rest of the setup,
            // including the click listeners.
            if (!cart.items.isNullOrEmpty()) {
                binding.cartEmptyLayout.visibility = View.GONE
            }

            binding.header.textScreenTitle.text = resources.getString(R.string.cart)
            binding.login.setOnClickListener {
                checklargeorderPopup = false
                val intent = Intent(requireContext(), MainActivity::class.java)
                intent.putExtra("navigation", resources.getString(R.string.cart))
                // Clearing the task and starting fresh, together with finishAffinity, leaves
                // MainActivity as the only screen after login, with the extra telling it to return
                // to the cart.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                activity?.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
                requireActivity().finishAffinity()
            }
            binding.addItems.setOnClickListener {
                // The event fires only once the cart has loaded and is empty; a null list means it
                // has not loaded yet and nothing is logged.
                if (cartList != null && cartList!!.isEmpty()) {
                    GAEventSingleton.getInstance()
                        .logGAEvent(requireActivity(), FirebaseEvent.cart_page_add_items_trigger)
                }
                checklargeorderPopup = false
                it.findNavController().navigate(R.id.menu)
            }
            binding.reviewPayment.setOnClickListener {
                try {
                    checklargeorderPopup = false
                    if (binding.deliverAddress.text.equals(getString(R.string.please_enter_your_location))) {
                        openLocationDialog()
                    } else {
                        val deliveryTime = PreferenceUtill.getDeliveryTime(requireContext())
                        // A stored empty time opens the time picker, while a null time falls
                        // through to the next condition, where isNullOrEmpty sends it to the
                        // empty-cart popup.
                        if (deliveryTime != null && deliveryTime.isEmpty()) {
                            openTimeDialog()
                        } else if (!PreferenceUtill.getDefaultGuestAddress(requireContext())
                                .isNullOrEmpty() && !PreferenceUtill.getDeliveryTime(requireContext()).isNullOrEmpty() &&
                            mCartSkuList.isNotEmpty()
                        ) {
                            // The first two characters are treated as a prefix and skipped, so a
                            // value of two characters or fewer never reaches the checkout checks
                            // and the click falls through to the analytics event only.
                            if (binding.totalValue.text.toString().length > 2) {
                                // Strip the two-character prefix and the thousands separators
                                val sTotal = binding.totalValue.text.toString().substring(2)
                                val total = sTotal.replace(",", "")
                                // The total is parsed after stripping commas, so "RM1,250.50"
                                // becomes 1250.50 and then 1250, which takes the redirection
                                // popup; a value such as 999.99 truncates to 999 and continues. A
                                // non-numeric total throws and lands in the catch, which runs cart
                                // validation anyway.
                                if (total.toDouble().toInt() < 1000) {
                                    // The ETA checks run in a fixed order: an ETA under thirty
                                    // minutes away is treated as expired before the comparison
                                    // with the current time is even made.
                                    if (checkETATimeLessThanThirtyMinute(requireContext())) {
                                        checkEtaIsNotExpired()
                                    } else {
                                        if (checkETATimeGreaterThanCurrent(requireContext())) {
                                            if (checkIsNeedToHighLight(
                                                    requireContext(),
                                                    total,
                                                    getViewModelProfile().etaChangeOnPrice.value
                                                        ?: arrayListOf()
                                                )
                                            ) {
                                                // A selection value of "2" takes the dine-in branch;
                                                // an ETA within 15 minutes opens the dine-in popup
                                                // instead of validating.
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
                                                // The formatted end-of-day string is built but its
                                                // result is discarded, so only the store-closed flow
                                                // below has any effect.
                                                var currentTime = Calendar.getInstance()
                                                currentTime[Calendar.HOUR_OF_DAY] = 23
                                                currentTime[Calendar.MINUTE] = 59
                                                currentTime[Calendar.SECOND] = 59
                                                currentTime[Calendar.MILLISECOND] = 999
                                                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                                                    currentTime.time
                                                ).toString()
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
                    validateCartItemsAndProcess()
                }
                // This event is logged on every click, whichever branch above was taken, including
                // the location and time dialogs.
                GAEventSingleton.getInstance().logGAEvent(
                    requireActivity(),
                    FirebaseEvent.cart_Page_click_Review_payment_and_address,
                    Bundle().apply {
                        putBoolean("isOfferApplied", isOfferApplied)
                    }
                )
            }
            if (Constants.isOnline(requireContext())) {
                viewCart()
                if (!binding.deliverAddress.text.equals(getString(R.string.please_enter_your_location))) {
                    // When both the billing status and the shipping cart id already match the
                    // current cart id, the addresses are in place, so only the UI is refreshed and
                    // the final updateUiAddress call is skipped by the return.
                    if (PreferenceUtill.getBillingWithShippingStatus(requireContext()) == PreferenceUtill.getCardID(
                            requireActivity()
                        ).toString() &&
                        PreferenceUtill.getShippingCartId(requireContext()) == PreferenceUtill.getCardID(
                            requireActivity()
                        ).toString()
                    ) {
                        getMyCartsInitial(isUpdateBillingCart = true, isOnlyUIUpdate = true)
                        updateUiAddress()
                        return
                    }

                    // Billing matching while shipping does not means only the shipping method
                    // still has to be set; any other combination restarts the billing flow.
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
                    getMyCartsInitial(isUpdateBillingCart = true)
                }

            }
            updateUiAddress()
        } catch (e: Exception) {
            Log.v("TAG====", e.message.toString())
        }
    }

    private fun validateProcess(selectedPrice: String) {
        checkoutInitiate()
        // Breakfast orders skip the price-based ETA lookup entirely when all three breakfast
        // conditions hold.
        if (Constants.checkETAisBreakfast(requireActivity()) && Constants.getIsBreakfast(
                requireActivity()
            ) == "1" && Constants.isBreakfastEnabled(requireActivity())
        ) {
            validateCartItemsAndProcess()
        } else {
            var minutes = 0
            val selectedPriceDouble = selectedPrice.toDouble()
            // Ranges are half-open, min inclusive and max exclusive, so a price of exactly a
            // band's max falls into the next band; the first matching band wins. A band with a
            // null min, max or minutes throws.
            val minutesList = getViewModelProfile().etaChangeOnPrice.value?.filter {
                (it.minPrice!! <= selectedPriceDouble && selectedPriceDouble < it.maxPrice!!)
            }
            if (minutesList?.isNotEmpty() == true) {
                minutes = minutesList[0].minutes!!
            } else {
                // Sixty minutes is used when no band matches or the list has not been loaded.
                minutes = 60
            }

            // Every branch below ends in validateCartItemsAndProcess; checkIsNeedToChangeTime is
            // still called when bands matched, and any side effect it has is kept.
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

    private fun openLocationDialog() {
        // Marks the next time selection as the initial setup once a location is chosen from the
        // dialog.
        isInitialTimeSetup = true
        NewLocalizationSlideUpDialogFragment.newInstance()
            .show(childFragmentManager, "NewLocalizationSlideUpDialogFragment")
    }

    private fun checkEtaIsNotExpired() {
        val gson = Gson()
        val cart: GetCartQuery.Cart =
            gson.fromJson(
                PreferenceUtill.getCartItems(requireContext()),
                GetCartQuery.Cart::class.java
            )
        // The time-passed sheet is shown only when the stored cart has items; its title and
        // message depend on whether delivery or collection is selected.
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

}
