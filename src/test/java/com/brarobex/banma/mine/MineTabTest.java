package com.brarobex.banma.mine;

import static com.brarobex.banma.mine.MineScreens.mineTab;
import static com.brarobex.banma.mine.MineScreens.tap;
import static com.brarobex.banma.mine.MineScreens.top;
import static com.brarobex.banma.mine.MineScreens.wechatReplies;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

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
        assertTrue(shows(root, "王老师"));
        assertTrue(shows(root, "工号：T1001"));
        assertTrue(shows(root, "我的学员"));
        JSONObject basis = server.store.profile(server.store.userByTel(TEACHER)).getJSONObject("homeworkBasis");
        assertTrue(shows(home.findViewById(R.id.tv_total_back_class), basis.getString("huike_count")));
        assertTrue(shows(home.findViewById(R.id.tv_total_comment), basis.getString("review_count")));
        RecyclerView cards = home.findViewById(R.id.rv_student_class);
        assertEquals(3, cards.getAdapter().getItemCount());
        List<TeacherBean> lessons = ((NowGoClassAdapter) cards.getAdapter()).getData();
        assertEquals(new HashSet<>(Arrays.asList("李小明", "张小雨", "陈乐乐")), lessons.stream().map(TeacherBean::getRealname).collect(Collectors.toSet()));
        assertTrue(shows(cards, lessons.get(0).getRealname()) && shows(cards, lessons.get(0).getTime().substring(0, 5)));
        assertTrue(home.findViewById(R.id.radarView) == null);
    }

    @Test
    public void studentsTabShowsAbilitiesAndTeacher() throws Exception {
        login("13900000002", PASSWORD);
        HomeActivity home = mineTab();
        assertTrue(home.findViewById(R.id.radarView).isShown());
        assertTrue(shows(home.findViewById(R.id.rv_student_class), "王老师"));
        assertTrue(shows(home.getWindow().getDecorView(), "我的老师"));
    }

    @Test
    public void sharingEndsInWechatsResult() throws Exception {
        loginTeacher();
        HomeActivity home = mineTab();
        tap(home, R.id.ll_recommend_friend);
        tap(top(home).findViewById(R.id.ll_wx_share));
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        assertTrue(wechatReplies(resp).isFinishing());
        assertEquals("分享成功！", ShadowToast.getTextOfLatestToast());
    }
}
