/*
 * Picks the time slots for the time spinner when a date is chosen in the date spinner, through
 * myRewardFragment.getTimeSlotsV2. It reads two shared AtomicReferences: selectedIndexPosition, a
 * stored date index, and timeSlotsNewList, the slots for each date. A choice at or before the
 * stored index moves the date spinner back to that index and lists its times, filtered against
 * openRemarkTime. If that list is empty, the chosen position's times are listed instead. Any
 * exception, including a null stored index, leaves the time spinner with an empty adapter.
 */
package com.cymero.my.views.fragments.rewards.my_rewards

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.cymero.my.R
import com.cymero.my.databinding.BusyStorePopupMsgWithTimeLayoutBinding
import com.cymero.my.modals.response.EtaSlot
import com.cymero.my.utills.isNowSlotsEnabled
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.atomic.AtomicReference
import timber.log.Timber

/**
 * Listener for the date spinner; refreshes the time spinner with the slots of the chosen date.
 */
class MyRewardFragmentOpenPopWithStoreStatusMsgWithTakeAnotherOrderTimeV2Closure3 internal constructor(
    private val selectedIndexPosition: AtomicReference<Int?>,
    private val storeCloseDateTimeSheetBinding: BusyStorePopupMsgWithTimeLayoutBinding,
    private val myRewardFragment: MyRewardFragment,
    private val timeSlotsNewList: AtomicReference<List<EtaSlot?>?>,
    private val openRemarkTime: String,
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        try {
            // A null selectedIndexPosition makes the !! throw here, which ends in the
            // empty-adapter catch below.
            if (position <= selectedIndexPosition.get()!!) {
                storeCloseDateTimeSheetBinding.date.setSelection(selectedIndexPosition.get()!!)
                // A null slots field becomes an empty list, so getTimeSlotsV2 always gets a
                // non-null list.
                var listOfTime = myRewardFragment.getTimeSlotsV2(timeSlotsNewList.get()!![selectedIndexPosition.get()!!]?.slots ?: ArrayList(), selectedIndexPosition.get()!!)
                if (listOfTime.isNotEmpty()) {
                    Timber.tag("TAG===>").d(listOfTime.size.toString())
                    val mList: MutableList<String> = ArrayList()
                    val sdf = SimpleDateFormat("hh:mm a")
                    // Both formats parse time of day only, so dates fall on the same epoch day and
                    // comparisons act on clock time alone.
                    val dateObj: Date? = sdf.parse(listOfTime[listOfTime.size - 1])
                    // openRemarkTime must be 24-hour "HH:mm:ss". A parse failure throws and is
                    // caught below.
                    val d: Date? = SimpleDateFormat("HH:mm:ss").parse(openRemarkTime)
                    d?.let {
                        if (isNowSlotsEnabled(myRewardFragment.requireContext())) {
                            for (k in 0 until listOfTime.size) {
                                mList.add(listOfTime[k])
                            }
                        } else if (d.before(dateObj) || d == dateObj) {
                            for (k in 0 until listOfTime.size) {
                                val t: Date? = SimpleDateFormat("hh:mm a").parse(listOfTime[k])
                                // The last slot equals dateObj, which is not before d, so this
                                // branch always keeps at least one entry.
                                if (t != null && (t.after(d) || t == d)) {
                                    mList.add(listOfTime[k])
                                }
                            }
                        } else {
                            for (k in 0 until listOfTime.size) {
                                mList.add(listOfTime[k])
                            }
                        }
                    }
                    val dateHour = ArrayAdapter(myRewardFragment.requireContext(), R.layout.spinner_items, mList)
                    dateHour.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                    storeCloseDateTimeSheetBinding.time.adapter = dateHour
                } else {
                    // The stored index gave no times, so the chosen date's own times are shown
                    // unfiltered.
                    listOfTime = myRewardFragment.getTimeSlotsV2(timeSlotsNewList.get()!![position]?.slots ?: ArrayList(), position)
                    val dateHour = ArrayAdapter(myRewardFragment.requireContext(), R.layout.spinner_items, listOfTime)
                    dateHour.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                    storeCloseDateTimeSheetBinding.time.adapter = dateHour
                }
            } else {
                val listOfTime = myRewardFragment.getTimeSlotsV2(timeSlotsNewList.get()!![position]?.slots ?: ArrayList(), position)
                val dateHour = ArrayAdapter(myRewardFragment.requireContext(), R.layout.spinner_items, listOfTime)
                dateHour.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                storeCloseDateTimeSheetBinding.time.adapter = dateHour
            }
        } catch (_: Exception) {
            // Uses the spinner's own context because requireContext may be the call that threw.
            storeCloseDateTimeSheetBinding.time.adapter = ArrayAdapter(storeCloseDateTimeSheetBinding.time.context, R.layout.spinner_items, ArrayList<String>())
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
