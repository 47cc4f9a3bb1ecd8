/*
 * Shows the details of one coupon held by CouponRepository and lets the user redeem it by its id.
 * The coupon is read only once, in initView. If it is null, the fields stay unset and the redeem
 * button does nothing. The back button clears the repository before finishing. A successful
 * redemption sets RESULT_OK, which callers using the requestCode overload can receive, and shows a
 * confirmation alert.
 */
package com.cyvotia.app.crm.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.base.BindActivity;
import com.cyvotia.app.crm.api.RedeemCouponByCouponIdApi;
import com.cyvotia.app.crm.api.model.CouponModel;
import com.cyvotia.app.crm.api.model.RegistCouponResponse;
import com.cyvotia.app.crm.common.CommonUtils;
import com.cyvotia.app.crm.common.Preferences;
import com.cyvotia.app.crm.databinding.ActivityRedeemCouponDetailBinding;
import com.cyvotia.app.crm.repository.CouponRepository;
import com.cyvotia.app.crm.repository.LoginRepository;

import kr.co.welsalor.base.api.ApiBase;

public class RedeemCouponDetailActivity extends BindActivity<ActivityRedeemCouponDetailBinding> {

    private CouponRepository mCouponRepository;
    private LoginRepository mLoginRepository;
    private RedeemCouponByCouponIdApi mRedeemCouponByCouponIdApi;

    private CouponModel mCouponModel;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, RedeemCouponDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * The cast means the context must be an Activity; the result goes to that activity's
     * onActivityResult.
     */
    public static void startActivity(Context context, int requestCode) {
        Intent intent = new Intent(context, RedeemCouponDetailActivity.class);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_redeem_coupon_detail;
    }

    @Override
    protected void initView() {

        // DATA BIND 구간
        mBinding.setHandlers(this);

        // UI 초기화 구간
        mLoginRepository = LoginRepository.getInstance();
        mCouponRepository = CouponRepository.getInstance();
        mBinding.tvActivityTitle.setText(getString(R.string.coupon_detail_title));

        initApi();
        setUIEventListener();

        // A null coupon leaves mCouponModel null, and the redeem click handler checks for that.
        setData(mCouponRepository.getCouponModel());


    }

    /** 쿠폰등록 요청 API 생성 */
    private void initApi() {
        // The back handler is also set here; it clears the repository so the shown coupon is not
        // kept after leaving.
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCouponRepository.clear();
                finish();
            }
        });
        mRedeemCouponByCouponIdApi = new RedeemCouponByCouponIdApi(this, new ApiBase.ApiCallBack<RegistCouponResponse>() {
            @Override
            public void onPreparation() {

            }

            @Override
            public void onSuccess(int statusCode, RegistCouponResponse model) {
                if (model == null) {
                    return;
                }

                if (model.getMsgCode() == 0) {
                    // The result is set before the alert, so it stays in effect however the
                    // activity finishes afterwards.
                    setResult(RESULT_OK);
                    showMessageAlert(getString(R.string.coupon_detail_redeem_done));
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

    private void setUIEventListener() {
        // 쿠폰 등록
        mBinding.tvRedeem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Covers the case where setData received null.
                if (mCouponModel == null) {
                    return;
                }

                registCouponRequest(mCouponModel.getCouponId());
            }
        });
    }

    private void setData(CouponModel model) {

        if (model != null) {

            mCouponModel = model;

            // 쿠폰 이미지 설정
            Glide.with(this).load(model.getImg()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                    Log.e("@@@TAG", "w : " + resource.getIntrinsicWidth());
                    Log.e("@@@TAG", "h : " + resource.getIntrinsicHeight());

                    return false;
                }
            }).into(mBinding.ivImage);

            mBinding.tvTitle.setText(model.getName());

            Log.e("@@@TAG", "image url : " + model.getImg());

            // 만료일자
            String expiryDateText = model.getEndDate();
            // A null or empty end date hides the label but keeps its space; otherwise yyyyMMdd is
            // shown as dd-MM-yyyy, or raw if parsing throws.
            if (expiryDateText == null || expiryDateText.equals("")) {
                mBinding.tvExpiryDate.setVisibility(View.INVISIBLE);
            } else {
                mBinding.tvExpiryDate.setVisibility(View.VISIBLE);
                try {
                    expiryDateText = CommonUtils.convertDateFormat(model.getEndDate(), "yyyyMMdd", "dd-MM-yyyy");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mBinding.tvExpiryDate.setText(expiryDateText);
            }

            mBinding.tvCouponPeriod.setText(getString(R.string.redeem_period_text));
            // The coupon's point value is inserted into the localized format string.
            mBinding.tvPoint.setText(String.format(getString(R.string.coupon_kfc_coupon_point), model.getPoint()));

            // Each item code gets a trailing space, so codes A and B give "A B ".
            String desc2 = "";
            for (int i = 0; i < model.getItemCodes().size(); i++) {
                desc2 = desc2 + model.getItemCodes().get(i) + " ";
            }

            mBinding.tvDesc2.setText(desc2);

            String tnc = model.getTncHTML();
            String how2Use = model.getHow2UseHTML();

            // The HTML strings are set as given, with no HTML conversion done here.
            mBinding.tvHowToUse.setText(how2Use);
            mBinding.tvTnc.setText(tnc);
        }
    }

    /** 쿠폰등록 요청 */
    private void registCouponRequest(String couponId) {
        String token = mLoginRepository.getLoginInfo().getToken();
        String appLang = Preferences.getLanguage().toLowerCase();
        // The coupon id is sent with the token and language; the remaining arguments are fixed
        // literals.
        mRedeemCouponByCouponIdApi.execute("com.cyvotia.appa", couponId, appLang, "1.2.9"
                , "1", token);
    }

}
