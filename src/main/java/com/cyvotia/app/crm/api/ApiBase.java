/*
 * Shared base for this app's API calls: binds the generic base class to ApiInterface and supplies
 * the app's version code and application id.
 */
package com.cyvotia.app.crm.api;

import android.app.Activity;
import android.content.Context;

import com.squareup.okhttp.RequestBody;

import org.json.JSONObject;

import retrofit.Retrofit;

public abstract class ApiBase<Result> extends kr.co.welsalor.base.api.ApiBase<Result, ApiInterface> {

    /**
     * Filled by a subclass's execute; the body is then read by its createCall, so both must be set
     * before apiExecute runs.
     */
    protected JSONObject mReqeustParams;
    protected RequestBody mReqeustBody;
    protected final String MEDIA_TYPE_TEXT_PLAIN = "text/plain";
    protected final String MEDIA_TYPE_JSON = "application/json; charset=utf-8";

    public ApiBase(Activity activity, int queueType, ApiCallBack callBack) {
        super(activity, queueType, callBack);
    }

    public ApiBase(Activity activity, int queueType, ApiCallBack callBack, int timeout) {
        super(activity, queueType, callBack, timeout);
    }

    public ApiBase(Context context, int queueType, ApiCallBack callBack) {
        super(context, queueType, callBack);
    }

    public ApiBase(Context context, int queueType, ApiCallBack callBack, int timeout) {
        super(context, queueType, callBack, timeout);
    }

    @Override
    protected ApiInterface createApiInterface(Retrofit retrofit) {
        // Retrofit generates the ApiInterface implementation whose methods each subclass's
        // createCall invokes.
        return retrofit.create(ApiInterface.class);
    }

    @Override
    protected int getVersionCode() {
        return 134;
    }

    @Override
    protected String getApplicationId() {
        return "com.cyvotia.app.crm";
    }

}
