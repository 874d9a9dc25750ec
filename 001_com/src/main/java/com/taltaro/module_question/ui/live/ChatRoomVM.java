/*
 * Connects a live-stream chat panel to a group chat room of the IM SDK and renders its traffic in
 * a RecyclerView list. onCreate picks the login path from the room config: initTUI decides whether
 * to log out and log in again or join at once, and joinChatRoom registers msgListener only after
 * the join succeeds. Incoming messages are throttled per timestamp, then handed to the main-looper
 * handler, which routes text, emoticon, goods and announcement payloads to the fragment. The three
 * send methods share isSendingMsg and the adapter bound through bindAdapter. onDestroy drops
 * pending handler work and leaves the room.
 */
package com.taltaro.module_question.ui.live;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMTextElem;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.function.Consumer;
import com.taltaro.lib_common.im.ImCore;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.mvvm.binding.command.BindingCommand;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.utils.KeyboardUtils;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.view.SafeLinearLayoutManager;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.toast.T;
import com.taltaro.module_question.entity.LiveEmoticonRep;
import com.taltaro.module_question.entity.LiveVideoDetailsEntity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

public class ChatRoomVM extends BaseViewModel<ChatRoomFragment> {

    /**
     * Minimum gap in milliseconds between two successful preset-phrase sends or two emoticon
     * sends; each kind keeps its own timestamp.
     */
    public static final long SEND_MESSAGE_LIMIT_TIME = 3*1000;
    /**
     * Set by all three send paths and cleared in both callbacks; only sendTextMessage refuses to
     * start while it is true.
     */
    private boolean isSendingMsg = false;
    /**
     * 上次发送消息的时间（常见话术）
     */
    private long lastSendMsgTimeForOptions = 0;
    /**
     * 上次发送消息的时间（表情包）
     */
    private long lastSendMsgTimeForBrow = 0;

    private static final String TAG = "ChatRoomVM";

    /**
     * 发送的文本消息
     */
    public ObservableField<String> msgEdit = new ObservableField<>();


    /**
     * Tag on the handler messages carrying chat payloads; handleMessage removes pending ones with
     * this tag.
     */
    private final static int MSG_WHAT = 1390;
    private LiveVideoDetailsEntity.AuthChatroomBean authChatRoom;
    /**
     * Becomes true only in joinChatRoom's onSuccess; sendTextMessage refuses to send until then.
     */
    private boolean isJoinRoom;

    private RecyclerView recyclerView;
    private ChatListAdapter adapter;

    /**
     * Together with count, rate-limits incoming messages per value of CommonUtil.getTimeStamp().
     */
    private int currentTime= CommonUtil.getTimeStamp();
    private int count=0;

    /**
     * The room config may be null; onCreate then shows a failure toast and never joins, and
     * quitChatRoom returns early.
     */
    public ChatRoomVM(LiveVideoDetailsEntity.AuthChatroomBean authChatRoom){
        this.authChatRoom = authChatRoom;
    }

    /**
     * Hides the soft keyboard before sending so the list is visible when the sent line is
     * appended.
     */
    public BindingCommand<View> btnSendMsg = new BindingCommand<>(view -> {
        KeyboardUtils.hideSoftInput(activity);
        sendTextMessage();
    });

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // Only a non-null config whose getUse() matches the SDK handled here starts the login
        // flow; the other recognised provider and everything else just show a toast.
        super.onCreate(owner);
        // 进入聊天室
        if (authChatRoom != null && TextUtils.equals("tencent", authChatRoom.getUse())){
            initTUI();
        }else if (authChatRoom != null && TextUtils.equals("jiguang", authChatRoom.getUse())){
            T.show("\u5f53\u524d\u4e0d\u652f\u6301\u804a\u5929\u5ba4\u4e92\u52a8");
        }else {
            T.show("\u8fdb\u5165\u804a\u5929\u5ba4\u5931\u8d25");
        }

        // The emoticon query result is only logged here; failures in the log call are swallowed.
        if (bindView.getActivity() instanceof LiveActivity){
            ((LiveActivity)bindView.getActivity()).queryLiveEmoticon(data -> {
                try {
                    Timber.d("\u83b7\u53d6\u8868\u60c5\u6570\u636e\u6210\u529f %s", data.size());
                }catch (Exception ignore){}
            });
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
        // Cleared before quitting so pending join retries and queued chat messages cannot run
        // against a destroyed fragment.
        handler.removeCallbacksAndMessages(null);
        quitChatRoom();
    }


    private void loginTheChatRoom(){
        // Tears down the UI kit and re-initialises the IM SDK with this room's app id before
        // logging in with the room's identifier and user signature.
        TUIKit.unInit();
        GlobalInit.initTxIm(App.getApp(), authChatRoom.getSdkAppID());
        V2TIMManager tiMChatClient = V2TIMManager.getInstance();
        tiMChatClient.login(authChatRoom.getIdentifier(), authChatRoom.getUserSig(), new V2TIMCallback() {
            @Override
            public void onError(int errCode, String s) {
                Timber.d(s);
                T.show("\u767b\u5f55\u804a\u5929\u5ba4\u5931\u8d25");
            }

            @Override
            public void onSuccess() {
                // Joining is skipped when the fragment has been detached by the time the login
                // callback arrives.
                if (!bindView.isDetached()){
                    joinChatRoom(0);
                }
            }
        });
    }

    private void initTUI() {
        // A different app id means the existing session belongs to another app, so it must be
        // logged out and the SDK re-initialised.
        if (ImCore.SDK_APP_ID != authChatRoom.getSdkAppID()){
            try {
                // If logging out throws, the login is attempted directly instead of giving up.
                ImCore.loginOut(this::loginTheChatRoom);
            }catch (Exception e){
                Timber.e(e);
                loginTheChatRoom();
            }
            return;
        }
        int loginStatus = V2TIMManager.getInstance().getLoginStatus();
        // An existing login on the same app id can be reused, so the room is joined without
        // logging in again.
        if (loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED){ //已经登录了
            if (!bindView.isDetached()){
                joinChatRoom(0);
            }
        }else{ //未登录
            try {
                ImCore.loginOut(this::loginTheChatRoom);
            }catch (Exception e){
                Timber.e(e);
                loginTheChatRoom();
            }
        }
    }

    /**
     * Appends a tip row and scrolls to it; does nothing until bindAdapter has created the adapter.
     */
    void updateGroupTips(String info) {
        if (adapter != null){
            adapter.addData(new ChatListEntity(true, info));
            if (recyclerView != null){
                recyclerView.smoothScrollToPosition(adapter.getItemCount()-1);
            }
        }
    }

    /**
     * 设置群昵称
     */
    private void setNickCard(){
        // Sets this user's name card in the room to the configured nickname; failures are only
        // logged.
        V2TIMGroupMemberFullInfo groupMemberFullInfo=new V2TIMGroupMemberFullInfo() ;
        groupMemberFullInfo.setUserID(authChatRoom.getIdentifier());
        groupMemberFullInfo.setNameCard(authChatRoom.getNickname());
        V2TIMManager.getGroupManager().setGroupMemberInfo(authChatRoom.getRoom_id(), groupMemberFullInfo, new V2TIMCallback() {
            @Override
            public void onError(int errCode, String desc) {
                Timber.e("\u8bbe\u7f6e\u6635\u79f0\u5931\u8d25 %s %s", errCode, desc);
            }

            @Override
            public void onSuccess() {
                Timber.d("\u8bbe\u7f6e\u6635\u79f0\u6210\u529f");
            }
        });
    }

    /**
     * Receives raw room messages, drops them when the host activity is gone or finishing, then
     * applies a per-timestamp cap before posting to the handler.
     */
    private final Consumer<V2TIMMessage> msgListener = new Consumer<V2TIMMessage>() {
        @Override
        public void accept(V2TIMMessage message) {

            if (((ChatRoomFragment)bindView).getActivity() == null){
                return;
            }
            if (((ChatRoomFragment)bindView).getActivity().isDestroyed()){
                return;
            }
            if (((ChatRoomFragment)bindView).getActivity().isFinishing()){
                return;
            }
            // Default cap of messages per timestamp, replaced by LiveActivity.preMessageLimit when
            // hosted there.
            int limitValue = 20;
            if (((ChatRoomFragment)bindView).getActivity() instanceof LiveActivity){
                LiveActivity activity = (LiveActivity)((ChatRoomFragment)bindView).getActivity();
                if (activity.isDestroyed()){
                    return;
                }
                if (activity.isFinishing()){
                    return;
                }
                //过滤消息
                limitValue = activity.preMessageLimit;
                // In full-screen mode messages are dropped unless isFullShow is 1.
                if (activity.isFull && activity.isFullShow != 1){
                    return;
                }
            }
            int timeStamp = CommonUtil.getTimeStamp();
            // With limit 20: the first message of a new timestamp resets count to 0 and passes;
            // the next ones raise count to 1..20 and pass; the 21st raises it to 21 and is
            // dropped, so 21 pass per timestamp.
            if (timeStamp == currentTime){
                if (++count > limitValue){
                    return;
                }
            }else{
                currentTime = timeStamp;
                count = 0;
            }
            // Posting through the main-looper handler moves list updates onto the main thread.
            Message msg = new Message();
            MyMessage obj = new MyMessage(message);
            msg.obj = obj;
            msg.what = MSG_WHAT;
            handler.sendMessage(msg);
        }
    };

    /**
     * Must run before messages arrive or sends succeed, since the other methods read adapter and
     * recyclerView set here.
     */
    public BindingCommand<RecyclerView> bindAdapter = new BindingCommand<>(rv -> {
        recyclerView = rv;
        rv.setLayoutManager(new SafeLinearLayoutManager(activity));
        rv.setAdapter(adapter = new ChatListAdapter((ChatRoomFragment) bindView));
    });

    private void getGroupInfo() {
        // Listens for group info changes; only the first change entry is inspected, and only
        // announcement changes are handled.
        V2TIMGroupListener listener = new V2TIMGroupListener(){
            @Override
            public void onGroupInfoChanged(String groupID, List<V2TIMGroupChangeInfo> changeInfos) {
                if(changeInfos == null || changeInfos.isEmpty()){
                    return ;
                }
                V2TIMGroupChangeInfo timGroupChangeInfo = changeInfos.get(0);
                if(timGroupChangeInfo == null){
                    return ;
                }
                int type = timGroupChangeInfo.getType();
                if(type == V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_NOTIFICATION){
                    handleGroupAnnouncement(timGroupChangeInfo.getValue());
                }
            }
        };
        // setGroupListener installs this listener on the SDK instance, so it replaces any listener
        // set earlier.
        V2TIMManager.getInstance().setGroupListener(listener);

        List<String> mGroupIDList=new ArrayList<String>() {
            {
                add(authChatRoom.getRoom_id());
            }
        };
        // Fetches the current announcement once after joining; later changes arrive through the
        // listener above.
        V2TIMManager.getGroupManager().getGroupsInfo(mGroupIDList, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {

            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> timGroupDetailInfoResults) {
                if(timGroupDetailInfoResults == null || timGroupDetailInfoResults.isEmpty()){
                    return ;
                }
                V2TIMGroupInfoResult v2TIMGroupInfoResult = timGroupDetailInfoResults.get(0);
                if(v2TIMGroupInfoResult == null){
                    return ;
                }
                V2TIMGroupInfo timGroupDetailInfo = v2TIMGroupInfoResult.getGroupInfo();
                if(timGroupDetailInfo == null){
                    return ;
                }
                handleGroupAnnouncement(timGroupDetailInfo.getNotification());
            }

            @Override
            public void onError(int i, String s) {
                Timber.tag("\u7fa4\u8d44\u6599").e("code\uff1a%s\uff1bmsg\uff1a%s", i, s);
            }

        });
    }

    /**
     * The announcement text is expected to be JSON for AnnouncementEntity; only type 1 with
     * non-null content is shown, other types are ignored.
     */
    private void handleGroupAnnouncement(String announcement){
        if(TextUtils.isEmpty(announcement)){
            return ;
        }
        // Text that is not valid JSON makes fromJson throw; this method has no catch of its own.
        AnnouncementEntity announcementEntity = App.getGson().fromJson(announcement, AnnouncementEntity.class);
        if(announcementEntity == null){
            return ;
        }
        //群公告
        if(announcementEntity.type == 1){
            AnnouncementEntity.AnnouncementContent announcementContent = announcementEntity.announcementContent;
            if(announcementContent == null){
                return ;
            }
            bindView.showAnnouncement(announcementContent);
        }
    }

    /**
     * 进入聊天室
     */
    private void joinChatRoom(int errorCount){
        // Re-checks the host activity on every attempt because retries run one second apart.
        if (bindView == null || bindView.getActivity() == null || bindView.getActivity().isDestroyed() || bindView.getActivity().isFinishing()){
            return;
        }
        V2TIMManager.getInstance().joinGroup(authChatRoom.getRoom_id(), "", new V2TIMCallback() {
            @Override
            public void onError(int code, String s) {
                // errorCount 0, 1 and 2 schedule a retry after 1000 ms; at 3 the toast is shown,
                // so at most four attempts are made.
                if (errorCount >= 3){
                    T.show(String.format("\u8fdb\u5165\u804a\u5929\u5ba4\u5931\u8d25\uff1a%s", code));
                    Timber.e("\u8fdb\u5165\u804a\u5929\u5ba4\u5931\u8d25\uff1a%s,%s",code,s);
                }else{
                    if (((ChatRoomFragment)bindView).getActivity() != null && !((ChatRoomFragment)bindView).getActivity().isDestroyed()){
                        handler.postDelayed(() -> {joinChatRoom(errorCount+1);}, 1000);
                    }
                }
            }

            @Override
            public void onSuccess() {
                try {
                    if (bindView == null || bindView.getActivity() == null || bindView.getActivity().isDestroyed() || bindView.getActivity().isFinishing()){
                        return;
                    }
                    // Registering msgListener in ImCore.roomIdMap under the room id is done only
                    // after a successful join; quitChatRoom removes it on quit success.
                    isJoinRoom = true;
                    Timber.tag(TAG).i("\u8fdb\u5165\u804a\u5929\u5ba4room_id:%s", authChatRoom.getRoom_id());
                    ImCore.listenMessage();
                    ImCore.roomIdMap.put(authChatRoom.getRoom_id(), msgListener);
                    setNickCard();
                    getGroupInfo();
                }catch (Exception e){
                    Timber.e(e);
                }
            }
        });
    }


    /**
     * Quits the group and deletes its conversation as two independent calls; neither waits for the
     * other.
     */
    private void quitChatRoom(){
        if (authChatRoom == null){
            return;
        }

        V2TIMManager.getInstance().quitGroup(authChatRoom.getRoom_id(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // The listener mapping is removed only when the quit succeeds; on failure it stays
                // registered.
                ImCore.roomIdMap.remove(authChatRoom.getRoom_id());
                Timber.d("\u9000\u51fa\u804a\u5929\u5ba4");
            }

            @Override
            public void onError(int code, String msg) {
                T.show("\u9000\u51fa\u804a\u5929\u5ba4\u5931\u8d25\uff1a"+msg);
            }
        });

        V2TIMCallback imCallBack=new V2TIMCallback() {
            @Override
            public void onError(int code, String msg) {
                Timber.e("\u5220\u9664\u5931\u8d25");
            }

            @Override
            public void onSuccess() {
                //清除列表
                ListUtil.remove(ImCore.conversationList, im -> authChatRoom.getRoom_id().equals(im.conversation.getGroupID()));
                Timber.w("\u5220\u9664\u4f1a\u8bdd\u6210\u529f");
            }
        };
        V2TIMManager.getConversationManager().deleteConversation(authChatRoom.getRoom_id(), imCallBack);
    }

    /**
     * Checks in order: no send in flight, room joined, non-empty text, at most 100 characters
     * after newline replacement, passes the XSS check; then filters and sends.
     */
    void sendTextMessage(){
        if (isSendingMsg){
            return;
        }
        if (!isJoinRoom){
            T.show("\u6b63\u5728\u8fdb\u5165\u76f4\u64ad\u95f4\u54e6~,\u8bf7\u7a0d\u540e\u518d\u53d1\u9001\u6d88\u606f\u3002");
            return;
        }
        String text = msgEdit.get();
        if (text == null || TextUtils.isEmpty(text)){
            return;
        }
        // CRLF is replaced before LF so a Windows line break becomes one space, not two.
        String content = text.replaceAll("\r\n", " ").replaceAll("\n", " ");
        // The length check runs after newline replacement, so "a\r\nb" counts as 3 characters.
        if (content.length() > 100){
            T.show("\u60a8\u7684\u53d1\u8a00\u5b57\u6570\u8d85\u8fc7100\uff0c\u8bf7\u91cd\u65b0\u7f16\u8f91");
            return;
        }
        if (CommonUtil.isMatchXSS(content)){
            T.show("\u60a8\u7684\u53d1\u8a00\u5305\u542b\u975e\u6cd5\u5b57\u7b26\uff0c\u8bf7\u91cd\u65b0\u7f16\u8f91");
            return;
        }
        content = CommonUtil.textFilter(content);
        isSendingMsg = true;
        // Captured so the callback appends the filtered text that was actually sent.
        String finalContent = content;
        V2TIMManager.getInstance().sendGroupTextMessage(content, authChatRoom.getRoom_id(), 2, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                isSendingMsg = false;
                // Outgoing rows use type 2, received rows type 1; the input field is cleared only
                // on success, so a failed send keeps the text.
                adapter.addData(new ChatListEntity(2, finalContent));
                if (recyclerView != null){
                    recyclerView.smoothScrollToPosition(adapter.getItemCount()-1);
                }
                msgEdit.set("");
            }

            @Override
            public void onError(int code, String des) {
                isSendingMsg = false;
                // One specific error code gets its own toast; every error is logged.
                if (code == 10017){
                    T.show("\u4f60\u5df2\u7ecf\u88ab\u7981\u8a00");
                }
                Timber.i("\u53d1\u9001\u5931\u8d25%s%s", des,code);
            }
        });
    }

    /**
     * Sends an emoticon as a custom message; received ones are matched by the same custom_way
     * value in handlerCustomMessage.
     */
    void sendBrowMessage(LiveEmoticonRep.Data emoticonData) {

        if (emoticonData == null){
            return;
        }

        // The 3 s window starts at the last successful emoticon send: a success at 10,000 ms
        // blocks another attempt until 13,000 ms.
        if (System.currentTimeMillis() - lastSendMsgTimeForBrow < SEND_MESSAGE_LIMIT_TIME){
            T.show("\u8001\u5e08\u5df2\u7ecf\u6536\u5230\u5566\uff0c3\u79d2\u540e\u518d\u53d1\u5427~");
            return;
        }

        // The payload is JSON with custom_way, key and name; null fields are converted by
        // DataUtil.castString before serialising.
        String objString = GsonUtil.get().toJson(new MapBuilder()
                .put("custom_way", "live_expression")
                .put("key", DataUtil.castString(emoticonData.key))
                .put("name", DataUtil.castString(emoticonData.name)).get());

        isSendingMsg = true;
        // Encoded as UTF-8 here, while handlerCustomMessage decodes incoming bytes with the
        // platform default charset.
        V2TIMManager.getInstance().sendGroupCustomMessage(objString.getBytes(StandardCharsets.UTF_8), authChatRoom.getRoom_id(), 2, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                isSendingMsg = false;
                lastSendMsgTimeForBrow = System.currentTimeMillis();
                // The local row shows the name plus the image key and image data, where received
                // emoticon rows carry only the key and a bracketed name.
                ChatListEntity chatListEntity = new ChatListEntity(2, DataUtil.castString(emoticonData.name));
                chatListEntity.setImageKey(DataUtil.castString(emoticonData.key));
                chatListEntity.setImageData(DataUtil.castString(emoticonData.imageData));
                adapter.addData(chatListEntity);
                if (recyclerView != null){
                    recyclerView.smoothScrollToPosition(adapter.getItemCount()-1);
                }
            }

            @Override
            public void onError(int code, String des) {
                isSendingMsg = false;
                if (code == 10017){
                    T.show("\u4f60\u5df2\u7ecf\u88ab\u7981\u8a00");
                }
                Timber.i("\u53d1\u9001\u5931\u8d25%s%s", des,code);
            }
        });
    }

    /**
     * Sends preset phrase text unfiltered and without the isJoinRoom, length or XSS checks used by
     * sendTextMessage.
     */
    public void sendMessage(String message){
        if (CommonUtil.isEmptyStr(message)){
            return;
        }
        // Example: a success at 20,000 ms and an attempt at 22,500 ms give a 2,500 ms gap, below
        // 3,000, so the toast is shown and nothing is sent.
        if (System.currentTimeMillis() - lastSendMsgTimeForOptions < SEND_MESSAGE_LIMIT_TIME){
            T.show("\u8001\u5e08\u5df2\u7ecf\u6536\u5230\u5566\uff0c3\u79d2\u540e\u518d\u53d1\u5427~");
            return;
        }
        isSendingMsg = true;
        V2TIMManager.getInstance().sendGroupTextMessage(message, authChatRoom.getRoom_id(), 2, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                isSendingMsg = false;
                // Only a successful send restarts the 3 s window; a failed send can be retried
                // immediately.
                lastSendMsgTimeForOptions = System.currentTimeMillis();
                adapter.addData(new ChatListEntity(2, message));
                if (recyclerView != null){
                    recyclerView.smoothScrollToPosition(adapter.getItemCount()-1);
                }
            }

            @Override
            public void onError(int code, String des) {
                isSendingMsg = false;
                if (code == 10017){
                    T.show("\u4f60\u5df2\u7ecf\u88ab\u7981\u8a00");
                }
                Timber.i("\u53d1\u9001\u5931\u8d25%s%s", des,code);
            }
        });
    }

    /**
     * 处理经handler转到主线程的聊天室消息
     */
    private void receivedMessage(MyMessage message){
        // Messages are processed only when the host is LiveActivity; otherwise they are silently
        // ignored.
        if(message == null){
            return;
        }
        try {
            if(message.message == null){
                return;
            }
            if(adapter == null){
                return;
            }
            List<ChatListEntity> data = adapter.getData();
            //消息过多时移除较早的消息
            if (((ChatRoomFragment)bindView).getActivity() instanceof LiveActivity){
                LiveActivity activity = (LiveActivity)((ChatRoomFragment)bindView).getActivity();
                // Trims the oldest rows: with messageLimit 200 and 201 rows, 150 are removed,
                // leaving 51. A messageLimit under 50 makes num negative, so nothing is removed.
                if (data.size() > activity.messageLimit){
                    Iterator<ChatListEntity> iterator = data.iterator();
                    int index = 0;
                    int num = activity.messageLimit-50;
                    while (iterator.hasNext() && index < num){
                        iterator.next();
                        iterator.remove();
                        index++;
                    }
                }
                V2TIMMessage v2TIMMessage = message.message;
                // Display name falls back from the group name card to the nickname, then to a
                // fixed placeholder when both are empty or a single space.
                String memberName = v2TIMMessage.getNameCard();
                if(CommonUtil.isEmptyStr(memberName)){
                    memberName = v2TIMMessage.getNickName();
                }
                if(CommonUtil.isEmptyStr(memberName) || " ".equals(memberName)){
                    memberName = "\u4e4b\u4e86\u8003\u53cb";
                }
                if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT){
                    String sender = v2TIMMessage.getSender();
                    // Senders whose id starts with "admin" are treated as administrators.
                    boolean isAdmin = sender.startsWith("admin");
                    boolean isUpdate = handlerTextMessage(isAdmin, v2TIMMessage.getTextElem(), memberName);
                    if(isUpdate){
                        refreshChatListAndScrollBottom();
                    }
                }else if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM){
                    boolean isUpdate = handlerCustomMessage(v2TIMMessage.getCustomElem(), memberName);
                    if(isUpdate){
                        refreshChatListAndScrollBottom();
                    }
                }
            }
        }catch (Exception e){
            Timber.e(e);
        }
    }

    /**
     * Rows are added straight into the adapter's list, so a full notifyDataSetChanged is needed
     * before scrolling.
     */
    private void refreshChatListAndScrollBottom(){
        adapter.notifyDataSetChanged();
        if (recyclerView != null){
            int itemCount = adapter.getItemCount() - 1;
            // With only one row the last index is 0 and no scroll is made; scrolling happens from
            // two rows up.
            if(itemCount > 0){
                //平滑滚动到最后一个条目
                recyclerView.smoothScrollToPosition(itemCount);
            }
        }
    }

    /**
     * Returns true only when a row was added, telling the caller to refresh; admin and empty texts
     * return false.
     */
    private boolean handlerTextMessage(boolean isAdmin, V2TIMTextElem textElem, String memberName){
        if(textElem == null){
            return false;
        }
        try {
            String text = textElem.getText();
            if(TextUtils.isEmpty(text)){
                return false;
            }
            if(!isAdmin){
                adapter.getData().add(new ChatListEntity(1, new ChatListEntity.MsgReceived(text, memberName)));
                return true;
            }
            //管理员消息不加入聊天列表，单独显示
            bindView.showGroupManagerMsg("\u7ba1\u7406\u5458\uff1a"+ text);
        }catch (Exception ignore){
            Timber.e(ignore);
        }
        return false;
    }

    /**
     * Returns true only for emoticon payloads, which are the only custom messages added to the
     * list.
     */
    private boolean handlerCustomMessage(V2TIMCustomElem customElem, String memberName){

        if(customElem == null){
            return false;
        }
        byte[] data = customElem.getData();

        if (data == null || data.length == 0){
            return false;
        }

        String str = new String(data);

        if(CommonUtil.isEmptyStr(str)){
            return false;
        }

        try {
            Timber.d("\u63a5\u6536\u5230\u7684\u81ea\u5b9a\u4e49\u6d88\u606f\uff1a%s",str);
            JsonObject obj = GsonUtil.getObj(str);
            if (obj == null){
                return false;
            }

            // A payload without custom_way is read as an AnnouncementEntity; type 2 with goods
            // content opens the recommend dialog on LiveActivity. The path still returns false
            // since no row is added.
            JsonElement ei = obj.get("custom_way");

            if (ei == null){
                AnnouncementEntity announcementEntity = App.getGson().fromJson(str, AnnouncementEntity.class);
                if(announcementEntity == null){
                    return false;
                }
                //显示直播时使用商品
                if(announcementEntity.type == 2){
                    AnnouncementEntity.GoodsContent goodsContent = announcementEntity.goodsContent;
                    if(goodsContent == null){
                        return false;
                    }
                    if (activity instanceof LiveActivity){
                        ((LiveActivity) activity).showLiveRecommendDialog(goodsContent);
                    }
                }
                return false;
            }

            // A received emoticon is listed as its name in square brackets with the image key
            // attached; a missing name or key throws and is logged by the catch below.
            if ("live_expression".equals(ei.getAsString())){
                String name = obj.get("name").getAsString();
                String key = obj.get("key").getAsString();
                ChatListEntity.MsgReceived msgReceived = new ChatListEntity.MsgReceived(String.format("[%s]", name), memberName);
                ChatListEntity chatListEntity = new ChatListEntity(1, msgReceived);
                chatListEntity.setImageKey(key);
                adapter.getData().add(chatListEntity);
                return true;
            }
            // Any other custom_way value falls through and returns false without effect.
            if ("other_bought_product".equals(ei.getAsString())){
                handlerOtherBoughtCustomMessage(obj);
            }
        }catch (Exception ignore){
            Timber.e(ignore);
        }
        return false;
    }

    /**
     * Reads goodsContent.show_time and goodsContent.content; any missing field throws and is
     * swallowed silently, so nothing is shown.
     */
    private void handlerOtherBoughtCustomMessage(JsonObject obj){
        try {
            JsonObject jsonElement = obj.get("goodsContent").getAsJsonObject();
            if(jsonElement == null){
                return ;
            }
            int showTime = jsonElement.get("show_time").getAsInt();
            JsonObject content = jsonElement.get("content").getAsJsonObject();
            // A show_time of 0 is replaced by 3 before being passed to the fragment.
            if(showTime == 0){
                showTime = 3;
            }
            if (content != null){
                String userName = content.get("user_name").getAsString();
                String productName = content.get("product_name").getAsString();
                String headImg = content.get("headimgurl").getAsString();
                // Shown only when both user name and product name are present; headImg may be
                // null.
                if (userName != null && productName != null){
                    bindView.showOtherUserBoughtProductMsg(showTime, headImg, userName, productName);
                }
            }
        }catch (Exception ignore){}
    }

    /**
     * Runs on the main looper so list and view changes happen on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Drops every other queued chat message with this tag, so when several are queued only
            // the one being handled now reaches the list.
            handler.removeMessages(MSG_WHAT);
            if (msg.obj instanceof MyMessage){
                try {
                    receivedMessage((MyMessage) msg.obj);
                }catch (Exception e){
                    Timber.e(e);
                }
            }
        }
    };



    /**
     * Wraps the SDK message as the handler Message.obj, which handleMessage recognises by type
     * before dispatching.
     */
    public static class MyMessage {
        V2TIMMessage message;

        MyMessage(V2TIMMessage message) {
            this.message = message;
        }
    }
}
