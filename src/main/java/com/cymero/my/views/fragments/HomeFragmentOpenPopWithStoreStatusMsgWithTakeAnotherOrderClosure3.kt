/*
 * Reacts to a pick on the date spinner of the busy-store popup by refilling the time spinner.
 * selectedIndexPosition holds the earliest date index allowed. A pick at or before that index
 * snaps the date spinner back to it and loads that date's slots from the view model's timeSlots
 * through getTimeSlots, trimmed by openRemarkTime. A later pick shows that date's slots untrimmed.
 * Any failure leaves the time spinner empty.
 */
package com.cymero.my.views.fragments

import android.annotation.SuppressLint
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.cymero.my.R
import com.cymero.my.databinding.BusyStorePopupMsgWithTimeLayoutBinding
import java.text.SimpleDateFormat
import java.util.concurrent.atomic.AtomicReference

@SuppressLint("SimpleDateFormat")
class HomeFragmentOpenPopWithStoreStatusMsgWithTakeAnotherOrderClosure3 internal constructor(
    private val selectedIndexPosition: AtomicReference<Int?>,
    private val storeCloseDateTimeSheetBinding: BusyStorePopupMsgWithTimeLayoutBinding,
    private val homeFragment: HomeFragment,
    private val openRemarkTime: String,
) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        try {
            // A null selectedIndexPosition throws here and so ends in the catch that empties the
            // spinner.
            if (position <= selectedIndexPosition.get()!!) {
                // Snapping back may fire this listener again with the snapped index, which takes
                // this same branch.
                storeCloseDateTimeSheetBinding.date.setSelection(selectedIndexPosition.get()!!)
                val getTimeSlot =
                    homeFragment.viewModelHome.timeSlots.value?.get(selectedIndexPosition.get()!!)?.slots
                        ?: mutableListOf()
                val remainingList = homeFragment.getTimeSlots(
                    getTimeSlot,
                    selectedIndexPosition.get()!!
                )

                val slotArrList = ArrayList<String>()
                // Both formats carry only a time of day, so parsed values share one date and
                // compare by clock time alone. An empty slot list throws on this last-index
                // lookup.
                val timzone = SimpleDateFormat("hh:mm a").parse(remainingList[remainingList.size - 1])
                val simpleDateFormat = SimpleDateFormat("HH:mm:ss")

                simpleDateFormat.parse(openRemarkTime)?.let {
                    // Trimming applies only when openRemarkTime is not after the last slot.
                    // Example: openRemarkTime 14:00:00 with slots 01:00 PM, 02:00 PM and 03:00 PM
                    // keeps 02:00 PM and 03:00 PM. With 16:00:00, all three are kept.
                    if (it.before(timzone) || it == timzone) {
                        for (k in 0 until remainingList.size) {
                            val addedValue =
                                SimpleDateFormat("hh:mm a").parse(remainingList[k])

                            if (addedValue != null) {
                                if (addedValue.after(it) || addedValue == it) {
                                    slotArrList.add(remainingList[k])
                                }
                            }
                        }
                    } else {
                        for (k in 0 until remainingList.size) {
                            slotArrList.add(remainingList[k])
                        }
                    }
                }

                val aa = ArrayAdapter(
                    homeFragment.requireContext(),
                    R.layout.spinner_items,
                    slotArrList
                )
                aa.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                storeCloseDateTimeSheetBinding.time.adapter = aa
            } else {
                // Later dates take their slots by the picked position, with no opening-time
                // filter.
                val getTimeSlot =
                    homeFragment.viewModelHome.timeSlots.value?.get(position)?.slots
                        ?: mutableListOf()
                val remainingList = homeFragment.getTimeSlots(
                    getTimeSlot,
                    position
                )
                val aa = ArrayAdapter(
                    homeFragment.requireContext(),
                    R.layout.spinner_items,
                    remainingList
                )
                aa.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                storeCloseDateTimeSheetBinding.time.adapter = aa
            }
        } catch (e: Exception) {
            // Failures while rebuilding the time slots empty the time spinner
            storeCloseDateTimeSheetBinding.time.adapter = ArrayAdapter(storeCloseDateTimeSheetBinding.time.context, R.layout.spinner_items, ArrayList<String>())
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // ignore
    }
}
