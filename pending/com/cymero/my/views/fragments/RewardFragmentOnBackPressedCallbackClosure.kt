/*
 * Replaces the default back behaviour of the reward screen with a jump to HomeActivity at the root
 * of a new task.
 */
package com.cymero.my.views.fragments

import android.content.Intent

import androidx.activity.OnBackPressedCallback

import com.cymero.my.views.activity.HomeActivity

class RewardFragmentOnBackPressedCallbackClosure(private val fragment: RewardFragment) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val intent = Intent(fragment.requireContext(), HomeActivity::class.java)
        // CLEAR_TASK takes effect only together with NEW_TASK, and the pair clears the current
        // task so HomeActivity becomes its root.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        fragment.startActivity(intent)
    }
}
