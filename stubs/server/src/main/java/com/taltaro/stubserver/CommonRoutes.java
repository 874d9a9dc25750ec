package com.taltaro.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.taltaro.stubserver.Router.ApiError;

/** HttpCommonApi (lib_common). Its sign-in calls are in LoginRoutes; fixed answers in fixed.json. */
public class CommonRoutes implements Routes {
    /** Orders progress writes, so the latest watched video can be found. */
    static final java.util.concurrent.atomic.AtomicInteger SEQ = new java.util.concurrent.atomic.AtomicInteger();
    private Store store;
    /** This server's address, put into play addresses before they are encoded. */
    private String base;

    /** Times as the app reads them (seconds always written). */
    static final java.time.format.DateTimeFormatter TIME = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** Industries with their professions and subjects (IndustryEntity); practice subjects, as industry 7, only when asked. */
    static JsonArray subjectTree(Store store, boolean withPractice) {
        JsonArray out = new JsonArray();
        for (JsonObject ind : store.table("industries")) {
            JsonObject i = ind.deepCopy();
            JsonArray profs = new JsonArray();
            for (JsonObject p : store.where("professions", "industry_id", J.str(ind, "industry_id"))) {
                JsonObject pc = p.deepCopy();
                JsonArray subs = new JsonArray();
                for (JsonObject s : store.where("subjects", "profession_id", J.str(p, "profession_id"))) {
                    if (J.num(s, "is_practice") == 0) subs.add(s.deepCopy());
                }
                pc.add("subject_list", subs);
                profs.add(pc);
            }
            i.add("profession_list", profs);
            out.add(i);
        }
        // With practice: the practical-training subjects come as their own industry 7, by profession.
        if (withPractice) {
            JsonArray profs = new JsonArray();
            for (JsonObject p : store.table("professions")) {
                JsonArray subs = new JsonArray();
                for (JsonObject s : store.where("subjects", "profession_id", J.str(p, "profession_id")))
                    if (J.num(s, "is_practice") == 1) subs.add(s.deepCopy());
                if (subs.size() == 0) continue;
                JsonObject pc = p.deepCopy();
                pc.add("subject_list", subs);
                profs.add(pc);
            }
            out.add(J.obj("industry_id", 7, "industry_name", "实操", "show_type", 0, "profession_list", profs));
        }
        return out;
    }

    /** Product ids the user holds: activated codes (payment here never completes). */
    static Set<String> ownedProducts(Store store, String userId) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject a : store.where("activations", "user_id", userId)) ids.add(J.str(a, "product_id"));
        return ids;
    }

    /** A course without its sections, as the lists show it (CourseBean). */
    static JsonObject courseBean(JsonObject c) {
        JsonObject o = c.deepCopy();
        o.remove("sections");
        return o;
    }

    static JsonObject findVideo(Store store, String videoId) {
        List<JsonObject> courses = new ArrayList<>(store.table("courses"));
        courses.addAll(store.table("practice_courses"));
        for (JsonObject c : courses)
            for (JsonElement s : c.getAsJsonArray("sections"))
                for (JsonElement v : s.getAsJsonObject().getAsJsonArray("videos"))
                    if (J.str(v.getAsJsonObject(), "video_id").equals(videoId)) {
                        JsonObject o = v.getAsJsonObject().deepCopy();
                        o.addProperty("course_id", J.num(c, "course_id"));
                        o.addProperty("course_name", J.str(c, "course_name"));
                        o.addProperty("section_id", J.num(s.getAsJsonObject(), "section_id"));
                        o.addProperty("section_name", J.str(s.getAsJsonObject(), "section_name"));
                        return o;
                    }
        return null;
    }

    static JsonArray banners(Store store, String types, String professionId) {
        JsonArray out = new JsonArray();
        for (JsonObject b : store.table("banners")) {
            boolean typeOk = types == null || List.of(types.split(",")).contains(J.str(b, "types"));
            boolean profOk = professionId == null || professionId.isEmpty() || professionId.equals(J.str(b, "profession_id"));
            if (typeOk && profOk) out.add(b);
        }
        return out;
    }

    private static JsonObject userInfo(JsonObject u) {
        return J.obj("user_avatar", J.str(u, "headimgurl"), "user_name", J.str(u, "nickname"), "user_num", J.str(u, "user_num"));
    }

    /**
     * The answering teacher of a question (the one who took or answered it, else the first teacher) as the
     * thread's teacher_info: work_time_status 0 within today's slots, else 2 with today's slots as service_time.
     */
    private static JsonObject teacherInfo(Store store, JsonObject s) {
        JsonObject t = TeacherRoutes.teacherOf(store, s);
        JsonObject u = store.find("users", "user_id", J.str(t, "user_id"));
        JsonArray slots = new JsonArray(), today = TeacherRoutes.slots(t, java.time.LocalDate.now());
        for (JsonElement e : today) {
            JsonObject slot = e.getAsJsonObject();
            slots.add(J.obj("time_range", J.str(slot, "start") + "-" + J.str(slot, "end"), "period", J.num(slot, "period")));
        }
        return J.obj("teacher_id", J.str(t, "user_id"), "teacher_name", J.str(t, "teacher_nickname"), "teacher_avatar", J.str(u, "headimgurl"),
                "description", J.str(t, "subject_string"), "auto_reply", J.str(t, "auto_reply"), "service_point", 5,
                "work_time_status", TeacherRoutes.working(today) ? 0 : 2, "end_reply", "", "service_time", slots);
    }

    private static JsonArray images(JsonElement e) {
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** The kefu row of the scene for the subject, else the profession, else the one for all (data/kefu.json). */
    static JsonObject kefu(Store store, String scene, String subject, String profession) {
        JsonObject general = null, byProfession = null;
        for (JsonObject k : store.where("kefu", "scene", scene)) {
            if (!subject.isEmpty() && subject.equals(J.str(k, "subject_id"))) return k;
            if (J.str(k, "subject_id").isEmpty() && J.str(k, "profession_id").isEmpty()) general = k;
            if (J.str(k, "subject_id").isEmpty() && !profession.isEmpty() && profession.equals(J.str(k, "profession_id"))) byProfession = k;
        }
        return byProfession != null ? byProfession : general;
    }

    /** Seconds of video the user has played. */
    private static int watched(Store store, String userId) {
        int seconds = 0;
        for (JsonObject p : store.where("progress", "user_id", userId)) seconds += J.num(p, "play_second");
        return seconds;
    }

    /**
     * The user's poster for the study total of a kind (1 hours of video watched, 2 questions done with the share
     * right), issued once per total (share_cards), or null before any study; beyond_rate: the share of other users
     * with a smaller total.
     */
    private static JsonObject shareCard(Store store, String userId, int type) {
        java.util.function.ToIntFunction<String> total = uid -> {
            if (type == 1) return watched(store, uid) / 3600;
            JsonObject st = store.find("q_statistics", "user_id", uid);
            return st == null ? 0 : J.num(st, "r") + J.num(st, "w");
        };
        int mine = total.applyAsInt(userId);
        if (mine == 0) return null;
        Map<String, String> key = Map.of("user_id", userId, "type", String.valueOf(type), "total", String.valueOf(mine));
        JsonObject card;
        synchronized (store) {
            card = store.where("share_cards", key).isEmpty() ? store.insert("share_cards", "id", J.obj("user_id", userId, "type", type,
                    "total", mine, "shown", 0)) : store.where("share_cards", key).get(0);
        }
        int others = 0, below = 0;
        for (JsonObject u : store.table("users"))
            if (!userId.equals(J.str(u, "user_id"))) {
                others++;
                if (total.applyAsInt(J.str(u, "user_id")) < mine) below++;
            }
        String beyond = String.valueOf(others == 0 ? 1.0 : (double) below / others);
        JsonObject st = store.find("q_statistics", "user_id", userId);
        return J.obj("id", J.str(card, "id"), "type", String.valueOf(type), "species", "1", "course_duration", String.valueOf(mine),
                "exam_total", String.valueOf(mine), "right_rate_status", type == 2 ? 1 : 0,
                "user_right_rate", type == 2 ? String.valueOf((double) J.num(st, "r") / mine) : "", "beyond_rate", J.obj("s", beyond, "e", beyond),
                "shown", J.num(card, "shown"));
    }

    /** The app-rating request (CommentConfig): asked (if_alert 1) of users with a paid order. */
    private static JsonObject commentConfig(Store store, String userId) {
        boolean paid = !store.where("orders", Map.of("user_id", userId, "status", "1")).isEmpty();
        return J.obj("if_alert", paid ? 1 : 0, "title", paid ? "喜欢这门课吗？" : "", "desc", paid ? "给我们一个好评吧" : "", "cache_time", 7 * 24 * 3600);
    }

    /**
     * Ids of the paid courses the user holds (activated or in a paid order) that wait for the real-name check (none
     * once a real name is on record).
     */
    static List<String> nameCheckCourses(Store store, JsonObject user) {
        List<String> ids = new ArrayList<>();
        if (J.str(user, "real_name") != null && !J.str(user, "real_name").isEmpty()) return ids;
        Set<String> held = new LinkedHashSet<>(ownedProducts(store, J.str(user, "user_id")));
        for (JsonObject o : store.where("orders", Map.of("user_id", J.str(user, "user_id"), "status", "1")))
            for (JsonElement line : o.getAsJsonArray("products")) held.add(J.str(line.getAsJsonObject(), "product_id"));
        for (String pid : held)
            for (JsonObject c : store.where("courses", "product_id", pid))
                if (J.num(c, "is_free") == 0) ids.add(J.str(c, "course_id"));
        return ids;
    }

    /** The user's agreements to sign (UserSignItem): each line of a paid order whose product costs, not yet signed. */
    static JsonArray unsigned(Store store, String userId) {
        JsonArray out = new JsonArray();
        for (JsonObject o : store.where("orders", Map.of("user_id", userId, "status", "1")))
            for (JsonElement e : o.getAsJsonArray("products")) {
                JsonObject line = e.getAsJsonObject(), p = store.find("products", "product_id", J.str(line, "product_id"));
                if (p == null || J.num(p, "price") == 0 || J.num(line, "is_sign") == 1) continue;
                out.add(J.obj("trade_no", J.str(line, "trade_no"), "product_id", J.str(p, "product_id"), "is_sign", 0, "body", J.str(p, "product_name"),
                        "url", "/public/wxpub/page/pact/" + J.str(p, "product_id") + ".html", "profession_id", J.str(p, "profession_id"),
                        "subject_id", J.str(p, "subject_id")));
            }
        return out;
    }

    /** A text message in the IM service's history format. */
    private static JsonObject textMessage(long at, String from, String text) {
        return J.obj("msgtime", at, "from_account", from, "msgbody", J.arr(List.of(J.obj("MsgType", "TIMTextElem", "MsgContent", J.obj("Text", text)))));
    }

    /** Whether one of a chat's reported messages is this text from this account. */
    private static boolean said(JsonArray messages, String from, String text) {
        for (JsonElement m : messages)
            if (from.equals(J.str(m.getAsJsonObject(), "from_account")) && text.equals(J.str(m.getAsJsonObject(), "text"))) return true;
        return false;
    }

    /** A student's post in a thread (the question or a follow-up) with the teacher's replies to it, none yet. */
    private static JsonObject post(String text, JsonArray imgs) {
        return J.obj("question", text, "imgs_url", imgs, "create_time", now(), "reply", new JsonArray());
    }

    /** A chat's attachment: its page's (from_attach), else its course's or its exam's; "" for none. */
    private static String attachment(JsonObject s) {
        String attach = J.str(s, "from_attach"), course = java.util.Objects.toString(J.str(s, "course_attach"), "");
        if (attach == null || attach.isEmpty()) attach = course.isEmpty() ? java.util.Objects.toString(J.str(s, "exam_attach"), "") : course;
        return attach;
    }

    /** An attachment's fields (empty when it holds none). */
    private static JsonObject parsed(String attach) {
        return attach.startsWith("{") ? com.google.gson.JsonParser.parseString(attach).getAsJsonObject() : new JsonObject();
    }

    /**
     * A question as the Q&A lists show it (DaYiSolutionHistory.Bean): a thread with its status and first answer, a
     * chat with status 0/1 while waiting or connected and 2 once finished. A chat with no typed question shows what it
     * was asked about: the lesson (section_name) or paper (exam_name) of its attachment.
     */
    private static JsonObject historyRow(Store store, JsonObject row) {
        boolean thread = "1".equals(J.str(row, "s_p_t"));
        JsonObject u = store.find("users", "user_id", J.str(row, "user_id")), t = teacherInfo(store, row);
        String reply = "", question = J.str(row, "question");
        if (question.isEmpty()) {
            JsonObject a = parsed(attachment(row));
            question = java.util.Objects.toString(J.str(a, J.num(a, "course_id") > 0 ? "section_name" : "exam_name"), "");
        }
        if (thread && row.has("online_reply"))
            for (JsonElement p : row.getAsJsonArray("online_reply"))
                for (JsonElement r : p.getAsJsonObject().getAsJsonArray("reply"))
                    if (reply.isEmpty()) reply = J.str(r.getAsJsonObject(), "reply_content");
        return J.obj("question_info", question, "create_time", J.str(row, "create_time"),
                "status", thread ? J.num(row, "status") : J.num(row, "im_status"), "s_p_t", thread ? "1" : "2",
                "object_id", J.str(row, "id"), "old_version", 0, "img_url", images(row.get("img_url")),
                "user_name", J.str(u, "nickname"), "user_avatar", J.str(u, "headimgurl"),
                "teacher_name", J.str(t, "teacher_name"), "teacher_avatar", J.str(t, "teacher_avatar"), "reply_info", reply);
    }

    private JsonObject solution(Store store, Req q) {
        JsonObject s = store.find("solutions", "id", q.param("object_id"));
        if (s == null) throw new ApiError(Router.MISSING, "问题不存在");
        return s;
    }

    /**
     * The Q&A service a product includes, {expire_type 1 years / 2 months / 3 days / 4 exam years, expire_num}
     * (data/fixed.json dayi_services), or null.
     */
    private static JsonObject qaService(Store store, String productId) {
        JsonObject all = store.fixed.getAsJsonObject("dayi_services");
        return all.has(productId) ? all.getAsJsonObject(productId) : null;
    }

    /**
     * What the user holds for Q&A, as the package lists show it (PowerBean): each activated product with a Q&A
     * service still running, a course as type 1, a package (product type 6) as type 2 with its uses left (reduce)
     * of all (open); expire_time in epoch seconds.
     */
    private static List<JsonObject> qaHoldings(Store store, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : store.where("activations", "user_id", userId)) {
            JsonObject p = store.find("products", "product_id", J.str(a, "product_id")), service = qaService(store, J.str(a, "product_id"));
            if (p == null || service == null) continue;
            LocalDateTime from = LocalDateTime.parse(J.str(a, "create_time").replace(' ', 'T'));
            int n = J.num(service, "expire_num");
            LocalDateTime to = switch (J.num(service, "expire_type")) {
                case 1 -> from.plusYears(n);
                case 2 -> from.plusMonths(n);
                case 3 -> from.plusDays(n);
                default -> from.withDayOfYear(1).toLocalDate().atStartOfDay().plusYears(n).minusSeconds(1);
            };
            long expire = to.atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
            if (expire < System.currentTimeMillis() / 1000) continue;
            boolean pack = "6".equals(J.str(p, "product_type"));
            int used = store.where("solutions", Map.of("user_id", userId, "package_product_id", J.str(p, "product_id"))).size();
            out.add(J.obj("type", pack ? 2 : 1, "body", J.str(p, "product_name"), "expire_time", String.valueOf(expire),
                    "subject_name", J.str(p, "subject_name"), "subject_id", J.str(p, "subject_id"), "profession_id", J.str(p, "profession_id"),
                    "product_id", J.str(p, "product_id"), "trade_no", J.str(a, "code"), "create_time", J.str(a, "create_time"),
                    "open", pack ? String.valueOf(J.num(p, "solution_times")) : "", "used", pack ? String.valueOf(used) : "",
                    "reduce", pack ? String.valueOf(J.num(p, "solution_times") - used) : ""));
        }
        return out;
    }

    /** The user's Q&A package (product type 6) for the subject with uses left, or null. */
    private static JsonObject livePackage(Store store, String userId, String subjectId) {
        for (JsonObject h : qaHoldings(store, userId))
            if (J.num(h, "type") == 2 && J.str(h, "subject_id").equals(subjectId) && J.num(h, "reduce") > 0)
                return store.find("products", "product_id", J.str(h, "product_id"));
        return null;
    }

    /**
     * A live chat as the student's chat reads it: status 0 waiting / 1 connected from the row's im_status, the
     * teacher's IM account "user_" + id, and the student's IM sign-in (tencent, as TeacherRoutes gives it).
     */
    private static JsonObject liveService(Store store, JsonObject s, JsonObject u) {
        JsonObject t = store.find("teachers", "user_id", J.str(s, "teacher_id"));
        JsonObject tu = store.find("users", "user_id", J.str(t, "user_id"));
        long start = s.has("start_time") ? s.get("start_time").getAsLong() : 0;
        return J.obj("object_id", J.str(s, "id"), "status", J.num(s, "im_status"), "solution_type", "2", "s_p_t", "2",
                "teacher_info", J.obj("teacher_id", J.str(t, "user_id"), "teacher_im_account", "user_" + J.str(t, "user_id"),
                        "teacher_name", J.str(t, "teacher_nickname"), "teacher_avatar", J.str(tu, "headimgurl"),
                        "description", J.str(t, "subject_string")),
                "tencent", TeacherRoutes.tencent(store, t, J.str(u, "user_id")),
                "user_info", userInfo(u), "create_time", s.get("im_time").getAsLong(), "start_time", start);
    }

    @Override
    public void register(Router r, Store store) {
        this.store = store;
        base = r.baseUrl;
        r.get("/wxpub/api/subject_all_v4", q -> subjectTree(store, "1".equals(q.param("is_with_practice"))));
        r.get("/wxpub/api/user_info", q -> {
            JsonObject u = q.user().deepCopy();
            u.remove("password");
            // The study-continuation offer (续学) comes with a course the user holds: its profession's.
            JsonObject held = ownedProducts(store, J.str(u, "user_id")).stream().map(id -> store.find("products", "product_id", id))
                    .filter(java.util.Objects::nonNull).findFirst().orElse(null);
            u.add("study_apply", held == null ? null : J.obj("name", J.str(held, "profession_name"), "jump_url", "", "desc", ""));
            u.addProperty("PAGERECORDER", "");
            return u;
        });
        // AddressEntity: {data: [address rows of the user]}; the mine module's routes write them.
        r.get("/wxpub/api/user_address", q -> J.obj("data", store.where("addresses", "user_id", J.str(q.user(), "user_id"))));

        // The course home: the user's courses, banners and products of the chosen profession.
        r.get("/wxpub/api/user_coursev2", q -> CourseRoutes.courseHome(store, q.user(), "", ""));

        // Video progress, per user and course: pull answers {last_vid, videos: [{vid, s}]}.
        r.get("/storage/video/pull_progressv2", q -> {
            String uid = J.str(q.user(), "user_id"), cid = q.param("course_id", "0");
            JsonArray videos = new JsonArray();
            int last = 0, seq = 0;
            for (JsonObject p : store.where("progress", Map.of("user_id", uid, "course_id", cid))) {
                videos.add(J.obj("vid", J.num(p, "video_id"), "s", J.num(p, "progress_second")));
                if (J.num(p, "seq") > seq) {
                    seq = J.num(p, "seq");
                    last = J.num(p, "video_id");
                }
            }
            return J.obj("last_vid", last, "videos", videos);
        });
        r.post("/storage/video/push_progressv2", q -> {
            String uid = J.str(q.user(), "user_id");
            int last = q.intParam("last_vid", 0);
            synchronized (store) {
                for (JsonElement e : images(q.json.get("videos"))) {
                    JsonObject v = e.getAsJsonObject();
                    String vid = J.str(v, "video_id");
                    JsonObject video = findVideo(store, vid);
                    String cid = J.num(v, "course_id") > 0 ? J.str(v, "course_id") : video == null ? "0" : J.str(video, "course_id");
                    Map<String, String> key = Map.of("user_id", uid, "video_id", vid);
                    List<JsonObject> rows = store.where("progress", key);
                    JsonObject p = rows.isEmpty() ? store.insert("progress", "id", J.obj("user_id", uid, "video_id", J.num(v, "video_id"),
                            "course_id", Integer.parseInt(cid), "progress_second", 0, "play_second", 0)) : rows.get(0);
                    p.addProperty("progress_second", Math.max(J.num(p, "progress_second"), J.num(v, "progress_second")));
                    p.addProperty("play_second", J.num(p, "play_second") + J.num(v, "play_second"));
                    p.addProperty("update_time", now());
                    p.addProperty("seq", SEQ.incrementAndGet());
                }
                // The last video watched ranks above the others pushed with it.
                for (JsonObject p : store.where("progress", Map.of("user_id", uid, "video_id", String.valueOf(last))))
                    p.addProperty("seq", SEQ.incrementAndGet());
            }
            return null;
        });
        r.post("/wxpub/api/video", this::videoHls);
        r.post("/ban/study_learning_center/play_switch", this::videoHls);

        // Subscriptions to course updates.
        r.post("/app/course_update/subscribe", q -> {
            Map<String, String> key = Map.of("user_id", J.str(q.user(), "user_id"), "course_id", q.param("course_id", "0"));
            synchronized (store) {
                if (store.where("subscriptions", key).isEmpty()) {
                    JsonObject row = q.json.deepCopy();
                    key.forEach(row::addProperty);
                    store.insert("subscriptions", "id", row);
                }
            }
            return null;
        });
        r.post("/app/course_update/cancel_subscribe", q -> {
            store.delete("subscriptions", Map.of("user_id", J.str(q.user(), "user_id"), "course_id", q.param("course_id", "0")));
            return null;
        });
        // The app's reminder (a stored subscription); the WeChat one is made in WeChat, which never happens here.
        r.get("/app/course_update/is_subscribe", q -> J.obj("app_subscribe",
                store.where("subscriptions", Map.of("user_id", J.str(q.user(), "user_id"), "course_id", q.param("course_id", "0"))).isEmpty() ? 0 : 1,
                "wx_subscribe", 0));

        // Activation codes: a form post answers the raw {errcode} form, a JSON post the envelope.
        r.post("/wxpub/api/activation", q -> {
            boolean raw = q.form.containsKey("code");
            try {
                JsonObject code = activate(store, q);
                // body: the activated course's name, which the app's success notice shows before its follow-up.
                JsonObject data = J.obj("is_hide_success", 0, "product_id", J.str(code, "product_id"), "body", J.str(code, "body"));
                return raw ? new Router.Raw(J.obj("errcode", 0, "code", 0, "msg", "success", "data", data)) : data;
            } catch (ApiError e) {
                if (!raw) throw e;
                return new Router.Raw(J.obj("errcode", e.code, "code", e.code, "msg", e.getMessage(), "data", null));
            }
        });
        r.get("/wxpub/api/code", q -> {
            JsonObject code = store.find("activation_codes", "code", q.param("code"));
            if (code == null) throw new ApiError(1104, "激活码不存在");
            if (store.find("activations", "code", q.param("code")) != null) throw new ApiError(1105, "激活码已被使用");
            return J.obj("code", q.param("code"), "need_user_select", new JsonArray(), "professions", new JsonArray());
        });

        r.get("/app/api/app_banner_v2", q -> J.obj("is_first_show", 0, "cache_update_time", 0,
                "list", banners(store, q.param("types"), q.param("profession_id"))));
        // Customer service on WeChat: the contact of the subject asked (else its profession's, else the general one).
        r.get("/app/operation/kefu_code", q -> {
            String subject = q.param("subject_id", ""), profession = q.param("profession_id", "");
            JsonObject sub = store.find("subjects", "subject_id", subject);
            if (profession.isEmpty() && sub != null) profession = J.str(sub, "profession_id");
            JsonObject k = kefu(store, q.param("scene", "qqkefu"), subject, profession);
            return J.pick(k, "scene", "desc", "btn_title", "label1", "label2", "appid", "pagepath", "images");
        });
        // The service contacts after a purchase or activation: those of the professions of the products named
        // (product_ids or products, the courses of course_ids, or an activation code).
        r.get("/app/operation/after_pay_kefu", q -> {
            Set<String> professions = new LinkedHashSet<>();
            List<String> products = new ArrayList<>(List.of(q.param("product_ids", q.param("products", "")).split("\\D+")));
            for (String c : q.param("course_ids", "").split("\\D+")) {
                JsonObject course = store.find("courses", "course_id", c);
                if (course != null) products.add(J.str(course, "product_id"));
            }
            JsonObject code = store.find("activation_codes", "code", q.param("code"));
            if (code != null) products.add(J.str(code, "product_id"));
            for (String id : products) {
                JsonObject p = store.find("products", "product_id", id);
                if (p != null) professions.add(J.str(p, "profession_id"));
            }
            JsonArray urls = new JsonArray();
            String top = "";
            for (String profession : professions) {
                JsonObject k = kefu(store, "qqkefu", "", profession);
                if (top.isEmpty()) top = J.str(k, "desc");
                for (JsonElement img : k.getAsJsonArray("images"))
                    urls.add(J.obj("url", J.str(img.getAsJsonObject(), "url"), "user_top_group", "", "profession_id", profession,
                            "wx_num", J.str(img.getAsJsonObject(), "wx_num")));
            }
            return J.obj("tips", J.obj("topTxt", top, "bottomTxt", "扫码添加老师进学习群").toString(), "url_list", urls, "course_symbols", 0,
                    "course_profession_id", professions.isEmpty() ? 0 : Integer.parseInt(professions.iterator().next()), "skip_url", "");
        });
        // The study poster offered after studying: for videos (share_type 1) the hours watched, for questions (2) the
        // questions done and the share right; once per new total, until the pop-up is marked (pop_ups).
        r.get("/wxpub/share_card/user_study_info", q -> {
            String uid = J.str(q.user(), "user_id");
            int seconds = watched(store, uid);
            JsonObject card = shareCard(store, uid, q.intParam("share_type", 1));
            return J.obj("status", card != null && J.num(card, "shown") == 0 ? 1 : 0, "is_web", 0,
                    q.intParam("share_type", 1) == 2 ? "exam" : "course", card,
                    "study_info", J.obj("course_total", String.valueOf(seconds / 60), "day_course_total", "0"), "comment_config", commentConfig(store, uid));
        });
        r.post("/wxpub/share_card/pop_ups", q -> {
            JsonObject card = store.find("share_cards", "id", q.param("share_id"));
            if (card == null || !J.str(q.user(), "user_id").equals(J.str(card, "user_id"))) throw new ApiError(Router.MISSING, "海报不存在");
            card.addProperty("shown", 1);
            return null;
        });
        // Each poster is its own picture.
        r.get("/wxpub/share_card/share", q -> {
            JsonObject card = store.find("share_cards", "id", q.param("share_id"));
            if (card == null || !J.str(q.user(), "user_id").equals(J.str(card, "user_id"))) throw new ApiError(Router.MISSING, "海报不存在");
            return J.obj("share_img", "${base}/static/share_card_" + J.str(card, "id") + ".png");
        });
        // The rating request after a purchase: asked of users with a paid order.
        r.get("/app/app_alert_comment/order_alert", q -> commentConfig(store, J.str(q.user(), "user_id")));
        // The real-name check: the paid courses the user holds need it until a real name is on record.
        r.get("/wxpub/api/check_course_season", q -> {
            JsonArray list = new JsonArray();
            for (String c : nameCheckCourses(store, q.user())) list.add(J.obj("course_id", Integer.parseInt(c), "end_time", 0));
            return J.obj("is_check", list.size() == 0 ? 0 : 1, "time_interval", 0, "pop_day", 1, "course_list", list);
        });
        // The agreements to sign: one for each paid order line of a product that costs, until signed.
        r.get("/wxpub/api/agreement_sign", q -> J.obj("sign_result", unsigned(store, J.str(q.user(), "user_id"))));
        r.get("/ban/Im/user_sig", this::imSig);
        r.get("/ban/Im/user_sig_for_teacher", this::imSig);
        // A video's audio: its address, Base64 twice, as the player decodes it.
        r.get("/wxpub/radio/get_by_video_id", q -> {
            JsonObject v = findVideo(store, q.param("video_id", ""));
            if (v == null) throw new ApiError(Router.MISSING, "音频不存在");
            String url = J.str(v, "url").replace(".mp4", ".mp3").replace("${base}", r.baseUrl);
            String once = Base64.getEncoder().encodeToString(url.getBytes(StandardCharsets.UTF_8));
            return J.obj("video_id", J.num(v, "video_id"), "title", J.str(v, "video_name"),
                    "tx_radio_url", Base64.getEncoder().encodeToString(once.getBytes(StandardCharsets.UTF_8)));
        });

        // Q&A with teachers: a question is a row of "solutions" with its replies.
        // A question on a subject the student holds a Q&A package for (uses left) is a live chat with the teacher
        // (s_p_t "2"), queued for that teacher as TeacherRoutes keeps chats; any other is answered in its thread (s_p_t "1").
        // A thread's online_reply holds the student's posts, the question first, each with the teacher's replies to it;
        // its status as the app reads it: 0 waiting for an answer, 1 answered (in service: the student follows up or
        // marks it solved), 2 solved.
        r.post("/wxpub/solution/create_solution_service", q -> {
            JsonObject u = q.user();
            String uid = J.str(u, "user_id");
            JsonObject pack = livePackage(store, uid, q.param("subject_id"));
            JsonObject teacher = store.table("teachers").isEmpty() ? null : store.table("teachers").get(0);
            boolean live = pack != null && teacher != null;
            JsonArray imgs = images(q.json.get("image_arr"));
            JsonObject s = store.insert("solutions", "id", J.obj("user_id", uid, "profession_id", q.param("profession_id"),
                    "subject_id", q.param("subject_id"), "question_type", q.intParam("question_type", 1), "solution_type", 2,
                    "question", q.param("question_content", ""), "img_url", imgs,
                    "course_attach", q.param("course_attach", ""), "exam_attach", q.param("exam_attach", ""),
                    "status", 0, "create_time", now(), "expire_time", "", "user_info", userInfo(u),
                    "online_reply", J.arr(List.of(post(q.param("question_content", ""), imgs))), "s_p_t", live ? "2" : "1"));
            s.addProperty("object_id", J.str(s, "id"));
            if (live) {
                s.addProperty("package_product_id", J.str(pack, "product_id"));
                s.addProperty("teacher_id", J.str(teacher, "user_id"));
                s.addProperty("im_status", TeacherRoutes.WAIT);
                s.addProperty("im_time", System.currentTimeMillis() / 1000);
                return liveService(store, s, u);
            }
            // Times as epoch seconds; solution_type/s_p_t "1": a question answered in its thread (tie-zi).
            long at = System.currentTimeMillis() / 1000;
            return J.obj("object_id", J.str(s, "id"), "status", 0, "solution_type", "1", "s_p_t", "1", "teacher_info", teacherInfo(store, s),
                    "create_time", at, "start_time", at, "auto_reply", "已收到你的问题，老师会尽快回复。", "tencent", null, "user_info", userInfo(u));
        });
        // The student's question in progress: a live chat waiting or connected, else a thread not yet solved.
        r.get("/wxpub/solution/check_solution_service", q -> {
            JsonObject u = q.user();
            for (JsonObject s : store.where("solutions", "user_id", J.str(u, "user_id")))
                if ("2".equals(J.str(s, "s_p_t")) && s.has("im_status") && J.num(s, "im_status") != TeacherRoutes.FINISHED) {
                    JsonObject o = liveService(store, s, u);
                    o.addProperty("is_have_solution", 1);
                    return o;
                }
            for (JsonObject s : store.where("solutions", Map.of("user_id", J.str(u, "user_id"), "s_p_t", "1")))
                if (J.num(s, "status") <= 1)
                    return J.obj("object_id", J.str(s, "id"), "status", J.num(s, "status"), "is_have_solution", 1, "s_p_t", "1",
                            "teacher_info", teacherInfo(store, s));
            return J.obj("status", 0, "is_have_solution", 0);
        });
        // expire_time: the hours an answered thread stays open for the student (48 from the last answer).
        r.get("/wxpub/solution/question_info_new", q -> {
            JsonObject s = solution(store, q).deepCopy();
            s.add("teacher_info", teacherInfo(store, s));
            long answered = s.has("answer_time") ? s.get("answer_time").getAsLong() : 0;
            s.addProperty("expire_time", answered == 0 ? "" : String.valueOf(Math.max(0, 48 - (System.currentTimeMillis() / 1000 - answered) / 3600)));
            return s;
        });
        // solution_type 1: the answered threads of the profession (all students); 2: the student's own questions.
        // question_type and profession_id 0 mean all.
        r.get("/wxpub/solution/solution_history_new", q -> {
            String uid = J.str(q.user(), "user_id");
            boolean mine = q.intParam("solution_type", 2) != 1;
            int type = q.intParam("question_type", 0), profession = q.intParam("profession_id", 0);
            List<JsonObject> rows = new ArrayList<>(store.table("solutions"));
            java.util.Collections.reverse(rows);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject row : rows) {
                boolean thread = "1".equals(J.str(row, "s_p_t"));
                if (mine ? !uid.equals(J.str(row, "user_id")) : !thread || J.num(row, "status") == 0) continue;
                if ((type > 0 && type != J.num(row, "question_type")) || (profession > 0 && profession != J.num(row, "profession_id"))) continue;
                list.add(historyRow(store, row));
            }
            return J.obj("list", q.page(list), "total", list.size());
        });
        // The student's follow-up: a new post in the thread, waiting for its answer.
        r.post("/wxpub/solution/online_add_question", q -> {
            JsonObject s = solution(store, q);
            if (!J.str(q.user(), "user_id").equals(J.str(s, "user_id"))) throw new ApiError(Router.MISSING, "问题不存在");
            s.getAsJsonArray("online_reply").add(post(q.param("question", ""), images(q.json.get("imgs_url"))));
            s.addProperty("status", 0);
            return null;
        });
        // A teacher's answer to the thread's latest post; the thread is then in service.
        r.post("/wxpub/solution/online_reply", q -> {
            JsonObject t = store.find("teachers", "user_id", J.str(q.user(), "user_id"));
            if (t == null) throw new ApiError(Router.MISSING, "不是答疑老师");
            JsonObject s = solution(store, q);
            JsonArray posts = s.getAsJsonArray("online_reply");
            posts.get(posts.size() - 1).getAsJsonObject().getAsJsonArray("reply").add(J.obj("reply_content", q.param("reply_content", ""),
                    "reply_time", now(), "reply_imgs_url", images(q.json.get("reply_imgs_url"))));
            s.addProperty("teacher_id", J.str(t, "user_id"));
            s.addProperty("answer_time", System.currentTimeMillis() / 1000);
            s.addProperty("status", 1);
            return null;
        });
        // status "1": the student marks the thread solved.
        r.post("/wxpub/solution/online_reply_result", q -> {
            JsonObject s = solution(store, q);
            if (q.intParam("status", 0) == 1) {
                s.addProperty("is_solved", 1);
                s.addProperty("status", 2);
            }
            return null;
        });
        // The student's finished chats with a teacher (DaYiRecordRep), by the page they were asked from (scene_type:
        // the chat's "from", else course or exam by what is attached, else other; empty: all). A chat asked from no page
        // holds no attachment: it is empty.
        r.get("/wxpub/solution/solution_history", q -> {
            String scene = q.param("scene_type", "");
            List<JsonObject> rows = new ArrayList<>(store.where("solutions", Map.of("user_id", J.str(q.user(), "user_id"),
                    "im_status", String.valueOf(TeacherRoutes.FINISHED))));
            java.util.Collections.reverse(rows);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject s : rows) {
                String attach = attachment(s);
                JsonObject a = parsed(attach);
                String kind = J.str(s, "from") != null && !J.str(s, "from").isEmpty() ? J.str(s, "from")
                        : J.num(a, "course_id") > 0 ? "course" : J.num(a, "exam_id") > 0 ? "exam" : "other";
                if (!scene.isEmpty() && !scene.equals(kind)) continue;
                long start = s.get("start_time").getAsLong(), end = s.get("end_time").getAsLong();
                JsonObject t = teacherInfo(store, s);
                list.add(J.obj("day_time", java.time.Instant.ofEpochSecond(start).atZone(java.time.ZoneId.systemDefault()).toLocalDate()
                                .format(java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd")),
                        "teacher_avatar", J.str(t, "teacher_avatar"), "teacher_name", J.str(t, "teacher_name"), "time", end - start,
                        "from_attach", attach));
            }
            return J.obj("list", q.page(list));
        });
        // A chat's messages as the server has them (newest first): the texts the IM service reported under it
        // (TeacherRoutes' /im/callback), with the student's question before them and the teacher's greeting on taking
        // it where it came (greeted_after), each unless a reported text is that one.
        r.get("/wxpub/solution/solution_im_history_new", q -> {
            JsonObject s = solution(store, q), u = store.find("users", "user_id", J.str(s, "user_id")), t = teacherInfo(store, s);
            String student = "user_" + J.str(u, "user_id"), teacher = "user_" + J.str(t, "teacher_id");
            JsonArray said = s.has("messages") ? s.getAsJsonArray("messages") : new JsonArray();
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : said)
                list.add(textMessage(e.getAsJsonObject().get("time").getAsLong(), J.str(e.getAsJsonObject(), "from_account"), J.str(e.getAsJsonObject(), "text")));
            if (s.has("start_time") && !said(said, teacher, J.str(t, "auto_reply")))
                list.add(J.num(s, "greeted_after"), textMessage(s.get("start_time").getAsLong(), teacher, J.str(t, "auto_reply")));
            if (!J.str(s, "question").isEmpty() && !said(said, student, J.str(s, "question")))
                list.add(0, textMessage(s.has("im_time") ? s.get("im_time").getAsLong() : 0, student, J.str(s, "question")));
            java.util.Collections.reverse(list);
            return J.obj("user_info", J.obj("user_im_account", student, "user_name", J.str(u, "nickname"),
                            "user_avatar", J.str(u, "headimgurl")),
                    "teacher_info", J.obj("teacher_name", J.str(t, "teacher_name"), "teacher_avatar", J.str(t, "teacher_avatar"),
                            "teacher_tag", J.str(t, "description")),
                    "list", q.page(list), "total", list.size());
        });
        r.post("/wxpub/solution/solution_im_evaluate", q -> {
            JsonObject s = solution(store, q);
            s.add("evaluate", J.obj("server_star", q.intParam("server_star", 5), "profession_star", q.intParam("profession_star", 5),
                    "evaluate_content", q.param("evaluate_content", ""), "time", now()));
            return null;
        });
        r.get("/wxpub/solution/solution_profession", q -> {
            JsonArray profs = new JsonArray();
            for (JsonElement i : subjectTree(store, false)) profs.addAll(i.getAsJsonObject().getAsJsonArray("profession_list"));
            return J.obj("profession_list", profs, "question_type", store.fixed.getAsJsonArray("dayi_question_types"));
        });
        // The subjects the user may ask about (power_subject_ids): those of a held course with Q&A or of a held package
        // with uses left; and the held packages.
        r.get("/wxpub/solution/service_package", q -> {
            JsonArray power = new JsonArray(), packages = new JsonArray();
            for (JsonObject h : qaHoldings(store, J.str(q.user(), "user_id"))) {
                if (J.num(h, "type") == 1 || J.num(h, "reduce") > 0) power.add(J.str(h, "subject_id"));
                if (J.num(h, "type") == 2) packages.add(J.obj("trade_no", J.str(h, "trade_no"), "course_id", "", "create_time", J.str(h, "create_time"),
                        "expire_time", J.str(h, "expire_time"), "open", J.str(h, "open"), "used", J.str(h, "used"),
                        "subject_id", J.str(h, "subject_id"), "body", J.str(h, "body"), "reduce", J.num(h, "reduce")));
            }
            return J.obj("ban_desc", "", "time_desc", "每天 9:00-21:00 在线答疑", "question_type", store.fixed.getAsJsonArray("dayi_question_types"),
                    "industry_list", subjectTree(store, false), "power_subject_ids", power, "package", packages);
        });
        r.get("/wxpub/api/question_goods", q -> dayiGoods(store, q, "6"));
        r.get("/wxpub/api/dayi_goods", q -> dayiGoods(store, q, "1"));
        // Slider captcha: each puzzle's piece position is kept for the token that asked for it (the app sends only x back).
        r.get("/app/slider_verification/slider_code", q -> sliderCode(store, q));
        r.post("/app/slider_verification/verify_slider", q -> verifySlider(store, q));
        r.post("/wxpub/solution/upload_img", q -> {
            String name = q.form.values().stream().filter(v -> v.matches(".+\\.(png|jpg|jpeg|gif|webp)")).findFirst().orElse("image.png");
            String path = "upload/" + System.currentTimeMillis() + "_" + name;
            return J.obj("url", "${base}/static/" + path, "path", path, "name", name);
        });
    }

    /** Puzzle size in the server's units (2 per dp on the app's side), the piece's side and the answer's tolerance. */
    static final int SLIDER_W = 532, SLIDER_H = 300, SLIDER_PIECE = 132, SLIDER_TOLERANCE = 8;
    private static final java.util.Random RANDOM = new java.util.Random();

    /** A new puzzle: a picture with a hole at a random x (100..380) and y, and the piece cut from it; remembered per token. */
    private static JsonObject sliderCode(Store store, Req q) throws java.io.IOException {
        int x = 100 + RANDOM.nextInt(281), y = 20 + RANDOM.nextInt(SLIDER_H - SLIDER_PIECE - 40);
        synchronized (store) {
            store.delete("slider_codes", Map.of("token", q.token));
            store.insert("slider_codes", "id", J.obj("token", q.token, "x", x, "y", y, "result", 0, "create_time", now()));
        }
        java.awt.image.BufferedImage back = new java.awt.image.BufferedImage(SLIDER_W, SLIDER_H, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int seed = RANDOM.nextInt(256);
        for (int i = 0; i < SLIDER_W; i++)
            for (int j = 0; j < SLIDER_H; j++) back.setRGB(i, j, ((i * 255 / SLIDER_W) << 16) | (((j * 255 / SLIDER_H) ^ seed) << 8) | ((i + j) & 0xFF));
        java.awt.image.BufferedImage piece = new java.awt.image.BufferedImage(SLIDER_PIECE, SLIDER_PIECE, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < SLIDER_PIECE; i++)
            for (int j = 0; j < SLIDER_PIECE; j++) {
                int c = back.getRGB(x + i, y + j);
                piece.setRGB(i, j, c);
                back.setRGB(x + i, y + j, (c >> 2) & 0x3F3F3F);
            }
        return J.obj("back_img_data", pngData(back), "cover_img_url", pngData(piece), "y", y);
    }

    private static String pngData(java.awt.image.BufferedImage img) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(out.toByteArray());
    }

    /** Passes when the reported x is within the tolerance of the token's puzzle; a puzzle takes one answer. */
    private static Object verifySlider(Store store, Req q) {
        synchronized (store) {
            JsonObject p = store.find("slider_codes", "token", q.token);
            if (p == null || J.num(p, "result") != 0) throw new ApiError(Router.MISSING, "验证码已失效，请刷新");
            boolean pass = Math.abs(q.intParam("x", Integer.MIN_VALUE / 2) - J.num(p, "x")) <= SLIDER_TOLERANCE;
            p.addProperty("result", pass ? 1 : 2);
            if (!pass) throw new ApiError(Router.WRONG_CODE, "验证失败");
        }
        return null;
    }

    /**
     * Q&A products of a type (1 courses that include Q&A, 6 packages) of the profession (and subject) asked, each
     * with its services, one specification level with a single option and its price (default_price_id) and how many
     * hold it (statistics); with what the user holds of that type (power).
     */
    private static JsonObject dayiGoods(Store store, Req q, String productType) {
        Map<String, String> where = new HashMap<>(q.filters("profession_id", "subject_id"));
        where.put("product_type", productType);
        JsonArray list = new JsonArray(), power = new JsonArray();
        int bought = 0;
        for (JsonObject p : store.where("products", where)) {
            JsonObject service = qaService(store, J.str(p, "product_id"));
            if (service == null) continue;
            JsonObject row = p.deepCopy();
            int id = Integer.parseInt(J.str(p, "product_id")), holders = store.where("activations", "product_id", id).size();
            String option = J.num(p, "solution_times") > 0 ? J.num(p, "solution_times") + "次" : J.str(p, "product_name");
            row.add("specifications", J.obj("options", J.obj("first", J.obj("cate_name", "规格",
                            "options", J.arr(List.of(J.obj("name", option, "first_id", 1))))),
                    "price_list", J.arr(List.of(J.obj("id", id, "first_id", 1, "second_id", 0,
                            "third_id", 0, "price", J.num(p, "price"), "initial_price", J.num(p, "initial_price"))))));
            row.add("services", J.arr(List.of(service)));
            row.addProperty("default_price_id", id);
            row.add("cover_urls", J.arr(List.of(J.str(p, "cover_url"))));
            row.addProperty("statistics", holders);
            bought += holders;
            list.add(row);
        }
        String uid = q.userId();
        if (uid != null)
            for (JsonObject h : qaHoldings(store, uid))
                if (J.num(h, "type") == ("6".equals(productType) ? 2 : 1)
                        && q.filters("profession_id").getOrDefault("profession_id", J.str(h, "profession_id")).equals(J.str(h, "profession_id")))
                    power.add(h);
        return J.obj("product", list, "power", power, "buy_num", bought);
    }

    private static JsonObject activate(Store store, Req q) {
        String uid = J.str(q.user(), "user_id");
        synchronized (store) {
            JsonObject code = store.find("activation_codes", "code", q.param("code"));
            if (code == null) throw new ApiError(1104, "激活码不存在");
            if (store.find("activations", "code", q.param("code")) != null && J.num(code, "gift") == 0)
                throw new ApiError(1105, "激活码已被使用");
            if (!store.where("activations", Map.of("user_id", uid, "code", J.str(code, "code"))).isEmpty()) return code;
            store.insert("activations", "id", J.obj("user_id", uid, "code", J.str(code, "code"), "product_id", J.str(code, "product_id"),
                    "create_time", now()));
            return code;
        }
    }

    /** The play address of a video, Base64 twice, as the app's player decodes it (this server's address put in first). */
    private Object videoHls(Req q) {
        q.user();
        JsonObject v = findVideo(store, q.param("video_id", ""));
        if (v == null) throw new ApiError(Router.MISSING, "视频不存在");
        String once = Base64.getEncoder().encodeToString(J.str(v, "url").replace("${base}", base).getBytes(StandardCharsets.UTF_8));
        return J.obj("token", Base64.getEncoder().encodeToString(once.getBytes(StandardCharsets.UTF_8)), "default_play", 0);
    }

    private Object imSig(Req q) {
        JsonObject u = q.user();
        return J.obj("userID", "user_" + J.str(u, "user_id"), "userSig", userSig(u));
    }

    /** A user's IM sign-in key, as /ban/Im/user_sig and the chats' sign-ins give it. */
    static String userSig(JsonObject u) {
        // This key is a fixed prefix plus the MD5 of the openid. Tencent's IM service issues a
        // UserSig signed with the IM app's secret key and an expiry, so this key works only with
        // clients that do not check it against that service.
        return "stub-sig-" + LoginRoutes.md5(J.str(u, "openid"));
    }
}
