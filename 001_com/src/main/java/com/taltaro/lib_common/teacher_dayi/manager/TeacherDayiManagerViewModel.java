package com.taltaro.lib_common.teacher_dayi.manager;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.teacher_dayi.api.TeacherApi;
import com.taltaro.lib_common.teacher_dayi.entity.TeacherManagerBean;
import com.taltaro.lib_common.teacher_dayi.entity.TimeSlotBean;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.utils.RxUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The teacher workspace's data: the waiting, running and finished sessions and today's shift,
 * fetched by fetchData (polled by the workspace).
 */
public class TeacherDayiManagerViewModel extends ViewModel {
    public static final int PAGE_WAIT = 0;
    public static final int PAGE_NOW = 1;
    public static final int PAGE_END = 2;
    public static final int MORNING = 1;
    public static final int AFTERNOON = 2;
    public static final int WHAT_REQUEST = 0x101;

    public final MutableLiveData<Boolean> loadDataFinished = new MutableLiveData<>();
    public final MutableLiveData<TeacherManagerBean.WorkTimeBean> workData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> currentHasPaiban = new MutableLiveData<>();
    public final MutableLiveData<Integer> waitNum = new MutableLiveData<>();
    public final MutableLiveData<Integer> nowNum = new MutableLiveData<>();
    public final MutableLiveData<List<TeacherManagerBean.WaitListBean>> waitData = new MutableLiveData<>();
    public final MutableLiveData<List<TeacherManagerBean.NowListBean>> nowData = new MutableLiveData<>();
    public final MutableLiveData<List<TeacherManagerBean.EndListBean>> endData = new MutableLiveData<>();

    public void fetchData() {
        // This is false when a fetch starts and true after success or error, so observers can
        // always end their loading state.
        loadDataFinished.postValue(false);
        App.getRetrofit(TeacherApi.class)
                .fetchTeacherManager()
                .compose(RxUtils.httpResponseTransformer())
                .subscribe(new CommonObserver<TeacherManagerBean>() {
                    @Override
                    public void onNext(TeacherManagerBean bean) {
                        // This is posted before the null check, so an empty body still ends
                        // loading.
                        loadDataFinished.postValue(true);
                        if (bean == null) return;
                        waitData.postValue(bean.getWaitList());
                        nowData.postValue(bean.getNowList());
                        endData.postValue(bean.getEndList());
                        // waitNum counts waiting rows, but nowNum sums unread messages. For
                        // example, sessions with 2 and 3 unread give 5.
                        waitNum.postValue(bean.getWaitList() == null ? 0 : bean.getWaitList().size());
                        int unread = 0;
                        if (bean.getNowList() != null) {
                            for (TeacherManagerBean.NowListBean now : bean.getNowList()) unread += now.getUnReadCounter();
                        }
                        nowNum.postValue(unread);
                        workData.postValue(bean.getWorkTime());
                        // postValue may be called from any thread. Observers get the latest value
                        // on the main thread, so a quick second fetch can replace this one before
                        // it is seen.
                        currentHasPaiban.postValue(isOnShift(bean.getWorkTime()));
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        loadDataFinished.postValue(true);
                    }
                });
    }

    /** True when the current time ("HH:mm", the server's if given) is inside one of today's slots. */
    private static boolean isOnShift(TeacherManagerBean.WorkTimeBean work) {
        if (work == null || work.getTimeList() == null) return false;
        String now = work.getSystemTime();
        // Server time may carry more than the time. The first "H:mm" or "HH:mm" in it is taken;
        // for example, "at 9:05:30" gives "9:05".
        if (now == null || !now.matches(".*\\d{1,2}:\\d{2}.*")) {
            // The device clock is used only when the server gives no usable time. "HH" is 24-hour,
            // matching the slot strings.
            now = new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date());
        } else {
            now = now.replaceAll(".*?(\\d{1,2}:\\d{2}).*", "$1");
        }
        // One-digit hours are padded so the string comparison orders correctly. Unpadded, "9:05"
        // would sort after "10:00"; padded, "09:05" sorts before it.
        if (now.length() == 4) now = "0" + now;
        for (TimeSlotBean slot : work.getTimeList()) {
            // Both ends are inclusive and slots with a null bound are skipped. A slot whose end
            // sorts before its start matches no time.
            if (slot.getStart() != null && slot.getEnd() != null
                    && now.compareTo(slot.getStart()) >= 0 && now.compareTo(slot.getEnd()) <= 0) return true;
        }
        return false;
    }
}
