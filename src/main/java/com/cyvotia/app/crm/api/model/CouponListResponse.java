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
public class CouponListResponse extends BaseModel {
    private ArrayList<CouponModel> data = new ArrayList<CouponModel>();
    private long timestamp = 0L;

    public CouponListResponse() {
        super();
    }

    /**
     * An element that is not an object, or that fails to parse, throws JSONException and the
     * whole list parse fails.
     */
    public static CouponListResponse parse(JSONObject json) throws JSONException {
        CouponListResponse object = new CouponListResponse();
        if (!json.isNull("data")) {
            JSONArray arr = json.getJSONArray("data");
            if (arr != null && arr.length() > 0) {
                ArrayList<CouponModel> list = new ArrayList<CouponModel>();
                for (int i = 0; i < arr.length(); i++) {
                    CouponModel item = CouponModel.parse(arr.getJSONObject(i));
                    list.add(item);
                }
                object.setData(list);
            }
        }
        return object;
    }

    public ArrayList<CouponModel> getData() {
        return data;
    }

    public void setData(ArrayList<CouponModel> data) {
        this.data = data;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
