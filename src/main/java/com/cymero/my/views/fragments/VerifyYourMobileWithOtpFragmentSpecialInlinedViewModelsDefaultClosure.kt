/*
 * Zero-argument lambda that always returns the fragment it was built with, wherever a () ->
 * Fragment producer is expected.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class VerifyYourMobileWithOtpFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment = fragment
}
