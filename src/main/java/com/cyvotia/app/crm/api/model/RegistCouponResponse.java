/*
 * Turns a coupon-registration reply into a response object: parse reads the "data" object through
 * RegistCouponResultModel.parse and the "timestamp" number, skipping either key when it is absent
 * or JSON null.
 */
package com.cyvotia.app.crm.api.model;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistCouponResponse extends BaseModel {
	/**
	 * Stays null unless the reply has a non-null "data" object.
	 */
	private RegistCouponResultModel registResult;
	/**
	 * Stays 0 when the reply carries no timestamp.
	 */
	private long timestamp = 0L;
	
	public static RegistCouponResponse parse(JSONObject jsonModel) throws JSONException {
		RegistCouponResponse model = new RegistCouponResponse();
		if(!jsonModel.isNull("data")) {
			RegistCouponResultModel registResult = RegistCouponResultModel.parse(jsonModel.getJSONObject("data"));
			model.setRegistResult(registResult);
		}
		if(!jsonModel.isNull("timestamp")) {
			model.setTimestamp(jsonModel.getLong("timestamp"));
		}
		return model;
	}

	public RegistCouponResultModel getRegistResult() {
		return registResult;
	}

	public void setRegistResult(RegistCouponResultModel registResult) {
		this.registResult = registResult;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
	
	
}
