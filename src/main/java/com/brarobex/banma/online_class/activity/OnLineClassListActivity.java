/*
 * Shows the user's online classes in a pull-to-refresh list and leads the user from a tapped class
 * into the waiting room. onCreate and each pull-to-refresh call onLoadData. It asks the presenter
 * for the list and installs a fresh, empty adapter. The presenter answers through
 * onLineClassListData, which turns the JSON into TeacherBean rows via getTeacherList and hands
 * them to that adapter. Tapping a started class sends a connection record to the presenter, then
 * shows a camera prompt followed by a network-check popup. That popup's check runs speedTest and
 * then httpSpeedTest, which share _userSig and netCenterCustomPop.
 */
package com.brarobex.banma.online_class.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.mine.bean.MelodiesBean;
import com.brarobex.banma.mine.bean.TeacherBean;
import com.brarobex.banma.online_class.adapter.OnLineClassListAdapter;
import com.brarobex.banma.online_class.bean.ConnectSocketBean;
import com.brarobex.banma.online_class.presenter.impl.OnLineClassListPresenterImpl;
import com.brarobex.banma.online_class.view.OnLineClassListView;
import com.brarobex.banma.utils.NetWorkModel;
import com.brarobex.banma.utils.UpGradeUtil;
import com.brarobex.banma.wiget.CheckNetCenterCustomPop;
import com.brarobex.banma.wiget.InstallCameraCustomPop;
import com.lxj.xpopup.XPopup;
import com.jalsarex.rootlibs.utils.CollectionUtil;
import com.jalsarex.rootlibs.utils.DateUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OnLineClassListActivity extends DoreActivity<OnLineClassListView, OnLineClassListPresenterImpl> implements OnLineClassListView {
    @BindView(R.id.rv_common)
    RecyclerView rvCommon;
    @BindView(R.id.sm_common_refresh)
    SmartRefreshLayout smCommonRefresh;
    /**
     * Passed to the presenter on each load; it is set to true before the first load and on every
     * pull-to-refresh, and nothing here sets it back to false.
     */
    private boolean isRefresh;
    /**
     * Replaced by a new instance on every onLoadData call, so onLineClassListData fills whichever
     * adapter was created last.
     */
    private OnLineClassListAdapter onLineClassListAdapter = null;
    /**
     * Holds the rows of the latest list response; it is cleared at the start of each response and
     * then given to the adapter as its data.
     */
    private List<TeacherBean> userList = new ArrayList<>();
    /**
     * Signature from the first speed-test step, kept so the second step can pass it to
     * NetWorkModel along with its own result.
     */
    private String _userSig;
    /**
     * Created anew each time a class is tapped; httpSpeedTest reports into this popup, so it must
     * be set before that callback runs.
     */
    private CheckNetCenterCustomPop netCenterCustomPop;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_online_class_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.online_class_title));
        initGoBack();
        isRefresh = true;
        // Pull-to-refresh repeats the same load path as the first display.
        smCommonRefresh.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            isRefresh = true;
            onLoadData();
        });
        onLoadData();
    }

    private void onLoadData() {
        // The response handler calls setNewData on onLineClassListAdapter, so that field must be
        // non-null by the time the presenter delivers data.
        presenter.onLineClassListData(isRefresh);
        rvCommon.setLayoutManager(new LinearLayoutManager(activity));
        // Starts with no data; rows arrive later through setNewData in onLineClassListData.
        onLineClassListAdapter = new OnLineClassListAdapter(R.layout.item_online_class_list, null);
        rvCommon.setAdapter(onLineClassListAdapter);

        onLineClassListAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            TeacherBean teacherBean = (TeacherBean) adapter.getData().get(position);
            // Any class_status other than 0 counts as not started yet, and the tap only shows a
            // toast saying so.
            if (teacherBean.getClass_status() != 0) {
                toast("课程还没有开始哦~~");
            } else {
                ConnectSocketBean connectSocketBean = new ConnectSocketBean();
                // Role 1 sends the current user's id as the teacher id (tid); every other role
                // sends it as uid.
                if (BrarobexUtils.USER_INFO_BEAN.getRole() == 1) {
                    connectSocketBean.setTid(BrarobexUtils.USER_INFO_BEAN.getUid());
                } else {
                    connectSocketBean.setUid(BrarobexUtils.USER_INFO_BEAN.getUid());
                }
                // The connection record carries status "2", the current time, the course id and
                // the device's app version, OS version and model.
                connectSocketBean.setStatus("2");
                connectSocketBean.setTime(DateUtil.date2Str(new Date()));
                connectSocketBean.setRemark(null);
                connectSocketBean.setCourse_id(teacherBean.getCourseId());
                connectSocketBean.setEquipment("Android");
                connectSocketBean.setApp_version(UpGradeUtil.getVersionName(activity));
                connectSocketBean.setPhone_version(UpGradeUtil.getSystemVersion());
                connectSocketBean.setPhone_model(UpGradeUtil.getSystemModel());
                presenter.connectSocket(connectSocketBean);
                // Passes the row's id, not its courseId; this id later becomes the SUBJECT_ID
                // extra for ClassWaitingActivity.
                dialogNetPopWindow(teacherBean.getId());
            }

        });
    }

    /**
     * The camera prompt comes first; its confirm callback dismisses it and shows the network-check
     * popup, whose button drives the rest.
     */
    private void dialogNetPopWindow(final int subjectId) {
        InstallCameraCustomPop installCameraCustomPop = new InstallCameraCustomPop(activity);
        netCenterCustomPop = new CheckNetCenterCustomPop(activity);
        new XPopup.Builder(activity)
                .asCustom(installCameraCustomPop)
                .show();
        installCameraCustomPop.setOnInstallCamera((view, extra) -> {
            installCameraCustomPop.dismiss();
            new XPopup.Builder(activity)
                    .asCustom(netCenterCustomPop)
                    .show();
        });
        netCenterCustomPop.setCheckNetWork((view, extra) -> {
            TextView tvBtnCheck = view.findViewById(R.id.tv_btn_check);
            if (view.getId() == R.id.tv_btn_check) {
                // Only the button label decides the branch: when it equals finish_check, the
                // waiting room opens with subjectId as a string extra.
                if (tvBtnCheck.getText().toString().equals(getResources().getString(R.string.finish_check))) {
                    startActivity(new Intent(activity, ClassWaitingActivity.class).
                            putExtra("SUBJECT_ID", String.valueOf(subjectId)));
                } else {
                    // Otherwise it starts the popup's animation, restyles the button and begins
                    // the two-step speed test (speedTest, then httpSpeedTest).
                    netCenterCustomPop.startNetStateAnimation(true);
                    tvBtnCheck.setBackground(getResources().getDrawable(R.drawable.register_shape));
                    presenter.speedTestData();
                }
            }
        });
    }

    @Override
    protected void createPresenter() {
        presenter = new OnLineClassListPresenterImpl();
    }

    /**
     * Reads the "data" array; for each entry, "type" 0 takes the nested "user" JSON string and any
     * other type takes "teacher". An empty or missing array still sends an empty list to the
     * adapter. Example: entries of type 0 and type 1 yield two rows, one built from "user" and one
     * from "teacher".
     */
    @Override
    public void onLineClassListData(String data) {
        userList.clear();
        JSONObject jsonObject = JSONObject.parseObject(data);
        JSONArray jsonArray = jsonObject.getJSONArray("data");
        if (!CollectionUtil.isEmpty(jsonArray)) {
            for (int i = 0; i < jsonArray.size(); i++) {
                // jsonObject is reused for the current entry, since the outer object is not needed
                // once "data" has been read.
                jsonObject = jsonArray.getJSONObject(i);
                // getInteger gives an Integer that is unboxed into int, so every entry needs both
                // "type" and "id" present.
                int type = jsonObject.getInteger("type");
                String userData;
                if (type == 0) {
                    userData = jsonObject.getString("user");
                } else {
                    userData = jsonObject.getString("teacher");
                }
                int courseId = jsonObject.getInteger("id");
                String melodies = jsonObject.getString("melodies");
                // "melodies" holds a JSON array string that becomes a list of MelodiesBean objects
                // on the row.
                List<MelodiesBean> melodiesBeans = JSONObject.parseArray(melodies, MelodiesBean.class);
                TeacherBean bean = new TeacherBean();
                List<TeacherBean> list = getTeacherList(courseId, userData, jsonObject, bean, melodiesBeans);
                userList.addAll(list);
            }
        }
        onLineClassListAdapter.setNewData(userList);
    }

    @Override
    public void speedTest(String data) {
        _userSig = data;
        presenter.httpSpeedTestData();
    }

    @Override
    public void httpSpeedTest(String data) {
        new NetWorkModel().speedTest(activity, data, _userSig, netCenterCustomPop);
    }

    /**
     * Fills the given bean from the entry's schedule fields and from the nested person JSON, then
     * returns it alone in a new list. class_status is read from the nested user or teacher object,
     * not from the entry itself.
     */
    public List<TeacherBean> getTeacherList(int courseId, String userData, JSONObject jsonObject, TeacherBean bean, List<MelodiesBean> list) {
        String actualDate = jsonObject.getString("actual_date");
        String actualDay = jsonObject.getString("actual_day");
        String date = jsonObject.getString("date");
        String time = jsonObject.getString("time");
        // room_start, room_end and the nested class_status are unboxed into primitives, so they
        // must be present.
        long roomStart = jsonObject.getLong("room_start");
        long roomEnd = jsonObject.getLong("room_end");
        List<TeacherBean> userList = new ArrayList<>();
        JSONObject object = JSONObject.parseObject(userData);
        String realName = object.getString("realname");
        String avatar = object.getString("avatar");
        int classStatus = object.getInteger("class_status");
        bean.setAvatar(avatar);
        bean.setDay(actualDay);
        bean.setDate(date);
        bean.setActual_date(actualDate);
        bean.setTime(time);
        bean.setClass_status(classStatus);
        bean.setRealname(realName);
        bean.setMelodies(list);
        bean.setRoomStart(roomStart);
        bean.setRoomEnd(roomEnd);
        bean.setCourseId(courseId);
        userList.add(bean);
        return userList;
    }

    /**
     * Presenter callbacks that close the refresh header or the load-more footer.
     */
    @Override
    public void onReload() {
        smCommonRefresh.finishRefresh();
    }

    @Override
    public void onLoadFinished() {
        smCommonRefresh.finishLoadMore();
    }

    @Override
    public void onLoadAll() {
        smCommonRefresh.finishLoadMoreWithNoMoreData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the adapter created by the last onLoadData.
        onLineClassListAdapter.onDestroy();
    }
}
