/*
 * Fetches the list of shop regions and parses the reply into a RegionResponse. execute sends only
 * app, language, version and client type as a JSON body stored in mReqeustBody, and createCall
 * passes it to ApiInterface.shopregion. parseResult logs the raw body, then builds a result only
 * for a success code with a non-empty body.
 */
package com.cyvotia.app.crm.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.cyvotia.app.crm.api.model.RegionResponse;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class ShopRegionApi extends ApiBase<RegionResponse> {

    public ShopRegionApi(Activity activity, kr.co.welsalor.base.api.ApiBase.ApiCallBack apiCallBack) {
        super(activity, QUEUE_TYPE_ONCE_FIRST, apiCallBack);
    }

    public void execute(String appID, String lang, String ver, String clientType) {
        try {
            mReqeustParams = new JSONObject();
            mReqeustParams.put("appID",appID);
            mReqeustParams.put("lang",lang);
            mReqeustParams.put("ver",ver);
            mReqeustParams.put("clientType",clientType);

            mReqeustBody = RequestBody.create(MediaType.parse(MEDIA_TYPE_JSON), mReqeustParams.toString());
        }catch (JSONException e) {
            e.printStackTrace();
        }
        // As in the shop list request, apiExecute is outside the try and runs even if building the
        // body failed.
        apiExecute();
    }

    @Override
    protected  boolean isFailParams() { return false; }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface apiInterface) {
        return apiInterface.shopregion(mReqeustBody);
    }

    @Override
    protected RegionResponse parseResult(Context context, int resultCode, String str) throws JSONException {
        // Logs before any check, so a null or empty body is logged too.
        Log.e("@@@TAG", "str : " + str);
        if(resultCode == REQUEST_CODE_SUCCESS && str != null && !str.equals("")) {

            JSONObject rootObj = new JSONObject(str) ;
            RegionResponse response = new RegionResponse();
            if(!rootObj.isNull("error")){
                if(!rootObj.getJSONObject("error").isNull("msgCode"))
                    response.setMsgCode(Integer.parseInt(rootObj.getJSONObject("error").getString("msgCode")));
                if(!rootObj.getJSONObject("error").isNull("message"))
                    response.setMessage(rootObj.getJSONObject("error").getString("message"));
            }
            else{
                if(!rootObj.isNull("data")) {
                    // The root object, not just "data", is given to RegionResponse.parse, which
                    // replaces the empty model; without data that empty model is returned.
                    response = RegionResponse.parse(rootObj);
                }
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
