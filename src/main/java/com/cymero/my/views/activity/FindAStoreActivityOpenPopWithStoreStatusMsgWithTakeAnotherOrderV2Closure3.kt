/*
 * Listens to the date spinner of the busy-store popup and fills the time spinner with slot strings
 * that activity.getTimeSlotsV2 builds from the EtaSlot list held in timeSlotsNewList. Choosing the
 * date at selectedIndexPosition or any earlier one moves the date spinner back to that index and
 * shows its slots; a later date shows all of its slots. For the stored index, slots are cut to
 * those after openRemarkTime unless isNowSlotsEnabled(activity) returns true, in which case all of
 * them are kept.
 */
package com.cymero.my.views.activity

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.cymero.my.R
import com.cymero.my.databinding.BusyStorePopupMsgWithTimeLayoutBinding
import com.cymero.my.modals.response.EtaSlot
import com.cymero.my.modals.response.Slot
import com.cymero.my.utills.isNowSlotsEnabled
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.atomic.AtomicReference

class FindAStoreActivityOpenPopWithStoreStatusMsgWithTakeAnotherOrderV2Closure3 (
    private val selectedIndexPosition: AtomicReference<Int?>,
    private val storeCloseDateTimeSheetBinding: BusyStorePopupMsgWithTimeLayoutBinding,
    private val activity: FindAStoreActivity,
    private val timeSlotsNewList: AtomicReference<List<EtaSlot>?>,
    private val openRemarkTime: String,
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        // Both timeSlotsNewList and selectedIndexPosition must hold values here, and the stored
        // index must lie within the list.
        if (position <= selectedIndexPosition.get()!!) {
            storeCloseDateTimeSheetBinding.date.setSelection(selectedIndexPosition.get()!!)

            val timeSlotSecondaryList: List<Slot> =
                timeSlotsNewList.get()!![selectedIndexPosition.get()!!]?.slots ?: arrayListOf()
            val timeSlotSecondaryAdapterList: java.util.ArrayList<String> =
                activity.getTimeSlotsV2(timeSlotSecondaryList, selectedIndexPosition.get()!!)

            val timeSlotsListNew: ArrayList<String> = ArrayList()

            // Needs at least one slot string; the last one is the reference point for the
            // opening-time test.
            val timeOfSlotsLastData = timeSlotSecondaryAdapterList[timeSlotSecondaryAdapterList.size - 1]

            val dateAs: Date? = SimpleDateFormat("hh:mm a").parse(timeOfSlotsLastData)
            val etaDataOpeningTime: Date? = SimpleDateFormat("HH:mm:ss").parse(openRemarkTime)

            if(etaDataOpeningTime != null) {
                // When now-slots are enabled, the opening-time check is skipped and every slot for
                // the stored day is listed.
                if (!isNowSlotsEnabled(activity)) {
                    // Both strings parse to a time on the same default day. Example: with
                    // openRemarkTime "09:00:00" and slots "08:30 AM", "09:30 AM", 09:00 is before
                    // the last slot, so only "09:30 AM" is kept. An opening at or after the last
                    // slot keeps every slot.
                    if (etaDataOpeningTime.before(dateAs) == true) {
                        timeSlotSecondaryAdapterList.forEach {
                            val timeOfSlots =
                                it

                            val strSlotTime: Date? = SimpleDateFormat("hh:mm a").parse(timeOfSlots)

                            if (strSlotTime != null && strSlotTime.after(etaDataOpeningTime)) {
                                timeSlotsListNew.add(it)
                            }
                        }

                    } else {
                        timeSlotSecondaryAdapterList.forEach {
                            timeSlotsListNew.add(it)
                        }
                    }
                } else {
                    timeSlotSecondaryAdapterList.forEach {
                        timeSlotsListNew.add(it)
                    }
                }
            }

            val timeSlotsAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
                activity,
                R.layout.spinner_items, timeSlotsListNew
            )

            timeSlotsAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)

            storeCloseDateTimeSheetBinding.time.adapter = timeSlotsAdapter

        } else {
            // Later dates read timeSlotsNewList at the selected position and list every slot
            // unchanged.
            val timeSlotSecondaryList: List<Slot> =
                timeSlotsNewList.get()!![position]?.slots ?: arrayListOf()
            val timeSlotSecondaryAdapterList: java.util.ArrayList<String> =
                activity.getTimeSlotsV2(timeSlotSecondaryList, position)

            val timeSlotsAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
                activity,
                R.layout.spinner_items, timeSlotSecondaryAdapterList
            )

            timeSlotsAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)

            storeCloseDateTimeSheetBinding.time.adapter = timeSlotsAdapter

        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
