package com.cyvotia.app.crm.activity;

import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.base.BindActivity;
import com.cyvotia.app.crm.databinding.ActivitySplashBinding;

/**
 * Splash screen of the activity_splash layout. Nothing starts it; LoadActivity is the entry screen.
 */
public class SplashActivity extends BindActivity<ActivitySplashBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        mBinding.setHandlers(this);
    }
}
