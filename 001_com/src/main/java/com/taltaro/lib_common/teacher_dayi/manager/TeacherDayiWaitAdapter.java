/*
 * Binds the list of students waiting for a teacher. Each row shows avatar, name, subject and time
 * waited, and a tap routes either to the post detail or to the chat screen. setData replaces the
 * rows and redraws. setTeacherInfo only stores the teacher, which is read at click time, so it
 * needs no redraw.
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
import com.taltaro.lib_common.databinding.ItemTeacherDayiWaitBinding;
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

/**
 * Students waiting for a teacher. A post-style question opens its thread, a live question the
 * chat in "not connected" state, where the teacher can take it.
 */
public class TeacherDayiWaitAdapter extends RecyclerView.Adapter<MyViewHolder<ItemTeacherDayiWaitBinding>> {
    /**
     * The adapter's own copy; a null list from setData leaves it empty, and getItemCount then
     * returns 0.
     */
    private final ArrayList<TeacherManagerBean.WaitListBean> data = new ArrayList<>();
    private TeacherInfoBean teacherInfoBean;

    public void setData(List<TeacherManagerBean.WaitListBean> list) {
        data.clear();
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    public void setTeacherInfo(TeacherInfoBean info) {
        teacherInfoBean = info;
    }

    @NonNull
    @Override
    public MyViewHolder<ItemTeacherDayiWaitBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_teacher_dayi_wait, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder<ItemTeacherDayiWaitBinding> holder, int position) {
        TeacherManagerBean.WaitListBean bean = data.get(position);
        Glide.with(App.getApp()).load(CommonUtil.getImageUrl(bean.getUserAvatar())).apply(RequestOptions.bitmapTransform(GlideUtils.createCenterCropAllCorner4dp())).into(holder.b.ivAvatar);
        holder.b.tvName.setText(bean.getUserName());
        holder.b.tvTag.setText(bean.getSubjectName());
        // A null wait time shows as zero instead of failing when the Integer is unboxed.
        int wait = bean.getWaitTime() == null ? 0 : bean.getWaitTime();
        // The wait is in seconds and formatted by TimeUtil.getHMSBySecond. The value is fixed at
        // bind time and does not tick until the list is bound again.
        holder.b.tvTime.setText(String.format("已等待  %s", TimeUtil.getHMSBySecond(wait)));
        // Only the exact string "1" counts as a post-style question; null or any other value takes
        // the chat branch.
        boolean tieZi = "1".equals(bean.getsPt());
        holder.b.tvTieZiFlag.setVisibility(tieZi ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (tieZi) {
                    // The third argument is 0 here and 1 in the in-progress list; the other
                    // arguments match.
                    Routerfit.register(RouterApi.class).launchDaYiDetailActivity(17, bean.getObjectId(), 0, 1);
                } else {
                    StudentInfoBean student = new StudentInfoBean();
                    student.setUserName(bean.getUserName());
                    student.setUserAvatar(bean.getUserAvatar());
                    student.setUserImAccount(bean.getUserImAccount());
                    student.setObjectId(bean.getObjectId());
                    student.setCourseAttach(bean.getCourseAttach());
                    student.setExamAttach(bean.getExamAttach());
                    // The third argument is 1 here and 2 in the in-progress list. teacherInfoBean
                    // is read at click time and is null if setTeacherInfo has not run yet.
                    Routerfit.register(RouterApi.class).launchDaYiChat1Activity(2, -1, 1, student, teacherInfoBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
