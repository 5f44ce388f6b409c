/*
 * Registers the mine-tab routes on the server, and each handler first resolves the caller through
 * Store.auth. A lesson is built from a weekly course record plus one date. Its classtable id, the
 * course id and the date joined by "_", is split back by lesson(store, String), which refuses a
 * date that does not fall on the course's weekday. Store.profile calls overview while holding the
 * Store's lock.
 */
package com.brarobex.banma.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brarobex.banma.server.BackendServer.ApiError;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Endpoints of the backend replacement for the mine tab, profile, feedback, courses, my teacher,
 * and the mine tab's overview that {@link Store#profile} adds to user/profile. Lessons: the seed's "courses" are
 * weekly lessons (teacher_uid, student_uid, day = ISO weekday, time, minutes); each one's dates are computed from
 * today, a lesson on a date is "classtable" id + "_" + date, a leave request ("leaves") marks one of them.
 */
public class MineApi {
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    /** Profile keys the app may change through user/profile/update. */
    private static final String[] EDITABLE = {"avatar", "realname", "gender", "birthday", "province", "city", "area", "description"};

    static void install(BackendServer server) {
        Store store = server.store;

        server.route("user/profile/update", r -> {
            JSONObject user = store.auth(r);
            String gender = r.param("gender"), birthday = r.param("birthday"), name = r.param("realname"), about = r.param("description");
            if (gender != null && !gender.matches("[01]")) throw new ApiError("性别不正确");
            if (birthday != null && !birthday.matches("\\d{4}-\\d{2}-\\d{2}")) throw new ApiError("生日不正确");
            if (name != null && name.trim().isEmpty()) throw new ApiError("昵称不能为空");
            if (about != null && about.length() > 300) throw new ApiError("最多输入300字");
            // the area picker sends the province as its id (key "provence"); the profile shows its name
            String province = r.param("provence") == null ? null : provinceName(store, r.param("provence"));
            synchronized (store) {
                for (String key : EDITABLE) {
                    if (r.param(key) != null) user.put(key, key.equals("gender") ? (Object) Integer.valueOf(gender) : r.param(key));
                }
                if (province != null) user.put("province", province);
            }
            return "更新成功";
        });

        server.route("user/pwd/exist", r -> {
            JSONObject out = new JSONObject();
            out.put("has_password", store.auth(r).getString("password") == null ? 0 : 1);
            return out;
        });

        server.route("user/logout", r -> {
            store.logout(r);
            return "退出成功";
        });

        server.route("help/detail", r -> {
            store.auth(r);
            JSONObject h = store.find("help", "id", r.need("id"));
            if (h == null) throw new ApiError("文章不存在");
            return h;
        });

        server.route("help/advise", r -> suggestion(store, r, "advises"));
        server.route("help/feedback", r -> suggestion(store, r, "feedbacks"));

        server.route("course/schedule", r -> {
            JSONObject user = store.auth(r);
            LocalDate from = r.param("start_date") == null ? LocalDate.now() : LocalDate.parse(r.param("start_date"));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject course : coursesOf(store, user)) {
                for (int i = 0; i < 7; i++) {
                    LocalDate date = from.plusDays(i);
                    if (date.getDayOfWeek().getValue() == course.getIntValue("day")) rows.add(lesson(store, course, date));
                }
            }
            rows.sort(Comparator.comparing(o -> o.getString("start")));
            return rows;
        });

        server.route("course/detail", r -> {
            store.auth(r);
            return lesson(store, r.need("classtable_id"));
        });

        server.route("course/leave", r -> {
            JSONObject user = store.auth(r);
            String id = r.need("classtable_id");
            JSONObject lesson = lesson(store, id);
            if (!"0".equals(lesson.getString("status"))) throw new ApiError("该课程不能请假");
            String reason = r.need("reason");
            if (reason.length() > 300) throw new ApiError("最多输入300字");
            JSONObject leave = new JSONObject(true);
            leave.put("classtable_id", id);
            leave.put("uid", user.getString("uid"));
            leave.put("reason", reason);
            leave.put("images", images(r));
            synchronized (store) {
                store.list("leaves").add(leave);
            }
            return "请假成功";
        });
    }

    /** The name of a province of the static area list (data/area.json). */
    private static String provinceName(Store store, String id) throws ApiError {
        for (Object o : store.data.getJSONObject("static").getJSONArray("data/area.json")) {
            if (id.equals(((JSONObject) o).getString("id"))) return ((JSONObject) o).getString("name");
        }
        throw new ApiError("地区不正确");
    }

    /** A suggestion (help/advise) or an opinion (help/feedback), stored with its images. */
    private static Object suggestion(Store store, BackendServer.Req r, String list) throws ApiError {
        JSONObject user = store.auth(r);
        String content = r.param("content"), tel = r.param("tel");
        if ((content == null || content.trim().isEmpty()) && (tel == null || tel.isEmpty())) throw new ApiError("描述建议或手机号不能为空");
        if (content != null && content.length() > 300) throw new ApiError("最多输入300字");
        JSONObject item = new JSONObject(true);
        item.put("uid", user.getString("uid"));
        item.put("content", content);
        item.put("tel", tel);
        item.put("images", images(r));
        synchronized (store) {
            store.list(list).add(item);
        }
        return "提交成功";
    }

    /** The images parameter: a JSON array of at most 9 URLs (none when absent). */
    private static JSONArray images(BackendServer.Req r) throws ApiError {
        JSONArray images = r.param("images") == null ? new JSONArray() : JSON.parseArray(r.param("images"));
        if (images.size() > 9) throw new ApiError("最多上传9张图片");
        return images;
    }

    /** The weekly lessons of a teacher (teacher_uid) or a student (student_uid). */
    static List<JSONObject> coursesOf(Store store, JSONObject user) {
        String key = user.getIntValue("role") == 1 ? "teacher_uid" : "student_uid";
        List<JSONObject> out = new ArrayList<>();
        for (Object o : store.list("courses")) {
            if (user.getString("uid").equals(((JSONObject) o).getString(key))) out.add((JSONObject) o);
        }
        return out;
    }

    static LocalDateTime start(JSONObject course, LocalDate date) {
        return date.atTime(LocalTime.parse(course.getString("time")));
    }

    static LocalDateTime end(JSONObject course, LocalDate date) {
        return start(course, date).plusMinutes(course.getIntValue("minutes"));
    }

    static long seconds(LocalDateTime t) {
        return t.atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    /** The date of the weekly lesson's next lesson that has not ended at now. */
    static LocalDate nextDate(JSONObject course, LocalDateTime now) {
        LocalDate d = now.toLocalDate();
        while (d.getDayOfWeek().getValue() != course.getIntValue("day") || !end(course, d).isAfter(now)) d = d.plusDays(1);
        return d;
    }

    static boolean onLeave(Store store, JSONObject course, LocalDate date) {
        return store.find("leaves", "classtable_id", course.getString("id") + "_" + DAY.format(date)) != null;
    }

    /** A lesson's status: 0 to come, 1 held, 3 leave asked for. */
    static String status(Store store, JSONObject course, LocalDate date) {
        if (onLeave(store, course, date)) return "3";
        return end(course, date).isAfter(LocalDateTime.now()) ? "0" : "1";
    }

    /** One lesson as CourseListBean / CourseDetailBean read it. */
    static JSONObject lesson(Store store, JSONObject course, LocalDate date) {
        JSONObject teacher = store.find("users", "uid", course.getString("teacher_uid"));
        JSONObject l = new JSONObject(true);
        l.put("classtable_id", course.getString("id") + "_" + DAY.format(date));
        l.put("classtable_name", course.getString("name"));
        JSONObject t = new JSONObject(true);
        t.put("firstname", teacher.getString("realname"));
        t.put("profile_image", teacher.getString("avatar"));
        l.put("teacher", t);
        l.put("start", MINUTE.format(start(course, date)));
        l.put("end", MINUTE.format(end(course, date)));
        l.put("course_type", JSON.parseObject("{}").fluentPut("name", course.getString("course_type")));
        l.put("room_name", JSON.parseObject("{}").fluentPut("room_name", course.getString("room")));
        l.put("user_class_package", course.getJSONObject("package"));
        l.put("status", status(store, course, date));
        return l;
    }

    static JSONObject lesson(Store store, String classtableId) throws ApiError {
        String[] parts = classtableId.split("_");
        JSONObject course = parts.length == 2 ? store.find("courses", "id", parts[0]) : null;
        LocalDate date;
        try {
            date = LocalDate.parse(parts[parts.length - 1]);
        } catch (Exception e) {
            throw new ApiError("课程不存在");
        }
        if (course == null || date.getDayOfWeek().getValue() != course.getIntValue("day")) throw new ApiError("课程不存在");
        return lesson(store, course, date);
    }

    /** A user as a TeacherBean of a lesson card (class_status 0: the room is open, from 10 minutes before the start). */
    static JSONObject person(Store store, String uid, JSONObject course, LocalDate date) {
        JSONObject u = store.find("users", "uid", uid);
        JSONObject p = new JSONObject(true);
        for (String key : new String[]{"id", "uid", "realname", "avatar", "number", "gender"}) p.put(key, u.get(key));
        LocalDateTime now = LocalDateTime.now();
        p.put("class_status", now.isAfter(start(course, date).minusMinutes(10)) && now.isBefore(end(course, date)) ? 0 : 1);
        return p;
    }

    /**
     * What the mine tab reads besides the account: the menu for the role, the next lesson of each
     * weekly course, today's to-dos, the statistics and the abilities.
     */
    static void overview(Store store, JSONObject user, JSONObject p) {
        int role = user.getIntValue("role");
        String uid = user.getString("uid");
        JSONArray components = new JSONArray();
        for (Object o : store.list("components")) {
            JSONObject c = (JSONObject) o;
            if (c.getIntValue("role") == role) components.add(JSON.parseObject("{}").fluentPut("identify", c.get("identify")).fluentPut("name", c.get("name")));
        }
        p.put("components", components);

        LocalDateTime now = LocalDateTime.now();
        LocalDate today = now.toLocalDate();
        List<JSONObject> courses = new ArrayList<>();
        int todayTotal = 0, todayDone = 0, classMinutes = 0, restMinutes = 0;
        for (JSONObject course : coursesOf(store, user)) {
            if (today.getDayOfWeek().getValue() == course.getIntValue("day") && !onLeave(store, course, today)) {
                todayTotal++;
                if (!end(course, today).isAfter(now)) {
                    todayDone++;
                    classMinutes += course.getIntValue("minutes");
                } else {
                    restMinutes += course.getIntValue("minutes");
                }
            }
            LocalDate date = nextDate(course, now);
            if (onLeave(store, course, date)) continue;
            JSONObject c = new JSONObject(true);
            c.put("id", course.get("id"));
            c.put("teacher", person(store, course.getString("teacher_uid"), course, date));
            c.put("user", person(store, course.getString("student_uid"), course, date));
            c.put("room_start", seconds(start(course, date)));
            c.put("room_end", seconds(end(course, date)));
            c.put("day", course.get("day"));
            c.put("actual_date", DAY.format(date));
            c.put("time", course.getString("time"));
            c.put("last_class_melody", course.get("last_class_melody"));
            courses.add(c);
        }
        courses.sort(Comparator.comparingLong(o -> o.getLongValue("room_start")));
        p.put("courses", courses);

        JSONObject task = new JSONObject(true);
        task.put("course", count(todayDone, todayTotal));
        // homework of the teacher's students (StudentApi, StudyApi: "homeworks" with steps of status 0 to record,
        // 1 recorded, 2 reviewed): given today, recorded steps and reviews, reviews with an evaluation
        int students = 0, assigned = 0, recorded = 0, reviewed = 0, useful = 0;
        for (Object o : store.list("users")) {
            if (uid.equals(((JSONObject) o).getString("teacher_uid"))) students++;
        }
        // a student's homework days: the days on which the student recorded a step
        Set<String> homeworkDays = new HashSet<>();
        for (Object o : store.list("homeworks")) {
            JSONObject h = (JSONObject) o;
            if (uid.equals(h.getString("student_uid"))) {
                for (Object st : h.getJSONArray("steps")) {
                    JSONObject step = (JSONObject) st;
                    if (step.getIntValue("status") >= 1 && step.get("created_at") != null) homeworkDays.add(step.getString("created_at").substring(0, 10));
                }
            }
            if (!uid.equals(h.getString("teacher_uid"))) continue;
            if (String.valueOf(h.getString("created_at")).startsWith(DAY.format(today))) assigned++;
            for (Object st : h.getJSONArray("steps")) {
                JSONObject step = (JSONObject) st;
                if (step.getIntValue("status") >= 1) recorded++;
                if (step.getIntValue("status") == 2) reviewed++;
                if (step.getIntValue("status") == 2 && step.get("evaluation") != null) useful++;
            }
        }
        task.put("homework", count(assigned, students));
        task.put("replied", count(reviewed, recorded));
        p.put("toDayTask", task);
        JSONObject basis = new JSONObject(true);
        basis.put("huike_count", recorded);
        basis.put("review_count", reviewed);
        basis.put("useful_count", useful);
        basis.put("students_count", students);
        p.put("homeworkBasis", basis);
        JSONObject statistic = new JSONObject(true);
        statistic.put("class_minutes", classMinutes);
        statistic.put("homework_days", homeworkDays.size());
        statistic.put("rest_minutes", restMinutes);
        p.put("statistic", statistic);

        JSONArray ability = new JSONArray();
        for (Object o : store.list("abilities")) {
            JSONObject a = (JSONObject) o;
            if (uid.equals(a.getString("uid"))) ability.add(JSON.parseObject("{}").fluentPut("abilityName", a.get("abilityName")).fluentPut("value", a.get("value")));
        }
        p.put("ability", ability);
    }

    private static JSONObject count(int current, int total) {
        return JSON.parseObject("{}").fluentPut("current", current).fluentPut("total", total);
    }
}
