/*
 * Holds a transaction as one JSON string, empty by default, with no parsing or checking of its
 * contents.
 */
package com.cyvotia.app.crm.api.model.mpgs;

import com.cyvotia.app.crm.api.model.BaseModel;

public class SendTransactionModel extends BaseModel {
	private String sendTransactionJson = "";

	public String getSendTransactionJson() {
		return sendTransactionJson;
	}

	public void setSendTransactionJson(String sendTransactionJson) {
		this.sendTransactionJson = sendTransactionJson;
	}
}
