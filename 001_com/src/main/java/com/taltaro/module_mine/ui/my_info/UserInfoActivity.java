/*
 * Shows and edits the signed-in user's profile as rows in a RecyclerView. query fetches the
 * encrypted profile and initData builds one UserInfoModel per field, each given
 * userInfo.getUserInfo(). Pickers, routed selection screens and the avatar upload write new values
 * through that object, refresh the adapter and set isChange. submit copies each row's value into a
 * UserInfoEditReq and sends it encrypted: from the Save button with validation and a reward popup,
 * or silently from onPause once the profile is complete. Avatar capture uses TakePhoto, which
 * needs lifecycle callbacks forwarded to it and its permission checks routed through invoke and
 * onRequestPermissionsResult.
 */
package com.taltaro.module_mine.ui.my_info;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.hjq.permissions.Permission;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.entity.UploadImageResultEntity;
import com.taltaro.lib_common.entity.UserInfoEditEntity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.EncryptRxUtils;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_common.view.ChooseImagePoupWindow;
import com.taltaro.lib_common.view.NoPermissionDialog;
import com.taltaro.lib_common.view.ProgressDialog;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.http.model.HttpResult;
import com.taltaro.lib_core.http.upload.RxUploadUtil;
import com.taltaro.lib_core.http.upload.UploadObserver;
import com.taltaro.lib_core.http.upload.UploadParam;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.api.UserApi;
import com.taltaro.module_mine.databinding.ActivityUserInfoBinding;
import com.taltaro.module_mine.entity.UserInfoEditReq;
import com.taltaro.module_mine.ui.my_info.UserInfoModel.InfoType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.LubanOptions;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TExceptionType;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

import timber.log.Timber;

/**
 * Serves as its own TakePhoto result listener, as the InvokeListener that
 * TakePhotoInvocationHandler consults before permission-guarded calls, and as the PageTrack
 * source. bindViewModel returns null, so this screen does all its work directly rather than
 * through a view model.
 */
public class UserInfoActivity extends BaseVMActivity<ActivityUserInfoBinding, BaseViewModel<UserInfoActivity>> implements TakePhoto.TakeResultListener, InvokeListener, PageTrack {

    /**
     * Created lazily by getTakePhoto and wrapped by TakePhotoInvocationHandler, so its capture and
     * gallery calls pass through invoke for a permission check first.
     */
    private TakePhoto takePhoto;
    /**
     * Set only in invoke when the permission check answers WAIT, so that
     * onRequestPermissionsResult can hand the pending TakePhoto call back to PermissionManager
     * once the user responds.
     */
    private InvokeParam invokeParam;

    /**
     * Rows backing the adapter, which is created on this same list in handleView. initData appends
     * them in this order: avatar, nickname, sex, birthday, target, identity, subject, school,
     * education. Other code finds a row by its type and infoType rather than by position.
     */
    private List<UserInfoModel> dataList = new ArrayList<>();
    /**
     * Last profile returned by query. It is null until the response arrives, and methods that read
     * it return early while it is null.
     */
    private UserInfoEditEntity userInfo;

    /**
     * Holds the two fixed labels added in initParam. A picker index selects a label, and
     * CommonUtil.getSexValue turns that label into the value that is stored.
     */
    private List<String> sexSelectList = new ArrayList<>();
    /**
     * Replaced in initData by the server's identity list when that list is non-null; otherwise it
     * stays empty.
     */
    private List<String> identitySelectList = new ArrayList<>();
    /**
     * Replaced in initData by the server's education list when that list is non-null; otherwise it
     * stays empty.
     */
    private List<String> educationSelectList = new ArrayList<>();


    /**
     * Each picker is built on its first use and kept. Later calls only show it again, so its
     * option list and initial selection are applied once.
     */
    private OptionsPickerView<String> sexPicker;
    private TimePickerView birthPicker;
    private OptionsPickerView<String> identityPicker;
    private OptionsPickerView<String> educationPicker;

    //用于判断是否更改了数据
    protected boolean isChange = false;

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_user_info;
    }

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_4002;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Gives TakePhoto the saved state before the base class runs its own setup, so a capture
        // that was in progress when the activity was recreated can still be completed.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        // Autosave runs only when a field was edited and the server reported the profile complete
        // (getIsComplete() == 1). The flag is cleared before the request is sent, so repeated
        // pauses do not resend it. submit(false) skips validation, the loading dialog and the
        // popup.
        if (isChange && userInfo != null && userInfo.getIsComplete() == 1) {
            isChange = false;
            submit(false);
        }
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto stores its pending output path here; without it, a result arriving after
        // recreation could not be matched.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera, gallery and crop results go to TakePhoto first; it ends in takeSuccess, takeFail
        // or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Converts the raw grant result into a TPermissionType. handlePermissionsResult then uses
        // the invokeParam saved in invoke to retry the interrupted photo call when access was
        // granted.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        sexSelectList.add("男");
        sexSelectList.add("女");
    }

    @Override
    public void handleView() {
        binding.actionBar.back.setOnClickListener(v -> onBackPressed());
        binding.actionBar.title.setText("个人资料");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps the reference to dataList, so later appends by initData only need
        // notifyDataSetChanged to appear.
        binding.recyclerView.setAdapter(new UserInfoAdapter(dataList, this));

        //编辑或者保存
        binding.textBtn.setOnClickListener(v -> {
            // The button has two states. While any row is not editing, the first tap puts every
            // row into editing and relabels the button; once all rows are editing, a tap saves
            // with validation. initData sets isEditing to the server's complete flag, so on a
            // complete profile the first tap already goes to submit(true).
            if (ListUtil.find(dataList, v1 -> !v1.isEditing) != null) { // 还有非编辑状态的
                SensorsSdk.trackClick(v, "编辑资料");
                binding.textBtn.setText("保 存");
                //全部都变成编辑状态
                for (UserInfoModel model : dataList) {
                    model.isEditing = true;
                }
                // The null check only guards the adapter; the flags above are set either way.
                if (binding.recyclerView.getAdapter() != null)
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
            } else { // 都是编辑状态
                //保存数据
                submit(true);
            }
        });
    }

    @Override
    public void viewCreated() {
        super.viewCreated();
        // Runs after the view is created, so onNext can use binding and the adapter.
        query();
    }

    private void query() {
        // The response body is decrypted into a UserInfoEditEntity by the encrypt transformer. The
        // auto-dispose converter ends the subscription with the activity's lifecycle, so onNext
        // does not run after teardown.
        App.getRetrofit(UserApi.class)
                .userInfo(1)
                .compose(EncryptRxUtils.httpResponseEncryptTransformer(UserInfoEditEntity.class))
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<UserInfoEditEntity>() {
                    @Override
                    public void onNext(UserInfoEditEntity entity) {
                        userInfo = entity;
                        // initData appends rows; it does not replace the list.
                        initData();
                        if (binding.recyclerView.getAdapter() != null)
                            binding.recyclerView.getAdapter().notifyDataSetChanged();
                    }
                });
    }

    /**
     * Builds the request by locating each field's row with ListUtil.find and copying that field
     * out of the row's userInfo. When isShowTip is true, the first empty value stops the save with
     * one shared "fill everything in" toast, in this order: avatar, nickname, sex, birthday,
     * goals, identity, sign, education, school. When isShowTip is false, nothing is checked and
     * whatever values are present are sent.
     */
    protected void submit(boolean isShowTip) {
        UserInfoEditReq req = new UserInfoEditReq();
        //头像
        ListUtil.find(dataList,
                model -> model.type == UserInfoModel.TYPE_INFO_AVATAR,
                model -> req.setHeadimgurl(model.userInfo.getHeadimgurl())
        );
        // String fields use CommonUtil.isEmpty; list fields below test null and isEmpty
        // separately.
        if (isShowTip && CommonUtil.isEmpty(req.getHeadimgurl())) {
            T.show("请全部填写完成后保存");
            return;
        }

        //昵称
        ListUtil.find(dataList,
                model -> model.type == UserInfoModel.TYPE_INFO && model.infoType == InfoType.nick,
                model -> req.setNickname(model.userInfo.getNickname())
        );
        if (isShowTip && CommonUtil.isEmpty(req.getNickname())) {
            T.show("请全部填写完成后保存");
            return;
        }

        //性别
        ListUtil.find(dataList,
                model -> model.type == UserInfoModel.TYPE_INFO && model.infoType == InfoType.sex,
                model -> req.setSex(model.userInfo.getSex())
        );
        if (isShowTip && CommonUtil.isEmpty(req.getSex())) {
            T.show("请全部填写完成后保存");
            return;
        }

        //生日
        ListUtil.find(dataList,
                model -> model.type == UserInfoModel.TYPE_INFO && model.infoType == InfoType.birthday,
                model -> req.setBirth(model.userInfo.getBirth())
        );
        if (isShowTip && CommonUtil.isEmpty(req.getBirth())) {
            T.show("请全部填写完成后保存");
            return;
        }

        //学习目标
        ListUtil.find(dataList,
                model -> model.type == UserInfoModel.TYPE_INFO && model.infoType == InfoType.target,
                model -> req.setGoals(model.userInfo.getGoals())
        );
        // Goals, sign, education and school are tested with null and isEmpty instead of
        // CommonUtil.isEmpty.
        if (isShowTip && (req.getGoals() == null || req.getGoals().isEmpty())) {
            T.show("请全部填写完成后保存");
            return;
        }

        //身份
        ListUtil.find(dataList,
                model -> model.type == UserInfoModel.TYPE_INFO && model.infoType == InfoType.identity,
                model -> req.setIdentity(model.userInfo.getIdentity())
        );
        if (isShowTip && CommonUtil.isEmpty(req.getIdentity())) {
            T.show("请全部填写完成后保存");
            return;
        }

        //已经报名科目
        ListUtil.find(dataList,
                model -> model.type == UserInfoModel.TYPE_INFO && model.infoType == InfoType.subject,
                model -> req.setSign(model.userInfo.getSign())
        );
        if (isShowTip && (req.getSign() == null || req.getSign().isEmpty())) {
            T.show("请全部填写完成后保存");
            return;
        }

        //学历
        ListUtil.find(dataList,
                model -> model.type == UserInfoModel.TYPE_INFO && model.infoType == InfoType.education,
                model -> req.setEducation(model.userInfo.getEducation())
        );
        if (isShowTip && (req.getEducation() == null || req.getEducation().isEmpty())) {
            T.show("请全部填写完成后保存");
            return;
        }

        //学校
        ListUtil.find(dataList,
                model -> model.type == UserInfoModel.TYPE_INFO && model.infoType == InfoType.school,
                model -> req.setGraduateSchool(model.userInfo.getGraduateSchool())
        );
        if (isShowTip && (req.getGraduateSchool() == null || req.getGraduateSchool().isEmpty())) {
            T.show("请全部填写完成后保存");
            return;
        }

        // Only the explicit save shows loading; the silent onPause save runs without any visible
        // feedback.
        if (isShowTip) showLoading();
        // The whole request object is encrypted into the body. This subscription is not tied to
        // the lifecycle, so a response can arrive after the activity is destroyed, and both
        // callbacks check isDestroyed before touching views.
        App.getRetrofit(UserApi.class)
                .userInfoSubmit(EncryptRxUtils.reqOverallEncrypt(req))
                .compose(RxUtils.httpResponseTransformer())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // The change flag is cleared and refreshUserPage is posted on the app-wide
                        // view model before the destroyed check, so both happen even when the
                        // activity is already gone.
                        isChange = false; //重置修改资料
                        GlobalInit.getAppVM().refreshUserPage.postValue(true);
                        if (isDestroyed()) return;
                        dismissLoading();

                        // After an explicit save, the reward banner is hidden, every row stays in
                        // editing state and a PopupUserInfoIntegral that cannot be cancelled is
                        // shown.
                        if (isShowTip) {
                            binding.layoutEdit.setVisibility(View.GONE);
                            for (UserInfoModel model : dataList) {
                                model.isEditing = true;
                            }
                            if (binding.recyclerView.getAdapter() != null)
                                binding.recyclerView.getAdapter().notifyDataSetChanged();

                            PopupUserInfoIntegral popup = new PopupUserInfoIntegral();
                            popup.setCancelable(false);
                            popup.show(getSupportFragmentManager(), "");
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // isChange is left as it was. After an autosave from onPause it was
                        // already cleared, so a failed autosave is not retried until another field
                        // changes.
                        super.onError(e);
                        if (isDestroyed()) return;
                        dismissLoading();
                    }
                });

    }

    /**
     * Builds no rows unless the profile, its user info, the goals options and the sign options are
     * all present. The identity and education option lists are optional and only replace the empty
     * defaults.
     */
    private void initData() {
        if (userInfo == null) return;
        if (userInfo.getUserInfo() == null) return;
        if (userInfo.getGoalsList() == null) return;
        if (userInfo.getSignList() == null) return;
        if (userInfo.getIdentityList() != null) identitySelectList = userInfo.getIdentityList();
        if (userInfo.getEducationList() != null) educationSelectList = userInfo.getEducationList();

        // A complete profile hides the reward banner and starts every row with isEditing true.
        boolean isComplete = userInfo.getIsComplete() == 1;
        binding.layoutEdit.setVisibility(isComplete ? View.GONE : View.VISIBLE);
        binding.textBtn.setText("点击编辑个人资料");
        // The account value is formatted into the banner twice: once in the full sentence, and
        // once as the "N积分" substring that getSpannableForColorText colours red.
        binding.text.setText(CommonUtil.getSpannableForColorText(String.format("完善个人资料，即可获得%s积分奖励哦！", DataUtil.castString(userInfo.getAccount())), String.format("%s积分", DataUtil.castString(userInfo.getAccount())), App.getSafeColor(R.color.nTextColorRed)));

        // One variable is reused; each block creates a fresh model before adding it, so rows never
        // share a model instance.
        UserInfoModel model;

        //头像
        model = new UserInfoModel(UserInfoModel.TYPE_INFO_AVATAR);
        model.title = "头像";
        model.userInfo = userInfo.getUserInfo();
        model.isEditing = isComplete;
        dataList.add(model);

        //昵称
        model = new UserInfoModel(UserInfoModel.TYPE_INFO);
        model.title = "昵称";
        model.userInfo = userInfo.getUserInfo();
        model.isEditing = isComplete;
        model.infoType = InfoType.nick;
        dataList.add(model);

        //性别
        model = new UserInfoModel(UserInfoModel.TYPE_INFO);
        model.title = "性别";
        model.userInfo = userInfo.getUserInfo();
        model.isEditing = isComplete;
        model.infoType = InfoType.sex;
        dataList.add(model);

        //生日
        model = new UserInfoModel(UserInfoModel.TYPE_INFO);
        model.title = "生日";
        model.userInfo = userInfo.getUserInfo();
        model.isEditing = isComplete;
        model.infoType = InfoType.birthday;
        dataList.add(model);

        //学习目标
        model = new UserInfoModel(UserInfoModel.TYPE_INFO);
        model.title = "学习目标";
        model.userInfo = userInfo.getUserInfo();
        // Only the target row carries its options list; the subject row below carries signList the
        // same way.
        model.targetList = userInfo.getGoalsList();
        model.isEditing = isComplete;
        model.infoType = InfoType.target;
        dataList.add(model);

        //身份
        model = new UserInfoModel(UserInfoModel.TYPE_INFO);
        model.title = "身份";
        model.userInfo = userInfo.getUserInfo();
        model.isEditing = isComplete;
        model.infoType = InfoType.identity;
        dataList.add(model);

        //已经报名科目
        model = new UserInfoModel(UserInfoModel.TYPE_INFO);
        model.title = "已报考";
        model.userInfo = userInfo.getUserInfo();
        model.isEditing = isComplete;
        model.signList = userInfo.getSignList();
        model.infoType = InfoType.subject;
        dataList.add(model);

        //学校
        model = new UserInfoModel(UserInfoModel.TYPE_INFO);
        model.title = "学校";
        model.userInfo = userInfo.getUserInfo();
        model.isEditing = isComplete;
        model.infoType = InfoType.school;
        dataList.add(model);

        //学历
        model = new UserInfoModel(UserInfoModel.TYPE_INFO);
        model.title = "学历";
        model.userInfo = userInfo.getUserInfo();
        model.isEditing = isComplete;
        model.infoType = InfoType.education;
        dataList.add(model);
    }

    /**
     * Looks up curValue among the fixed labels. Any negative index from findFirstIndex is clamped
     * to 0, the first label, so an unknown or empty value preselects it. Because the picker is
     * reused, this preselection happens only on the first call.
     */
    protected void showSexPicker(String curValue) {
        //选择性别
        if (sexPicker != null) {
            sexPicker.show();
        } else {
            // options1 is the chosen index into sexSelectList. For example, index 1 gives "女",
            // which is passed through CommonUtil.getSexValue and stored as a string with
            // String.valueOf.
            sexPicker = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                ListUtil.find(dataList,
                        model -> model.type == UserInfoModel.TYPE_INFO && model.infoType == InfoType.sex,
                        model -> model.userInfo.setSex(String.valueOf(CommonUtil.getSexValue(sexSelectList.get(options1))))
                );
                if (binding.recyclerView.getAdapter() != null)
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                isChange = true;
            }).setBgColor(App.getSafeColor(R.color.background))
                    .setTitleBgColor(App.getSafeColor(R.color.background2))
                    .setDividerColor(App.getSafeColor(R.color.split1))
                    .build();
            sexPicker.setPicker(sexSelectList);
            sexPicker.setSelectOptions(Math.max(ListUtil.findFirstIndex(sexSelectList, o -> o.equals(curValue)), 0));
            sexPicker.show();
        }
    }

    /**
     * Selectable range runs from year 1900 with Calendar.MONTH set to 1, which Calendar counts
     * from 0 as February, to the current moment. When curValue is empty, the start selection is
     * 1995 with the current month and day. Otherwise curValue is parsed as "yyyy-MM-dd" into
     * seconds and multiplied by 1000 for the millisecond Date.
     */
    protected void showBirthPicker(String curValue) {
        //选择生日
        if (birthPicker != null) {
            birthPicker.show();
        } else {
            Calendar startDate = Calendar.getInstance();
            startDate.set(Calendar.YEAR, 1900);
            startDate.set(Calendar.MONTH, 1);
            Calendar endDate = Calendar.getInstance();
            Calendar selectedDate = Calendar.getInstance();
            if (CommonUtil.isEmpty(curValue)) {
                selectedDate.set(Calendar.YEAR, 1995);
            } else {
                selectedDate.setTime(new Date(TimeUtil.getTimestamp("yyyy-MM-dd", curValue) * 1000L));
            }

            // The chosen date is formatted back as "yyyy-MM-dd"; for example, a pick of 3 March
            // 2001 stores "2001-03-03" in the birthday row's userInfo.
            birthPicker = new TimePickerBuilder(this, (date, v) -> {
                ListUtil.find(dataList,
                        model -> model.type == UserInfoModel.TYPE_INFO && model.infoType == InfoType.birthday,
                        model -> model.userInfo.setBirth(TimeUtil.getTimeStr("yyyy-MM-dd", date))
                );
                if (binding.recyclerView.getAdapter() != null)
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                isChange = true;
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setRangDate(startDate, endDate)
                    .setDate(selectedDate)
                    .setBgColor(App.getSafeColor(R.color.background))
                    .setTitleBgColor(App.getSafeColor(R.color.background2))
                    .setDividerColor(App.getSafeColor(R.color.split1))
                    .build();
            birthPicker.show();
        }
    }

    /**
     * An empty goals list is put in place before launching, so the selection screen always
     * receives a non-null current selection. On RESULT_OK with data, the returned list replaces
     * the goals; a cancelled or empty result changes nothing and does not set isChange.
     */
    protected void selectTarget() {
        if (userInfo == null) return;
        if (userInfo.getUserInfo() == null) return;
        if (userInfo.getGoalsList() == null) return;
        if (userInfo.getUserInfo().getGoals() == null)
            userInfo.getUserInfo().setGoals(new ArrayList<>());
        //选择学习目标
        Routerfit.register(RouterApi.class).launchUserInfoLearTargetActivity(userInfo.getGoalsList(),
                userInfo.getUserInfo().getGoals(), (resultCode, data) -> {
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        userInfo.getUserInfo().setGoals((ArrayList) data);
                        if (binding.recyclerView.getAdapter() != null)
                            binding.recyclerView.getAdapter().notifyDataSetChanged();
                        isChange = true;
                    }
                });
    }

    /**
     * The option list is handed to the picker when it is first built. The listener reads
     * identitySelectList when an option is chosen, and the preselection uses the same
     * negative-to-0 clamp as the sex picker.
     */
    protected void showIdentityPicker(String curValue) {
        //选择身份
        if (identityPicker != null) {
            identityPicker.show();
        } else {
            identityPicker = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                ListUtil.find(dataList,
                        model -> model.type == UserInfoModel.TYPE_INFO && model.infoType == InfoType.identity,
                        model -> model.userInfo.setIdentity(identitySelectList.get(options1))
                );
                if (binding.recyclerView.getAdapter() != null)
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                isChange = true;
            }).setBgColor(App.getSafeColor(R.color.background))
                    .setTitleBgColor(App.getSafeColor(R.color.background2))
                    .setDividerColor(App.getSafeColor(R.color.split1))
                    .build();
            identityPicker.setPicker(identitySelectList);
            identityPicker.setSelectOptions(Math.max(ListUtil.findFirstIndex(identitySelectList, o -> o.equals(curValue)), 0));
            identityPicker.show();
        }
    }

    /**
     * Same build-once pattern as the identity picker, driven by educationSelectList and writing
     * the chosen label into the education row.
     */
    protected void showEducationPicker(String curValue) {
        //选择教育
        if (educationPicker != null) {
            educationPicker.show();
        } else {
            educationPicker = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                ListUtil.find(dataList,
                        model -> model.type == UserInfoModel.TYPE_INFO && model.infoType == InfoType.education,
                        model -> model.userInfo.setEducation(educationSelectList.get(options1))
                );
                if (binding.recyclerView.getAdapter() != null)
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                isChange = true;
            }).setBgColor(App.getSafeColor(R.color.background))
                    .setTitleBgColor(App.getSafeColor(R.color.background2))
                    .setDividerColor(App.getSafeColor(R.color.split1))
                    .build();
            educationPicker.setPicker(educationSelectList);
            educationPicker.setSelectOptions(Math.max(ListUtil.findFirstIndex(educationSelectList, o -> o.equals(curValue)), 0));
            educationPicker.show();
        }
    }

    /**
     * Mirrors selectTarget for the signed-up subjects: it needs the sign options, puts an empty
     * current selection in place if none exists, and replaces it only on RESULT_OK with data.
     */
    protected void selectSubject() {
        if (userInfo == null) return;
        if (userInfo.getUserInfo() == null) return;
        if (userInfo.getSignList() == null) return;
        if (userInfo.getUserInfo().getSign() == null)
            userInfo.getUserInfo().setSign(new ArrayList<>());
        //选择已经报名
        Routerfit.register(RouterApi.class).launchUserInfoSubjectActivity(userInfo.getSignList(),
                userInfo.getUserInfo().getSign(), (resultCode, data) -> {
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        userInfo.getUserInfo().setSign((ArrayList) data);
                        if (binding.recyclerView.getAdapter() != null)
                            binding.recyclerView.getAdapter().notifyDataSetChanged();
                        isChange = true;
                    }
                });
    }

    /**
     * Both popup choices go through getTakePhoto, so their permission checks and the final result
     * handling are the same.
     */
    public void updatePhoto() {
        new ChooseImagePoupWindow(this, new ChooseImagePoupWindow.ChooseImage() {
            @Override
            public void selectPhoto() {
                takePhotoFromGallery();
            }

            @Override
            public void takePhoto() {
                takePhotoFromCamera();
            }
        }).show();
    }


    /**
     * Sends a multipart request to the avatar upload path with the file plus a "from" value of
     * "app". Work runs on the io scheduler and callbacks on the main thread. On success, the
     * returned URL is only written into the avatar row and isChange is set; the profile itself is
     * sent later by submit or the onPause autosave.
     */
    public void uploadImage(File file) {
        ProgressDialog progressDialog = new ProgressDialog(this).show("上传中");
        RxUploadUtil.uploadFile("/wxpub/api/upload_avatar",
                new UploadParam("avatar", file),
                new UploadParam("from", "app"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UploadObserver<HttpResult<UploadImageResultEntity>>() {
                    @Override
                    public void _onNext(HttpResult<UploadImageResultEntity> data) {
                        if (data == null) return;
                        progressDialog.dismiss();
                        Timber.d("图片上传成功 %s", GsonUtil.get().toJson(data.getData()));
                        ListUtil.find(dataList,
                                model -> model.type == UserInfoModel.TYPE_INFO_AVATAR,
                                model -> model.userInfo.setHeadimgurl(data.getData().getUrl())
                        );
                        if (binding.recyclerView.getAdapter() != null)
                            binding.recyclerView.getAdapter().notifyDataSetChanged();
                        isChange = true;
                    }

                    @Override
                    public void _onError(Throwable o) {
                        // The progress dialog is dismissed on failure as well, and the avatar row
                        // keeps its previous URL.
                        T.show("图片加载失败，请重新操作");
                        progressDialog.dismiss();
                    }

                    @Override
                    public void _onProgress(Integer progress) {
                        super._onProgress(progress);
                    }

                });
    }

    //拍照
    private void takePhotoFromCamera() {
        // Output goes to a millisecond-named jpg under a temp folder on external storage, with the
        // folder created when missing. The crop options ask for a 1:1 square.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        getTakePhoto().onPickFromCaptureWithCrop(imageUri, new CropOptions.Builder().setAspectX(1).setAspectY(1).create());
    }

    //打开相册
    private void takePhotoFromGallery() {
        // Same output location and square crop as the camera path; only the image source differs.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        getTakePhoto().onPickFromGalleryWithCrop(imageUri, new CropOptions.Builder().setAspectX(1).setAspectY(1).create());
    }

    /**
     * The compression config is applied again on every call, not only when the instance is
     * created, so each capture or pick request uses the Luban settings.
     */
    private TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        compressConfig(takePhoto);
        return takePhoto;
    }

    private void compressConfig(TakePhoto takePhoto) {
        // Luban options cap the image at 64 by 64 and set a maximum size of 10240.
        // enableReserveRaw(false) asks the library not to keep the uncompressed file next to the
        // compressed one.
        LubanOptions options = new LubanOptions.Builder()
                .setMaxWidth(64)
                .setMaxHeight(64)
                .setMaxSize(10240)
                .create();
        CompressConfig config = CompressConfig.ofLuban(options).enableReserveRaw(false);
        takePhoto.onEnableCompress(config, false);
    }

    @Override
    public void takeSuccess(TResult result) {
        // Reads the compressed path, which is only filled because compression is enabled in
        // getTakePhoto.
        File file = new File(result.getImage().getCompressPath());
        Timber.d("图片位置 %s", file.getAbsolutePath());
        Timber.d("图片大小 %s", file.length());
        uploadImage(file);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // A URI parse failure is replaced by a message pointing the user to the system gallery.
        // Any message containing the word for permission opens a dialog sending the user to
        // settings for the storage permission group.
        if (msg != null && msg.contains(TExceptionType.TYPE_URI_PARSE_FAIL.getStringValue())) {
            msg = "无法获取图片，请从系统相册中选取";
        }

        if (msg != null && msg.contains("权限")) {
            NoPermissionDialog.show(this, "上传图片需要存储和相机权限以访问相册，请前往设置。", Permission.Group.STORAGE, null);
        }

        // The possibly replaced message is only logged; no toast is shown for other failures.
        Timber.e("头像上传 %s", msg);
    }

    /**
     * Cancelling leaves the avatar unchanged and sets no change flag.
     */
    @Override
    public void takeCancel() {

    }

    @Override
    public BaseViewModel<UserInfoActivity> bindViewModel(ActivityUserInfoBinding mBinding) {
        return null;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Called by the invocation handler before a permission-guarded TakePhoto method runs. WAIT
        // means a system request is now pending, so the parameters are saved for
        // onRequestPermissionsResult; for any other result the stored invokeParam is left as it
        // was.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

}
