/*
 * Turns an ordered map of tab titles to type keys into ViewPager pages, with one
 * StudyCommonFragment for each entry. The constructor copies the map and keeps its keys, in
 * iteration order, in titles, so position i always maps to the i-th key. getItem passes that key's
 * type to a new fragment through its arguments. currentTabRequsetData posts the same type on the
 * EventBus, and only the fragment holding that type reloads.
 */
package com.brarobex.banma.study.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.brarobex.banma.study.event.RefreshStudyCommonEvent;
import com.brarobex.banma.study.fragment.StudyCommonFragment;
import com.jalsarex.rootlibs.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class StudyTableAdapter extends FragmentStatePagerAdapter {
    //声明两个集合
    List<String> titles = new ArrayList<>();
    /**
     * Values are looked up by key through titles, so tab order follows the order of the map passed
     * to the constructor.
     */
    Map<String, String> dates = new LinkedHashMap<>();

    public StudyTableAdapter(FragmentManager fm, Map<String, String> data) {
        super(fm);
        // A null or empty map leaves both collections empty, giving zero pages and zero titles.
        if (!CollectionUtil.isEmpty(data)) {
            dates.clear();
            dates.putAll(data);
            for (String str : data.keySet()) {
                titles.add(str);
            }
        }
    }


    @Override
    public Fragment getItem(int i ) {
        // With four entries, only positions 0 to 3 build a fragment; any other position returns
        // null.
        if (i < 0 || i > (dates.size() - 1)) {
            return null;
        }

        Fragment frag = new StudyCommonFragment();

        // Example: position 2 takes the third title, and that title's value becomes the fragment's
        // MINE_TYPE argument.
        String type = dates.get(titles.get(i));

        Bundle bundle = new Bundle();
        bundle.putString("MINE_TYPE", type);
        frag.setArguments(bundle);


        return frag;
    }

    @Override
    public int getCount() {
        return dates.size(); //TabLayout的条目数其实决定于ViewPager的Adapter返回的Fragment的数量
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position); //返回的文字为TabLayout的每个条目文字，自动对应Fragment
    }

    /**
     * Needs a valid position, because titles.get throws otherwise; it only posts the event and
     * loads nothing itself.
     */
    public void currentTabRequsetData(int position){
        String type = dates.get(titles.get(position));
        EventBus.getDefault().post(new RefreshStudyCommonEvent(type));
    }
}
