/*
 * Builds the Bundle for a capture request. Builder stores the payment method, service id, payment
 * id, amount, currency code, gateway and password as plain strings, and build() writes them with
 * the fixed capture transaction type. Unlike the bank-list bundle, this one carries no DATE_TIME.
 * HASH_KEYS lists four of these keys and CLIENT_EXCLUSIVE_KEYS lists the gateway and password
 * keys. PAYMENT_METHOD is written to the bundle but appears in neither list.
 */
package com.eghl.sdk.params;

import android.os.Bundle;

/**
 * Params to be used for a Capture request
 */

public class CaptureParams extends Params {

    /**
     * Public and not final. Each Builder reads it once, when its transactionType field is
     * initialised.
     */
    public static String TRANSACTION_CAPTURE = "CAPTURE";

    /**
     * This order (service id, payment id, amount, currency) differs from the order build() writes
     * in. Bundle lookups go by key, so only code that reads this array sees the order.
     */
    public static String[] HASH_KEYS = {
            Params.SERVICE_ID,
            Params.PAYMENT_ID,
            Params.AMOUNT,
            Params.CURRENCY_CODE
    };

    public static String[] CLIENT_EXCLUSIVE_KEYS = {
            Params.PAYMENT_GATEWAY,
            Params.PASSWORD
    };

    public static class Builder {
        private final String transactionType = CaptureParams.TRANSACTION_CAPTURE;
        private String paymentMethod = "";
        private String serviceId = "";
        private String paymentId = "";
        /**
         * The amount is kept exactly as given, with no parsing or formatting, so the caller
         * chooses its form, such as "10.00" or "10".
         */
        private String amount = "";
        private String currencyCode = "";
        private String paymentGateway = "https://securepay.e-ghl.com/IPG/Payment.aspx";
        private String password = "";

        public Builder setPaymentMethod(String paymentMethod) {

            this.paymentMethod = paymentMethod;

            return this;
        }

        public Builder setServiceId(String serviceId) {

            this.serviceId = serviceId;

            return this;
        }

        public Builder setPaymentId(String paymentId) {

            this.paymentId = paymentId;

            return this;
        }

        public Builder setAmount(String amount) {

            this.amount = amount;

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
         * Whichever of this method and setPaymentGateway is called last decides the gateway. true
         * gives the staging URL and false gives the production URL.
         */
        public Builder setDebugPaymentURL(boolean isDebugPaymentURL) {
            this.paymentGateway = isDebugPaymentURL ? Params.STAGING_PAYMENT_GATEWAY_URL : Params.PRODUCTION_PAYMENT_GATEWAY_URL;
            return this;
        }

        public Builder setPassword(String password) {

            this.password = password;

            return this;
        }

        /**
         * Every key is written even if its setter was never called. In that case the value is the
         * empty string, or the default gateway. The setters store whatever they receive without
         * any checks.
         */
        public Bundle build() {
            Bundle bundle = new Bundle();
            bundle.putString(Params.TRANSACTION_TYPE, transactionType);

            bundle.putString(Params.PAYMENT_METHOD, paymentMethod);

            bundle.putString(Params.SERVICE_ID, serviceId);

            bundle.putString(Params.AMOUNT, amount);

            bundle.putString(Params.CURRENCY_CODE, currencyCode);

            bundle.putString(Params.PAYMENT_ID, paymentId);

            bundle.putString(Params.PAYMENT_GATEWAY, paymentGateway);

            bundle.putString(Params.PASSWORD, password);

            return bundle;
        }

    }
}
