/*
 * Adapter for a list of questions, one row per DataBean showing the question text, creation time
 * and its images. setNewData copies a new list into the adapter's own list and redraws everything.
 * Each row splits the comma-separated imgs_url into URIs for a MessagePicturesLayout whose taps go
 * to the callback supplied by the owner.
 */
package com.taltaro.module_mine.ui.answer_question;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.entity.SolutionEntity;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.view.MessagePicturesLayout;
import com.taltaro.module_mine.R;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>功能描述：未解决的我的提问列表 Adapter</p>
 */
public class UnSolutionAdapter extends RecyclerView.Adapter {

    /**
     * Owned list; setNewData replaces its contents, so the adapter's list stays separate from the
     * caller's.
     */
    private final List<SolutionEntity.DataBean> datas = new ArrayList<>();
    private final MessagePicturesLayout.Callback callback;

    public UnSolutionAdapter(MessagePicturesLayout.Callback cb) {
        this.callback = cb;
    }

    public void setNewData(List<SolutionEntity.DataBean> datas) {
        // A null argument is ignored, so the current rows stay on screen.
        if (datas != null) {
            this.datas.clear();
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }
    }
    /**
     * Returns the live internal list itself, so changes made through it affect what the adapter
     * shows.
     */
    public List<SolutionEntity.DataBean> getOldData() {
        return datas;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UnSolutionAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_already_solution_question, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((UnSolutionAdapter.ViewHolder) holder).refresh(position % (datas.size()));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView tTime;
        MessagePicturesLayout lPictures;
        SolutionEntity.DataBean mData;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            tTime = itemView.findViewById(R.id.time);
            lPictures = itemView.findViewById(R.id.image);

            lPictures.setCallback(callback);
        }

        private void refresh(int pos) {
            mData = datas.get(pos);
            title.setText(mData.question);
            tTime.setText(mData.create_time);

            List<Uri> images = handleImages(mData.imgs_url);
            lPictures.set(images, images);
        }

        /**
         * Example: "a.jpg,b.jpg" gives two URIs, each built from CommonUtil.getImageUrl of one
         * part; a null or empty string gives an empty list.
         */
        private List<Uri> handleImages(String imgsUrl) {
            List<Uri> uriList = new ArrayList<>();
            if (!TextUtils.isEmpty(imgsUrl)) {
                String[] urls = imgsUrl.split(",");
                if (urls.length != 0) {
                    for (String url : urls) {
                        uriList.add(Uri.parse(CommonUtil.getImageUrl(url)));
                    }
                }
            }
            return uriList;
        }
    }
}
