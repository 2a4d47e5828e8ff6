/*
 * Works like the first busy-store date listener but reads the day slots from the shared
 * timeSlotsNewList through getTimeSlotsV2. Its formatters are pinned to Locale.ENGLISH, so "AM"
 * and "PM" parse whatever the device language is. When isNowSlotsEnabled is true, the time-of-day
 * filter is skipped. Picking the recorded day or an earlier one snaps back to the recorded index,
 * and later days list every slot. Any failure installs an empty adapter that still has the
 * dropdown layout.
 */
package com.cymero.my.views.fragments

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

class InfiniteScrollingFragmentOpenPopWithStoreStatusMsgWithTakeAnotherOrderV2Closure3(
    private val selectedIndexPosition: AtomicReference<Int?>,
    private val storeCloseDateTimeSheetBinding: BusyStorePopupMsgWithTimeLayoutBinding,
    private val fragment: InfiniteScrollingFragment,
    private val timeSlotsNewList: AtomicReference<List<EtaSlot>?>,
    private val openRemarkTime: String
): AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) = Unit

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        try {
            // A null index counts as 0.
            val selectedIndex = selectedIndexPosition.get() ?: 0
            // Earlier dates fall back to the selected date, showing only slots from the opening time on
            if (position <= selectedIndex) {
                storeCloseDateTimeSheetBinding.date.setSelection(selectedIndex)
                // Throws if timeSlotsNewList is unset; the catch then empties the time spinner.
                val timeSlotsList = fragment.getTimeSlotsV2(timeSlotsNewList.get()!![selectedIndex]?.slots ?: arrayListOf(), selectedIndex)
                val newListTime = ArrayList<String>()
                // The last slot is the closing time.
                val closingTime =
                    timeSlotsList[timeSlotsList.size - 1]
                val dateClosing = SimpleDateFormat("hh:mm a", Locale.ENGLISH).parse(closingTime)
                val dateStatus = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).parse(openRemarkTime)
                if(dateStatus!=null)
                    // With now-slots enabled, every slot for the day is kept. The closing time is
                    // still parsed above, though, so a malformed slot string still empties the
                    // spinner.
                    if(fragment.requireContext().isNowSlotsEnabled()) {
                        timeSlotsList.forEach {
                            newListTime.add(it)
                        }
                    }else{
                        // Example: an opening time of "22:00:00" against a last slot of "09:30 PM"
                        // keeps all slots. An opening time of "18:00:00" keeps only "06:00 PM" and
                        // later.
                        if(!dateStatus.before(dateClosing) && dateStatus!=dateClosing)
                            timeSlotsList.forEach {
                                newListTime.add(it)
                            }
                        else
                            timeSlotsList.forEach {
                                val dateListTime = SimpleDateFormat("hh:mm a", Locale.ENGLISH).parse(it)
                                // A slot equal to the opening time passes, because Date equality
                                // compares milliseconds.
                                if(dateListTime != null && (dateListTime.after(dateStatus) || dateListTime==dateStatus))
                                    newListTime.add(it)
                            }
                    }
                val customSpinnerAdapter = ArrayAdapter(fragment.requireContext(),R.layout.spinner_items,newListTime)
                customSpinnerAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                storeCloseDateTimeSheetBinding.time.adapter = customSpinnerAdapter
            }else{
                // Later days get the full unfiltered list.
                val timeSlotsList = fragment.getTimeSlotsV2(timeSlotsNewList.get()!![position]?.slots ?: arrayListOf(), position)
                val customSpinnerAdapter = ArrayAdapter(fragment.requireContext(),R.layout.spinner_items,timeSlotsList)
                customSpinnerAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                storeCloseDateTimeSheetBinding.time.adapter = customSpinnerAdapter
            }
        }catch (e:Exception){
            // Unlike the first listener, the empty fallback also sets the dropdown layout.
            val emptyAdapter = ArrayAdapter(storeCloseDateTimeSheetBinding.time.context, R.layout.spinner_items, ArrayList<String>())
            emptyAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
            storeCloseDateTimeSheetBinding.time.adapter = emptyAdapter
        }
    }
}
