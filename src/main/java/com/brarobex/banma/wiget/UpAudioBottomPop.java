/*
 * Bottom-sheet popup with record-video, record-audio and close icons. Each icon passes the tapped
 * view and a null second argument to one OnConfirmListener, so the caller tells the actions apart
 * by the view. Only the close icon dismisses the sheet itself. setOnConfirmListener has to be
 * called before any tap.
 */
package com.brarobex.banma.wiget;

import android.content.Context;
import android.widget.ImageView;

import com.brarobex.banma.R;
import com.brarobex.banma.callback.OnConfirmListener;
import com.lxj.xpopup.core.BottomPopupView;

public class UpAudioBottomPop extends BottomPopupView {

    private OnConfirmListener mOnConfirmListener = null;

    public UpAudioBottomPop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_up_audio;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView llRecordVideo = findViewById(R.id.ll_record_video);//我要上台录制视频
        ImageView llRecordAudio = findViewById(R.id.ll_record_audio);
        ImageView ivVideoClose = findViewById(R.id.iv_video_close);

        llRecordVideo.setOnClickListener(v -> mOnConfirmListener.OnConfirmListener(v, null));
        llRecordAudio.setOnClickListener(v -> mOnConfirmListener.OnConfirmListener(v, null));
        ivVideoClose.setOnClickListener(v -> {
            dismiss();
            mOnConfirmListener.OnConfirmListener(v, null);
        });
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.mOnConfirmListener = onConfirmListener;
    }
}
