/*
 * Returns, on each call, the default ViewModelProvider.Factory of the activity hosting the wrapped
 * fragment; requireActivity throws if the fragment is not attached.
 */
package com.cymero.my.views.bottomsheets.localization_dialog.delivery_channel_tab

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0

class DeliveryChannelTabFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
