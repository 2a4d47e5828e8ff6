/*
 * Collects the settings for one payment request in a chained Builder and flattens them into an
 * Android Bundle keyed by the names the payment screen reads. Each setter stores its argument and
 * returns the same Builder, so calls can be chained in any order, and build() writes every field
 * whether it was set or not. A reader of the Bundle therefore always finds each key. Two static
 * arrays, HASH_KEYS and CLIENT_EXCLUSIVE_KEYS, name Bundle keys by their exact spelling. The
 * gateway setters are the only ones whose call order matters, because they overwrite the same
 * fields.
 */
package com.eghl.sdk.params;

import android.os.Bundle;

import com.eghl.sdk.ELogger;

/**
 * A helper class for defining all the parameters required to be parsed to the payment
 * system for making a payment request.
 */
public class PaymentParams extends Params {

    /**
     * Log tag passed to ELogger.w by the two deprecated exit-dialog setters.
     */
    private static final String TAG = "PaymentParams";

    /**
     * Every entry matches a key that build() always writes, character for character; Bundle keys
     * are case-sensitive, so renaming a key in build() without changing it here breaks the match.
     */
    public static final String[] HASH_KEYS = new String[]{
            "ServiceID", "PaymentID", "MerchantReturnURL", "MerchantApprovalURL", "MerchantUnApprovalURL", "MerchantCallBackURL",
            "Amount", "CurrencyCode", "CustIP", "PageTimeout", "CardNo", "Token"
    };

    /**
     * Most entries match keys that build() writes, including the gateway URLs, password, dialog
     * text and the boolean and int options. Spelling matters: "cardPageEnabled" starts lower case,
     * and "PaymentTimeOut" has a capital O unlike "PageTimeout". The array is public and not
     * final, so other code can replace it.
     */
    public static String[] CLIENT_EXCLUSIVE_KEYS = new String[] {
            "PaymentTimeOut", "ExitMessage", "ExitTitle", "eMandateGateway", "PaymentGateway",
            "Password", "TriggerReturnURL", "CVVOptional", "cardPageEnabled", "TokenizeRequired",
            "CardType", "CustConsent", "URLExcluded", "QueryCount", "QueryHashValue", "CardHolderOptional"
    };

    /**
     * Payment builder is a helper class for setting the parameters passed to the payment system.
     * This helps building the {@link Bundle} required to initiate the payment system.
     */
    public static class Builder {

        /**
         * Every String field starts as the empty string, so an unset field reaches the Bundle as
         * "" rather than being absent. A setter given null replaces that default, and putString
         * then stores null under the key.
         */
        private String currencyCode = "";
        private String paymentMethod = "";
        private String paymentType = "";
        /**
         * Transaction type is free text here, unlike QueryParams and ReversalParams where it is
         * fixed; any value the caller passes is written unchanged.
         */
        private String transactionType = "";
        private String serviceId = "";
        private String paymentId = "";
        private String orderNumber = "";
        private String paymentDesc = "";
        private String merchantReturnUrl = "";
        private String amount = "";
        private String custIp = "";
        private String custId = "";
        private String custName = "";
        private String custEmail = "";
        private String custPhone = "";
        private String b4TaxAmt = "";
        private String taxAmt = "";
        private String merchantName = "";
        private String custMac = "";
        /**
         * The approval, unapproval and callback URLs are separate from merchantReturnUrl, and all
         * four are listed in HASH_KEYS.
         */
        private String merchantApprovalUrl = "";
        private String merchantUnapprovalUrl = "";
        private String merchantCallbackUrl = "";
        private String languageCode = "";
        private String pageTimeout = "";
        /**
         * Card details are plain Strings copied into the Bundle unchanged; the Builder does not
         * check number length, expiry format or CVV.
         */
        private String cardHolder = "";
        private String cardNo = "";
        private String cardExp = "";
        private String cardCvv2 = "";
        private String issuingBank = "";
        /**
         * Billing and shipping address groups are independent, so setting one group never fills
         * the other.
         */
        private String billAddr = "";
        private String billPostal = "";
        private String billCity = "";
        private String billRegion = "";
        private String billCountry = "";
        private String shipAddr = "";
        private String shipPostal = "";
        private String shipCity = "";
        private String shipRegion = "";
        private String shipCountry = "";
        private String sessionId = "";
        private String tokenType = "";
        private String token = "";
        private String param6 = "";
        private String param7 = "";
        private String eppMonth = "";
        private String promoCode = "";

        /**
         * Hash and error fields are set only by the caller; nothing in this Builder computes or
         * checks them, and build() just copies them.
         */
        private String hashValue = "";
        private String queryHashValue = "";
        private String errStatus = "";
        private String errMsg = "";
        private String errDesc = "";

        /**
         * Starts as an empty array so "URLExcluded" is always present. setURlExclusion stores the
         * caller's array reference without copying it, so later edits to that array before build()
         * are seen.
         */
        private String[] urlExcluded = new String[]{};
        /**
         * Written as "QueryCount" unless setQueryCount is called.
         */
        private int queryCount = 6;
        /**
         * Token and verifier values are stored exactly as given, and each one is written under its
         * own key in build().
         */
        private String reqToken = "";
        private String pairingToken = "";
        private String reqVerifier = "";
        private String pairingVerifier = "";
        private String checkoutResourceURL = "";
        private String cardID = "";
        private String preCheckoutID = "";
        /**
         * Written as "PaymentTimeOut" unless setPaymentTimeout is called; no range check is
         * applied to a value passed in.
         */
        private int paymentTimeout = -1;
        private String exitTitle = "";
        private String exitMessage = "";

        /**
         * Default payment and e-mandate endpoints, used when setPaymentGateway, setDebugPaymentURL
         * and setEMandateTransactionURL are all never called.
         */
        private String paymentGateway = "https://securepay.e-ghl.com/IPG/Payment.aspx";
        private String eMandateGateway = "https://securepay.e-ghl.com/eMandateAPI/eMandate/Enrollment";
        private String password = "";
        private String pmEntry = "";

        /**
         * All boolean options default to false and are written with putBoolean, so readers must
         * use getBoolean for these keys, not getString.
         */
        private boolean triggerReturnURL = false;
        private boolean cardPageEnabled = false;
        private boolean cvvOptional = false;
        private boolean tokenizeRequired = false;
        private boolean custConsent = false;
        private boolean cardHolderOptional = false;

        private String[] REQUIRED_FIELDS = new String[]{
                "", "", "", "",
                "", "", "", "",
                "", "", "", "", ""
        };

        /**
         * Empty constructor; every default comes from the field initializers above.
         */
        public Builder() {
        }

        public Builder setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
            return this;
        }

        public Builder setPaymentMethod(String paymentMethod) {
            this.paymentMethod = paymentMethod;
            return this;
        }

        public Builder setPaymentType(String paymentType) {
            this.paymentType = paymentType;
            return this;
        }

        public Builder setTransactionType(String transactionType) {
            this.transactionType = transactionType;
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

        public Builder setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
            return this;
        }

        public Builder setPaymentDesc(String paymentDesc) {
            this.paymentDesc = paymentDesc;
            return this;
        }

        public Builder setMerchantReturnUrl(String merchantReturnUrl) {
            this.merchantReturnUrl = merchantReturnUrl;
            return this;
        }

        /**
         * Amount is kept as text exactly as given, with no parsing, rounding or currency check, so
         * decimal formatting is left to the caller.
         */
        public Builder setAmount(String amount) {
            this.amount = amount;
            return this;
        }

        public Builder setCustId(String custId) {
            this.custId = custId;
            return this;
        }

        public Builder setCustIp(String custIp) {
            this.custIp = custIp;
            return this;
        }

        public Builder setCustName(String custName) {
            this.custName = custName;
            return this;
        }

        public Builder setCustEmail(String custEmail) {
            this.custEmail = custEmail;
            return this;
        }

        public Builder setCustPhone(String custPhone) {
            this.custPhone = custPhone;
            return this;
        }

        /**
         * Unlike the neighbouring customer fields this is a boolean, written with putBoolean under
         * "CustConsent".
         */
        public Builder setCustConsent(boolean custConsent) {
            this.custConsent = custConsent;
            return this;
        }

        public Builder setB4TaxAmt(String b4TaxAmt) {
            this.b4TaxAmt = b4TaxAmt;
            return this;
        }

        public Builder setTaxAmt(String taxAmt) {
            this.taxAmt = taxAmt;
            return this;
        }

        public Builder setMerchantName(String merchantName) {
            this.merchantName = merchantName;
            return this;
        }

        public Builder setCustMac(String custMac) {
            this.custMac = custMac;
            return this;
        }

        public Builder setMerchantApprovalUrl(String merchantApprovalUrl) {
            this.merchantApprovalUrl = merchantApprovalUrl;
            return this;
        }

        public Builder setMerchantUnapprovalUrl(String merchantUnapprovalUrl) {
            this.merchantUnapprovalUrl = merchantUnapprovalUrl;
            return this;
        }

        public Builder setMerchantCallbackUrl(String merchantCallbackUrl) {
            this.merchantCallbackUrl = merchantCallbackUrl;
            return this;
        }

        public Builder setLanguageCode(String languageCode) {
            this.languageCode = languageCode;
            return this;
        }

        /**
         * Takes a String and is written under "PageTimeout"; this is a different key and type from
         * setPaymentTimeout, which takes an int and is written under "PaymentTimeOut".
         */
        public Builder setPageTimeout(String pageTimeout) {
            this.pageTimeout = pageTimeout;
            return this;
        }

        public Builder setCardHolder(String cardHolder) {
            this.cardHolder = cardHolder;
            return this;
        }

        public Builder setCardNo(String cardNo) {
            this.cardNo = cardNo;
            return this;
        }

        public Builder setCardExp(String cardExp) {
            this.cardExp = cardExp;
            return this;
        }

        public Builder setCardCvv2(String cardCvv2) {
            this.cardCvv2 = cardCvv2;
            return this;
        }

        public Builder setIssuingBank(String issuingBank) {
            this.issuingBank = issuingBank;
            return this;
        }

        public Builder setBillAddr(String billAddr) {
            this.billAddr = billAddr;
            return this;
        }

        public Builder setBillPostal(String billPostal) {
            this.billPostal = billPostal;
            return this;
        }

        public Builder setBillCity(String billCity) {
            this.billCity = billCity;
            return this;
        }

        public Builder setBillRegion(String billRegion) {
            this.billRegion = billRegion;
            return this;
        }

        public Builder setBillCountry(String billCountry) {
            this.billCountry = billCountry;
            return this;
        }

        public Builder setShipAddr(String shipAddr) {
            this.shipAddr = shipAddr;
            return this;
        }

        public Builder setShipPostal(String shipPostal) {
            this.shipPostal = shipPostal;
            return this;
        }

        public Builder setShipCity(String shipCity) {
            this.shipCity = shipCity;
            return this;
        }

        public Builder setShipRegion(String shipRegion) {
            this.shipRegion = shipRegion;
            return this;
        }

        public Builder setShipCountry(String shipCountry) {
            this.shipCountry = shipCountry;
            return this;
        }

        public Builder setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public Builder setTokenType(String tokenType) {
            this.tokenType = tokenType;
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setParam6(String param6) {
            this.param6 = param6;
            return this;
        }

        public Builder setParam7(String param7) {
            this.param7 = param7;
            return this;
        }

        public Builder setEppMonth(String eppMonth) {
            this.eppMonth = eppMonth;
            return this;
        }

        public Builder setPromoCode(String promoCode) {
            this.promoCode = promoCode;
            return this;
        }

        public Builder setPaymentTimeout(int paymentTimeout) {
            this.paymentTimeout = paymentTimeout;
            return this;
        }

        /**
         * @deprecated Override eghl_cancel_dialog_title in your strings.xml instead.
         */
        @Deprecated
        public Builder setExitTitle(String exitTitle) {
            // The title is still stored and written as "ExitTitle" by build(). ELogger.w is called
            // with TAG and the notice on every call, not just the first.
            this.exitTitle = exitTitle;
            ELogger.w(TAG, "Deprecation notice: Please override 'eghl_cancel_dialog_title' in your strings.xml instead of setExitTitle()");
            return this;
        }

        /**
         * @deprecated Override eghl_cancel_dialog_message in your strings.xml instead.
         */
        @Deprecated
        public Builder setExitMessage(String exitMessage) {
            // As with setExitTitle, the text still reaches the Bundle under "ExitMessage", and the
            // ELogger.w call repeats on each call.
            this.exitMessage = exitMessage;
            ELogger.w(TAG, "Deprecation notice: Please override 'eghl_cancel_dialog_message' in your strings.xml instead of setExitMessage()");
            return this;
        }

        /**
         * Replaces the payment endpoint outright. setDebugPaymentURL also assigns this field, so
         * whichever of the two is called last decides the URL.
         */
        public Builder setPaymentGateway(String paymentGateway) {
            this.paymentGateway = paymentGateway;
            return this;
        }

        /**
         * Switches both endpoints from one flag. It first delegates to setEMandateTransactionURL
         * with the same flag, then picks the payment URL. Example: setPaymentGateway(x) followed
         * by setDebugPaymentURL(false) leaves paymentGateway at the else-branch URL, not x.
         */
        public Builder setDebugPaymentURL(boolean enable) {
            setEMandateTransactionURL(enable);

            // Both branches assign a fixed string, so any earlier setPaymentGateway value is lost
            // whichever flag is passed.
            if (enable) {
                paymentGateway = "https://pay.e-ghl.com/IPGSG/Payment.aspx";
            } else {
                paymentGateway = "https://securepay.e-ghl.com/ipg/payment.aspx";
            }
            return this;
        }

        /**
         * Sets only the e-mandate endpoint. Calling it after setDebugPaymentURL lets the two
         * endpoints follow different flags, because setDebugPaymentURL sets both from a single
         * flag.
         */
        public Builder setEMandateTransactionURL(boolean enable) {
            if (enable) {
                eMandateGateway = "https://pay.e-ghl.com/eMandateAPI/eMandate/Enrollment";
            } else {
                eMandateGateway = "https://secure2pay.ghl.com/eMandateAPI/eMandate/Enrollment";
            }
            return this;
        }

        /**
         * The password is written into the Bundle as given, under "Password", which is also listed
         * in CLIENT_EXCLUSIVE_KEYS.
         */
        public Builder setPassword(String password) {
            this.password = password;
            return this;
        }

        public Builder setPairingToken(String pairingToken) {
            this.pairingToken = pairingToken;
            return this;
        }

        public Builder setReqToken(String reqToken) {
            this.reqToken = reqToken;
            return this;
        }

        public Builder setReqVerifier(String reqVerifier) {
            this.reqVerifier = reqVerifier;
            return this;
        }

        public Builder setPairingVerifier(String pairingVerifier) {
            this.pairingVerifier = pairingVerifier;
            return this;
        }

        public Builder setCheckoutResourceURL(String checkoutResourceURL) {
            this.checkoutResourceURL = checkoutResourceURL;
            return this;
        }

        public Builder setCardID(String cardID) {
            this.cardID = cardID;
            return this;
        }

        public Builder setPreCheckoutID(String preCheckoutID) {
            this.preCheckoutID = preCheckoutID;
            return this;
        }

        public Builder setTriggerReturnURL(boolean triggerReturnURL) {
            this.triggerReturnURL = triggerReturnURL;
            return this;
        }

        public Builder setCardPageEnabled(boolean cardPageEnabled) {
            this.cardPageEnabled = cardPageEnabled;
            return this;
        }

        public Builder setCVVOptional(boolean cvvOptional) {
            this.cvvOptional = cvvOptional;
            return this;
        }

        public Builder setTokenizeRequired(boolean tokenizeRequired) {
            this.tokenizeRequired = tokenizeRequired;
            return this;
        }

        public Builder setHashValue(String hashValue) {
            this.hashValue = hashValue;
            return this;
        }

        public Builder setQueryHashValue(String queryHashValue) {
            this.queryHashValue = queryHashValue;
            return this;
        }

        /**
         * A null argument replaces the default empty array and is passed to putStringArray as is.
         */
        public Builder setURlExclusion(String[] urlExclude) {
            this.urlExcluded = urlExclude;
            return this;
        }

        /**
         * Any int is accepted, including zero or a negative value; build() writes it without a
         * bounds check.
         */
        public Builder setQueryCount(int queryCount) {
            this.queryCount = queryCount;
            return this;
        }

        public Builder setPmEntry(String pmEntry) {
            this.pmEntry = pmEntry;
            return this;
        }

        public Builder setErrStatus(String errStatus) {
            this.errStatus = errStatus;
            return this;
        }

        public Builder setErrMsg(String errMsg) {
            this.errMsg = errMsg;
            return this;
        }

        public Builder setErrDesc(String errDesc) {
            this.errDesc = errDesc;
            return this;
        }

        public Builder setCardHolderOptional(boolean cardHolderOptional) {
            this.cardHolderOptional = cardHolderOptional;
            return this;
        }

        /**
         * Each call creates a fresh Bundle from the fields' current values, so a Builder can be
         * changed and built again. Keys are written grouped by type: strings, then one string
         * array, then booleans, then ints. A reader must fetch each key with the matching getter.
         */
        public Bundle build() {
            Bundle data = new Bundle();

            // Key names do not always match field names: paymentMethod goes under "PymtMethod",
            // custMac under "CustMAC", cardCvv2 under "CardCVV2", cardID under "CardId" and
            // preCheckoutID under "PreCheckoutId".
            data.putString("CurrencyCode", currencyCode);
            data.putString("PymtMethod", paymentMethod);
            data.putString("PaymentType", paymentType);
            data.putString("TransactionType", transactionType);
            data.putString("ServiceID", serviceId);
            data.putString("PaymentID", paymentId);
            data.putString("OrderNumber", orderNumber);
            data.putString("PaymentDesc", paymentDesc);
            data.putString("MerchantReturnURL", merchantReturnUrl);
            data.putString("Amount", amount);
            data.putString("CustID", custId);
            data.putString("CustIP", custIp);
            data.putString("CustName", custName);
            data.putString("CustEmail", custEmail);
            data.putString("CustPhone", custPhone);
            data.putString("B4TaxAmt", b4TaxAmt);
            data.putString("TaxAmt", taxAmt);
            data.putString("MerchantName", merchantName);
            data.putString("CustMAC", custMac);
            data.putString("MerchantApprovalURL", merchantApprovalUrl);
            data.putString("MerchantUnApprovalURL", merchantUnapprovalUrl);
            data.putString("MerchantCallBackURL", merchantCallbackUrl);
            data.putString("LanguageCode", languageCode);
            data.putString("PageTimeout", pageTimeout);
            data.putString("CardHolder", cardHolder);
            data.putString("CardNo", cardNo);
            data.putString("CardExp", cardExp);
            data.putString("CardCVV2", cardCvv2);
            data.putString("IssuingBank", issuingBank);
            data.putString("BillAddr", billAddr);
            data.putString("BillPostal", billPostal);
            data.putString("BillCity", billCity);
            data.putString("BillRegion", billRegion);
            data.putString("BillCountry", billCountry);
            data.putString("ShipAddr", shipAddr);
            data.putString("ShipPostal", shipPostal);
            data.putString("ShipCity", shipCity);
            data.putString("ShipRegion", shipRegion);
            data.putString("ShipCountry", shipCountry);
            data.putString("SessionID", sessionId);
            data.putString("TokenType", tokenType);
            data.putString("Token", token);
            data.putString("Param6", param6);
            data.putString("Param7", param7);
            data.putString("EPPMonth", eppMonth);
            data.putString("PromoCode", promoCode);
            data.putString("ReqToken", reqToken);
            data.putString("PairingToken", pairingToken);
            data.putString("PairingVerifier", pairingVerifier);
            data.putString("ReqVerifier", reqVerifier);
            data.putString("CheckoutResourceURL", checkoutResourceURL);
            data.putString("CardId", cardID);
            data.putString("PreCheckoutId", preCheckoutID);

            // Keys from here on that also appear in CLIENT_EXCLUSIVE_KEYS include
            // "PaymentGateway", "eMandateGateway", "Password", "QueryHashValue", "ExitTitle" and
            // "ExitMessage".
            data.putString("PaymentGateway", paymentGateway);
            data.putString("eMandateGateway", eMandateGateway);
            data.putString("Password", password);
            data.putString("HashValue", hashValue);
            data.putString("QueryHashValue", queryHashValue);
            // The deprecated dialog texts are still written, and they hold "" unless setExitTitle
            // or setExitMessage was called.
            data.putString("ExitTitle", exitTitle);
            data.putString("ExitMessage", exitMessage);
            data.putString("PMEntry", pmEntry);
            data.putString("ErrStatus", errStatus);
            data.putString("ErrMsg", errMsg);
            data.putString("ErrDesc", errDesc);

            data.putStringArray("URLExcluded", urlExcluded);

            // Add Boolean Params
            data.putBoolean("TriggerReturnURL", triggerReturnURL);
            // This key starts lower case, unlike its neighbours, so readers must use exactly
            // "cardPageEnabled".
            data.putBoolean("cardPageEnabled", cardPageEnabled);
            data.putBoolean("CVVOptional", cvvOptional);
            data.putBoolean("CardHolderOptional", cardHolderOptional);
            data.putBoolean("TokenizeRequired", tokenizeRequired);
            data.putBoolean("CustConsent", custConsent);

            // Add Integer Params
            data.putInt("PaymentTimeOut", paymentTimeout);
            // Together with "PaymentTimeOut" this is always present as an int: 6 and -1
            // respectively unless changed.
            data.putInt("QueryCount", queryCount);

            // The Bundle holds every key written above even for unset fields, so getString on one
            // of these keys returns null only when a setter was given null.
            return data;
        }
    }
}
