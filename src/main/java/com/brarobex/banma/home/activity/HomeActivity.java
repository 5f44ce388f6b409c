/*
 * Hosts three bottom tabs as fragments in one container and switches between them by hiding and
 * showing, so each fragment keeps its state while off-screen. onCreate sets up a translucent
 * full-screen window, registers for EventBus, restores or creates the fragments and marks the
 * first tab selected. It then loads the cached user info and asks the presenter for upgrade data.
 * Tab clicks, some activity results and one notice type all go through toggleTab, which also swaps
 * the status bar flags.
 */
package com.brarobex.banma.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.common.bean.EventNoticeBean;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.common.utils.EventBusUtil;
import com.brarobex.banma.home.fragment.HomeFragment;
import com.brarobex.banma.home.presenter.impl.UpGradePresenterImpl;
import com.brarobex.banma.home.view.UpGradeView;
import com.brarobex.banma.login.manager.UserInfoManager;
import com.brarobex.banma.login.manager.UserManager;
import com.brarobex.banma.mine.fragment.MineFragment;
import com.brarobex.banma.online_class.event.RefreshEvent;
import com.brarobex.banma.online_class.event.RefreshHomeDataEvent;
import com.brarobex.banma.study.fragment.StudyFragment;
import com.brarobex.banma.utils.UpGradeUtil;
import com.brarobex.banma.wiget.UpGradeCustomPop;
import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends DoreActivity<UpGradeView,UpGradePresenterImpl>
                                            implements UpGradeView {

    @BindView(R.id.ll_home_tab_home)
    LinearLayout homeTabLl;
    @BindView(R.id.ll_home_tab_moments)
    LinearLayout momentsTabLl;
    @BindView(R.id.ll_home_tab_mine)
    LinearLayout mineTabLl;
    @BindView(R.id.moment_unread)
    ImageView momentUnread;
    @BindView(R.id.mine_unread)
    ImageView mineUnread;

    /**
     * Holds the three tab containers in the same order as fragments, so indexes 0, 1 and 2 address
     * matching pairs in both arrays.
     */
    private ViewGroup[] mIBTabs;
    /**
     * Tab picked by the latest click; onClick writes it and then hands it to toggleTab.
     */
    private int index;
    /**
     * Tab now shown. It starts at 0, which matches the home fragment that initFragment shows.
     */
    private int currentTabIndex;

    //设置fragment
    private Fragment studyFragment;
    private Fragment homeFragment;
    private Fragment mineFragment;
    //fragment选项卡
    private Fragment[] fragments;
    //事务
    private FragmentTransaction trx;
    /**
     * System UI flags captured when leaving the home tab and reapplied on return to it. The value
     * stays 0 until home is first left.
     */
    int systemUiVisibility;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_home;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before any content view is set, so these window calls
        // come before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 去除状态栏区别高度
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy; without it onEvent never receives notices.
        EventBusUtil.register(activity);
        initFragment();
        initView();
        initData();

        presenter.upGrade();
    }

    @Override
    protected void createPresenter() {
        presenter = new UpGradePresenterImpl();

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

    /**
     * Parses data as JSON and compares its android_version integer to the installed version code.
     * For example, android_version 12 against an installed 11 shows the upgrade popup, while 11 or
     * lower shows nothing. The popup cannot be dismissed by tapping outside it.
     */
    @Override
    public void checkUpGrade(String data) {
        JSONObject response = JSONObject.parseObject(data);
        int version =  response.getInteger("android_version");
        if(version > UpGradeUtil.getVersionCode(this) ){
            XPopup.Builder builder = new XPopup.Builder(activity);
            builder.dismissOnTouchOutside(false).asCustom(new UpGradeCustomPop(activity)).show();
        }
    }

    /**
     * Tag lookups plus the isAdded checks stop a second copy of any fragment from being added to
     * the container. Whatever was visible before, the transaction always ends with home shown and
     * study and mine hidden.
     */
    private void initFragment(){
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After a restore the manager already holds the three fragments, under their tags.
        homeFragment = fragmentManager.findFragmentByTag("home");
        studyFragment = fragmentManager.findFragmentByTag("study");
        mineFragment = fragmentManager.findFragmentByTag("mine");
        if (homeFragment == null) homeFragment = new HomeFragment();
        if (studyFragment == null) studyFragment = new StudyFragment();
        if (mineFragment == null) mineFragment = new MineFragment();
        fragments = new Fragment[]{ homeFragment,studyFragment,mineFragment};
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        if (!homeFragment.isAdded()) beginTransaction.add(R.id.fragment_container_driver,homeFragment,"home");
        if (!studyFragment.isAdded()) beginTransaction.add(R.id.fragment_container_driver,studyFragment,"study");
        if (!mineFragment.isAdded()) beginTransaction.add(R.id.fragment_container_driver,mineFragment,"mine");
        FragmentTransaction ft = beginTransaction.
                hide(studyFragment).
                hide(mineFragment).
                show(homeFragment);
        ft.commit();
    }

    /**
     * Selects only the home tab view, matching the fragment that initFragment leaves visible.
     */
    private void initView(){
        disableSwipeBack();
        setHome(true);
        mIBTabs = new LinearLayout[3];
        mIBTabs[0] = homeTabLl;
        mIBTabs[1] = momentsTabLl;
        mIBTabs[2] = mineTabLl;

        mIBTabs[0].setSelected(true);
    }
    private void initData(){
        // 加载用户信息
        BrarobexUtils.USER_INFO_BEAN = UserInfoManager.sharedInstance().getCurrentLoginUserInfo(activity);
    }

    /**
     * Home and mine clicks post refresh events before switching, and the home click also resets
     * the status bar through setStatusBar. A moments click only switches.
     */
    @OnClick({R.id.ll_home_tab_home,R.id.ll_home_tab_moments,R.id.ll_home_tab_mine })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_home_tab_home:
                EventBus.getDefault().post(new RefreshHomeDataEvent());
                index = 0;
                setStatusBar();
                break;
            case R.id.ll_home_tab_moments:
                index = 1;
                break;
            case R.id.ll_home_tab_mine:
                if(!UserManager.sharedInstance().isUserLogin(activity)){
                    new Intent().setAction("UnLogin");
                }
                EventBus.getDefault().post(new RefreshEvent());
                index = 2;
                break;
        }
        toggleTab(index);
    }
    /**
     * When index equals currentTabIndex, no transaction runs and only the selected states are
     * rewritten. Otherwise the old fragment is hidden, the new one is shown and the status bar is
     * updated. commitAllowingStateLoss lets a switch that arrives after state saving, such as from
     * onActivityResult, go ahead instead of throwing.
     */
    public void toggleTab(int index) {
        if (currentTabIndex != index) {
            //离开首页时保存首页的状态栏样式
            if (currentTabIndex == 0) {
                systemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            }
            trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments[currentTabIndex]);
            if (!fragments[index].isAdded()) {
                trx.add(R.id.fragment_container_driver,fragments[index]);
            }
            trx.show(fragments[index]).commitAllowingStateLoss();
            initStartBar (index);
        }
        mIBTabs[currentTabIndex].setSelected(false);
        mIBTabs[index].setSelected(true);
        currentTabIndex = index;
    }
    /**
     * Tabs 1 and 2 get a light status bar with a full-screen layout. Tab 0 gets back the flags
     * saved when home was left.
     */
    private void initStartBar(int index) {
        if (index != 0) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any cancelled result returns to the home tab.
        if(resultCode==Activity.RESULT_CANCELED){
            toggleTab(0);
        }
        // For request code 4097 with RESULT_OK, the activity switches to home and then forwards
        // the result straight to the mine fragment. super still runs for every result afterwards.
        if (requestCode == 4097 && resultCode == Activity.RESULT_OK) {
            toggleTab(0);
            mineFragment.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * fragment 生命周期函数,在它的onCreate之前调用
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        // Each field is filled only while it is still null, so a fragment assigned earlier is
        // never replaced by a later attach.
        if (this.homeFragment == null &&fragment instanceof HomeFragment) {
            this.homeFragment = fragment;
        }
        if (studyFragment == null && fragment instanceof StudyFragment) {
            studyFragment= fragment;
        }
        if (mineFragment == null && fragment instanceof MineFragment) {
            mineFragment = fragment;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventNoticeBean event) {
        // Only notices with type id 16389 act. They switch to the study tab, then choose its inner
        // tab from the message: hui_ke gives 0, lian_xi gives 1 and dian_ping gives 2. Any other
        // message leaves the inner tab unchanged. ThreadMode.MAIN delivers on the main thread, so
        // the fragment transaction runs there.
        if (event != null && event.getTypeId() == 16389) {
            toggleTab(1);
            if(studyFragment instanceof StudyFragment){
                if(event.getMsg().equals("hui_ke")){
                    ((StudyFragment)studyFragment).setCurrentTab(0);
                }else if(event.getMsg().equals("lian_xi")){
                    ((StudyFragment)studyFragment).setCurrentTab(1);
                }else if(event.getMsg().equals("dian_ping")) {
                    ((StudyFragment) studyFragment).setCurrentTab(2);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters so no further notices reach the destroyed activity.
        super.onDestroy();
        EventBusUtil.unregister(activity);
    }


}
