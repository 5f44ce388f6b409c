/*
 * FrameLayout that places tag labels as freely positioned child views and lets the user drag them.
 * Each label is a LabelViewHolder kept in mLabels alongside its child view, and remove, replace
 * and select search that list by ChildBean equality. When gestures are enabled, a press inside a
 * label selects it and makes it the drag target, scrolls move it within bounds, and lift or cancel
 * reports endDrag. Long press, show-press and tap-up are passed on to the LabelsViewListener.
 */
package com.brarobex.banma.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarobex.banma.R;
import com.brarobex.banma.online_class.bean.TagBeanRes.ChildBean;

import java.util.ArrayList;
import java.util.List;

public class LabelsView extends FrameLayout {

    private GestureDetector mGesture;
    /**
     * Boxed flag read on every touch; enableGesture must be called before the first one.
     */
    private Boolean enableGesture;
    private List<LabelViewHolder> mLabels = new ArrayList<>();
    /**
     * The label hit by the most recent successful onDown; onScroll moves only this one, and
     * nothing here resets it.
     */
    private LabelViewHolder mDragLabel = null;
    private LabelsViewListener mListener;

    public LabelsView(Context context) {
        super(context);
        init(context);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }

    private void init(Context context) {
        mGesture = new GestureDetector(context, new LabelGestureListener());
    }

    public void enableGesture(Boolean value) {
        enableGesture = value;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector's result for the down event decides whether the rest of the gesture reaches
        // this view. A down outside every label returns false, so no scroll or lift follows for
        // that gesture.
        if (enableGesture) {
            boolean ret = mGesture.onTouchEvent(event);
            if (event.getAction() == MotionEvent.ACTION_CANCEL ||
                    event.getAction() == MotionEvent.ACTION_UP) {
                mListener.endDrag();
            }
            return ret;
        }
        return super.onTouchEvent(event);
    }

    public void setListener(LabelsViewListener listener) {
        mListener = listener;
    }

    /**
     * Centres the label horizontally with its bottom edge on this view's vertical middle. Example:
     * in a 400 by 300 view, a 100 by 40 label goes to x 150, y 110.
     */
    public void addLabel(ChildBean bean) {
        LabelViewHolder holder = LabelViewHolder.newInstance(this);
        holder.setBean(bean);
        addView(holder.itemView);
        // The label's size is known only after layout, so placement waits for the first global
        // layout pass. The listener then removes itself so later layouts do not move the label
        // back.
        holder.itemView.getViewTreeObserver().addOnGlobalLayoutListener(new OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                holder.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                holder.itemView.setX(getWidth() / 2f - holder.itemView.getWidth() / 2f);
                holder.itemView.setY(getHeight() / 2f - holder.itemView.getHeight());
            }
        });
        mLabels.add(holder);
    }

    /**
     * Places the label so that (x, y) is the middle of its bottom edge. Example: a 100 by 40 label
     * at (200, 90) lands at x 150, y 50.
     */
    public void addLabel(ChildBean bean, float x, float y) {
        LabelViewHolder holder = LabelViewHolder.newInstance(this);
        holder.setBean(bean);
        addView(holder.itemView);
        holder.itemView.getViewTreeObserver().addOnGlobalLayoutListener(new OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                holder.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                holder.itemView.setX(x - holder.itemView.getWidth() / 2f);
                holder.itemView.setY(y - holder.itemView.getHeight());
            }
        });
        mLabels.add(holder);
    }

    /**
     * Returns the live list; adding or removing through it does not add or remove child views.
     */
    public List<LabelViewHolder> getAllLabel() {
        return mLabels;
    }

    /**
     * Removes only the first matching label. Breaking right after the remove keeps the for-each
     * from continuing over a list it just changed.
     */
    public void removeLabel(ChildBean bean) {
        for (LabelViewHolder labelViewHolder : mLabels) {
            if (bean.equals(labelViewHolder.bean)) {
                removeView(labelViewHolder.itemView);
                mLabels.remove(labelViewHolder);
                break;
            }
        }
    }

    public void replaceLabel(ChildBean old, ChildBean newLabel) {
        for (LabelViewHolder labelViewHolder : mLabels) {
            if (old.equals(labelViewHolder.bean)) {
                labelViewHolder.setBean(newLabel);
                break;
            }
        }
    }

    /**
     * Selects every label whose bean equals the argument and unselects the rest, so a bean
     * matching none clears the selection.
     */
    public void setSelectLabel(ChildBean bean) {
        for (LabelViewHolder labelViewHolder : mLabels) {
            labelViewHolder.setSelect(bean.equals(labelViewHolder.bean));
        }
    }

    public void clearLabels() {
        mLabels.clear();
        removeAllViews();
    }

    public static class LabelViewHolder {
        public View itemView;
        private ChildBean bean;
        private TextView mTvText;
        private ImageView mViewBottom;

        public static LabelViewHolder newInstance(ViewGroup parent) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_class_label, parent, false);
            return new LabelViewHolder(itemView);
        }

        private LabelViewHolder(View itemView) {
            this.itemView = itemView;
            mTvText = itemView.findViewById(R.id.tv_text);
            mViewBottom = itemView.findViewById(R.id.view_bottom);
        }

        public void setBean(ChildBean bean) {
            this.bean = bean;
            mTvText.setText(bean.getName());
        }

        public ChildBean getBean() {
            return this.bean;
        }

        public void setSelect(boolean select) {
            // Selection shows only as a swap of the text background between two drawables.
            mTvText.setBackgroundResource(select ? R.drawable.class_label_select : R.drawable.class_label);
        }
    }

    class LabelGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // The hit test uses each label's position and size in this view's coordinates,
            // inclusive on every edge. Labels are checked in insertion order, so where labels
            // overlap, the earliest added wins even though a later one is drawn on top.
            for (LabelViewHolder labelViewHolder : mLabels) {
                boolean inViewX = labelViewHolder.itemView.getX() <= e.getX() && labelViewHolder.itemView.getX() + labelViewHolder.itemView.getWidth() >= e.getX();
                boolean inViewY = labelViewHolder.itemView.getY() <= e.getY() && labelViewHolder.itemView.getY() + labelViewHolder.itemView.getHeight() >= e.getY();

                if (inViewX && inViewY) {
                    mDragLabel = labelViewHolder;
                    setSelectLabel(labelViewHolder.bean);
                    mListener.startDrag();
                    return true;
                }
            }

            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            for (LabelViewHolder labelViewHolder : mLabels) {
                boolean inViewX = labelViewHolder.itemView.getX() <= e.getX() && labelViewHolder.itemView.getX() + labelViewHolder.itemView.getWidth() >= e.getX();
                boolean inViewY = labelViewHolder.itemView.getY() <= e.getY() && labelViewHolder.itemView.getY() + labelViewHolder.itemView.getHeight() >= e.getY();

                if (inViewX && inViewY) {
                    // Haptic feedback and the callback happen only with a listener set; the search
                    // stops at the first hit either way.
                    if (mListener != null) {
                        labelViewHolder.itemView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                        mListener.onLongClickLabel(labelViewHolder.itemView, labelViewHolder.bean);
                    }
                    break;
                }
            }
        }

        @Override
        public void onShowPress(MotionEvent e) {
            mListener.onShowPress();
            super.onShowPress(e);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            mListener.onUp();
            return super.onSingleTapUp(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (mDragLabel != null) {
                View itemView = mDragLabel.itemView;
                // distanceX and distanceY are the previous position minus the new one, so
                // subtracting them moves the label with the finger. The result is clamped to keep
                // the label fully inside this view. Example: a 100-wide label at x 280 in a
                // 400-wide view, with distanceX -50, goes to min(300, 330) = 300.
                itemView.setX(Math.max(0, Math.min(LabelsView.this.getWidth() - itemView.getWidth(), itemView.getX() - distanceX)));
                itemView.setY(Math.max(0, Math.min(LabelsView.this.getHeight() - itemView.getHeight(), itemView.getY() - distanceY)));
            }
            return true;
        }

        @Override
        public boolean onContextClick(MotionEvent e) {
            return super.onContextClick(e);
        }
    }

    public interface LabelsViewListener {
        void onShowPress();

        void onLongClickLabel(View itemView, ChildBean bean);

        void startDrag();

        void endDrag();

        void onUp();
    }
}
