/*
 * Holds the display name, logo URL, scope list and environment settings for a TouchNGo
 * authorization body, and turns them into a JSONObject. toJson writes the scope as a JSON array
 * and nests the environment params' own JSON under "envInfo".
 */
package com.eghl.sdk.params.TouchNGo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TouchNGoBodyParams {
    private String authClientDisplayName;

    private String authLogoUrl;

    /**
     * The constructor and setter keep the caller's array itself, so later changes to that array
     * show up in toJson.
     */
    private String[] scope;

    private TouchNGoEnvironmentParams touchNGoEnvironmentParams;

    public TouchNGoBodyParams() {
    }

    public TouchNGoBodyParams(String authClientDisplayName, String authLogoUrl, String[] scope, TouchNGoEnvironmentParams touchNGoEnvironmentParams) {
        this.authClientDisplayName = authClientDisplayName;
        this.authLogoUrl = authLogoUrl;
        this.scope = scope;
        this.touchNGoEnvironmentParams = touchNGoEnvironmentParams;
    }

    public String getAuthClientDisplayName() {
        return authClientDisplayName;
    }

    public void setAuthClientDisplayName(String authClientDisplayName) {
        this.authClientDisplayName = authClientDisplayName;
    }

    public String getAuthLogoUrl() {
        return authLogoUrl;
    }

    public void setAuthLogoUrl(String authLogoUrl) {
        this.authLogoUrl = authLogoUrl;
    }

    public String[] getScope() {
        return scope;
    }

    public void setScope(String[] scope) {
        this.scope = scope;
    }

    public TouchNGoEnvironmentParams getTouchNGoEnvironmentParams() {
        return touchNGoEnvironmentParams;
    }

    public void setTouchNGoEnvironmentParams(TouchNGoEnvironmentParams touchNGoEnvironmentParams) {
        this.touchNGoEnvironmentParams = touchNGoEnvironmentParams;
    }

    /**
     * touchNGoEnvironmentParams must be set before this is called, because its toJson is called
     * directly and only JSONException is caught.
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("authClientDisplayName", this.authClientDisplayName);
            jsonObject.put("authLogoUrl", this.authLogoUrl);
            jsonObject.put("scope", new JSONArray(this.scope));
            jsonObject.put("envInfo", this.touchNGoEnvironmentParams.toJson());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }
}
