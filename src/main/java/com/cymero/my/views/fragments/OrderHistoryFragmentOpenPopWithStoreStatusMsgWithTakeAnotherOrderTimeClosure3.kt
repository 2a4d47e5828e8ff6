/*
 * Fills the popup's time spinner whenever a date is picked. A date after the preselected index
 * gets its slots straight from fragment.getTimeSlots. A date at or before it snaps the date
 * spinner back to the preselected index and lists that date's slots, cut to those not earlier than
 * openRemarkTime. selectedIndexPosition is read on every call, and any exception leaves the time
 * list empty.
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

class OrderHistoryFragmentOpenPopWithStoreStatusMsgWithTakeAnotherOrderTimeClosure3 internal constructor(
    private val selectedIndexPosition: AtomicReference<Int?>,
    private val binding: BusyStorePopupMsgWithTimeLayoutBinding,
    private val fragment: OrderHistoryFragment,
    private val etaSlots: List<GetTimeSlotQuery.EtaSlot?>?,
    private val openRemarkTime: String
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        try {
            // A null preselected index throws here, and the catch below swallows it and empties the
            // time spinner.
            if (position > selectedIndexPosition.get()!!) {
                // A null etaSlots or a null entry gives an empty slot list, but a position past
                // the end of etaSlots throws and is caught below.
                val timeSlot: ArrayAdapter<String> = ArrayAdapter<String>(
                    fragment.requireContext(), R.layout.spinner_items,
                    fragment.getTimeSlots(
                        etaSlots?.get(position)?.slots ?: arrayListOf(),
                        position
                    )
                )
                timeSlot.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                binding.time.adapter = timeSlot
            } else {
                // Dates up to the preselected one fall back to it
                binding.date.setSelection(selectedIndexPosition.get()!!)
                // The setSelection call above can fire this listener again with the preselected
                // position, which lands back in this branch.
                val times=fragment.getTimeSlots(
                    etaSlots?.get(selectedIndexPosition.get()!!)?.slots ?: arrayListOf(),
                    selectedIndexPosition.get()!!
                )
                if (times.isNotEmpty()) {
                    Timber.tag("TAG===>").d(times.size.toString())
                    val timeOptions = mutableListOf<String>()

                    // Both formats read only a time of day, so every parsed Date sits on the same
                    // epoch day and the comparisons below compare clock times; == here calls
                    // Date.equals.
                    val lastTime = times[times.size - 1] // Get the last time in the list
                    // With no Locale given, the AM/PM marker is read in the device's default
                    // locale; a string that does not match throws ParseException, which is caught
                    // below.
                    val lastTimeFormat = SimpleDateFormat("hh:mm a")
                    val lastTimeDate = lastTimeFormat.parse(lastTime)

                    val openRemarkTimeFormat = SimpleDateFormat("HH:mm:ss")
                    val openRemarkTimeDate = openRemarkTimeFormat.parse(openRemarkTime)

                    if (openRemarkTimeDate != null) {
                        // Example: times 10:00 AM, 10:30 AM, 11:00 AM with openRemarkTime 10:30:00
                        // keep 10:30 AM and 11:00 AM; with 23:00:00, which is past 11:00 AM, all
                        // three stay.
                        if (openRemarkTimeDate.before(lastTimeDate) || openRemarkTimeDate == lastTimeDate) {
                            // Keep only the times at or after openRemarkTime
                            for (time in times) {
                                val timeDate = lastTimeFormat.parse(time)
                                if (timeDate != null && (timeDate.after(openRemarkTimeDate) || timeDate == openRemarkTimeDate)) {
                                    timeOptions.add(time)
                                }
                            }
                        } else {
                            // If openRemarkTime is after the last time, keep all times
                            for (time in times) {
                                timeOptions.add(time)
                            }
                        }
                    }

                    // If the cut drops every time, this installs an empty list rather than the
                    // fallback below.
                    val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
                        fragment.requireContext(),
                        R.layout.spinner_items,
                        timeOptions
                    )
                    adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                    binding.time.adapter = adapter

                } else {
                    // Reached only when the preselected date yields no times; the slots then come
                    // from the picked position, which is at or before the preselected index.
                    val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
                        fragment.requireContext(), R.layout.spinner_items,
                        fragment.getTimeSlots(
                            etaSlots?.get(position)?.slots ?: arrayListOf(),
                            position
                        )
                    )
                    adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                    binding.time.adapter = adapter
                }
            }
        } catch (e: Exception) {
            // Any failure leaves the popup with no time choices instead of crashing.
            binding.time.adapter = ArrayAdapter(binding.time.context, R.layout.spinner_items, ArrayList<String>())
        }
    }

    /**
     * Nothing to do; the time spinner keeps its adapter.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
