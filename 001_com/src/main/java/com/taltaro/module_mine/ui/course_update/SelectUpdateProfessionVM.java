/*
 * Fills the profession picker from a cached copy of the user's subject data, fetching it from the
 * network through CacheHttp. The professions list is built with the adapter that bindAdapter
 * creates, so what query adds appears after notifyDataSetChanged. The click handler reads the
 * tapped entry from the same list. It reports a tracking event, then passes the profession to the
 * activity as an IdNameEntity, which ends the screen.
 */
package com.taltaro.module_mine.ui.course_update;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.entity.IndustryEntity;
import com.taltaro.lib_common.entity.cache_entity.IdNameEntity;
import com.taltaro.lib_common.http.CacheHttp;
import com.taltaro.lib_common.http.CacheObserver;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.mvvm.binding.command.BindingCommand;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.ProfessionUtils;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.module_mine.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class SelectUpdateProfessionVM extends BaseViewModel<SelectUpdateProfessionActivity> {
    /**
     * One list object is shared by the adapter, the click handler and query, so its positions
     * match the shown rows.
     */
    List<IndustryEntity.Profession> professions;
    {
        // The list is created before bindAdapter's lambda can hand it to the adapter, so the
        // adapter never starts with null data.
        professions = new ArrayList<>();
    }
    private BaseQuickAdapter<IndustryEntity.Profession, BaseViewHolder> adapter;

    public BindingCommand<RecyclerView> bindAdapter = new BindingCommand<>(recyclerView -> {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<IndustryEntity.Profession, BaseViewHolder>(R.layout.item_select_profession, professions) {
            @Override
            protected void convert(BaseViewHolder helper, IndustryEntity.Profession item) {
                // castString is used on the name before it is shown, rather than passing
                // getProfessionName directly.
                helper.setText(R.id.tv_name, DataUtil.castString(item.getProfessionName()));
            }
        });
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes professions directly, since the adapter displays that exact
                // list.
                IndustryEntity.Profession profession = professions.get(position);
                if (profession == null) {
                    return;
                }
                // The event sends the profession id, a fixed subject_id of 0, and the picker's
                // page code, with both ints read through DataUtil.getIntValue.
                SensorsSdk.track("certificate_selected",
                        new MapBuilder<String, Object>()
                                .put("profession_id", DataUtil.getIntValue(profession::getProfessionId))
                                .put("subject_id", 0)
                                .put("page_id", DataUtil.getIntValue(() -> bindView.getPageTrackData().pageCode))
                                .get());
                // The result is wrapped as an IdNameEntity because CourseUpdateActivity accepts
                // only that type from the picker.
                IdNameEntity entity = new IdNameEntity(profession.getProfessionId(), DataUtil.castString(profession.getProfessionName()));
                bindView.dropActivity(entity);
            }
        });
    });

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        query();
    }

    /**
     * The network path stores the fresh data through ProfessionUtils.saveProfessionDatas and then
     * delivers it on the main thread. The subscription is auto-disposed with the activity. Both
     * cached and network results reach the same onNext, which receives a cache flag.
     */
    public void query() {
        new CacheHttp<ArrayList<IndustryEntity>>()
                .setCacheTag("cache_subject_all_v4_for_course")
                .onlyCache()
                .setNetWork((observer) ->
                        App.getRetrofit(HttpCommonApi.class)
                                .getUserAllSubjectsV4(1, "0")
                                .compose(RxUtils.httpResponseTransformer(false))
                                .doOnNext(ProfessionUtils::saveProfessionDatas)
                                .observeOn(AndroidSchedulers.mainThread())
                                .as(RxUtils.autoDisposeConverter(bindView))
                                .subscribe(observer))
                .setObserver(new CacheObserver<ArrayList<IndustryEntity>>() {
                    @Override
                    public void onNext(ArrayList<IndustryEntity> entities, boolean cache) {
                        // An empty or missing response leaves the list and adapter as they were.
                        if (entities == null || entities.isEmpty()) {
                            return;
                        }
                        // For example, with three industries, where one has showType 1, one has
                        // three professions and one has an empty list, only the three professions
                        // are added.
                        for (IndustryEntity industryEntity : entities) {
                            // 非专业列表
                            if (industryEntity == null || industryEntity.getShowType() == 1
                                    || industryEntity.getProfessionList() == null || industryEntity.getProfessionList().isEmpty()) {
                                continue;
                            }
                            // Only adds and never clears, so if onNext runs twice (for example
                            // cache then network) professions are duplicated.
                            professions.addAll(industryEntity.getProfessionList());
                        }
                        // A cached list can come before the binding has made the adapter, which
                        // then starts with the whole list.
                        if (adapter != null) adapter.notifyDataSetChanged();
                    }
                }).execute();
    }
}
