/*
 * Callback that receives a TouchNGoOAuthPrepareResponse by specialising the generic
 * TransactionCallback.
 */
package com.eghl.sdk.interfaces;

import com.eghl.sdk.response.TouchNGoOAuthPrepareResponse;

public interface TouchNGoBindCardCallback extends TransactionCallback<TouchNGoOAuthPrepareResponse> {

  void onResponse(TouchNGoOAuthPrepareResponse response);

}
