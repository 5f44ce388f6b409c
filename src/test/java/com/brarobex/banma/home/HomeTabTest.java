/*
 * Each test logs the teacher in and opens Home through home(), which waits until the list has its
 * three items: banners, the article row and the row holding the case grid. row reaches an item by
 * scrolling first, since only attached items have view holders. Tests then compare what is shown
 * with the backend store and follow clicks into the next screen with next or
 * getNextStartedActivity. A test that changes the store sets it back at the end, because the
 * server lives for the whole class.
 */
package com.brarobex.banma.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brarobex.banma.AppTest;
import com.brarobex.banma.R;
import com.brarobex.banma.home.activity.HomeActivity;
import com.brarobex.banma.home.activity.RecommendReadActivity;
import com.brarobex.banma.home.activity.RecommendReadDetailActivity;
import com.brarobex.banma.home.bean.CaseBean;
import com.brarobex.banma.video.activity.VideoFullScreenActivity;
import com.brarobex.banma.webview.CommonWebViewActivity;
import com.brarobex.banma.webview.JsInterface;
import com.brarobex.banma.webview.WebViewActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The home tab (banners, articles and their categories, cases, the upgrade prompt) against the replacement's store. */
public class HomeTabTest extends AppTest {

    /** Logs the teacher in and opens the home screen as LoginPresenterImpl does, once its feed and cases are shown. */
    static HomeActivity home() throws Exception {
        loginTeacher();
        HomeActivity home = start(HomeActivity.class, new Intent());
        RecyclerView rv = home.findViewById(R.id.rv_home);
        // Three adapter items mean both the feed and the cases have arrived; the count is checked
        // on every idle pass.
        idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3);
        return home;
    }

    /** A row of the home list, scrolled into view. */
    static View row(HomeActivity home, int position) {
        RecyclerView rv = home.findViewById(R.id.rv_home);
        // scrollToPosition only requests a layout; idling lets that layout run before the holder
        // is looked up.
        rv.scrollToPosition(position);
        idleUntil(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void homeShowsStoreBannersAndRecommendedArticles() throws Exception {
        HomeActivity home = home();
        assertTrue(shows(home.getWindow().getDecorView(), "工号：T1001"));
        // The banner widget's first child is its ViewPager, and the pager's page count must equal
        // the store's banner list.
        ViewPager banners = (ViewPager) ((ViewGroup) row(home, 0).findViewById(R.id.x_banner)).getChildAt(0);
        assertEquals(server.store.list("banners").size(), banners.getAdapter().getCount());
        // Passes only once page 0 holds a decoded image, which needs the image bytes to have
        // loaded.
        idleUntil(() -> showsPicture((ImageView) banners.getChildAt(0)));
        View reading = row(home, 1);
        for (String title : new String[]{"初学者的手型训练", "如何陪孩子练琴", "认识五线谱"}) assertTrue(title, shows(reading, title));
        assertFalse(shows(reading, "节拍与拍号"));   // not recommended

        // Switching to another tab and back checks that the home list hides and then shows again
        // with its tab.
        home.findViewById(R.id.ll_home_tab_moments).performClick();
        idleUntil(() -> !home.findViewById(R.id.rv_home).isShown());
        home.findViewById(R.id.ll_home_tab_home).performClick();
        idleUntil(() -> home.findViewById(R.id.rv_home).isShown());

        // turned, the screen comes back with its three tabs, not a second set on top of them
        ActivityController<HomeActivity> turned = Robolectric.buildActivity(HomeActivity.class).setup();
        // recreate destroys the activity and builds it again from saved state, as a rotation does;
        // fragments restored and then added again would leave more than 3 in the container.
        turned.recreate();
        assertEquals(3, turned.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.fragment_container_driver).count());
    }

    @Test
    public void caseGridPagesWithoutRepeatsAndOpensVideo() throws Exception {
        HomeActivity home = home();
        RecyclerView grid = row(home, 2).findViewById(R.id.rv_home_comment);
        // The first page holds 10 cases.
        assertEquals(10, grid.getAdapter().getItemCount());
        SmartRefreshLayout refresh = home.findViewById(R.id.sm_refresh);
        // The second page brings 2 more, 12 in all; a further load more must add none.
        refresh.autoLoadMore();
        idleUntil(() -> grid.getAdapter().getItemCount() == 12);
        refresh.autoLoadMore();
        // A fixed wait, because a load that adds nothing gives the test nothing to poll for.
        idleFor(1000);
        RecyclerView rv = home.findViewById(R.id.rv_home);
        assertEquals(3, rv.getAdapter().getItemCount());   // still one footer
        List<?> cases = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) grid.getAdapter()).getData();
        Set<Integer> ids = new HashSet<>();
        for (Object c : cases) ids.add(((CaseBean) c).getId());
        // Twelve distinct ids mean the two pages held different cases.
        assertEquals(12, ids.size());

        // Scrolled back because loading more may have moved the grid, and only attached holders
        // can be looked up.
        grid.scrollToPosition(0);
        idleUntil(() -> grid.findViewHolderForAdapterPosition(0) != null);
        View first = grid.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(shows(first, "小星星变奏曲"));
        assertTrue(shows(first, "李小明"));
        first.performClick();
        // The tap opens the full-screen player with the case as a serializable extra, whose video
        // source is the store's source for case 1.
        Intent video = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoFullScreenActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("vod-case-1", ((CaseBean) video.getSerializableExtra("COMMON_BEAN")).getVideo().getSrc());
    }

    @Test
    public void upgradePromptOnlyForNewerVersion() throws Exception {
        // Changes the shared store: with 1 no prompt appears, with 2 one does, and the last line
        // sets 1 again for the tests that follow.
        server.store.data.getJSONObject("platform_setting").put("android_version", 1);
        HomeActivity same = home();
        // A fixed wait, since a prompt that never appears gives nothing to poll for.
        idleFor(500);
        assertFalse(shows(same.getWindow().getDecorView(), "发现新版本"));

        server.store.data.getJSONObject("platform_setting").put("android_version", 2);
        HomeActivity newer = home();
        idleUntil(() -> shows(newer.getWindow().getDecorView(), "发现新版本"));
        // Cancelling dismisses the prompt at once, with no idling needed.
        newer.findViewById(R.id.tv_up_grade_cancel).performClick();
        assertFalse(shows(newer.getWindow().getDecorView(), "发现新版本"));
        server.store.data.getJSONObject("platform_setting").put("android_version", 1);
    }

    @Test
    public void articleOpensWithItsContent() throws Exception {
        HomeActivity home = home();
        RecyclerView articles = row(home, 1).findViewById(R.id.rv_home_comment);
        // Item 1 of the article row is the second article shown.
        articles.findViewHolderForAdapterPosition(1).itemView.performClick();
        CommonWebViewActivity web = next(home);
        idleUntil(() -> shows(web.getWindow().getDecorView(), "如何陪孩子练琴"));
        WebView view = findWebView(web.findViewById(R.id.ll_container));
        // Robolectric records the last loadDataWithBaseURL call, so the article body can be
        // checked without rendering it.
        assertTrue(shadowOf(view).getLastLoadDataWithBaseURL().data.contains("固定时间、小目标、多鼓励。"));
    }

    @Test
    public void webViewScreenLoadsItsHtmlWithTheBridge() {
        // Started directly with an html extra and no login, to check the page loads exactly that
        // markup.
        ActivityController<WebViewActivity> page = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("html", "<p>每天练琴二十分钟</p>")).setup();
        WebView view = findWebView(page.get().findViewById(R.id.ll_container));
        assertEquals("<p>每天练琴二十分钟</p>", shadowOf(view).getLastLoadData().data);
        // The bridge must be registered under the name "bm".
        assertTrue(shadowOf(view).getJavascriptInterface("bm") instanceof JsInterface);
        // Driven through pause, stop and destroy so the web view is torn down inside the test.
        page.pause().stop().destroy();
    }

    @Test
    public void categoryTabsListTheirArticles() throws Exception {
        HomeActivity home = home();
        // The row's title opens the list of every article.
        row(home, 1).findViewById(R.id.tv_home_title).performClick();
        RecommendReadActivity all = next(home);
        ViewPager pager = all.findViewById(R.id.vp_my_container);
        // Five tabs: tab 0 lists every article, and the tab at index 3 is one category.
        idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 5);
        assertEquals("乐理知识", pager.getAdapter().getPageTitle(3));
        pager.setCurrentItem(3);
        // instantiateItem returns the fragment already created for that page, which gives access
        // to its view.
        View page = ((Fragment) pager.getAdapter().instantiateItem(pager, 3)).getView();
        // Page 3 must hold only its own category: two of its titles show, and an article from
        // another category does not.
        idleUntil(() -> shows(page, "节拍与拍号"));
        assertTrue(shows(page, "认识五线谱"));
        assertFalse(shows(page, "如何陪孩子练琴"));
        pager.setCurrentItem(0);
        View all0 = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView();
        RecyclerView list = all0.findViewById(R.id.rv_study_common);
        // Tab 0 must list the whole store, however many articles it holds.
        idleUntil(() -> list.getAdapter().getItemCount() == server.store.list("articles").size());   // 全部
    }

    @Test
    public void bannerOpensItsActivityPage() throws Exception {
        HomeActivity home = home();
        ViewPager banners = (ViewPager) ((ViewGroup) row(home, 0).findViewById(R.id.x_banner)).getChildAt(0);
        // Tapping the first banner page opens the detail screen of the activity it advertises.
        banners.getChildAt(0).performClick();
        RecommendReadDetailActivity detail = next(home);
        idleUntil(() -> shows(detail.getWindow().getDecorView(), "春季钢琴公开课"));
        assertTrue(shows(detail.getWindow().getDecorView(), "活动形式：活动"));
    }

    /**
     * Depth-first search of a view tree for the first WebView; null when there is none.
     */
    static WebView findWebView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = findWebView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }
}
