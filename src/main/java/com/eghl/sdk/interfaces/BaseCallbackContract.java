/*
 * Listener that webview interactors call to show the webview, report no network, steer navigation
 * and load pages.
 */
package com.eghl.sdk.interfaces;

import android.webkit.WebView;

public interface BaseCallbackContract {

  void onDisplayWebView();

  void onNoNetwork();

  void stopLoading(WebView webView);

  void goBack(WebView webView);

  void loadPage(String url);

  //PAYMENT_EMANDATE
  void loadEMandatePage(String eMandateRequest);

}
