package com.eghl.sdk.payment.popup;

import android.webkit.WebView;

/**
 * Interface to communicate with activity from presenter
 *
 * see {@link com.eghl.sdk.payment.popup.PopupPresentor}
 * see {@link com.eghl.sdk.payment.popup.PopupActivity}
 *
 */
public interface PopupView {
    /**
     * The presenter picks between goBack and goFinish using canGoBack.
     */
    void goBack(WebView webView);
    void goFinish();
    void injectScript(WebView webView);
}
