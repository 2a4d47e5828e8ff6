package com.cymero.my.utills

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Color
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cymero.my.R

private const val DEFAULT_FINAL_COLOR = "#FFFFFF"

private const val DEFAULT_DELAY = 1500L


/**
 * The start icon takes the start slot in layout direction (left in LTR, right in RTL); passing 0
 * clears it.
 */
fun TextView.setActiveView(startIcon: Int){
    setTextColor(ContextCompat.getColor(context, R.color.white))
    setBackgroundResource(R.drawable.rounded_filled_bg_30r)
    setCompoundDrawablesRelativeWithIntrinsicBounds(startIcon, 0,0,0)
}

fun TextView.setInactiveView(startIcon: Int){
    setTextColor(ContextCompat.getColor(context, R.color.black))
    setBackgroundResource(R.drawable.rounded_outlined_bg_30r)
    setCompoundDrawablesRelativeWithIntrinsicBounds(startIcon, 0,0,0)
}

fun ViewGroup.animateErrorFadeSafe(
    fromColor: Int,
    toColor: Int = Color.parseColor(DEFAULT_FINAL_COLOR),
    duration: Long = DEFAULT_DELAY
) {
    // Cancel any previous animation attached to this view
    (getTag(id) as? ValueAnimator)?.cancel()

    // If view is not attached to window, skip animation
    if (!isAttachedToWindow) {
        // Detached views jump straight to the final colour, so no animator is stored and no
        // earlier tag is replaced.
        setBackgroundColor(toColor)
        return
    }

    // Ensure we have a usable initial background color
    if (background == null) {
        // Only when no background exists; an existing background is kept until the first frame
        // sets fromColor.
        setBackgroundColor(fromColor)
    }

    val animator = ValueAnimator.ofObject(ArgbEvaluator(), fromColor, toColor).apply {
        this.duration = duration
        interpolator = AccelerateDecelerateInterpolator()
    }

    animator.addUpdateListener {
        // Cancelling here fires onAnimationCancel and then onAnimationEnd; both skip the colour
        // because the view is detached.
        if (!isAttachedToWindow) {
            // If view was detached mid-animation, stop updating
            animator.cancel()
            return@addUpdateListener
        }
        // ArgbEvaluator yields packed ARGB ints, so the cast holds for every frame.
        val color = it.animatedValue as Int
        setBackgroundColor(color)
    }

    animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // Runs after cancel too, so a cancelled fade still lands on toColor when the view is
            // attached.
            setFinalColorSafely(toColor)
        }

        override fun onAnimationCancel(animation: Animator) {
            // Still set final color to avoid stuck colors
            setFinalColorSafely(toColor)
        }
    })

    animator.start()
    // The animator is stored under the view's own id as tag key, so the next call on this view
    // finds and cancels it before starting another.
    setTag(id, animator)
}

/**
 * Applies the colour only while attached; a detached view keeps whatever colour it last had.
 */
private fun ViewGroup.setFinalColorSafely(color: Int) {
    if (isAttachedToWindow) {
        setBackgroundColor(color)
    }
    // else: ignore, not attached
}


/**
 * switchBackgroundSafe — safe version.
 *
 * Changes the background immediately (outlined) and schedules a final background
 * after [delay]. If the view is detached before the runnable runs, the pending
 * runnable and the listener are removed and the final background is applied immediately.
 */

fun View.switchBackgroundSafe(
    outlinedBgRes: Int,
    finalBgRes: Int,
    delay:  Long = DEFAULT_DELAY
) {
    // Remove any previously scheduled runnable (prevents multiple pending tasks)
    (getTag(id) as? Runnable)?.let { previous ->
        this.removeCallbacks(previous)
    }

    // Set the temporary/outlined background immediately
    setBackgroundResource(outlinedBgRes)

    // If detached, skip scheduling and apply final immediately
    if (!isAttachedToWindow) {
        // The outlined background is set and at once replaced, so a detached view ends on the
        // final background.
        setBackgroundResource(finalBgRes)
        return
    }

    // create the runnable that applies the final background
    val finalRunnable = Runnable {
        // Double-check attached to avoid crashing on detached views
        if (isAttachedToWindow) {
            setBackgroundResource(finalBgRes)
        }
    }

    // Save runnable tag so we can cancel later if detached
    setTag(id, finalRunnable)

    // post the runnable after delay
    postDelayed(finalRunnable, delay)

    // add a listener to remove the pending runnable if the view detaches
    val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) { /* no-op */ }
        override fun onViewDetachedFromWindow(v: View) {
            // remove pending runnable and apply final immediately (safe)
            this@switchBackgroundSafe.removeCallbacks(finalRunnable)
            // Applied on detach even though the delay has not passed.
            this@switchBackgroundSafe.setBackgroundResource(finalBgRes)
            // remove listener to avoid leaks
            this@switchBackgroundSafe.removeOnAttachStateChangeListener(this)
        }
    }
    // Each call adds its own listener; each one removes only itself on the first detach.
    addOnAttachStateChangeListener(attachListener)
}

fun View.toVisible() {
    visibility = View.VISIBLE
}

fun View.toGone() {
    visibility = View.GONE
}

fun View.toInvisible() {
    visibility = View.INVISIBLE
}

fun View.hideKeyboard() {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(windowToken, 0)
}

fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/** Dark icons on the status and navigation bars, for screens with a light background. */
fun Window.applyLightSystemBars(view: View) {
    WindowCompat.getInsetsController(this, view).apply {
        isAppearanceLightStatusBars = true
        isAppearanceLightNavigationBars = true
    }
}

/**
 * Draws the window behind the system bars and pads [view] by the bars' height: at its top when
 * [top], at its bottom when [bottom], over the padding it already has.
 */
fun Window.setupEdgeToEdgeInsetsWithPadding(view: View, top: Boolean, bottom: Boolean) {
    WindowCompat.setDecorFitsSystemWindows(this, false)
    val startTop = view.paddingTop
    val startBottom = view.paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(
            v.paddingLeft,
            if (top) startTop + bars.top else startTop,
            v.paddingRight,
            if (bottom) startBottom + bars.bottom else startBottom
        )
        insets
    }
    ViewCompat.requestApplyInsets(view)
}

fun Window.setupEdgeToEdgeInsetsForTop(view: View) = setupEdgeToEdgeInsetsWithPadding(view, true, false)

fun Window.setupEdgeToEdgeInsetsForBottom(view: View) = setupEdgeToEdgeInsetsWithPadding(view, false, true)

/** Full screen brightness while a code is shown to be scanned. */
fun Activity.increaseBrightness() {
    window.attributes = window.attributes.apply { screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL }
}

/** Back to the user's own brightness. */
fun decreaseBrightness(activity: Activity) {
    activity.window.attributes = activity.window.attributes.apply {
        screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
    }
}
