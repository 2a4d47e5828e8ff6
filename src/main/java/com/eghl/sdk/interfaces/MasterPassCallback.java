/*
 * Callback for a MasterPass transaction that receives the response text.
 */
package com.eghl.sdk.interfaces;

public interface MasterPassCallback extends TransactionCallback<String> {
  void onResponse(String response);

}
