/*
 * Decides, for each touch event a RecyclerView may intercept, whether its parent may take over the
 * gesture. It checks both horizontal scroll directions. If neither is possible, it releases the
 * parent and detaches itself. Otherwise, on move events, it compares the newest point with the
 * first historical sample to judge which way the drag goes.
 */
package com.cymero.my.views.fragments

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the parent from intercepting horizontal drags that this list can still scroll.
 */
class MenuItemsFragmentsOnCreateViewClosure3 internal constructor() : RecyclerView.SimpleOnItemTouchListener() {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        var thisScrollHorz: Boolean
        val parentThis = rv.getParent()
        val actionThis: Int = e.getAction()
        val thisScrollVert: Boolean = rv.canScrollHorizontally(-1)
        // 2 is MotionEvent.ACTION_MOVE
        if (!rv.canScrollHorizontally(1).also({ thisScrollHorz = it }) && !thisScrollVert) {
            if (actionThis == 2) parentThis.requestDisallowInterceptTouchEvent(false)
            // After removal this listener no longer sees later events, so the parent keeps control
            // of the rest of the gesture.
            rv.removeOnItemTouchListener(this)
            return true
        }
        if (actionThis == 2) {
            var vScroll = true
            if (e.getHistorySize() > 0) {
                val x: Float = e.x
                val y: Float = e.y
                val prevX: Float = e.getHistoricalX(0)
                val prevY: Float = e.getHistoricalY(0)
                val dx = x - prevX
                val dy: Float = kotlin.math.abs(y - prevY)
                // Example: dx = -10 and dy = 3 while the list can still scroll right gives true,
                // blocking the parent. dx = -2 and dy = 5 gives false, because the move is mostly
                // vertical.
                vScroll = (
                    kotlin.math.abs(dx) > dy &&
                    (
                        (thisScrollVert && dx > 0.0f) ||
                        (thisScrollHorz && dx < 0.0f)
                    )
                )
            }
            parentThis.requestDisallowInterceptTouchEvent(vScroll)
        }
        return false
    }
}
