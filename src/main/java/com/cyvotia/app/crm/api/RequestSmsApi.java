/*
 * Asks the server to send an SMS to a phone number and reports only whether that failed. execute
 * builds a JSON body from the app, version, client, language and phone fields and calls
 * apiExecute. createCall sends the stored mReqeustBody to ApiInterface.requestSms. parseResult
 * reads no data, so a reply without "error" gives an empty BaseModel.
 */
package com.cyvotia.app.crm.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.cyvotia.app.crm.api.model.BaseModel;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class RequestSmsApi extends ApiBase<BaseModel> {

    public RequestSmsApi(Activity activity, kr.co.welsalor.base.api.ApiBase.ApiCallBack apiCallBack) {
        super(activity, QUEUE_TYPE_ONCE_FIRST, apiCallBack);
    }

    public void execute(String appID, String ver, String clientType, String lang,
                        String phone) {
        try {
            mReqeustParams = new JSONObject();
            mReqeustParams.put("appID",appID);
            mReqeustParams.put("ver",ver);
            mReqeustParams.put("clientType",clientType);
            mReqeustParams.put("lang",lang);
            mReqeustParams.put("phone",phone);

            mReqeustBody = RequestBody.create(MediaType.parse(MEDIA_TYPE_JSON), mReqeustParams.toString());
            apiExecute();
        }catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected  boolean isFailParams() { return false; }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface apiInterface) {
        return apiInterface.requestSms(mReqeustBody);
    }

    @Override
    protected BaseModel parseResult(Context context, int resultCode, String str) throws JSONException {
        // The result code is not checked, so an error body is read whatever code came with it.
        if(str != null && !str.equals("")) {

            JSONObject rootObj = new JSONObject(str) ;
            BaseModel response = new BaseModel();
            if(!rootObj.isNull("error")){
                Log.e("@@@TAG", "request sms");
                // Both fields are read without isNull checks, so an error object lacking msgCode
                // or message makes getInt or getString throw JSONException out of this method.
                response.setMsgCode(rootObj.getJSONObject("error").getInt("msgCode"));
                response.setMessage(rootObj.getJSONObject("error").getString("message"));
            }
            return response;
        }
        return null;
    }

    @Override
    protected String getBaseUrl() {
        return "https://apporder.foodshop.example/api";
    }
}
