/*
 * Drives the app's path into a live class under Robolectric against an in-process server. Tests
 * log the teacher in, open screens through open or opened so each ActivityController is tracked,
 * and advance the main looper with waitFor until a screen or server condition holds. The shared
 * state is the opened list, GlobalManager.socket and the openLesson course row, and closeAll
 * resets all three after every test. The helpers report and row read the server's class_reports
 * list and bind RecyclerView rows so assertions can inspect them.
 */
package com.brarobex.banma.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brarobex.banma.AppTest;
import com.brarobex.banma.R;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.core.GlobalManager;
import com.brarobex.banma.home.activity.HomeActivity;
import com.brarobex.banma.mine.bean.TeacherBean;
import com.brarobex.banma.online_class.activity.ClassWaitingActivity;
import com.brarobex.banma.online_class.activity.OnLineClassActivity;
import com.brarobex.banma.online_class.activity.OnLineClassListActivity;
import com.brarobex.banma.server.ClassroomApi;
import com.brarobex.banma.socket.bodies.CameraBody;
import com.brarobex.banma.socket.socketResultBean.SocketUserBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.trtc.TRTCCloud;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The way into a class, from the home tab and from the class list: network check, waiting room, classroom connection. */
public class ClassroomConnectionTest extends AppTest {

    @Before
    public void media() {
        // Every media source reports a 1000 ms duration and no preparation delay, so code that
        // plays sounds can finish without real media files.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Screens this test opened: destroyed after it, so none stays registered (EventBus, TRTC) for the next tests. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeAll() {
        // Walking backwards destroys the newest screen first, for example the classroom before the
        // waiting room that started it. Pause, stop and destroy follow the lifecycle order.
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
        opened.clear();
        // The socket is static, so a test that skipped this would hand its live connection to the
        // next test.
        if (GlobalManager.socket != null) GlobalManager.socket.disconnect();
        GlobalManager.socket = null;
        // Removes the row by identity, undoing classList's add. For tests that never added it,
        // remove just returns false.
        server.store.list("courses").remove(openLesson);
    }

    static <A extends Activity> A open(Class<A> cls, Intent intent) {
        // setup takes the activity through create, start, resume and visible, so the returned
        // screen is laid out and its views can be clicked.
        ActivityController<A> controller = Robolectric.buildActivity(cls, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** The screen an activity started last, opened. */
    @SuppressWarnings("unchecked")
    static <A extends Activity> A opened(Activity from) throws ClassNotFoundException {
        // getNextStartedActivity consumes the intent, so a second call yields the following start
        // or null. The class is loaded by name because the intent only carries its component.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return open((Class<A>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** Idles the main looper with its clock running (the socket's Ticker and delays need it) until the condition holds. */
    public static void waitFor(long millis, BooleanSupplier condition) throws InterruptedException {
        // The deadline is wall-clock time because the socket's threads run in real time, not on
        // the looper's paused clock.
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each pass advances the looper clock by 20 ms to run due posts and delays, then
            // sleeps 20 ms so background network threads can progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // The condition is checked once more after the loop, so a timeout fails here with a
        // message instead of returning silently.
        assertTrue("timed out waiting", condition.getAsBoolean());
    }

    static JSONObject report(String uid, String status) {
        for (Object o : server.store.list("class_reports")) {
            JSONObject r = (JSONObject) o;
            // Returns the first report matching both uid and status. A null result lets waitFor
            // callers keep polling until the server has written it.
            if (uid.equals(r.getString("uid")) && status.equals(r.getString("status"))) return r;
        }
        return null;
    }

    /** The teacher goes through the waiting room: connect, log in, create the room; the class screen it opens. */
    static OnLineClassActivity waitingRoom() throws Exception {
        loginTeacher();
        ClassWaitingActivity waiting = open(ClassWaitingActivity.class, new Intent());
        // peek leaves the intent in place, so opened can consume it on the next line.
        waitFor(15000, () -> shadowOf(waiting).peekNextStartedActivity() != null);
        return opened(waiting);
    }

    @Test
    public void goToClassRunsTheNetworkCheckThenOpensTheWaitingRoom() throws Exception {
        loginTeacher();
        HomeActivity home = open(HomeActivity.class, new Intent());
        // The go button appears only after the home screen has loaded, so clicking earlier would
        // find it hidden.
        waitFor(15000, () -> home.findViewById(R.id.iv_go).isShown());
        home.findViewById(R.id.iv_go).performClick();
        home.findViewById(R.id.ll_check_net).performClick();
        TextView check = home.findViewById(R.id.tv_btn_check);
        check.performClick();
        String finished = home.getString(R.string.finish_check);
        // The check can take up to a minute. It is finished when the button's text becomes the
        // finish_check string.
        waitFor(60000, () -> finished.contentEquals(check.getText()));
        View pop = home.getWindow().getDecorView();
        assertEquals("流畅", ((TextView) home.findViewById(R.id.tv_net_state)).getText().toString());   // 6 MiB at 2 MiB/s
        String socket = ((TextView) home.findViewById(R.id.tv_net_around)).getText().toString();
        assertTrue(socket, socket.matches("非常好|好|正常"));   // connected, heart beats answered
        assertTrue(shows(pop, "不可用"));   // the TRTC stand-in reaches no test server
        for (int label : new int[]{R.string.class_check_net, R.string.class_check_around, R.string.class_check_noise}) {
            assertTrue(shows(pop, home.getString(label)));   // each row keeps its label beside its result
        }
        assertTrue(shows(pop, "建议换个网络环境"));

        // The same button now carries the finished text, and clicking it starts the waiting room
        // and files a status "2" report for t1001.
        check.performClick();
        assertEquals(ClassWaitingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        waitFor(5000, () -> report("t1001", "2") != null);
    }

    @Test
    public void waitingRoomOpensTheClassroomAndAJoiningStudentIsSeen() throws Exception {
        OnLineClassActivity classroom = waitingRoom();
        SocketUserBean room = (SocketUserBean) classroom.getIntent().getSerializableExtra("COMMON_BEAN");
        // The course id the waiting room passed in the intent must match the one in the teacher's
        // status "1" report.
        assertEquals(String.valueOf(room.getRoomInfo().getCourseInfo().getId()), report("t1001", "1").getString("course_id"));
        assertTrue(shows(classroom.getWindow().getDecorView(), "线路一"));

        // the room's student, on a socket of its own
        String uid = room.getRoomInfo().getStudent().getInfo().getUid();
        // The store issues a valid token for the student found by uid, so the student's login is
        // accepted.
        String token = server.store.issueToken(server.store.find("users", "uid", uid));
        // One-element arrays let the anonymous callback store results and refer to the socket it
        // is itself passed into.
        Object[] got = new Object[2];
        Socket[] student = new Socket[1];
        student[0] = new Socket("ws2.classroom.example", 443, new SocketCallback() {
            @Override public void onConnected() { student[0].login(token, uid); }
            // The server's reply to the login arrives here, and the student then joins the room id
            // it carries.
            @Override public void onCreateClassroomSuccess(SocketUserBean data) { student[0].joinClassroom(data.getRoomId()); }
            @Override public void onJoinClassroomSuccess(SocketUserBean data) { got[0] = data; }
            @Override public void cameraSwitch(CameraBody data) { got[1] = data; }
        });
        waitFor(10000, () -> got[0] != null);
        assertEquals(room.getRoomId(), ((SocketUserBean) got[0]).getRoomId());
        assertEquals("tccloud", ((SocketUserBean) got[0]).getRoomInfo().getRouteName());   // the teacher's line

        // TRTC reports the student entering the teacher's video room: the teacher turns both cameras on, relayed to the student
        idleFor(500);
        TRTCCloud.sharedInstance(classroom).announceRemoteUser(uid);
        waitFor(10000, () -> got[1] != null);
        assertEquals(5, ((CameraBody) got[1]).getStatus());
        student[0].disconnect();
    }

    @Test
    public void heartBeatsKeepTheConnectionAndItReconnectsAfterADrop() throws Exception {
        waitingRoom();
        ClassroomApi classroom = (ClassroomApi) server.webSockets.get("ws2.classroom.example");
        ClassroomApi.Session first = classroom.session("t1001");
        // At least two heartbeats must reach the first session before the drop, showing the ticker
        // keeps sending them.
        waitFor(10000, () -> first.heartBeats >= 2);

        classroom.drop("t1001");
        // The session is compared by identity, so this waits until the client has reconnected and
        // a new session object exists.
        waitFor(20000, () -> classroom.session("t1001") != null && classroom.session("t1001") != first);
        ClassroomApi.Session again = classroom.session("t1001");
        assertEquals(first.room.id, again.room.id);   // logged in again, back in its room
        waitFor(5000, () -> again.heartBeats >= 1);
    }

    @Test
    public void refusedLoginReachesItsErrorCallback() throws Exception {
        loginTeacher();
        // The token is replaced after login, so the waiting room's socket login is refused.
        BrarobexUtils.CURR_USER.setToken("expired");
        ClassWaitingActivity waiting = open(ClassWaitingActivity.class, new Intent());
        waitFor(10000, () -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        idleFor(300);
        // Idling after the toast gives any late start a chance to occur before asserting that none
        // did.
        assertNull(shadowOf(waiting).getNextStartedActivity());
    }

    /** A lesson of the teacher's that is open now (course 199), in the store while a test needs it. */
    private final JSONObject openLesson = JSON.parseObject("{\"id\":199,\"name\":\"钢琴一对一\",\"teacher_uid\":\"t1001\",\"student_uid\":\"s2003\",\"minutes\":45}")
            .fluentPut("day", LocalDate.now().getDayOfWeek().getValue()).fluentPut("time", LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:00")));

    /** The teacher's class list with the open lesson added, once its four rows are shown. */
    private OnLineClassListActivity classList() throws Exception {
        // The row is added before the list is opened, so the list request already includes course
        // 199.
        server.store.list("courses").add(openLesson);
        loginTeacher();
        OnLineClassListActivity list = open(OnLineClassListActivity.class, new Intent());
        RecyclerView rv = list.findViewById(R.id.rv_common);
        // The list loads asynchronously, so rows are read only once the adapter holds all four
        // lessons.
        waitFor(10000, () -> rv.getAdapter().getItemCount() == 4);
        return list;
    }

    @Test
    public void classListLeadsOnlyAnOpenLessonToTheChecks() throws Exception {
        OnLineClassListActivity list = classList();
        RecyclerView rv = list.findViewById(R.id.rv_common);
        List<?> rows = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        // This local opened hides the static list of screens, but only inside this method.
        int closed = -1, opened = -1;
        for (int i = 0; i < rows.size(); i++) {
            TeacherBean row = (TeacherBean) rows.get(i);
            // closed ends as the last row other than 199 with a nonzero class_status. If there is
            // none, it stays -1 and row times out.
            if (row.getCourseId() == 199) opened = i;
            else if (row.getClass_status() != 0) closed = i;
        }
        row(rv, closed).findViewById(R.id.tv_start_class).performClick();
        assertEquals("课程还没有开始哦~~", ShadowToast.getTextOfLatestToast());
        row(rv, opened).findViewById(R.id.tv_start_class).performClick();
        // Course id 199 in the status "2" report shows that the open lesson, not the closed one,
        // started the checks.
        waitFor(5000, () -> report("t1001", "2") != null && "199".equals(report("t1001", "2").getString("course_id")));
        assertTrue(list.findViewById(R.id.ll_check_net).isShown());
    }

    @Test
    public void classListShowsEachLessonsOwnDay() throws Exception {
        RecyclerView rv = classList().findViewById(R.id.rv_common);
        List<?> rows = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        String[] weekdays = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
        for (int i = 0; i < rows.size(); i++) {
            // getActual_date is parsed as an ISO date such as yyyy-MM-dd.
            LocalDate day = LocalDate.parse(((TeacherBean) rows.get(i)).getActual_date());
            View row = row(rv, i);
            // Other days are looked up by getDayOfWeek, which runs from 1 for Monday to 7 for
            // Sunday. Wednesday gives 3, index 2, so 周三.
            if (day.equals(LocalDate.now())) assertTrue(shows(row, "今天"));
            else assertEquals(weekdays[day.getDayOfWeek().getValue() - 1], ((TextView) row.findViewById(R.id.tv_week_day)).getText().toString());
        }
    }

    private static View row(RecyclerView rv, int position) throws InterruptedException {
        // Rows outside the viewport have no view holder, so the list is scrolled and the layout
        // pass is awaited before the row view is read.
        rv.scrollToPosition(position);
        waitFor(5000, () -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
