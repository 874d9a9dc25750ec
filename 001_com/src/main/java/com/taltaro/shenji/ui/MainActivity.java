/*
 * Runs the app's main screen: a bar of five tab buttons swaps fragments in one container, and push
 * messages, an activity pop-up and a location prompt are handed to dialogAgent, whose handlers
 * here call next when they decline or finish. Clicks, new intents, restored state and account-type
 * changes all lead to createMainFragmentsAndSelect or selectedFragment. That method hides every
 * fragment, reuses or creates the chosen one by tag, then repaints the tab bar through
 * selectTabView and switchView and sets the status bar. currentAccountType, read from KVUtils,
 * decides through caseAccountType which fragment and tag the shop and mine tabs use, so it must be
 * set before those builders run. State is shared through app-wide LiveData, static fields and
 * KVUtils keys, and several startup steps run after short Handler delays.
 */
package com.taltaro.shenji.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.selnotro.yifei.route.Routerfit;
import com.umeng.analytics.MobclickAgent;
import com.taltaro.lib_common.GlobalData;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.api.ServiceApi;
import com.taltaro.lib_common.base_ui.SuperBaseActivity;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.database.old_move.OldDBHelper;
import com.taltaro.lib_common.entity.BannerBean;
import com.taltaro.lib_common.entity.LastWatchVideoBean;
import com.taltaro.lib_common.entity.update.CheckAppVersionEntity;
import com.taltaro.lib_common.function.Consumer;
import com.taltaro.lib_common.im.HUAWEIPushService;
import com.taltaro.lib_common.im.ImCore;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.service.DefaultStatusBar;
import com.taltaro.lib_common.service.HomeTopInterface;
import com.taltaro.lib_common.service.LastWatchVideoInterface;
import com.taltaro.lib_common.service.MainDialogAgentInterface;
import com.taltaro.lib_common.study_dayi.ChatImCore;
import com.taltaro.lib_common.study_dayi.ChatStudent;
import com.taltaro.lib_common.study_dayi.DaYiFloat1Window;
import com.taltaro.lib_common.teacher_dayi.manager.TeacherDayiNowFragment;
import com.taltaro.lib_common.utils.ActivityUtils;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.FileUtil;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.utils.JumpUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.LocationUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.SettingUtils;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_common.view.MyAlertDialog;
import com.taltaro.lib_common.view.ProgressDialog;
import com.taltaro.lib_common.view.RecyclerVIewScrollAnim;
import com.taltaro.lib_common.webview.WebViewActivity;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.CacheDiskUtils;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.module_course.ui.couse_homepage.CourseMainFragment;
import com.taltaro.module_question.ui.home.HomeFragment;
import com.taltaro.shenji.R;
import com.taltaro.shenji.http.MainApi;
import com.taltaro.shenji.utils.EmiGlobalHelper;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Besides being the tab host, the activity implements four interfaces whose overrides near the end
 * are small bridges: setDefaultBar resets the status bar, showHomeTop swaps the home icon,
 * dialogAgentAdd and dialogAgentNext forward to dialogAgent, and lastWatchVideo starts the
 * last-watched request.
 */
public class MainActivity extends SuperBaseActivity implements DefaultStatusBar, HomeTopInterface , MainDialogAgentInterface , LastWatchVideoInterface {
    /**
     * Created once in onCreate and reused by switchView to decode the tab animations from the
     * assets folder.
     */
    private SVGAParser parser;
    private RelativeLayout layoutHome, layoutCourse, layoutClass, layoutMine, layoutShop;
    private ImageView imageHome, imageCourse, imageClass, imageMine, imageShop;
    private SVGAImageView svgaHome, svgaCourse, svgaClass, svgaMine, svgaShop;
    private TextView textHome, textCourse, textClass, textMine, textShop;
    /**
     * userFragment and shopFragment are typed as plain Fragment because each holds either the
     * student or the dayi variant, depending on currentAccountType when it was built.
     */
    private Fragment userFragment, shopFragment, studyFragment;
    private HomeFragment homeFragment;
    private CourseMainFragment courseFragment;
    /**
     * Debounce flag for onNewIntent: after one intent is handled it stays true for 2000 ms, and
     * intents arriving in that window are dropped.
     */
    boolean onNewIntent = false;
    /**
     * The three sub-tab values come from the intent in createMainFragmentsAndSelect and are reset
     * to -1 when it returns. Only fragments created during that call see the intent's values;
     * fragments created later by a tab click get -1.
     */
    private int subTabPosition = -1;
    private int subTabProfessionId = -1;
    private int subTabSubjectId = -1;
    /**
     * True only when a tab-icon campaign is inside its time window and every colour and local icon
     * file passed checkIconFile. switchView then paints from files and campaign colours and never
     * plays the SVGA animations.
     */
    private boolean isLoadFileIcon = false;
    /**
     * These tags find fragments in the FragmentManager. switchView also uses the first four as
     * asset names, e.g. TAG_COURSE leads to "svga/course.svga", while the mine tab passes the
     * literal "mine".
     */
    public static final String TAG_HOME = "home", TAG_COURSE = "course", TAG_STUDY = "study", TAG_SHOP = "shop", TAG_USER = "user";
    /**
     * Used in place of TAG_SHOP and TAG_USER whenever currentAccountType is not 1, so both
     * variants of those tabs can sit in the manager at once under different tags.
     */
    public static final String TAG_DAYI_MANAGER = "dayi_manager", TAG_DAYI_PROFILE = "dayi_profile";

    /**
     * Layout id of the highlighted tab, 0 until the first selection. selectTabView returns at once
     * when asked for the id already stored here.
     */
    private int currentTabId;
    private MainTabIconModel homeIcon, courseIcon, studyIcon, shopIcon, mineIcon;
    private PushDialog pushDialog;
    public MainDialogAgent dialogAgent = new MainDialogAgent(this);

    /**
     * Static, so the 60-second gap enforced by showDialog holds across activity instances in the
     * same process.
     */
    public static long pushDialogTime;
    /**
     * Limits showActivityDialog to one pop-up per activity instance. The field is never reset.
     */
    private boolean isShowedActivity;
    @Override
    protected void onResume() {
        // super.onResume is wrapped so an exception from the base class is logged and the rest of
        // this method still runs.
        try {
            super.onResume();
        } catch (Exception e) {
            Timber.e(e);
        }
        GlobalData.isEnterMainApp = true;
        GlobalData.initUserData();
        MobclickAgent.onResume(this);
        // Both listener methods remove their own earlier observers before observing again, so
        // calling them on every resume does not stack celebration handlers.
        listenerCelebration();
        listenerCelebrationPopup();
        // A push message cached on disk is removed before it is handled, so it is processed only
        // once even if handlePush throws.
        String pushMsg = CacheDiskUtils.getInstance().getString("pushMessage");
        if (CommonUtil.isNotEmptyStr(pushMsg)) {
            CacheDiskUtils.getInstance().remove("pushMessage");
            Routerfit.register(ServiceApi.class).getBindPushAliasProvider().handlePush(pushMsg);
        }

        try {
            // The key_error flag is only logged and cleared here. A failed cast or read is caught
            // so it cannot break resume.
            boolean error = (boolean) KVUtils.get("key_error", false);
            if (error) {
                Timber.w("已成功进入应用");
                KVUtils.remove("key_error");
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Static final, so the key is read once when the class loads. A changed setting takes effect
     * only in a new process.
     */
    public static final boolean isLogOpen = (boolean) KVUtils.get("key_open_ali_player_log", false);
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Overwrites the saved entry under this key with null so the fragment state stored there
        // is not handed back on recreation. The fragments are then found or rebuilt by tag when a
        // tab is next selected.
        outState.putParcelable("android:support:fragments", null);
        // Only the bottom tab index survives recreation. Sub-tab values are not saved.
        outState.putInt("bottomTabPosition", bottomTabPosition);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The restored index is wrapped in a fresh intent so the normal selection path runs. Its
        // missing sub-tab extras read as 0 there.
        bottomTabPosition = savedInstanceState.getInt("bottomTabPosition", 0);
        Intent intent = new Intent();
        intent.putExtra("bottomTabPosition", bottomTabPosition);
        createMainFragmentsAndSelect(intent);
    }
    /**
     * Index of the selected bottom tab: 0 home, 1 course, 2 study, 3 shop, 4 mine, matching the
     * switch in createMainFragmentsAndSelect and getTabName. Each selection also stores it under
     * main_bottom_tab_position.
     */
    private int bottomTabPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ActivityUtils.finishAllActivity();
        // Must be read before findView and initTabIconData, because replaceTabbar and
        // checkIconFile branch on it.
        currentAccountType = (int) KVUtils.get("key_class_type", 1);
        parser = new SVGAParser(this);
        findView();
        setViewListener();
        setStatus(ScreenUtils.getStatusBarHeight(this));
        initTabIconData();
        // Repaints the tab bar when the theme LiveData emits, passing the current tab and no
        // animation.
        GlobalInit.getAppVM().theme.observe(this, xxx -> {
            selectTabView(currentTabId, false);
        });
        // The small mine-tab tip stays visible until key_user_new_spot holds a value above 0. A
        // click on the mine tab stores 1.
        int spot = (int) KVUtils.get("key_user_new_spot", 0);
        findViewById(R.id.img_mine_tip).setVisibility(spot > 0 ? View.GONE : View.VISIBLE);
        // Must exist before the first selection, since the home, course, shop and mine fragment
        // builders pass it to the new fragments.
        recyclerVIewScrollAnim = new RecyclerVIewScrollAnim(accessActivity);

        // First tab selection comes from the launching intent. With no bottomTabPosition extra it
        // defaults to 0, the home tab.
        createMainFragmentsAndSelect(getIntent());

        migrateDatabase();

        // Both network checks are wrapped so a thrown exception is logged instead of aborting
        // onCreate.
        try {
            checkUserBindPhone();
            showAdView();
        } catch (Exception e) {
            Timber.e(e);
        }

        // A second theme observer re-applies the status bar with dark text requested.
        // transparentBar still switches to light text at night.
        GlobalInit.getAppVM().theme.observe(this, xxx -> transparentBar(true));
        listenerSkipUrl();
        listenerSkipLaunchAd();
        requestLocationPermission();
        setLogCollect();
        HUAWEIPushService.getHuaweiToken(this);
        // Fires whenever the shared account type changes, including the post made by checkDaYi.
        // Values other than 1 and 3 are ignored.
        GlobalInit.getAppVM().changeAccount.observe(this, accountType -> {
            if (accountType != 1 && accountType != 3) {
                return;
            }
            Timber.d("账号切换--->主页刷新");
            currentAccountType = accountType;
            // The current positions are carried into a fresh intent. The sub-tab fields are
            // normally -1 here, because each earlier selection reset them.
            Intent intent = new Intent();
            intent.putExtra("bottomTabPosition", bottomTabPosition);
            intent.putExtra("subTabPosition", subTabPosition);
            intent.putExtra("professionId", subTabProfessionId);
            intent.putExtra("subjectId", subTabSubjectId);
            // selectTabView skips a tab that is already current, so the shop model and the shop
            // image and label are reset directly here instead of relying on a repaint.
            replaceTabbar(shopIcon);
            caseAccountType(()->{
                imageShop.setImageResource(R.mipmap.icon_tabbar_shop_normal);
                textShop.setText("选课");
            }, ()->{
                imageShop.setImageResource(R.mipmap.icon_tabbar_dayi_normal);
                textShop.setText("答疑");
            });
            // Reselects the same bottom tab. Because the shop and mine builders look up tags that
            // depend on the new account type, they find or create the other variant, and the old
            // one stays added but hidden.
            createMainFragmentsAndSelect(intent);
            loginDayiIm();
        });
        loginIm();
        checkDaYi();
        lastWatchVideoRecord();
        // Only for a logged-in user on the xiaomi channel, and only while key_is_new_em is still
        // false.
        if (SettingUtils.getLoginState()) {
            if ("xiaomi".equals(CommonConstant.CHANNEL)) {
                if (!(boolean) KVUtils.get("key_is_new_em", false)) {
                    EmiGlobalHelper.report();
                }
            }
        }
    }

    private void setViewListener() {
        layoutHome.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // A tap on home while home is current and the scroll-top icon is shown scrolls the
                // feed to the top instead of reselecting the tab.
                if (isShowScrollTop && currentTabId == R.id.layout_home) {
                    homeFragment.scrollToTop();
                }
                else {
                    selectedFragment(R.id.layout_home, true);
                }
            }
        });
        layoutCourse.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                selectedFragment(R.id.layout_course, true);
            }
        });
        layoutClass.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                selectedFragment(R.id.layout_class, true);
            }
        });
        layoutShop.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                selectedFragment(R.id.layout_shop, true);
            }
        });
        layoutMine.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                selectedFragment(R.id.layout_mine, true);
                // Records that the mine tab was opened so the tip is not shown on the next launch.
                KVUtils.put("key_user_new_spot", 1);
                findViewById(R.id.img_mine_tip).setVisibility(View.GONE);
            }
        });
    }
    private void setLogCollect() {
        // Only when the log switch read into isLogOpen is on and the log file exists does this ask
        // the user to share it.
        if (isLogOpen) {
            File file = new File(FileUtil.getSDPath() + "/log/", "log.txt");
            if (file.exists()) {
                Timber.e("机型获取 %s %s %s", Build.VERSION.RELEASE,
                        com.taltaro.lib_sensors.util.CommonUtil.getManufacturer(),
                        com.taltaro.lib_sensors.util.CommonUtil.getModel());
                new MyAlertDialog(this)
                        .setMessage("请将文件发送给我们，非常感谢")
                        .setTitle("检测到日志文件")
                        .setCancelable(false)
                        .setPositiveButton("好的", (dialog, which) -> {
                            Intent shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_SEND);
                            // The authority is the package name plus ".fileprovider". It must
                            // match the FileProvider declared for the app, or getUriForFile
                            // throws.
                            shareIntent.putExtra(Intent.EXTRA_STREAM,
                                    FileProvider.getUriForFile(App.getApp(), App.getApp().getPackageName() + ".fileprovider", file));
                            shareIntent.setType("text/plain");
                            //设置分享列表的标题，并且每次都显示分享列表
                            startActivity(Intent.createChooser(shareIntent, "请发送给我们，谢谢"));
                        })
                        .show();
            }
        }
    }
    private void loginDayiIm() {
        // Runs 500 ms later on the Handler of the calling thread, after the account change has
        // rebuilt the tabs.
        new Handler().postDelayed(()->{
            if (currentAccountType == 3) {
                // Chat credentials are read from the keys kia, kiui and kius. If any is empty the
                // login is skipped and the log records which one was empty.
                String ImAppId = (String) KVUtils.get("kia", "");
                String UserId = (String) KVUtils.get("kiui", "");
                String UserSign = (String) KVUtils.get("kius", "");
                if (TextUtils.isEmpty(ImAppId) || TextUtils.isEmpty(UserId) || TextUtils.isEmpty(UserSign)) {
                    Timber.e("答疑老师未登录IM，原因：ImAppId为空：%s,UserId为空：%s,UserSign为空：%s", TextUtils.isEmpty(ImAppId), TextUtils.isEmpty(UserId), TextUtils.isEmpty(UserSign));
                } else {
                    // The app id is stored as a string and converted with DataUtil.castInt before
                    // login. The message listener is added only in the callback passed to loginIm.
                    ChatImCore.get().loginIm(DataUtil.castInt(ImAppId), UserId, UserSign, ()->{
                        Timber.d("切换账号-->Im登录成功");
                        TeacherDayiNowFragment.addMsgListener();
                    });
                }
                // Runs for account type 3 whether or not the login was attempted.
                DaYiFloat1Window.get().close();
            }
            else if (currentAccountType == 1) {
                // For account type 1 the status check runs only while
                // key_da_yi_student_in_progress is 1.
                if ((int) KVUtils.get("key_da_yi_student_in_progress", 0) == 1) {
                    ChatStudent.checkDaYiStatus();
                }
            }
        }, 500);
    }

    private void checkDaYi() {
        // The key kart defaults to 1. With 1 the in-progress check runs here; with 3 the current
        // account type is posted so the changeAccount observer in onCreate rebuilds the tabs and
        // logs in. Other values do nothing.
        int kart = (int) KVUtils.get("kart", 1);
        if (kart == 1) {
            if ((int) KVUtils.get("key_da_yi_student_in_progress", 0) == 1) {
                ChatStudent.checkDaYiStatus();
            }
        }
        else if (kart == 3) {
            // postValue delivers on the main thread later, so the observer registered earlier in
            // onCreate receives it.
            GlobalInit.getAppVM().changeAccount.postValue(currentAccountType);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A second intent within 2000 ms of the last one handled is dropped without selecting a
        // tab.
        if (onNewIntent) {
            return;
        }
        onNewIntent = true;
        new Handler().postDelayed(() -> onNewIntent = false, 2000);
        Timber.d("账号切换---->onNewIntent");
        // The new intent is used directly; getIntent is not updated, so later reads of getIntent
        // still see the launching intent.
        createMainFragmentsAndSelect(intent);
    }

    private void createMainFragmentsAndSelect ( Intent intent){
        // A null intent keeps the current bottomTabPosition and only reselects it. Missing extras
        // read as 0, so an intent with no extras selects home.
        if (intent != null) {
            subTabPosition = intent.getIntExtra("subTabPosition", 0);
            subTabProfessionId = intent.getIntExtra("professionId", 0);
            subTabSubjectId = intent.getIntExtra("subjectId", 0);
            bottomTabPosition = intent.getIntExtra("bottomTabPosition", 0);
        }
        // A position outside 0 to 4 matches no case, so no tab is selected, but the sub-tab fields
        // below are still reset.
        switch (bottomTabPosition) {
            case 0:
                selectedFragment(R.id.layout_home, false);
                break;
            case 1:
                selectedFragment(R.id.layout_course, false);
                break;
            case 2:
                selectedFragment(R.id.layout_class, false);
                break;
            case 3:
                selectedFragment(R.id.layout_shop, false);
                break;
            case 4:
                selectedFragment(R.id.layout_mine, false);
                break;
        }
        // Resetting to -1 limits the intent's sub-tab values to fragments created during this
        // call.
        subTabPosition = -1;
        subTabProfessionId = -1;
        subTabSubjectId = -1;
    }
    private ProgressDialog progressDialog;
    private void migrateDatabase() {
        // A progress dialog is shown while the old database is moved, hidden when the helper
        // reports done, and any error message is shown as a toast.
        new OldDBHelper(this)
                .setStart(() -> {
                    progressDialog = new ProgressDialog(this);
                    progressDialog.show("数据升级中..");
                })
                .setDone(() -> progressDialog.dismiss())
                .setError(T::show)
                .execute();
    }
    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, @NonNull Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
        // isBottomSplitScreen is true only in multi-window mode when the decor view's local
        // visible rect has a bottom equal to ScreenUtils.getScreenH(). Otherwise it is false.
        // transparentBar reads this flag.
        Rect rect = new Rect();
        getWindow().getDecorView().getLocalVisibleRect(rect);
        if (isInMultiWindowMode && rect.bottom == ScreenUtils.getScreenH()) {
            GlobalInit.getAppVM().isBottomSplitScreen.set(true);
        }
        else {
            GlobalInit.getAppVM().isBottomSplitScreen.set(false);
        }
    }

    public void transparentBar(boolean isBlack) {
        // In that split-screen case the status bar is hidden; otherwise it is made transparent.
        // Each call starts from reset, so settings from an earlier call do not carry over.
        if (GlobalInit.getAppVM().isBottomSplitScreen.get()) {
            ImmersionBar.with(this)
                    .reset()
                    .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                    .init();
        }
        else {
            ImmersionBar.with(this)
                    .reset()
                    .statusBarDarkFont(isBlack && !CommonUtil.isNightThemImmediate())
                    .transparentStatusBar()
                    .init();
        }
    }

    private void selectedFragment ( int containerViewId, boolean isAnimation){
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        List<Fragment> fragments = supportFragmentManager.getFragments();
        // Every fragment in the manager is hidden first, so after commit only the one shown below
        // is visible. This includes the other account variant of a tab.
        ListUtil.forEach(fragments, fragmentTransaction::hide);

        if (containerViewId == R.id.layout_home) {
            // Analytics run only on a real switch. The event gets the new tab's name and, through
            // getTabName, the previous tab's name, read before bottomTabPosition is overwritten.
            if (bottomTabPosition != 0) {
                SensorsSdk.trackClick("首页", getTabName(bottomTabPosition), PageData.PAGE_8001);
            }
            bottomTabPosition = 0;
            KVUtils.put("main_bottom_tab_position", bottomTabPosition);
            buildHomeFragmentAndAdd(supportFragmentManager, fragmentTransaction);
            fragmentTransaction.show(homeFragment);

            selectTabView(R.id.layout_home, isAnimation);
            transparentBar(true);
            // The last-watched card comes back on every tab except shop, where it is hidden, and
            // only if the consumer has filled it.
            if (clListWatchVideoShowState) {
                clLastWatchVideo.setVisibility(View.VISIBLE);
            }
        }
        else if (containerViewId == R.id.layout_course) {
            if (bottomTabPosition != 1) {
                SensorsSdk.trackClick("课程", getTabName(bottomTabPosition), PageData.PAGE_8001);
            }
            bottomTabPosition = 1;
            KVUtils.put("main_bottom_tab_position", bottomTabPosition);
            buildCourseFragmentAndAdd(supportFragmentManager, fragmentTransaction);
            fragmentTransaction.show(courseFragment);
            // The course fragment is asked to refresh on every selection, including the first one
            // that adds it.
            courseFragment.refresh();
            selectTabView(R.id.layout_course, isAnimation);
            transparentBar(true);
            if (clListWatchVideoShowState) {
                clLastWatchVideo.setVisibility(View.VISIBLE);
            }
        }
        else if (containerViewId == R.id.layout_class) {
            if (bottomTabPosition != 2) {
                SensorsSdk.trackClick("学习", getTabName(bottomTabPosition), PageData.PAGE_8001);
            }
            bottomTabPosition = 2;
            KVUtils.put("main_bottom_tab_position", bottomTabPosition);
            buildStudyFragmentAndAdd(supportFragmentManager, fragmentTransaction);
            fragmentTransaction.show(studyFragment);
            selectTabView(R.id.layout_class, isAnimation);
            transparentBar(true);
            if (clListWatchVideoShowState) {
                clLastWatchVideo.setVisibility(View.VISIBLE);
            }
        }
        else if (containerViewId == R.id.layout_shop) {
            if (bottomTabPosition != 3) {
                SensorsSdk.trackClick("选课", getTabName(bottomTabPosition), PageData.PAGE_8001);
            }
            bottomTabPosition = 3;
            KVUtils.put("main_bottom_tab_position", bottomTabPosition);
            buildShopFragmentAndAdd(supportFragmentManager, fragmentTransaction);
            fragmentTransaction.show(shopFragment);
            selectTabView(R.id.layout_shop, isAnimation);
            transparentBar(true);
            if (clListWatchVideoShowState) {
                clLastWatchVideo.setVisibility(View.GONE);
            }
        }
        else if (containerViewId == R.id.layout_mine) {
            if (bottomTabPosition != 4) {
                SensorsSdk.trackClick("我的", getTabName(bottomTabPosition), PageData.PAGE_8001);
            }
            bottomTabPosition = 4;
            KVUtils.put("main_bottom_tab_position", bottomTabPosition);
            buildUserFragmentAndAdd(supportFragmentManager, fragmentTransaction);
            fragmentTransaction.show(userFragment);
            selectTabView(R.id.layout_mine, isAnimation);
            // The mine tab takes its status-bar text colour from GlobalInit.isMineDarkBar instead
            // of always asking for dark text.
            transparentBar(GlobalInit.isMineDarkBar);
            if (clListWatchVideoShowState) {
                clLastWatchVideo.setVisibility(View.VISIBLE);
            }
        }
        else {
            // An unknown id returns before commit, so the hide operations queued above are
            // dropped.
            return;
        }
        // Allowing state loss lets a selection committed after the state was saved go through
        // instead of throwing, at the cost of that change not being saved.
        fragmentTransaction.commitAllowingStateLoss();
    }
    /**
     * 1 selects the student fragments, tags and shop icon through caseAccountType; any other value
     * selects the dayi ones. The initial value comes from key_class_type with a default of 1.
     */
    private int currentAccountType;

    private void buildHomeFragmentAndAdd (FragmentManager supportFragmentManager, FragmentTransaction
    fragmentTransaction){
        // The manager is checked first so a fragment already registered under the tag is reused.
        // Only when neither the manager nor the field has one is a new HomeFragment made.
        Fragment homeFragment = supportFragmentManager.findFragmentByTag((TAG_HOME));
        if (homeFragment instanceof HomeFragment) {
            this.homeFragment = (HomeFragment) homeFragment;
        }
        if (this.homeFragment == null) {
            this.homeFragment = new HomeFragment();
            this.homeFragment.setRecyclerViewScroll(recyclerVIewScrollAnim);
        }
        // add is queued only when the fragment is not yet attached, so repeated selections do not
        // add it twice.
        if (!this.homeFragment.isAdded()) {
            fragmentTransaction.add(R.id.fragment, this.homeFragment, TAG_HOME);
        }
    }

    private void buildCourseFragmentAndAdd (FragmentManager supportFragmentManager, FragmentTransaction
    fragmentTransaction){
        // Same reuse order as the home builder: manager by tag, then the cached field, then a new
        // instance.
        Fragment courseFragment = supportFragmentManager.findFragmentByTag((TAG_COURSE));
        if (courseFragment instanceof CourseMainFragment) {
            this.courseFragment = (CourseMainFragment) courseFragment;
        }
        if (this.courseFragment == null) {
            this.courseFragment = new CourseMainFragment(recyclerVIewScrollAnim);
            // Arguments are set only on a new instance, so currentPosition is the intent's sub-tab
            // value during createMainFragmentsAndSelect and -1 for a fragment first created by a
            // later click.
            Bundle bundle = new Bundle();
            bundle.putInt("currentPosition", subTabPosition);
            bundle.putInt("professionId", -1);
            this.courseFragment.setArguments(bundle);
        }
        if (!this.courseFragment.isAdded()) {
            fragmentTransaction.add(R.id.fragment, this.courseFragment, TAG_COURSE);
        }
    }

    private void buildStudyFragmentAndAdd (FragmentManager supportFragmentManager, FragmentTransaction
    fragmentTransaction){
        // The field is always replaced by the manager lookup, and a new fragment comes from the
        // study provider only when none is registered under TAG_STUDY.
        studyFragment = supportFragmentManager.findFragmentByTag((TAG_STUDY));
        if (studyFragment == null) {
            studyFragment = Routerfit.register(ServiceApi.class)
                    .getStudyMainFragmentProvider()
                    .newFragment();
        }
        if (!studyFragment.isAdded()) {
            fragmentTransaction.add(R.id.fragment, studyFragment, TAG_STUDY);
        }
    }

    private void buildShopFragmentAndAdd (FragmentManager supportFragmentManager, FragmentTransaction
    fragmentTransaction){
        // The lookup tag follows the account type. After an account change the lookup finds no
        // fragment, or the other variant's own, and the old variant is left hidden.
        caseAccountType(()->{
            shopFragment = supportFragmentManager.findFragmentByTag(TAG_SHOP);
        }, ()->{
            shopFragment = supportFragmentManager.findFragmentByTag(TAG_DAYI_MANAGER);
        });
        if (shopFragment == null) {
            // Account type 1 gets the shop fragment, any other type the teacher dayi manager
            // fragment, both built with the shared scroll animation.
            caseAccountType(() -> shopFragment = Routerfit.register(ServiceApi.class)
                    .getShopMainFragmentProvider()
                    .newFragment(recyclerVIewScrollAnim), () -> shopFragment = Routerfit.register(ServiceApi.class)
                    .getTeacherDayiManagerProvider()
                    .newFragment(recyclerVIewScrollAnim));
            // Only new fragments receive currentPosition, using the same sub-tab rule as the
            // course builder.
            Bundle bundle = new Bundle();
            bundle.putInt("currentPosition", subTabPosition);
            shopFragment.setArguments(bundle);
        }
        if (!shopFragment.isAdded()) {
            // The tag chosen for add must match the tag used in the lookup above, or the next
            // lookup would miss this fragment and create another.
            caseAccountType(() -> fragmentTransaction.add(R.id.fragment, shopFragment, TAG_SHOP), () -> fragmentTransaction.add(R.id.fragment, shopFragment, TAG_DAYI_MANAGER));
        }
    }

    private void buildUserFragmentAndAdd (FragmentManager supportFragmentManager, FragmentTransaction
    fragmentTransaction){
        Timber.d("账号切换--->当前账号：%s", currentAccountType);
        // Same pattern as the shop builder, with TAG_USER for account type 1 and TAG_DAYI_PROFILE
        // otherwise. No arguments are set.
        caseAccountType(()->{
            userFragment = supportFragmentManager.findFragmentByTag(TAG_USER);
        }, ()->{
            userFragment = supportFragmentManager.findFragmentByTag(TAG_DAYI_PROFILE);
        });
        if (userFragment == null) {
            caseAccountType(() -> userFragment = Routerfit.register(ServiceApi.class)
                    .getUserMainFragmentProvider()
                    .newFragment(recyclerVIewScrollAnim), () -> userFragment = Routerfit.register(ServiceApi.class)
                    .getTeacherProfileFragmentProvider()
                    .newFragment(recyclerVIewScrollAnim));
        }
        if (!userFragment.isAdded()) {
            caseAccountType(() -> fragmentTransaction.add(R.id.fragment, userFragment, TAG_USER), () -> fragmentTransaction.add(R.id.fragment, userFragment, TAG_DAYI_PROFILE));
        }
    }

    private void caseAccountType(Runnable student, Runnable dayi) {
        // Only the value 1 runs the student branch; 0, 2, 3 and any other value run the dayi
        // branch. A null runnable is skipped.
        if (currentAccountType == 1) {
            if (student != null) {
                student.run();
            }
        }
        else {
            if (dayi != null) {
                dayi.run();
            }
        }
    }
    private ConstraintLayout accessActivity;
    private RecyclerVIewScrollAnim recyclerVIewScrollAnim;
    private boolean isShowScrollTop = false;
    private ConstraintLayout clLastWatchVideo;
    private ImageView ivWatchVideoClose;
    private TextView tvSectionName;
    private TextView tvCourseName;
    private TextView tvPlay;
    private ImageView ivPlay;

    private void listenerCelebrationPopup() {
        // Earlier observers are removed first because this runs on every resume. Each emission
        // shows the pop-up inside the small activity container, whatever the emitted value.
        GlobalInit.getAppVM().celebrationPopup.removeObservers(this);
        GlobalInit.getAppVM().celebrationPopup.observe(this, data -> {
            CommonUtil.showXunFuPopup(accessActivity);
        });
    }

    private void listenerCelebration ( ){
        GlobalInit.getAppVM().celebration.removeObservers(this);
        GlobalInit.getAppVM().celebration.observe(this, data -> {
            // A null value, including one set to clear the LiveData, is ignored.
            if (data == null) {
                return;
            }
            long timestamp = TimeUtil.getTimestamp();
            if (data.getPopup() != null) {
                int startTime = TimeUtil.getTimestamp(data.getPopup().getStart_time());
                int endTime = TimeUtil.getTimestamp(data.getPopup().getEnd_time());
                int status = DataUtil.castInt(data.getPopup().getStatus());
                final String activity_11_is_showed_reset = "activity_11_is_showed_reset";
                String resetKey = String.format("%s_%s", activity_11_is_showed_reset, data.getProfessionId());
                // The pop-up is queued only when the current time lies strictly between start and
                // end, status is 1, and the reset number stored for this profession differs from
                // the pop-up's. For example, with stored 0 and reset 2 it is queued and 2 is
                // stored, so the next emission with reset 2 is skipped until a different reset
                // value arrives.
                if (timestamp > startTime && timestamp < endTime && status == 1 && ((int) KVUtils.get(resetKey, 0)) != DataUtil.castInt(data.getPopup().getReset())) {
                    dialogAgent.add(MainDialogAgent.TYPE_ACTIVITY, data.getPopup());
                    KVUtils.put(resetKey, DataUtil.castInt(data.getPopup().getReset()));
                }
            }
        });

        // Each push observer copies its entity into a PushDialogData with its own button label and
        // queues it. showDialog later sets the source LiveData to null, which these null checks
        // ignore.
        GlobalInit.getAppVM().pushLive.observe(this, pushLiveEntity -> {
            if (pushLiveEntity != null) {
                PushDialogData data = new PushDialogData();
                data.title = pushLiveEntity.getTitle();
                data.content = pushLiveEntity.getContent();
                data.live_id = pushLiveEntity.getLive_id();
                data.button = "立即观看";
                dialogAgent.add(MainDialogAgent.TYPE_PUSH, data);
            }
        });

        GlobalInit.getAppVM().pushProduct.observe(this, pushCourseEntity -> {
            if (pushCourseEntity != null) {
                PushDialogData data = new PushDialogData();
                data.title = pushCourseEntity.getTitle();
                data.content = pushCourseEntity.getContent();
                data.course = pushCourseEntity;
                data.button = "立即查看";
                dialogAgent.add(MainDialogAgent.TYPE_PUSH, data);
            }
        });

        GlobalInit.getAppVM().pushUrl.observe(this, pushUrlEntity -> {
            if (pushUrlEntity != null) {
                PushDialogData data = new PushDialogData();
                data.title = pushUrlEntity.getTitle();
                data.content = pushUrlEntity.getContent();
                data.url = pushUrlEntity.getUrl();
                data.button = "查看详情";
                dialogAgent.add(MainDialogAgent.TYPE_PUSH, data);
            }
        });

        GlobalInit.getAppVM().pushText.observe(this, pushTextEntity -> {
            if (pushTextEntity != null) {
                PushDialogData data = new PushDialogData();
                data.title = pushTextEntity.getTitle();
                data.content = pushTextEntity.getContent();
                data.button = "确定";
                dialogAgent.add(MainDialogAgent.TYPE_PUSH, data);
            }
        });

        GlobalInit.getAppVM().pushFeedback.observe(this, pushTextEntity -> {
            if (pushTextEntity != null) {
                PushDialogData data = new PushDialogData();
                data.title = pushTextEntity.getTitle();
                data.content = pushTextEntity.getContent();
                // Only the feedback flag sets this push apart from a plain text push. showDialog
                // uses it to pick which LiveData to clear.
                data.feedback = true;
                data.button = "查看详情";
                dialogAgent.add(MainDialogAgent.TYPE_PUSH, data);
            }
        });

        GlobalInit.getAppVM().pushQuestion.observe(this, pushDoQuestionEntity -> {
            if (pushDoQuestionEntity != null) {
                PushDialogData data = new PushDialogData();
                data.title = pushDoQuestionEntity.getTitle();
                data.content = pushDoQuestionEntity.getContent();
                // Question pushes carry the exam fields. showDialog treats a non-zero examId as
                // the sign of this type.
                data.subjectId = pushDoQuestionEntity.getSubjectId();
                data.examId = pushDoQuestionEntity.getExamId();
                data.examType = pushDoQuestionEntity.getExamType();
                data.objectId = pushDoQuestionEntity.getObjectId();
                data.questionIds = pushDoQuestionEntity.getQuestionIds();
                data.button = "查看详情";
                dialogAgent.add(MainDialogAgent.TYPE_PUSH, data);
            }
        });
    }

    public void showDialog (PushDialogData data){
        // Every early exit calls dialogAgent.next so the agent can move on instead of waiting for
        // this dialog.
        if (data == null) {
            dialogAgent.next();
            return;
        }
        // Only one push dialog per 60 000 ms. For example, a push 30 seconds after the last shown
        // one is skipped, and pushDialogTime is not updated by the skip.
        if (System.currentTimeMillis() - pushDialogTime < 1000 * 60) {
            Timber.d("防止推送弹窗多次弹出");
            dialogAgent.next();
            return;
        }
        try {
            // A push dialog that is still showing blocks a new one. An exception while checking is
            // logged and the new dialog is then shown.
            if (pushDialog != null && pushDialog.getDialog() != null && pushDialog.getDialog().isShowing()) {
                dialogAgent.next();
                return;
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        pushDialogTime = System.currentTimeMillis();
        pushDialog = new PushDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", DataUtil.castString(data.title));
        bundle.putString("text", DataUtil.castString(data.content));
        bundle.putString("textBtn", DataUtil.castString(data.button));
        // Every push kind shares one jump parameter object. Fields a push did not set keep the
        // defaults of PushDialogData.
        JumpUtil.Params params = new JumpUtil.Params()
                .setUrl(CommonUtil.getUrlByPath(data.url))
                .setLiveId(DataUtil.castInt(data.live_id))
                .setSubjectId(data.subjectId)
                .setExamId(data.examId)
                .setExamType(data.examType)
                .setSubjectId(data.subjectId)
                .setQuestionIds(data.questionIds)
                ;
        // Course pushes add the course, course id and product ids taken from the pushed course
        // entity.
        if (data.course != null) {
            params.setPowerId(DataUtil.castInt(data.course.getTrains_course_id()));
            params.setPowerCourseId(DataUtil.castInt(data.course.getCourse_id()));
            params.setProductId(data.course.getProduct_id());
        }
        bundle.putBoolean("isFeedback", data.feedback);
        bundle.putSerializable("params", params);
        pushDialog.setArguments(bundle);
        pushDialog.show(getSupportFragmentManager(), "");
        // The source LiveData is cleared so the value is not replayed when an observer attaches
        // again. Fields are tested in a fixed order: url, live_id, course, feedback, non-zero
        // examId, and text as the fallback, so a push with a url always clears pushUrl.
        if (CommonUtil.isNotEmptyStr(data.url)) {
            GlobalInit.getAppVM().pushUrl.setValue(null);
        }
        else if (CommonUtil.isNotEmptyStr(data.live_id)) {
            GlobalInit.getAppVM().pushLive.setValue(null);
        }
        else if (data.course != null) {
            GlobalInit.getAppVM().pushProduct.setValue(null);
        }
        else if (data.feedback) {
            GlobalInit.getAppVM().pushFeedback.setValue(null);
        }
        else if (data.examId != 0) {
            GlobalInit.getAppVM().pushQuestion.setValue(null);
        }
        else {
            GlobalInit.getAppVM().pushText.setValue(null);
        }
        SensorsSdk.track("entry_activity", new MapBuilder()
                .put("element_name", "push弹窗")
                .put("ads_name", DataUtil.castString(data.title))
                .get());
    }

    public void showActivityDialog (CheckAppVersionEntity.Celebration.PopupBean data){
        // The pop-up is shown at most once per activity instance. A repeat or a null value passes
        // straight to the next queued dialog.
        if (isShowedActivity || data == null) {
            dialogAgent.next();
            return;
        }
        isShowedActivity = true;
        // Sets the shared flag CommonConstant.isShowingActivity. The pop-up cannot be closed by
        // back press or an outside touch, and it receives dialogAgent.
        CommonConstant.isShowingActivity = true;
        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new HomeFullScreenActivityDialog(this, data, dialogAgent)).show();
    }

    @Override
    public void onBackPressed () {
        // Back always asks for confirmation. The positive button only dismisses, and the button
        // set through setCancelButton runs the default back action.
        new MyAlertDialog(this)
                .setTitle("退出提示")
                .setMessage("确定要退出程序吗？")
                .setPositiveButton("取消", (dialog, which) -> dialog.dismiss())
                .setCancelButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MainActivity.super.onBackPressed();
                    }
                })
                .show();
    }

    private void listenerSkipUrl ( ){
        // The stored splash value is cleared as soon as it is read, so the url is handled once
        // even if the activity is finishing.
        SplashOutActivity.value.get(map -> {
            SplashOutActivity.value.clear();
            if (isFinishing() || isDestroyed()) {
                return;
            }
            String url = DataUtil.castString(map.get("url"));
            int forceOpen = DataUtil.castInt(map.get("forceOpen"));
            if (CommonUtil.isNotEmptyStr(url)) {
                // forceOpen 1 always opens the url; if a web view is on top, it first stores 1 in
                // its outTypeValue and clears that callback. forceOpen 2 opens only when no web
                // view is on top. Any other value opens it.
                if (forceOpen == 1) {
                    if (WebViewActivity.isTop) {
                        WebViewActivity.outTypeValue.set(1);
                        WebViewActivity.outTypeValue.clearCallback();
                    }
                    Routerfit.register(RouterApi.class).launchWebView(url);
                }
                else if (forceOpen == 2) {
                    if (!WebViewActivity.isTop) {
                        Routerfit.register(RouterApi.class).launchWebView(url);
                    }
                }
                else {
                    Routerfit.register(RouterApi.class).launchWebView(url);
                }
            }
        });
    }

    private void listenerSkipLaunchAd ( ){
        // The splash ad is taken from the static field and cleared at once, so it is acted on only
        // once per value.
        if (SplashActivity.adData == null) {
            return;
        }
        CheckAppVersionEntity.Celebration.PopupBean popupBean = SplashActivity.adData;
        SplashActivity.adData = null;
        // The jump runs 500 ms later on the main looper, and any exception from it is logged.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            try {
                JumpUtil.jump(new JumpUtil.Params()
                        // 云课堂Id
                        .setVipCourseId(DataUtil.castInt(popupBean.getVip_course_id()))
                        // 专业id
                        .setVipProfessionId(DataUtil.castInt(popupBean.getVip_profession_id()))
                        // 商品绑定Id
                        .setProductId(DataUtil.castString(popupBean.getProduct_id()))
                        // 直播间Id
                        .setLiveId(DataUtil.castInt(popupBean.getLive_id()))
                        // 跳转类型
                        .setJumpType(DataUtil.castInt(popupBean.getJump_type()))
                        // 跳转科目
                        .setSubjectId(DataUtil.castInt(popupBean.getSubject_id()))
                        // 跳转专业
                        .setProfessionId(DataUtil.castInt(popupBean.getProfession_id()))
                        // 唤起客服
                        .setKefu(DataUtil.castInt(popupBean.getKefu()))
                        // 真人课科目
                        .setPowerId(DataUtil.castInt(popupBean.getPower_id()))
                        .setPowerCourseId(DataUtil.castInt(popupBean.getPower_course_id()))
                        // 跳转扩展信息
                        .setJumpExtend(popupBean.getJump_extend())
                        // 网址
                        .setUrl(DataUtil.castString(popupBean.getUrl()))
                );
            } catch (Exception e) {
                Timber.e(e);
            }
        }, 500);
    }

    private void selectTabView ( int containerViewId, boolean isAnimation){
        // Reselecting the current tab returns here, so its animation is not replayed and nothing
        // is repainted.
        if (currentTabId == containerViewId) {
            return;
        }
        // All five tabs are first painted unselected, then only the requested one is painted
        // selected. An unknown id leaves all unselected and currentTabId unchanged.
        switchView(layoutHome, imageHome, svgaHome, TAG_HOME, isAnimation, textHome, homeIcon, false);
        switchView(layoutCourse, imageCourse, svgaCourse, TAG_COURSE, isAnimation, textCourse, courseIcon, false);
        switchView(layoutClass, imageClass, svgaClass, TAG_STUDY, isAnimation, textClass, studyIcon, false);
        switchView(layoutShop, imageShop, svgaShop, TAG_SHOP, isAnimation, textShop, shopIcon, false);
        switchView(layoutMine, imageMine, svgaMine, "mine", isAnimation, textMine, mineIcon, false);
        if (containerViewId == R.id.layout_home) {
            switchView(layoutHome, imageHome, svgaHome, TAG_HOME, isAnimation, textHome, homeIcon, true);
            currentTabId = R.id.layout_home;
        }
        else if (containerViewId == R.id.layout_course) {
            switchView(layoutCourse, imageCourse, svgaCourse, TAG_COURSE, isAnimation, textCourse, courseIcon, true);
            currentTabId = R.id.layout_course;
        }
        else if (containerViewId == R.id.layout_class) {
            switchView(layoutClass, imageClass, svgaClass, TAG_STUDY, isAnimation, textClass, studyIcon, true);
            currentTabId = R.id.layout_class;
        }
        else if (containerViewId == R.id.layout_shop) {
            switchView(layoutShop, imageShop, svgaShop, TAG_SHOP, isAnimation, textShop, shopIcon, true);
            currentTabId = R.id.layout_shop;
        }
        else if (containerViewId == R.id.layout_mine) {
            switchView(layoutMine, imageMine, svgaMine, "mine", isAnimation, textMine, mineIcon, true);
            currentTabId = R.id.layout_mine;
        }
    }

    private void switchView ( RelativeLayout layout, ImageView imageView, SVGAImageView svgaImageView,
    String svgaName,boolean isAnimation, TextView textView, MainTabIconModel iconModel,
    boolean isSelect){
        // Campaign mode: SVGA stays hidden and icons and colours come from the files and colours
        // checked in checkIconFile.
        if (isLoadFileIcon) {
            svgaImageView.setVisibility(View.INVISIBLE);
            // The selected home tab shows the scroll-top icon while it is active, instead of the
            // campaign file.
            if (TAG_HOME.equals(svgaName) && isShowScrollTop && isSelect) {
                imageView.setImageResource(R.mipmap.home_top);
            }
            else {
                // One of four files is chosen by night theme and selection, e.g. selectDarkFile
                // for the selected tab at night. submit loads without a target, so the drawable is
                // set by hand on the UI thread unless the activity is closing.
                Glide.with(App.getApp())
                        .load(CommonUtil.isNightThemImmediate() ? isSelect ? iconModel.selectDarkFile : iconModel.unSelectDarkFile : isSelect ? iconModel.selectFile : iconModel.unSelectFile)
                        .addListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                try {
                                    runOnUiThread(() -> {
                                        if (isDestroyed() || isFinishing()) {
                                            return;
                                        }
                                        imageView.setImageDrawable(resource);
                                    });
                                } catch (Exception ee) {
                                }
                                return false;
                            }
                        })
                        .submit();
            }
            int color;
            if (CommonUtil.isNightThemImmediate()) {
                if (isSelect) {
                    color = iconModel.selectDarkColor;
                }
                else {
                    color = iconModel.unSelectDarkColor;
                }
            }
            else {
                if (isSelect) {
                    color = iconModel.selectColor;
                }
                else {
                    color = iconModel.unSelectColor;
                }
            }
            // A stored colour of 0 means none was configured, so the default blue for selected or
            // grey for unselected is used.
            textView.setTextColor(color != 0 ? color : (App.getSafeColor(isSelect ? R.color.nTextColorBlue1 : R.color.nTextColorGrey3)));
        }
        else {
            // Built-in mode always uses the default text colours. A null SVGA view returns after
            // the text colour, leaving the icon as it was.
            textView.setTextColor((isSelect ? App.getSafeColor(R.color.nTextColorBlue1) : App.getSafeColor(R.color.nTextColorGrey3)));
            if (svgaImageView == null) {
                return;
            }
            if (isSelect) {
                imageView.setImageResource(iconModel.selectRes);
                // With scroll-top active the selected home icon is replaced by the scroll-top
                // image and no animation plays.
                if (TAG_HOME.equals(svgaName) && isShowScrollTop) {
                    imageView.setImageResource(R.mipmap.home_top);
                }
                else if (TAG_SHOP.equals(svgaName) && currentAccountType == 3) {
                    return;
                }
                else if (isAnimation) {
                    // The asset name gets a "-night" suffix in the night theme, e.g.
                    // "svga/home-night.svga". The SVGA view is shown over the image while it plays
                    // from frame 0.
                    parser.decodeFromAssets(String.format("svga/%s%s.svga", svgaName, CommonUtil.isNightThemImmediate() ? "-night" : ""), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            if (videoItem == null) {
                                return;
                            }
                            svgaImageView.setVisibility(View.VISIBLE);
                            imageView.setVisibility(View.INVISIBLE);

                            svgaImageView.setVideoItem(videoItem);
                            svgaImageView.stepToFrame(0, true);
                            svgaImageView.setCallback(new SVGACallback() {
                                @Override
                                public void onPause() {
                                }

                                @Override
                                public void onFinished() {
                                    // After one playback the static image comes back. It already
                                    // holds selectRes, so the tab stays highlighted.
                                    svgaImageView.setVisibility(View.INVISIBLE);
                                    imageView.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onRepeat() {
                                }

                                @Override
                                public void onStep(int frame, double percentage) {
                                }
                            });
                        }

                        @Override
                        public void onError() {
                            // If decoding fails the static selected image stays visible.
                            svgaImageView.setVisibility(View.INVISIBLE);
                            imageView.setVisibility(View.VISIBLE);
                        }
                    });
                }
                else {
                    svgaImageView.setVisibility(View.INVISIBLE);
                    imageView.setVisibility(View.VISIBLE);
                }
            }
            else {
                // Unselected tabs always hide the SVGA view and show the normal image.
                svgaImageView.setVisibility(View.INVISIBLE);
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(iconModel.unSelectRes);
            }
        }
    }

    @Override
    public void showHomeTop(boolean isShowTop) {
        isShowScrollTop = isShowTop;
        // switchView is called directly because selectTabView would return early for the tab that
        // is already current.
        if (currentTabId == R.id.layout_home) {
            switchView(layoutHome, imageHome, svgaHome, TAG_HOME, false, textHome, homeIcon, true);
        }
    }

    //设置状态栏高度
    void setStatus ( int height){
        // Sizes the placeholder view to the status-bar height passed in from onCreate, so content
        // starts below a transparent status bar.
        View view = findViewById(R.id.view_status_bar);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    private void initTabIconData ( ){
        // Each model starts with the built-in icons and label. Campaign data, if accepted below,
        // adds files, colours and optional text on top.
        homeIcon = new MainTabIconModel();
        homeIcon.unSelectRes = R.mipmap.icon_tabbar_home_normal;
        homeIcon.selectRes = R.mipmap.icon_tabbar_home_selected;
        homeIcon.textDefault = "首页";
        courseIcon = new MainTabIconModel();
        courseIcon.unSelectRes = R.mipmap.icon_tabbar_course_normal;
        courseIcon.selectRes = R.mipmap.icon_tabbar_course_selected;
        courseIcon.textDefault = "课程";
        studyIcon = new MainTabIconModel();
        studyIcon.unSelectRes = R.mipmap.icon_tabbar_study_normal;
        studyIcon.selectRes = R.mipmap.icon_tabbar_study_selected;
        studyIcon.textDefault = "学习";
        shopIcon = new MainTabIconModel();

        // The shop model's icons and label depend on currentAccountType, set earlier in onCreate.
        replaceTabbar(shopIcon);

        mineIcon = new MainTabIconModel();
        mineIcon.unSelectRes = R.mipmap.icon_tabbar_my_normal;
        mineIcon.selectRes = R.mipmap.icon_tabbar_my_selected;
        mineIcon.textDefault = "我的";
        try {
        int nowTime = TimeUtil.getTimestamp();
        CheckAppVersionEntity.Celebration.TabIcon tabIcon = CommonConstant.tabIcon;
        if (tabIcon != null) {
            int s_time = TimeUtil.getTimestamp(tabIcon.getBeginTime());
            int e_time = TimeUtil.getTimestamp(tabIcon.getEndTime());
            // Campaign icons are used only when the current time is strictly between begin and end
            // and checkIconFile accepts every tab. Any exception turns campaign mode off.
            if (nowTime > s_time && nowTime < e_time) {
                if (checkIconFile(tabIcon)) {
                    isLoadFileIcon = true;
                }
            }
        }

        } catch (Exception e) {
            Timber.e(e);
            isLoadFileIcon = false;
        }
        // A campaign label is used only in campaign mode and when it is non-empty; otherwise the
        // default label stays.
        textHome.setText(isLoadFileIcon && CommonUtil.isNotEmptyStr(homeIcon.text) ? homeIcon.text : homeIcon.textDefault);
        textCourse.setText(isLoadFileIcon && CommonUtil.isNotEmptyStr(courseIcon.text) ? courseIcon.text : courseIcon.textDefault);
        textClass.setText(isLoadFileIcon && CommonUtil.isNotEmptyStr(studyIcon.text) ? studyIcon.text : studyIcon.textDefault);
        textShop.setText(isLoadFileIcon && CommonUtil.isNotEmptyStr(shopIcon.text) ? shopIcon.text : shopIcon.textDefault);
        textMine.setText(isLoadFileIcon && CommonUtil.isNotEmptyStr(mineIcon.text) ? mineIcon.text : mineIcon.textDefault);
    }

    private void replaceTabbar(MainTabIconModel iconModel) {
        // The model is changed in place, so the same object held in shopIcon is updated. Any
        // campaign text already set on it is left alone.
        caseAccountType(()->{
            iconModel.unSelectRes = R.mipmap.icon_tabbar_shop_normal;
            iconModel.selectRes = R.mipmap.icon_tabbar_shop_selected;
            iconModel.textDefault = "选课";
        }, ()->{
            iconModel.unSelectRes = R.mipmap.icon_tabbar_dayi_normal;
            iconModel.selectRes = R.mipmap.icon_tabbar_dayi_selected;
            iconModel.textDefault = "答疑";
        });
    }

    private boolean checkIconFile ( CheckAppVersionEntity.Celebration.TabIcon tabIcon){
        // Account type 3 never gets campaign icons.
        if (currentAccountType == 3) {
            return false;
        }
        if (tabIcon == null) {
            return false;
        }
        if (tabIcon.getIcons() == null) {
            return false;
        }
        // Each tab needs valid colours and an icon entry whose position equals its tab index, 0 to
        // 4. The first failure turns campaign mode off for all tabs, even if earlier models were
        // already filled.
        if (!assignmentTextColor(tabIcon, homeIcon)) {
            return false;
        }
        CheckAppVersionEntity.Celebration.TabIcon.Icon icon = ListUtil.find(tabIcon.getIcons(), item -> item.getPosition() == 0);
        if (!assignmentIconFile(icon, homeIcon)) {
            return false;
        }
        if (!assignmentTextColor(tabIcon, courseIcon)) {
            return false;
        }
        icon = ListUtil.find(tabIcon.getIcons(), item -> item.getPosition() == 1);
        if (!assignmentIconFile(icon, courseIcon)) {
            return false;
        }
        if (!assignmentTextColor(tabIcon, studyIcon)) {
            return false;
        }
        icon = ListUtil.find(tabIcon.getIcons(), item -> item.getPosition() == 2);
        if (!assignmentIconFile(icon, studyIcon)) {
            return false;
        }
        if (!assignmentTextColor(tabIcon, shopIcon)) {
            return false;
        }
        icon = ListUtil.find(tabIcon.getIcons(), item -> item.getPosition() == 3);
        if (!assignmentIconFile(icon, shopIcon)) {
            return false;
        }
        if (!assignmentTextColor(tabIcon, mineIcon)) {
            return false;
        }
        icon = ListUtil.find(tabIcon.getIcons(), item -> item.getPosition() == 4);
        if (!assignmentIconFile(icon, mineIcon)) {
            return false;
        }
        return true;
    }

    private boolean assignmentIconFile ( CheckAppVersionEntity.Celebration.TabIcon.Icon icon,
    MainTabIconModel iconModel){
        // An icon entry is accepted only if all four image paths are local paths to files that
        // exist. Text is optional.
        if (icon == null) {
            return false;
        }

        if (checkIsFilePath(icon.getImageUnSelect())) {
            iconModel.unSelectFile = new File(icon.getImageUnSelect());
            if (!iconModel.unSelectFile.exists()) {
                return false;
            }
        }
        else {
            return false;
        }
        if (checkIsFilePath(icon.getImageSelect())) {
            iconModel.selectFile = new File(icon.getImageSelect());
            if (!iconModel.selectFile.exists()) {
                return false;
            }
        }
        else {
            return false;
        }
        if (checkIsFilePath(icon.getImageDarkUnSelect())) {
            iconModel.unSelectDarkFile = new File(icon.getImageDarkUnSelect());
            if (!iconModel.unSelectDarkFile.exists()) {
                return false;
            }
        }
        else {
            return false;
        }
        if (checkIsFilePath(icon.getImageDarkSelect())) {
            iconModel.selectDarkFile = new File(icon.getImageDarkSelect());
            if (!iconModel.selectDarkFile.exists()) {
                return false;
            }
        }
        else {
            return false;
        }
        if (CommonUtil.isNotEmptyStr(icon.getText())) {
            iconModel.text = icon.getText();
        }
        return true;
    }

    private boolean checkIsFilePath (String path){
        // A path counts as local when it is non-empty and does not start with http. For example, a
        // path beginning with http is rejected.
        return CommonUtil.isNotEmptyStr(path) && !path.startsWith("http");
    }

    private boolean assignmentTextColor ( CheckAppVersionEntity.Celebration.TabIcon
    tabIcon, MainTabIconModel iconModel){
        try {
            // An empty colour stores 0, which switchView reads as use the default. A non-empty
            // colour must parse, and a parse result of exactly 0, fully transparent black, is
            // rejected because 0 already means unset.
            if (CommonUtil.isEmptyStr(tabIcon.getColorUnSelect())) {
                iconModel.unSelectColor = 0;
            }
            else {
                int unSelectColor = Color.parseColor(tabIcon.getColorUnSelect());
                if (unSelectColor == 0) {
                    return false;
                }
                    iconModel.unSelectColor = unSelectColor;
            }
            if (CommonUtil.isEmptyStr(tabIcon.getColorSelect())) {
                iconModel.selectColor = 0;
            }
            else {
                int selectColor = Color.parseColor(tabIcon.getColorSelect());
                if (selectColor == 0) {
                    return false;
                }
                    iconModel.selectColor = selectColor;
            }
            if (CommonUtil.isEmptyStr(tabIcon.getColorDarkUnSelect())) {
                iconModel.unSelectDarkColor = 0;
            }
            else {
                int unSelectDarkColor = Color.parseColor(tabIcon.getColorDarkUnSelect());
                if (unSelectDarkColor == 0) {
                    return false;
                }
                    iconModel.unSelectDarkColor = unSelectDarkColor;
            }
            if (CommonUtil.isEmptyStr(tabIcon.getColorDarkSelect())) {
                iconModel.selectDarkColor = 0;
            }
            else {
                int selectDarkColor = Color.parseColor(tabIcon.getColorDarkSelect());
                if (selectDarkColor == 0) {
                    return false;
                }
                    iconModel.selectDarkColor = selectDarkColor;
            }
        } catch (Exception e) {
            Timber.e(e, "tabIcon %s", "颜色转换失败");
            return false;
        }

        return true;
    }

    private void showAdView ( ){
        // The banner is requested only for a logged-in user. A stored profession id of 0 is sent
        // as an empty string.
        if (!SettingUtils.getLoginState()) {
            return;
        }

        int professionId = (int) KVUtils.get("key_user_select_profession_id", 0);

        App.getRetrofit(MainApi.class)
                .getAppBannerAd(professionId == 0 ? "" : String.valueOf(professionId))
                .compose(RxUtils.httpResponseTransformer())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object data) {
                        // Responses arriving after the activity is destroyed, null responses and
                        // empty lists are ignored.
                        if (isDestroyed()) {
                            return;
                        }
                        if (data == null) {
                            return;
                        }

                        Map<String, Object> item = null;
                        // A list response uses its first entry that converts to a map. Any other
                        // response is converted as a single map.
                        if (data instanceof List) {
                            if (((List<?>) data).isEmpty()) {
                                return;
                            }
                            for (Object o : (List<?>) data) {
                                item = DataUtil.castMap(o);
                                if (item != null) {
                                    break;
                                }
                            }
                        }
                        else {
                            item = DataUtil.castMap(data);
                        }
                        if (item == null) {
                            return;
                        }
                        // 初始化控件
                        final LinearLayout layout = findViewById(R.id.layout_ad);
                        // The banner is shown and animates in from the top. It hides after an
                        // upward swipe, after a tap on its button, or 6000 ms later, whichever
                        // comes first.
                        layout.setVisibility(View.VISIBLE);
                        layout.setOnTouchListener(new View.OnTouchListener() {
                            private float startX;
                            private float startY;
                            private float offsetX;
                            private float offsetY;

                            @Override
                            public boolean onTouch(View v, MotionEvent e) {
                                int ea = e.getAction();
                                switch (ea) {
                                    //按住事件发生后执行代码的区域
                                    case MotionEvent.ACTION_DOWN:
                                        startX = e.getX();        //获取点击时的x坐标
                                        startY = e.getY();        //获取点击时的y坐标
                                        break;
                                    //松开事件发生后执行代码的区域
                                    case MotionEvent.ACTION_UP:
                                        offsetX = e.getX() - startX;    //获取松开时的x坐标与点击时的x坐标之差
                                        offsetY = e.getY() - startY;

                                        // Upward swipes of more than 10 px hide the banner. For
                                        // example, a press at y 120 and release at y 100 gives -20
                                        // and hides it, while a release at 115 gives -5 and keeps
                                        // it.
                                        if (offsetY < -10) {
                                            try {
                                                if (layout.getVisibility() == View.VISIBLE) {
                                                    layout.setVisibility(View.INVISIBLE);
                                                    layout.setAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.silde_to_top));
                                                }
                                            } catch (Exception ee) {
                                                Timber.e(ee);
                                            }
                                        }
                                        break;
                                    default:
                                        break;
                                }
                                // Returning true consumes every touch on the banner, so it does
                                // not pass to views beneath.
                                return true;
                            }
                        });

                        try {
                            layout.setAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.silde_from_top));
                        } catch (Exception ee) {
                            Timber.e(ee);
                        }

                        // 初始化广告信息
                        TextView textAd = layout.findViewById(R.id.text_ad);
                        TextView textTitleAd = layout.findViewById(R.id.text_ad_title);
                        TextView textAdBtn = layout.findViewById(R.id.text_ad_btn);
                        final ImageView imgAdGif = layout.findViewById(R.id.img_ad_gif);
                        // The item's content value fills textAd and its name value fills the title
                        // view.
                        String vip_course_name = DataUtil.castString(item.get("content"));
                        String content = DataUtil.castString(item.get("name"));
                        textAd.setText(vip_course_name);
                        textTitleAd.setText(content);

                        if (!isDestroyed()) {
                            Glide.with(MainActivity.this).load(R.mipmap.app_ad_1).into(imgAdGif);
                        }
                        // 然后6秒之后隐藏该广告
                        new Handler().postDelayed(() -> {
                            try {
                                if (layout.getVisibility() == View.VISIBLE) {
                                    layout.setVisibility(View.INVISIBLE);
                                    layout.setAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.silde_to_top));
                                }
                            } catch (Exception ee) {
                                Timber.e(ee);
                            }
                        }, 6000);

                        final Map<String, Object> finalItem = item;
                        textAdBtn.setOnClickListener(new ViewOnClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                int vip_course_id = DataUtil.castInt(finalItem.get("vip_course_id"));
                                int vip_profession_id = DataUtil.castInt(finalItem.get("vip_profession_id"));
                                String product_id = DataUtil.castString(finalItem.get("product_id"));
                                int live_id = DataUtil.castInt(finalItem.get("live_id"));
                                String url = DataUtil.castString(finalItem.get("url"));
                                int jump_type = DataUtil.castInt(finalItem.get("jump_type"));
                                int subject_id = DataUtil.castInt(finalItem.get("subject_id"));
                                int profession_id = DataUtil.castInt(finalItem.get("profession_id"));
                                int power_id = DataUtil.castInt(finalItem.get("power_id"));
                                int power_course_id = DataUtil.castInt(finalItem.get("power_course_id"));
                                int kefu = DataUtil.castInt(finalItem.get("kefu"));
                                BannerBean.JumpExtend jumpExtend = null;
                                Object ex;
                                // The jump_extend entry, parsed as generic JSON, is turned into
                                // JSON text and read back as BannerBean.JumpExtend. If that fails,
                                // an empty JumpExtend is kept.
                                if ((ex = finalItem.get("jump_extend")) != null) {
                                    jumpExtend = new BannerBean.JumpExtend();
                                    try {
                                        String json = GsonUtil.get().toJson(ex);
                                        jumpExtend = GsonUtil.get().fromJson(json, BannerBean.JumpExtend.class);
                                    } catch (Exception e) {
                                        Timber.e(e);
                                    }
                                }

                                layout.setVisibility(View.INVISIBLE);
                                try {
                                    layout.setAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.silde_to_top));
                                } catch (Exception ee) {
                                    Timber.e(ee);
                                }

                                JumpUtil.jump(new JumpUtil.Params()
                                        // 云课堂Id
                                        .setVipCourseId(vip_course_id)
                                        // 专业id
                                        .setVipProfessionId(vip_profession_id)
                                        // 商品绑定Id
                                        .setProductId(product_id)
                                        // 直播间Id
                                        .setLiveId(live_id)
                                        // 跳转类型
                                        .setJumpType(jump_type)
                                        // 跳转科目
                                        .setSubjectId(subject_id)
                                        // 跳转专业
                                        .setProfessionId(profession_id)
                                        // 唤起客服
                                        .setKefu(kefu)
                                        // 真人课科目
                                        .setPowerId(power_id)
                                        .setPowerCourseId(power_course_id)
                                        // 跳转扩展信息
                                        .setJumpExtend(jumpExtend)
                                        // 网址
                                        .setUrl(url));
                                int student_id = DataUtil.castInt(finalItem.get("is_listened"));//0未领取，1已领取
                                // The tracked event names the type and ad name and attaches the
                                // subject and profession ids used for the jump.
                                SensorsSdk.track("entry_activity", new MapBuilder()
                                        .put("element_name", DataUtil.getStrValue(() -> DataUtil.castString(finalItem.get("type_name"))))
                                        .put("ads_name", DataUtil.getStrValue(() -> DataUtil.castString(finalItem.get("name"))))
                                        .put("attach", new MapBuilder()
                                                .put("subject_id", subject_id)
                                                .put("profession_id", profession_id)
                                                .get())
                                        .get());
                            }
                        });
                    }

                    @Override
                    protected void onError(ApiException e) {
                        Timber.e(e);
                    }
                });
    }

    private void checkUserBindPhone() {
        // Skipped once the bind-phone flag is stored. Any successful response sets it, whatever
        // its content; errors are ignored, so the check repeats on the next launch.
        if (SettingUtils.getBindPhoneState()) {
            return;
        }
        App.getRetrofit(HttpCommonApi.class)
                .userIsBindPhone()
                .compose(RxUtils.httpResponseTransformer())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    protected void onError(ApiException e) {}

                    @Override
                    public void onNext(Object o) {
                        SettingUtils.setBindPhoneState(true);
                    }
                });
    }

    private void listenerSkipChat() {
        ImCore.skipMessage.get(msg -> {
            // A chat jump is dropped when the activity is closing. That return is outside the try,
            // so the stored message is not cleared in that case.
            if (isDestroyed() || isFinishing()) {
                return;
            }
            try {
                if (CommonUtil.isEmptyStr(msg)) {
                    return;
                }
                JsonObject jo = GsonUtil.getObj(msg);
                String groupId = GsonUtil.getString(jo, "groupId");
                String userId = GsonUtil.getString(jo, "userId");
                String banId = GsonUtil.getString(jo, "banId");
                String groupName = GsonUtil.getString(jo, "groupName");
                String userName = GsonUtil.getString(jo, "userName");
                // A group id takes priority over a user id. If both are empty, nothing opens, and
                // the finally block still clears the message.
                if (CommonUtil.isNotEmptyStr(groupId)) {
                    Routerfit.register(RouterApi.class).launchChat(groupId, true, banId, groupName);
                }
                else if (CommonUtil.isNotEmptyStr(userId)){
                    Routerfit.register(RouterApi.class).launchChat(userId, false, banId, userName);
                }
            } catch (Exception e) {
                Timber.w(e);
            }
            finally {
                ImCore.skipMessage.clear();
            }
        });
    }

    final void location(int openStatus) {
        // Location is tracked only for a logged-in user with a non-zero open status and a non-zero
        // interval. Of the remaining status values, only 1 does anything.
        if (!SettingUtils.getLoginState()) {
            return;
        }
        int locationInterval = (int) KVUtils.get("key_location_interval", 0);
        if (openStatus == 0 || locationInterval == 0) {
            return;
        }
        if (openStatus == 1) {
            int lastLocationTime = (int) KVUtils.get("key_location_last_time", 0);
            // A new fix is requested when more than the interval has passed since the stored time.
            // For example, interval 3600, last 1000 and now 5000 gives 4000 and requests one.
            // Nothing is requested if the difference equals the interval.
            if (TimeUtil.getTimestamp() - lastLocationTime > locationInterval) {
                new LocationUtil()
                        .getLocation(this, aMapLocation -> {
                            if (isDestroyed() || isFinishing()) {
                                return;
                            }
                            if (aMapLocation == null) {
                                return;
                            }
                            // The time is stored only after a non-null fix, so a failed request is
                            // retried on the next launch.
                            KVUtils.put("key_location_last_time", TimeUtil.getTimestamp());
                            SensorsSdk.track("location",  new MapBuilder()
                                    .put("latitude", DataUtil.castString(aMapLocation.getLatitude()))
                                    .put("longitude", DataUtil.castString(aMapLocation.getLongitude()))
                                    .get());
                            SensorsSdk.immediatelyReport();
                        });
            }
        }
    }

    private void requestLocationPermission() {
        if (!SettingUtils.getLoginState()) {
            return;
        }
        int openStatus = (int) KVUtils.get("key_location_open_status", 0);
        if (openStatus == 0) {
            return;
        }
        // key_location_permission records that the prompt was already queued and shown. Once set,
        // location runs directly and the prompt is not queued again.
        boolean locationRequest = (boolean) KVUtils.get("key_location_permission", false);
        if (locationRequest) {
            location(openStatus);
        }
        else {
            dialogAgent.add(MainDialogAgent.TYPE_LOCATION, openStatus);
        }
    }

    public void showLocationPermissionDialog(int openStatus) {
        // The prompt is marked as shown before it appears, so it is never shown again, even if it
        // is cancelled. Every button and permission result calls dialogAgent.next.
        KVUtils.put("key_location_permission", true);
        new MyAlertDialog(this)
                .setTitle("提示")
                .setMessage("为了更好的给您推送当地的报考政策和学习资源，需要使用您的地理位置信息。")
                .setPositiveButton("确定", (dialog, which) -> XXPermissions.with(this)
                        .permission(Permission.Group.LOCATION)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                location(openStatus);
                                dialogAgent.next();
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                dialogAgent.next();
                            }
                        })
                )
                .setCancelButton("取消", (dialog, which) -> dialogAgent.next())
                .setCancelable(false)
                .show();
    }

    public void showSubjectChoosePopup() {
        // Forwarded only when home is the current tab and its fragment exists and is neither
        // detached nor being removed.
        if (currentTabId != R.id.layout_home) {
            return;
        }
        if (homeFragment == null) {
            return;
        }
        if (!homeFragment.isDetached() && !homeFragment.isRemoving()) {
            homeFragment.showSubjectChoosePopup();
        }
    }



    private void loginIm() {
        if (!SettingUtils.getLoginState()) {
            return;
        }
        // IM login starts 500 ms later and is skipped if the activity is closing by then.
        new Handler().postDelayed(()->{
            if (isFinishing() || isDestroyed()) {
                return;
            }
            int type = (int) KVUtils.get("key_class_type", 1);
            // Type 2 always logs in. Other types log in when the user info has never been
            // requested, or when it was requested and key_im_user_info_1 is non-empty. The
            // callback passed to the login starts listenerSkipChat.
            if (type == 2) {
                ImCore.getImUserInfoAndLogin(1, ()->{
                    listenerSkipChat();
                });
            }
            else {
                boolean isRequestImUserInfo = (boolean) KVUtils.get("key_im_user_info_request", false);
                if (isRequestImUserInfo) {
                    String im_app_id = (String) KVUtils.get("key_im_user_info_1" , "");
                    if (CommonUtil.isNotEmptyStr(im_app_id)) {
                        ImCore.getImUserInfoAndLogin(1, ()->{
                            listenerSkipChat();
                        });
                    }
                }
                else {
                    ImCore.getImUserInfoAndLogin(1, ()->{
                        listenerSkipChat();
                    });
                }
            }
        }, 500);
    }


    @Override
    public void setDefaultBar() {
        transparentBar(true);
    }

    @Override
    public void dialogAgentAdd(int type, Object o) {
        dialogAgent.add(type, o);
    }

    @Override
    public void dialogAgentNext() {
        dialogAgent.next();
    }

    private void findView() {
        layoutHome = (RelativeLayout) findViewById(R.id.layout_home);
        layoutCourse = (RelativeLayout) findViewById(R.id.layout_course);
        layoutClass = (RelativeLayout) findViewById(R.id.layout_class);
        layoutShop = (RelativeLayout) findViewById(R.id.layout_shop);
        layoutMine = (RelativeLayout) findViewById(R.id.layout_mine);

        // Icons and labels are looked up inside their tab layouts, while the SVGA views are looked
        // up across the whole activity.
        imageHome = (ImageView) layoutHome.findViewById(R.id.img_home);
        imageCourse = (ImageView) layoutCourse.findViewById(R.id.img_course);
        imageClass = (ImageView) layoutClass.findViewById(R.id.img_class);
        imageShop = (ImageView) layoutShop.findViewById(R.id.img_shop);
        imageMine = (ImageView) layoutMine.findViewById(R.id.img_mine);

        svgaHome = (SVGAImageView) findViewById(R.id.svga_home);
        svgaCourse = (SVGAImageView) findViewById(R.id.svga_course);
        svgaClass = (SVGAImageView) findViewById(R.id.svga_class);
        svgaShop = (SVGAImageView) findViewById(R.id.svga_shop);
        svgaMine = (SVGAImageView) findViewById(R.id.svga_mine);

        textHome = (TextView) layoutHome.findViewById(R.id.text_home);
        textCourse = (TextView) layoutCourse.findViewById(R.id.text_course);
        textClass = (TextView) layoutClass.findViewById(R.id.text_class);
        textShop = (TextView) layoutShop.findViewById(R.id.text_shop);
        textMine = (TextView) layoutMine.findViewById(R.id.text_mine);
        accessActivity = findViewById(R.id.small_activity);
        clLastWatchVideo = findViewById(R.id.cl_last_watch_video);
        ivWatchVideoClose = findViewById(R.id.iv_watch_video_close);
        tvSectionName = findViewById(R.id.tv_section_name);
        tvCourseName = findViewById(R.id.tv_course_name);
        tvPlay = findViewById(R.id.tv_play);
        ivPlay = findViewById(R.id.iv_play);
    }

    @Override
    public void lastWatchVideo(int professionId, int subjectId) {
        // The first argument becomes fetchLastWatchVideoData's type and the second its id, so
        // callers choose the endpoint with the first value.
        fetchLastWatchVideoData(professionId, subjectId);
    }

    private void lastWatchVideoRecord() {
        GlobalInit.getAppVM().lastWatchVideo.observe(this, data -> {
            // A single record is wrapped in a one-item list. A null record becomes a list holding
            // null, which the consumer treats as nothing to show.
            consumer.accept(Collections.singletonList(data));
        });
        GlobalInit.getAppVM().loginState.observe(this, data -> {
            // Logging out hides the card and clears its shown flag. Logging in starts a version
            // check, and exceptions from it are swallowed.
            if (!data) {
                clLastWatchVideo.setVisibility(View.GONE);
                clListWatchVideoShowState = false;
            }
            else {
                try {
                    Routerfit.register(ServiceApi.class)
                            .getCheckAppVersionProvider()
                            .check(this, false);
                } catch (Exception e) {
                }
            }
        });
        ivWatchVideoClose.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // After the user closes the card, the consumer ignores all later data for this
                // activity instance.
                userCloseLastWatchVideo = true;
                clLastWatchVideo.setVisibility(View.GONE);
                clListWatchVideoShowState = false;
            }
        });
    }

    private boolean userCloseLastWatchVideo;
    private boolean clListWatchVideoShowState = false;

    /**
     * Shared by the LiveData observer and the network fetch. It fills the card from the first
     * record and sets clListWatchVideoShowState, which selectedFragment reads to bring the card
     * back on tab switches.
     */
    private final Consumer<List<LastWatchVideoBean>> consumer = data -> {
        if (userCloseLastWatchVideo) {
            return;
        }
        if (data == null || data.isEmpty()) {
            clLastWatchVideo.setVisibility(View.GONE);
        }
        else {
            LastWatchVideoBean first = ListUtil.first(data);
            if (first == null) {
                clLastWatchVideo.setVisibility(View.GONE);
                return;
            }
            clLastWatchVideo.setVisibility(View.VISIBLE);
            clListWatchVideoShowState = true;
            // jumpType "1" shows the activated-course wording and hides the play icon. Any other
            // value, including null, shows the section name for continued viewing.
            if (first.getJumpType() != null && first.getJumpType().equals("1")) {
                tvSectionName.setText("已成功激活课程");
                tvPlay.setText("立即学习");
                ivPlay.setVisibility(View.GONE);
            }
            else {
                tvSectionName.setText(first.getSectionName());
                tvPlay.setText("继续观看");
                ivPlay.setVisibility(View.VISIBLE);
            }
            tvCourseName.setText(first.getCourseName());
            clLastWatchVideo.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick (View v){
                    if (first.getJumpType() != null && first.getJumpType().equals("1")) {
                        SensorsSdk.trackClick("立即学习", String.format("%s_%s", first.getCourseName(), first.getSectionName()), PageData.PAGE_8001);
                        // Course types 1 and 5 open their own detail screens. Any other type is
                        // tracked but opens nothing.
                        if (first.getCourseType() == 1) {
                            Routerfit.register(RouterApi.class).launchCourse1DetailActivity(
                                    first.getCourseId(), 0, null
                            );
                        }
                        else if (first.getCourseType() == 5) {
                            Routerfit.register(RouterApi.class)
                                    .launchCourse1MiddleActivity(first.getCourseId(), null);
                        }
                    }
                    else {
                        SensorsSdk.trackClick("继续观看", String.format("%s_%s", first.getCourseName(), first.getSectionName()), PageData.PAGE_8001);
                        // Continued viewing opens the video player at the saved course, section,
                        // teacher and year. The ids are converted with DataUtil, so a missing
                        // value becomes the cast default.
                        Routerfit.register(RouterApi.class).launchVideoPlayActivity(
                                first.getCourseId(), 0, "",
                                0, DataUtil.castInt(first.getSectionId()),
                                DataUtil.castInt(first.getTeacherId()),
                                DataUtil.castString(first.getYear()),
                                1, null, null, (code, data1) -> {}
                        );
                    }
                }
            });
        }
    };

    private void fetchLastWatchVideoData(int type, int professionId) {
        CommonObserver<List<LastWatchVideoBean>> observer = new CommonObserver<List<LastWatchVideoBean>>() {
            @Override
            public void onNext(List<LastWatchVideoBean> data) {
                if (consumer != null) {
                    consumer.accept(data);
                }
            }

            @Override
            protected void onError(ApiException e) {
                // A failed request passes null, so the consumer hides the card unless the user
                // already closed it.
                if (consumer != null) {
                    consumer.accept(null);
                }
            }
        };
        // Type 1 calls the industry endpoint and type 2 the profession endpoint. Any other type
        // sends no request and leaves the card as it is. Both requests are tied to this activity's
        // lifecycle through autoDispose.
        if (type == 1) {
            App.getRetrofit(MainApi.class).getMainLastWatchVideoForIndustry(professionId)
                    .compose(RxUtils.httpResponseTransformer())
                    .as(RxUtils.autoDisposeConverter(this))
                    .subscribe(observer);
        }
        else if (type == 2) {
            App.getRetrofit(MainApi.class).getMainLastWatchVideoForProfession(professionId)
                    .compose(RxUtils.httpResponseTransformer())
                    .as(RxUtils.autoDisposeConverter(this))
                    .subscribe(observer);
        }
    }

    private String getTabName (int currentTabPosition){
        // Maps a bottom tab index to the name sent to analytics as the previous tab. Unknown
        // indexes give an empty string.
        switch (currentTabPosition) {
            case 0:
                return "首页";
            case 1:
                return "课程";
            case 2:
                return "学习";
            case 3:
                return "选课";
            case 4:
                return "我的";
            default:
                return "";
        }
    }
}
