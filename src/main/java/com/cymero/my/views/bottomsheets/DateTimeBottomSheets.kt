/*
 * Shows a bottom sheet where the user picks an order date and time for the store resolved from
 * preferences, and saves that choice. onCreateView finds the store id from the saved order mode
 * ("0", "1" or "2"). getStoreInfoETATimeSlotsCall then either reuses the ETA response given to the
 * constructor or observes a request, and its eta slots become display labels in dateLive and raw
 * dates in dateLiveOriginal. setStoreDeliveryTimeV2 reads rider type, store status and open remark
 * to fill the sheet's spinners, open a popup offering later slots, or open a closed-store popup.
 * Confirming writes the delivery time to preferences, calls back through updateInterface,
 * dismisses the sheet and logs analytics.
 */
package com.cymero.my.views.bottomsheets

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.cymero.my.GetSavedAddressQuery
import com.cymero.my.GetStoreByLatLongQuery
import com.cymero.my.GetTimeSlotQuery
import com.cymero.my.R
import com.cymero.my.databinding.BusyStorePopupMsgWithTimeLayoutBinding
import com.cymero.my.databinding.StorePopupMsgLayoutBinding
import com.cymero.my.databinding.TimeBottomSheetDialogBinding
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.modals.response.Data
import com.cymero.my.modals.response.EtaSlot
import com.cymero.my.modals.response.Slot
import com.cymero.my.modals.response.StoreInfoETAResponse
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.FirebaseEvent
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.TreasureDataLogger
import com.cymero.my.utills.addFifteenMinInDeliveryOpenTime
import com.cymero.my.utills.addFifteenMinInSelfCollectOpenTime
import com.cymero.my.utills.addOneMinuteToOpenRemark
import com.cymero.my.utills.checkDateIsSame
import com.cymero.my.utills.checkIfDateIsMoreThanThreeDays
import com.cymero.my.utills.currentTimeIsLessThanCloseStoreTime
import com.cymero.my.utills.currentTimeSlotIsApplicable
import com.cymero.my.utills.currentTimeisGreaterThan
import com.cymero.my.utills.getDateInMalasiya
import com.cymero.my.utills.getOperationHourForFirstTimeSlot
import com.cymero.my.utills.getSelfCollectDineinType
import com.cymero.my.utills.getStoreType
import com.cymero.my.utills.getTimeInPMAM
import com.cymero.my.utills.getTodayDateInMalasiya
import com.cymero.my.utills.isAdvanceOrderingOff
import com.cymero.my.utills.isDeliveryType
import com.cymero.my.utills.isNowSlotsEnabled
import com.cymero.my.utills.releaseBillingPrefValue
import com.cymero.my.utills.setupEdgeToEdgeInsetsWithPadding
import com.cymero.my.utills.updateStoreOperationalHours
import com.cymero.my.viewmodals.CheckoutViewModal
import com.cymero.my.viewmodals.DeliveryAddressViewModel
import com.cymero.my.viewmodals.LocationModel
import com.cymero.my.viewmodals.LocationViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

/**
 * Hilt injects into this fragment, and the by viewModels() delegates below rely on that to build
 * their view models. updateInterface receives every outcome: redirect, address update, cart
 * removal or validation, and partial localization. title and message fill the header.
 * isFromDefaultETAFlow together with storeInfoETAResponse skips the network request and uses the
 * given response instead.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class DateTimeBottomSheets(private var updateInterface: LocationDialogInterfaces?,
                           private var title: String? = null,
                           private var message: String? = null,
                           private var isFromDefaultETAFlow: Boolean = false,
                           private var storeInfoETAResponse: StoreInfoETAResponse? = null
) : Hilt_DateTimeBottomSheets() {
    /**
     * Assigned in onCreateView and read only by localizationGAEventTrack, so analytics cannot be
     * logged before the view is created.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Date labels shown in the date spinners; entry i belongs to eta slot i and to
     * dateLiveOriginal[i]. The first label carries a "Today " prefix, which the confirm handlers
     * keep in the text they pass to Constants.getValidDeliveryTime.
     */
    private val dateLive: ArrayList<String> = ArrayList()
    /**
     * Shared scratch list: getTimeSlotsV2 and getTimeSlots clear it, refill it and return this
     * same object, so adapters and local variables built from one call see the contents written by
     * the next call.
     */
    private val timeLive: ArrayList<String> = ArrayList()
    private val savedViewModel: DeliveryAddressViewModel by viewModels()
    private val viewModelCheckout: CheckoutViewModal by viewModels()
    private lateinit var dateTimeSheetBinding: TimeBottomSheetDialogBinding
    /**
     * Stays 0.0 until the location observer in getLocationAddress delivers a location. Together
     * with mCurrentLongitude it is passed to onRedirect when the busy-store popup's cancel button
     * is pressed.
     */
    var mCurrentLatitude: Double = 0.0
    var mCurrentLongitude: Double = 0.0
    private val locationViewModel: LocationViewModel by viewModels()
    private lateinit var progressDialog: CustomProgressDialog
    /**
     * Address text passed to onRedirect together with the current coordinates; it starts empty.
     */
    var mAddress = ""
    /**
     * Raw eta slot dates in response order, without display formatting. The later-slot popup
     * matches the open remark's date against them with checkDateIsSame and uses the matching index
     * into dateLive and the slot list.
     */
    val dateLiveOriginal: ArrayList<String> = ArrayList()

    /**
     * When the system re-creates the fragment it calls this no-argument constructor, so
     * updateInterface is null, isFromDefaultETAFlow is false, and every updateInterface?. call in
     * the class does nothing.
     */
    constructor() : this(null, "", "", false, null)

    /**
     * The dialog window only exists once the dialog is started, and the binding is set in
     * onCreateView, which runs earlier. Edge-to-edge padding is therefore applied to the root
     * layout here, and the navigation bar is set to its light-appearance style.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            setupEdgeToEdgeInsetsWithPadding(window, dateTimeSheetBinding.rootLayout, false, true)
            WindowInsetsControllerCompat(window, dateTimeSheetBinding.rootLayout).isAppearanceLightNavigationBars  = true
        }
    }

    /**
     * Inflates the sheet, prepares analytics and the progress dialog, starts location observation,
     * then resolves the store id and starts loading ETA slots. The spinners are filled later, from
     * the response callbacks.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        dateTimeSheetBinding = TimeBottomSheetDialogBinding.inflate(inflater, container, false)
        firebaseAnalytics = Firebase.analytics
        progressDialog = CustomProgressDialog(requireContext())

        // Set title and message
        if (title != null) {
            // The message is set only together with a non-null title; with a null title both views
            // keep their layout text.
            dateTimeSheetBinding.title.text = title
            dateTimeSheetBinding.message.text = message
        }

        getLocationAddress()

        // The store id source depends on the saved order mode. "0" reads the first location of the
        // cached store-by-location response; "1" and "2" read the cached selected-store record.
        // Any other mode keeps storeId empty and still requests slots. If a record or its id is
        // missing, the exception thrown here is only logged and no slot request starts.
        try {
            var storeId = ""
            if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
                val responseJson = PreferenceUtill.getLocationData(requireContext())
                val responseModel = Gson().fromJson(responseJson, GetStoreByLatLongQuery.Data::class.java)
                storeId = responseModel.deliveryLocation?.locations?.get(0)?.storeCmgId!!

            } else if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "1" || PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "2") {
                val responseJson =  PreferenceUtill.getSelectedStoreData(requireContext())
                val responseModel = Gson().fromJson(responseJson, GetSavedAddressQuery.AllAddress::class.java)
                storeId = responseModel.storeCmgId.toString()

            }
            getStoreInfoETATimeSlotsCall(storeId)
            Timber.tag("TAG===>").v(storeId)
        } catch (e: Exception) {
            Timber.tag("TAG===>").v(e.message.toString())
        }
        return dateTimeSheetBinding.root
    }
    /**
     * Takes coordinates from the location view model's LiveData. The observer is bound to the
     * activity's lifecycle rather than the sheet's. It copies a location, and launches the
     * coroutine, only while the stored latitude is 0.0 or below, so updates stop once a latitude
     * above 0.0 has been stored.
     */
    private fun getLocationAddress() {
        try {
            locationViewModel.locationData.observe(requireActivity(), DateTimeBottomSheetsSamAndroidxLifecycleObserverClosure0 { locationModel: LocationModel ->
                if (mCurrentLatitude <= 0.0) {
                    mCurrentLatitude = locationModel.latitude
                    mCurrentLongitude = locationModel.longitude
                    lifecycleScope.launch(block = DateTimeBottomSheetsGetLocationAddressClosure1x1(this@DateTimeBottomSheets))
                }
            })
        } catch (e: Exception) {
            Timber.tag("Error").v(e.printStackTrace().toString())
            e.printStackTrace()
        }
    }
    /**
     * Produces the ETA data that drives the whole sheet. In the default ETA flow it passes the
     * constructor's response straight to onETACallSuccess and returns; a null response then leaves
     * the sheet in its loading layout. Otherwise it collects store coordinates, rider type and
     * polygon from preferences and observes a request through savedViewModel.
     */
    private fun getStoreInfoETATimeSlotsCall(storeId : String) {
        if (isFromDefaultETAFlow) {
            storeInfoETAResponse?.let { onETACallSuccess(it.data) }
            return
        }
        val locationData =
            PreferenceUtill.getLocationData(requireContext())
        // Defaults sent when preferences supply nothing: empty coordinates, polygon, rider type
        // and banner value.
        var deliveryBannerURL = ""
        var storeLat = ""
        var storeLong = ""
        var polygon = ""
        var riderType = ""
        try {
            // Delivery mode uses the first location of the cached store-by-location response. lat
            // and long are required through !!, while a missing rider type or polygon becomes
            // empty. A blank cache leaves all four values empty.
            if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
                if (!locationData.isNullOrBlank()) {
                    val gson = Gson()
                    val responseModel: GetStoreByLatLongQuery.Data =
                        gson.fromJson(locationData, GetStoreByLatLongQuery.Data::class.java)
                    storeLat = responseModel.deliveryLocation?.locations?.get(0)?.lat!!
                    storeLong = responseModel.deliveryLocation?.locations!![0]?.long!!
                    riderType = responseModel.deliveryLocation?.locations!![0]?.riderType ?: ""
                    polygon = responseModel.deliveryLocation?.locations!![0]?.polygon ?: ""
                }
            } else {
                // Other modes read the selected-store record. polygon is not set on this path, so
                // the fixed fallback below is sent. Calling toString on an absent field yields the
                // text "null".
                val data =  PreferenceUtill.getSelectedStoreData(requireContext())
                val responseModel = Gson().fromJson(data, GetSavedAddressQuery.AllAddress::class.java)
                if (responseModel != null) {
                    storeLat = responseModel.lat.toString()
                    storeLong = responseModel.long.toString()
                    riderType = responseModel.riderType.toString()
                }
            }
            // Computed from the rider type only after both branches. If parsing throws, the
            // exception is printed and the request still goes out with whatever values were
            // already set.
            deliveryBannerURL = getStoreType(riderType)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // An empty polygon is replaced by a fixed literal before the call; the empty second
        // argument is passed unchanged.
        val getETAResponse = savedViewModel.getStoreInfoETATimeSlots(deliveryBannerURL, "", storeLat, storeLong, storeId, polygon.ifEmpty { "kfc" })
        val tag: String = javaClass.simpleName
        // Both progress callbacks go to ResourceObserver, which decides when each one runs. One
        // cancels the shared progress dialog and the other shows it with a loading text.
        val onLoading: () -> Unit = { progressDialog.dialog.cancel() }
        val startLoading: () -> Unit = { progressDialog.show(requireActivity(), "Loading..." ) }
        // In dine-in mode ("2") with no eta slots, no date can be offered. The closed-store popup
        // therefore opens in its non-delivery form and partial localization is reported. Every
        // other response goes on to build the date list.
        val onSuccess: (StoreInfoETAResponse) -> Unit = { response ->
            if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "2" && response.data.eta.etaSlots.isEmpty()) {
                openPopWithStoreStatusMsg(false)
                updateInterface?.onPartialLocalization()
            } else {
                onETACallSuccess(response.data)
            }
        }
        // The error text from the observer is not shown; the user always sees the same generic
        // toast.
        val onError: (String?) -> Unit = { message ->
            Toast.makeText( requireContext(), "Something went wrong! Please try again.", Toast.LENGTH_SHORT).show()
        }
        // The fragment itself, not its view lifecycle, owns this observation, so the observer
        // stays active until the fragment is destroyed.
        getETAResponse.observe(this, ResourceObserver(tag,onLoading,startLoading,onSuccess,onError))
    }

    /**
     * Only JSONException is caught and logged here; other exceptions from building dates or
     * choosing the layout propagate to the caller.
     */
    private fun onETACallSuccess(data: Data) {
        try {
            getDateTimeApiV2(data)
            Timber.tag("TAG===>").d("getStoreOperationTiming")
        } catch (e: JSONException) {
            Timber.tag("TAG===>").d("getStoreOperationTiming ex${e.message}")
        }
    }
    /**
     * Appends one label per eta slot to dateLive and the raw date to dateLiveOriginal, so index i
     * matches in both lists and in data.eta.etaSlots. For slot dates d0, d1 and d2 the labels are
     * "Today " + getTodayDateInMalasiya(d0), getDateInMalasiya(d1) and getDateInMalasiya(d2).
     * Layout selection runs before the progress view is hidden, so an exception in
     * setStoreDeliveryTimeV2 leaves the progress view visible.
     */
    private fun getDateTimeApiV2(data: Data) {
        data.eta.etaSlots.forEachIndexed { index, etaSlot ->
            dateLiveOriginal.add(etaSlot.date)
            if (index == 0) {
                dateLive.add("Today " + getTodayDateInMalasiya(etaSlot.date))
            } else {
                dateLive.add(getDateInMalasiya(etaSlot.date))
            }
        }
        setStoreDeliveryTimeV2(dateLive, data)
        dateTimeSheetBinding.progress.visibility = View.GONE
        dateTimeSheetBinding.dateTimeDialog.visibility = View.VISIBLE
        Timber.tag("TAG===>").d("getDateTimeApi")
        Timber.tag("TAG===>").d("getDateTimeApi err $data")
    }
    /**
     * Chooses what the user sees from the store status text, its open remark and the saved order
     * mode. In the first rider-type branch, a "30 Minutes", "45 Minutes" or "60 Minutes" status
     * shows all slots. The stop-delivery status shows slots unless isAdvanceOrderingOff is true,
     * the remark is empty, or, in delivery mode, Constants.delTimeGreaterOpenRemark returns false.
     * The stop-all status opens either the closed popup or the later-slot popup. Any other status
     * opens the closed popup.
     */
    private fun setStoreDeliveryTimeV2(dateLive: java.util.ArrayList<String>, responseModel: Data) {

        val responseDecrypt = responseModel.storeStatus.storeStatus
        when {
            responseModel.storeStatus.ryderType.equals("kfc", true) -> {
                try {
                    when (responseDecrypt) {

                        "30 Minutes", "45 Minutes", "60 Minutes" -> {
                            showAvailableTimeV2(responseModel)
                        }
                        getString(R.string.store_status_stop_delivery) -> {
                            // The branches run in order, so isAdvanceOrderingOff returning true
                            // wins over any remark.
                            val isOrderDelivery = responseModel.storeStatus.openRemark
                            when {

                                isAdvanceOrderingOff(responseModel) -> {

                                    openPopWithStoreStatusMsg(
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            requireContext()
                                        ) == "0"
                                    )
                                }
                                // With no open remark, the call passes no openRemark argument. Its
                                // default of "" makes
                                // openPopWithStoreStatusMsgWithTakeAnotherOrderV2 fall through to
                                // the plain closed-store popup.
                                isOrderDelivery.isNullOrEmpty() -> {
                                    openPopWithStoreStatusMsgWithTakeAnotherOrderV2(responseModel,
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0",true
                                    )
                                }
                                // Only delivery mode ("0") checks the remark with
                                // Constants.delTimeGreaterOpenRemark. A true result shows the
                                // normal slots; a false result offers later slots in a busy-store
                                // popup. Self-collect and dine-in get the normal slots in this
                                // branch.
                                PreferenceUtill.getDeliverySelfCollectSelectedData(
                                    requireContext()
                                ) == "0" -> {
                                    if (Constants.delTimeGreaterOpenRemark(requireContext(), isOrderDelivery)) {
                                        showAvailableTimeV2(responseModel)
                                    } else {
                                        openPopWithStoreStatusMsgWithTakeAnotherOrderV2(responseModel,
                                            PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0",true,isOrderDelivery)
                                    }
                                }
                                else -> {
                                    showAvailableTimeV2(responseModel)
                                }
                            }


                        }
                        getString(R.string.store_status_stop_all) -> {
                            // For stop-all, the remark's first whitespace-separated token is taken
                            // as its date, so for a remark "<date> <time>" only "<date>" goes to
                            // checkIfDateIsMoreThanThreeDays. A true result opens the closed
                            // popup. Otherwise the later-slot popup opens with isBusy false, so it
                            // uses the closed-store title and hides trySelfCollect.
                            val orderDeliveryDate = responseModel.storeStatus.openRemark
                            when {
                                isAdvanceOrderingOff(responseModel) -> {

                                    openPopWithStoreStatusMsg(
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            requireContext()
                                        ) == "0"
                                    )
                                }
                                orderDeliveryDate.isNullOrEmpty() -> {
                                    openPopWithStoreStatusMsg(
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            requireContext()
                                        ) == "0"
                                    )
                                }
                                else -> {
                                    Timber.tag("ONE--->").v(orderDeliveryDate.split("\\s".toRegex())[0])
                                    val value = checkIfDateIsMoreThanThreeDays(orderDeliveryDate.split("\\s".toRegex())[0])
                                    if (value) {
                                        openPopWithStoreStatusMsg(
                                            PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                requireContext()
                                            ) == "0"
                                        )
                                    } else {
                                        openPopWithStoreStatusMsgWithTakeAnotherOrderV2(responseModel,
                                            PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0",false,orderDeliveryDate)
                                    }
                                }
                            }

                        }
                        else -> {
                            openPopWithStoreStatusMsg(
                                PreferenceUtill.getDeliverySelfCollectSelectedData(
                                    requireContext()
                                ) == "0"
                            )
                        }
                    }
                } catch (e: JSONException) {
                    // On JSONException the progress dialog is cancelled and the generic toast is
                    // shown, leaving the spinners unset.
                    progressDialog.dialog.cancel()
                    try {
                        Toast.makeText(
                            requireContext(),
                            "Something went wrong! Please try again.",
                            Toast.LENGTH_SHORT
                        ).show()
                    } catch (ex: JSONException) {
                        Toast.makeText(
                            requireContext(),
                            "Something went wrong! Please try again.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            // Rider type is KFC
            responseModel.storeStatus.ryderType.equals("KFC") -> {
                try {
                    when (responseDecrypt) {

                        "30 Minutes", "45 Minutes", "60 Minutes" -> {
                            showAvailableTimeV2(responseModel)
                        }
                        getString(R.string.store_status_stop_delivery) -> {
                            val isOrderDelivery = responseModel.storeStatus.openRemark
                            when {

                                isAdvanceOrderingOff(responseModel) -> {

                                    openPopWithStoreStatusMsg(
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            requireContext()
                                        ) == "0"
                                    )
                                }
                                isOrderDelivery.isNullOrEmpty() -> {
                                    openPopWithStoreStatusMsgWithTakeAnotherOrderV2(responseModel,
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0",true
                                    )
                                }
                                PreferenceUtill.getDeliverySelfCollectSelectedData(
                                    requireContext()
                                ) == "0" -> {
                                    if (Constants.delTimeGreaterOpenRemark(requireContext(), isOrderDelivery)) {
                                        showAvailableTimeV2(responseModel)
                                    } else {
                                        openPopWithStoreStatusMsgWithTakeAnotherOrderV2(responseModel,
                                            PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0",true,isOrderDelivery)
                                    }
                                }
                                else -> {
                                    showAvailableTimeV2(responseModel)
                                }
                            }

                        }
                        getString(R.string.store_status_stop_all) -> {
                            val orderDeliveryDate = responseModel.storeStatus.openRemark
                            when {
                                isAdvanceOrderingOff(responseModel) -> {
                                    openPopWithStoreStatusMsg(
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            requireContext()
                                        ) == "0"
                                    )
                                }
                                orderDeliveryDate.isNullOrEmpty() -> {
                                    openPopWithStoreStatusMsg(
                                        PreferenceUtill.getDeliverySelfCollectSelectedData(
                                            requireContext()
                                        ) == "0"
                                    )
                                }
                                else -> {
                                    Timber.tag("ONE--->").v(orderDeliveryDate.split("\\s".toRegex())[0])
                                    val value = checkIfDateIsMoreThanThreeDays(orderDeliveryDate.split("\\s".toRegex())[0])
                                    if (value) {
                                        openPopWithStoreStatusMsg(
                                            PreferenceUtill.getDeliverySelfCollectSelectedData(
                                                requireContext()
                                            ) == "0"
                                        )
                                    } else {
                                        if (Constants.delTimeGreaterOpenRemark(requireContext(), orderDeliveryDate)) {
                                            showAvailableTimeV2(responseModel)
                                        } else {
                                            openPopWithStoreStatusMsgWithTakeAnotherOrderV2(responseModel,
                                                PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0",false,orderDeliveryDate)
                                        }
                                    }
                                }
                            }

                        }
                        else -> {
                            openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0")
                        }
                    }
                } catch (e: JSONException) {
                    try {
                        progressDialog.dialog.cancel()
                        updateTimeLiveV2(dateLive, responseModel)
                    } catch (ex: JSONException) {
                    }
                }
            }
            else -> {
                try {
                    // Other rider types first require expectedPickUpTime to differ from the text
                    // "null" and expectedDeliveryTime to be non-empty. When either check fails,
                    // the open remark decides instead, in the else branch further down.
                    if (responseModel.storeStatus.expectedPickUpTime != "null" && responseModel.storeStatus.expectedDeliveryTime != "") {
                        when (responseDecrypt) {
                            getString(R.string.store_status_stop_delivery) -> {
                                val isOrderDelivery = responseModel.storeStatus.openRemark
                                when {
                                    isAdvanceOrderingOff(responseModel) -> {

                                        openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0")
                                    }

                                    isOrderDelivery.isNullOrEmpty() -> {
                                        openPopWithStoreStatusMsgWithTakeAnotherOrderV2(responseModel,
                                            PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0",true)
                                    }
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0" -> {
                                        if (Constants.delTimeGreaterOpenRemark(requireContext(), isOrderDelivery)) {
                                            showAvailableTimeV2(responseModel)
                                        } else {
                                            openPopWithStoreStatusMsgWithTakeAnotherOrderV2(responseModel,
                                                PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0",true,isOrderDelivery)
                                        }
                                    }
                                    else -> {
                                        showAvailableTimeV2(responseModel)
                                    }
                                }

                            }
                            // Handled like the stop-all case of the first branch, except that when
                            // checkIfDateIsMoreThanThreeDays returns false,
                            // Constants.delTimeGreaterOpenRemark is also consulted. A true result
                            // shows the normal slots; a false result opens the later-slot popup as
                            // a closed store.
                            getString(R.string.store_status_stop_all) -> {
                                val orderDeliveryDate = responseModel.storeStatus.openRemark
                                when {
                                    isAdvanceOrderingOff(responseModel) -> {

                                        openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0")
                                    }
                                    orderDeliveryDate.isNullOrEmpty() -> {
                                        openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0")
                                    }
                                    else -> {
                                        Timber.tag("ONE--->").v(orderDeliveryDate.split("\\s".toRegex())[0])
                                        val value = checkIfDateIsMoreThanThreeDays(orderDeliveryDate.split("\\s".toRegex())[0])
                                        if (value) {
                                            openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0")
                                        } else {
                                            if (Constants.delTimeGreaterOpenRemark(requireContext(), orderDeliveryDate)) {
                                                showAvailableTimeV2(responseModel)
                                            } else {
                                                openPopWithStoreStatusMsgWithTakeAnotherOrderV2(responseModel,
                                                    PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0",false,orderDeliveryDate)
                                            }
                                        }
                                    }
                                }
                            }
                            else -> {
                                // Any other status stores eta, etaMax and the combined text
                                // "eta-etaMax" before the spinners are built, because
                                // updateTimeLiveV2 reads that stored text back to relabel the
                                // first slot. With eta 30 and etaMax 45 it stores 30-45.
                                try {
                                    val etaMinTime =  responseModel.storeStatus.eta
                                    val etaMaxTime =  responseModel.storeStatus.etaMax
                                    val storeStatus = "$etaMinTime-$etaMaxTime"

                                    PreferenceUtill.setEtaMin(requireContext(), etaMinTime)
                                    PreferenceUtill.setEtaMax(requireContext(), etaMaxTime)

                                    PreferenceUtill.setCMGStoreStatus(requireContext(), storeStatus)
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }

                                updateTimeLiveV2(dateLive, responseModel)
                            }
                        }
                    } else {
                        // Without both expected times, isDeliveryType decides the path. Delivery
                        // shows slots only when Constants.delTimeGreaterOpenRemark accepts the
                        // remark, and otherwise offers the later-slot popup as busy. Other modes
                        // look only at the reason text: containing "usy" or "ider" shows the
                        // slots, while any other reason leaves the spinners unset even though the
                        // content is then made visible.
                        val orderDate =  responseModel.storeStatus.openRemark
                        if (isDeliveryType(requireContext())) {
                            if (Constants.delTimeGreaterOpenRemark(requireContext(), orderDate)) {
                                showAvailableTimeV2(responseModel)
                            } else {
                                openPopWithStoreStatusMsgWithTakeAnotherOrderV2(responseModel,
                                    PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0",true,orderDate)
                            }
                        } else {
                            val reason = responseModel.storeStatus.reason
                            when {
                                reason.contains("usy") -> {

                                    showAvailableTimeV2(responseModel)
                                }
                                reason.contains("ider") -> {

                                    showAvailableTimeV2(responseModel)
                                }
                            }
                        }
                    }
                } catch (e: JSONException) {
                    // On JSONException the progress dialog is cancelled and the spinners are still
                    // built from the response.
                    try {
                        progressDialog.dialog.cancel()
                        updateTimeLiveV2(dateLive, responseModel)
                    } catch (ex: JSONException) {
                    }
                }
            }
        }
    }

    /**
     * Saves the rider type, eta bounds and the combined "eta-etaMax" text to preferences, then
     * fills the sheet's spinners. The saves must come first: updateTimeLiveV2 reads the combined
     * text immediately, so moving them after it would put the previously stored value into the
     * first slot.
     */
    private fun showAvailableTimeV2(responseModel: Data) {
        val storeStatus =  responseModel.storeStatus
        try {
            val ryderType = storeStatus.ryderType
            PreferenceUtill.setRyderType(requireContext(), ryderType)
            Timber.tag("RYDER TYPE===>").v(PreferenceUtill.getRyderType(requireContext()).toString())

            val etaMinTime = storeStatus.eta
            val etaMaxTime = storeStatus.etaMax
            val etm = "$etaMinTime-$etaMaxTime"
            PreferenceUtill.setEtaMin(requireContext(), etaMinTime)
            PreferenceUtill.setEtaMax(requireContext(), etaMaxTime)
            PreferenceUtill.setCMGStoreStatus(requireContext(), etm)

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        updateTimeLiveV2(dateLive, responseModel)
    }
    /**
     * Opens a popup offering the first date and slots that come after the store's open remark; an
     * empty remark falls back to the plain closed-store popup. Otherwise the remark, passed
     * through addOneMinuteToOpenRemark, is split into a date and an HH:mm:ss time. The date and
     * slot lists are cut to start at the matching date, and that date's slots are checked against
     * the time. If no date can be offered, the closed-store popup opens. Any exception is printed
     * and no popup appears.
     */
    private fun openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
        responseModel: Data, isDelivery: Boolean, isBusy: Boolean, openRemark: String = ""
    ) {
        try {

            if (openRemark == "") {

                openPopWithStoreStatusMsg(
                    PreferenceUtill.getDeliverySelfCollectSelectedData(
                        requireContext()
                    ) == "0"
                )
            } else {

                // These local lists may be narrowed below. The field this.dateLive and the
                // response's slot list stay unchanged, because subList gives a view here and the
                // slots are copied into a new list.
                var dateLive: List<String> = this.dateLive
                val slots = AtomicReference<List<EtaSlot?>?>(responseModel.eta.etaSlots.toMutableList())
                val orderDeliveryDate =
                    addOneMinuteToOpenRemark(requireContext(), responseModel, openRemark)
                // The split needs at least two tokens. A remark without a time part throws
                // IndexOutOfBoundsException, which the catch at the end of the method absorbs.
                val orderDate = orderDeliveryDate.split("\\s".toRegex())[0]
                val orderTime = orderDeliveryDate.split("\\s".toRegex())[1]
                Timber.tag("OpenRemark Date Time").v("%s AND %s", orderDate, orderTime)

                // Index of the date to offer first. Every entry of dateLiveOriginal is compared,
                // and the last match wins; a match at index k above 0 cuts both lists to start at
                // k and resets the index to 0. For dates d0, d1 and d2 with a remark on d1, the
                // popup lists d1 and d2 and starts at index 0. With no match nothing is cut and
                // index 0 is the first date.
                val myDate = AtomicReference<Int?>(0)
                for ((indexDate, etaSlot) in dateLiveOriginal.withIndex()) {
                    val value = checkDateIsSame(orderDate, etaSlot)
                    if (value) {
                        myDate.set(indexDate)
                        if (indexDate != 0) {
                            myDate.set(0)
                            dateLive = this.dateLive.subList(indexDate, this.dateLive.size)
                            slots.set(
                                responseModel.eta.etaSlots.subList(indexDate, responseModel.eta.etaSlots.size).toMutableList())
                        }
                    }
                }
                // Takes the slots of the chosen first date; an empty slot list throws here and
                // ends the method through the catch.
                val listTime = slots.get()!![myDate.get()!!]
                // The returned list is the shared timeLive field, refilled for the chosen date.
                val timeLive: java.util.ArrayList<String> = getTimeSlotsV2(listTime?.slots, myDate.get()!!)
                // If the date's last slot is earlier than the remark time, or the date has no
                // slots, the next date is chosen. Both strings parse to times on the same base
                // day, so only clock times are compared. For example, a last slot of 09:30 PM
                // against a remark time of 22:00:00 moves the index from 0 to 1.
                if (timeLive.size > 0) {
                    val maxTimeSlot = timeLive[timeLive.size - 1]

                    val date1 = SimpleDateFormat("hh:mm a", Locale.ENGLISH).parse(maxTimeSlot)
                    val date2 = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).parse(orderTime)
                    if (date2 != null && date2.after(date1)) {
                        myDate.set(myDate.get()!! + 1)
                    }
                } else {
                    myDate.set(myDate.get()!! + 1)
                }
                // If advancing ran past the last date, for example a one-date list moved to index
                // 1, nothing can be offered and the closed-store popup opens instead.
                if (myDate.get()!! >= dateLive.size) {
                    openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(
                        requireContext()) == "0")
                } else {
                    // The time adapter holds the shared timeLive list as it was filled for the
                    // chosen first date.
                    val dataAdapter =
                        ArrayAdapter(requireContext(), R.layout.spinner_items, dateLive)
                    dataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                    val timeAdapter =
                        ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, timeLive)
                    timeAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                    val dialog = RoundedBottomSheetDialog(requireContext());
                    val binding =
                        BusyStorePopupMsgWithTimeLayoutBinding.inflate(layoutInflater, null, false)
                    // Cancel hands control back to the caller with redirect false, the coordinates
                    // gathered by getLocationAddress, mAddress and the value from
                    // getSelfCollectDineinType.
                    binding.btnCancel.setOnClickListener {
                        updateInterface?.onRedirect(
                            false,
                            mCurrentLatitude,
                            mCurrentLongitude,
                            mAddress,
                            getSelfCollectDineinType(requireContext())
                        )
                        dialog.dismiss()
                    }
                    binding.date.adapter = dataAdapter
                    binding.time.adapter = timeAdapter
                    // trySelfCollect appears only for a busy store in delivery mode. The title
                    // chooses between busy and closed texts, and the description between busy,
                    // delivery-closed and self-collect-closed texts.
                    binding.trySelfCollect.visibility = if (isBusy && isDelivery) View.VISIBLE else View.GONE
                    binding.continueButton.text = getString(R.string.confirm)
                    binding.title.text =
                        if (isBusy) resources.getString(R.string.store_busy) else resources.getString(
                            R.string.oops_store_close
                        )
                    binding.description.text =
                        if (isBusy) resources.getString(R.string.busy_store_close_description) else if (isDelivery) resources.getString(
                            R.string.store_close_description
                        ) else resources.getString(R.string.store_close_description_self_collect)
                    // Date selection is handled by a separate listener object. It receives the
                    // shared index, the binding, this fragment, the narrowed slot list and the
                    // remark time.
                    binding.date.onItemSelectedListener =
                        DateTimeBottomSheetsOpenPopWithStoreStatusMsgWithTakeAnotherOrderV2Closure3(
                            myDate,
                            binding,
                            this@DateTimeBottomSheets,
                            slots,
                            orderTime
                        )
                    // Confirming builds "<date label>, <time label>", for example "Today <date>,
                    // 12:30 PM". It converts this with Constants.getValidDeliveryTime and saves
                    // the result as both the delivery and the primary delivery time.
                    binding.continueButton.setOnClickListener {
                        val orderDate: String

                        orderDate = if (binding.date.selectedItem.toString().contains("Today")) {
                            binding.date.selectedItem.toString()
                        } else {
                            binding.date.selectedItem.toString()
                        }

                        val orderTime = binding.time.selectedItem.toString()
                        // Operation hours are updated from the chosen time label and the
                        // response's operationsHour before the time is saved.
                        updateStoreOperationalHours(
                            requireContext(),
                            orderTime,
                            responseModel.operationsHour
                        )
                        val dateTime = "$orderDate, $orderTime"
                        val validDeliveryTime = Constants.getValidDeliveryTime(dateTime)
                        PreferenceUtill.setDeliveryTime(requireContext(), validDeliveryTime)
                        PreferenceUtill.setPrimaryDeliveryTime(requireContext(), validDeliveryTime)
                        // This path stores true for already-agreed, while the sheet's own confirm
                        // handler in updateTimeLiveV2 stores false.
                        PreferenceUtill.setIsAlreadyAgrred(requireContext(), true)

                        // After saving, updateAddress runs first. If the delivery type changed,
                        // billing values are released and the cart is removed. Otherwise, a
                        // breakfast-delete flag of "1" or "2" together with checkETAisBreakfast
                        // and isBreakfastEnabled removes the breakfast cart and exits early;
                        // failing that, the cart is validated. Both exits dismiss the sheet and
                        // call localizationFinish.
                        updateInterface?.updateAddress()

                        if (PreferenceUtill.getDeliveryTypeChange(requireContext()) == true) {
                           releaseBillingPrefValue(requireContext())
                            updateInterface?.doRemoveCart()
                        } else {

                            Timber.tag("TAG: getBreakFastDelete")
                                .v(PreferenceUtill.getBreakFastDelete(requireContext()).toString())

                            Timber.tag("TAG: getBreakFastDelete1")
                                .v(Constants.checkETAisBreakfast(requireActivity()).toString())

                            if (PreferenceUtill.getBreakFastDelete(requireContext()) == "1" || PreferenceUtill.getBreakFastDelete(
                                    requireContext()
                                ) == "2"
                            ) {

                                if (Constants.checkETAisBreakfast(requireActivity()) && Constants.isBreakfastEnabled(requireContext())) {
                                    releaseBillingPrefValue(requireContext())
                                    updateInterface?.doRemoveCartBreakfast()
                                    dismissAllowingStateLoss()
                                    localizationFinish()
                                    return@setOnClickListener
                                }
                            }
                            updateInterface?.doValidateCart()

                        }
                        dismissAllowingStateLoss()
                        localizationFinish()
                    }
                    // Cancelling the popup validates the cart and resets the breakfast-delete flag
                    // to "0". When the breakfast conditions hold, it only removes the breakfast
                    // cart and returns, leaving the flag unchanged.
                    dialog.setOnCancelListener {

                        if (PreferenceUtill.getBreakFastDelete(requireContext()) == "1" || PreferenceUtill.getBreakFastDelete(
                                requireContext()
                            ) == "2"
                        ) {

                            if (Constants.checkETAisBreakfast(requireActivity()) && Constants.isBreakfastEnabled(
                                    requireContext()
                                )
                            ) {
                                updateInterface?.doRemoveCartBreakfast()
                                return@setOnCancelListener
                            }
                        }

                        updateInterface?.doValidateCart()
                        PreferenceUtill.setBreakfastDelete(requireContext(), "0")
                    }
                    dialog.setContentView(binding.root)
                    dialog.show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Shows the closed-store popup. In delivery mode it shows the foodPartner section with its
     * three external ordering links and an OK button that only closes the popup. Otherwise the
     * button text asks for another store, and pressing it redirects to the cached selected store's
     * coordinates and address.
     */
    private fun openPopWithStoreStatusMsg(isDelivery: Boolean) {

        val builder = RoundedBottomSheetDialog(requireContext())
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.store_popup_msg_layout,
            null,
            false
        )

        (binding as StorePopupMsgLayoutBinding).foodPartner.visibility =
            if (isDelivery) View.VISIBLE else View.GONE
        (binding).btnOk.text = if (isDelivery) resources.getString(R.string.okay) else resources.getString(
            R.string.select_another_kfc_store
        )
        (binding).textViewDescription1.text =
            if (isDelivery) resources.getString(R.string.store_close_near_by_kfc_store_msg2) else resources.getString(
                R.string.store_close_near_by_kfc_store_msg2_self_collect
            )

        // Coordinates that are missing or not numeric become 0.0 before onRedirect, and a missing
        // address becomes empty.
        binding.btnOk.setOnClickListener {
            if (!isDelivery) {
                val data =  PreferenceUtill.getSelectedStoreData(requireContext())
                val responseModel = Gson().fromJson(data, GetSavedAddressQuery.AllAddress::class.java)
                val lat = responseModel.lat?.toDoubleOrNull() ?: 0.000
                val long = responseModel.long?.toDoubleOrNull() ?: 0.000
                val latLng = LatLng(lat, long)
                val address = responseModel.address.orEmpty()
                updateInterface?.onRedirect(
                    false,
                    responseModel.lat?.toDoubleOrNull() ?: 0.0,
                    responseModel.long?.toDoubleOrNull() ?: 0.0,
                    address,
                    getSelfCollectDineinType(requireContext())
                )
            }
            builder.dismiss()
        }

        // Each partner image opens its fixed URL through an ACTION_VIEW intent, then closes the
        // popup.
        binding.imgViewGrab.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse("https://grab.onelink.me/2695613898?pid=QR&c=MY20GFPDF2MEXDEEPLINK&is_retargeting=true&af_dp=grab%3A%2F%2Fopen%3FscreenType%3DGRABFOOD%26searchParameter%3DKFC&af_web_dp=https%3A%2F%2Ffood.grab.com%2Fmy%2Fen%2Frestaurants%3Flng%3Den%26search%3DKFC&af_ios_url=https%3A%2F%2Ffood.grab.com%2Fmy%2Fen%2Frestaurants%3Flng%3Den%26search%3DKFC&af_force_deeplink=true")
            startActivity(intent)
            builder.dismiss()
        }

        binding.imgViewFoodpanda.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://www.foodpanda.my/chain/cj7dk/kfc")
            startActivity(intent)
            builder.dismiss()
        }
        binding.appCompatImageViewShopee.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://shopee.com.my/universal-link/now-food/storeListing/1007")
            startActivity(intent)
            builder.dismiss()
        }

        // Uses the same cancel rule as the later-slot popup. When the breakfast conditions hold,
        // the breakfast cart is removed and the method returns without resetting the flag;
        // otherwise the cart is validated and the flag is reset to "0".
        builder.setOnCancelListener {

            if (PreferenceUtill.getBreakFastDelete(requireContext()) == "1" || PreferenceUtill.getBreakFastDelete(
                    requireContext()
                ) == "2"
            ) {

                if (Constants.checkETAisBreakfast(requireActivity()) && Constants.isBreakfastEnabled(
                        requireContext()
                    )
                ) {
                    updateInterface?.doRemoveCartBreakfast()
                    return@setOnCancelListener
                }
            }

            updateInterface?.doValidateCart()
            PreferenceUtill.setBreakfastDelete(requireContext(), "0")
        }
        builder.setContentView(binding.root)
        builder.show()
    }
    /**
     * Fills the sheet's own spinners and installs its confirm, dismiss and cancel handlers. The
     * stored "eta-etaMax" text is read once, as mStoreData, before any date is selected. Setting
     * the date adapter makes the spinner report its initial selection at position 0, so the time
     * spinner is filled through onItemSelected.
     */
    private fun updateTimeLiveV2(dateLive: ArrayList<String>, responseModel: Data) {
        var mStoreData = ""
        if (!PreferenceUtill.getCMGStoreStatus(requireContext())
                .isNullOrEmpty()
        ) {
            // The stored text is decoded with Gson as a String. An empty preference leaves
            // mStoreData empty, which turns off the delivery relabelling of the first slot.
            mStoreData = Gson().fromJson(PreferenceUtill.getCMGStoreStatus(requireContext()),
                    String::class.java
            )
        }

        val dataAdapter =
            ArrayAdapter(requireContext(), R.layout.spinner_items, dateLive)
        dataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        dateTimeSheetBinding.date.adapter = dataAdapter
        dateTimeSheetBinding.date.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                var timeLive: java.util.ArrayList<String>
                try {
                    // position indexes the eta slots the same way dateLive was built, so the two
                    // lists must stay aligned. If the first date has no slots, selection moves to
                    // the second date, which calls this listener again.
                    timeLive = getTimeSlotsV2(responseModel.eta.etaSlots[position].slots, position)
                    if (timeLive.isEmpty() && position == 0) {
                        dateTimeSheetBinding.date.setSelection(1)
                    }
                    // In delivery mode, the first slot of the first date becomes "<mStoreData>
                    // min", for example "30-45 min". This happens when isNowSlotsEnabled is false,
                    // mStoreData is non-empty and not "-", and currentTimeSlotIsApplicable accepts
                    // the operation hour from getOperationHourForFirstTimeSlot.
                    if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
                        if (!isNowSlotsEnabled(requireContext()) && position == 0 && mStoreData.isNotEmpty()) {
                            if (timeLive.size > 0) {
                             val operationTime = getOperationHourForFirstTimeSlot(responseModel,timeLive[0])
                             val isTimeSlotApplicable = currentTimeSlotIsApplicable(operationTime)
                                if (isTimeSlotApplicable && mStoreData != "-") {
                                    timeLive[0] = "$mStoreData min"
                                }
                            }
                        }
                    } else {
                        // In other modes the same isNowSlotsEnabled and operation-hour checks
                        // relabel the first date's first slot "NOW" and its second "15 mins". For
                        // example, ["12:00 PM", "12:15 PM", "12:30 PM"] becomes ["NOW", "15 mins",
                        // "12:30 PM"]. These edits change the shared timeLive list.
                        if (position == 0) {
                            if (timeLive.size == 0) {
                                dateTimeSheetBinding.date.setSelection(1)
                            } else {

                                if (!isNowSlotsEnabled(requireContext())) {
                                   val operationTime = getOperationHourForFirstTimeSlot(responseModel,timeLive[0])
                                   val isTimeSlotApplicable = currentTimeSlotIsApplicable(operationTime)
                                    if(isTimeSlotApplicable) {
                                        if (timeLive.size == 1) {
                                            timeLive[0] = "NOW"
                                        } else if (timeLive.size >= 2) {
                                            timeLive[0] = "NOW"
                                            timeLive[1] = "15 mins"
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // A new time adapter is set on every date change, so the time selection
                    // restarts at the first label.
                    val dataAdapter =
                        ArrayAdapter(requireContext(), R.layout.spinner_items, timeLive)
                    dataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                    dateTimeSheetBinding.time.adapter = dataAdapter
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // Updates operation hours from the time label, stores false for already-agreed, and saves
        // "<date label>, <time label>" through Constants.getValidDeliveryTime into both
        // delivery-time preferences. It then calls updateAddress. If the delivery type changed, it
        // releases billing values and removes the cart; otherwise it removes only the breakfast
        // cart under the breakfast conditions and returns early, or it validates the cart.
        dateTimeSheetBinding.continueButton.setOnClickListener {
            val orderDate: String

            orderDate = if (dateTimeSheetBinding.date.selectedItem.toString().contains("Today")) {
                dateTimeSheetBinding.date.selectedItem.toString()
            } else {
                dateTimeSheetBinding.date.selectedItem.toString()
            }

            val orderTime = dateTimeSheetBinding.time.selectedItem.toString()
            updateStoreOperationalHours(
                requireContext(),
                orderTime,
                responseModel.operationsHour
            )
            PreferenceUtill.setIsAlreadyAgrred(requireContext(), false)

           val dateTime = "$orderDate, $orderTime"
            Timber.tag("TAG").d("DateTime====$dateTime")

           val validDeliveryTime = Constants.getValidDeliveryTime(dateTime)
            PreferenceUtill.setDeliveryTime(requireContext(), validDeliveryTime)
            PreferenceUtill.setPrimaryDeliveryTime(
                requireContext(),
                validDeliveryTime
            )

            updateInterface?.updateAddress()

            if (PreferenceUtill.getDeliveryTypeChange(requireContext()) == true) {
                releaseBillingPrefValue(requireContext())
                updateInterface?.doRemoveCart()
            } else {

                Timber.tag("TAG: getBreakFastDelete")
                    .v(PreferenceUtill.getBreakFastDelete(requireContext()).toString())

                Timber.tag("TAG: getBreakFastDelete1")
                    .v(Constants.checkETAisBreakfast(requireActivity()).toString())

                Constants.checkETAisBreakfast(requireActivity())


                Constants.isBreakfastEnabled(requireContext())

                if (PreferenceUtill.getBreakFastDelete(requireContext()) == "1" || PreferenceUtill.getBreakFastDelete(
                        requireContext()
                    ) == "2"
                ) {
                    if (Constants.checkETAisBreakfast(requireActivity()) && Constants.isBreakfastEnabled(requireContext())) {
                        releaseBillingPrefValue(requireContext())
                        updateInterface?.doRemoveCartBreakfast()
                        dismissAllowingStateLoss()
                        localizationFinish()
                        return@setOnClickListener
                    }
                }
                updateInterface?.doValidateCart()

            }
            dismissAllowingStateLoss()
            localizationFinish()

        }

        // On any dismissal, the delivery-type-change flag is reset to false and the fragment is
        // dismissed allowing state loss.
        dialog?.setOnDismissListener {
            Timber.tag("Dialog Dismiss").v("Log")

            if (PreferenceUtill.getDeliveryTypeChange(requireContext()) == true) {
                PreferenceUtill.setDeliveryTypeChange(requireContext(), false)
                dismissAllowingStateLoss()
            } else {
                PreferenceUtill.setDeliveryTypeChange(requireContext(), false)
                dismissAllowingStateLoss()
            }
        }

        // Cancelling the sheet, by the back button or an outside touch, reports partial
        // localization.
        dialog?.setOnCancelListener {
            updateInterface?.onPartialLocalization()
        }
    }
    /**
     * Turns slot times into display labels with getTimeInPMAM, keeping slot order. A null slot or
     * time reaches getTimeInPMAM as the text "null", and a null list gives an empty result. The
     * result is the shared timeLive list, which is cleared at the start of every call.
     */
    fun getTimeSlotsV2(timeSlots: List<Slot?>?, parentIndex: Int): ArrayList<String> {
        timeLive.clear()
        val calendar = Calendar.getInstance()
        val currentTime = parseDate(calendar[Calendar.HOUR].toString() + ":" + calendar[Calendar.MINUTE])
        timeSlots?.forEachIndexed { index, timeSlot ->
            val time = timeSlot?.time
            if (parentIndex ==0){

            val timeDate = parseDate(time.toString())

            }

            timeLive.add(getTimeInPMAM(time.toString()))
        }
        return timeLive
    }
    /**
     * Loads store opening and closing times and builds dates from them through getDateTimeApi. In
     * delivery type, OpeningTime is passed through addFifteenMinInDeliveryOpenTime. Otherwise it
     * is kept as is when the breakfast value is "1" and breakfast is enabled, or else passed
     * through addFifteenMinInSelfCollectOpenTime. The adjusted time goes to the slot request,
     * while the raw times are saved to preferences. A missing key throws JSONException, which is
     * only logged.
     */
    private fun getStoreOperationTiming(storeId: String) {

        val data = savedViewModel.checkStoreOperationTiming(storeId)
        val tag: String = javaClass.simpleName
        data.observe(this, ResourceObserver(tag, DateTimeBottomSheetsGetStoreOperationTimingClosure, DateTimeBottomSheetsGetStoreOperationTimingClosure2, {
           try {

               Timber.tag("TAG===>").d(it)
               val jsonObject: JSONObject? = Constants.createJsonObject(it)
               if (jsonObject != null) {
                   val openingTime = jsonObject.getString("OpeningTime")
                   val time: String
                   time = if (isDeliveryType(requireContext())) {
                       addFifteenMinInDeliveryOpenTime(openingTime, requireActivity())
                   }
                   else {
                       if (Constants.getIsBreakfast(requireActivity()) == "1" && Constants.isBreakfastEnabled(
                               requireActivity()
                           )
                       ) {
                           openingTime
                       } else {
                           addFifteenMinInSelfCollectOpenTime(
                               openingTime,
                               requireActivity()
                           )
                       }
                   }


                   val closingTime = jsonObject.getString("ClosingTime")
                   getDateTimeApi(time, closingTime)
                   PreferenceUtill.setStoreOpenTime(requireContext(), openingTime)
                   PreferenceUtill.setStoreCloseTime(requireContext(), closingTime)
                   Timber.tag("TAG===>").d("getStoreOperationTiming")
               }
           } catch (e: JSONException) {
               Timber.tag("TAG===>").d("getStoreOperationTiming ex" + e.message)
           }
        },{
            Toast.makeText(
                requireActivity(),
                it,
                Toast.LENGTH_SHORT
            ).show()
        }))
    }

    /**
     * Requests slots between the given opening and closing times and appends date labels as
     * getDateTimeApiV2 does, but does not fill dateLiveOriginal. A null eta leaves the progress
     * view visible, while a null slot list still shows the sheet with no dates. A null slot date
     * is passed on as the text "null".
     */
    private fun getDateTimeApi(storeOpenTime: String, storeCloseTime: String) {

        val getSavedAddress = savedViewModel.getTimeSlot(storeOpenTime, storeCloseTime)
        val tag: String = javaClass.simpleName
        getSavedAddress.observe(this, ResourceObserver(tag, DateTimeBottomSheetsGetDateTimeApiClosure, DateTimeBottomSheetsGetDateTimeApiClosure2, {
            if (it.eta != null) {
                if (it.eta.etaSlots != null) {
                    for ((index, element) in it.eta.etaSlots.withIndex()) {
                        Timber.tag("TAG===>").d(element.toString())
                        if (index == 0) {
                            dateLive.add("Today ${getTodayDateInMalasiya(element?.date.toString())}")

                        } else {
                            dateLive.add(getDateInMalasiya(element?.date.toString()))

                        }

                    }
                }

                updateTimeLive(dateLive, it.eta.etaSlots, storeOpenTime, storeCloseTime)
                dateTimeSheetBinding.progress.visibility = View.GONE
                dateTimeSheetBinding.dateTimeDialog.visibility = View.VISIBLE
                Timber.tag("TAG===>").d("getDateTimeApi")
                Timber.tag("TAG===>").d("getDateTimeApi err $it--$storeCloseTime-$storeCloseTime")
            }
        }, DateTimeBottomSheetsGetDateTimeApiClosure4(storeCloseTime, this)))
    }
    /**
     * Sets up the spinners the same way as updateTimeLiveV2, for the time-slot query's types. Here
     * the first-slot relabelling depends on currentTimeisGreaterThan(storeOpenTime) and
     * currentTimeIsLessThanCloseStoreTime(storeCloseTime), not on now-slot or operation-hour
     * settings. Listener exceptions are swallowed without logging, and the confirm handler neither
     * updates operation hours nor releases billing values.
     */
    private fun updateTimeLive(
        dateLive: ArrayList<String>,
        timeSlots: List<GetTimeSlotQuery.EtaSlot>?,
        storeOpenTime: String,
        storeCloseTime: String
    ) {
        var mStoreData = ""
        if (!PreferenceUtill.getCMGStoreStatus(requireContext())
                .isNullOrEmpty()
        ) {
            mStoreData = Gson().fromJson(PreferenceUtill.getCMGStoreStatus(requireContext()),
                    String::class.java
            )
        }
        val dataAdapter =
            ArrayAdapter(requireContext(), R.layout.spinner_items, dateLive)
        dataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        dateTimeSheetBinding.date.adapter = dataAdapter
        dateTimeSheetBinding.date.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                try {
                    // A null slot list or null date entry yields an empty label list. An index
                    // past the end throws, which is swallowed and leaves the previous time adapter
                    // in place.
                    val list: java.util.ArrayList<String> = getTimeSlots(
                        timeSlots?.get(position)?.slots ?: ArrayList(),
                        position
                    )
                    if (list.isEmpty() && position == 0) {
                        dateTimeSheetBinding.date.setSelection(1)
                    }

                    if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
                        // In delivery mode, the first date's first label becomes "<mStoreData>
                        // min" only while both store-time checks hold and the stored text is
                        // non-empty and not "-".
                        if (position == 0 && mStoreData.length != 0
                            &&list.size > 0 && currentTimeisGreaterThan(storeOpenTime) && currentTimeIsLessThanCloseStoreTime(storeCloseTime) && mStoreData != "-"
                        ) {
                            list[0] = "$mStoreData min"
                        }
                    } else {
                        // In other modes, an empty first date moves selection to the second date.
                        // Otherwise, while both store-time checks hold, the first labels become
                        // "NOW" and "15 mins".
                        if (position == 0) {
                            if (list.size == 0) {
                                dateTimeSheetBinding.date.setSelection(1)
                            } else {
                                if (currentTimeisGreaterThan(storeOpenTime) && currentTimeIsLessThanCloseStoreTime(storeCloseTime)) {
                                    if (list.size == 1) {
                                        list[0] = "NOW"
                                    } else if (list.size >= 2) {
                                        list[0] = "NOW"
                                        list[1] = "15 mins"
                                    }
                                }
                            }
                        }
                    }
                    val dataAdapter =
                        ArrayAdapter(requireContext(), R.layout.spinner_items, list)
                    dataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                    dateTimeSheetBinding.time.adapter = dataAdapter
                } catch (e: Exception) {
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Uses the same confirm sequence as the handler in updateTimeLiveV2, except that the
        // selected time item is inserted directly into the date-time text.
        dateTimeSheetBinding.continueButton.setOnClickListener {
            val orderDate: String

            orderDate = if (dateTimeSheetBinding.date.selectedItem.toString().contains("Today")) {
                dateTimeSheetBinding.date.selectedItem.toString()
            } else {
                dateTimeSheetBinding.date.selectedItem.toString()
            }

            PreferenceUtill.setIsAlreadyAgrred(requireContext(), false)

            val dateTime = "$orderDate, ${dateTimeSheetBinding.time.selectedItem}"
            Timber.tag("TAG").d("DateTime====$dateTime")

            val validDeliveryTime = Constants.getValidDeliveryTime(dateTime)
            PreferenceUtill.setDeliveryTime(requireContext(), validDeliveryTime)
            PreferenceUtill.setPrimaryDeliveryTime(
                requireContext(),
                validDeliveryTime
            )

            updateInterface?.updateAddress()


            if (PreferenceUtill.getDeliveryTypeChange(requireContext()) == true) {
                updateInterface?.doRemoveCart()
            } else {

                Timber.tag("TAG: getBreakFastDelete")
                    .v(PreferenceUtill.getBreakFastDelete(requireContext()).toString())

                Timber.tag("TAG: getBreakFastDelete1")
                    .v(Constants.checkETAisBreakfast(requireActivity()).toString())

                Constants.checkETAisBreakfast(requireActivity())


                Constants.isBreakfastEnabled(requireContext())

                if (PreferenceUtill.getBreakFastDelete(requireContext()) == "1" || PreferenceUtill.getBreakFastDelete(
                        requireContext()
                    ) == "2"
                ) {

                    if (Constants.checkETAisBreakfast(requireActivity()) && Constants.isBreakfastEnabled(requireContext())) {
                        updateInterface?.doRemoveCartBreakfast()
                        dismissAllowingStateLoss()
                        localizationFinish()
                        return@setOnClickListener
                    }
                }

                updateInterface?.doValidateCart()


            }
            dismissAllowingStateLoss()

            localizationFinish()


        }

        dialog?.setOnDismissListener {
            Timber.tag("Dialog Dismiss").v("Log")

            if (PreferenceUtill.getDeliveryTypeChange(requireContext()) == true) {
                PreferenceUtill.setDeliveryTypeChange(requireContext(), false)
                dismissAllowingStateLoss()
            } else {
                PreferenceUtill.setDeliveryTypeChange(requireContext(), false)
                dismissAllowingStateLoss()
            }
        }
    }
    /**
     * Logs the end of localization: the analytics finish event first, then a click event whose
     * user and device fields fall back to empty strings when a preference is missing. Callers run
     * it after the confirm handler has saved the delivery time.
     */
    private fun localizationFinish() {
        val updateDeal = isDeliveryType(requireContext())
        localizationGAEventTrack("finish")
        //TreasureData implementation
        val event = HashMap<String, String>()
        event["customer_id"] = PreferenceUtill.getCustomerID(requireContext()) ?: ""
        event["click_text"] = "localisationFinish"
        event["device_token"] = PreferenceUtill.getFirebaseToken(requireContext()) ?: ""
        event["device_id"] = PreferenceUtill.getDeviceId(requireContext()) ?: ""
        event["ga_session_id"] = PreferenceUtill.getSessionId(requireContext()) ?: ""
        TreasureDataLogger.logClickEvent(requireContext(), event)
    }

    /**
     * Works like getTimeSlotsV2 for the time-slot query's slot type and fills the same shared
     * timeLive list.
     */
    private fun getTimeSlots(timeSlots: List<GetTimeSlotQuery.Slot?>?, parentIndex: Int): ArrayList<String> {
        timeLive.clear()
        val calendar = Calendar.getInstance()
        val currentTime = parseDate(calendar[Calendar.HOUR].toString() + ":" + calendar[Calendar.MINUTE])
        timeSlots?.forEachIndexed { index, timeSlot ->
            val time = timeSlot?.time
            if (parentIndex ==0){
            val timeDate = parseDate(time.toString())

            }

            timeLive.add(getTimeInPMAM(time.toString()))
        }
        return timeLive
    }

    /**
     * Parses an HH:mm string onto the base day. Text that cannot be parsed gives Date(0) instead
     * of an exception.
     */
    private fun parseDate(date: String): Date? {
        val inputFormat = SimpleDateFormat("HH:mm", Locale.US)
        return try {
            inputFormat.parse(date)
        } catch (pe: ParseException) {
            Date(0)
        }
    }
    /**
     * Only from == "finish" logs anything. orderType comes from the saved mode: "0" gives
     * "DELIVERY" when a default guest address is stored and "NA" otherwise, "1" gives
     * "SELF_COLLECT", "2" gives "DINE_IN", and anything else gives an empty string. etaLocalised
     * is "true" whenever a delivery time is stored, and loggedIn is "yes" when a token exists.
     */
    private fun localizationGAEventTrack(from: String?) {
        val firstIsAddressLocalised = PreferenceUtill.getDefaultGuestAddress(requireContext())

        val isAddressLocalised = if (firstIsAddressLocalised.isNullOrEmpty()) "false" else "true"

        val firstIsDeliveryTime = PreferenceUtill.getDeliveryTime(requireContext())

        val etaLocalised = if (firstIsDeliveryTime.isNullOrEmpty()) "false" else "true"

        val orderType: String = if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0") {
            if (isAddressLocalised == "false") "NA" else "DELIVERY"

        } else if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "1") {
            "SELF_COLLECT"
        } else if (PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "2") {
            "DINE_IN"
        } else {
            ""
        }

        val token = PreferenceUtill.getToken(requireContext())
        val loggedIn = if (token.isNullOrEmpty()) "no" else "yes"

        if (from == "finish") {
            val value = FirebaseEvent.localisationFinish
            val bundle = ParametersBuilder()
            // The same order type is sent under both the "Dispositon" and "channel" parameter
            // keys.
            bundle.param("Dispositon", orderType)
            bundle.param("platform", "Android")
            bundle.param("channel", orderType)
            bundle.param("addressLocalised", isAddressLocalised)
            bundle.param("etaLocalised", etaLocalised)
            bundle.param("loggedIn", loggedIn)

            val it = bundle.bundle.keySet().iterator()
            while (it.hasNext()) {
                it.next()
            }
            firebaseAnalytics.logEvent(value, bundle.bundle)
        }
    }
}
