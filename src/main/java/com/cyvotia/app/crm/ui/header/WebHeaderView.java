/*
 * A web-screen header that inflates and binds its layout, with a back button, a barcode-reader
 * button and a user image. Back finishes the hosting activity, so the view's Context must be an
 * Activity. Barcode and image taps go to onQrScan and onRightMenu when a listener is set.
 * showUserImage, setDefaultImage and showBarcordButton change visibilities independently, so the
 * result depends on call order: hiding the user image also hides the barcode button, and only
 * showBarcordButton(true) brings it back.
 */
package com.cyvotia.app.crm.ui.header;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.databinding.LayoutWebHeaderBinding;

public class WebHeaderView extends LinearLayout {
    private Context mContext;
    private LayoutWebHeaderBinding mBinding;
    private OnHeaderEventListener mListener;

    public WebHeaderView(Context context) {
        super(context);
        initView(context);
    }

    public WebHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public WebHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        // The view is inflated unattached so bind receives the layout root, then added to this
        // view.
        View view = inflater.inflate(R.layout.layout_web_header, this, false);

        mBinding = DataBindingUtil.bind(view);
        mBinding.setView(this);

        addView(view);

        setUIEventListener();
    }

    public void setEventListener(OnHeaderEventListener listener) {
        this.mListener = listener;
    }

    private void setUIEventListener(){
        // The cast throws ClassCastException if the view was created with a non-Activity context.
        mBinding.ivBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Activity)mContext).finish();
            }
        });

        mBinding.ivBarcodeReader.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mListener != null)
                    mListener.onQrScan();
            }
        });

        mBinding.ivUserImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mListener != null)
                    mListener.onRightMenu();
            }
        });
    }

    /**
     * Showing restores only the image and its circle, not the barcode button. Hiding uses
     * INVISIBLE, so all three keep their layout space.
     */
    public void showUserImage(boolean isVisible){
        if(isVisible){
            mBinding.ivUserImg.setVisibility(VISIBLE);
            mBinding.viewCircleBack.setVisibility(VISIBLE);
        } else {
            mBinding.ivUserImg.setVisibility(INVISIBLE);
            mBinding.viewCircleBack.setVisibility(INVISIBLE);
            mBinding.ivBarcodeReader.setVisibility(INVISIBLE);
        }
    }

    /**
     * A null or empty URL loads the default profile drawable. Exceptions from Glide here reach the
     * caller.
     */
    public void setUserImage(String strUrl){
        if(strUrl == null || strUrl.equals("")){
            Glide.with(mContext).load(R.drawable.profile_img_non).into(mBinding.ivUserImg);
            return;
        }

        RequestOptions options = new RequestOptions();
        // The same drawable shows while loading and if the load fails.
        options.placeholder(R.drawable.profile_img_non);
        options.error(R.drawable.profile_img_non);

        Glide.with(mContext).load(strUrl).apply(options).into(mBinding.ivUserImg);
    }
    
    /**
     * The image and circle become visible again and show default_image, not the profile
     * placeholder used by setUserImage.
     */
    public void setDefaultImage(){
    	mBinding.ivUserImg.setVisibility(VISIBLE);
        mBinding.viewCircleBack.setVisibility(VISIBLE);
        Glide.with(mContext).load(R.drawable.default_image).into(mBinding.ivUserImg);
    }
    
    /**
     * Hiding uses GONE, so the button gives up its space, unlike the INVISIBLE used by
     * showUserImage(false).
     */
    public void showBarcordButton(boolean isEnable){
    	if(isEnable)
    		mBinding.ivBarcodeReader.setVisibility(VISIBLE);
    	else
    		mBinding.ivBarcodeReader.setVisibility(GONE);
    }


    public interface OnHeaderEventListener {
        void onQrScan();
        void onRightMenu();
    }
}
