/*
 * Activity that shows a WebViewCore, loaded from the "url" extra, inside the main linear layout,
 * and serves as that core's host and menu setter. onCreate wires the toolbar, an optional alert
 * overlay from the "dataAlert" extra and zoom settings. It also adds a layout listener that
 * resizes the content whenever the visible window height changes. Lifecycle, result, permission
 * and key events are forwarded to webViewCore. A back press goes to the page first and finishes
 * the screen only when webViewCore.back reports it did not handle it. The static outTypeValue lets
 * other code close the screen by supplying 1, and the static isTop flag tracks whether an instance
 * is resumed.
 */
package com.taltaro.lib_common.webview;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.BaseActivity;
import com.taltaro.lib_common.entity.WebViewActivityAlert;
import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.FutureValue;
import com.taltaro.lib_common.utils.JumpUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;

import timber.log.Timber;

public class WebViewActivity extends BaseActivity implements MenuSettingInterface,WebCoreInterface{

    private LinearLayout linearLayout;
    ImageView imageLoading;
    private ImageView imageMenu;
    private TextView textMenu;
    private ImageView imageMenuRefresh;
    private WebViewCore webViewCore;
    /**
     * Set by the first onPause, so onResume can tell a return from another screen apart from the
     * first start.
     */
    private boolean isLeave = false;

    /**
     * Last measured visible display height in pixels; it stays 0 until the first layout pass, so
     * that pass only records and never resizes.
     */
    private int contentHeight;
    /**
     * Layout height minus visible display height, taken on the first layout pass and added back to
     * every later visible height.
     */
    private int different;
    private boolean first = true;
    /**
     * True only while a back press started by the toolbar back view is handled; it is passed to
     * webViewCore.back and then reset.
     */
    private boolean clickBack = false;
    /**
     * Static, so the value and the callback registered in onCreate are shared by every instance.
     */
    public static FutureValue<Integer> outTypeValue = new FutureValue<>();
    /**
     * Once a back press has happened, later pauses no longer call webViewCore.onHide.
     */
    private boolean isBacked;
    /**
     * False until the first onResume, so onShow is skipped on the initial resume and sent on each
     * later one.
     */
    private boolean isCreated;

    public void setActionBar() {

        // The back view is optional and is null-checked, but the menu views below are not, so the
        // layout must contain image_menu_refresh.
        final View imageBack = findViewById(R.id.back);
        if (imageBack != null) {
            imageBack.setOnClickListener(v -> {
                clickBack = true;
                onBackPressed();
            });
        }
        textMenu = findViewById(R.id.text_menu);
        imageMenu = findViewById(R.id.image_menu);
        imageMenuRefresh = findViewById(R.id.image_menu_refresh);
        imageMenuRefresh.setVisibility(View.VISIBLE);
        imageMenuRefresh.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {

                // The refresh button can be tapped before onCreate has built webViewCore, hence
                // the null check.
                if (webViewCore != null)
                webViewCore.refresh();
            }
        });
    }


    private boolean forGift = false;
    private boolean forNameAuth = false;
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        // initView must run before the core is built: it finds linearLayout, which is passed to
        // WebViewCore, and fills dataAlert, which the zoom block reads.
        setActionBar();
        initView();

        forGift = this.getIntent().getBooleanExtra("forGift", false);
        forNameAuth = this.getIntent().getBooleanExtra("forNameAuth", false);

        final boolean isPay = this.getIntent().getBooleanExtra("isPay", false);
        setTitle("加载中..");
        String url = this.getIntent().getStringExtra("url");
        // A missing url extra becomes an empty string, so WebViewCore never receives null.
        if (url == null) {
            url = "";
        }

        Timber.d("加载网页  %s", url);
        // isPlay returns the core itself, so the pay flag is stored on it in the same expression.
        webViewCore = new WebViewCore(this, null, this, linearLayout, url).isPlay(isPay);
        try {
            // A zoom value of 0 turns on a wide viewport, overview mode and pinch zoom without
            // on-screen controls. Any exception here is only logged, so creation goes on with the
            // default settings.
            if (dataAlert != null && DataUtil.castInt(dataAlert.zoom) == 0) {

                webViewCore.agentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
                webViewCore.agentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);
                webViewCore.agentWeb.getAgentWebSettings().getWebSettings().setBuiltInZoomControls(true);
                webViewCore.agentWeb.getAgentWebSettings().getWebSettings().setSupportZoom(true);
                webViewCore.agentWeb.getAgentWebSettings().getWebSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                webViewCore.agentWeb.getAgentWebSettings().getWebSettings().setDisplayZoomControls(false);
                webViewCore.webView.requestFocusFromTouch();
            }
        } catch (Exception e) {
            Timber.e(e);
        }

        webViewCore.onCreate(savedInstanceState);

        // setOnScrollChangeListener needs API 23; the listener only logs the offset.
        if (Build.VERSION.SDK_INT >= 23) {
            webViewCore.webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int i, int scrollY, int i2, int i3) {
                    Timber.d("onScrollChange scrollY  %s", scrollY);
                }
            });
        }

        webViewCore.setOnListenerPageFinished(() -> imageLoading.setVisibility(View.GONE));

        // Example: on the first pass the visible height is 2000 and the layout is 1880, so
        // different is -120. If the visible height later drops to 1200, the layout is set to 1080.
        // When it returns to 2000, the layout is set back to 1880.
        linearLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        int max_height = computeUsableHeight();
                        Timber.d("contentHeight  %s", max_height);
                        if (first) {
                            int currentHeight = linearLayout.getHeight();
                            Timber.d("linearLayout.getHeight()  %s", linearLayout.getHeight());
                            different = currentHeight - max_height;
                            first = false;
                        }

                        if (contentHeight > 0) {
                            if (max_height != contentHeight) {
                                possiblyResize(different + max_height);
                            }
                        }
                        contentHeight = max_height;

                    }
                });
        // The value is cleared before it is acted on, so a single signal is not seen again. Only 1
        // finishes the screen, and nothing happens if it is already finishing or destroyed.
        outTypeValue.get(integer -> {
            outTypeValue.clear();
            if (!isFinishing() && !isDestroyed()) {
                if (integer.intValue() == 1) {
                    finish();
                }
            }
        });
    }

    @Override
    public AssetManager getAssets() {
        return getResources().getAssets();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // webViewCore is created in onCreate, so every forwarding callback assumes onCreate has
        // already run.
        webViewCore.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        webViewCore.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResult) {
        super.onRequestPermissionsResult(requestCode, permission, grantResult);
        webViewCore.onRequestPermissionsResult(requestCode, permission, grantResult);

    }

    protected void initView() {
        linearLayout = (LinearLayout) findViewById(R.id.layout_main);
        imageLoading = (ImageView) findViewById(R.id.image_loading);
        // The loading image starts hidden, and the page-finished callback hides it again.
        imageLoading.setVisibility(View.GONE);

        try {
            handleAlertActivity();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    private WebViewActivityAlert dataAlert = null;
    /**
     * A failed cast leaves dataAlert null, which hides both overlays. btnType 1 shows a positioned
     * image button; any other value shows a text tip with a button.
     */
    private void handleAlertActivity() {
        LinearLayout content = (LinearLayout) findViewById(R.id.layout_alert);
        ImageView image = (ImageView) findViewById(R.id.image_alert);
        RelativeLayout imageContent = findViewById(R.id.layout_image_alert);

        try {
            dataAlert = (WebViewActivityAlert) getIntent().getSerializableExtra("dataAlert");
        } catch (Exception e) {
        }


        if (dataAlert != null) {
            if (DataUtil.castInt(dataAlert.btnType) == 1) {
                content.setVisibility(View.GONE);
                imageContent.setVisibility(View.VISIBLE);

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) image.getLayoutParams();

                int width = DataUtil.castInt(dataAlert.width);
                // Sizes of 0 or less fall back to 80dp; for example, width 0 gives 80dp and width
                // 120 gives 120dp.
                layoutParams.width = ScreenUtils.dip2px(width>0?width:80.0F);
                int height = DataUtil.castInt(dataAlert.height);
                layoutParams.height = ScreenUtils.dip2px(height>0?height:80.0F);

                int centerX = DataUtil.castInt(dataAlert.centerX);
                // The sign of centerX picks the side. For example, -20 aligns the image to the end
                // with a 20dp end margin, while 0 aligns it to the start with no margin.
                if (centerX >= 0) {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
                    layoutParams.setMarginStart(ScreenUtils.dip2px(centerX));
                }  else {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                    layoutParams.setMarginEnd(ScreenUtils.dip2px(Math.abs(centerX)));
                }

                int centerY = DataUtil.castInt(dataAlert.centerY);
                // A positive centerY such as 30 becomes a 30dp bottom margin; zero or a negative
                // value such as -30 becomes a top margin of its absolute value.
                if (centerY > 0) {
                    layoutParams.bottomMargin = ScreenUtils.dip2px(centerY);
                } else {
                    layoutParams.topMargin = ScreenUtils.dip2px(Math.abs(centerY));
                }
                image.setLayoutParams(layoutParams);

                Glide.with(this)
                        .load(CommonUtil.getImageUrl(dataAlert.coverUrl))
                        .into(image);

                image.setOnClickListener(new ViewOnClickListener() {
                    @Override
                    public void onMultiClick(View v) {

                        // An empty keyName or pageId falls back to the fixed defaults before the
                        // click is tracked and the jump is made.
                        String keyName;
                        if (CommonUtil.isEmptyStr(dataAlert.keyName)) {
                            keyName = "App上传成绩";
                        } else {
                            keyName = dataAlert.keyName;
                        }

                        String pageId;
                        if (CommonUtil.isEmptyStr(dataAlert.pageId)) {
                            pageId = "5062";
                        } else {
                            pageId = dataAlert.pageId;
                        }

                        SensorsSdk.trackClick(keyName,keyName,new PageData("", DataUtil.castInt(pageId)),  null);
                        // Jumps with the alert's product, live id and a URL built from alertUrl by
                        // CommonUtil.getUrlByPath.
                        JumpUtil.jump(new JumpUtil.Params()
                                .setProductId(dataAlert.productId)
                                .setLiveId(DataUtil.castInt(dataAlert.liveId))
                                .setUrl(CommonUtil.getUrlByPath(dataAlert.alertUrl)));
                    }
                });
            } else {
                //文字提示

                imageContent.setVisibility(View.GONE);
                content.setVisibility(View.VISIBLE);

                TextView text_btn = (TextView) content.findViewById(R.id.text_btn);
                TextView text_tip = (TextView) content.findViewById(R.id.text_tip);
                // An empty title shows as blank. The text defaults to opaque white and the rounded
                // background to the fallback colour.
                text_btn.setText(CommonUtil.isEmptyStr(dataAlert.btnTitle) ? "" : dataAlert.btnTitle);
                text_btn.setTextColor(CommonUtil.parseColor(dataAlert.btnTitleColor, 0xffffffff));
                CommonUtil.setViewRadius(text_btn, new float[]{5, 5, 5, 5}, CommonUtil.parseColor(dataAlert.btnColor, 0xff195482));
                text_btn.setOnClickListener(new ViewOnClickListener() {
                    @Override
                    public void onMultiClick(View v) {

                        String keyName;
                        if (CommonUtil.isEmptyStr(dataAlert.keyName)) {
                            keyName = "App上传成绩";
                        } else {
                            keyName = dataAlert.keyName;
                        }

                        String pageId;
                        if (CommonUtil.isEmptyStr(dataAlert.pageId)) {
                            pageId = "5062";
                        } else {
                            pageId = dataAlert.pageId;
                        }

                        SensorsSdk.trackClick(keyName, keyName, new PageData("", DataUtil.castInt(pageId)), null);
                        JumpUtil.jump(new JumpUtil.Params().setProductId(dataAlert.productId)
                                .setLiveId(DataUtil.castInt(dataAlert.liveId))
                                .setUrl(CommonUtil.getUrlByPath(dataAlert.alertUrl)));
                    }
                });
                text_tip.setText(!CommonUtil.isEmptyStr(dataAlert.tipMessage) ? dataAlert.tipMessage : "");
                text_tip.setTextColor(CommonUtil.parseColor(dataAlert.tipColor, 0xff195482));

                // A tipFont of 0 or less falls back to 14dp.
                text_tip.setTextSize(TypedValue.COMPLEX_UNIT_DIP, DataUtil.castInt(dataAlert.tipFont) > 0 ? DataUtil.castInt(dataAlert.tipFont) : 14);

            }
        } else {
            content.setVisibility(View.GONE);
            imageContent.setVisibility(View.GONE);
        }
    }

    /**
     * Puts only the url extra, so forGift, forNameAuth, isPay and dataAlert all keep their
     * defaults.
     */
    public static void start(Activity context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }


    /**
     * Static and shared by all instances: true from onResume until the next onPause of whichever
     * instance ran last.
     */
    public static boolean isTop = false;

    @Override
    protected void onPause() {
        super.onPause();
        isTop = false;
        webViewCore.onPause();

        // After a back press the pause is treated as leaving, so onHide is not sent.
        if (!isBacked) {
            webViewCore.onHide();
        }
        isLeave = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isTop = true;
        webViewCore.onResume();

        if (isCreated)
            webViewCore.onShow();
        isCreated = true;

        // A pay page that comes back to the foreground after leaving closes itself 200 ms later.
        // isLeave is false on the first resume, so the first start is unaffected.
        if (isLeave) {
            if (webViewCore.isPay) {
                new Handler().postDelayed(this::finish,200);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        webViewCore.onDestroy();
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // The core gets first chance at every key, and the activity sees only the keys it does not
        // consume.
        if (webViewCore.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // In the name-auth flow, a stored completion flag closes the screen at once, skipping
        // onKeyBack and the page's own back handling.
        if (forNameAuth) {
            if ((boolean) KVUtils.get("key_complete_name_auth",false)) {
                finish();
                return;
            }
        }
        isBacked = true;
        webViewCore.onKeyBack();

        // A false result means the page did not handle the back press. The gift flow routes to the
        // main activity before closing.
        if (!webViewCore.back(clickBack)) {
            if (forGift) {
                RouterApi routerApi = Routerfit.register(RouterApi.class);
                routerApi.skipMainActivity(1, 0, true);
            }
            finish();
        }
        // Reset so that a later hardware back press passes false.
        clickBack = false;

    }

    @Override
    public void finish() {
        // Every close path, including the outTypeValue signal and the delayed pay finish, sets the
        // router result to OK and closes the core before the activity finishes.
        Routerfit.setResult(Activity.RESULT_OK,"ok");
        webViewCore.close();
        super.finish();
    }

    @Override
    public MenuSettingInterface getMenuSet() {
        // The activity is its own menu setter, so pages write straight into its toolbar views.
        return this;
    }


    @Override
    public void showWebError() {
    }

    /**
     * No player is provided, so callers receive null.
     */
    @Override
    public WebViewPlayer getWebViewPlayer() {
        return null;
    }

    @Override
    public boolean loginBack() {
        return false;
    }

    @Override
    public void set(final String title, final String image, final VoidCallback click) {
        if (CommonUtil.isNotEmptyStr(title)) {
            if (textMenu != null) {
                textMenu.setVisibility(View.VISIBLE);
                textMenu.setText(title);
                textMenu.setOnClickListener(new View500OnClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        if (click != null) {
                            click.done();
                        }
                    }
                });
            }
        } else if (CommonUtil.isNotEmptyStr(image)) {
            if (imageMenu != null) {
                imageMenu.setVisibility(View.VISIBLE);
                Glide.with(this).load(CommonUtil.getImageUrl(image)).fitCenter().into(imageMenu);
                imageMenu.setOnClickListener(new View500OnClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        if (click != null) {
                            click.done();
                        }
                    }
                });
            }
        }
    }

    @Override
    public void clear() {
        // Uses the menu views found in setActionBar without null checks, and resets both text and
        // image entries together.
        textMenu.setVisibility(View.GONE);
        imageMenu.setVisibility(View.GONE);
        textMenu.setOnClickListener(null);
        imageMenu.setOnClickListener(null);
        textMenu.setText("");
        imageMenu.setImageDrawable(null);
    }

    private void possiblyResize(int max_height) {
        // The height is in pixels and replaces whatever height the layout had before.
        linearLayout.getLayoutParams().height =  max_height;
        linearLayout.requestLayout();
    }

    private int computeUsableHeight() {
        // Height in pixels of the window's visible display frame, which shrinks when part of the
        // window is covered.
        Rect r = new Rect();
        linearLayout.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }

    @Override
    public void setTitle(String title) {
        super.setTitle(title);
    }

}
