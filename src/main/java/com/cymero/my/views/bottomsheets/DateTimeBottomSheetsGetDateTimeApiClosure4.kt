/*
 * Handles a failed date-time request by logging the error text with the store close time under a
 * fixed tag, then showing a short retry toast on the sheet's activity.
 */
package com.cymero.my.views.bottomsheets

import android.widget.Toast
import timber.log.Timber

class DateTimeBottomSheetsGetDateTimeApiClosure4(
    private val storeCloseTime: String,
    private val sheets: DateTimeBottomSheets
) : (String?) -> Unit {
    override fun invoke(err: String?) {
        Timber.tag("TAG===>").d("getDateTimeApi err $err--$storeCloseTime-$storeCloseTime")
        Toast.makeText(
            sheets.requireActivity(),
            "Something went wrong! Please try again.",
            Toast.LENGTH_SHORT
        ).show()
    }
}
