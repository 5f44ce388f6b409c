/*
 * Binds each CourseListBean to one row of the course list. It fills the teacher name and rounded
 * avatar, the start and end times, the course type and the room, then a status-dependent set of
 * labels, an icon and click handlers. The status string picks one of seven branches. Each branch
 * fills the same four views and either attaches or clears the leave handler, because row holders
 * are recycled and must not keep another item's state. Tapping the leave area opens
 * AskForLeaveActivity, and tapping the row body opens CourseDetailActivity; both are keyed by the
 * item's classtable_id.
 */
package com.brarobex.banma.my_course.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarobex.banma.R;
import com.brarobex.banma.my_course.AskForLeaveActivity;
import com.brarobex.banma.my_course.CourseDetailActivity;
import com.brarobex.banma.my_course.bean.CourseListBean;
import com.jalsarex.rootlibs.image.CircleCornerTransform;
import com.jalsarex.rootlibs.image.GlideApp;
import com.jalsarex.rootlibs.utils.DisplayUtil;

import java.util.List;

/**
 * Single-layout adapter: the caller supplies the layout resource and the backing list, and all
 * per-row work happens in convert.
 */
public class CourseListAdapter extends BaseQuickAdapter<CourseListBean, BaseViewHolder> {

    /**
     * The list is handed straight to the base adapter, which serves it to convert one item per
     * row.
     */
    public CourseListAdapter(int layoutRes, List<CourseListBean> data) {
        super(layoutRes, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseListBean courseListBean) {
        // 状态: 0 待上课 1已上课 2上课异常 3 已请假 4已取消 5 待扣课 6已扣课
        helper.setText(R.id.tv_now_name, courseListBean.getTeacher().getFirstname());
        // Teacher, course type and room are dereferenced without checks, so every bean must carry
        // them non-null to bind. The gray_f2 color is used both while the avatar loads and when
        // the load fails, so a missing or bad image URL still leaves a filled placeholder.
        ImageView imageView = helper.getView(R.id.iv_now_head);
        GlideApp.with(mContext).load(courseListBean.getTeacher().getProfile_image())
                .transform(new CircleCornerTransform(DisplayUtil.px2dp(mContext, 16)))
                .placeholder(R.color.gray_f2).error(R.color.gray_f2).into(imageView);
        helper.setText(R.id.tv_start_time, courseListBean.getStart());
        helper.setText(R.id.tv_end_time, courseListBean.getEnd());
        helper.setText(R.id.tv_category, courseListBean.getCourse_type().getName());
        helper.setText(R.id.tv_location, courseListBean.getRoom_name().getRoom_name());

        // Status is compared as a string with TextUtils.equals. A null status or a value outside
        // 0–6 matches no branch, so these views and the leave handler keep whatever the previously
        // bound item set in the recycled holder.
        if (TextUtils.equals("0", courseListBean.getStatus())) {
            helper.setText(R.id.tv_class_stutas, "待上课");
            helper.setTextColor(R.id.tv_stutas, Color.parseColor("#262832"));
            helper.setText(R.id.tv_stutas, "请假");
            helper.setText(R.id.tv_to_class, "开始上课");
            helper.setImageResource(R.id.iv_stutas, R.mipmap.ic_alarm_clock_normal);
            // The lambda captures this row's bean, so the extra is the classtable_id of the item
            // bound now, not of an item that used this holder earlier.
            helper.getView(R.id.rel_ask_for_leave).setOnClickListener(view ->
                    mContext.startActivity(new Intent(mContext, AskForLeaveActivity.class).putExtra("classtable_id", courseListBean.getClasstable_id()))
            );
        } else if (TextUtils.equals("1", courseListBean.getStatus())) {
            helper.setText(R.id.tv_class_stutas, "已上课");
            helper.setText(R.id.tv_stutas, "请假");
            // Only status 1 gets this label on the go-to-class view; every other branch sets the
            // same other label.
            helper.setText(R.id.tv_to_class, "到课");
            helper.setTextColor(R.id.tv_stutas, Color.parseColor("#262832"));
            helper.setImageResource(R.id.iv_stutas, R.mipmap.ic_alarm_clock_normal);
            helper.getView(R.id.rel_ask_for_leave).setOnClickListener(view ->
                    mContext.startActivity(new Intent(mContext, AskForLeaveActivity.class).putExtra("classtable_id", courseListBean.getClasstable_id()))
            );
        } else if (TextUtils.equals("2", courseListBean.getStatus())) {
            helper.setText(R.id.tv_class_stutas, "上课异常");
            helper.setText(R.id.tv_stutas, "请假");
            helper.setTextColor(R.id.tv_stutas, Color.parseColor("#262832"));
            helper.setImageResource(R.id.iv_stutas, R.mipmap.ic_alarm_clock_normal);
            helper.setText(R.id.tv_to_class, "开始上课");
            helper.getView(R.id.rel_ask_for_leave).setOnClickListener(view ->
                    mContext.startActivity(new Intent(mContext, AskForLeaveActivity.class).putExtra("classtable_id", courseListBean.getClasstable_id()))
            );
        } else if (TextUtils.equals("3", courseListBean.getStatus())) {
            // Status 3 is the only branch that shows the leave as already taken, using the muted
            // text color and the other clock icon.
            helper.setText(R.id.tv_class_stutas, "已请假");
            helper.setText(R.id.tv_stutas, "已请假");
            helper.setTextColor(R.id.tv_stutas, Color.parseColor("#9FA1AF"));
            helper.setImageResource(R.id.iv_stutas, R.mipmap.ic_alarm_clock);
            helper.setText(R.id.tv_to_class, "开始上课");
            // Clearing the handler matters because of recycling: without it, a holder reused from
            // another row would keep that row's listener, and an on-leave class could still open
            // the leave screen.
            helper.getView(R.id.rel_ask_for_leave).setOnClickListener(null);
        } else if (TextUtils.equals("4", courseListBean.getStatus())) {
            helper.setText(R.id.tv_class_stutas, "已取消");
            helper.setText(R.id.tv_stutas, "请假");
            helper.setTextColor(R.id.tv_stutas, Color.parseColor("#262832"));
            helper.setText(R.id.tv_to_class, "开始上课");
            helper.setImageResource(R.id.iv_stutas, R.mipmap.ic_alarm_clock_normal);
            helper.getView(R.id.rel_ask_for_leave).setOnClickListener(view ->
                    mContext.startActivity(new Intent(mContext, AskForLeaveActivity.class).putExtra("classtable_id", courseListBean.getClasstable_id()))
            );
        } else if (TextUtils.equals("5", courseListBean.getStatus())) {
            helper.setText(R.id.tv_class_stutas, "待扣课");
            helper.setText(R.id.tv_stutas, "请假");
            helper.setTextColor(R.id.tv_stutas, Color.parseColor("#262832"));
            helper.setText(R.id.tv_to_class, "开始上课");
            helper.setImageResource(R.id.iv_stutas, R.mipmap.ic_alarm_clock_normal);
            helper.getView(R.id.rel_ask_for_leave).setOnClickListener(view ->
                    mContext.startActivity(new Intent(mContext, AskForLeaveActivity.class).putExtra("classtable_id", courseListBean.getClasstable_id()))
            );
        } else if (TextUtils.equals("6", courseListBean.getStatus())) {
            helper.setText(R.id.tv_class_stutas, "已扣课");
            helper.setText(R.id.tv_stutas, "请假");
            helper.setTextColor(R.id.tv_stutas, Color.parseColor("#262832"));
            helper.setText(R.id.tv_to_class, "开始上课");
            helper.setImageResource(R.id.iv_stutas, R.mipmap.ic_alarm_clock_normal);
            helper.getView(R.id.rel_ask_for_leave).setOnClickListener(view ->
                    mContext.startActivity(new Intent(mContext, AskForLeaveActivity.class).putExtra("classtable_id", courseListBean.getClasstable_id()))
            );
        }

        helper.getView(R.id.rel_go_class).setOnClickListener(v -> {

        });

        // The detail screen gets the teacher image, the name and the start time as extras
        // alongside classtable_id, all read from the bean captured when this row was bound.
        helper.getView(R.id.rel_content).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, CourseDetailActivity.class);
            intent.putExtra("classtable_id", courseListBean.getClasstable_id());
            intent.putExtra("profile_image", courseListBean.getTeacher().getProfile_image());
            intent.putExtra("name", courseListBean.getTeacher().getFirstname());
            intent.putExtra("date", courseListBean.getStart());
            mContext.startActivity(intent);
        });
    }
}
