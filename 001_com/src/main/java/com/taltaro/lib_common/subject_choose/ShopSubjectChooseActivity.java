/*
 * Two-pane chooser for study intent: the left list shows the industries from the passed
 * ShopHomePageV3Entity, and the right fragment shows their content. initParam reads the intent
 * extras. handleView then wires the back button and the list, attaches or reuses the right
 * fragment, and fills both sides through initLeftData. A left click calls loadRightData to move
 * the right pane, a right-side scroll calls scrollIndustry to move the left highlight, and
 * launchSubActivity records a tracking event and routes onward. The left adapter and this activity
 * share the same leftList instance.
 */
package com.taltaro.lib_common.subject_choose;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.databinding.ActivityShopSubjectChooseBinding;
import com.taltaro.lib_common.entity.IndustryEntity;
import com.taltaro.lib_common.entity.ShopHomePageV3Entity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ShopSubjectChooseActivity extends BaseVMActivity<ActivityShopSubjectChooseBinding, BaseViewModel<ShopSubjectChooseActivity>> implements PageTrack {
    /**
     * Null when the "data" extra is missing or of another type; the lists then stay empty and
     * launchSubActivity does nothing.
     */
    private ShopHomePageV3Entity data;
    /**
     * Both ids default to -1 when their extras are absent.
     */
    private int industryId;
    private int professionId;
    /**
     * When true, the back arrow sets RESULT_OK with "finish" through Routerfit and finishes,
     * instead of the default back handling.
     */
    private boolean forceLaunch;
    protected FragmentManager fragmentManager;

    private List<ShopSubjectChooseLeftModel> leftList = new ArrayList<>();
    /**
     * Built over leftList itself, so rows that initLeftData adds appear after a notify.
     */
    private final ShopSubjectChooseLeftAdapter leftAdapter = new ShopSubjectChooseLeftAdapter(leftList, this);

    private ShopSubjectChooseRightFragment rightFragment = new ShopSubjectChooseRightFragment();

    @Override
    public int layoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_shop_subject_choose;
    }

    @Override
    public void initParam(@Nullable Intent intent, @Nullable Bundle savedInstanceState) {
        fragmentManager = getSupportFragmentManager();

        Serializable tmp = intent.getSerializableExtra("data");
        industryId = intent.getIntExtra("industryId", -1);
        professionId = intent.getIntExtra("professionId", -1);
        forceLaunch = intent.getBooleanExtra("forceLaunch", false);
        if(tmp instanceof ShopHomePageV3Entity){
            data = (ShopHomePageV3Entity) tmp;
            Timber.d("已成功获取数据");
        }
    }

    @Override
    public BaseViewModel<ShopSubjectChooseActivity> bindViewModel(ActivityShopSubjectChooseBinding binding) {
        return null;
    }

    @Override
    public void handleView() {
        //返回
        binding.actionBar.back.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (forceLaunch) {
                    Routerfit.setResult(RESULT_OK, "finish");
                    finish();
                } else { //默认返回事件
                    onBackPressed();
                }
            }
        });
        binding.actionBar.title.setText("请选择学习意向");

        //recyclerView
        binding.recyclerViewLeft.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewLeft.setAdapter(leftAdapter);

        //初始化fragment
        if(fragmentManager.findFragmentByTag("RightFragment") instanceof ShopSubjectChooseRightFragment){
            rightFragment = (ShopSubjectChooseRightFragment) fragmentManager.findFragmentByTag("RightFragment");
        } else if(!rightFragment.isAdded()){
            fragmentManager.beginTransaction().add(R.id.fragment, rightFragment, "RightFragment").commit();
        }

        //初始化数据
        initLeftData();
    }

    private void initLeftData(){
        if(data == null) return;
        if(data.getCate() == null) return;
        int targetIndustry = DataUtil.castInt(industryId);
        for(IndustryEntity industryEntity : data.getCate()){
            // Example: with industryId -1 and industries 5 and 8, the first pass sets the target
            // to 5, so 5 is selected and 8 is not. An id that matches no industry leaves every row
            // unselected.
            if(targetIndustry <= 0){//如果没有指定行业,则显示第一个
                targetIndustry = industryEntity.getIndustryId();
            }

            ShopSubjectChooseLeftModel model = new ShopSubjectChooseLeftModel();
            model.industryName = industryEntity.getIndustryName();
            model.industryId = industryEntity.getIndustryId();
            model.select = targetIndustry == industryEntity.getIndustryId();
            leftList.add(model);
        }
        if(binding.recyclerViewLeft.getAdapter() != null) {
            binding.recyclerViewLeft.getAdapter().notifyDataSetChanged();
        }

        //右侧fragment状态未保存时才初始化右侧数据
        if(!rightFragment.isStateSaved()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", data.getCate());
            rightFragment.setArguments(bundle);
            rightFragment.setData();

            //右侧定位到指定行业
            loadRightData(industryId);
        }
    }

    //左侧点击-右侧跳转联动
    public void loadRightData(int industryId){
        rightFragment.showTargetIndustry(industryId);
    }

    //右侧滑动-左侧高亮
    public void scrollIndustry(int industryId){
        // Does no work when the row is already highlighted; ids absent from the list are ignored
        // by the next check.
        if(leftAdapter.getSelectedIndustry().industryId == industryId)  return;
        ShopSubjectChooseLeftModel targetIndustry = ListUtil.findFirst(leftList, e -> e.industryId == industryId);
        if(targetIndustry == null)return;

        // Leaves exactly one row selected before the whole list is rebound.
        for(ShopSubjectChooseLeftModel itemData : leftList){
            itemData.select = industryId == itemData.industryId;
        }
        leftAdapter.notifyDataSetChanged();
    }

    //跳转子页面
    public void launchSubActivity(int industryId, int professionId, boolean forceLaunch){
        if(data == null)return;
        //埋点
        SensorsSdk.track("certificate_selected",
                new MapBuilder<String, Object>()
                        .put("profession_id", professionId)
                        .put("subject_id", 0)
                        .put("page_id", PageData.PAGE_3009.pageCode)
                        .get());

        // After the tracking event, which fixes subject_id at 0, the whole entity is forwarded
        // with professionId converted to a string.
        Routerfit.register(RouterApi.class).launchShopMainSubActivity(
                data,
                industryId,
                String.valueOf(professionId),
                forceLaunch
        );
    }

    @Override
    public PageData getPageTrackData() {
        // Tags this page for tracking as PAGE_3009.
        return PageData.PAGE_3009;
    }
}
