package com.cyvotia.app.crm.api.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Payload of a coupon redeem reply. The app reads none of its fields, so parse only builds the
 * model.
 */
public class RegistCouponResultModel extends BaseModel {

    public static RegistCouponResultModel parse(JSONObject data) throws JSONException {
        RegistCouponResultModel model = new RegistCouponResultModel();
        return model;
    }
}
