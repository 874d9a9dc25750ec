/*
 * Shows a two-pane study-intention chooser: a left list of industries and a right fragment that
 * lists that industry's content. handleView reads the saved subject id, attaches the left adapter,
 * finds or adds the right fragment, then calls query. query loads the industry tree through a
 * cache-backed request and rebuilds the left entries. It marks the industry that holds the saved
 * subject, or else the first one, then passes the whole list to the fragment and asks it to show
 * that industry. Left-row clicks and scrollIndustry change the left highlight through the shared
 * leftList.
 */
package com.taltaro.lib_common.subject_choose;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.databinding.ActivitySubjectChooseBinding;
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
import java.util.List;

public class SubjectChooseActivity extends BaseVMActivity<ActivitySubjectChooseBinding, BaseViewModel<SubjectChooseActivity>> implements PageTrack {

    /**
     * Set in initParam and read in handleView, so it stays null until initParam has run.
     */
    protected FragmentManager fragmentManager;
    /**
     * The adapter gets this same list instance, so the list is cleared and refilled in place,
     * never replaced, to keep the adapter drawing the current entries.
     */
    private final List<SubjectChooseLeftEntity> leftList = new ArrayList<>();
    /**
     * Replaced by each non-empty list that query receives; findLastIndustry searches it.
     */
    private ArrayList<IndustryEntity> dataList = new ArrayList<>();

    /**
     * Built in a field initializer, so it exists before any lifecycle method runs and only stores
     * the activity and list references.
     */
    private final SubjectChooseLeftAdapter leftAdapter = new SubjectChooseLeftAdapter(this, leftList);
    /**
     * -1 means no saved choice; the value is loaded in handleView.
     */
    private int lastSubjectId = -1;         // 用户已选择的专业
    /**
     * May be swapped for a restored instance in handleView, so later calls always go to the
     * fragment that is actually attached.
     */
    private SubjectChooseRightFragment rightFragment = new SubjectChooseRightFragment();

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        fragmentManager = getSupportFragmentManager();
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_subject_choose;
    }

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_1002;
    }

    @Override
    public void handleView() {
        binding.actionBar.title.setText("请选择学习意向");
        binding.actionBar.back.setOnClickListener(v -> finish());
        // Falls back to -1 when nothing was saved under this key, which makes findLastIndustry
        // return -1.
        lastSubjectId = KVUtils.get("key_user_select_subject_id", -1);
        binding.recyclerViewLeft.setLayoutManager(new SafeLinearLayoutManager(this));
        binding.recyclerViewLeft.setAdapter(leftAdapter);
        // After recreation the fragment manager may already hold a restored fragment under this
        // tag, so adding again would stack a second copy; the restored one is used instead.
        if (fragmentManager.findFragmentByTag("RightFragment") instanceof SubjectChooseRightFragment) {
            rightFragment = (SubjectChooseRightFragment) fragmentManager.findFragmentByTag("RightFragment");
        } else if (!rightFragment.isAdded()) {
            fragmentManager.beginTransaction().add(R.id.fragment, rightFragment, "RightFragment").commit();
        }
        query();
    }

    private void query() {
        // The cache tag names the stored copy of the list. On the network path the response is
        // unwrapped, saved as profession data, moved to the main thread, and disposed with this
        // activity's lifecycle.
        new CacheHttp<ArrayList<IndustryEntity>>()
                .setCacheTag("cache_subject_all_v4_for_blank")
                .setNetWork(observer -> App.getRetrofit(HttpCommonApi.class).getUserAllSubjectsV4(0, "1")
                        .compose(RxUtils.httpResponseTransformer(false))
                        .doOnNext(ProfessionUtils::saveProfessionDatas)
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(RxUtils.autoDisposeConverter(this))
                        .subscribe(observer)
                )
                .setObserver(new CacheObserver<ArrayList<IndustryEntity>>() {
                    @Override
                    public void onNext(ArrayList<IndustryEntity> object, boolean isFromCache) {
                        // A null or empty result returns at once, so the current lists and right
                        // pane stay as they were.
                        if (object == null || object.isEmpty()) return;
                        // Only results that did not come from the cache are saved here; a failure
                        // while saving is swallowed so the screen still renders.
                        if (!isFromCache) {
                            try {
                                ProfessionUtils.saveProfessionDatas(object);
                            } catch (Exception ignored) {
                            }
                        }
                        // dataList must be set before findLastIndustry is called, because that
                        // method searches it.
                        dataList = object;
                        leftList.clear();
                        // Example: saved subject 42 sits under industry 7, so this returns 7 and
                        // only the entry with id 7 gets marked as selected in the loop.
                        int selectedIndustryId = findLastIndustry();
                        for (IndustryEntity entity : object) {
                            SubjectChooseLeftEntity leftEntity = new SubjectChooseLeftEntity();
                            leftEntity.setIndustryId(entity.getIndustryId());
                            leftEntity.setIndustryName(entity.getIndustryName());
                            leftEntity.setSelect(selectedIndustryId == entity.getIndustryId());
                            leftList.add(leftEntity);
                        }
                        // Fallback when no saved subject matched: the first entry is selected, and
                        // its id is the one sent to the right pane.
                        if (selectedIndustryId == -1 && !leftList.isEmpty()) {
                            SubjectChooseLeftEntity leftEntity = leftList.get(0);
                            leftEntity.setSelect(true);             // 默认选中第一个
                            selectedIndustryId = leftEntity.getIndustryId();
                        }
                        if (binding.recyclerViewLeft.getAdapter() != null) {
                            binding.recyclerViewLeft.getAdapter().notifyDataSetChanged();
                        }
                        // Fragment.setArguments throws once the fragment's state is saved, so the
                        // right pane is left untouched until a later result arrives.
                        if (!rightFragment.isStateSaved()) {
                            Bundle bundle = new Bundle();
                            // The whole industry list goes in as a Serializable under "data", and
                            // setData runs only after the arguments are set.
                            bundle.putSerializable("data", object);
                            rightFragment.setArguments(bundle);
                            rightFragment.setData();
                            // Uses the id chosen above, the saved subject's industry or the first
                            // entry.
                            loadRightData(selectedIndustryId);
                        }
                    }
                })
                .execute();
    }

    /**
     * Walks industry, then profession, then subject, and returns the industry id of the first
     * subject whose id equals lastSubjectId. Null lists and null subjects are skipped. It returns
     * -1 when there is no saved id or no match.
     */
    private int findLastIndustry() {
        if (lastSubjectId == -1) return -1;
        for (IndustryEntity industry : dataList) {
            if (industry.getProfessionList() == null) continue;
            for (IndustryEntity.Profession profession : industry.getProfessionList()) {
                if (profession.getSubjectList() == null) continue;
                for (IndustryEntity.Profession.Subject subject : profession.getSubjectList()) {
                    if (subject != null && subject.getSubjectId() == lastSubjectId) {
                        return industry.getIndustryId();
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Returns early when the given industry is already highlighted. An id that is not in leftList
     * is ignored. Otherwise only the matching entry is selected and the list redrawn; the right
     * pane is not reloaded here.
     */
    public void scrollIndustry(int industryId) {
        if (leftAdapter.getSelectedIndustry().getIndustryId() == industryId)
            return;

        SubjectChooseLeftEntity entity = ListUtil.findFirst(leftList, entity1 -> entity1.getIndustryId() == industryId);

        if (entity == null) return;

        for (SubjectChooseLeftEntity tmp : leftList) tmp.setSelect(industryId == tmp.getIndustryId());
        leftAdapter.notifyDataSetChanged();
    }

    /**
     * Called from query after loading and from left-row clicks; the fragment decides how to show
     * the industry.
     */
    public void loadRightData(int industryId) {
        rightFragment.showTargetIndustry(industryId);
    }

    @Override
    public BaseViewModel<SubjectChooseActivity> bindViewModel(ActivitySubjectChooseBinding binding) {
        // No view model is used; the screen's state lives in this activity's fields.
        return null;
    }

}
