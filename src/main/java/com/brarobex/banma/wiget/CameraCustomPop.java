/*
 * A popup attached beside an anchor view that offers a two-column grid of four camera layout
 * options and two pairs of yes/no rows for mirroring the teacher's and the student's video. The
 * constructor builds the option list. init binds the views, hands that same list to the grid
 * adapter and routes taps to the single OnConfirmListener. For a grid tap the listener receives
 * the tapped option bean; for a mirror row it receives the clicked view with null. The select
 * methods repaint a mirror pair and send the choice over GlobalManager.socket, while the echo
 * methods only repaint, so state received from elsewhere can be shown without resending it. The
 * listener must be set before any tap, since every click handler calls it without a check.
 */
package com.brarobex.banma.wiget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarobex.banma.R;
import com.brarobex.banma.callback.OnConfirmListener;
import com.brarobex.banma.core.GlobalManager;
import com.brarobex.banma.online_class.adapter.OnLineCameraAdapter;
import com.brarobex.banma.online_class.bean.SelectOnlineBean;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.HorizontalAttachPopupView;
import com.jalsarex.rootlibs.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class CameraCustomPop extends HorizontalAttachPopupView implements View.OnClickListener {

    private LinearLayout yesCameraLens, noCameraLens,yesStudentCameraLens,noStudentCameraLens;
    OnConfirmListener confirmListener;
    private OnLineCameraAdapter onLineCameraAdapter= null;
    private List<SelectOnlineBean> selectOnlineBeanList= null;
    private SelectOnlineBean bean= null;
    /**
     * The two arrays are parallel: index i of imgUrls pairs with index i of imgName. The
     * constructor reads indices 0 through 3, so both need at least four entries.
     */
    private int[] imgUrls={R.drawable.ic_help_all_student,R.mipmap.icon_camera_change,R.drawable.ic_help_t_in_t,R.drawable.ic_help_s_in_t};
    private String[] imgName={"都看学生","都看老师","师生互通","老师看学生"};

    private boolean isOwner=false, isStudent = false;
    private ImageView ivOwner, ivStudent;

    public CameraCustomPop(@NonNull Context context) {
        super(context);
        selectOnlineBeanList = new ArrayList<>();
        // Builds one bean per option in array order. Only the entry named "师生互通" (index 2) starts
        // selected, so the grid opens with the third cell marked.
        for (int i=0;i<4;i++){
            bean = new SelectOnlineBean();
            bean.setImgUrl(imgUrls[i]);
            bean.setImgName(imgName[i]);
            if (TextUtils.equals("师生互通",imgName[i])){
                bean.setSelect(true);
            }else {
                bean.setSelect(false);
            }
            selectOnlineBeanList.add(bean);
        }
    }

    @Override
    protected void init() {
        super.init();
        yesCameraLens = findViewById(R.id.ll_yes_camera_lens);
        noCameraLens = findViewById(R.id.ll_no_camera_lens);
        yesStudentCameraLens = findViewById(R.id.ll_student_yes_camera_lens);
        noStudentCameraLens = findViewById(R.id.ll_student_no_camera_lens);
        ivOwner = findViewById(R.id.iv_owner);
        ivStudent = findViewById(R.id.iv_student);
        TextView tvNotice = findViewById(R.id.tv_notice);
        yesCameraLens.setOnClickListener(this);
        noCameraLens.setOnClickListener(this);
        yesStudentCameraLens.setOnClickListener(this);
        noStudentCameraLens.setOnClickListener(this);

        // 显示选择
        yesCameraLens.setBackgroundResource(R.drawable.bg_shape_border_yl_22);
        // Both mirror pairs start with the yl_22 border on the "yes" row and dd_22 on the "no"
        // row, the same look echoMirrorStatus(1) gives, until an echo or select call changes them.
        noCameraLens.setBackgroundResource(R.drawable.bg_shape_border_dd_22);
        yesStudentCameraLens.setBackgroundResource(R.drawable.bg_shape_border_yl_22);
        noStudentCameraLens.setBackgroundResource(R.drawable.bg_shape_border_dd_22);

        RecyclerView recyclerView = findViewById(R.id.rv_camera);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
        // The adapter is given selectOnlineBeanList itself, so flags changed by echoCameraStatus
        // or the click handler appear after notifyDataSetChanged.
        onLineCameraAdapter = new OnLineCameraAdapter(R.layout.item_on_line_class_student,selectOnlineBeanList);
        recyclerView.setAdapter(onLineCameraAdapter);
        // 老师切换画面
        onLineCameraAdapter.setOnItemClickListener((adapter, view, position) -> {
            SelectOnlineBean bean = (SelectOnlineBean) adapter.getData().get(position);
            bean.setPosition(position);
            // Tapping the selected cell clears it and leaves no option selected. Tapping another
            // cell clears every flag first, so at most one stays selected. Example: with index 2
            // selected, tapping index 0 leaves only index 0 true.
            if (bean.isSelect()) {
                bean.setSelect(false);
            } else {
                for (SelectOnlineBean bean1 : onLineCameraAdapter.getData()) {
                    bean1.setSelect(false);
                }
                bean.setSelect(true);
            }
            onLineCameraAdapter.notifyDataSetChanged();
            // The listener gets the bean even when the tap just deselected it, so it has to check
            // isSelect(). The position was stored on the bean beforehand so the receiver knows
            // which cell was tapped.
            confirmListener.OnConfirmListener(view,bean);
        });

        // Opens a separate centred help popup each time the notice text is tapped.
        tvNotice.setOnClickListener(v -> new XPopup.Builder(getContext()).asCustom(new CenterHelpCustomPop(getContext())).show());

    }

    public void setOnConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * Caps the popup at 210dp wide and 400dp tall, converted to pixels for the current screen
     * density.
     */
    @Override
    protected int getMaxWidth(){
        return DisplayUtil.dp2px(getContext(), 210);
    }

    @Override
    protected int getMaxHeight(){
        return DisplayUtil.dp2px(getContext(), 400);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_camera;
    }

    @Override
    public void onClick(View v) {
        // All four mirror rows share this handler and pass null data, so the listener must tell
        // them apart by the clicked view's id. The rows are not repainted here.
        confirmListener.OnConfirmListener(v,null);
    }

    /**
     * 老师端视频水平镜像
     */
    public void selectMeCameraLens(String uid,int code) {
        // Code 1 highlights the "yes" row and any other value highlights the "no" row. The same
        // uid and code are then passed unchanged to preViewMirrorChange.
        if (code == 1) {
            // 显示选择
            yesCameraLens.setBackgroundResource(R.drawable.bg_shape_border_yl_22);
            noCameraLens.setBackgroundResource(R.drawable.bg_shape_border_dd_22);
        } else {
            yesCameraLens.setBackgroundResource(R.drawable.bg_shape_border_dd_22);
            noCameraLens.setBackgroundResource(R.drawable.bg_shape_border_yl_22);
        }
        GlobalManager.socket.preViewMirrorChange(uid,code);
    }

    /**
     * 学生端视频水平镜像
     */
    public void selectStudentCameraLens(String uid,int code) {
        // Student counterpart of selectMeCameraLens. The two methods make the same socket call and
        // differ only in which row pair is repainted and the uid the caller supplies.
        if (code == 1) {
            // 显示选择
            yesStudentCameraLens.setBackgroundResource(R.drawable.bg_shape_border_yl_22);
            noStudentCameraLens.setBackgroundResource(R.drawable.bg_shape_border_dd_22);
        } else {
            yesStudentCameraLens.setBackgroundResource(R.drawable.bg_shape_border_dd_22);
            noStudentCameraLens.setBackgroundResource(R.drawable.bg_shape_border_yl_22);
        }
        GlobalManager.socket.preViewMirrorChange(uid,code);
    }

    /**
     * 回显摄像头状态(老师)
     * @param Status   1都看学生，2都看老师，4老师看学生，5师生互通
     */
    public void echoCameraStatus(int Status){
        // 全部复位
        for (int i = 0; i < selectOnlineBeanList.size(); i++) {
            // Every flag is cleared first, so a status outside 1, 2, 4 and 5 leaves no option
            // selected. The codes do not follow list order: 4 maps to index 3 and 5 to index 2.
            selectOnlineBeanList.get(i).setSelect(false);
        }
        // 将数据回显到选项上
        if (Status == 1) {
            selectOnlineBeanList.get(0).setSelect(true);  // 都看学生
        }else if (Status == 2){
            selectOnlineBeanList.get(1).setSelect(true);  // 都看老师
        }else if (Status == 4){
            selectOnlineBeanList.get(3).setSelect(true);  // 老师看学生
        }else if (Status == 5){
            selectOnlineBeanList.get(2).setSelect(true);  // 师生互通
        }
        // The list exists from the constructor, so this may run before init. Flags set then are
        // shown once init creates the adapter.
        if (onLineCameraAdapter != null) {
            onLineCameraAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 回显水平翻转的状态(老师)
     * @param Status   1 镜像，其他 不镜像
     */
    public void echoMirrorStatus(int Status){
        // Only repaints the teacher pair; unlike selectMeCameraLens, nothing is sent over the
        // socket.
        if (Status == 1) {
            // 显示选择
            yesCameraLens.setBackgroundResource(R.drawable.bg_shape_border_yl_22);
            noCameraLens.setBackgroundResource(R.drawable.bg_shape_border_dd_22);
        }else {
            yesCameraLens.setBackgroundResource(R.drawable.bg_shape_border_dd_22);
            noCameraLens.setBackgroundResource(R.drawable.bg_shape_border_yl_22);
        }
    }

    /**
     * 回显水平翻转的状态(学生)
     * @param Status   1 镜像，其他 不镜像
     */
    public void echoStudentMirrorStatus(int Status){
        // Student counterpart of echoMirrorStatus; it also only repaints and sends nothing.
        if (Status == 1) {
            // 显示选择
            yesStudentCameraLens.setBackgroundResource(R.drawable.bg_shape_border_yl_22);
            noStudentCameraLens.setBackgroundResource(R.drawable.bg_shape_border_dd_22);
        }else {
            yesStudentCameraLens.setBackgroundResource(R.drawable.bg_shape_border_dd_22);
            noStudentCameraLens.setBackgroundResource(R.drawable.bg_shape_border_yl_22);
        }
    }
}
