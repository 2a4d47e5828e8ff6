/*
 * Callback that receives a ReversalResponse by specialising the generic TransactionCallback.
 */
package com.eghl.sdk.interfaces;

import com.eghl.sdk.response.ReversalResponse;

public interface ReversalCallback extends TransactionCallback<ReversalResponse> {

  void onResponse(ReversalResponse response);

}
