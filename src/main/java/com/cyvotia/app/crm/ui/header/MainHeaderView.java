/*
 * A main-screen header that inflates and binds its layout, and forwards taps on the user image,
 * the language area and a language switch to one OnHeaderEventListener. The switch keeps its state
 * in the view's selected flag: selected means English, cleared means the other language.
 * refreshLaungeText dims the inactive label to match. setLanugeSelector sets that flag without any
 * callback. setUserImage loads a URL with Glide, falling back to a default profile drawable. Each
 * listener call is skipped while no listener is set.
 */
package com.cyvotia.app.crm.ui.header;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.databinding.LayoutMainHeaderBinding;

public class MainHeaderView extends LinearLayout {
    private Context mContext;
    private LayoutMainHeaderBinding mBinding;
    private OnHeaderEventListener mListener;

    public MainHeaderView(Context context) {
        super(context);
        initView(context);
    }

    public MainHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MainHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        this.mContext = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        // The view is inflated unattached so bind receives the layout root, then added to this
        // view.
        View view = inflater.inflate(R.layout.layout_main_header, this, false);

        mBinding = DataBindingUtil.bind(view);
        mBinding.setView(this);

        addView(view);

        setUIEventListener();
    }

    private void setUIEventListener(){
        mBinding.ivUserImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mListener != null)
                    mListener.onRightMenu();
            }
        });

        mBinding.layoutLanguage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mListener != null)
                    mListener.onSelectLanguage();
            }
        });

        mBinding.ivSwitchLanguage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each tap flips the selected flag first, so the branch below sees the new state:
                // going from cleared to selected calls onSelectLanguageEng.
                boolean isChecked = !view.isSelected();
                view.setSelected(isChecked);

                if(isChecked){
                    if(mListener != null)
                        mListener.onSelectLanguageEng();
                } else {
                    if(mListener != null)
                        mListener.onSelectLanguageHK();
                }

                // The labels refresh even when no listener is set.
                refreshLaungeText();
            }
        });
    }

    /**
     * true shows English as active. No listener method fires, so callers can set the state
     * quietly.
     */
    public void setLanugeSelector(boolean isSelected){
        mBinding.ivSwitchLanguage.setSelected(isSelected);
        refreshLaungeText();
    }

    private void refreshLaungeText(){
        // When selected, the English label is fully opaque and the other is at 0.7; when cleared,
        // the reverse.
        if(mBinding.ivSwitchLanguage.isSelected()){
            mBinding.tvEng.setAlpha(1.0f);
            mBinding.tvZn.setAlpha(0.7f);
        } else {
            mBinding.tvZn.setAlpha(1.0f);
            mBinding.tvEng.setAlpha(0.7f);
        }
    }

    public void setEventListener(OnHeaderEventListener listener){
        this.mListener = listener;
    }

    public void setLanguageName(String name){
        mBinding.tvLanguage.setText(name);
    }

    public void setUserImage(String strUrl){
        // A null or empty URL loads the default profile drawable directly instead of making a
        // request.
        if(strUrl == null || strUrl.equals("")){
            try {
                // Any exception from Glide is printed and swallowed, leaving the image as it was.
                Glide.with(mContext).load(R.drawable.profile_img_non).into(mBinding.ivUserImg);
            } catch ( Exception e){
                e.printStackTrace();
            }
            return;
        }

        RequestOptions options = new RequestOptions();
        // The same drawable shows while loading and if the load fails.
        options.placeholder(R.drawable.profile_img_non);
        options.error(R.drawable.profile_img_non);

        try {
            Glide.with(mContext).load(strUrl).apply(options).into(mBinding.ivUserImg);
        } catch ( Exception e){
            e.printStackTrace();
        }
    }

    public interface OnHeaderEventListener {
        void onSelectLanguageEng();
        void onSelectLanguageHK();
        void onSelectLanguage();
        void onRightMenu();
    }
}
