/*
 * Inflates layout_promotion_view into itself and fills it from either a NewsModel or a
 * PromotionModel. Both setData overloads record the row position and open state and then share
 * refresh. The view never toggles itself: a tap only reports the opposite state to the listener,
 * and the row changes only when setData is called again with updated data.
 */
package com.cyvotia.app.crm.ui.common;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.api.model.NewsModel;
import com.cyvotia.app.crm.api.model.PromotionModel;
import com.cyvotia.app.crm.databinding.LayoutPromotionViewBinding;

/**
 * Expandable row of a notice or promotion: image, title and date, with the description shown
 * while the item is open. A tap reports the position and the requested open state.
 */
public class PromotionView extends LinearLayout {

    private Context mContext;

    private LayoutPromotionViewBinding mBinding;

    private OnEventListener mListener;

    private int mPosition;
    private boolean mIsOpen;

    public PromotionView(Context context) {
        super(context);

        initView(context);
    }

    private void initView(Context context) {
        mContext = context;

        // The view is given this as parent for its layout params but is not attached, so addView
        // below attaches it once and DataBindingUtil.bind wraps the already inflated view.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_promotion_view, this, false);
        mBinding = DataBindingUtil.bind(view);
        mBinding.setView(this);
        addView(view);

        setUIEventListener();
    }

    private void setUIEventListener() {
        // With no listener, taps are ignored. A tap before any setData reports position 0 and
        // isOpen true, because the fields still hold their defaults of 0 and false.
        mBinding.layoutRoot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onClick(mPosition, !mIsOpen);
                }
            }
        });
    }

    public void setOnEventListener(OnEventListener listener) {
        mListener = listener;
    }

    public void setData(NewsModel model, int position) {
        mPosition = position;
        mIsOpen = model.isOpen();
        refresh(model.getImg_url(), model.getTitle(), model.getRegDateTime(), model.getContent());
    }

    public void setData(PromotionModel model, int position) {
        mPosition = position;
        mIsOpen = model.isOpen();
        refresh(model.getImg_url(), model.getTitle(), model.getRegDatetime(), model.getContent());
    }

    private void refresh(String imageUrl, String title, String dateTime, String desc) {
        // A null or empty URL hides the image instead of loading it. Otherwise Glide loads into
        // the same ImageView, replacing whatever an earlier setData showed.
        if (TextUtils.isEmpty(imageUrl)) {
            mBinding.ivImage.setVisibility(GONE);
        } else {
            mBinding.ivImage.setVisibility(VISIBLE);
            Glide.with(mContext).load(imageUrl).into(mBinding.ivImage);
        }

        mBinding.tvTitle.setText(title);
        mBinding.tvDateTime.setText(dateTime);
        mBinding.tvDesc.setText(desc);

        // Open shows the description and the up arrow. Closed hides both and shows the down arrow,
        // so exactly one arrow is visible in either state.
        if (mIsOpen) {
            mBinding.tvDesc.setVisibility(VISIBLE);
            mBinding.ivSelectArrowUp.setVisibility(VISIBLE);
            mBinding.ivSelectArrow.setVisibility(GONE);
        } else {
            mBinding.tvDesc.setVisibility(GONE);
            mBinding.ivSelectArrowUp.setVisibility(GONE);
            mBinding.ivSelectArrow.setVisibility(VISIBLE);
        }
    }

    /**
     * refresh never touches the share icon, so its visibility carries over across setData calls
     * until one of these two methods changes it.
     */
    public void showShareButton() {
        mBinding.ivShare.setVisibility(VISIBLE);
    }

    public void hideShareButton() {
        mBinding.ivShare.setVisibility(GONE);
    }

    /**
     * isOpen is the requested state, always the inverse of the state the row currently shows.
     */
    public interface OnEventListener {
        void onClick(int position, boolean isOpen);
    }
}
