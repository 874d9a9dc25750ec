/*
 * A bottom popup that plays a video from a URL. The constructor inflates the layout and
 * initializes the player view. show then sizes and displays the popup and starts playback. It also
 * gives the player a callback that opens NoPermissionDialog with a storage-permission message.
 */
package com.taltaro.module_question.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.taltaro.lib_common.view.NoPermissionDialog;
import com.taltaro.lib_common.view.PopupWindow;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.module_question.R;
import com.taltaro.module_question.databinding.PopupVideoPlayBinding;
import com.taltaro.video_player.constants.VideoPlayerSource;

public class PopupVideoPlay extends PopupWindow {

    private PopupVideoPlayBinding binding;

    private String url = "";
    private Activity activity;
    
    public PopupVideoPlay(Activity activity, String url) {
        this.url = url;
        this.activity = activity;
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.popup_video_play, null, false);
        // The player is initialized once, in the constructor, before show can start playback.
        binding.video.init(activity, binding.layoutMain);
    }

    public void show() {
        setContentView(binding.getRoot());
        setFocusable(true);
        setOutsideTouchable(true);

        // Full screen width, 300 dp tall.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ScreenUtils.dip2px(300));

        // Anchored to the activity's decor view and raised 51 dp from the bottom edge.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, ScreenUtils.dip2px(51));

        // A new source is built on each show from the url given to the constructor, with an empty
        // title.
        VideoPlayerSource source = new VideoPlayerSource();
        source.url = url;
        source.title = "";
        binding.video.play(source, (context, permission, action) -> NoPermissionDialog.show(context, "播放视频需要存储权限。请点击“去设置”，再点击“权限”，将存储权限改为允许。", permission, action));
    }

}
