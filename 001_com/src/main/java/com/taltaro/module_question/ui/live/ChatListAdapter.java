/*
 * Binds chat rows to one of three layouts by item type: centred tip lines, messages from other
 * viewers and the user's own messages. A row with an emoticon key looks the emoticon up through
 * the LiveActivity that hosts the fragment. If it is found, the row shows only the name prefix as
 * text, with the Base64-decoded image beside it. Otherwise the row falls back to plain text. Row
 * views are recycled, so each branch sets image visibility again on every bind.
 */
package com.taltaro.module_question.ui.live;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.module_question.R;
import com.taltaro.module_question.entity.LiveEmoticonRep;

/**
 * 评论
 */
public class ChatListAdapter extends BaseMultiItemQuickAdapter<ChatListEntity, BaseViewHolder> {
    /**
     * Serves as Glide's lifecycle owner and as the route to the hosting activity for emoticon
     * lookups. When it is null, no emoticon is ever found, so Glide is never called with it.
     */
    private ChatRoomFragment fragment;

    public ChatListAdapter(ChatRoomFragment fragment) {
        // Passing null starts the adapter with an empty data list; rows are added later through
        // the base adapter.
        super(null);
        // Each ChatListEntity type constant is mapped to its row layout here.
        addItemType(ChatListEntity.TYPE_MSG_LEFT, R.layout.item_chat_list_left);
        addItemType(ChatListEntity.TYPE_MSG_RIGHT, R.layout.item_chat_list_right);
        addItemType(ChatListEntity.TYPE_MSG_TIPS, R.layout.item_chat_list_middle);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatListEntity item) {
        switch (item.getItemType()) {
            case ChatListEntity.TYPE_MSG_TIPS:       //提示
                helper.setText(R.id.text, item.getMiddleItem());
                break;
            case ChatListEntity.TYPE_MSG_LEFT:
                ChatListEntity.MsgReceived msgReceived = item.getLeftItem();
                String msg = msgReceived.getMsg();
                String sender = msgReceived.getSender();
                String name;
                // The sender is masked by CommonUtil.hideNick and followed by a full-width colon.
                // A null or empty sender gets a fixed fallback label instead.
                if (!TextUtils.isEmpty(sender)) {
                    name = CommonUtil.hideNick(sender) + "：";
                } else {
                    name = "之了考友：";
                }
                // Only the name prefix inside name + msg is coloured grey; the rest takes the text
                // colour set below.
                SpannableStringBuilder span = CommonUtil.getSpannableForColorText(name + msg, name, App.getSafeColor(R.color.nTextColorGrey));
                if (CommonUtil.isEmptyStr(item.getImageKey())) {
                    helper.setGone(R.id.msg_image, false);
                    helper.setText(R.id.msg_content, span);
                    // Black is set again because the emoticon branch turns this view grey and the
                    // holder may be reused.
                    helper.setTextColor(R.id.msg_content, App.getSafeColor(R.color.nTextColorBlack));
                } else {
                    LiveEmoticonRep.Data data = findBrow(item.getImageKey());
                    // An unknown key, or a fragment not hosted by LiveActivity, falls back to the
                    // message text.
                    if (data == null) {
                        helper.setGone(R.id.msg_image, false);
                        helper.setText(R.id.msg_content, span);
                        helper.setTextColor(R.id.msg_content, App.getSafeColor(R.color.nTextColorBlack));
                    } else {
                        helper.setGone(R.id.msg_image, true);
                        // Only the name is shown, in grey; the emoticon stands in for the message
                        // body.
                        helper.setText(R.id.msg_content, name);
                        helper.setTextColor(R.id.msg_content, App.getSafeColor(R.color.nTextColorGrey));
                        byte[] decode = Base64.decode(data.imageData, Base64.DEFAULT);
                        View iv = helper.getView(R.id.msg_image);
                        ViewGroup.LayoutParams lp = iv.getLayoutParams();
                        // The width keeps the emoticon's aspect ratio at a height of 34. Weight 68
                        // and height 34 give 68 dp, which dip2px then converts to pixels.
                        lp.width = ScreenUtils.dip2px(DataUtil.castInt(data.weight * 34 / data.height));
                        iv.setLayoutParams(lp);
                        Glide.with(fragment).load(decode).into((ImageView) helper.getView(R.id.msg_image));
                    }
                }
                break;
            case ChatListEntity.TYPE_MSG_RIGHT:
                // This branch never changes the text colour, so own messages keep the layout's
                // colour.
                String text = "我：" + item.getMsg();
                if (CommonUtil.isEmptyStr(item.getImageKey())) {
                    helper.setGone(R.id.msg_image, false);
                    helper.setText(R.id.msg_content, text);
                } else {
                    LiveEmoticonRep.Data data = findBrow(item.getImageKey());
                    if (data == null) {
                        helper.setGone(R.id.msg_image, false);
                        helper.setText(R.id.msg_content, text);
                    } else {
                        helper.setGone(R.id.msg_image, true);
                        // With an emoticon, only the prefix label is shown as text.
                        helper.setText(R.id.msg_content, "我：");
                        byte[] decode = Base64.decode(data.imageData, Base64.DEFAULT);
                        View iv = helper.getView(R.id.msg_image);
                        ViewGroup.LayoutParams lp = iv.getLayoutParams();
                        lp.width = ScreenUtils.dip2px(DataUtil.castInt(data.weight * 34 / data.height));
                        iv.setLayoutParams(lp);
                        Glide.with(fragment).load(decode).into((ImageView) helper.getView(R.id.msg_image));
                    }
                }
                break;
        }
    }

    /**
     * Resolves a key through LiveActivity.findLiveEmoticon. Returns null when the fragment is
     * null, or when its activity is null or not a LiveActivity, because instanceof is false for
     * null.
     */
    private LiveEmoticonRep.Data findBrow(String key) {
        if (fragment == null) {
            return null;
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof LiveActivity) {
            return ((LiveActivity) activity).findLiveEmoticon(key);
        }
        return null;
    }

}
