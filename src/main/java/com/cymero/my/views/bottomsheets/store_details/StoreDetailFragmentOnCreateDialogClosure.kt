package com.cymero.my.views.bottomsheets.store_details

import android.app.Dialog
import androidx.fragment.app.FragmentActivity

/**
 * Bottom-sheet dialog whose back press may notify the previous screen first.
 */
class StoreDetailFragmentOnCreateDialogClosure internal constructor(
    private val fragment: StoreDetailFragment,
    activity: FragmentActivity,
    theme: Int,
) : Dialog(activity, theme) {
    // Lets the previous screen refresh when a like changed before closing
    override fun onBackPressed() {
        if (fragment.isLikeUpdated) {
            // Refresh runs before dismissal so the previous screen updates only when a like
            // actually changed.
            fragment.refreshPreviousScreenData.invoke()
        }
        dismiss()
    }
}
