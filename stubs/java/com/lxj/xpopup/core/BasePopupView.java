// Stand-in for XPopup (com.lxj.xpopup), which is not served here. It has only the members the app calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.XPopup;

/**
 * A full-window layer added to the activity's decor view. On the first show the layout
 * {@link #getImplLayoutId()} is inflated into it and {@link #init()}, then {@link #onCreate()}, run
 * once; later shows reuse that content. A tap outside the content or the back key dismisses it
 * unless the builder turned that off. {@link #dismiss()} removes it and calls {@link #onDismiss()}.
 */
public abstract class BasePopupView extends FrameLayout {

    /** The options of the last {@link XPopup.Builder#asCustom} call. */
    public XPopup.Builder popupInfo;
    /**
     * The body is measured against getMaxWidth and getMaxHeight in this stub. XPopup plays a show
     * animation, draws an animated shadow and shows no such layer at once.
     */
    final FrameLayout box;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        box = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                super.onMeasure(limit(widthSpec, BasePopupView.this.getMaxWidth()),
                        limit(heightSpec, BasePopupView.this.getMaxHeight()));
            }
        };
        box.setClickable(true);
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity()));
        setOnClickListener(v -> {
            if (popupInfo.touchOutside) {
                dismiss();
            }
        });
        setFocusableInTouchMode(true);
    }

    private static int limit(int spec, int max) {
        if (max <= 0 || (MeasureSpec.getMode(spec) != MeasureSpec.UNSPECIFIED && MeasureSpec.getSize(spec) <= max)) {
            return spec;
        }
        return MeasureSpec.makeMeasureSpec(max, MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY
                ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
    }

    /** Where the content sits when no anchor places it. */
    int gravity() {
        return Gravity.CENTER;
    }

    /** Moves the laid-out content next to the anchor (attached popups). */
    void place(View content) {
    }

    protected abstract int getImplLayoutId();

    protected void init() {
    }

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    /** 0 means no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** 0 means no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new XPopup.Builder(getContext());
        }
        Activity activity = activityOf(getContext());
        if (activity == null) {
            activity = activityOf(popupInfo.context);
        }
        setBackgroundColor(popupInfo.shadowBg ? 0x80000000 : Color.TRANSPARENT);
        if (!created) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), box, true);
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        requestFocus();
        if (!created) {
            created = true;
            init();
            onCreate();
        }
        return this;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        // The popup is removed at once and onDismiss runs synchronously. XPopup first plays the
        // dismiss animation and calls onDismiss only after it ends.
        showing = false;
        clearFocus();
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
    }

    public void delayDismiss(long delay) {
        postDelayed(this::dismiss, delay);
    }

    public boolean isShow() {
        return showing;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.backPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        place(box);
    }
}
