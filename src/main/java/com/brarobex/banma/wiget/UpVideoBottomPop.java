/*
 * Bottom-sheet popup with two action icons and a title area whose layout depends on the title
 * given to the constructor. Each action icon dismisses the sheet and then passes the tapped view
 * to an OnConfirmListener. The close icon and the cancel text only dismiss and do not notify the
 * listener.
 */
package com.brarobex.banma.wiget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarobex.banma.R;
import com.brarobex.banma.callback.OnConfirmListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.jalsarex.rootlibs.utils.StringUtil;

public class UpVideoBottomPop extends BottomPopupView {

    private OnConfirmListener mOnConfirmListener = null;
    private String title;

    public UpVideoBottomPop(Context context, String title) {
        super(context);
        this.title = title;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_up_video;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView llRecordVideo = findViewById(R.id.iv_video_lu);//我要上台录制视频
        ImageView llRecordAudio = findViewById(R.id.iv_video_up);
        ImageView ivVideoClose = findViewById(R.id.iv_video_close);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvVideoTitle = findViewById(R.id.tv_video_title);
        tvVideoTitle.setText(title);

        // With an empty title, the cancel text is made visible as the dismiss control. With a
        // title, the title text and close icon are made visible and the cancel text is set to GONE
        // so it takes no space.
        if (StringUtil.isEmpty(title)) {
            tvCancel.setVisibility(View.VISIBLE);
        } else {
            tvVideoTitle.setVisibility(View.VISIBLE);
            ivVideoClose.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.GONE);
        }

        llRecordVideo.setOnClickListener(v -> {
            dismiss();
            mOnConfirmListener.OnConfirmListener(v, null);
        });
        llRecordAudio.setOnClickListener(v -> {
            dismiss();
            mOnConfirmListener.OnConfirmListener(v, null);
        });
        ivVideoClose.setOnClickListener(v -> dismiss());
        tvCancel.setOnClickListener(v -> dismiss());
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.mOnConfirmListener = onConfirmListener;
    }
}
