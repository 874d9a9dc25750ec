/*
 * Builds the sheet's views in code instead of using the inflated layout. Tapping a profession
 * changes selected and redraws both columns. Tapping a subject calls submitCallback, then dismiss,
 * which runs onDismissListener. With a null config, both columns stay empty.
 */
package com.taltaro.lib_common.study_dayi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.BottomPopupView;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.databinding.ItemPopupDaYiAskSelectSubjectBinding;
import com.taltaro.lib_common.databinding.ItemPopupDaYiAskSelectSubjectRightBinding;
import com.taltaro.lib_common.entity.dayi.DaYiAskConfigRep;
import com.taltaro.lib_common.entity.dayi.DaYiProfessionRep;
import com.taltaro.lib_common.function.DoubleConsumer;
import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_core.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet to choose the subject of a question: professions (of every industry in the Q&A
 * config) on the left, the chosen profession's subjects on the right; a subject tap submits the
 * pair and closes.
 */
public class DaYiAskSelectSubjectPopup extends BottomPopupView {
    private final DaYiAskConfigRep configRep;
    /**
     * Filled once in the constructor, in industry order. Later changes to configRep are not seen.
     * Null industries and null profession lists are skipped, but null entries inside a list are
     * kept.
     */
    private final List<DaYiProfessionRep.Profession> professions = new ArrayList<>();
    private DoubleConsumer<DaYiProfessionRep.Profession, DaYiProfessionRep.Profession.Subject> submitCallback;
    private VoidCallback onDismissListener;
    private LinearLayout left;
    private LinearLayout right;
    /**
     * Index into professions of the bold row. It starts at the first one.
     */
    private int selected = 0;

    public DaYiAskSelectSubjectPopup(@NonNull Context context, DaYiAskConfigRep configRep) {
        super(context);
        this.configRep = configRep;
        if (configRep != null && configRep.getIndustryList() != null) {
            for (DaYiProfessionRep.Industry industry : configRep.getIndustryList()) {
                if (industry != null && industry.getProfessionList() != null) professions.addAll(industry.getProfessionList());
            }
        }
    }

    public void setSubmitCallback(DoubleConsumer<DaYiProfessionRep.Profession, DaYiProfessionRep.Profession.Subject> callback) {
        this.submitCallback = callback;
    }

    public void setOnDismissListener(VoidCallback listener) {
        this.onDismissListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_da_yi_ask_select_subject;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ViewGroup root = (ViewGroup) getPopupImplView();
        // Drops whatever the implementation layout inflated, so only the views built below are
        // shown.
        root.removeAllViews();
        LinearLayout sheet = new LinearLayout(getContext());
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(0xffffffff);
        TextView title = new TextView(getContext());
        title.setText("选择提问科目");
        int pad = ScreenUtils.dip2px(16);
        title.setPadding(pad, pad, pad, pad);
        sheet.addView(title);
        LinearLayout columns = new LinearLayout(getContext());
        // The widths are 0 with weights 2 and 3, so the columns share the row 2:3. On a 360 px row
        // that gives 144 px and 216 px.
        left = column(columns, 2);
        right = column(columns, 3);
        // The height is fixed at 360 dp; longer lists scroll inside their own column.
        sheet.addView(columns, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(360)));
        root.addView(sheet);
        showProfessions();
    }

    private LinearLayout column(LinearLayout parent, float weight) {
        ScrollView scroll = new ScrollView(getContext());
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        parent.addView(scroll, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, weight));
        return list;
    }

    private void showProfessions() {
        // All rows are rebuilt on each profession tap, so only the row at selected is bold.
        left.removeAllViews();
        for (int i = 0; i < professions.size(); i++) {
            final int index = i;
            ItemPopupDaYiAskSelectSubjectBinding item = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_popup_da_yi_ask_select_subject, left, false);
            item.text.setText(professions.get(i).getProfessionName());
            item.text.enableMediumBold(i == selected);
            item.getRoot().setOnClickListener(v -> {
                selected = index;
                showProfessions();
            });
            left.addView(item.getRoot());
        }
        // The right column is always redrawn after the left, so it shows the subjects of the
        // current selection.
        showSubjects();
    }

    private void showSubjects() {
        right.removeAllViews();
        // Covers an empty professions list, where selected 0 points at no row.
        if (selected >= professions.size()) return;
        DaYiProfessionRep.Profession profession = professions.get(selected);
        if (profession.getSubjectList() == null) return;
        for (DaYiProfessionRep.Profession.Subject subject : profession.getSubjectList()) {
            ItemPopupDaYiAskSelectSubjectRightBinding item = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_popup_da_yi_ask_select_subject_right, right, false);
            item.text.setText(subject.getSubjectName());
            item.imgSelected.setVisibility(View.GONE);
            item.getRoot().setOnClickListener(v -> {
                // profession and subject are captured for each row, so each row submits its own
                // pair. Without a callback, the tap only closes the sheet.
                if (submitCallback != null) submitCallback.accept(profession, subject);
                dismiss();
            });
            right.addView(item.getRoot());
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // This runs on every dismissal, including after a subject tap, and then comes after
        // submitCallback.
        if (onDismissListener != null) onDismissListener.done();
    }
}
