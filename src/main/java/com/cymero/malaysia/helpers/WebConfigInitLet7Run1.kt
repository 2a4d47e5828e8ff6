/*
 * Loads the web app on the UI thread after a successful check.
 */
package com.cymero.malaysia.helpers

class WebConfigInitLet7Run1(private val parent: WebConfigInitLet7) : Runnable {
    override fun run() {
        parent.config.loadWebView()
    }
}
