/*
 * A TextWatcher on the first section's input whose onTextChanged alone does work, setting or
 * clearing the error on each keystroke. The before and after callbacks do nothing.
 */
package com.cymero.my.views.activity

import android.text.Editable
import android.text.TextWatcher
import com.cymero.my.R

// Clears the required-field error once text is entered, shows it again when emptied
class CheckOutActivityOnCreateLambdaInlinedDoOnTextChangedClosure11x1(private val activity: CheckOutActivity) : TextWatcher {

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        // A null charSequence becomes the four-character "null", so it counts as non-empty and
        // clears the error.
        val length = charSequence.toString().length
        if (length > 0) {
            // Safe calls make both branches do nothing when layoutSectionOne or its
            // textInputLayout is absent.
            activity.binding.layoutSectionOne?.textInputLayout?.error = null
        } else {
            activity.binding.layoutSectionOne?.textInputLayout?.error = activity.resources.getString(R.string.field_is_required)
        }
    }


    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // intentionally empty
    }

    override fun afterTextChanged(p0: Editable?) {
        // intentionally empty
    }
}
