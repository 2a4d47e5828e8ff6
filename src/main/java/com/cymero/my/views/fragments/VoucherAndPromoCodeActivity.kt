package com.cymero.my.views.fragments

import android.view.MotionEvent
import android.view.View
import android.widget.EditText

fun EditText.onDrawableEndClick(action: () -> Unit) {
    setOnTouchListener { v, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            val text = v as EditText
            // the end edge is on the left in right-to-left layouts
            val end = if (text.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) text.left else text.right
            // Touch counts as a tap on the end drawable when the raw X falls within the end
            // compound padding.
            if (event.rawX >= end - text.compoundPaddingEnd) {
                action()
                // Consuming the event keeps the field from also handling this tap.
                return@setOnTouchListener true
            }
        }
        false
    }

}
