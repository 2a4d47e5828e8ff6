/*
 * Suspend body that ends the hosted payment screen. It clears the progress views and the web view,
 * shows the payment loader for the stored loader time, then returns an OK result with "2" under
 * result_key and closes the activity.
 */
package com.cymero.my.views.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.cymero.my.utills.PreferenceUtill
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class MPGSHostedActivityShowAlertClosure1x1(
    private val activity: MPGSHostedActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Hide all progress/webview first
        activity.binding.paymentProgress?.root?.visibility = View.GONE
        activity.binding.progress.visibility = View.GONE
        (activity.webView)?.visibility = View.GONE

        // Show payment loader
        activity.binding.paymentProgress?.root?.visibility = View.VISIBLE

        // This is the same seconds-to-milliseconds conversion, so a stored 2 waits 2000 ms.
        // Cancellation here skips both the result and finish.
        delay((PreferenceUtill.getPaymentLoaderTime(activity) * 1000).toDuration(DurationUnit.MILLISECONDS))

        // Hide loader after delay
        activity.binding.paymentProgress?.root?.visibility = View.GONE

        // Finish activity & send back result
        val resultIntent = Intent()
        resultIntent.putExtra("result_key", "2")
        // setResult has to come before finish so the calling screen receives RESULT_OK together
        // with this intent.
        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finish()
    }
}
