package com.obsaria.sdk.interfaces;

import com.obsaria.sdk.response.ReversalResponse;

public interface ReversalCallback extends TransactionCallback<ReversalResponse> {

  /**
   * Delivers the result of a reversal request.
   */
  void onResponse(ReversalResponse response);

}
