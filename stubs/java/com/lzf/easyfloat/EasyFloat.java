// Stand-in for the library EasyFloat (com.lzf.easyfloat), which is not served here, with only the
// members the app calls.
// A float is the given layout laid over the activity's content at (x, y), kept by its tag so it
// can be hidden, shown again and dismissed. invoke() runs on the inflated layout before it shows.
package com.lzf.easyfloat;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.interfaces.OnInvokeView;

import java.util.HashMap;
import java.util.Map;

public class EasyFloat {

    private static final Map<String, View> FLOATS = new HashMap<>();

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static void dismissAppFloat(String tag) {
        View view = FLOATS.remove(tag);
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static void showAppFloat(String tag) {
        setVisibility(tag, View.VISIBLE);
    }

    public static void hideAppFloat(String tag) {
        setVisibility(tag, View.GONE);
    }

    private static void setVisibility(String tag, int visibility) {
        View view = FLOATS.get(tag);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public static class Builder {
        private final Activity activity;
        private int layoutId;
        private OnInvokeView invokeView;
        private int x;
        private int y;
        private String tag;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLayout(int layoutId, OnInvokeView invokeView) {
            this.layoutId = layoutId;
            this.invokeView = invokeView;
            return this;
        }

        public Builder setLocation(int x, int y) {
            this.x = x;
            this.y = y;
            return this;
        }

        /** Only FOREGROUND is used: the float lives in the activity's own window. */
        public Builder setShowPattern(ShowPattern showPattern) {
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public void show() {
            // A tag that is already in use replaces the old float in this stub. EasyFloat refuses
            // to create a second float with a repeated tag and reports a warning instead.
            dismissAppFloat(tag);
            ViewGroup content = activity.findViewById(android.R.id.content);
            View view = LayoutInflater.from(activity).inflate(layoutId, content, false);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    view.getLayoutParams() != null ? view.getLayoutParams().width : -2,
                    view.getLayoutParams() != null ? view.getLayoutParams().height : -2, Gravity.TOP | Gravity.START);
            lp.leftMargin = x;
            lp.topMargin = y;
            // The float stays where it was placed. EasyFloat lets the user drag its floats by
            // default.
            content.addView(view, lp);
            FLOATS.put(tag, view);
            if (invokeView != null) {
                invokeView.invoke(view);
            }
        }
    }
}
