/*
 * Registers the class module's HTTP handlers on a Router, all reading and writing the same Store.
 * register must run first, for two reasons. It keeps the store in a field that the recall helpers
 * use. It also adds one route per material PDF from the materials row as that row stands at that
 * moment, so a material added later gets no route, while each PDF that is served is rebuilt from
 * the current row on every request. Writes that take more than one store call run under the
 * store's lock. history, recall and recallOwn are shared by the chat routes, and pdf builds the
 * file bodies.
 */
package com.taltaro.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.taltaro.stubserver.Router.ApiError;

/**
 * The class module's ClassApi: the user's classes (classes table; a row lists its students in
 * student_ids and its teachers in admin_ids, by user id), class notices (class_notices, read
 * marks in notice_stamps), class chat history (class_im_messages; a group row has group_id, a
 * one-to-one row from_account and to_account) with recall (recorded in im_recalls), do-not-disturb (not_disturb), study
 * videos (study_videos) and their progress (progress, as the course routes keep it). IM
 * identifiers are "user_" + user id, as /ban/Im/user_sig answers them; the IM stand-in seeds its class groups
 * from the same rows. A class row also holds its study-video settings (is_voice_play, is_picture_play,
 * is_picture_play_android11, video_lines). The files that the file preview
 * (PdfDetailActivity) downloads: each PDF a material row (mine table, key "materials") names in its file_url
 * under /static/ is served as a PDF written from that row (a page for its file name, one for its size).
 */
public class ClassRoutes implements Routes {
    /**
     * Notices per page of class_notice. Page 3, for example, starts at row (3 - 1) * 10 = 20 and
     * covers rows 20 to 29.
     */
    static final int NOTICE_PAGE = 10;

    /**
     * Set by register. recall reads this field rather than a lambda parameter, so register must
     * have run before any recall route is served.
     */
    private Store store;

    @Override
    public void register(Router r, Store store) {
        this.store = store;
        // Any is_teacher value other than 1 is answered as 0.
        r.get("/ban/ban_member/is_admin", q -> J.obj("is_teacher", J.num(q.user(), "is_teacher") == 1 ? 1 : 0));
        r.get("/ban/openshift/shift_class_list", q -> {
            JsonArray list = new JsonArray();
            // The classes where the caller's user id appears in student_ids.
            for (JsonObject c : classesOf(store, uid(q), "student_ids")) {
                list.add(J.obj("profession_name", J.str(c, "profession_name"), "class_name", J.str(c, "class_name"),
                        "ban_id", J.str(c, "ban_id"), "period_id", J.str(c, "period_id"), "course_id", J.str(c, "course_id"),
                        "number_id", J.str(c, "number_id"), "open_time", J.str(c, "open_time"), "open_status", J.num(c, "open_status")));
            }
            // The agreement page is offered only when the user has at least one class; otherwise
            // it is an empty string.
            return J.obj("list", list, "agreement", list.isEmpty() ? "" : "/public/wxpub/page/zl_classes/agreement.html");
        });
        r.get("/ban/ban_member/admin_ban_list", q -> {
            JsonArray list = new JsonArray();
            // The classes the caller administers, found through admin_ids. profession_name is sent
            // under the key period_name, and cover_url is always empty.
            for (JsonObject c : classesOf(store, uid(q), "admin_ids")) {
                list.add(J.obj("period_name", J.str(c, "profession_name"), "class_name", J.str(c, "class_name"),
                        "open_time", J.str(c, "open_time"), "course_id", J.str(c, "course_id"), "ban_id", J.str(c, "ban_id"),
                        "period_id", J.str(c, "period_id"), "number_id", J.str(c, "number_id"), "cover_url", "",
                        "open_status", J.num(c, "open_status")));
            }
            return list;
        });
        r.get("/ban/ban/ban_number", q -> {
            // The class is looked up by its number_id, and the answer is its ban_id. An unknown
            // number_id gives a MISSING error.
            JsonObject c = store.find("classes", "number_id", q.param("number_id"));
            if (c == null) throw new ApiError(Router.MISSING, "班级不存在");
            return J.obj("ban_id", J.str(c, "ban_id"));
        });
        r.get("/ban/Learnshift/teacher_directory", q -> {
            JsonArray list = new JsonArray();
            // A teacher_id of "0", which is also the value when the parameter is absent, lists
            // every teacher. Any other value lists only the teacher with that user_id. Each
            // teacher's identifier follows the "user_" + id form of the IM identifiers.
            String tid = q.param("teacher_id", "0");
            for (JsonObject u : store.where("users", "is_teacher", 1)) {
                if (!"0".equals(tid) && !tid.equals(J.str(u, "user_id"))) continue;
                list.add(J.obj("teacher_name", J.str(u, "nickname"), "avatar", J.str(u, "headimgurl"),
                        "identifier", "user_" + J.str(u, "user_id"), "introduce", ""));
            }
            return list;
        });

        // ---- notices ----
        r.get("/ban/openshift/class_notice", q -> {
            uid(q);
            List<JsonObject> rows = store.where("class_notices", "ban_id", q.param("ban_id", ""));
            // The page number is raised to at least 1. A page past the end gives an empty list,
            // but total still counts every notice of the class.
            int page = Math.max(1, q.intParam("page", 1)), from = (page - 1) * NOTICE_PAGE;
            JsonArray list = new JsonArray();
            for (int i = from; i < Math.min(rows.size(), from + NOTICE_PAGE); i++) list.add(rows.get(i));
            return J.obj("total", rows.size(), "list", list);
        });
        r.get("/ban/openshift/stamp_class_notice", q -> {
            // At most one stamp per user and class. The lookup and the insert share the store's
            // lock, so two concurrent stamps cannot both find no row and both insert.
            Map<String, String> key = Map.of("user_id", uid(q), "ban_id", q.param("ban_id", ""));
            synchronized (store) {
                if (store.where("notice_stamps", key).isEmpty()) store.insert("notice_stamps", "id", J.tree(key).getAsJsonObject());
            }
            return null;
        });

        // ---- chat history, recall, do-not-disturb ----
        r.get("/ban/im/group_history_msg", q -> {
            uid(q);
            // Group history is selected by the groupid parameter matched against each row's
            // group_id.
            return history(q, store.where("class_im_messages", "group_id", q.param("groupid", "")));
        });
        r.get("/ban/im/ctoc_history_msg", q -> {
            uid(q);
            String a = q.param("from_account", ""), b = q.param("to_account", "");
            List<JsonObject> rows = new ArrayList<>();
            // One-to-one messages are the rows with an empty group_id. A row is kept when its pair
            // matches in either direction, so a→b and b→a form one conversation.
            for (JsonObject m : store.where("class_im_messages", "group_id", "")) {
                String f = J.str(m, "from_account"), t = J.str(m, "to_account");
                if ((a.equals(f) && b.equals(t)) || (a.equals(t) && b.equals(f))) rows.add(m);
            }
            return history(q, rows);
        });
        r.post("/ban/im/group_msg_recall", q -> {
            String me = "user_" + uid(q);
            JsonObject c = store.find("classes", "number_id", q.param("group_id"));
            // Only an admin of the class whose number_id is the group_id may recall another
            // member's group message. An unknown group is refused the same way.
            if (c == null || !ids(c, "admin_ids").contains(uid(q))) throw new ApiError(Router.BAD_REQUEST, "只有管理员可以撤回他人消息");
            // The message key uses the from_account from the request, so an admin can name any
            // sender, while the recall is recorded as done by the caller.
            return recall("group", Map.of("group_id", q.param("group_id", ""), "from_account", q.param("from_account", ""), "msgtime", q.param("msgtime", "")), me);
        });
        r.post("/ban/im/group_msg_recall_self", q -> recallOwn(q, "group_self", Map.of("group_id", q.param("group_id", ""))));
        // With group_id "" only one-to-one rows match. to_account is not part of the key, so every
        // one-to-one message the caller sent at that msgtime is removed, whoever received it.
        r.post("/ban/im/ctoc_msg_recall_self", q -> recallOwn(q, "ctoc_self", Map.of("group_id", "")));
        r.get("/ban/im/user_group_not_disturb_status", q -> {
            String uid = uid(q), target = q.param("identifier");
            if (target == null) {
                // Without an identifier: the one-to-one chats this user muted.
                JsonArray list = new JsonArray();
                // Only rows of type "2" whose do-not-disturb is on are listed, and each is given
                // by its target.
                for (JsonObject row : store.where("not_disturb", Map.of("user_id", uid, "type", "2", "is_open", "1"))) list.add(J.str(row, "target"));
                return list;
            }
            JsonObject row = store.find("not_disturb", "key", uid + "/" + target);
            // When the user and target have no row, the answer is is_open 0.
            return J.obj("is_open", row == null ? 0 : J.num(row, "is_open"));
        });
        r.get("/ban/im/set_group_message_not_disturb", q -> {
            // One row per user and target, keyed "uid/target". Deleting before inserting, under
            // the lock, replaces any earlier setting. type defaults to 1 and is_open to 0.
            String key = uid(q) + "/" + q.param("gid", "");
            synchronized (store) {
                store.delete("not_disturb", Map.of("key", key));
                store.insert("not_disturb", "id", J.obj("key", key, "user_id", uid(q), "target", q.param("gid", ""),
                        "type", q.intParam("type", 1), "is_open", q.intParam("is_open", 0)));
            }
            return null;
        });
        r.post("/ban/im/join_im_group", q -> {
            JsonObject c = store.find("classes", "number_id", q.param("group_id"));
            if (c == null) throw new ApiError(Router.MISSING, "群不存在");
            String uid = uid(q);
            // The identifier must be the caller's own IM id, "user_" + user id. The caller must
            // also be a student or an admin of the class. Nothing is stored; success answers null.
            if (!("user_" + uid).equals(q.param("identifier"))) throw new ApiError(Router.BAD_REQUEST, "身份不符");
            if (!ids(c, "student_ids").contains(uid) && !ids(c, "admin_ids").contains(uid)) throw new ApiError(Router.BAD_REQUEST, "不是该班级成员");
            return null;
        });

        // ---- files for the file preview ----
        JsonObject materials = store.find("mine", "key", "materials");
        if (materials != null && materials.get("value").isJsonArray()) {
            for (JsonElement e : materials.getAsJsonArray("value")) {
                String url = J.str(e.getAsJsonObject(), "file_url"), id = J.str(e.getAsJsonObject(), "id");
                // Only file URLs that start with the ${base}/static/ placeholder and end in .pdf
                // get a route. The route path is the URL with the "${base}" text cut off, so
                // "${base}/static/a.pdf" is served at "/static/a.pdf".
                if (!url.startsWith("${base}/static/") || !url.endsWith(".pdf")) continue;
                r.get(url.substring("${base}".length()), q -> {
                    JsonObject m = null;
                    // The row is read again on each request, so the file reflects the current name
                    // and size. If several entries share the id, the last one wins.
                    for (JsonElement x : store.find("mine", "key", "materials").getAsJsonArray("value")) {
                        if (id.equals(J.str(x.getAsJsonObject(), "id"))) m = x.getAsJsonObject();
                    }
                    if (m == null) throw new ApiError(Router.NOT_FOUND, "文件不存在");
                    // The file has two pages, the file name and then the size as stored.
                    return new Router.Raw(pdf(List.of(J.str(m, "file_name"), J.str(m, "file_size"))));
                });
            }
        }

        // ---- study videos ----
        r.get("/ban/study_learning_center/learn_more_video_v2", q -> {
            uid(q);
            List<JsonObject> rows = store.where("study_videos", "task_id", q.param("task_id", ""));
            JsonArray page = q.page(rows);
            // taskInfo is the first row of the whole unpaged list, not of the page. It is null
            // when the task has no videos.
            JsonObject task = rows.isEmpty() ? null : rows.get(0);
            // The class's study-video settings: audio, picture in picture and the lines to play from.
            JsonObject c = store.find("classes", "ban_id", q.param("ban_id", ""));
            // For an unknown ban_id the settings are read from an empty object, and domains
            // becomes an empty array.
            if (c == null) c = new JsonObject();
            return J.obj("videoPlay", page, "taskInfo", task, "is_voice_play", J.num(c, "is_voice_play"), "is_picture_play", J.num(c, "is_picture_play"),
                    "is_picture_play_android11", J.num(c, "is_picture_play_android11"), "domains", c.has("video_lines") ? c.get("video_lines") : new JsonArray());
        });
        r.get("/storage/video/pull_video_progress", q -> {
            // video_id defaults to "0". A non-numeric value makes Integer.parseInt throw
            // NumberFormatException.
            String vid = q.param("video_id", "0");
            List<JsonObject> rows = store.where("progress", Map.of("user_id", uid(q), "video_id", vid));
            JsonObject p = rows.isEmpty() ? null : rows.get(0);
            return J.obj("last_listen_time", p == null ? "" : J.str(p, "last_listen_time"), "progress_second", p == null ? 0 : J.num(p, "progress_second"),
                    "play_second", p == null ? 0 : J.num(p, "play_second"), "video_id", Integer.parseInt(vid));
        });
        r.post("/storage/video/push_video_progress", q -> {
            String uid = uid(q), vid = q.param("video_id", "0");
            synchronized (store) {
                List<JsonObject> rows = store.where("progress", Map.of("user_id", uid, "video_id", vid));
                // A user's first push for a video creates the row, with both second counters at 0.
                JsonObject p = rows.isEmpty() ? store.insert("progress", "id", J.obj("user_id", uid, "video_id", Integer.parseInt(vid),
                        "course_id", 0, "progress_second", 0, "play_second", 0)) : rows.get(0);
                // progress_second is replaced by the reported position. play_second accumulates,
                // with negative reports counted as 0: a stored 120 plus a report of 30 gives 150,
                // and a report of -5 leaves 120.
                p.addProperty("progress_second", q.intParam("progress_second", 0));
                p.addProperty("play_second", J.num(p, "play_second") + Math.max(0, q.intParam("play_second", 0)));
                p.addProperty("last_listen_time", CommonRoutes.now());
            }
            return null;
        });
    }

    /** A PDF document of A4 pages, each showing one line of text (non-ASCII characters as '?'). */
    static byte[] pdf(List<String> pages) {
        // Objects are numbered from 1 in list order: 1 is the catalog, 2 the page tree and 3 the
        // font. Page i is object 4 + 2i, and its content stream is 5 + 2i. With two pages, the
        // pages are objects 4 and 6, the streams are 5 and 7, and kids reads "4 0 R 6 0 R ".
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) kids.append(4 + 2 * i).append(" 0 R ");
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (int i = 0; i < pages.size(); i++) {
            // Characters outside printable ASCII become '?'. Backslashes are escaped before the
            // parentheses so that the backslashes added for parentheses are not doubled.
            String text = pages.get(i).replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
            // 24-point Helvetica, placed 72 points from the left and 760 from the bottom, which is
            // near the top of the 595×842 A4 page.
            String content = "BT /F1 24 Tf 72 760 Td (" + text + ") Tj ET";
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * i) + " 0 R >>");
            // Length counts chars, which equals bytes here because the content is all ASCII.
            objects.add("<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream");
        }
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            // Each offset is taken before the object header is appended. This is the byte position
            // the xref must give, because every char written is one ASCII byte.
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = out.length();
        // Entry 0 is the head of the free list, so /Size is the object count plus one. Every entry
        // is exactly 20 bytes, as the xref format requires.
        out.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) out.append(String.format("%010d 00000 n \n", off));
        out.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        // Everything written is ASCII, so encoding as US_ASCII loses nothing.
        return out.toString().getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    }

    private static String uid(Req q) {
        return J.str(q.user(), "user_id");
    }

    static List<String> ids(JsonObject row, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = row.get(key);
        // A missing or non-array key gives an empty list. Ids are compared as strings, the same
        // form that uid returns.
        if (e != null && e.isJsonArray()) for (JsonElement i : e.getAsJsonArray()) out.add(i.getAsString());
        return out;
    }

    static List<JsonObject> classesOf(Store store, String uid, String key) {
        List<JsonObject> out = new ArrayList<>();
        // A full scan of the classes table, checking the given id list of each row.
        for (JsonObject c : store.table("classes")) if (ids(c, key).contains(uid)) out.add(c);
        return out;
    }

    /**
     * A page of history, newest first: type 1 asks for the newest page; otherwise msgtime is how
     * many of the newest messages the app already holds (the chat stand-in pages by count).
     */
    private static JsonObject history(Req q, List<JsonObject> rows) {
        // The list is copied first, so the sort does not reorder the list that was passed in.
        rows = new ArrayList<>(rows);
        // msgtime is parsed as a long, newest first. A row whose msgtime is not numeric makes the
        // sort throw.
        rows.sort(Comparator.comparingLong((JsonObject m) -> Long.parseLong(J.str(m, "msgtime"))).reversed());
        // For example, msgtime 20 with limit 20 skips the 20 newest messages and returns the next
        // 20.
        int skip = q.intParam("type", 0) == 1 ? 0 : Math.max(0, q.intParam("msgtime", 0));
        // The limit is at least 1, so a zero or negative limit still returns one message.
        int limit = Math.max(1, q.intParam("limit", 20));
        JsonArray out = new JsonArray();
        for (int i = skip; i < Math.min(rows.size(), skip + limit); i++) out.add(rows.get(i));
        return J.obj("data", out);
    }

    private Object recallOwn(Req q, String kind, Map<String, String> where) {
        String me = "user_" + uid(q);
        // Callers may recall only messages whose from_account is their own IM id.
        if (!me.equals(q.param("from_account"))) throw new ApiError(Router.BAD_REQUEST, "只能撤回自己的消息");
        // Copied because the Map.of maps passed in cannot be changed.
        Map<String, String> key = new java.util.HashMap<>(where);
        key.put("from_account", me);
        key.put("msgtime", q.param("msgtime", ""));
        return recall(kind, key, me);
    }

    /**
     * Recalls a message: it leaves the stored history, if it is there (a message sent through the
     * IM cloud only is not), and the recall is recorded in im_recalls.
     */
    private Object recall(String kind, Map<String, String> key, String by) {
        synchronized (store) {
            // The recall is recorded even when no stored message matched the key.
            store.delete("class_im_messages", key);
            JsonObject row = J.tree(key).getAsJsonObject();
            row.addProperty("kind", kind);
            row.addProperty("by", by);
            store.insert("im_recalls", "id", row);
        }
        return null;
    }
}
