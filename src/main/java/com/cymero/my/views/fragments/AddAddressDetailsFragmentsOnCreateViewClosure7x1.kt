/*
 * Starts MainActivity through the fragment's resultLauncher with three extras, navigation set to
 * the cart string and two flags set to true, and then applies the slide_in_up and slide_out_up
 * animations.
 */
package com.cymero.my.views.fragments

import android.content.Intent
import android.os.Build

import com.cymero.my.R
import com.cymero.my.views.activity.MainActivity

internal class AddAddressDetailsFragmentsOnCreateViewClosure7x1(private val fragment: AddAddressDetailsFragments) : () -> Unit {
    override fun invoke(): Unit {
        fragment.resultLauncher.launch(Intent(fragment.activity,
                MainActivity::class.java).apply {
            this.putExtra("navigation", fragment.resources.getString(R.string.cart))
            this.putExtra("go_back_to_previous_screen", true)
            this.putExtra("should_not_auto_localize", true)
        })
        // overrideActivityTransition exists only from API 34; older releases use
        // overridePendingTransition below.
        if (Build.VERSION.SDK_INT >= 34) {
            fragment.requireActivity().overrideActivityTransition(0, R.anim.slide_in_up, R.anim.slide_out_up)
            // Returning here keeps both transition calls from running on API 34 and above.
            return
        }
        fragment.requireActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
    }
}
