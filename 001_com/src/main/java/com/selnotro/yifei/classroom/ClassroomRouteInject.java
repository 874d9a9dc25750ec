/*
 * Registers ten route entries, each a path string tied to an activity or provider class, through
 * the RouteInject contract. getRouteMap builds a new HashMap on every call and fills it in one
 * pass, so callers never share or alter one another's copy.
 */
package com.selnotro.yifei.classroom;

import com.selnotro.yifei.ioc.RouteInject;
import com.taltaro.module_class.im.ChatActivity;
import com.taltaro.module_class.im.ChatSelectMemberActivity;
import com.taltaro.module_class.im.ChatSettingActivity;
import com.taltaro.module_class.main.ClassMainFragmentProviderImp;
import com.taltaro.module_class.main_study.StudyMainActivity;
import com.taltaro.module_class.main_study.StudyMainFragmentProviderImp;
import com.taltaro.module_class.main_study.StudyVideoActivity;
import com.taltaro.module_class.messageList.MessageListActivity;
import com.taltaro.module_class.pdf.PdfDetailActivity;
import com.taltaro.module_class.study.StudyActivity;

import java.util.HashMap;
import java.util.Map;

public class ClassroomRouteInject implements RouteInject {
    @Override
    public Map<String, Class<?>> getRouteMap() {
        // HashMap keeps no insertion order, so the order of the puts below does not matter; a
        // repeated key would keep only the class put last.
        Map<String, Class<?>> map = new HashMap<>();
        map.put("/im/chat/activity", ChatActivity.class);
        map.put("/class/study/activity", StudyActivity.class);
        map.put("/study/main/fragment/provider", StudyMainFragmentProviderImp.class);
        map.put("/study/video/activity", StudyVideoActivity.class);
        map.put("/class/pdf/detail/activity", PdfDetailActivity.class);
        map.put("/class/main/fragment/provider", ClassMainFragmentProviderImp.class);
        map.put("/im/im/setting/activity", ChatSettingActivity.class);
        map.put("/study/main/activity", StudyMainActivity.class);
        map.put("/class/message/list/activity", MessageListActivity.class);
        map.put("/im/im/select/member/activity", ChatSelectMemberActivity.class);

        // Values are Class objects only; no activity or provider is created here.
        return map;
    }
}
