/*
 * Binds upcoming-class rows: teacher name, last lesson content, a "today" marker or weekday and
 * month.day, start time, a rounded avatar and a countdown either to class start or to room end.
 * setStartClassStatus decides whether the start button is enabled; it runs at bind time and again
 * from the countdown's stop listener, which first sets the bean's class_status to 1. Each bound
 * countdown view is collected in mCountDowns so onDestroy can cancel them all, which the owning
 * screen has to call when it goes away. Taps on tv_start_class reach the owner through the
 * adapter's child-click callback.
 */
package com.brarobex.banma.mine.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarobex.banma.R;
import com.brarobex.banma.mine.bean.TeacherBean;
import com.brarobex.banma.utils.ShadowUtil;
import com.brarobex.banma.wiget.CountTimerView;
import com.jalsarex.rootlibs.image.CircleCornerTransform;
import com.jalsarex.rootlibs.image.GlideApp;
import com.jalsarex.rootlibs.utils.DateUtil;
import com.jalsarex.rootlibs.utils.DisplayUtil;
import com.jalsarex.rootlibs.utils.StringUtil;

import java.text.MessageFormat;
import java.text.ParseException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NowGoClassAdapter extends BaseQuickAdapter<TeacherBean, BaseViewHolder> {
    /**
     * These view fields are overwritten on every bind, so after a bind pass they point at the last
     * row bound, not at any particular item.
     */
    private CountTimerView tvCountDown;
    /**
     * A HashSet holds each view once, so a recycled countdown view rebound many times is still
     * cancelled only once.
     */
    private final Set<CountTimerView> mCountDowns = new HashSet<>();
    private TextView tvStartClass, tvDistanceStart, tvLastClassMelody;

    public NowGoClassAdapter(int layoutResId, List<TeacherBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherBean bean) {
        final RelativeLayout rlNowClass = (RelativeLayout) helper.getView(R.id.rl_now_class);
        ImageView ivNowHead = (ImageView) helper.getView(R.id.iv_now_head);
        TextView tvClassMonth = (TextView) helper.getView(R.id.tv_class_month);
        TextView tvWeekDay = helper.getView(R.id.tv_week_day);
        TextView tvStartTime = helper.getView(R.id.tv_start_time);
        tvDistanceStart = helper.getView(R.id.tv_distance_start);
        tvCountDown = helper.getView(R.id.tv_count_down);
        mCountDowns.add(tvCountDown);
        tvStartClass = helper.getView(R.id.tv_start_class);
        // Registers tv_start_class for the adapter's child-click callback; this adapter does not
        // handle that tap itself.
        helper.addOnClickListener(R.id.tv_start_class);

        helper.setText(R.id.tv_now_name, bean.getRealname());
        //最近一次课程教授内容
        if (TextUtils.isEmpty(bean.getLast_class_melody())) {
            helper.setVisible(R.id.tv_last_class_melody, false);
            helper.setVisible(R.id.tv_last_class_melody_title, false);
        } else {
            helper.setVisible(R.id.tv_last_class_melody, true);
            helper.setVisible(R.id.tv_last_class_melody_title, true);
            helper.setText(R.id.tv_last_class_melody, bean.getLast_class_melody());
        }
        TextView tvToday = helper.getView(R.id.tv_today);
        //判断是否是今天的课程 actual_date是真实日期
        boolean resultChecked = DateUtil.timeDate(System.currentTimeMillis()).equals(bean.getActual_date());
        if (resultChecked) {
            tvToday.setVisibility(View.VISIBLE);
            tvWeekDay.setVisibility(View.INVISIBLE);
            tvClassMonth.setVisibility(View.INVISIBLE);
        } else {
            tvToday.setVisibility(View.INVISIBLE);
            tvWeekDay.setVisibility(View.VISIBLE);
            tvClassMonth.setVisibility(View.VISIBLE);
        }
        // Stays 0 if parsing fails, and 0 is never later than now, so such a row falls through to
        // the end-of-room branch.
        long time = 0;
        try {
            //判断时间是上课还是下课
            time = DateUtil.timeToTimeMillis(bean.getActual_date() + " " + bean.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Log.e("time", String.valueOf(time));
        // Before start the timer counts to the start time; from the start onward it counts to
        // roomEnd instead.
        if (time > System.currentTimeMillis()) {
            tvCountDown.setVisibility(View.VISIBLE);
            tvDistanceStart.setText("距离开始");
            long mData = time - System.currentTimeMillis();
            tvCountDown.setTime(mData);
        } else {
            // roomEnd is in seconds; multiplying by 1000L keeps the math in long, e.g. roomEnd
            // 1700003600 with now at 1700000000000 ms leaves 3600000 ms, one hour.
            long mData = bean.getRoomEnd() * 1000L - System.currentTimeMillis();
            if (mData > 0) {
                tvCountDown.setVisibility(View.VISIBLE);
                tvDistanceStart.setText("距离结束");
                tvCountDown.setTime(mData);
            } else {
                tvDistanceStart.setText("课程已结束");
                // Cancelling matters because the view may be recycled from a row whose timer was
                // still running.
                tvCountDown.cancelTime();
                tvCountDown.setVisibility(View.GONE);
            }
        }
        setStartClassStatus(bean, tvStartClass);
        //计时器结束回调 (on this row's own views: the fields hold the row bound last)
        final CountTimerView rowCountDown = tvCountDown;
        final TextView rowStartClass = tvStartClass;
        // When the timer finishes, class_status becomes 1, which makes setStartClassStatus disable
        // the button; any exception in this callback is swallowed.
        tvCountDown.setStopListener(() -> {
            try {
                bean.setClass_status(1);
                setStartClassStatus(bean, rowStartClass);
                rowCountDown.setVisibility(View.GONE);
            } catch (Exception e) {

            }

        });
        try {
            tvWeekDay.setText(DateUtil.week(bean.getDate()));
            final int month = DateUtil.getMonth(bean.getDate());
            int date = DateUtil.getDay(bean.getDate());
            // Month 3 and day 7 give "3.7"; a parse failure leaves the weekday and month text as
            // they were.
            tvClassMonth.setText(MessageFormat.format("{0}.{1}", month, date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (!StringUtil.isEmpty(bean.getTime())) {
            // Keeps the first five characters, e.g. "09:30:00" becomes "09:30"; time must be at
            // least five characters long.
            tvStartTime.setText(bean.getTime().substring(0, 5));
        }

        // Gray placeholder shows while loading and also on failure.
        GlideApp.with(mContext).load(bean.getAvatar())
                .transform(new CircleCornerTransform(DisplayUtil.px2dp(mContext, 16)))
                .placeholder(R.color.gray_f2)
                .error(R.color.gray_f2).into(ivNowHead);
        ShadowUtil.setShadowBg(mContext, mContext.getResources().getColor(R.color.white)
                , mContext.getResources().getColor(R.color.shadow_db), rlNowClass);

    }

    private void setStartClassStatus(TeacherBean teacherBean, TextView tvStartClass) {
        try {
            // The start time here is built from date, while the countdown above uses actual_date.
            Long startClassTime = DateUtil.timeToTimeMillis(teacherBean.getDate() + " " + teacherBean.getTime());
            Long currentTime = System.currentTimeMillis();
            //Class_status字段等于0并且距离开始时间不足十分钟 那么可以进入课堂
            if ((teacherBean.getClass_status() == 0) && ((startClassTime - currentTime) < (10 * 60 * 1000))) {
                tvStartClass.setEnabled(true);
                tvStartClass.setBackgroundResource(R.drawable.login_shape_16);
                tvStartClass.setTextColor(mContext.getResources().getColor(R.color.black_26));
            } else {
                tvStartClass.setEnabled(false);
                tvStartClass.setBackgroundResource(R.drawable.register_shape_16);
                tvStartClass.setTextColor(mContext.getResources().getColor(R.color.gray_9f));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stops every timer bound so far and empties the set.
     */
    public void onDestroy() {
        // This cancels the countdowns of all bound rows.
        for (CountTimerView countDown : mCountDowns) {
            countDown.cancelTime();
        }
        mCountDowns.clear();
    }
}
