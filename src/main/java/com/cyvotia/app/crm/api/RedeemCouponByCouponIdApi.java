/*
 * Sends a coupon redemption request for one coupon id and turns the JSON reply into a
 * RegistCouponResponse. execute packs its six arguments into a JSON object, stores it in the
 * shared mReqeustBody field and calls apiExecute. createCall later hands that same body to
 * ApiInterface.redeemCouponByCouponId, so execute must run first. parseResult builds a result only
 * for a success code with a non-empty body, holding either the error fields or the parsed data
 * plus timestamp.
 */
package com.cyvotia.app.crm.api;

import android.app.Activity;
import android.content.Context;

import com.cyvotia.app.crm.api.model.RegistCouponResponse;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class RedeemCouponByCouponIdApi extends ApiBase<RegistCouponResponse> {

    public RedeemCouponByCouponIdApi(Activity activity, kr.co.welsalor.base.api.ApiBase.ApiCallBack apiCallBack) {
        super(activity, QUEUE_TYPE_ONCE_FIRST, apiCallBack);
    }

    public void execute(String appID, String couponId, String lang, String ver, String clientType, String token) {
        try {
            mReqeustParams = new JSONObject();
            mReqeustParams.put("appID",appID);
            mReqeustParams.put("couponId",couponId);
            mReqeustParams.put("lang",lang);
            mReqeustParams.put("ver",ver);
            mReqeustParams.put("clientType",clientType);
            mReqeustParams.put("token",token);

            // The body is serialised once here; a JSONException from any put skips both this line
            // and apiExecute, so no request is sent.
            mReqeustBody = RequestBody.create(MediaType.parse(MEDIA_TYPE_JSON), mReqeustParams.toString());
            apiExecute();
        }catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected  boolean isFailParams() { return false; }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface apiInterface) {
        return apiInterface.redeemCouponByCouponId(mReqeustBody);
    }

    @Override
    protected RegistCouponResponse parseResult(Context context, int resultCode, String str) throws JSONException {
        // Any other result code, a null body or an empty string yields null rather than a response
        // object.
        if(resultCode == REQUEST_CODE_SUCCESS && str != null && !str.equals("")) {

            JSONObject rootObj = new JSONObject(str) ;
            RegistCouponResponse response = new RegistCouponResponse();
            // An error object wins: data and timestamp are then ignored, and the result carries
            // only whichever of msgCode and message are present.
            if(!rootObj.isNull("error")){
                if(!rootObj.getJSONObject("error").isNull("msgCode"))
                    response.setMsgCode(rootObj.getJSONObject("error").getInt("msgCode"));
                if(!rootObj.getJSONObject("error").isNull("message"))
                    response.setMessage(rootObj.getJSONObject("error").getString("message"));
            }
            else{
                if(!rootObj.isNull("data")) {
                    // RegistCouponResponse.parse receives the whole root object, not just "data";
                    // without data the empty model built above is returned.
                    response = RegistCouponResponse.parse(rootObj);
                }
                if(!rootObj.isNull("timestamp")) {
                    response.setTimestamp(rootObj.getLong("timestamp"));
                }
            }
            return response;
        }
        return null;
    }

    @Override
    protected String getBaseUrl() {
        return "https://apporder.foodshop.example/api";
    }
}
