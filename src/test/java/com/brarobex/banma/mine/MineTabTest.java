/*
 * Opens the home screen's mine tab under Robolectric through the MineScreens helpers and checks
 * what it shows against the records in server.store. Every test logs a user in first, because
 * mineTab() opens the tab for whoever is logged in. The teacher's tab shows counts, lesson cards
 * and no radar chart. The student's tab shows statistics, the radar and the teacher. Tests that
 * need a lesson under way call lesson101Now() before logging in, so the store's lesson 101 is
 * current when the tab loads its cards. The sharing test ends by feeding a WeChat response back
 * in, as if the WeChat app had replied.
 */
package com.brarobex.banma.mine;

import static com.brarobex.banma.mine.MineScreens.mineTab;
import static com.brarobex.banma.mine.MineScreens.tap;
import static com.brarobex.banma.mine.MineScreens.top;
import static com.brarobex.banma.mine.MineScreens.wechatReplies;
import static com.brarobex.banma.socket.ClassroomConnectionTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.brarobex.banma.AppTest;
import com.brarobex.banma.R;
import com.brarobex.banma.home.activity.HomeActivity;
import com.brarobex.banma.mine.adapter.NowGoClassAdapter;
import com.brarobex.banma.mine.bean.TeacherBean;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

/** The mine tab: profile, statistics, lessons, abilities, menu, sharing. */
@Config(qualifiers = "w400dp-h2400dp")
public class MineTabTest extends AppTest {

    @Test
    public void tabShowsTeachersProfileStatisticsAndLessons() throws Exception {
        loginTeacher();
        HomeActivity home = mineTab();
        View root = home.getWindow().getDecorView();
        // The teacher's display name, staff number and the students entry are searched anywhere in
        // the window's view tree.
        assertTrue(shows(root, "王老师"));
        assertTrue(shows(root, "工号：T1001"));
        assertTrue(shows(root, "我的学员"));
        // The expected counts come from the same profile record the screen is built from, so the
        // test follows the store's data and not fixed numbers; the huike_count and review_count
        // keys must match what profile() returns.
        JSONObject basis = server.store.profile(server.store.userByTel(TEACHER)).getJSONObject("homeworkBasis");
        assertTrue(shows(home.findViewById(R.id.tv_total_back_class), basis.getString("huike_count")));
        assertTrue(shows(home.findViewById(R.id.tv_total_comment), basis.getString("review_count")));
        RecyclerView cards = home.findViewById(R.id.rv_student_class);
        // One card per lesson of this teacher in the store; the set comparison below ignores the
        // order, which the adapter decides.
        assertEquals(3, cards.getAdapter().getItemCount());
        List<TeacherBean> lessons = ((NowGoClassAdapter) cards.getAdapter()).getData();
        assertEquals(new HashSet<>(Arrays.asList("李小明", "张小雨", "陈乐乐")), lessons.stream().map(TeacherBean::getRealname).collect(Collectors.toSet()));
        // Only the first five characters of the time must appear on the card, the hours and
        // minutes of a value such as "09:30:00".
        assertTrue(shows(cards, lessons.get(0).getRealname()) && shows(cards, lessons.get(0).getTime().substring(0, 5)));
        // A teacher's tab has no radar: the view is missing from the tree, not just hidden, so
        // findViewById returns null.
        assertTrue(home.findViewById(R.id.radarView) == null);
    }

    /** Moves the weekly lesson 101 (teacher t1001, student s2001, 45 minutes) to today, started this minute. */
    private static void lesson101Now() {
        // fluentPut returns the same record, so the second put lands on it too.
        // getDayOfWeek().getValue() runs from 1 for Monday to 7 for Sunday, and the pattern zeroes
        // the seconds: at 14:37:52 the stored time is "14:37:00".
        server.store.find("courses", "id", 101).fluentPut("day", LocalDate.now().getDayOfWeek().getValue())
                .put("time", LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:00")));
    }

    @Test
    public void lessonCardsCheckStaysInViewAndItsFinishOpensTheWaitingRoom() throws Exception {
        // Must come before the login, since the cards load when the tab opens.
        lesson101Now();
        loginTeacher();
        HomeActivity home = mineTab();
        RecyclerView cards = home.findViewById(R.id.rv_student_class);
        // The lesson just moved to now is the first card, and the tap below relies on that.
        assertEquals(101, ((NowGoClassAdapter) cards.getAdapter()).getData().get(0).getCourseId());
        // Starting the class from the card leads to the network check: ll_check_net opens it and
        // tv_btn_check runs it.
        tap(cards.getChildAt(0).findViewById(R.id.tv_start_class));
        tap(home, R.id.ll_check_net);
        TextView check = home.findViewById(R.id.tv_btn_check);
        tap(check);
        assertTrue(check.isShown());
        String finished = home.getString(R.string.finish_check);
        // The check runs asynchronously. waitFor polls for up to 60 seconds until the button reads
        // the finish_check string, and the button must stay visible both during and after the
        // check.
        waitFor(60000, () -> finished.contentEquals(check.getText()));
        assertTrue(check.isShown());
        tap(check);
        // A second tap on the finished check moves on to the waiting room, seen here as the next
        // started activity.
        assertEquals(com.brarobex.banma.online_class.activity.ClassWaitingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Going to class also records a class report for course 101 in the store, which may take
        // up to 5 seconds.
        waitFor(5000, () -> server.store.list("class_reports").stream().anyMatch(r -> "101".equals(((JSONObject) r).getString("course_id"))));
    }

    @Test
    public void studentsTabShowsStatisticsAbilitiesAndTeacher() throws Exception {
        lesson101Now();
        // Logs in the student of lesson 101.
        login("13900000002", PASSWORD);
        HomeActivity home = mineTab();
        // s2001's recorded steps in the store fall on two days; its lesson under way, 45 minutes, has not ended
        assertTrue(shows(home.findViewById(R.id.tv_total_comment), "2"));
        assertTrue(shows(home.findViewById(R.id.tv_user_comment), "45"));
        // The radar is shown to students, unlike the teacher's tab where the view is absent.
        assertTrue(home.findViewById(R.id.radarView).isShown());
        // In a student's lesson list the card names the teacher, not a student.
        assertTrue(shows(home.findViewById(R.id.rv_student_class), "王老师"));
        assertTrue(shows(home.getWindow().getDecorView(), "我的老师"));
    }

    @Test
    public void sharingEndsInWechatsResult() throws Exception {
        loginTeacher();
        HomeActivity home = mineTab();
        // The recommend entry opens a share popup; top(home) gives the view on top, so its WeChat
        // button can be tapped.
        tap(home, R.id.ll_recommend_friend);
        tap(top(home).findViewById(R.id.ll_wx_share));
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        // ERR_OK is the code the WeChat SDK uses for success. wechatReplies hands the response to
        // the app's reply activity, which must finish at once and toast the success text.
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        assertTrue(wechatReplies(resp).isFinishing());
        assertEquals("分享成功！", ShadowToast.getTextOfLatestToast());
    }
}
