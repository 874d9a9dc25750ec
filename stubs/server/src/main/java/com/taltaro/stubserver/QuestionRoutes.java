package com.taltaro.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.taltaro.stubserver.Router.ApiError;

/**
 * QuestionApi (module_question): the question bank and the home tab. Papers come from the papers table;
 * answers (progress), wrong and starred questions, notes, comments and reports are kept per user in
 * run-time tables; results (progress counts, weekly-test and monthly-exam scores) are worked out from
 * the stored answers against the papers' keys.
 */
public class QuestionRoutes implements Routes {
    private static final Map<Integer, String> MENU = Map.of(1, "章节练习", 2, "模拟试卷", 3, "历年真题", 5, "VIP保过题库");
    private Store store;

    @Override
    public void register(Router r, Store s) {
        store = s;
        // ---- subject question-bank home ----
        r.get("/app/api/simulationv2", q -> subjectHome(q));
        r.get("/app/api/simulation", q -> subjectHome(q));
        r.get("/app/api/profession_product", q -> {
            JsonArray rec = new JsonArray();
            for (JsonObject p : store.where("products", "subject_id", q.param("subject_id"))) {
                rec.add(J.obj("product_id", J.str(p, "product_id"), "course_name", J.str(p, "product_name"), "cover_url", J.str(p, "cover_url"),
                        "compress_type", "", "initial_price", J.str(p, "initial_price"), "is_free", J.str(p, "is_free"), "price", J.str(p, "price"),
                        "show_init_price", J.num(p, "show_init_price"), "statistics", 0, "auth", J.obj("auth", 1)));
            }
            JsonArray lives = new JsonArray();
            for (JsonObject l : store.where("lives", "subject_id", q.param("subject_id", ""))) {
                JsonObject live = live(l, null);
                lives.add(J.obj("live_id", J.str(l, "live_id"), "video_name", J.str(l, "video_name"), "profile", J.str(l, "course_name"),
                        "subscribe_count", J.num(live, "subscribe_count"), "teacher_img", "", "begin_time", J.num(live, "begin_time"),
                        "end_time", J.num(live, "end_time"), "current_time", J.num(live, "current_time")));
            }
            return J.obj("lives", lives, "recommend", rec);
        });
        // ---- papers and questions ----
        r.get("/app/exam/exam_question", q -> examRep(paper(q.intParam("exam_id", 0))));
        r.post("/app/exam/questionv2", q -> questionsById(q.json.getAsJsonArray("questions"), "question_id"));
        r.post("/app/operation/question", q -> questionsById(q.json.getAsJsonArray("questions"), "question_id"));
        // A course section's quiz: the paper part named by the section's exam_id.
        r.get("/wxpub/api/course_section_exam", q -> siteRep(q.intParam("course_section_id", 0)).getAsJsonArray("parts").get(0).getAsJsonObject().get("questions"));
        // ---- answers (progress) ----
        r.get("/storage/question/progress", q -> record(q.user(), q.param("exam_id"), "question"));
        r.post("/storage/question/progress", q -> saveProgress(q.user(), q.param("exam_id"), q.param("subject_id"), q.param("progress"), "question"));
        r.post("/storage/question/all_progress", q -> {
            String uid = J.str(q.user(), "user_id");
            JsonObject out = new JsonObject();
            for (JsonElement id : q.json.getAsJsonArray("exam_ids")) {
                JsonObject row = store.find("q_progress", "key", key(uid, "question", id.getAsString()));
                if (row == null) continue;
                List<JsonObject> answers = answers(J.str(row, "progress"));
                int done = store.find("papers", "paper_id", id.getAsString()) != null
                        && answers.size() >= questionCount(paper(Integer.parseInt(id.getAsString()))) ? 1 : 0;
                out.add(id.getAsString(), J.obj("progress", answers.size(), "done", done));
            }
            return out;
        });
        r.post("/storage/question/clear_exam_progress", q -> {
            String uid = J.str(q.user(), "user_id");
            JsonArray ids = q.json.has("exam_ids") ? q.json.getAsJsonArray("exam_ids") : new JsonArray();
            for (JsonElement id : ids) store.delete("q_progress", Map.of("key", key(uid, "question", id.getAsString())));
            return J.obj();
        });
        r.post("/storage/question/exam_statistics", q -> {
            JsonObject u = q.user(), m = q.json.getAsJsonObject("question_map");
            JsonObject row = store.find("q_statistics", "user_id", J.str(u, "user_id"));
            if (row == null) row = store.insert("q_statistics", "id", J.obj("user_id", J.str(u, "user_id"), "r", 0, "w", 0));
            row.addProperty("r", J.num(row, "r") + J.num(m, "r"));
            row.addProperty("w", J.num(row, "w") + J.num(m, "w"));
            return row;
        });
        // ---- wrong and starred questions ----
        for (String kind : new String[]{"question", "smart"}) {
            r.post("/storage/" + kind + "/add_wrong", q -> addMarks(q, "q_wrong", kind));
            r.post("/storage/" + kind + "/delete_wrong", q -> removeMarks(q, "q_wrong", kind));
            r.get("/storage/" + kind + "/wrong", q -> marks(q, "q_wrong", kind));
            r.post("/storage/" + kind + "/add_collect", q -> addMarks(q, "q_collect", kind));
            r.post("/storage/" + kind + "/delete_collect", q -> removeMarks(q, "q_collect", kind));
            r.get("/storage/" + kind + "/collect", q -> marks(q, "q_collect", kind));
            r.get("/storage/" + kind + "/note", q -> notes(q, kind));
            r.post("/storage/" + kind + "/add_note", q -> {
                String uid = J.str(q.user(), "user_id");
                for (JsonElement e : q.json.getAsJsonArray("questions")) {
                    JsonObject b = e.getAsJsonObject();
                    store.delete("q_notes", Map.of("user_id", uid, "kind", kind, "question_id", J.str(b, "question_id")));
                    store.insert("q_notes", "id", J.obj("user_id", uid, "kind", kind, "subject_id", J.str(b, "subject_id"), "exam_id", J.num(b, "exam_id"),
                            "exam_type", J.num(b, "exam_type"), "question_id", J.str(b, "question_id"), "notes", J.str(b, "notes")));
                }
                return J.obj();
            });
            r.post("/storage/" + kind + "/delete_note", q -> {
                String uid = J.str(q.user(), "user_id");
                for (JsonElement e : q.json.getAsJsonArray("questions")) {
                    store.delete("q_notes", Map.of("user_id", uid, "kind", kind, "question_id", J.str(e.getAsJsonObject(), "question_id")));
                }
                return J.obj();
            });
        }
        // A question's last note, as user_note_exam (MineRoutes) stored it; none is a failure (the app then opens a new note).
        r.get("/wxpub/api_base/note_exam_one", q -> {
            List<JsonObject> notes = store.where("exam_notes", Map.of("user_id", J.str(q.user(), "user_id"),
                    "exam_id", q.param("exam_id", ""), "question_id", q.param("question_id", "")));
            if (notes.isEmpty()) throw new ApiError(1004, "暂无笔记");
            return notes.get(notes.size() - 1);
        });
        // The smart bank's columns: the subject's papers, and its product state.
        r.get("/storage/Intell_exam/smart_column", q -> {
            JsonObject home = subjectHome(q), smart = home.getAsJsonObject("smart");
            JsonArray column = new JsonArray();
            for (String menu : MENU.values()) column.addAll(home.getAsJsonArray(menu));
            return J.obj("smart", J.obj("is_buy", J.str(smart, "is_buy"), "product_id", J.str(smart, "product_id"), "course_id", "",
                    "open_status", J.str(smart, "open_status"), "freeze_status", "0"), "column", column);
        });
        // ---- reports and comments ----
        r.post("/wxpub/api/error_report", q -> {
            JsonObject u = q.user();
            if (q.param("type", "").isEmpty() || q.param("content", "").trim().isEmpty()) throw new ApiError(1004, "请选择错误类型并填写内容");
            return store.insert("q_reports", "id", J.obj("user_id", J.str(u, "user_id"), "exam_id", q.param("exam_id"),
                    "question_id", q.param("question_id"), "type", q.param("type"), "content", q.param("content")));
        });
        r.post("/storage/comment/exam", q -> {
            JsonObject comments = new JsonObject();
            JsonObject ukeys = q.json.has("ukeys") ? q.json.getAsJsonObject("ukeys") : new JsonObject();
            for (String ukey : ukeys.keySet()) {
                List<JsonObject> rows = comments(ukey, "");
                comments.add(ukey, J.obj("sticks", new JsonArray(), "comments", J.arr(rows.subList(0, Math.min(3, rows.size()))), "total", rows.size()));
            }
            return J.obj("comments", comments, "likes", likes(q.userId()));
        });
        r.get("/storage/comment/personal", q -> J.obj("sticks", J.arr(comments(q.param("ukey"), "")), "likes", likes(q.userId())));
        r.get("/storage/comment/question", q -> {
            List<JsonObject> rows = comments(q.param("ukey"), q.intParam("comment_type", 2) == 3 ? q.param("object_id", "") : "");
            int start = Math.max(0, q.intParam("start", 0)), end = Math.min(rows.size(), q.intParam("end", start + 10));
            return J.obj("comments", J.arr(start < end ? rows.subList(start, end) : List.of()), "total", rows.size(), "likes", likes(q.userId()));
        });
        r.post("/storage/comment/question", q -> comment(q));
        // ---- daily practice ----
        // The asked month's days ("yyyy-M" or "yyyy-MM"; this month when none is given) up to today.
        r.get("/app/miniexam/month_exercise", q -> {
            JsonArray days = new JsonArray();
            LocalDate today = LocalDate.now();
            String[] month = q.param("month", "").split("-");
            LocalDate first = month.length == 2 ? LocalDate.of(Integer.parseInt(month[0]), Integer.parseInt(month[1]), 1) : today.withDayOfMonth(1);
            for (LocalDate d = first; !d.isAfter(today) && d.getMonth() == first.getMonth(); d = d.plusDays(1)) days.add(J.obj("day", d.toString()));
            return J.obj("days", days);
        });
        r.get("/app/miniexam/daily_status", q -> {
            String uid = q.userId();
            return J.obj("status", uid != null && store.find("q_progress", "key", key(uid, "daily", q.param("day", q.param("date")))) != null ? 1 : 0);
        });
        r.get("/app/miniexam/daily", q -> {
            // The day's practice: five of the subject's questions, the pool walked on five a day.
            List<JsonElement> pool = new ArrayList<>();
            for (JsonObject p : subjectPapers(q.param("subject_id"))) {
                for (JsonElement part : examRep(p).getAsJsonArray("parts")) part.getAsJsonObject().getAsJsonArray("questions").forEach(pool::add);
            }
            if (pool.isEmpty()) throw new ApiError(1004, "今日暂无练习");
            long day = dayOf(q.param("day")).toEpochDay();
            JsonArray questions = new JsonArray();
            for (int i = 0; i < Math.min(5, pool.size()); i++) questions.add(pool.get((int) ((day * 5 + i) % pool.size())));
            String uid = q.userId();
            JsonObject row = uid == null ? null : store.find("q_progress", "key", key(uid, "daily", q.param("day")));
            List<JsonObject> answers = answers(row == null ? "" : J.str(row, "progress"));
            return J.obj("daily_progress", J.obj("progress", row == null ? "" : J.str(row, "progress"), "last_index", answers.size(),
                    "done", answers.size() >= questions.size() ? 1 : 0, "ref", row == null ? 0 : J.num(row, "ref")), "questions", questions, "slogan", "每日一练");
        });
        r.post("/storage/smart/add_daily_progress", q -> saveProgress(q.user(), q.param("day"), q.param("subject_id"), q.param("progress"), "daily"));
        // ---- monthly mock exam ----
        r.get("/app/miniexam/exam_info", q -> monthInfo(q, q.param("month", LocalDate.now().toString().substring(0, 7))));
        r.get("/app/miniexam/exam_history", q -> {
            JsonArray exams = new JsonArray();
            LocalDate d = LocalDate.now().withDayOfMonth(1);
            for (int i = 1; i <= 3; i++) exams.add(monthInfo(q, d.minusMonths(i).toString().substring(0, 7)));
            return J.obj("exams", exams);
        });
        r.get("/app/miniexam/month_exam", q -> {
            JsonObject paper = monthPaper(q.param("subject_id"), q.param("month", LocalDate.now().toString().substring(0, 7)));
            if (paper == null) throw new ApiError(1110, "本月暂无考试");
            return examRep(paper);
        });
        r.post("/app/miniexam/month_score", q -> {
            JsonObject u = q.user();
            String month = LocalDate.now().toString().substring(0, 7);
            store.delete("q_month_scores", Map.of("user_id", J.str(u, "user_id"), "subject_id", q.param("subject_id", ""), "month", month));
            store.insert("q_month_scores", "id", J.obj("user_id", J.str(u, "user_id"), "month", month, "subject_id", q.param("subject_id"),
                    "score", Double.parseDouble(q.param("score", "0")), "duration", q.intParam("duration", 0),
                    "answers", q.json.has("answers") ? q.json.get("answers") : new JsonArray()));
            return J.obj("score", Double.parseDouble(q.param("score", "0")));
        });
        r.get("/app/miniexam/exam_answer_info", q -> {
            JsonArray out = new JsonArray();
            String uid = J.str(q.user(), "user_id");
            String month = q.param("month", "");
            for (JsonObject row : store.where("q_month_signups", Map.of("user_id", uid, "subject_id", q.param("subject_id", "")))) {
                List<JsonObject> scored = store.where("q_month_scores", Map.of("user_id", uid, "month", month, "subject_id", J.str(row, "subject_id")));
                out.add(J.obj("month", month, "subject_id", J.str(row, "subject_id"), "signup_time", J.str(row, "time"),
                        "answers", scored.isEmpty() ? new JsonArray() : scored.get(0).get("answers")));
            }
            return out;
        });
        r.post("/app/miniexam/signup", q -> {
            JsonObject u = q.user();
            // The app sends {"type":"add|delete","subjects":["41",...]}.
            String subjects = q.param("subjects", "");
            for (String sid : subjects.replaceAll("[\\[\\]\"]", "").split(",")) {
                if (sid.isBlank()) continue;
                store.delete("q_month_signups", Map.of("user_id", J.str(u, "user_id"), "subject_id", sid.trim()));
                if (!"delete".equals(q.param("type"))) store.insert("q_month_signups", "id", J.obj("user_id", J.str(u, "user_id"), "subject_id", sid.trim(), "time", CommonRoutes.now()));
            }
            return J.obj();
        });
        // A share (type 4: a live) is kept per user.
        r.get("/app/miniexam/exam_month_share", q -> store.insert("q_shares", "id", J.obj("user_id", J.str(q.user(), "user_id"),
                "type", q.param("type", ""), "live_id", q.param("live_id", ""), "time", CommonRoutes.now())));
        // ---- smart bank (topic points, weekly test) ----
        r.get("/storage/IntellExam/site_overview", q -> {
            // Counts read "done/total" over the subject's questions.
            // Topic points (paper parts): mastered when every question is answered right; today's are those practised today;
            // days count down to the subject's next exam day (subjects' exam_day, "MM-dd").
            String uid = q.userId(), sid = q.param("subject_id", "");
            int answered = 0, total = 0, points = 0, mastered = 0, important = 0, importantMastered = 0, today = 0;
            for (JsonObject p : subjectPapers(sid)) {
                total += questionCount(p);
                for (JsonElement e : p.getAsJsonArray("parts")) {
                    JsonObject pt = e.getAsJsonObject();
                    int[] st = pointState(uid, pt);
                    boolean grasp = st[1] == st[2], hot = diff(pt) >= 3;
                    points++;
                    mastered += grasp ? 1 : 0;
                    important += hot ? 1 : 0;
                    importantMastered += hot && grasp ? 1 : 0;
                    JsonObject row = uid == null ? null : store.find("q_progress", "key", key(uid, "site", J.str(pt, "part_id")));
                    today += row != null && LocalDate.now().toString().equals(J.str(row, "day")) ? 1 : 0;
                }
            }
            // A question answered in its chapter and again in its topic point counts once.
            Set<String> done = new HashSet<>();
            if (uid != null) for (JsonObject row : store.where("q_progress", Map.of("user_id", uid, "subject_id", sid))) {
                for (JsonObject a : answers(J.str(row, "progress"))) done.add(J.str(a, "id"));
            }
            answered = done.size();
            JsonObject subject = store.find("subjects", "subject_id", sid);
            String examDay = subject == null ? null : J.str(subject, "exam_day");
            long days = 0;
            if (examDay != null) {
                LocalDate exam = LocalDate.parse(LocalDate.now().getYear() + "-" + examDay);
                days = java.time.temporal.ChronoUnit.DAYS.between(LocalDate.now(), exam.isBefore(LocalDate.now()) ? exam.plusYears(1) : exam);
            }
            return J.obj("do_count", Math.min(answered, total) + "/" + Math.max(total, 1), "grasp_count", mastered + "/" + Math.max(points, 1),
                    "important_count", importantMastered + "/" + Math.max(important, 1), "today_count", today, "comments", "", "days", days);
        });
        // useable: 0 open, 1 done this week, 2 none this week.
        r.get("/storage/IntellExam/exam_access", q -> {
            String id = weeklyId(q.param("subject_id")), uid = q.userId();
            boolean done = uid != null && !store.where("q_weekly", Map.of("user_id", uid, "id", id)).isEmpty();
            return J.obj("id", id, "useable", done ? 1 : subjectPapers(q.param("subject_id")).isEmpty() ? 2 : 0);
        });
        // The subject's lives of this month (keyed by id), and of the asked month ("yyyy-M").
        r.get("/storage/IntellExam/live", q -> {
            JsonObject out = new JsonObject();
            for (JsonObject l : monthLives(q, YearMonth.now())) out.add(J.str(l, "live_id"), l);
            return J.obj("lives", out);
        });
        r.get("/storage/IntellExam/live_history", q -> {
            String[] ym = q.param("date", "").split("-");
            try {
                return J.obj("lives", J.arr(monthLives(q, YearMonth.of(Integer.parseInt(ym[0]), Integer.parseInt(ym[1])))));
            } catch (RuntimeException ex) {
                throw new ApiError(1004, "日期格式错误");
            }
        });
        r.get("/storage/IntellExam/site_detail", q -> {
            JsonArray out = new JsonArray();
            String uid = q.userId();
            for (JsonObject p : subjectPapers(q.param("subject_id"))) {
                JsonArray child = new JsonArray();
                int grasp = 0;
                for (JsonElement part : p.getAsJsonArray("parts")) {
                    JsonObject pt = part.getAsJsonObject();
                    // Not done until answered; mastered when all right; a point answered wrong is tagged until the user takes the tag off.
                    int[] st = pointState(uid, pt);
                    JsonObject row = uid == null ? null : store.find("q_progress", "key", key(uid, "site", J.str(pt, "part_id")));
                    boolean tagOff = row != null && store.find("q_tags_off", "key", key(uid, "site", J.str(pt, "part_id")) + "/" + J.num(row, "ref")) != null;
                    grasp += st[1] == st[2] ? 1 : 0;
                    child.add(J.obj("id", J.num(pt, "part_id"), "site_name", J.str(pt, "part_name"), "diff", String.valueOf(diff(pt)),
                            "do_count", "已做" + st[0] + "/" + st[2] + "题", "status", st[0] == 0 ? "未做" : st[1] == st[2] ? "已掌握" : "未掌握",
                            "correct", (st[0] == 0 ? 0 : st[1] * 100 / st[0]) + "%", "tag", st[0] > st[1] && !tagOff ? 1 : 0));
                }
                out.add(J.obj("id", J.num(p, "paper_id"), "name", J.str(p, "paper_name"), "grasp_count", String.valueOf(grasp), "site_count", String.valueOf(child.size()), "child", child));
            }
            return out;
        });
        // Takes the tag off the point's present answers (new answers may tag it again).
        r.any("/storage/IntellExam/remove_tag", q -> {
            String k = key(J.str(q.user(), "user_id"), "site", q.param("site_id", ""));
            JsonObject row = store.find("q_progress", "key", k);
            if (row == null) throw new ApiError(1004, "考点未练习");
            return store.insert("q_tags_off", "id", J.obj("key", k + "/" + J.num(row, "ref")));
        });
        r.get("/storage/IntellExam/site_progress", q -> record(q.user(), q.param("site_id", q.param("exam_id")), "site"));
        // The app sends the point (site_id) and its progress only: the subject is the point's paper's.
        r.post("/storage/IntellExam/site_progress", q -> saveProgress(q.user(), q.param("site_id"),
                J.str(siteRep(q.intParam("site_id", 0)), "subject_id"), q.param("progress"), "site"));
        r.get("/storage/intell_exam/site_question", q -> siteRep(q.intParam("site_id", q.intParam("exam_id", 0))));
        r.get("/storage/IntellExam/site_path", q -> sitePath(q));
        r.get("/storage/intell_exam/weekly_exam", q -> {
            List<JsonObject> papers = subjectPapers(q.param("subject_id"));
            if (papers.isEmpty()) throw new ApiError(1004, "本周暂无测试");
            JsonObject rep = examRep(papers.get(0));
            rep.addProperty("id", weeklyId(q.param("subject_id")));
            return rep;
        });
        r.post("/storage/IntellExam/submit_exam", q -> {
            JsonObject u = q.user();
            List<JsonObject> papers = subjectPapers(q.param("subject_id"));
            if (papers.isEmpty()) throw new ApiError(1004, "本周暂无测试");
            JsonObject p = papers.get(0);
            List<JsonObject> answers = answers(q.param("progress"));
            int right = rightCount(p, answers), count = questionCount(p);
            store.delete("q_weekly", Map.of("user_id", J.str(u, "user_id"), "id", q.param("id", "")));
            return store.insert("q_weekly", "seq", J.obj("user_id", J.str(u, "user_id"), "id", q.param("id", ""), "subject_id", q.param("subject_id"),
                    "paper_id", J.str(p, "paper_id"), "title", J.str(p, "paper_name"), "count", String.valueOf(count), "right", right,
                    "correct", count == 0 ? "0%" : (right * 100 / count) + "%", "duration", q.param("duration", ""), "progress", q.param("progress")));
        });
        r.get("/storage/IntellExam/exam_record", q -> {
            String week = weeklyId(q.param("subject_id"));
            JsonObject row = store.find("q_weekly", "id", week);
            if (row != null && !J.str(row, "user_id").equals(J.str(q.user(), "user_id"))) row = null;
            return J.arr(List.of(row != null ? J.pick(row, "id", "title", "count", "correct", "duration")
                    : J.obj("id", "", "title", "本周测试", "count", "", "correct", "", "duration", "")));
        });
        r.get("/storage/IntellExam/exam_report", q -> {
            JsonObject u = q.user(), row = weekly(u, q.param("id"));
            JsonObject p = paper(J.num(row, "paper_id"));
            List<JsonObject> answers = answers(J.str(row, "progress"));
            JsonArray part = new JsonArray();
            for (JsonElement e : p.getAsJsonArray("parts")) {
                JsonObject pt = e.getAsJsonObject();
                int n = pt.getAsJsonArray("questions").size(), right = 0;
                for (JsonElement qe : pt.getAsJsonArray("questions")) if (isRight(qe.getAsJsonObject(), answers)) right++;
                part.add(J.obj("site_id", J.num(pt, "part_id"), "name", J.str(pt, "part_name"), "count", String.valueOf(right),
                        "correct", n == 0 ? "0%" : (right * 100 / n) + "%", "diff", 2, "tag", right < n ? 1 : 0));
            }
            // The report shows the number answered right ("正确") and the rate; the record list shows the total.
            return J.obj("count", String.valueOf(J.num(row, "right")), "correct", J.str(row, "correct"), "duration", J.str(row, "duration"),
                    "user_info", J.obj("headimgurl", J.str(u, "headimgurl"), "nickname", J.str(u, "nickname")), "part1", part, "part2", new JsonArray(), "part3", new JsonArray());
        });
        r.get("/storage/IntellExam/answer_record", q -> {
            JsonObject row = weekly(q.user(), q.param("id"));
            JsonObject rep = examRep(paper(J.num(row, "paper_id")));
            rep.addProperty("id", J.str(row, "id"));
            rep.addProperty("progress", J.str(row, "progress"));
            return rep;
        });
        // ---- live room ----
        r.get("/wxpub/api/live", q -> live(q));
        r.get("/wxpub/api/live_subscribe", q -> {
            String uid = J.str(q.user(), "user_id");
            if (store.find("lives", "live_id", q.param("live_id")) == null) throw new ApiError(1004, "直播不存在");
            store.delete("q_live_subs", Map.of("user_id", uid, "live_id", q.param("live_id")));
            store.insert("q_live_subs", "id", J.obj("user_id", uid, "live_id", q.param("live_id")));
            return J.obj();
        });
        r.get("/wxpub/api/live_unsubscribe", q -> {
            store.delete("q_live_subs", Map.of("user_id", J.str(q.user(), "user_id"), "live_id", q.param("live_id", "")));
            return J.obj();
        });
        // The live's share card (WeChat and moments), and a replay's barrage kept per live.
        r.get("/app/operation/live_share_link", q -> {
            JsonObject l = store.find("lives", "live_id", q.param("live_id"));
            if (l == null) throw new ApiError(1004, "直播不存在");
            JsonObject link = J.obj("link", "${base}/public/wxpub/page/live.html?live_id=" + J.str(l, "live_id"), "title", J.str(l, "video_name"),
                    "desc", J.str(l, "course_name"), "imgurl", J.str(l, "live_cover_url"));
            return J.obj("wx", link, "pyq", link);
        });
        // Where the user left a live's replay: the live room pushes it as a video and a course both numbered by the live.
        r.get("/storage/video/pull_progress_live", q -> {
            JsonArray out = new JsonArray();
            String live = q.param("live_id", "");
            for (JsonObject p : store.where("progress", Map.of("user_id", J.str(q.user(), "user_id"), "video_id", live, "course_id", live))) {
                out.add(J.obj("vid", J.num(p, "video_id"), "s", String.valueOf(J.num(p, "progress_second"))));
            }
            return out;
        });
        r.post("/app/subscribe_activity/live_barrage", q -> {
            if (store.find("lives", "live_id", q.param("live_id")) == null) throw new ApiError(1004, "直播不存在");
            if (q.param("content", "").isBlank()) throw new ApiError(1004, "请输入内容");
            return store.insert("q_barrages", "id", J.obj("user_id", J.str(q.user(), "user_id"), "live_id", q.param("live_id"), "content", q.param("content"),
                    "live_point_time", q.intParam("live_point_time", 0), "content_type", q.intParam("content_type", 0)));
        });
        // ---- home tab and videos ----
        // The home tab's head for the profession asked: its banners (types 1, as the main screen's card) and an entry for
        // each kind of thing the store holds for it (papers, courses, lives, products, books, practice courses).
        r.get("/app/home_page/index_data", q -> {
            String prof = q.param("profession_id", "");
            JsonArray domain = new JsonArray();
            String[][] entries = {{"exam", "题库", "papers"}, {"course", "课程", "courses"}, {"live", "直播", "lives"},
                    {"shop", "选课", "products"}, {"book", "图书", "shop_products"}, {"practice_course", "实操课程", "practice_courses"}};
            for (String[] e : entries) {
                if (store.where(e[2], "profession_id", prof).isEmpty()) continue;
                domain.add(J.obj("key", e[0], "name", e[1], "cover_url", "", "is_use", 1, "subject_id", 0, "profession_id", Integer.parseInt(prof), "kefu", 0));
            }
            return J.obj("banner_list", CommonRoutes.banners(store, "1", prof), "home_domain", domain);
        });
        // Page 1 of the home feed: the profession's home videos (type 3).
        r.get("/app/home_page/index_content", q -> {
            JsonArray out = new JsonArray();
            if (q.intParam("page", 1) != 1) return out;
            for (JsonObject v : store.where("home_videos", "profession_id", q.param("profession_id", ""))) out.add(J.obj("type", 3, "video_info", video(v, q.userId())));
            return out;
        });
        r.post("/app/home_page/video_thumb", q -> thumb(q, "video"));
        r.post("/app/home_page/article_thumb", q -> thumb(q, "article"));
        // The video asked for and, 10 a page, the other home videos of its profession (or the profession asked for).
        r.get("/app/home_page/video_detail_recommend", q -> {
            String uid = q.userId();
            JsonObject detail = store.find("home_videos", "id", q.param("home_video_id", ""));
            String prof = detail != null ? J.str(detail, "profession_id") : q.param("profession_id", "");
            List<JsonObject> others = new ArrayList<>();
            for (JsonObject v : store.where("home_videos", "profession_id", prof)) if (v != detail) others.add(video(v, uid));
            int page = Math.max(1, q.intParam("page", 1)), from = Math.min(others.size(), (page - 1) * 10);
            return J.obj("video_detail", detail == null || page > 1 ? null : video(detail, uid), "recommend", J.arr(others.subList(from, Math.min(others.size(), from + 10))));
        });
        r.get("/storage/video/pull_home_progress", q -> {
            JsonObject row = store.find("q_home_progress", "key", J.str(q.user(), "user_id") + "/" + q.param("video_id"));
            return row == null ? new JsonArray() : J.arr(List.of(J.obj("vid", J.num(row, "vid"), "s", J.num(row, "s"))));
        });
        r.post("/storage/video/push_home_progress", q -> {
            String uid = J.str(q.user(), "user_id");
            for (JsonElement e : q.json.getAsJsonArray("videos")) {
                JsonObject v = e.getAsJsonObject();
                store.delete("q_home_progress", Map.of("key", uid + "/" + J.num(v, "video_id")));
                store.insert("q_home_progress", "id", J.obj("key", uid + "/" + J.num(v, "video_id"), "vid", J.num(v, "video_id"), "s", J.num(v, "progress_second")));
            }
            return J.obj();
        });
        // Page visits the app reports (from, uid, data) are kept; the answer has no envelope.
        r.any("/wxpub/useraction/collect_page", q -> {
            store.insert("q_page_visits", "id", J.obj("from", q.param("from", ""), "uid", q.param("uid", ""), "data", q.param("data", "")));
            return new Router.Raw(J.obj("code", 0, "msg", "success"));
        });
        // ---- study-material group: /app/operation/kefu_code, served by CommonRoutes from data/kefu.json ----
    }

    // ---- helpers ----

    /**
     * A live as the live room reads it: on air today between its daily begin and end (times in seconds), free or
     * bought, its chat room a group of the in-process IM named after the live, signed in as the asking user
     * (keys as the app's snake-case Gson reads the chat fields: sdkAppID is sdk_app_i_d).
     */
    private JsonObject live(Req q) {
        JsonObject l = store.find("lives", "live_id", q.param("live_id"));
        if (l == null) throw new ApiError(1004, "直播不存在");
        return live(l, q.userId());
    }

    /** A live on its date (a live without one is on air every day). */
    private JsonObject live(JsonObject l, String uid) {
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        LocalDate day = l.has("date") ? LocalDate.parse(J.str(l, "date")) : LocalDate.now();
        long begin = day.atTime(java.time.LocalTime.parse(J.str(l, "daily_begin"))).atZone(zone).toEpochSecond();
        long end = day.atTime(java.time.LocalTime.parse(J.str(l, "daily_end"))).atZone(zone).toEpochSecond();
        long now = System.currentTimeMillis() / 1000;
        String productId = l.has("product_id") ? J.str(l, "product_id") : "";
        boolean bought = uid != null && !productId.isEmpty() && CommonRoutes.ownedProducts(store, uid).contains(productId);
        JsonObject user = uid == null ? null : store.find("users", "user_id", uid);
        JsonObject chat = uid == null ? null : J.obj("use", "tencent", "sdk_app_i_d", J.num(l, "im_app_id"), "identifier", "user_" + uid,
                "user_sig", CommonRoutes.userSig(user),
                "nickname", J.str(user, "nickname"), "room_id", "live_" + J.str(l, "live_id"), "message_limit", 0, "persecond_message_limit", 0, "is_full_receive_message", 0);
        JsonObject out = J.pick(l, "live_id", "video_name", "course_name", "description", "live_cover_url", "video_url", "is_free", "chat_status");
        out.addProperty("begin_time", begin);
        out.addProperty("end_time", end);
        out.addProperty("current_time", now);
        out.addProperty("play_status", now >= begin && now < end ? 1 : 0);
        out.addProperty("is_purchased", bought ? 1 : 0);
        out.addProperty("product_id", productId);
        out.addProperty("is_subscribe", uid != null && !store.where("q_live_subs", Map.of("user_id", uid, "live_id", J.str(l, "live_id"))).isEmpty());
        out.addProperty("subscribe_count", store.where("q_live_subs", "live_id", J.str(l, "live_id")).size());
        out.add("auth_chatroom", chat == null ? com.google.gson.JsonNull.INSTANCE : chat);
        out.add("live_emoticon", new JsonArray());
        out.add("product_binds", new JsonArray());
        return out;
    }

    /** A home video as the app reads it; views_number is its like count, is_like 1 when this user likes it (else 2). */
    private JsonObject video(JsonObject v, String uid) {
        String id = J.str(v, "id");
        boolean liked = uid != null && !store.where("q_thumbs", Map.of("user_id", uid, "kind", "video", "id", id)).isEmpty();
        JsonObject out = J.pick(v, "id", "video_id", "video_name", "cover_url", "compress_type", "aliurl", "duration");
        out.addProperty("views_number", String.valueOf(store.where("q_thumbs", Map.of("kind", "video", "id", id)).size()));
        out.addProperty("is_like", liked ? 1 : 2);
        return out;
    }

    /** The asked subject's lives that fall in the month, as the smart bank lists them. */
    private List<JsonObject> monthLives(Req q, YearMonth month) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : store.where("lives", "subject_id", q.param("subject_id", ""))) {
            JsonObject live = live(l, q.userId());
            if (!YearMonth.from(java.time.Instant.ofEpochSecond(J.num(live, "begin_time")).atZone(java.time.ZoneId.systemDefault())).equals(month)) continue;
            out.add(J.obj("live_id", J.num(l, "live_id"), "video_name", J.str(l, "video_name"), "profile", J.str(l, "course_name"),
                    "profession_id", J.num(l, "profession_id"), "is_free", J.num(l, "is_free"), "begin_time", J.num(live, "begin_time"),
                    "end_time", J.num(live, "end_time"), "current_time", J.num(live, "current_time"), "play_status", J.num(live, "play_status"),
                    "subscribe_count", J.num(live, "subscribe_count"), "online_count", 0));
        }
        return out;
    }

    /** A topic point (a paper part) of the user: {answered, answered right, questions}. */
    private int[] pointState(String uid, JsonObject part) {
        JsonObject row = uid == null ? null : store.find("q_progress", "key", key(uid, "site", J.str(part, "part_id")));
        List<JsonObject> answers = answers(row == null ? "" : J.str(row, "progress"));
        JsonArray qs = part.getAsJsonArray("questions");
        int right = 0;
        for (JsonElement qe : qs) if (isRight(qe.getAsJsonObject(), answers)) right++;
        return new int[]{Math.min(answers.size(), qs.size()), right, qs.size()};
    }

    /** A topic point's exam frequency (3 = high, an important point); 2 unless the part says. */
    private static int diff(JsonObject part) {
        return part.has("diff") ? J.num(part, "diff") : 2;
    }

    /**
     * The learning track: for each day from start to end, how many of the subject's topic points (type 1: only the
     * important ones) were last practised that day with every question answered right.
     */
    private JsonArray sitePath(Req q) {
        String uid = J.str(q.user(), "user_id");
        boolean important = q.intParam("type", 0) == 1;
        Map<String, Integer> perDay = new HashMap<>();
        for (JsonObject p : subjectPapers(q.param("subject_id"))) {
            for (JsonElement e : p.getAsJsonArray("parts")) {
                JsonObject pt = e.getAsJsonObject();
                JsonObject row = store.find("q_progress", "key", key(uid, "site", J.str(pt, "part_id")));
                if (row == null || (important && diff(pt) < 3)) continue;
                List<JsonObject> answers = answers(J.str(row, "progress"));
                boolean all = true;
                for (JsonElement qe : pt.getAsJsonArray("questions")) all &= isRight(qe.getAsJsonObject(), answers);
                if (all) perDay.merge(J.str(row, "day"), 1, Integer::sum);
            }
        }
        JsonArray out = new JsonArray();
        try {
            for (LocalDate d = LocalDate.parse(q.param("start")), end = LocalDate.parse(q.param("end")); !d.isAfter(end); d = d.plusDays(1)) {
                out.add(perDay.getOrDefault(d.toString(), 0));
            }
        } catch (RuntimeException ex) {
            throw new ApiError(1004, "日期格式错误");
        }
        return out;
    }

    /** A month's mock exam: the professions' subjects that have papers, the user's sign-ups and scores. */
    private JsonObject monthInfo(Req q, String month) {
        String uid = q.userId();
        LocalDate first = LocalDate.parse(month + "-01");
        JsonArray professions = new JsonArray(), mine = new JsonArray();
        for (JsonObject prof : store.table("professions")) {
            JsonArray subjects = new JsonArray();
            for (JsonObject sub : store.where("subjects", "profession_id", J.str(prof, "profession_id"))) {
                JsonObject paper = monthPaper(J.str(sub, "subject_id"), month);
                if (paper == null) continue;
                subjects.add(J.obj("subject_name", J.str(sub, "subject_name"), "subject_id", J.num(sub, "subject_id"),
                        "duration", Math.max(1, J.num(paper, "duration") / 60), "outline", "<p>" + J.str(sub, "subject_name") + "</p>",
                        "exam_id", J.num(paper, "paper_id"), "vodeos", new JsonArray()));
                if (uid == null) continue;
                JsonObject scored = store.where("q_month_scores", Map.of("user_id", uid, "month", month, "subject_id", J.str(sub, "subject_id"))).stream().findFirst().orElse(null);
                if (!store.where("q_month_signups", Map.of("user_id", uid, "subject_id", J.str(sub, "subject_id"))).isEmpty() || scored != null) {
                    // No score until the exam is taken (a score reads as taken).
                    JsonObject my = J.obj("subject_id", J.num(sub, "subject_id"), "rank", "", "answers", "");
                    if (scored != null) my.add("score", scored.get("score"));
                    mine.add(my);
                }
            }
            if (subjects.size() > 0) professions.add(J.obj("profession_id", J.str(prof, "profession_id"), "profession_name", J.str(prof, "profession_name"), "subjects", subjects));
        }
        String html = "<p>每月一考</p>";
        // The month's calendar (data/month_exams.json): sign-up opens on signup_day, the exam runs from begin_day to the month's end.
        JsonObject cal = store.table("month_exams").get(0);
        return J.obj("month", month, "profession_info", professions, "my_exam_info", mine,
                "signup_time", first.plusDays(J.num(cal, "signup_day") - 1) + " 00:00:00", "begin_time", first.plusDays(J.num(cal, "begin_day") - 1) + " 00:00:00",
                "end_time", first.plusMonths(1).minusDays(1).toString() + " 23:59:59",
                "conf_data", J.obj("sign", J.obj("type", 1, "content", html), "before", J.obj("type", 1, "content", html),
                        "exam", J.obj("type", 1, "content", html), "end", J.obj("type", 1, "content", html)));
    }

    /** The paper a subject's monthly exam of the month ("yyyy-MM") sets: its papers taken in turn, month by month; null when none. */
    private JsonObject monthPaper(String subjectId, String month) {
        List<JsonObject> papers = subjectPapers(subjectId);
        return papers.isEmpty() ? null : papers.get(Math.floorMod(YearMonth.parse(month).getMonthValue(), papers.size()));
    }

    /** The date of a "yyyy-MM-dd" parameter, or today. */
    private static LocalDate dayOf(String day) {
        try {
            return LocalDate.parse(day);
        } catch (RuntimeException e) {
            return LocalDate.now();
        }
    }

    private JsonObject paper(int id) {
        JsonObject p = store.find("papers", "paper_id", id);
        if (p == null) throw new ApiError(1004, "试卷不存在");
        return p;
    }

    private List<JsonObject> subjectPapers(String subjectId) {
        return subjectId == null ? List.of() : store.where("papers", "subject_id", subjectId);
    }

    /** This week's weekly-test id of a subject. */
    private static String weeklyId(String subjectId) {
        LocalDate d = LocalDate.now();
        return subjectId + "_" + d.getYear() + "_" + d.get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR);
    }

    private JsonObject weekly(JsonObject u, String id) {
        for (JsonObject row : store.where("q_weekly", "id", id == null ? "" : id)) {
            if (J.str(row, "user_id").equals(J.str(u, "user_id"))) return row;
        }
        throw new ApiError(1004, "没有答题记录");
    }

    static int questionCount(JsonObject paper) {
        int n = 0;
        for (JsonElement part : paper.getAsJsonArray("parts")) n += part.getAsJsonObject().getAsJsonArray("questions").size();
        return n;
    }

    /** "ABC" or "A,B,C" as the app's comma list "A,B,C". */
    private static String keys(String answer) {
        return answer == null ? "" : String.join(",", answer.replace(",", "").split(""));
    }

    /**
     * A paper question as ExamRep.Question: options as a key-to-text JSON object, answer as a comma list. The app's types are
     * 1 single, 2 multiple, 3 complex, 4 short answer: a true/false question (question_type 3 in the papers) is a single choice.
     */
    private static JsonObject question(JsonObject q, String typeName, int partNo) {
        JsonObject options = new JsonObject();
        if (q.has("options")) for (JsonElement o : q.getAsJsonArray("options")) options.addProperty(J.str(o.getAsJsonObject(), "key"), J.str(o.getAsJsonObject(), "content"));
        int type = J.num(q, "question_type");
        return J.obj("question_id", J.num(q, "question_id"), "type", type == 3 ? 1 : type, "count", 1, "description", J.str(q, "title"),
                "videos", "", "options", options.toString(), "answer", keys(J.str(q, "answer")), "solution", J.str(q, "analysis"),
                "update_time", "2025-01-01 00:00:00", "type_name", typeName, "site_id", 0, "part", partNo);
    }

    /** A paper as ExamRep; multiple-choice parts score half-right answers per correct key (condition type 2). */
    private static JsonObject examRep(JsonObject p) {
        JsonArray parts = new JsonArray();
        int partNo = 0;
        for (JsonElement e : p.getAsJsonArray("parts")) {
            JsonObject pt = e.getAsJsonObject();
            JsonArray qs = new JsonArray();
            partNo++;
            for (JsonElement qe : pt.getAsJsonArray("questions")) qs.add(question(qe.getAsJsonObject(), J.str(pt, "part_name"), partNo));
            JsonObject condition = J.num(pt, "question_type") == 2 ? J.obj("type", 2, "per_score", 0.5) : new JsonObject();
            parts.add(J.obj("part_id", J.num(pt, "part_id"), "title", J.str(pt, "part_name"), "count", qs.size(), "score", J.str(pt, "score"),
                    "description", "", "condition", condition, "questions", qs));
        }
        return J.obj("id", J.str(p, "paper_id"), "subject_id", J.num(p, "subject_id"), "exam_name", J.str(p, "paper_name"),
                "exam_count", questionCount(p), "exam_score", J.num(p, "total_score"), "duration", Math.max(1, J.num(p, "duration") / 60),
                "exam_type", J.num(p, "exam_type"), "site_name", J.str(p, "paper_name"), "site_count", questionCount(p), "progress", "", "parts", parts);
    }

    /** One part of a paper (a topic point) as its own small paper. */
    private JsonObject siteRep(int partId) {
        for (JsonObject p : store.table("papers")) {
            for (JsonElement e : p.getAsJsonArray("parts")) {
                if (J.num(e.getAsJsonObject(), "part_id") != partId) continue;
                JsonObject one = p.deepCopy();
                JsonArray parts = new JsonArray();
                parts.add(e.deepCopy());
                one.add("parts", parts);
                JsonObject rep = examRep(one);
                rep.addProperty("site_name", J.str(e.getAsJsonObject(), "part_name"));
                return rep;
            }
        }
        throw new ApiError(1004, "考点不存在");
    }

    private JsonArray questionsById(JsonArray wanted, String idKey) {
        Set<String> ids = new HashSet<>();
        if (wanted != null) for (JsonElement w : wanted) ids.add(w.isJsonObject() ? J.str(w.getAsJsonObject(), idKey) : w.getAsString());
        JsonArray out = new JsonArray();
        for (JsonObject p : store.table("papers")) {
            int partNo = 0;
            for (JsonElement e : p.getAsJsonArray("parts")) {
                partNo++;
                for (JsonElement qe : e.getAsJsonObject().getAsJsonArray("questions")) {
                    if (ids.contains(J.str(qe.getAsJsonObject(), "question_id"))) out.add(question(qe.getAsJsonObject(), J.str(e.getAsJsonObject(), "part_name"), partNo));
                }
            }
        }
        return out;
    }

    private JsonObject subjectHome(Req q) {
        String sid = q.param("subject_id");
        JsonObject subject = store.find("subjects", "subject_id", sid);
        if (subject == null) throw new ApiError(1004, "科目不存在");
        Map<String, JsonArray> menus = new LinkedHashMap<>();
        for (String m : MENU.values()) menus.put(m, new JsonArray());
        for (JsonObject p : subjectPapers(sid)) {
            String menu = MENU.get(J.num(p, "exam_type"));
            if (menu == null) continue;
            menus.get(menu).add(J.obj("exam_id", J.str(p, "paper_id"), "exam_name", J.str(p, "paper_name"), "group_name", "",
                    "is_free", "1", "count", String.valueOf(questionCount(p)), "duration", String.valueOf(Math.max(1, J.num(p, "duration") / 60)),
                    "score", J.str(p, "total_score"), "status", "0", "upgrade_info", J.obj("year", J.str(p, "year")).toString()));
        }
        JsonObject out = new JsonObject();
        menus.forEach(out::add);
        String uid = q.userId();
        Set<String> owned = uid == null ? Set.of() : CommonRoutes.ownedProducts(store, uid);
        JsonObject smartProduct = null;
        for (JsonObject p : store.where("products", "subject_id", sid)) if ("6".equals(J.str(p, "product_type"))) smartProduct = p;
        String smartId = smartProduct == null ? "" : J.str(smartProduct, "product_id");
        out.add("course_id", J.tree(""));
        out.add("subject_id", J.tree(sid));
        out.add("subject_name", J.tree(J.str(subject, "subject_name")));
        // 讲义 (the study-material group) when the profession has a group (data/kefu.json: its profession_id, or none for all).
        String prof = J.str(subject, "profession_id");
        JsonArray icons = new JsonArray();
        for (JsonObject k : store.table("kefu")) {
            if (J.str(k, "profession_id") != null && !prof.equals(J.str(k, "profession_id"))) continue;
            icons.add(J.obj("id", "kefu_" + prof, "name", "讲义", "cover_url", "${base}/static/icon_kefu.png", "profession_id", prof, "kefu", "1"));
            break;
        }
        out.add("icon", icons);
        // The subject's banners of the question bank (types 1).
        JsonArray banners = new JsonArray();
        for (JsonObject b : store.where("banners", Map.of("subject_id", sid, "types", "1"))) banners.add(b);
        out.add("banner", banners);
        out.add("ad_banner", new JsonArray());
        boolean hasPapers = !subjectPapers(sid).isEmpty();
        out.add("exam_daily", J.tree(hasPapers));
        out.add("exam_month", J.tree(hasPapers));
        out.add("exam_activity_open", J.tree(false));
        out.add("common", bank(1, "", "", 0));
        // The VIP bank opens when the subject has VIP papers (exam type 5); no product sells it here.
        out.add("vip", bank(menus.get(MENU.get(5)).size() > 0 ? 1 : 0, 0, "", ""));
        out.add("smart", bank(smartProduct == null ? 0 : 1, owned.contains(smartId) ? 1 : 0, smartId,
                smartProduct == null ? "" : J.str(smartProduct, "product_name")));
        out.add("material_config", J.tree(1));
        out.add("solution_config", J.tree(1));
        out.add("course_exam_season", J.tree(0));
        return out;
    }

    private static JsonObject bank(int open, Object isBuy, String productId, Object productName) {
        return J.obj("is_buy", isBuy instanceof Integer ? isBuy : 1, "open_status", open, "product_id", productId, "exam_course_id", "",
                "show_msg", "", "course_id", "", "product_status", 1, "product_name", productName, "freeze_status", 0);
    }

    private static String key(String uid, String kind, String id) {
        return uid + "/" + kind + "/" + id;
    }

    private JsonObject record(JsonObject u, String examId, String kind) {
        String uid = J.str(u, "user_id");
        JsonObject row = store.find("q_progress", "key", key(uid, kind, examId));
        JsonObject collect = new JsonObject();
        for (JsonObject c : store.where("q_collect", Map.of("user_id", uid, "exam_id", examId == null ? "" : examId))) collect.addProperty(J.str(c, "question_id"), 1);
        return J.obj("ref", row == null ? 0 : J.num(row, "ref"), "progress", row == null ? "" : J.str(row, "progress"), "collect", collect, "solution", new JsonObject());
    }

    private JsonObject saveProgress(JsonObject u, String examId, String subjectId, String progress, String kind) {
        String uid = J.str(u, "user_id");
        answers(progress);
        JsonObject row = store.find("q_progress", "key", key(uid, kind, examId));
        if (row == null) row = store.insert("q_progress", "id", J.obj("key", key(uid, kind, examId), "user_id", uid, "exam_id", examId, "ref", 0));
        row.addProperty("subject_id", subjectId);
        row.addProperty("progress", progress == null ? "" : progress);
        row.addProperty("ref", J.num(row, "ref") + 1);
        row.addProperty("day", LocalDate.now().toString());
        return J.obj("ref", J.num(row, "ref"));
    }

    /** The answered entries of a progress string: [{"id":"questionId_index","t":"r|w|h|d|n","<t>":answer}]. */
    /** The answered entries of a stored progress (also its check when it is saved). */
    static List<JsonObject> answers(String progress) {
        List<JsonObject> out = new ArrayList<>();
        if (progress == null || progress.isBlank()) return out;
        JsonElement e;
        try {
            e = JsonParser.parseString(progress);
        } catch (RuntimeException ex) {
            throw new ApiError(1004, "进度格式错误");
        }
        if (!e.isJsonArray()) throw new ApiError(1004, "进度格式错误");
        for (JsonElement a : e.getAsJsonArray()) {
            JsonObject o = a.getAsJsonObject();
            String t = J.str(o, "t");
            if (t != null && o.has(t) && !answer(o).isEmpty()) out.add(o);
        }
        return out;
    }

    private static String answer(JsonObject entry) {
        JsonElement v = entry.get(J.str(entry, "t"));
        if (v == null || v.isJsonNull()) return "";
        if (v.isJsonArray()) {
            List<String> l = new ArrayList<>();
            for (JsonElement x : v.getAsJsonArray()) l.add(x.getAsString());
            return String.join(",", l);
        }
        return v.getAsString();
    }

    /** Right when the user's keys are exactly the question's keys, in any order. */
    private static boolean isRight(JsonObject question, List<JsonObject> answers) {
        String id = J.str(question, "question_id") + "_0";
        for (JsonObject a : answers) {
            if (id.equals(J.str(a, "id"))) {
                return Set.of(keys(J.str(question, "answer")).split(",")).equals(Set.of(answer(a).split(",")));
            }
        }
        return false;
    }

    private static int rightCount(JsonObject paper, List<JsonObject> answers) {
        int n = 0;
        for (JsonElement part : paper.getAsJsonArray("parts")) {
            for (JsonElement q : part.getAsJsonObject().getAsJsonArray("questions")) if (isRight(q.getAsJsonObject(), answers)) n++;
        }
        return n;
    }

    /** Total score: each fully right question earns its own score. */
    private static double score(JsonObject paper, List<JsonObject> answers) {
        double total = 0;
        for (JsonElement part : paper.getAsJsonArray("parts")) {
            for (JsonElement q : part.getAsJsonObject().getAsJsonArray("questions")) {
                if (isRight(q.getAsJsonObject(), answers)) total += J.num(q.getAsJsonObject(), "score");
            }
        }
        return total;
    }

    private JsonObject addMarks(Req q, String table, String kind) {
        String uid = J.str(q.user(), "user_id");
        int n = 0;
        for (JsonElement e : q.json.getAsJsonArray("questions")) {
            JsonObject b = e.getAsJsonObject();
            Map<String, String> where = Map.of("user_id", uid, "kind", kind, "exam_id", J.str(b, "exam_id"), "question_id", J.str(b, "question_id"));
            if (!store.where(table, where).isEmpty()) continue;
            store.insert(table, "id", J.obj("user_id", uid, "kind", kind, "subject_id", J.str(b, "subject_id"), "exam_id", J.str(b, "exam_id"),
                    "exam_type", J.num(b, "exam_type"), "exam_classify", J.num(b, "exam_classify"), "question_id", J.str(b, "question_id"),
                    "time", J.num(b, "create_time") > 0 ? J.num(b, "create_time") : (int) (System.currentTimeMillis() / 1000)));
            n++;
        }
        return J.obj("count", n);
    }

    private JsonObject removeMarks(Req q, String table, String kind) {
        String uid = J.str(q.user(), "user_id");
        int n = 0;
        for (JsonElement e : q.json.getAsJsonArray("questions")) {
            JsonObject b = e.getAsJsonObject();
            n += store.delete(table, Map.of("user_id", uid, "kind", kind, "exam_id", String.valueOf(J.str(b, "exam_id")), "question_id", String.valueOf(J.str(b, "question_id"))));
        }
        return J.obj("count", n);
    }

    /** Wrong or starred questions of a subject, grouped by paper: [{exam_id, exam_type|exam_classify, questions:[{q, t}]}]. */
    private JsonArray marks(Req q, String table, String kind) {
        String uid = J.str(q.user(), "user_id");
        Map<String, JsonObject> byExam = new LinkedHashMap<>();
        for (JsonObject m : store.where(table, Map.of("user_id", uid, "kind", kind, "subject_id", q.param("subject_id", "")))) {
            JsonObject g = byExam.computeIfAbsent(J.str(m, "exam_id"), id -> J.obj("exam_id", J.num(m, "exam_id"), "exam_type", J.num(m, "exam_type"),
                    "exam_classify", J.num(m, "exam_classify"), "questions", new JsonArray()));
            g.getAsJsonArray("questions").add(J.obj("q", J.num(m, "question_id"), "t", J.num(m, "time")));
        }
        return J.arr(byExam.values());
    }

    /** Notes of a subject per paper: [{exam_id, exam_type, questions:[{q, n}]}]. */
    private JsonArray notes(Req q, String kind) {
        String uid = J.str(q.user(), "user_id");
        Map<String, JsonObject> byExam = new LinkedHashMap<>();
        for (JsonObject n : store.where("q_notes", Map.of("user_id", uid, "kind", kind, "subject_id", q.param("subject_id", "")))) {
            JsonObject g = byExam.computeIfAbsent(J.str(n, "exam_id"), id -> J.obj("exam_id", J.num(n, "exam_id"), "exam_type", J.num(n, "exam_type"), "questions", new JsonArray()));
            g.getAsJsonArray("questions").add(J.obj("q", J.num(n, "question_id"), "n", J.str(n, "notes")));
        }
        return J.arr(byExam.values());
    }

    private List<JsonObject> comments(String ukey, String parentId) {
        List<JsonObject> out = new ArrayList<>();
        // Replies are found by their comment alone (the reply screen sends no ukey).
        List<JsonObject> rows = parentId.isEmpty() ? store.where("q_comments", Map.of("ukey", ukey == null ? "" : ukey, "parent_id", ""))
                : store.where("q_comments", "parent_id", parentId);
        // Comments newest first; replies in the order they were given (the reply page pages on from what it shows).
        for (int n = 0; n < rows.size(); n++) {
            JsonObject c = rows.get(parentId.isEmpty() ? rows.size() - 1 - n : n).deepCopy();
            List<JsonObject> replies = store.where("q_comments", "parent_id", J.str(c, "object_id"));
            c.add("replys", J.arr(replies.subList(0, Math.min(2, replies.size()))));
            c.addProperty("reply_total", replies.size());
            out.add(c);
        }
        return out;
    }

    private JsonObject likes(String uid) {
        JsonObject out = new JsonObject();
        if (uid != null) for (JsonObject l : store.where("q_comment_likes", "user_id", uid)) out.addProperty(J.str(l, "object_id"), 1);
        return out;
    }

    /** comment_type 2 comments on a question, 3 replies to object_id, 1 likes and 4 unlikes object_id. */
    private JsonObject comment(Req q) {
        JsonObject u = q.user();
        String uid = J.str(u, "user_id");
        int type = q.intParam("comment_type", 2);
        if (type == 1 || type == 4) {
            JsonObject c = store.find("q_comments", "object_id", q.param("object_id"));
            if (c == null) throw new ApiError(1004, "评论不存在");
            Map<String, String> like = Map.of("user_id", uid, "object_id", J.str(c, "object_id"));
            boolean had = !store.where("q_comment_likes", like).isEmpty();
            if (type == 1 && !had) store.insert("q_comment_likes", "id", J.obj("user_id", uid, "object_id", J.str(c, "object_id")));
            if (type == 4 && had) store.delete("q_comment_likes", like);
            c.addProperty("thumbs", Math.max(0, J.num(c, "thumbs") + (type == 1 && !had ? 1 : type == 4 && had ? -1 : 0)));
            return c;
        }
        String text = q.param("comment", "").trim();
        if (text.isEmpty()) throw new ApiError(1004, "请输入内容");
        String parent = type == 3 ? q.param("object_id", "") : "";
        JsonObject c = store.insert("q_comments", "seq", J.obj("ukey", q.param("ukey", ""), "parent_id", parent, "user_id", uid,
                "exam_id", q.param("exam_id"), "comment", text, "headimgurl", J.str(u, "headimgurl"), "nickname", J.str(u, "nickname"),
                "reply_nickname", q.param("reply_nickname", ""), "thumbs", 0, "time", (int) (System.currentTimeMillis() / 1000), "review", 0));
        c.addProperty("object_id", "c" + J.num(c, "seq"));
        JsonObject out = c.deepCopy();
        out.add("replys", new JsonArray());
        out.addProperty("reply_total", 0);
        return out;
    }

    private JsonObject thumb(Req q, String kind) {
        String uid = J.str(q.user(), "user_id"), id = q.param(kind + "_id", q.param("home_" + kind + "_id", q.param("id", "")));
        Map<String, String> like = Map.of("user_id", uid, "kind", kind, "id", id);
        boolean had = !store.where("q_thumbs", like).isEmpty(), liked = q.param("is_thumbs") == null ? !had : q.intParam("is_thumbs", 2) == 1;
        store.delete("q_thumbs", like);
        if (liked) store.insert("q_thumbs", "seq", J.obj("user_id", uid, "kind", kind, "id", id));
        return J.obj("is_like", liked ? 1 : 0, "like_num", store.where("q_thumbs", Map.of("kind", kind, "id", id)).size());
    }
}
