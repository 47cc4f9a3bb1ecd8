/*
 * Sends card details with member and device ids to register a payment token, then maps the reply
 * to a RegistTokenModel. execute places its nine string arguments, including card number, expiry
 * and security code, in mReqeustParams, turns them into mReqeustBody and calls apiExecute.
 * createCall forwards that body to ApiInterface.registerToken. parseResult accepts only a success
 * code with a non-empty body and otherwise returns null.
 */
package com.cyvotia.app.crm.api;

import android.app.Activity;
import android.content.Context;

import com.cyvotia.app.crm.api.model.mpgs.RegistTokenModel;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class RegisterTokenApi extends ApiBase<RegistTokenModel> {

    public RegisterTokenApi(Activity activity, kr.co.welsalor.base.api.ApiBase.ApiCallBack apiCallBack) {
        super(activity, QUEUE_TYPE_ONCE_FIRST, apiCallBack);
    }

    public void execute(String appID, String ver, String clientType, String cardNumber, String cardExpiryMonth,
                        String cardExpiryYear, String memberID, String udId, String cardSecurityCode) {
        try {
            mReqeustParams = new JSONObject();
            mReqeustParams.put("appID",appID);
            mReqeustParams.put("ver",ver);
            mReqeustParams.put("clientType",clientType);
            mReqeustParams.put("cardNumber",cardNumber);
            mReqeustParams.put("cardExpiryMonth",cardExpiryMonth);
            mReqeustParams.put("cardExpiryYear",cardExpiryYear);
            mReqeustParams.put("memberID",memberID);
            mReqeustParams.put("udId",udId);
            mReqeustParams.put("cardSecurityCode",cardSecurityCode);

            // Reached only if all puts succeed; a JSONException skips this and apiExecute, so this
            // call then sends no request.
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
        return apiInterface.registerToken(mReqeustBody);
    }

    @Override
    protected RegistTokenModel parseResult(Context context, int resultCode, String str) throws JSONException {
        if(resultCode == REQUEST_CODE_SUCCESS && str != null && !str.equals("")) {

            JSONObject rootObj = new JSONObject(str) ;
            RegistTokenModel response = new RegistTokenModel();
            // A non-null "error" makes this a failure reply: msgCode and message are copied when
            // present, and data and timestamp are skipped.
            if(!rootObj.isNull("error")){
                if(!rootObj.getJSONObject("error").isNull("msgCode"))
                    response.setMsgCode(rootObj.getJSONObject("error").getInt("msgCode"));
                if(!rootObj.getJSONObject("error").isNull("message"))
                    response.setMessage(rootObj.getJSONObject("error").getString("message"));
            }
            else{
                if(!rootObj.isNull("data")) {
                    // Unlike the coupon parsers, only the inner "data" object is handed to parse;
                    // with no data the empty model is kept.
                    response = RegistTokenModel.parse(rootObj.getJSONObject("data"));
                }
                if(!rootObj.isNull("timestamp")) {
                    // Set after parsing, so it lands on whichever model is returned, the parsed
                    // one or the empty default.
                    response.setTimestamp(rootObj.getLong("timestamp"));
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
