/*
 * Turns one coupon JSON object into a CouponModel, copying each present, non-null key into its
 * field. A field whose key is absent keeps its default of "", false, an empty list or null. parse
 * logs the whole object, then reads the item-code list, nineteen scalar fields, and a nested
 * control block that it hands to ControlModel.parse. Only the item-code loop and the control block
 * catch JSONException, so a bad boolean value throws out of parse and no model is returned. Dates,
 * points and HTML bodies are kept as the strings the server sent.
 */
package com.cyvotia.app.crm.api.model;

import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CouponModel extends BaseModel{

    private ArrayList<String> itemCodes = new ArrayList<>();

    private String img_sub = "";

    private String tncHTML = "";

    private String description = "";

    private boolean used = false;

    private String couponId = "";

    private String creationDate = "";

    private boolean isTransferable = false;

    private String expiryDate = "";

    private boolean expired = false;

    private String serial = "";

    private String name = "";

    private boolean canUseNow = false;

    private String how2UseHTML = "";

    private String startDate = "";

    private String key = "";

    private String img = "";

    private String displayCode = "";

    private String endDate = "";

    private String point = "";

    /**
     * Stays null when "control" is absent, JSON null or fails to parse, so readers must check it
     * before use.
     */
    private ControlModel control = null;

    public static CouponModel parse(JSONObject result) throws JSONException {
        CouponModel model = new CouponModel();
        JSONArray itemCodeArray;
        // Logs at error level under "@@@TAG" on every parse, before any field is read.
        Log.e("@@@TAG", "reponse : " + result.toString());
        if(!result.isNull("itemCodes")){
            ArrayList<String> itemCodes = new ArrayList<String>();
            try {
                itemCodeArray = result.getJSONArray("itemCodes");
                for (int i = 0; i < itemCodeArray.length(); i++) {
                    // A non-string element such as 7 causes ClassCastException, which this catch
                    // does not cover.
                    String temp = (String) itemCodeArray.get(i);
                    itemCodes.add(temp);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Set after the catch, so a JSONException mid-loop keeps the codes read so far, and a
            // non-array value gives an empty list.
            model.setItemCodes(itemCodes);

        }

        if(!result.isNull("img_sub")){
            model.setImg_sub(result.getString("img_sub"));
        }

        if(!result.isNull("tncHTML")){
            model.setTncHTML(result.getString("tncHTML"));
        }

        if(!result.isNull("description")){
            model.setDescription(result.getString("description"));
        }

        if(!result.isNull("used")){
            // getBoolean accepts true, false and the strings "true" or "false". Any other value,
            // such as 1, throws JSONException out of parse.
            model.setUsed(result.getBoolean("used"));
        }

        if(!result.isNull("couponId")){
            model.setCouponId(result.getString("couponId"));
        }

        if(!result.isNull("creationDate")){
            model.setCreationDate(result.getString("creationDate"));
        }

        if(!result.isNull("isTransferable")){
            // The JSON key and the field are both named isTransferable, but the setter is
            // setTransferable.
            model.setTransferable(result.getBoolean("isTransferable"));
        }
        if(!result.isNull("expiryDate")){
            model.setExpiryDate(result.getString("expiryDate"));
        }

        if(!result.isNull("expired")){
            model.setExpired(result.getBoolean("expired"));
        }

        if(!result.isNull("serial")){
            model.setSerial(result.getString("serial"));
        }

        if(!result.isNull("name")){
            model.setName(result.getString("name"));
        }

        if(!result.isNull("canUseNow")){
            model.setCanUseNow(result.getBoolean("canUseNow"));
        }

        if(!result.isNull("how2UseHTML")){
            model.setHow2UseHTML(result.getString("how2UseHTML"));
        }

        if(!result.isNull("startDate")){
            model.setStartDate(result.getString("startDate"));
        }

        if(!result.isNull("key")){
            model.setKey(result.getString("key"));
        }

        if(!result.isNull("img")){
            model.setImg(result.getString("img"));
        }

        if(!result.isNull("displayCode")){
            model.setDisplayCode(result.getString("displayCode"));
        }

        if(!result.isNull("endDate")){
            model.setEndDate(result.getString("endDate"));
        }

        if(!result.isNull("point")){
            // getString coerces a number, so a point of 150 is stored as "150".
            model.setPoint(result.getString("point"));
        }

        if(!result.isNull("control")){
            try {
                // Any JSONException from ControlModel.parse, such as a non-boolean timeValid, is
                // caught here and leaves control null. getJSONObject also throws here when
                // "control" is not an object.
                ControlModel temp = ControlModel.parse(result.getJSONObject("control"));
                model.setControl(temp);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return model;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public ArrayList<String> getItemCodes() {
        return itemCodes;
    }

    public void setItemCodes(ArrayList<String> itemCodes) {
        this.itemCodes = itemCodes;
    }

    public String getImg_sub() {
        return img_sub;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImg_sub(String img_sub) {
        this.img_sub = img_sub;
    }

    public String getTncHTML() {
        return tncHTML;
    }

    public void setTncHTML(String tncHTML) {
        this.tncHTML = tncHTML;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isUsed() {
        return used;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public boolean isTransferable() {
        return isTransferable;
    }

    /**
     * The parameter name differs from the field name, so the assignment needs no this.
     */
    public void setTransferable(boolean transferable) {
        isTransferable = transferable;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCanUseNow() {
        return canUseNow;
    }

    public void setCanUseNow(boolean canUseNow) {
        this.canUseNow = canUseNow;
    }

    public String getHow2UseHTML() {
        return how2UseHTML;
    }

    public void setHow2UseHTML(String how2UseHTML) {
        this.how2UseHTML = how2UseHTML;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getDisplayCode() {
        return displayCode;
    }

    public void setDisplayCode(String displayCode) {
        this.displayCode = displayCode;
    }

    public ControlModel getControl() {
        return control;
    }

    public void setControl(ControlModel control) {
        this.control = control;
    }
}
