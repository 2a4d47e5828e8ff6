/*
 * Observer for one page API call: onNext passes the Response and ticket to callJavascript, and
 * onError answers the page itself on the UI thread.
 */
package com.cymero.malaysia.helpers

import android.app.Activity
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.Response
import org.json.JSONObject

/**
 * Hands the answer to the page's API call back to the page under its ticket; a request that
 * fails before any answer reaches the page as an $apiError carrying only the ticket.
 */
class CallapiObserver(private val webAppInterface: WebAppInterface, private val ticket: String,
                      private val json: JSONObject) : Observer<Response> {
    /**
     * No Disposable is kept, so the call cannot be cancelled from here.
     */
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(response: Response) {
        webAppInterface.callJavascript(response, ticket)
    }

    override fun onError(e: Throwable) {
        // For ticket "42" the page runs javascript:$apiError({"ticket":"42"}); the JSON text is a
        // valid JavaScript object literal.
        val returnData = JSONObject().put("ticket", ticket)
        (webAppInterface.context as Activity).runOnUiThread {
            webAppInterface.webView.loadUrl("javascript:\$apiError($returnData)")
        }
    }

    override fun onComplete() {}
}
