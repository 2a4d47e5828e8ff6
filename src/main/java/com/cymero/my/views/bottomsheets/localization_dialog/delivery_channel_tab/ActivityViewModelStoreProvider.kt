package com.cymero.my.views.bottomsheets.localization_dialog.delivery_channel_tab

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Provides the hosting activity's ViewModelStore so that ViewModels are scoped to the activity.
 */
class ActivityViewModelStoreProvider(val fragment: Fragment): ()->ViewModelStore  {
   override fun invoke(): ViewModelStore {
        // Throws IllegalStateException if the fragment is not attached to an activity.
        return fragment.requireActivity().viewModelStore
    }

}
