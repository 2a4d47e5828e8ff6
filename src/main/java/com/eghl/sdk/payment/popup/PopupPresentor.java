package com.eghl.sdk.payment.popup;

import android.webkit.WebView;

import com.eghl.sdk.ELogger;

/**
 * Presentor for popup implementation
 *
 */
public class PopupPresentor {
    private final static String TAG = "PopupPresentor";
    private PopupView view;

    /**
     * Constructor
     *
     * @param view View Interface implementation
     */
    public PopupPresentor(PopupView view) {
        this.view = view;
    }

    /**
     * On Back Button press, go back in the WebView history if possible,
     * otherwise finish the activity
     *
     * @param webView webview of popup activity
     */
    public void onBackPress(WebView webView) {
        // Steps back one history entry when one exists; only an empty history finishes the
        // activity.
        if (webView.canGoBack()){
            view.goBack(webView);
        } else {
            view.goFinish();
        }
    }

    /**
     *
     * Check for injected url to close the popup
     *
     * @param webView webview of popup activity
     * @param url url to load
     */
    public void onPageStarted(WebView webView, String url) {
        // Exact, case-sensitive match on the injected close url. A null url throws here.
        if(url.equals("eghl:close_pop")) {
            ELogger.d(TAG,"onPageStarted: close detected");
            // Closing behaves like Back: the previous page stays if history exists.
            if (webView.canGoBack()) {
                view.goBack(webView);
            } else {
                view.goFinish();
            }
        }
    }

    /**
     * Inject script into the loaded page
     *
     * @param webView webview
     */
    public void onPageFinished(WebView webView) {
        // Runs after every finished load, so the script is injected into each page again.
        view.injectScript(webView);
    }
}
