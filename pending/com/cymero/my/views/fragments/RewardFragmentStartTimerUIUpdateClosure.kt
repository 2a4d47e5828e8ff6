/*
 * Counts down to expiryTimeMillis once a second. Each run writes the remaining whole seconds into
 * the fragment's QR timer, raises brightness while the fragment is attached, and reposts itself on
 * the fragment's handler. Once the time has passed, the fragment regenerates the QR instead.
 */
package com.cymero.my.views.fragments

import com.cymero.my.utills.increaseBrightness

class RewardFragmentStartTimerUIUpdateClosure internal constructor(
    private val expiryTimeMillis: Long,
    private val fragment: RewardFragment
) : Runnable {
    override fun run() {
        val currentTimeMillis = System.currentTimeMillis()
        val remainingMillis = expiryTimeMillis - currentTimeMillis

        if (remainingMillis > 0) {
            // Division truncates, so 1999 ms left reads "1 second" and 500 ms reads "0 seconds".
            val remainingSeconds = remainingMillis / 1000
            if (remainingSeconds == 1L) {
                fragment.binding.loginRewardLayout.qrTimer.text = "$remainingSeconds second"
            } else {
                fragment.binding.loginRewardLayout.qrTimer.text = "$remainingSeconds seconds"
            }

            if (fragment.isAdded) {
                fragment.requireActivity().increaseBrightness()
            }

            fragment.handler?.postDelayed(this, 1000)
        } else {
            if (fragment.isAdded) {
                fragment.showUiQRFreshAndRegenerate(1)
            }

            fragment.handler?.removeCallbacks(this)
        }
    }
}
