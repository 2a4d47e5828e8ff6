/*
 * Refills the time spinner of the busy-store popup whenever a date is picked, reading slots from
 * the StoreInfoETAResponse through the fragment's getTimeSlotsV2. A pick at or before the index
 * held in the shared AtomicReference is forced back to that index. Its slots are cut to those
 * after openRemarkTime only when now-slots are disabled for the context and that time precedes the
 * final slot. A later pick lists its own slots untouched. Any failure, including a null stored
 * index, prints the stack trace and empties the time spinner.
 */
package com.cymero.my.views.fragments

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.cymero.my.R
import com.cymero.my.databinding.BusyStorePopupMsgWithTimeLayoutBinding
import com.cymero.my.modals.response.StoreInfoETAResponse
import com.cymero.my.utills.isNowSlotsEnabled
import java.text.SimpleDateFormat
import java.util.concurrent.atomic.AtomicReference
import timber.log.Timber

class VoucherDetailsDailogFragmentOpenPopWithStoreStatusMsgWithTakeAnotherOrderTimeV2Closure3 internal constructor(
    private val selectedIndexPosition: AtomicReference<Int?>,
    private val storeCloseDateTimeSheetBinding: BusyStorePopupMsgWithTimeLayoutBinding,
    private val fragment: VoucherDetailsDailogFragment,
    private val response: StoreInfoETAResponse,
    private val openRemarkTime: String
) : AdapterView.OnItemSelectedListener {
    
    override fun onItemSelected(parent: AdapterView<*>?, v: View?, pos: Int, id: Long) {
        try {
            // Resetting the date spinner to a different index raises a new selection event with
            // pos equal to the stored index, which comes back through this branch.
            if (pos <= selectedIndexPosition.get()!!) {
                storeCloseDateTimeSheetBinding.date.setSelection(selectedIndexPosition.get()!!)
                val timeSlots = fragment.getTimeSlotsV2(
                    response.data.eta.etaSlots[selectedIndexPosition.get()!!].slots ?: arrayListOf(),
                    selectedIndexPosition.get()!!
                )
                if (timeSlots.isNotEmpty()) {
                    Timber.tag("TAG===>").d(timeSlots.size.toString())
                    val newTimeSlot = arrayListOf<String>()
                    val lastSlot = timeSlots[timeSlots.size - 1]
                    val format1 = SimpleDateFormat("hh:mm a")
                    val timeCompare1 = format1.parse(lastSlot)
                    val format = SimpleDateFormat("HH:mm:ss")
                    // Parsing puts both times on the same epoch day. For example, openRemarkTime
                    // "09:15:00" against a last slot "11:00 AM" turns filtering on, so "09:00 AM"
                    // is dropped and "09:30 AM" is kept.
                    val date = format.parse(openRemarkTime)
                    if (date != null) {
                        // With now-slots enabled, the opening time is ignored and every slot from
                        // getTimeSlotsV2 is shown as is.
                        if (!fragment.requireContext().isNowSlotsEnabled()) {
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
                                // An opening time at or after the last slot, for example
                                // "20:00:00" against "07:30 PM", keeps all slots.
                                for (item in timeSlots) {
                                    newTimeSlot.add(item)
                                }
                            }
                        } else {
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
                    // When the stored index has no times, this falls back to the unfiltered list
                    // for pos.
                    val etaSlotAdapter = ArrayAdapter(
                        fragment.requireContext(),
                        R.layout.spinner_items,
                        fragment.getTimeSlotsV2(
                            response.data.eta.etaSlots[pos].slots ?: arrayListOf(),
                            pos
                        ) as List<CharSequence>
                    )
                    etaSlotAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                    storeCloseDateTimeSheetBinding.time.adapter = etaSlotAdapter
                }
            } else {
                // Positions past the stored index never go through the opening-time filter.
                val etaSlotAdapter = ArrayAdapter(
                    fragment.requireContext(),
                    R.layout.spinner_items,
                    fragment.getTimeSlotsV2(
                        response.data.eta.etaSlots[pos].slots ?: arrayListOf(),
                        pos
                    ) as List<CharSequence>
                )
                etaSlotAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                storeCloseDateTimeSheetBinding.time.adapter = etaSlotAdapter
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // An out-of-range etaSlots index or a bad time string also ends here, leaving an empty
            // time list.
            storeCloseDateTimeSheetBinding.time.adapter = ArrayAdapter(storeCloseDateTimeSheetBinding.time.context, R.layout.spinner_items, ArrayList<String>())
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
