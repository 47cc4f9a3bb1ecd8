/*
 * Asks the order server to create an Alipay transaction for an order and maps the reply to an
 * AlipayTransactionModel. execute copies its ten string arguments into a JSON object, serialises
 * it into the shared request body and hands off to apiExecute in the base class. Its createCall
 * override posts that body to the create-transaction endpoint. parseResult then reads either the
 * error block or the data block of the reply.
 */
package com.cyvotia.app.crm.api;

import android.app.Activity;
import android.content.Context;

import com.cyvotia.app.crm.api.model.AlipayTransactionModel;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class AlipayTransactionApi extends ApiBase<AlipayTransactionModel> {

    public AlipayTransactionApi(Activity activity, kr.co.welsalor.base.api.ApiBase.ApiCallBack callBack) {
        super(activity, QUEUE_TYPE_ONCE_FIRST, callBack);
    }

    /**
     * All values, including orderAmount, are sent as JSON strings exactly as passed; a null
     * argument is left out of the body, since JSONObject.put with a null value removes the key.
     */
    public void execute(String appId, String ver, String clientType, String lang
            , String paymentMethod, String orderAmount, String address, String shopCode
            , String accessToken, String vendorReferenceId) {
        try {
            mReqeustParams = new JSONObject();
            mReqeustParams.put("appID", appId);
            mReqeustParams.put("ver", ver);
            mReqeustParams.put("clientType", clientType);
            mReqeustParams.put("lang", lang);
            mReqeustParams.put("paymentMethod", paymentMethod);
            mReqeustParams.put("orderAmount", orderAmount);
            mReqeustParams.put("address", address);
            mReqeustParams.put("shopCode", shopCode);
            mReqeustParams.put("accessToken", accessToken);
            mReqeustParams.put("vendorReferenceId", vendorReferenceId);

            mReqeustBody = RequestBody.create(MediaType.parse(MEDIA_TYPE_JSON), mReqeustParams.toString());
            apiExecute();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * @see ApiBase#createCall(ApiInterface).
     */
    @Override
    protected Call<ResponseBody> createCall(ApiInterface apiInterface) {
        return apiInterface.createAlipayTransaction(mReqeustBody);
    }

    /**
     * @see ApiBase#parseResult(Context, int, String).
     */
    @Override
    protected AlipayTransactionModel parseResult(Context context, int status, String result) throws JSONException {
        // Example: status REQUEST_CODE_SUCCESS with body "" returns null, as does any other status
        // whatever the body.
        if (status != REQUEST_CODE_SUCCESS || result == null || result.equals(""))
            return null;

        JSONObject jObj = new JSONObject(result);
        AlipayTransactionModel alipayTransactionModel = new AlipayTransactionModel();

        // Example: {"error":{"msgCode":7}} gives a model with msgCode 7 and no message; data and
        // timestamp are ignored whenever error is non-null.
        if (!jObj.isNull("error")) {
            if(!jObj.getJSONObject("error").isNull("msgCode")) {
                alipayTransactionModel.setMsgCode(jObj.getJSONObject("error").getInt("msgCode"));
            }
            if(!jObj.getJSONObject("error").isNull("message")) {
                alipayTransactionModel.setMessage(jObj.getJSONObject("error").getString("message"));
            }
        } else {
            if(!jObj.isNull("data"))
                alipayTransactionModel = AlipayTransactionModel.parse(jObj.getJSONObject("data"));
            // getLong throws a JSONException if timestamp is not numeric, and parseResult passes
            // that exception to its caller.
            if(!jObj.isNull("timestamp"))
                alipayTransactionModel.setTimestamp(jObj.getLong("timestamp"));
        }

        return alipayTransactionModel;
    }

    @Override
    protected boolean isFailParams() {
        return false;
    }

    @Override
    protected String getBaseUrl() {
        return "https://apporder.example/api";
    }
}
