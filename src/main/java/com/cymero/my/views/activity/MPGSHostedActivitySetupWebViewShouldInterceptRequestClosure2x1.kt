/*
 * Written as an object of suspend function type over CoroutineScope, so a caller can pass it
 * straight to a coroutine builder as the body. It reads the loader time from PreferenceUtill and
 * changes views in the activity's binding directly, so it should be launched on the main thread.
 */
package com.cymero.my.views.activity

import android.util.Log
import android.view.View
import com.cymero.my.utills.PreferenceUtill
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Shows the payment loader for the configured number of seconds, then hides it again.
internal class MPGSHostedActivitySetupWebViewShouldInterceptRequestClosure2x1(
    private val activity: MPGSHostedActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        activity.binding.paymentProgress?.root?.visibility = View.VISIBLE

        Log.i(
            "Payment Loading Time",
            (PreferenceUtill.getPaymentLoaderTime(activity) * 1000).toDuration(DurationUnit.MILLISECONDS).toString()
        )

        // The stored value is in seconds and multiplying by 1000 gives milliseconds, so a stored 3
        // suspends for 3000 ms. If the coroutine is cancelled during the delay, the line below is
        // skipped and the loader stays visible.
        delay((PreferenceUtill.getPaymentLoaderTime(activity) * 1000).toDuration(DurationUnit.MILLISECONDS))

        activity.binding.paymentProgress?.root?.visibility = View.GONE

    }
}
