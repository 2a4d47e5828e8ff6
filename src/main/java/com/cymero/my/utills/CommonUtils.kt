/*
 * Hands a URL to whatever app handles viewing it, logging instead of crashing when no app does.
 */
package com.cymero.my.utills

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import timber.log.Timber

object CommonUtils {

    /** Opens [url] in the browser; without one, nothing happens. */
    fun urlActionViewToBrowser(context: Context, url: String) {
        try {
            // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application, start
            // the browser.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
        }
    }
}
