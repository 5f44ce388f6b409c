/*
 * Holds the signed-in user's profile as one process-wide instance, kept in memory and as a JSON
 * string in the default SharedPreferences. Reads fall back to the stored copy only while
 * UserManager reports auto-login. Writes update the memory copy, the stored copy and
 * BrarobexUtils.USER_INFO_BEAN together.
 */
package com.brarobex.banma.login.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.alibaba.fastjson.JSONException;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.login.UserConfig;
import com.brarobex.banma.login.bean.UserInfoBean;
import com.jalsarex.rootlibs.utils.JSONUtil;
import com.jalsarex.rootlibs.utils.LogUtils;
import com.jalsarex.rootlibs.utils.StringUtil;

/**
 * user model
 */

public class UserInfoManager implements UserConfig {

    private static UserInfoManager manager;

    private UserInfoBean mUser;

    private UserInfoManager() {

    }

    /**
     * Creates the single instance lazily; the second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static UserInfoManager sharedInstance() {
        if (null == manager) {
            synchronized (UserInfoManager.class) {
                if (null == manager) {
                    manager = new UserInfoManager();
                }
            }

        }
        return manager;
    }

    /***
     * 返回个人信息
     *
     * */
    public UserInfoBean getCurrentLoginUserInfo(Context context) {
        // 获取当前用户的个人信息
        if (UserManager.sharedInstance().isAutoLogin(context) && null == mUser) { // 自动登录的情况下才从本地读取
            String user = PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_CURRENT_LOGIN_USER_INFO, null);
            if (!StringUtil.isEmpty(user)) {
                try {
                    // On malformed JSON the error is logged and mUser stays null, so the caller
                    // gets no profile.
                    mUser = JSONUtil.jsonToObject(user, UserInfoBean.class);
                } catch (JSONException e) {
                    LogUtils.e(e.getLocalizedMessage(), e);
                }
            }
        }

        return mUser;
    }

    /**
     * Returns the cached profile only when UserManager yields a non-empty token. It never reads
     * preferences, so after a restart it stays null until getCurrentLoginUserInfo or
     * updateLoginUserInfo fills the cache.
     */
    public UserInfoBean getIslogin(Context context) {
        // 未登录时返回null
        String code = UserManager.sharedInstance().getUserCode(context);
        if (StringUtil.isEmpty(code)){
            return null;
        }else {
            return mUser;
        }
    }


    public void updateLoginUserInfo(Context context, UserInfoBean user) {
        BrarobexUtils.USER_INFO_BEAN = user;
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(PREF_CURRENT_LOGIN_USER_INFO, JSONUtil.objectToJSON(user));
        mUser = user;
        editor.apply();
    }
}
