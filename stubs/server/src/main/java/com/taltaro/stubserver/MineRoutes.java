package com.taltaro.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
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

    /** The user's row of a per-user state table (points, push setting, promotion account), made on first use. */
    private JsonObject state(Req q) {
        String uid = uid(q);
        JsonObject s = store.find("mine_state", "user_id", uid);
        if (s != null) return s;
        JsonObject u = q.user();
        return store.insert("mine_state", "id", J.obj("user_id", uid, "push_status", 1, "area_push_status", 1,
                "integral", J.num(u, "integral_balance"), "balance", 8800, "drawn", new JsonArray(), "unread_feedback", 0));
    }

    private static JsonObject notFound() {
        throw new ApiError(Router.MISSING, "数据不存在");
    }

    @Override
    public void register(Router r, Store store) {
        this.store = store;

        // ---- profile tab (job 1) ----
        r.get("/wxpub/api/user_center_config", q -> seed("center_config"));
        r.get("/wxpub/api_base/personal_center_info", q -> J.obj("banner", J.arr(List.of(seed("profile_banner")))));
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
        r.get("/storage/comment/unread_message_map", q -> new JsonObject());
        r.get("/storage/comment/unread_messages", q -> J.obj("count", 0));

        // ---- QR login (job 2): a token is scanned (2), then confirmed (3) or cancelled (5); "expired…" tokens are 4 ----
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

        // ---- settings: push (job 3), account cancellation (job 4) ----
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

        // ---- addresses (job 5): the list is CommonRoutes' GET /wxpub/api/user_address ----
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

        // ---- coupons (job 6): expire 0 unused, 1 expired ----
        r.get("/wxpub/shopCoupons/my_coupons", q -> {
            uid(q);
            JsonArray unuse = new JsonArray(), overdue = new JsonArray();
            for (JsonObject c : seedRows("coupons")) (J.num(c, "expire") == 1 ? overdue : unuse).add(c);
            return J.obj("unuse", unuse, "overdue", overdue);
        });
        r.get("/wxpub/shopCoupons/coupons_url", q -> J.obj("url", "${base}/public/wxpub/page/coupon_center.html"));

        // ---- points (job 7) ----
        r.get("/app/integral/task_list", q -> {
            JsonArray drawn = state(q).getAsJsonArray("drawn");
            List<JsonObject> newbie = seedRows("tasks_newbie");
            for (JsonObject t : newbie) if (drawn.contains(t.get("id"))) t.addProperty("status", 2);
            return J.obj("daily_tasks", J.arr(seedRows("tasks_daily")), "newbie_task", J.arr(newbie), "task_explain", seed("task_explain"));
        });
        r.get("/app/integral/draw_integral", q -> {
            JsonObject s = state(q);
            for (JsonObject t : seedRows("tasks_newbie")) {
                if (J.num(t, "id") != q.intParam("task_id", 0)) continue;
                if (J.num(t, "status") != 1 || s.getAsJsonArray("drawn").contains(t.get("id"))) throw new ApiError(1004, "任务未完成或已领取");
                int n = J.num(t, "integral_account");
                s.getAsJsonArray("drawn").add(t.get("id"));
                s.addProperty("integral", J.num(s, "integral") + n);
                store.insert("integral_logs", "id", J.obj("user_id", uid(q), "name", J.str(t, "title"), "num", n, "time", CommonRoutes.now().substring(0, 10)));
                return J.obj("account", n);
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

        // ---- course updates (job 9) ----
        r.get("/wxpub/api/course_update", q -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : seedRows("course_updates")) if (J.str(c, "profession_id").equals(q.param("profession_id"))) out.add(c);
            return J.obj("data", out);
        });

        // ---- watch and practice history (jobs 10, 11) ----
        r.get("/wxpub/api_base/user_video_history", q -> {
            uid(q);
            JsonArray out = new JsonArray();
            for (JsonObject v : seedRows("video_history")) {
                if (q.param("industry_id") != null && !q.param("industry_id").equals(J.str(v, "industry_id"))) continue;
                if (q.param("profession_id") != null && !q.param("profession_id").equals(J.str(v, "profession_id"))) continue;
                out.add(v);
            }
            return out;
        });
        r.get("/wxpub/api_base/user_exam_history", q -> {
            uid(q);
            JsonArray out = new JsonArray();
            for (JsonObject e : seedRows("exam_history")) if (J.str(e, "profession_id").equals(q.param("profession_id"))) out.add(e);
            return out;
        });

        // ---- notes and collections (job 12): course notes are CourseRoutes' course_notes ----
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
        r.get("/wxpub/api_base/user_collect_course", q -> collects(q, "course"));
        r.get("/wxpub/api_base/user_collect_exam", q -> collects(q, "exam"));
        r.post("/wxpub/api_base/delete_user_collect", q -> {
            store.delete("collects", Map.of("object_id", q.param("object_id", ""), "type", q.param("type", ""), "user_id", uid(q)));
            return null;
        });

        // ---- messages (job 13) ----
        r.get("/storage/comment/reply", q -> J.obj("list", J.arr(store.where("comment_replies", "user_id", uid(q)))));
        r.get("/storage/comment/thumb", q -> J.obj("list", J.arr(store.where("comment_thumbs", "user_id", uid(q)))));

        // ---- feedback (job 14) ----
        r.get("/wxpub/api/question_classify", q -> seed("feedback_classify"));
        r.post("/wxpub/api/suggestion", q -> {
            String content = q.param("content", "");
            if (q.intParam("classify_id", 0) == 0) throw new ApiError(1004, "请选择问题的分类");
            if (content.length() < 10) throw new ApiError(1004, "请输入不少于10个字的描述");
            JsonElement imgs = q.json.get("imgs");
            store.insert("feedbacks", "id", J.obj("user_id", uid(q), "classify_id", q.intParam("classify_id", 0), "content", content,
                    "imgs", imgs == null ? new JsonArray() : imgs, "status", 0, "is_submit", 0, "comment_status", 0, "create_time", CommonRoutes.now(),
                    "reply", "感谢反馈，我们已收到并会尽快处理。", "reply_time", CommonRoutes.now(), "unread", 1));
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

        // ---- Q&A (job 15): the user's asked questions with replies ----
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
        // A new question (answered within 24 hours), or with solution_id a follow-up to one.
        r.post("/wxpub/solution/question", q -> {
            JsonObject u = q.user();
            if (q.param("question", "").length() < 10) throw new ApiError(1004, "您输入的字数太少啦~");
            if (q.param("solution_id") != null) {
                JsonObject s = store.find("mine_questions", "id", q.param("solution_id"));
                if (s == null) notFound();
                s.getAsJsonArray("add_questions").add(J.obj("question", q.param("question"), "imgs_url", q.param("imgs_url", ""), "create_time", CommonRoutes.now(), "reply", new JsonArray()));
                s.addProperty("add_count", J.num(s, "add_count") + 1);
            } else {
                store.insert("mine_questions", "id", J.obj("openid", J.str(u, "openid"), "subject_id", q.intParam("subject_id", 0), "question", q.param("question"),
                        "imgs_url", q.param("imgs_url", ""), "from", q.param("from", ""), "create_time", CommonRoutes.now(), "surplus_count", 2, "add_count", 0,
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
        r.get("/wxpub/solution/solution_service", q -> J.obj("status", 1, "url", "${base}/public/wxpub/page/student_service.html"));

        // ---- teacher quick replies (job 16): msg_type 0 public, 1 the teacher's own; ids numeric (the live chat reads them as int) ----
        r.get("/wxpub/solution_teacher/quick_reply_msg", q -> {
            if ("0".equals(q.param("msg_type", "0")))
                return J.arr(List.of(J.obj("name", "常用", "list", J.arr(List.of(J.obj("id", "1001", "content", "同学你好，这个问题我来解答。"),
                        J.obj("id", "1002", "content", "请把题目截图发给我。"))))));
            JsonArray list = new JsonArray();
            for (JsonObject m : store.where("quick_replies", "user_id", uid(q))) list.add(J.obj("id", J.str(m, "id"), "content", J.str(m, "content")));
            return J.arr(List.of(J.obj("name", "我的", "list", list)));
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

        // ---- promotion and cash-out (job 17); cash in fen ----
        r.get("/wxpub/generalize/account_info", q -> {
            JsonObject s = state(q);
            int out = 0;
            for (JsonObject w : store.where("withdrawals", "user_id", uid(q))) out += J.num(w, "tx_cash");
            return J.obj("account_balance", J.num(s, "balance"), "tx_cash", J.num(s, "balance"), "tx_total_cash", out,
                    "tx_desc", "<p>余额满10元可提现，1-3个工作日到账。</p>", "generalize_list", seed("generalize_courses"));
        });
        r.get("/wxpub/generalize/carousel", q -> J.obj("carousel_list", J.arr(List.of(J.obj("nickname", "学员小王", "success_num", 3, "total_cash", 9000)))));
        r.post("/wxpub/generalize/withdrawal_cash", q -> {
            JsonObject s = state(q);
            int cash = q.intParam("tx_cash", 0);
            if (cash <= 0 || cash > J.num(s, "balance")) throw new ApiError(1004, "可提现金额不足");
            s.addProperty("balance", J.num(s, "balance") - cash);
            store.insert("withdrawals", "id", J.obj("user_id", uid(q), "tx_no", "TX" + System.currentTimeMillis(), "tx_cash", cash,
                    "tx_type", q.intParam("tx_type", 1), "status", 1, "remark", "", "tx_time", CommonRoutes.now(), "dz_time", "", "nickname", J.str(q.user(), "nickname")));
            return null;
        });
        r.get("/wxpub/generalize/withdrawal_cash_record", q -> {
            List<JsonObject> rows = new ArrayList<>(store.where("withdrawals", "user_id", uid(q)));
            java.util.Collections.reverse(rows);
            return J.obj("tx_list", q.page(rows));
        });
        r.get("/wxpub/generalize/reward_record", q -> J.obj("reward_list", q.page(List.of(J.obj("reward_no", "RW1001", "reward_cash", 3000,
                "reward_time", "2026-11-01 10:00:00", "yj_tx_time", "2026-11-08", "status", 2, "status_desc", "可提现", "nickname", "学员小王",
                "headimgurl", "", "body", "审计师精讲班")))));
        r.get("/wxpub/generalize/generalize_record", q -> J.obj("record_list", q.page(List.of(J.obj("nickname", "学员小王", "headimgurl", "",
                "invite_time", "2026-10-28 09:00:00", "expire_time", 30, "is_purchased", 2, "reward_cash", 3000, "toplimit_desc", "",
                "course_info", J.obj("nickname", "学员小王", "headimgurl", "", "body", "审计师精讲班", "total_fee", 29800, "buy_time", "2026-10-30 12:00:00"))))));
        r.get("/wxpub/generalize/user_share", q -> J.obj("share_title", "审计师精讲班", "share_new_title", "和我一起备考", "share_desc",
                "<p>好友购课你得返现</p>", "share_img", "${base}/static/share_" + q.param("course_id", "0") + ".png"));

        // ---- materials (job 18) ----
        r.get("/wxpub/activity/information_home", q -> {
            JsonArray free = new JsonArray(), share = new JsonArray(), rec = new JsonArray();
            for (JsonObject m : materials(q)) {
                if (J.num(m, "free") == 1) free.add(m);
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
        r.get("/wxpub/activity/share_progress", q -> J.obj("share_num", 3, "complete_num", shares(q, q.param("id", "")), "access", "",
                "wx_share", J.obj("title", "免费领取学习资料", "desc", "帮我点一下", "wx_img", "${base}/static/poster_1.png", "wx_share_text", "", "tips", "分享3位好友即可领取", "link", "${base}/public/wxpub/page/material_share.html?id=" + q.param("id", "")),
                "user_list", new JsonArray()));
        r.post("/wxpub/activity/share_report", q -> {
            store.insert("material_shares", "id", J.obj("user_id", uid(q), "material_id", q.param("id", "")));
            return null;
        });
        r.get("/wxpub/activity/share_detail", q -> J.obj("share_num", 3, "complete_num", 0));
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

        // ---- personal info (job 19) ----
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
                    "identity_list", J.arr(List.of("在职", "在校学生", "其他")), "education_list", J.arr(List.of("大专", "本科", "硕士及以上")), "account", 50);
        });
        r.post("/wxpub/api/user_info_complete", q -> {
            JsonObject u = q.user();
            JsonObject ui = plain(q);
            boolean first = store.find("user_infos", "user_id", uid(q)) == null;
            store.delete("user_infos", Map.of("user_id", uid(q)));
            store.insert("user_infos", "id", J.obj("user_id", uid(q), "user_info", ui));
            if (ui.has("nickname")) u.add("nickname", ui.get("nickname"));
            if (ui.has("headimgurl")) u.add("headimgurl", ui.get("headimgurl"));
            if (first) state(q).addProperty("integral", J.num(state(q), "integral") + 50);
            return null;
        });
        r.post("/wxpub/api/update_info", q -> {
            JsonObject u = q.user();
            for (String k : new String[]{"nickname", "headimgurl"}) if (q.param(k) != null) u.addProperty(k, q.param(k));
            return null;
        });

        // ---- study-continuation application (job 20) ----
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
            if (q.param("profession_id") != null && n.has("profession_id") && !q.param("profession_id").equals(J.str(n, "profession_id"))) continue;
            JsonObject b = n.deepCopy();
            b.addProperty("object_id", objectId(n));
            if (!b.has("briefly")) b.addProperty("briefly", J.str(n, "note_content"));
            rows.add(0, b);
        }
        return J.obj("list", q.page(rows), "pager", J.obj("page", q.intParam("page", 1), "limit", q.intParam("limit", rows.size()), "total", rows.size()));
    }

    private JsonObject collects(Req q, String type) {
        Map<String, String> where = new HashMap<>(Map.of("user_id", uid(q), "type", type));
        List<JsonObject> rows = store.where("collects", where);
        return J.obj("list", J.arr(rows), "pager", J.obj("page", 1, "limit", rows.size(), "total", rows.size()));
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

    private int shares(Req q, String id) {
        return store.where("material_shares", Map.of("user_id", uid(q), "material_id", id)).size();
    }

    private void own(Req q, String id) {
        store.insert("material_owned", "id", J.obj("user_id", uid(q), "material_id", id));
    }
}
