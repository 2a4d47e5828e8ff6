/*
 * Facebook login callback: success goes to loginFacebook, while cancel and error both reply at
 * once through answer().
 */
package com.cymero.malaysia.helpers

import android.app.Activity
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.Profile
import com.facebook.login.LoginResult
import org.json.JSONObject

/**
 * A Facebook sign-in the page asked for: on success the profile's e-mail is fetched; a cancelled
 * or failed sign-in answers the page's ticket with the reason under "error".
 */
class FacebookLoginCallback(private val webAppInterface: WebAppInterface,
                            private val jsonObject: JSONObject) : FacebookCallback<LoginResult> {
    override fun onSuccess(result: LoginResult) {
        // Passes the current Profile along with the page's request, so the reply answers the same
        // ticket.
        webAppInterface.loginFacebook(Profile.getCurrentProfile(), result, jsonObject)
    }

    override fun onCancel() = answer("cancelled")

    /**
     * A FacebookException with no message is reported as "error".
     */
    override fun onError(error: FacebookException) = answer(error.message ?: "error")

    private fun answer(error: String) {
        // optString gives "" if the request had no ticket; a cancel on ticket "T" runs
        // $mobileCallback({"ticket":"T","error":"cancelled"}) on the UI thread.
        val returnData = JSONObject().put("ticket", jsonObject.optString("ticket")).put("error", error)
        (webAppInterface.context as Activity).runOnUiThread {
            webAppInterface.webView.loadUrl("javascript:\$mobileCallback($returnData)")
        }
    }
}
