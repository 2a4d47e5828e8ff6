package com.cymero.my.utills

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeDateExtensions {
    /**
     * To convert the data from the one date formate to another format
     * receive: 2022-12-05 11:29:20
     * to convert: dd-MM-yyyy HH:mm a
     * result: 05-12-2022 11:29 AM
     */
    fun String.convertDateFormat(inputFormat: String, outputFormat: String): String {
        // Both formats use the device locale, so month names and AM/PM markers parse and print in
        // that locale. Example: "2022-12-05 11:29:20" with "yyyy-MM-dd HH:mm:ss" and then
        // "dd-MM-yyyy HH:mm a" gives "05-12-2022 11:29 AM".
        val originalFormat = SimpleDateFormat(inputFormat, Locale.getDefault())
        val targetFormat = SimpleDateFormat(outputFormat, Locale.getDefault())
        // parse throws ParseException when the text does not match inputFormat. The caller has to
        // handle it.
        val parsedDate = originalFormat.parse(this) as Date
        val result = targetFormat.format(parsedDate)
        return result
    }
}
