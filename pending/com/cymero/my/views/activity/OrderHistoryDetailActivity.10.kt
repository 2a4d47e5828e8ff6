package com.cymero.my.views.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.cymero.my.GetSavedAddressQuery.AllAddress
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.R
import com.cymero.my.databinding.StorePopupMsgLayoutBinding
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnBookmarkFromAccountInteface
import com.cymero.my.interfaces.OnHeroBannerClickItemsInterface
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.addFifteenMinInDeliveryOpenTime
import com.cymero.my.utills.addFifteenMinInSelfCollectOpenTime
import com.cymero.my.utills.isDeliveryType
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class OrderHistoryDetailActivity : BaseBackToOrderActivity(), OnHeroBannerClickItemsInterface,
    LocationDialogInterfaces, OnBookmarkFromAccountInteface, OnProgressStateChanged {

    private lateinit var progressDialog: CustomProgressDialog
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * Saves rider type and ETA range from a store-status JSON, then opens the date-time sheet
     * unless isItemData is set.
     */
    private fun showAvailableTime(jsonObject: JSONObject, isItemData: Boolean = false) {
        try {
            val ryderType = jsonObject.getString("RyderType")
            // getString throws JSONException when "RyderType" is missing, so nothing below it in
            // the try is saved and every earlier preference keeps its old value.
            PreferenceUtill.setRyderType(this@OrderHistoryDetailActivity, ryderType!!)

            val eta = jsonObject.getString("Eta")
            val etaMax = jsonObject.getString("EtaMax")
            // The store status is saved as "<Eta>-<EtaMax>", e.g. Eta "30" and EtaMax "45" give
            // "30-45".
            val cmgStoreStatus = "$eta-$etaMax"
            PreferenceUtill.setEtaMin(this, eta)
            PreferenceUtill.setEtaMax(this, etaMax)
            PreferenceUtill.setCMGStoreStatus(this@OrderHistoryDetailActivity, cmgStoreStatus)
        } catch (e: JSONException) {
        }
        // The date-time sheet opens even when parsing failed, so it can show stale ETA values;
        // callers passing isItemData = true only refresh the stored values.
        if (!isItemData)
            this.loadDateTimeBottomSheet()
    }

    /**
     * Bottom sheet for a store that cannot take the order: delivery offers third-party food apps,
     * self collect offers picking another store.
     */
    private fun openPopWithStoreStatusMsg(isDeliveryType: Boolean) {
        val mBottomSheetDialog = RoundedBottomSheetDialog(this@OrderHistoryDetailActivity)
        val binding: StorePopupMsgLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this@OrderHistoryDetailActivity), R.layout.store_popup_msg_layout,
            null, false
        )
        binding.apply {

            // The third-party food app row only makes sense for delivery, so it is hidden for self
            // collect.
            if (isDeliveryType) {
                foodPartner.visibility = View.VISIBLE
            } else {
                foodPartner.visibility = View.GONE
            }

            textViewDescription1.text =
                if (isDeliveryType) resources.getString(R.string.store_close_near_by_kfc_store_msg2) else resources.getString(
                    R.string.store_close_near_by_kfc_store_msg2_self_collect
                )

            btnOk.text =
                if (isDeliveryType) resources.getString(R.string.okay) else resources.getString(
                    R.string.select_another_kfc_store
                )

            btnOk.setOnClickListener {
                // For delivery, OK only closes the sheet; for self collect it also starts the
                // store picker.
                if (!isDeliveryType) {
                    var stateName = ""
                    // Falls back to (0.0, 0.0) and an empty state name when there is no saved
                    // store, its JSON fails to parse, or a coordinate is not a number.
                    var location = LatLng(0.0,0.0)
                    try {
                        val gson = Gson()
                        val json = PreferenceUtill.getSelectedStoreData(this@OrderHistoryDetailActivity)
                        if (!json.isNullOrEmpty()) {
                            val allAddress: AllAddress? =
                                gson.fromJson(
                                    PreferenceUtill.getSelectedStoreData(
                                        this@OrderHistoryDetailActivity
                                    ), AllAddress::class.java
                                )
                            if (allAddress != null) {
                                // Each coordinate falls back to 0.0 on its own, so one unparsable
                                // value gives a point on the equator or the prime meridian.
                                location = if (allAddress.lat != null && allAddress.long != null) LatLng(
                                    allAddress.lat!!.toDoubleOrNull() ?: 0.0, allAddress.long!!.toDoubleOrNull() ?: 0.0
                                ) else LatLng(
                                    0.0,
                                    0.0
                                )
                                stateName = allAddress.address ?: ""
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val intent = Intent(this@OrderHistoryDetailActivity, ChooseAStoreActivity::class.java)
                    intent.putExtra("state_name", stateName)
                    intent.putExtra("location_object", location)
                    // The picker result comes back through resultLauncher, which must be
                    // registered before this click can happen.
                    resultLauncher.launch(intent)
                }
                // Dismissed after launching so the sheet is gone when the picker returns.
                mBottomSheetDialog.dismiss()
            }

            imgViewGrab.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data =
                        Uri.parse("https://grab.onelink.me/2695613898?pid=QR&c=MY20GFPDF2MEXDEEPLINK&is_retargeting=true&af_dp=grab%3A%2F%2Fopen%3FscreenType%3DGRABFOOD%26searchParameter%3DKFC&af_web_dp=https%3A%2F%2Ffood.grab.com%2Fmy%2Fen%2Frestaurants%3Flng%3Den%26search%3DKFC&af_ios_url=https%3A%2F%2Ffood.grab.com%2Fmy%2Fen%2Frestaurants%3Flng%3Den%26search%3DKFC&af_force_deeplink=true")
                }
                startActivity(intent)
                mBottomSheetDialog.dismiss()

            }
            imgViewFoodpanda.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("https://www.foodpanda.my/chain/cj7dk/kfc")
                }
                startActivity(intent)
                mBottomSheetDialog.dismiss()
            }
            appCompatImageViewShopee.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("https://shopee.com.my/universal-link/now-food/storeListing/1007")
                }
                startActivity(intent)
                mBottomSheetDialog.dismiss()
            }

        }
        mBottomSheetDialog.setContentView(binding.root)
        mBottomSheetDialog.show()
    }

    /**
     * Looks up the current store's opening hours and passes them on to callDateTime.
     */
    private fun openPopWithStoreStatusMsgWithTakeAnotherOrder(
        isDeliveryType: Boolean, isOrderTiming: Boolean, openingTiming: String = "",
        isStoreCLCM: Boolean = false
    ) {
        // Stays empty when the delivery/self-collect flag is neither "0" nor "1" or nothing is
        // saved, and the timing check then runs with an empty id.
        var selectedStoreId = ""
        // "0": store taken from the delivery location, "1": store picked for self collect
        if (PreferenceUtill.getDeliverySelfCollectSelectedData(this@OrderHistoryDetailActivity).equals("0")) {
            val gson = Gson()
            val json = PreferenceUtill.getLocationData(this@OrderHistoryDetailActivity)
            val locationData: GetStoreByLatLongQuery.Data? =
                gson.fromJson(json, GetStoreByLatLongQuery.Data::class.java)
            if (locationData != null) {
                // Only the first delivery location is read; an empty list makes get(0) throw, and
                // nothing in this method catches it.
                selectedStoreId = locationData.deliveryLocation?.locations?.get(0)?.storeCmgId ?: ""
            }
        } else if (PreferenceUtill.getDeliverySelfCollectSelectedData(this@OrderHistoryDetailActivity).equals("1")) {
            val gson = Gson()
            val json = PreferenceUtill.getSelectedStoreData(this@OrderHistoryDetailActivity)
            val locationData: AllAddress? =
                gson.fromJson(json, AllAddress::class.java)
            if (locationData != null) {
                // toString() on a null storeCmgId gives the text "null", not an empty id.
                selectedStoreId = locationData.storeCmgId.toString()
            }
        }
        getSavedViewModel()
            .checkStoreOperationTiming(selectedStoreId)
            .observe(this@OrderHistoryDetailActivity, ResourceObserver(javaClass.simpleName,
                onHideLoading = {
                    progressDialog.dialog.cancel()
                },
                onShowLoading = {
                    progressDialog.show(this@OrderHistoryDetailActivity,"Loading...")
                },
                onSuccess = { it: String ->
                    try {
                        val jsonObject: JSONObject? = Constants.createJsonObject(it)
                        if (jsonObject != null) {
                            val openTime = jsonObject.getString("OpeningTime")
                            // Delivery always gets the fifteen-minute shift; self collect skips it
                            // only when breakfast is flagged "1" and breakfast is enabled.
                            val updatedOpenTime =
                                if (isDeliveryType(this@OrderHistoryDetailActivity)) addFifteenMinInDeliveryOpenTime(
                                    openTime, this@OrderHistoryDetailActivity
                                ) else {
                                    if (Constants.getIsBreakfast(this@OrderHistoryDetailActivity) == "1" && Constants.isBreakfastEnabled(
                                            this@OrderHistoryDetailActivity
                                        )
                                    ) {
                                        openTime
                                    } else {
                                        addFifteenMinInSelfCollectOpenTime(
                                            openTime, this@OrderHistoryDetailActivity
                                        )
                                    }
                                }
                            val closeTime = jsonObject.getString("ClosingTime")
                            // callDateTime receives the shifted opening time, while the preference
                            // below keeps the raw value from the response.
                            this@OrderHistoryDetailActivity.callDateTime(
                                updatedOpenTime,
                                closeTime,
                                isDeliveryType,
                                isOrderTiming,
                                openingTiming,
                                isStoreCLCM
                            )
                            // Stored only after callDateTime returns, so an exception inside it
                            // leaves the old times in place.
                            PreferenceUtill.setStoreOpenTime(this@OrderHistoryDetailActivity, openTime)
                            PreferenceUtill.setStoreCloseTime(this@OrderHistoryDetailActivity, closeTime)
                        }
                    } catch (e: JSONException) {
                    }
                },
                onError = { message: String? ->
                    progressDialog.dialog.cancel()
                    if (message.toString() == "The cart isn't active." || message.toString().contains(
                            "invalid cart",
                            true
                        )
                    )
                        this@OrderHistoryDetailActivity.cartInvalidPopup()
                }
            )
            )
    }

}
