/*
 * Parses an update-session reply into merchant, order ID, a nested session, a nested source of
 * funds and a version. Nested objects are handed on to SessionModel.parse and
 * SourceOfFundsModel.parse, so a JSONException anywhere inside them aborts the whole parse.
 * Missing or null keys leave the strings "" and the nested models null.
 */
package com.cyvotia.app.crm.api.model.mpgs;

import com.cyvotia.app.crm.api.model.BaseModel;
import com.cyvotia.app.crm.api.model.SessionModel;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateSessionModel extends BaseModel {
	private String merchant = "";
	/**
	 * Read from the key "orderID" with exactly that capitalisation.
	 */
	private String orderID = "";
	private SessionModel session = null;
	private SourceOfFundsModel sourceOfFunds = null;
	private String version = "";
	/**
	 * parse reads no timestamp key; this stays 0 until setTimestamp is called.
	 */
	private long timestamp = 0L;
	
	public static UpdateSessionModel parse(JSONObject jsonModel) throws JSONException {
		UpdateSessionModel model = new UpdateSessionModel();
		
		if(!jsonModel.isNull("merchant")) {
			model.setMerchant(jsonModel.getString("merchant"));
		}
		if(!jsonModel.isNull("orderID")) {
			model.setOrderID(jsonModel.getString("orderID"));
		}
		// getSession and getSourceOfFunds return null when their keys were absent or null, so
		// callers must check before walking into them.
		if(!jsonModel.isNull("session")) {
			SessionModel sessionModel = SessionModel.parse(jsonModel.getJSONObject("session"));
			model.setSession(sessionModel);
		}
		// This value is handed to SourceOfFundsModel.parse, which looks up "provided" inside it.
		// The card is therefore read from sourceOfFunds.provided.card.
		if(!jsonModel.isNull("sourceOfFunds")) {
			SourceOfFundsModel sourceOfFundsModel = SourceOfFundsModel.parse(jsonModel.getJSONObject("sourceOfFunds"));
			model.setSourceOfFunds(sourceOfFundsModel);
		}
		if(!jsonModel.isNull("version")) {
			model.setVersion(jsonModel.getString("version"));
		}
		
		return model;
	}

	public String getMerchant() {
		return merchant;
	}

	public void setMerchant(String merchant) {
		this.merchant = merchant;
	}

	public SessionModel getSession() {
		return session;
	}

	public void setSession(SessionModel session) {
		this.session = session;
	}

	public SourceOfFundsModel getSourceOfFunds() {
		return sourceOfFunds;
	}

	public void setSourceOfFunds(SourceOfFundsModel sourceOfFunds) {
		this.sourceOfFunds = sourceOfFunds;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public void setOrderID(String orderID) {
		this.orderID = orderID;
	}

	public String getOrderID() {
		return orderID;
	}
}
