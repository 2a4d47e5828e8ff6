/*
 * Refills the busy-store popup's time spinner whenever a date is picked. A pick at or before the
 * index in selectedIndexPosition snaps back to that index and shows that day's slots from the home
 * view model, trimmed by openRemarkTime. A later pick shows the chosen day's slots unchanged. Any
 * exception empties the time spinner.
 */
package com.cymero.my.views.activity

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import com.cymero.my.R
import com.cymero.my.databinding.BusyStorePopupMsgWithTimeLayoutBinding

import java.text.SimpleDateFormat
import java.util.concurrent.atomic.AtomicReference

class PromotionsActivityOpenPopWithStoreStatusMsgWithTakeAnotherOrderClosure3 internal constructor(
    private val selectedIndexPosition: AtomicReference<Int?>,
    private val storeCloseDateTimeSheetBinding: BusyStorePopupMsgWithTimeLayoutBinding,
    private val promotionsActivity: PromotionsActivity,
    private val openRemarkTime: String
) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        try {
            // A null selected index throws here, and the catch below then empties the time spinner.
            if (position <= selectedIndexPosition.get()!!) {
                // Moves the date spinner back so that no date before the stored index stays
                // chosen.
                storeCloseDateTimeSheetBinding.date.setSelection(selectedIndexPosition.get()!!)
                val timeSlot = promotionsActivity.viewModelHome.timeSlots.value?.get(selectedIndexPosition.get()!!)
                val timeList = promotionsActivity.getTimeSlots(timeSlot?.slots ?: arrayListOf(), selectedIndexPosition.get()!!)
                val timeList1 =  arrayListOf<String>()

                // Throws on an empty slot list; the catch below then empties the time spinner.
                val lastTime1 = timeList[timeList.size-1]
                // The last slot string is taken as the day's final slot and parsed as a 12-hour
                // time such as 02:30 PM.
                val dateFormat1 = SimpleDateFormat("hh:mm a")
                val endDate = dateFormat1.parse(lastTime1)
                // Time-only patterns parse onto the same epoch day, so slot and opening times
                // compare by time of day alone.
                val dateRemark = SimpleDateFormat("HH:mm:ss").parse(openRemarkTime)

                if (dateRemark != null) {
                    // If opening falls after the final slot, every slot is kept. With slots 10:00,
                    // 10:30 and 11:00 AM, opening 12:00:00 keeps all three, whereas opening
                    // 10:30:00 takes the else branch and keeps only 10:30 and 11:00 AM.
                    if (!dateRemark.before(endDate) && !dateRemark.equals(endDate)) {
                        for (element in timeList) {
                            timeList1.add(element)
                        }
                    } else {
                        // Keep only the slots at or after the opening time
                        for (element in timeList) {
                            val dateFormat1 = SimpleDateFormat("hh:mm a")
                            val slotDate = dateFormat1.parse(element)

                            if (slotDate != null && (slotDate.after(dateRemark) || slotDate.equals(dateRemark))) {
                                timeList1.add(element)
                            }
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
                // Later dates are shown unfiltered. A null timeSlots value gives an empty list,
                // while an index past its end throws into the catch.
                val timeSlot = promotionsActivity.viewModelHome.timeSlots.value?.get(position)
                val timeList = promotionsActivity.getTimeSlots(timeSlot?.slots ?: arrayListOf(), position)
                val adapter =
                    ArrayAdapter(promotionsActivity, R.layout.spinner_items, timeList)
                adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                storeCloseDateTimeSheetBinding.time.adapter = adapter
            }
        } catch (ex: Exception) {
            // Clears the time list so that times left from an earlier date are not shown.
            storeCloseDateTimeSheetBinding.time.adapter = ArrayAdapter(storeCloseDateTimeSheetBinding.time.context, R.layout.spinner_items, ArrayList<String>())
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

}
