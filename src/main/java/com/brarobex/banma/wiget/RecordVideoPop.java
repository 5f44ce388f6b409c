/*
 * Records video with a single toggle button. A non-null recorder is the only "recording" state, so
 * a tap starts recording when it is null and stops it otherwise. startRecord writes an MP4 to the
 * cache directory and previews on the sv_record surface. stopRecord finishes the file, saves a
 * JPEG thumbnail next to it, reports to the listener and closes the pop. releaseRecorder is the
 * one place that frees the recorder and resets the state, and dismissing the pop calls it too.
 */
package com.brarobex.banma.wiget;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaRecorder;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.SurfaceView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.brarobex.banma.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Records a video with the camera into the app cache. The first tap starts, the second stops;
 * the listener then gets the video path, a poster image path and the duration in seconds.
 */
public class RecordVideoPop extends BottomPopupView {

    public interface OnRecordListener {
        void onRecord(String videoUrl, String videoPoster, String duration);
    }

    private OnRecordListener listener;
    private MediaRecorder recorder;
    /**
     * Kept after release so stopRecord can still read, delete or report the file.
     */
    private File videoFile;
    /**
     * Wall-clock start time in milliseconds, set only after start() succeeds.
     */
    private long startTime;
    private TextView tvRecord;

    public RecordVideoPop(@NonNull Context context) {
        super(context);
    }

    public void setClickListener(OnRecordListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_record_video;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvRecord = findViewById(R.id.tv_record);
        tvRecord.setOnClickListener(v -> {
            if (recorder == null) {
                startRecord();
            } else {
                stopRecord();
            }
        });
        findViewById(R.id.tv_record_cancel).setOnClickListener(v -> dismiss());
    }

    private void startRecord() {
        // The name is record_<millis>.mp4, so each take gets its own file.
        videoFile = new File(getContext().getCacheDir(), "record_" + System.currentTimeMillis() + ".mp4");
        recorder = new MediaRecorder();
        try {
            // MediaRecorder requires this order: sources, then output format, then encoders and
            // output file, then prepare and start. A call out of order throws and ends up in the
            // catch.
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            recorder.setOutputFile(videoFile.getAbsolutePath());
            recorder.setPreviewDisplay(((SurfaceView) findViewById(R.id.sv_record)).getHolder().getSurface());
            recorder.prepare();
            recorder.start();
            startTime = System.currentTimeMillis();
            tvRecord.setText(R.string.stop_record);
        } catch (Exception e) {
            // Freeing the recorder here makes the next tap call startRecord again. The button
            // still shows its start text, because it changes only on success.
            releaseRecorder();
            Toast.makeText(getContext(), R.string.record_failed, Toast.LENGTH_SHORT).show();
        }
    }

    private void stopRecord() {
        // Measured before stopping and cut to whole seconds, so 4,999 ms gives "4".
        long seconds = (System.currentTimeMillis() - startTime) / 1000;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // Stopped before any frame was written: the file is unusable.
            releaseRecorder();
            tvRecord.setText(R.string.start_record);
            videoFile.delete();
            Toast.makeText(getContext(), R.string.record_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        // stop() has already finalised the file. Releasing now returns the toggle to idle before
        // the thumbnail work.
        releaseRecorder();
        tvRecord.setText(R.string.start_record);
        // Stays empty when no thumbnail could be made or written; the listener still receives the
        // video path.
        String poster = "";
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoFile.getAbsolutePath(), MediaStore.Images.Thumbnails.MINI_KIND);
        if (bitmap != null) {
            // Same base name with a .jpg ending, so record_123.mp4 becomes record_123.jpg in the
            // same folder.
            File posterFile = new File(videoFile.getParent(), videoFile.getName().replace(".mp4", ".jpg"));
            try (FileOutputStream out = new FileOutputStream(posterFile)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                poster = posterFile.getAbsolutePath();
            } catch (Exception ignored) {
            }
        }
        if (listener != null) {
            listener.onRecord(videoFile.getAbsolutePath(), poster, String.valueOf(seconds));
        }
        dismiss();
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        releaseRecorder();
    }
}
