/*
 * Shows the message history of one question chat, identified by objectId, in a MessageLayout
 * backed by a ChatProvider and a MessageListAdapter. initParam must fill objectId, oldVersion and
 * isMine before handleView, which builds the adapter and starts the first load. Later pages arrive
 * through the layout's load-more callback. oldVersion picks the source: 0 or 2 pages through the
 * server 20 messages at a time, and 1 builds the whole conversation once from a
 * DaYiSolutionHistory.Bean intent extra. Both paths fill myselfInfo and friendInfo, which the
 * activity exposes through ChatMessageInfo, and both use isLoading, mIsMore and currentPage to
 * keep loads one at a time and to stop at the end.
 */
package com.taltaro.lib_common.study_dayi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.selnotro.yifei.route.Routerfit;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.databinding.ActivityDaYiChatHistoryBinding;
import com.taltaro.lib_common.entity.dayi.DaYiSolutionHistory;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.study_dayi.message.ChatProvider;
import com.taltaro.lib_common.study_dayi.message.MessageLayout;
import com.taltaro.lib_common.study_dayi.message.MessageListAdapter;
import com.taltaro.lib_common.study_dayi.message.MessageModel;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class DaYiChatHistoryActivity extends BaseVMActivity<ActivityDaYiChatHistoryBinding, BaseViewModel<DaYiChatHistoryActivity>> implements PageTrack, ChatMessageInfo {

    /**
     * Server id of the chat. An empty value makes initView skip everything, and the ask-again
     * request sends it as object_id.
     */
    private String objectId;
    /**
     * Selects the history source in loadChatMessages: 0 and 2 use the paged server query, 1 uses
     * the intent extra, and any other value loads nothing.
     */
    private int oldVersion;
    /**
     * True when the history belongs to the current user. It shows the ask-again button and uses
     * the user's own name instead of a fixed label.
     */
    private boolean isMine;
    /**
     * Account handed to ChatMessageHandler.convertMessage. It is taken from the first response
     * that carries user_info and is not replaced by later pages; on the intent path it is a random
     * UUID.
     */
    private String imAccount;
    private MessageModel.MyselfInfo myselfInfo;
    private MessageModel.FriendInfo friendInfo;
    /**
     * Last page that loaded successfully. Load-more asks for currentPage + 1, and the value only
     * advances in onNext, so a failed page is requested again next time.
     */
    private int currentPage = 1;
    /**
     * Set while a load runs so that repeated load-more callbacks do not start overlapping
     * requests. It is cleared in onNext, onError, the end-of-list branch and after the intent
     * conversation is built.
     */
    private boolean isLoading = false;
    /**
     * Cleared once a server page brings fewer than 20 messages, or after the single intent load.
     * After that, no further data is requested.
     */
    private boolean mIsMore = true;

    /**
     * A teacher message held back from the top of a full page so that it can be placed first in
     * the next page (see the end of loadMessage0).
     */
    private MessageModel tempTeacherMsg = null;

    @Override
    public int layoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_da_yi_chat_history;
    }

    @Override
    public void initParam(@Nullable Intent intent, @Nullable Bundle savedInstanceState) {
        // BaseVMActivity passes the launch extras as the second argument; without an objectId,
        // initView returns early.
        if (savedInstanceState != null) {
            objectId = savedInstanceState.getString("objectId");
            oldVersion = savedInstanceState.getInt("oldVersion", 0);
            isMine = savedInstanceState.getBoolean("isMine", false);
        }
    }

    @Override
    public void handleView() {
        binding.back.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View view) {
                onBackPressed();
            }
        });
        initView();

    }

    private void initView() {
        if (CommonUtil.isEmptyStr(objectId)) return;

        // The adapter and provider are created only while the layout has no adapter, so running
        // initView again keeps the loaded list.
        if (binding.messageLayout.getAdapter() == null) {
            messageListAdapter = new MessageListAdapter(this);
            mCurrentProvider = new ChatProvider();
            binding.messageLayout.setAdapter(messageListAdapter);
        }

        // Each load-more asks for the page after the last successful one. loadChatMessages drops
        // the call if another load is still running.
        binding.messageLayout.setLoadMoreMessageHandler(new MessageLayout.OnLoadMoreHandler() {
            @Override
            public void loadMore() {
                loadChatMessages(currentPage + 1);
            }
        });

        loadChatMessages(currentPage);

        // Only the owner may ask again. INVISIBLE rather than GONE keeps the button's space in the
        // layout.
        if (isMine) {
            binding.layoutAskAgain.setVisibility(View.VISIBLE);
        } else {
            binding.layoutAskAgain.setVisibility(View.INVISIBLE);
        }
        binding.layoutAskAgain.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (CommonUtil.isNotEmptyStr(objectId)) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("object_id", objectId);
                    // The ask screen opens only after the server accepts object_id, and it opens
                    // with -1, -1 and empty strings. On failure the loading dialog closes and the
                    // user stays on this screen.
                    showLoading();
                    App.getRetrofit(HttpCommonApi.class)
                            .solutionImQuestioning(params)
                            .compose(RxUtils.httpResponseTransformer())
                            .as(RxUtils.autoDisposeConverter(DaYiChatHistoryActivity.this))
                            .subscribe(new CommonObserver<Object>() {
                                @Override
                                public void onNext(Object o) {
                                    dismissLoading();
                                    Routerfit.register(RouterApi.class).launchDaYiAskActivity(-1, -1, "","","");
                                }

                                @Override
                                protected void onError(ApiException e) {
                                    super.onError(e);
                                    dismissLoading();
                                }
                            });
                }
            }
        });
    }

    private void loadChatMessages(int page) {
        if (isLoading) {
            return;
        }
        isLoading = true;
        // After the last page, a load-more reaches the provider as a null message with false. The
        // flag is cleared here because no request will clear it.
        if (!mIsMore) {
            mCurrentProvider.addMessageInfo(null, false);
            isLoading = false;
            return;
        }
        // Page 1 starts from an empty provider, so a reload does not append to earlier messages.
        if (page == 1) {
            mCurrentProvider.clear();
        }
        if (oldVersion == 0 || oldVersion == 2) {
            loadMessage0(page);
        } else if (oldVersion == 1) {
            loadMessage1(page);
        }
    }

    /**
     * Requests one page of 20 messages for objectId, turns them into MessageModels and appends
     * them to the provider. Page 1 also binds the provider to the adapter.
     */
    private void loadMessage0(int page) {
        App.getRetrofit(HttpCommonApi.class)
                .queryDaYiHistoryMsg(DataUtil.castString(objectId), page, 20)
                .compose(RxUtils.httpResponseTransformer(Map.class))
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<Map>() {
                    @Override
                    public void onNext(Map map) {
                        isLoading = false;
                        // A null body leaves currentPage unchanged, so the same page is asked for
                        // again on the next load-more.
                        if (map == null) return;
                        currentPage = page;
                        Object user_info = map.get("user_info");
                        if (user_info != null) {
                            if (CommonUtil.isEmptyStr(imAccount)) {
                                imAccount = DataUtil.castString(DataUtil.castMap(user_info).get("user_im_account"));
                            }
                            myselfInfo = new MessageModel.MyselfInfo();
                            if (isMine) {
                                myselfInfo.name = DataUtil.castString(DataUtil.castMap(user_info).get("user_name"));
                            } else {
                                // When viewing someone else's history, a fixed label replaces the
                                // student's name, but the avatar is still shown.
                                myselfInfo.name = "学员";
                            }
                            myselfInfo.avatar = DataUtil.castString(DataUtil.castMap(user_info).get("user_avatar"));
                        }
                        Object teacher_info = map.get("teacher_info");
                        if (teacher_info != null) {
                            friendInfo = new MessageModel.FriendInfo();
                            friendInfo.name = DataUtil.castString(DataUtil.castMap(teacher_info).get("teacher_name"));
                            friendInfo.avatar = DataUtil.castString(DataUtil.castMap(teacher_info).get("teacher_avatar"));
                            friendInfo.tag = new ArrayList<>();
                            // The single teacher_tag value becomes a one-element tag list.
                            friendInfo.tag.add( DataUtil.castString(DataUtil.castMap(teacher_info).get("teacher_tag")));
                        }
                        List<Map> list = DataUtil.castList(map.get("list"), Map.class);
                        // The raw list is reversed in place before conversion, so the models
                        // follow the reverse of the server's order.
                        Collections.reverse(list);
                        List<MessageInfo> infos = ChatMessageHandler.convertMessage(list, imAccount);
                        List<MessageModel> dataList = new ArrayList<>();
                        // carriedMsg remembers the message taken over from the previous page, so
                        // the check further down does not remove it a second time.
                        MessageModel carriedMsg = tempTeacherMsg;
                        if (tempTeacherMsg != null) {
                            dataList.add(tempTeacherMsg);
                            tempTeacherMsg = null;
                        }
                        for (int i = 0; i < infos.size(); i++) {
                            boolean answerFlag = false;
                            MessageInfo info = infos.get(i);

                            // Custom messages are parsed as JSON, and those whose custom_way is
                            // answer_start, answer_change or answer_end are left out of the list.
                            // Any parse failure, including a null result, is logged and the
                            // message is kept.
                            if (info.getTimMessage() != null && info.getTimMessage().getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                                try {
                                    V2TIMCustomElem elem = info.getTimMessage().getCustomElem();
                                    // new String decodes the payload bytes with the platform
                                    // default charset.
                                    String data = new String(elem.getData());
                                    Map<String, Object> customInfo = GsonUtil.get().fromJson(data, Map.class);
                                    Object custom_way = customInfo.get("custom_way");
                                    if ("answer_end".equals(custom_way) || "answer_start".equals(custom_way) || "answer_change".equals(custom_way)) {
                                        answerFlag = true;
                                    }

                                } catch (Exception e) {
                                    Timber.e(e);
                                }
                            }
                            if (!answerFlag) {
                                MessageModel model = MessageModel.get(info, DaYiChatHistoryActivity.this);
                                model.isShowTeacherName = true;
                                dataList.add(model);
                            }
                        }
                        // A first model of type -6001 with flag 2 that was not carried over is
                        // taken off the top. With a full page it is kept in tempTeacherMsg and
                        // opens the next page; with a short page it is dropped. Example: page 1
                        // returns 20 messages whose first model matches, so that message is not
                        // shown with page 1, and page 2's list starts with it.
                        MessageModel teacherMsg = ListUtil.first(dataList);
                        if (teacherMsg != null && teacherMsg != carriedMsg && teacherMsg.type == -6001 && teacherMsg.flag == 2) {
                            dataList.remove(teacherMsg);
                            if (infos.size() >= 20) {
                                tempTeacherMsg = teacherMsg;
                            }
                        }
                        // The full-page test counts converted messages before answer markers are
                        // filtered. A page of 19 or fewer ends paging, while exactly 20 allows one
                        // more request, which may come back empty.
                        if (infos.size() < 20) {
                            mIsMore = false;
                        }
                        mCurrentProvider.addMessageList(dataList, true);
                        // Only the first page binds the provider to the adapter. Later pages add
                        // to the same provider.
                        if (page == 1) {
                            messageListAdapter.setDataSource(mCurrentProvider);
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        // Clearing the flag lets the next load-more retry the same page.
                        isLoading = false;
                    }
                });
    }

    /**
     * Builds the whole conversation from the DaYiSolutionHistory.Bean passed as the data intent
     * extra, with no network call. The order is: the first question's images and text, then the
     * first reply, then for each follow-up its images, its text, and the images and text of each
     * of its replies.
     */
    private void loadMessage1(int page) {
        try {
            DaYiSolutionHistory.Bean data = (DaYiSolutionHistory.Bean) getIntent().getSerializableExtra("data");
            // Without a bean or a follow-up list, nothing is added to the provider.
            if (data == null) {
                return;
            }
            if (data.getAddQuestions() == null) return;
            Timber.d("处理老版本答疑数据");
            List<MessageModel> messageList = new ArrayList<>();
            // Both sides get fresh random ids. Only the teacher's messages pass teacherIm as the
            // first id, so the two sides carry different ids, and imAccount is passed as the
            // second id for every message.
            imAccount = CommonUtil.getUUID();
            myselfInfo = new MessageModel.MyselfInfo();
            myselfInfo.name = isMine ? DataUtil.castString(data.getUserName()) : "学员";
            myselfInfo.avatar = CommonUtil.getImageUrl(DataUtil.castString(data.getUserAvatar()));
            String teacherIm = CommonUtil.getUUID();
            friendInfo = new MessageModel.FriendInfo();
            friendInfo.name = DataUtil.castString(data.getTeacherName());
            friendInfo.avatar = CommonUtil.getImageUrl(DataUtil.castString(data.getTeacherAvatar()));
            // The first question, its images and the first reply all use the question's create
            // time. Follow-ups use their own create_time, and replies use their reply_time.
            int baseTime = TimeUtil.getTimestamp(DataUtil.castString(data.getCreateTime()));
            ArrayList<Object> imgUrls = data.getImgUrl();
            if (imgUrls != null) {
                for (Object imgUrl : imgUrls) {
                    // Only map entries with a non-empty url become image messages.
                    if (imgUrl instanceof Map) {
                        int width = DataUtil.castInt(((Map) imgUrl).get("w"));
                        int height = DataUtil.castInt(((Map) imgUrl).get("h"));
                        String url = DataUtil.castString(((Map) imgUrl).get("url"));
                        if (CommonUtil.isNotEmptyStr(url)) {
                            MessageInfo messageInfo = ChatMessageHandler.buildImage(url, imAccount, imAccount, baseTime);
                            MessageModel model = MessageModel.get(messageInfo, this);
                            messageList.add(model);
                        }

                    }
                }
            }
            String question = DataUtil.castString(data.getQuestionInfo());
            if (CommonUtil.isNotEmptyStr(question)) {
                MessageInfo messageInfo = ChatMessageHandler.buildText(question, imAccount, imAccount, baseTime);
                MessageModel model = MessageModel.get(messageInfo, this);
                messageList.add(model);
            }
            String replyInfo = DataUtil.castString(data.getReplyInfo());
            if (CommonUtil.isNotEmptyStr(replyInfo)) {
                MessageInfo messageInfo = ChatMessageHandler.buildText(replyInfo, teacherIm, imAccount, baseTime);
                MessageModel model = MessageModel.get(messageInfo, this);
                messageList.add(model);
            }
            for (HashMap<String, Object> item : data.getAddQuestions()) {
                if (item == null) continue;
                int itemTime = TimeUtil.getTimestamp(DataUtil.castString(item.get("create_time")));
                // imgs_url arrives as one string and is split into URLs by ListUtil.toStringList;
                // empty entries are skipped.
                List<String> imgs = ListUtil.toStringList(DataUtil.castString(item.get("imgs_url")));
                for (String url : imgs) {
                    if (CommonUtil.isNotEmptyStr(url)) {
                        MessageInfo messageInfo = ChatMessageHandler.buildImage(url, imAccount, imAccount, itemTime);
                        MessageModel model = MessageModel.get(messageInfo, this);
                        messageList.add(model);
                    }
                }
                String questionInfo = DataUtil.castString(item.get("question"));
                if (CommonUtil.isNotEmptyStr(questionInfo)) {
                    MessageInfo messageInfo = ChatMessageHandler.buildText(questionInfo, imAccount, imAccount, itemTime);
                    MessageModel model = MessageModel.get(messageInfo, this);
                    messageList.add(model);
                }
                List<Map> reply = DataUtil.castList(item.get("reply"), Map.class);
                for (Map map : reply) {
                    int replyTime = TimeUtil.getTimestamp(DataUtil.castString(map.get("reply_time")));
                    List<String> replyImgs = ListUtil.toStringList(DataUtil.castString(map.get("reply_imgs_url")));
                    for (String url : replyImgs) {
                        if (CommonUtil.isNotEmptyStr(url)) {
                            MessageInfo messageInfo = ChatMessageHandler.buildImage(url, teacherIm, imAccount, replyTime);
                            MessageModel model = MessageModel.get(messageInfo, this);
                            messageList.add(model);
                        }
                    }
                    String replyId = DataUtil.castString(map.get("reply_content"));
                    if (CommonUtil.isNotEmptyStr(replyId)) {
                        MessageInfo messageInfo = ChatMessageHandler.buildText(replyId, teacherIm, imAccount, replyTime);
                        MessageModel model = MessageModel.get(messageInfo, this);
                        messageList.add(model);
                    }

                }
            }

            isLoading = false;
            // The intent history is complete after one pass, so paging stops and later load-more
            // calls reach the end-of-list branch.
            mIsMore = false;
            mCurrentProvider.addMessageList(messageList, true);
            if (page == 1) {
                messageListAdapter.setDataSource(mCurrentProvider);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public PageData getPageTrackData() {
        // Fixed page id reported through PageTrack for this screen.
        return PageData.PAGE_8008;
    }

    @Override
    public BaseViewModel<DaYiChatHistoryActivity> bindViewModel(ActivityDaYiChatHistoryBinding binding) {
        // No view model is created for this screen; data is loaded directly in the activity.
        return null;
    }

    /**
     * Holds the loaded messages. It is created in initView and cleared when page 1 loads.
     */
    protected ChatProvider mCurrentProvider;

    /**
     * Gets the provider as its data source once the first page has loaded.
     */
    protected MessageListAdapter messageListAdapter;


    @Override
    public MessageModel.FriendInfo getFriendInfo() {
        // Null until a server response with teacher_info or the intent path has filled it.
        return friendInfo;
    }

    @Override
    public MessageModel.MyselfInfo getMyselfInfo() {
        // Null until a server response with user_info or the intent path has filled it.
        return myselfInfo;
    }


}
