// Stand-in for videocroplibrary's VideoTrimmerView (com.wode369), which is not served here.
// A plain view with a "完成" button that cuts the chosen MP4 from 0 to at most MAX_MILLIS (the whole
// video when it is shorter) with the pure-Java mp4parser (each track up to its last sample within
// the range, no re-encoding), writes the cut to the app's cache and hands that file's path back
// through onStartTrim/onFinishTrim; a file it cannot cut is reported as onCancel. A "取消" button
// reports onCancel.
package com.wode369.videocroplibrary.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.wode369.videocroplibrary.interfaces.VideoTrimListener;

import org.mp4parser.muxer.FileRandomAccessSourceImpl;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.builder.DefaultMp4Builder;
import org.mp4parser.muxer.container.mp4.MovieCreator;
import org.mp4parser.muxer.tracks.ClippedTrack;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;

public class VideoTrimmerView extends FrameLayout {

    /** The longest video the app takes (LocalVideoAdapter marks longer ones). */
    private static final long MAX_MILLIS = 15000;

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
        // Always cuts from the start, whereas the library's view lets the user choose the range on
        // a timeline.
        addButton("完成", Gravity.BOTTOM | Gravity.END).setOnClickListener(v -> {
            if (listener == null || source == null) return;
            listener.onStartTrim();
            String path = source.getPath();
            new Thread(() -> {
                String cut = trim(path);
                post(() -> {
                    if (listener == null) return;
                    if (cut == null) listener.onCancel();
                    else listener.onFinishTrim(cut);
                });
            }).start();
        });
    }

    /** Writes the first MAX_MILLIS of the MP4 at path to a new file of the cache; its path, null if it cannot. */
    private String trim(String path) {
        try (FileInputStream in = new FileInputStream(path); RandomAccessFile file = new RandomAccessFile(path, "r")) {
            Movie movie = MovieCreator.build(in.getChannel(), new FileRandomAccessSourceImpl(file), path);
            Movie cut = new Movie();
            for (Track track : movie.getTracks()) {
                long end = MAX_MILLIS * track.getTrackMetaData().getTimescale() / 1000;
                long[] durations = track.getSampleDurations();
                long time = 0;
                int samples = 0;
                while (samples < durations.length && time + durations[samples] <= end) {
                    time += durations[samples++];
                }
                cut.addTrack(new ClippedTrack(track, 0, samples));
            }
            File out = File.createTempFile("trim", ".mp4", getContext().getCacheDir());
            try (FileOutputStream stream = new FileOutputStream(out)) {
                new DefaultMp4Builder().build(cut).writeContainer(stream.getChannel());
            }
            return out.getPath();
        } catch (Exception e) {
            return null;
        }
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

    /**
     * Empty here, since no preview plays, whereas the library's view pauses its video preview.
     */
    public void onVideoPause() {
    }

    public void onDestroy() {
        listener = null;
    }
}
