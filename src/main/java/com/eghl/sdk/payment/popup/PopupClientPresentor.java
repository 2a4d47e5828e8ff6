package com.eghl.sdk.payment.popup;

import android.os.Message;
import android.webkit.WebView;

/**
 * WebView presentor intended for a popup trigger
 *
 * see {@link com.eghl.sdk.payment.popup.PopupClient}
 *
 */
public class PopupClientPresentor {
    /**
     * The PopupClientView, not a WebView; onReady's WebView parameter shadows this name.
     */
    private PopupClientView view;

    /**
     * Constructor
     *
     * @param view popup client view
     */
    public PopupClientPresentor(PopupClientView view) {
        this.view = view;
    }

    /**
     * Method triggered when a popup request is made
     *
     * @param view popup's webview
     * @param resultMsg message
     */
    public void onReady(WebView view, Message resultMsg) {
        // Forwards the request unchanged; the view must send resultMsg for the popup to open.
        this.view.setupClient(view, resultMsg);
    }

    /**
     * Method to initialize popup with the requested url
     *
     * @param url url to load
     */
    public void onPageStarted(String url) {
        // Called for a window's first page start, with no filtering of url.
        view.startPopupActivity(url);
    }
}
