package com.brarobex.banma.server;

import com.alibaba.fastjson.JSONObject;
import com.brarobex.banma.server.BackendServer.ApiError;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

/**
 * Endpoints of the backend replacement for the classroom's own screens: the demo videos, the tag
 * list, ending the class, and the sticker animations that stickers.json names. Seed: server-data/lesson.json.
 */
public class LessonApi {
    static void install(BackendServer server) {
        Store store = server.store;

        server.route("melody/demo_video", r -> {
            store.auth(r);
            return Store.page(store.list("demo_videos"), r);
        });

        server.route("tags/list", r -> {
            store.auth(r);
            String kw = r.param("kw");
            List<Object> found = new ArrayList<>();
            for (Object o : store.list("tags")) {
                JSONObject tag = (JSONObject) o;
                if (kw == null || kw.isEmpty() || tag.toJSONString().contains("\"name\":\"" + kw)) found.add(tag);
            }
            return Store.page(found, r);
        });

        // keyed by the teacher's uid (OnLineClassActivity sends teacherUid): the teacher's open classroom ends
        server.route("course/finish", r -> {
            JSONObject user = store.auth(r);
            String uid = r.need("uid");
            if (!uid.equals(user.getString("uid"))) throw new ApiError("只能结束自己的课程");
            if (!ClassroomMessages.finish(uid)) throw new ApiError("没有进行中的课程");
            synchronized (store) {
                JSONObject done = new JSONObject(true);
                done.put("teacher_uid", uid);
                done.put("time", System.currentTimeMillis() / 1000);
                store.list("finished_classes").add(done);
            }
            return "课程已结束";
        });

        // the Lottie file of each sticker: the placeholder animation kept with the static files (one pulsing disc)
        String animation = store.data.getJSONObject("static").getString("stickers/animation.json");
        for (Object o : store.data.getJSONObject("static").getJSONArray("data/stickers.json")) {
            String src = ((JSONObject) o).getString("src");
            server.route(src.substring(src.indexOf('/', 8) + 1), r -> new MockResponse()
                    .setHeader("Content-Type", "application/json").setBody(animation));
        }
    }
}
