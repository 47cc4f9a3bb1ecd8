/*
 * Holds one shop entry of a shop list, filled by parse from a JSON object with one string key per
 * field. Every string field starts as an empty string, so a key that is missing or JSON null
 * leaves "" rather than null. The isFirst flag is never read from JSON; callers mark it through
 * setFirst.
 */
package com.cyvotia.app.crm.api.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopListItemModel extends BaseModel {
	private String shopCode = "";
	private String shopName = "";
	private String address = "";
	/**
	 * Coordinates and distance are kept as the text the reply holds; nothing here converts them to
	 * numbers, so code that computes with them must parse them itself.
	 */
	private String lat = "";
	private String lng = "";
	private String distance = "";
	private String kioskStatus = "";
	private String byodStatus = "";
	private String dessertKioskStatus = "";
	private String bizStatus = "";
	private boolean isFirst = false;
	
	/**
	 * Each key is checked with isNull first, because getString on a missing key throws
	 * JSONException; the check turns absence into the field's default instead. Keys are read
	 * independently, so for example {"shopCode":"A1"} gives shopCode "A1" and "" for every other
	 * string field.
	 */
	public static ShopListItemModel parse(JSONObject jsonModel) throws JSONException {
		ShopListItemModel item = new ShopListItemModel();
		
		if(!jsonModel.isNull("shopCode")) {
			item.setShopCode(jsonModel.getString("shopCode"));
		}
		if(!jsonModel.isNull("shopName")) {
			item.setShopName(jsonModel.getString("shopName"));
		}
		if(!jsonModel.isNull("address")) {
			item.setAddress(jsonModel.getString("address"));
		}
		if(!jsonModel.isNull("lat")) {
			item.setLat(jsonModel.getString("lat"));
		}
		if(!jsonModel.isNull("lng")) {
			item.setLng(jsonModel.getString("lng"));
		}
		if(!jsonModel.isNull("distance")) {
			item.setDistance(jsonModel.getString("distance"));
		}
		if(!jsonModel.isNull("kioskStatus")) {
			item.setKioskStatus(jsonModel.getString("kioskStatus"));
		}
		if(!jsonModel.isNull("byodStatus")) {
			item.setByodStatus(jsonModel.getString("byodStatus"));
		}
		if(!jsonModel.isNull("dessertKioskStatus")) {
			item.setDessertKioskStatus(jsonModel.getString("dessertKioskStatus"));
		}
		if(!jsonModel.isNull("bizStatus")) {
			item.setBizStatus(jsonModel.getString("bizStatus"));
		}
		
		return item;
	}
	
	public boolean isFirst() {
		return isFirst;
	}

	public void setFirst(boolean isFirst) {
		this.isFirst = isFirst;
	}

	public String getShopCode() {
		return shopCode;
	}

	public void setShopCode(String shopCode) {
		this.shopCode = shopCode;
	}

	public String getShopName() {
		return shopName;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getLat() {
		return lat;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	public String getLng() {
		return lng;
	}

	public void setLng(String lng) {
		this.lng = lng;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public String getKioskStatus() {
		return kioskStatus;
	}

	public void setKioskStatus(String kioskStatus) {
		this.kioskStatus = kioskStatus;
	}

	public String getByodStatus() {
		return byodStatus;
	}

	public void setByodStatus(String byodStatus) {
		this.byodStatus = byodStatus;
	}

	public String getDessertKioskStatus() {
		return dessertKioskStatus;
	}

	public void setDessertKioskStatus(String dessertKioskStatus) {
		this.dessertKioskStatus = dessertKioskStatus;
	}

	public String getBizStatus() {
		return bizStatus;
	}

	public void setBizStatus(String bizStatus) {
		this.bizStatus = bizStatus;
	}
	
	

}
