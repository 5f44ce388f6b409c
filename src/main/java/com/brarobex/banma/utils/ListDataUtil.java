/*
 * Static builders of fixed option-label lists for pickers; each call returns a new mutable list,
 * and neither method reads its Context argument.
 */
package com.brarobex.banma.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ListDataUtil {
    public static List<String> getWeekData(Context context) {
        List<String> studyList = new ArrayList<>();
        studyList.add("每天");
        studyList.add("每周");
        studyList.add("隔周");
        return studyList;
    }

    /**
     * Labels start with 周日 and end with 周六, so a picker index from 0 to 6 maps to them in that
     * order.
     */
    public static List<String> getDateTimeData(Context context) {
        List<String> studyList = new ArrayList<>();
        studyList.add("周日");
        studyList.add("周一");
        studyList.add("周二");
        studyList.add("周三");
        studyList.add("周四");
        studyList.add("周五");
        studyList.add("周六");
        return studyList;
    }
}
