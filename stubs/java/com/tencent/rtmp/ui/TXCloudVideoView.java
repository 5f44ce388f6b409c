// Stand-in for Tencent TRTC (LiteAVSDK_TRTC). The SDK is served, but only with native libraries that
// do not load on a JVM, so this plain stand-in takes its place. It has only the members the app calls.
// Nothing renders video on a JVM: a plain view holding one plain child as its video view.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    private final View videoView;

    public TXCloudVideoView(Context context) {
        this(context, null);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new View(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public View getVideoView() {
        return videoView;
    }
}
