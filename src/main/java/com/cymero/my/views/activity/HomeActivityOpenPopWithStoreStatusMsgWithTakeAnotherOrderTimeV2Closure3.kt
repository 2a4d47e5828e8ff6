/*
 * Fills the busy-store popup's time spinner with slots whenever a date is picked. A date at or
 * before the index in selectedIndexPosition snaps back to that index. That date's slots come from
 * getTimeSlotsV2 and are filtered against openRemarkTime unless isNowSlotsEnabled is true; later
 * dates show their slots unfiltered. Both AtomicReferences are read on each call, so they must be
 * set before the date spinner fires. Any failure leaves the time spinner empty.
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
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

class HomeActivityOpenPopWithStoreStatusMsgWithTakeAnotherOrderTimeV2Closure3(
    private val selectedIndexPosition: AtomicReference<Int?>,
    private val storeCloseDateTimeSheetBinding: BusyStorePopupMsgWithTimeLayoutBinding,
    private val homeActivity: HomeActivity,
    private val timeSlotsNewList: AtomicReference<List<EtaSlot>?>,
    private val openRemarkTime: String
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        try {
            // The stored index is the earliest date allowed, so choosing it or any earlier date
            // pins the date spinner there; a null index throws at !! and ends in the catch.
            if (position <= selectedIndexPosition.get()!!) {
                storeCloseDateTimeSheetBinding.date.setSelection(selectedIndexPosition.get()!!)
                val timeSlots: MutableList<String> = ArrayList()
                val timeSlotsString: List<String> = homeActivity.getTimeSlotsV2(
                    timeSlotsNewList.get()?.get(selectedIndexPosition.get()!!)?.slots
                        ?: ArrayList(), selectedIndexPosition.get()!!
                )
                // The last slot is used as the comparison point. An empty slot list throws here
                // and the catch empties the time spinner.
                val lastEntry = timeSlotsString[timeSlotsString.size - 1]
                // Both patterns parse only a time of day, so before and after compare clock times
                // alone. Example: openRemarkTime "10:30:00" with slots "09:00 AM" and "11:00 AM"
                // gives a last slot after 10:30, so only "11:00 AM" is kept.
                val currentTime = SimpleDateFormat("hh:mm a", Locale.ENGLISH).parse(lastEntry)
                val closeTime = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).parse(
                    openRemarkTime
                )
                // If closeTime is null, timeSlots stays empty and the spinner shows no times.
                if (closeTime != null) {
                    // With now-slots enabled, every generated slot is offered.
                    if (isNowSlotsEnabled(homeActivity)) {
                        timeSlotsString.forEach {
                            timeSlots.add(it)
                        }
                    } else if (closeTime.before(currentTime)) {
                        // Only offer slots that come after the store's opening time
                        timeSlotsString.forEach {
                            val timeSlotTime =
                                SimpleDateFormat(
                                    "hh:mm a",
                                    Locale.ENGLISH
                                ).parse(it)
                            if (timeSlotTime != null && timeSlotTime.after(closeTime)) timeSlots.add(
                                it
                            )
                        }
                    } else {
                        timeSlotsString.forEach {
                            timeSlots.add(it)
                        }
                    }
                }
                val timeAdapter = ArrayAdapter(homeActivity, R.layout.spinner_items, timeSlots)
                timeAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                storeCloseDateTimeSheetBinding.time.adapter = timeAdapter
            } else {
                // A later date uses its own slot list at that position, with no time filtering.
                val timeSlots: List<String> = homeActivity.getTimeSlotsV2(
                    timeSlotsNewList.get()?.get(position)?.slots
                        ?: ArrayList(), position
                )
                val timeAdapter = ArrayAdapter(homeActivity, R.layout.spinner_items, timeSlots)
                timeAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                storeCloseDateTimeSheetBinding.time.adapter = timeAdapter
            }
        } catch (e: Exception) {
            // Any exception, such as an out-of-range index or an unparseable time, swaps in an
            // empty adapter instead of crashing.
            storeCloseDateTimeSheetBinding.time.adapter = ArrayAdapter(storeCloseDateTimeSheetBinding.time.context, R.layout.spinner_items, ArrayList<String>())
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
