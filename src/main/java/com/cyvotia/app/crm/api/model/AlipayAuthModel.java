/*
 * Carries an Alipay access token from the authorization reply to its callers, with msgCode and
 * message inherited from BaseModel.
 */
package com.cyvotia.app.crm.api.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Alipay authorization result. Only accessToken is read from data; timestamp is set by the
 * caller after parse.
 */
public class AlipayAuthModel extends BaseModel {
    /**
     * Stays empty when the reply has no accessToken or it is null, so getAccessToken does not
     * return null right after parse.
     */
    private String accessToken = "";
    /**
     * Stays zero until the caller sets it.
     */
    private long timestamp = 0L;

    public static AlipayAuthModel parse(JSONObject data) throws JSONException {
        AlipayAuthModel model = new AlipayAuthModel();
        if (!data.isNull("accessToken")) {
            model.setAccessToken(data.getString("accessToken"));
        }
        return model;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
