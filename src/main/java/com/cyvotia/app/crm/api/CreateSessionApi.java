/*
 * Requests a new session from the mpgs createsession endpoint and maps the reply to a
 * CreateSessionModel. execute puts app id, version, client type and payment method into a JSON
 * body and calls apiExecute. createCall posts that body to createsession.api, and parseResult
 * reads either the error block or the data block. CreateSessionForSecureApi shares the model and
 * parsing but posts to a separate path without paymentMethod.
 */
package com.cyvotia.app.crm.api;

import android.app.Activity;
import android.content.Context;

import com.cyvotia.app.crm.api.model.CreateSessionModel;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class CreateSessionApi extends ApiBase<CreateSessionModel> {

    public CreateSessionApi(Activity activity, kr.co.welsalor.base.api.ApiBase.ApiCallBack callBack) {
        // The queue type constant comes from the base class; every API class in this package
        // passes the same one.
        super(activity, QUEUE_TYPE_ONCE_FIRST, callBack);
    }

    public void execute(String appId, String ver, String clientType, String paymentMethod) {
        try {
            mReqeustParams = new JSONObject();
            mReqeustParams.put("appID", appId);
            mReqeustParams.put("ver", ver);
            mReqeustParams.put("clientType", clientType);
            mReqeustParams.put("paymentMethod", paymentMethod);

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
        return apiInterface.createSession(mReqeustBody);
    }

    /**
     * @see ApiBase#parseResult(Context, int, String).
     */
    @Override
    protected CreateSessionModel parseResult(Context context, int status, String result) throws JSONException {
        // A JSONException from malformed text propagates from here to the caller, unlike in
        // CheckRegisteredFbTokenApi.
        if (status != REQUEST_CODE_SUCCESS || result == null || result.equals(""))
            return null;

        JSONObject jObj = new JSONObject(result);
        CreateSessionModel createSessionModel = new CreateSessionModel();

        if (!jObj.isNull("error")) {
            if(!jObj.getJSONObject("error").isNull("msgCode")) {
                createSessionModel.setMsgCode(jObj.getJSONObject("error").getInt("msgCode"));
            }
            if(!jObj.getJSONObject("error").isNull("message")) {
                createSessionModel.setMessage(jObj.getJSONObject("error").getString("message"));
            }
        } else {
            if(!jObj.isNull("data"))
                createSessionModel = CreateSessionModel.parse(jObj.getJSONObject("data"));
            if(!jObj.isNull("timestamp"))
                createSessionModel.setTimestamp(jObj.getLong("timestamp"));
        }

        return createSessionModel;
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
