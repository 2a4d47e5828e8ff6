/*
 * Listens to the date spinner of the busy-store popup and fills the time spinner with slot strings
 * that activity.getTimeSlots builds from activity.savedViewModel.timeSlots for the chosen day. The
 * index held in selectedIndexPosition acts as a lower bound: choosing that date or any earlier one
 * moves the date spinner back to it and shows that day's slots, cut to those after openRemarkTime.
 * A later date shows all of its slots unfiltered.
 */
package com.cymero.my.views.activity

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.cymero.my.GetTimeSlotQuery
import com.cymero.my.R
import com.cymero.my.databinding.BusyStorePopupMsgWithTimeLayoutBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.atomic.AtomicReference

class FindAStoreActivityOpenPopWithStoreStatusMsgWithTakeAnotherOrderClosure3(
    private val selectedIndexPosition: AtomicReference<Int?>,
    private val storeCloseDateTimeSheetBinding: BusyStorePopupMsgWithTimeLayoutBinding,
private val activity: FindAStoreActivity,
private val openRemarkTime: String,
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        // The stored index itself also takes this branch, so it is the only day whose times are
        // filtered.
        if (position <= selectedIndexPosition.get()!!) {
            storeCloseDateTimeSheetBinding.date.setSelection(selectedIndexPosition.get()!!)

            val timeSlotSecondaryList: List<GetTimeSlotQuery.Slot> =
                activity.savedViewModel.timeSlots.value?.get(selectedIndexPosition.get()!!)?.slots
                    ?: arrayListOf()
            val timeSlotSecondaryAdapterList: java.util.ArrayList<String> =
                activity.getTimeSlots(timeSlotSecondaryList, selectedIndexPosition.get()!!)

            val timeSlotsListNew: ArrayList<String> = ArrayList<String>()

            // Assumes at least one slot string; the last one decides whether filtering applies.
            val timeOfSlotsLastData = timeSlotSecondaryAdapterList[timeSlotSecondaryAdapterList.size - 1]

            val dateAs: Date? = SimpleDateFormat("hh:mm a").parse(timeOfSlotsLastData)
            val etaDataOpeningTime: Date? = SimpleDateFormat("HH:mm:ss").parse(openRemarkTime)

            if (etaDataOpeningTime!=null){

                // Both strings are parsed without a date, so they fall on the same default day and
                // compare by time of day alone. Example: with openRemarkTime "10:30:00" and slots
                // "10:00 AM", "10:30 AM", "11:00 AM", the opening is before the last slot, so only
                // "11:00 AM" is kept, because 10:30 AM is not strictly after it. An opening at or
                // after the last slot keeps every slot.
                if (etaDataOpeningTime.before(dateAs) == true) {

                    timeSlotSecondaryAdapterList.forEach {
                        val timeOfSlots =
                            it

                        val strSlotTime: Date? = SimpleDateFormat("hh:mm a").parse(timeOfSlots)

                        if (strSlotTime != null && strSlotTime.after(etaDataOpeningTime)) {
                            timeSlotsListNew.add(it)
                        }
                    }

                } else {
                    timeSlotSecondaryAdapterList.forEach {
                        timeSlotsListNew.add(it)
                    }
                }
            }

            val timeSlotsAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
                activity,
                R.layout.spinner_items, timeSlotsListNew
            )

            timeSlotsAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)

            storeCloseDateTimeSheetBinding.time.adapter = timeSlotsAdapter

        } else {
            // A later date lists every slot for that position without the opening-time filter.
            val timeSlotSecondaryList: List<GetTimeSlotQuery.Slot> =
                activity.savedViewModel.timeSlots.value?.get(position)?.slots ?: arrayListOf()
            val timeSlotSecondaryAdapterList: java.util.ArrayList<String> =
                activity.getTimeSlots(timeSlotSecondaryList, position)

            val timeSlotsAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
                activity,
                R.layout.spinner_items, timeSlotSecondaryAdapterList
            )

            timeSlotsAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)

            storeCloseDateTimeSheetBinding.time.adapter = timeSlotsAdapter

        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
