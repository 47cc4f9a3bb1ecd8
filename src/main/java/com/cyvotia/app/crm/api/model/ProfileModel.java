/*
 * Carries a user profile parsed from JSON: token, id, name, point balance, picture, expiry date,
 * coupon and notification counts, security code, and a list of TokenizationModel entries. parse
 * fills each field only when its key is present and not JSON null. paymentToken and cardNumber are
 * not read by parse, so they stay empty unless a caller sets them. Nothing here catches
 * exceptions, so any unreadable key or tokenization entry throws out of parse, and
 * ProfileResponse.parse then keeps an empty profile.
 */
package com.cyvotia.app.crm.api.model;

import com.cyvotia.app.crm.api.model.mpgs.TokenizationModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileModel extends BaseModel {
	private String token = "";
	private String id = "";
	private String name = "";
	/**
	 * Read with getLong from key point, defaulting to 0 when absent.
	 */
	private long point = 0;
	private String profilePic = "";
	private String expiryDate = "";
	private int couponCnt = 0;
	private int notiCnt = 0;
	private String securityCode = "";
	private String paymentToken = "";
	private String cardNumber = "";
	private ArrayList<TokenizationModel> tokenization = new ArrayList<TokenizationModel>();

	public ProfileModel() {
		super();
	}

	/**
	 * Fields are assigned in key order, but if a later key throws, the exception leaves before
	 * return, and the partly filled object is lost.
	 */
	public static ProfileModel parse(JSONObject json) throws JSONException {
		ProfileModel object = new ProfileModel();

		if (!json.isNull("token"))
			object.setToken(json.getString("token"));

		if (!json.isNull("id"))
			object.setId(json.getString("id"));

		if (!json.isNull("name"))
			object.setName(json.getString("name"));

		if (!json.isNull("profilePic"))
			object.setProfilePic(json.getString("profilePic"));

		if (!json.isNull("point"))
			object.setPoint(json.getLong("point"));

		if (!json.isNull("expiryDate"))
			object.setExpiryDate(json.getString("expiryDate"));

		if (!json.isNull("couponCnt"))
			object.setCouponCnt(json.getInt("couponCnt"));

		if (!json.isNull("notiCnt"))
			object.setNotiCnt(json.getInt("notiCnt"));

		if (!json.isNull("securityCode"))
			object.setSecurityCode(json.getString("securityCode"));

        if (!json.isNull("tokenization")) {
            // getJSONArray and getJSONObject throw if the value or an element has the wrong type,
            // which aborts the whole profile parse.
            JSONArray tokenList = json.getJSONArray("tokenization");

            // A fresh list replaces the default even when the JSON array is empty, giving an empty
            // list.
            ArrayList<TokenizationModel> tokenization = new ArrayList<TokenizationModel>();
            for (int i = 0; i < tokenList.length(); i++) {
                TokenizationModel tokenModel = TokenizationModel.parse(tokenList.getJSONObject(i));
                tokenization.add(tokenModel);
            }
            object.setTokenization(tokenization);
        }

		return object;
	}

    public String getPaymentToken() {
        return paymentToken;
    }

    public void setPaymentToken(String paymentToken) {
        this.paymentToken = paymentToken;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

	public String getProfilePic() {
		return profilePic;
	}

	public void setProfilePic(String profilePic) {
		this.profilePic = profilePic;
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

	public long getPoint() {
		return point;
	}

	public void setPoint(long point) {
		this.point = point;
	}

	public String getExpiryDate() {
		return expiryDate;
	}

	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}

	public int getCouponCnt() {
		return couponCnt;
	}

	public void setCouponCnt(int couponCnt) {
		this.couponCnt = couponCnt;
	}

	public int getNotiCnt() {
		return notiCnt;
	}

	public void setNotiCnt(int notiCnt) {
		this.notiCnt = notiCnt;
	}

	public String getSecurityCode() {
		return securityCode;
	}

	public void setSecurityCode(String securityCode) {
		this.securityCode = securityCode;
	}

    /**
     * Returns the stored list itself, so changes by callers show up here.
     */
    public ArrayList<TokenizationModel> getTokenization() {
        return tokenization;
    }

    public void setTokenization(ArrayList<TokenizationModel> tokenization) {
        this.tokenization = tokenization;
    }


}
