/*
 * Callback that receives a QueryResponse by specialising the generic TransactionCallback.
 */
package com.eghl.sdk.interfaces;

import com.eghl.sdk.response.QueryResponse;

public interface QueryCallback extends TransactionCallback<QueryResponse> {

  void onResponse(QueryResponse response);

}
