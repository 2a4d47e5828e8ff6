/*
 * Lists the screen operations the presenter drives: page loading, progress and dialog states,
 * finishing with a status code and extra, and WebView actions such as stopping or going back.
 */
package com.eghl.sdk.payment;

import android.content.Intent;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

public interface PaymentView {

    void showLoading();

    void loadPage(String url);

    void loadEMandatePage(String url);

    /**
     * triggerReturnUrl carries the session's TriggerReturnURL setting, or false for cancels and
     * network errors.
     */
    void finish(int statusType, Intent extra, boolean triggerReturnUrl);

    void showPage();

    void paymentExpired();

    void timeoutStarted();

    void waitForGateway();

    void showExitDialog();

    void showInProgress();

    void showVerifying();

    void readContentResult(WebView webView);

    void readCancelURL(WebView webView);

    void preLoadSdkJsFunc(WebView webView);

    void stopLoading(WebView webView);

    void goBack(WebView webView);

    void showNoNetworkToast();

    void injectClosePopupScript(WebView webView);

    void showSslDialogError(SslErrorHandler handler);
}
