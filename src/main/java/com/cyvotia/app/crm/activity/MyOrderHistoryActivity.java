/*
 * Shows the logged-in user's past orders and lets one be chosen for re-ordering. initView builds
 * OrderListApi and then sends the request right away, using the token saved in LoginRepository. A
 * reply with code 0 is drawn as one OrderHistoryView row per order, with an empty-state label when
 * there are none. A re-order tap hands the order id back to the caller as the activity result and
 * closes the screen.
 */
package com.cyvotia.app.crm.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cyvotia.app.crm.Kfc;
import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.base.BindActivity;
import com.cyvotia.app.crm.api.OrderListApi;
import com.cyvotia.app.crm.api.model.OrderListResponse;
import com.cyvotia.app.crm.api.model.OrderModel;
import com.cyvotia.app.crm.common.Preferences;
import com.cyvotia.app.crm.databinding.ActivityMyOrderHistoryBinding;
import com.cyvotia.app.crm.repository.LoginRepository;
import com.cyvotia.app.crm.ui.order.OrderHistoryView;

import java.util.ArrayList;

import kr.co.welsalor.base.api.ApiBase;

public class MyOrderHistoryActivity extends BindActivity<ActivityMyOrderHistoryBinding> {

    private LoginRepository mLoginRepository;

    private OrderListApi mOrderListApi;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MyOrderHistoryActivity.class);
        context.startActivity(intent);
    }

    /**
     * The cast requires an Activity context, and requestCode comes back in that Activity's
     * onActivityResult along with the re-order extras.
     */
    public static void startActivity(Context context, int requestCode) {
        Intent intent = new Intent(context, MyOrderHistoryActivity.class);
        ((Activity)context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order_history;
    }

    @Override
    protected void initView() {
        mBinding.setHandlers(this);

        mBinding.headerLayout.setTitle(getString(R.string.order_history_activity_title));

        mLoginRepository = LoginRepository.getInstance();

        // initApi must come before orderListRequest, because the request calls execute on
        // mOrderListApi.
        initApi();
        setUIEventListener();
        orderListRequest();
    }

    private void initApi() {
        mOrderListApi = new OrderListApi(this, new ApiBase.ApiCallBack<OrderListResponse>() {
            @Override
            public void onPreparation() {

            }

            @Override
            public void onSuccess(int resultCode, OrderListResponse response) {
                if (response != null) {
                    if (response.getMsgCode() == 0) {
                        setupData(response.getData());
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
    }

    private void orderListRequest() {
        // This needs a login already saved in LoginRepository, because getLoginInfo() is
        // dereferenced directly.
        String token = mLoginRepository.getLoginInfo().getToken();
        String language = Preferences.getLanguage().toLowerCase();

        mOrderListApi.execute("com.cyvotia.appa", "1.2.9", "1",
                token, language);
    }

    /**
     * The field initializer runs before initView, so the listener exists by the time setupData
     * attaches it to each row.
     */
    private OrderHistoryView.OnEventListener mOrderListener = new OrderHistoryView.OnEventListener() {
        @Override
        public void onReOrdering(String orderId) {
            Intent intent = new Intent();
            // Callers read these keys: data_type is TYPE_COUPON_DATA, and the order id travels under "coupon_id".
            intent.putExtra("data_type", Kfc.TYPE_COUPON_DATA);
            intent.putExtra("coupon_id", orderId);
            // With the plain startActivity overload no caller waits for a result, so this result
            // only matters when opened with a request code.
            setResult(RESULT_OK, intent);
            finish();
        }
    };

    /**
     * Clearing first makes a repeated response replace the rows instead of adding to them. For
     * example, 3 orders give 3 rows and hide the label, while 0 orders give no rows and show it.
     */
    private void setupData(ArrayList<OrderModel> dataList) {
        mBinding.layoutListContainer.removeAllViews();
        for (int i = 0; i < dataList.size(); i++) {
            OrderHistoryView historyView = new OrderHistoryView(this);
            historyView.setData(dataList.get(i));
            historyView.setOnEventListener(mOrderListener);
            mBinding.layoutListContainer.addView(historyView);
        }

        if (dataList.size() > 0) {
            mBinding.tvListEmpty.setVisibility(View.GONE);
        } else {
            mBinding.tvListEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void setUIEventListener() {

    }
}
