/*
 * Wraps a ProfileModel found under key data, together with a long timestamp; each is parsed only
 * when present and not JSON null.
 */
package com.cyvotia.app.crm.api.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileResponse extends BaseModel {
	private ProfileModel data = new ProfileModel();
    private long timestamp = 0;

	public ProfileResponse() {
		super();
	}

	public static ProfileResponse parse(JSONObject json) throws JSONException {
		ProfileResponse object = new ProfileResponse();

		if (!json.isNull("data")) {
			ProfileModel profile = new ProfileModel();
			// If data is not an object or ProfileModel.parse throws, the error is printed and the
			// empty profile built above is stored, so any fields read before the failure are lost.
			try {
				profile = ProfileModel.parse(json.getJSONObject("data"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			object.setData(profile);
		}

        if (!json.isNull("timestamp"))
            object.setTimestamp(json.getLong("timestamp"));

		return object;
	}

	public ProfileModel getData() {
		return data;
	}

	public void setData(ProfileModel data) {
		this.data = data;
	}

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

}
