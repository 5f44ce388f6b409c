package com.brarobex.banma.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.brarobex.banma.mine.MineScreens.openPicker;
import static com.brarobex.banma.mine.MineScreens.pick;
import static com.brarobex.banma.mine.MineScreens.picked;
import static com.brarobex.banma.mine.MineScreens.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brarobex.banma.AppTest;
import com.brarobex.banma.R;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.home.activity.HomeActivity;
import com.brarobex.banma.mine.activity.PersonEditActivity;
import com.brarobex.banma.mine.activity.SingleEditActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Editing the profile (mine.md J3, J14) from the mine tab's header. */
@Config(qualifiers = "w400dp-h2400dp")
public class ProfileEditTest extends AppTest {
    static final String STUDENT = "13900000002";

    static HomeActivity mineTab(String tel) throws Exception {
        login(tel, PASSWORD);
        return MineScreens.mineTab();
    }

    @Test
    public void nicknameGenderBirthdayAndAreaAreStoredAndShownAgain() throws Exception {
        HomeActivity home = mineTab(STUDENT);
        tap(home, R.id.tv_mine_edit);
        PersonEditActivity edit = next(home);

        tap(edit, R.id.ll_nick_name);
        Intent toSingle = shadowOf(edit).peekNextStartedActivity();
        SingleEditActivity single = next(edit);
        ((EditText) single.findViewById(R.id.et_single_nick)).setText(" 李明明 ");
        tap(single, R.id.tv_single_be_sure);
        shadowOf(edit).receiveResult(toSingle, shadowOf(single).getResultCode(), shadowOf(single).getResultIntent());
        tap(edit, R.id.ll_sex);
        pick(edit, 1);
        tap(edit, R.id.ll_birthday);
        pick(edit, 2012 - 1900, 5, 14);
        tap(edit, R.id.ll_area);
        idleUntil(() -> ((ViewGroup) edit.findViewById(android.R.id.content)).getChildCount() > 1);
        pick(edit, 2, 1, 1);
        JSONObject user = server.store.find("users", "telephone", STUDENT);
        idleUntil(() -> "南山区".equals(user.getString("area")));
        assertEquals("李明明", user.getString("realname"));
        assertEquals(1, user.getIntValue("gender"));
        assertEquals("2012-06-15", user.getString("birthday"));
        assertEquals("广东省深圳市", user.getString("province") + user.getString("city"));

        idleUntil(() -> "南山区".equals(BrarobexUtils.USER_INFO_BEAN.getArea()));
        idleUntil(() -> shows(home.getWindow().getDecorView(), "李明明"));   // the mine tab reloads the profile on its own call
        PersonEditActivity again = start(PersonEditActivity.class, null);
        assertEquals("女", ((TextView) again.findViewById(R.id.tv_edit_sex)).getText().toString());
        assertEquals("2012-06-15", ((TextView) again.findViewById(R.id.tv_edit_birthday)).getText().toString());
        assertEquals("广东省深圳市南山区", ((TextView) again.findViewById(R.id.tv_edit_area)).getText().toString());
        assertTrue(shows(again.getWindow().getDecorView(), "李明明"));
    }

    @Test
    public void avatarIsUploadedToOssAndItsUrlStored() throws Exception {
        HomeActivity home = mineTab(TEACHER);
        tap(home, R.id.iv_edit);
        PersonEditActivity edit = next(home);
        openPicker(edit.findViewById(R.id.ll_edit_head));
        LocalMedia image = picked("avatar.jpg");
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivity(), Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(image))));
        JSONObject user = server.store.find("users", "telephone", TEACHER);
        idleUntil(() -> !user.getString("avatar").isEmpty());
        String url = user.getString("avatar");
        assertTrue(url, url.startsWith("http://vod.media.example/image/t1001/") && url.endsWith(".jpg"));
        Response stored = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
        assertArrayEquals(Files.readAllBytes(new File(image.getCompressPath()).toPath()), stored.body().bytes());
        idleUntil(() -> url.equals(BrarobexUtils.USER_INFO_BEAN.getAvatar()));
    }
}
