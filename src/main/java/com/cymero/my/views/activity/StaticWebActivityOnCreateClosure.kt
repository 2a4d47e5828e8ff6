/*
 * Dismisses StaticWebActivity's progress dialog when the WebView finishes a page or reports a load
 * error, and logs the error's description through Timber first.
 */
package com.cymero.my.views.activity

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import timber.log.Timber

class StaticWebActivityOnCreateClosure internal constructor(private val activity: StaticWebActivity) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Skips dismissal when the holder or its dialog is null.
        if (activity.progressDialog != null)
            if (activity.progressDialog!!.dialog != null)
                activity.progressDialog!!.dialog?.dismiss()
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // A null description prints as "null", because Kotlin's nullable toString never throws.
        Timber.i("onReceived Error " + (error?.description).toString())
        if (activity.progressDialog != null)
            if (activity.progressDialog!!.dialog != null)
                activity.progressDialog!!.dialog?.dismiss()
    }
}
