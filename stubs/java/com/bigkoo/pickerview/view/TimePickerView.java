// Stand-in for the library Android-PickerView (com.bigkoo.pickerview), which is not served here,
// with only the members the app calls.
// Six wheels (year, month, day, hours, minutes, seconds); setType hides the columns not asked for.
// They start at setDate (or now) within setRangDate; returnData() hands the chosen Date to the
// select listener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final int startYear;

    public TimePickerView(PickerOptions options) {
        super(options, 6);
        Calendar start = options.startDate;
        Calendar end = options.endDate;
        startYear = start != null ? start.get(Calendar.YEAR) : 1900;
        int endYear = end != null ? end.get(Calendar.YEAR) : 2100;
        Calendar date = clamp(options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance());
        wheels.get(0).setItems(numbers(startYear, endYear, "%d"));
        // Months, and days through updateDays, always span the whole year and month, where the
        // library narrows them in the first and last years of the range; only returnData clamps
        // the result.
        wheels.get(1).setItems(numbers(1, 12, "%02d"));
        wheels.get(3).setItems(numbers(0, 23, "%02d"));
        wheels.get(4).setItems(numbers(0, 59, "%02d"));
        wheels.get(5).setItems(numbers(0, 59, "%02d"));
        for (int i = 0; i < 6; i++) {
            wheels.get(i).setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheels.get(i).setLabel(options.labels[i], options.isCenterLabel);
        }
        wheels.get(0).setCurrentItem(date.get(Calendar.YEAR) - startYear);
        wheels.get(1).setCurrentItem(date.get(Calendar.MONTH));
        updateDays();
        for (int i = 2; i < 6; i++) {
            wheels.get(i).setCurrentItem(date.get(FIELDS[i]) - (i == 2 ? 1 : 0));
        }
        wheels.get(0).setOnItemSelectedListener(index -> updateDays());
        wheels.get(1).setOnItemSelectedListener(index -> updateDays());
    }

    private static List<String> numbers(int from, int to, String format) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.format(format, i));
        }
        return list;
    }

    private void updateDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(startYear + wheels.get(0).getCurrentItem(), wheels.get(1).getCurrentItem(), 1);
        wheels.get(2).setItems(numbers(1, month.getActualMaximum(Calendar.DAY_OF_MONTH), "%02d"));
    }

    private Calendar clamp(Calendar date) {
        if (mPickerOptions.startDate != null && date.before(mPickerOptions.startDate)) {
            return (Calendar) mPickerOptions.startDate.clone();
        }
        if (mPickerOptions.endDate != null && date.after(mPickerOptions.endDate)) {
            return (Calendar) mPickerOptions.endDate.clone();
        }
        return date;
    }

    public void returnData() {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(startYear + wheels.get(0).getCurrentItem(), wheels.get(1).getCurrentItem(),
                wheels.get(2).getCurrentItem() + 1, wheels.get(3).getCurrentItem(),
                wheels.get(4).getCurrentItem(), wheels.get(5).getCurrentItem());
        if (mPickerOptions.timeSelectListener != null) {
            // The content view goes last here, where the library passes the clicked view.
            mPickerOptions.timeSelectListener.onTimeSelect(clamp(date).getTime(), contentView);
        }
    }
}
