/*
 * Plain holder of three strings filled in by whatever parses the gateway answer. Nothing is
 * checked or derived here, so each getter returns null until its setter has run.
 */
package com.eghl.sdk.response;

/**
 * What every transaction request returns: the gateway's status code, its message and the whole
 * answer as received (converted to JSON where it could be).
 */
public class TransactionResponse {
    private String txnStatus;
    private String txnMessage;
    private String rawResponse;

    public String getTxnStatus() {
        return txnStatus;
    }

    public void setTxnStatus(String txnStatus) {
        this.txnStatus = txnStatus;
    }

    public String getTxnMessage() {
        return txnMessage;
    }

    public void setTxnMessage(String txnMessage) {
        this.txnMessage = txnMessage;
    }

    public String getRawResponse() {
        return rawResponse;
    }

    public void setRawResponse(String rawResponse) {
        this.rawResponse = rawResponse;
    }
}
