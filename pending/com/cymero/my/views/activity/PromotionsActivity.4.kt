package com.cymero.my.views.activity

import android.content.Context
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.google.gson.Gson
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.ProductAvailabilityQuery
import com.cymero.my.PromotionDetailsQuery
import com.cymero.my.R
import com.cymero.my.interfaces.OnBookmarkFromAccountInteface
import com.cymero.my.interfaces.OnClickOnDeliveryAddrItemInterfaces
import com.cymero.my.interfaces.OnHomePagePromotionsClickItemsInterface
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.changeLocalizationPopup
import com.cymero.my.utills.getDateTimeForServerCall
import com.cymero.my.utills.timeIssueVoucher
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class PromotionsActivity : HomeParenActivity(), OnHomePagePromotionsClickItemsInterface,
    OnClickOnDeliveryAddrItemInterfaces, OnBookmarkFromAccountInteface {

    private var dialog: RoundedBottomSheetDialog? = null
    private var isChangeLocalization: Boolean = false
    lateinit var progressDialog: CustomProgressDialog


    /**
     * Routes a promo by its channel_type against the stored order mode ("0" is delivery, "1" and
     * "2" are self-collect/dine-in). Null or empty channel_type does nothing. Any type other than
     * one with two slash-separated parts, "selfcollect" or "Delivery" (case-insensitive) matches
     * no branch and is silently ignored.
     */
    private fun checkCrossChannelJourney(items: PromotionDetailsQuery.AllPromosDatum?) {
        val channelType = items?.channel_type ?: ""
        val channelTypes =
            if (channelType.isNotEmpty()) channelType.split("/").map { it.lowercase() } else emptyList()
        if (channelTypes.isNotEmpty()) {
            when {
                // A value such as "delivery/selfcollect" splits into two parts and skips the mode
                // check entirely. Three or more parts fall through to the string comparisons below
                // and match none of them.
                channelTypes.size == 2 -> {
                    // offered on both channels
                    getViewModelHome().productSku.value = items?.productSku ?: null
                    checkIsProductAvailabilityPromotions(items)
                }

                // Self-collect promo while the user is on delivery. "Yes" sets
                // isChangeLocalization and opens the location picker so the mode can be switched;
                // "No" returns home.
                channelType.equals("selfcollect", true) && PreferenceUtill.getDeliverySelfCollectSelectedData(
                    this
                ) == "0" -> {
                    changeLocalizationPopup(
                        this,
                        "This Item Is Available For Self Collect/Dine In",
                        getString(R.string.coupon_self_collect_description),
                        "Yes, Change to Self Collect/Dine In",
                        "No, Thanks!",
                        { callHomeActivity() },
                        {
                            // Flag is set before the dialog opens so the location flow knows it
                            // was entered from a promo.
                            isChangeLocalization = true
                            openLocationDialog(this)
                        }
                    )
                }

                channelType.equals(
                    "selfcollect",
                    true
                ) && ((PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "1") || (PreferenceUtill.getDeliverySelfCollectSelectedData(
                    this
                ) == "2")) -> {
                    getViewModelHome().productSku.value = items?.productSku ?: null
                    checkIsProductAvailabilityPromotions(items)
                }

                channelType.equals("Delivery", true) && PreferenceUtill.getDeliverySelfCollectSelectedData(
                    this
                ) == "0" -> {
                    getViewModelHome().productSku.value = items?.productSku ?: null
                    checkIsProductAvailabilityPromotions(items)
                }

                channelType.equals("Delivery", true) && ((PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "1") || (PreferenceUtill.getDeliverySelfCollectSelectedData(
                    this
                ) == "2")) -> {
                    changeLocalizationPopup(
                        this,
                        "This Item Is Only Available For Delivery",
                        getString(R.string.coupon_delivery_description),
                        "Yes, Change to Delivery",
                        "No, Thanks!",
                        { callHomeActivity() },
                        {
                            isChangeLocalization = true
                            openLocationDialog(this)
                        }
                    )
                }
            }
        }
    }

    /**
     * Resolves the store id from saved preferences, then queries availability for productSku on
     * the view model. Callers must set productSku first: if it or the store id is empty, nothing
     * is requested and no feedback is shown.
     */
    fun checkIsProductAvailabilityPromotions(items: PromotionDetailsQuery.AllPromosDatum?) {
        try {
            var storeId = ""
            if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
                val locationData = PreferenceUtill.getLocationData(this)
                if (locationData != null && locationData.isNotBlank()) {
                    val getAllStoreDetailsData = Gson().fromJson(
                        locationData,
                        GetStoreByLatLongQuery.Data::class.java
                    )
                    // Takes the first delivery location only; if the list is empty, get(0) throws,
                    // and a null storeCmgId makes !! throw. Either exception is swallowed by the
                    // outer catch, so no availability check runs.
                    storeId =
                        getAllStoreDetailsData?.deliveryLocation?.locations?.get(0)?.storeCmgId!!
                }
            } else {
                // For self-collect/dine-in the store comes from the selected store, not the
                // delivery location. A null result leaves storeId empty, which skips the request.
                val getAllStoreDetailsData = Gson().fromJson(
                    PreferenceUtill.getSelectedStoreData(this),
                    GetSavedAddressQuery.AllAddress::class.java
                )
                if (getAllStoreDetailsData != null) {
                    // toString() turns a null storeCmgId into the text "null". That is non-empty,
                    // so the request still goes out with that value.
                    storeId = getAllStoreDetailsData.storeCmgId.toString()
                }
            }

            if (!storeId.isNullOrEmpty() && !getViewModelHome().productSku.value.isNullOrEmpty()) {
                val deliveryTime = getDateTimeForServerCall(this)
                val estimatedTime = Constants.getEtaTimeCalculated(this)
                Timber.tag("TAG")
                    .d("mSkuName=" + getViewModelHome().productSku.value.toString() + "StoreID=" + storeId + "DeliveryTime=" + deliveryTime)
                getViewModelHome().checkAvailabilityOfProduct(
                    getViewModelHome().productSku.value.toString(),
                    storeId!!,
                    deliveryTime,
                    estimatedTime
                ).observe(this, ResourceObserver(javaClass.simpleName, {
                    progressDialog.dialog.cancel()
                }, {
                    progressDialog.show(this, "Loading...")
                }, {
                    updateAvailabilityPromotions(it, items)
                }, {
                    try {
                        // hide loader
                        progressDialog.dialog.cancel()
                    } catch (e: Exception) {

                    }
                }))

            }
        } catch (e: Exception) {
        }

    }

    /**
     * Anything other than the exact string "true" counts as unavailable. The message text then
     * decides which dialog appears, so the substring checks below depend on server wording.
     */
    private fun updateAvailabilityPromotions(it: ProductAvailabilityQuery.Data?, items: PromotionDetailsQuery.AllPromosDatum?) {
        if (it?.productAvailability?.status == "true") {
            validatePromoCoupon(items)
        } else {

            val address = PreferenceUtill.getDefaultGuestAddress(this).toString()
            val bfTime = Constants.getIsBreakfast(this)
            // Breakfast flow applies only when breakfast is enabled, the breakfast flag is "1",
            // and a default guest address exists. Both branches currently pick dialogs with
            // identical rules, so changing one without the other makes them diverge.
            val isFlowCheck =
                (Constants.isBreakfastEnabled(this) && bfTime == "1" && address.isNotEmpty())

            if (isFlowCheck) {
                // The "non_breakfast_store" marker is stripped and the rest is shown as a
                // time-issue message. Order matters: this check runs before the generic
                // "unavailable" checks.
                if (it?.productAvailability?.message?.contains("non_breakfast_store") == true) {
                    timeIssueVoucher(
                        this,
                        it?.productAvailability?.message.replace("non_breakfast_store", "")
                    )
                } else if (it?.productAvailability?.message?.contains(
                        "Promotion Is Unavailable",
                        true
                    ) == true
                ) {
                    promotionUnAvailable(it?.productAvailability?.message.toString())
                } else if (it?.productAvailability?.message?.contains(
                        "not available in this store",
                        true
                    ) == true
                ) {
                    nonLocalizedBfTime(
                        "Sorry, Some Items Are Not Available At Your New Location",
                        " We're sorry for the inconvenience. \n like to browse other menu items?"
                    )
                } else {
                    // A null message falls back to the generic not-available text. Messages
                    // containing "Oh No" get an "okay" button and no second button; others offer
                    // resume order and order in advance.
                    popUpMessage1(
                        it?.productAvailability?.message ?: resources.getString(R.string.item_not_availble_in_your_choosen_area),
                        resources.getString(R.string.we_are_sorry_for_inconvenience_would_you_like_to_browse_other_menu),
                        (if (it?.productAvailability?.message?.contains("Oh No") == false) resources.getString(
                            R.string.resume_order
                        ) else resources.getString(R.string.okay)),
                        (if (it?.productAvailability?.message?.contains("Oh No") == false) resources.getString(
                            R.string.order_in_advance
                        ) else ""), false
                    )
                }
            } else {
                if (it?.productAvailability?.message?.contains("non_breakfast_store") == true) {
                    timeIssueVoucher(
                        this,
                        it?.productAvailability?.message.replace("non_breakfast_store", "")
                    )
                } else if (it?.productAvailability?.message?.contains(
                        "Promotion Is Unavailable",
                        true
                    ) == true
                ) {
                    promotionUnAvailable(it?.productAvailability?.message.toString())
                } else if (it?.productAvailability?.message?.contains(
                        "not available in this store",
                        true
                    ) == true
                ) {
                    nonLocalizedBfTime(
                        "Sorry, Some Items Are Not Available At Your New Location",
                        " We're sorry for the inconvenience. \n like to browse other menu items?"
                    )
                } else {
                    popUpMessage1(
                        it?.productAvailability?.message ?: resources.getString(R.string.item_not_availble_in_your_choosen_area),
                        resources.getString(R.string.we_are_sorry_for_inconvenience_would_you_like_to_browse_other_menu),
                        (if (it?.productAvailability?.message?.contains("Oh No") == false) resources.getString(
                            R.string.resume_order
                        ) else resources.getString(R.string.okay)),
                        (if (it?.productAvailability?.message?.contains("Oh No") == false) resources.getString(
                            R.string.order_in_advance
                        ) else ""), false
                    )
                }
            }
        }
    }

}
