package com.cyvotia.app.crm.api.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The last order on the index screen, {orderState, orderDate}. orderState is kept as text, so a
 * numeric 10 becomes "10"; the main screen compares it with "10" and "20".
 */
public class OrderInfoModel extends BaseModel {
    private String orderState = "";
    private String orderDate = "";

    public OrderInfoModel() {
        super();
    }

    public static OrderInfoModel parse(JSONObject json) throws JSONException {
        OrderInfoModel object = new OrderInfoModel();
        if (!json.isNull("orderState"))
            object.setOrderState(json.getString("orderState"));
        if (!json.isNull("orderDate"))
            object.setOrderDate(json.getString("orderDate"));
        return object;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }
}
