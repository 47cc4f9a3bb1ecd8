/*
 * Asks the server for version information for an app and client type and returns it as a
 * VersionModel. execute builds a three-field JSON body, logs it and calls apiExecute. createCall
 * sends the body through version, and parseResult logs the raw reply and parses its "data" object.
 */
package com.cyvotia.app.crm.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.cyvotia.app.crm.api.model.VersionModel;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class VersionApi extends ApiBase<VersionModel> {

    public VersionApi(Activity context, kr.co.welsalor.base.api.ApiBase.ApiCallBack callBack) {
        super(context, QUEUE_TYPE_ONCE_FIRST, callBack);
    }

    public void execute(String appID, String ver, String clientType){
        try {
            mReqeustParams = new JSONObject();
            mReqeustParams.put("appID",appID);

            mReqeustParams.put("ver",ver);

            mReqeustParams.put("clientType",clientType);

            mReqeustBody = RequestBody.create(MediaType.parse(MEDIA_TYPE_JSON),mReqeustParams.toString());
            // Logged at error level under "@@@TAG", in the same form as the response logged in
            // parseResult.
            Log.e("@@@TAG", "request : " + mReqeustParams.toString());

            apiExecute();

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface apiInterface) {
        return apiInterface.version(mReqeustBody);
    }

    @Override
    protected VersionModel parseResult(Context context, int requestCode,String resultStr) throws JSONException {
        // Runs before any check, so null or empty bodies and failed request codes are logged too.
        Log.e("@@@TAG", "response : " + resultStr);
        // Returns null for a non-zero requestCode or an empty body.
        if(requestCode == REQUEST_CODE_SUCCESS && resultStr != null && !resultStr.equals("")){
            JSONObject result = new JSONObject(resultStr);
            VersionModel model = new VersionModel();
            // A JSONException inside VersionModel.parse is caught, so the caller gets the empty
            // model created above rather than null or an exception. The same empty model comes
            // back when "data" is missing.
            try {
                if(!result.isNull("data")){
                    model = VersionModel.parse(result.getJSONObject("data"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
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
