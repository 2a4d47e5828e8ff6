package com.cymero.my.views.fragments

import android.app.Dialog
import com.google.gson.Gson
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.R
import com.cymero.my.SelfCollectStorebyLatLongQuery
import com.cymero.my.databinding.CartActivityBinding
import com.cymero.my.interfaces.EditItemsInterface
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnClickOnRecommandedInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.isDeliveryType
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt

@AndroidEntryPoint
class CartFragments : Hilt_CartFragments(), EditItemsInterface, LocationDialogInterfaces,
    OnClickOnPWPInterfaces, OnClickOnRecommandedInterfaces, OnProgressStateChanged {
    private lateinit var binding: CartActivityBinding
    var dialog: Dialog? = null
    private var checkoutGetCart = false
    lateinit var progressDialog: CustomProgressDialog
    private var newUpdatedLocationData: String = ""

    // Validates the cart against the selected store and handles the validation result
    private fun validateCartItemsAndProcess() {
        var orderPlacingType = "DELIVERY"
        // The store ID comes from newly updated location data when there is any, otherwise from
        // saved preferences. A selection value of "0" means delivery, "2" means dine-in, and
        // anything else means pickup.
        val storeCmg = if (newUpdatedLocationData.isEmpty()) {
            if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
                // The first delivery location is always used; if the list is empty, get(0) throws.
                Gson().fromJson(
                    PreferenceUtill.getLocationData(requireContext()),
                    GetStoreByLatLongQuery.Data::class.java
                ).deliveryLocation?.locations?.get(0)?.storeCmgId.toString()
            } else {
                // For saved non-delivery data the stored store is read as a saved address, but
                // updated data is read as a self-collect location.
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
        val isTimeBased =
            Constants.getIsTimeBased(requireActivity())
        var newDateTimeSelect = ""
        // Time-based carts take their ETA from the coupon calculation rather than the standard
        // one.
        if (isTimeBased) {
            newDateTimeSelect = Constants.getEtaTimeCalculatedCoupan(requireActivity())
        } else {
            newDateTimeSelect = Constants.getEtaTimeCalculated(requireActivity())
        }
        LogInstrumentation.d("TAG", "New DateTime=====$newDateTimeSelect== IsProcess Timebased$isTimeBased")
        getSavedViewModel().validateCart(
            PreferenceUtill.getCardID(requireActivity()).toString(),
            storeCmg,
            newDateTimeSelect,
            true,
            orderPlacingType
        )

            .observe(this, ResourceObserver(this.javaClass.simpleName, {
                // The progress dialog is only cancelled or shown when its visibility needs to
                // change, so repeated updates do not stack dialogs.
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
                        // When the server reports the cart is already up to date, the checkout
                        // cart refresh flag is cleared.
                        if (!it.cartValidation?.message.isNullOrEmpty() && it.cartValidation?.message?.contains("Cart is already up to date") == true) {
                            checkoutGetCart = false
                        }
                        if (it.cartValidation?.type == "disabled_items") {
                            // If every item in the cart is disabled, the dialog is shown with both
                            // trailing flags set to true; if only some are disabled, the
                            // four-argument form is used.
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
                            // The shown subtotal text is parsed by dropping its first two
                            // characters and then removing thousands separators, so "RM1,250.00"
                            // becomes 1250.00; a subtotal with any other prefix length fails to
                            // parse and throws.
                            val order_price = binding.paymentSummaryComponent.subTotalValue.text.toString().substring(2)
                            val price = order_price.replace(",","")
                            // Orders under 1000 may get a longer ETA or a new time slot; orders of
                            // 1000 or more skip the ETA handling and open the redirection popup
                            // with the parsed price instead.
                            if (price.toDouble().toInt() < 1000) {
                                // Every ETA-change message flag is reset to false before the price
                                // band is checked, so the check that follows starts from a clean
                                // set of flags.
                                getViewModelProfile()?.etaChangeFiredMsgStatus?.value?.forEachIndexed { index, item ->
                                    getViewModelProfile()?.etaChangeFiredMsgStatus?.value?.set(
                                        index,
                                        false
                                    )
                                }

                                // A price band matches when minPrice <= price < maxPrice, using
                                // the rounded subtotal; with bands 0–500 and 500–1000, a subtotal
                                // of 499.60 rounds to 500 and falls into the second band.
                                val selectedPrice = getViewModelProfile()?.etaChangeOnPrice?.value?.filter { (it.minPrice<=price.toDouble().roundToInt() && price.toDouble().roundToInt()<it.maxPrice) }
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
                            // Any exception thrown while handling this result is swallowed, so the
                            // user sees nothing more from this validation.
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
                                // Breakfast items are only removed straight away when the stored
                                // flag is not "0"; otherwise the breakfast popup is shown with the
                                // validation type so it can tell max_order_value_bf from
                                // breakfast_ended.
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
                            // Same two-character prefix and comma stripping as for increase_time;
                            // the 1000 threshold again decides between the minimum-order dialog
                            // and the redirection popup.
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
                            // Any other validation type, or one with no type, goes on to the store
                            // status check.
                            checkStoreStatusV2(true)
                        }
                    }
                },
                {
                    progressDialog.dialog.cancel()
                    // Only these two server error texts open the invalid-cart popup; any other
                    // error just closes the progress dialog.
                    if (it.toString() == "The cart isn't active." || it.toString().contains("invalid cart", true)) {
                        cartInvalidPopup()
                    }
                }))
    }
}
