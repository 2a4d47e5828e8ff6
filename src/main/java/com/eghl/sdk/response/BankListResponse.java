/*
 * Holds five JSONObject lists (dd, wallet, OTC, forex and formatted dd) behind plain getters and
 * setters. No parsing or checking happens here, so callers fill and read each list directly.
 */
package com.eghl.sdk.response;

import org.json.JSONObject;

/**
 * Bank List Response
 */

public class BankListResponse {

    private JSONObject ddList;
    private JSONObject walletList;
    private JSONObject otcList;
    private JSONObject forexList;
    private JSONObject formattedDdList;

    /**
     * Each list starts as an empty JSONObject, so a getter returns a non-null object until its
     * setter stores something else. The setters do not reject null.
     */
    public BankListResponse() {
        ddList = new JSONObject();
        walletList = new JSONObject();
        otcList = new JSONObject();
        forexList = new JSONObject();
        formattedDdList = new JSONObject();
    }

    public void setOTCList(JSONObject otcList) {
        this.otcList = otcList;
    }

    public JSONObject getOTCList() {
        return otcList;
    }

    public void setWalletList(JSONObject walletList) {
        this.walletList = walletList;
    }

    public JSONObject getWalletList() {
        return walletList;
    }

    public void setDDList(JSONObject ddList) {
        this.ddList = ddList;
    }

    public JSONObject getDDList() {
        return ddList;
    }

    public void setForexList(JSONObject forexList) {
        this.forexList = forexList;
    }

    public JSONObject getForexList() {
        return forexList;
    }

    /**
     * The formatted list is stored apart from the dd list, so setting one never updates the other.
     */
    public void setFormattedDdList(JSONObject formattedDdList) {
        this.formattedDdList = formattedDdList;
    }

    public JSONObject getFormattedDdList() {
        return formattedDdList;
    }
}
