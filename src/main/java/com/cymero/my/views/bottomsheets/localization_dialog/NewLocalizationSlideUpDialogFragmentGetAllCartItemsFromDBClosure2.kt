/*
 * Provides a second no-argument callback object whose invoke does nothing.
 */
package com.cymero.my.views.bottomsheets.localization_dialog

object NewLocalizationSlideUpDialogFragmentGetAllCartItemsFromDBClosure2 : () -> Unit {
    override fun invoke() {

    }
}
