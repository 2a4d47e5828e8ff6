/*
 * Drives the MasterPass lightbox inside a WebView. Once the view is ready and a network is
 * present, it fills the lightbox.html asset template with tokens and URLs from the request Bundle
 * and hands the HTML to the listener. Each page start is checked against the callback URL. A match
 * copies that URL's query parameters into an Intent and ends the flow with result code 555.
 * Finished pages reveal the WebView, and an SSL handshake error ends the flow with -6767.
 */
package com.eghl.sdk.masterpass;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.eghl.sdk.ELogger;
import com.eghl.sdk.Utils;

import java.io.IOException;
import java.util.Objects;
import java.util.Set;

public class LightboxInteractor implements LightboxInteractorContract {

  private static final String TAG = "LightboxInteractor";
  private final Context context;
  /**
   * Request bundle that supplies the tokens, URLs and checkout flag substituted into the template.
   */
  private final Bundle params;

  public LightboxInteractor(Context context, Bundle params) {
    this.context = context;
    this.params = params;
  }

  /**
   * With no network the listener is told through onNoNetwork and pairing is skipped. Otherwise the
   * template is built and loaded.
   */
  @Override
  public void onWebViewReady(LightboxListener listener) {
    // Proceed the pairing request
    if (!Utils.isNetworkAvailable(context)) {
      listener.onNoNetwork();
      return;
    }
    proceedPairing(listener);

  }

  @Override
  public void setShouldInterceptTrigger(boolean value) {
    // nothing to do here
  }

  @Override
  public void onEMandateReady(LightboxListener listener) {
    // nothing to do here
  }

  @Override
  public void handleShouldInterceptRequest(WebView view, String url, Bundle params, LightboxListener listener) {
    ELogger.d(TAG, "beforePageStarted: " + url);
    // Reads the params argument, not the field. A missing MasterPassLightBoxCallBackURL makes
    // requireNonNull throw on every page start. Matching is by prefix, so a query string after the
    // callback URL still matches.
    if (url.startsWith(Objects.requireNonNull(params.getString("MasterPassLightBoxCallBackURL")))) {
      ELogger.d(TAG, "onPageStarted: got the lightbox callback");
      Uri uri = Uri.parse(url);
      final Set<String> queryKeys = uri.getQueryParameterNames();
      final Intent extras = new Intent();
      // Each query parameter becomes a String extra under the same name. For a repeated key only
      // the first value is kept, since getQueryParameter returns the first.
      for (String key : queryKeys) { // copy KEY-VALUE, data should be store in intent extras
        String value = uri.getQueryParameter(key);
        extras.putExtra(key, value);
        ELogger.d(TAG, "key: " + key + " value: " + value);
      }
      // Send back the result
      listener.onFinish(555, extras);
    }
  }

  @Override
  public void onPageStarted(WebView view, String url, Bundle params, LightboxListener listener) {
    // Page starts run the same callback check as intercepted requests.
    handleShouldInterceptRequest(view, url, params, listener);
  }

  @Override
  public void onPageFinished(WebView view, String url, Bundle params, LightboxListener listener) {
    ELogger.d(TAG, "onPageFinished: " + url);
    // Every finished page, including the template itself, reveals the WebView.
    listener.onDisplayWebView();
  }

  @Override
  public void onReceivedError(WebView view, int errorCode, String description, String failingUrl,
      Bundle params, LightboxListener listener) {
    ELogger.e(TAG, "onReceivedError: " + errorCode + ":: description: " + description);
    Intent extra =
        Utils.buildExtra(-6767, errorCode + ":" + description, "");
    // Only an SSL handshake failure finishes the flow; other error codes are just logged and the
    // WebView stays open. The Intent carries -6767 as TxnStatus and "code:description" as
    // TxnMessage.
    if (errorCode == WebViewClient.ERROR_FAILED_SSL_HANDSHAKE) {
      listener.onFinish(-6767, extra);
    }
  }

  @Override
  public void cleanUp() {
    //nothing to do for now
  }


  /**
   * Reads six values from the field Bundle. A missing string makes requireNonNull throw a
   * NullPointerException, which the IOException handler does not catch. A missing
   * MasterPassLightBoxRequestBasic reads as false.
   */
  private void proceedPairing(LightboxListener listener) {
    try {
      final String requestToken = params.getString("ReqToken");
      final String pairingRequestToken = params.getString("PairingToken");
      final String merchantCheckoutId = params.getString("MasterPassCheckoutId");
      final String callbackURL = params.getString("MasterPassLightBoxCallBackURL");
      final String lightBoxJS = params.getString("MasterPassLightBoxJSURL");
      final boolean requestBasicCheckout = params.getBoolean("MasterPassLightBoxRequestBasic");

      ELogger.d(TAG, "proceedPairing:: reqToken: " + requestToken + " pairingToken: "
          + pairingRequestToken);

      // update the html with the data given and load to webview
      String html = Utils.readFromAssets(context, "lightbox.html")
          .replace("${requestToken}", Objects.requireNonNull(requestToken))
          .replace("${pairingRequestToken}", Objects.requireNonNull(pairingRequestToken))
          .replace("${merchantCheckoutId}", Objects.requireNonNull(merchantCheckoutId))
          .replace("${requestBasicCheckout}", Boolean.valueOf(requestBasicCheckout).toString())
          .replace("${callbackURL}", Objects.requireNonNull(callbackURL))
          .replace("${lightboxJS}", Objects.requireNonNull(lightBoxJS));

      ELogger.d("FINAL", html);

      // If reading the asset throws IOException, the error is only printed and no HTML reaches the
      // listener.
      listener.loadData(html);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

}
