package com.eghl.sdk.response;

/**
    Class for Reversal Response.
 */
public class ReversalResponse extends TransactionResponse {
    /**
     * Adds no fields; all data and parsing come from TransactionResponse.
     */
    public ReversalResponse() {
    }
}
