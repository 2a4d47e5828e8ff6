/*
 * Holds the shared string constants of the request builders. These are Bundle key names such as
 * SERVICE_ID, values for those keys such as the TRANSACTION_TYPE_* and PAYMENT_METHOD_* codes, and
 * production and staging URL pairs. The class is abstract and contains only constants, so it is
 * never instantiated. CaptureParams and OptimizeParams inherit the names, while BankListParams
 * reads them by qualified name. Keys are case-sensitive strings, so a change of spelling or case
 * produces a different key.
 */
package com.eghl.sdk.params;

/**
 * Shared request parameter keys, values and gateway URLs
 */

public abstract class Params {
    /**
     * These lower-camel-case names match the style of SOPBL_ISSUING_BANK, whose prefix matches
     * BankListParams.TRANSACTION_BANK_LIST.
     */
    public static final String BANKS = "banks";
    public static final String CARD_PAGE_ENABLED = "cardPageEnabled";
    public static final String DISPLAY_NAME = "dispName";
    public static final String EMANDATE_GATEWAY = "eMandateGateway";
    public static final String IMAGE_NAME = "imgName";
    /**
     * Differs from ISSUING_BANK only in the case of its first letter, yet the two are distinct
     * keys.
     */
    public static final String SOPBL_ISSUING_BANK = "issuingBank";

    public static final String SDK = "sdk";
    public static final String TRANSACTION_TYPE = "TransactionType";
    /**
     * These are values for the TRANSACTION_TYPE key, not keys themselves. CaptureParams and
     * BankListParams keep their own type values outside this group.
     */
    public static final String TRANSACTION_TYPE_E_MANDATE = "EMANDATE01";
    public static final String TRANSACTION_TYPE_AUTH = "AUTH";
    public static final String TRANSACTION_TYPE_SALE = "SALE";
    public static final String TRANSACTION_TYPE_QUERY = "QUERY";
    public static final String TRANSACTION_TYPE_REVERSAL = "RSALE";

    public static final String PAYMENT_METHOD = "PymtMethod";
    /**
     * These are values for the PAYMENT_METHOD key; the builders store whichever value
     * setPaymentMethod receives, unchecked.
     */
    public static final String PAYMENT_METHOD_ANY = "ANY";
    public static final String PAYMENT_METHOD_CREDIT_CARD = "CC";
    public static final String PAYMENT_METHOD_EWALLET = "WA";
    public static final String PAYMENT_METHOD_DIRECT_DEBIT = "DD";
    public static final String PAYMENT_METHOD_OVER_THE_COUNTER = "OTC";

    public static final String PAYMENT_TYPE = "PaymentType";
    public static final String PAYMENT_TIMEOUT = "PaymentTimeOut";
    public static final String TRIGGER_RETURN_URL = "TriggerReturnURL";
    public static final String TAX_AMT = "TaxAmt";
    public static final String B4_TAX_AMT = "B4TaxAmt";
    
    /**
     * The production and staging constants come in pairs. The builders' setDebugPaymentURL chooses
     * only between the payment gateway pair.
     */
    public static final String PRODUCTION_PAYMENT_GATEWAY_URL = "https://securepay.e-ghl.com/ipg/payment.aspx";
    public static final String PRODUCTION_QUERY_EMANDATE_URL = "https://secure2pay.ghl.com/eMandateAPI/eMandate/QueryEMandate";
    public static final String PRODUCTION_EMANDATE_URL = "https://secure2pay.ghl.com/eMandateAPI/eMandate/Enrollment";
    public static final String STAGING_PAYMENT_GATEWAY_URL = "https://pay.e-ghl.com/IPGSG/Payment.aspx";
    public static final String STAGING_QUERY_EMANDATE_URL = "https://pay.e-ghl.com/eMandateAPI/eMandate/QueryEMandate";
    public static final String STAGING_EMANDATE_URL = "https://pay.e-ghl.com/eMandateAPI/eMandate/Enrollment";

    /**
     * Each environment has four suffixed variants, and every staging host name adds a uat label to
     * its production counterpart.
     */
    public static final String PRODUCTION_SHOPEE_URL_MY = "https://wsa.wallet.airpay.com.my/universal-link/wallet/pay?deep_and_deferred=1";
    public static final String PRODUCTION_SHOPEE_URL_ID = "https://wsa.wallet.airpay.co.id/universal-link/wallet/pay?deep_and_deferred=1";
    public static final String PRODUCTION_SHOPEE_URL_TH = "https://pay.airpay.in.th/h5pay/pay?type=start";
    public static final String PRODUCTION_SHOPEE_URL_PHP = "https://wsa.wallet.airpay.com.ph/universal-link/wallet/pay?deep_and_deferred=1";

    public static final String STAGING_SHOPEE_URL_MY = "https://wsa.uat.wallet.airpay.com.my/universal-link/wallet/pay?deep_and_deferred=1";
    public static final String STAGING_SHOPEE_URL_ID = "https://wsa.uat.wallet.airpay.co.id/universal-link/wallet/pay?deep_and_deferred=1";
    public static final String STAGING_SHOPEE_URL_TH = "https://pay.uat.airpay.in.th/h5pay/pay?type=start";
    public static final String STAGING_SHOPEE_URL_PHP = "https://wsa.uat.wallet.airpay.com.ph/universal-link/wallet/pay?deep_and_deferred=1";

    /**
     * This pair shares the same path and differs only in host.
     */
    public static final String PRODUCTION_TNG_OAUTH_PREPARE_URL = "https://securepay.e-ghl.com/Internal.TNGDPAB/Aliplus_Oauth_/OAuthPrepare";
    public static final String STAGING_TNG_OAUTH_PREPARE_URL = "https://test2pay.e-ghl.com/Internal.TNGDPAB/Aliplus_Oauth_/OAuthPrepare";
    /**
     * The bank-list, capture and optimize builders all store their chosen gateway URL under this
     * key, and it sits with PASSWORD in each CLIENT_EXCLUSIVE_KEYS array.
     */
    public static final String PAYMENT_GATEWAY = "PaymentGateway";
    public static final String SERVICE_ID = "ServiceID";
    public static final String PAYMENT_ID = "PaymentID";
    public static final String TOKEN = "Token";
    public static final String TOKEN_TYPE = "TokenType";
    public static final String SOP_TOKEN = "SOP_Token";
    public static final String AMOUNT = "Amount";
    public static final String FOREX = "Forex";
    public static final String ISSUING_BANK = "IssuingBank";
    public static final String QUERY_COUNT = "QueryCount";
    /**
     * BankListParams fills this key with Unix seconds at build time, and it appears in that
     * class's HASH_KEYS.
     */
    public static final String DATE_TIME = "DateTime";
    public static final String CURRENCY_CODE = "CurrencyCode";
    public static final String ERROR_DESCRIPTION = "ErrDesc";
    public static final String ERROR_STATUS = "ErrStatus";
    public static final String ERROR_MESSAGE = "ErrMsg";
    public static final String HASH_VALUE = "HashValue";
    public static final String QUERY_HASH_VALUE = "QueryHashValue";
    /**
     * This is a URL value rather than a key, even though it sits among the keys.
     */
    public static final String TERMS_AND_CONDITIONS_URL = "https://e-ghl.com/terms-condition/";

    public static final String CUST_NAME = "CustName";
    public static final String CUST_EMAIL = "CustEmail";
    public static final String CUST_PHONE = "CustPhone";
    public static final String CUST_ID = "CustID";
    public static final String CUST_OCP = "CustOCP";
    public static final String CUST_MAC = "CustMAC";
    public static final String CUST_IP = "CustIP";
    public static final String CUST_CONSENT = "CustConsent";
    public static final String CARD_NO = "CardNo";
    public static final String CARD_NO_MASK = "CardNoMask";
    public static final String CARD_HOLDER = "CardHolder";
    public static final String CARD_HOLDER_OPTIONAL = "CardHolderOptional";
    public static final String CARD_EXP = "CardExp";
    public static final String CARD_TYPE = "CardType";
    public static final String CARD_CVV2 = "CardCVV2";
    /**
     * OptimizeParams stores this with putBoolean, unlike most keys here, which carry strings.
     */
    public static final String CVV_OPTIONAL = "CVVOptional";

    public static final String BILL_ADDR = "BillAddr";
    public static final String BILL_CITY = "BillCity";
    public static final String BILL_REGION = "BillRegion";
    public static final String BILL_POSTAL = "BillPostal";
    public static final String BILL_COUNTRY = "BillCountry";
    public static final String SHIP_COUNTRY = "ShipCountry";
    public static final String SHIP_ADDR = "ShipAddr";
    public static final String SHIP_CITY = "ShipCity";
    public static final String SHIP_REGION = "ShipRegion";
    public static final String SHIP_POSTAL = "ShipPostal";

    public static final String SESSION_ID = "SessionID";
    public static final String EPP_MONTH = "EPPMonth";
    public static final String PROMO_CODE = "PromoCode";
    public static final String PAGE_TIMEOUT = "PageTimeout";
    public static final String ORDER_NUMBER = "OrderNumber";
    public static final String PAYMENT_DESC = "PaymentDesc";
    public static final String MERCHANT_RETURN_URL = "MerchantReturnURL";
    public static final String MERCHANT_APPROVAL_URL = "MerchantApprovalURL";
    public static final String MERCHANT_UNAPPROVAL_URL = "MerchantUnApprovalURL";
    public static final String MERCHANT_CALLBACK_URL = "MerchantCallBackURL";
    public static final String MERCHANT_NAME = "MerchantName";
    public static final String PARAM6 = "Param6";
    public static final String PARAM7 = "Param7";
    /**
     * Kept out of every HASH_KEYS array and listed with PAYMENT_GATEWAY in each
     * CLIENT_EXCLUSIVE_KEYS array.
     */
    public static final String PASSWORD = "Password";
    /**
     * LightboxParams writes this key and EXIT_TITLE from its deprecated exit setters, as empty
     * strings when those setters are not called.
     */
    public static final String EXIT_MESSAGE = "ExitMessage";
    public static final String EXIT_TITLE = "ExitTitle";

    public static final String LANGUAGE_CODE = "LanguageCode";
    public static final String PM_ENTRY = "PMEntry";
    public static final String URL_EXCLUDED = "URLExcluded";

    /**
     * Each of these two values equals its own constant name.
     */
    public static final String FPX_B2C = "FPX_B2C";
    public static final String FPX_B2B = "FPX_B2B";

    //FOR TOKENIZATION
    public static final String TOKENIZE_REQUIRED = "TokenizeRequired";

    // FOR MASTERPASS
    public static final String MASTERPASS_REQ_TOKEN = "ReqToken";
    /**
     * Only four values in this group carry the MasterPass prefix: the checkout id and the three
     * lightbox keys. For the rest, the constant name shows the group, not the string.
     */
    public static final String MASTERPASS_REQ_VERIFIER = "ReqVerifier";
    public static final String MASTERPASS_PRE_CHECKOUT_ID = "PreCheckoutId";
    public static final String MASTERPASS_CARD_ID = "CardId";
    public static final String MASTERPASS_PAIRING_TOKEN = "PairingToken";
    public static final String MASTERPASS_PAIRING_VERIFIER = "PairingVerifier";
    public static final String MASTERPASS_MERCHANT_CHECKOUT_ID = "MasterPassCheckoutId";
    public static final String MASTERPASS_LAST_FOUR = "LastFour";
    public static final String MASTERPASS_CHECKOUT_RESOURCE_URL = "CheckoutResourceURL";
    public static final String MASTERPASS_LIGHTBOX_JS_URL = "MasterPassLightBoxJSURL";
    public static final String MASTERPASS_LIGHTBOX_CALLBACK_URL = "MasterPassLightBoxCallBackURL";
    /**
     * LightboxParams writes this key with putBoolean, so it must be read as a boolean.
     */
    public static final String MASTERPASS_LIGHTBOX_REQUEST_BASIC = "MasterPassLightBoxRequestBasic";
}
