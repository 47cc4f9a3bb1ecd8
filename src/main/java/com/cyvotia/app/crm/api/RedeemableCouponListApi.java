/*
 * Requests the list of coupons that can be redeemed and parses the reply into a
 * CouponListResponse. execute writes seven string fields, including a type, into mReqeustParams,
 * serialises them into mReqeustBody and then calls apiExecute. createCall passes that stored body
 * to ApiInterface.redeemableCouponList, so the body has to be set before the call is made.
 * parseResult returns null unless the code is success and the body is non-empty.
 */
package com.cyvotia.app.crm.api;

import android.app.Activity;
import android.content.Context;

import com.cyvotia.app.crm.api.model.CouponListResponse;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class RedeemableCouponListApi extends ApiBase<CouponListResponse> {

    public RedeemableCouponListApi(Activity activity, kr.co.welsalor.base.api.ApiBase.ApiCallBack apiCallBack) {
        super(activity, QUEUE_TYPE_ONCE_FIRST, apiCallBack);
    }

    public void execute(String appID, String id, String lang, String ver, String clientType, String type, String token) {
        try {
            mReqeustParams = new JSONObject();
            mReqeustParams.put("appID",appID);
            mReqeustParams.put("id",id);
            mReqeustParams.put("lang",lang);
            mReqeustParams.put("ver",ver);
            mReqeustParams.put("clientType",clientType);
            mReqeustParams.put("type",type);
            mReqeustParams.put("token",token);

            // Built only when every put succeeded; on JSONException the catch logs the trace and
            // apiExecute is skipped.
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
        return apiInterface.redeemableCouponList(mReqeustBody);
    }

    @Override
    protected CouponListResponse parseResult(Context context, int resultCode, String str) throws JSONException {
        if(resultCode == REQUEST_CODE_SUCCESS && str != null && !str.equals("")) {

            JSONObject rootObj = new JSONObject(str) ;
            CouponListResponse response = new CouponListResponse();
            // When "error" is non-null the reply is treated as a failure; msgCode and message are
            // copied only if present, and data is not looked at.
            if(!rootObj.isNull("error")){
                if(!rootObj.getJSONObject("error").isNull("msgCode"))
                    response.setMsgCode(rootObj.getJSONObject("error").getInt("msgCode"));
                if(!rootObj.getJSONObject("error").isNull("message"))
                    response.setMessage(rootObj.getJSONObject("error").getString("message"));
            }
            else{
                if(!rootObj.isNull("data")) {
                    // The whole root object goes to CouponListResponse.parse, which replaces the
                    // empty model; if data is absent, that empty model is still returned.
                    response = CouponListResponse.parse(rootObj);
                }
                if(!rootObj.isNull("timestamp")) {
                    // Runs even without data, so a reply holding only a timestamp gives an empty
                    // list model stamped with it.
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
