package com.eghl.sdk.payment.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.eghl.sdk.ELogger;

/**
 * WebChromeClient overload for a popup trigger
 *
 * Non-Logical functions are in presenter
 *
 * see {@link com.eghl.sdk.payment.popup.PopupClientPresentor}
 *
 */
public class PopupClient  extends WebChromeClient implements PopupClientView {
    /**
     * Opens each new window the page requests in a separate PopupActivity. The WebView from the
     * constructor serves as the first popup window; later requests get a fresh WebView.
     */
    private final static String TAG = "PopupClient";

    private final Context context;
    private PopupClientPresentor presentor;
    private WebView webView;
    private boolean webViewHandedOut;

    /**
     * Constructor
     *
     * @param context context client
     * @param webView webview client
     */
    public PopupClient(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
        this.presentor = new PopupClientPresentor(this);
    }

    /**
     * Handle creation of a popup
     *
     * @param view webview
     * @param isDialog dialog
     * @param isUserGesture user gesture
     * @param resultMsg message
     * @return true
     */
    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // Returning true tells WebView the window request is accepted, so resultMsg must be sent;
        // setupClient does that.
        presentor.onReady(view, resultMsg);
        return true;
    }

    /**
     * Method to setup webview client
     *
     * @param view view
     * @param resultMsg message
     */
    @Override
    public void setupClient(WebView view, Message resultMsg) {
        // The WebView given to the constructor is handed out for the first new window, not the
        // view argument; each later request gets a fresh WebView.
        if (webViewHandedOut) {
            webView = new WebView(context);
        }
        webViewHandedOut = true;
        webView.setWebViewClient(new WebViewClient() {
            private boolean started;

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Only the window's first page start launches PopupActivity; its redirects don't.
                if (started) {
                    return;
                }
                started = true;
                presentor.onPageStarted(url);
            }
        });

        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
        transport.setWebView(webView);
        // Sending the message completes the window request with the WebView set on the transport.
        resultMsg.sendToTarget();
    }

    /**
     * Method to initialize the popup
     *
     * @param url url to load
     */
    @Override
    public void startPopupActivity(String url) {
        ELogger.d(TAG, "onPageStarted: popup "+url);

        Intent intent = new Intent(context, PopupActivity.class);
        intent.putExtra("URL", url);
        // CLEAR_TOP finishes activities above an existing PopupActivity instance in the task
        // instead of stacking another.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
