/*
 * A pull-to-refresh header for SmartRefreshLayout that shows a single icon. While the user drags,
 * the icon's angle follows the pull fraction. After release, the icon spins in full turns until
 * the state goes back to None or a pull state. The constructors inflate the layout and bind the
 * icon. onMoving and onStateChanged then drive it, and a Runnable that re-queues itself keeps the
 * spin going.
 */
package com.brarobex.banma.smart_header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brarobex.banma.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class BMRefreshHeader extends LinearLayout implements RefreshHeader {

    private ImageView iconRefresh = null;

    // Keeps the icon spinning by re-queuing itself at the end of each turn
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Each pass adds 360 degrees over 500 ms with linear timing, so back-to-back turns
            // join without easing pauses. withEndAction runs this runnable again, and the loop
            // ends only when animate().cancel() stops a turn, because a cancelled animation skips
            // its end action.
            iconRefresh.animate().
                    rotationBy(360)
                    .withEndAction(runnable)
                    .setDuration(500)
                    .setInterpolator(new LinearInterpolator())
                    .start();
        }
    };

    /**
     * Each constructor here inflates layout_header and binds iconRefresh, which
     * onMoving and onStateChanged read.
     */
    public BMRefreshHeader(Context context) {
        super(context);
        // With this as the root, the layout is attached to the header and the header itself is
        // returned, so findViewById searches the inflated children.
        View view = View.inflate(context, R.layout.layout_header, this);
        iconRefresh = view.findViewById(R.id.iv_header);
        iconRefresh.setImageResource(R.drawable.ic_refresh);
    }


    public BMRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = View.inflate(context, R.layout.layout_header, this);
        iconRefresh = view.findViewById(R.id.iv_header);
        iconRefresh.setImageResource(R.drawable.ic_refresh);
    }

    public BMRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = View.inflate(context, R.layout.layout_header, this);
        iconRefresh = view.findViewById(R.id.iv_header);
        iconRefresh.setImageResource(R.drawable.ic_refresh);
    }



    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move down with the content as it is pulled, instead of
        // staying fixed behind it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // The return value is how many milliseconds the layout waits before retracting the header,
        // so 0 closes it at once. The spin is not stopped here; it stops when the state later
        // changes to None.
        return 0;
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Only finger drags set the angle, so the rebound after release does not disturb the spin.
        // For example, percent 0.5 gives 180 degrees, and an overpull of 1.25 gives 450.
        if (isDragging) {
            iconRefresh.setRotation(percent * 360f);
        }
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
            case PullDownCanceled:
                // Cancelling the running turn also ends the loop, because its end action, which
                // would start the runnable again, is skipped.
                iconRefresh.animate().cancel();
                break;
            case RefreshReleased:
                // Release starts the first turn, and its end action hands over to the runnable.
                // rotationBy is relative, so the spin continues from whatever angle the drag left.
                iconRefresh.animate().
                        rotationBy(360)
                        .withEndAction(runnable)
                        .setDuration(500)
                        .setInterpolator(new LinearInterpolator())
                        .start();
                // All other states, such as Refreshing, leave the current spin running.
                break;
        }
    }

}
