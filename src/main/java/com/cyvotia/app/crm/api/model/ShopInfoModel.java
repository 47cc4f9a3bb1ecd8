/*
 * Holds a shop's code and name read from one JSON object. parse fills each field on its own, so a
 * reply that carries only shopName still yields shopCode "".
 */
package com.cyvotia.app.crm.api.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The shop shown on the index screen, {shopCode, shopName}.
 */
public class ShopInfoModel extends BaseModel {
    private String shopCode = "";
    private String shopName = "";

    public ShopInfoModel() {
        super();
    }

    public static ShopInfoModel parse(JSONObject json) throws JSONException {
        ShopInfoModel object = new ShopInfoModel();
        // isNull covers both a missing key and JSON null, so neither reaches getString, which
        // would throw on a missing key.
        if (!json.isNull("shopCode"))
            object.setShopCode(json.getString("shopCode"));
        if (!json.isNull("shopName"))
            object.setShopName(json.getString("shopName"));
        return object;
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
}
