/*
 * Shows the home tab: the signed-in user's header, a sectioned list, a two-column case footer, and
 * the steps that start an online class. init fills the header from BrarobexUtils.USER_INFO_BEAN,
 * registers for events and asks the presenter for home data. homeData rebuilds the main adapter
 * and then requests the first case page, whose result lands in initFooter. Pull-to-refresh repeats
 * that whole chain, while load-more requests only further case pages with isRefresh false. The
 * class button opens a camera prompt and then a network check popup. The check runs speedTest and
 * then httpSpeedTest, and once the check is finished a tap sends a connection record and opens the
 * waiting screen.
 */
package com.brarobex.banma.home.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreFragment;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.home.adapter.HomeAdapter;
import com.brarobex.banma.home.adapter.RecommendWorkContentAdapter;
import com.brarobex.banma.home.bean.CaseBean;
import com.brarobex.banma.home.bean.HomeMultipleItem;
import com.brarobex.banma.home.bean.HomeRes;
import com.brarobex.banma.home.bean.RecommendTitleBean;
import com.brarobex.banma.home.presenter.impl.HomePresenterImpl;
import com.brarobex.banma.home.view.HomeView;
import com.brarobex.banma.online_class.activity.ClassWaitingActivity;
import com.brarobex.banma.online_class.bean.ConnectSocketBean;
import com.brarobex.banma.online_class.event.RefreshHomeDataEvent;
import com.brarobex.banma.utils.NetWorkModel;
import com.brarobex.banma.utils.UpGradeUtil;
import com.brarobex.banma.video.activity.VideoFullScreenActivity;
import com.brarobex.banma.wiget.CheckNetCenterCustomPop;
import com.brarobex.banma.wiget.InstallCameraCustomPop;
import com.lxj.xpopup.XPopup;
import com.jalsarex.rootlibs.image.CircleCornerTransform;
import com.jalsarex.rootlibs.image.GlideApp;
import com.jalsarex.rootlibs.utils.CollectionUtil;
import com.jalsarex.rootlibs.utils.DateUtil;
import com.jalsarex.rootlibs.utils.DisplayUtil;
import com.jalsarex.rootlibs.utils.StringUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends DoreFragment<HomeView, HomePresenterImpl> implements HomeView {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_sign_name)
    TextView tvSignName;
    @BindView(R.id.iv_go)
    ImageView ivGo;
    @BindView(R.id.rv_home)
    RecyclerView rvHome;
    @BindView(R.id.sm_refresh)
    SmartRefreshLayout smRefresh;
    @BindView(R.id.go_class)
    TextView goClass;
    /**
     * Latest home response; getMultipleItemData reads it, so it must be set before the adapter is
     * built.
     */
    private HomeRes homeRes = null;
    private HomeAdapter homeAdapter;
    /**
     * Null until the first non-empty case page arrives; while it is non-null, initFooter only
     * redraws instead of adding a footer. homeData resets it to null.
     */
    private RecommendWorkContentAdapter caseAdapter;
    /**
     * True on pull-to-refresh and false on load-more; initLoadCase passes it to
     * presenter.homeCaseData.
     */
    private boolean isRefresh;
    /**
     * User signature from speedTest, kept for the later httpSpeedTest call, which receives only
     * the app id.
     */
    private String _userSig;
    /**
     * Created anew by each dialogNetPopWindow and handed to NetWorkModel.speedTest, so
     * httpSpeedTest relies on it being set.
     */
    private CheckNetCenterCustomPop netCenterCustomPop = null;
    private NetWorkModel netWorkModel;


    @Override
    protected void init() {
        // The class entry shows only when the user has at least one course; missing user info
        // hides it.
        if (BrarobexUtils.USER_INFO_BEAN != null && !CollectionUtil.isEmpty(BrarobexUtils.USER_INFO_BEAN.getCourses())) {
            ivGo.setVisibility(View.VISIBLE);
            goClass.setVisibility(View.VISIBLE);
        } else {
            ivGo.setVisibility(View.GONE);
            goClass.setVisibility(View.GONE);
        }
        // Refresh reloads everything, starting again from homeData; load-more fetches only further
        // cases.
        smRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                initLoadCase();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                initNet();
            }
        });

        // Text falls back through getNotNullStr, and work_number is a format string filled with
        // the user's number. The avatar gets 24dp rounded corners and a grey fill while loading or
        // on error.
        if (BrarobexUtils.USER_INFO_BEAN != null) {
            tvNickName.setText(StringUtil.getNotNullStr(BrarobexUtils.USER_INFO_BEAN.getRealname()));
            tvSignName.setText(getString(R.string.work_number, StringUtil.getNotNullStr(BrarobexUtils.USER_INFO_BEAN.getNumber())));

            GlideApp.with(activity).load(BrarobexUtils.USER_INFO_BEAN.getAvatar())
                    .transform(new CircleCornerTransform(DisplayUtil.dp2px(activity, 24)))
                    .placeholder(R.color.gray_f2)
                    .error(R.color.gray_f2).into(ivHead);
        }

        // Registered before the first request so course changes reach the class entry; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        initNet();
    }

    private void initNet() {
        presenter.homeData();
    }

    private void initLoadCase() {
        presenter.homeCaseData(isRefresh);
    }

    @Override
    protected void createPresenter() {
        this.presenter = new HomePresenterImpl();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fm_home;
    }

    /**
     * Runs on the main thread because it changes view visibility, and it applies the same course
     * rule as init.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshHomeDataEvent(RefreshHomeDataEvent event) {
        if (!CollectionUtil.isEmpty(BrarobexUtils.USER_INFO_BEAN.getCourses())) {
            ivGo.setVisibility(View.VISIBLE);
            goClass.setVisibility(View.VISIBLE);
        } else {
            ivGo.setVisibility(View.GONE);
            goClass.setVisibility(View.GONE);
        }
    }

    /**
     * Without courses the user only gets a toast; otherwise the camera and network popups open.
     */
    @OnClick(R.id.iv_go)
    public void onClick() {
        if (!CollectionUtil.isEmpty(BrarobexUtils.USER_INFO_BEAN.getCourses())) {
            dialogNetPopWindow();
        } else {
            toast("暂无课程");
        }
    }

    /**
     * Chains two popups: confirming the camera prompt dismisses it and shows the network check.
     * The check button acts on its text: until it reads finish_check, a tap starts the animation
     * and the speed test; after that, a tap sends the connect record and opens the waiting screen.
     */
    private void dialogNetPopWindow() {
        InstallCameraCustomPop popupView = new InstallCameraCustomPop(activity);
        netCenterCustomPop = new CheckNetCenterCustomPop(activity);

        new XPopup.Builder(activity).asCustom(popupView).show();

        popupView.setOnInstallCamera((view1, data) -> {
            popupView.dismiss();
            new XPopup.Builder(getContext()).asCustom(netCenterCustomPop).show();
        });

        netCenterCustomPop.setCheckNetWork((view1, data) -> {
            TextView tvCheck = view1.findViewById(R.id.tv_btn_check);
            if (view1.getId() == R.id.tv_btn_check) {
                if (tvCheck.getText().toString().equals(getResources().getString(R.string.finish_check))) {
                    netCenterCustomPop.dismiss();
                    ConnectSocketBean connectSocketBean = new ConnectSocketBean();
                    // Role 1 puts the user's uid in tid, and any other role puts it in uid.
                    if (BrarobexUtils.USER_INFO_BEAN.getRole() == 1) {
                        connectSocketBean.setTid(BrarobexUtils.USER_INFO_BEAN.getUid());
                    } else {
                        connectSocketBean.setUid(BrarobexUtils.USER_INFO_BEAN.getUid());
                    }
                    // Fixed status "2" and the current time stamp the record. The first course is
                    // used, and onClick has already checked that the list is not empty.
                    connectSocketBean.setStatus("2");
                    connectSocketBean.setTime(DateUtil.date2Str(new Date()));
                    connectSocketBean.setRemark(null);
                    connectSocketBean.setEquipment("Android");
                    connectSocketBean.setApp_version(UpGradeUtil.getVersionName(activity));
                    connectSocketBean.setPhone_version(UpGradeUtil.getSystemVersion());
                    connectSocketBean.setPhone_model(UpGradeUtil.getSystemModel());
                    connectSocketBean.setCourse_id(BrarobexUtils.USER_INFO_BEAN.getCourses().get(0).getId());

                    presenter.connectSocket(connectSocketBean);
                    // The waiting screen opens straight after connectSocket is called.
                    startActivity(new Intent(activity, ClassWaitingActivity.class));
                } else {
                    netCenterCustomPop.startNetStateAnimation(true);
                    tvCheck.setBackground(getResources().getDrawable(R.drawable.register_shape));
                    // Starts the chain speedTest, then httpSpeedTest, then NetWorkModel.speedTest,
                    // which reports into netCenterCustomPop.
                    presenter.speedTestData();
                }
            }
        });
    }

    /**
     * A new layout manager and adapter are set on every call, so a refresh drops the old footer,
     * and caseAdapter is cleared so initFooter builds a fresh one.
     */
    @Override
    public void homeData(HomeRes homeRes) {
        this.homeRes = homeRes;

        rvHome.setLayoutManager(new LinearLayoutManager(activity));
        // Banner and reading rows are added only when their lists are non-empty; the adapter also
        // receives the whole response for their contents.
        homeAdapter = new HomeAdapter(getMultipleItemData(), homeRes);

        rvHome.setAdapter(homeAdapter);
        // The cases come with their own call, as one footer on the new adapter.
        caseAdapter = null;
        // Always asks for the first case page, whether the call came from init or from
        // pull-to-refresh.
        presenter.homeCaseData(true);
    }


    /**
     * Second step of the check: keep the signature, then ask for the app id.
     */
    @Override
    public void speedTest(String data) {
        _userSig = data;
        presenter.httpSpeedTestData();
    }

    @Override
    public void httpSpeedTest(String sdkAppId) {
        // A fresh model for each check; it receives the popup so the results appear there.
        netWorkModel = new NetWorkModel();

        netWorkModel.speedTest(activity, sdkAppId, _userSig, netCenterCustomPop);
    }

    @Override
    public void homeCaseData(List<CaseBean> caseBeans) {
        initFooter(caseBeans);
    }

    /**
     * A null or empty case list adds no footer. The first non-empty result inflates and appends
     * the footer; later pages (the same growing list) only refresh it. homeAdapter must already
     * exist from homeData.
     */
    private void initFooter(List<CaseBean> list) {
        // Example: a refresh returning 6 cases adds the footer, and a later page only triggers
        // notifyDataSetChanged, because initFooter never passes a newer list to caseAdapter.
        if (caseAdapter != null) {
            caseAdapter.notifyDataSetChanged();
        } else if (!CollectionUtil.isEmpty(list)) {
            // Inflated without a parent, so the layout_ attributes on the XML root are not
            // applied.
            View footer = LayoutInflater.from(activity).inflate(R.layout.layout_home_case_rv, null);
            TextView tvTitle = footer.findViewById(R.id.tv_home_title);
            tvTitle.setText(R.string.work_content);
            RecyclerView rvHomeComment = footer.findViewById(R.id.rv_home_comment);
            // Later pages can show up only through the list first given here, since this method
            // never hands the adapter another list.
            RecommendWorkContentAdapter adapter = caseAdapter = new RecommendWorkContentAdapter(R.layout.item_home_work, list);
            // Cases are laid out in two columns.
            rvHomeComment.setLayoutManager(new GridLayoutManager(activity, 2));
            rvHomeComment.setAdapter(adapter);

            adapter.setOnItemClickListener((adapter1, view, position) -> {
                List<CaseBean> data1 = adapter1.getData();
                CaseBean caseBean = data1.get(position);

                // The tapped case is sent as the COMMON_BEAN extra, so CaseBean has to be
                // something an Intent can carry.
                startActivity(new Intent(activity, VideoFullScreenActivity.class).putExtra("COMMON_BEAN", caseBean));
            });
            // Needs the homeAdapter built by homeData; the footer sits below the banner and
            // reading rows.
            homeAdapter.addFooterView(footer);
        }
    }

    @Override
    public void homeRecommendTitle(List<RecommendTitleBean> recommendTitleBeans) {

    }

    /**
     * homeRes must be set first. Example: 3 banners and an empty article list give one BANNER row,
     * and two empty lists give no rows, which leaves at most the footer.
     */
    private List<HomeMultipleItem> getMultipleItemData() {
        List<HomeMultipleItem> mData = new ArrayList<>();
        mData.clear();

        if (!CollectionUtil.isEmpty(homeRes.getScrolls())) {
            mData.add(new HomeMultipleItem(HomeMultipleItem.ITEM_TYPE_BANNER));
        }

        if (!CollectionUtil.isEmpty(homeRes.getArticles())) {
            mData.add(new HomeMultipleItem(HomeMultipleItem.ITEM_TYPE_READING));
        }

        return mData;
    }

    @Override
    public void onReload() {
        // Ends the pull-to-refresh spinner.
        smRefresh.finishRefresh();
    }

    @Override
    public void onLoadFinished() {
        smRefresh.finishLoadMore();
    }

    @Override
    public void onLoadAll() {
        // Ends the refresh and marks that there is no more data, which stops further load-more.
        smRefresh.finishRefreshWithNoMoreData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init, so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
