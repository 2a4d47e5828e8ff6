/*
 * Shows a web page inside the app. onCreate sets the header, shows a loading dialog and loads the
 * address through a client that is handed this activity. Back just finishes, with no result set.
 */
package com.cymero.my.views.activity

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.cymero.my.R
import com.cymero.my.databinding.CateringWebActivityBinding
import com.cymero.my.utills.CustomProgressDialog

/**
 * A static web page (the "url" extra) under a back header titled by the "title" extra; the
 * loading dialog stays up until [StaticWebActivityOnCreateClosure] sees the page finish or fail.
 */
class StaticWebActivity : AppCompatActivity() {
    private lateinit var binding: CateringWebActivityBinding
    /**
     * Public, so code outside the class, such as the page client handed this activity, can reach
     * it. It is set before the page starts loading.
     */
    var progressDialog: CustomProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = DataBindingUtil.setContentView(this, R.layout.catering_web_activity)
        binding.header.textScreenTitle.text = intent.getStringExtra("title").orEmpty()
        binding.header.imageBackButton.setOnClickListener { finish() }
        progressDialog = CustomProgressDialog(this)
        // Shown before loadUrl, so it is already up when the first page callback arrives.
        progressDialog?.show(this, "Loading...")
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = StaticWebActivityOnCreateClosure(this)
        binding.webView.loadUrl(intent.getStringExtra("url").orEmpty())
    }
}
