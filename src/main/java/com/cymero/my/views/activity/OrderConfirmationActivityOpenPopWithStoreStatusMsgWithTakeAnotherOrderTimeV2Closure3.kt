/*
 * Listens to the date spinner in the popup held by storeCloseDateTimeSheetBinding and, on each
 * pick, rebuilds the time spinner's adapter from etaSlots through activity.getTimeSlotsV2. A pick
 * at or before the index held in selectedIndexPosition snaps the date spinner back to that index
 * and uses that day's slots, trimmed to times after openRemarkTime unless isNowSlotsEnabled is
 * true. A later pick uses the picked day's slots unfiltered. selectedIndexPosition is shared state
 * that is read but never written here. Any exception, including a null stored index or an
 * unparseable time, leaves the time spinner with an empty adapter.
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

class OrderConfirmationActivityOpenPopWithStoreStatusMsgWithTakeAnotherOrderTimeV2Closure3(private var selectedIndexPosition: AtomicReference<Int?>,
                               private var storeCloseDateTimeSheetBinding: BusyStorePopupMsgWithTimeLayoutBinding,
                               private var activity: OrderConfirmationActivity,
                               private var etaSlots: List<EtaSlot>?,
                               private var openRemarkTime: String
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        try {
            // Example: with stored index 1, picking 0 or 1 takes this branch, and picking 2 or
            // more takes the next branch.
            if (position <= selectedIndexPosition.get()!!) {
                // back
                storeCloseDateTimeSheetBinding.date.setSelection(selectedIndexPosition.get()!!)
                // A missing slot list gives an empty list, but an index past the end of etaSlots
                // throws and the catch empties the time spinner.
                val timeSlotsV2 = activity.getTimeSlotsV2(etaSlots?.get(selectedIndexPosition.get()!!)?.slots
                    ?: arrayListOf(), selectedIndexPosition.get()!!)
                if (timeSlotsV2.isNotEmpty())
                {
                    Timber.tag("TAG===>").d("${timeSlotsV2.size}")
                    val finalTimeSlot = ArrayList<String>()
                    val lastItem = timeSlotsV2[timeSlotsV2.size - 1]

                    // Slots are 12-hour strings with AM/PM, and both parses carry only a time of
                    // day, so before and after compare clock times on the same default date.
                    val sdf = SimpleDateFormat("hh:mm a")
                    val lastSlots = sdf.parse(lastItem)
                    // An openRemarkTime not in HH:mm:ss form throws ParseException, and the catch
                    // empties the time spinner.
                    val openRemarkParse = SimpleDateFormat("HH:mm:ss").parse(openRemarkTime)
                    openRemarkParse?.let {
                        // When this check is true, every slot is copied and the reopening time has
                        // no effect.
                        if (isNowSlotsEnabled(activity)) {

                            timeSlotsV2.forEach {

                                finalTimeSlot.add(it)

                            }

                        } else {

                            // Example: openRemarkTime 14:30:00 with a last slot of 09:00 PM takes
                            // the filtering path, which keeps 03:00 PM but drops 02:00 PM and
                            // 02:30 PM, since after is strict.
                            if (openRemarkParse.before(lastSlots)) {

                                // keep only the slots after the store's reopening time
                                timeSlotsV2.forEach {

                                    val dateIndex = sdf.parse(it)
                                    if (dateIndex != null && dateIndex.after(openRemarkParse)) {

                                        finalTimeSlot.add(it)

                                    }

                                }

                            } else {

                                // This path runs when reopening is not before the last slot, and
                                // it keeps all slots instead of filtering them down to none.
                                timeSlotsV2.forEach {

                                    finalTimeSlot.add(it)

                                }
                            }
                        }
                    }
                    val arrayAdapter =
                        ArrayAdapter(activity, R.layout.spinner_items, finalTimeSlot)

                    arrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                    storeCloseDateTimeSheetBinding.time.adapter = arrayAdapter
                }
                else
                {
                    // With no slots for the stored day, this falls back to the picked position's
                    // slots, unfiltered, while the date spinner stays snapped back.
                    val arrayAdapter =
                        ArrayAdapter(activity, R.layout.spinner_items, activity.getTimeSlotsV2(etaSlots?.get(position)?.slots
                            ?: arrayListOf(), position))
                    arrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                    storeCloseDateTimeSheetBinding.time.adapter = arrayAdapter
                }

            } else {
                // next
                val arrayAdapter =
                    ArrayAdapter(activity, R.layout.spinner_items, activity.getTimeSlotsV2(etaSlots?.get(position)?.slots
                        ?: arrayListOf(), position))
                arrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                storeCloseDateTimeSheetBinding.time.adapter = arrayAdapter
            }

        } catch (e: Exception) {
            // The empty list clears any slots still shown for a previously chosen date.
            storeCloseDateTimeSheetBinding.time.adapter = ArrayAdapter(storeCloseDateTimeSheetBinding.time.context, R.layout.spinner_items, ArrayList<String>())
        }
    }

    /**
     * Clearing the date selection leaves the time spinner's current adapter unchanged.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
