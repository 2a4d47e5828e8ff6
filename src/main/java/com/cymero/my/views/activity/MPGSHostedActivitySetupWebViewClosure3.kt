package com.cymero.my.views.activity

import android.webkit.WebChromeClient

/**
 * The three-argument onConsoleMessage is deprecated, so the warning is suppressed.
 */
@Suppress("OVERRIDE_DEPRECATION")
class MPGSHostedActivitySetupWebViewClosure3 internal constructor() : WebChromeClient() {
    // Console messages from the page are ignored.
    override fun onConsoleMessage(message: String, lineNumber: Int, sourceID: String) {
    }
}
