package com.cymero.my.views.activity

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import com.google.gson.Gson
import com.cymero.my.R
import com.cymero.my.databinding.ActivityPromotionsBinding
import com.cymero.my.databinding.DateTimeDialogBottomSheetBinding
import com.cymero.my.interfaces.OnBookmarkFromAccountInteface
import com.cymero.my.interfaces.OnClickOnDeliveryAddrItemInterfaces
import com.cymero.my.interfaces.OnHomePagePromotionsClickItemsInterface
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
import java.util.Calendar
import org.json.JSONException
import timber.log.Timber

@AndroidEntryPoint
class PromotionsActivity : BaseActivity(), OnHomePagePromotionsClickItemsInterface,
    OnClickOnDeliveryAddrItemInterfaces,
    OnBookmarkFromAccountInteface {
    lateinit var binding: ActivityPromotionsBinding
    private lateinit var dateTimeSheetBinding: DateTimeDialogBottomSheetBinding
    private var dialog: RoundedBottomSheetDialog? = null
    private var isInitialTimeSetup = false
    lateinit var progressDialog: CustomProgressDialog
    private val dateLive = ArrayList<String>()
    private val timeLive = ArrayList<String>()

   private fun updateTimeLiveV2(responseData: Data, dateLive: ArrayList<String>, timeSlots: List<EtaSlot>?) {
        try {
            var storeOffSet =""
            if (!PreferenceUtill.getCMGStoreStatus(this).isNullOrEmpty()){
                val gson = Gson()
                val json = PreferenceUtill.getCMGStoreStatus(this)
                // The stored status is a JSON-encoded string, so Gson unwraps it to the raw offset
                // text used as a minutes label below.
                storeOffSet = gson.fromJson(json, String::class.java)

            }
            // When an ETA slot is available on the first call, the picker sheet is skipped and
            // initial setup runs instead; isInitialTimeSetup is cleared on every path so later
            // calls always show the sheet.
            val isEtaSlotAvailable = isEtaSlotAvailable(responseData,storeOffSet)
            if (isInitialTimeSetup && isEtaSlotAvailable) {
                isInitialTimeSetup = false
                initialTimeSetUpMethodCall(responseData, dateLive)
                return
            }
            isInitialTimeSetup = false
            val dialog = RoundedBottomSheetDialog(this)
            val adapter = ArrayAdapter(
                this, R.layout.spinner_items, dateLive
            )
            adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
            // The binding is re-inflated each call, so listeners always reference the sheet
            // created here rather than an earlier one.
            dateTimeSheetBinding = DateTimeDialogBottomSheetBinding.inflate(layoutInflater, null, false)
            dateTimeSheetBinding.date.adapter = adapter
            dateTimeSheetBinding.date.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    try {
                        var timeArrayList: ArrayList<String>? = null
                        // Positions in the date spinner map one-to-one onto timeSlots; when the
                        // list is null or shorter, get throws, the catch below swallows it, and
                        // the time spinner keeps its previous adapter.
                        val slot = timeSlots?.get(position)?.slots ?: ArrayList()
                        timeArrayList = getTimeSlotsV2(slot,position)
                        val isEmpty = timeArrayList.isEmpty()
                        // Today with no remaining slots jumps to the next date; setSelection(1)
                        // fires this listener again for position 1, so only one date spinner
                        // choice is rebuilt per pass.
                        if (isEmpty && position == 0) {
                            dateTimeSheetBinding.date.setSelection(1)
                        }
                        // "0" selects the first branch; that branch relabels only today's first
                        // slot, using the cached store offset in minutes, and leaves the list
                        // unchanged when no offset was stored or it is "-".
                        if (PreferenceUtill.getDeliverySelfCollectSelectedData(this@PromotionsActivity) == "0") {
                            if (position == 0) {
                                if (storeOffSet.isNotEmpty()){
                                    if (timeArrayList!!.size > 0) {
                                     // The first slot is relabelled only if it still falls within
                                     // current operating hours, so a slot later in the day keeps
                                     // its clock time.
                                     if (currentTimeSlotIsApplicable(getOperationHourForFirstTimeSlot(responseData,timeArrayList[0])) && storeOffSet!="-") {
                                            timeArrayList[0] =  "$storeOffSet min"
                                        }
                                    }
                                }
                            }
                        } else {
                            if (position == 0) {
                                if (timeArrayList.size == 0) {
                                    dateTimeSheetBinding.date.setSelection(1)
                                } else {
                                    // In the other branch, today's first applicable slot becomes
                                    // "NOW" and the second, if present, becomes "15 mins"; with
                                    // three slots the result reads NOW, 15 mins, then the third
                                    // clock time unchanged.
                                    if (currentTimeSlotIsApplicable(getOperationHourForFirstTimeSlot(responseData,timeArrayList[0]))) {
                                        if (timeArrayList.size == 1) {
                                            timeArrayList[0]="NOW"
                                        } else if (timeArrayList.size >= 2) {
                                                timeArrayList[0]="NOW"
                                            timeArrayList[1]="15 mins"

                                        }
                                    }
                                }
                            }
                        }
                        val adapter = ArrayAdapter(
                            this@PromotionsActivity, R.layout.spinner_items, timeArrayList
                        )
                        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                        dateTimeSheetBinding.time.setAdapter(adapter)
                    } catch (e: Exception) {
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            dateTimeSheetBinding.continueButton.setOnClickListener {
                Timber.tag("Dismiss").v("continue")
                // Both branches yield the same text; the date label is passed on as shown in the
                // spinner.
                val selectedDate = if (dateTimeSheetBinding.date.selectedItem.toString().contains("Today", false)){
                    dateTimeSheetBinding.date.selectedItem.toString()
                }else{
                    dateTimeSheetBinding.date.selectedItem.toString()
                }
                val selectedTime = dateTimeSheetBinding.time.selectedItem.toString()
                // Operational hours are updated before the delivery time is saved, keyed on the
                // raw selected label such as "NOW".
                updateStoreOperationalHours(this,selectedTime,responseData.operationsHour)
                val dateTime: String = Constants.getValidDeliveryTime("$selectedDate, $selectedTime")
               PreferenceUtill.setDeliveryTime(this,dateTime)
                PreferenceUtill.setPrimaryDeliveryTime(this,dateTime)
                // Breakfast items leave the cart when the flag is "1", or when it is "2" and the
                // chosen ETA counts as breakfast.
                if (PreferenceUtill.getBreakFastDelete(this@PromotionsActivity)
                        .equals("1", ignoreCase = false)
                    || (PreferenceUtill.getBreakFastDelete(
                        this@PromotionsActivity
                    ).equals("2", ignoreCase = false)
                            && Constants.checkETAisBreakfast(this@PromotionsActivity))
                ) {
                    removeCartItemsBreakFast()
                }
                // The promotion list is refetched after the time changes, since eligibility may
                // depend on the selected slot.
                getPromotionList();
                dialog.dismiss()
            }
            dialog.setContentView(dateTimeSheetBinding.root)
            if (!dialog.isShowing()) dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The returned list is the shared timeLive field, cleared on every call, so a caller holding
     * an earlier result sees it change.
     */
    fun getTimeSlotsV2(slot: List<Slot?>?, position: Int): ArrayList<String> {
        timeLive.clear()
        val calendar = Calendar.getInstance()
        val stringBuilder = StringBuilder()
        // Calendar.HOUR is the 12-hour field and minutes are not zero-padded, so 14:05 gives
        // "2:5".
        stringBuilder.append("")
            .append(calendar[Calendar.HOUR])
            .append(":")
            .append(calendar[Calendar.MINUTE])
        val currentTimeStamp = stringBuilder.toString()
        parseDate(currentTimeStamp)

        slot?.indices?.forEach { i ->
            if (position == 0) {
                // A null slot or null time becomes the text "null" before formatting.
                timeLive.add(getTimeInPMAM(slot[i]?.time.toString()))
            } else {
                timeLive.add(getTimeInPMAM(slot[i]?.time.toString()))
            }
        }
        return timeLive
    }

     private fun getStoreOperationTiming(mStoreID:String) {
        getSavedViewModel().checkStoreOperationTiming(mStoreID).observe(this,
            ResourceObserver(

                this@PromotionsActivity.javaClass.simpleName,
                onLoading = {
                    progressDialog.dialog.cancel()
                },
                onShowProgress = {
                    progressDialog.show(this,"Loading...")
                },
                onSuccess = { storeTiming: String ->
                    progressDialog.dialog.cancel()
                    try {
                        val mStoreJson = Constants.createJsonObject(storeTiming)
                        if (mStoreJson != null) {
                            val openTime = mStoreJson.getString("OpeningTime")
                            var updateStoreOpenTime =""
                            // Delivery and ordinary self-collect orders start fifteen minutes
                            // after opening; self-collect with breakfast active uses the raw
                            // opening time.
                            if (isDeliveryType(this)) {
                                updateStoreOpenTime=
                                    addFifteenMinInDeliveryOpenTime(openTime,this)
                            } else {
                                updateStoreOpenTime = if (Constants.getIsBreakfast(this) == "1" && Constants.isBreakfastEnabled(this)) {
                                    openTime
                                }else{
                                    addFifteenMinInSelfCollectOpenTime(openTime,this)
                                }
                            }
                            // A missing OpeningTime or ClosingTime key throws JSONException, which
                            // is caught, so nothing is saved for that response.
                            val closeTime = mStoreJson.getString("ClosingTime")
                            Timber.tag("TAG").d("STORE OPEN TIme===$updateStoreOpenTime")
                            Timber.tag("TAG").d("STORE OPEN TIme===$mStoreJson")
                            Timber.tag("TAG").d("STORE OPEN TIme===" + isDeliveryType(this))
                            // The date-time picker is only requested while online, but the raw
                            // open and close times are stored either way.
                            if (Constants.isOnline(this)) callDateTime(
                                updateStoreOpenTime,
                                closeTime
                            )
                            // The unadjusted opening time is persisted, not the fifteen-minute
                            // shifted value passed to callDateTime.
                            PreferenceUtill.setStoreOpenTime(this, openTime)
                            PreferenceUtill.setStoreCloseTime(this, closeTime)
                        }
                    } catch (e: JSONException) {
                    }
                },
                onError = {
                    progressDialog.dialog.cancel()
                    Toast.makeText(
                        this,
                        "Something went wrong! Please try again.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            )
        )

    }
}
