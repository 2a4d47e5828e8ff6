/*
 * Listener for the busy-store popup's date spinner that rebuilds the time spinner each time a date
 * is picked. Picks at or before the shared lowest selectable index snap back to that index. For
 * that index, slots from getTimeSlots are trimmed to those at or after openRemarkTime. Later dates
 * list their slots unfiltered. Any exception leaves the time spinner empty.
 */
package com.cymero.my.views.fragments

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.cymero.my.GetTimeSlotQuery
import com.cymero.my.R
import com.cymero.my.databinding.BusyStorePopupMsgWithTimeLayoutBinding
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.text.SimpleDateFormat
import java.util.concurrent.atomic.AtomicReference

class CartFragmentsOpenPopWithStoreStatusMsgWithTakeAnotherOrderTimeClosure3(
    // Shared with the creating method; holds the lowest selectable date index.
    private val selectedIndexPosition: AtomicReference<Int?>,
    private val storeCloseDateTimeSheetBinding: BusyStorePopupMsgWithTimeLayoutBinding,
    private val cartFragments: CartFragments,
    private val etaSlots: List<GetTimeSlotQuery.EtaSlot>?,
    private val openRemarkTime: String
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        try {
            // Positions up to the stored index are not allowed, so setSelection pushes the spinner
            // back to it. A null in the reference makes !! throw into the catch.
            if (position <= selectedIndexPosition.get()!!) {
                storeCloseDateTimeSheetBinding.date.setSelection(selectedIndexPosition.get()!!)
                // A null etaSlots gives an empty slot list, but an index past the list's end
                // throws into the catch.
                val listOfSlots = etaSlots?.get(selectedIndexPosition.get()!!)?.slots
                    ?: ArrayList<GetTimeSlotQuery.Slot>()
                val res = cartFragments.getTimeSlots(listOfSlots, selectedIndexPosition.get()!!)
                if (res.isNotEmpty()) {
                    LogInstrumentation.d("TAG===>", res.size.toString())
                    val newList = ArrayList<String>()
                    // The last entry is taken as the latest slot. Both formats parse to times on
                    // the same default day, so the before/after checks compare times of day only.
                    val strEarlyTime = res[res.size - 1]
                    val simpleDateFormat = SimpleDateFormat("hh:mm a")
                    val dateEarlyTime = simpleDateFormat.parse(strEarlyTime)

                    val simpleDateFormatRemark = SimpleDateFormat("HH:mm:ss")
                    // openRemarkTime must be in "HH:mm:ss" form, such as "14:30:00". A parse
                    // failure throws and the catch empties the time spinner.
                    val dateRemarkClosingTime = simpleDateFormatRemark.parse(openRemarkTime)
                    if (dateRemarkClosingTime != null) {
                        // Example: with openRemarkTime "14:30:00" and slots "02:00 PM", "02:30
                        // PM", "03:00 PM", 14:30 is before 15:00. The loop then keeps "02:30 PM"
                        // and "03:00 PM". If the remark time is later than the last slot, every
                        // slot is kept.
                        if (dateRemarkClosingTime.before(dateEarlyTime) || dateRemarkClosingTime == dateEarlyTime) {
                            for (strTime in res) {
                                val dateTime = simpleDateFormat.parse(strTime)

                                // check time after open remark timing.
                                if (dateTime != null && (dateTime.after(dateRemarkClosingTime) || dateTime == dateRemarkClosingTime)) {
                                    newList.add(strTime)
                                }
                            }
                        } else {
                            res.forEach {
                                newList.add(it)
                            }
                        }
                    }
                    // newList can end up empty, leaving no time choices.
                    val aa = ArrayAdapter(cartFragments.requireContext(), R.layout.spinner_items, newList)
                    aa.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                    storeCloseDateTimeSheetBinding.time.adapter = aa
                } else {
                    // When the stored index yields no times, the list is built from the originally
                    // tapped position instead, although the date spinner was already moved.
                    val listOfSlots =
                        etaSlots?.get(position)?.slots ?: ArrayList<GetTimeSlotQuery.Slot>()
                    val res = cartFragments.getTimeSlots(listOfSlots, position)
                    val aa = ArrayAdapter(cartFragments.requireContext(), R.layout.spinner_items, res)
                    aa.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                    storeCloseDateTimeSheetBinding.time.adapter = aa
                }
            } else {
                // Dates after the stored index show every slot getTimeSlots returns, with no
                // remark-time filter.
                val listOfSlots = etaSlots?.get(position)?.slots ?: ArrayList<GetTimeSlotQuery.Slot>()
                val res = cartFragments.getTimeSlots(listOfSlots, position)
                val aa = ArrayAdapter(cartFragments.requireContext(), R.layout.spinner_items, res)
                aa.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                storeCloseDateTimeSheetBinding.time.adapter = aa
            }
        } catch (e: Exception) {
            // A null index, an out-of-range index or an unparsable time all end here with an empty
            // time list.
            storeCloseDateTimeSheetBinding.time.adapter = ArrayAdapter(storeCloseDateTimeSheetBinding.time.context, R.layout.spinner_items, ArrayList<String>())
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
