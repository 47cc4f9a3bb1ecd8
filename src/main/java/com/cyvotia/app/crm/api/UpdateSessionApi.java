/*
 * Sends a payment-session update as a JSON POST and turns the reply into an UpdateSessionModel.
 * Either execute overload fills mReqeustParams, serialises it into mReqeustBody and calls
 * apiExecute. createCall hands that body to one of two endpoints chosen by mIsSecure, and
 * parseResult maps the reply's error or data section into the model. One overload sends raw card
 * fields and the other sends a paymentToken; both send the same app, session, device, member and
 * language keys.
 */
package com.cyvotia.app.crm.api;

import android.app.Activity;
import android.content.Context;

import com.cyvotia.app.crm.api.model.mpgs.UpdateSessionModel;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class UpdateSessionApi extends ApiBase<UpdateSessionModel> {

    /**
     * Only createCall reads this, so it must be set before the call is built. It keeps its value
     * across later execute calls on the same instance.
     */
    private boolean mIsSecure = false;
    public void setUpdateSessionForSecure(boolean isSecure) {
        mIsSecure = isSecure;
    }
    public UpdateSessionApi(Activity context, kr.co.welsalor.base.api.ApiBase.ApiCallBack callBack) {
        super(context, QUEUE_TYPE_ONCE_FIRST, callBack);
    }

    // orderID is accepted but not sent
    public void execute(String appID,String ver,String clientType, String paymentMethod,String cardNumber,String cardExpMonth,String cardExpYear,String securityCode,String orderID,String sessionID,String deviceID,String memberID,String lang){
        try {
            // A fresh object is made for each call, so keys from an earlier request, such as
            // cardNumber versus paymentToken, never carry over. Android's put drops the key when
            // the value is null, so a null argument is left out of the body.
            mReqeustParams = new JSONObject();
            mReqeustParams.put("appID",appID);

            mReqeustParams.put("ver",ver);

            mReqeustParams.put("clientType",clientType);

            mReqeustParams.put("paymentMethod",paymentMethod);

            mReqeustParams.put("cardNumber",cardNumber);

            mReqeustParams.put("cardExpiryMonth",cardExpMonth);

            mReqeustParams.put("cardExpiryYear",cardExpYear);

            mReqeustParams.put("cardSecurityCode",securityCode);

            mReqeustParams.put("sessionId",sessionID);

            mReqeustParams.put("udId",deviceID);

            mReqeustParams.put("memberID",memberID);

            mReqeustParams.put("lang",lang);

            mReqeustBody = RequestBody.create(MediaType.parse(MEDIA_TYPE_JSON),mReqeustParams.toString());


            // Runs only if every put succeeded; a JSONException skips the request and only prints
            // the trace.
            apiExecute();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void execute(String appID,String ver,String clientType,String paymentMethod,String paymentToken,String sessionID,String deviceID,String memberID,String lang){
        try {
            mReqeustParams = new JSONObject();
            mReqeustParams.put("appID",appID);
            mReqeustParams.put("ver",ver);
            mReqeustParams.put("clientType",clientType);
            mReqeustParams.put("paymentMethod",paymentMethod);
            mReqeustParams.put("paymentToken",paymentToken);
            mReqeustParams.put("sessionId",sessionID);
            mReqeustParams.put("udId",deviceID);
            mReqeustParams.put("memberID",memberID);
            mReqeustParams.put("lang",lang);

            mReqeustBody = RequestBody.create(MediaType.parse(MEDIA_TYPE_JSON),mReqeustParams.toString());
            apiExecute();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Call<ResponseBody> createCall(ApiInterface apiInterface) {
        // false, the default, picks updateSession and true picks updateSessionForSecure; both get
        // the same body.
        if(!mIsSecure)
            return apiInterface.updateSession(mReqeustBody);
        else
            return apiInterface.updateSessionForSecure(mReqeustBody);

    }

    @Override
    protected UpdateSessionModel parseResult(Context context, int requestCode,String resultStr) throws JSONException {
        // A non-zero requestCode, or a null or empty body, gives null instead of a model.
        if(requestCode == REQUEST_CODE_SUCCESS && resultStr != null && !resultStr.equals("")){
            JSONObject result = new JSONObject(resultStr);
            UpdateSessionModel model = new UpdateSessionModel();
            // An error object takes precedence: the model then carries only msgCode and message,
            // and data and timestamp are ignored. getJSONObject throws if "error" is not an
            // object, and that exception leaves parseResult.
            if (!result.isNull("error")) {
                if (!result.getJSONObject("error").isNull("msgCode")) {
                    model.setMsgCode(result.getJSONObject("error").getInt("msgCode"));
                }
                if (!result.getJSONObject("error").isNull("message")) {
                    model.setMessage(result.getJSONObject("error").getString("message"));
                }
            } else {
                if(!result.isNull("data")){
                    // parse replaces the empty model, so the timestamp below must be set after
                    // this line or it would be lost.
                    model = UpdateSessionModel.parse(result.getJSONObject("data"));
                }

                if(!result.isNull("timestamp")){
                    model.setTimestamp(result.getLong("timestamp"));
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
