/*
 * Reacts to a pick in the popup's date spinner by refilling its time spinner with slots that
 * getTimeSlots builds from etaSlots. A pick at or before the index held in selectedIndexPosition
 * snaps the date spinner back to that index. It then keeps only the slots later than
 * openRemarkTime, but only when that time falls before the last slot. A later pick lists every
 * slot for the chosen date. Any exception, such as a null index, an empty slot list or an
 * unparsable time, leaves the time spinner empty.
 */
package com.cymero.my.views.fragments

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.cymero.my.GetTimeSlotQuery
import com.cymero.my.R
import com.cymero.my.databinding.BusyStorePopupMsgWithTimeLayoutBinding
import java.text.SimpleDateFormat
import java.util.concurrent.atomic.AtomicReference

class PromotionDetailsDailogFragmentOpenPopWithStoreStatusMsgWithTakeAnotherOrderTimeClosure3(private val selectedIndexPosition: AtomicReference<Int?>, private val storeCloseDateTimeSheetBinding: BusyStorePopupMsgWithTimeLayoutBinding, private val fragment: PromotionDetailsDailogFragment, private val etaSlots: List<GetTimeSlotQuery.EtaSlot>?, private val openRemarkTime: String) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        try {
            // The held index must be set before a pick arrives; a null value makes the !! throw,
            // which ends in the catch.
            if ((position <= selectedIndexPosition.get()!!)) {
                storeCloseDateTimeSheetBinding.date.setSelection(selectedIndexPosition.get()!!)
                val `timeSlotArray` = fragment.getTimeSlots((etaSlots?.get(selectedIndexPosition.get()!!)?.slots ?: emptyList()), selectedIndexPosition.get()!!)
                val `finalList` = mutableListOf<String>()
                // The last slot, not the first, is the comparison point; an empty slot list throws
                // an index exception here.
                val `firstTimeString` = `timeSlotArray`[(`timeSlotArray`.size - 1)]
                val `sdf` = SimpleDateFormat("hh:mm a")
                val `firstTime` = sdf.parse(`firstTimeString`)
                val `storeTimeSdf` = SimpleDateFormat("HH:mm:ss")
                // openRemarkTime must match HH:mm:ss, and both formats carry no date, so only
                // times of day are compared; for example, 14:30:00 against a last slot of 06:00 PM
                // keeps only the slots after 02:30 PM.
                val `storeTime` = storeTimeSdf.parse(openRemarkTime)
                if (`storeTime` != null) {
                    if (`storeTime`.before(`firstTime`)) {
                        for (`slot` in `timeSlotArray`) {
                            val `slotFormatSdf` = SimpleDateFormat("hh:mm a")
                            val `slotTime` = slotFormatSdf.parse(`slot`)
                            if (`slotTime` != null && `slotTime`.after(`storeTime`)) {
                                `finalList`.add(`slot`)
                            }
                        }
                    } else {
                        // When the remark time is at or after the last slot, every slot is kept
                        // unfiltered.
                        for (`slot` in `timeSlotArray`) {
                            `finalList`.add(`slot`)
                        }
                    }
                }
                val `dateAdapter` = ArrayAdapter(fragment.requireContext(), R.layout.spinner_items, `finalList`)
                `dateAdapter`.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                storeCloseDateTimeSheetBinding.time.adapter = `dateAdapter`
            } else {
                // Dates after the held index get all of their slots, with no comparison against
                // the remark time.
                val `timeSlotArray` = fragment.getTimeSlots((etaSlots?.get(position)?.slots ?: emptyList()), position)
                val `dateAdapter` = ArrayAdapter(fragment.requireContext(), R.layout.spinner_items, `timeSlotArray`)
                `dateAdapter`.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                storeCloseDateTimeSheetBinding.time.adapter = `dateAdapter`
            }
        } catch (ec: Exception) {
            // The fallback takes its context from the spinner itself rather than from
            // requireContext, so it does not depend on the fragment still being attached.
            storeCloseDateTimeSheetBinding.time.adapter = ArrayAdapter(storeCloseDateTimeSheetBinding.time.context, R.layout.spinner_items, ArrayList<String>())
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
