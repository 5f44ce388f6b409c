/*
 * Declares the Retrofit interface for the user endpoints, where each annotation gives the HTTP
 * verb and a path resolved against the base URL of the Retrofit instance that builds the proxy.
 * QueryMap arguments are encoded into the URL query string even on POST, and HeaderMap arguments
 * become request headers. In every two-map method the first map is the headers and the second is
 * the query. The three password methods share one path and differ only in headers and parameters.
 * Every call returns the server reply wrapped in BaseResponseModel.
 */
package com.brarobex.banma.login;

import com.brarobex.banma.common.net.bean.BaseResponseModel;
import com.brarobex.banma.login.bean.LoginBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 用户相关的API
 */

public interface UserService {

    /**
     * 用户登录
     * 方法类型为post
     */
    @POST("login")
    Call<BaseResponseModel<LoginBean>> login(@QueryMap Map<String, String> map);


    /**
     * 微信登录
     * 方法类型为post
     */
    @POST("wechat_login")
    Call<BaseResponseModel<String>> loginWeChart(@QueryMap Map<String, String> map);

    /**
     * 发送验证码
     * 方法类型为post
     */
    @POST("pub/sms")
    Call<BaseResponseModel<String>> sendPhoneVerification(@HeaderMap Map<String, String> map,@QueryMap Map<String, String> map1);

    /**
     * Checks a code sent through pub/sms, taking headers first and query second, like
     * sendPhoneVerification.
     */
    @POST("pub/sms/check")
    Call<BaseResponseModel<String>> sendCheckVerification(@HeaderMap Map<String, String> map,@QueryMap Map<String, String> map1);

    /**
     * 重置绑定手机号
     * 方法类型为get
     */
    @GET("user/rebind")
    Call<BaseResponseModel<String>> resetBindingPhoneNumber(@HeaderMap Map<String, String> map,@QueryMap Map<String, String> map1);

    /**
     * 修改密码
     * 方法类型为get
     */
    @GET("pwd/change")
    Call<BaseResponseModel<String>> modifyPassword(@HeaderMap Map<String, String> map,@QueryMap Map<String, String> map2);

    /**
     * 忘记密码
     * 方法类型为get
     */
    @GET("pwd/change")
    Call<BaseResponseModel<String>> forgetPassword(@QueryMap Map<String, String> map);

    /**
     * 设置密码
     * 方法类型为get
     */
    @GET("pwd/change")
    Call<BaseResponseModel<String>> settingPassword(@QueryMap Map<String, String> map);


    /**
     * 获取检查版本接口
     * 方法类型为post
     */
    @POST("")
    Call<BaseResponseModel<String>> getCheckVersion(@FieldMap Map<String, String> map);

    /**
     * 注册极光推送
     *
     */
    @POST("pub/device/regist")
    Call<BaseResponseModel<String>> registerJPush(@QueryMap Map<String, String> map);

    /**
     * 微信绑定账号
     */
    @POST("user/wechat/bind")
    Call<BaseResponseModel<String>> wechatBind(@HeaderMap Map<String, String> map,@QueryMap Map<String, String> map2);

    /**
     * 获取用户协议
     * 方法类型为get
     */
    @GET("data/user_agreement.json")
    Call<BaseResponseModel<String>> getUserAgreement();

    /**
     * 获取隐私权政策
     * 方法类型为get
     */
    @GET("data/privacy_agreement.json")
    Call<BaseResponseModel<String>> getPrivacy();


}
