/*
 * Represents one order parsed from JSON: type, image, ID, a total price as a long, an integer
 * status, payment method, date, name, shop names with _en and _zn suffixes, and a list of
 * description entries. parse sets each field only when its key is present and not JSON null.
 * Description entries go through DescriptionModel.parse one at a time, and a failing entry is
 * printed and skipped. A failure reading any other key, or a descriptions value that is not an
 * array, throws out of parse.
 */
package com.cyvotia.app.crm.api.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderModel extends BaseModel {

    private String orderType = "";
    private String image = "";
    private String orderId = "";
    /**
     * Kept as a long; parse reads it with getLong and applies no scaling or currency handling.
     */
    private long totalPrice = 0;
    /**
     * Raw integer code from orderStatus; nothing here maps it to a meaning.
     */
    private int orderStatus = 0;
    private String paymentMethod = "";
    private String orderDate = "";
    private ArrayList<DescriptionModel> descriptions = new ArrayList<DescriptionModel>();
    private String orderName = "";
    private String shopName_en = "";
    private String shopName_zn = "";

    public OrderModel() {
        super();
    }

    public static OrderModel parse(JSONObject json) throws JSONException {
        OrderModel object = new OrderModel();

        if (!json.isNull("orderType")) {
            object.setOrderType(json.getString("orderType"));
        }

        if (!json.isNull("image")) {
            object.setImage(json.getString("image"));
        }

        if (!json.isNull("orderId")) {
            object.setOrderId(json.getString("orderId"));
        }

        if (!json.isNull("totalPrice")) {
            object.setTotalPrice(json.getLong("totalPrice"));
        }

        if (!json.isNull("orderStatus")) {
            object.setOrderStatus(json.getInt("orderStatus"));
        }

        if (!json.isNull("paymentMethod")) {
            object.setPaymentMethod(json.getString("paymentMethod"));
        }

        if (!json.isNull("orderDate")) {
            object.setOrderDate(json.getString("orderDate"));
        }

        if (!json.isNull("descriptions")) {
            // Built fresh, so the object's default list is replaced only after the loop finishes.
            ArrayList<DescriptionModel> descriptions = new ArrayList<DescriptionModel>();
            JSONArray arrs = json.getJSONArray("descriptions");

            for (int i = 0; i < arrs.length(); i++) {
                try {
                    // Parse and add share one try, so a malformed element is dropped. For example,
                    // an array of three whose second item is not an object yields a list of two,
                    // and indexes no longer match the JSON array.
                    DescriptionModel desc = DescriptionModel.parse(arrs.getJSONObject(i));
                    descriptions.add(desc);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // An empty JSON array still replaces the default with a new empty list.
            object.setDescriptions(descriptions);
        }

        if (!json.isNull("orderName")) {
            object.setOrderName(json.getString("orderName"));
        }

        if (!json.isNull("shopName_en")) {
            object.setShopName_en(json.getString("shopName_en"));
        }
        // Read independently of shopName_en, so either may stay empty while the other is set.
        if (!json.isNull("shopName_zn")) {
            object.setShopName_zn(json.getString("shopName_zn"));
        }

        return object;
    }

    public String getShopName_en() {
        return shopName_en;
    }

    public void setShopName_en(String shopName_en) {
        this.shopName_en = shopName_en;
    }

    public String getShopName_zn() {
        return shopName_zn;
    }

    public void setShopName_zn(String shopName_zn) {
        this.shopName_zn = shopName_zn;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public long getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<DescriptionModel> getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(ArrayList<DescriptionModel> descriptions) {
        this.descriptions = descriptions;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

}
