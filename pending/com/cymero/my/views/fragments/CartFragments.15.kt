package com.cymero.my.views.fragments

import android.app.Dialog
import android.util.Log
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
import com.cymero.my.modals.ETAChangeOnPrice
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.checkIsNeedToHighLight
import com.cymero.my.utills.getStoreBusyTime
import com.cymero.my.utills.isDeliveryType
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.roundToInt

@AndroidEntryPoint
class CartFragments : Hilt_CartFragments(), EditItemsInterface, LocationDialogInterfaces,
    OnClickOnPWPInterfaces ,OnClickOnRecommandedInterfaces, OnProgressStateChanged{
    private lateinit var binding: CartActivityBinding
    private lateinit var dialog: Dialog
    private var isFreePopupShow = false
    lateinit var progressDialog: CustomProgressDialog
    private var isPDP = "false"
    private var newUpdatedLocationData = ""

    private fun validateCart(
        isCallGetCart: Boolean, storeInfo: Boolean,
        validatealreadyCalled: Boolean,
        checkRegularToBreakfast: Boolean,
        checkCartWithDBItems: Boolean
    ) {
        try{
            var etaTimeCalculatedCoupan: String? = null
            var storeId = ""
            var orderType: String
            // A location picked in this screen takes priority over the one stored in preferences;
            // both paths yield the same storeId and orderType.
            if (newUpdatedLocationData.isEmpty()) {
                // Selection value "0" means delivery; any other value means self-collect, where
                // "2" maps to DINEIN and everything else to PICKUP.
                if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) != "0") {
                    val gson = Gson()
                    val json: String = PreferenceUtill.getSelectedStoreData(requireContext())
                    val obj: GetSavedAddressQuery.AllAddress? =
                        gson.fromJson(json, GetSavedAddressQuery.AllAddress::class.java)
                    if (obj != null) {
                        // Concatenating onto "" turns a null storeCmgId into the literal text
                        // "null" rather than leaving storeId empty.
                        storeId = "" + obj.storeCmgId
                    }
                    orderType = "DINEIN"
                    if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "2") {
                        orderType = "DINEIN"
                    } else {
                        orderType = "PICKUP"
                    }
                } else {
                    val gson1 = Gson()
                    val json1: String = PreferenceUtill.getLocationData(requireContext())
                    val obj1 = gson1.fromJson(json1, GetStoreByLatLongQuery.Data::class.java)
                    // Only the first delivery location is used; an empty locations list throws
                    // here and the outer catch skips validation silently.
                    storeId = "" + obj1.deliveryLocation?.locations?.get(0)?.storeCmgId
                    orderType = "DELIVERY"
                }
            } else {
                if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) != "0") {
                    val gson = Gson()
                    val json: String = newUpdatedLocationData
                    val obj =
                        gson.fromJson(json, SelfCollectStorebyLatLongQuery.Location::class.java)
                    storeId = "" + obj.storeCmgId
                    orderType = "DINEIN"
                    if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "2") {
                        orderType = "DINEIN"
                    } else {
                        orderType = "PICKUP"
                    }
                } else {
                    val gson1 = Gson()
                    val json1: String = newUpdatedLocationData
                    val obj1 = gson1.fromJson(json1, GetStoreByLatLongQuery.Data::class.java)
                    storeId = "" + obj1.deliveryLocation?.locations?.get(0)?.storeCmgId
                    orderType = "DELIVERY"
                }
            }

            // Time-based carts validate against the coupon-specific ETA; all others use the
            // general calculated ETA.
            var isTimeBased = Constants.getIsTimeBased(requireActivity())
            if(isTimeBased){
                etaTimeCalculatedCoupan = Constants.getEtaTimeCalculatedCoupan(requireActivity());
            }else{
                etaTimeCalculatedCoupan = Constants.getEtaTimeCalculated(requireActivity());
            }

            Log.d(
                "TAG",
                "New DateTime=====" + etaTimeCalculatedCoupan + "== Is Timebased" +isTimeBased
            )

            // The cart is validated against the resolved store, ETA and order type, and the result
            // is observed with this fragment as lifecycle owner.
            getSavedViewModel().validateCart(
                PreferenceUtill.getCardID(requireActivity()).toString(),
                storeId,
                etaTimeCalculatedCoupan,
                true,
                orderType
            ).observe(this, ResourceObserver(javaClass.simpleName, CartFragmentsValidateCartClosure(isCallGetCart, this), CartFragmentsValidateCartClosure2(isCallGetCart, this), {
                val openingTime = PreferenceUtill.getStoreOpenTime(requireContext())
                val closingTime = PreferenceUtill.getStoreCLoseTime(requireContext())
                Log.i("operationHourCheckCart", "OpeningTime: $openingTime / ClosingTime: $closingTime")
                // The progress dialog is dismissed only when this call was made to also fetch the
                // cart, which is presumably when it was shown.
                if (isCallGetCart) {
                    progressDialog.dialog.cancel()
                }
                // Responses without a cartValidation object are ignored, so no dialog or cart
                // refresh follows.
                if (it.cartValidation == null) return@ResourceObserver
                try {
                    Log.d("TAG", "ValidateCart======" + it.cartValidation)
                    if (it.cartValidation.type == "disabled_items") {
                        // When the cart is switching from regular to breakfast menu, disabled
                        // items are explained with the breakfast popup instead of the
                        // unavailable-items dialog.
                        if (checkRegularToBreakfast) {
                            breakfastPopupDeleted(
                                "It's Breakfast Time!",
                                "Have a finger lickin' good start to your day with your favourite KFC breakfast meals.\n",
                                true
                            )
                        } else {
                            // When every item is disabled, the extra flags are passed to show the
                            // fully-unavailable form of the dialog.
                            if (it.cartValidation.total_items == it.cartValidation.disabled_items) showDialogItemsChange(
                                "" + it.cartValidation.message, getString(R.string.items_not_available), getString(R.string.items_not_available_message), true, true
                            )
                            else
                                showDialogItemsChange(
                                    "" + it.cartValidation.message, getString(R.string.items_not_available), getString(R.string.items_not_available_message), false
                                )
                        }
                    } else if (it.cartValidation.type == "increase_time") {
                        // The subtotal label carries a two-character prefix before the amount,
                        // which substring(2) drops, and thousands separators are stripped; e.g. a
                        // label reading "RM1,234.50" gives "1234.50". A label shorter than two
                        // characters or a non-numeric remainder throws, and the outer catch then
                        // swallows the whole response handling.
                        val number = binding.paymentSummaryComponent.subTotalValue.text.toString().substring(2).replace(",","")
                        // Carts worth 1000 or more skip the ETA handling entirely and go straight
                        // to the redirection popup with the parsed amount.
                        if (number.toDouble().toInt() < 1000) {
                            if (checkIsNeedToHighLight(
                                    requireContext(),
                                    number,
                                    getViewModelProfile().etaChangeOnPrice.value ?: arrayListOf()
                                )
                            ) {
                                // Every fired-message flag is reset to false before the band
                                // check, so the ETA message for the current band can fire again.
                                getViewModelProfile().etaChangeFiredMsgStatus.value?.forEachIndexed{
                                        index, _ -> getViewModelProfile().etaChangeFiredMsgStatus.value?.set(index, false)
                                }
                                // Price bands are half-open: minPrice is inclusive and maxPrice
                                // exclusive, compared against the rounded subtotal, so 999.50
                                // rounds to 1000 and falls into a band starting at 1000, not one
                                // ending there.
                                val listPrice: List<ETAChangeOnPrice>? = getViewModelProfile().etaChangeOnPrice.value?.filter { it.minPrice <= number.toDouble().roundToInt() && number.toDouble().roundToInt() < it.maxPrice }
                                if (listPrice?.isNotEmpty() == true) {
                                    checkETAEstimationOnBasisOfCartValue(
                                        number.toDouble().roundToInt(),
                                        false,
                                        "validateCart",
                                        false
                                    )
                                } else {
                                    if(isDeliveryType(requireContext())){
                                        loadDateTimeBottomSheet(getString(R.string.delivery_time_pass), getString(R.string.delivery_time_pass_message))
                                    }else{
                                        loadDateTimeBottomSheet(getString(R.string.collection_time_pass), getString(R.string.collection_time_pass_message))
                                    }

                                }
                            } else {

                                val calendar = Calendar.getInstance()

                                calendar[Calendar.HOUR_OF_DAY] = 23
                                calendar[Calendar.MINUTE] = 59
                                calendar[Calendar.SECOND] = 59
                                calendar[Calendar.MILLISECOND] = 999
                                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                val formattedDate: String = sdf.format(calendar.time)


                                // When no ETA band needs highlighting, store information is
                                // re-checked using the stored busy time as the cut-off.
                                var checkCartCloseTime = getStoreBusyTime(requireContext())
                                getStoreInfoValidateCartFlow(
                                    checkCartCloseTime, true, false
                                )
                            }
                        } else {
                            openPopUpWithRedirection(number)
                        }
                    } else if (it.cartValidation.type == "cart_empty") {
                        if (checkRegularToBreakfast) {
                            breakfastPopupDeleted(
                                "It's Breakfast Time!",
                                "Have a finger lickin' good start to your day with your favourite KFC breakfast meals.\n",
                                true
                            )
                        } else {
                            // The empty-cart dialog appears only while the breakfast-delete flag
                            // is "-1", i.e. not during a breakfast clean-up set elsewhere.
                            if (PreferenceUtill.getBreakFastDelete(requireActivity()) == "-1") {
                                showDialogItemsChangeEmpty(
                                    getString(R.string.items_not_available),
                                    getString(R.string.items_not_available_message),
                                    true,
                                    true
                                )
                            }
                        }
                    } else if (it.cartValidation.type == "max_order_value") {
                        try {
                            openPopUpWithRedirection("")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    else if (it.cartValidation.type == "time_issue") {
                        try {
                            timeRelatedIssue("" + it.cartValidation.message)

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else if (it.cartValidation.type == "time_based_voucher" || it.cartValidation.type == "coupon_invalid") {
                        try {
                            // After the free-item popup has been shown, the voucher message is
                            // skipped and only the breakfast cart is refreshed when a fetch was
                            // requested.
                            if (!isFreePopupShow)
                                timeBasedVoucher("" + it.cartValidation.message, isCallGetCart,"")
                            else {
                                if (isCallGetCart)
                                    getMyCartsBreakfast();
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else if (it.cartValidation.type == "max_order_value_bf" || it.cartValidation.type == "breakfast_ended") {
                        Log.v(
                            "TAG ==CART",
                            "${PreferenceUtill.getBreakFastDelete(requireActivity())}"
                        )
                        Log.v("TAG ==CART1", isPDP)
                        // The breakfast-delete flag is set to "0" before the popup, which also
                        // suppresses the empty-cart dialog on later validations.
                        PreferenceUtill.setBreakfastDelete(requireContext(), "0")
                        // The breakfast popup shows only once isPDP is "0"; it is forced to "0"
                        // after this branch, so the first occurrence stays silent and later ones
                        // show it.
                        if (isPDP == "0") {
                            Log.v("TAG ==CART2", isPDP)
                            breakfastPopup(
                                "" + it.cartValidation.message,
                                it.cartValidation.type
                            )
                        }
                        PreferenceUtill.setShowDialog(requireContext(), "0")
                        isPDP = "0"

                    } else if (it.cartValidation.type == "min_order_value") {
                        var number: String= ""
                        // The total label is parsed like the subtotal: prefix removed and commas
                        // stripped before converting.
                        binding.totalValue.text.toString()
                            .substring(2)
                            .replace(",", "").let {
                                number      = it
                            }

                        // Below 1000 the minimum-order message is shown with the server-supplied
                        // increase time; otherwise the redirection popup is used.
                        if (number.toDouble().toInt() < 1000) {
                            showMinOrderAndIncrease(
                                "" +it.cartValidation.message,
                                "min_order_value",it.cartValidation.increase_time
                            )
                        } else {
                            openPopUpWithRedirection(number)
                        }

                    } else {
                        // For any other validation type the cart is treated as valid, so the
                        // local-items check and the cart fetch proceed.
                        if (checkCartWithDBItems)
                            showDBItemsPopup()
                        if (isCallGetCart)
                            getMyCarts(null, null, validatealreadyCalled, false)
                    }
                } catch (e: Exception) {

                }
            }, CartFragmentsValidateCartClosure4(isCallGetCart, this)))
            // Opening and closing hours are loaded after the request is registered, independently
            // of the validation result.
            if (storeInfo) {
                getOnLoadOpenCloseTimeV2(storeId);
            }
        }catch (e:java.lang.Exception) {

        }
    }

}
