/*
 * A WebView client that writes an info log line when a page fails to load or finishes loading. It
 * then hands each event to the default WebViewClient handling.
 */
package com.cymero.my.views.activity

import android.webkit.WebView
import android.webkit.WebViewClient
import timber.log.Timber

class ProductDetailPageActivityCallSenseiApiToRecordViewClosure : WebViewClient() {
    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        Timber.i("SenseiWebview - onReceivedError")
        // Calling super keeps the platform's default error handling after logging.
        super.onReceivedError(view, errorCode, description, failingUrl)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        Timber.i("SenseiWebview - onPageLoadFinished.")
        super.onPageFinished(view, url)
    }
}
