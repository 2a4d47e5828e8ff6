/*
 * Holds four environment strings as a mutable bean and turns them into a flat JSON object with one
 * key per field. TouchNGoBodyParams calls toJson and nests the result, so the fields should be
 * filled through the constructor or setters before that call.
 */
package com.eghl.sdk.params.TouchNGo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Environment block serialised under "envInfo" in TouchNGoBodyParams.
 */
public class TouchNGoEnvironmentParams {
    private String clientIp;

    private String terminalType;

    private String orderTerminalType;

    private String merchantIP;

    public TouchNGoEnvironmentParams() {
    }

    /**
     * No argument is checked here, so empty strings are stored and later written as they are.
     */
    public TouchNGoEnvironmentParams(String clientIp, String terminalType, String orderTerminalType, String merchantIP) {
        this.clientIp = clientIp;
        this.terminalType = terminalType;
        this.orderTerminalType = orderTerminalType;
        this.merchantIP = merchantIP;
    }

    public String getClientIp() {
        return clientIp;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public String getOrderTerminalType() {
        return orderTerminalType;
    }

    public void setOrderTerminalType(String orderTerminalType) {
        this.orderTerminalType = orderTerminalType;
    }

    public String getMerchantIP() {
        return merchantIP;
    }

    public void setMerchantIP(String merchantIP) {
        this.merchantIP = merchantIP;
    }

    /**
     * Null fields are left out, since org.json's put with a null value removes the key. A
     * JSONException is only logged, and the partly filled object is still returned.
     */
    public JSONObject toJson() {
        // A new object is built on each call, so a setter change after toJson only shows up after
        // calling toJson again.
        JSONObject jsonObject = new JSONObject();
        try {
            // The key literals are case-sensitive and differ in style ("clientIp" but
            // "merchantIP"), so renaming a field must not change them.
            jsonObject.put("clientIp", this.clientIp);
            jsonObject.put("terminalType", this.terminalType);
            jsonObject.put("orderTerminalType", this.orderTerminalType);
            jsonObject.put("merchantIP", this.merchantIP);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }
}
