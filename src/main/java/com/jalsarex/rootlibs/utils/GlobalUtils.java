/*
 * Answers device and app facts from three sources: the context kept by init for the device id,
 * Build for brand and model, and the package manager's entry for the caller's own package for
 * version name and code. Version lookups fall back to "" and 0 when that entry cannot be read.
 */
package com.jalsarex.rootlibs.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

/**
 * Device and app facts. init(Context) is called by the Application so getDeviceId needs no
 * Context.
 */
public class GlobalUtils {

    /**
     * Always the application context, so keeping it in a static field holds no Activity alive;
     * null until init runs.
     */
    private static Context appContext;

    public static void init(Context context) {
        // Unwrapping here means an Activity passed in is never the one stored.
        appContext = context.getApplicationContext();
    }

    /**
     * The device's ANDROID_ID, or null before init or when the system has none.
     */
    public static String getDeviceId() {
        if (appContext == null) return null;
        return Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getPhoneBrand(Context context) {
        return Build.BRAND;
    }

    public static String getPhoneModel(Context context) {
        return Build.MODEL;
    }

    /**
     * The manifest's versionName, "" when unknown.
     */
    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : StringUtil.getNotNullStr(info.versionName);
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
