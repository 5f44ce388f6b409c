// Stand-in for videocroplibrary's VideoTrimmerView (com.wode369), which is not served here.
// Cutting video needs the device's codecs, which a JVM has not: this is a plain view with a
// "完成" button that hands the chosen video's path back through onStartTrim/onFinishTrim, uncut,
// and a "取消" button that reports onCancel.
package com.wode369.videocroplibrary.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.wode369.videocroplibrary.interfaces.VideoTrimListener;

public class VideoTrimmerView extends FrameLayout {

    private VideoTrimListener listener;
    private Uri source;

    public VideoTrimmerView(Context context) {
        this(context, null);
    }

    public VideoTrimmerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoTrimmerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addButton("取消", Gravity.BOTTOM | Gravity.START).setOnClickListener(v -> {
            if (listener != null) listener.onCancel();
        });
        addButton("完成", Gravity.BOTTOM | Gravity.END).setOnClickListener(v -> {
            if (listener == null || source == null) return;
            listener.onStartTrim();
            listener.onFinishTrim(source.getPath());
        });
    }

    private TextView addButton(String text, int gravity) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setPadding(40, 30, 40, 30);
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return button;
    }

    public void setOnTrimVideoListener(VideoTrimListener listener) {
        this.listener = listener;
    }

    public void initVideoByURI(Uri uri) {
        source = uri;
    }

    public void onVideoPause() {
    }

    public void onDestroy() {
        listener = null;
    }
}
