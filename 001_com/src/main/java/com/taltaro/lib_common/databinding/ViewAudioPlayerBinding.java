/*
 * Declares the typed handle for the audio player layout and exposes each referenced view as a
 * final field. These cover cover and player images, linear and relative layout regions, back,
 * pause, more and fullscreen buttons, progress seek bars, and time, title, quality and speed
 * labels. They also include two menu views and an error message. Many controls come in pairs whose
 * second name ends in S, and each pair is two distinct views. The constructor only stores
 * references, and static factories either inflate view_audio_player or wrap an existing view.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.liteav.demo.play.view.TCPointSeekBar;
import com.tencent.liteav.demo.play.view.TCVodMoreView;
import com.tencent.liteav.demo.play.view.TCVodMoreView2;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.view.DarkImageView;

public abstract class ViewAudioPlayerBinding extends ViewDataBinding {

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  /**
   * An ImageView; its S-suffixed namesake below is a separate view, so changing one leaves the
   * other as it was.
   */
  @NonNull
  public final ImageView imageSwitchTv;

  @NonNull
  public final ImageView imageSwitchTvS;

  /**
   * Both image fields are DarkImageView rather than plain ImageView, so callers get that subclass
   * without casting.
   */
  @NonNull
  public final DarkImageView imgCover;

  @NonNull
  public final DarkImageView imgPlayer;

  @NonNull
  public final LinearLayout layoutLinearCenter;

  @NonNull
  public final LinearLayout layoutLinearError;

  @NonNull
  public final LinearLayout layoutLinearMenu;

  @NonNull
  public final RelativeLayout layoutRelativeCenter;

  @NonNull
  public final RelativeLayout layoutRelativeFull;

  @NonNull
  public final RelativeLayout layoutRelativeSmall;

  @NonNull
  public final RelativeLayout layoutSeekbar;

  @NonNull
  public final ImageView superplayerIvBack;

  @NonNull
  public final ImageView superplayerIvBackS;

  /**
   * Not every control is paired: superplayerIvFullscreenS has no unsuffixed partner, and
   * superplayerIvSmallScreen has no S partner.
   */
  @NonNull
  public final ImageView superplayerIvFullscreenS;

  @NonNull
  public final ImageView superplayerIvMore;

  @NonNull
  public final ImageView superplayerIvPause;

  @NonNull
  public final ImageView superplayerIvPauseS;

  @NonNull
  public final ImageView superplayerIvSmallScreen;

  @NonNull
  public final LinearLayout superplayerLlBottom;

  @NonNull
  public final LinearLayout superplayerLlBottomS;

  /**
   * Held as a LinearLayout although its name ends in Rl.
   */
  @NonNull
  public final LinearLayout superplayerRlTop;

  /**
   * Both progress bars are TCPointSeekBar, so callers can use that class's methods directly.
   */
  @NonNull
  public final TCPointSeekBar superplayerSeekbarProgress;

  @NonNull
  public final TCPointSeekBar superplayerSeekbarProgressS;

  @NonNull
  public final ImageView superplayerThrowTv;

  @NonNull
  public final ImageView superplayerThrowTvS;

  @NonNull
  public final TextView superplayerTvCurrent;

  @NonNull
  public final TextView superplayerTvCurrentS;

  /**
   * A third current-time label with no S counterpart, unlike superplayerTvCurrent and
   * superplayerTvCurrentS.
   */
  @NonNull
  public final TextView superplayerTvCurrentTip;

  @NonNull
  public final TextView superplayerTvDuration;

  @NonNull
  public final TextView superplayerTvDurationS;

  @NonNull
  public final TextView superplayerTvQuality;

  @NonNull
  public final TextView superplayerTvTitle;

  @NonNull
  public final TextView superplayerTvTitleS;

  /**
   * These two fields have different view classes, TCVodMoreView and TCVodMoreView2, so they are
   * not interchangeable.
   */
  @NonNull
  public final TCVodMoreView superplayerVodMore;

  @NonNull
  public final TCVodMoreView2 superplayerVodMore2;

  @NonNull
  public final TextView textErrorMsg;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedS;

  /**
   * Many parameters share a type in long runs, such as the ImageView and TextView groups. A
   * subclass that passes views out of order still compiles and simply wires the wrong view, so
   * arguments must follow this exact list.
   */
  protected ViewAudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn1, TextView btn2, ImageView imageSwitchTv, ImageView imageSwitchTvS,
      DarkImageView imgCover, DarkImageView imgPlayer, LinearLayout layoutLinearCenter,
      LinearLayout layoutLinearError, LinearLayout layoutLinearMenu,
      RelativeLayout layoutRelativeCenter, RelativeLayout layoutRelativeFull,
      RelativeLayout layoutRelativeSmall, RelativeLayout layoutSeekbar,
      ImageView superplayerIvBack, ImageView superplayerIvBackS,
      ImageView superplayerIvFullscreenS, ImageView superplayerIvMore,
      ImageView superplayerIvPause, ImageView superplayerIvPauseS,
      ImageView superplayerIvSmallScreen, LinearLayout superplayerLlBottom,
      LinearLayout superplayerLlBottomS, LinearLayout superplayerRlTop,
      TCPointSeekBar superplayerSeekbarProgress, TCPointSeekBar superplayerSeekbarProgressS,
      ImageView superplayerThrowTv, ImageView superplayerThrowTvS, TextView superplayerTvCurrent,
      TextView superplayerTvCurrentS, TextView superplayerTvCurrentTip,
      TextView superplayerTvDuration, TextView superplayerTvDurationS,
      TextView superplayerTvQuality, TextView superplayerTvTitle, TextView superplayerTvTitleS,
      TCVodMoreView superplayerVodMore, TCVodMoreView2 superplayerVodMore2,
      TextView textErrorMsg, TextView tvSpeed, TextView tvSpeedS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.imageSwitchTv = imageSwitchTv;
    this.imageSwitchTvS = imageSwitchTvS;
    this.imgCover = imgCover;
    this.imgPlayer = imgPlayer;
    this.layoutLinearCenter = layoutLinearCenter;
    this.layoutLinearError = layoutLinearError;
    this.layoutLinearMenu = layoutLinearMenu;
    this.layoutRelativeCenter = layoutRelativeCenter;
    this.layoutRelativeFull = layoutRelativeFull;
    this.layoutRelativeSmall = layoutRelativeSmall;
    this.layoutSeekbar = layoutSeekbar;
    this.superplayerIvBack = superplayerIvBack;
    this.superplayerIvBackS = superplayerIvBackS;
    this.superplayerIvFullscreenS = superplayerIvFullscreenS;
    this.superplayerIvMore = superplayerIvMore;
    this.superplayerIvPause = superplayerIvPause;
    this.superplayerIvPauseS = superplayerIvPauseS;
    this.superplayerIvSmallScreen = superplayerIvSmallScreen;
    this.superplayerLlBottom = superplayerLlBottom;
    this.superplayerLlBottomS = superplayerLlBottomS;
    this.superplayerRlTop = superplayerRlTop;
    this.superplayerSeekbarProgress = superplayerSeekbarProgress;
    this.superplayerSeekbarProgressS = superplayerSeekbarProgressS;
    this.superplayerThrowTv = superplayerThrowTv;
    this.superplayerThrowTvS = superplayerThrowTvS;
    this.superplayerTvCurrent = superplayerTvCurrent;
    this.superplayerTvCurrentS = superplayerTvCurrentS;
    this.superplayerTvCurrentTip = superplayerTvCurrentTip;
    this.superplayerTvDuration = superplayerTvDuration;
    this.superplayerTvDurationS = superplayerTvDurationS;
    this.superplayerTvQuality = superplayerTvQuality;
    this.superplayerTvTitle = superplayerTvTitle;
    this.superplayerTvTitleS = superplayerTvTitleS;
    this.superplayerVodMore = superplayerVodMore;
    this.superplayerVodMore2 = superplayerVodMore2;
    this.textErrorMsg = textErrorMsg;
    this.tvSpeed = tvSpeed;
    this.tvSpeedS = tvSpeedS;
  }

  @NonNull
  public static ViewAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. With attachToRoot true the inflated view is added to
    // root; otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that takes an explicit component; the three-argument inflate above
    // funnels into it.
    return ViewDataBinding.<ViewAudioPlayerBinding>inflateInternal(inflater, R.layout.view_audio_player, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not resolved against one and the view is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAudioPlayerBinding>inflateInternal(inflater, R.layout.view_audio_player, null, false, component);
  }

  public static ViewAudioPlayerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from view_audio_player without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAudioPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is that layout's root.
    return (ViewAudioPlayerBinding)bind(component, view, R.layout.view_audio_player);
  }
}
