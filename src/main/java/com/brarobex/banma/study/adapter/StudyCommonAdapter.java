/*
 * Renders study records, choosing each row's action label from the list type given to the
 * constructor and the current user's role, and opens a comment screen when that label is tapped.
 * For type "2", or type "1" with role 0, the tap opens the comment list; any other case resets
 * ConstantValue.COMMENT_COUNT and opens the single comment detail. The role comes from the static
 * user info in BrarobexUtils, which must be loaded before rows are bound.
 */
package com.brarobex.banma.study.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarobex.banma.R;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.config.ConstantValue;
import com.brarobex.banma.study.activity.CommentDetailActivity;
import com.brarobex.banma.study.activity.CommentDetailListActivity;
import com.brarobex.banma.study.bean.StudyBean;
import com.jalsarex.rootlibs.image.GlideApp;
import com.jalsarex.rootlibs.utils.StringUtil;

import java.util.List;

public class StudyCommonAdapter extends BaseQuickAdapter<StudyBean, BaseViewHolder> {

    /**
     * List type; it must not be null because equals is called on it, and values other than "1" and
     * "2" set no label text.
     */
    private String _type;

    public StudyCommonAdapter(int layoutResId, List<StudyBean> data, String type) {
        super(layoutResId, data);
        _type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyBean item) {
        // The title is set only when homework and melody exist; otherwise the title view is left
        // as it was.
        if (item.getHomework() != null && item.getHomework().getMelody() != null) {
            helper.setText(R.id.tv_study_title, StringUtil.getNotNullStr(item.getHomework().getMelody().getTitle()));
        }
        ImageView imageView = helper.getView(R.id.iv_study);
        TextView textState = helper.getView(R.id.tv_state_name);
        if (_type.equals("1")) {
            if (BrarobexUtils.USER_INFO_BEAN.getRole() == 0) {
                textState.setText(mContext.getResources().getString(R.string.str_check));
            } else if (BrarobexUtils.USER_INFO_BEAN.getRole() == 1) {
                textState.setText(mContext.getResources().getString(R.string.go_comment));
                helper.getView(R.id.tv_end_time).setVisibility(View.INVISIBLE);
            }
        } else if (_type.equals("2")) {
            textState.setText(mContext.getResources().getString(R.string.str_check_comment));
        }
        // Both timestamps drop their last three characters, so "12:30:45" shows as "12:30"; each
        // must be non-null and at least three characters long, or substring throws.
        helper.setText(R.id.tv_start_time, mContext.getResources().getString(R.string.bu_zhi_time, item.getCreated_at().substring(0,item.getCreated_at().length()-3)));
        helper.setText(R.id.tv_end_time, mContext.getResources().getString(R.string.complete_time, item.getUpdated_at().substring(0,item.getUpdated_at().length()-3)));
        if (item.getHomework() != null && item.getHomework().getMelody() != null && item.getHomework().getMelody().getImageArray().length > 0) {
            String imgSrc = item.getHomework().getMelody().getImageArray()[0].getSrc();
            GlideApp.with(mContext)
                    .load(imgSrc)
                    .placeholder(R.color.gray_f2)
                    .error(R.color.gray_f2)
                    .into(imageView);
        }
        textState.setOnClickListener(v -> {
            if (TextUtils.equals("2", _type) || (TextUtils.equals("1", _type) && BrarobexUtils.USER_INFO_BEAN.getRole() == 0)) {
                // The title extra reads homework and melody without a null check, so tapping a row
                // that lacks them throws.
                mContext.startActivity(new Intent(mContext, CommentDetailListActivity.class)
                        .putExtra("ID", item.getId())
                        .putExtra("COMMENT_TYPE", _type).putExtra("COMMENT_TITLE", StringUtil.getNotNullStr(item.getHomework().getMelody().getTitle())));
            } else {
                // StudyDianPingAdapter sets this same static to a tapped row position; here it is
                // reset to 0 before the detail screen opens.
                ConstantValue.COMMENT_COUNT = 0;
                mContext.startActivity(new Intent(mContext, CommentDetailActivity.class)
                        .putExtra("ID", item.getId())
                        .putExtra("COMMENT_TYPE", _type).putExtra("COMMENT_TITLE", StringUtil.getNotNullStr(item.getHomework().getMelody().getTitle())));
            }
        });
    }
}
