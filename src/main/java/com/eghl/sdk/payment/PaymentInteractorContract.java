/*
 * Work the payment presenter hands to its interactor. Most steps receive, with each call, the
 * OnPaymentListener that the outcome is reported to.
 */
package com.eghl.sdk.payment;

import android.os.Bundle;

/** What the payment presenter asks of its interactor. */
public interface PaymentInteractorContract {
    void onExit(OnPaymentListener listener, String localUrl, String hostUrl);

    void onVerify(Bundle params, OnPaymentListener listener);

    void onHasResult(String resultJSON, String success, OnPaymentListener listener);

    void preventBack();

    void gatewayLoaded(OnPaymentListener listener);

    void cleanUp();
}
