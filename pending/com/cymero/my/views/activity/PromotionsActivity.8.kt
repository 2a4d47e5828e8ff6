package com.cymero.my.views.activity

import android.widget.Toast
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.google.gson.Gson
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.interfaces.OnBookmarkFromAccountInteface
import com.cymero.my.interfaces.OnClickOnDeliveryAddrItemInterfaces
import com.cymero.my.interfaces.OnHomePagePromotionsClickItemsInterface
import com.cymero.my.modals.response.Data
import com.cymero.my.modals.response.StoreInfoETAResponse
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.getDateInMalasiya
import com.cymero.my.utills.getStoreType
import com.cymero.my.utills.getTodayDateInMalasiya
import com.cymero.my.utills.releaseBillingPrefValue
import com.cymero.my.utills.releaseHomePrefValue
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException

@AndroidEntryPoint
class PromotionsActivity : BaseActivity(),
    OnHomePagePromotionsClickItemsInterface,
    OnClickOnDeliveryAddrItemInterfaces,
    OnBookmarkFromAccountInteface {

    lateinit var progressDialog: CustomProgressDialog

    private var dialog: RoundedBottomSheetDialog? = null

    private val dateLive = ArrayList<String>()
    private val dateLiveOriginal = ArrayList<String>()

    private fun saveGeoGson(latitude: Double, longitude: Double?) {
        if (longitude != null) {
            updateLocationViewModal.updateLocation(latitude, longitude)
                .observe(this, ResourceObserver(javaClass.simpleName, {
                    progressDialog.dialog.cancel()
                }, {
                    progressDialog.show(this, "Loading...")
                }, {
                    it.deliveryLocation?.let { deliveryLocation ->

                        val gson = Gson()
                        val res = gson.toJson(it)
                        PreferenceUtill.setLocationData(this, res)

                        // Only the first returned location is read; an empty locations list throws
                        // here rather than yielding null, since get(0) is not a safe call.
                        PreferenceUtill.setisDMSDelivery(this, deliveryLocation.locations?.get(0)?.is_delivery.toString())

                        // Must run after the two preference writes above, because
                        // openDateTimeDialog reads the delivery flag back from preferences.
                        openDateTimeDialog()

                        // The mode is stored as "0" only after openDateTimeDialog has already read
                        // the mode, so that call sees whatever mode was saved before.
                        updateLocationData("0")

                    }
                }, {
                    progressDialog.dialog.cancel()
                }))
        }
    }

    /**
     * Only "0", "1" and "2" are stored; any other value leaves the saved mode unchanged.
     */
    private fun updateLocationData(isSelfCollectOrDelivery: String) {
        when (isSelfCollectOrDelivery) {
            "0" -> {
                PreferenceUtill.setDeliverySelfCollectSelectedData(this, "0")
            }
            "1" -> {
                PreferenceUtill.setDeliverySelfCollectSelectedData(this, "1")
            }
            "2" -> {
                PreferenceUtill.setDeliverySelfCollectSelectedData(this, "2")
            }
        }
    }

    private fun openDateTimeDialog() {
        // Mode "0" is checked against the delivery flag, every other mode against the self-collect
        // flag. A flag that is neither "1" nor "0" opens nothing.
        if(PreferenceUtill.getDeliverySelfCollectSelectedData(this)=="0") {
            if(PreferenceUtill.getisDMSDelivery(this)=="1") loadDateTime()
            else if(PreferenceUtill.getisDMSDelivery(this)=="0") openPopWithStoreStatusMsg(false)
        }
        else {
            if(PreferenceUtill.getisDMSelfCollect(this)=="1") loadDateTime()
            else if(PreferenceUtill.getisDMSelfCollect(this)=="0") openPopWithStoreStatusMsg(false)
        }

    }



    /**
     * Both lists are emptied here, but only dateLive is cleared again in callDateTimeV2, so
     * dateLiveOriginal relies on this reset to avoid collecting dates from earlier calls.
     */
    private fun loadDateTime(){
        dateLive.clear()
        dateLiveOriginal.clear()

        if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
            val savedAddr = PreferenceUtill.getLocationData(this)
            val addressDetails =
                Gson().fromJson(savedAddr, GetStoreByLatLongQuery.Data::class.java)
            if (addressDetails != null) {
                // A missing store id falls back to an empty string, and the request is still sent
                // with it.
                val storeCmgId=addressDetails.deliveryLocation?.locations?.get(0)?.storeCmgId ?: ""
                if(Constants.isOnline(this))  getStoreInfoETATimeSlotsCall(storeCmgId)
            }
        } else {
            // Any stored mode other than "0", "1" or "2" sends no request.
            if(PreferenceUtill.getDeliverySelfCollectSelectedData(this)=="1" || PreferenceUtill.getDeliverySelfCollectSelectedData(this)=="2"){
                val savedAddr =
                    PreferenceUtill.getSelectedStoreData(this)
                val addressDetails =
                    Gson().fromJson(savedAddr, GetSavedAddressQuery.AllAddress::class.java)
                if (addressDetails != null) {
                    // toString() on a null id produces the text "null", which is then passed on as
                    // the store id.
                    val storeCmgId=addressDetails?.storeCmgId.toString()
                    if(Constants.isOnline(this)) getStoreInfoETATimeSlotsCall(storeCmgId)

                }
            }

        }

    }


    /**
     * Parse failures below are caught and printed, and the request is still made with whatever
     * values were filled in up to that point. This includes empty coordinates.
     */
    private fun getStoreInfoETATimeSlotsCall(storeID: String) {

        var latitude = ""
        var longitude = ""
        var branchName = ""
        var polygon = ""
        var riderType = ""
        var city = ""

        val data=PreferenceUtill.getLocationData(this)

        try {

            if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) == "0") {
                if (!data.isNullOrBlank()) {
                    val savedAddr =data
                    val modifiedAddr: GetStoreByLatLongQuery.Data =
                        Gson().fromJson(savedAddr, GetStoreByLatLongQuery.Data::class.java)
                    // The !! throws when lat or long is absent, and the catch block then skips the
                    // remaining fields.
                    latitude = modifiedAddr.deliveryLocation?.locations?.get(0)?.lat!!
                    longitude = modifiedAddr.deliveryLocation?.locations?.get(0)?.long!!
                    riderType = modifiedAddr.deliveryLocation?.locations?.get(0)?.riderType ?: ""
                    polygon = modifiedAddr.deliveryLocation?.locations?.get(0)?.polygon ?: ""

                }

            } else {
                val savedAddr =
                    PreferenceUtill.getSelectedStoreData(this)
                val addressDetails =
                    Gson().fromJson(savedAddr, GetSavedAddressQuery.AllAddress::class.java)
                if (addressDetails != null) {
                    latitude = addressDetails.lat.toString()
                    longitude = addressDetails.long.toString()
                    riderType = addressDetails.riderType.toString()
                }
            }



            // Runs last inside the try block, so a failure above leaves branchName empty.
            branchName = getStoreType(riderType)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // An empty polygon is sent as "kfc". Only delivery mode ever reads a polygon, so the other
        // modes always send "kfc".
        if (polygon.isEmpty()){
            polygon="kfc"
        }

        savedViewModel.getStoreInfoETATimeSlots(branchName
            , city, latitude, longitude,storeID, polygon)
            .observe(this, ResourceObserver(javaClass.simpleName, {
                // Handle finally
                progressDialog.dialog.cancel()

            }, {
                // Handle loading

                progressDialog.show(this, "Loading...")
            }, {
                // Handle success
                    if (PreferenceUtill.getDeliverySelfCollectSelectedData(this) ==  "2" &&
                        it.data.eta.etaSlots.isEmpty()
                    ) {
                        // In mode "2" an empty slot list shows the store-status popup instead of
                        // the date picker. Other modes pass empty slots on unchanged.
                        openPopWithStoreStatusMsg(false)
                    } else {

                        onETACallSuccess(it)
                    }

                // The saved billing and home values are released after each successful reply,
                // whichever branch above was taken.
                releaseBillingPrefValue(this)
                releaseHomePrefValue(this)

            }, {
                // Handle failure
                Toast.makeText(this,
                    "Something went wrong! Please try again.",
                    Toast.LENGTH_SHORT)
                    .show()
            }))
    }

    private fun onETACallSuccess(it: StoreInfoETAResponse) {
        try {
            if (Constants.isOnline(this)) {
                callDateTimeV2(it.data)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun callDateTimeV2(responseData: Data) {
        dateLive.clear()
        // Index 0 is labelled "Today", so the first slot is assumed to be the current date. Each
        // dateLive entry lines up by index with dateLiveOriginal and etaSlots.
        responseData.eta.etaSlots.forEachIndexed { index, etaSlot ->
            dateLiveOriginal.add(etaSlot.date)
            if (index==0) {
                dateLive.add("Today ${getTodayDateInMalasiya(etaSlot.date)}")
            }  else {
                dateLive.add(getDateInMalasiya(etaSlot.date))
            }
        }

        viewModelHome.dateLive.value = dateLive
        viewModelHome.timeSlotsV2.value = responseData.eta.etaSlots

        if (Constants.isOnline(this)) {
            getStoreDeliveryTimeV2(
                responseData,
                dateLive,
                responseData.eta.etaSlots
            )
        }

    }
}
