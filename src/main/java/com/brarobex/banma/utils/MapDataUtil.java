/*
 * Builds maps from localized status labels, read from string resources through the given Context,
 * to fixed status keys; LinkedHashMap keeps insertion order, so the labels iterate in the order
 * they are put.
 */
package com.brarobex.banma.utils;

import android.content.Context;

import com.brarobex.banma.R;

import java.util.LinkedHashMap;
import java.util.Map;

public class MapDataUtil {
    public static String WAIT_BACK = "wait_back";
    public static String WAIT_PRACTICE = "wait_practice";
    public static String WAIT_COMMENT = "wait_comment";
    public static String ALREADY_COMMENT = "already_comment";

    /**
     * All four statuses in order; if two resource strings had identical text, the later put would
     * replace the earlier entry and leave fewer than four.
     */
    public static Map<String, String> getStudyData(Context context) {
        Map<String, String> studyList = new LinkedHashMap<>();
        studyList.put(context.getResources().getString(R.string.wait_back), WAIT_BACK);
        studyList.put(context.getResources().getString(R.string.wait_practice), WAIT_PRACTICE);
        studyList.put(context.getResources().getString(R.string.wait_comment), WAIT_COMMENT);
        studyList.put(context.getResources().getString(R.string.allready_comment), ALREADY_COMMENT);
        return studyList;
    }

    /**
     * Holds only the last two entries of getStudyData, in the same order.
     */
    public static Map<String, String> getMyStudyData(Context context) {
        Map<String, String> studyList = new LinkedHashMap<>();
        studyList.put(context.getResources().getString(R.string.wait_comment), WAIT_COMMENT);
        studyList.put(context.getResources().getString(R.string.allready_comment), ALREADY_COMMENT);
        return studyList;
    }

}
