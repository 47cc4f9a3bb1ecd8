/*
 * Signs a user in and turns the reply into a UserInfoModel. One execute overload sends a login key
 * with optional email, password and social token. The other sends an existing session token in
 * their place. Both build a fresh JSON object, store its serialized form as the inherited request
 * body and call apiExecute, and createCall wraps that stored body in the login call. parseResult
 * keeps error details from a nested error object, or replaces the empty model with one parsed from
 * data.
 */
package com.cyvotia.app.crm.api;

import android.app.Activity;
import android.content.Context;

import com.cyvotia.app.crm.api.model.UserInfoModel;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class LoginApi extends ApiBase<UserInfoModel> {

    public LoginApi(Activity context, kr.co.welsalor.base.api.ApiBase.ApiCallBack callBackInterface) {
        super(context, QUEUE_TYPE_ONCE_FIRST, callBackInterface);
    }



    /**
     * Email, password and fbToken are added only when non-null and non-empty, so a call with only
     * fbToken set sends neither email nor password keys. pushToken is always put as given.
     */
    public void execute(String appID, String ver, String clientType, String lang, String udId, String loginKey, String email, String password, String fbToken, String pushToken) {
        try {

            mReqeustParams = new JSONObject();
            mReqeustParams.put("appID", appID);
            mReqeustParams.put("ver", ver);
            mReqeustParams.put("clientType", clientType);
            mReqeustParams.put("lang", lang);
            mReqeustParams.put("udId", udId);
            mReqeustParams.put("loginKey", loginKey);

            if (email != null && !email.equals("")) {
                mReqeustParams.put("email", email);
            }
            if (password != null && !password.equals("")) {
                mReqeustParams.put("password", password);
            }
            if (fbToken != null && !fbToken.equals("")) {
                mReqeustParams.put("fbToken", fbToken);
            }

            mReqeustParams.put("pushToken",pushToken);

            mReqeustBody = RequestBody.create(MediaType.parse(MEDIA_TYPE_JSON), mReqeustParams.toString());

            apiExecute();
        } catch (JSONException e) {
            // A failed put is only printed and apiExecute is skipped, so no login request is sent.
            e.printStackTrace();
        }
    }

    /**
     * Sends token instead of loginKey, email and password. fbToken and pushToken are handled
     * exactly as in the first overload.
     */
    public void execute(String appID, String ver, String clientType, String lang, String udId, String token, String fbToken, String pushToken) {
        try {

            mReqeustParams = new JSONObject();
            mReqeustParams.put("appID", appID);
            mReqeustParams.put("ver", ver);
            mReqeustParams.put("clientType", clientType);
            mReqeustParams.put("lang", lang);
            mReqeustParams.put("udId", udId);
            mReqeustParams.put("token", token);

            if (fbToken != null && !fbToken.equals("")) {
                mReqeustParams.put("fbToken", fbToken);
            }

            mReqeustParams.put("pushToken",pushToken);

            mReqeustBody = RequestBody.create(MediaType.parse(MEDIA_TYPE_JSON), mReqeustParams.toString());

            apiExecute();
        } catch (JSONException e) {
            // As in the other overload, a put failure is printed and nothing is sent.
            e.printStackTrace();
        }
    }



    @Override
    protected Call<ResponseBody> createCall(ApiInterface service) {
        return service.login(mReqeustBody);
    }


    @Override
    protected UserInfoModel parseResult(Context context, int requestCode, String resultData) throws JSONException {
        UserInfoModel resultModel = null;

        // Any requestCode but REQUEST_CODE_SUCCESS, or a null or empty body, returns
        // null.
        if (requestCode == REQUEST_CODE_SUCCESS && resultData != null && !resultData.equals("")) {

            // Only this constructor can throw out of the method: malformed top-level text leaves
            // through the throws clause.
            JSONObject responseObject = new JSONObject(resultData);

            resultModel = new UserInfoModel();

            // A JSONException while reading the error or data sections is caught and printed here.
            // The method then returns the model built so far instead of throwing.
            try {

                if (!responseObject.isNull("error")) {

                    if (!responseObject.getJSONObject("error").isNull("msgCode")) {
                        // msgCode is read as a string and then parsed, so both 5 and "5" in the
                        // reply give 5.
                        resultModel.setMsgCode(Integer.parseInt(responseObject.getJSONObject("error").getString("msgCode")));
                    }

                    if (!responseObject.getJSONObject("error").isNull("message")) {
                        resultModel.setMessage(responseObject.getJSONObject("error").getString("message"));
                    }

                } else {
                    // With no error and no data, the empty UserInfoModel made above is returned.
                    // No timestamp is read for this call.
                    if (!responseObject.isNull("data")) {
                        JSONObject data = responseObject.getJSONObject("data");

                        // The result of parse replaces the empty model, so nothing set on the
                        // earlier instance survives.
                        resultModel = UserInfoModel.parse(data);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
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
