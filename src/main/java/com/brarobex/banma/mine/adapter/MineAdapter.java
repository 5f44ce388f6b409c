/*
 * Renders a user's page as a multi-type list whose rows all draw from one UserInfoBean held since
 * construction; the row entities only select the view type. The constructor maps each type to a
 * layout, and convert dispatches on the view type to one init method per section. Several sections
 * build a fresh nested RecyclerView and adapter on each bind. Taps on header and menu rows go
 * through this class's onClick, which starts activities or shows popups, while course tiles report
 * through the OnDialogListener, which must be set before such a tap. onDestroy forwards to the
 * course adapter made by the latest bind.
 */
package com.brarobex.banma.mine.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brarobex.banma.R;
import com.brarobex.banma.callback.OnDialogListener;
import com.brarobex.banma.common.bean.EventNoticeBean;
import com.brarobex.banma.common.utils.EventBusUtil;
import com.brarobex.banma.login.bean.UserInfoBean;
import com.brarobex.banma.mine.activity.AboutActivity;
import com.brarobex.banma.mine.activity.AccountBindActivity;
import com.brarobex.banma.mine.activity.FeedBackActivity;
import com.brarobex.banma.mine.activity.PersonEditActivity;
import com.brarobex.banma.mine.bean.CommonTodayBean;
import com.brarobex.banma.mine.bean.CoursesBean;
import com.brarobex.banma.mine.bean.MineMultipleItem;
import com.brarobex.banma.mine.bean.TeacherBean;
import com.brarobex.banma.mine.view.RadarChartView;
import com.brarobex.banma.my_student.activity.MyStudentActivity;
import com.brarobex.banma.online_class.activity.OnLineClassListActivity;
import com.brarobex.banma.wiget.ShareBottomPop;
import com.brarobex.banma.wiget.SkillDialog;
import com.lxj.xpopup.XPopup;
import com.jalsarex.rootlibs.image.CircleCornerTransform;
import com.jalsarex.rootlibs.image.GlideApp;
import com.jalsarex.rootlibs.utils.CToast;
import com.jalsarex.rootlibs.utils.CollectionUtil;
import com.jalsarex.rootlibs.utils.DisplayUtil;
import com.jalsarex.rootlibs.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class MineAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> implements View.OnClickListener {
    /**
     * Source of every section's content; initTask and initStudent also write values back into its
     * nested beans.
     */
    private UserInfoBean userInfoBean;
    private OnDialogListener onDialogListener;
    /**
     * Kept so onDestroy can reach it; each bind of the course section replaces it, so only the
     * newest one is destroyed.
     */
    private NowGoClassAdapter nowGoClassAdapter;

    public void setOnDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }

    public MineAdapter(List<MultiItemEntity> list, UserInfoBean userInfoBean) {
        super(list);
        this.userInfoBean = userInfoBean;
        addItemType(MineMultipleItem.ITEM_TYPE_HEAD, R.layout.layout_mine_head);
        addItemType(MineMultipleItem.ITEM_TYPE_BACK_CLASS, R.layout.layout_mine_class);
        addItemType(MineMultipleItem.ITEM_TYPE_STUDENT, R.layout.layout_mine_student_rv);
        // The skill layout is registered only when abilities exist; initSkill still checks the
        // list again and hides its block when it is empty.
        if (userInfoBean.getAbility() != null && userInfoBean.getAbility().size() != 0) {
            addItemType(MineMultipleItem.ITEM_TYPE_SKILL, R.layout.layout_mine_student_skill);
        }
        addItemType(MineMultipleItem.ITEM_TYPE_TODAY_TASK, R.layout.layout_mine_task_rv);
        addItemType(MineMultipleItem.ITEM_TYPE_COMMON, R.layout.layout_mine_rv);
        addItemType(MineMultipleItem.ITEM_TYPE_OTHER, R.layout.layout_mine_comment);
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Dispatch is on the holder's view type; item itself is never read, since all section data
        // comes from userInfoBean.
        switch (helper.getItemViewType()) {
            case MineMultipleItem.ITEM_TYPE_HEAD:
                initHeader(helper);
                break;
            case MineMultipleItem.ITEM_TYPE_BACK_CLASS:
                initBackClass(helper);
                break;
            case MineMultipleItem.ITEM_TYPE_STUDENT:
                initStudent(helper);
                break;
            case MineMultipleItem.ITEM_TYPE_TODAY_TASK:
                initTask(helper);
                break;
            case MineMultipleItem.ITEM_TYPE_COMMON:
                initCommon(helper);
                break;
            case MineMultipleItem.ITEM_TYPE_OTHER:
                initOther(helper);
                break;
            case MineMultipleItem.ITEM_TYPE_SKILL:
                initSkill(helper);
                break;
            default:
                break;
        }
    }

    private void initOther(BaseViewHolder helper) {
        // All four menu rows share one listener, this adapter, which tells them apart by view id
        // in onClick.
        helper.getView(R.id.ll_recommend_friend).setOnClickListener(this);
        helper.getView(R.id.ll_account_bind).setOnClickListener(this);
        helper.getView(R.id.ll_help_feed_back).setOnClickListener(this);
        helper.getView(R.id.ll_about).setOnClickListener(this);
    }

    private void initCommon(BaseViewHolder helper) {
        RecyclerView rvNowClass = helper.getView(R.id.rv_now_class);
        // This removes at most the first component whose identify is "00001" or "00002". It works
        // on a copy, so userInfoBean's own list is the same on every rebind.
        MineCommonAdapter commonAdapter = new MineCommonAdapter(R.layout.item_rv_mine, new ArrayList<>(userInfoBean.getComponents()));
        for (int i = 0; i < commonAdapter.getData().size(); i++) {
            if (commonAdapter.getData().get(i).getIdentify().equals("00001")
                    || commonAdapter.getData().get(i).getIdentify().equals("00002")) {
                commonAdapter.getData().remove(i);
                break;
            }
        }
        // A LinearLayoutManager defaults to vertical, so the components stack as rows, unlike the
        // horizontal task and course strips.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvNowClass.setLayoutManager(layoutManager);
        rvNowClass.setAdapter(commonAdapter);
    }

    private void initTask(BaseViewHolder helper) {
        List<CommonTodayBean> list = new ArrayList<>();
        list.clear();
        RecyclerView rvMineTask = helper.getView(R.id.rv_mine_task);
        // The course entry is added for every role with type "0"; the type strings set in this
        // method are what the click handler below switches on.
        CommonTodayBean course = userInfoBean.getToDayTask().getCourse();
        // setType and setTypeName change the beans inside userInfoBean in place, so each rebind
        // writes the same values again.
        course.setType("0");
        course.setTypeName("线上授课");
        list.add(course);
        try {
            // Role 1 appends the homework and replied entries and role 0 the teacher and system
            // homework entries, both typed "1" and "2"; any other role leaves only the course
            // entry. For example, role 0 yields three entries typed 0, 1 and 2.
            if (userInfoBean.getRole() == 1) {
                CommonTodayBean homework = userInfoBean.getToDayTask().getHomework();
                homework.setType("1");
                homework.setTypeName(mContext.getResources().getString(R.string.work_bu_zhi));
                list.add(homework);
                CommonTodayBean replied = userInfoBean.getToDayTask().getReplied();
                replied.setType("2");
                replied.setTypeName("点评");
                list.add(replied);
            } else if (userInfoBean.getRole() == 0) {
                CommonTodayBean homework = userInfoBean.getToDayTask().getTeacherHomeWork();
                homework.setType("1");
                homework.setTypeName("回课");
                list.add(homework);
                CommonTodayBean practice = userInfoBean.getToDayTask().getSystemHomeWork();
                practice.setType("2");
                practice.setTypeName("练习");
                list.add(practice);
            }

            // If anything above throws, for example on a missing bean, the catch below discards it
            // and the RecyclerView gets neither a new adapter nor the click listener.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            TodayTaskAdapter todayTaskAdapter = new TodayTaskAdapter(R.layout.item_progress, list);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvMineTask.setLayoutManager(layoutManager);
            rvMineTask.setAdapter(todayTaskAdapter);

            //今日任务的点击事件
            todayTaskAdapter.setOnItemClickListener((adapter, view, position) -> {
                // The entry is taken from the adapter's data at tap time. Type "0" opens the class
                // list for any role, while types "1" and "2" start an activity or post an
                // EventNoticeBean depending on the role; any other role does nothing.
                CommonTodayBean commonTodayBean = (CommonTodayBean) adapter.getData().get(position);
                if (commonTodayBean.getType().equals("0")) {
                    mContext.startActivity(new Intent(mContext, OnLineClassListActivity.class));

                } else if (commonTodayBean.getType().equals("1")) {
                    if (userInfoBean.getRole() == 0) {
                        //回课
                        EventBusUtil.post(new EventNoticeBean(16389, "hui_ke"));
                    } else if (userInfoBean.getRole() == 1) {
                        //我的作业 ，即布置作业
                        mContext.startActivity(new Intent(mContext, MyStudentActivity.class));
                    }

                } else if (commonTodayBean.getType().equals("2")) {
                    if (userInfoBean.getRole() == 0) {
                        //练习
                        EventBusUtil.post(new EventNoticeBean(16389, "lian_xi"));
                    } else if (userInfoBean.getRole() == 1) {
                        //点评
                        EventBusUtil.post(new EventNoticeBean(16389, "dian_ping"));
                    }

                }
            });
        } catch (Exception e) {

        }

    }

    private void initSkill(BaseViewHolder helper) {
        ImageView ivIconSkill = helper.getView(R.id.iv_icon_skill);
        RadarChartView radarView = helper.getView(R.id.radarView);
        List<UserInfoBean.AbilityBean> ability = userInfoBean.getAbility();
        // Each ability becomes one chart value and one label made of its name, a space and its
        // value; a value of 80 gives a label ending in " 80".
        if (ability != null && ability.size() != 0) {
            helper.setVisible(R.id.ll_skill, true);
            List<Float> datas = new ArrayList<>();
            List<String> descriptions = new ArrayList<>();
            for (UserInfoBean.AbilityBean item : ability) {
                // Values and labels are added in the same pass, so the chart data and descriptions
                // keep the order of the ability list.
                datas.add(Float.valueOf(item.getValue()));
                descriptions.add(item.getAbilityName() + " " + item.getValue());
            }
            radarView.setCanClickAnimation(false);
            radarView.setDatas(datas);
            radarView.setPolygonNumbers(4);
            radarView.setDescriptions(descriptions);
        } else {
            helper.setVisible(R.id.ll_skill, false);
        }
        // The icon opens SkillDialog whether or not abilities were shown.
        ivIconSkill.setOnClickListener(v -> new XPopup.Builder(mContext).asCustom(new SkillDialog(mContext)).show());
    }

    private void initStudent(BaseViewHolder helper) {
        RecyclerView rvStudentClass = helper.getView(R.id.rv_student_class);
        List<TeacherBean> list = new ArrayList<>();
        list.clear();
        // With no courses nothing is bound, and the RecyclerView keeps whatever adapter an earlier
        // bind gave it.
        if (!CollectionUtil.isEmpty(userInfoBean.getCourses())) {

            // Each course's fields are copied onto its teacher bean for role 0 or its user bean
            // for role 1, and that bean becomes one tile; the day is turned into a string.
            for (CoursesBean item : userInfoBean.getCourses()) {
                // The try sits inside the loop, so a course that throws, such as one lacking the
                // needed person bean, is skipped on its own: three courses with one such gap give
                // two tiles.
                try {
                    if (userInfoBean.getRole() == 0) {
                        //老师
                        item.getTeacher().setRoomStart(item.getRoom_start());
                        item.getTeacher().setDay("" + item.getDay());
                        item.getTeacher().setDate(item.getActual_date());
                        item.getTeacher().setTime(item.getTime());
                        item.getTeacher().setActual_date(item.getActual_date());
                        item.getTeacher().setRoomEnd(item.getRoom_end());
                        item.getTeacher().setCourseId(item.getId());
                        item.getTeacher().setLast_class_melody(item.getLast_class_melody());
                        list.add(item.getTeacher());
                    } else if (userInfoBean.getRole() == 1) {
                        //学生
                        item.getUser().setRoomStart(item.getRoom_start());
                        item.getUser().setRoomEnd(item.getRoom_end());
                        item.getUser().setDay(item.getDay() + "");
                        item.getUser().setDate(item.getActual_date());
                        item.getUser().setTime(item.getTime());
                        item.getUser().setCourseId(item.getId());
                        item.getUser().setActual_date(item.getActual_date());
                        item.getUser().setLast_class_melody(item.getLast_class_melody());
                        list.add(item.getUser());
                    }
                } catch (Exception e) {
                }

            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);

            // A new adapter is made on every bind and replaces the field that onDestroy later
            // reads.
            nowGoClassAdapter = new NowGoClassAdapter(R.layout.item_now_class, list);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvStudentClass.setLayoutManager(layoutManager);
            rvStudentClass.setAdapter(nowGoClassAdapter);
            nowGoClassAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                TeacherBean teacherBean = (TeacherBean) adapter.getData().get(position);
                // Only class_status 0 passes the course id, as a string, to onDialogListener,
                // which must already be set; any other status shows a toast instead.
                if (teacherBean.getClass_status() == 0) {
                    onDialogListener.dialogListener(teacherBean.getCourseId() + "");
                } else {
                    CToast.showShort(mContext, "课程还没有开始哦~~");
                }

            });

        }

    }

    private void initBackClass(BaseViewHolder helper) {
        // The same three text views show role 0's statistic values or role 1's homework counts. If
        // the needed block is null, or the role is neither, the texts are left as they were.
        if (userInfoBean.getRole() == 0) {
            if (userInfoBean.getStatistic() != null) {
                helper.setText(R.id.tv_total_back_class, String.valueOf(userInfoBean.getStatistic().getClass_minutes()));
                helper.setText(R.id.tv_total_comment, String.valueOf(userInfoBean.getStatistic().getHomework_days()));
                helper.setText(R.id.tv_user_comment, String.valueOf(userInfoBean.getStatistic().getRest_minutes()));
            }
        } else if (userInfoBean.getRole() == 1) {
            if (userInfoBean.getHomeworkBasis() != null) {
                helper.setText(R.id.tv_total_back_class, String.valueOf(userInfoBean.getHomeworkBasis().getHuike_count()));
                helper.setText(R.id.tv_total_comment, String.valueOf(userInfoBean.getHomeworkBasis().getReview_count()));
                helper.setText(R.id.tv_user_comment, String.valueOf(userInfoBean.getHomeworkBasis().getUseful_count()));
            }

        }
    }

    private void initHeader(BaseViewHolder helper) {
        TextView tvNickName = helper.getView(R.id.tv_mine_nick_name);
        ImageView ivMineHead = helper.getView(R.id.iv_mine_head);
        ImageView ivEdit = helper.getView(R.id.iv_edit);
        TextView tvWorkNumber = helper.getView(R.id.tv_work_number);
        ImageView ivGender = helper.getView(R.id.iv_gender);
        TextView tvMineEdit = helper.getView(R.id.tv_mine_edit);


        tvNickName.setText(userInfoBean.getRealname());
        // The avatar is drawn through a 32dp CircleCornerTransform, with the same grey shown while
        // loading and on failure.
        GlideApp.with(mContext)
                .load(userInfoBean.getAvatar())
                .transform(new CircleCornerTransform(DisplayUtil.dp2px(mContext, 32)))
                .placeholder(R.color.gray_f2)
                .error(R.color.gray_f2)
                .into(ivMineHead);
        // The number is passed through getNotNullStr before it fills the work_number format
        // string.
        tvWorkNumber.setText(mContext.getString(R.string.work_number, StringUtil.getNotNullStr(userInfoBean.getNumber())));
        // Gender 0 shows the male icon; any other value shows the female one.
        ivGender.setImageResource(userInfoBean.getGender() == 0 ? R.drawable.ic_male : R.drawable.ic_female);
        // Both edit views use this adapter as listener and reach the same case in onClick.
        ivEdit.setOnClickListener(this);
        tvMineEdit.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Matches the ids of the header and menu rows wired above; iv_edit falls through to
        // tv_mine_edit, so both open the edit screen.
        switch (v.getId()) {
            //编辑个人信息
            case R.id.iv_edit:
            case R.id.tv_mine_edit:
                mContext.startActivity(new Intent(mContext, PersonEditActivity.class));
                break;
            //关于板马
            case R.id.ll_about:
                mContext.startActivity(new Intent(mContext, AboutActivity.class));
                break;
            //账号绑定
            case R.id.ll_account_bind:
                mContext.startActivity(new Intent(mContext, AccountBindActivity.class));
                break;
            //帮助反馈
            case R.id.ll_help_feed_back:
                mContext.startActivity(new Intent(mContext, FeedBackActivity.class));
                break;
            //分享给朋友
            case R.id.ll_recommend_friend:
                // The duration is set through XPopup's static method rather than on this builder,
                // before the share popup is built.
                XPopup.setAnimationDuration(600);
                new XPopup.Builder(mContext).asCustom(new ShareBottomPop(mContext)).show();
                break;
            default:
                break;
        }
    }

    /**
     * Meant to be called by the owner when the list is torn down; before the course section has
     * been bound there is no adapter to forward to.
     */
    public void onDestroy() {
        if (nowGoClassAdapter != null) {
            nowGoClassAdapter.onDestroy();
        }
    }
}
