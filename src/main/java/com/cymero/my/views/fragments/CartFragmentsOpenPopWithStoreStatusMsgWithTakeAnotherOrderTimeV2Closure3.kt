/*
 * Refills the busy-store popup's time spinner whenever a date is picked. A date at or before the
 * index in selectedIndexPosition is snapped back to that index, and that date's slots may be
 * trimmed to those not earlier than openRemarkTime. A later date shows the slots from
 * getTimeSlotsV2 as they are. Any exception leaves the time spinner empty.
 */
package com.cymero.my.views.fragments

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.cymero.my.R
import com.cymero.my.databinding.BusyStorePopupMsgWithTimeLayoutBinding
import com.cymero.my.modals.response.EtaSlot
import com.cymero.my.utills.isNowSlotsEnabled
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.text.SimpleDateFormat
import java.util.concurrent.atomic.AtomicReference

class CartFragmentsOpenPopWithStoreStatusMsgWithTakeAnotherOrderTimeV2Closure3 internal constructor(private val selectedIndexPosition: AtomicReference<Int?>, private val storeCloseDateTimeSheetBinding: BusyStorePopupMsgWithTimeLayoutBinding, private val cartFragments: CartFragments, private val timeSlotsNewList: AtomicReference<List<EtaSlot>?>, private val openRemarkTime: String) : AdapterView.OnItemSelectedListener {
  override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
    try {
      // The !! calls throw when the shared index or slot list is unset; the catch below then
      // clears the time spinner.
      if (position <= selectedIndexPosition.get()!!) {
        storeCloseDateTimeSheetBinding.date.setSelection(selectedIndexPosition.get()!!);
        val time = cartFragments.getTimeSlotsV2(timeSlotsNewList.get()!![selectedIndexPosition.get()!!]?.slots
            ?: ArrayList(), selectedIndexPosition.get()!!);
        if (time.isNotEmpty()) {
          LogInstrumentation.d("TAG===>", time.size.toString())
          val filteredListNew = ArrayList<String>();
          // The last slot is taken as closing time. Both formats parse onto the same default day,
          // so before/after compares only time of day. An unparsable string throws ParseException.
          val storeCloseTime = SimpleDateFormat("hh:mm a").parse(time.get(time.size - 1));
          val checkRemarkTime = SimpleDateFormat("HH:mm:ss").parse(openRemarkTime);
          // If the remark time is null, filteredListNew stays empty and no times are shown.
          if (checkRemarkTime != null) {
            if (isNowSlotsEnabled(cartFragments.requireContext())) {
              for (i in time) {
                filteredListNew.add(i);
              }
            } else if (checkRemarkTime.before(storeCloseTime) || checkRemarkTime.equals(storeCloseTime)) {
              for (i in time) {
                val eaSlotTime = SimpleDateFormat("hh:mm a").parse(i);
                if (eaSlotTime != null && (eaSlotTime.after(checkRemarkTime) || eaSlotTime.equals(checkRemarkTime))) {
                  filteredListNew.add(i);
                }
              }
            } else {
              // The remark time falls after the last slot, where the filter would drop everything,
              // so every slot is shown.
              for (i in time) {
                filteredListNew.add(i);
              }
            }
          }
          val adapter = ArrayAdapter(cartFragments.requireContext(), R.layout.spinner_items, filteredListNew)
          adapter.setDropDownViewResource(
              R.layout.simple_spinner_dropdown_item
          )
          storeCloseDateTimeSheetBinding.time.adapter = adapter

        } else {
          // The snapped-back date has no times, so the slots of the date actually picked are shown
          // instead.
          val timeList = cartFragments.getTimeSlotsV2(timeSlotsNewList.get()!![position]?.slots
              ?: ArrayList(), position)
          val adapter = ArrayAdapter(cartFragments.requireContext(), R.layout.spinner_items, timeList)
          adapter.setDropDownViewResource(
              R.layout.simple_spinner_dropdown_item
          )
          storeCloseDateTimeSheetBinding.time.adapter = adapter
        }
      } else {
        // Dates after the index are never filtered.
        val timeList = cartFragments.getTimeSlotsV2(timeSlotsNewList.get()!![position]?.slots
            ?: ArrayList(), position)
        val adapter = ArrayAdapter(cartFragments.requireContext(), R.layout.spinner_items, timeList)
        adapter.setDropDownViewResource(
            R.layout.simple_spinner_dropdown_item
        )
        storeCloseDateTimeSheetBinding.time.adapter = adapter
      }
    } catch (e: Exception) {
      // Uses the spinner's own context, because requireContext throws when the fragment is
      // detached.
      storeCloseDateTimeSheetBinding.time.adapter = ArrayAdapter(storeCloseDateTimeSheetBinding.time.context, R.layout.spinner_items, ArrayList<String>())
    }
  }

  override fun onNothingSelected(parent: AdapterView<*>?) {}


}
