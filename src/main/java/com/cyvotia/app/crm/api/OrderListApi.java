/*
 * Requests the signed-in user's order list and turns the reply into an OrderListResponse. execute
 * sends only session fields, storing the serialized JSON as the inherited request body before
 * calling apiExecute. createCall wraps that body in the orderList call. parseResult reads error
 * details from a nested error object. Otherwise it builds the model from the whole reply when data
 * is present, then copies the timestamp.
 */
package com.cyvotia.app.crm.api;

import android.app.Activity;
import android.content.Context;

import com.cyvotia.app.crm.api.model.OrderListResponse;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class OrderListApi extends ApiBase<OrderListResponse> {

    public OrderListApi(Activity context, kr.co.welsalor.base.api.ApiBase.ApiCallBack callBackInterface) {
        super(context, QUEUE_TYPE_ONCE_FIRST, callBackInterface);
    }

    public void execute(String appID, String ver, String clientType, String token, String lang) {
        try {

            // A fresh object per call keeps keys from an earlier request out of this body.
            mReqeustParams = new JSONObject();
            mReqeustParams.put("appID", appID);
            mReqeustParams.put("ver", ver);
            mReqeustParams.put("clientType", clientType);
            mReqeustParams.put("token", token);
            mReqeustParams.put("lang", lang);

            mReqeustBody = RequestBody.create(MediaType.parse(MEDIA_TYPE_JSON), mReqeustParams.toString());

            apiExecute();
        } catch (JSONException e) {
            // A put failure is only printed, and apiExecute is skipped.
            e.printStackTrace();
        }
    }


    @Override
    protected Call<ResponseBody> createCall(ApiInterface service) {
        return service.orderList(mReqeustBody);
    }

    @Override
    protected OrderListResponse parseResult(Context context, int requestCode, String resultData) throws JSONException {
        OrderListResponse resultModel = null;


        // Any requestCode but REQUEST_CODE_SUCCESS, or a null or empty body, returns
        // null.
        if (requestCode == REQUEST_CODE_SUCCESS && resultData != null && !resultData.equals("")) {

            // Malformed text makes this constructor throw, and the JSONException leaves the method
            // through its throws clause.
            JSONObject responseObject = new JSONObject(resultData);

            resultModel = new OrderListResponse();

            // isNull treats a missing error and "error":null alike, so either one takes the
            // success branch.
            if (!responseObject.isNull("error")) {

                if (!responseObject.getJSONObject("error").isNull("msgCode")) {
                    resultModel.setMsgCode(responseObject.getJSONObject("error").getInt("msgCode"));
                }

                if (!responseObject.getJSONObject("error").isNull("message")) {
                    resultModel.setMessage(responseObject.getJSONObject("error").getString("message"));
                }

            } else {

                if (!responseObject.isNull("data")) {
                    // parse receives the full reply object, not the data value, and its result
                    // replaces the empty model.
                    resultModel = OrderListResponse.parse(responseObject);
                }
                if (!responseObject.isNull("timestamp")) {
                    // getLong also accepts a numeric string, so "1500" and 1500 both give 1500.
                    // Without data, the timestamp is set on the empty model.
                    resultModel.setTimestamp(responseObject.getLong("timestamp"));
                }

            }

        }

        return resultModel;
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
