/*
 * Study screen with one page per tab. onCreate sets the title and back action, then builds a
 * MyStudyTableAdapter from MapDataUtil.getMyStudyData and the STUDENT_ID intent extra, and links
 * the pager to the sliding tab strip.
 */
package com.brarobex.banma.my_student_study.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.my_student_study.adapter.MyStudyTableAdapter;
import com.brarobex.banma.utils.MapDataUtil;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.Map;

/**
 * <pre>
 *     desc   : 学习主页
 * </pre>
 */
public class MyStudentStudyActivity extends DoreActivity {

    @BindView(R.id.tl_my_study)
    SlidingTabLayout tlMyStudy;
    @BindView(R.id.vp_my_container)
    ViewPager vpMyContainer;
    private MyStudyTableAdapter studyTableAdapter;
    Map<String, String> stringMap = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.home_tab_study));
        initGoBack();
        initData();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_my_student_study;
    }

    private void initData() {
        stringMap = MapDataUtil.getMyStudyData(activity);
        // A missing STUDENT_ID extra gives null, and every page receives that null as its
        // STUDENT_ID argument.
        studyTableAdapter = new MyStudyTableAdapter(getSupportFragmentManager(), stringMap, getIntent().getStringExtra("STUDENT_ID"));
        vpMyContainer.setAdapter(studyTableAdapter);
        // This must follow setAdapter, because the tab strip reads its titles from the pager's
        // adapter when it is attached.
        tlMyStudy.setViewPager(vpMyContainer);
    }
}
