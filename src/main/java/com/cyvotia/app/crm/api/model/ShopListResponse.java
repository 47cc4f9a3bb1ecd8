/*
 * Builds a shop list from a reply whose "data" key holds an array of shop objects, each parsed by
 * ShopListItemModel.parse and added in array order.
 */
package com.cyvotia.app.crm.api.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopListResponse extends BaseModel {
	/**
	 * Starts as an empty list, so a missing, null or empty "data" array leaves an empty list
	 * rather than null, unless setData is later given null.
	 */
	private ArrayList<ShopListItemModel> data = new ArrayList<ShopListItemModel>();
	
	public static ShopListResponse parse(JSONObject jsonModel) throws JSONException {
		ShopListResponse model = new ShopListResponse();
		
		if(!jsonModel.isNull("data")) {
			JSONArray jsonList = jsonModel.getJSONArray("data");
			if(jsonList != null && jsonList.length() > 0) {
				ArrayList<ShopListItemModel> list = new ArrayList<ShopListItemModel>();
				for(int i=0; i < jsonList.length(); i++) {
					ShopListItemModel item = ShopListItemModel.parse(jsonList.getJSONObject(i));
					list.add(item);
				}
				model.setData(list);
			}
		}
		return model;
	}

	public ArrayList<ShopListItemModel> getData() {
		return data;
	}

	public void setData(ArrayList<ShopListItemModel> data) {
		this.data = data;
	}

	

}
