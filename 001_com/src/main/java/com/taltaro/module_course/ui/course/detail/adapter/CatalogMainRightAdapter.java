/*
 * Shows the teachers of a class, with each row's name, description and round avatar. Tapping a row
 * hands that teacher to the fragment's startVideoFragment. The list comes from the creator and is
 * held by reference. Each bind sets all three views, so recycled rows never show stale data.
 */
package com.taltaro.module_course.ui.course.detail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taltaro.lib_core.base.App;
import com.taltaro.module_course.R;
import com.taltaro.module_course.http.course.CourseDetailClass;
import com.taltaro.module_course.ui.course.detail.CatalogMainFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Objects;

public class CatalogMainRightAdapter extends RecyclerView.Adapter<CatalogMainRightAdapter.RightViewHolder> {

    /**
     * Not copied; a caller that changes this list must notify the adapter itself.
     */
    private List<CourseDetailClass.Teacher> dataList;
    private CatalogMainFragment fragment;

    public CatalogMainRightAdapter(CatalogMainFragment fragment, List<CourseDetailClass.Teacher> dataList) {
        this.fragment = fragment;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public CatalogMainRightAdapter.RightViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(fragment.getContext()).inflate(R.layout.item_course_detail_catalog_main_right, parent, false);
        return new RightViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CatalogMainRightAdapter.RightViewHolder holder, int position) {
        holder.textTeacher.setText(dataList.get(position).getTeacherName());
        holder.textDescribe.setText(dataList.get(position).getTeacherDesc());

        // requireNonNull throws a NullPointerException if the fragment is no longer attached to an
        // activity when a row binds. The avatar URL is loaded as given, and the default avatar
        // shows while the image loads.
        Glide.with(Objects.requireNonNull(fragment.getActivity())).load(dataList.get(position).getTeacherAvatar())
                .centerCrop().placeholder(App.getSafeDrawable(R.mipmap.user_img_default_avatar)).into(holder.profile);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class RightViewHolder extends RecyclerView.ViewHolder {

        TextView textTeacher, textDescribe;

        CircleImageView profile;

        RightViewHolder(View view) {
            super(view);
            textTeacher = view.findViewById(R.id.text_teacher);
            textDescribe = view.findViewById(R.id.text_describe);
            profile = view.findViewById(R.id.profile);
            view.setOnClickListener(v -> {
                // NO_POSITION appears during adapter updates; such taps are ignored so the list is
                // never indexed with it.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // getAdapterPosition is read again here, within the same click, to pick the
                // teacher passed on.
                fragment.startVideoFragment(dataList.get(getAdapterPosition()));
            });
        }
    }
}
