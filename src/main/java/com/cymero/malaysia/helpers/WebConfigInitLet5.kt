/*
 * Keeps the maintenance WebView from navigating: every link it is asked to follow opens in an
 * external app instead.
 */
package com.cymero.malaysia.helpers

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import org.json.JSONObject

class WebConfigInitLet5(private val maintainancePageUrl: String,
        private val responseData: JSONObject,
        private val config: WebConfig) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            config.context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
        // Returning true for every URL means the maintenance page itself never navigates away.
        return true
    }
}
