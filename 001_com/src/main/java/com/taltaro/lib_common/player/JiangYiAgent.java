/*
 * Hosts one web page as the single row of a JiangYiView's RecyclerView, and owns the WebViewCore
 * that renders it. btnClick shows the view, and for a new view it installs a scroll listener, a
 * layout manager and a one-item adapter. The view holder's constructor creates the WebViewCore,
 * and each bind hands it to the webCoreGo consumer. Page callbacks through JiangYiWeb resize the
 * web view, scroll the list and, when the activity implements JYInterface, forward expand, seek,
 * teacher and first-height events to it. On Android 7.0 and below the layout height is capped at
 * MAX_WEB_VIEW_HEIGHT, and the real height is restored once scrolling stops.
 */
package com.taltaro.lib_common.player;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.base_ui.SuperBaseActivity;
import com.taltaro.lib_common.function.Consumer;
import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_common.view.SafeLinearLayoutManager;
import com.taltaro.lib_common.webview.JiangYiWeb;
import com.taltaro.lib_common.webview.WebViewCore;
import com.taltaro.lib_common_player.JiangYiView;
import com.taltaro.lib_core.utils.ScreenUtils;

import timber.log.Timber;

public class JiangYiAgent {
    private SuperBaseActivity activity;
    private WebViewCore webViewCore;
    private JiangYiView jiangYiView;
    /**
     * Called just before the list scrolls in answer to a page's jyScroll request.
     */
    private VoidCallback jyScroll;
    /**
     * Receives the current WebViewCore each time the single row is bound.
     */
    private Consumer<WebViewCore> webCoreGo;

    public static final String URL_PATH = "/public/wxpub/page/jy_app.html";
    public static final String URL_FULL_PATH = "/public/wxpub/page/jy_app_full.html";
    /**
     * RecyclerView 的滚动状态，0 表示静止
     */
    public int currentScrollState = 0;


    /**
     * Must come before btnClick, since the activity is the context for the layout manager, the
     * inflation and the WebViewCore.
     */
    public void bind(SuperBaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Clearing jyAdapter makes the next btnClick rebuild even for the same view; jiangYiView stays
     * set, so isShowing still reports it.
     */
    public void unbind() {
        if (webViewCore != null) {
            webViewCore.onPause();
            webViewCore.onDestroy();
            webViewCore = null;
        }
        if (jiangYiView != null && scrollListener != null) {
            jiangYiView.getRecycler().removeOnScrollListener(scrollListener);
        }
        jyAdapter = null;
        activity = null;
    }

    public boolean isShowing() {
        // Stays false until btnClick has stored a view.
        if (jiangYiView == null) {
            return false;
        }
        return jiangYiView.showing();
    }

    public WebViewCore getWebViewCore() {
        return webViewCore;
    }


    /**
     * Shows the view every call, but only a new JiangYiView, or the first call after unbind, tears
     * down the old web view and installs listener, layout manager and adapter; otherwise the same
     * view just rebinds the row.
     */
    public void btnClick(JiangYiView jiangYiView, VoidCallback jyScroll, Consumer<WebViewCore> webCoreGo) {
        if (jiangYiView == null) {
            return;
        }
        jiangYiView.show();
        // Both callbacks are replaced on every call, even when the view is reused.
        this.jyScroll = jyScroll;
        this.webCoreGo = webCoreGo;
        if (this.jiangYiView != jiangYiView || jyAdapter == null) {
            this.jiangYiView = jiangYiView;
            // The old web view is destroyed here but not nulled; the holder created for the new
            // adapter overwrites webViewCore.
            if (webViewCore != null) {
                webViewCore.onPause();
                webViewCore.onDestroy();
            }
            currentScrollState = 0;//重置滚动状态
            View progressView = jiangYiView.getProgressView();
            // A view without a progress view still gets its scroll listener and adapter.
            if (progressView != null) {
                // It stays visible until the page-finished callback hides it.
                progressView.setVisibility(View.VISIBLE);
            }
            // The listener is kept in a field so unbind can remove it from the view.
            jiangYiView.getRecycler().addOnScrollListener(scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // This stored state gates jyScroll, so page-requested scrolls are ignored
                    // while the user is scrolling.
                    currentScrollState = newState;
                    try {
                        // On 7.0 and below, reaching idle grows a capped web view back to its real
                        // height.
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                            if (currentScrollState == 0) {//滚动停止状态
                                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                                if (!(layoutManager instanceof LinearLayoutManager)) {
                                    return;
                                }
                                ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                                if (jyAdapter != null) {//重新计算webView高度

                                    if (jyAdapter.getHolder() != null) {
                                        jyAdapter.getHolder().refreshWebViewRealHeight();
                                    }
                                }
                            }
                        }

                    } catch (Exception e) {

                    }
                }
            });
            jiangYiView.getRecycler().setLayoutManager(new SafeLinearLayoutManager(activity));
            // The single row makes the adapter create a holder, and that holder creates the
            // WebViewCore.
            jiangYiView.getRecycler().setAdapter(this.jyAdapter = new JyAdapter());

        } else {
            // For the same view this rebinds the row, which passes the existing web view to
            // webCoreGo again.
            if (jiangYiView.getRecycler().getAdapter() != null) {
                jiangYiView.getRecycler().getAdapter().notifyDataSetChanged();
            }

        }
    }

    private RecyclerView.OnScrollListener scrollListener;

    public void closeJiangYiView() {
        if (jiangYiView != null) {
            jiangYiView.hide();
        }
    }


    private VoidCallback jyKeFuCallback;

    /**
     * Stored so a holder created later picks it up, and also applied at once to any existing web
     * view.
     */
    public void setJyKeFuCallback(VoidCallback jyKeFuCallback) {
        this.jyKeFuCallback = jyKeFuCallback;
        if (webViewCore != null) {
            webViewCore.setLaunchKeFuCallback(jyKeFuCallback);
        }
    }

    /**
     * 7.0 及以下版本中 webView 布局高度的上限
     */
    public static final int MAX_WEB_VIEW_HEIGHT = 8000;

    /**
     * Each construction replaces the agent's webViewCore field with a fresh instance.
     */
    class JyViewHolder extends RecyclerView.ViewHolder {

        public JyViewHolder(@NonNull View itemView) {
            super(itemView);
            LinearLayout webLayout = itemView.findViewById(R.id.web_layout);
            webViewCore = new WebViewCore(activity, null, null, webLayout, null, true);
            webViewCore.onCreate(null);
            webViewCore.onResume();
            webViewCore.webView.setLayerType(View.LAYER_TYPE_NONE, null);
            //高度归零
            ViewGroup.LayoutParams layoutParams = webViewCore.webView.getLayoutParams();
            // The web view stays at zero height until the page reports its height through refresh.
            layoutParams.height = ScreenUtils.dip2px(0);
            webViewCore.webView.setLayoutParams(layoutParams);
            webViewCore.setLaunchKeFuCallback(jyKeFuCallback);
            webViewCore.setSetPaintWhiteBgForPng(true);

            webViewCore.setOnListenerPageFinished(new VoidCallback() {
                @Override
                public void done() {
                    View progressView = jiangYiView.getProgressView();
                    if (progressView == null) {
                        return;
                    }
                    progressView.setVisibility(View.GONE);
                }
            });
            webViewCore.setJiangYiWeb(new JiangYiWeb() {

                @Override
                public void refresh(int height, int status, int value) {
                    // Example: on 7.0 a height of 12000 sets realHeight to 12000 and the layout to
                    // 8000 dp; above 7.0 the full 12000 is applied and realHeight stays 0.
                    Timber.d("刷新网页高度 %s", height);

                    // Reset so that refreshWebViewRealHeight does nothing unless this call capped
                    // the height.
                    realHeight = 0;

                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {//超过7.0
                    } else if (height > MAX_WEB_VIEW_HEIGHT) {
                        //记下真实高度，布局高度限制为上限
                        realHeight = height;
                        height = MAX_WEB_VIEW_HEIGHT;
                    }
                    ViewGroup.LayoutParams layoutParams = webViewCore.webView.getLayoutParams();
                    layoutParams.height = ScreenUtils.dip2px(height);
                    webViewCore.webView.setLayoutParams(layoutParams);

                    if (activity instanceof JYInterface) {
                        // Only statuses 1 and 2 are forwarded as jyExpand(status, value).
                        if (status == 1 || status == 2) {
                            ((JYInterface) activity).jyExpand(status, value);
                        }
                        // Fires on the first refresh of each JiangYiWeb instance, which means once
                        // per holder.
                        if (!isFirstHeight) {
                            isFirstHeight = true;
                            ((JYInterface) activity).jyWebFirstHeight(webViewCore);
                        }
                    }

                }

                @Override
                public void jyScroll(int height) {
                    // Requests that arrive while the list is being dragged or is settling are
                    // dropped.
                    if (currentScrollState != RecyclerView.SCROLL_STATE_IDLE) {
                        return;
                    }
                    Timber.d("滚动网页到 %s", height);
                    if (JiangYiAgent.this.jyScroll != null) {
                        JiangYiAgent.this.jyScroll.done();
                    }
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) jiangYiView.getRecycler().getLayoutManager();
                    if (linearLayoutManager == null) {
                        return;
                    }
                    // A negative offset puts the row's top that many dp above the list's top; a
                    // height of 300 shows the page from 300 dp down.
                    linearLayoutManager.scrollToPositionWithOffset(0, -ScreenUtils.dip2px(height));
                }

                @Override
                public void seekTo(int time) {
                    // Without JYInterface the seek request is dropped.
                    if (activity instanceof JYInterface) {
                        ((JYInterface) activity).jySeekTo(time);
                    }
                }

                @Override
                public void launchTeacher() {
                    if (activity instanceof JYInterface) {
                        ((JYInterface) activity).jyTeacher();
                    }
                }

                boolean isFirstHeight = false;
            });
        }


        /**
         * Applies only when the last refresh capped the height, because only then is realHeight
         * above 0.
         */
        public void refreshWebViewRealHeight() {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                if (realHeight > 0 && webViewCore != null) {
                    ViewGroup.LayoutParams layoutParams = webViewCore.webView.getLayoutParams();
                    layoutParams.height = ScreenUtils.dip2px(realHeight);
                    webViewCore.webView.setLayoutParams(layoutParams);
                }
            }
        }

        public void refreshWebViewMinHeight() {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                // realHeight is set only for heights above 8000, so this only shrinks a web view
                // that was capped.
                if (realHeight > 8000 && webViewCore != null) {
                    ViewGroup.LayoutParams layoutParams = webViewCore.webView.getLayoutParams();
                    layoutParams.height = ScreenUtils.dip2px(8000);
                    webViewCore.webView.setLayoutParams(layoutParams);
                }
            }
        }

        /**
         * Height in dp; it is nonzero only on 7.0 and below after a capped refresh.
         */
        public int realHeight = 0;
    }

    /**
     * Optional for the activity; each callback is skipped when it is not implemented.
     */
    public interface JYInterface {
        void jyExpand(int before, int after);

        void jySeekTo(int time);

        void jyTeacher();

        void jyWebFirstHeight(WebViewCore webViewCore);
    }

    /**
     * Null before the first btnClick and after unbind, and btnClick treats that as a signal to
     * rebuild.
     */
    private JyAdapter jyAdapter;

    class JyAdapter extends RecyclerView.Adapter<JyViewHolder> {
        /**
         * The most recently created holder, which the scroll listener reaches through getHolder.
         */
        public JyViewHolder jyViewHolder;

        @NonNull
        @Override
        public JyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            jyViewHolder = new JyViewHolder(LayoutInflater.from(activity).inflate(com.taltaro.lib_common_player.R.layout.item_jiangyi, parent, false));
            return jyViewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull JyViewHolder holder, int position) {
            if (webCoreGo != null) {
                // Receives the web view that the holder's constructor assigned before binding.
                webCoreGo.accept(webViewCore);
            }
        }

        public JyViewHolder getHolder() {
            return this.jyViewHolder;
        }

        @Override
        public int getItemCount() {
            // There is always exactly one row, the web page.
            return 1;
        }
    }
}
