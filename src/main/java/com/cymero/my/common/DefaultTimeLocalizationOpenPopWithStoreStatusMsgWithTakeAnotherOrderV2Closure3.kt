/*
 * Refills the busy-store popup's time spinner whenever a date is picked in its date spinner. The
 * date list and the lowest allowed date index come from AtomicReferences that the caller owns and
 * may update. DefaultTimeLocalization.getTimeSlotsV2 turns the chosen day's slots into display
 * strings, which are then bound through an ArrayAdapter. Picking a date at or before the allowed
 * index snaps the date spinner back to that index, and that day's slots are cut to those at or
 * after openRemarkTime. Any exception leaves the time spinner with an empty adapter.
 */
package com.cymero.my.common

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.cymero.my.R
import com.cymero.my.databinding.BusyStorePopupMsgWithTimeLayoutBinding
import com.cymero.my.modals.response.EtaSlot
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

@Suppress("NAME_SHADOWING")
class DefaultTimeLocalizationOpenPopWithStoreStatusMsgWithTakeAnotherOrderV2Closure3 (
    private val selectedIndexPosition: AtomicReference<Int?>,
    private val storeCloseDateTimeSheetBinding: BusyStorePopupMsgWithTimeLayoutBinding,
    private val localization: DefaultTimeLocalization,
    private val timeSlotsNewList: AtomicReference<List<EtaSlot?>?>,
    private val openRemarkTime: String
) : AdapterView.OnItemSelectedListener {
    @Suppress("NAME_SHADOWING")
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        try {
            when {
                // get On Item Selected Information and set ArrayAdapter
                position <= selectedIndexPosition.get()!! -> {
                    // Earlier dates are not allowed, so slots are built from the stored index
                    // instead of from position.
                    storeCloseDateTimeSheetBinding.date.setSelection(selectedIndexPosition.get()!!)
                    val slotsList = localization.getTimeSlotsV2(
                        timeSlotsNewList.get()!!.get(selectedIndexPosition.get()!!)?.slots
                            ?: arrayListOf(), selectedIndexPosition.get()!!
                    )
                    val slotsNewList = arrayListOf<String>()
                    // The day's last slot is the cut-off for the remark filter. An empty slot list
                    // throws here, and the catch then clears the time spinner.
                    val lastTime = slotsList.get(slotsList.size - 1)
                    val simpleDateFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
                    val lastDate = simpleDateFormat.parse(lastTime)
                    val format = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
                    // openRemarkTime is parsed as HH:mm:ss while slots use hh:mm a. Both land on
                    // the same default day, so the comparisons reduce to time of day: "14:30:00"
                    // keeps "02:30 PM" and later.
                    val remarkTimeDate = format.parse(openRemarkTime)
                    // compare and set list according to time
                    if (remarkTimeDate != null) {
                        val remarkTime: Date = remarkTimeDate
                        // If the remark time falls after the last slot, filtering would keep
                        // nothing, so the whole list is shown instead.
                        if (remarkTime.before(lastDate) || remarkTime.equals(lastDate)) {
                            for (i in slotsList) {
                                val simpleDateFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
                                val oldDate = simpleDateFormat.parse(i)

                                // keep slots at or after the remark time
                                if (oldDate != null && (oldDate.after(remarkTime) || oldDate.equals(
                                        remarkTime
                                    ))
                                ) {
                                    slotsNewList.add(i)
                                }
                            }
                        } else {
                            for (i in slotsList) {
                                slotsNewList.add(i)

                            }
                        }
                    }
                    val adapter = ArrayAdapter(
                        localization.fragmentActivity,
                        R.layout.spinner_items, slotsNewList
                    )
                    adapter.setDropDownViewResource((R.layout.simple_spinner_dropdown_item))
                    storeCloseDateTimeSheetBinding.time.adapter = adapter
                }

                else -> {
                    // Later dates show every slot that getTimeSlotsV2 returns for that day, with
                    // no remark-time filtering.
                    val slotsList = localization.getTimeSlotsV2(
                        timeSlotsNewList.get()!!.get(position)?.slots ?: arrayListOf(), position
                    )
                    val adapter = ArrayAdapter(
                        localization.fragmentActivity,
                        R.layout.spinner_items, slotsList
                    )
                    adapter.setDropDownViewResource((R.layout.simple_spinner_dropdown_item))
                    storeCloseDateTimeSheetBinding.time.adapter = adapter
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The empty adapter replaces whatever slots the previous date had left in the time
            // spinner.
            storeCloseDateTimeSheetBinding.time.adapter = ArrayAdapter(storeCloseDateTimeSheetBinding.time.context, R.layout.spinner_items, ArrayList<String>())
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
