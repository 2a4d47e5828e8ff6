/*
 * Interactor contract typed by its listener M2M. The host forwards WebView lifecycle events to it
 * together with the request Bundle, and the interactor answers by calling back into the listener.
 * LightboxInteractor implements it for LightboxListener.
 */
package com.eghl.sdk.interfaces;

import android.os.Bundle;
import android.webkit.WebView;

public interface WebviewInteractorContract<M2M extends BaseCallbackContract> {

  void onWebViewReady(M2M listener);

  void handleShouldInterceptRequest(WebView view, String url, Bundle params, M2M listener);

  void onPageStarted(WebView view, String url, Bundle params, M2M listener);

  void onPageFinished(WebView view, String url, Bundle params, M2M listener);

  void onReceivedError(WebView view, int errorCode, String description, String failingUrl,
      Bundle params, M2M listener);

  void cleanUp();

  void onEMandateReady(M2M listener);

  void setShouldInterceptTrigger(boolean value);

}
