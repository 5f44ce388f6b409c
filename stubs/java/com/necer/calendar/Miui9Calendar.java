// Stand-in for the library NCalendar's Miui9Calendar (com.necer.calendar), which is not served
// here, with only the members the app calls. A vertical container: a calendar (the week of the
// selected day, or the whole month) on top of the children given in the layout; a tap selects a day
// and tells the OnCalendarChangedListener.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;

import org.joda.time.LocalDate;

import java.util.Calendar;

public class Miui9Calendar extends LinearLayout {

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final BaseCalendar calendarView;
    private final Calendar selected = Calendar.getInstance();
    private boolean weekMode;
    private OnCalendarChangedListener onCalendarChangedListener;

    public Miui9Calendar(Context context) {
        this(context, null);
    }

    public Miui9Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        calendarView = new BaseCalendar(context);
        addView(calendarView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // There are no gestures in this stub: no swiping to the next or previous month or week,
        // and no folding between month and week by dragging, as NCalendar offers.
        render();
    }

    /** true: the calendar holds the week of the selected day. */
    public void setWeekHoldEnable(boolean enable) {
        weekMode = enable;
        render();
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        onCalendarChangedListener = listener;
    }

    /** Shows the whole month of the selected day. */
    public void toMonth() {
        weekMode = false;
        render();
    }

    private void render() {
        calendarView.removeAllViews();
        TextView title = cell(selected.get(Calendar.YEAR) + "年" + (selected.get(Calendar.MONTH) + 1) + "月");
        calendarView.addView(title);
        LinearLayout row = newRow();
        for (String w : WEEK) {
            row.addView(cell(w), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        Calendar day = (Calendar) selected.clone();
        int month = selected.get(Calendar.MONTH);
        if (!weekMode) {
            day.set(Calendar.DAY_OF_MONTH, 1);
        }
        day.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - day.get(Calendar.DAY_OF_WEEK));
        do {
            row = newRow();
            for (int i = 0; i < 7; i++) {
                final Calendar d = (Calendar) day.clone();
                TextView tv = cell(String.valueOf(d.get(Calendar.DAY_OF_MONTH)));
                boolean isSelected = d.get(Calendar.DAY_OF_YEAR) == selected.get(Calendar.DAY_OF_YEAR)
                        && d.get(Calendar.YEAR) == selected.get(Calendar.YEAR);
                tv.setTextColor(isSelected ? Color.WHITE : d.get(Calendar.MONTH) == month ? Color.BLACK : Color.GRAY);
                tv.setBackgroundColor(isSelected ? 0xFFFE9A2E : Color.TRANSPARENT);
                tv.setOnClickListener(v -> {
                    selected.setTimeInMillis(d.getTimeInMillis());
                    render();
                    if (onCalendarChangedListener != null) {
                        int y = d.get(Calendar.YEAR), m = d.get(Calendar.MONTH) + 1;
                        // The listener hears only taps in this stub. NCalendar also calls it when
                        // the calendar is first set up and when the user pages to another month or
                        // week.
                        onCalendarChangedListener.onCalendarChange(calendarView, y, m,
                                new LocalDate(y, m, d.get(Calendar.DAY_OF_MONTH)), DateChangeBehavior.CLICK);
                    }
                });
                row.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
        } while (!weekMode && day.get(Calendar.MONTH) == month);
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        calendarView.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView cell(String text) {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, 12, 0, 12);
        tv.setText(text);
        return tv;
    }
}
