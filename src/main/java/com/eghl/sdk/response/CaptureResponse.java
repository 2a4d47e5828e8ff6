/*
 * Capture answers carry only the shared status, message and raw text.
 */
package com.eghl.sdk.response;

/**
 * Answer of a capture request; all data and parsing come from TransactionResponse.
 */
public class CaptureResponse extends TransactionResponse {
    public CaptureResponse() {
    }
}
