/*
 * Loads the web app on the UI thread after an observer error.
 */
package com.cymero.malaysia.helpers

class WebConfigInitLet7Run2(private val parent: WebConfigInitLet7) : Runnable {
    override fun run() {
        parent.config.loadWebView()
    }
}
