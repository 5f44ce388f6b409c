/*
 * A whiteboard toolbar popup that drives an external BoardView and reports brush settings over
 * GlobalManager.socket. Color comes from two radio groups treated as one set of eight, pen width
 * from three sizes (3, 6, 9) and rubber width from three sizes (5, 8, 12). An image toggle
 * switches the board between draw and erase strokes. Each change updates the board and calls
 * paintSwitch, which packs mode, permission flag, uid, color and thickness into a BrushBody for
 * drawPaintSwitch. The owner and student toggles flip drawing permission and send it the same way.
 * setBoardView must be called before the popup is used, and setScrollView before setOwner, because
 * the handlers use those references without checks.
 */
package com.brarobex.banma.wiget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.brarobex.banma.R;
import com.brarobex.banma.callback.OnConfirmListener;
import com.brarobex.banma.core.GlobalManager;
import com.brarobex.banma.core.WhiteBoard.BoardView;
import com.brarobex.banma.socket.bodies.BrushBody;
import com.lxj.xpopup.core.HorizontalAttachPopupView;
import com.jalsarex.rootlibs.utils.DisplayUtil;

public class CanvasTopCustomPop extends HorizontalAttachPopupView implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Each color string is #AARRGGBB with a leading ff alpha, the form Color.parseColor accepts.
     */
    public static final String COLOR_PINK = "#ffC96EFF"; // 粉色
    public static final String COLOR_BLUE = "#ff5E9CF7"; // 蓝色
    public static final String COLOR_LIGHT_GREEN = "#ff55F6EA"; // 淡青色
    public static final String COLOR_GREEN = "#ff3AE9A8"; // 绿色
    public static final String COLOR_ORANGE = "#ffFFDF49"; // 橙色
    public static final String COLOR_DEEP_ORANGE = "#ffFF9B55"; // 暖橙色
    public static final String COLOR_RED = "#ffFF6161"; // 红色
    public static final String COLOR_LIGHT_PINK = "#ffFF86D3"; // 淡粉色

    private LinearLayout llOwner;
    private LinearLayout llStudent;
    private LinearLayout llRevok;
    private LinearLayout llReduction;
    private LinearLayout llClear;
    private ImageView ivOwner,ivStudent,ivRubber;
    private RadioGroup rgOne;
    private RadioGroup rgTwo;
    private RadioGroup rg_rubber,rl_paint;
    private CustomScrollView mScrollView;
    private OnConfirmListener mConfirmListener;
    /**
     * checked is a re-entry guard for selected(), not a selection state.
     */
    private boolean isOwner=false,isStudent = false,checked;
    public BoardView mSketchView;

    /**
     * Holds the current pen color and widths that every paintSwitch call sends. They start as
     * pink, pen 3 and rubber 3 until a radio button changes them.
     */
    String color=COLOR_PINK;
    int size=3;int rubberWidth=3;
    /**
     * studentUid is the uid sent with student, color and width changes; teacher is only stored by
     * setOwner.
     */
    private String studentUid,teacher;
    private OnPiantColorChangeListener onPiantColorChangeListener;
    private OnPiantStrokeWidthChangeListener onPiantStrokeWidthChangeListener;

    public CanvasTopCustomPop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void init() {
        super.init();
        llOwner = findViewById(R.id.ll_owner);
        llStudent = findViewById(R.id.ll_student);
        llRevok = findViewById(R.id.ll_revoke);
        llReduction = findViewById(R.id.ll_reduction);
        llClear = findViewById(R.id.ll_clear);
        ivOwner = findViewById(R.id.iv_owner);
        ivStudent = findViewById(R.id.iv_student);
        rgOne = findViewById(R.id.rg_one);
        rgTwo = findViewById(R.id.rg_two);
        rl_paint = findViewById(R.id.rl_paint);
        rg_rubber = findViewById(R.id.rg_rubber);
        ivRubber = findViewById(R.id.iv_rubber);

        llOwner.setOnClickListener(this);
        llStudent.setOnClickListener(this);
        llRevok.setOnClickListener(this);
        llReduction.setOnClickListener(this);
        llClear.setOnClickListener(this);
        rgOne.setOnCheckedChangeListener(this);
        rgTwo.setOnCheckedChangeListener(this);
        ivRubber.setOnClickListener(this);

        // 画笔的粗细
        rl_paint.setOnCheckedChangeListener((group, checkedId) -> {
             // An unknown id leaves size unchanged. A width picked while the rubber is active is
             // stored but not applied. Example: choosing rb_paint_three in erase mode stores 9,
             // and switching the rubber off later calls setSize(9, DRAW) and sends thickness 9.
             if (checkedId==R.id.rb_paint_one){
                 size = 3;
             }else if (checkedId==R.id.rb_paint_two){
                 size = 6;
             }else if (checkedId==R.id.rb_paint_three){
                 size = 9;
             }
            if (!ivRubber.isSelected()){
               // 发送socket到服务器
               paintSwitch(ivRubber.isSelected(),isStudent?1:0,studentUid,color,size);
               if (onPiantStrokeWidthChangeListener!=null){
                   onPiantStrokeWidthChangeListener.piantStrokeWidth(size);
               }
               mSketchView.setSize(size,BoardView.STROKE_TYPE_DRAW);
            }
        });

        // 橡皮的大小
        rg_rubber.setOnCheckedChangeListener((group, checkedId) -> {
            // Mirrors the pen handler: a rubber width of 5, 8 or 12 is always stored but is
            // applied and sent only while the rubber is selected. No width listener is notified
            // here.
            if (checkedId==R.id.rb_rubber_one){
                rubberWidth = 5;
            }else if (checkedId==R.id.rb_rubber_two){
                rubberWidth = 8;
            }else if (checkedId==R.id.rb_rubber_three){
                rubberWidth = 12;
            }
            if (ivRubber.isSelected()){
                paintSwitch(ivRubber.isSelected(),isStudent?1:0,studentUid,color,rubberWidth);
                mSketchView.setSize(rubberWidth,BoardView.STROKE_TYPE_ERASER);
            }
        });
    }

    /**
     * 设置Paint对象的属性
     */
    public void initDrawParams(int size,int penMode){
        // penMode picks which of the board's two widths is set, which is why setBoardView calls
        // this once per stroke type.
        mSketchView.setSize(size, penMode);
    }

    /**
     * 设置画笔颜色
     */
    public void setStrokeColor(){
        // Parses the current color string; selected() calls this after each color choice.
        mSketchView.setStrokeColor(Color.parseColor(color));
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener){
        mConfirmListener = onConfirmListener;
    }

    @Override
    protected int getMaxWidth(){
        return DisplayUtil.dp2px(getContext(), 210);
    }

    @Override
    protected int getMaxHeight(){
        return DisplayUtil.dp2px(getContext(), 562);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_canvas;
    }

    @Override
    public void onClick(View v) {
        // The owner and student rows only forward the click with an empty string. The popup does
        // not call setOwner or setStudent itself.
        switch (v.getId()) {
            case R.id.ll_owner:
            case R.id.ll_student:
                mConfirmListener.OnConfirmListener(v, "");
                break;
            case R.id.ll_revoke:
                mSketchView.undo(true);
                break;
            case R.id.ll_reduction:
                mSketchView.redo(true);
                break;
            case R.id.ll_clear:
                mSketchView.erase(true);
                break;
            case R.id.iv_rubber:
                // 点击切换橡皮的选择状态
                ivRubber.setSelected(!ivRubber.isSelected());
                // The toggle has just flipped the rubber. This branch swaps the icon, sets the
                // board's stroke type and applies the matching width. The send below uses that
                // same width, for example erase with rubberWidth 8 or draw with size 6.
                if (ivRubber.isSelected()){
                    ivRubber.setImageResource(R.mipmap.icon_rubber_yl);
                    mSketchView.setStrokeType(BoardView.STROKE_TYPE_ERASER);
                    mSketchView.setSize(rubberWidth,BoardView.STROKE_TYPE_ERASER);
                }else {
                    ivRubber.setImageResource(R.mipmap.icon_rubber_hui);
                    mSketchView.setStrokeType(BoardView.STROKE_TYPE_DRAW);
                    mSketchView.setSize(size,BoardView.STROKE_TYPE_DRAW);
                }
                // 橡皮 笔状态切换的时候
                paintSwitch(ivRubber.isSelected(),isStudent?1:0,studentUid,color,ivRubber.isSelected()?rubberWidth:size);
                break;
            default:
                break;
        }
    }


    /**
     * 设置学生是否可画
     */
    public void setStudent(String studentUid) {
        // The argument does not decide the state: each call flips isStudent, so two calls grant
        // and then revoke. The uid is stored before the send, so later color and width messages
        // carry it too.
        isStudent = !isStudent;
        if (isStudent) {
            llStudent.setBackgroundResource(R.drawable.bg_shape_border_yl_22);
            ivStudent.setImageResource(R.drawable.green_circle_5a_12);
        } else {
            llStudent.setBackgroundResource(R.drawable.bg_shape_border_dd_22);
            ivStudent.setImageResource(R.drawable.gray_circle_c7_8);
        }
        this.studentUid = studentUid;
        // 白板权限交给谁
        paintSwitch(ivRubber.isSelected(),isStudent?1:0,studentUid,color,ivRubber.isSelected()?rubberWidth:size);
    }

    /**
     * Stores the uid without sending anything; later paintSwitch calls use it.
     */
    public void setStudentUid(String studentUid){
        this.studentUid = studentUid;
    }

    /**
     * 设置会员老师可画
     */
    public void setOwner(String TeacherUid) {
        // Flips isOwner. While the owner may draw, the scroll view stops scrolling and the board
        // accepts touches, and the reverse applies when permission is revoked. This message
        // carries isOwner and the teacher uid rather than the student values.
        isOwner = !isOwner;
        if (isOwner) {
            llOwner.setBackgroundResource(R.drawable.bg_shape_border_yl_22);
            ivOwner.setImageResource(R.drawable.green_circle_5a_12);
        } else {
            llOwner.setBackgroundResource(R.drawable.bg_shape_border_dd_22);
            ivOwner.setImageResource(R.drawable.gray_circle_c7_8);
        }
        mScrollView.setScrollingEnabled(!isOwner);
        mSketchView.setOnTouchListenerEnable(isOwner);
        this.teacher = TeacherUid;
        // 白板权限交给谁
        paintSwitch(ivRubber.isSelected(),isOwner?1:0,TeacherUid,color,ivRubber.isSelected()?rubberWidth:size);
    }

    /**
     * 复位会员 学生按钮的状态
     */
    public void setReset() {
        // 复位 选择状态 回复默认
        isOwner = false;
        // setReset only clears both flags and greys both rows locally. Nothing is sent, and the
        // scroll view and board touch setting keep their last values.
        isStudent = false;
        // 老师
        llOwner.setBackgroundResource(R.drawable.bg_shape_border_dd_22);
        ivOwner.setImageResource(R.drawable.gray_circle_c7_8);

        // 学生
        llStudent.setBackgroundResource(R.drawable.bg_shape_border_dd_22);
        ivStudent.setImageResource(R.drawable.gray_circle_c7_8);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The eight colors are split across the two groups. Each group routes to selected() and
        // names the other group so it can be cleared.
        switch (group.getId()) {
            case R.id.rg_one: {
                selected(group,checkedId,rgTwo);
                break;
            }
            case R.id.rg_two: {
                selected(group,checkedId,rgOne);
                break;
            }
            default:
                break;

        }
    }

    private void selected(RadioGroup group, int checkedId,RadioGroup radioGroup) {
        // clearCheck on the other group fires this listener again with checkedId -1. The flag
        // makes that nested call return at once, so only the group the user touched is handled.
        if (!checked) {
            checked = true;
            radioGroup.clearCheck();
            checked = false;
            RadioButton checkedRb = (RadioButton) group.findViewById(checkedId);
            // Only a checked button changes the color, and an id not among the eight keeps the
            // previous color. The paintSwitch call after this block runs either way.
            if (checkedRb.isChecked()) {
                if (checkedRb.getId() == R.id.stroke_color_pink) {
                    color = COLOR_PINK;
                } else if (checkedRb.getId() == R.id.stroke_color_blue) {
                    color = COLOR_BLUE;
                } else if (checkedRb.getId() == R.id.stroke_color_light_green) {
                    color = COLOR_LIGHT_GREEN;
                } else if (checkedRb.getId() == R.id.stroke_color_green) {
                    color = COLOR_GREEN;
                } else if (checkedRb.getId() == R.id.stroke_color_orange) {
                    color = COLOR_ORANGE;
                } else if (checkedRb.getId() == R.id.stroke_color_deep_orange) {
                    color = COLOR_DEEP_ORANGE;
                } else if (checkedRb.getId() == R.id.stroke_color_red) {
                    color = COLOR_RED;
                } else if (checkedRb.getId() == R.id.stroke_color_light_pink) {
                    color = COLOR_LIGHT_PINK;
                }
                if (onPiantColorChangeListener!=null){
                    onPiantColorChangeListener.piantColor(color);
                }
                setStrokeColor();
            }
            // 笔状态切换的时候  白板权限交给谁
            paintSwitch(ivRubber.isSelected(),isStudent?1:0,studentUid,color,ivRubber.isSelected()?rubberWidth:size);
        }
    }

    public void setOnPiantColorChangeListener(OnPiantColorChangeListener onPiantColorChangeListener) {
        this.onPiantColorChangeListener = onPiantColorChangeListener;
    }

    public void setOnPiantStrokeWidthChangeListener(OnPiantStrokeWidthChangeListener onPiantStrokeWidthChangeListener) {
        this.onPiantStrokeWidthChangeListener = onPiantStrokeWidthChangeListener;
    }

    public interface OnPiantColorChangeListener{
        void piantColor(String color);
    }

    public interface OnPiantStrokeWidthChangeListener{
        void piantStrokeWidth(int size);
    }

    /**
     * 白板权限切换
     * @param isEraseMode 是否是橡皮 true 是橡皮  false--笔
     * @param identity  权限状态（1--授予权限     0--收回权限）
     * @param uid 使用权限端的互动id
     * @param color 画笔颜色
     */
    public void paintSwitch(boolean isEraseMode, int identity,String uid,String color,int thickness){
        // 发送socket到服务器 只有有权限可以画  其他人是无权限的
        BrushBody brushSettingBean =new BrushBody();
        // A fresh BrushBody carries all five fields on each call, so a color change also resends
        // mode, permission, uid and width.
        brushSettingBean.setMode(isEraseMode?1:0);  // 1橡皮 0.笔
        brushSettingBean.setStatus(identity);  // 白板权限交给谁
        brushSettingBean.setUid(uid);  // 权限给谁 就是谁的互动id
        brushSettingBean.setColor(""+color);  // 画笔的颜色
        brushSettingBean.setThickness(thickness);  // 画笔的宽度
        GlobalManager.socket.drawPaintSwitch(brushSettingBean);
    }

    public void setBoardView(BoardView boardView){
        // This must run before any handler fires, since they all use mSketchView directly.
        this.mSketchView = boardView;
        // Gives the board a pen width and a rubber width before any radio button changes, using
        // the defaults 3 and 3.
        initDrawParams(size,BoardView.STROKE_TYPE_DRAW);
        initDrawParams(rubberWidth,BoardView.STROKE_TYPE_ERASER);
    }

    /**
     * The scroll view is used only by setOwner, to lock scrolling while the owner draws.
     */
    public void setScrollView(CustomScrollView scrollView){
        this.mScrollView = scrollView;
    }
}
