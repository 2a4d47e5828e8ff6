/*
 * Rebuilds the time spinner in the busy-store popup whenever a date is picked, using slot strings
 * from checkOutActivity.getTimeSlotsV2. Both the preselected date index and the EtaSlot list sit
 * in AtomicReferences that are read on every call. Whoever owns them can therefore replace the
 * list or the index after the listener is attached. Both must be non-null before a date is
 * selected. Dates after the preselected one show their own slots exactly as returned, and failures
 * leave an empty time list.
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
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import timber.log.Timber

class CheckOutActivityOpenPopWithStoreStatusMsgWithTakeAnotherOrderTimeV2Closure3 internal constructor(
        private val selectedIndexPosition: AtomicReference<Int?>,
        private val storeCloseDateTimeSheetBinding: BusyStorePopupMsgWithTimeLayoutBinding,
        private val checkOutActivity: CheckOutActivity,
        private val timeSlotsNewList: AtomicReference<MutableList<EtaSlot>?>,
        private val openRemarkTime: String
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        try {
            // Dates up to the preselected one snap back to it; unless "now" slots are enabled, its slots start after the opening time
            if (position <= selectedIndexPosition.get()!!) {
                // Changing the date selection can call this listener again with the preselected
                // index, which comes back through this same branch.
                storeCloseDateTimeSheetBinding.date.setSelection(selectedIndexPosition.get()!!)
                val timeSlots =
                        checkOutActivity.getTimeSlotsV2(
                                timeSlotsNewList.get()!![selectedIndexPosition.get()!!]?.slots,
                                selectedIndexPosition.get()!!
                        )

                if (timeSlots.isNotEmpty()) {
                    Timber.tag("TAG===>").d(timeSlots.size.toString())
                    val timesList: MutableList<String> = ArrayList()
                    val lastTime = timeSlots[timeSlots.size - 1]
                    val lastTimeDateTime = SimpleDateFormat("hh:mm a", Locale.ENGLISH).parse(lastTime)
                    // Locale.ENGLISH makes the AM/PM marker parse the same way on every device.
                    // Both values land on the same day, so only clock time is compared, and an
                    // unparseable opening time throws into the catch.
                    val parseTime = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).parse(openRemarkTime)
                    if (parseTime != null) {
                        // With now slots enabled, the opening time is ignored and every slot is
                        // listed.
                        if (checkOutActivity.isNowSlotsEnabled()) {
                            timeSlots.forEach {
                                timesList.add(it)
                            }
                        } else {
                            // For example, opening time "10:30:00" with slots "10:00 AM", "11:00
                            // AM" and "12:00 PM" keeps "11:00 AM" and "12:00 PM". A slot equal to
                            // the opening time is dropped because after() is strict. If the
                            // opening time is at or past the last slot, everything is kept.
                            if (parseTime.before(lastTimeDateTime)) {
                                timeSlots.forEach {
                                    val slotTime = SimpleDateFormat("hh:mm a", Locale.ENGLISH).parse(it)
                                    if (slotTime != null) {
                                        if (slotTime.after(parseTime)) {
                                            timesList.add(it)
                                        }
                                    }
                                }
                            } else {
                                timeSlots.forEach {
                                    timesList.add(it)
                                }
                            }
                        }
                    }
                    val spinnerTimeAdapter = ArrayAdapter(
                            checkOutActivity,
                            R.layout.spinner_items,
                            timesList
                    )
                    spinnerTimeAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                    storeCloseDateTimeSheetBinding.time.adapter = spinnerTimeAdapter
                } else {
                    // With no slots for the preselected date, the tapped date's slots are shown
                    // unfiltered, even though the date spinner was moved back.
                    val timeSlots2 =
                            checkOutActivity.getTimeSlotsV2(
                                    timeSlotsNewList.get()!![position]?.slots,
                                    position
                            )
                    val spinnerTimeAdapter2 = ArrayAdapter(
                            checkOutActivity,
                            R.layout.spinner_items,
                            timeSlots2
                    )
                    spinnerTimeAdapter2.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                    storeCloseDateTimeSheetBinding.time.adapter = spinnerTimeAdapter2
                }
            } else {
                val timeSlots =
                        checkOutActivity.getTimeSlotsV2(
                                timeSlotsNewList.get()!![position]?.slots,
                                position
                        )
                val spinnerTimeAdapter =
                        ArrayAdapter(checkOutActivity, R.layout.spinner_items, timeSlots)
                spinnerTimeAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                storeCloseDateTimeSheetBinding.time.adapter = spinnerTimeAdapter

            }

        } catch (e: Exception) {
            // Null references, an index outside the slot list or a parse failure all leave the
            // time spinner with an empty adapter.
            storeCloseDateTimeSheetBinding.time.adapter = ArrayAdapter(storeCloseDateTimeSheetBinding.time.context, R.layout.spinner_items, ArrayList<String>())
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
