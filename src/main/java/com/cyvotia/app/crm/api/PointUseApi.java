/*
 * Loads a page of the user's point history and turns the reply into a PointUseResponse. execute
 * adds a type and page size to the session fields, stores the serialized JSON as the inherited
 * request body and calls apiExecute. createCall wraps that body in the userPointList call.
 * parseResult reads error details from a nested error object, or builds the model from the whole
 * reply and stamps it with the timestamp.
 */
package com.cyvotia.app.crm.api;

import android.app.Activity;
import android.content.Context;

import com.cyvotia.app.crm.api.model.PointUseResponse;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class PointUseApi extends ApiBase<PointUseResponse> {

    public PointUseApi(Activity context, kr.co.welsalor.base.api.ApiBase.ApiCallBack callBackInterface) {
        // A tab switch cancels the other tab's request still running, so only its reply is shown.
        super(context, QUEUE_TYPE_ONCE_LAST, callBackInterface);
    }

    public void execute(String appID, String lang, String ver, String clientType, String token, int type, int size) {
        try {

            mReqeustParams = new JSONObject();
            mReqeustParams.put("appID", appID);
            mReqeustParams.put("lang", lang);
            mReqeustParams.put("ver", ver);
            mReqeustParams.put("clientType", clientType);
            mReqeustParams.put("token", token);

            // type and size go into the body as JSON numbers with no range check, so 0 or a
            // negative size reaches the server unchanged.
            mReqeustParams.put("type", type);
            mReqeustParams.put("size", size);

            mReqeustBody = RequestBody.create(MediaType.parse(MEDIA_TYPE_JSON), mReqeustParams.toString());

            apiExecute();
        } catch (JSONException e) {
            // A put failure is only printed and apiExecute is skipped, so no page is requested.
            e.printStackTrace();
        }
    }


    @Override
    protected Call<ResponseBody> createCall(ApiInterface service) {
        return service.userPointList(mReqeustBody);
    }

    @Override
    protected PointUseResponse parseResult(Context context, int requestCode, String resultData) throws JSONException {
        PointUseResponse resultModel = null;


        // Any requestCode but REQUEST_CODE_SUCCESS, or a null or empty body, returns
        // null.
        if (requestCode == REQUEST_CODE_SUCCESS && resultData != null && !resultData.equals("")) {

            // Malformed text makes this constructor throw, and the JSONException leaves the method
            // through its throws clause.
            JSONObject responseObject = new JSONObject(resultData);

            resultModel = new PointUseResponse();

            if (!responseObject.isNull("error")) {

                // getJSONObject throws when error is not an object, so {"error":true} ends parsing
                // with a JSONException.
                if (!responseObject.getJSONObject("error").isNull("msgCode")) {
                    resultModel.setMsgCode(responseObject.getJSONObject("error").getInt("msgCode"));
                }

                if (!responseObject.getJSONObject("error").isNull("message")) {
                    resultModel.setMessage(responseObject.getJSONObject("error").getString("message"));
                }

            } else {

                if (!responseObject.isNull("data")) {
                    // The full reply is passed to parse, and its result replaces the empty model
                    // built above.
                    resultModel = PointUseResponse.parse(responseObject);

                }
                if (!responseObject.isNull("timestamp")) {
                    // Without data, the timestamp is set on the empty model, so {"timestamp":7}
                    // returns a model holding only timestamp 7.
                    resultModel.setTimestamp(responseObject.getLong("timestamp"));
                }


            }

        }

        return resultModel;
    }

    @Override
    protected String getBaseUrl() {
        return "https://apporder.example/api";
    }

    @Override
    protected boolean isFailParams() {
        return false;
    }

}
