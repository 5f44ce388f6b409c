/*
 * Opens homework steps, sight-play practice and the AI class the way a user would, by tapping
 * through the home screen's tabs, then checks each screen against what the test server serves.
 * Three shared helpers do the navigation: studyList reaches a study sub-tab list once it has a
 * row, find walks a view tree for a text, and clickText climbs from that text to the RecyclerView
 * row holding it. Each test logs in, starts HomeActivity, taps its way to the target screen, and
 * compares child counts, intent extras and the store's records.
 */
package com.brarobex.banma.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.brarobex.banma.AppTest;
import com.brarobex.banma.R;
import com.brarobex.banma.ai.AIClassActivity;
import com.brarobex.banma.home.activity.HomeActivity;
import com.brarobex.banma.home.HomeCallManager;
import com.brarobex.banma.study.activity.StudyHuiKeDetailActivity;
import com.brarobex.banma.utils.MapDataUtil;
import com.brarobex.banma.work_content.activity.SightPlayPracticeActivity;
import com.brarobex.banma.work_content.activity.WorkContentActivity;
import com.brarobex.banma.work_content.bean.StepsBean;
import com.brarobex.banma.work_content.bean.WorkContentBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Homework content, sight-play practice and the AI class, from the tabs that open them. */
public class WorkContentTest extends AppTest {
    /** s2001 李小明: the study tab's 待回课 and 待练习 lists are a student's (a teacher gets them empty). */
    static final String STUDENT = "13900000002";

    /** The list of a study sub-tab (0 待回课, 1 待练习) once it shows a row. */
    static RecyclerView studyList(HomeActivity home, int tab) {
        // Taps the study tab, then waits until the pager's adapter reports its four pages before
        // selecting one.
        home.findViewById(R.id.ll_home_tab_moments).performClick();
        ViewPager pager = home.findViewById(R.id.vp_container);
        idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        pager.setCurrentItem(tab);
        // The pager's fragments carry their list type in the MINE_TYPE argument: tab 0 maps to
        // WAIT_BACK and any other value to WAIT_PRACTICE.
        String type = tab == 0 ? MapDataUtil.WAIT_BACK : MapDataUtil.WAIT_PRACTICE;
        // A one-slot array lets the waiting lambda hand the found list back, since a lambda may
        // only capture effectively final locals.
        RecyclerView[] rv = new RecyclerView[1];
        idleUntil(() -> {
            // Every round rescans all attached fragments, because the matching fragment's view may
            // not exist yet; when several match, the last one found wins.
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f.getView() != null && f.getArguments() != null && type.equals(f.getArguments().getString("MINE_TYPE"))) {
                    rv[0] = f.getView().findViewById(R.id.rv_study_common);
                }
            }
            // Returns only once position 0 has a view holder, so callers can tap the first row
            // straight away.
            return rv[0] != null && rv[0].findViewHolderForAdapterPosition(0) != null;
        });
        return rv[0];
    }

    static void clickText(View root, String text) {
        // The text must be on screen inside a RecyclerView row. The climb stops at the child whose
        // parent is the RecyclerView, and that row view is the one clicked.
        View v = find(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
    }

    /**
     * Depth-first, checking a view before its children, this returns the first TextView whose text
     * equals the given text exactly. It returns null when nothing in the subtree matches.
     */
    static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = find(((ViewGroup) root).getChildAt(i), text);
            if (v != null) return v;
        }
        return null;
    }

    @Test
    public void homeworkContentShowsItsSteps() throws Exception {
        login(STUDENT, PASSWORD);
        HomeActivity home = start(HomeActivity.class, new Intent());
        RecyclerView list = studyList(home, 0);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_state_name).performClick();
        WorkContentActivity content = next(home);
        // The homework id is read from the opened screen's own intent, so the same content can be
        // fetched through the app's call and compared.
        String hwId = content.getIntent().getStringExtra("STEP_ID");
        WorkContentBean served = call(HomeCallManager.getWorkContentCall(hwId));
        View root = content.getWindow().getDecorView();
        idleUntil(() -> shows(root, served.getMelody().getTitle()));
        ViewGroup steps = content.findViewById(R.id.ll_container);
        // The container must hold one child view per served step.
        assertEquals(served.getSteps().size(), steps.getChildCount());
        StepsBean first = served.getSteps().get(0);
        // A step is labelled with its guide's name when it has a guide, otherwise with its
        // lcsubject's name.
        assertTrue(shows(steps, first.getGuide() != null ? first.getGuide().getName() : first.getLcsubject().getName()));

        steps.getChildAt(0).performClick();
        Intent detail = shadowOf(content).getNextStartedActivity();
        assertEquals(StudyHuiKeDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The step screen receives the tapped step as COMMON_BEAN and the homework id as hw_id.
        assertEquals(first.getId(), ((StepsBean) detail.getSerializableExtra("COMMON_BEAN")).getId());
        assertEquals(hwId, detail.getStringExtra("hw_id"));

        // the next step has no demonstration video, so the first step's is not kept for it
        StudyHuiKeDetailActivity step = Robolectric.buildActivity(StudyHuiKeDetailActivity.class, detail).setup().get();
        idleUntil(() -> step.findViewById(R.id.iv_up).getVisibility() == View.GONE);   // the first step has no previous one
        // Moving to the next step must make the previous-step arrow appear, which proves the step
        // changed before the demonstration tap is checked.
        step.findViewById(R.id.iv_next).performClick();
        idleUntil(() -> step.findViewById(R.id.iv_up).getVisibility() == View.VISIBLE);
        step.findViewById(R.id.tv_demonstration).performClick();
        assertEquals("没有示范视频", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void practiceAnswerIsStoredOnce() throws Exception {
        login(STUDENT, PASSWORD);
        HomeActivity home = start(HomeActivity.class, new Intent());
        RecyclerView list = studyList(home, 1);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_state_name).performClick();
        SightPlayPracticeActivity practice = next(home);
        // The practice record is found in the store by the ID extra the screen was started with,
        // and it has no answers yet.
        JSONObject stored = server.store.find("practices", "id", practice.getIntent().getStringExtra("ID"));
        assertNull(stored.get("answers"));

        // Committing with no choices made is refused with a toast, and nothing is written to the
        // record.
        practice.findViewById(R.id.tv_commit).performClick();
        assertEquals("还有题目没有作答", ShadowToast.getTextOfLatestToast());
        assertNull(stored.get("answers"));

        ViewGroup questions = practice.findViewById(R.id.ll_container);
        int answered = 0;
        // Each RadioGroup in the container is one question. Checking its first button answers it,
        // and the count is the number of answers the store must receive.
        for (int i = 0; i < questions.getChildCount(); i++) {
            if (questions.getChildAt(i) instanceof RadioGroup) {
                ((RadioButton) ((RadioGroup) questions.getChildAt(i)).getChildAt(0)).setChecked(true);
                answered++;
            }
        }
        practice.findViewById(R.id.tv_commit).performClick();
        idleUntil(() -> shows(practice.getWindow().getDecorView(), practice.getString(R.string.answer_complete)));
        assertEquals(answered, stored.getJSONArray("answers").size());

        // A second commit after success must not store anything again; the screen instead shows a
        // toast saying the practice was already submitted.
        practice.findViewById(R.id.tv_commit).performClick();
        idleUntil(() -> "该练习已提交".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aiClassOpensWithItsContent() throws Exception {
        loginTeacher();
        HomeActivity home = start(HomeActivity.class, new Intent());
        home.findViewById(R.id.ll_home_tab_mine).performClick();
        RecyclerView mine = home.findViewById(R.id.rv_mine);
        idleUntil(() -> mine.getAdapter() != null && mine.getAdapter().getItemCount() > 0);
        // The mine list may not have bound the AI class row yet, so it scrolls one position at a
        // time with 100 ms idles. It stops once the text is found or the positions run out.
        for (int i = 0; find(mine, "AI课堂") == null && i < mine.getAdapter().getItemCount(); i++) {
            mine.scrollToPosition(i);
            idleFor(100);
        }
        // Clicking the row rather than the label runs the row's own click handler.
        clickText(home.getWindow().getDecorView(), "AI课堂");
        AIClassActivity ai = next(home);
        idleUntil(() -> HomeTabTest.findWebView(ai.findViewById(R.id.ll_container)) != null);
        // The HTML handed to the WebView through loadDataWithBaseURL must equal the store's AI
        // class record whose identify is 00002.
        String html = shadowOf(HomeTabTest.findWebView(ai.findViewById(R.id.ll_container))).getLastLoadDataWithBaseURL().data;
        assertEquals(server.store.find("ai_classes", "identify", "00002").getString("html"), html);
    }
}
