/*
 * Shows a card payment page in a WebView and turns its navigation into a result for the caller.
 * setupWebView installs a client that inspects every URL. Every exit, whether from the page, the
 * header arrow or back, goes through finishWith. finishWith always sets RESULT_OK and carries the
 * outcome only in the "result_key" extra, so callers must read the extra rather than the result
 * code.
 */
package com.cymero.my.views.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.cymero.my.R
import com.cymero.my.databinding.MpgsActivityBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The card gateway's (MPGS) hosted page, opened on the "url" extra. It answers "result_key" "1"
 * when the page reaches the shop's success address, "0" on its failure or checkout address or
 * when the customer leaves, and "2" (outcome unknown, after the payment loader) when the page
 * cannot be loaded. While the success address is being fetched the payment loader covers the page.
 */
class MPGSHostedActivity : AppCompatActivity() {

    internal lateinit var binding: MpgsActivityBinding
    /**
     * The same WebView as binding.webView, assigned in onCreate before the client is installed.
     */
    internal var webView: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = DataBindingUtil.setContentView(this, R.layout.mpgs_activity)
        binding.header.textScreenTitle.text = "Payment"
        binding.header.imageBackButton.setOnClickListener { finishWith("0") }
        webView = binding.webView
        // The client is installed before loadUrl, so the first page's requests already pass
        // through it.
        setupWebView()
        binding.webView.loadUrl(intent.getStringExtra("url").orEmpty())
    }

    private fun setupWebView() {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webChromeClient = MPGSHostedActivitySetupWebViewClosure3()
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                // WebView calls this off the main thread, so the work is launched on
                // Dispatchers.Main, and the request itself still loads through super. A null
                // request turns into the string "null", which matches nothing.
                if (request?.url.toString().contains("success/orderId/")) {
                    lifecycleScope.launch(Dispatchers.Main, block = MPGSHostedActivitySetupWebViewShouldInterceptRequestClosure2x1(this@MPGSHostedActivity))
                }
                return super.shouldInterceptRequest(view, request)
            }

            // Returning true (finishWith always does) stops the WebView from loading the address,
            // and false lets it load. Success is tested first, so an address holding both markers
            // counts as paid.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url.toString()
                return when {
                    url.contains("success/orderId/") -> finishWith("1")
                    url.contains("failure/orderId/") || url.contains("checkout?paymentFailed=true") -> finishWith("0")
                    else -> false
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // Any finished page, error pages included, hides the spinner and shows the
                // WebView.
                binding.progress.visibility = View.GONE
                binding.webView.visibility = View.VISIBLE
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // Only a failed main page raises the alert; failed images, scripts or frames
                // inside it are ignored.
                if (request?.isForMainFrame == true) showAlert()
            }
        }
    }

    private fun showAlert() {
        lifecycleScope.launch(block = MPGSHostedActivityShowAlertClosure1x1(this))
    }

    /**
     * Returns true so shouldOverrideUrlLoading can return its value directly. For example,
     * finishWith("1") yields RESULT_OK with result_key "1" and closes the screen.
     */
    private fun finishWith(result: String): Boolean {
        setResult(Activity.RESULT_OK, Intent().putExtra("result_key", result))
        finish()
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super is not called: finishWith finishes the activity itself, so back always reports
        // "0".
        finishWith("0")
    }
}
