/*
 * Runnable that registers a shake callback with the host's detector.
 */
package com.cymero.malaysia.helpers

import org.json.JSONObject

/**
 * Starts the host's shake detector; each shake it detects answers the page's ticket.
 */
class ShakeDetectionRunnable(private val webAppInterface: WebAppInterface,
                             private val returnData: JSONObject) : Runnable {
    override fun run() {
        // With no detector helper set, nothing happens; otherwise the same returnData goes to the
        // page on every shake.
        webAppInterface.iShakeDetectorHelper?.ShakeDetectorStart {
            webAppInterface.webView.loadUrl("javascript:\$mobileCallback($returnData)")
        }
    }
}
