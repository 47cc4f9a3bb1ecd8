/*
 * Carries only a timestamp, defaulting to 0, with no JSON parsing of its own.
 */
package com.cyvotia.app.crm.api.model;

public class UserMerchantModel extends BaseModel {
	private long timestamp = 0L;
	
	public long getTimestamp() {
		return timestamp;
	}
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
	
	

}
