/*
 * Turns the data array of a JSON response into a list of RegionModel objects, one per element, in
 * array order.
 */
package com.cyvotia.app.crm.api.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RegionResponse extends BaseModel {
    private ArrayList<RegionModel> regionList = new ArrayList<RegionModel>();

    public RegionResponse() {
        super();
    }

    public static RegionResponse parse(JSONObject json) throws JSONException {
        RegionResponse object = new RegionResponse();
        if (!json.isNull("data")) {
            JSONArray arr = json.getJSONArray("data");
            // An empty or missing data array leaves regionList as the initial empty list.
            if (arr != null && arr.length() > 0) {
                ArrayList<RegionModel> list = new ArrayList<RegionModel>();
                for (int i = 0; i < arr.length(); i++) {
                    // Any element failure propagates, so a single bad region makes the whole parse
                    // throw instead of returning a partial list.
                    RegionModel item = RegionModel.parse(arr.getJSONObject(i));
                    list.add(item);
                }
                object.setRegionList(list);
            }
        }

        return object;
    }

    public ArrayList<RegionModel> getRegionList() {
        return regionList;
    }

    public void setRegionList(ArrayList<RegionModel> regionList) {
        this.regionList = regionList;
    }

}
