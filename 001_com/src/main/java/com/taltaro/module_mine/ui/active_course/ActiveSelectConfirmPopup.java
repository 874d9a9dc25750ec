/*
 * Centered popup that asks the user to confirm their subject choices before activation. On
 * creation it binds the layout, then turns the incoming screen models into confirmation rows,
 * keeping only item rows that carry a selection, and shows them in a vertical list. Cancel records
 * a click event and closes the popup. Confirm records a click event, closes the popup and passes
 * the rows back to the hosting ActiveSelectActivity.
 */
package com.taltaro.module_mine.ui.active_course;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.core.CenterPopupView;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.PopupActiveSelectConfirmBinding;

import java.util.ArrayList;

/**
 * 确认选科弹窗
 */
public class ActiveSelectConfirmPopup extends CenterPopupView {
    /**
     * Screen models from the caller, mixing title and item rows; if this is null, initView stops
     * before either button gets a listener.
     */
    private ArrayList<ActiveSelectModel> data;
    private PopupActiveSelectConfirmBinding binding;
    private ArrayList<ActiveSelectConfirmModel> dataList = new ArrayList<>();

    public ActiveSelectConfirmPopup(@NonNull Context context, ArrayList<ActiveSelectModel> data) {
        super(context);
        this.data = data;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The binding must exist before initView runs, because initView returns early when it is
        // null.
        binding = DataBindingUtil.bind(getPopupImplView());
        initView();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_active_select_confirm;
    }

    private void initView() {
        if (binding == null) {
            return;
        }
        if (data == null) {
            return;
        }
        if (getContext() == null) {
            return;
        }
        // Cleared first so that a repeated call does not append duplicate rows.
        dataList.clear();
        for (ActiveSelectModel item : data) {
            if (item.type == ActiveSelectModel.TYPE_ITEM) {
                if (item.select != null) {
                    ActiveSelectConfirmModel model = new ActiveSelectConfirmModel(10000);
                    model.select = item.select;
                    dataList.add(model);
                }
            }
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new ActiveSelectConfirmAdapter(dataList, this));
        binding.btnCancel.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                SensorsSdk.trackClick("取消", PageData.PAGE_4069);
                dismiss();
            }
        });
        binding.btnSubmit.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Confirm does nothing, not even close the popup, unless the popup's context is an
                // ActiveSelectActivity.
                if (getContext() instanceof ActiveSelectActivity) {
                    SensorsSdk.trackClick("确定", PageData.PAGE_4069);
                    ActiveSelectActivity context = (ActiveSelectActivity) getContext();
                    // The popup closes before the activity receives the same row list that the
                    // dialog shows.
                    dismiss();
                    context.active(dataList);
                }
            }
        });
    }

}
