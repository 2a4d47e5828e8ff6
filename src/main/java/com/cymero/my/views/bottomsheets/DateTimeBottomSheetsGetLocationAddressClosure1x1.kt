/*
 * Looks up an address for the sheet's current latitude and longitude and stores it in the sheet's
 * mAddress field, ignoring the scope argument.
 */
package com.cymero.my.views.bottomsheets

import com.cymero.my.utills.Constants
import kotlinx.coroutines.CoroutineScope

class DateTimeBottomSheetsGetLocationAddressClosure1x1(private val sheets: DateTimeBottomSheets) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheets.mAddress =
            Constants.getAddress(sheets.requireContext(), sheets.mCurrentLatitude, sheets.mCurrentLongitude)
    }
}
