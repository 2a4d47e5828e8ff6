package com.cymero.my.views.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.gson.Gson
import com.cymero.my.R
import com.cymero.my.databinding.DateTimeDialogBottomSheetBinding
import com.cymero.my.interfaces.LocationDialogInterfaces
import com.cymero.my.interfaces.OnClickFilterInterfaces
import com.cymero.my.modals.response.Data
import com.cymero.my.modals.response.EtaSlot
import com.cymero.my.modals.response.Slot
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.addFifteenMinInDeliveryOpenTime
import com.cymero.my.utills.addFifteenMinInSelfCollectOpenTime
import com.cymero.my.utills.currentTimeSlotIsApplicable
import com.cymero.my.utills.getOperationHourForFirstTimeSlot
import com.cymero.my.utills.getTimeInPMAM
import com.cymero.my.utills.isDeliveryType
import com.cymero.my.utills.updateStoreOperationalHours
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Calendar
import org.json.JSONException

@AndroidEntryPoint
class FindAStoreActivity : AppCompatActivity(), OnMapReadyCallback,
    OnClickFilterInterfaces, LocationDialogInterfaces, GoogleMap.OnCameraIdleListener,
    GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraMoveCanceledListener {

    private val dateLive = ArrayList<String>()
    private val timeLive = ArrayList<String>()
    private lateinit var progressDialog: CustomProgressDialog
    private var isDelevery = ""

    private lateinit var dateTimeSheetBinding: DateTimeDialogBottomSheetBinding

    private fun updateTimeLiveV2(responseData: Data, dateLive: ArrayList<String>, timeSlots: List<EtaSlot?>?) {
        val context = this
        val dateAdapter = ArrayAdapter(context, R.layout.spinner_items, dateLive)
        dateAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        var mStoreData = ""
        val isStoreAvail = PreferenceUtill.getCMGStoreStatus(context)
        if (!isStoreAvail.isNullOrEmpty()) {
            val gson = Gson()
            mStoreData = gson.fromJson(PreferenceUtill.getCMGStoreStatus(context), String::class.java)
        }

        val bottomSheetDialog = RoundedBottomSheetDialog(context)
        dateTimeSheetBinding = DateTimeDialogBottomSheetBinding.inflate(layoutInflater, null, false)
        dateTimeSheetBinding.date.adapter = dateAdapter
        dateTimeSheetBinding.date.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                try {
                    // Picks this date's own slot list by the spinner position, so the date list
                    // and timeSlots must stay in the same order; a missing entry gives an empty
                    // list.
                    val slots = timeSlots?.get(position)?.slots ?: arrayListOf()
                    // The returned list is the shared timeLive field, so the edits below also
                    // change that field, and the next call to getTimeSlotsV2 clears it.
                    val timeSlots = getTimeSlotsV2(slots, position)
                    // If today has no slots left, selection moves to the second date, which fires
                    // this listener again for position 1; a dateLive with only one entry cannot
                    // move.
                    if (timeSlots.isEmpty() && position == 0) {
                        dateTimeSheetBinding.date.setSelection(1)
                    }
                    // When the stored selection is "0", the first slot of today is replaced with
                    // the store status text plus " min", but only when that text is neither empty
                    // nor "-" and the first slot still falls inside operating hours.
                    if (PreferenceUtill.getDeliverySelfCollectSelectedData(context) == "0") {
                        if (position == 0) {
                            if (timeSlots.isNotEmpty() && currentTimeSlotIsApplicable(responseData.getOperationHourForFirstTimeSlot(timeSlots[0])) && mStoreData != "-"){
                                if (mStoreData.isNotEmpty()) {
                                    timeSlots[0] = "$mStoreData min"
                                }
                            }
                        }
                    } else {
                        // For any other stored selection, today's first slot becomes "NOW" and the
                        // second becomes "15 mins" when the first slot is still applicable; later
                        // slots keep their formatted times.
                        if (position == 0) {
                            if (timeSlots.size == 0) {
                                dateTimeSheetBinding.date.setSelection(1)
                            } else {
                                if (currentTimeSlotIsApplicable(responseData.getOperationHourForFirstTimeSlot(timeSlots[0]))) {
                                    if (timeSlots.size == 1) {
                                        timeSlots[0] = "NOW"
                                    } else if (timeSlots.size >= 2) {
                                        timeSlots[0] = "NOW"
                                        timeSlots[1] = "15 mins"
                                    }
                                }
                            }
                        }
                    }

                    val adapter = ArrayAdapter(this@FindAStoreActivity, R.layout.spinner_items, timeSlots)
                    adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                    dateTimeSheetBinding.time.adapter = adapter
                } catch (e: Exception) {

                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }

        dateTimeSheetBinding.continueButton.setOnClickListener {
            // Read before the new time is saved, so it can be compared with changeToBreakfast
            // after the save.
            val isBreakfast = Constants.checkETAisBreakfast(context)
            val date  = if (dateTimeSheetBinding.date.selectedItem
                    .toString().contains("Today")){
                dateTimeSheetBinding.date.selectedItem
                    .toString()
            }else{
                dateTimeSheetBinding.date.selectedItem
                    .toString()
            }
            val time = dateTimeSheetBinding.time.selectedItem.toString()
            // Runs before the delivery time is stored, with the raw spinner text, which may be
            // "NOW", "15 mins" or the "min" status text, not only a clock time.
            updateStoreOperationalHours(
                context,
                time,
                responseData.operationsHour
            )
            // The stored value joins the date label and time label, for example "Today, NOW",
            // before Constants.getValidDeliveryTime turns it into the saved form.
            val updatedTime = "$date, $time"
            val validDeliveryTime = Constants.getValidDeliveryTime(updatedTime)
            PreferenceUtill.setDeliveryTime(context, validDeliveryTime)
            PreferenceUtill.setPrimaryDeliveryTime(context, validDeliveryTime)
            val changeToBreakfast = Constants.checkETAisBreakfast(context)
            if(PreferenceUtill.getDeliveryTypeChange(context) == true){
            } else {
                PreferenceUtill.setDeliveryTypeChange(context, false)
                PreferenceUtill.setIsAlreadyAgrred(context, false)
            }
            // When the stored choice is "0", the cart is cleared and this screen stays open; in
            // every other case HomeActivity is restarted.
            if (isDelevery == "0") {
                removeCartItems()
            } else {
                var typeId = "0"
                var show: Boolean = false
                // typeId "1" means the new time moved into breakfast and "2" means it moved out of
                // it; with no change the popup is not shown and typeId stays "0".
                when {
                    !isBreakfast && changeToBreakfast -> {
                        typeId = "1"
                        show = true
                    }
                    isBreakfast && !changeToBreakfast -> {
                        typeId = "2"
                        show = true
                    }
                }
                val intent = Intent(context, HomeActivity::class.java)
                intent.putExtra("popup_show", show)
                intent.putExtra("popup_type", typeId)
                // Clears the task, so HomeActivity becomes the only screen and back does not
                // return here.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
                finish()
            }
            bottomSheetDialog.dismiss()
        }
        // Dismissing without continuing resets both the type-change and agreed flags, the same as
        // a continue while no type change was pending.
        bottomSheetDialog.setOnCancelListener {
            PreferenceUtill.setDeliveryTypeChange(context, false)
            PreferenceUtill.setIsAlreadyAgrred(context, false)
        }
        bottomSheetDialog.setContentView(dateTimeSheetBinding.root)
        bottomSheetDialog.show()
    }

    /**
     * Returns the shared timeLive list rather than a new one, so callers that keep the result see
     * it emptied on the next call.
     */
    fun getTimeSlotsV2(slots: List<Slot?>?, parentIndex: Int): ArrayList<String> {
        timeLive.clear()
        val calendar = Calendar.getInstance()
        // Calendar.HOUR is the 12-hour field, so 14:05 gives "2:5", with no AM/PM and no zero
        // padding.
        val currentTime = "${calendar.get(Calendar.HOUR)}:${calendar.get(Calendar.MINUTE)}"
        parseDate(currentTime)
        if (slots != null) {
            for(slot in slots.indices){
                 if (parentIndex == 0) {
                     parseDate(slots[slot]?.time.toString())
                     timeLive.add(getTimeInPMAM(slots[slot]?.time.toString()))
                 } else {
                     timeLive.add(getTimeInPMAM(slots[slot]?.time.toString()))
                 }
            }
        }
        return timeLive
    }
    private fun getStoreOperationTiming(storeId: String) {
        getSavedViewModel().checkStoreOperationTiming(
            storeId
        ).observe(this, ResourceObserver(javaClass.simpleName,
            {
                progressDialog.dialog.cancel()
            },
            {
                progressDialog.show(this@FindAStoreActivity, "Loading...")
            },
            SaveSuccessData =
            {
                try {
                    Constants.createJsonObject(it)?.apply{
                        var openTime =getString("OpeningTime")
                        // Delivery always adds fifteen minutes to the opening time; self-collect
                        // adds it too, except during enabled breakfast, where the raw opening time
                        // is used.
                        openTime = if (isDeliveryType(this@FindAStoreActivity)) {
                            addFifteenMinInDeliveryOpenTime(openTime, this@FindAStoreActivity)
                        } else if (Constants.getIsBreakfast(this@FindAStoreActivity) == "1" && Constants.isBreakfastEnabled(this@FindAStoreActivity)){
                            openTime
                        } else {
                            addFifteenMinInSelfCollectOpenTime(openTime, this@FindAStoreActivity)
                        }
                        val closeTime =getString("ClosingTime")
                        callDateTime(openTime, closeTime)
                        // The raw opening time from the response is saved, not the shifted one
                        // passed to callDateTime.
                        PreferenceUtill.setStoreOpenTime(this@FindAStoreActivity,getString("OpeningTime"))
                        PreferenceUtill.setStoreCloseTime(this@FindAStoreActivity,closeTime)
                    }
                } catch (e: JSONException) {
                }
            },
            SaveErrorData =
            {
                progressDialog.dialog.cancel()
                Toast.makeText(
                    this@FindAStoreActivity,
                    "Something went wrong! Please try again.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        ))
    }
}
