/*
 * Holds a merchant string, a nested SessionModel and a timestamp for a create-session reply. parse
 * fills merchant and session when their keys are present and not JSON null, and session otherwise
 * stays null. The timestamp is left at 0 for setTimestamp.
 */
package com.cyvotia.app.crm.api.model;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateSessionModel extends BaseModel {

    private String merchant = "";
    private SessionModel session = null;
    private long timestamp = 0L;

    public static CreateSessionModel parse(JSONObject object) throws JSONException {
        CreateSessionModel model = new CreateSessionModel();

        if (!object.isNull("merchant")) {
            model.setMerchant(object.getString("merchant"));
        }
        if (!object.isNull("session")) {
            // getJSONObject throws when "session" is not an object, and that exception leaves
            // parse uncaught.
            model.setSession(SessionModel.parse(object.getJSONObject("session")));
        }
        return model;
    }

    public String getMerchant() {
        return merchant;
    }

    public void setMerchant(String merchant) {
        this.merchant = merchant;
    }

    public SessionModel getSession() {
        return session;
    }

    public void setSession(SessionModel session) {
        this.session = session;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
