/*
 * Shows the caller's SketchData list in a horizontal RecyclerView and sends every user action to
 * one OnConfirmListener, which tells them apart by the clicked view. The view fields exist only
 * after onCreate, so the public methods store or skip instead of touching them. The number text is
 * cached in number, and refreshes are skipped while adapter is null. deleteBoard and
 * deleteAllBoard change the shared list, then refresh.
 */
package com.brarobex.banma.wiget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarobex.banma.R;
import com.brarobex.banma.callback.OnConfirmListener;
import com.brarobex.banma.core.WhiteBoard.SketchData;
import com.brarobex.banma.online_class.adapter.WhiteBoardAdapter;
import com.lxj.xpopup.core.AttachPopupView;

import java.util.List;

/**
 * The whiteboard list: add a board (ll_add), pick one (ll_board, with its SketchData) or delete
 * the current one (ll_delete). The list is the caller's own and is changed in place; every
 * method may run before the first show.
 */
public class WhiteBoardCustomPop extends AttachPopupView {
    private final List<SketchData> sketchDataList;
    private OnConfirmListener onConfirmListener;
    private WhiteBoardAdapter adapter;
    private TextView tvNumber;
    /**
     * Starts empty and holds the last text passed to updataTextNumber, so onCreate can show it
     * once the views exist.
     */
    private String number = "";

    public WhiteBoardCustomPop(@NonNull Context context, List<SketchData> sketchDataList) {
        super(context);
        this.sketchDataList = sketchDataList;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_white_board;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvNumber = findViewById(R.id.tv_board_number);
        tvNumber.setText(number);
        RecyclerView rvBoard = findViewById(R.id.rv_board);
        rvBoard.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        adapter = new WhiteBoardAdapter(R.layout.item_white_board, sketchDataList, (view, data, position) -> confirm(view, data));
        rvBoard.setAdapter(adapter);
        // Add and delete both send null data, so the listener must check v's id to tell them
        // apart. A board click sends that board's SketchData instead.
        findViewById(R.id.ll_add).setOnClickListener(v -> confirm(v, null));
        findViewById(R.id.ll_delete).setOnClickListener(v -> confirm(v, null));
    }

    private void confirm(View v, Object data) {
        if (onConfirmListener != null) {
            onConfirmListener.OnConfirmListener(v, data);
        }
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public void notifyDateChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** text is "n/m": the current board and the number of boards. */
    public void updataTextNumber(String text) {
        number = text;
        if (tvNumber != null) {
            tvNumber.setText(text);
        }
    }

    public void deleteBoard(String whiteBoardId) {
        // Removes only the first board whose currentWhiteboardId matches; TextUtils.equals also
        // treats two null ids as equal. With no match the list is unchanged but still refreshed.
        for (int i = 0; i < sketchDataList.size(); i++) {
            if (TextUtils.equals(sketchDataList.get(i).currentWhiteboardId, whiteBoardId)) {
                sketchDataList.remove(i);
                break;
            }
        }
        notifyDateChanged();
    }

    public void deleteAllBoard() {
        sketchDataList.clear();
        notifyDateChanged();
    }
}
