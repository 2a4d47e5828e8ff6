/*
 * Turns the navigation of the hosted payment page in the activity's WebView into a result for the
 * caller. shouldOverrideUrlLoading matches each requested URL against fixed patterns. On a match
 * it stores "result_key" ("1" for a success path, "0" otherwise), sets RESULT_OK and finishes the
 * activity, while unmatched URLs load as normal. onPageFinished chooses when to swap the progress
 * indicator for the WebView. For the "e-Wallet" channel it first runs a script that clicks the
 * 'pay' button, and handleAutoClickResult sets didAutoClickPayButton on a successful click.
 */
package com.cymero.my.views.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class PaymentHostedActivityOnCreateClosure(val activity: PaymentHostedActivity) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        LogInstrumentation.e("view_request", "view_request" + request?.url)

        // If request is null, request?.url.toString() gives the text "null", which matches no
        // branch and falls through to the default handling.
        val currentUrl = request?.url.toString()
        when {
            // Branches are checked from top to bottom and the first match wins; every branch
            // except the success one writes "0", so the caller reads those exits as not paid.
            currentUrl == "https://restaurant.example/" -> {
                val resultIntent = Intent()
                resultIntent.putExtra("result_key", "0")
                activity.setResult(Activity.RESULT_OK, resultIntent)
                activity.finish()
                return true
            }
            currentUrl.contains(other = "failure/orderId/") -> {
                val resultIntent = Intent()
                resultIntent.putExtra("result_key", "0")
                activity.setResult(Activity.RESULT_OK, resultIntent)
                activity.finish()
                return true
            }

            currentUrl.contains(other = "checkout?paymentFailed=true") -> {
                val resultIntent = Intent()
                resultIntent.putExtra("result_key", "0")
                activity.setResult(Activity.RESULT_OK, resultIntent)
                activity.finish()
                return true
            }

            currentUrl.contains(other = "https://restaurant.example/checkout") -> {
                val resultIntent = Intent()
                resultIntent.putExtra("result_key", "0")
                activity.setResult(Activity.RESULT_OK, resultIntent)
                activity.finish()
                return true
            }

            currentUrl.contains(other = "https://restaurant.example/cart") -> {
                val resultIntent = Intent()
                resultIntent.putExtra("result_key", "0")
                activity.setResult(Activity.RESULT_OK, resultIntent)
                activity.finish()
                return true
            }

            // This pattern is tested last, so a success URL that also contains an earlier
            // substring, such as a cart or checkout path, is reported as "0".
            currentUrl.contains(other = "success/orderId/") -> {
                val resultIntent = Intent()
                resultIntent.putExtra("result_key", "1")
                activity.setResult(Activity.RESULT_OK, resultIntent)
                activity.finish()
                return true
            }

            else -> {
                // Returning the default result lets the WebView load the page itself.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }


    override fun onPageFinished(view: WebView, url: String) {
        // Runs on the UI thread because every branch changes view visibility.
        activity.runOnUiThread {
            // Handle auto-click for e-wallet first
            Timber.e("view__" + url)

            val isFiuuEWalletPayment =
                activity.intent.getStringExtra("paymentChannelCode") == "e-Wallet"

            if (isFiuuEWalletPayment) {
                // Only execute auto-click once
                if (!activity.didAutoClickPayButton) {
                    // evaluateJavascript returns the script's string as JSON, for example
                    // "clicked" with its quotes, so handleAutoClickResult strips them.
                    activity.binding.webView.evaluateJavascript(
                        """(function() {
     try {
     var button = document.getElementById('pay');
     if (button) {
     button.click();
     return 'clicked';
     } else {
     return 'not_found';
     }
     } catch (e) {
     return 'error_' + e.message;
     }
     })();""".trimIndent()
                    ) { result ->
                        activity.runOnUiThread {
                            handleAutoClickResult(result, activity)
                        }
                    }
                    // Keeps the WebView hidden until the script's result arrives; after a
                    // successful click, the next finished page comes back here with the flag set.
                    return@runOnUiThread // wait for JS only once
                }

                // Already clicked: show WebView after a short delay
                activity.lifecycleScope.launch {
                    // Waits half a second after the click before showing the page.
                    delay(500)
                    activity.binding.progress.visibility = View.GONE
                    activity.binding.webView.visibility = View.VISIBLE
                }

                return@runOnUiThread
            }

            // No auto-click needed: show WebView immediately
            activity.binding.progress.visibility = View.GONE
            activity.binding.webView.visibility = View.VISIBLE
        }
    }

    private fun handleAutoClickResult(result: String?, activity: PaymentHostedActivity) {
        // A null result becomes "null" and is handled like not_found or an error: the WebView is
        // shown, and the flag stays false, so the next finished page runs the script again.
        val clean = result?.replace("\"", "") ?: "null"

        if (clean == "clicked") {
            activity.didAutoClickPayButton = true
            return
        }

        activity.binding.progress.visibility = View.GONE
        activity.binding.webView.visibility = View.VISIBLE
    }


}
