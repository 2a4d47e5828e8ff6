/*
 * Reacts to a date choice in the busy-store popup by refilling the time spinner. A date at or
 * before the stored index is refused: the date spinner snaps back to that index, and its slots are
 * trimmed against the opening remark time. A later date gets its full slot list. Both atomic
 * references are read again on each selection.
 */
package com.cymero.my.views.bottomsheets

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.cymero.my.R
import com.cymero.my.databinding.BusyStorePopupMsgWithTimeLayoutBinding
import com.cymero.my.modals.response.EtaSlot
import com.cymero.my.modals.response.Slot
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

class DateTimeBottomSheetsOpenPopWithStoreStatusMsgWithTakeAnotherOrderV2Closure3(
    private val selectedIndexPosition: AtomicReference<Int?>,
    private val storeCloseDateTimeSheetBinding: BusyStorePopupMsgWithTimeLayoutBinding,
    private val sheets: DateTimeBottomSheets,
    private val timeSlotsNewList: AtomicReference<List<EtaSlot?>?>,
    private val openRemarkTime: String
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
        // Any parse failure, null index or out-of-range slot list is caught and printed, and the
        // time spinner is emptied.
        try {
            // Choosing the stored index itself also takes this branch, so its list is filtered as
            // well.
            if (position <= selectedIndexPosition.get()!!) {
                storeCloseDateTimeSheetBinding.date.setSelection(selectedIndexPosition.get()!!)

                val timeSlotsList: List<Slot?> =
                    timeSlotsNewList.get()!![selectedIndexPosition.get()!!]?.slots ?: ArrayList()
                val timeSlots = sheets.getTimeSlotsV2(timeSlotsList, selectedIndexPosition.get()!!);
                val timeSlotsForComparison: MutableList<String> = mutableListOf()
                // The last entry is the reference slot for the comparison below.
                val timeSlotStartTime = timeSlots[timeSlots.size - 1]
                val timeSlotsFormatter =
                    SimpleDateFormat("hh:mm a", Locale.ENGLISH)
                // Neither format has a date part, so both values parse to a time on the same epoch
                // day, and only the time of day is compared.
                val timeSlotDate = timeSlotsFormatter.parse(timeSlotStartTime)
                val remarkTimeFormat =
                    SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
                val currentTimeDate = remarkTimeFormat.parse(openRemarkTime)
                if (currentTimeDate != null) {
                    // Example: a remark of 17:00:00 is strictly later than a last slot of 04:00
                    // PM, so every slot is kept. A remark of 14:30:00 takes the else branch, where
                    // slots 02:00 PM, 03:00 PM and 04:00 PM keep only 03:00 PM and 04:00 PM.
                    if (!currentTimeDate.before(timeSlotDate) && currentTimeDate != timeSlotDate) {
                        for (timeSlot in timeSlots.iterator()) {
                            timeSlotsForComparison.add(timeSlot)
                        }
                    } else {
                        for (timeSlot in timeSlots.iterator()) {
                            val timeSlotDueDate = timeSlotsFormatter.parse(timeSlot)
                            // A slot equal to the remark time is kept, so a remark of 15:00:00
                            // keeps the 03:00 PM slot.
                            if ((timeSlotDueDate?.after(currentTimeDate) == true) || (timeSlotDueDate == currentTimeDate))
                                timeSlotsForComparison.add(timeSlot)
                        }
                    }
                }
                // If the remark time came back null, the comparison list stays empty and the
                // spinner shows no times.
                val adapterTimeSlots = ArrayAdapter(
                    sheets.requireContext(), R.layout.spinner_items,
                    timeSlotsForComparison
                )
                adapterTimeSlots.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                storeCloseDateTimeSheetBinding.time.adapter = adapterTimeSlots

            } else {
                // A later date keeps the user's choice and shows its slots unfiltered.
                val timeSlotsList: List<Slot?> = timeSlotsNewList.get()!![position]?.slots ?: ArrayList()
                val timeSlots = sheets.getTimeSlotsV2(timeSlotsList, position);
                val adapterTimeSlots = ArrayAdapter(
                    sheets.requireContext(), R.layout.spinner_items,
                    timeSlots
                )
                adapterTimeSlots.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                storeCloseDateTimeSheetBinding.time.adapter = adapterTimeSlots
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            // The spinner's own context is used here, not requireContext.
            storeCloseDateTimeSheetBinding.time.adapter = ArrayAdapter(storeCloseDateTimeSheetBinding.time.context, R.layout.spinner_items, ArrayList<String>())
        }
    }

    /**
     * Clearing the date leaves the current time list in place.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
