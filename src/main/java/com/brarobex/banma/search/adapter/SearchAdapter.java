/*
 * Binds TeacherBean items into list rows that show an avatar and a real name, and makes each row
 * open MyStudentInfoActivity for its item.
 */
package com.brarobex.banma.search.adapter;

import android.content.Intent;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarobex.banma.R;
import com.brarobex.banma.mine.bean.TeacherBean;
import com.brarobex.banma.my_student.activity.MyStudentInfoActivity;
import com.jalsarex.rootlibs.image.CircleCornerTransform;
import com.jalsarex.rootlibs.image.GlideApp;
import com.jalsarex.rootlibs.utils.DisplayUtil;

import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<TeacherBean, BaseViewHolder> {


    public SearchAdapter(int layoutResId, List<TeacherBean> data){

        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherBean item) {
        ImageView image = helper.getView(R.id.iv_search_head);

        // The avatar loads through Glide and is shaped by CircleCornerTransform, using a corner
        // value from DisplayUtil.px2dp(mContext,16). The gray_f2 colour fills the view while the
        // image loads and again if the load fails.
        GlideApp.with(mContext)
                .load(item.getAvatar())
                .transform(new CircleCornerTransform(DisplayUtil.px2dp(mContext,16)))
                .placeholder(R.color.gray_f2)
                .error(R.color.gray_f2)
                .into(image);
        helper.setText(R.id.tv_search_name,item.getRealname());

        // The student goes in under "COMMON_BEAN", which MyStudentInfoActivity reads.
        helper.getConvertView().setOnClickListener(v->{
            // The listener is set again on every bind, so a recycled row opens the item it
            // currently shows.
            Intent intent = new Intent(mContext, MyStudentInfoActivity.class);
            mContext.startActivity(intent.putExtra("COMMON_BEAN",item));
        });    }
}
