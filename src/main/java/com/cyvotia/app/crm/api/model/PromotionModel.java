/*
 * Holds one promotion read from JSON: registration time, an integer display type, image URL, start
 * and end dates, title, content and an integer cID. parse copies each key only when it is present
 * and not JSON null, keeping the empty or zero default otherwise. It lets any JSONException
 * propagate, and IndexResponse.parse catches it for each element.
 */
package com.cyvotia.app.crm.api.model;

import org.json.JSONException;
import org.json.JSONObject;

public class PromotionModel extends BaseModel {
	/**
	 * Read from key regDatetime with a lowercase t, unlike NewsModel's regDateTime.
	 */
	private String regDatetime = "";
	/**
	 * Read with getInt, so a displayType that cannot be read as an int throws.
	 */
	private int displayType = 0;
	private String img_url = "";
	private String endDate = "";
	private String title = "";
	private String content = "";
	private String startDate = "";
	private int cID = 0;
	
	/**
	 * Not part of the JSON. It starts false for every parsed promotion and changes only through
	 * setOpen.
	 */
	private boolean isOpen = false;

	public PromotionModel() {
		super();
	}

	public static PromotionModel parse(JSONObject json) throws JSONException {
		PromotionModel object = new PromotionModel();

		if (!json.isNull("regDatetime"))
			object.setRegDatetime(json.getString("regDatetime"));

		if (!json.isNull("displayType"))
			object.setDisplayType(json.getInt("displayType"));

		if (!json.isNull("img_url"))
			object.setImg_url(json.getString("img_url"));

		if (!json.isNull("endDate"))
			object.setEndDate(json.getString("endDate"));

		if (!json.isNull("title"))
			object.setTitle(json.getString("title"));

		if (!json.isNull("content"))
			object.setContent(json.getString("content"));

		if (!json.isNull("startDate"))
			object.setStartDate(json.getString("startDate"));

		if (!json.isNull("cID"))
			object.setcID(json.getInt("cID"));

		return object;
	}

	public String getRegDatetime() {
		return regDatetime;
	}

	public void setRegDatetime(String regDatetime) {
		this.regDatetime = regDatetime;
	}

	public int getDisplayType() {
		return displayType;
	}

	public void setDisplayType(int displayType) {
		this.displayType = displayType;
	}

	public String getImg_url() {
		return img_url;
	}

	public void setImg_url(String img_url) {
		this.img_url = img_url;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public int getcID() {
		return cID;
	}

	public void setcID(int cID) {
		this.cID = cID;
	}

	public boolean isOpen() {
		return isOpen;
	}

	public void setOpen(boolean isOpen) {
		this.isOpen = isOpen;
	}
}
