/*
 * Holds the result of a Touch 'n Go OAuth prepare call: a boolean flag and an auth URL, filled
 * either through the setters or by fromJSON.
 */
package com.eghl.sdk.response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response class for the Touch 'n Go OAuth prepare request
 *
 */
public class TouchNGoOAuthPrepareResponse {

    boolean bReturn;
    String authURL;

    public String getAuthURL() {
        return authURL;
    }

    public void setAuthURL(String authURL) {
        this.authURL = authURL;
    }

    public boolean isbReturn() {
        return bReturn;
    }

    public void setbReturn(boolean bReturn) {
        this.bReturn = bReturn;
    }

    /**
     * Copies only keys that are present, so an absent key keeps the earlier value (false or null
     * by default). A value of the wrong type raises JSONException, which is rethrown unchecked.
     */
    public void fromJSON(final JSONObject jsonObject)
    {
        try
        {
            if(jsonObject.has("bReturn")){
                this.bReturn = jsonObject.getBoolean("bReturn");
            }

            if(jsonObject.has("authURL")){
                this.authURL = jsonObject.getString("authURL");
            }
        } catch (JSONException e) {
            throw  new RuntimeException(e);
        }

    }// end fromJSON
}// end class
