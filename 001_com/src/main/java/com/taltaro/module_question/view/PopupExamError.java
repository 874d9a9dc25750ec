/*
 * A centered dialog with four single-choice rows, a text box with a live character counter, and
 * cancel and submit buttons. The selected row is kept in type, as 1 to 4 or 0 for none, and is
 * read through getType. The typed text is reached through getBinding. Submit only runs
 * onSubmitClick and does not dismiss, so reading the values and closing the dialog are left to the
 * caller. The binding is created in onCreateView, so getBinding returns null until the view
 * exists.
 */
package com.taltaro.module_question.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_common.view.MyDialogFragment;
import com.taltaro.module_question.R;
import com.taltaro.module_question.databinding.PopupExamErrorBinding;

public class PopupExamError extends MyDialogFragment {

    private PopupExamErrorBinding binding;
    private int type = 0;

    private VoidCallback onSubmitClick;
    public void setOnSubmitClick(VoidCallback onSubmitClick) { this.onSubmitClick = onSubmitClick; }



    /**
     * 设置窗口布局参数
     */
    @Override
    public void setWindowLayoutParams(WindowManager.LayoutParams params) {
        // Wrap content in both directions, so the dialog takes the size of its layout.
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initViews();
        return binding.getRoot();
    }


    private void initViews() {
        // The layout is inflated with no parent. The root returned from onCreateView becomes the
        // dialog's content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_exam_error, null, false);

        binding.btnCancel.setOnClickListener(v->{
            if(isVisible()) {
                dismiss();
            }
        });

        // Each row clears all four images and resets type before marking itself. layoutType0 to
        // layoutType3 map to types 1 to 4, so type is always the row index plus one.
        binding.layoutType0.setOnClickListener(v-> {
            resetRadioGroup();
            type = 1;
            binding.imageType0.setImageResource(R.mipmap.radio_select_blue);
        });

        binding.layoutType1.setOnClickListener(v-> {
            resetRadioGroup();
            type = 2;
            binding.imageType1.setImageResource(R.mipmap.radio_select_blue);
        });

        binding.layoutType2.setOnClickListener(v-> {
            resetRadioGroup();
            type = 3;
            binding.imageType2.setImageResource(R.mipmap.radio_select_blue);
        });

        binding.layoutType3.setOnClickListener(v-> {
            resetRadioGroup();
            type = 4;
            binding.imageType3.setImageResource(R.mipmap.radio_select_blue);
        });

        binding.edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length out of 200. For example, 15 characters
                // shows "15/200". This listener does not enforce the limit itself.
                binding.textEditNum.setText(String.format("%s/200", s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.btnSubmit.setOnClickListener(v -> {
            if (null != onSubmitClick) {
                onSubmitClick.done();
            }
        });
    }

    private void resetRadioGroup() {
        // Setting type to 0 here means that if a row handler stopped early, no row would be
        // reported as selected.
        type = 0;
        binding.imageType0.setImageResource(R.mipmap.radio_unselect);
        binding.imageType1.setImageResource(R.mipmap.radio_unselect);
        binding.imageType2.setImageResource(R.mipmap.radio_unselect);
        binding.imageType3.setImageResource(R.mipmap.radio_unselect);
    }

    public PopupExamErrorBinding getBinding() {
        return binding;
    }

    public int getType() {
        return type;
    }
}
