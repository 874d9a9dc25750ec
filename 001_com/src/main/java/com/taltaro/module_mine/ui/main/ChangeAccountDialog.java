package com.taltaro.module_mine.ui.main;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.CenterPopupView;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.DialogChangeAccountBinding;

/**
 * Lets a user who is also a teacher switch between the student (1) and teacher (3) account. The
 * current type starts selected; confirming another type stores it and broadcasts the change.
 */
public class ChangeAccountDialog extends CenterPopupView {
    public static final int TYPE_STUDENT = 1;
    public static final int TYPE_TEACHER = 3;

    private final int currentAccountType;
    private int selectedType;
    private DialogChangeAccountBinding binding;

    public ChangeAccountDialog(Context context, int currentAccountType) {
        super(context);
        this.currentAccountType = currentAccountType;
        this.selectedType = currentAccountType == TYPE_TEACHER ? TYPE_TEACHER : TYPE_STUDENT;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_change_account;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.tvTitle.setText("角色切换");
        binding.tvStudent.setText("我是学员");
        binding.tvTeacher.setText("我是老师");
        binding.tvConfirm.setText("确定");
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.llStudent.setOnClickListener(v -> select(TYPE_STUDENT));
        binding.llTeacher.setOnClickListener(v -> select(TYPE_TEACHER));
        binding.tvConfirm.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (selectedType != currentAccountType) {
                    KVUtils.put("key_class_type", selectedType);
                    GlobalInit.getAppVM().changeAccount.postValue(selectedType);
                }
                dismiss();
            }
        });
        select(selectedType);
    }

    private void select(int type) {
        selectedType = type;
        boolean student = type == TYPE_STUDENT;
        binding.ivsStudent.setImageResource(student ? R.mipmap.user_checked : R.mipmap.user_un_checked);
        binding.ivTeacher.setImageResource(student ? R.mipmap.user_un_checked : R.mipmap.user_checked);
        binding.tvStudent.enableMediumBold(student);
        binding.tvTeacher.enableMediumBold(!student);
        binding.tvStudent.setTextColor(App.getSafeColor(student ? R.color.textActiveBlue : R.color.text));
        binding.tvTeacher.setTextColor(App.getSafeColor(student ? R.color.text : R.color.textActiveBlue));
    }
}
