package com.obsaria.sdk.interfaces;

import com.obsaria.sdk.response.OptimizeResponse;

/**
 * Delivers the result of an optimize request.
 */
public interface OptimizeCallback extends TransactionCallback<OptimizeResponse> {
  void onResponse(OptimizeResponse response);

}
