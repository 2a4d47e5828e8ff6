/*
 * A WebViewClient that logs page-load errors and page completion, then hands each event to the
 * default WebViewClient handling through super, so loading behaves as usual.
 */
package com.cymero.my.views.activity

import android.webkit.WebView
import android.webkit.WebViewClient
import timber.log.Timber

class HomeActivityCallSenseiApiToRecordAddItemsToCartClosure3 internal constructor() : WebViewClient() {
    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        Timber.i("SenseiWebview - onReceivedError")
        super.onReceivedError(view, errorCode, description, failingUrl)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        Timber.i("SenseiWebview - onPageLoadFinished.")
        super.onPageFinished(view, url)
    }
}
