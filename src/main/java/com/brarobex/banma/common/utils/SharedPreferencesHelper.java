/*
 * Reads and writes string, int and boolean values by key through one SharedPreferences instance
 * and one Editor created in the constructor. Every put is committed at once, so the value is on
 * disk when the call returns. Getters fall back to null, 0 or false when a key is missing.
 * deleteValue swaps both fields for ones taken from the given context, and later calls then use
 * those.
 */
package com.brarobex.banma.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * All values live in one private file named "brarobex".
 */
public class SharedPreferencesHelper {
    private Context mContext;

    private SharedPreferences mSharedPreferences;
    /**
     * A single Editor is reused for every put and committed each time, so there are no batched or
     * half-finished edits.
     */
    private SharedPreferences.Editor mEditor;

    public SharedPreferencesHelper(Context context) {
        mContext = context;
        mSharedPreferences = context.getSharedPreferences("brarobex",
                context.MODE_PRIVATE);
        mEditor = mSharedPreferences.edit();
    }

    // 设置字符串变量
    public void putValue(String key, String value) {
        mEditor.putString(key, value);
        // commit writes synchronously on the calling thread.
        mEditor.commit();
    }

    // 读取字符串变量
    public String getValue(String key) {
        // A missing key gives null.
        String value = mSharedPreferences.getString(key, null);
        return value;
    }

    // 读取字符串变量
    public String getValue(String key, String def) {
        String value = mSharedPreferences.getString(key, def);
        return value;
    }

    // 设置整数变量
    public void putIntValue(String key, int value) {
        mEditor.putInt(key, value);
        mEditor.commit();
    }

    // 读取整数变量
    public int getIntValue(String key) {
        // A missing key gives 0, the same result as a stored 0.
        int value = mSharedPreferences.getInt(key, 0);
        return value;
    }

    // 设置布尔变量
    public void putBooleanValue(String key, boolean value) {
        mEditor.putBoolean(key, value);
        mEditor.commit();
    }

    // 读取布尔变量
    public boolean getBooleanValue(String key) {
        // A missing key gives false, the same result as a stored false.
        boolean value = mSharedPreferences.getBoolean(key, false);
        return value;
    }

    public boolean getBooleanValue(String key, boolean def) {
        return mSharedPreferences.getBoolean(key, def);
    }

    // 删除SharedPreferences该值
    public void deleteValue(Context ctx, String key) {
        // Replaces the stored prefs and editor with ones from ctx before removing the key; later
        // puts and gets use these.
        mSharedPreferences = ctx.getSharedPreferences("brarobex",
                ctx.MODE_PRIVATE);
        mEditor = mSharedPreferences.edit();
        mEditor.remove(key);
        mEditor.commit();
    }
}
