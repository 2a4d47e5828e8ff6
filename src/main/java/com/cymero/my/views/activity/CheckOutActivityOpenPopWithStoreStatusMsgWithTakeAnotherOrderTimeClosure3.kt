/*
 * Reacts to the user picking a date in the busy-store popup by rebuilding the time spinner's
 * adapter from that date's slots. The listener shares the popup binding, the owning
 * CheckOutActivity, the ETA slot list and an AtomicReference holding a preselected date index. The
 * index is read on every call, so it must be set before the date spinner reports a selection. Slot
 * strings come from checkOutActivity.getTimeSlots. Any exception during the rebuild leaves the
 * time spinner empty.
 */
package com.cymero.my.views.activity

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.cymero.my.GetTimeSlotQuery
import com.cymero.my.R
import com.cymero.my.databinding.BusyStorePopupMsgWithTimeLayoutBinding
import java.text.SimpleDateFormat
import java.util.concurrent.atomic.AtomicReference
import timber.log.Timber

class CheckOutActivityOpenPopWithStoreStatusMsgWithTakeAnotherOrderTimeClosure3 internal constructor(
    private val selectedIndexPosition: AtomicReference<Int?>,
    private val storeCloseDateTimeSheetBinding: BusyStorePopupMsgWithTimeLayoutBinding,
    private val checkOutActivity: CheckOutActivity,
    private val etaSlots: MutableList<GetTimeSlotQuery.EtaSlot>?,
    private val openRemarkTime: String
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        try {
            // Dates up to the preselected one snap back to it; its slots are limited to those after the opening time
            if (position <= selectedIndexPosition.get()!!) {
                // Re-setting the date spinner can fire this listener again with the preselected
                // index, which lands back in this branch and rebuilds the same list.
                storeCloseDateTimeSheetBinding.date.setSelection(selectedIndexPosition.get()!!)
                val timeSlots =
                    checkOutActivity.getTimeSlots(
                        etaSlots?.get(selectedIndexPosition.get()!!)?.slots ?: ArrayList(),
                        selectedIndexPosition.get()!!
                    )

                if (!timeSlots.isNullOrEmpty()) {
                    Timber.tag("TAG===>").d(timeSlots.size.toString())
                    val timesList: MutableList<String> = ArrayList()
                    val lastTime = timeSlots[timeSlots.size - 1]
                    // Both patterns parse to times on the same day, so only clock time is
                    // compared. For example, openRemarkTime "10:30:00" with slots "10:00 AM",
                    // "11:00 AM" and "12:00 PM" keeps the last two. An opening time of "13:00:00"
                    // is not before "12:00 PM", so all three stay. Without a locale, the AM/PM
                    // marker is read in the device's default locale.
                    val lastTimeDateTime = SimpleDateFormat("hh:mm a").parse(lastTime)
                    (SimpleDateFormat("HH:mm:ss").parse(openRemarkTime))?.let { selectTime ->
                        if (selectTime.before(lastTimeDateTime)) {

                            timeSlots.forEach {
                                val slotTime = SimpleDateFormat("hh:mm a").parse(it)
                                if (slotTime != null && slotTime.after(selectTime)) {
                                    timesList.add(it)
                                }
                            }

                        } else {
                            timeSlots.forEach {
                                timesList.add(it)
                            }
                        }
                    }

                    val spinnerTimeAdapter = ArrayAdapter(
                        checkOutActivity,
                        R.layout.spinner_items,
                        timesList
                    )
                    spinnerTimeAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                    storeCloseDateTimeSheetBinding.time.adapter = spinnerTimeAdapter
                } else {
                    // When the preselected date has no slots, the tapped date's slots are shown
                    // unfiltered, while the date spinner still shows the preselected date.
                    val timeSlots2 =
                        checkOutActivity.getTimeSlots(
                            etaSlots?.get(position)?.slots ?: ArrayList(),
                            position
                        )
                    val spinnerTimeAdapter2 = ArrayAdapter(
                        checkOutActivity,
                        R.layout.spinner_items,
                        timeSlots2
                    )
                    spinnerTimeAdapter2.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                    storeCloseDateTimeSheetBinding.time.adapter = spinnerTimeAdapter2
                }
            } else {
                val timeSlots =
                    checkOutActivity.getTimeSlots(
                        etaSlots?.get(position)?.slots ?: ArrayList(),
                        position
                    )
                val spinnerTimeAdapter = ArrayAdapter(checkOutActivity, R.layout.spinner_items, timeSlots)
                spinnerTimeAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                storeCloseDateTimeSheetBinding.time.adapter = spinnerTimeAdapter

            }
        } catch (e: Exception) {
            // A null preselected index, an index past the slot list or an unparseable time all end
            // here with an empty time list.
            storeCloseDateTimeSheetBinding.time.adapter = ArrayAdapter(storeCloseDateTimeSheetBinding.time.context, R.layout.spinner_items, ArrayList<String>())
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

}
