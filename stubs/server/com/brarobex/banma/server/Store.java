/*
 * Every method is synchronized on the Store, so route handlers that lock the store around several
 * steps share one lock with it. auth and userByToken map a token to a user id and then look up
 * that id in "users". load merges the sibling server-data files in sorted name order: arrays are
 * appended, objects are merged key by key, and any other value is replaced.
 */
package com.brarobex.banma.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;

/**
 * The backend replacement's data: the seed file (stubs/server-data.json) plus what the app posts, kept in memory.
 * Also the tokens it issued, the SMS codes it sent (per phone and type) and its RSA key pair for the login password.
 */
public class Store {
    public final JSONObject data;
    private final KeyPair rsa;
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    public Store(JSONObject data) throws Exception {
        this.data = data;
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        rsa = generator.generateKeyPair();
    }

    /** The seed file plus each area's seed in the folder server-data/ beside it (lists of the same name join). */
    public static Store load(String file) throws Exception {
        JSONObject data = read(Paths.get(file));
        java.io.File[] parts = Paths.get(file).resolveSibling("server-data").toFile().listFiles();
        if (parts != null) {
            java.util.Arrays.sort(parts);
            for (java.io.File part : parts) {
                for (Map.Entry<String, Object> e : read(part.toPath()).entrySet()) {
                    Object had = data.get(e.getKey());
                    if (had instanceof JSONArray) ((JSONArray) had).addAll((JSONArray) e.getValue());
                    else if (had instanceof JSONObject) ((JSONObject) had).putAll((JSONObject) e.getValue());
                    else data.put(e.getKey(), e.getValue());
                }
            }
        }
        return new Store(data);
    }

    private static JSONObject read(java.nio.file.Path path) throws Exception {
        return JSON.parseObject(new String(Files.readAllBytes(path), StandardCharsets.UTF_8), Feature.OrderedField);
    }

    /** Base64 X.509 public key: what crypto.Env.rsaPubKey must hold for the app to log in here. */
    public String publicKeyBase64() {
        return Base64.getEncoder().encodeToString(rsa.getPublic().getEncoded());
    }

    /** Decrypts the app's RSA.encryptByPublicKey output (Base64 with line breaks, PKCS#1 v1.5). */
    public String decrypt(String base64) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, rsa.getPrivate());
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
    }

    /** Lowercase hex MD5. */
    public static String md5(String s) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** A top-level array of the data (created when missing). */
    public synchronized JSONArray list(String name) {
        JSONArray a = data.getJSONArray(name);
        if (a == null) {
            a = new JSONArray();
            data.put(name, a);
        }
        return a;
    }

    /** First element of a list whose key equals value (compared as text). */
    public synchronized JSONObject find(String list, String key, Object value) {
        for (Object o : list(list)) {
            JSONObject item = (JSONObject) o;
            if (value != null && value.toString().equals(item.getString(key))) return item;
        }
        return null;
    }

    public synchronized JSONObject userByTel(String tel) {
        return find("users", "telephone", tel);
    }

    public synchronized JSONObject userByUnionid(String unionid) {
        for (Object o : list("users")) {
            JSONObject wechat = ((JSONObject) o).getJSONObject("wechat");
            if (wechat != null && unionid.equals(wechat.getString("unionid"))) return (JSONObject) o;
        }
        return null;
    }

    /** Registers a phone as a new teacher account without a password. */
    public synchronized JSONObject newUser(String tel) {
        int id = 0;
        for (Object o : list("users")) id = Math.max(id, ((JSONObject) o).getIntValue("id"));
        JSONObject u = new JSONObject(true);
        u.put("id", id + 1);
        u.put("uid", "u" + (id + 1));
        u.put("role", 1);
        u.put("telephone", tel);
        u.put("realname", "用户" + tel.substring(Math.max(0, tel.length() - 4)));
        list("users").add(u);
        return u;
    }

    /** What user/profile shows of a user: everything but the password. */
    public synchronized JSONObject profile(JSONObject user) {
        JSONObject p = new JSONObject(true);
        p.putAll(user);
        p.remove("password");
        MineApi.overview(this, user, p);
        return p;
    }

    public synchronized String issueToken(JSONObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.getIntValue("id"));
        return token;
    }

    /** The user a token was issued to (null if none): the classroom socket's login. */
    public synchronized JSONObject userByToken(String token) {
        Integer id = tokens.get(String.valueOf(token));
        return id == null ? null : find("users", "id", id);
    }

    /** The user of the request's Authorization token; a failure envelope when there is none. */
    public synchronized JSONObject auth(BackendServer.Req r) throws BackendServer.ApiError {
        Integer id = tokens.get(String.valueOf(r.header("Authorization")));
        JSONObject user = id == null ? null : find("users", "id", id);
        if (user == null) throw new BackendServer.ApiError("401", "登录已失效，请重新登录");
        return user;
    }

    /** Ends the request's login: its token is no longer accepted. */
    public synchronized void logout(BackendServer.Req r) throws BackendServer.ApiError {
        auth(r);
        tokens.remove(r.header("Authorization"));
    }

    /** Makes a 6-digit code for the phone and type; the SMS gateway can't be had, so it goes to the log. */
    public synchronized String sendSms(String tel, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(tel + "/" + type, code);
        System.out.println("[sms] " + tel + " " + type + " code " + code);
        return code;
    }

    /** The last code sent to the phone for the type (null if none). */
    public synchronized String smsCode(String tel, String type) {
        return smsCodes.get(tel + "/" + type);
    }

    public synchronized void checkSms(String tel, String type, String code) throws BackendServer.ApiError {
        if (code == null || !code.equals(smsCode(tel, type))) throw new BackendServer.ApiError("验证码错误");
    }

    /** Checks the code and uses it up. */
    public synchronized void useSms(String tel, String type, String code) throws BackendServer.ApiError {
        checkSms(tel, type, code);
        smsCodes.remove(tel + "/" + type);
    }

    /**
     * One page of items the way the app reads pages: start = 0-based page index, length = page size; the reply's
     * pageNo = start + 1 (the value to send next), total = page count, count = pages delivered so far.
     */
    public static JSONObject page(List<?> items, BackendServer.Req r) {
        int start = r.param("start") == null ? 0 : Integer.parseInt(r.param("start"));
        int length = r.param("length") == null ? 10 : Math.max(1, Integer.parseInt(r.param("length")));
        int total = (items.size() + length - 1) / length;
        JSONObject p = new JSONObject(true);
        p.put("list", items.subList(Math.min(items.size(), start * length), Math.min(items.size(), (start + 1) * length)));
        p.put("pageNo", start + 1);
        p.put("pageSize", length);
        p.put("total", total);
        p.put("count", Math.min(start + 1, total));
        return p;
    }
}
