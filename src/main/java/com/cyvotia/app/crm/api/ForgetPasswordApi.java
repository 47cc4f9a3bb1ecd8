/*
 * Asks the server to start password recovery for a login key and maps the reply to a BaseModel.
 * execute builds the JSON body from the app, language, version, client type and login key, stores
 * it in inherited fields and calls apiExecute. createCall wraps the stored body in the
 * forgetPassword call. parseResult handles only a successful request code, and reads msgCode and
 * message from the top level of the reply when an error entry is present.
 */
package com.cyvotia.app.crm.api;

import android.app.Activity;
import android.content.Context;

import com.cyvotia.app.crm.api.model.BaseModel;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class ForgetPasswordApi extends ApiBase<BaseModel> {

    public ForgetPasswordApi(Activity context, kr.co.welsalor.base.api.ApiBase.ApiCallBack callBackInterface) {
        super(context, QUEUE_TYPE_ONCE_FIRST, callBackInterface);
    }

    public void execute(String appID, String lang, String ver, String clientType, String loginKey) {
        try {

            mReqeustParams = new JSONObject();
            mReqeustParams.put("appID", appID);
            mReqeustParams.put("lang", lang);
            mReqeustParams.put("ver", ver);
            mReqeustParams.put("clientType", clientType);
            mReqeustParams.put("loginKey", loginKey);

            // The parameters are serialized at this point, so changes to mReqeustParams after this
            // line would not reach the request.
            mReqeustBody = RequestBody.create(MediaType.parse(MEDIA_TYPE_JSON), mReqeustParams.toString());

            apiExecute();
        } catch (JSONException e) {
            // A failed put is only printed, and apiExecute is skipped, so nothing is sent.
            e.printStackTrace();
        }
    }


    @Override
    protected Call<ResponseBody> createCall(ApiInterface service) {
        return service.forgetPassword(mReqeustBody);
    }

    @Override
    protected BaseModel parseResult(Context context, int requestCode, String resultData) throws JSONException {
        BaseModel resultModel = null;

        // Any requestCode but REQUEST_CODE_SUCCESS, or a null or empty body, returns
        // null.
        if (requestCode == REQUEST_CODE_SUCCESS && resultData != null && !resultData.equals("")) {

            JSONObject responseObject = new JSONObject(resultData);

            resultModel = new BaseModel();

            // An error of JSON null counts as absent. With no error, a timestamp sets msgCode 0,
            // and a reply of {} yields an empty model rather than null.
            if (!responseObject.isNull("error")) {

                if (!responseObject.isNull("msgCode")) {
                    resultModel.setMsgCode(responseObject.getInt("msgCode"));
                }

                if (!responseObject.isNull("message")) {
                    resultModel.setMessage(responseObject.getString("message"));
                }

            }
            else if (!responseObject.isNull("timestamp")) {
                resultModel.setMsgCode(0);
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
