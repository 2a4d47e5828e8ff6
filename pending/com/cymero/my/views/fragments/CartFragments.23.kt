package com.cymero.my.views.fragments

import android.app.Dialog
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.google.android.gms.maps.model.LatLng
import com.cymero.my.R
import com.cymero.my.databinding.BusyStorePopupMsgWithTimeLayoutBinding
import com.cymero.my.databinding.CartActivityBinding
import com.cymero.my.interfaces.EditItemsInterface
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickOnPWPInterfaces
import com.cymero.my.interfaces.OnClickOnRecommandedInterfaces
import com.cymero.my.interfaces.OnProgressStateChanged
import com.cymero.my.modals.response.EtaSlot
import com.cymero.my.modals.response.Slot
import com.cymero.my.modals.response.StoreInfoETAResponse
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.addOneMinuteToOpenRemark
import com.cymero.my.utills.checkDateIsSame
import com.cymero.my.utills.getDateInMalasiya
import com.cymero.my.utills.getSelfCollectDineinType
import com.cymero.my.utills.getTimeInPMAM
import com.cymero.my.utills.getTodayDateInMalasiya
import com.cymero.my.utills.updateStoreOperationalHours
import com.cymero.my.views.activity.ChooseAStoreActivity
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONException

@AndroidEntryPoint
class CartFragments : Fragment(), EditItemsInterface, LocationDialogInterfaces,
    OnClickOnPWPInterfaces, OnClickOnRecommandedInterfaces, OnProgressStateChanged {

    private lateinit var binding: CartActivityBinding
    private var dialog: Dialog? = null
    private var isStoryBusyDialogVisible = false
    lateinit var progressDialog: CustomProgressDialog

    private var mAddress = ""
    private val dateLive = ArrayList<String>()
    private val timeLive = ArrayList<String>()
    private val dateLiveOriginal = ArrayList<String>()
    private var mCurrentLatitude = 0.0
    private var mCurrentLongitude = 0.0
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    private fun showAvailableTimeV2(
        model: StoreInfoETAResponse,
        rightNow: Boolean = false
    ) {
        try {
            // The ETA range is stored both as separate min and max values and as a single
            // "min-max" string before the next screen is opened.
            PreferenceUtill.setRyderType(requireContext(), model.data.storeStatus.ryderType)
            PreferenceUtill.setEtaMin(requireContext(), model.data.storeStatus.eta)
            PreferenceUtill.setEtaMax(requireContext(), model.data.storeStatus.etaMax)
            PreferenceUtill.setCMGStoreStatus(
                requireContext(),
                model.data.storeStatus.eta.toString() + "-" + model.data.storeStatus.etaMax.toString()
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // With rightNow set, the code goes straight to checkout; otherwise the user picks a date
        // and time first.
        if (rightNow)
            redirectToCheckout()
        else
            loadDateTimeBottomSheet()
    }

    private fun openPopWithStoreStatusMsgWithTakeAnotherOrderV2(
        model: StoreInfoETAResponse,
        isDelivery: Boolean,
        isStoreBusy: Boolean,
        openRemark: String = "",
        isStoreClose: Boolean=false,
    ) {
        try {
            callDateTimeV2(model, isDelivery, isStoreBusy, openRemark,isStoreClose)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun callDateTimeV2(
        model: StoreInfoETAResponse,
        isDelivery: Boolean,
        isStoreBusy: Boolean,
        openRemark: String = "",
        isStoreClose: Boolean = false
    ) {
        progressDialog.dialog.cancel()
        // Both date lists are cleared together so that index i in dateLive and in dateLiveOriginal
        // refers to the same ETA slot; later code relies on that by looking up indices in one list
        // and applying them to the other.
        if (dateLive.isNotEmpty()) {
            dateLive.clear()
            dateLiveOriginal.clear()
        }



        model.data.eta.etaSlots.forEachIndexed { index, it ->
              dateLiveOriginal.add(it.date)
            // The first ETA slot is labelled "Today"; the raw dates stay in dateLiveOriginal so
            // they can be compared later.
            if (index == 0)
                dateLive.add("Today " + it.date.getTodayDateInMalasiya())
            else
                dateLive.add(it.date.getDateInMalasiya())
        }

        openPopWithStoreStatusMsgWithTakeAnotherOrderTimeV2(
            model,
            dateLive,
            isDelivery,
            isStoreBusy,
            isStoreClose,
            openRemark
        )

    }

    private fun openPopWithStoreStatusMsgWithTakeAnotherOrderTimeV2(
        model: StoreInfoETAResponse,
        date: ArrayList<String>,
        isDelivery: Boolean,
        isStoreBusy: Boolean,
        isStoreClose: Boolean = false,
        openRemark: String = "",
    ) {
        val updateEtaSlots = model.data.eta.etaSlots
        // With no open remark there is no reopening time to schedule around, so only the status
        // popup is shown. The argument is true when the delivery/self-collect preference is "0".
        if (openRemark.isEmpty()) {
            openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0")
            return
        }

        // The slot list is held in an AtomicReference so that the date-selection listener created
        // below can read the same list that this method may replace after a date match.
        val updatedTimeList = AtomicReference<MutableList<EtaSlot?>?>(updateEtaSlots.toMutableList())
        val formattedDateTimeString: String = requireContext().addOneMinuteToOpenRemark(
            model.data,
            openRemark
        )

        // The string from addOneMinuteToOpenRemark is split on whitespace into a date part and a
        // time part; the time part is parsed later with "HH:mm:ss".
        val selectedDate = formattedDateTimeString.split("\\s".toRegex())[0]
        val selectedTime = formattedDateTimeString.split("\\s".toRegex())[1]
        LogInstrumentation.v("OpenRemark Date Time", "$selectedDate" + "AND" + selectedTime)

        // The date index is shared the same way with the date-selection listener, so a change to
        // it here can still be seen there.
        val selectedDateIndex = AtomicReference<Int?>(0)
        var mSelectedDateList: List<String> = date

        // If the open-remark date matches a date after the first, both the labels and the ETA
        // slots are cut to start at that date, and the index is reset to 0 so it points at the
        // first entry of the shortened lists. With the dates [d0, d1, d2] and a match at d1, the
        // lists become [d1, d2] and the index is 0.
        dateLiveOriginal.forEachIndexed { index, s ->
            if (formattedDateTimeString.split("\\s".toRegex())[0].checkDateIsSame(s)) {
                selectedDateIndex.set(index)
                if(selectedDateIndex.get() != 0){
                    selectedDateIndex.set(0)
                mSelectedDateList = date.subList(index, date.size)
                updatedTimeList.set(updateEtaSlots.subList(index, updateEtaSlots.size).toMutableList())}

            }
        }

        // Inn Date list Hour Slots
        val innHourSlots: ArrayList<String> = getTimeSlotsV2(
            updatedTimeList.get()!![selectedDateIndex.get()!!]?.slots ?: ArrayList(),
            selectedDateIndex.get()!!
        )

        // Check whether selectedTime is after the last element of innHourSlots
        if (innHourSlots.isNotEmpty()) {
            val lastTimeInnHourSlot = innHourSlots[innHourSlots.size - 1]
            val timeFormat = SimpleDateFormat("hh:mm a")
            val lastTime: Date = timeFormat.parse(lastTimeInnHourSlot)

            val selectedTimeFormat = SimpleDateFormat("HH:mm:ss")
            val selectedTimeDate: Date? = selectedTimeFormat.parse(selectedTime)

            // If selectedTime is after the last element of innHourSlots, go to the next date
            if (selectedTimeDate != null && selectedTimeDate.after(lastTime)) {
                selectedDateIndex.set(selectedDateIndex.get()!! + 1)
            }
        } else {
            // If innHourSlots is empty, move to the next date
            selectedDateIndex.set(selectedDateIndex.get()!! + 1)
        }

        // Moving forward can run past the last date; in that case the plain store-status popup is
        // shown in place of the time picker.
        if (selectedDateIndex.get()!! >= mSelectedDateList.size) {
            openPopWithStoreStatusMsg(PreferenceUtill.getDeliverySelfCollectSelectedData(requireContext()) == "0")
            return
        }

        val dateAdapter =
            ArrayAdapter(
                requireContext(),
                R.layout.spinner_items,
                mSelectedDateList
            )
        dateAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        val timeAdapter =
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_item,
                timeLive
            )
        timeAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        val mBottomSheetDialog = RoundedBottomSheetDialog(requireContext())
        val sheetView = BusyStorePopupMsgWithTimeLayoutBinding.inflate(layoutInflater, null, false)
        sheetView.btnCancel.setOnClickListener {
            // For an open store, Cancel sends the user to choose another store using the current
            // location and address. For a closed store, the button becomes "update cart" and only
            // closes the sheet.
            if (!isStoreClose) {
                val locationFromLatLng = LatLng(
                    mCurrentLatitude,
                    mCurrentLongitude
                )
                val intent = Intent(
                    requireContext(),
                    ChooseAStoreActivity::class.java
                )
                intent.putExtra("state_name", mAddress)
                intent.putExtra(
                    "location_object",
                    locationFromLatLng as Parcelable
                )
                intent.putExtra(
                    "localization_type",
                    getSelfCollectDineinType(requireContext())
                )
                resultLauncher.launch(intent)
                mBottomSheetDialog.dismiss()
            } else {
                mBottomSheetDialog.dismiss()
            }
        }
        sheetView.date.adapter = dateAdapter
        sheetView.time.adapter = timeAdapter

        if (!isStoreClose) {
            sheetView.trySelfCollect.visibility =
                if (isStoreBusy && isDelivery) View.VISIBLE else View.GONE
            sheetView.continueButton.text = getString(R.string.confirm)
            sheetView.title.text =
                if (isStoreBusy)
                    resources.getString(R.string.store_busy)
                else if (isDelivery)
                    resources.getString(R.string.oops_store_close)
                else
                    resources.getString(R.string.tell_us_when_would_u_like)

            sheetView.description.text =
                if (isStoreBusy)
                    resources.getString(R.string.busy_store_close_description)
                else if (isDelivery)
                    resources.getString(R.string.store_close_description)
                else
                    resources.getString(R.string.store_close_description_self_collect)
        } else {
            sheetView.trySelfCollect.visibility = View.VISIBLE
            sheetView.title.text = getString(R.string.we_are_sorry)
            sheetView.description.text = getString(R.string.close_soon_desc)
            sheetView.continueButton.text = getString(R.string.schedule_order)
            sheetView.descSelfCollect.text = getString(R.string.reduce_your_order)
            sheetView.btnCancel.text = getString(R.string.update_cart)
        }


        sheetView.date.setOnItemSelectedListener(
            CartFragmentsOpenPopWithStoreStatusMsgWithTakeAnotherOrderTimeV2Closure3(
                selectedDateIndex,
                sheetView,
                this,
                updatedTimeList,
                selectedTime
            )
        )
        sheetView.continueButton.setOnClickListener {
            try {
                // If nothing is selected, the saved delivery time is cleared and the label asks
                // the user to choose, and the click handler returns early without validating the
                // cart.
                val date: String = synchronized(sheetView.date) {
                    if (sheetView.date.selectedItem == null) {
                        PreferenceUtill.setDeliveryTime(requireContext(), "")
                        binding.deliverTime.text =
                            getString(R.string.please_select_date_time)
                        mBottomSheetDialog.dismiss()
                        return@setOnClickListener
                    } else {
                        sheetView.date.selectedItem.toString()
                    }
                }

                val time = if (sheetView.time.selectedItem == null) {
                    PreferenceUtill.setDeliveryTime(requireContext(), "")
                    binding.deliverTime.text =
                        getString(R.string.please_select_date_time)
                    mBottomSheetDialog.dismiss()
                    return@setOnClickListener
                } else sheetView.time.selectedItem.toString()
                updateStoreOperationalHours(
                    requireContext(), time,
                    model.data.operationsHour
                )
                binding.deliverTime.text =
                    "$date, $time"
                // The delivery time is worked out from the label text that was just set, so the
                // "$date, $time" format has to match what getValidDeliveryTime expects.
                val selectTime = Constants.getValidDeliveryTime(
                    this.binding.deliverTime.text.toString()
                )
                PreferenceUtill.setDeliveryTime(
                    requireContext(),
                    selectTime
                )
                PreferenceUtill.setPrimaryDeliveryTime(
                    requireContext(),
                    selectTime
                )
                PreferenceUtill.setIsAlreadyAgrred(requireContext(), true)
                // A changed delivery type empties the cart; otherwise the current cart is
                // validated against the chosen time.
                if (PreferenceUtill.getDeliveryTypeChange(requireContext()) == true)
                    doRemoveCart()
                else
                    doValidateCart()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The sheet is dismissed after a successful save and also when an exception was
            // caught.
            mBottomSheetDialog.dismiss()
        }
        mBottomSheetDialog.setContentView(sheetView.root)
        // The flag stops a second busy-store sheet from being shown while one is already open; the
        // dismiss and cancel listeners reset it.
        if (!isStoryBusyDialogVisible) {
            isStoryBusyDialogVisible = true
            mBottomSheetDialog.show()
        }
        mBottomSheetDialog.setOnDismissListener {
            isStoryBusyDialogVisible = false
        }
        mBottomSheetDialog.setOnCancelListener {
            isStoryBusyDialogVisible = false
        }
    }

    fun getTimeSlotsV2(list: List<Slot?>?, parentIndex: Int): ArrayList<String> {
        // timeLive is the list backing the time spinner's adapter, so it is cleared and refilled
        // in place rather than replaced; the returned list is that same shared instance.
        timeLive.clear()
        // current time as "hour:minute"
        val currentTime = Calendar.getInstance()
        // Calendar.HOUR is the 12-hour field (0-11), so 14:05 gives "2:5"; the minute is not
        // zero-padded and the string is handed to parseDate as built here.
        val currentHour = currentTime[Calendar.HOUR].toString()
        val currentMinute = currentTime[Calendar.MINUTE]
        val currentTimeString = "$currentHour:$currentMinute"
        val currentTimeParsed = parseDate(currentTimeString)
        // Only the first date (parentIndex 0) drops slots at or before the current time; every
        // later date keeps all of its slots.
        list?.forEachIndexed { index, _ ->
            if (parentIndex == 0) {
                val slotTimeParsed = parseDate(list[index]?.time.toString())
                // A slot time that parseDate cannot read yields null and is left out of the list
                // for the first date.
                if (slotTimeParsed != null) {
                    if (slotTimeParsed.after(currentTimeParsed)) {
                        timeLive.add(list[index]?.time.toString().getTimeInPMAM())
                    }
                }
            } else {
                timeLive.add(list[index]?.time.toString().getTimeInPMAM())
            }
        }
        return timeLive
    }
}
