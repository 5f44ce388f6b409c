/*
 * Holds app-wide static state (version name, device name, current user, user info, course id) and
 * a set of static helpers. loadEnvironment fills the state lazily and can be called repeatedly.
 * The helpers queue APK downloads with DownloadManager, reset TabLayout tab margins through
 * reflection, format numbers and relative day labels, and build OkHttp request bodies. The day
 * labels depend on getDiffDays, which counts whole local calendar days.
 */
package com.brarobex.banma.common.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Environment;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.brarobex.banma.login.bean.LoginBean;
import com.brarobex.banma.login.bean.UserInfoBean;
import com.brarobex.banma.login.manager.UserManager;
import com.google.android.material.tabs.TabLayout;
import com.jalsarex.rootlibs.utils.DateUtil;
import com.jalsarex.rootlibs.utils.GlobalUtils;
import com.jalsarex.rootlibs.utils.StringUtil;

import java.io.File;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BrarobexUtils {
	/**
	 * Global mutable values shared by all callers; loadEnvironment fills the first three when they
	 * are empty or null.
	 */
	public static String VERSION_NAME= "";
    public static String DEVICE_NAME = "";
    public static LoginBean CURR_USER;

    public static UserInfoBean USER_INFO_BEAN;
    public static String courseId = "";


    public static String getErrMsg(Object data, String msg) {
        return StringUtil.getNotNullStr(msg);
    }

	public static void init(Context context) {
        loadEnvironment(context);
	}

	public static void loadEnvironment(Context context) {
		if (context == null)
			return;

        // If and else-if mean each call fills at most one name: the first call with both empty
        // sets VERSION_NAME, and DEVICE_NAME is set only on a later call once the version is
        // present.
        if (StringUtil.isEmpty(VERSION_NAME))
            VERSION_NAME = GlobalUtils.getVersionName(context);
		else if (StringUtil.isEmpty(DEVICE_NAME))
			DEVICE_NAME = GlobalUtils.getPhoneBrand(context) + GlobalUtils.getPhoneModel(context);

        // The stored login user is loaded only while CURR_USER is null; loadUserData can overwrite
        // it at any time.
        if (CURR_USER == null)
            loadUserData(UserManager.sharedInstance().getCurrentLoginUser(context));
	}

	/**
	 * Returns the DownloadManager id of the queued download, or -1 when the context is null or the
	 * url or file name is empty.
	 */
	public static long startDownApk(Context context, String url, String fileName, String desc) {
		if (context == null || StringUtil.isEmpty(url) || StringUtil.isEmpty(fileName))
			return -1;

		DownloadManager downloadManager = (DownloadManager)context.getSystemService(Context.DOWNLOAD_SERVICE);
		Uri uri = Uri.parse(url);
		DownloadManager.Request request = new DownloadManager.Request(uri);
		// 设置下载后文件存放的位置
		File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		if (file == null || !file.exists())
			file.mkdirs();
		File appFile = new File(file.getAbsolutePath() + "/" + fileName);

		// Any earlier file with the same name in Downloads is deleted before the new request is
		// queued.
		if (appFile.exists()) {
			boolean flag = appFile.delete();
		}

		request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

		if (!StringUtil.isEmpty(desc))
			request.setDescription(desc);

		// The system notification is shown while downloading and stays after completion. The media
		// scanner and Downloads UI are allowed to list the file.
		request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
		request.allowScanningByMediaScanner();
		request.setVisibleInDownloadsUi(true);
		// 将下载请求加入下载队列
		return downloadManager.enqueue(request);
	}

	/**
	 * Reads the private field "mTabStrip" declared on the runtime class of tabs. If it is missing
	 * or is not a LinearLayout, the exception is caught and printed, and the tabs keep their
	 * layout.
	 */
	public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
		try {
			Class<?> tabLayout = tabs.getClass();
			Field tabStrip = tabLayout.getDeclaredField("mTabStrip");
			tabStrip.setAccessible(true);

			LinearLayout llTab = (LinearLayout) tabStrip.get(tabs);

			// Converts dip to pixels with the system display metrics: 10 dip at density 2.0 gives
			// 20 px, and casting truncates any fraction.
			int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
			int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

			for (int i = 0; i < llTab.getChildCount(); i++) {
				View child = llTab.getChildAt(i);
				child.setPadding(0, 0, 0, 0);
				// Width 0 with weight 1 gives every tab an equal share of the strip, and the
				// margins are then taken from each share.
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
				params.leftMargin = left;
				params.rightMargin = right;
				child.setLayoutParams(params);
				child.invalidate();
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

    public static void loadUserData(LoginBean user) {
        CURR_USER = user;
    }

    public static String getFormatDouble(double value) {
        // Always shows two decimals with at least one integer digit: 3.14159 gives "3.14" and 0.5
        // gives "0.50".
        DecimalFormat df = new DecimalFormat("#0.00");
        return df.format(value);
    }

    /**
     * Maps the getDiffDays result to a word: for example 1 for yesterday, -1 for tomorrow and 0
     * for today. Any value outside -2 through 2 gives an empty string.
     */
    public static String getSpecialDateStr(Context context, Date date) {
        int diff = getDiffDays(date);
        switch (diff) {
            case -2:
                return "后天";
            case -1:
                return "明天";
            case 0:
                return "今天";
            case 1:
                return "昨天";
            case 2:
                return "前天";
            default:
                return "";
        }
    }

    public static String getWeatherDateStr(Context context, Date date) {
        int diff = getDiffDays(date);

        switch (diff) {
            case -2:
                // Keeps characters from index 5 up to the length of the yyyy-MM-dd text (10); if
                // date2Str(date) begins with yyyy-MM-dd, this leaves the MM-dd part.
                return DateUtil.date2Str(date).substring(5, DateUtil.date2Str(date,"yyyy-MM-dd").length());
            case -1:
                return "明天";
            case 0:
                return "今天";

            default:
                return "";
        }
    }

    /**
     * Whole calendar days from the date to today in local time. Yesterday gives 1 and tomorrow
     * gives -1, across month and year boundaries.
     */
    public static int getDiffDays(Date beginDate) {
        if (beginDate == null) return 0;
        Calendar cal = Calendar.getInstance();
        long day1 = localDay(cal);
        cal.setTime(beginDate);
        long day2 = localDay(cal);
        // Subtracts day numbers: if today is local day 19000 and the date falls on day 18999, the
        // result is 1.
        return (int) (day1 - day2);
    }

    private static long localDay(Calendar cal) {
        // Adds the zone and DST offsets to UTC millis to get local time, then floor-divides by
        // 86400000. Java division truncates toward zero, so a negative remainder steps back one
        // day: ms = -1 gives day -1, not 0.
        long ms = cal.getTimeInMillis() + cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET);
        long day = ms / 86400000L;
        return ms % 86400000L < 0 ? day - 1 : day;
    }

    /**
     * Compares day of month only, unlike getDiffDays; null gives -1.
     */
    public static int getDiffDayss(Date beginDate) {
        if (beginDate == null) return -1;
        Calendar cal = Calendar.getInstance();
        // Two dates a month apart can give 0, and the 1st against the previous month's 31st gives
        // -30.
        int day1 = cal.get(Calendar.DAY_OF_MONTH);
        cal.setTime(beginDate);
        int day2 = cal.get(Calendar.DAY_OF_MONTH);
        return day1 - day2;
    }

    public static RequestBody convertToRequestBody(String param) {
        // Wraps the string as a text/plain body, for example for one field of a multipart request.
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), param);
        return requestBody;
    }

    public static RequestBody convertToRequestMapToJsonBody(Map<String, String> map) {
        // Serializes the map with fastjson into a JSON object, for example {"a":"1"}, sent as
        // UTF-8 JSON.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(map));
        return requestBody;
    }
}
