/*
 * Groups a region name with its list of DistrictItemModel entries, parsed from the keys regionName
 * and districtList.
 */
package com.cyvotia.app.crm.api.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RegionModel extends BaseModel {

    private String regionName="";
    private ArrayList<DistrictItemModel> districtList = new ArrayList<DistrictItemModel>();

    public RegionModel() {
        super();
    }

    public static RegionModel parse(JSONObject json) throws JSONException {
        RegionModel object = new RegionModel();
        if (!json.isNull("regionName"))
            object.setRegionName(json.getString("regionName"));
        if (!json.isNull("districtList")) {
            JSONArray arr = json.getJSONArray("districtList");
            // An empty districtList keeps the initial empty list; only a non-empty array replaces
            // it.
            if (arr != null && arr.length() > 0) {
                ArrayList<DistrictItemModel> list = new ArrayList<DistrictItemModel>();
                for (int i = 0; i < arr.length(); i++) {
                    // There is no try here, so one malformed district throws out of parse, and
                    // RegionResponse.parse passes that on to its own caller.
                    DistrictItemModel item = DistrictItemModel.parse(arr.getJSONObject(i));
                    list.add(item);
                }
                object.setDistrictList(list);
            }
        }
        return object;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    /**
     * Returns the stored list, so edits by callers affect this region.
     */
    public ArrayList<DistrictItemModel> getDistrictList() {
        return districtList;
    }

    public void setDistrictList(ArrayList<DistrictItemModel> districtList) {
        this.districtList = districtList;
    }

}
