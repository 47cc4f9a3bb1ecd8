/*
 * Sends an fbToken to the server's registration-check endpoint and maps the reply to an
 * SnsIdCheckResponse. execute sends a one-field JSON body through apiExecute. createCall posts it
 * to the check endpoint, and parseResult decodes the reply.
 */
package com.cyvotia.app.crm.api;

import android.app.Activity;
import android.content.Context;

import com.cyvotia.app.crm.api.model.SnsIdCheckResponse;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class CheckRegisteredFbTokenApi extends ApiBase<SnsIdCheckResponse> {

    public CheckRegisteredFbTokenApi(Activity activity, kr.co.welsalor.base.api.ApiBase.ApiCallBack callBack) {
        super(activity, QUEUE_TYPE_ONCE_FIRST, callBack);
    }

    /**
     * A null fbToken leaves the key out of the body, as JSONObject.put removes keys whose value is
     * null.
     */
    public void execute(String fbToken) {
        try {
            mReqeustParams = new JSONObject();
            mReqeustParams.put("fbToken", fbToken);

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
        return apiInterface.checkRegisteredByFbtoken(mReqeustBody);
    }

    /**
     * @see ApiBase#parseResult(Context, int, String).
     */
    @Override
    protected SnsIdCheckResponse parseResult(Context context, int status, String result) throws JSONException {
        if (status != REQUEST_CODE_SUCCESS || result == null || result.equals(""))
            return null;

        // Unlike the sibling API classes, malformed JSON here is caught and logged, so parseResult
        // returns null instead of throwing despite its throws clause.
        try {
            JSONObject jObj = new JSONObject(result);
            SnsIdCheckResponse model = new SnsIdCheckResponse();

            if (!jObj.isNull("error")) {
                if(!jObj.getJSONObject("error").isNull("msgCode")) {
                    model.setMsgCode(jObj.getJSONObject("error").getInt("msgCode"));
                }
                if(!jObj.getJSONObject("error").isNull("message")) {
                    model.setMessage(jObj.getJSONObject("error").getString("message"));
                }
            } else {
                if (!jObj.isNull("data"))
                    model = SnsIdCheckResponse.parse(jObj.getJSONObject("data"));
                // When data is absent, the timestamp is set on the empty model created above.
                if (!jObj.isNull("timestamp"))
                    model.setTimestamp(jObj.getLong("timestamp"));
            }

            return model;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Reached only after a JSONException.
        return null;
    }

    @Override
    protected boolean isFailParams() {
        return false;
    }

    @Override
    protected String getBaseUrl () { return "https://apporder.example/api"; }
}
