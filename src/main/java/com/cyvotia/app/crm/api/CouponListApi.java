/*
 * Fetches a coupon list from the order server and maps the reply into a CouponListResponse.
 * execute builds a six-field JSON body of app id, id, language, version, client type and token,
 * then starts the base-class request. createCall posts it to the coupon-list endpoint, and
 * parseResult decodes the reply.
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

public class CouponListApi extends ApiBase<CouponListResponse> {

    public CouponListApi(Activity activity, kr.co.welsalor.base.api.ApiBase.ApiCallBack callBack) {
        super(activity, QUEUE_TYPE_ONCE_FIRST, callBack);
    }

    /**
     * All six arguments are strings, so a call site that swaps two of them still compiles and
     * sends each value under the wrong key.
     */
    public void execute(String appId, String id, String lang, String ver, String clientType, String token) {
        try {
            mReqeustParams = new JSONObject();
            mReqeustParams.put("appID", appId);
            mReqeustParams.put("id", id);
            mReqeustParams.put("lang", lang);
            mReqeustParams.put("ver", ver);
            mReqeustParams.put("clientType", clientType);
            mReqeustParams.put("token", token);

            mReqeustBody = RequestBody.create(MediaType.parse(MEDIA_TYPE_JSON), mReqeustParams.toString());
            apiExecute();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * @see ApiBase#createCall(ApiInterface).
     */
    @Override
    protected Call<ResponseBody> createCall(ApiInterface apiInterface) {
        return apiInterface.couponList(mReqeustBody);
    }

    /**
     * @see ApiBase#parseResult(Context, int, String).
     */
    @Override
    protected CouponListResponse parseResult(Context context, int status, String result) throws JSONException {
        // Any status other than REQUEST_CODE_SUCCESS returns null before the body is looked at.
        if (status != REQUEST_CODE_SUCCESS || result == null || result.equals(""))
            return null;

        JSONObject jObj = new JSONObject(result);
        CouponListResponse couponList = new CouponListResponse();

        // Example: {"error":{"message":"x"}} yields a model whose message is "x" and whose msgCode
        // stays at the model's default.
        if (!jObj.isNull("error")) {
            if(!jObj.getJSONObject("error").isNull("msgCode")) {
                couponList.setMsgCode(jObj.getJSONObject("error").getInt("msgCode"));
            }
            if(!jObj.getJSONObject("error").isNull("message")) {
                couponList.setMessage(jObj.getJSONObject("error").getString("message"));
            }
        } else {
            // the whole response is parsed, not only its "data" part
            if (!jObj.isNull("data"))
                couponList = CouponListResponse.parse(jObj);
            // Runs after the data branch, so a timestamp lands on the parsed model, or on the
            // empty one when data is null.
            if (!jObj.isNull("timestamp"))
                couponList.setTimestamp(jObj.getLong("timestamp"));
        }

        return couponList;
    }

    @Override
    protected boolean isFailParams() {
        return false;
    }

    @Override
    protected String getBaseUrl () { return "https://apporder.example/api"; }
}
