/*
 * Fetches the promotion list once in initView and shows each item as a PromotionView with a share
 * button. The response is copied into mDataList, which also holds each item's open state. When a
 * view reports a click, that item's open flag is set and the whole list is rebuilt from mDataList.
 * initApi must run before promotionListRequest, and the order in initView keeps this.
 */
package com.cyvotia.app.crm.activity;

import android.content.Context;
import android.content.Intent;

import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.base.BindActivity;
import com.cyvotia.app.crm.api.PromotionListApi;
import com.cyvotia.app.crm.api.model.PromotionListResponse;
import com.cyvotia.app.crm.api.model.PromotionModel;
import com.cyvotia.app.crm.common.Preferences;
import com.cyvotia.app.crm.databinding.ActivityPromotionBinding;
import com.cyvotia.app.crm.repository.LoginRepository;
import com.cyvotia.app.crm.ui.common.PromotionView;

import java.util.ArrayList;

import kr.co.welsalor.base.api.ApiBase;

public class PromotionActivity extends BindActivity<ActivityPromotionBinding> {

    private LoginRepository mLoginRepository;
    private PromotionListApi mPromotionListApi;
    /**
     * Holds the last response; its indices match the pos values that PromotionView reports back.
     */
    private ArrayList<PromotionModel> mDataList = new ArrayList<>();

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, PromotionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_promotion;
    }

    @Override
    protected void initView() {

        // DATA 초기화 구간
        mLoginRepository = LoginRepository.getInstance();
        mBinding.setHandlers(this);

        // UI 초기화 구간
        mBinding.headerLayout.setTitle(getString(R.string.promotion_activity_title));

        // API
        initApi();
        setUIEventListener();
        promotionListRequest();
    }

    /** 프로모션 리스트 요청 API 생성 */
    private void initApi() {
        mPromotionListApi = new PromotionListApi(this, new ApiBase.ApiCallBack<PromotionListResponse>() {
            @Override
            public void onPreparation() {

            }

            @Override
            public void onSuccess(int statusCode, PromotionListResponse model) {
                if (model == null) {
                    return;
                }

                if (model.getMsgCode() == 0) {
                    setupData(model.getData());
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

    /** 프로모션 리스트를 요청하다. */
    private void promotionListRequest() {
        String token = mLoginRepository.getLoginInfo().getToken();
        String appLang = Preferences.getLanguage().toLowerCase();
        // Only the token and language vary between calls; the other arguments are fixed literals.
        mPromotionListApi.execute("com.cyvotia.appa", "1", appLang, "1.2.9"
                , "1", token, "1");
    }

    /**
     * Clearing before addAll keeps a second response from being appended to the first.
     */
    private void setupData(ArrayList<PromotionModel> data) {
        mDataList.clear();
        mDataList.addAll(data);
        refresh();
    }

    /**
     * Every view is recreated, so toggling one item redraws all of them from their stored open
     * flags.
     */
    private void refresh() {
        mBinding.layoutListContainer.removeAllViews();
        for (int i = 0; i < mDataList.size(); i++) {

            PromotionView promotionView = new PromotionView(this);
            promotionView.showShareButton();
            promotionView.setOnEventListener(mItemEventListener);
            promotionView.setData(mDataList.get(i), i);
            mBinding.layoutListContainer.addView(promotionView);
        }
    }

    /**
     * pos is the index passed to setData in refresh, so it addresses mDataList directly.
     */
    private PromotionView.OnEventListener mItemEventListener = new PromotionView.OnEventListener() {
        @Override
        public void onClick(int pos, boolean isOpen) {
            mDataList.get(pos).setOpen(isOpen);
            refresh();
        }
    };

    private void setUIEventListener() {


    }

}
