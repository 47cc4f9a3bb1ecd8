/*
 * Holds the result of card tokenization, with card number, payment token and brand each read from
 * the JSON key of the same name.
 */
package com.cyvotia.app.crm.api.model.mpgs;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Does not extend BaseModel, unlike the other models here, and its fields start as null rather
 * than "", so a key that is missing or JSON null leaves its getter returning null.
 */
public class TokenizationModel {

	private String cardNumber;
	private String paymentToken;
	
	private String brand;

	public static TokenizationModel parse(JSONObject jsonModel) throws JSONException {
		TokenizationModel model = new TokenizationModel();
		if(!jsonModel.isNull("cardNumber")) {
			model.setCardNumber(jsonModel.getString("cardNumber"));
		}
		if(!jsonModel.isNull("paymentToken")) {
			model.setPaymentToken(jsonModel.getString("paymentToken"));
		}
		if(!jsonModel.isNull("brand")) {
			model.setBrand(jsonModel.getString("brand"));
		}
		
		return model;
	}
	
	
	public String getCardNumber() {
		return cardNumber;
	}


	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}


	public String getPaymentToken() {
		return paymentToken;
	}


	public void setPaymentToken(String paymentToken) {
		this.paymentToken = paymentToken;
	}


	public String getBrand() {
		return brand;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}
}
