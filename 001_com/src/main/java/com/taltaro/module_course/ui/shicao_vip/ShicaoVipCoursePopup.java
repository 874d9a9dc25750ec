/*
 * A side drawer for picking a course label in two steps: the first list shows the category names
 * (the keys of mapData), the second shows the labels of the selected category, headed by a "全部"
 * entry. Choosing a category calls select, which updates key and replaces the second list; reset
 * goes back to the first category; confirm hands the selected label to the ConfirmListener and
 * closes the drawer. When the host is ShicaoVipActivity, category loads and confirmations are
 * tracked through SensorsSdk with the activity's extra data. Both lists use
 * ShicaoVipCoursePopupAdapter and each keeps one selection.
 */
package com.taltaro.module_course.ui.shicao_vip;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.lxj.xpopup.core.DrawerPopupView;
import com.taltaro.lib_common.entity.ShicaoRecommendRep.LabelListBean;
import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.module_course.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShicaoVipCoursePopup extends DrawerPopupView {
    private List<ShicaoVipCoursePopupModel> dataList = new ArrayList<>();
    private Map<String, List<LabelListBean>> mapData;
    private RecyclerView rvOne;
    private RecyclerView rvTwo;
    private ShicaoVipCoursePopupAdapter adapterOne;
    private ShicaoVipCoursePopupAdapter adapterTwo;
    private View tvReset;
    private View tvConfirm;
    private String key;
    private int tab;
    private int courseId;
    private int isShowBanner;

    public ShicaoVipCoursePopup(@NonNull Context context, Map<String, List<LabelListBean>> mapData, String key, int tab, int courseId, int isShowBanner) {
        super(context);
        this.mapData = mapData;
        this.key = key;
        this.tab = tab;
        this.courseId = courseId;
        this.isShowBanner = isShowBanner;
        // Category order follows the map's keySet iteration; the entry equal to key starts
        // selected, and a null key leaves none selected.
        if (mapData != null) {
            for (String name : mapData.keySet()) {
                ShicaoVipCoursePopupModel m = new ShicaoVipCoursePopupModel();
                m.name = name;
                if (key != null) {
                    m.isSelect = key.equals(name);
                }
                dataList.add(m);
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_shicao_vip_course_filter;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rvOne = findViewById(R.id.rv_one);
        rvOne.setLayoutManager(new FlexboxLayoutManager(getContext()));
        adapterOne = new ShicaoVipCoursePopupAdapter(dataList, this);
        rvOne.setAdapter(adapterOne);
        // Single selection: clear any selected category, mark the clicked one, redraw, then load
        // its labels into the second list.
        adapterOne.setOnItemClickListener((adapter, position) -> {
            List<ShicaoVipCoursePopupModel> list = adapterOne.getData();
            ListUtil.forEach(list, it -> it.isSelect, it -> it.isSelect = false);
            ListUtil.getElement(list, position, it -> it.isSelect = true);
            adapterOne.notifyDataSetChanged();
            select(list.get(position).name);
        });

        rvTwo = findViewById(R.id.rv_two);
        rvTwo.setLayoutManager(new FlexboxLayoutManager(getContext()));
        // Starts with no data; the select(key) call at the end of onCreate fills it.
        adapterTwo = new ShicaoVipCoursePopupAdapter(null, this);
        rvTwo.setAdapter(adapterTwo);
        // Label clicks only move the single selection; nothing is reported until confirm.
        adapterTwo.setOnItemClickListener((adapter, position) -> {
            List<ShicaoVipCoursePopupModel> list = adapterTwo.getData();
            ListUtil.forEach(list, it -> it.isSelect, it -> it.isSelect = false);
            ListUtil.getElement(list, position, it -> it.isSelect = true);
            adapterTwo.notifyDataSetChanged();
        });

        tvReset = findViewById(R.id.tv_reset);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvReset.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View view) {
                List<ShicaoVipCoursePopupModel> list = adapterOne.getData();
                ListUtil.forEach(list, it -> it.isSelect, it -> it.isSelect = false);
                // Reset selects the first category and asks for the labels under the "全部" key; if
                // the map has no such key, select returns early and the label list keeps its
                // current content.
                ListUtil.getElement(list, 0, it -> it.isSelect = true);
                adapterOne.notifyDataSetChanged();
                select("全部");
            }
        });

        tvConfirm.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Only a selected label is confirmed; select marks the "全部" entry selected on
                // every load, so one is normally present. The drawer closes only when a confirm
                // listener is set.
                ShicaoVipCoursePopupModel model = ListUtil.findFirst(adapterTwo.getData(), it -> it.isSelect);
                if (model != null) {
                    if (getContext() instanceof ShicaoVipActivity) {
                        ShicaoVipActivity activity1 = (ShicaoVipActivity) getContext();
                        SensorsSdk.trackClick("标签", model.name, activity1.getTrackClickExtra());
                    }
                    if (confirmListener != null) {
                        confirmListener.onConfirm(model);
                        dismiss();
                    }
                }
            }
        });

        // Loads the labels of the initial category; when mapData has no list for key, the label
        // list stays empty.
        select(key);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // The dismiss callback runs after the base dismissal handling.
        if (onDismissListener != null) onDismissListener.done();
    }

    private ConfirmListener confirmListener;

    public void setOnConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    private VoidCallback onDismissListener;

    public void setOnDismissListener(VoidCallback onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * With no map, or no list for the name, nothing changes: key, tracking and both lists stay as
     * they were.
     */
    public void select(String name) {
        if (mapData == null) return;
        List<LabelListBean> list = mapData.get(name);
        if (list == null) return;

        if (getContext() instanceof ShicaoVipActivity) {
            ShicaoVipActivity activity = (ShicaoVipActivity) getContext();
            SensorsSdk.trackClick("标签类目", name, activity.getTrackClickExtra());
        }

        // key changes only after a successful lookup, so getKey returns the last category whose
        // labels were actually loaded.
        key = name;
        // Builds fresh label models carrying name and id, then puts a "全部" entry selected by
        // default in front. For example, two labels give three entries, with index 0 selected.
        List<ShicaoVipCoursePopupModel> newList = ListUtil.map(list, bean -> {
            ShicaoVipCoursePopupModel m = new ShicaoVipCoursePopupModel();
            m.name = bean.getName();
            m.id = bean.getId();
            return m;
        });
        ShicaoVipCoursePopupModel m = new ShicaoVipCoursePopupModel();
        m.name = "全部";
        m.isSelect = true;
        newList.add(0, m);
        RecyclerView.Adapter adapter = rvTwo.getAdapter();
        if (adapter instanceof ShicaoVipCoursePopupAdapter) {
            ((ShicaoVipCoursePopupAdapter) adapter).setNewData(newList);
        }
    }

    public String getKey() {
        return key;
    }

    /**
     * Receives the chosen label model from the confirm button.
     */
    interface ConfirmListener {
        void onConfirm(ShicaoVipCoursePopupModel model);
    }
}
