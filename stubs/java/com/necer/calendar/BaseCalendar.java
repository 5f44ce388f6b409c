// Stand-in for the library NCalendar (com.necer), which is not served here, with only the members
// the app calls.
package com.necer.calendar;

import android.content.Context;
import android.widget.LinearLayout;

/** The days of a Miui9Calendar (a week or a month), in rows. */
public class BaseCalendar extends LinearLayout {

    /**
     * Here this is a plain vertical LinearLayout. NCalendar's BaseCalendar is a ViewPager that
     * pages between months or weeks.
     */
    public BaseCalendar(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}
