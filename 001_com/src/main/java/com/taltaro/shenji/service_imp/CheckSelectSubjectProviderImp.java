/*
 * Makes sure the user has made a selection, then reports it through SelectResult. check branches
 * on the platform type. Three platforms resolve a profession id through query, and all others
 * resolve a subject id through zlApp. The boolean passed to the callback is true when the id was
 * already stored or was picked automatically, and false when the user just chose it in the chooser
 * activity. Every choice is stored in KVUtils under the key_user_select_* keys, so a later call
 * returns at once.
 */
package com.taltaro.shenji.service_imp;

import com.selnotro.yifei.route.ActivityCallback;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.entity.IndustryEntity;
import com.taltaro.lib_common.http.CacheHttp;
import com.taltaro.lib_common.http.CacheObserver;
import com.taltaro.lib_common.service.ICheckSelectSubjectProvider;
import com.taltaro.lib_common.subject_choose.SubjectChooseRightDataModel;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.ProfessionUtils;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_question.ui.home.HomeFragment;

import java.util.ArrayList;

public class CheckSelectSubjectProviderImp implements ICheckSelectSubjectProvider {

    @Override
    public void check(SelectResult callback) {
        // For app_cj, app_zj and app_cjb the callback receives a profession id; for any other
        // platform it receives a subject id.
        switch (CommonConstant.PLATFORM_TYPE) {
            case "app_cj":
            case "app_zj":
            case "app_cjb": {
                query(callback);
                break;
            }
            default: {
                zlApp(callback);
            }
        }
    }

    private void zlApp(SelectResult callback) {
        // A stored subject id of 0, the default, means nothing has been chosen yet, so the chooser
        // activity is opened.
        int subjectId = (int) KVUtils.get("key_user_select_subject_id", 0);
        if (subjectId == 0) {
            Routerfit.register(RouterApi.class).launchSubjectChooseActivity(new ActivityCallback() {
                @Override
                public void onActivityResult(int resultCode, Object result) {
                    // -1 is Activity.RESULT_OK; the chooser returns the row picked: a shicao subject, or a
                    // profession whose first subject is taken. Its industry, profession, type and subject are
                    // stored as the home page's title chooser stores them.
                    if (resultCode == -1 && result instanceof SubjectChooseRightDataModel) {
                        SubjectChooseRightDataModel data = (SubjectChooseRightDataModel) result;
                        // A shicao row carries its own subject; otherwise the profession's first
                        // subject is used. If there is no subject, nothing is stored and the
                        // callback is never called.
                        IndustryEntity.Profession.Subject subject = data.isShicao ? data.subject : ListUtil.first(data.profession.getSubjectList());
                        if (subject == null) return;
                        KVUtils.put("key_user_select_industry_id", data.industry.getIndustryId());
                        KVUtils.put("key_user_select_industry_name", DataUtil.castString(data.industry.getIndustryName()));
                        // Industry id 7 always maps to the shicao tag. Any other industry maps to
                        // the industry tag when its showType is 1 and to the profession tag
                        // otherwise. For example, industry 3 with showType 2 stores
                        // SELECTED_TYPE_PROFESSION.
                        KVUtils.put("key_user_home_select_type_tag", data.industry.getIndustryId() == 7 ? HomeFragment.SELECTED_TYPE_SHICAO
                                : data.industry.getShowType() == 1 ? HomeFragment.SELECTED_TYPE_INDUSTRY : HomeFragment.SELECTED_TYPE_PROFESSION);
                        KVUtils.put("key_user_select_profession_id", data.profession.getProfessionId());
                        KVUtils.put("key_user_select_subject_id", subject.getSubjectId());
                        if (callback != null) {
                            callback.result(false, subject.getSubjectId());
                        }
                    }
                }
            });
        } else {
            if (callback != null) {
                // true tells the caller this is an existing choice, not one made just now.
                callback.result(true, subjectId);
            }
        }
    }

    private void query(SelectResult callback) {
        int currentProfessionId = (int) KVUtils.get("key_user_select_profession_id", 0);
        // Any positive stored profession id short-circuits, so the subject list is fetched only
        // until a profession has been chosen once.
        if (currentProfessionId > 0) {
            if (callback != null) {
                callback.result(true, currentProfessionId);
            }
            return;
        }

        // The subject tree is loaded through CacheHttp under its own cache tag. The network lambda
        // fetches all subjects and feeds the result to the same observer.
        new CacheHttp<ArrayList<IndustryEntity>>().setCacheTag("cache_subject_all_v4_for_blank").onlyCache()
                .setNetWork(cacheObserver -> {
                    App.getRetrofit(HttpCommonApi.class).getUserAllSubjectsV4(0, "1")
                            .compose(RxUtils.httpResponseTransformer(false))
                            .subscribe(cacheObserver);
                })
                .setObserver(new CacheObserver<ArrayList<IndustryEntity>>() {
                    @Override
                    public void onNext(ArrayList<IndustryEntity> entities, boolean isFromCache) {
                        // Only fresh network data is persisted through ProfessionUtils. A failure
                        // while saving is swallowed, so the scan below still runs.
                        if (!isFromCache) {
                            try {
                                ProfessionUtils.saveProfessionDatas(entities);
                            } catch (Exception e) {

                            }
                        }

                        // An empty or null list ends here without calling the callback.
                        if (entities == null || entities.isEmpty()) {
                            return;
                        }

                        for (IndustryEntity industryEntity : entities) {
                            ArrayList<IndustryEntity.Profession> professionList = industryEntity.getProfessionList();
                            if (professionList == null || professionList.isEmpty()) {
                                continue;
                            } else {
                                for (IndustryEntity.Profession profession : professionList) {
                                    int professionId = profession.getProfessionId();
                                    String professionName = DataUtil.castString(profession.getProfessionName());
                                    switch (CommonConstant.PLATFORM_TYPE) {
                                        case "app_cj":
                                        case "app_cjb": {
                                            // The scan takes the first profession whose name
                                            // contains the target text. The return leaves onNext
                                            // entirely, so later matches are ignored. break only
                                            // leaves the switch, and the loop moves on to the next
                                            // profession. If nothing matches, the callback is
                                            // never called.
                                            if (professionName.contains("初级")) {
                                                KVUtils.put("key_user_select_profession_id", professionId);
                                                if (callback != null) {
                                                    callback.result(true, professionId);
                                                }
                                                return;
                                            }
                                            break;
                                        }
                                        case "app_zj": {
                                            if (professionName.contains("中级")) {
                                                KVUtils.put("key_user_select_profession_id", professionId);
                                                if (callback != null) {
                                                    callback.result(true, professionId);
                                                }
                                                return;
                                            }
                                            break;
                                        }
                                        default: {
                                            zlApp(callback);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }).execute();
    }
}
