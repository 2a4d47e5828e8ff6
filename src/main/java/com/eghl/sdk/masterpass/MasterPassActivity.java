/*
 * Hosts the MasterPass lightbox. On creation it installs a WebViewClient that forwards page events
 * to a LightboxPresentor. It takes the exit-dialog texts from intent extras or string resources,
 * then starts the flow through onWebViewReady. As the MasterpassView it carries out the
 * presenter's requests: loading HTML, showing the WebView, dialogs and toasts, and finishing with
 * a result code and Intent. Back presses go through the presenter to a confirmation dialog.
 */
package com.eghl.sdk.masterpass;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.eghl.android.sdk.R;
import com.eghl.sdk.ELogger;
import com.eghl.sdk.payment.PaymentBaseActivity;

import java.util.Objects;

public class MasterPassActivity extends PaymentBaseActivity implements MasterpassView {

  private static final String TAG = "MasterPassActivity";
  /**
   * Assigned in onCreate after the WebViewClient is installed. The client's callbacks read it, so
   * it must be set before any page loads, which starts in onWebViewReady.
   */
  LightboxPresentor presentor;
  String exitTitle = "";
  String exitMessage = "";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ELogger.d(TAG, "onCreate: ");

    // Extras are required: requireNonNull throws if the activity was started without them.
    Bundle bundle = getIntent().getExtras();

    getWebView().setWebViewClient(new MasterPassWeb());

    exitTitle = Objects.requireNonNull(bundle).getString("ExitTitle");
    exitMessage = bundle.getString("ExitMessage");
    // Empty or missing texts fall back to the SDK's cancel dialog strings.
    if (TextUtils.isEmpty(exitTitle)) {
      exitTitle = getResources().getString(R.string.eghl_cancel_dialog_title);
    }
    if (TextUtils.isEmpty(exitMessage)) {
      exitMessage = getResources().getString(R.string.eghl_cancel_dialog_message);
    }

    presentor = new LightboxPresentor(this, this, bundle);
    // Must run after the presenter is built. It checks the network and loads the filled template,
    // or finishes at once when offline.
    presentor.onWebViewReady();


  }

  @Override
  public void onBackPressed() {
    // Does not call super, so the system never finishes the activity on back; the dialog's Exit
    // button finishes it instead.
    presentor.onBackPress();
  }

  @Override
  public void onShowExitDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(exitTitle);
    builder.setMessage(exitMessage);
    // Exit finishes with the cancel result. Cancel only dismisses the dialog and leaves the
    // checkout running.
    builder.setPositiveButton("Exit", (dialog, which) -> presentor.onExit());
    builder.setNegativeButton("Cancel", (dialog, which) -> {
    });
    AlertDialog dialog = builder.create();
    dialog.show();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
  }

  @Override
  public void showSslDialogError(SslErrorHandler handler) {
    ELogger.e(TAG, "onReceivedSSLError: ");
    // the connection is cancelled, as the platform does by default, and the user is informed
    handler.cancel();
    AlertDialog.Builder builder = new AlertDialog.Builder(MasterPassActivity.this);
    builder.setTitle(R.string.eghl_ssl_error_dialog_title);
    builder.setMessage(R.string.eghl_ssl_error_dialog_message);
    builder.setNegativeButton("Cancel", (dialog1, which) -> {
    });
    AlertDialog alertDialog = builder.create();
    alertDialog.show();
  }

  @Override
  public void showNoNetworkToast() {
    Toast.makeText(this, R.string.eghl_no_internet_connection, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void loadData(String html) {
    // The HTML is loaded as inline data with the text/html mime type, UTF-8 encoding and no base
    // URL.
    getWebView().loadData(html, "text/html","UTF-8");
  }

  @Override
  public void loadPage(String masterpassRequestURL) {
    getWebView().loadUrl(masterpassRequestURL);
  }

  @Override
  public void displayWebview() {
    showWebView();
  }

  @Override
  public void onFinish(int activityCode, Intent result) {
    // Hands the result code and Intent to the caller, then closes. The presenter's finishing paths
    // all arrive here.
    setResult(activityCode, result);
    finish();
  }

  @Override
  public void stopLoading(WebView webView) {
    webView.stopLoading();
  }

  @Override
  public void goBack(WebView webView) {
    webView.goBack();
  }

  @Override
  public void injectClosePopupScript(WebView webView) {
    // Replaces window.close in the loaded page with a function that navigates to eghl:close_pop,
    // so a page that tries to close itself triggers a navigation instead.
    webView.loadUrl(
        "javascript: window.close = function (close) {return function (url, name, features)" +
            "{return window.location = \"eghl:close_pop\";};}(window." +
            "open);");
  }

  /**
   * Inner class so it can reach the presenter field. Only page start, page finish and the
   * errorCode-based onReceivedError are forwarded.
   */
  class MasterPassWeb extends WebViewClient {

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
      presentor.onPageStarted(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
      presentor.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description,
        String failingUrl) {
      presentor.onReceivedError(view, errorCode, description, failingUrl);
    }
  }

}
