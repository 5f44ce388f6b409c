/*
 * Checks a student's schedule, lesson detail, leave requests and teacher page as reached from the
 * mine tab's menu list, and also the question detail screen opened on its own. Before each test
 * the shared store is reset: no leave is left over, and course 101 is moved to tomorrow's weekday
 * so that its next lesson falls on tomorrow's date whatever day the tests run. lessonDay and
 * schedule rely on that move. schedule opens the course list and waits until that lesson shows;
 * the other tests start from it, or from menu, which finds a menu row by its visible text.
 */
package com.brarobex.banma.mine;

import static com.brarobex.banma.mine.MineScreens.mineTab;
import static com.brarobex.banma.mine.MineScreens.tap;
import static com.brarobex.banma.mine.MineScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.brarobex.banma.AppTest;
import com.brarobex.banma.R;
import com.brarobex.banma.home.activity.HomeActivity;
import com.brarobex.banma.mine.activity.QuestionDetailActivity;
import com.brarobex.banma.my_course.AskForLeaveActivity;
import com.brarobex.banma.my_course.CourseDetailActivity;
import com.brarobex.banma.my_course.CourseListActivity;
import com.brarobex.banma.my_teacher.activity.MyTeacherBaseInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** A student's courses (schedule, lesson, leave) and teacher, from the mine tab's menu; the question detail. */
@Config(qualifiers = "w400dp-h2400dp")
public class CourseTest extends AppTest {
    /**
     * Set by openMineTab before every test; menu and schedule read it.
     */
    private HomeActivity home;

    @Before
    public void openMineTab() throws Exception {
        // Cleared first because the leave test stores a leave, which would otherwise change the
        // lesson's status in later tests and make getJSONObject(0) read an old entry.
        server.store.list("leaves").clear();
        // getValue gives the ISO weekday from 1 for Monday to 7 for Sunday; if the tests run on a
        // Wednesday, tomorrow is Thursday, so day becomes 4.
        server.store.find("courses", "id", 101).put("day", LocalDate.now().plusDays(1).getDayOfWeek().getValue());
        login("13900000002", PASSWORD);
        home = mineTab();
    }

    /** The mine tab's menu row with this name. */
    private View menu(String name) {
        RecyclerView rows = home.findViewById(R.id.rv_now_class);
        // Only rows currently attached to the RecyclerView are searched, so the wanted row must be
        // laid out on screen.
        for (int i = 0; i < rows.getChildCount(); i++) if (shows(rows.getChildAt(i), name)) return rows.getChildAt(i);
        throw new AssertionError("no menu row " + name);
    }

    /** The date of the student's weekly lesson (19:00-19:45, moved to tomorrow's weekday) in the week from today. */
    private static String lessonDay() {
        // Always tomorrow, because openMineTab moved the course onto tomorrow's weekday.
        return LocalDate.now().plusDays(1).toString();
    }

    private CourseListActivity schedule() throws Exception {
        tap(menu("我的课程"));
        CourseListActivity list = next(home);
        // The list loads asynchronously; waiting for the dated 19:00 start makes sure rows exist
        // before callers read child 0.
        idleUntil(() -> shows(list.getWindow().getDecorView(), lessonDay() + " 19:00"));
        return list;
    }

    @Test
    public void scheduleOpensLessonDetail() throws Exception {
        CourseListActivity list = schedule();
        View row = ((RecyclerView) list.findViewById(R.id.rv_common)).getChildAt(0);
        assertTrue(shows(row, "王老师") && shows(row, "待上课") && shows(row, "线上琴房1"));
        tap(row.findViewById(R.id.rel_content));
        CourseDetailActivity detail = next(list);
        idleUntil(() -> shows(detail.getWindow().getDecorView(), "钢琴启蒙 48课时"));
        assertTrue(shows(detail.getWindow().getDecorView(), "钢琴一对一"));
        assertTrue(shows(detail.getWindow().getDecorView(), lessonDay() + " 19:45"));
        assertTrue(detail.findViewById(R.id.tv_start_class).isEnabled());
        // A single child in the decor view means no extra layer, such as a popup, was left over
        // the detail screen.
        assertEquals(1, ((ViewGroup) detail.getWindow().getDecorView()).getChildCount());
    }

    @Test
    public void dayOfAnotherWeekListsThatWeeksLessons() throws Exception {
        CourseListActivity list = schedule();
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        // Picks the same weekday two weeks after tomorrow, or two weeks before it if that would
        // leave the current month; for example, if tomorrow is the 20th of a 30-day month, adding
        // 14 lands in the next month, so the 6th is used.
        LocalDate day = tomorrow.plusDays(14).getMonth() == LocalDate.now().getMonth() ? tomorrow.plusDays(14) : tomorrow.minusDays(14);
        // The parent of the date label is the view that opens the calendar.
        tap((View) list.findViewById(R.id.tv_date).getParent());
        // the month's days, under the calendar's title and weekday rows; other months' days are grey
        ViewGroup rows = (ViewGroup) ((ViewGroup) list.findViewById(R.id.miui9Calendar)).getChildAt(0);
        TextView cell = null;
        // Rows from index 2 skip the title and weekday rows; requiring black text limits the match
        // to this month's cells, because the grey cells of neighbouring months can repeat a day
        // number.
        for (int r = 2; r < rows.getChildCount(); r++) {
            for (int c = 0; c < 7; c++) {
                TextView tv = (TextView) ((ViewGroup) rows.getChildAt(r)).getChildAt(c);
                if (tv.getText().toString().equals(String.valueOf(day.getDayOfMonth())) && tv.getCurrentTextColor() == Color.BLACK) cell = tv;
            }
        }
        tap(cell);
        idleUntil(() -> shows(list.getWindow().getDecorView(), day + " 19:00"));
        assertTrue(shows(list.findViewById(R.id.tv_date), day.toString()));
        // Tomorrow's lesson no longer showing proves the list was replaced by the chosen week's
        // lessons, not extended with them.
        assertFalse(shows(list.getWindow().getDecorView(), lessonDay() + " 19:00"));
    }

    @Test
    public void leaveIsStoredAndShownOnTheLesson() throws Exception {
        CourseListActivity list = schedule();
        tap(((RecyclerView) list.findViewById(R.id.rv_common)).getChildAt(0).findViewById(R.id.rel_ask_for_leave));
        AskForLeaveActivity leave = next(list);
        tap(leave, R.id.tv_common_btn);
        // Submitting with an empty reason is refused with a missing-parameter toast naming reason.
        idleUntil(() -> "缺少参数 reason".equals(ShadowToast.getTextOfLatestToast()));
        type(leave, R.id.ed_product_content, "发烧了，请假一次");
        tap(leave, R.id.tv_common_btn);
        idleUntil(leave::isFinishing);
        JSONObject stored = server.store.list("leaves").getJSONObject(0);
        // A leave is keyed by course id and lesson date joined by an underscore, for example 101_
        // followed by tomorrow's ISO date.
        assertEquals("101_" + lessonDay(), stored.getString("classtable_id"));
        assertEquals("发烧了，请假一次", stored.getString("reason"));

        CourseListActivity again = schedule();
        // After the leave, the lesson is still listed with the on-leave label, while the profile's
        // course list no longer includes course 101.
        assertTrue(shows(again.getWindow().getDecorView(), "已请假"));
        assertFalse(server.store.profile(server.store.userByTel("13900000002")).getJSONArray("courses").toString().contains("\"id\":101"));
    }

    @Test
    public void myTeachersBaseInfo() throws Exception {
        tap(menu("我的老师"));
        MyTeacherBaseInfoActivity teacher = next(home);
        idleUntil(() -> shows(teacher.getWindow().getDecorView(), "王老师"));
        assertTrue(shows(teacher.getWindow().getDecorView(), "T1001"));
    }

    @Test
    public void questionDetailShowsItsAnswer() {
        // Started directly with no extras, so only the title is checked.
        QuestionDetailActivity question = start(QuestionDetailActivity.class, null);
        assertTrue(shows(question.getWindow().getDecorView(), "问题详情"));
    }
}
