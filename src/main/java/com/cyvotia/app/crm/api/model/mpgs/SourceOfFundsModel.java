package com.cyvotia.app.crm.api.model.mpgs;

import com.cyvotia.app.crm.api.model.BaseModel;

import org.json.JSONException;
import org.json.JSONObject;

public class SourceOfFundsModel extends BaseModel {
	private ProvidedModel provided = null; 

	/**
	 * Looks up "provided" inside the sourceOfFunds object it is given and parses that value as the
	 * provided part. Otherwise provided stays null.
	 */
	public static SourceOfFundsModel parse(JSONObject jsonModel) throws JSONException {
		SourceOfFundsModel model = new SourceOfFundsModel();
		if(!jsonModel.isNull("provided")) {
			ProvidedModel providedModel = ProvidedModel.parse(jsonModel.getJSONObject("provided"));
			model.setProvided(providedModel);
		}
		return model;
	}

	public ProvidedModel getProvided() {
		return provided;
	}

	public void setProvided(ProvidedModel provided) {
		this.provided = provided;
	}
	
	
}
