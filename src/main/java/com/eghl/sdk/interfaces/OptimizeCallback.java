/*
 * Callback that receives an OptimizeResponse by specialising the generic TransactionCallback.
 */
package com.eghl.sdk.interfaces;

import com.eghl.sdk.response.OptimizeResponse;

public interface OptimizeCallback extends TransactionCallback<OptimizeResponse> {
  void onResponse(OptimizeResponse response);

}
