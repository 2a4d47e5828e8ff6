/*
 * Works out a default order time for the chosen store and saves it, or asks the customer to pick
 * one. initiateDefaultTime finds the store id in saved preferences and requests that store's ETA
 * slots. The response fills the date label lists. The store status then leads to one of four
 * outcomes: a slot is applied automatically, a busy/closed sheet offers date and time spinners, a
 * closed sheet offers no choice, or DateTimeBottomSheets is shown. Choices are written through
 * PreferenceUtill and reported to LocationDialogInterfaces. The date lists and the time list are
 * instance state, so the slot and sheet methods only work after computeTimeSlotsV2 has filled
 * them.
 */
package com.cymero.my.common

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.gson.Gson
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.R
import com.cymero.my.databinding.BusyStorePopupMsgWithTimeLayoutBinding
import com.cymero.my.databinding.StorePopupMsgLayoutBinding
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.modals.response.Data
import com.cymero.my.modals.response.EtaSlot
import com.cymero.my.modals.response.Slot
import com.cymero.my.modals.response.StoreInfoETAResponse
import com.cymero.my.utills.Constants
import com.cymero.my.utills.FirebaseEvent
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.TreasureDataLogger
import com.cymero.my.utills.addOneMinuteToOpenRemark
import com.cymero.my.utills.checkDateIsSame
import com.cymero.my.utills.checkIfDateIsMoreThanThreeDays
import com.cymero.my.utills.currentTimeSlotIsApplicable
import com.cymero.my.utills.getDateInMalasiya
import com.cymero.my.utills.getOperationHourForFirstTimeSlot
import com.cymero.my.utills.getSelfCollectDineinType
import com.cymero.my.utills.getStoreType
import com.cymero.my.utills.getTimeInPMAM
import com.cymero.my.utills.getTodayDateInMalasiya
import com.cymero.my.utills.isAdvanceOrderingOff
import com.cymero.my.utills.isDeliveryType
import com.cymero.my.utills.isETASlotAvailableFormatted
import com.cymero.my.utills.isNowSlotsEnabled
import com.cymero.my.utills.releaseBillingPrefValue
import com.cymero.my.utills.releaseHomePrefValue
import com.cymero.my.utills.updateStoreOperationalHours
import com.cymero.my.viewmodals.CheckoutViewModal
import com.cymero.my.viewmodals.DeliveryAddressViewModel
import com.cymero.my.viewmodals.LocationModel
import com.cymero.my.viewmodals.LocationViewModel
import com.cymero.my.views.bottomsheets.DateTimeBottomSheets
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.launch
import org.json.JSONException
import timber.log.Timber

/**
 * Drives one localization pass for the given activity. When isInitialTimeSetup is true and a slot
 * is usable, the time is applied without asking; otherwise a picker is shown. updateInterface may
 * be null, and then every callback made through it is skipped. onProgressStateChanged shows and
 * hides progress around the slot request.
 */
class DefaultTimeLocalization(private val isInitialTimeSetup: Boolean = false,
                              internal val fragmentActivity: FragmentActivity,
                              private val firebaseAnalytics: FirebaseAnalytics,
                              private val updateInterface: LocationDialogInterfaces?,
                              private val onProgressStateChanged :  OnProgressStateChanged) {

    /**
     * Filled from the first location update that arrives while this is still 0 or below. It is
     * then passed, with the longitude, to onRedirect when the busy-store sheet is cancelled.
     */
    var mCurrentLatitude = 0.0
    var mCurrentLongitude = 0.0
    /**
     * Raw date strings from etaSlots, appended in response order so each index matches dateLive.
     * The busy-store sheet compares the open-remark date against these entries to find the first
     * day it can offer.
     */
    private val dateLiveOriginal = ArrayList<String>()
    /**
     * Sent to onRedirect by the busy-store sheet's cancel button.
     */
    var mAddress = ""
    /**
     * Display labels for the date spinner, index-aligned with dateLiveOriginal. The first entry is
     * prefixed with "Today ".
     */
    private val dateLive = ArrayList<String>()
    /**
     * Reused buffer that getTimeSlotsV2 clears and refills on every call. The busy-store time
     * spinner adapter wraps this same list.
     */
    private val timeLive = ArrayList<String>()

    /**
     * Each view model is created lazily on first access and scoped to fragmentActivity, so any
     * other code asking the same activity for the same type gets the same instance.
     */
    private val locationViewModel: LocationViewModel by fragmentActivity.viewModels()
    private val savedViewModel: DeliveryAddressViewModel by fragmentActivity.viewModels()
    private val viewModelCheckout: CheckoutViewModal by fragmentActivity.viewModels()


    /**
     * Entry point. It starts the location observer, then picks the store id by order mode: "0" is
     * delivery, and "1"/"2" are self collect and dine-in, as the mode handling below shows. Any
     * other mode leaves the id empty but still sends the request. Any exception thrown before the
     * request, such as bad or missing saved JSON, is printed, and no request is made.
     */
    fun initiateDefaultTime(){
        try {
            getLocationAddress()
            var storeId = ""
            if (PreferenceUtill.getDeliverySelfCollectSelectedData(fragmentActivity) == "0") {
                val gson = Gson()
                val location =
                    gson.fromJson(PreferenceUtill.getLocationData(fragmentActivity), GetStoreByLatLongQuery.Data::class.java)

                // Only the first entry of the saved delivery locations is used. A null id throws
                // here and is caught below, so no slot request is sent.
                storeId = location.deliveryLocation?.locations?.get(0)?.storeCmgId!!
            } else if (PreferenceUtill.getDeliverySelfCollectSelectedData(fragmentActivity) == "1" ||
                PreferenceUtill.getDeliverySelfCollectSelectedData(fragmentActivity) == "2"
            ) {
                val gson = Gson()
                val selectedStore =
                    gson.fromJson(PreferenceUtill.getSelectedStoreData(fragmentActivity),GetSavedAddressQuery.AllAddress::class.java)

                // Kotlin's toString on a null id yields the text "null" instead of throwing, so
                // the request still goes out with that value.
                storeId = selectedStore.storeCmgId.toString()

            }

            // The request runs only after the store id is resolved. The saved view model is passed
            // in explicitly instead of being read from the field.
            getStoreInfoETATimeSlotsCall(savedViewModel, storeId)

        }catch (e:Exception){
            e.printStackTrace()
        }
    }


    /**
     * Collects coordinates, rider type and polygon for the request. For delivery they come from
     * the saved store-by-location JSON; otherwise they come from the saved selected store. The
     * rider type is mapped to a store type. If reading preferences throws, the exception is
     * printed and the request still goes out with whatever fields were set before the failure, the
     * rest staying empty strings.
     */
    private fun getStoreInfoETATimeSlotsCall(
        savedViewModel: DeliveryAddressViewModel, storeID: String
    ) {
        val mStoreData = PreferenceUtill.getLocationData(fragmentActivity)
        var storeType:String = ""
        var storePolygon:String = ""
        var lat:String = ""
        var long:String = ""
        var ryderType:String =""

        try {
                if (PreferenceUtill.getDeliverySelfCollectSelectedData(fragmentActivity) =="0") {

                    // Blank saved location data skips parsing, so lat, long and rider type stay
                    // empty for delivery.
                    if(!mStoreData.isNullOrBlank())
                    {
                        val mLocation = Gson().fromJson(mStoreData,GetStoreByLatLongQuery.Data::class.java)

                        // Each !! throws when the first location lacks that field. Control then
                        // jumps to the catch with storeType still empty.
                        lat=mLocation.deliveryLocation?.locations?.get(0)?.lat!!
                        long=mLocation.deliveryLocation?.locations?.get(0)?.long!!
                        ryderType=mLocation.deliveryLocation?.locations?.get(0)?.riderType!!
                        storePolygon = mLocation.deliveryLocation?.locations?.get(0)?.polygon ?: ""
                    }
                }
                else{

                    val selectedStore = PreferenceUtill.getSelectedStoreData(fragmentActivity)
                    val mLocation = Gson().fromJson(selectedStore,GetSavedAddressQuery.AllAddress::class.java)

                    // let skips the block when Gson returns null for empty or absent input,
                    // leaving the coordinates empty.
                    mLocation?.let { mLocation->
                        lat = mLocation.lat.toString()
                        long = mLocation.long.toString()
                        ryderType = mLocation.riderType.toString()
                    }


                }
                // Only reached when no earlier step threw; otherwise storeType stays empty.
                storeType = ryderType.getStoreType()

        }catch (e:Exception){
            e.printStackTrace()
        }
        // An empty polygon is replaced by a fixed literal. The observer is bound to
        // fragmentActivity, so callbacks arrive only while it is active. A new observer is added
        // on each call. Of the four lambdas, the first two hide and show progress, the third
        // receives the response, and the fourth hides progress and shows a toast.
        savedViewModel.getStoreInfoETATimeSlots(storeType,"",lat,long,storeID,if(storePolygon.isEmpty()) "kfc" else storePolygon).observe(
            fragmentActivity,
            ResourceObserver(javaClass.simpleName ,{
                onProgressStateChanged.hideProgressCall()

            },{
                onProgressStateChanged.startProgressCall()

            },{

                // Dine-in with no slots at all skips slot computation. The closed sheet is shown
                // with type "2", which stops its cancel listener from calling the cart callbacks,
                // and onPartialLocalization is reported.
                if(PreferenceUtill.getDeliverySelfCollectSelectedData(fragmentActivity) == "2" &&
                    it.data.eta.etaSlots.isEmpty()
                ){
                        openPopWithStoreStatusMsg(false,"2")
                        updateInterface?.onPartialLocalization()

                }else{
                    computeTimeSlotsV2(it)
                }
                // Runs after either branch, once a response has been received.
                releaseHomePrefValue(fragmentActivity)
            },{
                onProgressStateChanged.hideProgressCall()
                Toast.makeText(
                    fragmentActivity,
                    "Something went wrong! Please try again.",
                    Toast.LENGTH_SHORT
                ).show()
            })
        )
    }


    /***************************************** STORE STATUS UPGRADE CODE *************************************************************/


    //region OPEN STORE
    /***************************************** BELOW METHODS USED FOR STORE OPEN ACTION *************************************************************/
    private fun computeTimeSlotsV2(response: StoreInfoETAResponse) {
        // Saves the rider type, ETA minimum and maximum, and a range string joined by a hyphen;
        // for example, eta 30 and etaMax 45 are saved as "30-45". It then builds the date labels
        // and hands over to the status decision. The same range string is read back later as the
        // store status for the "min" label.
        PreferenceUtill.setRyderType(fragmentActivity,response.data.storeStatus.ryderType)

        val cmgETAInitial = response.data.storeStatus.eta
        val cmgETAMax = response.data.storeStatus.etaMax
        val mRyderInitialMax = "$cmgETAInitial-$cmgETAMax"

        PreferenceUtill.setEtaMin(fragmentActivity, cmgETAInitial)
        PreferenceUtill.setEtaMax(fragmentActivity, cmgETAMax)
        PreferenceUtill.setCMGStoreStatus(fragmentActivity, mRyderInitialMax)

        // cnt only marks the first slot day, which gets the "Today" prefix and
        // getTodayDateInMalasiya formatting; later days use getDateInMalasiya.
        var cnt=0
        response.data.eta.etaSlots.forEach {
            // Appends to both lists so they stay index-aligned with etaSlots.
            dateLiveOriginal.add(it.date)

            if(cnt==0){
                dateLive.add("Today ${getTodayDateInMalasiya(it.date)}")
            }else{
                dateLive.add(getDateInMalasiya(it.date))
            }
            cnt +=1
        }
        // Passes the label list built here; later steps also read the same list through the field.
        setStoreDeliveryTimeV2(dateLive,response)

    }


    /**
     * Chooses the outcome from the rider type and the store status. When the rider type matches
     * the polygon-fallback literal, ignoring case, an ETA-style status ("30 Minutes", "45
     * Minutes", "60 Minutes") means the store is open and slots are shown. Stop-delivery and
     * stop-all statuses lead to the sheets. Any other status gets the plain closed sheet. Other
     * rider types are decided by the expected pickup and delivery times, and then by the same
     * status rules.
     */
    private fun setStoreDeliveryTimeV2(dateLive: ArrayList<String>, response: StoreInfoETAResponse) {

        // The store status string is compared with the string resources, so the backend text must
        // match the resource text exactly.
        val mStoreState = response.data.storeStatus.storeStatus

        if(response.data.storeStatus.ryderType.equals("kfc",true)){
            // Normal Mode
            // check whether this is store status or Eta time
            val mRyderMaxStatus = listOf("30 Minutes", "45 Minutes", "60 Minutes")
            // Only JSONException is caught here. Any other exception leaves this method and the
            // observer callback.
            try {
                if (mRyderMaxStatus.contains(mStoreState)) {
                    showAvailableTimeV2(response)
                } else {
                    // Stop-delivery: if advance ordering is off, the closed sheet is shown. With
                    // an open remark, delivery gets the busy sheet and the other modes go straight
                    // to the slots. With no remark, the busy-sheet call uses the default empty
                    // remark, and that method then falls back to the closed sheet.
                    if (mStoreState == fragmentActivity.getString(R.string.store_status_stop_delivery)) {
                        val responseData = response.data
                        val openRemark = responseData.storeStatus.openRemark
                        // isAdvanceOrderingOff is checked before the remark, so an open remark
                        // never overrides it.
                        if (isAdvanceOrderingOff(responseData)) {
                            openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(fragmentActivity) == "0")
                        } else if (openRemark.isNullOrEmpty().not()) {
                            // The delivery flag is read again from preferences on each use instead
                            // of being held in a local.
                            if (PreferenceUtill.getDeliverySelfCollectSelectedData(fragmentActivity) == "0") openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                responseData, PreferenceUtill.getDeliverySelfCollectSelectedData(fragmentActivity) == "0", true, openRemark
                            )
                            else showAvailableTimeV2(response)
                        } else openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                            responseData, PreferenceUtill.getDeliverySelfCollectSelectedData(fragmentActivity) == "0", true
                        )
                    } else if (mStoreState == fragmentActivity.getString(R.string.store_status_stop_all)) {
                        // Stop-all differs from stop-delivery. A remark whose date is more than
                        // three days ahead gives the closed sheet; otherwise the sheet opens with
                        // isBusyStore false, so its title says the store is closed.
                        val responseData = response.data
                        val openRemark = responseData.storeStatus.openRemark
                        if (isAdvanceOrderingOff(responseData)) {
                            openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(fragmentActivity) == "0")
                        } else if (openRemark.isNullOrEmpty().not()) {
                            // The remark is split on whitespace, and its first token is treated as
                            // the date part.
                            Timber.v("ONE---> %s", openRemark!!.split("\\s".toRegex())[0])
                            if (checkIfDateIsMoreThanThreeDays(openRemark.split("\\s".toRegex())[0])) openPopWithStoreStatusMsg(
                                PreferenceUtill.getDeliverySelfCollectSelectedData(fragmentActivity) == "0"
                            )
                            else openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                responseData, PreferenceUtill.getDeliverySelfCollectSelectedData(fragmentActivity) == "0", false, openRemark
                            )
                        } else openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(fragmentActivity) == "0")
                    } else {
                        // Every other status text gets the closed sheet with no time choice.
                        openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(fragmentActivity) == "0")
                    }
                }
            } catch (e: JSONException) {
                // The progress indicator is hidden first, so it does not stay visible after the
                // toast.
                onProgressStateChanged.hideProgressCall()
                try {
                    Toast.makeText(
                        fragmentActivity,
                        "Something went wrong! Please try again.",
                        Toast.LENGTH_SHORT
                    ).show()
                } catch (eJson: JSONException) {
                    Toast.makeText(
                        fragmentActivity,
                        "Something went wrong! Please try again.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        else
        {
            //check ryed type - mRyderMaxStatus
            try {
                if (response.data.storeStatus.ryderType == "KFC") {

                    // The same status rules as the branch above: ETA-style statuses show slots,
                    // and the stop statuses lead to the sheets.
                    val mRyderMaxStatus = listOf("30 Minutes", "45 Minutes", "60 Minutes")
                    if (mRyderMaxStatus.contains(mStoreState)) {
                        showAvailableTimeV2(response)
                    } else {
                        // Stop-delivery here follows the same order: advance ordering off, then
                        // remark present, then no remark.
                        if (mStoreState == fragmentActivity.getString(R.string.store_status_stop_delivery)) {
                            val responseData = response.data
                            val openRemark = responseData.storeStatus.openRemark
                            if (isAdvanceOrderingOff(responseData)) {
                                openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(fragmentActivity) == "0")
                            }
                            else if(openRemark.isNullOrEmpty().not()) {
                                if(PreferenceUtill.getDeliverySelfCollectSelectedData(fragmentActivity) == "0")
                                    openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                        responseData,
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(fragmentActivity) == "0",
                                        true,
                                        openRemark
                                    )
                                else
                                    showAvailableTimeV2(response)

                            } else {
                                openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                    responseData,
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(fragmentActivity) == "0",
                                    true
                                )
                            }
                        } else if (mStoreState == fragmentActivity.getString(R.string.store_status_stop_all)) {
                            // Stop-all here follows the same three-day rule on the first token of
                            // the remark.
                            val responseData = response.data
                            val openRemark = responseData.storeStatus.openRemark
                            if (isAdvanceOrderingOff(responseData)) {
                                openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(fragmentActivity) == "0")
                            }
                            else if(openRemark.isNullOrEmpty().not()) {
                                Timber.v(
                                    "ONE---> %s",
                                    openRemark!!.split("\\s".toRegex())[0]
                                )
                                if (checkIfDateIsMoreThanThreeDays(
                                        openRemark.split("\\s".toRegex())[0]
                                    )
                                ) openPopWithStoreStatusMsg(
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(fragmentActivity) == "0"
                                )
                                else openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                    responseData,
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(fragmentActivity) == "0",
                                    false,
                                    openRemark
                                )
                            } else {
                                openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(fragmentActivity) == "0")
                            }
                        } else {
                            openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(fragmentActivity) == "0")
                        }
                    }
                } else {
                    // For the remaining rider types, the status rules apply only when the pickup
                    // time is not the text "null" and the delivery time is not empty. Otherwise
                    // the order mode and the reason or remark decide.
                    val expectedPickUpTime: String =
                        response.data.storeStatus.expectedPickUpTime
                    val expectedDeliveryTime: String =
                        response.data.storeStatus.expectedDeliveryTime
                    if (expectedPickUpTime != "null" && expectedDeliveryTime != "") {
                        // Same stop-delivery handling as in the branches above.
                        if (mStoreState == fragmentActivity.getString(R.string.store_status_stop_delivery)
                        ) {
                            val responseData = response.data
                            val openRemark = responseData.storeStatus.openRemark
                            if (isAdvanceOrderingOff(responseData)) {
                                openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(fragmentActivity) == "0")
                            }
                            else if(openRemark.isNullOrEmpty().not()) {
                                if (PreferenceUtill.getDeliverySelfCollectSelectedData(fragmentActivity) == "0")
                                    openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                        responseData,
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(fragmentActivity) == "0",
                                        true,
                                        openRemark
                                    )
                                else
                                    showAvailableTimeV2(response)
                            } else {
                                openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                    responseData,
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(fragmentActivity) == "0",
                                    true
                                )
                            }
                        } else if (mStoreState == fragmentActivity.getString(R.string.store_status_stop_all)
                        ) {
                            val responseData = response.data
                            // Same stop-all handling, with the three-day check on the remark's
                            // date token.
                            var openRemark = responseData.storeStatus.openRemark
                            if (isAdvanceOrderingOff(responseData)) {
                                openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(fragmentActivity) == "0")
                            }
                            else if(openRemark.isNullOrEmpty().not()) {
                                Timber.v(
                                    "ONE--->%s",
                                    openRemark!!.split("\\s".toRegex())[0]
                                )
                                if (checkIfDateIsMoreThanThreeDays(
                                        openRemark.split("\\s".toRegex())[0]
                                    )
                                ) openPopWithStoreStatusMsg(
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(fragmentActivity) == "0"
                                )
                                else openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                    responseData,
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(fragmentActivity) == "0",
                                    false,
                                    openRemark
                                )
                            } else {
                                openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(fragmentActivity) == "0")
                            }
                        } else {
                            // Any other status stores the ETA values and the "eta-etaMax" range,
                            // then goes straight to slot selection. Unlike showAvailableTimeV2,
                            // the rider type is not saved again here.
                            try {

                                val mRyderInitialMax: String =
                                    response.data.storeStatus.eta.toString() + "-" + response.data.storeStatus.etaMax

                                PreferenceUtill.setEtaMin(
                                    fragmentActivity,
                                    response.data.storeStatus.eta
                                )
                                PreferenceUtill.setEtaMax(
                                    fragmentActivity,
                                    response.data.storeStatus.etaMax
                                )
                                PreferenceUtill.setCMGStoreStatus(
                                    fragmentActivity,
                                    mRyderInitialMax
                                )
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                            // Uses the dateLive field filled by computeTimeSlotsV2.
                            updateTimeLiveV2(response, dateLive)
                        }
                    } else {
                        // Without expected times, modes other than delivery only continue when the
                        // reason contains "usy" or "ider". Any other reason ends here with no
                        // sheet and no callback.
                        if (!isDeliveryType(fragmentActivity)) {
                            if (
                                response.data.storeStatus.reason.contains("usy") ==true ||  response.data.storeStatus.reason.contains("ider")==true) {
                                   showAvailableTimeV2(response)
                            }
                        } else {
                            val openRemark = response.data.storeStatus.openRemark
                            // For delivery, the remark decides: when delTimeGreaterOpenRemark is
                            // true, slots are shown; otherwise the busy sheet opens with the
                            // remark.
                            if (Constants.delTimeGreaterOpenRemark(fragmentActivity, openRemark)) {
                                showAvailableTimeV2(response)
                            } else {
                                openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
                                    response.data,
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(fragmentActivity) == "0",
                                    true,
                                    openRemark
                                )
                            }
                        }
                    }
                }
            } catch (e: JSONException) {
                // On a JSONException, progress is hidden and slot selection runs anyway. A second
                // JSONException from that attempt is dropped.
                try {
                    onProgressStateChanged.hideProgressCall()
                    updateTimeLiveV2(response, dateLive)
                } catch (eJson: JSONException) {
                }
            }
        }
    }

    /**
     * Saves the rider type and the ETA range, then moves on to slot selection. The JSON catch
     * covers only the saving; slot selection runs either way.
     */
    private fun showAvailableTimeV2(response: StoreInfoETAResponse) {
        val responseData = response.data
        try {
            val mRyderType = responseData.storeStatus.ryderType
            PreferenceUtill.setRyderType(fragmentActivity,mRyderType)
            Timber.v(
                "RYDER TYPE===> %s", PreferenceUtill.getRyderType(fragmentActivity).toString()
            )
            // Built as "eta-etaMax", for example "30-45". updateTimeLiveV2 and
            // callUpdateTimeLiveV2 read it back as the store status.
            val mRyderInitialMax: String =
                responseData.storeStatus.eta.toString() + "-" + responseData.storeStatus.etaMax
            PreferenceUtill.setEtaMin(fragmentActivity, responseData.storeStatus.eta)
            PreferenceUtill.setEtaMax(fragmentActivity, responseData.storeStatus.etaMax)
            PreferenceUtill.setCMGStoreStatus(fragmentActivity, mRyderInitialMax)

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Uses the dateLive field instead of a list taken from the response.
        updateTimeLiveV2(response, dateLive)
    }

    /**
     * Shows the busy or closed sheet, starting at the first date and time the store can take after
     * its open remark. Trimmed views of the date labels and slots, together with the starting
     * position, are shared with the date listener. Confirming saves the chosen time and runs the
     * cart step. Failures while building the sheet are printed, and nothing is shown.
     */
    private fun openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
        responseData: Data, isDelivery: Boolean, isBusyStore: Boolean,
        openRemark: String? = "" ) {
        try {
            // An empty remark, including the default value, means there is no reopen time, so the
            // plain closed sheet is shown instead.
            if (openRemark == "") {
                openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(fragmentActivity) == "0")
                return
            }
            // Local view of the date labels. It may be replaced by a sublist that starts at the
            // reopen day.
            var dateLive: List<String> = this.dateLive
            // Held in an AtomicReference so the date listener sees the same slot list as this
            // method, including after trimming.
            val secondLoop = AtomicReference<List<EtaSlot?>?>(responseData.eta.etaSlots.toMutableList())
            // The remark plus one minute, in the form "<date> <time>". Index 0 of its whitespace
            // split is the date and index 1 is the time; a value without a space throws here and
            // is caught by the outer catch.
            val mAllValue = addOneMinuteToOpenRemark(fragmentActivity, responseData,openRemark.orEmpty())

            Timber.v(
                "OpenRemark Date Time %s AND %s",
                mAllValue.split("\\s".toRegex())[0],
                mAllValue.split("\\s".toRegex())[1]
            )

            // Shared with the date listener as the selected day index within the trimmed list.
            val spinnerPos = AtomicReference<Int?>(0)
            // Looks for the reopen date in the raw dates; if several match, the last one wins. For
            // a match at index i above 0, the date labels and slots are cut to start at i, and the
            // position is reset to 0. For example, with dates d0, d1, d2 and a remark on d1, the
            // sheet offers d1 and d2 and starts at position 0. With no match, nothing is trimmed.
            for ((i, value) in dateLiveOriginal.withIndex()) {
                if (checkDateIsSame(mAllValue.split("\\s".toRegex())[0], value)) {
                    spinnerPos.set(i)
                    if (spinnerPos.get() != 0) {
                        spinnerPos.set(0)
                        dateLive = this.dateLive.subList(i, this.dateLive.size)
                        secondLoop.set(responseData.eta.etaSlots.subList(i, responseData.eta.etaSlots.size).toMutableList())
                    }
                }
            }
            //CHECK THE TIME SLOTS STARTS IN PM OR AM
            var currentTimeLive: ArrayList<String>
            try {
                // Fills timeLive with the start day's slot labels. A null slot list is treated as
                // empty.
                val list = secondLoop.get()!![spinnerPos.get()!!]?.slots ?: java.util.ArrayList()
                currentTimeLive= getTimeSlotsV2(list, spinnerPos.get()!!)
                // If the start day's last slot is earlier than the reopen time, that day cannot be
                // used and the position moves to the next day. For example, a last slot of "10:30
                // PM" and a reopen at "23:01:00" compare as 22:30 against 23:01, so the position
                // becomes 1. Both values parse without a date, so only the time of day is
                // compared.
                if (currentTimeLive.size > 0) {
                    val timeSlot = currentTimeLive[currentTimeLive.size - 1]
                    val times12H = SimpleDateFormat("hh:mm a", Locale.ENGLISH).parse(timeSlot)
                    val times24H =
                        SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).parse(mAllValue.split("\\s".toRegex())[1])
                    if (times24H != null && times24H.after(times12H)) {
                        spinnerPos.set(spinnerPos.get()!! + 1)
                    }
                } else {
                    // A start day with no slots also moves to the next day.
                    spinnerPos.set(spinnerPos.get()!! + 1)
                }
                // When no later day remains in the trimmed list, the closed sheet is shown
                // instead.
                if (spinnerPos.get()!! >= dateLive.size) {
                    openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(fragmentActivity) == "0")
                    return
                }
                //ENDS HERE
                val dataAdapter: ArrayAdapter<String> =
                    ArrayAdapter<String>(fragmentActivity, R.layout.spinner_items, dateLive)
                dataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                val dataAdapterTime: ArrayAdapter<String> = ArrayAdapter<String>(
                    fragmentActivity,
                    android.R.layout.simple_spinner_item,
                    timeLive
                )
                dataAdapterTime.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                val mBottomSheetDialog = RoundedBottomSheetDialog(fragmentActivity)
                val mBinding =
                    BusyStorePopupMsgWithTimeLayoutBinding.inflate(fragmentActivity.layoutInflater, null, false)
                // Cancel sends the customer to redirect with the current location and address, and
                // then closes the sheet.
                mBinding.btnCancel.setOnClickListener {
                    updateInterface?.onRedirect(
                        false,
                        mCurrentLatitude,
                        mCurrentLongitude,
                        mAddress,
                        getSelfCollectDineinType(fragmentActivity)
                    )
                    mBottomSheetDialog.dismiss()
                }
                mBinding.date.adapter = dataAdapter
                mBinding.time.adapter = dataAdapterTime

                // The self-collect option appears only for a delivery order at a busy store.
                mBinding.trySelfCollect.visibility = if (!isDelivery || !isBusyStore) View.GONE else View.VISIBLE
                mBinding.continueButton.text = fragmentActivity.getString(R.string.confirm)

                // A busy store gets the busy title; a store stopped for all orders gets the closed
                // title.
                mBinding.title.text = if (isBusyStore)
                    fragmentActivity.resources.getString(R.string.store_busy)
                else fragmentActivity.resources.getString(R.string.oops_store_close)

                // The busy text takes priority; otherwise delivery and the other modes get their
                // own closed text.
                mBinding.description.text = when {
                    isBusyStore -> fragmentActivity.resources.getString(R.string.busy_store_close_description)
                    isDelivery -> fragmentActivity.resources.getString(R.string.store_close_description)
                    else -> fragmentActivity.resources.getString(R.string.store_close_description_self_collect)
                }
                //Date Listener
                mBinding.date.onItemSelectedListener = DefaultTimeLocalizationOpenPopWithStoreStatusMsgWithTakeAnotherOrderV2Closure3(
                    spinnerPos,
                    mBinding,
                    this,
                    secondLoop,
                    mAllValue.split("\\s".toRegex())[1]
                )

                // Confirm joins the selected date and time, for example "Today …, 10:30 AM",
                // normalizes the result with getValidDeliveryTime, and saves it as both the
                // current and primary delivery time. It marks the time as agreed, then runs the
                // cart step. If either spinner has no selection, the delivery time is cleared,
                // updateAddress is called, the sheet closes, and the finish event is not logged.
                mBinding.continueButton.setOnClickListener {
                    try {
                        var mDateValue: String
                        synchronized(mBinding.date) {
                            mDateValue = mBinding.date.selectedItem?.toString() ?: run {
                                PreferenceUtill.setDeliveryTime(fragmentActivity, "")
                                updateInterface?.updateAddress()
                                mBottomSheetDialog.dismiss()
                                return@setOnClickListener
                            }
                        }
                        val mTimeValue: String = mBinding.time.selectedItem?.toString() ?: run {
                            PreferenceUtill.setDeliveryTime(fragmentActivity, "")
                            updateInterface?.updateAddress()
                            mBottomSheetDialog.dismiss()
                            return@setOnClickListener
                        }
                        // The chosen time is passed with the operation hours so the saved hours
                        // match it.
                        updateStoreOperationalHours(fragmentActivity,mTimeValue,responseData.operationsHour )
                        val finalTime = "$mDateValue, $mTimeValue"

                        val validDelivery: String = Constants.getValidDeliveryTime(finalTime)

                        PreferenceUtill.setDeliveryTime(fragmentActivity, validDelivery)
                        PreferenceUtill.setPrimaryDeliveryTime(fragmentActivity, validDelivery)
                        // Records that the customer picked the time. Automatic selection sets this
                        // to false.
                        PreferenceUtill.setIsAlreadyAgrred(fragmentActivity, true)
                        updateInterface?.updateAddress()

                        // Cart step: if the order type changed, billing values are released and
                        // the cart is removed. If breakfast items are flagged ("1" or "2") while
                        // the ETA falls in breakfast and breakfast is enabled, billing is released
                        // and the breakfast items are removed. Otherwise the cart is validated.
                        if(PreferenceUtill.getDeliveryTypeChange(fragmentActivity) == true) {
                            releaseBillingPrefValue(fragmentActivity)
                            updateInterface?.doRemoveCart()
                        }
                        else {
                            Timber.tag("TAG: getBreakFastDelete").v(PreferenceUtill.getBreakFastDelete(fragmentActivity).toString())
                            Timber.tag("TAG: getBreakFastDelete1").v(Constants.checkETAisBreakfast(fragmentActivity).toString())
                            if( (PreferenceUtill.getBreakFastDelete(fragmentActivity)=="1" || PreferenceUtill.getBreakFastDelete(fragmentActivity)=="2") &&  Constants.checkETAisBreakfast(
                                    fragmentActivity
                                ) && Constants.isBreakfastEnabled(fragmentActivity)) {
                                releaseBillingPrefValue(fragmentActivity)
                                updateInterface?.doRemoveCartBreakfast()
                            }
                            else  {
                                updateInterface?.doValidateCart()
                            }
                        }

                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                    // Runs after both success and a caught exception, so the finish event is
                    // logged even when saving fails.
                    localizationFinish()
                    mBottomSheetDialog.dismiss()
                }

                // Cancel runs on back or an outside touch, not on dismiss(), so the buttons above
                // do not trigger it. The breakfast case removes breakfast items; otherwise the
                // cart is validated and the breakfast flag is reset to "0". No delivery time is
                // saved.
                mBottomSheetDialog.setOnCancelListener {
                        if((PreferenceUtill.getBreakFastDelete(fragmentActivity)=="1" || PreferenceUtill.getBreakFastDelete(fragmentActivity)=="2") &&  Constants.checkETAisBreakfast(fragmentActivity) && Constants.isBreakfastEnabled(fragmentActivity))
                        {
                            updateInterface?.doRemoveCartBreakfast()
                        }
                        else {
                            updateInterface?.doValidateCart()
                            PreferenceUtill.setBreakfastDelete(fragmentActivity,"0")
                        }

                }

                mBottomSheetDialog.setContentView(mBinding.root)
                mBottomSheetDialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the closed-store sheet, which offers no time choice. Delivery mode shows the
     * delivery-partner row and an okay button. Other modes show a button that redirects to another
     * store. A type of "2" stops the cancel listener from calling the cart callbacks.
     */
    private fun openPopWithStoreStatusMsg(isDelivery: Boolean, type: String = "") {
        val mBottomSheetDialog = RoundedBottomSheetDialog(fragmentActivity)
        val mBinding: StorePopupMsgLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(fragmentActivity),
            R.layout.store_popup_msg_layout,
            null,
            false
        )

        // The partner row is shown only for delivery.
        mBinding.foodPartner.visibility = if (!isDelivery) View.GONE else View.VISIBLE

        mBinding.btnOk.text =
            if (isDelivery)
                fragmentActivity.resources.getString(R.string.okay)
            else fragmentActivity.resources.getString(R.string.select_another_kfc_store)


        mBinding.textViewDescription1.text = if (isDelivery)
            fragmentActivity.resources.getString(R.string.store_close_near_by_kfc_store_msg2)
        else fragmentActivity.resources.getString(R.string.store_close_near_by_kfc_store_msg2_self_collect)


        // For delivery, OK only closes the sheet. For other modes, it reads the saved store's
        // coordinates and address, keeps 0.0 and "" when they are missing or fail to parse, and
        // then calls onRedirect.
        mBinding.btnOk.setOnClickListener {
            if(isDelivery.not() )
            {
                val selectedStore = PreferenceUtill.getSelectedStoreData(fragmentActivity)
                var mCurrLat = 0.0
                var mCurrLong = 0.0
                var mAddress = ""

                if (selectedStore.isNullOrEmpty().not())
                {
                    try {
                        val mLocation = Gson().fromJson(PreferenceUtill.getSelectedStoreData(fragmentActivity),GetSavedAddressQuery.AllAddress::class.java)

                        // Gson returns null for empty input, and then the zero defaults are kept.
                        if(mLocation==null)
                        {
                            mCurrLat=0.0
                            mCurrLong=0.0
                            mAddress=""

                        }else {
                            mLocation.let {
                                if (it.lat != null && it.long != null) {
                                    // Both coordinates must be present before either is converted.
                                    // Text that is not a number throws, and the exception is
                                    // caught below.
                                    mCurrLat = it.lat.toDouble()
                                    mCurrLong = it.long.toDouble()
                                }
                                mAddress = it.address ?:""
                            }
                        }

                    }catch (e:Exception){
                        e.printStackTrace()
                    }

                }

                updateInterface?.onRedirect(
                    false,
                    mCurrLat,
                    mCurrLong,
                    mAddress,
                    getSelfCollectDineinType(fragmentActivity)
                )
            }
            mBottomSheetDialog.dismiss()
        }

        // Each partner image opens its fixed link with ACTION_VIEW and then closes the sheet.
        mBinding.imgViewGrab.setOnClickListener {
            val browserIntent = Intent(Intent.ACTION_VIEW)
            browserIntent.data =
                Uri.parse("https://grab.onelink.me/2695613898?pid=QR&c=MY20GFPDF2MEXDEEPLINK&is_retargeting=true&af_dp=grab%3A%2F%2Fopen%3FscreenType%3DGRABFOOD%26searchParameter%3DKFC&af_web_dp=https%3A%2F%2Ffood.grab.com%2Fmy%2Fen%2Frestaurants%3Flng%3Den%26search%3DKFC&af_ios_url=https%3A%2F%2Ffood.grab.com%2Fmy%2Fen%2Frestaurants%3Flng%3Den%26search%3DKFC&af_force_deeplink=true")
            fragmentActivity.startActivity(browserIntent)
            mBottomSheetDialog.dismiss()
        }

        mBinding.imgViewFoodpanda.setOnClickListener {
            val browserIntent = Intent(Intent.ACTION_VIEW)
            browserIntent.data = Uri.parse("https://www.foodpanda.my/chain/cj7dk/kfc")
            fragmentActivity.startActivity(browserIntent)
            mBottomSheetDialog.dismiss()
        }

        mBinding.appCompatImageViewShopee.setOnClickListener {
            val browserIntent = Intent(Intent.ACTION_VIEW)
            browserIntent.data = Uri.parse("https://shopee.com.my/universal-link/now-food/storeListing/1007")
            fragmentActivity.startActivity(browserIntent)
            mBottomSheetDialog.dismiss()
        }




        // Same breakfast check as the busy sheet. When type is "2", both cart callbacks are
        // skipped, but the breakfast flag is still reset in the non-breakfast case.
        mBottomSheetDialog.setOnCancelListener {
                if((PreferenceUtill.getBreakFastDelete(fragmentActivity)=="1" || PreferenceUtill.getBreakFastDelete(fragmentActivity)=="2") &&  Constants.checkETAisBreakfast(fragmentActivity) && Constants.isBreakfastEnabled(fragmentActivity))
                {
                   if (type != "2") updateInterface?.doRemoveCartBreakfast()
                }
                else
                {
                    if (type != "2") updateInterface?.doValidateCart()
                    PreferenceUtill.setBreakfastDelete(fragmentActivity,"0")
                }


        }

        mBottomSheetDialog.setContentView(mBinding.root)
        mBottomSheetDialog.show()
    }


    //COMMON CODE FOR BOTH ETA AND VALIDATOR (TIME SLOTS)
    private fun updateTimeLiveV2(cmgResponse: StoreInfoETAResponse, dateLive: ArrayList<String>) {
        // Reads back the saved ETA range string, such as "30-45", decoded with Gson as a String;
        // it is empty when nothing is saved. An available slot is applied automatically only
        // during initial setup. Otherwise DateTimeBottomSheets opens with the full response so the
        // customer can pick.
        val mStoreData: String = if (!PreferenceUtill.getCMGStoreStatus(fragmentActivity).isNullOrEmpty()
        ) Gson().fromJson(PreferenceUtill.getCMGStoreStatus(fragmentActivity), String::class.java)
        else {
            ""
        }

        val isETASlotAvailable: Boolean = isEtaSlotAvailable(cmgResponse, mStoreData)

        if (isInitialTimeSetup && isETASlotAvailable)
            callUpdateTimeLiveV2(cmgResponse, dateLive)
        else {
            val df = DateTimeBottomSheets( updateInterface,null, null, true, cmgResponse)
            df.show(
                fragmentActivity.supportFragmentManager,
                df.tag
            )
        }
    }

    /**
     * An empty slot list gives false, with or without now-slots. Otherwise, with now-slots off,
     * the first day's first slot decides.
     */
    private fun isEtaSlotAvailable(
        cmgResponse: StoreInfoETAResponse,
        mStoreData: String
    ): Boolean {
        // With now-slots enabled, every day's slots are passed to isETASlotAvailableFormatted.
        if (isNowSlotsEnabled(fragmentActivity))
        {
            if (cmgResponse.data.eta.etaSlots.isNotEmpty())
            {
                return isETASlotAvailableFormatted(cmgResponse.data.eta.etaSlots)
            }
        }
        else
        {
            // Builds the first day's labels, which also overwrites timeLive.
            val currentTimeLive = getTimeSlotsV2(
                cmgResponse.data.eta.etaSlots.firstOrNull()?.slots.orEmpty(), 0
            )

            // Delivery also needs a saved range that is neither empty nor "-"; for the other
            // modes, an applicable first slot is enough.
            if (PreferenceUtill.getDeliverySelfCollectSelectedData(fragmentActivity)=="0" ) {


                if (mStoreData.isNotEmpty() && currentTimeLive.size > 0 && getOperationHourForFirstTimeSlot(
                        cmgResponse.data,currentTimeLive[0]).currentTimeSlotIsApplicable() &&
                    mStoreData != "-"
                ) {
                    return true
                }
            } else {
                //ie. self collect
                if (currentTimeLive.size > 0 && getOperationHourForFirstTimeSlot(
                        cmgResponse.data,currentTimeLive[0]).currentTimeSlotIsApplicable()
                ) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Applies a default slot without asking. It takes today's slots, or tomorrow's when today has
     * none. When now-slots are off, it relabels the first slot as immediate. It then saves the
     * date and time and runs the same cart step as the confirm button. An exception, such as a
     * missing second day when today is empty, is printed, and nothing is saved.
     */
    private fun callUpdateTimeLiveV2(
        cmgResponse: StoreInfoETAResponse,
        dateLive: ArrayList<String>
    ) {
        val mStoreData: String = if (!PreferenceUtill.getCMGStoreStatus(fragmentActivity).isNullOrEmpty()
        ) {
            Gson().fromJson(PreferenceUtill.getCMGStoreStatus(fragmentActivity), String::class.java)
        } else {
            ""
        }

        try {
            // Index 0 is today's slot list; it must exist, or the catch below is reached.
            var currentTimeLive = getTimeSlotsV2(cmgResponse.data.eta.etaSlots[0].slots, 0)
            var slotEtaIndex = 0
            // Today Array List is empty, then default value set to Tomorrow.
            if (currentTimeLive.isEmpty()) {
                currentTimeLive = getTimeSlotsV2(cmgResponse.data.eta.etaSlots[1].slots, 1)
                slotEtaIndex = 1
            }

            //IF CMG is present for today then we have an option for NOW
            if (!isNowSlotsEnabled(fragmentActivity)) {
                // Immediate labels apply only to today, that is, index 0. Index 0 also means
                // today's list is not empty, so the first entry can be read.
                when(PreferenceUtill.getDeliverySelfCollectSelectedData(fragmentActivity)) {
                    "0" -> { // Delivery
                        if (slotEtaIndex == 0 && mStoreData.isNotEmpty() && currentTimeLive.size > 0 && getOperationHourForFirstTimeSlot(cmgResponse.data,currentTimeLive[0]).currentTimeSlotIsApplicable() && mStoreData != "-") {
                            // Delivery shows the saved range, for example "30-45 min", as the
                            // first option.
                            currentTimeLive[0] = "$mStoreData min"
                        }
                    }
                    else -> { // "1" -> Self and "2" -> Dinein
                        if (slotEtaIndex == 0 && getOperationHourForFirstTimeSlot(cmgResponse.data,currentTimeLive[0]).currentTimeSlotIsApplicable())
                             {
                            // Self collect and dine-in show "NOW"; with two or more slots, the
                            // second becomes "15 mins".
                            if (currentTimeLive.size == 1)
                                currentTimeLive[0] = "NOW"
                            else if (currentTimeLive.size >= 2) {
                                currentTimeLive[0] = "NOW"
                                currentTimeLive[1] = "15 mins"
                            }
                        }
                    }
                }
            }
            val mDate = if (dateLive[slotEtaIndex].contains("Today")) dateLive[slotEtaIndex] else dateLive[slotEtaIndex]
            val finalTime: String
            // A time chosen automatically is marked as not agreed; only the confirm button sets
            // true.
            PreferenceUtill.setIsAlreadyAgrred(fragmentActivity, false)

            finalTime = "$mDate, ${currentTimeLive[slotEtaIndex]}"
            val mTimeValue = currentTimeLive[slotEtaIndex]
            // The saved operation hours are updated to match the chosen time label.
            updateStoreOperationalHours(fragmentActivity,mTimeValue,cmgResponse.data.operationsHour )

            // The date label and time are joined, normalized, and then saved as both the current
            // and primary delivery time.
            val validDelivery: String = Constants.getValidDeliveryTime(finalTime)
            PreferenceUtill.setDeliveryTime(fragmentActivity, validDelivery)
            PreferenceUtill.setPrimaryDeliveryTime(fragmentActivity, validDelivery)

            updateInterface?.updateAddress()
            // Same cart step as the confirm button: order type changed, then breakfast flagged,
            // then validate.
            if(PreferenceUtill.getDeliveryTypeChange(fragmentActivity) == true) {
                releaseBillingPrefValue(fragmentActivity)
                updateInterface?.doRemoveCart()
            }
            else if( (PreferenceUtill.getBreakFastDelete(fragmentActivity)=="1" || PreferenceUtill.getBreakFastDelete(fragmentActivity)=="2") &&  Constants.checkETAisBreakfast(fragmentActivity) && Constants.isBreakfastEnabled(fragmentActivity)) {
                releaseBillingPrefValue(fragmentActivity)
                updateInterface?.doRemoveCartBreakfast()
            }
            else  {
                updateInterface?.doValidateCart()
            }

            // The finish event is logged only after the time is saved and the cart step has run.
            localizationFinish()
        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }
    }
    //endregion

    private fun localizationFinish() {
        isDeliveryType(fragmentActivity)
        // Logs the analytics finish event, then a click event with the customer, token, device and
        // session ids. Any missing value is sent as "".
        localizationGAEventTrack("finish")
        val map: MutableMap<String, String> = HashMap()
        map["customer_id"] = PreferenceUtill.getCustomerID(fragmentActivity) ?: ""
        map["click_text"] = "localisationFinish"
        map["device_token"] = PreferenceUtill.getFirebaseToken(fragmentActivity) ?: ""
        map["device_id"] = PreferenceUtill.getDeviceId(fragmentActivity) ?: ""
        map["ga_session_id"] = PreferenceUtill.getSessionId(fragmentActivity) ?: ""
        TreasureDataLogger.logClickEvent(fragmentActivity, map)
    }

    /**
     * Converts each slot time with getTimeInPMAM. It returns the timeLive list itself, so every
     * call clears what earlier callers still hold. The time spinner shows whatever was filled
     * last.
     */
    internal fun getTimeSlotsV2(slot: List<Slot>, i: Int): ArrayList<String> {
        timeLive.clear()
        for (s in slot) {
            if (i == 0) {
                timeLive.add(getTimeInPMAM(s.time))
            } else {
                timeLive.add(getTimeInPMAM(s.time))
            }
        }

        return timeLive
    }

    /**
     * Observes the shared location data. Only an update that arrives while the stored latitude is
     * 0 or less is recorded and launches the lifecycle-scoped coroutine. A new observer is added
     * on each call.
     */
    private fun getLocationAddress() {
        try {
            locationViewModel.locationData.observe(fragmentActivity, DefaultTimeLocalizationSamAndroidxLifecycleObserverClosure0 { model: LocationModel ->
                if (mCurrentLatitude <= 0) {
                    mCurrentLatitude = model.latitude
                    mCurrentLongitude = model.longitude
                    fragmentActivity.lifecycleScope.launch(
                        block = DefaultTimeLocalizationGetLocationAddressClosure1x1(this@DefaultTimeLocalization)
                    )
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.v("Error $Unit")
            e.printStackTrace()
        }
    }


    /**
     * Builds the analytics channel. Delivery with a saved guest address gives "DELIVERY", and
     * without one "NA". "1" gives "SELF_COLLECT", "2" gives "DINE_IN", and any other mode "". Only
     * the "finish" flag logs an event.
     */
    private fun localizationGAEventTrack(flag: String) {


        val hasAddress = PreferenceUtill.getDefaultGuestAddress(fragmentActivity).isNullOrEmpty().not()
        // Reflects the delivery time saved just before the finish event, if one was saved.
        val hasEta = PreferenceUtill.getDeliveryTime(fragmentActivity).isNullOrEmpty().not()

        val channel = when (PreferenceUtill.getDeliverySelfCollectSelectedData(fragmentActivity)) {
            "0" -> {
                when (hasAddress) {
                    false -> "NA"
                    else -> "DELIVERY"
                }
            }
            "1" -> "SELF_COLLECT"
            "2" -> "DINE_IN"
            else -> {
                ""
            }
        }

        // The user counts as logged in when a saved token exists.
        val isUserInLogin = PreferenceUtill.getToken(fragmentActivity).isNullOrEmpty().not()


        when (flag) {
            "finish" -> {

                // The channel value is sent both as "Dispositon" and as "channel". Flags and login
                // state are sent as text.
                firebaseAnalytics.logEvent(FirebaseEvent.localisationFinish) {
                    param("Dispositon", channel)
                    param("platform", "Android")
                    param("channel", channel)
                    param("addressLocalised", hasAddress.toString())
                    param("etaLocalised", hasEta.toString())
                    param("loggedIn", if (isUserInLogin) "yes" else "no")
                }
            }
        }
    }
}
