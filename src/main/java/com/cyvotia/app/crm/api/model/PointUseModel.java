package com.cyvotia.app.crm.api.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One point or coupon history entry. The entry's text is kept in BaseModel's message. point is
 * signed: above 0 means earned, below 0 deducted. shop stays null when its key is absent.
 */
public class PointUseModel extends BaseModel {
    private String datetime = "";
    private String title = "";
    private long point = 0L;
    private ShopModel shop = null;

    public PointUseModel() {
        super();
    }

    /**
     * Missing or null keys keep their defaults. A wrong-typed value, or a "shop" that is not an
     * object, throws JSONException to the caller.
     */
    public static PointUseModel parse(JSONObject json) throws JSONException {
        PointUseModel object = new PointUseModel();
        if (!json.isNull("datetime"))
            object.setDatetime(json.getString("datetime"));
        if (!json.isNull("title"))
            object.setTitle(json.getString("title"));
        if (!json.isNull("message"))
            object.setMessage(json.getString("message"));
        if (!json.isNull("point"))
            object.setPoint(json.getLong("point"));
        if (!json.isNull("shop"))
            object.setShop(ShopModel.parse(json.getJSONObject("shop")));
        return object;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getPoint() {
        return point;
    }

    public void setPoint(long point) {
        this.point = point;
    }

    public ShopModel getShop() {
        return shop;
    }

    public void setShop(ShopModel shop) {
        this.shop = shop;
    }

    /**
     * The shop of a history entry, {name}.
     */
    public static class ShopModel extends BaseModel {
        private String name = "";

        public static ShopModel parse(JSONObject json) throws JSONException {
            ShopModel object = new ShopModel();
            if (!json.isNull("name"))
                object.setName(json.getString("name"));
            return object;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
