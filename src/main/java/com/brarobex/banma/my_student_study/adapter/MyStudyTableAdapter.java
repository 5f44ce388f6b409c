/*
 * Pager adapter behind the study tabs. The constructor copies the map into an insertion-ordered
 * map plus a parallel title list, and getItem builds a fresh page each time from the entry at that
 * position.
 */
package com.brarobex.banma.my_student_study.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.brarobex.banma.my_student_study.fragment.StayCommentFragment;
import com.jalsarex.rootlibs.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Makes one StayCommentFragment page per map entry, in the map's iteration order. The key is the
 * tab title and the value goes to the page as MINE_TYPE, the student (null: all) as STUDENT_ID.
 */
public class MyStudyTableAdapter extends FragmentStatePagerAdapter {

    /**
     * titles[i] is the key of the i-th entry of datas. getItem and getPageTitle depend on the two
     * staying aligned.
     */
    List<String> titles = new ArrayList<>();
    Map<String, String> datas = new LinkedHashMap<>();
    private String studentId;

    public MyStudyTableAdapter(FragmentManager fm, Map<String, String> map, String studentId) {
        super(fm);
        this.studentId = studentId;
        // An empty map leaves both collections empty, so getCount returns 0 and no page is ever
        // built.
        if (!CollectionUtil.isEmpty(map)) {
            datas.clear();
            datas.putAll(map);
            for (String key : map.keySet()) {
                titles.add(key);
            }
        }
    }

    @Override
    public Fragment getItem(int position) {
        // An out-of-range position returns null instead of throwing. For example, with 2 entries
        // only positions 0 and 1 build a page.
        if (position < 0 || position > datas.size() - 1) {
            return null;
        } else {
            StayCommentFragment fm = new StayCommentFragment();
            String strType = datas.get(titles.get(position));
            Bundle data = new Bundle();
            data.putString("MINE_TYPE", strType);
            data.putString("STUDENT_ID", studentId);
            fm.setArguments(data);
            return fm;
        }
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // There is no range check here, so an out-of-range position throws from the list.
        return titles.get(position);
    }
}
