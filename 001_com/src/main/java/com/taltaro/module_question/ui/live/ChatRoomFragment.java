/*
 * Runs the chat layer of a live session screen: it reads chatroom data, a live id and an emoticon
 * flag from the fragment arguments, hands the chatroom data to ChatRoomVM, and wires up the text
 * box, emoticon panel, quick-option popup and announcement bar. Opening the emoticon panel closes
 * the options popup, opening the popup closes the panel, and a global layout listener on the
 * window's decor view closes the panel whenever the soft keyboard appears. When the host is a
 * LiveActivity, the fragment gets its emoticons and admin-message timing from the host and calls
 * its marginXuanfu. The host calls showGroupManagerMsg, showOtherUserBoughtProductMsg and
 * showAnnouncement to slide in notices, and onDestroyView removes the layout listener and every
 * task queued on handler.
 */
package com.taltaro.module_question.ui.live;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.taltaro.lib_common.mvvm.base.BaseFragment;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.JumpUtil;
import com.taltaro.lib_common.utils.KeyboardUtils;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.SafeGridLayoutManager;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.module_question.R;
import com.taltaro.module_question.databinding.FragmentChatRoomBinding;
import com.taltaro.module_question.entity.LiveEmoticonRep;
import com.taltaro.module_question.entity.LiveVideoDetailsEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class ChatRoomFragment extends BaseFragment<FragmentChatRoomBinding, ChatRoomVM> {

    /**
     * Read from the "data" argument and passed to the ChatRoomVM constructor in bindViewModel; it
     * stays null when there are no arguments.
     */
    private LiveVideoDetailsEntity.AuthChatroomBean authChatroom;
    /**
     * Set by showAnnouncement; until then a tap on llGo does nothing.
     */
    private AnnouncementEntity.AnnouncementContent announcement;
    /**
     * Kept as a string and turned into an int with DataUtil.castInt for the tracking extras.
     */
    private String liveId;
    /**
     * Tied to the looper of the thread that creates the fragment; it runs the delayed panel show
     * and hide tasks, all of which are cleared in onDestroyView.
     */
    private Handler handler = new Handler(Looper.myLooper());
    private ChatRoomBrowAdapter chatRoomBrowAdapter;
    /**
     * The same list instance is given to ChatRoomBrowAdapter, so it is cleared and refilled in
     * place when emoticons arrive.
     */
    private List<ChatRoomBrowAdapter.Model> browList = new ArrayList<>();
    /**
     * Shows or hides the emoticon button; it stays false when the argument is missing.
     */
    private boolean showBrow = false;

    @Override
    protected String analyticsName() {
        return this.getClass().getName();
    }

    @Override
    public void initParam(Bundle bundle) {
        // With a null bundle every field keeps its default: no chatroom data, no live id, and the
        // emoticon button hidden.
        if (bundle != null) {
            authChatroom = bundle.getParcelable("data");
            liveId = bundle.getString("liveId");
            showBrow = bundle.getBoolean("showBrow", false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.imgIconBrow.setVisibility(showBrow ? View.VISIBLE : View.GONE);

        // Send button style follows whether there is any input
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Only the empty versus non-empty state matters, so any single character switches
                // the send button to its active style.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.tvSend.setBackgroundResource(R.drawable.selector_btn_grey_corner4);
                    binding.tvSend.setTextColor(App.getSafeColor(R.color.nTextColorGrey1));
                } else {
                    binding.tvSend.setBackgroundResource(R.drawable.selector_btn_blue);
                    binding.tvSend.setTextColor(App.getSafeColor(R.color.nTextColorWhite));
                }
            }
        });
        // A tap on the input closes the emoticon panel without asking for the keyboard or clearing
        // focus, and it also closes the options popup.
        binding.etContent.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                hideBrowLayout(false, false);
                binding.layoutPopup.setVisibility(View.GONE);
                binding.etContent.setEnabled(true);
            }
        });

        // This covers focus that arrives without a click, so the popup is closed however the input
        // becomes active.
        binding.etContent.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.layoutPopup.setVisibility(View.GONE);
                binding.etContent.setEnabled(true);
            }
        });

        // Expand or collapse the announcement
        binding.llMsgExpand.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                String title = null;
                // The current visibility of flAnnoBottom decides the direction: visible means
                // collapse, otherwise expand.
                if (binding.flAnnoBottom.getVisibility() == View.VISIBLE) {
                    title = "\u70b9\u51fb\u67e5\u770b";
                    binding.tvExpand.setText(title);
                    binding.ivArrow.setImageDrawable(App.getSafeDrawable(R.mipmap.ic_arrow_white_down));
                    // Collapsing also clears the "new" tag that showAnnouncement turns on.
                    binding.tvNewTag.setVisibility(View.GONE);
                    binding.clAnnoTop.setBackground(App.getSafeDrawable(R.drawable.shape_bg_blue_corner2));
                    AnimationUtils.translateAlphaFromTopGone(binding.flAnnoBottom, 300);
                } else {
                    title = "\u70b9\u51fb\u6536\u8d77";
                    binding.tvExpand.setText(title);
                    binding.ivArrow.setImageDrawable(App.getSafeDrawable(R.mipmap.ic_arrow_white_top));
                    binding.clAnnoTop.setBackground(App.getSafeDrawable(R.drawable.shape_bg_blue_topcorner2));
                    // The expanded body animates in from 74dp above its resting place.
                    AnimationUtils.translateAlphaFromTopVisible(binding.flAnnoBottom, 300, -ScreenUtils.dip2px(74));
                }
                // The label is read back after it has changed, so the event records the label of
                // the new state rather than the old one.
                String trackTitle = DataUtil.getStrValue(() -> binding.tvExpand.getText().toString());
                SensorsSdk.trackClick(trackTitle, trackTitle, PageData.PAGE_1026, getTrackClickExtra());
            }
        });
        // Open the announcement's target
        binding.llGo.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (announcement == null) {
                    return;
                }
                // The tracking label follows a fixed precedence: liveId above zero, then a
                // non-empty productId, then kefuType above zero, then a non-empty url, and an
                // empty string otherwise; for example, text "A" with liveId "12" gives "live_A_12"
                // even if a url is also set.
                SensorsSdk.trackClick("\u67e5\u770b\u8be6\u60c5", DataUtil.castInt(announcement.liveId) > 0 ? String.format("live_%s_%s", DataUtil.castString(announcement.text), DataUtil.castInt(announcement.liveId)) :
                        CommonUtil.isNotEmptyStr(announcement.productId) ? String.format("product_%s_%s", DataUtil.castString(announcement.text), announcement.productId) :
                                DataUtil.castInt(announcement.kefuType) > 0 ? String.format("kefu_%s", DataUtil.castString(announcement.text)) :
                                        CommonUtil.isNotEmptyStr(announcement.url) ? String.format("web_%s_%s", DataUtil.castString(announcement.text), announcement.url) : "",
                        PageData.PAGE_1026, getTrackClickExtra());

                String url = announcement.url;
                // Every target field is passed together, with the numeric ids converted by
                // DataUtil.castInt.
                JumpUtil.jump(new JumpUtil.Params().setUrl(url)
                        .setProductId(announcement.productId)
                        .setSubjectId(DataUtil.castInt(announcement.subjectId))
                        .setKefu(DataUtil.castInt(announcement.kefuType))
                        .setLiveId(DataUtil.castInt(announcement.liveId)));
            }
        });
        // Toggle between emoticon panel and keyboard
        binding.imgIconBrow.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // With the panel already open, the button switches back to typing: it hides the
                // panel and asks for the keyboard.
                if (binding.layoutBrow.getVisibility() == View.VISIBLE) {
                    hideBrowLayout(true, false);
                } else {
                    // The keyboard is only hidden while the fragment is attached, but the panel is
                    // still shown after the delay either way.
                    if (getActivity() != null) {
                        KeyboardUtils.hideSoftInput(getActivity());
                        binding.etContent.clearFocus();
                    }
                    // give the keyboard time to close first
                    handler.postDelayed(() -> showBrowLayout(), 100);
                }
            }
        });
        // Toggle the quick options popup
        binding.imgIconOptions.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The popup button toggles the popup; closing it re-enables the input, as every
                // path that closes the popup does here.
                if (binding.layoutPopup.getVisibility() == View.VISIBLE) {
                    binding.layoutPopup.setVisibility(View.GONE);
                    binding.etContent.setEnabled(true);
                } else {
                    binding.layoutPopup.setVisibility(View.VISIBLE);
                    FragmentActivity activity = getActivity();
                    // Focus is cleared so that a later tap on the input gains focus again, which
                    // fires the focus listener and closes the popup.
                    hideBrowLayout(false, true);
                    if (activity != null) {
                        KeyboardUtils.hideSoftInput(activity);
                    }
                }
            }
        });

        // Option buttons and the keyboard listener are set up last, once the views they use exist.
        setOptionsClick();
        listenKeyboardVisible();
    }

    @Override
    public int layoutId(Bundle bundle) {
        return R.layout.fragment_chat_room;
    }

    @Override
    public ChatRoomVM bindViewModel(FragmentChatRoomBinding binding) {
        // The view model is built from the chatroom data read in initParam and attached to the
        // layout binding.
        ChatRoomVM vm = new ChatRoomVM(authChatroom);
        binding.setVm(vm);
        return vm;
    }

    /**
     * Packs the arguments under the same keys that initParam reads back.
     */
    public static ChatRoomFragment instance(LiveVideoDetailsEntity.AuthChatroomBean authChatroomBean, String liveId, boolean showBrow) {
        ChatRoomFragment fragment = new ChatRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", authChatroomBean);
        bundle.putString("liveId", liveId);
        bundle.putBoolean("showBrow", showBrow);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A single shared runnable, so that a pending hide can be cancelled by identity before a new
     * one is posted.
     */
    private final Runnable runnable = () -> AnimationUtils.translateAlphaFromTopGone(binding.llManagerTag, 300);

    /**
     * Shows an admin message that hides again after the activity's configured time.
     */
    void showGroupManagerMsg(String notice) {
        try {
            binding.tvManagerMsg.setText(notice);
            AnimationUtils.translateAlphaFromTopVisible(binding.llManagerTag, 300, -ScreenUtils.dip2px(36));
            // Removing the pending hide restarts the countdown; with a 5 second show time,
            // messages at 0 s and 3 s keep the tag visible until 8 s.
            binding.llManagerTag.removeCallbacks(runnable);
            if (getActivity() instanceof LiveActivity) {
                // The activity's value is in seconds and is multiplied as a long; if the host is
                // not a LiveActivity, no hide is scheduled and the tag stays visible.
                int adminMsgShowTime = ((LiveActivity) getActivity()).adminMsgShowTime;
                binding.llManagerTag.postDelayed(runnable, adminMsgShowTime * 1000L);
            }
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    /**
     * Last measured height difference; the listener reacts only when this value changes.
     */
    private int oldDiff = 0;

    private View keyboardRoot;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener;

    /**
     * Detects the soft keyboard from the visible window height and hides the emoticon panel when it opens.
     */
    private void listenKeyboardVisible() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The decor view gives the height of the whole window, so the visible frame can be
        // compared against it.
        final View activityRoot = activity.getWindow().getDecorView();
        if (activityRoot == null) {
            return;
        }
        keyboardListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private final Rect r = new Rect();

            @Override
            public void onGlobalLayout() {
                activityRoot.getWindowVisibleDisplayFrame(this.r);
                // Root height minus visible frame height, in pixels; for example, 2400 − 1600 =
                // 800, which is above 200 and so counts as the keyboard being open.
                int heightDiff = activityRoot.getRootView().getHeight() - r.height();
                boolean isOpen = heightDiff > 200;

                // Global layout fires on every layout pass, so only a change in the difference is
                // treated as the keyboard opening or closing.
                if (heightDiff != oldDiff) {
                    Timber.d("keyboard open: %s", isOpen);
                    oldDiff = heightDiff;
                    if (isOpen) {
                        // A zero delay still moves the hide out of the current layout callback and
                        // into a later message.
                        handler.postDelayed(() -> hideBrowLayout(false, false), 0);
                    }
                }
            }
        };
        // Stored so that onDestroyView can remove the same listener from the same view.
        keyboardRoot = activityRoot;
        activityRoot.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
    }

    @Override
    public void onDestroyView() {
        // Both fields are null if listenKeyboardVisible returned early, and then there is nothing
        // to remove.
        if (keyboardRoot != null && keyboardListener != null) {
            keyboardRoot.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
        }
        keyboardRoot = null;
        keyboardListener = null;
        // Drops any queued panel show or hide so that none of them runs after the view is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * Quick option buttons; each sends its option number and closes the popup.
     */
    private void setOptionsClick() {
        // Each button sends its number through the view model, then closes the popup.
        binding.textOptions1.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                binding.getVm().sendMessage("1");
                binding.layoutPopup.setVisibility(View.GONE);
                binding.etContent.setEnabled(true);
            }
        });
        binding.textOptions2.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                binding.getVm().sendMessage("2");
                binding.layoutPopup.setVisibility(View.GONE);
                binding.etContent.setEnabled(true);
            }
        });
        binding.textOptions3.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                binding.getVm().sendMessage("3");
                binding.layoutPopup.setVisibility(View.GONE);
                binding.etContent.setEnabled(true);
            }
        });
        binding.textOptions4.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                binding.getVm().sendMessage("4");
                binding.layoutPopup.setVisibility(View.GONE);
                binding.etContent.setEnabled(true);
            }
        });
    }

    /**
     * Shows the emoticon panel, loading the emoticons on first use.
     */
    private void showBrowLayout() {
        binding.layoutBrow.setVisibility(View.VISIBLE);
        binding.imgIconBrow.setImageResource(R.mipmap.live_icon_keyboard);
        // A missing adapter marks the first time the panel opens; the emoticons are requested once
        // here, and later openings only refresh the existing list.
        if (binding.recyclerViewBrow.getAdapter() == null) {
            FragmentActivity activity = getActivity();
            if (activity instanceof LiveActivity) {
                ((LiveActivity) activity).queryLiveEmoticon(list -> {
                    try {
                        Timber.d("\u83b7\u53d6\u8868\u60c5\u6570\u636e\u6210\u529f %s", list.size());
                        // The list is cleared before refilling, so the callback does not duplicate
                        // entries if it runs again.
                        browList.clear();
                        for (LiveEmoticonRep.Data data : list) {
                            ChatRoomBrowAdapter.Model model = new ChatRoomBrowAdapter.Model();
                            model.emoticon = data;
                            browList.add(model);
                        }
                        // Emoticons are laid out three per row.
                        binding.recyclerViewBrow.setLayoutManager(new SafeGridLayoutManager(getContext(), 3));
                        chatRoomBrowAdapter = new ChatRoomBrowAdapter(browList);
                        // The adapter's callbacks route back to this fragment's own
                        // sendBrowMessage and hideBrowLayout.
                        chatRoomBrowAdapter.setBrowControlListener(new ChatRoomBrowAdapter.BrowControl() {
                            @Override
                            public void sendBrowMessage(final LiveEmoticonRep.Data emoticon) {
                                ChatRoomFragment.this.sendBrowMessage(emoticon);
                            }

                            @Override
                            public void hideBrowLayout(boolean isShowKeyboard, boolean isClearFocus) {
                                ChatRoomFragment.this.hideBrowLayout(isShowKeyboard, isClearFocus);
                            }
                        });
                        binding.recyclerViewBrow.setAdapter(chatRoomBrowAdapter);
                    } catch (Exception ex) {
                    }
                });
            }
        } else {
            binding.recyclerViewBrow.getAdapter().notifyDataSetChanged();
        }
        // Opening the panel closes the options popup, so only one of them is on screen at a time.
        if (binding.layoutPopup.getVisibility() == View.VISIBLE) {
            binding.layoutPopup.setVisibility(View.GONE);
            binding.etContent.setEnabled(true);
        }
        // The host gets 241 while the panel is open and 0 when hideBrowLayout closes it.
        FragmentActivity activity = getActivity();
        if (activity instanceof LiveActivity) {
            ((LiveActivity) activity).marginXuanfu(241);
        }
    }

    /**
     * Hides the emoticon panel, optionally showing the keyboard or clearing input focus.
     */
    public void hideBrowLayout(boolean isShowKeyboard, boolean isClearFocus) {
        // Hiding always restores the emoticon icon, which showBrowLayout had swapped for the
        // keyboard icon.
        binding.layoutBrow.setVisibility(View.GONE);
        binding.imgIconBrow.setImageResource(R.mipmap.live_icon_brow);
        if (isShowKeyboard) {
            KeyboardUtils.showSoftInput(binding.etContent);
        }
        if (isClearFocus) {
            binding.etContent.clearFocus();
        }

        // Resets the host's marginXuanfu value to the 0 used while the panel is closed.
        FragmentActivity activity = getActivity();
        if (activity instanceof LiveActivity) {
            ((LiveActivity) activity).marginXuanfu(0);
        }
    }

    /**
     * Every click event on this screen carries the live id as an int under "live_id".
     */
    public HashMap<String, Object> getTrackClickExtra() {
        return new MapBuilder<String, Object>()
                .put("live_id", DataUtil.castInt(liveId))
                .getHashMap();
    }

    /**
     * The emoticon is only sent once the view model exists.
     */
    public void sendBrowMessage(final LiveEmoticonRep.Data emoticon) {
        if (viewModel != null) {
            viewModel.sendBrowMessage(emoticon);
        }
    }

    /**
     * Slides in a notice that another user bought a product, hiding it after showTime seconds.
     */
    void showOtherUserBoughtProductMsg(int showTime, String userHeadImage, String nickName, String title) {
        try {
            binding.tvOtherUserName.setText(nickName);
            binding.tvOtherBoughtProduct.setText(title);
            // Loads through the application context and falls back to default_head if the image
            // fails to load.
            Glide.with(App.getApp())
                    .load(CommonUtil.getImageUrl(userHeadImage))
                    .error(App.getSafeDrawable(R.drawable.default_head))
                    .into(binding.ivMessagePerson);

            // The notice slides in from 203dp to the left over 500 ms.
            AnimationUtils.translateFromLeftVisible(binding.clOtherUserBoughtProduct, 500, -ScreenUtils.dip2px(203));
            // The delay adds the 500 ms entry animation to showTime, so showTime 3 gives 3500 ms
            // and the notice stays fully visible for about three seconds.
            binding.clOtherUserBoughtProduct.postDelayed(() ->
                    AnimationUtils.translateFromAlphaGone(binding.clOtherUserBoughtProduct, 500), showTime * 1000 + 500);
        } catch (Exception ex) {
        }
    }

    /**
     * Stores the content for the llGo handler before it fills in the announcement bar.
     */
    void showAnnouncement(AnnouncementEntity.AnnouncementContent content) {
        try {
            announcement = content;
            binding.tvTitle.setText(content.text);
            // An empty btnName falls back to a fixed default label.
            binding.tvGgBtn.setText(TextUtils.isEmpty(content.btnName) ? "\u67e5\u770b\u8be6\u60c5" : content.btnName);
            AnimationUtils.translateAlphaFromTopVisible(binding.clAnno, 300, -ScreenUtils.dip2px(120));

            // leave room for the announcement bar above the message list
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.recyclerView.getLayoutParams();
            // Pushes the message list down by 36dp so the announcement bar does not cover it.
            layoutParams.topMargin = ScreenUtils.dip2px(36);
            binding.recyclerView.setLayoutParams(layoutParams);

            // The "new" tag is shown only if the bar is visible at this point; collapsing the
            // announcement clears it again.
            if (binding.clAnno.getVisibility() == View.VISIBLE) {
                binding.tvNewTag.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

}
