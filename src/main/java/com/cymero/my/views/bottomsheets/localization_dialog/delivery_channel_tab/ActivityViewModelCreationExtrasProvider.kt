package com.cymero.my.views.bottomsheets.localization_dialog.delivery_channel_tab

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Creation Extras that are used for ViewModel Creation of an Activity scoped ViewModel from any
 * fragment. Falls back to the activity's default extras when no producer is given or it yields null.
 */
class ActivityViewModelCreationExtrasProvider(
    val extrasProducer:  (()->CreationExtras?)?,
    val fragment: Fragment
    ): ()->CreationExtras {
    override fun invoke(): CreationExtras {
        // A null result from the producer hits the Elvis and returns the defaults; both paths need
        // an attached activity.
        return (extrasProducer ?: {

            fragment.requireActivity().defaultViewModelCreationExtras
        })() ?: return fragment.requireActivity().defaultViewModelCreationExtras

    }
}
