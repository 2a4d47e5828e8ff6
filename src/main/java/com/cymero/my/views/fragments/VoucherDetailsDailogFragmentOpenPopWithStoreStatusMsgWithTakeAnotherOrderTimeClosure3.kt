/*
 * Listens for date selections in the busy-store popup and refills the time spinner to match. A
 * pick at or before the index held in the shared AtomicReference is snapped back to that index.
 * That index's slots are then trimmed to those later than openRemarkTime, but only when that time
 * comes before the final slot. A pick after the stored index simply lists its own slots. The
 * stored index must be non-null before the first event: every !! failure, lookup error or parse
 * error lands in the catch, which empties the time spinner.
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
import timber.log.Timber

class VoucherDetailsDailogFragmentOpenPopWithStoreStatusMsgWithTakeAnotherOrderTimeClosure3 internal constructor(
    private val selectedIndexPosition: AtomicReference<Int?>,
    private val storeCloseDateTimeSheetBinding: BusyStorePopupMsgWithTimeLayoutBinding,
    private val fragment: VoucherDetailsDailogFragment,
    private val etaSlots: List<GetTimeSlotQuery.EtaSlot?>?,
    private val openRemarkTime: String
) : AdapterView.OnItemSelectedListener {
    
    override fun onItemSelected(parent: AdapterView<*>?, v: View?, pos: Int, id: Long) {
        try {
            // Calling setSelection with a different index fires onItemSelected again, and that
            // call has pos equal to the stored index, so it comes back through this same branch.
            if (pos <= selectedIndexPosition.get()!!) {
                storeCloseDateTimeSheetBinding.date.setSelection(selectedIndexPosition.get()!!)
                val timeSlots = fragment.getTimeSlots(
                    etaSlots?.get(selectedIndexPosition.get()!!)?.slots ?: arrayListOf(),
                    selectedIndexPosition.get()!!
                )
                if (timeSlots.isNotEmpty()) {
                    Timber.tag("TAG===>").d(timeSlots.size.toString())
                    val newTimeSlot = arrayListOf<String>()
                    val lastSlot = timeSlots[timeSlots.size - 1]
                    val format1 = SimpleDateFormat("hh:mm a")
                    val timeCompare1 = format1.parse(lastSlot)
                    val format = SimpleDateFormat("HH:mm:ss")
                    // Both strings parse onto the same epoch day, so only time of day is compared.
                    // For example, with openRemarkTime "14:30:00" and slots "02:00 PM", "03:00
                    // PM", "04:00 PM", 14:30 is before 16:00 and the loop keeps "03:00 PM" and
                    // "04:00 PM".
                    val date = format.parse(openRemarkTime)
                    if (date != null) {
                        if (date.before(timeCompare1)) {
                                for (item in timeSlots) {
                                    val timeCompare = format1.parse(item)
                                    if (timeCompare != null) {
                                        if (timeCompare.after(date)) {
                                            newTimeSlot.add(item)
                                        }
                                    }
                                }
                        } else {
                            // Here openRemarkTime is at or past the last slot, for example
                            // "17:00:00" against "04:00 PM", so every slot is kept.
                            for (item in timeSlots) {
                                newTimeSlot.add(item)
                            }
                        }
                    }
                    val etaSlotAdapter = ArrayAdapter(
                        fragment.requireContext(),
                        R.layout.spinner_items,
                        newTimeSlot as List<CharSequence>
                    )
                    etaSlotAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                    storeCloseDateTimeSheetBinding.time.adapter = etaSlotAdapter
                } else {
                    val etaSlotAdapter = ArrayAdapter(
                        fragment.requireContext(),
                        R.layout.spinner_items,
                        fragment.getTimeSlots(
                            etaSlots?.get(pos)?.slots ?: arrayListOf(),
                            pos
                        ) as List<CharSequence>
                    )
                    etaSlotAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                    storeCloseDateTimeSheetBinding.time.adapter = etaSlotAdapter
                }
            } else {
                val etaSlotAdapter = ArrayAdapter(
                    fragment.requireContext(),
                    R.layout.spinner_items,
                    fragment.getTimeSlots(
                        etaSlots?.get(pos)?.slots ?: arrayListOf(),
                        pos
                    ) as List<CharSequence>
                )
                etaSlotAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                storeCloseDateTimeSheetBinding.time.adapter = etaSlotAdapter
            }
        } catch (e: Exception) {
            // Catches a null stored index, an index outside etaSlots and unparsable time strings
            // alike, and replaces the time spinner's adapter with an empty one.
            storeCloseDateTimeSheetBinding.time.adapter = ArrayAdapter(storeCloseDateTimeSheetBinding.time.context, R.layout.spinner_items, ArrayList<String>())
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
