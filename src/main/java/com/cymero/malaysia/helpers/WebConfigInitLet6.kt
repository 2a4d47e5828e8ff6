/*
 * Loads the maintenance page URL, and is posted to the view after its client has been set.
 */
package com.cymero.malaysia.helpers

import android.webkit.WebView
import org.json.JSONObject

class WebConfigInitLet6(private val maintenanceWebView: WebView,
        private val maintainancePageUrl: String,
        private val responseData: JSONObject,
        private val config: WebConfig) : Runnable {
    override fun run() {
        maintenanceWebView.loadUrl(maintainancePageUrl)
    }
}
