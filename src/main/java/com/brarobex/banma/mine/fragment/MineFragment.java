/*
 * Loads the user profile through MinePresenterImpl and shows it as a list of section items,
 * building a new adapter on each result. init, pull-to-refresh and any RefreshEvent all call
 * getPersonInfo, whose success lands in getPersonInfoSuf. A course start inside the adapter opens
 * the camera pop and then the network-check pop. That pop's button either runs a two-stage speed
 * test, with _userSig passed between speedTest and httpSpeedTest, or sends a connect request and
 * opens ClassWaitingActivity. onDestroy releases the adapter and the EventBus registration.
 */
package com.brarobex.banma.mine.fragment;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreFragment;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.home.bean.HomeReadBean;
import com.brarobex.banma.login.bean.UserInfoBean;
import com.brarobex.banma.mine.adapter.MineAdapter;
import com.brarobex.banma.mine.bean.MineMultipleItem;
import com.brarobex.banma.mine.presenter.impl.MinePresenterImpl;
import com.brarobex.banma.mine.view.MineView;
import com.brarobex.banma.online_class.activity.ClassWaitingActivity;
import com.brarobex.banma.online_class.bean.ConnectSocketBean;
import com.brarobex.banma.online_class.event.RefreshEvent;
import com.brarobex.banma.utils.NetWorkModel;
import com.brarobex.banma.utils.UpGradeUtil;
import com.brarobex.banma.wiget.CheckNetCenterCustomPop;
import com.brarobex.banma.wiget.InstallCameraCustomPop;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jalsarex.rootlibs.utils.CollectionUtil;
import com.jalsarex.rootlibs.utils.DateUtil;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Mine tab: the profile of user/profile shown as MineAdapter sections. A course card's start
 * button runs the same network check and class entry as the home tab's "go to class".
 */
public class MineFragment extends DoreFragment<MineView, MinePresenterImpl> implements MineView {

    @BindView(R.id.sm_mine_refresh)
    SmartRefreshLayout smMineRefresh;
    @BindView(R.id.rv_mine)
    RecyclerView rvMine;
    private MineAdapter mineAdapter;
    /**
     * Result of the first speed-test stage, stored by speedTest and read by httpSpeedTest, so the
     * second stage must follow the first.
     */
    private String _userSig;
    /**
     * Pop of the latest dialogNetPopWindow call; the click lambda and httpSpeedTest read this
     * field rather than a local, so they act on the newest pop.
     */
    private CheckNetCenterCustomPop netCenterCustomPop = null;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fm_mine;
    }

    @Override
    protected void createPresenter() {
        presenter = new MinePresenterImpl();
    }

    @Override
    protected void init() {
        rvMine.setLayoutManager(new LinearLayoutManager(activity));
        // Only pull-down refresh is used; the sections form a fixed list with nothing to page.
        smMineRefresh.setEnableLoadMore(false);
        // getPersonInfoSuf ends the refresh spinner when the new profile arrives.
        smMineRefresh.setOnRefreshListener(refreshLayout -> presenter.getPersonInfo());
        // Registered here and unregistered in onDestroy; EventBus rejects registering the same
        // subscriber twice.
        EventBus.getDefault().register(this);
        presenter.getPersonInfo();
    }

    /**
     * Runs on the main thread because the reload ends in view updates; a RefreshEvent posted from
     * anywhere reloads the profile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        presenter.getPersonInfo();
    }

    @Override
    public void getPersonInfoSuf(UserInfoBean body) {
        smMineRefresh.finishRefresh();
        // Type 7 (ability radar) only when there is ability data, because MineAdapter registers its
        // layout only then.
        List<MultiItemEntity> list = new ArrayList<>();
        list.add(new MineMultipleItem(MineMultipleItem.ITEM_TYPE_HEAD));
        list.add(new MineMultipleItem(MineMultipleItem.ITEM_TYPE_BACK_CLASS));
        list.add(new MineMultipleItem(MineMultipleItem.ITEM_TYPE_STUDENT));
        if (!CollectionUtil.isEmpty(body.getAbility())) {
            list.add(new MineMultipleItem(MineMultipleItem.ITEM_TYPE_SKILL));
        }
        list.add(new MineMultipleItem(MineMultipleItem.ITEM_TYPE_TODAY_TASK));
        list.add(new MineMultipleItem(MineMultipleItem.ITEM_TYPE_COMMON));
        list.add(new MineMultipleItem(MineMultipleItem.ITEM_TYPE_OTHER));
        // A new adapter replaces the old one on every load, so the old one is torn down first.
        if (mineAdapter != null) {
            mineAdapter.onDestroy();
        }
        mineAdapter = new MineAdapter(list, body);
        // Course start clicks inside the adapter come back here with the course id.
        mineAdapter.setOnDialogListener(this::dialogNetPopWindow);
        rvMine.setAdapter(mineAdapter);
    }

    /**
     * Camera prompt, then the network check; once the check reads finish_check the class is
     * entered for courseId.
     */
    private void dialogNetPopWindow(String courseId) {
        // Both pops are built on each call; only the camera pop shows now, and the network pop
        // only after its install callback.
        InstallCameraCustomPop popupView = new InstallCameraCustomPop(activity);
        netCenterCustomPop = new CheckNetCenterCustomPop(activity);
        new XPopup.Builder(activity).asCustom(popupView).show();
        popupView.setOnInstallCamera((view1, data) -> {
            popupView.dismiss();
            new XPopup.Builder(activity).asCustom(netCenterCustomPop).show();
        });
        netCenterCustomPop.setCheckNetWork((view1, data) -> {
            // findViewById on the clicked view returns that view itself when the ids match, so
            // past the id check tvCheck is the button.
            TextView tvCheck = view1.findViewById(R.id.tv_btn_check);
            if (view1.getId() != R.id.tv_btn_check) {
                return;
            }
            // The button text selects the branch: reading finish_check enters the class, and any
            // other text starts the test.
            if (tvCheck.getText().toString().equals(getString(R.string.finish_check))) {
                netCenterCustomPop.dismiss();
                ConnectSocketBean bean = new ConnectSocketBean();
                // Role 1 fills tid with the user id and any other role fills uid; the other field
                // stays unset.
                if (BrarobexUtils.USER_INFO_BEAN.getRole() == 1) {
                    bean.setTid(BrarobexUtils.USER_INFO_BEAN.getUid());
                } else {
                    bean.setUid(BrarobexUtils.USER_INFO_BEAN.getUid());
                }
                bean.setStatus("2");
                bean.setTime(DateUtil.date2Str(new Date()));
                bean.setEquipment("Android");
                bean.setApp_version(UpGradeUtil.getVersionName(activity));
                bean.setPhone_version(UpGradeUtil.getSystemVersion());
                bean.setPhone_model(UpGradeUtil.getSystemModel());
                // Throws NumberFormatException if the adapter passes a non-numeric course id.
                bean.setCourse_id(Integer.parseInt(courseId));
                // Nothing here waits on a result of connectSocket before the waiting room opens.
                presenter.connectSocket(bean);
                // The waiting room reads the course from here.
                BrarobexUtils.courseId = courseId;
                startActivity(new Intent(activity, ClassWaitingActivity.class));
            } else {
                // Starts the check animation and the first speed-test stage; speedTest continues
                // the chain.
                netCenterCustomPop.startNetStateAnimation(true);
                tvCheck.setBackground(getResources().getDrawable(R.drawable.register_shape));
                presenter.speedTestData();
            }
        });
    }

    @Override
    public void speedTest(String body) {
        _userSig = body;
        presenter.httpSpeedTestData();
    }

    @Override
    public void httpSpeedTest(String body) {
        // Combines the HTTP result with the first stage's _userSig and hands both to NetWorkModel
        // together with the current check pop.
        new NetWorkModel().speedTest(activity, body, _userSig, netCenterCustomPop);
    }

    @Override
    public void feedBackDetail(HomeReadBean data) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Adapter teardown and unregistering keep EventBus from calling into a destroyed fragment.
        if (mineAdapter != null) {
            mineAdapter.onDestroy();
        }
        EventBus.getDefault().unregister(this);
    }
}
