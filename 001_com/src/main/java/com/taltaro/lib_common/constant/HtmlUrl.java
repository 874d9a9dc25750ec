/*
 * Holds the web page paths the app opens. The nested `Class` group keeps bare relative paths,
 * while each top-level field is resolved once through `CommonUtil.getUrlByPath` when `HtmlUrl` is
 * first initialized and is not recomputed afterwards.
 */
package com.taltaro.lib_common.constant;

import com.taltaro.lib_common.utils.CommonUtil;

public class HtmlUrl {
    /**
     * Inside `HtmlUrl`, an unqualified `Class` names this nested type, not `java.lang.Class`. Its
     * values are relative paths that callers must resolve themselves, because nothing here passes
     * them through `getUrlByPath`.
     */
    public static class Class {
        public static final String ADMIN_DETAIL = "/public/wxpub/page/zl_classes/admin_detail.html";
        public static final String ADMIN_DETAIL_FOR_TEACHER = "/public/wxpub/page/zl_classes/jw_admin_detail.html";
        public static final String CLASS_MEMBER = "/public/wxpub/page/zl_classes/class_member.html";
        public static final String CLASS_MEMBER_FOR_TEACHER = "/public/wxpub/page/zl_classes/jw_class_member.html";
        public static final String CLASS_PROTOCOL = "/public/wxpub/page/zl_classes/protocol.html";
        public static final String CLASS_STUDY = "/public/wxpub/page/zl_classes/study_center.html";
        public static final String CLASS_STUDY_FILE = "/public/wxpub/page/zl_classes/study_material.html";
        public static final String CLASS_STUDY_TEACHER = "/public/wxpub/page/zl_classes/teacher_center.html";
        public static final String CLASS_TASK = "/public/wxpub/page/zl_classes/task_index.html";
        public static final String STUDENT_DETAIL = "/public/wxpub/page/zl_classes/student_detail.html";
        public static final String STUDENT_DETAIL_FOR_TEACHER = "/public/wxpub/page/zl_classes/jw_student_detail.html";
        /**
         * This is a separate page from `STUDENT_DETAIL_FOR_TEACHER`, with an `app_` prefix in its
         * file name; only the trailing `_1` tells the two constants apart.
         */
        public static final String STUDENT_DETAIL_FOR_TEACHER_1 = "/public/wxpub/page/zl_classes/app_jw_student_detail.html";
        public static final String STUDENT_DETAIL_MY = "/public/wxpub/page/zl_classes/my_study_detail.html";
    }

    /**
     * These constants are built during static initialization, so whatever `getUrlByPath` reads
     * must already be usable the first time any member of `HtmlUrl` is touched.
     */
    public static final String HOME_MORE_LIVE_URL = CommonUtil.getUrlByPath("/public/wxpub/page/live_list.html");
    public static final String HOME_ARTICLE_DETAIL_URL = CommonUtil.getUrlByPath("/public/wxpub/page/graphic_detail.html");
    public static final String SHICAO_PRACTICE_CENTER = CommonUtil.getUrlByPath("/public/wxpub/page/sc_page/train_center/train_center.html");
    public static final String PROFILE_FEEDBACK_URL = CommonUtil.getUrlByPath("/public/wxpub/page/student_service.html");
    public static final String SHICAO_VIP_HOME_PAGE_URL = CommonUtil.getUrlByPath("/public/wxpub/page/sc_page/member_product.html");
    /**
     * This is the only top-level field that is not `final`, so other code can assign it a
     * different full URL at runtime.
     */
    public static String DEBUG_ABOUT_US = CommonUtil.getUrlByPath("/public/wxpub/page/about_us.html");
    public static final String URL_PACK = CommonUtil.getUrlByPath("/public/wxpub/page/sign_agreement/index.html");
}
