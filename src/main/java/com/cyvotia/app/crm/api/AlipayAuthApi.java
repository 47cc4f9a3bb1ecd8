/*
 * Requests Alipay authorization for a point of interest from the order server and turns the JSON
 * reply into an AlipayAuthModel. execute packs its four arguments into a JSON body held in the
 * inherited fields and starts the base-class request. createCall posts that body to the
 * authorization endpoint, and parseResult maps the reply. The body must be built before
 * apiExecute, since createCall reads it.
 */
package com.cyvotia.app.crm.api;

import android.app.Activity;
import android.content.Context;

import com.cyvotia.app.crm.api.model.AlipayAuthModel;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class AlipayAuthApi extends ApiBase<AlipayAuthModel> {

    public AlipayAuthApi(Activity activity, kr.co.welsalor.base.api.ApiBase.ApiCallBack callBack) {
        super(activity, QUEUE_TYPE_ONCE_FIRST, callBack);
    }

    public void execute(String appId, String ver, String clientType, String poiId) {
        try {
            // A new object per call keeps keys from an earlier execute out of this body.
            mReqeustParams = new JSONObject();
            mReqeustParams.put("appID", appId);
            mReqeustParams.put("ver", ver);
            mReqeustParams.put("clientType", clientType);
            mReqeustParams.put("poiID", poiId);

            mReqeustBody = RequestBody.create(MediaType.parse(MEDIA_TYPE_JSON), mReqeustParams.toString());
            apiExecute();
        } catch (JSONException e) {
            // On a JSONException apiExecute is skipped, so no request is sent.
            e.printStackTrace();
        }
    }

    /**
     * @see ApiBase#createCall(ApiInterface).
     */
    @Override
    protected Call<ResponseBody> createCall(ApiInterface apiInterface) {
        return apiInterface.alipayAuthorization(mReqeustBody);
    }

    /**
     * @see ApiBase#parseResult(Context, int, String).
     */
    @Override
    protected AlipayAuthModel parseResult(Context context, int status, String result) throws JSONException {
        // A non-success status, or a null or empty reply, yields null rather than a model.
        if (status != REQUEST_CODE_SUCCESS || result == null || result.equals(""))
            return null;

        JSONObject jObj = new JSONObject(result);
        AlipayAuthModel alipayAuthModel = new AlipayAuthModel();

        if (!jObj.isNull("error")) {
            if(!jObj.getJSONObject("error").isNull("msgCode")) {
                alipayAuthModel.setMsgCode(jObj.getJSONObject("error").getInt("msgCode"));
            }
            if(!jObj.getJSONObject("error").isNull("message")) {
                alipayAuthModel.setMessage(jObj.getJSONObject("error").getString("message"));
            }
        } else {
            if(!jObj.isNull("data"))
                alipayAuthModel = AlipayAuthModel.parse(jObj.getJSONObject("data"));
            if(!jObj.isNull("timestamp"))
                alipayAuthModel.setTimestamp(jObj.getLong("timestamp"));
        }

        return alipayAuthModel;
    }

    @Override
    protected boolean isFailParams() {
        return false;
    }

    @Override
    protected String getBaseUrl() {
        return "https://apporder.example/api";
    }
}
