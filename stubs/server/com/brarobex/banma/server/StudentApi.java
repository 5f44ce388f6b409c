/*
 * Registers the student and homework routes, and each handler resolves the caller through
 * Store.auth. A call about one student goes through student(), which finds only role-0 users whose
 * teacher_uid is the caller's uid, so any other uid fails with the same error. New homework, step
 * and solution ids are the current maximum plus one, taken under the store lock. items copies the
 * matching references while holding that lock, and filtering then runs on the copy.
 */
package com.brarobex.banma.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brarobex.banma.server.BackendServer.ApiError;
import com.brarobex.banma.server.BackendServer.Req;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

/**
 * Endpoints of the backend replacement for the students, homework assignment, rules and solutions.
 * Store lists (seed stubs/server-data/students.json): textbooks, melodies {id, book_id, title, images, guide_ids}, guides {id, name, title,
 * need_record, contents}, homeworks {hw_id, student_uid, teacher_uid, melody_id, remark, created_at, steps [{id, guide_id, lc_subject_id,
 * status: 0 new, 1 submitted, 2 reviewed}]}, homework_categories, difficulties, category_tags, assign_settings, assign_rules {student_uid,
 * subject_category_id, number, difficulty {id, title} as in difficulties, tags [{id, title}] as in category_tags; with
 * none stored, user/assign/rule answers number 0, difficulty null and no tags}, problem_videos,
 * solutions {id, vid, teacher_uid, problem_id}, help; vod_videos (MediaApi's) holds the problem videos; the object school_ages (uid -> years). tags/list is LessonApi's, a step's content StudyApi's. A teacher sees the users whose teacher_uid is his uid.
 */
public class StudentApi {
    static void install(BackendServer server) {
        Store store = server.store;

        server.route("user/students", r -> {
            JSONObject teacher = store.auth(r);
            String kw = r.param("kw");
            return whole(students(store, teacher, u -> kw == null || u.getString("realname").contains(kw)
                    || kw.equals(u.getString("number"))), r);
        });

        server.route("user/student/info", r -> student(store, store.auth(r), r.need("id")));

        server.route("user/teacher/info", r -> {
            JSONObject user = store.auth(r);
            JSONObject teacher = store.find("users", "uid", user.getString("teacher_uid"));
            if (teacher == null) throw new ApiError("暂无老师");
            return person(store, teacher);
        });

        server.route("homework/huike/history", r -> {
            JSONObject student = student(store, store.auth(r), r.need("id"));
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject hw : items(store, "homeworks", h -> student.getString("uid").equals(h.getString("student_uid")))) {
                JSONObject o = new JSONObject(true);
                o.put("hw_id", hw.getString("hw_id"));
                o.put("melody", melody(store, hw.getIntValue("melody_id")));
                o.put("created_at", hw.getString("created_at"));
                list.add(0, o);
            }
            return Store.page(list, r);
        });

        server.route("homework/huike/detail", r -> {
            JSONObject user = store.auth(r);
            JSONObject hw = store.find("homeworks", "hw_id", r.need("id"));
            if (hw == null || !(user.getString("uid").equals(hw.getString("teacher_uid")) || user.getString("uid").equals(hw.getString("student_uid")))) {
                throw new ApiError("作业不存在");
            }
            JSONObject o = new JSONObject(true);
            o.put("hw_id", hw.getString("hw_id"));
            o.put("melody", melody(store, hw.getIntValue("melody_id")));
            o.put("created_at", hw.getString("created_at"));
            o.put("remark", hw.getString("remark"));
            JSONArray steps = new JSONArray();
            for (Object s : hw.getJSONArray("steps")) {
                JSONObject step = (JSONObject) ((JSONObject) s).clone();
                step.put("guide", guide(store, step.getIntValue("guide_id")));
                step.put("lcsubject", store.find("lc_subjects", "id", step.getIntValue("lc_subject_id") == 0 ? null : step.get("lc_subject_id")));
                steps.add(step);
            }
            o.put("steps", steps);
            return o;
        });

        server.route("melody/list", r -> {
            store.auth(r);
            String kw = r.param("kw"), book = r.param("book_id");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject m : items(store, "melodies", m -> (kw == null || m.getString("title").contains(kw))
                    && (book == null || book.isEmpty() || book.equals(m.getString("book_id"))))) {
                list.add(melody(store, m.getIntValue("id")));
            }
            return Store.page(list, r);
        });

        // candidate melodies for a student (MineService.workArrangementChildChildList): those not assigned to him yet
        server.route("melody/candidates", r -> {
            JSONObject teacher = store.auth(r);
            String uid = r.param("student_id");
            List<Integer> assigned = new ArrayList<>();
            if (uid != null && !uid.isEmpty()) {
                student(store, teacher, uid);
                for (JSONObject hw : items(store, "homeworks", h -> uid.equals(h.getString("student_uid")))) assigned.add(hw.getIntValue("melody_id"));
            }
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject m : items(store, "melodies", m -> !assigned.contains(m.getIntValue("id")))) list.add(melody(store, m.getIntValue("id")));
            return Store.page(list, r);
        });

        server.route("homework/huike/publish", r -> {
            JSONObject teacher = store.auth(r);
            JSONObject student = student(store, teacher, r.need("student_id"));
            JSONArray data;
            try {
                data = JSON.parseArray(r.need("data"));
            } catch (RuntimeException e) {
                throw new ApiError("数据参数异常");
            }
            if (data.isEmpty()) throw new ApiError("请选择曲目");
            List<JSONObject> made = new ArrayList<>();
            synchronized (store) {
                int hwId = maxOf(store, "homeworks", "hw_id"), stepId = 0;
                for (JSONObject hw : items(store, "homeworks", h -> true)) stepId = Math.max(stepId, maxOf(hw.getJSONArray("steps"), "id"));
                for (Object o : data) {
                    JSONObject entry = (JSONObject) o;
                    JSONObject melody = store.find("melodies", "id", entry.getString("melody_id"));
                    JSONArray guides = entry.getJSONArray("guides");
                    if (melody == null) throw new ApiError("曲目不存在");
                    if (guides == null || guides.isEmpty()) throw new ApiError("请选择《" + melody.getString("title") + "》的引导");
                    JSONArray steps = new JSONArray();
                    for (Object g : guides) {
                        if (!melody.getJSONArray("guide_ids").contains(Integer.valueOf(g.toString()))) throw new ApiError("引导不属于该曲目");
                        JSONObject step = new JSONObject(true);
                        step.put("id", ++stepId);
                        step.put("guide_id", Integer.valueOf(g.toString()));
                        step.put("lc_subject_id", 0);
                        step.put("status", 0);
                        steps.add(step);
                    }
                    JSONObject hw = new JSONObject(true);
                    hw.put("hw_id", String.valueOf(++hwId));
                    hw.put("student_uid", student.getString("uid"));
                    hw.put("teacher_uid", teacher.getString("uid"));
                    hw.put("melody_id", melody.getIntValue("id"));
                    hw.put("final", entry.getString("final"));
                    hw.put("remark", r.param("remark"));
                    hw.put("created_at", now());
                    hw.put("steps", steps);
                    made.add(hw);
                }
                store.list("homeworks").addAll(made);
            }
            return "布置成功";
        });

        server.route("textbook/list", r -> {
            store.auth(r);
            String kw = r.param("kw");
            return whole(items(store, "textbooks", b -> kw == null || b.getString("title").contains(kw)), r);
        });

        server.route("help/list", r -> {
            store.auth(r);
            String kw = r.param("keyword");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject h : items(store, "help", h -> kw == null || h.getString("title").contains(kw))) {
                JSONObject o = new JSONObject(true);
                o.put("id", h.getIntValue("id"));
                o.put("title", h.getString("title"));
                list.add(o);
            }
            return Store.page(list, r);
        });

        server.route("homework/category_list", r -> {
            store.auth(r);
            return store.list("homework_categories");
        });

        server.route("homework/difficulty_list", r -> {
            store.auth(r);
            return whole(items(store, "difficulties", d -> true), r);
        });

        server.route("homework/category_tags", r -> {
            store.auth(r);
            String category = r.need("id");
            return whole(items(store, "category_tags", t -> category.equals(t.getString("category_id"))), r);
        });

        server.route("user/assign/rule", r -> {
            JSONObject student = student(store, store.auth(r), r.need("id"));
            String category = r.need("subject_category_id");
            if (store.find("homework_categories", "id", category) == null) throw new ApiError("分类不存在");
            for (JSONObject rule : items(store, "assign_rules", x -> student.getString("uid").equals(x.getString("student_uid"))
                    && category.equals(x.getString("subject_category_id")))) {
                return rule;
            }
            JSONObject rule = new JSONObject(true);
            rule.put("student_uid", student.getString("uid"));
            rule.put("subject_category_id", Integer.valueOf(category));
            rule.put("number", 0);
            rule.put("difficulty", null);
            rule.put("tags", new JSONArray());
            return rule;
        });

        server.route("user/assign/setting", r -> {
            JSONObject student = student(store, store.auth(r), r.need("id"));
            JSONObject setting = store.find("assign_settings", "student_uid", student.getString("uid"));
            if (!"POST".equals(r.raw.getMethod())) {
                if (setting != null) return setting;
                setting = new JSONObject(true);
                setting.put("is_auto", 0);
                setting.put("duration", 0);
                setting.put("day_or_time", 0);
                setting.put("time", "");
                return setting;
            }
            int isAuto = number(r.need("is_auto"), 0, 1, "开关参数异常");
            int duration = number(r.param("duration"), 0, 2, "请选择发题周期");
            String day = r.param("day_Or_time");
            if (day == null || day.isEmpty()) throw new ApiError("请选择发题时间");
            if (duration == 0 && !day.matches("([01]\\d|2[0-3]):[0-5]\\d")) throw new ApiError("请选择发题时间");
            JSONObject saved = new JSONObject(true);
            saved.put("student_uid", student.getString("uid"));
            saved.put("is_auto", isAuto);
            saved.put("duration", duration);
            saved.put("day_or_time", duration == 0 ? 0 : number(day, 0, 6, "请选择发题时间"));
            saved.put("time", duration == 0 ? day : "");
            synchronized (store) {
                store.list("assign_settings").remove(setting);
                store.list("assign_settings").add(saved);
            }
            return "设置成功";
        });

        server.route("problem/user_videos", r -> {
            JSONObject student = student(store, store.auth(r), r.need("ID"));
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject v : items(store, "problem_videos", v -> student.getString("uid").equals(v.getString("student_uid")))) {
                list.add(0, problem(store, v));
            }
            return Store.page(list, r);
        });

        server.route("solution/detail", r -> {
            JSONObject teacher = store.auth(r);
            JSONObject video = store.find("problem_videos", "id", r.need("id"));
            if (video == null) throw new ApiError("视频不存在");
            student(store, teacher, video.getString("student_uid"));
            JSONObject o = problem(store, video);
            JSONObject vod = store.find("vod_videos", "videoId", video.getJSONObject("video").getString("src"));
            o.put("url", vod == null ? null : vod.getString("videoURL"));
            o.put("solutions", items(store, "solutions", s -> video.getString("id").equals(s.getString("problem_id"))));
            return o;
        });

        // a solution video uploaded to VOD by the teacher; the app's call carries only its VOD id
        server.route("solution/add", r -> {
            JSONObject teacher = store.auth(r);
            JSONObject solution = new JSONObject(true);
            synchronized (store) {
                solution.put("id", maxOf(store, "solutions", "id") + 1);
                solution.put("vid", r.need("id"));
                solution.put("teacher_uid", teacher.getString("uid"));
                solution.put("created_at", now());
                store.list("solutions").add(solution);
            }
            return String.valueOf(solution.getIntValue("id"));
        });
    }

    /** Items of a list that match, in store order. */
    static List<JSONObject> items(Store store, String list, Predicate<JSONObject> match) {
        List<JSONObject> out = new ArrayList<>();
        synchronized (store) {
            for (Object o : store.list(list)) if (match.test((JSONObject) o)) out.add((JSONObject) o);
        }
        return out;
    }

    /** A list sent without paging parameters is answered whole, as one page; with them, a page. */
    static JSONObject whole(List<?> items, Req r) {
        if (r.param("start") != null) return Store.page(items, r);
        JSONObject p = new JSONObject(true);
        p.put("list", items);
        p.put("pageNo", 1);
        p.put("pageSize", items.size());
        p.put("total", 1);
        p.put("count", 1);
        return p;
    }

    static List<JSONObject> students(Store store, JSONObject teacher, Predicate<JSONObject> match) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject u : items(store, "users", u -> u.getIntValue("role") == 0 && teacher.getString("uid").equals(u.getString("teacher_uid")) && match.test(u))) {
            out.add(person(store, u));
        }
        return out;
    }

    /** One of the teacher's students, as TeacherBean. */
    static JSONObject student(Store store, JSONObject teacher, String uid) throws ApiError {
        List<JSONObject> found = students(store, teacher, u -> uid.equals(u.getString("uid")));
        if (found.isEmpty()) throw new ApiError("学生不存在");
        return found.get(0);
    }

    /** A user as TeacherBean: age from the birthday, school age from school_ages, steps waiting for review. */
    static JSONObject person(Store store, JSONObject u) {
        JSONObject p = new JSONObject(true);
        for (String k : new String[]{"id", "uid", "realname", "avatar", "number", "gender"}) p.put(k, u.get(k));
        String birthday = u.getString("birthday");
        p.put("age", birthday == null ? null : String.valueOf(Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears()));
        JSONObject ages = store.data.getJSONObject("school_ages");
        p.put("school_age", ages == null ? null : ages.getString(u.getString("uid")));
        int waiting = 0;
        for (JSONObject hw : items(store, "homeworks", h -> u.getString("uid").equals(h.getString("student_uid")))) {
            for (Object s : hw.getJSONArray("steps")) if (((JSONObject) s).getIntValue("status") == 1) waiting++;
        }
        p.put("homework_step_count", waiting);
        return p;
    }

    /** A melody as MelodyBean, its guides as [{guide: {id, name, title}}]. */
    static JSONObject melody(Store store, int id) {
        JSONObject m = store.find("melodies", "id", id);
        if (m == null) return null;
        JSONObject o = new JSONObject(true);
        o.put("id", id);
        o.put("title", m.getString("title"));
        o.put("images", m.getJSONArray("images"));
        JSONArray guides = new JSONArray();
        for (Object g : m.getJSONArray("guide_ids")) {
            JSONObject wrap = new JSONObject(true);
            wrap.put("guide", guide(store, (Integer) g));
            guides.add(wrap);
        }
        o.put("guides", guides);
        return o;
    }

    static JSONObject guide(Store store, int id) {
        JSONObject g = store.find("guides", "id", id);
        if (g == null) return null;
        JSONObject o = new JSONObject(true);
        o.put("id", id);
        o.put("name", g.getString("name"));
        o.put("title", g.getString("title"));
        return o;
    }

    /** A problem video as SolutionListBean. */
    static JSONObject problem(Store store, JSONObject v) {
        JSONObject o = new JSONObject(true);
        o.put("id", v.getIntValue("id"));
        o.put("video", v.getJSONObject("video"));
        o.put("melody", melody(store, v.getIntValue("melody_id")));
        o.put("remark", v.getString("remark"));
        o.put("created_at", v.getString("created_at"));
        return o;
    }

    static int maxOf(Store store, String list, String key) {
        synchronized (store) {
            return maxOf(store.list(list), key);
        }
    }

    static int maxOf(List<Object> items, String key) {
        int max = 0;
        for (Object o : items) max = Math.max(max, ((JSONObject) o).getIntValue(key));
        return max;
    }

    static int number(String value, int min, int max, String message) throws ApiError {
        try {
            int n = Integer.parseInt(value);
            if (n >= min && n <= max) return n;
        } catch (NumberFormatException e) {
            // falls through to the refusal
        }
        throw new ApiError(message);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
