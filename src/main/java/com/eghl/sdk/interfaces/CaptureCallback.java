/*
 * Callback that receives a CaptureResponse by specialising the generic TransactionCallback.
 */
package com.eghl.sdk.interfaces;

import com.eghl.sdk.response.CaptureResponse;

public interface CaptureCallback extends TransactionCallback<CaptureResponse> {
  void onResponse(CaptureResponse response);

}
