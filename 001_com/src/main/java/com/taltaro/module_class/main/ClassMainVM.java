/*
 * Loads the student's class list and turns it into tab data for ClassMainFragment. fetchData
 * builds one ClassSubFragment per non-null class, sizes the titles with measureTabWidth to pick a
 * tab bar, and posts a ClassTabModel to tab for the fragment to observe. On empty data or an error
 * it calls the fragment's showLayout with the matching placeholder instead.
 */
package com.taltaro.module_class.main;

import android.graphics.Paint;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.taltaro.lib_common.databinding.LayoutNoClassBinding;
import com.taltaro.lib_common.databinding.LayoutNoNetworkBinding;
import com.taltaro.lib_common.im.ImCore;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.module_class.entity.ClassListEntity;
import com.taltaro.module_class.entity.ClassListSuperEntity;
import com.taltaro.module_class.http.ClassApi;

import java.util.ArrayList;
import java.util.List;

public class ClassMainVM extends BaseViewModel<ClassMainFragment> {

    /**
     * Observed by ClassMainFragment; postValue lets it be set from any thread.
     */
    MutableLiveData<ClassTabModel> tab = new MutableLiveData<>();


    public void fetchData() {
        App.getRetrofit(ClassApi.class).getClassSubjects()
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(bindView))
                .subscribe(new CommonObserver<ClassListSuperEntity>() {
                    @Override
                    public void onNext(ClassListSuperEntity data) {
                        bindView.stopRefresh();
                        // A null body, a null list and an empty list all mean no class: the
                        // no-class placeholder appears and key_im_ban_permisson is removed, and no
                        // IM login starts.
                        if (data == null || data.getList() == null || data.getList().isEmpty()) {
                            bindView.showLayout(LayoutNoClassBinding.class);
                            KVUtils.remove("key_im_ban_permisson");
                            return;
                        }
                        List<ClassListEntity> classList = data.getList();
                        ArrayList<String> tabTitles = new ArrayList<>();
                        ArrayList<Fragment> fragments = new ArrayList<>();
                        for (ClassListEntity entity : classList) {
                            // Skipping null entries keeps titles and fragments the same length and
                            // paired by index.
                            if (null == entity) {
                                continue;
                            }
                            tabTitles.add(DataUtil.castString(entity.getProfessionName()));
                            ClassSubFragment fragment = new ClassSubFragment();
                            Bundle b = new Bundle();
                            ClassSubFragment.Data data2 = new ClassSubFragment.Data();
                            data2.entity = entity;
                            // Each page's arguments carry its own class entity plus the agreement
                            // shared by the whole response, stored under the key data.
                            data2.agreement = data.getAgreement();
                            b.putSerializable("data", data2);
                            fragment.setArguments(b);
                            fragments.add(fragment);
                        }
                        ClassTabModel tabModel = new ClassTabModel();
                        tabModel.fragments = fragments;
                        tabModel.tabTitles = tabTitles;
                        tabModel.showMoreTab = measureTabWidth(tabTitles);
                        tab.postValue(tabModel);
                        // Placeholders are cleared and the IM login starts only after the tabs are
                        // posted.
                        bindView.showLayout(null);
                        KVUtils.put("key_im_ban_permisson", true);
                        ImCore.getImUserInfoAndLogin(2, null);
                    }


                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        bindView.stopRefresh();
                        bindView.showLayout(LayoutNoNetworkBinding.class);
                    }
                });

    }

    /**
     * @return true表示超过宽度限制，则需要用可滚动的bar
     */
    public synchronized boolean measureTabWidth(ArrayList<String> tabTitles) {
        // Measures each title at a 16dp text size. It returns true, which selects the scrollable
        // bar, for more than three tabs, when the widths add up to the usable width or more, or
        // when one title exceeds its share.
        Paint paint = new Paint();
        paint.setTextSize(ScreenUtils.dip2px(16));
        int count = tabTitles.size();
        float totalTitleWidth = 0;
        boolean exceedHalf = false;
        boolean exceedOne3 = false;


        //列表左右两边margin 各15，2个标签间间隔15
        float onePage = ScreenUtils.getScreenW() - ScreenUtils.dip2px(30);

        // Usable width subtracts one 15dp gap per side and between tabs, so 2 tabs take 3 gaps and
        // 3 tabs take 4. For example, on a 1080px screen where dip2px(15) is 45, 2 tabs leave
        // 945px and each title must fit within 472.5px.
        if (count == 2) {
            onePage = ScreenUtils.getScreenW() - ScreenUtils.dip2px(15) * (3);
        } else if (count == 3) {
            onePage = ScreenUtils.getScreenW() - ScreenUtils.dip2px(15) * (4);
        }
        float half = onePage / 2;
        float one3 = onePage / 3;

        for (int i = 0; i < count; i++) {
            String str = tabTitles.get(i);
            float tw = paint.measureText(str);
            if (tw > half) {
                exceedHalf = true;
            }
            if (tw > one3) {
                exceedOne3 = true;
            }
            totalTitleWidth += tw;
        }
        if (count > 3) {
            return true;
        }
        // Below the usable width, one tab never scrolls, and two or three tabs scroll only if a
        // title passes half or a third respectively.
        if (totalTitleWidth < onePage) {
            if (count == 1) {
                return false;
            }
            if (count == 2 && !exceedHalf) {
                return false;
            }
            if (count == 3 && !exceedOne3) {
                return false;
            }
        } else {
            return true;
        }

        // Reached for 2 or 3 tabs with an oversized title, and for an empty title list.
        return true;
    }

}
