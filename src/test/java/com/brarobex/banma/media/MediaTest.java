/*
 * Exercises the app's media paths inside Robolectric. These cover picking a device video from a
 * media store this class provides and trimming it, recording a voice clip as MP3 and playing it
 * back, uploading through the OSS and VOD clients to the test server, and playing served videos. A
 * create listener collects every ShadowMediaPlayer the app makes, so tests can check its data
 * source and state. Playback starts only after ShadowMediaPlayer.addMediaInfo has registered that
 * path or URL. Helpers build real MP4 files from encoded silence, fetch served bytes over HTTP,
 * and count MP3 frames to measure a recording.
 */
package com.brarobex.banma.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.brarobex.banma.AppTest;
import com.brarobex.banma.R;
import com.brarobex.banma.common.bean.OssBean;
import com.brarobex.banma.common.net.oss.Oss;
import com.brarobex.banma.common.net.oss.OssUploadListener;
import com.brarobex.banma.home.bean.CaseBean;
import com.brarobex.banma.mine.MineCallManager;
import com.brarobex.banma.solution.activity.SolutionActivity;
import com.brarobex.banma.solution.activity.SolutionDetailActivity;
import com.brarobex.banma.tencent.vod.Vod;
import com.brarobex.banma.utils.FileUtils;
import com.brarobex.banma.video.activity.VideoFullScreenActivity;
import com.brarobex.banma.video.activity.VideoLocalAllActivity;
import com.brarobex.banma.video.activity.VideoTrimmerActivity;
import com.brarobex.banma.wiget.RecordAudioPop;
import com.lxj.xpopup.XPopup;

import org.junit.Before;
import org.mp4parser.muxer.MemoryDataSourceImpl;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.Sample;
import org.mp4parser.muxer.SampleImpl;
import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.builder.DefaultMp4Builder;
import org.mp4parser.muxer.container.mp4.MovieCreator;
import org.mp4parser.muxer.tracks.MP3TrackImpl;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.channels.Channels;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.sound.sampled.AudioFormat;

import de.sciss.jump3r.lowlevel.LameEncoder;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The media jobs: local video pick and trim, voice clips, OSS and VOD uploads, the case video. */
public class MediaTest extends AppTest {
    /**
     * Every media player the app creates during a test, in creation order, so index 0 is the
     * test's first player.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void watchPlayers() throws Exception {
        // The listener is set before login, so no player created later in the test is missed.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        loginTeacher();
    }

    @Test
    public void localVideoIsPickedFromTheDeviceAndTrimmed() throws Exception {
        // Registers DeviceMedia under the media authority, so the MediaStore.Video URIs reach its
        // tables.
        Robolectric.setupContentProvider(DeviceMedia.class, "media");
        // Two videos are inserted: 9 s added at 100, and 40 s added at 200. The later one must
        // list first, and only it gets the over-15 s tip.
        deviceVideo("clip.mp4", 9000, 100);
        String lesson = deviceVideo("lesson.mp4", 40000, 200);
        File poster = new File(lesson.replace(".mp4", ".jpg"));
        Files.write(poster.toPath(), new byte[]{1});
        ContentValues thumb = new ContentValues();
        thumb.put(MediaStore.Video.Thumbnails.DATA, poster.getPath());
        // In the fresh table, the second inserted row receives id 2, so this ties the poster to
        // lesson.mp4.
        thumb.put(MediaStore.Video.Thumbnails.VIDEO_ID, 2);
        app.getContentResolver().insert(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, thumb);

        SolutionActivity solution = start(SolutionActivity.class, new Intent().putExtra("STUDENT_ID", "u2"));
        solution.findViewById(R.id.tv_common_btn).performClick();
        // The video button is looked up from the decor view, so a view placed over the activity's
        // layout after the first tap is reached too.
        solution.getWindow().getDecorView().findViewById(R.id.iv_video_up).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(solution).getNextStartedActivityForResult();
        // The picker is built by hand from the captured intent, because Robolectric only records a
        // started activity.
        VideoLocalAllActivity list = Robolectric.buildActivity(VideoLocalAllActivity.class, pick.intent).setup().get();
        idleFor(100);
        RecyclerView recycler = list.findViewById(R.id.recycler);
        assertEquals(2, recycler.getAdapter().getItemCount());
        View newest = recycler.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("longer than 15 s", View.VISIBLE, newest.findViewById(R.id.video_tip).getVisibility());
        assertEquals(View.GONE, recycler.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.video_tip).getVisibility());
        newest.performClick();
        // Result code 11 carries the chosen video's path and the poster path resolved from the
        // thumbnail row.
        assertEquals(11, shadowOf(list).getResultCode());
        Intent chosen = shadowOf(list).getResultIntent();
        assertEquals(lesson, chosen.getStringExtra("video_path"));
        assertEquals(poster.getPath(), chosen.getStringExtra("poster_path"));

        // Passing the result back to the solution screen makes it start the trimmer for a result.
        shadowOf(solution).receiveResult(pick.intent, 11, chosen);
        Intent trim = shadowOf(solution).getNextStartedActivityForResult().intent;
        VideoTrimmerActivity trimmer = Robolectric.buildActivity(VideoTrimmerActivity.class, trim).setup().get();
        // The done button is found by its text wherever it sits in the trimmer's tree.
        click(trimmer.getWindow().getDecorView(), "完成");
        idleUntil(trimmer::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(trimmer).getResultCode());
        String cut = shadowOf(trimmer).getResultIntent().getStringExtra("path");
        // The trimmed copy is written under the app's cache directory.
        assertTrue(cut, cut.startsWith(app.getCacheDir().getPath()));
        // the first 15 s of the 40 s video, still an MP4
        assertTrue(new File(cut).length() < new File(lesson).length());
        // The first track is the single audio track mp4() writes. Its duration divided by its
        // timescale gives seconds, which must be 15 within 0.1.
        Track audio = MovieCreator.build(cut).getTracks().get(0);
        assertEquals(15.0, (double) audio.getDuration() / audio.getTrackMetaData().getTimescale(), 0.1);
    }

    @Test
    public void voiceClipIsRecordedAsMp3AndPlaysBack() throws Exception {
        // Stands in for the microphone with a 440 Hz sine at 8000 samples per second and amplitude
        // 4000. The counter t keeps the phase continuous across reads.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            private int t;

            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++) data[offset + i] = (short) (4000 * Math.sin(t++ * 2 * Math.PI * 440 / 8000));
                try {
                    // Sleeping size/8 ms paces delivery at 8 samples per ms, so 1600 samples take
                    // 200 ms and the recorded length follows wall time.
                    Thread.sleep(size / 8);   // 8 kHz: as fast as a microphone delivers
                } catch (InterruptedException ignored) {
                }
                return size;
            }
        });
        File dir = new File(FileUtils.audioPath);
        dir.mkdirs();
        // Old clips are removed, so the only file left afterwards is this recording.
        for (File old : dir.listFiles()) old.delete();
        // SecondCommentDetailActivity, the pop's host, hands a record tap to player() after the permission check
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecordAudioPop pop = new RecordAudioPop(host);
        // The listener calls player() directly, the way the host does after its permission check.
        pop.setClickListener((v, o) -> pop.player());
        new XPopup.Builder(host).asCustom(pop).show();
        // Two taps on the record area, 2500 ms of idling apart, start and stop the recording. The
        // following second of idling lets the file be completed.
        pop.findViewById(R.id.rl_record_audio).performClick();
        idleFor(2500);
        pop.findViewById(R.id.rl_record_audio).performClick();
        idleFor(1000);

        File[] clips = dir.listFiles();
        assertEquals(1, clips.length);
        // The length is measured from the MP3 frames themselves rather than from any file
        // metadata.
        int millis = mp3Millis(Files.readAllBytes(clips[0].toPath()));
        assertTrue("about 1.5 s recorded: " + millis, millis > 500);
        // ShadowMediaPlayer needs media info registered for a data source before that source can
        // play, so the clip's path is registered with its measured length.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clips[0].getPath()), new ShadowMediaPlayer.MediaInfo(millis, 0));
        pop.findViewById(R.id.rl_play_audio).performClick();
        // The newest player is the one the play tap created.
        ShadowMediaPlayer player = players.get(players.size() - 1);
        assertEquals(DataSource.toDataSource(clips[0].getPath()), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
    }

    @Test
    public void imageUploadedThroughOssIsStoredAndServed() throws Exception {
        // The STS credentials come from the app's own call to the test server, so the upload goes
        // wherever that server says.
        OssBean sts = call(MineCallManager.getOssUpLoadFileStsCall());
        File image = new File(app.getCacheDir(), "avatar.jpg");
        // A short fixed payload is used, so the served copy can be compared byte for byte.
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        Files.write(image.toPath(), bytes);
        String[] done = new String[1];
        new Oss().uploadJpg(app, image.getPath(), sts, ossListener(done));
        idleUntil(() -> done[0] != null);
        // Success stores the uploaded location, which must start with the STS host and directory.
        // A failure stores "failed " plus the error code instead, which fails this check with the
        // code as the message.
        assertTrue(done[0], done[0].startsWith(sts.getHost() + "/" + sts.getDir()));
        assertArrayEquals(bytes, get(done[0]));
    }

    @Test
    public void videoUploadedThroughVodGetsAnIdThatPlayableResolves() throws Exception {
        File video = new File(app.getCacheDir(), "homework.mp4");
        // 200,000 zero bytes with one marker byte. progress keeps the last currentSize reported,
        // which must end at the full length.
        byte[] bytes = new byte[200_000];
        bytes[5] = 't';
        Files.write(video.toPath(), bytes);
        String[] done = new String[3];
        long[] progress = new long[1];
        Vod.getInstance().setClientName("student_client_ios").setCredentialUrl(null).uploadMp4(app, video.getPath(), new Vod.VodListener() {
            @Override
            public void onProgress(String fileName, long currentSize, long totalSize) {
                progress[0] = currentSize;
            }

            @Override
            public void onComplete(String coverUrl, String vodId, String vodUrl) {
                done[0] = coverUrl;
                done[2] = vodUrl;
                // vodId is written last and the wait watches that slot, so the cover and URL are
                // already set when the wait ends. onError fills the same slot, so a failure also
                // ends the wait.
                done[1] = vodId;
            }

            @Override
            public void onError(String fileName, String msg) {
                done[1] = "error " + msg;
            }
        });
        idleUntil(() -> done[1] != null);
        assertEquals(bytes.length, progress[0]);
        // Resolving the id through the app's video-detail call must return the URL that onComplete
        // reported, and that URL must serve the uploaded bytes.
        String playable = JSON.parseObject(MineCallManager.getVideoUrlDetailCall(done[1]).execute().body()).getString("data");
        assertEquals(done[2], playable);
        assertArrayEquals(bytes, get(playable));
        assertTrue("the cover is served", get(done[0]).length > 0);
    }

    @Test
    public void caseVideoPlaysFullScreen() throws Exception {
        CaseBean bean = new CaseBean();
        bean.setTitle("小星星 示范课");
        CaseBean.VideoBean video = new CaseBean.VideoBean();
        video.setSrc("vod-case-1");
        bean.setVideo(video);
        VideoFullScreenActivity screen = start(VideoFullScreenActivity.class, new Intent().putExtra("COMMON_BEAN", bean));
        // The title showing means the screen has bound the CaseBean it was given.
        idleUntil(() -> shows(screen.getWindow().getDecorView(), bean.getTitle()));

        String url = server.store.find("vod_videos", "videoId", "vod-case-1").getString("videoURL");
        // Bytes 4 to 7 of an MP4 file hold the ftyp box type, so the store's URL must serve an
        // MP4.
        assertEquals("ftyp", new String(get(url), 4, 4));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(9500, 0));
        ((ViewGroup) screen.findViewById(R.id.gsy_full_video)).getChildAt(2).performClick();   // the play button
        // Waits for the test's first player to reach STARTED, which needs the media info
        // registered just before the tap.
        idleUntil(() -> !players.isEmpty() && players.get(0).getState() == ShadowMediaPlayer.State.STARTED);
        assertEquals(DataSource.toDataSource(url), players.get(0).getDataSource());
    }

    @Test
    public void solutionDetailPlaysTheProblemVideoAndListsItsSolutions() throws Exception {
        // One more solution row is added before the screen loads; the list must then hold two
        // rows, and the second is opened.
        server.store.list("solutions").add(JSON.parseObject("{id:90,vid:'v1001',teacher_uid:'t1001',problem_id:1}"));
        SolutionActivity solutions = start(SolutionActivity.class, new Intent().putExtra("STUDENT_ID", "s2001"));
        RecyclerView rows = solutions.findViewById(R.id.rv_common);
        idleUntil(() -> rows.getAdapter().getItemCount() == 2 && rows.findViewHolderForAdapterPosition(1) != null);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        SolutionDetailActivity detail = next(solutions);
        RecyclerView standard = detail.findViewById(R.id.rv_stander_video);
        idleUntil(() -> standard.getAdapter().getItemCount() == 1);
        assertTrue(shows(detail.getWindow().getDecorView(), "小星星"));

        // The problem video p1's URL is taken from the store and registered with the player
        // shadow, and it must be what the first player plays.
        String url = server.store.find("vod_videos", "videoId", "p1").getString("videoURL");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(4500, 0));
        ((ViewGroup) detail.findViewById(R.id.sd_video)).getChildAt(2).performClick();   // the play button
        idleUntil(() -> !players.isEmpty() && players.get(0).getState() == ShadowMediaPlayer.State.STARTED);
        assertEquals(DataSource.toDataSource(url), players.get(0).getDataSource());
        assertEquals("ftyp", new String(get(url), 4, 4));
    }

    /**
     * Success and failure both write slot 0, so a waiting test ends either way; progress is
     * ignored.
     */
    private static OssUploadListener ossListener(String[] done) {
        return new OssUploadListener() {
            @Override
            public void onSuccess(String fileName) {
                done[0] = fileName;
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {
            }

            @Override
            public void onFailed(String errorCode, String requestId, String hostId, String errorMessage) {
                done[0] = "failed " + errorCode;
            }
        };
    }

    /** A video file as the device holds it: the file, and its row in the media store. */
    private String deviceVideo(String name, long millis, long added) throws Exception {
        // Files go in the public Movies directory. The row records path, duration, size and
        // date_added, which are the columns DeviceMedia's media table holds.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        dir.mkdirs();
        File file = new File(dir, name);
        Files.write(file.toPath(), mp4(millis));
        ContentValues row = new ContentValues();
        row.put(MediaStore.Video.Media.DATA, file.getPath());
        row.put(MediaStore.Video.Media.DURATION, millis);
        row.put(MediaStore.Video.Media.SIZE, file.length());
        row.put(MediaStore.Video.Media.DATE_ADDED, added);
        app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
        return file.getPath();
    }

    /** An MP4 of millis of silence: MP3 frames from jump3r as the MP4's audio track. */
    private static byte[] mp4(long millis) throws Exception {
        // Mono 16-bit little-endian PCM at 44.1 kHz, encoded at 64 kbps with the lowest quality
        // setting.
        LameEncoder lame = new LameEncoder(new AudioFormat(44100, 16, 1, true, false), 64, LameEncoder.CHANNEL_MODE_MONO,
                LameEncoder.QUALITY_LOWEST, false);
        // All samples are zero at 2 bytes each, so 9000 ms gives 396,900 samples and 793,800
        // bytes.
        byte[] pcm = new byte[(int) (44100 * millis / 1000) * 2];
        byte[] buf = new byte[lame.getMP3BufferSize()];
        ByteArrayOutputStream mp3 = new ByteArrayOutputStream();
        // The encoder is fed at most one input buffer at a time, with a shorter final chunk.
        // encodeFinish then flushes whatever the encoder still holds.
        for (int off = 0; off < pcm.length; off += lame.getPCMBufferSize()) {
            mp3.write(buf, 0, lame.encodeBuffer(pcm, off, Math.min(lame.getPCMBufferSize(), pcm.length - off), buf));
        }
        mp3.write(buf, 0, lame.encodeFinish(buf));
        Track track = new MP3TrackImpl(new MemoryDataSourceImpl(mp3.toByteArray())) {
            @Override
            public List<Sample> getSamples() {
                // MP3TrackImpl gives its samples no sample entry: the MP4 would name entry 0, which readers refuse
                List<Sample> samples = new ArrayList<>();
                for (Sample sample : super.getSamples()) samples.add(new SampleImpl(sample.asByteBuffer(), getSampleEntries().get(0)));
                return samples;
            }
        };
        // The single-track Movie is written by DefaultMp4Builder as a complete MP4 in memory.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new DefaultMp4Builder().build(new Movie(Collections.singletonList(track))).writeContainer(Channels.newChannel(out));
        return out.toByteArray();
    }

    private static byte[] get(String url) throws Exception {
        // A new client is used for each fetch. Any status other than 200 fails with the URL as the
        // message, and try-with-resources closes the response.
        try (okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(url, 200, response.code());
            return response.body().bytes();
        }
    }

    /**
     * Unlike WorkContentTest.find, this does not stop at the first match: it taps every TextView
     * in the tree that shows the text.
     */
    private static void click(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) click(((ViewGroup) root).getChildAt(i), text);
        }
    }

    /** Walks the MPEG audio layer III frames of the whole file; their length in ms. */
    private static int mp3Millis(byte[] b) {
        // Bitrates in kbps, indexed by the header's 4-bit bitrate field: v1 for MPEG-1, v2 for
        // MPEG-2 and 2.5.
        int[] v1 = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320};
        int[] v2 = {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160};
        // rate starts at 1, so an empty array returns 0 instead of dividing by zero.
        int pos = 0, samples = 0, rate = 1;
        while (pos < b.length) {
            // The four header bytes are read big-endian. Bits 21 to 31 must all be set for the
            // sync, and the layer bits must read 1, which means layer III.
            int h = (b[pos] & 0xff) << 24 | (b[pos + 1] & 0xff) << 16 | (b[pos + 2] & 0xff) << 8 | (b[pos + 3] & 0xff);
            assertEquals("frame sync at " + pos, 0x7FF, h >>> 21);
            assertEquals("layer III", 1, (h >>> 17) & 3);
            int version = (h >>> 19) & 3;
            // Sample rate comes from bits 10 and 11, scaled by version. Version 3 (MPEG-1)
            // multiplies by 4, so index 0 gives 44100; version 2 doubles, giving 22050; other
            // versions keep the base value.
            rate = new int[]{11025, 12000, 8000}[(h >>> 10) & 3] * (version == 3 ? 4 : version == 2 ? 2 : 1);
            int perFrame = version == 3 ? 1152 : 576;
            // Frame bytes are samples per frame / 8 × kbps × 1000 / rate, plus the padding bit,
            // evaluated left to right. For example, MPEG-1 at 64 kbps and 44100 Hz gives 144 × 64
            // × 1000 / 44100 = 208, or 209 with padding.
            pos += perFrame / 8 * (version == 3 ? v1 : v2)[(h >>> 12) & 15] * 1000 / rate + ((h >>> 9) & 1);
            samples += perFrame;
        }
        // The frames must cover the file exactly, with no tags or trailing bytes.
        assertEquals(b.length, pos);
        // The duration uses the last frame's rate. For example, 10 MPEG-1 frames are 11,520
        // samples, and at 44100 Hz that is 261 ms.
        return (int) (samples * 1000L / rate);
    }

    /** The device's media store (MediaStore.Video and its thumbnails), holding the rows a test inserts. */
    public static class DeviceMedia extends ContentProvider {
        /**
         * An in-memory SQLite database, so each provider instance starts empty.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            // The table names are the last path segments of the video media and thumbnail content
            // URIs. The columns are the MediaStore fields the tests fill and the picker reads.
            db.execSQL("CREATE TABLE media (_id INTEGER PRIMARY KEY, _data TEXT, duration INTEGER, _size INTEGER, date_added INTEGER)");
            db.execSQL("CREATE TABLE thumbnails (_id INTEGER PRIMARY KEY, _data TEXT, video_id INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Routes by the URI's last path segment to the table of that name, passing projection,
            // selection, arguments and sort order straight through.
            return db.query(uri.getLastPathSegment(), projection, selection, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Returns the given URI with the new row's id appended.
            return ContentUris.withAppendedId(uri, db.insert(uri.getLastPathSegment(), null, values));
        }

        @Override
        public String getType(Uri uri) {
            // No MIME type, deletes or updates are provided; the tests only insert and query.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
