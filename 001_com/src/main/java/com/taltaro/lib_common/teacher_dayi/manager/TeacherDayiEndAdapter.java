/*
 * Shows ended entries as a list whose rows carry an avatar, name, subject tag, elapsed time and a
 * flag, and a tap on a row opens either a detail screen or a chat screen. setData replaces all
 * rows at once, while setTeacherInfo stores the teacher record that the chat launch passes along;
 * a tap uses whatever record was set last, or null if none was set.
 */
package com.taltaro.lib_common.teacher_dayi.manager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.databinding.ItemTeacherDayiEndBinding;
import com.taltaro.lib_common.teacher_dayi.entity.StudentInfoBean;
import com.taltaro.lib_common.teacher_dayi.entity.TeacherInfoBean;
import com.taltaro.lib_common.teacher_dayi.entity.TeacherManagerBean;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.GlideUtils;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.base.App;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class TeacherDayiEndAdapter extends RecyclerView.Adapter<MyViewHolder<ItemTeacherDayiEndBinding>> {

    /**
     * Owned by the adapter: setData copies the caller's elements in, so later changes to the
     * caller's list do not reach the rows.
     */
    private final ArrayList<TeacherManagerBean.EndListBean> data = new ArrayList<>();

    /**
     * Stays null until setTeacherInfo is called, and is read only when a row without the flag is
     * tapped.
     */
    private TeacherInfoBean teacherInfoBean;

    /**
     * A null or empty list leaves the adapter with zero rows; every call redraws the whole list,
     * since no per-item change is reported.
     */
    public void setData(List<TeacherManagerBean.EndListBean> list) {
        data.clear();
        if (list != null && !list.isEmpty()) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setTeacherInfo(TeacherInfoBean info) {
        // Logs only whether the incoming record is null, not its contents.
        Timber.d("teacher-->%s", info == null);
        teacherInfoBean = info;
    }

    @NonNull
    @Override
    public MyViewHolder<ItemTeacherDayiEndBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_teacher_dayi_end, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder<ItemTeacherDayiEndBinding> holder, int position) {
        // The row object is captured by the click listener below, so the listener always acts on
        // the row bound at this position.
        TeacherManagerBean.EndListBean bean = data.get(position);
        Glide.with(App.getApp()).load(CommonUtil.getImageUrl(bean.getUserAvatar())).apply(RequestOptions.bitmapTransform(GlideUtils.createCenterCropAllCorner4dp())).into(holder.b.ivAvatar);
        holder.b.tvName.setText(bean.getUserName());
        holder.b.tvTag.setText(bean.getSubjectName());

        // Duration is the end timestamp minus the start timestamp, and the difference is formatted
        // by getHMSBySecond.
        final int timeCount = TimeUtil.getTimestamp(bean.getEndTime()) - TimeUtil.getTimestamp(bean.getStartTime());
        holder.b.tvTime.setText(String.format("答疑时长  %s", TimeUtil.getHMSBySecond(timeCount)));
        // A value of "1" in getsPt both shows the flag view and selects the detail-screen branch
        // on tap, so both places must change together.
        if (bean.getsPt().equals("1")) {
            holder.b.tvTieZiFlag.setVisibility(View.VISIBLE);
        } else {
            holder.b.tvTieZiFlag.setVisibility(View.GONE);
        }

        // A new listener is set on every bind, replacing the one left by a recycled holder's
        // previous row.
        holder.itemView.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (bean.getsPt().equals("1")) {
                    Routerfit.register(RouterApi.class).launchDaYiDetailActivity(17, bean.getObjectId(), 2, 1);
                } else {
                    // The student record is built fresh from the row at tap time, together with
                    // the teacher record as it stands at that moment.
                    Routerfit.register(RouterApi.class).launchDaYiChat1Activity(2, -1, 3, parseStudentInfo(bean), teacherInfoBean);
                }
            }
        });
    }

    /**
     * Copies six fields of a list row into a new StudentInfoBean; fields of StudentInfoBean
     * outside these six keep their defaults.
     */
    public StudentInfoBean parseStudentInfo(TeacherManagerBean.EndListBean bean) {
        StudentInfoBean model = new StudentInfoBean();
        model.setUserName(bean.getUserName());
        model.setUserAvatar(bean.getUserAvatar());
        model.setUserImAccount(bean.getUserImAccount());
        model.setObjectId(bean.getObjectId());
        model.setCourseAttach(bean.getCourseAttach());
        model.setExamAttach(bean.getExamAttach());
        return model;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
