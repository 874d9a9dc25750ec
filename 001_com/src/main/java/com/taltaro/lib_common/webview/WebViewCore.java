/*
 * Hosts one WebView for in-app web pages and connects it to native screens, sharing, permission
 * prompts, image upload and IM actions. The constructor builds the AgentWeb wrapper, registers
 * AndroidInterfaceWeb under the JavaScript name "zlapp", and installs the page and chrome clients.
 * On pages from allowed hosts, CustomWebViewClient injects the assets script and an init call.
 * Page calls arrive as JSON strings, move to the main thread in callAndroid, pass a host check,
 * and answer through zlapi.callback using the payload's callbackKey. Native events go the other
 * way through zlapi.callEventListener, and some are queued in unDoJsMethods until the page fetches
 * its method list. The host must forward lifecycle, activity-result and permission-result calls,
 * and must call onCreate before any share uses the WeChat API.
 */
package com.taltaro.lib_common.webview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jiushig.imgpreview.ImageBuilder;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.JsInterfaceHolder;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.selnotro.yifei.route.ActivityCallback;
import com.selnotro.yifei.route.Routerfit;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.api.ServiceApi;
import com.taltaro.lib_common.base_ui.BaseActivity;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.base_ui.BaseVMFragment;
import com.taltaro.lib_common.base_ui.SuperBaseActivity;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.entity.DoQuestionCallback;
import com.taltaro.lib_common.entity.ShopInfo;
import com.taltaro.lib_common.entity.StudyVideoData;
import com.taltaro.lib_common.entity.UploadImageResultEntity;
import com.taltaro.lib_common.entity.UserSignItem;
import com.taltaro.lib_common.entity.WebViewActivityAlert;
import com.taltaro.lib_common.function.Consumer;
import com.taltaro.lib_common.function.DoubleConsumer;
import com.taltaro.lib_common.function.Supplier;
import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_common.im.ImCore;
import com.taltaro.lib_common.interceptor.RefreshTokenInterceptor2;
import com.taltaro.lib_common.utils.AppUtils;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.DeviceUtils;
import com.taltaro.lib_common.utils.FileUtil;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.SettingUtils;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_common.view.ChooseImagePoupWindow;
import com.taltaro.lib_common.view.LollipopFixedWebView;
import com.taltaro.lib_common.view.MyAlertDialog;
import com.taltaro.lib_common.view.ProgressDialog;
import com.taltaro.lib_common.view.SharePopupWindow;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.model.HttpResult;
import com.taltaro.lib_core.http.upload.RxUploadUtil;
import com.taltaro.lib_core.http.upload.UploadObserver;
import com.taltaro.lib_core.http.upload.UploadParam;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.CacheDiskUtils;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_core.utils.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.HttpUrl;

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
 * Acts as TakePhoto's result listener and InvokeListener. The TakePhoto proxy built in
 * getTakePhoto therefore reports picked images, failures and permission checks back here, where
 * uploadImage and the stored uploadCallback complete a page's upload request.
 */
public class WebViewCore implements TakePhoto.TakeResultListener, InvokeListener {
    /**
     * Host activity, which may be null when the core lives in a fragment. Code that only needs
     * some Activity goes through getA, which falls back to the fragment's activity. Several bridge
     * handlers still read this field directly.
     */
    SuperBaseActivity activity;
    public WebView webView;
    public AgentWeb agentWeb;
    /**
     * Most recent page URL, written by go, onPageStarted and onPageFinished. The no-argument
     * isAllowDomain() checks this value, so callJs replies and cookie sync follow the last page
     * the client reported, not necessarily webView.getUrl().
     */
    private String url;
    /**
     * Page to open once a page-requested login completes. launchLogin sets it, and the loginState
     * observer loads it and then empties it. When it is empty, the observer reloads the current
     * page instead.
     */
    private String loginUrl;
    /**
     * Number of timer ticks go has waited while a token refresh is still running. It is reset to
     * zero only when the third tick gives up and loads anyway.
     */
    private int loginUrlCount;
    /**
     * WeChat API handle. It is created and registered in onCreate and stays null until then, so
     * shareToWx and the "wxProgram" branch depend on onCreate having run.
     */
    private IWXAPI api;
    private Handler handler;
    private AndroidInterfaceWeb androidInterface;
    /**
     * Names returned to the page by getMethods, so page scripts can tell which bridge functions
     * this app supports before calling them.
     */
    private final String[] methods = new String[]{"share", "shopCart", "exam", "pay",
            "login", "coupon", "order", "kefu", "live", "profile", "page", "getMonthlyExamStatus",
            "upgrade", "invokeOtherApp", "closeWin", "setBackStatus", "authorize", "previewImage",
            "getDisplayMode", "uploadClassImage", "notifyRefreshPage", "classService", "classGroupMute",
            "setWebHeaderRight", "clearWebHeaderRight", "accountCancel", "activityAlert",
            "videoPlayer", "jyRefreshWeb", "jyScroll", "jySeek", "notify", "studyApply",
            "account", "signAgreement"};
    /**
     * When true, onReceivedTitle shows a fixed paying caption instead of the page's own title.
     */
    public boolean isPay;
    private final WebCoreInterface webCoreInterface;
    /**
     * Serves <input type=file> requests from CustomWebChromeViewClient. Its picker result comes
     * back through onActivityResult.
     */
    private WebViewUploadFileHelper helper;
    private Fragment fragment;
    /**
     * Timer created by go while waiting for a token refresh to finish. Its tasks run on the
     * timer's own thread.
     */
    private Timer loginUrlTimer;
    /**
     * Hosts whose pages may use the bridge. A host matches when it equals an entry or ends with a
     * dot plus an entry. The array is static and resetAllowDomain rewrites it in place, so the
     * rewrite is shared by every instance.
     */
    private static final String[] allowDomain = {"studyapp.com.example", "studyapp.net.example", "studyapp.cn.example", "studygroup.example"};
    /**
     * Exact hosts that also receive the session cookie in setCookie. No subdomain matching applies
     * here, unlike allowDomain. resetAllowDomain rewrites these entries in place as well.
     */
    private static final String[] allowDomainCookie = {"cp.studyapp.com.example", "www.studyapp.com.example", "m.studyapp.com.example", "shenji.studyapp.com.example"};
    /**
     * Set for each request by uploadClassImage and read later by updatePhoto, compressConfig and
     * uploadImage. A second upload request before the first finishes replaces these values and the
     * callback.
     */
    private String uploadImageUrl;//上传图片地址
    /**
     * Size limit in kilobytes. compressConfig multiplies it by 1024, and uploadClassImage defaults
     * it to 512 when the page sends zero or less.
     */
    private int uploadImageMaxSize;//最大大小
    /**
     * A value of 1 makes both gallery and camera picks go through a 1:1 crop. Any other value
     * skips cropping.
     */
    private int uploadImageIsCut;//是否能裁剪
    /**
     * A value of 0 shows the choose-source popup, 1 opens the camera and 2 opens the gallery. Any
     * other value makes updatePhoto do nothing.
     */
    private int uploadImageShowType;//弹出框类型
    /**
     * Optional receiver for the jy* bridge calls and for launchTeacher. Every use checks it for
     * null first.
     */
    private JiangYiWeb jiangYiWeb;


    /**
     * When set, launchKefu and launchTeacher run this callback and return, instead of opening
     * their own chat screens.
     */
    public void setLaunchKeFuCallback(VoidCallback launchKeFuCallback) {
        this.launchKeFuCallback = launchKeFuCallback;
    }

    /**
     * The value is passed unchanged to the image previewer that previewImage starts.
     */
    public void setSetPaintWhiteBgForPng(boolean setPaintWhiteBgForPng) {
        this.setPaintWhiteBgForPng = setPaintWhiteBgForPng;
    }

    private VoidCallback launchKeFuCallback;
    /**
     * Runs at the end of every onPageFinished, after the bridge script and init call have been
     * injected.
     */
    private VoidCallback listenerPageFinished = null;
    /**
     * Reply to the page for the current image upload. The first argument is success, and the
     * second is the upload result data or an error string. uploadClassImage assigns it, and the
     * TakePhoto callbacks and uploadImage use it.
     */
    private DoubleConsumer<Boolean, Object> uploadCallback;

    /**
     * Back-key mode set by the page through setBackStatus. A value of 0 means normal history back,
     * 1 closes the host, and 2 swallows the key (or goes to the main screen when overPop is true).
     */
    private int backStatus = 0;

    // 存储未执行的JS方法
    private List<VoidCallback> unDoJsMethods = new ArrayList<>();
    /**
     * True from onPageFinished until the next onPageStarted. jyVideoSwitch and jyShowPlayBtn queue
     * their calls while it is false.
     */
    private boolean pageFinish = false;

    /**
     * Passed to the image previewer so that PNG images can be drawn on a white background.
     */
    private boolean setPaintWhiteBgForPng = false;

    /**
     * Builds the WebView and AgentWeb once, wires the bridge and login observer, then loads url
     * when it is not empty. With an empty url nothing loads until go is called. A non-null
     * fragment takes precedence over activity as the AgentWeb host.
     */
    public WebViewCore(SuperBaseActivity activity, Fragment fragment, WebCoreInterface webCoreInterface,
                       ViewGroup parent, String url, boolean useIndicator) {
        this.activity = activity;
        this.fragment = fragment;
        // Bridge calls arrive off the main thread, so all handler work is posted to this
        // main-looper handler.
        this.handler = new Handler(Looper.getMainLooper());

        this.webCoreInterface = webCoreInterface;
        helper = new WebViewUploadFileHelper(activity);

        webView = new LollipopFixedWebView(activity);

        // Runs before any page loads, so the first domain check already sees the rewritten host
        // lists.
        resetAllowDomain();

        // The flag defaults to true. On a fresh install the first construction wipes web storage
        // and cookies once, and writing false stops later constructions from repeating it.
        boolean reset = KVUtils.get("key_force_clear_web_view_cache", true);
        if (reset) {
            WebStorage.getInstance().deleteAllData();
            AgentWebConfig.removeAllCookies();
            KVUtils.put("key_force_clear_web_view_cache", false);
        }

        // Both width and height are -1 (MATCH_PARENT), so the web view fills parent. The builder
        // is rooted on the fragment when one is given.
        AgentWeb.IndicatorBuilder indicatorBuilder = (fragment != null ? AgentWeb.with(fragment) : AgentWeb.with(activity))
                .setAgentWebParent(parent, new LinearLayout.LayoutParams(-1, -1));
        AgentWeb.CommonBuilder builder;
        // useIndicator chooses between AgentWeb's default progress bar in the app's orange color
        // and no indicator at all.
        if (useIndicator) {
            builder = indicatorBuilder.useDefaultIndicator(App.getSafeColor(R.color.color1Orange), 2);
        } else {
            builder = indicatorBuilder.closeIndicator();
        }

        // Appends an app marker to the system user agent, giving "<system UA>
        // ZLAppV2/<versionName> (<platform> <channel> Zhiliao)", so pages and servers can tell
        // they run inside this app and which build and channel it is.
        String userAgentString = String.format("%s ZLAppV2/%s (%s %s Zhiliao)",
                webView.getSettings().getUserAgentString(),
                AppUtils.getAppInfo().getVersionName(), CommonConstant.PLATFORM_TYPE, CommonConstant.CHANNEL);
        webView.getSettings().setUserAgentString(userAgentString);
        Timber.d("userAgent  %s", userAgentString);
        // Password saving, form-data saving and file-scheme access are turned off before the
        // WebView is handed to AgentWeb.
        webView.getSettings().setSavePassword(false);
        webView.getSettings().setSaveFormData(false);
        webView.getSettings().setAllowFileAccess(false);
        // get() returns the prepared AgentWeb without loading anything. The first load is left to
        // go, at the end of this constructor or later.
        this.agentWeb = builder.setWebView(webView)
                .setWebViewClient(new CustomWebViewClient())
                .setWebChromeClient(new CustomWebChromeViewClient())
                .createAgentWeb()
                .ready()
                .get();
        JsInterfaceHolder jsInterfaceHolder = agentWeb.getJsInterfaceHolder();
        androidInterface = new AndroidInterfaceWeb();
        // Exposes AndroidInterfaceWeb to page scripts as window.zlapp, so each public
        // @JavascriptInterface method can be called as zlapp.name(jsonString). onPageFinished
        // hides it again on pages outside the allowed hosts.
        jsInterfaceHolder.addJavaObject("zlapp", androidInterface);

        // Observes login state for as long as the host activity lives. Only a change to true is
        // handled. The cookies are rebuilt with force=true, and then the stored loginUrl is opened
        // (and cleared), or the current page is reloaded when none was stored.
        GlobalInit.getAppVM().loginState.observe(activity, e -> {
            if (e) {
                if (CommonUtil.isEmptyStr(loginUrl)) {
                    setCookie(webView.getUrl(), true);
                    webView.reload();
                } else {
                    setCookie(loginUrl, true);
                    webView.loadUrl(loginUrl);
                    loginUrl = "";
                }
            }
        });

        // The scroll listener only logs the offset. setOnScrollChangeListener exists from API 23,
        // hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            agentWeb.getWebCreator().getWebView().setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    Timber.d("onScrollChange  agentWeb  %s", scrollY);
                }
            });
        }

        // This second flag defaults to false and requests a full cache, cookie and storage wipe.
        // It is written back to false right after one wipe.
        boolean isClear = KVUtils.get("key_force_clear_web_view_cache_all", false);
        if (isClear) {
            clearWebViewAllCache();
            KVUtils.put("key_force_clear_web_view_cache_all", false);
        }

        // An empty url leaves the WebView blank until the caller invokes go.
        if (CommonUtil.isNotEmptyStr(url)) {
            go(url);
        }
    }

    /**
     * Same as the main constructor with the progress indicator turned on.
     */
    public WebViewCore(SuperBaseActivity activity, Fragment fragment, WebCoreInterface webCoreInterface,
                       ViewGroup parent, String url) {
        this(activity, fragment, webCoreInterface, parent, url, true);
    }

    /**
     * Loads url, but first waits for a token refresh that is still running, so the page gets fresh
     * credentials. A Timer polls every 100 ms, starting after 100 ms, and the first tick that sees
     * the refresh finished loads the page. For example, with the refresh still running at ticks
     * 100, 200 and 300 ms, loginUrlCount reaches 3, and the timer is cancelled and the page loads
     * without waiting further.
     */
    public void go(String url) {
        Timber.d("go %s", url);
        this.url = url;
        if (RefreshTokenInterceptor2.isRefreshing) {
            Timber.w("进入isRefreshing判断");
            // Timer tasks run on a background thread, so both load paths hop to the UI thread with
            // runOnUiThread, and only when an Activity is still alive.
            loginUrlTimer = new Timer();
            loginUrlTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (!RefreshTokenInterceptor2.isRefreshing) {
                        loginUrlTimer.cancel();
                        Activity activity = getA();
                        if (activity != null && !activity.isDestroyed()) {
                            activity.runOnUiThread(() -> {
                                try {
                                    webView.loadUrl(url);
                                } catch (Exception ignored) {
                                }
                            });
                        }
                    } else {
                        loginUrlCount++;
                        if (loginUrlCount >= 3) {
                            loginUrlTimer.cancel();
                            loginUrlCount = 0;
                            Activity activity = getA();
                            if (activity != null && !activity.isDestroyed()) {
                                activity.runOnUiThread(() -> webView.loadUrl(url));
                            }
                        }
                    }
                }
            }, 100, 100);
        } else {
            // No refresh is in flight, so the page loads immediately on the calling thread.
            webView.loadUrl(url);
        }
    }

    /**
     * Fluent setter for isPay. It returns this so it can be chained after construction.
     */
    public WebViewCore isPlay(boolean isPay) {
        this.isPay = isPay;
        return this;
    }

    /**
     * TakePhoto restores its pending pick or crop state only when a saved bundle exists. The
     * WeChat API is created and registered here, so any share or mini-program call must come after
     * onCreate.
     */
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            getTakePhoto().onCreate(savedInstanceState);
        }
        api = WXAPIFactory.createWXAPI(App.getApp(), CommonConstant.WEIXIN_APP_ID, true);
        api.registerApp(CommonConstant.WEIXIN_APP_ID);
    }

    /**
     * Tears down the WebView through AgentWeb's lifecycle and destroys the player that the host
     * exposes, if any.
     */
    public void onDestroy() {
        if (loginUrlTimer != null) {
            loginUrlTimer.purge();
        }
        agentWeb.getWebLifeCycle().onDestroy();

        if (webCoreInterface != null) {
            WebViewPlayer webViewPlayer = webCoreInterface.getWebViewPlayer();
            if (webViewPlayer != null) {
                webViewPlayer.destroy();
            }
        }
    }

    /**
     * Forwards to AgentWeb, which resumes the WebView's timers and JavaScript.
     */
    public void onResume() {
        agentWeb.getWebLifeCycle().onResume();
    }

    public void onPause() {
        agentWeb.getWebLifeCycle().onPause();
    }

    /**
     * Saves TakePhoto's pending state so a camera or crop round trip survives activity recreation.
     * It pairs with the restore in onCreate.
     */
    public void onSaveInstanceState(Bundle savedInstanceState) {
        getTakePhoto().onSaveInstanceState(savedInstanceState);
    }

    /**
     * Forwards each result to both the TakePhoto flow and the file chooser helper.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        helper.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Turns the raw grant results into TakePhoto's permission type, then resumes or abandons the
     * call stored in invokeParam by invoke.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResult) {
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResult);
        PermissionManager.handlePermissionsResult(activity, type, invokeParam, this);
    }

    /**
     * Registers a callback run after every finished page load.
     */
    public void setOnListenerPageFinished(VoidCallback listenerPageFinished) {
        this.listenerPageFinished = listenerPageFinished;
    }

    public void setJiangYiWeb(JiangYiWeb jiangYiWeb) {
        this.jiangYiWeb = jiangYiWeb;
    }

    public class AndroidInterfaceWeb {
        final WebViewCore webViewCore = WebViewCore.this;
        /**
         * Core dispatcher. It posts to the main thread, then checks the host of webView.getUrl()
         * at that moment and drops the call silently for other hosts. The handler runs first, and
         * only after it returns is callbackKey read from the JSON. A success reply is sent only
         * when autoCallback is true and the key is non-empty. Exceptions are logged.
         */
        void callAndroid(JsonElement jsonElement, boolean autoCallback, Consumer<JsonElement> callback) {
            Timber.d(Thread.currentThread().getName());

            // The key is assigned inside the posted lambda, so it needs a mutable holder that the
            // lambda can capture.
            AtomicReference<String> callbackKey = new AtomicReference<>();
            handler.post(() -> {
                if (!isAllowDomain(webView.getUrl())) {
                    Timber.w("不被允许的域名");
                    return;
                }
                try {
                    if (callback != null) {
                        callback.accept(jsonElement);
                    }
                    callbackKey.set(jsonElement.getAsJsonObject().get("callbackKey").getAsString());
                    if (autoCallback && CommonUtil.isNotEmptyStr(callbackKey.get())) {
                        callJsByKeySuccess(callbackKey.get(), null);
                    }
                } catch (Exception e) {
                    Timber.e(e, "JS调用Android失败");
                    if (autoCallback && CommonUtil.isNotEmptyStr(callbackKey.get())) {
                        callJsByKeyError(callbackKey.get(), e.getMessage());
                    }
                }
            });
        }

        /**
         * Parses the string before posting. Malformed JSON therefore throws on the bridge thread
         * and nothing is posted.
         */
        void callAndroid(String jsonStr, boolean autoCallback, Consumer<JsonElement> callback) {
            callAndroid(GsonUtil.getJsonParser().parse(jsonStr), autoCallback, callback);
        }

        /**
         * Variant for handlers that build their own reply. The key is read eagerly, so a payload
         * without callbackKey throws here on the bridge thread and the handler never runs.
         * autoCallback is false, so the handler must answer itself using the key passed as its
         * second argument.
         */
        void callAndroid(String jsonStr, DoubleConsumer<JsonElement, String> callback) {
            JsonElement json = GsonUtil.getJsonParser().parse(jsonStr);
            String callbackKey = json.getAsJsonObject().get("callbackKey").getAsString();
            callAndroid(json, false, jsonElement -> {
                if (callback != null) {
                    callback.accept(jsonElement, callbackKey);
                }
            });
        }

        /**
         * Runs a page function through AgentWeb's quickCallJs. The host gate checks the url field,
         * not webView.getUrl(). An empty method name is logged and skipped.
         */
        void callJs(String method, String... parameters) {
            if (!isAllowDomain()) {
                Timber.w("不被允许的域名");
                return;
            }
            if (CommonUtil.isEmpty(method)) {
                Timber.e("调用JS 空方法名");
                return;
            }
            agentWeb.getJsAccessEntrace().quickCallJs(method, parameters);
        }

        /**
         * All replies go to the page function zlapi.callback, with the key as the first argument
         * and the JSON envelope as the second.
         */
        void callJsByKey(String key, String data) {
            callJs("zlapi.callback", key, data);
        }

        /**
         * Builds {"ret":0,"errmsg":<success text>,"data":data}. data can be a map, a list, an
         * array or the upload entity, and Gson serializes it into the envelope.
         */
        void callJsByKeySuccess(String key, Object data) {
            String msg = new GsonUtil.Builder().set("ret", 0).set("errmsg", "成功")
                    .set("data", data).getStr();
            callJsByKey(key, msg);
        }

        /**
         * Error envelope with ret 1 and the message, and no data field.
         */
        void callJsByKeyError(String key, String errMsg) {
            String msg = new GsonUtil.Builder().set("ret", 1).set("errmsg", errMsg).getStr();
            callJsByKey(key, msg);
        }

        /**
         * Handshake the page calls after loading. It replies with the methods array, then after
         * 500 ms runs every native call queued while pageFinish was false, and clears the queue.
         */
        @JavascriptInterface
        public void getMethods(String method) {
            callAndroid(method, (j, k) -> {
                callJsByKeySuccess(k, methods);
                handler.postDelayed(() -> {
                    try {
                        for (VoidCallback voidCallback : unDoJsMethods) {
                            Timber.d("执行未执行的JS方法");
                            voidCallback.done();
                        }
                        unDoJsMethods.clear();
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                }, 500);
            });
        }

        /**
         * Share request. It shows the loading UI, fetches imageUrl into a bitmap when given, and
         * otherwise shares straight away with the Base64 dataSource or no picture. The string
         * given to the callback decides the reply: "ok" becomes success, and any other string
         * becomes an error carrying that text.
         */
        @JavascriptInterface
        public void share(String method) {
            callAndroid(method, (j, k) -> {
                showLoading();
                String imageUrl = GsonUtil.getString(j, "imageUrl"); // 分享要用的图片的地址
                String iconType = GsonUtil.getString(j, "type"); // url, image
                String shareType = GsonUtil.getString(j, "shareType");
                String title = GsonUtil.getString(j, "title"); // 图片或网页的标题
                String desc = GsonUtil.getString(j, "desc"); // 图片或网页的描述内容
                String path = GsonUtil.getString(j, "contentUrl"); //  类型为 url 时使用的地址
                String dataSource = GsonUtil.getString(j, "dataSource"); //Base64 String，没有图片地址时使用

                Consumer<String> callback = msg -> {
                    if ("ok".equals(msg)) {
                        callJsByKeySuccess(k, null);
                    } else {
                        callJsByKeyError(k, msg);
                    }
                };

                // An image fetch failure replies with an error and shares nothing. Both outcomes
                // dismiss the loading UI.
                if (CommonUtil.isNotEmptyStr(imageUrl)) {
                    FileUtil.getImageBitmap(imageUrl, bm -> {
                        dismissLoading();
                        shareToWx(shareType, path, bm, dataSource, desc, title, iconType, callback);
                    }, e -> {
                        Timber.e("分享失败 获取图片失败 %s", e);
                        callJsByKeyError(k, "获取图片失败");
                        dismissLoading();
                    });
                } else {
                    dismissLoading();
                    shareToWx(shareType, path, null, dataSource, desc, title, iconType, callback);
                }
            });
        }

        /**
         * Builds the WeChat message and sends it to the target chosen by shareType. iconType "url"
         * makes a webpage message with a thumbnail, and "image" makes an image message. Any other
         * iconType replies with an error before any target is tried.
         */
        private void shareToWx(String shareType, String path,
                               Bitmap bitmap, String dataSource, String desc, String title,
                               String iconType,
                               Consumer<String> callback) {

            // 优先使用图片，其次使用Base64数据
            Supplier<byte[]> bitmapDataFilter = () -> {
                // Picture bytes come from the fetched bitmap, encoded by Bitmap2Bytes. Otherwise
                // dataSource is normalized by handleImgBase64Str and then Base64-decoded. With
                // neither, the supplier returns null.
                if (bitmap != null) {
                    return CommonUtil.Bitmap2Bytes(bitmap, 500);
                } else if (CommonUtil.isNotEmptyStr(dataSource)) {
                    String icon = CommonUtil.handleImgBase64Str(dataSource);
                    return Base64.decode(icon, Base64.DEFAULT);
                }

                return null;
            };

            WXMediaMessage msg;
            if ("url".equals(iconType)) {
                WXWebpageObject webpage = new WXWebpageObject();
                // A relative contentUrl path is turned into a full address by getUrlByPath before
                // it becomes the shared link.
                webpage.webpageUrl = CommonUtil.getUrlByPath(path);
                msg = new WXMediaMessage(webpage);
                msg.thumbData = bitmapDataFilter.get();
            } else if ("image".equals(iconType)) {
                WXImageObject image = new WXImageObject();
                image.imageData = bitmapDataFilter.get();
                msg = new WXMediaMessage(image);
            } else {
                Timber.e("无效的分享类型 %s", iconType);
                callback.accept("无效的分享类型");
                return;
            }
            msg.title = title;
            msg.description = desc;

            // One request object is shared by both send lambdas. Each lambda sets scene just
            // before sendReq, so the last chosen target wins.
            final SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.message = msg;
            req.transaction = "";

            // Both senders check that WeChat is installed first; if not, they reply with an error
            // and show a toast. This one uses the chat scene (WXSceneSession) and serves "session"
            // and the popup's weixin button, while weiXin below uses the timeline scene.
            VoidCallback weiXinPyq = () -> {
                if (!api.isWXAppInstalled()) {
                    callback.accept("微信未安装");
                    T.show("您未安装微信");
                    return;
                }
                req.scene = SendMessageToWX.Req.WXSceneSession;
                boolean result = api.sendReq(req);
                callback.accept(result ? "ok" : "分享失败");
            };
            VoidCallback weiXin = () -> {
                if (!api.isWXAppInstalled()) {
                    callback.accept("微信未安装");
                    T.show("您未安装微信");
                    return;
                }
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                boolean result = api.sendReq(req);
                callback.accept(result ? "ok" : "分享失败");
            };

            // Dispatches on shareType. The "QQ" and "sina" branches reply "ok" right after handing
            // off to CommonUtil, without learning whether the share went through.
            if ("session".equals(shareType)) {
                weiXinPyq.done();
            } else if ("timeline".equals(shareType)) {
                weiXin.done();
            } else if ("QQ".equals(shareType)) {
                CommonUtil.shareToQQ(activity == null ? fragment.getActivity() : activity, iconType, path, null, bitmapDataFilter.get(), title, desc);
                callback.accept("ok");
            } else if ("sina".equals(shareType)) {
                CommonUtil.shareToWeiBo(activity == null ? fragment.getActivity() : activity, iconType, CommonUtil.getUrlByPath(path), bitmap, bitmapDataFilter.get(), title, desc);
                callback.accept("ok");
            } else {
                // With no recognized shareType, a picker popup is shown. Each button marks a
                // click, sends to its scene and dismisses the popup, and the cancel listener
                // replies with a cancelled error.
                SharePopupWindow sharePopupWindow = new SharePopupWindow(activity);
                sharePopupWindow.getWeixin().setOnClickListener(v1 -> {
                    sharePopupWindow.setClick(true);
                    weiXinPyq.done();
                    sharePopupWindow.dismiss();
                });
                sharePopupWindow.getWeixinPyq().setOnClickListener(v1 -> {
                    sharePopupWindow.setClick(true);
                    weiXin.done();
                    sharePopupWindow.dismiss();
                });
                sharePopupWindow.show();
                sharePopupWindow.setCancelListener(() -> callback.accept("取消分享"));
            }
        }

        /**
         * The payload is ignored, and because autoCallback is true the page gets success as soon
         * as the cart opens.
         */
        @JavascriptInterface
        public void shopCart(String method) {
            callAndroid(method, true, this::launchShopCart);
        }

        private void launchShopCart(JsonElement j) {
            Routerfit.register(RouterApi.class).launchShoppingCartActivity(null);
        }

        @JavascriptInterface
        public void exam(String method) {
            callAndroid(method, true, this::launchExam);
        }

        /**
         * Opens the question screen only when professionId is greater than zero. Otherwise nothing
         * opens, but the automatic success reply is still sent.
         */
        private void launchExam(JsonElement j) {
            int subjectId = DataUtil.getIntValue(() -> j.getAsJsonObject().get("subjectId").getAsInt());
            int professionId = DataUtil.getIntValue(() -> j.getAsJsonObject().get("professionId").getAsInt());
            if (professionId > 0) {
                Routerfit.register(RouterApi.class).launchQuestionMainActivity(professionId, subjectId, false);
            }
        }

        @JavascriptInterface
        public void pay(String method) {
            callAndroid(method, true, this::launchPay);
        }

        /**
         * tradePno is read without a guard, so a payload without it throws inside the handler and
         * no success reply goes out.
         */
        private void launchPay(JsonElement j) {
            String tradePno = j.getAsJsonObject().get("tradePno").getAsString();
            Routerfit.register(RouterApi.class).launchShopOrderConfirm(tradePno,
                    new ActivityCallback() {
                        @Override
                        public void onActivityResult(int resultCode, Object data) {
                        }
                    });
        }

        @JavascriptInterface
        public void login(String method) {
            callAndroid(method, false, this::launchLogin);
        }

        /**
         * Stores the page's return URL for the loginState observer, marks the user logged out, and
         * opens the login screen. Later, when the user leaves with RESULT_OK and data "back", the
         * host decides through loginBack(); if loginBack returns false, the host Activity is
         * finished.
         */
        private void launchLogin(JsonElement j) {
            loginUrl = DataUtil.getStrValue(() -> j.getAsJsonObject().get("url").getAsString());
            SettingUtils.setLoginState(false);
            Routerfit.register(RouterApi.class).skipLoginWithWeiXinActivity(new ActivityCallback() {
                @Override
                public void onActivityResult(int resultCode, Object data) {
                    if (resultCode == Activity.RESULT_OK) {
                        if (data instanceof String && "back".equals(data)) {
                            if (webCoreInterface != null) {
                                if (webCoreInterface.loginBack()) {
                                    return;
                                } else {
                                    Activity activity = getA();
                                    if (activity != null && !activity.isDestroyed()) {
                                        activity.finish();
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }

        @JavascriptInterface
        public void address(String method) {
            callAndroid(method, true, this::launchAddress);
        }

        /**
         * Opens the address manager with the fixed source tag "UserMainFragment". The payload is
         * ignored.
         */
        private void launchAddress(JsonElement j) {
            Routerfit.register(RouterApi.class).skipAddressManagerActivity("UserMainFragment");
        }

        @JavascriptInterface
        public void coupon(String method) {
            callAndroid(method, true, this::launchCoupon);
        }

        private void launchCoupon(JsonElement j) {
            Routerfit.register(RouterApi.class).skipCouponManagerActivity();
        }

        @JavascriptInterface
        public void order(String method) {
            callAndroid(method, true, this::launchOrder);
        }

        /**
         * type is sent as a string and converted with castInt. An absent key leaves 0.
         */
        private void launchOrder(JsonElement j) {
            int type = 0;
            if (j.getAsJsonObject().get("type") != null) {
                type = DataUtil.castInt(j.getAsJsonObject().get("type").getAsString());
            }
            Routerfit.register(RouterApi.class).launchMyOrder(type);
        }

        @JavascriptInterface
        public void kefu(String method) {
            callAndroid(method, true, this::launchKefu);
        }

        /**
         * The host-supplied callback takes priority. Otherwise an absent id becomes -1, and the
         * two ids decide which chat screen opens.
         */
        private void launchKefu(JsonElement j) {
            if (launchKeFuCallback != null) {
                launchKeFuCallback.done();
                return;
            }
            JsonElement professionIdJson = j.getAsJsonObject().get("professionId");
            JsonElement subjectIdJson = j.getAsJsonObject().get("subjectId");
            int professionId = professionIdJson != null ? DataUtil.castInt(professionIdJson.getAsString()) : -1;
            int subjectId = subjectIdJson != null ? DataUtil.castInt(subjectIdJson.getAsString()) : -1;
            // The general service page opens only when both ids are absent. If either is present,
            // the subject-specific chat opens, with -1 standing in for the missing one.
            if (professionId == -1 && subjectId == -1) {
                Routerfit.register(RouterApi.class).launchKeFuActivity(-1, 2);
            } else {
                Routerfit.register(RouterApi.class).launchKeFuRealActivity(subjectId, professionId, 0, "");
            }
        }

        /**
         * Reached only through page("teacher"). It notifies jiangYiWeb first and then opens the
         * teacher chat, passing desc in both text slots. An absent desc becomes the empty string.
         */
        private void launchTeacher(JsonElement j) {
            if (launchKeFuCallback != null) {
                launchKeFuCallback.done();
                return;
            }
            JsonElement professionIdJson = j.getAsJsonObject().get("professionId");
            JsonElement subjectIdJson = j.getAsJsonObject().get("subjectId");
            JsonElement descJson = j.getAsJsonObject().get("desc");
            int professionId = professionIdJson != null ? DataUtil.castInt(professionIdJson.getAsString()) : -1;
            int subjectId = subjectIdJson != null ? DataUtil.castInt(subjectIdJson.getAsString()) : -1;
            String desc = descJson != null ? DataUtil.castString(descJson.getAsString()) : "";
            if (jiangYiWeb != null) {
                jiangYiWeb.launchTeacher();
            }
            Routerfit.register(RouterApi.class).launchKeFuTeacherActivity(subjectId, professionId, 0, desc, desc);

        }

        @JavascriptInterface
        public void live(String method) {
            callAndroid(method, true, this::launchLive);
        }

        /**
         * liveId is required and converted to int, then back to a string for the route. With
         * isRefresh 1, the page gets a reloadHtml event when the live screen returns.
         */
        private void launchLive(JsonElement j) {
            int roomId = DataUtil.castInt(j.getAsJsonObject().get("liveId").getAsString());
            int isRefresh = DataUtil.getIntValue(() -> j.getAsJsonObject().get("isRefresh").getAsInt());
            Routerfit.register(RouterApi.class).skipLiveActivity(String.valueOf(roomId), new ActivityCallback() {
                @Override
                public void onActivityResult(int resultCode, Object data) {
                    if (isRefresh == 1) {
                        callReload();
                    }
                }
            });
        }

        /**
         * Fields sit under a nested "data" object rather than at the top level. The question
         * screen opens in mode 8 for the given month, and a RESULT_OK with a DoQuestionCallback
         * makes the page reload.
         */
        private void launchMonthlyExam(JsonElement j, String key) {
            Timber.d("launchMonthlyExam  %s", j.toString());
            j = j.getAsJsonObject().get("data");
            int subjectId = DataUtil.castInt(j.getAsJsonObject().get("subjectId").getAsString());
            String month = j.getAsJsonObject().get("month").getAsString();
            Routerfit.register(RouterApi.class).launchDoQuestionActivity(subjectId, -1, -1, -1, false, null, 8, month, new ActivityCallback() {
                @Override
                public void onActivityResult(int resultCode, Object data) {
                    if (resultCode == Activity.RESULT_OK && data instanceof DoQuestionCallback) {
                        DoQuestionCallback callback = (DoQuestionCallback) data;
                        try {
                            callReload();
                        } catch (Exception e) {
                            Timber.e(e);
                        }
                    }
                }
            });
        }

        /**
         * Same nested payload as launchMonthlyExam, but the question screen opens in mode 9 with
         * its flag set to true. The result is ignored.
         */
        private void launchMonthDetail(JsonElement j) {
            Timber.d("launchMonthDetail  %s", j.toString());
            j = j.getAsJsonObject().get("data");
            int subjectId = DataUtil.castInt(j.getAsJsonObject().get("subjectId").getAsString());
            String month = j.getAsJsonObject().get("month").getAsString();
            Routerfit.register(RouterApi.class).launchDoQuestionActivity(subjectId, -1, -1, -1, true, null, 9, month, new ActivityCallback() {
                @Override
                public void onActivityResult(int resultCode, Object data) {
                }
            });
        }

        private void launchBindWX(JsonElement j) {
            Routerfit.register(RouterApi.class).skipBindWeixinActivity(false);
        }

        private void launchBindPhone(JsonElement j) {
            Routerfit.register(RouterApi.class).skipBindPhoneActivity(false);
        }

        /**
         * vipCourseId is required, and a missing key throws inside the handler.
         */
        private void launchVipCourse(JsonElement j) {
            int vipCourseId = DataUtil.castInt(j.getAsJsonObject().get("vipCourseId").getAsString());
            Routerfit.register(RouterApi.class).launchShiCaoVipActivity(0, vipCourseId);
        }

        private void launchGoodsDetail(JsonElement j) {
            String productId = DataUtil.castString(j.getAsJsonObject().get("productId").getAsString());
            Routerfit.register(RouterApi.class).launchShopDetail1Activity(productId);
        }

        /**
         * courseId is required and converted with castInt before the course detail screen opens.
         */
        private void launchCourseDetail(JsonElement j) {
            int courseId = DataUtil.castInt(j.getAsJsonObject().get("courseId").getAsString());
            Routerfit.register(RouterApi.class).launchCourse1DetailActivity(courseId, 0, null);
        }

        private void launchTransitionDetail(JsonElement j) {
            int courseId = DataUtil.castInt(j.getAsJsonObject().get("courseId").getAsString());
            Routerfit.register(RouterApi.class).launchCourse1MiddleActivity(courseId, null);
        }

        // 网页页面的预下单
        private void launchPreOrder(JsonElement j) {
            // A non-empty tradePno takes precedence: the order-confirm screen opens for that
            // existing trade, and the products list is not read.
            String products = DataUtil.getStrValue(() -> j.getAsJsonObject().get("tradePno").getAsString());
            if (CommonUtil.isNotEmptyStr(products)) {
                Routerfit.register(RouterApi.class).launchShopOrderConfirm(products, new ActivityCallback() {
                    @Override
                    public void onActivityResult(int resultCode, Object data) {

                    }
                });
            } else {
                // Without a trade number, the "products" array is deserialized into ShopInfo items
                // for a fresh order.
                ArrayList<ShopInfo> shopInfos = GsonUtil.get().fromJson(j.getAsJsonObject().get("products"), new TypeToken<ArrayList<ShopInfo>>() {
                }.getType());

                // 使用兑换码和 赠送实操 进入确认下单页面的方式
                MapBuilder<String, String> bl = new MapBuilder<>();
                String exchangeConfid = DataUtil.getStrValue(() -> j.getAsJsonObject().get("exchangeConfid").getAsString());
                String vipProductId = DataUtil.getStrValue(() -> j.getAsJsonObject().get("vipProductId").getAsString());
                String vipName = DataUtil.getStrValue(() -> j.getAsJsonObject().get("vipName").getAsString());

                // The practice-product pair is sent only when both vipProductId and vipName are
                // non-empty, and then exchangeConfid is ignored. With neither, the extras map is
                // empty.
                if (CommonUtil.isNotEmptyStr(vipProductId, vipName)) {
                    bl.put("shicaoProductId", vipProductId);
                    bl.put("shicaoProductName", vipName);
                } else if (CommonUtil.isNotEmptyStr(exchangeConfid)) {
                    bl.put("exchangeConfid", exchangeConfid);
                }

                Routerfit.register(RouterApi.class).launchShopOrderConfirmExtra(shopInfos, bl.getHashMap());
            }
        }

        /**
         * courseId, year, teacherId and courseSectionId are read without guards, so any missing
         * one throws and skips the reply. powerId, className, classId and isRefresh go through the
         * DataUtil wrappers. With isRefresh 1, the page reloads when the player returns.
         */
        private void launchVideoPlay(JsonElement j) {
            int courseId = DataUtil.castInt(j.getAsJsonObject().get("courseId").getAsString());
            String modelYear = DataUtil.castString(j.getAsJsonObject().get("year").getAsString());
            int teacherId = DataUtil.castInt(j.getAsJsonObject().get("teacherId").getAsString());
            int sectionId = DataUtil.castInt(j.getAsJsonObject().get("courseSectionId").getAsString());

            int powerId = DataUtil.getIntValue(() -> DataUtil.castInt(j.getAsJsonObject().get("powerId").getAsString()));
            String className = DataUtil.getStrValue(() -> DataUtil.castString(j.getAsJsonObject().get("className").getAsString()));

            int classId = DataUtil.getIntValue(() -> DataUtil.castInt(j.getAsJsonObject().get("classId").getAsString()));
            int isRefresh = DataUtil.getIntValue(() -> j.getAsJsonObject().get("isRefresh").getAsInt());
            Routerfit.register(RouterApi.class).launchVideoPlayActivity(courseId, powerId, "", 0,
                    sectionId, teacherId, modelYear, 1, null, new MapBuilder<String, String>()
                            .put("classId", DataUtil.castString(classId))
                            .put("className", className).getHashMap(), new ActivityCallback() {
                        @Override
                        public void onActivityResult(int resultCode, Object data) {
                            if (isRefresh == 1) {
                                callReload();
                            }
                        }
                    });
        }

        private void launchMainCourse(JsonElement j) {
            Routerfit.register(RouterApi.class).skipMainActivity(1, 0, false);
        }

        private void launchMainShop(JsonElement j) {
            Routerfit.register(RouterApi.class).launchShopMainActivity();
        }

        /**
         * Opens the answer center at tab 0, but only when some Activity is reachable through getA.
         */
        private void launchDaYi(JsonElement j) {
            int catalogId = DataUtil.castInt(j.getAsJsonObject().get("subjectId").getAsString());
            Activity activity = getA();
            if (activity == null) {
                return;
            }
            Routerfit.register(RouterApi.class).launchDaYiCenterActivity(0);
        }

        /**
         * Deserializes the whole pageParams object into StudyVideoData, so field names must match
         * that class.
         */
        private void launchStudyVideo(JsonElement j) {
            StudyVideoData data = GsonUtil.get().fromJson(j, StudyVideoData.class);
            Routerfit.register(RouterApi.class).launchStudyVideoActivity(data);
        }

        private void launchShicaoHome(JsonElement j) {
            int professionId = DataUtil.castInt(j.getAsJsonObject().get("professionId").getAsString());
            int subjectId = DataUtil.castInt(j.getAsJsonObject().get("subjectId").getAsString());
            Routerfit.register(RouterApi.class).launchShicaoMainActivity(professionId, subjectId, null);
        }

        /**
         * Opens the subject chooser only when industryId is exactly 7. Any other value opens
         * nothing, though the automatic reply still reports success.
         */
        private void launchIndustryCatalog(JsonElement j) {
            int industryId = DataUtil.castInt(j.getAsJsonObject().get("industryId").getAsString());
            if (industryId == 7) {
                Routerfit.register(RouterApi.class).launchShicaoSubjectChooseActivity(new ActivityCallback() {
                    @Override
                    public void onActivityResult(int resultCode, Object data) {
                    }
                });
            }
        }

        /**
         * Routes to a native screen by pageName and hands pageParams to the matching launcher.
         * pageParams may be absent, and launchers that read fields from it then throw. An unknown
         * pageName throws, which skips the success reply. The callbackKey is passed on only to
         * launchMonthlyExam.
         */
        @JavascriptInterface
        public void page(String method) {
            callAndroid(method, true, j -> {
                String pageName = j.getAsJsonObject().get("pageName").getAsString();
                JsonElement jsonObject = j.getAsJsonObject().get("pageParams");
                JsonElement keyJson = j.getAsJsonObject().get("callbackKey");
                String key = keyJson != null ? keyJson.getAsString() : "";

                switch (pageName) {
                    case "shopCart":
                        launchShopCart(jsonObject);
                        break;
                    case "exam":
                        launchExam(jsonObject);
                        break;
                    case "pay":
                        launchPay(jsonObject);
                        break;
                    case "login":
                        launchLogin(jsonObject);
                        break;
                    case "address":
                        launchAddress(jsonObject);
                        break;
                    case "coupon":
                        launchCoupon(jsonObject);
                        break;
                    case "kefu":
                        launchKefu(jsonObject);
                        break;
                    case "teacher":
                        launchTeacher(jsonObject);
                        break;
                    case "live":
                        launchLive(jsonObject);
                        break;
                    case "bindWX":
                        launchBindWX(jsonObject);
                        break;
                    case "bindTel":
                        launchBindPhone(jsonObject);
                        break;
                    case "monthly":
                        launchMonthlyExam(jsonObject, key);
                        break;
                    case "monthlyDetail":
                        launchMonthDetail(jsonObject);
                        break;
                    case "goodsDetail":
                        launchGoodsDetail(jsonObject);
                        break;
                    case "courseDetail":
                        launchCourseDetail(jsonObject);
                        break;
                    case "transitionDetail":
                        launchTransitionDetail(jsonObject);
                        break;
                    case "videoPlay":
                        launchVideoPlay(jsonObject);
                        break;
                    case "order":
                        launchOrder(jsonObject);
                        break;
                    case "shoppingCenter":
                        launchMainShop(jsonObject);
                        break;
                    case "course":
                        launchMainCourse(jsonObject);
                        break;
                    case "preOrder":
                        launchPreOrder(jsonObject);
                        break;
                    case "vipCourse":
                        launchVipCourse(jsonObject);
                        break;
                    case "answer":
                        launchDaYi(jsonObject);
                        break;
                    case "reviewPoints":
                        launchStudyVideo(jsonObject);
                        break;
                    case "feedback":
                        launchFeedbackActivity(jsonObject);
                        break;
                    case "shicaoHomePage":
                        launchShicaoHome(jsonObject);
                        break;
                    case "industryCatalogPage":
                        launchIndustryCatalog(jsonObject);
                        break;
                    default:
                        throw new RuntimeException("不支持的页面");
                }
            });
        }

        /**
         * unread_number is sent as a string. An absent key opens feedback with a count of zero.
         */
        private void launchFeedbackActivity(JsonElement j) {
            JsonElement num = j.getAsJsonObject().get("unread_number");
            int count = 0;
            if (num != null) {
                count = DataUtil.castInt(num.getAsString());
            }
            Routerfit.register(RouterApi.class).skipFeedBackActivity(count);
        }

        /**
         * Replies with a flat string map describing the platform, channel, device model, OS and
         * app versions, device id and the stored openid, which is empty when none is stored.
         */
        @JavascriptInterface
        public void profile(String method) {
            callAndroid(method, (j, k) -> {
                Map<String, String> prifileMap = new HashMap<>();
                prifileMap.put("platform_type", CommonConstant.PLATFORM_TYPE);
                prifileMap.put("channel", CommonConstant.CHANNEL);
                prifileMap.put("devtype", "android");
                prifileMap.put("manufacturer", DeviceUtils.getManufacturer() + "-" + DeviceUtils.getModel());
                prifileMap.put("system_version", String.valueOf(Build.VERSION.RELEASE));
                prifileMap.put("app_version", AppUtils.getAppInfo().getVersionName());
                prifileMap.put("openid", (String) KVUtils.get("key_login_user_open_id", ""));
                prifileMap.put("device_id", DeviceUtils.produceDeviceId());
                callJsByKeySuccess(k, prifileMap);
            });
        }

        // 获取月考状态
        @JavascriptInterface
        public void getMonthlyExamStatus(String method) {
            // Reports, for each subject, whether a cached entry exists for the month. For example,
            // subjectIds [12] and month "M" look up the key "12_-1_M", and the reply's data is
            // {"status":{"12":1}} when that cache string is non-empty, or 0 otherwise.
            callAndroid(method, (j, k) -> {
                JsonArray subjectIds = j.getAsJsonObject().get("subjectIds").getAsJsonArray();
                String month = j.getAsJsonObject().get("month").getAsString();
                Map<String, Object> result = new HashMap<>();
                Map<String, Integer> status = new HashMap();
                result.put("status", status);
                for (JsonElement subjectIdJson : subjectIds) {
                    int subjectId = DataUtil.castInt(subjectIdJson.getAsString());
                    String key = String.format("%s_%s_%s", subjectId, -1, month);
                    String cacheStr = CacheDiskUtils.getInstance().getString(key);
                    if (CommonUtil.isEmptyStr(cacheStr)) {
                        status.put(String.valueOf(subjectId), 0);
                    } else {
                        status.put(String.valueOf(subjectId), 1);
                    }
                }

                callJsByKeySuccess(k, result);
            });
        }

        @JavascriptInterface
        public void upgrade(String method) {
            // Starts the version check with its flag set to true. The automatic reply goes out as
            // soon as the check starts, not when it ends.
            callAndroid(method, true, j -> {
                Routerfit.register(ServiceApi.class).getCheckAppVersionProvider().check(activity, true);
            });
        }


        @JavascriptInterface
        public void invokeOtherApp(String method) {
            // Opens another app or screen chosen by type and replies with the outcome. copy_text,
            // when present, is copied to the clipboard after any branch.
            callAndroid(method, (j, k) -> {
                String type = j.getAsJsonObject().get("type").getAsString();
                String copyStr = DataUtil.getStrValue(() -> j.getAsJsonObject().get("copy_text").getAsString());
                String url = DataUtil.getStrValue(() -> j.getAsJsonObject().get("url").getAsString());
                String invokeUrl = DataUtil.getStrValue(() -> j.getAsJsonObject().get("invokeUrl").getAsString());
                JsonArray invokeUrls = DataUtil.getValue(() -> j.getAsJsonObject().get("invokeUrls").getAsJsonArray());
                int setType = DataUtil.getIntValue(() -> j.getAsJsonObject().get("set_type").getAsInt());

                String toastStr = "";
                // toastStr is set only after a successful "wx" launch. For every other type the
                // copy shows no added hint.
                if ("wx".equals(type)) {
                    if (CommonUtil.launchWeixin(App.getApp())) {
                        callJsByKeySuccess(k, null);
                        toastStr = "复制微信号成功，去微信添加好友";
                    } else {
                        callJsByKeyError(k, "启动微信失败，请检查是否安装。");
                    }
                } else if ("QQ".equals(type)) {
                    if (CommonUtil.launchQQ(App.getApp())) {
                        callJsByKeySuccess(k, null);
                    } else {
                        callJsByKeyError(k, "启动QQ失败，请检查是否安装。");
                    }
                } else if ("QQcontacts".equals(type)) {
                    if (CommonUtil.launchQQUrl(App.getApp(), invokeUrl)) {
                        callJsByKeySuccess(k, null);
                    } else {
                        callJsByKeyError(k, "启动QQ失败，请检查是否安装。");
                    }
                } else if ("browser".equals(type)) {
                    if (CommonUtil.launchUrl(App.getApp(), url)) {
                        callJsByKeySuccess(k, null);
                    } else {
                        callJsByKeyError(k, "打开链接失败");
                    }
                } else if ("setting".equals(type)) {
                    // set_type 1 opens the system settings and 2 opens this app's details page.
                    if (setType == 1) {
                        if (CommonUtil.launchSetting(App.getApp())) {
                            callJsByKeySuccess(k, null);
                        } else {
                            callJsByKeyError(k, "打开失败");
                        }
                    } else if (setType == 2) {
                        if (CommonUtil.skipApplicationSettings(App.getApp())) {
                            callJsByKeySuccess(k, null);
                        } else {
                            callJsByKeyError(k, "打开失败");
                        }
                    }
                } else if ("wxProgram".equals(type)) {
                    // Opens a WeChat mini program with the given appId and pagePath through the
                    // API registered in onCreate.
                    String appId = DataUtil.getStrValue(() -> j.getAsJsonObject().get("appId").getAsString());
                    String invokeUrl2 = DataUtil.getStrValue(() -> j.getAsJsonObject().get("pagePath").getAsString());
                    CommonUtil.skipWeiXinProgram(api, appId, invokeUrl2);
                } else if ("thirdApp".equals(type)) {
                    // Tries the invokeUrls entries from last to first and stops at the first one
                    // that launches. For example, with [a, b, c], c is tried first, then b, then
                    // a.
                    if (invokeUrls != null && invokeUrls.isJsonArray() && invokeUrls.size() > 0) {
                        Timber.d(invokeUrls.toString());
                        boolean setSuccess = false;
                        // 需要从后往前
                        for (int i = invokeUrls.size() - 1; i >= 0; i--) {
                            String invokeStr = DataUtil.castString(invokeUrls.get(i).getAsString());
                            if (CommonUtil.launchThirdUrl(App.getApp(), invokeStr, false)) {
                                setSuccess = true;
                                break;
                            }
                        }
                        // When every entry fails, the last entry's scheme prefix picks an
                        // app-market page for the matching package, shown after a toast. Other
                        // prefixes do nothing more.
                        if (!setSuccess) {
                            String invokeStr = DataUtil.castString(invokeUrls.get(invokeUrls.size() - 1).getAsString());
                            if (invokeStr.startsWith("taobao")) {
                                T.show("检测到您手机中未安装淘宝，请前往应用市场下载");
                                CommonUtil.startMarket(App.getApp(), "com.taobao.taobao");
                            } else if (invokeStr.startsWith("openApp.jdMobile")) {
                                T.show("检测到您手机中未安装京东，请前往应用市场下载");
                                CommonUtil.startMarket(App.getApp(), "com.jingdong.app.mall");
                            } else if (invokeStr.startsWith("tmall")) {
                                T.show("检测到您手机中未安装天猫，请前往应用市场下载");
                                CommonUtil.startMarket(App.getApp(), "com.tmall.wireless");
                            } else if (invokeStr.startsWith("pinduoduo")) {
                                T.show("检测到您手机中未安装拼多多，请前往应用市场下载");
                                CommonUtil.startMarket(App.getApp(), "com.xunmeng.pinduoduo");
                            }
                        }
                    } else {
                        // With no usable array, the single invokeUrl is tried and the outcome is
                        // reported.
                        if (CommonUtil.launchThirdUrl(App.getApp(), invokeUrl)) {
                            callJsByKeySuccess(k, null);
                        } else {
                            callJsByKeyError(k, "打开失败");
                        }
                    }
                } else {
                    callJsByKeyError(k, "暂不支持");
                }

                // Copying runs after the launch attempt, whether or not that attempt succeeded.
                if (CommonUtil.isNotEmptyStr(copyStr)) {
                    CommonUtil.copy(App.getApp(), copyStr, toastStr);
                }
            });
        }


        @JavascriptInterface
        public void closeWin(String method) {
            // backMain 0 finishes the host Activity on the UI thread, preferring the activity
            // field over the fragment's activity. backMain 1 opens the main screen at mainIndex.
            // Other values do nothing.
            callAndroid(method, true, j -> {
                int backMain = DataUtil.getIntValue(() -> j.getAsJsonObject().get("backMain").getAsInt());
                int mainIndex = DataUtil.getIntValue(() -> j.getAsJsonObject().get("mainIndex").getAsInt());
                if (backMain == 0) {
                    if (activity != null) {
                        activity.runOnUiThread(() -> {
                            activity.finish();
                        });
                    } else if (fragment != null && fragment.getActivity() != null) {
                        fragment.getActivity().runOnUiThread(() -> {
                            fragment.getActivity().finish();
                        });
                    }
                } else if (backMain == 1) {
                    Routerfit.register(RouterApi.class).skipMainActivity(mainIndex, 0, false);
                }
            });
        }

        @JavascriptInterface
        public void setBackStatus(String method) {
            // Stores the mode that back() checks on the next back press.
            callAndroid(method, true, j -> {
                backStatus = DataUtil.getIntValue(() -> j.getAsJsonObject().get("backStatus").getAsInt());
            });
        }

        @JavascriptInterface
        public void authorize(String method) {
            // Reports whether a capability is available as {"is_open":1|0}. The scope picks a
            // notification check or a runtime-permission request, and desc is shown as a toast
            // when the user has permanently denied.
            callAndroid(method, (j, k) -> {
                String scope = j.getAsJsonObject().get("scope").getAsString();
                String desc = DataUtil.getStrValue(() -> j.getAsJsonObject().get("desc").getAsString());
                String obKey = "is_open";
                Map<String, Object> map = new HashMap<>();
                VoidCallback voidCallback = () -> {
                    map.put(obKey, 0);
                    callJsByKeySuccess(k, map);
                };
                // Notifications are reported at once. If they are off, the system notification
                // settings open afterwards, and the page does not learn what the user chooses
                // there.
                if ("notice".equals(scope)) {

                    boolean isNotifyEnable = CommonUtil.isNotifyPermissionOpen(App.getApp());
                    map.put(obKey, (isNotifyEnable ? 1 : 0));
                    callJsByKeySuccess(k, map);
                    if (!isNotifyEnable) {
                        CommonUtil.openNotifyPermissionSetting(App.getApp());
                    }
                } else if ("userLocation".equals(scope)) {
                    // Location replies 1 only when every permission in the group is granted. A
                    // partial grant or any denial replies 0, and a permanent denial also opens the
                    // app permission page.
                    XXPermissions.with(activity).permission(Permission.Group.LOCATION).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                map.put(obKey, 1);
                                callJsByKeySuccess(k, map);
                            } else {
                                voidCallback.done();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (never) {
                                voidCallback.done();
                                T.show(desc);
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(activity, permissions);
                            } else {
                                voidCallback.done();
                            }
                        }
                    });
                } else if ("photosAlbum".equals(scope)) {
                    XXPermissions.with(activity).permission(Permission.Group.STORAGE).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                map.put(obKey, 1);
                                callJsByKeySuccess(k, map);
                            } else {
                                voidCallback.done();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (never) {
                                voidCallback.done();
                                T.show(desc);
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(activity, permissions);
                            }
                        }
                    });
                } else if ("camera".equals(scope)) {
                    XXPermissions.with(activity).permission(Permission.CAMERA).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                map.put(obKey, 1);
                                callJsByKeySuccess(k, map);
                            } else {
                                voidCallback.done();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (never) {
                                voidCallback.done();
                                T.show(desc);
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(activity, permissions);
                            }
                        }
                    });
                } else if ("writePhotosAlbum".equals(scope)) {
                    // On full storage grant, it launches WeChat or QQ according to the payload's
                    // type so the user can continue there. Partial grants and permanent denials
                    // reply 0.
                    Consumer<Boolean> resultConsumer = all -> {
                        if (all) {
                            String type = DataUtil.getStrValue(() -> j.getAsJsonObject().get("type").getAsString());
                            if (CommonUtil.isNotEmptyStr(type)) {
                                switch (type) {
                                    case "wx":
                                        CommonUtil.launchWeixin(App.getApp());
                                        break;
                                    case "QQ":
                                        CommonUtil.launchQQ(App.getApp());
                                        break;
                                }
                            }
                        }
                    };
                    XXPermissions.with(activity).permission(Permission.Group.STORAGE).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                resultConsumer.accept(true);
                            } else {
                                resultConsumer.accept(false);
                                voidCallback.done();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (never) {
                                resultConsumer.accept(false);
                                voidCallback.done();
                                T.show(desc);
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(activity, permissions);
                            }
                        }
                    });
                } else {
                    callJsByKeyError(k, "暂不支持");
                }
            });
        }

        @JavascriptInterface
        public void previewImage(String method) {
            // Opens the image previewer. URLs beginning with "data" are passed unchanged and all
            // others go through getImageUrl. is_show_save 1 selects model 1, and any other value
            // selects model 0. Without an activity field, nothing opens.
            callAndroid(method, true, j -> {
                if (activity == null) {
                    return;
                }
                JsonElement focusUrlJson = j.getAsJsonObject().get("current");
                JsonElement urlsJson = j.getAsJsonObject().get("urls");
                int isShowSave = DataUtil.getIntValue(() -> j.getAsJsonObject().get("is_show_save").getAsInt());
                List<String> urls = new ArrayList<>();
                if (urlsJson != null) {
                    for (JsonElement data : urlsJson.getAsJsonArray()) {
                        if (data == null) {
                            continue;
                        }
                        String value = data.getAsString().startsWith("data") ? data.getAsString() : CommonUtil.getImageUrl(data.getAsString());
                        urls.add(value);
                    }
                }
                String focusUrl = focusUrlJson != null ? CommonUtil.getImageUrl(focusUrlJson.getAsString()) : null;
                // The previewer is told the current orientation so its layout follows the host
                // screen.
                boolean orientationLandscape = CommonUtil.isScreenOrientationLandscape(activity);
                Timber.d("orientationLandscape %s", orientationLandscape);
                new ImageBuilder(activity)
                        .setUrls(urls.toArray(new String[0]))
                        .setCurrentUrl(focusUrl)
                        .setModel(isShowSave == 1 ? 1 : 0)
                        .setLandscape(orientationLandscape)
                        .setPaintWhiteBgForPng(setPaintWhiteBgForPng)
                        .start();
            });
        }


        @JavascriptInterface
        public void getDisplayMode(String method) {
            // Reports night theme as {"is_open":1} or {"is_open":0}.
            callAndroid(method, (j, k) -> {
                Map<String, Object> map = new HashMap<>();
                map.put("is_open", CommonUtil.isNightTheme() ? 1 : 0);
                callJsByKeySuccess(k, map);
            });
        }

        @JavascriptInterface
        public void uploadClassImage(String method) {
            // Stores the upload settings, opens the picker chosen by show_type, and stores the
            // reply callback. The picture then comes back through takeSuccess, takeFail or
            // takeCancel, and uploadImage sends it and answers the page.
            callAndroid(method, (j, k) -> {
                uploadImageUrl = DataUtil.getStrValue(() -> j.getAsJsonObject().get("url").getAsString());
                uploadImageMaxSize = DataUtil.getIntValue(() -> j.getAsJsonObject().get("size").getAsInt());
                uploadImageIsCut = DataUtil.getIntValue(() -> j.getAsJsonObject().get("is_cut").getAsInt());
                uploadImageShowType = DataUtil.getIntValue(() -> j.getAsJsonObject().get("show_type").getAsInt());

                // An empty url falls back to a default upload path. For one package, a path
                // starting with "/" only shows a warning toast, and uploadImage keeps that leading
                // slash.
                if (CommonUtil.isEmptyStr(uploadImageUrl)) {
                    uploadImageUrl = "ban/Learnshift/homework_img";
                } else if ("com.taltaro.shenji".equals(CommonConstant.PACKAGE_NAME) && uploadImageUrl.startsWith("/")) {
                    T.show("上传地址请不要以/开头，在4.3.12版本及以下会导致上传图片失败");
                }
                // A size of zero or less becomes 512, meaning 512 KB after compressConfig
                // multiplies it by 1024.
                if (uploadImageMaxSize <= 0) {
                    uploadImageMaxSize = 512;
                }

                // 先选择图片还是拍照
                updatePhoto();

                // Assigned after the picker is launched. This is enough because results only
                // arrive later, through the TakePhoto callbacks and the upload observer.
                uploadCallback = (result, data) -> {
                    if (result && data != null) {
                        callJsByKeySuccess(k, data);
                    } else {
                        callJsByKeyError(k, data instanceof String ? ((String) data) : "失败");
                    }
                };
            });
        }

        @JavascriptInterface
        public void notifyRefreshPage(String method) {
            // type is required. Only 1 has an effect, posting a refresh request for the class main
            // screen through the shared app view model.
            callAndroid(method, true, j -> {
                int type = j.getAsJsonObject().get("type").getAsInt();
                if (type == 1) {
                    GlobalInit.getAppVM().refreshClassMain.postValue(true);
                }
            });
        }

        @JavascriptInterface
        public void classService(String method) {
            // Opens a class-related screen chosen by pageName from the required pageParams object,
            // then replies with success.
            callAndroid(method, (j, k) -> {
                String pageName = j.getAsJsonObject().get("pageName").getAsString();
                JsonObject pageParams = j.getAsJsonObject().get("pageParams").getAsJsonObject();
                switch (pageName) {
                    case "materialDetail":
                        String url = pageParams.get("url").getAsString();
                        String filename = DataUtil.getStrValue(() -> pageParams.get("fileName").getAsString());
                        int allowDownload = DataUtil.getIntValue(() -> pageParams.get("allowDownload").getAsInt());
                        int fromPage = DataUtil.getIntValue(() -> pageParams.get("fromPage").getAsInt());
                        Routerfit.register(RouterApi.class).launchPdfDetailActivity(url, filename, null, allowDownload, fromPage);
                        break;
                    case "classWeb":
                        String path = pageParams.get("url").getAsString();
                        int isRefresh = DataUtil.getIntValue(() -> pageParams.get("isRefresh").getAsInt());
                        int isClose = DataUtil.getIntValue(() -> pageParams.get("closeWin").getAsInt());
                        // With closeWin 1 the current screen finishes before the new web page
                        // opens. With isRefresh 1, this page gets a reloadHtml event when the new
                        // page returns.
                        if (isClose == 1) {
                            activity.runOnUiThread(() -> {
                                activity.finish();
                            });
                        }

                        Routerfit.register(RouterApi.class).launchWebView(CommonUtil.getUrlByPath(path), false, new ActivityCallback() {
                            @Override
                            public void onActivityResult(int resultCode, Object data) {
                                if (isRefresh == 1) {
                                    callReload();
                                }
                            }
                        });
                        break;
                    case "chat":
                        String userId = DataUtil.getStrValue(() -> pageParams.get("userId").getAsString());
                        String groupId = DataUtil.getStrValue(() -> pageParams.get("groupId").getAsString());
                        if (CommonUtil.isEmptyStr(userId) && CommonUtil.isEmptyStr(groupId)) {
                            callJsByKeyError(k, "失败");
                            return;
                        } else {
                            // userId takes precedence over groupId. The group flag is true only
                            // when userId is empty, so the chat opens for the group.
                            Routerfit.register(RouterApi.class).launchChat(!CommonUtil.isEmptyStr(userId) ? userId : groupId, CommonUtil.isEmptyStr(userId), null, null);
                        }
                        break;
                    default:
                        callJsByKeyError(k, "失败");
                }
                callJsByKeySuccess(k, null);
            });
        }

        @JavascriptInterface
        public void classGroupMute(String method) {
            // type 1 mutes userId for `second` seconds, and type 2 queries whether that member is
            // muted. Other types reply with an error. A mute failure is reported as a success
            // envelope with is_success 0 and the error text.
            callAndroid(method, (j, k) -> {
                int type = j.getAsJsonObject().get("type").getAsInt();
                String second = DataUtil.getStrValue(() -> j.getAsJsonObject().get("second").getAsString());
                String userId = DataUtil.getStrValue(() -> j.getAsJsonObject().get("userId").getAsString());
                String groupId = DataUtil.getStrValue(() -> j.getAsJsonObject().get("groupId").getAsString());
                if (type == 1 || type == 2) {
                    // An empty groupId falls back to ImCore.lastOpenChatNumber, so the call
                    // targets the chat that was opened last.
                    String newGroupId = CommonUtil.isEmpty(groupId) ? ImCore.lastOpenChatNumber : groupId;
                    if (type == 1) {
                        ImCore.setGroupMute(newGroupId, userId, DataUtil.castInt(second),
                                () -> {
                                    callJsByKeySuccess(k, new MapBuilder<String, Object>().put("is_success", 1).get());
                                },
                                error -> {
                                    callJsByKeySuccess(k, new MapBuilder<String, Object>().put("is_success", 0).put("desc", error).get());
                                });
                    } else {
                        ImCore.getGroupMembersInfo(newGroupId, ListUtil.toList(userId), (infos) -> {
                            V2TIMGroupMemberFullInfo info = ListUtil.first(infos);
                            if (info == null) {
                                callJsByKeyError(k, "失败");
                            } else {
                                // A member counts as muted while getMuteUntil() minus the current
                                // timestamp is positive. For example, 500 against 400 gives 1, and
                                // 400 against 400 gives 0.
                                long nowTimeStamp = TimeUtil.getTimestamp();
                                callJsByKeySuccess(k, new MapBuilder<String, Object>()
                                        .put("is_muted", info.getMuteUntil() - nowTimeStamp > 0 ? 1 : 0).get());
                            }
                        }, e -> {
                            callJsByKeyError(k, e);
                        });
                    }

                } else {
                    callJsByKeyError(k, "失败");
                }
            });
        }

        @JavascriptInterface
        public void setWebHeaderRight(String method) {
            // Puts a title or image button on the host's header menu. A click on a URL starting
            // with "http" opens it, in a new web screen when openNewPage is 1 or in place
            // otherwise. Any other click sends a headerRight event to the page. Without a menu
            // interface, nothing is shown.
            callAndroid(method, true, j -> {
                String name = DataUtil.getStrValue(() -> j.getAsJsonObject().get("title").getAsString());
                String imgUrl = DataUtil.getStrValue(() -> j.getAsJsonObject().get("imgUrl").getAsString());
                String url = DataUtil.getStrValue(() -> j.getAsJsonObject().get("url").getAsString());
                int openNewPage = DataUtil.getIntValue(() -> j.getAsJsonObject().get("openNewPage").getAsInt());
                if (webCoreInterface != null) {
                    MenuSettingInterface menuSettingInterface = webCoreInterface.getMenuSet();
                    if (menuSettingInterface != null) {
                        menuSettingInterface.set(name, imgUrl, () -> {
                            // Only absolute http or https targets are navigated to. Relative paths
                            // and empty values turn the click into a page event instead.
                            if (CommonUtil.isNotEmptyStr(url) && url.startsWith("http")) {
                                if (openNewPage == 1) {
                                    Routerfit.register(RouterApi.class).launchWebView(url);
                                } else {
                                    webView.loadUrl(url);
                                }
                            } else {
                                androidInterface.callJs("zlapi.callEventListener", "headerRight", new GsonUtil.Builder()
                                        .set("ret", 0).set("errmsg", "成功").getStr());
                            }
                        });
                    }
                }
            });
        }

        @JavascriptInterface
        public void clearWebHeaderRight(String method) {
            callAndroid(method, true, j -> {
                if (webCoreInterface != null) {
                    MenuSettingInterface menuSettingInterface = webCoreInterface.getMenuSet();
                    if (menuSettingInterface != null) {
                        menuSettingInterface.clear();
                    }
                }
            });
        }

        @JavascriptInterface
        public void accountCancel(String method) {
            // Calls the logout endpoint and marks the app logged out on success, which also
            // triggers the loginState observer. A RuntimeException shows its own message, and any
            // other error shows a generic retry toast.
            callAndroid(method, true, j -> {
                App.getRetrofit(HttpCommonApi.class).loginOut()
                        .compose(RxUtils.httpResponseTransformer())
                        .subscribe(ret -> {
                            SettingUtils.setLoginState(false);
                        }, e -> {
                            if (e instanceof RuntimeException) {
                                T.show(e.getMessage());
                            } else {
                                T.show("退出失败，请重试");
                            }
                        });
            });
        }

        @JavascriptInterface
        public void activityAlert(String method) {
            callAndroid(method, true, j -> {
                // Deserializes the whole payload into WebViewActivityAlert and opens a web screen
                // carrying it, but only when pageUrl is non-empty.
                WebViewActivityAlert webViewActivityAlert = GsonUtil.get().fromJson(j, WebViewActivityAlert.class);
                if (CommonUtil.isNotEmptyStr(webViewActivityAlert.pageUrl)) {
                    Routerfit.register(RouterApi.class).launchWebView(CommonUtil.getUrlByPath(webViewActivityAlert.pageUrl), webViewActivityAlert);
                }
            });
        }

        @JavascriptInterface
        public void videoPlayer(String method) {
            // Only a non-floating request (isFloat not equal to 1) opens the full-screen player. A
            // floating request does nothing here.
            callAndroid(method, true, j -> {
                String path = DataUtil.getStrValue(() -> j.getAsJsonObject().get("url").getAsString());
                String title = DataUtil.getStrValue(() -> j.getAsJsonObject().get("title").getAsString());
                int isFloat = DataUtil.getIntValue(() -> j.getAsJsonObject().get("isFloat").getAsInt());
                if (isFloat != 1) {
                    int isVertical = DataUtil.getIntValue(() -> j.getAsJsonObject().get("isVertical").getAsInt());
                    Routerfit.register(RouterApi.class).launchWebViewVideoPlayerActivity(path, title, isVertical);
                }
            });

        }

        @JavascriptInterface
        public void jyRefreshWeb(String method) {
            // The page's "type" field is passed on as the open flag, together with height and
            // progress.
            callAndroid(method, true, j -> {
                int height = DataUtil.getIntValue(() -> j.getAsJsonObject().get("height").getAsInt());
                int isOpen = DataUtil.getIntValue(() -> j.getAsJsonObject().get("type").getAsInt());
                int progress = DataUtil.getIntValue(() -> j.getAsJsonObject().get("progress").getAsInt());
                if (jiangYiWeb != null) {
                    jiangYiWeb.refresh(height, isOpen, progress);
                }
            });
        }

        @JavascriptInterface
        public void jyScroll(String method) {
            callAndroid(method, true, j -> {
                // height may be fractional, so it is read as a double and converted with castInt
                // before being passed on.
                int height = DataUtil.getIntValue(() -> DataUtil.castInt(j.getAsJsonObject().get("height").getAsDouble()));
                if (jiangYiWeb != null) {
                    jiangYiWeb.jyScroll(height);
                }
            });
        }

        @JavascriptInterface
        public void jySeek(String method) {
            callAndroid(method, true, j -> {
                int height = DataUtil.getIntValue(() -> j.getAsJsonObject().get("height").getAsInt());
                int progress = DataUtil.getIntValue(() -> j.getAsJsonObject().get("progress").getAsInt());
                // Only progress is used for seeking; height is just logged.
                Timber.d("jySeek %s %s", height, progress);
                if (jiangYiWeb != null) {
                    jiangYiWeb.seekTo(progress);
                }
            });
        }

        @JavascriptInterface
        public void notify(String method) {
            // A "nameAuth" event records that real-name verification finished. Other event names
            // are ignored.
            callAndroid(method, true, j -> {
                String eventName = DataUtil.getStrValue(() -> j.getAsJsonObject().get("eventName").getAsString());
                if ("nameAuth".equals(eventName)) {
                    // 实名成功
                    KVUtils.put("key_complete_name_auth", true);
                }
            });
        }

        // 学习信息Web页面调APP逻辑
        @JavascriptInterface
        public void studyApply(String method) {
            // Opens the study-information web screen. courseId, type and examStatus arrive as
            // strings and are converted with castInt. On RESULT_OK the host's webTitleBack
            // receives the tradeNo.
            callAndroid(method, true, j -> {
                String params = GsonUtil.getString(j, "url");
                String areaName = GsonUtil.getString(j, "method");
                String methodName = GsonUtil.getString(j, "methodName");
                String tradeNo = GsonUtil.getString(j, "tradeNo");
                String courseId = GsonUtil.getString(j, "courseId");
                String type = GsonUtil.getString(j, "type");
                String examStatus = GsonUtil.getString(j, "examStatus");
                String handlerMsg = GsonUtil.getString(j, "messageTip");
                Routerfit.register(RouterApi.class)
                        .launchWebViewMark(params, areaName, methodName, tradeNo, DataUtil.castInt(courseId), DataUtil.castInt(type), DataUtil.castInt(examStatus), handlerMsg,
                                new ActivityCallback() {
                                    @Override
                                    public void onActivityResult(int resultCode, Object data) {
                                        if (resultCode == Activity.RESULT_OK) {
                                            if (webCoreInterface != null) {
                                                webCoreInterface.webTitleBack(tradeNo);
                                            }
                                        }
                                    }
                                });
            });
        }

        @JavascriptInterface
        public void account(String method) {
            // Opens account security and finishes the host when that screen returns RESULT_OK.
            callAndroid(method, true, j -> {
                Routerfit.register(RouterApi.class).skipAccountSecurityActivity(new ActivityCallback() {
                    @Override
                    public void onActivityResult(int resultCode, Object data) {
                        if (resultCode == Activity.RESULT_OK) {
                            if (activity != null) {
                                activity.finish();
                            }
                        }
                    }
                });
            });
        }

        @JavascriptInterface
        public void signAgreement(String method) {
            // Only when both type and status are 1 is the cached agreement list trimmed, written
            // back and the host finished. When the cache is empty, nothing changes and nothing
            // closes.
            callAndroid(method, (j, k) -> {
                int type = DataUtil.castInt(GsonUtil.getString(j, "type"));
                int status = DataUtil.castInt(GsonUtil.getString(j, "status"));
                if (type == 1 && status == 1) {
                    String signAgreementList = CacheDiskUtils.getInstance().getString("key_cache_user_sign_agreement");
                    if (CommonUtil.isNotEmptyStr(signAgreementList)) {
                        List<UserSignItem> signAgreements = GsonUtil.get().fromJson(signAgreementList, new TypeToken<List<UserSignItem>>() {
                        }.getType());
                        String tradeNo = GsonUtil.getString(j, "tradeNo");
                        String productId = GsonUtil.getString(j, "productId");
                        // Removes the entries whose tradeNo and productId both match.
                        // TextUtils.equals treats two nulls as equal, so a missing field matches
                        // entries that also lack it.
                        ListUtil.remove(signAgreements, it -> TextUtils.equals(tradeNo, it.getTradeNo())
                                && TextUtils.equals(productId, it.getProductId()));
                        CacheDiskUtils.getInstance().put("key_cache_user_sign_agreement", GsonUtil.get().toJson(signAgreements));
                        activity.finish();
                    }
                }
            });
        }
    }

    /**
     * Returns the activity field, then the fragment's activity, then null. Callers must handle
     * null.
     */
    private Activity getA() {
        if (activity != null) {
            return activity;
        } else if (fragment != null && fragment.getActivity() != null) {
            return fragment.getActivity();
        } else {
            return null;
        }
    }

    /**
     * Clears the WebView cache, including disk files, before reloading so stale resources are
     * fetched again. A failed clear is logged and the reload still runs.
     */
    public void refresh() {
        if (webView != null) {
            try {
                webView.clearCache(true);
            } catch (Exception e) {
                Timber.e(e, "强制清除web缓存失败");
            }
            webView.reload();
        }
    }

    /**
     * Sends a reloadHtml event to the page's zlapi.callEventListener. The native screens opened
     * with isRefresh 1 call it when they return.
     */
    public void callReload() {
        androidInterface.callJs("zlapi.callEventListener", "reloadHtml", new GsonUtil.Builder()
                .set("ret", 0).set("errmsg", "成功").getStr());
    }

    /**
     * Lifecycle notices such as onClose, onKeyback, onShow and onHide all go through
     * zlapi.callEventListener with the event name and a success envelope. Each is skipped when the
     * bridge object does not exist.
     */
    public void close() {
        if (androidInterface != null) {
            androidInterface.callJs("zlapi.callEventListener", "onClose", new GsonUtil.Builder()
                    .set("ret", 0).set("errmsg", "成功").getStr());
        }
    }

    public void onKeyBack() {
        if (androidInterface != null) {
            androidInterface.callJs("zlapi.callEventListener", "onKeyback", new GsonUtil.Builder()
                    .set("ret", 0).set("errmsg", "成功").getStr());
        }
    }

    public void onShow() {
        if (androidInterface != null) {
            androidInterface.callJs("zlapi.callEventListener", "onShow", new GsonUtil.Builder()
                    .set("ret", 0).set("errmsg", "成功").getStr());
        }
    }

    public void onHide() {
        if (androidInterface != null) {
            androidInterface.callJs("zlapi.callEventListener", "onHide", new GsonUtil.Builder()
                    .set("ret", 0).set("errmsg", "成功").getStr());
        }
    }

    /**
     * True only between the end of a page load and the start of the next one.
     */
    public boolean isPageFinish() {
        return pageFinish;
    }

    /**
     * Sends the jyScroll event with {"progress":progress}. Every double quote in the JSON is
     * escaped with a backslash, unlike the other events. Returns true when the call was issued,
     * and false when there is no bridge object or an exception occurs.
     */
    public boolean jyScroll(int progress) {
        try {
            if (androidInterface != null) {
                androidInterface.callJs("zlapi.callEventListener", "jyScroll", new GsonUtil.Builder()
                        .set("ret", 0)
                        .set("data", new MapBuilder<String, Object>().put("progress", progress).get())
                        .set("errmsg", "成功").getStr().replace("\"", "\\\""));
                return true;
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        return false;
    }

    /**
     * Sends a jyVideoSwitch event carrying builder's map, with quotes escaped as in jyScroll. A
     * null builder sends nothing.
     */
    public void jyVideoSwitch(MapBuilder<?, ?> builder) {
        VoidCallback voidCallback = () -> {
            if (builder == null) {
                return;
            }
            try {
                if (androidInterface != null) {
                    androidInterface.callJs("zlapi.callEventListener", "jyVideoSwitch", new GsonUtil.Builder()
                            .set("ret", 0)
                            .set("data", builder.get())
                            .set("errmsg", "成功").getStr().replace("\"", "\\\""));
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        };
        // 页面未加载完成时先缓存，等页面获取方法列表后再执行
        try {
            // Runs now when the page has finished loading; otherwise it waits in unDoJsMethods
            // until getMethods drains it. After a load finishes the call is never queued, even if
            // the page has not called getMethods yet.
            if (pageFinish) {
                voidCallback.done();
            } else {
                unDoJsMethods.add(voidCallback);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Sends jyShowPlayBtn with {"isShow":1} or {"isShow":0}, queued the same way as jyVideoSwitch
     * while the page is still loading.
     */
    public void jyShowPlayBtn(boolean isShow) {
        VoidCallback voidCallback = () -> {
            try {
                if (androidInterface != null) {
                    androidInterface.callJs("zlapi.callEventListener", "jyShowPlayBtn", new GsonUtil.Builder()
                            .set("ret", 0)
                            .set("data", new MapBuilder<String, Object>().put("isShow", isShow ? 1 : 0).getHashMap())
                            .set("errmsg", "成功").getStr().replace("\"", "\\\""));
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        };
        // 页面未加载完成时先缓存，等页面获取方法列表后再执行
        try {
            if (pageFinish) {
                voidCallback.done();
            } else {
                unDoJsMethods.add(voidCallback);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Page-level hooks: cookie sync and header reset at page start, bridge script injection and
     * readiness flags at page end, and error reporting. The init snippet calls zlapi.init only
     * when zlapi exists and swallows any error it throws.
     */
    private final class CustomWebViewClient extends WebViewClient {
        final static String jsString = "try{window.zlapi && window.zlapi.init();} catch(e) {}";

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view,
                                                          WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        /**
         * Logs every resource URL the WebView requests and leaves loading to AgentWeb.
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            Timber.d("url %s", url);
            return super.shouldInterceptRequest(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

            return super.shouldOverrideUrlLoading(view, request);
        }


        /**
         * Records the final URL and, on allowed hosts, injects the assets api.js followed by the
         * init snippet. On other hosts it hides zlapp from page scripts. pageFinish is set only
         * after injection, and then the host listener runs.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            WebViewCore.this.url = url;
            if (isAllowDomain()) {
                // 注入assets中的api.js
                try {
                    // Reads the whole api.js asset into memory, sized by available(), and
                    // evaluates it as one script.
                    InputStream in = activity.getAssets().open("api.js");
                    int size = in.available();
                    byte[] ys = new byte[size];
                    in.read(ys);
                    in.close();
                    String str = new String(ys);
                    agentWeb.getJsAccessEntrace().callJs(str);
                } catch (IOException e) {
                    Timber.e(e);
                }
            } else {
                // Assigning undefined removes the bridge name from this page's scripts. Incoming
                // calls are also filtered in callAndroid by the host check.
                agentWeb.getJsAccessEntrace().callJs("zlapp = undefined;");
            }
            if (isAllowDomain()) {
                agentWeb.getJsAccessEntrace().callJs(jsString);
            }
            pageFinish = true;
            if (listenerPageFinished != null) {
                listenerPageFinished.done();
            }
        }

        /**
         * Syncs cookies for the new URL before the load proceeds, records the URL, and clears any
         * header button set by the previous page. pageFinish is reset so native events are queued
         * until the new page is ready.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            setCookie(url, false);
            WebViewCore.this.url = url;
            if (webCoreInterface != null) {
                MenuSettingInterface menuSettingInterface = webCoreInterface.getMenuSet();
                if (menuSettingInterface != null) {
                    menuSettingInterface.clear();
                }
            }

            super.onPageStarted(view, url, favicon);
            pageFinish = false;
        }


        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        /**
         * This callback also fires for failed sub-resources, not just the main frame, so any
         * failed request makes the host show its error view.
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            Timber.d("网页加载失败");
            if (webCoreInterface != null) {
                webCoreInterface.showWebError();
            }
        }
    }

    /**
     * Back handling without the overPop option.
     */
    public boolean back() {
        return back(false);
    }

    /**
     * Returns true when the press was consumed. Mode 1 finishes the host. Mode 2 consumes the
     * press and goes to the main screen only when overPop is true. Otherwise AgentWeb goes back in
     * history, or returns false when there is none.
     */
    public boolean back(boolean overPop) {
        if (backStatus == 1) {
            if (activity != null) {
                activity.finish();
            } else if (fragment != null && fragment.getActivity() != null) {
                fragment.getActivity().finish();
            }
            return true;
        } else if (backStatus == 2) {
            if (!overPop) {
                return true;
            }
            Routerfit.register(RouterApi.class).skipMainActivity(-1, -1, false);
            return true;
        }
        return agentWeb.back();
    }

    /**
     * Delegates key handling to AgentWeb, which uses the back key for history navigation.
     */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return agentWeb.handleKeyEvent(keyCode, event);
    }

    /**
     * Forwards titles to the host and opens file pickers for page upload fields after the storage
     * permission is granted.
     */
    private final class CustomWebChromeViewClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // In pay mode a fixed paying caption replaces the title. A title containing the site
            // domain is shown as empty, and any other title is shown as is.
            if (isPay) {
                if (webCoreInterface != null) {
                    webCoreInterface.setTitle("微信支付中..");
                }
            } else if (title.contains("studyapp.com.example")) {
                if (webCoreInterface != null) {
                    webCoreInterface.setTitle("");
                }
            } else {
                if (webCoreInterface != null) {
                    webCoreInterface.setTitle(title);
                }
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            Timber.d("progress  %s", newProgress);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            Timber.d("console %s", consoleMessage.message());
            return super.onConsoleMessage(consoleMessage);
        }


        /**
         * Older-WebView entry point for file inputs, kept as a plain method rather than an
         * override. The picker opens only if the whole storage group is granted.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            helper.setUploadMessage(uploadMsg);
            XXPermissions.with(activity).permission(Permission.Group.STORAGE).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    if (all) {
                        helper.openImageActivity(acceptType, capture);
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {

                }
            });
        }

        /**
         * Returning true tells the WebView that the helper now holds filePathCallback and will
         * answer it. Below Lollipop it returns false so the default handling applies.
         */
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                helper.setUploadMessageAboveL(filePathCallback);
                XXPermissions.with(activity).permission(Permission.Group.STORAGE).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            helper.openImageActivity(fileChooserParams.getAcceptTypes(), fileChooserParams.isCaptureEnabled());
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {

                    }
                });
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Adapts both host lists to the build's API host. HOST_API must split into exactly three
     * dot-separated parts, and the middle part replaces "studyapp". For example, "api.demo.com"
     * gives type "demo" and turns "studyapp.cn.example" into "demo.cn.example". Because the arrays
     * are static, later calls find nothing left to replace.
     */
    private void resetAllowDomain() {
        String[] split = CommonConstant.HOST_API.split("\\.");
        if (split.length != 3) {
            Timber.e("resetAllowDomain error, %s", CommonConstant.HOST_API);
        } else {
            String type = split[1];
            if ("studyapp".equals(type)) {
                return;
            }
            for (int i = 0; i < allowDomainCookie.length; i++) {
                allowDomainCookie[i] = allowDomainCookie[i].replace("studyapp", type);
            }
            for (int i = 0; i < allowDomain.length; i++) {
                allowDomain[i] = allowDomain[i].replace("studyapp", type);
            }
        }
    }

    private boolean isAllowDomain() {
        return isAllowDomain(url);
    }

    /**
     * Empty URLs are rejected and file-scheme URLs are accepted. Everything else must parse as
     * http or https (HttpUrl.parse returns null otherwise). The host must equal an allowed domain
     * or be a dot-separated subdomain of one: "m.studygroup.example" matches, while
     * "xstudygroup.example" does not.
     */
    private boolean isAllowDomain(String url) {
        if (CommonUtil.isEmptyStr(url)) {
            return false;
        }
        if (url.startsWith("file")) {
            return true;
        }
        HttpUrl parse = HttpUrl.parse(url);
        if (parse == null) {
            return false;
        }
        String host = parse.host();
        Timber.d("host>>  %s", host);
        for (String domain : allowDomain) {
            if (host.equals(domain) || host.endsWith("." + domain)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only http or https URLs with a host are handled, and force first removes every cookie. The
     * domain gate checks the url field, not the argument. On pass, the page-recorder cookie is set
     * for the argument's host, and the session cookie only when that host is exactly one of
     * allowDomainCookie.
     */
    private void setCookie(String url, boolean force) {
        if (TextUtils.isEmpty(url)) return;
        if (!url.startsWith("http")) return;
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null || TextUtils.isEmpty(httpUrl.host())) return;
        // Below Lollipop the legacy CookieSyncManager must exist before cookies can be written.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(activity);
        }
        if (force) {
            AgentWebConfig.removeAllCookies();
        }
        if (isAllowDomain()) {
            String pageRecorder = KVUtils.get("key_pagerecorder", "");
            AgentWebConfig.syncCookie(httpUrl.scheme() + "://" + httpUrl.host(), "PAGERECORDER=" + pageRecorder);
            ListUtil.find(Arrays.asList(allowDomainCookie), e -> e.equals(httpUrl.host()), e -> {
                AgentWebConfig.syncCookie(httpUrl.scheme() + "://" + httpUrl.host(), "SWOOLESESSSIONNAME=" + (String) KVUtils.get("key_auth_token", ""));
                Timber.d("已设置 SWOOLESESSSIONNAME");
            });

            Timber.d("网页cookie已同步 %s", httpUrl.host());
        }
    }

    /**
     * Removes cookies, AgentWeb's cache, web storage and the WebView disk cache in one pass. Any
     * exception stops the remaining steps and is only logged.
     */
    private void clearWebViewAllCache() {
        Timber.d("强制清除Web所有缓存");
        try {
            AgentWebConfig.removeAllCookies();
            agentWeb.clearWebCache();
            WebStorage.getInstance().deleteAllData();
            webView.clearCache(true);
        } catch (Exception e) {
            Timber.e(e, "强制清除web缓存失败");
        }
    }

    /**
     * Picks the loading UI by host type: a BaseVMFragment first, then a BaseActivity, then a
     * BaseVMActivity. Any other host shows nothing. dismissLoading follows the same order.
     */
    private void showLoading(String msg) {
        if (fragment instanceof BaseVMFragment) {
            BaseVMFragment baseVMFragment = (BaseVMFragment) fragment;
            baseVMFragment.showLoading(msg);
        } else if (activity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) activity;
            baseActivity.showProgressDialog(msg);
        } else if (activity instanceof BaseVMActivity) {
            BaseVMActivity baseVMActivity = (BaseVMActivity) activity;
            baseVMActivity.showLoading(msg);
        }
    }

    private void showLoading() {
        showLoading("");
    }

    private void dismissLoading() {
        if (fragment instanceof BaseVMFragment) {
            BaseVMFragment baseVMFragment = (BaseVMFragment) fragment;
            baseVMFragment.dismissLoading();
        } else if (activity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) activity;
            baseActivity.dismissProgressDialog();
        } else if (activity instanceof BaseVMActivity) {
            BaseVMActivity baseVMActivity = (BaseVMActivity) activity;
            baseVMActivity.dismissLoading();
        }
    }


    /**
     * Returns the last URL recorded by go or the page client, which may differ from
     * webView.getUrl() during a load.
     */
    public String getUrl() {
        return url;
    }

    ///////////////////////////////////////////////////////////////////////////
    //上传图片 相关方法
    ///////////////////////////////////////////////////////////////////////////
    //获取takePhoto对象
    private TakePhoto takePhoto;
    /**
     * Set by invoke when TakePhoto has to wait for a runtime permission.
     * onRequestPermissionsResult then hands it back so the pick resumes.
     */
    private InvokeParam invokeParam;//权限申请的时候使用

    //上传图片
    public void updatePhoto() {
        // Routes by uploadImageShowType. 0 shows a popup offering gallery or camera, 1 opens the
        // camera and 2 opens the gallery. Any other value opens nothing, and the page gets no
        // reply.
        if (uploadImageShowType == 0) {
            ChooseImagePoupWindow poupWindow = new ChooseImagePoupWindow(activity, new ChooseImagePoupWindow.ChooseImage() {
                //PopupWindow 里面的方法
                @Override
                public void selectPhoto() {
                    takePhotoFromGallery(); //从相册里面获取图片
                }

                @Override
                public void takePhoto() {
                    takePhotoFromCamera();//从相机获取图片
                }
            });
            poupWindow.show();
        } else if (uploadImageShowType == 1) {
            takePhotoFromCamera();
        } else if (uploadImageShowType == 2) {
            takePhotoFromGallery();
        }
    }

    /**
     * 从相册里面选择图片
     */
    private void takePhotoFromGallery() {
        //带裁剪
        if (uploadImageIsCut == 1) {
            // A crop writes to a temporary file and is fixed at a 1:1 aspect ratio.
            getTakePhoto().onPickFromGalleryWithCrop(FileUtil.getTempImageFile(), new CropOptions.Builder().setAspectX(1).setAspectY(1).create());
        } else {
            getTakePhoto().onPickFromGallery();
        }
    }

    /**
     * 从相机获取图片
     */
    private void takePhotoFromCamera() {
        //带裁剪，宽高比1:1
        if (uploadImageIsCut == 1) {
            getTakePhoto().onPickFromCaptureWithCrop(FileUtil.getTempImageFile(),
                    new CropOptions.Builder().setAspectX(1).setAspectY(1).create());
        } else {
            // Uncropped captures are also written to a temporary file.
            getTakePhoto().onPickFromCapture(FileUtil.getTempImageFile());
        }
    }

    //获取TakePhoto实例
    private TakePhoto getTakePhoto() {
        // Creates TakePhoto lazily, wrapped by TakePhotoInvocationHandler so its
        // permission-checked calls go through invoke first. Compression is reapplied on every call
        // so the latest uploadImageMaxSize is used.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(activity, this));
        }
        compressConfig(takePhoto);
        return takePhoto;
    }

    //压缩设置
    private void compressConfig(TakePhoto takePhoto) {
        //鲁班压缩
        LubanOptions options = new LubanOptions.Builder()
                .setMaxSize(uploadImageMaxSize * 1024)
                .create();
        CompressConfig config = CompressConfig.ofLuban(options).enableReserveRaw(false);
        // Luban's limit is in bytes, so for example the default 512 becomes 524288. The false
        // argument turns off TakePhoto's compression progress dialog.
        takePhoto.onEnableCompress(CompressConfig.ofLuban(options), false);
    }

    /**
     * Uploads the compressed file, not the original pick, so the size limit applies to what is
     * sent.
     */
    @Override
    public void takeSuccess(TResult result) {
        File file = new File(result.getImage().getCompressPath());
        Timber.d("图片位置 %s", file.getAbsolutePath());
        Timber.d("图片大小 %s", file.length());

        uploadImage(file);
    }

    /**
     * URI-parse failures are reworded to suggest choosing from the system album. A message
     * mentioning permissions also opens the app settings page. The page then gets an error reply
     * with the final message.
     */
    @Override
    public void takeFail(TResult result, String msg) {
        if (msg != null && msg.contains(TExceptionType.TYPE_URI_PARSE_FAIL.getStringValue())) {
            msg = "无法获取图片，请从系统相册中选取";
        }
        if (msg != null && msg.contains("权限")) {
            if (activity != null) {
                CommonUtil.skipApplicationSettings(activity);
            }
        }
        T.show(msg);
        if (uploadCallback != null) {
            uploadCallback.accept(false, msg);
        }
    }

    /**
     * A cancelled pick or capture answers the page with a cancelled error.
     */
    @Override
    public void takeCancel() {
        if (uploadCallback != null) {
            uploadCallback.accept(false, "用户取消");
        }
    }

    /**
     * Checks the permission needed by the TakePhoto method. On WAIT, the call is stored so that
     * onRequestPermissionsResult can resume it once the user answers.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        //权限判断
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(activity), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }


    /**
     * Uploads the picked image and answers the page through uploadCallback. An empty
     * uploadImageUrl shows an advice dialog and returns without replying.
     */
    public void uploadImage(File imageFile) {
        if (CommonUtil.isEmptyStr(uploadImageUrl)) {
            try {
                if (activity != null) {
                    new MyAlertDialog(activity)
                            .setMessage("图片上传失败，请使用系统相机拍照后通过相册选取照片。")
                            .setPositiveButton("我知道了", null).show();
                }
            } catch (Exception e) {

            }
            return;
        }
        long fileSize = imageFile.length();
        Timber.d("文件大小 %s ", fileSize / 1024);

        ProgressDialog progressDialog = new ProgressDialog(activity).show("上传中");
        // Prefixes a slash to relative paths, so "ban/Learnshift/homework_img" becomes
        // "/ban/Learnshift/homework_img". The field itself is changed, so later uploads keep the
        // slash.
        if (uploadImageUrl != null && !uploadImageUrl.startsWith("/")) {
            uploadImageUrl = "/" + uploadImageUrl;
        }

        String FILE_PUT_IMAGE_URL = uploadImageUrl;
        // Sends a multipart request whose file part is named "images" and whose extra field "from"
        // has the value "app". The work runs on the IO scheduler and results are delivered on the
        // main thread.
        RxUploadUtil.uploadFile(FILE_PUT_IMAGE_URL, new UploadParam("images", imageFile), new UploadParam("from", "app"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UploadObserver<HttpResult<UploadImageResultEntity>>() {
                    @Override
                    public void _onError(Throwable e) {
                        // Results are ignored once the host is destroyed or finishing, so no
                        // dialog or reply touches a dead screen.
                        if (!activity.isDestroyed() && !activity.isFinishing()) {
                            T.show("图片加载失败，请重新操作");
                            progressDialog.dismiss();
                            if (uploadCallback != null) {
                                uploadCallback.accept(false, "图片加载失败，请重新操作");
                            }
                        }
                    }

                    @Override
                    public void _onNext(HttpResult<UploadImageResultEntity> uploadImageResultEntityHttpResult) {
                        if (!activity.isDestroyed() && !activity.isFinishing()) {
                            // A null response returns early. Otherwise the dialog closes and the
                            // server's data object becomes the page's success payload.
                            if (uploadImageResultEntityHttpResult == null) {
                                return;
                            }
                            progressDialog.dismiss();
                            Timber.d("图片上传成功 %s", GsonUtil.get().toJson(uploadImageResultEntityHttpResult.getData()));
                            if (uploadCallback != null) {
                                uploadCallback.accept(true, uploadImageResultEntityHttpResult.getData());
                            }

                        }
                    }

                    @Override
                    public void _onProgress(Integer progress) {
                        super._onProgress(progress);
                    }
                });
    }


}
