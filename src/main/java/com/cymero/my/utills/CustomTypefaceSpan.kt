/*
 * Sets the span's typeface for both measuring and drawing, so the measured width matches the drawn
 * text. It fakes any bold or italic that the text had but the font can't supply.
 */
package com.cymero.my.utills

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/** Draws the text it spans in [typeface], keeping the style the text already has. */
class CustomTypefaceSpan(private val typeface: Typeface?) : MetricAffectingSpan() {

    override fun updateDrawState(paint: TextPaint) = apply(paint)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: Paint) {
        val font = typeface ?: return
        val oldStyle = paint.typeface?.style ?: 0
        // Example: old style BOLD (1) over a plain font (0) gives missing = 1 and inv(0) = 1, so
        // fake bold is set. A BOLD_ITALIC font (3) leaves nothing missing.
        val missing = oldStyle and font.style.inv()
        if (missing and Typeface.BOLD != 0) paint.isFakeBoldText = true
        if (missing and Typeface.ITALIC != 0) paint.textSkewX = -0.25f
        paint.typeface = font
    }
}
