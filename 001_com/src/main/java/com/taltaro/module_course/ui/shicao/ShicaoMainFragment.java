/*
 * Shows a list of courses for one profession and optional subject, with a free/paid filter on top.
 * On view creation it reads the profession and subject ids from the launching Intent and titles
 * the page. If the Intent lacks the profession list, it loads that too. It then fetches the full
 * course catalogue and a last-watched record. filterCourse narrows the catalogue in sourceData by
 * profession and subject into originalData, and the charge dialog narrows originalData further by
 * isFree. Picking a new subject rebuilds originalData and resets the charge filter, and either
 * step swaps in an empty-state adapter when nothing matches.
 */
package com.taltaro.module_course.ui.shicao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.XPopup;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.adapter.EmptyAdapter;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.BaseVMFragment;
import com.taltaro.lib_common.entity.IndustryEntity;
import com.taltaro.lib_common.entity.ShicaoMainDataRep;
import com.taltaro.lib_common.entity.ShicaoSearchBean;
import com.taltaro.lib_common.entity.cache_entity.IdNameEntity;
import com.taltaro.lib_common.http.CacheHttp;
import com.taltaro.lib_common.http.CacheObserver;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.ProfessionUtils;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.FragmentShicaoMainBinding;
import com.taltaro.module_course.http.ApiInterface;
import com.taltaro.module_course.http.response.ShicaoLastLearnBean;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * No view model is used: the fragment drives its views and network calls directly, and each Rx
 * subscription is tied to the fragment through autoDisposeConverter(this).
 */
public class ShicaoMainFragment extends BaseVMFragment<FragmentShicaoMainBinding, BaseViewModel<ShicaoMainFragment>> {

    private ShicaoSubjectChooseDialog subjectChooseDialog;
    private ShicaoChargeChooseDialog chargeChooseDialog;

    /**
     * Profession list handed to the subject dialog. It comes from the Intent, or from query() when
     * the Intent lacks it, so it can still be null when the dialog first opens.
     */
    private ArrayList<IndustryEntity.Profession> shicaoProfessions;
    /**
     * Current filter keys. A subject id of 0 means profession only, and both ids become -1 when
     * the Intent lacks the extras.
     */
    private int currentProfessionId, currentSubjectId;
    /**
     * 1 全部 2 免费 3 付费
     */
    private int selectChargeType = 1;

    private EmptyAdapter emptyAdapter;
    private ShicaoMainAdapter adapter;
    /**
     * Courses matching the current profession and subject, rebuilt by handleData. The charge
     * filter always starts from this list, so a charge choice stacks on the subject choice.
     */
    private final List<ShicaoMainDataRep.SubjectCourseListBean.ChildCourseBean> originalData = new ArrayList<>();

    /**
     * Full catalogue from fetchSourceData. It is null until that call succeeds and is passed as-is
     * to the search screen.
     */
    private ShicaoSearchBean sourceData;

    @Override
    public void initParam(Bundle bundle) {
        adapter = new ShicaoMainAdapter(ShicaoMainModel.TYPE_COURSE);
        emptyAdapter = new EmptyAdapter(getContext(), R.mipmap.empty_shicao_main, "课程火速更新中~");
    }

    @Override
    public int layoutId(Bundle bundle) {
        return R.layout.fragment_shicao_main;
    }

    @Override
    protected String analyticsName() {
        return null;
    }

    @Override
    protected BaseViewModel<ShicaoMainFragment> bindViewModel() {
        return null;
    }

    @Override
    public void handleView() {
        binding.back.setOnClickListener(v -> requireActivity().finish());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        binding.llSubject.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                showSubjectChooseDialog();
            }
        });
        binding.llCharge.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                showChargeDialog();
            }
        });
        binding.ivSearch.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Passes sourceData, which is still null if tapped before the catalogue has
                // loaded.
                Routerfit.register(RouterApi.class)
                        .launchShicaoSearchActivity(sourceData);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Any exception here, such as from the unchecked cast of the profession extra, is only
        // logged; if it is thrown before the two fetches, they are skipped and the list stays
        // unfilled.
        try {
            Intent intent = requireActivity().getIntent();
            if (intent != null) {
                currentProfessionId = intent.getIntExtra("professionId", -1);
                currentSubjectId = intent.getIntExtra("subjectId", -1);
                // Runs before any network call, so the labels depend on data ProfessionUtils
                // already holds.
                setPageTitle();

                shicaoProfessions = (ArrayList<IndustryEntity.Profession>) intent.getSerializableExtra("shicaoProfessions");
                // The list is loaded only when the caller did not supply it, and it arrives
                // asynchronously.
                if (shicaoProfessions == null) {
                    query();
                }
            }
            // Runs even when the Intent is null; both ids then stay 0, so filterCourse keeps only
            // courses of profession 0, across all subjects.
            fetchSourceData();
            fetchLastLearnHistory();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * 获取上次学习记录
     */
    private void fetchLastLearnHistory() {
        // Listeners are attached before the request, so the banner works whenever the response
        // makes it visible.
        binding.ivWatchVideoClose.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                binding.clLastWatchVideo.setVisibility(View.GONE);
            }
        });
        binding.clLastWatchVideo.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The banner can be tapped while the response is pending or after a null result.
                if (lastLearnData == null) {
                    return;
                }
                SensorsSdk.trackClick("继续观看", lastLearnData.getCourseName(),
                        PageData.PAGE_6015);
                Routerfit.register(RouterApi.class)
                        .launchCourse1DetailActivity(lastLearnData.getCourseId(), 0, null);
            }
        });
        App.getRetrofit(ApiInterface.class)
                .fetchShicaoLastLearnHistory()
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<ShicaoLastLearnBean>() {
                    @Override
                    public void onNext(ShicaoLastLearnBean data) {
                        // Stored before the null check, so a null response also clears any earlier
                        // record.
                        lastLearnData = data;
                        if (data != null) {
                            binding.clLastWatchVideo.setVisibility(View.VISIBLE);
                            binding.tvSectionName.setText("你上次观看到");
                            binding.tvCourseName.setText(data.getCourseName());
                        } else {
                            binding.clLastWatchVideo.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        binding.clLastWatchVideo.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Latest last-watched record, read by the banner tap handler.
     */
    private ShicaoLastLearnBean lastLearnData;

    private void fetchSourceData() {
        App.getRetrofit(ApiInterface.class)
                .fetchShicaoSearchData()
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<ShicaoSearchBean>() {

                    @Override
                    public void onNext(ShicaoSearchBean data) {
                        sourceData = data;
                        // The list is filled only after the catalogue arrives. No error handler is
                        // set here, so on failure handleData is not called from this path.
                        handleData(filterCourse());
                    }
                });
    }

    private List<ShicaoMainDataRep.SubjectCourseListBean.ChildCourseBean> filterCourse() {
        if (sourceData == null) {
            return new ArrayList<>();
        }
        List<ShicaoMainDataRep.SubjectCourseListBean.ChildCourseBean> sourceCourseList = sourceData.getCourseList();
        if (sourceCourseList == null || sourceCourseList.isEmpty()) {
            return new ArrayList<>();
        }
        List<ShicaoMainDataRep.SubjectCourseListBean.ChildCourseBean> filterData;
        // Example: profession 5 with subject 0 keeps every course whose professionId is 5, while
        // profession 5 with subject 12 also needs subjectId 12. Courses with a null id never
        // match.
        if (currentSubjectId == 0) {
            filterData = ListUtil.filter(sourceCourseList,
                    item -> item.getProfessionId() != null && item.getProfessionId() == currentProfessionId);
        } else {
            filterData = ListUtil.filter(sourceCourseList,
                    item -> item.getProfessionId() != null && item.getProfessionId() == currentProfessionId
                            && item.getSubjectId() != null && item.getSubjectId() == currentSubjectId);
        }
        return filterData;
    }

    private void handleData(List<ShicaoMainDataRep.SubjectCourseListBean.ChildCourseBean> filterData) {
        // Cleared first, so an empty result also empties the base list the charge filter works
        // from.
        originalData.clear();
        if (filterData.isEmpty()) {
            // The empty-state adapter replaces the course adapter instead of showing an empty
            // list.
            binding.recyclerView.setAdapter(emptyAdapter);
        } else {
            binding.recyclerView.setAdapter(adapter);
            originalData.addAll(filterData);
            // Each course is wrapped as a TYPE_COURSE row model for the adapter.
            ArrayList<ShicaoMainModel> list = ListUtil.map(filterData, data -> {
                ShicaoMainModel model = new ShicaoMainModel(ShicaoMainModel.TYPE_COURSE);
                model.courseBean = data;
                return model;
            });
            adapter.setData(list);
        }
    }

    private void showSubjectChooseDialog() {
        // Built once and reused, so later taps only toggle its visibility.
        if (subjectChooseDialog == null) {
            (subjectChooseDialog = (ShicaoSubjectChooseDialog) new XPopup.Builder(requireContext())
                    .atView(binding.llSubject)
                    .asCustom(new ShicaoSubjectChooseDialog(requireContext())))
                    .setDialogDisplayListener(isShow -> {
                        // Highlights the subject label and arrow while the popup is open.
                        binding.tvSubject.setSelected(isShow);
                        binding.ivSubject.setSelected(isShow);
                    });
            subjectChooseDialog.setUserChooseSubjectListener((profession, subject) -> {
                if (profession == null || subject == null) {
                    return;
                }
                SensorsSdk.trackClick("筛选课程", subject.getSubjectName(),
                        PageData.PAGE_6020);
                binding.title.setText(profession.getProfessionName());
                binding.tvSubject.setText(subject.getSubjectName());
                // The charge label and type go back to defaults because handleData rebuilds the
                // list without the charge filter, so the next charge dialog opens with type 1
                // preselected.
                binding.tvCharge.setText("筛选");
                // The ids must be set before filterCourse runs, because it reads them.
                currentProfessionId = profession.getProfessionId();
                currentSubjectId = subject.getSubjectId();
                selectChargeType = 1;
                handleData(filterCourse());
            });
        }
        if (subjectChooseDialog == null) {
            return;
        }
        if (subjectChooseDialog.isShow()) {
            subjectChooseDialog.dismiss();
        } else {
            // shicaoProfessions is still null here if query() has not delivered yet.
            subjectChooseDialog.showDialog(shicaoProfessions, currentProfessionId, currentSubjectId);
        }
    }

    private void showChargeDialog() {
        // Built once, like the subject dialog.
        if (chargeChooseDialog == null) {
            (chargeChooseDialog = (ShicaoChargeChooseDialog) new XPopup.Builder(requireContext())
                    .atView(binding.llCharge)
                    .asCustom(new ShicaoChargeChooseDialog(requireContext())))
                    .setDialogDisplayListener(isShow -> {
                        binding.tvCharge.setSelected(isShow);
                        binding.ivCharge.setSelected(isShow);
                    });
            chargeChooseDialog.setSelectListener(chargeType -> {
                // Kept so the dialog reopens with this choice preselected.
                selectChargeType = chargeType;
                List<ShicaoMainDataRep.SubjectCourseListBean.ChildCourseBean> filterData = null;
                if (chargeType == 1) {
                    filterData = originalData;
                    SensorsSdk.trackClick("筛选", "全部",
                            PageData.PAGE_6020);
                    binding.tvCharge.setText("全部");
                } else if (chargeType == 2) {
                    // Free means isFree equals 1, and paid (type 3) takes null or 0. A course with
                    // any other isFree value, such as 2, therefore appears only under type 1.
                    filterData = ListUtil.filter(originalData,
                            item -> item.getIsFree() != null && item.getIsFree() == 1);
                    SensorsSdk.trackClick("筛选", "免费",
                            PageData.PAGE_6020);
                    binding.tvCharge.setText("免费");
                } else if (chargeType == 3) {
                    filterData = ListUtil.filter(originalData,
                            item -> item.getIsFree() == null || item.getIsFree() == 0);
                    SensorsSdk.trackClick("筛选", "付费",
                            PageData.PAGE_6020);
                    binding.tvCharge.setText("付费");
                }
                // Any charge type other than 1 to 3 leaves filterData null, and that case also
                // reaches this check.
                if (ListUtil.isNullOrEmpty(filterData)) {
                    binding.recyclerView.setAdapter(emptyAdapter);
                } else {
                    binding.recyclerView.setAdapter(adapter);
                    ArrayList<ShicaoMainModel> list = ListUtil.map(filterData, data -> {
                        ShicaoMainModel model = new ShicaoMainModel(ShicaoMainModel.TYPE_COURSE);
                        model.courseBean = data;
                        return model;
                    });
                    adapter.setData(list);
                }
            });
        }
        if (chargeChooseDialog == null) {
            return;
        }
        if (chargeChooseDialog.isShow()) {
            chargeChooseDialog.dismiss();
        } else {
            chargeChooseDialog.showDialog(selectChargeType);
        }
    }

    /**
     * 获取所有行业/专业/科目
     */
    private void query() {
        // Results are cached under the tag below, and the observer receives a flag saying whether
        // each delivery came from cache or from the network.
        new CacheHttp<ArrayList<IndustryEntity>>()
                .setCacheTag("cache_subject_all_v4_for_course")
                .setNetWork(observer -> App.getRetrofit(HttpCommonApi.class)
                        .getUserAllSubjectsV4(1, "1")
                        .compose(RxUtils.httpResponseTransformer(false))
                        .doOnNext(ProfessionUtils::saveProfessionDatas)
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(RxUtils.autoDisposeConverter(this))
                        .subscribe(observer))
                .setObserver(new CacheObserver<ArrayList<IndustryEntity>>() {
                    @Override
                    public void onNext(ArrayList<IndustryEntity> data, boolean isCache) {
                        if (data == null || data.isEmpty()) {
                            return;
                        }
                        // Only the industry whose id is 7 supplies the profession list; if none
                        // has that id, shicaoProfessions stays unchanged.
                        IndustryEntity entity = ListUtil.findFirst(data, item -> item.getIndustryId() == 7);
                        if (entity == null) {
                            return;
                        }
                        // Each delivery, whether cached or fresh, overwrites the list.
                        shicaoProfessions = entity.getProfessionList();
                    }
                })
                .execute();
    }

    private void setPageTitle() {
        IdNameEntity professionEntity = ProfessionUtils.getProfessionById(currentProfessionId);
        binding.title.setText(professionEntity != null ? professionEntity.getName() : "");
        IdNameEntity subjectEntity = ProfessionUtils.getSubjectById(currentSubjectId);
        // Falls back to the placeholder label when no subject matches the id.
        binding.tvSubject.setText(subjectEntity != null ? subjectEntity.getName() : "选择科目");
    }
}
