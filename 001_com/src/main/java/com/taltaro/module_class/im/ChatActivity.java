/*
 * Runs a one-to-one or group chat screen on top of the IM UI kit's chat layout, and restyles its
 * title bar, message list and input box. Once the IM login callback fires, superInit installs a
 * history loader that fetches from the server, waits for the conversation list, sizes the first
 * page from the group's unread count and then calls init. init builds the ChatInfo and the three
 * sub-layouts. Two FutureValue fields hold values that arrive later: offlinePush, which
 * sendMessage needs, and banIdFuture, which is put into web page links opened from avatar taps.
 * Group chats also track @-mentions typed in the input and can show a jump button for an unread @
 * message.
 */
package com.taltaro.module_class.im;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnotro.yifei.route.ActivityCallback;
import com.selnotro.yifei.route.Routerfit;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatHistoryRequest;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatHistoryResult;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_common.im.ImConversation;
import com.taltaro.lib_common.im.ImCore;
import com.taltaro.lib_common.im.ImNotification;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.FutureValue;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.module_class.R;
import com.taltaro.module_class.databinding.ActivityChatBinding;
import com.taltaro.module_class.entity.JoinImGroupReq;
import com.taltaro.module_class.http.ClassApi;
import com.taltaro.module_class.main.ClassMainFragment;

import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class ChatActivity extends BaseVMActivity<ActivityChatBinding, BaseViewModel<ChatActivity>> {

    /**
     * Chosen once from the "isGroup" extra; it decides the conversation type, which history
     * request runs, and whether any of the @-mention or admin logic runs.
     */
    private boolean isGroup;
    /**
     * Group id when isGroup is true, otherwise the other user's id; it is used both as the
     * ChatInfo id and as the key for notifications and server calls.
     */
    private String id;
    private String title;
    private MessageLayout messageLayout;
    private ChatMessageHandler chatMessageHandler = new ChatMessageHandler(this);
    String groupName;
    private boolean isAdmin;
    /**
     * Filled by queryMute from the server, and set to true by init in group chats; every outgoing
     * message is held until it has a value.
     */
    private FutureValue<Boolean>  offlinePush = new FutureValue<>();
    /**
     * Either given in the "banId" intent extra or fetched by loadBanId; avatar taps build their
     * page URLs from it.
     */
    private FutureValue<String>  banIdFuture = new FutureValue<>();
    /**
     * Unread count of this group conversation, capped at 200 in superInit; queryCroupHistoryMsg
     * uses it to decide how far back to look for @ messages.
     */
    private int unReadMsgMun;
    /**
     * Kept in a field so a repeated initInputLayout can remove the old watcher before it adds a
     * new one.
     */
    private TextWatcher atTextWatcher;

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_chat;
    }

    @Override
    public BaseViewModel<ChatActivity> bindViewModel(ActivityChatBinding binding) {
        // No view model is bound; this screen talks to the server and IM helpers directly.
        return null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any voice message that is still playing, so audio does not keep going once the
        // screen is in the background.
        AudioPlayer.getInstance().stopPlay();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Static flag that stays true while this screen is visible; it is reset in onStop.
        ImNotification.isOpenChatActivity = true;
        // Clears the notifications shown for this conversation id each time the screen becomes
        // visible.
        ImNotification.clear(this, id);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ImNotification.isOpenChatActivity = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaves the chat in the chat layout when the activity is destroyed.
        binding.chatLayout.exitChat();
    }

    @Override
    public void handleView() {
        Timber.d("进入聊天页面");
        // The chat layout is only set up after the IM user info and login callback fires.
        // runOnUiThread moves the work to the main thread, and the destroyed/finishing check skips
        // setup if the user has already left.
        ImCore.getImUserInfoAndLogin(4, () -> runOnUiThread(() -> {
            if (isDestroyed() || isFinishing()) return;
            superInit();
        }));
        // Runs alongside the login, so offlinePush may already have a value by the time the first
        // message is sent.
        queryMute();
    }

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        this.id = intent.getStringExtra("id");
        this.isGroup = intent.getBooleanExtra("isGroup", false);
        this.title = intent.getStringExtra("title");
        if (this.isGroup){
            // Only group chats update this static field in ImCore.
            ImCore.lastOpenChatNumber = id;
        }
        String idf = intent.getStringExtra("banId");
        if (idf != null){
            // A ban id passed in the intent fills the future at once, so loadBanId returns without
            // a request.
            banIdFuture.set(idf);
        }
    }

    private void superInit(){
        Timber.d("初始化聊天页面");
        // Replaces the kit's history loading with server requests; each reply's "data" list is
        // turned into MessageInfo items by chatMessageHandler.
        binding.chatLayout.setChatHistoryRequest(new IChatHistoryRequest() {
            @Override
            public void requestGroup(String groupId, int msgSeq, int pageSize, IChatHistoryResult result) {
                // A msgSeq of 0 or below sends 1 and a null seq; any positive msgSeq is sent as
                // the seq, with null in the flag slot. For example msgSeq 0 sends (1, null) and
                // msgSeq 57 sends (null, 57).
                App.getRetrofit(ClassApi.class).queryHistoryMsgForGroup(groupId, msgSeq <= 0 ? 1 : null, msgSeq <= 0 ? null : msgSeq, pageSize, 1)
                        .compose(RxUtils.httpResponseTransformer())
                        .as(RxUtils.autoDisposeConverter(ChatActivity.this))
                        .subscribe(new CommonObserver<Map>(){
                            @Override
                            public void onNext(Map map) {
                                List list = DataUtil.castList(map.get("data"), Map.class);
                                // The raw row count is passed along with the converted messages,
                                // so the count reflects server rows even if conversion drops some.
                                result.success(chatMessageHandler.convertMessage(list), list.size());
                            }

                            @Override
                            protected void onError(ApiException e) {
                                super.onError(e);
                                result.fail(e.message);
                            }
                        });
            }

            @Override
            public void requestC2C(String useId, int msgSeq, int pageSize, IChatHistoryResult result) {
                // Same scheme as the group request, but keyed by the current IM user and the other
                // user, and only an exact 0 counts as the first page.
                App.getRetrofit(ClassApi.class).queryHistoryMsgForC2C(ImCore.getId(), useId, msgSeq == 0 ? 1 : null, msgSeq == 0 ? null : msgSeq, pageSize, 1)
                        .compose(RxUtils.httpResponseTransformer())
                        .as(RxUtils.autoDisposeConverter(ChatActivity.this))
                        .subscribe(new CommonObserver<Map>(){
                            @Override
                            public void onNext(Map map) {
                                List list = DataUtil.castList(map.get("data"), Map.class);
                                result.success(chatMessageHandler.convertMessage(list), list.size());
                            }

                            @Override
                            protected void onError(ApiException e) {
                                super.onError(e);
                                result.fail(e.message);
                            }
                        });
            }
        });
        // MSG_PAGE_COUNT is static, so it is reset to 20 first; otherwise a larger value left by
        // an earlier chat would carry over.
        ChatManagerKit.MSG_PAGE_COUNT = 20;
        // All setup below waits until the conversation list has loaded and reports true.
        ImCore.isFinishLoadConversation.get(isFinish -> {
            if (isFinish){
                if(isGroup){
                    ImConversation conversation = ListUtil.find(ImCore.conversationList, c -> id.equals(c.conversation.getGroupID()));
                    if (conversation != null){
                        unReadMsgMun = conversation.conversation.getUnreadCount();
                        Timber.d("获取到消息未读数 %s", unReadMsgMun);
                        unReadMsgMun = Math.min(unReadMsgMun, 200);
                        // The first page is widened so it covers the unread messages. For example,
                        // 57 unread gives a page of 57, 350 unread is capped to 200, and 5 unread
                        // still loads 20.
                        ChatManagerKit.MSG_PAGE_COUNT = Math.max(unReadMsgMun, 20);
                        queryCroupHistoryMsg();
                    }
                    // The error handler is set before init() runs. On error 10007 the user is
                    // added to the group through the server and init() runs again. On 6017 a toast
                    // is shown.
                    binding.chatLayout.setOnChatInitError(errorCode -> {
                        if (errorCode == 10007){
                            //没有加群，自己加群
                            JoinImGroupReq req= new JoinImGroupReq();
                            req.groupId = id;
                            req.identifier = ImCore.getId();
                            App.getRetrofit(ClassApi.class).joinImGroup(req)
                                    .compose(RxUtils.httpResponseTransformer())
                                    .as(RxUtils.autoDisposeConverter(this))
                                    .subscribe(new CommonObserver<Object>() {
                                        @Override
                                        public void onNext(Object o) {
                                            // init() can therefore run twice in one session, which
                                            // is why initInputLayout removes its earlier watcher.
                                            init();
                                        }
                                    });
                        }
                        else if (errorCode == 6017){
                            T.show("群ID为空，请联系客服");
                        }
                    });
                    init();
                }
                else {
                    init();
                }
            }
        });

    }

    /**
     * Builds the ChatInfo from id and isGroup and hands it to the chat layout before the title
     * bar, message list and input are set up. Group chats also set offlinePush, look up the user's
     * role and load the ban id.
     */
    final void init(){
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(id);
        chatInfo.setTopChat(false);
        chatInfo.setType(isGroup ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C);
        binding.chatLayout.initDefault();
        binding.chatLayout.setChatInfo(chatInfo);
        initTitleBarLayout();
        initMessageLayout();
        initInputLayout();
        if (isGroup){
            // Group chats always have offline push turned on here, whatever queryMute reports.
            offlinePush.set(true);
            // Looks up only the current user's member record; a role of 300 or 400 makes isAdmin
            // true. Until this returns, isAdmin stays false for the menus, the settings screen and
            // the member picker.
            ImCore.getGroupMembersInfo(id, ListUtil.toList(new String[]{ImCore.getId()}), members -> {
                V2TIMGroupMemberFullInfo info = ListUtil.first(members);
                if (info != null){
                    //是否是管理员
                    isAdmin = info.getRole() == 300
                            || info.getRole() == 400;
                }
            }, null);
            loadBanId();
        }
    }

    /**
     * Restyles the kit's title bar: bold left-aligned title, resized back and menu icons, and a
     * menu tap that opens chat settings. The title text comes from the intent title or is fetched
     * from IM.
     */
    private void initTitleBarLayout(){
        binding.chatLayout.getTitleBar().setBackgroundColor(App.getSafeColor(R.color.background));
        binding.chatLayout.getTitleBar().getMiddleTitle().setVisibility(View.GONE);
        binding.chatLayout.getTitleBar().getLeftTitle().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
        TextView textView = binding.chatLayout.getTitleBar().getLeftTitle();
        textView.getPaint().setFakeBoldText(true);
        textView.setTextColor(App.getSafeColor(R.color.textTitle));

        binding.chatLayout.getTitleBar().setLeftIcon(R.mipmap.back);
        ImageView imgBack = binding.chatLayout.getTitleBar().getLeftIcon();
        ViewGroup.LayoutParams lpBack = imgBack.getLayoutParams();
        lpBack.width = ScreenUtils.dip2px(35);
        lpBack.height = ScreenUtils.dip2px(40);
        imgBack.setLayoutParams(lpBack);
        imgBack.setScaleType(ImageView.ScaleType.FIT_XY);
        // The back icon box is 35 by 40 dp; with 3 dp side and 8 dp top/bottom padding, FIT_XY
        // stretches the image into a 29 by 24 dp area.
        imgBack.setPadding(ScreenUtils.dip2px(3f), ScreenUtils.dip2px(8), ScreenUtils.dip2px(3f), ScreenUtils.dip2px(8f));

        ImageView imgRight =  binding.chatLayout.getTitleBar().getRightIcon();
        imgRight.setVisibility(View.VISIBLE);
        imgRight.setImageResource(R.mipmap.chat_menu);
        ViewGroup.LayoutParams lpRight = imgRight.getLayoutParams();
        lpRight.width = ScreenUtils.dip2px(40);
        lpRight.height = ScreenUtils.dip2px(40);
        imgRight.setLayoutParams(lpRight);
        imgRight.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // With 20 dp left, 2 dp right and 11 dp vertical padding in a 40 dp square, the menu image
        // fits an 18 by 18 dp area, and most of the touch area sits on its left.
        imgRight.setPadding(ScreenUtils.dip2px(20), ScreenUtils.dip2px(11), ScreenUtils.dip2px(2), ScreenUtils.dip2px(11));

        binding.chatLayout.getTitleBar().getRightGroup().setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Exactly one of the two id arguments is set: the user id for one-to-one chats,
                // the group id for groups.
                Routerfit.register(RouterApi.class).launchChatSetting(isGroup ? null : id, isGroup ? id : null, isAdmin);
            }
        });
        if (isGroup){
            //是班级群
            VoidCallback callback = () -> ImCore.getGroupMemberList(id, 4, group -> {
                if (isDestroyed() && isFinishing())return;
                if (group != null && !group.isEmpty()){
                    binding.chatLayout.getTitleBar().setTitle(groupName + "(" + group.size() + ")", ITitleBarLayout.POSITION.LEFT);
                }
            }, null);
            if (CommonUtil.isNotEmptyStr(title)){
                //有群名字
                groupName = title;
                binding.chatLayout.getTitleBar().setTitle(groupName, ITitleBarLayout.POSITION.LEFT);
                callback.done();
            }
            else {
                // Without an intent title, the group's introduction field is used as its display
                // name.
                ImCore.getGroupInfo(id, groupInfo -> {
                    if (isDestroyed() && isFinishing())return;
                    groupName = DataUtil.castString(groupInfo.getIntroduction());
                    binding.chatLayout.getTitleBar().setTitle(groupName, ITitleBarLayout.POSITION.LEFT);
                    callback.done();
                }, null);
            }
        }
        else {
            //不是班级群
            if (CommonUtil.isNotEmptyStr(title)){
                //有标题
                binding.chatLayout.getTitleBar().setTitle(title, ITitleBarLayout.POSITION.LEFT);
            }
            else {
                // For one-to-one chats without a title, the other user's nickname is fetched and
                // shown instead.
                ImCore.getUserInfo(id, userInfo -> {
                    if (isDestroyed() && isFinishing())return;
                    binding.chatLayout.getTitleBar().setTitle(DataUtil.castString(userInfo.getNickName()), ITitleBarLayout.POSITION.LEFT);
                });
            }
        }
    }

    /**
     * Styles the message list and wires three gestures: long-press on a message (revoke menu), tap
     * on an avatar (opens a profile web page) and long-press on an avatar (inserts an @-mention).
     */
    private void initMessageLayout(){
        messageLayout = binding.chatLayout.getMessageLayout();
        messageLayout.setBackgroundColor(App.getSafeColor(R.color.background6));
        messageLayout.setAvatarRadius(100);
        messageLayout.setRightBubble(App.getSafeDrawable(R.drawable.message_bunble_send));
        messageLayout.setLeftBubble(App.getSafeDrawable(R.drawable.message_bunble_receive));
        messageLayout.setOnCustomMessageDrawListener(new ChatCustomMessageDraw(this));
        messageLayout.setOnItemClickListener(new MessageLayout.OnItemClickListener(){
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                // The message index is passed as position - 1, so the adapter position runs one
                // ahead of the data index; showImageAt adds 1 back for the same reason.
                binding.chatLayout.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view, isAdmin, action -> {
                    //长按消息事件
                    chatMessageHandler.handleRevokeMessage(isGroup ? id : null, messageInfo, action, isAdmin);
                });
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo info) {
                //单击用户头像事件
                if (ClassMainFragment.type == 1){
                    if(isGroup){
                        if (info.isSelf()){
                            skipForStudent(isAdmin, true, ImCore.getId());
                        }
                        else {
                            //对方是否是管理员
                            ImCore.getGroupMembersInfo(id, ListUtil.toList(new String[]{info.getFromUser()}), members -> {
                                V2TIMGroupMemberFullInfo member = ListUtil.first(members);
                                if (member != null){
                                    boolean isMemberAdmin = member.getRole() == 300
                                            || member.getRole() == 400;
                                    skipForStudent(isMemberAdmin, false, info.getFromUser());
                                }
                            }, null);
                        }

                    }
                    else {
                        if (info.isSelf()){
                            skipForStudent(false,true, ImCore.getId());
                        }
                        else {
                            skipForStudent(true,false, info.getFromUser());
                        }
                    }
                }
                else {
                    if (isGroup){
                        if (info.isSelf()){
                            skipForTeacher(isAdmin, ImCore.getId());
                        }
                        else {
                            //对方是否是管理员
                            ImCore.getGroupMembersInfo(id, ListUtil.toList(new String[]{info.getFromUser()}), members -> {
                                V2TIMGroupMemberFullInfo member = ListUtil.first(members);
                                if (member != null){
                                    boolean isMemberAdmin = member.getRole() == 300
                                            || member.getRole() == 400;
                                    skipForTeacher(isMemberAdmin, info.getFromUser());
                                }
                            }, null);
                        }
                    }
                    else {
                        if (info.isSelf()){
                            skipForTeacher(true, ImCore.getId());
                        }
                        else {
                            // In one-to-one chats, the teacher page is used only when a ban id is
                            // already known; otherwise a student detail page keyed by the chat id
                            // opens.
                            if (banIdFuture.get() != null){
                                skipForTeacher(false, info.getFromUser());
                            }
                            else {
                                Routerfit.register(RouterApi.class)
                                        .launchWebView(CommonUtil.getUrlByPath(String.format("%s?identifier=%s", "/public/wxpub/page/zl_classes/app_jw_student_detail.html", id)));
                            }
                        }
                    }
                }
            }

            @Override
            public void onUserIconLongClick(View view, int position, MessageInfo info) {
                //长按用户头像事件
                if (info.isSelf())return;
                if (!isGroup)return;
                //群聊，艾特
                String name = info.getGroupNameCard();
                if (CommonUtil.isEmptyStr(name))name = info.getsNickName();
                if (CommonUtil.isEmptyStr(name)){
                    V2TIMMessage timMessage = info.getTimMessage();
                    if (timMessage != null){
                        name = timMessage.getNameCard();
                        if (CommonUtil.isEmptyStr(name))name = timMessage.getNickName();
                    }
                }
                // addAt is true here, so an "@" is typed before the name, just as the member
                // picker path gets one from the user's own keystroke.
                addAtUser(name, info.getFromUser(), false, true);
            }
        });
    }

    /**
     * Turns off file sending and emoji input, and installs the @-mention watcher. Sending is
     * routed through sendMessage so that offline-push data is attached first.
     */
    private void initInputLayout(){
        InputLayout inputLayout = binding.chatLayout.getInputLayout();
        inputLayout.disableSendFileAction(true);
        inputLayout.disableEmojiInput(true);
        if (atTextWatcher != null) inputLayout.getInputText().removeTextChangedListener(atTextWatcher);
        atTextWatcher = new TextWatcher() {
            // Text before the edit, kept so afterTextChanged can work out how many characters were
            // added or removed.
            String beforeText;
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                beforeText = charSequence.toString();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!isGroup)return;
                // Skips exactly one callback: the one caused by addAtUser inserting "@" itself, so
                // that insertion does not open the member picker.
                if (isNotHandleAt){
                    isNotHandleAt = false;
                    return;
                }
                String afterText = editable.toString();
                int diff = afterText.length() - beforeText.length();
                int selection = inputLayout.getInputText().getSelectionStart();
                Timber.d("文字变化 %s %s", diff, selection);
                // Every group edit is passed to chatMessageHandler with its length change and
                // cursor position, before the "@" check.
                chatMessageHandler.handleTextChange(editable, diff, selection);
                // Opens the picker only when exactly one character was added and it is an "@" just
                // before the cursor. For example "hi" becomes "hi@": diff is 1, selection is 3,
                // and substring(2, 3) is "@".
                if (diff == 1 && "@".contentEquals(afterText.substring(selection - 1, selection))){
                    //选择成员
                    Routerfit.register(RouterApi.class).launchChatSelectMemberActivity(id, isAdmin, new ActivityCallback() {
                        @Override
                        public void onActivityResult(int resultCode, Object data) {
                            if (resultCode == RESULT_OK && data instanceof ChatSelectMemberResult){
                                ChatSelectMemberResult result = (ChatSelectMemberResult) data;
                                addAtUser(result.name, result.userId, result.isAll, false);
                            }
                        }
                    });
                }

            }
        };
        inputLayout.getInputText().addTextChangedListener(atTextWatcher);
        inputLayout.setMessageHandler(new InputLayout.MessageHandler() {
            @Override
            public void sendMessage(MessageInfo msg) {
                // Each send waits for offlinePush to be filled, then uses its value.
                offlinePush.get(isPush -> ChatActivity.this.sendMessage(msg, isPush));
            }
        });
    }

    /**
     * Fetches the ban id for this group only when none is known yet; get() with no callback
     * returns the current value or null.
     */
    private void loadBanId(){
        if (banIdFuture.get() != null)return;
        App.getRetrofit(ClassApi.class).getBanIdByNumberId(id)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<Map>() {
                    @Override
                    public void onNext(Map map) {
                        String banId = DataUtil.castString(map.get("ban_id"));
                        banIdFuture.set(banId);
                    }
                });
    }

    /**
     * Own avatar opens the own-study page, which uses only the ban id; other users open the admin
     * or student detail page with their identifier. The lambda parameter named id is the ban id
     * and shadows the field.
     */
    private void skipForStudent(boolean isAdmin, boolean isSelf, String identifer){
        if (isSelf){
            banIdFuture.get(id -> Routerfit.register(RouterApi.class)
                    .launchWebView(CommonUtil.getUrlByPath(String.format("%s?ban_id=%s", "/public/wxpub/page/zl_classes/my_study_detail.html", id))));
        }
        else if(isAdmin){
            banIdFuture.get(id -> Routerfit.register(RouterApi.class)
                    .launchWebView(CommonUtil.getUrlByPath(String.format("%s?ban_id=%s&identifier=%s", "/public/wxpub/page/zl_classes/admin_detail.html", id, identifer))));
        }
        else {
            banIdFuture.get(id -> Routerfit.register(RouterApi.class)
                    .launchWebView(CommonUtil.getUrlByPath(String.format("%s?ban_id=%s&identifier=%s", "/public/wxpub/page/zl_classes/student_detail.html", id, identifer))));
        }
    }

    /**
     * Same as skipForStudent without a separate self page: admins get the admin detail page,
     * everyone else the student detail page, both keyed by ban id and identifier.
     */
    private void skipForTeacher(boolean isAdmin, String identifer){
        if (isAdmin){
            banIdFuture.get(id -> Routerfit.register(RouterApi.class)
                    .launchWebView(CommonUtil.getUrlByPath(String.format("%s?ban_id=%s&identifier=%s", "/public/wxpub/page/zl_classes/jw_admin_detail.html", id, identifer))));
        }
        else {
            banIdFuture.get(id -> Routerfit.register(RouterApi.class)
                    .launchWebView(CommonUtil.getUrlByPath(String.format("%s?ban_id=%s&identifier=%s", "/public/wxpub/page/zl_classes/jw_student_detail.html", id, identifer))));
        }
    }

    private void sendMessage(MessageInfo msg, boolean isOfflinePush){
        if(isGroup){
            // In group chats, handleAtMessage may return a replacement message built from the
            // tracked @-mentions; when it returns null, the original message is kept.
            MessageInfo info = chatMessageHandler.handleAtMessage(msg, id, title);
            if (info != null)msg = info;
        }
        msg.setOfflinePush(isOfflinePush);
        if (isOfflinePush){
            // Offline-push messages carry the ban id as it is at send time, which is null if
            // loadBanId has not finished, plus a title and content made from the group name and
            // the user's nickname.
            msg.setBanId(banIdFuture.get());
            msg.setOfflineTitle(ImCore.getMessageTitle(isGroup, msg.getTimMessage(), groupName));
            msg.setOfflineContent(ImCore.getMessageContent(isGroup, msg.getTimMessage(), ImCore.userFullInfo.getNickName()));
        }
        // Mentions are cleared after each send, so they never carry over into the next message.
        chatMessageHandler.clearAtUser();
        msg.setMsgTime(TimeUtil.getTimestamp());
        binding.chatLayout.sendMessage(msg, false);
    }

    private void queryMute(){
        App.getRetrofit(ClassApi.class).getUserMuted(2, id)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<Map>() {
                    @Override
                    public void onNext(Map map) {
                        // A null body leaves offlinePush unset here; sends keep waiting unless
                        // init sets it for a group.
                        if (map == null)return;
                        int isOpen = DataUtil.castInt(map.get("is_open"));
                        // An "is_open" value of 0 turns offline push on; any other value turns it
                        // off.
                        offlinePush.set(isOpen == 0);
                    }
                });
    }

    /**
     * Set only by addAtUser when it inserts "@", and cleared by the next afterTextChanged.
     */
    private boolean isNotHandleAt = false;

    private void addAtUser(String name, String userId, boolean isAll, boolean addAt){
        if (CommonUtil.isEmptyStr(name,userId) && !isAll)return;
        EditText textView = binding.chatLayout.getInputLayout().getInputText();
        if (addAt){
            isNotHandleAt = true;
            textView.getText().insert(textView.getSelectionStart(), "@");
        }
        Timber.d("selection %s", textView.getSelectionStart());
        textView.getText().insert(textView.getSelectionStart(), name + " ");
        Timber.d("selection %s", textView.getSelectionStart());
        chatMessageHandler.addAtUser(name, userId, isAll, textView.getSelectionStart());
    }

    //在未读消息中查找@消息
    private void queryCroupHistoryMsg(){
        // With no unread messages there is nothing to search, and no finish listener is installed.
        if (unReadMsgMun <= 0)return;
        binding.chatLayout.setOnChatInitFinishListener(() -> {
            // After the first, widened page has loaded, later pages go back to the normal size of
            // 20.
            ChatManagerKit.MSG_PAGE_COUNT = 20;
            if (messageLayout.getAdapter() instanceof MessageListAdapter){
                MessageListAdapter adapter = (MessageListAdapter) messageLayout.getAdapter();
                List<MessageInfo> data = adapter.getData();
                int size = data.size();
                // Only the last unread messages are scanned, newest first, and the scan stops at
                // the first @ message. For example, 57 loaded with 5 unread scans indexes 56 down
                // to 52; 20 loaded with 57 unread scans all 20.
                int startIndex = size - Math.min(unReadMsgMun, size);
                for (int i = data.size() - 1; i >= startIndex; i--) {
                    int index = i;
                    MessageInfo msg =  data.get(i);
                    if (msg == null)continue;
                    if (chatMessageHandler.isATMessage(msg.getTimMessage())){
                        showImageAt(index);
                        break;
                    }
                }
            }
        });

    }

    /**
     * Shows the @ button; tapping it hides the button and scrolls to that message. Any exception
     * from the scroll is logged and not passed on.
     */
    private void showImageAt(int index){
        binding.imgAt.setVisibility(View.VISIBLE);
        binding.imgAt.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                binding.imgAt.setVisibility(View.GONE);
                if (messageLayout != null) {
                    try {
                        messageLayout.scrollToPosition(index  + 1);
                    }
                    catch (Exception e){
                        Timber.e(e);
                    }
                }
            }
        });
    }
}
