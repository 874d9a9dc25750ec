/*
 * Validates and submits a course activation code, then routes the user onward. The bound
 * activeCourse command strips whitespace from the code and passes it to activeCheck. activeCheck
 * asks the server how to proceed and takes one of three paths: open a selection screen, show a
 * profession-picker popup, or activate directly. The static active() sends the activation and is
 * shared with ActiveSelectActivity. On success it calls handlePayResult, which asks the server
 * where to send the user next. A loading indicator is shown before each request, and each
 * request's success and error handlers dismiss it.
 */
package com.taltaro.module_mine.ui.active_course;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.lxj.xpopup.XPopup;
import com.selnotro.yifei.route.ActivityCallback;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.entity.ActiveCourseReq;
import com.taltaro.lib_common.entity.ActiveCourseSelectRep;
import com.taltaro.lib_common.entity.OrderAfterPayKeFuRep;
import com.taltaro.lib_common.function.Consumer;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.mvvm.binding.command.BindingCommand;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.study_popup.StudyOrderPopup;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.CourseDataValue;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.view.MyAlertDialog;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;

import java.util.ArrayList;

public class ActiveCourseVM extends BaseViewModel<ActiveCourseActivity> {

    /**
     * Two-way bound to the code input; it holds the raw text, including any spaces the user typed.
     */
    public ObservableField<String> activeNum = new ObservableField<>();

    public BindingCommand<View> activeCourse = new BindingCommand<>(view -> {
        // The empty check runs on the raw text, before whitespace is removed.
        if (TextUtils.isEmpty(activeNum.get())) {
            T.show("请输入激活码");
            trackActiveCourse("激活码为空");
            return;
        }
        SensorsSdk.trackClick(view, "激活课程");
        // All whitespace is removed, not just the ends, so "AB 12 CD" is sent as "AB12CD".
        activeCheck(activeNum.get().replaceAll("\\s+", ""));
    });

    private void activeCheck(String code) {
        // Every step below uses bindView for loading, lifecycle binding and navigation, so nothing
        // runs without an attached activity.
        if (bindView == null) return;
        bindView.showLoading();
        App.getRetrofit(HttpCommonApi.class).activeCourseCheck(2, code)
                .compose(RxUtils.httpResponseTransformer(ActiveCourseSelectRep.class))
                .as(RxUtils.autoDisposeConverter(bindView))
                .subscribe(new CommonObserver<ActiveCourseSelectRep>() {
                    @Override
                    public void onNext(ActiveCourseSelectRep rep) {
                        // A non-empty needUserSelect list takes priority over professions, even
                        // when both are present.
                        if (rep.getNeedUserSelect() != null && !rep.getNeedUserSelect().isEmpty()) {
                            // Loading is dismissed because control passes to another screen. The
                            // screen closes only when that screen returns RESULT_OK with a Boolean
                            // true.
                            bindView.dismissLoading();
                            Routerfit.register(RouterApi.class).launchActiveSelectActivity(rep, new ActivityCallback() {
                                @Override
                                public void onActivityResult(int resultCode, @Nullable Object data) {
                                    if (resultCode == Activity.RESULT_OK && data instanceof Boolean && ((Boolean) data)) {
                                        bindView.finish();
                                    }
                                }
                            });
                        } else if (rep.getProfessions() != null && rep.getProfessions().size() > 1) {
                            bindView.dismissLoading();
                            // The professions are copied into a new list for the popup.
                            ArrayList data = new ArrayList<>(rep.getProfessions());
                            ActiveSelectProfessionPopup popup = new ActiveSelectProfessionPopup(bindView, data);
                            popup.setSubmitCallback(new Consumer<ArrayList<Integer>>() {
                                @Override
                                public void accept(ArrayList<Integer> selected) {
                                    SensorsSdk.trackClick("我选好了", code, PageData.PAGE_4014);
                                    // Loading was dismissed before the popup opened, so it is
                                    // shown again here; active() dismisses it when the request
                                    // ends.
                                    bindView.showLoading();
                                    ActiveCourseReq req = new ActiveCourseReq();
                                    req.setCode(code);
                                    req.setProfessionIds(selected);
                                    active(bindView, req, true);
                                }
                            });
                            // Back presses and outside taps do not close the popup, so it ends
                            // only through its own controls. Its width is capped at 303dp,
                            // converted to pixels.
                            new XPopup.Builder(bindView)
                                    .maxWidth(ScreenUtils.dip2px(303))
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(false)
                                    .asCustom(popup)
                                    .show();
                        } else {
                            // In this branch loading stays visible, because active() dismisses it
                            // when the request finishes.
                            ActiveCourseReq req = new ActiveCourseReq();
                            req.setCode(code);
                            active(bindView, req, true);
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        bindView.dismissLoading();
                        T.show(DataUtil.castString(e.message));

                        // Error codes 1104 and 1105 each get their own tracking label, and every
                        // other code is tracked under one shared label.
                        if (e.code == 1104) {
                            trackActiveCourse("您已经经激活该课程");
                        } else if (e.code == 1105) {
                            trackActiveCourse("激活码无效或者已经被激活");
                        } else {
                            trackActiveCourse("其他");
                        }
                    }
                });
    }

    /**
     * Static so any BaseVMActivity can activate a code. Callers are expected to show loading
     * first, since both handlers dismiss it. A null request returns silently. An empty code is
     * tracked and returns without a request, so loading is not dismissed on either early return.
     * isShowDialog chooses between a blocking confirmation dialog and a toast.
     */
    public static void active(BaseVMActivity activity, ActiveCourseReq req, boolean isShowDialog) {
        if (req == null) return;
        if (CommonUtil.isEmptyStr(req.getCode())) {
            trackActiveCourse("激活码为空");
            return;
        }

        App.getRetrofit(HttpCommonApi.class).activeCourse1(req, 2)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(activity))
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object object) {
                        activity.dismissLoading();
                        if (object == null) return;
                        // The response is read as a map, and its "body" entry becomes the course
                        // name shown to the user. For example, a body of "X" produces a message
                        // containing 《X》.
                        String profession = DataUtil.castString(DataUtil.castMap(object).get("body"));
                        // A null response or an empty body ends here, with no message and no
                        // navigation.
                        if (TextUtils.isEmpty(profession)) return;

                        if (isShowDialog) {
                            // The dialog is not cancelable, so the flow continues only through the
                            // confirm button.
                            new MyAlertDialog(activity)
                                    .setTitle("激活成功！")
                                    .setMessage("恭喜您成功激活《" + profession + "》。")
                                    .setCancelable(false)
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            // handlePayResult runs only after the user confirms.
                                            handlePayResult(activity, req.getCode());
                                        }
                                    }).show();
                        } else {
                            T.show("激活成功");
                            // In the toast path, navigation starts immediately.
                            handlePayResult(activity, req.getCode());
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        activity.dismissLoading();
                        T.show(DataUtil.castString(e.message));

                        if (e.code == 1104) {
                            trackActiveCourse("您已经经激活该课程");
                        } else if (e.code == 1105) {
                            trackActiveCourse("激活码无效或者已经被激活");
                        } else {
                            trackActiveCourse("其他");
                        }
                    }
                });
    }

    /**
     * Posts true to the app-wide refreshPayPage LiveData so observers can reload. It then queries
     * the follow-up action for this code and branches on courseSymbols: 1 opens the main screen, 2
     * shows a study popup, and anything else, including a null response, opens the order list. The
     * activity is finished on every branch except 2.
     */
    public static void handlePayResult(BaseVMActivity activity, String activeCode) {
        GlobalInit.getAppVM().refreshPayPage.postValue(true);

        activity.showLoading();
        App.getRetrofit(HttpCommonApi.class).queryAfterPayKeFuForCode(activeCode)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(activity))
                .subscribe(new CommonObserver<OrderAfterPayKeFuRep>() {
                    @Override
                    public void onNext(OrderAfterPayKeFuRep orderAfterPayKeFuRep) {
                        activity.dismissLoading();
                        if (orderAfterPayKeFuRep != null && orderAfterPayKeFuRep.getCourseSymbols() == 1) {
                            //程序内部跳转
                            CourseDataValue.orderAfterPayKeFuRep = orderAfterPayKeFuRep;
                            // The profession id is passed through to the main screen; the other
                            // arguments are fixed values.
                            Routerfit.register(RouterApi.class).skipMainActivity(1, 0,
                                    orderAfterPayKeFuRep.getCourseProfessionId(), 0, false);
                            activity.finish();
                        } else if (orderAfterPayKeFuRep != null && orderAfterPayKeFuRep.getCourseSymbols() == 2) {
                            StudyOrderPopup.Data data = new StudyOrderPopup.Data();
                            data.tip = orderAfterPayKeFuRep.getTips();
                            data.url = orderAfterPayKeFuRep.getSkipUrl();
                            // isFinish is set to true here, and this branch does not finish the
                            // activity itself.
                            data.isFinish = true;
                            if (activity != null) {
                                StudyOrderPopup.show(activity, data);
                            }
                        } else {
                            //我的订单
                            Routerfit.register(RouterApi.class).launchMyOrder(2, orderAfterPayKeFuRep);
                            activity.finish();
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        activity.dismissLoading();
                        // On error the order list opens without a response object, and the
                        // activity still closes.
                        Routerfit.register(RouterApi.class).launchMyOrder(2);
                        activity.finish();
                    }
                });
    }

    /**
     * Every activation tracking event uses the same event name and PAGE_4014; only the result text
     * differs.
     */
    private static void trackActiveCourse(String result) {
        SensorsSdk.trackClick("激活课程弹窗提示", result, PageData.PAGE_4014);
    }
}
