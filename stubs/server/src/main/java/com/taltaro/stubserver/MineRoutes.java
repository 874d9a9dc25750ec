/*
 * Registers the mine tab's HTTP handlers on a Router and answers them from two sources: rows of
 * the "mine" seed table, which are deep-copied on each read so that changing a response never
 * alters the seed, and per-user tables in the Store that the handlers write at run time. register
 * must run before any request, because it sets the store field that every instance helper reads
 * and it copies the seeded questions into mine_questions. Each user's points balance, push flags,
 * claimed task keys and last message read time live in one mine_state row, which state() creates
 * on first use. Promotion figures are not stored. Each call rebuilds them from the invites seed,
 * the promoted courses and the user's withdrawals, and withdrawals are charged against the oldest
 * unfrozen rewards first.
 */
package com.taltaro.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.taltaro.stubserver.Router.ApiError;

/**
 * The mine tab's endpoints (UserApi of module_mine): profile, QR login, push setting, addresses, coupons, points,
 * course updates, watch and practice history, notes and collections, messages, feedback, Q&A, teacher quick
 * replies, promotion and cash-out, materials, personal info and the study application. Seeds are the rows of
 * data/mine.json (key, value); what users write is kept per user in run-time tables.
 */
public class MineRoutes implements Routes {
    private static final Map<Integer, String> EXAM_TYPES = Map.of(1, "章节练习", 2, "模拟试卷", 3, "历年真题", 5, "VIP保过题库");
    private Store store;

    private JsonElement seed(String key) {
        JsonObject row = store.find("mine", "key", key);
        return row == null ? new JsonArray() : row.get("value").deepCopy();
    }

    private List<JsonObject> seedRows(String key) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : seed(key).getAsJsonArray()) rows.add(e.getAsJsonObject());
        return rows;
    }

    private static String uid(Req q) {
        return J.str(q.user(), "user_id");
    }

    /** A coupon whose last day of use_range is past. */
    static boolean expired(JsonObject c) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\d{4}-\\d{2}-\\d{2}").matcher(J.str(c, "use_range"));
        String last = "9999-12-31";
        while (m.find()) last = m.group();
        return LocalDate.parse(last).isBefore(LocalDate.now());
    }

    /** A shop coupon an order of the user used (coupons_used). */
    static boolean used(Store store, String uid, JsonObject c) {
        return !store.where("coupons_used", Map.of("user_id", uid, "coupon_id", J.str(c, "id"))).isEmpty();
    }

    /** The user's row of a per-user state table (points, push setting, messages read), made on first use. */
    private JsonObject state(Req q) {
        String uid = uid(q);
        JsonObject s = store.find("mine_state", "user_id", uid);
        if (s != null) return s;
        JsonObject u = q.user();
        // The seeded opening points get their log row, so the detail list adds up to the balance.
        if (J.num(u, "integral_balance") != 0) store.insert("integral_logs", "id", J.obj("user_id", uid, "name", "初始积分",
                "num", J.num(u, "integral_balance"), "time", J.str(u, "create_time").substring(0, 10)));
        return store.insert("mine_state", "id", J.obj("user_id", uid, "push_status", 1, "area_push_status", 1,
                "integral", J.num(u, "integral_balance"), "drawn", new JsonArray()));
    }

    /** Adds a task's points to the user's balance and log, marking it drawn under key. */
    private void credit(Req q, JsonObject s, JsonElement key, JsonObject task) {
        int n = J.num(task, "integral_account");
        s.getAsJsonArray("drawn").add(key);
        s.addProperty("integral", J.num(s, "integral") + n);
        store.insert("integral_logs", "id", J.obj("user_id", uid(q), "name", J.str(task, "title"), "num", n, "time", CommonRoutes.now().substring(0, 10)));
    }

    /** Whether the user has done what a newbie task asks: bound a phone or WeChat, activated a course, completed the profile. */
    private boolean done(Req q, String marker) {
        JsonObject u = q.user();
        switch (marker) {
            case "bphone": return J.num(u, "telphone_bind") == 1;
            case "bwx": return J.num(u, "wx_bind") == 1;
            case "code": return !store.where("activations", "user_id", uid(q)).isEmpty();
            case "complete_user_info": return store.find("user_infos", "user_id", uid(q)) != null;
            default: return false;
        }
    }

    private static JsonObject notFound() {
        throw new ApiError(Router.MISSING, "数据不存在");
    }

    @Override
    public void register(Router r, Store store) {
        this.store = store;
        // The questions already asked and answered (seed rows "questions"); users' new ones are added at run time.
        for (JsonObject q : seedRows("questions")) store.insert("mine_questions", "id", q);

        // ---- profile tab ----
        // The promotion entry is open to students while the promotion has courses; it opens the app's own screen.
        r.get("/wxpub/api/user_center_config", q -> J.obj("cash_status", J.num(q.user(), "is_teacher") == 0 && seed("generalize_courses").getAsJsonArray().size() > 0 ? 1 : 0,
                "is_web", 0, "cash_desc", "满10元可提现", "fx_url", ""));
        // The banners of the user's profession.
        r.get("/wxpub/api_base/personal_center_info", q -> {
            JsonArray out = new JsonArray();
            for (JsonObject b : seedRows("profile_banners")) if (J.str(b, "profession_id").equals(J.str(q.user(), "profession_id"))) out.add(b);
            return J.obj("banner", out);
        });
        r.get("/wxpub/suggestion/unread_suggestion", q -> {
            int n = 0;
            for (JsonObject f : store.where("feedbacks", "user_id", uid(q))) if (J.num(f, "unread") == 1) n++;
            return J.obj("count", n);
        });
        r.post("/wxpub/suggestion/unread_suggestion", q -> {
            for (JsonObject f : store.where("feedbacks", "user_id", uid(q))) f.addProperty("unread", 0);
            return null;
        });
        r.get("/wxpub/api/has_update", q -> {
            int pid = J.num(q.user(), "profession_id");
            for (JsonObject c : seedRows("course_updates")) if (J.num(c, "profession_id") == pid) return J.obj("has_update", 1);
            return J.obj("has_update", 0);
        });

        // ---- QR login: a token is scanned (2), then confirmed (3) or cancelled (5); "expired…" tokens are 4 ----
        r.get("/app/wechat/qrcode_scan", q -> {
            uid(q);
            String token = q.param("token", ""), type = q.param("type", "");
            JsonObject t = store.find("qr_tokens", "token", token);
            if (t == null) t = store.insert("qr_tokens", "id", J.obj("token", token, "status", token.startsWith("expired") ? 4 : 1));
            int status = J.num(t, "status");
            if (status != 4) {
                if ("scan".equals(type)) status = 2;
                else if ("confirm".equals(type)) status = status == 2 ? 3 : 4;
                else status = 5;
                t.addProperty("status", status);
            }
            return J.obj("status", status);
        });

        // ---- settings: push, account cancellation ----
        r.get("/app/api/user_info_complete", q -> {
            JsonObject s = state(q);
            return J.obj("user_info", J.obj("pushStatus", J.num(s, "push_status"), "areaPushStatus", J.num(s, "area_push_status"), "is_open_push", 1));
        });
        r.post("/app/api/user_info_complete_v2", q -> {
            JsonObject s = state(q);
            s.addProperty("push_status", q.intParam("push_status", q.intParam("pushStatus", J.num(s, "push_status"))));
            s.addProperty("area_push_status", q.intParam("area_push_status", q.intParam("areaPushStatus", J.num(s, "area_push_status"))));
            return null;
        });
        r.get("/app/user_cancellation/check_status", q -> J.obj("url", "${base}/public/weixin/page/account_cancel/index.html"));

        // ---- addresses: the list is CommonRoutes' GET /wxpub/api/user_address ----
        r.post("/wxpub/api/user_address", q -> {
            List<JsonObject> mine = store.where("addresses", "user_id", uid(q));
            if (mine.size() >= 5) throw new ApiError(1004, "最多添加5个收货地址");
            JsonObject row = plain(q);
            q.form.forEach(row::addProperty);
            row.addProperty("user_id", uid(q));
            if (mine.isEmpty()) row.addProperty("type", 0);
            else if (!row.has("type")) row.addProperty("type", 1);
            if (J.num(row, "type") == 0) for (JsonObject a : mine) a.addProperty("type", 1);
            row.remove("id");
            // Ids are kept and answered as text, as the app sends them back.
            JsonObject added = store.insert("addresses", "id", row);
            added.addProperty("id", J.str(added, "id"));
            return added;
        });
        r.post("/wxpub/api/user_address_put", q -> {
            JsonObject a = store.find("addresses", "id", q.param("id"));
            if (a == null || !uid(q).equals(J.str(a, "user_id"))) notFound();
            if (q.intParam("type", 1) == 0) for (JsonObject o : store.where("addresses", "user_id", uid(q))) o.addProperty("type", 1);
            plain(q).entrySet().forEach(e -> { if (!"id".equals(e.getKey())) a.add(e.getKey(), e.getValue()); });
            return a;
        });
        r.remove("/wxpub/api/user_address_delete", "addresses", "id");

        // ---- coupons: the user's own, given to it (seed rows with its user_id) or taken on a product page
        // (CourseRoutes' coupons_taken of shop_coupons, kept in fen); amounts in yuan, as the list shows them.
        // expire 0 lists those still in use_range and not used by an order (coupons_used), 1 the others. ----
        r.get("/wxpub/shopCoupons/my_coupons", q -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject c : seedRows("coupons")) if (uid(q).equals(J.str(c, "user_id"))) mine.add(c);
            List<String> used = new ArrayList<>();
            for (JsonObject t : store.where("coupons_taken", "user_id", uid(q))) {
                JsonObject c = store.find("shop_coupons", "cid", J.str(t, "cid"));
                if (c == null) continue;
                if (used(store, uid(q), c)) used.add(J.str(c, "cid"));
                c = c.deepCopy();
                c.addProperty("coupons", J.num(c, "coupons") / 100);
                mine.add(c);
            }
            boolean expired = q.intParam("expire", 0) == 1;
            JsonArray out = new JsonArray();
            for (JsonObject c : mine) {
                if (expired == (expired(c) || used.contains(J.str(c, "cid")))) out.add(c);
            }
            return J.obj(expired ? "overdue" : "unuse", out);
        });
        r.get("/wxpub/shopCoupons/coupons_url", q -> J.obj("url", "${base}/public/wxpub/page/coupon_center.html"));

        // ---- points: daily tasks count today's watched videos (progress), practised papers (q_progress) and
        // shares (of a course, a paper or live, a material), and credit their points once a day when done; a newbie
        // task is 0 to do, 1 done and to claim, 2 claimed, and its integral_account is what it has credited (the app
        // adds the claim to it). ----
        r.get("/app/integral/task_list", q -> {
            JsonObject s = state(q);
            String today = LocalDate.now().toString();
            List<JsonObject> daily = seedRows("tasks_daily");
            for (JsonObject t : daily) {
                int num = 0;
                if ("video".equals(J.str(t, "marker")))
                    for (JsonObject p : store.where("progress", "user_id", uid(q))) if (String.valueOf(J.str(p, "update_time")).startsWith(today)) num++;
                if ("exam".equals(J.str(t, "marker"))) num = store.where("q_progress", Map.of("user_id", uid(q), "day", today)).size();
                if ("share".equals(J.str(t, "marker")))
                    for (String table : new String[]{"share_marks", "q_shares", "material_shares"})
                        for (JsonObject p : store.where(table, "user_id", uid(q))) if (String.valueOf(J.str(p, "time")).startsWith(today)) num++;
                t.addProperty("num", Math.min(num, J.num(t, "limit_num")));
                JsonElement key = J.tree(J.str(t, "marker") + "@" + today);
                if (num >= J.num(t, "limit_num") && !s.getAsJsonArray("drawn").contains(key)) credit(q, s, key, t);
            }
            List<JsonObject> newbie = seedRows("tasks_newbie");
            for (JsonObject t : newbie) {
                boolean drawn = s.getAsJsonArray("drawn").contains(t.get("id"));
                t.addProperty("status", drawn ? 2 : done(q, J.str(t, "marker")) ? 1 : 0);
                if (!drawn) t.addProperty("integral_account", 0);
            }
            return J.obj("daily_tasks", J.arr(daily), "newbie_task", J.arr(newbie), "task_explain", seed("task_explain"));
        });
        r.get("/app/integral/draw_integral", q -> {
            JsonObject s = state(q);
            for (JsonObject t : seedRows("tasks_newbie")) {
                if (J.num(t, "id") != q.intParam("task_id", 0)) continue;
                if (!done(q, J.str(t, "marker")) || s.getAsJsonArray("drawn").contains(t.get("id"))) throw new ApiError(1004, "任务未完成或已领取");
                credit(q, s, t.get("id"), t);
                return J.obj("account", J.num(t, "integral_account"));
            }
            return notFound();
        });
        r.get("/app/integral/account_list", q -> {
            JsonObject s = state(q);
            int got = 0, used = 0;
            Map<String, JsonArray> byDay = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
            for (JsonObject l : store.where("integral_logs", "user_id", uid(q))) {
                int n = J.num(l, "num");
                if (n > 0) got += n; else used -= n;
                byDay.computeIfAbsent(J.str(l, "time").replace("-", ""), k -> new JsonArray()).add(J.obj("name", J.str(l, "name"), "num", n));
            }
            JsonArray detail = new JsonArray();
            byDay.forEach((day, list) -> detail.add(J.obj("time", day, "list", list)));
            return J.obj("page", q.intParam("page", 1), "limit", 20, "total", detail.size(), "detail", q.intParam("page", 1) > 1 ? new JsonArray() : detail,
                    "account", J.obj("left_integral", J.num(s, "integral"), "total_integral", got, "consume_integral", used));
        });
        r.get("/app/integral/integral_share", q -> {
            uid(q);
            List<JsonObject> posters = seedRows("share_posters");
            JsonArray ids = new JsonArray();
            JsonObject poster = posters.get(0);
            for (JsonObject p : posters) {
                ids.add(J.str(p, "id"));
                if (J.str(p, "id").equals(q.param("id"))) poster = p;
            }
            return J.obj("id_list", ids, "poster", poster);
        });
        r.get("/app/integral/shop_index", q -> J.obj("integral", J.num(state(q), "integral"), "goods_list", seed("shop_goods")));

        // ---- course updates ----
        r.get("/wxpub/api/course_update", q -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : seedRows("course_updates")) if (J.str(c, "profession_id").equals(q.param("profession_id"))) out.add(c);
            return J.obj("data", out);
        });

        // ---- watch history: the last video the user watched of each course (CommonRoutes' progress), latest first ----
        r.get("/wxpub/api_base/user_video_history", q -> {
            List<JsonObject> watched = new ArrayList<>(store.where("progress", "user_id", uid(q)));
            watched.sort((a, b) -> J.num(b, "seq") - J.num(a, "seq"));
            java.util.Set<String> courses = new java.util.HashSet<>();
            JsonArray out = new JsonArray();
            for (JsonObject p : watched) {
                JsonObject v = CommonRoutes.findVideo(store, J.str(p, "video_id"));
                JsonObject c = v == null ? null : store.find("courses", "course_id", J.str(v, "course_id"));
                if (c == null || !courses.add(J.str(c, "course_id"))) continue;
                if (!q.param("industry_id", J.str(c, "industry_id")).equals(J.str(c, "industry_id"))) continue;
                if (!q.param("profession_id", J.str(c, "profession_id")).equals(J.str(c, "profession_id"))) continue;
                out.add(J.obj("course_id", J.num(c, "course_id"), "course_name", J.str(c, "course_name"), "course_type", J.num(c, "course_type"),
                        "cover_url", J.str(c, "cover_url"), "dir_name", J.str(v, "section_name"), "section_name", J.str(v, "video_name"),
                        "section_id", J.str(v, "video_id"), "video_id", J.num(v, "video_id"), "duration", J.num(v, "duration"),
                        "progress_time", J.num(p, "progress_second"), "last_time", J.str(p, "update_time"), "teacher_id", J.num(c, "teacher_id"),
                        "year", J.num(c, "year")));
            }
            return out;
        });
        // ---- practice history: the papers of the profession the user has answered in (QuestionRoutes' q_progress),
        // by exam type and subject; progress_num counts the answered questions of count ----
        r.get("/wxpub/api_base/user_exam_history", q -> {
            Map<Integer, Map<String, JsonArray>> byType = new java.util.TreeMap<>();
            for (JsonObject row : store.where("q_progress", "user_id", uid(q))) {
                JsonObject paper = store.find("papers", "paper_id", J.str(row, "exam_id"));
                if (paper == null || !J.str(row, "key").contains("/question/") || !J.str(paper, "profession_id").equals(q.param("profession_id"))) continue;
                int count = QuestionRoutes.questionCount(paper), answered = QuestionRoutes.answers(J.str(row, "progress")).size();
                byType.computeIfAbsent(J.num(paper, "exam_type"), t -> new java.util.LinkedHashMap<>())
                        .computeIfAbsent(J.str(paper, "subject_id"), k -> new JsonArray())
                        .add(J.obj("exam_id", J.str(paper, "paper_id"), "exam_name", J.str(paper, "paper_name"), "group_name", "", "count", String.valueOf(count),
                                "progress_num", answered, "duration", J.str(paper, "duration"), "upgrade_info", J.obj("year", J.str(paper, "year")).toString()));
            }
            JsonArray out = new JsonArray();
            byType.forEach((type, subjects) -> {
                JsonArray list = new JsonArray();
                subjects.forEach((sid, exams) -> list.add(J.obj("subject_id", Integer.parseInt(sid), "subject_name", J.str(store.find("subjects", "subject_id", sid), "subject_name"),
                        "exam_group_list", J.arr(List.of(J.obj("group_name", "", "level_num", 1, "exam_list", exams))))));
                out.add(J.obj("exam_type", type, "type_name", EXAM_TYPES.getOrDefault(type, "练习"), "subject_list", list));
            });
            return out;
        });

        // ---- notes and collections: course notes are CourseRoutes' course_notes ----
        for (String kind : new String[]{"course", "exam", "other"}) {
            String table = kind + "_notes";
            if (!"course".equals(kind)) {
                r.post("/wxpub/api_base/user_note_" + kind, q -> {
                    JsonObject note = q.json.deepCopy();
                    note.addProperty("user_id", uid(q));
                    JsonObject old = store.find(table, "object_id", J.str(note, "object_id"));
                    if (old != null && uid(q).equals(J.str(old, "user_id"))) {
                        synchronized (store) {
                            note.entrySet().forEach(e -> old.add(e.getKey(), e.getValue()));
                        }
                        return null;
                    }
                    note.addProperty("create_time", CommonRoutes.now());
                    JsonObject row = store.insert(table, "id", note);
                    row.addProperty("object_id", J.str(row, "id"));
                    return null;
                });
            }
            r.get("/wxpub/api_base/user_note_" + kind, q -> notes(q, table));
            r.post("/wxpub/api_base/delete_note_" + kind, q -> {
                for (String id : ids(q)) {
                    store.delete(table, Map.of("object_id", id, "user_id", uid(q)));
                    store.delete(table, Map.of("id", id, "user_id", uid(q)));
                }
                return null;
            });
            r.get("/wxpub/api_base/note_" + kind + "_detail", q -> {
                for (JsonObject n : store.where(table, "user_id", uid(q)))
                    if (q.param("object_id", "").equals(objectId(n))) {
                        JsonObject d = n.deepCopy();
                        d.addProperty("object_id", objectId(n));
                        return d;
                    }
                return notFound();
            });
        }
        r.post("/wxpub/api_base/share_circle", q -> J.obj("circle_id", "c" + System.currentTimeMillis() % 100000, "share_url", "${base}/public/wxpub/page/circle.html"));
        // 我的收藏: the videos collected in the course player (CourseRoutes' section_collects, by video id) and the questions
        // collected in a paper (QuestionRoutes' q_collect), of the asked profession (all when none is asked), newest first.
        r.get("/wxpub/api_base/user_collect_course", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : store.where("section_collects", "user_id", uid(q))) {
                JsonObject v = CommonRoutes.findVideo(store, J.str(f, "course_section_id"));
                JsonObject c = v == null ? null : store.find("courses", "course_id", J.str(v, "course_id"));
                if (c == null || !q.param("profession_id", J.str(c, "profession_id")).equals(J.str(c, "profession_id"))) continue;
                rows.add(0, J.obj("object_id", J.str(f, "course_section_id"), "create_time", "", "course_id", J.str(c, "course_id"),
                        "course_name", J.str(c, "course_name"), "section_id", J.str(v, "video_id"), "section_name", J.str(v, "video_name"),
                        "teacher_id", J.str(c, "teacher_id"), "year", J.str(c, "year"), "subject_id", J.str(c, "subject_id"), "profession_id", J.str(c, "profession_id")));
            }
            return collects(rows);
        });
        r.get("/wxpub/api_base/user_collect_exam", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : store.where("q_collect", "user_id", uid(q))) {
                JsonObject paper = store.find("papers", "paper_id", J.str(f, "exam_id"));
                if (paper == null || !q.param("profession_id", J.str(paper, "profession_id")).equals(J.str(paper, "profession_id"))) continue;
                String title = "";
                for (JsonElement part : paper.getAsJsonArray("parts"))
                    for (JsonElement e : part.getAsJsonObject().getAsJsonArray("questions"))
                        if (J.str(e.getAsJsonObject(), "question_id").equals(J.str(f, "question_id"))) title = J.str(e.getAsJsonObject(), "title");
                rows.add(0, J.obj("object_id", J.str(f, "id"), "create_time", java.time.LocalDateTime.ofInstant(java.time.Instant.ofEpochSecond(J.num(f, "time")),
                        java.time.ZoneId.systemDefault()).format(CommonRoutes.TIME), "exam_id", J.str(f, "exam_id"), "exam_type", J.str(f, "exam_type"),
                        "exam_name", J.str(paper, "paper_name"), "subject_id", J.str(f, "subject_id"), "question_id", J.str(f, "question_id"),
                        "question_description", title));
            }
            return collects(rows);
        });
        r.post("/wxpub/api_base/delete_user_collect", q -> {
            if ("course".equals(q.param("type"))) store.delete("section_collects", Map.of("course_section_id", q.param("object_id", ""), "user_id", uid(q)));
            else store.delete("q_collect", Map.of("id", q.param("object_id", ""), "user_id", uid(q)));
            return null;
        });

        // ---- messages: replies to and likes of the user's question comments (QuestionRoutes' q_comments), the
        // rows start..end of them ----
        r.get("/storage/comment/reply", q -> J.obj("list", slice(q, replies(q))));
        r.get("/storage/comment/thumb", q -> J.obj("list", slice(q, thumbs(q))));
        // The replies come since the messages were last opened; opening them reads them.
        r.get("/storage/comment/unread_messages", q -> {
            JsonObject s = state(q);
            int n = 0;
            for (JsonObject m : replies(q)) if (J.num(m, "time") > J.num(s, "messages_read")) n++;
            s.addProperty("messages_read", (int) (System.currentTimeMillis() / 1000));
            return J.obj("count", n);
        });

        // ---- feedback ----
        r.get("/wxpub/api/question_classify", q -> seed("feedback_classify"));
        r.post("/wxpub/api/suggestion", q -> {
            String content = q.param("content", "");
            if (q.intParam("classify_id", 0) == 0) throw new ApiError(1004, "请选择问题的分类");
            if (content.length() < 10) throw new ApiError(1004, "请输入不少于10个字的描述");
            JsonElement imgs = q.json.get("imgs");
            // The stand-in's support answers at once: the feedback is done (status 2), its reply unread and open to rating.
            String kind = "";
            for (JsonElement c : seed("feedback_classify").getAsJsonArray())
                if (J.num(c.getAsJsonObject(), "id") == q.intParam("classify_id", 0)) kind = J.str(c.getAsJsonObject(), "name");
            store.insert("feedbacks", "id", J.obj("user_id", uid(q), "classify_id", q.intParam("classify_id", 0), "content", content,
                    "imgs", imgs == null ? new JsonArray() : imgs, "status", 2, "is_submit", 0, "comment_status", 0, "create_time", CommonRoutes.now(),
                    "reply", "您好，您反馈的“" + kind + "”已交给相关老师处理，感谢您的反馈。", "reply_time", CommonRoutes.now(), "unread", 1));
            return null;
        });
        r.get("/wxpub/suggestion/my_suggestion", q -> {
            List<JsonObject> rows = new ArrayList<>(store.where("feedbacks", "user_id", uid(q)));
            java.util.Collections.reverse(rows);
            return J.obj("list", J.arr(rows));
        });
        r.post("/wxpub/suggestion/submit_comment", q -> {
            JsonObject f = store.find("feedbacks", "id", q.param("id"));
            if (f == null || !uid(q).equals(J.str(f, "user_id"))) notFound();
            if (q.intParam("comment_status", 0) == 0) throw new ApiError(1004, "请选择评价");
            f.addProperty("comment_status", q.intParam("comment_status", 0));
            f.addProperty("is_submit", 1);
            return null;
        });

        // ---- Q&A: the user's asked questions with replies ----
        r.get("/wxpub/solution/question_list", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject s : store.where("mine_questions", "openid", J.str(q.user(), "openid"))) {
                boolean replied = s.getAsJsonArray("reply").size() > 0;
                if (replied != (q.intParam("reply_status", 1) == 1)) continue;
                if (q.param("subject_id") != null && !q.param("subject_id").equals(J.str(s, "subject_id"))) continue;
                rows.add(s);
            }
            q.query.put("limit", "10");
            return J.obj("page", q.intParam("page", 1), "limit", 10, "total", rows.size(), "data", q.page(rows));
        });
        // A new question (answered within 24 hours), or with solution_id a follow-up to one; add_count is the follow-ups left.
        r.post("/wxpub/solution/question", q -> {
            JsonObject u = q.user();
            if (q.param("solution_id") != null) {
                // A follow-up comes as add_questions {question, imgs_url}.
                JsonObject add = q.json.has("add_questions") && q.json.get("add_questions").isJsonObject() ? q.json.getAsJsonObject("add_questions") : new JsonObject();
                JsonObject s = store.find("mine_questions", "id", q.param("solution_id"));
                if (s == null) notFound();
                String text = J.str(add, "question"), imgs = J.str(add, "imgs_url");
                if (text == null || text.isBlank()) throw new ApiError(1004, "提问内容不能为空");
                if (J.num(s, "add_count") <= 0) throw new ApiError(1004, "您的追问次数已经用完");
                s.getAsJsonArray("add_questions").add(J.obj("question", text, "imgs_url", imgs == null ? "" : imgs, "create_time", CommonRoutes.now(), "reply", new JsonArray()));
                s.addProperty("add_count", J.num(s, "add_count") - 1);
            } else {
                if (q.param("question", "").length() < 10) throw new ApiError(1004, "您输入的字数太少啦~");
                store.insert("mine_questions", "id", J.obj("openid", J.str(u, "openid"), "subject_id", q.intParam("subject_id", 0), "question", q.param("question"),
                        "imgs_url", q.param("imgs_url", ""), "from", q.param("from", ""), "create_time", CommonRoutes.now(), "surplus_count", 2, "add_count", 2,
                        "add_questions", new JsonArray(), "reply", new JsonArray()));
            }
            return J.obj("duration", 24);
        });
        r.get("/wxpub/solution/comment_type", q -> seed("comment_types"));
        r.post("/wxpub/solution/comment", q -> {
            JsonObject s = store.find("mine_questions", "id", q.param("solution_id"));
            if (s == null) notFound();
            if (q.intParam("comment_score", 0) < 1) throw new ApiError(1004, "请选择评分");
            s.add(q.intParam("add_comment", 0) == 1 ? "add_comment" : "comment", J.obj("comment_score", q.intParam("comment_score", 0),
                    "comment_content", q.param("comment_content", ""), "comment_types", q.param("comment_types", ""), "comment_time", CommonRoutes.now()));
            return null;
        });

        // ---- teacher quick replies: msg_type 0 public, 1 the teacher's own; ids numeric (the live chat reads them as int) ----
        r.get("/wxpub/solution_teacher/quick_reply_msg", q -> {
            if ("0".equals(q.param("msg_type", "0")))
                return J.arr(List.of(J.obj("name", "常用", "list", J.arr(List.of(J.obj("id", "1001", "content", "同学你好，这个问题我来解答。"),
                        J.obj("id", "1002", "content", "请把题目截图发给我。"))))));
            JsonArray list = new JsonArray();
            for (JsonObject m : store.where("quick_replies", "user_id", uid(q))) list.add(J.obj("id", J.str(m, "id"), "content", J.str(m, "content")));
            // A teacher without replies of their own gets no group at all.
            return list.size() == 0 ? new JsonArray() : J.arr(List.of(J.obj("name", "我的", "list", list)));
        });
        r.post("/wxpub/solution_teacher/quick_reply_msg", q -> {
            String content = q.param("content", "");
            if (content.isEmpty()) throw new ApiError(1004, "请输入内容");
            JsonObject m = q.param("id") == null ? null : store.find("quick_replies", "id", q.param("id"));
            if (m != null && uid(q).equals(J.str(m, "user_id"))) m.addProperty("content", content);
            else store.insert("quick_replies", "id", J.obj("user_id", uid(q), "content", content));
            return null;
        });
        r.post("/wxpub/solution_teacher/delete_reply_msg", q -> {
            store.delete("quick_replies", Map.of("id", q.param("id", ""), "user_id", uid(q)));
            return null;
        });

        // ---- promotion and cash-out; cash in fen. A friend the user invited (seed rows "invites" of its
        // inviter_id) who bought a promoted course within 30 days earns its rebate; a reward is frozen for 7 days after the
        // purchase, then can be cashed; withdrawals use up the oldest rewards first. ----
        r.get("/wxpub/generalize/account_info", q -> {
            int all = 0, free = 0;
            for (JsonObject w : rewards(uid(q))) {
                all += J.num(w, "reward_cash");
                if (J.num(w, "status") != 2) free += J.num(w, "reward_cash");
            }
            int out = withdrawn(uid(q));
            return J.obj("account_balance", all - out, "tx_cash", free - out, "tx_total_cash", out,
                    "tx_desc", "<p>余额满10元可提现，1-3个工作日到账。</p>", "generalize_list", seed("generalize_courses"));
        });
        // The inviters whose friends bought, most rewarded first.
        r.get("/wxpub/generalize/carousel", q -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject u : store.table("users")) {
                List<JsonObject> w = rewards(J.str(u, "user_id"));
                int cash = 0;
                for (JsonObject x : w) cash += J.num(x, "reward_cash");
                if (!w.isEmpty()) list.add(J.obj("nickname", J.str(u, "nickname"), "success_num", w.size(), "total_cash", cash));
            }
            list.sort((a, b) -> J.num(b, "total_cash") - J.num(a, "total_cash"));
            return J.obj("carousel_list", J.arr(list));
        });
        r.post("/wxpub/generalize/withdrawal_cash", q -> {
            int cash = q.intParam("tx_cash", 0), free = 0;
            for (JsonObject w : rewards(uid(q))) if (J.num(w, "status") != 2) free += J.num(w, "reward_cash");
            if (cash <= 0 || cash > free - withdrawn(uid(q))) throw new ApiError(1004, "可提现金额不足");
            store.insert("withdrawals", "id", J.obj("user_id", uid(q), "tx_no", "TX" + System.currentTimeMillis(), "tx_cash", cash,
                    "tx_type", q.intParam("tx_type", 1), "status", 1, "remark", "", "tx_time", CommonRoutes.now(), "dz_time", "", "nickname", J.str(q.user(), "nickname")));
            return null;
        });
        r.get("/wxpub/generalize/withdrawal_cash_record", q -> {
            List<JsonObject> rows = new ArrayList<>(store.where("withdrawals", "user_id", uid(q)));
            java.util.Collections.reverse(rows);
            return J.obj("tx_list", q.page(rows));
        });
        r.get("/wxpub/generalize/reward_record", q -> {
            List<JsonObject> rows = rewards(uid(q));
            java.util.Collections.reverse(rows);
            return J.obj("reward_list", q.page(rows));
        });
        r.get("/wxpub/generalize/generalize_record", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject i : invites(uid(q))) {
                JsonObject c = i.getAsJsonObject("course_info");
                rows.add(0, J.obj("nickname", J.str(i, "nickname"), "headimgurl", J.str(i, "headimgurl"), "invite_time", J.str(i, "invite_time"),
                        "expire_time", 30, "is_purchased", J.num(i, "is_purchased"), "reward_cash", J.num(i, "reward_cash"), "toplimit_desc", "",
                        "course_info", c == null ? null : J.obj("nickname", J.str(i, "nickname"), "headimgurl", J.str(i, "headimgurl"),
                                "body", J.str(c, "body"), "total_fee", J.num(c, "total_fee"), "buy_time", J.str(i, "buy_time"))));
            }
            return J.obj("record_list", q.page(rows));
        });
        // The share poster of the promoted course asked for: its name, rule and rebate.
        r.get("/wxpub/generalize/user_share", q -> {
            for (JsonElement e : seed("generalize_courses").getAsJsonArray()) {
                JsonObject c = e.getAsJsonObject();
                if (!J.str(c, "course_id").equals(q.param("course_id", ""))) continue;
                return J.obj("share_title", J.str(c, "body"), "share_new_title", "和我一起学" + J.str(c, "body"), "share_desc",
                        String.format("<p>%s，每位返现%.2f元</p>", J.str(c, "generalize_rule"), J.num(c, "rebate_cash") / 100.0),
                        "share_img", "${base}/static/share_" + J.str(c, "course_id") + ".png");
            }
            return notFound();
        });

        // ---- materials ----
        r.get("/wxpub/activity/information_home", q -> {
            JsonArray free = new JsonArray(), share = new JsonArray(), rec = new JsonArray();
            for (JsonObject m : materials(q)) {
                if (J.num(m, "free") == 1 && J.num(m, "is_own") == 0) free.add(m);
                if (J.num(m, "share") == 1) share.add(m);
                rec.add(m);
            }
            return J.obj("recommend", rec, "share", share, "free", free);
        });
        r.get("/wxpub/activity/pull_down_recommend", q -> J.obj("limit", 10, "recommend", q.param("last_id") == null ? J.arr(materials(q)) : new JsonArray()));
        r.get("/wxpub/activity/receive_information", q -> {
            for (JsonObject m : materials(q)) {
                boolean hit = q.param("id") != null ? J.str(m, "id").equals(q.param("id")) : J.num(m, "free") == 1;
                if (!hit || J.num(m, "is_own") == 1) continue;
                if (J.num(m, "share") == 1 && J.num(m, "real_share_num") < J.num(m, "virtual_share_num")) throw new ApiError(1004, "分享人数未达到");
                own(q, J.str(m, "id"));
            }
            return null;
        });
        // A shared material's progress: the shares it asks for, the user's shares of it (material_shares) and the friends
        // reached through its link, none: a share records only its sharer, nothing records who opened the link.
        r.get("/wxpub/activity/share_progress", q -> {
            JsonObject m = materials(q).stream().filter(x -> J.str(x, "id").equals(q.param("id", ""))).findFirst().orElseGet(MineRoutes::notFound);
            int need = J.num(m, "virtual_share_num");
            return J.obj("share_num", need, "complete_num", shares(q, J.str(m, "id")), "access", "",
                    "wx_share", J.obj("title", "免费领取《" + J.str(m, "title") + "》", "desc", J.str(m, "subtitle"), "wx_img", "${base}/static/material_" + J.str(m, "id") + ".png",
                            "wx_share_text", "", "tips", "分享" + need + "位好友即可领取", "link", "${base}/public/wxpub/page/material_share.html?id=" + J.str(m, "id")),
                    "user_list", new JsonArray());
        });
        r.post("/wxpub/activity/share_report", q -> {
            store.insert("material_shares", "id", J.obj("user_id", uid(q), "material_id", q.param("id", ""), "time", CommonRoutes.now()));
            return null;
        });
        r.get("/wxpub/activity/my_information", q -> {
            JsonArray sharing = new JsonArray(), have = new JsonArray();
            for (JsonObject m : materials(q)) {
                if (J.num(m, "is_own") == 1) have.add(m);
                else if (shares(q, J.str(m, "id")) > 0) sharing.add(m);
            }
            return J.obj("sharing", sharing, "already_have", have);
        });
        r.post("/wxpub/activity/active_information_code", q -> {
            String code = q.param("code", "").trim();
            for (JsonObject m : materials(q)) {
                if (!code.equalsIgnoreCase(J.str(m, "code"))) continue;
                if (J.num(m, "is_own") == 1) throw new ApiError(1105, "该资料已领取");
                own(q, J.str(m, "id"));
                return null;
            }
            throw new ApiError(1010, "激活码错误");
        });

        // ---- personal info ----
        r.get("/wxpub/api/user_info_complete", q -> {
            JsonObject u = q.user();
            JsonObject info = store.find("user_infos", "user_id", uid(q));
            JsonObject ui = info != null ? info.getAsJsonObject("user_info") : J.obj("headimgurl", J.str(u, "headimgurl"), "nickname", J.str(u, "nickname"),
                    "sex", "", "birth", "", "goals", new JsonArray(), "identity", "", "sign", new JsonArray(), "education", "", "graduate_school", "");
            JsonArray goals = new JsonArray(), signs = new JsonArray();
            for (JsonObject p : store.table("professions")) {
                goals.add(J.obj("id", J.str(p, "profession_id"), "profession_name", J.str(p, "profession_name")));
                JsonArray child = new JsonArray();
                for (JsonObject s : store.where("subjects", "profession_id", J.str(p, "profession_id")))
                    child.add(J.obj("id", J.str(s, "subject_id"), "subject_name", J.str(s, "subject_name")));
                signs.add(J.obj("id", J.str(p, "profession_id"), "profession_name", J.str(p, "profession_name"), "child", child));
            }
            return J.obj("is_complete", info == null ? 0 : 1, "user_info", ui, "goals_list", goals, "sign_list", signs,
                    "identity_list", J.arr(List.of("在职", "在校学生", "其他")), "education_list", J.arr(List.of("大专", "本科", "硕士及以上")),
                    "account", J.num(seedRows("tasks_newbie").stream().filter(t -> "complete_user_info".equals(J.str(t, "marker"))).findFirst().orElse(null), "integral_account"));
        });
        // Saving credits nothing itself: the 完善资料 task is then claimed, logged as every task.
        r.post("/wxpub/api/user_info_complete", q -> {
            JsonObject u = q.user();
            JsonObject ui = plain(q);
            store.delete("user_infos", Map.of("user_id", uid(q)));
            store.insert("user_infos", "id", J.obj("user_id", uid(q), "user_info", ui));
            if (ui.has("nickname")) u.add("nickname", ui.get("nickname"));
            if (ui.has("headimgurl")) u.add("headimgurl", ui.get("headimgurl"));
            return null;
        });
        // The avatar file is kept under /static/, as CommonRoutes' upload_img keeps images; the profile's save stores its url.
        r.post("/wxpub/api/upload_avatar", q -> {
            String name = q.form.values().stream().filter(v -> v.matches(".+\\.(png|jpg|jpeg|gif|webp)")).findFirst().orElse("avatar.png");
            String path = "upload/" + uid(q) + "_" + System.currentTimeMillis() + "_" + name;
            return J.obj("url", "${base}/static/" + path, "path", path, "name", name);
        });

        // ---- study-continuation application ----
        r.post("/wxpub/study_application/apply", q -> {
            JsonObject row = q.json.deepCopy();
            row.addProperty("user_id", uid(q));
            row.addProperty("create_time", CommonRoutes.now());
            store.insert("study_applications", "id", row);
            return null;
        });
    }

    /** The request's JSON fields, without the encryption envelope (decoded by Crypto). */
    private static JsonObject plain(Req q) {
        JsonObject o = q.json.deepCopy();
        for (String k : new String[]{"en_type", "en_keys", "data_overall_en"}) o.remove(k);
        return o;
    }

    private static String objectId(JsonObject n) {
        String id = J.str(n, "object_id");
        return id == null || id.isEmpty() ? J.str(n, "id") : id;
    }

    private static List<String> ids(Req q) {
        List<String> out = new ArrayList<>();
        JsonElement e = q.json.get("object_id");
        if (e == null) e = q.json.get("object_ids");
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> out.add(x.getAsString()));
        else if (q.param("object_id") != null) for (String s : q.param("object_id").split(",")) out.add(s.trim());
        return out;
    }

    private JsonObject notes(Req q, String table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject n : store.where(table, "user_id", uid(q))) {
            if (n.has("profession_id") && !q.param("profession_id", J.str(n, "profession_id")).equals(J.str(n, "profession_id"))) continue;
            JsonObject b = n.deepCopy();
            b.addProperty("object_id", objectId(n));
            if (!b.has("briefly")) b.addProperty("briefly", J.str(n, "note_content"));
            rows.add(0, b);
        }
        return J.obj("list", q.page(rows), "pager", J.obj("page", q.intParam("page", 1), "limit", q.intParam("limit", rows.size()), "total", rows.size()));
    }

    private static JsonObject collects(List<JsonObject> rows) {
        return J.obj("list", J.arr(rows), "pager", J.obj("page", 1, "limit", rows.size(), "total", rows.size()));
    }

    /** Replies by others to the user's question comments, newest first. */
    private List<JsonObject> replies(Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store.where("q_comments", "user_id", uid(q)))
            for (JsonObject r : store.where("q_comments", "parent_id", J.str(c, "object_id")))
                if (!uid(q).equals(J.str(r, "user_id")))
                    out.add(J.obj("ctype", 1, "time", J.num(r, "time"), "comment", J.str(r, "comment"), "nickname", J.str(r, "nickname"),
                            "headimgurl", J.str(r, "headimgurl"), "ukey", J.str(c, "ukey"), "root_object_id", J.str(c, "object_id")));
        out.sort((a, b) -> J.num(b, "time") - J.num(a, "time"));
        return out;
    }

    /** The user's question comments that others liked: the comment, its last liker and how many liked it. */
    private List<JsonObject> thumbs(Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store.where("q_comments", "user_id", uid(q))) {
            List<JsonObject> likes = new ArrayList<>(store.where("q_comment_likes", "object_id", J.str(c, "object_id")));
            likes.removeIf(l -> uid(q).equals(J.str(l, "user_id")));
            if (likes.isEmpty()) continue;
            JsonObject last = store.find("users", "user_id", J.str(likes.get(likes.size() - 1), "user_id"));
            out.add(0, J.obj("ctype", 1, "time", J.num(c, "time"), "comment", J.str(c, "comment"), "nickname", J.str(last, "nickname"),
                    "headimgurl", J.str(last, "headimgurl"), "count", likes.size(), "ukey", J.str(c, "ukey"), "root_object_id", J.str(c, "object_id")));
        }
        return out;
    }

    private static JsonArray slice(Req q, List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, q.intParam("start", 0)); i < Math.min(rows.size(), q.intParam("end", rows.size())); i++) out.add(rows.get(i));
        return out;
    }

    /** The materials with is_own and real_share_num for the signed-in user. */
    private List<JsonObject> materials(Req q) {
        List<JsonObject> out = seedRows("materials");
        for (JsonObject m : out) {
            m.addProperty("is_own", store.where("material_owned", Map.of("user_id", uid(q), "material_id", J.str(m, "id"))).isEmpty() ? 0 : 1);
            m.addProperty("real_share_num", String.valueOf(shares(q, J.str(m, "id"))));
        }
        return out;
    }

    /**
     * The friends the user invited: is_purchased 1 not bought, 2 bought a promoted course within 30 days (its rebate is
     * reward_cash), 3 bought later; course_info is the promoted course bought.
     */
    private List<JsonObject> invites(String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : seedRows("invites")) {
            if (!uid.equals(J.str(i, "inviter_id"))) continue;
            JsonObject course = null;
            for (JsonElement c : seed("generalize_courses").getAsJsonArray())
                if (J.str(c.getAsJsonObject(), "course_id").equals(J.str(i, "course_id"))) course = c.getAsJsonObject();
            String buy = String.valueOf(J.str(i, "buy_time"));
            boolean bought = course != null && !buy.isEmpty() && !"null".equals(buy);
            boolean inTime = bought && !LocalDate.parse(buy.substring(0, 10)).isAfter(LocalDate.parse(J.str(i, "invite_time").substring(0, 10)).plusDays(30));
            i.addProperty("is_purchased", !bought ? 1 : inTime ? 2 : 3);
            i.addProperty("reward_cash", inTime ? J.num(course, "rebate_cash") : 0);
            if (bought) i.add("course_info", J.obj("body", J.str(course, "body"), "total_fee", J.num(i, "total_fee")));
            out.add(i);
        }
        return out;
    }

    /** The user's rewards, oldest first: status 2 frozen until 7 days after the purchase, 3 can be cashed, 1 cashed. */
    private List<JsonObject> rewards(String uid) {
        List<JsonObject> out = new ArrayList<>();
        int cashed = withdrawn(uid);
        for (JsonObject i : invites(uid)) {
            if (J.num(i, "is_purchased") != 2) continue;
            LocalDate free = LocalDate.parse(J.str(i, "buy_time").substring(0, 10)).plusDays(7);
            int status = free.isAfter(LocalDate.now()) ? 2 : J.num(i, "reward_cash") <= cashed ? 1 : 3;
            if (status == 1) cashed -= J.num(i, "reward_cash");
            out.add(J.obj("reward_no", "RW" + J.str(i, "id"), "reward_cash", J.num(i, "reward_cash"), "reward_time", J.str(i, "buy_time"),
                    "yj_tx_time", free.toString(), "status", status, "status_desc", status == 2 ? "购课7天后可提现" : status == 1 ? "已提现" : "可提现",
                    "nickname", J.str(i, "nickname"), "headimgurl", J.str(i, "headimgurl"), "body", J.str(i.getAsJsonObject("course_info"), "body")));
        }
        return out;
    }

    private int withdrawn(String uid) {
        int out = 0;
        for (JsonObject w : store.where("withdrawals", "user_id", uid)) out += J.num(w, "tx_cash");
        return out;
    }

    private int shares(Req q, String id) {
        return store.where("material_shares", Map.of("user_id", uid(q), "material_id", id)).size();
    }

    private void own(Req q, String id) {
        store.insert("material_owned", "id", J.obj("user_id", uid(q), "material_id", id));
    }
}
