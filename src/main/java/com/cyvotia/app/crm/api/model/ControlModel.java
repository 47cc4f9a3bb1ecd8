/*
 * Parses a control block from JSON into shop codes, a shop method, a time-valid flag, a list of
 * TimeModel entries and order channels. Each list starts empty and each scalar at its default, and
 * keys that are absent or JSON null leave those defaults in place. Errors while reading the three
 * arrays are caught and printed, while a bad shopMehtod or timeValid value throws out of parse.
 */
package com.cyvotia.app.crm.api.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ControlModel extends BaseModel{

    private ArrayList<String> shopCode = new ArrayList<>();

    private String shopMethod = "";

    private boolean timeValid = false;

    private ArrayList<TimeModel> time = new ArrayList<>();

    private ArrayList<String> orderChannel = new ArrayList<>();

    public static ControlModel parse(JSONObject result) throws JSONException {
        ControlModel model = new ControlModel();
        JSONArray shopCodeArray;
        JSONArray timeArray;
        JSONArray orderChannelArray;
        if(!result.isNull("shopCode")){
            ArrayList<String> shopCode = new ArrayList<String>();
            try {
                shopCodeArray = result.getJSONArray("shopCode");
                for (int i = 0; i < shopCodeArray.length(); i++) {
                    // The cast throws ClassCastException for a non-string element such as 5, and
                    // this catch does not cover it.
                    String temp = (String) shopCodeArray.get(i);
                    shopCode.add(temp);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Set after the catch, so a failure keeps the elements read so far, or an empty list
            // if "shopCode" is not an array.
            model.setShopCode(shopCode);
        }

        // the server sends this key misspelled
        if(!result.isNull("shopMehtod")){
            model.setShopMethod(result.getString("shopMehtod"));
        }
        if(!result.isNull("timeValid")){
            // getBoolean also accepts the strings "true" and "false"; any other value throws out
            // of parse.
            model.setTimeValid(result.getBoolean("timeValid"));
        }
        if(!result.isNull("time")){
            try {
                ArrayList<TimeModel> tArray = new ArrayList<>();
                timeArray = result.getJSONArray("time");
                for (int i = 0; i < timeArray.length(); i++) {
                    TimeModel temp = TimeModel.parse(timeArray.getJSONObject(i));
                    tArray.add(temp);
                }
                // Set inside the try, unlike the two string lists, so one bad entry discards the
                // whole time list and the default empty list stays.
                model.setTime(tArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if(!result.isNull("orderChannel")){
            ArrayList<String> orderChannel = new ArrayList<String>();
            try {
                orderChannelArray = result.getJSONArray("orderChannel");
                for (int i = 0; i < orderChannelArray.length(); i++) {
                    String temp = (String) orderChannelArray.get(i);
                    orderChannel.add(temp);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // As with shopCode, an error keeps the channels read so far and still replaces the
            // default list.
            model.setOrderChannel(orderChannel);
        }

        return model;
    }
    public ArrayList<String> getShopCode() {
        return shopCode;
    }

    public void setShopCode(ArrayList<String> shopCode) {
        this.shopCode = shopCode;
    }

    public String getShopMethod() {
        return shopMethod;
    }

    public void setShopMethod(String shopMethod) {
        this.shopMethod = shopMethod;
    }

    public boolean isTimeValid() {
        return timeValid;
    }

    public void setTimeValid(boolean timeValid) {
        this.timeValid = timeValid;
    }

    public ArrayList<TimeModel> getTime() {
        return time;
    }

    public void setTime(ArrayList<TimeModel> time) {
        this.time = time;
    }

    public ArrayList<String> getOrderChannel() {
        return orderChannel;
    }

    public void setOrderChannel(ArrayList<String> orderChannel) {
        this.orderChannel = orderChannel;
    }
}
