/*
 * Fetches the signed-in user's profile and turns the reply into a ProfileResponse. execute sends
 * the session fields plus the device id, storing the serialized JSON as the inherited request body
 * before apiExecute. createCall wraps that body in the profile call. parseResult reads error
 * details from a nested error object, or builds the model from the whole reply when data is
 * present.
 */
package com.cyvotia.app.crm.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.cyvotia.app.crm.api.model.ProfileResponse;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class ProfileApi extends ApiBase<ProfileResponse> {

    public ProfileApi(Activity context, kr.co.welsalor.base.api.ApiBase.ApiCallBack callBackInterface) {
        super(context, QUEUE_TYPE_ONCE_FIRST, callBackInterface);
    }

    public void execute(String appID, String ver, String clientType, String token, String lang, String udId) {

        try {

            mReqeustParams = new JSONObject();
            mReqeustParams.put("appID", appID);
            mReqeustParams.put("ver", ver);
            mReqeustParams.put("clientType", clientType);
            mReqeustParams.put("token", token);
            mReqeustParams.put("lang", lang);
            // udId is put as given; org.json's put removes the key for a null value, so a null id
            // leaves it out.
            mReqeustParams.put("udId", udId);

            mReqeustBody = RequestBody.create(MediaType.parse(MEDIA_TYPE_JSON), mReqeustParams.toString());

            apiExecute();
        } catch (JSONException e) {
            // A put failure is only printed, and apiExecute is skipped.
            e.printStackTrace();
        }
    }


    @Override
    protected Call<ResponseBody> createCall(ApiInterface service) {
        return service.profile(mReqeustBody);
    }

    @Override
    protected ProfileResponse parseResult(Context context, int requestCode, String resultData) throws JSONException {
        ProfileResponse resultModel = null;


        // Any requestCode but REQUEST_CODE_SUCCESS, or a null or empty body, returns
        // null.
        if (requestCode == REQUEST_CODE_SUCCESS && resultData != null && !resultData.equals("")) {

            // Malformed text makes this constructor throw, and the JSONException leaves the method
            // through its throws clause.
            JSONObject responseObject = new JSONObject(resultData);

            resultModel = new ProfileResponse();

            Log.e("@@@TAG","parse : "+resultData);

            if (!responseObject.isNull("error")) {

                if (!responseObject.getJSONObject("error").isNull("msgCode")) {
                    // msgCode is read as a string and then parsed, so both 4 and "4" give 4.
                    resultModel.setMsgCode(Integer.parseInt(responseObject.getJSONObject("error").getString("msgCode")));
                }

                if (!responseObject.getJSONObject("error").isNull("message")) {
                    resultModel.setMessage(responseObject.getJSONObject("error").getString("message"));
                }

            } else {

                if (!responseObject.isNull("data")) {
                    // The full reply goes to parse, and its result replaces the empty model. No
                    // timestamp is read, so a successful reply without data returns an empty
                    // ProfileResponse.
                    resultModel = ProfileResponse.parse(responseObject);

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
