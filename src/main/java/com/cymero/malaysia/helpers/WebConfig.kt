/*
 * Sets up the app's main WebView and decides at start-up whether to show the bundled web app or a
 * remote maintenance page. initialize asks HttpHandler for the maintenance status. A failed HTTP
 * status with a JSON body shows the maintenance view, while a success, or a failure whose body is
 * not JSON, leads to loadWebView. loadWebView registers the JavaScript bridge and both clients and
 * then loads the bundled page. A network error falls back to the bundled page once INIT has been
 * stored, and otherwise asks the user. The remaining public methods forward activity events to
 * WebAppInterface, or hold links until a page finishes loading.
 */
package com.cymero.malaysia.helpers

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.view.View
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import com.facebook.CallbackManager
import com.google.android.gms.analytics.Tracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.cymero.malaysia.R
import com.cymero.malaysia.services.ConnectivityReceiver
import io.reactivex.Observable
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

/**
 * context must be an Activity, because every UI update casts it to Activity and runs through
 * runOnUiThread. presetUrl names a file under the assets folder public/.
 */
@SuppressLint("CheckResult", "SetJavaScriptEnabled", "HardwareIds")
class WebConfig(internal var context: Context,
                private var webView: WebView,
                private var splashView: ImageView? = null,
                private var presetUrl:String = "index.html",
                iPermissionsHelper: IPermissionsHelper? = null,
                iShakeDetectorHelper: IShakeDetectorHelper? = null,
                facebookCallbackManager: CallbackManager? = null,
                firebaseAnalytics: FirebaseAnalytics? = null,
                tracker: Tracker? = null,
                maintenanceLayout: View? = null,
                maintenanceWebView: WebView? = null) : ConnectivityReceiver.ConnectivityReceiverListener{
    /**
     * initialize and WebConfigInitLet7 use this to read and set the INIT flag, which
     * WebConfigInitLet7 stores after a successful maintenance check.
     */
    internal var generalPreferences: GeneralPreferences = GeneralPreferences.getInstance(context)

    private var webSettings: WebSettings = webView.settings
    private val typeface: Typeface = Typeface.createFromAsset(context.assets, String.format(Locale.US, "fonts/%s", "Assistant-Regular.ttf"))
    // URLs containing any of these entries are opened outside the app
    private val urlBlackList = arrayOf(
        "https://shop.example/support",
        "market://details?id=com.cymero.malaysia",
        "https://www.foodpanda.my/chain/cj7dk/kfc",
        "https://grab.onelink.me/2695613898?pid=QR&c=MY20GFPDF2MEXDEEPLINK&is_retargeting=true&af_dp=grab%3A%2F%2Fopen%3FscreenType%3DGRABFOOD%26searchParameter%3DKFC&af_web_dp=https%3A%2F%2Ffood.grab.com%2Fmy%2Fen%2Frestaurants%3Flng%3Den%26search%3DKFC&af_ios_url=https%3A%2F%2Ffood.grab.com%2Fmy%2Fen%2Frestaurants%3Flng%3Den%26search%3DKFC&af_force_deeplink=true",
        "tel:1300000000",
        "https://beta2.shop.example/self-collect-survey",
        "https://shop.example/self-collect-survey",
        "https://beta2.shop.example/rider-rating",
        "https://shop.example/rider-rating",
        "https://wsa.wallet.airpay.com.my",
        "https://www.vaksincovid.gov.my/",
        "https://beta2.shop.example/content/2for20",
        "https://beta2.shop.example/content/merdeka",
        "https://shop.example/content/merdeka",
        "https://shop.example/content/2for20",
        "https://shop.example/content/vaksin",
        "https://shop.example/vaksin",
        "https://beta2.shop.example/vaksin",
        "https://beta2.shop.example/content/vaksin",
        "https://www.youtube.com/playlist?list=PLr2FHwE6ZSR-HEUHqCESe-VHx4fEvuhaZ",
        "https://shop.example/reheatingtips",
        "https://shop.example/content/reheatingtips",
        "https://beta2.shop.example/reheatingtips",
        "https://beta2.shop.example/content/reheatingtips",
        "https://events.shop.example/catering")
    /**
     * dynamicLinkResponse sets this, and onPageFinished consumes and clears it.
     */
    private var dynamicLinkResponseUri: Uri? = null
    private var appLink: String? = null

    private val androidId : String? = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID);
    var mMaintenanceLayout: View? = maintenanceLayout

    /**
     * This runs after webSettings is assigned, so JavaScript is already on before initialize or
     * loadWebView loads any page.
     */
    init {
        webSettings.javaScriptEnabled = true
    }

    internal var mMaintenanceWebView: WebView? = maintenanceWebView

    /**
     * The same handler is passed to WebAppInterface and also runs the maintenance check in
     * initialize.
     */
    internal var httpHandler: HttpHandler = HttpHandler()

    internal var webAppInterface: WebAppInterface = WebAppInterface(context, webView, httpHandler, iPermissionsHelper, iShakeDetectorHelper, facebookCallbackManager, firebaseAnalytics, tracker)


    /**
     * The page's $internetConnectivity function receives the inverse of isConnected, so losing the
     * connection calls it with true. The call is posted to the UI thread because WebView must be
     * used there.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        (context as Activity).runOnUiThread { webView.loadUrl("javascript:\$internetConnectivity(" + !isConnected + ")") }
    }

    /**
     * The bundled page only appears through the branches below. WebConfigInitDialogClickListener
     * calls this again when the user chooses to proceed.
     */
    fun initialize() {
            httpHandler.checkMaintenance()
                .subscribe({
                    response ->
                    val message = response.body!!.string()
                    var jsonObject: JSONObject? = null
                    var maintainancePageUrl = ""
                    try {
                        // If the body is not JSON, jsonObject stays null and the failed-response
                        // branch falls back to loadWebView. If only link is missing, jsonObject is
                        // set and the URL keeps its initial value.
                        jsonObject = JSONObject(message)
                        maintainancePageUrl = jsonObject!!.getString("link")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    // Any status outside 200 to 299 counts here. For example, a 503 with a JSON
                    // body shows its link, while a 503 with a non-JSON body loads the app as
                    // usual.
                    if (!response.isSuccessful) {
                        // Maintenance mode: show the maintenance page instead of the app
                        jsonObject?.let { responseData ->
                            val finalMaintainancePageUrl = maintainancePageUrl
                            (context as Activity).runOnUiThread(Runnable {
                                val maintenanceWebView = mMaintenanceWebView
                                // Both maintenance views are optional constructor arguments, so
                                // without the WebView nothing is loaded, though the layout may
                                // still be shown.
                                if (maintenanceWebView != null) {
                                    maintenanceWebView.settings.javaScriptEnabled = true
                                    // The client is installed before the load is posted, so links
                                    // tapped on the maintenance page open outside the app.
                                    maintenanceWebView.webViewClient =
                                        WebConfigInitLet5(finalMaintainancePageUrl, responseData, this)
                                    maintenanceWebView.post(
                                        WebConfigInitLet6(maintenanceWebView, finalMaintainancePageUrl, responseData, this)
                                    )
                                }
                                if (mMaintenanceLayout != null) {
                                    mMaintenanceLayout!!.visibility = View.VISIBLE
                                }
                            })
                        } ?: (context as Activity).runOnUiThread { this.loadWebView() }
                    } else {
                        // Observable.just emits this one response and then completes, so
                        // WebConfigInitLet7 loads the app and then stores INIT.
                        Observable.just(response).subscribe(WebConfigInitLet7(this))
                    }
                }) {
                    // Errors from the maintenance check land here. Once INIT is stored, the
                    // bundled page loads without a network; before that, the user must choose to
                    // retry or stop.
                    if (generalPreferences.sharedPreferences
                            .getBoolean(GeneralPreferences.PreferenceKeys.INIT.toString(), false)
                    ) {
                        (context as Activity).runOnUiThread { this.loadWebView() }
                    } else {
                        (context as Activity).runOnUiThread {
                            val dialog = AlertDialog.Builder(context)
                                .setMessage(context.getString(R.string.proceed_without_network))
                                .setPositiveButton(
                                    context.getString(R.string.proceed),
                                    WebConfigInitDialogClickListener(this)
                                )
                                .setNegativeButton(
                                    context.getString(R.string.cancel),
                                    WebConfigInitDialogClickListener(this)
                                )
                                .create()
                            // Because the dialog cannot be cancelled, it closes only through its
                            // buttons. Cancel does nothing further, which leaves the web app
                            // unloaded.
                            dialog.setCancelable(false)
                            dialog.setCanceledOnTouchOutside(false)
                            dialog.show()
                        }
                    }
                }
    }

    /**
     * The bridge and clients are registered before loading, so the first page can reach
     * window.Android. Each call re-registers them and reloads presetUrl.
     */
    internal fun loadWebView() {
        webView.addJavascriptInterface(webAppInterface, "Android")
        webView.webChromeClient = object : WebChromeClient() {
            // Returning true tells WebView that the app shows the dialog itself. The page's script
            // waits until OK calls confirm.
            override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
                val dialog = AlertDialog.Builder(view.context)
                    .setMessage(message)
                    .setNeutralButton(R.string.ok, DialogInterface.OnClickListener { dialog, which -> result.confirm() })
                    .create()

                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
                return true
            }

            // Only an OK button is offered, so a JavaScript confirm() call always resolves as
            // accepted.
            override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
                val dialog = AlertDialog.Builder(view.context)
                    .setMessage(message)
                    .setNeutralButton(R.string.ok, DialogInterface.OnClickListener { dialog, which -> result.confirm() })
                    .create()

                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
                return true
            }

        }

        webView.webViewClient = object : WebViewClient() {

            // Returning true keeps a matched URL out of this WebView, and false lets WebView load
            // any other URL itself.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                Log.v("WEB VIEW URL ", url)

                for (blackURL in urlBlackList) {
                    if (url.contains(blackURL)) {

                        println("shouldOverrideUrlLoading: $url")

                        openOutside(url)
                        return true
                    }
                }

                return false
            }

            // The splash image covers the WebView during each page load, and onPageFinished hides
            // it again.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                splashView?.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                splashView?.visibility = View.INVISIBLE

                // Pending links are delivered only after a page has finished loading, then cleared
                // so each is handled once.
                if (dynamicLinkResponseUri != null) {
                    webAppInterface.dynamicLinkResponse(dynamicLinkResponseUri!!)
                    dynamicLinkResponseUri = null
                }

                if(appLink != null){
                    webAppInterface.handleAppLink(appLink!!)
                    appLink = null
                }
            }
        }

        (context as Activity).runOnUiThread { webView.loadUrl("file:///android_asset/public/${presetUrl}") }
    }

    /**
     * The URL goes to whichever app handles ACTION_VIEW for it, such as a browser, dialer or
     * store. If no app handles it, the exception is only printed.
     */
    private fun openOutside(url: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    fun permissionResponse(err: String?, permission: String, granted: Boolean) {
        webAppInterface.permissionResponse(err, permission, granted)
    }

    fun makePayment(paymentData: String) {
        webAppInterface.makePayment(paymentData)
    }

    fun qrCallback(qrCode: String){
        webAppInterface.qrCallback(qrCode)
    }

    fun paymentDismiss(){
        webAppInterface.paymentDismiss()
    }

    fun onResume() {
       // This is forwarded only once WebAppInterface reports the page ready, so resumes before the
       // first load are dropped.
       if(webAppInterface.isWebViewReady)
        webAppInterface.onResume()
    }

    /**
     * The URI is stored rather than forwarded, and is delivered when the next page load finishes.
     */
    fun dynamicLinkResponse(uri: Uri) {
       dynamicLinkResponseUri = uri
    }

    fun onBackPressed() {
        webAppInterface.onBackPressed()
    }

    /**
     * The path waits in appLink until onPageFinished hands it to WebAppInterface.
     */
    fun handleAppLink(path: String) {
        appLink = path
    }

    fun submitGpsLocation() {
        webAppInterface.submitGpsLocation()
    }

    fun firebaseAnalytics(): FirebaseAnalytics? {
        return webAppInterface.firebaseAnalytics()
    }
}
