/*
 * Thin wrapper whose JSON form is the wrapped body's JSON. toJSON calls toJson again on every use,
 * so it reflects the body as it stands at that moment.
 */
package com.eghl.sdk.params.TouchNGo;

import org.json.JSONObject;

/**
 * Request of the Touch 'n Go OAuth prepare call: its JSON body is the client's display name, logo,
 * scopes and environment as {@link TouchNGoBodyParams} writes them.
 */
public class TouchNGoOAuthPrepareParams {
    private final TouchNGoBodyParams body;

    public TouchNGoOAuthPrepareParams(TouchNGoBodyParams body) {
        this.body = body;
    }

    public JSONObject toJSON() {
        return body.toJson();
    }
}
