/*
 * Callbacks the lightbox interactor drives: loadData receives page HTML to render, and onFinish
 * reports the outcome as an activity result code and Intent.
 */
package com.eghl.sdk.masterpass;

import android.content.Intent;

import com.eghl.sdk.interfaces.BaseCallbackContract;

/**
 * What the lightbox interactor calls back into: the WebView operations of
 * {@link BaseCallbackContract}, the lightbox page to show, and the end of the pairing.
 */
public interface LightboxListener extends BaseCallbackContract {
    void onFinish(int activityCode, Intent result);

    void loadData(String html);
}
