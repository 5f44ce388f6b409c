/*
 * Looks up FeedBackActivity's refresh layout, list and two recommendation buttons under a root
 * view. Clicks on both buttons go to the activity's single onClick(View), which tells them apart
 * by the id of the view passed in. unbind() clears the four fields and both listeners, and throws
 * if called again.
 */
package com.brarobex.banma.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarobex.banma.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FeedBackActivity_ViewBinding implements Unbinder {
    private FeedBackActivity target;

    private View view2131296411;

    private View view2131296410;

    public FeedBackActivity_ViewBinding(FeedBackActivity target) {
        // Roots every lookup at the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view is not the expected type, naming the field in
        // the message.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sm_common_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.rvCommon = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'rvCommon'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btv_product_recommend, "field 'btvProductRecommend' and method 'onClick'");
        target.btvProductRecommend = Utils.castView(view, R.id.btv_product_recommend, "field 'btvProductRecommend'", TextView.class);
        view2131296411 = view;
        // Passes the clicked view through so the activity's switch on getId picks the screen to
        // open.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btv_feed_back_recommend, "field 'btvFeedBackRecommend' and method 'onClick'");
        target.btvFeedBackRecommend = Utils.castView(view, R.id.btv_feed_back_recommend, "field 'btvFeedBackRecommend'", TextView.class);
        view2131296410 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FeedBackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first turns a second unbind into an IllegalStateException.
        this.target = null;

        target.smartRefreshLayout = null;
        target.rvCommon = null;
        target.btvProductRecommend = null;
        target.btvFeedBackRecommend = null;

        // Removing the listeners releases the activity captured by each anonymous listener.
        view2131296411.setOnClickListener(null);
        view2131296411 = null;
        view2131296410.setOnClickListener(null);
        view2131296410 = null;
    }
}
