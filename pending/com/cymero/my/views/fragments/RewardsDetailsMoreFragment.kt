/*
 * Shows a full-style dialog holding a WebView that loads a reward-detail page. The WebView never
 * follows a tapped link itself. Only links whose URL mentions terms-and-conditions or faq open a
 * NotificationFragment on top, with the matching title and page. The header's back button
 * dismisses the dialog.
 */
package com.cymero.my.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import com.cymero.my.R
import com.cymero.my.databinding.MpgsActivityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RewardsDetailsMoreFragment : Hilt_RewardsDetailsMoreFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the style is set before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = MpgsActivityBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.header.textScreenTitle.text = resources.getString(R.string.rewards)
        binding.header.imageBackButton.setOnClickListener {
            dismiss()
        }
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // Bypasses the cache so each opening fetches the page afresh; JavaScript and DOM storage
        // are turned on as well.
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.domStorageEnabled = true

        binding.webView.loadUrl("https://shop.example/reward-detail")
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Terms is checked first, so a URL containing both terms-and-conditions and faq
                // opens the terms screen. A null request matches neither and opens nothing.
                if ((request?.url).toString()
                        .contains("terms-and-conditions", ignoreCase = true)
                ) {
                    openCrosspondingScreen(
                        resources.getString(R.string.terms_and_conditions),
                        "https://shop.example/" + resources.getString(R.string.terms_and_conditions_url)
                    )
                } else if ((request?.url ?: "").toString().contains("faq", ignoreCase = true)) {
                    openCrosspondingScreen(
                        resources.getString(R.string.faq),
                        "https://shop.example/" + resources.getString(R.string.faq_url)
                    )
                }
                // Returning true for every URL keeps the WebView on the loaded page, whatever was
                // tapped.
                return true
            }
        }
        return binding.root
    }

    /**
     * Shows the NotificationFragment through the activity's fragment manager rather than this
     * dialog's child manager.
     */
    private fun openCrosspondingScreen(title: String, url: String) {
        val notificationFragment = NotificationFragment(title, url)
        notificationFragment.show(requireActivity().supportFragmentManager, notificationFragment.tag)

    }
}
