/*
 * Loads the teacher's base info through Retrofit and publishes the bean, its teacher info and a
 * load-finished flag as LiveData for observers.
 */
package com.taltaro.lib_common.teacher_dayi.profile;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.teacher_dayi.api.TeacherApi;
import com.taltaro.lib_common.teacher_dayi.entity.TeacherBaseBean;
import com.taltaro.lib_common.teacher_dayi.entity.TeacherInfoBean;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.utils.RxUtils;

public class TeacherProfileViewModel extends ViewModel {
    public final MutableLiveData<TeacherBaseBean> teacherBaseBean = new MutableLiveData<>();
    public final MutableLiveData<Boolean> finishedLoad = new MutableLiveData<>();
    public final MutableLiveData<TeacherInfoBean> teacherInfoBean=new MutableLiveData<>();

    public void fetchTeacherBaseInfo(boolean refresh) {
        // A non-forced call returns early only when both the bean and its teacher info are cached;
        // refresh set to true always refetches.
        if(!refresh&&teacherBaseBean.getValue()!=null&&teacherInfoBean.getValue()!=null){
            return;
        }
        App.getRetrofit(TeacherApi.class)
                .fetchTeacherBaseInfo()
                .compose(RxUtils.httpResponseTransformer())
                .subscribe(new CommonObserver<TeacherBaseBean>() {
                    @Override
                    public void onNext(TeacherBaseBean o) {
                        // Posted before the null check, so a refresh ends even on an empty
                        // response, which leaves the cached values unchanged.
                        finishedLoad.postValue(true);
                        if (o == null) {
                            return;
                        }
                        teacherBaseBean.postValue(o);
                        teacherInfoBean.postValue(o.getTeacherInfo());
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        // Errors also post finishedLoad so the pull-to-refresh spinner stops;
                        // previously loaded data stays.
                        finishedLoad.postValue(true);
                    }
                });
    }
}
