/*
 * Holds a district's name and value strings, read from a JSON object by parse. Both default to the
 * empty string, and a key that is missing or JSON null leaves that default in place.
 */
package com.cyvotia.app.crm.api.model;

import org.json.JSONException;
import org.json.JSONObject;

public class DistrictItemModel extends BaseModel {
	private String districtName ="";
	private String districtValue ="";
	
	public DistrictItemModel(){
		super();
	}
	
	/**
	 * Any JSONException from getString reaches the caller, and RegionModel.parse does not catch it
	 * either.
	 */
	public static DistrictItemModel parse(JSONObject json) throws JSONException {
		DistrictItemModel object = new DistrictItemModel();
		if (!json.isNull("districtName"))
			object.setDistrictName(json.getString("districtName"));
		if (!json.isNull("districtValue"))
			object.setDistrictValue(json.getString("districtValue"));
		return object;
	}

	public String getDistrictName() {
		return districtName;
	}

	public void setDistrictName(String districtName) {
		this.districtName = districtName;
	}

	public String getDistrictValue() {
		return districtValue;
	}

	public void setDistrictValue(String districtValue) {
		this.districtValue = districtValue;
	}
}
