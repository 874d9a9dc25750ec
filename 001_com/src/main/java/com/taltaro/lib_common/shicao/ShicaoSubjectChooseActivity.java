/*
 * Shows a two-pane picker: a left list of professions and a right fragment with the subjects of
 * the chosen profession. handleView wires the action bar, attaches the left adapter, attaches or
 * reuses the right fragment, then calls query. query fetches all industries through a cache-backed
 * request and keeps only the industry with id 7. It turns that industry's professions into left
 * rows, highlights the stored choice, and hands the industry plus the launch "from" extra to the
 * fragment. After that, left-row clicks come back through loadRightData, and scrollIndustry lets
 * other code move the highlight.
 */
package com.taltaro.lib_common.shicao;

import android.content.Intent;
import android.os.Bundle;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.databinding.ActivityShicaoSubjectChooseBinding;
import com.taltaro.lib_common.entity.IndustryEntity;
import com.taltaro.lib_common.http.CacheHttp;
import com.taltaro.lib_common.http.CacheObserver;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.ProfessionUtils;
import com.taltaro.lib_common.view.SafeLinearLayoutManager;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

public class ShicaoSubjectChooseActivity extends BaseVMActivity<ActivityShicaoSubjectChooseBinding, BaseViewModel<ShicaoSubjectChooseActivity>> implements PageTrack {

    /**
     * The adapter keeps this activity so that a row click can call loadRightData.
     */
    private final ShicaoSubjectChooseLeftAdapter leftAdapter = new ShicaoSubjectChooseLeftAdapter(this);
    /**
     * Not final because handleView may swap this new instance for the one the fragment manager
     * restored.
     */
    private ShicaoSubjectChooseRightFragment rightFragment = new ShicaoSubjectChooseRightFragment();

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_shicao_subject_choose;
    }

    @Override
    public BaseViewModel<ShicaoSubjectChooseActivity> bindViewModel(ActivityShicaoSubjectChooseBinding binding) {
        return null;
    }

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
    }

    @Override
    public void handleView() {
        binding.actionBar.back.setOnClickListener(view -> finish());
        binding.actionBar.title.setText("请选择学习意向");

        binding.recyclerViewLeft.setLayoutManager(new SafeLinearLayoutManager(ShicaoSubjectChooseActivity.this));
        binding.recyclerViewLeft.setAdapter(leftAdapter);

        // The tag lookup reuses the right fragment that the fragment manager restored under the same
        // tag when the activity is recreated, instead of adding a second one.
        if (getSupportFragmentManager().findFragmentByTag("RightFragment") instanceof ShicaoSubjectChooseRightFragment) {
            rightFragment = (ShicaoSubjectChooseRightFragment) getSupportFragmentManager().findFragmentByTag("RightFragment");
        } else if (!rightFragment.isAdded()) {
            // The isAdded check keeps this same instance from being added a second time.
            getSupportFragmentManager().beginTransaction().add(R.id.fragment, rightFragment, "RightFragment").commit();
        }

        query();
    }

    private void query() {
        CacheHttp<ArrayList<IndustryEntity>> http = new CacheHttp<>();
        // The cache tag names the stored copy of the response. The network lambda subscribes
        // requestCallback to the request, and doOnNext hands the parsed list to
        // ProfessionUtils.saveProfessionDatas before results switch to the main thread.
        http.setCacheTag("cache_subject_all_v4_for_course")
            .setNetWork(requestCallback -> App.getRetrofit(HttpCommonApi.class)
                                              .getUserAllSubjectsV4(1, "1")
                                              .compose(RxUtils.httpResponseTransformer(false))
                                              .doOnNext(ProfessionUtils::saveProfessionDatas)
                                              .observeOn(AndroidSchedulers.mainThread())
                                              .as(RxUtils.autoDisposeConverter(ShicaoSubjectChooseActivity.this)).subscribe(requestCallback))
            .setObserver(new CacheObserver<ArrayList<IndustryEntity>>() {
                @Override
                public void onNext(ArrayList<IndustryEntity> request, boolean isCacheData) {
                    // onNext also gets an isCacheData flag that is ignored here, so cached and
                    // fresh lists are handled the same way. A null or empty list changes nothing
                    // on screen.
                    if (request == null || request.isEmpty()) return;

                    // Only the industry whose id is 7 is shown; if the list lacks it, the screen
                    // stays as it was.
                    IndustryEntity industry = ListUtil.findFirst(request, item -> item.getIndustryId() == 7);
                    if (industry == null) return;

                    ArrayList<ShicaoSubjectChooseLeftModel> list = ListUtil.map(industry.getProfessionList(), profession -> {
                        ShicaoSubjectChooseLeftModel model = new ShicaoSubjectChooseLeftModel();
                        model.setProfessionId(profession.getProfessionId());
                        model.setProfessionName(profession.getProfessionName());
                        return model;
                    });
                    // The stored id defaults to 0. If it matches no row, findFirstIndex gives -1
                    // and the first row is chosen instead: with rows 12 and 15 and a stored 0, row
                    // 12 is highlighted.
                    int userSelectProfessionId = (Integer) KVUtils.get("key_user_select_profession_id", 0);
                    int index = ListUtil.findFirstIndex(list, data -> (data.getProfessionId() == userSelectProfessionId));
                    // An industry with no professions leaves the screen empty.
                    if (list.isEmpty()) return;
                    ShicaoSubjectChooseLeftModel chooseData = list.get(index > -1 ? index : 0);
                    // Exactly one row is marked selected before setData, so the adapter records it
                    // as selectedProfession when that row binds.
                    chooseData.setSelect(true);
                    leftAdapter.setData(list);
                    // Fragment.setArguments is not allowed once the fragment's state is saved, so
                    // after that point the right pane is left unchanged.
                    if (!rightFragment.isStateSaved()) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", industry);
                        // getStringExtra gives null when the launching intent has no "from" extra,
                        // and that null is stored as is.
                        bundle.putString("from", getIntent().getStringExtra("from"));
                        rightFragment.setArguments(bundle);
                        rightFragment.setData();

                        // This passes the id of the highlighted row, so the right pane matches it.
                        loadRightData(chooseData.getProfessionId());
                    }
                }
            })
            .execute();
    }

    public void scrollIndustry(int targetProfessionId) {
        // Does nothing when the target is already highlighted or is not among the rows. Unlike a
        // row click, it only moves the highlight and never calls loadRightData.
        if (leftAdapter.getSelectedProfession().getProfessionId() == targetProfessionId) return;
        ShicaoSubjectChooseLeftModel targetProfession = ListUtil.findFirst(leftAdapter.getDataList(), profession -> profession.getProfessionId() == targetProfessionId);
        if (targetProfession == null) return;
        for (ShicaoSubjectChooseLeftModel profession : leftAdapter.getDataList()) {
            profession.setSelect(targetProfessionId == profession.getProfessionId());
        }
        leftAdapter.notifyDataSetChanged();
    }

    public void loadRightData(int professionId) {
        // The first load and left-row clicks both end here, so the fragment alone handles showing
        // the chosen profession.
        rightFragment.showTargetProfession(professionId);
    }

    @Override
    public PageData getPageTrackData() {
        // Tracking code reads this fixed page constant for this screen.
        return PageData.PAGE_8011;
    }
}
