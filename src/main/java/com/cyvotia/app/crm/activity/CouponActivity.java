/*
 * Shows the user's coupon list and hands a chosen coupon back to whoever opened it. On every
 * resume it requests the list through CouponListApi, sending the stored login token and the
 * lower-cased language. The success callback fills the adapter and toggles the empty-list text.
 * Tapping a row stores that CouponModel in the shared CouponRepository singleton and opens
 * CouponDetailActivity for a result, because the detail screen reads the coupon from the
 * repository rather than from the intent. When the detail screen returns RESULT_OK with extras,
 * this activity forwards the same intent to its own caller and closes.
 */
package com.cyvotia.app.crm.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cyvotia.app.crm.Kfc;
import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.base.BindActivity;
import com.cyvotia.app.crm.adapter.CouponListAdapter;
import com.cyvotia.app.crm.api.CouponListApi;
import com.cyvotia.app.crm.api.model.CouponListResponse;
import com.cyvotia.app.crm.api.model.CouponModel;
import com.cyvotia.app.crm.common.Preferences;
import com.cyvotia.app.crm.databinding.ActivityCouponBinding;
import com.cyvotia.app.crm.repository.CouponRepository;
import com.cyvotia.app.crm.repository.LoginRepository;

import kr.co.welsalor.base.api.ApiBase;

public class CouponActivity extends BindActivity<ActivityCouponBinding> {
    private CouponListAdapter mAdapter;
    private CouponListApi mCouponListApi;
    private CouponRepository mCouponRepository;
    private LoginRepository mLoginRepository;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, CouponActivity.class);
        context.startActivity(intent);
    }

    /**
     * The context is cast to Activity, so it must be one; the result is delivered to that caller's
     * onActivityResult.
     */
    public static void startActivity(Context context, int requestCode) {
        Intent intent = new Intent(context, CouponActivity.class);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initView() {
        mBinding.setHandlers(this);
        mBinding.headerLayout.setTitle(getString(R.string.coupon_activity_title));

        mLoginRepository = LoginRepository.getInstance();
        mCouponRepository = CouponRepository.getInstance();
        // initApi creates mCouponListApi, which couponListRequest uses on each resume, and it also
        // attaches the row click listener.
        initApi();

        mAdapter = new CouponListAdapter();
        mBinding.lvList.setAdapter(mAdapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting here reloads the list each time the screen comes to the foreground, including
        // when the detail screen is closed with its back button.
        couponListRequest();
    }

    private void initApi() {

        mCouponListApi = new CouponListApi(this, new ApiBase.ApiCallBack<CouponListResponse>() {
            @Override
            public void onSuccess(int code, CouponListResponse response) {
                // A null response is ignored, so the previous list and empty-text state stay as
                // they were.
                if(response != null) {
                    setData(response);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // On failure the server's message is shown in a popup and the list is left
                // unchanged.
                showBasicPopup(message, null);

            }

            @Override
            public void onPreparation() {

            }

            @Override
            public void onCancellation() {

            }
        });

        mBinding.lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CouponModel couponModel = (CouponModel) mAdapter.getItem(position);
                // The model must be saved before the detail screen starts, because
                // CouponDetailActivity reads getCouponModel from the repository in its initView.
                mCouponRepository.saveCouponModel(couponModel);
                CouponDetailActivity.startActivity(CouponActivity.this, Kfc.REQUEST_CODE_COUPON_DETAIL);

            }
        });
    }

    private void couponListRequest() {
        // The stored login info is dereferenced directly, so this assumes a user is logged in.
        String token = mLoginRepository.getLoginInfo().getToken();
        String lan = Preferences.getLanguage().toLowerCase();
        mCouponListApi.execute("com.cyvotia.appa","1", lan,"1.2.9", "1", token);
    }

    private void setData(CouponListResponse response) {
        mAdapter.setData(response.getData());
        // The empty text is shown whenever the adapter holds zero rows after the update, for
        // example when the response's data list is empty.
        if (mAdapter.getCount() > 0){
            mBinding.tvListEmpty.setVisibility(View.GONE);
        } else {
            mBinding.tvListEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode){
            case Kfc.REQUEST_CODE_COUPON_DETAIL:
                // Only an OK result that carries extras is forwarded. The detail screen's back
                // button finishes without setting a result, so this list stays open.
                if(resultCode == RESULT_OK && data!= null && data.getExtras() != null){
                    // The intent is passed on unchanged, so its data_type and coupon_id extras
                    // reach this activity's caller.
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
        }
    }
}
