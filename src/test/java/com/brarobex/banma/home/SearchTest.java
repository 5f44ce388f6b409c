/*
 * Drives SearchActivity after a teacher login by typing into its search box, idling the main
 * looper, and checking which rows the result list shows against the test server's store. The
 * student mode is reached through the right-hand icon on the student list. The other modes are
 * reached by starting the screen with a MINE_TYPE extra. Each test checks that matches appear,
 * that non-matching items stay hidden, and that a keyword with no match brings up the empty-list
 * text.
 */
package com.brarobex.banma.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.brarobex.banma.AppTest;
import com.brarobex.banma.R;
import com.brarobex.banma.config.ConstantValue;
import com.brarobex.banma.mine.bean.TeacherBean;
import com.brarobex.banma.my_student.activity.MyStudentActivity;
import com.brarobex.banma.my_student.activity.MyStudentInfoActivity;
import com.brarobex.banma.search.activity.SearchActivity;

import org.junit.Test;

/** The shared search screen in each of its modes, against the replacement's store. */
public class SearchTest extends AppTest {

    /**
     * Sets the text and then idles 500 ms, so the screen can react to the change before the caller
     * looks at the list. Callers still wait for the rows they expect.
     */
    static RecyclerView type(SearchActivity search, String keyword) {
        ((EditText) search.findViewById(R.id.et_search)).setText(keyword);
        RecyclerView rv = search.findViewById(R.id.rv_search);
        idleFor(500);
        return rv;
    }

    @Test
    public void studentSearchFindsByNameAndOpensTheStudent() throws Exception {
        loginTeacher();
        MyStudentActivity students = start(MyStudentActivity.class, new Intent());
        students.findViewById(R.id.iv_common_image_right).performClick();
        SearchActivity search = next(students);
        EditText box = search.findViewById(R.id.et_search);
        // The box starts empty with its hint shown, which is the state the later clear is compared
        // against.
        assertTrue(box.getText().length() == 0 && "搜索".contentEquals(box.getHint()));

        RecyclerView rv = type(search, "小");
        idleUntil(() -> shows(rv, "李小明") && shows(rv, "张小雨"));
        // The keyword is expected to match exactly two names, while the third student must stay
        // out of the list.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertFalse(shows(rv, "陈乐乐"));
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent info = shadowOf(search).getNextStartedActivity();
        assertEquals(MyStudentInfoActivity.class.getName(), info.getComponent().getClassName());
        // The tapped row hands its student to MyStudentInfoActivity as a serialized TeacherBean
        // under COMMON_BEAN, and the first row must be uid s2001.
        assertEquals("s2001", ((TeacherBean) info.getSerializableExtra("COMMON_BEAN")).getUid());

        // Clearing the keyword must leave the box visible with its hint back.
        type(search, "");
        assertTrue(box.isShown() && "搜索".contentEquals(box.getHint()));
    }

    @Test
    public void matchesAfterASearchWithoutMatchAreShown() throws Exception {
        loginTeacher();
        SearchActivity search = start(SearchActivity.class, new Intent().putExtra("MINE_TYPE", ConstantValue.STUDENT_SEARCH));
        String empty = search.getString(R.string.rootlibs_empty);
        // An unmatched keyword comes first so the empty text is showing; the following match must
        // replace it rather than leave it on screen.
        type(search, "没有这个人");
        idleUntil(() -> shows(search.getWindow().getDecorView(), empty));
        RecyclerView rv = type(search, "李");
        idleUntil(() -> shows(rv, "李小明"));
        assertFalse(shows(search.getWindow().getDecorView(), empty));
    }

    @Test
    public void eachOtherModeFindsItsItems() throws Exception {
        loginTeacher();
        // mode, the store list it searches, the field shown (intents as FeedBackActivity, PreviewListActivity,
        // RuleListActivity and AllLabelActivity send them)
        String[][] modes = {{ConstantValue.FEED_BACK_SEARCH, "help", "title"}, {ConstantValue.PREVIEW_SEARCH, "melodies", "title"},
                {ConstantValue.ALL_BOOK, "textbooks", "title"}, {ConstantValue.ALL_SIGN, "tags", "name"}};
        // Each mode's keyword is the shown field of the first item in the store list it searches,
        // so the test follows whatever the store holds. Any other item whose field does not
        // contain that keyword must not appear.
        for (String[] mode : modes) {
            String wanted = ((JSONObject) server.store.list(mode[1]).get(0)).getString(mode[2]);
            SearchActivity search = start(SearchActivity.class, new Intent().putExtra("MINE_TYPE", mode[0]).putExtra("STUDENT_ID", "s2001"));
            RecyclerView rv = type(search, wanted);
            idleUntil(() -> shows(rv, wanted));
            for (Object o : server.store.list(mode[1])) {
                String other = ((JSONObject) o).getString(mode[2]);
                if (!other.contains(wanted)) assertFalse(mode[0] + " " + other, shows(rv, other));
            }

            // Each mode ends with an unmatched keyword and waits for the empty text before the
            // next mode's screen is started.
            type(search, "没有这样的内容");
            idleUntil(() -> shows(search.getWindow().getDecorView(), search.getString(R.string.rootlibs_empty)));
        }
    }
}
