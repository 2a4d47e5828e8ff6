/*
 * Shows one web page under a header, with both the page and the title taken from the launching
 * intent; a missing extra leaves the title empty or loads an empty address.
 */
package com.cymero.my.views.activity

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.cymero.my.R
import com.cymero.my.databinding.GameTermActivityBinding

/**
 * A game's terms page, opened from the game intro's web view: the "terms_url" extra is shown in
 * the web view under the game's "title".
 */
class GameTermsActivity : AppCompatActivity() {

    private lateinit var binding: GameTermActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = DataBindingUtil.setContentView(this, R.layout.game_term_activity)
        binding.header.textScreenTitle.text = intent.getStringExtra("title").orEmpty()
        // The header's back arrow just closes this screen.
        binding.header.imageBackButton.setOnClickListener { finish() }
        // Scripts are turned on so that pages which build their content in JavaScript still
        // render.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.loadUrl(intent.getStringExtra("terms_url").orEmpty())
    }
}
