package com.obsaria.sdk.interfaces;

import com.obsaria.sdk.response.CaptureResponse;

/**
 * Delivers the outcome of a capture request.
 */
public interface CaptureCallback extends TransactionCallback<CaptureResponse> {
  void onResponse(CaptureResponse response);

}
