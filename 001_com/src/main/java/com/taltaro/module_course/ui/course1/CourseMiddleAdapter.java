/*
 * Draws the rows that CourseMiddleActivity builds, choosing a layout from each row's type. Title
 * rows and course/link rows have their own layouts, and any other type falls back to a divider
 * layout. The adapter holds the activity's list by reference. While binding it reads the
 * activity's id, extraMap and lastCourseId, so each row reflects the activity's state at bind
 * time. Course rows record a click event and open the course detail page, and link rows open a web
 * view.
 */
package com.taltaro.module_course.ui.course1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.ItemCourseMiddleContextBinding;
import com.taltaro.module_course.databinding.ItemCourseMiddleSplitBinding;
import com.taltaro.module_course.databinding.ItemCourseMiddleTitleBinding;

import java.util.List;

public class CourseMiddleAdapter extends RecyclerView.Adapter {

    private List<CourseMiddleModel> list;
    private CourseMiddleActivity activity;

    public CourseMiddleAdapter(List<CourseMiddleModel> list, CourseMiddleActivity activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the row type set in the model's constructor, so onCreateViewHolder and
        // onBindViewHolder branch on the same value.
        return list.get(position).type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Course rows and link rows share one layout and holder; only their binding differs.
        if (viewType == CourseMiddleModel.TYPE_TITLE) {
            return new TitleHolder(DataBindingUtil.inflate(
                    LayoutInflater.from(activity),
                    R.layout.item_course_middle_title,
                    parent,
                    false));

        } else if (viewType == CourseMiddleModel.TYPE_CONTENT || viewType == CourseMiddleModel.TYPE_CONTENT_LINK) {
            return new ContextHolder(DataBindingUtil.inflate(
                    LayoutInflater.from(activity),
                    R.layout.item_course_middle_context,
                    parent,
                    false));

        } else {
            // Any type that is not one of the three constants, including the activity's end row,
            // gets the divider layout. onBindViewHolder binds nothing for it.
            return new SplitHolder(DataBindingUtil.inflate(
                    LayoutInflater.from(activity),
                    R.layout.item_course_middle_split,
                    parent,
                    false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CourseMiddleModel model = list.get(position);

        if (model.type == CourseMiddleModel.TYPE_TITLE) {
            TitleHolder viewHolder = (TitleHolder) holder;
            viewHolder.b.textIndex.setText(DataUtil.castString(model.index));
            String title = "";
            // Chooses the heading by group type: the class name for "classes", the directory name
            // for "dir_link", and an empty string for anything else.
            if ("classes".equals(model.muster.getType())) {
                title = model.muster.getClassesName();
            } else if ("dir_link".equals(model.muster.getType())) {
                title = model.muster.getDirName();
            }
            viewHolder.b.text.setText(DataUtil.castString(title));

            // Only the row at position 0 hides its top view and shows its split view. Every other
            // title row does the opposite.
            viewHolder.b.viewTop.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
            viewHolder.b.split.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

        } else if (model.type == CourseMiddleModel.TYPE_CONTENT) {
            ContextHolder viewHolder = (ContextHolder) holder;
            viewHolder.b.text.setText(DataUtil.castString(model.course.getCourseName()));
            // Marks the course whose id equals the activity's last played course id. Other course
            // rows keep their space with INVISIBLE.
            viewHolder.b.imgFlag.setVisibility(model.course.getCourseId() == activity.lastCourseId ? View.VISIBLE : View.INVISIBLE);
            viewHolder.b.viewBottom.setVisibility(View.VISIBLE);
            viewHolder.b.split.setVisibility(View.GONE);

            viewHolder.b.layout_3.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    SensorsSdk.trackClick("选择课程", DataUtil.getStrValue(()->model.course.getCourseName()));
                    // The detail page gets the course id, the collection id, and a map built from
                    // the activity's extraMap plus this group's classId and className.
                    Routerfit.register(RouterApi.class).launchCourse1DetailActivity(
                            model.course.getCourseId(), activity.id, new MapBuilder<>(activity.extraMap)
                            .put("classId", DataUtil.castString(model.muster.getClassesId()))
                            .put("className", model.muster.getClassesName())
                            .getHashMap());
                }
            });

        } else if (model.type == CourseMiddleModel.TYPE_CONTENT_LINK) {
            ContextHolder viewHolder = (ContextHolder) holder;
            viewHolder.b.text.setText(DataUtil.castString(model.link.getLinkName()));
            viewHolder.b.imgFlag.setVisibility(View.INVISIBLE);
            viewHolder.b.viewBottom.setVisibility(View.VISIBLE);
            viewHolder.b.split.setVisibility(View.GONE);

            viewHolder.b.layout_3.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // The stored link path is turned into a full URL by getUrlByPath before the
                    // web view opens.
                    Routerfit.register(RouterApi.class).launchWebView(CommonUtil.getUrlByPath(model.link.getLinkUrl()));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The three holders differ only in binding type, which lets onBindViewHolder cast to the
     * layout it needs.
     */
    static class TitleHolder extends MyViewHolder<ItemCourseMiddleTitleBinding> {
        public TitleHolder(ItemCourseMiddleTitleBinding binding) {
            super(binding);
        }
    }

    static class ContextHolder extends MyViewHolder<ItemCourseMiddleContextBinding> {
        public ContextHolder(ItemCourseMiddleContextBinding binding) {
            super(binding);
        }
    }

    static class SplitHolder extends MyViewHolder<ItemCourseMiddleSplitBinding> {
        public SplitHolder(ItemCourseMiddleSplitBinding binding) {
            super(binding);
        }
    }
}
