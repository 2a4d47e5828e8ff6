package com.eghl.sdk.payment.popup;

import android.os.Message;
import android.webkit.WebView;

/**
 * Interface to bridge between Client and Presentor
 *
 * see {@link com.eghl.sdk.payment.popup.PopupClient}
 * see {@link com.eghl.sdk.payment.popup.PopupClientPresentor}
 *
 */
public interface PopupClientView {
    /**
     * Must attach a WebView to resultMsg's transport and send the message.
     */
    void setupClient(WebView view, Message resultMsg);
    void startPopupActivity(String url);
}
