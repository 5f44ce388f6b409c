// Stand-in for the library Android-PickerView (com.bigkoo.pickerview), which is not served here,
// with only the members the app calls.
// The picker is a panel at the bottom of a dimmed overlay laid over the activity's content: the
// custom layout on top, then the wheels (the WheelViews the custom layout holds, or new ones).
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class BasePickerView {

    protected final PickerOptions mPickerOptions;
    protected final List<WheelView> wheels = new ArrayList<>();
    protected View contentView;
    private final FrameLayout rootView;

    protected BasePickerView(PickerOptions options, int wheelCount) {
        mPickerOptions = options;
        Context context = options.context;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setOnClickListener(v -> {
            if (mPickerOptions.cancelable) {
                dismiss();
            }
        });
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(0xFFFFFFFF);
        panel.setClickable(true);
        rootView.addView(panel, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        // Without a custom layout the panel has no title bar, so there are no cancel or confirm
        // buttons. The library then uses its own layout, which has both.
        contentView = options.layoutRes == 0 ? panel
                : LayoutInflater.from(context).inflate(options.layoutRes, panel, false);
        if (contentView != panel) {
            panel.addView(contentView);
        }
        collectWheels(contentView);
        if (wheels.size() < wheelCount) {
            wheels.clear();
            LinearLayout row = new LinearLayout(context);
            for (int i = 0; i < wheelCount; i++) {
                WheelView wheel = new WheelView(context);
                row.addView(wheel, new LinearLayout.LayoutParams(0, -2, 1));
                wheels.add(wheel);
            }
            panel.addView(row, new LinearLayout.LayoutParams(-1, -2));
        }
        for (WheelView wheel : wheels) {
            wheel.setTextSize(options.textSizeContent);
            wheel.setDividerColor(options.dividerColor);
            wheel.setDividerType(options.dividerType);
            wheel.setItemsVisibleCount(options.itemsVisibleCount);
        }
        if (options.customListener != null) {
            options.customListener.customLayout(contentView);
        }
    }

    private void collectWheels(View view) {
        if (view instanceof WheelView) {
            wheels.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWheels(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Adds the overlay to the activity's content view at once, with no entry animation, where the
     * library slides the picker in. If the context unwraps to no activity, nothing is shown.
     */
    public void show() {
        Context context = mPickerOptions.context;
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (rootView.getParent() == null && context instanceof Activity) {
            ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
            content.addView(rootView, new FrameLayout.LayoutParams(-1, -1));
        }
    }

    /**
     * Removes the overlay immediately, where the library plays an exit animation and removes the
     * overlay afterwards.
     */
    public void dismiss() {
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }
}
