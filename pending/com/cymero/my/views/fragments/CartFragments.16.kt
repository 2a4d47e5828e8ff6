package com.cymero.my.views.fragments

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.R
import com.cymero.my.ValidateCartQuery
import com.cymero.my.common.DefaultTimeLocalization
import com.cymero.my.databinding.CartActivityBinding
import com.cymero.my.interfaces.EditItemsInterface
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnClickOnRecommandedInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.checkIsNeedToHighLight
import com.cymero.my.utills.getStoreBusyTime
import com.cymero.my.utills.getStoreType
import com.cymero.my.utills.isDeliveryType
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.roundToInt

@AndroidEntryPoint
class CartFragments : Hilt_CartFragments(), EditItemsInterface, LocationDialogInterfaces,
    OnClickOnPWPInterfaces,
    OnClickOnRecommandedInterfaces, OnProgressStateChanged {

    private lateinit var binding: CartActivityBinding

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    private var isFreePopupShow = false

    private var isInitialTimeSetup = false

    private var isPDP = "false"

    private fun callValidateFlow(
        validate: ValidateCartQuery.Data,
        isCallGetCart: Boolean
    ) {
        val data = validate.cartValidation ?: return
        when {
            data?.type.equals("disabled_items") -> {
                if (data?.total_items == validate.cartValidation?.disabled_items) {
                    showDialogItemsChange(
                        data?.message.toString(),
                        getString(R.string.items_not_available),
                        getString(R.string.items_not_available_message),
                        true
                    )
                } else {
                    showDialogItemsChange(
                        data?.message.toString(),
                        getString(R.string.items_not_available),
                        getString(R.string.items_not_available_message),
                        false
                    )
                }
            }
            data?.type.equals("increase_time") -> {
                try {
                    // The subtotal label is read back as text: substring(2) drops a two-character
                    // currency prefix and commas are stripped, so "RM1,234.50" becomes 1234.50;
                    // any other label format throws and is swallowed by the empty catch below.
                    var finalPrice = binding.paymentSummaryComponent.subTotalValue.text.toString()
                        .substring(2)
                    finalPrice = finalPrice.replace(",", "")
                    // Carts of 1000 or more go to the redirection popup instead of the ETA flow;
                    // toInt() truncates, so 999.99 still counts as below 1000.
                    if (finalPrice.toDouble().toInt() < 1000) {
                        val isNeedToHighLight = checkIsNeedToHighLight(
                            requireContext(), finalPrice,
                            getViewModelProfile().etaChangeOnPrice.value ?: arrayListOf()
                        )
                        if (isNeedToHighLight) {
                            // Every fired-message flag is reset to false before a new ETA check,
                            // so a price tier that already showed its message can show it again.
                            for (i in (getViewModelProfile().etaChangeFiredMsgStatus.value ?: arrayListOf()).indices) {
                                getViewModelProfile().etaChangeFiredMsgStatus.value?.set(i, false)
                            }

                            val listOfRange = (getViewModelProfile().etaChangeOnPrice.value
                                ?: arrayListOf()).filter {
                                // Price ranges are half-open: minPrice is inclusive and maxPrice
                                // exclusive, tested against the rounded subtotal, so 49.50 rounds
                                // to 50 and matches a 50–100 range but not a 40–50 one.
                                it.minPrice <= finalPrice.toDouble()
                                    .roundToInt() && finalPrice.toDouble()
                                    .roundToInt() < it.maxPrice
                            }
                            // With no matching price range the ETA estimate is skipped and the
                            // customer is sent to choose a new time, with wording chosen by
                            // delivery or collection mode.
                            if (listOfRange.isNotEmpty()) {
                                checkETAEstimationOnBasisOfCartValue(
                                    finalPrice.toDouble().roundToInt(),
                                    false,
                                    "validateCart",
                                    false
                                )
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
                            // Builds the last millisecond of today; the formatted result is
                            // discarded, so the store-closed flow below always receives the busy
                            // time from preferences.
                            val today = Calendar.getInstance()
                            today[Calendar.HOUR_OF_DAY] = 23
                            today[Calendar.MINUTE] = 59
                            today[Calendar.SECOND] = 59
                            today[Calendar.MILLISECOND] = 999

                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(today.time)

                            getStoreInfoValidateCartFlow(
                                getStoreBusyTime(requireContext()),
                                isStoreClose = true,
                                isBusy = false
                            )
                        }
                    } else {
                        openPopUpWithRedirection(finalPrice)
                    }
                } catch (e: Exception) {

                }
            }
            data?.type.equals("cart_empty") -> {
                // The empty-cart dialog appears only when the breakfast-delete flag reads "-1";
                // for any other value an empty cart is left without a prompt.
                if (PreferenceUtill.getBreakFastDelete(requireActivity()) == "-1") {
                    showDialogItemsChangeEmpty(
                        getString(R.string.items_not_available),
                        getString(R.string.items_not_available_message),
                        true
                    )
                }
            }
            data?.type.equals("max_order_value") -> {
                try {
                    openPopUpWithRedirection("")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            data?.type.equals("time_issue") -> {
                try {
                    timeRelatedIssue(data?.message.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Once the free-item popup has been shown, voucher problems no longer open a dialog
            // and only reload the cart when a reload was asked for.
            data?.type.equals("time_based_voucher") || data?.type.equals("coupon_invalid") -> {
                try {
                    if (!isFreePopupShow) {
                        timeBasedVoucher(data?.message.toString(), isCallGetCart, "")
                    } else {
                        if (isCallGetCart) getMyCartsBreakfast()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            data?.type.equals("max_order_value_bf") || data?.type.equals("breakfast_ended") -> {
                try {
                    LogInstrumentation.v(
                        "TAG ==CART",
                        PreferenceUtill.getBreakFastDelete(requireActivity()).toString()
                    )
                    LogInstrumentation.v("TAG ==CART1", isPDP)
                    // Flag "0" means breakfast items are kept and the popup is offered, but only
                    // once: isPDP is set to "0" after the first pass, and later passes skip the
                    // popup. Any other flag value removes breakfast items outright.
                    if (PreferenceUtill.getBreakFastDelete(requireActivity()) == "0") {
                        if (isPDP == "0") {
                            LogInstrumentation.v("TAG ==CART2", isPDP)
                            breakfastPopup(data?.message.toString(), data.type)
                        }
                        // The show-dialog preference is written whether or not the popup appeared
                        // on this pass.
                        PreferenceUtill.setShowDialog(requireContext(), "0")
                        isPDP = "0"
                    } else {
                        removeCartItemsBreakfast()
                    }
                } catch (e: Exception) {

                }
            }
            data?.type.equals("min_order_value") -> {
                try {
                    // Unlike the increase-time branch, this reads the grand total, not the
                    // subtotal, using the same two-character prefix and comma stripping.
                    var finalPrice = binding.totalValue.text.toString().substring(2)
                    finalPrice = finalPrice.replace(",", "")
                    if (finalPrice.toDouble().toInt() < 1000) {
                        showMinOrderAndIncrease(
                            data?.message.toString(),
                            "min_order_value",
                            data?.increase_time
                        )
                    } else {
                        openPopUpWithRedirection(finalPrice)
                    }
                } catch (e: Exception) {

                }
            }
            else -> {
                // Unrecognised or missing validation types fall through to a plain cart reload,
                // and only when the caller asked for one.
                if (isCallGetCart) getMyCarts()
            }
        }
    }

    /**
     * The preference value "0" means delivery; any other value means self-collect. The DMS flag
     * "1" starts the default-time picker, "0" shows the store status message, and any other value
     * does nothing.
     */
    private fun loadDateTimeBottomSheet(title: String? = null, message: String? = null) {
        if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
            if (PreferenceUtill.getisDMSDelivery(requireContext()) == "1")
                DefaultTimeLocalization(
                    isInitialTimeSetup,
                    requireActivity(),
                    firebaseAnalytics,
                    this,
                    this
                )
                    .initiateDefaultTime()
            else if (PreferenceUtill.getisDMSDelivery(requireContext()) == "0") {
                openPopWithStoreStatusMsg(true)
            }
        } else {
            if (PreferenceUtill.getisDMSelfCollect(requireContext()) == "1")
                DefaultTimeLocalization(
                    isInitialTimeSetup,
                    requireActivity(),
                    firebaseAnalytics,
                    this,
                    this
                )
                    .initiateDefaultTime()
            else if (PreferenceUtill.getisDMSelfCollect(requireContext()) == "0") {
                openPopWithStoreStatusMsg(false)
            }

        }
        // Reset after the first call so later calls pass false to DefaultTimeLocalization.
        isInitialTimeSetup = false
    }

    private fun getStoreInfoValidateCartFlow(
        dateTimeFormate: String,
        isStoreClose: Boolean,
        isBusy: Boolean,
        isDialogShowing: Boolean = false
    ) {
        val riderType: String
        val list = PreferenceUtill.getLocationData(requireContext())

        // The delivery location and the selected store are stored as JSON in preferences, so the
        // store fields come from two different cached shapes depending on mode.
        val isDelivery = PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0"
        var polygon: String = ""
        var storeCmgId: String = ""
        var lat: String = ""
        var long: String = ""
        if (isDelivery) {
            val addressData: GetStoreByLatLongQuery.Data
            if (!list.isNullOrBlank()) {
                addressData = Gson().fromJson(list, GetStoreByLatLongQuery.Data::class.java)

                // Only the first delivery location is used; an empty location list throws here.
                storeCmgId = addressData?.deliveryLocation?.locations?.get(0)?.storeCmgId ?: ""
                lat = addressData?.deliveryLocation?.locations?.get(0)?.lat ?: ""
                long = addressData?.deliveryLocation?.locations?.get(0)?.`long` ?: ""
                riderType = addressData?.deliveryLocation?.locations?.get(0)?.riderType ?: ""
                polygon = addressData?.deliveryLocation?.locations?.get(0)?.polygon ?: ""
            } else {
                riderType = ""
            }

        } else {
            val addressData = Gson().fromJson(
                PreferenceUtill.getSelectedStoreData(requireContext()),
                GetSavedAddressQuery.AllAddress::class.java
            )
            if (addressData != null) {
                storeCmgId = addressData.storeCmgId.toString()
                lat = addressData.lat.toString()
                long = addressData.`long`.toString()
                riderType = addressData.riderType.toString()
                // Self-collect carries no polygon, so the "kfc" default below is always sent in
                // that mode.
                polygon = ""

            } else {
                riderType = ""
            }
        }

        // Blank store fields are sent as empty strings rather than skipping the request.
        val validateStoreStatus = getSavedViewModel().getStoreInfoETATimeSlots(getStoreType(riderType),"",lat, long, storeCmgId,polygon = polygon.ifEmpty { "kfc" })

        // Observing with the fragment as owner keeps results arriving while it is alive even after
        // its view is destroyed; each call adds a new observer to a freshly returned LiveData.
        validateStoreStatus.observe(
            this,
            ResourceObserver(
                this::class.java.simpleName,
                CartFragmentsGetStoreInfoValidateCartFlowClosure(isDialogShowing, this),
                CartFragmentsGetStoreInfoValidateCartFlowClosure2(isDialogShowing, this),
                CartFragmentsGetStoreInfoValidateCartFlowClosure3(
                    isDialogShowing,
                    this,
                    dateTimeFormate,
                    isStoreClose,
                    isBusy
                ),
                CartFragmentsGetStoreInfoValidateCartFlowClosure4(isDialogShowing, this)
            )
        )
    }

}
