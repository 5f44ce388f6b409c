/*
 * Tracks the login session, the LoginBean carrying the token, as a process-wide singleton cached
 * in memory and stored as JSON in the default SharedPreferences beside an auto-login flag. The
 * flag decides whether the stored session is read back; with it off, only a user set during this
 * process is seen. updateLoginUser is the single write path and also refreshes the global data in
 * BrarobexUtils. logout clears both session and profile, then turns the flag off.
 */
package com.brarobex.banma.login.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.alibaba.fastjson.JSONException;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.login.UserConfig;
import com.brarobex.banma.login.bean.LoginBean;
import com.jalsarex.rootlibs.utils.JSONUtil;
import com.jalsarex.rootlibs.utils.LogUtils;
import com.jalsarex.rootlibs.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * user manager
 */

public class UserManager implements UserConfig {

    private static UserManager manager;


    private LoginBean mUser;

    private List<String> authorityStrList = new ArrayList<>();//权限的格式化数据

    private UserManager() {
    }

    public static UserManager sharedInstance() {
        if (null == manager) {
            synchronized (UserManager.class) {
                if (null == manager) {
                    manager = new UserManager();
                }
            }

        }
        return manager;
    }

    /**
     * 是否自动登录
     */
    public boolean isAutoLogin(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(PREF_IS_AUTOLOGIN, false);

    }

    public void setAutoLogin(Context context, boolean auto) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(PREF_IS_AUTOLOGIN, auto);
        editor.apply();
    }

    /**
     * 返回用户是否已经登录
     *
     * @return
     */
    public boolean isUserLogin(Context context) {
        return null != getCurrentLoginUser(context);
    }

    /**
     * 返回登录用户
     *
     * @return
     */

    public LoginBean getCurrentLoginUser(Context context) {

        if (isAutoLogin(context)) {
            // Also reloads when the cached bean's token is empty, so that bean does not hide a
            // stored session.
            if (null == mUser || StringUtil.isEmpty(mUser.getToken())) {
                String user = PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_CURRENT_LOGIN_USER, null);
                if (!StringUtil.isEmpty(user)) {
                    try {
                        mUser = JSONUtil.jsonToObject(user, LoginBean.class);
                    } catch (JSONException e) {
                        LogUtils.e(e.getLocalizedMessage(), e);
                    }
                }
            }

        }


        // With auto-login off this returns only what updateLoginUser put in memory. For example,
        // in a fresh process mUser is null, so isUserLogin is false and getUserCode returns null.
        return mUser;
    }

    /**
     * 更新登录用户
     *
     * @param user
     */
    public void updateLoginUser(Context context, LoginBean user) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(PREF_CURRENT_LOGIN_USER, JSONUtil.objectToJSON(user));
        mUser = user;
        editor.apply();

        //加载 静态全局常用数据
        BrarobexUtils.loadUserData(user);
    }

    /**
     * 退出登录
     */
    public void logout(Context context) {
        // Clearing goes through updateLoginUser so the global data in BrarobexUtils is reset as
        // well. Auto-login is switched off last, so later reads no longer consult the stored
        // session.
        updateLoginUser(context, null);
        UserInfoManager.sharedInstance().updateLoginUserInfo(context, null);
        UserManager.sharedInstance().updateLoginUser(context, null);
        setAutoLogin(context, false);
    }

    public String getUserCode(Context context) {
        // Being logged in here only means the bean is non-null, so the returned token can still be
        // empty; UserInfoManager.getIslogin treats empty and null alike.
        if (isUserLogin(context)) {
            if (mUser != null) {
                return this.mUser.getToken();
            }
        }
        return null;
    }

}
