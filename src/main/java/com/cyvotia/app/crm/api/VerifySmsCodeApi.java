/*
 * Sends a phone number and an SMS code to the server and returns the outcome as a plain BaseModel.
 * execute serialises six fields into mReqeustBody and calls apiExecute, and createCall posts that
 * body through verifySmsCode. parseResult copies an error code and message into the model only
 * when the reply has an "error" key.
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

public class VerifySmsCodeApi extends ApiBase<BaseModel> {

    public VerifySmsCodeApi(Activity context, kr.co.welsalor.base.api.ApiBase.ApiCallBack callBack) {
        super(context, QUEUE_TYPE_ONCE_FIRST, callBack);
    }

    public void execute(String appID, String ver,String clientType,String lang,String phone,String code){
        try {
            mReqeustParams = new JSONObject();
            mReqeustParams.put("appID",appID);

            mReqeustParams.put("ver",ver);

            mReqeustParams.put("clientType",clientType);

            mReqeustParams.put("lang",lang);

            mReqeustParams.put("phone",phone);

            mReqeustParams.put("code",code);

            mReqeustBody = RequestBody.create(MediaType.parse(MEDIA_TYPE_JSON),mReqeustParams.toString());

            // Skipped when a put throws; the request is then not sent and only the trace is
            // printed.
            apiExecute();

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface apiInterface) {
        return apiInterface.verifySmsCode(mReqeustBody);
    }

    @Override
    protected BaseModel parseResult(Context context, int requestCode,String resultStr) throws JSONException {
        // requestCode is not checked here, so any non-empty body is parsed whatever code came back.
        if(resultStr != null && !resultStr.equals("")){
            JSONObject result = new JSONObject(resultStr);
            // A reply without "error" returns this model with none of its fields set here.
            BaseModel model = new BaseModel();
            if(!result.isNull("error")){
                // msgCode and message are read from the top level of the body, next to "error",
                // not from inside it. getInt also accepts a numeric string such as "12".
                if(!result.isNull("msgCode")){
                    model.setMsgCode(result.getInt("msgCode"));
                }

                if(!result.isNull("message")){
                    model.setMessage(result.getString("message"));
                }
            }
            return model;
        }
        else{
            return null;
        }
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
