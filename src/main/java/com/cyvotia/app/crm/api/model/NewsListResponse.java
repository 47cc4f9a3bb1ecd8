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
public class NewsListResponse extends BaseModel {
    private ArrayList<NewsModel> data = new ArrayList<NewsModel>();
    private long timestamp = 0L;

    public NewsListResponse() {
        super();
    }

    /**
     * An element that is not an object, or that fails to parse, throws JSONException and the
     * whole list parse fails.
     */
    public static NewsListResponse parse(JSONObject json) throws JSONException {
        NewsListResponse object = new NewsListResponse();
        if (!json.isNull("data")) {
            JSONArray arr = json.getJSONArray("data");
            if (arr != null && arr.length() > 0) {
                ArrayList<NewsModel> list = new ArrayList<NewsModel>();
                for (int i = 0; i < arr.length(); i++) {
                    NewsModel item = NewsModel.parse(arr.getJSONObject(i));
                    list.add(item);
                }
                object.setData(list);
            }
        }
        return object;
    }

    public ArrayList<NewsModel> getData() {
        return data;
    }

    public void setData(ArrayList<NewsModel> data) {
        this.data = data;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
