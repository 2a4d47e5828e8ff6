package com.obsaria.sdk.interfaces;

import com.obsaria.sdk.response.BankListResponse;

/**
 * Narrows the generic callback to bank list results.
 */
public interface BankListCallback extends TransactionCallback<BankListResponse> {

  void onResponse(BankListResponse response);

}
