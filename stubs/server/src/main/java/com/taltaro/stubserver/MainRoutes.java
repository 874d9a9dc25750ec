package com.taltaro.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** MainApi (the app shell): the last video watched and the home banner. */
public class MainRoutes implements Routes {
    @Override
    public void register(Router r, Store store) {
        // The latest progress write of the user, within the profession or industry asked for.
        r.get("/wxpub/api_base/user_video_history_first", q -> {
            JsonArray out = new JsonArray();
            String uid = q.userId();
            if (uid == null) return out;
            JsonObject best = null, bestVideo = null, bestCourse = null;
            for (JsonObject p : store.where("progress", "user_id", uid)) {
                JsonObject v = CommonRoutes.findVideo(store, J.str(p, "video_id"));
                JsonObject c = v == null ? null : store.find("courses", "course_id", J.str(v, "course_id"));
                if (c == null || !store.where("courses", q.filters("profession_id", "industry_id")).contains(c)) continue;
                if (best == null || J.num(p, "seq") > J.num(best, "seq")) {
                    best = p;
                    bestVideo = v;
                    bestCourse = c;
                }
            }
            if (best != null) {
                out.add(J.obj("course_id", J.num(bestCourse, "course_id"), "course_name", J.str(bestCourse, "course_name"),
                        "course_type", J.num(bestCourse, "course_type"), "section_id", J.str(bestVideo, "section_id"),
                        "section_name", J.str(bestVideo, "section_name"), "video_id", J.num(bestVideo, "video_id"),
                        "teacher_id", J.str(bestCourse, "teacher_id"), "year", J.str(bestCourse, "year"),
                        "profession_id", J.num(bestCourse, "profession_id"), "jump_type", "0",
                        "progress_second", J.num(best, "progress_second")));
            }
            return out;
        });
        r.get("/app/api/app_banner", q -> {
            q.user();
            return CommonRoutes.banners(store, "1", q.param("profession_id"));
        });
    }
}
