/*
 * Wraps a payment gateway's HTTP API and its payment screens behind one process-wide object that
 * the host app gets through getInstance. Each network method first copies the caller's Bundle and
 * reads the gateway URL and password from it. One of the builder methods then turns the copy into
 * a signed GET URL, and the request goes out on a new Volley queue. The plain-text or JSON reply
 * is mapped into a response object, or into an error, for the caller's callback. executeOptimize
 * chains two requests and ends in executePayment, which hands the host Activity over to
 * PaymentActivity, so that result comes back through onActivityResult rather than through a
 * callback.
 */
package com.eghl.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.eghl.android.sdk.R;
import com.eghl.sdk.interfaces.BankListCallback;
import com.eghl.sdk.interfaces.CaptureCallback;
import com.eghl.sdk.interfaces.MasterPassCallback;
import com.eghl.sdk.interfaces.OptimizeCallback;
import com.eghl.sdk.interfaces.QueryCallback;
import com.eghl.sdk.interfaces.ReversalCallback;
import com.eghl.sdk.interfaces.TouchNGoBindCardCallback;
import com.eghl.sdk.masterpass.MasterPassActivity;
import com.eghl.sdk.params.BankListParams;
import com.eghl.sdk.params.CaptureParams;
import com.eghl.sdk.params.MasterPassParams;
import com.eghl.sdk.params.OptimizeParams;
import com.eghl.sdk.params.QueryParams;
import com.eghl.sdk.params.ReversalParams;
import com.eghl.sdk.params.TouchNGo.TouchNGoOAuthPrepareParams;
import com.eghl.sdk.payment.PaymentActivity;
import com.eghl.sdk.response.BankListResponse;
import com.eghl.sdk.response.CaptureResponse;
import com.eghl.sdk.response.QueryResponse;
import com.eghl.sdk.response.ReversalResponse;
import com.eghl.sdk.response.TouchNGoOAuthPrepareResponse;
import com.scottyab.rootbeer.RootBeer;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no per-call state; the only static field is the singleton, and every request method works
 * on its own copy of the input Bundle, except the optimize chain, which also writes into the
 * caller's Bundle.
 */
public final class EGHL {

    //region Constants
    private static final String TAG = "EGHL";
    /**
     * Request code to be used in @link #executePayment to receive the result in onActivityResult
     */
    public static final int REQUEST_PAYMENT = 321;
    /**
     * Request code to be used in @link #executePairing to receive the result in onActivityResult
     */
    public static final int REQUEST_PAIRING = 412;
    /**
     * Success in Transaction
     */
    public static final int TRANSACTION_SUCCESS = 0;
    /**
     * Failed in Transaction
     */
    public static final int TRANSACTION_FAILED = 1;
    /**
     * Pending in Transaction
     */
    public static final int TRANSACTION_PENDING = 2;
    /**
     * Transaction not existing with the given criteria
     */
    public static final int TRANSACTION_NOT_EXISTING = -1;
    /**
     * Masterpass flow finished
     */
    public static final int TRANSACTION_MASTERPASS_FINISHED = 555;
    /**
     * Internal error in SDK
     */
    public static final int TRANSACTION_INTERNAL_ERROR = -2;
    /**
     * Transaction Authorized
     */
    public static final int TRANSACTION_AUTHORIZED = 15;
    /**
     * Transaction Captured
     */
    public static final int TRANSACTION_CAPTURED = 16;
    /**
     * Transaction Reversed
     */
    public static final int TRANSACTION_REVERSED = 9;
    /**
     * Transaction Refunded
     */
    public static final int TRANSACTION_REFUNDED = 10;
    /**
     * Reversal Pending
     */
    public static final int TRANSACTION_REVERSAL_PENDING = 31;
    /**
     * Transaction No Response
     */
    public static final int TRANSACTION_NO_STATUS = -888;
    /**
     * Transaction Cancelled by the User
     */
    public static final int TRANSACTION_CANCELLED = -999;
    /**
     * Transaction Failed due to no internet connection
     */
    public static final int TRANSACTION_NO_INTERNET_CONNECTION = -5454;
    /**
     * Transaction Failed due to card expired
     */
    public static final int TRANSACTION_CARD_EXPIRED = -333;
    /**
     * Key to read SOP Response from Bundle received in onActivityResult
     */
    public static final String SOP_RESPONSE = "SOPResponse";
    /**
     * Key to read Raw Response from Bundle received in onActivityResult
     */
    public static final String RAW_RESPONSE = "RawResponse";
    /**
     * Key in SOP Response to access Transaction Status
     */
    public static final String TXN_STATUS = "TxnStatus";
    /**
     * Key in SOP Response to access Transaction Message
     */
    public static final String TXN_MESSAGE = "TxnMessage";
    /**
     * Error found in Webview
     */
    public static final int TRANSACTION_ERROR_IN_WEBVIEW = -6767;
    //endregion

    //region Variables
    private static EGHL instance;
    //endregion

    //region Lifecycle
    private EGHL() {
    }

    /**
     * Use this method to get a singleton instance of EGHL class.
     *
     * @param context Context
     * @return returns a singleton instance of EGHL class.
     */
    public static synchronized EGHL getInstance(Context context) {
        // The root check runs on every call, not only the first, so on a rooted device with
        // validation enabled no call ever returns the instance, even if one was created earlier.
        final RootBeer rootBeer = new RootBeer(context);
        if (rootBeer.isRooted() && AppUnitTestingConfig.isRootBeerValidationEnabled()) {
            try {
                // The checked Exception is wrapped in a RuntimeException, so the caller receives
                // an unchecked exception whose cause carries this message.
                throw new Exception("eGHL-SDK cannot run on rooted device or emulator.");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        // Lazy creation is guarded by the method's synchronized modifier, so concurrent first
        // calls still produce a single instance; the Context is used only for the root check and
        // is not stored.
        if (instance == null) {
            instance = new EGHL();
        }
        return instance;
    }
    //endregion

    //region Public APIs
    /**
     * Method to get the payment status when the status result is not available post completion of a transaction.
     *
     * @param context  Context
     * @param data     Query parameters
     * @param callback QueryCallback: Callback handles if the query is success and failure.
     */
    public void executeQuery(final Context context, final Bundle data, final QueryCallback callback) {
        ELogger.d(TAG, "executeQuery: ");

        // Working on a copy means the client-exclusive keys removed by the builder stay in the
        // caller's Bundle.
        final Bundle bundle = new Bundle(data);
        final String gateway_url = readPaymentGateway(bundle);
        // readPassword returns an empty string rather than null, so the builders'
        // hash_secret.isEmpty() check never sees null.
        final String hash_secret = readPassword(bundle);

        RequestQueue queue = Volley.newRequestQueue(context);

        // Signs the request with the QueryParams hash keys and strips the QueryParams
        // client-exclusive keys before they reach the URL.
        final String query = buildTransactionParams(context, bundle, hash_secret, gateway_url, QueryParams.HASH_KEYS, QueryParams.CLIENT_EXCLUSIVE_KEYS);
        ELogger.d(TAG, "Query: " + query);

        StringRequest request = new StringRequest(Request.Method.GET, query,
                response -> {
                    ELogger.d(TAG, "onResponse: " + response);
                    if (TextUtils.isEmpty(response)) {
                        callback.onError(new IOException("No Response body from server"));
                    } else if (isHTML(response)) {
                        callback.onError(new IOException("Unexpected response from the server"));
                    } else {
                        // The body is a bare key=value list, so a leading "?" lets Uri parse it as
                        // a query; for example "TxnStatus=0&TxnMessage=OK" becomes
                        // "?TxnStatus=0&TxnMessage=OK", and getQueryParameter(TXN_STATUS) then
                        // returns "0".
                        String formattedQueryReponse = "?".concat(response);
                        final Uri uri = Uri.parse(formattedQueryReponse);
                        // getQueryParameter returns null for an absent key, so any of these four
                        // fields can reach the QueryResponse as null.
                        final String txnStatus = uri.getQueryParameter(TXN_STATUS);
                        final String txnExists = uri.getQueryParameter("TxnExists");
                        final String queryDesc = uri.getQueryParameter("QueryDesc");
                        final String txnMessage = uri.getQueryParameter(TXN_MESSAGE);

                        QueryResponse res = new QueryResponse();
                        res.setTxnExist(txnExists);
                        res.setTxnStatus(txnStatus);
                        res.setQueryDesc(queryDesc);
                        res.setTxnMessage(txnMessage);

                        // The raw response is the JSON form of the parsed pairs; when that
                        // conversion yields nothing, the untouched body is stored instead, so
                        // rawResponse is never left empty for a non-empty body.
                        final String rawData = Utils.convertQueryToJSON(uri);
                        if (!TextUtils.isEmpty(rawData)) {
                            res.setRawResponse(rawData);
                        } else {
                            res.setRawResponse(response);
                        }

                        callback.onResponse(res);
                    }
                },
                error -> {
                    callback.onError(error);
                    ELogger.e(TAG, "onErrorResponse: ", error);
                }
        );
        // Volley's DefaultRetryPolicy takes the initial timeout in milliseconds, the maximum retry
        // count and the backoff multiplier, so this passes 0 ms, 1 retry and a multiplier of 1.
        request.setRetryPolicy(new DefaultRetryPolicy(
                0,
                1,
                1));
        // Each call builds a fresh RequestQueue; with Volley's default delivery, the listeners
        // above run on the main thread.
        queue.add(request);
    }

    /**
     * Method to get the response or details based on the given Params and on the Given Verb.
     *
     * @param context  Context
     * @param data     Masterpass parameters
     * @param callback MasterPassCallback: Callback handles if the query is success and failure.
     */
    public void executeMasterPassRequest(final Context context, final Bundle data, final MasterPassCallback callback) {
        ELogger.d(TAG, "executeMasterPassRequest: ");

        final Bundle bundle = new Bundle(data);
        final String gateway_url = readPaymentGateway(bundle);

        RequestQueue queue = Volley.newRequestQueue(context);
        // Unlike the other requests, this URL carries no HashValue; the remaining Bundle entries
        // are sent as they are.
        final String query = buildMasterPassParams(context, bundle, gateway_url);
        ELogger.d(TAG, "executeMasterPassFirstRequest: " + query);
        StringRequest request = new StringRequest(Request.Method.GET, query,
                response -> {
                    ELogger.d(TAG, "onResponse: " + response);
                    if (TextUtils.isEmpty(response)) {
                        callback.onError(new IOException("No Response body from server"));
                    } else if (isHTML(response)) {
                        callback.onError(new IOException("Unexpected response from the server"));
                    } else {
                        // The body is handed over unparsed, so interpreting it is left to the
                        // MasterPassCallback implementation.
                        callback.onResponse(response);
                    }
                },
                callback::onError
        );
        request.setRetryPolicy(new DefaultRetryPolicy(
                0,
                1,
                1));
        queue.add(request);
    }

    /**
     * Removes MasterPassParams' client-exclusive keys from the Bundle it is given, which mutates
     * that Bundle, then appends every remaining entry and the sdk version as query parameters on
     * the gateway URL.
     */
    private String buildMasterPassParams(Context context, Bundle bundle, String gateway_url) {
        Uri.Builder builder = Uri.parse(gateway_url).buildUpon();

        for (final String key: MasterPassParams.CLIENT_EXCLUSIVE_KEYS) {
            bundle.remove(key);
        }

        for (final String key : bundle.keySet()) {
            final String value = bundle.getString(key);
            builder.appendQueryParameter(key, value);
        }
        // The sdk parameter comes from the version_code string resource, so every request built
        // here reports the SDK build it came from.
        builder.appendQueryParameter("sdk", context.getString(R.string.version_code));
        return builder.build().toString();
    }

    /**
     * Method to capture payment w.r.t given Transaction ID.
     *
     * @param context  Context
     * @param data     Capture parameters
     * @param callback CaptureCallback: Callback handles if the query is success and failure.
     */
    public void executeCapture(final Context context, final Bundle data, final CaptureCallback callback) {
        ELogger.d(TAG, "executeCapture: ");

        final Bundle bundle = new Bundle(data);
        final String gateway_url = readPaymentGateway(bundle);
        final String hash_secret = readPassword(bundle);

        RequestQueue queue = Volley.newRequestQueue(context);
        // Follows the same path as executeQuery, but signs with the CaptureParams keys and reads
        // only status and message from the reply.
        final String query = buildTransactionParams(context, bundle, hash_secret, gateway_url, CaptureParams.HASH_KEYS, CaptureParams.CLIENT_EXCLUSIVE_KEYS);
        ELogger.d(TAG, "Capture: " + query);
        StringRequest request = new StringRequest(Request.Method.GET, query,
                response -> {
                    ELogger.d(TAG, "onResponse: " + response);
                    if (TextUtils.isEmpty(response)) {
                        callback.onError(new IOException("No Response body from server"));
                    } else if (isHTML(response)) {
                        callback.onError(new IOException("Unexpected response from the server. Got HTML string."));
                    } else {
                        String formattedQueryReponse = "?".concat(response);
                        final Uri uri = Uri.parse(formattedQueryReponse);
                        final String txnStatus = uri.getQueryParameter(TXN_STATUS);
                        final String txnMessage = uri.getQueryParameter(TXN_MESSAGE);
                        CaptureResponse res = new CaptureResponse();
                        res.setTxnStatus(txnStatus);
                        res.setTxnMessage(txnMessage);

                        final String rawData = Utils.convertQueryToJSON(uri);
                        if (!TextUtils.isEmpty(rawData)) {
                            res.setRawResponse(rawData);
                        } else {
                            res.setRawResponse(response);
                        }

                        callback.onResponse(res);
                    }
                },
                error -> {
                    callback.onError(error);
                    ELogger.e(TAG, "onErrorResponse: ", error);
                }
        );
        request.setRetryPolicy(new DefaultRetryPolicy(
                0,
                1,
                1));
        queue.add(request);
    }

    /**
     * Method to reverse payment w.r.t given Transaction ID.
     *
     * @param context  Context
     * @param data     Reversal parameters
     * @param callback ReversalCallback: Callback handles if the query is success and failure.
     */
    public void executeReversal(final Context context, final Bundle data, final ReversalCallback callback) {

        ELogger.d(TAG, "executeReversal: ");

        final Bundle bundle = new Bundle(data);
        final String gateway_url = readPaymentGateway(bundle);
        final String hash_secret = readPassword(bundle);

        RequestQueue queue = Volley.newRequestQueue(context);
        // Follows the same path as executeCapture, with the ReversalParams hash and
        // client-exclusive keys.
        final String query = buildTransactionParams(context, bundle, hash_secret, gateway_url, ReversalParams.HASH_KEYS, ReversalParams.CLIENT_EXCLUSIVE_KEYS);
        ELogger.d(TAG, "Reversal: " + query);
        StringRequest request = new StringRequest(Request.Method.GET, query,
                response -> {
                    ELogger.d(TAG, "onResponse: " + response);
                    if(TextUtils.isEmpty(response)){
                        callback.onError(new IOException("No Response body from server"));
                    } else if(isHTML(response)){
                        callback.onError(new IOException("Unexpected response from the server"));
                    } else{
                        String formattedQueryReponse = "?".concat(response);
                        final Uri uri = Uri.parse(formattedQueryReponse);
                        final String txnStatus = uri.getQueryParameter(TXN_STATUS);
                        final String txnMessage = uri.getQueryParameter(TXN_MESSAGE);

                        ReversalResponse res = new ReversalResponse();
                        res.setTxnStatus(txnStatus);
                        res.setTxnMessage(txnMessage);

                        final String rawData = Utils.convertQueryToJSON(uri);
                        if(!TextUtils.isEmpty(rawData)) {
                            res.setRawResponse(rawData);
                        } else {
                            res.setRawResponse(response);
                        }

                        callback.onResponse(res);
                    }
                },
                error -> {
                    callback.onError(error);
                    ELogger.e(TAG, "onErrorResponse: ", error);
                }
        );
        request.setRetryPolicy(new DefaultRetryPolicy(
                0,
                1,
                1));
        queue.add(request);
    }

    /**
     * Method to capture token payment w.r.t given card token.
     *
     * @param data Payment params
     * @param activity  Activity
     * @param context   Context
     * @param callback OptimizeCallback: Callback handles if the query is success and failure.
     */
    public void executeOptimize(final Activity activity, final Context context, final Bundle data, final OptimizeCallback callback) {
        // Runs a two-step chain: a card request signed with the current time, then
        // fetchSOPTR2Token, which finally launches PaymentActivity; along this path the callback
        // only ever receives errors, and success arrives in onActivityResult under
        // REQUEST_PAYMENT.
        ELogger.d(TAG, "executeOptimize: ");
        // The copy feeds the first URL, but the success path below writes into data itself, so the
        // caller's Bundle is changed by this call.
        final Bundle bundle = new Bundle(data);
        final String gateway_url = readPaymentGateway(bundle);
        final String hash_secret = readPassword(bundle);

        RequestQueue queue = Volley.newRequestQueue(context);
        final String query = buildSOPCardParams(context, bundle, hash_secret, gateway_url, OptimizeParams.HASH_KEYS, OptimizeParams.CLIENT_EXCLUSIVE_KEYS);
        ELogger.d(TAG, "Optimize: " + query);
        StringRequest request = new StringRequest(Request.Method.GET, query,
                response -> {
                    ELogger.d(TAG, "onResponse: " + response);
                    if(TextUtils.isEmpty(response)){
                        callback.onError(new IOException("No Response body from server"));
                    } else if(isHTML(response)){
                        callback.onError(new IOException("Unexpected response from the server"));
                    } else {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String ErrStatus = jsonObject.getString("ErrStatus");
                            // ErrStatus is compared as the string "0"; any other value, including
                            // a missing key (which throws JSONException), ends in onError.
                            if (ErrStatus.equals("0")) {
                                // success case = create SOPTR2
                                String cardExp = jsonObject.getString("CardExp");
                                // CardExp arrives as YYYYMM and is passed on as MMYYYY
                                if (cardExp.length() == 6) {
                                    // For example, CardExp "202712" gives cardMonth "12" and
                                    // cardYear "2027", and "122027" is stored; a value of any
                                    // other length is passed on unchanged and skips the expiry
                                    // check.
                                    String cardMonth = cardExp.substring(4);
                                    String cardYear = cardExp.substring(0, 4);
                                    // The error text carries -333, the same number as
                                    // TRANSACTION_CARD_EXPIRED, and the return stops the chain
                                    // before the second request.
                                    if(Utils.isCardExpired(Integer.parseInt(cardMonth), Integer.parseInt(cardYear))) {
                                        callback.onError(new Exception("Transaction Failed : -333 - Card Expired"));
                                        return;
                                    }
                                    data.putString("CardExp", cardMonth + cardYear);
                                }
                                // This fixed CVV2 goes only into the second request;
                                // fetchSOPTR2Token removes it again, together with CardExp, before
                                // the payment screen starts.
                                data.putString("CardCVV2","000");
                                fetchSOPTR2Token(activity, context, data, callback);
                            }else {
                                // getString throws if ErrMsg or ErrDesc is absent, so the catch
                                // below reports the JSONException instead of this message.
                                String errMsg = jsonObject.getString("ErrMsg");
                                String errDesc = jsonObject.getString("ErrDesc");
                                callback.onError(new Exception("Transaction Failed : " + errMsg + " - " + errDesc));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            callback.onError(e);
                        }
                    }
                },
                error -> {
                    callback.onError(error);
                    ELogger.e(TAG, "onErrorResponse: ", error);
                }
        );
        request.setRetryPolicy(new DefaultRetryPolicy(
                0,
                1,
                1));
        queue.add(request);
    }

    /**
     * Unlike buildTransactionParams, this sends only the keys listed in OptimizeParams.SOP_KEYS,
     * not every Bundle entry, and its hash ends with the same timestamp that goes out as DateTime.
     */
    private String buildSOPCardParams(Context context, Bundle bundle,
                                      String hash_secret,
                                      String gateway_url,
                                      final String[] hashKeys,
                                      final String[] clientExclusiveKeys) {
        Uri.Builder builder = Uri.parse(gateway_url).buildUpon();

        StringBuilder stringBuilder = new StringBuilder();
        String hashValue = bundle.getString("QueryHashValue");
        // Computed once, so the hash and the DateTime parameter always agree; for example 1000123
        // ms gives "1000" seconds.
        final String time = Long.toString(System.currentTimeMillis() / 1000);

        try {
            // With no password the hash is not computed and HashValue falls back to whatever the
            // caller put under QueryHashValue, which may be null.
            if (!hash_secret.isEmpty()) {
                stringBuilder.append(hash_secret);
                for (final String key: hashKeys) {
                    // StringBuilder appends the text "null" for a key missing from the Bundle, so
                    // absent values still change the hash input.
                    stringBuilder.append(bundle.getString(key));
                }
                stringBuilder.append(time);
                String tempHash = stringBuilder.toString();
                hashValue = Utils.getHash(tempHash);
                hashValue = Objects.requireNonNull(hashValue).trim();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        for (final String key: clientExclusiveKeys) {
            bundle.remove(key);
        }

        for (final String key: OptimizeParams.SOP_KEYS) {
            final String value = bundle.getString(key);
            builder.appendQueryParameter(key, value);
        }
        builder.appendQueryParameter("TransactionType", OptimizeParams.TRANSACTION_SOP_CARD);
        builder.appendQueryParameter("DateTime", time);
        builder.appendQueryParameter("sdk", context.getString(R.string.version_code));
        builder.appendQueryParameter("HashValue", hashValue);

        return builder.build().toString();
    }

    /**
     * Second step of the optimize chain: exchanges the card details for a token and, on success,
     * turns the caller's Bundle into a token payment and launches it.
     */
    private void fetchSOPTR2Token(final Activity activity, final Context context, final Bundle data, final OptimizeCallback callback) {
        ELogger.d(TAG, "fetchSOPTR2Token: ");
        final Bundle bundle = new Bundle(data);
        final String gateway_url = readPaymentGateway(bundle);
        final String hash_secret = readPassword(bundle);

        RequestQueue queue = Volley.newRequestQueue(context);
        // The hash for this URL uses OptimizeParams.SOPTR2_HASH_KEYS with no timestamp.
        final String query = buildSOPTR2Params(context, bundle, hash_secret, gateway_url, OptimizeParams.CLIENT_EXCLUSIVE_KEYS);
        ELogger.d(TAG, "Optimize: " + query);
        StringRequest request = new StringRequest(Request.Method.GET, query,
                new Response.Listener<String>(){
                    @Override
                    public void onResponse(String response) {
                        ELogger.d(TAG, "onResponse: " + response);
                        if(TextUtils.isEmpty(response)){
                            callback.onError(new IOException("No Response body from server"));
                        } else if(isHTML(response)){
                            callback.onError(new IOException("Unexpected response from the server"));
                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String ErrStatus = jsonObject.getString("ErrStatus");
                                if (ErrStatus.equals("0")) {
                                    // success case = start the payment with the SOP token
                                    String sopToken = jsonObject.getString("SOP_Token");
                                    // These are the caller's Bundle entries written by
                                    // executeOptimize, removed so the payment screen receives the
                                    // token instead of card fields.
                                    data.remove("CardExp");
                                    data.remove("CardCVV2");
                                    data.putString("Token", sopToken);
                                    data.putString("TokenType", "SOP");
                                    // Reaches PaymentActivity with the caller's original keys plus
                                    // Token and TokenType; the OptimizeCallback is not called on
                                    // this success path.
                                    executePayment(data, activity);
                                } else {
                                    String errMsg = jsonObject.getString("ErrMsg");
                                    String errDesc = jsonObject.getString("ErrDesc");
                                    callback.onError(new Exception("Transaction Failed : " + errMsg + " - " + errDesc));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                callback.onError(e);
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        callback.onError(error);
                        ELogger.e(TAG, "onErrorResponse: ", error);
                    }
                }
        );
        request.setRetryPolicy(new DefaultRetryPolicy(
                0,
                1,
                1));
        queue.add(request);
    }
    //endregion

    //region Supporting methods

    private String buildSOPTR2Params(Context context, Bundle bundle,
                                     String hash_secret,
                                     String gateway_url,
                                     final String[] clientExclusiveKeys) {
        // Builds the token-exchange URL from OptimizeParams.SOPTR2_KEYS only, with a fixed
        // TransactionType of SOPTR2 and no DateTime.
        Uri.Builder builder = Uri.parse(gateway_url).buildUpon();

        StringBuilder stringBuilder = new StringBuilder();
        String hashValue = bundle.getString("QueryHashValue");
        try {
            // As in the other builders, an empty password leaves HashValue as the caller's
            // QueryHashValue, and a missing hash key contributes the text "null".
            if (!hash_secret.isEmpty()) {
                stringBuilder.append(hash_secret);
                for (final String key: OptimizeParams.SOPTR2_HASH_KEYS) {
                    stringBuilder.append(bundle.getString(key));
                }
                String tempHash = stringBuilder.toString();
                hashValue = Utils.getHash(tempHash);
                hashValue = Objects.requireNonNull(hashValue).trim();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        for (final String key: clientExclusiveKeys) {
            bundle.remove(key);
        }

        for (final String key: OptimizeParams.SOPTR2_KEYS) {
            final String value = bundle.getString(key);
            builder.appendQueryParameter(key, value);
        }
        builder.appendQueryParameter("TransactionType", "SOPTR2");
        builder.appendQueryParameter("HashValue", hashValue);
        builder.appendQueryParameter("sdk", context.getString(R.string.version_code));
        return builder.build().toString();
    }

    /**
     * This method will generate an ID value which is used as OrderNum param for each transaction.
     *
     * @param merchant prefix usually agreed upon with the payment gateway or empty string
     * @return order number to be used in transaction
     */
    public String generateId(String merchant) {
        // Pads the prefix with random digits to 20 characters; for example prefix "ABC" gives 3
        // characters plus 17 digits, null gives 20 digits, and a prefix of 20 or more characters
        // is returned unchanged because randomLength is then zero or negative.
        StringBuilder id = new StringBuilder();
        if (merchant != null) {
            id.append(merchant);
        }
        int randomLength = 20 - id.length();
        SecureRandom rand = new SecureRandom();
        for (int i = 0; i < randomLength; ++i) {
            // nextInt() % 10 lies in -9..9, so Math.abs always yields a single digit 0..9.
            id.append(Math.abs(rand.nextInt() % 10));
        }
        return id.toString();
    }

    /**
     * Method to initiate the payment SDK by passing the arguments as bundle
     *
     * @param bundle   Transaction params
     * @param activity Host activity
     */
    public void executePayment(final Bundle bundle, final Activity activity) {
        // All Bundle entries become intent extras; the host must handle onActivityResult with
        // REQUEST_PAYMENT and read SOP_RESPONSE or RAW_RESPONSE from the returned data.
        final Intent intent = new Intent(activity, PaymentActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, REQUEST_PAYMENT);
    }

    /**
     * Method to launch the Pairing activity by passing the arguments as bundle
     *
     * @param bundle   Pairing params
     * @param activity Host activity
     */
    public void executePairing(final Bundle bundle, final Activity activity) {
        // The result comes back to the host's onActivityResult under REQUEST_PAIRING.
        final Intent intent = new Intent(activity, MasterPassActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, REQUEST_PAIRING);
    }

    /**
     * Fetches the payment-method list and reshapes it: image names become full URLs, the DD, WA
     * and OTC groups each get their own list, and the DD group is also split by issuing-bank
     * prefix.
     */
    public void fetchBankList(Context context, final Bundle data, final BankListCallback callback) {

        final Bundle bundle = new Bundle(data);
        final String gateway_url = readPaymentGateway(bundle);
        final String hash_secret = readPassword(bundle);

        RequestQueue queue = Volley.newRequestQueue(context);
        final String query = buildTransactionParams(context, bundle, hash_secret, gateway_url, BankListParams.HASH_KEYS, BankListParams.CLIENT_EXCLUSIVE_KEYS);
        StringRequest request = new StringRequest(Request.Method.GET, query,
                response -> {
                    if (TextUtils.isEmpty(response)) {
                        callback.onError(new IOException("No Response body from server"));
                    } else if (!isJSON(response)) {
                        callback.onError(new IOException("Unexpected response from the server. Invalid JSON string."));
                    } else{
                        BankListResponse res = new BankListResponse();
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(response);
                            // A reply without PymtMethod is reported with the whole body as the
                            // IOException message, and onResponse is not called.
                            if (jsonObject.has("PymtMethod")) {
                                final JSONObject listObject = jsonObject.getJSONObject("PymtMethod");

                                // Making Bank Logo URL
                                final String domain = gateway_url.toLowerCase().replaceFirst("payment.aspx", "");
                                final String baseURL = domain + "assets3/img/";

                                // Defaulting to an empty object means a missing group yields an
                                // empty list rather than an exception.
                                JSONObject DD = new JSONObject();
                                if (listObject.has("DD")) {
                                    DD = listObject.getJSONObject("DD");
                                }

                                JSONObject WA = new JSONObject();
                                if (listObject.has("WA")) {
                                    WA = listObject.getJSONObject("WA");
                                }

                                JSONObject OTC = new JSONObject();
                                if (listObject.has("OTC")) {
                                    OTC = listObject.getJSONObject("OTC");
                                }

                                // appendImageDomain rewrites imgName inside the original bank
                                // objects, so DD, which is passed to formatIssuingBank below,
                                // already carries full image URLs.
                                res.setDDList(appendImageDomain(DD, baseURL));
                                res.setWalletList(appendImageDomain(WA, baseURL));
                                res.setOTCList(appendImageDomain(OTC, baseURL));
                                // getJSONObject throws when Forex is absent, so the catch below is
                                // reached after the three group lists have been set but before the
                                // formatted DD list.
                                res.setForexList(jsonObject.getJSONObject("Forex"));

                                final JSONObject formattedDD = formatIssuingBank(DD);
                                res.setFormattedDdList(formattedDD);
                            } else {
                                callback.onError(new IOException(response));
                                return;
                            }
                        } catch (JSONException e) {
                            // After a JSONException the callback still receives res, holding only
                            // the fields set before the failure.
                            e.printStackTrace();
                        }
                        callback.onResponse(res);
                    }
                },
                callback::onError
        );
        request.setRetryPolicy(new DefaultRetryPolicy(
                0,
                1,
                1));
        queue.add(request);
    }

    /**
     * Keeps each group key whose value holds a "banks" array, rewriting every bank's imgName as
     * baseURL plus the name; a key that lacks the array, or a bank that lacks imgName, makes that
     * whole key drop out of the result.
     */
    private JSONObject appendImageDomain(JSONObject jsonObject, String baseURL) {
        Iterator x = jsonObject.keys();

        final JSONObject sortedJsonObject = new JSONObject();

        while (x.hasNext()) {
            String key = (String) x.next();
            try {
                JSONObject jsonObject1 = jsonObject.getJSONObject(key);
                JSONArray jsonArray = jsonObject1.getJSONArray("banks");
                JSONArray outputArray = new JSONArray();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject bankObject = jsonArray.getJSONObject(i);
                    final String image = bankObject.getString("imgName");
                    bankObject.put("imgName", baseURL + image);
                    outputArray.put(bankObject);
                }
                sortedJsonObject.put(key, new JSONObject().put("banks", outputArray));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return sortedJsonObject;
    }

    /**
     * Splits each group's banks by issuingBank prefix; for example "FPXDB2B_X" goes to FPX_B2B,
     * "FPXD_X" goes to FPX_B2C, and any other value goes to banks, preserving the input order
     * within each list.
     */
    private JSONObject formatIssuingBank(JSONObject inputJson) {

        final Iterator<String> secondKey = inputJson.keys();
        final JSONObject outputJsonObject = new JSONObject();

        while (secondKey.hasNext()) {
            String key = secondKey.next();
            try {
                JSONObject jsonObject1 = inputJson.getJSONObject(key);
                JSONArray jsonArray = jsonObject1.getJSONArray("banks");
                JSONArray outputArrayFPX_B2B = new JSONArray();
                JSONArray outputArrayFPX_B2C = new JSONArray();
                JSONArray banks = new JSONArray();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject bankObject = jsonArray.getJSONObject(i);
                    String issuingBank = bankObject.getString("issuingBank");
                    if (issuingBank.startsWith("FPXDB2B_")) {
                        outputArrayFPX_B2B.put(bankObject);
                    } else if (issuingBank.startsWith("FPXD_")) {
                        outputArrayFPX_B2C.put(bankObject);
                    } else {
                        banks.put(bankObject);
                    }
                }
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("FPX_B2B", outputArrayFPX_B2B);
                jsonObject.put("FPX_B2C", outputArrayFPX_B2C);
                jsonObject.put("banks", banks);
                outputJsonObject.put(key, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return outputJsonObject;
    }

    /**
     * Returns true when the text parses as either a JSON object or a JSON array.
     */
    private boolean isJSON(String string) {
        try {
            new JSONObject(string);
        } catch (JSONException exception) {
            try {
                new JSONArray(string);
            } catch (JSONException exception2) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sends the params as a JSON POST body and hands the reply, parsed by
     * TouchNGoOAuthPrepareResponse.fromJSON, straight to the callback, without the empty-body or
     * HTML checks the GET methods use.
     */
    public void executeTouchNGoOAuthPrepare(final Context context, final TouchNGoOAuthPrepareParams params, final boolean isSecurePay, final TouchNGoBindCardCallback callback) {
        ELogger.d(TAG, "executeTouchNGoOAuthPrepare: ");

        // isSecurePay true selects the live endpoint and false selects the test endpoint.
        final String url = isSecurePay ? "https://live.gateway.example/Internal.TNGDPAB/Aliplus_Oauth_/OAuthPrepare"
                : "https://test.gateway.example/Internal.TNGDPAB/Aliplus_Oauth_/OAuthPrepare";

        RequestQueue queue = Volley.newRequestQueue(context);
        final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url,
                params.toJSON(),
                response -> {
                    ELogger.d(TAG, "onResponse: " + response);

                    final TouchNGoOAuthPrepareResponse res = new TouchNGoOAuthPrepareResponse();
                    res.fromJSON(response);
                    callback.onResponse(res);
                },
                error -> {
                    ELogger.e(TAG, "onErrorResponse: " + error.getMessage());
                    callback.onError(error);
                }
        );

        // No retry policy is set here, so Volley's default timeout and retries apply, unlike the
        // other requests.
        queue.add(jsonObjectRequest);
    }

    /**
     * Returns the Password entry, or an empty string when it is missing or empty, so callers
     * always get a non-null value.
     */
    public String readPassword(final Bundle bundle) {
        String password = "";
        if (!TextUtils.isEmpty(bundle.getString("Password"))) {
            password = bundle.getString("Password");
        }
        return password;
    }

    /**
     * Returns the PaymentGateway entry, or an empty string when it is missing or empty; the
     * builders parse this as the base URL.
     */
    public String readPaymentGateway(final Bundle bundle) {
        String gateway = "";
        if (!TextUtils.isEmpty(bundle.getString("PaymentGateway"))) {
            gateway = bundle.getString("PaymentGateway");
        }
        return gateway;
    }

    /**
     * The match is case-sensitive and anchored at the first character, so a lower-case doctype or
     * leading whitespace is not detected.
     */
    private boolean isHTML(final String response) {
        return response.startsWith("<!DOCTYPE html>");
    }

    /**
     * Shared builder for query, capture, reversal and bank list: it hashes the password followed
     * by the hashKeys values in array order, removes the client-exclusive keys, then appends every
     * remaining entry, HashValue and sdk.
     */
    private String buildTransactionParams(Context context, Bundle bundle,
                                          String hash_secret,
                                          String gateway_url,
                                          final String[] hashKeys,
                                          final String[] clientExclusiveKeys) {
        Uri.Builder builder = Uri.parse(gateway_url).buildUpon();

        StringBuilder stringBuilder = new StringBuilder();
        String hashValue = bundle.getString("QueryHashValue");
        try {
            if (!hash_secret.isEmpty()) {
                stringBuilder.append(hash_secret);
                // Key order defines the signature, so each caller's HASH_KEYS array must match the
                // order the gateway expects; for example a password "p" with keys A="1" and B="2"
                // hashes "p12".
                for (final String key: hashKeys) {
                    stringBuilder.append(bundle.getString(key));
                }
                String tempHash = stringBuilder.toString();
                hashValue = Utils.getHash(tempHash);
                hashValue = Objects.requireNonNull(hashValue).trim();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        for (final String key: clientExclusiveKeys) {
            bundle.remove(key);
        }

        // Entries go out in the Bundle's key iteration order, and getString returns null for a
        // value that is not a String.
        for (final String key : bundle.keySet()) {
            final String value = bundle.getString(key);
            builder.appendQueryParameter(key, value);
        }
        // HashValue is added after the Bundle entries, so it is computed before the
        // client-exclusive removal and does not depend on those removals.
        builder.appendQueryParameter("HashValue", hashValue);
        builder.appendQueryParameter("sdk", context.getString(R.string.version_code));
        return builder.build().toString();
    }
    //endregion
}
