/*
 * Loads the index screen's data, sending session fields, an optional location and notice
 * selectors, and turns the reply into an IndexResponse. execute stores the JSON body in inherited
 * fields before calling apiExecute, and createCall wraps that body in the index call. parseResult
 * reads error details from inside a nested error object. Without an error it replaces the empty
 * model with one parsed from the data object, then sets the reply's timestamp on whichever model
 * it holds.
 */
package com.cyvotia.app.crm.api;

import android.app.Activity;
import android.content.Context;

import com.cyvotia.app.crm.api.model.IndexResponse;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class IndexApi extends ApiBase<IndexResponse> {

    public IndexApi(Activity context, kr.co.welsalor.base.api.ApiBase.ApiCallBack callBackInterface) {
        super(context, QUEUE_TYPE_ONCE_FIRST, callBackInterface);
    }

    public void execute(String appID, String lang, String ver, String clientType, String token, double lat, double lng,
                        int id, String noticeType, String memberID) {
        try {

            mReqeustParams = new JSONObject();
            mReqeustParams.put("appID", appID);
            mReqeustParams.put("lang", lang);
            mReqeustParams.put("ver", ver);
            mReqeustParams.put("clientType", clientType);
            mReqeustParams.put("token", token);

            // a zero coordinate means no location is known
            if (lat != 0) {
                // Each coordinate is checked on its own, so lat 37.5 with lng 0 sends only lat.
                mReqeustParams.put("lat", lat);
            }
            if (lng != 0) {
                mReqeustParams.put("lng", lng);
            }

            // id is always sent as a number. noticeType and memberID are put as given, and
            // org.json's put removes the key for a null value, so a null leaves that key out of
            // the body.
            mReqeustParams.put("id", id);
            mReqeustParams.put("noticeType", noticeType);
            mReqeustParams.put("memberID", memberID);

            mReqeustBody = RequestBody.create(MediaType.parse(MEDIA_TYPE_JSON), mReqeustParams.toString());

            // Reached only when every put succeeded; the body was already fixed from the
            // parameters on the line above.
            apiExecute();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    protected Call<ResponseBody> createCall(ApiInterface service) {
        return service.index(mReqeustBody);
    }

    @Override
    protected IndexResponse parseResult(Context context, int requestCode, String resultData) throws JSONException {
        IndexResponse resultModel = null;


        // Any requestCode but REQUEST_CODE_SUCCESS, or a null or empty body, returns
        // null.
        if (requestCode == REQUEST_CODE_SUCCESS && resultData != null && !resultData.equals("")) {

            // Malformed text makes this constructor throw, and the JSONException leaves the method
            // through its throws clause.
            JSONObject responseObject = new JSONObject(resultData);

            resultModel = new IndexResponse();

            if (!responseObject.isNull("error")) {

                // getJSONObject throws when error is present but is not an object, so a reply like
                // {"error":"fail"} ends parsing with a JSONException.
                if (!responseObject.getJSONObject("error").isNull("msgCode")) {
                    resultModel.setMsgCode(responseObject.getJSONObject("error").getInt("msgCode"));
                }

                if (!responseObject.getJSONObject("error").isNull("message")) {
                    resultModel.setMessage(responseObject.getJSONObject("error").getString("message"));
                }

            } else {

                if (!responseObject.isNull("data")) {
                    JSONObject data = responseObject.getJSONObject("data");

                    // parse gets only the inner data object, and its result replaces the empty
                    // model, so any timestamp below is set on the parsed one.
                    resultModel = IndexResponse.parse(data);
                }
                // Without data, the timestamp lands on the empty model, so {"timestamp":9} returns
                // a model holding only timestamp 9.
                if (!responseObject.isNull("timestamp")) {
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
