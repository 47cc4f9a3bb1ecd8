/*
 * Posts a user merchant lookup as JSON and reduces the reply to a UserMerchantModel that holds
 * only the server timestamp. execute builds mReqeustBody from seven fields, createCall sends it
 * through userMerchantApi, and parseResult reads just "timestamp". parseResult returns null in
 * every other case.
 */
package com.cyvotia.app.crm.api;

import android.app.Activity;
import android.content.Context;

import com.cyvotia.app.crm.api.model.UserMerchantModel;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class UserMerchantApi extends ApiBase<UserMerchantModel> {
    
    public UserMerchantApi(Activity context, kr.co.welsalor.base.api.ApiBase.ApiCallBack callBack) {
        super(context, QUEUE_TYPE_ONCE_FIRST, callBack);
    }

    public void execute(String appID, String id, String lang, String ver, String clientType, String token, boolean isUpdate){
        try {
            mReqeustParams = new JSONObject();
            mReqeustParams.put("appID", appID);
            mReqeustParams.put("id", id);
            mReqeustParams.put("lang", lang);
            mReqeustParams.put("ver", ver);
            mReqeustParams.put("clientType", clientType);
            mReqeustParams.put("token", token);
            // Stored as a JSON boolean, not a string, so the body carries true or false unquoted.
            mReqeustParams.put("isUpdate", isUpdate);
            mReqeustBody = RequestBody.create(MediaType.parse(MEDIA_TYPE_JSON), mReqeustParams.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This call sits outside the try, so apiExecute still runs when a put throws. mReqeustBody
        // then holds whatever value it had before this call.
        apiExecute();
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface apiInterface) {
        return apiInterface.userMerchantApi(mReqeustBody);
    }

    @Override
    protected UserMerchantModel parseResult(Context context, int requestCode, String resultStr) throws JSONException {
        // Returns null for a non-zero requestCode or an empty body. getLong also accepts a numeric
        // string, such as "1700", but a non-numeric one is logged and gives null.
        if(requestCode == REQUEST_CODE_SUCCESS && resultStr != null && !resultStr.equals("")){
            JSONObject result = new JSONObject(resultStr);
            // A missing or null "timestamp" yields null even when requestCode is 0. The model carries
            // nothing else.
            if(!result.isNull("timestamp")){
                UserMerchantModel model = new UserMerchantModel();
                try{
                    // getLong truncates a double, so 1700.9 gives 1700.
                    model.setTimestamp(result.getLong("timestamp"));
                }
                catch (JSONException e){
                    e.printStackTrace();
                    return null;
                }
                return model;
            }
        }
        return null;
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
