package com.cyvotia.app.crm.repository;

import com.cyvotia.app.crm.api.model.ProfileModel;
import com.cyvotia.app.crm.api.model.UserInfoModel;

/**
 * In-memory session of the running app: the logged-in user (null when logged out), the last
 * loaded profile (null for guests) and the profile picture URL.
 */
public class LoginRepository {

    private static LoginRepository mInstance;

    private UserInfoModel mLoginInfo = null;
    private ProfileModel mProfileModel = null;
    private String mProfileUrl = null;

    private LoginRepository() {
    }

    public static synchronized LoginRepository getInstance() {
        if (mInstance == null) {
            mInstance = new LoginRepository();
        }
        return mInstance;
    }

    public UserInfoModel getLoginInfo() {
        return mLoginInfo;
    }

    public void saveLoginInfo(UserInfoModel loginInfo) {
        mLoginInfo = loginInfo;
    }

    public boolean isLogin() {
        return mLoginInfo != null;
    }

    /**
     * Forgets the user, the profile and the profile picture URL.
     */
    public void clearUserInfo() {
        mLoginInfo = null;
        mProfileModel = null;
        mProfileUrl = null;
    }

    public ProfileModel getProfileModel() {
        return mProfileModel;
    }

    public void setProfileModel(ProfileModel profileModel) {
        mProfileModel = profileModel;
    }

    public String getProfileUrl() {
        return mProfileUrl;
    }

    public void setProfileUrl(String profileUrl) {
        mProfileUrl = profileUrl;
    }
}
