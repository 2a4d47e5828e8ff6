// Stand-in for RoundedBottomSheetDialog (com.deishelon:roundedbottomsheet), which the registry does
// not serve: a material BottomSheetDialog whose sheet has rounded top corners.
package com.deishelon.roundedbottomsheet

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog

open class RoundedBottomSheetDialog(context: Context) : BottomSheetDialog(context) {

    override fun onStart() {
        super.onStart()
        val sheet = findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        val radius = 16 * context.resources.displayMetrics.density
        sheet.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
        }
    }
}
