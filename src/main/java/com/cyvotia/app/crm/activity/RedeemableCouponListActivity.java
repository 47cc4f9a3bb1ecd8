/*
 * Shows the coupons the signed-in user can redeem, together with their point balance, and passes a
 * chosen coupon on to the detail screen. initView fills the header and point text from the
 * LoginRepository profile, builds the API callback, wires the row click, attaches the adapter and
 * then sends the list request. A response with message code 0 fills the adapter through setData,
 * while other codes or failures show a popup. Tapping a row stores that coupon in CouponRepository
 * before the detail screen opens, and a RESULT_OK from that screen closes this one too.
 */
package com.cyvotia.app.crm.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.base.BindActivity;
import com.cyvotia.app.crm.adapter.RedeemCouponListAdapter;
import com.cyvotia.app.crm.api.RedeemableCouponListApi;
import com.cyvotia.app.crm.api.model.CouponListResponse;
import com.cyvotia.app.crm.api.model.CouponModel;
import com.cyvotia.app.crm.common.CommonUtils;
import com.cyvotia.app.crm.common.Preferences;
import com.cyvotia.app.crm.databinding.ActivityRedeemableCouponListBinding;
import com.cyvotia.app.crm.repository.CouponRepository;
import com.cyvotia.app.crm.repository.LoginRepository;

import kr.co.welsalor.base.api.ApiBase;

public class RedeemableCouponListActivity extends BindActivity<ActivityRedeemableCouponListBinding> {

    /**
     * Request code for the detail screen; onActivityResult matches it to decide whether this list
     * closes as well.
     */
    private static final int REQUEST_REDEEM_COUPON_DETAIL = 1001;

    // 데이터관리
    private LoginRepository mLoginRepository;
    private CouponRepository mCouponRepository;

    private RedeemableCouponListApi mRedeemableCouponListApi;
    private RedeemCouponListAdapter mAdapter;

    /**
     * Casts the context to Activity so the result reaches the caller under requestCode, which
     * means callers must pass an Activity or this throws ClassCastException.
     */
    public static void startActivity(Context context, int requestCode) {
        Intent intent = new Intent(context, RedeemableCouponListActivity.class);
        ((Activity)context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_redeemable_coupon_list;
    }

    @Override
    protected void initView() {
        mBinding.setHandlers(this);

        mLoginRepository = LoginRepository.getInstance();
        mCouponRepository = CouponRepository.getInstance();
        mBinding.headerLayout.setTitle(getString(R.string.redeemable_coupon_list_activity_title));
        // The numeric point value is turned into a string and passed through CommonUtils.comma_won
        // before it fills the placeholder in the format resource.
        String tempPoint = String.valueOf(mLoginRepository.getProfileModel().getPoint());
        tempPoint = CommonUtils.comma_won(tempPoint);
        mBinding.tvMyPoint.setText(String.format(getString(R.string.coupon_kfc_mypoint), tempPoint));

        // initApi must run before redeemableCouponListRequest below, because the request calls
        // execute on the API object that initApi creates.
        initApi();
        setUIEventListener();

        mAdapter = new RedeemCouponListAdapter();
        mBinding.lvList.setAdapter(mAdapter);
        // 쿠폰 리스트 요청
        redeemableCouponListRequest();
    }

    private void setUIEventListener(){
        mBinding.lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CouponModel model = mAdapter.getItem(position);

                // The selected coupon is handed over through the repository, not through intent
                // extras; the detail screen is opened only after it is stored.
                mCouponRepository.saveCouponModel(model);

                RedeemCouponDetailActivity.startActivity(RedeemableCouponListActivity.this, REQUEST_REDEEM_COUPON_DETAIL);
            }
        });
    }

    private void initApi() {
        mRedeemableCouponListApi = new RedeemableCouponListApi(this, new ApiBase.ApiCallBack<CouponListResponse>() {
            @Override
            public void onSuccess(int code, CouponListResponse result) {
                // A null result is ignored without any popup, so the list stays empty and the
                // empty label keeps its layout default.
                if (result != null) {
                    if(result.getMsgCode() == 0) {
                        // 결과 데이터 설정
                        setData(result);
                    } else {
                        showBasicPopup(result.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {
                showBasicPopup(message, null);
            }

            @Override
            public void onCancellation() {

            }

            @Override
            public void onPreparation() {

            }
        });
    }


    private void redeemableCouponListRequest(){
        String userToken = mLoginRepository.getLoginInfo().getToken();
        String language = Preferences.getLanguage().toLowerCase();

        // Sends fixed literal arguments with the lower-cased language and the saved session token.
        mRedeemableCouponListApi.execute("com.cyvotia.appa", "1", language, "1.2.9", "1", "coupon", userToken);
    }

    private void setData(CouponListResponse result) {

        mAdapter.setData(result.getData());

        // With no items, the empty label is shown and the point text becomes INVISIBLE, so it
        // still keeps its space in the layout.
        if (mAdapter.getCount() > 0) {
            mBinding.tvListEmpty.setVisibility(View.GONE);
            mBinding.tvMyPoint.setVisibility(View.VISIBLE);

        } else {
            mBinding.tvListEmpty.setVisibility(View.VISIBLE);
            mBinding.tvMyPoint.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled detail screen, leaves this list open.
        if(requestCode == REQUEST_REDEEM_COUPON_DETAIL && resultCode == RESULT_OK){
            finish();
        }

    }

}
