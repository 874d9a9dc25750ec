/*
 * Carries out push-service operations on the Umeng PushAgent and tag manager taken from
 * GlobalInit: binding and unbinding a user alias, adding tags, switching push on or off, and
 * replaying a raw message. Each operation returns silently when its agent or manager is null, and
 * results are only logged. Tags confirmed as bound are cached as a JSON list in KVUtils, so later
 * calls send only tags not yet cached.
 */
package com.taltaro.module_push;

import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.service.IBindPushAliasProvider;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_core.utils.KVUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class BindPushAliasProviderImp implements IBindPushAliasProvider {

    /*
      绑定友盟别名
     */
    @Override
    public void addAlias(String alias) {
        // With no push agent the alias is simply not bound; nothing retries it later.
        PushAgent pushAgent = GlobalInit.getPushAgent();
        if (pushAgent == null) return;
        // "alias_type" = "user"
        pushAgent.addAlias(alias, "user", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {
                // The callback only logs the success flag and message; callers never learn the
                // outcome.
                Timber.i("友盟绑定别名：" + b + "--->" + s);
            }
        });
    }

    /*
      删除友盟别名绑定
     */
    @Override
    public void deleteAlias(String alias) {
        PushAgent pushAgent = GlobalInit.getPushAgent();
        if (pushAgent == null) return;
        pushAgent.deleteAlias(alias, "user", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {
                Timber.i("友盟删除别名：" + b + "--->" + s);
            }
        });
    }

    /**
     * KVUtils key holding the JSON list of tags the server has already confirmed.
     */
    public static final String TAGS_CACHE_KEY = "push_tags";

    @Override
    public void addTag(String... tags) {
        if (tags == null) return;
        // The cache is read before filtering so tags bound earlier are not sent again.
        List<String> cacheTags = GsonUtil.toListString(
                (String) KVUtils.get(TAGS_CACHE_KEY, ""));
        List<String> addTags = new ArrayList<>();
        for (String tag : tags) {
            // Only the cache is checked, with exact, case-sensitive matching, so a tag repeated
            // within one call is added twice. For example, addTag("a","a") with an empty cache
            // sends ["a","a"].
            int index = ListUtil.findFirstIndex(cacheTags, s -> s.equals(tag));
            if (index == -1) {
                addTags.add(tag);
            }
        }
        // Nothing new means no request is made at all.
        if (addTags.isEmpty()) {
            Timber.d("推送标签绑定 本次无新增");
            return;
        }
        // Checked after filtering; if the manager is missing nothing is cached, so the same tags
        // are tried again on the next call.
        if (GlobalInit.getTagManager() == null) return;
        GlobalInit.getTagManager().addTags((isSuccess, result) -> {
            if (isSuccess) {
                Timber.i("推送标签绑定成功 %s", addTags.toString());
                // The cache grows only on success, so failed tags are retried later. For example,
                // cache [a] and addTag("a","b") sends only [b], and on success stores [a,b].
                cacheTags.addAll(addTags);
                KVUtils.put(TAGS_CACHE_KEY, GsonUtil.get().toJson(cacheTags));
            } else {
                Timber.e("推送标签绑定失败 %s", result.errors);
            }
        }, addTags.toArray(new String[0]));
    }

    @Override
    public void disablePush() {
        PushAgent pushAgent = GlobalInit.getPushAgent();
        if (pushAgent == null) return;
        // Success is silent; only a failure is logged.
        pushAgent.disable(new IUmengCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(String s, String s1) {
                Timber.w("关闭推送失败：%s,%s", s, s1);
            }
        });
    }

    @Override
    public void enablePush() {
        PushAgent pushAgent = GlobalInit.getPushAgent();
        if (pushAgent == null) return;
        pushAgent.enable(new IUmengCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(String s, String s1) {
                Timber.w("开启友盟推送失败：%s,%s", s, s1);
            }
        });
    }

    @Override
    public void handlePush(String msg) {

        try {
            // msg must be a JSON object string; malformed input is logged and nothing is shown.
            UMessage msgReal = new UMessage(new JSONObject(msg));

            CustomNotificationStyle.handlePush(msgReal, 2);
        } catch (JSONException e) {
            Timber.e(e, "推送消息解析失败");
        }
    }
}
