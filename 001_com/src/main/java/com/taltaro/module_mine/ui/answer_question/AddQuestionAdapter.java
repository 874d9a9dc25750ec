/*
 * Lists the follow-up thread under an answered question, where each AlreadySolutionListEntity is
 * either a follow-up question or a reply. getItemViewType takes each entry's own item type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts to the matching
 * holder and calls its refresh. Both holders pass the same callback to their picture layouts, so
 * image taps go to the adapter's creator.
 */
package com.taltaro.module_mine.ui.answer_question;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.view.MessagePicturesLayout;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.entity.AlreadySolutionListEntity;
import com.taltaro.module_mine.entity.AnswerItemEntity;
import com.taltaro.module_mine.entity.QuestionItemEntity;

import java.util.ArrayList;
import java.util.List;

public class AddQuestionAdapter extends RecyclerView.Adapter {
    /**
     * The list passed in is held by reference, so later changes to it need a notify call to
     * appear.
     */
    private ArrayList<AlreadySolutionListEntity> mItems;
    private final MessagePicturesLayout.Callback mCallback;

    public AddQuestionAdapter(ArrayList<AlreadySolutionListEntity> itemsList, MessagePicturesLayout.Callback callback) {
        super();
        mItems = itemsList;
        mCallback = callback;
    }

    @Override
    public int getItemViewType(int position) {
        // The entity's type doubles as the view type, so only the values 3 and 2 have layouts.
        return mItems.get(position).getItemType();
    }

    // view type 3: follow-up question, 2: reply
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 3) {
            return new QuestionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_already_solution_add_question, parent, false));
        } else if (viewType == 2) {
            return new AnswerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_already_solution_add_question_reply, parent, false));
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each cast matches what onCreateViewHolder built for the same type, and other types are
        // not bound. Because position is always below the list size, the modulo leaves it
        // unchanged: position 4 in six items stays 4.
        if (getItemViewType(position) == 3) {
            ((QuestionViewHolder) holder).refresh(position % mItems.size());
        } else if (getItemViewType(position) == 2) {
            ((AnswerViewHolder) holder).refresh(position % mItems.size());
        }
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows, so getItemViewType never runs against it.
        return mItems == null ? 0 : mItems.size();
    }


    class QuestionViewHolder extends RecyclerView.ViewHolder {
        private QuestionItemEntity mData;
        TextView title;
        TextView time;
        MessagePicturesLayout image;

        public QuestionViewHolder(@NonNull View view) {
            super(view);
            title = view.findViewById(R.id.title);
            time = view.findViewById(R.id.time);
            image = view.findViewById(R.id.image);
            // Set once when the holder is created rather than on each bind, since the callback
            // does not change.
            image.setCallback(mCallback);
        }


        private void refresh(int position) {
            // Question rows show title, time and images_url, which CommonUtil.handleImages
            // converts into Uris.
            mData = mItems.get(position).getQuestionEntity();
            title.setText(mData.title);
            time.setText(mData.time);
            List<Uri> uriList = CommonUtil.handleImages(mData.images_url);
            image.set(uriList, uriList);
        }
    }

    class AnswerViewHolder extends RecyclerView.ViewHolder {
        private AnswerItemEntity answerEntity;
        TextView title;
        TextView time;
        MessagePicturesLayout image;

        public AnswerViewHolder(@NonNull View view) {
            super(view);
            title = view.findViewById(R.id.title);
            time = view.findViewById(R.id.time);
            // The reply layout names its picture view images, unlike the question layout's image.
            image = view.findViewById(R.id.images);
            image.setCallback(mCallback);
        }


        private void refresh(int position) {
            answerEntity = mItems.get(position).getAnswerEntity();
            // Reply rows put reply_content in the title view and reply_time in the time view.
            title.setText(answerEntity.reply_content);
            time.setText(answerEntity.reply_time);
            List<Uri> uriList = CommonUtil.handleImages(answerEntity.images_url);
            image.set(uriList, uriList);
        }
    }
}
