/*
 * Builds Retrofit Call objects for login, verification codes, passwords, phone rebinding, version
 * check, push registration and account binding, without running them, so the caller decides when
 * to execute or enqueue each one. Each static method fills a BrarobexRequestModel or a plain
 * header map, then asks the HttpManager singleton for a UserService proxy and returns the matching
 * service call. Methods for signed-in actions read the token from the shared
 * BrarobexUtils.CURR_USER, so that field has to be set before they are called. Login,
 * forgotten-password, and the send and check code calls for those flows need no token.
 */
package com.brarobex.banma.login;

import com.brarobex.banma.common.bean.BrarobexRequestModel;
import com.brarobex.banma.common.net.manager.HttpManager;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.config.ConstantValue;
import com.jalsarex.rootlibs.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class UserCallManager {

    /**
     * 获取登录的call
     *
     * @param tel 手机号
     * @param pw  密码
     * @return
     */
    public static Call getLoginCall(String tel, String pw) {
        // Password login sends tel and pw, and the model's final map goes out as query parameters
        // because UserService.login takes a QueryMap.
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("tel", tel);
        requestModel.putMap("pw", pw);
        UserService service = HttpManager.getInstance().req(UserService.class);
        return service.login(requestModel.getFinalRequestMap());
    }
    /**
     * 获取短信验证登录的call
     *
     * @param tel      手机号
     * @param vericode 验证码
     * @return
     */
    public static Call getVerifyLoginCall(String tel, String vericode) {
        // Uses the same login endpoint as getLoginCall; the only difference is that it sends code
        // in place of pw.
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("tel", tel);
        requestModel.putMap("code", vericode);
        UserService userService = HttpManager.getInstance().req(UserService.class);
        return userService.login(requestModel.getFinalRequestMap());
    }

    /**
     * 获取微信登录的call
     *
     * @return
     */
    public static Call getWeChartLoginCall(Map<String, String> map) {
        // The caller's map is passed through unchanged as query parameters, and no token or
        // version header is added.
        return HttpManager.getInstance().req(UserService.class).loginWeChart(map);
    }

    /**
     * 获取验证码
     *
     * @param map 手机号
     * @param type   方法类型
     * @return
     */
    public static Call getSendVerifyCode(Map<String, String> map, String type) {
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        // type must not be null, since equals is called on it. For LOGIN, FORGETPW and WX_LOGIN no
        // Authorization or version entry is added; for any other type value both are added.
        if (!type.equals(ConstantValue.LOGIN) && !type.equals(ConstantValue.FORGETPW) && !type.equals(ConstantValue.WX_LOGIN)) {
            requestModel.putMap("Authorization", StringUtil.getNotNullStr(BrarobexUtils.CURR_USER.getToken()));
            requestModel.putMap("x-bm-version", "1.1.1");
        }
        // Argument order matters here: the request model's map becomes the HTTP headers, and the
        // caller's map becomes the query string.
        return HttpManager.getInstance().req(UserService.class).sendPhoneVerification( requestModel.getFinalRequestMap(),map);
    }

    /**
     * 校验 验证码
     *
     * @param map 手机号
     * @return
     */
    public static Call getCheckVerifyCode(Map<String, String> map, String type) {
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        // This follows the same type rule as getSendVerifyCode, so a send and its matching check
        // carry the same headers for a given flow.
        if (!type.equals(ConstantValue.LOGIN) && !type.equals(ConstantValue.FORGETPW) && !type.equals(ConstantValue.WX_LOGIN)) {
            requestModel.putMap("Authorization", BrarobexUtils.CURR_USER.getToken());
            requestModel.putMap("x-bm-version", "1.1.1");
        }
        return HttpManager.getInstance().req(UserService.class).sendCheckVerification( requestModel.getFinalRequestMap(),map);
    }

    /**
     * 重新绑定手机号
     *
     * @param tel
     * @param code
     * @return
     */
    public static Call getResetBindPhoneNumber(String tel, String code, String bizId) {
        // Rebinding needs a signed-in user, so the token and version go in a separate header map
        // rather than in the request model.
        Map<String,String>  header=new HashMap<>();
        header.put("Authorization", BrarobexUtils.CURR_USER.getToken());
        header.put("x-bm-version", "1.1.1");

        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("tel", tel);
        requestModel.putMap("code", code);
        // bizId is sent under the key ocode, alongside the new tel and its code.
        requestModel.putMap("ocode", bizId);
        return HttpManager.getInstance().req(UserService.class).resetBindingPhoneNumber(header,requestModel.getFinalRequestMap());
    }

    /**
     * 修改密码
     *
     * @param code 验证码
     * @param pwd  新密码
     * @return
     */
    public static Call getModifyPasswordCall(String code, String pwd) {
        // Shares its endpoint with forget-password and set-password; of the three, only this one
        // carries the Authorization header.
        Map<String,String>  header=new HashMap<>();
        header.put("Authorization", StringUtil.getNotNullStr(BrarobexUtils.CURR_USER.getToken()));
        header.put("x-bm-version", "1.1.1");
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        // Only the code and the new password n_pw are sent, because the user is identified by the
        // token header rather than by a phone number.
        requestModel.putMap("code", code);
        requestModel.putMap("n_pw", pwd);
        return HttpManager.getInstance().req(UserService.class).modifyPassword(header,requestModel.getFinalRequestMap());
    }

    /**
     * 忘记密码
     *
     * @param tel  手机号
     * @param code 短信验证校验码
     * @param pwd  新密码
     * @return
     */
    public static Call getForgetPwdCall(String tel, String code, String pwd) {
        // There is no header map here; the account is identified by tel together with the SMS
        // code.
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("tel", tel);
        requestModel.putMap("code", code);
        requestModel.putMap("n_pw", pwd);
        return HttpManager.getInstance().req(UserService.class).forgetPassword(requestModel.getFinalRequestMap());
    }

    /**
     * 设置密码
     *
     * @param tel 手机号
     * @param pwd 新密码
     * @return
     */
    public static Call settingPwdCall(String tel, String pwd) {
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("tel", tel);
        // The type entry ConstantValue.SETPW and the absence of a code are what set this request
        // apart from forgetPassword, which hits the same endpoint.
        requestModel.putMap("type", ConstantValue.SETPW);
        requestModel.putMap("n_pw", pwd);
        return HttpManager.getInstance().req(UserService.class).settingPassword(requestModel.getFinalRequestMap());
    }

    /**
     * 获取检查版本的call
     *
     *
     * @return
     */
    public static Call getCheckVersionCall() {
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        // The userPropertyApp value is a fixed string and is not read from the installed app.
        requestModel.putMap("userPropertyApp", "2.1.3");
        return HttpManager.getInstance().req(UserService.class).getCheckVersion(requestModel.getFinalRequestMap());
    }

    /**
     * 注册极光推送
     *
     *
     * @return
     */
    public static Call registerJPushCall(Map<String,String>  map) {
        // Works as a pass-through like the WeChat login: the map goes straight out as query
        // parameters.
        return HttpManager.getInstance().req(UserService.class).registerJPush(map);
    }
    /**
     * 微信绑定账号
     *
     * @param code
     * @return
     */
    public static Call wechatBindCall(String code, String uid) {
        // Needs a signed-in user; uid and code go as query parameters beside the token header.
        Map<String,String>  header=new HashMap<>();
        header.put("Authorization", BrarobexUtils.CURR_USER.getToken());
        header.put("x-bm-version", "1.1.1");
        BrarobexRequestModel requestModel = new BrarobexRequestModel();
        requestModel.putMap("uid", uid);
        requestModel.putMap("code", code);
        return HttpManager.getInstance().req(UserService.class).wechatBind(header,requestModel.getFinalRequestMap());
    }

}
