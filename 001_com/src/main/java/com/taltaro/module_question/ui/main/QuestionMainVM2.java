/*
 * Loads the user's industry, profession and subject tree through a cached request. It turns the
 * selected profession's subjects into tab titles, sub-page fragments and ids, then passes them to
 * the activity's bindViewPager. onCreate wires three refresh triggers (the subject-check callback,
 * the login state and the home-refresh flag), creates the scroll animator for the floating view
 * and then calls refresh(). onResume refetches only when nothing has been rendered yet and it is
 * not the first resume after onCreate. The lists are owned here and reused across fetches; when no
 * tabs result, the subject chooser is launched instead of binding the pager.
 */
package com.taltaro.module_question.ui.main;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayMap;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.api.ServiceApi;
import com.taltaro.lib_common.entity.IndustryEntity;
import com.taltaro.lib_common.function.RecyclerViewScroll;
import com.taltaro.lib_common.http.CacheHttp;
import com.taltaro.lib_common.http.CacheObserver;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.ProfessionUtils;
import com.taltaro.lib_common.view.RecyclerVIewScrollAnim;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.utils.NetworkUtils;
import com.taltaro.lib_core.utils.RxUtils;

import java.util.ArrayList;

import timber.log.Timber;

public class QuestionMainVM2 extends BaseViewModel<QuestionMainActivity> {

    /**
     * tabEntities and tabFragments share indexes: the same index is the same subject.
     */
    private final ArrayList<String> tabEntities = new ArrayList<>();
    private final ArrayList<Fragment> tabFragments = new ArrayList<>();
    /**
     * Filled only when a profession matches the activity's professionId; in the no-selection case
     * it is not rebuilt.
     */
    private final ArrayList<Integer> subjectIds = new ArrayList<>();//对应tab的下标，对应一个科目标签
    /**
     * Maps each subject name to its profession name; kept observable because the activity's
     * binding receives this view model.
     */
    public ObservableArrayMap<String, String> titleMap = new ObservableArrayMap<>();
    /**
     * Set after the first delivered result, even when the subject chooser was launched; onResume
     * uses it to retry only when nothing was rendered.
     */
    private boolean isRender = false;//是否绘制完了
    /**
     * Set by measureTabWidth and passed to bindViewPager to decide which tab strip is shown.
     */
    private boolean showCtlTop1, showCtlTop2;
    /**
     * Handed to every sub-page fragment; onCreate replaces it with an animator bound to the
     * floating view.
     */
    private RecyclerViewScroll scroll;
    /**
     * Profession whose subjects became the tabs; bindViewPager passes it on for tracking.
     */
    private int professionId;
    private String professionName;


    public QuestionMainVM2() {
    }

    public QuestionMainVM2(RecyclerViewScroll scroll) {
        this.scroll = scroll;
    }

    /**
     * Lets onResume skip a second fetch, because onCreate has already asked refresh() to load.
     */
    private boolean isOnCreate = false;//是否是oncreate后的第一次onresume

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
        isOnCreate = true;
        //选中标签专业后的回调，刷新页面
        Routerfit.register(ServiceApi.class).getCheckSelectSubjectProvider().check((success, code) -> {
            // Work is posted to the UI thread only while the activity is alive.
            if (activity != null && !activity.isDestroyed())
                activity.runOnUiThread(() -> {
                    // A subject newly picked at the gate: the tabs are built from its profession (the gate
                    // stored both), not from the one read before the gate opened.
                    if (!success) {
                        // professionId is reset so refresh() reloads the stored profession; the
                        // returned code becomes the subject to preselect.
                        bindView.professionId = -1;
                        bindView.subjectId = code;
                        bindView.refresh();
                    } else fetchSubFragmentDatas();
                });
        });
        // Bound to the activity's lifecycle, so updates stop once it is destroyed.
        GlobalInit.getAppVM().loginState.observe(bindView, isLogin -> {
            Timber.tag("登录成功刷新页面").d("loginState==%s--->QuestionMainFragment2", isLogin);
            if (isLogin) fetchSubFragmentDatas();
        });
        GlobalInit.getAppVM().refreshHomePage.observe(bindView, aBoolean -> {
            if (aBoolean) {
                Timber.i("题库页面刷新");
                fetchSubFragmentDatas();
            }
        });
        // Must come before refresh(), because the fragments built from the fetch take this scroll
        // listener.
        scroll = new RecyclerVIewScrollAnim(bindView.getXuanFu());
        bindView.refresh();
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        super.onResume(owner);
        // Example: on the first resume after onCreate, isOnCreate is true and the fetch is
        // skipped. On a later resume after a failed load, isRender is still false, so it fetches.
        if (!isRender && !isOnCreate) fetchSubFragmentDatas();
        if (isOnCreate) {
            isOnCreate = false;
        }
        CommonUtil.showXunFuPopup(bindView.getXuanFu());
    }

    //多个专业组合
    synchronized void createTabsAndFragments(ArrayList<IndustryEntity> entities) {
        // A null list leaves the previous tabs untouched.
        if (entities == null) return;
        //选择的专业 如果小于等于0说明没选择专业
        final int selectedProfessionID = bindView.professionId;
        //标签数据和逻辑
        for (IndustryEntity e : entities) {
            ArrayList<IndustryEntity.Profession> professions = e.getProfessionList();
            if (professions == null || professions.isEmpty()) continue;
            for (IndustryEntity.Profession p : professions) {
                if (p == null) continue;
                ArrayList<IndustryEntity.Profession.Subject> subjects = p.getSubjectList();
                if (subjects == null || subjects.isEmpty()) continue;
                // With no profession selected, the first profession that has subjects supplies the
                // tabs and the method returns.
                if (selectedProfessionID <= 0) {//说明进入题库首页时，无选择的
                    tabEntities.clear();
                    tabFragments.clear();
                    professionId = p.getProfessionId();
                    professionName = p.getProfessionName();
                    for (IndustryEntity.Profession.Subject s : subjects) {
                        titleMap.put(DataUtil.castString(s.getSubjectName()),
                                DataUtil.castString(p.getProfessionName()));
                        tabEntities.add(s.getSubjectName());
                        QuestionSubFragment subFragment = QuestionSubFragment.instance(s.getSubjectId(), p.getProfessionId(), s.getSubjectName());
                        // Each fragment is tagged with its subject id as a string.
                        subFragment.setLocalTag(String.valueOf(s.getSubjectId()));
                        subFragment.setOnRVScrollListener(scroll);
                        tabFragments.add(subFragment);
                    }
                    return;
                }
                // If no profession matches, the lists keep their earlier contents.
                if (selectedProfessionID == p.getProfessionId()) {
                    tabEntities.clear();
                    tabFragments.clear();
                    subjectIds.clear();
                    //subjects说明这个专业标签
                    professionId = p.getProfessionId();
                    professionName = p.getProfessionName();

                    for (IndustryEntity.Profession.Subject s : subjects) {
                        subjectIds.add(s.getSubjectId());
                        titleMap.put(DataUtil.castString(s.getSubjectName()),
                                DataUtil.castString(p.getProfessionName()));
                        tabEntities.add(s.getSubjectName());
                        QuestionSubFragment subFragment = QuestionSubFragment.instance(s.getSubjectId(),
                                p.getProfessionId(), s.getSubjectName());
                        subFragment.setOnRVScrollListener(scroll);
                        subFragment.setLocalTag(String.valueOf(s.getSubjectId()));
                        tabFragments.add(subFragment);
                    }
                    return;//已经找到了
                }
            }
        }

    }

    //获取用户所有专业
    void fetchSubFragmentDatas() {
        // The network request is disposed with the activity's lifecycle; onNext reports whether
        // each result came from the cache.
        new CacheHttp<ArrayList<IndustryEntity>>()
                .setCacheTag("cache_subject_all_v4_for_blank")
                .onlyCache()
                .setNetWork(observer -> App.getRetrofit(HttpCommonApi.class)
                        .getUserAllSubjectsV4(0, "1")
                        .compose(RxUtils.httpResponseTransformer(false))
                        .as(RxUtils.autoDisposeConverter(activity))
                        .subscribe(observer))
                .setObserver(new CacheObserver<ArrayList<IndustryEntity>>() {
                    @Override
                    public void onNext(ArrayList<IndustryEntity> entities, boolean isCache) {
                        activity.runOnUiThread(() -> {
                            Timber.tag("调用").i("fetchSubFragmentDatas被调用");
                            bindView.hidePlaceholder();
                            // Only network results are saved as profession data; a failure while
                            // saving is swallowed so the tabs are still built.
                            if (!isCache) {
                                try {
                                    ProfessionUtils.saveProfessionDatas(entities);
                                } catch (Exception e) {
                                }
                            }

                            createTabsAndFragments(entities);
                            //viewPager标签滚动
                            if (tabEntities == null || tabEntities.size() <= 0) {
                                Routerfit
                                        .register(RouterApi.class)
                                        .launchSubjectChooseActivity((requestCode, resultCode) -> {
                                        });
                            } else {
                                measureTabWidth(tabEntities);
                                bindView.bindViewPager(tabEntities, tabFragments, subjectIds, professionId, professionName, showCtlTop1, showCtlTop2);
                            }
                            isRender = true;
                        });
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        // The no-network overlay appears only when the network is unavailable or
                        // the error code is 1002; other errors go only to the base handler.
                        if (!NetworkUtils.isAvailable() || e.code == 1002) {
                            activity.runOnUiThread(() -> bindView.showNoNetWorkView());
                        }
                    }
                }).execute();

    }


    /**
     * The argument is not read; it always selects the first strip and hides the second.
     */
    private synchronized void measureTabWidth(ArrayList<String> tabEntities) {
        this.showCtlTop1 = true;
        this.showCtlTop2 = false;
    }
}
