/*
 * Listens for spinner selections and records the chosen category text in the view model. The text
 * is stored in the activity's contents map under the category label and mapped to a feedback index
 * through the activity's mapping, and the category error is hidden. Clearing the selection does
 * nothing.
 */
package com.cymero.my.views.activity

import android.graphics.Color
import android.view.View
import android.widget.AdapterView
import android.widget.TextView

class ContactUsActivityOnCreateClosure17 internal constructor(private val categoryArray: Array<String>, private val activity: ContactUsActivity) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(arg0: AdapterView<*>?, arg1: View?, position: Int, id: Long) {
        // Any exception is swallowed, so a failing step silently skips the steps after it.
        try {
            val selectedItemText =
                arg0?.getItemAtPosition(position).toString()
            // The hint entry is grayed, but it is still stored below like any other text.
            if (selectedItemText == categoryArray[0]) {
                // First item is disabled and used as hint
                (arg1 as TextView).setTextColor(Color.GRAY)

            }
            activity.contactUsViewModel.contentsArrayList.value?.put(
                activity.binding.categoryName.text.toString(),
                selectedItemText
            )

            // Text that is absent from the mapping sets the index to null.
            activity.contactUsViewModel.categoryDataIndex.value = activity.catFeedbackMapping[selectedItemText]
            activity.binding.spinnerCatError.visibility = View.GONE
        } catch (_: Exception) {}
    }

    override fun onNothingSelected(arg0: AdapterView<*>?) {}
}
