/*
 * Renders the teacher profile list, where only models of TYPE_HEADER get a view, and binds each
 * header to its model's TeacherBaseBean. The adapter keeps its own copy of the model list and
 * takes each row's view type from the model's type field. Binding wires the header's buttons
 * (login, switch account, scheduling, settings, quick reply) to Routerfit routes, then fills in
 * name, subject, avatar and answer statistics, or shows a login prompt when the bean is null.
 */
package com.taltaro.lib_common.teacher_dayi.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.databinding.ItemProfileHeaderBinding;
import com.taltaro.lib_common.entity.UserInfoEntity;
import com.taltaro.lib_common.teacher_dayi.entity.TeacherBaseBean;
import com.taltaro.lib_common.teacher_dayi.entity.TeacherInfoBean;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.SettingUtils;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.KVUtils;

import java.util.ArrayList;
import java.util.List;

public class TeacherProfileAdapter extends RecyclerView.Adapter {

    /**
     * Owned by the adapter; setData copies only references into it, so if a caller changes a
     * shared model object and then calls notifyItemChanged, the new data shows.
     */
    private final List<TeacherProfileModel> data = new ArrayList<>();

    /**
     * Clears first and copies only a non-null, non-empty list, so null or empty input leaves zero
     * rows; a full notifyDataSetChanged follows either way.
     */
    public void setData(List<TeacherProfileModel> data) {
        this.data.clear();
        if (ListUtil.isNotNullOrEmpty(data)) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only TYPE_HEADER gets a holder, inflated through data binding with attachToRoot false as
        // RecyclerView requires.
        if (viewType == TeacherProfileModel.TYPE_HEADER) {
            return new HeaderHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_profile_header, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Listeners are reattached on every bind, so each handler captures the bean present at the
        // latest bind; the fragment's notifyItemChanged after swapping the bean is what refreshes
        // them.
        if (holder instanceof HeaderHolder) {
            HeaderHolder h = (HeaderHolder) holder;
            ((ItemProfileHeaderBinding) h.b).imageBg.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // The background tap acts only for logged-out users, routing to
                    // skipLoginWithWeiXinActivity; for a logged-in user it does nothing.
                    if (!SettingUtils.getLoginState()) {
                        Routerfit.register(RouterApi.class).skipLoginWithWeiXinActivity();
                    }
                }
            });

            //切换账号
            ((ItemProfileHeaderBinding) h.b).llChangeAccount.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // The value is stored under key_class_type before posting, and postValue
                    // delivers later on the main thread, so observers reading that key see the new
                    // value.
                    Integer classType = 1;
                    KVUtils.put("key_class_type", classType);
                    GlobalInit.getAppVM().changeAccount.postValue(classType);
                }
            });


            //老师排班
            ((ItemProfileHeaderBinding) h.b).llPaiban.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    Routerfit.register(RouterApi.class).launchTeacherPaibanActivity();
                }
            });

            //设置
            TeacherBaseBean teacherBaseBean = data.get(position).teacherBaseBean;
            ((ItemProfileHeaderBinding) h.b).llSetup.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Settings receives null when no bean or no teacher info is loaded; otherwise
                    // it gets a UserInfoEntity with the avatar and getTeacherName, not the
                    // nickname shown in the header.
                    if (teacherBaseBean == null) {
                        Routerfit.register(RouterApi.class).skipMainSettingActivity(null);
                        return;
                    }
                    TeacherInfoBean teacherInfo = teacherBaseBean.getTeacherInfo();
                    if (teacherInfo != null) {
                        UserInfoEntity u = new UserInfoEntity();
                        u.setHeadimgurl(teacherInfo.getTeacherAvatar());
                        u.setNickname(teacherInfo.getTeacherName());
                        Routerfit.register(RouterApi.class).skipMainSettingActivity(u);
                    } else {
                        Routerfit.register(RouterApi.class).skipMainSettingActivity(null);
                    }
                }
            });

            ((ItemProfileHeaderBinding) h.b).llReply.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    Routerfit.register(RouterApi.class).launchQuickReplyActivity();
                }
            });

            // With no bean, the description is cleared and the name shows a login prompt; avatar
            // and statistics keep whatever they showed before.
            if (teacherBaseBean == null) {
                ((ItemProfileHeaderBinding) h.b).textDesc.setText("");
                ((ItemProfileHeaderBinding) h.b).textName.setText("请登录");
            } else {
                TeacherInfoBean teacherInfo = teacherBaseBean.getTeacherInfo();
                if (teacherInfo != null) {
                    ((ItemProfileHeaderBinding) h.b).textName.setText(teacherInfo.getTeacherNickname());
                    ((ItemProfileHeaderBinding) h.b).textDesc.setText(teacherInfo.getSubjectString());
                    // Glide loads with the application context and shows the default avatar both
                    // while loading and when loading fails.
                    Glide.with(App.getApp())
                            .load(CommonUtil.getImageUrl(teacherInfo.getTeacherAvatar()))
                            .placeholder(App.getSafeDrawable(com.taltaro.lib_common.R.mipmap.user_img_default_avatar))
                            .error(App.getSafeDrawable(com.taltaro.lib_common.R.mipmap.user_img_default_avatar))
                            .into(((ItemProfileHeaderBinding) h.b).imgAvatar);
                }

                TeacherBaseBean.SolutionStaticBean solutionStatic = teacherBaseBean.getSolutionStatic();
                // Statistics update only when present; a null total shows as 0, and the favorable
                // rate goes to getSpannableForBigText with a % suffix, 0.5F, the black text color
                // and false.
                if (solutionStatic != null) {
                    ((ItemProfileHeaderBinding) h.b).tvAnswerNum.setText(solutionStatic.getAllNum() == null ? "0" : solutionStatic.getAllNum().toString());
                    ((ItemProfileHeaderBinding) h.b).tvAnswerPercent.setText(CommonUtil.getSpannableForBigText(
                            solutionStatic.getFavorableRate(),
                            "%",
                            .5F,
                            App.getSafeColor(R.color.nTextColorBlack),
                            false
                    ));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class HeaderHolder extends MyViewHolder<ItemProfileHeaderBinding> {
        public HeaderHolder(@NonNull ItemProfileHeaderBinding b) {
            super(b);
        }
    }
}
