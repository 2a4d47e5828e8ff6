package com.obsaria.sdk.payment;

interface VolleyCallBack {
    void onSuccess(String result);
    void onFailed(String errorMessage);
}
