package com.brarobex.banma.login;

import com.brarobex.banma.common.config.BaseConfig;

/**
 * model config
 */
public interface UserConfig extends BaseConfig {

    /**
     * 忘记密码 和 验证码发送   验证码获取间隔最大值
     */
    int DEFAULT_VALIDATE_CODE_PERIOD = 60;

    /**
     * 是否自动登录
     */
    String PREF_IS_AUTOLOGIN = "IsAutoLogin";

    /**
     * 当前用户登录信息
     */
    String PREF_CURRENT_LOGIN_USER = "CurrentLoginUser";

    /**
     * 当前用户个人信息
     */
    String PREF_CURRENT_LOGIN_USER_INFO = "CurrentLoginUserInfo";
}
