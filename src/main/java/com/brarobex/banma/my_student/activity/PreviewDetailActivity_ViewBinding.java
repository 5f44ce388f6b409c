/*
 * Binds the detail screen's list, video player and two text views to the activity's fields by view
 * id, and clears all four fields again when unbind is called.
 */
package com.brarobex.banma.my_student.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarobex.banma.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class PreviewDetailActivity_ViewBinding implements Unbinder {
    private PreviewDetailActivity target;

    public PreviewDetailActivity_ViewBinding(PreviewDetailActivity target) {
        // Uses the window's decor view, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required: if any of the four ids is missing from the layout or has another
     * view type, binding throws instead of leaving a field null.
     */
    public PreviewDetailActivity_ViewBinding(PreviewDetailActivity target, View source) {
        this.target = target;

        target.rvPreviewDetail = Utils.findRequiredViewAsType(source, R.id.rv_preview_detail, "field 'rvPreviewDetail'", RecyclerView.class);
        target.sgPlayVideo = Utils.findRequiredViewAsType(source, R.id.sg_play_video, "field 'sgPlayVideo'", StandardGSYVideoPlayer.class);
        target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
        target.tvDemonstration = Utils.findRequiredViewAsType(source, R.id.tv_demonstration, "field 'tvDemonstration'", TextView.class);
    }

    @Override
    public void unbind() {
        PreviewDetailActivity target = this.target;
        // A second unbind throws here; the target is dropped first, so this binding no longer
        // holds the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPreviewDetail = null;
        target.sgPlayVideo = null;
        target.tvExplain = null;
        target.tvDemonstration = null;
    }
}
