package com.cymero.my.views.activity

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

/**
 * Spinner adapter whose first entry acts as a hint rather than a choice.
 */
class ContactUsActivityOnCreateCategoryAdapterClosure internal constructor(activity: ContactUsActivity, categoryArray: Array<String>, resId: Int): ArrayAdapter<String>(activity, resId, categoryArray){
    // First item is used as hint: it is shown gray and disabled
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent)
        // Assumes the row layout's root is a TextView; any other layout throws here.
        val tv = view as TextView
        if (position == 0) {
            // Set the hint text color gray
            tv.setTextColor(Color.GRAY)
        }
        return view
    }

    override fun isEnabled(position: Int): Boolean {
        // Only position zero is disabled, so the hint can never be picked from the dropdown.
        return position != 0
    }
}
