/*
 * Shows reading categories as tabs over a ViewPager. onCreate sets the title and back navigation,
 * then asks the presenter for the category titles. homeRecommendTitle receives them, rebuilds the
 * name-to-id map and attaches a fresh adapter and tab strip. The other HomeView callbacks do
 * nothing here.
 */
package com.brarobex.banma.home.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.home.adapter.RecommendReadTableAdapter;
import com.brarobex.banma.home.bean.CaseBean;
import com.brarobex.banma.home.bean.HomeRes;
import com.brarobex.banma.home.bean.RecommendTitleBean;
import com.brarobex.banma.home.presenter.impl.HomePresenterImpl;
import com.brarobex.banma.home.view.HomeView;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RecommendReadActivity extends DoreActivity<HomeView, HomePresenterImpl> implements HomeView {
    private RecommendReadTableAdapter readTableAdapter = null;
    @BindView(R.id.tl_my_study)
    SlidingTabLayout tlMyStudy;
    @BindView(R.id.vp_my_container)
    ViewPager vpMyContainer;
    /**
     * Keeps insertion order, so tabs follow the order the categories arrive in. Keys are names, so
     * two categories with the same name collapse into one tab, and the later parent id wins.
     */
    private Map<String, Integer> dates = null;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_my_student_study;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the presenter request so the title callback has a map to fill.
        dates = new LinkedHashMap<>();
        setTitle(getString(R.string.all_reading));
        initGoBack();
        presenter.homeRecommendTitleData();

    }

    @Override
    public void speedTest(String data) {

    }

    @Override
    public void httpSpeedTest(String data) {

    }

    @Override
    protected void createPresenter() {
        presenter = new HomePresenterImpl();
    }

    @Override
    public void onReload() {

    }

    @Override
    public void onLoadFinished() {

    }

    @Override
    public void onLoadAll() {

    }

    @Override
    public void homeData(HomeRes data) {

    }

    @Override
    public void homeCaseData(List<CaseBean> datas) {

    }

    @Override
    public void homeRecommendTitle(List<RecommendTitleBean> data) {
        // Clearing first means a repeat response replaces the tabs rather than adding to them.
        // Each entry maps a category name to its parent id, and a new adapter is built over that
        // map on every call.
        dates.clear();
        for (RecommendTitleBean recommendTitleBean : data) {
            dates.put(recommendTitleBean.getName(), recommendTitleBean.getParent_id());
        }
        readTableAdapter = new RecommendReadTableAdapter(getSupportFragmentManager(), dates);
        vpMyContainer.setAdapter(readTableAdapter);
        tlMyStudy.setViewPager(vpMyContainer);
    }
}
