/*
 * Builds the sheet in code: a title, then one row per question type in the config, replacing
 * whatever the layout inflated. A row tap passes its type to submitCallback and then dismisses.
 * onDismissListener runs on every dismissal, after the submit when a row was tapped.
 */
package com.taltaro.lib_common.study_dayi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.BottomPopupView;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.databinding.ItemPopupDaYiAskSelectTypeBinding;
import com.taltaro.lib_common.entity.dayi.DaYiAskConfigRep;
import com.taltaro.lib_common.entity.dayi.DaYiProfessionRep;
import com.taltaro.lib_common.function.Consumer;
import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_core.utils.ScreenUtils;

/** Bottom sheet listing the question types of the Q&A config; a tap chooses one and closes. */
public class DaYiAskSelectTypePopup extends BottomPopupView {
    private final DaYiAskConfigRep configRep;
    private Consumer<DaYiProfessionRep.Type> submitCallback;
    private VoidCallback onDismissListener;

    public DaYiAskSelectTypePopup(@NonNull Context context, DaYiAskConfigRep configRep) {
        super(context);
        // The config is only stored here. Rows are read from it in onCreate, so it must hold its
        // question types before the sheet is shown.
        this.configRep = configRep;
    }

    public void setSubmitCallback(Consumer<DaYiProfessionRep.Type> callback) {
        this.submitCallback = callback;
    }

    public void setOnDismissListener(VoidCallback listener) {
        this.onDismissListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_da_yi_ask_select_type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ViewGroup root = (ViewGroup) getPopupImplView();
        root.removeAllViews();
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xffffffff);
        TextView title = new TextView(getContext());
        title.setText("选择问题类型");
        int pad = ScreenUtils.dip2px(16);
        title.setPadding(pad, pad, pad, pad);
        list.addView(title);
        // With a null config or no type list, the sheet shows only the title.
        if (configRep != null && configRep.getQuestionType() != null) {
            for (DaYiProfessionRep.Type type : configRep.getQuestionType()) {
                ItemPopupDaYiAskSelectTypeBinding item = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_popup_da_yi_ask_select_type, list, false);
                item.text.setText(type.getName());
                // The chosen mark is hidden on every row; the sheet keeps no selection between
                // openings.
                item.imgSelected.setVisibility(View.GONE);
                item.getRoot().setOnClickListener(v -> {
                    // type is captured for each row. If no callback is set, the tap only closes
                    // the sheet.
                    if (submitCallback != null) submitCallback.accept(type);
                    dismiss();
                });
                list.addView(item.getRoot());
            }
        }
        root.addView(list);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (onDismissListener != null) onDismissListener.done();
    }
}
