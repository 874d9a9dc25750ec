/*
 * Shows notification toggles for a group chat or a one-to-one chat, and applies changes. With a
 * groupId it loads the group info, then lists do-not-disturb and, for admins, mute-all. With only
 * a userId it lists do-not-disturb from ImCore's stored state. setMuted and setRecvOpt push a
 * change through the IM SDK, the ClassApi backend, or both, and record the new value in ImCore on
 * success. For a group both return early until query's callback has stored groupInfo.
 */
package com.taltaro.module_class.im;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.im.ImCore;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.view.SafeLinearLayoutManager;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_class.R;
import com.taltaro.module_class.databinding.ActivityChatSettingBinding;
import com.taltaro.module_class.http.ClassApi;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ChatSettingActivity extends BaseVMActivity<ActivityChatSettingBinding, BaseViewModel<ChatSettingActivity>> {
    private String groupId;
    private boolean isAdmin;
    private List<ChatSettingModel> dataList = new ArrayList<>();
    private String userId;

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_chat_setting;
    }

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        // When both groupId and userId are present, the group path wins in handleView and
        // setRecvOpt.
        groupId = intent.getStringExtra("groupId");
        isAdmin = intent.getBooleanExtra("isAdmin", false);
        userId = intent.getStringExtra("userId");
    }

    @Override
    public void handleView() {
        binding.actionBar.title.setText(CommonUtil.isEmptyStr(groupId) ? "设置" : "群设置");
        binding.actionBar.back.setOnClickListener(v -> onBackPressed());

        binding.recyclerView.setLayoutManager(new SafeLinearLayoutManager(this));
        binding.recyclerView.setAdapter(new ChatSettingAdapter(dataList, this));

        if (CommonUtil.isNotEmptyStr(groupId)) {
            query();
        } else if (CommonUtil.isNotEmptyStr(userId)) {
            queryUserMDR();
        }
    }

    private void queryUserMDR() {
        ChatSettingModel model;
        // Both rows use type 10000 and are told apart by sub: 1 for do-not-disturb, 2 for
        // mute-all.
        model = new ChatSettingModel(10000);
        model.title = "消息免打扰";
        // The second argument is false here. The group path instead passes whether the SDK's
        // receive option equals 2.
        model.isOn = ImCore.isMDR(userId, false);
        model.sub = 1;
        dataList.add(model);

        if (binding.recyclerView.getAdapter() != null) {
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    private void query() {
        ImCore.getGroupInfo(groupId, result -> {
            // Stored before the lifecycle check. Its being non-null is what lets setMuted and
            // setRecvOpt act on the group.
            groupInfo = result;
            if (isDestroyed() || isFinishing()) {
                return;
            }
            ChatSettingModel model;
            model = new ChatSettingModel(10000);
            model.title = "消息免打扰";
            // 2 is the same value setRecvOpt writes when turning do-not-disturb on, so the SDK
            // state feeds ImCore.isMDR.
            model.isOn = ImCore.isMDR(groupId, result.getRecvOpt() == 2);
            model.sub = 1;
            dataList.add(model);

            if (isAdmin) {
                model = new ChatSettingModel(10000);
                model.title = "全员禁言";
                boolean isAllMuted = result.isAllMuted();
                // A value cached by setMuted takes precedence over the group info's isAllMuted.
                Boolean isMuted = ImCore.mutedMap.get(groupId);
                model.isOn = (isMuted != null ? isMuted : isAllMuted);
                model.sub = 2;
                dataList.add(model);
            }

            // The adapter is notified once, after all rows are added.
            if (binding.recyclerView.getAdapter() != null) {
                binding.recyclerView.getAdapter().notifyDataSetChanged();
            }
        }, null);
    }

    // 全员禁言
    public void setMuted(boolean isMuted) {
        // Returns early until group info has loaded. In a one-to-one chat groupInfo is never set,
        // so this always returns.
        if (groupInfo == null) {
            return;
        }
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.setGroupID(groupId);
        info.setAllMuted(isMuted);
        V2TIMManager.getGroupManager().setGroupInfo(info, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Timber.d(isMuted ? "禁言成功" : "取消禁言成功");
                // Cached so query shows the new state. Then the group is told through a custom
                // message. On failure only a toast is shown and the cache is untouched.
                ImCore.mutedMap.put(groupId, isMuted);

                sendMuteMsg(isMuted);
            }

            @Override
            public void onError(int code, String desc) {
                T.show("禁言操作失败，请重试");
            }
        });
    }

    // 消息免打扰
    public void setRecvOpt(boolean isMDR) {
        // One-to-one chats use only the backend, with last argument 2. ImCore.setMDR runs only
        // after that call succeeds.
        if (CommonUtil.isEmptyStr(groupId) && CommonUtil.isNotEmptyStr(userId)) {
            App.getRetrofit(ClassApi.class).userSettingMuted(userId, isMDR ? 1 : 0, 2)
                    .compose(RxUtils.httpResponseTransformer())
                    .subscribe(new CommonObserver<Object>() {
                        @Override
                        public void onNext(@NonNull Object o) {
                            ImCore.setMDR(userId, isMDR);
                            Timber.d(isMDR ? "免打扰设置成功" : "取消免打扰设置成功");
                        }
                    });
        } else if (CommonUtil.isNotEmptyStr(groupId)) {
            if (groupInfo == null) {
                return;
            }
            // Group order: the SDK receive option is set first, then the backend is called with
            // last argument 1. ImCore.setMDR runs only after both succeed, so a backend failure
            // leaves the cache at its old value.
            V2TIMManager.getMessageManager().setGroupReceiveMessageOpt(groupId, isMDR ? 2 : 0, new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    Timber.d(isMDR ? "免打扰设置成功" : "取消免打扰设置成功");

                    App.getRetrofit(ClassApi.class).userSettingMuted(groupId, isMDR ? 1 : 0, 1)
                            .compose(RxUtils.httpResponseTransformer())
                            .subscribe(new CommonObserver<Object>() {
                                @Override
                                public void onNext(@NonNull Object o) {
                                    Timber.d("调用后台接口成功");
                                    ImCore.setMDR(groupId, isMDR);
                                }

                                @Override
                                protected void onError(ApiException e) {
                                    super.onError(e);

                                }
                            });
                }

                @Override
                public void onError(int code, String desc) {
                    T.show("免打扰操作失败，请重试");
                }
            });
        }
    }

    private void sendMuteMsg(boolean isMuted) {
        // Sends the group a custom message whose JSON has custom_way "is_mute", the text, and
        // is_mute as 1 or 0. For example, muting sends is_mute 1 with the "enabled" text.
        String text = isMuted ? "群禁言已开启" : "群禁言已关闭";
        ImCore.sendMessage(MessageInfoUtil.buildCustomMessage(GsonUtil.get().toJson(new MapBuilder()
                .put("custom_way", "is_mute")
                .put("text", text)
                .put("is_mute", isMuted ? 1 : 0)
                .get())), groupId, null);
    }

    @Override
    public BaseViewModel<ChatSettingActivity> bindViewModel(ActivityChatSettingBinding binding) {
        return null;
    }

    /**
     * Null until query's callback runs, and it stays null for one-to-one chats.
     */
    private V2TIMGroupInfo groupInfo;
}
