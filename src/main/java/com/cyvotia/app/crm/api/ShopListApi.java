/*
 * Looks up shops by position and search filters and parses the reply into a ShopListResponse.
 * execute puts app, language, version, client type, latitude, longitude, shop-name and region
 * search strings in a JSON body stored in mReqeustBody. createCall sends that body with
 * ApiInterface.shopList. parseResult returns null for a non-success code or empty body, and
 * otherwise either error details or the model parsed from the whole root object.
 */
package com.cyvotia.app.crm.api;

import android.app.Activity;
import android.content.Context;

import com.cyvotia.app.crm.api.model.ShopListResponse;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class ShopListApi extends ApiBase<ShopListResponse> {

    public ShopListApi(Activity activity, kr.co.welsalor.base.api.ApiBase.ApiCallBack apiCallBack) {
        super(activity, QUEUE_TYPE_ONCE_FIRST, apiCallBack);
    }

    public void execute(String appID, String lang, String ver, String clientType,
                        String lat, String lng, String schShopName, String schRegion) {
        try {
            mReqeustParams = new JSONObject();
            mReqeustParams.put("appID",appID);
            mReqeustParams.put("lang",lang);
            mReqeustParams.put("ver",ver);
            mReqeustParams.put("clientType",clientType);
            mReqeustParams.put("lat",lat);
            mReqeustParams.put("lng",lng);
            mReqeustParams.put("schShopName",schShopName);
            mReqeustParams.put("schRegion",schRegion);

            mReqeustBody = RequestBody.create(MediaType.parse(MEDIA_TYPE_JSON), mReqeustParams.toString());
        }catch (JSONException e) {
            e.printStackTrace();
        }
        // apiExecute sits outside the try, so it runs whether or not the body above was rebuilt,
        // using whatever mReqeustBody then holds.
        apiExecute();
    }

    @Override
    protected  boolean isFailParams() { return false; }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface apiInterface) {
        return apiInterface.shopList(mReqeustBody);
    }

    @Override
    protected ShopListResponse parseResult(Context context, int resultCode, String str) throws JSONException {
        if(resultCode == REQUEST_CODE_SUCCESS && str != null && !str.equals("")) {

            JSONObject rootObj = new JSONObject(str) ;
            ShopListResponse response = new ShopListResponse();
            if(!rootObj.isNull("error")){
                if(!rootObj.getJSONObject("error").isNull("msgCode"))
                    response.setMsgCode(Integer.parseInt(rootObj.getJSONObject("error").getString("msgCode")));
                if(!rootObj.getJSONObject("error").isNull("message"))
                    response.setMessage(rootObj.getJSONObject("error").getString("message"));
            }
            else{
                if(!rootObj.isNull("data")) {
                    // The whole root goes to ShopListResponse.parse. No timestamp is read, and
                    // without data the empty model is returned.
                    response = ShopListResponse.parse(rootObj);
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
