/*
 * Query answer: the shared status fields plus two gateway values, both held as plain strings.
 * Nothing here turns TxnExists into a boolean, so callers read it as text.
 */
package com.eghl.sdk.response;

/**
 * Answer of a transaction status query: besides status and message, whether the gateway knows
 * the transaction (TxnExists) and its description of the query (QueryDesc).
 */
public class QueryResponse extends TransactionResponse {
    private String txnExist;
    private String queryDesc;

    public String getTxnExist() {
        return txnExist;
    }

    public void setTxnExist(String txnExist) {
        this.txnExist = txnExist;
    }

    public String getQueryDesc() {
        return queryDesc;
    }

    public void setQueryDesc(String queryDesc) {
        this.queryDesc = queryDesc;
    }
}
