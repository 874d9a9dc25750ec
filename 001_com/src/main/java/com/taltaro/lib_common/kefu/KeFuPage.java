/*
 * Builds the URL of the shared web contact page from scene, entrance and optional filter ids, then
 * opens it through the router. The full launch does the assembly, and the shorter overloads only
 * fill in defaults and delegate to it.
 */
package com.taltaro.lib_common.kefu;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.utils.CommonUtil;

import java.util.Map;

public class KeFuPage {
    /**
     * 跳转到公共客服页
     */
    public static void launch(int sceneId, int entranceId, int industryId, int professionId, int subjectId,
            Map<String, String> map, boolean isForGift) {

        // Scene and entrance are always present. For example, sceneId 3 and entranceId 7 give
        // "...common_kefu.html?scene_id=3&entrance_id=7".
        String url = String.format("%s?scene_id=%s&entrance_id=%s",
                CommonUtil.getUrlByPath("/public/wxpub/page/common_kefu.html"), sceneId, entranceId);

        // Ids of zero or below are left out, so callers pass -1 to skip a filter.
        if (industryId > 0) {
            url += ("&industry_id=" + industryId);
        }
        if (professionId > 0) {
            url += ("&profession_id=" + professionId);
        }
        if (subjectId > 0) {
            url += ("&subject_id=" + subjectId);
        }
        if (map != null) {
            StringBuilder sb = new StringBuilder();
            for (String key : map.keySet()) {
                // Pairs are appended in the map's iteration order, and keys and values go in as
                // given.
                sb.append("&").append(key).append("=").append(map.get(key));
            }
            url += sb.toString();
        }

        if (isForGift) {
            Routerfit.register(RouterApi.class).launchWebViewForGift(url, true);
        } else {
            Routerfit.register(RouterApi.class).launchWebView(url);
        }
    }

    public static void launch(int sceneId, int entranceId, int industryId, int professionId, int subjectId) {
        launch(sceneId, entranceId, industryId, professionId, subjectId, null, false);
    }

    public static void launch(int sceneId, int entranceId, int professionId, int subjectId) {
        // Passes -1 for industry, so that parameter is never added.
        launch(sceneId, entranceId, -1, professionId, subjectId);
    }

}
