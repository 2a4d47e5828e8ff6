/*
 * Rebuilds the time spinner's list whenever a day is picked in the date spinner. A pick at or
 * before the index held in the shared AtomicReference moves the date spinner back to that index
 * and lists that day's slots. Those slots are trimmed to the ones after openRemarkTime unless
 * now-slots are enabled. A later pick lists the chosen day's slots as they are. Slot strings come
 * from the fragment's getTimeSlotsV2, and any exception leaves the time spinner with an empty
 * list.
 */
package com.cymero.my.views.fragments

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.cymero.my.R
import com.cymero.my.databinding.BusyStorePopupMsgWithTimeLayoutBinding
import com.cymero.my.modals.response.StoreInfoETAResponse
import com.cymero.my.utills.isNowSlotsEnabled
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

/**
 * The shared AtomicReference is only read here; its holder sets the index that earlier date picks
 * fall back to.
 */
class PromotionDetailsDailogFragmentOpenPopWithStoreStatusMsgWithTakeAnotherOrderTimeV2Closure3(
    private val selectedIndexPosition: AtomicReference<Int?>,
    private val binding: BusyStorePopupMsgWithTimeLayoutBinding,
    private val fragment: PromotionDetailsDailogFragment,
    private val response: StoreInfoETAResponse,
    private val openRemarkTime: String

) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        try {


            // A null reference counts as index 0, and a pick equal to the stored index also takes
            // this branch. Example: stored 1, pick 0 resets the date spinner to 1 and shows day
            // 1's times; pick 2 goes to the else branch with day 2's times.
            if (position <= (selectedIndexPosition.get() ?: 0)) {
                binding.date.setSelection(selectedIndexPosition.get() ?: 0)
                val timeList = fragment.getTimeSlotsV2(
                    response.data.eta.etaSlots.get(
                        selectedIndexPosition.get() ?: 0
                    ).slots, selectedIndexPosition.get() ?: 0
                )

                val arraListTimes = ArrayList<String>()
                // The last slot is taken as the latest one. An empty list makes this index -1,
                // which throws and the catch empties the time spinner.
                val currentTime = SimpleDateFormat(
                    "hh:mm a", Locale.ENGLISH
                ).parse(timeList[timeList.size - 1])

                // Neither pattern has a date part, so both parse onto the same default day and
                // before/after compare time of day only. Example: openRemarkTime 14:00:00 with
                // slots 01:30 PM, 02:30 PM, 03:00 PM keeps 02:30 PM and 03:00 PM.
                val busyTime = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).parse(openRemarkTime)
                busyTime?.let {
                    if (isNowSlotsEnabled(fragment.requireContext()) == false) {
                        // only offer slots that come after the store's reopening time
                        if (busyTime.before(currentTime)) {
                            for (index in 0 until timeList.size) {
                                // The test is strictly after, so a slot equal to the reopening
                                // time is dropped.
                                if (SimpleDateFormat(
                                        "hh:mm a", Locale.ENGLISH
                                    ).parse(timeList[index])?.after(busyTime) == true
                                ) {
                                    arraListTimes.add(timeList[index])
                                }


                            }
                        } else {
                            // When reopening is at or after the last slot, every slot stays in the
                            // list.
                            arraListTimes.addAll(timeList)
                        }


                    } else {
                        // With now-slots enabled the reopening time is ignored.
                        arraListTimes.addAll(timeList)
                    }
                }

                val timeAdapter: ArrayAdapter<String?> = ArrayAdapter<String?>(
                    fragment.requireContext(),
                    R.layout.spinner_items, arraListTimes
                )
                timeAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                binding.time.setAdapter(timeAdapter)
            } else {
                // No filtering here, and the index comes straight from the spinner; an index
                // outside etaSlots throws into the catch.
                val timeList =
                    fragment.getTimeSlotsV2(
                        response.data.eta.etaSlots.get(position).slots, position
                    )
                val timeAdapter: ArrayAdapter<String?> = ArrayAdapter<String?>(
                    fragment.requireContext(),
                    R.layout.spinner_items, timeList
                )
                timeAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                binding.time.setAdapter(timeAdapter)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Takes the spinner's own context, so the reset still works when the fragment is
            // detached and requireContext would throw.
            binding.time.adapter = ArrayAdapter(binding.time.context, R.layout.spinner_items, ArrayList<String>())
        }

    }

    /**
     * Clearing the selection changes nothing, and the time spinner keeps its last list.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
