/*
 * Popup attached beside an anchor view that shows the student entries passed to the constructor in
 * a two-column vertical grid, at most 210 dp wide. The constructor keeps a reference to the list,
 * and init hands that list to OnLineClassStudentAdapter, so the grid is built from the entries the
 * list holds at that point.
 */
package com.brarobex.banma.wiget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarobex.banma.R;
import com.brarobex.banma.online_class.adapter.OnLineClassStudentAdapter;
import com.brarobex.banma.socket.socketResultBean.SocketUserBean;
import com.lxj.xpopup.core.HorizontalAttachPopupView;
import com.jalsarex.rootlibs.utils.DisplayUtil;

import java.util.List;

public class StudentTopCustomPop extends HorizontalAttachPopupView {


    List<SocketUserBean.RoomInfoBean.StudentBean.InfoBean> _array;
    RecyclerView rvStudent;
    private OnLineClassStudentAdapter adapter;

    public StudentTopCustomPop(Context context, List<SocketUserBean.RoomInfoBean.StudentBean.InfoBean> array) {
        super(context);
        this._array = array;
    }

    @Override
    protected void init() {
        super.init();
        rvStudent = findViewById(R.id.rv_student);
        // Two spans per row, so five students fill three rows and the last row holds one cell.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvStudent.setLayoutManager(layoutManager);
        adapter = new OnLineClassStudentAdapter(R.layout.item_on_line_class_student, _array);
        rvStudent.setAdapter(adapter);
    }

    @Override
    protected int getMaxWidth() {
        return DisplayUtil.dp2px(getContext(), 210);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_student;
    }
}
