/*
 * Runs a payment either through an optional native card-entry screen or directly in a WebView that
 * the PaymentPresentor drives. The view reports page, error and request events to the presenter,
 * and the presenter calls back into the PaymentView methods to load pages, inject scripts, show
 * dialogs and finish. onCreate normalizes the intent extras before choosing a path. The card path
 * reaches the web flow only later, through onActivityResult. Injected JavaScript passes page data
 * back through the HtmlViewer bridge: a cancel link, the result form as JSON with its HTML, and
 * multiple-window toggles.
 */
package com.eghl.sdk.payment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.eghl.android.sdk.R;
import com.eghl.sdk.ELogger;
import com.eghl.sdk.Utils;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringBufferInputStream;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Objects;

/**
 * Acts as the WebView host and the PaymentView for one presenter, which is rebuilt each time
 * activateWebView runs.
 */
public class PaymentActivity extends PaymentBaseActivity implements PaymentView {

    private static final String TAG = "PaymentActivity";

    /**
     * Set to true by showVerifying; after that, onPageFinished ignores every later page, so
     * loadedURL and the presenter keep the last page seen before verification began.
     */
    private boolean interrupt = false;
    /**
     * Compared to each request URL with query parameters stripped on both sides, in the
     * shouldInterceptRequest overrides.
     */
    private String merchantReturnURL = "";
    /**
     * The last finished page URL, passed with cancelLink to the presenter's onExit when the user
     * confirms the exit dialog.
     */
    private String loadedURL = "";
    private String cancelLink = "";

    /**
     * Created in activateWebView; while the card-entry screen is open it has not been created yet.
     */
    PaymentPresentor paymentPresentor;
    /**
     * When true, requests for the merchant return URL are left to the WebView; when false, they
     * are intercepted.
     */
    private boolean triggerReturnUrl;
    private Bundle bundle;

    /**
     * Builds a JSON object from every input of the first form, keyed by input name. The loop runs
     * from the last input to the first, so when two inputs share a name, the one earlier in the
     * page wins. With no form, an empty string is returned.
     */
    String returnEMandateScript = "function convertFormToJson() {" +
            "if (typeof document.forms[0] != \"undefined\") {" +
            "var inputs = document.forms[0].getElementsByTagName('input');" +
            "var resultObj = {};" +
            "for (var i = inputs.length - 1; i >= 0; i--) {" +
            "resultObj[inputs[i].name] = inputs[i].value;" +
            "}" +
            "return JSON.stringify(resultObj);" +
            "} return ''}";

    /**
     * The formName parameter is ignored; the inner HTML of the first form in the document is
     * always returned.
     */
    String returnEMandateFormContent = "function getFormContent(formName) {" +
            "var form = document.forms[0];" +
            "if (typeof form != \"undefined\") {" +
            "return form.innerHTML;" +
            "}" +
            "return '';" +
            "}";

    /**
     * Looks the form up by its name attribute and returns an empty string when no such element
     * exists.
     */
    String formContentScript = "function getFormContent(formName) {" +
            "var form = document.getElementsByName(formName)[0];" +
            "if (typeof form != \"undefined\") {" +
            "return form.innerHTML;" +
            "}" +
            "return '';" +
            "}";

    /**
     * Same JSON building as the e-mandate version, but the form is chosen through
     * document.forms[formName].
     */
    String returnScript = "function convertFormToJson(formName) {" +
            "if (typeof document.forms[formName] != \"undefined\") {" +
            "var inputs = document.forms[formName].getElementsByTagName('input');" +
            "var resultObj = {};" +
            "for (var i = inputs.length - 1; i >= 0; i--) {" +
            "resultObj[inputs[i].name] = inputs[i].value;" +
            "}" +
            "return JSON.stringify(resultObj);" +
            "} return ''}";

    /**
     * Replaces window.close so that a page closing itself navigates to the eghl:close_pop address
     * instead, which then reaches the WebView callbacks as an ordinary URL.
     */
    String closeScript = "window.close = function (close) {" +
            "return function (url, name, features){" +
            "return window.location = \"eghl:close_pop\";};" +
            "}(window.open);";

    /**
     * Sends the href of the element with id acancel to getCancelURL; it does nothing when the page
     * has no such element.
     */
    String jsToGetCancelUrl = "javascript:if (document.getElementById(\"acancel\") !== null) { " +
                                  "window.HtmlViewer.getCancelURL(document.getElementById(\"acancel\").href) " +
                              "};";

    /**
     * Only defines onLoadJs in the current page; page scripts that call it toggle multiple-window
     * support through the bridge.
     */
    String jsLoadOnLoadFunction = "javascript: function onLoadJs(isSupport) { window.HtmlViewer.closeSupportMultipleWindow(isSupport); }";

    /**
     * Filled from the extras in activateWebView, with a string resource used when empty.
     */
    String exitTitle = "";
    String exitMessage = "";

    /**
     * Chooses the onDestroy path: presenter cleanup for the web flow, cache clearing only for the
     * card flow.
     */
    private boolean ccPageOpened = false;
    /**
     * Picks the production or UAT wallet link list and sets the initial multiple-window support.
     */
    private boolean isProduction = false;
    /**
     * True only for transaction type emandate01; it switches activateWebView and loadReturnScript
     * to the e-mandate flow.
     */
    private boolean transactionState = false;
    /**
     * Picks the production or UAT enrollment endpoint in loadEMandatePage.
     */
    private boolean eMandateGateway = false;

    @Override
    protected void onCreate(Bundle savedInstancedState) {
        super.onCreate(savedInstancedState);

        // requireNonNull makes the activity throw at once if it was started without extras.
        bundle = getIntent().getExtras();
        isProduction = "https://securepay.gateway.example/ipg/payment.aspx".equalsIgnoreCase(Objects.requireNonNull(bundle).getString("PaymentGateway"));
        boolean cardPageEnabled = Objects.requireNonNull(bundle).getBoolean("cardPageEnabled");
        String paymentMethod = bundle.getString("PymtMethod");
        String transactionType = bundle.getString("TransactionType");

        // Runs before the branch, so the card screen and the WebView both receive the normalized
        // amount and fields.
        refactorPaymentParameters();

        // On the card path, transactionState and eMandateGateway stay false, so the later web flow
        // is never an e-mandate.
        if (cardPageEnabled && "CC".equalsIgnoreCase(paymentMethod)) {
            startCardEntryActivity(bundle, this);
            ccPageOpened = true;
        } else {
            transactionState = "emandate01".equalsIgnoreCase(transactionType);
            eMandateGateway = "https://mandate.gateway.example/eMandateAPI/eMandate/Enrollment".equalsIgnoreCase(bundle.getString("eMandateGateway"));
            activateWebView(bundle);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ELogger.d(TAG, "Payment Activity-onActivityResult: " + requestCode);
        // A -999 result from the card screen is passed on unchanged to this activity's caller. Any
        // other result starts the web flow with the extras the card screen returned.
        if (resultCode == -999) {
            setResult(-999, data);
            finish();
        } else {
            Bundle bundle = data.getExtras();
            activateWebView(bundle);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!ccPageOpened) {
            paymentPresentor.cleanUp();
        } else {
            getWebView().clearCache(true);
        }
    }

    @Override
    public void onBackPressed() {
        paymentPresentor.onBackpress();
    }

    /**
     * The bridge name HtmlViewer must match the window.HtmlViewer calls in the injected scripts.
     * Multiple-window support starts out following isProduction, and closeSupportMultipleWindow
     * can change it later.
     */
    private void initView() {
        getWebView().setWebViewClient(new PaymentWebView());
        getWebView().addJavascriptInterface(new WebViewBodyReader(), "HtmlViewer");
        getWebView().getSettings().setBuiltInZoomControls(true);
        getWebView().getSettings().setSupportZoom(true); //enable zooming
        getWebView().getSettings().setDisplayZoomControls(false);
        getWebView().getSettings().setSupportMultipleWindows(isProduction);
    }

    private void refactorPaymentParameters() {
        // The English locale keeps a dot as the decimal separator. The 0.00 pattern forces two
        // decimals: 12.5 becomes 12.50, and 0.125 becomes 0.12 under DecimalFormat's default
        // half-even rounding. A non-numeric Amount throws NumberFormatException.
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.ENGLISH);
        decimalFormat.applyPattern("0.00");
        if (bundle.getString("Amount") != null && Objects.requireNonNull(bundle.getString("Amount")).length() > 0) {
            bundle.putString("Amount", decimalFormat.format(Double.parseDouble(Objects.requireNonNull(bundle.getString("Amount")))));
        }

        // For SOP tokens, Token and CustIP must both be present or requireNonNull throws. The
        // fallback applies only when the token is non-empty and CustIP is empty.
        if ("SOP".equalsIgnoreCase(bundle.getString("TokenType")) && !Objects.requireNonNull(bundle.getString("Token")).isEmpty() && Objects.requireNonNull(bundle.getString("CustIP")).isEmpty()) {
            bundle.putString("CustIP", bundle.getString("PaymentID")); // Fall back to PaymentID as CustIP
        }

        // When CustConsent is false or absent, CustOCP and PMEntry are left as supplied.
        if (bundle.getBoolean("CustConsent")) {
            bundle.putString("CustOCP", "ON");
            bundle.putString("PMEntry", "1");
        }
    }

    /**
     * WebView calls these bridge methods on its own background thread, not on the UI thread.
     */
    public class WebViewBodyReader {
        @JavascriptInterface
        public void getCancelURL(final String cancelLink) {
            ELogger.d(TAG, "cancelURL read: " + cancelLink);
            PaymentActivity.this.cancelLink = cancelLink;
        }

        @JavascriptInterface
        public void closeSupportMultipleWindow(final boolean isSupport) {
            // WebView settings are changed on the UI thread, so the update is posted there.
            PaymentActivity.this.runOnUiThread(() -> {
                getWebView().getSettings().setSupportMultipleWindows(isSupport);
                ELogger.d(TAG, "closeSupportMultipleWindow: " + isSupport);
            });
        }

        @JavascriptInterface
        public void getResult(final String jsonData, final String formData) {
            ELogger.d(TAG, "content read: " + jsonData + " content " + formData);
            paymentPresentor.onReadReturned(jsonData, formData);
        }
    }

    private class PaymentWebView extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            LogInstrumentation.d(TAG, "onPageStarted: PAGE STARTED");
            paymentPresentor.onPageStarted(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            ELogger.d(TAG, "onPageFinished: " + url);
            ELogger.d(TAG, "onPageFinished: interrupt:" + interrupt);

            // Once verification has started, later page loads are not reported.
            if (interrupt) return;
            loadedURL = url;
            paymentPresentor.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            ELogger.e(TAG, "onReceivedError: " + errorCode + ":: description: " + description);
            paymentPresentor.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            String[] urlBase;
            // Links that contain one of these wallet prefixes are opened by an external app
            // through ACTION_VIEW. Matching uses contains, so extra parameters after the prefix
            // still match.
            if (isProduction) { //Airpay production urls
                urlBase = new String[]{
                        "https://wsa.wallet.airpay.com.my/universal-link/wallet/pay?deep_and_deferred=1",
                        "https://wsa.wallet.airpay.co.id/universal-link/wallet/pay?deep_and_deferred=1",
                        "https://wsa.wallet.airpay.com.ph/universal-link/wallet/pay?deep_and_deferred=1",
                        "https://pay.airpay.in.th/h5pay/pay?type=start"
                };
            } else { //Airpay uat urls
                urlBase = new String[]{
                        "https://wsa.uat.wallet.airpay.com.my/universal-link/wallet/pay?deep_and_deferred=1",
                        "https://wsa.uat.wallet.airpay.co.id/universal-link/wallet/pay?deep_and_deferred=1",
                        "https://wsa.uat.wallet.airpay.com.ph/universal-link/wallet/pay?deep_and_deferred=1",
                        "https://pay.uat.airpay.in.th/h5pay/pay?type=start"
                };
            }

            for (String s : urlBase) {
                if (url.contains(s)) {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    // Returning true stops the WebView from loading the link itself; the false at
                    // the end lets it load normally.
                    return true;
                }
            }
            if (url.equals("https://www.gateway.example/terms-condition/")) { // Open terms and conditions externally
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            }
            return false;
        }

        @SuppressWarnings("deprecation")
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // On this older callback, a return-URL request is answered with a plain "In
            // progress..." body instead of the merchant page. Because parameters are stripped from
            // both URLs, the return page still matches when its query values differ.
            if (!triggerReturnUrl && Utils.getURLWithoutParameters(url).contains(Utils.getURLWithoutParameters(merchantReturnURL))) {
                return getUtf8EncodedWebResourceResponse(new StringBufferInputStream("In progress..."));
            }
            return super.shouldInterceptRequest(view, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Tells the presenter that the newer callback is in use; this is set on every request.
            paymentPresentor.setShouldInterceptTrigger(true);
            if (!triggerReturnUrl && Utils.getURLWithoutParameters(request.getUrl().toString()).contains(Utils.getURLWithoutParameters(merchantReturnURL))) {
                // The presenter gets the return URL, and the WebView shows the bundled sdk.html
                // asset instead of the merchant page.
                paymentPresentor.handleShouldInterceptRequest(view, request.getUrl().toString());
                return getWebResourceResponseFromAsset();
            }
            return super.shouldInterceptRequest(view, request);
        }

        private WebResourceResponse getWebResourceResponseFromAsset() {
            try {
                return getUtf8EncodedWebResourceResponse(getAssets().open("sdk.html"));
            } catch (IOException e) {
                // A null response makes the WebView fetch the request itself.
                return null;
            }
        }

        private WebResourceResponse getUtf8EncodedWebResourceResponse(InputStream data) {
            // Both the asset and the placeholder text are served with MIME type text/css and UTF-8
            // encoding.
            return new WebResourceResponse("text/css", "UTF-8", data);
        }
    }

    /**
     * The presenter is created before initView, because the WebView client and the bridge call
     * into it. Each call replaces any earlier presenter.
     */
    private void activateWebView(Bundle bundle) {
        paymentPresentor = new PaymentPresentor(this, this, bundle);
        initView();
        exitTitle = bundle.getString("ExitTitle");
        exitMessage = bundle.getString("ExitMessage");
        triggerReturnUrl = bundle.getBoolean("TriggerReturnURL");
        merchantReturnURL = Utils.validateMerchantReturnURL(bundle.getString("MerchantReturnURL"));

        if (TextUtils.isEmpty(exitTitle))
            exitTitle = getResources().getString(R.string.eghl_cancel_dialog_title);
        if (TextUtils.isEmpty(exitMessage))
            exitMessage = getResources().getString(R.string.eghl_cancel_dialog_message);


        if (transactionState) {
            paymentPresentor.onEMandateReady();
        } else {
            paymentPresentor.onWebViewReady();
        }
    }

    private void startCardEntryActivity(Bundle bundle, Activity activity) {
        Intent intent = new Intent(activity, CardEntryActivity.class);
        intent.putExtras(bundle);
        // onActivityResult does not check this request code; it checks only the result code.
        activity.startActivityForResult(intent, 322);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private void readCancelURl(WebView webView) {
        webView.loadUrl(jsToGetCancelUrl);
    }

    private void readJSONResult(final WebView webView) {
        // WebView.loadUrl must run on the UI thread, so calls from other threads are posted. The
        // posted path uses getWebView() rather than the argument.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ELogger.e(TAG, "Run js w/d thread");
            loadReturnScript(webView);

        } else {
            ELogger.e(TAG, "Run js In thread");
            webView.post(() -> loadReturnScript(getWebView()));
        }

    }

    private void loadReturnScript(final WebView webView) {
        // The e-mandate flow reads the first form on the page, and the regular flow reads the form
        // named frmProcessPayment. Both send their results to getResult.
        if (transactionState) {
            webView.loadUrl("javascript: " + returnEMandateScript + ";" +
                    returnEMandateFormContent + ";" +
                    "window.HtmlViewer.getResult(convertFormToJson(), getFormContent())");
        } else {
            webView.loadUrl("javascript: " + returnScript + ";" +
                    formContentScript + ";" +
                    "window.HtmlViewer.getResult(convertFormToJson('frmProcessPayment'), getFormContent('frmProcessPayment'))");
        }
        webView.clearCache(true);
    }

    @Override
    public void showLoading() {
        super.showProgress();
    }

    @Override
    public void showVerifying() {
        // Stops onPageFinished from reporting any later page while the verification progress text
        // is shown.
        interrupt = true;
        showProgress();
        getProgressText().setText(R.string.eghl_verification_message);
    }

    @Override
    public void showInProgress() {
        Toast.makeText(this, R.string.eghl_prevent_back_toast_message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showExitDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        alert.setTitle(exitTitle);
        alert.setMessage(exitMessage);
        alert.setCancelable(false);
        // Passes the last finished URL and the cancel link read from the page; the negative button
        // only logs.
        alert.setPositiveButton("Exit", (dialog, which) -> paymentPresentor.onExit(loadedURL, cancelLink));
        alert.setNegativeButton("Cancel", (dialog, which) -> ELogger.d(TAG, "onCancel back confirmation : "));

        alert.create().show();
    }

    @Override
    public void showNoNetworkToast() {
        Toast.makeText(this, R.string.eghl_no_internet_connection, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showPage() {
        showWebView();
    }

    @Override
    public void loadPage(String url) {
        getWebView().loadUrl(url);
    }

    @Override
    public void loadEMandatePage(String encodedForm) {
        String eMandateGatewayUrl = "https://mandate.gateway.example/eMandateAPI/eMandate/Enrollment";
        // Uses the UAT enrollment endpoint unless the extras named the production one. The form
        // bytes are encoded with the platform default charset.
        if (!eMandateGateway) {
            eMandateGatewayUrl = "https://mandate-uat.gateway.example/eMandateAPI/eMandate/Enrollment";
        }
        getWebView().postUrl(eMandateGatewayUrl, encodedForm.getBytes());
    }

    @Override
    public void readContentResult(WebView webView) {
        readJSONResult(webView);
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
    public void readCancelURL(WebView webView) {
        readCancelURl(webView);
    }

    @Override
    public void preLoadSdkJsFunc(WebView webView) {
        webView.loadUrl(jsLoadOnLoadFunction);
    }

    @Override
    public void finish(int resultCode, Intent intent, boolean keepLoading) {
        ELogger.d(TAG, "finish: " + keepLoading);
        // Loading is stopped on the UI thread unless the presenter asks for it to continue. The
        // result is set in either case before the activity closes.
        if (!keepLoading) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                getWebView().stopLoading();
            } else {
                getWebView().post(() -> getWebView().stopLoading());
            }
        }

        setResult(resultCode, intent);
        finish();
    }

    @Override
    public void paymentExpired() {
        Toast.makeText(this, "Payment expired.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSslDialogError(SslErrorHandler handler) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(R.string.eghl_ssl_error_dialog_title);
        alert.setMessage(R.string.eghl_ssl_error_dialog_message);
        alert.setPositiveButton("Continue", (dialog, which) -> handler.cancel());
        alert.setNegativeButton("Cancel", (dialog, which) -> handler.cancel());

        alert.create().show();
    }

    @Override
    public void injectClosePopupScript(WebView webView) {
        // Must be injected after a page loads, because each new document starts with its own
        // window.close.
        webView.loadUrl("javascript: " + closeScript);
    }

    @Override
    public void waitForGateway() {
        Toast.makeText(this, R.string.eghl_masterpass_prevent_exit, Toast.LENGTH_SHORT).show();
    }

    /**
     * Has no visible effect when the presenter reports that its timeout has started.
     */
    @Override
    public void timeoutStarted() {
    }
}
