/*
 * Fetches a list of notices for an id and notice type and turns the reply into a NewsListResponse.
 * execute builds the JSON body from session fields plus id and noticeType, stores it in inherited
 * fields and calls apiExecute. createCall wraps that stored body in the newsList call. parseResult
 * copies error details from the nested error object. When there is no error, it builds the model
 * from the whole reply and then adds the reply's timestamp.
 */
package com.cyvotia.app.crm.api;

import android.app.Activity;
import android.content.Context;

import com.cyvotia.app.crm.api.model.NewsListResponse;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class NewsListApi extends ApiBase<NewsListResponse> {


    public NewsListApi(Activity context, kr.co.welsalor.base.api.ApiBase.ApiCallBack callBackInterface) {
        super(context, QUEUE_TYPE_ONCE_FIRST, callBackInterface);
    }

    public void execute(String appID, String id, String lang, String ver, String clientType, String token, String noticeType) {

        try {

            mReqeustParams = new JSONObject();
            mReqeustParams.put("appID", appID);
            // id is a String here, so it goes into the JSON as text, e.g. "12" rather than the
            // number 12 that IndexApi sends.
            mReqeustParams.put("id", id);
            mReqeustParams.put("lang", lang);
            mReqeustParams.put("ver", ver);
            mReqeustParams.put("clientType", clientType);
            mReqeustParams.put("token", token);
            mReqeustParams.put("noticeType", noticeType);

            mReqeustBody = RequestBody.create(MediaType.parse(MEDIA_TYPE_JSON), mReqeustParams.toString());

            apiExecute();
        } catch (JSONException e) {
            // A put failure is only printed; apiExecute is skipped and no request goes out.
            e.printStackTrace();
        }
    }


    @Override
    protected Call<ResponseBody> createCall(ApiInterface service) {
        return service.newsList(mReqeustBody);
    }

    @Override
    protected NewsListResponse parseResult(Context context, int requestCode, String resultData) throws JSONException {
        NewsListResponse reusltModel = null;


        // Any requestCode but REQUEST_CODE_SUCCESS, or a null or empty body, returns
        // null.
        if (requestCode == REQUEST_CODE_SUCCESS && resultData != null && !resultData.equals("")) {

            // Malformed text makes this constructor throw, and the JSONException leaves the method
            // through its throws clause.
            JSONObject responseObject = new JSONObject(resultData);

            reusltModel = new NewsListResponse();
            if (!responseObject.isNull("error")) {

                // getJSONObject throws if error is present but is not an object, which also ends
                // parsing with a JSONException.
                if (!responseObject.getJSONObject("error").isNull("msgCode")) {
                    reusltModel.setMsgCode(responseObject.getJSONObject("error").getInt("msgCode"));
                }

                if (!responseObject.getJSONObject("error").isNull("message")) {
                    reusltModel.setMessage(responseObject.getJSONObject("error").getString("message"));
                }

            } else {
                if (!responseObject.isNull("data")) {
                    // The whole reply, not just the data object, is handed to parse, and its
                    // result replaces the empty model made above.
                    reusltModel = NewsListResponse.parse(responseObject);
                }
                // Without data, the timestamp lands on the empty model, so {"timestamp":5} gives a
                // model holding only timestamp 5.
                if (!responseObject.isNull("timestamp")) {
                    reusltModel.setTimestamp(responseObject.getLong("timestamp"));
                }
            }
        }

        return reusltModel;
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
