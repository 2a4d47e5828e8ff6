package com.cymero.my;

/**
 * Build settings the code reads. The backend URLs point at the shop backend's stand-in on this
 * machine; its port comes from the system property {@code backend.port} (default 4000).
 */
public final class BuildConfig {
  public static final String APPLICATION_ID = "com.cymero.my";
  public static final int VERSION_CODE = 1;
  public static final String BACKEND_URL =
      "http://127.0.0.1:" + System.getProperty("backend.port", "4000") + "/";
  public static final String GRAPHQL_URL = BACKEND_URL + "graphql";
  /** The card gateway's payment page the SDK opens (the stand-in's gateway pages). */
  public static final String PAYMENT_GATEWAY_URL = BACKEND_URL + "gateway/payment";
}
