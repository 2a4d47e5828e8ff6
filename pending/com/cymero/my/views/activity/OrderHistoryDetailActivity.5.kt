package com.cymero.my.views.activity

import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.Window
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.gson.Gson
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.ProductAvailabilityQuery
import com.cymero.my.PromotionDetailsQuery
import com.cymero.my.R
import com.cymero.my.databinding.NonLocalizedBfTimeBinding
import com.cymero.my.databinding.PromotionUnavailableBinding
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnBookmarkFromAccountInteface
import com.cymero.my.interfaces.OnHeroBannerClickItemsInterface
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.modals.VoucherDetailsItem
import com.cymero.my.modals.singleton.PromoDataHolder
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.FirebaseEvent
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.TreasureDataLogger
import com.cymero.my.utills.getDateTimeForServerCall
import com.cymero.my.utills.timeIssueVoucher
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class OrderHistoryDetailActivity : AppCompatActivity(), OnHeroBannerClickItemsInterface,
    LocationDialogInterfaces, OnBookmarkFromAccountInteface, OnProgressStateChanged {
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var progressDialog: CustomProgressDialog
    private var mAddress: String = ""

    override fun updateGeoData(type: String, mLat: Double, mLong: Double, mUpdatedAddress: String) {
        // Types other than "0", "1" or "2" leave the stored selection unchanged, but the address
        // is still saved.
        when (type) {
            "0" -> {
                PreferenceUtill.setDeliverySelfCollectSelectedData(this@OrderHistoryDetailActivity, "0")
            }

            "1" -> {
                PreferenceUtill.setDeliverySelfCollectSelectedData(this@OrderHistoryDetailActivity, "1")
            }

            "2" -> {
                PreferenceUtill.setDeliverySelfCollectSelectedData(this@OrderHistoryDetailActivity, "2")
            }
        }
        PreferenceUtill.setDefaultGuestAddress(this@OrderHistoryDetailActivity, mUpdatedAddress)

        mAddress = mUpdatedAddress
    }

    override fun openTimeDialog() {
        // Passes false to the store status check when the time dialog is requested.
        checkStoreStatusV2(false)
    }

    fun checkIsProductAvailabilityPromotions(items: PromotionDetailsQuery.AllPromosDatum?) {
        try {
            var storeID: String? = ""
            if (PreferenceUtill.getDeliverySelfCollectSelectedData((this)).equals("0")) { //delivery
                val locationData = PreferenceUtill.getLocationData(this)
                if (!locationData.isNullOrBlank()) {
                    val mStoreData: GetStoreByLatLongQuery.Data = Gson().fromJson(
                        locationData,
                        GetStoreByLatLongQuery.Data::class.java
                    )
                    val storeData = mStoreData.deliveryLocation
                    // Takes the first delivery location only; the !! and get(0) throw when the
                    // list is empty or the id is null, and the outer catch then ends the check
                    // silently with no request sent.
                    storeID = storeData?.locations?.get(0)?.storeCmgId!!
                }
            } else {
                val mStoreData = PreferenceUtill.getSelectedStoreData(this)
                val nearByPickupList =
                    Gson().fromJson(mStoreData, GetSavedAddressQuery.AllAddress::class.java)
                if (nearByPickupList != null) {
                    storeID = nearByPickupList.storeCmgId.toString()
                }
            }
            // With no stored location or store, storeID stays "" and no availability request is
            // made, so the user gets no navigation and no dialog.
            if (!storeID.isNullOrEmpty()) {
                val mSkuName = getViewModelHome().productSku.value
                if (!mSkuName.isNullOrEmpty()) {
                    val localDate = getDateTimeForServerCall(this)
                    val calculatedEta = Constants.getEtaTimeCalculated((this))
                    Timber.tag("TAG")
                        .d("mSkuName=" + getViewModelHome().productSku.value + "StoreID=" + storeID + "DeliveryTime=" + localDate)
                    getViewModelHome().checkAvailabilityOfProduct(
                        getViewModelHome().productSku.value,
                        storeID,
                        localDate,
                        calculatedEta
                    ).observe(this,
                        ResourceObserver(this::class.java.simpleName,
                            progressBlock = {
                                progressDialog.dialog.cancel()
                            },
                            loadingBlock = {
                                progressDialog.show(this@OrderHistoryDetailActivity, "Loading...")
                            },
                            successBlock = {
                                updateAvailabilityPromotions(it, items)
                            },
                            errorBlock = {
                                try {
                                    // Cancel is wrapped because the dialog may not be showing yet;
                                    // any failure here is swallowed and no error is shown.
                                    progressDialog.dialog.cancel()
                                } catch (e: Exception) {

                                }
                            }
                        )
                    )
                }
            }
        } catch (e: Exception) {

        }
    }


    private fun updateAvailabilityPromotions(item: ProductAvailabilityQuery.Data, items: PromotionDetailsQuery.AllPromosDatum?) {
        // Availability arrives as the string "true"; any other value, or a null
        // productAvailability, takes the unavailable path.
        if (item.productAvailability?.status == "true") {
            val couponText = items?.couponCode
            // Both branches navigate the same way, so the coupon code does not change the result.
            if (!couponText.isNullOrEmpty()) {
                goOnAnotherPage(items)
            } else {
                goOnAnotherPage(items)
            }
        } else {
            val defaultAddress = PreferenceUtill.getDefaultGuestAddress((this))
                .toString()
            val isBreakfast = Constants.getIsBreakfast(this)
            // The breakfast branch needs breakfast enabled, the breakfast flag set to "1", a
            // non-empty saved guest address and an ETA in breakfast time; both branches then check
            // the same three messages in the same order.
            if (Constants.isBreakfastEnabled(this) && isBreakfast == "1" && defaultAddress?.length!! > 0 && Constants.checkETAisBreakfast(this)) {
                // "non_breakfast_store" is a marker inside the message; it is removed and the rest
                // is passed to the time dialog. It is tested before the other two texts, so a
                // message holding it never shows the other dialogs.
                if (item.productAvailability?.message != null && item.productAvailability?.message!!.contains("non_breakfast_store")) {
                    timeIssueVoucher(
                        item.productAvailability.message.replace("non_breakfast_store", "")
                    )
                }
                else if(item.productAvailability?.message!=null && item.productAvailability?.message!!.contains("Promotion Is Unavailable", ignoreCase = true)){
                    promotionUnAvailable(item.productAvailability.message)
                } else if (item.productAvailability?.message != null && item.productAvailability.message.contains(
                        "not available in this store",
                        ignoreCase = true
                    )
                ) {
                    nonLocalizedBfTime(
                        "Sorry, Some Items Are Not Available At Your New Location",
                        " We're sorry for the inconvenience. \n like to browse other menu items?"
                    )
                }
            } else {
                if (item.productAvailability?.message != null && item.productAvailability?.message!!.contains("non_breakfast_store")) {
                    timeIssueVoucher(
                        item.productAvailability.message.replace("non_breakfast_store", "")
                    )
                }

                else if(item.productAvailability?.message!=null && item.productAvailability?.message!!.contains("Promotion Is Unavailable", ignoreCase = true)){
                    promotionUnAvailable(item.productAvailability.message)
                }else if (item.productAvailability?.message != null && item.productAvailability.message.contains(
                        "not available in this store",
                        ignoreCase = true
                    )
                ) {
                    nonLocalizedBfTime(
                        "Sorry, Some Items Are Not Available At Your New Location",
                        " We're sorry for the inconvenience. \n like to browse other menu items?"
                    )
                }
            }
        }
        // The SKU and name are cleared after every response, so a later check has to set
        // productSku again or it is skipped at the empty check.
        getViewModelHome().productSku.value = ""
        getViewModelHome().productName.value = ""
    }

    private fun promotionUnAvailable(desc: String) {
        val dialog = Dialog(this, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The user cannot dismiss the dialog with back or an outside tap; only the OK button
        // closes it.
        dialog.setCancelable(false)
        val dialogBiding: PromotionUnavailableBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(this), R.layout.promotion_unavailable,
                null, false
            )
        dialogBiding.title.text=  "Promotion Is Unavailable"

        // The message is split into lines; the second line is shown as the description
        val contactPattern = desc
        val myResult = contactPattern.split("\n".toRegex())
        // Only trailing empty entries are removed, so a message ending in "\n" still yields its
        // text lines; empty lines in the middle are kept and shift the indexes.
        val lastTwoElements = myResult.dropLastWhile { it.isEmpty() }

        val res = lastTwoElements.toTypedArray()
        // Reads index 1, so the message must hold at least two lines once trailing empty lines are
        // dropped; a single-line message throws IndexOutOfBounds here. For "Promotion Is
        // Unavailable\nTry later\n" the split gives ["Promotion Is Unavailable", "Try later", ""],
        // the trailing "" is dropped and "Try later" is shown.
        dialogBiding.textViewDescription.text = res[1]


        dialog.setContentView(dialogBiding.root)
        val btn: Button = dialogBiding.btnOk
        btn.setOnClickListener {
            dialog.dismiss()

        }
        dialog.show()
    }

    private fun nonLocalizedBfTime(title: String, desc: String) {
        val dialog = Dialog(this, R.style.MyAlertTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val dialogBiding: NonLocalizedBfTimeBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(this), R.layout.non_localized_bf_time,
                null, false
            )
        dialogBiding.textViewTitle.text = title
        dialogBiding.textViewDescription.text = desc
        dialog.setContentView(dialogBiding.root)
        val btn: Button = dialogBiding.btnOk
        btn.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun goOnAnotherPage(promotionData: PromotionDetailsQuery.AllPromosDatum?) {
        // The voucher is stored in the shared holder before the detail page starts, so that page
        // can read it on launch.
        SingletonVoucher(promotionData)
        val mIntent = Intent(this, ProductDetailPageActivity::class.java)
        // The "item_name" extra carries the product image URL, not a name.
        mIntent.putExtra("item_name", promotionData?.productimageUrl)
        mIntent.putExtra("sku_name", promotionData?.productSku)
        mIntent.putExtra("tag", "HOME_FRAG")
        mIntent.putExtra("is_edit", false)
        mIntent.putExtra("is_promo", true)
        startActivity(mIntent)
    }

    private fun SingletonVoucher(promotionData: PromotionDetailsQuery.AllPromosDatum?) {
        PromoDataHolder.setVoucherDetailsItem(
            VoucherDetailsItem(
                couponCode = promotionData?.couponCode ?: "",
                title = promotionData?.title,
                description = promotionData?.kfc_content,
                productSKU = promotionData?.productSku,
                promoPrice = promotionData?.minOrderValue,
                productName = promotionData?.productName,
                productImageUrl = promotionData?.remaining_coupon,
                rule_id = promotionData?.rule_id,
                times_used = promotionData?.times_used,
                "", "", "", "", "", "", "",
                auto_generation = promotionData?.channel_type,
            )
        )
    }

    private fun gameBannerClick() {
        firebaseAnalytics.logEvent(
            FirebaseEvent.game_banner_click,
            ParametersBuilder().bundle
        )
        val customParam = HashMap<String, String>()
        // Missing preference values are sent as "" so every key in the click event is always
        // present.
        customParam["customer_id"] = PreferenceUtill.getCustomerID(this) ?: ""
        customParam["click_text"] = "game_banner_click"
        customParam["device_token"] = PreferenceUtill.getFirebaseToken(this) ?: ""
        customParam["device_id"] = PreferenceUtill.getDeviceId(this) ?: ""
        customParam["ga_session_id"] = PreferenceUtill.getSessionId(this) ?: ""
        TreasureDataLogger.logClickEvent(this, customParam)
    }

}
