/*
 * Lets the user choose required options before an activation code is activated. The
 * ActiveCourseSelectRep arrives as the serializable "data" extra. initData turns it into a row
 * list: one header row of type 1, then one type-2 row for each non-null UserSelect.
 * ActiveSelectAdapter toggles Option.isSelect on those same objects. The submit button checks
 * every type-2 row, logs the chosen product ids and opens a confirmation popup. active() then
 * builds the request and hands it to ActiveCourseVM.active. finish() reports isSubmit back to the
 * caller through Routerfit.
 */
package com.taltaro.module_mine.ui.active_course;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.XPopup;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.entity.ActiveCourseReq;
import com.taltaro.lib_common.entity.ActiveCourseSelectRep;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.ActivityActiveSelectBinding;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ActiveSelectActivity extends BaseVMActivity<ActivityActiveSelectBinding, BaseViewModel<ActiveSelectActivity>> implements PageTrack {

    private ActiveCourseSelectRep data;
    private ArrayList<ActiveSelectModel> dataList = new ArrayList<>();
    /**
     * Set once a request has been started; finish() reports it as the result.
     */
    private boolean isSubmit = false;

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_active_select;
    }

    @Override
    public void initParam(Intent intent, Bundle extras) {
        // If the extra is missing, handleView stops right after setting up the action bar, so
        // there is no list and no submit handler.
        data = (ActiveCourseSelectRep) intent.getSerializableExtra("data");
    }

    @Override
    public void handleView() {
        binding.actionBar.title.setText("激活课程");
        binding.actionBar.back.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                onBackPressed();
            }
        });

        if (data == null) return;
        initData();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new ActiveSelectAdapter(dataList, this));

        binding.btnSubmit.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // A size of 1 means only the header row exists, so there is nothing to submit.
                if (dataList.size() == 1) return;

                List productIds = new ArrayList<>();
                for (ActiveSelectModel val : dataList) {
                    if (val.type == 2) {
                        // The number of selected options must equal selectNumber exactly. For
                        // example, with selectNumber 2 and only one option ticked, a toast appears
                        // and submission stops at the first failing row.
                        if (ListUtil.countInt(val.select.getSelectOption(),
                                ActiveCourseSelectRep.UserSelect.Option::isSelect) != val.select.getSelectNumber()) {
                            // A size of 2 means a single product row, so the toast leaves out the
                            // product name.
                            if (dataList.size() == 2) {
                                T.show(String.format("您需要选择%s个科目", val.select.getSelectNumber()));
                            } else {
                                T.show(String.format("您需要选择%s的%s个科目", val.select.getProductName(), val.select.getSelectNumber()));
                            }
                            return;
                        }
                        // These product ids are used only for the tracking label.
                        productIds.add(val.select.getProductId());
                    }
                }

                // Tracking is wrapped in a try block, so a failure while building the label cannot
                // block the confirmation popup.
                try {
                    SensorsSdk.trackClick("确定激活", ListUtil.toString(productIds, "_", true), getPageTrackData());
                } catch (Exception e) {
                    Timber.e(e);
                }

                showConfirmPopup();
            }
        });
    }

    private void initData() {
        dataList.clear();
        // The header row comes first, so product rows start at position 1.
        dataList.add(new ActiveSelectModel(1));

        if (data.getNeedUserSelect() == null || data.getNeedUserSelect().isEmpty()) return;

        for (ActiveCourseSelectRep.UserSelect val : data.getNeedUserSelect()) {
            if (val == null) continue;

            ActiveSelectModel item = new ActiveSelectModel(2);
            item.select = val;

            // When a product offers no more options than must be chosen, all of them are
            // pre-selected. For example, with 2 options and selectNumber 2 both are ticked, and
            // validation passes without any taps.
            if (val.getSelectOption() != null && val.getSelectOption().size() <= val.getSelectNumber()) {
                for (ActiveCourseSelectRep.UserSelect.Option child : val.getSelectOption()) {
                    child.setSelect(true);
                }
            }

            dataList.add(item);
        }
    }

    private void showConfirmPopup() {
        new XPopup.Builder(this)
                .maxWidth(ScreenUtils.dip2px(303))
                .maxHeight(ScreenUtils.dip2px(461))
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new ActiveSelectConfirmPopup(ActiveSelectActivity.this, dataList))
                .show();
    }

    /**
     * The parameter shadows the field: this.data is the server response holding the activation
     * code, and data is the list of confirmed rows.
     */
    public void active(ArrayList<ActiveSelectConfirmModel> data) {
        if (this.data == null) return;
        if (data == null) return;

        ActiveCourseReq req = new ActiveCourseReq();
        req.setCode(this.data.getCode());
        req.setActivationSelect(new ArrayList<ActiveCourseReq.ActivationSelect>());
        for (ActiveSelectConfirmModel val : data) {
            ActiveCourseReq.ActivationSelect child = new ActiveCourseReq.ActivationSelect();
            child.setCode(val.select.getCode());
            child.setProductId(val.select.getProductId());
            child.setSpecId(val.select.getSpecId());
            // Each entry's userSelect holds the ids of that product's options whose isSelect flag
            // is true.
            child.setUserSelect(ListUtil.map(ListUtil.filter(val.select.getSelectOption(),
                    ActiveCourseSelectRep.UserSelect.Option::isSelect), ActiveCourseSelectRep.UserSelect.Option::getId));
            req.getActivationSelect().add(child);
        }

        // Loading is shown here because ActiveCourseVM.active dismisses it when its request ends.
        showLoading();
        ActiveCourseVM.active(ActiveSelectActivity.this, req, false);
        // The flag is set once the request has been started, whatever its outcome, so any later
        // finish reports true.
        isSubmit = true;
    }

    @Override
    public void finish() {
        // The result is always RESULT_OK, carrying isSubmit. ActiveCourseVM closes the entry
        // screen only when this value is true.
        Routerfit.setResult(RESULT_OK, isSubmit);
        super.finish();
    }

    @Override
    public BaseViewModel<ActiveSelectActivity> bindViewModel(ActivityActiveSelectBinding binding) {
        // This screen has no view model, so null is returned.
        return null;
    }

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_4069;
    }
}
