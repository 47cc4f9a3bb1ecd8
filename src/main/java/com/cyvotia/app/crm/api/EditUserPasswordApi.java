/*
 * Sends a password change for the signed-in user and turns the JSON reply into a BaseModel.
 * execute packs the session fields and both passwords into a fresh JSON object, serializes it into
 * the inherited request body and then calls apiExecute. createCall wraps whatever body execute
 * last stored in the editUserPassword call, so a body must be set before a call is built.
 * parseResult copies msgCode and message from the top level when an error entry is present, and
 * sets msgCode 0 when only a timestamp is present.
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

/**
 * Parses for any requestCode; a null or empty body returns null.
 */
public class EditUserPasswordApi extends ApiBase<BaseModel> {

    public EditUserPasswordApi(Activity context, kr.co.welsalor.base.api.ApiBase.ApiCallBack callBackInterface) {
        super(context, QUEUE_TYPE_ONCE_FIRST, callBackInterface);
    }

    public void execute(String appID, String ver, String clientType, String token, String lang, String oldPassword, String newPassword) {

        try {

            // A new JSONObject on each call means no key from an earlier execute carries over into
            // this request.
            mReqeustParams = new JSONObject();
            mReqeustParams.put("appID", appID);
            mReqeustParams.put("ver", ver);
            mReqeustParams.put("clientType", clientType);
            mReqeustParams.put("token", token);
            mReqeustParams.put("lang", lang);
            mReqeustParams.put("oldPassword", oldPassword);
            mReqeustParams.put("newPassword", newPassword);

            mReqeustBody = RequestBody.create(MediaType.parse(MEDIA_TYPE_JSON), mReqeustParams.toString());

            apiExecute();
        } catch (JSONException e) {
            // A failed put is only printed, and the jump to this handler skips apiExecute, so no
            // request goes out.
            e.printStackTrace();
        }
    }


    @Override
    protected Call<ResponseBody> createCall(ApiInterface service) {
        return service.editUserPassword(mReqeustBody);
    }

    @Override
    protected BaseModel parseResult(Context context, int requestCode, String resultData) throws JSONException {
        BaseModel resultModel = null;


        if (resultData != null && !resultData.equals("")) {

            // Malformed text makes this constructor throw, and the JSONException leaves the method
            // through its throws clause.
            JSONObject responseObject = new JSONObject(resultData);

            resultModel = new BaseModel();


            // isNull is true for a missing key and for JSON null alike, so "error":null counts as
            // no error. Example: {"error":1,"msgCode":3,"message":"x"} gives msgCode 3 and message
            // x, while {} returns a BaseModel with nothing set.
            if (!responseObject.isNull("error")) {

                if (!responseObject.isNull("msgCode")) {
                    resultModel.setMsgCode(responseObject.getInt("msgCode"));
                }

                if (!responseObject.isNull("message")) {
                    resultModel.setMessage(responseObject.getString("message"));
                }

            }
            // a timestamp without an error marks success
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
