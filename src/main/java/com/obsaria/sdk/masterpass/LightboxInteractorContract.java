package com.obsaria.sdk.masterpass;

import com.obsaria.sdk.interfaces.WebviewInteractorContract;

/** The MasterPass lightbox's WebView events, reported to a {@link LightboxListener}. */
public interface LightboxInteractorContract extends WebviewInteractorContract<LightboxListener> {
}
