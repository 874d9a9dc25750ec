/*
 * Renders one list row per teacher reply. The teacher's avatar and name come from one
 * TeacherDescriptionBean shared by every row, while time, text and images come from each
 * ReplyBean; image taps go to the MessagePicturesLayout callback supplied by the owner.
 */
package com.taltaro.module_mine.ui.answer_question;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taltaro.lib_common.entity.SolutionEntity;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.view.MessagePicturesLayout;
import com.taltaro.lib_core.base.App;
import com.taltaro.module_mine.R;

import java.util.List;

/**
 * <p>功能描述：老师回复</p>
 */
public class TeacherReplyAdapter extends RecyclerView.Adapter {

    /**
     * Reply list as passed in; a null list gives zero rows.
     */
    private List<SolutionEntity.ReplyBean> replys;
    private final SolutionEntity.TeacherDescriptionBean teacherDesc;
    private final MessagePicturesLayout.Callback callback;

    public TeacherReplyAdapter(SolutionEntity.TeacherDescriptionBean teacherDesc, List<SolutionEntity.ReplyBean> replys, MessagePicturesLayout.Callback cb) {
        this.teacherDesc = teacherDesc;
        this.replys = replys;
        this.callback = cb;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TeacherReplyAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_already_solution_answer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TeacherReplyAdapter.ViewHolder) holder).refresh(position % (replys.size()));
    }

    @Override
    public int getItemCount() {
        return replys == null ? 0 : replys.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView teacherHead;
        TextView teacherName;
        TextView teacherTime;
        TextView teacherReplyContent;
        MessagePicturesLayout image;
        private SolutionEntity.ReplyBean mData;

        public ViewHolder(View itemView) {
            super(itemView);

            teacherHead = itemView.findViewById(R.id.teacher_head);
            teacherName = itemView.findViewById(R.id.teacher_name);
            teacherTime = itemView.findViewById(R.id.teacher_time);
            teacherReplyContent = itemView.findViewById(R.id.teacher_reply_content);
            image = itemView.findViewById(R.id.image);

            // Every holder shares the single callback given to the adapter.
            image.setCallback(callback);
        }

        private void refresh(int pos) {
            mData = replys.get(pos);
            // With no teacher description, the avatar and name views are not set.
            if (teacherDesc != null) {
                Glide.with(App.getApp()).load(CommonUtil.getImageUrl(teacherDesc.avatar)).into(teacherHead);
                teacherName.setText(teacherDesc.teacher_name);
            }
            teacherTime.setText(mData.reply_time);
            teacherReplyContent.setText(mData.reply_content);
            // The reply's image URL string is turned into a Uri list, and the same list is passed
            // as both arguments of set.
            List<Uri> images = CommonUtil.handleImages(mData.reply_imgs_url);
            image.set(images, images);
        }
    }
}
