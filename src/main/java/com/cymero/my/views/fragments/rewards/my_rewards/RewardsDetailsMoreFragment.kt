/*
 * Shows a full-style dialog that hosts a reward-details web page under a header whose back button
 * dismisses it. The WebView loads the page with JavaScript and DOM storage on and caching off, and
 * its client takes over each link the page follows. Links naming terms and conditions or the FAQ
 * open a NotificationFragment dialog over this one with a matching title and address, and other
 * links go nowhere.
 */
package com.cymero.my.views.fragments.rewards.my_rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.cymero.my.R
import com.cymero.my.databinding.MpgsActivityBinding
import com.cymero.my.views.fragments.NotificationFragment
import androidx.fragment.app.DialogFragment

class RewardsDetailsMoreFragment : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here in onCreate, before the dialog and its view are built, for it
        // to take effect.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: MpgsActivityBinding = MpgsActivityBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this

        binding.header.textScreenTitle.text = resources.getString(R.string.rewards)
        binding.header.imageBackButton.setOnClickListener {
            dismiss()
        }

        binding.webView.run {
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            // With LOAD_NO_CACHE the page and its resources are fetched from the network on each
            // load, not from the HTTP cache.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.javaScriptEnabled = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.domStorageEnabled = true
            loadUrl("https://shop.example/reward-detail")

            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    /**
                     * Every time the URL is called in WebView,
                     *  this is the webViewClient called to handle the URL.
                     */
                    when {
                        // The match ignores case and tests the whole URL text, so a link holding
                        // both words goes to terms; a null request gives the text "null", which
                        // matches neither.
                        request?.url.toString().contains("terms-and-conditions", true) -> {
                            openCrosspondingScreen(this@RewardsDetailsMoreFragment.resources.getString(R.string.terms_and_conditions), "https://shop.example/${this@RewardsDetailsMoreFragment.resources.getString(R.string.terms_and_conditions_url)}")
                        }
                        request?.url.toString().contains("faq", true) -> {
                            openCrosspondingScreen(this@RewardsDetailsMoreFragment.resources.getString(R.string.faq), "https://shop.example/${this@RewardsDetailsMoreFragment.resources.getString(R.string.faq_url)}")
                        }
                    }
                    // Returning true for every link, matched or not, keeps the WebView on its
                    // current page.
                    return true
                }
            }
        }
        return binding.root
    }

    private fun openCrosspondingScreen(title: String, url: String) {
        NotificationFragment(title, url).run {
            // Using the activity's fragment manager stacks the new dialog over this one, as a
            // sibling rather than a child.
            show(this@RewardsDetailsMoreFragment.requireActivity().supportFragmentManager, tag)
        }
    }
}
