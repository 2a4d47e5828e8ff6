/*
 * Provides a callback taking a nullable String that ignores it and does nothing.
 */
package com.cymero.my.views.bottomsheets.localization_dialog

object NewLocalizationSlideUpDialogFragmentGetAllCartItemsFromDBClosure4 : (String?) -> Unit {
    override fun invoke(p1: String?) {

    }
}
