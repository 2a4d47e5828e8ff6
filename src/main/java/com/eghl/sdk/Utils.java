package com.eghl.sdk;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.eghl.android.sdk.R;
import com.eghl.sdk.params.PaymentParams;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Objects;
import java.util.Set;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.json.JSONObject;

public class Utils {

  private static final String TAG = "Utils";

  /**
   * Returns false when there is no active network or it lacks the internet capability; it does not
   * prove the internet is reachable.
   */
  public static boolean isNetworkAvailable(final Context context) {
    //check internet connection
    ConnectivityManager connectivityManager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkCapabilities capabilities =
        connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
    return capabilities != null && capabilities.hasCapability(
        NetworkCapabilities.NET_CAPABILITY_INTERNET);
  }

  /**
   * Packs the transaction result under the extra names TxnStatus, TxnMessage and RawResponse,
   * which the callers pass to setResult.
   */
  public static Intent buildExtra(int status, String message, String response) {
    Intent intent = new Intent();
    intent.putExtra("TxnStatus", status);
    intent.putExtra("TxnMessage", message);
    intent.putExtra("RawResponse", response);
    return intent;
  }

  // create the final payment url with the given params (1 : get url, 2 : get all key value pair from bundle, 3 : do the hashing of hash , then return the payment url)
  // this method assume all param is correct
  public static String buildPaymentURL(Context context, Bundle params, String url) {

    // A null bundle yields a null URL rather than an exception, so callers must check for null.
    if (params == null) {
      return null;
    }

    // Works on a copy so that removing client-only keys never alters the caller's bundle.
    Bundle copiedBundle = new Bundle(params);
    Uri uri = Uri.parse(url); //contains url and query params

    for (String clientKey : PaymentParams.CLIENT_EXCLUSIVE_KEYS) {
      copiedBundle.remove(clientKey);
    }

    //prepare only the final url and query params
    Uri.Builder uriBuilder = uri.buildUpon();

    // put query params
    for (String key : copiedBundle.keySet()) {
      // String.valueOf turns a null value into "null", which is not empty and so is still appended
      // as a query parameter.
      String value = String.valueOf(copiedBundle.get(key));
      if (!TextUtils.isEmpty(value)) {
        uriBuilder.appendQueryParameter(key, value);
      }
    }

    //do the hash
    if (Objects.requireNonNull(copiedBundle.getString("HashValue"))
        .isEmpty()) { // if it does not contain hash value
      // The password is read from the original params, because the copy may have had
      // client-exclusive keys removed.
      String password = EGHL.getInstance(context).readPassword(params);
      StringBuilder hasher = new StringBuilder();
      hasher.append(password);
      // The hash input is the password followed by the HASH_KEYS values in fixed order; a missing
      // key is appended as "null", which changes the digest.
      for (String hashKey : PaymentParams.HASH_KEYS) {
        hasher.append(copiedBundle.getString(hashKey));
      }
      uriBuilder.appendQueryParameter("HashValue",
          Objects.requireNonNull(Utils.getHash(hasher.toString())).trim());
    }

    // adding the additional param
    uriBuilder.appendQueryParameter("sdk", context.getString(R.string.version_code));

    String fullURL = uriBuilder.toString();
    com.eghl.sdk.ELogger.d(TAG, "buildPaymentURL: " + fullURL);
    return fullURL;

  }

  // create the final e-Mandate request with the given params (1: get all key value pair from bundle, 2 : do the hashing of hash , then return the e-mandate request string)
  // this method assume all param is correct
  public static String buildEMandateRequest(Context context, Bundle params) {

    if (params == null) {
      return null;
    }

    Bundle copiedBundle = new Bundle(params);
    for (String clientKey : PaymentParams.CLIENT_EXCLUSIVE_KEYS) {
      copiedBundle.remove(clientKey);
    }

    //prepare only the final url and query params
    Uri.Builder uriBuilder = new Uri.Builder();

    // put query params
    for (String key : copiedBundle.keySet()) {
      String value = String.valueOf(copiedBundle.get(key));
      if (!TextUtils.isEmpty(value)) {
        uriBuilder.appendQueryParameter(key, value);
      }
    }

    //do the hash
    if (Objects.requireNonNull(copiedBundle.getString("HashValue"))
        .isEmpty()) { // if it does not contain hash value
      String password = EGHL.getInstance(context).readPassword(params);
      StringBuilder hasher = new StringBuilder();
      hasher.append(password);
      for (String hashKey : PaymentParams.HASH_KEYS) {
        hasher.append(copiedBundle.getString(hashKey));
      }
      uriBuilder.appendQueryParameter("HashValue",
          Objects.requireNonNull(Utils.getHash(hasher.toString())).trim());
    }

    // adding the additional param
    uriBuilder.appendQueryParameter("sdk", context.getString(R.string.version_code));

    String eMandate = uriBuilder.toString();
    com.eghl.sdk.ELogger.d(TAG, "buildEMandateURL: " + eMandate);
    return eMandate;

  }

  /**
   * Flattens the query parameters into a JSON object; any failure is logged and an empty string is
   * returned instead of null.
   */
  public static String convertQueryToJSON(Uri uri) {
    try {
      final Set<String> queryKeys = uri.getQueryParameterNames();

      JSONObject jsonMain = new JSONObject();

      for (String data1 : queryKeys) {
        String data = "";
        if (uri.getQueryParameter(data1) != null) {
          data = uri.getQueryParameter(data1);
        }
        // indexOf > 0 skips a CR or LF that sits only at index 0, so such a leading character is
        // kept.
        if (Objects.requireNonNull(data).indexOf("\r") > 0) {
          data = data.replace("\r", "");
        }
        if (data.indexOf("\n") > 0) {
          data = data.replace("\n", "");
        }
        jsonMain.put(data1, data);
      }
      return JSONObjectInstrumentation.toString(jsonMain);
    } catch (Exception ex) {
      ELogger.e(TAG, "Error converting to json", ex);
    }
    return "";
  }


  /**
   * Writes each byte as two lowercase hex digits, high nibble first; for example, byte -1 becomes
   * 255, which gives "ff".
   */
  private static String hexToString(byte[] digest, int length) {
    StringBuilder hex = new StringBuilder();
    for (int i = 0; i < length; i++) {
      int byteValue;
      int halfbyte;
      byteValue = digest[i];
      // Java bytes are signed, so 256 is added to map -128..-1 onto 128..255 before the nibbles
      // are split.
      if (byteValue < 0) {
        byteValue += 256;
      }
      halfbyte = byteValue >> 4;
      hex.append(Integer.toHexString(halfbyte));
      halfbyte = byteValue & 0x0F;
      hex.append(Integer.toHexString(halfbyte));
    }
    return hex.toString();
  }

  //get the hash
  public static String getHash(String message) {
    MessageDigest md = null;

    try {
      md = MessageDigest.getInstance("SHA-256");
    } catch (NoSuchAlgorithmException ex) {
      ex.printStackTrace();
      ELogger.d("hash sha256", ex.toString());
    }
    if (md != null) {
      md.reset();
      byte[] buffer = message.getBytes();
      byte[] digest = md.digest(buffer);
      return hexToString(digest, digest.length);
    } else {// error occurred
      return null;
    }
  }


  //read a text file from assets as a single string
  public static String readFromAssets(Context context, String filename) throws IOException {
    BufferedReader reader = new BufferedReader(
        new InputStreamReader(context.getAssets().open(filename)));

    // do reading, usually loop until end of file reading
    StringBuilder sb = new StringBuilder();
    String mLine = reader.readLine();
    while (mLine != null) {
      sb.append(mLine); // process line
      mLine = reader.readLine();
    }
    // The reader is not closed if readLine throws.
    reader.close();
    return sb.toString();
  }

  /**
   * Replaces every ';' with '&', so a return URL that uses semicolon separators becomes a standard
   * query string.
   */
  public static String validateMerchantReturnURL(String returnURL) {
    String finalMerchantReturnURL = returnURL;
    if (!TextUtils.isEmpty(finalMerchantReturnURL) && finalMerchantReturnURL.contains(";")) {
      // Convert all ; into &
      finalMerchantReturnURL = finalMerchantReturnURL.replace(";", "&");
    }

    return finalMerchantReturnURL;
  }

  public static String getURLWithoutParameters(String url) {
    // Checks index > 0, so a URL that begins with '?' is returned unchanged.
    int indexQuery = url.indexOf('?');
    if (indexQuery > 0)
      return url.substring(0, indexQuery);
    else
      return url;
  }

  /**
   * The expiry month is 1-12. A card counts as expired from the first day of its expiry month
   * onward, e.g. 5/2024 is expired throughout May 2024.
   */
  public static boolean isCardExpired(int expiryMonth, int expiryYear) {
    TimeZone tz = TimeZone.getTimeZone("GMT+8");
    // 28800000 ms is 8 hours; if the zone ID does not resolve to that offset, the process is
    // terminated.
    if (tz.getRawOffset() != 28800000) {
      System.exit(0);
    }
    // This builds a zone with a zero raw offset that carries only the ID, so the current year and
    // month follow UTC.
    SimpleTimeZone timeZone = new SimpleTimeZone(0, tz.getID());
    Calendar calendar = new GregorianCalendar(timeZone);

    int currentYear = calendar.get(Calendar.YEAR);
    int currentMonth = calendar.get(Calendar.MONTH) + 1;

    return currentYear > expiryYear
        || (currentYear == expiryYear && currentMonth >= expiryMonth);
  }


}
