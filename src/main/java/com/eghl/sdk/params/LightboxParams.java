/*
 * Builds the Bundle that holds the MASTERPASS_* lightbox settings plus the exit dialog text.
 * Unlike the other builders, it writes no transaction type, gateway or password. All string fields
 * start empty and requestBasicCheckout starts true, and build() writes all eight values, so every
 * key is always present. The two exit-text setters still put their value into the bundle, but each
 * call also logs a deprecation warning through ELogger.
 */
package com.eghl.sdk.params;

import android.os.Bundle;

import com.eghl.sdk.ELogger;

/**
 * Param Builder for Lightbox
 * <p>
 * ie: Create Lightbox request parameters.
 */

public class LightboxParams extends Params{

    /**
     * This field is private to the outer class but still reachable from the nested Builder, which
     * uses it as the log tag for its warnings.
     */
    private static final String TAG = "LightboxParams";

    public static class Builder {

        private String lightBoxCallbackURL = "";
        private String merchantCheckoutId = "";
        private String reqToken = "";
        private String pairingToken ="";
        private String lightboxJS = "";
        private String exitTitle = "";
        private String exitMessage = "";
        /**
         * Defaults to true, so a bundle built without calling setRequestBasicCheckout carries true
         * under MASTERPASS_LIGHTBOX_REQUEST_BASIC.
         */
        private boolean requestBasicCheckout = true;

        /**
         * Stored under MASTERPASS_MERCHANT_CHECKOUT_ID, whose key string is
         * "MasterPassCheckoutId".
         */
        public Builder setMPEMerchantCheckoutID(String checkoutId){
            merchantCheckoutId = checkoutId;
            return this;
        }

        public Builder setLightBoxCallbackURL(String lightBoxCallbackURL){
            this.lightBoxCallbackURL = lightBoxCallbackURL;
            return this;
        }

        public Builder setLightboxJS(String lightboxJS){
            this.lightboxJS = lightboxJS;
            return this;
        }

        public Builder setPairingToken(String pairingToken){
            this.pairingToken = pairingToken;
            return this;
        }

        public Builder setReqToken(String reqToken){
            this.reqToken = reqToken;
            return this;
        }

        public Builder setRequestBasicCheckout(boolean isRequestBasicCheckout){
            this.requestBasicCheckout = isRequestBasicCheckout;
            return this;
        }

        /**
         * The warning is logged on every call, so repeated calls log it repeatedly. The value is
         * still written under EXIT_TITLE.
         */
        @Deprecated
        public Builder setExitTitle(String value) {
            this.exitTitle = value;
            ELogger.w(TAG, "Deprecation notice: Please override 'eghl_cancel_dialog_title' in your strings.xml instead of setExitTitle()");
            return this;
        }

        /**
         * Same behaviour as setExitTitle: the value lands under EXIT_MESSAGE and the warning is
         * logged on each call.
         */
        @Deprecated
        public Builder setExitMessage(String value) {
            this.exitMessage = value;
            ELogger.w(TAG, "Deprecation notice: Please override 'eghl_cancel_dialog_message' in your strings.xml instead of setExitMessage()");
            return this;
        }

        public Bundle build() {
            Bundle bundle = new Bundle();
            bundle.putString(Params.MASTERPASS_MERCHANT_CHECKOUT_ID, merchantCheckoutId);
            bundle.putString(Params.MASTERPASS_LIGHTBOX_CALLBACK_URL, lightBoxCallbackURL);
            bundle.putString(Params.MASTERPASS_REQ_TOKEN, reqToken);
            bundle.putString(Params.MASTERPASS_PAIRING_TOKEN, pairingToken);
            bundle.putString(Params.MASTERPASS_LIGHTBOX_JS_URL, lightboxJS);
            // This is the only non-string entry in the bundle, so a reader must use getBoolean to
            // read it.
            bundle.putBoolean(Params.MASTERPASS_LIGHTBOX_REQUEST_BASIC, requestBasicCheckout);
            bundle.putString(Params.EXIT_MESSAGE, exitMessage);
            bundle.putString(Params.EXIT_TITLE, exitTitle);
            return bundle;
        }

    }
}
