/*
 * Screen operations its presenter calls: exit and SSL-error dialogs, a no-network notice, loading
 * HTML or a request URL, revealing the WebView, and finishing with a result code and Intent. The
 * WebView-level steps receive the WebView they act on.
 */
package com.eghl.sdk.masterpass;

import android.content.Intent;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

/** The MasterPass screen as its presenter drives it. */
public interface MasterpassView {
    void onShowExitDialog();

    void showSslDialogError(SslErrorHandler handler);

    void showNoNetworkToast();

    void loadData(String html);

    void loadPage(String masterpassRequestURL);

    void displayWebview();

    void onFinish(int activityCode, Intent result);

    void stopLoading(WebView webView);

    void goBack(WebView webView);

    void injectClosePopupScript(WebView webView);
}
