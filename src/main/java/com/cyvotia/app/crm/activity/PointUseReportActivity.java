/*
 * Shows the user's point balance and expiry date, then lists either point or coupon usage history
 * fetched from the server. The balance and a yyyyMMdd expiry string arrive as intent extras and
 * are read in initView. initView also wires the two tab buttons and builds the API client. Each
 * onResume and each tab click calls userPointRequest with a type. The shared callback then
 * rebuilds the list container, and mCurrentType picks PointGroupView or CouponHistoryView rows
 * when the response is drawn. userPointRequest depends on initView having set mLoginRepository and
 * mPointUseApi.
 */
package com.cyvotia.app.crm.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.base.BindActivity;
import com.cyvotia.app.crm.api.PointUseApi;
import com.cyvotia.app.crm.api.model.PointUseModel;
import com.cyvotia.app.crm.api.model.PointUseResponse;
import com.cyvotia.app.crm.common.CommonUtils;
import com.cyvotia.app.crm.common.Preferences;
import com.cyvotia.app.crm.databinding.ActivityPointUseReportBinding;
import com.cyvotia.app.crm.repository.LoginRepository;
import com.cyvotia.app.crm.ui.point.CouponHistoryView;
import com.cyvotia.app.crm.ui.point.PointGroupView;

import kr.co.welsalor.base.api.ApiBase;

public class PointUseReportActivity extends BindActivity<ActivityPointUseReportBinding> {

    /**
     * Type codes sent to the API as the history kind and kept in mCurrentType; 0 selects points
     * and 1 selects coupons.
     */
    private final static int TYPE_POINT = 0;
    private final static int TYPE_COUPON = 1;

    /**
     * Intent extra keys, shared by the second startActivity overload and initView.
     */
    private final static String COLUMN_POINT = "arg_user_total_point";
    private final static String COLUMN_EXPIRED_DAY = "arg_expired_day";

    private LoginRepository mLoginRepository;
    private PointUseApi mPointUseApi;
    /**
     * Stays 0 when the activity is opened without extras, so the balance then shows as a formatted
     * zero.
     */
    private long mUserPoint = 0;

    private String mExpiredDate; // 보유 포인트 유효기간

    /**
     * setupData reads this to choose the row view, so it must be set before sending the request
     * whose response it will draw; both click handlers set it first.
     */
    private int mCurrentType = TYPE_POINT;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, PointUseReportActivity.class);
        context.startActivity(intent);
    }

    /**
     * The expiry date is expected as yyyyMMdd; initView reformats it for display.
     */
    public static void startActivity(Context context, long userPoint, String expiredDay) {
        Intent intent = new Intent(context, PointUseReportActivity.class);
        intent.putExtra(COLUMN_POINT, userPoint);
        intent.putExtra(COLUMN_EXPIRED_DAY, expiredDay);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_point_use_report;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen and reloads whichever tab was last selected.
        userPointRequest(mCurrentType);// 이용내역 조회
    }

    @Override
    protected void initView() {

        // DATA 초기화 구간
        if( getIntent() != null && getIntent().getExtras() != null ){
            // Missing keys fall back to 0 and an empty string.
            mUserPoint = getIntent().getExtras().getLong(COLUMN_POINT, 0);
            mExpiredDate = getIntent().getExtras().getString(COLUMN_EXPIRED_DAY, "");
        }


        mBinding.setHandlers(this);

        // DATA BIND 구간
        mLoginRepository = LoginRepository.getInstance();

        // UI 초기화 구간
        mBinding.headerLayout.setTitle(getString(R.string.point_use_activity_title));

        setUIEventListener();

        // API
        initApi();

        // set select button
        mBinding.tvBtnPointHistory.setSelected(true);
        mBinding.tvBtnCouponHistory.setSelected(false);

        // The long balance becomes a string first because CommonUtils.comma_won takes a string.
        String userPoint  = CommonUtils.comma_won(String.valueOf(mUserPoint));
        mBinding.tvUserPoint.setText(userPoint);
        String expiredDate = mExpiredDate;
        // A yyyyMMdd value is rewritten as dd/MM/yyyy; if parsing throws, the stack trace is
        // printed and mExpiredDate keeps the raw string, which is then displayed.
        if( expiredDate != null && !expiredDate.equals("") ){
            try {
                mExpiredDate = CommonUtils.convertDateFormat(expiredDate, "yyyyMMdd", "dd/MM/yyyy");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        mBinding.tvPointExpiryDate.setText(mExpiredDate);
    }

    private void setUIEventListener() {

        // POINT 이용내역 클릭
        mBinding.tvBtnPointHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickPointHistory();
            }
        });

        // COUPON 이용내역 클릭
        mBinding.tvBtnCouponHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickCouponHistory();
            }
        });

    }

    /** 포인트/쿠폰 이용내역 요청 API 생성 */
    private void initApi() {
        // One client is built here and reused by every request; the callback draws data only when
        // msgCode is 0, shows the server message otherwise, and ignores a null body.
        mPointUseApi = new PointUseApi(this, new ApiBase.ApiCallBack<PointUseResponse>() {
            @Override
            public void onPreparation() {

            }

            @Override
            public void onSuccess(int statusCode, PointUseResponse model) {
                if (model == null) {
                    return;
                }

                if (model.getMsgCode() == 0) {

                    setupData(model);

                } else {
                    showBasicPopup(model.getMessage(), null);
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
                showBasicPopup(message, null);
            }

            @Override
            public void onCancellation() {

            }
        });
    }

    /** 포인트/쿠폰 이용내역 요청 */
    private void userPointRequest(int type) {
        // The token comes from the current login info and the language preference is lower-cased;
        // the type and the count 10 follow the token.
        String token = mLoginRepository.getLoginInfo().getToken();
        String appLang = Preferences.getLanguage().toLowerCase();
        mPointUseApi.execute("com.cyvotia.appa", appLang, "1.2.9", "1"
                , token, type, 10);
    }

    /**
     * Clears the container first so each response replaces the previous list; the count label
     * shows how many items came back.
     */
    private void setupData(PointUseResponse model){
        mBinding.layoutListContainer.removeAllViews();
        int count = model.getData().size();
        mBinding.tvListCount.setText(String.valueOf(count));
        for (int i = 0; i < model.getData().size(); i++) {

            if(mCurrentType == TYPE_POINT){
                PointGroupView pointGroupView = new PointGroupView(this);
                pointGroupView.setData(model.getData().get(i));
                mBinding.layoutListContainer.addView(pointGroupView);
            } else {
                CouponHistoryView couponHistoryView = new CouponHistoryView(this);
                couponHistoryView.setData(model.getData().get(i));
                mBinding.layoutListContainer.addView(couponHistoryView);
            }
        }
    }

    /** 포인트 이용내역 버튼 클릭 */
    private void onClickPointHistory() {
        // The selected state of the two buttons shows which tab is active; each handler selects
        // one and deselects the other.
        mBinding.tvBtnPointHistory.setSelected(true);
        mBinding.tvBtnCouponHistory.setSelected(false);

        mCurrentType = TYPE_POINT;
        userPointRequest(TYPE_POINT);// 이용내역 조회
    }

    /** 쿠폰 이용내역 버튼 클릭 */
    private void onClickCouponHistory() {
        mBinding.tvBtnPointHistory.setSelected(false);
        mBinding.tvBtnCouponHistory.setSelected(true);

        mCurrentType = TYPE_COUPON;
        userPointRequest(TYPE_COUPON);// 이용내역 조회
    }
}
