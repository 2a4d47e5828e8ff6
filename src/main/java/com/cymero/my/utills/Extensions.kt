package com.cymero.my.utills

import android.os.Handler
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.cymero.my.views.fragments.NotificationFragment

/**
 * Starts an endless loop on this view's Handler that advances one page every interval and wraps to
 * the first page after the last; it stops when the pager leaves its window and starts again when
 * the pager comes back.
 */
fun ViewPager.autoScroll(interval: Long) {
    val handler = Handler()
    var scrollPosition = 0
    val runnable = object : Runnable {
        override fun run() {
            val count = adapter?.count ?: 0
            // Nothing to scroll through yet; keep polling until pages exist
            if (count > 0) {
                // Post-increment shows the current index, then moves on; with 3 pages the sequence
                // is 0, 1, 2, 0.
                setCurrentItem(scrollPosition++ % count, true)
            }
            handler.postDelayed(this, interval)
        }
    }

    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageSelected(position: Int) {
            // A manual swipe to page 1 makes the next automatic step show page 2, so the timer
            // resumes from where the user left off.
            scrollPosition = position + 1
        }

        override fun onPageScrollStateChanged(state: Int) {}
    })

    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            handler.removeCallbacks(runnable)
            handler.post(runnable)
        }

        override fun onViewDetachedFromWindow(v: View) {
            handler.removeCallbacks(runnable)
        }
    })

    // The first page change happens immediately; later ones wait interval milliseconds.
    handler.post(runnable)
}

fun FragmentActivity.openCorrespondingScreen(title: String, url: String) {
    val notificationFragment = NotificationFragment(title, url)
    notificationFragment.show(supportFragmentManager, notificationFragment.tag)
}

fun AppCompatActivity.openCorrespondingScreen(title: String, url: String) {
    val notificationFragment = NotificationFragment(title, url)
    notificationFragment.show(supportFragmentManager, notificationFragment.tag)
}

fun RadioButton.setStartDrawable(drawableRes: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(
        drawableRes, 0, 0, 0
    )
}
