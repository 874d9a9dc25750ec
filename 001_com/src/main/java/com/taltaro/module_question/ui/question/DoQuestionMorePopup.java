/*
 * A drop-down shadow popup that lists a font row and an optional switch row through
 * DoQuestionMorePopupAdapter. Listeners can be given before or after the view is created: the
 * fields keep them, onCreate hands them to the new adapter, and the setters also forward them once
 * an adapter exists. Each show call rebuilds the shared dataList and then opens the popup.
 */
package com.taltaro.module_question.ui.question;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.taltaro.lib_common.function.Consumer;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.module_question.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
public class DoQuestionMorePopup extends PartShadowPopupView {
    /**
     * Shared with the adapter by reference, so show can refill it in place and only needs a
     * notify.
     */
    private List<DoQuestionMorePopupModel> dataList = new ArrayList<>();
    private DoQuestionMorePopupAdapter adapter;
    private Consumer<Integer> fontListener;
    private Consumer<String> clickListener;
    private Consumer<Boolean> switchListener;

    public DoQuestionMorePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popupwindow_do_question_more;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter exists only after onCreate, which is why show and the setters check it for
        // null.
        recyclerView.setAdapter(adapter = new DoQuestionMorePopupAdapter(getContext(), dataList));
        adapter.setFontListener(fontListener);
        adapter.setClickListener(clickListener);
        adapter.setSwitchListener(switchListener);
    }

    @Override
    public void dismiss() {
        // Any exception thrown by the parent's dismiss is caught and dropped, so this call never
        // throws.
        try {
            super.dismiss();
        } catch (Exception ignore) {

        }
    }


    /**
     * @param font        字体，不在 -1~2 范围内时取 0
     * @param studyTitle  开关项标题，为空时不显示
     * @param collectFlag 开关状态
     */
    public void show(int font, String studyTitle, boolean collectFlag) {
        dataList.clear();
        // Out-of-range values fall back to 0; for example, 5 becomes 0.
        if (!(font == -1 || font == 0 || font == 1 || font == 2)) {
            font = 0;
        }
        DoQuestionMorePopupModel model = new DoQuestionMorePopupModel(1);
        model.font = font;
        dataList.add(model);

        // The switch row (type 3) is added only when the title is not empty.
        if (CommonUtil.isNotEmptyStr(studyTitle)) {
            DoQuestionMorePopupModel model2 = new DoQuestionMorePopupModel(3);
            model2.title = studyTitle;
            model2.isOpen = collectFlag;
            dataList.add(model2);
        }

        // Before the first creation there is no adapter yet; onCreate later binds the already
        // filled list.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        show();
    }

    public void setFontListener(Consumer<Integer> fontListener) {
        this.fontListener = fontListener;
        if (adapter != null) {
            adapter.setFontListener(fontListener);
        }
    }

    public void setClickListener(Consumer<String> clickListener) {
        this.clickListener = clickListener;
        if (adapter != null) {
            adapter.setClickListener(clickListener);
        }
    }

    public void setSwitchListener(Consumer<Boolean> switchListener) {
        this.switchListener = switchListener;
        if (adapter != null) {
            adapter.setSwitchListener(switchListener);
        }
    }
}
