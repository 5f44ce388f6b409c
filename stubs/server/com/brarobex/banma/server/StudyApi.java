package com.brarobex.banma.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brarobex.banma.server.BackendServer.ApiError;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.function.Function;

/**
 * Endpoints of the backend replacement for the study tab: homework to review, reviews and comments.
 * Store: "homeworks" (StudentApi's: {hw_id, student_uid, teacher_uid, melody_id, created_at, steps}) with, per step, what
 * happens here: status (0 to record, 1 recorded, 2 reviewed), created_at, video {src, cover, url}, replies, history, boards,
 * evaluation; the homework's updated_at. "guides" (StudentApi's) and "lc_subjects": a step's content; "practices",
 * "tags" (with child tags), "evaluation_dimensions"; "vod_signatures" (vod/sig) and "vod_videos" {videoId, videoURL, coverURL}
 * (MediaApi's uploads).
 */
public class StudyApi {
    static void install(BackendServer server) {
        Store store = server.store;

        // 待回课: homeworks with a step still to record
        server.route("homework/huike/list", r -> homeworks(store, r, 0, hw -> {
            JSONObject o = new JSONObject(true);
            o.put("hw_id", hw.getString("hw_id"));
            o.put("created_at", hw.get("created_at"));
            o.put("melody", StudentApi.melody(store, hw.getIntValue("melody_id")));
            return o;
        }));

        // 待点评 (status 1: all steps recorded, some not reviewed) / 已点评 (status 2: all reviewed)
        server.route("homework/huike/submit_list", r -> homeworks(store, r, Integer.parseInt(r.need("status")), hw -> {
            JSONObject o = new JSONObject(true);
            o.put("id", hw.getIntValue("hw_id"));
            o.put("created_at", hw.get("created_at"));
            o.put("updated_at", hw.containsKey("updated_at") ? hw.get("updated_at") : hw.get("created_at"));
            JSONObject homework = new JSONObject();
            homework.put("melody", StudentApi.melody(store, hw.getIntValue("melody_id")));
            o.put("homework", homework);
            return o;
        }));

        // 待练习: practices not answered yet
        server.route("homework/subject/list", r -> {
            JSONObject user = store.auth(r);
            List<JSONObject> out = new ArrayList<>();
            synchronized (store) {
                for (Object o : store.list("practices")) {
                    JSONObject p = (JSONObject) o;
                    if (owns(user, p) && p.get("answers") == null) {
                        JSONObject item = new JSONObject(true);
                        item.put("hw_id", p.getString("id"));
                        for (String k : new String[]{"category", "subjects", "created_at"}) item.put(k, p.get(k));
                        out.add(0, item);
                    }
                }
            }
            return Store.page(out, r);
        });

        server.route("homework/huike/submit_detail", r -> {
            JSONObject user = store.auth(r);
            synchronized (store) {
                JSONObject hw = store.find("homeworks", "hw_id", r.need("id"));
                if (hw == null || !owns(user, hw)) throw new ApiError("作业不存在");
                JSONObject student = store.find("users", "uid", hw.getString("student_uid"));
                JSONObject o = new JSONObject(true);
                o.put("user", person(student));
                JSONArray steps = new JSONArray();
                for (Object s : hw.getJSONArray("steps")) steps.add(stepView(store, (JSONObject) s));
                o.put("steps", steps);
                return JSON.parseObject(JSON.toJSONString(o));
            }
        });

        // a teacher's reply to one step: judgement, problem tags on the score image; or the scores of an evaluation
        server.route("homework/huike/teacher_reply", r -> {
            JSONObject user = store.auth(r);
            if (user.getIntValue("role") != 1) throw new ApiError("只有老师可以点评");
            synchronized (store) {
                JSONObject[] found = step(store, r.need("id"));
                if (found == null || !owns(user, found[0])) throw new ApiError("作业不存在");
                JSONObject step = found[1];
                String judge = r.param("is_judge");
                String evaluate = r.param("evaluate_data");
                if (judge == null && evaluate != null && !evaluate.isEmpty()) {
                    step.put("evaluation", JSON.parseArray(evaluate));
                    return "评分成功";
                }
                if (!"0".equals(judge) && !"1".equals(judge)) throw new ApiError("请先判断对错");
                if (step.getIntValue("status") < 1) throw new ApiError("学生还没有提交这一步");
                JSONArray boards = new JSONArray();
                for (Object b : JSON.parseArray(r.need("boards"))) {
                    JSONObject board = new JSONObject(true);
                    board.put("src", ((JSONObject) b).getString("origin_src"));
                    JSONArray tags = new JSONArray();
                    for (Object t : ((JSONObject) b).getJSONArray("tags")) {
                        JSONObject sent = (JSONObject) t;
                        JSONObject tag = tag(store, sent.getString("class_problem_tag_id"));
                        if (tag == null) throw new ApiError("没有这个标签");
                        JSONObject kept = new JSONObject(true);
                        kept.put("id", tag.get("id"));
                        kept.put("tag", tag.get("name"));
                        for (String k : new String[]{"x", "y", "layerWidth", "layerHeight", "time_point"}) kept.put(k, sent.get(k));
                        tags.add(kept);
                    }
                    board.put("tags", tags);
                    boards.add(board);
                }
                String now = now();
                JSONObject reply = new JSONObject(true);
                reply.put("is_judge", Integer.parseInt(judge));
                reply.put("teacher_uid", user.get("uid"));
                reply.put("created_at", now);
                JSONObject history = new JSONObject(true);
                history.put("created_at", now);
                history.put("teacher", person(user));
                step.put("boards", boards);
                step.put("replies", new JSONArray(java.util.Collections.singletonList(reply)));
                if (step.getJSONArray("history") == null) step.put("history", new JSONArray());
                step.getJSONArray("history").add(0, history);
                step.put("status", 2);
                found[0].put("updated_at", now);
            }
            return "点评成功";
        });

        server.route("homework/huike/evaluation_detail", r -> {
            JSONObject user = store.auth(r);
            synchronized (store) {
                JSONObject[] found = step(store, r.need("id"));
                if (found == null || !owns(user, found[0])) throw new ApiError("作业不存在");
                JSONObject o = new JSONObject();
                o.put("boards", found[1].getJSONArray("boards") == null ? new JSONArray() : found[1].getJSONArray("boards"));
                return JSON.parseObject(JSON.toJSONString(o));
            }
        });

        server.route("homework/huike/evaluation_dimensions", r -> {
            store.auth(r);
            return store.list("evaluation_dimensions");
        });

        // a step's guide (step/content, by guide id) or practice subject (step/lcsubinfo, by lc_subject id)
        server.route("homework/huike/step/content", r -> stepContent(store, r, "guides"));
        server.route("homework/huike/step/lcsubinfo", r -> stepContent(store, r, "lc_subjects"));

        // a student's video for one step
        server.route("homework/huike/step/submit", r -> {
            JSONObject user = store.auth(r);
            synchronized (store) {
                JSONObject[] found = step(store, r.need("id"));
                if (found == null || !owns(user, found[0]) || !found[0].getString("hw_id").equals(r.need("hw_id"))) throw new ApiError("作业不存在");
                String vid = r.need("vid");
                if (store.find("vod_videos", "videoId", vid) == null) throw new ApiError("视频不存在");
                if (found[1].getIntValue("status") == 2) throw new ApiError("这一步已经点评过了");
                JSONObject video = new JSONObject(true);
                video.put("src", vid);
                video.put("url", r.param("video"));
                video.put("cover", r.param("o_cover"));
                found[1].put("video", video);
                found[1].put("status", 1);
                found[1].put("created_at", now());
                found[0].put("updated_at", now());
            }
            return "提交成功";
        });

        // the signature the VOD upload carries (MediaApi's vod/apply uses it once)
        server.route("vod/sig", r -> {
            JSONObject user = store.auth(r);
            JSONObject sig = new JSONObject(true);
            sig.put("signature", UUID.randomUUID().toString().replace("-", ""));
            sig.put("uid", user.get("uid"));
            sig.put("type", r.need("type"));
            synchronized (store) {
                store.list("vod_signatures").add(sig);
            }
            return sig.getString("signature");
        });

        server.route("vod/playable", r -> {
            store.auth(r);
            JSONObject video = store.find("vod_videos", "videoId", r.need("id"));
            if (video == null) throw new ApiError("视频不存在");
            return video.getString("videoURL");
        });
    }

    /** The user's homeworks in a state (0 a step to record, 1 to review, 2 reviewed), of one student if student_id is sent, newest first, one page. */
    private static JSONObject homeworks(Store store, BackendServer.Req r, int state, Function<JSONObject, JSONObject> view) throws ApiError {
        JSONObject user = store.auth(r);
        String student = r.param("student_id");
        List<JSONObject> out = new ArrayList<>();
        synchronized (store) {
            for (Object o : store.list("homeworks")) {
                JSONObject hw = (JSONObject) o;
                int min = 2;
                for (Object s : hw.getJSONArray("steps")) min = Math.min(min, ((JSONObject) s).getIntValue("status"));
                if (owns(user, hw) && min == state && (student == null || student.equals(hw.getString("student_uid")))) out.add(0, view.apply(hw));
            }
        }
        return Store.page(out, r);
    }

    /** A student's own homework, or one of a teacher's students. */
    private static boolean owns(JSONObject user, JSONObject hw) {
        return user.getString("uid").equals(hw.getString(user.getIntValue("role") == 1 ? "teacher_uid" : "student_uid"));
    }

    /** The homework holding a step and the step, or null. */
    private static JSONObject[] step(Store store, String stepId) {
        for (Object o : store.list("homeworks")) {
            for (Object s : ((JSONObject) o).getJSONArray("steps")) {
                if (stepId.equals(((JSONObject) s).getString("id"))) return new JSONObject[]{(JSONObject) o, (JSONObject) s};
            }
        }
        return null;
    }

    /** A problem tag or a child tag by id. */
    private static JSONObject tag(Store store, String id) {
        for (Object o : store.list("tags")) {
            JSONObject t = (JSONObject) o;
            if (id.equals(t.getString("id"))) return t;
            for (Object c : t.getJSONArray("child") == null ? new JSONArray() : t.getJSONArray("child")) {
                if (id.equals(((JSONObject) c).getString("id"))) return (JSONObject) c;
            }
        }
        return null;
    }

    /** A step as the app reads it (StepsBean): with its guide or practice subject, also under hw_step. */
    static JSONObject stepView(Store store, JSONObject step) {
        JSONObject s = new JSONObject(true);
        s.putAll(step);
        if (s.get("video") == null) s.put("video", new JSONObject());   // not recorded (yet)
        JSONObject guide = store.find("guides", "id", step.getIntValue("guide_id") == 0 ? null : step.get("guide_id"));
        JSONObject lc = store.find("lc_subjects", "id", step.getIntValue("lc_subject_id") == 0 ? null : step.get("lc_subject_id"));
        JSONObject hwStep = new JSONObject(true);
        hwStep.put("guide", guide);
        hwStep.put("lcsubject", lc);
        s.put("hw_step", hwStep);
        s.put("guide", guide);
        s.put("lcsubject", lc);
        return s;
    }

    /** HuiKeDetailBean: the content, and the neighbouring steps of the homework step hw_step_id (none from a preview). */
    private static Object stepContent(Store store, BackendServer.Req r, String list) throws ApiError {
        JSONObject user = store.auth(r);
        synchronized (store) {
            JSONObject content = store.find(list, "id", r.need("id"));
            if (content == null) throw new ApiError("内容不存在");
            JSONObject o = new JSONObject(true);
            for (String k : new String[]{"title", "need_record", "contents"}) o.put(k, content.get(k));
            String stepId = r.param("hw_step_id");
            JSONObject[] found = stepId == null || stepId.isEmpty() ? null : step(store, stepId);
            if (found != null && owns(user, found[0])) {
                JSONArray steps = found[0].getJSONArray("steps");
                int i = steps.indexOf(found[1]);
                o.put("prev", i > 0 ? neighbour(steps.getJSONObject(i - 1)) : null);
                o.put("next", i + 1 < steps.size() ? neighbour(steps.getJSONObject(i + 1)) : null);
            }
            return JSON.parseObject(JSON.toJSONString(o));
        }
    }

    private static JSONObject neighbour(JSONObject step) {
        JSONObject p = new JSONObject(true);
        p.put("lc_subject_id", step.getIntValue("lc_subject_id"));
        p.put("hw_step_id", step.getIntValue("id"));
        p.put("guide_id", step.getIntValue("guide_id"));
        p.put("is_complete", step.getIntValue("status") > 0 ? 1 : 0);
        return p;
    }

    private static JSONObject person(JSONObject user) {
        JSONObject p = new JSONObject(true);
        p.put("avatar", user == null ? "" : user.getString("avatar"));
        p.put("realname", user == null ? "" : user.getString("realname"));
        return p;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
