/*
 * Closes the whole slide-up localization dialog that hosts this tab when invoked.
 */
package com.cymero.my.views.bottomsheets.localization_dialog.delivery_channel_tab

class DismissSlideUpDialogAction(private val fragment: DeliveryChannelTabFragment): ()->Unit {
    override fun invoke() {
        fragment.newLocalizationSlideUpDialogFragment.dismiss()
    }
}
