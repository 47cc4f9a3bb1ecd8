/*
 * Turns the user object of a login or registration reply into a flat model of eight strings. parse
 * checks each key with isNull before calling getString, so absent or null keys leave the ""
 * default in place. The setters store whatever they are given, including null, so the no-null
 * guarantee holds only for values filled in by parse.
 */
package com.cyvotia.app.crm.api.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The logged-in user returned by login and registration. Every field defaults to "" so that the
 * getters never return null for absent keys.
 */
public class UserInfoModel extends BaseModel {
    private String token = "";
    private String id = "";
    private String name = "";
    private String email = "";
    private String phone = "";
    private String gender = "";
    private String bMonth = "";
    private String bDay = "";

    public UserInfoModel() {
        super();
    }

    /**
     * Missing or null keys keep their "" defaults. getString turns a number into text.
     */
    public static UserInfoModel parse(JSONObject data) throws JSONException {
        UserInfoModel model = new UserInfoModel();
        // The eight keys are independent of each other, so the order of these checks does not
        // matter and a partial reply still yields a full model.
        if (!data.isNull("token"))
            model.setToken(data.getString("token"));
        if (!data.isNull("id"))
            model.setId(data.getString("id"));
        if (!data.isNull("name"))
            model.setName(data.getString("name"));
        if (!data.isNull("email"))
            model.setEmail(data.getString("email"));
        if (!data.isNull("phone"))
            model.setPhone(data.getString("phone"));
        if (!data.isNull("gender"))
            model.setGender(data.getString("gender"));
        // bMonth and bDay keep the JSON key spelling, and their accessors put a lower-case b after
        // get/set (getbMonth, setbDay), so callers must use those exact names.
        if (!data.isNull("bMonth"))
            model.setbMonth(data.getString("bMonth"));
        if (!data.isNull("bDay"))
            model.setbDay(data.getString("bDay"));
        return model;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getbMonth() {
        return bMonth;
    }

    public void setbMonth(String bMonth) {
        this.bMonth = bMonth;
    }

    public String getbDay() {
        return bDay;
    }

    public void setbDay(String bDay) {
        this.bDay = bDay;
    }
}
