/*
 * Common failure path for the request callbacks: any failure arrives as a single Exception through
 * onError.
 */
package com.eghl.sdk.interfaces;

/**
 * Common part of the SDK's request callbacks: each one adds its own onResponse for the response
 * type T; a failed request (network, empty or unexpected body) ends in onError.
 */
public interface TransactionCallback<T> {
    void onError(Exception error);
}
