/*
 * Drives a payment WebView and reports what happens through an OnPaymentListener. When the view is
 * ready it checks the network and loads the built payment URL. On each page start it watches for
 * the merchant approval, unapproval and return URLs. A return URL with a numeric TxnStatus ends
 * the payment at once; otherwise the listener reads JSON from the page. After a page finishes, a
 * countdown can start that reports expiry; timerHasStart stops a second one from starting, and
 * cleanUp cancels it.
 */
package com.eghl.sdk.payment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.eghl.sdk.EGHL;
import com.eghl.sdk.ELogger;
import com.eghl.sdk.Utils;
import com.eghl.sdk.interfaces.WebviewInteractorContract;

import java.util.Objects;

public class HostInteractor implements WebviewInteractorContract<OnPaymentListener> {
    private static final String TAG = "HostInteractor";
    private final String paymentGateway;
    private final Context context;
    private final Bundle params;
    private final EGHL eghl;
    private CountDownTimer paymentTimer;
    private boolean timerHasStart = false;
    private boolean shouldInterceptTrigger = false;
    /**
     * Taken from the "TriggerReturnURL" extra, which reads as false when it is missing, and passed
     * on as forceFinish when a return URL ends the payment.
     */
    private boolean triggerReturnUrl;

    public HostInteractor(Context context, Bundle params) {
        this.context = context;
        this.params = params;
        this.eghl = EGHL.getInstance(context);
        this.paymentGateway = eghl.readPaymentGateway(params);
        this.triggerReturnUrl = params.getBoolean("TriggerReturnURL");
    }

    @Override
    public void handleShouldInterceptRequest(WebView webView, String url, Bundle params, OnPaymentListener listener) {
        // Query strings are stripped from both sides before the containment test, so the return
        // URL matches with any parameters. MerchantReturnURL must be present, or requireNonNull
        // throws.
        if (Utils.getURLWithoutParameters(url).contains(Utils.getURLWithoutParameters(Objects.requireNonNull(
                params.getString("MerchantReturnURL"))))) {
            Uri uri = Uri.parse(url);
            // TxnStatus must be non-empty and all digits. A value such as "-1" fails isDigitsOnly
            // and falls through to onReadJSON.
            if (uri.getEncodedQuery() != null && !TextUtils.isEmpty(uri.getQueryParameter("TxnStatus"))
                    && TextUtils.isDigitsOnly(uri.getQueryParameter("TxnStatus"))) {
                try {
                    ELogger.d(TAG, "beforePageStarted: Query params exist");
                    int txnStatus = Integer.parseInt(Objects.requireNonNull(uri.getQueryParameter("TxnStatus")));
                    listener.onFinish(txnStatus, Utils.buildExtra(txnStatus,
                                    uri.getQueryParameter("TxnMessage"),
                                    Utils.convertQueryToJSON(uri)),
                            triggerReturnUrl);
                } catch (NumberFormatException e) {
                    // This catch is reached when the value is all digits but too large for an int,
                    // for example "99999999999". The status is then read from the page instead.
                    ELogger.e(TAG, "TxnStatus is not numerical ", e);
                    listener.onReadJSON(webView);
                }
            } else {
                ELogger.d(TAG, "Got return url ");
                listener.onReadJSON(webView);
            }
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bundle params, OnPaymentListener listener) {
        ELogger.d(TAG, "onPageStarted:" + url);

        // These checks are plain substring tests on the full URL, query included. Each match calls
        // onReadJSON separately, and the return URL check below can call it again for the same
        // page start.
        if (!TextUtils.isEmpty(params.getString("MerchantApprovalURL"))) {
            if (url.contains(Objects.requireNonNull(params.getString("MerchantApprovalURL")))) {
                ELogger.d(TAG, "Got approval url ");
                listener.onReadJSON(view);
            }
        }
        if (!TextUtils.isEmpty(params.getString("MerchantUnApprovalURL"))) {
            if (url.contains(Objects.requireNonNull(params.getString("MerchantUnApprovalURL")))) {
                ELogger.d(TAG, "Got unapproval url ");
                listener.onReadJSON(view);
            }
        }

        // While the caller has set the intercept trigger, the return URL check is skipped here.
        if (!shouldInterceptTrigger)
            handleShouldInterceptRequest(view, url, params, listener);
    }

    @Override
    public void onPageFinished(WebView view, String url, Bundle params, OnPaymentListener listener) {
        ELogger.d(TAG, "onPageFinished: " + url);

        listener.onDisplayWebView();

        // A missing key reads as 0, which passes the check and gives a timer that ends at once.
        // Only a negative value turns the timer off.
        int timeout = params.getInt("PaymentTimeOut");
        if (timeout > -1 && !timerHasStart) {
            startPaymentTimer(timeout, listener);
        }

        // Remove the QR pay link from the payment page
        if (url.toLowerCase().split("\\?")[0].contains("payment.aspx")) {
            view.loadUrl("javascript: (function a(){$('a[href*=inputFieldsQRPay]').remove();})();");
        }

        listener.onReadCancelURL(view);
        listener.preLoadSdkJsFunc(view);
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String error, String failingUrl, Bundle params, OnPaymentListener listener) {
        // Only an SSL handshake failure ends the payment. It is reported with status -6767 and a
        // message of "code:description", without forcing finish. Any other error is ignored here.
        if (errorCode == WebViewClient.ERROR_FAILED_SSL_HANDSHAKE) {
            ELogger.e(TAG, "SSL handshake error");
            listener.onFinish(-6767,
                    Utils.buildExtra(-6767, errorCode + ":" + error, ""),
                    false);
        }
    }

    @Override
    public void onWebViewReady(OnPaymentListener listener) {
        if (Utils.isNetworkAvailable(context)) {
            listener.loadPage(Utils.buildPaymentURL(context, params, paymentGateway));
        } else {
            listener.onNoNetwork();
        }
    }

    @Override
    public void onEMandateReady(OnPaymentListener listener) {
        listener.loadEMandatePage(Utils.buildEMandateRequest(context, params));
    }

    public void startPaymentTimer(int paymentTimeOut, OnPaymentListener listener) {
        // Seconds are turned into milliseconds with a long multiply, so 300 becomes 300000 ms.
        // Ticks come once a second and are only logged.
        paymentTimer = new CountDownTimer((paymentTimeOut * 1000L), 1000) {
            public void onTick(long millisUntilFinished) {
                ELogger.d(TAG, "onTick():: payment timer");
            }

            public void onFinish() {
                ELogger.d(TAG, "goFinish():: payment timer");
                listener.onPaymentExpired();
                // Clearing the flag lets a later page finish start a fresh timer.
                timerHasStart = false;
            }
        };
        listener.onPaymentTimeoutStarted();
        ELogger.d(TAG, "payment time-out started");

        paymentTimer.start();

        // Set after start so that later onPageFinished calls do not start a second timer.
        timerHasStart = true;
    }

    public void stopPaymentTimer() {
        // Does nothing if no timer was ever started.
        if (paymentTimer != null) {
            paymentTimer.cancel();
            timerHasStart = false;
        }
    }

    @Override
    public void setShouldInterceptTrigger(boolean shouldInterceptTrigger) {
        this.shouldInterceptTrigger = shouldInterceptTrigger;
    }

    @Override
    public void cleanUp() {
        stopPaymentTimer();
    }
}
