/*
 * Shows each student in an online class as a list row: the real name, the avatar and an
 * online-state icon. BaseQuickAdapter calls convert once per visible row with that row's student
 * entry from the room info.
 */
package com.brarobex.banma.online_class.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarobex.banma.R;
import com.brarobex.banma.socket.socketResultBean.SocketUserBean;
import com.jalsarex.rootlibs.image.CircleCornerTransform;
import com.jalsarex.rootlibs.image.GlideApp;
import com.jalsarex.rootlibs.utils.DisplayUtil;

import java.util.List;

public class OnLineClassStudentAdapter extends BaseQuickAdapter<SocketUserBean.RoomInfoBean.StudentBean.InfoBean, BaseViewHolder> {
    public OnLineClassStudentAdapter(int layoutResId, List<SocketUserBean.RoomInfoBean.StudentBean.InfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SocketUserBean.RoomInfoBean.StudentBean.InfoBean item) {
        ImageView iv_student_head = helper.getView(R.id.iv_student_head);
        ImageView iv_online_state = helper.getView(R.id.iv_online_state);
        helper.setText(R.id.tv_student_head_name, item.getRealname());
        // The avatar gets rounded corners with an 8dp radius, converted to pixels so the corner
        // size matches on every screen density. The gray placeholder shows until the image
        // finishes loading.
        GlideApp.with(mContext).load(item.getAvatar()).
                transforms(new CircleCornerTransform(DisplayUtil.dp2px(mContext, 8))).
                placeholder(R.color.gray_f2).into(iv_student_head);
        // The state icon is the same green drawable for every row; nothing on the item is read to
        // choose it.
        GlideApp.with(mContext).load(R.drawable.green_circle_5a_8).into(iv_online_state);

    }
}
