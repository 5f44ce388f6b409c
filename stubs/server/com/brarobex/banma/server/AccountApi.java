package com.brarobex.banma.server;

import com.alibaba.fastjson.JSONObject;
import com.brarobex.banma.server.BackendServer.ApiError;

import java.util.Arrays;
import java.util.List;

/**
 * Account endpoints of the backend replacement: login by password or SMS code,
 * WeChat login and binding, SMS codes, profile, device registration, password change, phone rebinding.
 */
public class AccountApi {
    /** SMS types, as the app's ConstantValue sends them. */
    public static final String LOGIN = "login", FORGETPW = "forgetpw", WX_LOGIN = "wx_login", REBIND = "rebind",
            UNBIND = "unbind", SETPW = "setpw";
    /** Types sent without a token. */
    private static final List<String> OPEN_TYPES = Arrays.asList(LOGIN, FORGETPW, WX_LOGIN);

    /** The WeChat service can't be had: the auth code the WeChat stand-in hands over names the WeChat account. */
    public static String unionidOf(String code) {
        // In this stub the WeChat account id is made from the auth code by adding a fixed prefix,
        // with no call out, so the same code always names the same account; WeChat's own OAuth
        // flow trades the code at WeChat's server for an access token and the unionid, and a code
        // is good there for one use only.
        return "union_" + code;
    }

    static void install(BackendServer server) {
        Store store = server.store;

        server.route("login", r -> {
            String tel = r.need("tel");
            JSONObject user = store.userByTel(tel);
            if (r.param("pw") != null) {
                if (user == null || user.getString("password") == null || !passwordMatches(store, user, r.param("pw"))) {
                    throw new ApiError("手机号或密码错误");
                }
            } else {
                store.useSms(tel, LOGIN, r.need("code"));
                if (user == null) user = store.newUser(tel);
            }
            JSONObject login = new JSONObject();
            login.put("token", store.issueToken(user));
            return login;
        });

        server.route("wechat_login", r -> {
            if (r.param("unionid") == null) {
                // registered WeChat account: its user info with a token; otherwise the bare unionid
                String unionid = unionidOf(r.need("code"));
                JSONObject user = store.userByUnionid(unionid);
                return user == null ? unionid : withToken(store, user);
            }
            // an unregistered WeChat account gives a phone: logs in (or registers) the phone and binds WeChat to it
            String tel = r.need("tel");
            store.useSms(tel, WX_LOGIN, r.need("vcode"));
            JSONObject user = store.userByTel(tel);
            if (user == null) user = store.newUser(tel);
            bindWechat(store, user, r.need("unionid"));
            return withToken(store, user);
        });

        server.route("pub/sms", r -> {
            String type = r.need("type");
            String tel = phoneFor(store, r, type);
            if (type.equals(FORGETPW) && store.userByTel(tel) == null) throw new ApiError("该手机号未注册");
            if (type.equals(REBIND) && store.userByTel(tel) != null) throw new ApiError("该手机号已被绑定");
            store.sendSms(tel, type);
            return "验证码已发送";
        });

        server.route("pub/sms/check", r -> {
            String type = r.need("type");
            store.checkSms(phoneFor(store, r, type), type, r.need("code"));
            return "验证成功";
        });

        server.route("user/profile", r -> store.profile(store.auth(r)));

        server.route("pub/device/regist", r -> {
            JSONObject user = store.find("users", "id", r.need("id"));
            if (user == null) throw new ApiError("用户不存在");
            synchronized (store) {
                store.list("devices").remove(store.find("devices", "id", r.param("id")));
                JSONObject device = new JSONObject(true);
                for (String key : new String[]{"id", "can_notification", "device_brand", "device_id"}) device.put(key, r.param(key));
                store.list("devices").add(device);
            }
            return "注册成功";
        });

        server.route("pwd/change", r -> {
            String password = r.need("n_pw");
            JSONObject user;
            if (r.param("tel") == null) {
                // logged in: code of type SETPW sent to the user's own phone
                user = store.auth(r);
                store.useSms(user.getString("telephone"), SETPW, r.need("code"));
            } else {
                user = store.userByTel(r.param("tel"));
                if (user == null) throw new ApiError("该手机号未注册");
                if (r.param("code") != null) {
                    store.useSms(r.param("tel"), FORGETPW, r.param("code"));
                } else if (!SETPW.equals(r.param("type"))) {
                    throw new ApiError("缺少参数 code");
                } else if (user.getString("password") != null) {
                    // setting without a code is only for an account that has no password yet
                    throw new ApiError("该账号已设置密码");
                }
            }
            synchronized (store) {
                user.put("password", password);
            }
            return "密码设置成功";
        });

        server.route("user/rebind", r -> {
            JSONObject user = store.auth(r);
            String tel = r.need("tel");
            if (store.userByTel(tel) != null) throw new ApiError("该手机号已被绑定");
            String oldTel = user.getString("telephone");
            store.checkSms(oldTel, UNBIND, r.need("code"));
            store.checkSms(tel, REBIND, r.need("ocode"));
            store.useSms(oldTel, UNBIND, r.param("code"));
            store.useSms(tel, REBIND, r.param("ocode"));
            synchronized (store) {
                user.put("telephone", tel);
            }
            return "绑定成功";
        });

        server.route("user/wechat/bind", r -> {
            JSONObject user = store.auth(r);
            if (!r.need("uid").equals(user.getString("uid"))) throw new ApiError("用户不匹配");
            bindWechat(store, user, unionidOf(r.need("code")));
            return "绑定成功";
        });
    }

    private static boolean passwordMatches(Store store, JSONObject user, String pw) throws Exception {
        String digest = user.getString("password");
        for (int i = 0; i < 4; i++) digest = Store.md5(digest);
        try {
            return digest.equals(store.decrypt(pw));
        } catch (Exception e) {
            return false;   // not encrypted with our key
        }
    }

    /** The phone a code is for: the tel parameter, or the logged-in user's phone (UNBIND, SETPW send none). */
    private static String phoneFor(Store store, BackendServer.Req r, String type) throws ApiError {
        String tel = r.param("tel");
        if (!OPEN_TYPES.contains(type)) {
            JSONObject user = store.auth(r);
            if (tel == null) tel = user.getString("telephone");
        }
        if (tel == null || tel.isEmpty()) throw new ApiError("请输入手机号");
        return tel;
    }

    private static void bindWechat(Store store, JSONObject user, String unionid) throws ApiError {
        synchronized (store) {
            JSONObject other = store.userByUnionid(unionid);
            if (other != null && other != user) throw new ApiError("该微信已绑定其他账号");
            JSONObject wechat = new JSONObject();
            wechat.put("unionid", unionid);
            user.put("wechat", wechat);
        }
    }

    private static JSONObject withToken(Store store, JSONObject user) {
        JSONObject info = store.profile(user);
        info.put("token", store.issueToken(user));
        return info;
    }
}
