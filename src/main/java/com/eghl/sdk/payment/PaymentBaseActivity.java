/*
 * Builds the gateway screen in code: a full-screen WebView with a centred progress block stacked
 * over it in a FrameLayout. Subclasses load pages through getWebView, set the waiting message
 * through getProgressText, and switch states with showProgress and showWebView. All of these need
 * onCreate to have run, since the fields are assigned there.
 */
package com.eghl.sdk.payment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.eghl.sdk.payment.popup.PopupClient;

/**
 * Base of the SDK's gateway screens: one WebView filling the screen, kept hidden behind a progress
 * indicator and its message until the page is ready to be shown. Windows the page opens go to
 * {@link PopupClient}.
 */
public abstract class PaymentBaseActivity extends ComponentActivity {

    private WebView webView;
    private LinearLayout progressLayout;
    private TextView progressText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);

        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Scripts may open windows without a user gesture. Those windows go to PopupClient, which
        // is given a second WebView of its own.
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebChromeClient(new PopupClient(this, new WebView(this)));
        // It is hidden as INVISIBLE rather than GONE, so it keeps its full-screen layout while the
        // progress block shows.
        webView.setVisibility(View.INVISIBLE);
        root.addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        progressLayout = new LinearLayout(this);
        progressLayout.setOrientation(LinearLayout.VERTICAL);
        progressLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        progressLayout.addView(new ProgressBar(this));
        progressText = new TextView(this);
        progressText.setGravity(Gravity.CENTER);
        progressLayout.addView(progressText);
        // It is added after the WebView, so the FrameLayout draws it on top, centred by its
        // gravity.
        root.addView(progressLayout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        setContentView(root);
    }

    public WebView getWebView() {
        return webView;
    }

    public TextView getProgressText() {
        return progressText;
    }

    /** Hides the page behind the progress indicator. */
    public void showProgress() {
        progressLayout.setVisibility(View.VISIBLE);
        webView.setVisibility(View.INVISIBLE);
    }

    /** Shows the page and takes the progress indicator away. */
    public void showWebView() {
        // GONE here, while showProgress restores VISIBLE, so the block takes no layout space while
        // the page shows.
        progressLayout.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
    }
}
