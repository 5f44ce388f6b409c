/*
 * Supplies a pager with one RecommendReadFragment per entry of a title-to-number map. The key is
 * the page title and the value is passed to the fragment as "COMMENT_TYPE". Pages follow the map's
 * iteration order.
 */
package com.brarobex.banma.home.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.brarobex.banma.home.fragment.RecommendReadFragment;
import com.jalsarex.rootlibs.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RecommendReadTableAdapter extends FragmentStatePagerAdapter {
    /**
     * titles and datas are filled together, so titles.get(i) is the key of the i-th entry in
     * datas.
     */
    List<String> titles = new ArrayList<>();
    /**
     * A LinkedHashMap keeps entries in the order they were copied in, which fixes the page order.
     */
    Map<String,Integer> datas = new LinkedHashMap<>();

    public RecommendReadTableAdapter(FragmentManager fm, Map<String, Integer> datas) {
        super(fm);
        // A null or empty map leaves both collections empty, which gives zero pages.
        if (!CollectionUtil.isEmpty(datas)){
            this.datas.clear();
            this.datas.putAll(datas);
            for (String s :datas.keySet()){
                titles.add(s);
            }
        }
    }

    @Override
    public Fragment getItem(int position) {

        // A position outside 0..size-1 returns null instead of a fragment.
        if (position < 0 || position > datas.size() - 1) {
            return null;
        }

        Fragment fragment = new RecommendReadFragment();
        // Example: for the map {"A"→3, "B"→5}, position 1 gives title "B", and the fragment gets
        // COMMENT_TYPE 5.
        int id = datas.get(titles.get(position));
        Bundle bundle = new Bundle();
        // A new fragment is built on every call, with its number passed through arguments.
        bundle.putInt("COMMENT_TYPE", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
