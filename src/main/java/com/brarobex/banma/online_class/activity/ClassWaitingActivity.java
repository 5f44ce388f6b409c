/*
 * Shows the pre-class waiting screen and drives a three-step socket sequence: connect, log in,
 * then create or wait for a classroom. onCreate starts the looping animations and replaces the
 * shared static GlobalManager.socket with a new one that reports to this activity as its
 * SocketCallback. The callbacks advance the steps in order. onConnected marks step one done and
 * sends login. onLoginSuccess asks the server for a room when the role is 1, the teacher, and
 * otherwise shows a wait message. A create or join success hands the returned SocketUserBean to
 * OnLineClassActivity under COMMON_BEAN and closes this page.
 */
package com.brarobex.banma.online_class.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.core.GlobalManager;
import com.brarobex.banma.online_class.bean.ConnectSocketBean;
import com.brarobex.banma.online_class.presenter.impl.ClassWaitPresenterImpl;
import com.brarobex.banma.online_class.view.ClassWaitView;
import com.brarobex.banma.socket.Socket;
import com.brarobex.banma.socket.SocketCallback;
import com.brarobex.banma.socket.bodies.ErrorBody;
import com.brarobex.banma.socket.bodies.UserBody;
import com.brarobex.banma.socket.socketResultBean.SocketUserBean;
import com.brarobex.banma.utils.UpGradeUtil;
import com.facebook.stetho.common.LogUtil;
import com.jalsarex.rootlibs.utils.DateUtil;
import com.jalsarex.rootlibs.utils.JSONUtil;

import java.util.Date;

import javax.annotation.Nullable;

/**
 * 课前等待页面
 */
public class ClassWaitingActivity extends DoreActivity<ClassWaitView, ClassWaitPresenterImpl> implements ClassWaitView, SocketCallback {
    @BindView(R.id.lt_view)
    LottieAnimationView ltView;//套圈等待
    @BindView(R.id.iv_connect)
    ImageView ivConnect;//会话链接图标
    @BindView(R.id.iv_login_time)
    ImageView ivLoginTime;//登录房间图标
    @BindView(R.id.iv_create_house)
    ImageView ivCreateHouse;//创建教室
    @BindView(R.id.tv_exist_house)
    TextView tvExistHouse;//返回
    @BindView(R.id.tv_login_time)
    TextView tvLoginTime;//登录房间
    @BindView(R.id.tv_wait_tips)
    TextView mWaitTips;//等待提示
    @BindView(R.id.lt_one)
    LottieAnimationView ltOne;//会话链接
    @BindView(R.id.lt_two)
    LottieAnimationView ltTwo;//登录房间
    @BindView(R.id.lt_three)
    LottieAnimationView ltThree;//创建自己的房间


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_class_waiting;
    }

    @Override
    protected void createPresenter() {
        presenter = new ClassWaitPresenterImpl();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ltView.setRepeatCount(-1);//动画无限重复
        ltView.setAnimation(R.raw.wait_class_loading);//套圈配置文件地址
        ltView.playAnimation();//开始播放
        ltOne.setRepeatCount(-1);
        ltOne.setAnimation(R.raw.loading);
        ltOne.playAnimation();
        //等待页面开启socket连接
        if (GlobalManager.socket != null) {
            // Any socket still held in the shared static field is disconnected before it is
            // replaced, so the earlier connection is closed rather than left open.
            GlobalManager.socket.disconnect();
        }
        // Passing this registers the activity as the callback, so every socket event handled below
        // arrives on this page.
        GlobalManager.socket = new Socket("ws2.classroom.example", 443, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (GlobalManager.socket != null) {
            GlobalManager.socket.isConnected();
            LogUtil.i("jinru ");
        }
    }

    @Override
    public void onClassWaitData(String data) {

    }

    /**
     * socket服务器链接成功等待页面进行登录操作
     */
    @Override
    public void onConnected() {
        //链接服务器之后的回调
        GlobalManager.socket.onConnected();
        // Step one is finished: stop its spinner, start step two's spinner, and swap the first row
        // to its done icon before logging in.
        ltOne.pauseAnimation();

        ltTwo.setRepeatCount(-1);
        ltTwo.setAnimation(R.raw.loading);
        ltTwo.playAnimation();

        ltOne.setVisibility(View.GONE);
        ivConnect.setVisibility(View.VISIBLE);
        tvLoginTime.setTextColor(getResources().getColor(R.color.black_26));
        // Login uses the token and uid from the static user holders; the reply comes back through
        // onLoginSuccess or onLoginFailed.
        GlobalManager.socket.login(BrarobexUtils.CURR_USER.getToken(), BrarobexUtils.USER_INFO_BEAN.getUid());
    }

    /**
     * 消息解析错误
     *
     * @param msg   提示信息
     * @param extra 附加信息
     */
    @Override
    public void onMessageParseError(String msg, @Nullable String extra) {
        LogUtil.i(msg + extra+"");
    }

    @Override
    public void onError(ErrorBody errorBody) {
        LogUtil.i(errorBody.getErrCode() + errorBody.getErrMsg());
    }

    @Override
    public void onReconnectFailed() {

    }

    @Override
    public void onUserEnter(UserBody userBody) {

    }

    /**
     * 登录socket成功回调
     */
    @Override
    public void onLoginSuccess(long uid) {
        // Role 1 marks login done, starts the third spinner and requests a new room with an empty
        // first argument and the logged-in uid; the reply arrives in onCreateClassroomSuccess or
        // onCreateClassroomFailed. Any other role shows the third spinner and the wait-for-teacher
        // text and then stays waiting.
        if (BrarobexUtils.USER_INFO_BEAN.getRole() == 1) {//老师

            ltOne.pauseAnimation();
            ltTwo.pauseAnimation();
            ltTwo.setVisibility(View.GONE);
            ivLoginTime.setVisibility(View.VISIBLE);

            ltThree.setRepeatCount(-1);
            ltThree.setAnimation(R.raw.loading);
            ltThree.playAnimation();
            GlobalManager.socket.createClassroom("", uid);

        } else {//学生
            ltOne.pauseAnimation();
            ltTwo.pauseAnimation();
            ltThree.setRepeatCount(-1);
            ltThree.setAnimation(R.raw.loading);
            ltTwo.setVisibility(View.GONE);
            ivLoginTime.setVisibility(View.VISIBLE);

            ltThree.playAnimation();
            mWaitTips.setText("等待老师进入教室");
        }

    }

    @Override
    public void onLoginFailed(ErrorBody errorBody) {
        // A failed login only shows the server message; no further step starts.
        toast(errorBody.getErrMsg());

    }

    @Override
    public void onJoinClassroomSuccess(SocketUserBean joinRoomBean) {
        Log.e("john", JSONUtil.objectToJSON(joinRoomBean));

        Log.e("createBean", "" + JSONUtil.objectToJSON(joinRoomBean));
        // putExtra accepts the bean only as Serializable or Parcelable. baseFinish removes this
        // page, so going back from the classroom does not return here.
        Intent intent = new Intent(activity, OnLineClassActivity.class);
        intent.putExtra("COMMON_BEAN", joinRoomBean);//传递信息
        startActivity(intent);
        baseFinish();
    }

    @Override
    public void onJoinClassroomFailed(ErrorBody errorBody) {

    }

    @Override
    public void onCreateClassroomSuccess(SocketUserBean bean) {
        //创建教室成功后上报连接信息
        ConnectSocketBean connectSocketBean = new ConnectSocketBean();
        // The connection report carries the id as tid for role 1 and as uid for every other role.
        if (BrarobexUtils.USER_INFO_BEAN.getRole() == 1) {//老师
            connectSocketBean.setTid(BrarobexUtils.USER_INFO_BEAN.getUid());
        } else {
            connectSocketBean.setUid(BrarobexUtils.USER_INFO_BEAN.getUid());
        }
        connectSocketBean.setStatus("1");
        connectSocketBean.setTime(DateUtil.date2Str(new Date()));
        connectSocketBean.setRemark(null);
        // The course is the one the server opened the room for.
        connectSocketBean.setCourse_id(bean.getRoomInfo().getCourseInfo().getId());
        connectSocketBean.setEquipment("Android");
        connectSocketBean.setApp_version(UpGradeUtil.getVersionName(activity));
        connectSocketBean.setPhone_version(UpGradeUtil.getSystemVersion());
        connectSocketBean.setPhone_model(UpGradeUtil.getSystemModel());
        // The report is handed to the presenter before any navigation below happens.
        presenter.connectSocket(connectSocketBean);

        ltThree.pauseAnimation();

        // Role 0 joins the room id from the reply and moves on later in onJoinClassroomSuccess.
        // Role 1 goes straight to the classroom with the create reply itself.
        if (BrarobexUtils.USER_INFO_BEAN.getRole() == 0) {//学生加入房间
            GlobalManager.socket.joinClassroom(bean.getRoomId());

        } else if (BrarobexUtils.USER_INFO_BEAN.getRole() == 1) {//老师创建房间

            Log.e("createBean", "" + JSONUtil.objectToJSON(bean));
            if (bean.getRoomInfo() == null) {
                return;
            }
            Intent intent = new Intent(activity, OnLineClassActivity.class);
            intent.putExtra("COMMON_BEAN", bean);//传递信息
            startActivity(intent);
            baseFinish();
        }
    }

    @Override
    public void onCreateClassroomFailed(ErrorBody errorBody) {
        Log.e("erro", errorBody.getErrMsg());
    }

    @Override
    protected void onDestroy() {
        //在activity销毁时停止动画并且释放动画内存
        ltView.cancelAnimation();
        ltOne.cancelAnimation();
        ltTwo.cancelAnimation();
        ltThree.cancelAnimation();
        super.onDestroy();
    }

    @OnClick(R.id.tv_exist_house)
    public void onClick() {
        // Clearing the static field as well as disconnecting lets later null checks, such as the
        // ones in onCreate and onResume, see that no socket exists.
        if (GlobalManager.socket != null) {
            GlobalManager.socket.disconnect();
            GlobalManager.socket = null;
        }
        baseFinish();
    }
}
