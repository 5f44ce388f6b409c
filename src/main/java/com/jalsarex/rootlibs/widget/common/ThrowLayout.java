/*
 * Each public show method chooses a message and hands it to show, which sets the text, rebinds the
 * retry button and makes the layout visible. Because the button hides the layout before calling
 * the listener, a listener may call a show method again and leave it visible with a new message.
 */
package com.jalsarex.rootlibs.widget.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brarobex.banma.R;
import com.jalsarex.rootlibs.utils.StringUtil;

/**
 * Lies over a screen's content (hidden until needed) and shows an empty, network-error or
 * system-error message with a retry button. The button hides the layout and calls the listener.
 */
public class ThrowLayout extends FrameLayout {

    public interface OnRetryListener {
        void onRetry();
    }

    /**
     * Both come from rootlibs_layout_throw; if the layout lacks these ids, findViewById leaves
     * them null.
     */
    private final TextView tvNetError;
    private final TextView btnNetAgain;

    public ThrowLayout(Context context) {
        this(context, null);
    }

    public ThrowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates straight into this FrameLayout, so the message views become its children.
        inflate(context, R.layout.rootlibs_layout_throw, this);
        tvNetError = findViewById(R.id.tv_net_error);
        btnNetAgain = findViewById(R.id.btn_net_again);
        // Keeps taps from reaching the content underneath.
        setClickable(true);
    }

    public void showNullMessage(OnRetryListener listener) {
        show(getContext().getString(R.string.rootlibs_empty), listener);
    }

    public void showNetError(OnRetryListener listener) {
        show(getContext().getString(R.string.rootlibs_net_error), listener);
    }

    /**
     * msg, or a general message when msg is empty.
     */
    public void showSysErr(String msg, OnRetryListener listener) {
        show(StringUtil.isEmpty(msg) ? getContext().getString(R.string.rootlibs_sys_error) : msg, listener);
    }

    private void show(String text, OnRetryListener listener) {
        tvNetError.setText(text);
        // Replaces any earlier click listener, so only the callback from the latest show call
        // fires.
        btnNetAgain.setOnClickListener(v -> {
            setVisibility(GONE);
            // A null listener just dismisses the layout.
            if (listener != null) listener.onRetry();
        });
        // Made visible last, once the text and the handler are in place.
        setVisibility(VISIBLE);
    }
}
