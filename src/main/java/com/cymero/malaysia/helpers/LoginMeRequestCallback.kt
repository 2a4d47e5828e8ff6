/*
 * Callback for the Graph "me" request: joins the saved Profile, the returned e-mail and the
 * current token into one answer, sent to $mobileCallback on the UI thread.
 */
package com.cymero.malaysia.helpers

import android.app.Activity
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.Profile
import org.json.JSONObject

/**
 * Answers the page's Facebook sign-in ticket with the profile, its e-mail (from the Graph "me"
 * request) and the access token.
 */
class LoginMeRequestCallback(private val webAppInterface: WebAppInterface, private val profile: Profile,
                             private val jsonObject: JSONObject) : GraphRequest.GraphJSONObjectCallback {
    override fun onCompleted(obj: JSONObject?, response: GraphResponse?) {
        // org.json drops keys whose value is null, so a missing name or no current token leaves
        // that key out; no Graph result gives email "".
        val data = JSONObject()
            .put("id", profile.id)
            .put("firstName", profile.firstName)
            .put("lastName", profile.lastName)
            .put("email", obj?.optString("email").orEmpty())
            .put("accessToken", AccessToken.getCurrentAccessToken()?.token)
        val returnData = JSONObject().put("ticket", jsonObject.optString("ticket")).put("data", data)
        (webAppInterface.context as Activity).runOnUiThread {
            webAppInterface.webView.loadUrl("javascript:\$mobileCallback($returnData)")
        }
    }
}
