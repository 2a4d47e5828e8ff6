/*
 * A callback pair that reports either a request's result string or an error message.
 */
package com.eghl.sdk.payment;

interface VolleyCallBack {
    void onSuccess(String result);
    void onFailed(String errorMessage);
}
