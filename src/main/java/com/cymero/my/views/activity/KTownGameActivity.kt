/*
 * Hosts a web game in a WebView and bridges page events back to native screens. Setup adds the
 * customer ID from the profile to the stored game URL when a token exists, or loads that URL as is
 * otherwise. A progress dialog shows before loading and is cancelled when a page finishes or the
 * profile lookup ends without a usable URL. Page scripts leave the game through a named JavaScript
 * interface, and the back gesture always goes to the home screen.
 */
package com.cymero.my.views.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.HttpAuthHandler
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.cymero.my.R
import com.cymero.my.databinding.GameTermActivityBinding
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.applyLightSystemBars
import com.cymero.my.viewmodals.ProfileViewModal
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint(AppCompatActivity::class)
class KTownGameActivity : Hilt_KTownGameActivity() {
    private lateinit var binding: GameTermActivityBinding
    private lateinit var progressDialog: CustomProgressDialog
    private val viewModel: ProfileViewModal by viewModels()
    /**
     * Name under which the bridge object is exposed to page scripts, so the page calls methods
     * such as jsinterface.userExit().
     */
    val TAG = "jsinterface"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = DataBindingUtil.setContentView(this, R.layout.game_term_activity)
        // The system-bar styling helper is applied only on API 35 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.applyLightSystemBars(binding.rootLayout)
        }
        progressDialog = CustomProgressDialog(this)
        binding.webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null)
        // Caching is off, so each launch fetches the game page fresh from the network.
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.domStorageEnabled = true
        binding.header.topView.visibility = View.GONE
        // Bound to this activity's lifecycle, so back presses never pop the WebView's history and
        // always route through openHomeScreen.
        onBackPressedDispatcher.addCallback(
            this,
            onBackPressedCallback
        )
        // A token takes priority: the URL is loaded only after the profile returns, inside
        // getCustomerID. Without a token the stored URL loads without a cid. If both are empty, no
        // dialog appears and the WebView stays blank.
        if(!PreferenceUtill.getToken(this).isNullOrBlank()){
            progressDialog.show(this, "Loading...")
            getCustomerID()
        }else if (PreferenceUtill.getGamificationFloatingActionurl(this) != "") {
            progressDialog.show(this, "Loading...")
            binding.webView.loadUrl(PreferenceUtill.getGamificationFloatingActionurl(this).toString())
        }
        // The client is set after loadUrl but still before any page can finish, because loading is
        // asynchronous and callbacks come back on the UI thread.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                runOnUiThread {
                    // The callback may arrive after the activity starts closing, so the dialog is
                    // only touched while the window is alive.
                    if (!isFinishing && !isDestroyed) {
                        if (progressDialog.dialog.isShowing) {
                            progressDialog.dialog.cancel()
                        }
                    }
                }
            }

            override fun onReceivedHttpAuthRequest(
                view: WebView?,
                handler: HttpAuthHandler?,
                host: String?,
                realm: String?
            ) {
                handler?.proceed("<username>", "<password>")
            }

            // Block all navigation away from the loaded page
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Only page-initiated navigation reaches this callback, so the activity's own
                // loadUrl calls are still honored.
                return true
            }
        }

// Set a custom WebChromeClient to handle JavaScript alert
        binding.webView.webChromeClient = MyWebChromeClient()
        // Methods marked @JavascriptInterface are called on a WebView background thread, not the
        // UI thread.
        binding.webView.addJavascriptInterface(object {
            @JavascriptInterface
            fun invalidCID() {
                // An invalid customer ID sends the user to MainActivity with the game navigation
                // extra, and this screen is finished.
                val intent = Intent(this@KTownGameActivity, MainActivity::class.java)
                intent.putExtra("navigation", resources.getString(R.string.game))
                startActivity(intent)
                finish()
            }

            @JavascriptInterface
            fun userExit() {
                openHomeScreen()
            }
            @JavascriptInterface
            fun redirectVoucher() {
                val intent = Intent(this@KTownGameActivity, PromotionsActivity::class.java)
                startActivity(intent) // Open the voucher screen
                finish()
            }
        }, TAG)
    }

    private inner class MyWebChromeClient : WebChromeClient() {
        override fun onJsAlert(
            view: WebView,
            url: String,
            message: String,
            result: JsResult
        ): Boolean {

            // Page alerts are only logged; no dialog is ever shown to the user.
            Timber.tag("LogTag").d(message) // Log the alert message

            // Dismiss the alert
            result.confirm()
            return true
        }
    }

    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            openHomeScreen()
        }
    }
    private fun getCustomerID(){
        viewModel.getProfile().observe(this, ResourceObserver(javaClass.simpleName, {
        }, {
        },{
            // A profile without customer data gives no cid to append, so the dialog is closed and
            // nothing loads.
            if (!it.customer?.customer_data.isNullOrEmpty()){
                if (PreferenceUtill.getGamificationFloatingActionurl(this) != "") {
                    val customerId = it.customer?.customer_data
                    // For example, a stored URL ending in /play and customer data 42 give a URL
                    // ending in /play?cid=42.
                    val gameUrl = PreferenceUtill.getGamificationFloatingActionurl(this@KTownGameActivity) + "?cid=" + customerId
                    binding.webView.loadUrl(gameUrl)
                } else {
                    if (progressDialog.dialog.isShowing) {
                        progressDialog.dialog.cancel()
                    }
                }
            }else{
                if (progressDialog.dialog.isShowing) {
                    progressDialog.dialog.cancel()
                }
            }

        },{
            // This final observer lambda also cancels the dialog, so it cannot stay on screen when
            // that path fires.
            if (progressDialog.dialog.isShowing) {
                progressDialog.dialog.cancel()
            }
        }))
    }
    private fun openHomeScreen(){
        val intent = Intent(this, HomeActivity::class.java)
        // Clearing the task makes HomeActivity the only activity in a fresh task, so back from
        // home cannot return to the game.
        intent.flags =  Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        this@KTownGameActivity.startActivity(intent)
        finish()
    }
}
