/*
 * Shows the teacher-room layout; onCreate only calls the base class, so nothing is loaded or bound
 * here.
 */
package com.brarobex.banma.online_class.activity;

import android.os.Bundle;

import com.brarobex.banma.R;
import com.brarobex.banma.common.DoreActivity;

public class TeacherRoomActivity extends DoreActivity {
    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_teacher_room;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
