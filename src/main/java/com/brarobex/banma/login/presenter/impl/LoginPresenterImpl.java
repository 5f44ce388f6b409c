/*
 * Implements the login presenter by issuing each operation as a network request through a
 * BeanNetUnit and routing its callbacks to the LoginView. Password and verification-code logins
 * store the login result and the auto-login flag, then fetch the profile with getPersonInfo.
 * getPersonInfo stores the profile, registers the device through registerJpush and opens
 * HomeActivity, and a successful registration finishes the login screen. WeChat login skips the
 * profile fetch and stores a profile built from its own response. Every request reference is kept
 * in the single field loginUnit, which cancelBiz uses.
 */
package com.brarobex.banma.login.presenter.impl;

import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

import com.brarobex.banma.common.net.netlisenter.NetBeanListener;
import com.brarobex.banma.common.net.netunti.BeanNetUnit;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.config.ConstantValue;
import com.brarobex.banma.home.activity.HomeActivity;
import com.brarobex.banma.login.UserCallManager;
import com.brarobex.banma.login.bean.LoginBean;
import com.brarobex.banma.login.bean.UserInfoBean;
import com.brarobex.banma.login.bean.Wechat;
import com.brarobex.banma.login.manager.UserInfoManager;
import com.brarobex.banma.login.manager.UserManager;
import com.brarobex.banma.login.presenter.LoginPresenter;
import com.brarobex.banma.login.view.LoginView;
import com.brarobex.banma.mine.MineCallManager;
import com.jalsarex.rootlibs.utils.GlobalUtils;
import com.jalsarex.rootlibs.utils.JSONUtil;
import com.jalsarex.rootlibs.utils.RomUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenterImpl extends LoginPresenter<LoginView> {
    /**
     * Holds the unit of the most recently started request only, because each method overwrites it;
     * cancelBiz therefore cancels just the latest request, such as the registration started from
     * getPersonInfo rather than the login that led to it.
     */
    private BeanNetUnit loginUnit;
    /**
     * ROM code sent as device_brand; deviceModels writes it immediately before registerJpush reads
     * it, so no value set before the first registration is ever used.
     */
    private String device_models;

    @Override
    public void loginPassword(boolean isAutoLogin,String userName, String pwd) {
        // The request is built from the username and password. Progress is shown when loading
        // starts and hidden on every ending path; server failures and system errors also show a
        // toast.
        loginUnit = new BeanNetUnit<LoginBean>()
                .setCall(UserCallManager.getLoginCall(userName, pwd))
                .request(new NetBeanListener<LoginBean>() {
                    @Override
                    public void onSuc(LoginBean bean) {
                        // The login result and the auto-login choice are saved before the profile
                        // request starts; the home screen opens only after that request succeeds.
                        UserManager.sharedInstance().updateLoginUser(context, bean);
                        UserManager.sharedInstance().setAutoLogin(context,isAutoLogin);
                        getPersonInfo();
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {
                        // A server-reported failure hides progress and shows the server's message;
                        // nothing is stored, so the user stays logged out.
                        v.hideProgress();
                        v.toast(errMsg);
                    }

                    @Override
                    public void onLoadStart() {
                        v.showProgress();
                    }

                    @Override
                    public void onLoadFinished() {
                        v.hideProgress();
                    }

                    @Override
                    public void onNetErr() {
                        // Network errors only hide progress, with no message shown to the user.
                        v.hideProgress();
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        v.hideProgress();
                        // System errors are turned into display text by BrarobexUtils.getErrMsg
                        // from both the code and the message.
                        v.toast(BrarobexUtils.getErrMsg(code,msg));
                    }
                });

    }

    @Override
    public void loginVerification(boolean isAutoLogin,String phone, String verifyCode) {
        // Same flow as loginPassword, but the call is built from the phone number and verification
        // code, and success also continues into getPersonInfo.
        loginUnit = new BeanNetUnit<LoginBean>()
                .setCall(UserCallManager.getVerifyLoginCall(phone, verifyCode))
                .request(new NetBeanListener<LoginBean>() {
                    @Override
                    public void onSuc(LoginBean bean) {
                        UserManager.sharedInstance().updateLoginUser(context, bean);
                        UserManager.sharedInstance().setAutoLogin(context,isAutoLogin);
                        getPersonInfo();
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {
                        v.hideProgress();
                        v.toast(errMsg);
                    }

                    @Override
                    public void onLoadStart() {
                        v.showProgress();
                    }

                    @Override
                    public void onLoadFinished() {
                        v.hideProgress();
                    }

                    @Override
                    public void onNetErr() {
                        v.hideProgress();
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        v.hideProgress();
                        v.toast(BrarobexUtils.getErrMsg(code,msg));
                    }
                });
    }

    /**
     * weChat login data request
     */
    @Override
    public void loginWeChart(boolean isAutoLogin,Map<String, String> map, int type) {
        // The response is read as a raw string and interpreted according to type, because it may
        // be profile JSON, a JSON object without a token, or a value that is not JSON at all.
        loginUnit = new BeanNetUnit<String>()
                .setCall(UserCallManager.getWeChartLoginCall(map))
                .request(new NetBeanListener<String>() {
                    @Override
                    public void onSuc(String s) {
                        // Type 2 takes the response directly as profile JSON with no token check,
                        // type 1 checks it first, and any other type value does nothing on
                        // success.
                        if (type == 2) {
                            v.baseFinish();
                            // The parsed profile becomes the global USER_INFO_BEAN, and a fresh
                            // LoginBean carrying only its token becomes CURR_USER, which is then
                            // persisted as the login user.
                            UserInfoBean infoBean = JSONUtil.jsonToObject(s, UserInfoBean.class);
                            BrarobexUtils.USER_INFO_BEAN = infoBean;
                            BrarobexUtils.CURR_USER = new LoginBean();
                            BrarobexUtils.CURR_USER.setToken(infoBean.getToken());

                            UserManager.sharedInstance().updateLoginUser(context, BrarobexUtils.CURR_USER);
                            UserManager.sharedInstance().setAutoLogin(context,isAutoLogin);
                            UserInfoManager.sharedInstance().updateLoginUserInfo(context, infoBean);
                            // Registration and HomeActivity are started here directly rather than
                            // through getPersonInfo, since this response already holds the profile
                            // and its id.
                            registerJpush(infoBean.getId());
                            context.startActivity(new Intent(context, HomeActivity.class));
                        } else {
                            try {
                                if (type == 1) {
                                    // new JSONObject throws JSONException when s is not a JSON
                                    // object, which sends control to the catch block; a valid
                                    // object without a token key does nothing here.
                                    JSONObject jsonObject = new JSONObject(s);
                                    if (jsonObject.has("token")) {
                                        v.baseFinish();
                                        UserInfoBean infoBean = JSONUtil.jsonToObject(s, UserInfoBean.class);
                                        BrarobexUtils.USER_INFO_BEAN = infoBean;
                                        BrarobexUtils.CURR_USER = new LoginBean();
                                        BrarobexUtils.CURR_USER.setToken(infoBean.getToken());

                                        // Same storing steps as the type 2 branch, except that the
                                        // auto-login flag is saved before the login user.
                                        UserManager.sharedInstance().setAutoLogin(context,isAutoLogin);
                                        UserManager.sharedInstance().updateLoginUser(context, BrarobexUtils.CURR_USER);
                                        UserInfoManager.sharedInstance().updateLoginUserInfo(context, infoBean);
                                        registerJpush(infoBean.getId());
                                        context.startActivity(new Intent(context, HomeActivity.class));
                                    }
                                }
                            } catch (JSONException e) {
                                // Reachable only for type 1. A non-JSON response is taken as the
                                // WeChat unionid and wrapped in a Wechat inside a new global
                                // UserInfoBean, replacing any earlier profile.
                                Wechat wechat = new Wechat();
                                wechat.setUnionid(s);
                                BrarobexUtils.USER_INFO_BEAN = new UserInfoBean();
                                BrarobexUtils.USER_INFO_BEAN.setWechat(wechat);
                                // The view is told to start WeChat registration; no login user is
                                // stored on this path.
                                v.wxRegister();
                            }
                        }
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {
                        v.hideProgress();
                        v.toast(errMsg);
                    }

                    @Override
                    public void onLoadStart() {
                        v.showProgress();
                    }

                    @Override
                    public void onLoadFinished() {
                        v.hideProgress();
                    }

                    @Override
                    public void onNetErr() {
                        v.hideProgress();
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        v.hideProgress();
                        v.toast(BrarobexUtils.getErrMsg(code,msg));
                    }
                });
    }

    @Override
    public void sendVerifyCode(String phone, final String type) {
        // tel is left out when type is ConstantValue.UNBIND or ConstantValue.SETPW, so for UNBIND
        // the map is just {type}, while any other type sends {type, tel}. type must not be null,
        // because equals is called on it.
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        if (!type.equals(ConstantValue.UNBIND) && !type.equals(ConstantValue.SETPW)) {
            map.put("tel", phone);
        }
        // type goes to the call builder as well as into the map.
        loginUnit = new BeanNetUnit<String>()
                .setCall(UserCallManager.getSendVerifyCode(map, type))
                .request(new NetBeanListener<String>() {
                    @Override
                    public void onSuc(String s) {
                        // The raw response string goes to the view unparsed; onSuc itself does not
                        // hide progress, so only onLoadFinished does on this path.
                        v.verifyCode(s);
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {
                        v.hideProgress();
                        v.toast(errMsg);
                    }

                    @Override
                    public void onLoadStart() {
                        v.showProgress();
                    }

                    @Override
                    public void onLoadFinished() {
                        v.hideProgress();
                    }

                    @Override
                    public void onNetErr() {
                        v.hideProgress();
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        v.hideProgress();
                        v.toast(BrarobexUtils.getErrMsg(code,msg));
                    }
                });
    }

    @Override
    public void checkVerifyCode(String phone, final String type, String verifyCode) {
        // Builds the same map as sendVerifyCode plus the entered code, for example {type, code,
        // tel}, or {type, code} for UNBIND and SETPW.
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("code", verifyCode);
        if (!type.equals(ConstantValue.UNBIND) && !type.equals(ConstantValue.SETPW)) {
            map.put("tel", phone);
        }
        loginUnit = new BeanNetUnit<String>()
                .setCall(UserCallManager.getCheckVerifyCode(map, type))
                .request(new NetBeanListener<String>() {
                    @Override
                    public void onSuc(String s) {
                        // The response body is ignored; any success just tells the view the code
                        // was accepted.
                        v.verifyCheckSuf();
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {
                        v.hideProgress();
                        v.toast(errMsg);
                    }

                    @Override
                    public void onLoadStart() {
                        v.showProgress();
                    }

                    @Override
                    public void onLoadFinished() {
                        v.hideProgress();
                    }

                    @Override
                    public void onNetErr() {
                        v.hideProgress();
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        v.hideProgress();
                        v.toast(BrarobexUtils.getErrMsg(code,msg));
                    }
                });
    }

    /**
     * 获取个人信息，首页展示
     */
    public void getPersonInfo() {
        // Within this class it runs only from loginPassword and loginVerification, after their
        // login result and auto-login flag have been stored.
        loginUnit = new BeanNetUnit<UserInfoBean>()
                .setCall(MineCallManager.getUserInfoCall())
                .request(new NetBeanListener<UserInfoBean>() {

                    @Override
                    public void onSuc(UserInfoBean o) {
                        // The profile is kept both in the global BrarobexUtils.USER_INFO_BEAN and in
                        // persistent storage through UserInfoManager.
                        BrarobexUtils.USER_INFO_BEAN = o;
                        UserInfoManager.sharedInstance().updateLoginUserInfo(context, o);
                        // Registration uses the profile id. HomeActivity is started at once
                        // without waiting for registration, and a successful registration then
                        // finishes the login screen.
                        registerJpush(o.getId());
                        context.startActivity(new Intent(context, HomeActivity.class));
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {
                        v.hideProgress();
                        v.toast(errMsg);
                    }


                    @Override
                    public void onLoadStart() {
                        v.showProgress();

                    }

                    @Override
                    public void onLoadFinished() {
                        v.hideProgress();

                    }

                    @Override
                    public void onNetErr() {
                        v.hideProgress();
                    }

                    @Override
                    public void onSysErr(int code, String err) {
                        v.hideProgress();
                        v.toast(BrarobexUtils.getErrMsg(code,err));

                    }
                });
    }

    /**
     * 向极光推送注册设备信息
     *
     * @param id
     */
    public void registerJpush(int id) {
        // Refreshes device_models first, because the map below reads it.
        deviceModels();
        Map<String, String> map = new HashMap<>();
        // The id is sent as text, so 42 becomes 42 as a string.
        map.put("id", "" + id);
        // can_notification is 1 when the user has this app's notifications enabled, otherwise 0.
        if (isOpenNotification()) {
            map.put("can_notification", "1");
        } else {
            map.put("can_notification", "0");
        }
        // device_brand carries the ROM code chosen by deviceModels.
        map.put("device_brand", device_models);
        // A null device id is sent as an empty string, so the device_id key is always present;
        // getDeviceId is called twice, once to test and once to read.
        if (GlobalUtils.getDeviceId() != null) {
            map.put("device_id", GlobalUtils.getDeviceId());
        } else {
            map.put("device_id", "");
        }
        // Like the other requests, this one replaces loginUnit, so from here on cancelBiz targets
        // the registration.
        loginUnit = new BeanNetUnit<String>()
                .setCall(UserCallManager.registerJPushCall(map))
                .request(new NetBeanListener<String>() {
                    @Override
                    public void onSuc(String o) {
                        // A successful registration finishes the login screen; after a WeChat
                        // login, baseFinish has already been called once before this.
                        v.baseFinish();
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {
                        // A failed registration shows the message but does not undo the stored
                        // login or the HomeActivity start.
                        v.hideProgress();
                        v.toast(errMsg);
                    }

                    @Override
                    public void onLoadStart() {
                        v.showProgress();
                    }

                    @Override
                    public void onLoadFinished() {
                        v.hideProgress();
                    }

                    @Override
                    public void onNetErr() {
                        v.hideProgress();
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        v.hideProgress();
                        v.toast(BrarobexUtils.getErrMsg(code,msg));
                    }
                });
    }

    private boolean isOpenNotification() {
        // NotificationManagerCompat.areNotificationsEnabled reports whether the user has allowed
        // this app's notifications; it needs the presenter's context to be set.
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        boolean isOpened = notificationManagerCompat.areNotificationsEnabled();
        return isOpened;
    }

    /**
     * 注册极光推送时设备信息
     */
    private void deviceModels() {
        // Checks run in order and the first match wins: EMUI gives 1, MIUI 2, Flyme 3, and any
        // other ROM 4.
        if (RomUtil.isEmui()) {
            device_models = "1";
        } else if (RomUtil.isMiui()) {
            device_models = "2";
        } else if (RomUtil.isFlyme()) {
            device_models = "3";
        } else {
            device_models = "4";
        }
    }

    @Override
    public void cancelBiz() {
        // Cancels only the unit held in loginUnit, that is, the request started most recently;
        // earlier requests in a chain are not cancelled.
        cancelRequest(loginUnit);
    }

}
