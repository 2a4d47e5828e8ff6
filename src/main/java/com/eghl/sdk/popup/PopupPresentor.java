/*
 * Handles back and close for the popup's WebView. A back press, or a page start at the
 * eghl:close_pop URL, steps back in history if it can and otherwise finishes. Each finished page
 * gets the view's script.
 */
package com.eghl.sdk.popup;

import android.webkit.WebView;

import com.eghl.sdk.ELogger;
import com.eghl.sdk.payment.popup.PopupView;

public class PopupPresentor {
    private PopupView view;

    private final static String TAG = "PopupPresentor";

    public PopupPresentor(PopupView view){
        this.view = view;
    }

    public void onBackPress(WebView webView){
        if(webView.canGoBack())
            view.goBack(webView);
        else
            view.goFinish();
    }

    public void onPageStarted(WebView wv, String url){
        // Only an exact match closes the popup; any other URL, even one with a query added, is
        // ignored.
        if(url.equals("eghl:close_pop")){
            ELogger.d(TAG, "onPageStarted: close detected");
            if( wv.canGoBack())
                view.goBack(wv);
            else
                view.goFinish();
        }
    }

    public void onPageFinished(WebView webView){
        this.view.injectScript(webView);
    }
}
