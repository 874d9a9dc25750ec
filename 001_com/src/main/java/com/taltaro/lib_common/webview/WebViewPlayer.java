/*
 * Places a video player, inflated from layout_web_player, inside a given RelativeLayout so it can
 * float over a WebView at a position and size chosen by the caller. showPlayer inflates and
 * initialises the player on its first call and afterwards only shows and repositions it. play
 * needs the binding created there, so showPlayer must run first. hidePlayer hides and pauses the
 * player, and destroy also releases it. Entering full screen switches the activity to a
 * transparent status bar, and leaving it calls the subclass's setDefaultStatusBar.
 */
package com.taltaro.lib_common.webview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.base_ui.SuperBaseActivity;
import com.taltaro.lib_common.databinding.LayoutWebPlayerBinding;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.NoPermissionDialog;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.video_player.constants.VideoPlayerSource;
import com.taltaro.video_player.listener.ViewStateListener;

/**
 * 可以在 WebView 中，显示播放器界面
 */
@SuppressWarnings("unused")
public abstract class WebViewPlayer {
    private RelativeLayout viewParent;
    private SuperBaseActivity activity;
    private LayoutWebPlayerBinding binding;
    /**
     * Called when the player leaves full screen; subclasses restore their activity's status bar
     * style here.
     */
    abstract public void setDefaultStatusBar();

    /**
     * 创建一个播放器
     * @param viewParent 播放器父容器
     * @param activity 当前 Activity
     */
    public WebViewPlayer(RelativeLayout viewParent, SuperBaseActivity activity) {
        this.viewParent = viewParent;
        this.activity = activity;
    }

    /**
     * 显示一个播放器
     * @param x 水平位置 dp 单位，0 水平居中，正数靠左并作为左边距，负数靠右并以绝对值作为右边距
     * @param y 垂直位置 dp 单位，0 垂直居中，正数靠上并作为上边距，负数靠下并以绝对值作为下边距
     * @param w 播放器宽度 dp 单位
     * @param h 播放器高度 dp 单位
     */
    public void showPlayer(int x, int y, int w, int h) {
        if (null == viewParent)
            return;
        if (null == activity)
            return;
        // 已经释放了
        if (activity.isDestroyed() || activity.isFinishing())
            return;
        viewParent.setVisibility(View.VISIBLE);
        // Later calls reuse the existing binding: the container is shown again and only its
        // position and size change.
        if (binding != null) {
            binding.layoutVideoParent.setVisibility(View.VISIBLE);
            refreshView(x, y, w, h);
            return;
        }

        // Inflated without attaching and then added by hand, so the root joins viewParent once.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_web_player, viewParent, false);
        viewParent.addView(binding.getRoot());

        ViewGroup.LayoutParams layoutParams = binding.videoPlayer.getLayoutParams();
        // Starts at 16:9 of the screen width, e.g. 1080 px wide gives 607 px; refreshView replaces
        // this when the player's params are RelativeLayout params.
        layoutParams.height = ScreenUtils.getScreenW() * 9 / 16;
        binding.videoPlayer.setLayoutParams(layoutParams);
        // 完成初始化
        initPlayer();
        refreshView(x, y, w, h);

        binding.imageClose.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                hidePlayer();
            }
        });
    }

    /**
     * 隐藏播放器
     */
    public void hidePlayer() {
        // Only the inner container is hidden; the player stays attached, so showPlayer can bring
        // it back without inflating again.
        if (null != binding) {
            binding.layoutVideoParent.setVisibility(View.GONE);
            binding.videoPlayer.pause();
        }
    }

    /**
     * 销毁播放器
     */
    public void destroy() {
        if (null != binding) {
            hidePlayer();
            binding.videoPlayer.onDestroy();
        }
    }

    /**
     * Needs binding to be inflated first; it is called once, from showPlayer.
     */
    private void initPlayer() {
        binding.videoPlayer.init(activity);
        binding.videoPlayer.setOnViewStateListener(new ViewStateListener() {
            @Override
            public void fullScreen() {
                ImmersionBar.with(activity)
                        .reset()
                        .transparentStatusBar()
                        .init();
            }

            @Override
            public void exitFullScreen() {
                setDefaultStatusBar();
            }
        });
    }

    /**
     * 重新设置播放器位置和大小
     * @param x 水平位置，0 居中，正数靠左，负数靠右；9999 / -9999 表示边距为 0
     * @param y 垂直位置，0 居中，正数靠上，负数靠下；9999 / -9999 表示边距为 0
     * @param  width 播放器宽度 dp 单位，0 为 MATCH_PARENT，负数按高度计算 16:9 的宽度
     * @param  height 播放器高度 dp 单位，0 为 MATCH_PARENT，负数按宽度计算 16:9 的高度
     */
    private void refreshView(int x, int y, int width, int height) {
        if (null ==  binding)
            return;
        // w and h are pixel sizes used only to derive the other side for a negative width or
        // height. A non-positive input falls back to the full screen width or height, and a
        // positive one is converted from dp.
        int w = width, h = height;
        ViewGroup.LayoutParams layoutParams = binding.videoPlayer.getLayoutParams();
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
            if (w <= 0)
                w = ScreenUtils.getScreenW();
            else
                w = ScreenUtils.dip2px(w);
            if (h <= 0)
                h = ScreenUtils.getScreenH();
            else
                h = ScreenUtils.dip2px(h);

            // Example: with width -1 and height 200, on a screen where 200 dp is 600 px, h is 600,
            // so params.width is 600 × 16 / 9 = 1066 px and params.height is 600 px.
            if (width <= 0) {
                if (width == 0) {
                    params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                } else {
                    // 按高度计算 16:9 的宽度
                    params.width = (int)(h * 16 / 9f);
                }
            } else {
                params.width = ScreenUtils.dip2px(width);
            }
            if (height <= 0) {
                if (height == 0) {
                    params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                } else {
                    params.height = (int)(w * 9 / 16f);
                }
            } else {
                params.height = ScreenUtils.dip2px(height);
            }
            // All alignment rules and margins are cleared first because the same params are reused
            // across calls; otherwise a rule from the previous position, such as
            // ALIGN_PARENT_START, would stay alongside the new one.
            params.removeRule(RelativeLayout.ALIGN_PARENT_START);
            params.removeRule(RelativeLayout.ALIGN_PARENT_END);
            params.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
            params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.removeRule(RelativeLayout.CENTER_HORIZONTAL);
            params.removeRule(RelativeLayout.CENTER_VERTICAL);

            params.setMarginStart(0);
            params.setMarginEnd(0);
            params.topMargin = 0;
            params.bottomMargin = 0;

            // 水平方向对齐
            if (x == 0) {
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else if (x > 0) {
                params.addRule(RelativeLayout.ALIGN_PARENT_START);
                // 9999 aligns to the edge with no margin, since 0 already means centred; e.g. x 16
                // gives a 16 dp start margin and x 9999 a start margin of 0.
                params.setMarginStart(x==9999 ? 0 : ScreenUtils.dip2px(x));
            } else if (x < 0) {
                params.addRule(RelativeLayout.ALIGN_PARENT_END);
                params.setMarginEnd(x==-9999 ? 0 : ScreenUtils.dip2px(Math.abs(x)));
            }

            // 垂直方向对齐
            if (y == 0) {
                params.addRule(RelativeLayout.CENTER_VERTICAL);
            } else if (y > 0) {
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                params.topMargin = y == 9999 ? 0 : ScreenUtils.dip2px(y);
            } else if (y < 0) {
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                params.bottomMargin = y == -9999 ? 0 : ScreenUtils.dip2px(Math.abs(y));
            }
            // Setting the params again makes the view apply the changed rules and margins.
            binding.videoPlayer.setLayoutParams(layoutParams);
        }
    }


    public void play(String link, String title) {
        VideoPlayerSource videoPlayerSource = new VideoPlayerSource();
        videoPlayerSource.title = DataUtil.castString(DataUtil.castString(title));
        // An empty link returns before anything is played.
        if (CommonUtil.isEmptyStr(link))
            return;
        videoPlayerSource.url = link;
        // On a permission request, the callback shows NoPermissionDialog with the player's
        // requested permissions and retry action.
        binding.videoPlayer.play(videoPlayerSource, (context, permissions, retry) -> {
            NoPermissionDialog.show(context, "播放视频需要存储权限。请点击“去设置”，再点击“权限”，将存储权限改为允许。",permissions, retry);
        });
    }



}
