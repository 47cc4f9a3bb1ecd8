/*
 * Reads a payment session's id from one JSON object into a model whose id stays "" when the key is
 * absent.
 */
package com.cyvotia.app.crm.api.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * MPGS payment session, {id}.
 */
public class SessionModel extends BaseModel {
    private String id = "";

    public static SessionModel parse(JSONObject jsonModel) throws JSONException {
        SessionModel model = new SessionModel();
        // isNull is true for both a missing key and JSON null, so either keeps the default.
        if (!jsonModel.isNull("id")) {
            model.setId(jsonModel.getString("id"));
        }
        return model;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
