/*
 * Opens each new window a page asks for in PopupActivity. onCreateWindow passes the request to the
 * presentor, which calls setupClient back to attach a WebView to the window transport. That
 * WebView's first page start makes the presentor call startPopupActivity with the URL. The
 * constructor's WebView is reused until it has history, after which each request gets a fresh one.
 */
package com.eghl.sdk.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.eghl.sdk.ELogger;
import com.eghl.sdk.payment.popup.PopupActivity;
import com.eghl.sdk.payment.popup.PopupClientView;

public class PopupClient extends WebChromeClient implements PopupClientView {

    private final static String TAG = "PopupClient";

    private final Context context;

    private WebView webView;
    private PopupClientPresentor presentor;

    public PopupClient(Context context, WebView webView){
        this.context = context;
        this.webView = webView;
        this.presentor = new PopupClientPresentor(this);
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        presentor.onReady(view, resultMsg);
        // Returning true means the window is being created, so resultMsg must still be sent, which
        // setupClient does.
        return true;
    }

    @Override
    public void setupClient(WebView view, Message resultMsg){
        // A WebView that has already loaded a page cannot host a new window, so a fresh one is used then.
        if (webView.copyBackForwardList().getSize() != 0) {
            webView = new WebView(context);
        }
        webView.setWebViewClient(new WebViewClient(){
            // Set per window, so only the first page start opens PopupActivity; later redirects in
            // the same window are ignored.
            private boolean started;

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (started) {
                    return;
                }
                started = true;
                presentor.onPageStarted(url);
            }
        });

        WebView.WebViewTransport wvt = (WebView.WebViewTransport) resultMsg.obj;
        wvt.setWebView(webView);
        // Sending the message hands webView back to WebView as the new window, which then loads
        // its first page.
        resultMsg.sendToTarget();
    }

    @Override
    public void startPopupActivity(String url) {
        ELogger.d(TAG, "onPageStarted: popup "+url);
        Intent intent = new Intent(context, PopupActivity.class);
        intent.putExtra("URL", url);
        // If a PopupActivity is already in the task, the activities above it are closed instead of
        // another one being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
