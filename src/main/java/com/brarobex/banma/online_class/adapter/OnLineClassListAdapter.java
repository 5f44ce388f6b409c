/*
 * Binds booked teacher lessons, one row per TeacherBean, with name, avatar, start time, a today or
 * weekday label, a nested grid of melody titles and a countdown to the room end. The start
 * button's look comes from class_status through setStartClassStatus, which reads the tvStartClass
 * field, so convert sets that field before calling it. When a countdown stops, the row's bean is
 * marked status 1 and its button is redrawn as disabled. Every countdown view bound is kept in
 * mCountDowns so onDestroy can cancel all of them.
 */
package com.brarobex.banma.online_class.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarobex.banma.R;
import com.brarobex.banma.common.widget.FlowLayout;
import com.brarobex.banma.mine.bean.TeacherBean;
import com.brarobex.banma.wiget.CountTimerView;
import com.jalsarex.rootlibs.image.CircleCornerTransform;
import com.jalsarex.rootlibs.image.GlideApp;
import com.jalsarex.rootlibs.utils.DateUtil;
import com.jalsarex.rootlibs.utils.DisplayUtil;
import com.jalsarex.rootlibs.utils.StringUtil;

import java.text.ParseException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * @ Description: 预约教师的适配器  在线课堂 item
 */
public class OnLineClassListAdapter extends BaseQuickAdapter<TeacherBean, BaseViewHolder> {

    /**
     * These fields are reassigned on every bind and when a row's countdown stops, so they hold the
     * views of the row last bound or last stopped. setStartClassStatus acts on those views.
     */
    private CountTimerView tvCountDown;
    private TextView tvStartClass;
    /**
     * A set, so a recycled view that is bound many times is stored only once.
     */
    private final Set<CountTimerView> mCountDowns = new HashSet<>();

    public OnLineClassListAdapter(int layoutResId, List<TeacherBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherBean item) {
        //预约未完成 设置
        TextView tv_pk_time = helper.getView(R.id.tv_pk_time);
        tv_pk_time.setVisibility(View.VISIBLE);
        FlowLayout fl_online_class = helper.getView(R.id.fl_online_class);
        fl_online_class.setVisibility(View.VISIBLE);

        ImageView iv_now_head = helper.getView(R.id.iv_now_head);
        TextView tv_class_month = helper.getView(R.id.tv_class_month);
        TextView tv_week_day = helper.getView(R.id.tv_week_day);
        TextView tv_today = helper.getView(R.id.tv_today);
        TextView tv_start_time = helper.getView(R.id.tv_start_time);

        final CountTimerView countDown = helper.getView(R.id.tv_count_down);
        final TextView startClass = helper.getView(R.id.tv_start_class);
        tvCountDown = countDown;
        tvStartClass = startClass;
        mCountDowns.add(countDown);
        // Taps on the start button go to the host's item child click listener along with the row
        // position.
        helper.addOnClickListener(R.id.tv_start_class);

        helper.setText(R.id.tv_now_name, item.getRealname());
        //日期是今天
        if (item.getDate().equals(item.getActual_date())) {
            tv_today.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the weekday and month space while today is shown. The other branch
            // removes the today label with GONE.
            tv_week_day.setVisibility(View.INVISIBLE);
            tv_class_month.setVisibility(View.INVISIBLE);
        } else {
            tv_today.setVisibility(View.GONE);
            tv_week_day.setVisibility(View.VISIBLE);
            tv_class_month.setVisibility(View.VISIBLE);
        }
        // Runs after tvStartClass was pointed at this row's button, so it styles this row.
        setStartClassStatus(item);


        //获取开课时间
        try {
            final long pkTime = DateUtil.timeToTimeMillis(item.getActual_date() + " " + item.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }


        //课时结束
        long time = item.getRoomEnd() * 1000L;
        long currentTime = System.currentTimeMillis();

        // getRoomEnd is in seconds, and the long literal keeps the product in long arithmetic. For
        // example, an end 90 seconds from now gives mTime 90000 ms.
        long mTime = time - currentTime;


        tvCountDown.setVisibility(View.VISIBLE);
        // Only more than one second left starts the countdown. Otherwise any timer still on this
        // recycled view is cancelled.
        if (mTime > 1000) {
            tvCountDown.setTime(mTime);
        } else {
            tvCountDown.cancelTime();
        }
        // The callback captures this row's bean and views. It resets tvStartClass to this row's
        // button before setStartClassStatus, because by then the field may point at a row bound
        // later.
        tvCountDown.setStopListener(() -> {
            try {
                item.setClass_status(1);
                tvStartClass = startClass;
                setStartClassStatus(item);
                countDown.setVisibility(View.GONE);
            } catch (Exception e) {
            }

        });

        if (!StringUtil.isEmpty(item.getTime())) {
            // Keeps the first five characters, so 09:30:00 becomes 09:30. A non-empty time shorter
            // than five characters throws.
            tv_start_time.setText(item.getTime().substring(0, 5));
        }
        try {
            // On a parse failure the weekday view keeps whatever text it showed before.
            tv_week_day.setText(DateUtil.week(item.getActual_date()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        GlideApp.with(mContext)
                .load(item.getAvatar())
                .transform(new CircleCornerTransform(DisplayUtil.px2dp(mContext, 16)))
                .placeholder(R.color.gray_f2)
                .error(R.color.gray_f2)
                .into(iv_now_head);

        // A new nested adapter and a two-column grid manager are created on every bind.
        OnLineClassItemAdapter adapter = new OnLineClassItemAdapter(R.layout.item_text, item.getMelodies());
        //课程名字列表
        RecyclerView rv_qu_pu = helper.getView(R.id.rv_qu_pu);
        rv_qu_pu.setLayoutManager(new GridLayoutManager(mContext, 2));
        rv_qu_pu.setAdapter(adapter);
    }

    /**
     * Status 0 enables the button with dark text. Any other value disables it with grey text.
     */
    private void setStartClassStatus(TeacherBean item) {
        if (item.getClass_status() == 0) {    //可以开始上课
            tvStartClass.setEnabled(true);
            tvStartClass.setBackgroundResource(R.drawable.login_shape_16);
            tvStartClass.setTextColor(mContext.getResources().getColor(R.color.black_26));
        } else {   //不可以
            tvStartClass.setEnabled(false);
            tvStartClass.setBackgroundResource(R.drawable.register_shape_16);
            tvStartClass.setTextColor(mContext.getResources().getColor(R.color.gray_9f));
        }
    }

    /**
     * Cancels the countdowns of all bound rows. Call this when the host is destroyed.
     */
    public void onDestroy() {
        for (CountTimerView countDown : mCountDowns) {
            countDown.cancelTime();
        }
        mCountDowns.clear();
    }
}
