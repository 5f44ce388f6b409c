/*
 * Binds each local video entry to a list row: Glide loads the thumbnail file into the image view
 * at 130 by 130, the duration is shown as formatted time, and a tip appears for clips over fifteen
 * seconds.
 */
package com.brarobex.banma.video.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarobex.banma.R;
import com.brarobex.banma.utils.TimeUtils;
import com.brarobex.banma.video.bean.LocalVideoBean;

import java.io.File;
import java.util.List;

public class LocalVideoAdapter extends BaseQuickAdapter<LocalVideoBean, BaseViewHolder> {

    public LocalVideoAdapter(List<LocalVideoBean> localVideoBeanList) {
        super(R.layout.item_local_video, localVideoBeanList);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalVideoBean item) {
        TextView tipView = helper.getView(R.id.video_tip);
        ImageView imageView = helper.getView(R.id.image_view);

        RequestOptions options = new RequestOptions();
        options.error(R.drawable.ic_safety).placeholder(R.drawable.ic_safety).override(130, 130);
        // A null thumbnail path throws in the File constructor, and a missing file shows the error
        // drawable.
        File thumFile = new File(item.getThumbPath());
        Glide.with(mContext).load(Uri.fromFile(thumFile)).apply(options).into(imageView);
        helper.setText(R.id.video_duration, TimeUtils.convertSecondsToTime(item.getDuration() / 1000));

        // Durations are in milliseconds, so 15000 gives 15 and hides the tip, while 20000 gives 20
        // and shows it.
        if (item.getDuration() / 1000 > 15) {
            tipView.setVisibility(View.VISIBLE);
        } else {
            tipView.setVisibility(View.GONE);
        }
    }
}
