/*
 * Lists the teacher's in-progress sessions and, through one static IM listener, asks the app to
 * reload that list whenever any message arrives. addMsgListener and removeMsgListener share the
 * static msgListener field, so repeated adds register at most one listener, and a remove before
 * any add does nothing. The rows come from the parent fragment's
 * TeacherDayiManagerViewModel.nowData and the teacher from the activity's TeacherProfileViewModel;
 * initParam observes both and pushes them into NowAdapter. A tap on a row opens either the post
 * detail or the chat screen, passing the teacher info the adapter last received.
 */
package com.taltaro.lib_common.teacher_dayi.manager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.BaseVMFragment;
import com.taltaro.lib_common.databinding.FragmentTeacherDayiNowBinding;
import com.taltaro.lib_common.databinding.ItemTeacherDayiNowBinding;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.study_dayi.ChatImCore;
import com.taltaro.lib_common.teacher_dayi.entity.StudentInfoBean;
import com.taltaro.lib_common.teacher_dayi.entity.TeacherInfoBean;
import com.taltaro.lib_common.teacher_dayi.entity.TeacherManagerBean;
import com.taltaro.lib_common.teacher_dayi.profile.TeacherProfileViewModel;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.GlideUtils;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.base.App;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Sessions in progress, with each one's unread count and last message. While the teacher is
 * logged in to IM a listener refreshes the workspace on every new message.
 */
public class TeacherDayiNowFragment extends BaseVMFragment<FragmentTeacherDayiNowBinding, BaseViewModel<TeacherDayiNowFragment>> {
    /**
     * Static, so it outlives any one fragment instance; null means no listener is registered with
     * ChatImCore.
     */
    private static V2TIMAdvancedMsgListener msgListener;
    private final NowAdapter adapter = new NowAdapter();

    /** Starts refreshing the workspace on new IM messages (once). */
    public static void addMsgListener() {
        // Without this guard the field would be overwritten, and the listener registered earlier
        // could no longer be removed through removeMsgListener.
        if (msgListener != null) return;
        msgListener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                // The message content is ignored and true is only a trigger. postValue may be
                // called from any thread, so this does not depend on which thread the IM callback
                // runs on.
                GlobalInit.getAppVM().refreshTeacherDayi.postValue(true);
            }
        };
        ChatImCore.get().addMsgListener(msgListener);
    }

    public static void removeMsgListener() {
        if (msgListener == null) return;
        ChatImCore.get().removeMsgListener(msgListener);
        // Cleared after removal so that a later addMsgListener registers a fresh listener instead
        // of returning early.
        msgListener = null;
    }

    public static TeacherDayiNowFragment instance() {
        return new TeacherDayiNowFragment();
    }

    @Override
    protected String analyticsName() {
        return getClass().getName();
    }

    @Override
    public void initParam(Bundle bundle) {
        // Scoped to the parent fragment, so this tab reads the same list the manager screen loads;
        // the fragment therefore has to be hosted as a child fragment.
        TeacherDayiManagerViewModel parentVm = ViewModelProviders.of(getParentFragment()).get(TeacherDayiManagerViewModel.class);
        parentVm.nowData.observe(this, list -> {
            // A null or empty list shows the empty view, and the adapter still receives it and
            // clears its rows.
            binding.layoutEmpty.getRoot().setVisibility(ListUtil.isNullOrEmpty(list) ? View.VISIBLE : View.GONE);
            adapter.setData(list);
        });
        // Activity scope shares the profile with the activity's other fragments; a row tapped
        // before the profile arrives passes a null teacher to the chat screen.
        TeacherProfileViewModel vm = ViewModelProviders.of(getActivity()).get(TeacherProfileViewModel.class);
        vm.teacherInfoBean.observe(this, adapter::setTeacherInfo);
    }

    @Override
    public int layoutId(Bundle bundle) {
        return R.layout.fragment_teacher_dayi_now;
    }

    @Override
    public void handleView() {
        binding.body.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.body.setAdapter(adapter);
    }

    @Override
    protected BaseViewModel bindViewModel() {
        // No view model of its own: the fragment only reads the parent's and the activity's view
        // models fetched in initParam.
        return null;
    }

    private static class NowAdapter extends RecyclerView.Adapter<MyViewHolder<ItemTeacherDayiNowBinding>> {
        /**
         * The adapter's own copy of the rows, so changes to the caller's list reach it only
         * through another setData.
         */
        private final ArrayList<TeacherManagerBean.NowListBean> data = new ArrayList<>();
        /**
         * Setting it triggers no redraw because it is read only when a row is tapped, so the click
         * uses the latest value.
         */
        private TeacherInfoBean teacherInfoBean;

        void setData(List<TeacherManagerBean.NowListBean> list) {
            data.clear();
            if (list != null) data.addAll(list);
            notifyDataSetChanged();
        }

        void setTeacherInfo(TeacherInfoBean info) {
            teacherInfoBean = info;
        }

        @NonNull
        @Override
        public MyViewHolder<ItemTeacherDayiNowBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_teacher_dayi_now, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder<ItemTeacherDayiNowBinding> holder, int position) {
            TeacherManagerBean.NowListBean bean = data.get(position);
            Glide.with(App.getApp()).load(CommonUtil.getImageUrl(bean.getUserAvatar())).apply(RequestOptions.bitmapTransform(GlideUtils.createCenterCropAllCorner4dp())).into(holder.b.ivAvatar);
            holder.b.tvName.setText(bean.getUserName());
            holder.b.tvTag.setText(bean.getSubjectName());
            // Null, empty or the literal "null" (see CommonUtil.isEmptyStr) becomes "", so the row
            // never shows the word null.
            String last = CommonUtil.isEmptyStr(bean.getLastUnReadMsg()) ? "" : bean.getLastUnReadMsg();
            // With 3 unread and last message "hi" the line reads "[3条未读] hi"; with 0 unread only
            // "hi" shows.
            holder.b.tvTime.setText(bean.getUnReadCounter() > 0 ? String.format("[%s条未读] %s", bean.getUnReadCounter(), last) : last);
            // Only the exact string "1" marks a post-style question; null or any other value takes
            // the chat branch.
            boolean tieZi = "1".equals(bean.getsPt());
            holder.b.tvTieZiFlag.setVisibility(tieZi ? View.VISIBLE : View.GONE);
            // Each bind sets a new listener that replaces the one left from the row's previous
            // item, so a recycled row opens its current bean.
            holder.itemView.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (tieZi) {
                        // Same arguments as the waiting list's detail call except the third, which
                        // is 1 here and 0 there.
                        Routerfit.register(RouterApi.class).launchDaYiDetailActivity(17, bean.getObjectId(), 1, 1);
                    } else {
                        // The chat screen takes a StudentInfoBean, so the row's fields are copied
                        // into one; the third chat argument is 2 here and 1 in the waiting list.
                        StudentInfoBean student = new StudentInfoBean();
                        student.setUserName(bean.getUserName());
                        student.setUserAvatar(bean.getUserAvatar());
                        student.setUserImAccount(bean.getUserImAccount());
                        student.setObjectId(bean.getObjectId());
                        student.setCourseAttach(bean.getCourseAttach());
                        student.setExamAttach(bean.getExamAttach());
                        Routerfit.register(RouterApi.class).launchDaYiChat1Activity(2, -1, 2, student, teacherInfoBean);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
