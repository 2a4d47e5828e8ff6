/*
 * Builds linear ValueAnimators but starts none of them. Callers attach listeners and call start()
 * themselves.
 */
package com.cymero.my.utills

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator

object AnimationUtils {

    fun polyLineAnimator(): ValueAnimator {
        // Counts from 0 to 100 over 2000 ms, which is about 20 ms per step.
        val animator = ValueAnimator.ofInt(0, 100)
        animator.interpolator = LinearInterpolator()
        animator.duration = 2000
        return animator
    }

    fun cabAnimator(): ValueAnimator {
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator.duration = 3000
        valueAnimator.interpolator = LinearInterpolator()
        return valueAnimator
    }

}
