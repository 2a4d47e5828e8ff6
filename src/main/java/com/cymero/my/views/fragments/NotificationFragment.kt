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
import com.cymero.my.databinding.FragmentNotificationBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Full-screen dialog that shows a titled web page (notifications, FAQ, terms, catering); an empty
 * url leaves the page blank under the title.
 */
@AndroidEntryPoint(DialogFragment::class)
class NotificationFragment(
    title: String = "",
    url: String = ""
) : Hilt_NotificationFragment() {

    // The title and url are kept in the arguments, which the system gives back to the dialog it
    // re-creates (rotation, process restore) through the no-argument constructor.
    init { arguments = bundleOf("title" to title, "url" to url) }
    private val title: String get() = arguments?.getString("title").orEmpty()
    private val url: String get() = arguments?.getString("url").orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentNotificationBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.header.textScreenTitle.text = title
        binding.header.imageBackButton.setOnClickListener {
            dismiss()
        }
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = WebViewClient()
        if (url.isNotEmpty()) {
            binding.webView.loadUrl(url)
        }
        return binding.root
    }
}
