package com.brarobex.banma.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brarobex.banma.server.BackendServer.ApiError;

import java.lang.reflect.Field;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.internal.ws.RealWebSocket;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;
import okio.ByteString;

/**
 * Endpoints of the backend replacement for the classroom connection (course/list,
 * live/sig, pub/speed_test and the file it names, course/connect/socket) and the classroom WebSocket server of
 * ws2.classroom.example. A connection logs in with the token the HTTP login issued; a
 * teacher creates the room of the next lesson of their weekly courses (MineApi), the lesson's student gets that
 * create and joins it. Room frames are relayed to every member, the sender included, after
 * {@link ClassroomMessages} had its say; common/get_live_cert and route/switch are answered here, heart beats on
 * every connection. speedtest.service.example only answers heart beats. Seed: server-data/classroom.json
 * ("classroom": the lines, the TRTC app id, the speed-test file, the melodies of each course).
 */
public class ClassroomApi extends WebSocketListener {
    /** One connection: who logged in on it, the room it is in, its heart beats so far. */
    public static class Session {
        final WebSocket ws;
        public JSONObject user;
        public Room room;
        public int heartBeats;

        Session(WebSocket ws) {
            this.ws = ws;
        }

        void send(JSONObject pack) {
            ws.send(pack.toJSONString());
        }

        String uid() {
            return user.getString("uid");
        }
    }

    /** The classroom of one lesson: its members and what the room messages keep ({@link ClassroomMessages}). */
    public static class Room {
        public final int id;
        final JSONObject course;
        final List<Session> members = new CopyOnWriteArrayList<>();
        /** Users that were in the room: they are back in as soon as they log in again (after a reconnect). */
        final List<String> entered = new CopyOnWriteArrayList<>();
        public final JSONObject state = new JSONObject(true);
        String routeName = "";

        Room(int id, JSONObject course) {
            this.id = id;
            this.course = course;
        }

        void broadcast(JSONObject pack) {
            for (Session s : members) s.send(pack);
        }
    }

    private final Store store;
    private final JSONObject config;
    private final String secret = UUID.randomUUID().toString();
    private final Map<WebSocket, Session> sessions = new ConcurrentHashMap<>();
    /** Open rooms by course id. */
    private final Map<String, Room> rooms = new HashMap<>();
    private int lastRoomId = 1000;

    ClassroomApi(Store store) {
        this.store = store;
        this.config = store.data.getJSONObject("classroom");
    }

    static void install(BackendServer server) {
        Store store = server.store;
        ClassroomApi classroom = new ClassroomApi(store);
        server.webSockets.put("ws2.classroom.example", classroom);
        server.webSockets.put("speedtest.service.example", new WebSocketListener() {
            @Override
            public void onMessage(WebSocket ws, ByteString bytes) {
                if ("heart_beat".equals(command(JSON.parseObject(bytes.utf8())))) ws.send(pack("chat", "common", "heart_beat", null).toJSONString());
            }
        });
        ClassroomMessages.closeRoomOf = classroom::closeRoomOf;

        server.route("course/list", r -> {
            JSONObject user = store.auth(r);
            boolean teacher = user.getIntValue("role") == 1;
            LocalDateTime now = LocalDateTime.now();
            JSONArray list = new JSONArray();
            for (JSONObject course : MineApi.coursesOf(store, user)) {
                LocalDate date = MineApi.nextDate(course, now);
                if (MineApi.onLeave(store, course, date)) continue;
                JSONObject c = new JSONObject(true);
                c.put("id", course.getIntValue("id"));
                c.put("type", teacher ? 0 : 1);
                c.put(teacher ? "user" : "teacher", MineApi.person(store, course.getString(teacher ? "student_uid" : "teacher_uid"), course, date));
                JSONArray melodies = classroom.config.getJSONObject("melodies").getJSONArray(course.getString("id"));
                c.put("melodies", melodies == null ? new JSONArray() : melodies);
                c.put("actual_date", MineApi.DAY.format(date));
                c.put("actual_day", course.get("day"));
                c.put("date", MineApi.DAY.format(now));
                c.put("time", course.getString("time"));
                c.put("room_start", MineApi.seconds(MineApi.start(course, date)));
                c.put("room_end", MineApi.seconds(MineApi.end(course, date)));
                list.add(c);
            }
            list.sort((a, b) -> Long.compare(((JSONObject) a).getLongValue("room_start"), ((JSONObject) b).getLongValue("room_start")));
            return list;
        });

        // the TRTC user signature of a user (sent without a token)
        server.route("live/sig", r -> {
            if (store.find("users", "uid", r.need("id")) == null) throw new ApiError("用户不存在");
            return classroom.userSig(r.param("id"));
        });

        server.route("pub/speed_test", r -> "https://" + r.host + "/pub/speed_test/file");

        // random bytes at the line speed the seed gives (a download from loopback would say nothing about a line)
        server.route("pub/speed_test/file", r -> {
            JSONObject test = classroom.config.getJSONObject("speed_test");
            byte[] bytes = new byte[test.getIntValue("bytes")];
            new SecureRandom().nextBytes(bytes);
            return new MockResponse().setHeader("Content-Type", "application/octet-stream").setBody(new Buffer().write(bytes))
                    .throttleBody(test.getLongValue("bytes_per_second") / 10, 100, TimeUnit.MILLISECONDS);
        });

        // what a class screen reports of its connection: 2 entering, 1 room created, 0 socket closed, 4 class finished
        server.route("course/connect/socket", r -> {
            JSONObject user = store.auth(r);
            if (!Arrays.asList("0", "1", "2", "4").contains(r.need("status"))) throw new ApiError("状态不正确");
            JSONObject course = store.find("courses", "id", r.need("course_id"));
            if (course == null || !MineApi.coursesOf(store, user).contains(course)) throw new ApiError("课程不存在");
            JSONObject report = new JSONObject(true);
            report.put("uid", user.getString("uid"));
            for (String key : new String[]{"status", "course_id", "time", "equipment", "phone_model", "phone_version", "app_version"}) report.put(key, r.param(key));
            synchronized (store) {
                store.list("class_reports").add(report);
            }
            return "上报成功";
        });
    }

    /** The TRTC signature of a user (the stand-in checks none; the same user always gets the same one). */
    String userSig(String uid) throws Exception {
        // This stub's signature is Store.md5 of a secret drawn fresh for each ClassroomApi, the
        // app id and the uid, with no expiry in it, so it changes with every server start and
        // nothing here checks it; TRTC's own user signatures are made with the app's secret key by
        // HMAC-SHA256, carry an expiry time and are checked by the TRTC service.
        return Store.md5(secret + ":" + config.getIntValue("sdkAppId") + ":" + uid);
    }

    /** A connection of the user (null if none); for tests: the heart beats it sent. */
    public Session session(String uid) {
        for (Session s : sessions.values()) if (s.user != null && s.uid().equals(uid)) return s;
        return null;
    }

    /** Cuts the user's connections, as a network cut would: their TCP streams close (a server-side cancel() can't). */
    public void drop(String uid) throws Exception {
        Field streams = RealWebSocket.class.getDeclaredField("streams");
        streams.setAccessible(true);
        for (Session s : sessions.values()) {
            if (s.user != null && s.uid().equals(uid)) ((RealWebSocket.Streams) streams.get(s.ws)).sink.close();
        }
    }

    static JSONObject pack(String level, String type, String command, Object body) {
        JSONObject content = new JSONObject(true);
        content.put("type", type);
        content.put("command", command);
        if (body != null) content.put("body", body);
        JSONObject pack = new JSONObject(true);
        pack.put("content", content);
        pack.put("level", level);
        pack.put("sentTime", System.currentTimeMillis());
        return pack;
    }

    private static String command(JSONObject pack) {
        JSONObject content = pack.getJSONObject("content");
        return content == null ? null : content.getString("command");
    }

    @Override
    public void onOpen(WebSocket ws, Response response) {
        sessions.put(ws, new Session(ws));
    }

    @Override
    public void onMessage(WebSocket ws, ByteString bytes) {
        onMessage(ws, bytes.utf8());
    }

    @Override
    public synchronized void onMessage(WebSocket ws, String text) {
        Session s = sessions.get(ws);
        JSONObject pack = JSON.parseObject(text);
        JSONObject content = pack.getJSONObject("content");
        String command = command(pack);
        if (s == null || content == null || command == null || "system".equals(pack.getString("level"))) return;
        try {
            String type = content.getString("type");
            if (command.equals("heart_beat")) {
                s.heartBeats++;
                s.send(pack("chat", "common", "heart_beat", null));
            } else if ("common".equals(type) && command.equals("login")) {
                login(s, content.getJSONObject("body"));
            } else if (s.user == null) {
                throw new ApiError("401", "请先登录");
            } else if ("common".equals(type) && command.equals("create")) {
                create(s);
            } else if ("common".equals(type) && command.equals("join")) {
                Room room = roomById(content.getJSONObject("body").getIntValue("roomId"));
                if (room == null) throw new ApiError("404", "教室不存在");
                if (!room.course.getString("student_uid").equals(s.uid()) && !room.course.getString("teacher_uid").equals(s.uid())) {
                    throw new ApiError("403", "你不是这节课的学员");
                }
                enter(s, room);
                s.send(pack("room", "common", "join", bean(room)));
            } else if ("room".equals(pack.getString("level")) && type != null) {
                if (s.room == null) throw new ApiError("403", "还没有进入教室");
                roomMessage(s, s.room, pack, type + "/" + command, content.getJSONObject("body"));
            }
        } catch (ApiError e) {
            JSONObject body = new JSONObject(true);
            body.put("errCode", Integer.parseInt(e.code));
            body.put("errMsg", e.getMessage());
            s.send(pack("chat", "error", command, body));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void login(Session s, JSONObject body) throws ApiError {
        JSONObject user = body == null ? null : store.userByToken(body.getString("token"));
        if (user == null || !user.getString("uid").equals(body.getString("uid"))) throw new ApiError("401", "登录已失效，请重新登录");
        s.user = user;
        // the client hands sentTime on as its user id in create
        JSONObject reply = pack("chat", "common", "login", new JSONObject());
        reply.put("sentTime", user.getLongValue("id"));
        s.send(reply);
        for (Room room : rooms.values()) {
            if (room.entered.contains(s.uid())) {
                enter(s, room);
            } else if (room.course.getString("student_uid").equals(s.uid())) {
                // a student who waits gets the teacher's create, the way into the room
                s.send(pack("room", "common", "create", bean(room)));
            }
        }
    }

    /** A teacher opens the room of their next lesson (or is back in it) and its student is told. */
    private void create(Session s) throws ApiError {
        if (s.user.getIntValue("role") != 1) throw new ApiError("403", "只有老师可以创建教室");
        LocalDateTime now = LocalDateTime.now();
        JSONObject next = null;
        LocalDateTime nextStart = null;
        for (JSONObject course : MineApi.coursesOf(store, s.user)) {
            LocalDate date = MineApi.nextDate(course, now);
            if (MineApi.onLeave(store, course, date)) continue;
            if (nextStart == null || MineApi.start(course, date).isBefore(nextStart)) {
                next = course;
                nextStart = MineApi.start(course, date);
            }
        }
        if (next == null) throw new ApiError("404", "没有可以上的课");
        Room room = rooms.get(next.getString("id"));
        if (room == null) rooms.put(next.getString("id"), room = new Room(++lastRoomId, next));
        enter(s, room);
        JSONObject created = pack("room", "common", "create", bean(room));
        s.send(created);
        for (Session other : sessions.values()) {
            if (other.user != null && other.room == null && other.uid().equals(next.getString("student_uid"))) other.send(created);
        }
    }

    private void roomMessage(Session s, Room room, JSONObject pack, String what, JSONObject body) throws Exception {
        if (what.equals("common/get_live_cert") || what.equals("route/switch")) {
            String name = body == null ? null : body.getString("routeName");
            boolean known = false;
            for (Object line : config.getJSONArray("routes")) known |= ((JSONObject) line).getString("name").equals(name);
            if (!known) throw new ApiError("404", "没有这条线路");
            JSONObject reply = new JSONObject(true);
            if (what.equals("route/switch")) {
                room.routeName = name;
                reply.put("routeName", name);
            } else {
                reply.put("sdkAppId", config.getIntValue("sdkAppId"));
                reply.put("userSig", userSig(s.uid()));
            }
            s.send(pack("chat", what.split("/")[0], what.split("/")[1], reply));
            return;
        }
        boolean handled = ClassroomMessages.handle(store, room.state, pack, new ClassroomMessages.Out() {
            @Override
            public void toSender(JSONObject p) {
                s.send(p);
            }

            @Override
            public void toRoom(JSONObject p) {
                room.broadcast(p);
            }
        });
        if (!handled) room.broadcast(pack);
    }

    private void enter(Session s, Room room) {
        if (s.room != null) s.room.members.remove(s);
        room.members.removeIf(m -> m.uid().equals(s.uid()));
        room.members.add(s);
        if (!room.entered.contains(s.uid())) room.entered.add(s.uid());
        s.room = room;
    }

    private Room roomById(int id) {
        for (Room room : rooms.values()) if (room.id == id) return room;
        return null;
    }

    /** The room as SocketUserBean reads it. */
    private JSONObject bean(Room room) {
        JSONObject info = new JSONObject(true);
        info.put("teacher", JSON.parseObject("{}").fluentPut("info", person(room.course.getString("teacher_uid"))));
        info.put("student", JSON.parseObject("{}").fluentPut("info", person(room.course.getString("student_uid"))));
        info.put("routeName", room.routeName);
        info.put("routes", config.getJSONArray("routes"));
        info.put("currentWhiteboardId", room.state.getString("currentWhiteboardId"));
        info.put("courseInfo", JSON.parseObject("{}").fluentPut("id", room.course.getIntValue("id")));
        JSONObject bean = new JSONObject(true);
        bean.put("roomId", room.id);
        bean.put("roomInfo", info);
        return bean;
    }

    private JSONObject person(String uid) {
        JSONObject u = store.find("users", "uid", uid);
        return JSON.parseObject("{}").fluentPut("uid", uid).fluentPut("realname", u.getString("realname")).fluentPut("avatar", u.getString("avatar"));
    }

    /** course/finish: the teacher's open room closes; its members are out of it. */
    private synchronized boolean closeRoomOf(String teacherUid) {
        for (Map.Entry<String, Room> e : rooms.entrySet()) {
            if (e.getValue().course.getString("teacher_uid").equals(teacherUid)) {
                for (Session s : e.getValue().members) s.room = null;
                rooms.remove(e.getKey());
                return true;
            }
        }
        return false;
    }

    @Override
    public void onClosed(WebSocket ws, int code, String reason) {
        gone(ws);
    }

    @Override
    public void onFailure(WebSocket ws, Throwable t, Response response) {
        gone(ws);
    }

    private synchronized void gone(WebSocket ws) {
        Session s = sessions.remove(ws);
        if (s != null && s.room != null) s.room.members.remove(s);
    }
}
