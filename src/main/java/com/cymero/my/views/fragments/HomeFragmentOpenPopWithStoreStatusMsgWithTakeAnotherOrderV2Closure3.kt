/*
 * Refills the busy-store popup's time spinner when a date is picked, taking slots from the EtaSlot
 * list in timeSlotsNewList and shaping them with getTimeSlotsV2. For a pick at or before the
 * earliest allowed date, held in selectedIndexPosition, the date spinner snaps back and that
 * date's slots are trimmed by openRemarkTime, unless now-slots are enabled on the context. Later
 * dates show every slot getTimeSlotsV2 returns.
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

class HomeFragmentOpenPopWithStoreStatusMsgWithTakeAnotherOrderV2Closure3 internal constructor(
    private val selectedIndexPosition: AtomicReference<Int?>,
    private val storeCloseDateTimeSheetBinding: BusyStorePopupMsgWithTimeLayoutBinding,
    private val homeFragment: HomeFragment,
    private val timeSlotsNewList: AtomicReference<List<EtaSlot>?>,
    private val openRemarkTime: String,
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {
        try {
            // Positions up to and including selectedIndexPosition are treated as that date.
            // Snapping the spinner back to it can re-fire this listener with the same index.
            if (position <= selectedIndexPosition.get()!!) {
                storeCloseDateTimeSheetBinding.date.setSelection(selectedIndexPosition.get()!!)
                // An out-of-range index throws, while a null entry at that index yields an empty
                // slot list.
                val getTimeSlot =
                    timeSlotsNewList.get()!![selectedIndexPosition.get()!!]?.slots
                        ?: mutableListOf()
                val remainingList = homeFragment.getTimeSlotsV2(
                    getTimeSlot,
                    selectedIndexPosition.get()!!,
                )

                val slotArrList = mutableListOf<String>()
                // Locale.ENGLISH keeps AM/PM parsing independent of the device language. The last
                // slot is parsed even when now-slots are enabled, so an empty or unparseable list
                // still empties the spinner.
                val timzone =
                    SimpleDateFormat("hh:mm a", Locale.ENGLISH).parse(remainingList[remainingList.lastIndex])
                val simpleDateFormat = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)

                simpleDateFormat.parse(openRemarkTime)?.let {
                    // With now-slots enabled, every slot is kept and openRemarkTime is ignored.
                    if (homeFragment.requireContext().isNowSlotsEnabled()) {
                        for (k in 0..remainingList.lastIndex) {
                            slotArrList.add(remainingList[k])
                        }
                    } else {
                        // Parsed values hold only a time of day, so they compare by clock time.
                        // Example: openRemarkTime 09:30:00 with slots 09:00 AM, 09:30 AM and 10:00
                        // AM keeps 09:30 AM and 10:00 AM, since equality counts as kept. An
                        // opening time after 10:00 AM keeps all three.
                        if (it.before(timzone) || it == timzone) {
                            for (k in 0..remainingList.lastIndex) {
                                val addedValue =
                                    SimpleDateFormat("hh:mm a", Locale.ENGLISH).parse(
                                        remainingList[k],
                                    )

                                if (addedValue != null) {
                                    if (addedValue.after(it) || addedValue == it) {
                                        slotArrList.add(remainingList[k])
                                    }
                                }
                            }
                        } else {
                            for (k in 0..remainingList.lastIndex) {
                                slotArrList.add(remainingList[k])
                            }
                        }
                    }
                }

                val aa = ArrayAdapter(
                    homeFragment.requireContext(),
                    R.layout.spinner_items,
                    slotArrList,
                )
                aa.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                storeCloseDateTimeSheetBinding.time.adapter = aa
            } else {
                // Dates after the earliest one show their slots without trimming.
                val getTimeSlot =
                    timeSlotsNewList.get()!![position]?.slots
                        ?: mutableListOf()
                val remainingList = homeFragment.getTimeSlotsV2(
                    getTimeSlot,
                    position,
                )
                val aa = ArrayAdapter(
                    homeFragment.requireContext(),
                    R.layout.spinner_items,
                    remainingList,
                )
                aa.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                storeCloseDateTimeSheetBinding.time.adapter = aa
            }
        } catch (e: Exception) {
            // Any parse, index or null failure empties the time spinner.
            e.printStackTrace()
            storeCloseDateTimeSheetBinding.time.adapter = ArrayAdapter(storeCloseDateTimeSheetBinding.time.context, R.layout.spinner_items, ArrayList<String>())
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
