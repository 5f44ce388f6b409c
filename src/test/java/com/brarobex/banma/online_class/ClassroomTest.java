/*
 * Runs a live class between the teacher's OnLineClassActivity and a student played by a plain
 * OkHttp WebSocket client. Each classroom tool is checked on both ends: the frames the student
 * receives and the state of the teacher's screen. Setup runs in a fixed order: log the teacher in,
 * connect the app's socket and create a room, connect the student and join that room, then open
 * the class screen with the room. leave() closes the room and tears both ends down. Helpers look
 * for views in the top popup first, lay lists out at 800×800 so rows get view holders, and read
 * the screen's private fields by reflection.
 */
package com.brarobex.banma.online_class;

import static com.brarobex.banma.mine.MineScreens.openPicker;
import static com.brarobex.banma.mine.MineScreens.picked;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brarobex.banma.AppTest;
import com.brarobex.banma.R;
import com.brarobex.banma.audio.HttpAudioPlayer;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.core.GlobalManager;
import com.brarobex.banma.core.WhiteBoard.BoardView;
import com.brarobex.banma.core.WhiteBoard.SketchData;
import com.brarobex.banma.online_class.activity.OnLineClassActivity;
import com.brarobex.banma.online_class.view.OnLineClassVideoView;
import com.brarobex.banma.socket.Socket;
import com.brarobex.banma.socket.SocketCallback;
import com.brarobex.banma.socket.socketResultBean.SocketUserBean;
import com.brarobex.banma.study.bean.ImagesBean;
import com.brarobex.banma.work_content.bean.MelodyBean;
import com.luck.picture.lib.PictureSelector;
import com.lxj.xpopup.core.BasePopupView;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.tencent.trtc.TRTCCloud;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The classroom's jobs (whiteboard and score pages, questions and scoring, audio and video, tools, camera and
 * microphone, ending the class): the teacher's room is created as ClassWaitingActivity creates it, the room's student
 * is a test's own WebSocket client that logs in and joins, then OnLineClassActivity opens as the waiting room opens it.
 */
public class ClassroomTest extends AppTest {
    /**
     * The open class screen, started at the end of openClassroom().
     */
    protected OnLineClassActivity teacher;
    protected Student student;
    /**
     * The room as createClassroom returned it; it carries the teacher's and the student's uids.
     */
    protected SocketUserBean room;

    /** A student's device: a classroom client that logs in, joins the room and keeps every frame it gets. */
    protected static class Student extends WebSocketListener {
        /**
         * Written from OkHttp's reader thread and read from the test thread, hence the
         * copy-on-write list.
         */
        final List<JSONObject> got = new CopyOnWriteArrayList<>();
        final WebSocket ws;
        final String uid;

        Student(String uid, String token) {
            this.uid = uid;
            // The connection opens asynchronously. OkHttp queues frames sent before it opens, so
            // login goes out first, before any other frame.
            ws = new OkHttpClient().newWebSocket(new Request.Builder().url("wss://ws2.classroom.example/").build(), this);
            send("chat", "common", "login", "{\"token\":\"" + token + "\",\"uid\":\"" + uid + "\"}");
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            got.add(JSON.parseObject(text));
        }

        void send(String level, String type, String command, String body) {
            // The frame is built as raw text: body must already be valid JSON, or null to leave it
            // out. sentTime is always 0.
            ws.send("{\"level\":\"" + level + "\",\"sentTime\":0,\"content\":{\"type\":\"" + type + "\",\"command\":\""
                    + command + "\"" + (body == null ? "" : ",\"body\":" + body) + "}}");
        }

        /** The body of the latest frame of this type/command the student got; waits for one. */
        JSONObject last(String what) {
            // A matching frame without a body gives an empty object, so a frame that has arrived
            // is never confused with one still awaited.
            idleUntil(() -> find(what) != null);
            return find(what);
        }

        private JSONObject find(String what) {
            // Scans newest first, so a command that came several times yields its latest body.
            for (int i = got.size() - 1; i >= 0; i--) {
                JSONObject c = got.get(i).getJSONObject("content");
                if (what.equals(c.getString("type") + "/" + c.getString("command"))) {
                    return c.getJSONObject("body") == null ? new JSONObject() : c.getJSONObject("body");
                }
            }
            return null;
        }
    }

    @Before
    public void openClassroom() throws Exception {
        // Every media source reports 60 seconds, which the audio tests wait for as a duration of
        // 60000.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        loginTeacher();
        // A one-element array lets the anonymous callback hand the created room out.
        SocketUserBean[] created = new SocketUserBean[1];
        // The app's own socket client goes into GlobalManager, where the class screen looks for
        // it. Its callbacks chain connect → login → create room, each step started by the one
        // before.
        GlobalManager.socket = new Socket("ws2.classroom.example", 443, new SocketCallback() {
            @Override
            public void onConnected() {
                GlobalManager.socket.login(BrarobexUtils.CURR_USER.getToken(), BrarobexUtils.USER_INFO_BEAN.getUid());
            }

            @Override
            public void onLoginSuccess(long sentTime) {
                GlobalManager.socket.createClassroom("", sentTime);
            }

            @Override
            public void onCreateClassroomSuccess(SocketUserBean data) {
                created[0] = data;
            }
        });
        idleUntil(() -> created[0] != null);
        room = created[0];
        // The room names its student, who logs in as that user with a token issued by the store.
        String uid = room.getRoomInfo().getStudent().getInfo().getUid();
        student = new Student(uid, server.store.issueToken(server.store.find("users", "uid", uid)));
        // The room id comes from the common/create frame the student gets after login. The join is
        // confirmed by common/join before the teacher's screen opens, so the screen starts with
        // the student in the room.
        student.send("room", "common", "join", "{\"roomId\":" + student.last("common/create").getIntValue("roomId") + ",\"channel\":0}");
        student.last("common/join");
        teacher = start(OnLineClassActivity.class, new Intent(RuntimeEnvironment.getApplication(), OnLineClassActivity.class)
                .putExtra("COMMON_BEAN", room));
        // Lets the screen settle its first frames before a test acts.
        idleFor(300);
    }

    @After
    public void leave() {
        // Closes the teacher's room on the server side, so the next test starts without it.
        com.brarobex.banma.server.ClassroomMessages.closeRoomOf.test(room.getRoomInfo().getTeacher().getInfo().getUid());
        student.ws.cancel();
        if (!teacher.isFinishing()) teacher.finish();
        GlobalManager.socket = null;
    }

    /** Taps a view of the class screen or of the popup shown last. */
    protected void tap(int id) {
        View v = view(id);
        // A missing view fails with its resource name instead of a NullPointerException.
        assertNotNull("no view " + teacher.getResources().getResourceEntryName(id), v);
        v.performClick();
        idleFor(200);
    }

    /** The view with this id in the popup shown last, else on the class screen. */
    protected View view(int id) {
        ViewGroup decor = (ViewGroup) teacher.getWindow().getDecorView();
        // The window's children are searched from the last one, so a popup opened later wins over
        // one beneath it. Only XPopup's BasePopupView layers count; otherwise the class screen is
        // searched.
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof BasePopupView && decor.getChildAt(i).findViewById(id) != null) {
                return decor.getChildAt(i).findViewById(id);
            }
        }
        return teacher.findViewById(id);
    }

    /** Taps row i of a list in the popup shown last. */
    protected void tapRow(int listId, int i) {
        tapRow((RecyclerView) view(listId), i);
    }

    /** Row i of a list in the popup shown last. */
    protected View row(int listId, int i) {
        RecyclerView rv = (RecyclerView) view(listId);
        // A list in a popup gets no size here, so it is measured and laid out at 800×800 by hand;
        // without that, findViewHolderForAdapterPosition returns null. Only rows that fit in 800
        // px get bound.
        rv.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 800, 800);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The class screen's whiteboard pages, as its whiteboard popup lists them. */
    protected List<SketchData> boards() {
        // Returns the screen's live list, so later checks see pages added or deleted.
        return field("sketchDataList");
    }

    /** A private field of the class screen. */
    @SuppressWarnings("unchecked")
    protected <T> T field(String name) {
        try {
            java.lang.reflect.Field f = OnLineClassActivity.class.getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(teacher);
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field fails the test as an AssertionError.
            throw new AssertionError(e);
        }
    }

    /** Lays out a list of the screen shown and taps its row i. */
    protected static void tapRow(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 800, 800);
        rv.findViewHolderForAdapterPosition(i).itemView.performClick();
        idleFor(200);
    }

    /** Opens DemoVideoActivity from the class screen, chooses video i (none if -1) and commits it. */
    protected void pickDemoVideo(int i) throws Exception {
        tap(R.id.rl_demo_video);
        // Peeked so that receiveResult can use the same intent after next() takes the demo screen.
        Intent started = shadowOf(teacher).peekNextStartedActivity();
        Activity demo = next(teacher);
        RecyclerView videos = demo.findViewById(R.id.rv_common_book);
        idleUntil(() -> videos.getAdapter().getItemCount() == 3);
        // With -1 nothing is chosen before committing. Otherwise the item's own rl_demo_video is
        // tapped, not the whole row.
        if (i >= 0) {
            videos.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            videos.layout(0, 0, 800, 800);
            videos.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.rl_demo_video).performClick();
        }
        demo.findViewById(R.id.tv_commit).performClick();
        shadowOf(teacher).receiveResult(started, shadowOf(demo).getResultCode(), shadowOf(demo).getResultIntent());
        idleFor(300);
    }

    /** Picks question i of the melody in SelectQuestionActivity, opened from the question popup. */
    protected void selectQuestion(int i) throws Exception {
        tap(R.id.rl_subject);
        // rl_subject opens the question popup and ll_container starts the question list screen.
        // That start happens asynchronously, hence the wait.
        tap(R.id.ll_container);
        idleUntil(() -> shadowOf(teacher).peekNextStartedActivity() != null);
        Activity select = next(teacher);
        tapRow((RecyclerView) select.findViewById(R.id.recyclerView), i);
        select.findViewById(R.id.btn_done).performClick();
        // Waits until the student has the selection before the test goes on.
        student.last("subject/select");
        idleFor(300);
    }

    /** A score chosen in the score popup's list (RuleListActivity), as it returns it: the melody with its page images. */
    protected void chooseScore() {
        // The score list is never opened. Its result is built here as a MelodyBean with two page
        // images and delivered as COMMON_BEAN.
        MelodyBean melody = JSON.parseObject("{\"id\":1,\"title\":\"小星星\",\"images\":[{\"src\":\"https://static.app.example/score/1-1.png\"},"
                + "{\"src\":\"https://static.app.example/score/1-2.png\"}]}", MelodyBean.class);
        tap(R.id.rl_music);
        // tv_music_score starts the list screen for a result; that intent is taken below.
        tap(R.id.tv_music_score);
        shadowOf(teacher).receiveResult(shadowOf(teacher).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("COMMON_BEAN", melody));
        // A chosen score is put on a board, which the student receives as board/create.
        student.last("board/create");
        idleFor(300);
    }

    @Test
    public void scorePageOnBoardShowsOnBoth() {
        tap(R.id.rl_canvas);
        // Without a score, the canvas tool first asks for one.
        assertTrue(shows(view(R.id.tv_tip_content), "请选择曲谱"));
        chooseScore();
        assertEquals("小星星", ((TextView) view(R.id.tv_music_name)).getText().toString());
        String board = student.last("board/create").getString("id");
        // Row 1 is the second page. The same board is updated with its image, so the id stays
        // while originSrc changes, and the teacher's first page takes that URL and loads it.
        tapRow(R.id.rv_music_score, 1);
        JSONObject update = student.last("board/update");
        assertEquals(board, update.getString("id"));
        assertEquals("https://static.app.example/score/1-2.png", update.getString("originSrc"));
        idleFor(300);
        assertEquals("https://static.app.example/score/1-2.png", boards().get(0).getImgUrl());
        ImageView page = teacher.findViewById(R.id.iv_picture);
        idleUntil(() -> showsPicture(page));
    }

    @Test
    public void aScorePageGoesOnThePageLeftAfterADeletion() throws Exception {
        chooseScore();
        // Granted so the whiteboard popup's add button can start the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        tap(R.id.rl_white_board);
        openPicker(view(R.id.ll_add));
        idleUntil(() -> shadowOf(teacher).peekNextStartedActivity() != null);
        shadowOf(teacher).receiveResult(shadowOf(teacher).getNextStartedActivity(), Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picked("board.jpg")))));
        idleUntil(() -> boards().size() == 2);
        // The page that remains once the first page is deleted.
        String left = boards().get(1).currentWhiteboardId;
        tapRow(R.id.rv_board, 0);   // back to the first page, then delete it
        // With one page left, the counter reads "1/1".
        tap(R.id.ll_delete);
        idleUntil(() -> boards().size() == 1);
        assertEquals("1/1", ((TextView) view(R.id.tv_board_number)).getText().toString());
        // A score page put on now updates the remaining page, not the deleted one.
        tap(R.id.rl_music);
        tapRow(R.id.rv_music_score, 1);
        assertEquals(left, student.last("board/update").getString("id"));
    }

    @Test
    public void strokeReachesStudentAndUndoRemovesIt() {
        chooseScore();
        tap(R.id.rl_canvas);
        // In the canvas popup ll_owner turns the brush on, sent as brush/switch status 1.
        tap(R.id.ll_owner);
        assertEquals(1, student.last("brush/switch").getIntValue("status"));
        BoardView board = (BoardView) teacher.findViewById(R.id.iv_banner);
        // The board is laid out at 400×300, and points are sent as fractions of its size: the move
        // to (200, 150) is sent with x 0.5.
        board.layout(0, 0, 400, 300);
        // obtain takes downTime, eventTime, action, x, y and metaState; down, move and up make one
        // stroke.
        board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 40, 30, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 200, 150, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 200, 150, 0));
        JSONObject stroke = student.last("draw/paint");
        assertEquals(room.getRoomInfo().getTeacher().getInfo().getUid(), stroke.getString("id"));
        assertEquals(0.5, stroke.getJSONArray("points").getJSONObject(1).getDoubleValue("x"), 0.001);
        // Undo sends the stroke's lineId as draw/undo and drops it from the teacher's page.
        tap(R.id.ll_revoke);
        assertEquals(stroke.getString("lineId"), student.last("draw/undo").getString("lineId"));
        assertTrue(boards().get(0).strokes.isEmpty());
        // the student's stroke shows on the teacher's board
        student.send("room", "draw", "paint", "{\"id\":\"" + student.uid + "\",\"lineId\":\"s1\",\"type\":2,\"color\":\"#FFFF0000\",\"size\":3,"
                + "\"points\":[{\"x\":0.1,\"y\":0.1},{\"x\":0.2,\"y\":0.2}]}");
        idleUntil(() -> boards().get(0).strokes.size() == 1);
        assertEquals("s1", boards().get(0).strokes.get(0).getLineId());
    }

    @Test
    public void questionSelectedAnsweredAndScoredOnBoth() throws Exception {
        tap(R.id.rl_scoring);
        // Scoring with no question selected only shows a toast.
        tap(R.id.tv_scoring_right);
        assertEquals("未选择题目", ShadowToast.getTextOfLatestToast());
        chooseScore();
        // Row 1 of the question list is q102; its video is prepared on the student's side.
        selectQuestion(1);
        assertEquals("q102", student.last("subject/select").getJSONObject("subject").getString("id"));
        idleUntil(() -> "看视频说出曲名".contentEquals(((TextView) teacher.findViewById(R.id.tv_subject_name)).getText()));
        assertEquals("vod_video_102", student.last("video/prepare").getString("src"));
        tap(R.id.rl_option);
        // Option row 1 is sent as o4 once it is confirmed with btn_done.
        tapRow(R.id.recyclerView, 1);
        tap(R.id.btn_done);
        assertEquals("o4", student.last("subject/select_option").getJSONArray("option").getString(0));
        // the teacher moves on to the next (last) question, then scores it
        assertEquals("q103", student.last("subject/next").getJSONObject("subject").getString("id"));
        idleUntil(() -> "唱出第一小节".contentEquals(((TextView) teacher.findViewById(R.id.tv_subject_name)).getText()));
        tap(R.id.rl_scoring);
        // A wrong mark is sent as type 0. On the last question the screen toasts the mark instead
        // of moving on.
        tap(R.id.tv_scoring_wrong);
        assertEquals(0, student.last("subject/mark").getIntValue("type"));
        idleUntil(() -> "最后一题已打分: 错误".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void audioAndVideoPlayAndPauseOnBoth() throws Exception {
        chooseScore();
        selectQuestion(0);
        // The screen's private audio player, read to check its playback state.
        HttpAudioPlayer player = field("mAudioPlayer");
        // In the audio popup ll_owner opens audio for both sides, sent as audio/switch status 1.
        tap(R.id.ll_owner);
        assertEquals(1, student.last("audio/switch").getIntValue("status"));
        tapRow(R.id.rv_audio, 0);
        assertEquals("vod_audio_101", student.last("audio/prepare").getString("src"));
        // iv_progress_pause toggles: the first press plays and the next pauses.
        tap(R.id.iv_progress_pause);
        student.last("audio/play");
        // The 60000 duration comes from the media info set in openClassroom().
        idleUntil(() -> player.isStart() && player.getDuration() == 60000);
        tap(R.id.iv_progress_pause);
        assertNotNull(student.last("audio/pause"));
        idleUntil(player::isPause);

        pickDemoVideo(-1);    // committing with nothing chosen changes nothing
        pickDemoVideo(2);
        // Demo item 2 is sent as the video to prepare.
        assertEquals("vod_demo_1003", student.last("video/prepare").getString("src"));
        tap(R.id.ll_owner);
        assertEquals(1, student.last("video/switch").getIntValue("status"));
        idleUntil(() -> view(R.id.sg_play_video).getVisibility() == View.VISIBLE);
        tap(R.id.iv_progress_pause);
        student.last("video/play");
        OnLineClassVideoView video = (OnLineClassVideoView) view(R.id.sg_play_video);
        idleUntil(() -> video.getGSYVideoManager().isPlaying());
        tap(R.id.iv_progress_pause);
        // The video's pause frame carries action 4.
        assertEquals(4, student.last("video/pause").getIntValue("action"));
        idleUntil(() -> !video.getGSYVideoManager().isPlaying());
    }

    @Test
    public void forwardAndBackwardChangeThePlaybackOnBoth() throws Exception {
        chooseScore();
        selectQuestion(0);
        HttpAudioPlayer player = field("mAudioPlayer");
        tap(R.id.ll_owner);
        tapRow(R.id.rv_audio, 0);
        tap(R.id.iv_progress_pause);
        idleUntil(() -> player.isStart() && player.getDuration() == 60000);
        tap(R.id.iv_progress_fast);
        // The forward frame carries the new position in milliseconds, at least 10 seconds in, and
        // the teacher's player must reach it.
        int to = student.last("audio/forward").getIntValue("val");
        assertTrue(to >= 10000);
        idleUntil(() -> player.getCurrentPosition() >= to);

        pickDemoVideo(2);
        tap(R.id.ll_owner);
        idleUntil(() -> view(R.id.sg_play_video).getVisibility() == View.VISIBLE);
        tap(R.id.iv_progress_pause);
        OnLineClassVideoView video = (OnLineClassVideoView) view(R.id.sg_play_video);
        idleUntil(() -> video.getGSYVideoManager().isPlaying());
        // each press moves the room's rate by 0.1; the teacher's player takes it from the relayed message
        tap(R.id.iv_progress_fast);
        tap(R.id.iv_progress_fast);
        // Two presses take the rate from 1.0 to 1.2 and one back press to 1.1; stop leaves the
        // player at 1.
        idleUntil(() -> Math.abs(student.last("video/forward").getFloatValue("rate") - 1.2f) < 0.001f);
        idleUntil(() -> Math.abs(speed(video) - 1.2f) < 0.001f);
        tap(R.id.iv_progress_back);
        assertEquals(1.1f, student.last("video/backward").getFloatValue("rate"), 0.001f);
        idleUntil(() -> Math.abs(speed(video) - 1.1f) < 0.001f);
        tap(R.id.iv_progress_stop);
        idleUntil(() -> !video.getGSYVideoManager().isPlaying());
        assertEquals(1f, speed(video), 0f);
    }

    /** The speed the player plays at. */
    private static float speed(OnLineClassVideoView video) {
        try {
            // GSYVideoPlayer keeps mSpeed private, so reflection reads it.
            java.lang.reflect.Field f = GSYVideoPlayer.class.getDeclaredField("mSpeed");
            f.setAccessible(true);
            return f.getFloat(video);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void metronomeAndStickerReachTheStudent() {
        tap(R.id.rl_tool);
        // Row 0 of the tool list is the metronome, added to the toolbar by its tv_add button.
        row(R.id.rv_tools, 0).findViewById(R.id.tv_add).performClick();
        idleFor(200);
        assertEquals(View.VISIBLE, teacher.findViewById(R.id.rl_metronome).getVisibility());
        tap(R.id.rl_metronome);
        assertEquals("1", ((TextView) view(R.id.tv_metronome_number_one)).getText().toString());
        // The first count starts at 1 and cannot go lower, so its reduce button is disabled.
        assertFalse(view(R.id.tv_metronome_reduce_one).isEnabled());
        tap(R.id.tv_metronome_add_three);
        tap(R.id.ll_metronome_start);
        JSONObject play = student.last("metronome/play");
        assertEquals(1, play.getIntValue("status"));
        // The bpm sent equals the third number shown after add_three was pressed.
        assertEquals(Integer.parseInt(((TextView) view(R.id.tv_metronome_number_three)).getText().toString()), play.getIntValue("bpm"));
        // In the metronome popup ll_owner switches it on for the student, naming the teacher's
        // uid.
        tap(R.id.ll_owner);
        JSONObject on = student.last("metronome/switch");
        assertEquals(room.getRoomInfo().getTeacher().getInfo().getUid(), on.getString("uid"));
        assertEquals(1, on.getIntValue("status"));

        tap(R.id.rl_emoticon);
        // Four stickers. Row 1's thumbnail must load before the tap; the tap sends ":excellent"
        // and shows a one-layer Lottie animation on the teacher's side.
        idleUntil(() -> ((RecyclerView) view(R.id.rv_emoticon)).getAdapter().getItemCount() == 4);
        ImageView thumb = row(R.id.rv_emoticon, 1).findViewById(R.id.iv_emoticon);
        idleUntil(() -> showsPicture(thumb));
        tapRow(R.id.rv_emoticon, 1);
        assertEquals(":excellent", student.last("sticker/select").getString("name"));
        idleUntil(() -> view(R.id.lottie) != null && ((LottieAnimationView) view(R.id.lottie)).getComposition() != null);
        assertEquals(1, ((LottieAnimationView) view(R.id.lottie)).getComposition().getLayers().size());
    }

    @Test
    public void cameraAndMicrophoneSwitchesReachTheStudent() {
        String teacherUid = room.getRoomInfo().getTeacher().getInfo().getUid();
        // Once the student is announced as a remote user and 3 seconds pass, the screen sends its
        // camera state (status 5) and an open microphone (status 1), both naming the teacher.
        TRTCCloud.sharedInstance(teacher).announceRemoteUser(student.uid);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        JSONObject both = student.last("camera/status");
        assertEquals(5, both.getIntValue("status"));
        assertEquals(teacherUid, both.getString("uid"));
        assertEquals(1, student.last("mic/switch").getIntValue("status"));
        tap(R.id.rl_camera);
        // Camera row 0 sets status 1 for the student.
        tapRow(R.id.rv_camera, 0);
        idleUntil(() -> student.last("camera/status").getIntValue("status") == 1);
        tap(R.id.ll_yes_camera_lens);
        // The lens button sends a mirror frame naming the teacher.
        assertEquals(teacherUid, student.last("camera/mirror").getString("uid"));
        tap(R.id.rl_mic);
        // In the microphone popup ll_owner turns it off, sent as status 0.
        tap(R.id.ll_owner);
        idleUntil(() -> student.last("mic/switch").getIntValue("status") == 0);
        assertEquals(teacherUid, student.last("mic/switch").getString("uid"));
    }

    @Test
    public void endingTheClassClosesTheRoom() {
        tap(R.id.iv_finish_back);
        assertTrue(shows(view(R.id.tv_tip_content), "确定要结束课程?"));
        // btn_go_set_pwd is the confirm button of the end-of-class dialog.
        tap(R.id.btn_go_set_pwd);
        idleUntil(teacher::isFinishing);
        // Once the room is closed, a sticker from the student gets an error frame saying the
        // student is not in the classroom, and the finished class is recorded with the teacher's
        // uid.
        student.send("room", "sticker", "select", "{\"name\":\":good\"}");
        assertEquals("还没有进入教室", student.last("error/select").getString("errMsg"));
        assertEquals(room.getRoomInfo().getTeacher().getInfo().getUid(), server.store.list("finished_classes").getJSONObject(0).getString("teacher_uid"));
    }

    @Test
    public void labelToolAddsATagFromTheTagList() throws Exception {
        tap(R.id.rl_tool);
        // Row 2 of the tool list is the label tool.
        row(R.id.rv_tools, 2).findViewById(R.id.tv_add).performClick();
        idleFor(200);
        tap(R.id.rl_label);
        tap(R.id.ll_add_tag);
        Intent started = shadowOf(teacher).peekNextStartedActivity();
        Activity labels = next(teacher);
        RecyclerView tags = labels.findViewById(R.id.rv_all_label);
        idleUntil(() -> tags.getAdapter().getItemCount() == 3);
        // Tag row 2 comes back as the result and appears in the label popup's list.
        tapRow(tags, 2);
        shadowOf(teacher).receiveResult(started, shadowOf(labels).getResultCode(), shadowOf(labels).getResultIntent());
        idleFor(200);
        assertTrue(shows(view(R.id.rv_label), "表现很棒"));
    }
}
