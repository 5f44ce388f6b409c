package com.brarobex.banma.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * The classroom server's handling of the lesson's room messages, called by
 * {@link ClassroomApi} for every room frame before its plain relay: whiteboard ids, the chosen melody and the question
 * cursor, the bodies the client needs on audio/pause and draw/clear, and the replay of the boards to a class screen
 * that opens. State of a room: the JSONObject the classroom server keeps for it ("boards", "currentWhiteboardId",
 * "melodyId", "subjectIndex").
 */
public class ClassroomMessages {
    /** Where a reply goes: the sender only, or every member of the room (the sender included). */
    public interface Out {
        void toSender(JSONObject pack);

        void toRoom(JSONObject pack);
    }

    private static int boardSeq;
    /** Closes the open classroom of a teacher's uid, as the classroom server sets it; false when there is none. */
    public static volatile java.util.function.Predicate<String> closeRoomOf = uid -> false;

    /** Ends a teacher's class: closes the classroom (course/finish). */
    static boolean finish(String teacherUid) {
        return closeRoomOf.test(teacherUid);
    }

    /** Handles one room frame; false when it is none of the lesson's own messages (the caller relays it as it is). */
    public static boolean handle(Store store, JSONObject room, JSONObject pack, Out out) {
        JSONObject content = pack.getJSONObject("content");
        JSONObject body = content.getJSONObject("body");
        JSONArray boards = room.getJSONArray("boards");
        if (boards == null) room.put("boards", boards = new JSONArray());
        switch (content.getString("type") + "/" + content.getString("command")) {
            case "board/create": {
                JSONObject board = new JSONObject(true);
                board.put("id", "wb" + nextBoard());
                if (body != null && body.getString("originSrc") != null) board.put("originSrc", body.getString("originSrc"));
                boards.add(board);
                room.put("currentWhiteboardId", board.getString("id"));
                out.toRoom(reply(pack, "board", "create", board));
                return true;
            }
            case "board/update": {
                JSONObject board = board(boards, body.getString("id"));
                if (board == null) return error(pack, out, "没有这个白板");
                board.put("originSrc", body.getString("originSrc"));
                out.toRoom(reply(pack, "board", "update", board));
                return true;
            }
            case "board/switch":
                if (board(boards, body.getString("id")) == null) return error(pack, out, "没有这个白板");
                room.put("currentWhiteboardId", body.getString("id"));
                return false;
            case "board/delete":
                boards.remove(board(boards, body.getString("id")));
                if (body.getString("id").equals(room.getString("currentWhiteboardId"))) {
                    room.put("currentWhiteboardId", boards.isEmpty() ? null : boards.getJSONObject(boards.size() - 1).getString("id"));
                }
                return false;
            case "board/clear":
                boards.clear();
                room.remove("currentWhiteboardId");
                return withBody(pack, out);
            case "melody/select":
                room.put("melodyId", body.getInteger("id"));
                room.remove("subjectIndex");
                return false;
            case "subject/get": {
                JSONArray subjects = subjects(store, room);
                if (subjects.isEmpty()) return error(pack, out, "该曲谱没有题目");
                JSONObject all = new JSONObject(true);
                for (int i = 0; i < subjects.size(); i++) all.put(String.valueOf(i), subject(subjects, i));
                out.toSender(reply(pack, "subject", "get", all));
                return true;
            }
            case "subject/select":
            case "subject/next":
            case "subject/prev": {
                JSONArray subjects = subjects(store, room);
                Integer at = room.getInteger("subjectIndex");
                String command = content.getString("command");
                int index = command.equals("select") ? body.getIntValue("id")
                        : at == null ? 0 : at + (command.equals("next") ? 1 : -1);
                if (index < 0 || index >= subjects.size()) return error(pack, out, "没有这道题目");
                room.put("subjectIndex", index);
                out.toRoom(reply(pack, "subject", command, subject(subjects, index)));
                return true;
            }
            case "audio/pause":
            case "draw/clear":
                return withBody(pack, out);
            case "create_drawboard/broadcast":
                // a class screen that opens gets the boards so far, and the current one
                for (Object b : boards) out.toSender(reply(pack, "board", "create", (JSONObject) b));
                if (room.getString("currentWhiteboardId") != null) {
                    JSONObject current = new JSONObject();
                    current.put("id", room.getString("currentWhiteboardId"));
                    out.toSender(reply(pack, "board", "switch", current));
                }
                return true;
            default:
                return false;
        }
    }

    private static synchronized int nextBoard() {
        return ++boardSeq;
    }

    private static JSONObject board(JSONArray boards, String id) {
        for (Object b : boards) if (((JSONObject) b).getString("id").equals(id)) return (JSONObject) b;
        return null;
    }

    /** The questions of the room's melody (empty when none is chosen or it has none). */
    private static JSONArray subjects(Store store, JSONObject room) {
        JSONObject found = store.find("melody_subjects", "melody_id", room.getInteger("melodyId"));
        return found == null ? new JSONArray() : found.getJSONArray("subjects");
    }

    /** {"subject": question i}, its index filled in. */
    private static JSONObject subject(JSONArray subjects, int i) {
        JSONObject s = (JSONObject) subjects.getJSONObject(i).clone();
        s.put("index", i);
        JSONObject wrap = new JSONObject();
        wrap.put("subject", s);
        return wrap;
    }

    /** Relays the frame to the room with an empty body where it had none. */
    private static boolean withBody(JSONObject pack, Out out) {
        JSONObject content = pack.getJSONObject("content");
        if (content.get("body") == null) content.put("body", new JSONObject());
        out.toRoom(pack);
        return true;
    }

    private static JSONObject reply(JSONObject pack, String type, String command, JSONObject body) {
        JSONObject content = new JSONObject(true);
        content.put("type", type);
        content.put("command", command);
        content.put("body", body);
        JSONObject out = new JSONObject(true);
        out.put("content", content);
        out.put("level", "room");
        out.put("sentTime", System.currentTimeMillis());
        return out;
    }

    private static boolean error(JSONObject pack, Out out, String message) {
        JSONObject body = new JSONObject(true);
        body.put("errCode", 400);
        body.put("errMsg", message);
        JSONObject reply = reply(pack, "error", pack.getJSONObject("content").getString("command"), body);
        reply.put("level", "chat");
        out.toSender(reply);
        return true;
    }
}
