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

    static String now() {
        return LocalDateTime.now().withNano(0).toString().replace('T', ' ');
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
        for (JsonObject c : store.table("courses"))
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

    private static JsonObject teacherInfo(Store store) {
        JsonObject t = store.find("users", "is_teacher", 1);
        return J.obj("teacher_name", J.str(t, "nickname"), "teacher_avatar", J.str(t, "headimgurl"), "description", "资深讲师",
                "auto_reply", "你好，我已收到你的问题，请稍候。", "service_point", 5, "work_time_status", 1, "end_reply", "",
                "service_time", new JsonArray());
    }

    private static JsonArray images(JsonElement e) {
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private JsonObject solution(Store store, Req q) {
        JsonObject s = store.find("solutions", "id", q.param("object_id"));
        if (s == null) throw new ApiError(Router.MISSING, "问题不存在");
        return s;
    }

    /** The user's activated Q&A package (product type 6) for the subject with uses left, or null. */
    private static JsonObject livePackage(Store store, String userId, String subjectId) {
        for (JsonObject a : store.where("activations", "user_id", userId)) {
            JsonObject p = store.find("products", "product_id", J.str(a, "product_id"));
            if (p == null || !"6".equals(J.str(p, "product_type")) || !J.str(p, "subject_id").equals(subjectId)) continue;
            int used = store.where("solutions", Map.of("user_id", userId, "package_product_id", J.str(p, "product_id"))).size();
            if (used < J.num(p, "solution_times")) return p;
        }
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
        r.get("/wxpub/api/subject_all_v4", q -> subjectTree(store, "1".equals(q.param("is_with_practice"))));
        r.get("/wxpub/api/user_info", q -> {
            JsonObject u = q.user().deepCopy();
            u.remove("password");
            u.add("study_apply", J.obj("name", "学习申请", "jump_url", "", "desc", ""));
            u.addProperty("PAGERECORDER", "");
            return u;
        });
        // AddressEntity: {data: [address rows of the user]}; the mine module's routes write them.
        r.get("/wxpub/api/user_address", q -> J.obj("data", store.where("addresses", "user_id", J.str(q.user(), "user_id"))));

        // The course home: the user's courses, banners and products of the chosen profession.
        r.get("/wxpub/api/user_coursev2", q -> {
            JsonObject u = q.user();
            Set<String> owned = ownedProducts(store, J.str(u, "user_id"));
            JsonArray buy = new JsonArray(), recommend = new JsonArray();
            for (JsonObject c : store.table("courses")) {
                if (owned.contains(J.str(c, "product_id"))) {
                    JsonObject b = courseBean(c);
                    b.addProperty("buy_status", 1);
                    b.addProperty("unused", 0);
                    b.addProperty("expire_time", "2026-12-31 23:59:59");
                    buy.add(b);
                }
            }
            for (JsonObject p : store.table("products")) if (!owned.contains(J.str(p, "product_id"))) recommend.add(p);
            return J.obj("ad_banner", banners(store, "1", null), "buy", buy, "recommend", recommend,
                    "member_entrance", null, "course_exam_season", 0);
        });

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
        r.get("/app/operation/kefu_code", q -> {
            JsonObject k = store.find("kefu", "scene", q.param("scene", "qqkefu"));
            return k != null ? k : store.table("kefu").get(0);
        });
        r.get("/wxpub/share_card/user_study_info", q -> {
            String uid = J.str(q.user(), "user_id");
            int seconds = 0;
            for (JsonObject p : store.where("progress", "user_id", uid)) seconds += J.num(p, "play_second");
            return J.obj("status", 0, "is_web", 0, "study_info", J.obj("course_total", String.valueOf(seconds / 60), "day_course_total", "0"),
                    "comment_config", J.obj("if_alert", 0, "title", "", "desc", "", "cache_time", 0));
        });
        // The poster the share screen shows: a plain coloured PNG.
        r.get("/static/share_card.png", q -> new Router.Raw(UpdateRoutes.png(750, 1334, 0x2F, 0x7A, 0xE8)));
        r.get("/ban/Im/user_sig", this::imSig);
        r.get("/ban/Im/user_sig_for_teacher", this::imSig);
        r.get("/wxpub/radio/get_by_video_id", q -> {
            JsonObject v = findVideo(store, q.param("video_id", ""));
            if (v == null) throw new ApiError(Router.MISSING, "音频不存在");
            return J.obj("video_id", J.num(v, "video_id"), "title", J.str(v, "video_name"), "url", J.str(v, "url").replace(".mp4", ".mp3"));
        });

        // Q&A with teachers: a question is a row of "solutions" with its replies.
        // A question on a subject the student holds a Q&A package for (uses left) is a live chat with the teacher
        // (s_p_t "2"), queued for that teacher as TeacherRoutes keeps chats; any other is answered in its thread (s_p_t "1").
        r.post("/wxpub/solution/create_solution_service", q -> {
            JsonObject u = q.user();
            String uid = J.str(u, "user_id");
            JsonObject pack = livePackage(store, uid, q.param("subject_id"));
            JsonObject teacher = store.table("teachers").isEmpty() ? null : store.table("teachers").get(0);
            boolean live = pack != null && teacher != null;
            JsonObject s = store.insert("solutions", "id", J.obj("user_id", uid, "profession_id", q.param("profession_id"),
                    "subject_id", q.param("subject_id"), "question_type", q.intParam("question_type", 1), "solution_type", 2,
                    "question", q.param("question_content", ""), "img_url", images(q.json.get("image_arr")),
                    "course_attach", q.param("course_attach", ""), "exam_attach", q.param("exam_attach", ""),
                    "status", 3, "create_time", now(), "expire_time", "", "online_reply", new JsonArray(), "user_info", userInfo(u),
                    "s_p_t", live ? "2" : "1"));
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
            return J.obj("object_id", J.str(s, "id"), "status", 1, "solution_type", "1", "s_p_t", "1", "teacher_info", teacherInfo(store),
                    "create_time", at, "start_time", at, "auto_reply", "已收到你的问题，老师会尽快回复。", "tencent", null, "user_info", userInfo(u));
        });
        // The student's question in progress: a live chat waiting or connected, else a thread awaiting its answer.
        r.get("/wxpub/solution/check_solution_service", q -> {
            JsonObject u = q.user();
            for (JsonObject s : store.where("solutions", "user_id", J.str(u, "user_id")))
                if ("2".equals(J.str(s, "s_p_t")) && s.has("im_status") && J.num(s, "im_status") != TeacherRoutes.FINISHED) {
                    JsonObject o = liveService(store, s, u);
                    o.addProperty("is_have_solution", 1);
                    return o;
                }
            for (JsonObject s : store.where("solutions", "user_id", J.str(u, "user_id")))
                if (J.num(s, "status") == 3 && !"2".equals(J.str(s, "s_p_t")))
                    return J.obj("object_id", J.str(s, "id"), "status", 1, "is_have_solution", 1, "s_p_t", "1", "teacher_info", teacherInfo(store));
            return J.obj("status", 0, "is_have_solution", 0);
        });
        r.get("/wxpub/solution/question_info_new", q -> {
            JsonObject s = solution(store, q).deepCopy();
            s.add("teacher_info", teacherInfo(store));
            return s;
        });
        r.get("/wxpub/solution/solution_history_new", q -> {
            Map<String, String> where = new HashMap<>(q.filters("profession_id"));
            where.put("user_id", J.str(q.user(), "user_id"));
            if (where.get("profession_id") != null && where.get("profession_id").equals("0")) where.remove("profession_id");
            List<JsonObject> rows = new ArrayList<>(store.where("solutions", where));
            java.util.Collections.reverse(rows);
            // DaYiSolutionHistory rows: the question and its id under the names the list reads.
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject row : rows) {
                JsonObject h = row.deepCopy();
                h.addProperty("question_info", J.str(row, "question"));
                h.addProperty("object_id", J.str(row, "id"));
                h.addProperty("s_p_t", row.has("s_p_t") ? J.str(row, "s_p_t") : "1");
                list.add(h);
            }
            return J.obj("list", q.page(list), "total", rows.size());
        });
        r.post("/wxpub/solution/online_add_question", q -> {
            JsonObject s = solution(store, q);
            synchronized (store) {
                s.getAsJsonArray("online_reply").add(J.obj("type", 1, "question", q.param("question", ""), "imgs_url", images(q.json.get("imgs_url")),
                        "create_time", now(), "user_info", s.get("user_info")));
                s.addProperty("status", 3);
            }
            return null;
        });
        r.post("/wxpub/solution/online_reply", q -> {
            JsonObject s = solution(store, q);
            synchronized (store) {
                s.getAsJsonArray("online_reply").add(J.obj("type", 2, "create_time", now(), "teacher_info", teacherInfo(store),
                        "reply", J.arr(List.of(J.obj("reply_content", q.param("reply_content", ""), "reply_time", now(),
                                "reply_imgs_url", images(q.json.get("reply_imgs_url")))))));
                s.addProperty("status", 4);
            }
            return null;
        });
        r.post("/wxpub/solution/online_reply_result", q -> {
            solution(store, q).addProperty("is_solved", q.intParam("is_solved", q.intParam("result", 1)));
            return null;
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
        r.get("/wxpub/solution/service_package", q -> J.obj("ban_desc", "", "time_desc", "每天 9:00-21:00 在线答疑",
                "question_type", store.fixed.getAsJsonArray("dayi_question_types"), "industry_list", subjectTree(store, false),
                "power_subject_ids", powerSubjects(store), "package", new JsonArray()));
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

    /** Subjects a student may ask about: every (non-practice) subject. */
    private static JsonArray powerSubjects(Store store) {
        JsonArray ids = new JsonArray();
        for (JsonObject s : store.table("subjects")) if (J.num(s, "is_practice") == 0) ids.add(J.str(s, "subject_id"));
        return ids;
    }

    private static JsonObject dayiGoods(Store store, Req q, String productType) {
        JsonArray list = new JsonArray();
        for (JsonObject p : store.where("products", "product_type", productType)) {
            String pid = q.param("profession_id");
            if (pid == null || pid.isEmpty() || pid.equals(J.str(p, "profession_id"))) {
                // One specification level with a single option and its price, as the package list reads it.
                JsonObject row = p.deepCopy();
                String option = J.num(p, "solution_times") > 0 ? J.num(p, "solution_times") + "次" : J.str(p, "product_name");
                row.add("specifications", J.obj("options", J.obj("first", J.obj("cate_name", "规格",
                                "options", J.arr(List.of(J.obj("name", option, "first_id", 1))))),
                        "price_list", J.arr(List.of(J.obj("id", Integer.parseInt(J.str(p, "product_id")), "first_id", 1, "second_id", 0,
                                "third_id", 0, "price", J.num(p, "price"), "initial_price", J.num(p, "initial_price"))))));
                list.add(row);
            }
        }
        return J.obj("product", list, "buy_num", 0);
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
        String once = Base64.getEncoder().encodeToString(J.str(v, "url").replace("${base}", CourseRoutes.base).getBytes(StandardCharsets.UTF_8));
        return J.obj("token", Base64.getEncoder().encodeToString(once.getBytes(StandardCharsets.UTF_8)), "default_play", 0);
    }

    private Object imSig(Req q) {
        JsonObject u = q.user();
        return J.obj("userID", "user_" + J.str(u, "user_id"), "userSig", userSig(u));
    }

    /** A user's IM sign-in key, as /ban/Im/user_sig and the chats' sign-ins give it. */
    static String userSig(JsonObject u) {
        return "stub-sig-" + LoginRoutes.md5(J.str(u, "openid"));
    }
}
