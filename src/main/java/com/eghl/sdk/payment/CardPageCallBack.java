/*
 * Receives the outcome of fetching card info and of fetching SOP pay tokens, with one success and
 * one error call for each.
 */
package com.eghl.sdk.payment;

public interface CardPageCallBack {
    void onFetchCardInfoSuccess();

    void onFetchCardInfoError(String txnMessage);


    void onFetchSOPTokenSuccess(String debitCardPayToken, String creditCardPayToken, String eWalletPayToken);

    void onFetchSOPTokenError(String error);
}
