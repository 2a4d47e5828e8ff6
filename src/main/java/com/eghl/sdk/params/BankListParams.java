/*
 * Builds the Bundle for a bank-list request. Builder collects the service id, currency code,
 * gateway and password. build() adds the fixed transaction type and a DATE_TIME stamp taken when
 * it is called. HASH_KEYS and CLIENT_EXCLUSIVE_KEYS each name a subset of the keys in that bundle,
 * and the gateway and password keys appear only in the second list.
 */
package com.eghl.sdk.params;

import android.os.Bundle;

/**
 * Params to be used to get the Bank List
 */

public class BankListParams {

    /**
     * This field is public and not final, so any code can reassign it. Each Builder copies the
     * value that is current when that Builder is created.
     */
    public static String TRANSACTION_BANK_LIST = "SOPBL";

    /**
     * Three of the keys that build() writes. PAYMENT_GATEWAY and PASSWORD are kept out of this
     * list and appear in CLIENT_EXCLUSIVE_KEYS instead.
     */
    public static String[] HASH_KEYS = {
            Params.SERVICE_ID,
            Params.DATE_TIME,
            Params.CURRENCY_CODE
    };

    public static String[] CLIENT_EXCLUSIVE_KEYS = {
            Params.PAYMENT_GATEWAY,
            Params.PASSWORD
    };

    public static class Builder {
        /**
         * There is no setter for this field, so every bundle from this Builder carries the
         * bank-list transaction type.
         */
        private final String transactionType = BankListParams.TRANSACTION_BANK_LIST;
        private String serviceId = "";
        private String currencyCode = "";
        private String paymentGateway = "https://securepay.e-ghl.com/IPG/Payment.aspx";
        private String password = "";

        public Builder setServiceId(String serviceId) {

            this.serviceId = serviceId;

            return this;
        }

        public Builder setCurrencyCode(String currencyCode) {

            this.currencyCode = currencyCode;

            return this;
        }

        public Builder setPaymentGateway(String paymentGateway) {

            this.paymentGateway = paymentGateway;

            return this;
        }

        /**
         * setDebugPaymentURL and setPaymentGateway overwrite each other, so whichever is called
         * last decides the gateway. true picks the staging URL and false picks the production URL.
         */
        public Builder setDebugPaymentURL(boolean isDebugPaymentURL) {
            this.paymentGateway = isDebugPaymentURL ? Params.STAGING_PAYMENT_GATEWAY_URL : Params.PRODUCTION_PAYMENT_GATEWAY_URL;
            return this;
        }

        public Builder setPassword(String password) {

            this.password = password;

            return this;
        }

        public Bundle build() {
            Bundle bundle = new Bundle();
            bundle.putString(Params.TRANSACTION_TYPE, transactionType);

            bundle.putString(Params.SERVICE_ID, serviceId);

            bundle.putString(Params.CURRENCY_CODE, currencyCode);

            bundle.putString(Params.PAYMENT_GATEWAY, paymentGateway);

            bundle.putString(Params.PASSWORD, password);

            // Stores seconds since the Unix epoch as a decimal string; for example, 1234567890999
            // ms becomes "1234567890". The value is taken fresh on each build() call.
            bundle.putString(Params.DATE_TIME, Long.toString(System.currentTimeMillis() / 1000));

            return bundle;
        }

    }
}
