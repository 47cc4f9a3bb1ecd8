/*
 * Retrofit declaration of the server endpoints the API classes call. Each method POSTs a
 * caller-built RequestBody to a fixed path and returns an unparsed Call<ResponseBody>.
 * ApiBase.createApiInterface turns the interface into a live client, and each subclass's
 * createCall picks one method and passes its JSON body. Decoding therefore happens in that
 * subclass's parseResult rather than here.
 */
package com.cyvotia.app.crm.api;

import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import retrofit.Call;
import retrofit.http.Body;
import retrofit.http.POST;

/**
 * Adding an endpoint means adding a method here and a subclass whose createCall calls it; the
 * interface itself declares no parsing or headers.
 */
public interface ApiInterface {
	@POST("/api/user/checkRegisteredByFbtoken.api")
    Call<ResponseBody> checkRegisteredByFbtoken(@Body RequestBody body);
	@POST("/api/coupon/couponlist.api")
	Call<ResponseBody> couponList(@Body RequestBody body);
    @POST("/api/alipay/createtransaction.api")
    Call<ResponseBody> createAlipayTransaction(@Body RequestBody body);
    /**
     * Each mpgs session call has a forsecure variant with its own path and its own method here.
     */
    @POST("/api/mpgs/createsession.api")
    Call<ResponseBody> createSession(@Body RequestBody body);
    @POST("/api/mpgs/createsessionforsecure.api")
    Call<ResponseBody> createsessionforsecure(@Body RequestBody body);
    @POST("/api/mpgs/deletetoken.api")
    Call<ResponseBody> deleteToeken(@Body RequestBody body);
    @POST("/api/user/edituserpassword.api")
    Call<ResponseBody> editUserPassword(@Body RequestBody body);
    @POST("/api/user/forgetPassword.api")
    Call<ResponseBody> forgetPassword(@Body RequestBody body);
	@POST("/api/index.api")
	Call<ResponseBody> index(@Body RequestBody body);
    @POST("/api/user/login.api")
    Call<ResponseBody> login(@Body RequestBody body);
    @POST("/api/news/newslist.api")
    Call<ResponseBody> newsList(@Body RequestBody body);
    @POST("/api/user/profile.api")
    Call<ResponseBody> profile(@Body RequestBody body);
    @POST("/api/coupon/redeemCouponByCouponId.api")
    Call<ResponseBody> redeemCouponByCouponId(@Body RequestBody body);
    @POST("/api/coupon/redeemableCouponlist.api")
    Call<ResponseBody> redeemableCouponList(@Body RequestBody body);
    @POST("/api/user/registuser.api")
    Call<ResponseBody> registUser(@Body RequestBody body);
    @POST("/api/mpgs/registertoken.api")
    Call<ResponseBody> registerToken(@Body RequestBody body);
    @POST("/api/user/requestsms.api")
    Call<ResponseBody> requestSms(@Body RequestBody body);
    @POST("/api/mpgs/sendtransaction.api")
    Call<ResponseBody> sendTransaction(@Body RequestBody body);
	@POST("/api/shoplist.api")
	Call<ResponseBody> shopList(@Body RequestBody body);
    @POST("/api/shopregion.api")
    Call<ResponseBody> shopregion(@Body RequestBody body);
    @POST("/api/mpgs/updatesession.api")
    Call<ResponseBody> updateSession(@Body RequestBody body);
    @POST("/api/mpgs/updatesessionforsecure.api")
    Call<ResponseBody> updateSessionForSecure(@Body RequestBody body);
	@POST("/api/coupon/registerUserMerchant.api")
	Call<ResponseBody> userMerchantApi(@Body RequestBody body);
    @POST("/api/user/userpointlist.api")
    Call<ResponseBody> userPointList(@Body RequestBody body);
    @POST("/api/user/verifysmscode.api")
    Call<ResponseBody> verifySmsCode(@Body RequestBody body);
    @POST("/api/user/orderList.api")
    Call<ResponseBody> orderList(@Body RequestBody body);

    /**
     * Declared apart from the other alipay path above; AlipayAuthApi posts here, while
     * AlipayTransactionApi posts to createtransaction.
     */
    @POST("/api/alipay/authorization.api")
    Call<ResponseBody> alipayAuthorization(@Body RequestBody body);

    /**
     * Only this path carries a version suffix in its name.
     */
    @POST("/api/user/appversioncheck_v2.api")
    Call<ResponseBody> version(@Body RequestBody body);
}
