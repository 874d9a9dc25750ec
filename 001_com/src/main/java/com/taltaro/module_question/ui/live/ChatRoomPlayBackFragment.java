/*
 * Shows the chat record for a recorded live session, kept in step with the player's position, and
 * lets the viewer post text, quick-option answers and emoticons at that position. The host calls
 * loading with the playback second. It picks the barrage file covering that second and asks
 * ChatRoomPlayBack to load it; the resolve callback then fills either tempMessages or dataList. In
 * live-playback mode, loading copies due messages from tempMessages and mySendMessages into
 * dataList; otherwise dataList already holds the whole file, and loading only moves a cursor and
 * the scroll position. Sent messages join the list at once and are then posted to the server,
 * while the emoticon panel, options popup and soft keyboard close one another.
 */
package com.taltaro.module_question.ui.live;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.entity.LiveVideoBarrageInfo;
import com.taltaro.lib_common.mvvm.base.BaseFragment;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.utils.KeyboardUtils;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.SimpleTextWatcher;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.SafeGridLayoutManager;
import com.taltaro.lib_common.view.SafeLinearLayoutManager;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_question.R;
import com.taltaro.module_question.api.QuestionApi;
import com.taltaro.module_question.databinding.FragmentChatRoomPlayBackBinding;
import com.taltaro.module_question.entity.LiveEmoticonRep;
import com.taltaro.module_question.entity.LivePlaybackReq;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ChatRoomPlayBackFragment extends BaseFragment<FragmentChatRoomPlayBackBinding, BaseViewModel<ChatRoomPlayBackFragment>> {
    /**
     * Minimum gap in milliseconds between two emoticon sends; sendBrowMessage compares it with
     * lastSendMsgTimeForBrow.
     */
    public static final long SEND_MESSAGE_LIMIT_TIME = 3 * 1000;
    /**
     * Is -1 when the arguments lack "liveId"; it is sent with every posted message and passed to
     * ChatRoomPlayBack.load.
     */
    private int liveId;
    private LiveVideoBarrageInfo barrageInfo;
    /**
     * Barrage file whose time range holds the current second. The resolve callback drops results
     * for any other url, and loading replaces the file when the second leaves its range.
     */
    private LiveVideoBarrageInfo.File currentFile;
    /**
     * Chooses the mode in loading: true builds dataList step by step from tempMessages, false
     * scans a dataList that already holds the whole file. It also decides whether the bottom input
     * bar is shown.
     */
    private boolean isLivePlayback;
    private ChatRoomPlayBackAdapter chatListAdapter;
    private ChatRoomBrowAdapter chatRoomBrowAdapter;

    /**
     * Loader whose resolve callback, set in handleView, delivers parsed messages for a file url.
     */
    ChatRoomPlayBack chatRoomPlayBack = new ChatRoomPlayBack();
    /**
     * Wall-clock millis of the last scroll-state change. loading skips its work for 5 seconds
     * after it, so a manual scroll is not overridden.
     */
    private long scrollTime;
    /**
     * Last playback second accepted by loading; used to spot backward seeks and as the time stamp
     * of messages the user sends.
     */
    private int currentTime;
    /**
     * Cursor for loading: an index into tempMessages in live-playback mode, into dataList
     * otherwise. It is reset to 0 on a file change or a backward seek.
     */
    private int currentIndex;
    /**
     * Position last scrolled to, so repeated calls with the same target do not scroll again.
     */
    private int currentScrollPosition;
    /**
     * Backing list of chatListAdapter; each change here is followed by a notify call on the
     * adapter.
     */
    private final ArrayList<ChatRoomPlayBack.Model> dataList = new ArrayList<>();
    private final List<ChatRoomBrowAdapter.Model> browList = new ArrayList<>();
    private long lastSendMsgTimeForBrow = 0;
    /**
     * Messages delivered with isTemporary; in live-playback mode loading moves those timed before
     * the current second into dataList.
     */
    public final List<ChatRoomPlayBack.Model> tempMessages = new ArrayList<>();
    /**
     * Messages the user sent in this session, kept apart so loading can re-add them after a
     * backward seek clears dataList.
     */
    public List<ChatRoomPlayBack.Model> mySendMessages = new ArrayList<>();
    /**
     * 是否显示表情按钮
     */
    private boolean showBrow;

    @Override
    protected String analyticsName() {
        return ChatRoomPlayBackFragment.class.getName();
    }

    @Override
    public void initParam(Bundle bundle) {
        // Reads "liveId", "data", "isLivePlayback" and "showBrow" from the arguments. Data that is
        // not a LiveVideoBarrageInfo leaves barrageInfo null, which makes handleView show only the
        // loading layout.
        mySendMessages.clear();
        if (bundle != null) {
            liveId = bundle.getInt("liveId", -1);
            Serializable data = bundle.getSerializable("data");
            if (data instanceof LiveVideoBarrageInfo) {
                barrageInfo = (LiveVideoBarrageInfo) data;
            }
            isLivePlayback = bundle.getBoolean("isLivePlayback", false);
            showBrow = bundle.getBoolean("showBrow", false);
        }
    }

    @Override
    public int layoutId(Bundle bundle) {
        return R.layout.fragment_chat_room_play_back;
    }

    @Override
    public BaseViewModel<ChatRoomPlayBackFragment> bindViewModel(FragmentChatRoomPlayBackBinding binding) {
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {

    }

    @Override
    protected void handleView() {
        // 设置选项点击事件
        setOptionsClick();
        // The option clicks and the keyboard listener are wired before the barrage check below, so
        // they are set up even when the chat list is not.
        listenKeyboardVisible();
        // A missing barrage object or barrageType 0 keeps the loading layout and leaves the list,
        // adapter, resolve callback and send button unset.
        if (barrageInfo == null
                || barrageInfo.barrageType == 0) {
            // 没有弹幕信息时，显示loading界面
            binding.layoutLoading.setVisibility(View.VISIBLE);
            return;
        }

        binding.layoutLoading.setVisibility(View.GONE);
        // The input bar appears only in live-playback mode, and the emoticon button only when
        // showBrow is set.
        binding.llBottom.setVisibility(isLivePlayback ? View.VISIBLE : View.GONE);
        binding.imgIconBrow.setVisibility(showBrow ? View.VISIBLE : View.GONE);
        binding.recyclerView.setLayoutManager(new SafeLinearLayoutManager(getContext()));
        chatListAdapter = new ChatRoomPlayBackAdapter(dataList, this);
        binding.recyclerView.setAdapter(chatListAdapter);

        // Results come tagged with a url, and any url other than the current file's is ignored,
        // which drops a load started before the player moved to another file. Temporary results
        // only refill tempMessages and wait for loading to reveal them; final results replace
        // dataList at once.
        chatRoomPlayBack.setResolveCallback((isTemporary, url, dataList) -> {
            if (isDetached()) {
                return;
            }
            // Copied to a local so the null check and the url comparison see the same file.
            LiveVideoBarrageInfo.File currentFile = this.currentFile;
            if (currentFile == null) {
                return;
            }
            try {
                if (url != null && url.equals(currentFile.url)) {
                    if (isTemporary) {
                        tempMessages.clear();
                        tempMessages.addAll(dataList);
                    } else {
                        this.dataList.clear();
                        this.dataList.addAll(dataList);
                        chatListAdapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        });

        // 查询表情数据
        FragmentActivity activity = getActivity();
        // Requests emoticon data early; the result is only logged here, and the panel fills itself
        // in showBrowLayout.
        if (activity instanceof LiveActivity) {
            ((LiveActivity) activity).queryLiveEmoticon(emoticonList -> {
                try {
                    Timber.d("\u83b7\u53d6\u8868\u60c5\u6570\u636e\u6210\u529f %s", emoticonList.size());
                } catch (Exception e) {
                    // ignore
                }
            });
        }

        // 监听recyclerView的滚动事件
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Timber.d("recyclerView  newState %s", newState);
                // Every state change, including the start of a drag, restarts the 5-second pause
                // in loading.
                scrollTime = System.currentTimeMillis();
            }
        });

        binding.tvSend.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                KeyboardUtils.hideSoftInput(requireActivity());
                sendMessage(binding.etContent.getText().toString());
            }
        });

        handleInputController();

        // First pass at second 0, which selects and starts loading a file whose range holds 0.
        loading(0);
    }

    /**
     * Ties the options popup, emoticon panel, input field and send button together, so opening the
     * popup or the panel closes the other one and the keyboard.
     */
    private void handleInputController() {
        binding.imgIconOptions.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Toggles the options popup; opening it also closes the emoticon panel, drops
                // input focus and hides the keyboard.
                if (binding.layoutPopup.getVisibility() == View.VISIBLE) {
                    binding.layoutPopup.setVisibility(View.GONE);
                    binding.etContent.setEnabled(true);
                } else {
                    binding.layoutPopup.setVisibility(View.VISIBLE);
                    FragmentActivity activity = getActivity();
                    hideBrowLayout(false, true);
                    if (activity != null) {
                        KeyboardUtils.hideSoftInput(activity);
                    }
                }
            }
        });

        binding.imgIconBrow.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // When the panel is open it closes and the keyboard is shown for typing; otherwise
                // the keyboard is hidden and input focus cleared first.
                if (binding.layoutBrow.getVisibility() == View.VISIBLE) {
                    hideBrowLayout(true, false);
                } else {
                    if (getActivity() != null) {
                        KeyboardUtils.hideSoftInput(getActivity());
                        binding.etContent.clearFocus();
                    }
                    // The panel appears 100 ms later, after the keyboard hide request has been
                    // issued.
                    binding.layoutBrow.postDelayed(() -> showBrowLayout(), 100);
                }
            }
        });

        binding.etContent.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Grey send button for empty input, blue once any text is present. This changes
                // only the look; sendMessage itself rejects empty text.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.tvSend.setBackgroundResource(R.drawable.selector_btn_grey_corner4);
                    binding.tvSend.setTextColor(App.getSafeColor(R.color.nTextColorGrey1));
                } else {
                    binding.tvSend.setBackgroundResource(R.drawable.selector_btn_blue);
                    binding.tvSend.setTextColor(App.getSafeColor(R.color.nTextColorWhite));
                }
            }
        });

        binding.etContent.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Tapping the field closes both the emoticon panel and the options popup.
                hideBrowLayout(false, false);
                binding.layoutPopup.setVisibility(View.GONE);
                binding.etContent.setEnabled(true);
            }
        });

        // Focus gained by any route, not just a tap, also closes the options popup.
        binding.etContent.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // 输入框获得焦点时，隐藏选项弹窗
                binding.layoutPopup.setVisibility(View.GONE);
                binding.etContent.setEnabled(true);
            }
        });
    }

    /**
     * Height difference seen on the previous layout pass, so only a change in the difference is
     * acted on.
     */
    private int oldDiff = 0;

    /**
     * Kept so onDestroyView can remove the listener from the same view tree it was added to.
     */
    private View keyboardRoot;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener;

    /**
     * Watches the activity window's layout to tell whether the soft keyboard is shown.
     */
    private void listenKeyboardVisible() {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        final View activityRoot = activity.getWindow().getDecorView();
        if (activityRoot == null) {
            return;
        }
        keyboardListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private final Rect r = new Rect();

            @Override
            public void onGlobalLayout() {
                activityRoot.getWindowVisibleDisplayFrame(r);
                // Root height minus visible frame height. For example, a 2000 px root with 1200 px
                // visible gives 800, above 200, so the keyboard counts as open.
                int heightDiff = activityRoot.getRootView().getHeight() - r.height();
                boolean isOpen = heightDiff > 200;
                // Global layout fires often; only a new difference is treated as an open or close
                // event.
                if (heightDiff != oldDiff) {
                    Timber.d("keyboard open: %s", isOpen);
                    oldDiff = heightDiff;
                    if (isOpen) {
                        // Posted to run after the current layout pass; it closes the emoticon
                        // panel whenever the keyboard opens, so the two are not open together.
                        binding.layoutBrow.post(() -> {
                            // 键盘打开时，隐藏表情布局
                            hideBrowLayout(false, false);
                        });
                    }
                }
            }
        };
        keyboardRoot = activityRoot;
        activityRoot.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
    }

    @Override
    public void onDestroyView() {
        // The listener refers to binding, so it is removed before the view goes away, and both
        // references are then cleared.
        if (keyboardRoot != null && keyboardListener != null) {
            keyboardRoot.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
        }
        keyboardRoot = null;
        keyboardListener = null;
        super.onDestroyView();
    }

    /**
     * Opens the emoticon panel and swaps its button to the keyboard icon.
     */
    private void showBrowLayout() {
        binding.layoutBrow.setVisibility(View.VISIBLE);
        binding.imgIconBrow.setImageResource(R.mipmap.live_icon_keyboard);
        // The adapter is built only on the first opening, from data delivered by
        // LiveActivity.queryLiveEmoticon; later openings only refresh it. If the host is not a
        // LiveActivity, the grid stays empty.
        if (binding.recyclerViewBrow.getAdapter() == null) {
            FragmentActivity activity = getActivity();
            if (activity instanceof LiveActivity) {
                ((LiveActivity) activity).queryLiveEmoticon(data -> {
                    try {
                        Timber.d("\u83b7\u53d6\u8868\u60c5\u6570\u636e\u6210\u529f %s", data.size());
                        browList.clear();
                        for (LiveEmoticonRep.Data d : data) {
                            ChatRoomBrowAdapter.Model model = new ChatRoomBrowAdapter.Model();
                            model.emoticon = d;
                            this.browList.add(model);
                        }
                        // Three emoticons per row; the adapter calls back into this fragment to
                        // send an emoticon or close the panel.
                        binding.recyclerViewBrow.setLayoutManager(new SafeGridLayoutManager(getContext(), 3));
                        chatRoomBrowAdapter = new ChatRoomBrowAdapter(browList);
                        chatRoomBrowAdapter.setBrowControlListener(new ChatRoomBrowAdapter.BrowControl() {
                            @Override
                            public void sendBrowMessage(LiveEmoticonRep.Data data) {
                                ChatRoomPlayBackFragment.this.sendBrowMessage(data);
                            }

                            @Override
                            public void hideBrowLayout(boolean showInputKeyboard, boolean clearInputFocus) {
                                ChatRoomPlayBackFragment.this.hideBrowLayout(showInputKeyboard, clearInputFocus);
                            }
                        });
                        binding.recyclerViewBrow.setAdapter(chatRoomBrowAdapter);
                    } catch (Exception e) {
                        // ignore
                    }
                });
            }
        } else {
            binding.recyclerViewBrow.getAdapter().notifyDataSetChanged();
        }

        // Opening the panel closes the options popup and re-enables the input.
        if (binding.layoutPopup.getVisibility() == View.VISIBLE) {
            binding.layoutPopup.setVisibility(View.GONE);
            binding.etContent.setEnabled(true);
        }

        FragmentActivity activity = getActivity();
        // Calls LiveActivity.marginXuanfu with 241 while the panel is open; hideBrowLayout passes
        // 0.
        if (activity instanceof LiveActivity) {
            // 调整悬浮窗边距
            ((LiveActivity) activity).marginXuanfu(241);
        }
    }

    /**
     * Closes the emoticon panel and restores its icon. showInputKeyboard opens the keyboard on the
     * input field, and clearInputFocus removes focus from it.
     */
    public void hideBrowLayout(boolean showInputKeyboard, boolean clearInputFocus) {
        binding.layoutBrow.setVisibility(View.GONE);
        binding.imgIconBrow.setImageResource(R.mipmap.live_icon_brow);
        if (showInputKeyboard) {
            KeyboardUtils.showSoftInput(binding.etContent);
        }

        if (clearInputFocus) {
            binding.etContent.clearFocus();
        }

        FragmentActivity activity = getActivity();
        if (activity instanceof LiveActivity) {
            // 调整悬浮窗边距
            ((LiveActivity) activity).marginXuanfu(0);
        }
    }

    /**
     * 根据当前播放的时间获取数据
     */
    public void loading(int currentTimeSecond) {
        // Takes the player's current second. It skips while the view is gone or the user scrolled
        // in the last 5 s, switches file when the second leaves the current one, and resets on a
        // backward seek. It then adds or locates due messages and scrolls to the newest one;
        // errors are logged, never thrown.
        try {
            if (binding == null) {
                return;
            }
            if (isDetached()) {
                return;
            }

            // 当用户滑动列表的时候 则5秒后在自动定位到当前时间
            if (System.currentTimeMillis() - scrollTime < 5 * 1000L) {
                return;
            }
            // Previous second, kept to detect a backward seek below.
            int last = currentTime;
            currentTime = currentTimeSecond;

            if (barrageInfo == null) {
                return;
            }
            // Bounds are exclusive here but inclusive in the lookup. For example, with files
            // [0,600] and [600,1200] and file 0 current, second 700 gives 700 >= 600, so the
            // lookup runs and returns index 1. A negative index keeps the old file.
            if (currentFile == null || currentTimeSecond <= currentFile.startTime || currentTimeSecond >= currentFile.endTime) {
                int index = ListUtil.findFirstIndex(barrageInfo.fileUrl, item -> currentTimeSecond >= item.startTime && currentTimeSecond <= item.endTime);
                if (index >= 0) {
                    currentFile = barrageInfo.fileUrl.get(index);
                    // The cursor restarts for the new file; load then delivers its messages
                    // through the resolve callback.
                    currentIndex = 0;
                    if (currentFile != null) {
                        chatRoomPlayBack.load(isLivePlayback, liveId, currentFile.url, currentFile.versionTime, index);
                    }
                }
            }

            int scrollPosition = -1;

            // 往回拖动播放器时，清空当前的数据并从暂存的数据中重新取数据
            if (currentTimeSecond < last) {
                currentIndex = 0;
                if (isLivePlayback) {
                    dataList.clear();
                    chatListAdapter.notifyDataSetChanged();
                }
            }

            // Walks tempMessages from the cursor and appends each message earlier than the current
            // second that dataList.contains does not already report. minIndex and len describe the
            // appended block for one range-insert notification.
            if (isLivePlayback) {
                int minIndex = 0, len = 0;
                for (int i = currentIndex; i < tempMessages.size(); i++) {
                    ChatRoomPlayBack.Model model = tempMessages.get(i);
                    // The first message not yet due ends the walk, and the target becomes the last
                    // item shown. For example, times 5, 10 and 20 at second 15 with an empty list:
                    // 5 and 10 are added (minIndex 0, len 2, cursor 1), 20 stops the walk, and the
                    // target is 1.
                    if (model.time >= currentTimeSecond) {
                        scrollPosition = dataList.size() - 1;
                        break;
                    }
                    if (!dataList.contains(model)) {
                        if (len == 0) {
                            minIndex = dataList.size();
                        }
                        len += 1;
                        dataList.add(model);
                        currentIndex = i;
                    }
                }
                // The user's own messages are merged the same way, always scanned from the start
                // since they have no cursor.
                for (int i = 0; i < mySendMessages.size(); i++) {
                    ChatRoomPlayBack.Model model = mySendMessages.get(i);
                    if (model.time >= currentTimeSecond) {
                        scrollPosition = dataList.size() - 1;
                        break;
                    }
                    if (!dataList.contains(model)) {
                        if (len == 0) {
                            minIndex = dataList.size();
                        }
                        len += 1;
                        dataList.add(model);
                    }
                }
                chatListAdapter.notifyItemRangeInserted(minIndex, len);
            } else {
                // dataList already holds the full file, so this only finds the first message later
                // than the current second. For example, times 5, 10 and 20 at second 12 stop at
                // index 2, giving target 1 and cursor 2. With no later message, nothing scrolls.
                for (int i = currentIndex; i < dataList.size(); i++) {
                    if (dataList.get(i).time > currentTimeSecond) {
                        scrollPosition = Math.max(i - 1, 0);
                        currentIndex = i;
                        break;
                    }
                }
            }

            // Scrolls only when a target was found and it differs from the last one.
            if (scrollPosition >= 0 && scrollPosition != currentScrollPosition) {
                currentScrollPosition = scrollPosition;
                binding.recyclerView.scrollToPosition(scrollPosition);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Looks up an emoticon by key through the host LiveActivity; returns null for any other host
     * or when the lookup throws.
     */
    public LiveEmoticonRep.Data findBrow(String key) {
        try {
            FragmentActivity activity = getActivity();
            if (activity instanceof LiveActivity) {
                return ((LiveActivity) activity).findLiveEmoticon(key);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        return null;
    }

    /**
     * Null or empty text is dropped silently. Line breaks become spaces before the 100-character
     * check, so "a\r\nb" counts as "a b", three characters. Text matching CommonUtil.isMatchXSS is
     * refused with a toast, and the rest passes through CommonUtil.textFilter.
     */
    private void sendMessage(String text) {
        try {
            if (text == null) {
                return;
            }
            if (text.isEmpty()) {
                return;
            }
            // 将换行替换为空格
            text = text.replaceAll("\r\n", " ").replaceAll("\n", " ");
            if (text.length() > 100) {
                T.show("\u60a8\u7684\u53d1\u8a00\u5b57\u6570\u8d85\u8fc7100\uff0c\u8bf7\u91cd\u65b0\u7f16\u8f91");
                return;
            }
            if (CommonUtil.isMatchXSS(text)) {
                T.show("\u60a8\u7684\u53d1\u8a00\u5305\u542b\u975e\u6cd5\u5b57\u7b26\uff0c\u8bf7\u91cd\u65b0\u7f16\u8f91");
                return;
            }
            text = CommonUtil.textFilter(text);
            ChatRoomPlayBack.Model model = new ChatRoomPlayBack.Model();
            model.type = 3;
            model.text = text;
            model.name = "\u6211";
            model.time = currentTime;
            // Added to mySendMessages as well as dataList, so it shows at once and comes back
            // after a backward seek clears the list.
            mySendMessages.add(model);
            dataList.add(model);

            int position = dataList.size() - 1;
            binding.recyclerView.getAdapter().notifyItemChanged(position);
            binding.recyclerView.scrollToPosition(position);
            binding.etContent.getText().clear();

            // Posted with contentType 1 for text; the list entry stays whether or not the request
            // succeeds.
            LivePlaybackReq req = new LivePlaybackReq();
            req.liveId = liveId;
            req.livePointTime = currentTime;
            req.contentType = 1;
            req.content = text;
            postMyMessage(req);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Sends an emoticon at most once per SEND_MESSAGE_LIMIT_TIME; it shows in the list at once and
     * is posted with contentType 2.
     */
    public void sendBrowMessage(LiveEmoticonRep.Data emoticon) {
        if (emoticon == null) {
            return;
        }

        try {
            // 限制表情的发送频率
            if ((System.currentTimeMillis() - lastSendMsgTimeForBrow) < SEND_MESSAGE_LIMIT_TIME) {
                T.show("\u8001\u5e08\u5df2\u7ecf\u6536\u5230\u5566\uff0c3\u79d2\u540e\u518d\u53d1\u5427~");
                return;
            }

            lastSendMsgTimeForBrow = System.currentTimeMillis();
            ChatRoomPlayBack.Model model = new ChatRoomPlayBack.Model();
            model.type = 3;
            model.name = "\u6211";
            model.time = currentTime;
            model.imageKey = DataUtil.castString(emoticon.key);
            //自己发送的就提前添加上
            mySendMessages.add(model);
            dataList.add(model);

            int position = dataList.size() - 1;
            chatListAdapter.notifyDataSetChanged();
            binding.recyclerView.scrollToPosition(position);

            LivePlaybackReq req = new LivePlaybackReq();
            req.liveId = liveId;
            req.livePointTime = currentTime;
            //表情是 2
            req.contentType = 2;
            // The content is a JSON object of custom_way "live_expression" plus the emoticon's key
            // and name, both passed through DataUtil.castString.
            Object customMessage = new MapBuilder()
                    .put("custom_way", "live_expression")
                    .put("key", DataUtil.castString(emoticon.key))
                    .put("name", DataUtil.castString(emoticon.name))
                    .get();
            req.content = GsonUtil.get().toJson(customMessage);
            postMyMessage(req);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Each of the four quick options sends its digit as an ordinary text message, then closes the
     * popup and re-enables the input.
     */
    private void setOptionsClick() {
        binding.textOptions1.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                sendMessage("1");
                binding.layoutPopup.setVisibility(View.GONE);
                binding.etContent.setEnabled(true);
            }
        });

        binding.textOptions2.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                sendMessage("2");
                binding.layoutPopup.setVisibility(View.GONE);
                binding.etContent.setEnabled(true);
            }
        });

        binding.textOptions3.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                sendMessage("3");
                binding.layoutPopup.setVisibility(View.GONE);
                binding.etContent.setEnabled(true);
            }
        });

        binding.textOptions4.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                sendMessage("4");
                binding.layoutPopup.setVisibility(View.GONE);
                binding.etContent.setEnabled(true);
            }
        });
    }

    /**
     * Posts a message for this live session; the result is only logged, and the list is not
     * changed on failure. The subscription goes through RxUtils.autoDisposeConverter with this
     * fragment.
     */
    private void postMyMessage(LivePlaybackReq req) {
        App.getRetrofit(QuestionApi.class)
                .postLivePlaybackMessage(req)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object data) {
                        Timber.i("\u4e0a\u4f20\u6d88\u606f\u6210\u529f");
                    }

                    @Override
                    protected void onError(ApiException e) {
                        Timber.e("\u4e0a\u4f20\u6d88\u606f\u5931\u8d25");
                    }
                });
    }
}
