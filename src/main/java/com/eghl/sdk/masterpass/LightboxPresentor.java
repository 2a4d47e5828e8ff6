/*
 * Sits between a MasterpassView and LightboxInteractor. It forwards WebView events to the
 * interactor along with the request Bundle. As the LightboxListener, it passes the interactor's
 * callbacks on to the view. A missing network and a user exit are turned into finishing results
 * with fixed codes.
 */
package com.eghl.sdk.masterpass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.eghl.sdk.Utils;
import com.eghl.sdk.interfaces.WebviewInteractorContract;

public class LightboxPresentor implements LightboxListener {

  private final MasterpassView view;
  /**
   * Always a LightboxInteractor built from the same context and params as this presenter.
   */
  private final WebviewInteractorContract webInterActor;
  private final Bundle params;

  public LightboxPresentor(MasterpassView view, Context context, Bundle params) {
    this.view = view;
    this.params = params;
    this.webInterActor = new LightboxInteractor(context, params);
  }


  public void onPageStarted(WebView webView, String url) {
    webInterActor.onPageStarted(webView, url, params, this);
  }

  public void onPageFinished(WebView webView, String url) {
    webInterActor.onPageFinished(webView, url, params, this);
  }


  public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    webInterActor.onReceivedError(view, errorCode, description, failingUrl, params, this);
  }


  @Override
  public void onDisplayWebView() {
    view.displayWebview();
  }

  @Override
  public void stopLoading(WebView webView) {
    view.stopLoading(webView);
  }

  @Override
  public void goBack(WebView webView) {
    view.goBack(webView);
  }

  @Override
  public void loadPage(String url) {
    // nothing to do here
  }

  @Override
  public void loadEMandatePage(String eMandateRequest) {
    // nothing to do here
  }

  @Override
  public void onFinish(int activityCode, Intent result) {
    view.onFinish(activityCode, result);
  }


  @Override
  public void onNoNetwork() {
    view.showNoNetworkToast();
    // The same code, -5454, is both the activity result code and the TxnStatus extra, with an
    // empty RawResponse.
    view.onFinish(-5454,
        Utils.buildExtra(-5454,
            "No Internet connection", ""));
  }


  @Override
  public void loadData(String html) {
    view.loadData(html);
  }

  public void onBackPress() {
    // A back press never finishes the flow directly. The view shows a confirmation dialog, whose
    // Exit button leads to onExit.
    view.onShowExitDialog();
  }

  public void onWebViewReady() {
    webInterActor.onWebViewReady(this);
  }

  public void onExit() {
    // Cancelling finishes with -999 as both result code and TxnStatus.
    onFinish(-999,
        Utils.buildExtra(-999, "Buyer cancelled", ""));
  }

}
