/*
 * Renders the editable user profile as a list. Each UserInfoModel's type picks either an avatar
 * row or a text row, and for text rows infoType picks which userInfo field is formatted. An empty
 * value shows the placeholder text in the hint color. Click listeners are attached only while a
 * model is editing. They either call pickers on UserInfoActivity, or open local dialogs for the
 * nickname and school that write into model.userInfo, rebind the whole list and set
 * activity.isChange.
 */
package com.taltaro.module_mine.ui.my_info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.taltaro.lib_common.entity.UserInfoEditEntity;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_common.view.MyAlertDialog;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.toast.T;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.DialogUserInfoNickEditBinding;
import com.taltaro.module_mine.databinding.ItemUserInfoBinding;
import com.taltaro.module_mine.databinding.ItemUserInfoPhotoBinding;

import java.util.List;

import timber.log.Timber;

public class UserInfoAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, so edits the activity or these dialogs make to the models show after the
     * next notify call.
     */
    private List<UserInfoModel> list;
    private UserInfoActivity activity;

    public UserInfoAdapter(List<UserInfoModel> list, UserInfoActivity activity) {
        this.list = list;
        this.activity = activity;
    }

    /**
     * The model's type field is also the view type, so onCreateViewHolder and onBindViewHolder
     * branch on the same constants.
     */
    @Override
    public int getItemViewType(int position) {
        return list.get(position).type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == UserInfoModel.TYPE_INFO) {
            return new UserViewHolder(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_user_info,
                    parent, false));
        } else if (viewType == UserInfoModel.TYPE_INFO_AVATAR) {
            return new UserAvatarViewHolder(DataBindingUtil.inflate(LayoutInflater.from(activity),
                    R.layout.item_user_info_photo, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        UserInfoModel model = list.get(position);
        // The holder casts in both branches rely on getItemViewType returning model.type, so the
        // holder class always matches the model at that position.
        if (model.type == UserInfoModel.TYPE_INFO_AVATAR) {
            UserAvatarViewHolder viewHolder = (UserAvatarViewHolder) holder;
            // Holders are recycled, so a holder bound earlier for an editing row could still carry
            // its old click action; this reset keeps read-only rows unclickable.
            viewHolder.b.layoutMain.setOnClickListener(null);
            // 顶部分隔线
            viewHolder.b.viewTop.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            // 标题
            viewHolder.b.textTitle.setText(model.title);
            // 箭头
            viewHolder.b.imageArrow.setVisibility(model.isEditing ? View.VISIBLE : View.GONE);
            // 头像
            Glide.with(App.getApp())
                    .load(CommonUtil.getImageUrl(model.userInfo.getHeadimgurl()))
                    .apply(new RequestOptions().placeholder(App.getSafeDrawable(R.mipmap.user_img_default_avatar)))
                    .into(viewHolder.b.imageAvatar);
            // 点击更换头像
            if (model.isEditing) {
                // A listener is set only while editing; it is cleared at the start of every bind.
                viewHolder.b.layoutMain.setOnClickListener(new ViewOnClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // The avatar change itself is handled by the activity; the adapter only
                        // forwards the tap.
                        activity.updatePhoto();
                    }
                });
            }
        } else if (model.type == UserInfoModel.TYPE_INFO) {
            UserViewHolder viewHolder = (UserViewHolder) holder;
            // Same reset as in the avatar branch, needed because any of the text row kinds below
            // may reuse this holder.
            viewHolder.b.layoutMain.setOnClickListener(null);
            // 标题
            viewHolder.b.textTitle.setText(model.title);
            // 箭头
            viewHolder.b.imageArrow.setVisibility(model.isEditing ? View.VISIBLE : View.GONE);
            // 内容
            if (model.infoType == UserInfoModel.InfoType.nick) {
                // 昵称
                String nick = DataUtil.castString(model.userInfo.getNickname());
                // The one empty check decides both the text and its color: an empty nickname shows
                // 未填写 in the hint color, and any other value shows as-is in the normal text color.
                viewHolder.b.text.setText(nick.isEmpty() ? "未填写" : nick);
                viewHolder.b.text.setTextColor(App.getSafeColor(nick.isEmpty() ? R.color.textHint : R.color.text));
                if (model.isEditing) {
                    // 点击修改【昵称】
                    viewHolder.b.layoutMain.setOnClickListener(new ViewOnClickListener() {
                        @Override
                        public void onMultiClick(View v) {
                            // The nickname is read again at click time, so the dialog starts from
                            // the value userInfo holds when tapped.
                            editNick(DataUtil.castString(model.userInfo.getNickname()), model);
                        }
                    });
                }
            } else if (model.infoType == UserInfoModel.InfoType.sex) {
                // 性别
                String sex = CommonUtil.getSexDesc(DataUtil.castInt(model.userInfo.getSex()));
                // The integer sex code is turned into display text first, and an empty description
                // counts as not filled in.
                viewHolder.b.text.setText(sex.isEmpty() ? "未填写" : sex);
                viewHolder.b.text.setTextColor(App.getSafeColor(sex.isEmpty() ? R.color.textHint : R.color.text));
                if (model.isEditing) {
                    // 点击修改【性别】
                    viewHolder.b.layoutMain.setOnClickListener(new ViewOnClickListener() {
                        @Override
                        public void onMultiClick(View v) {
                            // The picker receives the displayed description, not the raw integer
                            // code.
                            activity.showSexPicker(sex);
                        }
                    });
                }
            } else if (model.infoType == UserInfoModel.InfoType.birthday) {
                // 生日
                String birth = DataUtil.castString(model.userInfo.getBirth());
                viewHolder.b.text.setText(birth.isEmpty() ? "未填写" : birth);
                viewHolder.b.text.setTextColor(App.getSafeColor(birth.isEmpty() ? R.color.textHint : R.color.text));
                if (model.isEditing) {
                    // 点击修改【生日】
                    viewHolder.b.layoutMain.setOnClickListener(new ViewOnClickListener() {
                        @Override
                        public void onMultiClick(View v) {
                            // The picker receives the birth string as stored, or an empty string
                            // when it is unset.
                            activity.showBirthPicker(birth);
                        }
                    });
                }
            } else if (model.infoType == UserInfoModel.InfoType.target) {
                // 学习目标，多选，用英文的...
                StringBuilder str = new StringBuilder();
                // Walks targetList in its own order and keeps each target whose id appears in
                // userInfo.getGoals(). Only the first match's name is shown, and any further
                // matches collapse into a single "..." through addName. Example: goals [b, a] with
                // targetList [a, b] displays a's name followed by "...".
                ListUtil.forEach(model.targetList,
                        bean -> ListUtil.findFirstIndex(model.userInfo.getGoals(),
                                id -> bean.getId().equals(id)) != -1, // 判断用户id里是否包含此目标
                        bean -> {
                            addName(str, bean.getProfessionName()); // 加上目标名称，用于拼接
                        });
                String target = str.toString();
                viewHolder.b.text.setText(target.isEmpty() ? "未填写" : target);
                viewHolder.b.text.setTextColor(App.getSafeColor(target.isEmpty() ? R.color.textHint : R.color.text));
                if (model.isEditing) {
                    // 点击修改【学习目标】
                    viewHolder.b.layoutMain.setOnClickListener(new ViewOnClickListener() {
                        @Override
                        public void onMultiClick(View v) {
                            activity.selectTarget();
                        }
                    });
                }
            } else if (model.infoType == UserInfoModel.InfoType.identity) {
                // 教育身份
                String identity = DataUtil.castString(model.userInfo.getIdentity());
                viewHolder.b.text.setText(identity.isEmpty() ? "未填写" : identity);
                viewHolder.b.text.setTextColor(App.getSafeColor(identity.isEmpty() ? R.color.textHint : R.color.text));
                if (model.isEditing) {
                    // 点击修改【教育身份】
                    viewHolder.b.layoutMain.setOnClickListener(new ViewOnClickListener() {
                        @Override
                        public void onMultiClick(View v) {
                            // The picker receives the current identity string, or an empty string
                            // when it is unset.
                            activity.showIdentityPicker(identity);
                        }
                    });
                }
            } else if (model.infoType == UserInfoModel.InfoType.subject) {
                // 关注科目，多选
                StringBuilder str = new StringBuilder();
                // When signList is null, nothing is appended and the row shows the placeholder
                // text.
                if (model.signList != null) {
                    // Each entry of getSign() is a string key. "<profession id>_0" selects the
                    // whole profession, while "<profession id>_<child id>" selects one subject
                    // under it. For example, profession 3 matches "3_0", and its child 7 matches
                    // "3_7".
                    for (UserInfoEditEntity.SignListBean bean : model.signList) {
                        // 专业
                        ListUtil.forEach(model.userInfo.getSign(),
                                id -> String.format("%s_0", bean.getId()).equals(id),
                                id -> {
                                    addName(str, bean.getProfessionName());
                                });
                        // Child subjects are checked only when the profession has a child list; a
                        // null list skips straight to the next profession.
                        if (bean.getChild() != null) {
                            // 科目
                            for (UserInfoEditEntity.SignListBean.ChildBean child : bean.getChild()) {
                                // Output order follows signList and each profession's children,
                                // not the order of getSign().
                                ListUtil.forEach(model.userInfo.getSign(),
                                        id -> String.format("%s_%s", bean.getId(), child.getId()).equals(id),
                                        id -> {
                                            addName(str, child.getSubjectName());
                                        });
                            }
                        }
                    }
                }
                // After the loops, str holds at most one name plus "...", or nothing if no key
                // matched.
                String subject = str.toString();
                viewHolder.b.text.setText(subject.isEmpty() ? "未填写" : subject);
                viewHolder.b.text.setTextColor(App.getSafeColor(subject.isEmpty() ? R.color.textHint : R.color.text));
                if (model.isEditing) {
                    // 点击修改【关注科目】
                    viewHolder.b.layoutMain.setOnClickListener(new ViewOnClickListener() {
                        @Override
                        public void onMultiClick(View v) {
                            activity.selectSubject();
                        }
                    });
                }
            } else if (model.infoType == UserInfoModel.InfoType.school) {
                // 毕业院校（需脱敏，给用户展示时使用）
                String school = DataUtil.castString(model.userInfo.getGraduateSchool());
                // Only the displayed text passes through deIdentity; the edit dialog and the
                // stored value keep the raw school name.
                viewHolder.b.text.setText(school.isEmpty() ? "未填写" : CommonUtil.deIdentity(school));
                viewHolder.b.text.setTextColor(App.getSafeColor(school.isEmpty() ? R.color.textHint : R.color.text));
                if (model.isEditing) {
                    // 点击修改【毕业院校】
                    viewHolder.b.layoutMain.setOnClickListener(new ViewOnClickListener() {
                        @Override
                        public void onMultiClick(View v) {
                            editSchool(DataUtil.castString(model.userInfo.getGraduateSchool()), model);
                        }
                    });
                }
            } else if (model.infoType == UserInfoModel.InfoType.education) {
                // 教育背景
                String education = DataUtil.castString(model.userInfo.getEducation());
                viewHolder.b.text.setText(education.isEmpty() ? "未填写" : education);
                viewHolder.b.text.setTextColor(App.getSafeColor(education.isEmpty() ? R.color.textHint : R.color.text));
                if (model.isEditing) {
                    // 点击修改【教育背景】
                    viewHolder.b.layoutMain.setOnClickListener(new ViewOnClickListener() {
                        @Override
                        public void onMultiClick(View v) {
                            // The picker receives the current education string, or an empty string
                            // when it is unset.
                            activity.showEducationPicker(education);
                        }
                    });
                }
            }
        }
    }


    @Override
    public int getItemCount() {
        // One row per model, so the row count changes only when the shared list itself changes.
        return list.size();
    }

    /**
     * Holders only carry a binding; all row state is applied in onBindViewHolder.
     */
    class UserViewHolder extends MyViewHolder<ItemUserInfoBinding> {

        public UserViewHolder(@NonNull ItemUserInfoBinding b) {
            super(b);
        }
    }

    class UserAvatarViewHolder extends MyViewHolder<ItemUserInfoPhotoBinding> {

        public UserAvatarViewHolder(@NonNull ItemUserInfoPhotoBinding b) {
            super(b);
        }
    }

    /**
     * 拼接字符串时用
     */
    private void addName(StringBuilder builder, String next) {
        // Keeps at most one name followed by a single "...". For names A, B, C the builder goes
        // "A", then "A...", and stays "A..." after that.
        if (builder.length() == 0) {
            // 初始情况：直接放第一个
            builder.append(next);
        } else if (!builder.toString().endsWith("...")) {
            // 已经至少有一个，加一个省略号作为代表
            builder.append("...");
        }
    }

    /**
     * 修改【昵称】对话框
     */
    private void editNick(String nick, UserInfoModel model) {
        // The nickname and school dialogs inflate the same layout and use its one edit field.
        DialogUserInfoNickEditBinding b = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.dialog_user_info_nick_edit, null, false);
        b.edit.setText(nick);
        try {
            // Moves the cursor to the end of the prefilled text; an exception here is only logged,
            // and the dialog still opens.
            b.edit.setSelection(nick.length());
        } catch (Exception e) {
            Timber.e(e);
        }
        new MyAlertDialog(activity)
                .setCustomView(b.getRoot(), 100)
                .setPositiveButton("确定", false, (dialog, which) -> {
                    // An empty entry shows a toast and returns without calling dismiss, so the
                    // dialog stays open for another try.
                    if (b.edit.getText().toString().isEmpty()) {
                        T.show("昵称不能为空");
                        return;
                    }
                    // The keyboard is closed on both buttons so it does not stay up after the
                    // dialog is gone.
                    activity.closeKeyboard(b.edit);
                    dialog.dismiss();

                    // The new value is written only to the in-memory userInfo; nothing is sent
                    // from here.
                    model.userInfo.setNickname(b.edit.getText().toString());
                    // Rebinds every row, so the nickname row picks up the new text from userInfo.
                    notifyDataSetChanged();
                    // Flags the activity that the profile differs from what it started with.
                    activity.isChange = true;
                }).setCancelButton("取消", (dialog, which) -> {
                    activity.closeKeyboard(b.edit);
                }).setCancelable(false).show();
    }

    /**
     * 修改【毕业院校】对话框
     */
    private void editSchool(String school, UserInfoModel model) {
        // Same flow as editNick, but it validates with a school message and writes graduateSchool;
        // the field is prefilled with the raw name, not the de-identified text.
        DialogUserInfoNickEditBinding b = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.dialog_user_info_nick_edit, null, false);
        b.edit.setText(school);
        b.edit.setSelection(school.length());
        new MyAlertDialog(activity)
                .setCustomView(b.getRoot(), 100)
                .setPositiveButton("确定", false, (dialog, which) -> {
                    if (b.edit.getText().toString().isEmpty()) {
                        T.show("学校不能为空");
                        return;
                    }
                    activity.closeKeyboard(b.edit);
                    dialog.dismiss();

                    model.userInfo.setGraduateSchool(b.edit.getText().toString());
                    notifyDataSetChanged();
                    activity.isChange = true;
                }).setCancelButton("取消", (dialog, which) -> {
                    activity.closeKeyboard(b.edit);
                }).setCancelable(false).show();
    }

}
