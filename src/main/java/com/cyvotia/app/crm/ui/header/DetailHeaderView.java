/*
 * A header bar that inflates its layout into itself, binds it, and offers a title, a red
 * background and a back button. Back finishes the hosting activity, so the view's Context must be
 * an Activity. After setAnimation(true), back also plays a hold/slide-down exit transition.
 */
package com.cyvotia.app.crm.ui.header;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.databinding.LayoutDetailHeaderBinding;

public class DetailHeaderView extends LinearLayout {
    private Context mContext;
    private LayoutDetailHeaderBinding mBinding;
    private OnEventListener mEventListener = null;
    private boolean mIsAnimation = false;

    public DetailHeaderView(Context context) {
        super(context);
        initView(context);
    }

    public DetailHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DetailHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setEventListener(OnEventListener listener){
        this.mEventListener = listener;
    }

    private void initView(Context context)
    {        
        mContext = context;
        
        LayoutInflater inflater = LayoutInflater.from(context);
        // The view is inflated without attaching so DataBindingUtil.bind gets the layout root; it
        // is added by hand below.
        View view = inflater.inflate(R.layout.layout_detail_header, this, false);

        mBinding = DataBindingUtil.bind(view);
        // Makes this view available to the layout's binding expressions.
        mBinding.setView(this);

        addView(view);

        setUIEventListener();
    }

    private void setUIEventListener(){
        // The casts throw ClassCastException if the view was created with a non-Activity context.
        mBinding.ivBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // overridePendingTransition is called right after finish so it sets this
                // activity's exit animation.
                if(mIsAnimation){
                    ((Activity)mContext).finish();
                    ((Activity)mContext).overridePendingTransition(R.anim.hold, R.anim.slide_down);
                } else
                    ((Activity)mContext).finish();
            }
        });
    }

    /**
     * The flag is read at click time, so it can be changed while the header is shown.
     */
    public void setAnimation(boolean enable){
        mIsAnimation = enable;
    }

    public void setTitle(String strTitle){
        mBinding.tvTitle.setText(strTitle);
    }

    /**
     * Sets a fixed colour on the root layout; no method here restores the previous background.
     */
    public void chageRedBackground(){
        mBinding.layoutRoot.setBackgroundColor(Color.parseColor("#e4002b"));
    }

    public interface OnEventListener{
        void onClose();
    }
}
