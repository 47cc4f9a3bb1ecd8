/*
 * Reads the "registered" flag from a check reply; when that key is absent or JSON null the flag
 * stays false.
 */
package com.cyvotia.app.crm.api.model;

import org.json.JSONException;
import org.json.JSONObject;

public class SnsIdCheckResponse extends BaseModel {
	private boolean registered = false;
	/**
	 * parse does not read this field; it stays 0 unless setTimestamp is called.
	 */
	private long timestamp = 0L;
	
	public static SnsIdCheckResponse parse(JSONObject jsonModel) throws JSONException {
		SnsIdCheckResponse checkModel = new SnsIdCheckResponse();
		if(!jsonModel.isNull("registered")) {
			checkModel.setRegistered(jsonModel.getBoolean("registered"));
		}
		return checkModel;
	}

	public boolean isRegistered() {
		return registered;
	}

	public void setRegistered(boolean registered) {
		this.registered = registered;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
	
	
}
