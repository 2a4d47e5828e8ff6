/*
 * Provides a no-argument callback object whose invoke does nothing.
 */
package com.cymero.my.views.bottomsheets.localization_dialog

object NewLocalizationSlideUpDialogFragmentGetAllCartItemsFromDBClosure : () -> Unit {
    override fun invoke() {
    }
}
