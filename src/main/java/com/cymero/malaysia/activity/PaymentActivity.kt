/*
 * Shows a payment web page inside a full-screen WebView and hands that view to WebConfig, which
 * drives the page. onCreate gets the analytics tracker from MainApplication, applies the WebView
 * settings, builds WebConfig with the launching intent's URL, and then calls initialize. The close
 * button goes through the same WebConfig object to paymentDismiss. Permission requests that
 * WebConfig makes come back through checkNativePermissions.
 */
package com.cymero.malaysia.activity

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import com.google.android.gms.analytics.Tracker
import com.cymero.malaysia.R
import com.cymero.malaysia.application.MainApplication
import com.cymero.malaysia.helpers.IPermissionsHelper
import com.cymero.malaysia.helpers.WebConfig

class PaymentActivity : BaseAppCompatActivity(), IPermissionsHelper {

    private lateinit var mPaymentWebView: WebView
    private var webConfig: WebConfig? = null
    private lateinit var closeButton: ImageView
    /**
     * The activity itself, passed to WebConfig so it can call back into checkNativePermissions.
     */
    private val iPermissionsHelper: IPermissionsHelper = this
    private lateinit var mTracker: Tracker

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment)


        // Display cutout modes exist only from API 28, and NEVER keeps the window content out of
        // the cutout area.
        if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.P) {
            window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER
        }

        val application = application as MainApplication
        // The !! throws if the tracker is null, and getDefaultTracker relies on
        // MainApplication.onCreate having already set up Google Analytics.
        mTracker = application.getDefaultTracker()!!
        mPaymentWebView = findViewById<WebView>(R.id.payment_webView)!!
        mPaymentWebView.overScrollMode = WebView.OVER_SCROLL_NEVER
        mPaymentWebView.settings.useWideViewPort = true
        mPaymentWebView.settings.loadWithOverviewMode = true
        mPaymentWebView.settings.setSupportZoom(true)
        mPaymentWebView.settings.javaScriptEnabled = true
        mPaymentWebView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        mPaymentWebView.settings.allowFileAccessFromFileURLs = false
        mPaymentWebView.settings.allowUniversalAccessFromFileURLs = false
        mPaymentWebView.settings.builtInZoomControls = false
        mPaymentWebView.settings.javaScriptCanOpenWindowsAutomatically = true
        mPaymentWebView.settings.setGeolocationEnabled(true)
        mPaymentWebView.settings.domStorageEnabled=true
        mPaymentWebView.settings.allowContentAccess=true
        mPaymentWebView.settings.allowFileAccess=false
        mPaymentWebView.settings.setAppCacheEnabled(true)
        // Pages are always loaded from the network rather than the WebView cache.
        mPaymentWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE




        // The launching intent must carry a non-null "url" extra, or the !! throws during
        // onCreate. The settings above are applied first so that WebConfig gets an already
        // configured view.
        webConfig = WebConfig(
            this,
            mPaymentWebView,
            presetUrl = intent!!.getStringExtra("url")!!,
            iPermissionsHelper = iPermissionsHelper,
            firebaseAnalytics = application.getDefaultFirebaseAnalytics(),
            tracker = mTracker
        )
        // The close-button listener below assumes webConfig was set here.
        webConfig!!.initialize()

        closeButton = findViewById<ImageView>(R.id.payment_close_button)!!
        closeButton.setOnClickListener {
            webConfig!!.paymentDismiss()
        }
    }

    override fun checkNativePermissions(permission: String) {
        // checkPermission runs only on API 23 and later, where runtime permissions exist. On older
        // versions this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission(permission)
        }
    }
}
