/*
 * Only leftward swipes are enabled and onMove refuses drags, so rows are never reordered. On each
 * swipe frame onChildDraw paints behind the row, then the base class moves the row by dX.
 */
package com.cymero.my.utills

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.cymero.my.R

/**
 * Swipe a row to the left to delete it: the row slides over a red background with the delete icon;
 * subclasses act in onSwiped.
 */
abstract class SwipeToDeleteCallback(context: Context) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * May be null, in which case only the background is painted.
     */
    private val deleteIcon = ContextCompat.getDrawable(context, R.drawable.ic_delete_card)
    private val background = ColorDrawable(Color.parseColor("#E4002B"))

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        val item = viewHolder.itemView
        if (dX < 0) {
            // The fill spans |dX| back from the right edge. For example, a row from 0 to 1080 at
            // dX -300 fills 780 to 1080.
            background.setBounds(item.right + dX.toInt(), item.top, item.right, item.bottom)
            background.draw(c)
            deleteIcon?.let { icon ->
                val margin = (item.height - icon.intrinsicHeight) / 2
                val top = item.top + margin
                icon.setBounds(item.right - margin - icon.intrinsicWidth, top, item.right - margin, top + icon.intrinsicHeight)
                icon.draw(c)
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
