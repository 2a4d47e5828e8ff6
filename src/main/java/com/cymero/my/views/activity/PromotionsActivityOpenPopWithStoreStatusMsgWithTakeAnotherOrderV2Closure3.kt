/*
 * Fills the busy-store popup's time spinner from a cached list of ETA slots whenever a date is
 * picked. A pick at or before the index in selectedIndexPosition returns the date spinner to that
 * index and lists that day's times. It drops times before openRemarkTime unless now slots are
 * enabled or opening falls after the last slot. A later pick lists the picked day's times in full,
 * and any failure empties the time spinner.
 */
package com.cymero.my.views.activity

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import com.cymero.my.R
import com.cymero.my.databinding.BusyStorePopupMsgWithTimeLayoutBinding
import com.cymero.my.modals.response.EtaSlot
import com.cymero.my.utills.isNowSlotsEnabled

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

/**
 * Both atomic references are read at every selection, so updates made by their holder take effect
 * on the next pick.
 */
class PromotionsActivityOpenPopWithStoreStatusMsgWithTakeAnotherOrderV2Closure3 internal constructor(
    private val selectedIndexPosition: AtomicReference<Int?>,
    private val storeCloseDateTimeSheetBinding: BusyStorePopupMsgWithTimeLayoutBinding,
    private val promotionsActivity: PromotionsActivity,
    private val timeSlotsNewList: AtomicReference<List<EtaSlot>?>,
    private val openRemarkTime: String
) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        try {
            // A null stored index makes the !! throw, and the catch then turns it into an empty
            // time spinner.
            if (position <= selectedIndexPosition.get()!!) {
                storeCloseDateTimeSheetBinding.date.setSelection(selectedIndexPosition.get()!!)
                // Throws if the list is null or the index is out of range; the catch then empties
                // the time spinner.
                val timeSlot = timeSlotsNewList.get()!![selectedIndexPosition.get()!!]
                val timeList = promotionsActivity.getTimeSlotsV2(timeSlot?.slots ?: arrayListOf(), selectedIndexPosition.get()!!)
                val timeList1 =  arrayListOf<String>()

                // An empty time list throws here; otherwise its final entry is treated as the
                // day's last slot.
                val lastTime1 = timeList[timeList.size-1]
                val dateFormat1 = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
                val endDate = dateFormat1.parse(lastTime1)
                // Opening time uses 24-hour form with seconds. Both patterns parse onto the same
                // epoch day, so comparisons go by time of day.
                val dateRemark = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).parse(openRemarkTime)

                if (dateRemark != null) {
                    // With now slots enabled, the opening-time filter is skipped and the whole day
                    // is listed.
                    if (!isNowSlotsEnabled(promotionsActivity)) {
                        // Take slots 09:00 PM and 09:30 PM. With opening 22:00:00, opening is
                        // after the final slot, so both stay; with opening 21:15:00, only 09:30 PM
                        // is kept.
                        if (!dateRemark.before(endDate) && !dateRemark.equals(endDate)) {
                            for (element in timeList) {
                                timeList1.add(element)
                            }
                        } else {
                            // Keep only the slots at or after the opening time
                            for (element in timeList) {
                                val dateFormat1 = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
                                val slotDate = dateFormat1.parse(element)

                                if (slotDate != null && (slotDate.after(dateRemark) || slotDate.equals(dateRemark))) {
                                    timeList1.add(element)
                                }
                            }
                        }
                    } else {
                        for (element in timeList) {
                            timeList1.add(element)
                        }
                    }
                }
                val adapter = ArrayAdapter(
                    promotionsActivity,
                    R.layout.spinner_items,
                    timeList1
                )
                adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                storeCloseDateTimeSheetBinding.time.adapter = adapter

            } else {
                // Later dates come straight from the cached list, and an index past its end throws
                // into the catch.
                val timeSlot = timeSlotsNewList.get()!![position]
                val timeList = promotionsActivity.getTimeSlotsV2(timeSlot?.slots ?: arrayListOf(), position)
                val adapter =
                    ArrayAdapter(promotionsActivity, R.layout.spinner_items, timeList)
                adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                storeCloseDateTimeSheetBinding.time.adapter = adapter
            }
        } catch (ex: Exception) {
            storeCloseDateTimeSheetBinding.time.adapter = ArrayAdapter(storeCloseDateTimeSheetBinding.time.context, R.layout.spinner_items, ArrayList<String>())
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

}
