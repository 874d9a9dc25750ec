/*
 * Lets a student write a question with text, up to six images, a subject and a question source,
 * submit it, and then continue in a chat with a teacher. On start, checkDaYi asks the server
 * whether a session is already open and routes onward if so. Otherwise queryConfig loads the
 * configuration, and on its first arrival initView, initTipView and initData build the form.
 * Images come from the camera, the gallery or a screenshot path, and each is uploaded before it is
 * added to the grid and to uploadImgArrayReq. After submission, enterDaYi starts the chat session
 * and sendDaYiInfo forwards the question to the teacher's IM account before the chat screen opens.
 */
package com.taltaro.lib_common.study_dayi;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexboxLayout;
import com.lxj.xpopup.XPopup;
import com.selnotro.yifei.route.Routerfit;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.databinding.ActivityDaYiAskBinding;
import com.taltaro.lib_common.databinding.ItemDaYiUploadImageBinding;
import com.taltaro.lib_common.entity.DayiPackageRepBean;
import com.taltaro.lib_common.entity.UploadImageResultEntity;
import com.taltaro.lib_common.entity.dayi.DaYiAskConfigRep;
import com.taltaro.lib_common.entity.dayi.DaYiCreateSolutionRep;
import com.taltaro.lib_common.entity.dayi.DaYiCreateSolutionReq;
import com.taltaro.lib_common.entity.dayi.DaYiProfessionRep;
import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.GlideUtils;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyAlertDialog;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.http.model.HttpResult;
import com.taltaro.lib_core.http.upload.RxUploadUtil;
import com.taltaro.lib_core.http.upload.UploadObserver;
import com.taltaro.lib_core.http.upload.UploadParam;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import me.shaohui.advancedluban.Luban;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.LubanOptions;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

import ren.qinc.edit.PerformEdit;

import timber.log.Timber;

/**
 * Implements TakePhoto's result and permission callbacks so picked photos return to takeSuccess
 * and permission waits come back through invoke, and PageTrack so click tracking carries this
 * page's data.
 */
public class DaYiAskActivity extends BaseVMActivity<ActivityDaYiAskBinding, BaseViewModel<DaYiAskActivity>>
        implements TakePhoto.TakeResultListener, InvokeListener, PageTrack {

    /**
     * Static so that both the in-progress check and a fresh submission use the same path. Does
     * nothing on a null response. All routing happens inside ChatStudent's init callback. Status 0
     * opens the chat with second argument 1, first sending the question when req is present.
     * Status 1 opens it with 2. Any other status leaves this activity open. When isSubmit is false
     * the closing transition animation is suppressed.
     */
    public static void enterDaYi(BaseVMActivity activity, DaYiCreateSolutionRep response, DaYiCreateSolutionReq req, boolean isSubmit) {
        if (response == null) {
            return;
        }
        // Routing waits for the chat session to be initialised from the response.
        ChatStudent.get().init(response, () -> {
            if (response.getStatus() == 0) {
                if (req == null) {
                    //直接进入聊天界面
                    Routerfit.register(RouterApi.class).launchDaYiChat1Activity(
                            1,
                            1,
                            -1,
                            null,
                            null);
                    activity.finish();
                    // Resuming an existing session (isSubmit false) closes the page without an
                    // animation.
                    if (!isSubmit) activity.overridePendingTransition(0, 0);
                } else {
                    // Keeps the submitted request as JSON in the key-value store before any
                    // message goes out.
                    KVUtils.put("key_da_yi_ask_data", GsonUtil.get().toJson(req));
                    // This loading state is dismissed only when sendDaYiInfo calls back.
                    activity.showLoading();
                    DaYiAskActivity.sendDaYiInfo(response, req, () -> {
                        activity.dismissLoading();
                        //直接进入聊天界面
                        Routerfit.register(RouterApi.class).launchDaYiChat1Activity(
                                1,
                                1,
                                -1,
                                null,
                                null);
                        activity.finish();
                        if (!isSubmit) activity.overridePendingTransition(0, 0);
                    });
                }
            } else if (response.getStatus() == 1) {
                // Status 1 opens the chat with mode 2 and sends nothing, even when a request is
                // present.
                Routerfit.register(RouterApi.class).launchDaYiChat1Activity(
                        1,
                        2,
                        -1,
                        null,
                        null);
                activity.finish();
                if (!isSubmit) activity.overridePendingTransition(0, 0);
            }
        });
    }

    /**
     * Sends the text and each image as separate IM messages to the teacher. Sends are counted in
     * totalRequest and replies in responseInt, and the callback fires when a reply brings the
     * reply count up to the send count counted so far. For example, with text plus two existing
     * image files, if all three sends are counted before any reply arrives, the third reply
     * triggers the callback.
     */
    public static void sendDaYiInfo(DaYiCreateSolutionRep response, DaYiCreateSolutionReq req, VoidCallback callback) {
        try {
            // With no teacher info nothing is sent and the callback is called at once. With no
            // request, nothing is sent and the callback is not called.
            if (response.getTeacherInfo() == null) {
                if (callback != null) {
                    callback.done();
                }
                return;
            }
            if (req == null) {
                return;
            }
            // Lambdas cannot change a local int, so mutable holders are used for both counters.
            AtomicInteger totalRequest = new AtomicInteger();
            AtomicInteger responseInt = new AtomicInteger();
            // The teacher's IM account is the recipient of every message sent below.
            final String user_id_label = response.getTeacherInfo().getTeacherImAccount();
            // An empty teacher IM account also means nothing is sent; the callback is called at
            // once.
            if (CommonUtil.isEmptyStr(user_id_label) && callback != null) {
                callback.done();
            }
            if (CommonUtil.isNotEmptyStr(user_id_label)) {
                //发送文本
                if (CommonUtil.isNotEmptyStr(req.getQuestionContent())) {
                    // Only the text message carries offline push info. Images are sent with null
                    // push info.
                    V2TIMOfflinePushInfo customOfflinePushInfo = new V2TIMOfflinePushInfo();
                    customOfflinePushInfo.disablePush(false);
                    customOfflinePushInfo.setTitle(App.getSafeString(R.string.app_name));
                    // The push description is prefixed with the teacher name, and castString keeps
                    // a missing name from breaking the format.
                    customOfflinePushInfo.setDesc(String.format("%s你有一条新的待接通消息，请尽快处理！", DataUtil.castString(response.getTeacherInfo().getTeacherName())));
                    customOfflinePushInfo.setIgnoreIOSBadge(true);
                    customOfflinePushInfo.setAndroidOPPOChannelID("zl_chat");

                    totalRequest.addAndGet(1);
                    ChatImCore.get().sendMessage(MessageInfoUtil.buildTextMessage(req.getQuestionContent()), customOfflinePushInfo, user_id_label, DataUtil.castString(response.getTeacherInfo().getTeacherName()), () -> {
                        responseInt.addAndGet(1);
                        // Uses >= rather than == so that a reply arriving after the count has
                        // already been reached still triggers the callback.
                        if (responseInt.get() >= totalRequest.get()) {
                            if (callback != null) {
                                callback.done();
                            }
                        }
                    });
                }
                //发送图片
                if (req.getImageArr() != null && !req.getImageArr().isEmpty()) {
                    // Null items, empty local paths and files no longer on disk are skipped before
                    // counting, so they never hold back the callback.
                    for (DaYiCreateSolutionReq.Image item : req.getImageArr()) {
                        if (item == null) {
                            continue;
                        }
                        if (CommonUtil.isEmptyStr(item.getLocalPath())) {
                            continue;
                        }
                        File file = new File(item.getLocalPath());
                        Timber.d("发送图片 %s", item.getLocalPath());
                        if (!file.exists()) {
                            continue;
                        }
                        Timber.d("发送图片 图片存在");

                        totalRequest.addAndGet(1);
                        // Each image is sent from its local file, not from the uploaded URL, as a
                        // file Uri.
                        ChatImCore.get().sendMessage(MessageInfoUtil.buildImageMessage(Uri.fromFile(file), false), null, user_id_label, DataUtil.castString(response.getTeacherInfo().getTeacherName()), () -> {
                            responseInt.addAndGet(1);
                            if (responseInt.get() >= totalRequest.get()) {
                                if (callback != null) {
                                    callback.done();
                                }
                            }
                        });
                    }
                }
            }
        } catch (Exception e) {
            // Any exception still calls the callback, so a caller waiting on it, such as the
            // loading state in enterDaYi, is released.
            Timber.e(e);
            if (callback != null) {
                callback.done();
            }
        }
    }

    /**
     * Null until the first configuration arrives. queryConfig uses that null to tell a first load
     * from a refresh.
     */
    private DaYiAskConfigRep configRep;

    /**
     * Path from the "screenshot" extra. initData compresses and uploads it as the first image.
     */
    private String screenshot;
    private DaYiAskSelectSubjectPopup selectSubjectPopup;
    private DaYiAskSelectTypePopup selectTypePopup;
    private PerformEdit performEdit;
    /**
     * Images uploaded so far, in the order they were added. The same list object becomes the
     * request's imageArr. The click handlers cap it at 6 entries, and deleteImage removes entries
     * from it.
     */
    private ArrayList<DaYiCreateSolutionReq.Image> uploadImgArrayReq = new ArrayList<>();
    private DayiPackageDialog dayiPackageDialog;

    /**
     * A value of 0 means no subject is chosen. Both the button check and submit require values
     * above 0 for the profession and the subject.
     */
    private int selectProfessionId;
    private int selectSubjectId;
    /**
     * A value of 0 means no question source is chosen.
     */
    private int selectQuestionType;
    private String selectProfessionName;
    private String selectSubjectName;
    private String selectQuestionTypeName;

    //启动时传入的参数
    private int intoSubjectId;
    /**
     * Preselects a question type in initData when one in the config has this type, and -1 when the
     * extra is absent.
     */
    private int intoType;
    private String courseAttach;
    private String examAttach;

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_da_yi_ask;
    }

    /**
     * Missing int extras default to -1, and missing string extras stay null; the attach strings
     * are copied into the request on submit.
     */
    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        this.screenshot = intent.getStringExtra("screenshot");
        this.intoSubjectId = intent.getIntExtra("subjectId", -1);
        this.intoType = intent.getIntExtra("type", -1);
        this.courseAttach = intent.getStringExtra("courseAttach");
        this.examAttach = intent.getStringExtra("examAttach");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // getTakePhoto also creates the TakePhoto instance lazily here, so it exists before any
        // other lifecycle callback forwards to it.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Forwarded so that camera and gallery results reach takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, intent);
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Uses the invokeParam saved by invoke to continue the pending pick after the permission
        // answer.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public void handleView() {

        // After a service package is bought the configuration is reloaded. Because configRep is
        // already set by then, only the data is replaced and the form is not rebuilt.
        GlobalInit.getAppVM().buyDayiServicePackage.observe(this, success -> {
            if (success) {
                this.queryConfig();
            }
        });

        binding.back.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                onBackPressed();
            }
        });

        // Undo and redo do nothing until initView has created performEdit.
        binding.imgSelectEditUndo.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (performEdit != null) {
                    performEdit.undo();
                }
            }
        });

        binding.imgSelectEditRedo.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (performEdit != null) {
                    performEdit.redo();
                }
            }
        });

        binding.imgSelectKeyboard.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View view) {
                closeKeyboard(binding.editText);
            }
        });

        binding.imgSelectImage.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Both pickers check the six-image limit before launching, so uploads already done
                // count toward it.
                if (uploadImgArrayReq != null && uploadImgArrayReq.size() >= 6) {
                    T.show("最多支持6张图片");
                    return;
                }
                takePhotoFromGallery();
            }
        });

        binding.imgSelectCamera.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (uploadImgArrayReq != null && uploadImgArrayReq.size() >= 6) {
                    T.show("最多支持6张图片");
                    return;
                }
                takePhotoFromCamera();
            }
        });

        // Sets the initial button state; nothing is chosen yet, so it starts unclickable.
        checkSubmitAndUpdateBtn();
        binding.textAsk.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View view) {
                submitCreateSolution();
            }
        });

        checkDaYi();
    }

    /**
     * If a session is open, it sets the in-progress flag and either opens the detail page (when
     * S_p_t is "1") or resumes the chat with no request. Otherwise it clears the flag and loads
     * the configuration. The ask button and main layout are made visible only later, in initView.
     */
    private void checkDaYi() {
        App.getRetrofit(HttpCommonApi.class)
                .checkSolutionService()
                .compose(RxUtils.httpResponseTransformer(DaYiCreateSolutionRep.class))
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<DaYiCreateSolutionRep>() {
                    @Override
                    public void onNext(DaYiCreateSolutionRep response) {
                        if (response == null) {
                            return;
                        }
                        if (response.getIsHaveSolution() == 1) {
                            KVUtils.put("key_da_yi_student_in_progress", 1);
                            if (response.getS_p_t() != null && response.getS_p_t().equals("1")) {
                                // Opens the detail page with arguments 16, the object id, the
                                // status and 1, then closes this page.
                                Routerfit.register(RouterApi.class).launchDaYiDetailActivity(16, response.getObjectId(), response.getStatus(), 1);
                                finish();
                            } else {
                                DaYiAskActivity.enterDaYi(DaYiAskActivity.this, response, null, false);
                            }
                        } else {
                            KVUtils.remove("key_da_yi_student_in_progress");
                            queryConfig();
                        }
                    }
                });
    }

    /**
     * Runs after the in-progress check, and again whenever a service package is bought. Each run
     * replaces configRep; the form is built from it only on the first run.
     */
    public void queryConfig() {
        App.getRetrofit(HttpCommonApi.class)
                .querySolutionConfig()
                .compose(RxUtils.httpResponseTransformer(DaYiAskConfigRep.class))
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<DaYiAskConfigRep>() {
                    @Override
                    public void onNext(DaYiAskConfigRep response) {
                        // The flag must be taken before configRep is overwritten. Popups already
                        // built keep the config object passed to their constructor, while the
                        // subject submit callback reads this field.
                        boolean isFirstLoad = configRep == null;
                        configRep = response;
                        if (isFirstLoad) {
                            initView();
                            initTipView();
                            initData();
                        }
                    }
                });
    }

    /**
     * Sets the ban and time descriptions, and hides the second one when it is empty. Attaches the
     * text watcher and the undo/redo helper, and opens the keyboard. The two clear calls set the
     * placeholders and install the pick listeners. initData may then replace them with a
     * preselection.
     */
    private void initView() {
        if (configRep == null) {
            return;
        }

        binding.textAsk.setVisibility(View.VISIBLE);
        binding.layoutMain.setVisibility(View.VISIBLE);
        binding.textDaYiTime.setText(DataUtil.castString(configRep.getBanDesc()));
        binding.textDaYiTime1.setText(DataUtil.castString(configRep.getTimeDesc()));
        binding.textDaYiTime1.setVisibility(CommonUtil.isEmptyStr(configRep.getTimeDesc()) ? View.GONE : View.VISIBLE);

        // Re-evaluates the submit button after every edit of the question text.
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkSubmitAndUpdateBtn();
            }
        });
        // Must exist before the undo and redo buttons can act, since their handlers skip a null
        // performEdit.
        performEdit = new PerformEdit(binding.editText);
        showKeyboard(binding.editText);

        clearSelectedSubject();
        clearSelectedType();
    }

    /**
     * The tip shows until the user closes it once; the stored flag keeps it hidden on later
     * visits.
     */
    private void initTipView() {
        boolean isTipShow = (boolean) KVUtils.get("key_tip_ask_select_tip", false);
        if (!isTipShow) {
            binding.layoutTip.setVisibility(View.VISIBLE);
            binding.imgTipClose.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    binding.layoutTip.setVisibility(View.GONE);
                    KVUtils.put("key_tip_ask_select_tip", true);
                }
            });
        } else {
            binding.layoutTip.setVisibility(View.GONE);
        }
    }

    /**
     * Only a subject that is both in powerSubjectIds and present in the industry, profession and
     * subject tree is preselected. The labelled break stops at the first match. The question type
     * is preselected independently of the subject, by the first non-null type equal to intoType.
     */
    private void initData() {
        //展示初始数据
        if (CommonUtil.isNotEmptyStr(this.screenshot)) {
            try {
                File file = new File(this.screenshot);
                // The screenshot goes through Luban compression before upload; a bad path is
                // caught and logged.
                compress(file);
            } catch (Exception e) {
                Timber.e(e);
            }
        }
        //跳入动作时带入了科目和题型，校验合法性后自动填入
        if (configRep != null) {
            // Each power id passes through DataUtil.castInt before it is compared with the int
            // from the intent.
            if (ListUtil.findFirstIndex(configRep.getPowerSubjectIds(), item -> DataUtil.castInt(item) == intoSubjectId) != -1) {
                //有权限上传的科目
                ArrayList<DaYiProfessionRep.Industry> industryList = configRep.getIndustryList();
                if (industryList != null) {
                    l1:
                    for (DaYiProfessionRep.Industry industry : industryList) {
                        ArrayList<DaYiProfessionRep.Profession> professionList = industry.getProfessionList();
                        if (professionList == null) {
                            continue;
                        }
                        for (DaYiProfessionRep.Profession profession : professionList) {
                            ArrayList<DaYiProfessionRep.Profession.Subject> subjectList = profession.getSubjectList();
                            if (subjectList == null) {
                                continue;
                            }
                            for (DaYiProfessionRep.Profession.Subject subject : subjectList) {
                                if (subject == null) {
                                    continue;
                                }
                                if (DataUtil.castInt(subject.getSubjectId()) == intoSubjectId) {
                                    selectedSubject(profession, subject);
                                    break l1;
                                }
                            }
                        }
                    }
                }

            }
            if (configRep != null) {
                // ListUtil.find is given a predicate that rejects null entries, so null types in
                // the list are skipped.
                DaYiProfessionRep.Type type = ListUtil.find(configRep.getQuestionType(), item -> item != null && item.getType() == intoType);
                if (type != null) {
                    selectedType(type);
                }
            }
        }
    }


    /**
     * Stores the ids and names and refreshes the button. It then removes the field's click
     * listener, so the picker cannot reopen until the close icon calls clearSelectedSubject, which
     * reinstalls it.
     */
    private void selectedSubject(DaYiProfessionRep.Profession profession, DaYiProfessionRep.Profession.Subject subject) {
        if (profession == null) {
            return;
        }
        if (subject == null) {
            return;
        }

        this.selectSubjectId = DataUtil.castInt(subject.getSubjectId());
        this.selectProfessionId = DataUtil.castInt(profession.getProfessionId());

        selectSubjectName = DataUtil.castString(subject.getSubjectName());
        selectProfessionName = DataUtil.castString(profession.getProfessionName());

        checkSubmitAndUpdateBtn();

        //选择了专业
        binding.layoutSelectSubject.setOnClickListener(null);
        binding.textDaYiSelectSubject.setText(DataUtil.castString(subject.getSubjectName()));
        binding.textDaYiSelectSubject.setTextColor(App.getSafeColor(R.color.nTextColorBlue));
        binding.textDaYiSelectSubject.enableMediumBold(true);
        binding.textDaYiSelectSubject.invalidate();

        //设置ICON状态
        binding.imgDaYiSelectSubjectAdd.setVisibility(View.GONE);
        binding.imgDaYiSelectSubjectClose.setVisibility(View.VISIBLE);

        binding.imgDaYiSelectSubjectClose.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                clearSelectedSubject();
            }
        });
    }

    /**
     * Main-thread handler used to reopen the keyboard 200 ms after a popup is dismissed.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Resets the ids to 0 and the names to empty so that both the button check and submit see no
     * subject. It then restores the placeholder and the pick listener.
     */
    private void clearSelectedSubject() {
        this.selectProfessionId = 0;
        this.selectSubjectId = 0;
        this.selectProfessionName = "";
        this.selectSubjectName = "";

        checkSubmitAndUpdateBtn();

        binding.textDaYiSelectSubject.setText("选择专业");
        binding.textDaYiSelectSubject.enableMediumBold(false);
        binding.textDaYiSelectSubject.invalidate();
        binding.textDaYiSelectSubject.setTextColor(App.getSafeColor(R.color.nTextColorBlack));
        binding.imgDaYiSelectSubjectAdd.setVisibility(View.VISIBLE);
        binding.imgDaYiSelectSubjectClose.setVisibility(View.GONE);
        binding.layoutSelectSubject.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                closeKeyboard(binding.editText);
                if (configRep == null) {
                    return;
                }
                // The popup is built once and reused, and its dismiss listener reopens the
                // keyboard after a short delay.
                if (selectSubjectPopup == null) {
                    selectSubjectPopup = (DaYiAskSelectSubjectPopup) new XPopup.Builder(DaYiAskActivity.this).enableDrag(false).asCustom(new DaYiAskSelectSubjectPopup(DaYiAskActivity.this, configRep));
                    selectSubjectPopup.setOnDismissListener(() -> {
                        handler.postDelayed(() -> showKeyboard(binding.editText), 200);
                    });
                    selectSubjectPopup.setSubmitCallback((profession, subject) -> {
                        // A subject counts as allowed if its id is in powerSubjectIds, compared as
                        // strings, or if a package for it is still valid. Otherwise the purchase
                        // offer is fetched instead of selecting the subject. For example, a
                        // matching package with reduce 0 or an expireTime in the past leaves
                        // hasPackage false.
                        boolean hasPower = ListUtil.findFirstIndex(configRep.getPowerSubjectIds(), item -> TextUtils.equals(subject.getSubjectId(), item)) != -1;
                        boolean hasPackage = false;
                        if (configRep.getDayiPackages() != null) {
                            for (DaYiAskConfigRep.DayiPackage dayiPackage : configRep.getDayiPackages()) {
                                if (TextUtils.equals(dayiPackage.getSubjectId(), subject.getSubjectId())) {
                                    // expireTime is compared directly with
                                    // TimeUtil.getTimestamp(), so both must use the same time
                                    // unit.
                                    if (DataUtil.castLong(dayiPackage.getExpireTime()) > TimeUtil.getTimestamp()) {
                                        if (dayiPackage.getReduce() != null && dayiPackage.getReduce() > 0) {
                                            hasPackage = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        if (!hasPower && !hasPackage) {
                            DaYiAskActivity.this.fetchDayiPackageData(profession, subject);
                        } else {
                            DaYiAskActivity.this.selectedSubject(profession, subject);
                        }
                    });
                }
                if (!selectSubjectPopup.isShow()) {
                    selectSubjectPopup.show();
                }
            }
        });
    }

    /**
     * The subject is not selected here. After a purchase, the observer in handleView refreshes
     * configRep, and the next pick of that subject goes through the package check again. An empty
     * product list only shows a toast.
     */
    private void fetchDayiPackageData(DaYiProfessionRep.Profession profession, DaYiProfessionRep.Profession.Subject subject) {
        if (profession == null || subject == null) {
            return;
        }
        showLoading();
        App.getRetrofit(HttpCommonApi.class)
                .queryDayiPackages(profession.getProfessionId(), subject.getSubjectId())
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<DayiPackageRepBean>() {
                    @Override
                    public void onNext(DayiPackageRepBean response) {
                        dismissLoading();
                        if (response == null || response.getProduct() == null || response.getProduct().isEmpty()) {
                            T.show("没有开通答疑服务，请联系客服老师开通");
                            return;
                        }
                        showDayiPackageDialog(response.getBuyNum(), response.getProduct());
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        // Loading is dismissed on error as well as on success, so a failed query
                        // does not leave the page blocked.
                        dismissLoading();
                    }
                });
    }

    /**
     * The dialog is built once and refreshed with new data on each call. It is shown only while
     * the activity is alive and the dialog is not already showing.
     */
    private void showDayiPackageDialog(Integer buyNum, List<DayiPackageRepBean.ProductBean> products) {
        if (dayiPackageDialog == null) {
            dayiPackageDialog = (DayiPackageDialog) new XPopup.Builder(this).asCustom(new DayiPackageDialog(this));
        }
        dayiPackageDialog.setData(buyNum, products);
        if (!isFinishing() && !isDestroyed()) {
            if (dayiPackageDialog.isDismiss()) {
                dayiPackageDialog.show();
            }
        }
    }

    /**
     * Mirrors selectedSubject for the question source. It removes the field listener until the
     * close icon calls clearSelectedType.
     */
    private void selectedType(DaYiProfessionRep.Type type) {
        if (type == null) {
            return;
        }
        this.selectQuestionType = type.getType();
        this.selectQuestionTypeName = type.getName();
        checkSubmitAndUpdateBtn();

        //选择了类型
        binding.layoutSelectType.setOnClickListener(null);
        binding.textDaYiSelectType.setText(DataUtil.castString(type.getName()));
        binding.textDaYiSelectType.setTextColor(App.getSafeColor(R.color.nTextColorBlue));
        binding.textDaYiSelectType.enableMediumBold(true);
        binding.textDaYiSelectType.invalidate();

        //设置ICON状态
        binding.imgDaYiSelectTypeAdd.setVisibility(View.GONE);
        binding.imgDaYiSelectTypeClose.setVisibility(View.VISIBLE);
        binding.imgDaYiSelectTypeClose.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                clearSelectedType();
            }
        });
    }

    /**
     * A value of 0 marks the source as unset for the button check and submit, and the pick
     * listener is reinstalled.
     */
    private void clearSelectedType() {
        this.selectQuestionType = 0;
        this.selectQuestionTypeName = "";
        checkSubmitAndUpdateBtn();

        binding.textDaYiSelectType.setText("选择问题来源");
        binding.textDaYiSelectType.enableMediumBold(false);
        binding.textDaYiSelectType.invalidate();
        binding.textDaYiSelectType.setTextColor(App.getSafeColor(R.color.nTextColorBlack));
        binding.imgDaYiSelectTypeAdd.setVisibility(View.VISIBLE);
        binding.imgDaYiSelectTypeClose.setVisibility(View.GONE);
        binding.layoutSelectType.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                closeKeyboard(binding.editText);
                if (configRep == null) {
                    return;
                }
                if (selectTypePopup == null) {
                    selectTypePopup = (DaYiAskSelectTypePopup) new XPopup.Builder(DaYiAskActivity.this).enableDrag(false).asCustom(new DaYiAskSelectTypePopup(DaYiAskActivity.this, configRep));
                    selectTypePopup.setOnDismissListener(() -> {
                        handler.postDelayed(() -> showKeyboard(binding.editText), 200);
                    });
                    // Unlike subjects, any type chosen in the popup is applied directly, with no
                    // permission check.
                    selectTypePopup.setSubmitCallback(type -> {
                        DaYiAskActivity.this.selectedType(type);
                    });
                }
                if (!selectTypePopup.isShow()) {
                    selectTypePopup.show();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Every back action, including the header back button, goes through this confirmation.
        // Only the positive button finishes the page.
        closeKeyboard(binding.editText);
        new MyAlertDialog(this)
                .setTitle("确定要退出提问吗？")
                .setMessage("退出后，将清空已编辑的内容")
                .setCancelButton()
                .setPositiveButton("退出", (dialog, which) -> {
                    finish();
                })
                .show();
    }

    @Override
    public void finish() {
        // Covers every exit path, including the finish calls from enterDaYi, so the keyboard is
        // never left open.
        closeKeyboard(binding.editText);
        super.finish();
    }

    /**
     * Adds one square tile to the three-column grid and records the image for the request. The
     * width is (screen width − 42dp) / 3. Example: 1080 px at density 3 gives (1080 − 126) / 3 =
     * 318 px. currentSize is the tile's index: a left margin of 5dp applies except at the start of
     * a row, and a top margin of 5dp applies from the fourth tile on.
     */
    private void addImageView(UploadImageResultEntity response, String localPath, int imageWidth, int imageHeight) {
        if (response == null) {
            return;
        }
        int itemWidth = (ScreenUtils.getScreenW() - ScreenUtils.dip2px(14 * 3)) / 3;
        int currentSize = binding.layoutImage.getChildCount();
        ItemDaYiUploadImageBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_da_yi_upload_image, binding.layoutImage, false);
        binding.layoutImage.addView(itemBinding.getRoot());
        ViewGroup.LayoutParams params = itemBinding.layoutItem.getLayoutParams();
        if (params instanceof FlexboxLayout.LayoutParams) {
            ((FlexboxLayout.LayoutParams) params).width = itemWidth;
            ((FlexboxLayout.LayoutParams) params).height = itemWidth;
            int marginLeft = currentSize % 3 > 0 ? ScreenUtils.dip2px(5) : 0;
            int marginTop = currentSize < 3 ? 0 : ScreenUtils.dip2px(5);
            ((FlexboxLayout.LayoutParams) params).setMargins(marginLeft, marginTop, 0, 0);
            itemBinding.layoutItem.setLayoutParams(params);
        }
        Glide.with(this)
                .load(CommonUtil.getImageUrl(CommonUtil.getImageUrl(response.getImgPath())))
                .apply(RequestOptions
                        .bitmapTransform(GlideUtils.createCenterCropAllCorner4dp())
                        .placeholder(App.getSafeDrawable(R.drawable.bg_default_cover)))
                .into(itemBinding.image);
        DaYiCreateSolutionReq.Image image = new DaYiCreateSolutionReq.Image();
        image.setLocalPath(localPath);
        // A relative path gets a leading slash unless it already starts with "/" or "http"; for
        // example, "a/b.jpg" becomes "/a/b.jpg".
        String imagePath = DataUtil.castString(response.getImgPath());
        if (!imagePath.startsWith("/") && !imagePath.startsWith("http")) {
            imagePath = "/" + imagePath;
        }
        image.setUrl(imagePath);
        image.setW(imageWidth);
        image.setH(imageHeight);
        // The list entry and the tile are created together, and the delete handler removes both
        // using this same image object.
        uploadImgArrayReq.add(image);

        itemBinding.imgDel.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                deleteImage(response.getPath(), itemBinding.getRoot(), image);
            }
        });
    }

    /**
     * Compresses to at most 1000 KB and then uploads. A compression error is only logged, so that
     * image is dropped silently.
     */
    private void compress(File file) {
        Luban.compress(this, file)
                .setMaxSize(1000)                // limit the final image size（unit：Kb）
                .asObservable()
                .subscribe(new CommonObserver<File>() {
                    @Override
                    public void onNext(File result) {
                        uploadImage(result);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        Timber.e(e);
                    }
                });
    }

    /**
     * 上传图片
     */
    public void uploadImage(File file) {
        // A null file returns before the loading state is shown, so loading is never left open.
        if (file == null) {
            return;
        }
        showLoading("上传中");
        UploadObserver<HttpResult<UploadImageResultEntity>> uploadObserver = new UploadObserver<HttpResult<UploadImageResultEntity>>() {
            @Override
            public void _onError(Throwable e) {
                dismissLoading();
                T.show("图片加载失败，" + "请重新操作");
            }

            @Override
            public void _onNext(HttpResult<UploadImageResultEntity> response) {
                dismissLoading();
                if (response == null) {
                    return;
                }
                // Reads only the image bounds from the local file, without loading pixels. If
                // decoding fails, BitmapFactory reports -1 for both sizes.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                int imageWidth = options.outWidth;
                int imageHeight = options.outHeight;

                Timber.d("imageWidth %s  imageHeight %s", imageWidth, imageHeight);
                addImageView(response.getData(), file.getAbsolutePath(), imageWidth, imageHeight);
            }

            @Override
            public void _onProgress(Integer progress) {
                super._onProgress(progress);
            }
        };

        // Multipart form fields "images" and "from". The upload runs on the IO scheduler, and
        // results are observed on the main thread so the observer can touch views.
        UploadParam uploadParam1 = new UploadParam("images", file);
        UploadParam uploadParam2 = new UploadParam("from", "app");
        RxUploadUtil.uploadFile("/wxpub/solution/upload_img", uploadParam1, uploadParam2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uploadObserver);
    }

    /**
     * 删除图片
     */
    private void deleteImage(String path, View view, DaYiCreateSolutionReq.Image requestImage) {
        App.getRetrofit(HttpCommonApi.class)
                .deleteImage(path)
                .compose(RxUtils.httpResponseTransformer())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object response) {
                        Timber.i("删除成功");
                        binding.layoutImage.removeView(view);
                        uploadImgArrayReq.remove(requestImage);
                    }
                });
    }


    /**
     * Enables the ask button only when the profession and subject ids are above 0, the type is
     * above 0, and the text is non-empty. Otherwise the button is made unclickable and recoloured.
     * It runs after each text edit and each selection change.
     */
    private void checkSubmitAndUpdateBtn() {
        String content = binding.editText.getText().toString();
        boolean isSelectSubjectIn = false;
        boolean isSelectTypeIn = false;

        if (selectSubjectId > 0 && selectProfessionId > 0) {
            isSelectSubjectIn = true;
        }
        if (selectQuestionType > 0) {
            isSelectTypeIn = true;
        }
        boolean isSubmitIn = isSelectSubjectIn && isSelectTypeIn && CommonUtil.isNotEmptyStr(content);
        if (isSubmitIn) {
            binding.textAsk.setClickable(true);
            binding.textAsk.setTextColor(App.getSafeColor(R.color.nTextColorBlue));
        } else {
            binding.textAsk.setClickable(false);
            binding.textAsk.setTextColor(App.getSafeColor(R.color.nTextColorBlue2));
        }
    }

    /**
     * 提交题目
     */
    private void submitCreateSolution() {
        String content = binding.editText.getText().toString();
        if (CommonUtil.isEmptyStr(content)) {
            T.show("请描述您的问题");
            return;
        }
        if (selectProfessionId <= 0 || selectSubjectId <= 0) {
            T.show("请选择专业");
            return;
        }
        if (selectQuestionType <= 0) {
            T.show("请选择问题来源");
            return;
        }
        //开始提交
        DaYiCreateSolutionReq req = new DaYiCreateSolutionReq();
        req.setQuestionContent(content);
        // Passes the live image list, so the request carries every image uploaded and not deleted
        // up to now.
        req.setImageArr(uploadImgArrayReq);
        req.setProfessionId(selectProfessionId);
        req.setSubjectId(selectSubjectId);
        req.setQuestionType(selectQuestionType);

        req.setCourseAttach(this.courseAttach);
        req.setExamAttach(this.examAttach);

        showLoading();
        App.getRetrofit(HttpCommonApi.class)
                .createSolutionService(req)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<DaYiCreateSolutionRep>() {
                    @Override
                    public void onNext(DaYiCreateSolutionRep response) {
                        if (response == null) {
                            return;
                        }
                        dismissLoading();
                        // A solution_type of "1" opens the detail page instead of the chat.
                        // Otherwise it records the click, sets the in-progress flag and enters the
                        // chat with isSubmit true.
                        if (response.getSolution_type() != null && response.getSolution_type().equals("1")) {
                            Routerfit.register(RouterApi.class).launchDaYiDetailActivity(16, response.getObjectId(), response.getStatus(), 1);
                            finish();
                        } else {
                            // The tracked label joins type, subject and profession names with "&";
                            // for example, names A, B and C give "A&B&C".
                            SensorsSdk.trackClick("提交并进入答疑", String.format("%s&%s&%s", selectQuestionTypeName, selectSubjectName, selectProfessionName), getPageTrackData());
                            KVUtils.put("key_da_yi_student_in_progress", 1);
                            DaYiAskActivity.enterDaYi(DaYiAskActivity.this, response, req, true);
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        dismissLoading();
                    }
                });
    }


    /**
     * The capture target is a new JPEG under external storage in /temp, named by the current
     * milliseconds. Missing parent folders are created first.
     */
    private void takePhotoFromCamera() {
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);
        getTakePhoto().onPickFromCapture(imageUri);
    }

    private void takePhotoFromGallery() {
        getTakePhoto().onPickFromGallery();
    }

    private TakePhoto takePhoto;
    private InvokeParam invokeParam;

    /**
     * Wrapped through TakePhotoInvocationHandler so that picks pass the permission check in
     * invoke. Compression settings are reapplied on every call.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        compressConfig(takePhoto);
        return takePhoto;
    }

    private void compressConfig(TakePhoto takePhoto) {
        LubanOptions options = new LubanOptions.Builder().setMaxSize(1024 * 1000).create();
        CompressConfig.ofLuban(options).enableReserveRaw(false);

        // Compression is enabled without a progress bar, so takeSuccess receives a compressed
        // path.
        takePhoto.onEnableCompress(CompressConfig.ofLuban(options), /*showProgressBar*/false);
    }

    /**
     * Camera and gallery results join the same upload path as the screenshot, using the compressed
     * file.
     */
    @Override
    public void takeSuccess(TResult result) {
        File file = new File(result.getImage().getCompressPath());
        uploadImage(file);
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }


    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_8009;
    }

    @Override
    public BaseViewModel<DaYiAskActivity> bindViewModel(ActivityDaYiAskBinding binding) {
        return null;
    }
}
