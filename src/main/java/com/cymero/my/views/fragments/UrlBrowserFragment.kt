/*
 * Shows a page in a full-screen dialog. newInstance stores the title and URL as arguments, and
 * onCreateView reads them back to set the header and load a JavaScript-enabled WebView.
 */
package com.cymero.my.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.cymero.my.R
import com.cymero.my.databinding.FragmentUrlBrowserBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * In-app browser dialog for a link (gift vouchers): the title heads the page, the url loads below.
 */
@AndroidEntryPoint(DialogFragment::class)
class UrlBrowserFragment : Hilt_UrlBrowserFragment() {

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_URL = "url"

        /**
         * Keeping both values in the arguments bundle lets them survive the fragment being
         * recreated; a null URL is stored as null.
         */
        fun newInstance(title: String, url: String?): UrlBrowserFragment =
            UrlBrowserFragment().apply {
                arguments = bundleOf(ARG_TITLE to title, ARG_URL to url)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentUrlBrowserBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.header.textScreenTitle.text = arguments?.getString(ARG_TITLE).orEmpty()
        binding.header.imageBackButton.setOnClickListener {
            dismiss()
        }
        // Bypassing the cache means each opening fetches the page from the network.
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps links the user taps loading inside this WebView instead of
        // handing them to another app.
        binding.webView.webViewClient = WebViewClient()
        // A null or empty URL leaves the WebView blank while the header still shows.
        arguments?.getString(ARG_URL)?.takeIf { it.isNotEmpty() }?.let { binding.webView.loadUrl(it) }
        return binding.root
    }
}
