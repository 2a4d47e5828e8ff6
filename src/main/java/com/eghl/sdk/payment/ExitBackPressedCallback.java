/*
 * Sends the system back press to the card entry activity's exit dialog in place of the default
 * back navigation, for as long as this callback is enabled.
 */
package com.eghl.sdk.payment;

import androidx.activity.OnBackPressedCallback;

class ExitBackPressedCallback extends OnBackPressedCallback {
    final CardEntryActivity cardEntryActivity;

    ExitBackPressedCallback(CardEntryActivity cardEntryActivityArg, boolean enabled) {
        super(enabled);
        cardEntryActivity = cardEntryActivityArg;
    }

    @Override
    public void handleOnBackPressed() {
        cardEntryActivity.showExitDialog();
    }
}
