/*
 * RecyclerView adapter that renders chat-replay entries and the user's own sent messages, picking
 * one of three row layouts from each Model's type. Normal and live playback rows try to read the
 * text as a JSON object. A "live_expression" object shows an emoticon image found through the
 * fragment's findBrow, or "[name]" when the key is unknown; any other text follows the masked
 * nickname in two colours. Normal playback rows also show the time, and tapping it seeks the
 * LiveActivity player. The list is stored as given and not copied here.
 */
package com.taltaro.module_question.ui.live;

import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.module_question.R;
import com.taltaro.module_question.databinding.ItemChatRoomLivePlayBackBinding;
import com.taltaro.module_question.databinding.ItemChatRoomMySendMessageBinding;
import com.taltaro.module_question.databinding.ItemChatRoomPlayBackBinding;
import com.taltaro.module_question.entity.LiveEmoticonRep;

import java.util.ArrayList;

import timber.log.Timber;

public class ChatRoomPlayBackAdapter extends RecyclerView.Adapter {

    /**
     * Values 1 and 2 are written into Model.type by the parser and used directly as view types.
     */
    public static final int TYPE_NORMAL_PLAYBACK = 1;
    public static final int TYPE_LIVE_PLAYBACK = 2;
    public static final int TYPE_MY_SEND_MESSAGE = 3;

    private final ArrayList<ChatRoomPlayBack.Model> list;
    /**
     * Supplies the context for inflation, the emoticon lookup, the Glide lifecycle and, through
     * its activity, seeking.
     */
    private final ChatRoomPlayBackFragment fragment;

    public ChatRoomPlayBackAdapter(ArrayList<ChatRoomPlayBack.Model> list, ChatRoomPlayBackFragment fragment) {
        this.list = list;
        this.fragment = fragment;
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 1 or 2, including 3, falls through to the my-send-message layout.
        if (viewType == TYPE_NORMAL_PLAYBACK) {
            return new NormalPlaybackHolder(DataBindingUtil.inflate(LayoutInflater.from(fragment.getContext()), R.layout.item_chat_room_play_back, parent, false));
        } else if (viewType == TYPE_LIVE_PLAYBACK) {
            return new LivePlaybackHolder(DataBindingUtil.inflate(LayoutInflater.from(fragment.getContext()), R.layout.item_chat_room_live_play_back, parent, false));
        } else {
            return new MySendMessageHolder(DataBindingUtil.inflate(LayoutInflater.from(fragment.getContext()), R.layout.item_chat_room_my_send_message, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder _holder, int position) {

        if (_holder instanceof NormalPlaybackHolder) {
            NormalPlaybackHolder holder = (NormalPlaybackHolder) _holder;
            ChatRoomPlayBack.Model model = this.list.get(position);
            // model.time is in seconds and is formatted as hours, minutes and seconds.
            holder.b.textTime.setText(TimeUtil.getHMSBySecond(model.time));
            String text = model.text;
            boolean image = false;
            try {
                // If getObj yields null, the raw text is shown unchanged. Any exception, such as a
                // missing custom_way field, clears the text so only the nickname is shown.
                JsonObject obj = GsonUtil.getObj(text);
                if (obj != null) {
                    String custom_way = obj.get("custom_way").getAsString();
                    if ("live_expression".equals(custom_way)) {
                        String name = obj.get("name").getAsString();
                        String key = obj.get("key").getAsString();
                        LiveEmoticonRep.Data data = fragment.findBrow(key);
                        if (data != null) {
                            ViewGroup.LayoutParams params = holder.b.msgImage.getLayoutParams();
                            // The width in dp is 34 times weight over height. Example: weight 120
                            // and height 60 give 68 dp before conversion to pixels.
                            params.width = ScreenUtils.dip2px(DataUtil.castInt(34 * data.weight / data.height));
                            holder.b.msgImage.setLayoutParams(params);
                            // imageData holds Base64 bytes. Glide loads the decoded bytes and is
                            // tied to the fragment's lifecycle.
                            byte[] decode = Base64.decode(data.imageData, Base64.DEFAULT);
                            Glide.with(this.fragment).load(decode).into(holder.b.msgImage);
                            image = true;
                        } else {
                            // Unknown emoticon key: the name in brackets is shown as text instead.
                            text = String.format("[%s]", name);
                        }
                    }
                }
            } catch (Exception e) {
                Timber.e(e);
                text = "";
            }
            // Set on every bind because recycled holders may still carry the visibility from an
            // earlier row.
            holder.b.msgImage.setVisibility(image ? View.VISIBLE : View.GONE);

            String nick = DataUtil.castString(model.name);
            // The nickname is masked and then followed by a full-width colon.
            nick = String.format("%s：", CommonUtil.hideNick(nick));

            // Image rows show only the grey nickname. Text rows are black, with the nickname
            // prefix coloured grey through a span.
            if (image) {
                holder.b.text.setTextColor(App.getSafeColor(R.color.nTextColorGrey));
                holder.b.text.setText(nick);
            } else {
                holder.b.text.setTextColor(App.getSafeColor(R.color.nTextColorBlack));
                holder.b.text.setText(CommonUtil.getSpannableForColorText((nick + text), nick, App.getSafeColor(R.color.nTextColorGrey)));
            }

            // A new listener is set on each bind, so it captures this row's time. Seeking happens
            // only when the host activity is a LiveActivity.
            holder.b.textTime.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View view) {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity instanceof LiveActivity) {
                        ((LiveActivity) activity).playSeekTo(model.time);
                    }
                }
            });
        } else if (_holder instanceof LivePlaybackHolder) {
            // Same emoticon and text handling as the normal branch, but with no time label and no
            // seek.
            LivePlaybackHolder holder = (LivePlaybackHolder) _holder;
            ChatRoomPlayBack.Model model = this.list.get(position);

            String text = model.text;
            boolean image = false;
            try {
                JsonObject obj = GsonUtil.getObj(text);
                if (obj != null) {
                    String custom_way = obj.get("custom_way").getAsString();
                    if ("live_expression".equals(custom_way)) {
                        String name = obj.get("name").getAsString();
                        String key = obj.get("key").getAsString();
                        LiveEmoticonRep.Data data = fragment.findBrow(key);
                        if (data != null) {
                            ViewGroup.LayoutParams params = holder.b.msgImage.getLayoutParams();
                            params.width = ScreenUtils.dip2px(DataUtil.castInt(34 * data.weight / data.height));
                            holder.b.msgImage.setLayoutParams(params);
                            byte[] decode = Base64.decode(data.imageData, Base64.DEFAULT);
                            Glide.with(this.fragment).load(decode).into(holder.b.msgImage);
                            image = true;
                        } else {
                            text = String.format("[%s]", name);
                        }
                    }
                }
            } catch (Exception e) {
                Timber.e(e);
                text = "";
            }
            holder.b.msgImage.setVisibility(image ? View.VISIBLE : View.GONE);

            String nick = DataUtil.castString(model.name);
            nick = String.format("%s：", CommonUtil.hideNick(nick));

            if (image) {
                holder.b.text.setTextColor(App.getSafeColor(R.color.nTextColorGrey));
                holder.b.text.setText(nick);
            } else {
                holder.b.text.setTextColor(App.getSafeColor(R.color.nTextColorBlack));
                holder.b.text.setText(CommonUtil.getSpannableForColorText((nick + text), nick, App.getSafeColor(R.color.nTextColorGrey)));
            }
        } else if (_holder instanceof MySendMessageHolder) {
            MySendMessageHolder holder = (MySendMessageHolder) _holder;
            ChatRoomPlayBack.Model model = this.list.get(position);

            // Own messages skip JSON parsing and nickname masking. Whether an image is shown
            // depends only on imageKey.
            String name = model.name;
            String text = model.text;

            String nick_text = String.format("%s：%s", name, text);

            if (CommonUtil.isEmptyStr(model.imageKey)) {
                holder.b.msgImage.setVisibility(View.GONE);
                holder.b.msgContent.setText(nick_text);
            } else {
                LiveEmoticonRep.Data data = fragment.findBrow(model.imageKey);
                // An unknown key falls back to the full "name：text" line with the image hidden.
                if (data == null) {
                    holder.b.msgImage.setVisibility(View.GONE);
                    holder.b.msgContent.setText(nick_text);
                } else {
                    holder.b.msgImage.setVisibility(View.VISIBLE);
                    // With an image, only the name and colon are shown as text, and the emoticon
                    // follows in msgImage.
                    holder.b.msgContent.setText(String.format("%s：", name));
                    byte[] decode = Base64.decode(data.imageData, Base64.DEFAULT);

                    ViewGroup.LayoutParams params = holder.b.msgImage.getLayoutParams();
                    params.width = ScreenUtils.dip2px(DataUtil.castInt(34 * data.weight / data.height));
                    holder.b.msgImage.setLayoutParams(params);

                    Glide.with(this.fragment).load(decode).into(holder.b.msgImage);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    /**
     * Each holder only wraps its binding type, so onBindViewHolder can tell the three layouts
     * apart with instanceof.
     */
    public static class LivePlaybackHolder extends MyViewHolder<ItemChatRoomLivePlayBackBinding> {

        public LivePlaybackHolder(ItemChatRoomLivePlayBackBinding view) {
            super(view);
        }
    }

    public static class NormalPlaybackHolder extends MyViewHolder<ItemChatRoomPlayBackBinding> {

        public NormalPlaybackHolder(ItemChatRoomPlayBackBinding view) {
            super(view);
        }
    }

    public static class MySendMessageHolder extends MyViewHolder<ItemChatRoomMySendMessageBinding> {

        public MySendMessageHolder(ItemChatRoomMySendMessageBinding view) {
            super(view);
        }
    }
}
