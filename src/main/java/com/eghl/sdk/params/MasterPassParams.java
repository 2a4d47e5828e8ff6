/*
 * Builds the request Bundle for a MasterPass payment. A fluent Builder collects the token, token
 * type, service ID, description, amount, currency, gateway and password as strings. build() copies
 * each one under its Params key. Any field left unset goes in as an empty string, except the
 * gateway, which starts with the fixed URL in its field.
 */
package com.eghl.sdk.params;

import android.os.Bundle;

/**
 * Param Builder for MasterPass
 * <p>
 * ie: Create MasterPass request parameters.
 */

public class MasterPassParams extends Params{

    /**
     * Keys of the built Bundle marked as client-only: the gateway address and the password.
     */
    public static String[] CLIENT_EXCLUSIVE_KEYS = {
            Params.PAYMENT_GATEWAY,
            Params.PASSWORD
    };

    public static class Builder {
        private String tokenType = "";
        private String serviceID = "";
        private String token = "";
        private String paymentDesc = "";
        private String amount = "";
        private String currencyCode = "";
        private String paymentGateway = "https://securepay.e-ghl.com/IPG/Payment.aspx";
        private String password = "";

        public Builder setServiceID(String serviceID){
            this.serviceID = serviceID;
            return this;
        }

        public Builder setToken(String token){
            this.token = token;
            return this;
        }

        public Builder setTokenType(String tokenType){
            this.tokenType = tokenType;
            return this;
        }

        public Builder setPaymentDesc(String paymentDesc){
            this.paymentDesc = paymentDesc;
            return this;
        }

        public Builder setAmount(String amount){
            this.amount = amount;
            return this;
        }

        public Builder setCurrencyCode(String currencyCode){
            this.currencyCode = currencyCode;
            return this;
        }

        /**
         * This setter and setDebugPaymentURL write the same field, so the last call wins. For
         * example, setDebugPaymentURL(true) followed by setPaymentGateway(x) leaves x.
         */
        public Builder setPaymentGateway(String paymentGateway){
            this.paymentGateway = paymentGateway;
            return this;
        }

        public Builder setDebugPaymentURL(boolean isDebugPaymentURL) {
            // true picks Params' staging gateway URL and false its production one, replacing any
            // earlier gateway.
            this.paymentGateway = isDebugPaymentURL ? Params.STAGING_PAYMENT_GATEWAY_URL : Params.PRODUCTION_PAYMENT_GATEWAY_URL;
            return this;
        }

        public Builder setPassword(String password){
            this.password = password;
            return this;
        }

        /**
         * Each call makes a new Bundle from the current fields, so the builder can be reused. All
         * eight keys are always present, holding "" when unset, or null only if a setter was
         * passed null.
         */
        public Bundle build() {
            Bundle bundle = new Bundle();
            bundle.putString(Params.CURRENCY_CODE, currencyCode);
            bundle.putString(Params.SERVICE_ID, serviceID);
            bundle.putString(Params.TOKEN, token);
            bundle.putString(Params.TOKEN_TYPE, tokenType);
            bundle.putString(Params.PAYMENT_DESC, paymentDesc);
            bundle.putString(Params.AMOUNT, amount);
            bundle.putString(Params.PAYMENT_GATEWAY, paymentGateway);
            bundle.putString(Params.PASSWORD, password);
            return bundle;
        }
    }
}
