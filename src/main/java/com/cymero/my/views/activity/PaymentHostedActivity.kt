/*
 * Loads a hosted payment page in a WebView, by GET or by POST, and leaves reading the outcome to
 * the page client installed in onCreate. The activity itself only handles leaving with "0".
 */
package com.cymero.my.views.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.cymero.my.R
import com.cymero.my.databinding.MpgsActivityBinding

/**
 * The gateway's hosted payment page: opens the "url" extra (posting the "postData" extra as the
 * form when there is one) and, through [PaymentHostedActivityOnCreateClosure], ends on the
 * gateway's success or failure address with "result_key" "1" or "0". An e-wallet payment
 * ("paymentChannelCode" "e-Wallet") presses the page's pay button once by itself. Back leaves
 * with "0".
 */
class PaymentHostedActivity : AppCompatActivity() {

    internal lateinit var binding: MpgsActivityBinding
    internal var didAutoClickPayButton = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = DataBindingUtil.setContentView(this, R.layout.mpgs_activity)
        binding.header.textScreenTitle.text = "Payment"
        binding.header.imageBackButton.setOnClickListener { leave() }
        // The loader starts shown and the WebView invisible, so nothing of the page appears until
        // something changes their visibility.
        binding.progress.visibility = View.VISIBLE
        binding.webView.visibility = View.INVISIBLE
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = PaymentHostedActivityOnCreateClosure(this)
        val url = intent.getStringExtra("url").orEmpty()
        val postData = intent.getStringExtra("postData")
        // A null or empty postData loads the address with GET; otherwise its UTF-8 bytes are
        // posted as the request body.
        if (postData.isNullOrEmpty()) binding.webView.loadUrl(url)
        else binding.webView.postUrl(url, postData.toByteArray())
    }

    private fun leave() {
        // Like every result here, leaving reports RESULT_OK, with the outcome only in result_key.
        setResult(Activity.RESULT_OK, Intent().putExtra("result_key", "0"))
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super is not called; leave finishes the activity.
        leave()
    }
}
