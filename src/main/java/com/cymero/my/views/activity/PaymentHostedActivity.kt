package com.cymero.my.views.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity

/**
 * The gateway's hosted payment page: opens the "url" extra (posting the "postData" extra as the
 * form when there is one) and, through [PaymentHostedActivityOnCreateClosure], ends on the
 * gateway's success or failure address with "result_key" "1" or "0". An e-wallet payment
 * ("paymentChannelCode" "e-Wallet") presses the page's pay button once by itself.
 */
class PaymentHostedActivity : AppCompatActivity() {

    /** The page and the progress shown until it has loaded. */
    internal class Views(val root: FrameLayout, val webView: WebView, val progress: ProgressBar)

    internal lateinit var binding: Views
    internal var didAutoClickPayButton = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = FrameLayout(this)
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.visibility = View.INVISIBLE
        root.addView(webView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val progress = ProgressBar(this)
        root.addView(progress, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        binding = Views(root, webView, progress)
        setContentView(root)

        webView.webViewClient = PaymentHostedActivityOnCreateClosure(this)
        val url = intent.getStringExtra("url").orEmpty()
        val postData = intent.getStringExtra("postData")
        if (postData.isNullOrEmpty()) webView.loadUrl(url) else webView.postUrl(url, postData.toByteArray())
    }
}
