/*
 * Shows an audio player with two sets of controls, full-screen and small-screen, and hands every
 * playback action to a MediaPlayerService. It looks that service up on each call through its
 * Context, which must implement IGetMediaPlayerService; without one, each action quietly does
 * nothing. start() registers a callback on the service, and that callback's events drive the
 * titles, pause icons, seek bars, durations, the animated GIF and an error/completion panel.
 * Playback speed is held as a string, first read from shared preferences. enterFull and exitFull
 * move the view between the activity's content root and a caller layout, then refreshLayout shows
 * the matching control set.
 */
package com.taltaro.lib_common.player;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.liteav.demo.play.utils.SharePrefrenceUtil;
import com.tencent.liteav.demo.play.view.TCPointSeekBar;
import com.tencent.liteav.demo.play.view.TCVodMoreView;
import com.tencent.liteav.demo.play.view.TCVodMoreView2;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.databinding.ViewAudioPlayerBinding;
import com.taltaro.lib_common.service1.MediaPlayerService;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.GlideUtils;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.video_player.listener.TVThrowStateListener;

import timber.log.Timber;

/**
 * 音频播放器视图
 */
@SuppressLint("ClickableViewAccessibility")
public class AudioPlayerView extends RelativeLayout {

    /**
     * Assigned by initView inside every constructor, so it is already set when any public method
     * or setter runs.
     */
    private ViewAudioPlayerBinding binding;
    /**
     * Used by getService, by Glide and by the back buttons; back navigation only works when this
     * is an Activity.
     */
    private Context context;

    public AudioPlayerView(Context context) {
        super(context);
        this.initView(context);
    }

    public AudioPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView(context);
    }

    public AudioPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView(context);
    }

    private TVThrowStateListener tvThrowStateListener;
    /**
     * Cached so hideErrorView can restore the small throw button to the visibility the listener
     * asked for, after showErrorView has hidden it.
     */
    private boolean isShowThrowTv = false;

    /**
     * A null listener is ignored and the previous one stays. isShow() is read only here, so a
     * later change in its answer does not reach the buttons until a listener is set again.
     */
    public void setOnTvThrowStateListener(TVThrowStateListener tvThrowStateListener) {
        if (tvThrowStateListener == null) {
            return;
        }
        this.tvThrowStateListener = tvThrowStateListener;
        if (binding != null) {
            isShowThrowTv = tvThrowStateListener.isShow();
            int visibility = isShowThrowTv ? View.VISIBLE : View.GONE;
            binding.superplayerThrowTv.setVisibility(visibility);
            binding.superplayerThrowTvS.setVisibility(visibility);
        }
    }

    private OnFullClickListener fullClickListener;

    public void setOnFullClickListener(OnFullClickListener fullClickListener) {
        this.fullClickListener = fullClickListener;
    }

    private TCVodMoreView.OnAudioVideoClickListener audioVideoClickListener;

    /**
     * The same listener is also called by both switch buttons and by the error panel's "播放视频"
     * button, through the field.
     */
    public void setOnAudioVideoClickListener(TCVodMoreView.OnAudioVideoClickListener audioVideoClickListener) {
        this.audioVideoClickListener = audioVideoClickListener;
        if (binding != null) {
            binding.superplayerVodMore.setOnAudioVideoClickListener(audioVideoClickListener);
        }
    }

    private OnAudioSwitchListener audioSwitchListener;

    public void setOnAudioSwitchListener(OnAudioSwitchListener audioSwitchListener) {
        this.audioSwitchListener = audioSwitchListener;
    }

    private SharedPreferences sharedPreferences;
    /**
     * String form of the speed as used by SharePrefrenceUtil; the small speed button cycles
     * through SPEED_ARRAY by matching this value, and it may be null.
     */
    private String currentSpeed;

    @SuppressLint("SetTextI18n")
    private void initView(Context context) {
        this.context = context;
        // attachToRoot is true, so the inflated layout becomes this RelativeLayout's children.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_audio_player, this, true);
        // SharedPreference
        sharedPreferences = getContext().getSharedPreferences("aliyun-video", Context.MODE_PRIVATE);
        currentSpeed = SharePrefrenceUtil.getPlaySpeed(sharedPreferences);
        binding.superplayerVodMore.initForAudio();
        // isFull is still false here, so the small layout is shown and tvSpeedS gets the stored
        // speed.
        refreshLayout();
        ViewOnClickListener throwClickListener = new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (tvThrowStateListener != null) {
                    tvThrowStateListener.click();
                }
            }
        };
        binding.superplayerThrowTv.setOnClickListener(throwClickListener);
        binding.superplayerThrowTvS.setOnClickListener(throwClickListener);
        binding.superplayerIvFullscreenS.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (fullClickListener != null) {
                    fullClickListener.click(true);
                }
            }
        });
        binding.superplayerIvSmallScreen.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (fullClickListener != null) {
                    fullClickListener.click(false);
                }
            }
        });
        ViewOnClickListener backClickListener = new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // When the context is not an Activity, the back buttons do nothing.
                if (context instanceof Activity) {
                    ((Activity) context).onBackPressed();
                }
            }
        };
        binding.superplayerIvBack.setOnClickListener(backClickListener);
        binding.superplayerIvBackS.setOnClickListener(backClickListener);
        binding.superplayerIvMore.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                binding.superplayerVodMore.show();
            }
        });
        // Play/pause toggles by the button's tag: "pause" starts the service and "playing" pauses
        // it. The tags are only set by the played and pause callbacks, so a button without either
        // tag does nothing.
        View500OnClickListener pauseClickListener = new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                MediaPlayerService mediaService = getService();
                if (mediaService == null) {
                    return;
                }
                if (v instanceof ImageView) {
                    String tag = (String) v.getTag();
                    if ("pause".equals(tag)) {
                        mediaService.start();
                    } else if ("playing".equals(tag)) {
                        mediaService.pause();
                    }
                }
            }
        };
        binding.superplayerIvPause.setOnClickListener(pauseClickListener);
        binding.superplayerIvPauseS.setOnClickListener(pauseClickListener);
        // Speed picked in the full-screen more menu updates only tvSpeed; tvSpeedS shows the new
        // value the next time refreshLayout or start runs.
        binding.superplayerVodMore.setCallback(new TCVodMoreView.Callback() {
            @Override
            public void onSpeedChange(float speed) {
                // Without a service the whole change is dropped, label included.
                MediaPlayerService mediaService = getService();
                if (mediaService == null) {
                    return;
                }
                currentSpeed = SharePrefrenceUtil.covertSpeedByValue(speed);
                binding.tvSpeed.setText(SharePrefrenceUtil.covertSpeedForShow(speed));
                mediaService.setPlayerSpeed(speed);
            }

            @Override
            public void onHWAcceleration(boolean isAccelerate) {

            }

            @Override
            public void onMirrorChange(boolean isMirror) {

            }

            @Override
            public void onLoopChange(String loop) {
                // Only "UnLoop" and "Loop" are stored; any other value just closes the menu.
                if ("UnLoop".equals(loop)) {
                    SharePrefrenceUtil.setLoopValue(sharedPreferences, "UnLoop");
                } else if ("Loop".equals(loop)) {
                    SharePrefrenceUtil.setLoopValue(sharedPreferences, "Loop");
                }
                binding.superplayerVodMore.hide();
            }

            @Override
            public void onPlayerTypeChange(String playerType) {

            }

            @Override
            public void onAudioClick() {

            }

            @Override
            public void onScreenScaleChange(String scaleType) {

            }

        });
        // One listener serves both seek bars and seeks only when the finger lifts, so dragging
        // does not seek repeatedly. The bar's progress is passed as-is, in the same units as
        // mediaItem.duration, which set the bar's max.
        TCPointSeekBar.OnSeekBarChangeListener listener = new TCPointSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(TCPointSeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(TCPointSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(TCPointSeekBar seekBar) {
                MediaPlayerService mediaService = getService();
                if (mediaService != null) {
                    mediaService.seekTo(seekBar.getProgress());
                }
            }
        };
        binding.superplayerSeekbarProgress.setOnSeekBarChangeListener(listener);
        binding.superplayerSeekbarProgressS.setOnSeekBarChangeListener(listener);
        binding.tvSpeed.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                binding.superplayerVodMore2.show();
            }
        });
        // Second speed menu, opened from tvSpeed, behaves the same as the first menu's speed
        // change.
        binding.superplayerVodMore2.setCallback(new TCVodMoreView2.Callback() {
            @Override
            public void onSpeedChange(float speed) {
                MediaPlayerService mediaService = getService();
                if (mediaService == null) {
                    return;
                }
                currentSpeed = SharePrefrenceUtil.covertSpeedByValue(speed);
                binding.tvSpeed.setText(SharePrefrenceUtil.covertSpeedForShow(speed));
                mediaService.setPlayerSpeed(speed);
            }
        });
        binding.tvSpeedS.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                MediaPlayerService mediaService = getService();
                if (mediaService == null) {
                    return;
                }
                // Starting at 1 means an unmatched or null currentSpeed moves to index (1 + 1) %
                // length. A match on the last entry wraps: with 4 entries, (3 + 1) % 4 = 0.
                int index = 1;
                for (int i = 0, length = SharePrefrenceUtil.SPEED_ARRAY.length; i < length; i++) {
                    if (currentSpeed != null && currentSpeed.equals(SharePrefrenceUtil.SPEED_ARRAY[i])) {
                        index = i;
                        break;
                    }
                }
                index = (index + 1) %  SharePrefrenceUtil.SPEED_ARRAY.length;
                currentSpeed = SharePrefrenceUtil.SPEED_ARRAY[index];
                binding.tvSpeedS.setText(SharePrefrenceUtil.covertSpeedForShow(currentSpeed));
                // This cycle is written to shared preferences; the menu speed changes above are
                // not written from this class.
                SharePrefrenceUtil.setPlaySpeed(sharedPreferences, currentSpeed);
                mediaService.setPlayerSpeed(SharePrefrenceUtil.covertSpeedToValue(currentSpeed));
            }
        });
        View500OnClickListener switchTvClickListener = new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (audioVideoClickListener != null) {
                    audioVideoClickListener.click();
                }
            }
        };
        binding.imageSwitchTv.setOnClickListener(switchTvClickListener);
        binding.imageSwitchTvS.setOnClickListener(switchTvClickListener);
        // The GIF is loaded once. played() and pause() start and stop it through the view's
        // drawable, and do nothing while that drawable is not yet a GifDrawable.
        Glide.with(context)
                .asGif()
                .load(R.mipmap.audio_player)
                .into(binding.imgPlayer);
    }

    /**
     * Any touch that reaches this view closes both more menus. Returning true claims the whole
     * gesture, so it goes no further once it reaches this view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            binding.superplayerVodMore.hide();
            binding.superplayerVodMore2.hide();
        }
        return true;
    }

    /**
     * The placeholder shows until the image loads or if loading fails; corners are applied through
     * GlideUtils.
     */
    public void refreshImageCover(String coverUrl) {
        Glide.with(context)
                .load(CommonUtil.getImageUrl(coverUrl))
                .apply(RequestOptions.bitmapTransform(GlideUtils.createFitCenterAllCorner5dp())
                        .placeholder(App.getSafeDrawable(R.drawable.bg_default_cover)))
                .into(binding.imgCover);
    }

    /**
     * Only enterFull and exitFull change this; refreshLayout and the progress callback branch on
     * it.
     */
    private boolean isFull = false;
    /**
     * Both casts require imgCover and imgPlayer to sit in LinearLayouts. Full mode sizes the cover
     * at 200x111dp and the GIF at 275x104dp with 34/31dp margins; small mode uses 125x70dp and
     * 174x66dp with 8/15dp margins. Only the speed label of the visible set is refreshed.
     */
    public void refreshLayout() {
        if (isFull) {
            binding.layoutRelativeFull.setVisibility(VISIBLE);
            binding.layoutRelativeSmall.setVisibility(GONE);
            binding.tvSpeed.setText(SharePrefrenceUtil.covertSpeedForShow(currentSpeed));
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.imgCover.getLayoutParams();
            params.width = ScreenUtils.dip2px(200);
            params.height = ScreenUtils.dip2px(111);
            binding.imgCover.setLayoutParams(params);
            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) binding.imgPlayer.getLayoutParams();
            params2.width = ScreenUtils.dip2px(275);
            params2.height = ScreenUtils.dip2px(104);
            params2.setMargins(ScreenUtils.dip2px(34), ScreenUtils.dip2px(31), 0, 0);
            binding.imgPlayer.setLayoutParams(params2);
        } else {
            binding.layoutRelativeSmall.setVisibility(VISIBLE);
            binding.layoutRelativeFull.setVisibility(GONE);
            // Both menus close when switching to small mode.
            binding.superplayerVodMore.hide();
            binding.superplayerVodMore2.hide();
            binding.tvSpeedS.setText(SharePrefrenceUtil.covertSpeedForShow(currentSpeed));
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.imgCover.getLayoutParams();
            params.width = ScreenUtils.dip2px(125);
            params.height = ScreenUtils.dip2px(70);
            binding.imgCover.setLayoutParams(params);
            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) binding.imgPlayer.getLayoutParams();
            params2.width = ScreenUtils.dip2px(174);
            params2.height = ScreenUtils.dip2px(66);
            params2.setMargins(ScreenUtils.dip2px(8), ScreenUtils.dip2px(15), 0, 0);
            binding.imgPlayer.setLayoutParams(params2);
        }
    }

    /**
     * Needs the service to exist already; otherwise it returns without registering a callback, and
     * nothing on screen follows playback. Any callback set earlier on the service is replaced.
     */
    public void start() {
        MediaPlayerService mediaService = getService();
        if (mediaService == null) {
            return;
        }
        String speedStr = SharePrefrenceUtil.covertSpeedForShow(currentSpeed);
        binding.tvSpeed.setText(speedStr);
        binding.tvSpeedS.setText(speedStr);
        refreshImageCover(mediaService.coverUrl);
        mediaService.setCallback(new MediaPlayerService.Callback() {
            @Override
            public void error(int videoId, int errno, String msg) {
                // Shows a toast and the panel. The always-shown button calls
                // audioVideoClickListener. errno -1 gives an empty title, so the retry button is
                // hidden; otherwise retry replays videoId only when it is positive.
                T.show(msg);
                showErrorView(msg, "播放视频", new ViewOnClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        if (audioVideoClickListener != null) {
                            audioVideoClickListener.click();
                        }
                    }
                }, errno == -1 ? "" : "重试", errno == -1 ? null : new ViewOnClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        if (videoId <= 0) {
                            return;
                        }
                        play(videoId);
                    }
                });
            }

            @Override
            public void played(MediaPlayerService.MediaItem mediaItem) {
                // A new played event clears an error or completion panel left on screen.
                if (binding.layoutLinearError.getVisibility() == VISIBLE) {
                    hideErrorView();
                }
                binding.superplayerTvTitle.setText(DataUtil.castString(mediaItem.title));
                binding.superplayerTvTitleS.setText(DataUtil.castString(mediaItem.title));
                binding.superplayerIvPause.setImageResource(R.drawable.superplayer_ic_vod_pause_normal);
                binding.superplayerIvPauseS.setImageResource(R.drawable.superplayer_ic_vod_pause_normal);
                binding.superplayerIvPause.setTag("playing");
                binding.superplayerIvPauseS.setTag("playing");
                // Both bars get the duration as their max, so later progress values and seek
                // positions share its units.
                binding.superplayerSeekbarProgress.setMax(mediaItem.duration);
                binding.superplayerSeekbarProgressS.setMax(mediaItem.duration);
                binding.superplayerTvDuration.setText(TimeUtil.formatSecond(mediaItem.duration));
                binding.superplayerTvDurationS.setText(TimeUtil.formatSecond(mediaItem.duration));
                Drawable drawable = binding.imgPlayer.getDrawable();
                if (drawable instanceof GifDrawable) {
                    GifDrawable gifDrawable = (GifDrawable) drawable;
                    if (!gifDrawable.isRunning()) {
                        gifDrawable.start();
                    }
                }
                // Called on every played event, including replays of the same item.
                if (audioSwitchListener != null) {
                    audioSwitchListener.switchAudio(mediaItem.videoId);
                }
            }

            @Override
            public void pause(MediaPlayerService.MediaItem mediaItem) {
                binding.superplayerIvPause.setImageResource(R.drawable.superplayer_ic_vod_play_normal);
                binding.superplayerIvPause.setTag("pause");
                binding.superplayerIvPauseS.setImageResource(R.drawable.superplayer_ic_vod_play_normal);
                binding.superplayerIvPauseS.setTag("pause");
                binding.superplayerSeekbarProgress.setProgress(mediaItem.progress);
                binding.superplayerTvCurrent.setText(TimeUtil.formatSecond(mediaItem.progress));
                binding.superplayerSeekbarProgressS.setProgress(mediaItem.progress);
                binding.superplayerTvCurrentS.setText(TimeUtil.formatSecond(mediaItem.progress));
                Drawable drawable = binding.imgPlayer.getDrawable();
                if (drawable instanceof GifDrawable) {
                    GifDrawable gifDrawable = (GifDrawable) drawable;
                    if (gifDrawable.isRunning()) {
                        gifDrawable.stop();
                    }
                }
            }

            // Only the visible set's bar and time move. After a mode switch the newly shown bar
            // keeps its old value until the next tick; pause updates both sets.
            @Override
            public void progress(int progress) {
                if (isFull) {
                    binding.superplayerSeekbarProgress.setProgress(progress);
                    binding.superplayerTvCurrent.setText(TimeUtil.formatSecond(progress));
                } else {
                    binding.superplayerSeekbarProgressS.setProgress(progress);
                    binding.superplayerTvCurrentS.setText(TimeUtil.formatSecond(progress));
                }
            }

            @Override
            public void completion(MediaPlayerService.MediaItem mediaItem) {
                // "重新播放" replays the finished item. The "下一节" button is hidden when isEnd says
                // this item is last. isEnd returns false without a service, so "下一节" is then
                // offered.
                showErrorView("播放结束", "重新播放",  new ViewOnClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        if (mediaItem == null) {
                            return;
                        }
                        play(mediaItem.videoId);
                    }
                }, isEnd(mediaItem == null ? -1 : mediaItem.videoId) ? "" : "下一节",  new ViewOnClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        if (mediaItem == null) {
                            return;
                        }
                        playNext();
                    }
                });
            }
        });
    }

    /**
     * btn2 is always shown, and btn1 only when its title is non-empty. Each button runs its
     * listener first and then hides the panel. Their click listeners are replaced on every call,
     * so a panel never triggers an earlier call's actions.
     */
    public void showErrorView(String msg, String btn2Title, ViewOnClickListener btn2Listener, String btn1Title, ViewOnClickListener btn1Listener) {
        binding.layoutLinearError.setVisibility(VISIBLE);
        binding.superplayerVodMore2.hide();
        binding.superplayerVodMore.hide();
        binding.layoutLinearMenu.setVisibility(GONE);
        binding.superplayerThrowTvS.setVisibility(GONE);
        binding.imageSwitchTvS.setVisibility(GONE);
        binding.superplayerLlBottom.setVisibility(GONE);
        binding.superplayerLlBottomS.setVisibility(GONE);
        binding.layoutRelativeCenter.setVisibility(GONE);
        binding.superplayerTvTitle.setVisibility(GONE);
        binding.superplayerTvTitleS.setVisibility(GONE);
        binding.textErrorMsg.setText(DataUtil.castString(msg));
        binding.btn2.setVisibility(VISIBLE);
        binding.btn2.setText(DataUtil.castString(btn2Title));
        binding.btn2.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (btn2Listener != null) {
                    btn2Listener.onClick(v);
                }
                hideErrorView();
            }
        });
        if (CommonUtil.isEmptyStr(btn1Title)) {
            binding.btn1.setVisibility(GONE);
        } else {
            binding.btn1.setVisibility(VISIBLE);
            binding.btn1.setText(btn1Title);
            binding.btn1.setOnClickListener(new ViewOnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (btn1Listener != null) {
                        btn1Listener.onClick(v);
                    }
                    hideErrorView();
                }
            });
        }
    }

    /**
     * Restores the controls hidden by showErrorView. The small throw button follows isShowThrowTv,
     * while the small switch button is always shown again.
     */
    public void hideErrorView() {
        binding.layoutLinearError.setVisibility(GONE);
        binding.layoutLinearMenu.setVisibility(VISIBLE);
        binding.superplayerThrowTvS.setVisibility(isShowThrowTv ? VISIBLE : GONE);
        binding.imageSwitchTvS.setVisibility(VISIBLE);
        binding.superplayerLlBottom.setVisibility(VISIBLE);
        binding.superplayerLlBottomS.setVisibility(VISIBLE);
        binding.layoutRelativeCenter.setVisibility(VISIBLE);
        binding.superplayerTvTitle.setVisibility(VISIBLE);
        binding.superplayerTvTitleS.setVisibility(VISIBLE);
    }

    /**
     * Only the small-mode back button is hidden; nothing in this class shows it again.
     */
    public void hideBack() {
        binding.superplayerIvBackS.setVisibility(GONE);
    }

    /**
     * Clearing the callback stops all screen updates from the service; start must run again to
     * reattach them.
     */
    public void stop() {
        MediaPlayerService mediaService = getService();
        if (mediaService == null) {
            return;
        }
        mediaService.stop();
        mediaService.setCallback(null);
    }

    public void resume() {
        MediaPlayerService mediaService = getService();
        if (mediaService == null) {
            return;
        }
        mediaService.start();
    }

    public void pause() {
        MediaPlayerService mediaService = getService();
        if (mediaService == null) {
            return;
        }
        mediaService.pause();
    }

    /**
     * Reports false when no service can be reached.
     */
    public boolean isPlaying() {
        MediaPlayerService mediaService = getService();
        if (mediaService == null) {
            return false;
        }
        return mediaService.isPlaying();
    }

    public void play(int videoId) {
        MediaPlayerService mediaService = getService();
        if (mediaService == null) {
            return;
        }
        mediaService.play(videoId);
    }

    public void playNext() {
        MediaPlayerService mediaService = getService();
        if (mediaService == null) {
            return;
        }
        mediaService.playNext();
    }

    /**
     * Returns false when there is no service, which makes the completion panel show "下一节".
     */
    public boolean isEnd(int videoId) {
        MediaPlayerService mediaService = getService();
        if (mediaService == null) {
            return false;
        }
        return mediaService.isEnd(videoId);
    }

    /**
     * Does nothing if already full. layout must be this view's current parent; otherwise the view
     * keeps its parent and addView throws IllegalStateException. The content root's padding is set
     * to zero and exitFull does not restore it.
     */
    public void enterFull(Activity activity, RelativeLayout layout) {
        if (isFull) {
            return;
        }
        ViewGroup rootView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        rootView.setPadding(0, 0, 0, 0);
        layout.removeView(this);
        rootView.addView(this, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        isFull = true;
        refreshLayout();
    }

    /**
     * Does nothing if not full. The view is added back as layout's last child, so it is drawn
     * above its siblings.
     */
    public void exitFull(Activity activity, RelativeLayout layout) {
        if (!isFull) {
            return;
        }
        ViewGroup rootView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        rootView.removeView(this);
        layout.addView(this, layout.getChildCount());
        isFull = false;
        refreshLayout();
    }

    /**
     * Looked up on every call instead of cached, so each action uses whatever service the host
     * returns at that moment. Logs an error when the context lacks the interface and a warning
     * when the service is null.
     */
    private MediaPlayerService getService() {
        if (!(context instanceof IGetMediaPlayerService)) {
            Timber.e("context is not IGetMediaPlayerService");
            return null;
        }
        MediaPlayerService mediaService = ((IGetMediaPlayerService) context).getMediaPlayerService();
        if (mediaService == null) {
            Timber.w("service is null");
            return null;
        }
        return mediaService;
    }

}
