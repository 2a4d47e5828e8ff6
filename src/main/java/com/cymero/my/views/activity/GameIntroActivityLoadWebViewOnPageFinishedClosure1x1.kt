package com.cymero.my.views.activity

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class GameIntroActivityLoadWebViewOnPageFinishedClosure1x1(
    private val activity: GameIntroActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends for one second without blocking the thread, so the page gets time to finish
        // rendering first.
        delay(1000)
        // Swap the loading indicator for the page once the delay has passed
        activity.runOnUiThread {
            activity.binding.progress.visibility = View.GONE
            activity.binding.webView.visibility = View.VISIBLE
        }
    }
}
