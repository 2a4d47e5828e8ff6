/*
 * Spinner selection listener that passes the chosen ETA slot's position to the fragment's
 * onDateSelectedV2, together with the slot list, the response data and the current store value.
 * Clearing the selection does nothing.
 */
package com.cymero.my.views.fragments

import android.view.View
import android.widget.AdapterView

import com.cymero.my.modals.response.Data
import com.cymero.my.modals.response.EtaSlot

import java.util.concurrent.atomic.AtomicReference

class HomeFragmentUpdateTimeLiveV2Closure(
    private val timeSlots: List<EtaSlot>,
    private val homeFragment: HomeFragment,
    private val mStoreData: AtomicReference<String?>,
    private val responseData: Data
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Positions outside the list are ignored, so with three slots a position of 3 or -1 never
        // reaches onDateSelectedV2.
        if (position >= 0 && position < timeSlots.size) {
            // The store value is read when the item is selected, so any update made to the
            // AtomicReference after the listener was built is still seen.
            homeFragment.onDateSelectedV2(mStoreData.get(), timeSlots, position, responseData)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
