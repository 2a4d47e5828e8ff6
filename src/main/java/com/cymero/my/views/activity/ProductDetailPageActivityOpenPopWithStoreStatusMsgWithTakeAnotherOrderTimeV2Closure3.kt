/*
 * Refreshes the time spinner whenever a date is picked, filling it from activity.getTimeSlotsV2
 * for that date's EtaSlot slots. A pick at or before the index held in selectedIndexPosition snaps
 * the date spinner back to that index. For that date only, slots earlier than openRemarkTime are
 * dropped when isNowSlotsEnabled is false. Any exception along this path leaves the time spinner
 * with an empty adapter.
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
import java.util.concurrent.atomic.AtomicReference
import timber.log.Timber

/**
 * Both AtomicReference fields are read on every selection rather than at construction, so values
 * stored in them after this listener is built are still seen.
 */
class ProductDetailPageActivityOpenPopWithStoreStatusMsgWithTakeAnotherOrderTimeV2Closure3 internal constructor(internal val selectedIndexPosition: AtomicReference<Int?>, internal val binding: BusyStorePopupMsgWithTimeLayoutBinding, internal val activity: ProductDetailPageActivity, internal val timeSlotsNewList: AtomicReference<List<EtaSlot?>?>, internal val openRemarkTime: String) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        try {
            // A position equal to the stored index also lands here, so the opening-time filter
            // runs for that date even when nothing is snapped back.
            if (position <= selectedIndexPosition.get()!!) {
                binding.date.setSelection(selectedIndexPosition.get()!!)
                val timeSlotsNew = activity.getTimeSlotsV2(
                    timeSlotsNewList.get()!!.get(selectedIndexPosition.get()!!)?.slots ?: arrayListOf(), selectedIndexPosition.get()!!)
                if (timeSlotsNew.isNotEmpty()) {
                    Timber.tag("TAG===>").d(timeSlotsNew.size.toString())
                    val timeSlots = mutableListOf<String>()
                    val last = timeSlotsNew[timeSlotsNew.size -1]
                    val sdf = SimpleDateFormat("hh:mm a")
                    // Both patterns carry no date fields, so both times fall on the same default
                    // day and the comparisons below depend only on clock time. A string that does
                    // not match its pattern throws and ends in the catch.
                    val date = sdf.parse(last)
                    val sdf_24hrs = SimpleDateFormat("HH:mm:ss")
                    val time = sdf_24hrs.parse(openRemarkTime)
                    time?.let {
                        if (!isNowSlotsEnabled(activity)) {
                            // Example: openRemarkTime 11:00:00 with slots 10:30 AM, 11:00 AM and
                            // 11:30 AM keeps 11:00 AM and 11:30 AM. An opening time of 12:00:00,
                            // later than the last slot, keeps all three.
                            if (it.before(date) || it == date) {
                                // Keep only the slots at or after the store's opening time
                                timeSlotsNew.forEach { item ->
                                    val timeFormatSpinner = SimpleDateFormat("hh:mm a").parse(item)
                                    timeFormatSpinner?.let { dateTime ->
                                        if (dateTime.after(it) || dateTime == it) {
                                            timeSlots.add(item)
                                        }
                                    }
                                }
                            } else
                                timeSlotsNew.forEach {
                                    timeSlots.add(it)
                                }
                        } else {
                            timeSlotsNew.forEach {
                                timeSlots.add(it)
                            }
                        }

                    }
                    val dataAdapters = ArrayAdapter(activity, R.layout.spinner_items, timeSlots)
                    dataAdapters?.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                    binding.time.adapter = dataAdapters
                } else {
                    // When the stored date yields no slots, this falls back to the slots of the
                    // picked position, without the opening-time filter.
                    val timeSlotsNew = activity.getTimeSlotsV2(timeSlotsNewList.get()!!.get(position)?.slots ?: arrayListOf(), position)
                    val dataAdapters = ArrayAdapter(activity, R.layout.spinner_items, timeSlotsNew)
                    dataAdapters?.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                    binding.time.adapter = dataAdapters
                }

            } else {
                // Dates after the stored index show every slot getTimeSlotsV2 returns, with no
                // opening-time filter.
                val timeSlotsNew = activity.getTimeSlotsV2(
                    timeSlotsNewList.get()!!.get(position)?.slots ?: arrayListOf(), position)
                val dataAdapters = ArrayAdapter(activity, R.layout.spinner_items, timeSlotsNew)
                dataAdapters?.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                binding.time.adapter = dataAdapters
            }

        } catch (e: Exception) {
            // Reached on a null behind a !! read, an index past the list end or a parse failure;
            // the time choices are cleared.
            binding.time.adapter = ArrayAdapter(binding.time.context, R.layout.spinner_items, ArrayList<String>())
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

}
