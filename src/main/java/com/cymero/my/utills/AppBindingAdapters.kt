/*
 * Adds an errorMessage data-binding attribute that sets or clears a TextInputLayout's error
 * straight from layout XML.
 */
package com.cymero.my.utills

import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout

object AppBindingAdapters {

    /** Shows [message] as the field's error, without the error icon; null or empty clears it. */
    @JvmStatic
    @BindingAdapter("errorMessage")
    fun errorMessageTextInputLayout(view: TextInputLayout, message: String?) {
        if (message.isNullOrEmpty()) {
            view.error = null
            // Turning error off as well removes the error view the layout keeps below the field.
            view.isErrorEnabled = false
        } else {
            view.error = message
            view.setErrorIconDrawable(0)
        }
    }
}
