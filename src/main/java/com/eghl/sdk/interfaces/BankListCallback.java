/*
 * Callback that receives a BankListResponse by specialising the generic TransactionCallback.
 */
package com.eghl.sdk.interfaces;

import com.eghl.sdk.response.BankListResponse;

public interface BankListCallback extends TransactionCallback<BankListResponse> {

  void onResponse(BankListResponse response);

}
