/*
 * Listens to the date spinner of the busy-store popup and, on each selection, rebuilds the time
 * spinner's adapter from the matching etaSlots entry via HomeActivity.getTimeSlots. The
 * AtomicReference selectedIndexPosition is handed in by the creator and read at every selection,
 * not copied at construction. Selections at or before the held index snap the date spinner back to
 * it and may trim the slots by openRemarkTime. Otherwise the chosen date's slots are shown as they
 * are. Any exception, such as a null held index, a bad time string or an out-of-range position,
 * silently ends the update.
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

class HomeActivityOpenPopWithStoreStatusMsgWithTakeAnotherOrderTimeClosure3 internal constructor(
    selectedIndexPosition: AtomicReference<Int?>,
    private val storeCloseDateTimeSheetBinding: BusyStorePopupMsgWithTimeLayoutBinding,
    private val homeActivity: HomeActivity,
    private val etaSlots: List<GetTimeSlotQuery.EtaSlot?>?,
    private val openRemarkTime: String
) : AdapterView.OnItemSelectedListener {
    private val selectedIndexPosition: AtomicReference<Int?>

    init {
        this.selectedIndexPosition = selectedIndexPosition
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        try {
            // Worked case: with index 1 held, positions 0 and 1 take this branch, while position 2
            // falls through to the plain rebuild below.
            if (position <= selectedIndexPosition.get()!!) {
                // An earlier date cannot be picked: keep the selected date and only offer
                // slots after the store's opening time
                storeCloseDateTimeSheetBinding.date.setSelection(selectedIndexPosition.get()!!)
                val timeSlot = etaSlots?.get(selectedIndexPosition.get()!!)?.slots ?: ArrayList()

                val updatedTimingList: List<String> = homeActivity.getTimeSlots(
                    timeSlot,
                    selectedIndexPosition.get()!!
                )
                val timeSlot1 = ArrayList<String>()
                // The last entry counts as the latest slot of the day; an empty list throws here
                // and lands in the catch.
                val lastTime: String = updatedTimingList.get(updatedTimingList.size - 1)
                // Slot strings use 12-hour "hh:mm a" while openRemarkTime uses 24-hour "HH:mm:ss";
                // with no date fields both parse onto the same default day, so before and after
                // compare time of day only.
                val date: Date? = SimpleDateFormat("hh:mm a").parse(lastTime)

                val date1: Date? = SimpleDateFormat("HH:mm:ss").parse(openRemarkTime)
                // If date1 is null, timeSlot1 stays empty and the time spinner is given an empty
                // list.
                if (date1 != null) {

                    // Example: openRemarkTime "10:00:00" is before a last slot of "09:00 PM", so
                    // from "09:30 AM", "10:00 AM" and "10:30 AM" only "10:30 AM" is kept, because
                    // after is strict.
                    if (date1.before(date)) {
                        for (element in updatedTimingList) {
                            val startTime: Date? = SimpleDateFormat("hh:mm a").parse(element)
                            if (startTime != null) {
                                if (startTime.after(date1)) {
                                    timeSlot1.add(element)
                                }
                            }
                        }
                    } else {
                        // When the opening time is not before the last slot, every slot is copied
                        // across unfiltered.
                        val iterator: Iterator<String> = updatedTimingList.iterator()

                        while (iterator.hasNext()) {
                            val startTimings = iterator.next()
                            timeSlot1.add(startTimings)
                        }
                    }
                }

                val timeSpinnerAdapter = ArrayAdapter(
                    homeActivity,
                    R.layout.spinner_items,
                    timeSlot1
                )
                timeSpinnerAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                storeCloseDateTimeSheetBinding.time.setAdapter(timeSpinnerAdapter)
                return
            }

            // A null etaSlots or a null entry at this position gives an empty slot list to
            // getTimeSlots; a position past the end throws and is caught.
            val timeSlot = etaSlots?.get(position)?.slots ?: ArrayList()

            val updatedList: List<String> = homeActivity.getTimeSlots(
                timeSlot,
                position
            )
            val timeAdapter =
                ArrayAdapter(homeActivity, R.layout.spinner_items, updatedList)
            timeAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
            storeCloseDateTimeSheetBinding.time.setAdapter(timeAdapter)
            return
        } catch (e: Exception) {
            return
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
