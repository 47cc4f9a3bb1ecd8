/*
 * Displays one past order as a card whose item list can be expanded. setData stores the order, and
 * refreshView fills in the status badge, image, order number, payment, date and store name, then
 * rebuilds one OrderDescriptionView per description. Tapping the store name toggles the item list
 * using the view's selected state. Tapping re-order passes the order id to the listener registered
 * through setOnEventListener, which must be set before that tap.
 */
package com.cyvotia.app.crm.ui.order;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.api.model.OrderModel;
import com.cyvotia.app.crm.common.Preferences;
import com.cyvotia.app.crm.databinding.LayoutOrderHistoryBinding;

public class OrderHistoryView extends LinearLayout {

    private Context mContext;

    private LayoutOrderHistoryBinding mBinding;

    private OrderModel mOrderModel;

    private OnEventListener mListener;

    public OrderHistoryView(Context context) {
        super(context);

        initView(context);
    }

    public OrderHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public OrderHistoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context) {
        mContext = context;

        View view = LayoutInflater.from(context).inflate(R.layout.layout_order_history, this, false);
        mBinding = DataBindingUtil.bind(view);
        mBinding.setView(this);
        addView(view);

        setUIEventListener();
    }

    public void setOnEventListener(OnEventListener listener) {
        mListener = listener;
    }

    private void setUIEventListener() {
        mBinding.tvStoreName.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selected flag doubles as the expanded state: the first tap on an unselected
                // name gives true and shows the list, and the next tap gives false and hides it.
                boolean isSelected = !view.isSelected();
                if (isSelected) {
                    mBinding.layoutOrderDetailContainer.setVisibility(VISIBLE);
                } else {
                    mBinding.layoutOrderDetailContainer.setVisibility(GONE);
                }
                view.setSelected(isSelected);
            }
        });

        mBinding.tvReOrder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onReOrdering(mOrderModel.getOrderId());
            }
        });
    }

    public void setData(OrderModel orderModel) {
        mOrderModel = orderModel;
        refreshView();
    }

    private void refreshView() {
        if (mOrderModel != null) {
            String img = mOrderModel.getImage();
            Glide.with(mContext).load(img).into(mBinding.ivImage);

            int orderStatus = mOrderModel.getOrderStatus();
            // Only status codes 10 and 20 change the badge; any other code leaves the text, color
            // and background it had before.
            if (orderStatus == 10) {
                mBinding.tvOrderState.setTextColor(Color.parseColor("#1a8156"));
                mBinding.tvOrderState.setBackgroundResource(R.drawable.round_bg_rect_line_1a8a56);
                mBinding.tvOrderState.setText(mContext.getString(R.string.order_history_pay_complete));
            } else if (orderStatus == 20) {
                mBinding.tvOrderState.setTextColor(Color.parseColor("#2d2926"));
                mBinding.tvOrderState.setBackgroundResource(R.drawable.round_bg_rect_line_e4002b);
                mBinding.tvOrderState.setText(mContext.getString(R.string.order_history_ready_to_pick));
            }
            mBinding.tvMenuName.setText(mOrderModel.getOrderName());
            // An empty or null order id hides the whole order-number row and clears its text, so a
            // reused view shows no stale number.
            if (!TextUtils.isEmpty(mOrderModel.getOrderId())) {
                mBinding.tvOrderNo.setText(mOrderModel.getOrderId());
                mBinding.layoutOrderNo.setVisibility(VISIBLE);
            } else {
                mBinding.tvOrderNo.setText("");
                mBinding.layoutOrderNo.setVisibility(GONE);
            }
            mBinding.tvPayment.setText(mOrderModel.getPaymentMethod());
            mBinding.tvOrderDate.setText(mOrderModel.getOrderDate());
            // The language check ignores case, so "EN" or "en" picks the English shop name; any
            // other value falls back to the shop-name field ending in _zn.
            if(Preferences.getLanguage().toLowerCase().equals("en")) {
                mBinding.tvStoreName.setText(mOrderModel.getShopName_en());
            }else {
                mBinding.tvStoreName.setText(mOrderModel.getShopName_zn());
            }

            // The container is cleared first so that calling setData again replaces the rows
            // instead of appending; for example, an order with three descriptions yields exactly
            // three child rows each time.
            mBinding.layoutOrderDetailContainer.removeAllViews();
            for (int i = 0; i < mOrderModel.getDescriptions().size(); i++) {
                OrderDescriptionView orderDescriptionView = new OrderDescriptionView(mContext);
                orderDescriptionView.setData(mOrderModel.getDescriptions().get(i));
                mBinding.layoutOrderDetailContainer.addView(orderDescriptionView);
            }
        }
    }

    /**
     * Implemented by whoever registers through setOnEventListener; it is called with the shown
     * order's id when re-order is tapped.
     */
    public interface OnEventListener {
        void onReOrdering(String orderId);
    }
}
