/*
 * Date-spinner listener for the busy-store popup that refills the time spinner with the slots for
 * the chosen day. Picking the recorded index or an earlier day snaps the date spinner back to that
 * index. It then keeps only slots at or after openRemarkTime, unless that time is already past the
 * day's last slot, in which case every slot stays. Picking a later day lists all of that day's
 * slots. selectedIndexPosition is shared with whoever builds the listener, and any exception
 * leaves the time spinner empty.
 */
package com.cymero.my.views.fragments

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.cymero.my.R
import com.cymero.my.databinding.BusyStorePopupMsgWithTimeLayoutBinding
import java.text.SimpleDateFormat
import java.util.concurrent.atomic.AtomicReference

class InfiniteScrollingFragmentOpenPopWithStoreStatusMsgWithTakeAnotherOrderClosure3(
        private val selectedIndexPosition: AtomicReference<Int?>,
        private val storeCloseDateTimeSheetBinding: BusyStorePopupMsgWithTimeLayoutBinding,
        private val fragment: InfiniteScrollingFragment,
        private val openRemarkTime: String
): AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) = Unit

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        try {
            // A null index counts as 0, so when nothing is recorded only position 0 takes the
            // filtered branch.
            val selectedIndex = selectedIndexPosition.get() ?: 0
            // Earlier dates fall back to the selected date, showing only slots from the opening time on
            if (position <= selectedIndex) {
                storeCloseDateTimeSheetBinding.date.setSelection(selectedIndex)
                // A missing day or a null slot list becomes an empty list.
                val timeSlotsList = fragment.getTimeSlots(fragment.viewModelHome.timeSlots.value?.get(selectedIndex)?.slots ?: arrayListOf(), selectedIndex)
                val newListTime = ArrayList<String>()
                // Throws on an empty slot list; the catch below then empties the time spinner.
                val closingTime =
                    timeSlotsList[timeSlotsList.size - 1]
                // Slots are read as 12-hour text such as "09:30 PM" and the opening time as
                // 24-hour "HH:mm:ss". Both parse onto the same epoch day, so the comparisons below
                // are by time of day only.
                val dateClosing = SimpleDateFormat("hh:mm a").parse(closingTime)
                val dateStatus = SimpleDateFormat("HH:mm:ss").parse(openRemarkTime)
                if(dateStatus!=null) {
                    // Example: with openRemarkTime "22:00:00" and a last slot of "09:30 PM", the
                    // opening time is after closing, so all slots are kept. With "18:00:00", the
                    // else branch keeps only slots from "06:00 PM" on.
                    if (!dateStatus.before(dateClosing) && dateStatus != dateClosing)
                        timeSlotsList.forEach {
                            newListTime.add(it)
                        }
                    else
                        timeSlotsList.forEach {
                            val dateListTime = SimpleDateFormat("hh:mm a").parse(it)
                            // Date equality compares milliseconds, so a slot that starts exactly
                            // at the opening time is kept.
                            if(dateListTime != null && (dateListTime.after(dateStatus) || dateListTime==dateStatus))
                                newListTime.add(it)
                        }
                }
                val customSpinnerAdapter = ArrayAdapter(fragment.requireContext(),R.layout.spinner_items,newListTime)
                customSpinnerAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                storeCloseDateTimeSheetBinding.time.adapter = customSpinnerAdapter
            }else{
                // Days after the recorded one are shown unfiltered.
                val timeSlotsList = fragment.getTimeSlots(fragment.viewModelHome.timeSlots.value?.get(position)?.slots ?: arrayListOf(), position)
                val customSpinnerAdapter = ArrayAdapter(fragment.requireContext(),R.layout.spinner_items,timeSlotsList)
                customSpinnerAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                storeCloseDateTimeSheetBinding.time.adapter = customSpinnerAdapter
            }
        }catch (e:Exception){
            // The fallback adapter is built from the spinner's own context and has no dropdown
            // layout set.
            storeCloseDateTimeSheetBinding.time.adapter = ArrayAdapter(storeCloseDateTimeSheetBinding.time.context, R.layout.spinner_items, ArrayList<String>())
        }
    }
}
