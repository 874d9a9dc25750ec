/*
 * Shows the emoticon picker grid and reports taps back to the chat room through BrowControl. Each
 * bound cell decodes its emoticon's Base64 image and loads the bytes with Glide, showing a
 * placeholder until the image is ready. A tap sends that emoticon and then asks for the picker to
 * close. The list passed in is kept as given, so any change to it must be followed by a notify
 * call.
 */
package com.taltaro.module_question.ui.live;

import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taltaro.lib_common.adapter.BaseAdapterModel;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.base.App;
import com.taltaro.module_question.R;
import com.taltaro.module_question.databinding.ItemChatRoomBrowBinding;
import com.taltaro.module_question.entity.LiveEmoticonRep;

import java.util.List;

public class ChatRoomBrowAdapter extends RecyclerView.Adapter<ChatRoomBrowAdapter.ItemHolder> {
    private final List<Model> list;
    /**
     * Optional; while it is null, taps on cells do nothing.
     */
    private BrowControl controlListener;

    public ChatRoomBrowAdapter(List<Model> list) {
        this.list = list;
    }

    public void setBrowControlListener(BrowControl control) {
        this.controlListener = control;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ItemHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_chat_room_brow, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder itemHolder, int i) {
        final Model model = list.get(i);
        byte[] decode = Base64.decode(model.emoticon.imageData, Base64.DEFAULT);
        // Loads with the application context, so the request is not tied to any activity's
        // lifecycle.
        Glide.with(App.getApp()).load(decode).placeholder(R.drawable.bg_default_cover).into(itemHolder.b.image);
        itemHolder.b.text.setText(DataUtil.castString(model.emoticon.name));
        // A new listener on every bind captures this position's model, so a recycled cell sends
        // the emoticon it currently shows.
        itemHolder.b.layoutMain.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (controlListener != null) {
                    controlListener.sendBrowMessage(model.emoticon);
                    // Called after sending: the picker closes without animation and the soft
                    // keyboard is asked to reappear.
                    controlListener.hideBrowLayout(false, true);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    static class ItemHolder extends MyViewHolder<ItemChatRoomBrowBinding> {
        public ItemHolder(ItemChatRoomBrowBinding b) {
            super(b);
        }
    }

    public static class Model extends BaseAdapterModel {
        public Model() {
            super(10000);
        }

        public LiveEmoticonRep.Data emoticon;
    }

    public interface BrowControl {
        void hideBrowLayout(boolean anim, boolean showSoftInput);

        void sendBrowMessage(LiveEmoticonRep.Data brow);
    }
}
