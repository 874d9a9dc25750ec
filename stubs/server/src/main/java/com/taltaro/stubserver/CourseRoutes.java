package com.taltaro.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.taltaro.stubserver.Router.ApiError;

/**
 * ApiInterface and CourseApi (module_course): the course tab by profession, course detail and catalog
 * (built from the courses table: a section is a directory, a video a lesson), playback data, progress,
 * favourites, last teacher/year, ratings and reviews, share-to-unlock and its rank, the shop pages inside
 * courses (trial, detail, cart) and the practical courses (practice_courses table). A course counts as
 * bought when the user activated its product (CommonRoutes.ownedProducts); payment is never completed.
 */
public class CourseRoutes implements Routes {
    /** This server's address, for the lines that can't carry ${base}. */
    private String base;
    private Store store;

    @Override
    public void register(Router r, Store s) {
        store = s;
        base = r.baseUrl;
        // ---- course tab ----
        r.get("/wxpub/api/user_profession_coursev2", q -> courseHome(store, q.user(), q.param("profession_id", ""), q.param("industry_id", "")));
        // Every service contact of the user: those of the professions of the products held, else the general one.
        r.get("/app/operation/kefu_all", q -> {
            Set<String> professions = new java.util.LinkedHashSet<>();
            for (String id : CommonRoutes.ownedProducts(store, J.str(q.user(), "user_id"))) {
                JsonObject p = product(id);
                if (p != null && !J.str(p, "profession_id").isEmpty()) professions.add(J.str(p, "profession_id"));
            }
            if (professions.isEmpty()) professions.add("");
            JsonArray urls = new JsonArray();
            String top = "";
            for (String profession : professions) {
                JsonObject k = CommonRoutes.kefu(store, "qqkefu", "", profession);
                if (top.isEmpty()) top = J.str(k, "desc");
                for (JsonElement img : k.getAsJsonArray("images"))
                    urls.add(J.obj("url", J.str(img.getAsJsonObject(), "url"), "user_top_group", "", "profession_id", profession, "wx_num", J.str(img.getAsJsonObject(), "wx_num")));
            }
            String first = professions.iterator().next();
            return J.obj("tips", J.obj("topTxt", top, "bottomTxt", "扫码添加老师进学习群").toString(), "url_list", urls, "course_symbols", 0,
                    "course_profession_id", first.isEmpty() ? 0 : Integer.parseInt(first), "skip_url", "");
        });
        // ---- bundle, detail, catalog ----
        r.get("/wxpub/api/course_muster_map", q -> {
            JsonObject c = course(q.param("course_id"));
            JsonObject m = store.find("course_musters", "course_id", J.str(c, "course_id"));
            return J.obj("course_name", J.str(c, "course_name"), "product_id", J.str(c, "product_id"),
                    "is_purchased", bought(q, c), "muster_map", m == null ? new JsonArray() : m.get("muster_map"));
        });
        r.get("/wxpub/api/course_videov3", q -> courseDetail(q, course(q.param("course_id"))));
        r.get("/app/api/course_videov2", q -> {
            JsonObject c = course(q.param("course_id"));
            JsonArray videos = new JsonArray();
            for (JsonObject v : videos(c))
                videos.add(J.obj("id", J.num(v, "video_id"), "video_name", J.str(v, "video_name"), "alivid", J.str(v, "vid"), "hls", J.str(v, "url"),
                        "root", J.str(v, "section_name"), "group_name", ""));
            return J.obj("id", J.num(c, "course_id"), "course_name", J.str(c, "course_name"), "subject_id", J.num(c, "subject_id"),
                    "product_id", J.str(c, "product_id"), "is_purchased", bought(q, c), "class_status", 0, "classes", new JsonArray(), "videos", videos);
        });
        // Download credentials of the signed-in user, new each half hour; the download lines are the play lines.
        r.get("/wxpub/api/sts", q -> {
            String uid = J.str(q.user(), "user_id"), period = String.valueOf(System.currentTimeMillis() / 1_800_000);
            JsonArray domains = new JsonArray();
            for (JsonElement l : lines()) if (J.num(l.getAsJsonObject(), "t") == 1) domains.add(J.str(l.getAsJsonObject(), "d"));
            return J.obj("access_key_id", "STS." + uid, "access_key_secret", LoginRoutes.md5(uid + period),
                    "security_token", LoginRoutes.md5(q.token + period), "error_continue", new JsonArray(),
                    "download", J.obj("domains", domains, "err_codes", new JsonArray()));
        });
        r.get("/storage/section/course_progress_all", q -> {
            String uid = J.str(q.user(), "user_id"), cid = q.param("course_id", "0");
            JsonArray videos = new JsonArray();
            int last = 0, seq = 0, total = 0;
            for (JsonObject p : store.where("progress", Map.of("user_id", uid, "course_id", cid))) {
                videos.add(J.obj("vid", J.num(p, "video_id"), "s", J.num(p, "progress_second")));
                total += J.num(p, "progress_second");
                if (J.num(p, "seq") >= seq) { seq = J.num(p, "seq"); last = J.num(p, "video_id"); }
            }
            JsonObject collect = new JsonObject();
            for (JsonObject f : store.where("section_collects", Map.of("user_id", uid, "course_id", cid)))
                collect.addProperty(J.str(f, "course_section_id"), "1");
            JsonObject sel = store.find("last_selects", "key", uid + "_" + cid);
            return J.obj("collect", collect, "videos", videos, "last_vid", last, "course_time", String.valueOf(total / 60),
                    "select_options", sel == null ? null : J.obj("teacher_id", J.num(sel, "teacher_id"), "year", J.str(sel, "year")));
        });
        r.post("/storage/section/section_collect", q -> {
            String uid = J.str(q.user(), "user_id");
            JsonArray out = new JsonArray();
            for (JsonElement e : list(q.json.get("sections"))) {
                JsonObject sct = e.getAsJsonObject();
                Map<String, String> key = Map.of("user_id", uid, "course_section_id", J.str(sct, "course_section_id"));
                store.delete("section_collects", key);
                if (!"2".equals(J.str(sct, "op_type")))
                    store.insert("section_collects", "id", J.obj("user_id", uid, "course_id", J.str(sct, "course_id"), "course_section_id", J.str(sct, "course_section_id")));
                out.add(J.obj("course_section_id", J.str(sct, "course_section_id"), "collected", "2".equals(J.str(sct, "op_type")) ? 0 : 1));
            }
            return out;
        });
        r.post("/storage/section/course_last_select", q -> {
            String uid = J.str(q.user(), "user_id"), key = uid + "_" + q.param("course_id", "0");
            store.delete("last_selects", Map.of("key", key));
            return store.insert("last_selects", "id", J.obj("key", key, "teacher_id", q.param("teacher_id", "0"), "year", q.param("year", "")));
        });
        // ---- playback ----
        r.get("/wxpub/api/video_show", q -> videoShow(q, course(q.param("course_id")), q.param("course_section_id", "0"), false));
        r.get("/wxpub/api/video_detail", q -> videoDetail(q, course(q.param("course_id")), q.param("course_section_id", "0")));
        // A video's subtitles (WebVTT), found in the store when asked: one cue with its name over its length.
        r.get("/static/subtitle/*", q -> {
            String id = q.path.substring(q.path.lastIndexOf('/') + 1).replace(".vtt", "");
            for (String table : List.of("courses", "practice_courses"))
                for (JsonObject c : store.table(table))
                    for (JsonObject v : videos(c))
                        if (J.str(v, "video_id").equals(id))
                            return new Router.Raw(String.format("WEBVTT\n\n00:00:00.000 --> %02d:%02d:%02d.000\n%s\n", J.num(v, "duration") / 3600,
                                    J.num(v, "duration") / 60 % 60, J.num(v, "duration") % 60, J.str(v, "video_name")), "text/vtt; charset=utf-8");
            throw new ApiError(Router.NOT_FOUND, "字幕不存在: " + id);
        });
        r.get("/wxpub/api/product_audition_video", q -> videoShow(q, productCourse(q.param("product_id")), q.param("course_section_id", "0"), true));
        r.get("/wxpub/api/audition_video_show", q -> videoDetail(q, productCourse(q.param("product_id")), q.param("course_section_id", "0")));
        r.get("/wxpub/api_base/note_course_one", q -> {
            String uid = J.str(q.user(), "user_id");
            List<JsonObject> notes = store.where("course_notes", Map.of("user_id", uid, "section_id", q.param("section_id", "")));
            if (notes.isEmpty()) throw new ApiError(Router.MISSING, "暂无笔记");
            return notes.get(notes.size() - 1);
        });
        r.post("/wxpub/api_base/user_note_course", q -> {
            JsonObject note = q.json.deepCopy();
            note.addProperty("user_id", J.str(q.user(), "user_id"));
            note.addProperty("create_time", CommonRoutes.now());
            if (J.num(note, "id") > 0) store.delete("course_notes", Map.of("id", J.str(note, "id")));
            return store.insert("course_notes", "id", note);
        });
        // ---- rating a video, reviewing a course ----
        r.post("/storage/video/video_comment", q -> {
            if (q.intParam("comment_star", 0) < 1) throw new ApiError(1004, "请选择评分");
            JsonObject row = q.json.deepCopy();
            row.addProperty("user_id", J.str(q.user(), "user_id"));
            return store.insert("video_comments", "id", row);
        });
        r.get("/wxpub/api/submit_comment", q -> {
            JsonObject c = course(q.param("course_id"));
            JsonObject p = store.find("products", "product_id", J.str(c, "product_id"));
            String uid = J.str(q.user(), "user_id"), tradeNo = q.param("trade_no", "course_" + J.str(c, "course_id"));
            store.delete("comment_trades", Map.of("user_id", uid, "trade_no", tradeNo));
            store.insert("comment_trades", "id", J.obj("user_id", uid, "trade_no", tradeNo, "course_id", J.str(c, "course_id")));
            return J.obj("product_name", p == null ? J.str(c, "course_name") : J.str(p, "product_name"), "spec_name", J.arr(List.of(J.str(c, "course_name"))),
                    "select_name", new JsonArray(), "order_price", p == null ? "0" : J.str(p, "price"), "trade_no", tradeNo);
        });
        r.post("/app/api/comment", q -> {
            JsonObject u = q.user();
            String text = q.param("comment", "").trim();
            if (text.length() < 5) throw new ApiError(1004, "评价内容不少于5个字");
            if (q.intParam("score", 0) < 1) throw new ApiError(1004, "请选择评分");
            List<JsonObject> trade = store.where("comment_trades", Map.of("user_id", J.str(u, "user_id"), "trade_no", q.param("trade_no", "")));
            JsonObject c = course(trade.isEmpty() ? q.param("course_id", firstOwnedCourse(u)) : J.str(trade.get(0), "course_id"));
            if (commented(J.str(u, "user_id"), c)) throw new ApiError(Router.MISSING, "您已评价过该课程");
            store.insert("course_comments", "id", J.obj("course_id", J.str(c, "course_id"), "product_id", J.str(c, "product_id"),
                    "user_id", J.str(u, "user_id"), "nickname", J.str(u, "nickname"), "headimgurl", J.str(u, "headimgurl"),
                    "anonymous", q.intParam("anonymous", 0), "score", q.intParam("score", 0), "comment", text, "label", "",
                    "status", 2, "time", CommonRoutes.now(), "paytime", activationTime(store, u, J.str(c, "product_id")), "reply", ""));
            return J.obj("days", 0, "pay_time", activationTime(store, u, J.str(c, "product_id")));
        });
        r.get("/wxpub/api/commentv3", q -> {
            String pid = q.param("product_id", ""), cid = q.param("course_id", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : store.table("course_comments"))
                if ((!pid.isEmpty() && pid.equals(J.str(c, "product_id"))) || (pid.isEmpty() && cid.equals(J.str(c, "course_id")))) rows.add(c);
            q.query.putIfAbsent("limit", "10");
            return J.obj("total", rows.size(), "comments", q.page(rows));
        });
        // ---- share to unlock and the rank ----
        r.get("/app/operation/share_link", q -> {
            JsonObject c = course(q.param("course_id"));
            JsonObject wx = J.obj("link", "${base}/share/course/" + J.str(c, "course_id"), "title", J.str(c, "course_name"),
                    "desc", "送你一门好课", "imgurl", J.str(c, "cover_url"));
            return J.obj("wx", wx, "pyq", wx.deepCopy());
        });
        r.get("/app/operation/stamp_share", q -> store.insert("share_marks", "id", J.obj("user_id", J.str(q.user(), "user_id"),
                "product_id", q.param("product_id", ""), "give_product_id", q.param("give_product_id", ""), "time", CommonRoutes.now())));
        r.get("/app/operation/custor_share_status", q -> {
            JsonObject u = q.user();
            String pid = q.param("product_id", ""), give = q.param("give_product_id", pid);
            JsonObject p = product(give);
            if (p == null) throw new ApiError(Router.MISSING, "商品不存在");
            List<JsonObject> marks = store.where("share_marks", Map.of("user_id", J.str(u, "user_id"), "product_id", pid));
            JsonArray avatars = new JsonArray();
            for (JsonObject m : marks) avatars.add(J.str(u, "headimgurl"));
            JsonObject wx = J.obj("link", "${base}/share/product/" + give + "?from_user=" + J.str(u, "user_id"), "title", J.str(p, "share_title"),
                    "desc", J.str(p, "product_name"), "imgurl", J.str(p, "cover_url"));
            List<JsonObject> courses = productCourses(give);
            return J.obj("share_title", J.str(p, "share_title"), "share_desc", J.str(p, "share_desc"), "share_target_num", J.num(p, "share_target_num"),
                    "share_user_num", marks.size(), "course_name", J.str(p, "product_name"), "course_desc", J.str(p, "product_name"),
                    "wxshare_info", J.obj("wx", wx, "pyq", wx.deepCopy()), "is_draw_course", drawn(J.str(u, "user_id"), give) ? 1 : 0,
                    "share_course_id", courses.isEmpty() ? 0 : J.num(courses.get(0), "course_id"), "give_product_id", give, "share_product_id", pid,
                    "is_share_rank", 1, "is_share_give", "1", "is_share", marks.isEmpty() ? 0 : 1, "share_user_list", avatars);
        });
        r.post("/app/operation/share_activation", q -> {
            String uid = J.str(q.user(), "user_id"), pid = q.param("product_id", "");
            int shared = 0;
            for (JsonObject m : store.where("share_marks", "user_id", uid))
                if (pid.equals(J.str(m, "product_id")) || pid.equals(J.str(m, "give_product_id"))) shared++;
            if (shared < Math.max(1, J.num(product(pid), "share_target_num"))) throw new ApiError(1004, "分享后即可领取");
            if (!CommonRoutes.ownedProducts(store, uid).contains(pid))
                store.insert("activations", "id", J.obj("user_id", uid, "code", "share_" + pid, "product_id", pid, "create_time", CommonRoutes.now()));
            return J.obj("product_id", pid);
        });
        // A reward that is posted (a book) asks for an address first; the rest is activated straight away.
        r.post("/app/operation/share_pre_order", q -> {
            q.user();
            int mail = 0;
            for (JsonElement e : list(q.json.get("products"))) mail |= J.num(product(J.str(e.getAsJsonObject(), "product_id")), "is_mail");
            return J.obj("is_mail", mail);
        });
        // The share ranking of the course's product: this month's ranks, earlier months as history.
        r.get("/wxpub/influence/influence_list", q -> {
            JsonObject u = q.user(), c = course(q.param("course_id"));
            JsonObject p = product(J.str(c, "product_id"));
            Map<String, List<JsonObject>> byMonth = new LinkedHashMap<>();
            for (JsonObject m : store.table("share_marks"))
                if (J.str(c, "product_id").equals(J.str(m, "product_id")) || J.str(c, "product_id").equals(J.str(m, "give_product_id")))
                    byMonth.computeIfAbsent(J.str(m, "time").substring(0, 7), k -> new ArrayList<>()).add(m);
            String month = CommonRoutes.now().substring(0, 7);
            JsonObject mine = J.obj("nickname", J.str(u, "nickname"), "headimgurl", J.str(u, "headimgurl"), "rank", 0, "share_num", 0);
            JsonArray list = ranking(byMonth.getOrDefault(month, List.of()), J.str(u, "user_id"), mine), history = new JsonArray();
            for (Map.Entry<String, List<JsonObject>> e : byMonth.entrySet())
                if (!e.getKey().equals(month)) history.add(J.obj("month", e.getKey(), "share_list", ranking(e.getValue(), null, null)));
            LocalDateTime end = LocalDateTime.now().withDayOfMonth(1).plusMonths(1).withHour(0).withMinute(0).withSecond(0);
            return J.obj("activity_info", J.obj("img_url", p == null ? "" : J.str(p, "cover_url"), "title", (p == null ? J.str(c, "course_name") : J.str(p, "product_name")) + "·分享影响力排行",
                    "end_time", (int) end.atZone(java.time.ZoneId.systemDefault()).toEpochSecond()), "my_share", mine, "share_list", list, "history", history);
        });
        // ---- shop pages inside courses ----
        r.get("/wxpub/api/goods_detailv2", q -> {
            JsonObject p = product(q.param("product_id"));
            if (p == null) throw new ApiError(1004, "商品不存在");
            String pid = J.str(p, "product_id"), uid = q.userId();
            // One specification (the product itself) with its price; a free product is taken with its gift code.
            JsonObject code = null;
            for (JsonObject a : store.where("activation_codes", "product_id", pid)) if (J.num(a, "gift") == 1) code = a;
            JsonObject price = J.obj("id", Integer.parseInt(pid), "first_id", 1, "second_id", 0, "third_id", 0, "price", J.num(p, "price"),
                    "initial_price", J.num(p, "initial_price"), "show_init_price", J.num(p, "show_init_price"), "is_free", J.num(p, "is_free"),
                    "code", code == null ? "" : J.str(code, "code"));
            JsonObject spec = J.obj("options", J.obj("first", J.obj("cate_name", "规格", "options", J.arr(List.of(J.obj("name", J.str(p, "product_name"), "first_id", 1))))),
                    "price_list", J.arr(List.of(price)));
            // A catalog with free videos is offered as the trial tab (3).
            boolean trial = false;
            for (JsonObject c : productCourses(pid)) for (JsonObject v : videos(c)) trial |= J.num(v, "is_free") == 1;
            JsonObject share = null;
            if (J.num(p, "share_target_num") > 0) {
                int marks = uid == null ? 0 : store.where("share_marks", Map.of("user_id", uid, "product_id", pid)).size();
                List<JsonObject> cs = productCourses(pid);
                share = J.obj("is_share_give", 1, "is_draw_course", uid != null && drawn(uid, pid) ? 1 : 0, "is_share", marks > 0 ? 1 : 0, "is_share_rank", 1,
                        "share_target_num", J.num(p, "share_target_num"), "share_user_num", marks, "product_id", pid,
                        "course_id", cs.isEmpty() ? "" : J.str(cs.get(0), "course_id"), "rank_url", "", "wx_popup_url", "${base}/static/share_popup_" + pid + ".png");
            }
            // The shop coupons a paid product offers, unexpired and unused by the user; those it took are marked; amounts in yuan.
            JsonArray coupons = new JsonArray();
            for (JsonObject c : J.num(p, "is_free") == 1 ? List.<JsonObject>of() : store.table("shop_coupons")) {
                if (MineRoutes.expired(c) || uid != null && MineRoutes.used(store, uid, c)) continue;
                JsonObject a = J.pick(c, "cid", "cname", "coupons_threshold", "use_range", "category", "overlying");
                a.addProperty("coupons", String.valueOf(J.num(c, "coupons") / 100));
                a.addProperty("is_obtained", uid != null && !store.where("coupons_taken", Map.of("user_id", uid, "cid", J.str(c, "cid"))).isEmpty());
                coupons.add(a);
            }
            return J.obj("product_id", pid, "product_name", J.str(p, "product_name"), "subject_id", J.num(p, "subject_id"),
                    "subject_name", J.str(p, "subject_name"), "cover_url", J.arr(List.of(J.str(p, "cover_url"))), "description", J.str(p, "product_name"),
                    "statistics", String.valueOf(store.where("activations", "product_id", pid).size()), "is_have_dir", trial ? 3 : 0,
                    "default_price_id", Integer.parseInt(pid), "available_coupons", coupons, "specifications", spec, "activity_share_status", share);
        });
        r.get("/wxpub/api/product_audition", q -> {
            JsonObject c = productCourse(q.param("product_id"));
            JsonArray classes = new JsonArray();
            for (JsonElement se : c.getAsJsonArray("sections")) {
                JsonArray sec = new JsonArray();
                for (JsonElement ve : se.getAsJsonObject().getAsJsonArray("videos")) {
                    JsonObject v = ve.getAsJsonObject();
                    if (J.num(v, "is_free") == 1)
                        sec.add(J.obj("item_name", J.str(v, "video_name"), "duration", J.str(v, "duration"), "recommend_text", "",
                                "tag_url", "", "cover_url", J.str(c, "cover_url"), "course_id", J.str(c, "course_id"), "section_id", J.str(v, "video_id")));
                }
                classes.add(J.obj("classes_name", J.str(se.getAsJsonObject(), "section_name"), "audition_section", sec));
            }
            JsonObject teacher = J.obj("id", J.str(c, "teacher_id"), "teacher_name", J.str(c, "teacher_name"), "teacher_img", "",
                    "description", "", "classes_list", classes);
            JsonObject subject = store.find("subjects", "subject_id", J.str(c, "subject_id"));
            return J.obj("audition_content", J.arr(List.of(J.obj("subject_name", J.str(subject, "subject_name"), "subject_id", J.str(c, "subject_id"),
                    "teacher_list", J.arr(List.of(teacher))))));
        });
        r.get("/wxpub/shop_coupons/accept_coupons", q -> {
            String uid = J.str(q.user(), "user_id");
            for (String cid : q.param("cids", "").split(","))
                if (!cid.isEmpty() && store.where("coupons_taken", Map.of("user_id", uid, "cid", cid)).isEmpty())
                    store.insert("coupons_taken", "id", J.obj("user_id", uid, "cid", cid));
            return J.obj();
        });
        // The same product and choice again adds to its line; answers how many lines the cart holds.
        r.post("/wxpub/shop/cartv2", q -> {
            String uid = J.str(q.user(), "user_id");
            if (product(q.param("product_id", "")) == null) throw new ApiError(Router.MISSING, "商品不存在");
            Map<String, String> line = Map.of("user_id", uid, "product_id", q.param("product_id", ""), "spec_id", q.param("spec_id", ""),
                    "user_select", q.param("user_select", ""));
            List<JsonObject> rows = store.where("cart", line);
            if (rows.isEmpty()) {
                JsonObject row = J.obj("product_num", q.intParam("product_num", 1));
                line.forEach(row::addProperty);
                store.insert("cart", "id", row);
            } else {
                rows.get(0).addProperty("product_num", J.num(rows.get(0), "product_num") + q.intParam("product_num", 1));
            }
            return J.obj("product_total", store.where("cart", "user_id", uid).size());
        });
        // ---- practical courses ----
        r.get("/wxpub/shop_extend/practice_course_all", q -> {
            Set<String> owned = owned(q);
            JsonArray list = new JsonArray();
            Set<String> hot = new java.util.LinkedHashSet<>();
            for (JsonObject c : store.table("practice_courses")) {
                list.add(practice(c, owned));
                hot.add(J.str(c, "subject_name"));
            }
            // ShicaoSearchBean names these two keys itself (courseList, hotSearch).
            return J.obj("courseList", list, "hotSearch", J.arr(hot));
        });
        r.get("/wxpub/shop_extend/practice_profession_course", q -> {
            Set<String> owned = owned(q);
            Map<String, JsonArray> bySubject = new LinkedHashMap<>();
            Map<String, String> names = new LinkedHashMap<>();
            for (JsonObject c : store.table("practice_courses")) {
                bySubject.computeIfAbsent(J.str(c, "subject_id"), k -> new JsonArray()).add(practice(c, owned));
                names.put(J.str(c, "subject_id"), J.str(c, "subject_name"));
            }
            JsonArray subjects = new JsonArray();
            for (String sid : bySubject.keySet())
                subjects.add(J.obj("subject_id", Integer.parseInt(sid), "subject_name", names.get(sid), "child_course", bySubject.get(sid)));
            return J.obj("subject_course_list", subjects);
        });
        r.get("/storage/video/practice_last_course", q -> {
            String uid = J.str(q.user(), "user_id");
            for (JsonObject pc : store.table("practice_courses"))
                if (!store.where("progress", Map.of("user_id", uid, "course_id", J.str(pc, "course_id"))).isEmpty())
                    return J.obj("course_id", J.num(pc, "course_id"), "course_name", J.str(pc, "course_name"));
            return null;
        });
        // The practical membership home: its courses, those the user may study now (free, held, or held through
        // the membership) as the self-study tab, and a banner of each membership product.
        r.get("/wxpub/shicao/recommend", q -> {
            Set<String> owned = owned(q), vips = new java.util.LinkedHashSet<>();
            JsonArray courses = new JsonArray(), studied = new JsonArray(), banner = new JsonArray();
            for (JsonObject c : store.table("practice_courses")) {
                courses.add(vipCourse(c));
                vips.add(J.str(c, "less_product_id"));
                if (J.num(c, "is_free") == 1 || owned.contains(J.str(c, "product_id")) || owned.contains(J.str(c, "less_product_id")))
                    studied.add(vipCourse(c));
            }
            boolean vip = false;
            for (String id : vips) {
                JsonObject p = product(id);
                if (p == null) continue;
                vip |= owned.contains(id);
                banner.add(J.obj("img_path", J.str(p, "cover_url"), "img_url", J.str(p, "cover_url"), "product_id", id));
            }
            JsonArray labels = J.arr(List.of(J.obj("name", "全部", "id", 0)));
            return J.obj("recommend", J.arr(List.of(J.obj("name", "全部", "course_list", courses, "label_list", labels))),
                    "study", J.arr(List.of(J.obj("name", "全部", "course_list", studied, "label_list", labels))),
                    "shicao_vip", vip ? 1 : 0, "banner", banner);
        });
        r.get("/storage/video/shicao_learn_course", q -> {
            String uid = J.str(q.user(), "user_id");
            List<JsonObject> rows = store.where("shicao_learns", Map.of("user_id", uid, "vip_course_id", q.param("vip_course_id", "0")));
            JsonObject last = rows.isEmpty() ? null : rows.get(rows.size() - 1);
            return J.obj("data", last == null ? J.obj("course_id", 0, "course_name", "") : J.obj("course_id", J.num(last, "course_id"), "course_name", J.str(last, "course_name")));
        });
        r.post("/storage/video/shicao_learn_course", q -> store.insert("shicao_learns", "id", J.obj("user_id", J.str(q.user(), "user_id"),
                "vip_course_id", q.param("vip_course_id", "0"), "course_id", q.param("course_id", "0"), "course_name", q.param("course_name", ""))));
    }

    // ---- helpers ----

    private Set<String> owned(Req q) {
        String uid = q.userId();
        return uid == null ? Set.of() : CommonRoutes.ownedProducts(store, uid);
    }

    private int bought(Req q, JsonObject c) {
        return J.num(c, "is_free") == 1 || owned(q).contains(J.str(c, "product_id")) ? 1 : 0;
    }

    private JsonObject course(String id) {
        JsonObject c = store.find("courses", "course_id", id);
        if (c == null) c = store.find("practice_courses", "course_id", id);
        if (c == null) throw new ApiError(1004, "课程不存在");
        return c;
    }

    private JsonObject productCourse(String productId) {
        List<JsonObject> cs = productCourses(productId);
        if (cs.isEmpty()) throw new ApiError(1004, "课程不存在");
        return cs.get(0);
    }

    /** The courses (and practical courses) a product holds, by its course_ids. */
    private List<JsonObject> productCourses(String productId) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject p = product(productId);
        if (p != null) for (JsonElement id : list(p.get("course_ids"))) {
            JsonObject c = store.find("courses", "course_id", id.getAsString());
            if (c == null) c = store.find("practice_courses", "course_id", id.getAsString());
            if (c != null) out.add(c);
        }
        return out;
    }

    /** A product of the course pages or of the book shop. */
    private JsonObject product(String id) {
        JsonObject p = store.find("products", "product_id", id);
        return p != null ? p : store.find("shop_products", "product_id", id);
    }

    /** Whether the user already took the product by sharing. */
    private boolean drawn(String uid, String productId) {
        return !store.where("activations", Map.of("user_id", uid, "code", "share_" + productId)).isEmpty();
    }

    private boolean commented(String uid, JsonObject c) {
        return !store.where("course_comments", Map.of("user_id", uid, "course_id", J.str(c, "course_id"))).isEmpty();
    }

    /**
     * The course home of the user: the held courses (with their expiry) and the products not held, of the profession
     * and industry when given (empty: all), the banners and whether the real-name check of the season applies.
     */
    static JsonObject courseHome(Store store, JsonObject u, String prof, String ind) {
        Set<String> owned = CommonRoutes.ownedProducts(store, J.str(u, "user_id"));
        JsonArray buy = new JsonArray(), recommend = new JsonArray();
        for (JsonObject c : store.table("courses")) {
            if (!prof.isEmpty() && !prof.equals(J.str(c, "profession_id"))) continue;
            if (!ind.isEmpty() && !ind.equals(J.str(c, "industry_id"))) continue;
            if (owned.contains(J.str(c, "product_id"))) {
                JsonObject b = CommonRoutes.courseBean(c);
                b.addProperty("buy_status", 1);
                b.addProperty("unused", "");
                b.addProperty("expire_time", expiry(store, u, J.str(c, "product_id")));
                buy.add(b);
            }
        }
        for (JsonObject p : store.table("products"))
            if (!owned.contains(J.str(p, "product_id")) && (prof.isEmpty() || prof.equals(J.str(p, "profession_id")))) recommend.add(p);
        return J.obj("ad_banner", CommonRoutes.banners(store, "1", prof), "buy", buy, "recommend", recommend,
                "member_entrance", null, "course_exam_season", CommonRoutes.nameCheckCourses(store, u).isEmpty() ? 0 : 1);
    }

    /** A held course runs one year from its activation. */
    private static String expiry(Store store, JsonObject u, String productId) {
        LocalDateTime from = LocalDateTime.parse(activationTime(store, u, productId).replace(' ', 'T'));
        return from.plusYears(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** The play lines besides the default: this server by its other name (t 1, host swapped), and one the server signs (t 2). */
    private JsonArray lines() {
        return J.arr(List.of(J.obj("t", 1, "d", base.replace("127.0.0.1", "localhost"), "k", ""), J.obj("t", 2, "d", "", "k", "")));
    }

    /** Share marks ranked by user; the given user's row is copied into mine. */
    private JsonArray ranking(List<JsonObject> marks, String uid, JsonObject mine) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject m : marks) counts.merge(J.str(m, "user_id"), 1, Integer::sum);
        List<Map.Entry<String, Integer>> ranked = new ArrayList<>(counts.entrySet());
        ranked.sort((a, b) -> b.getValue() - a.getValue());
        JsonArray list = new JsonArray();
        for (int i = 0; i < ranked.size(); i++) {
            JsonObject who = store.find("users", "user_id", ranked.get(i).getKey());
            JsonObject row = J.obj("nickname", J.str(who, "nickname"), "headimgurl", J.str(who, "headimgurl"), "rank", i + 1, "share_num", ranked.get(i).getValue());
            list.add(row);
            if (ranked.get(i).getKey().equals(uid)) row.entrySet().forEach(e -> mine.add(e.getKey(), e.getValue()));
        }
        return list;
    }

    private JsonObject vipCourse(JsonObject c) {
        return J.obj("cover_url", J.str(c, "cover_url"), "body", J.str(c, "course_name"), "price", J.num(c, "price"), "statistics", J.str(c, "statistics"),
                "is_vip_free", 1, "course_type", 1, "product_id", J.str(c, "product_id"), "course_id", J.num(c, "course_id"),
                "profession_id", J.num(c, "profession_id"), "subject_id", J.num(c, "subject_id"), "labels", J.arr(List.of(J.str(c, "subject_name"))));
    }

    private String firstOwnedCourse(JsonObject u) {
        Set<String> owned = CommonRoutes.ownedProducts(store, J.str(u, "user_id"));
        for (JsonObject c : store.table("courses")) if (owned.contains(J.str(c, "product_id"))) return J.str(c, "course_id");
        return "0";
    }

    private static String activationTime(Store store, JsonObject u, String productId) {
        List<JsonObject> a = store.where("activations", Map.of("user_id", J.str(u, "user_id"), "product_id", productId));
        return a.isEmpty() ? CommonRoutes.now() : J.str(a.get(0), "create_time");
    }

    private static Iterable<JsonElement> list(JsonElement e) {
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** The course's videos in order, each with its section's name and id. */
    private static List<JsonObject> videos(JsonObject c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement se : list(c.get("sections")))
            for (JsonElement ve : list(se.getAsJsonObject().get("videos"))) {
                JsonObject v = ve.getAsJsonObject().deepCopy();
                v.addProperty("section_name", J.str(se.getAsJsonObject(), "section_name"));
                out.add(v);
            }
        return out;
    }

    private JsonObject courseDetail(Req q, JsonObject c) {
        JsonArray options = new JsonArray();
        for (JsonElement se : list(c.get("sections"))) {
            JsonArray children = new JsonArray();
            for (JsonElement ve : list(se.getAsJsonObject().get("videos"))) {
                JsonObject v = ve.getAsJsonObject();
                children.add(J.obj("option_type", 2, "item_type", 1, "item_id", J.num(v, "video_id"), "video_id", J.num(v, "video_id"),
                        "item_name", J.str(v, "video_name"), "duration", J.num(v, "duration"), "is_free", J.num(v, "is_free"),
                        "alivid", J.str(v, "vid"), "placeholder_text", "", "subtitle", subtitle(v)));
            }
            options.add(J.obj("option_type", 1, "dir_name", J.str(se.getAsJsonObject(), "section_name"), "default_expand", true, "children", children));
        }
        String year = J.str(c, "year"), uid = q.userId(), practice = isPractice(c) ? "1" : "0";
        JsonObject held = uid == null ? null : store.where("activations", Map.of("user_id", uid, "product_id", J.str(c, "product_id"))).stream().findFirst().orElse(null);
        JsonObject less = product(J.str(c, "less_product_id"));
        JsonObject teacher = J.obj("teacher_id", J.num(c, "teacher_id"), "teacher_name", J.str(c, "teacher_name"), "weight", 1,
                "default_year", year, "teacher_avatar", "", "teacher_title", "主讲老师", "teacher_desc", "");
        return J.obj("id", J.num(c, "course_id"), "course_name", J.str(c, "course_name"), "subject_id", J.num(c, "subject_id"),
                "subject_name", J.str(store.find("subjects", "subject_id", J.str(c, "subject_id")), "subject_name"), "cover_url", J.str(c, "cover_url"), "product_id", J.str(c, "product_id"),
                "is_purchased", bought(q, c), "freeze_status", J.num(held, "freeze_status"), "is_free", J.num(c, "is_free"), "industry_is_practice", practice,
                "industry_id", J.num(c, "industry_id"), "profession_id", J.num(c, "profession_id"), "years", J.arr(List.of(year)),
                "teachers", J.arr(List.of(teacher)), "dir_classes", J.arr(List.of(J.obj("teacher_id", J.num(c, "teacher_id"), "year", year, "options", options))),
                "has_share", J.num(product(J.str(c, "product_id")), "share_target_num") > 0 ? 1 : 0, "is_comment", uid != null && commented(uid, c) ? 1 : 0,
                "is_voice_play", 1, "home_page_url", "", "classes_name", J.str(c, "course_name"),
                "less_product_id", J.str(less, "product_id"), "less_product_name", J.str(less, "product_name"), "mempro_buyed_point", "", "generalize", null);
    }

    /** A section's detail; its quiz is open to whoever may watch it (a free section, or a course the user holds). */
    private JsonObject detailOf(Req q, JsonObject c, JsonObject v) {
        int power = J.num(v, "exam_id") > 0 && (J.num(v, "is_free") == 1 || bought(q, c) == 1) ? 1 : 0;
        return J.obj("section_name", J.str(v, "video_name"), "title", J.str(v, "section_name"), "video_id", J.str(v, "video_id"),
                "course_section_id", J.num(v, "video_id"), "points", new JsonArray(), "recommend", new JsonArray(), "exam_id", J.num(v, "exam_id"),
                "exam_power", power, "has_share", 0);
    }

    private JsonObject videoDetail(Req q, JsonObject c, String sectionId) {
        List<JsonObject> vs = videos(c);
        for (JsonObject v : vs) if (J.str(v, "video_id").equals(sectionId)) return detailOf(q, c, v);
        if (vs.isEmpty()) throw new ApiError(1004, "视频不存在");
        return detailOf(q, c, vs.get(0));
    }

    private JsonObject videoShow(Req q, JsonObject c, String sectionId, boolean trialOnly) {
        JsonArray list = new JsonArray();
        JsonObject first = null, wanted = null;
        for (JsonObject v : videos(c)) {
            if (trialOnly && J.num(v, "is_free") != 1) continue;
            list.add(J.obj("name", J.str(v, "video_name"), "is_free", J.num(v, "is_free"), "video_id", J.num(v, "video_id"),
                    "course_section_id", J.num(v, "video_id"), "course_id", J.str(c, "course_id"), "year", J.str(c, "year"),
                    "classes_id", "", "hls", J.str(v, "url"), "duration", J.num(v, "duration"), "subtitle", subtitle(v)));
            if (first == null) first = v;
            if (J.str(v, "video_id").equals(sectionId)) wanted = v;
        }
        JsonObject def = wanted != null ? wanted : first, less = product(J.str(c, "less_product_id"));
        return J.obj("id", J.str(c, "course_id"), "course_name", J.str(c, "course_name"), "cover_url", J.str(c, "cover_url"),
                "subject_id", J.num(c, "subject_id"), "subject_name", J.str(store.find("subjects", "subject_id", J.str(c, "subject_id")), "subject_name"), "profession_id", J.num(c, "profession_id"),
                "profession_name", J.str(c, "profession_name"), "teacher_name", J.str(c, "teacher_name"), "product_id", J.str(c, "product_id"),
                "is_purchased", bought(q, c), "is_free", J.num(c, "is_free"), "industry_is_practice", isPractice(c) ? "1" : "0", "is_voice_play", 1,
                "is_picture_play", 0, "is_picture_play_android11", 0, "domains", lines(), "videos", list,
                "default_play", def == null ? null : detailOf(q, c, def), "less_product_id", J.str(less, "product_id"), "less_product_name", J.str(less, "product_name"),
                "mempro_buyed_point", "", "home_page_url", "");
    }

    private boolean isPractice(JsonObject c) {
        return store.find("practice_courses", "course_id", J.str(c, "course_id")) != null;
    }

    /** A video's subtitles, served by /static/subtitle (one cue: the video's name). */
    private static String subtitle(JsonObject v) {
        return "${base}/static/subtitle/" + J.str(v, "video_id") + ".vtt";
    }

    private JsonObject practice(JsonObject c, Set<String> owned) {
        JsonObject less = product(J.str(c, "less_product_id"));
        return J.obj("course_id", J.num(c, "course_id"), "course_name", J.str(c, "course_name"), "section_count", J.num(c, "section_count"),
                "subject_id", J.num(c, "subject_id"), "cover_url", J.str(c, "cover_url"), "bind_product_id", J.str(c, "product_id"),
                "statistics", J.num(c, "statistics"), "is_free", J.num(c, "is_free"), "have_free_listen", 1, "less_product_id", J.str(less, "product_id"),
                "less_product_name", J.str(less, "product_name"), "is_purchased", owned.contains(J.str(c, "product_id")) ? 1 : 0, "profession_id", J.num(c, "profession_id"),
                "teacher_info", J.arr(List.of(J.obj("teacher_id", J.str(c, "teacher_id"), "teacher_name", J.str(c, "teacher_name"), "teacher_img", ""))));
    }
}
