/*
 * An item decoration that draws one theme divider between the rows of a vertical RecyclerView,
 * painted beneath the rows themselves.
 */
package com.cymero.my.views.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the theme's list divider under every row of a vertical list except the last one.
 */
class DividerItemDecorator(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * The styled array is recycled right after its drawable is read. A theme without listDivider
     * gives null, and then no dividers are drawn.
     */
    private val divider: Drawable? = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider)).run {
        val drawable = getDrawable(0)
        recycle()
        drawable
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // Runs over the children laid out now and stops before the last one. With 5 children,
        // dividers go under children 0 to 3; with 0 or 1 children the range is empty.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Each divider starts just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height.
            val top = child.bottom + params.bottomMargin
            divider.setBounds(left, top, right, top + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }
}
