/*
 * Wires date picks in the busy-store popup to its time spinner, reading EtaSlot models through
 * fragment.getTimeSlotsV2. A date after the preselected index shows its own slots. A date at or
 * before it resets the date spinner to the preselected index and shows that date's times, cut at
 * openRemarkTime unless the context reports now-slots enabled. selectedIndexPosition is read on
 * each call, and any exception empties the time list.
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
import timber.log.Timber

class OrderHistoryFragmentOpenPopWithStoreStatusMsgWithTakeAnotherOrderTimeV2Closure3 internal constructor(
    private val selectedIndexPosition: AtomicReference<Int?>,
    private val binding: BusyStorePopupMsgWithTimeLayoutBinding,
    private val fragment: OrderHistoryFragment,
    private val etaSlots: List<EtaSlot?>?,
    private val openRemarkTime: String
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        try {
            // A null selectedIndexPosition throws here and the catch empties the time spinner.
            if (position > selectedIndexPosition.get()!!) {
                // A missing list or a null entry falls back to no slots, while an out-of-range
                // position throws into the catch.
                val timeSlot: ArrayAdapter<String> = ArrayAdapter<String>(
                    fragment.requireContext(), R.layout.spinner_items,
                    fragment.getTimeSlotsV2(
                        etaSlots?.get(position)?.slots ?: arrayListOf(),
                        position
                    )
                )
                timeSlot.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                binding.time.adapter = timeSlot
            } else {
                // Dates up to the preselected one fall back to it
                binding.date.setSelection(selectedIndexPosition.get()!!)
                // Resetting the date above may re-enter this listener with the preselected
                // position, which takes this branch again.
                val times=fragment.getTimeSlotsV2(
                    etaSlots?.get(selectedIndexPosition.get()!!)?.slots ?: arrayListOf(),
                    selectedIndexPosition.get()!!
                )
                if (times.isNotEmpty()) {
                    Timber.tag("TAG===>").d(times.size.toString())
                    val timeOptions = mutableListOf<String>()

                    val lastTime = times[times.size - 1] // Get the last time in the list
                    // Locale.ENGLISH fixes the AM/PM marker, so parsing does not follow the device
                    // language; a string not in this pattern throws ParseException.
                    val lastTimeFormat = SimpleDateFormat(
                        "hh:mm a",
                        Locale.ENGLISH
                    )
                    val lastTimeDate = lastTimeFormat.parse(lastTime)

                    val openRemarkTimeFormat = SimpleDateFormat(
                        "HH:mm:ss",
                        Locale.ENGLISH
                    )
                    // Both parsed values carry only a time on the same epoch day, so before, after
                    // and == (Date.equals) compare clock times alone.
                    val openRemarkTimeDate = openRemarkTimeFormat.parse(openRemarkTime)

                    if (openRemarkTimeDate != null) {
                        // With now-slots enabled, the openRemarkTime cut is skipped and every time
                        // of the preselected date is listed in order.
                        if (!fragment.requireContext().isNowSlotsEnabled()) {
                            // Example: openRemarkTime 14:00:00 against 01:00 PM, 02:00 PM, 03:00
                            // PM keeps 02:00 PM and 03:00 PM; if the last time were 01:30 PM, all
                            // would be kept.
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
                        } else {
                            for (time in times) {
                                timeOptions.add(time)
                            }
                        }
                    }

                    // An empty timeOptions still replaces the adapter, leaving the time spinner
                    // with nothing to pick.
                    val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
                        fragment.requireContext(),
                        R.layout.spinner_items,
                        timeOptions
                    )
                    adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                    binding.time.adapter = adapter

                } else {
                    // Only reached when the preselected date has no times; the list is rebuilt
                    // from the picked position, which is at or before the preselected index.
                    val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
                        fragment.requireContext(), R.layout.spinner_items,
                        fragment.getTimeSlotsV2(
                            etaSlots?.get(position)?.slots ?: arrayListOf(),
                            position
                        )
                    )
                    adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                    binding.time.adapter = adapter
                }
            }
        } catch (e: Exception) {
            // Every exception ends here and leaves an empty time spinner rather than a crash.
            binding.time.adapter = ArrayAdapter(binding.time.context, R.layout.spinner_items, ArrayList<String>())
        }
    }

    /**
     * No action; the current time adapter stays in place.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
