/*
 * Holds card details parsed from a JSON card object: number, scheme, funding method, security
 * code, brand and a nested expiry. parse reads each key only when present and non-null; the
 * strings default to "" and expiry stays null, so callers must check getExpiry before using it.
 */
package com.cyvotia.app.crm.api.model.mpgs;

import com.cyvotia.app.crm.api.model.BaseModel;

import org.json.JSONException;
import org.json.JSONObject;

public class CardModel extends BaseModel {
	private String number = "";
	private String scheme = "";
	private String fundingMethod = "";
	private String securityCode = "";
	/**
	 * Built by ExpiryModel.parse from the nested "expiry" object; stays null when that key is
	 * missing or null.
	 */
	private ExpiryModel expiry = null;
	
	private String brand = "";

	/**
	 * Keys are independent: a card object holding only "brand" gives that brand, "" for the other
	 * strings and a null expiry. A JSONException from the nested expiry parse propagates out.
	 */
	public static CardModel parse(JSONObject jsonModel) throws JSONException {
		CardModel model = new CardModel();
		if(!jsonModel.isNull("number")) {
			model.setNumber(jsonModel.getString("number"));
		}
		if(!jsonModel.isNull("scheme")) {
			model.setScheme(jsonModel.getString("scheme"));
		}
		if(!jsonModel.isNull("fundingMethod")) {
			model.setFundingMethod(jsonModel.getString("fundingMethod"));
		}
		if(!jsonModel.isNull("securityCode")) {
			model.setSecurityCode(jsonModel.getString("securityCode"));
		}
		if(!jsonModel.isNull("expiry")) {
			ExpiryModel expiryModel = ExpiryModel.parse(jsonModel.getJSONObject("expiry"));
			model.setExpiry(expiryModel);
		}
		
		if(!jsonModel.isNull("brand")) {
			model.setBrand(jsonModel.getString("brand"));
		}
		
		return model;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getScheme() {
		return scheme;
	}

	public void setScheme(String scheme) {
		this.scheme = scheme;
	}

	public String getFundingMethod() {
		return fundingMethod;
	}

	public void setFundingMethod(String fundingMethod) {
		this.fundingMethod = fundingMethod;
	}

	public String getSecurityCode() {
		return securityCode;
	}

	public void setSecurityCode(String securityCode) {
		this.securityCode = securityCode;
	}

	public ExpiryModel getExpiry() {
		return expiry;
	}

	public void setExpiry(ExpiryModel expiry) {
		this.expiry = expiry;
	}

	public String getBrand() {
		return brand;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}
	
}
