/*
 * Shows the notice list, logging in first when no user is held in memory. With no login in
 * LoginRepository, it logs in from stored credentials if auto-login is on, and only after that
 * succeeds fetches the news. With auto-login off, it clears the credentials and goes to
 * IntroActivity. mDataList holds the latest notices, and each notice's expanded state lives on its
 * model. Every expand or collapse therefore rebuilds all item views from that list.
 */
package com.cyvotia.app.crm.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.base.BindActivity;
import com.cyvotia.app.crm.api.LoginApi;
import com.cyvotia.app.crm.api.NewsListApi;
import com.cyvotia.app.crm.api.model.NewsListResponse;
import com.cyvotia.app.crm.api.model.NewsModel;
import com.cyvotia.app.crm.api.model.UserInfoModel;
import com.cyvotia.app.crm.common.Preferences;
import com.cyvotia.app.crm.databinding.ActivityNoticeBinding;
import com.cyvotia.app.crm.repository.LoginRepository;
import com.cyvotia.app.crm.ui.common.PromotionView;
import com.cyvotia.app.crm.ui.popup.BasicPopup;

import java.util.ArrayList;

import kr.co.welsalor.base.api.ApiBase;

public class NoticeActivity extends BindActivity<ActivityNoticeBinding> {

    private LoginRepository mLoginRepository;

    private NewsListApi mNewsListApi;
    private LoginApi mLoginApi;

    /**
     * This list holds the models that the item positions refer to. It is replaced on each fetch
     * and mutated by expand/collapse taps.
     */
    private ArrayList<NewsModel> mDataList = new ArrayList<>();

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, NoticeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    protected void initView() {
        mBinding.setHandlers(this);

        mBinding.headerLayout.setTitle(getString(R.string.notice_activity_title));

        mLoginRepository = LoginRepository.getInstance();

        initApi();

        setUIEventListener();

        // For example, when the repository holds no login, the order is auto-login first, then the
        // news request.
        if (!mLoginRepository.isLogin()) {
            if (Preferences.getAutoLogin()) {
                loginRequest();
            } else {
                Preferences.setAutoLogin(false);
                Preferences.setUserId("");
                Preferences.setUserPass("");
                IntroActivity.startActivity(this);
                finish();
            }
        } else {
            newsListRequest();
        }
    }

    private void initApi() {
        mNewsListApi = new NewsListApi(this, new ApiBase.ApiCallBack<NewsListResponse>() {
            @Override
            public void onPreparation() {

            }

            @Override
            public void onSuccess(int resultCode, NewsListResponse response) {
                if (response != null) {
                    if (response.getMsgCode() == 0) {
                        setupNoticeViewData(response);
                    } else {
                        showBasicPopup(response.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                showBasicPopup(errorMsg, null);
            }

            @Override
            public void onCancellation() {

            }
        });
        mLoginApi = new LoginApi(this, new ApiBase.ApiCallBack<UserInfoModel>() {
            @Override
            public void onPreparation() {

            }

            @Override
            public void onSuccess(int resultCode, UserInfoModel response) {
                if (response != null) {
                    if (response.getMsgCode() == 0) {
                        mLoginRepository.saveLoginInfo(response);

                        // The news request is chained here because newsListRequest reads the token
                        // from the repository that saveLoginInfo just filled.
                        newsListRequest();
                    } else {
                        showBasicPopup(response.getMessage(), new BasicPopup.OnEventListener() {
                            @Override
                            public void onConfirm() {
                                // Auto-login is turned off and the stored id and password are
                                // cleared, so later screens do not retry with the same
                                // credentials.
                                Preferences.setAutoLogin(false);
                                Preferences.setUserId("");
                                Preferences.setUserPass("");
                                IntroActivity.startActivity(NoticeActivity.this);
                                finish();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                showBasicPopup(errorMsg, new BasicPopup.OnEventListener() {
                    @Override
                    public void onConfirm() {
                        Preferences.setAutoLogin(false);
                        Preferences.setUserId("");
                        Preferences.setUserPass("");
                        IntroActivity.startActivity(NoticeActivity.this);
                        finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

            @Override
            public void onCancellation() {

            }
        });
    }

    private void loginRequest() {
        String deviceId = Preferences.getDeviceId();
        String pushToken = Preferences.getPushToken();
        String language = Preferences.getLanguage().toLowerCase();
        String userId = Preferences.getUserId();
        String userPass = Preferences.getUserPass();

        // The call uses the same ten-value form as LoginActivity, but the id and password come
        // from Preferences instead of form fields.
        mLoginApi.execute("com.cyvotia.appa", "1.2.9", "1", language, deviceId,
                userId, "", userPass, "", pushToken);
    }

    private void newsListRequest() {
        String token = mLoginRepository.getLoginInfo().getToken();
        String categoryId = "0";
        String language = Preferences.getLanguage().toLowerCase();
        // The argument order here differs from the order used for OrderListApi and LoginApi, so
        // each API call keeps its own order.
        mNewsListApi.execute("com.cyvotia.appa", "1", language,
                "1.2.9", "1", token, categoryId);
    }

    private void setupNoticeViewData(NewsListResponse response) {
        // The list is cleared before adding, so it mirrors only the latest response and the
        // indices given to the views stay valid.
        mDataList.clear();
        mDataList.addAll(response.getData());

        refresh();
    }

    private PromotionView.OnEventListener mItemEventListener = new PromotionView.OnEventListener() {
        @Override
        public void onClick(int position, boolean isOpen) {
            // position is the index handed to setData in refresh, so the tap updates the matching
            // model. For example, tapping item 2 sets mDataList.get(2) open, and the full redraw
            // then shows it expanded.
            mDataList.get(position).setOpen(isOpen);
            refresh();
        }
    };

    private void refresh() {
        // Removing all views and recreating one PromotionView per model keeps the views in step
        // with each model's open flag.
        mBinding.layoutListContainer.removeAllViews();
        for (int i = 0; i < mDataList.size(); i++) {
            PromotionView promotionView = new PromotionView(this);
            // The share button is hidden on every notice item.
            promotionView.hideShareButton();
            promotionView.setOnEventListener(mItemEventListener);
            promotionView.setData(mDataList.get(i), i);
            mBinding.layoutListContainer.addView(promotionView);
        }

        if (mDataList.size() == 0) {
            mBinding.tvListEmpty.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvListEmpty.setVisibility(View.GONE);
        }
    }

    private void setUIEventListener() {

    }
}
