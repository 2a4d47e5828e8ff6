package com.eghl.sdk.response;

/**
 * This class is a Class for TxnResponse optimize Response
 */
public class OptimizeResponse extends TransactionResponse {
    /**
     * Adds no fields; all data and parsing come from TransactionResponse.
     */
    public OptimizeResponse() {
    }
}
