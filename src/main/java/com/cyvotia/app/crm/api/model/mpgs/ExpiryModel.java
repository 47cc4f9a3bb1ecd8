/*
 * Parses a card expiry object's month and year as text, so a string such as "05" is kept as sent,
 * leading zero included. Nothing here checks the range or combines the two values.
 */
package com.cyvotia.app.crm.api.model.mpgs;

import com.cyvotia.app.crm.api.model.BaseModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Card expiry, {month, year}. Both default to "" when their key is absent.
 */
public class ExpiryModel extends BaseModel {
	private String month = "";
	private String year = "";

	public static ExpiryModel parse(JSONObject jsonModel) throws JSONException {
		ExpiryModel model = new ExpiryModel();
		// Missing and JSON-null keys are treated alike.
		if(!jsonModel.isNull("month")) {
			model.setMonth(jsonModel.getString("month"));
		}
		if(!jsonModel.isNull("year")) {
			model.setYear(jsonModel.getString("year"));
		}
		return model;
	}

	public String getMonth() {
		return month;
	}

	public void setMonth(String month) {
		this.month = month;
	}

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}
}
