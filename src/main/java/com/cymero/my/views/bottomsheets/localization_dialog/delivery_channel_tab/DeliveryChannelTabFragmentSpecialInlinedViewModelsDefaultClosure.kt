/*
 * Returns the fragment it was built with, the same instance on every call, as a producer of that
 * fragment.
 */
package com.cymero.my.views.bottomsheets.localization_dialog.delivery_channel_tab

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0

class DeliveryChannelTabFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
