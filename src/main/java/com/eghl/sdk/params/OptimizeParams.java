/*
 * Collects the fields for token-based requests (TOKEN, TOKEN_TYPE) and writes them into one
 * Bundle. Unlike the capture and bank-list builders, the transaction type here is a caller-set
 * field that defaults to empty. The caller picks a value such as TRANSACTION_SOPTR2 or
 * TRANSACTION_SOP_CARD. SOP_KEYS and SOPTR2_KEYS name the keys of two request shapes, and
 * HASH_KEYS and SOPTR2_HASH_KEYS are shorter subsets of those two lists. build() always writes
 * nineteen strings and one boolean, whether or not their setters were called.
 */
package com.eghl.sdk.params;

import android.os.Bundle;

public class OptimizeParams extends Params {

    /**
     * Declared final, unlike TRANSACTION_SOP_CARD below, which any code can reassign.
     */
    public static final String TRANSACTION_SOPTR2 = "SOPTR2";
    /**
     * A value meant for the TOKEN_TYPE key. The caller must pass it to setTokenType, because
     * nothing here applies it automatically.
     */
    public static final String SOPTR2_TOKEN_TYPE = "SOP";
    public static String TRANSACTION_SOP_CARD = "SOPCard";

    /**
     * The same keys as SOP_KEYS without SDK and TOKEN_TYPE. Service id comes first here but third
     * in SOP_KEYS.
     */
    public static String[] HASH_KEYS = {
            Params.SERVICE_ID,
            Params.CUST_EMAIL,
            Params.CUST_PHONE,
            Params.TOKEN
    };

    public static String[] CLIENT_EXCLUSIVE_KEYS = {
            Params.PAYMENT_GATEWAY,
            Params.PASSWORD
    };

    /**
     * SDK appears in this list, but the Builder has no field for it, so build() never writes that
     * key.
     */
    public static final String[] SOP_KEYS = {Params.CUST_EMAIL, Params.CUST_PHONE, Params.SERVICE_ID, Params.SDK, Params.TOKEN, Params.TOKEN_TYPE};

    /**
     * CARD_EXP and CARD_CVV2 have no Builder field either, so a bundle from build() lacks both.
     * The array reference is final, but its elements can still be replaced.
     */
    public static final String[] SOPTR2_KEYS = {Params.PAYMENT_ID, Params.SERVICE_ID, Params.CARD_EXP, Params.CARD_CVV2, Params.CUST_IP, Params.CUST_EMAIL, Params.CUST_PHONE, Params.TOKEN, Params.TOKEN_TYPE};

    /**
     * Compared with SOPTR2_KEYS, this leaves out CARD_EXP, CARD_CVV2 and TOKEN_TYPE. Compared with
     * HASH_KEYS, it adds PAYMENT_ID and CUST_IP.
     */
    public static final String[] SOPTR2_HASH_KEYS = {Params.SERVICE_ID, Params.PAYMENT_ID, Params.CUST_EMAIL, Params.CUST_PHONE, Params.TOKEN, Params.CUST_IP};

    public static class Builder {
        /**
         * Stays empty unless setTransactionType is called, so a bundle can carry an empty
         * transaction type.
         */
        private String transactionType = "";
        private String paymentMethod = "";
        private String serviceId = "";
        private String paymentId = "";
        private String amount = "";
        private String currencyCode = "";
        /**
         * No setPaymentGateway exists in this Builder, so only setDebugPaymentURL can replace this
         * default.
         */
        private String paymentGateway = "https://securepay.e-ghl.com/IPG/Payment.aspx";
        private String password = "";
        private String token = "";
        private String tokenType = "";
        private String custPhone = "";
        private String custEmail = "";
        private String custIp = "";
        private String custName = "";
        private String orderNumber = "";
        private String merchantReturnUrl = "";
        private String pageTimeout = "";
        private String paymentDesc = "";
        /**
         * Passed through exactly as given. This Builder computes no hash from the other fields.
         */
        private String hashValue = "";
        /**
         * Left at Java's default of false unless setCvvOptional is called.
         */
        private boolean cvvOptional;

        public Builder setTransactionType(String transactionType) {

            this.transactionType = transactionType;

            return this;
        }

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

        public Builder setHashValue(String hashValue) {

            this.hashValue = hashValue;

            return this;
        }

        public Builder setCurrencyCode(String currencyCode) {

            this.currencyCode = currencyCode;

            return this;
        }

        public Builder setPassword(String password) {

            this.password = password;

            return this;
        }

        public Builder setToken(String token) {

            this.token = token;

            return this;
        }

        public Builder setTokenType(String tokenType) {

            this.tokenType = tokenType;

            return this;
        }

        public Builder setCustPhone(String custPhone) {

            this.custPhone = custPhone;

            return this;
        }

        public Builder setCustEmail(String custEmail) {

            this.custEmail = custEmail;

            return this;
        }

        public Builder setCustIp(String custIp) {

            this.custIp = custIp;

            return this;
        }

        /**
         * true selects the staging URL and false selects the production URL. Both replace the
         * field default permanently for this Builder.
         */
        public Builder setDebugPaymentURL(boolean isDebugPaymentURL) {
            this.paymentGateway = isDebugPaymentURL ? Params.STAGING_PAYMENT_GATEWAY_URL : Params.PRODUCTION_PAYMENT_GATEWAY_URL;
            return this;
        }

        public Builder setCustName(String custName) {

            this.custName = custName;

            return this;
        }

        public Builder setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
            return this;
        }

        public Builder setMerchantReturnUrl(String url) {
            this.merchantReturnUrl = url;
            return this;
        }

        public Builder setPageTimeout(String timeout) {
            this.pageTimeout = timeout;
            return this;
        }

        public Builder setPaymentDesc(String paymentDesc) {
            this.paymentDesc = paymentDesc;
            return this;
        }

        public Builder setCvvOptional(boolean isOpt) {
            this.cvvOptional = isOpt;
            return this;
        }

        /**
         * Nothing is checked for emptiness or format, so fields that do not apply to the chosen
         * transaction type still appear as empty strings.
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

            bundle.putString(Params.TOKEN, token);

            bundle.putString(Params.TOKEN_TYPE, tokenType);

            bundle.putString(Params.CUST_EMAIL, custEmail);

            bundle.putString(Params.CUST_PHONE, custPhone);

            bundle.putString(Params.CUST_IP, custIp);

            bundle.putString(Params.CUST_NAME, custName);

            bundle.putString(Params.ORDER_NUMBER, orderNumber);

            bundle.putString(Params.MERCHANT_RETURN_URL, merchantReturnUrl);

            bundle.putString(Params.PAGE_TIMEOUT, pageTimeout);

            bundle.putString(Params.PAYMENT_DESC, paymentDesc);

            bundle.putString(Params.HASH_VALUE, hashValue);

            // This is the only boolean entry, so it must be read with getBoolean.
            bundle.putBoolean(Params.CVV_OPTIONAL, cvvOptional);

            return bundle;
        }

    }
}
