/*
 * Side-attached popup, capped at 210 by 312 dp, showing line options in a two-column vertical grid
 * plus a help icon. Its list is built in onCreate with one preselected SelectOnlineBean, and no
 * method here adds entries. A child-view click in a grid item forwards that view and the item's
 * bean to the OnConfirmListener. The help icon forwards its view with a null payload, so the
 * receiver tells the two apart by the view and the payload.
 */
package com.brarobex.banma.wiget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarobex.banma.R;
import com.brarobex.banma.callback.OnConfirmListener;
import com.brarobex.banma.online_class.adapter.LinesAdapter;
import com.brarobex.banma.online_class.bean.SelectOnlineBean;
import com.lxj.xpopup.core.HorizontalAttachPopupView;
import com.jalsarex.rootlibs.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class LinesCustomPop extends HorizontalAttachPopupView implements View.OnClickListener {

    /**
     * Must be set before any item child or the help icon is tapped, since both callbacks call it
     * without a check.
     */
    private OnConfirmListener mOnConfirmListener = null;

    public LinesCustomPop(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        List<SelectOnlineBean> list = new ArrayList<>();
        SelectOnlineBean bean = new SelectOnlineBean();
        bean.setSelect(true);
        list.add(bean);
        LinesAdapter adapter = new LinesAdapter(R.layout.item_lines, list);
        RecyclerView rvLines = findViewById(R.id.rv_lines);
        ImageView ivLineHelp = findViewById(R.id.iv_line_help);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvLines.setLayoutManager(gridLayoutManager);
        rvLines.setAdapter(adapter);
        // The adapter's data is read at click time, so the payload is the bean at the clicked
        // position.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> mOnConfirmListener.OnConfirmListener(view, adapter1.getData().get(position)));
        ivLineHelp.setOnClickListener(v -> mOnConfirmListener.OnConfirmListener(v, null));
    }

    @Override
    public void onClick(View view) {
        dismiss();
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.mOnConfirmListener = onConfirmListener;
    }

    @Override
    protected int getMaxWidth() {
        return DisplayUtil.dp2px(getContext(), 210);
    }

    @Override
    protected int getMaxHeight() {
        return DisplayUtil.dp2px(getContext(), 312);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_line;
    }
}
