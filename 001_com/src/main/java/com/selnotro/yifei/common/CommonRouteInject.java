/*
 * Registers the shared routes of the common library through the RouteInject contract: 28 path
 * strings, each tied to an activity or to a service or provider implementation class. getRouteMap
 * builds a new HashMap on each call, so a caller can change the result without touching later
 * calls. Keys follow no single format: some have a leading slash and some do not, and each is kept
 * exactly as written.
 */
package com.selnotro.yifei.common;

import com.selnotro.yifei.ioc.RouteInject;
import com.taltaro.lib_common.devtool.service.DevToolServiceImpl;
import com.taltaro.lib_common.kefu.KeFuRealActivity;
import com.taltaro.lib_common.kefu.KeFuTeacherActivity;
import com.taltaro.lib_common.service.BuildNewOkHttpClientProviderImp;
import com.taltaro.lib_common.share_card.ShareCardActivity;
import com.taltaro.lib_common.shicao.ShicaoSubjectChooseActivity;
import com.taltaro.lib_common.study_dayi.DaYiAskActivity;
import com.taltaro.lib_common.study_dayi.DaYiAskTieZiAgainAt;
import com.taltaro.lib_common.study_dayi.DaYiAskTieZiDetailAt;
import com.taltaro.lib_common.study_dayi.DaYiCallTeacherActivity;
import com.taltaro.lib_common.study_dayi.DaYiCenterActivity;
import com.taltaro.lib_common.study_dayi.DaYiChat1Activity;
import com.taltaro.lib_common.study_dayi.DaYiChatActivity;
import com.taltaro.lib_common.study_dayi.DaYiChatHistoryActivity;
import com.taltaro.lib_common.study_dayi.DaYiTieZiTeacherToAnswerAt;
import com.taltaro.lib_common.study_dayi.DayiPackageActivity;
import com.taltaro.lib_common.subject_choose.ShopSubjectChooseActivity;
import com.taltaro.lib_common.subject_choose.SubjectChooseActivity;
import com.taltaro.lib_common.teacher_dayi.detail.QuestionDetailActivity;
import com.taltaro.lib_common.teacher_dayi.manager.TeacherDayiManagerFragmentProviderImp;
import com.taltaro.lib_common.teacher_dayi.paiban.TeacherPaibanActivity;
import com.taltaro.lib_common.teacher_dayi.profile.TeacherProfileFragmentProviderImp;
import com.taltaro.lib_common.webview.WebViewActivity;
import com.taltaro.lib_common.webview.WebViewActivityNoLogin;
import com.taltaro.lib_common.webview.WebViewKeFuActivity;
import com.taltaro.lib_common.webview.WebViewMarkActivity;
import com.taltaro.lib_common.webview.WebViewNativeActivity;
import com.taltaro.lib_common.webview.WebViewVideoPlayerActivity;

import java.util.HashMap;
import java.util.Map;

public class CommonRouteInject implements RouteInject {
    @Override
    public Map<String, Class<?>> getRouteMap() {
        Map<String, Class<?>> map = new HashMap<>();
        // This key has no leading slash, unlike entries such as the kefu routes below; HashMap
        // equality is exact, so a lookup with "/webview/activity/no/login" would not find it.
        map.put("webview/activity/no/login", WebViewActivityNoLogin.class);
        map.put("da/yi/ask/activity", DaYiAskActivity.class);
        map.put("da/yi/ask/detail/again/activity", DaYiAskTieZiAgainAt.class);
        map.put("/da/yi/chat/1/activity", DaYiChat1Activity.class);
        map.put("webview/activity/mark", WebViewMarkActivity.class);
        map.put("webview/activity/native", WebViewNativeActivity.class);

        // Service implementations share the map with screens; the value type is Class<?>, so
        // nothing here tells an activity apart from a provider.
        map.put("/common/service/build/new/okhttpclient/provider", BuildNewOkHttpClientProviderImp.class);
        map.put("/share/card/activity", ShareCardActivity.class);
        map.put("/da/yi/chat/history/activity", DaYiChatHistoryActivity.class);
        map.put("da/yi/ask/teacher/answer/activity", DaYiTieZiTeacherToAnswerAt.class);
        map.put("shicao/subject/choose/activity", ShicaoSubjectChooseActivity.class);

        map.put("/kefu/teacher/activity", KeFuTeacherActivity.class);

        map.put("/kefu/real/activity", KeFuRealActivity.class);
        map.put("/app/service/devtool/imp", DevToolServiceImpl.class);

        // This key is a prefix of the no-login, mark, native and kefu webview keys, but HashMap
        // does no prefix matching, so each stays a separate entry.
        map.put("webview/activity", WebViewActivity.class);
        map.put("webview/kefu/activity", WebViewKeFuActivity.class);
        // The capital V in "webView" is part of the key, and string keys are case-sensitive.
        map.put("/webView/video/player/activity", WebViewVideoPlayerActivity.class);
        // The leading number is part of the key and must be used as written.
        map.put("0101/question/subject/choose/activity", SubjectChooseActivity.class);
        map.put("/shop/subject/choose/activity", ShopSubjectChooseActivity.class);
        map.put("da/yi/teacher/paiban", TeacherPaibanActivity.class);

        map.put("da/yi/teacher/question/detail", QuestionDetailActivity.class);
        map.put("da/yi/ask/detail/activity", DaYiAskTieZiDetailAt.class);
        map.put("da/yi/call/teacher/activity", DaYiCallTeacherActivity.class);
        map.put("da/yi/center/activity", DaYiCenterActivity.class);
        map.put("/da/yi/chat/activity", DaYiChatActivity.class);
        map.put("/teacher/dayi/manager/provider", TeacherDayiManagerFragmentProviderImp.class);
        map.put("dayi/package/activity", DayiPackageActivity.class);
        map.put("/teacher/profile/fragment/provider", TeacherProfileFragmentProviderImp.class);

        // All 28 keys are distinct, so no put overwrites another.
        return map;
    }
}
