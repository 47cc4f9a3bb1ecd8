/*
 * Holds app version information parsed from a JSON object: name, version text, client type, link,
 * app id, description and two flags. parse reads each key only if it is present and non-null, so
 * the strings default to "" and both flags to false.
 */
package com.cyvotia.app.crm.api.model;

import org.json.JSONException;
import org.json.JSONObject;

public class VersionModel extends BaseModel {
	/**
	 * Filled from the JSON key "appName", not "app_name", while the link and description fields
	 * are read from the underscored keys "app_url" and "app_desc", which match their field names.
	 */
	private String app_name = "";
	private String ver = "";
	private String clientType = "";
	private String app_url = "";
	private String appId = "";
	private String app_desc = "";
	/**
	 * Both booleans are read with getBoolean, which throws JSONException for a value it cannot
	 * take as a boolean; that exception leaves parse, so no partly filled model is returned.
	 */
	private boolean update = false;
	private boolean oloRedirectOpen = false;
	
	public static VersionModel parse(JSONObject jsonModel) throws JSONException {
		VersionModel model = new VersionModel();
		
		if(!jsonModel.isNull("appName")) {
			model.setApp_name(jsonModel.getString("appName"));
		}
		if(!jsonModel.isNull("ver")) {
			model.setVer(jsonModel.getString("ver"));
		}
		if(!jsonModel.isNull("clientType")) {
			model.setClientType(jsonModel.getString("clientType"));
		}
		if(!jsonModel.isNull("app_url")) {
			model.setApp_url(jsonModel.getString("app_url"));
		}
		if(!jsonModel.isNull("appId")) {
			model.setAppId(jsonModel.getString("appId"));
		}
		if(!jsonModel.isNull("app_desc")) {
			model.setApp_desc(jsonModel.getString("app_desc"));
		}
		if(!jsonModel.isNull("update")) {
			model.setUpdate(jsonModel.getBoolean("update"));
		}
		if(!jsonModel.isNull("oloRedirectOpen")) {
			model.setOloRedirectOpen(jsonModel.getBoolean("oloRedirectOpen"));
		}
		return model;
	}

	public String getApp_name() {
		return app_name;
	}

	public void setApp_name(String app_name) {
		this.app_name = app_name;
	}

	public String getVer() {
		return ver;
	}

	public void setVer(String ver) {
		this.ver = ver;
	}

	public String getClientType() {
		return clientType;
	}

	public void setClientType(String clientType) {
		this.clientType = clientType;
	}

	public String getApp_url() {
		return app_url;
	}

	public void setApp_url(String app_url) {
		this.app_url = app_url;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getApp_desc() {
		return app_desc;
	}

	public void setApp_desc(String app_desc) {
		this.app_desc = app_desc;
	}

	public boolean isUpdate() {
		return update;
	}

	public void setUpdate(boolean update) {
		this.update = update;
	}

	public boolean isOloRedirectOpen() {
		return oloRedirectOpen;
	}

	public void setOloRedirectOpen(boolean oloRedirectOpen) {
		this.oloRedirectOpen = oloRedirectOpen;
	}
}
