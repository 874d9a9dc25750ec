/*
 * Shows a study-center web page inside a WebViewCore when the user is logged in, and a login
 * prompt when not. handleView sizes the status-bar spacer, may show a back button, builds the
 * content through initView, and subscribes to the app view model's login, refresh and study-center
 * change signals. initView builds the core at most once, on the first call that finds the user
 * logged in, and picks its URL from the stored industry and profession ids. Lifecycle, result and
 * permission callbacks reach the core only once it exists. The core calls back through
 * WebCoreInterface to set the title and menu and to show the error view.
 */
package com.taltaro.module_class.main_study;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.SuperBaseActivity;
import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_common.mvvm.base.BaseFragment;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.SettingUtils;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.webview.MenuSettingInterface;
import com.taltaro.lib_common.webview.WebCoreInterface;
import com.taltaro.lib_common.webview.WebViewCore;
import com.taltaro.lib_common.webview.WebViewPlayer;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.module_class.R;
import com.taltaro.module_class.databinding.FragmentStudyMainBinding;

import timber.log.Timber;

public class StudyMainFragment extends BaseFragment<FragmentStudyMainBinding, BaseViewModel<StudyMainFragment>>
        implements WebCoreInterface {

    /**
     * Stays null until initView runs while logged in, and is never built for a logged-out user, so
     * every forwarding call checks it for null first.
     */
    public WebViewCore webViewCore;

    /**
     * Both URLs are built once, when the class loads. The normal one gets a profession_id
     * parameter added each time it is used; the SHICAO one is loaded as it stands.
     */
    public static final String NORMAL_STUDY_CENTER = CommonUtil.getUrlByPath("/public/wxpub/page/zl_study/learning_center.html");//普通职业
    public static final String SHICAO_STUDY_CENTER = CommonUtil.getUrlByPath("/public/wxpub/page/sc_learning_center.html");

    /**
     * Saved state kept from onCreate, because the core is built later in initView and its onCreate
     * needs the state that onSaveInstanceState passed to it.
     */
    private Bundle bundle;
    /**
     * Turns true on the first onResume that finds a core, so onShow fires only on later resumes
     * and never on the first one.
     */
    private boolean isCreated;
    private boolean showBack = false;

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.fragment_study_main;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = savedInstanceState;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (webViewCore != null) {
            webViewCore.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (webViewCore != null) {
            webViewCore.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (webViewCore != null) {
            webViewCore.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected String analyticsName() {
        return getClass().getName();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webViewCore != null) {
            webViewCore.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webViewCore != null) {
            webViewCore.onResume();
            if (isCreated) {
                webViewCore.onShow();
            }
            isCreated = true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webViewCore != null) {
            webViewCore.onDestroy();
            // After the fragment's own teardown, the core is destroyed, sent a back key and
            // closed, in that order.
            webViewCore.onKeyBack();
            webViewCore.close();
        }
    }

    @Override
    public void initParam(Bundle savedInstanceState) {
        // Stays false when there is no bundle or the key is missing, and the back button then
        // stays hidden.
        if (savedInstanceState != null) {
            showBack = savedInstanceState.getBoolean("showBack", false);
        }
    }


    /**
     * Height is in pixels; handleView passes the system status bar height, so the spacer matches
     * it.
     */
    private void setStatus(int height) {
        ViewGroup.LayoutParams params = binding.statusBar.getLayoutParams();
        params.height = height;
        binding.statusBar.setLayoutParams(params);
    }

    @Override
    protected void handleView() {
        // Without a context the spacer keeps the height set in the layout.
        if (getContext() != null) {
            setStatus(ScreenUtils.getStatusBarHeight(getContext()));
        }
        // Everything below is skipped for any other host, because initView casts the activity to
        // SuperBaseActivity to build the core.
        if (!(getActivity() instanceof SuperBaseActivity)) {
            return;
        }
        if (showBack) {
            binding.back.setVisibility(View.VISIBLE);
            binding.back.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (getActivity() != null) {
                        getActivity().onBackPressed();
                    }
                }
            });

            // Moves the title 45dp from the start edge to make room for the back button, but only
            // when the title sits in a RelativeLayout.
            ViewGroup.LayoutParams layoutParams = binding.title.getLayoutParams();
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
                params.setMarginStart(ScreenUtils.dip2px(45));
                binding.title.setLayoutParams(params);
            }
        }
        initView();
        // initView runs again on every login-state change. Once a core exists, a repeat call while
        // logged in only resets visibility, so no second web view is made. Logging out hides the
        // web layout but keeps the core.
        GlobalInit.getAppVM().loginState.observe(this, loginSuccess ->
                initView());
        //刷新
        GlobalInit.getAppVM().refreshStudyPage.observe(this, isShow -> {
            // Refreshes only when the emitted value is true and a core exists.
            if (isShow && webViewCore != null) {
                webViewCore.refresh();
            }
        });
        //切换职业
        GlobalInit.getAppVM().changeStudyCenter.observe(this, code -> {
            if (webViewCore == null) return;
            // Code 7 loads the SHICAO page. Any other code reloads the normal page with the stored
            // profession id; for example, a stored id of 12 gives NORMAL_STUDY_CENTER with
            // profession_id=12.
            if (code == 7) {
                webViewCore.go(SHICAO_STUDY_CENTER);
            } else {
                // The stored value is cast to Integer, and 0 is used when nothing is stored.
                int profession = (Integer) KVUtils.get("key_user_select_profession_id", 0);
                String targetUrl = CommonUtil.addParamsForUrl(NORMAL_STUDY_CENTER, "profession_id", String.valueOf(profession));
                webViewCore.go(targetUrl);
            }
        });
    }


    public void initView() {
        if (SettingUtils.getLoginState()) {
            binding.layoutUserNoLogin.setVisibility(View.GONE);
            binding.layoutWeb.setVisibility(View.VISIBLE);
            binding.imageMenuRefresh.setVisibility(View.VISIBLE);
            if (webViewCore == null) {
                // Industry 7 picks the SHICAO page, the same rule the changeStudyCenter observer
                // applies to its code.
                int industry = (Integer) KVUtils.get("key_user_select_industry_id", 0);
                int profession = (Integer) KVUtils.get("key_user_select_profession_id", 0);
                webViewCore = new WebViewCore((SuperBaseActivity) getActivity(), this, this,
                        binding.linearWeb, industry == 7 ? SHICAO_STUDY_CENTER :
                        CommonUtil.addParamsForUrl(NORMAL_STUDY_CENTER, "profession_id", String.valueOf(profession)));
                // On a first launch the bundle is null; after a restore it carries what
                // onSaveInstanceState handed to the core.
                webViewCore.onCreate(bundle);

                // This listener is attached only once, together with the core.
                binding.imageMenuRefresh.setOnClickListener(new View500OnClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        if (webViewCore != null) {
                            webViewCore.refresh();
                        }
                    }
                });
            }
        } else {
            binding.layoutWeb.setVisibility(View.GONE);
            binding.layoutUserNoLogin.setVisibility(View.VISIBLE);
            // The title and any menu set by the page are reset while the web layout is hidden.
            binding.title.setText("学习中心");
            getMenuSet().clear();
            binding.imageMenuRefresh.setVisibility(View.GONE);
            binding.noLogin.btnLogin.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    SensorsSdk.trackClick("去登录", "去登录", PageData.PAGE_6002, null);
                    // Opens the login screen through the router. Once login finishes, the
                    // loginState observer or loginBack calls initView again.
                    Routerfit.register(RouterApi.class).skipLoginWithWeiXinActivity();
                }
            });
        }
    }

    @Override
    public void setTitle(String title) {
        binding.title.setText(title);
    }

    /**
     * A new object is returned on every call, but all of them act on the same textMenu and
     * imageMenu views. That is why a clear from one undoes a set from another.
     */
    @Override
    public MenuSettingInterface getMenuSet() {
        return new MenuSettingInterface() {
            @Override
            public void set(String text, String url, VoidCallback click) {
                // Text wins: the image URL is used only when the text is empty. When both are
                // empty, set changes nothing and leaves any earlier menu in place.
                if (CommonUtil.isNotEmptyStr(text)) {
                    binding.textMenu.setVisibility(View.VISIBLE);
                    binding.textMenu.setText(text);
                    binding.textMenu.setOnClickListener(new View500OnClickListener() {
                        @Override
                        public void onMultiClick(View v) {
                            if (click != null) {
                                click.done();
                            }
                        }
                    });
                } else if (CommonUtil.isNotEmptyStr(url)) {
                    binding.imageMenu.setVisibility(View.VISIBLE);
                    Glide.with(App.getApp())
                            .load(CommonUtil.getImageUrl(url))
                            .fitCenter()
                            .into(binding.imageMenu);

                    binding.imageMenu.setOnClickListener(new View500OnClickListener() {
                        @Override
                        public void onMultiClick(View v) {
                            if (click != null) {
                                click.done();
                            }
                        }
                    });
                }
            }

            @Override
            public void clear() {
                binding.textMenu.setVisibility(View.GONE);
                binding.imageMenu.setVisibility(View.GONE);
                binding.textMenu.setOnClickListener(null);
                binding.imageMenu.setOnClickListener(null);
                binding.textMenu.setText("");
                binding.imageMenu.setImageDrawable(null);
            }
        };
    }

    @Override
    public void showWebError() {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        // View changes are posted to the UI thread, and nothing happens when the fragment has no
        // activity.
        activity.runOnUiThread(() -> {
            try {
                binding.layoutWeb.setVisibility(View.GONE);
                binding.imageMenuRefresh.setVisibility(View.INVISIBLE);
                binding.layoutWebError.setVisibility(View.VISIBLE);
                binding.noNetwork.btnRetry.setOnClickListener(new View500OnClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // Retry reloads the page and restores the web layout, but only when a core
                        // exists; otherwise the error view stays.
                        if (webViewCore != null) {
                            webViewCore.refresh();
                            binding.layoutWebError.setVisibility(View.GONE);
                            binding.layoutWeb.setVisibility(View.VISIBLE);
                            binding.imageMenuRefresh.setVisibility(View.VISIBLE);
                        }
                    }
                });
            } catch (Exception e) {
                Timber.e(e);
            }
        });
    }

    @Override
    public WebViewPlayer getWebViewPlayer() {
        return null;
    }

    @Override
    public boolean loginBack() {
        // Rebuilds the view after a login that started from the page, and always returns true.
        initView();
        return true;
    }

    @Override
    public BaseViewModel<StudyMainFragment> bindViewModel(FragmentStudyMainBinding binding) {
        return null;
    }
}
