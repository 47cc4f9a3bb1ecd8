/*
 * Registers a user account: execute gathers profile, login and device fields plus three
 * news-consent flags into a JSON body and starts the request through apiExecute. createCall sends
 * the stored mReqeustBody to ApiInterface.registUser. parseResult does not check the result code,
 * so an error reply is parsed whatever code came with it. It also catches JSON parse failures
 * itself, returning null instead of throwing. A successful reply yields a UserInfoModel built from
 * the "data" object.
 */
package com.cyvotia.app.crm.api;

import android.app.Activity;
import android.content.Context;

import com.cyvotia.app.crm.api.model.UserInfoModel;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;

public class RegistUserApi extends ApiBase<UserInfoModel> {

    public RegistUserApi(Activity activity, kr.co.welsalor.base.api.ApiBase.ApiCallBack apiCallBack) {
        super(activity, QUEUE_TYPE_ONCE_FIRST, apiCallBack);
    }

    public void execute(String appID, String ver, String clientType, String lang, String fbToken,
                        String email, String firstName, String lastName, String phone, String code, String password,
                        String udId, String gender, String bMonth, String bDay, boolean disableNews, String pushToken) {

        // disableNews == false means the user opted in to news
        boolean receiveNews = false;
        boolean disableReceiveNews = true;
        boolean brandDisableReceiveNews = true;
        // All three flags flip together, so receiveNews is always the opposite of the two disable
        // flags; for example disableNews=true sends receiveNews=false, disableReceiveNews=true and
        // brandDisableReceiveNews=true.
        if (!disableNews) {
            receiveNews = true;
            disableReceiveNews = false;
            brandDisableReceiveNews = false;
        }
        try {

            mReqeustParams = new JSONObject();
            mReqeustParams.put("appID",appID);
            mReqeustParams.put("ver",ver);
            mReqeustParams.put("clientType",clientType);
            mReqeustParams.put("lang",lang);
            mReqeustParams.put("fbToken",fbToken);
            mReqeustParams.put("email",email);
            mReqeustParams.put("firstName",firstName);
            mReqeustParams.put("lastName",lastName);
            mReqeustParams.put("phone",phone);
            mReqeustParams.put("code",code);
            mReqeustParams.put("password",password);
            mReqeustParams.put("udId",udId);
            mReqeustParams.put("gender",gender);
            mReqeustParams.put("bMonth",bMonth);
            mReqeustParams.put("bDay",bDay);

            // The flags are put as JSON booleans, while every other field goes out as the string
            // the caller passed.
            mReqeustParams.put("receiveNews",receiveNews);
            mReqeustParams.put("disableReceiveNews",disableReceiveNews);
            mReqeustParams.put("brandDisableReceiveNews",brandDisableReceiveNews);

            mReqeustParams.put("pushToken",pushToken);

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
        return apiInterface.registUser(mReqeustBody);
    }

    @Override
    protected UserInfoModel parseResult(Context context, int resultCode, String str) throws JSONException {

        // There is no REQUEST_CODE_SUCCESS check here, unlike the other parsers in this package;
        // any non-empty body is parsed.
        if(str != null && !str.equals("")) {
            JSONObject rootObj = null;
            try {
                rootObj = new JSONObject(str) ;
                UserInfoModel response = new UserInfoModel();

                if(!rootObj.isNull("error")){
                    if(!rootObj.getJSONObject("error").isNull("msgCode"))
                        response.setMsgCode(rootObj.getJSONObject("error").getInt("msgCode"));
                    if(!rootObj.getJSONObject("error").isNull("message"))
                        response.setMessage(rootObj.getJSONObject("error").getString("message"));
                }
                else{
                    if(!rootObj.isNull("data")) {
                        // Only the "data" object is passed to UserInfoModel.parse, and no
                        // timestamp is read for this reply.
                        response = UserInfoModel.parse(rootObj.getJSONObject("data"));
                    }
                }
                return response;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    protected String getBaseUrl() {
        return "https://apporder.foodshop.example/api";
    }
}
