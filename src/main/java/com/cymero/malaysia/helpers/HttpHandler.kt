/*
 * Builds OkHttp requests for the backend, each wrapped in a cold RxJava Observable: the public
 * methods resolve the address with url(), encode the payload with body(), and pass the builder to
 * call(), which executes it on the I/O scheduler at subscription. Whoever receives a Response has
 * to close it.
 */
package com.cymero.malaysia.helpers

import com.cymero.malaysia.application.MainApplication
import com.cymero.my.BuildConfig
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject

/**
 * The web bridge's REST client: each call is one request to the backend (BuildConfig.BACKEND_URL),
 * made on the I/O scheduler when subscribed; the Response comes as it is, whatever its status.
 * The page's own calls name their path under "url", their verb under "method" and their body
 * under "data"; every call carries the api source string and the device's identifier in its query.
 */
class HttpHandler {

    /** Unsuccessful while the app is in maintenance; its body then holds the page to show under "link". */
    fun checkMaintenance(): Observable<Response> = call(Request.Builder().url(url("maintenance", "", "")))

    /**
     * getString throws if "url" is missing; the URL is built at call time, so that exception
     * reaches the caller, not onError.
     */
    fun get(json: JSONObject, apiSource: String, androidId: String?): Observable<Response> =
        call(Request.Builder().url(url(json.getString("url"), apiSource, androidId)))

    fun post(json: JSONObject, apiSource: String, androidId: String?): Observable<Response> =
        call(Request.Builder().url(url(json.getString("url"), apiSource, androidId)).post(body(json.opt("data"))))

    fun put(json: JSONObject, apiSource: String, androidId: String?): Observable<Response> =
        call(Request.Builder().url(url(json.getString("url"), apiSource, androidId)).put(body(json.opt("data"))))

    fun delete(json: JSONObject, apiSource: String, androidId: String?): Observable<Response> =
        call(Request.Builder().url(url(json.getString("url"), apiSource, androidId)).delete(body(json.opt("data"))))

    /** Reports whether the user allows location, and where the device is. */
    fun deviceLocationUpdate(data: JSONObject, apiSource: String, androidId: String?, clientKey: String): Observable<Response> =
        call(Request.Builder().url(url("device-location?clientkey=$clientKey", apiSource, androidId)).post(body(data)))

    /** Tells the backend that the app was opened from the dynamic link named by its identifier. */
    fun dynamicLinkPost(data: JSONObject?, identifier: String, apiSource: String, clientKey: String, androidId: String?): Observable<Response> =
        call(Request.Builder().url(url("dynamic-link?identifier=$identifier&clientkey=$clientKey", apiSource, androidId))
            .post(body(data ?: JSONObject())))

    /** Uploads the push token saved last under "FCM_TOKEN". */
    fun updateFcmToken(apiKey: String, apiSource: String): Observable<Response> {
        // With no preferences object or no saved token the body is {"token":""}; the query gets no
        // device identifier.
        val token = MainApplication.sharedPreferencesStatic?.getString("FCM_TOKEN", "").orEmpty()
        return call(Request.Builder().url(url("fcm-token?apikey=$apiKey", apiSource, ""))
            .post(body(JSONObject().put("token", token))))
    }

    private fun url(path: String, apiSource: String, androidId: String?): String {
        // A path starting with "http" is used whole; others get BACKEND_URL in front, minus
        // leading slashes, so "/orders" and "orders" give the same URL.
        val url = if (path.startsWith("http")) path else BuildConfig.BACKEND_URL + path.trimStart('/')
        return url + (if (url.contains('?')) "" else "?") + apiSource + androidId.orEmpty()
    }

    /**
     * null becomes the empty string; anything else is sent as its toString() text.
     */
    private fun body(data: Any?) = (data ?: "").toString().toRequestBody(JSON)

    /**
     * fromCallable defers execute() to subscription and repeats it per subscriber; an IOException
     * goes to onError, any HTTP status to onNext.
     */
    private fun call(request: Request.Builder): Observable<Response> =
        Observable.fromCallable { client.newCall(request.build()).execute() }.subscribeOn(Schedulers.io())

    companion object {
        private val client = OkHttpClient()
        private val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
