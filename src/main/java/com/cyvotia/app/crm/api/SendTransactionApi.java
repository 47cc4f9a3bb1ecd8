/*
 * Submits a payment transaction (amount, currency, session, payment method, card fields, token and
 * ids) and keeps the server's data block as raw JSON text. execute serialises its fifteen
 * arguments into mReqeustBody before calling apiExecute, and createCall hands that body to
 * ApiInterface.sendTransaction. parseResult returns null unless the code is success and the body
 * is non-empty. Otherwise it fills a SendTransactionModel with either the error fields or the
 * transaction JSON.
 */
package com.cyvotia.app.crm.api;

import android.app.Activity;
import android.content.Context;

import com.cyvotia.app.crm.api.model.mpgs.SendTransactionModel;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class SendTransactionApi extends ApiBase<SendTransactionModel> {

    public SendTransactionApi(Activity activity, kr.co.welsalor.base.api.ApiBase.ApiCallBack apiCallBack) {
        super(activity, QUEUE_TYPE_ONCE_FIRST, apiCallBack);
    }

    public void execute(String appID, String ver, String clientType, String orderAmount, String orderCurrency,
                        String sessionId, String paymentMethod, String cardNumber, String cardExpiryMonth,
                        String cardExpiryYear, String cardSecurityCode, String udId, String memberID,
                        String paymentToken, String lang) {
        try {
            mReqeustParams = new JSONObject();
            mReqeustParams.put("appID",appID);
            mReqeustParams.put("ver",ver);
            mReqeustParams.put("clientType",clientType);
            mReqeustParams.put("orderAmount",orderAmount);
            mReqeustParams.put("orderCurrency",orderCurrency);
            mReqeustParams.put("sessionId",sessionId);
            mReqeustParams.put("paymentMethod",paymentMethod);
            mReqeustParams.put("udId",udId);
            mReqeustParams.put("memberID",memberID);
            mReqeustParams.put("cardNumber",cardNumber);
            mReqeustParams.put("cardExpiryMonth",cardExpiryMonth);
            mReqeustParams.put("cardExpiryYear",cardExpiryYear);
            mReqeustParams.put("cardSecurityCode",cardSecurityCode);
            mReqeustParams.put("paymentToken",paymentToken);
            mReqeustParams.put("lang",lang);

            // Only built when every put succeeds; a JSONException skips this line and apiExecute.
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
        return apiInterface.sendTransaction(mReqeustBody);
    }

    @Override
    protected SendTransactionModel parseResult(Context context, int resultCode, String str) throws JSONException {
        if(resultCode == REQUEST_CODE_SUCCESS && str != null && !str.equals("")) {

            JSONObject rootObj = new JSONObject(str) ;
            SendTransactionModel response = new SendTransactionModel();
            if(!rootObj.isNull("error")){
                // getJSONObject needs "error" to be an object, so a plain string there throws
                // JSONException before either branch runs. With no msgCode, the message is set to
                // the error object's JSON text via getString.
                if(!rootObj.getJSONObject("error").isNull("msgCode"))
                    response.setMsgCode(rootObj.getJSONObject("error").getInt("msgCode"));
                else
                    response.setMessage(rootObj.getString("error"));
                // A present message replaces that fallback text. If it is absent, the message is
                // again the whole error object's JSON text; for example {"msgCode":5} gives
                // msgCode 5 and that text as the message.
                if(!rootObj.getJSONObject("error").isNull("message"))
                    response.setMessage(rootObj.getJSONObject("error").getString("message"));
                else
                    response.setMessage(rootObj.getString("error"));
            }
            else{
                // There is no isNull check on data, so a success reply without a "data" object
                // throws JSONException from here. The data object is stored re-serialised as a
                // string, not parsed into fields.
                response.setSendTransactionJson(rootObj.getJSONObject("data").toString());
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
