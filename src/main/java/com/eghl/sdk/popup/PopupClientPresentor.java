/*
 * Passes PopupClient's window requests and first page starts straight back to its PopupClientView,
 * with no checks of its own.
 */
package com.eghl.sdk.popup;

import android.os.Message;
import android.webkit.WebView;
import com.eghl.sdk.payment.popup.PopupClientView;

public class PopupClientPresentor {

    private PopupClientView view;

    public PopupClientPresentor(PopupClientView pcView){
        this.view = pcView;
    }

    public void onReady(WebView view, Message resultMsg){
        this.view.setupClient(view, resultMsg);
    }

    public void onPageStarted(String url){
        view.startPopupActivity(url);
    }

}
