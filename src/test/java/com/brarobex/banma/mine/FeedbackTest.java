/*
 * Exercises the help articles, feedback and suggestion submission with images, and cache clearing
 * on the about screen, all opened from a teacher's mine tab. help waits for the article list to
 * load before returning. pickImages answers the picker's started intent with generated JPEG files,
 * so the grid and upload code run on real files. Results are checked in the backend server's store
 * and, for uploads, by fetching a stored image URL. One test also calls the suggestion API
 * directly to show that the server enforces the image limit independently of the screen.
 */
package com.brarobex.banma.mine;

import static com.brarobex.banma.mine.MineScreens.mineTab;
import static com.brarobex.banma.mine.MineScreens.openPicker;
import static com.brarobex.banma.mine.MineScreens.picked;
import static com.brarobex.banma.mine.MineScreens.tap;
import static com.brarobex.banma.mine.MineScreens.top;
import static com.brarobex.banma.mine.MineScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brarobex.banma.AppTest;
import com.brarobex.banma.R;
import com.brarobex.banma.common.net.netlisenter.NetBeanListener;
import com.brarobex.banma.common.net.netunti.BeanNetUnit;
import com.brarobex.banma.home.activity.HomeActivity;
import com.brarobex.banma.mine.activity.AboutActivity;
import com.brarobex.banma.mine.activity.FeedBackActivity;
import com.brarobex.banma.mine.activity.FeedBackDetailActivity;
import com.brarobex.banma.mine.activity.ProductRecommendActivity;
import com.brarobex.banma.utils.FileUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Help and feedback and the about screen, from the mine tab. */
@Config(qualifiers = "w400dp-h2400dp")
public class FeedbackTest extends AppTest {
    /**
     * Opened fresh by openMineTab before each test.
     */
    private HomeActivity home;

    @Before
    public void openMineTab() throws Exception {
        loginTeacher();
        home = mineTab();
    }

    private FeedBackActivity help() throws Exception {
        tap(home, R.id.ll_help_feed_back);
        FeedBackActivity help = next(home);
        // Waiting for a known question confirms that the list arrived from the server before a
        // caller looks up its rows.
        idleUntil(() -> shows(help.getWindow().getDecorView(), "如何修改个人资料？"));
        return help;
    }

    /** The suggestion screen with images picked. */
    private static void pickImages(Activity screen, int count) throws Exception {
        RecyclerView grid = screen.findViewById(R.id.rv_product);
        // The first grid cell's fiv view opens the picker; openPicker first resets
        // PictureSelector's double-click guard.
        openPicker(grid.getChildAt(0).findViewById(R.id.fiv));
        ArrayList<LocalMedia> images = new ArrayList<>();
        for (int i = 0; i < count; i++) images.add(picked("feedback" + i + ".jpg"));
        // The picker's started intent is answered with RESULT_OK and the list exactly as
        // PictureSelector itself packs it, so the screen reads it as a real selection.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, PictureSelector.putIntentResult(images));
    }

    @Test
    public void helpArticleOpensFromTheList() throws Exception {
        FeedBackActivity help = help();
        RecyclerView rows = help.findViewById(R.id.rv_common);
        int row = 0;
        while (!shows(rows.getChildAt(row), "上课前需要做哪些准备？")) row++;
        tap(rows.getChildAt(row));
        FeedBackDetailActivity article = next(help);
        idleUntil(() -> shows(article.getWindow().getDecorView(), "上课前需要做哪些准备？"));
    }

    @Test
    public void feedbackWithImagesIsStored() throws Exception {
        FeedBackActivity help = help();
        tap(help, R.id.btv_feed_back_recommend);
        ProductRecommendActivity feedback = next(help);
        pickImages(feedback, 2);
        type(feedback, R.id.ed_product_content, "希望增加夜间模式");
        type(feedback, R.id.ed_product_phone, "13800000001");
        tap(feedback, R.id.btn_submit);
        // Uploading and submitting are asynchronous; the store holding exactly one entry marks the
        // end.
        idleUntil(() -> server.store.list("feedbacks").size() == 1);
        JSONObject stored = server.store.list("feedbacks").getJSONObject(0);
        assertEquals("希望增加夜间模式", stored.getString("content"));
        JSONArray images = stored.getJSONArray("images");
        assertEquals(2, images.size());
        // Fetching the second stored URL with a plain client shows that the images were actually
        // uploaded and are served, not just named.
        assertEquals(200, new OkHttpClient().newCall(new Request.Builder().url(images.getString(1)).build()).execute().code());
        // The screen finishes only after a successful submit.
        idleUntil(feedback::isFinishing);
    }

    @Test
    public void emptySuggestionIsRefusedAndNineImagesAreTheMost() throws Exception {
        FeedBackActivity help = help();
        tap(help, R.id.btv_product_recommend);
        ProductRecommendActivity advise = next(help);
        tap(advise, R.id.btn_submit);
        // The toast is checked right after the tap, with no wait, for the empty form.
        assertEquals("描述建议或手机号好不能为空", ShadowToast.getTextOfLatestToast());
        pickImages(advise, 9);
        RecyclerView grid = advise.findViewById(R.id.rv_product);
        // Nine picked images give nine grid items, with no further add cell, so nine is the most
        // the screen accepts.
        assertEquals(9, grid.getAdapter().getItemCount());

        List<String> urls = new ArrayList<>();
        // Ten URLs, one more than the limit, are sent straight to the API to show that the server
        // refuses them as well.
        for (int i = 0; i < 10; i++) urls.add("http://vod.media.example/image/t1001/" + i + ".jpg");
        Map<String, String> map = new HashMap<>();
        map.put("content", "十张图片");
        map.put("images", JSONArray.toJSONString(urls));
        // A one-slot array lets the anonymous listener report back, either "stored" on success or
        // the failure message, so the test can poll for any outcome.
        String[] failure = new String[1];
        new BeanNetUnit<String>().setCall(MineCallManager.getCommitRecommendCall(map)).request(new NetBeanListener<String>() {
            @Override public void onSuc(String s) { failure[0] = "stored"; }
            @Override public void onFail(String code, String msg) { failure[0] = msg; }
            @Override public void onLoadStart() { }
            @Override public void onLoadFinished() { }
            @Override public void onNetErr() { }
            @Override public void onSysErr(int code, String msg) { }
        });
        idleUntil(() -> failure[0] != null);
        assertEquals("最多上传9张图片", failure[0]);
        // Nothing may be saved when the request is refused.
        assertTrue(server.store.list("advises").isEmpty());
    }

    @Test
    public void aboutClearsTheCache() throws Exception {
        // One file in each of the image and audio cache directories, created together with their
        // parents, gives the cache clear something to delete.
        File image = new File(FileUtils.imagePath, "cached.jpg"), audio = new File(FileUtils.audioPath, "cached.mp3");
        for (File f : new File[]{image, audio}) {
            Files.createDirectories(f.getParentFile().toPath());
            Files.write(f.toPath(), new byte[1]);
        }
        tap(home, R.id.ll_about);
        AboutActivity about = next(home);
        assertTrue(shows(about.getWindow().getDecorView(), "v1.1.1"));
        tap(about, R.id.ll_clear_cache);
        // The success message appears in a layer over the about screen, which top finds.
        assertTrue(shows(top(about), "清除缓存成功"));
        assertFalse(image.exists() || audio.exists());
    }
}
