/*
 * Wraps the card of a "provided" JSON object: parse hands the "card" object to CardModel.parse and
 * leaves card null when that key is missing or JSON null.
 */
package com.cyvotia.app.crm.api.model.mpgs;

import com.cyvotia.app.crm.api.model.BaseModel;

import org.json.JSONException;
import org.json.JSONObject;

public class ProvidedModel extends BaseModel {
	private CardModel card = null; 

	public static ProvidedModel parse(JSONObject jsonModel) throws JSONException {
		ProvidedModel model = new ProvidedModel();
		if(!jsonModel.isNull("card")) {
			CardModel cardModel = CardModel.parse(jsonModel.getJSONObject("card"));
			model.setCard(cardModel);
		}
		return model;
	}

	public CardModel getCard() {
		return card;
	}

	public void setCard(CardModel card) {
		this.card = card;
	}
}
