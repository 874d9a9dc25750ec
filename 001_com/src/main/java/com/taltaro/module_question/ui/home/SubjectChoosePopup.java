/*
 * Bottom popup that lets the user pick a profession, grouped under industries, for the home
 * screen. onCreate wires the close button and the list, then asks the owning HomeFragment for the
 * industry data. The fragment hands results back through setData or setNetworkError, and both
 * redraw through refreshView, which draws only while the popup is showing. A pick arrives in
 * itemClick, which writes the industry, profession and first subject into the fragment, reloads
 * its title and main data, calls showHomeTop(false), runs a version check and closes the popup.
 */
package com.taltaro.module_question.ui.home;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.BottomPopupView;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.ServiceApi;
import com.taltaro.lib_common.entity.IndustryEntity;
import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_common.service.HomeTopInterface;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.SafeLinearLayoutManager;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.module_question.R;
import com.taltaro.module_question.databinding.XpopupSubjectChooseBinding;

import java.util.ArrayList;
import java.util.List;

public class SubjectChoosePopup extends BottomPopupView {

    private XpopupSubjectChooseBinding binding;
    private final HomeFragment homeFragment;
    private ArrayList<IndustryEntity> data;
    private boolean isNetworkError = false;
    /**
     * Shared with the adapter created in onCreate; refreshView rebuilds it in place, so the
     * adapter sees the new rows.
     */
    private List<SubjectChoosePopupModel> dataList = new ArrayList<>();
    /**
     * Set in onShow and checked by refreshView together with isShow. Data that arrives before the
     * popup is up is therefore kept and drawn when onShow runs.
     */
    public boolean onShow = false;
    /**
     * Stays -1 until onCreate computes it.
     */
    public int itemWith = -1;
    public int selectProfessionId;
    private VoidCallback onDismissListener;

    public SubjectChoosePopup(@NonNull Context context, HomeFragment homeFragment) {
        super(context);
        this.homeFragment = homeFragment;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_subject_choose;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        // If the binding or the fragment is missing, onCreate returns before any listener, adapter
        // or data query is set up.
        if (null == binding) {
            return;
        }

        if (null == homeFragment) {
            return;
        }

        // One third of the screen width after 63 dp is taken off. On a 1080 px screen where 63 dp
        // is 189 px, this gives (1080 - 189) / 3 = 297.
        itemWith = (ScreenUtils.getScreenW() - ScreenUtils.dip2px(63)) / 3;

        binding.imgClose.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
            }
        });

        binding.recyclerView.setLayoutManager(new SafeLinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new SubjectChoosePopupAdapter(dataList, this));

        //查询专业列表
        homeFragment.querySubjectData(true);
    }

    @Override
    protected void onShow() {
        super.onShow();
        onShow = true;
        refreshView();
    }

    public void setSelectProfessionId(int id) {
        this.selectProfessionId = id;
    }

    public void setData(ArrayList<IndustryEntity> data) {
        if (null == data) {
            return;
        }
        // New data clears an earlier network error, so refreshView shows the list instead of the
        // error view. A null list is ignored and leaves both the flag and the old data unchanged.
        this.isNetworkError = false;
        this.data = data;
        refreshView();
    }

    public void setNetworkError() {
        this.isNetworkError = true;
        refreshView();
    }

    private void refreshView() {
        if (!isShow()) {
            return;
        }
        if (null == binding) {
            return;
        }
        if (!onShow) {
            return;
        }

        // 处理无网
        if (isNetworkError) {
            binding.noNetwork.setVisibility(VISIBLE);
            // Retry only hides the error view and queries again. The answer comes back through
            // setData or setNetworkError, just like the first one.
            binding.noNetwork.findViewById(R.id.btn_retry).setOnClickListener(view -> {
                //重试获取数据
                binding.noNetwork.setVisibility(GONE);
                homeFragment.querySubjectData(true);
            });
            return;
        }

        if (null == data) {
            return;
        }

        binding.noNetwork.setVisibility(GONE);
        binding.progress.setVisibility(GONE);
        binding.recyclerView.setVisibility(VISIBLE);
        dataList.clear();

        // Each non-null industry becomes two rows: a type 1 title with its name and a type 2 row
        // holding the whole entity. For industries A, null and B this gives four rows: title A,
        // row A, title B, row B.
        for (IndustryEntity entity : data) {
            if (null == entity) {
                continue;
            }
            {
                SubjectChoosePopupModel model = new SubjectChoosePopupModel(1);
                model.title = DataUtil.castString(entity.getIndustryName());
                dataList.add(model);
            }
            {
                SubjectChoosePopupModel model = new SubjectChoosePopupModel(2);
                model.industryEntity = entity;
                dataList.add(model);
            }
        }
        if (null != binding.recyclerView.getAdapter()) {
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /** 点击列表事件 */
    public void itemClick(IndustryEntity industryEntity, IndustryEntity.Profession profession) {
        if (null == industryEntity) {
            return;
        }
        if (null == profession) {
            return;
        }
        // Returns before touching the fragment's state once the fragment has been detached.
        if(homeFragment.isDetached())return;
        homeFragment.saveSelectedIndustry(industryEntity);
        homeFragment.saveSelectedProfession(profession);
        //选择专业默认选中第一个科目
        homeFragment.saveSelectedSubject(ListUtil.first(profession.getSubjectList()));
        homeFragment.refreshActionBarTitle();
        homeFragment.queryMainData(false,true);

        if(homeFragment.getActivity() instanceof HomeTopInterface) {
            HomeTopInterface topInterface = (HomeTopInterface) homeFragment.getActivity();
            topInterface.showHomeTop(false);
        }

        // Any exception from the version check is caught with no action, so the popup still
        // dismisses below.
        try {
            if (homeFragment.getActivity() != null) {
                Routerfit.register(ServiceApi.class).getCheckAppVersionProvider().check(homeFragment.getActivity(), false);//检测App版本信息
            }
        }
        catch (Exception e){
        }

        if (isShow()) {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        // The listener runs after the base dismiss, on every dismiss, including the one at the end
        // of itemClick.
        super.dismiss();
        if (null != onDismissListener) {
            onDismissListener.done();
        }
    }

    public void setOnDismissListener(VoidCallback onDismissListener) {
        this.onDismissListener = onDismissListener;
    }
}
