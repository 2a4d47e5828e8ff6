package com.eghl.sdk.masterpass;

import com.eghl.sdk.interfaces.WebviewInteractorContract;

/** The MasterPass lightbox's WebView events, reported to a {@link LightboxListener}. */
public interface LightboxInteractorContract extends WebviewInteractorContract<LightboxListener> {
}
