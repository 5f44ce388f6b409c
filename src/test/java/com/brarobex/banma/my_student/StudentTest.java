/*
 * Walks through a teacher's jobs for a student screen by screen. Each test starts at the student
 * list or at one screen, taps through a flow and checks both the rows shown and the records
 * written to server.store. Screens are chained with next(), which takes the activity the previous
 * one started. Where a screen is opened for a result, the test builds that screen itself from the
 * captured intent, acts in it and hands its result code and intent back with receiveResult. Lists
 * fill asynchronously, so counts are awaited with idleUntil, and rows with row(), which waits for
 * a bound view holder.
 */
package com.brarobex.banma.my_student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brarobex.banma.AppTest;
import com.brarobex.banma.R;
import com.brarobex.banma.config.ConstantValue;
import com.brarobex.banma.my_student.activity.MyStudentActivity;
import com.brarobex.banma.my_student.activity.MyStudentBaseInfoActivity;
import com.brarobex.banma.my_student.activity.MyStudentInfoActivity;
import com.brarobex.banma.my_student.activity.OperationArrangementActivity;
import com.brarobex.banma.my_student.activity.OperationMyStudentActivity;
import com.brarobex.banma.my_student.activity.PreviewDetailActivity;
import com.brarobex.banma.my_student.bean.WorkArrangementBean;
import com.brarobex.banma.my_student_study.activity.MyStudentStudyActivity;
import com.brarobex.banma.rule.activity.RuleListActivity;
import com.brarobex.banma.rule.activity.RuleSettingActivity;
import com.brarobex.banma.rule.activity.SendRuleActivity;
import com.brarobex.banma.solution.activity.SolutionActivity;
import com.brarobex.banma.work_content.bean.MelodyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;

/** The teacher's student jobs from the student list (the student's hub and info, homework assignment and history, rules, solutions), against the backend replacement. */
public class StudentTest extends AppTest {

    /**
     * Every test runs as the teacher, because the list, hub and rule screens load that teacher's
     * students.
     */
    @Before
    public void login() throws Exception {
        loginTeacher();
    }

    @Test
    public void studentListShowsStoreStudentsAndOpensHubFromTap() throws Exception {
        MyStudentActivity list = start(MyStudentActivity.class, new Intent());
        RecyclerView rv = list.findViewById(R.id.rv_common);
        // The logged-in teacher has three students in the store.
        idleUntil(() -> count(rv) == 3);
        assertTrue(shows(row(rv, 1), "张小雨"));
        // A row's check button opens that student's hub, and the hub's info row opens the base
        // info screen with the student's number and name.
        click(row(rv, 0).findViewById(R.id.btv_check));
        MyStudentInfoActivity hub = next(list);
        click(hub.findViewById(R.id.ll_info));
        MyStudentBaseInfoActivity info = next(hub);
        idleUntil(() -> shows(info.getWindow().getDecorView(), "S2001"));
        assertTrue(shows(info.getWindow().getDecorView(), "李小明"));
    }

    @Test
    public void assignedHomeworkIsStoredAndShowsInHistory() throws Exception {
        MyStudentInfoActivity hub = hub(0);
        click(hub.findViewById(R.id.ll_work));
        OperationArrangementActivity history = next(hub);
        RecyclerView rows = history.findViewById(R.id.rv_common);
        // The count is taken from the store before the screen loads, so the test holds whatever
        // homeworks the store starts with.
        int had = homeworksOf("s2001");
        idleUntil(() -> count(rows) == had);
        click(history.findViewById(R.id.tv_common_btn));
        RuleListActivity books = next(history);
        RecyclerView bookRows = books.findViewById(R.id.rv_common);
        // Two books in the store; the first has three melodies.
        idleUntil(() -> count(bookRows) == 2);
        click(row(bookRows, 0));
        OperationMyStudentActivity melodies = next(books);
        RecyclerView melodyRows = melodies.findViewById(R.id.rv_operation_work);
        idleUntil(() -> count(melodyRows) == 3);
        // Row 1 shows the melody's title with its question count.
        assertTrue(shows(row(melodyRows, 1), "欢乐颂（共3题）"));

        click(row(melodyRows, 1));
        // The guide picker is started for a result, so the test builds it from the captured
        // intent. The class name is read from the intent, so this does not depend on which
        // activity the melody screen chooses.
        ShadowActivity.IntentForResult pick = shadowOf(melodies).getNextStartedActivityForResult();
        Activity guides = Robolectric.buildActivity(Class.forName(pick.intent.getComponent().getClassName()).asSubclass(Activity.class), pick.intent).setup().get();
        RecyclerView guideRows = guides.findViewById(R.id.rv_common_book);
        // Two guide steps are ticked. Back closes the picker, its result goes to the melody
        // screen, and that row then shows the count 2.
        click(row(guideRows, 0));
        click(row(guideRows, 1));
        click(guides.findViewById(R.id.iv_common_back));
        shadowOf(melodies).receiveResult(pick.intent, shadowOf(guides).getResultCode(), shadowOf(guides).getResultIntent());
        idleUntil(() -> shows(row(melodyRows, 1), "2"));

        // Submitting adds one homework to the store and to the history list; the history shows it
        // first, in row 0.
        click(melodies.findViewById(R.id.btv_feed_back_recommend));
        idleUntil(() -> count(rows) == had + 1);
        assertTrue(shows(row(rows, 0), "欢乐颂"));
        // The new record is the last one in the store's homeworks list. It carries melody 2 and
        // the two ticked steps.
        JSONObject stored = (JSONObject) server.store.list("homeworks").get(server.store.list("homeworks").size() - 1);
        assertEquals("s2001", stored.getString("student_uid"));
        assertEquals(2, stored.getIntValue("melody_id"));
        assertEquals(2, stored.getJSONArray("steps").size());
        click(row(rows, 0));
        Activity detail = next(history);
        // The detail screen names the steps of the stored homework.
        idleUntil(() -> shows(detail.getWindow().getDecorView(), "识读音符"));
        assertTrue(shows(detail.getWindow().getDecorView(), "右手旋律"));
    }

    @Test
    public void homeworkDetailNamesItsPracticeStep() throws Exception {
        MyStudentInfoActivity hub = hub(0);
        click(hub.findViewById(R.id.ll_work));
        OperationArrangementActivity history = next(hub);
        RecyclerView rows = history.findViewById(R.id.rv_common);
        idleUntil(() -> count(rows) == homeworksOf("s2001"));
        // Homework 101 is searched for because its row depends on the order of the others. If it
        // is missing, the loop ends in an IndexOutOfBoundsException from getData().
        int at = 0;
        while (!"101".equals(((WorkArrangementBean) ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().get(at)).getHw_id())) at++;
        click(row(rows, at));
        Activity detail = next(history);
        idleUntil(() -> shows(detail.getWindow().getDecorView(), "视奏练习"));
        assertTrue(shows(detail.getWindow().getDecorView(), "欢乐颂"));
    }

    @Test
    public void studyScreenOfAStudentListsOnlyHisSubmissions() throws Exception {
        MyStudentInfoActivity hub = hub(0);
        click(hub.findViewById(R.id.ll_study));
        MyStudentStudyActivity study = next(hub);
        // the first page: 待点评
        RecyclerView waiting = study.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_study_common);
        idleUntil(() -> count(waiting) > 0);
        assertEquals(1, count(waiting));
        assertTrue(shows(row(waiting, 0), "粉刷匠"));
        // the same screen from the student list's 去点评 button
        MyStudentActivity list = start(MyStudentActivity.class, new Intent());
        RecyclerView rv = list.findViewById(R.id.rv_common);
        idleUntil(() -> count(rv) == 3);
        // The comment button on the list row opens the same study screen with the same single row.
        click(row(rv, 0).findViewById(R.id.btv_comment));
        MyStudentStudyActivity fromList = next(list);
        RecyclerView listed = fromList.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_study_common);
        idleUntil(() -> count(listed) > 0);
        assertEquals(1, count(listed));
    }

    @Test
    public void pickedMelodyReturnsToTheCaller() throws Exception {
        // MUSIC_SCORE_TYPE puts the book list into choosing mode: a tapped melody is returned to
        // the caller instead of being assigned.
        RuleListActivity books = start(RuleListActivity.class, new Intent().putExtra("TITLE", "")
                .putExtra("COMMENT_TYPE", ConstantValue.MUSIC_SCORE_TYPE));
        RecyclerView bookRows = books.findViewById(R.id.rv_common);
        idleUntil(() -> count(bookRows) == 2);
        click(row(bookRows, 1));
        ShadowActivity.IntentForResult open = shadowOf(books).getNextStartedActivityForResult();
        // Built from the captured intent, since the book screen started it for a result.
        OperationMyStudentActivity melodies = Robolectric.buildActivity(OperationMyStudentActivity.class, open.intent).setup().get();
        RecyclerView melodyRows = melodies.findViewById(R.id.rv_operation_work);
        idleUntil(() -> count(melodyRows) == 2);
        click(row(melodyRows, 0));
        // Tapping a melody finishes this screen with CHOICE_MUSIC_SIGN_RESULT_CODE. Once that
        // result reaches the book screen, it finishes too and passes the melody on as COMMON_BEAN,
        // here the second book's first melody with its two images.
        assertEquals(ConstantValue.CHOICE_MUSIC_SIGN_RESULT_CODE, shadowOf(melodies).getResultCode());
        shadowOf(books).receiveResult(open.intent, shadowOf(melodies).getResultCode(), shadowOf(melodies).getResultIntent());
        assertTrue(books.isFinishing());
        MelodyBean picked = (MelodyBean) shadowOf(books).getResultIntent().getSerializableExtra("COMMON_BEAN");
        assertEquals("小步舞曲", picked.getTitle());
        assertEquals(2, picked.getImageArray().length);
    }

    @Test
    public void previewChainReachesGuideDetail() throws Exception {
        // The second student's hub. Preview lists five melodies, then the guides of the first one,
        // then a guide's detail with its description and one image.
        MyStudentInfoActivity hub = hub(1);
        click(hub.findViewById(R.id.ll_preview));
        Activity melodies = next(hub);
        RecyclerView rows = melodies.findViewById(R.id.rv_common);
        idleUntil(() -> count(rows) == 5);
        click(row(rows, 0));
        Activity guides = next(melodies);
        RecyclerView guideRows = guides.findViewById(R.id.rv_common);
        assertTrue(shows(row(guideRows, 1), "右手旋律"));
        click(row(guideRows, 1));
        PreviewDetailActivity detail = next(guides);
        assertTrue(shows(detail.getWindow().getDecorView(), "右手单独弹奏旋律"));
        RecyclerView images = detail.findViewById(R.id.rv_preview_detail);
        idleUntil(() -> count(images) == 1);
    }

    @Test
    public void savedRuleIsStoredAndShownAgain() throws Exception {
        MyStudentInfoActivity hub = hub(1);
        click(hub.findViewById(R.id.ll_rule));
        SendRuleActivity rule = next(hub);
        // The screen shows "每天" once the saved or default rule has loaded, and taps must wait for
        // that.
        idleUntil(() -> shows(rule.getWindow().getDecorView(), "每天"));
        // iv_switch turns automatic assignment on, stored as is_auto 1.
        click(rule.findViewById(R.id.iv_switch));
        click(rule.findViewById(R.id.ll_difficult));
        // choose() turns the first visible wheel. Difficulty item 1 is stored as duration 1, and
        // sign item 3 as day_or_time 3, shown again after reopening as "周三" under "每周".
        choose(rule, 1);
        click(rule.findViewById(R.id.ll_sign));
        choose(rule, 3);
        click(rule.findViewById(R.id.tv_common_btn));
        // The setting appears in the store only after the save request has been answered.
        idleUntil(() -> server.store.find("assign_settings", "student_uid", "s2002") != null);
        JSONObject saved = server.store.find("assign_settings", "student_uid", "s2002");
        assertEquals(1, saved.getIntValue("is_auto"));
        assertEquals(1, saved.getIntValue("duration"));
        assertEquals(3, saved.getIntValue("day_or_time"));

        SendRuleActivity again = start(SendRuleActivity.class, new Intent().putExtra("ID", "s2002"));
        idleUntil(() -> shows(again.getWindow().getDecorView(), "周三"));
        assertTrue(shows(again.getWindow().getDecorView(), "每周"));
    }

    @Test
    public void dailyTimeIsPickedShownBesideItsLabelAndStored() throws Exception {
        MyStudentInfoActivity hub = hub(0);
        click(hub.findViewById(R.id.ll_rule));
        SendRuleActivity rule = next(hub);
        idleUntil(() -> shows(rule.getWindow().getDecorView(), "每天"));
        click(rule.findViewById(R.id.ll_difficult));
        choose(rule, 0);
        click(rule.findViewById(R.id.ll_sign));
        // With difficulty item 0 the sign picker shows time wheels, hour first. Item 7 gives 07,
        // and the minute stays wherever its wheel was, hence the pattern check.
        choose(rule, 7);   // the hour wheel, the first one shown
        TextView time = rule.findViewById(R.id.tv_rule);
        assertTrue(time.getText().toString().matches("07:[0-5]\\d"));
        // The picked time is laid out to the right of its label, not over it.
        assertTrue(time.getLeft() > rule.findViewById(R.id.tv_choice_sign).getRight());
        click(rule.findViewById(R.id.tv_common_btn));
        idleUntil(() -> server.store.find("assign_settings", "student_uid", "s2001") != null);
        JSONObject saved = server.store.find("assign_settings", "student_uid", "s2001");
        assertEquals(0, saved.getIntValue("duration"));
        // The time is stored exactly as it is shown.
        assertEquals(time.getText().toString(), saved.getString("time"));
    }

    @Test
    public void classifyLeadsToSettingsWhereDifficultyAndTagArePicked() throws Exception {
        // A rule with number 5, difficulty 3 and tag 3 is stored for s2003 before the screen
        // opens, so the settings screen has values to load.
        server.store.list("assign_rules").add(JSONObject.parseObject("{student_uid:'s2003',subject_category_id:2,number:5,"
                + "difficulty:{id:3,title:'困难'},tags:[{id:3,title:'音符时值'}]}"));
        SendRuleActivity rule = start(SendRuleActivity.class, new Intent().putExtra("ID", "s2003"));
        click(rule.findViewById(R.id.tv_send_classify));
        Activity classify = next(rule);
        RecyclerView rows = classify.findViewById(R.id.rv_common);
        // Two classifications; row 1 is the one that holds the rule added above.
        idleUntil(() -> count(rows) == 2);
        click(row(rows, 1));
        RuleSettingActivity settings = next(classify);
        TextView choice = settings.findViewById(R.id.tv_rule_choice);
        TextView count = settings.findViewById(R.id.tv_number);
        idleUntil(() -> "5".equals(count.getText().toString()));
        assertEquals("困难", choice.getText().toString());
        assertTrue(shows(settings.findViewById(R.id.fl_rule), "音符时值"));
        // iv_add raises the number by one, from 5 to 6.
        click(settings.findViewById(R.id.iv_add));
        assertEquals("6", count.getText().toString());
        // pick() opens the difficulty choice screen and then the tag choice screen, taps row 1 of
        // each and hands the results back: the first sets "中等", the second adds "调号" to the tags.
        pick(settings, R.id.tv_rule_choice, 1);
        assertEquals("中等", choice.getText().toString());
        pick(settings, R.id.fl_rule, 1);
        assertTrue(shows(settings.findViewById(R.id.fl_rule), "调号"));
    }

    @Test
    public void solutionsListShowsTheStudentsVideos() throws Exception {
        MyStudentInfoActivity hub = hub(0);
        click(hub.findViewById(R.id.ll_Solution));
        SolutionActivity solutions = next(hub);
        RecyclerView rows = solutions.findViewById(R.id.rv_common);
        // The first student has two stored solution videos. The second row shows its remark after
        // the "备注:" prefix.
        idleUntil(() -> count(rows) == 2);
        assertTrue(shows(row(rows, 0), "粉刷匠"));
        assertTrue(shows(row(rows, 1), "备注:第二小节节奏不稳"));
    }

    @Test
    public void uploadedVideoIsPublishedAsSolution() throws Exception {
        // The picked video is a 2048-byte file of zeros.
        File video = File.createTempFile("solution", ".mp4");
        Files.write(video.toPath(), new byte[2048]);
        SolutionActivity solutions = start(SolutionActivity.class, new Intent().putExtra("STUDENT_ID", "s2001"));
        click(solutions.findViewById(R.id.tv_common_btn));
        click(solutions.getWindow().getDecorView().findViewById(R.id.iv_video_up));
        Intent local = shadowOf(solutions).getNextStartedActivity();
        // The local video picker's result uses code 11 with the path under video_path, and the
        // trim screen's result uses RESULT_OK with the path under path. Each result starts the
        // next screen, so the started intents are taken in this order.
        shadowOf(solutions).receiveResult(local, 11, new Intent().putExtra("video_path", video.getPath()));
        Intent trim = shadowOf(solutions).getNextStartedActivity();
        shadowOf(solutions).receiveResult(trim, Activity.RESULT_OK, new Intent().putExtra("path", video.getPath()));
        // The publish screen is started only after the upload has finished, so the test waits
        // until something is started.
        idleUntil(() -> shadowOf(solutions).peekNextStartedActivity() != null);
        Activity publish = next(solutions);
        // The publish screen carries the uploaded video's vid as ID, and publishing stores a
        // solution with that vid.
        String vid = publish.getIntent().getStringExtra("ID");
        click(publish.findViewById(R.id.tv_common_btn));
        idleUntil(publish::isFinishing);
        assertTrue(server.store.find("solutions", "vid", vid) != null);
    }

    @Test
    public void historyPagesWithoutRepeatedRows() throws Exception {
        JSONArray homeworks = server.store.list("homeworks");
        // Twelve more homeworks for s2003, ids 9000 to 9011, so the history needs more than one
        // page.
        for (int i = 0; i < 12; i++) {
            homeworks.add(JSONObject.parseObject("{hw_id:'" + (9000 + i) + "',student_uid:'s2003',teacher_uid:'t1001',melody_id:1,"
                    + "created_at:'2024-01-01 10:00:00',steps:[]}"));
        }
        int total = homeworksOf("s2003");
        MyStudentInfoActivity hub = hub(2);
        click(hub.findViewById(R.id.ll_work));
        OperationArrangementActivity history = next(hub);
        RecyclerView rows = history.findViewById(R.id.rv_common);
        // The first page holds ten rows.
        idleUntil(() -> count(rows) == 10);
        ((SmartRefreshLayout) history.findViewById(R.id.sm_common_refresh)).autoLoadMore();
        idleUntil(() -> count(rows) == total);
        // The extra wait lets any second load finish, so a page appended twice would show up in
        // the checks below.
        idleFor(300);
        HashSet<String> ids = new HashSet<>();
        // Distinct hw_id values catch rows that came twice. Both the set size and the row count
        // must equal the store's total.
        for (Object o : ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData()) ids.add(((WorkArrangementBean) o).getHw_id());
        assertEquals(total, ids.size());
        assertEquals(total, count(rows));
    }

    @Test
    public void emptySelectionIsRefusedWithItsToast() throws Exception {
        // The count is noted first, to show that nothing gets added.
        int before = server.store.list("homeworks").size();
        // Opened directly with the book id, student and title extras a book list would pass; book
        // 1 has three melodies.
        OperationMyStudentActivity melodies = start(OperationMyStudentActivity.class, new Intent().putExtra("ID", "1")
                .putExtra("STUDENT_ID", "s2002").putExtra("TITLE", "钢琴基础教程第一册"));
        idleUntil(() -> count(melodies.findViewById(R.id.rv_operation_work)) == 3);
        click(melodies.findViewById(R.id.btv_feed_back_recommend));
        idleUntil(() -> "请选择曲目".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, server.store.list("homeworks").size());
    }

    /** The hub of the student at this row of the student list, opened as the teacher does. */
    private static MyStudentInfoActivity hub(int index) throws Exception {
        // A new list screen each time; index is the row in the list's order, here 0 to 2.
        MyStudentActivity list = start(MyStudentActivity.class, new Intent());
        RecyclerView rv = list.findViewById(R.id.rv_common);
        idleUntil(() -> count(rv) == 3);
        click(row(rv, index).findViewById(R.id.btv_check));
        return next(list);
    }

    /** Opens a choice screen from this view, taps its row and hands the result back. */
    private static void pick(Activity from, int viewId, int position) throws Exception {
        click(from.findViewById(viewId));
        ShadowActivity.IntentForResult open = shadowOf(from).getNextStartedActivityForResult();
        // The class to build is read from the started intent, so one helper serves every choice
        // screen.
        Activity choice = Robolectric.buildActivity(Class.forName(open.intent.getComponent().getClassName()).asSubclass(Activity.class), open.intent).setup().get();
        RecyclerView rows = choice.findViewById(R.id.rv_common);
        // Waits until the list is long enough to hold the wanted position.
        idleUntil(() -> count(rows) > position);
        click(row(rows, position));
        // A choice screen finishes as soon as a row is tapped, before its result is handed back.
        assertTrue(choice.isFinishing());
        shadowOf(from).receiveResult(open.intent, shadowOf(choice).getResultCode(), shadowOf(choice).getResultIntent());
    }

    /** Turns the shown picker's first shown wheel to this item and confirms it. */
    private static void choose(Activity activity, int item) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The picker is the last child added to the content view, above the screen's own layout.
        View picker = content.getChildAt(content.getChildCount() - 1);
        // Wheels a picker mode hides are skipped, so the first visible one is turned.
        wheel(picker).setCurrentItem(item);
        click(picker.findViewById(R.id.tv_finish));
    }

    private static WheelView wheel(View v) {
        // A hidden WheelView yields null, so the search goes on; the tree is searched depth first,
        // in child order.
        if (v instanceof WheelView) return v.getVisibility() == View.VISIBLE ? (WheelView) v : null;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WheelView w = wheel(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /** A tap; idling lets ButterKnife's click debouncing, which is shared by all views, allow the next one. */
    private static void click(View v) {
        v.performClick();
        // The 50 ms wait is what lets the next click through.
        idleFor(50);
    }

    private static int homeworksOf(String uid) {
        int n = 0;
        // Counts this student's homeworks in the store, whichever teacher set them.
        for (Object o : server.store.list("homeworks")) if (uid.equals(((JSONObject) o).getString("student_uid"))) n++;
        return n;
    }

    private static int count(RecyclerView rv) {
        // A list with no adapter yet counts as empty, so idleUntil can poll before the screen
        // binds one.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private static View row(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition returns null until a layout pass has bound the row,
        // hence the wait.
        idleUntil(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
