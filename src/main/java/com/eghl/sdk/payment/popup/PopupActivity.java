/*
 * Hosts a script-opened window in its own WebView and passes page-start, page-finish and back
 * events to PopupPresentor. PopupPresentor answers through the PopupView methods here: goBack,
 * goFinish and injectScript.
 */
package com.eghl.sdk.payment.popup;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

/**
 * A window the payment page opened (the "URL" extra), shown in its own WebView. Back walks its
 * history and then closes it; the page's own window.close() does the same through the
 * "eghl:close_pop" address the injected script loads.
 */
public class PopupActivity extends ComponentActivity implements PopupView {

    private PopupPresentor presentor;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the WebView client and the back callback, both of which call into it.
        presentor = new PopupPresentor(this);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                presentor.onPageStarted(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                presentor.onPageFinished(view);
            }
        });
        setContentView(webView);
        // Always enabled, so every back press goes to the presenter and the system never closes
        // this screen on its own.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                presentor.onBackPress(webView);
            }
        });
        String url = getIntent().getStringExtra("URL");
        // With no URL extra, the WebView stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void goBack(WebView webView) {
        webView.goBack();
    }

    @Override
    public void goFinish() {
        finish();
    }

    @Override
    public void injectScript(WebView webView) {
        // Runs inside the loaded page. window.close is replaced by a function that sets
        // window.location to the close_pop address, so a close request turns into a navigation.
        webView.loadUrl("javascript: window.close = function (close) {" +
                "return function (url, name, features){" +
                "return window.location = \"eghl:close_pop\";};" +
                "}(window.open);");
    }
}
