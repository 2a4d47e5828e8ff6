/*
 * Connects the payment screen to its logic. View and WebView events go to a PaymentInteractor for
 * exits and results, and to a HostInteractor for page events. Both report back through the
 * OnPaymentListener callbacks that this class implements. Each callback becomes one or more
 * PaymentView calls, so the view never calls the interactors directly. The same params bundle
 * accompanies every interactor call.
 */
package com.eghl.sdk.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.eghl.sdk.Utils;
import com.eghl.sdk.interfaces.WebviewInteractorContract;

public class PaymentPresentor implements OnPaymentListener {

    private final PaymentView paymentView;
    private final PaymentInteractorContract interactor;
    private final WebviewInteractorContract<OnPaymentListener> webInterActor;
    private final Bundle params;

    public PaymentPresentor(PaymentView paymentView, Context context, Bundle params) {
        this.paymentView = paymentView;
        this.params = params;
        // Each presenter creates its own interactors, so their session flags live exactly as long
        // as this presenter.
        this.interactor = new PaymentInteractor(context, params);
        this.webInterActor = new HostInteractor(context, params);
    }

    /**
     * A back press only shows the exit dialog; the exit decision is made when onExit is called.
     */
    public void onBackpress(){
        paymentView.showExitDialog();
    }

    public void onExit(String localUrl, String root){
        // root is passed on as the host URL whose query onExit inspects for a status.
        interactor.onExit(this, localUrl, root);
    }

    public void onReadReturned(String resultJSON, String success) {
        interactor.onHasResult(resultJSON, success, this);
    }

    public void onPageStarted(WebView view, String url) {
        this.webInterActor.onPageStarted(view, url, params, this);
    }

    public void onPageFinished(WebView view, String url) {
        this.webInterActor.onPageFinished(view, url, params, this);
        // Called after the host interactor has handled each finished page, releasing any exit
        // deferred while waiting for the gateway.
        this.interactor.gatewayLoaded(this);
    }

    public void handleShouldInterceptRequest(WebView view, String url) {
        this.webInterActor.handleShouldInterceptRequest(view, url, params, this);
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        this.webInterActor.onReceivedError(view, errorCode, description, failingUrl, params, this);

    }

    public void onWebViewReady() {
        this.webInterActor.onWebViewReady(this);
    }

    public void onEMandateReady() {
        this.webInterActor.onEMandateReady(this);
    }

    /**
     * Both interactors must be reset together, or a blocked-back flag could survive into the next
     * session.
     */
    public void cleanUp() {
        // clean internally cached states.
        this.interactor.cleanUp();
        this.webInterActor.cleanUp();
    }

    //entry for WebViewClient
    public void setShouldInterceptTrigger(boolean isShouldInterceptMode) {
        this.webInterActor.setShouldInterceptTrigger(isShouldInterceptMode);
    }

    //implementation of OnPaymentListener callbacks
    @Override
    public void onDisAllowExit() {
        paymentView.showInProgress();
    }

    @Override
    public void onSslErrorDialog(SslErrorHandler handler) {
        paymentView.showSslDialogError(handler);
    }

    @Override
    public void onWillVerify() {
        // The server query starts before the verifying screen is shown; its result arrives later
        // through onFinish.
        interactor.onVerify(params, this);
        paymentView.showVerifying();
    }

    @Override
    public void onReadJSON(WebView webView) {
        paymentView.readContentResult(webView);
    }

    @Override
    public void onReadCancelURL(WebView view) {
        paymentView.readCancelURL(view);
    }

    @Override
    public void preLoadSdkJsFunc(WebView webView) {
        paymentView.preLoadSdkJsFunc(webView);
    }

    @Override
    public void onPaymentExpired() {
        // Blocking back first means an exit request during expiry verification shows progress
        // instead of finishing as a cancel.
        interactor.preventBack();
        onWillVerify();

        //and allow checking at background
        // follow by paymentExpired
        paymentView.paymentExpired();
    }

    @Override
    public void onPaymentTimeoutStarted() {
        paymentView.timeoutStarted();
    }

    @Override
    public void onWaitForGateway() {
        paymentView.waitForGateway();
    }

    @Override
    public void onFinish(int statusType, Intent extra, boolean triggerReturnUrl) {
        // This is the single path to the view's finish, used for cancels, parsed results, query
        // results and errors.
        paymentView.finish(statusType, extra, triggerReturnUrl);
    }

    @Override
    public void onDisplayWebView() {
        paymentView.showPage();
    }

    @Override
    public void loadPage(String url) {
        paymentView.loadPage(url);
    }

    @Override
    public void loadEMandatePage(String url) {
        paymentView.loadEMandatePage(url);
    }

    @Override
    public void stopLoading(WebView webView) {
        paymentView.stopLoading(webView);
    }

    @Override
    public void goBack(WebView webView) {
        paymentView.goBack(webView);
    }

    @Override
    public void onNoNetwork() {
        // -5454 is the status reported for no network, and the return URL is not triggered.
        paymentView.showNoNetworkToast();
        //No Network error
        paymentView.finish(-5454, Utils.buildExtra(-5454, "No Internet connection", ""), false);
    }
}
