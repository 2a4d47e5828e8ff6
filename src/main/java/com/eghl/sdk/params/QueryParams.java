/*
 * Builds the Bundle for a status query of an existing payment, using a Builder whose setters store
 * a value and return the same Builder. The transaction type is copied from TRANSACTION_QUERY when
 * the Builder is created and has no setter, so the Bundles it builds carry that type. Each name in
 * HASH_KEYS and CLIENT_EXCLUSIVE_KEYS matches a key that build() writes.
 */
package com.eghl.sdk.params;

import android.os.Bundle;

/**
 * A helper class for defining all the parameters required to be parsed to the payment
 * system for making a query request.
 */
public class QueryParams extends Params {

    /**
     * Public and not final, so a new Builder takes whatever this field holds at the moment it is
     * created; Builders created earlier keep their own copy.
     */
    public static String TRANSACTION_QUERY = "QUERY";

    public static String[] HASH_KEYS = new String[] {
            "ServiceID", "PaymentID", "Amount", "CurrencyCode"
    };

    public static String[] CLIENT_EXCLUSIVE_KEYS = new String[] {
            "PaymentGateway", "Password", "QueryHashValue"
    };

    /**
     * Query Builder is a helper class for setting the parameters passed to the payment system.
     * This helps building the {@link Bundle} required to initiate the query system.
     */
    public static class Builder {

        private final String transactionType = TRANSACTION_QUERY;
        private String paymentMethod = "";
        private String serviceId = "";
        private String paymentId = "";
        private String amount = "";
        private String currencyCode = "";
        /**
         * Starts at the default payment endpoint; setPaymentGateway and setDebugPaymentURL both
         * overwrite it, so the last call wins.
         */
        private String paymentGateway = "https://securepay.e-ghl.com/IPG/Payment.aspx";
        private String password = "";
        private String queryHashValue = "";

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

        public Builder setDebugPaymentURL(boolean enable) {
            if (enable) {
                paymentGateway = "https://pay.e-ghl.com/IPGSG/Payment.aspx";
            } else {
                paymentGateway = "https://securepay.e-ghl.com/ipg/payment.aspx";
            }
            return this;
        }

        public Builder setPassword(String password) {
            this.password = password;
            return this;
        }

        public Builder setQueryHashValue(String queryHashValue) {
            this.queryHashValue = queryHashValue;
            return this;
        }

        /**
         * Each call writes all nine keys from the current values, and unset strings appear as "".
         * The keys match ReversalParams except for the extra "QueryHashValue".
         */
        public Bundle build() {
            Bundle data = new Bundle();

            data.putString("TransactionType", transactionType);
            data.putString("PymtMethod", paymentMethod);
            data.putString("ServiceID", serviceId);
            data.putString("Amount", amount);
            data.putString("CurrencyCode", currencyCode);
            data.putString("PaymentID", paymentId);

            data.putString("PaymentGateway", paymentGateway);
            data.putString("Password", password);
            data.putString("QueryHashValue", queryHashValue);

            return data;
        }
    }
}
