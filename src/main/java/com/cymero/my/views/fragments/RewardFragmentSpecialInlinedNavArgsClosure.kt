/*
 * Supplies the fragment's argument Bundle on demand, throwing IllegalStateException with the
 * fragment's description when no arguments were set.
 */
package com.cymero.my.views.fragments

import android.os.Bundle

import androidx.fragment.app.Fragment

class RewardFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException(
            "Fragment $fragment has null arguments"
        )
    }
}
