/*
 * Holds one news item read from JSON. It has an integer ID from key cID; text fields for title,
 * content, display type, image URL, start and end dates and registration time; and an isOpen flag.
 * parse copies each key only when it is present and not JSON null, leaving the empty-string or
 * zero default otherwise, and any read failure propagates as a JSONException.
 */
package com.cyvotia.app.crm.api.model;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsModel extends BaseModel {
    private int cID = 0;
    private String title = "";
    private String content = "";
    private String displayType = "";
    private String img_url = "";
    private String startDate = "";
    private String endDate = "";
    private String regDateTime = "";

    /**
     * Not read by parse. It starts false and changes only through setOpen, so it holds state set
     * by callers rather than data from JSON.
     */
    private boolean isOpen = false;

    public NewsModel() {
        super();
    }

    public static NewsModel parse(JSONObject json) throws JSONException {
        NewsModel object = new NewsModel();
        // The JSON key is cID, while the accessors are named getcId and setcId.
        if (!json.isNull("cID"))
            object.setcId(json.getInt("cID"));
        if (!json.isNull("title"))
            object.setTitle(json.getString("title"));
        if (!json.isNull("content"))
            object.setContent(json.getString("content"));
        // displayType is read as a string here, whereas PromotionModel reads the same key as an
        // int.
        if (!json.isNull("displayType"))
            object.setDisplayType(json.getString("displayType"));
        if (!json.isNull("img_url"))
            object.setImg_url(json.getString("img_url"));
        if (!json.isNull("startDate"))
            object.setStartDate(json.getString("startDate"));
        if (!json.isNull("endDate"))
            object.setEndDate(json.getString("endDate"));
        if (!json.isNull("regDateTime"))
            object.setRegDateTime(json.getString("regDateTime"));
        return object;
    }

    public int getcId() {
        return cID;
    }

    public void setcId(int cID) {
        this.cID = cID;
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

    public String getDisplayType() {
        return displayType;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getRegDateTime() {
        return regDateTime;
    }

    public void setRegDateTime(String regDateTime) {
        this.regDateTime = regDateTime;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }
}
