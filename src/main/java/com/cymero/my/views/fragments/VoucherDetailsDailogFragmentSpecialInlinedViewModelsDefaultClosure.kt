/*
 * A zero-argument function that returns the same fragment it was constructed with on every call.
 */
package com.cymero.my.views.fragments

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class VoucherDetailsDailogFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
        override operator fun invoke(): Fragment = fragment
    }
