/*
 * Asks the order server to delete a stored card payment token and reports the outcome in a plain
 * BaseModel. execute sends app id, version, client type, member id, payment token and card number
 * as JSON through apiExecute, and createCall posts it to deletetoken.api. parseResult extracts no
 * data, only a message code and message.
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

public class DeleteTokenApi extends ApiBase<BaseModel> {

    public DeleteTokenApi(Activity activity, kr.co.welsalor.base.api.ApiBase.ApiCallBack callBack) {
        super(activity, QUEUE_TYPE_ONCE_FIRST, callBack);
    }

    /**
     * Body keys are written in a different order from the parameters, which does not matter in
     * JSON; memberId goes out as memberID.
     */
    public void execute(String appId, String ver, String clientType, String cardNumber
                        , String paymentToken, String memberId) {
        try {
            mReqeustParams = new JSONObject();
            mReqeustParams.put("appID", appId);
            mReqeustParams.put("ver", ver);
            mReqeustParams.put("clientType", clientType);
            mReqeustParams.put("memberID", memberId);
            mReqeustParams.put("paymentToken", paymentToken);
            mReqeustParams.put("cardNumber", cardNumber);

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
        return apiInterface.deleteToeken(mReqeustBody);
    }

    /**
     * @see ApiBase#parseResult(Context, int, String).
     */
    @Override
    protected BaseModel parseResult(Context context, int status, String result) throws JSONException {
        if (status != REQUEST_CODE_SUCCESS || result == null || result.equals(""))
            return null;

        JSONObject jObj = new JSONObject(result);
        BaseModel baseModel = new BaseModel();

        if (!jObj.isNull("error")) {
            // Unlike the other API classes, msgCode and message are read from the top level of the
            // reply, not from inside the error object; example: {"error":{"msgCode":3}} leaves
            // both unset.
            if(!jObj.isNull("msgCode")) {
                baseModel.setMsgCode(jObj.getInt("msgCode"));
            }
            if(!jObj.isNull("message")) {
                baseModel.setMessage(jObj.getString("message"));
            }
        } else {
            // a timestamp without an error marks success
            if(!jObj.isNull("timestamp"))
                baseModel.setMsgCode(0);
        }

        // With neither error nor timestamp, an untouched BaseModel is returned.
        return baseModel;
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
