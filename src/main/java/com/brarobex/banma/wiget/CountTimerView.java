/*
 * Shows a countdown as separate digit TextViews inflated from view_countdowntimer, driven by the
 * inner CountDownTimer. setTime truncates the duration to whole seconds, cancels any running timer
 * and starts a new one that ticks every second. Each onTick splits the remaining seconds into
 * digit fields and writes them into the views. Above one day, four groups show days, hours,
 * minutes and seconds; otherwise three groups are used and the fourth is hidden. When the timer
 * ends, onFinish notifies the stopListener.
 */
package com.brarobex.banma.wiget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarobex.banma.R;

public class CountTimerView extends LinearLayout {
    /**
     * The running timer, kept so cancelTime and setTime can stop it before a new one starts.
     */
    private MyCount mc;
    /**
     * Remaining duration in whole seconds as of the last setTime call.
     */
    private long time;
    private TextView tvFour_sec, tvFour_Unit, tvOne, tvTwo, tvThree, tvFour,tvHourUnit,tvHourDecade;
    private TextView tvMinDecade, tvMinUnit, tvSecDecade, tvSecUnit;
    public Context context;
    /**
     * Digits of the current tick, recomputed on every onTick; in the day branch the hour fields
     * are overwritten with the hours left after whole days.
     */
    private int hour_decade, hour_unit, min_decade, min_unit, sec_decade, sec_unit;
    private stopListener listener;

    /**
     * onFinish calls the listener without a null check, so it must be set before the countdown
     * ends.
     */
    public void setStopListener(stopListener listener) {
        this.listener = listener;
    }

    public CountTimerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(R.layout.view_countdowntimer, this);
        tvHourDecade = (TextView) view.findViewById(R.id.tvHourDecade);
        tvHourUnit = (TextView) view.findViewById(R.id.tvHourUnit);
        tvMinDecade = (TextView) view.findViewById(R.id.tvMinDecade);
        tvMinUnit = (TextView) view.findViewById(R.id.tvMinUnit);
        tvSecDecade = (TextView) view.findViewById(R.id.tvSecDecade);
        tvSecUnit = (TextView) view.findViewById(R.id.tvSecUnit);
        tvFour_sec = (TextView) view.findViewById(R.id.tvFour_sec);
        tvFour_Unit = (TextView) view.findViewById(R.id.tvFour_Unit);
        tvOne = (TextView) view.findViewById(R.id.tvOne);
        tvTwo = (TextView) view.findViewById(R.id.tvTwo);
        tvThree = (TextView) view.findViewById(R.id.tvThree);
        tvFour = (TextView) view.findViewById(R.id.tvFour);

    }


    /**
     * Integer division drops sub-second milliseconds, e.g. 5500 becomes 5 and the timer runs for
     * 5000 ms. Cancelling first keeps two timers from writing to the same views.
     */
    public void setTime(long time) {
        this.time = time / 1000;
        cancelTime();
        mc = new MyCount(this.time * 1000, 1000);
        mc.start();
    }

    public void cancelTime() {
        if (mc != null) {
            mc.cancel();
        }
    }

    public class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Splits the remaining time, e.g. 3725000 ms gives second 3725, hour 1, min 2, sec 5,
            // shown as 01 02 05.
            long second = millisUntilFinished / 1000;
            int hour = (int) (second / 60 / 60);
            int min = (int) ((second - hour * 60 * 60) / 60);
            int sec = (int) (second - hour * 60 * 60 - min * 60);
            hour_decade = hour / 10;
            hour_unit = hour % 10;
            min_decade = min / 10;
            min_unit = min % 10;
            sec_decade = sec / 10;
            sec_unit = sec % 10;
            // Strictly greater than 86400 seconds, so exactly one day stays in the hour branch and
            // shows 24 hours. E.g. 90061 s gives hour 25, so days 1 and hours 1, min 1, sec 1, and
            // the four digit pairs become 01 01 01 01.
            if (second > 60 * 60 * 24) {
                tvOne.setText("天");
                tvTwo.setText("时");
                tvThree.setText("分");
                tvFour.setText("秒");
                int days = hour / 24;
                days_decade = days / 10;
                days_unit = days % 10;
                int hours = hour % 24;
                hour_decade = hours / 10;
                hour_unit = hours % 10;
                // Each group shifts one place here: the first pair holds days, the second hours,
                // the third minutes and the fourth pair seconds.
                tvHourDecade.setText(days_decade + "");
                tvHourUnit.setText(days_unit + "");
                tvMinDecade.setText(hour_decade + "");
                tvMinUnit.setText(hour_unit + "");
                tvSecDecade.setText(min_decade + "");
                tvSecUnit.setText(min_unit + "");
                tvFour_sec.setText(sec_decade + "");
                tvFour_Unit.setText(sec_unit + "");
            } else {
                tvOne.setText("时");
                tvTwo.setText("分");
                tvThree.setText("秒");
                tvHourDecade.setText(hour_decade + "");
                tvHourUnit.setText(hour_unit + "");
                tvMinDecade.setText(min_decade + "");
                tvMinUnit.setText(min_unit + "");
                tvSecDecade.setText(sec_decade + "");
                tvSecUnit.setText(sec_unit + "");
                tvFour_sec.setVisibility(GONE);
                tvFour_Unit.setVisibility(GONE);
                tvFour.setVisibility(GONE);
                // Under one hour the hour digits and their label are hidden, leaving only minutes
                // and seconds.
                if (hour_decade == 0 && hour_unit == 0) {
                    tvHourDecade.setVisibility(GONE);
                    tvHourUnit.setVisibility(GONE);
                    tvOne.setVisibility(GONE);
                }
            }

        }

        @Override
        public void onFinish() {
            mc.cancel();
            listener.isStop();
        }
    }

    /**
     * Day digits, written only in the day branch of onTick.
     */
    private int days_decade, days_unit;

    /**
     * Callback fired from onFinish once the countdown reaches zero.
     */
    public interface stopListener {
        void isStop();
    }
}
