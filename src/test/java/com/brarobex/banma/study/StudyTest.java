/*
 * Robolectric tests that drive the study screens by clicks and then check both what the views show
 * and the JSON records held in server.store. Each test seeds or reuses homework records, logs in,
 * starts HomeActivity or MyStudentStudyActivity and waits on the main looper until a condition
 * holds. The helpers page, list, position and row turn a page type and a homework id into the view
 * to click. step reads a saved step back from the store. The tests share server.store and the
 * static ConstantValue.COMMENT_COUNT, so a test that depends on the counter sets it first.
 */
package com.brarobex.banma.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brarobex.banma.AppTest;
import com.brarobex.banma.R;
import com.brarobex.banma.common.bean.EventNoticeBean;
import com.brarobex.banma.config.ConstantValue;
import com.brarobex.banma.home.activity.HomeActivity;
import com.brarobex.banma.my_student_study.activity.MyStudentStudyActivity;
import com.brarobex.banma.study.activity.CommentDetailActivity;
import com.brarobex.banma.study.activity.SecondCommentDetailActivity;
import com.brarobex.banma.study.bean.HomeworkStudyBean;
import com.brarobex.banma.study.bean.PracticeStudyBean;
import com.brarobex.banma.study.bean.StudyBean;
import com.brarobex.banma.study.fragment.StudyCommonFragment;
import com.brarobex.banma.utils.MapDataUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalsarex.rootlibs.utils.DisplayUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

/** The study tab against the backend replacement: lists, reviews, evaluation, a hui-ke video. */
public class StudyTest extends AppTest {
    /**
     * Account whose homeworks 101 and 104 are looked up by id in the read-only and video tests.
     */
    static final String STUDENT = "13900000002";      // s2001 李小明
    /**
     * With no homework in the seed, every row this account sees is added by the test, so row
     * counts are exact.
     */
    static final String NEW_STUDENT = "13900000004";  // s2003 陈乐乐: no homework in the seed

    @Test
    public void fourListsShowTheirRowsAndLoadMoreWithoutRepeats() throws Exception {
        // Eleven homeworks for each status 0, 1 and 2, one more than the ten rows a first page is
        // expected to hold, so a single load-more must bring exactly one row.
        for (int status = 0; status < 3; status++) addHomeworks("s2003", status, 11);
        // Eleven practice records with ids 900 to 910 for the same student, again one more than a
        // page.
        for (int i = 0; i < 11; i++) {
            server.store.list("practices").add(JSON.parseObject("{\"id\":" + (900 + i) + ",\"student_uid\":\"s2003\",\"teacher_uid\":\"t9\","
                    + "\"created_at\":\"2026-03-05 10:00:00\",\"category\":{\"id\":1,\"name\":\"乐理练习\"},\"subjects\":[]}"));
        }
        login(NEW_STUDENT, PASSWORD);
        HomeActivity home = start(HomeActivity.class, new Intent());
        // what a today-task tile of the mine tab posts (to this screen only: the bus still holds earlier tests' screens)
        home.onEvent(new EventNoticeBean(16389, "dian_ping"));
        ViewPager pager = home.findViewById(R.id.vp_container);
        // Waits until the posted event has switched the pager to page index 2 and it is on screen.
        idleUntil(() -> pager.getAdapter() != null && pager.getCurrentItem() == 2 && pager.isShown());
        String[] types = {MapDataUtil.WAIT_BACK, MapDataUtil.WAIT_PRACTICE, MapDataUtil.WAIT_COMMENT, MapDataUtil.ALREADY_COMMENT};
        String[] labels = {"查看引导", "练习", "查看", "查看点评"};
        // First waits for all four pages to reach ten rows, so the reload in the next loop can be
        // detected by a change of adapter.
        for (String type : types) list(home, type, 10);   // each page loads on its own
        for (int tab = 0; tab < 4; tab++) {
            RecyclerView rv = list(home, types[tab], 10);
            // The old adapter is kept so the reload can be detected by identity, not by count.
            Object loaded = rv.getAdapter();
            pager.setCurrentItem(tab);   // the page shown reloads (a new adapter), the others keep their rows
            // A different adapter holding ten rows means the reload's first page has arrived.
            idleUntil(() -> rv.getAdapter() != loaded && rv.getAdapter().getItemCount() == 10);
            assertTrue(shows(row(rv, 0), labels[tab]));
            ((SmartRefreshLayout) rv.getParent()).autoLoadMore();
            idleUntil(() -> rv.getAdapter().getItemCount() == 11);
            // Ids go into a set, so eleven distinct ids prove the second page repeated no row of
            // the first.
            Set<String> ids = new HashSet<>();
            for (Object o : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
                // StudyBean ids are numbers and are turned into strings; homework and practice
                // beans give their hw_id.
                ids.add(o instanceof StudyBean ? "" + ((StudyBean) o).getId()
                        : o instanceof HomeworkStudyBean ? ((HomeworkStudyBean) o).getHw_id() : ((PracticeStudyBean) o).getHw_id());
            }
            assertEquals(types[tab], 11, ids.size());
        }
    }

    @Test
    public void anEmptyListShowsTheRowsThatItsReloadBrings() throws Exception {
        login("13900000003", PASSWORD);   // s2002 张小雨: nothing reviewed yet
        HomeActivity home = start(HomeActivity.class, new Intent());
        home.findViewById(R.id.ll_home_tab_moments).performClick();
        ViewPager pager = home.findViewById(R.id.vp_container);
        idleUntil(() -> pager.getAdapter() != null);
        pager.setCurrentItem(3);
        // Text the page shows when it holds no rows.
        String empty = home.getString(R.string.rootlibs_empty);
        // Index 3 is the already-reviewed page, which starts out empty for this student.
        idleUntil(() -> shows(page(home, MapDataUtil.ALREADY_COMMENT), empty));
        // Added after the page has loaded, so the row can only appear through a reload.
        addHomeworks("s2002", 2, 1);
        // Leaving page 3 and selecting it again triggers that reload.
        pager.setCurrentItem(2);   // back to 已点评: the page selected reloads
        pager.setCurrentItem(3);
        RecyclerView done = list(home, MapDataUtil.ALREADY_COMMENT, 1);
        assertTrue(shows(row(done, 0), "查看点评"));
        // The empty text must be gone once the row is listed.
        assertFalse(shows(page(home, MapDataUtil.ALREADY_COMMENT), empty));
    }

    @Test
    public void teacherReviewsStepByStepAndTheSubmissionChangesList() throws Exception {
        loginTeacher();
        MyStudentStudyActivity study = start(MyStudentStudyActivity.class, new Intent());
        // Waits for at least two rows on the teacher's waiting list.
        RecyclerView waiting = list(study, MapDataUtil.WAIT_COMMENT, 2);
        // Found by id because the order of rows is not fixed.
        int at = position(waiting, 102);
        assertTrue(shows(row(waiting, at), "粉刷匠"));
        ConstantValue.COMMENT_COUNT = 1;   // left over from a review abandoned after "下一个"
        // The state label of the row opens the step-by-step review.
        row(waiting, at).findViewById(R.id.tv_state_name).performClick();
        CommentDetailActivity first = next(study);
        // "1/2" is the first of the homework's two steps.
        idleUntil(() -> shows(first.getWindow().getDecorView(), "1/2 认识节拍"));
        assertTrue(shows(first.getWindow().getDecorView(), "李小明"));

        // Pressing next before judging must be refused with a toast that mentions is_judge.
        first.findViewById(R.id.tv_common_btn).performClick();   // "下一个" before judging
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("is_judge"));
        // Nothing was saved: step 2001 still has no replies.
        assertNull(step("2001").get("replies"));

        // Judges the first step right and picks the first tag.
        judgeAndTag(first, R.id.iv_right, 0);
        first.findViewById(R.id.tv_common_btn).performClick();
        idleUntil(first::isFinishing);
        // After the first step the counter is still 1.
        assertEquals(1, ConstantValue.COMMENT_COUNT);
        CommentDetailActivity second = next(first);
        idleUntil(() -> shows(second.getWindow().getDecorView(), "2/2 指法练习"));
        judgeAndTag(second, R.id.iv_error, 1);
        // On the last step the title button reads 提交 instead of next.
        assertTrue(shows(second.findViewById(R.id.rl_common_title), "提交"));
        second.findViewById(R.id.tv_common_btn).performClick();
        idleUntil(second::isFinishing);
        // Submitting the last step brings the counter to 0.
        assertEquals(0, ConstantValue.COMMENT_COUNT);

        JSONObject one = step("2001"), two = step("2002");
        // The right judgement is stored as is_judge 1 and the wrong one as 0.
        assertEquals(1, one.getJSONArray("replies").getJSONObject(0).getIntValue("is_judge"));
        assertEquals(0, two.getJSONArray("replies").getJSONObject(0).getIntValue("is_judge"));
        // Tag 0 of the first step is saved under its first board; layerWidth above zero shows it
        // was saved with a laid-out size.
        JSONObject tag = one.getJSONArray("boards").getJSONObject(0).getJSONArray("tags").getJSONObject(0);
        assertEquals("节奏问题", tag.getString("tag"));
        assertTrue(tag.getDoubleValue("layerWidth") > 0);
        assertEquals("指法问题", two.getJSONArray("boards").getJSONObject(0).getJSONArray("tags").getJSONObject(0).getString("tag"));
        // The submitted second step is stored with status 2.
        assertEquals(2, two.getIntValue("status"));

        ((SmartRefreshLayout) waiting.getParent()).autoRefresh();
        // Refreshing the waiting list drops it from two rows to one, and homework 102 is no longer
        // in it.
        idleUntil(() -> waiting.getAdapter().getItemCount() == 1);
        assertEquals(-1, position(waiting, 102));
    }

    @Test
    public void readOnlyViewShowsStepsTagsAndBoard() throws Exception {
        login(STUDENT, PASSWORD);
        HomeActivity home = start(HomeActivity.class, new Intent());
        home.findViewById(R.id.ll_home_tab_moments).performClick();
        ViewPager pager = home.findViewById(R.id.vp_container);
        idleUntil(() -> pager.getAdapter() != null);
        pager.setCurrentItem(3);
        RecyclerView done = list(home, MapDataUtil.ALREADY_COMMENT, 1);
        // Homework 104 is already reviewed, so its rows open read-only.
        row(done, position(done, 104)).findViewById(R.id.tv_state_name).performClick();
        Activity steps = next(home);
        RecyclerView rv = steps.findViewById(R.id.rv_content_list);
        // The homework has a single step, so the step list holds exactly one row.
        idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        assertTrue(shows(row(rv, 0), "1/1 指法练习"));
        assertTrue(shows(row(rv, 0), "王老师"));

        row(rv, 0).findViewById(R.id.tv_state_name).performClick();
        CommentDetailActivity detail = next(steps);
        // until is used because the tag appears only after a delayed post, which needs the looper
        // clock to advance.
        until(() -> shows(detail.getWindow().getDecorView(), "拍子不稳"));   // the saved tag, placed after 500 ms
        // Read-only mode hides the judgement area and the bottom button.
        assertFalse(detail.findViewById(R.id.ll_evaluation).isShown());
        assertFalse(detail.findViewById(R.id.tv_common_btn).isShown());

        detail.findViewById(R.id.rl_mark_content).performClick();
        SecondCommentDetailActivity board = next(detail);
        ViewGroup marks = board.findViewById(R.id.fragment_mark);
        idleUntil(() -> marks.getChildCount() == 1);   // the board's tag marker, hidden until the eye is opened
        board.findViewById(R.id.iv_eyes).performClick();
        // Gives the eye click a looper turn before the marker's text is checked.
        idleFor(100);
        assertTrue(shows(marks, "拍子不稳"));
        // the step's video arrives in portrait and is laid out across the screen's width
        View video = board.findViewById(R.id.video_view);
        // Waits for the portrait layout: a height of 210 dp and the full screen width.
        idleUntil(() -> video.getLayoutParams().height == DisplayUtil.dp2px(board, 210));
        assertEquals(DisplayUtil.getScreenWidth(board), video.getLayoutParams().width);
    }

    @Test
    public void evaluationScoresAreStored() throws Exception {
        loginTeacher();
        MyStudentStudyActivity study = start(MyStudentStudyActivity.class, new Intent());
        // Teacher's waiting list; homework 103 is the one reviewed here.
        RecyclerView waiting = list(study, MapDataUtil.WAIT_COMMENT, 1);
        row(waiting, position(waiting, 103)).findViewById(R.id.tv_state_name).performClick();
        CommentDetailActivity detail = next(study);
        idleUntil(() -> shows(detail.getWindow().getDecorView(), "1/1 认识节拍"));
        detail.findViewById(R.id.rl_mark_content).performClick();
        SecondCommentDetailActivity evaluation = next(detail);
        // Half a second of idling before the evaluation button is pressed.
        idleFor(500);
        evaluation.findViewById(R.id.tv_common_btn).performClick();
        View decor = evaluation.getWindow().getDecorView();
        idleUntil(() -> shows(decor, "表现力"));
        RecyclerView marks = decor.findViewById(R.id.rv_mark);
        // Rows 0, 1 and 2 get ratings 2, 3 and 4 (i + 2).
        for (int i = 0; i < 3; i++) ((RatingBar) row(marks, i).findViewById(R.id.rating_bar_comment)).setRating(i + 2);
        decor.findViewById(R.id.btn_commit).performClick();
        // Waits until the committed scores reach step 3001.
        idleUntil(() -> step("3001").get("evaluation") != null);
        JSONArray scores = step("3001").getJSONArray("evaluation");
        assertEquals(3, scores.size());
        assertEquals(1, scores.getJSONObject(0).getIntValue("dimen_id"));
        assertEquals(2f, scores.getJSONObject(0).getFloatValue("value"), 0f);
        // The third score is 4, as set by i = 2 giving 2 + 2.
        assertEquals(4f, scores.getJSONObject(2).getFloatValue("value"), 0f);
    }

    @Test
    public void huiKeVideoIsUploadedAndSubmittedWithItsIdAndCover() throws Exception {
        login(STUDENT, PASSWORD);
        HomeActivity home = start(HomeActivity.class, new Intent());
        home.findViewById(R.id.ll_home_tab_moments).performClick();
        // Index 0's page for the student; homework 101 waits for a hui-ke video.
        RecyclerView back = list(home, MapDataUtil.WAIT_BACK, 1);
        row(back, position(back, 101)).findViewById(R.id.tv_state_name).performClick();
        Activity work = next(home);
        idleUntil(() -> shows(work.getWindow().getDecorView(), "识读音符"));
        ((ViewGroup) work.findViewById(R.id.ll_container)).getChildAt(0).performClick();
        Activity huiKe = next(work);
        idleUntil(() -> huiKe.findViewById(R.id.tv_start_study).isShown());
        huiKe.findViewById(R.id.tv_start_study).performClick();
        huiKe.getWindow().getDecorView().findViewById(R.id.iv_video_up).performClick();
        // A temporary file of 20000 zero bytes serves as the recorded video.
        File video = File.createTempFile("huike", ".mp4");
        Files.write(video.toPath(), new byte[20000]);
        ShadowActivity shadow = shadowOf(huiKe);
        // Answers the activities started for result in the order they were started: the first with
        // result code 11 and a video_path extra, the second with RESULT_OK and a path extra.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, 11, new Intent().putExtra("video_path", video.getPath()));
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("path", video.getPath()));
        idleFor(100);   // ButterKnife takes one click per looper turn
        huiKe.findViewById(R.id.tv_commit).performClick();
        // Status 1 on step 1001 shows the submission reached the store.
        idleUntil(() -> step("1001").getIntValue("status") == 1);
        String vid = step("1001").getJSONObject("video").getString("src");
        // The submitted cover must match the coverURL stored for the uploaded video whose id is
        // the step's video src.
        assertEquals(server.store.find("vod_videos", "videoId", vid).getString("coverURL"), step("1001").getJSONObject("video").getString("cover"));
        idleUntil(huiKe::isFinishing);
        // The screen finishes and the last toast reports the upload as complete.
        assertEquals("上传完成！", ShadowToast.getTextOfLatestToast());
    }

    /** Idles the main looper, its clock running (animations, delayed posts), until the condition holds. */
    private static void until(BooleanSupplier condition) {
        // Each check first advances the looper clock 50 ms, so time-based work such as delayed
        // posts and animations gets to run between checks.
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** Opens the judgement (right or wrong), then picks a problem tag. */
    private static void judgeAndTag(Activity detail, int judgement, int tag) {
        // Opens the judgement panel; its views are then looked up from the window's decor view.
        detail.findViewById(R.id.ll_evaluation).performClick();
        View decor = detail.getWindow().getDecorView();
        decor.findViewById(judgement).performClick();
        RecyclerView tags = decor.findViewById(R.id.rv_label);
        // Waits until the tag list exists and has more than tag items, so row(tags, tag) has a row
        // to return.
        idleUntil(() -> tags != null && tags.getAdapter().getItemCount() > tag);
        row(tags, tag).performClick();
        idleFor(100);
    }

    /** Homeworks of a student, one step each in the given state, of a teacher who is not the logged-in one. */
    private static void addHomeworks(String uid, int status, int n) {
        // Holding the store's lock keeps the size read and the add together, so each new homework
        // gets a distinct id.
        synchronized (server.store) {
            for (int i = 0; i < n; i++) {
                // Ids follow the number of homeworks already stored: with 5 stored, the next is
                // 705, with step id 7705.
                int id = 700 + server.store.list("homeworks").size();
                server.store.list("homeworks").add(JSON.parseObject("{\"hw_id\":\"" + id + "\",\"student_uid\":\"" + uid + "\",\"teacher_uid\":\"t9\","
                        + "\"melody_id\":1,\"created_at\":\"2026-03-01 10:00:00\",\"steps\":[{\"id\":" + (7000 + id) + ",\"guide_id\":1,"
                        + "\"lc_subject_id\":0,\"status\":" + status + ",\"video\":{\"src\":\"v1001\",\"cover\":\"\"}}]}"));
            }
        }
    }

    private static JSONObject step(String id) {
        for (Object hw : server.store.list("homeworks")) {
            // Compares ids as strings, so numeric ids in the JSON match the string argument.
            for (Object s : ((JSONObject) hw).getJSONArray("steps")) if (id.equals(((JSONObject) s).getString("id"))) return (JSONObject) s;
        }
        // A missing step fails the test instead of returning null.
        throw new AssertionError("no step " + id);
    }

    /** The list of the study page of a type, once it holds at least n rows. */
    private static RecyclerView list(FragmentActivity activity, String type, int n) {
        // A one-element array lets the lambda hand the found list back out.
        RecyclerView[] rv = new RecyclerView[1];
        idleUntil(() -> {
            View page = page(activity, type);
            rv[0] = page == null ? null : page.findViewById(R.id.rv_study_common);
            // Done only when the list exists, has an adapter and holds at least n rows.
            return rv[0] != null && rv[0].getAdapter() != null && rv[0].getAdapter().getItemCount() >= n;
        });
        return rv[0];
    }

    /** The view of the study page of a type (null while there is none). */
    private static View page(FragmentActivity activity, String type) {
        View page = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Pages are matched on their MINE_TYPE argument and must already have a view; if
            // several match, the last one wins.
            if (f.getView() != null && f.getArguments() != null && type.equals(f.getArguments().getString("MINE_TYPE"))) page = f.getView();
        }
        return page;
    }

    /** Where the row of a homework is in a list (-1: not there). */
    private static int position(RecyclerView rv, int hwId) {
        java.util.List<?> data = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            Object o = data.get(i);
            // StudyBean rows are compared by numeric id, the others by the hw_id string of the
            // homework.
            if (o instanceof StudyBean ? ((StudyBean) o).getId() == hwId : ("" + hwId).equals(((HomeworkStudyBean) o).getHw_id())) return i;
        }
        return -1;
    }

    private static View row(RecyclerView rv, int position) {
        // Scrolls first so the row is bound, then waits until its view holder exists before
        // returning its view.
        rv.scrollToPosition(position);
        idleUntil(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
