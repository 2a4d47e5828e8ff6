package com.cymero.my.views.bottomsheets.localization_dialog

import android.app.Dialog
import androidx.fragment.app.FragmentActivity

class NewLocalizationSlideUpDialogFragmentOnCreateDialogClosure
/**
 * Method which initialize values
 *
 * @param activity [FragmentActivity] hosting the fragment
 * @param theme   [Int] defalt dialog theme
 */(
    private val fragment: NewLocalizationSlideUpDialogFragment,
    activity: FragmentActivity, theme: Int
) : Dialog(activity, theme) {
    /**
     * Overriden method to override the default behaviour
     */
    override fun onBackPressed() {
        // The fragment is notified before the dialog closes, so it can react to the back press
        // while still showing.
        fragment.sendOnCallDismiss()
        dismiss()
    }

}
