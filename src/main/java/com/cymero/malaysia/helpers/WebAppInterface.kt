/*
 * Connects a web page running in a WebView to native Android features. The page calls the
 * @JavascriptInterface methods to proxy HTTP calls, read the device location, run payments, keep a
 * small key/value cache file, log in with Facebook, log analytics, post notifications and detect
 * shakes. Native code answers by loading "javascript:$..." URLs into the same WebView on the UI
 * thread, and requests usually carry a "ticket" that is echoed back so the page can match each
 * reply to its call. Some state is shared between calls: the payment ticket written by
 * initPaymentTicket and read by finalisePaymentTicket, the pending location request in the
 * companion object, and the PUSH_NOTIFICATION_DATA preference. pushLocalNotification and
 * dynamicLinkResponse write that preference, and webviewReady or onResume consume it once the page
 * has signalled readiness.
 */
package com.cymero.malaysia.helpers

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Notification
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.GraphRequest
import com.facebook.Profile
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.google.android.gms.analytics.ecommerce.Promotion
import com.google.firebase.analytics.FirebaseAnalytics
import com.cymero.malaysia.R
import com.cymero.malaysia.activity.BarcodeScannerActivity
import com.cymero.malaysia.activity.PaymentActivity
import com.cymero.malaysia.application.MainApplication
import com.cymero.malaysia.data.PaymentTicket
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.nio.charset.Charset
import java.util.Calendar
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import utils.Converter

/**
 * Most methods cast context to Activity, so the object must be built with an Activity, or those
 * calls throw ClassCastException. The helper, callback manager, analytics and tracker arguments
 * may be null; methods that use them check for null first and then do nothing, so the page gets no
 * reply in that case.
 */
class WebAppInterface(internal var context: Context,
                      internal var webView: WebView, private val httpHandler: HttpHandler,
                      private val iPermissionsHelper: IPermissionsHelper?,
                      internal var iShakeDetectorHelper: IShakeDetectorHelper?,
                      private val facebookCallbackManager: CallbackManager?,
                      internal var firebaseAnalytics: FirebaseAnalytics?,
                      private val tracker: Tracker?) {

    /**
     * Set only by initPaymentTicket. finalisePaymentTicket reads it, and does nothing if init
     * never succeeded, including when the JSON was malformed.
     */
    private lateinit var paymentTicket: PaymentTicket
    /**
     * Sent as the "&uid" value and inside "&_gid" by the Google Analytics methods. It starts at
     * -1, so hits sent before it is assigned carry "-1". It is separate from the USER_ID
     * preference that callUpdateLocationPermission reads.
     */
    internal var userId = -1
    /**
     * Checked by postCallJavascript after a 200 response. An empty string means no ticket is
     * pending; a response whose ticket equals this value clears it.
     */
    internal var mappTicket = ""
    private var iscountShake = false
    /**
     * Obtained once per interface from the shared instance; fbEventLog and fbPurchase both log
     * through it.
     */
    private val facebookEventLogger: FacebookEventLogger = FacebookEventLogger.getInstance(context)
    private val mSensorManager: SensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /*
     * value of current Acceleration
     */
    private var currentAcceleration: Float = 0.toFloat()
    /*
     * value of last Acceleration
     */
    private var lastAcceleration: Float = 0.toFloat()
    /**
     * Built and registered in init with the same context and WebView, so accelerometer events
     * reach it directly rather than through the shake helper.
     */
    var sensorListener: SensorEventListener? = null
    /*
     * force of current Acceleration
     */
    private var acceleration: Float = 0.toFloat()
    /**
     * False until the page calls webviewReady. onResume replays a stored push payload only when
     * this is true, so a payload stored before the page is ready waits for webviewReady. Only
     * webviewReady sets it, because the setter is private.
     */
    var isWebViewReady: Boolean = false
        private set
    private var pushNotificationData: JSONObject? = null


    /**
     * Both acceleration readings are seeded with standard gravity, about 9.81 m/s², which is what
     * a device at rest reports.
     */
    init {
        currentAcceleration = SensorManager.GRAVITY_EARTH
        lastAcceleration = SensorManager.GRAVITY_EARTH
        acceleration = 10f
        sensorListener = ShakeSensorListener(context, webView)

        // Writes the companion's shared location manager, so each new interface replaces the value
        // used by every location method. getUserCoordinates and submitGpsLocation depend on this
        // having run at least once.
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Registration happens as soon as the object is built. Accelerometer events therefore
        // reach the listener whether or not the page has asked for shake detection, at the normal
        // sensor rate.
        mSensorManager.registerListener(sensorListener, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL)
    }

    /** Enables shake counting from the web page  */
    @JavascriptInterface
    fun startShake() {
        Log.v("SHAKE ON", "IS ON")
        iscountShake = true
    }

    /** Disables shake counting from the web page  */
    @JavascriptInterface
    fun stopShake() {
        Log.v("SHAKE ON", "IS OFF")
        iscountShake = false

    }

    /**
     * Gets called when javascript executes the [callapi] hook
     *
     * @param data the data to be sent to the server
     */
    @JavascriptInterface
    fun callapi(data: String) {
        // The page sends JSON with a "ticket" and a "method". Without "ticket", getString throws,
        // the catch below handles it and no request is made. The device's ANDROID_ID and the
        // "&apisource=android&apiidentifier=" suffix go to httpHandler, and CallapiObserver
        // receives the response together with this interface, the ticket and the original JSON.
        try {
            val json = JSONObject(data)
            val ticket = json.getString("ticket")
            val android_id = Settings.Secure.getString(context.contentResolver,
                    Settings.Secure.ANDROID_ID)
            val observer = CallapiObserver(this, ticket, json)
            val mMainApplication = (context as Activity).application as MainApplication
            if (json.has("method")) {
                val method = json.getString("method")

                // The match is exact and case-sensitive. For example,
                // {"method":"PUT","ticket":"t1"} goes to httpHandler.put, while "put", any other
                // verb or a missing "method" key sends nothing and leaves the page without a
                // reply.
                when (method) {
                    "GET" -> {
                        httpHandler.get(json, "&apisource=android&apiidentifier=", android_id)
                                .subscribe(observer)
                    }

                    "POST" -> {
                        httpHandler.post(json, "&apisource=android&apiidentifier=", android_id)
                                .subscribe(observer)
                    }

                    "PUT" -> {
                        httpHandler.put(json, "&apisource=android&apiidentifier=", android_id)
                                .subscribe(observer)
                    }

                    "DELETE" -> {
                        httpHandler.delete(json, "&apisource=android&apiidentifier=", android_id)
                                .subscribe(observer)
                    }
                }
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Enriches the given location report with the device id, the platform name and, when known,
     * the stored user id, then posts it through httpHandler.deviceLocationUpdate. Every exception
     * is swallowed, so a failed report is silent. The location code below calls this after each
     * success or failure, with "isallow" telling the server whether coordinates were obtained.
     */
    fun callUpdateLocationPermission(data: JSONObject) {
        try {
            val android_id = Settings.Secure.getString(context.contentResolver,
                    Settings.Secure.ANDROID_ID)

            data.put("deviceId", android_id)
            data.put("device", "Android")
            val mSharedPref = MainApplication.sharedPreferencesStatic
            // This local value shadows the userId field, so the USER_ID preference decides, not
            // the field. If the preferences object is null, the value is null and passes the -1
            // test, but JSONObject.put with a null value removes the key, so no userId is sent.
            val userId = mSharedPref?.getInt("USER_ID", -1)

            if(userId != -1) {
                data.put("userId", userId)
            }
            // LocationPermissionObserver consumes the server's answer; nothing from it is
            // forwarded to the page here.
            val observer = LocationPermissionObserver()
            httpHandler.deviceLocationUpdate(data, "&apisource=android&apiidentifier=", android_id, "YOUR_CLIENT_KEY")
                    .subscribe(observer)
        } catch (e: Exception) {

        }


    }

    /**
     * Gets called when javascript executes the [checknativepermission] hook
     *
     * @param permission the permission required
     */
    @JavascriptInterface
    fun checknativepermission(permission: String) {

        // With no permissions helper the call is a no-op and the page receives no answer.
        iPermissionsHelper?.checkNativePermissions(permission)

    }

    /**
     * Receiving response data from server and post data to Javascript to respond API.
     * @param response: response data from server
     * @param ticket: ticket to return to Javascript validation
     */
    internal fun callJavascript(response: Response, ticket: String) {
        // Hands the response to an AsyncTask so that its onPostExecute, which the framework runs
        // on the main thread, performs the WebView.loadUrl calls. WebView methods must run on that
        // thread, and this method can be reached from background network callbacks.
        Log.v("CALL JAVASCRIPT", response.toString() + " ticket = " + ticket)
        val MainApplication = (context as Activity).application as MainApplication
        // From AsyncTask Class: Post text message from json response to Javascript
        postCallJavascript(response, ticket, this, MainApplication)
                .execute()
    }

    /**
     * Entry point for the page's location request. If location providers are not both on, the raw
     * request is kept in userCoordinateServerData and the system location settings screen is
     * opened with request code 3003. submitGpsLocation's default argument reads that stored
     * request, so the lookup can be resumed later without the original string. Otherwise the
     * lookup starts at once.
     */
    @JavascriptInterface
    @SuppressLint("MissingPermission")
    fun getUserCoordinates(data: String) {

        try {
            val gps_enabled = locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val network_enabled = locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

            // Both providers must be enabled to continue. For example, GPS on with network off
            // still opens the settings screen, even though submitGpsLocation reads only the
            // network provider.
            if (!gps_enabled || !network_enabled) {
                // notify user
                userCoordinateServerData = data

                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                (context as Activity).startActivityForResult(intent, 3003)
                return
            }

            submitGpsLocation(data)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        // Reached only on the path where submitGpsLocation was started. It sends the server a
        // report with isallow true and latitude and longitude of -1, in addition to any report
        // that the location path itself sends.
        try {
            val tempData = JSONObject()
            tempData.put("isallow", true)
            tempData.put("latitude", -1)
            tempData.put("longitude", -1)
            callUpdateLocationPermission(tempData)
        } catch (e: Exception) {

        }

    }

    /**
     * Answers a stored or given request {"ticket":...}. It first tries a fresh cached network fix
     * and otherwise waits for a new one. On success the page gets $mobileCallback({"ticket":...,
     * "data":{"latitude":..,"longitude":..}}), the stored request is cleared and the server gets
     * isallow true with the same coordinates. A request that is not JSON or lacks "ticket" throws
     * into the outer catch, so nothing is replied or reported.
     */
    @SuppressLint("MissingPermission")
    fun submitGpsLocation(data: String = userCoordinateServerData) {
        try {
            val jsonResponse = JSONObject(data)
            val mainData = JSONObject()
            mainData.put("ticket", jsonResponse.getString("ticket"))

            val dataToSubmit = JSONObject()
            val dataToSubmitToServer = JSONObject()
            // -----------------GPS with LocationListener-----------------//
            val listener = object : LocationListener {
                // Handles only the first fix. After replying it removes itself from the location
                // manager, so one request produces one callback to the page even though updates
                // were requested with no minimum time or distance.
                override fun onLocationChanged(location: Location) {
                    try {
                        dataToSubmit.put("latitude", location.latitude)
                        dataToSubmit.put("longitude", location.longitude)
                        mainData.put("data", dataToSubmit)

                        mobileCallback(mainData)
                        userCoordinateServerData = ""
                        locationManager?.removeUpdates(this)
                        try {

                            dataToSubmitToServer.put("latitude", location.latitude)
                            dataToSubmitToServer.put("longitude", location.longitude)
                            dataToSubmitToServer.put("isallow", true)
                            callUpdateLocationPermission(dataToSubmitToServer)

                        } catch (e: Exception) {

                        }


                    } catch (e: JSONException) {
                        // Either branch leaves "isallow" false, replacing any true value already
                        // written by the success path, before the failure is reported to the
                        // server. The page gets no callback on this path.
                        e.printStackTrace()
                        try {
                            if (dataToSubmitToServer.has("isallow")) {
                                dataToSubmitToServer.remove("isallow")
                                dataToSubmitToServer.put("isallow", false)
                                callUpdateLocationPermission(dataToSubmitToServer)
                            } else {
                                dataToSubmitToServer.put("isallow", false)
                                callUpdateLocationPermission(dataToSubmitToServer)
                            }


                        } catch (e1: Exception) {

                        }

                    }

                }

                // Provider status, enable and disable events are ignored; only a delivered
                // location ends the request.
                override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {

                }

                override fun onProviderEnabled(provider: String) {

                }

                override fun onProviderDisabled(provider: String) {

                }
            }
            // A cached network fix is used when it is under 60,000 ms old, measured against the
            // current wall-clock time. For example, with now = T, a fix at T−45,000 ms is sent
            // straight away, while one at T−90,000 ms is rejected and live updates are requested
            // instead.
            val localGPSLocation =  locationManager?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            if(localGPSLocation != null
                    && localGPSLocation.time > Calendar.getInstance().timeInMillis - (60 * 1000)) {
                // within 1 Min
                dataToSubmit.put("latitude", localGPSLocation.latitude)
                dataToSubmit.put("longitude", localGPSLocation.longitude)
                mainData.put("data", dataToSubmit)

                mobileCallback(mainData)
                userCoordinateServerData = ""

                dataToSubmitToServer.put("latitude", localGPSLocation.latitude)
                dataToSubmitToServer.put("longitude", localGPSLocation.longitude)
                dataToSubmitToServer.put("isallow", true)
                callUpdateLocationPermission(dataToSubmitToServer)
                // Returning here keeps the listener below from ever being registered when the
                // cached fix was good enough.
                return
            }

            // Network-provider updates are requested with a 0 ms interval and 0 m distance, so the
            // first available fix triggers the listener. If registering throws, for example a
            // SecurityException when location permission is not granted, the server is told
            // isallow false and the page receives no callback.
            try {
                locationManager?.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER, 0, 0.0f, listener)
            } catch (e: Exception) {
                if (dataToSubmitToServer.has("isallow")) {
                    dataToSubmitToServer.remove("isallow")
                    dataToSubmitToServer.put("isallow", false)
                    callUpdateLocationPermission(dataToSubmitToServer)
                } else {
                    dataToSubmitToServer.put("isallow", false)
                    callUpdateLocationPermission(dataToSubmitToServer)
                }
            }
        } catch (e: Exception) {

        }


    }

    /**
     * Gets called when javascript executes the [startPaymentActivity] hook
     *
     * @param data the data containing the URL to open
     */
    @JavascriptInterface
    fun startPaymentActivity(data: String) {
        (context as Activity).runOnUiThread {
            // The raw string from the page is passed as the "url" extra unchanged, and the
            // activity is started for result with request code 3001 from the UI thread.
            val intent = Intent(context, PaymentActivity::class.java)
            intent.putExtra("url", data)
            (context as Activity).startActivityForResult(intent, 3001)
        }
    }

    /**
     * Hook for storing data abuot the current on-going payment
     *
     * @param data JSONObject as a string
     */
    @JavascriptInterface
    fun initPaymentTicket(data: String) {
        // A successful parse replaces any ticket stored earlier; a malformed string keeps whatever
        // was stored before, or leaves the field unset.
        try {
            paymentTicket = PaymentTicket(JSONObject(data))
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * Hook for returning back to web page after the payment ends
     *
     * @param eventName name of the event
     */
    @JavascriptInterface
    fun finalisePaymentTicket(eventName: String) {
        if (!::paymentTicket.isInitialized) {
            return
        }
        try {
            // Writes into the stored ticket's JSON itself, so a second call replaces the earlier
            // "eventName" rather than adding another entry.
            paymentTicket.TicketData.put("eventName", eventName)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        (context as Activity).runOnUiThread {
            // Sends the whole ticket JSON back as the "paymentData" extra with RESULT_OK and
            // finishes the hosting activity. The result goes to whichever activity started this
            // one for result.
            val resultIntent = Intent()
            resultIntent.putExtra("paymentData", paymentTicket.TicketData.toString())
            (context as Activity).setResult(Activity.RESULT_OK, resultIntent)
            (context as Activity).finish()
        }
    }

    /**
     * Handles all generic calls to facebook authentication
     *
     * @param jsonString parameters for the authentication request
     */
    @JavascriptInterface
    fun facebookLogin(jsonString: String) {
        // The request JSON is parsed before login starts, so malformed input starts no login. The
        // login asks for the "public_profile" and "email" read permissions, and
        // FacebookLoginCallback receives the parsed request so that its outcome can be tied to the
        // page's call.
        try {
            val jsonObject = JSONObject(jsonString)
            LoginManager.getInstance().logInWithReadPermissions(context as Activity, listOf("public_profile", "email"))

            LoginManager.getInstance().registerCallback(facebookCallbackManager, FacebookLoginCallback(this, jsonObject))
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * Get Email from the profile
     *
     * @param profile
     * @param loginResult
     */
    @SuppressLint("CheckResult")
    fun loginFacebook(profile: Profile?, loginResult: LoginResult, jsonObject: JSONObject) {
        // With a null profile nothing happens and no reply reaches the page. Otherwise a Graph
        // "me" request asks only for the "email" field, runs asynchronously, and hands its result
        // to LoginMeRequestCallback along with the profile and the original request JSON.
        if (profile != null) {
            val request: GraphRequest = GraphRequest.newMeRequest(
                    loginResult.accessToken,
                    LoginMeRequestCallback(this, profile, jsonObject)
            )
            // Request Facebook to get email properties
            val parameters = Bundle()
            parameters.putString("fields", "email")
            request.parameters = parameters
            request.executeAsync()
        }
    }


    /**
     * Hooking the logout here
     *
     */
    @JavascriptInterface
    fun logout() {
        // Logs out only when a token exists, and clears the current access token explicitly after
        // logging out.
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut()
            AccessToken.setCurrentAccessToken(null)
        }
    }

    /**
     * Reads a value from the cache file and returns it to the browser
     *
     * @param jsonString data in JSONObject format
     */
    @JavascriptInterface
    fun getCache(jsonString: String) {
        // The cache is a single JSON object file, localStorage.json, in the app-specific external
        // files directory. getExternalFilesDir returns null when that storage is unavailable, and
        // the !! then throws before the try block is entered.
        val internalStorage = context.getExternalFilesDir(null)!!.toString() + "/localStorage.json"
        val myfile = File(internalStorage)

        try {
            val data = JSONObject(jsonString)
            val finalJson = JSONObject()
            finalJson.put("ticket", data.getString("ticket"))

            // With no cache file yet, the reply is {"ticket":t,"data":""}, so an empty string
            // means nothing has ever been cached.
            if (!myfile.exists()) {
                finalJson.put("data", "")
            } else {
                val stringBuilder = StringBuilder()
                val br: BufferedReader = BufferedReader(FileReader(myfile))
                // Reads the file line by line and rejoins the lines with newlines. The line breaks
                // do not matter to the JSON parser; they only preserve the text.
                br.use {
                    var line: String?
                    do {
                        line = br.readLine();
                        if (line == null) { break;}
                        stringBuilder.append(line)
                        stringBuilder.appendLine()
                    } while (true)
                }
                br.close();


                // An empty or non-JSON file makes this throw, and the catch below swallows it, so
                // the page gets no callback. The requested key must be at data.key in the request.
                val jObjectResult = JSONObject(stringBuilder.toString())
                val requestedKey = data.getJSONObject("data").getString("key")

                // With a file of {"lang":"en"}, key "lang" replies {"ticket":t,"data":"en"}. For a
                // missing key, JSONObject.put with null removes "data", so the reply is just
                // {"ticket":t}.
                if (jObjectResult.has(requestedKey)) {
                    finalJson.put("data", jObjectResult.getString(requestedKey))
                } else {
                    finalJson.put("data", null)
                }
            }
            // Send the value to the Browser
            (context as Activity).runOnUiThread { webView.loadUrl("javascript:\$mobileCallback($finalJson)") }

            //Cache json format will be : {"key1":"value1", "key2":"value2"}

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Writes the cache into a JSON object
     *
     * @param jsonString data in JSONObject
     */
    @JavascriptInterface
    fun setCache(jsonString: String) {
        // Stores one entry at data.key with value data.value, both read as strings, then echoes
        // only the ticket back to the page. Each call rewrites the whole file.
        val internalStorage = context.getExternalFilesDir(null)!!.toString() + "/localStorage.json"
        val myMemFile = File(internalStorage)
        var objectForStorageMemory: JSONObject
        try {
            val jObjectInput = JSONObject(jsonString)
            val objectForReturn = JSONObject()
            val objectForCall = jObjectInput.getJSONObject("data")

            // The first write creates the file and starts a fresh object. Later writes read, merge
            // and rewrite it: {"a":"1"} plus key "b" and value "2" becomes {"a":"1","b":"2"}, and
            // an existing key is overwritten.
            if (!myMemFile.exists()) {
                myMemFile.createNewFile()
                objectForStorageMemory = JSONObject()
                objectForStorageMemory.put(objectForCall.getString("key"), objectForCall.getString("value"))
            } else {
                val stringBuilder = StringBuilder()
                val br: BufferedReader = BufferedReader(FileReader(myMemFile))
                br.use {
                    var line: String?
                    do {
                        line = br.readLine();
                        if (line == null) { break;}
                        stringBuilder.append(line)
                        stringBuilder.append("\n")
                    } while (true)
                }
                br.close()
                objectForStorageMemory = JSONObject(stringBuilder.toString())
                objectForStorageMemory.put(objectForCall.getString("key"), objectForCall.getString("value"))
            }
            // FileWriter truncates the file before writing, so the file ends up holding exactly
            // the merged object serialised on one line.
            val out = myMemFile.getAbsoluteFile()
            val mWriterCache = BufferedWriter(FileWriter(out))
            mWriterCache.write(objectForStorageMemory.toString())
            mWriterCache.close()

            objectForReturn.put("ticket", jObjectInput.getString("ticket"))
            // Send the value to the Browser
            (context as Activity).runOnUiThread { webView.loadUrl("javascript:\$mobileCallback($objectForReturn)") }
            //Cache json format will be : {"key1":"value1", "key2":"value2"}

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Clears the general preferences and deletes the cache file, then replies with the ticket.
     * Unlike getCache and setCache, the ticket is read from inside "data", for example
     * {"data":{"ticket":"t"}}; a top-level-only ticket throws and no reply is sent.
     */
    @JavascriptInterface
    fun clearCache(jsonString: String) {

        try {
            val json = JSONObject(jsonString)
            val data = json.getJSONObject("data")
            val finalJson = JSONObject()

            GeneralPreferences.getInstance(context).clearGeneralPreferences()

            val internalStorage = context.getExternalFilesDir(null)!!.toString() + "/localStorage.json"
            val myMemFile = File(internalStorage)
            if (myMemFile.exists()) {
                myMemFile.delete()
            }

            finalJson.put("ticket", data.getString("ticket"))
            (context as Activity).runOnUiThread { webView.loadUrl("javascript:\$mobileCallback($finalJson)") }

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Calls the QR Scanner interface
     */
    @JavascriptInterface
    fun scanQR() {
        // Starts the scanner for result with request code 3002; the scanned text comes back to
        // this activity's result handling, not to this method.
        val intent = Intent(context, BarcodeScannerActivity::class.java)
        (context as Activity).startActivityForResult(intent, 3002)
    }

    /**
     * Hooking the onbackpressed here
     *
     * @param confirmBack to finish or not this activity
     */
    @JavascriptInterface
    fun onBackPressedResponse(confirmBack: String) {
        // Only the exact value "quit" finishes the activity. Any other value, including "Quit",
        // leaves it open.
        try {
            when (confirmBack) {
                "quit" -> (context as Activity).finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Calls the firebase analytics interface
     */
    @JavascriptInterface
    fun firebaseScreenView(data: String) {
        (context as Activity).runOnUiThread {
            // Runs on the UI thread because Firebase's setCurrentScreen must be called from the
            // main thread. The screen name is the string at the payload's "data" key.
            try {
                val jsonPayload = JSONObject(data)
                // Log the name of current screen

                if (context != null) {
                    firebaseAnalytics?.setCurrentScreen((context as Activity),
                            jsonPayload.getString("data"), null)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }

    /**
     * Calls the firebase analytics interface to log a certain event
     */
    @JavascriptInterface
    fun firebaseEventLog(jsonPayload: String) {

        // Expects {"data":{"event":name,"params":{...}}}, and a missing "data", "params" or
        // "event" means nothing is logged. "source":"android" is added to params, which only the
        // generic branch passes on as a whole; the named ecommerce events instead build a bundle
        // from selected keys and add "source" themselves.
        try {

            val json = JSONObject(jsonPayload)
            val dataJson = json.getJSONObject("data")

            val params = dataJson.getJSONObject("params")
            params.put("source", "android")


            val eventName = dataJson.getString("event")

            // Each named event copies only the keys it lists, with "items" converted by mapItems.
            // Any other event name falls through to a generic conversion of all params.
            when (eventName) {

                "purchase" -> {
                    val paramsBundle = Bundle()
                    paramsBundle.putString("source", "android")
                    if (params.has("items")) {
                        paramsBundle.putParcelableArray("items", mapItems(params.getJSONArray("items")))
                    }
                    if (params.has("transaction_id")) {
                        paramsBundle.putString("transaction_id", params.getString("transaction_id"))
                    }
                    if (params.has("affiliation")) {
                        paramsBundle.putString("affiliation", params.getString("affiliation"))
                    }
                    if (params.has("currency")) {
                        paramsBundle.putString("currency", params.getString("currency"))
                    }
                    // The value may arrive as a string, a double or an int, and each becomes a
                    // double: "12.5" gives 12.5 and 3 gives 3.0. A number too large for an int is
                    // parsed as a Long and matches no branch, so it is skipped. A string that is
                    // not numeric throws, and the whole event is dropped by the outer catch.
                    if (params.has("value")) {
                        val value = params.get("value")
                        if (value is String) {
                            paramsBundle.putDouble("value", params.getString("value").toDouble())
                        } else if (value is Double) {
                            paramsBundle.putDouble("value", params.getDouble("value"))
                        } else if (value is Int) {
                            paramsBundle.putDouble("value", params.getInt("value").toDouble())
                        }

                    }
                    // getDouble also accepts a numeric string, but throws for any non-numeric
                    // value, which drops the event.
                    if (params.has("tax")) {
                        paramsBundle.putDouble("tax", params.getDouble("tax"))
                    }
                    if (params.has("shipping")) {
                        paramsBundle.putDouble("shipping", params.getDouble("shipping"))
                    }
                    if (params.has("coupon")) {
                        paramsBundle.putString("coupon", params.getString("coupon"))
                    }
                    firebaseAnalytics?.logEvent("purchase", paramsBundle)
                }
                "view_item_list" -> {
                    val paramsBundle = Bundle()
                    paramsBundle.putString("source", "android")
                    if (params.has("items")) {
                        paramsBundle.putParcelableArray("items", mapItems(params.getJSONArray("items")))
                    }
                    // view_item_list and select_item carry list identification keys, which the
                    // cart and checkout events below do not read.
                    if (params.has("item_list_id")) {
                        paramsBundle.putString("item_list_id", params.getString("item_list_id"))
                    }
                    if (params.has("item_list_name")) {
                        paramsBundle.putString("item_list_name", params.getString("item_list_name"))
                    }
                    firebaseAnalytics?.logEvent("view_item_list", paramsBundle)
                }
                "select_item" -> {
                    val paramsBundle = Bundle()
                    paramsBundle.putString("source", "android")
                    if (params.has("items")) {
                        paramsBundle.putParcelableArray("items", mapItems(params.getJSONArray("items")))
                    }
                    if (params.has("item_list_id")) {
                        paramsBundle.putString("item_list_id", params.getString("item_list_id"))
                    }
                    if (params.has("item_list_name")) {
                        paramsBundle.putString("item_list_name", params.getString("item_list_name"))
                    }
                    firebaseAnalytics?.logEvent("select_item", paramsBundle)
                }
                "view_item" -> {
                    val paramsBundle = Bundle()
                    paramsBundle.putString("source", "android")
                    if (params.has("items")) {
                        paramsBundle.putParcelableArray("items", mapItems(params.getJSONArray("items")))
                    }
                    if (params.has("currency")) {
                        paramsBundle.putString("currency", params.getString("currency"))
                    }

                    if (params.has("value")) {
                        val value = params.get("value")
                        if (value is String) {
                            paramsBundle.putDouble("value", params.getString("value").toDouble())
                        } else if (value is Double) {
                            paramsBundle.putDouble("value", params.getDouble("value"))
                        } else if (value is Int) {
                            paramsBundle.putDouble("value", params.getInt("value").toDouble())
                        }

                    }
                    // "price" is written under the "value" key. When both are present, price runs
                    // second and wins: value 10 with price 12 logs value 12.0.
                    if (params.has("price")) {
                        val price = params.get("price")
                        if (price is String) {
                            paramsBundle.putDouble("value", params.getString("price").toDouble())
                        } else if (price is Double) {
                            paramsBundle.putDouble("value", params.getDouble("price"))
                        } else if (price is Int) {
                            paramsBundle.putDouble("value", params.getInt("price").toDouble())
                        }

                    }
                    firebaseAnalytics?.logEvent("view_item", paramsBundle)
                }
                "add_to_cart" -> {
                    val paramsBundle = Bundle()
                    paramsBundle.putString("source", "android")
                    if (params.has("items")) {
                        paramsBundle.putParcelableArray("items", mapItems(params.getJSONArray("items")))
                    }
                    // Same key handling as view_item: currency, then value, with price overriding
                    // value when both are given.
                    if (params.has("currency")) {
                        paramsBundle.putString("currency", params.getString("currency"))
                    }

                    if (params.has("value")) {
                        val value = params.get("value")
                        if (value is String) {
                            paramsBundle.putDouble("value", params.getString("value").toDouble())
                        } else if (value is Double) {
                            paramsBundle.putDouble("value", params.getDouble("value"))
                        } else if (value is Int) {
                            paramsBundle.putDouble("value", params.getInt("value").toDouble())
                        }

                    }
                    if (params.has("price")) {
                        val price = params.get("price")
                        if (price is String) {
                            paramsBundle.putDouble("value", params.getString("price").toDouble())
                        } else if (price is Double) {
                            paramsBundle.putDouble("value", params.getDouble("price"))
                        } else if (price is Int) {
                            paramsBundle.putDouble("value", params.getInt("price").toDouble())
                        }

                    }
                    firebaseAnalytics?.logEvent("add_to_cart", paramsBundle)
                }
                "view_cart" -> {
                    val paramsBundle = Bundle()
                    paramsBundle.putString("source", "android")
                    if (params.has("items")) {
                        paramsBundle.putParcelableArray("items", mapItems(params.getJSONArray("items")))
                    }
                    // Same key handling as view_item, under the "view_cart" event name.
                    if (params.has("currency")) {
                        paramsBundle.putString("currency", params.getString("currency"))
                    }

                    if (params.has("value")) {
                        val value = params.get("value")
                        if (value is String) {
                            paramsBundle.putDouble("value", params.getString("value").toDouble())
                        } else if (value is Double) {
                            paramsBundle.putDouble("value", params.getDouble("value"))
                        } else if (value is Int) {
                            paramsBundle.putDouble("value", params.getInt("value").toDouble())
                        }

                    }
                    if (params.has("price")) {
                        val price = params.get("price")
                        if (price is String) {
                            paramsBundle.putDouble("value", params.getString("price").toDouble())
                        } else if (price is Double) {
                            paramsBundle.putDouble("value", params.getDouble("price"))
                        } else if (price is Int) {
                            paramsBundle.putDouble("value", params.getInt("price").toDouble())
                        }

                    }
                    firebaseAnalytics?.logEvent("view_cart", paramsBundle)
                }
                "remove_from_cart" -> {
                    val paramsBundle = Bundle()
                    paramsBundle.putString("source", "android")
                    if (params.has("items")) {
                        paramsBundle.putParcelableArray("items", mapItems(params.getJSONArray("items")))
                    }
                    // Same key handling as view_item, under the "remove_from_cart" event name.
                    if (params.has("currency")) {
                        paramsBundle.putString("currency", params.getString("currency"))
                    }

                    if (params.has("value")) {
                        val value = params.get("value")
                        if (value is String) {
                            paramsBundle.putDouble("value", params.getString("value").toDouble())
                        } else if (value is Double) {
                            paramsBundle.putDouble("value", params.getDouble("value"))
                        } else if (value is Int) {
                            paramsBundle.putDouble("value", params.getInt("value").toDouble())
                        }

                    }
                    if (params.has("price")) {
                        val price = params.get("price")
                        if (price is String) {
                            paramsBundle.putDouble("value", params.getString("price").toDouble())
                        } else if (price is Double) {
                            paramsBundle.putDouble("value", params.getDouble("price"))
                        } else if (price is Int) {
                            paramsBundle.putDouble("value", params.getInt("price").toDouble())
                        }

                    }
                    firebaseAnalytics?.logEvent("remove_from_cart", paramsBundle)
                }
                "begin_checkout" -> {
                    val paramsBundle = Bundle()
                    paramsBundle.putString("source", "android")
                    if (params.has("items")) {
                        paramsBundle.putParcelableArray("items", mapItems(params.getJSONArray("items")))
                    }
                    // Same as the cart events plus an optional "coupon".
                    if (params.has("currency")) {
                        paramsBundle.putString("currency", params.getString("currency"))
                    }

                    if (params.has("value")) {
                        val value = params.get("value")
                        if (value is String) {
                            paramsBundle.putDouble("value", params.getString("value").toDouble())
                        } else if (value is Double) {
                            paramsBundle.putDouble("value", params.getDouble("value"))
                        } else if (value is Int) {
                            paramsBundle.putDouble("value", params.getInt("value").toDouble())
                        }

                    }
                    if (params.has("price")) {
                        val price = params.get("price")
                        if (price is String) {
                            paramsBundle.putDouble("value", params.getString("price").toDouble())
                        } else if (price is Double) {
                            paramsBundle.putDouble("value", params.getDouble("price"))
                        } else if (price is Int) {
                            paramsBundle.putDouble("value", params.getInt("price").toDouble())
                        }

                    }
                    if (params.has("coupon")) {
                        paramsBundle.putString("coupon", params.getString("coupon"))
                    }
                    firebaseAnalytics?.logEvent("begin_checkout", paramsBundle)
                }
                "add_shipping_info" -> {
                    val paramsBundle = Bundle()
                    paramsBundle.putString("source", "android")
                    if (params.has("items")) {
                        paramsBundle.putParcelableArray("items", mapItems(params.getJSONArray("items")))
                    }
                    // Adds an optional "shipping_tier" to the begin_checkout key set.
                    if (params.has("currency")) {
                        paramsBundle.putString("currency", params.getString("currency"))
                    }

                    if (params.has("value")) {
                        val value = params.get("value")
                        if (value is String) {
                            paramsBundle.putDouble("value", params.getString("value").toDouble())
                        } else if (value is Double) {
                            paramsBundle.putDouble("value", params.getDouble("value"))
                        } else if (value is Int) {
                            paramsBundle.putDouble("value", params.getInt("value").toDouble())
                        }

                    }
                    if (params.has("price")) {
                        val price = params.get("price")
                        if (price is String) {
                            paramsBundle.putDouble("value", params.getString("price").toDouble())
                        } else if (price is Double) {
                            paramsBundle.putDouble("value", params.getDouble("price"))
                        } else if (price is Int) {
                            paramsBundle.putDouble("value", params.getInt("price").toDouble())
                        }

                    }
                    if (params.has("coupon")) {
                        paramsBundle.putString("coupon", params.getString("coupon"))
                    }
                    if (params.has("shipping_tier")) {
                        paramsBundle.putString("shipping_tier", params.getString("shipping_tier"))
                    }
                    firebaseAnalytics?.logEvent("add_shipping_info", paramsBundle)
                }
                "add_payment_info" -> {
                    val paramsBundle = Bundle()
                    paramsBundle.putString("source", "android")
                    if (params.has("items")) {
                        paramsBundle.putParcelableArray("items", mapItems(params.getJSONArray("items")))
                    }
                    // Adds an optional "payment_type" to the begin_checkout key set.
                    if (params.has("currency")) {
                        paramsBundle.putString("currency", params.getString("currency"))
                    }

                    if (params.has("value")) {
                        val value = params.get("value")
                        if (value is String) {
                            paramsBundle.putDouble("value", params.getString("value").toDouble())
                        } else if (value is Double) {
                            paramsBundle.putDouble("value", params.getDouble("value"))
                        } else if (value is Int) {
                            paramsBundle.putDouble("value", params.getInt("value").toDouble())
                        }

                    }
                    if (params.has("price")) {
                        val price = params.get("price")
                        if (price is String) {
                            paramsBundle.putDouble("value", params.getString("price").toDouble())
                        } else if (price is Double) {
                            paramsBundle.putDouble("value", params.getDouble("price"))
                        } else if (price is Int) {
                            paramsBundle.putDouble("value", params.getInt("price").toDouble())
                        }

                    }
                    if (params.has("coupon")) {
                        paramsBundle.putString("coupon", params.getString("coupon"))
                    }
                    if (params.has("payment_type")) {
                        paramsBundle.putString("payment_type", params.getString("payment_type"))
                    }
                    firebaseAnalytics?.logEvent("add_payment_info", paramsBundle)
                }
                else -> {
                    // Passes every param, including the added "source", through
                    // Converter.bundleFromJson. For example, event "login" with params
                    // {"method":"fb"} is logged with method and source.
                    firebaseAnalytics?.logEvent(dataJson.getString("event"), Converter.bundleFromJson(params.toString()))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Converts the page's item array into Firebase item bundles, one per element and in order. An
     * element that is not a JSON object throws and drops the whole event. Quantity and index use
     * getInt, so "2" becomes 2, while a non-numeric value throws.
     */
    private fun mapItems(items: JSONArray): Array<Bundle> {
        val itemsList = mutableListOf<Bundle>()

        for (i in 0 until items.length()) {
            val bundle = Bundle()
            val item = items.getJSONObject(i)

            if (item.has("item_id")) {
                bundle.putString("item_id", item.getString("item_id"))
            }
            if (item.has("item_name")) {
                bundle.putString("item_name", item.getString("item_name"))
            }
            if (item.has("item_category")) {
                bundle.putString("item_category", item.getString("item_category"))
            }
            if (item.has("item_variant")) {
                bundle.putString("item_variant", item.getString("item_variant"))
            }
            if (item.has("item_brand")) {
                bundle.putString("item_brand", item.getString("item_brand"))
            }
            // Both "item_price" and "price" fill the bundle's "price". "price" is checked second,
            // so for {"item_price":5,"price":6} the bundle holds 6.0.
            if (item.has("item_price")) {
                val price = item.get("item_price")
                if (price is Double) {
                    bundle.putDouble("price", item.getDouble("item_price"))
                } else if (price is String) {
                    bundle.putDouble("price", item.getString("item_price").toDouble())
                } else if (price is Int) {
                    bundle.putDouble("price", item.getInt("item_price").toDouble())
                }
            }
            if (item.has("price")) {
                val price = item.get("price")
                if (price is Double) {
                    bundle.putDouble("price", item.getDouble("price"))
                } else if (price is String) {
                    bundle.putDouble("price", item.getString("price").toDouble())
                } else if (price is Int) {
                    bundle.putDouble("price", item.getInt("price").toDouble())
                }
            }
            if (item.has("quantity")) {
                bundle.putInt("quantity", item.getInt("quantity"))
            }
            // The same override applies to "index": "item_index" is read first and "index"
            // replaces it when both are present.
            if (item.has("item_index")) {
                bundle.putInt("index", item.getInt("item_index"))
            }
            if (item.has("index")) {
                bundle.putInt("index", item.getInt("index"))
            }
            itemsList.add(bundle)

        }

        return itemsList.toTypedArray()
    }

    /**
     * Sends a screen view to the Google Analytics tracker
     */
    @JavascriptInterface
    fun analyticsScreenView(data: String) {
        // Every Google Analytics method returns at once without a tracker, so the page's call has
        // no effect.
        if (tracker == null) {
            return
        }

        try {
            val jsonObject = JSONObject(data)
            val dataString = jsonObject.getString("data")

            tracker.setScreenName(dataString)
            tracker.set("&uid", userId.toString())
            tracker.send(HitBuilders.ScreenViewBuilder().build())

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Sends custom dimensions to the Google Analytics tracker
     */
    @JavascriptInterface
    fun analyticsCustomDimension(data: String) {
        // Sends one screen-view hit per entry in data.events, each carrying a single custom
        // dimension at that entry's index. "&_gid" is "1.3." + userId + "." + launch timestamp;
        // for example, userId 42 with timestamp 1234 gives "1.3.42.1234".
        if (tracker == null) {
            return
        }

        try {
            val json = JSONObject(data)
            val dataJson = json.getJSONObject("data")

            val events = dataJson.getJSONArray("events")

            tracker.setScreenName(dataJson.getString("screenName"))
            tracker.set("&uid", userId.toString())
            tracker.set("&_gid", "1.3." + userId.toString() + "." + MainApplication.launchTimeStamp)

            for (i in 0 until events.length()) {
                val eventJson = events.getJSONObject(i)
                try {
                    // Only string and boolean values are sent, and booleans are sent as "true" or
                    // "false". Other types such as numbers are silently skipped. Each entry has
                    // its own try, so one bad entry does not stop the rest.
                    if (eventJson.get("value") is String) {
                        Log.d("GA Custom Dimension",
                                "value = " + eventJson.getString("value") +
                                        " , index = " + eventJson.getInt("index"))

                        tracker.send(
                                HitBuilders.ScreenViewBuilder()
                                        .setCustomDimension(eventJson.getInt("index"), eventJson.getString("value"))
                                        .build())
                        Log.d("GA Custom Dimension Fired STRING", "SUCCESS")

                    } else if (eventJson.get("value") is Boolean) {
                        Log.d("GA Custom Dimension",
                                "value = " + eventJson.getBoolean("value") +
                                        " , index = " + eventJson.getInt("index"))

                        tracker.send(
                                HitBuilders.ScreenViewBuilder()
                                        .setCustomDimension(eventJson.getInt("index"), eventJson.getBoolean("value").toString())
                                        .build())
                        Log.d("GA Custom Dimension Fired BOOLEAN", "SUCCESS")

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Sends an event to the Google Analytics tracker
     */
    @JavascriptInterface
    fun analyticsEventLog(data: String) {
        // "category", "action" and "label" are all required; getString throws if any is missing,
        // and then no hit is sent.
        if (tracker == null) {
            return
        }
        try {
            val json = JSONObject(data)
            val dataJson = json.getJSONObject("data")

            tracker.set("&uid", userId.toString())
            tracker.set("&_gid", "1.3." + userId.toString() + "." + MainApplication.launchTimeStamp)
            tracker.send(
                    HitBuilders.EventBuilder()
                            .setCategory(dataJson.getString("category"))
                            .setAction(dataJson.getString("action"))
                            .setLabel(dataJson.getString("label"))
                            .build())

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Sends ecommerce data to the Google Analytics tracker
     */
    @JavascriptInterface
    fun analyticsEcommerce(data: String) {
        // Builds one ecommerce screen-view hit from data.productAction and data.products and sends
        // it under the screen name data.event. The currency is fixed to MYR for every hit sent
        // here.
        if (tracker == null) {
            return
        }
        try {
            val json = JSONObject(data)
            val dataJson = json.getJSONObject("data")

            //Build an ecommerce screenview
            val screenViewBuilder = HitBuilders.ScreenViewBuilder()


            //Set the product action
            if (dataJson.has("productAction")) {
                val productActionJson = dataJson.getJSONObject("productAction")
                // A productAction without "action" is ignored entirely, including its step,
                // transaction fields and promotion.
                if (productActionJson.has("action")) {
                    val pAction = ProductAction(productActionJson.getString("action"))

                    if (productActionJson.has("step")) {
                        pAction.setCheckoutStep(productActionJson.getInt("step"))
                    }

                    if (productActionJson.has("transactionId")) {
                        pAction.setTransactionId(productActionJson.getString("transactionId"))
                    }

                    if (productActionJson.has("shipping")) {
                        pAction.setTransactionShipping(productActionJson.getDouble("shipping"))
                    }
                    if (productActionJson.has("tax")) {
                        pAction.setTransactionTax(productActionJson.getDouble("tax"))
                    }

                    if (productActionJson.has("revenue")) {
                        pAction.setTransactionRevenue(productActionJson.getDouble("revenue"))
                    }


                    // "promotions" is read as a single object, not an array, so exactly one
                    // Promotion is added.
                    if (productActionJson.has("promotions")) {
                        val promoJson = productActionJson.getJSONObject("promotions")

                        val promo = Promotion()
                        if (promoJson.has("id")) {
                            promo.setId(promoJson.getString("id"))
                        }

                        if (promoJson.has("name")) {
                            promo.setName(promoJson.getString("name"))
                        }
                        screenViewBuilder.addPromotion(promo)
                    }

                    screenViewBuilder.setProductAction(pAction)
                }
            }

            // Each product is added to the hit in array order. Only ids, names and the other
            // listed fields present on the element are set.
            if (dataJson.has("products")) {
                val productJsonArray = dataJson.getJSONArray("products")

                for (i in 0 until productJsonArray.length()) {
                    val product = Product()

                    if (productJsonArray.getJSONObject(i).has("id")) {
                        product.setId(productJsonArray.getJSONObject(i).getString("id"))
                    }

                    if (productJsonArray.getJSONObject(i).has("name")) {
                        product.setName(productJsonArray.getJSONObject(i).getString("name"))
                    }

                    if (productJsonArray.getJSONObject(i).has("category")) {
                        product.setCategory(productJsonArray.getJSONObject(i).getString("category"))
                    }

                    if (productJsonArray.getJSONObject(i).has("brand")) {
                        product.setBrand(productJsonArray.getJSONObject(i).getString("brand"))
                    }

                    if (productJsonArray.getJSONObject(i).has("price")) {
                        product.setPrice(productJsonArray.getJSONObject(i).getDouble("price"))
                    }

                    if (productJsonArray.getJSONObject(i).has("quantity")) {
                        product.setQuantity(productJsonArray.getJSONObject(i).getInt("quantity"))
                    }

                    if (productJsonArray.getJSONObject(i).has("variant")) {
                        product.setVariant(productJsonArray.getJSONObject(i).getString("variant"))
                    }

                    if (productJsonArray.getJSONObject(i).has("position")) {
                        product.setPosition(productJsonArray.getJSONObject(i).getInt("position"))
                    }

                    // This reads data.event for every product, so a products array without an
                    // "event" key throws and the whole hit is dropped. A product is added as an
                    // impression only for "delivery_product_impressions" and only when it has a
                    // "list".
                    if (dataJson.getString("event") == "delivery_product_impressions" && productJsonArray.getJSONObject(i).has("list")) {
                        screenViewBuilder.addImpression(product, productJsonArray.getJSONObject(i).getString("list"))
                    }

                    screenViewBuilder.addProduct(product)
                }
            }


            // Set the transaction currency and send the impressions.
            tracker.set("&cu", "MYR")

            if (dataJson.has("event")) {
                tracker.setScreenName(dataJson.getString("event"))
            }
            tracker.set("&uid", userId.toString())
            tracker.set("&_gid", "1.3." + userId.toString() + "." + MainApplication.launchTimeStamp)

            tracker.send(screenViewBuilder.build())

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Calls the web app interface to enable shake detector
     *
     * @param jsonString JSON parameters containing the callback ticket
     */
    @JavascriptInterface
    fun startShakeDetection(jsonString: String) {
        // Without a shake helper the call does nothing and the page gets no reply. Otherwise
        // {"data":"","ticket":t} is prepared for the reply, and ShakeDetectionRunnable runs on the
        // UI thread with this interface and that reply.
        try {
            // Start Shake Detection Listener
            if (iShakeDetectorHelper != null) {

                // To receive success msg from java
                val returnData = JSONObject()
                returnData.put("data", "")
                val paramsJson = JSONObject(jsonString)
                returnData.put("ticket", paramsJson.getString("ticket"))
                (context as Activity).runOnUiThread(ShakeDetectionRunnable(this, returnData))
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Calls the web app interface to disable shake detector
     *
     * @param jsonString JSON parameters from the web page
     */
    @JavascriptInterface
    fun stopShakeDetection(jsonString: String) {
        // Stop Shake Detection Listener
        if (iShakeDetectorHelper != null) {
            // The page's argument is not read; stopping depends only on the helper being present.
            iShakeDetectorHelper?.ShakeDetectorStop()
        }
    }


    /**
     * Calls the web app interface for Facebook Event Logging.
     *
     * @param jsonString JSON parameters for params
     */
    @JavascriptInterface
    fun fbEventLog(jsonString: String) {


        // Passes the object at "data" to the Facebook event logger. Only JSONException is caught
        // here, so an unchecked exception thrown by the logger is not handled by this method.
        try {
            val json = JSONObject(jsonString)
            val data = json.getJSONObject("data")

            println(data.toString())

            facebookEventLogger.logEvent(data)


        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * Calls the web app interface for Facebook Purchases.
     *
     * @param jsonString
     */
    @JavascriptInterface
    fun fbPurchase(jsonString: String) {

        // Same flow as fbEventLog, but the data object goes to logPurchase.
        try {
            val json = JSONObject(jsonString)
            val data = json.getJSONObject("data")

            println(data.toString())

            facebookEventLogger.logPurchase(data)


        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * Gets called when javascript executes the [webviewReady] hook
     *
     * @param jsonString empty string
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun webviewReady(jsonString: String = "") {
        // The flag is set before the stored payload is read, so onResume may replay push data from
        // now on. A stored payload is sent to the page as $action(payload) and then deleted so it
        // runs once. If the stored text is not valid JSON, JSONException propagates out of this
        // method and the entry is not removed.
        isWebViewReady = true

        val mMainApplication = (context as Activity).application as MainApplication
        val pushData = mMainApplication.sharedPreferences.getString("PUSH_NOTIFICATION_DATA", "")
        if (!pushData.isNullOrEmpty()) {
            val payload = JSONObject(pushData)
            Log.v("KFC-deeplinkdata", payload.toString())

            (context as Activity).runOnUiThread {
                webView.loadUrl("javascript:\$action($payload)")
            }
            // REMOVE AFTER USE
            val preference = mMainApplication.sharedPreferences
            preference.edit().remove("PUSH_NOTIFICATION_DATA").apply()
        }
    }

    /**
     * Gets called when javascript executes the [callInApp] hook
     *
     * @param jsonString JSON containing the in-app event
     */
    @JavascriptInterface
    fun callInApp(jsonString: String) {
        try {
            val data = JSONObject(jsonString)
                    .getJSONObject("data")
            val getEvent = data.getString("event")
            getEvent.isBlank()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Pushes the local notification [pushLocalNotification] hook
     *
     * @param jsonString JSON with the notification title, body, channel identifier and deeplink
     */
    @JavascriptInterface
    fun pushLocalNotification(jsonString: String) {
        // Expects {"data":{"title","body","identifier","deeplink"}}, and a missing key throws
        // before anything is shown. "identifier" is used as the notification channel id.
        try {
            val data = JSONObject(jsonString).getJSONObject("data")
            val title = data.getString("title")
            val body = data.getString("body")
            val identifier = data.getString("identifier")

            val mBuilder = NotificationCompat.Builder(context, identifier)
            val payload = data.getJSONObject("deeplink")

            // The deeplink is stored as PUSH_NOTIFICATION_DATA before the notification is posted,
            // so webviewReady or onResume replays it to the page later.
            val mMainApplication = MainApplication.sharedPreferencesStatic
            mMainApplication?.edit()
                    ?.putString("PUSH_NOTIFICATION_DATA", payload.toString())
                    ?.apply()

            mBuilder.setContentTitle(title)
                    .setContentText(body)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setShowWhen(true)
            // Notification id 0 is reused on every call, so a new local notification replaces the
            // previous one instead of stacking.
            val notificationManager = NotificationManagerCompat.from(context)
            notificationManager.notify(0, mBuilder.build())
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Responding to Javascript call about currrent permissions status
     * @param error: error code
     * @param action: action previously used to call Javascript call
     * @param isAllow: status of permission
     */
    fun permissionResponse(error: String?, action: String, isAllow: Boolean) {
        (context as Activity).runOnUiThread { webView.loadUrl("javascript:\$androidRespondPermission(null, '$action', $isAllow)") }
    }


    /**
     * Calling Javascript with payment status
     * @param paymentStatus: String indicating payment status
     */
    fun makePayment(paymentStatus: String) {
        (context as Activity).runOnUiThread { webView.loadUrl("javascript:\$resolvePayment($paymentStatus)") }
    }

    /**
     * Calling Javascript Handler with response from QR Code
     * @param qrCode: String indicating QR code from Scanner
     */
    fun qrCallback(qrCode: String) {
        // Backslashes are doubled before quotes are escaped, so the added escapes are not doubled
        // again. For example, a'b\c becomes a\'b\\c and arrives in the page intact inside '...'.
        var qrCodeRemake = qrCode
        // Escape for use inside a single-quoted JavaScript string
        qrCodeRemake = qrCodeRemake.replace("\\", "\\\\").replace("'", "\\'")
        val qrCodeForSend = qrCodeRemake
        (context as Activity).runOnUiThread { webView.loadUrl("javascript:\$qrCallback('$qrCodeForSend')") }
    }

    /**
     *
     * @param returnData
     */
    private fun mobileCallback(returnData: JSONObject) {
        (context as Activity).runOnUiThread { webView.loadUrl("javascript:\$mobileCallback($returnData)") }
    }

    /**
     * Notifies the web page that the payment screen was dismissed
     */
    fun paymentDismiss() {
        (context as Activity).runOnUiThread { webView.loadUrl("javascript:\$paymentDismiss()") }
    }

    /**
     * This is a asyncTask class that handle javascript calling if needed.
     */
    class postCallJavascript(val response: Response, var ticket: String, var currentObj: WebAppInterface, var app: MainApplication) : AsyncTask<String, String, String>() {

        /**
         * No background work is done; the task exists so that onPostExecute runs on the main
         * thread.
         */
        override fun doInBackground(vararg params: String): String {
            return "ok"
        }


        /**
         * Wraps the server body as {"data":..., "ticket":ticket} and calls $apiResponse for status
         * 200 or $apiError for any other status, so a 201 also goes to $apiError. With no body,
         * the page gets no call.
         */
        override fun onPostExecute(result: String?) {
            try {
                if (response.body != null) {
                    // request(Long.MAX_VALUE) buffers the whole body, and reading from a clone of
                    // the buffer leaves the response's own buffer unconsumed.
                    response.body?.source()?.request(Long.MAX_VALUE)
                    val copiedBodyBuffer = response.body?.source()?.buffer()?.clone()
                    val msg = copiedBodyBuffer?.readString(Charset.forName("UTF-8"))
                    val strMessage = msg?.trim()

                    // Create return JSONObject format
                    val returnData = JSONObject()

                    // response.message is returned by web server as a json or json array, need to convert to the format on the bottom belong.
                    // Format should be : { data : JSONObject/JSONArray, ticket : String }.

                    // To check is it a JSONObject more
                    if (strMessage?.startsWith("{") == true && strMessage.endsWith("}")) {
                        // "data" is set only for bodies that look like a JSON object or array
                        // after trimming. A plain-text body such as "OK" gives just {"ticket":t};
                        // a body with matching braces that is not valid JSON throws, and nothing
                        // is sent.
                        returnData.put("data", JSONObject(strMessage))
                    } // To check is it a JSONArray
                    else if (strMessage?.startsWith("[") == true && strMessage.endsWith("]")) {
                        returnData.put("data", JSONArray(strMessage))
                    }

                    returnData.put("ticket", ticket)

                    if (response.code == 200) {
                        // Prepare the first Javascript function call. Here it is "apiResponse"
                        currentObj.webView.loadUrl("javascript:\$apiResponse($returnData)")

                        // Checking to see, if there is a mapp ongoing
                        if (currentObj.mappTicket.isNotEmpty()) {
                            // If this was the ticket used to call init mapp
                            if (this.ticket.isNotEmpty() && returnData.has("ticket")
                                    && (returnData.getString("ticket") == currentObj.mappTicket)) {
                                // Reached when this response's ticket equals the pending mapp
                                // ticket. When "data" is a JSON object the pending ticket is
                                // cleared. If "data" is missing or is an array, getJSONObject
                                // throws into the catch, and the ticket stays pending.
                                if (returnData.getJSONObject("data").has("email")) {
                                    currentObj.mappTicket = ""
                                } else {
                                    currentObj.mappTicket = ""
                                }
                            }
                        }
                    } else {
                        // Prepare the first Javascript function call. Here it is "apiError"
                        currentObj.webView.loadUrl("javascript:\$apiError($returnData)")
                    }
                }


            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Handles when the app resumes operation
     */
    fun onResume() {
        (context as Activity).runOnUiThread { webView.loadUrl("javascript:\$mobileResume()") }
        // $mobileResume is always posted first. A stored push payload is replayed and deleted only
        // once the page has called webviewReady; before that it is left for webviewReady to
        // deliver.
        val mMainApplication = (context as Activity).application as MainApplication
        val pushData = mMainApplication.sharedPreferences.getString("PUSH_NOTIFICATION_DATA", "")
        if (isWebViewReady && !pushData.isNullOrEmpty()) {
            try {
                val payload = JSONObject(pushData)
                (context as Activity).runOnUiThread { webView.loadUrl("javascript:\$action($payload)") }
                val mMainApplication = (context as Activity).application as MainApplication
                val preference = mMainApplication.sharedPreferences
                preference.edit().remove("PUSH_NOTIFICATION_DATA").apply()
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Handles the back button operation
     */
    fun onBackPressed() {
        (context as Activity).runOnUiThread { webView.loadUrl("javascript:\$onBackPressed()") }
    }

    /**
     * Receiving response data from App and post App link to Javascript.
     * @param path : response data from App for app link
     */
    fun handleAppLink(path: String) {
        // Create return JSONObject format
        val returnData = JSONObject()

        // Gives the page the same {"type":"gotoPage","page":...} action shape that
        // dynamicLinkResponse uses for deeplinks.
        returnData.put("type", "gotoPage")
        returnData.put("page", path)

        (context as Activity).runOnUiThread { webView.loadUrl("javascript:\$action($returnData)") }

    }

    /**
     * Handling android dynamic link
     *
     * @param uri the Uri data
     */
    @SuppressLint("CheckResult")
    fun dynamicLinkResponse(uri: Uri) {
        // Acts once per query parameter name. The matching ignores case, but getQueryParameter
        // does not. For ?Identifier=x, the loop matches, yet the value read for "identifier" is
        // null, so an empty identifier is posted.
        try {
            val android_id = Settings.Secure.getString(context.contentResolver,
                    Settings.Secure.ANDROID_ID)
            var identifier: String? = uri.getQueryParameter("identifier")
            if(identifier == null){
                identifier = ""
            }

            val deeplink = uri.getQueryParameter("deeplink")

            for (key in uri.queryParameterNames) {

                if (key.equals("identifier", ignoreCase = true)) {
                    // Posts the identifier to the server together with the device's ANDROID_ID.
                    // Success and failure go to the two consumers, and nothing is sent to the page
                    // from here.
                    httpHandler.dynamicLinkPost(null, identifier,
                            "&apisource=android&apiidentifier=", "YOUR_CLIENT_KEY", android_id)
                            .subscribe(DynamicLinkSuccessConsumer,DynamicLinkErrorConsumer)


                } else if (key.equals("deeplink", ignoreCase = true)) {
                    // The deeplink payload is stored and also sent to the page now. webviewReady
                    // or onResume later delivers the stored copy and deletes it.
                    val payload = JSONObject()
                    payload.put("type", "gotoPage")
                    payload.put("page", deeplink)

                    // REMOVE AFTER USE
                    val mMainApplication = (context as Activity).application as MainApplication
                    mMainApplication.sharedPreferences.edit()
                            .putString("PUSH_NOTIFICATION_DATA",payload.toString())
                            .apply()

                    Log.v("KFC-dynamiclink",payload.toString())
                    (context as Activity).runOnUiThread {
                        webView.loadUrl("javascript:\$action($payload)") }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun firebaseAnalytics(): FirebaseAnalytics? {
        return firebaseAnalytics
    }

    @JavascriptInterface
    fun AppsFlyerEcommerce(jsonString: String) {
    }

    @JavascriptInterface
    fun callInitMapp(jsonString: String) {
    }



    /**
     * Holds the location state shared by every interface instance: the request waiting for
     * location settings and the manager assigned in each constructor.
     */
    companion object {

        /*
         * place to remember the asking location from server, will be remove soon as we post the data.
         */
        internal var userCoordinateServerData = ""
        /**
         * Reading this before any WebAppInterface has been constructed throws
         * UninitializedPropertyAccessException.
         */
        internal lateinit var locationManager: LocationManager

        private val TAG = WebAppInterface::class.java.simpleName
    }
}
