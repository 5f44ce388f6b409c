// Stand-in for the library Android-PickerView (com.bigkoo.pickerview), which is not served here,
// with only the members the app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
