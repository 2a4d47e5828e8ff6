/*
 * Events that a payment WebView interactor reports to its host, such as page results, timeout
 * start and expiry, cancel URL reading and SSL error prompts.
 */
package com.eghl.sdk.payment;

import android.content.Intent;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.eghl.sdk.interfaces.BaseCallbackContract;

/**
 * web view's important events
 */
interface OnPaymentListener extends BaseCallbackContract {

    void onSslErrorDialog(SslErrorHandler handler);

    void onReadJSON(WebView view);

    void onDisAllowExit();

    void onWaitForGateway();

    void onPaymentTimeoutStarted();

    void onReadCancelURL(WebView view);

    void onPaymentExpired();

    void onWillVerify();

    void preLoadSdkJsFunc(WebView webView);

    /**
     * Takes the transaction status, a result Intent, and whether finishing should be forced.
     */
    void onFinish(int txnStatus, Intent data, boolean forceFinish);
}
