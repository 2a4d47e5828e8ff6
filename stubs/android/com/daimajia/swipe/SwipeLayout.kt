// Stand-in for SwipeLayout (com.daimajia.swipe), which the registry does not serve: a FrameLayout whose
// last child (the surface) is dragged left to reveal the child under it (the bottom view), and
// settles open or shut when let go.
package com.daimajia.swipe

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * The library can drag from any of four edges and reports to swipe listeners; this stub only
 * slides the last child leftward, by at most child 0's width.
 */
class SwipeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var startTranslation = 0f
    private var dragging = false

    private fun revealWidth(): Float = if (childCount > 1) getChildAt(0).width.toFloat() else 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                startTranslation = if (childCount > 1) getChildAt(childCount - 1).translationX else 0f
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (childCount > 1 && abs(ev.x - downX) > touchSlop) dragging = true
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (childCount < 2) return super.onTouchEvent(ev)
        val surface = getChildAt(childCount - 1)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                startTranslation = surface.translationX
            }
            MotionEvent.ACTION_MOVE ->
                surface.translationX = (startTranslation + ev.x - downX).coerceIn(-revealWidth(), 0f)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val open = surface.translationX < -revealWidth() / 2
                surface.animate().translationX(if (open) -revealWidth() else 0f).start()
                dragging = false
            }
        }
        return true
    }
}
