/*
 * Lists whiteboard pages as thumbnails loaded from each SketchData image URL. The page whose
 * isSelect flag is set gets a bordered background, and the others get a plain white one. A tap
 * hands the view, the item and its position to the callback given at construction. The adapter
 * never changes the selection itself.
 */
package com.brarobex.banma.online_class.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarobex.banma.R;
import com.brarobex.banma.core.WhiteBoard.SketchData;
import com.jalsarex.rootlibs.image.GlideApp;

import java.util.List;

public class WhiteBoardAdapter extends BaseQuickAdapter<SketchData, BaseViewHolder> {

    /**
     * This must not be null, because the click listener calls it without a check.
     */
    private OnActionCallback onActionCallback;

    public interface OnActionCallback {
        void onSelectCallback(View view, SketchData data, int position);
    }

    public WhiteBoardAdapter(int layoutResId, List<SketchData> data, OnActionCallback onActionCallback) {
        super(layoutResId, data);
        this.onActionCallback = onActionCallback;
    }

    @Override
    protected void convert(BaseViewHolder helper, SketchData item) {
        ImageView iv_board = (ImageView) helper.getView(R.id.iv_board);
        RelativeLayout ll_board = helper.getView(R.id.ll_board);
        GlideApp.with(mContext).load(item.getImgUrl()).into(iv_board);
        // Both branches set the background, so a recycled row does not keep the previous row's
        // border.
        if (item.isSelect) {
            ll_board.setBackgroundResource(R.drawable.bg_shape_border_yl_8);
        }else {
            ll_board.setBackgroundResource(R.drawable.bg_shape_white_8);
        }
        // The position is read when the tap happens, not when the row is bound, so it matches the
        // row's current place even if items moved after binding.
        ll_board.setOnClickListener(view -> onActionCallback.onSelectCallback(view, item, helper.getLayoutPosition()));
    }
}
