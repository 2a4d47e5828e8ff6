/*
 * Decides how a payment WebView session ends. It handles exit requests, results read back from the
 * host page, and polling of the server for the transaction status. The flags preventBack,
 * waitForGateway and delayedExit and the counter retryCount persist across calls, so one instance
 * must serve the whole session. Every outcome reaches an OnPaymentListener either as onFinish with
 * a status code and Intent extra, or as onWillVerify, which leads back into onVerify.
 * gatewayLoaded must run after pages load to release an exit deferred while waiting for the
 * gateway.
 */
package com.eghl.sdk.payment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.eghl.sdk.EGHL;
import com.eghl.sdk.ELogger;
import com.eghl.sdk.Utils;
import com.eghl.sdk.interfaces.QueryCallback;
import com.eghl.sdk.params.QueryParams;
import com.eghl.sdk.response.QueryResponse;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class PaymentInteractor implements PaymentInteractorContract{

    private static final String TAG = "PaymentInteractorImpl";

    /**
     * Once true, onExit only reports onDisAllowExit. It is cleared by cleanUp and after the last
     * verify retry.
     */
    private boolean preventBack = false;
    /**
     * True only for MPE token payments, until gatewayLoaded runs; until then onExit defers instead
     * of exiting.
     */
    private boolean waitForGateway;
    private final boolean triggerReturnUrl;
    private final boolean eMandateType;
    /**
     * Records an exit asked for while waiting for the gateway, so gatewayLoaded can finish it as a
     * cancel.
     */
    private boolean delayedExit = false;
    private final EGHL eghl;
    private final Bundle params;
    /**
     * Used as a substring test to tell whether a URL belongs to the payment gateway.
     */
    private final String paymentGateway;
    private final Context context;
    /**
     * Number of verify queries already retried after status 2; it is updated from timer callbacks.
     */
    int retryCount = 0;

    public PaymentInteractor(Context context, Bundle params) {
        this.context = context;
        this.params = params;
        this.eghl = EGHL.getInstance(context);
        this.paymentGateway = eghl.readPaymentGateway(params);
        // The comparison is case-insensitive and null-safe, so a missing TokenType means no
        // waiting.
        boolean isMPE = "MPE".equalsIgnoreCase(params.getString("TokenType"));
        this.waitForGateway = isMPE;
        //callout how do they want to retrieve response
        this.triggerReturnUrl = params.getBoolean("TriggerReturnURL");
        //check is eMandate type or not
        this.eMandateType = "emandate01".equalsIgnoreCase(params.getString("TransactionType"));
    }

    @Override
    public void onExit(OnPaymentListener listener, String localUrl, String hostUrl) {
        if(waitForGateway) {
            // Delay exiting the WebView until the gateway page has loaded;
            // the exit is completed later in gatewayLoaded.
            listener.onWaitForGateway();
            delayedExit = true;
            return;
        }

        // verify only if back press is still allowed
        if(!preventBack) {

            // Without a host URL there is no query to read a status from, so the decision rests on
            // localUrl alone.
            if (TextUtils.isEmpty(hostUrl)) {

                // nothing has loaded, user clicked back too fast
                if (TextUtils.isEmpty(localUrl) || localUrl.contains(paymentGateway)) {
                    // -999 is the code this class uses for a buyer cancel; false means the return
                    // URL is not triggered.
                    listener.onFinish(-999, Utils.buildExtra(-999, "Buyer cancelled", ""), false);
                    return;
                }

                // eMandate sessions finish as cancelled instead of verifying. preventBack is also
                // set, so a repeated exit request before the finish takes effect is refused.
                if(eMandateType){
                    preventBack = true;
                    //Finish eMandate
                    listener.onFinish(-999, Utils.buildExtra(-999, "Buyer cancelled", ""), false);
                    return;
                }

                // page has loaded but buyer did not come back to EGHL
                // mark flag so that back press not allowed

                preventBack = true;
                // onWillVerify makes the presenter call onVerify, which polls the server for the
                // real status.
                listener.onWillVerify();

            } else {

                // current page is from EGHL?
                if(localUrl.contains(paymentGateway) && !TextUtils.isEmpty(hostUrl)){
                    // Check the content of the return URL
                    Uri uri = Uri.parse(hostUrl);
                    // Only a numeric TxnStatus in the host URL query counts as a result; for
                    // example, ?TxnStatus=1&TxnMessage=Failed passes, while a missing or non-digit
                    // value is treated as a cancel.
                    if (uri.getEncodedQuery() == null || (TextUtils.isEmpty(uri.getQueryParameter("TxnStatus")))
                            || !TextUtils.isDigitsOnly(uri.getQueryParameter("TxnStatus"))) {
                        listener.onFinish(-999, Utils.buildExtra(-999, "Buyer cancelled", ""), false);
                    } else {
                        // With TriggerReturnURL the host URL is loaded in the page; otherwise the
                        // query is turned into a JSON extra and the session finishes directly.
                        if(triggerReturnUrl){
                            listener.loadPage(hostUrl);
                        }else{
                            ELogger.d(TAG, "onPageStarted: Query params exist");
                            // requireNonNull cannot throw here, because the check above already
                            // rejected an empty TxnStatus.
                            int TxnStatus = Integer.parseInt(Objects.requireNonNull(uri.getQueryParameter("TxnStatus")));
                            listener.onFinish(TxnStatus, Utils.buildExtra(TxnStatus, uri.getQueryParameter("TxnMessage"), Utils.convertQueryToJSON(uri)), false);
                        }
                    }
                }else {
                    // page has loaded but buyer did not come back to EGHL
                    // mark flag so that back press not allowed

                    preventBack = true;
                    listener.onWillVerify();
                }
            }
        } else {
            listener.onDisAllowExit();
        }
    }

    @Override
    public void onVerify(final Bundle params, OnPaymentListener listener){
        final EGHL eghl = EGHL.getInstance(context);
        Bundle paramsVerify = new QueryParams.Builder()
                .setAmount(params.getString("Amount"))
                .setCurrencyCode(params.getString("CurrencyCode"))
                .setPaymentId(params.getString("PaymentID"))
                .setServiceId(params.getString("ServiceID"))
                .setPaymentMethod(params.getString("PymtMethod"))
                .setPaymentGateway(params.getString("PaymentGateway"))
                .setPassword(params.getString("Password"))
                .setQueryHashValue(params.getString("QueryHashValue"))
                .build();
        eghl.executeQuery(context, paramsVerify, new QueryCallback() {
            @Override
            public void onResponse(QueryResponse response) {
                int TxnStatus = Integer.parseInt(response.getTxnStatus());
                // Status 2 is retried; any other status finishes at once with the raw response.
                if(TxnStatus == 2){
                    // QueryCount caps the total number of queries. With QueryCount 3, retryCount 0
                    // and 1 schedule retries and at 2 the session finishes, so at most three
                    // queries run; QueryCount 0 or 1 means no retry.
                    if(retryCount < params.getInt("QueryCount") - 1) {
                        // Waits 5 seconds before the next query; the 100 ms ticks are ignored.
                        new CountDownTimer(5000, 100) {
                            public void onTick(long millisUntilFinished) {
                                // not implemented
                            }

                            public void onFinish() {
                                // Incremented before re-entering onVerify, so the next response
                                // compares against the new count.
                                PaymentInteractor.this.retryCount++; // Retry the query
                                PaymentInteractor.this.onVerify(params, listener);
                            }
                        }.start();
                    } else {
                        // Resets retry state and allows back presses again before reporting status
                        // 2 as final.
                        PaymentInteractor.this.retryCount = 0;
                        PaymentInteractor.this.preventBack = false;
                        Intent extra = Utils.buildExtra(TxnStatus, response.getTxnMessage(), response.getRawResponse());
                        listener.onFinish(TxnStatus, extra, triggerReturnUrl);
                    }
                } else {
                    Intent extra = Utils.buildExtra(TxnStatus, response.getTxnMessage(), response.getRawResponse());
                    listener.onFinish(TxnStatus, extra, triggerReturnUrl);
                }
            }
            @Override
            public void onError(Exception error) {
                // A failed query is reported as status -2 with an empty raw response.
                Intent extra = Utils.buildExtra(-2, "Getting status from the server failed.", "");
                listener.onFinish(-2, extra, triggerReturnUrl);
            }
        });
    }

    /**
     * Turns a plain-text dump of form fields into JSON, one name/value pair per line, then
     * finishes with its TxnStatus and TxnMessage.
     */
    public void parseContent(String output, OnPaymentListener listener){
        ELogger.d(TAG, "parseContent " + output);
        try {
            String[] content = output.split("\n");
            JSONObject result = new JSONObject();
            // Starts at index 1, so a field on the first line is never read.
            for(int i = 1; i < content.length; i++){
                String cntentLine = content[i].trim();
                // Name and value must sit on the same line; for example, <input name="TxnStatus"
                // value="0"> gives key TxnStatus with value "0". A later duplicate name overwrites
                // the earlier one.
                Pattern pattern = Pattern.compile("name=\"(.+)\".+value=\"(.*)\"");
                Matcher matcher = pattern.matcher(cntentLine);
                if(matcher.find()){
                    ELogger.d(TAG,cntentLine + " matches true" );
                    result.put(Objects.requireNonNull(matcher.group(1)), matcher.group(2));
                }
            }
            // A missing TxnStatus or TxnMessage, or a non-numeric status, throws into the catch,
            // which falls back to server verification.
            int statusType = Integer.parseInt(result.getString("TxnStatus"));

            String txnMessage = result.getString("TxnMessage");

            ELogger.d(TAG, "result " + (result instanceof JSONObject? JSONObjectInstrumentation.toString(result) : result.toString()));

            // The whole collected field set becomes the raw JSON in the result extra.
            String rawJSON = result instanceof JSONObject ? JSONObjectInstrumentation.toString(result) : result.toString();

            listener.onFinish(statusType, Utils.buildExtra(statusType, txnMessage, rawJSON), triggerReturnUrl);

        } catch (Exception e) {
            listener.onWillVerify();
        }
    }

    /**
     * Same outcome as parseContent, but the input is already a JSON string.
     */
    private void parseJsonResult(String output, OnPaymentListener listener){
        try {
            ELogger.d(TAG, "returnJSONResult: " + output);

            JSONObject result = new JSONObject(output);
            int statusType = Integer.parseInt(result.getString("TxnStatus"));

            String txnMessage = result.getString("TxnMessage");

            ELogger.d(TAG, "result " + (result instanceof JSONObject? JSONObjectInstrumentation.toString(result) : result.toString()));

            String rawJSON = (result instanceof JSONObject ? JSONObjectInstrumentation.toString(result) : result.toString());

            listener.onFinish(statusType, Utils.buildExtra(statusType, txnMessage, rawJSON), triggerReturnUrl);

        } catch (Exception e) {
            listener.onWillVerify();
        }
    }

    @Override
    public void onHasResult(String resultJSON, String success, OnPaymentListener listener) {
        if(!TextUtils.isEmpty(resultJSON)) {

            //read JSON string from host results
            parseJsonResult(resultJSON, listener);

        }else if(!TextUtils.isEmpty(success)){

            //read plain text from host results
            parseContent(success, listener);
        }else{
            listener.onWillVerify();
        }
    }

    @Override
    public void preventBack() {
        preventBack = true;
    }

    @Override
    public void gatewayLoaded(OnPaymentListener listener) {
        waitForGateway = false;
        if(delayedExit) {
            listener.onFinish(-999, Utils.buildExtra(-999, "Buyer cancelled", ""), false);
            delayedExit = false;
        }
    }

    @Override
    public void cleanUp() {
        // Only preventBack is reset; retryCount and the other flags keep their values.
        preventBack = false;
    }

}
