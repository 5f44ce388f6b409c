/*
 * Hosts the study tabs: a sliding tab strip over a ViewPager whose pages come from
 * StudyTableAdapter, built from MapDataUtil.getStudyData. setCurrentTab rebuilds the adapter,
 * links the tabs and pager, and selects the given tab. It also adds a page listener that asks the
 * adapter to post a reload event for each newly selected page.
 */
package com.brarobex.banma.study.fragment;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreFragment;
import com.brarobex.banma.study.adapter.StudyTableAdapter;
import com.brarobex.banma.utils.MapDataUtil;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.Map;

/**
 * 我的学习
 */
public class StudyFragment extends DoreFragment {

    @BindView(R.id.tl_study)
    SlidingTabLayout tlStudy;
    @BindView(R.id.vp_container)
    ViewPager vpContainer;

    //适配器
    private StudyTableAdapter studyTableAdapter = null;
    private Map<String, String> studyHashMap = null;
    //当前选择的tab
    private int currentTab = 0;

    @Override
    protected void init() {
        // Builds the pager with the stored tab index, which is 0 unless changed before.
        setCurrentTab(currentTab);
    }

    public void setCurrentTab(int currentTab){
        this.currentTab = currentTab;

        studyHashMap = MapDataUtil.getStudyData(activity);
        studyTableAdapter = new StudyTableAdapter(getActivity().getSupportFragmentManager(), studyHashMap);
        vpContainer.setAdapter(studyTableAdapter);
        // Clearing before linking the tab strip keeps repeated setCurrentTab calls from stacking
        // reload listeners on the same pager.
        vpContainer.clearOnPageChangeListeners();
        tlStudy.setViewPager(vpContainer);

        // Keeps up to three pages on each side of the current one alive instead of destroying
        // their views.
        vpContainer.setOffscreenPageLimit(3);


        //关联
        tlStudy.setCurrentTab(currentTab);
        tlStudy.setTextSelectColor(getResources().getColor(R.color.black));
        tlStudy.setTextUnselectColor(getResources().getColor(R.color.home_c7));

        //ViewPager页面切换的监听
        vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Selection triggers a reload for that page's type, on top of the first load each
                // fragment makes in init.
                studyTableAdapter.currentTabRequsetData(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fm_study;
    }


}
