/*
 * Binds one CaseBean per row of a work list: title, author name and round-cornered avatar, time
 * text and cover image. Rows with no user or no video reset those views to empty text and a gray
 * fill.
 */
package com.brarobex.banma.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarobex.banma.R;
import com.brarobex.banma.home.bean.CaseBean;
import com.jalsarex.rootlibs.image.CircleCornerTransform;
import com.jalsarex.rootlibs.image.GlideApp;
import com.jalsarex.rootlibs.utils.DisplayUtil;

import java.util.List;

public class RecommendWorkContentAdapter extends BaseQuickAdapter<CaseBean, BaseViewHolder> {
    public RecommendWorkContentAdapter(int layoutResId, List<CaseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaseBean item) {
        // ivCaseBg is the video cover and ivHead is the author avatar.
        ImageView ivCaseBg = helper.getView(R.id.iv_work);
        ImageView ivHead = helper.getView(R.id.iv_work_head);
        helper.setText(R.id.tv_work_title,item.getTitle());
        // Name and avatar are set when a user is present. Otherwise they are cleared so a
        // recycled row does not keep what the views last showed.
        if (item.getUser() != null){
            helper.setText(R.id.tv_work_name,item.getUser().getRealname());
            // The avatar bypasses both memory and disk cache and gets 8dp corners, converted to
            // pixels.
            GlideApp.with(mContext)
                    .asBitmap()
                    .load(item.getUser().getAvatar())
                    .thumbnail(0.1F)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.color.gray_f2)
                    .error(R.color.gray_f2)
                    .transform(new CircleCornerTransform(DisplayUtil.dp2px(mContext,8)))
                    .into(ivHead);


        } else {
            helper.setText(R.id.tv_work_name, "");
            // Clearing first cancels any load still pending for this view, so it cannot paint over
            // the gray fill set next.
            GlideApp.with(mContext).clear(ivHead);
            ivHead.setImageResource(R.color.gray_f2);
        }
        // With no video, the time text and cover image are cleared.
        if (item.getVideo() != null){
            // Dividing by 100.0 gives a fractional result, which is shown with two decimals. For
            // example, 12345 becomes "123.45" and 250 becomes "2.50".
            double duration = item.getVideo().getDuration()/ 100.0;
            helper.setText(R.id.tv_time, String.format("%.2f",duration));
            // The cover follows the same no-cache, tenth-size thumbnail pattern as the avatar,
            // without rounding.
            GlideApp.with(mContext)
                    .asBitmap()
                    .load(item.getVideo().getCover())
                    .thumbnail(0.1F)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.color.gray_f2)
                    .error(R.color.gray_f2)
                    .into(ivCaseBg);
        } else {
            helper.setText(R.id.tv_time, "");
            // Clearing first cancels any pending cover load for this recycled view before the gray
            // fill is set.
            GlideApp.with(mContext).clear(ivCaseBg);
            ivCaseBg.setImageResource(R.color.gray_f2);
        }



    }
}
