/*
 * Builds pickerview dialogs on a custom layout whose finish button confirms and closes the picker.
 * Each builder method stores its picker in a field so the finish click handler can call returnData
 * and dismiss on it. Every selection goes to the one OnConfirmListener given to
 * setOnConfirmListener, which must be set before the user confirms. Building a new options picker
 * replaces singleOption, so each instance refers only to its latest options picker.
 */
package com.brarobex.banma.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.brarobex.banma.R;
import com.brarobex.banma.callback.OnConfirmListener;
import com.brarobex.banma.rule.bean.CommonSingleBean;
import com.jalsarex.rootlibs.utils.DateUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SingleChoiceUtil {

    /**
     * Shared by all three pickers; the payload passed is a CommonSingleBean, an "HH:mm" string or
     * the selected index, depending on the picker.
     */
    private OnConfirmListener onConfirmListener = null;
    private OptionsPickerView singleOption = null;
    private TimePickerView pvTime = null;


    /**
     * data supplies the shown labels and beans the objects returned, matched by index, so beans
     * needs at least as many entries as data; picking the third row passes beans.get(2).
     */
    public OptionsPickerView selectSingleChoiceDialog(Context mContext, List<String> data, String title, List<CommonSingleBean> beans) {

        singleOption = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
            CommonSingleBean bean = beans.get(options1);
            onConfirmListener.OnConfirmListener(v, bean);
        }).setLayoutRes(R.layout.picker_view_customer_option,  v -> {
            TextView tvFinish = v.findViewById(R.id.tv_finish);
            TextView tvTitle = v.findViewById(R.id.tv_option_title);
            tvTitle.setText(title);

            tvFinish.setOnClickListener(view -> {
                // returnData hands the current wheel position to the select callback given to the
                // builder, and dismiss then closes the dialog.
                singleOption.returnData();
                singleOption.dismiss();
            });
        }).setDividerColor(mContext.getResources().getColor(R.color.yellow_fe)) //设置分割线颜色
                .setContentTextSize(24)  //设置item文大小
                .setDividerType(WheelView.DividerType.WRAP)  //分割线类型
                .build();
        // Only the first wheel is filled, so options2 and options3 go unused.
        singleOption.setPicker(data);
        return singleOption;
    }


    public TimePickerView selectDialogTime(Context mContext, String title) {

        // The wheels open at the current time; the range runs from 23 January 1900 to 28 December
        // 2050 because Calendar months count from 0.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, 11, 28);

        pvTime = new TimePickerBuilder(mContext, (Date date, View v) -> {//选中事件回调
            // Only hour and minute survive, in 24-hour form, e.g. a choice of 9:05 gives "09:05".
            String time = DateUtil.date2Str(date, "HH:mm");
            onConfirmListener.OnConfirmListener(v, time);
        }).setLayoutRes(R.layout.picker_view_customer_time, v -> {
            TextView tvFinish = v.findViewById(R.id.tv_finish);
            TextView tvTitle = v.findViewById(R.id.tvTitle);
            tvTitle.setText(title);
            tvFinish.setOnClickListener((view) -> {
                // Same confirm path as the options pickers: returnData runs the time callback
                // above, then the dialog closes.
                pvTime.returnData();
                pvTime.dismiss();
            });
        }).isCenterLabel(false)
                .setDividerColor(mContext.getResources().getColor(R.color.yellow_fe))
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", "时", "分", "")
                .setContentTextSize(24)  //设置item文大小
                .setDividerType(WheelView.DividerType.WRAP)  //分割线类型
                .setItemVisibleCount(5)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setOutSideCancelable(false)
                .build();
        return pvTime;
    }


    /**
     * Same layout and styling as selectSingleChoiceDialog, but the listener receives the selected
     * index options1 instead of a bean.
     */
    public OptionsPickerView selectSingleChoice(Context mContext, List<String> data, String title) {

        singleOption = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
            onConfirmListener.OnConfirmListener(v, options1);
        }).setLayoutRes(R.layout.picker_view_customer_option, v -> {
            TextView tvFinish = v.findViewById(R.id.tv_finish);
            TextView tvTitle = v.findViewById(R.id.tv_option_title);
            tvTitle.setText(title);

            tvFinish.setOnClickListener(view -> {
                singleOption.returnData();
                singleOption.dismiss();
            });
        }).setDividerColor(mContext.getResources().getColor(R.color.yellow_fe)) //设置分割线颜色
                .setContentTextSize(24)  //设置item文大小
                .setDividerType(WheelView.DividerType.WRAP)  //分割线类型
                .build();
        singleOption.setPicker(data);
        return singleOption;
    }

    /**
     * Must be called before any picker is confirmed, since every confirm callback calls this
     * listener directly.
     */
    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }
}
