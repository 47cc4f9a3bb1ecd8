package com.cyvotia.app.crm.api.model.mpgs;

import com.cyvotia.app.crm.api.model.BaseModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result of saving a card token. The app reads only msgCode and message, so parse reads no field
 * of data; timestamp is set by the caller after parse.
 */
public class RegistTokenModel extends BaseModel {
	private long timestamp = 0L;

	public static RegistTokenModel parse(JSONObject jsonModel) throws JSONException {
		RegistTokenModel model = new RegistTokenModel();
		return model;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
}
