// Stand-in for Pinview (com.goodiebag:pinview), which the registry does not serve: a row of
// one-digit boxes; typing a digit moves to the next box, and filling the last box tells the listener.
package com.goodiebag.pinview

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout

class Pinview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    interface PinViewEventListener {
        fun onDataEntered(pinview: Pinview?, fromUser: Boolean)
    }

    private val boxes = ArrayList<EditText>()
    private var listener: PinViewEventListener? = null
    private var clearing = false

    /** The digits typed so far, box by box. */
    val value: String
        get() = boxes.joinToString("") { it.text.toString() }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        for (i in 0 until PIN_LENGTH) {
            val box = EditText(context)
            box.gravity = Gravity.CENTER
            box.inputType = InputType.TYPE_CLASS_NUMBER
            box.filters = arrayOf(InputFilter.LengthFilter(1))
            box.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // An emptied box keeps the focus here, while the library moves back a box on
                    // backspace.
                    if (clearing || s.isNullOrEmpty()) return
                    if (i < PIN_LENGTH - 1) boxes[i + 1].requestFocus()
                    if (value.length == PIN_LENGTH) listener?.onDataEntered(this@Pinview, true)
                }
            })
            boxes.add(box)
            addView(box)
        }
    }

    fun setPinViewEventListener(listener: PinViewEventListener?) {
        this.listener = listener
    }

    /** Empties every box and puts the focus back on the first. */
    fun clearValue() {
        clearing = true
        boxes.forEach { it.text.clear() }
        clearing = false
        boxes[0].requestFocus()
    }

    private companion object {
        /**
         * Always six boxes; the library takes the count from its pinLength attribute or
         * setPinLength.
         */
        const val PIN_LENGTH = 6
    }
}
