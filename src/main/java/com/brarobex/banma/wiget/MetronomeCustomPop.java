/*
 * Shows an attached popup for setting three metronome numbers and for starting or stopping the
 * metronome, sending each change over GlobalManager.socket. Each number is kept both in an int
 * field and in a TextView. A tap in onClick changes the field; an addNumber method then sets the
 * button icons and enabled states for the bounds and writes the text. sendSocketData reads all
 * three values back from the TextViews, so the text, not the field, is what gets sent. Two
 * toggles, for owner and student, send a separate switch message with a uid read from shared
 * preferences during init.
 */
package com.brarobex.banma.wiget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarobex.banma.R;
import com.brarobex.banma.common.utils.SharedPreferencesHelper;
import com.brarobex.banma.core.GlobalManager;
import com.lxj.xpopup.core.HorizontalAttachPopupView;
import com.jalsarex.rootlibs.utils.DisplayUtil;

public class MetronomeCustomPop extends HorizontalAttachPopupView implements View.OnClickListener {
    private ImageView ivOwner, ivStudent, ivMetronomeOneReduce, ivMetronomeTwoReduce, ivMetronomeThreeReduce, ivMetronomeOneAdd, ivMetronomeTwoAdd, ivMetronomeThreeAdd, ivMetronomePlay;
    private LinearLayout llOwner, llStudent, llMetronomeStart;
    public TextView tvNumberOne, tvNumberTwo, tvNumberThree, tvStartMetronome;
    private Context context;
    public MetronomeCustomPop(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void init() {
        super.init();
        llOwner = findViewById(R.id.ll_owner);
        llStudent = findViewById(R.id.ll_student);
        ivOwner = findViewById(R.id.iv_owner);
        ivStudent = findViewById(R.id.iv_student);
        llMetronomeStart = findViewById(R.id.ll_metronome_start);
        tvNumberOne = findViewById(R.id.tv_metronome_number_one);
        tvNumberTwo = findViewById(R.id.tv_metronome_number_two);
        tvNumberThree = findViewById(R.id.tv_metronome_number_three);
        ivMetronomeOneReduce = findViewById(R.id.tv_metronome_reduce_one);
        ivMetronomeOneAdd = findViewById(R.id.tv_metronome_add_one);
        ivMetronomeTwoReduce = findViewById(R.id.tv_metronome_reduce_two);
        ivMetronomeTwoAdd = findViewById(R.id.tv_metronome_add_two);
        ivMetronomeThreeReduce = findViewById(R.id.tv_metronome_reduce_three);
        ivMetronomeThreeAdd = findViewById(R.id.tv_metronome_add_three);
        ivMetronomePlay = findViewById(R.id.iv_play);
        tvStartMetronome = findViewById(R.id.tv_start_metronome);
        llOwner.setOnClickListener(this);
        llStudent.setOnClickListener(this);
        ivMetronomeOneReduce.setOnClickListener(this);
        ivMetronomeOneAdd.setOnClickListener(this);
        ivMetronomeTwoReduce.setOnClickListener(this);
        ivMetronomeTwoAdd.setOnClickListener(this);
        ivMetronomeThreeReduce.setOnClickListener(this);
        ivMetronomeThreeAdd.setOnClickListener(this);
        llMetronomeStart.setOnClickListener(this);
        // numberOne starts at its lower bound 1; ImageView ignores android:enabled in a layout.
        ivMetronomeOneReduce.setEnabled(false);
        // The uids are read only here, so a value changed in preferences later is not seen until
        // init runs again.
        SharedPreferencesHelper spInit = new SharedPreferencesHelper(context);
        teacherUid = spInit.getValue("teacherUid");
        studentUid = spInit.getValue("studentUid");
        // The watchers are added after the views already hold their layout text, so that initial
        // text sends nothing. After this, every change to the third number, including the one
        // written by addNumberThree, sends a full update, which is why addNumberThree never calls
        // sendSocketData itself.
        tvNumberThree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null || Integer.valueOf(s.toString()) > 200 && Integer.valueOf(s.toString()) <= 0) {
                    tvNumberThree.setText("200");
                }
                sendSocketData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Changes to the first number are sent the same way. The second number has no watcher, so
        // addNumberTwo sends explicitly instead.
        tvNumberOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    sendSocketData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    private boolean isOwner = false, isStudent = false;
    /**
     * These are the starting values. The buttons keep numberOne within 1 to 4 and the other two
     * within 1 to 200 by disabling add or reduce at each bound.
     */
    public int numberOne = 1, numberTwo = 4, numberThree = 80;
    private String studentUid, teacherUid;
    /**
     * True while the button offers play. The socket receives the inverse as 1 or 0, so in the
     * starting state it gets 0.
     */
    private boolean isMetronomePlay = true;

    /**
     * Parses all three TextViews with Integer.valueOf, so each must hold a plain integer or a
     * NumberFormatException is thrown. The arguments go third, first, second, then the play flag:
     * with texts 80, 1 and 4 and the flag true, the call is metronomePlay(80, 1, 4, 0).
     */
    private void sendSocketData() {
        GlobalManager.socket.metronomePlay(Integer.valueOf(tvNumberThree.getText().toString()), Integer.valueOf(tvNumberOne.getText().toString()), Integer.valueOf(tvNumberTwo.getText().toString()), (!isMetronomePlay ? 1 : 0));
    }

    @Override
    protected int getMaxWidth() {
        // The width and height caps are given in dp and converted to pixels for the screen
        // density.
        return DisplayUtil.dp2px(getContext(), 210);
    }

    @Override
    protected int getMaxHeight() {
        return DisplayUtil.dp2px(getContext(), 398);
    }

    @Override
    public void onClick(View v) {
        // Each stepper changes its field by one before the matching addNumber method refreshes the
        // UI. Disabled buttons are what stop a field from passing its bound.
        switch (v.getId()) {
            case R.id.ll_owner:
                setOwnerSelect();
                break;
            case R.id.ll_student:
                setStudentSelect();
                break;

            case R.id.tv_metronome_reduce_one:
                numberOne--;
                addNumberOne();
                break;
            case R.id.tv_metronome_add_one:
                numberOne++;
                addNumberOne();
                break;
            case R.id.tv_metronome_reduce_two:
                numberTwo--;
                addNumberTwo();
                break;
            case R.id.tv_metronome_add_two:
                numberTwo++;
                addNumberTwo();
                break;
            case R.id.tv_metronome_reduce_three:
                numberThree--;
                addNumberThree();
                break;
            case R.id.tv_metronome_add_three:
                numberThree++;
                addNumberThree();
                break;
            // The flag is toggled before sending, so the socket gets the new state. From the
            // starting true, a tap makes it false, sends 1, and shows the stop icon with "停止".
            case R.id.ll_metronome_start:
                isMetronomePlay = !isMetronomePlay;
                sendSocketData();
                ivMetronomePlay.setImageResource(isMetronomePlay ? R.mipmap.icon_metronome_start : R.mipmap.icons_metroname_stop);
                tvStartMetronome.setText(isMetronomePlay ? "播放" : "停止");
                break;
        }
    }

    /**
     * At 200 the add button is greyed and disabled, at 1 the reduce button is, and otherwise both
     * are active. Writing the text then fires the watcher, which sends the update. Example: from
     * 199, a tap on add gives 200, greys add, and the watcher sends 200.
     */
    private void addNumberThree() {
        if (numberThree == 200) {
            ivMetronomeThreeAdd.setImageResource(R.mipmap.icon_add_hui);
            ivMetronomeThreeAdd.setEnabled(false);
            ivMetronomeThreeReduce.setImageResource(R.mipmap.ic_reduce);
            ivMetronomeThreeReduce.setEnabled(true);
        } else if (numberThree == 1) {
            ivMetronomeThreeReduce.setImageResource(R.mipmap.icon_reduce_hui);
            ivMetronomeThreeReduce.setEnabled(false);
            ivMetronomeThreeAdd.setImageResource(R.mipmap.ic_add);
            ivMetronomeThreeAdd.setEnabled(true);
        } else {
            ivMetronomeThreeReduce.setImageResource(R.mipmap.ic_reduce);
            ivMetronomeThreeReduce.setEnabled(true);
            ivMetronomeThreeAdd.setImageResource(R.mipmap.ic_add);
            ivMetronomeThreeAdd.setEnabled(true);
        }
        tvNumberThree.setText(numberThree + "");
    }

    /**
     * Uses the same bound logic as addNumberThree with limits 1 and 200. This number has no text
     * watcher, so the update is sent here once the text is set.
     */
    private void addNumberTwo() {
        if (numberTwo == 200) {
            ivMetronomeTwoAdd.setImageResource(R.mipmap.icon_add_hui);
            ivMetronomeTwoAdd.setEnabled(false);
            ivMetronomeTwoReduce.setImageResource(R.mipmap.ic_reduce);
            ivMetronomeTwoReduce.setEnabled(true);
        } else if (numberTwo == 1) {
            ivMetronomeTwoReduce.setImageResource(R.mipmap.icon_reduce_hui);
            ivMetronomeTwoReduce.setEnabled(false);
            ivMetronomeTwoAdd.setImageResource(R.mipmap.ic_add);
            ivMetronomeTwoAdd.setEnabled(true);
        } else {
            ivMetronomeTwoReduce.setImageResource(R.mipmap.ic_reduce);
            ivMetronomeTwoReduce.setEnabled(true);
            ivMetronomeTwoAdd.setImageResource(R.mipmap.ic_add);
            ivMetronomeTwoAdd.setEnabled(true);
        }
        tvNumberTwo.setText(numberTwo + "");
        sendSocketData();
    }

    /**
     * The upper bound is 4 here. Example: from 3, a tap on add sets 4, greys and disables add, and
     * re-enables reduce; the text change then sends the update through the first watcher.
     */
    private void addNumberOne() {
        if (numberOne == 4) {
            ivMetronomeOneAdd.setImageResource(R.mipmap.icon_add_hui);
            ivMetronomeOneAdd.setEnabled(false);
            ivMetronomeOneReduce.setImageResource(R.mipmap.ic_reduce);
            ivMetronomeOneReduce.setEnabled(true);
        } else if (numberOne == 1) {
            ivMetronomeOneReduce.setImageResource(R.mipmap.icon_reduce_hui);
            ivMetronomeOneReduce.setEnabled(false);
            ivMetronomeOneAdd.setImageResource(R.mipmap.ic_add);
            ivMetronomeOneAdd.setEnabled(true);
        } else {
            ivMetronomeOneReduce.setImageResource(R.mipmap.ic_reduce);
            ivMetronomeOneReduce.setEnabled(true);
            ivMetronomeOneAdd.setImageResource(R.mipmap.ic_add);
            ivMetronomeOneAdd.setEnabled(true);
        }
        tvNumberOne.setText(numberOne + "");
    }


    /**
     * Flips the owner selection, swaps the row's border and dot drawables, then sends the new
     * state with teacherUid. Each call toggles, so two calls restore the original look and send
     * twice.
     */
    public void setOwnerSelect() {
        isOwner = !isOwner;
        if (isOwner) {
            llOwner.setBackgroundResource(R.drawable.bg_shape_border_yl_22);
            ivOwner.setImageResource(R.drawable.green_circle_5a_12);
        } else {
            llOwner.setBackgroundResource(R.drawable.bg_shape_border_dd_22);
            ivOwner.setImageResource(R.drawable.gray_circle_c7_8);
        }
        GlobalManager.socket.metronomeSwitchArrage(isOwner, teacherUid);
    }

    /**
     * The student row toggles the same way and sends with studentUid. The two selections are
     * independent, so both can be on at once.
     */
    public void setStudentSelect() {
        isStudent = !isStudent;
        if (isStudent) {
            llStudent.setBackgroundResource(R.drawable.bg_shape_border_yl_22);
            ivStudent.setImageResource(R.drawable.green_circle_5a_12);
        } else {
            llStudent.setBackgroundResource(R.drawable.bg_shape_border_dd_22);
            ivStudent.setImageResource(R.drawable.gray_circle_c7_8);
        }
        GlobalManager.socket.metronomeSwitchArrage(isStudent, studentUid);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_metronome;
    }
}
