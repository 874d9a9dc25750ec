package com.taltaro.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.taltaro.stubserver.Router.ApiError;

/**
 * Stand-in for the backend of the live Q&A chat with a teacher: TeacherApi of lib_common (the teacher's workspace:
 * role check, profile, schedule, sessions, taking and finishing a session) and the chat calls of HttpCommonApi
 * (queueing a question for a teacher, the queue, the teacher's state), and the IM service's report of each one-to-one
 * message (/im/callback), which keeps a chat's messages. A chat is a row of "solutions" with
 * im_status 0 waiting, 1 connected, 2 finished; teachers are the users with is_teacher 1, their profile and
 * schedule in data/teachers.json. IM accounts are "user_" + user id, as /ban/Im/user_sig answers them.
 */
public class TeacherRoutes implements Routes {
    static final int WAIT = 0, CONNECTED = 1, FINISHED = 2;
    private Store store;

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Epoch seconds as the app's default time text. */
    private static String time(long epoch) {
        return LocalDateTime.ofInstant(java.time.Instant.ofEpochSecond(epoch), java.time.ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static String im(Object userId) {
        return "user_" + userId;
    }

    /** The signed-in teacher's row of data/teachers.json; others are refused. */
    private JsonObject teacher(Req q) {
        JsonObject t = store.find("teachers", "user_id", J.str(q.user(), "user_id"));
        if (t == null) throw new ApiError(Router.MISSING, "不是答疑老师");
        return t;
    }

    /** The user's IM sign-in for a chat with this teacher (names as the app's Gson maps sdkAppID, identifier and userSig). */
    static JsonObject tencent(Store store, JsonObject t, String userId) {
        return J.obj("sdk_app_i_d", J.str(t, "im_app_id"), "identifier", im(userId),
                "user_sig", CommonRoutes.userSig(store.find("users", "user_id", userId)));
    }

    /** The teacher's slots for a day: weekday or weekend slots within the schedule, less the periods on leave. */
    static JsonArray slots(JsonObject t, LocalDate day) {
        JsonObject s = t.getAsJsonObject("schedule");
        JsonArray out = new JsonArray();
        if (day.isBefore(LocalDate.parse(J.str(s, "start"))) || day.isAfter(LocalDate.parse(J.str(s, "end")))) return out;
        boolean weekend = day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY;
        for (JsonElement e : s.getAsJsonArray(weekend ? "week_time" : "work_time")) {
            boolean leave = false;
            for (JsonElement l : t.getAsJsonArray("leave"))
                leave |= day.toString().equals(J.str(l.getAsJsonObject(), "day"))
                        && J.num(l.getAsJsonObject().getAsJsonObject("time_slot"), "period") == J.num(e.getAsJsonObject(), "period");
            if (!leave) out.add(e.deepCopy());
        }
        return out;
    }

    /** The chat's teacher (the one who took or answered it), else the first teacher. */
    static JsonObject teacherOf(Store store, JsonObject s) {
        JsonObject t = s != null && s.has("teacher_id") ? store.find("teachers", "user_id", J.str(s, "teacher_id")) : null;
        return t != null ? t : store.table("teachers").get(0);
    }

    /** Whether now is within one of the slots (from its start up to its end). */
    static boolean working(JsonArray slots) {
        String at = java.time.LocalTime.now().withNano(0).toString();
        for (JsonElement e : slots)
            if (at.compareTo(J.str(e.getAsJsonObject(), "start")) >= 0 && at.compareTo(J.str(e.getAsJsonObject(), "end")) < 0) return true;
        return false;
    }

    private JsonObject solution(Req q) {
        JsonObject s = store.find("solutions", "id", q.param("object_id"));
        if (s == null) throw new ApiError(Router.MISSING, "问题不存在");
        return s;
    }

    private String subjectName(JsonObject s) {
        JsonObject sub = store.find("subjects", "subject_id", J.str(s, "subject_id"));
        return sub == null ? "" : J.str(sub, "subject_name");
    }

    /** Chats waiting for this teacher (or any teacher), longest waiting first. */
    private List<JsonObject> waiting(String teacherId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : store.where("solutions", "im_status", WAIT))
            if (!s.has("teacher_id") || J.str(s, "teacher_id").equals(teacherId)) rows.add(s);
        rows.sort(Comparator.comparingLong(s -> s.get("im_time").getAsLong()));
        return rows;
    }

    /** The queue of the teacher: how many wait, and the place of the user's latest waiting question (0: none). */
    private JsonObject place(String teacherId, String userId) {
        List<JsonObject> rows = waiting(teacherId);
        int number = 0;
        for (int i = 0; i < rows.size(); i++) if (userId.equals(J.str(rows.get(i), "user_id"))) number = i + 1;
        return J.obj("all_num", rows.size(), "number", number);
    }

    /** A session row of the teacher's lists (wait, now and end). */
    private JsonObject session(JsonObject s) {
        JsonObject u = store.find("users", "user_id", J.str(s, "user_id"));
        long start = s.has("start_time") && s.get("start_time").getAsJsonPrimitive().isNumber() ? s.get("start_time").getAsLong() : 0;
        long end = s.has("end_time") ? s.get("end_time").getAsLong() : 0;
        // A thread (s_p_t "1") waits from its question or latest follow-up.
        long asked = s.has("im_time") ? s.get("im_time").getAsLong() : java.time.LocalDateTime.parse(J.str(lastPost(s), "create_time"),
                DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")).atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
        return J.obj("object_id", J.str(s, "id"), "user_name", J.str(u, "nickname"), "user_avatar", J.str(u, "headimgurl"),
                "user_im_account", im(J.str(s, "user_id")), "subject_name", subjectName(s), "s_p_t", "1".equals(J.str(s, "s_p_t")) ? "1" : "2",
                "wait_time", now() - asked, "system_time", now(), "start_time", String.valueOf(start),
                "end_time", String.valueOf(end), "all_time", Math.max(0, end - start), "course_attach", J.str(s, "course_attach"),
                "exam_attach", J.str(s, "exam_attach"), "un_read_counter", 0, "product_name", "", "timeliness", "");
    }

    private static JsonObject lastPost(JsonObject s) {
        JsonArray posts = s.getAsJsonArray("online_reply");
        return posts.get(posts.size() - 1).getAsJsonObject();
    }

    /** The threads (s_p_t "1") of a status for this teacher: waiting ones not answered by another teacher, else the teacher's own. */
    private List<JsonObject> threads(String teacherId, int status) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : store.where("solutions", java.util.Map.of("s_p_t", "1", "status", String.valueOf(status))))
            if (s.has("teacher_id") ? J.str(s, "teacher_id").equals(teacherId) : status == 0) rows.add(s);
        return rows;
    }

    /** The student's study centre (the course and class of the first class the student is in), or null. */
    private JsonObject studyCenter(String uid) {
        for (JsonObject c : ClassRoutes.classesOf(store, uid, "student_ids"))
            return J.obj("power_id", J.str(c, "course_id"), "ban_id", J.str(c, "ban_id"));
        return null;
    }

    /** Puts the student's question in the queue (again): waiting, taken by no teacher yet, unless one is named. */
    private static void queue(JsonObject s, String teacherId) {
        s.addProperty("im_status", WAIT);
        s.addProperty("im_time", now());
        s.remove("end_time");
        if (teacherId == null) s.remove("teacher_id");
        else s.addProperty("teacher_id", teacherId);
    }

    @Override
    public void register(Router r, Store store) {
        this.store = store;

        // ---- the student's side ----
        // Asks a question again: the student's own question is queued again; a thread this store doesn't hold
        // (an older chat's history) starts a new queued question.
        r.post("/wxpub/solution/solution_im_questioning", q -> {
            String uid = J.str(q.user(), "user_id");
            JsonObject s = store.find("solutions", "id", q.param("object_id"));
            if (s == null || !uid.equals(J.str(s, "user_id")))
                s = store.insert("solutions", "id", J.obj("user_id", uid, "question", "", "create_time", CommonRoutes.now(), "online_reply", new JsonArray()));
            s.addProperty("s_p_t", "2");
            queue(s, null);
            return null;
        });
        // The queue-based chat: a question from a page (from, from_attach) queued for the first teacher, or with
        // object_id asked again. Status 3: outside today's shifts, 2: no teacher, 0 waiting, 1 connected.
        r.post("/wxpub/solution/create_solution_question", q -> {
            JsonObject u = q.user();
            String uid = J.str(u, "user_id");
            List<JsonObject> teachers = store.table("teachers");
            if (teachers.isEmpty()) return J.obj("status", 2, "study_center", studyCenter(uid));
            // A student already waiting or connected comes back into that chat, whatever the hour.
            JsonObject s = null;
            for (JsonObject o : store.where("solutions", java.util.Map.of("user_id", uid, "s_p_t", "2")))
                if (o.has("im_status") && J.num(o, "im_status") != FINISHED) s = o;
            JsonObject t = teacherOf(store, s);
            JsonArray today = slots(t, LocalDate.now());
            JsonArray times = new JsonArray();
            for (JsonElement e : today) times.add(J.pick(e.getAsJsonObject(), "start", "end"));
            if (s == null && !working(today)) return J.obj("status", 3, "work_time", times, "study_center", studyCenter(uid));
            if (s == null && q.param("object_id") != null) s = store.find("solutions", "id", q.param("object_id"));
            if (s == null || !uid.equals(J.str(s, "user_id"))) {
                // "from" comes from the body: every request's query carries from=app. The page's attachment stays in
                // from_attach; the question is typed in the chat afterwards (over IM, reported to /im/callback).
                s = store.insert("solutions", "id", J.obj("user_id", uid, "question", "",
                        "from", J.str(q.json, "from"), "from_attach", q.param("from_attach", ""), "s_p_t", "2",
                        "create_time", CommonRoutes.now(), "online_reply", new JsonArray()));
                queue(s, J.str(t, "user_id"));
            } else if (J.num(s, "im_status") == FINISHED || !s.has("im_status")) {
                queue(s, J.str(t, "user_id"));
            }
            JsonObject tu = store.find("users", "user_id", J.str(t, "user_id"));
            return J.obj("status", J.num(s, "im_status"), "object_id", J.str(s, "id"), "work_time", times,
                    "teacher_info", J.obj("teacher_id", J.str(t, "user_id"), "teacher_im_account", im(J.str(t, "user_id")),
                            "avatar", J.str(tu, "headimgurl"), "teacher_name", J.str(t, "teacher_nickname")),
                    "tencent", tencent(store, t, uid), "user_info", J.obj("headimgurl", J.str(u, "headimgurl"), "nickname", J.str(u, "nickname")),
                    "queue_info", place(J.str(t, "user_id"), uid), "create_time", time(s.get("im_time").getAsLong()), "server_time", String.valueOf(now()),
                    "start_time", s.has("start_time") ? time(s.get("start_time").getAsLong()) : "",
                    "study_center", null);
        });
        // The accompanying teacher of a class (its first admin), for a student of the class: the teacher the queue-based
        // chat offers when no teacher answers.
        r.get("/ban/study_learning_center/accompany_teacher_message", q -> {
            JsonObject c = store.find("classes", "ban_id", q.param("ban_id"));
            if (c == null || !J.str(c, "course_id").equals(q.param("course_id"))
                    || !ClassRoutes.ids(c, "student_ids").contains(J.str(q.user(), "user_id"))) throw new ApiError(Router.MISSING, "未加入该班级");
            String id = c.getAsJsonArray("admin_ids").get(0).getAsString();
            JsonObject u = store.find("users", "user_id", id), t = store.find("teachers", "user_id", id);
            return J.obj("teacher", J.obj("nickname", t == null ? J.str(u, "nickname") : J.str(t, "teacher_nickname"),
                    "headimgurl", J.str(u, "headimgurl"), "desc", t == null ? "" : J.str(t, "subject_string"),
                    "enterprise_wx_url", "${base}/static/enterprise_wx_" + id + ".png"));
        });
        // The signed-in student's place among the chats waiting for the teacher.
        r.get("/wxpub/solution/user_solution_queue", q -> place(q.param("teacher_id", ""), J.str(q.user(), "user_id")));
        // loc_status 1: the chat is connected; im_status 1: its teacher is still in it.
        r.get("/wxpub/solution/solution_teacher_status", q -> {
            JsonObject s = solution(q);
            boolean on = J.num(s, "im_status") == CONNECTED;
            return J.obj("loc_status", on ? 1 : 0, "im_status", on && s.has("teacher_id") ? 1 : 0);
        });

        // The IM service's report of a one-to-one message (the IM stand-in's after-send callback): a text between the
        // student of an open queue chat and its teacher (any teacher while none has it) is kept under the connected such
        // chat, else the latest waiting one; the student's first text becomes the chat's question.
        r.post("/im/callback", q -> {
            String from = q.param("from_account", ""), to = q.param("to_account", ""), text = q.param("text", "");
            if (q.intParam("elem_type", 0) != 1 || text.isEmpty()) return null;
            JsonObject chat = null;
            for (JsonObject s : store.where("solutions", "s_p_t", "2")) {
                String student = im(J.str(s, "user_id")), other = from.equals(student) ? to : to.equals(student) ? from : null;
                if (other != null && s.has("im_status") && J.num(s, "im_status") != FINISHED && (s.has("teacher_id")
                        ? other.equals(im(J.str(s, "teacher_id"))) : store.find("teachers", "user_id", other.replace("user_", "")) != null)) {
                    chat = s;
                    if (J.num(s, "im_status") == CONNECTED) break;
                }
            }
            if (chat == null) return null;
            if (!chat.has("messages")) chat.add("messages", new JsonArray());
            chat.getAsJsonArray("messages").add(J.obj("from_account", from, "text", text, "time", Long.parseLong(q.param("time", "0"))));
            if (J.str(chat, "question").isEmpty() && from.equals(im(J.str(chat, "user_id")))) chat.addProperty("question", text);
            return null;
        });

        // ---- the teacher's workspace ----
        r.get("/wxpub/solution_teacher/check_teacher_status", q -> {
            String uid = J.str(q.user(), "user_id");
            JsonObject t = store.find("teachers", "user_id", uid);
            return t == null ? J.obj("is_teacher", 0) : J.obj("is_teacher", 1, "tencent", tencent(store, t, uid));
        });
        r.get("/wxpub/solution_teacher/teacher_base_info", q -> {
            JsonObject t = teacher(q);
            List<JsonObject> done = store.where("solutions", java.util.Map.of("teacher_id", J.str(t, "user_id"), "im_status", String.valueOf(FINISHED)));
            int rated = 0, good = 0;
            for (JsonObject s : done) {
                if (!s.has("evaluate")) continue;
                rated++;
                if (J.num(s.getAsJsonObject("evaluate"), "server_star") >= 4) good++;
            }
            JsonObject u = store.find("users", "user_id", J.str(t, "user_id"));
            return J.obj("teacher_info", J.obj("teacher_name", J.str(u, "nickname"), "teacher_nickname", J.str(t, "teacher_nickname"),
                            "teacher_avatar", J.str(u, "headimgurl"), "subject_string", J.str(t, "subject_string")),
                    "solution_static", J.obj("all_num", done.size(), "favorable_rate", String.valueOf(rated == 0 ? 100 : good * 100 / rated)));
        });
        r.get("/wxpub/solution_teacher/teacher_work_time", q -> {
            JsonObject t = teacher(q);
            JsonObject s = t.getAsJsonObject("schedule");
            return J.obj("service_time", J.arr(List.of(J.obj("day_time", J.pick(s, "start", "end"),
                            "work_time", s.get("work_time"), "week_time", s.get("week_time")))),
                    "leave_time", t.get("leave"), "system_time", now());
        });
        // The chats waiting, the teacher's running and finished ones, and the teacher's slots today.
        r.get("/wxpub/solution_teacher/teacher_solution_service", q -> {
            JsonObject t = teacher(q);
            String tid = J.str(t, "user_id");
            JsonArray wait = new JsonArray(), running = new JsonArray(), ended = new JsonArray();
            for (JsonObject s : waiting(tid)) wait.add(session(s));
            for (JsonObject s : store.where("solutions", "teacher_id", tid)) {
                if (s.has("im_status") && J.num(s, "im_status") == CONNECTED) running.add(session(s));
                if (J.num(s, "im_status") == FINISHED) ended.add(session(s));
            }
            // Threads: waiting for an answer, answered (in service) and solved.
            for (JsonObject s : threads(tid, 0)) wait.add(session(s));
            for (JsonObject s : threads(tid, 1)) running.add(session(s));
            for (JsonObject s : threads(tid, 2)) ended.add(session(s));
            LocalDate day = LocalDate.now();
            return J.obj("wait_list", wait, "now_list", running, "end_list", ended,
                    "work_time", J.obj("day_time", day.format(DateTimeFormatter.ofPattern("MM月dd日")),
                            "system_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm")), "time_list", slots(t, day)));
        });
        // The teacher takes a waiting chat; the answer carries the teacher's greeting, sent to the student.
        r.post("/wxpub/solution_teacher/connect_solution_service", q -> {
            JsonObject t = teacher(q);
            JsonObject s = solution(q);
            String tid = J.str(t, "user_id");
            if (J.num(s, "im_status") != WAIT || !s.has("im_status") || (s.has("teacher_id") && !tid.equals(J.str(s, "teacher_id"))))
                throw new ApiError(Router.MISSING, "该答疑已被接通或已结束");
            s.addProperty("im_status", CONNECTED);
            s.addProperty("teacher_id", tid);
            s.addProperty("start_time", now());
            // The greeting follows the messages reported so far (the history lists it there).
            s.addProperty("greeted_after", s.has("messages") ? s.getAsJsonArray("messages").size() : 0);
            return J.obj("auto_reply", J.str(t, "auto_reply"));
        });
        r.post("/wxpub/solution_teacher/finish_solution_service", q -> {
            JsonObject t = teacher(q);
            JsonObject s = solution(q);
            if (J.num(s, "im_status") != CONNECTED || !J.str(t, "user_id").equals(J.str(s, "teacher_id")))
                throw new ApiError(Router.MISSING, "该答疑不在进行中");
            s.addProperty("im_status", FINISHED);
            s.addProperty("end_time", now());
            return null;
        });
    }
}
