package com.cyvotia.app.crm.api.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * parse gets the whole reply and reads its "data" array. data is never null after parse; it stays
 * the initial empty list when the key is absent, null or an empty array. timestamp is set by the
 * caller after parse.
 */
public class PointUseResponse extends BaseModel {
    private ArrayList<PointUseModel> data = new ArrayList<PointUseModel>();
    private long timestamp = 0L;

    public PointUseResponse() {
        super();
    }

    /**
     * An element that is not an object, or that fails to parse, throws JSONException and the
     * whole list parse fails.
     */
    public static PointUseResponse parse(JSONObject json) throws JSONException {
        PointUseResponse object = new PointUseResponse();
        if (!json.isNull("data")) {
            JSONArray arr = json.getJSONArray("data");
            if (arr != null && arr.length() > 0) {
                ArrayList<PointUseModel> list = new ArrayList<PointUseModel>();
                for (int i = 0; i < arr.length(); i++) {
                    PointUseModel item = PointUseModel.parse(arr.getJSONObject(i));
                    list.add(item);
                }
                object.setData(list);
            }
        }
        return object;
    }

    public ArrayList<PointUseModel> getData() {
        return data;
    }

    public void setData(ArrayList<PointUseModel> data) {
        this.data = data;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
